/*
 * Decodes the request of the set-transaction-bits service and labels its reply. Each instance
 * builds a detailed request table with the function code, the subfunction code and a one-byte
 * control-flags field. The control flags are rendered by FlagFormat against
 * NWMaps.ControlFlags_def. A summary table covers the same three bytes as one unnamed span.
 * decodeRequest sets the label, runs the base decode, then returns processHeader's result for the
 * table chosen by protocol. decodeReply only sets the label and defers to the base class.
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

public class Service_34_10 extends Service implements ServiceDefines
{
    public Service_34_10()
    {
        // DecFormat renders the two codes. FlagFormat renders the control byte against the flag
        // definitions passed with it.
        DecFormat df = new DecFormat();
        FlagFormat flagFmt = new FlagFormat();
        int index;
        int i;

        // request_ is still null on entry because field initializers run before the constructor
        // body.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            // The third entry pairs FlagFormat with NWMaps.ControlFlags_def, so this byte is shown
            // by its flag definitions rather than as a plain decimal.
            request_[index++].addElement("NW_CONTROL_FLAGS", 1, flagFmt, NWMaps.ControlFlags_def, false, 0, true, 0, 0);
        }

        if(requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1]; 
            for (i = 0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // REQUEST_HDR_SIZE 3 equals the 1 + 1 + 1 sizes of the detailed entries, so the
            // summary's single span covers the whole request header.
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
        // getString throws MissingResourceException if the bundle has no such key.
        service_name = new String(messageResource.getString("NW_TTS_SET_TRANSACTION_BITS"));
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
        service_name = new String(messageResource.getString("NW_TTS_SET_TRANSACTION_BITS"));
        // The value returned by the base request decode is dropped, and the method returns
        // processHeader's result.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource, 
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects request_ and 4 selects requestSumm_. For any other value tbl stays
        // null and is passed on as null.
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
        REQUEST_HDR_SIZE = 3;
    private static final int
        REQ_TABLE_SIZE = 3;
}
