package com.novell.admin.ndssnapins.ncs.displayicon;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

/**
 * Display-icon snapin that gives every cluster node entry the same icon. The icon is loaded once
 * in initSnapin and returned whatever the namespace, parent type or entry.
 */
public class ClusterNodeIcon implements DisplayIconSnapin
{
	private Icon icon;

	/**
	 * whether icon changes depending on type (return false)
	 * @param o ObjectType
	 * @return whether icon changes
	 */
	public boolean doesIconChangePerEntry(ObjectType o)
	{
		return false;
	}

	/**
	 * get icon
	 * @param namespace namespace
	 * @param parenttype parenttype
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
	 * desc
	 * @return description
	 */
	public String getSnapinDescription()
	{
		return NCSStrings.getString( "CLUSTER_NODE_DESCRIPTION" );
	}

	/**
	 * name
	 * @return name
	 */
	public String getSnapinName()
	{
		return NCSStrings.getString( "CLUSTER_NODE_DESCRIPTION" );
	}

	/**
	 * read the icon in
	 * @param info info
	 * @return whether we were able to initialize the snapin
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// The icon is loaded here rather than in a constructor because it needs the shell frame
		// from the init info. Until init runs, both getDisplayIcon overloads return null.
		icon = NCSUtil.getIcon(
			this,
			info.getShell().getShellFrame(),
			"ClusterNode16x16.gif" );
		
		// A missing image makes init report failure.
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
