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

/**
 * Decodes the NDS Get All Servers verb. Requests go through a two-field header table and replies
 * are read field by field. outIndex and strIndex keep the hex-to-text map in step.
 */
public class NdsGetAllServers implements NdsDecodeVerbIfc {
  
  private DecodeEngineInfo[] deinfo = null;
  DecLoHiFormat int4Format = null;
  HexLoHiFormat hexint4Format = null;
  
  public NdsGetAllServers() {
    int4Format = new DecLoHiFormat();
    hexint4Format = new HexLoHiFormat();
    deinfo = new DecodeEngineInfo[3];
    for (int i = 0; i < 2; i++) {
      deinfo[i] = new DecodeEngineInfo();
    }
    // The request header is a 4-byte version shown in decimal, followed by 4-byte flags shown in
    // hex.
    deinfo[0].addElement("NW_VERSION",4,
			 int4Format,
			 null, false, 0,
			 true,0,0);
    deinfo[1].addElement("NW_FLAGS",4,
			 hexint4Format,
			 null, false, 0,
			 true,0,0);
    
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
   * @param pBuffer not used
   * @return 0 if decoding stopped early
   */
  public int decodeReply(ByteArrayInputStream SD,OutputBuffer outbuffer,
			 ResourceBundle resBundle,
			 ResourceBundle appTags,
			 Vector namedStruct,
			 int frame,int outIndex[],int strIndex[],
			 NdsReqInfo info, Hashtable syntaxTable,
			 Hashtable hdrVerPair, boolean pBuffer)
    throws Exception {

    StringBuffer outstrb=null;
    int avail = SD.available();
    int retVal = 1;
    long res = 0;
    int padding = NdsUtils.getPadding(namedStruct);

    // Trailing padding reported by the NCP header is not payload, so it is left out of every
    // length check below.
    avail = avail - padding;
    
    // frame 4: summary line only
    if (frame == 4) {
      outstrb = new StringBuffer();
      outstrb.append
	((new StringBuffer(resBundle.getString("NW_NDS_COLON")).
	  append(resBundle.getString("NW_RPLY")).
	  append(resBundle.getString("NW_GET_ALL_SERVERS")).
	  toString()));
      // Fewer than 4 payload bytes means even the completion code is missing, so the summary is
      // marked short and 0 is returned.
      if (avail < 4) {
	outstrb.append(appTags.getString("LINK_SHORT_SUMM"));
	retVal = 0;
      }
      outbuffer.decoded_buffer.addElement(outstrb);
      return retVal;
    }
    
    if (avail  < 4) {
      NdsUtils.processSlicedPkt(SD,outbuffer,appTags,padding, 
				outIndex,strIndex); 
      return 0;
    }
    
    
    byte[] res1 = new byte[4];
    StringBuffer field = new StringBuffer();
    
    // The avail check above guarantees that these 4 bytes are present.
    SD.read(res1, 0, 4);
    res = NdsUtils.INT4toLong(res1);
    if (res != 0) {
      // A nonzero code is an unsigned 32-bit value turned negative before lookup. For example,
      // 0xFFFFFDA7 (4294966695) minus 4294967296 gives -601.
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
    // Maps the 4 packet bytes to the characters of this line. With outIndex 10, strIndex 100 and a
    // 30-character line, bytes 10-13 map to characters 100-129, leaving the indexes at 14 and 130.
    outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
		     strIndex[0], (strIndex[0] += field.length())-1);
    field = new StringBuffer();
    field.append
      (new StringBuffer(Utility.appendTab(13)).
       append("( ").
       append(resBundle.getString("NW_GET_ALL_SERVERS")).
       append(resBundle.getString("NW_REPLY")).
       append(")").
       toString());
    outbuffer.decoded_buffer.addElement(field);
    // The heading uses no packet bytes, so only strIndex moves and no map entry is added.
    strIndex[0] = strIndex[0]+field.length();
    try {
      
      Utility.readFromPkt(SD,res1);
      res = NdsUtils.INT4toLong(res1);
      field = new StringBuffer();
      field.append(new StringBuffer(Utility.appendTab(8)).
		   append(resBundle.getString("NW_ERROR_STATE")).
		   append(res).toString());
      outbuffer.decoded_buffer.addElement(field);
      outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
		       strIndex[0], (strIndex[0] += field.length())-1);
      
      Utility.readFromPkt(SD,res1);
      res = NdsUtils.INT4toLong(res1);
      field = new StringBuffer();
      field.append(new StringBuffer(Utility.appendTab(8)).
		   append(resBundle.getString("NW_SERVER_COUNT")).
		   append(res).toString());
      outbuffer.decoded_buffer.addElement(field);
      outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
		       strIndex[0], (strIndex[0] += field.length())-1);
      // The address count and record are decoded only for a positive server count. From here on
      // res holds the address count, not the server count.
      if (res > 0) {
	
	// peek at the address count; the stream is rewound afterwards
	SD.mark(0);
	// ByteArrayInputStream ignores the mark limit, so mark(0) still lets reset() return here.
	Utility.readFromPkt(SD,res1);
	res = NdsUtils.INT4toLong(res1);
	SD.reset();
	field = new StringBuffer();
	field.append(new StringBuffer(Utility.appendTab(8)).
		   append(resBundle.getString("NW_ADDRESSES")).
		   append(res).toString());
	outbuffer.decoded_buffer.addElement(field);
	// The map moves past the 4 count bytes even though the stream was rewound, so the address
	// decoder starts again at the count field.
	outbuffer.setMap(outIndex[0], (outIndex[0] += 4)-1, 
			 strIndex[0], (strIndex[0] += field.length())-1);
	
	if (res > 0) {
	  StringBuffer txt = new StringBuffer();
	  txt.append(new StringBuffer(Utility.appendTab(8)).
		     append(resBundle.getString("NW_ADDRESS")).
		     toString());
	  retVal = NdsUtils.dispAddrRecord(SD,null,outbuffer,
					   resBundle,
					   appTags,namedStruct, 3, 
					   outIndex, strIndex, 
					   syntaxTable, 
					   txt,0, true);
	  // 0 means decoding stopped early, and it is passed straight up.
	  if(retVal == 0) {
	    return retVal;
	  }
	}
      }
    }catch(NoDataException e){
      // A read past the end of the data lands here. The rest is shown as a raw slice and 0 is
      // returned.
      NdsUtils.processSlicedPkt(SD, outbuffer,appTags, padding, outIndex, strIndex); 
      return 0;	
    }
    
