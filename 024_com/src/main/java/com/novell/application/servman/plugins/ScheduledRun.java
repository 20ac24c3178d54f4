/*
 * Keeps a list of scheduled run items, hands each to the Facilitator, and saves the whole list by
 * Java serialization to ScheduledRunItems.dat under the working path. The constructor reloads the
 * saved list and reschedules every entry, so items outlive a restart. AddItem and RemoveItem
 * rewrite the file after each change, while RemoveAllItems deletes it. Item IDs come from a
 * counter that resumes one past the ID of the last saved item.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.FacilitatorException;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class ScheduledRun
{
	public ScheduledRun(Facilitator facilitator)
	{
		m_facilitator = facilitator;
		try
		{
			// The property value and file name are joined with no separator added; if the property
			// can't be resolved, the file name is taken relative to the current directory.
			m_dataFile = new File(Facilitator.GetProperty("WORKING_PATH") + FILE_NAME);
		}
		catch(VariableProcessorException vpe)
		{
			m_dataFile = new File(FILE_NAME);
		}
		ScheduleItemsFromFile();
	}
	
	public boolean AddItem(ScheduledRunItem item)
	{
		// The ID is used up even if scheduling fails below: with m_itemID at 7 the item gets 7 and
		// the counter becomes 8 either way.
		item.m_itemID = m_itemID;
		m_itemID++;
		//add it to facilitator
		Runner run = new Runner();
		run.m_entry = item.m_entry;

		// Only one-shot schedules give the Runner this object and the item's ID; repeating ones
		// leave both unset.
		if(item.m_schedule.getRepeats() == false)
		{
			run.m_schedRun = this;
			run.m_id = item.m_itemID;
		}

		try
		{
			m_facilitator.ScheduleItem(item.m_schedule, run);
		}
		catch(FacilitatorException fe)
		{
			Console.Output(fe.toString(), 1, null);
			// A rejected item is neither kept in the list nor written to the file.
			return false;
		}
		// if left to here, then the Facilitator accepted it
		m_schedItems.addElement(item);
		WriteVector();
		
		return true;
	}
	/**
	 * Returns true whether or not the ID was found; a Facilitator failure is ignored and the item
	 * is still dropped from the list and rewritten file.
	 */
	public boolean RemoveItem(long id)
	{
		ScheduledRunItem item = null;

		item = FindItemBasedOnID(id);
		try
		{
			if(item != null)
				m_facilitator.RemoveScheduledItem(item.m_schedule);
		}
		catch(FacilitatorException e)
		{
			// we'll assume this schedule item was non-repeating
			// and it has already been run once
		}
		if(item != null)
		{
			m_schedItems.removeElement(item);
			WriteVector();
		}
		return true;
	}

	public boolean RemoveAllItems()
	{
		if(m_dataFile.exists())
		{
			m_dataFile.delete();
		}
		
		// The file is deleted before this loop, and the list is cleared without a WriteVector, so
		// nothing is saved until the next AddItem.
		int count = m_schedItems.size();
		ScheduledRunItem item;
		for(int x=0; x < count; x++)
		{
			item = (ScheduledRunItem) m_schedItems.elementAt(x);
			try
			{
				m_facilitator.RemoveScheduledItem(item.m_schedule);
			}
			catch(FacilitatorException fe)
			{
			}
		}
		m_schedItems.removeAllElements();
		return true;
	}

	public ScheduledRunItem GetItem(long id)
	{
		return FindItemBasedOnID(id);
	}
	
	public ScheduledRunItem[] ListItems()
	{
		ScheduledRunItem[] items;
		items = new ScheduledRunItem[m_schedItems.size()];
		m_schedItems.copyInto(items);
		
		return items;
	}


	private Vector m_schedItems = new Vector();
	private Facilitator m_facilitator;
	private long m_itemID;
	private final String FILE_NAME = "ScheduledRunItems.dat";
	private File m_dataFile;

	private void ScheduleItemsFromFile()
	{
		FillVectorFromFile();
		int numItems = m_schedItems.size();
		if(numItems > 0)
		{
			ScheduledRunItem item = (ScheduledRunItem)m_schedItems.elementAt(numItems-1);
			// Items are appended in ID order, so the last one's ID plus one continues the
			// sequence: saved IDs 0, 3 and 4 give a next ID of 5.
			m_itemID = item.m_itemID + 1;
		}
		else
			m_itemID = 0;

		ScheduledRunItem item;
		for(int x=0; x < numItems; x++)
		{
			item = (ScheduledRunItem) m_schedItems.elementAt(x);

			Runner run = new Runner();
			run.m_entry = item.m_entry;
			if(item.m_schedule.getRepeats() == false)
			{
				run.m_schedRun = this;
				run.m_id = item.m_itemID;
			}

			try
			{
				m_facilitator.ScheduleItem(item.m_schedule, run);
			}
			catch(FacilitatorException fe)
			{
			}
		}
	}
	
	private void FillVectorFromFile()
	{
		// Cleared first, so a missing or unreadable file leaves an empty list; any read exception
		// is swallowed.
		m_schedItems.removeAllElements();
		
		if(!m_dataFile.exists())
			return;
			
		try
		{
			FileInputStream fis = new FileInputStream(m_dataFile);
			try
			{
			ObjectInputStream ois = new ObjectInputStream(fis);
			Vector vItems = (Vector) ois.readObject();
			ois.close();
			m_schedItems = vItems;
			}
			finally
			{
				fis.close();
			}

		}
		catch(Exception e)
		{			
		}
	}
	
	private void WriteVector()
	{
		try
		{
			// The whole list is written each time, replacing the old file; write errors are caught
			// and ignored.
			if(m_dataFile.exists())
				m_dataFile.delete();
				
			FileOutputStream fos = new FileOutputStream(m_dataFile);
			try
			{
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			oos.writeObject(m_schedItems);
			oos.flush();
			oos.close();
			}
			finally
			{
				fos.close();
			}
		}
		catch(Exception e)
		{			
		}
	}

	private ScheduledRunItem FindItemBasedOnID(long id)
	{
		ScheduledRunItem item = null;

		// Linear scan; the first item with a matching ID is returned, and null means none matched.
		for(int x=0; x < m_schedItems.size(); x++)
		{
			ScheduledRunItem candidate = (ScheduledRunItem) m_schedItems.elementAt(x);
			if(candidate.m_itemID == id)
			{
				item = candidate;
				break;
			}
		}

		return item;
	}

}
