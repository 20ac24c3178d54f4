package com.novell.managewise.lsm.tracedisplay.decodes.aarpdecode;

/**
 * @see com.novell.managewise.lsm.tracedisplay.decodes.aarpdecode.AARPDecode
 */
public interface AARPDefines {
  final int AARP_SIZE_ONE = 1;
  //minimum length of AARP header
  final int AARP_MINLEN = 8;

  //AARP function codes
  final int AP_REQ_SUMM = 1; //summary
  final int AP_RESP_SUMM = 2; //summary
  final int AP_PROBE_SUMM = 3;

  /**
   * AARPKeyInfo keys both its summary and full tables with these three, not with the _SUMM
   * constants.
   */
  final int AP_REQ = 1; //Full
  final int AP_RESP = 2; //Full
  final int AP_PROBE = 3;

  final int AP_HW_TYPE = 1; //Full
}
