/*
 * Fixed sizes and character-encoding numbers shared by the SLP decoders through this interface.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

public interface SlpDefinesIfc {

  // Header lengths
  public static final int SLP_HLEN_MIN = 12;

    public static final String  SLP_FUNCTIONS_FILE = "SlpFunctions";

    /**
     * getCharEncoding and SlpUtil.charMap sort encodings by these numbers; 1000 to 1010 inclusive
     * all count as Unicode.
     */
    public static final int US_ASCII_CHAR_ENC       =3;
    public static final int  UTF8_CHAR_ENC           = 106;
    public static final int  UNICODE_CHAR_ENC_START  = 1000;
    public static final int  UNICODE_CHAR_ENC_END    = 1010;

}
