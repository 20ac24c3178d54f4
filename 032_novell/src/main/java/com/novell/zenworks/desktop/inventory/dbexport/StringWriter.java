/*
 * Writes export text to a file through a 32 KB buffered writer. Each IOException becomes a
 * DBExportException naming the file: 1113 on open, 1111 on write or flush, 1112 on close. The
 * constructor opens the file. write and writeln only buffer; writeImmediately flushes on every
 * call, and writelnImmediately flushes once MAX_RECORDS_BEFORE_FLUSH lines have been counted.
 * close flushes before closing, and the device and tag hooks have empty bodies.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.Vector;

public class StringWriter extends DBExportWriter implements DBExportConstants
{
	/**
	 * Lines written by writelnImmediately since its last flush; it is reset to 0 whenever that
	 * method flushes.
	 */
	int numberofRecords = 0;
	/**
	 * With the value 1, every writelnImmediately call flushes. Being static and not final, a
	 * change applies to all instances.
	 */
	static int MAX_RECORDS_BEFORE_FLUSH = 1;

	private BufferedWriter customWriter = null;
	private String fileName = null;

	//Constructor

	public StringWriter(String fileName,String encoding) throws DBExportException
	{
		try
		{
			this.fileName = fileName;

			// Any encoding other than UNICODE (compared ignoring case) uses FileWriter with the
			// platform default charset. A null encoding throws a NullPointerException, which is
			// not caught here.
			if( encoding.equalsIgnoreCase("UNICODE"))// for Windows, unicode means Unicode,but Java use UTF-16
			{	
				FileOutputStream fos = new FileOutputStream(this.fileName);
				// Java resolves "unicode" as an alias of UTF-16, which writes a byte-order mark
				// before the text.
				OutputStreamWriter writer = new OutputStreamWriter(fos,"unicode");//or UTF-16
				customWriter  = new BufferedWriter(writer, 32768 );
			}
			else
				customWriter = new BufferedWriter(new FileWriter(this.fileName), 32768);				
		}
		catch (IOException ioException)
		{
			DBExportUtility.trace(ioException.getMessage());
			Object[] fileNameobj = { fileName };
			throw( new DBExportException( MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1113"), fileNameobj ), 1113, (byte) 1 ) );
		}
	}

	/**
	 * Buffered text is flushed before the stream is closed. If the flush fails, the stream is
	 * still closed and error 1111 is thrown.
	 */
	public void close() throws DBExportException
	{
		try
		{
			flush();
		}
		catch (DBExportException flushException)
		{
			// The writer is still closed when the flush fails. A close error is only traced, so
			// the caller sees the flush error.
			try
			{
				customWriter.close();
			}
			catch (IOException closeException)
			{
				DBExportUtility.trace(closeException.getMessage());
			}
			throw flushException;
		}

		try
		{
			customWriter.close();
		}
		catch (IOException ioException)
		{
			DBExportUtility.trace(ioException.getMessage());
			Object[] fileNameobj = { fileName };
			throw( new DBExportException( MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1112"), fileNameobj ), 1112, (byte) 1 ) );
		}
	}

	public void flush() throws DBExportException
	{
		try
		{
			customWriter.flush();
		}
		catch (IOException ioException)
		{
			DBExportUtility.trace(ioException.getMessage());
			Object[] fileNameobj = { fileName };
			throw( new DBExportException( MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), fileNameobj ), 1111, (byte) 1 ) );
		}
	}

	
	public BufferedWriter getWriter() 
	{
		return customWriter;
	}


	public void write(String s) throws DBExportException
	{
		try
		{
			// A null s throws a NullPointerException, which is not wrapped in a DBExportException.
			customWriter.write(s, 0, s.length());
		}
		catch (IOException ioException)
		{
			DBExportUtility.trace(ioException.getMessage());
			Object[] fileNameobj = { fileName };
			throw( new DBExportException( MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), fileNameobj ), 1111, (byte) 1 ) );
		}
	}

	public void writeImmediately(String s) throws DBExportException
	{
		write(s);
		// This flushes on every call, unlike writelnImmediately, which counts lines first.
		flush();
	}

	public void writeln(String s) throws DBExportException
	{
		try
		{
			customWriter.write(s, 0, s.length());
			customWriter.newLine();
		}
		catch (IOException ioException)
		{
			DBExportUtility.trace(ioException.getMessage());
			Object[] fileNameobj = { fileName };
			throw( new DBExportException( MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"), fileNameobj ), 1111, (byte) 1 ) );
		}
	}


	public void writelnImmediately(String s) throws DBExportException
	{
		writeln(s);
		numberofRecords++;
		// With a limit of 3, the third line flushes and resets the count to 0. The == test holds
		// because the count is reset before it can pass the limit.
		if(numberofRecords == MAX_RECORDS_BEFORE_FLUSH)
		{
			numberofRecords = 0;
			flush();
		}
	}

	/**
	 * CSV rows are written line by line (writeln); a device form and tags have no CSV form.
	 */
	protected void writeDevice(UserClass userData[], Vector classDataValues[], UserSelection filterSetting) throws DBExportException
	{
	}

	protected void startTag(String strTag, String strAttrName, String strAttrValue) throws DBExportException
	{
	}

	protected void endTag(String strTag) throws DBExportException
	{
	}
}
