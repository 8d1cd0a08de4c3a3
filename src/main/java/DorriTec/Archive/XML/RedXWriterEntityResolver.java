package DorriTec.Archive.XML;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/* Entity resolver that logs each request and leaves resolution
 * to the parser's default behaviour. */

class RedXWriterEntityResolver implements
	EntityResolver
{
	/**
	 * Prints both identifiers, either of which may be null, before deferring to the parser.
	 */
	public InputSource resolveEntity( String csPublicID, String csSystemID )
	{
		System.out.println( "Helper " +
							"Allow the application to resolve external entities. " +
							csPublicID + " " + csSystemID );
		return null;
	}
}
