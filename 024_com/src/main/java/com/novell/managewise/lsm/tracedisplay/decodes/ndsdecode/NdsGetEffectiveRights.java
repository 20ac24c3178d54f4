/*
 * Decodes the request and reply of the NDS Get Effective Rights verb into display lines in
 * outbuffer, and maps each packet byte range to its text range through the shared outIndex and
 * strIndex cursors. decodeRequest peeks at the leading 4-byte version and stores it in
 * info.specificInfo. decodeReply reads that value back to decide whether an operator field follows
 * the rights value, so a request must be decoded with the same info before its reply. Frame 4
 * produces only a one-line summary. When the data runs short, processSlicedPkt shows what is left
 * and the method returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsGetEffectiveRights implements NdsDecodeVerbIfc {
  /**
   * Field layouts that DecodeEngine.processHeader walks in decodeRequest: a 4-byte version shown
   * in decimal, then a 4-byte entry ID formatted by FlagFormatLoHi.
   */
  private DecodeEngineInfo[] deinfo = null;
  DecLoHiFormat int4Format = null;
  FlagFormatLoHi flagf = null;
  
  public NdsGetEffectiveRights() {
    int4Format = new DecLoHiFormat();
    flagf = new FlagFormatLoHi();
    deinfo = new DecodeEngineInfo[2];
    deinfo[0] = new DecodeEngineInfo();
    deinfo[1] = new DecodeEngineInfo();
    deinfo[0].addElement("NW_VERSION",4,
			 int4Format, null, false, 0,
			 true,0,0);
    deinfo[1].addElement("NW_ENTRY_ID", 4,
			 flagf, null, false, 0, false,0,0);
  }
  
  
  /**
   * This decodes reply packets for the given verb.
   *
   * @param	SD	Input Stream.
   * @param	outbuffer Output Buffer
   * @param resBundle ResourceBundle for decoded strings
   * @param appTags ResourceBundle for temporary tags
   * @param namedStruct NCP header handler to decode request
   * @param frame frameFormat
   * @param outIndex value to map decoded data to hex
   * @param strIndex value to map decoded data to hex
   * @param info NdsReqInfo
   * @param syntaxTable hashtable to get syntax decoders
   * @param hdrVerPair	not used
   * @param newNDSHdr true to skip the completion code and CRC fields
   * @return 0 if decoding stopped early
   */
  public int decodeReply(ByteArrayInputStream SD, OutputBuffer outbuffer,
			 ResourceBundle resBundle,
			 ResourceBundle appTags,
			 Vector namedStruct,
			 int frame, int[] outIndex, int[] strIndex,
			 NdsReqInfo info, Hashtable syntaxTable,
			 Hashtable hdrVerPair, boolean newNDSHdr)
    throws Exception {
    
    StringBuffer outStr = null;
    int avail = SD.available();
    int retVal =1;
    long res = 0;
    int padding = NdsUtils.getPadding(namedStruct);
    
    // Padding bytes counted by the NCP header are not payload, so they are removed before any
    // length check.
    avail = avail - padding;
    
    // frame 4: summary line only
    if (frame == 4) {
      outStr = new StringBuffer();
      outStr.append(new StringBuffer(resBundle.getString("NW_NDS_COLON")).
		    append(resBundle.getString("NW_RPLY")).
		    append(resBundle.getString("NW_GET_EFFECTIVE_RIGHTS")).
		    toString());
      // Fewer than 4 payload bytes cannot hold the completion code, so the summary is marked short
      // and 0 is returned.
      if (avail < 4) {
	outStr.append(appTags.getString("LINK_SHORT_SUMM"));
	retVal = 0;
      }
      outbuffer.decoded_buffer.addElement(outStr);
      return retVal;
    }
    try {
      byte[] res1 = new byte[4];
      
      // With the newer header the completion code, and the CRC for newNDSProtocolVerb, are skipped
      // without output or mapping, so outIndex does not advance over those 4 or 8 bytes.
      if (!newNDSHdr) {
	StringBuffer field = new StringBuffer();
	if (SD.available() - padding < 4) {
	  NdsUtils.processSlicedPkt(SD,outbuffer,appTags,padding, 
				    outIndex,strIndex); 
	  return 0;
	}
	SD.read(res1, 0, 4);
	res = NdsUtils.INT4toLong(res1);
	// A nonzero code is read as unsigned, and subtracting 2^32 makes it signed: 0xFFFFFDA7
	// (4294966695) becomes -601 before the string lookup.
	if (res != 0) {
	  field.append
	    (new StringBuffer(Utility.appendTab(8)).
	     append(resBundle.getString("NW_SERVICE_COMPLETION_CODE")).
	     append(NdsUtils.getCompletionCodeString((res - 0xffffffffL-1),
						     resBundle)).
	     toString());
	}else {
	  field.append
	    (new StringBuffer(Utility.appendTab(8)).
	     append(resBundle.getString("NW_SERVICE_COMPLETION_CODE")).
	     append(res).toString());
	}
	outbuffer.decoded_buffer.addElement(field);
	// Java evaluates the arguments left to right, so one call maps the range and moves both
	// cursors. With outIndex 10, strIndex 40 and a field 25 characters long, bytes 10-13 map to
	// characters 40-64, and the cursors end at 14 and 65.
	outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
			 strIndex[0], (strIndex[0] += field.length())-1);
	
	if (info.newNDSProtocolVerb) {
	  if (SD.available() - padding < 4) {
	    NdsUtils.processSlicedPkt(SD,outbuffer,appTags,padding, 
				      outIndex,strIndex); 
	    return 0;
	  }
	  SD.read(res1, 0, 4);
	  long cRC = NdsUtils.INT4toLong(res1);
	  field = new StringBuffer();
	  field.append(new StringBuffer(Utility.appendTab(8)).
		       append(resBundle.getString("NW_CRC")).
		       append(cRC).toString());
	  outbuffer.decoded_buffer.addElement(field);
	  outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
			   strIndex[0], (strIndex[0] += field.length())-1);      
	}
      }else {
	SD.skip(4);
	if (info.newNDSProtocolVerb) 
	  SD.skip(4);
      }
      StringBuffer field = new StringBuffer();
      field.append
	(new StringBuffer(Utility.appendTab(13)).
	 append("( ").
	 append(resBundle.getString("NW_GET_EFFECTIVE_RIGHTS")).
	 append(resBundle.getString("NW_REPLY")).
	 append(")").
	 toString());
      outbuffer.decoded_buffer.addElement(field);
      // The heading line has no packet bytes behind it, so only the text cursor moves.
      strIndex[0] = strIndex[0]+field.length();
      // A short read raises NoDataException, which the catch at the end hands to processSlicedPkt.
      Utility.readFromPkt(SD,res1);
      long rights = NdsUtils.INT4toLong(res1);
      field = new StringBuffer();
      field.append(new StringBuffer(Utility.appendTab(8)).
		   append(resBundle.getString("NW_RIGHTS")).
		   append(rights).toString());
      outbuffer.decoded_buffer.addElement(field);
      outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
		       strIndex[0], (strIndex[0] += field.length())-1);
      
      if (info != null) {
	Object obj = info.specificInfo;
      }
      
      // specificInfo holds the version stored by decodeRequest
      if (((Long)info.specificInfo).longValue() == 2) {
	// Only when the request version was 2 does the reply carry a second 4-byte value, shown as the
	// operator.
	Utility.readFromPkt(SD,res1);
	long ret = NdsUtils.INT4toLong(res1);
	field = new StringBuffer();
	field.append(new StringBuffer(Utility.appendTab(8)).
		     append(resBundle.getString("NW_OPERATOR")).
		     append(ret).toString());
	outbuffer.decoded_buffer.addElement(field);
	outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
			 strIndex[0], (strIndex[0] += field.length())-1);
      }
      // retVal is still 1 here, meaning every field was decoded.
      return retVal;
      
    }catch(NoDataException e){
      NdsUtils.processSlicedPkt(SD,outbuffer,appTags,padding, 
				outIndex,strIndex); 
      return 0;	
    }
    
  }
  
  
  /**
   * This decodes request packets for the given verb.
   *
   * @param	SD	Input Stream.
   * @param	outbuffer Output Buffer
   * @param resBundle ResourceBundle for decoded strings
   * @param appTags ResourceBundle for temporary tags
   * @param namedStruct NCP header handler to decode request
   * @param frame frameFormat
   * @param outIndex value to map decoded data to hex
   * @param strIndex value to map decoded data to hex
   * @param info NdsReqInfo
   * @param syntaxTable hashtable to get syntax decoders
   * @param hdrVerPair	not used
   */
  public int decodeRequest(ByteArrayInputStream SD, OutputBuffer outbuffer,
			   ResourceBundle resBundle,
			   ResourceBundle appTags,
			   Vector namedStruct,
			   int frame, int[] outIndex, int[] strIndex,
			   NdsReqInfo  info,
			   Hashtable syntaxTable,
			   Hashtable hdrVerPair) throws Exception {
    byte res1[] = new byte[4];
    StringBuffer field = new StringBuffer();
    String verb = resBundle.getString("NW_GET_EFFECTIVE_RIGHTS");
    
    int avail = SD.available();
    int retVal =1;
    
    // frame 4: summary line only
    if (frame == 4) {
      field = new StringBuffer();
      field.append(new StringBuffer(resBundle.getString("NW_NDS_COLON")).
		   append(resBundle.getString("NW_REQ")).
		   append(verb).
		   toString());
      // More than 8 bytes means the version and entry ID (4 + 4) can be skipped. The first name is
      // then decoded with the syntax-1 decoder in summary mode and appended to the summary line.
      if (avail > 8) {
	SD.skip(8);
	NdsSyntaxDecodeIfc syntaxDecode = null;
	syntaxDecode = ((NdsSyntaxDecodeIfc)(((ClassNameRef)
					      syntaxTable.get(new Long(1))).
					     getReference()));
	retVal = syntaxDecode.decode(SD, null, outbuffer,
				     resBundle,
				     appTags,
				     namedStruct,
				     4, outIndex, strIndex,
				     syntaxTable,
				     field,
				     0, null, 0);
	
      } else {
	field.append(appTags.getString("LINK_SHORT_SUMM"));
	retVal = 0;
      }
      outbuffer.decoded_buffer.addElement(field);
      return retVal;
    }
    long completCode = 0;
    // peek at the version; the stream is rewound afterwards
    if (avail > 4) {
      // ByteArrayInputStream ignores the mark limit, and reset returns to this position, so
      // processHeader reads the version again. At 4 bytes or fewer the value stays 0.
      SD.mark(0);
      SD.read(res1, 0, 4);
      completCode = NdsUtils.INT4toLong(res1);
      SD.reset();
    }
    // decodeReply reads this value to decide whether its operator field is present.
    info.specificInfo = new Long(completCode);
    
    if (info != null) {
      Object obj = info.specificInfo;
    }
    
    // processHeader shows the version and entry ID from deinfo and returns 0 if it had to stop.
    retVal = (new DecodeEngine()).processHeader(deinfo,SD,outIndex,
						outbuffer,
						strIndex,resBundle,
						appTags,namedStruct,
						frame, 1);
    if (retVal == 0) {
      return retVal;
    }
    field = new StringBuffer();
    field.append(new StringBuffer(Utility.appendTab(8)).
		 append(resBundle.getString("NW_SUBJECT_DN")).
		 toString());
    // The decoder registered under syntax 1 in syntaxTable is used for the subject, the attribute
    // name and every listed name. The field passed with each call is the label it prints before
    // the decoded value.
    NdsSyntaxDecodeIfc syntaxDecode = null;
    syntaxDecode = ((NdsSyntaxDecodeIfc)(((ClassNameRef)
					  syntaxTable.get(new Long(1))).getReference()));
    retVal = syntaxDecode.decode(SD, null, outbuffer,
				 resBundle,
				 appTags,
				 namedStruct,
				 3, outIndex, strIndex,
				 syntaxTable,
				 field,
				 0, null, 0);
    if (retVal == 0) {
      return retVal;
    }
    
    
    
    field = new StringBuffer();
    field.append(new StringBuffer(Utility.appendTab(8)).
		 append(resBundle.getString("NW_ATTRIBUTE_NAME")).
		 toString());
    retVal = syntaxDecode.decode(SD, null, outbuffer,
				 resBundle,
				 appTags,
				 namedStruct,
				 3, outIndex, strIndex,
				 syntaxTable,
				 field,
				 0, null, 0);
    
    if (retVal == 0) {
      return retVal;
    }
    
    // Only versions 1 and 2 go on to a 4-byte count followed by that many names. For example, a
    // count of 3 decodes three names under the same label and stops early if any decode returns 0.
    if ((completCode == 1) ||
	(completCode == 2)){
      try {
	long entries = 0;
	
	Utility.readFromPkt(SD,res1);
	entries = NdsUtils.INT4toLong(res1);
	
	field = new StringBuffer();
	field.append(new StringBuffer(Utility.appendTab(8)).
		     append(resBundle.getString("NW_ENTRIES")).
		     append(entries).toString());
	outbuffer.decoded_buffer.addElement(field);
	outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
			 strIndex[0], (strIndex[0] += field.length())-1);
	if (entries > 0) {
	  field = new StringBuffer();
	  field.append(new StringBuffer(Utility.appendTab(8)).
		       append(resBundle.getString("NW_DISTINGUISHED_NAME")).
		       toString());
	  
	  // A count of zero skips the loop, and the caller still gets the retVal from the
	  // attribute-name decode.
	  for(int i = 0;i < entries;i++) {
	    retVal = syntaxDecode.decode(SD, null, outbuffer,
					 resBundle,
					 appTags,
					 namedStruct,
					 3, outIndex, strIndex,
					 syntaxTable,
					 field,
					 0, null, 0);
	    if (retVal == 0) {
	      return  retVal;
	    }
	  }
	  
	}
      }catch(NoDataException e){
	
	// padding is computed here because this method never stored it, unlike decodeReply.
	NdsUtils.processSlicedPkt(SD, outbuffer,appTags, NdsUtils.getPadding(namedStruct), outIndex, strIndex); 
	return 0;	
      }
    }
    // Holds the result of the last decode that ran, so it is 1 unless an earlier step stopped and
    // returned already.
    return retVal;
  }
}
