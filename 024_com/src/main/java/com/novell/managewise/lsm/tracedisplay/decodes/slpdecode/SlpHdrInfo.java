/*
 * Reads the header fields that body decoders need: version, function, the U (0x20) and A (0x10)
 * flag bits, and the 2-byte encoding, which is reduced to a category 1 to 3 or -1. It then resets
 * the stream to its mark, so callers see no bytes consumed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class SlpHdrInfo {

  byte version;
  byte function;
  boolean uBit;
  boolean aBit;

  int charEncoding;


  public void getInfo(ByteArrayInputStream pkt) {

    byte[] temp;
    temp = new byte[2];

    version = (byte)pkt.read();
    function = (byte)pkt.read();

    // Skips the 2-byte length, as the 2-byte skip after version and function shows.
    pkt.skip(2);

    int flagValue = pkt.read();

    uBit = ( flagValue & 0x20) == 0x20 ? true:false;
    aBit = ( flagValue & 0x10) == 0x10 ? true:false;

    pkt.skip(3);           //skipping dialect and language code

    pkt.read(temp,0,2);    //get the char encoding

    charEncoding = SlpUtil.getCharEncoding(Utility.getInteger(temp[0],temp[1]));
    pkt.reset();
  }
}
