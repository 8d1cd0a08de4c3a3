package com.solleno.fileparser;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.htmlparser.Tag;
import org.htmlparser.beans.StringBean;
import org.htmlparser.tags.TitleTag;

/**
 * DECRIPTION
 * Analyseur de fichiers HTML à partir du Package HTMLParser
 */
public class HTMLFileParser extends StringBean implements IFileParser {

	private String title;
	private Hashtable metadata;

	public HTMLFileParser() {
		super();
	}

	public HTMLFileParser( File file )
	{
		super();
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
		this.metadata = new Hashtable();
		// Collapsing merges runs of whitespace in the extracted strings.
		this.setCollapse( true );
		try {
			// The page is opened first, since opening it resets the encoding; it is then read as
			// GB2312 unless it names its own charset.
			this.mParser.setURL( file.toURL().toString() );
			this.mParser.setEncoding( "gb2312" );
			this.setStrings();
		} catch ( Exception ex ) {
			throw new FileParserException( ex.toString() );
		}
	}

	/**
	 * @see IFileParser#getTitle()
	 */
	public String getTitle()
	{
		// title is null when the page has no title tag.
		return this.title ;
	}

	/**
	 * @see IFileParser#getContentString()
	 */
	public String getContentString()
	{
		return this.getStrings();
	}

	/**
	 * @see IFileParser#getContentReader()
	 */
	public Reader getContentReader()
	{
		Reader rtnValue = null;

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
		// Nothing fills metadata, so this returns null for any name.
		return ( String ) metadata.get( metadataname );
	}

	public void visitTag( Tag tag )
	{
		if ( tag instanceof TitleTag )
			this.visitTitleTag( ( TitleTag ) tag );
		super.visitTag( tag );
	}

	public void visitTitleTag( TitleTag titleTag )
	{
		this.title = titleTag.getTitle();
	}
}
