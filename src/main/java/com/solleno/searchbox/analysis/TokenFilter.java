package com.solleno.searchbox.analysis;

import java.io.IOException;

/**
 * A <code>TokenFilter</code> is a <code>TokenStream</code> whose input is
 * another token stream.
 */

public abstract class TokenFilter extends TokenStream {
    /** The source of tokens for this filter. */
    protected TokenStream input;

    /** Constructs a filter with null input. */
    protected TokenFilter() {}
    /** Constructs a filter with <code>input</code> as its input. */
    protected TokenFilter(TokenStream input) {
        // close() is passed on to this input, so a filter built with no input needs one set before
        // close().
        this.input = input;
    }

    /** Close the input TokenStream. */
    public void close() throws IOException { input.close(); }
}
