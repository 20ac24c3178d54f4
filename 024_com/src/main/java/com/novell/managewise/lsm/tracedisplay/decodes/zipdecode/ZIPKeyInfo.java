package com.novell.managewise.lsm.tracedisplay.decodes.zipdecode;

/**
 *
 * This class is used by the ZIPDecode class to hold the information about the zone Information Protocol keywords.
 * 
 *  @see ZIPDecode
 */

public class ZIPKeyInfo implements ZIPDefines {

  /** the zipFuncKey is array of long values of the Network ZIP Function Codes and the
      * zipFuncStr is its corresponding resource bundle keys used for conversion to a language-specific String **/
  public long     zipFuncKey[] = { ZIP_QUERY,
                                   ZIP_REPLY,
                                   ZIP_GETNET_INFO,
                                   ZIP_NETINFO_REPLY,
                                   ZIP_NOTIFY,
                                   ZIP_EXTENDED_REPLY};

  /**
   * This array runs parallel to zipFuncKey: the nth string names the nth code, so reordering one
   * array needs the same change in the other. Each string is also a key into the zipRFile bundle,
   * and the extra final entry matches no code.
   */
  public String   zipFuncStr[] = {"ZIP_QUERY_STRING",
                                  "ZIP_REPLY_STRING",
                                  "ZIP_GETNET_INFO_STRING",
                                  "ZIP_NETINFO_REPLY_STRING",
                                  "ZIP_NOTIFY_STRING",
                                  "ZIP_EXTENDED_REPLY_STRING",
                                  "UNKNOWN"};                       //! should be last entry

  /** the zipAtpFuncKey is array of long values of the ATP ZIP Function Codes and the
      * zipAtpFuncStr is its corresponding resource bundle keys used for conversion to a language-specific String **/
  public long     zipAtpFuncKey[] = {ZIPT_GET_MY_ZONE,
                                     ZIPT_GET_ZONE_LIST,
                                     ZIPT_GET_LOCAL_ZONES};

  /**
   * The same pairing holds for the ATP codes: three codes and four strings, with the last one
   * matching no code.
   */
  public String   zipAtpFuncStr[] = {"ZIPT_GET_MY_ZONE_STRING",
                                     "ZIPT_GET_ZONE_LIST_STRING",
                                     "ZIPT_GET_LOCAL_ZONES_STRING",
                                     "UNKNOWN"};   //! should be last entry
}
