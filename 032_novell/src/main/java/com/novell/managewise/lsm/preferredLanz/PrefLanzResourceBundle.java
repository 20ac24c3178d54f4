/*
 * Supplies labels for a preferred RMON agent view: table column headings, tab, menu and border
 * titles, and the names of the RMON services an agent offers.
 */
package com.novell.managewise.lsm.preferredLanz;

import java.util.ListResourceBundle;

public class PrefLanzResourceBundle extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}


	/**
	 * rmon_separator holds a comma and a space, the same text that rmon_plus places between its
	 * two names.
	 */
	static final Object[][] contents =
	{
		{"Preferred","Preferred"},
		{"Server_Name","Agent Name"},
		{"Version","Version"},
		{"Status","Status"},
		{"MAC_Address","MAC Address"},
		{"Interface_Index","Interface Index"},
		{"rmon_service","Available RMON Services"},
		{"preflanz_tab_title","RMON Agent"},
		{"preflanz_menu_title","Preferred RMON Agent"},
		{"preflanz_border_title","Preferred RMON Agent"},
		{"rmon_separator",", "},
		{"rmon_plus","RMON, RMON Plus"},
		{"rmon_std","RMON"},
		{"rmon2_std","RMON2"},
		{"tracer_name","Preferred RMON Agent"},
		{"snapin_name","PreferredLANalyzer"},
		{"snapin_description","Preferred RMON Agent"}
	};
}
