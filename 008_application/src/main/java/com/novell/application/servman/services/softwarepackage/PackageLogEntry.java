package com.novell.application.servman.services.softwarepackage;

import com.novell.application.servman.facilitator.Facilitator;

import java.io.IOException;
import java.util.Date;
import java.util.Vector;

public class PackageLogEntry
{

	/**
	 * Field 2 of each record holds one of these STATE_ values as a decimal string.
	 */
	public static final String ROLLBACK_PLUGIN		= "com.novell.application.servman.plugins.SoftwarePackagePlugin";
	public static final int ROLLBACK_COMMAND		= 47;
	public static final String SOFTWARE_PACKAGE = "sftpkg";
	public final static int STATE_SUCCESS=0;
	public final static int STATE_FAILURE=1;
	public final static int STATE_ROLLBACK_FAILURE=2;
	public final static int STATE_PROCESSING=3;
	public final static int STATE_ROLLING_BACK=4;


	/**
	 * Key of the record in the SOFTWARE_PACKAGE property file.
	 */
	public String m_PackageGUID;
	public String m_PackageName;
	public String m_PackageDescription;
	public String m_InstalledDate;
	public String m_RollbackFileName;
	public int m_iState;
	public boolean m_bIsRollback;

	/**
	 * Not stored in the file; readEntries sets it on at most one entry.
	 */
	public boolean m_bCanRollback;
	/**
	 * Milliseconds since the epoch. The entries are sorted by this value.
	 */
	public long m_dateValue;

	//****************************************************
	// Function readEntries
	//
	// Purpose:
	//		Return an array of log entries to the caller who
	//		can use them to render the package log list
	//****************************************************
	public static PackageLogEntry[] readEntries() throws IOException
	{
		// Null means the property file had no keys. Otherwise the array is sorted oldest first.
		PackageLogEntry[] details = getLogEntries();

		if( null == details )
		{
			return details;
		}

		//Now make sure the only ones that we flag as can
		//rollback are the ones that we really can
		for( int i=details.length-1; i>-1; i-- )
		{
			//Get out the moment we hit one that is still
			//processing or rolling back
			if( details[i].m_iState == 3 || details[i].m_iState == 4)
			{
				break;
			}

			if( (details[i].m_iState == 0) && !details[i].m_bIsRollback )
			{
				//We are at the latest successful install
				//that has a rollback file
				if( details[i].m_RollbackFileName.length() > 0 )
				{
					details[i].m_bCanRollback = true;
					break;
				}
			}
		}
		return details;




	}


	//*****************************************************
	// Function getLogEntries
	//
	// Purpose:
	//		Read the behind the scenes property file for all
	//		the logged package entries
	//*****************************************************
	private static PackageLogEntry[] getLogEntries() throws IOException
	{

		Vector entrys = new Vector(3);
		String[] ids =  Facilitator.GetKeysFromPropertyFile (SOFTWARE_PACKAGE);

		if (ids == null)
		{
			return null;
		}
		for ( int i = ids.length-1; i > -1; i--)
		{

			String[] entryInfo = Facilitator.GetKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,ids[i]);
			PackageLogEntry entry = new PackageLogEntry();
			entry.m_PackageGUID = ids[i];
			entry.m_PackageName = entryInfo[0];
			// A record with a non-numeric date or state makes this throw NumberFormatException.
			entry.m_dateValue = Long.parseLong(entryInfo[1]);

			entry.m_InstalledDate = new Date(entry.m_dateValue).toString();
			entry.m_iState = (Integer.parseInt(entryInfo[2]));
			entry.m_RollbackFileName = entryInfo[3];
			if(entryInfo[4].equalsIgnoreCase("0"))
				entry.m_bIsRollback = false;
			else
				entry.m_bIsRollback = true;
			addSortedEntry(entrys, entry);
		}

		PackageLogEntry[] ret = new PackageLogEntry[entrys.size()];
		entrys.copyInto(ret);
		return ret;
	}



	//****************************************************
	// Function addSortedEntry
	//
	// Purpose:
	//		Puts the entries in the vector that is passed
	//		into them in order based on what the date value
	//		of the entry is.
	//****************************************************
	private static void addSortedEntry( Vector entrys, PackageLogEntry entry )
	{
		int i=0;

		for (i = 0; i < entrys.size(); i++)
		{
			PackageLogEntry e = (PackageLogEntry)entrys.elementAt(i);

			if(e == null)
			{
				break;
			}
			//for this thing we're just going to sort by date!!
			if(e.m_dateValue > entry.m_dateValue)
			{
				break;
			}
		}

		entrys.insertElementAt(entry,i);
	}



	//****************************************************
	// Function: addRollbackEntry
	//
	// Purpose:
	//		Records the outcome of a rollback: the entry is
	//		either removed or marked as a rollback failure.
	//
	// Parameters: String GUID - the key of the entry that
	//		we are going to update in this list.  If it is
	//		null, we do nothing
	//****************************************************
	public static void addRollbackEntry(String GUID, boolean failedRollback) throws IOException,
															Exception
	{

		if(GUID != null)
		{
			if (failedRollback)
			{
				Facilitator.RemoveKeyFromPropertyFile(SOFTWARE_PACKAGE,GUID);

			}
			else
			{

				String[] entryInfo = Facilitator.GetKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,GUID);
				entryInfo[2] = (new Integer(STATE_ROLLBACK_FAILURE).toString());
				Facilitator.UpdateKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,GUID,entryInfo);
			}
		}




	}

	public static void updateEntry(String GUID, int state) throws IOException
	{
		if (GUID != null)
		{
			String[] entryInfo = Facilitator.GetKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,GUID);
			// A fresh timestamp sorts the updated entry as the newest in readEntries.
			Date d = new Date();
			long date = d.getTime();
			entryInfo[1] = new Long(date).toString();
			entryInfo[2] = new Integer(state).toString();
			Facilitator.UpdateKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,GUID,entryInfo);
		}
	}

	public static void addInstallingEntry(String GUID, String Name) throws IOException
	{
		// An empty rollback file name and STATE_PROCESSING keep readEntries from flagging any
		// older entry while this one is newest.
		WritePropertyFile(GUID,Name,"",STATE_PROCESSING,0);
	}

	public static void addEntry(String GUID,String Name,String RBFileName,int Success)throws IOException
	{
		// Success is stored as the state and should be one of the STATE_ values. The rollback flag
		// is always "0".
		WritePropertyFile(GUID,Name,RBFileName,Success,0);
	}

	private static void WritePropertyFile(String GUID,String Name,String RBFileName,int success,int rollback)
	{
		Date d = new Date();
		long date = d.getTime();
		String[] entryInfo = new String[5];

		entryInfo[0] = Name;
		entryInfo[1] = new Long(date).toString();
		entryInfo[2] = String.valueOf(success);
		// A null name is stored as "" so that readEntries can call length() on it.
		if (RBFileName != null)
		{
			entryInfo[3] = RBFileName;
		}
		else
		{
			entryInfo[3] = "";
		}
		entryInfo[4] = String.valueOf(rollback);
		try
		{
			Facilitator.UpdateKeyValuesFromPropertyFile(SOFTWARE_PACKAGE,GUID,entryInfo);
		}
		catch (IOException ioe)
		{

		}
	}

}
