package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import java.io.ByteArrayInputStream;

/**
 *******************************************************************************
 *******************************************************************************
 * Instances of this class are constructed every time BER Decoding of a byte
 * stream is performed.<br> What an object of this class shall contain is
 * dependent on what we need to decode the tag type. Hence the member fields. If
 * tagVal turns out to be <b>0x1f</b> (31) then we know it is a multibyte tag
 * value and need to handle the bytes covering the tag value field and need to
 * use the member fields tagClass to get the class of the tag and tagVal to get
 * the value of the tag.
 */

public class BerType{
  public int     tagClass     ;
  public long    tagVal        ;
  public boolean isPrimitive  ;

  public int byteCnt;  // count of octets read for the type

  /**
   * Constructor
   */
  public BerType(){
    tagClass     = 0;
    tagVal        = 0;
    isPrimitive  = false;
    byteCnt      = 0;
  }

  /**
   * Method to get the identifier bytes.
   */
  public int readType(ByteArrayInputStream inStream, int available){

    /** @todo read long types as well */

    byteCnt = 0;
     
    if(available > 0){
      // Exactly one identifier octet is read; byteCnt is 1 after a read, and 0 when available is
      // 0, in which case the fields keep their previous values.
      byte typeByte = (byte)inStream.read();
      byteCnt++;

      // Bits 7-6 give the class 0-3, a clear bit 5 means primitive, and bits 4-0 give the tag;
      // e.g. 0x30 gives class 0, constructed, tag 16.
      tagClass     = (typeByte & 0xc0) >>> 6;
      isPrimitive  = ( ( typeByte & (byte)0x20) == 0);
      tagVal       = typeByte & (byte)0x1f;
    }
    return byteCnt;
  }
}
