/*
 * Pairs the low bit of the second control byte, 0 or 1, with the poll and final resource keys.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class PollInfo {

  public static final long value__[] =
         {IEEE802p2Defines.RR,
          IEEE802p2Defines.SID_POLL};

  public static final String key_string__[] =
         {"LINK_TYPE_POLL",
          "LINK_TYPE_FINAL"};

}
