package com.novell.application.servman.admin.ssp.classes.component.productsdat;

import java.util.ListResourceBundle;

/**
 * Supplies the text for the products.dat page's resource keys, as key-and-string pairs that
 * ListResourceBundle reads through getContents.
 */
public class ProductsDatResourceBundle extends ListResourceBundle
{

	public Object[][] getContents()
	{
		// Returns the shared static array itself; ListResourceBundle builds its key lookup from
		// these rows.
		return contents;
	}

	private static final Object[][] contents =
	{
		{ "PRODUCTS_DAT", "Products.dat" }, //not translated
		{ "PRODUCTS_DAT_NAME", "Server Software Component Products.dat" }, //not translated
		{ "PRODUCTS_DAT_DESC", "Server Software Component Products.dat" }, //not translated
		{ "ACTION", "A&ction:" }, 
		{ "NONE", "No Action" },
		{ "MODIFY", "Modify existing entry" },
		{ "REPLACE", "Replace existing entry" },
		{ "ID_LABEL", "&Id:" },
		{ "SEARCH_ID_LABEL", "&Find product ID:" },
		{ "SEARCH_VERSION_LABEL", "Fi&nd version:" },
		{ "NEW_VERSION_LABEL", "&New version:" },
		{ "NEW_DESCRIPTION_LABEL", "New &description:" },
	};

}
