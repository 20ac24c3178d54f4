package com.novell.application.zenworks.util;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.XMLWorker;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * XMLRPCFileBrowserHandler contains public methods available to the xmlrpc client who calls the service 
 * of this namespace extension.
 * The methods list roots, directories and files of the local file system and send back the results
 * in the form of a vector.
 */
public class XMLRPCFileBrowserHandler extends XMLWorker
{
	private final String serviceName = "FileBrowserServer";

    /**
     * Registers all the methods which this web service would provide to the xmlrpc caller. 
     * All these method names registered here should be exported by this web service and 
     * implemented by this web service.
     */
	public XMLRPCFileBrowserHandler() throws Exception
	{
		init(new String[]{"listRoots", "listDirectories", "listFiles", "list", "ping", "getRemoteFileSeparator"}, null);
		Console.Output("XMLRPC File Browser Handler up", Console.LEVEL_TRACE_DEVELOPER);
	}

	/**
	 * XMLRPCFileBrowserHandler is an xmlrpc service whose name is given below. It is 
	 * referred in by the xmlrpc caller while calling the methods exported. 
	 */
	protected String getServiceName()
	{
		return serviceName;
	}

	public Vector listRoots()
	{
		Console.Output("listRoots called", Console.LEVEL_TRACE_DEVELOPER);
		File[] fArray = File.listRoots();
		Vector retV = new Vector(fArray.length);
		for (int i=0; i<fArray.length; i++)
		{
			String thisRoot = fArray[i].toString();
			if (System.getProperty("os.name").equalsIgnoreCase("Netware"))
			{
				//don't show DOS drives on Netware
				if (thisRoot.indexOf(":") != 1)
				{
					Console.Output("--- adding Root drive = " + thisRoot, Console.LEVEL_TRACE_DEVELOPER);
					retV.addElement(thisRoot);
				}
				else
					Console.Output("Throwing out DOS drive on Netware.  Root Drive = " + thisRoot, Console.LEVEL_TRACE_DEVELOPER);
			}
			else
			{
				//on Windows systems, we want to filter out the floppy drives
				if (thisRoot.startsWith("A:") || thisRoot.startsWith("B:"))
				{
					Console.Output("Throwing out floppy drive.  Root Drive = " + thisRoot, Console.LEVEL_TRACE_DEVELOPER);
					continue;
				}

				//on other systems, filter out drives that the device reports no files for (e.g.: "Unable to Read Drive")
				String[] thisDriveContents = fArray[i].list();
				if ((thisDriveContents != null) && (thisDriveContents.length > 0))
				{
					Console.Output("--- adding Root drive = " + thisRoot, Console.LEVEL_TRACE_DEVELOPER);
					retV.addElement(thisRoot);
				}
			}
		}
		return retV;
	}

	public Vector listDirectories(String path)
	{
		Console.Output("listDirectories called for " + path, Console.LEVEL_TRACE_DEVELOPER);
		File[] fArray = new File(path).listFiles();
		if (fArray == null)
		{
			return new Vector(0);
		}
		Vector retV = new Vector(fArray.length);
		for (int i=0; i<fArray.length; i++)
		{
			if (fArray[i].isDirectory())
			{
				Console.Output("--- Adding directory " + fArray[i].getName(), Console.LEVEL_TRACE_DEVELOPER);
				retV.addElement(fArray[i].getName());
			}
		}
		return retV;
	}

	public Vector listFiles(String path)
	{
		Console.Output("listFiles called for " + path, Console.LEVEL_TRACE_DEVELOPER);
		File[] fArray = new File(path).listFiles();
		if (fArray == null)
		{
			return new Vector(0);
		}
		Vector retV = new Vector(fArray.length);
		for (int i=0; i<fArray.length; i++)
		{
			if (!fArray[i].isDirectory())
			{
				Console.Output("--- Adding file " + fArray[i].getName(), Console.LEVEL_TRACE_DEVELOPER);
				retV.addElement(fArray[i].getName());
			}
		}
		return retV;
	}

	public Vector list(String path)
	{
		try
		{
			Console.Output("list called for " + path, Console.LEVEL_TRACE_DEVELOPER);
			File[] fArray = new File(path).listFiles();
			if (fArray != null)
			{
				Vector retV = new Vector(fArray.length);
				for (int i=0; i<fArray.length; i++)
				{
					Hashtable fileInfo = new Hashtable(2);
					fileInfo.put("NAME", fArray[i].getName());
					if (fArray[i].isDirectory())
					{
						Console.Output("--- Adding Directory " + fArray[i].getName(), Console.LEVEL_TRACE_DEVELOPER);
						fileInfo.put("TYPE", new Integer(0));
					}
					else
					{
						Console.Output("--- Adding File " + fArray[i].getName(), Console.LEVEL_TRACE_DEVELOPER);
						fileInfo.put("TYPE", new Integer(1));
					}
					retV.addElement(fileInfo);
				}
				Console.Output("About to return", Console.LEVEL_TRACE_DEVELOPER);
				return retV;
			}
		}
		catch (Exception e)
		{
			Console.Output("Caught Exception " + e.getMessage(), Console.LEVEL_TRACE_DEVELOPER);
		}
		return new Vector(0);
	}

	public String ping()
	{
		Console.Output("XMLRPC File Browser was pinged successfully", Console.LEVEL_TRACE_DEVELOPER);
		return "Working";
	}
	
	public String getRemoteFileSeparator()
	{
		return File.separator;
	}
}
