/*
 * Decodes the request and reply of subfunction 42 for trace display by describing their byte
 * layouts as DecodeEngineInfo tables and running them through a DecodeEngine. For each instance,
 * the constructor fills a field-by-field table for full traces (frame type 3) and a one-entry
 * table of equal length for summary traces (frame type 4), for both request and reply.
 * decodeRequest runs the request table that matches the frame type. decodeReply runs the shared
 * subheader table from NW123Tables and, if that returns non-zero, runs this class's reply table
 * and returns that second status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class decodes a Get Protocol Stats Info Request
 * and Reply (Subfunction 42).
 *
 * @see Service
 */
public class Service_123_42 extends Service
{
    /** Response - Full Header size (26 bytes). */
    private static final int REPLY_HDR_SIZE = 26;

    /** Request - Full Header size (8 bytes). */
    private static final int REQUEST_HDR_SIZE = 8;

    /** Response - Number of entries in Full Header. */
    private static final int REPLY_TABLE_SIZE = 8;

    /** Request - Number of entries in Full Header. */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Full-trace request table, read by decodeRequest for frame type 3 and built in the
     * constructor.
     */
    private DecodeEngineInfo [] request_ = null;
    /**
     * Full-trace reply table of eight fields, applied after the shared subheader.
     */
    private DecodeEngineInfo [] reply_ = null;
    /**
     * Summary request table: one unnamed entry of REQUEST_HDR_SIZE bytes.
     */
    private DecodeEngineInfo [] requestSumm_ = null;
    /**
     * Summary reply table: one unnamed entry of REPLY_HDR_SIZE bytes.
     */
    private DecodeEngineInfo [] replySumm_ = null;

    public Service_123_42()
    {
        // One instance of each format is shared by all entries that use it; HexLongFormat and
        // WordLoHiFormat appear only in the reply table.
        DecFormat decFormat = new DecFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
        HexLongFormat hexlongFormat = new HexLongFormat();
        WordLoHiFormat wordloFormat = new WordLoHiFormat();
        LongLoHiFormat longloFormat = new LongLoHiFormat();

        // Slot index for the table being filled; every addElement advances it, and it is reset to
        // 0 before the reply table.
        int iI = 0;

        //
        // ***** Request Information *****
        //
        if(request_==null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int cI=0; cI < REQ_TABLE_SIZE; cI++) {
                request_[cI] = new DecodeEngineInfo();
            }
            
            // The request fields total 1 + 2 + 1 + 4 = 8 bytes, equal to REQUEST_HDR_SIZE, and
            // they fill all four REQ_TABLE_SIZE slots.
            request_[iI++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            // The last entry, and the only one here with false as the seventh argument.
            request_[iI++].addElement("NW_STACK_NUMBER",4,longloFormat,null,false,0,false,0,0);
        }
        
        //
        // Summary Request
        //
        if(requestSumm_==null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int cI=0; cI < 1; cI++) {
                requestSumm_[cI] = new DecodeEngineInfo();
            }
            
            // Covers the same 8 bytes as the four request fields, as one span without a name or
            // format.
            requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
        }

        //
        // ***** Reply Information *****
        //
        iI = 0;
        // The reply fields total 1 + 1 + 2 + 8 + 4 + 4 + 4 + 2 = 26 bytes. This must stay equal to
        // REPLY_HDR_SIZE for the summary span to match, and the eight entries fill
        // REPLY_TABLE_SIZE.
        if(reply_==null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int cI=0; cI < REPLY_TABLE_SIZE; cI++) {
                reply_[cI] = new DecodeEngineInfo();
            }
            
            reply_[iI++].addElement("NW_STAT_MAJOR_VERSION",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_STAT_MINOR_VERSION",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_COM_COUNTS",2,wordloFormat,null,false,0,true,0,0);
            // An 8-byte field formatted by HexLongFormat, the widest entry in the table.
            reply_[iI++].addElement("NW_COUNTER_MASK",8,hexlongFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_TOTAL_TX_PACKETS",4,longloFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_TOTAL_RX_PACKETS",4,longloFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_IGNORED_RX_PACKETS",4,longloFormat,null,false,0,true,0,0);
            // The final entry; as in the other tables, only it passes false in the seventh
            // argument.
            reply_[iI++].addElement("NW_CUSTOM_COUNTS",2,wordloFormat,null,false,0,false,0,0);
        }

        //
        // Summary reply
        //
        if(replySumm_==null) {
            replySumm_ = new DecodeEngineInfo[1];
            for(int cI=0; cI < 1; cI++) {
                replySumm_[cI] = new DecodeEngineInfo();
            }
            
            // A single 26-byte span that replaces the eight reply fields in summary traces.
            replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
        }
    }

    /**
     * Decode the Get Protocol Stack Stats Info response.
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
        // Resolved before the superclass call, so service_name is set while that call runs;
        // getString throws MissingResourceException if the key is absent.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_STATISTICS_INFO"));

        // The return value is ignored; only the engine statuses below decide the result.
        super.decodeReply(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 picks the full shared subheader and 4 picks the summary one; other values
        // leave the table null.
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

        // The subheader is consumed from buff before the reply table, so the order of these two
        // processHeader calls must not change.
        int iStatus = engine.processHeader(ptrDecodeEngineFormat,
                                           buff,iIncompleteFlag,buffer,
                                           iOptFlag,lang,privateLang,
                                           vReplyMultiVal,iFrameType,
                                           bdecodeTranslated);

        // A 0 status stops here with 0, and the reply table is never applied.
        if(iStatus == 0)
        {
            return(0);
        }

        // A second selection, this time between this class's own reply tables.
        switch(iFrameType)
        {
            case 3: // full trace
                ptrDecodeEngineFormat = reply_;
                break;

            case 4: // summary trace
                ptrDecodeEngineFormat = replySumm_;
                break;

            default:
                break;
        }

        // Nothing is decoded after the fixed reply fields; this status is the method's result.
        return(engine.processHeader(ptrDecodeEngineFormat,
                                    buff,iIncompleteFlag,buffer,
                                    iOptFlag,lang,privateLang,
                                    vReplyMultiVal,iFrameType,
                                    bdecodeTranslated));
    }
    
    /**
     * Decode the Get Protocol Stack Stats Info request.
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
        // The same key as decodeReply, so both directions share one display name.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_STATISTICS_INFO"));

        super.decodeRequest(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 uses the four-field table and 4 uses the single 8-byte span.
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

        // The request is decoded without the shared subheader step, and the engine's status is
        // returned as is.
        return(engine.processHeader(ptrDecodeEngineFormat,
                                    buff,iIncompleteFlag,buffer,
                                    iOptFlag,lang,privateLang,
                                    vReplyMultiVal,iFrameType,
                                    bdecodeTranslated));
    }
}
