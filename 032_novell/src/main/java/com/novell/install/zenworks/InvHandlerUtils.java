/*
 * Shared helpers for the Inventory install handlers: file-presence checks, scanning a text file
 * for a matching non-comment line, string splitting and character removal, timestamped backup
 * renames, and lazily created helper objects kept in static fields. Each get...Provider method
 * creates its helper on the first call and returns that same object afterwards, so all callers
 * share one instance per helper. getMatchingLine and getFileDateAndTime pass read errors on to
 * their callers, while the rename and presence checks report failure as false and write debug log
 * lines.
 */
package com.novell.install.zenworks;

import com.novell.application.installwizard.NativeDlls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * <p>
 * Title: InvRemoteManagement Product Install Handler
 * </p>
 * <p>
 * Description:This class contain utility methods for the
 * InvRemoteManagement product
 * </p>
 */
class InvHandlerUtils {
	
	/**
	 * Cached helpers, each null until its provider method first runs.
	 */
	private static ZfDCommon		 commonAPIs;	
	private static NativeDlls		 dllUtils;
	private static FileSystemUtils   fileUtils;
	private static NDSUtils			 dsUtils;
	private static RegistryService   regUtils;	
	private static SybaseService	 dbUtils;	
	private static InvServiceLoader loader;
	  
    //Returns true if all the files represented by names, which are located
	//under the directory represented by parentDir exist.
    public static boolean areAllFilesPresent(File parentDir, String[] names, MessageLog log, String logID) {
		boolean areAllFilesPresent = false;
		if ((parentDir != null) && (names != null)) {
			File fileEntry = null;			
			areAllFilesPresent = true;			
			for (int i = 0; i < names.length; i++) {	
				fileEntry = new File(parentDir, names[i]);
				log.writeToDebugLog("InvHandlerUtils: areAllFilesPresent: Checking for: "+ fileEntry.getAbsolutePath(), logID);					
				if (!fileEntry.exists()) {
					log.writeToDebugLog("InvHandlerUtils: areAllFilesPresent: Check for: "+ fileEntry.getAbsolutePath()+" failed.", logID);								
					areAllFilesPresent = false;					
					break;
				}
			}
		}
		return areAllFilesPresent;
	}

	//Returns true if all the files represented by names, which are located
	//under the directory represented by parentDirPath exist.	
    public static boolean areAllFilesPresent(String parentDirPath, String[] names, MessageLog log, String logID) {
		boolean areAllFilesPresent = false;
		if ((parentDirPath != null) && (names != null)) {
			File parentDir = new File(parentDirPath);			
			areAllFilesPresent = areAllFilesPresent(parentDir, names, log, logID);
		}
		return areAllFilesPresent;
	}

	/**
	 * If the ZfDCommon constructor throws InstallException, the error is logged and null is
	 * returned. The field stays null, so the next call tries to create the object again.
	 */
	public static ZfDCommon getCommonAPIsProvider(MessageLog log) {
		if (commonAPIs == null) {
			try {
				commonAPIs = new ZfDCommon();
			} catch (InstallException ex) {
				log.writeToDebugLog("InvHandlerUtils: Exception creating common APIs object: " + ex.getErrorCode(), "Inventory DBInstallHandler",
						ex.getRootException());
			}
		}
		return commonAPIs;
	}

	public static SybaseService getDBUtilsProvider() {
		if (dbUtils == null) {
			dbUtils = new SybaseService();
		}
		return dbUtils;
	}

	public static NDSUtils getDSUtilsProvider() {
		if (dsUtils == null) {
			dsUtils = new NDSUtils();
		}
		return dsUtils;
	}

	public static NativeDlls getDllUtilsProvider() {
		if (dllUtils == null) {
			dllUtils = new NativeDlls();
		}
		return dllUtils;
	}

