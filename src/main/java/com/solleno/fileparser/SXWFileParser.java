/*
 * Extracts text and metadata from an OpenOffice Writer archive. The constructor stores the file
 * and opens it as a RedXArchive. It builds a Xerces SAX reader and registers one
 * RedXWriterContentHandler as both content handler and entity resolver. Each getter parses one
 * archive entry with that reader: meta.xml for title, description and author, and content.xml for
 * text. It then reads the matching field from the handler. If the constructor fails partway, the
 * later fields stay null and the getters print the exception and return the empty string.
 */
package com.solleno.fileparser;

import DorriTec.Archive.XML.RedXArchive;
import DorriTec.Archive.XML.RedXWriterContentHandler;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * DECRIPTION
 * Parser de fichiers OpenOffice Writer
 */
public class SXWFileParser implements IFileParser {

	private File file;
	private String title;
	private Hashtable metadata;
	private XMLReader reader;
	private RedXWriterContentHandler handle;
	private RedXArchive redXArchive;

	public SXWFileParser( File file )
	{
		try {
			this.setFile( file );
			// The archive stays open for the object's life, and each getter opens a new entry
			// stream from it.
			this.redXArchive = new RedXArchive( file.getAbsolutePath() );
			// The reader class is named explicitly; if it cannot be created, the exception is
			// printed and reader stays null.
			this.reader = XMLReaderFactory.createXMLReader( "org.apache.xerces.parsers.SAXParser" );
//DTD注解
			this.reader.setFeature( "http://xml.org/sax/features/validation", false );
			// With external entities and external DTD loading off, parsing reads only the entry's
			// own bytes.
			this.reader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
			this.reader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
			this.reader.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
			// Namespace processing supplies the local names, such as "p" and "title", that the
			// handler's checks need.
			this.reader.setFeature( "http://xml.org/sax/features/namespaces", true );

			this.handle = new RedXWriterContentHandler();

//注册解析器
			this.reader.setContentHandler( this.handle );
			// The handler's resolveEntity returns null, leaving default resolution to the parser.
			this.reader.setEntityResolver( this.handle );
		}
		catch ( Exception ex ) {
			ex.printStackTrace();
		}
	}

//通过file对象进行实例化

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
		String rtnValue = "";

		try {
			// Every metadata getter reparses meta.xml with the same handler.
			this.reader.parse( new InputSource( this.redXArchive.getMeta() ) );
			rtnValue = this.handle.getTitle();
			// An empty or missing dc:title falls back to the file name, for example "report.sxw".
			if ( rtnValue.length() == 0 )
				rtnValue = this.title;
		} catch ( Exception e )
		{
			e.printStackTrace();
		}

		return rtnValue;
	}

	public String getDescription()
	{
		String rtnValue = "";

		try {
			this.reader.parse( new InputSource( this.redXArchive.getMeta() ) );
			rtnValue = this.handle.getDescription().toString();
		} catch ( Exception e )
		{
			e.printStackTrace();
		}

		return rtnValue;
	}

	public String getAuthor()
	{
		String rtnValue = "";

		try
		{
			this.reader.parse( new InputSource( this.redXArchive.getMeta() ) );
			rtnValue = this.handle.getAuthor();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}

		return rtnValue;
	}

	/**
	 * @see IFileParser#getContentString()
	 */
	public String getContentString()
	{
		String rtnValue = "";
		try
		{
			// The handler's text buffer starts empty at each parse.
			this.reader.parse( new InputSource( this.redXArchive.getContent() ) );//用数据流来初始化解析内容  获取文件内容
			// The text is every paragraph of content.xml, each trimmed and ended by CRLF.
			rtnValue = this.handle.getText().toString();
		}
		catch ( Exception e )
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

		// Each call reparses content.xml.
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
		// Title, author and description are not stored in this table, which stays empty, so any
		// name gives null.
		return ( String ) metadata.get( metadataname );
	}


}
