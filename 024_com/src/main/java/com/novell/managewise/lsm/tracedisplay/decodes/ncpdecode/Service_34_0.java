/*
 * Decodes the request that asks whether transaction tracking is available, and gives its reply
 * completion codes their own message keys. The constructor sets three entries in the inherited
 * completion-code mapping. It also builds a detailed request table naming the function and
 * subfunction codes, and a summary table that covers those two bytes as one span. decodeRequest
 * sets the label, runs the base decode, then returns processHeader's result for the table chosen
 * by protocol. decodeReply only sets the label and returns the base class's reply decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_34_0 extends Service implements ServiceDefines
{
    public Service_34_0()
    {
        DecFormat df = new DecFormat();
        int index;
        int i;

        // Each construction writes keys for completion codes 0, 253 and 255 into the inherited
        // mapping, replacing whatever keys those slots held.
        completionCodeMappings__.keys[0]="NW_TRANSACTION_TRACKING_UNAVAIL";
        completionCodeMappings__.keys[253]="NW_TRANSACTION_TRACKING_DISABLE";
        completionCodeMappings__.keys[255]="NW_TRANSACTION_TRACKING_AVAIL";

        // request_ is null here because its initializer runs before this body, so each instance
        // builds its own table.
        if (request_ == null)
        {
            index = 0;
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // The two one-byte codes fill both REQ_TABLE_SIZE slots in wire order.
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
            // REQUEST_HDR_SIZE 2 equals the 1 + 1 sizes above, so the single summary span covers
            // the same bytes.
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
        // getString throws MissingResourceException if this key is absent from the bundle.
        service_name = new String(messageResource.getString("NW_TTS_IS_AVAILABLE"));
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
        service_name = new String(messageResource.getString("NW_TTS_IS_AVAILABLE"));
        // The base call's return value is dropped, and processHeader's value is returned instead.
        super.decodeRequest(protocol, reqstr, reply, remains, output, messageResource, 
                            suppMessage, errorFrmt, errorLevel, fHexDump, customDecode);

        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tbl[] = null;
        // Protocol 3 selects request_ and 4 selects requestSumm_. Any other value passes null to
        // processHeader.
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
