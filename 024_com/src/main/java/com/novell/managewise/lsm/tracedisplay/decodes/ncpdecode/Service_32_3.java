/*
 * Decodes the request of the signal-semaphore service and labels its reply, using field tables
 * that DecodeEngine walks over the request bytes. The constructor builds two tables on each
 * instance. The detailed table names three fields. The summary table covers the same bytes as one
 * unnamed span. decodeRequest sets the service label, runs the base request decode, picks a table
 * by protocol and returns what processHeader reports. decodeReply only sets the label and passes
 * everything to the base class.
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

public class Service_32_3 extends Service implements ServiceDefines
{
    public Service_32_3()
    {
        // DecFormat formats the two one-byte codes and HexLongFormat formats the four-byte handle.
        DecFormat df = new DecFormat();
        HexLongFormat df0 = new HexLongFormat();
        int index;
        int i;

        // request_ is null here because its field initializer runs before the constructor body, so
        // each instance fills its own table.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Entries go in wire order. Each call advances index, so the three calls fill slots 0,
            // 1 and 2 of the REQ_TABLE_SIZE array.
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
            // The single summary element uses REQUEST_HDR_SIZE 6, which equals the 1 + 1 + 4 sizes
            // in the detailed table, so both tables cover the same header.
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
        // getString throws MissingResourceException if the key is absent, before any decoding
        // starts.
        service_name = new String(messageResource.getString("NW_SIGNAL_SEMAPHORE"));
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
        service_name = new String(messageResource.getString("NW_SIGNAL_SEMAPHORE"));
        // The base call's return value is dropped, and the result comes from processHeader below.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource,
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects the detailed table and 4 the summary table. Any other value leaves
        // tbl null, and that null is what processHeader receives.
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
