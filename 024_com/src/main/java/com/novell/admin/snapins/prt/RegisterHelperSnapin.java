/*
 * Listens for policy events, and when a policy of one of two named classes arrives with event type
 * 0, writes one schedule item naming the matching helper library onto the event's object.
 * saveScheduleItem first reads flags from a policy entry reached through the object's association
 * attribute. It uses those flags to pick the item's working directory, stores the item under the
 * schedule attribute and commits the object through its namespace. shutdownSnapin needs the shell
 * that only a successful initSnapin stores.
 */
package com.novell.admin.snapins.prt;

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
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class RegisterHelperSnapin extends AdminPageSnapin implements
		SnapinListener, ServiceSnapin {

	public final String POLICY_NAME_NT = "NT Computer Printer";
	public final String POLICY_NAME_95 = "95 Computer Printer";
	public final String HELPER_DLL_NAMENT = "wmprtnt.dll";
	public final String HELPER_DLL_NAME9X = "wmprt95.dll";
	public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";

	protected String snapin_name = this.getClass().getName();

	protected String snapin_description = this.getClass().getName();

	private Shell g_shell = null;

	public boolean initSnapin(InitSnapinInfo info) {
		g_shell = info.getShell();
		// Without a shell no listener is registered and false is returned.
		if (g_shell != null) {
			// Add a listener for PolicyEvents
			String[] eventStrings = new String[1];
			eventStrings[0] = "PolicyEvent";
			g_shell.addSnapinListener(this, eventStrings);
		    return true;
		}
		return false;
	}

	public void shutdownSnapin() {
		// If initSnapin returned false, g_shell is still null here and this call throws
		// NullPointerException.
		g_shell.removeSnapinListener(this);
	}

	public void snapinListener(SnapinEvent event) {

		if (event instanceof PolicyEvent) {
			// Only events of type 0 trigger a save. The two policy names differ, so at most one
			// item is written per event.
			if (((PolicyEvent) event).getType() == 0) {
				String PolicyName = ((PolicyEvent) event).getClassName();
				if (PolicyName.equals(POLICY_NAME_NT)) {
					saveScheduleItem(
							((PolicyEvent) event).getNSObject(),
							HELPER_DLL_NAMENT);
				}
				if (PolicyName.equals(POLICY_NAME_95)) {
					saveScheduleItem(
							((PolicyEvent) event).getNSObject(),
							HELPER_DLL_NAME9X);
				}
			}
		}
	}

	public static void saveScheduleItem(NSObject nsObj,
			String helperDllEntry) {
		// Flags used when no matching policy entry is found
		long policyFlags = 0x20000L;
		NDSScheduleItem[] items = new NDSScheduleItem[1];
		NDSScheduleItem schedItem = new NDSScheduleItem();
		schedItem.path = helperDllEntry;
		schedItem.workDir = ".";
		items[0] = schedItem;
		try {
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType()
					.getNamespace();
			NDSObjectAttribute neighborhoodPolicies = null;
			neighborhoodPolicies = (NDSObjectAttribute) nsObj
					.getAttribute("zenpolAssociation");
			// Only the first association value is used; the volume from its PathFacade names the
			// object that holds the policy list.
			if (neighborhoodPolicies != null) {
				Enumeration values = neighborhoodPolicies
						.getValueComponents();
				if (values.hasMoreElements()) {
					String rootName = oe.getRoot().getName();
					ValueList vl = (ValueList) values.nextElement();
					PathFacade pathFacade = (PathFacade) vl
							.createFacade();
					String volume = pathFacade.getVolume();
					// The lookup name is the root's name, a slash and that volume value; root
					// "Tree" and volume "Pol" give "Tree/Pol".
					ObjectEntry volumeEntry = ns.getObjectEntry(rootName + "/"
							+ volume);
					NDSObjectAttribute policies = (NDSObjectAttribute) ns
							.getDetails(volumeEntry)
							.getAttribute("zenpolPolicy");
					if (policies != null) {
						Enumeration values1 = policies.getValueComponents();
						while (values1.hasMoreElements()) {
							ValueList val = (ValueList) values1
									.nextElement();
							pathFacade = (PathFacade) val.createFacade();
							// Entries are matched by comparing their volume, ignoring case, with
							// this object's unrooted name; the first match supplies the flags and
							// ends the search.
							if (pathFacade.getVolume().equalsIgnoreCase(
									ns.getUnrootedName(oe))) {
								policyFlags = pathFacade.getType();
								break;
							}
						}
					}
				}
			}
		} catch (SPIException spie) {
		}

		// Any SPIException during the lookup above is swallowed, which leaves policyFlags at its
		// starting value, and the save still goes ahead.
		try {
			NDSNamespace namespace = (NDSNamespace) nsObj.getObjectEntry()
					.getObjectType().getNamespace();
			// Any one of the seven bits selects SYSTEM32: flags of 0x100000 pass the second test,
			// while flags of 0 fail every test and give the SYSTEM path.
			if (((policyFlags & 0x20000L) == 0x20000L)
					|| ((policyFlags & 0x100000L) == 0x100000L)
					|| ((policyFlags & 0x200000L) == 0x200000L)
					|| ((policyFlags & 0x10000000L) == 0x10000000L)
					|| ((policyFlags & 0x800000L) == 0x800000L)
					|| ((policyFlags & 0x10000L) == 0x10000L)
					|| ((policyFlags & 0x40000L) == 0x40000L)) {
				schedItem.workDir = "%systemroot%\\SYSTEM32";
			} else {
				schedItem.workDir = "%systemroot%\\SYSTEM";
			}
			items[0] = schedItem;
			// The item is written to the attribute before namespace.update commits the object.
			// Every failure is caught and reported on the error stream; a failed save raises nothing.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj,
					items, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
			namespace.update(nsObj);
		} catch (NamespaceException e) {
			e.printStackTrace();
		} catch (ComponentCreationException cce) {
			cce.printStackTrace();
		} catch (SnapinVetoException sve) {
			sve.printStackTrace();
		} catch (SPIException spie) {
			spie.printStackTrace();
		} catch (IOException ie) {
			ie.printStackTrace();
		}

	}
}
