/*
 * Holds the texts and layout values for the workstation pages as a ListResourceBundle table, keyed
 * by the names that UNIXuamPosixWorkstation defines. Most entries are label strings, several with
 * "&" before the mnemonic letter, as in "D&escription:". The width and two height entries are
 * Integer objects and DIALOG_FONT is a bold 12-point Dialog Font, so those four must be read with
 * getObject and cast.
 */
package com.novell.admin.ndssnapins.classes.posixWorkstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXuamPosixWorkstationResourceBundle extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, so the Integer and Font objects are the same
     * instances for every caller; ListResourceBundle builds its key lookup from this array.
     */
    public Object[][] getContents() 
    {
          return contents;
    }
    
    // Localized labels and messages.
    // "&" can be put in front of the letter which will be
    // the mnemonic character.
	static private final Object[][] contents = 
	{       
		{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
		{"WS_NAME", "Name:"},
		{"DESCRIPTION", "D&escription:"},
	    {"ID_PAGE_TAB", "Identification"},
	    {"ID_PAGE_MENU", "Identification"},
	    {"ID_PAGE_NAME", "UNIX Workstation Identification Page"},
	    {"ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX Workstation"},

		{"SSO_PAGE_TAB", "SSO Configuration"},
		{"SSO_PAGE_MENU", "SSO Configuration"},
		{"SSO_PAGE_NAME", "UNIX Workstation SSO Configuration Page"},
		{"SSO_PAGE_DESCRIPTION", "Shows the SSO Configuration for UNIX Workstation"},

		{"WS_TRUST_LEVEL_PANEL", "Workstation Trust Level"},
		{"WS_TRUST_NOBODY", "Trust &Nobody"},
		{"WS_TRUST_CONTEXT", "Trust all Workstation in the same &Context"},
		{"WS_TRUST_PARTITION", "Trust all Workstations in the same &Partition"},
		{"WS_TRUST_TREE", "Trust all Workstations in the same &Tree"},
		{"WS_TRUST_EVERYBODY", "Trust &Everybody"},

		{"WS_TRUST_SSL_PANEL", "SSL Configuration"},
		{"WS_TRUST_NO_SSL", "No &SSL Connections"},
		{"WS_TRUST_SSL_HANDSHAKE", "SSL Connection only for &Handshake"},
		{"WS_TRUST_SSL_HANDSHAKE_ENCRYPTION", "SSL Connection for handshake and &Data Encryption"},

		{"WS_TRUST_TRANSITIVE", "&Workstation Trust Transitivity"},

		{"RIGHT_PANEL_WIDTH", new Integer(350) },
		{"RIGHT_PANEL_HEIGHT", new Integer(50) },
		{"DESCRIPTION_HEIGHT", new Integer(50) },

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) }
	};
}
