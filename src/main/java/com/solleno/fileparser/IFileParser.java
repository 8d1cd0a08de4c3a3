/*
 * Parser contract: bind a file with setFile, then read its title, text and named metadata.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.Reader;

public interface IFileParser {

	public void setFile( File file ) throws FileParserException;

	public String getTitle();

	public String getContentString();

	public Reader getContentReader();

	public String getMetadata( String metadataname );

}
