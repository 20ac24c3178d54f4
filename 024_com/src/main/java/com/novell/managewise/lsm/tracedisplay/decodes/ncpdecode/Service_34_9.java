/*
 * Decodes a two-byte request and a one-byte reply, each with a detailed table and a summary table
 * that the constructor builds per instance. decodeRequest and decodeReply follow one pattern: set
 * the service name from the resource bundle, run the matching superclass decoder and ignore its
 * result, then pick a table by fileType and return what DecodeEngine.processHeader returns for it.
 * The tables are only read after construction, never changed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_9 extends Service implements ServiceDefines
{

    /**
     * All four start null and are filled only in the constructor.
     */
    private 	      DecodeEngineInfo[]	request_ = null, requestSumm_ = null, reply_ = null, replySumm_ = null;
    private static final int REQ_TABLE_SIZE = 2;
    /**
     * Matches the two one-byte request fields, 1+1.
     */
    private static final int REQUEST_HDR_SIZE = 2;
    private static final int REPLY_TABLE_SIZE = 1;
    /**
     * Matches the single one-byte reply field in reply_.
     */
    private static final int REPLY_HDR_SIZE = 1;

    public Service_34_9()
    {
        // setup decode parameters
        DecFormat dec = new DecFormat();
        // Used only for the reply's control flag byte, which is decoded against the
        // NWMaps.ControlFlags_def map passed with it.
        FlagFormat dec_flag = new FlagFormat();
        int index = 0;
        /* setup REQUEST table entries */
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i<REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            request_[index++].addElement("NW_FUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true,0,0);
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
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0,false,0,0);
        }
        /* setup REPLY table entries */
        index = 0;
        // index is reset just before this block because the request summary left it at 1. Without
        // the reset the reply entry would go to reply_[1] and throw ArrayIndexOutOfBoundsException
        // on the one-slot array.
        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i<REPLY_TABLE_SIZE; i++)
            {
                reply_[i] = new DecodeEngineInfo();
            }
            // This is the only entry in the file that passes a map; every request entry passes
            // null there.
            reply_[index++].addElement("NW_CONTROL_FLAGS", 1, dec_flag, NWMaps.ControlFlags_def, false, 0, false,0,0);
        }

        /* setup REPLY summary table entries for end of header */
        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i<1; i++)
            {
                replySumm_[i] = new DecodeEngineInfo();
            }
            index = 0;
            // One unnamed, formatless entry covers the whole one-byte reply header.
            replySumm_[index++].addElement(null, REPLY_HDR_SIZE , null, null, false, 0,false,0,0);
        }
    }

    public int decodeReply(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                           ResourceBundle rb, ResourceBundle rbAlt,
                           Vector hpLongInfo_, Vector hpShortInfo_,
                           int displayOffset[], int displayOffsetAlt[]) throws Exception
    {
        // Reply and request use the same resource key, so both directions show the same service
        // name.
        service_name=new String(rb.getString("NW_TTS_GET_TRANSACTION_BITS"));
        super.decodeReply(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                              hpLongInfo_, hpShortInfo_,
                              displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic reply process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        // fileType 3 picks reply_ and 4 picks replySumm_. Other values pass a null table to
        // processHeader.
        switch (fileType)
        {
            case 3:
                reqPtr = reply_;
                break;
            case 4:
                reqPtr = replySumm_;
                break;
            default:
                break;
        }
        return dec.processHeader(reqPtr, packet, displayOffset, out, displayOffsetAlt,
                                 rb, rbAlt, hpShortInfo_, fileType,
                                 colDisplay);
    }

    public int decodeRequest(int fileType, ReqInfo requestInfo, ByteArrayInputStream packet, int fullLength, OutputBuffer out,
                             ResourceBundle rb, ResourceBundle rbAlt, Vector hpLongInfo_, Vector hpShortInfo_,
                             int displayOffset[],int displayOffsetAlt[] ) throws Exception
    {
        service_name=new String(rb.getString("NW_TTS_GET_TRANSACTION_BITS"));
        super.decodeRequest(fileType, requestInfo, packet, fullLength, out, rb, rbAlt,
                            hpLongInfo_, hpShortInfo_,
                            displayOffset, displayOffsetAlt);
        int colDisplay = 1;
        // call generic request process
        DecodeEngine dec = new DecodeEngine();
        DecodeEngineInfo[] reqPtr = null;
        // Same selection as on the reply side, but over the request tables.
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
