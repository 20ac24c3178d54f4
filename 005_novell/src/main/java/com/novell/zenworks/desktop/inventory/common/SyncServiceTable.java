/*
 * Maps workstation keys to string values in one static Hashtable shared by every instance, saved
 * and loaded with Java serialization as STABLE.SER under baseSerializeDir/stable. The two-argument
 * constructor ensures the directory exists, records the result in the static bLocationExists,
 * points synchTableDir at the file and calls initSyncServiceTable. That method loads the file only
 * when no table is in memory yet and the location exists, and otherwise starts empty. Entries
 * change through the accessors, and the table is written to disk only when serializeHashTable is
 * called. The tracer is also static, so the most recent constructor call sets it for all
 * instances.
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

/** 
 * 
 * The SyncServiceTable maintains a mapping between workstation keys and
 * scan directories. The table is shared by all instances and can be
 * Serialized/DeSerialized to a file below a base directory.
 * 
 ***/


public class SyncServiceTable implements Serializable
{
	/**
	 * Holds the directory path during construction and then the file path. It is null under the
	 * one-argument constructor, where the file streams throw NullPointerException and the file
	 * methods return false.
	 */
	private String synchTableDir;

	/** Name of the directory below the base directory that holds the
	 * serialized table
	 */
	public static  final String SYNCHTABLEDIR ="stable";

	/**
	 * Name of the file the table is serialized to
	 */
	public static  final String SYNCHTABLEFILE ="STABLE.SER";

	/**
	 * Set only by CreateTableLocation, so it reflects the latest location check made by any
	 * instance.
	 */
	public static boolean bLocationExists = false;

	/**
	 * Null until the first initSyncServiceTable call. Nothing here resets it, so later instances
	 * reuse the table already in memory.
	 */
	private static Hashtable wsDNHashTable = null;

	private static Tracer tracer = null;

	public SyncServiceTable(Tracer dLog)
	{
		// Assigning this static field changes the tracer for every instance.
		tracer = dLog;
		tracer.out(ServerConstants.SUPPORT,"OLD SyncServiceTable Constructor Invoked");
		initSyncServiceTable();
	}

	public SyncServiceTable(Tracer dLog,String baseSerializeDir)
	{
		tracer = dLog;
		tracer.out(ServerConstants.SUPPORT,"NEW SyncServiceTable Constructor Invoked");

		// Ends with a separator, e.g. base "/var/inv" on Unix gives "/var/inv/stable/".
		synchTableDir = baseSerializeDir + File.separatorChar + SYNCHTABLEDIR + File.separatorChar;

		tracer.out(ServerConstants.SUPPORT,"Creating-Verifying Serialize-Deserialize Location "+synchTableDir);

		/**
		*	Create New Serialize-Deserialize Location
		**/
		CreateTableLocation();

		// CreateTableLocation must run before this line because it reads synchTableDir as the
		// directory. The path then becomes "/var/inv/stable/STABLE.SER".
		synchTableDir = baseSerializeDir + File.separatorChar + SYNCHTABLEDIR + File.separatorChar + SYNCHTABLEFILE;

		tracer.out(ServerConstants.SUPPORT,"Serialize-Deserialize File "+synchTableDir);

		// Runs after the location check because initSyncServiceTable tries the file only when
		// bLocationExists is true.
		initSyncServiceTable();	
	}


