/*
 * Adds one "Tools" menu item to the console for NDS selections and, when it is chosen, opens the
 * remote operator wizard on a new thread. The console first calls initSnapin, which stores the
 * shell and snapin context. getMenuItems registers this object as the item's listener, so a click
 * reaches actionPerformed, which starts a thread that runs run(). run builds the wizard from the
 * stored shell frame and context, so initSnapin must have run before the item is clicked.
 */
package com.novell.zenworks.desktop.remoteop.wizard.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.remoteop.wizard.RemoteOpWizard;
import com.novell.zenworks.desktop.remoteop.wizard.RemoteOperatorWizardConst;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * Menu snapin that adds an entry to the "Tools" menu and launches the remote
 * operator wizard on a separate thread.
 */

public class RemoteOperatorWizardMenu implements MenuSnapin, ActionListener,
		Registration, Runnable {
	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;
	private SnapinContext context;
	private Shell shell;
	/**
	 * Each click replaces this field with a new thread, so several wizard threads can exist at
	 * once and only the latest is referenced.
	 */
	Thread th;

	public void actionPerformed(ActionEvent event) {
		// The wizard is built and shown on its own thread, so the event thread returns as soon as
		// the thread is started.
		th = new Thread(this);
		th.start();
		System.out.println("configurator launched");
	}

	public JMenuItem[] getMenuItems() {

		JMenuItem item = new JMenuItem();
		Loc.setText(item, resources.getString("Configure_DB"));
		item.addActionListener(this);
		return new JMenuItem[] { item };
	}

	public String getMenuLocation() {
		return "Tools";
	}

	// Registers the menu for single and multiple selections in the NDS namespace
	public RegistrationItem[] getRegistration() {

		RegistrationItem registrationitem;
		// The menu is registered twice under the same class name, once for single-selection scope
		// and once for multi-selection scope, so it is offered in both cases.
		MultiSelectNamespaceScope scope = new MultiSelectNamespaceScope(
				Shell.SNAPIN_MENU, NDSNamespace.name);
		NamespaceScope scope2 = new NamespaceScope(Shell.SNAPIN_MENU,
				NDSNamespace.name);

		registrationitem = new RegistrationItem(scope2,
				"com.novell.zenworks.desktop.remoteop.wizard.snapins.RemoteOperatorWizardMenu");

		return (new RegistrationItem[] {
				registrationitem,
				new RegistrationItem(
						scope,
						"com.novell.zenworks.desktop.remoteop.wizard.snapins.RemoteOperatorWizardMenu") });

	}

	public String getSnapinDescription() {
		return ("DBConfigurator Menu");
	}

	public String getSnapinName() {
		return "Remote Operator Wizard Menu Name";

	}

	public boolean initSnapin(InitSnapinInfo init) {
		// run reads both fields later; before this call they are null.
		shell = init.getShell();
		context = init.getSnapinContext();
		return true;
	}

	public void run() {
		System.out.println(" Dialog Launched ");
		NDialog dia = new RemoteOpWizard(shell.getShellFrame(), context);
		Toolkit.getDefaultToolkit();
		shell.getShellFrame().getSize();

		dia.setVisible(true);

	}

	public void shutdownSnapin() {
	}
}
