package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the following service:
 *
 * Service: File Set Lock
 *
 */
public class Service_1_None extends Service {
	/**
	 * The request is just the 1-byte function code.
	 */
	private final static int REQUEST_HDR_SIZE = 1;

	private DecodeEngineInfo[] request_ = null;
	
	/**
	 * This constructor sets the decode algorithm tables.
	 */
	public Service_1_None() {
		int t   = 0;
		
		/**
		 * Setup the decode request table.
		 */
		DecFormat fmt				= new DecFormat();
		
		if (request_ == null) {
			// One slot for the one request field.
			request_ = new DecodeEngineInfo[1];
			request_[0] = new DecodeEngineInfo();
            // Request
			request_[t].addElement("NW_FUNCTION_CODE", 1, fmt, null, false, 0, false, 0, 0);
		}
	}

	/**
	 * Handles the decoding of the reply packet(s) which could be sliced.
	 * 
	 * @param stage		The current processing stage {@see Service#decodeReply(int, ReqInfo, ByteArrayInputStream, int, OutputBuffer, ResourceBundle, ResourceBundle, Vector, Vector, int[], int[]) }
	 * @param info		The request and reply trace information.
	 * @param bis		The data stream that the reply is read from.
	 * @param size		The total size of the reply packet.
	 * @param out		The output buffer which the decoded TXT version of the packet is stored 
	 * @param rb		The primary resource bundle.
	 * @param srb		The secondary resource bundle.
	 */
	public int decodeReply(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_FILE_SET_LOCK"));
		
		// There is no reply table, so every reply stage is left to the base class.
		rtn = 	super.decodeReply(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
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

	 */
	public int decodeRequest(int stage, ReqInfo info, ByteArrayInputStream bis, int size, OutputBuffer out, ResourceBundle rb, ResourceBundle srb, Vector reqLabels, Vector reqData, int[] rLabels, int[] rData)
	throws Exception{
    	int rtn = 0;
    	
	    /* Set the service name */
		service_name = new String(rb.getString("NW_FILE_SET_LOCK"));
	    
		// The base class runs first at every stage. At stage 3 its result is replaced by the
		// header decode.
		rtn =	super.decodeRequest(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
    	switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
	            rtn = de.processHeader(request_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	           
	            break;
	            
	        case 4:
	            // With no byte left to decode, the packet goes to sliced handling and 0 is
	            // returned.
	            if ((size-out.decoded_length) < REQUEST_HDR_SIZE){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            bis.skip(REQUEST_HDR_SIZE);
	            out.decoded_length += REQUEST_HDR_SIZE;
	            // ByteArrayInputStream ignores the read limit, so this only records the position
	            // after the function code.
	            bis.mark(0);
	            break;
	    }
	    return (rtn);
	}
	
}
