/*
 * Extends RandomAccessFile with a line reader that builds lines from two-byte chars read by
 * readChar, not from single bytes. A line ends at '\n', '\r' or "\r\n". End of file gives null
 * before a line starts, or the partial text after one has started.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ZenRandomAccessFile extends RandomAccessFile
{
	private static final char SLASH_R = '\r';
	private static final char SLASH_N = '\n';
	
	public ZenRandomAccessFile(File file, String mode) throws IOException
	{
		super(file,mode);
	}

	public ZenRandomAccessFile(String filename, String mode) throws IOException
	{
		super(filename,mode);
	}
	
	/**
	 * Reads the first line of a.txt from the working directory and tries to parse it as a long,
	 * printing the line, the number or the error.
	 */
	public static void main(String[] args) throws IOException
	{
		ZenRandomAccessFile zraf = new ZenRandomAccessFile("a.txt", "r");
		try
		{
			String line = zraf.readZenLine();
			System.out.println("line: " + line);
			if(line != null)
			{
				try
				{
					long tempLong = Long.parseLong(line);
					System.out.println(tempLong);
				}
				catch(NumberFormatException ne)
				{
					System.out.println(ne);
				}
			}
		}
		catch(IOException ie)
		{
			System.out.println(ie);
		}
		finally
		{
			zraf.close();
		}
	}

	public String readZenLine() throws EOFException,  IOException 
	{
		StringBuffer b = new StringBuffer();
		char c;
		
		try 
		{
			// readChar consumes two bytes per character, so the file must hold two-byte chars such
			// as those written by writeChar.
			c = readChar();
		}
		catch (EOFException e) 
		{
			return null;
		}

		try 
		{
		    while ( (c != SLASH_N) && (c!= SLASH_R) ) 
		    {
				b.append(c);
				c = readChar();
			}
			// a '\r' may be followed by '\n'; otherwise step back to the next line's start
			if (c == SLASH_R) 
			{
				long l = getFilePointer();
				if (readChar() != SLASH_N) 
				{
					seek(l);
				}
			}
		}
		catch(EOFException e)
		{
			// A last line with no terminator is still returned. So is the text before a '\r' that
			// ends the file.
			return b.toString();
		}
		catch(IOException e1)
		{
			throw e1;
		}
		return b.toString();
	}

}
