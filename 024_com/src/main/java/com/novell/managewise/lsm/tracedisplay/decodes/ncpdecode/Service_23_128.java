/*
 * Decodes the Remove Job From Queue request; the reply gets only the base Service decoding, under
 * this service's name. The constructor builds two tables for each instance. request_ describes
 * each header field by width and format. requestSumm_ is a single unnamed entry that spans the
 * whole 10-byte header. decodeRequest sets the service name and runs the base request decoding. It
 * then picks one of the two tables by mode, hands it to DecodeEngine.processHeader and returns
 * that call's result.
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

/** decodes the Remove Job From Queue request
 */


public class Service_23_128 extends Service implements ServiceDefines{

    /**
     * Field-by-field request layout of 1 + 2 + 1 + 4 + 2 bytes, which adds up to REQUEST_HDR_SIZE.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * One entry with a null name and a width of REQUEST_HDR_SIZE, so mode 4 covers the header as
     * one block.
     */
    private DecodeEngineInfo requestSumm_[] = null;


    /**
     * Must stay equal to the widths added to request_ (1 + 2 + 1 + 4 + 2 = 10), or the one-entry
     * table spans a different number of bytes.
     */
    private static final int REQUEST_HDR_SIZE  = 10;
    /**
     * Number of slots in request_. Each addElement below uses one slot through i++, so a new field
     * needs this raised or the index runs past the array.
     */
    private static final int REQ_TABLE_SIZE  = 5;

    public Service_23_128 () {
        DecFormat d = new DecFormat ();
        HexLongLoHiFormat hlh = new HexLongLoHiFormat();
        LongLoHiFormat    lh  = new  LongLoHiFormat();

        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Every slot is created before the fill below, so request_[i++] never refers to a null
            // element.
            for (int j = 0; j < REQ_TABLE_SIZE;j++ ) {
                request_[j] = new DecodeEngineInfo();
            }
            request_[i++].addElement ("NW_FUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_LEN", 2, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_QUEUE_ID", 4, hlh, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_JOB_NUMBER", 2, lh, null, false, 0, false, 0, 0);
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
    	// The name is looked up from strBuf on every call; ResourceBundle.getString throws
    	// MissingResourceException if the key is absent.
    	service_name = new String (strBuf.getString("NW_REMOVE_JOB_FROM_QUEUE"));
        return super.decodeReply (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
    }

    public  int decodeRequest (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                               int packetLen, OutputBuffer buffer,
                               ResourceBundle strBuf, ResourceBundle fmt,
                               Vector currConns, Vector currConnEntryIds,
                               int [] reqLen, int [] replyLen)
        throws Exception {
    	service_name = new String (strBuf.getString("NW_REMOVE_JOB_FROM_QUEUE"));
        int decodeStatus;

        decodeStatus = super.decodeRequest (mode, reqInfo, in, packetLen, buffer, strBuf, fmt, currConns, currConnEntryIds, reqLen, replyLen);
        // The status handed to processHeader is 1 whatever the base decoding returned.
        decodeStatus  = 1;

        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] table = null;

        // Mode 3 uses the per-field table and mode 4 the one-entry table; any other mode leaves
        // table null.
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

        decodeStatus = dec.processHeader (table, in, reqLen, buffer, replyLen, strBuf, fmt, currConnEntryIds, mode, decodeStatus);
        return decodeStatus;
    }


}
