/*
 * Builds a list of workstations that are recorded in the inventory database but no longer exist in
 * the directory tree. run() reads every workstation name from the database through DBLookup and
 * keeps those in the configured tree as candidates. It then enumerates the directory once for the
 * candidates' containers and writes each missing candidate to a text file. The file goes in the
 * directory named by the FilePath property of a classpath properties file. start() runs the thread
 * and blocks until it finishes, so the caller gets control back only after the file is written or
 * an error ends the run.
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

	private static Tracer tracer = Tracer.getTracer("Z_DBNDSLookup", "ZENInv - DB NDS Lookup", Tracer.BACKGROUND);
	/**
	 * Output file name, joined to the FilePath directory inside run(); it is never null because
	 * both constructors fall back to the same default name.
	 */
	private String listFileName;
	private final String DEFAULT_OUTPUT_FILE = "DeleteWSList.txt";
	
	public NDSLookupForDB() 
	{
		super();
		this.listFileName = DEFAULT_OUTPUT_FILE;
	}

	public NDSLookupForDB(String fileName) 
	{
		super();
		
		// A null name gets the same default that the no-argument constructor uses.
		if(fileName == null)
			this.listFileName = "DeleteWSList.txt";		
		else
			this.listFileName = fileName;
	}
	
	/**
	 * The controller stays in state 3 while the caller blocks in join(), then gets state 0 even if
	 * the thread never started. For example, an empty args array makes args[0] throw, and the
	 * catch only traces it. The method always returns null, not a service handle.
	 */
	public static ManageableService start(ServiceStatusChangeListener controller, String[] args) 
	{
		controller.setState(3);
		
		try 
		{
			Thread t = new NDSLookupForDB(args[0]);
			t.start();
			System.out.println("NDSLookupForDB started.....");
			t.join();
			System.out.println("NDSLookupForDB stopped.....");
		} 
		catch (Exception e) 
		{
			tracer.out(ServerConstants.SUPPORT, "Exception in Thread:", e);
		}
		controller.setState(0);
		
		return null;
	}
	
	public void run() 
	{
		tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB started.....");
		
		DBLookup lookup = null;
		PrintWriter ptWr = null;

		Vector deleteList = new Vector();
		// The shared server configuration must already hold DbObj, InvNdsTree and
		// InventoryServiceDN. A missing tree name makes toLowerCase below throw, and the catch
		// turns that into an early return.
		Hashtable configValues = ServerConfig.getServerConfigProperties();
		ZenDatabaseObject dbObj = (ZenDatabaseObject)configValues.get("DbObj");
		String rootDN = (String)configValues.get("InvNdsTree");
		String dn = (String)configValues.get("InventoryServiceDN");
		tracer.out(ServerConstants.SUPPORT, "invServiceDN:"+dn+" Tree:"+rootDN);
		
		try 
		{
			tracer.out(ServerConstants.SUPPORT, "Performing database lookup...");
			lookup = new DBLookup(dbObj, tracer);

			boolean ret = lookup.readWorkstations();
			if (ret == false) 
			{
				tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB: Unable to get workstations list from database.....");
				System.out.println("NDSLookupForDB: Exiting with an error.....");
				return;
			}

			// The tree name is lowercased once so the test for each row ignores case. With tree
			// "TREE1", "ws1.sales.Tree1" becomes a candidate, while "ws2.sales.other" is only
			// counted.
			rootDN = rootDN.toLowerCase();
			
			int noOfDNsInDifferentTree = 0;
			String workstation;
			while (lookup.next()) 
			{
				workstation = lookup.getWorkstation();
				// A suffix test on the tree component: only matching names become candidates, and
				// the rest are only counted for the trace line.
				if ( workstation.toLowerCase().endsWith("." + rootDN) || workstation.equalsIgnoreCase(rootDN) ) 
				{
					deleteList.addElement(workstation);
				}
				else 
				{
					noOfDNsInDifferentTree++;
				}
			} // End while
			tracer.out(ServerConstants.SUPPORT, "Got the workstations list from Database");
			tracer.out(ServerConstants.SUPPORT, "noOfDNsInSameTree:"+deleteList.size()+",noOfDNsInDifferentTree:"+noOfDNsInDifferentTree);
		} 
		catch (Exception e) 
		{
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			tracer.out(ServerConstants.SUPPORT,"Exception-DBLookup:", e);
			return;
		} 
		finally 
		{
			// This runs after success, after the early return when readWorkstations fails, and
			// after exceptions, so the lookup is closed on every path once it exists.
			try 
			{
				if (lookup != null) 
					lookup.close();
			} 
			catch (Exception e) 
			{
				tracer.out(ServerConstants.SUPPORT, "Exception-DBLookup close():", e);
			}
		}

		// If the resource or its FilePath property is missing, the run ends before any output file
		// is created.
		InputStream ris = this.getClass().getResourceAsStream("/InventoryRemoval.properties");
		if (ris == null) 
		{
			tracer.out(ServerConstants.SUPPORT, "Unable to open InventoryRemoval.properties");
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		}

		Properties prop = new Properties();
		File outputFile = null;
		try 
		{
			prop.load(ris);
			String filePath = prop.getProperty("FilePath");
			if (filePath != null) 
				outputFile = new File(filePath,listFileName);
			else 
			{
				tracer.out(ServerConstants.SUPPORT, "Unable to get FilePath property from InventoryRemoval.Properties");
				System.out.println("NDSLookupForDB: Exiting with an error.....");
				return;
			}
		} 
		catch (IOException e) 
		{
			tracer.out(ServerConstants.SUPPORT, "IOException occured while processing InventoryRemoval.properties ",e);
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		} 
		finally 
		{
			try 
			{
				ris.close();
			} 
			catch (IOException e) 
			{
				tracer.out(ServerConstants.SUPPORT, "IOException occured while closing InventoryRemoval.properties ", e);
			}
		}

		try 
		{
			// FileWriter replaces any existing file before the candidate list is checked. An empty
			// list or a failed directory enumeration therefore leaves an empty file, not the
			// previous contents.
			ptWr = new PrintWriter(new java.io.FileWriter(outputFile));
			tracer.out(ServerConstants.SUPPORT,"Output File:"+outputFile.getPath());
		} 
		catch (IOException e) 
		{
			tracer.out(ServerConstants.SUPPORT,"Unable to create the file "+outputFile.getPath(),e);
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		}

		try 
		{
			if (deleteList.size() > 0) 
			{
				// One directory enumeration covers only the distinct containers of the candidates.
				// A null result means the enumeration failed, and nothing is written.
				Vector wsList = SyncServiceUtils.getAllWorkstationsFromNDS(dn,SyncServiceUtils.getDistinctContainers(deleteList, tracer),tracer);
				if (wsList != null) 
				{
					for (int i = 0; i < deleteList.size(); i++) 
					{
						// Each candidate missing from the enumerated list gets its own output
						// line, so the file names database workstations in this tree that the
						// directory no longer holds.
						if ( SyncServiceUtils.verifyWkStnExistence(wsList,(String) deleteList.elementAt(i)) == false )
						{
							tracer.out(ServerConstants.DEVELOPER, deleteList.elementAt(i)+ " not found in DS.");
							ptWr.println((String) deleteList.elementAt(i));
						} 
						else 
						{
							tracer.out(ServerConstants.DEVELOPER, deleteList.elementAt(i)+ " found in DS.");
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
				tracer.out(ServerConstants.SUPPORT, "There are no workstations in Database. Hence exit");
			}
		} 
		catch (Exception e) 
		{
			tracer.out(ServerConstants.SUPPORT, "An Error occured. Hence aborting: ", e);
			System.out.println("NDSLookupForDB: Exiting with an error.....");
			return;
		} 
		finally 
		{
			try 
			{
				// ptWr cannot be null here, because a failure to create it returned before this
				// try.
				ptWr.close();
			} 
			catch (Exception e) 
			{
				tracer.out(ServerConstants.SUPPORT, "PrintWriter.close():", e);
			}
		}

		tracer.out(ServerConstants.SUPPORT, "NDSLookupForDB done and stopped.....");
	}
}
