/*
 * Hands each reader to a new HolenTokenizer, ignoring the field name; that tokenizer reads the
 * whole reader during construction.
 */
package com.solleno.searchbox.analysis.basedict;

import com.solleno.searchbox.analysis.Analyzer;
import com.solleno.searchbox.analysis.TokenStream;

import java.io.Reader;

public class HolenAnalyzer extends Analyzer {
	
	/** 
	 * 创建并初始化HolenTokenizer对象，用于分析数据
	 */
	public TokenStream tokenStream(String fieldName, Reader reader) {
			return new HolenTokenizer(reader);
	}
	
}
