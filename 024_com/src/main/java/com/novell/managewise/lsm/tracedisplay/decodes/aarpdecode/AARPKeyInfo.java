/*
 * Holds the code-to-key tables that AARPDecode hands to Mappings and Utility.getKeyString, pairing
 * AARP function and hardware type codes with resource keys by index.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aarpdecode;

/**
 * @see com.novell.managewise.lsm.tracedisplay.decodes.aarpdecode.AARPDecode
 */

public class AARPKeyInfo
    implements AARPDefines {

  //Summary mode
  //Request/Response/Probe
  public long[] aarpTypeKey = new long[] {AP_REQ, AP_RESP, AP_PROBE};
  /**
   * Holds one more entry than aarpTypeKey and ends in UNKNOWN, so the indexes match up to the last
   * key.
   */
  public String[] aarpTypeStr = new String[] {"AP_REQ_SUMM", "AP_RESP_SUMM",
      "AP_PROBE_SUMM", "UNKNOWN"};

  //Full mode
  //AARP Function
  public long[] aarpTypeFullKey = new long[] {AP_REQ, AP_RESP, AP_PROBE};
  /**
   * Uses the same codes as the summary table, with full-mode keys.
   */
  public String[] aarpTypeFullStr = new String[] {"AP_REQ", "AP_RESP",
      "AP_PROBE", "UNKNOWN"};

  //Hardware Type
  public long[] aarpHWTypeKey = new long[] {AP_HW_TYPE};
  /**
   * Holds one key plus a trailing UNKNOWN.
   */
  public String[] aarpHWTypeStr = new String[] {"AP_HW_TYPE", "UNKNOWN"};

}
