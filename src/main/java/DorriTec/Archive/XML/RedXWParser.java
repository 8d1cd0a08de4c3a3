package DorriTec.Archive.XML;

import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Every method only prints what it was asked. Nothing is stored, so the getters return null
 * whatever was set before, and parse fires no events.
 */
class RedXWParser implements XMLReader
{
	/**
	 * Return the current content handler.
	 * Always returns null.
	 */
	public ContentHandler getContentHandler()
	{
		System.out.println( "Return the current content handler" );
		return null;
	}

	/**
	 * Return the current DTD handler.
	 */
	public DTDHandler getDTDHandler()
	{
		System.out.println( "Return the current DTD handler" );
		return null;
	}

	/**
	 * Return the current entity resolver.
	 */
	public EntityResolver getEntityResolver()
	{
		System.out.println( "Return the current entity resolver" );
		return null;
	}

	/**
	 * Return the current error handler.
	 */
	public ErrorHandler getErrorHandler()
	{
		System.out.println( "Return the current error handler" );
		return null;
	}

	/**
	 * Look up the value of a feature.
	 *
	 * @param csName The feature name.
	 * @return Always true.
	 */
	public boolean getFeature( String csName )
	{
		System.out.println( "Look up the value of a feature" );
		// Reports every feature as enabled, including ones never set, because setFeature keeps
		// nothing.
		return true;
	}

	/**
	 * Look up the value of a property.
	 *
	 */
	public Object getProperty( String csName )
	{
		System.out.println( "Look up the value of a property" );
		return null;
	}

	/**
	 * Parse an XML document.
	 */
	public void parse( InputSource inputSource )
	{
		// No handler is ever called from here, so a registered content handler receives no events.
		System.out.println( "Parse an XML document" );
	}

	/**
	 * Parse an XML document from a system identifier (URI).
	 */
	public void parse( String csSystemID )
	{
		System.out.println( "Parse an XML document from a system identifier (URI)" );
	}

	/**
	 * Allow an application to register a content event handler.
	 */
	public void setContentHandler( ContentHandler contentHandler )//注册内容事件调拽器
	{
		// The handler is only printed, never kept, so getContentHandler still returns null
		// afterwards.
		if ( contentHandler != null )
		{
			System.out.println( "handler:" + contentHandler );
		}
		else
			System.out.println( "no handler" );
		System.out.println( "Allow an application to register a content event handler" );
		return;
	}

	/**
	 * Allow an application to register a DTD event handler.
	 */
	public void setDTDHandler( DTDHandler dtdHandler )
	{
		System.out.println( "Allow an application to register a DTD event handler" );
		return;
	}

	/**
	 * Allow an application to register an entity resolver.
	 */
	public void setEntityResolver( EntityResolver entityResolver )
	{
		System.out.println( "Allow an application to register an entity resolver" );
		return;
	}

	/**
	 * Allow an application to register an error event handler.
	 */
	public void setErrorHandler( ErrorHandler errorHandler )
	{
		System.out.println( "Allow an application to register an error event handler" );
		return;
	}

	/**
	 * Set the state of a feature.
	 *
	 */
	public void setFeature( String csName, boolean value )
	{
		System.out.println( "Set the state of a feature. name=" + csName + ",value =" + value );
		return;
	}

	/**
	 * Set the value of a property.
	 *
	 */
	public void setProperty( String csName, Object value )
	{
		System.out.println( "Set the value of a property" );
		return;
	}
}
