/*
 * Opens a zip archive by path and hands out an input stream for any named entry. The constructor
 * records the entry count once, and getEntries uses it to size the array of names.
 * getEntryInputStream looks an entry up by name and returns its stream, or null when the entry is
 * absent or the lookup fails. The four shortcut getters pass fixed entry names to it, and main
 * copies the first bytes of each of those four entries into separate output files.
 */
package DorriTec.Archive.XML;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Opens a zipped document and hands out input streams for named entries.
 */
public class RedXArchive extends ZipFile
{
	private String      sFileName;
	private Enumeration entryEnumeration;
	private int         nCount;
	private String	    sContent;

	public RedXArchive( String csFile ) throws IOException
	{
		super( csFile );
		// The entry count is taken once at open and fixes the length of the array getEntries
		// returns.
		nCount = this.size();
	}

	public String[] getEntries()
	{
		// The array length equals the entry count, so each name fills one slot in enumeration
		// order.
		String sEntries[] = new String[nCount];
		try
		{
			// A fresh enumeration for each call, since the loop uses it up.
			entryEnumeration = entries();
			for ( int i = 0; entryEnumeration.hasMoreElements(); i++ )
				sEntries[i] = ( (ZipEntry) entryEnumeration.nextElement() ).getName();//entries内容
		}
		catch ( Exception exception )
		{
			exception.printStackTrace( System.out );
			// On any failure the caller gets null, never a partly filled array.
			return null;
		}
		return sEntries;
	}

	public InputStream getEntryInputStream( String csName )
	{
		try
		{
			ZipEntry zipEntry = getEntry( csName );//获取CSName
			// An absent entry prints a message and yields null, just as an exception does below,
			// so callers must check for null.
			if ( zipEntry == null )
			{
				System.out.println( "no" + csName + "entry" );
				return null;
			}
			else
				return getInputStream( zipEntry );
		}
		catch ( Exception exception )
		{
			exception.printStackTrace( System.out );
		}
		return null;
	}

	//抓出压缩包里面的文件包内容
	public InputStream getContent()
	{
		// Each shortcut passes a fixed entry name and returns null when the archive lacks it.
		return getEntryInputStream( "content.xml" );
	}

	public InputStream getStyles()
	{
		return getEntryInputStream( "styles.xml" );
	}

	public InputStream getSettings()
	{
		return getEntryInputStream( "settings.xml" );
	}

	public InputStream getMeta()
	{
		return getEntryInputStream( "meta.xml" );
	}

	public static void main( String[] param )
	{

		try
		{
			FileOutputStream out1 = new FileOutputStream( "i:\\javaWork\\1.txt" );
			FileOutputStream out2 = new FileOutputStream( "i:\\javaWork\\2.txt" );
			FileOutputStream out3 = new FileOutputStream( "i:\\javaWork\\3.txt" );
			FileOutputStream out4 = new FileOutputStream( "i:\\javaWork\\4.txt" );

			RedXArchive redXArchive = new RedXArchive( "i:\\javaWork\\HandMark.sxw" );
			// Each entry gets a single read into a 1024-byte buffer, and the whole buffer is
			// written, so each output file is 1024 bytes long.
			byte[] b = new byte[1024];
			redXArchive.getStyles().read( b );
			out1.write( b );
			byte[] b1 = new byte[1024];
			redXArchive.getSettings().read( b1 );
			out2.write( b1 );
			byte[] b2 = new byte[1024];
			redXArchive.getMeta().read( b2 );
			out3.write( b2 );
			byte[] b3 = new byte[1024];
			redXArchive.getContent().read( b3 );
			out4.write( b3 );
			redXArchive.close();
			out1.close();
			out2.close();
			out3.close();
			out4.close();
		}catch ( Exception exception )
		{
			exception.printStackTrace( System.out );
			// Any exception prints its trace and ends the program with status 0.
			System.exit( 0 );
		}
	}

}
