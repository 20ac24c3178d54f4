/*
 * Supplies English strings for the license location policy page: tab, menu, name, description and
 * the DN field label.
 */
package com.novell.application.servman.admin.ndssnapins.classes.locpolicyzfslicense;

import java.util.ListResourceBundle;

public class ZFSLicensePolicyResourceBundle extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	static private final Object[][] contents = {
			{ "DB_POLICY_PAGE_TAB", "ZENworks Server Management License Location" }, //$NON-NLS-1$
			{ "DB_POLICY_PAGE_MENU", "" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "DB_POLICY_PAGE_NAME", "ZENworks Server Management License Location Policy" }, //$NON-NLS-1$	
			{ "DB_POLICY_PAGE_DESCRIPTION",	"ZENworks Server Management License Location Policy"}, //$NON-NLS-1$
			{ "DN_LABEL", "&ZENworks License DN:"}}; //$NON-NLS-1$

}
