package com.novell.admin.ndssnapins.classes.posixConfig;

import java.util.ListResourceBundle;

/**
 * Each key must match a constant in UNIXuamPosixConfig, or the lookup throws AdminError. Only the
 * values are display text.
 */
public class UNIXuamPosixConfigResourceBundle extends ListResourceBundle
 {
	public Object[][] getContents() {
        return contents;
    }

	// Localized labels.
    // "&" can be put in front of the letter which will be
    // the mnemonic character.
	static private final Object[][] contents = 
	{       
	// NOTE: The value strings can be translated.
	{"ID_PAGE_TAB",	"Identification"},
	{"ID_PAGE_MENU", "Identification"},
	{"ID_PAGE_NAME", "UNIX Config Identification Page"},
	{"ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX Configuration Object"},
    {"CONFIG_NAME",	"Name:" }
   };
}
