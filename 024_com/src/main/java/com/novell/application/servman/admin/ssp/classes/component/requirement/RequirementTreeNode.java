/*
 * Wraps one requirement entry as a leaf in the requirements tree. The entry's sub type chooses its
 * icon, its editability and its error message. The node's name starts as the entry's display name
 * and is copied back into the entry in write, just before the entry serializes itself, so a
 * renamed node is saved with its new name.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.RequirementEntry;

import java.io.DataOutputStream;
import java.io.IOException;

import javax.swing.ImageIcon;

/**
* Tree node used to hold a single requirement entry.
*/
public class RequirementTreeNode extends SMTreeNode
{
	// Instance variables
	private static final ImageIcon m_osIcon = util.getImageIcon("OS");
	private static final ImageIcon m_ramIcon = util.getImageIcon("RAM");
	private static final ImageIcon m_diskIcon = util.getImageIcon("Disk");
	private static final ImageIcon m_setparamIcon = util.getImageIcon("SetParameter");
	private static final ImageIcon m_registryIcon = util.getImageIcon("FolderOpen");
	private static final ImageIcon m_fileIcon = util.getImageIcon("File");
	private static final ImageIcon m_productIcon = util.getImageIcon("ProductsDat");

	private RequirementEntry m_entry;

	/**
	* Constructs a requirement node based on a specific entry.
	* Sub types: 1 = OS, 2 = RAM, 3 = disk, 4 = set parameter,
	* 5 = registry, 6 = file, 7 = products.dat
	*/
	public RequirementTreeNode(RequirementEntry entry)
	{
		super(entry.m_DisplayName);
		
		m_entry = entry;
		
		// Sub types outside 1 to 7 set no icon here and keep whatever SMTreeNode assigned.
		switch(((Entry)entry).m_iSubType)
		{
			case 1:
				m_icon = m_osIcon;
				break;
			case 2:
				m_icon = m_ramIcon;
				break;
			case 3:
				m_icon = m_diskIcon;
				break;
			case 4:
				m_icon = m_setparamIcon;
				break;
			case 5:
				m_icon = m_registryIcon;
				break;
			case 6:
				m_icon = m_fileIcon;
				break;
			case 7:
				m_icon = m_productIcon;
				break;
		}
	}
	
	/**
	 * Only set parameter requirements (sub type 4) report that they cannot be edited.
	 */
	public boolean canEdit()
	{
		if(((Entry)m_entry).m_iSubType == 4)
			return false;
		
		return true;
	}
	
	public boolean isLeaf()
	{
		return true;
	}
	
	public int getType()
	{
		return ((Entry)m_entry).m_iSubType;
	}
	
	public Entry getEntry()
	{
		return m_entry;
	}
	
	/**
	 * The name must be copied first, or a rename made in the tree would be lost when the entry
	 * writes itself.
	 */
	public void write(DataOutputStream dos) throws IOException
	{
		m_entry.m_DisplayName = m_Name;
		m_entry.Write(dos);
	}
	
	public boolean isValid()
	{
		return m_entry.isValid();
	}
	
	/**
	 * Returns an empty string when the entry is valid. Otherwise it returns a formatted message
	 * chosen by sub type, with the display name inserted; RAM and disk share the size message, and
	 * unknown types get INVALID_DATA.
	 */
	public String getError()
	{
		if(!m_entry.isValid())
			switch(((Entry)m_entry).m_iSubType)
		{
			case 1:
				return Res.getFormattedString("INVALID_OS_VERSION", m_entry.m_DisplayName);
			case 2:
			case 3:
				return Res.getFormattedString("INVALID_SIZE", m_entry.m_DisplayName);
			case 4:
				return CommonRes.getFormattedString("INVALID_DATA", m_entry.m_DisplayName);
			case 5:
				return Res.getFormattedString("NO_VALUE", m_entry.m_DisplayName);
			case 6:
				return CommonRes.getFormattedString("NO_FILENAME", m_entry.m_DisplayName);
			case 7:
				return Res.getFormattedString("NO_NAME", m_entry.m_DisplayName);
			default:
				return CommonRes.getFormattedString("INVALID_DATA", m_entry.m_DisplayName);
		}
		
		return "";
	}
}
