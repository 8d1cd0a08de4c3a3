/*
 * Treats only characters that Character.isLetter accepts as token characters, on top of the
 * inherited CharTokenizer.
 */
package com.solleno.searchbox.analysis;

import java.io.Reader;

/**
 * 接收字符流(character stream)并且把连续的字母序列提取返回的Tokenizer(传记符)。
 */
public class LetterTokenizer extends CharTokenizer {

    public LetterTokenizer(Reader in) {
        super(in);
    }

    protected boolean isTokenChar(char c) {
        return Character.isLetter(c);
    }
}
