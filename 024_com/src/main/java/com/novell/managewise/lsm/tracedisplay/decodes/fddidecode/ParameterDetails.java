/*
 * Table entry for one parameter type; its contents hold ParameterDefn entries decoded in order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;
import java.util.Vector;

public class ParameterDetails implements Serializable{
  public String str_param_type;
  public boolean is_a_seq;
  public Vector contents = new Vector ();

  public ParameterDetails() {
  }
}
