/*
 * Pairs a segmented word with the offset in the analyzed text where it starts; toString returns
 * the word alone.
 */
package com.solleno.searchbox.analysis.basedict;

/**
 * 分词得到的一个词语，以及它在文本中的起始位置。
 */
public class ChineseWord {

	private String content;

	private int startPosition;

	public ChineseWord() {

	}

	public ChineseWord(String content, int startPosition) {
		this.content = content;
		this.startPosition = startPosition;
	}

	public String getContent() {
		return content;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public String toString() {
		return content;
	}

}
