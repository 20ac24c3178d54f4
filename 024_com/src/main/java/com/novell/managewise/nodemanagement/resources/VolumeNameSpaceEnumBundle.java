/*
 * Maps volume name-space numbers, held as string keys "0" through "5", to display names through a
 * ListResourceBundle.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class VolumeNameSpaceEnumBundle extends ListResourceBundle{
	public Object[][] getContents() {
		return contents;
	}
	final static Object[][] contents = {   {"0","DOS"},
		{"1","MAC"},
		{"2","NFS"},
		{"3","FTAM"},
		{"4","OS/2"},
		{"5","NT"} 
		};
}
