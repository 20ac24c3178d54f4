/*
 * Console snap-in that, on initialization, registers a resource bundle and subscribes itself to
 * policy events. For a type-0 event on the class named by POLICY_NAME it writes a schedule item
 * naming the helper library onto the policy object. saveScheduleItem first derives a type from the
 * policy's association: it follows the first association path to the object named by the tree and
 * that path's volume, then searches that object's policy paths for one whose volume names this
 * policy. If the type's 0x20000 bit is set, as it is in the default, the item's working directory
 * is switched before the item is stored and the object updated.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class RegisterHelperSnapinGroupPol extends AdminPageSnapin implements SnapinListener, InitializationSnapin
{
	public final String POLICY_NAME = "zenwmGroupPolicy";
	public final String HELPER_DLL_NAME = "wmgrppol.dll";
	public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";
	private Shell shell;
	/**
	 * Registration is skipped when the shell is null, but true is returned either way.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		if (shell != null)
			shell.addTranslatedStringResourceBundle(com.novell.admin.ns.nds.NDSNamespace.name, "com.novell.admin.snapins.WmPolicies.WmPoliciesResourceBundle");

		String policyEvent[] = null;
		policyEvent = new String[1];
		policyEvent[0] = "PolicyEvent";
		if (shell != null)
			shell.addSnapinListener(this, policyEvent);
		return true;
	}
	
	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}
	
	/**
	 * Only PolicyEvent instances of type 0 for the class named by POLICY_NAME trigger a save;
	 * every other event is ignored.
	 */
	public void snapinListener(SnapinEvent event)
	{	
   		if (event instanceof PolicyEvent)
   		{
	   		PolicyEvent policyEvent =  (PolicyEvent) event;
	   		switch (policyEvent.getType()) {
				case 0:
					if(policyEvent.getClassName().equals(POLICY_NAME)){
						saveScheduleItem(policyEvent.getNSObject(), HELPER_DLL_NAME);
					}
		   			break;
			}
		}
	}
	
	public static void saveScheduleItem(NSObject nsObject, String dllName)
	{
		// Default type; it is kept when the association is missing or no policy path matches, and
		// it has the bit tested below set.
		long pol_type = 0x20000L;
		NDSScheduleItem[] items = new NDSScheduleItem[1];
		NDSScheduleItem item = new NDSScheduleItem();
		item.path = dllName;
		item.workDir = ".";
		items[0] = item;
		try {
			ObjectEntry oe = nsObject.getObjectEntry();
			NDSNamespace nds = (NDSNamespace) oe.getObjectType().getNamespace();
			
			// Get the policy path
			NDSObjectAttribute attrib = null;
			// Only the first association value is followed.
			attrib = (NDSObjectAttribute)nsObject.getAttribute("zenpolAssociation");
			
			if(null != attrib)
			{
			        Enumeration values = attrib.getValueComponents();
			        if(values.hasMoreElements())
				{
					String tree = oe.getRoot().getName();
				
					PathFacade pf = (PathFacade) ((ValueList) (ValueComponent)values.nextElement()).createFacade();
					String vol = pf.getVolume();
					
					// The tree name joined with "/" to the association's volume addresses the
					// associated object, whose details supply its zenpolPolicy paths.
					ObjectEntry newOe = ((AdminNamespace)nds).getObjectEntry(tree + "/" +vol);
					attrib = (NDSObjectAttribute)((AdminNamespace)nds).getDetails(newOe).getAttribute("zenpolPolicy");
				
					if(null != attrib)
					{
						values = attrib.getValueComponents();
					
						while (values.hasMoreElements()) 
					   	{
							pf = (PathFacade)((ValueList)(ValueComponent)values.nextElement()).createFacade();

					    	// A path matches when its volume equals this object's unrooted name
					    	// ignoring case; the first match wins.
					    	if (pf.getVolume().equalsIgnoreCase(nds.getUnrootedName(oe))) 
						{
								pol_type = pf.getType();
								break;
					    	}
					    // if no matching value is found the default type is kept
					    }
					}
				}
	
			}
		} catch (SPIException spi) {
		}

		// Lookup failures above are swallowed, so the save still runs with the default type.
		try {
			// modify the scheduleItem based on the policy association
			NDSNamespace nds = (NDSNamespace) nsObject.getObjectEntry().getObjectType().getNamespace();
			// Masking keeps only the 0x20000 bit, so a type of 0x20001 passes and 0x10000 does
			// not.
			boolean bit = (pol_type & 0x20000L) == 0x20000L;
			if (bit)
				item.workDir = "%systemroot%\\SYSTEM32";

			items[0] = item;
			
			// save the schedule item to the object
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObject, items, ATT_WM_SCHED_ITEM,
				NDSSyntax.SYN_OCTET_STRING);
			// update runs after the item is set so the object is written with it; failures here
			// are printed.
			nds.update(nsObject);
		} catch (NamespaceException nsex) {
			// Every failure is printed and none is rethrown, so the event handler never sees an
			// exception.
			nsex.printStackTrace();
		} catch (ComponentCreationException ccex) {
			ccex.printStackTrace();
		} catch (SnapinVetoException svex) {
			svex.printStackTrace();
		} catch (SPIException spi) {
			spi.printStackTrace();
		} catch (IOException io) {
			io.printStackTrace();
		}
	}

}
