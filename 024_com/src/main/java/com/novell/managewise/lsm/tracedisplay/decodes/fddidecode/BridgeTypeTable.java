/*
 * Labels for bridge type values, held in the public static array s.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

public class BridgeTypeTable {
  
  public static final String s[] = {
    "tb", "sr", "srt"
  };
  
}
