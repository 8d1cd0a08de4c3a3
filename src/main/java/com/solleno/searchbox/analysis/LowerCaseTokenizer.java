/*
 * Keeps LetterTokenizer's letter-only token characters and overrides normalize to pass each
 * character through Character.toLowerCase, which ignores locale.
 */
package com.solleno.searchbox.analysis;

import java.io.Reader;

/**
 *这个Tokenizer(传记符)将字母转变为小写。
 *它的功能与LetterTokenizer相同，唯一不同的是它将大写字母转换为小写字母。
 */
public final class LowerCaseTokenizer extends LetterTokenizer {

    /** Construct a new LowerCaseTokenizer. */
    public LowerCaseTokenizer(Reader in) {
        super(in);
    }

    protected char normalize(char c) {
        return Character.toLowerCase(c);
    }
}
