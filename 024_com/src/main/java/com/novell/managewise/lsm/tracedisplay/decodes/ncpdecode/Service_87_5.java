/*
 * Decodes NCP function 87 subfunction 5 (scan for trustees) requests and replies. The constructor
 * builds a 5-entry request table covering an 8-byte fixed header and a 1-entry reply table
 * covering a 4-byte one. Each decode method sets the service title and runs the base class decode.
 * It then handles the fixed part by table (fragment type 3) or by skipping it (type 4). The rest
 * goes to a display helper: a handle/path structure for requests, trustee entries for replies.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispTrustee;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_5 extends Service {

// Function 87 code 5 request, reply
// Scan file or subdirectory for trustees

	// Declarations
	private static final int REQUEST_HDR_SIZE = 8;

	/**
	 * The field widths 1+1+1+1+4 add up to REQUEST_HDR_SIZE, 8.
	 */
	private DecodeEngineInfo request_[] = null;
	private static final int REQ_TABLE_SIZE	= 5;

    private static final int REPLY_HDR_SIZE			= 4;
	/**
	 * Holds a single 4-byte field, matching REPLY_HDR_SIZE.
	 */
	private DecodeEngineInfo reply_[] = null;
	private static final int REPLY_TABLE_SIZE	= 1;



	public Service_87_5(){
		DecFormat pf															= new DecFormat();
		SignedLongLoHiFormat pd										= new SignedLongLoHiFormat();
		int ll = 0;			// Loop index

		// Request data definition
			if (request_ == null) {
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (ll=0; ll <  REQ_TABLE_SIZE; ll++)
		  request_[ll] = new DecodeEngineInfo();

			ll = 0;			// Reset loop index
				request_[ll++].addElement("NW_FUNCTION_CODE",						1,							pf,		null, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_SUBFUNCTION_CODE",				1,							pf,		null, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_NAME_SPACE",						1,							pf,		NWMaps.EnumbNamespace, false, 0, false, 0, 0);
			// This unnamed one-byte entry has no format, yet it still occupies its byte, which
			// puts the scan sequence at offset 4.
			request_[ll++].addElement(null,																				1,							null,	null, false, 0, true, 0, 0);
			
      
			request_[ll++].addElement("NW_SCAN_SEQUENCE",				4,							pd,		null, false, 0, false, 0, 0);
			
		
		}

			if (reply_ == null) {
		// Reply data definition
		reply_	=	new	DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (ll=0; ll <  REPLY_TABLE_SIZE; ll++)
		   reply_[ll] = new DecodeEngineInfo();

			ll = 0;			// Reset loop index		
	    reply_[ll++].addElement("NW_NEXT_SCAN_SEQUENCE",			4,							pd,		null, false, 0, false, 0, 0);


			}

		}

	public int decodeReply(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPrsp, ResourceBundle rbFE, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {


		service_name    =       new String(rbNCPrsp.getString("NW_SCAN_FILE_SUBDIR_FOR_TRUSTEE"));

	int rc = super.decodeReply(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPrsp, rbFE, colParser, outFnFld, index, outBuffPtr);

	int level =1;
	switch (fragtype){
	    case 3:
		// Decodes the next scan sequence through the reply table; rbFE takes the place that
		// requests give to their second bundle.
		rc = new DecodeEngine().processHeader(reply_, bais, index, obuff, outBuffPtr, rbNCPrsp, rbFE, outFnFld, 3,level);
		break;
	    case 4:
		// Fewer than 4 bytes left means the fragment goes to processSlicedPacket, here with rbFE,
		// and decoding stops.
		if ((ncpMsgLen-obuff.decoded_length) < REPLY_HDR_SIZE){
		    processSlicedPacket(fragtype, obuff, index, outBuffPtr, ncpMsgLen, rbFE);
		    return 0;
		}

		// Skip to data
		bais.skip(REPLY_HDR_SIZE);
		// Keeps decoded_length in step with the 4 skipped bytes.
		obuff.decoded_length = obuff.decoded_length + REPLY_HDR_SIZE;
		bais.mark(0);
		break;

	}

	// A zero from the base class or the header decode stops before the trustee list.
	if (rc == 0) return 0;
	//invoke dispatcher class to display trustee structure

	NWDispTrustee nwDispatcher =	 new NWDispTrustee();
	// Trustee entries follow the scan sequence at level 1, and the helper's result becomes the
	// reply result.
	return nwDispatcher.decode(fragtype, reqHelp, bais, ncpMsgLen,obuff, rbNCPrsp,rbFE, colParser, outFnFld, index, outBuffPtr,level);

	}


	// Request data dissector
	public int decodeRequest(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPreq, ResourceBundle rbNCPrsp, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {

	
		service_name	=	new String(rbNCPreq.getString("NW_SCAN_FILE_SUBDIR_FOR_TRUSTEE"));

		// Header
		int rc = super.decodeRequest(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr);


		// Middle

		int level = 1;
		switch (fragtype){
			case 3:
				rc = new DecodeEngine().processHeader(request_, bais, index, obuff, outBuffPtr, rbNCPreq, rbNCPrsp, outFnFld, 3,level);
				break;
			case 4:
				// A fragment type 4 request needs all 8 header bytes before they can be skipped.
				if ((ncpMsgLen-obuff.decoded_length) < REQUEST_HDR_SIZE){
					processSlicedPacket(fragtype, obuff, index, outBuffPtr, ncpMsgLen, rbNCPrsp);
					return 0;
				}

				// Skip to data
				bais.skip(REQUEST_HDR_SIZE);
				obuff.decoded_length = obuff.decoded_length + REQUEST_HDR_SIZE;
				bais.mark(0);
				break;

		}

		// A zero result skips the handle/path structure.
		if (rc == 0) return 0;

		NWDispHandlePathStruct nwDispatcher =	 new NWDispHandlePathStruct();

	// The handle/path structure after the 8-byte header is decoded at level 1, and its result is
	// the request result.
	return nwDispatcher.decode(fragtype, reqHelp, bais, ncpMsgLen,
														 obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr,level);

	}

}
