package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
	 Ndsdecode Verbs
 */
public class NdsCloseIteration implements NdsDecodeVerbIfc
{

   /**
    * One DecodeEngineInfo per request field, in the order they are handed to processHeader:
    * version, iteration handle and iteration verb, 4 bytes each.
    */
   private DecodeEngineInfo[] deinfo = null;
   DecLoHiFormat int4Format = null;
   HexLoHiFormat hexInt4Format = null;

   /**
    * The handle is shown in hex and the version and verb in decimal. Only the verb entry is not
    * flagged as a block header.
    */
   public NdsCloseIteration()
   {
     int4Format = new DecLoHiFormat();
     hexInt4Format = new HexLoHiFormat();
     deinfo = new DecodeEngineInfo[3];
     deinfo[0] = new DecodeEngineInfo();
     deinfo[1] = new DecodeEngineInfo();
     deinfo[2] = new DecodeEngineInfo();
     deinfo[0].addElement("NW_VERSION", 4/*Length*/,
                        int4Format, null /*Can be ignored*/,
                        false/*Array*/, 0/*Array Start*/,
                        true /*Is Block Header*/, 0/*Can be ignored*/, 0/*Can be ignored*/);
     deinfo[1].addElement("NW_ITERATION_HANDLE", 4/*Length*/,
                        hexInt4Format, null /*Can be ignored*/,
                        false/*Array*/, 0/*Array Start*/,
                        true /*Is Block Header*/, 0/*Can be ignored*/, 0/*Can be ignored*/);
     deinfo[2].addElement("NW_ITERATION_VERB", 4/*Length*/,
                        int4Format, null /*Can be ignored*/,
                        false/*Array*/, 0/*Array Start*/,
                        false /*Is Block Header*/, 0/*Can be ignored*/, 0/*Can be ignored*/);
   }


    /**
       This method decodes the close iteration reply sent by the NDS verb.
       @param buf ByteArrayInputStream which holds the NDS packet.
	   @param ob OutputBuffer in which the reply packet is copied.
	   @param ndsbundle ResourceBundle to read the prompts from the locale file.
	   @param packetIfo ResourceBundle to read the string to be displayed in case of sliced packet.
	   @param ndsFields Vector containing the ndsconfig fields such as connection status and file size.
	   @param displayMode Integer holding the display mode.
	   @param offset Array of integers needed to be incremented as the packet is decoded.
	   @param progressOffset Array of integers needed to be incremented as the packet is decoded. To set up the file displayed in progress mode in progress panel.
	   @param scratchInfo NdsReqInfo object which holds the information from the request packet. It is used in reply to update the length of the request packet as offset and progresOffset.
	   @param connhash Hashtable containing the connection Status information.
	   @param filehash Hashtable containinf the file Size information.
	   @param isNCIPSummary Flag indicating whether summary or detail display.
	   @return integer indicating if there was any problem decoding the packet.
	   0 => error , 1 => no problem.
   */

