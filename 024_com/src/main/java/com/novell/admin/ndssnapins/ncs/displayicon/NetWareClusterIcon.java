package com.novell.admin.ndssnapins.ncs.displayicon;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

/**
 * Display-icon snapin that shows one icon for every NetWare cluster entry, whatever the namespace,
 * parent type or entry.
 */
public class NetWareClusterIcon implements DisplayIconSnapin
{
	private Icon icon;

	/**
	 * the icon doesn't change from entry to entry
	 * @return false
	 */
	public boolean doesIconChangePerEntry(ObjectType objectType)
	{
		return false;
	}

	/**
	 * get icon
	 * @param namespace namespace
	 * @param parenttype parent type
	 * @return icon
	 */
	public Icon getDisplayIcon(String namespace, String parenttype)
	{
		return icon;
	}

	/**
	 * get icon
	 * @param obj ObjectEntry
	 * @return icon
	 */
	public Icon getDisplayIcon(ObjectEntry obj)
	{
		return icon;
	}

	/**
	 * get description
	 * @return description
	 */
	public String getSnapinDescription()
	{
		return NCSStrings.getString("NETWARE_CLUSTER_DESCRIPTION");
	}

	/**
	 * get name
	 * @return name
	 */
	public String getSnapinName()
	{
		return NCSStrings.getString("NETWARE_CLUSTER_DESCRIPTION");
	}

	/**
	 * init
	 * @param info info
	 * @return whether we were able to initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// Loaded here because it needs the shell frame. Before init, getDisplayIcon returns null.
		icon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"NetWareCluster16x16.gif" );
		
		// A missing image file makes the snapin refuse to load.
		if ( icon == null )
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
