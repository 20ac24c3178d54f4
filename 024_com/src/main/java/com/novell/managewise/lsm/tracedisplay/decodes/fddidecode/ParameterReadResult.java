/*
 * Pairs a byte slice with a DecodeResult that exists from construction.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;

public class ParameterReadResult {
  public byte[] slice;
  public DecodeResult slice_result = new DecodeResult ();

  public ParameterReadResult() {
  }
}
