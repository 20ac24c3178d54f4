/*
 * Labels for current path values, held in the public static array s.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

public class CurrentPathTable {
	
  public static final String s[] =    {
    "isolated", "local", "secondary", "primary", "concatenated", "thru"
  };
  
}
