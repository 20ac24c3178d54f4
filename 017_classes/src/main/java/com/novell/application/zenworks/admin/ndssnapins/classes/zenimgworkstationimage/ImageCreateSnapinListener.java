/*
 * Listens for object creation events from the console shell. When a zenimgWorkstationImage object
 * is created, it passes the tree name and DN to zenWS.setID and passes the new entry twice to
 * Workstation.addReadRights. The listener is added in initSnapin and removed in shutdownSnapin.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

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

public class ImageCreateSnapinListener implements ServiceSnapin, SnapinListener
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
		shell.addSnapinListener(this, new String[] {"Create NS Object"});
		return true;
	}
	
    public void shutdownSnapin()
    {
		shell.removeSnapinListener(this);
		shell = null;
	}
	
    public void snapinListener(SnapinEvent evt)
    {
    	// The cast runs before any check, so an event of another class would throw
    	// ClassCastException here.
    	NSObjectEvent event = (NSObjectEvent) evt;
		String eventType = evt.getEvent();
		
		ObjectEntry oldEntry = event.getObjectEntry();
	
		if (oldEntry != null)
		{
			String className = oldEntry.getObjectType().getName();
			// The comparison ignores case, so any casing of zenimgWorkstationImage matches.
			if (className.equalsIgnoreCase("zenimgWorkstationImage"))
			{
			 if (eventType.equalsIgnoreCase("Create NS Object"))
			 {
			 	onNotifyAdd(event);
			 }			 
			}
		}
    }
    
    private void onNotifyAdd(NSObjectEvent evt)
    {
    	ObjectEntry oe = evt.getObjectEntry();
    	NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    	// The DN is unrooted and the tree comes from the entry's root. Both go to zenWS.setID
    	// before rights are added.
    	String dn = ns.getUnrootedName(oe);
    	String tree = oe.getRoot().getName();
    	System.out.println("Adding Image object");    	     	
    	System.out.println("Tree: " + tree);
    	System.out.println("DN: " + dn);
    	zenWS.setID(tree, dn);
    	Workstation.addReadRights(shell, oe, oe);
    	System.out.println("Done adding Image object");
    }

}
