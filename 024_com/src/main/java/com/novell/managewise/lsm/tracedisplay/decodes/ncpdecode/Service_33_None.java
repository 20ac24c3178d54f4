/*
 * Decodes both directions of the negotiate-buffer-size service with DecodeEngine field tables. The
 * constructor builds four tables on each instance. A request carries a one-byte function code and
 * a two-byte buffer size, and a reply carries only the two-byte size. Each direction has a
 * detailed table with name keys and a summary table without them. decodeRequest and decodeReply
 * follow the same steps: set the label, run the base decode and drop its return value, then have
 * processHeader read the stream with the table chosen by protocol and return that result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_33_None extends Service implements ServiceDefines
{
    public Service_33_None()
    {
        // DecFormat formats the one-byte function code and WordFormat formats the two-byte buffer
        // size in each table that shows it.
        DecFormat df = new DecFormat();
        WordFormat df0 = new WordFormat();
        int i;
        int index;

        // The field initializers leave all four tables null on entry, so each of these branches
        // runs on every construction.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }

            // Two entries fill both REQ_TABLE_SIZE slots. Their sizes 1 + 2 equal REQUEST_HDR_SIZE
            // 3.
            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_BUFFER_SIZE", 2, df0, null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null)
        {
            // The summary request table is also sized REQ_TABLE_SIZE. Slot 0 is an unnamed,
            // unformatted one-byte span over the function code. Slot 1 is the buffer size, still
            // formatted by WordFormat but with no name key.
            requestSumm_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement(null, 1, null, null, false, 0, false, 0, 0);
            requestSumm_[1].addElement(null, 2, df0, null, false, 0, false, 0, 0);
        }

        // index is reset so the reply table starts at slot 0 after the request table used it.
        index = 0;
        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
            {
                reply_[i] = new DecodeEngineInfo();
            }
            // REPLY_TABLE_SIZE 1 gives room for exactly this one two-byte field. Its size matches
            // REPLY_HDR_SIZE 2.
            reply_[index++].addElement("NW_BUFFER_SIZE", 2, df0, null, false, 0, false, 0, 0);
        }

        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++)
            {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // The summary reply keeps the WordFormat value but passes no name key, which matches
            // how slot 1 of the summary request table is set up.
            replySumm_[0].addElement(null, 2, df0, null, false, 0, false, 0, 0);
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
        service_name = new String(messageResource.getString("NW_NEGOTIATE_BUFFER_SIZE"));        
        // Unlike the semaphore services, the base reply decode's return value is discarded here.
        // The reply tables below are then applied to the same stream.
        super.decodeReply(protocol, reqstr, reply, remains, output, messageResource, suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects reply_ and 4 selects replySumm_. Any other value hands processHeader
        // a null table.
        switch(protocol)
        {
            case 3:
                tbl = reply_;
                break;
            case 4:
                tbl = replySumm_;
                break;
            default:
                break;
        }
        int rval = de.processHeader(tbl, reply, fHexDump, output,
                                    customDecode, messageResource, suppMessage, errorLevel, protocol, 1);
        return rval;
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
        service_name = new String(messageResource.getString("NW_NEGOTIATE_BUFFER_SIZE"));                
        // The base request decode's return value is ignored, and the method returns
        // processHeader's value.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource, 
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects the detailed request table and 4 the summary table. Otherwise tbl
        // stays null.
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
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;
    private static final int
        REQUEST_HDR_SIZE = 3;
    private static final int
        REQ_TABLE_SIZE = 2;
    private static final int
        REPLY_HDR_SIZE = 2;
    private static final int
        REPLY_TABLE_SIZE = 1;
}
