/*
 * Reads one storer work directory. getListOfFiles must run first: it loads the settings of one
 * .prp file into fields that the getters then return, and it returns the names of the .str files
 * found there. deletepropfile removes all .prp files from that directory.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;



public class TempDirReader
{


	private File file,prop_file;
	private Properties prop;
	private String zipFileName = null;
	private String servicedn;
	private String storedStatus;
	private String scheduletime;

	private String serverNameInTheZipFileName = null;
	private String serverNameInsidePrpFile = null;
	private boolean treeCrossedFirstTime = false;

	public TempDirReader(File file1)
	{
		file = file1;
	}
	/**
	 * Deletes every .prp file in the directory. A file that fails to delete is ignored.
	 */
	public void deletepropfile()
	{
		FilenameFilter filter = new  FilenameFilter()
		{
			public boolean accept(File file1, String str1)
			{
				return(str1.endsWith(".prp") || str1.endsWith(".prp"));
			}
		};
		String[] filenames = null;
		filenames = file.list(filter);
		if((filenames ==null) || (filenames.length == 0))
			return;

		for(int i = 0; i < filenames.length; i++)
		{
			prop_file = new File(file,filenames[i]);
			prop_file.delete();
		}
	}

	public String[] getListOfFiles()
	{

		FilenameFilter filter = new  FilenameFilter()
		{
			public boolean accept(File file1, String str1)
			{
				return(str1.endsWith(".prp") || str1.endsWith(".prp"));
			}
		};
		String[] filenames = null;
		filenames = file.list(filter);

		// Only the first name that File.list returns is loaded, and that order is not fixed. If
		// loading fails, the exceptions are swallowed and the fields keep their earlier values.
		if((filenames != null) && (filenames.length != 0))
		{
			prop = new Properties();
			prop_file = new File(file,filenames[0]);


			try
			{
				InputStream in1 = new FileInputStream(prop_file);
				try
				{
					prop.load(in1);
				}
				finally
				{
					in1.close();
				}
				servicedn = prop.getProperty("ServiceDN");
				storedStatus = prop.getProperty("StoredStatus");
				scheduletime = prop.getProperty("ScheduleTime");
				zipFileName = prop.getProperty("OuterZipFileName");
				serverNameInTheZipFileName = prop.getProperty("ServerNameInTheZipFileName");
				serverNameInsidePrpFile = prop.getProperty("ServerName");
				// The flag is set only when all three names are present. It is true when the
				// server name in the zip name differs from the one in the .prp file
				// (case-insensitively) and the .prp one matches this server. Otherwise the flag
				// keeps its old value.
				if((serverNameInTheZipFileName != null) && (serverNameInsidePrpFile != null) && (StorerServiceInit.inv_server_name != null))
				{
					if(!(serverNameInTheZipFileName.equalsIgnoreCase(serverNameInsidePrpFile)))
					{
						if(serverNameInsidePrpFile.equalsIgnoreCase(StorerServiceInit.inv_server_name))
						{
							treeCrossedFirstTime= true;
						}
						else
						{
							treeCrossedFirstTime = false;
						}
					}
					else
					{
						treeCrossedFirstTime = false;
					}

				}


			}
			catch(FileNotFoundException e1)
			{
			}
			catch (IOException e2)
			{ }
		}

		filenames = null;

		filter = new  FilenameFilter()
		{
			public boolean accept(File file1, String str1)
			{
				return(str1.endsWith(".str") || str1.endsWith(".STR"));
			}
		};
		// Returns null if the directory cannot be listed, or an empty array if there are no .str
		// or .STR files.
		filenames = file.list(filter);
		return filenames;
	}

	public long getScheduleTime()
	{
		// Throws NumberFormatException if ScheduleTime was absent or not numeric.
		return Long.parseLong(scheduletime);
	}
	public String getServerNameInTheZipFileName()
	{
		return serverNameInTheZipFileName;
	}
	public String getServerNameInsidePrpFile()
	{
		return serverNameInsidePrpFile;
	}
	public String getServiceDN()
	{
		return servicedn;
	}
	/**
	 * Returns -1 when StoredStatus is missing or not an integer.
	 */
	public int getStoredStatus()
	{
		int status = -1;
		try
		{
			status = Integer.parseInt(storedStatus);
		}
		catch(Exception e)
		{
			System.out.println("Invalid Stored Status(But the file is going to be processed)="+storedStatus);
		}
		return status;
	}
	public String getZipFileName()
	{
		return zipFileName;
	}
	public boolean isTreeCrossedFirstTime()
	{
		return treeCrossedFirstTime;
	}
}
