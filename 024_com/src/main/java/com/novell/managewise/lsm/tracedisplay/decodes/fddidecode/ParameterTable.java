/*
 * Holds a group byte and a Vector of sub-parameter entries, empty until filled.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;
import java.util.Vector;

public class ParameterTable implements Serializable{
  public byte    group;
  public Vector  sub_parameter_table = new Vector();
 
  public ParameterTable() {
  }
}
