/*
 * Builds a list of workstation names that the database holds but the directory no longer knows.
 * run reads busy workstation names through DBLookup and keeps those belonging to the configured
 * tree. It takes the output directory from the FilePath entry of InventoryRemoval.properties on
 * the classpath and fetches directory workstations for the distinct containers of the kept names.
 * It then writes each name not found there to the list file. Each failure is logged and ends run
 * early. start runs one instance to completion on the caller's behalf.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.InvSyncService.SyncServiceUtils;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class NDSLookupForDB extends Thread implements ZENWorksInventoryConstants
{
	/**
	 * Shared by every instance and by the static start method.
	 */
	private static Tracer tracer = Tracer.getTracer(
			"Z_DBNDSLookup",
			"ZENInv - DB NDS Lookup",
			Tracer.BACKGROUND);

	private String listFileName;
	private final String DEFAULT_OUTPUT_FILE = "DeleteWSList.txt";

	public NDSLookupForDB()
	{
		listFileName = DEFAULT_OUTPUT_FILE;
	}

	public NDSLookupForDB(String fileName)
	{
		// A null name falls back to DeleteWSList.txt, so a null args[0] passed by start still
		// yields a file name.
		if (fileName == null)
		{
			listFileName = DEFAULT_OUTPUT_FILE;
		}
		else
		{
			listFileName = fileName;
		}
	}

	public void run()
	{
		File listFile;
		PrintWriter writer = null;
		DBLookup db = null;
		tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB started.....");
		Vector wkStns = new Vector();
		String invServiceDN;
		String invTreeName;
		Hashtable serverConfigProperties = ServerConfig.getServerConfigProperties();
		ZenDatabaseObject zenDBObj = (ZenDatabaseObject) serverConfigProperties.get("DbObj");
		invTreeName = (String) serverConfigProperties.get("InvNdsTree");
		invServiceDN = (String) serverConfigProperties.get("InventoryServiceDN");
		int noOfDNsInDifferentTree = 0;

		tracer.out(
			ServerConstants.SUPPORT,
			"invServiceDN:"
				+ invServiceDN
				+ " Tree:"
				+ invTreeName);
		try
		{
			tracer.out(ServerConstants.SUPPORT, "Performing database lookup...");
			db = new DBLookup(zenDBObj, tracer);
			if (!db.readWorkstations())
			{
				tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB: Unable to get workstations list from database.....");
				System.out.println("NDSLookupForDB: Exiting with an error.....");
				return;
			}
			// Matching ignores case. With tree "corp", both "ws1.ou.corp" and "corp" are kept,
			// while "ws1.mycorp" fails the "." plus tree suffix test and is only counted. A null
			// tree name throws here and ends the run through the catch below.
			invTreeName = invTreeName.toLowerCase();
			while (db.next())
			{
				String wkstn = db.getWorkstation();
				if (wkstn.toLowerCase().endsWith("." + invTreeName) || wkstn.equalsIgnoreCase(invTreeName))
				{
					wkStns.addElement(wkstn);
				}
				else
				{
					noOfDNsInDifferentTree++;
				}
			}
			tracer.out(ServerConstants.SUPPORT, "Got the workstations list from Database");
			tracer.out(
				ServerConstants.SUPPORT,
				"noOfDNsInSameTree:" + wkStns.size()
					+ ",noOfDNsInDifferentTree:"
					+ noOfDNsInDifferentTree);
		}
		catch (Exception e)
		{
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			tracer.out(ServerConstants.SUPPORT, "Exception-DBLookup:", e);
			return;
		}
		finally
		{
			// Runs on every exit from the lookup, including the early return when the database is
			// not ready. This releases the connection before any file or directory work starts.
			try
			{
				if (db != null)
				{
					db.close();
				}
			}
			catch (Exception ex)
			{
				tracer.out(ServerConstants.SUPPORT, "Exception-DBLookup close():", ex);
			}
		}

		// Read from the classpath root; its FilePath entry names the directory that receives the
		// output file.
		InputStream in = getClass().getResourceAsStream("/InventoryRemoval.properties");

		if (in != null)
		{
			Properties fileLocation = new Properties();
			String location = null;
			try
			{
				fileLocation.load(in);
				location = fileLocation.getProperty("FilePath");

				if (location != null)
				{
					// Example: FilePath "/data/inv" with the default name gives
					// /data/inv/DeleteWSList.txt.
					listFile = new File(location, listFileName);
				}
				else
				{
					tracer.out(
						ServerConstants.SUPPORT,
						"Unable to get FilePath property from InventoryRemoval.Properties");
					System.out.println("NDSLookupForDB: Exiting with an error.....");
					return;
				}
			}
			catch (IOException ie1)
			{
				tracer.out(ServerConstants.SUPPORT, "IOException occured while processing InventoryRemoval.properties ",ie1);
				System.out.println("NDSLookupForDB: Exiting with an error.....");
				return;
			}
			finally
			{
				try
				{
					in.close();
				}
				catch (IOException ioe1)
				{
					tracer.out(
						ServerConstants.SUPPORT,
						"IOException occured while closing InventoryRemoval.properties ",
						ioe1);
				}
			}
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT, "Unable to open InventoryRemoval.properties");
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		}

		try
		{
			// FileWriter replaces any existing file, so the list holds only names written by this
			// run and stays empty when the directory enumeration returns null or nothing is
			// missing.
			writer = new PrintWriter(new FileWriter(listFile));
			tracer.out(ServerConstants.SUPPORT, "Output File:" + listFile.getPath());

		}
		catch (IOException ioe2)
		{
			tracer.out(
				ServerConstants.SUPPORT,
				"Unable to create the file " + listFile.getPath(),
				ioe2);
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		}
		try
		{
			if (wkStns.size() > 0)
			{
				// The directory is queried once for the distinct containers of the kept names.
				// Each name is then checked against that single result vector rather than looked
				// up one by one.
				String contexts[] = SyncServiceUtils.getDistinctContainers(wkStns, tracer);
				Vector dns = SyncServiceUtils.getAllWorkstationsFromNDS(invServiceDN, contexts, tracer);

				if (dns != null)
				{
					for (int i = 0; i < wkStns.size(); i++)
					{
						boolean ok = SyncServiceUtils.verifyWkStnExistence(dns, (String) wkStns.elementAt(i), tracer);
						if (!ok)
						{
							tracer.out(ServerConstants.DEVELOPER, wkStns.elementAt(i) + " not found in DS.");
							// Only names absent from the directory are written, one per line.
							writer.println((String) wkStns.elementAt(i));
						}
						else
						{
							tracer.out(ServerConstants.DEVELOPER, wkStns.elementAt(i) + " found in DS.");
						}
					}
					tracer.out(ServerConstants.SUPPORT, "Finished with all workstations");
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT, "Error occured in workstation enumeration.");
				}
			}
			else
			{
				tracer.out(
					ServerConstants.SUPPORT,
					"There are no workstations in Database. Hence exit");
			}
		}
		catch (Exception e4)
		{
			tracer.out(
				ServerConstants.SUPPORT,
				"An Error occured. Hence aborting: ",
				e4);
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		}
		finally
		{
			try
			{
				// writer is non-null here because a failed FileWriter returns before this try
				// block.
				writer.close();
			}
			catch (Exception ex)
			{
				tracer.out(
					ServerConstants.SUPPORT,
					"PrintWriter.close():",
					ex);
			}
		}

		tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB done and stopped.....");
		return;
	}

	/**
	 * Runs the lookup synchronously: args[0] becomes the output file name, and join blocks the
	 * caller until run finishes. The state is set to 3 before and to 0 afterwards, whatever
	 * happens. This includes a missing argument, whose exception is only logged. Always returns
	 * null.
	 */
	public static ManageableService start(ServiceStatusChangeListener sscl, String[] args)
	{
		sscl.setState(3);
		try
		{
			String zdDBInfoFile = args[0];

			Thread thread = new NDSLookupForDB(zdDBInfoFile);
		
			thread.start();
			
			System.out.println("NDSLookupForDB started.....");
			
			thread.join();
			
			System.out.println("NDSLookupForDB stopped.....");

		}
		catch (Exception e5)
		{
			tracer.out(ServerConstants.SUPPORT, "Exception in Thread:", e5);
		}

		sscl.setState(0);

		return null;
	}
}
