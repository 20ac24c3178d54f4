/*
 * Holds a type name, display text and an icon fetched from the shell by icon name from a fixed
 * namespace. An instance equals only itself, or a String equal to its type name.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;

import javax.swing.Icon;

class EntryInfo {

    private static Shell shell = MainShell.getInstance();
    
    public String typeName;
    public Icon icon;
    public String text;

    public EntryInfo(String typeName, String iconName, String text)
    {
    	this.typeName = typeName;
       	this.icon = shell.getDisplayIcon("GroupWise Flat Namespace", iconName);
       	this.text = text;
    }
    
    public boolean equals(Object o)
    {
    	boolean ret = false;
    	if (o instanceof EntryInfo) {
	    	ret = (this == o);
    	} else if (o instanceof String) {
    		String s = (String) o;
    		ret = typeName.equals(s);
    	}
    	return ret;
    }
}
