package com.solleno.searchbox.analysis;

import java.io.IOException;
import java.io.Reader;

/**
 * A Tokenizer is a TokenStream whose input is a Reader.
 */
public abstract class Tokenizer extends TokenStream {
    /** The text source for this Tokenizer. */
    protected Reader input;

    /** Construct a tokenizer with null input. */
    protected Tokenizer() {}

    /** Construct a token stream processing the given input. */
    protected Tokenizer(Reader input) {
        // close() closes this Reader; a tokenizer built with no Reader needs one set before
        // close().
        this.input = input;
    }

    /** By default, closes the input Reader. */
    public void close() throws IOException { input.close(); }
}
