/*
 * Tracks four element kinds that are matched on both qualified and local name. A match on the
 * local name depends on the reader reporting local names, as it does with namespace processing on.
 * startElement sets a flag and clears that element's buffer. characters appends each chunk to
 * every buffer whose flag is set. endElement clears the flag and, for a paragraph, moves its
 * trimmed text into the document text. The flags are the only state shared between these three
 * callbacks.
 */
package DorriTec.Archive.XML;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects paragraph text, title, author and description from SAX events. Results are read through
 * the getters after a parse; the paragraph text starts empty at each parse, the other fields at
 * their element.
 */
public class RedXWriterContentHandler extends DefaultHandler
{

	/**
	 * Holds every finished paragraph of the current parse, each ended by CRLF.
	 */
	private StringBuffer sbText = new StringBuffer();
	/**
	 * Holds the paragraph now being read and is replaced at each text:p start.
	 */
	private StringBuffer sParagraph = new StringBuffer();
	private StringBuffer sDescription = new StringBuffer();
	private String sTitle = new String();
	private String sAuthor = new String();

	/**
	 * These flags decide which buffers characters writes to.
	 */
	private boolean bIsTextP = false;
	private boolean bIsDescription = false;
	private boolean bIsTitle = false;
	private boolean bIsAuthor = false;


	/**
	 * 对character方法的重写，处理解析过程中捕获的字符串数据
	 */
	public void characters( char buf[], int offset, int len )
	{
		// Each flag is set in startElement and cleared in endElement, so text split across several
		// chunks is all kept.
		if ( bIsTextP )
		{
			sParagraph.append( buf, offset, len );
		}
		if ( bIsAuthor )
		{
			sAuthor += new String( buf, offset, len );
		}
		if ( bIsDescription )
		{
			sDescription.append( new String( buf, offset, len ) );
		}
		if ( bIsTitle )
		{
			sTitle += new String( buf, offset, len );
		}

	}

	public void endDocument()
	{
	}

	/**
	 * 重写endElement
	 */
	public void endElement( String uri, String localName, String qName )
	{
		// A match needs both names, for example qualified name "text:p" with local name "p".
		if ( qName.equals( "text:p" ) )
		{
			if ( localName.equals( "p" ) )
			{
				// Each paragraph is trimmed and followed by CRLF.
				sbText.append( sParagraph.toString().trim() );
				// For example, the chunks " Hel" and "lo " give "Hello\r\n" here.
				sbText.append( "\r\n" );
				bIsTextP = false;
			}
		}
		if ( qName.equals( "meta:initial-creator" ) )
		{
			if ( localName.equals( "initial-creator" ) )
			{
				bIsAuthor = false;
			}
		}
		if ( qName.equals( "dc:title" ) )
		{
			if ( localName.equals( "title" ) )
			{
				bIsTitle = false;
			}
		}
		if ( qName.equals( "dc:description" ) )
		{
			if ( localName.equals( "description" ) )
			{
				bIsDescription = false;
			}

		}
	}

	public void endPrefixMapping( String prefix )
	{
	}

	public void ignorableWhitespace( char[] ch, int start, int length )
	{
	}

	public void processingInstruction( String target, String data )
	{
	}

	/**
	 * Returning null lets the parser resolve the entity by its own default means.
	 */
	public InputSource resolveEntity( String publicId, String systemId )
	{
		return null;
	}

	public void setDocumentLocator( Locator locator )
	{
	}

	public void skippedEntity( String name )
	{
	}

	public void startDocument()
	{
		// A new buffer object is used, so a buffer returned by getText before this parse keeps
		// that earlier parse's text.
		sbText = new StringBuffer();
	}

	/**
	 * 重写startElement
	 */
	public void startElement( String namespaceUri, String localName, String qName, Attributes atts )
	{
		if ( qName.equals( "text:p" ) )
		{
			if ( localName.equals( "p" ) )
			{
				bIsTextP = true;
				// A fresh buffer stops the previous paragraph's text from leaking into this one.
				sParagraph = new StringBuffer();
			}
		}
		if ( qName.equals( "meta:initial-creator" ) )
		{
			if ( localName.equals( "initial-creator" ) )
			{
				bIsAuthor = true;
				// Resetting here means that if the element repeats, only its last occurrence's
				// text remains.
				sAuthor = "";
			}
		}
		if ( qName.equals( "dc:description" ) )
		{
			if ( localName.equals( "description" ) )
			{
				bIsDescription = true;
				sDescription = new StringBuffer();
			}

		}
		if ( qName.equals( "dc:title" ) )
		{
			if ( localName.equals( "title" ) )
			{
				bIsTitle = true;
				sTitle = "";
			}

		}

	}

	public void startPrefixMapping( String prefix, String uri )
	{
	}

	/**
	 * Returns the buffer itself rather than a copy.
	 */
	public StringBuffer getText()
	{
		return sbText;
	}

	public String getTitle()
	{
		return sTitle;
	}

	public String getAuthor()
	{
		return sAuthor;
	}

	/**
	 * Returns the buffer itself, which is replaced at the next description start.
	 */
	public StringBuffer getDescription()
	{
		return sDescription;
	}
}
