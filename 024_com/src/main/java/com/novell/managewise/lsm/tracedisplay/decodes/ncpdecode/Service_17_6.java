package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BoolByteFormat;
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
 * Service: Get Printer Status
 *
 */
public class Service_17_6 extends Service {
	/**
	 * Each table slot holds one field, so this must match the four addElement calls below.
	 */
	private final static int REQ_TABLE_SIZE = 4;
	/**
	 * Sum of the request field widths is 1 + 2 + 1 + 1 = 5 bytes. Stage 4 skips exactly this many,
	 * so it must change with the request table.
	 */
	private final static int REQUEST_HDR_SIZE = 5;

	private final static int REPLY_TABLE_SIZE = 4;
	/**
	 * The reply fields are four single bytes, 1 + 1 + 1 + 1 = 4. Stage 4 skips exactly this many.
	 */
	private final static int REPLY_HDR_SIZE = 4;

	private DecodeEngineInfo[] reply_ = null;
	private DecodeEngineInfo[] request_ = null;
	
	/**
	 * This constructor sets the decode algorithm tables.
	 */
	public Service_17_6() {
		// Index of the next table slot. The last entry of each table uses t without incrementing,
		// so t stops on the final slot.
		int t   = 0;
		
		/**
		 * Setup the decode request table.
		 */
		DecFormat fmt				= new DecFormat();
		DecByteFormat pfmt			= new DecByteFormat();
		BoolByteFormat bfmt			= new BoolByteFormat();
		
		// The field is still null when the constructor body runs, so each instance builds its own
		// tables once.
		if (request_ == null) {
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i1=0;i1<REQ_TABLE_SIZE; i1++)
			    request_[i1] = new DecodeEngineInfo();
            // Request
			request_[t++].addElement("NW_FUNCTION_CODE", 1, fmt, null, false, 0, true, 0, 0);
			request_[t++].addElement("NW_SUBFUNCTION_LEN", 2, fmt, null, false, 0, true, 0, 0);
			request_[t++].addElement("NW_SUBFUNCTION_CODE", 1, fmt, null, false, 0, true, 0, 0);
			request_[t  ].addElement("NW_TARGET_PRINTER", 1, pfmt, null, false, 0, false, 0, 0);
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
			reply_[t++].addElement("NW_PRINTER_HALTED", 1, bfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_PRINTER_OFFLINE", 1, bfmt, null, false, 0, true, 0, 0);
			reply_[t++].addElement("NW_CURRENT_FORM_TYPE", 1, pfmt, null, false, 0, true, 0, 0);
			reply_[t  ].addElement("NW_REDIRECTED_PRINTER", 1, pfmt, null, false, 0, true, 0, 0);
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
		service_name = new String(rb.getString("NW_GET_PRINTER_STATUS"));
		
		// The base class handles every stage first. Its result is returned unchanged except at
		// stage 3, where the header decode result replaces it.
		rtn = 	super.decodeReply(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
		
    	switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
	            rtn = de.processHeader(reply_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	        case 4:
	            // When fewer bytes remain than the fixed reply header, the packet is handed to
	            // sliced handling and 0 is returned. Neither the stream nor decoded_length moves.
	            if ((size-out.decoded_length) < REPLY_HDR_SIZE){
	                processSlicedPacket(stage, out, rLabels, rData, size, srb);
	                return (0);
	            }
	            // Skipping and adding to decoded_length by the same amount keeps the stream
	            // position and the decoded count in step.
	            bis.skip(REPLY_HDR_SIZE);
	            out.decoded_length += REPLY_HDR_SIZE;
	            // ByteArrayInputStream ignores the read limit, so this only records the position
	            // just past the header for a later reset.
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
		service_name = new String(rb.getString("NW_GET_PRINTER_STATUS"));
	    
		rtn =	super.decodeRequest(stage, info, bis, size, out, rb, srb, reqLabels, reqData, rLabels, rData);
    	
	    switch (stage){
	        case 3:
	            DecodeEngine de = new DecodeEngine();
				rtn = de.processHeader(request_, bis, rLabels, out, rData, rb, srb, reqData, 3, 1);
	            break;
	        case 4:
	            // Same rule as the reply: fewer than 5 bytes left means a sliced packet.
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
