package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the following service:
 *
 * Service: Get Volume Info With Number
 *
 */
public class Service_18_None extends Service {
	private final static int REQ_TABLE_SIZE = 2;
	/**
	 * Function code 1 + volume number 1 = 2 bytes.
	 */
	private final static int REQUEST_HDR_SIZE = 2;

	/**
	 * One slot per reply field. This must match the seven addElement calls below.
	 */
	private final static int REPLY_TABLE_SIZE = 7;
	/**
	 * Five 2-byte words (10) + a 16-byte volume name + a 2-byte removable flag = 28 bytes. Stage 4
	 * skips exactly this, so it must follow the reply table.
	 */
	private final static int REPLY_HDR_SIZE = 28;

	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	
	/**
	 * This constructor sets the decode algorithm tables.
	 */
	public Service_18_None() {
		int t   = 0;
		
		/**
		 * Setup the decode request table.
		 */
		DecFormat fmt				= new DecFormat();
		DecByteFormat pfmt			= new DecByteFormat();
		WordFormat dfmt				= new WordFormat();
		AsciizFormat afmt			= new AsciizFormat();
		
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i1=0;i1<REQ_TABLE_SIZE; i1++)
			    request_[i1] = new DecodeEngineInfo();
            // Request
			request_[t++].addElement("NW_FUNCTION_CODE", 1, fmt, null, false, 0, true, 0, 0);
			request_[t  ].addElement("NW_VOLUME_NUMBER", 1, pfmt, null, false, 0, false, 0, 0);
		}
		/**
		 * Setup the decode reply table.
		 */
		t = 0;
		if (reply_ == null) {
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i2=0;i2<REPLY_TABLE_SIZE; i2++)
			    reply_[i2] = new DecodeEngineInfo();
			// Reply
			reply_[t++].addElement("NW_SECTORS_PER_CLUSTER", 2, dfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_TOTAL_VOLUME_CLUSTERS", 2, dfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_AVAILABLE_CLUSTERS", 2, dfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_TOTAL_DIRECTORY_SLOTS", 2, dfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_AVAILABLE_DIR_SLOTS", 2, dfmt, null, false, 0, true, 0, 0);
			// The name takes a fixed 16 bytes in the layout counted by REPLY_HDR_SIZE.
			reply_[t++].addElement("NW_VOLUME_NAME", 16, afmt, null, false, 0, true, 0, 0);
			// This is the only field that passes a map, NWMaps.VolumeMedia, where the others pass
			// null.
			reply_[t  ].addElement("NW_REMOVEABLE_FLAG", 2, fmt, NWMaps.VolumeMedia, false, 0, false, 0, 0);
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
		service_name = new String(rb.getString("NW_GET_VOLUME_INFO_WITH_NUMBER"));
	    
		// The base class runs first at every stage. Only stage 3 replaces its result.
		rtn = 	super.decodeReply(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
		
    	switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
	            rtn = de.processHeader(reply_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	        case 4:
	            // A reply shorter than the 28 bytes left to decode is handled as sliced, and 0 is
	            // returned without advancing.
	            if ((size-out.decoded_length) < REPLY_HDR_SIZE){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            // The stream and decoded_length advance together by the full reply size.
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
		service_name = new String(rb.getString("NW_GET_VOLUME_INFO_WITH_NUMBER"));
	    
		rtn =	super.decodeRequest(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
    	
	    switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
				rtn = de.processHeader(request_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	        case 4:
	            // Both request bytes must be present before they are skipped.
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