	/**
	 * Reports whether the shared in-memory table exists, not whether the file does.
	 */
	public boolean doesSyncServiceTableExist()
	{	
		if(wsDNHashTable==null)
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Does not Exist");
			return false;
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Exists");
			return true;
		}

	}
	public boolean doesHashTableLocationExist()
	{
		return bLocationExists;
	}


	public synchronized boolean CreateTableLocation()
	{
		File ref = null ,verify = null;


		tracer.out(ServerConstants.SUPPORT,"Checking for "+synchTableDir);
		verify=new File(synchTableDir);
		// A plain file with the directory's name is deleted so that mkdir can create the directory
		// in its place.
		if(verify.exists())
		{
			tracer.out(ServerConstants.SUPPORT,"synchTableDir exists. Check wether this is a directory or File");
			if(!verify.isDirectory())
			{
				tracer.out(ServerConstants.SUPPORT,"synchTableDir is a File Deleting it");
				verify.delete();
				tracer.out(ServerConstants.SUPPORT,"Creating Directory synchTableDir");
				// mkdir creates only the last level, so a missing base directory makes the check
				// below report false.
				verify.mkdir();
			}
			else
			{	
				tracer.out(ServerConstants.SUPPORT,"Directory Exists"+synchTableDir);
			}
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT,"Creating Directory synchTableDir");
			verify.mkdir();
		}


		// Rechecks the path because the results of delete and mkdir above are ignored.
		ref = new File(synchTableDir);
		if(!ref.isDirectory()) 
		{
			tracer.out(ServerConstants.SUPPORT,"Could Not Create Directory"+synchTableDir);
			bLocationExists = false;
			return false;				
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT,"Directory Existence Confirmed"+synchTableDir);
			bLocationExists = true;				
			return true;
		}			

	}

	public synchronized void initSyncServiceTable()
	{
		tracer.out(ServerConstants.SUPPORT,"Initializing SyncServiceTable");

		// Only the first initialization in the process reads from disk, and later calls keep the
		// table already in memory.
		if(wsDNHashTable == null)
		{
			tracer.out(ServerConstants.SUPPORT,"SynchTable Does not Exist");
			if(true == doesHashTableLocationExist())
			{

				tracer.out(ServerConstants.SUPPORT,"Attempting to Load SynchTable From Serialized File");

				// If can load the Serialized File then Load it
				if(true == deSerializeHashTable())
				{
					tracer.out(ServerConstants.SUPPORT,"SynchTable Loaded Sucessfully From Serialized File");				
				}
				else
				{	
					tracer.out(ServerConstants.SUPPORT,"SynchTable Could Not be Loaded From Serialized File");

					// A missing file, an unreadable file or a file holding another type all end
					// here with an empty table.
					tracer.out(ServerConstants.SUPPORT,"Creating New SyncServiceTable");
					// Cannot Deserialize so create a New Table all entries will be lost :{
					wsDNHashTable = new Hashtable();
				}
			}
			else
			{

				tracer.out(ServerConstants.SUPPORT,"SynchTable ScanDir Location itself does not exist");

				tracer.out(ServerConstants.SUPPORT,"Creating New SyncServiceTable");

				// The directory itself does not Exist so create
				// new Table
				wsDNHashTable = new Hashtable();					
			}
		}
		else
		{
			tracer.out(ServerConstants.SUPPORT,"Will Use the existing SyncServiceTable");
			// do nothing the Table Exists as per this file
			// will not check the serializefile to be sure 
			// the values are present there or not
		}

	}

	public synchronized String getServiceTableEntry(String wsUserKey)
	{
		// Returns null for an unknown key, and a null key makes Hashtable throw
		// NullPointerException.
		return (String) wsDNHashTable.get(wsUserKey);
	}

	public synchronized String removeServiceTableEntry(String wsUserKey)
	{
		return (String) wsDNHashTable.remove(wsUserKey);
	}


	public synchronized Enumeration getAllServiceTableKeys()
	{
		return wsDNHashTable.keys();
	}
	
	public synchronized Enumeration getAllServiceTableValues()
	{
		return wsDNHashTable.elements();
	}

	/**
	 * Walks keys and values in step, which pairs each key with its value because both enumerations
	 * follow the same table order.
	 */
	public void printAllServiceTableKeys()
	{
		Enumeration enu =  wsDNHashTable.keys();

		tracer.out(ServerConstants.SUPPORT,"[ Total Entries in HashTable ]");

		Enumeration enuValues =  wsDNHashTable.elements();

		while(enuValues.hasMoreElements())
		{
			tracer.out(ServerConstants.SUPPORT,(String) enu.nextElement()+ "="+(String) enuValues.nextElement());
		}
	}

	public synchronized boolean putServiceTableEntry(String wsUserKey,String SCANOLD)
	{
		try
		{
			String existingValue = null, newValue = null;

			// The put stores the new value at once, and a null return means the key was new. A
			// null key or value throws NullPointerException, and the catch turns that into false.
			if((existingValue = (String) wsDNHashTable.put(wsUserKey,SCANOLD))==null)
			{
				tracer.out(ServerConstants.SUPPORT,"Added to Table"+wsUserKey+"="+SCANOLD);
				return true;
			}
			else 
			{
				// By this point the stored value is the SCANOLD reference itself, so in a single
				// call this reference comparison finds them equal and the method returns true.
				if((newValue = getServiceTableEntry(wsUserKey))!=SCANOLD)
				{
					existingValue = (String) wsDNHashTable.remove(wsUserKey);
					if((existingValue = (String) wsDNHashTable.put(wsUserKey,SCANOLD))==null)
					{
						tracer.out(ServerConstants.SUPPORT,"Updated to Table"+wsUserKey+"="+SCANOLD);
						return true;
					}
					else
					{	
						tracer.out(ServerConstants.SUPPORT,"Could Not update to Table"+wsUserKey+"="+SCANOLD);
						return false;
					}
				}
				else
				{
					tracer.out(ServerConstants.SUPPORT,"Entry Already Present.Will not update SynchTable");	
					return true;
				}
			}				
		}
		catch(Exception exc)
		{
			tracer.out(ServerConstants.SUPPORT,"Could Not update to Table due to Exception");
			return false;
		}

	}

	public boolean serializeHashTable()
	{
		FileOutputStream fos = null;
		try
		{
			tracer.out(ServerConstants.SUPPORT,"Serializing hashTable To"+synchTableDir);
			fos = new FileOutputStream(synchTableDir);
			ObjectOutputStream os = new ObjectOutputStream( fos );

			os.writeObject( wsDNHashTable );
			// The finally block still closes fos if the stream constructor or writeObject throws
			// before this line.
			os.close();
			return true;
		}
		catch(Exception exc)
		{
			tracer.out(ServerConstants.SUPPORT,"Could not serialize SyncService HashTable to"+synchTableDir);

			return false;
		}
		finally
		{
			if (fos != null) try { fos.close(); } catch (Exception ce) { }
		}
	}


	/**
	 * On success this replaces the shared table reference. On failure it leaves wsDNHashTable
	 * unchanged.
	 */
	boolean deSerializeHashTable()
	{
		FileInputStream fis = null;
		try
		{
			tracer.out(ServerConstants.SUPPORT,"DeSerializing hashTable From"+synchTableDir);
			fis = new FileInputStream(synchTableDir);
			ObjectInputStream is = new ObjectInputStream( fis );

			tracer.out(ServerConstants.SUPPORT,"DeSerializing SyncService HashTable");

			// If the file holds another type, the cast throws ClassCastException, which the catch
			// turns into false.
			wsDNHashTable = ( Hashtable )is.readObject();
			is.close();
			return true;
		}
		catch(Exception exc)
		{
			tracer.out(ServerConstants.SUPPORT,"Could not Deserialize SyncService HashTable from"+synchTableDir);
			return false;
		}
		finally
		{
			if (fis != null) try { fis.close(); } catch (Exception ce) { }
		}
	}
} // SyncServiceTable
