/*
 * Pairs the command/response codes 0 and 0x10 with the command and response resource keys.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

public class LinkTypes {

  public static long value__[] =
         {IEEE802p2Defines.COMMAND,
          IEEE802p2Defines.U_RESPONSE};

  public static String key_string__[] =
         {"LINK_TYPE_COMMAND",
          "LINK_TYPE_RESPONSE"};

}
