/*
 * Tells the console shell which snap-in page to show for two namespace types by returning
 * registration items. Each item pairs a NamespaceTypeScope (page scope, namespace name, type) with
 * the ProfilePageSnapin class name, given as a string.
 */
package com.novell.managewise.report.health.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.util.Enumeration;
import java.util.Vector;

/**
 * @hidden
 *
 *         ProfileRegistration associates the ProfilePageSnapin with the
 *         Namespace specified in the scope and type specified.
 *
 */
public class ProfileRegistration implements Registration {
	public ProfileRegistration() {
	}

	/**
	 * The items are collected in a Vector and then copied into an array of equal length, so the
	 * two items come back in the order they were added.
	 */
	public RegistrationItem[] getRegistration() {
		Vector regItems = new Vector(2);
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "Novell Sample File System", "mw"),
				"com.novell.managewise.report.health.pages.ProfilePageSnapin"));
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "ManageWise Namespace", "Domain"),
				"com.novell.managewise.report.health.pages.ProfilePageSnapin"));

		// The length comes from size() rather than a fixed count, so the array stays matched if
		// items above are added or removed.
		RegistrationItem[] regList = new RegistrationItem[regItems.size()];
		int i = 0;
		for (Enumeration listEnum = regItems.elements(); listEnum.hasMoreElements();) {
			RegistrationItem item = (RegistrationItem) listEnum.nextElement();
			regList[i++] = item;
		}
		return regList;
	}
}
