/*
 * Decodes the NW_RELEASE_LOGICAL_RECORD request for the trace display, while a reply gets only the
 * service name and the base Service decoding. In full display, the request completes a five-row
 * table at decode time, peeking at a length byte without consuming it to size the last field. In
 * summary display, it advances both the stream and decoded_length past a length-prefixed block by
 * hand.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_12_None extends Service {

	private DecodeEngineInfo[] request_;

	/**
	 * The table has five rows: the constructor fills four, and decodeRequest adds DM_FM_VALUE at
	 * index 4.
	 */
	static final private int REQ_TABLE_SIZE = 5;
	
	/**
	 * The number of bytes passed over before the length byte, in both display paths.
	 */
	static final private int LEN_BYTES_SKIP = 1;
	
	
	public int decodeReply(int frameType, ReqInfo reqInfo,
		 ByteArrayInputStream _buffer, int packetLength,
   		 OutputBuffer detailsDisplay,
   		 ResourceBundle deftTable, ResourceBundle prefTable,
   		 Vector headerTree, Vector dirBase,
   		 int[] init_tvb, int[] init_tvbLen)
		throws Exception{
	 	
	 	 service_name = new String(deftTable.getString("NW_RELEASE_LOGICAL_RECORD"));

	      return super.decodeReply(frameType, reqInfo, _buffer, packetLength, detailsDisplay, deftTable, prefTable, headerTree, dirBase, init_tvb, init_tvbLen);
	 	 
	 }
	/**
	 * Returns the base decodeRequest result, unless full display replaces it with processHeader's
	 * result or summary display returns 0 for a sliced packet.
	 */
	public int decodeRequest(int frameType, ReqInfo reqInfo,
			 ByteArrayInputStream _buffer, int packetLength,
	   		 OutputBuffer detailsDisplay,
	   		 ResourceBundle deftTable, ResourceBundle prefTable,
	   		 Vector headerTree, Vector dirBase,
	   		 int[] init_tvb, int[] init_tvbLen)
			throws Exception{
	 
		
	 	 service_name = new String(deftTable.getString("NW_RELEASE_LOGICAL_RECORD"));

	 	 int decodingPointer = super.decodeRequest(frameType, reqInfo, _buffer, packetLength, detailsDisplay, deftTable, prefTable, headerTree, dirBase, init_tvb, init_tvbLen);
	 	 
		 switch(frameType) {
					 
			case 3: { // full display
			   	
			 	int reqType = 1;
			 	int dmFmLen = 0;
			 	
			 	// peek at the byte after the next one without consuming it
			 	_buffer.mark(0);
			 	// The peek needs two bytes; with fewer left, dmFmLen stays 0. For example, if the
			 	// next bytes are X and 5, dmFmLen becomes 5, and reset returns the stream to X.
			 	if (packetLength - detailsDisplay.decoded_length >= 2) {
					_buffer.skip(LEN_BYTES_SKIP);
					dmFmLen = _buffer.read();
					_buffer.reset();
			 	}
			 	
				// The peeked length sets the width of DM_FM_VALUE.
				request_[4].addElement("DM_FM_VALUE", dmFmLen, new AsciizFormat(), null, false,0,false,0,0);
				   		
			  	decodingPointer = new DecodeEngine().processHeader(request_, _buffer, 
			   	 							 				init_tvb, detailsDisplay, init_tvbLen, deftTable, prefTable, 
			   	 							 				dirBase, frameType, reqType);
				
				break;
			}

			case 4: { // summary display
			 	
				// With fewer than 2 bytes left, the skipped byte and the length byte are not both
				// present, so the packet is handled as sliced.
				if (packetLength - detailsDisplay.decoded_length < 2) {
			 		this.processSlicedPacket(frameType,detailsDisplay,
			    						   init_tvb,init_tvbLen,packetLength,prefTable);
			 	 	 return 0;
				}

				/////////////////////////////////////////
				// Skip one byte to get to the length byte
				/////////////////////////////////////////
				
				_buffer.skip(LEN_BYTES_SKIP);
				detailsDisplay.decoded_length += LEN_BYTES_SKIP;
				
				
				/////////////////////////////////////////
				// Read len Byte
				/////////////////////////////////////////
				int lenStr = _buffer.read();
				detailsDisplay.decoded_length++;
				
				// For example, with packetLength 20, decoded_length is 12 after the two bytes; if
				// lenStr is 6, then 8 ≥ 6, so the 6 bytes are skipped and decoded_length becomes
				// 18. A lenStr of 9 would take the sliced route instead.
				if (packetLength - detailsDisplay.decoded_length < lenStr) {
			 		this.processSlicedPacket(frameType,detailsDisplay,
			    						   init_tvb,init_tvbLen,packetLength,prefTable);
			 	 	 return 0;
				}
				
				
				_buffer.skip(lenStr);
				detailsDisplay.decoded_length += lenStr;

			   	_buffer.mark(0);

		    	break;
			}
			
			    default:
				 break;
				 }
				 
	 	return decodingPointer;
	}	
			 	 	 
	 public Service_12_None() {
		
		
		DecFormat df = new DecFormat();
		
		int row = 0;
		
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++)
				request_[i] = new DecodeEngineInfo();
			
			// Index 4 is left empty here, so decodeRequest can add it once the length is known.
			request_[row++].addElement("NW_FUNCTION_CODE",1, df, null,false,0,true,0,0);
			request_[row++].addElement(null,-4, null, null, false, 1,false,0,1);
			request_[row++].addElement("NW_SYNCH_NAME",0, null, null,false,0,true,LEN_BYTES_SKIP,0);
			request_[row++].addElement("DM_FM_LEN",1, df, null,false,0,true,0,0);
			
		}
	 }
}
