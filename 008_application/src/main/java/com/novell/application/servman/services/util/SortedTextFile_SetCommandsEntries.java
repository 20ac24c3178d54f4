package com.novell.application.servman.services.util;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;

import java.util.Vector;

/**
 *	A sorted container of entries.
 * <p>
 * It essentially is a container holding one type
 * of either a Modify Text File Entry or a Set Commands Entry.
 * Depending on the constructor argument.
 * <p>
 * Entries are kept sorted by file name or by command category name.
 */
public class SortedTextFile_SetCommandsEntries
{
	public static final int MODIFY_TEXT_FILE_ENTRY = 1011;
	public static final int SET_COMMANDS_ENTRY     = 1003;

	/**
	 *	A sorted entries vector.
	 */
	private Vector entries	= null;

	/**
	 * Fixed by the constructor. Only entries of this type are accepted.
	 */
	private int entryType	= 0;

	public SortedTextFile_SetCommandsEntries(
		int type)
	{
		// Any other value than the two constants makes both addEntry methods ignore every entry.
		this.entryType = type;
	}

	// --------------------------------------------------------------------
	// Add entries
	// --------------------------------------------------------------------

	/**
	 * Adds an entry; ignored unless this container holds ModifyTextFileEntry entries.
	 *
	 * @param entry - the ModifyTextFileEntry to add.
	 */
	public void addEntry(
		ModifyTextFileEntry entry)
	{
		if (this.entryType != MODIFY_TEXT_FILE_ENTRY)
		{
			return;
		}
		addThisEntry(entry);
	}

	/**
	 * Adds an entry; ignored unless this container holds SetCommandsEntry entries.
	 *
	 * @param entry - the SetCommandsEntry to add.
	 */
	public void addEntry(
		SetCommandsEntry entry)
	{
		if (this.entryType != SET_COMMANDS_ENTRY)
		{
			return;
		}
	
		addThisEntry(entry);
	}

	/**
	 * The vector is created on the first add, so getEntries returns null until then.
	 */
	private void addThisEntry(
		Entry entry)
	{
		if (this.entries == null)
		{
			this.entries = new Vector();
			this.entries.addElement(entry);
		}
		else
		{
			addThisEntry(entry, 0, this.entries.size());
		}
	}

	/**
	 * addThisEntry is only reached when entryType is one of the two constants, so keyName and
	 * valueName are always set here.
	 */
	private void addThisEntry(
		Entry entry,
		int beginIdx,
		int endIdx)
	{
		String keyName   = null;
		String valueName = null;
	
		switch (this.entryType)
		{
			case SET_COMMANDS_ENTRY:
				// the key name will always be an uppercase string.
				keyName = ((SetCommandsEntry)entry).commandCategoryName.toUpperCase();
				break;
			
			case MODIFY_TEXT_FILE_ENTRY:
				// File names are compared case-sensitively, so "D:\..." sorts before "a:\...".
				// Command category names are uppercased first, so they compare without regard to
				// case.
				keyName = ((ModifyTextFileEntry)entry).m_szFileName;
				break;
	
			default:
				break;
		}

		for(int i = beginIdx; i < endIdx; ++i) 
		{
			switch (this.entryType)
			{
				case SET_COMMANDS_ENTRY:
					valueName = ((SetCommandsEntry)this.entries.elementAt(i)).commandCategoryName.toUpperCase();
					break;
	
				case MODIFY_TEXT_FILE_ENTRY:
					valueName = ((ModifyTextFileEntry)this.entries.elementAt(i)).m_szFileName;
					break;
	
				default:
					break;
			}

			// Inserting before the first strictly greater key keeps equal keys in the order they
			// were added.
			if (valueName.compareTo(keyName) > 0)
			{
				this.entries.insertElementAt(entry, i);
				return;
			}
		}

		// no greater entry found, so append at the end
		this.entries.addElement(entry);

	}

	/**
	 * @return entries
	 */
	public Vector getEntries() 
	{
		return entries;
	}
	/**
	 * @return entryType
	 */
	public int getEntryType() 
	{
		return entryType;
	}

	/**
	 * Entries are compared by position, which relies on both containers keeping the same sorted
	 * order.
	 */
	public static boolean sameSortedTextFile_SetCommandsEntries(
		SortedTextFile_SetCommandsEntries v1,
		SortedTextFile_SetCommandsEntries v2)
	{
		if ( v1 == null && v2 == null ) return true;
		if ( (v1 != null && v2 == null) || (v1 == null && v2 != null) ) return false;

		if ( v1.getEntryType() != v2.getEntryType() ) 
		{
			return false;
		}

		// Get the entries to compare
		Vector e1, e2;
		e1 = v1.getEntries();
		e2 = v2.getEntries();

		// a container with nothing added has no entries vector
		if ( e1 == null || e2 == null )
		{
			// True only when neither container has had an entry added.
			return e1 == e2;
		}

		int cnt1, cnt2;
		cnt1 = e1.size();
		cnt2 = e2.size();

		if ( cnt1 != cnt2 )
		{
			return false;
		}

		Entry se1 = null;
		Entry se2 = null;
		int type = v1.getEntryType();

		for ( int i = 0; i < cnt1; i++ )
		{

			switch (type)
			{
				case SET_COMMANDS_ENTRY:
					se1 = (SetCommandsEntry) e1.elementAt(i);
					se2 = (SetCommandsEntry) e2.elementAt(i);
					break;

				case MODIFY_TEXT_FILE_ENTRY:
					se1 = (ModifyTextFileEntry) e1.elementAt(i);
					se2 = (ModifyTextFileEntry) e2.elementAt(i);
					break;
	
				default:
					break;
			}


			if ( CompareTwoCPKs.sameEntries(se1, se2) == false )
			{
				return false;
			}
		}

		return true;
	}
	public static void main(String [] args)
	{
		ModifyTextFileEntry e1 = new ModifyTextFileEntry(1,"D:\\temp\\1.txt","1");
		ModifyTextFileEntry e2 = new ModifyTextFileEntry(1,"c:\\temp\\1.txt","2");
		ModifyTextFileEntry e3 = new ModifyTextFileEntry(1,"e:\\temp\\1.txt","3");
		ModifyTextFileEntry e4 = new ModifyTextFileEntry(1,"a:\\temp\\1.txt","4");
		ModifyTextFileEntry e5 = new ModifyTextFileEntry(1,"D:\\temp\\2.txt","5");
		ModifyTextFileEntry e6 = new ModifyTextFileEntry(1,"D:\\temp\\2.txt","6");
		ModifyTextFileEntry e7 = new ModifyTextFileEntry(1,"D:\\temp\\1.txt","7");
		// After the adds below, the file-name order is e1, e7 (D:\temp\1.txt), e5, e6
		// (D:\temp\2.txt), then e4 (a:), e2 (c:), e3 (e:).
		SortedTextFile_SetCommandsEntries se = new SortedTextFile_SetCommandsEntries(SortedTextFile_SetCommandsEntries.MODIFY_TEXT_FILE_ENTRY);

		se.addEntry(e1);
		se.addEntry(e2);
		se.addEntry(e3);
		se.addEntry(e4);
		se.addEntry(e5);
		se.addEntry(e6);
		se.addEntry(e7);
		


		
	}

}
