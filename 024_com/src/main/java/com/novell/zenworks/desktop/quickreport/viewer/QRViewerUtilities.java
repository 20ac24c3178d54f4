package com.novell.zenworks.desktop.quickreport.viewer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;

/**
 * QRViewerUtilities contains methods to get paths to the log and template
 * directories.
 * 
 */
public class QRViewerUtilities implements QRViewerConstants
{

	/**
	 * Gets the full path to the template directory from the properties file if
	 * it exists otherwise we guess where it is.
	 * 
	 * @return the path
	 */
	public static String getTemplateDirectory()
	{
		String dp = "";
		String javaHome = "";
		
		// A configured TEMPLATE_DIR is returned as is, with no trailing separator added.
		dp = QRViewerProperties.getProperty("TEMPLATE_DIR");

		if (dp == null)
		{
			try
			{
				// Reset so that any exception below returns an empty path. For example, a user.dir
				// with no separator makes substring throw.
				dp = "";
				// A user.dir of C:\qr\bin with separator \ gives C:\qr\reporting\export\.
				javaHome = System.getProperty("user.dir");

				if (javaHome == null)
				{
					javaHome = "";
				}

				// strip the last directory from the working directory path
				dp = javaHome.substring(0, javaHome.lastIndexOf(File.separator)) + File.separator + "reporting\\export" + File.separator;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		return dp;
	}

	/**
	 * Gets the full path to the log directory, which is the same as the
	 * template directory.
	 * 
	 * @return the path
	 */
	public static String getLogDirectory()
	{
		// Logs are written to the same directory as templates.
		return getTemplateDirectory();
	}

	/**
	 * Copies a file from the jar and writes it to disk.
	 * 
	 * @param fromFile
	 *            the file in the jar to copy
	 * @param toFile
	 *            the name of the file to copy to
	 * @return true if copy is successful
	 */
	public static boolean copyFileFromJar(String fromFile, File toFile)
	{
		boolean isSuccess = true;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		int i = -1;

		try
		{
			// The resource name is resolved relative to this class's package unless it starts with
			// "/". The class is looked up once and cached in utilitiesClass.
			bis = new BufferedInputStream(((utilitiesClass == null) ? (utilitiesClass = loadClass("com.novell.zenworks.desktop.quickreport.viewer.QRViewerUtilities")) : utilitiesClass).getResourceAsStream(fromFile));
			bos = new BufferedOutputStream(new FileOutputStream(toFile));

			while ((i = bis.read()) != -1)
			{
				bos.write(i);
			}
		}
		catch (IOException e)
		{
			// The output file was already created, so a failed copy can leave a partial file
			// behind.
			QRViewerProperties.getLogger().log(Level.SEVERE, "" + e);
			isSuccess = false;
		}
		finally
		{
			// A failure while closing is only printed and does not change the returned result.
			try
			{
				if (bis != null)
				{
					bis.close();
				}
				if (bos != null)
				{
					bos.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		return isSuccess;
	}

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
	
	static Class utilitiesClass;
}
