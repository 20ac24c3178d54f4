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
	public class NdsCompare implements NdsDecodeVerbIfc
	{
	    /**
	     * Request layout: a 4-byte version shown in decimal, then 4-byte flags shown in hex. The
	     * attribute record array that follows is decoded separately in decodeRequest.
	     */
	    private DecodeEngineInfo[] deinfo = null;
	    DecLoHiFormat int4Format = null;
	    HexLoHiFormat hexInt4Format = null;
	    /**
	     * Entries must stay in request order, because processHeader receives the array as is.
	     */
	    public NdsCompare()
	    {
	      int4Format = new DecLoHiFormat();
	      hexInt4Format = new HexLoHiFormat();
	      deinfo = new DecodeEngineInfo[2];
	      for (int i=0;i<2;i++)
	              deinfo[i] = new DecodeEngineInfo();
	      deinfo[0].addElement("NW_VERSION", 4/*Length*/,
	                         int4Format, null /*Can be ignored*/,
	                         false/*Array*/, 0/*Array Start*/,
	                         true /*Is Block Header*/, 0/*Can be ignored*/, 0/*Can be ignored*/);
	      deinfo[1].addElement("NW_FLAGS", 4/*Length*/,
	                         hexInt4Format, null /*Can be ignored*/,
	                         false/*Array*/, 0/*Array Start*/,
	                         false /*Is Block Header*/, 0/*Can be ignored*/, 0/*Can be ignored*/);
	    }

	    /**
	       This method decodes the compare reply sent by the NDS verb.
	       It has 3 fields.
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
	      StringBuffer temp = null;
	      // l is taken before anything is read, so later checks subtract the bytes already
	      // consumed from it.
	      int l = buf.available();
	      int nSlicedPacket = 1; //Value or 0 or 1 returnrd depending on whether sliced packet or not.
	      long serviceCompletionCode = 0;

			int padding = NdsUtils.getPadding(ndsFields);
	      // Summary mode adds one line without reading buf. A reply shorter than 4 payload bytes
	      // gets the short-link text and returns 0.
	      if (displayMode == 4) {
		       //Add to summary
		        temp = new StringBuffer();
		        temp.append(ndsbundle.getString("NW_NDS_COLON") +
		                    ndsbundle.getString("NW_RPLY") +
		                    ndsbundle.getString("NW_COMPARE"));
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

	      byte[] int4B = new byte[4];
	      // Detailed display shows the completion code and, for new-protocol verbs, a CRC. NCIP
	      // summary skips the same bytes silently, so the match byte is read from the same
	      // position either way.
	      if (!isNCIPSummary) {
		      temp = new StringBuffer();
		      //Read service completion code.
		      buf.read(int4B, 0, 4);
		      serviceCompletionCode = NdsUtils.INT4toLong(int4B);
		      int errorResMappingX = -1;
		      // Nonzero codes have 2^32 taken off before lookup, so 4294967294 becomes -2.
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
              // Arguments are evaluated left to right. From offset 8 the code maps to bytes 8..11
              // and offset becomes 12.
              ob.setMap(offset[0], (offset[0] = offset[0] + 4) - 1,
		                progressOffset[0],
		                (progressOffset[0] = (progressOffset[0] + temp.length())) - 1);
		      if (scratchInfo.newNDSProtocolVerb) {
				  // The first check only guaranteed the completion code. The CRC needs 4 more
				  // bytes, and without them 0 is returned after the code line.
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
			     // Only buf moves here. The offsets are not advanced for skipped bytes.
			     buf.skip(4);
	    	 	 if (scratchInfo.newNDSProtocolVerb){
	    	 	     buf.skip(4);
		    	 	}
		}

	      // The label advances progressOffset only, since it has no packet bytes of its own.
	      StringBuffer dispComment = new StringBuffer();
	      dispComment.append(Utility.appendTab(13) + "( " +
	                         ndsbundle.getString("NW_COMPARE") +
	                         ndsbundle.getString("NW_REPLY") + ")");
	      ob.decoded_buffer.addElement(dispComment);
	      progressOffset[0] += dispComment.length();
	      // With l = 5 and no padding, exactly one byte is left after the code for the match
	      // result. With l = 4 the reply is treated as sliced.
	      if ((buf.available() - padding)<1){// 1  byte required for compare result
		      NdsUtils.processSlicedPkt(buf, ob, packetIfo, padding, offset,progressOffset);
	          nSlicedPacket = 0;
	          return nSlicedPacket;

	      }
	      // Any nonzero byte is shown as true, and zero as false.
	      int matched = buf.read();
	      StringBuffer matchBuffer = new StringBuffer();
	      matchBuffer.append(Utility.appendTab(8) +ndsbundle.getString("NW_MATCHED")+ matched);
	      if (matched > 0 )
	      	matchBuffer.append(" (" + ndsbundle.getString("NW_TRUE") +") ");
	      else
	        matchBuffer.append(" (" + ndsbundle.getString("NW_FALSE") +") ");

	      ob.decoded_buffer.addElement(matchBuffer);
	      progressOffset[0] += matchBuffer.length();

	      return nSlicedPacket;
	    }

	    /**
	     * Decodes the Compare request: the version and flags header, then an attribute record
	     * array. Summary mode adds one line and returns before buf is read.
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
			                    ndsbundle.getString("NW_COMPARE"));
			        if ( (l - padding) < 4) {
			            temp.append(packetIfo.getString("LINK_SHORT_SUMM"));
			            nSlicedPacket = 0;
			         }
			        ob.decoded_buffer.addElement(temp);
			        return nSlicedPacket;
	      }

		   DecodeEngine de = new DecodeEngine();
		   // Display mode 3 is passed in place of the caller's displayMode. Summary mode has
		   // already returned above.
		   int val = de.processHeader(deinfo, buf, offset, ob, progressOffset, ndsbundle,
										packetIfo, ndsFields,
									  3,1);
		   // A zero from processHeader is passed straight back as the result.
		   if (val == 0) {
		       return val;
		   }
		   // The count label is built here and handed to dispAttrRecordArray, which adds to it.
		   StringBuffer buffer = new StringBuffer();
           buffer.append(Utility.appendTab(8) +ndsbundle.getString("NW_COUNT"));
		   // The attribute-record decoder's result becomes this method's result, so a sliced array
		   // yields 0.
		   nSlicedPacket = NdsUtils.dispAttrRecordArray(buf,null, ob, ndsbundle,
											 		packetIfo, ndsFields,
											 		displayMode,
											 		offset, progressOffset,
											 		connhash, filehash,
											 		buffer,0,null,
	                                        		true, -1L);

	      return nSlicedPacket;
	    }
	}