    return retVal;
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
  public int decodeRequest(ByteArrayInputStream SD,OutputBuffer outbuffer,
			   ResourceBundle resBundle,
			   ResourceBundle appTags,
			   Vector namedStruct,
			   int frame,int outIndex[],int strIndex[],
			   NdsReqInfo info, Hashtable syntaxTable,
			   Hashtable hdrVerPair)  throws Exception {
    StringBuffer outstrb=null;
    int avail = SD.available();
    int retVal = 1;
    int padding = NdsUtils.getPadding(namedStruct);
    
    avail = avail - padding;
    
    // frame 4: summary line only
    if (frame == 4) {
      outstrb = new StringBuffer();
      outstrb.append(new StringBuffer(resBundle.getString("NW_NDS_COLON")).
		     append(resBundle.getString("NW_REQ")).
		     append(resBundle.getString("NW_GET_ALL_SERVERS")).
		     toString());
      if (avail < 4) {
	outstrb.append(appTags.getString("LINK_SHORT_SUMM"));
	retVal = 0;
      }
      outbuffer.decoded_buffer.addElement(outstrb);
      return retVal;
    }
    
    
    return (new DecodeEngine()).processHeader(deinfo,SD,outIndex,
					      outbuffer,
					      strIndex,resBundle,
					      appTags,namedStruct,
					      frame, 1);    
  }
}
