/*
 * Rewrites an SQL template file into text by tokenizing it and replacing placeholder words.
 * setOrdinary configures the tokenizer so spaces, tabs, line ends and punctuation come back as
 * tokens. morph then rebuilds the text token by token, substituting the class id, parent, oid,
 * table name and old class id it is given.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;

/**
 * This class makes a serial sql file from the sql files using
 * java specific constructs.
 */
public class ScriptMaker extends StreamTokenizer {

	StringBuffer sb = new StringBuffer();
	private final FileReader reader;
	/**
	 * Each character listed here is emitted as itself. '/' is among them, so it passes through
	 * instead of starting a comment.
	 */
	final char[] ORDINARIES = { '{', '}', '(', ')', '$', ',', '_', '=', ';', ':', '<', '>', '#', '*', '-', '/', '+', '"', '%', '!', '|', '\t' };
	char[] eol = { '\n' };
	String EOL = new String(eol);

	public ScriptMaker(String name) throws FileNotFoundException, IOException {
		this(new FileReader(name));
	}

	private ScriptMaker(FileReader reader) {
		super(reader);
		this.reader = reader;

		setOrdinary();
		sb.setLength(0);
	}

	private String asIs() {
		for (int i = 0; i < ORDINARIES.length; i++) {
			if (ORDINARIES[i] == ttype)
				return String.valueOf((char)ttype);
		}

		return null;
	}

	private String getDefault() {
		String asIsString = null;

		if ( (asIsString = asIs()) != null) 
			return asIsString;

		switch (ttype) {
			case TT_EOL:
				return EOL;

			case TT_NUMBER:
				// The number is cast to long, so "3.5" is written as "3".
				return String.valueOf((long)nval);

			case TT_WORD:
				return sval;

			case '\'':
				// The tokenizer strips the single quotes from a quoted string, so they are put
				// back here.
				return "'" + sval + "'";

			case ' ':
				return " ";

			case '^':
				return "";
				
			default:
				// A character not handled above gives null, and morph then fails on equals and
				// returns null through its catch.
				System.out.println("Null replaced character->" + ttype + " " + (char)ttype);
				return null;
		}
	}

	public String morph(int classId, String parentClassId, String oid, int oldClassId, String tableName) {

		try {
			while (true) {
				if (nextToken() == StreamTokenizer.TT_EOF)
					break;

				switch (ttype) {

					case TT_WORD:
						if (sval.equals("thisClassId"))
							sb.append(classId);

						else if (sval.equals("parentClassNumber"))
							sb.append(parentClassId);

						else if (sval.equals("thisOid"))
							sb.append(oid);

						else if (sval.equals("thisClassName"))
							sb.append("'" + tableName + "'");

						else if (sval.equals("oldClassId"))
							sb.append(oldClassId);

						else 
							sb.append(sval);
						break;

					default:
						String returnValue = getDefault();
						// Quoted placeholders arrive whole, so 'thisOid^ff' with oid "12" becomes
						// '12ff'.
						if (returnValue.equals("'thisOid'"))
							sb.append("'" + oid + "'");
						else if (returnValue.equals("'thisOid^ff'"))
							sb.append("'" + oid + "ff'");
						else
							sb.append(returnValue);
						break;
				}
				
			}	
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			try {
				reader.close();
			}
			catch (IOException e) {
			}
		}

		// The text accumulates in sb, which nothing here resets between calls.
		return sb.toString();
	}

	private void setOrdinary() {
		parseNumbers();
		// '\r' stays whitespace and is dropped, while '\n' becomes a TT_EOL token because of
		// eolIsSignificant.
		quoteChar('\'');
		ordinaryChar(' ');
		eolIsSignificant(true);
		for (int i = 0; i < ORDINARIES.length; i++) {
			ordinaryChar(ORDINARIES[i]);
		}
	}
}
