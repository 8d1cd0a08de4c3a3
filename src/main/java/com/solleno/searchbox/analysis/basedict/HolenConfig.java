package com.solleno.searchbox.analysis.basedict;

/**
 * 实现基于词典和规则的中文分词： 这里主要是一些静态常量和较长时间才能变化的配置
 */
public class HolenConfig {

	// 文本可以被分析的最大长度
	public static int MAXFIELDLENGTH = 5000000;

	// 中文分词的最大词长
	public static final int MAX_WORD_LENGTH = 9;

	// 英文分词的最大词长
	public static final int MAX_ENGLISH_WORD_LENGTH = 50;
}
