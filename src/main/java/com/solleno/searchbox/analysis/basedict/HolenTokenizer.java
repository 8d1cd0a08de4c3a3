package com.solleno.searchbox.analysis.basedict;

import com.solleno.searchbox.analysis.Token;
import com.solleno.searchbox.analysis.Tokenizer;

import java.io.IOException;
import java.io.Reader;

/**
 * 实现中文分词：基于词典和规则的中文分词Tokenizer
 */
public class HolenTokenizer extends Tokenizer {

	private HolenDocument jalorDocument = null; // HolenDocument类的对象

	public HolenTokenizer() {
	}

	/**
	 * The whole Reader is read and closed here, before the first next(); a failure is thrown here.
	 */
	public HolenTokenizer(Reader reader) {
		try {
			jalorDocument = new HolenDocument(reader);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Does nothing; the input Reader is already read and closed by HolenDocument.
	 */
	public void close() throws IOException {
	}

	/**
	 * 返回下一个语汇单元，文本结束时返回null
	 */
	public Token next() throws IOException { // Reads a single token
		// == 从缓存的文本中取出下一个词语 ==
		Token token = null;
		ChineseWord word = jalorDocument.nextWord();
		if (word != null) {
			// End offset is start plus length; for example, a 2-char word at 5 spans 5 to 7.
			token = new Token(word.getContent(), word.getStartPosition(),
					word.getStartPosition() + word.getContent().length());
		}

		return token;
	}

}
