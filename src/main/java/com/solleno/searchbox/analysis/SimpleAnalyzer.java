/*
 * Returns a new LowerCaseTokenizer over the reader for every field; the field name is ignored.
 */
package com.solleno.searchbox.analysis;

import java.io.Reader;

/** An Analyzer that uses LowerCaseTokenizer. */

public final class SimpleAnalyzer extends Analyzer {
    public TokenStream tokenStream(String fieldName, Reader reader) {
        return new LowerCaseTokenizer(reader);
    }
}