	// Utility method
	public static GregorianCalendar getFileDateAndTime(String fileName, MessageLog log) throws Exception {
		GregorianCalendar calendar = null;
		Properties props = new Properties();
		InputStream in = log.getClass().getResourceAsStream(fileName);
		try {
			props.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
		
		int year = (new Integer(props.getProperty("Year"))).intValue();
		int month = (new Integer(props.getProperty("Month"))).intValue();
		int day = (new Integer(props.getProperty("Day"))).intValue();
		int hour = (new Integer(props.getProperty("Hour"))).intValue();
		int minute = (new Integer(props.getProperty("Minute"))).intValue();
		int second = (new Integer(props.getProperty("Second"))).intValue();

		calendar = new GregorianCalendar(year, month, day, hour, minute, second);
		return calendar;
	}
	
	public static FileSystemUtils getFileUtilsProvider() {
		if (fileUtils == null) {
			fileUtils = new FileSystemUtils();
		}
		return fileUtils;
	}

	/**
	 * Builds "<product name>_<prefix>" from InstallHandlerConstants.PRODUCT_NAME_MAP. productIndex
	 * must be a valid index into that array, or ArrayIndexOutOfBoundsException is thrown.
	 */
	public static String getKeyForProduct(String prefix, int productIndex) {
		StringBuffer key = new StringBuffer().append(InstallHandlerConstants.PRODUCT_NAME_MAP[productIndex]);
		key.append('_');
		key.append(prefix);
		return key.toString();
	}

	/**
	 * Any exception from FileListsProperties is logged and becomes a null result, so callers must
	 * check for null.
	 */
	public static String[] getList(String key, MessageLog log) {
		String[] list = null;
		try {
			list = FileListsProperties.getInstance().getList(key);
		} catch (Exception ex) {
			log.writeToDebugLog("InvHandlerUtils: Exception in getList for key: " + key, "InvRM InstallHandler", ex);
		}
		return list;
	}
	
	/**
	 * Returns the first line that is not blank, not commented, starts with lineStartStr and ends
	 * with lineEndStr, trimmed and lower-cased; returns null if no line matches. Matching ignores
	 * case. If both bounds are null, the file is never opened, and a single null bound becomes ""
	 * and matches anything. Example: start "load" and end ".nlm" match "  LOAD DBSRV7.NLM" and
	 * return "load dbsrv7.nlm".
	 */
	public static String getMatchingLine(String path, String lineStartStr, String lineEndStr) throws IOException {		
		String matchedLine = null;	
		if ((lineStartStr == null) && (lineEndStr == null)) {
			return matchedLine;
		}
		if (lineStartStr == null) {
			lineStartStr = "";
		} else {
			lineStartStr = lineStartStr.toLowerCase();
		}
		if (lineEndStr == null) {
			lineEndStr = "";
		} else {
			lineEndStr = lineEndStr.toLowerCase();
		}
		FileReader fReader = null;
		BufferedReader bReader = null;
		try {			
			fReader = new FileReader(path);
			bReader = new BufferedReader(fReader);
			String line = null;			
			String lineBody = null;			
			line = bReader.readLine();
			while (line != null) {
				if (!isLineCommented(line)) {
					lineBody = line.trim().toLowerCase();
					if ((lineBody.length() > 0) && (lineBody.startsWith(lineStartStr))
					        && (lineBody.endsWith(lineEndStr))) {
						matchedLine = lineBody;
						break;
					}
				}
				line = bReader.readLine();
			}
		} finally {			
			// Closing the BufferedReader also closes the FileReader it wraps.
			if (bReader != null) {
				bReader.close();
			}
		}
		return matchedLine;
	}

	/**
	 * Cuts the path at the last File.separatorChar. With '/' as the separator, "a/b/c.txt" gives
	 * "a/b" and "a/b/" also gives "a/b". A path with no separator is returned unchanged, and a
	 * null path throws NullPointerException.
	 */
	public static String getParentOfLocalPath(String localPath) {
		String parentPath = localPath;
		int pos = localPath.lastIndexOf(File.separatorChar);
		if (pos != -1) {
			parentPath = localPath.substring(0, pos);
		}
		return parentPath;
	}

	public static RegistryService getRegistryUtilsProvider() {
		if (regUtils == null) {
			regUtils = new RegistryService();
		}
		return regUtils;
	}	
	
	public static InvServiceLoader getServiceLoader() {
		if (loader == null) {
			loader = new InvServiceLoader();
		}
		return loader;
	}	
	
	/**
	 * Comment prefixes are compared against the trimmed, lower-cased line, so a COMMENT_STRINGS
	 * entry only matches if it is written in lower case. Null and blank lines count as not
	 * commented.
	 */
	public static boolean isLineCommented(String line) {
		if (line == null) {
			return false;
		}
		String workLine = null;
		String comment = null;
		boolean isCommented = false;		
		workLine = line.trim().toLowerCase();
		if (workLine.length() > 0) {
			for (int i = 0; i < InstallHandlerConstants.COMMENT_STRINGS.length; i++) {
				comment = InstallHandlerConstants.COMMENT_STRINGS[i];		
				if (workLine.startsWith(comment)) {
					isCommented = true;
					break;
				}
			}
		}
		return isCommented;
	}

	/**
	 * A null or blank input yields null rather than an empty array. StringTokenizer treats each
	 * character of delim as a separator and skips empty tokens, so "a,,b" split on "," gives
	 * {"a","b"}.
	 */
	public static String[] parseList(String token, String delim) {		
		if ((token == null) || (token.trim().length() <= 0)) {
			return null;
		}
		StringTokenizer tokenizer = new StringTokenizer(token, delim);
		int noOfTokens = tokenizer.countTokens();
		String tokens[] = new String[noOfTokens];
		for (int i = 0; i < noOfTokens; i++) {
			tokens[i] = tokenizer.nextToken();
		}
		return tokens;
	}

	/**
	 * Removes every occurrence of charToRemove, not only the first, so "a-b-c" becomes "abc". The
	 * first loop copies everything before the first hit found by indexOf, and the second loop
	 * copies the rest while skipping further hits; k counts the characters kept.
	 */
	public static String removeChar(String str, char charToRemove) {
		// Method to remove a character from a given String
		int pos1 = str.indexOf(charToRemove);
		if (pos1 == -1) {
			// removeChar not found in the given string
			return str;
		}
		char[] charArr = str.toCharArray();
		char[] appenderArr = new char[charArr.length];
		int k = 0;
		for (int i = 0; i < pos1; i++) {
			appenderArr[k++] = charArr[i];
		}
		for (int i = (pos1 + 1); i < charArr.length; i++) {
			if (charArr[i] != charToRemove) {
				appenderArr[k++] = charArr[i];
			}
		}
		return new String(appenderArr, 0, k);
	}

	/**
	 * Renames the file in place by appending ".zenbkp" and a month.day.year_hour.minute.second
	 * stamp with no zero padding. Calendar.HOUR uses the 12-hour clock, so 15:05:09 appears as
	 * 3.5.9. Returns the result of File.renameTo, so a failure gives false rather than an
	 * exception. Two calls within the same second build the same target name.
	 */
	public static boolean rename(File file, MessageLog log) {
		Calendar calendar = new GregorianCalendar();
		int month = calendar.get(Calendar.MONTH) + 1;
		
		StringBuffer name = new StringBuffer(String.valueOf(month));
		name.append(".");
		name.append(calendar.get(Calendar.DAY_OF_MONTH));
		name.append(".");
		name.append(calendar.get(Calendar.YEAR));
		name.append("_");
		name.append(calendar.get(Calendar.HOUR));
		name.append(".");
		name.append(calendar.get(Calendar.MINUTE));
		name.append(".");
		name.append(calendar.get(Calendar.SECOND));
		
		String path = file.getAbsolutePath();

		log.writeToDebugLog("InvHandlerUtils: rename: Path: " + path 
		        + ", Time: " + name.toString(), "Inventory InvServerInstallHandler");

		// Both inserts go at position 0, so the path ends up first: path + ".zenbkp" + stamp.
		name.insert(0, ".zenbkp");
		name.insert(0, path);
		return file.renameTo(new File(name.toString()));
	}
	
	/**
	 * Uses the same stamp and naming as the File overload, but builds the name from path as given
	 * rather than its absolute form, so a relative path is resolved against the working directory.
	 */
	public static boolean rename(String path, MessageLog log) {
		Calendar calendar = new GregorianCalendar();
		int month = calendar.get(Calendar.MONTH) + 1;
		
		StringBuffer name = new StringBuffer(String.valueOf(month));
		name.append(".");
		name.append(calendar.get(Calendar.DAY_OF_MONTH));
		name.append(".");
		name.append(calendar.get(Calendar.YEAR));
		name.append("_");
		name.append(calendar.get(Calendar.HOUR));
		name.append(".");
		name.append(calendar.get(Calendar.MINUTE));
		name.append(".");
		name.append(calendar.get(Calendar.SECOND));
		
		log.writeToDebugLog("InvHandlerUtils: rename: Path: " + path 
		        + ", Time: " + name.toString(), "Inventory InvServerInstallHandler");

		name.insert(0, ".zenbkp");
		name.insert(0, path);		
		File newFile = new File(name.toString());
		File oldFile = new File(path);
		return oldFile.renameTo(newFile);
	}
}
