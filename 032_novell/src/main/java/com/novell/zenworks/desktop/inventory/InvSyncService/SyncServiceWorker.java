package com.novell.zenworks.desktop.inventory.InvSyncService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.SyncServiceTable;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.utility.synchronization.Synch;

import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Worker thread that waits for a trigger, then writes a delete STR file for each table entry whose
 * workstation is no longer found in the directory.
 */
public class SyncServiceWorker extends Thread implements ZENWorksInventoryConstants
{
	final boolean DEBUG = false;

	String scanDirPath = "c:\\"; //Default
	String invServiceDN_ = "HOST1_ZenInvService"; //Default
	Synch synchSelectorLock;

	public static int STATUS_STARTED = 0;
	public static int STATUS_STOPPED = 1;

	//SyncService's status which is available to the Sync Service Starter.
	//Sync Service will set and reset it accordingly.
	volatile int serviceStatus;

	static Tracer tracer = Tracer.getTracer("Z_InvSyncService", "ZENInv - Inventory Sync Service", Tracer.BACKGROUND);
	static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.InvSyncService.SyncServiceBundle");

	//Used by main() for testing.
	public SyncServiceWorker()
	{
		// Sample entry values; not used further.
		String strFileName = "WIN2K-R5A00:C0:4F:9B:B3:64.WS.novell.SAMPLETREE";
		String strTypelessSTRFileName = "00C04F9BB364_1007468598000.STR";

		synchSelectorLock = Synch.getSynchObject("Z_InvSyncService");
		cleanup();
	}

	//Instantiated by the service starter. Gets the scan dir path and inv service DN
	public SyncServiceWorker(String scanDirPath, String invServiceDN)
	{

		this.scanDirPath = scanDirPath;
		invServiceDN_ = invServiceDN;

		// The lock object is looked up by the service name; the locks below are keyed by full file
		// path.
		synchSelectorLock = Synch.getSynchObject("Z_InvSyncService");
	}

	//Only logs; the Synch lock object is left in place.
	private void cleanup()
	{
		tracer.out(ServerConstants.SUPPORT, "Cleanup() operation completed");
	}

