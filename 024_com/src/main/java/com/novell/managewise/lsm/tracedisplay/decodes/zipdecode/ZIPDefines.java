package com.novell.managewise.lsm.tracedisplay.decodes.zipdecode;

/**
 *
 * This class defines the Zip constants.
 * This class is used by the class ZIPDecode.
 * 
 *  @see ZIPDecode
 */

public interface ZIPDefines {
  public static final int     ZIP_SIZE_ONE                = 1;
  /**
   * ZIP headers shorter than this, after subtracting the layer type 1 content, are reported as
   * sliced.
   */
  public static final int     ZIP_MINLEN                  = 3;

  /* ZIP function codes */
  public static final long  ZIP_QUERY                   = 1L;
  public static final long  ZIP_REPLY                   = 2L;
  public static final long  ZIP_GETNET_INFO             = 5L;
  public static final long  ZIP_NETINFO_REPLY           = 6L;
  /**
   * Codes 7 and 8 recur in the ATP set below. ZIPDecode chooses the set from the layer type 17
   * content.
   */
  public static final long  ZIP_NOTIFY                  = 7L;
  public static final long  ZIP_EXTENDED_REPLY          = 8L;

  /* ATP ZIP function codes */
  public static final long ZIPT_GET_MY_ZONE           = 7L;
  public static final long ZIPT_GET_ZONE_LIST         = 8L;
  public static final long ZIPT_GET_LOCAL_ZONES       = 9L;
}
