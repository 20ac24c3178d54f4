package com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

/**
 * This class implements the popup menu snapin for the User object.
 * It displays the dialog box of Remote Management.
 * 
 *
 */

public class UserRMSnapin implements PopupMenuSnapin, Registration, ActionListener {
	private Shell shell;
	private NSObject nsObj;

	static final ResourceBundle resource = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin.UserRMSnapinBundle");

	public UserRMSnapin() {
	}

	/**
	 * This method is called when this snapin is first loaded.
	 * 
	 * @param info
	 *            InitSnapinInfo
	 * @return true if the initialization is successful, false otherwise
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();

		// The cast holds only because getRegistration registers this class as a popup menu snapin.
		PopupMenuSnapinContext ctx = (PopupMenuSnapinContext) info.getSnapinContext();

		// Only the first selected object is used. Any further selections are ignored.
		ObjectEntry objEntry = ctx.getObjectCollection().elements().next();

		try {
			// The scope in getRegistration limits this snapin to User objects of the NDS
			// namespace, which is what lets this cast succeed.
			NDSNamespace ns = (NDSNamespace) objEntry.getNamespace();
			nsObj = ns.getDetails(objEntry);
		} catch (SPIException ex) {
			ex.printStackTrace();
			// Returning false leaves nsObj null.
			return false;
		}

		return true;
	}

	/**
	 * This is the name displayed in the left hand side bottom pane on selecting
	 * an User object in the tree.
	 * 
	 * @return String
	 */
	public String getSnapinName() {
		return "Remote Management";
	}

	/**
	 * This is the description displayed in the right hand side bottom pane on
	 * selecting a User object in the tree.
	 * 
	 * @return String
	 */
	public String getSnapinDescription() {
		return "Remote Management invoked from user object";
	}

	/**
	 * This method is the clean-up method called when the User snapins exit.
	 */
	public void shutdownSnapin() {
	}

	/**
	 * This is the location where the menu item is placed
	 * 
	 * @return String
	 */
	public String getMenuLocation() {
		return "";
	}

	/**
	 * This returns the Remote Management menu item
	 * 
	 * @return JMenuItem[]
	 */
	public JMenuItem[] getMenuItems() {
		JMenuItem menuItem = new JMenuItem();
		// The bundle text carries an '&' before one letter. It goes through Loc.setText rather
		// than the item's own setText.
		Loc.setText(menuItem, resource.getString("Key_String_RemoteManagementMenuItem"));

		menuItem.getAccessibleContext().setAccessibleName(resource.getString("Key_String_MenuAccessibleName"));
		menuItem.getAccessibleContext().setAccessibleDescription(
				resource.getString("Key_String_MenuAccessibleDescription"));
		// The snapin itself is the listener. Every click opens a dialog for the object fetched in
		// initSnapin, not for the current selection.
		menuItem.addActionListener(this);

		return new JMenuItem[] { menuItem };
	}

	/**
	 * This method will be called when the Remote Management menu item selected.
	 * It invokes the Remote Management snapin dialog box
	 */
	public void actionPerformed(ActionEvent evt) {
		// A new dialog is built on each click.
		UserRMSnapinDialog dialog = new UserRMSnapinDialog(nsObj);

		dialog.setParentFrame(shell.getShellFrame());
		// This listener only logs. Closing behaviour is left to the dialog.
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.out.println("Remote Management snapin closed");
			}
		});
		UserRMSnapinDialog.placeComponentAtCenter(dialog, null);
		System.out.println("Remote Management snapin launched");
	}

	/**
	 * This method returns RegistrationItem specifying the NamespaceTypeScope
	 * registration scope for this snapin.
	 * 
	 * @return RegistrationItem[]
	 */
	public RegistrationItem[] getRegistration() {
		RegistrationItem item;
		NamespaceTypeScope scope;
		RegistrationItem[] registration;

		scope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "User");
		// This literal must equal this class's fully qualified name, so renaming or moving the
		// class means editing it here too.
		item = new RegistrationItem(scope, "com.novell.zenworks.desktop.zfd4.snapins.userrmsnapin.UserRMSnapin");
		registration = new RegistrationItem[] { item };
		return registration;
	}
}
