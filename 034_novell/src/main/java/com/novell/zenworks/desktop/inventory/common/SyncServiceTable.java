/*
 * Keeps one JVM-wide string-to-string Hashtable in a static field and persists it with Java
 * serialization to STABLE.SER inside a stable subdirectory of a scan directory. The scan-directory
 * constructor first makes sure that subdirectory exists, then turns synchTableDir into the full
 * file path, then calls initSyncServiceTable. That method loads the file or starts an empty table,
 * but only while the static table is still null. Entries change in memory through the get, put and
 * remove methods and reach disk only when serializeHashTable is called.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class SyncServiceTable implements Serializable
{								                                           
	/**
	 * For a scan directory /data this gives /data/stable/STABLE.SER where / is the separator.
	 */
	public static final String SYNCHTABLEDIR="stable";
	public static final String SYNCHTABLEFILE="STABLE.SER";
	/**
	 * Static like the table, so each new instance replaces the tracer used by all of them.
	 */
	private static Tracer tracer;
	private static Hashtable wsDNHashTable;
	public static boolean bLocationExists = false;
	/**
	 * Holds the directory path during construction and the full file path afterwards; stays null
	 * with the one-argument constructor.
	 */
	private String synchTableDir;

	public SyncServiceTable(Tracer newtracer)                
	{
		// No path is set here, so if an earlier instance left bLocationExists true, loading is
		// tried on a null path, fails inside its catch, and an empty table is created.
		tracer = newtracer; 
		tracer.out(ServerConstants.SUPPORT,"OLD SyncServiceTable Constructor Invoked");
		initSyncServiceTable();
	}

