package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import java.io.ByteArrayInputStream;

/**
 * The length octets of a BER element, read after its BerType. The short form is one
 * octet below 0x80; the long form is 0x80 + n followed by n octets of length, highest
 * first. The indefinite form (0x80 alone) gives the value -1.
 */
public class BerLen{
  public long    value;
  public int     byteCnt;  // count of octets read for the length

  /**
   * Constructor
   */
  public BerLen(){
    value   = 0;
    byteCnt = 0;
  }

  /**
   * Reads the length octets from inStream, taking at most available of them.
   * Returns the number of octets read, or -1 when the length octets do not fit in
   * available (value is then left unchanged).
   */
  public int readLen(ByteArrayInputStream inStream, int available){
    byteCnt = 0;
    if(available <= 0){
      return -1;
    }
    int first = inStream.read();
    if(first < 0){
      return -1;
    }
    byteCnt++;
    if((first & 0x80) == 0){
      value = first;
      return byteCnt;
    }
    int n = first & 0x7f;
    if(n == 0){
      value = -1;
      return byteCnt;
    }
    if(n > 8 || available < 1 + n){
      return -1;
    }
    long v = 0;
    for(int i = 0; i < n; i++){
      int b = inStream.read();
      if(b < 0){
        return -1;
      }
      v = (v << 8) | b;
      byteCnt++;
    }
    value = v;
    return byteCnt;
  }
}
