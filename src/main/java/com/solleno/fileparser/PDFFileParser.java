/*
 * Extracts text from a PDF using PDFBox. Either setFile stores the file, with the file name as
 * title; the four-argument form also stores a password and a page range. getContentString loads
 * the document and decrypts it if it is encrypted. It then applies each nonzero page bound to a
 * PDFTextStripper and writes the text into a StringWriter. Any failure leaves the result as the
 * empty string and closes the document. The metadata table is never filled, so getMetadata returns
 * null.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Hashtable;

import org.pdfbox.cos.COSName;
import org.pdfbox.exceptions.InvalidPasswordException;
import org.pdfbox.pdmodel.PDDocument;
import org.pdfbox.util.PDFTextStripper;

public class PDFFileParser implements IFileParser{

	private File file;
	private String title;
	private Hashtable metadata;
        /**
         * The one-argument setFile leaves this field and the page bounds as they are.
         */
        private String password = "";
        /**
         * Zero means no bound is set; for example, start 3 with end 0 extracts from page 3 up to
         * the stripper's default end.
         */
        private int startPage = 0;
        private int endPage = 0;

	public PDFFileParser() {
	}

	public PDFFileParser( File file )
	{
		try {
			this.setFile( file );
		}
		catch( FileParserException ex ) {
			ex.printStackTrace();
		}
	}

        	public PDFFileParser( File file , String password , int startPage , int endPage )
	{
		try {
			this.setFile( file , password , startPage , endPage );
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
        	 * Only this form sets password and range, so after it a later one-argument setFile
        	 * keeps the earlier password and range.
        	 */
        	public void setFile( File file , String password , int startPage , int endPage ) throws FileParserException
	{
		this.file = file;
		this.title = file.getName();
                                        this.password = password;
                                        this.startPage = startPage;
                                        this.endPage = endPage;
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
		PDDocument document = null;

		try
		{
			PDFTextStripper stripper = new PDFTextStripper();
			StringWriter output = new StringWriter();
			// A file that cannot be loaded raises an exception here, and the method returns the
			// empty string.
			document = PDDocument.load( this.file );

			// Only encrypted documents are decrypted. A wrong password is printed and extraction
			// still goes on; after a right one, /Encrypt is dropped so the stripper does not
			// decrypt again.
			if( document.isEncrypted() ){
				try{
							document.decrypt( password );
							document.getDocument().getTrailer().removeItem( COSName.getPDFName( "Encrypt" ) );
						}catch( InvalidPasswordException ioe ){
							ioe.printStackTrace();
						}
			}
                                          
                                 
                                  if(this.startPage != 0){
                                                   stripper.setStartPage( this.startPage );                                       
                                      } 
                                      
                                       if(this.endPage != 0){
                                                          stripper.setEndPage( this.endPage );                                        
                                          }                         
                                    
			// rtnValue is assigned only after writeText succeeds, so any earlier exception leaves
			// it empty.
			stripper.writeText( document, output );
			rtnValue = output.toString();
			output.close();
			// The document is closed here on success and in the catch block on failure.
			document.close();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			// Errors while closing after a failure are ignored.
			try {
				if ( document != null )
					document.close();
			} catch ( Exception ce ) {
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

		try
		{
			// This reader yields the text that getContentString extracts.
			rtnValue = new StringReader( this.getContentString() );
		}
		catch ( Exception e )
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
		// The table is empty, so every name gives null.
		return ( String ) metadata.get( metadataname );
	}

}
