package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.nmas.NMASUtil;

import java.awt.Window;
import java.util.Enumeration;

/**
** This class is the main interface to the NCSnapin system
**	for the Workstation Access Parameters Method dialog pane.
*/
public final class WksAccessSnapin extends AdminPageSnapin {
	//////////////////////////////////////////////////////////////////
	//  Member Variables
	private Window	parentWindow;
	private boolean  debug = false;

	//////////////////////////////////////////////////////////////////
	//  Interface Methods
	/**
	  * Called by dialog when it is brought up.
	  * This is an opportunity to passed along information/objects
	  * between dialog components.
	  * Implement this method to initialize anything that a particular
	  * Snapin uses , such as the namespace extensions specific to it.
	  * @param : theInfo - information shared among many Snapins and their
	  * sub-components , such as the Shell , Messaging system and Registry.
	  */
	public boolean initSnapin( final InitSnapinInfo theInfo ) {

		// The base initSnapin must run first, because isWksAccessMethod reads super.nsObj.
		if ( super.initSnapin( theInfo ) ) {  // We want to make sure the stuff in
														 // AdminPageSnapin::initSnapin gets run
			if (!isWksAccessMethod()) {
			  return false;
			}
			if (debug) System.out.println("OK, super.initSnapin worked great");
		}
		else {
			if (debug) System.out.println("No way!!!  The call to super.initSnapin FAILED!!!");
			return false;
		}
		// If we got here, super.initSnapin must have worked
		super.shell = theInfo.getShell();
		// Fetch the parent window for the dialog
		parentWindow = ((PageSnapinContext)(theInfo.getSnapinContext()))
			  .getParentWindow();

		String tName = "";

		//We need to reconstruct the name of the tree from the object passed in.
		ObjectEntry myObjectEntry = super.nsObj.getObjectEntry();
		tName = myObjectEntry.getRoot().getFullName();
		if (debug) System.out.println("The tree name is:" + tName);

		String myFullName = myObjectEntry.getFullName();
		if (debug) System.out.println("The full name is:" + myFullName);

		// Removes the tree name plus one following character from the full name. For example, a
		// 4-character tree name means the method name starts at index 5. A full name shorter than
		// the tree name plus one character throws StringIndexOutOfBoundsException.
		String myLMName = myFullName.substring(tName.length() + 1);
		if (debug) System.out.println("The Login Method name is:" + myLMName);

		String myObjectType = myObjectEntry.getObjectType().getName();
		if (debug) System.out.println("The object type is:" + myObjectType);

		// Even when the method ID matches, the page loads only for "sasPostLoginMethod" objects.
		if (!myObjectType.equals("sasPostLoginMethod")) {
			if (debug) System.out.println("Wrong obejct type snapin will not load");
			return false; //Don't load snapin for this object
		}

		super.tabName = WksAccess.getString( "METHOD_TAB" );
		super.menuName = WksAccess.getString( "MENU_NAME" );
		super.snapin_name = WksAccess.getString( "SNAPIN_NAME" );
		super.snapin_description = WksAccess.getString( "METHOD_SNAPIN_DESCRIPTION" );
		if (debug) System.out.println("So you've got your...\n"+
			"tabName = " + tabName + "\n"+
			"menuName = " + menuName + "\n"+
			"snapin_name = " + snapin_name + "\n"+
			"snapin_description = " + snapin_description );

		// The tree and method names passed here are used by the panel to load and save the
		// workstation access data.
		super.thePanel = new WksAccessPanel(super.info, this, super.nsObj, tName, myLMName);

		return true;
	}

	/**
	 * True only when the first value of "SAS:Method Identifier" decodes to WksAccess.MethodID[0].
	 * A missing or empty attribute gives false.
	 */
	private boolean isWksAccessMethod() {
		final	Enumeration values;
		final	NDSObjectAttribute method = (NDSObjectAttribute)
					super.nsObj.getAttribute( "SAS:Method Identifier" );

		if (method != null) {
			for (values = method.getValueComponents(); values.hasMoreElements();) {
				final HexValue id = (HexValue)values.nextElement();
				if (NMASUtil.decodeMethodId(id.getValue()).intValue() == WksAccess.MethodID[0])
		  return true;
	  else
		  return false;	// only the first value is checked
			}
		}
		return false;
	}

	// Methods  ******************************************
   /**
		  * Saves the workstation access data of the panel;
		  * returns false if saving failed.
		  */
	public boolean saveData() {
		// A false return comes from a failed save, after the panel has already shown an error
		// message.
		return ((WksAccessPanel)super.thePanel).saveWksAccessData();
	}

	public void showHelp() {
		super.shell.launchHelp("novellwksaccess", "cs_wksaccess_settings", parentWindow);
	}
}
