package com.solleno.searchbox.analysis;

import java.io.Reader;

/**
 * An Analyzer builds the TokenStream that splits a field's text into tokens.
 */
public abstract class Analyzer {

	/** Returns a TokenStream over the text read from <code>reader</code>. */
	public abstract TokenStream tokenStream(String fieldName, Reader reader);
}
