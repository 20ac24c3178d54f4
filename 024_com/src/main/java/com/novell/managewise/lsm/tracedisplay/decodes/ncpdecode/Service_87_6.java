/*
 * Decodes NCP function 87 subfunction 6 (obtain file or subdirectory information). Requests have a
 * 10-byte fixed header, described by a 6-entry table and followed by a handle/path structure. For
 * fragment type 4, the 4-byte return info mask at offset 6 is also stored in reqHelp through
 * setSpecificInfo. Replies get no fixed header handling here: after the base class,
 * NWDispNetWareInfoStruct decodes the information structure, and its result is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_6 extends Service {

// Function 87 code 6 request, reply
// Obtain File or SubDirectory Information

	// Declarations
	private static final int REQUEST_HDR_SIZE										= 10;
	private static final int MASK_AVAIL_SIZE										= 10;
	/**
	 * The widths 1+1+1+1+2+4 add up to REQUEST_HDR_SIZE, 10, and the mask fills bytes 6 to 9.
	 */
	private DecodeEngineInfo request_[] = null;
	private static final int REQ_TABLE_SIZE	= 6;

	public Service_87_6(){
		
		DecFormat pf															= new DecFormat();
		FlagWordLoHiFormat pfwlo									= new FlagWordLoHiFormat();
		FlagFormat pflf 											= new FlagFormat();
		FlagLongLoHiFormat pfllo									= new FlagLongLoHiFormat();

		int ll = 0;			// Loop index

		// Request data definition
			if (request_ == null) {
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (ll=0; ll <  REQ_TABLE_SIZE; ll++)
		  request_[ll] = new DecodeEngineInfo();

			ll = 0;			// Reset loop index
			request_[ll++].addElement("NW_FUNCTION_CODE",						1,							pf,		null, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_SUBFUNCTION_CODE",				1,							pf,		null, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_NAME_SPACE",						1,							pf,		NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_DESTINATION_NAME_SPACE",1,							pf,		NWMaps.EnumbNamespace, false, 0, true, 0, 0);
			request_[ll++].addElement("NW_SEARCH_ATTRIBUTES",			2,							pfwlo,	NWMaps.SearchAttrib, false, 0, true, 0, 0);
			// The mask is shown with the low-high 32-bit flag format and the
			// NWMaps.ReturnInfoMaskBits names.
			request_[ll++].addElement("NW_RETURN_INFO_MASK",				4,							pfllo,		NWMaps.ReturnInfoMaskBits, false, 0, false, 0, 0);

			}

		} 

	public int decodeReply(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPrsp, ResourceBundle rbFE, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {

		service_name     =      new String(rbNCPrsp.getString("NW_OBTAIN_FILE_OR_SUBDIR_INFO"));

		int rc = super.decodeReply(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPrsp, rbFE, colParser, outFnFld, index, outBuffPtr);
		
		int level =1;

		// Middle

		// invoke dispatcher class to print netware info structure
        NWDispNetWareInfoStruct nwDispatcher=new NWDispNetWareInfoStruct();
        // The reply result is whatever the information-structure decoder returns; it reads from
        // where the base class left the stream.
        rc = nwDispatcher.decode(fragtype, reqHelp, bais, ncpMsgLen, obuff,
				rbNCPrsp, rbFE, colParser, outFnFld, index, outBuffPtr, level);

	        return rc;
	}



	// Request data dissector
	public int decodeRequest(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPreq, ResourceBundle rbNCPrsp, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {
			service_name     =      new String(rbNCPreq.getString("NW_OBTAIN_FILE_OR_SUBDIR_INFO"));

	    
		// Header
		int rc = super.decodeRequest(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr);
		// Middle

		int level = 1;
		switch (fragtype){
			case 3:
				rc = new DecodeEngine().processHeader(request_, bais, index, obuff, outBuffPtr, rbNCPreq, rbNCPrsp, outFnFld, 3,level);
				// Only fragment type 3 checks rc here, and a zero from the table decode ends the
				// request decode.
				if (rc == 0) return 0;
				break;
			case 4:
				// The peek needs all 10 header bytes, since the mask ends at byte 9.
				if ((ncpMsgLen-obuff.decoded_length) >= REQUEST_HDR_SIZE){
					// Remember the return info mask for the reply
					bais.mark(0);
					// Skips function, subfunction, both name spaces and the search attribute word
					// (1+1+1+1+2 = 6) to reach the mask.
					bais.skip(6);
					byte[] tmp = new byte[4];
					bais.read(tmp, 0, 4);
					// Returning to the mark means the header skip below still starts at byte 0.
					bais.reset();
					// The bytes are passed last to first, the reverse of their wire order in tmp,
					// in line with the low-high order the table gives this field.
					reqHelp.setSpecificInfo(new Integer(Utility.getInteger(tmp[3], tmp[2], tmp[1], tmp[0])));
					}
				// A fragment too short for the peek is also too short to skip, so it goes to
				// processSlicedPacket.
				if ((ncpMsgLen-obuff.decoded_length) < REQUEST_HDR_SIZE){
					processSlicedPacket(fragtype, obuff, index, outBuffPtr, ncpMsgLen, rbNCPrsp);
					return 0;
					}

				// Skip to data
				bais.skip(REQUEST_HDR_SIZE);
				// Keeps decoded_length in step with the 10 skipped bytes.
				obuff.decoded_length = obuff.decoded_length + REQUEST_HDR_SIZE;
				bais.mark(0);
				break;

		}

		//invoke dispatcher class to display path string structure
           	NWDispHandlePathStruct nwDispatcher =	 new NWDispHandlePathStruct();
			  // The handle/path structure follows at level 1, and its result is the request
			  // result.
			  return nwDispatcher.decode(fragtype, reqHelp, bais, ncpMsgLen,obuff, rbNCPreq,rbNCPrsp, colParser, outFnFld, index, outBuffPtr,level);

		}

}
