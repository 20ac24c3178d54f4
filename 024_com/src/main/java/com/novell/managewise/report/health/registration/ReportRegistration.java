/*
 * Registers ReportPageSnapin as a snap-in page for four namespace types: the "mw" type of "Novell
 * Sample File System" and the "doc", "page" and "segment" types of "Atlas". The shell receives
 * these as an array of registration items, each naming the page class as a string.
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
 *         ReportRegistration associates the ReportPageSnapin with the
 *         Namespace specified in the scope and type specified.
 *
 */
public class ReportRegistration implements Registration {
	public ReportRegistration() {
	}

	public RegistrationItem[] getRegistration() {
		// The initial capacity of 2 is below the four items added, so the Vector grows on the
		// third addElement; the capacity does not cap the count.
		Vector regItems = new Vector(2);
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "Novell Sample File System", "mw"),
				"com.novell.managewise.report.health.pages.ReportPageSnapin"));
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "Atlas", "doc"),
				"com.novell.managewise.report.health.pages.ReportPageSnapin"));
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "Atlas", "page"),
				"com.novell.managewise.report.health.pages.ReportPageSnapin"));
		regItems.addElement(new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "Atlas", "segment"),
				"com.novell.managewise.report.health.pages.ReportPageSnapin"));

		// The length comes from size(), here 4, and the loop fills indices 0 to 3 in insertion
		// order.
		RegistrationItem[] regList = new RegistrationItem[regItems.size()];
		int i = 0;
		for (Enumeration listEnum = regItems.elements(); listEnum.hasMoreElements();) {
			RegistrationItem item = (RegistrationItem) listEnum.nextElement();
			regList[i++] = item;
		}
		return regList;
	}
}
