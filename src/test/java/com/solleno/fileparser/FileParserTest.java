/*
 * Tests each file parser in this package against sample resources or temporary files, checking
 * titles, extracted text and metadata. Files come either from resource(), beside this class on the
 * classpath, or from write(), which creates throwaway files. read() drains getContentReader so
 * that it can be compared with getContentString. Some tests also compare open descriptor counts to
 * show a parse does not leave its file open.
 */
package com.solleno.fileparser;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileParserTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static File resource( String name ) throws Exception
	{
		// A relative name resolves against this class's package, so "sample.rtf" means
		// com/solleno/fileparser/sample.rtf. toURI turns URL escapes back into a usable path.
		return new File( FileParserTest.class.getResource( name ).toURI() );
	}

	private File write( String name, byte[] bytes ) throws IOException
	{
		File file = tmp.newFile( name );
		// TemporaryFolder deletes these files after each test.
		Files.write( file.toPath(), bytes );
		return file;
	}

	private static String read( Reader reader ) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		for ( int c = reader.read(); c != -1; c = reader.read() )
			sb.append( ( char ) c );
		return sb.toString();
	}

	// Counts this process's open files (Linux) around a parse, to show that the parse closes its own.
	private static void assertParseClosesItsFile( IFileParser parser )
	{
		// File.list() returns null when /proc/self/fd does not exist, so this needs a system that
		// provides it.
		int open = new File( "/proc/self/fd" ).list().length;
		parser.getContentString();
		assertEquals( open, new File( "/proc/self/fd" ).list().length );
	}

	@Test
	public void txtGivesFileNameAndText() throws Exception
	{
		// getBytes() uses the platform default charset, so the expected text holds only where the
		// parser decodes in that same charset.
		TXTFileParser parser = new TXTFileParser( write( "notes.txt", "Hello 中文".getBytes() ) );
		assertEquals( "notes.txt", parser.getTitle() );
		assertEquals( "Hello 中文", parser.getContentString() );
	}

	@Test
	public void rtfGivesText() throws Exception
	{
		RTFFileParser parser = new RTFFileParser( resource( "sample.rtf" ) );
		assertEquals( "Hello RTF text\nSecond line\n", parser.getContentString() );
		assertParseClosesItsFile( parser );
	}

	@Test
	public void docGivesText() throws Exception
	{
		DOCFileParser parser = new DOCFileParser( resource( "sample.doc" ) );
		assertEquals( "Hello from a Word document.\r\nSecond paragraph.", parser.getContentString() );
		assertParseClosesItsFile( parser );
	}

	@Test
	public void pdfGivesPagesWithPasswordAndRange() throws Exception
	{
		File pdf = resource( "sample.pdf" );
		String all = "First page text\nSecond page text\n";
		assertEquals( all, new PDFFileParser( pdf ).getContentString() );
		assertEquals( all, read( new PDFFileParser( pdf ).getContentReader() ) );
		// Start and end page both 2 select only the second page.
		assertEquals( "Second page text\n", new PDFFileParser( pdf, "", 2, 2 ).getContentString() );
		// Page bounds of 0 and 0 give the same text as the one-argument constructor, so the range
		// is unlimited.
		assertEquals( all, new PDFFileParser( resource( "encrypted.pdf" ), "user", 0, 0 ).getContentString() );
		// A wrong password yields empty text rather than an exception.
		assertEquals( "", new PDFFileParser( resource( "encrypted.pdf" ), "wrong", 0, 0 ).getContentString() );
	}

	@Test
	public void htmlGivesTitleAndTextInGb2312UnlessThePageNamesItsCharset() throws Exception
	{
		HTMLFileParser parser = new HTMLFileParser( write( "page.html",
				"<html><head><title>Page Title</title></head><body><p>Some   body text</p></body></html>".getBytes( "ISO-8859-1" ) ) );
		assertEquals( "Page Title", parser.getTitle() );
		assertEquals( "Page Title\nSome body text", parser.getContentString() );

		parser = new HTMLFileParser( write( "gb.html",
				"<html><head><title>中文</title></head><body>正文</body></html>".getBytes( "GB2312" ) ) );
		assertEquals( "中文", parser.getTitle() );
		assertEquals( "中文\n正文", parser.getContentString() );

		// Here the meta tag names utf-8, and the expected text shows that it overrides the GB2312
		// default.
		parser = new HTMLFileParser( write( "utf8.html", ( "<html><head><meta http-equiv=\"Content-Type\" "
				+ "content=\"text/html; charset=utf-8\"><title>中文</title></head><body>正文</body></html>" ).getBytes( "UTF-8" ) ) );
		assertEquals( "中文", parser.getTitle() );
		assertEquals( "中文\n正文", parser.getContentString() );
	}

	@Test
	public void xlsGivesSheetNameAndStringCells() throws Exception
	{
		// The sheet name comes first on its own line, then the rows, with each row's cells
		// separated by tabs.
		assertEquals( "Fruits\napple\tred\t\nbanana", new XLSFileParser( resource( "sample.xls" ) ).getContentString() );
	}

	@Test
	public void sxwGivesTheSameTextAndMetadataOnEveryCall() throws Exception
	{
		SXWFileParser parser = new SXWFileParser( resource( "sample.sxw" ) );
		// Two passes show that parsing again gives the same text and metadata.
		for ( int i = 0; i < 2; i++ )
		{
			assertEquals( "Tom & Jerry bold tail\r\n\r\nLast paragraph\r\n", parser.getContentString() );
			assertEquals( "Quarterly & Report", parser.getTitle() );
			assertEquals( "Ann & Bob", parser.getAuthor() );
			assertEquals( "Sales & costs", parser.getDescription() );
		}
		assertEquals( "Tom & Jerry bold tail\r\n\r\nLast paragraph\r\n", read( parser.getContentReader() ) );
		// For untitled.sxw the title falls back to the file name.
		assertEquals( "untitled.sxw", new SXWFileParser( resource( "untitled.sxw" ) ).getTitle() );
	}
}
