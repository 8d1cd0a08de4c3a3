/*
 * Reads an RTF file into a Swing DefaultStyledDocument through RTFEditorKit and returns the
 * document's plain text. The title is the file name, and any read failure gives the empty string.
 * getContentReader wraps a fresh extraction, and the metadata table stays empty. main prints the
 * extracted text of one fixed file.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

public class RTFFileParser implements IFileParser{


	private File file;
	private String title;
	private Hashtable metadata;

	public RTFFileParser() {
	}

	public RTFFileParser( File file )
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

		Reader in = null;
		RTFEditorKit rtf = new RTFEditorKit();
		DefaultStyledDocument styledDoc = new DefaultStyledDocument();

		try
		{
			in = new InputStreamReader( this.file.toURL().openStream() );
			rtf.read( in,
					  styledDoc , 0 );
			rtnValue = styledDoc.getText( 0 , styledDoc.getLength() );
		}
		catch ( Exception e )
		{
			// A failure at any point keeps the empty initial value, so partial text is not
			// returned.
			e.printStackTrace();
		}
		finally
		{
			try {
				// The reader is closed on both paths, and close errors are ignored.
				if ( in != null )
					in.close();
			} catch ( Exception e ) {
			}
		}

		return rtnValue;
	}

	/**
	 * @see IFileParser#getContentReader()
	 */
	public Reader getContentReader()
	{
		Reader rtnValue = null;

		// Each call parses the file again.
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

	  public static void main(String argv[])
	  {
			RTFFileParser rtf = new RTFFileParser( new File("D:/bureau/indexfile/company.rtf") );
			
			System.out.println( "dev debug:"+rtf.getContentString() );			
	  }	 
}