	//Generate the Delete STR file in the scan dir so as to be picked up later by the server
	//and process
	public void generateDeleteSTRFile(String strTypelessDN, String strFileName)
	{

		// strTypelessDN is a table key ending in the tree name, so "WSDN.TREE" gives DN "WSDN" and
		// tree "TREE".
		String strParsedWkStnDN = SyncServiceUtils.extractDN(strTypelessDN);
		String strTreeName = SyncServiceUtils.extractTree(strTypelessDN);

		//Convert the incoming file name to D STR
		String strTempFile = SyncServiceUtils.convertDelSTRFileName(strFileName);

		//form the full path..
		File fTarget = new File(scanDirPath, strTempFile);

		//check whether the file is already present in the directory..
		if(fTarget.exists())
		{
			// An existing delete file is never overwritten, and no lock is taken in that case.
			tracer.out(ServerConstants.SUPPORT, strTempFile+" is already present in scandirpath");
			return;
		}
		else
		{
			//Skip the file if its lock cannot be acquired.
			if(!synchSelectorLock.getLock(scanDirPath+"\\"+strTempFile))
			{
				tracer.out(ServerConstants.SUPPORT, strTempFile+" is locked..will be ignored.");
				return;
			}
			else
			{
				tracer.out(ServerConstants.SUPPORT, " Acquired lock for "+strTempFile);
				// The result of createDeleteSTRFile is not checked; the lock below is released
				// whether or not the file was written.
				SyncServiceUtils.createDeleteSTRFile(fTarget, strParsedWkStnDN, strTreeName, SyncServiceUtils.ZFD_DELETE_STR, tracer);
			}
	
			//unlock the file in the synch select object
			tracer.out(ServerConstants.SUPPORT, "Unlocking action for "+ strTempFile);
	
			if(synchSelectorLock != null) 
			{
				// The lock key must be built exactly as in getLock above, or the unlock misses it.
				if(synchSelectorLock.isLocked(scanDirPath+"\\"+strTempFile)) 
				{
					tracer.out(ServerConstants.DEVELOPER, "Unlocking "+strTempFile);
	
					synchSelectorLock.unLock(scanDirPath+"\\"+strTempFile);
					if(!synchSelectorLock.isLocked(scanDirPath+"\\"+strTempFile)) // check whether the lock is released...
					{
						tracer.out(ServerConstants.DEVELOPER, strTempFile+" unlocked ");
					}
					else
					{
						tracer.out(ServerConstants.DEVELOPER, strTempFile+" not unlocked ");
					}
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT, strTempFile+" is not locked.");
				}
			}
		}
	}

	public static void main(String[] args)
	{
		new SyncServiceWorker().generateDeleteSTRFile("WSDN.TREE", "00C04F9BB364_1007468598000.STR");	
	}

	//Wakes up the thread waiting in run().
	public void notifySyncService()
	{
		synchronized(this)
		{
			notify();
		}
	}

	/**
	 * This is the outside entry point for sync service functionality.
	 */

	public void run()
	{
		System.out.println(resource.getString("key_string_started"));
		tracer.out(ServerConstants.SUPPORT, "SyncService thread started");

		//Set SyncService Starter's serviceStatus flag as STARTED
		serviceStatus = this.STATUS_STARTED;
		tracer.out(ServerConstants.DEVELOPER, "serviceStatus flag set to STARTED = "+ this.STATUS_STARTED);

		Vector vectWkStnDN = null;
		Vector distinctContainer = null;
		SyncServiceTable syncTable = new SyncServiceTable(tracer, scanDirPath);

        while(serviceStatus != STATUS_STOPPED)
        {
            synchronized(this)
            {
	            // Proceeding needs a notify and either ManagableSyncService.notified being true or a
	            // stop request; a notify without either goes back to waiting.
	            while (ManagableSyncService.notified == false && serviceStatus != STATUS_STOPPED)
    	        {
        	    	try
                	{
                    	tracer.out(ServerConstants.DEVELOPER, "Going to wait for next event");
	                    wait(); //This wait will be notified by notifySyncService() functions call.
    	                tracer.out(ServerConstants.DEVELOPER, "Coming out of wait after notification");
        	    	}
            	   	catch (java.lang.InterruptedException ine)
                  	{
					   // An interrupt ends the thread here without the completion message below.
					   tracer.out(ServerConstants.SUPPORT, "Exception occured while waiting.." + ine);
    	               cleanup();
        	           return;
            	   	}	
    	       }
            }

			if(serviceStatus == STATUS_STOPPED)
			{
				break;
			}

			//Getting the notification
			ManagableSyncService.notified = false;
			// The i-th key is paired with the i-th value, so both enumerations must walk the table
			// in the same order.
			Enumeration enumKeys = syncTable.getAllServiceTableKeys();
			Enumeration enumVals = syncTable.getAllServiceTableValues();

			Vector vectKeys = new Vector();
			Vector vectVals = new Vector();
			
			while(enumKeys.hasMoreElements())
			{
				vectKeys.addElement((String)enumKeys.nextElement());
				vectVals.addElement((String)enumVals.nextElement());
			}

			// An empty table goes straight back to waiting, since the flag was reset above.
			if(vectKeys.size() == 0)
			{
				tracer.out(ServerConstants.SUPPORT, "There are no workstations in the list. Wait for next trigger");
				continue;
			}

			// else start enumerating through the SycnServiceTable.
			
			distinctContainer = SyncServiceUtils.getDistinctContainers(vectKeys, tracer);
            
			// Null aborts only this run. An empty vector is not an error: no key then matches, and
			// every workstation in the table gets a delete file.
			vectWkStnDN = SyncServiceUtils.getAllWorkstationsFromNDS(invServiceDN_, distinctContainer, tracer);
            if (vectWkStnDN == null)
            {
                tracer.out(ServerConstants.SUPPORT, "Error occured in workstation enumeration. This run of Inv Sync is aborted.");
                continue; // continue from the while loop
            }
		
			// Perform the workstation STR existence in the DS
			for(int i = 0; i < vectKeys.size(); i++)
			{
				if(!SyncServiceUtils.verifyWkStnExistence(vectWkStnDN, (String)vectKeys.elementAt(i)))
				{
					tracer.out(ServerConstants.SUPPORT, (String)vectKeys.elementAt(i)+" not found in DS.");
					tracer.out(ServerConstants.SUPPORT, "Going to create delete STR file.");
					generateDeleteSTRFile((String)vectKeys.elementAt(i), (String)vectVals.elementAt(i));
				}
				else
				{
					tracer.out(ServerConstants.DEVELOPER, (String)vectKeys.elementAt(i)+" found in DS.");
					tracer.out(ServerConstants.DEVELOPER, "Will not create Delete STR file for this workstation.");
				}

				// Stop is checked after each workstation, at the loop head and while waiting.
				if(serviceStatus == STATUS_STOPPED)
				{
					tracer.out(ServerConstants.SUPPORT, "Received signal to stop the Sync Service");
					break;
				}
			}
		}

		cleanup();
		System.out.println(resource.getString("key_string_completed"));
		tracer.out(ServerConstants.DEVELOPER, "Cleanup done.  Inventory Sync service stopped.");
	}

	public void stopSyncService()
	{
		cleanup();
		tracer.out(ServerConstants.DEVELOPER, "serviceStatus flag set to stopped = "+ this.STATUS_STOPPED);
		System.out.println(resource.getString("key_string_completed"));
		// Sets the flag and wakes a waiting thread so that it sees the flag.
		serviceStatus = this.STATUS_STOPPED;
		notifySyncService();
	}
}