/* wsDNHashTable is static, hence ensure that there is a single instance
 * of SyncServiceTable per JVM
 */

	public SyncServiceTable(Tracer newtracer,String scanDir)                
	{
		tracer = newtracer; 
		tracer.out(ServerConstants.SUPPORT,"NEW SyncServiceTable Constructor Invoked");
		synchTableDir = scanDir + File.separatorChar + SYNCHTABLEDIR + File.separatorChar;
		tracer.out(ServerConstants.SUPPORT,"Creating-Verifying Serialize-Deserialize Location " + synchTableDir);
		// Must run while synchTableDir still names the directory; the next line then turns it into
		// the file path used for reading and writing.
		bLocationExists = CreateTableLocation();
		synchTableDir = synchTableDir + SYNCHTABLEFILE;
		tracer.out(ServerConstants.SUPPORT,"Serialize-Deserialize File " + synchTableDir);
		initSyncServiceTable();
	}

	public synchronized boolean CreateTableLocation()
	{
		boolean success = false;
		FileOutputStream fos = null;

		tracer.out(ServerConstants.SUPPORT,"Checking for " + synchTableDir);
		File d = new File(synchTableDir);
		if (d.exists())
		{   
			tracer.out(ServerConstants.SUPPORT,"synchTableDir exists. Check wether this is a directory or File");
			// A plain file with the directory's name is deleted so the directory can be created in
			// its place.
			if (!d.isDirectory()==true)
			{
				tracer.out(ServerConstants.SUPPORT,"synchTableDir is a File Deleting it");
				d.delete();
				tracer.out(ServerConstants.SUPPORT,"Creating Directory synchTableDir");
				d.mkdir();
			} 
			else 
			{
				tracer.out(ServerConstants.SUPPORT,"Directory Exists" + synchTableDir);
			}
		} 
		else 
		{
			tracer.out(ServerConstants.SUPPORT,"Creating Directory synchTableDir");
			// mkdir creates only the last path element, so the scan directory itself must already
			// exist.
			d.mkdir();
		}
		
		// Rechecks the disk instead of trusting mkdir's result; the static flag set here decides
		// whether initSyncServiceTable tries to load the file.
		File f = new File(synchTableDir);
		if (f.isDirectory()==true) 
		{	        
			tracer.out(ServerConstants.SUPPORT,"Directory Existence Confirmed" + synchTableDir);
			success = true;
			bLocationExists = true;
		} 
	    else 
		{
			tracer.out(ServerConstants.SUPPORT,"Could Not Create Directory" + synchTableDir);
			bLocationExists = false;
		}
	    
		return success;
	}

	public boolean doesSyncServiceTableExist() 
	{
		boolean exists = false;

		if (wsDNHashTable == null) 
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Does not Exist");
			exists = false;
		} 
		else 
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Exists");
			exists = true;
		}
		return exists;
	}
		
	boolean deSerializeHashTable()
	{
		boolean bStatus = true;
		FileInputStream fis = null;
		
		try 
		{
			tracer.out(ServerConstants.SUPPORT,"DeSerializing hashTable From" + synchTableDir);
			// A missing file, unreadable data or a non-Hashtable object all land in the catch and
			// return false; the table is replaced only after readObject and the cast succeed.
			fis = new FileInputStream(synchTableDir);
			ObjectInputStream iinstream = new ObjectInputStream(fis);
			tracer.out(ServerConstants.SUPPORT,"DeSerializing SyncService HashTable");
			wsDNHashTable = (Hashtable)iinstream.readObject();
			iinstream.close();
		} 
		catch (Exception e) 
		{
			tracer.out(ServerConstants.SUPPORT,"Could not Deserialize SyncService HashTable from" + synchTableDir);
			bStatus = false;
		}
		finally
		{
			if (fis != null) try { fis.close(); } catch (Exception ce) { }
		}
		return bStatus;
	}

	public boolean serializeHashTable()
	{
		boolean bStatus = true;
		FileOutputStream fos = null;

		try
		{
			tracer.out(ServerConstants.SUPPORT,"Serializing hashTable To" + synchTableDir);
			// Overwrites the whole file with the current table each time; a failure is only traced
			// and reported as false.
			fos = new FileOutputStream(synchTableDir);
			ObjectOutputStream oinstream = new ObjectOutputStream(fos);
			oinstream.writeObject(wsDNHashTable);
			oinstream.close();
		} 
		catch (Exception e) 
		{
			tracer.out(ServerConstants.SUPPORT,"Could not serialize SyncService HashTable to" + synchTableDir);
			bStatus = false;
		}
		finally
		{
			if (fos != null) try { fos.close(); } catch (Exception ce) { }
		}
		return bStatus;
	}

	public synchronized void initSyncServiceTable() 
	{
		tracer.out(ServerConstants.SUPPORT,"Initializing SyncServiceTable");
		
		// Only the first initialization in the JVM loads or creates the table; later instances
		// keep the one in memory even if their file differs.
		if (wsDNHashTable == null) 
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Does not Exist");
			boolean exists = doesHashTableLocationExist();
			if (exists)
			{
				tracer.out(ServerConstants.SUPPORT,"Attempting to Load SynchTable From Serialized File");
				if (deSerializeHashTable()==true)
				{
					tracer.out(ServerConstants.SUPPORT,"SynchTable Loaded Sucessfully From Serialized File");
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"SynchTable Could Not be Loaded From Serialized File");
					tracer.out(ServerConstants.SUPPORT,"Creating New SyncServiceTable");
					wsDNHashTable = new Hashtable();
				}
			}
			else
			{
				tracer.out(ServerConstants.SUPPORT,"SynchTable ScanDir Location itself does not exist");
				tracer.out(ServerConstants.SUPPORT,"Creating New SyncServiceTable");
				wsDNHashTable = new Hashtable();
			}
		} 
		else
		{
			tracer.out(ServerConstants.SUPPORT,"Will Use the existing SyncServiceTable");
		}
	}

	public boolean doesHashTableLocationExist() 
	{
		return bLocationExists;
	}

	public void printAllServiceTableKeys() 
	{
		// Keys and elements are walked side by side, relying on both enumerations of an unchanged
		// Hashtable visiting entries in the same order.
		Enumeration keys = wsDNHashTable.keys();
		tracer.out(ServerConstants.SUPPORT, "[ Total Entries in HashTable ]");

		Enumeration values = wsDNHashTable.elements();
		while (values.hasMoreElements()) 
		{
			tracer.out(ServerConstants.SUPPORT, (String)keys.nextElement() + "=" + (String)values.nextElement());
		}
	}

	public synchronized Enumeration getAllServiceTableKeys() 
	{
		// The enumeration reads the live table, so later additions or removals may show up while
		// the caller walks it.
		return wsDNHashTable.keys();
	}

	public synchronized Enumeration getAllServiceTableValues() 
	{
		return wsDNHashTable.elements();
	}

	public synchronized String getServiceTableEntry(String key) 
	{
		return (String)wsDNHashTable.get(key);
	}

	public synchronized boolean putServiceTableEntry(String key, String value) 
	{
		boolean success = false;
		String connStatus = null;

		try 
		{
			String oldValue = null;
			// Hashtable.put returns the previous value, so null means the key was new; a null key
			// or value makes put throw, which the catch turns into false.
			connStatus = (String)wsDNHashTable.put(key, value);
			if (connStatus !=null) 
			{
				{
					String newValue = getServiceTableEntry(key);
					if (newValue == value) 
					{
						tracer.out(ServerConstants.SUPPORT,"Entry Already Present.Will not update SynchTable");
						success = true;
					} 
					else 
					{
						wsDNHashTable.remove(key);
						connStatus = (String)wsDNHashTable.put(key, value);
						if (connStatus == null) 
						{
							tracer.out(ServerConstants.SUPPORT,"Updated to Table" + key + "=" + value);
							success = true;
						} 
						else
						{
							tracer.out(ServerConstants.SUPPORT,"Could Not update to Table" + key + "=" + value);
						}
					}
				}
			} 
			else 
			{
				tracer.out(ServerConstants.SUPPORT,"Added to Table" + key + "=" + value);
				success = true;
			}
		} 
		catch (Exception e) 
		{
			tracer.out(ServerConstants.SUPPORT,"Could Not update to Table due to Exception");
			success = false;
		}
		return success;
	}

	public synchronized String removeServiceTableEntry(String key) 
	{
		// Returns the removed value, or null if the key was absent.
		return (String)wsDNHashTable.remove(key);
	}

} // class
