/*
 * Looks up strings in the GwacConfig resource bundle, which is loaded once when the class
 * initializes.
 */
package com.novell.gw.admin.gwac;

import com.novell.gw.util.Resource;

/** 
 * Provides access to resource file strings
 */
public class GwacRes {
	
	private	static final Resource resFile =
		Resource.getBundle("com.novell.gw.admin.gwac.GwacConfig");
	
	public static String get(String resName) {
		return resFile.getString2(resName);
	}
	
	public static String putStringInFormat(String pat, String parmstr1) {
		// Only one parameter is filled; the other two are passed as null.
		return resFile.putStringInFormat(pat, parmstr1, null, null);
	}
}
