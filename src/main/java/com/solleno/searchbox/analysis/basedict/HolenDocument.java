/*
 * Reads the whole text into memory once; each nextWord call scans from currentIndex and returns
 * one word. A run of CJK Unified Ideographs, at most nine, is cut to its longest dictionary prefix
 * via HolenManager, or to one character, and the rest of the run is rescanned on the next call. A
 * run of ASCII letters and digits, at most fifty, becomes one lower-cased word; other characters
 * are skipped.
 */
package com.solleno.searchbox.analysis.basedict;

import java.io.IOException;
import java.io.Reader;

/**
 * 实现基于词典和规则的中文分词：一次性读入文本，对连续的汉字按词典取最长的词，
 * 连续的英文字母和数字作为一个词（转为小写），nextWord()逐个返回这些词。
 */
public class HolenDocument {

	/**
	 * Matched against UnicodeBlock.toString, so ideographs in the extension blocks count as other
	 * characters.
	 */
	private static final String CJK_UNIFIED_IDEOGRAPHS = "CJK_UNIFIED_IDEOGRAPHS";

	private StringBuffer contentBuffer = new StringBuffer(); // 文本内容的缓存

	private int contentLength = 0; // 文本内容的长度

	/**
	 * Index where the next nextWord scan starts; each return leaves it just after the returned
	 * word.
	 */
	private int currentIndex = 0; // 当前处理的文本节点

	private char[] tempBuffer = new char[HolenConfig.MAX_ENGLISH_WORD_LENGTH]; // 单词的缓存

	private HolenManager jalorManager = null; // 词典管理器

	public HolenDocument() {
	}

	/**
	 * 构造函数，一般在开头调用，用于一次性地读入要分词的文本
	 */
	public HolenDocument(Reader reader) throws IOException {
		jalorManager = HolenManager.getInstance();

		char[] c = new char[4096]; // 分配一块儿内存读取词条，比单字符到单字符读取数据速度快
		int n = 0;
		contentLength = 0;
		while (true) {
			n = reader.read(c);
			if (n <= 0) // 返回-1，当没有更多字符可读的时候
			{
				break;
			}
			contentBuffer.append(c, 0, n);
			contentLength += n;
		}
		reader.close();
	}

	/**
	 * 读取文本内容的下一个词语（汉字词或英文、数字串），返回时需要记录下在文本中的位置
	 */
	public ChineseWord nextWord() throws IOException {
		// == 读取文本直到字符类型改变，就对前面收集到的汉字按词典进行取最大词法处理，剩下的留给下一轮处理

		String word = null;
		int nHzCount = 0; // 当前收集的汉字个数
		int nEnglishCount = 0; // 当前收集的英文或数字字符个数
		int tempIndex = 0;

		for (int i = currentIndex; i < contentLength; i++) {
			char c = contentBuffer.charAt(i);

			Character.Subset subset = Character.UnicodeBlock.of(c);
			if (subset != null) {
				String subsetname = subset.toString();
				if (CJK_UNIFIED_IDEOGRAPHS.equals(subsetname)) // 判断是否是汉字
				{
					if (nEnglishCount > 0) {
						word = (new String(tempBuffer, 0, tempIndex))
								.toLowerCase();
						currentIndex = i; // 下一次开始位置
						break;
					}
					nHzCount++;
					tempBuffer[tempIndex++] = c;
					if (nHzCount == HolenConfig.MAX_WORD_LENGTH) // 达到最大词长
					{
						word = splitChineseWord(new String(tempBuffer, 0,
								tempIndex));
						// The run began at i - tempIndex + 1, so the next scan starts right after
						// the chosen prefix: run at 10, i 18, prefix of 3 gives 13.
						currentIndex = i - tempIndex + word.length() + 1; // 下一次开始位置
						break;
					}

				} else // 非汉字
				{
					if (nHzCount > 0) {
						word = splitChineseWord(new String(tempBuffer, 0,
								tempIndex));
						currentIndex = i - tempIndex + word.length(); // 下一次开始位置
						break;
					} else if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')
							|| (c >= 'a' && c <= 'z')) // 英文或数字
					{
						nEnglishCount++;
						tempBuffer[tempIndex++] = c;
						if (tempIndex == HolenConfig.MAX_ENGLISH_WORD_LENGTH) // 最大的英文单词长度
						{
							word = (new String(tempBuffer, 0, tempIndex))
									.toLowerCase();
							currentIndex = i - tempIndex + word.length() + 1; // 下一次开始位置
							break;
						}
					} else if (nEnglishCount > 0) {
						word = (new String(tempBuffer, 0, tempIndex))
								.toLowerCase();
						currentIndex = i; // 下一次开始位置
						break;
					}
				}

			}

			// Text ends inside a run with no break taken, so the run is emitted here; with nothing
			// collected, currentIndex reaches contentLength and the next call returns null.
			if (i == contentLength - 1) {
				if (nHzCount > 0) {
					word = splitChineseWord(new String(tempBuffer, 0, tempIndex));
				} else if (nEnglishCount > 0) {
					word = (new String(tempBuffer, 0, tempIndex)).toLowerCase();
				}
				if (word == null) {
					currentIndex = i - tempIndex + 1; // 下一次开始位置
				} else {
					currentIndex = i - tempIndex + word.length() + 1; // 下一次开始位置
				}
			}
		}

		if (word != null) {
			// Every path sets currentIndex to the word's end, so subtracting its length gives the
			// start offset.
			return (new ChineseWord(word, currentIndex - word.length()));
		} else {
			return null;
		}

	}

	/**
	 * 对连续的汉字按词典进行分词
	 */
	private String splitChineseWord(String word) {
		String sRet = word.substring(0, 1);
		boolean isExistWord = false;

		// Tries prefixes from the whole run down to two characters: for a run of four where only
		// the first two form a word, 4 and 3 fail and 2 wins.
		for (int i = word.length(); i > 1; i--) {
			String subWord = word.substring(0, i);
			isExistWord = jalorManager.containWord(subWord);

			if (isExistWord) {
				sRet = word.substring(0, i);
				break;
			}

		}

		return sRet;
	}

	/**
	 * 对英文进行处理，目前暂未使用
	 */
	private String splitEnglishWord(String word) {
		return word;
	}
}
