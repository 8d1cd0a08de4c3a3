/*
 * Checks RedXArchive on the sample.sxw resource. Entry names come back in the same order on two
 * calls, a named entry's stream yields its bytes, and an absent name gives null.
 */
package DorriTec.Archive.XML;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;

public class RedXArchiveTest {

	@Test
	public void listsEntriesOnEveryCallAndReadsANamedEntry() throws Exception
	{
		File sxw = new File( RedXArchiveTest.class.getResource( "/com/solleno/fileparser/sample.sxw" ).toURI() );
		RedXArchive archive = new RedXArchive( sxw.getPath() );
		String[] names = { "mimetype", "content.xml", "meta.xml" };
		assertArrayEquals( names, archive.getEntries() );
		// The second call shows that listing the entries does not use them up.
		assertArrayEquals( names, archive.getEntries() );

		InputStream in = archive.getEntryInputStream( "mimetype" );
		byte[] buf = new byte[64];
		// The count returned by read is used as the string length; the 64-byte buffer is longer
		// than the expected mimetype text.
		assertEquals( "application/vnd.sun.xml.writer", new String( buf, 0, in.read( buf ), "US-ASCII" ) );
		assertNull( archive.getEntryInputStream( "styles.xml" ) );
		archive.close();
	}
}
