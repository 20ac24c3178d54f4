/*
 * Two-byte parameter type code, used as a table lookup key and printed in hex.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.Serializable;

public class ParameterType implements Serializable{
  public byte n1;
  public byte n2;
  
  public ParameterType() {
  }
  
  public ParameterType(byte b1,
                         byte b2) {
    n1 = b1;
    n2 = b2;
    return;
  } 

  public boolean firstByteEquals(byte b1) {
    return (n1==b1);
  }
 
  /**
   * Combines n1 as the high byte and n2 as the low byte, so bytes 1 and 10 give 266.
   */
  public int toInt() {
    return (Utility.toInt(n1)*256 + Utility.toInt(n2));
  } 
  
  /**
   * Prints each byte in hex without padding, separated by a space: bytes 1 and 10 give "1 a".
   */
  public String toString() {
    StringBuffer ret = new StringBuffer(Integer.toHexString(Utility.toInt(n1)));
    ret.append(" "+Integer.toHexString(Utility.toInt(n2)));
    return(ret.toString());
  } 
}
