/*
 * Decodes the request and reply of subfunction 44 for trace display. For each instance, the
 * constructor builds a four-field request table for full traces (frame type 3) and a single 8-byte
 * entry for summary traces (frame type 4), and decodeRequest runs these through a DecodeEngine.
 * decodeReply runs only the shared subheader table from NW123Tables. If that returns non-zero, it
 * hands the rest of the reply to a DispDataStream under the NW_STACK_IDS key and returns that
 * helper's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class decodes a Get Protocol Stack Numbers by Media Number
 * Request and Reply (Subfunction 44).
 *
 * @see Service
 */
public class Service_123_44 extends Service implements ServiceDefines
{
    /** Request - Full Header size (8 bytes). */
    private static final int REQUEST_HDR_SIZE = 8;

    /** Request - Number of entries in Full Header. */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Full-trace request layout, used by decodeRequest for frame type 3.
     */
    private DecodeEngineInfo [] request_ = null;
    /**
     * Summary request layout: a single unnamed entry of REQUEST_HDR_SIZE bytes.
     */
    private DecodeEngineInfo [] requestSumm_ = null;

    public Service_123_44()
    {
        // Both formats are shared by the entries that use them; this class builds no reply table.
        DecFormat decFormat = new DecFormat();
        LongLoHiFormat longFormat = new LongLoHiFormat();

        int iI = 0;

        //
        // ***** Request Information *****
        //
        if(request_==null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int cI=0; cI < REQ_TABLE_SIZE; cI++) {
                request_[cI] = new DecodeEngineInfo();
            }
            
            // The fields total 1 + 2 + 1 + 4 = 8 bytes, matching REQUEST_HDR_SIZE, and the four
            // lines fill the four REQ_TABLE_SIZE slots.
            request_[iI++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            // The final entry, and the only one with false in the seventh argument; this request
            // carries NW_MEDIA_NUMBER where Service_123_41 to Service_123_43 carry
            // NW_STACK_NUMBER.
            request_[iI++].addElement("NW_MEDIA_NUMBER",4,longFormat,null,false,0,false,0,0);
        }

        //
        // Summary Request
        //
        if(requestSumm_==null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int cI=0; cI < 1; cI++) {
                requestSumm_[cI] = new DecodeEngineInfo();
            }
            
            // One 8-byte span in place of the four fields for summary traces.
            requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
        }
    }

    /**
     * Decode the Get Protocol Stack Numbers by Media No response.
     *
     * @return            The number of bytes actually processed.
     *          0 ... Error
     *          non-zero ... Success, number of bytes processed
     */
    public int decodeReply(int iFrameType,
                           ReqInfo requestInfo,
                           ByteArrayInputStream buff,
                           int iBytePos,
                           OutputBuffer buffer,
                           ResourceBundle lang,
                           ResourceBundle privateLang,
                           Vector vReplyMultiRef,
                           Vector vReplyMultiVal,
                           int [] iIncompleteFlag,
                           int [] iOptFlag) throws Exception
    {
        // Set before the superclass call, so service_name holds the localized name during it;
        // getString throws MissingResourceException on a missing key.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STK_NUMBS_BY_MEDIA_NO"));

        // Its return value is ignored.
        super.decodeReply(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 selects the full shared subheader and 4 the summary one; any other value
        // leaves the table null.
        switch(iFrameType)
        {
            case 3: // full trace
                ptrDecodeEngineFormat = NW123Tables.subHeader1Full_;
                break;

            case 4: // summary trace
                ptrDecodeEngineFormat = NW123Tables.subHeader1Summ_;
                break;

            default:
                break;
        }

        int iStatus = engine.processHeader(ptrDecodeEngineFormat,
                                           buff,iIncompleteFlag,buffer,
                                           iOptFlag,lang,privateLang,
                                           vReplyMultiVal,iFrameType,
                                           bdecodeTranslated);

        // A 0 status returns 0 before the stack identifiers are read.
        if(iStatus == 0)
        {
            return(0);
        }

        // The identifier list has no fixed table; this helper decodes it and is built fresh for
        // each reply.
        DispDataStream nwstack = new DispDataStream("NW_STACK_IDS",4,
                                                    4);

        // Configured before decode is called, so the setting applies to this decode.
        nwstack.setLengthReadOrder(false);

        // The helper's status is the method's result; iBytePos is passed on as received.
        return(nwstack.decode(iFrameType,requestInfo,buff,iBytePos,buffer,lang,
                              privateLang,vReplyMultiRef,vReplyMultiVal,
                              iIncompleteFlag,iOptFlag,bdecodeTranslated));
    }

    /**
     * Decode the Get Protocol Stack Numbers request.
     *
     * @return            The number of bytes actually processed.
     *          0 ... Error
     *          non-zero ... Success, number of bytes processed
     */
    public int decodeRequest(int iFrameType,
                             ReqInfo requestInfo,
                             ByteArrayInputStream buff,
                             int iBytePos,
                             OutputBuffer buffer,
                             ResourceBundle lang,
                             ResourceBundle privateLang,
                             Vector vReplyMultiRef,
                             Vector vReplyMultiVal,
                             int [] iIncompleteFlag,
                             int [] iOptFlag) throws Exception
    {
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STK_NUMBS_BY_MEDIA_NO"));

        super.decodeRequest(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 selects the four-field table and 4 the 8-byte span; other values leave the
        // table null.
        switch(iFrameType)
        {
            case 3: // full trace
                ptrDecodeEngineFormat = request_;
                break;

            case 4: // summary trace
                ptrDecodeEngineFormat = requestSumm_;
                break;

            default:
                break;
        }

        // The request goes straight to the engine without the shared subheader, and its status is
        // returned unchanged.
        return(engine.processHeader(ptrDecodeEngineFormat,
                                    buff,iIncompleteFlag,buffer,
                                    iOptFlag,lang,privateLang,
                                    vReplyMultiVal,iFrameType,
                                    bdecodeTranslated));
    }
}
