package com.novell.zenworks.server.inventory.ServerRemoval;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.system.inventory.InventoryRemoval.InventoryRemovalWorker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  Reads the DNs of the inventoried servers to remove from the removal list file
 *  and writes a delete STR file for each of them into the scan directory, where
 *  the storer removes their inventory from the database.
 */
public class ServerRemovalWorker extends Thread
{
	String scanDirPath = null;
	File serverListFile = null;

	static Tracer tracer = Tracer.getTracer("Z_ServerRemovalService",
	"ZENInv - Server Removal Service", Tracer.BACKGROUND);
	static ResourceBundle resource = ResourceBundle.getBundle("com.novell"+
	".zenworks.server.inventory.ServerRemoval.ServerRemovalWorkerBundle");

	public ServerRemovalWorker(String scanDir)
	{
		scanDirPath = scanDir;
	}

	/**
	 * Called on every exit from run: prints the stop message and reports the service stopped.
	 */
	private void finished()
	{
		System.out.println(resource.getString("key_string_completed"));
		tracer.out(ServerConstants.SUPPORT, "Cleanup done.  Server Removal service stopping.");
		ServerRemovalService.serviceStatus.setState(0);
	}

	/**
	 * One server DN a line; blank lines and lines starting with '#' are skipped. A missing file
	 * gives an empty vector.
	 */
	private Vector readServerDNsFromList()
	{
		Vector serverDNs = new Vector();
		String line;
		BufferedReader in = null;

		try
		{
			in = new BufferedReader(new FileReader(serverListFile));
		}
		catch (FileNotFoundException e)
		{
			tracer.out(ServerConstants.SUPPORT, "File not found " + serverListFile.getPath());
			return serverDNs;
		}

		try
		{
			while ((line = in.readLine()) != null)
			{
				if (line.equals("") || line.charAt(0) == '#')
					continue;
				tracer.out(ServerConstants.DEVELOPER, "Server DN read = " + line);
				serverDNs.addElement(line);
			}
		}
		catch (IOException e)
		{
			tracer.out(ServerConstants.SUPPORT, "Exception occured " + e.getMessage());
		}

		try
		{
			in.close();
		}
		catch (IOException e)
		{
			tracer.out(ServerConstants.SUPPORT, "Exception occured in in.close() :" + e.getMessage());
		}
		return serverDNs;
	}

	/**
	 * Single pass: the list named by FilePath of /ServerRemoval.properties is handled once, then
	 * the service state is set to 0 and the thread ends.
	 */
	public void run()
	{
		if (scanDirPath == null)
		{
			tracer.out(ServerConstants.SUPPORT, "ScanDirPath is null");
			finished();
			return;
		}
		System.out.println(resource.getString("key_string_starting"));
		tracer.out(ServerConstants.SUPPORT, "ScanDirPath obtained = " + scanDirPath);

		InputStream is = getClass().getResourceAsStream("/ServerRemoval.properties");
		if (is == null)
		{
			tracer.out(ServerConstants.SUPPORT, "Unable to open ServerRemoval.properties");
			finished();
			return;
		}
		try
		{
			Properties props = new Properties();
			props.load(is);
			is.close();
			String filePath = props.getProperty("FilePath");
			if (filePath == null)
			{
				tracer.out(ServerConstants.SUPPORT,
					"Unable to get FilePath property from ServerRemoval.properties");
			}
			else
			{
				serverListFile = new File(filePath, "ServerRemovalList.txt");
				Vector serverDNs = readServerDNsFromList();
				// The delete record of a server is the one the inventory removal writes for a
				// system; the first failure stops the loop.
				InventoryRemovalWorker writer = new InventoryRemovalWorker(scanDirPath);
				for (int i = 0; i < serverDNs.size(); i++)
					writer.createDeleteSTRFile((String)serverDNs.elementAt(i));
				tracer.out(ServerConstants.SUPPORT, "Server Removal Service executed successfully.");
			}
		}
		catch (IOException e)
		{
			tracer.out(ServerConstants.SUPPORT,
				"IOException occured while processing ServerRemoval.properties ");
		}
		finished();
	}
}
