/*
 * Writes text to a file through a 1024-character buffer, and wraps each IOException from the
 * writer in a new IOException whose message names the failed step and carries the original. The
 * constructor opens the file with a FileWriter not in append mode, so any existing content is
 * replaced. write and writeln only buffer; their Immediately variants flush right after, so text
 * reaches the file at once.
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
	
	public Tracer(String path) throws IOException
	{	
		try
		{
			fileName = path;		
			customWriter = new BufferedWriter(new FileWriter(fileName),1024);
		}
		catch (IOException ex)
        {
            throw new IOException("Tracer File creation / open in write mode error " + ex);
        }
	}
	
	
	/**
	 * If flush fails, the writer is still closed, its own close error is dropped, and the flush
	 * error is rethrown unchanged.
	 */
	public void close() throws IOException
	{
		try
		{
			flush();
		}
		catch (IOException ex)
		{
			try
			{
				customWriter.close();
			}
			catch (IOException closeEx)
			{
			}
			throw ex;
		}
		
		try
		{ 
			customWriter.close();
		}
		catch (IOException ex)
		{
			throw new IOException("Unable to close the file " + ex);
		}		
	}

	public void flush() throws IOException
	{
		try
		{
			customWriter.flush();
		}
		catch (IOException ex)
		{
			throw new IOException("Unable to flush the buffer " + ex);
		}		
    }
    
	public void write(String str) throws IOException
	{
		try
		{
			customWriter.write(str,0,str.length());
		}
		catch (IOException ex)
		{
			throw new IOException("Unable to write to the buffer " + ex);
		}	
    }
    
	public void writeImmediately(String str) throws IOException
	{
		write(str);
		flush();
	}

    
	/**
	 * newLine writes the platform line separator.
	 */
	public void writeln(String str) throws IOException
	{
		try
		{
			customWriter.write(str,0,str.length());
			customWriter.newLine();
		}
		catch (IOException ex)
		{
			throw new IOException("Unable to write to the buffer " + ex);
		}
    }
    
	public void writelnImmediately(String str) throws IOException
	{
		writeln(str);
		flush();
	}

}
