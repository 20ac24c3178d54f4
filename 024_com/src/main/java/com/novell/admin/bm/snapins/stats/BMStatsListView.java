/*
 * Provides the console view snap-in for the statistics display. When the shell asks for a view, it
 * reads the selected directory object, finds its address and whether it is a server or a service,
 * and gathers the related service or server names. It then passes these to BMStats and shows the
 * split pane that BMStats builds. initSnapin must run first, because it stores the shell and
 * creates the reusable panel that getView fills. The last object shown is kept in a static field,
 * so selecting the same object again skips BMStats.initParams; setInactive clears that field so
 * the next view rebuilds.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.nds.BMNDSUtil;
import com.novell.admin.bm.resources.Stats;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class BMStatsListView implements ViewSnapin, FocusListener {
	Shell shell = null;
	ObjectEntry[] entries = new ObjectEntry[0]; // view has no entries
	JPanel p;
	/**
	 * Within this class it serves only setInactive's saveSettings call; the view itself is built
	 * through BMStats' static members.
	 */
	public static BMStats bmStats = new BMStats();
	static String lastObjectFullName = "";
	/**
	 * Set while setInactive runs, so a nested call returns at once instead of saving twice.
	 */
	boolean insideSetInactive = false;

	/**
	 * Builds a dotted decimal string from bytes 2 to 5 of the address, so the array needs at least
	 * six bytes. The & 0xff turns Java's signed bytes into the range 0 to 255, e.g. byte -1
	 * becomes 255.
	 */
	public String ConvertIPAddrToString(byte[] byteAddr) {
		String str = "";
		str = String.valueOf((int) byteAddr[2] & 0xff);
		str += ".";
		str += String.valueOf((int) byteAddr[3] & 0xff);
		str += ".";
		str += String.valueOf((int) byteAddr[4] & 0xff);
		str += ".";
		str += String.valueOf((int) byteAddr[5] & 0xff);
		return str;
	}

	protected void finalize() {
		// called when gabage collector disposes this object, there by giving
		// you a chance to clean-up
	}

	/**
	 * Fires when p gains focus, including from the requestFocus at the end of getView; shell must
	 * already be set by initSnapin.
	 */
	public void focusGained(FocusEvent e) {
		shell.refreshCurrentView();
	}

	public void focusLost(FocusEvent e) {
	}

	public ObjectEntry[] getSelectedObjects() {
		return entries;
	}

	public String getSnapinDescription() {
		return Stats.getString("VIEW");
	}

	public String getSnapinName() {
		return Stats.getString("VIEW");
	}

	public String getUniqueID() {
		// returns string. Prefix with company name.
		return "com.novell.snapins.BMStatsListView";
	}

	public Component getView(ViewSnapinContext viewContext) {
		ObjectEntry o1 = shell.getTreeSelection();
		String fullName = o1.getFullName();
		System.out.println("fullname...." + fullName);
		boolean bServerClass = false;
		String ipAddress = "";

		// The cast assumes the selected object belongs to an NDS namespace; any other namespace
		// type throws ClassCastException.
		NDSNamespace ns = (NDSNamespace) o1.getObjectType().getNamespace();

		String namestr[] = null;
		try {
			NSObject nsObj = ((AdminNamespace) ns).getDetails(o1);
			ObjectAttribute objAttr = nsObj.getAttribute("Network Address");
			if (objAttr != null) {
				Enumeration attrValueEnum = objAttr.getValueComponents();
				while (attrValueEnum.hasMoreElements()) {
					ValueList valueList = (ValueList) attrValueEnum
							.nextElement();
					try {
						NetAddressFacade addressFacade = new NetAddressFacade(
								valueList);
						// Only address components of type 9 are converted; if several match, the
						// last one wins. Components that cannot be read as a net address are
						// skipped by the empty catch.
						if (addressFacade.getAddressType() == 9L) {
							byte[] addrByte = addressFacade.getAddress();
							ipAddress = ConvertIPAddrToString(addrByte);
						}
					} catch (IncompatibleComponentException icE) {

					}
				}
			}

			ClassDefinition[] classdef = nsObj.getClassDefinitions();
			for (int i = 0; i < classdef.length; i++) {
				// A class definition named NCP Server, in any letter case, marks the object as a
				// server; otherwise it is treated as a service.
				if (classdef[i].getName().equalsIgnoreCase("NCP Server")) {
					bServerClass = true;
					break;
				}
			}
			if (bServerClass) {
				namestr = BMNDSUtil.getServicesForServer(ns, nsObj, null);
			} else { //if it is service,then get the server name for that service
				namestr = BMNDSUtil.getServersForService(ns, nsObj);
			}
			// Cuts each name at its first dot, so a name like 'svc.ou.org' becomes 'svc'.
			for (int ii = 0; ii < namestr.length; ii++) {
				int index = namestr[ii].indexOf('.');
				if (index != -1) {
					namestr[ii] = namestr[ii].substring(0, index);
				}
			}
		} catch (SPIException mE) {
			mE.printStackTrace();
			// A directory read failure yields a null view rather than a partial one.
			return null;
		}

		// fullName is read as tree/object, with the tree taken from before the first '/'.
		// ndsObjName keeps only the text after the last dot of the remainder, so 'T/a.b.c' gives
		// tree 'T' and object 'c'. Without a '/', the substring call throws.
		int i1 = fullName.indexOf('/');
		String treeName = fullName.substring(0, i1);
		String ndsObjName = fullName.substring(i1 + 1);
		int index = ndsObjName.lastIndexOf('.');
		ndsObjName = ndsObjName.substring(index + 1);
		JFrame frame = shell.getShellFrame();
		// The wait cursor is reset on both return paths below.
		frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		System.out.println("treeName...." + treeName + " ndsObjName......"
				+ ndsObjName);

		/*
		 * Trace the current selected Object(Server or Service) to determine
		 * whether we either need to again re-initialize or not.
		 */
		if (lastObjectFullName.equalsIgnoreCase(fullName)) {
			// same object, no re-initialization needed
		} else {
			// Reinitializes only when the selection differs from the last one, ignoring case; for
			// the same object, the split pane from the earlier initParams is reused.
			if (!BMStats.initParams(shell, frame, treeName, ndsObjName, namestr,
					bServerClass, o1.getName(), ipAddress, ns)) {
				frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				return null;
			}
		}
		lastObjectFullName = fullName;
		JTextArea textArea = new JTextArea(Stats.getString("BM_STATS"));
		textArea.setEditable(false);

		textArea.setForeground(SystemColor.window);
		textArea.setBackground(SystemColor.activeCaption);
		textArea.setFont(new Font("Dialog", Font.BOLD, 13));
		textArea.setAlignmentX(JTextArea.RIGHT_ALIGNMENT);

		// p is reused across calls, so its old content is removed before the caption and
		// BMStats.splitPane are added.
		p.removeAll();
		p.add(textArea, BorderLayout.NORTH);
		p.add(BMStats.splitPane, BorderLayout.CENTER);

		frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// Requesting focus triggers focusGained, which asks the shell to refresh the view.
		p.requestFocus();

		return p;
	}

	public String getViewMenuName() {
		return Stats.getString("VIEW");
	}

	/**
	 * Must run before getView: it stores the shell and gives p the BorderLayout that getView's
	 * NORTH and CENTER adds rely on.
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		shell.addShellSelectionListener(new ShellSelectionListener() {
			public void selectionChanged(ShellSelectionEvent e) {
				e.getFocusState();
			}
		});
		// create a panel
		p = new JPanel();
		// add focus handler to the view
		p.addFocusListener(this);
		p.setLayout(new BorderLayout());
		return true;
	}

	/*
	 * setInactive is called by Shell when the view is deactivated. The flag
	 * insideSetInactive guards against re-entrant calls.
	 */
	public void setInactive(Component c) {
		if (insideSetInactive)
			return;
		insideSetInactive = true;
		// Saving goes through BMStats' static settings view and does nothing when none exists.
		bmStats.saveSettings();
		// Forget the last object so the next view is initialized again.
		lastObjectFullName = "";
		insideSetInactive = false;
	}

	public void shutdownSnapin() {
	}
}
