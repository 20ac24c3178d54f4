/*
 * Tree node for NEditList that wraps one Entry, or acts as a plain named container when built from
 * a String. The Entry constructor makes a leaf labelled with the entry's string form. It picks an
 * icon from the entry's type and subtype, using icons loaded once for the class. A container node
 * can write all its children's entries to a stream in child order.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.application.zenworks.services.cmf.Entry;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.tree.MutableTreeNode;

public class NEditListTreeNode
	extends SMTreeNode
{
	/**
	 * Container node: it has no entry and is not a leaf, so canEdit returns false.
	 */
	public NEditListTreeNode (String sName)
	{
		super (sName);
		m_isLeaf = false;
	}
	
	public NEditListTreeNode (Entry entry)
	{
		super (entry.toString());
		m_entry = entry;
		m_isLeaf = true;
		
		// The outer switch groups entry types into script, execution and requirement families, and
		// the subtype selects the icon within a family; a type or subtype not listed leaves m_icon
		// as the superclass set it.
		switch (m_entry.m_iType)
		{
			case Entry.TYPE_PRE_SCRIPT:
			case Entry.TYPE_POST_SCRIPT:
			case Entry.TYPE_POLICY_SCRIPT:
				switch (m_entry.m_iSubType)
				{
					case 1:
						m_icon = m_ncfIcon;
						break;

					case 2:
						m_icon = m_netbasicIcon;
						break;

					case 3:
						m_icon = m_perlIcon;
						break;
				}
				break;

			case Entry.TYPE_PRE_INSTALL_EXECUTION:
			case Entry.TYPE_POST_INSTALL_EXECUTION:
			case Entry.TYPE_POLICY_EXECUTION:
				switch (m_entry.m_iSubType)
				{
					case 1:
						m_icon = m_nlmIcon;
						break;

					case 2:
						m_icon = m_javaIcon;
						break;

					// Subtypes 4 and 5 share one icon, as do 6 and 7; subtype 3 has no case in
					// this family.
					case 4:
					case 5:
						m_icon = m_unloadIcon;
						break;

					case 6:
					case 7:
						m_icon = m_startIcon;
						break;
				}
				break;
				
			case Entry.TYPE_REQUIREMENT:
				switch (m_entry.m_iSubType)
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
				break;
		}
	}

	/**
	 * Only leaf nodes, which are the nodes built from an Entry, may be edited in place.
	 */
	public boolean canEdit()
	{ return m_isLeaf; }
	
	public boolean isLeaf()
	{ return m_isLeaf; }
	
	/**
	 * Only script-type entries have their icon recomputed from the current subtype on each call,
	 * so a script entry whose subtype changed after construction shows the matching icon. Other
	 * types keep the icon chosen in the constructor.
	 */
	public ImageIcon getIcon()
	{
		if (m_entry == null)
			return m_icon;
		switch (m_entry.m_iType)
		{
			case Entry.TYPE_PRE_SCRIPT:
			case Entry.TYPE_POST_SCRIPT:
			case Entry.TYPE_POLICY_SCRIPT:
				switch (m_entry.m_iSubType)
				{
					case 1:
						m_icon = m_ncfIcon;
						break;

					case 2:
						m_icon = m_netbasicIcon;
						break;

					case 3:
						m_icon = m_perlIcon;
						break;
				}
				break;
		}
		
		return m_icon;
	}

	/**
	 * Ignores the node and always appends at the end of the children.
	 */
	public int getInsertIndex (MutableTreeNode node)
	{
		return getChildCount();
	}
	
	/**
	 * Every child must be an NEditListTreeNode with a non-null entry, because a String-built child
	 * has no entry to write. An IOException from the stream propagates to the caller.
	 */
	public void write (DataOutputStream theOutputFile) throws IOException
	{
		NEditListTreeNode child;
		for (Enumeration e = children(); e.hasMoreElements();)
		{
			child = (NEditListTreeNode)e.nextElement();
			child.m_entry.Write (theOutputFile);
		}
	}

	/**
	 * Loaded once when the class initializes and shared by all nodes.
	 */
	private static final ImageIcon m_nlmIcon = util.getImageIcon ("LoadNLM");
	private static final ImageIcon m_javaIcon = util.getImageIcon ("LoadJava");
	private static final ImageIcon m_unloadIcon = util.getImageIcon ("UnloadProcess");
	private static final ImageIcon m_startIcon = util.getImageIcon ("services");
	private static final ImageIcon m_ncfIcon = util.getImageIcon ("NCF");
	private static final ImageIcon m_netbasicIcon = util.getImageIcon ("NetBasic");
	private static final ImageIcon m_perlIcon = util.getImageIcon ("Perl");

	private static final ImageIcon m_osIcon = util.getImageIcon ("OS");
	private static final ImageIcon m_ramIcon = util.getImageIcon ("RAM");
	private static final ImageIcon m_diskIcon = util.getImageIcon ("Disk");
	private static final ImageIcon m_setparamIcon = util.getImageIcon ("SetParameter");
	private static final ImageIcon m_registryIcon = util.getImageIcon ("FolderOpen");
	private static final ImageIcon m_fileIcon = util.getImageIcon ("File");
	private static final ImageIcon m_productIcon = util.getImageIcon ("ProductsDat");
	
	/**
	 * Null for container nodes; NEditList compares it by identity with the items of its list.
	 */
	public Entry m_entry;
	public boolean m_isLeaf;
}
