/*
 * Pairs a one-byte sub-parameter type with its display name.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import java.io.Serializable;

public class SubParameterNameTable implements Serializable {
  public byte   param_type;
  public String name;

  public SubParameterNameTable() {
  }
}
