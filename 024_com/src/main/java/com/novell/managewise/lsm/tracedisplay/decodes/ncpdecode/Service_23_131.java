/*
 * Decodes the Finish Servicing Queue Job request; the reply is decoded by the base Service alone,
 * under this service's name. Each instance holds two request tables. One lists the six header
 * fields with their widths and formats, and the other is a single unnamed 16-byte entry.
 * decodeRequest names the service and runs the base request decoding. It then selects a table by
 * mode and returns what DecodeEngine.processHeader yields for it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** decodes the Finish Servicing Queue Job request
 */


public class Service_23_131 extends Service implements ServiceDefines{

    /**
     * Per-field layout of 1 + 2 + 1 + 4 + 4 + 4 bytes, which totals REQUEST_HDR_SIZE.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * A single entry with a null name covering REQUEST_HDR_SIZE bytes, chosen for mode 4.
     */
    private DecodeEngineInfo requestSumm_[] = null;

    /**
     * Has to match the widths added to request_: 1 + 2 + 1 + 4 + 4 + 4 = 16.
     */
    private static final int REQUEST_HDR_SIZE  = 16;
    /**
     * Slot count for request_. Each addElement uses one slot via i++, so more fields need this
     * raised first.
     */
    private static final int REQ_TABLE_SIZE  = 6;

    public Service_23_131 () {
        DecFormat d 			= new DecFormat ();
        LongLoHiFormat    lh  	= new LongLoHiFormat();
        HexLongLoHiFormat hlh 	= new HexLongLoHiFormat();
        
        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // The slots are filled with objects before addElement runs, so no request_[i++] is
            // null.
            for (int j = 0; j < REQ_TABLE_SIZE;j++ ) {
                request_[j] = new DecodeEngineInfo();
            }
            request_[i++].addElement ("NW_FUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_LEN", 2, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_QUEUE_ID", 4, hlh, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_JOB_NUMBER", 4, lh, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_CHARGE_INFORMATION", 4, lh, null, false, 0, false, 0, 0);
        }
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int j = 0; j < 1; j++) {
                requestSumm_[j] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

    }
    public  int decodeReply (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                             int packetLen, OutputBuffer buffer,
                             ResourceBundle strBuf, ResourceBundle fmt,
                             Vector currConns, Vector currConnEntryIds,
                             int [] reqLen, int [] replyLen
                             )
        throws Exception {
    	// getString throws MissingResourceException when strBuf has no such key.
    	service_name = new String (strBuf.getString("NW_FINISH_SERVICING_QUEUE_JOB"));;
        return super.decodeReply (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
    }

    public  int decodeRequest (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                               int packetLen, OutputBuffer buffer,
                               ResourceBundle strBuf, ResourceBundle fmt,
                               Vector currConns, Vector currConnEntryIds,
                               int [] reqLen, int [] replyLen)
        throws Exception {
    	service_name = new String (strBuf.getString("NW_FINISH_SERVICING_QUEUE_JOB"));
        int decodeStatus;

        decodeStatus = super.decodeRequest (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
        // The status given to processHeader is 1 no matter what the base call returned.
        decodeStatus  = 1;

        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] table = null;

        // Mode 3 uses the per-field table and mode 4 the one-entry table; for other modes table
        // stays null.
        switch (mode) {
        case 3:
            table = request_;
            break;

        case 4:
            table = requestSumm_;
            break;
        default:
            break;
        }

        decodeStatus = dec.processHeader (table, in, replyLen, buffer, reqLen, strBuf, fmt, currConnEntryIds, mode, decodeStatus);

        return decodeStatus;
    }


}
