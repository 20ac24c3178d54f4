/*
 * Watches for newly created objects of class zenimgWorkstationPolicy or zenimgServerPolicy and
 * grants each one read and write rights to itself. initSnapin must run first to store the shell
 * and register for "Create NS Object" events. shutdownSnapin unregisters and drops the shell.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;

/**
 * Listens for newly created imaging policy objects and grants them
 * read and write rights to themselves.
 */
public class PolicyCreateSnapinListener implements ServiceSnapin, SnapinListener
{

  private Shell shell = null;

  public PolicyCreateSnapinListener(){}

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
    // The listener registers for this one event name, which snapinListener checks again before
    // acting.
    shell.addSnapinListener(this,
      new String[] {"Create NS Object"});
    return true;
  }

  public void shutdownSnapin()
  {
    shell.removeSnapinListener(this);
    shell = null;
  }

	public void snapinListener(SnapinEvent evt)
	{
		// The cast assumes each delivered event is an NSObjectEvent. Any other SnapinEvent raises
		// ClassCastException.
		NSObjectEvent event = (NSObjectEvent)evt;
		String eventType = evt.getEvent();

		ObjectEntry oldEntry = event.getObjectEntry();

		if ( oldEntry != null )
		{
			String className = oldEntry.getObjectType().getName();
			// The class names are matched without regard to case.
			if(	(className.equalsIgnoreCase("zenimgWorkstationPolicy") ||
				className.equalsIgnoreCase("zenimgServerPolicy") ))
			{
				if (eventType.equalsIgnoreCase("Create NS Object") )
					onNotifyAdd(event);
			}
		}
	}

   private void onNotifyAdd(NSObjectEvent evt)
	{
		// The new object is both the trustee and the target, so it receives rights to itself; read
		// is granted before write.
		Workstation.addReadRights(shell,
									evt.getObjectEntry(),
									evt.getObjectEntry());

	  	Workstation.addWriteRights(shell,
									evt.getObjectEntry(),
									evt.getObjectEntry());
	}
}
