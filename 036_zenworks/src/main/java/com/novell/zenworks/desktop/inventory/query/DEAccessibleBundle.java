/*
 * Default resource bundle of English accessible names and descriptions for the attribute page, the
 * field lists and the query wait window, looked up by key through DEAccessibleWorker.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.ListResourceBundle;

public class DEAccessibleBundle extends ListResourceBundle {
	/**
	 * Each row is a key and its text; most keys come in _NAME and _DESC pairs, while
	 * DE_SELECTEDYES and DE_SELECTEDNO hold status text.
	 */
	private final static Object[][] m_Contents = { { "DE508_ATTRIBPAGE_TREE_NAME", "Inventory Tree" },
			{ "DE508_ATTRIBPAGE_TREE_DESC", "Inventory Tree with list of inventory components." },
			{ "DE508_ATTRIBPAGE_ADDBTN_NAME", "Add Button" },
			{ "DE508_ATTRIBPAGE_ADDBTN_DESC", "Adds the selected inventory component to the " + "Selected Fields list." },
			{ "DE508_ATTRIBPAGE_ADDALLBTN_NAME", "Add All Button" },
			{ "DE508_ATTRIBPAGE_ADDALLBTN_DESC", "Adds all inventory components to the " + "Selected Fields list." },
			{ "DE508_ATTRIBPAGE_REMOVEBTN_NAME", "Remove Button" },
			{
					"DE508_ATTRIBPAGE_REMOVEBTN_DESC",
					"Removes the selected components from the " + "Selected Fields list." },
			{ "DE508_ATTRIBPAGE_REMOVEALLBTN_NAME", "Remove All Button" },
			{
					"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC",
					"Removes all inventory components from the " + "Selected Fields list." },
			{ "DE508_ATTRIBPAGE_FIELDSLIST_NAME", "Selected Fields" },
			{ "DE508_ATTRIBPAGE_FIELDSLIST_DESC", "Lists the inventory components that you selected for export." },
			{ "DE508_ATTRIBPAGE_LEFTLBL_NAME", "Database Fields" },
			{ "DE508_ATTRIBPAGE_LEFTLBL_DESC", "Database Fields." },
			{ "DE508_ATTRIBPAGE_RIGHTLBL_NAME", "Selected Fields" },
			{ "DE508_ATTRIBPAGE_RIGHTLBL_DESC", "Selected Fields." },
			{ "DE_ATTRIBPAGE_STATUSRIGHTLBL_NAME", "Item Selected" },
			{ "DE_ATTRIBPAGE_STATUSRIGHTLBL_DESC", "Displays whether the inventory component(s) " + "is included in the Selected Fields." },
			{ "DE_SELECTEDYES", "Selected: Yes" }, { "DE_SELECTEDNO", "Selected: No" },
			{ "DEACC_DEFINEQUERY_WAITWND_NAME", "Building Query" },
			{ "DEACC_DEFINEQUERY_WAITWND_DESC", "Opening the Query Window. Please wait..." } };

	/**
	 * ListResourceBundle reads this array to build its lookup table, so a row added to m_Contents
	 * becomes available to getString without other changes.
	 */
	public Object[][] getContents() {
		return m_Contents;
	}
}
