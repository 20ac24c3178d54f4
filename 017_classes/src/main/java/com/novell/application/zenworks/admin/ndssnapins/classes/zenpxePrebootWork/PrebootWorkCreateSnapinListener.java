/*
 * Reacts to console snap-in events. When an object of class zenpxePrebootWork is created, it
 * passes the object's tree name and unrooted DN to zenWS.setID and calls Workstation.addReadRights
 * with the entry. initSnapin must run first: it stores the shell and registers for the Create NS
 * Object event. shutdownSnapin unregisters the listener and drops the shell.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.application.zenworks.services.workstation.zenWS;

public class PrebootWorkCreateSnapinListener implements ServiceSnapin, SnapinListener
{
	private Shell shell = null;
	
	public String getSnapinDescription()
	{
		return "Description";
	}

	public String getSnapinName()
	{
		return "Snapin Name";
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		
		shell.addSnapinListener(this, new String[] {"Create NS Object"} );
		
		return true;
	}

	public void shutdownSnapin()
	{
		shell.removeSnapinListener(this);
		shell = null;
	}

	public void snapinListener(SnapinEvent evt)
	{
		NSObjectEvent event = (NSObjectEvent)evt;
		String eventType = event.getEvent();
		ObjectEntry oldEntry = event.getObjectEntry();
		String className;
		
		// Events with no object entry are ignored. The class name and the event name are both
		// compared without regard to case.
		if (oldEntry != null)
		{
			className = oldEntry.getObjectType().getName();
			
			if (className.equalsIgnoreCase("zenpxePrebootWork"))
			{
				if (eventType.equalsIgnoreCase("Create NS Object"))
					onNotifyAdd(event);				
			}
			
		}
	
	}

	private void onNotifyAdd(NSObjectEvent evt)
	{
		ObjectEntry oe = evt.getObjectEntry();
		// The namespace is cast to NDSNamespace to get the DN without its tree root. The tree name
		// is then taken separately from the entry's root.
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		String dn = ns.getUnrootedName(oe);
		String tree = oe.getRoot().getName();
		
		System.out.println("Adding Preboot Work object");
		System.out.println("Tree: " + tree);
		System.out.println("DN: " + dn);
		
		zenWS.setID(tree, dn);
		Workstation.addReadRights(shell, oe, oe);
		System.out.println("Done adding Preboot Work object");
	}

}
