/*
 * Decodes a parameter value as an octet string: it reads exactly length bytes, writes one indented
 * "OCTET STRING : " line with them as spaced bytes, and maps those packet bytes to that line.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class FddiOctetString implements DecodeBasicParamIfc
{

public  DecodeResult decodeBasicParam(ByteArrayInputStream buffer,
					    Assembler assembler,
					    int length,
					    String param_name, OutputBuffer temp_output_buffer,
					    int[] length_,
					    int init,
					    int indentSpaces)
     throws Exception
{
  DecodeResult result = new DecodeResult();
  // Nothing is read when the stream is short, and the false status with zero length tells the
  // caller to stop.
  if(buffer.available()< length)
  {
      result.decode_status = false;
      result.decoded_length = 0;
      return result;
  }
  byte[] tempbyte = new byte[length];
  int temp = 0;
  String tempstring = null;
  StringBuffer tempsb = new StringBuffer();
  buffer.read(tempbyte, 0, length);
  buffer.mark(0);
  tempstring = Utility.makeSpacedAddress(tempbyte);
  Utility.appendTab(tempsb, indentSpaces);
  tempsb.append("OCTET STRING : ");
  tempsb.append(tempstring);

  temp_output_buffer.decoded_buffer.addElement(tempsb);
  temp = tempsb.length();
  // init is the packet offset of the value, and length_[0] is the shared running text offset. It
  // is advanced past this line so the caller's next mapping starts after it.
  temp_output_buffer.setMap(init,init+length-1,length_[0],length_[0]+temp-1);
  length_[0]+= temp;

  result.decode_status = true;
  result.decoded_length = length;
  return result;

}
}
