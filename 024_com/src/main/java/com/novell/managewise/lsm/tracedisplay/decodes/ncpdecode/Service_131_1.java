/*
 * Decodes one NCP remote call, the one labelled by the NW_RPC_LOAD_AN_NLM resource key, in both
 * directions at two detail levels: 3 for detailed and 4 for summary. The constructor builds four
 * field tables as DecodeEngineInfo arrays. decodeRequest and decodeReply each choose one table by
 * detail level and pass it, with the data stream, to a new DecodeEngine. After the header, a
 * request goes on to a C-string field read by DispCString from the same stream, but only when the
 * header step does not return 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service_131_1 - decodes the Load an NLM RPC
 */
public class Service_131_1 extends Service implements ServiceDefines {

    /**
     * Equals the summed widths of the detailed request table, 1+2+1+4+12+4 = 24, and also the
     * single 24-byte summary entry, so both levels cover the same header bytes before the path
     * string.
     */
    private static final int REQUEST_HDR_SIZE = 24;

    /**
     * Must equal the number of addElement calls made on request_ in the constructor, six, filled
     * at indexes 0 to 5 through i++; a seventh call would throw ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 6;

    /**
     * Reply width at both levels: one labelled 4-byte code in detail, one unlabelled 4-byte entry
     * in summary.
     */
    private static final int REPLY_HDR_SIZE = 4;

    private static final int REPLY_TABLE_SIZE = 1;

    /**
     * TABLE used to decode - Detailed decodes
     */

    private DecodeEngineInfo[] request_ = null;

    /**
     * Summary request table: one unlabelled entry spanning the whole 24-byte header.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    /**
     * Detailed reply table, one slot per REPLY_TABLE_SIZE.
     */
    private DecodeEngineInfo[] reply_ = null;

    private DecodeEngineInfo[] replySumm_ = null;

    public Service_131_1() {
	// Shared slot counter for the i++ calls below; it is reset to 0 before the reply table is
	// filled.
	int i = 0; // index for above table

	// One format instance serves all three decimal header entries.
	DecFormat ptr1 = new DecFormat(); // decimal format
	HexLongFormat hex4 = new HexLongFormat(); // hex long format
	DecLoHiFormat tptr = new DecLoHiFormat(); // decimal lo-hi format

	/**
	 * 
	 * For Detailed decodes;
	 */

	if (request_ == null) {

	    request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

	    // The new array holds only nulls, so every slot is filled here before addElement is called
	    // on it.
	    for (int j = 0; j < REQ_TABLE_SIZE; j++)
		request_[j] = new DecodeEngineInfo();

	    request_[i++].addElement("NW_FUNCTION_CODE", 1, ptr1, null, false,
		    0, true, 0, 0);

	    request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, ptr1, null,
		    false, 0, true, 0, 0);

	    request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, ptr1, null,
		    false, 0, true, 0, 0);

	    // Four bytes shown with the hex format, unlike the decimal fields before it.
	    request_[i++].addElement("NW_NLM_LOAD_OPTIONS", 4, hex4, null,
		    false, 0, false, 0, 0);

	    // Reserved

	    request_[i++].addElement(null, 12, null, null, false, 0, false, 0,
		    0);

