package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Splits a class section of a preprocessed ADM file into tokens: words are separated by white
 * characters, a quoted string is one token (without its quotes), a comment runs from ';' to the
 * end of the line, and a word starting with "!!" is replaced by its text from the [strings]
 * section (looked up upper case; an unknown name stays as it is). The end of the section throws
 * EOFException.
 */
class AdmTokenizer implements AdmSyntax
{
	private BufferedReader reader;
	private Hashtable strings;
	private int line;
	private String current;

	/**
	 * @param startLine the file's line number of the section's first line
	 */
	AdmTokenizer(BufferedReader r, Hashtable stringsHashtable, int startLine)
	{
		reader = r;
		strings = stringsHashtable;
		line = startLine;
	}

	/** The file's line number of the last token read. */
	public int lineno()
	{
		return line;
	}

	/** The last token read, null before the first. */
	public String currentAdmToken()
	{
		return current;
	}

	public String nextAdmToken() throws IOException
	{
		int c = skipWhite();
		if (c == -1)
			throw new EOFException();
		StringBuffer token = new StringBuffer();
		if (c == QUOTE_CHARACTER)
		{
			// a quoted string ends at the next quote or at the end of its line
			while ((c = reader.read()) != -1 && c != QUOTE_CHARACTER && c != '\r' && c != '\n')
				token.append((char)c);
			if (c == '\n')
				line++;
			current = token.toString();
			return current;
		}
		while (c != -1 && c > WHITE_CHARACTER_END)
		{
			token.append((char)c);
			reader.mark(1);
			c = reader.read();
		}
		if (c != -1)
			reader.reset();
		current = token.toString();
		if (current.startsWith(EXPANDABLE_STRING_PREFIX) && strings != null)
		{
			String text = (String)strings.get(current.substring(EXPANDABLE_STRING_PREFIX.length()).toUpperCase());
			if (text != null)
				current = text;
		}
		return current;
	}

	/** Reads past white characters and comments; gives the first other character or -1. */
	private int skipWhite() throws IOException
	{
		int c;
		while ((c = reader.read()) != -1)
		{
			if (c == COMMENT_CHARACTER)
			{
				while ((c = reader.read()) != -1 && c != '\n')
					;
				if (c == -1)
					return -1;
			}
			if (c == '\n')
				line++;
			else if (c > WHITE_CHARACTER_END)
				return c;
		}
		return -1;
	}
}
