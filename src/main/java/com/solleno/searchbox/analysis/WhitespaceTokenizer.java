package com.solleno.searchbox.analysis;

import java.io.Reader;

/**
 *接收字符流(character stream)并且把没有空白的序列(sequence)提取返回的Tokenizer(传记符)。
 */
public class WhitespaceTokenizer extends CharTokenizer {

    public WhitespaceTokenizer(Reader in) {
        super(in);
    }

    /** Collects only characters which do not satisfy
     * Character.isWhitespace(char).
     */
    protected boolean isTokenChar(char c) {
        // Punctuation stays inside tokens, so "end." is one token.
        return !Character.isWhitespace(c);
    }
}
