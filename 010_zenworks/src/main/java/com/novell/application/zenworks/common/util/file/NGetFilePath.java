package com.novell.application.zenworks.common.util.file;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NGetFilePath
{
	/**
	 * Class path entries are searched in order. The directory of the first match is returned with
	 * a trailing separator, or "" when nothing matches.
	 */
	public static String getPathTo (String fileName, boolean checkJars)
	{
		String fileDir = "";

		String pathSeparator = System.getProperties().getProperty("path.separator");
		String classPath = System.getProperties().getProperty("java.class.path");
		
		StringTokenizer nodes = new StringTokenizer(classPath, pathSeparator);
		while(nodes.hasMoreTokens())
		{
			String currNode = nodes.nextToken();
			fileDir = checkPath(currNode, fileName, checkJars);
			if(fileDir != null && fileDir.length() > 0)
			{
				// The file name is dropped and the separator kept, so "/a/b/c.jar" becomes
				// "/a/b/". For an archive match this is the archive's directory.
				int lastSlash = fileDir.lastIndexOf(fileSeparator);
				if (lastSlash != -1)
				{
					fileDir = fileDir.substring(0,lastSlash + 1);
				}
				break;
	}
		}

		return fileDir;
	}

	/**
	 * A static function that returns the directory containing the short file name passed
	 * as an argument. This function simply calls getPathTo(String, boolean) with an argument of false;
	 */
	public static String getPathTo (String fileName)
	{
		return getPathTo(fileName,false);
	}

	/**
	 * A function that checks the path passed in to see if it contains the file. It checks
	 * all directories and sub directories below the path, but has no code to prevent going
	 * above the passed in path. If checkJars is true, it also looks inside zip and jar files,
	 * otherwise it only compares their names.
	 */
	protected static String checkPath(String path, String fileName, boolean checkJars)
	{
		String res = "";
		File topPath = new File(path);
		// process if this is a directory
		if(topPath.isDirectory())
		{
			String abPath = topPath.getAbsolutePath();
			// If root path ends in dot, remove it.
			if (abPath.endsWith(fileSeparator + "."))
				abPath = abPath.substring(0,abPath.length() - 1);

			// Add a separator to the end of the path if there is not one.
			if (!abPath.endsWith(fileSeparator))
				abPath += fileSeparator;
	
			// If it ends in a colon and the file separator, then it is a drive root (c:/)
			if (abPath.endsWith(":" + fileSeparator))
				// c:/ is not a valid path to check for the file.
				return null;
				
			// list returns null for an unreadable directory, and the loop guard treats that as
			// empty.
			String[] lst = topPath.list();
			for(int i = 0; lst != null && i < lst.length; i++)
			{
				File tf = new File(abPath + lst[i]);
				// if this too is a directory, recurse
				if(tf.isDirectory())
				{
					res = checkPath(tf.getAbsolutePath(),fileName,checkJars);
					// The search is depth-first, so a match in an earlier subdirectory wins over
					// later entries.
					if (res.length() > 0)
						return(res);
				}
				// Else if this is not a directory and if it matches the file name
				else if(fileName.equals(tf.getName()))
				{
					res = tf.getAbsolutePath();
					break;
				}
			}
		}
		else
		{
			// If this is a zip file then we should check for files in the zip file.
			if (checkJars && isZipOrJarFile(topPath))
				res = checkZipFile(fileName,topPath);
			else if(fileName.equals(topPath.getName()))
			{
				res = topPath.getAbsolutePath();
	}

		}
		
		return(res);
	}

	protected static String checkZipFile(String fileName, File file)
	{
		String res = "";
		ZipFile theFile = null;
		try
		{
			theFile = new ZipFile(file);
			Enumeration enumeration = theFile.entries();
			while(enumeration.hasMoreElements())
			{
				ZipEntry theEntry = (ZipEntry) enumeration.nextElement();
				// Only the last path component of each entry is compared; any error opening or
				// reading the archive gives "".
				if(fileName.equals(getFileNameFromPath(theEntry.getName())))
				{
					res = file.getAbsolutePath();
					break;
				}
			}
		}
		catch(Exception ex)
		{/* Do nothing */}
		finally
		{
			if (theFile != null)
				try { theFile.close(); } catch(Exception ex) {/* Do nothing */}
		}

		return(res);
	}

	protected static String getFileNameFromPath(String path)
	{
		// Zip entry names normally use '/'; '\\' is tried only when no '/' is present.
		int lastSlash = path.lastIndexOf('/');
		if(lastSlash == -1)
			lastSlash = path.lastIndexOf('\\');

		if(lastSlash != -1)
		{
			String fname = path.substring(lastSlash + 1);
			return(fname);
		}
		else
			return(path);
	}

	/**
	 * Simple function returns true if the file passed in is a zip file.
	 */
	protected static boolean isZipOrJarFile(File file)
	{
		// The file counts as an archive only if ZipFile can open it, whatever its extension.
		boolean isZip = true;
		try
		{
			new ZipFile(file).close();
		}
		catch(Exception ze)
		{
			isZip = false;
		}

		return (isZip);
	}

	/** The platform's file separator */
	protected final static String fileSeparator =  System.getProperties().getProperty("file.separator");
}
