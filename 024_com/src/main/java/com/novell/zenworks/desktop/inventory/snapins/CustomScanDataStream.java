package com.novell.zenworks.desktop.inventory.snapins;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Import/Exports custom scan data from/to String/File. Gets the syntx of the 
 * contents in the file/string and stores them in a vector. The vector contents
 * are stored in an appropriate file (If user wants them to be saved)
 */

public class CustomScanDataStream
{
	
	private	ResourceBundle			m_resources = CSEUtility.getResourceBundle();
	/**
	 * Import tries "|" first, then ";". Export always writes ";".
	 */
	private static final String DELIMITER = "|";
	private static final String DELIMITER_OLD = ";";
	/**
	 * Characters rejected in the fourth field of each imported record.
	 */
	private static final char[]	invalidChars =
	{ '|','*','\\','"','<','>','/','?',':'};
	/**
	 * Main method used for testing.
	 */
	public static void main(String[] args)
	{
		try
		{
			
			// Header "2;5" means 2 records of 5 fields. The comma is not a delimiter, so "b,b"
			// stays one field.
			String testData = new String(
				"2;5"  + "\n" +
				"a;a;a;a;1"  + "\n" +
				"b,b;b;b;b;4"
			);
			CustomScanDataStream stream = new CustomScanDataStream( );

			Vector data = stream.importDataFromString( testData );
			CustomScanEditor editor = new CustomScanEditor( new JFrame() );
			editor.m_table.importData( data );
			editor.m_table.refresh();
			editor.m_dialog.invalidate();
			editor.m_dialog.validate();
		
			String	str = new String("oo");
			str = stream.exportDataToString( data );
			System.out.println( str );
					
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Constructor
	 */
	public CustomScanDataStream()
	{
	}
	
	/**
	 * Imports custom scan data from a given String
	 * @param	aImportData			The String from whih the custom scan data has to be imported
	 * @return	Vector				The vector holding the custom scan data. If data is corrupted 
	 *								throws an exception
	 * @exception DataCorruptedException
	 */
	public Vector importDataFromString( String aImportData )
		throws DataCorruptedException
	{
		StringReader sr = new StringReader( aImportData );
		
		if ( sr == null  )
		{
			throw new DataCorruptedException(
				m_resources.getString("DATA_CORRUPTED") );
		}
		
		BufferedReader		br = new BufferedReader( sr );
		
		if ( br == null  )
		{
			throw new DataCorruptedException(
				m_resources.getString("DATA_CORRUPTED") );
		}
		
		Vector	result = null;
		
		try
		{
			result = importFromStream( br );
		}
		catch ( DataCorruptedException dce )
		{
			throw dce;
		}
		
		return result;
	}

	/**
	 * Imports custom scan data from a given File
	 * @param	aFileName		File Name from which data has to be imported
	 * @return	Vector			Vector containing the Custom Scan data to be imported from the file
	 * @exception DataCorruptedException
	 * @exception FileNotFoundException			
	 */
	public Vector importDataFromFile( String aFileName )
		throws DataCorruptedException, FileNotFoundException
	{
		FileReader fr = null;	
			
		fr = new FileReader( aFileName );
		if ( fr == null  )
		{
			throw new DataCorruptedException(
				m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO") );
		}
		BufferedReader		br = new BufferedReader( fr );

		if ( br == null )
		{
			throw new DataCorruptedException(
				m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO") );
					

		}
		Vector	result = null;
		
		try
		{
			result = importFromStream( br );
		}
		catch ( DataCorruptedException dce )
		{
			throw dce;
		}
		finally
		{
			try
			{
				br.close();
			}
			catch ( IOException ioe )
			{
			}
		}
		
		return result;
	}
	
	/**
	 * Any failure, including a missing directory, gives false rather than an exception.
	 */
	public boolean exportDataToFile( String		aFileName, 
		Vector		aExportData )
	{
		try
		{
			OutputStreamWriter fw = null;
			
			fw = new FileWriter( aFileName );

			if ( fw == null )
			{
				throw new DataCorruptedException(
					m_resources.getString("DATA_CORRUPTED_FILE_SIZE_ZERO") );
					
			}
			BufferedWriter	bw = new BufferedWriter( fw );
 
			if ( bw == null )
			{
				throw new DataCorruptedException(
						m_resources.getString( "DATA_CORRUPTED" ));
			}
			boolean			bOK = exportToStream( bw, aExportData );
			// Closing the buffered writer first flushes its contents into the file writer. Without
			// it the file can be left short.
			bw.close(); 
			fw.close();
			
			if ( bOK )
			{
				return true;
			}
			else
				return false;
		}
		catch( Exception e )
		{
			return false;
		}
	}
	
	/**
	 * Exports data of custom scan to a String ( instead of exporting it to a file )
	 * 
	 * @param	aExportData	Vector which holds the custom scan data
	 * @return	result		String holding the custom scan data.
	 * @exception  DataCorruptedException
	 */
	public String exportDataToString( Vector aExportData )
		throws DataCorruptedException
	{
		
		try
		{
			StringWriter	sw = new StringWriter(); 
			boolean			bOK = exportToStream( sw, aExportData );
			sw.close();
			
			if ( bOK )
			{
				return sw.toString();
			}
			else
				throw new DataCorruptedException(
					m_resources.getString( "NOT_ABLE_TO_EXPORT_TO_STREAM" ));
		}
		catch( Exception e )
		{
			// Any exception, including the one thrown just above, is reported as
			// NOT_ABLE_TO_EXPORT_TO_STREAM.
			throw new DataCorruptedException(
					m_resources.getString( "NOT_ABLE_TO_EXPORT_TO_STREAM" ));
		}
	}

	/**
	  * Imports data from a Stream ( String / File )
	  * @param	aStream				Stream from which the custom scan data is to be imported
	  * @return	Vector				Vector containing Custom Scan Data
	  * @exception DataCorruptedException
	  */
	private Vector importFromStream( BufferedReader aStream )
		throws DataCorruptedException
	{
		String	sLine			=	null;
		
		StringTokenizer	stTempToken = null;
		String			del			= null;
		
		int		iTotalToken	= 0;
		int		iTotalField	= 0;
		
		try
		{
			// The header line is "records<delimiter>fields", e.g. "2|5" or "2;5".
			sLine 	= aStream.readLine();
			
			if ( sLine == null )
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" ) );
		}
		catch( Exception e )
		{
			throw new DataCorruptedException(
				m_resources.getString( "DATA_CORRUPTED" ) );
		}
		
		/*
		 * Get the total tokens and the delimter: 
		 * Case 1:
		 * If Custom data obtained from earlier versions, then delimiter is ";".
		 * Case 2:
		 * If data is obtained from current version, then the delimiter is "|"
		 */
		stTempToken = new StringTokenizer( sLine, DELIMITER );

		iTotalToken = 0;
		
		// "2;5" split on "|" gives the single token "2;5", which fails to parse. The line is then
		// split on ";" into 2 and 5. An empty line leaves the record count at 0 and fails on the
		// missing field count.
		if ( stTempToken.hasMoreTokens() )
		{
			try
			{
				String temp = stTempToken.nextToken();
				iTotalToken = Integer.parseInt( temp );
				del= DELIMITER;
			}
			catch( Exception e)
			{
				// Unable to parse the token message with delimiter "|"
				stTempToken = new StringTokenizer( sLine, DELIMITER_OLD );

				if ( stTempToken.hasMoreTokens() )
				{
					try
					{
						String temp = stTempToken.nextToken();
						iTotalToken = Integer.parseInt( temp );
						del = DELIMITER_OLD;
					}
					catch( Exception ee )
					{
						throw new DataCorruptedException(
							m_resources.getString( "DATA_CORRUPTED" ) );
					}
				}
			}
		}
		
		// The tokenizer continues after the record count, so the field count must be the second
		// token.
		if ( stTempToken.hasMoreTokens() )
		{
			try
			{
				iTotalField = Integer.parseInt( 
					stTempToken.nextToken() );
			}
			catch( Exception e )
			{
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" )  );
			}
		}
		else
			throw new DataCorruptedException(
				m_resources.getString( "DATA_CORRUPTED" ) );
		
		Vector	aImportedDeviceInfo = new Vector( iTotalField );
		
		/*
		 * Reads the records, one per line, after the header line which holds
		 * the total number of records and total number of attributes.
		 * Each record becomes a Vector of its attributes.
		 * Attribute separator is either "|" or ";"
		 */
		int 		i = 0;

		// Exactly that many lines are read. Fewer is corrupt, extra lines are ignored, and a count
		// of 0 gives an empty vector.
		for( i = 0; i < iTotalToken; i++ )
		{

			sLine 	= null;
			
			try
			{
				sLine 	= aStream.readLine();

				if ( sLine == null  )
				{
					throw new DataCorruptedException(
						m_resources.getString( "DATA_CORRUPTED" ));
				}
			}
			catch( Exception e )
			{
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" ));
			}
			
			// StringTokenizer skips empty fields, so "a;;b" yields two tokens and shifts every
			// later field.
			stTempToken = new StringTokenizer( sLine, del );
			Vector		aDummyVec 	 = new Vector( 5 );
				
			int	k;

			String			sTemp;
			
			// All tokens but the last stay Strings. With 5 fields that is four Strings followed by
			// a Long.
			for( k = 0; k < iTotalField - 1; k++ )
			{
				if ( stTempToken.hasMoreTokens() )
				{
					sTemp = stTempToken.nextToken();

					// Only the fourth field (index 3) is checked for invalid characters.
					if ( k == 3 )
					{
						if ( !checkForValidity( sTemp ))
							throw new DataCorruptedException( 
								m_resources.getString( "DATA_CORRUPTED" ));
					}
					
					aDummyVec.addElement( sTemp );


				}
				else
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" ) );

			}
			
			// for Scan Sequence data type => ( Long )
			Long l;
			
			if ( stTempToken.hasMoreTokens() )
			{
					sTemp = stTempToken.nextToken() ;
					try
					{
						l = new Long( sTemp );
						
						// The sequence must be positive. Non-numeric values and values outside the
						// long range fail through NumberFormatException.
						if ( l.longValue() <= 0 )
							throw new DataCorruptedException(
								m_resources.getString( "DATA_CORRUPTED" ));
					}
					catch( NumberFormatException nfe )
					{
						throw new DataCorruptedException(
							m_resources.getString( "DATA_CORRUPTED" ));
					}
				
				aDummyVec.addElement( new Long( sTemp ) );
			}
			else
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" ) );
			
			// More tokens than the declared field count makes the record corrupt.
			if 	( stTempToken.hasMoreTokens() )
			{
				throw new DataCorruptedException(
					m_resources.getString( "DATA_CORRUPTED" )); 
			}
			
			aImportedDeviceInfo.addElement( aDummyVec );
		}

		return aImportedDeviceInfo;
	}

	/**
	 * Exports customscan data to a Stream ( File / String )
	 * @param	aWriter				OutputStream ( String / File ) to which custom scan
	 *								data is to be exported
	 * @param	aExportData			Vector containing custom scan data to be exported to
	 *								the ( String / File )
	 * @return	boolean		 		If writing to the stream is successful returns true
	 *								else false
	 */
	private boolean exportToStream( Writer aWriter, Vector aExportData )
	{
		try
		{
			/*
			 * Record Header which constitutes total number of records
			 * and total number of attributes.
			 * The delimiter used in the file is ";"
			 */
					
			StringBuffer 	sbHeader = new StringBuffer(
								new StringBuffer( "" ).append( aExportData.size() ).toString() );
			// The header always uses ";" and a field count of 5, whatever the vectors hold.
			// Re-import therefore needs every record to have exactly 5 elements.
			sbHeader.append( DELIMITER_OLD );
			sbHeader.append( 5 );
			sbHeader.append( '\n' );
			aWriter.write( sbHeader.toString(), 0, sbHeader.length() );
			
			
			int		k; 
			Vector	aDummyVec;
											
			for ( k = 0; k < aExportData.size(); k++ )
			{
				aDummyVec = ( Vector )aExportData.elementAt( k );
				
				StringBuffer	sbLine = new StringBuffer( );
				
				int		q;
				
				// Values are joined with ";". A value containing ";" would split into extra fields
				// on re-import. An empty record fails at index -1 and makes the method return
				// false.
				for ( q = 0; q < aDummyVec.size() - 1 ; q++ )
				{
					sbLine.append(
							aDummyVec.elementAt( q ).toString() )
							.append(  DELIMITER_OLD  );
				}
					
				sbLine.append( aDummyVec.elementAt( aDummyVec.size() - 1 ).toString() );
	
				sbLine.append( '\n' );
				aWriter.write( sbLine.toString(),0, sbLine.length() );
			}

			
		}
		catch ( Exception e )
		{
			return false;
		}
		return true;
	}		

	/**
	 * Checks to make sure the given string does not contain any one of the
	 * following characters '|','*','\\','"','<','>','/','?',':'
	 * @param	value			String tobe analysed
	 * @return	boolean			Returns true if string does not contain any of the above
	 *							characters, else false
	 */
	private boolean checkForValidity( String value )
	{
		// Searches value for each of the invalid characters

		for ( int i = 0; i < invalidChars.length; i++ )
		{
			if ( value.indexOf( invalidChars[i] ) != -1 )
				return false ;
		}
		return true;

	}

}
