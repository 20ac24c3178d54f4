/*
 * Maps an index to a resource name; indexes 0, 1 and 3 are null.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

public class ResourceTypeTable {
  public static final String s[] =    { null, null,"mac", null, "port" };
  
  public ResourceTypeTable() {
  }
}
