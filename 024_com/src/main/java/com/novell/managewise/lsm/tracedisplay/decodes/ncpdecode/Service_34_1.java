/*
 * Decodes the request of the begin-transaction service and labels its reply. Each instance builds
 * a detailed table naming the one-byte function and subfunction codes, and a summary table that
 * spans those two bytes as one unnamed element. decodeRequest sets the label, runs the base
 * request decode, then returns processHeader's result for the table chosen by protocol.
 * decodeReply only sets the label and returns the base class's reply decode, so this class
 * describes no reply fields.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_1 extends Service implements ServiceDefines
{
    public Service_34_1()
    {
        // A single DecFormat instance formats both one-byte codes.
        DecFormat df = new DecFormat();
        int index;
        int i;

        // The field initializer has already made request_ null, so the table is built on every
        // construction.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // index moves from 0 to 2 across these calls, which fills both REQ_TABLE_SIZE slots in
            // wire order.
            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
        }

        if(requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1]; 
            for (i = 0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // REQUEST_HDR_SIZE 2 is the sum of the two one-byte entries above. With no name and no
            // formatter, the summary shows them as one span.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

    }

    public int decodeReply(int protocol, ReqInfo reqstr, ByteArrayInputStream reply,
                            int remains, OutputBuffer output, 
                            ResourceBundle messageResource,
                            ResourceBundle suppMessage,
                            Vector errorFrmt,
                            Vector errorLevel,
                            int[] fHexDump,
                            int[] customDecode) throws Exception
    {
        // getString throws MissingResourceException when the key is missing, before the base
        // decode runs.
        service_name = new String(messageResource.getString("NW_TTS_BEGIN_TRANSACTION"));
        return super.decodeReply(protocol, reqstr, reply, remains, output, messageResource, suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

    }

    public int decodeRequest(int protocol, ReqInfo reqstr, ByteArrayInputStream reply,
                               int remains, OutputBuffer output,
                               ResourceBundle messageResource,
                               ResourceBundle suppMessage,
                               Vector errorFrmt,
                               Vector errorLevel,
                               int[] fHexDump,
                               int[] customDecode) throws Exception
    {
        service_name = new String(messageResource.getString("NW_TTS_BEGIN_TRANSACTION"));
        // The base request decode's return value is not kept, and the method's result is rval from
        // processHeader.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource, 
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects the detailed table and 4 the summary table. Any other protocol passes
        // a null table.
        switch(protocol)
        {
            case 3:
                tbl = request_;
                break;
            case 4:
                tbl = requestSumm_;
                break;
            default:
                break;
        }
        int rval = de.processHeader(tbl, reply, fHexDump, output, 
                                    customDecode, messageResource, suppMessage, errorLevel, protocol, 1);
        return rval;

    }

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private static final int
        REQUEST_HDR_SIZE = 2;
    private static final int
        REQ_TABLE_SIZE = 2;
}
