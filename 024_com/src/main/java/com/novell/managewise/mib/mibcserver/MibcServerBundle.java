/*
 * Resource bundle that supplies the errfilepath fragment MibcServer appends to the install path,
 * together with a few other configuration keys.
 */
package com.novell.managewise.mib.mibcserver;

import java.util.ListResourceBundle;

public class MibcServerBundle extends ListResourceBundle{

	private static final Object[][] m_contents = {
		{"errfilepath",  "\\MWServer\\MIBCServer\\MIBServerPool\\"  }	, 
		{"installDirEnv","insdir"},
		{"servicename",	 "MibcServer" }	,
    {"OID2NameTreeSerFileName","MIBTree.ser"}
	};
	protected Object[][] getContents(){
		return m_contents;
		}
	}
