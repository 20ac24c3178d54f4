/*
 * Supplies display text for the user and connection list views as a ListResourceBundle: callers
 * look up a label by its key, and getContents hands the static table to the base class, which
 * builds its lookup from it.
 */
package com.novell.managewise.nodemanagement.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class UserTableBundle extends ListResourceBundle implements Serializable{
	/**
	 * Returns the static array itself on every call, so every lookup reads this one shared table.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each key must stay unique, and most keys map to identical text; the byte-counter keys map to
	 * labels that add units in parentheses.
	 */
	static final Object[][] contents = {
		{"NetWare Users List View Snapin Name","NetWare Users List View"},
		{"NetWare Users List View Menu Name","S&ummary"},
		{"NetWare Users List View Description","Shows the details of user accounts for the given NetWare server"},

        {"Connections List View Snapin Name","Connections List View"},
		{"Connections List View Menu Name","S&ummary"},
		{"Connections List View Details","Shows the Connection's details for a given NetWare Server"},

		// Connection
		{"Connection #","Connection #"},	
		{"Client Address","Client Address"},
		{"Connection time","Connection time"},
		{"Privileges","Privileges"},
		// NCP information:	
		{"Status","Status"},
		{"Read Bytes","Read(bytes)"},
		{"Written Bytes","Written(bytes)"},
		{"NCP Requests","NCP Requests"},
		{"Open Files","Open Files"},
		{"Locked Records","Locked Records"},

		// User (Logged on connection) information:

		{"Login Name","Login Name"},
		{"Disk Usage","Disk Usage"},
		{"Last Login","Last Login"},
		{"Account Status","Account Status"},
		{"Password Status","Password Status"},
		{"Real Name","Real Name"},
		{"Bad Login","Bad Login"},
		{"Bad Login Address","Bad Login Address"}

	};
}
