/*
 * Adds one item to the console's Tools menu that opens the Remote Operator wizard for the NDS
 * namespace. initSnapin must run first, because it stores the shell and snapin context that the
 * rest of the class relies on. When the item is clicked, actionPerformed takes the first selected
 * object and runs a licensing check on it. Only if that check passes does it start a thread on
 * this object, and run() then builds and shows the wizard dialog.
 */
package com.novell.zenworks.desktop.remoteop.wizard.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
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
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public class RemoteOperatorWizardMenu implements MenuSnapin, ActionListener, Registration, Runnable
{
	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;

	private Shell shell;
	private SnapinContext context;
	Thread th;

	public RemoteOperatorWizardMenu()
	{
		super();
	}

	/**
	* Returns the name to identify this particular snapin.
	*/
	public java.lang.String getSnapinName()
	{
		return "Remote Operator Wizard Menu Name";
	}

	/**
	* Returns the description of this particular snapin.
	*/
	public java.lang.String getSnapinDescription()
	{
		return "DBConfigurator Menu";
	}

	public boolean initSnapin( InitSnapinInfo i)
	{
		// The shell and context saved here are used later by actionPerformed and by run(), so a
		// click that comes before initSnapin would hit null fields.
		shell = i.getShell();
		context = i.getSnapinContext();
		return true;
	}

	public void shutdownSnapin(){
		// nothing to do here.
	}

	/**
	* Returns the location of the menu items.
	*/
	public String getMenuLocation() {
		// The menu path is the literal Tools segment followed by the localized Remote_Management
		// string.
		return "Tools%"+resources.getString("Remote_Management");
	}

	public void actionPerformed( ActionEvent e){
		ObjectEntry oe = null;
		try
		{
			ObjectEntryCollection oecc = shell.getCurrentSelections();
			// Only the first selected entry is checked, even when several objects are selected
			// through the multi-select scope.
			oe = oecc.elements().next();

			// The wizard opens only when the check returns true; a false result returns quietly
			// and starts no thread.
			boolean ed = ZENLicensing.checkLicensingFromC1WithNag(shell, oe, 1);
			if(ed == true)
				;
			else
			{
				return;
			}


		}catch(Exception ex)
		{
			// Any failure while reading the selection or checking the license is printed, and the
			// wizard is not launched.
			ex.printStackTrace();
			return;
		}
		// The dialog is built and shown on a new thread, so the action handler returns at once; a
		// new thread is created on every click.
		th = new Thread(this);
		th.start();
		System.out.println("configurator launched");
	}

	public JMenuItem[] getMenuItems()  {
		JMenuItem item = new JMenuItem();
		Loc.setText( item, resources.getString("Manage_Remote_Operator" ));
		item.addActionListener(this);
		JMenuItem [] menuItems = { item };
		return menuItems;
	}

	public void run()
	{
		System.out.println(" Dialog Launched ");
		NDialog dg = null;
		
		// The wizard is owned by the shell frame and receives the context that initSnapin stored.
		dg = new RemoteOpWizard(shell.getShellFrame(),context); // RemoteOperator Wizard

		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension dialogSize = shell.getShellFrame().getSize();
		dg.setVisible(true);
	}

	// --- Registration for namespaces.
	/**
	* Returns the namespaces registration items.
	* @see RegistrationItem
	*/
	public RegistrationItem[] getRegistration()
	{
		// The class registers under both the single-select and the multi-select NDS menu scopes,
		// so the item appears whether one object or several are selected.
		MultiSelectNamespaceScope ms = new MultiSelectNamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );
		NamespaceScope n = new NamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );
		String regString = "com.novell.zenworks.desktop.remoteop.wizard.snapins.RemoteOperatorWizardMenu";
		return new RegistrationItem[] { new RegistrationItem(n,regString),
				new RegistrationItem(ms,regString) };
	}
}
