package com.novell.zenworks.desktop.inventory.utility;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A RandomAccessFile that reads line-based Strings instead of bytes.
 * A line holding the literal text "null" is turned into a null value, and
 * readZenString() encloses the other values in single quote chars.
 */
public class ZenRandomAccessFile extends RandomAccessFile
{
	/**
	 * Lines are read with readChar(), which takes two bytes per char in big-endian order, so these
	 * line breaks only match in files written as two-byte chars. A file with an odd byte count
	 * hits an EOFException halfway through its last char.
	 */
	protected static final char SLASH_N = '\n';
	protected static final char SLASH_R = '\r';
	protected static final String SLASH_RN = "\r\n";
	protected static final String SINGLE_QUOTE = "\'"; 

	/**
	 * Running total in milliseconds of reads that end at a line break. Reads that return at end of
	 * file, or on the literal "null" in readZenString(), add nothing.
	 */
	protected long readTime = 0;
	
	/**
	 * Creates a random access file stream to read from, and
	 * optionally to write to, a file with the specified name.
	 * 
	 * @param 	name		the system-dependent filename.
	 * @param 	mode		the access mode.
	 * @exception IOException if the mode argument is not equal to "r" or "rw".  
	 */
	public ZenRandomAccessFile(String name, String mode) throws IOException {
		super(name, mode);
	}

	/**
	 * Creates a random access file stream to read from, and
	 * optionally to write to, a file with the specified name.
	 * 
	 * @param 	file		the system-dependent filename.
	 * @param 	mode		the access mode.
	 * @exception IOException if the mode argument is not equal to "r" or "rw".  
	 */
	public ZenRandomAccessFile(File file, String mode)throws IOException {
		// A null file throws NullPointerException before any stream is opened.
		this(file.getPath(), mode);
	}
	
	/**
	 * Reads a line-based string and encloses it in single quote chars.
	 * A line holding just "null", an empty or blank line, or the end of the
	 * file yields null.  When the end of the file is reached inside a line,
	 * that line is returned as read, without quotes.
	 * 
	 * @returns a String in the format of "'some value'" or null.
	 * @throws EOFException indicating end of file encounters during reading.
	 * @throws IOException as the result of runtime errors.
	 */
	public String readZenString() throws EOFException, IOException
	{
		String zenString = null;
		char in;
		long startTime = System.currentTimeMillis();
   		
		StringBuffer stringBuff = new StringBuffer();
   		try
   		{
   			in = readChar();
   		}
   		catch(EOFException eofe)
   		{
   			//the only way to get here is a empty file
   			return null;
   		}
   	    				
   		// End of file inside a line returns the text read so far as it is, with no quotes, no
   		// blank-to-null rule and no time added to readTime. Example: a last line abc with no line
   		// break yields abc, not 'abc'.
   		try
   		{
   			while (in != SLASH_N)
   			{
   				if (in == SLASH_R)
   				{
   					// a \r also ends the line; a \n right after it belongs to
   					// the same line break and is consumed, anything else is left
   					// for the next read.
   					long tmpPointer = getFilePointer();
   					// A lone \r as the very last char makes this read hit end of file, so the line
   					// is returned through the end-of-file path.
   					char nextIn = readChar();
   					// Seeking back two bytes makes the char after a lone \r the start of the next
   					// line, so "a\rb" reads as a, then b.
   					if (nextIn != SLASH_N)
   						seek(tmpPointer);
   					break;
   				}
   				    			
   				stringBuff.append(in);
   				in = readChar();
   			}
   		}
   		catch (EOFException eofe)
   		{
   			// when a file is empty, the first readChar() will generate a EOF exception
   			// however, the first IF statement before the while command filters it out.
   			// The only way to get here is a file with content but EOF.
   			return (stringBuff.toString().equals("null") ? null : stringBuff.toString());
   		}   	
		catch(IOException ioe) 
   		{
   			// The EOFException catch has to stay above this one, since EOFException is itself an
   			// IOException.
   			throw ioe;
   		}
   											
   		// the literal lower case String "null" stands for a null value
   		if (stringBuff.toString().equals("null"))
   			return null;   		
   											
   		// for regular string enclosed with single quote -
   		if (stringBuff.toString().trim().length() == 0)
   			zenString = null;
   		else
   		{
   			// Only lines with a non-blank char get here. An empty or all-blank line gives null,
   			// the same as end of file. Example: " x " becomes "' x '", with the inner spaces kept
   			// inside the quotes.
   			stringBuff.insert(0, SINGLE_QUOTE);
				stringBuff.append(SINGLE_QUOTE);
			
			zenString = stringBuff.toString().trim();
		}
		
		long readingTime = System.currentTimeMillis() - startTime;
		readTime += readingTime;			
		
		return zenString;
	}
	
	/**
	 * Like readZenString() but with no quotes and no trimming. An empty line gives "", and null
	 * comes only from end of file at the start of a line or from a line reading "null".
	 */
	public String readZenLine() throws EOFException, IOException
	{
		String zenString = null;
		char in;
		long startTime = System.currentTimeMillis();
   		
		StringBuffer stringBuff = new StringBuffer();
   		try
   		{
   			in = readChar();
   		}
   		catch(EOFException eofe)
   		{
   			//the only way to get here is a empty file
   			return null;
   		}
   	    				
   		try
   		{
   			while (in != SLASH_N)
   			{
   				if (in == SLASH_R)
   				{
   					// a \r also ends the line; a \n right after it belongs to
   					// the same line break and is consumed, anything else is left
   					// for the next read.
   					long tmpPointer = getFilePointer();
   					char nextIn = readChar();
   					if (nextIn != SLASH_N)
   						seek(tmpPointer);
   					break;
   				}
   				    			
   				stringBuff.append(in);
   				in = readChar();
   			}
   		}
   		catch (EOFException eofe)
   		{
   			// when a file is empty, the first readChar() will generate a EOF exception
   			// however, the first IF statement before the while command filters it out.
   			// The only way to get here is a file with content but EOF.
   			return (stringBuff.toString().equals("null") ? null : stringBuff.toString());
   		}   	
		catch(IOException ioe) 
   		{
   			throw ioe;
   		}
   											
   		// the literal lower case String "null" stands for a null value
   		zenString =	(stringBuff.toString().equals("null") ? null : stringBuff.toString());   
	
		long readingTime = System.currentTimeMillis() - startTime;
		readTime += readingTime;
		
		return zenString;
	}
	
	/**
	 * Used for testing purpose - reading a file and displays its content
	 */
	public static void main(String []args) throws IOException
	{
		// Expects the file path as the first argument and opens it read-only.
		ZenRandomAccessFile zenscan = new ZenRandomAccessFile(args[0], "r");

		String line = null;
		try {
			do { 
				line = zenscan.readZenLine();
				
				// An empty line is turned into null here, so the loop stops at the first empty
				// line as well as at end of file.
				if (line != null && line.length() == 0)
					line = null;					
				System.out.println("line: " + line);			
			}
			while (line != null);
		}
		catch(IOException e) {
			System.out.println(e);
		}
		finally {
			zenscan.close();
		}
	}	
}
