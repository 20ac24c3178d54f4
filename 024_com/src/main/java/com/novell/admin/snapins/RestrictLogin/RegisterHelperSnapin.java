/*
 * Registers the snap-in as a listener for policy events and, when a matching Restrict Login policy
 * event arrives, stores one schedule item naming the helper DLL on the policy object.
 * saveScheduleItem first tries to read a type value from this policy's entry in the container it
 * is associated with. It then picks a system work directory from one bit of that type, writes the
 * item into the schedule attribute and commits the object through its namespace. The shell
 * reference saved by initSnapin is the only instance state; saveScheduleItem is static and needs
 * only the object passed in.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class RegisterHelperSnapin extends AdminPageSnapin implements com.novell.application.console.snapin.SnapinListener, com.novell.application.console.snapin.InitializationSnapin

{
	public final String POLICY_NAME_NT   = "WS Restrict Login Policy";
  public final String POLICY_NAME_95   = "WS Restrict Login Policy";

	public final String HELPER_DLL_NAME  = "rxlgn.dll";

	public static final String ATT_WM_SCHED_ITEM  = "WM:SCHED Item";

  private Shell shell;

	/**
	*  constructor
	*/
	public RegisterHelperSnapin()
	{
	}

	public boolean initSnapin(InitSnapinInfo info) {

    // Kept only for registering the listener below; no other method in this class reads it.
    shell = info.getShell();

		// We want to listen for PolicyEvents
		String snapinEvents[] = new String[1];
		// Only events registered under this name reach snapinListener, which still checks for
		// PolicyEvent before casting.
		snapinEvents[0] = "PolicyEvent";
		shell.addSnapinListener( this, snapinEvents );

		return true;
	}

	public void shutdownSnapin() {
		super.shutdownSnapin();
	}

	public void snapinListener( com.novell.application.console.snapin.SnapinEvent event )
	{
		if( event instanceof PolicyEvent )
		{
			// A save happens only for type 0 events whose class name matches either policy
			// constant; every other event is ignored.
			if( ((PolicyEvent)event).getType() == 0 ) {
				String policyClassName = ((PolicyEvent)event).getClassName();
				if( policyClassName.equals(POLICY_NAME_NT) || policyClassName.equals(POLICY_NAME_95) )
				saveScheduleItem( ((PolicyEvent)event).getNSObject(), HELPER_DLL_NAME );
			}
		}
	}

	/**
	*  Stores a schedule item for the helper DLL on the policy. The work
	*  directory depends on the type flags of the matching policy entry
	*  in the associated container.
	*/
	public static void saveScheduleItem( NSObject obj, String helperDLL )
	{

	  // saveScheduleItems takes an array, so the single item goes in a one-element array; the same
	  // item object is updated later, so its work directory at write time is whichever branch ran
	  // below.
	  NDSScheduleItem[]     items = new NDSScheduleItem[1];
    NDSScheduleItem       item = new NDSScheduleItem();
    item.path = helperDLL;
    item.workDir = ".";
    items[0] = item;
    // The default type has bit 0x20000 set, so if any lookup step is skipped or fails, the work
    // directory ends up under SYSTEM32.
    long type = 0x20000L;

    // Any SPIException in this lookup is caught and dropped, leaving type at its default, so the
    // write below still runs.
    try
    {
      ObjectEntry oe = obj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      NDSObjectAttribute assocList =
      (NDSObjectAttribute)obj.getAttribute("zenpolAssociation");
      if (assocList != null)
      {
        Enumeration e = assocList.getValueComponents();
        if (e.hasMoreElements())
        {
          // The container is addressed as the tree name, a slash, then the volume part of the
          // first association value; later association values are not read.
          String tree = oe.getRoot().getName();
          ValueList vl = (ValueList)e.nextElement();
          PathFacade pf = (PathFacade)vl.createFacade();
          String cont = pf.getVolume();
          ObjectEntry policyContOE = ns.getObjectEntry(tree + "/" + cont);
          NSObject cont_obj = ns.getDetails(policyContOE);
          NDSObjectAttribute polList =
            (NDSObjectAttribute)cont_obj.getAttribute("zenpolPolicy");
          if (polList != null)
          {
            e = polList.getValueComponents();
            PathFacade policyFacade = null;
            while (e.hasMoreElements())
            {
              vl = (ValueList)e.nextElement();
              policyFacade = (PathFacade)vl.createFacade();
              // Picks the container's policy entry whose volume part equals this policy's unrooted
              // name, ignoring case; the first match wins and its type replaces the default.
              if (policyFacade.getVolume().equalsIgnoreCase(ns.getUnrootedName(oe)))
              {
                type = policyFacade.getType();
                break;
              }
            }
          }
        }
      }
    }
    catch (SPIException e) {
    }

    try
    {
      NDSNamespace ns = (NDSNamespace)obj.getObjectEntry().getObjectType().getNamespace();
      // Only bit 0x20000 decides the directory: for example 0x20001 gives %systemroot%\SYSTEM32,
      // while 0x10000 gives %systemroot%\SYSTEM.
      if ((type & 0x20000L) == 0x20000L)
      {
        item.workDir = "%systemroot%\\SYSTEM32";
      }
      else
      {
        item.workDir = "%systemroot%\\SYSTEM";
      }
      items[0] = item;

      // Writes the item into the attribute of the local object, and ns.update then commits it. A
      // failure in either step is reported on the error stream.
      OLDZENAttributeCreatorReaderModifier.saveScheduleItems(obj, items, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
      ns.update(obj);
    }
    catch (NamespaceException ne) {
      // No failure is rethrown, so the caller, including snapinListener, always returns normally.
      ne.printStackTrace();
    }
    catch (ComponentCreationException ce) {
      ce.printStackTrace();
    }
    catch(SnapinVetoException snve) {
      snve.printStackTrace();
    }
    catch (SPIException spie) {
      spie.printStackTrace();
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
  }
}
