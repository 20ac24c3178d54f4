/*
 * Shared constants for the NDS decoders: request and reply codes, the 4-byte integer width,
 * alignment sizes, and four value tables, each wrapped in a Mappings that pairs a numeric value
 * with a resource key. In every table the long array and the string array are parallel, so index i
 * of the values matches index i of the keys, and the two arrays must keep the same length.
 * Interface fields are initialised in textual order, so each value array and each key array are
 * filled before the Mappings line that uses them.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public interface NdsDefines {
  public static final int NDS_REQ  = 10;
  public static final int NDS_RPLY = 11;
  public static final int INT4_LEN = 4;   // number of bytes
  /**
   * All 32 bits set, held in a long so it stays positive (4294967295) rather than becoming -1 as
   * an int would.
   */
  public static final long REGULAR_REQ = 0xFFFFFFFFL;

  /**
   * Four 4-byte integers, so 4 * 4 = 16 bytes.
   */
  public static final int VERB_OFFSET = INT4_LEN * 4;
  public static final int NDS_REQ_INFO = 5000;

  // How many bytes to align data on
  public static final int ALIGN4 = 4;
  public static final int ALIGN2 = 2;

  public static final long[] transportType_Val = initTransportTypeVal();
  public static final String[] transportType_Str = { "NW_NT_IPX",
                                                     "NW_NT_IP",
                                                     "NW_NT_SDLC",
                                                     "NW_NT_TOKENRING_ETHERNET",
                                                     "NW_NT_OSI",
                                                     "NW_NT_APPLETALK",
                                                     "NW_NT_NETBEUI",
                                                     "NW_NT_UDP",
                                                     "NW_NT_TCP" };
  /**
   * Must stay after both arrays it uses; moved above them, it would be built from null fields.
   */
  public static final Mappings transportType = new Mappings( transportType_Val, transportType_Str );

  /**
   * Index 0 keeps the default 0, so NW_NT_IPX maps to 0. Value 7 is skipped: index 7 holds 8
   * (NW_NT_UDP) and index 8 holds 9 (NW_NT_TCP).
   */
  static long[] initTransportTypeVal() {
    long[] ret_val = new long[9];
    ret_val[1] = 1;
    ret_val[2] = 2;
    ret_val[3] = 3;
    ret_val[4] = 4;
    ret_val[5] = 5;
    ret_val[6] = 6;
    ret_val[7] = 8;
    ret_val[8] = 9;
    return ret_val;
  }

  public static final long[] infoType_Val = initInfoTypeVal();
  public static final String[] infoType_Str = { "NW_ATTRIBUTE_NAME",
                                                "NW_ATTRIBUTE_NAME_AND_VALUE",
                                                "NW_EFFECTIVE_PRIVILEGES" };
  public static final Mappings infoType = new Mappings( infoType_Val, infoType_Str );

  /**
   * Index 0 stays 0 for NW_ATTRIBUTE_NAME, followed by 1 and 2.
   */
  static long[] initInfoTypeVal() {
    long[] ret_val = new long[3];
    ret_val[1] = 1;
    ret_val[2] = 2;
    return ret_val;
  }

  public static final long[] searchScopeType_Val = initSearchScopeTypeVal();
  public static final String[] searchScopeType_Str = { "NW_SEARCH_ENTRY",
                                                       "NW_SEARCH_SUBORDINATES",
                                                       "NW_SEARCH_SUBTREE" };
  public static final Mappings searchScopeType = new Mappings( searchScopeType_Val, searchScopeType_Str );
  /**
   * The same pattern: entry 0, subordinates 1, subtree 2.
   */
  static long[] initSearchScopeTypeVal() {

    long[] ret_val = new long[3];
    ret_val[1]  = 1;
    ret_val[2]  = 2;
    return ret_val;
  }

  public static final long[] tagType_Val = initTagTypeVal();
  public static final String[] tagType_Str = { "NW_ITEM",
                                               "NW_OR",
                                               "NW_AND",
                                               "NW_NOT",
                                               "NW_EQUAL",
                                               "NW_GREATER_OR_EQUAL",
                                               "NW_LESS_OR_EQUAL",
                                               "NW_APPROXIMATE_MATCH",
                                               "NW_PRESENT",
                                               "NW_RDN",
                                               "NW_BASE_CLASS",
                                               "NW_MODIFICATION_GE",
                                               "NW_TIME_GE" };
  public static final Mappings tagType = new Mappings( tagType_Val, tagType_Str );

  /**
   * The values are not contiguous. Index 4 holds 7 (NW_EQUAL) and index 8 holds 15 (NW_PRESENT),
   * so 4 to 6 and 11 to 14 have no key. The 13 slots match the 13 keys.
   */
  static long[] initTagTypeVal() {

    long[] ret_val = new long[13];
    ret_val[1]  = 1;
    ret_val[2]  = 2;
    ret_val[3]  = 3;
    ret_val[4]  = 7;
    ret_val[5]  = 8;
    ret_val[6]  = 9;
    ret_val[7]  = 10;
    ret_val[8]  = 15;
    ret_val[9]  = 16;
    ret_val[10] = 17;
    ret_val[11] = 18;
    ret_val[12] = 19;
    return ret_val;
  }


}
