/*
 * Merges the value "zfd" into one key of a Java properties file, creating the file if it is
 * missing. An absent key becomes "zfd" and "zfs" becomes "both", and both are written back. "zfd"
 * or "both" return at once and leave the file untouched, and any other value is written back
 * unchanged. main runs the merge for two keys on one fixed path.
 */
package com.novell.install.zenworks;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class InvRMCommon
{

	/**
	 * Treats null and the empty string as invalid; whitespace such as " " still passes.
	 */
	public static boolean isValid(String value)
	{
		if (value == null) 
			return false;
		if (value.equals("")) 
			return false;
		return true;
	}

	// returns false only when reading or writing the file fails with an IOException
	public static boolean createQueryProperties(String filePath, String strInstallationType)
	{
		Properties p = new Properties();
		FileInputStream fis = null;
		FileOutputStream fos = null;

		
		boolean returnValue = true;

		try
		{
			System.out.println("In createQueryProperties");
			// Load the contents of Query.properties if it exists
			fis = new FileInputStream(filePath);
			p.load(fis);
			if (fis != null)
				fis.close();
		}
		catch(FileNotFoundException fnfe)
		{
			// A missing file is not an error: the properties stay empty, so the key counts as
			// absent and the write below creates the file.
			System.out.println("FileNotFoundException thrown");
		}
		catch(java.io.IOException io)
		{
			System.out.println("IOException thrown. Returning");
			try
			{
				if (fis != null)
					fis.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
			// Returning before the write keeps an unreadable file from being replaced by empty or
			// partial properties.
			return false;
		}
		catch(Exception e)
		{
			System.out.println("Exception");
			e.printStackTrace();
		}

		try
		{
			String value = p.getProperty(strInstallationType);
			if (value == null)
				p.setProperty(strInstallationType, "zfd");
			else
			{
				if (value.equalsIgnoreCase("zfd"))
					return true;
				if (value.equalsIgnoreCase("both"))
					return true;
				if (value.equalsIgnoreCase("zfs"))
					p.setProperty(strInstallationType, "both");
			}
			// Opening with append false truncates the file, and store then writes back every
			// loaded key, not only the changed one.
			fos = new FileOutputStream(filePath, false);

			// Now, write the file with the updated property
			p.store(fos, null);
		}
		catch(java.io.IOException io)
		{
			System.out.println("IOException while writing to query.properties");
			io.printStackTrace();
			return false;
		}
		catch(Exception e)
		{
			System.out.println("Exception");
			e.printStackTrace();
		}
		finally 
		{
			try 
			{
				// Finally block executes even if there was an exception thrown by the try block 
				if (fis != null)
					fis.close();

				if (fos != null)
					fos.close();
			} 
			catch (IOException ioe)
			{
				System.out.println("IOException thrown");
				ioe.printStackTrace();
			}
		}

		return returnValue;
	}
	public static void main(String[] args)
	{
		createQueryProperties("F:\\P1Install\\Query.properties", "rmver");

		createQueryProperties("F:\\P1Install\\Query.properties", "insver");

	}

}
