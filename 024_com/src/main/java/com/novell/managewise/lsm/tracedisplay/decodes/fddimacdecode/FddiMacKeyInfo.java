/*
 * Parallel tables mapping the first information byte of a beacon frame to a resource key.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddimacdecode;

public class FddiMacKeyInfo{
  public static final long[] value__ = { FddiMacDefine.U_CLAIM, FddiMacDefine.DIRECTED_BEACON, FddiMacDefine.JAM_BEACON};

  /**
   * The fourth key, UNKNOWN_BEACON, has no matching entry in value__.
   */
  public static final String[] key_string__ = { "U_CLAIM", "DIRECTED_BEACON", "JAM_BEACON", "UNKNOWN_BEACON" };

  public FddiMacKeyInfo() {
  }
}
