/*
 * Supplies the console view for a cluster object, choosing between two GUI classes by the cluster
 * version read from that object. A version of 200 uses NetWareClusterGui101, and every other
 * version uses NetWareClusterGui, with an upgrade offer shown first when the version is 270. Each
 * GUI is built once and then only refreshed on later getView calls. setInactive and shutdownSnapin
 * deactivate and drop the GUI, so the next getView builds a new one.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.util.Vector;

public final class NetWareClusterView implements ViewSnapin {

	/**
	 * Captured in initSnapin and handed to every GUI and message box, so initSnapin must run
	 * before getView.
	 */
	private Shell shell;
	private NetWareClusterGui clusterGui;
	private NetWareClusterGui101	clusterGui101;

	public String getSnapinName() {
		return NCSStrings.getString("CLUSTER_STATE_VIEW_NAME");
	}

	public String getSnapinDescription() {
		return NCSStrings.getString("CLUSTER_STATE_VIEW_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();

		return true;
	}

	/**
	 * The null checks let shutdown run whether zero, one or both GUIs currently exist.
	 */
	public void shutdownSnapin() {
		if (clusterGui != null) {
			clusterGui.setInactive();
			clusterGui = null;
		}
		if (clusterGui101 != null) {
			clusterGui101.setInactive();
			clusterGui101 = null;
		}
	}

	/**
	 * Set by the most recent getView; setInactive reads it to decide which GUI to release.
	 */
	private	int	version;

	public Component getView(ViewSnapinContext context) {
      // Read again on every call, so each call picks its GUI from the version the object reports
      // now.
      version = NCSNDS.getClusterVersion(context.getObjectEntry());
      Debug.out("Version: " + version);
		if (version == 200) {
			// The first call builds the GUI and tells the shell the view gained focus; later calls
			// only refresh the existing view.
			if (clusterGui101 == null) {
				clusterGui101 = new NetWareClusterGui101(
					shell, 
					context.getObjectEntry());
	
				Component view = clusterGui101.getView();
				shell.viewGainedFocus();
				
				return view;
			} else {
				return clusterGui101.refresh();
			}
		}
		ObjectEntry objectEntry = context.getObjectEntry();
		
		if (version == 270) {
			// Give the user a chance to upgrade.
			NMsgBox nmb = new NMsgBox(
				shell.getShellFrame(),
				NCSStrings.getString("CLUSTER_UPGRADE"), 
				NCSStrings.getString("UPGRADE_NOW"),
				0);
				
			// Only a launch result of 8 starts the upgrade; any other answer goes straight on to
			// building the view.
			if (nmb.launch() == 8) {
				try {
					// The returned entries are objects whose upgrade failed; each full name is
					// listed on its own line in the failure text, and an empty vector counts as
					// success.
					Vector 	fail 	= NCSNDS.upgradeCompletion(objectEntry);
					if (fail.size() != 0) {
						StringBuffer buf = new StringBuffer();
						for (int i = 0; i < fail.size(); ++i) {
							ObjectEntry oe = (ObjectEntry) fail.elementAt(i);
							buf.append(oe.getFullName() + "\n");
						}
						NMsgBox	fmb = new NMsgBox(
							shell.getShellFrame(),
							NCSStrings.getString("CLUSTER_UPGRADE"),
							NCSStrings.getString("UPGRADE_FAILED") + buf.toString(),
							1);
						fmb.setVisible(true);
					} else {
						NMsgBox	fmb = new NMsgBox(
							shell.getShellFrame(),
							NCSStrings.getString("CLUSTER_UPGRADE"),
							NCSStrings.getString("UPGRADE_SUCCESS"),
							1);
						fmb.setVisible(true);
					}
				} catch (SPIException spiEx) {
					spiEx.printStackTrace();
					NSPIExceptionMsgBox nmb2 = new NSPIExceptionMsgBox(
						shell,
						spiEx);
					nmb2.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
					NMsgBox	fmb = new NMsgBox(
						shell.getShellFrame(),
						NCSStrings.getString("CLUSTER_UPGRADE"),
						NCSStrings.getString("UPGRADE_FAILED") + e,
						1);
					fmb.setVisible(true);
				}
			}
		}

		// Reached for every version but 200, whether or not an upgrade ran or failed.
		if (clusterGui == null) {
			clusterGui = new NetWareClusterGui(
				shell, 
				objectEntry);

			Component view = clusterGui.getView();
			shell.viewGainedFocus();
			
			return view;
		} else {
			return clusterGui.refresh();
		}
	}

	public String getUniqueID() {
		return "com.novell.admin.ndssnapins.ncs.view.NetWareClusterView";
	}

	public ObjectEntry[] getSelectedObjects() {
		return null;
	}

	public void setInactive(Component comp) {
		// Uses the version from the latest getView; after release, the next getView builds a fresh
		// GUI.
		if (version == 200) {
			clusterGui101.setInactive();
			clusterGui101 = null;
			return;
		}
		clusterGui.setInactive();
		clusterGui = null;
	}

	public String getViewMenuName() {
		return NCSStrings.getString("CLUSTER_STATE_VIEW_MENU");
	}

}
