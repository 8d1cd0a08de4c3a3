package com.solleno.searchbox.analysis;

import java.io.IOException;
import java.io.Reader;

/**
 * 按字符划分语汇单元的Tokenizer：isTokenChar为真的连续字符组成一个语汇单元。
 */
public abstract class CharTokenizer extends Tokenizer {

	private int offset = 0; // 已读入的字符数

	public CharTokenizer(Reader input) {
		super(input);
	}

	/** Returns true if the character continues a token. */
	protected abstract boolean isTokenChar(char c);

	/** Called on each token character before it is kept; by default returns it unchanged. */
	protected char normalize(char c) {
		return c;
	}

	/**
	 * 返回下一个由连续的token字符组成的语汇单元，输入结束时返回null
	 */
	public Token next() throws IOException {
		StringBuffer buffer = new StringBuffer();
		int start = offset;
		int c;
		while ((c = input.read()) != -1) {
			offset++;
			if (isTokenChar((char) c)) {
				if (buffer.length() == 0)
					start = offset - 1;
				buffer.append(normalize((char) c));
			} else if (buffer.length() > 0) {
				break;
			}
		}
		if (buffer.length() == 0)
			return null;
		return new Token(buffer.toString(), start, start + buffer.length());
	}
}
