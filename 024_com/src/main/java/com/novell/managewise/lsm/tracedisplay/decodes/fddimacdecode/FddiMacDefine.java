/*
 * Claim and beacon frame-type codes matching the low frame control nibble, plus first-byte beacon
 * codes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddimacdecode;

public class FddiMacDefine{
  public static final int CLAIM_TYPE  	    = 3;
  public static final int BEACON_TYPE       = 2;
  public static final long U_CLAIM          = 0;
  public static final long DIRECTED_BEACON  = 1;
  public static final long JAM_BEACON       = 2;

  public FddiMacDefine() {
  }
}
