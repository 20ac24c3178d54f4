package com.novell.zenworks.zdc.utils;

import java.io.File;
import java.util.zip.ZipEntry;

/**
 * FilenameUtil provides static utiltity methods
 * for managing filenames across different platforms.
 * 
 */
public class FilenameUtil {
	/**
	 * This evaluator is one static shared by the whole process. Each setFilenameAcceptPattern call
	 * replaces it, so the last pattern set applies to every later acceptFilename call.
	 */
	private static WildcardEvaluator evaluator = null;
	
	/**
	 * Replaces all "/" and "\" characters in the path with the
	 * File.separator character for the context you are running in.
	 * 
	 * @param path The path to be converted
	 * @return The converted path
	 */
	public static String convertPath(String path) {
		return convertPath(path, File.separatorChar);
	}
	
	/**
	 * Replaces all "/" and "\" characters with the
	 * <code>separatorChar</code> character.
	 * 
	 * @param path The path to be converted
	 * @param separatorChar The <code>char</code> you want to
	 * replace all '/' and '\' characters with
	 * @return The converted path
	 */
	public static String convertPath(String path, char separatorChar) {
		String newpath = null;
		if (path != null) {
			// Both separators are replaced before trimming, so " \a/b " with '/' gives "/a/b". A
			// null path returns null instead of throwing.
			newpath = path.replace('/', separatorChar).replace('\\', separatorChar).trim();
		}
		return newpath;
	}
	
	/**
	 * Takes a given ZipEntry and converts it to a lower case String representing the relative
	 * path of the ZipEntry.
	 * 
	 * This method replaces all '\' characters with '/' characters, so that all
	 * ZipEntry's have the same format.  For example, given two ZipEntry's
	 * entry\data or entry/data, this method will return 'entry/data' for both
	 * ZipEntry's.
	 * 
	 * @param entry The ZipEntry to be normalized
	 * @return The normalized path for a ZipEntry
	 */
	public static String normalizeZipEntryPath(ZipEntry entry) {
		// Lowercasing makes entries that differ only in case normalize to the same path:
		// "Entry\Data" becomes "entry/data". Directory entries keep their trailing "/". A null
		// entry gives null.
		return (entry != null ? entry.getName().toLowerCase().replace('\\', '/') : null);
	}
	
	/**
	 * Gets the full path to a given file using File.separatorChar.
	 * 
	 * @param dir The path to the File
	 * @param chunks The file names as they appear in the File's path.  You can supply
	 * as many chunks as you need.
	 * @return The full path to the given file
	 */
	public static String buildFilePath(File dir, String... chunks) {
		// dir must be non-null. A relative dir is resolved against the current working directory
		// before the chunks are appended.
		return buildFilePath(dir.getAbsolutePath(), chunks);
	}
	
	/**
	 * Gets the full path to a given file using File.separatorChar.  For example,
	 * given 'C:\work' and 'test', 'abc.txt', this method returns 'C:\work\test\abc.txt'.
	 * 
	 * @param dir The path to the file.  This is required.
	 * @param chunks The file names as they appear in the File's path.  You can supply
	 * as many chunks as you need.
	 * @return The full path to the given file
	 */
	public static String buildFilePath(String dir, String... chunks) {
		// A null dir throws NullPointerException here.
		StringBuilder fullpath = new StringBuilder(dir);
		if (chunks != null && chunks.length > 0) {
			for (int i = 0; i < chunks.length; i++) {
				// A separator goes before every chunk whether or not dir already ends with one:
				// "C:\work\" plus "a" gives "C:\work\\a". A null chunk is appended as the text
				// "null".
				fullpath.append(File.separatorChar);
				fullpath.append(chunks[i]);
			}
		}
		return fullpath.toString();
	}
	
	/**
	 * Sets the acceptance criteria for filenames.  To use a different delimiter
	 * for wildcard patterns, refer to
	 * {@link #setFilenameAcceptPattern(String, char) }.
	 * 
	 * @param include
	 *            The filename filtering pattern for things such as, .txt or test.
	 *            For example, '*.txt|*config|cnf|logs'
	 */
	public static void setFilenameAcceptPattern(String include) {
		evaluator = new WildcardEvaluator(include);
	}
	
	/**
	 * Sets the acceptance criteria for filenames.
	 * 
	 * @param include
	 *            The filename filtering pattern for things such as, .txt or test.
	 *            For example, '*.txt|*config|cnf|logs'
	 * @param token
	 *               The character you want to use between the wildcard patterns
	 */
	public static void setFilenameAcceptPattern(String include, char token) {
		evaluator = new WildcardEvaluator(include, token);
	}
	
	/**
	 * Sets the acceptance criteria for filenames and excludes filenames that
	 * match the exclude criteria.  If you want to use a different 
	 * delimiter, refer to
	 * {@link #setFilenameAcceptPattern(String, String, char) }
	 *
	 * @param include
	 *            The filename filtering pattern for things such as, .txt or test.
	 *            For example, '*.txt|*config|cnf|logs'
	 *            
	 * @param exclude
	 *            If the filename contains the specified pattern, it will be excluded
	 *            For example, '*jilmbiklasj|*log'  
	 */
	public static void setFilenameAcceptPattern(String include, String exclude) {
		evaluator = new WildcardEvaluator(include, exclude);
	}
	
	/**
	 * Sets the acceptance criteria for filenames and excludes filenames that
	 * match the exclude criteria.
	 *
	 * @param include
	 *            The filename filtering pattern for things such as, .txt or test.
	 *            For example, '*.txt|*config|cnf|logs'
	 *            
	 * @param exclude
	 *            If the filename contains the specified pattern, it will be excluded
	 *            For example, '*jilmbiklasj|*log'
	 *            
	 * @param token
	 *            The character you want to use between the wildcard patterns
	 */
	public static void setFilenameAcceptPattern(String include, String exclude, char token) {
		evaluator = new WildcardEvaluator(include, exclude, token);
	}
	
	/**
	 * Checks the acceptance criteria of the filenames and tells you whether or
	 * not this filename is acceptable or not.
	 * 
	 * @param name
	 *            The filename that will be checked against the
	 *            acceptance criteria.
	 * @return True if the given filename is accepted by the configured patterns.
	 */
	public static boolean acceptFilename(String name) {
		// acceptFilename cannot run until a pattern has been set; it throws an unchecked exception
		// rather than returning false.
		if (evaluator == null) {
			throw new RuntimeException("You must call setFilenameAcceptPattern() before acceptFilename()");
		}
		return evaluator.accept(name);
	}
}
