/*
 * Describes one content entry of a parameter: a basic field or a nested parameter type.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;

public class ParameterDefn implements Serializable{
  public boolean is_basic;
  public ParameterType sub_param_type;
  public String sub_param_name;
  public int length;
  public String table_to_refer;  

  public ParameterDefn() {
  } 
}
