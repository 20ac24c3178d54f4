/*
 * Holds one registry value (a name plus either a string or a long) and an integer type tag that
 * says which of sval and ival is meaningful: 1 string, 2 numeric, 3 delete, 4 expandable string.
 * The constructors fill it from ADM tokens or from Java values, and the setters retag it as they
 * store. read and write move it through a line-based text form of a name line followed by a value
 * line.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;

public class AdmRegistryValue implements RegistryValue
{
	protected static String DELETE_VALUE_PREFIX = "**del.";
	protected static String DELETE_ALL_VALUES_PREFIX = "**delvals.";
	protected static String ZEN_VALUE_PREFIX = "**zenpol.";
	// 1 = string, 2 = numeric, 3 = delete, 4 = expandable string
	protected int type;
	protected String valueName;
	protected String sval;
	protected long ival;

	public AdmRegistryValue()
	{
		ival = 0;
		type = 0;
	}

	/**
	 * Consumes name, separator and value tokens in that order. For example, the tokens Size, =,
	 * NUMERIC, 5 give type 2 and ival 5. An EOF inside is rethrown as AdmSyntaxException with the
	 * line number.
	 */
	public AdmRegistryValue(AdmTokenizer t) throws IOException, AdmSyntaxException
	{
		try
		{
			valueName = t.nextAdmToken();
			t.nextAdmToken(); // skip the separator token
			String tok = t.nextAdmToken();
			if (tok.toUpperCase().equals(AdmSyntax.KEYWORD_NUMERIC))
			{
				type = 2;
				tok = t.nextAdmToken();
				// Parsed as long, as in the named constructor.
				ival = Long.parseLong(tok);
			}
			else if (tok.toUpperCase().equals(AdmSyntax.KEYWORD_DELETE))
			{
				type = 3;
			}
			else
			{
				type = 1;
				sval = tok;
			}
		}
		catch (EOFException e)
		{
			throw new AdmSyntaxException(t, "Unexpected EOF");
		}
	}

	/**
	 * Same parsing but the name is already known and no separator is read; an EOFException is not
	 * wrapped here and propagates as an IOException.
	 */
	public AdmRegistryValue(String name, AdmTokenizer t) throws IOException, AdmSyntaxException
	{
		valueName = name;
		String tok = t.nextAdmToken();
		if (tok.toUpperCase().equals(AdmSyntax.KEYWORD_NUMERIC))
		{
			type = 2;
			tok = t.nextAdmToken();
			// A token after NUMERIC that is not a decimal long throws NumberFormatException.
			ival = Long.parseLong(tok);
		}
		else if (tok.toUpperCase().equals(AdmSyntax.KEYWORD_DELETE))
		{
			type = 3;
		}
		else
		{
			type = 1;
			sval = tok;
		}
	}

	public AdmRegistryValue(String name, int val)
	{
		valueName = name;
		// The int widens to long, and the type becomes 2.
		setValue(val);

	}

	public AdmRegistryValue(String name, String val, boolean expand)
	{
		valueName = name;
		setValue(val);
		// setValue(String) has just set type 1, so the tag must be set after it or expand would be
		// lost.
		if (expand)
			type = 4;
		else
			type = 1;

	}

	/**
	 * Types 1, 3 and 4 all return sval, which stays null for a DELETE parsed from tokens.
	 */
	public String getValueAsString()
	{
		if (type == 2)
			return Long.toString(ival);
		else
			return sval;
	}

	public int getValueAsInt()
	{
		// A type 1 string that is not a decimal int throws NumberFormatException. Types 2 and 3
		// cast ival, keeping its low 32 bits.
		if (type == 1)
			return new Integer(sval).intValue();
		else if (type == 4)
			return -1;
		else
			return (int) ival;
	}

	public long getValueAsLong()
	{
		if (type == 1)
			return new Long(sval).longValue();
		else if (type == 4)
			return -1;
		else
			return ival;
	}

	public int getType()
	{
		return type;
	}

	public String getValueName()
	{
		return valueName;
	}

	public void setValue(long val)
	{
		type = 2;
		ival = val;
	}

	public void setValue(String val)
	{
		type = 1;
		sval = val;
	}

	public void setValueName(String val)
	{
		valueName = val;
	}

	/**
	 * Changes only the tag; sval and ival are left as they are.
	 */
	public void setType(int val)
	{
		type = val;
	}

	protected void read(BufferedReader reader) throws IOException
	{
		// The whole line becomes the name, including any leading prefix character.
		valueName = reader.readLine(); /* Get value name */
		String line = reader.readLine();
		// A value continues across lines, joined by '\n', until a line holds its closing quote.
		// For example, E"x" gives x and "abc" gives abc.
		if (line.charAt(0) == 'E' && line.charAt(1) == '"')
		{
			type = 4;
			int pos = -1;
			sval = "";
			/* Strip the leading E" */
			line = line.substring(2);
			// lastIndexOf takes the final quote on the line, so inner quotes stay: "a"b" gives
			// a"b, and lines "ab then cd" give ab, a newline, then cd.
			while ((pos = line.lastIndexOf('"')) == -1)
			{
				sval += line + '\n';
				line = reader.readLine();
			}
			sval += line.substring(0, pos);

		}
		else if (line.charAt(0) == '"')
		{
			type = 1;
			int pos = -1;
			sval = "";
			/* Strip the leading " */
			line = line.substring(1);
			while ((pos = line.lastIndexOf('"')) == -1)
			{
				sval += line + '\n';
				line = reader.readLine();
			}
			sval += line.substring(0, pos);

		}
		else
		{
			type = 2;
			// Any line that does not start with a quote or E" must parse as a long.
			ival = Long.parseLong(line);
		}
	}

	protected void write(BufferedWriter writer) throws IOException
	{
		// The name line is always written as V, then the quoted name.
		String line = "V" + '"' + valueName + '"' + '\n';
		writer.write(line, 0, line.length());
		if (type == 1)
			line = '"' + sval + '"';
		else if (type == 4)
			line = "E\"" + sval + '"';
		else if (type == 2)
			line = Long.toString(ival);
		writer.write(line, 0, line.length());
		writer.write('\n');
	}

	void debugDump()
	{
		// Uses CRLF endings and prints a value line only for types 1 and 2.
		System.out.print("V" + valueName + "\r\n");
		if (type == 1)
			System.out.print('"' + sval + "\"\r\n");
		else if (type == 2)
			System.out.print(Long.toString(ival) + "\r\n");
	}

}
