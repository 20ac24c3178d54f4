/*
 * Lookup table pairing the unnumbered poll/final bit values, 0 and 0x10, with the poll and final
 * resource keys.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class LinkPfInfo {

  public static final long value__[] =
         {IEEE802p2Defines.COMMAND,
          IEEE802p2Defines.U_RESPONSE};

  public static final String key_string__[] =
         {"LINK_TYPE_POLL",
          "LINK_TYPE_FINAL"};

}
