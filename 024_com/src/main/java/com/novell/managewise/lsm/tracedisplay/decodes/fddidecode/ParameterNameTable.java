/*
 * Plain holder pairing a group byte with a Vector of sub-parameter names.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;
import java.util.Vector;

public class ParameterNameTable implements Serializable {
  public byte    group;
  public Vector  sub_parameter_name_table = new Vector ();

  public ParameterNameTable() {
  }
}