	    // Last unlabelled 4 bytes, bringing the detailed header to the full 24 bytes.
	    request_[i++].addElement(null, 4, null, null, false, 0, false, 0, 0);

	}

	// For Standard Decodes

	if (requestSumm_ == null) {

	    requestSumm_ = new DecodeEngineInfo[1];

	    for (int j = 0; j < 1; j++)
		requestSumm_[j] = new DecodeEngineInfo();

	    // The literal 24 has the same value as REQUEST_HDR_SIZE.
	    requestSumm_[0].addElement(null, 24, null, null, false, 0, false, 0,
		    0);

	}

	// Without this reset the reply fill would start at index 6 and overrun its one-slot array.
	i = 0; // reset table starting index

	/**
	 * Reply table for Detailed decodes
	 */

	if (reply_ == null) {

	    reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

	    for (int j = 0; j < REPLY_TABLE_SIZE; j++)
		reply_[j] = new DecodeEngineInfo();

	    // RPC result code, read with the lo-hi decimal format and given NWMaps.RPCCode as its
	    // value map.
	    reply_[i++].addElement("NW_RPCCODE", 4, tptr, NWMaps.RPCCode, false, 0,
		    false, 0, 0);

	}

	/**
	 * Reply table for Standard Decodes
	 */

	if (replySumm_ == null) {
	    replySumm_ = new DecodeEngineInfo[1];

	    for (int j = 0; j < 1; j++)
		replySumm_[j] = new DecodeEngineInfo();

	    replySumm_[0]
		    .addElement(null, REPLY_HDR_SIZE, null, null, false, 0,
			    false, 0, 0);
	}

    }

    public int decodeReply(int detaillvl, ReqInfo reqval, ByteArrayInputStream data,
	    int length, OutputBuffer textbuf, ResourceBundle rsb_,
	    ResourceBundle values_, Vector replyvals_, Vector specialvals_,
	    int[] tokenid, int cnvrtflag[]) throws Exception {

	// getString throws MissingResourceException if rsb_ lacks this key, before anything is
	// decoded.
	service_name = new String(rsb_.getString("NW_RPC_LOAD_AN_NLM"));
	super.decodeReply(detaillvl, reqval, data, length, textbuf, rsb_,
		values_, replyvals_, specialvals_, tokenid, cnvrtflag);

	int displayFlag = 1; // display flag
	DecodeEngine dec1 = new DecodeEngine();
	DecodeEngineInfo[] tmp_reply = null;

	// Level 3 picks the detailed table and level 4 the summary one; for any other level tmp_reply
	// stays null.
	switch (detaillvl) { // switch

	case 3:

	    tmp_reply = reply_;

	    break;

	case 4:

	    tmp_reply = replySumm_;

	    break;

	default:

	    break;

	}// End switch

	// The engine's result is returned unchanged, since the reply has nothing after the 4-byte
	// code.
	return dec1.processHeader(tmp_reply, data, tokenid, textbuf, cnvrtflag,
		rsb_, values_, specialvals_, detaillvl, displayFlag);
    }

    public int decodeRequest(int detaillvl, ReqInfo reqval,
	    ByteArrayInputStream data, int length, OutputBuffer textbuf,
	    ResourceBundle rsb_, ResourceBundle values_, Vector replyvals_,
	    Vector specialvals_, int[] tokenid, int cnvrtflag[]) throws Exception {

	service_name = new String(rsb_.getString("NW_RPC_LOAD_AN_NLM"));
	super.decodeRequest(detaillvl, reqval, data, length, textbuf, rsb_,
		values_, replyvals_, specialvals_, tokenid, cnvrtflag);

	int displayFlag = 1; // display flag
	DecodeEngine dec1 = new DecodeEngine();

	DecodeEngineInfo[] tmp_request_ = null;

	switch (detaillvl) { // switch

	case 3:

	    tmp_request_ = request_;

	    break;

	case 4:

	    tmp_request_ = requestSumm_;

	    break;

	default:

	    break;

	}// End switch

	// A 0 result ends the request decode here, so the path string is only read after a nonzero
	// header result.
	if (dec1.processHeader(tmp_request_, data, tokenid, textbuf, cnvrtflag,
		rsb_, values_, specialvals_, detaillvl, displayFlag) == 0) {
	    return 0;
	}

	// Display Path & Name.....

	DispCString dispObj = new DispCString("NW_PATH_AND_NAME", //$NON-NLS-1$
		true);
	
	// data is the same ByteArrayInputStream, so the string decode reads on from the stream's
	// current position; its result becomes this method's result.
	return dispObj.decode(detaillvl, reqval, data, length, textbuf, rsb_,
		values_, replyvals_, specialvals_, tokenid, cnvrtflag,
		displayFlag);
    }

}// End of class
