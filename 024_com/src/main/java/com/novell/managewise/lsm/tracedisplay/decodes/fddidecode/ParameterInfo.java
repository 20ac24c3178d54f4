/*
 * Type and display name of a parameter handed to decodeParam.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

public class ParameterInfo {
  public ParameterType param_type;
  public String param_name;
  
  public ParameterInfo() {}
}
