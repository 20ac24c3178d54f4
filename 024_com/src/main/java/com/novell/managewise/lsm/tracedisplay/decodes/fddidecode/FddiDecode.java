/*
 * Decodes the SMT part of an FDDI frame from a ByteArrayInputStream into indented display lines,
 * collects them in an OutputBuffer, and hands that buffer to the Assembler. decodePacket either
 * builds a one-line summary or walks the fixed 20-byte header field by field, followed by a run of
 * type/length/value parameters. Known parameters go to ParameterDecoder, and unknown or leftover
 * value bytes are hex-dumped by getFddiHexDump. Each read in this file is followed by mark(0), so
 * startExitProcess and the final reset leave the stream just after the last consumed bytes.
 * setLocale must run before decoding, because every label comes from the static bundle it loads.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecodeResult;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Fills or reads several inherited Decode fields: decodemode_, prot_summary_, prot_acronym_,
 * prot_desc_, present_locale_ and commonResource__.
 */
public class FddiDecode extends Decode {
/**
 * This is a handle to the resource bundle.  It
 * contains the FDDI frame resources.
 */
private static ResourceBundle fddiResource__;

private static FddiTables fddi_tables;

/**
 * Constructor.  Initializes this object.
 */
public FddiDecode()
{
  fddi_tables = new FddiTables();
}

/**
 * This method decodes the FDDI traffic into parameters that can be filtered
 * or displayed.  Add depending on the decoding mode, the data is put into a
 * format which can be displayed.
 *
 * @param buffer ByteArrayInputStream that contains the packet under analysis.
 * @param assembler This is a handle to the final object used for presentation.
 * @param decodemode_ This denotes the view option selected by the user
 * @param filter_keys This vector contains a list of filter keys.
 * @param filter_values This vector contains a list of filter values.
 * @param summary This convenience buffer is used to store portions of the
 * summary.
 */

public int decodePacket(int packet_number,
			   ByteArrayInputStream buffer,
			   Assembler assembler,
			   int decodemode_,
			   Vector filter_keys,
			   Vector filter_values, StringBuffer summary)
     throws Exception
{
  this.decodemode_ = decodemode_;
  OutputBuffer   temp_output_buffer = new OutputBuffer();
  int ret_val = 0;
  temp_output_buffer.decoded_length = 0;  // Initialize to 0.
  StringBuffer   temp_sb = new StringBuffer();
  ParameterReadResult readresult;
  DecodeResult sliceresult = new DecodeResult();

  // Bytes left in the stream on entry. The summary branch tests this value, and the detail branch
  // later reuses the variable as the loop's remaining-byte count.
  int length = buffer.available();
  // When decodemode_ is 4, only a single line is built, holding the frame class and, if present,
  // the frame type. Any other mode builds the full per-field breakdown with byte-to-text mappings.
  if(this.decodemode_ == 4)
   {
      if( length < 1)
      {
          /*
           * If he entire length is zero then create that error.
           */
          temp_output_buffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM")));
      }
      else
      {
	  prot_summary_ = fddiResource__.getString("SMT_SUMM");
	  setNewProtocolLine(temp_sb);

	  // This read cannot come up short, because length is at least 1 here, so slice[0] exists.
	  readresult = readFromPacket(1, buffer);
	  temp_output_buffer.decoded_length++;

	  temp_sb.append(fddiResource__.getString("FRAME_CLASS"));
	  temp_sb.append(Utility.getKeyString(FddiTables.frame_class_keys,
		     FddiTables.frame_class_strings,
		     Utility.toInt(readresult.slice[0])));

	  // The frame type byte is optional in this branch. If the packet holds only the class byte,
	  // the type is left out and decoded_length stays at 1.
	  readresult = readFromPacket(1, buffer);
	  if(readresult.slice_result.decode_status) {
	    temp_sb.append(new StringBuffer(fddiResource__.getString("FRAME_TYPE")).append(Utility.getKeyString(FddiTables.frame_type_keys,
		     FddiTables.frame_type_strings,
		     Utility.toInt(readresult.slice[0]))).toString());
	    temp_output_buffer.decoded_length++;
	  }
	  temp_output_buffer.decoded_buffer.addElement(temp_sb);
	  sliceresult.decode_status = true;
      }
  }
  else
   {

       FddiASNTable.getParameterTable();
       FddiASNTable.getParameterNameTable();
       int compareint = 0;


    sliceresult = new DecodeResult();
    int indentSpaces = 8;
    // Running offset into the displayed text.
    int[] i = new int[1];
    i[0] = 0;

      prot_acronym_ = fddiResource__.getString("SMT");
      prot_desc_ = fddiResource__.getString("SMT_DESC");
      setNewProtocolLine(temp_sb);
    temp_output_buffer.decoded_buffer.addElement(temp_sb);

    int temp = temp_sb.length();
    // Ties the title line to the empty byte range 0..-1 and to text offsets i[0]..i[0]+temp-1.
    // Each later setMap pairs the packet bytes of a field with the text span of the line just
    // added, then moves i[0] past that line.
    temp_output_buffer.setMap(0,-1,i[0],i[0]+temp-1);
    i[0]+= temp;

    readresult = readFromPacket(1, buffer);


      // Every header field follows the same steps: read a fixed-size slice, or leave through
      // startExitProcess returning 0 if the packet is too short; then format and add a line, map
      // its bytes, and add the slice size to decoded_length.
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      temp_sb = new StringBuffer();
      Utility.appendTab(temp_sb, indentSpaces);
      int val = Utility.toInt(readresult.slice[0]);
      temp_sb.append(new StringBuffer(fddiResource__.getString("FRAME_CLASS")).append(Utility.getKeyString(FddiTables.frame_class_keys, FddiTables.frame_class_strings, val)).toString());
      temp_sb.append(new StringBuffer("  (").append(val).append(")").toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(0,0,i[0],i[0]+temp-1);//0th octet is the frame class
      i[0]+= temp;

      // decoded_length counts packet bytes consumed from the start of the SMT header. After each
      // field it therefore equals the offset of the next one: 1 here, then 2, 4, 8, 16, 18 and 20.
      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      temp_sb = new StringBuffer();
      readresult = readFromPacket(1, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      val = Utility.toInt(readresult.slice[0]);
      temp_sb.append(new StringBuffer(fddiResource__.getString("FRAME_TYPE")).append(Utility.getKeyString(FddiTables.frame_type_keys, FddiTables.frame_type_strings, val)).toString());
      temp_sb.append(new StringBuffer("  (").append(val).append(")").toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(1,1,i[0],i[0]+temp-1);//1st octet is the frame type
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      temp_sb = new StringBuffer();
      readresult = readFromPacket(2, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      // Combines the two slice bytes, in packet order, into the displayed number.
      val = Utility.getInteger(readresult.slice[0], readresult.slice[1]);
      temp_sb.append(new StringBuffer(fddiResource__.getString("VERSION_ID")).append(val).toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(2,3,i[0],i[0]+temp-1);
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      temp_sb = new StringBuffer();
      readresult = readFromPacket(4, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      long val_long = Utility.getInteger(readresult.slice[0], readresult.slice[1],
				   readresult.slice[2], readresult.slice[3]);
      temp_sb.append(new StringBuffer(fddiResource__.getString("TRANSACTION_ID")).append(val_long).toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(4,7,i[0],i[0]+temp-1);
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;


      temp_sb = new StringBuffer();
      readresult = readFromPacket(8, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      // The 8-byte station id is shown as spaced bytes rather than as a number.
      String str = Utility.makeSpacedAddress(readresult.slice);
      temp_sb.append(new StringBuffer(fddiResource__.getString("STATION_ID")).append(str).toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(8,15,i[0],i[0]+temp-1);
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      temp_sb = new StringBuffer();
      readresult = readFromPacket(2, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      temp_sb.append(new StringBuffer(fddiResource__.getString("PAD")).append(Utility.makeSpacedAddress(readresult.slice)).toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(16,17,i[0],i[0]+temp-1);
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      temp_sb = new StringBuffer();
      int totalparamlen;
      readresult = readFromPacket(2, buffer);
      if(!readresult.slice_result.decode_status)
      {
	  startExitProcess(buffer, assembler, temp_output_buffer);
	  return ret_val;
      }
      Utility.appendTab(temp_sb, indentSpaces);
      // totalparamlen is only displayed and used to decide whether to enter the loop. The loop
      // itself runs until the stream is empty, not for totalparamlen bytes.
      totalparamlen = Utility.getInteger(readresult.slice[0], readresult.slice[1]);
      temp_sb.append(new StringBuffer(fddiResource__.getString("INFO_FIELD_LEN")).append(totalparamlen).toString());
      temp_output_buffer.decoded_buffer.addElement(temp_sb);
      temp = temp_sb.length();
      temp_output_buffer.setMap(18,19,i[0],i[0]+temp-1);
      i[0]+= temp;

      sliceresult.decoded_length += readresult.slice_result.decoded_length;
      temp_output_buffer.decoded_length = sliceresult.decoded_length;

      length = buffer.available();
      // 20 = 1+1+2+4+8+2+2, the header bytes just read. The first parameter's type therefore maps
      // to bytes 20-21 and its length to bytes 22-23.
      int last_decoded_length = 20;
      if(totalparamlen > 0)
      {

	while(length > 0)
	  {
	    ParameterInfo temppi = new ParameterInfo();
	    // null means fewer than two bytes remain; in that case nothing is consumed and the partial
	    // output is flushed.
	    temppi.param_type = getParamType(buffer);
	    if(temppi.param_type == null)
	    {
		startExitProcess(buffer, assembler, temp_output_buffer);
		return 0;
	    }
	    // Counts the two type bytes that getParamType consumed.
	    sliceresult.decoded_length+= 2;
	    temp_output_buffer.decoded_length = sliceresult.decoded_length;
	    temppi.param_name = FddiASNTable.getParamName(temppi.param_type);
	    temp_sb = new StringBuffer();
	    Utility.appendTab(temp_sb, indentSpaces);
	    temp_sb.append(fddiResource__.getString("PARAMETER_TYPE"));
	    // An unknown type has no name, so the line shows only the label and the raw type in
	    // parentheses.
	    if(temppi.param_name != null)
	    {
		temp_sb.append(temppi.param_name);
	    }
	    temp_sb.append(new StringBuffer(" (").append(temppi.param_type.toString()).append(")").toString());
	    temp_output_buffer.decoded_buffer.addElement(temp_sb);
	    temp = temp_sb.length();
	    temp_output_buffer.setMap(last_decoded_length,last_decoded_length+1,i[0],i[0]+temp-1);
	    i[0]+= temp;

	    // The length field is read directly rather than through readFromPacket, so the two-byte
	    // check is done by hand here.
	    if(buffer.available()< 2)
	    {
		startExitProcess(buffer, assembler, temp_output_buffer);
		return 0;
	    }
	    byte[] tempbyte = new byte[2];
	    buffer.read(tempbyte, 0, 2);
	    buffer.mark(0);
	    int paramvaluelen = Utility.getInteger(tempbyte[0], tempbyte[1]);
	    temp_sb = new StringBuffer();
	    Utility.appendTab(temp_sb, indentSpaces);
	    temp_sb.append(new StringBuffer(fddiResource__.getString("PARAMETER_LENGTH")).append(paramvaluelen).toString());
	    temp_output_buffer.decoded_buffer.addElement(temp_sb);
	    temp = temp_sb.length();
	    temp_output_buffer.setMap(last_decoded_length+2,last_decoded_length+3,i[0],i[0]+temp-1);
	    i[0]+= temp;
	    sliceresult.decoded_length += 2;
	    temp_output_buffer.decoded_length = sliceresult.decoded_length;
	    // From here on, last_decoded_length is the packet offset where the value starts, for
	    // example 24 for the first parameter.
	    last_decoded_length = temp_output_buffer.decoded_length;



	    // MAC, PATH and PORT parameters carry a 4-byte resource index first.
	    if((temppi.param_type.firstByteEquals(FddiDefine.MAC)) ||
		    (temppi.param_type.firstByteEquals(FddiDefine.PORT)) ||
		    (temppi.param_type.firstByteEquals(FddiDefine.PATH)))
	    {
		// Both the stream and the declared value length must cover the 4-byte index; otherwise
		// paramvaluelen - 4 below would go negative.
		if(buffer.available()< 4 || paramvaluelen < 4)
		{
		    startExitProcess(buffer, assembler, temp_output_buffer);
		    return 0;
		}
		byte[] tempreadbyte = new byte[4];
		buffer.read(tempreadbyte,0,4);

		buffer.mark(0);
		temp_sb = new StringBuffer();
		Utility.appendTab(temp_sb, indentSpaces);
		temp_sb.append(new StringBuffer(fddiResource__.getString("RESOURCE_INDEX")).append(Utility.getInteger(tempreadbyte[0], tempreadbyte[1],
				   tempreadbyte[2], tempreadbyte[3])).toString());
		temp_output_buffer.decoded_buffer.addElement(temp_sb);
		temp = temp_sb.length();
		temp_output_buffer.setMap(last_decoded_length,last_decoded_length+3,i[0],i[0]+temp-1);
		i[0]+= temp;

		sliceresult.decoded_length += 4;
		temp_output_buffer.decoded_length = sliceresult.decoded_length;
		last_decoded_length = temp_output_buffer.decoded_length;
		// The index is removed from the value length, so the rest of the value starts at the new
		// last_decoded_length, for example offset 28 for a first parameter.
		paramvaluelen = paramvaluelen - 4;

	    }
		byte[] tempparambyte;
		// With no known name, the whole value is shown as raw hex instead of going to
		// ParameterDecoder.
		if(temppi.param_name == null)
		{
		    // Unknown parameter: show its value as a hex dump.
		    if(buffer.available()< paramvaluelen)
		    {
			startExitProcess(buffer, assembler, temp_output_buffer);
			return 0;
		    }
		    tempparambyte = new byte[paramvaluelen];
		    buffer.read(tempparambyte, 0, paramvaluelen);
		    buffer.mark(0);
		    // The dump is indented four columns past the field lines. It can span several lines,
		    // so their lengths are summed to map the whole value onto one text span.
		    Vector tempoutputSB = getFddiHexDump(tempparambyte, indentSpaces + 4);
		    compareint = tempoutputSB.size();
		    int lensbflag = 0;
		    StringBuffer tmpsb = new StringBuffer();
		    for(int k=0; k<compareint; k++)
		    {
			tmpsb = (StringBuffer)tempoutputSB.elementAt(k);
			lensbflag=lensbflag+tmpsb.length();
			temp_output_buffer.decoded_buffer.addElement(tmpsb);
		    }
		    temp_output_buffer.setMap(last_decoded_length,last_decoded_length+paramvaluelen-1,i[0],i[0]+lensbflag-1);
		    i[0]+= lensbflag;
		    sliceresult.decoded_length += paramvaluelen;
		    temp_output_buffer.decoded_length = sliceresult.decoded_length;
		    last_decoded_length = temp_output_buffer.decoded_length;

		    length = buffer.available();
		    // length is refreshed so the loop ends once the stream is drained.
		    continue;
		}

		ParameterDecoder paramdecoder = new ParameterDecoder();

		// ParameterDecoder appends its own lines. i is passed as the shared one-element text
		// offset so the callee can advance it, and last_decoded_length as the packet offset of the
		// value; the basic decoders in this package follow the same convention with length_ and
		// init.
		DecodeResult other = paramdecoder.decodeParam(temppi, paramvaluelen,
			      buffer,
			      assembler,
			      temp_output_buffer,
			      i,
			      last_decoded_length,
			      indentSpaces+4,
			      fddiResource__);

		// Added before the status check, so the partial buffer handed out by startExitProcess
		// includes whatever length the decoder reported.
		sliceresult.decoded_length += other.decoded_length;
		temp_output_buffer.decoded_length = sliceresult.decoded_length;
		if(!other.decode_status)
		{
		    startExitProcess(buffer, assembler, temp_output_buffer);
		    return 0;
		}
		// Example: for an 8-byte value of which the decoder reports 6, the remaining 2 bytes are
		// read and dumped here. This keeps the next parameter type aligned in the stream.
		if(other.decoded_length < paramvaluelen)
		{
		    // Dump whatever the parameter decoder left undecoded.
		    int unknownparamlen = paramvaluelen - other.decoded_length;
		    if(buffer.available()< unknownparamlen)
		    {
			startExitProcess(buffer, assembler, temp_output_buffer);
			return 0;
		    }
		    tempparambyte = new byte[unknownparamlen];
		    buffer.read(tempparambyte, 0, unknownparamlen);
		    buffer.mark(0);
		    Vector tempoutputSB = getFddiHexDump(tempparambyte, indentSpaces + 4);
		    compareint = tempoutputSB.size();
		    int lensbflag = 0;
		    StringBuffer tmpsb = new StringBuffer();
		    for(int k=0; k<compareint; k++)
		    {
			tmpsb = (StringBuffer)tempoutputSB.elementAt(k);
			lensbflag=lensbflag+tmpsb.length();
			temp_output_buffer.decoded_buffer.addElement(tmpsb);
		    }
		    temp_output_buffer.setMap(last_decoded_length,last_decoded_length+unknownparamlen-1,i[0],i[0]+lensbflag-1);
		    i[0]+= lensbflag;

		    sliceresult.decoded_length += unknownparamlen;
		    temp_output_buffer.decoded_length = sliceresult.decoded_length;
		}
		length = buffer.available();
		// Moves the offset to where the next parameter's type bytes begin.
		last_decoded_length = temp_output_buffer.decoded_length;

	}
      }
      // Reached when the header and any parameters were consumed without a short read or a failed
      // parameter decode, which makes the method return 1.
      sliceresult.decode_status = true;
      // Passes the offset of the last consumed byte, whereas startExitProcess passes the consumed
      // count itself.
      temp_output_buffer.updatePrevious(temp_output_buffer.decoded_length - 1);
   }

  // Returns the stream to its last mark, which sits just after the last consumed bytes.
  buffer.reset();
  assembler.insertOutputBuffer(temp_output_buffer);
  // ret_val stays 0 unless decode_status was set. In the summary branch with an empty packet, this
  // method never sets it.
  if(sliceresult.decode_status)
  {
      ret_val = 1;
  }
  return ret_val;
}
/**
 * Formats bytes as hex-dump lines of up to 16 bytes each: indent, a hex offset and colon,
 * two-digit hex bytes each followed by a space, then '|' and a printable-character column. It
 * always yields length/16 + 1 lines, so a length that is a multiple of 16 (zero included) ends
 * with a line holding no bytes. Example: 20 bytes give a full line at offset 0 and a line at
 * offset 10 with 4 bytes, padded from column 12 to 48.
 */
Vector getFddiHexDump(byte[] hexbyte, int indentSpaces)
{
    Vector returnfdhexdump = new Vector();
    Integer i = new Integer(1);
    int length = hexbyte.length;
    int lengthDiv16 = length/16;
    int lengthMod16 = length%16;
    for(int tempi = 0; tempi<=lengthDiv16; tempi++)
    {
	StringBuffer tempbuffer = new StringBuffer();
	Utility.appendTab(tempbuffer, indentSpaces);
	/*----starts the offset printing----- */
	int ioctetmax = 16;
	if(tempi < 1)
	{ tempbuffer.append(new StringBuffer("    ").append(tempi).append(": ").toString()); }
	else
	{
	    if(tempi < 16)
	      { tempbuffer.append(new StringBuffer("   ").append(Integer.toHexString(tempi*16)).append(": ").toString()); }
	    else
	    {
		if(tempi < 256)
		{
		    tempbuffer.append(new StringBuffer("  ").append(Integer.toHexString(tempi*16)).append(": ").toString());
		}
		else
		{
		    tempbuffer.append(new StringBuffer(" ").append(Integer.toHexString(tempi*16)).append(": ").toString());
		}
	    }
	}
	/*----offset printing ends here------ */
	if(tempi == lengthDiv16)
	{
	    // Only the last line is short; ioctetmax limits both the hex column and the character
	    // column to the bytes actually left.
	    ioctetmax = lengthMod16;
	}
	for( int iototaloctet = 0; iototaloctet < ioctetmax; iototaloctet++)
	{
	    int x = (int)hexbyte[(tempi*16)+iototaloctet];
	    // Java bytes are signed, so adding 256 turns, for example, -1 into 255, and toHexString
	    // then gives "ff" instead of "ffffffff".
	    if (x<0)
	      { x=x+256; }
	    if(x<16)
	    {
		tempbuffer.append(new StringBuffer("0").append(Integer.toHexString(x)).append(" ").toString());
	    }
	    else
	    {
		tempbuffer.append(new StringBuffer(Integer.toHexString(x)).append(" ").toString());
	    }
	}

	if( tempi == lengthDiv16)
	{
	    int remainingspaces = 0;
	    remainingspaces = lengthMod16*3;
	    // Each byte takes three characters and a full line takes 48, so a short last line is
	    // padded to keep the '|' column aligned.
	    for(int iofillspaces = remainingspaces; iofillspaces <48; iofillspaces++)
	    { tempbuffer.append(" "); }
	}


	tempbuffer.append("|");
	for(int iototaloctet = 0; iototaloctet < ioctetmax; iototaloctet++)
	{
	    // Casting a negative byte to char gives a value far above 127, so only bytes 32..126 print
	    // as themselves and all others print as '.'.
	    char k = (char)hexbyte[(tempi*16)+iototaloctet];
	    if((k>31)&&(k<127))
	    { tempbuffer.append(k); }
	    else
	    { tempbuffer.append("."); }
	}
	returnfdhexdump.addElement(tempbuffer);
    }
    return returnfdhexdump;
}

/**
 * Reads the parameter one by one from the packet.
 */
public ParameterType getParamType(ByteArrayInputStream buffer)
{
  ParameterType templineElement = new ParameterType();
  // Returns null without consuming anything when fewer than two bytes remain; decodePacket treats
  // this as a truncated packet.
  if(buffer.available()< 2)
  {
      return null;
  }
  // n1 and n2 hold the two type bytes in packet order.
  templineElement.n1 = (byte) buffer.read();
  templineElement.n2 = (byte) buffer.read();
  buffer.mark(0);
  return templineElement;
}

/**
 * Reads an appropriate size slice from an ByteArrayInputStream.  An empty
 * result is returned if there is not an appropriate number of bytes left in
 * the stream.
 *
 * @param length The number of bytes to be read from the input stream.
 * @param buffer The input stream itself.
 * @return ParameterReadResult The result corresponding to what was
 * read out of the stream
 */
private
ParameterReadResult
readFromPacket(int length,
	       ByteArrayInputStream buffer)
{
  /*
   * Create the result object.
   */
  ParameterReadResult my_result = new ParameterReadResult();

  /*
   * First, we want to make sure that enough data exists in
   * the buffer so that we can read an entire element result.  If there is not
   * a sufficient amount of data left, then we return an empty result.
   */
  if(buffer.available() < length)
  {
      return my_result;  // A sufficient amount of data is not left.
  }
  /*
   * Read the slice from the buffer.
   */
   my_result.slice = new byte[length];
   buffer.read(my_result.slice, 0, length);
   // ByteArrayInputStream ignores the mark limit. This mark is the position that a later reset()
   // in decodePacket or startExitProcess returns to.
   buffer.mark(0);
   // On the short path above, slice stays null and decode_status is not set here, which is why
   // callers check the status before touching slice.
   my_result.slice_result.decoded_length = length;
   my_result.slice_result.decode_status = true;

  return my_result;
}

/**
 * Used to reset the instance of this class when the locale under which
 * text must be displayed is set.
 *
 * @param  present_locale The input locale argument.
 * @throws MissingResourceException If something has gone wrong and the
 * resource bundles are somehow not to be found.
 */
public void setLocale(Locale present_locale)
  throws MissingResourceException
{
  // The check compares by reference, so an equal but distinct Locale object still reloads the
  // bundles. Because fddiResource__ is static, loading it changes the labels for every instance.
  if(this.present_locale_ != present_locale)
  {
    super.setCommonLocale(present_locale);
    fddiResource__ = ResourceBundle.getBundle("FddiRFile",present_locale);
  }
}
/**
 * Common exit for a truncated or failed decode. It records the bytes consumed so far, rewinds the
 * stream to its last mark and still hands the partial buffer to the assembler, after which
 * decodePacket returns 0.
 */
void startExitProcess(ByteArrayInputStream buffer, Assembler assembler, OutputBuffer temp_output_buffer)
{
  temp_output_buffer.updatePrevious(temp_output_buffer.decoded_length);
  buffer.reset();
  assembler.insertOutputBuffer(temp_output_buffer);
}


}
  /*------ CLASS ENDS -------*/
