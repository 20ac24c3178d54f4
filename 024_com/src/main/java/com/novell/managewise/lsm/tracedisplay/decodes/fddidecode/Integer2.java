/*
 * Decodes a parameter value as an integer, writing one indented "INTEGER : " line and mapping the
 * value's packet bytes to it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

/**
 * Decodes an integer parameter value.
 */
public class Integer2 implements DecodeBasicParamIfc
{
/**
 * This method decodes the next parameter.
 */
public  DecodeResult decodeBasicParam(ByteArrayInputStream buffer,
					    Assembler assembler,
					    int length,
					    String param_name, OutputBuffer temp_output_buffer,
					    int[] length_,
					    int init,
					    int indentSpaces)
     throws Exception
{
  /*
   * First, defaults.
   */
  DecodeResult result = new DecodeResult();
  // A short stream returns false with length 0 before any byte is read.
  if(buffer.available()< length)
  {
      result.decode_status = false;
      result.decoded_length = 0;
      return result;
  }
  byte[] tempbyte = new byte[length];
  int temp = 0;
  long tempint = -1;
  StringBuffer tempsb = new StringBuffer();
  buffer.read(tempbyte, 0, length);
  buffer.mark(0);
  // Only lengths 1, 2 and 4 become numbers. A 3-byte value, for example, keeps tempint at -1 and
  // is printed as spaced bytes instead. Any length is still reported as fully decoded.
  switch(length)
  {
    case 1: tempint = Utility.toInt(tempbyte[0]);
	    break;
    case 2:	tempint = Utility.getInteger(tempbyte[0] , tempbyte[1]);
	    break;
    case 4: tempint = Utility.getInteger(tempbyte[0] , tempbyte[1],
					   tempbyte[2] , tempbyte[3]);
	    break;
  }
  Utility.appendTab(tempsb, indentSpaces);
  tempsb.append("INTEGER : ");
  if(tempint != -1)
  {
      tempsb.append(tempint);
  }
  else
  {
      tempsb.append(Utility.makeSpacedAddress(tempbyte));
  }

  temp_output_buffer.decoded_buffer.addElement(tempsb);
  temp = tempsb.length();
  // Maps packet bytes init..init+length-1 to the new line, then moves the shared text offset
  // length_[0] past it for the caller's next line.
  temp_output_buffer.setMap(init,init+length-1,length_[0],length_[0]+temp-1);
  length_[0]+= temp;

  result.decode_status = true;
  result.decoded_length = length;
  return result;
}

}
