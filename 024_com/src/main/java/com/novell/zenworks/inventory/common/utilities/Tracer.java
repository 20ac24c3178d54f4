/*
 * Writes text to a file through a writer with a 1024-character buffer, and opening the file
 * truncates it. write and writeln leave text in the buffer, while the Immediately variants flush
 * after each call. Every I/O failure is rethrown as a new IOException whose message includes the
 * cause's text.
 */
package com.novell.zenworks.inventory.common.utilities;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class Tracer
{
	int numberofRecords = 0;
	
	final static int MAX_RECORDS_BEFORE_FLUSH = 100;

	private BufferedWriter customWriter = null;

	private String fileName = null;

	public Tracer(String fName) throws IOException
	{
		try
		{
			fileName = fName;

			// FileWriter with a file name replaces any existing content.
			customWriter =
				new BufferedWriter(new FileWriter(fileName), 1024);
		}
		catch (IOException e)
		{
			throw new IOException(
				"Tracer File creation / open in write mode error " + e);
		}
	}

	public void close() throws IOException
	{
		// Flush first so buffered text is written; a flush failure still closes the file.
		try
		{
			flush();
		}
		catch (IOException e)
		{
			// A failed close is ignored here, so the caller receives the flush error.
			try
			{
				customWriter.close();
			}
			catch (IOException closeException)
			{
			}
			throw e;
		}

		try
		{
			customWriter.close();
		}
		catch (IOException e)
		{
			throw new IOException("Unable to close the file " + e);
		}
	}

	public void flush() throws IOException
	{
		try
		{
			customWriter.flush();
		}
		catch (IOException e)
		{
			throw new IOException("Unable to flush the buffer " + e);
		}
	}

	public void write(String str) throws IOException
	{
		try
		{
			customWriter.write(str, 0, str.length());
		}
		catch (IOException e)
		{
			throw new IOException("Unable to write to the buffer " + e);
		}
	}

	public void writeImmediately(String str) throws IOException
	{
		write(str);

		flush();
	}

	/**
	 * newLine writes the platform line separator rather than a fixed "\n".
	 */
	public void writeln(String str) throws IOException
	{
		try
		{
			customWriter.write(str, 0, str.length());

			customWriter.newLine();
		}
		catch (IOException e)
		{
			throw new IOException("Unable to write to the buffer " + e);
		}
	}

	public void writelnImmediately(String str) throws IOException
	{
		writeln(str);

		flush();
	}
}
