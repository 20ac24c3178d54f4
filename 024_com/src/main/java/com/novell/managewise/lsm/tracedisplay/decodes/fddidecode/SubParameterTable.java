/*
 * Links a one-byte sub-parameter type to the ParameterDetails describing its contents.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;

public class SubParameterTable implements Serializable{
  public byte   sub_param_type;
  public ParameterDetails param_details;

  public SubParameterTable() {
  }
}
