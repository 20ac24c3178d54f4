package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
		 Ndsdecode Verbs
	 */
	public class NdsChgPasswd implements NdsDecodeVerbIfc
	{
	    /**
	       This method decodes the Change Password reply sent by the NDS verb.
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
		   @param isNCIPSummary Flag holding the display mode.
		   @return integer indicating if there was any problem decoding the packet.
		   0 => error , 1 => no problem.
	   */
	    public int decodeReply(ByteArrayInputStream buf, OutputBuffer ob,
	                         ResourceBundle ndsbundle, ResourceBundle packetIfo,
	                         Vector ndsFields, int displayMode, int[] offset,
	                         int[] progressOffset, NdsReqInfo scratchInfo,
	                         Hashtable connhash, Hashtable filehash,
	                         boolean isNCIPSummary) throws Exception {
	      // Every decoder returns 1 when the packet decoded fully and 0 when it was cut short
	      // (sliced).
	      StringBuffer temp = null;
	      int l = buf.available();
	      int nSlicedPacket = 1; //Value or 0 or 1 returnrd depending on whether sliced packet or not.
	      long serviceCompletionCode = 0;
	      StringBuffer sliceString = null;

	      // Padding bytes are taken off the available length before every size check. With 6 bytes
	      // available and padding 3, only 3 remain, so the reply counts as sliced.
	      int padding = NdsUtils.getPadding(ndsFields);
	      // Summary mode adds one line and returns without reading buf or moving offset or
	      // progressOffset. A reply too short for the completion code still gets its line, with
	      // the short-link text added, and returns 0.
	      if (displayMode == 4) {
	       //Add to summary
	        temp = new StringBuffer();
	        temp.append(ndsbundle.getString("NW_NDS_COLON") +
	                    ndsbundle.getString("NW_RPLY") +
	                    ndsbundle.getString("NW_CHANGE_PASSWORD"));
	        if ( (l - padding) < 4) {
	            temp.append(packetIfo.getString("LINK_SHORT_SUMM"));
	            nSlicedPacket = 0;
	         }
	        ob.decoded_buffer.addElement(temp);
	        return nSlicedPacket;
	      }
	      // Fewer than 4 payload bytes cannot hold the completion code. What is left goes to
	      // processSlicedPkt and 0 is returned.
	      if ((l - padding) < 4) { //Sliced Packet.
	       NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
	       nSlicedPacket = 0;
	       return nSlicedPacket;
	      }

	      temp = new StringBuffer();
	      byte[] int4B = new byte[4];
	      //Read service completion code.
	      buf.read(int4B, 0, 4);
	      serviceCompletionCode = NdsUtils.INT4toLong(int4B);
	      int errorResMappingX = -1;
	      // Zero is printed as a plain number. Any other code has 2^32 taken off before the
	      // lookup, so 4294967295 becomes -1 and 4294967294 becomes -2.
	      if (serviceCompletionCode != 0) {
	       // If completion code is not success, add the error string also.
	       // The unsigned 32-bit code is converted to its signed value.
	       temp.append(Utility.appendTab(8) +
	                   ndsbundle.getString("NW_SERVICE_COMPLETION_CODE") +
	                   NdsUtils.getCompletionCodeString(serviceCompletionCode - 4294967295L -
	                       1L, ndsbundle));
	      }
	      else
	      {
	       temp.append(Utility.appendTab(8) +
	                   ndsbundle.getString("NW_SERVICE_COMPLETION_CODE") +
	                   serviceCompletionCode);
	      }
	      ob.decoded_buffer.addElement(temp);
	      // Arguments are evaluated left to right, so the old offset is read before it is
	      // advanced. With offset 10, progressOffset 100 and a 30-character line, bytes 10..13 map
	      // to text 100..129, and the offsets end at 14 and 130.
	      ob.setMap(offset[0], (offset[0] = offset[0] + 4) - 1,
	                progressOffset[0],
	                (progressOffset[0] = (progressOffset[0] + temp.length())) - 1);
	      // This label has no packet bytes behind it. Only progressOffset moves past it.
	      StringBuffer dispComment = new StringBuffer();
	      dispComment.append(Utility.appendTab(13) + "( " +
	                         ndsbundle.getString("NW_CHANGE_PASSWORD") +
	                         ndsbundle.getString("NW_REPLY") + ")");
	      ob.decoded_buffer.addElement(dispComment);
	      progressOffset[0] += dispComment.length();
	      return nSlicedPacket;
	    }

	    /**
	     * Decodes the Change Password request, which holds a single 4-byte version. It follows the
	     * same summary and sliced-packet rules as decodeReply and returns 1 once the version has
	     * been shown.
	     */
	    public int decodeRequest(ByteArrayInputStream buf, OutputBuffer ob,
	                         ResourceBundle ndsbundle, ResourceBundle packetIfo,
	                         Vector intialfields, int displayMode, int[] offset,
	                         int[] progressOffset, NdsReqInfo scratchInfo,
	                         Hashtable filehash, Hashtable connhash) throws
	      Exception {

	      int l = buf.available();
	      int nSlicedPacket = 1;
	      byte[] int4B = new byte[4];
	      long version = 0;
	      StringBuffer temp = null;
	      int errorResMappingX = 0;

	      int padding = NdsUtils.getPadding(intialfields);
	        if (displayMode == 4) {
	            //Add to summary
	            temp = new StringBuffer();
		        temp.append(ndsbundle.getString("NW_NDS_COLON") +
		                    ndsbundle.getString("NW_REQ") +
		                    ndsbundle.getString("NW_CHANGE_PASSWORD"));
		        if ( (l - padding) < 4) {
			        temp.append(packetIfo.getString("LINK_SHORT_SUMM"));
			        nSlicedPacket = 0;
		         }
		        ob.decoded_buffer.addElement(temp);
		        return nSlicedPacket;
	      }
	        if ((l - padding) < 4) { //Sliced Packet.
	            NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
	            nSlicedPacket = 0;
	            return nSlicedPacket;
	        }

	      buf.read(int4B, 0, 4);
	  	  version = NdsUtils.INT4toLong(int4B);
	      temp = new StringBuffer();
	      temp.append(Utility.appendTab(8) + ndsbundle.getString("NW_VERSION") +
	                  version);
	      ob.decoded_buffer.addElement(temp);
	      // Maps the 4 version bytes to the version line and advances both offsets, as in
	      // decodeReply.
	      ob.setMap(offset[0], (offset[0] = offset[0] + 4) - 1,
	                progressOffset[0],
	                (progressOffset[0] = (progressOffset[0] + temp.length())) - 1);
	      return nSlicedPacket;

	    }

	}