    public int decodeReply(ByteArrayInputStream buf, OutputBuffer ob,
                         ResourceBundle ndsbundle, ResourceBundle packetIfo,
                         Vector ndsFields, int displayMode, int[] offset,
                         int[] progressOffset, NdsReqInfo scratchInfo,
                         Hashtable connhash, Hashtable filehash,
                         boolean isNCIPSummary) throws Exception {

      int l = buf.available();
      StringBuffer temp = null;
      int nSlicedPacket = 1;
      long serviceCompletionCode = 0;
      int errorResMappingX = -1;

      int padding = NdsUtils.getPadding(ndsFields);
      // Summary mode adds one line and returns without touching buf or the offsets. A reply
      // shorter than 4 payload bytes still gets its line, marked short, and returns 0.
      if (displayMode == 4) {
	       //Add to summary
	        temp = new StringBuffer();
	        temp.append(ndsbundle.getString("NW_NDS_COLON") +
	                    ndsbundle.getString("NW_RPLY") +
	                    ndsbundle.getString("NW_CLOSE_ITERATION"));
	        if ( (l - padding) < 4) {
	            temp.append(packetIfo.getString("LINK_SHORT_SUMM"));
	            nSlicedPacket = 0;
	         }
	        ob.decoded_buffer.addElement(temp);
	        return nSlicedPacket;
      }
      // Fewer than 4 payload bytes cannot hold the completion code, so the rest is handed to
      // processSlicedPkt.
      if ((l - padding) < 4) { //Sliced Packet.
	       NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
	       nSlicedPacket = 0;
	       return nSlicedPacket;
      }

      byte[] int4B = new byte[4];
	  // Detailed display reads and prints the completion code and, for new-protocol verbs, a
	  // 4-byte CRC. The NCIP summary path skips the same byte count without output, so buf ends at
	  // the same position either way.
	  if (!isNCIPSummary) {
		      temp = new StringBuffer();
		      //Read service completion code.
		      buf.read(int4B, 0, 4);
		      serviceCompletionCode = NdsUtils.INT4toLong(int4B);
		      errorResMappingX = -1;
		      // Nonzero codes have 2^32 taken off, so 4294967295 is looked up as -1.
		      if (serviceCompletionCode != 0) {
		          // The unsigned 32-bit code is converted to its signed value.
		          temp.append(Utility.appendTab(8) +
		                      ndsbundle.getString("NW_SERVICE_COMPLETION_CODE") +
		                      NdsUtils.getCompletionCodeString(
		              serviceCompletionCode
		              - 4294967295L - 1L, ndsbundle));
		      }
		      else {
		          temp.append(Utility.appendTab(8) +
		                      ndsbundle.getString("NW_SERVICE_COMPLETION_CODE") +
		                      serviceCompletionCode);

		      }
		      ob.decoded_buffer.addElement(temp);
		      // Old offsets are passed before being advanced. At offset 20, the 4 code bytes map
		      // to 20..23 and offset becomes 24.
		      ob.setMap(offset[0], (offset[0] = offset[0] + 4) - 1,
		                progressOffset[0],
		                (progressOffset[0] = (progressOffset[0] + temp.length())) - 1);
		      if (scratchInfo.newNDSProtocolVerb) {
				  // The first length check covered only the completion code, so the CRC needs its
				  // own check. On a short remainder the completion code line has already been
				  // added, and 0 is returned.
				  if (buf.available() - padding < 4) { //Sliced Packet
					    NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
					    nSlicedPacket = 0;
					    return nSlicedPacket;
			      }
				  buf.read(int4B, 0, 4);
				  long CRC = NdsUtils.INT4toLong(int4B);
				  temp = new StringBuffer();
				  temp.append(Utility.appendTab(8) +
				                  ndsbundle.getString("NW_CRC") +
				                  CRC);
				  ob.decoded_buffer.addElement(temp);
				  ob.setMap(offset[0], (offset[0] = offset[0] + 4) - 1,
				                progressOffset[0],
				                (progressOffset[0] = (progressOffset[0] + temp.length())) - 1);
	       }
    }
	else {
	    	 // Skipping moves buf only. offset and progressOffset are left unchanged on this path.
	    	 buf.skip(4);
	    	 if (scratchInfo.newNDSProtocolVerb){
	    	 	buf.skip(4);
	    	 	}
	}

      // Added on both paths. The label advances progressOffset only, since no packet bytes belong
      // to it.
      StringBuffer dispComment = new StringBuffer();
      dispComment.append(Utility.appendTab(13) + "( " +
                         ndsbundle.getString("NW_CLOSE_ITERATION") +
                         ndsbundle.getString("NW_REPLY") + ")");
      ob.decoded_buffer.addElement(dispComment);
      progressOffset[0] += dispComment.length();
      return nSlicedPacket;
   }

    /**
     * The request is decoded from deinfo through processHeader. Outside summary mode there is no
     * separate length check, so a zero from processHeader is what marks the packet as sliced.
     */
    public int decodeRequest(ByteArrayInputStream buf, OutputBuffer ob,
                         ResourceBundle ndsbundle, ResourceBundle packetIfo,
                         Vector ndsFields, int displayMode, int[] offset,
                         int[] progressOffset, NdsReqInfo scratchInfo,
                         Hashtable connhash, Hashtable filehash) throws
      Exception {

      int l = buf.available();
      int nSlicedPacket = 1;
      byte[] int4B = new byte[4];
      long serviceCompletionCode = 0;
      StringBuffer temp = null;
      int errorResMappingX = 0;

      int padding = NdsUtils.getPadding(ndsFields);
      if (displayMode == 4) {
	       //Add to summary
	        temp = new StringBuffer();
	        temp.append(ndsbundle.getString("NW_NDS_COLON") +
	                    ndsbundle.getString("NW_REQ") +
	                    ndsbundle.getString("NW_CLOSE_ITERATION"));
	        if ( (l - padding) < 4) {
	            temp.append(packetIfo.getString("LINK_SHORT_SUMM"));
	            nSlicedPacket = 0;
	         }
	        ob.decoded_buffer.addElement(temp);
	        return nSlicedPacket;
      }
	   DecodeEngine de = new DecodeEngine();
	   if (de.processHeader(deinfo, buf, offset, ob, progressOffset, ndsbundle,
										packetIfo, ndsFields,
									  displayMode,1) == 0) {
	       // Sliced Packet.
	       NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
	       nSlicedPacket = 0;
	       return nSlicedPacket;
	   }
       return nSlicedPacket;
    }
}
