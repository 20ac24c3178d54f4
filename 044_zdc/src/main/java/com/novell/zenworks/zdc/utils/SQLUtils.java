package com.novell.zenworks.zdc.utils;

import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.db.DBAdapterFactory;
import com.novell.zenworks.zdc.db.DatabaseConnector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * SQLUtils provides utility methods for managing SQL data.  Mainly it provides functions
 * to help generalize the verification of the contents of embedded SQL files that differ in
 * format per database type and/or ZCM version.
 */
public class SQLUtils {
	
	/**
	 * Normalizes SQL data.  A line of data will be
	 * <li>trimmed for spaces on both ends</li> <li>removed if it starts with <code>'--'</code></li> 
	 * <li>have all white spaces removed</li>
	 * @param data The SQL data that will be normalized - this data will not be modified
	 * @return A normalized SQL String that will only exist on one line.
	 */
	public static String normalize(String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		
		// The quoted, schema-qualified prefix for the current DB user; for user zen this is "zen".
		String userName = "\"" + DatabaseConnector.INSTANCE().getDBUserName() + "\".";
		StringBuilder sb = new StringBuilder();
		try {
			BufferedReader br = new BufferedReader(new StringReader(data));
			
			String line;
			for (line = br.readLine(); line != null; line = br.readLine()) {
				line = line.trim();
				
				//Ignore comments
				if (line.startsWith("--")) {
					continue;
				}
				
				if (line.contains(userName)) {
					// Removes the prefix wherever it appears on the line: "zen".T( becomes T(.
					line = line.replace(userName, "");
				}
				
				// Lines are joined with no separator, so the result is one line. Lines emptied by
				// normalization add nothing.
				line = normalizeLine(line);
				if (line != null && line.length() > 0) {
					sb.append(line);
				}
			}
		} catch (IOException e) {
			// Return what has been normalized so far
		}
		return sb.toString();
	}
	
	public static String fixForSybase12(String line) {
		//Sybase converts all instances of '()' to '(*)'
		if (!line.contains("create ") && line.contains("()")) {
			line = line.replace("()", "(*)");
		}
		String userName = DatabaseConnector.INSTANCE().getDBUserName() + ".";
		String[][] find_replace = new String[][] {
			{userName, "zenadmin."},
			{"\\\\\\\\", "\\\\"},
			{"double", "real"},
		};
		// Replacements run in array order and touch every occurrence, including inside identifiers
		// such as "double".
		for (String[] pair : find_replace) {
			if (line.contains(pair[0])) {
				line = line.replace(pair[0], pair[1]);
			}
		}
		return line;
	}
	
	public static String fixForMssql(String line) {
		ArrayList<String> schemas = DatabaseConnector.INSTANCE().getDBSchemas();
		for (int i = 0; i < schemas.size(); i++) {
			// Schemas whose names start with "db_", and "sys", are left alone.
			if (schemas.get(i).startsWith("db_") || schemas.get(i).equals("sys")) {
				continue;
			}
			/* Convert
			 * '[schema].[object]'
			 * back to
			 * 'schema.object'
			 * and then drop the schema prefix
			 */
			String decoratedStr = "[" + schemas.get(i) + "].[";
			String str = schemas.get(i) + ".";
			
			if (line.contains(decoratedStr)) {
				line = filterDelimiter(decoratedStr, str, line);
			}
			
			// Removing a prefix can join text into a new occurrence, so this repeats until none
			// remain.
			while (line.contains(str)) {
				line = line.replace(str, "");
			}
		}		
		return line;
	}
	
	public static String filterDelimiter(String decoratedString, String replacement, String line) {
		while (line.contains(decoratedString)) {			
			//Replace
			StringBuffer lineBuffer = new StringBuffer(line);
			// "[dbo].[T]" becomes "dbo.T]" and then "dbo.T": the first "]" after the match is
			// deleted. If no "]" follows, indexOf gives -1 and deleteCharAt throws
			// StringIndexOutOfBoundsException.
			int i = lineBuffer.indexOf(decoratedString);
			int j = i + decoratedString.length();
			lineBuffer = lineBuffer.replace(i, j, replacement);
			j = lineBuffer.indexOf("]", i);
			lineBuffer = lineBuffer.deleteCharAt(j);
			line = lineBuffer.toString();
		}
		return line;
	}
	
	public static String fixForOracle(String line) {
		if (line.toUpperCase().trim().startsWith("PROCEDURE") || line.toUpperCase().trim().startsWith("FUNCTION")) {
			// Removes the first two double quotes, for example PROCEDURE "P" becomes PROCEDURE P.
			line = line.replaceFirst("\"", "");
			line = line.replaceFirst("\"", "");
		}
		return line;
	}
	
	private static String normalizeLine(String line) {
		if (line == null || line.length() == 0) {
			return line;
		}
		
		//Ignore comments
		if (line.contains("--")) {
			// Everything after the first "--" is dropped, wherever it appears on the line.
			line = line.substring(0,line.indexOf("--"));
			line = line.trim();
		}
		
		// Ignore database type differences
		if (DBAdapterFactory.DBType.SYBASE == DBAdapterFactory.DBTYPE) {
			line = fixForSybase12(line);
		}
		if (DBAdapterFactory.DBType.SQL_SERVER == DBAdapterFactory.DBTYPE) {
			// Only version strings starting with "11.2" strip every non-system schema. Other
			// versions unwrap only "[dbo].[".
			if (BootConfig.getZCMVersionForZDC().startsWith("11.2")) {
				line = fixForMssql(line);
			} else {
				line = filterDelimiter("[dbo].[", "dbo.", line);
			}
		}
		
		if (DBAdapterFactory.DBType.ORACLE == DBAdapterFactory.DBTYPE) {
			line = fixForOracle(line);
		}
		
		// Remove all whitespaces
		line = line.replaceAll("\\s+", "");
		return line;
	}
}
