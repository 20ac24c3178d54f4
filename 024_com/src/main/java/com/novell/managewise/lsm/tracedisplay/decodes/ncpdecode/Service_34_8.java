/*
 * Builds two decode tables for a fixed four-byte request in the constructor. At decode time it
 * picks one by fileType and hands it, with the packet, to DecodeEngine.processHeader. Replies get
 * no table of their own: decodeReply only sets the service name and returns whatever the
 * superclass decoder returns.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_8 extends Service implements ServiceDefines
{

    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Equals the sum of the four one-byte widths in request_ (1+1+1+1), so the summary entry spans
     * the same bytes as the detailed table.
     */
    private static final int REQUEST_HDR_SIZE = 4;

    /**
     * These are instance fields that start null, so the constructor's null checks always pass and
     * each object builds its own tables.
     */
    private DecodeEngineInfo[] request_ = null, requestSumm_ = null;

    public Service_34_8()
    {
        // setup decode parameters
        DecFormat dec = new DecFormat();
        DecByteFormat dec_byte = new DecByteFormat();
        int index = 0;

        /* setup REQUEST table entries */
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i<REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // index advances once per entry, so the four addElement calls fill slots 0 to 3 in
            // packet order. A fifth call would run past REQ_TABLE_SIZE.
            request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            // The two threshold bytes use DecByteFormat, while the function and subfunction codes
            // use DecFormat.
            request_[index++].addElement("NW_LOGICAL_LOCK_THRESHOLD", 1, dec_byte, null, false, 0, true,0,0);
            request_[index++].addElement("NW_PHYSICAL_LOCK_THRESHOLD", 1, dec_byte, null, false, 0, true,0,0);
        }
        /* setup REQUEST summary table entries for end of header */
        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            index = 0;
            // A single unnamed entry with no format covers all REQUEST_HDR_SIZE bytes in one step.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0,false,0,0);
        }
    }

    public int decodeReply(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                           ResourceBundle rb, ResourceBundle rbAlt,
                           Vector hpLongInfo_, Vector hpShortInfo_,
                           int displayOffset[], int displayOffsetAlt[]) throws Exception
    {
        // getString throws MissingResourceException if rb lacks the key, and that happens before
        // any decoding starts.
        service_name=new String(rb.getString("NW_TTS_SET_WORKSTAT_THRESHOLDS"));
        return super.decodeReply(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                              hpLongInfo_, hpShortInfo_,
                              displayOffset, displayOffsetAlt);
    }

    public int decodeRequest(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                             ResourceBundle rb, ResourceBundle rbAlt,  Vector hpLongInfo_, Vector hpShortInfo_,
                             int displayOffset[],int displayOffsetAlt[] ) throws Exception
    {
        service_name=new String(rb.getString("NW_TTS_SET_WORKSTAT_THRESHOLDS"));
        // The superclass result is discarded; this method returns what processHeader returns.
        super.decodeRequest(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                            hpLongInfo_, hpShortInfo_,
                            displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic request process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        // 3 selects the per-field table and 4 the one-entry summary. Any other value passes reqPtr
        // on as null.
        switch (fileType)
        {
            case 3:
                reqPtr = request_;
                break;
            case 4:
                reqPtr = requestSumm_;
                break;
            default:
                break;
        }
        return dec.processHeader(reqPtr, packet, displayOffset, out, displayOffsetAlt,
                                 rb, rbAlt, hpShortInfo_, fileType,
                                 colDisplay);
    }
}
