/*
 * Holds one token as a term string and a half-open offset pair. The fields are package-visible and
 * have no setters, so only code in this package can change them.
 */
package com.solleno.searchbox.analysis;

/**
 * 语汇单元：一个词的文本，以及它在输入中的起始和结束字符位置（结束位置不含）。
 */
public final class Token {

	String termText;

	int startOffset;

	int endOffset;

	public Token(String text, int start, int end) {
		termText = text;
		startOffset = start;
		endOffset = end;
	}

	public final String termText() {
		return termText;
	}

	public final int startOffset() {
		return startOffset;
	}

	public final int endOffset() {
		return endOffset;
	}
}
