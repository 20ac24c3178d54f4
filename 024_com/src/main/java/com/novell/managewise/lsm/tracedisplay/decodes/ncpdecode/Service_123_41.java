/*
 * Decodes the request and reply of subfunction 41 for trace display by describing each packet's
 * byte layout as DecodeEngineInfo tables and running them through a DecodeEngine. The constructor
 * builds four tables for each instance. For full traces (frame type 3) there is a field-by-field
 * request and reply layout, and for summary traces (frame type 4) a one-entry layout of the same
 * byte length. decodeRequest runs the request table that matches the frame type. decodeReply runs
 * the shared subheader table from NW123Tables, then this class's reply table, then a
 * DispPascalString under NW_STACK_FULL_NAME, and returns 0 as soon as a header step returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class decodes a Get Protocol Stack Configuration Info
 * Request and Reply (Subfunction 41).
 *
 * @see Service
 */
public class Service_123_41 extends Service
{
    /** Response - Full Header size (20 bytes). */
    private static final int REPLY_HDR_SIZE = 20;

    /** Request - Full Header size (8 bytes). */
    private static final int REQUEST_HDR_SIZE = 8;
    
    /** Response - Number of entries in Full Header. */
    private static final int REPLY_TABLE_SIZE = 6;

    /** Request - Number of entries in Full Header. */
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Full-trace request layout with one DecodeEngineInfo slot per field; the constructor fills it
     * and decodeRequest reads it when the frame type is 3.
     */
    private DecodeEngineInfo [] request_ = null;
    /**
     * Full-trace reply layout, which decodeReply applies after the shared subheader has been
     * processed.
     */
    private DecodeEngineInfo [] reply_ = null;
    /**
     * Summary-trace request layout: a single unnamed entry spanning REQUEST_HDR_SIZE bytes, used
     * for frame type 4.
     */
    private DecodeEngineInfo [] requestSumm_ = null;
    /**
     * Summary-trace reply layout: one unnamed entry spanning REPLY_HDR_SIZE bytes.
     */
    private DecodeEngineInfo [] replySumm_ = null;
    
    /**
     * Builds all four tables for this instance; the fields start null, so each guarded block runs
     * once per construction.
     */
    public Service_123_41()
    {
        // Each format object is created once here and shared by every entry that names it.
        DecFormat decFormat = new DecFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
        AsciizFormat asciizFormat = new AsciizFormat();
        LongLoHiFormat longloFormat = new LongLoHiFormat();
        
        // iI is the next free slot in the table being filled; each addElement line advances it,
        // and it must be reset before another table is filled.
        int iI = 0;

        //
        // ***** Request Information *****
        //
        if(request_==null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Every slot needs its own DecodeEngineInfo before addElement can be called on it.
            for(int cI=0; cI < REQ_TABLE_SIZE; cI++) {
                request_[cI] = new DecodeEngineInfo();
            }
            
            // The field sizes add up to REQUEST_HDR_SIZE (1 + 2 + 1 + 4 = 8), so the summary entry
            // covers the same bytes. The number of addElement lines must match REQ_TABLE_SIZE (4);
            // a fifth would throw ArrayIndexOutOfBoundsException.
            request_[iI++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            // Unlike the three entries above, this last entry passes false as the seventh
            // argument, which is the pattern every table here follows for its final entry.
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
            
            // A null name and null format with length 8 describe the whole request as one span
            // instead of four separate fields.
            requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
        }        
        
        //
        // ***** Reply Information *****
        //
        iI = 0;
        // iI was reset just above, so the reply entries start at slot 0.
        if(reply_==null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int cI=0; cI < REPLY_TABLE_SIZE; cI++) {
                reply_[cI] = new DecodeEngineInfo();
            }
            
            // The sizes add up to REPLY_HDR_SIZE: five 1-byte fields plus a 15-byte name gives 5 +
            // 15 = 20. The six addElement lines fill the six slots of REPLY_TABLE_SIZE.
            reply_[iI++].addElement("NW_CONFIG_MAJOR_VN",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_CONFIG_MINOR_VN",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_STACK_MAJOR_VN",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_STACK_MINOR_VN",1,decByteFormat,null,false,0,true,0,0);
            reply_[iI++].addElement("NW_LENGTH",1,decByteFormat,null,false,0,true,0,0);
            // A fixed 15-byte field decoded with AsciizFormat; it is the only reply entry with
            // false in the seventh argument.
            reply_[iI++].addElement("NW_SHORT_STACK_NAME",15,asciizFormat,null,false,0,false,0,0);
        }

        //
        // Summary reply
        //
        if(replySumm_==null) {
            replySumm_ = new DecodeEngineInfo[1];
            for(int cI=0; cI < 1; cI++) {
                replySumm_[cI] = new DecodeEngineInfo();
            }
            
            // A single 20-byte span that matches the full reply layout above.
            replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
        }        
    }

    /**
     * Decode the Get Protocol Stack Configuration Info response.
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
        // The localized name is looked up before the superclass call, so service_name already
        // holds it during that call; a missing key makes getString throw MissingResourceException.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_CONFIG_INFO"));

        // Its return value is not used; the decoding status comes only from the steps below.
        super.decodeReply(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        // Passed unchanged to every engine and helper call in this method.
        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Picks the common subheader table held by NW123Tables; for a frame type other than 3 or
        // 4, the table stays null when it is handed to processHeader.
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

        // Processes the common subheader from buff first, so the reply table below starts on the
        // bytes that follow it.
        int iStatus = engine.processHeader(ptrDecodeEngineFormat,
                                           buff,iIncompleteFlag,buffer,
                                           iOptFlag,lang,privateLang,
                                           vReplyMultiVal,iFrameType,
                                           bdecodeTranslated);
        
        // A 0 status ends decoding at once with 0, so neither the reply table nor the full name is
        // processed.
        if(iStatus == 0)
        {
            return(0);
        }

        // The same frame-type choice as above, now between this class's own full and summary reply
        // tables.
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
        
        iStatus = engine.processHeader(ptrDecodeEngineFormat,
                                       buff,iIncompleteFlag,buffer,
                                       iOptFlag,lang,privateLang,
                                       vReplyMultiVal,iFrameType,
                                       bdecodeTranslated);
        
        // The full name is decoded only when both header steps return non-zero.
        if(iStatus == 0)
        {
            return(0);
        }
        
        //
        // Get the stack full name.
        //
        
        DispPascalString ps = new DispPascalString("NW_STACK_FULL_NAME");

        // The returned value is the helper's own result; the two header statuses only decide
        // whether it is reached. iBytePos is passed on as received.
        return(ps.decode(iFrameType,requestInfo,buff,iBytePos,buffer,lang,
                         privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,
                         iOptFlag,bdecodeTranslated));
    }

    /**
     * Decode the Get Protocol Stack Configuration Info request.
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
        // Uses the same resource key as decodeReply, so request and reply show under one service
        // name.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_CONFIG_INFO"));

        super.decodeRequest(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 selects the four-field table and 4 selects the single 8-byte span; any
        // other value passes null.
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

        // Unlike decodeReply, no common subheader is processed first; the engine's status is
        // returned directly.
        return(engine.processHeader(ptrDecodeEngineFormat,
                                    buff,iIncompleteFlag,buffer,
                                    iOptFlag,lang,privateLang,
                                    vReplyMultiVal,iFrameType,
                                    bdecodeTranslated));
    }
}
