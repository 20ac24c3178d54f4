/*
 * Adds the remote failover property page for an application object and, after a successful save,
 * keeps directory rights in step with the change of target. initSnapin passes a licence check and
 * builds a RemoteFailoverPanel. saveData hands the panel's addedNodes and deletedNodes to ZenApp
 * for granting and revoking. It then revokes rights between back-linked objects and the dependant
 * applications of each replaced target, and finally empties both lists.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Vector;

/**
 * This is the snapin used for editing the properties of a
 * remote failover application.
 *
 */
public final class RemoteFailoverSnapin extends AdminPageSnapin {
	/**
	 * Initializes the snapin.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		if (!super.initSnapin(info)) {
			return false;
		} else {
			// Initialization goes on only when isMOD() is false and the licence check passes;
			// otherwise it returns false.
			if (!isMOD()) {
				if (!(ZENLicensing.checkLicensingFromC1WithNag(shell,
						getObjectEntryCollection().getFirstElement(),
						1))) {
					return false;
				}

				this.tabName = application.getString("ID_PAGE_FAULT_TOLERANCE");
				this.menuName = application.getString("ID_REMOTE_FAILOVER_MENU");
				this.snapin_name = application.getString("SNAPIN_NAME");
				this.snapin_description = application.getString("SNAPIN_DESC");
				this.thePanel = new RemoteFailoverPanel(info, this, nsObj);

				return true;
			} else {
				return false;
			}
		}
	}

	public void showHelp() {
		shell.launchHelp("novellzfdappman", "ftrfail",
				shell.getShellFrame());
	}

	/**
	 * This method is called to save the entered data in eDirectory. The method
	 * will remove the old rights and add the new rights.
	 * 
	 * @return true - Save was successful, false - Save was not successful.
	 */
	public boolean saveData() {
		// All rights work happens only after the base save succeeds; otherwise false is returned
		// and the panel's lists stay as they are.
		if (super.saveData()) {

			NDSObjectAttribute remoteAttrib = (NDSObjectAttribute) nsObj
					.getAttribute("zenappUseRemoteAltApp");
			// Current values of the name attribute are passed along with the added and removed
			// names, or an empty array when the attribute is absent.
			String[] remoteArray = new String[0];
			if (remoteAttrib != null) {
				remoteArray = (CAttribReader.readMultiSTRING(
						remoteAttrib, null));
			}
			try {
				ZenApp.GrantAndRevokeFTandLBRights(nsObj, shell,
						((RemoteFailoverPanel) thePanel).addedNodes,
						((RemoteFailoverPanel) thePanel).deletedNodes,
						remoteArray);
			} catch (ZenAppExceptions e) {

				// Tell user that a problem has occured.
				NMsgBox msg = new NMsgBox(shell.getShellFrame(),
						application.getString("ERROR"),
						application.getString("DATA_NOT_SAVED"),
						3);
				msg.setVisible(true);
			}

			ObjectEntry oe = null;
			ObjectEntry remoteChangedOE = null;
			NSObject remoteChangedNsObj = null;
			Vector vDepApps = null;

			NDSObjectAttribute appBacklinkAttrib = null;
			ObjectEntry otherOE = null;
			NSObject otherObj = null;
			ObjectEntry chainedAppOE = null;
			NSObject chanedAppNSObj = null;
			Vector vDelApps = ((RemoteFailoverPanel) thePanel).deletedNodes;

			NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry()
					.getObjectType().getNamespace();

			// For each replaced target, each back link of this object is paired with each
			// application that depends on that target, and ZenApp revokes rights for the pair;
			// failures are printed and skipped.
			for (int k = 0; k < vDelApps.size(); k++) {
				try {
					oe = nsObj.getObjectEntry();
					remoteChangedOE = ns.getObjectEntry(oe.getRoot(),
							(String) vDelApps.get(k));
					remoteChangedNsObj = ns.getDetails(remoteChangedOE);
					vDepApps = ZenApp.getDependantApps(remoteChangedNsObj);

					if (vDepApps.size() > 0) {
						appBacklinkAttrib = (NDSObjectAttribute) nsObj
								.getAttribute("App:Back Link");
						if (appBacklinkAttrib != null) {
							String[] backLinkArray = (CAttribReader
									.readMultiSTRING(appBacklinkAttrib, null));

							if (backLinkArray != null) {
								for (int i = 0; i < backLinkArray.length; i++) {
									for (int j = 0; j < vDepApps.size(); j++) {

										try {
											otherOE = ns.getObjectEntry(
													oe.getRoot(),
													backLinkArray[i]);
											otherObj = ns.getDetails(otherOE);

											chainedAppOE = ns.getObjectEntry(
													oe.getRoot(),
													(String) vDepApps.get(j));
											chanedAppNSObj = ns
													.getDetails(chainedAppOE);

											try {
												ZenApp.nwappRevokeAllRights(
														otherOE,
														ZenApp
																.getContextName(otherOE
																		.getFullName()),
														ZenApp
																.getContextName(chainedAppOE
																		.getFullName()),
														ZenApp
																.getContextName(chainedAppOE
																		.getFullName()));
											} catch (Exception e) {
												e.printStackTrace();

											}
										} catch (SPIException e) {
											e.printStackTrace();
										}
									}
								}
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			((RemoteFailoverPanel) thePanel).addedNodes.removeAllElements();
			((RemoteFailoverPanel) thePanel).deletedNodes.removeAllElements();

			// Both lists were emptied just above, so the next save sees only its own changes; true
			// is returned even if rights calls failed.
			return true;
		}
		return false;
	}
}
