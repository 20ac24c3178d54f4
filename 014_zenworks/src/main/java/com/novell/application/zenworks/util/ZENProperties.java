package com.novell.application.zenworks.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

public class ZENProperties extends java.util.Properties
{
	public ZENProperties()
	{
		super(null);
	}
	public ZENProperties(Properties defaults)
	{
		super(defaults);
	}
	/**
	* Reads a property list (key and element pairs) from the input stream.
	* Every property occupies one line of the input stream. Each line must have
	* the following format.
	* key=value.
	* The key consists of all the characters in the line starting from the
	* first non-whitespace character and up to, but not including, the first
	* ASCII "=", ":", or whitespace character. A key termination character
	* preceded by a backslash does not end the key.
	* The element consists of the rest of the line after the separator and
	* any surrounding whitespace.
	* <p>Comment lines begin with the ASCII character # or ! and are ignored.
	* <p>The input stream is read with the platform's default encoding.
	* @param	inStream	The input stream
	* @exception IOException If an error occurred when reading from the input stream
	*/
	public synchronized void load(InputStream inStream) throws IOException
	{
		// create reader from input stream
		InputStreamReader reader = new InputStreamReader(inStream);

		// load properties from character stream
		load(reader);
	}

	/**
	 * Reads a property list (key and element pairs) from the input character stream.
	 * Each property occupies one line of the input stream. Each line must have
	 * the following format.
	 * <blockquote>
	 * <pre>
	 * key=value.
	 * 
	 * The key consists of all the characters in the line starting from the
	 * first non-whitespace character and up to, but not including, the first
	 * ASCII "=", ":", or whitespace character. A key termination character
	 * preceded by a backslash does not end the key.
	 * 
	 * The element consists of the rest of the line after the separator and
	 * any surrounding whitespace.
	 * </pre>
	 * </blockquote>
	 * Comment lines begin with the ASCII character # or ! and are ignored.
	 * A line ending in an odd number of backslashes continues on the next line.
	 *
	 * @param	ioReader	The input reader
	 * @exception IOException If an error occurred when reading from the input stream
	 */
	public synchronized void load(Reader ioReader) throws IOException
	{
		// create reader from input stream
		BufferedReader reader = new BufferedReader(ioReader);
		String line = null;
		while (true)
		{
			// read another line of input
			line = reader.readLine();
			if (line == null)
				break;
			// get first character of line
			int firstIndex = 0;
			while ((firstIndex < line.length()) && (whiteSpaceChars.indexOf(line.charAt(firstIndex)) != -1))
				firstIndex++;
			if (firstIndex < line.length()   && (line.charAt(firstIndex) != '#') && (line.charAt(firstIndex) != '!'))
			{
				
				// see if line continues
				while (continueLine(line)) 
				{
					// read next line
					String nextline = reader.readLine();
					// line ends with \
					if (nextline == null) 
						nextline = new String("");
					// remove backslash from end of line
					String loppedLine = line.substring(0, line.length() - 1); 
					// trim leading whitespace from next line
					int startIndex = 0;
					while ((startIndex < nextline.length())   && whiteSpaceChars.indexOf(nextline.charAt(startIndex)) != -1)     
					 	startIndex = startIndex + 1;
					// append next line
					nextline = nextline.substring(startIndex, nextline.length());
					// add next line to current line
					line =     new String(loppedLine + nextline);
				}

				int len = line.length();
				int keyEnd = 0;
				// find start of key
				int keyStart = 0; 
				while ((keyStart < len) && (whiteSpaceChars.indexOf(line.charAt(keyStart)) != -1))
					keyStart++;
				
				// parse key and value
				keyEnd = keyStart; 
				while (keyEnd < len) 
				{
					char c = line.charAt(keyEnd);
					// skip over escaped character
					if (c == '\\')
						keyEnd++;
					// reached key sepeartor
					else if (keyValueSeparators.indexOf(c) != -1)
						break;
					keyEnd++;
				} 
				
				// find start of element
				int elementStart = keyEnd; 
				while ((elementStart < len) && 
					whiteSpaceChars.indexOf(line.charAt(elementStart)) != -1)
					elementStart++;

				if ((elementStart < len) && (strictKeyValueSeparators.indexOf(line.charAt(elementStart)) != -1))
					elementStart++;

				while ((elementStart < len) && (whiteSpaceChars.indexOf(line.charAt(elementStart)) != -1))
					elementStart++;

				// add property to table
				put(line.substring(keyStart, keyEnd),  (keyEnd < len ? line.substring(elementStart, len) : ""));
			}
		}
	}

	/**
	 * Writes this property list (key and element pairs) to the output stream in
	 * a format suitable for loading into a Properties object using the
	 * load method.
	 * The output stream is written with the platform's default encoding.
	 *
	 * @param	os	The output stream
	 * @param	header	A description of the property list
	 * @exception IOException If an error occurred when writing to the output stream
	 */
	public synchronized void store(OutputStream os, String header)
		throws IOException
	{
		store(new OutputStreamWriter(os), header);
	}

	/**
	 * Writes this property list (key and element pairs) to the output character stream in
	 * a format suitable for loading into a Properties object using the
	 * load method.
	 *
	 * @param	writer	The output writer
	 * @param	header	A description of the property list
	 * @exception IOException If an error occurred when writing to the output stream
	 */

	public synchronized void store(Writer writer, String header) throws IOException
	{
		// create writer from characeter stream
		BufferedWriter bw = new BufferedWriter(writer);

		// write the header as a comment line
		if (header != null)
			writeln(bw, "#" + header);

		// write date on the rest of the line
		writeln(bw, "#" + (new Date()).toString());

		for (Enumeration e = keys(); e.hasMoreElements();) {
			String key =(String) e.nextElement();
			String value = (String) get(key);

			writeln(bw, key + "=" + value);
		}

		bw.flush();
	}


	private static void writeln(BufferedWriter bw, String s) throws IOException
	{
		bw.write(s);
		bw.newLine();
	}
	
	private boolean continueLine(String line) 
	{
		int slashCount = 0;
		int index = line.length() - 1;
		while((index >= 0) && (line.charAt(index--) == '\\'))
			slashCount++;
		return (slashCount % 2 == 1);
	}
	
	private static final String keyValueSeparators = "=: \t\r\n\f";

	private static final String strictKeyValueSeparators = "=:";

	private static final String specialSaveChars = "=: \t\r\n\f#!";

	private static final String whiteSpaceChars = " \t\r\n\f";
}
