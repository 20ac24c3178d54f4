package com.novell.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

//*****************************************************************************
//  UNIXWorkstationResourceBundle
//*****************************************************************************

/**
 *  This is a default implementation of a ResourceBundle used with this snapin.  The implementation uses a ListResourceBundle that is not translatable.
 */
public class UNIXWorkstationResourceBundle extends ListResourceBundle
{
   /**
	 * A list of all the resource strings and their associated values for this snapin.
	 */
	public Object[][] getContents()
	{
		// This returns the shared static array. ListResourceBundle builds its lookup from it, so a
		// null key or value throws NullPointerException, and a repeated key keeps only the later
		// value. The Integer and Font entries must be read with getObject, because getString on
		// them throws ClassCastException.
		return contents;   
	}
	

	/**
	 * A list of all the resource strings and their associated values for this snapin.
	 */
	private static final Object[][] contents =
	{
		{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
		{ "WS_NAME", "Name:" },
		{ "DESCRIPTION", "D&escription:" },
		{ "ID_PAGE_TAB", "Identification" },
		{ "ID_PAGE_MENU", "Identification" },
		{ "ID_PAGE_NAME", "UNIX Workstation Identification Page" },
		{ "ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX Workstation" },
		{ "SSO_PAGE_TAB", "SSO Configuration" },
		{ "SSO_PAGE_MENU", "SSO Configuration" },
		{ "SSO_PAGE_NAME", "UNIX Workstation SSO Configuration Page" },
		{ "SSO_PAGE_DESCRIPTION", "Shows the SSO Configuration for UNIX Workstation" },
		{ "WS_TRUST_LEVEL_PANEL", "Workstation Trust Level" },
		{ "WS_TRUST_NOBODY", "Trust &Nobody" },
		{ "WS_TRUST_CONTEXT", "Trust all Workstation in the same &Context" },
		{ "WS_TRUST_PARTITION", "Trust all Workstations in the same &Partition" },
		{ "WS_TRUST_TREE", "Trust all Workstations in the same &Tree" },
		{ "WS_TRUST_EVERYBODY", "Trust &Everybody" },
		{ "WS_TRUST_SSL_PANEL", "SSL Configuration" },
		{ "WS_TRUST_NO_SSL", "No &SSL Connections" },
		{ "WS_TRUST_SSL_HANDSHAKE", "SSL Connection only for &Handshake" },
		{ "WS_TRUST_SSL_HANDSHAKE_ENCRYPTION", "SSL Connection for handshake and &Data Encryption" },
		{ "WS_TRUST_TRANSITIVE", "&Workstation Trust Transitivity" },
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(50) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) },
		{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) }

	};
}
