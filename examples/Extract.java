/*
 * Command-line demo that, for each path argument, picks a file parser from the lower-cased
 * extension, prints the parser's title and extracted text, then feeds that same text to
 * HolenAnalyzer and prints every token with its half-open character range.
 */
import java.io.File;
import java.io.StringReader;

import com.solleno.fileparser.DOCFileParser;
import com.solleno.fileparser.HTMLFileParser;
import com.solleno.fileparser.IFileParser;
import com.solleno.fileparser.PDFFileParser;
import com.solleno.fileparser.RTFFileParser;
import com.solleno.fileparser.SXWFileParser;
import com.solleno.fileparser.TXTFileParser;
import com.solleno.fileparser.XLSFileParser;
import com.solleno.searchbox.analysis.Token;
import com.solleno.searchbox.analysis.TokenStream;
import com.solleno.searchbox.analysis.basedict.HolenAnalyzer;

/**
 * Prints the title, the text and the HolenAnalyzer tokens of each file named on the command line.
 */
public class Extract {

	public static void main( String[] args ) throws Exception
	{
		for ( String name : args )
		{
			File file = new File( name );
			// A null result means the extension is not one of the cases in parserFor, so the file
			// is skipped and the loop continues with the next argument.
			IFileParser parser = parserFor( file );
			if ( parser == null )
			{
				System.out.println( name + ": no parser for this extension" );
				continue;
			}
			// The text is extracted once and reused both for printing and for tokenizing.
			String content = parser.getContentString();
			System.out.println( "== " + name );
			System.out.println( "Title: " + parser.getTitle() );
			System.out.println( "Content:" );
			System.out.println( content );
			System.out.print( "Tokens:" );
			TokenStream stream = new HolenAnalyzer().tokenStream( "content", new StringReader( content ) );
			// The loop relies on next() returning null once the stream is exhausted.
			for ( Token t = stream.next(); t != null; t = stream.next() )
				System.out.print( " " + t.termText() + "[" + t.startOffset() + "," + t.endOffset() + ")" );
			System.out.println();
		}
	}

	static IFileParser parserFor( File file )
	{
		String name = file.getName().toLowerCase();
		// lastIndexOf gives -1 when there is no dot, so substring(0) yields the whole name, for
		// example "readme", which falls to default. For "A.Tar.HTML" the part after the last dot,
		// "html", is matched after lower-casing.
		switch ( name.substring( name.lastIndexOf( '.' ) + 1 ) )
		{
		case "txt": return new TXTFileParser( file );
		case "rtf": return new RTFFileParser( file );
		case "doc": return new DOCFileParser( file );
		case "pdf": return new PDFFileParser( file );
		case "htm":
		case "html": return new HTMLFileParser( file );
		case "sxw": return new SXWFileParser( file );
		case "xls": return new XLSFileParser( file );
		default: return null;
		}
	}
}
