/*
 * Extracts text from an Excel workbook with POI HSSF. It visits sheets in index order, then rows,
 * then cells, keeping only string cells. Each sheet adds two newlines and its name, each present
 * row adds a newline, and each string cell adds its value and a tab. The whole result is trimmed.
 * The title is the file name, and metadata stays empty.
 */
package com.solleno.fileparser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * DECRIPTION
 * Parser de fichiers Excel
 */
public class XLSFileParser implements IFileParser {

	private File file;
	private String title;
	private Hashtable metadata;

	public XLSFileParser() {
	}

	public XLSFileParser( File file )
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
		InputStream is = null;

		try
		{
			is = new FileInputStream( this.file );
			POIFSFileSystem poifs = new POIFSFileSystem( is );
			HSSFWorkbook wb = new HSSFWorkbook( poifs );
			HSSFSheet sheet = null;
			HSSFRow row = null;
			HSSFCell cell = null;

			for ( int i = 0; i < wb.getNumberOfSheets(); i++ )
			{
				sheet = wb.getSheetAt( i );
				if ( sheet != null )
				{
					// For example, sheet "S1" with string cells "a" and "b" in its first row
					// builds "\n\nS1\na\tb\t", which trims to "S1\na\tb".
					rtnValue = rtnValue + "\n\n" + wb.getSheetName( i );

					// getLastRowNum is the last row's index, hence the inclusive bound; missing
					// rows come back null and are skipped.
					for ( int j = sheet.getFirstRowNum(); j <= sheet.getLastRowNum(); j++ )
					{
						row = sheet.getRow( j );
						if ( row != null )
						{
							rtnValue = rtnValue + "\n";

							// getLastCellNum is one past the last cell, hence the exclusive bound.
							for ( int k = row.getFirstCellNum(); k < row.getLastCellNum(); k++ )
							{
								cell = row.getCell( ( short ) k );

								if ( cell != null )
								{
									// Numeric, formula, boolean and blank cells add nothing.
									if ( cell.getCellType() == HSSFCell.CELL_TYPE_STRING )
									{
										rtnValue = rtnValue + cell.getStringCellValue() + "\t";
									}
								}
							}
						}
					}
				}
			}

			is.close();
		}
		catch ( Exception e ) {
			// rtnValue grows as cells are read, so text gathered before a failure is still
			// returned, trimmed.
			e.printStackTrace();
			try {
				if ( is != null )
					is.close();
			} catch ( Exception ce ) {
			}
		}

		// Trimming removes the leading newlines before the first sheet name and the final tab.
		return rtnValue.trim();
	}

	/**
	 * @see IFileParser#getContentReader()
	 */
	public Reader getContentReader()
	{
		Reader rtnValue = null;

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

         /**
          * Prints the title, a blank line, then the content of one fixed workbook.
          */
         public static void main(String argv[])
          {
                    XLSFileParser xp = new XLSFileParser( new File("f:/科普资助数据库结构及页面导航.xls") );
                    System.out.println(xp.getTitle());
                    System.out.println();
                    System.out.println(xp.getContentString());
           }
}
