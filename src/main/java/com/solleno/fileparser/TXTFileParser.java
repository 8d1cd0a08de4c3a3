/*
 * Reads a plain text file. getContentString loads all its bytes and decodes them with the platform
 * default charset. getContentReader opens a FileReader on the file instead, so each reader must be
 * closed by the caller. The title is the file name, and metadata stays empty.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.Reader;
import java.util.Hashtable;

/**
 * DECRIPTION
 * Analyseur de fichiers TXT
 */
public class TXTFileParser implements IFileParser {

	private File file;
	private String title;
	private Hashtable metadata;

	public TXTFileParser() {
	}

	public TXTFileParser( File file )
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
		return this.title;
	}

	/**
	 * @see IFileParser#getContentString()
	 */
	public String getContentString()
	{
		String rtnValue = "";

		try
		{
			FileInputStream source = new FileInputStream( this.file );
			// The buffer is sized to the file length at call time, cast to int, and filled by one
			// read call.
			byte[] buf = new byte[( int ) this.file.length()];
			source.read( buf );
			source.close();
			// Decodes with the platform default charset.
			rtnValue = new String( buf );
		} catch ( Exception e )
		{
			e.printStackTrace();
		}

		return rtnValue;
	}

	/**
	 * @see IFileParser#getContentReader()
	 */
	public Reader getContentReader()
	{
		Reader rtnValue = null;

		try
		{
			// Any failure to open is printed and null is returned.
			rtnValue = new FileReader( this.file );
		} catch ( Exception e )
		{
			e.printStackTrace();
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
