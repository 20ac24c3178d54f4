/*
 * Decodes the request of the close-semaphore service and labels its reply through DecodeEngine
 * field tables. Each instance builds a detailed table that names the function code, subfunction
 * code and four-byte semaphore handle. It also builds a summary table that covers those same six
 * bytes as one unnamed span. decodeRequest sets the label, runs the base request decode, then has
 * processHeader read the stream with the table chosen by protocol and returns that result.
 * decodeReply only sets the label and returns the base class's reply decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_32_4 extends Service implements ServiceDefines
{
    public Service_32_4()
    {
        // One DecFormat serves both one-byte codes, and one HexLongFormat serves the four-byte
        // handle.
        DecFormat df = new DecFormat();
        HexLongFormat df0 = new HexLongFormat();
        int index;
        int i;

        // The field initializer has already set request_ to null, so this branch runs on every
        // construction.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Slots fill in wire order as index goes 0, 1, 2, which matches REQ_TABLE_SIZE 3.
            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SEMAPHORE_HANDLE", 4, df0, null, false, 0, false, 0, 0);
        }

        if(requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1]; 
            for (i = 0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // REQUEST_HDR_SIZE 6 is the sum of the 1, 1 and 4 sizes above. A single element with
            // no name and no formatter spans them all.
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
        // A key missing from the bundle makes getString throw MissingResourceException before the
        // base decode runs.
        service_name = new String(messageResource.getString("NW_CLOSE_SEMAPHORE"));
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
        service_name = new String(messageResource.getString("NW_CLOSE_SEMAPHORE"));
        // This call's return value is not used, and the method returns processHeader's result.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource,
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 gives the detailed table and 4 the summary table. Any other value passes a
        // null table to processHeader.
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
        REQUEST_HDR_SIZE = 6;
    private static final int
        REQ_TABLE_SIZE = 3;
}
