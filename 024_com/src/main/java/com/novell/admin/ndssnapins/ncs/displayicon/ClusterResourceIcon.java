/*
 * Supplies small icons for cluster resource objects, choosing among four images that initSnapin
 * loads once. An object that NCSNDS reports as a master IP address resource gets its own icon, and
 * every other object is matched by its object type name against three class names. The ObjectEntry
 * overload runs the master IP test first and then delegates to the string overload, so both share
 * one type-to-icon table.
 */
package com.novell.admin.ndssnapins.ncs.displayicon;

import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

public class ClusterResourceIcon implements DisplayIconSnapin
{
	/**
	 * Each icon field stays null until initSnapin runs, so icon requests before initialization
	 * return null.
	 */
	private Icon clusterResourceIcon;
	private Icon masterIPResourceIcon;
	private Icon resourceTemplateIcon;
	private Icon volumeResourceIcon;
	
	/**
	 * whether the icon changes based upon ObjectEntry
	 * @return true
	 */
	public boolean doesIconChangePerEntry(ObjectType objectType)
	{
		// True because the ObjectEntry overload can return the master IP icon for one entry and a
		// type icon for another entry of the same type.
		return true;
	}

	/**
	 * get icon
	 * @param namespace namespace
	 * @param parenttype parent type
	 * @return icon
	 */
	public Icon getDisplayIcon(String namespace, String parenttype)
	{
		// Compares exact class names, so any other type, including a differently cased one, falls
		// through to null; parenttype must not be null and namespace is not used.
		if ( parenttype.equals("NCS:Cluster Resource") )
			return clusterResourceIcon;
		else if ( parenttype.equals("NCS:Resource Template") )
			return resourceTemplateIcon;
		else if ( parenttype.equals("NCS:Volume Resource") )
			return volumeResourceIcon;
		
		return null;
	}

	/**
	 * get icon
	 * @param obj ObjectEntry
	 * @return icon
	 */
	public Icon getDisplayIcon(ObjectEntry obj)
	{
		// A failing master IP check is printed and ignored, so the entry still gets its type-based
		// icon.
		try
		{
			if ( NCSNDS.isResourceMasterIPAddress(obj) )
				return masterIPResourceIcon;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		
		// Falls back to the type name of the entry, so a master IP resource check that returns
		// false gives the same result as the string overload.
		return getDisplayIcon(null, (obj.getObjectType()).getName());
	}

	/**
	 * get description
	 * @return description
	 */
	public String getSnapinDescription()
	{
		return NCSStrings.getString("CLUSTER_RESOURCE_DESCRIPTION");
	}

	/**
	 * get name
	 * @return name
	 */
	public String getSnapinName()
	{
		return NCSStrings.getString("CLUSTER_RESOURCE_DESCRIPTION");
	}

	/**
	 * init
	 * @param info info
	 * @return whether we were able to initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		clusterResourceIcon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"ClusterResource16x16.gif" );
		masterIPResourceIcon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"MasterIPResource16x16.gif" );
		resourceTemplateIcon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"ResourceTemplate16x16.gif" );
		volumeResourceIcon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"VolumeResource16x16.gif" );
		
		// All four images are loaded before this check, so one missing file fails the whole snapin
		// even though the other fields are already assigned.
		if ( clusterResourceIcon == null ||
			 masterIPResourceIcon == null ||
			 resourceTemplateIcon == null ||
			 volumeResourceIcon == null )
			return false;
		
		return true;
	}

	/**
	 * shutdown
	 */
	public void shutdownSnapin()
	{
	}
}
