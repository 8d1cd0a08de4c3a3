/*
 * Extracts plain text from a Word file. setFile stores the file and uses its name as the title.
 * getContentString runs WordExtractor over a fresh stream of that file and trims the result.
 * getContentReader wraps that string. The metadata table is created empty and nothing in this
 * class fills it, so getMetadata returns null for any name.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.FileInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.textmining.text.extraction.WordExtractor;

public class DOCFileParser implements IFileParser{

	private File file;
	private String title;
	private Hashtable metadata;

	public DOCFileParser() {
	}

	public DOCFileParser( File file )
	{
		try {
			this.setFile( file );
		}
		catch( FileParserException ex ) {
			ex.printStackTrace();
		}
	}

	/**
	 * @see IFileParser#setFile(java.io.File)
	 */
	public void setFile( File file ) throws FileParserException
	{
		this.file = file;
		this.title = file.getName();
		this.metadata = new Hashtable();
	}

	/**
	 * @see IFileParser#getTitle()
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * @see IFileParser#getContentString()
	 */
	public String getContentString()
	{
		String rtnValue = "";

		WordExtractor extractor = new WordExtractor();
		FileInputStream in = null;
		try {
			in = new FileInputStream( file );
			// On any extraction failure the trace is printed and the empty initial value is kept.
			rtnValue = extractor.extractText( in );
		}
		catch ( Exception e ) {
			e.printStackTrace();
		}
		finally {
			try {
				// The stream is closed whether or not extraction succeeded, and close errors are
				// ignored.
				if ( in != null )
					in.close();
			} catch ( Exception e ) {
			}
		}

		return rtnValue.trim();
	}

	/**
	 * @see IFileParser#getContentReader()
	 */
	public Reader getContentReader()
	{
		Reader rtnValue = null;

		// Each call re-extracts the file, since no text is cached.
		String contenu = this.getContentString();
		if ( contenu != null )
		{
			rtnValue = new StringReader( contenu );
		}

		return rtnValue;
	}

	/**
	 * @see IFileParser#getMetadata(java.lang.String)
	 */
	public String getMetadata( String metadataname )
	{
		return ( String ) metadata.get( metadataname );
	}

}
