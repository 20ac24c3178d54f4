package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the following service:
 *
 * Service: Get Station Number
 *
 */
public class Service_19_None extends Service {
	/**
	 * A 2-byte station number string + a 1-byte station number = 3 bytes.
	 */
	private final static int REPLY_HDR_SIZE = 3;
	/**
	 * The request holds only the 1-byte function code.
	 */
	private final static int REQUEST_HDR_SIZE = 1;

	private final static int REQ_TABLE_SIZE = 1;
	private final static int REPLY_TABLE_SIZE = 2;
	
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;

	
	/**
	 * This constructor sets the decode algorithm tables.
	 */
	public Service_19_None() {
		int t   = 0;
		
		/**
		 * Setup the decode request table.
		 */
		DecFormat fmt				= new DecFormat();
		DecByteFormat pfmt			= new DecByteFormat();
		AsciizFormat afmt			= new AsciizFormat();
		
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			// With a single slot, the entry is created directly instead of in a loop.
			request_[0] = new DecodeEngineInfo();
            // Request
			request_[t].addElement("NW_FUNCTION_CODE", 1, fmt, null, false, 0, false, 0, 0);
		}
		/**
		 * Setup the decode reply table.
		 */
		if (reply_ == null) {
			// t is not reset here. It is still 0 only because the request entry used t without
			// incrementing; adding t++ above would shift the reply fields one slot.
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i3=0;i3<REPLY_TABLE_SIZE; i3++)
			    reply_[i3] = new DecodeEngineInfo();
			// Reply
			reply_[t++].addElement("NW_STATION_NUMBER_STRING", 2, afmt, null, false, 0, true, 0, 0);
			reply_[t  ].addElement("NW_STATION_NUMBER", 1, pfmt, null, false, 0, false, 0, 0);
		}
	}
	
	/**
	 * Handles the decoding of the reply packet(s) which could be sliced.
	 * 
	 * @param stage		The current processing stage {@see Service#decodeReply(int, ReqInfo, ByteArrayInputStream, int, OutputBuffer, ResourceBundle, ResourceBundle, Vector, Vector, int[], int[])}
	 * @param info		The request and reply trace information.
	 * @param bis		The data stream that the reply is read from.
	 * @param size		The total size of the reply packet.
	 * @param out		The output buffer which the decoded TXT version of the packet is stored 
	 * @param rb		The primary resource bundle.
	 * @param srb		The secondary resource bundle.
	 * 
	 */
	public int decodeReply(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_GET_STATION_NUMBER"));
	    
		// The base class handles every stage first. At stage 3 the header decode result replaces
		// its return value.
		rtn = 	super.decodeReply(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
		
    	switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
	            rtn = de.processHeader(reply_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	            
	        case 4:
	            // Fewer than 3 bytes left means a sliced reply, and 0 is returned without
	            // advancing.
	            if ((size-out.decoded_length) < REPLY_HDR_SIZE){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            // Skip and decoded_length change by the same amount, then mark records the
	            // position after the header.
	            bis.skip(REPLY_HDR_SIZE);
	            out.decoded_length += REPLY_HDR_SIZE;
	            bis.mark(0);
	            break;
	    }
	    return (rtn);
    }
	
	/**
	 * Handles the decoding of the request packet(s) which could be sliced.
	 * 
	 * @param stage		The current processing stage {@see Service#decodeRequest(int, ReqInfo, ByteArrayInputStream, int, OutputBuffer, ResourceBundle, ResourceBundle, Vector, Vector, int[], int[]) }
	 * @param info		The request and reply trace information.
	 * @param bis		The data stream that the request is read from.
	 * @param size		The total size of the request packet.
	 * @param out		The output buffer which the decoded TXT version of the packet is stored 
	 * @param rb		The primary resource bundle.
	 * @param srb		The secondary resource bundle.
	 * 
	 */
	public int decodeRequest(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_GET_STATION_NUMBER"));
	    
		rtn =	super.decodeRequest(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
    	
	    switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
	            rtn = de.processHeader(request_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	            
	        case 4:
	            // Even the single function code byte must be present, or the request is treated as
	            // sliced.
	            if ((size-out.decoded_length) < REQUEST_HDR_SIZE){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            bis.skip(REQUEST_HDR_SIZE);
	            out.decoded_length += REQUEST_HDR_SIZE;
	            bis.mark(0);
	            break;
	    }
	    return (rtn);
	}
	
}
