/*
 * Shared constants for service decoders: byte-order choices as booleans, and field widths in
 * bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
      * Constants used while decoding services.
  */

public abstract interface ServiceDefines {

    /**
     * READ_HI_LO and READ_LO_HI are opposite values, so a single boolean selects the byte order.
     */
    public static final boolean READ_HI_LO = true;
      public static final boolean READ_LO_HI = false;
      public static final boolean CHAR7 = false;
      public static final int WORD = 2;
      public static final int LONG = 4;
      public static final int BYTE = 1;
}
