/*
 * Constants for the SPX decoders: bit masks for the connection control byte and values of the
 * datastream type byte.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.spxdecode;

public interface SpxDefines {

   //connection control flags
   public static final int CC_SYSPKT        = 128;
   public static final int CC_SNDACK        = 64;
   public static final int CC_ATTEN         = 32;
   public static final int CC_EOM           = 16;
   public static final int CC_SPX2          = 8;
   public static final int CC_NEG           = 4;
   public static final int CC_XHD           = 1;

   // datastream types
   public static final int DS_OR_REQ        = 0xFC;
   public static final int DS_OR_ACK        = 0xFD;
   public static final int DS_EOC           = 0xFE;
   public static final int DS_EOC_ACK       = 0xFF;

}

// vim:ts=3:sw=3:tw=80:et
