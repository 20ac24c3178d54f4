/*
 * Decodes the request and reply of subfunction 43 for trace display. For each instance, the
 * constructor builds a five-field request table for full traces (frame type 3) and a one-entry
 * 12-byte table for summary traces (frame type 4). decodeRequest runs whichever table matches the
 * frame type through a DecodeEngine. decodeReply has no table of its own: it runs the shared
 * subheader table from NW123Tables and, if that returns non-zero, passes the rest of the reply to
 * NWCustomStruct and returns its result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWCustomStruct;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class decodes a Get Protocol Custom Info Request
 * and Reply (Subfunction 43).
 *
 * @see Service
 */
public class Service_123_43 extends Service
{
    /** Response - Full Header size (12 bytes). */
    private static final int REPLY_HDR_SIZE = 12;

    /** Request - Full Header size (12 bytes). */
    private static final int REQUEST_HDR_SIZE = 12;

    /** Response - Number of entries in Full Header. */
    private static final int REPLY_TABLE_SIZE = 6;

    /** Request - Number of entries in Full Header. */
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * Full-trace request layout with five entries, read by decodeRequest for frame type 3.
     */
    private DecodeEngineInfo [] request_ = null;
    /**
     * Summary request layout: one unnamed 12-byte entry for frame type 4.
     */
    private DecodeEngineInfo [] requestSumm_ = null;

    public Service_123_43()
    {
        // Three format objects, each shared by all entries that name it; the start number is the
        // only field read with the signed format.
        DecFormat decFormat = new DecFormat();
        LongLoHiFormat longFormat = new LongLoHiFormat();
        SignedLongLoHiFormat signedLongFormat = new SignedLongLoHiFormat();

        // The next free slot in request_, advanced by each addElement.
        int iI = 0;

        //
        // ***** Request Information *****
        //
        if(request_==null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int cI=0; cI < REQ_TABLE_SIZE; cI++) {
                request_[cI] = new DecodeEngineInfo();
            }
            
            // The sizes total 1 + 2 + 1 + 4 + 4 = 12 bytes, equal to REQUEST_HDR_SIZE. Five
            // addElement lines fill the five REQ_TABLE_SIZE slots, and a sixth would throw
            // ArrayIndexOutOfBoundsException.
            request_[iI++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[iI++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            // Unlike in Service_123_41 and Service_123_42, the stack number is not the last field
            // here, so it passes true in the seventh argument like the entries before it.
            request_[iI++].addElement("NW_STACK_NUMBER",4,longFormat,null,false,0,true,0,0);
            // The last entry, and the only one with false in the seventh argument; it is read with
            // SignedLongLoHiFormat rather than the LongLoHiFormat used for the stack number.
            request_[iI++].addElement("NW_CUSTOM_START_NUMBER",4,signedLongFormat,null,false,0,false,0,0);
        }

        //
        // Summary Request
        //
        if(requestSumm_==null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int cI=0; cI < 1; cI++) {
                requestSumm_[cI] = new DecodeEngineInfo();
            }
            
            // One 12-byte span covering the same bytes as the five request fields.
            requestSumm_[0].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
        }
    }

    /**
     * Decode the Get Protocol Custom Info response.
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
        // Looked up before the superclass call, so service_name is already set during it; a
        // missing key makes getString throw MissingResourceException.
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_CUSTOM_INFO"));

        // Its return value is not used.
        super.decodeReply(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Only the common subheader of the reply is table-driven. Frame type 3 selects the full
        // version and 4 the summary one; other values leave the table null.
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

        // On a 0 status, the custom structure is not decoded and 0 is returned.
        if(iStatus == 0)
        {
            return(0);
        }

        // A new NWCustomStruct decodes what follows the subheader; iBytePos is passed on as
        // received, not advanced past the subheader.
        iStatus = (new NWCustomStruct()).decode(iFrameType,requestInfo,buff,iBytePos,buffer,lang,
                                                privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,
                                                iOptFlag,bdecodeTranslated);

        // The method's result is the structure decoder's status alone.
        return(iStatus);
    }

    /**
     * Decode the Get Protocol Custom Info request.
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
        service_name = new String(lang.getString("NW_GET_PROTOCOL_STACK_CUSTOM_INFO"));

        super.decodeRequest(iFrameType,requestInfo,buff,iBytePos,buffer,lang,privateLang,vReplyMultiRef,vReplyMultiVal,iIncompleteFlag,iOptFlag);

        int bdecodeTranslated = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo [] ptrDecodeEngineFormat = null;

        // Frame type 3 selects the five-field table and 4 selects the 12-byte span.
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

        // No shared subheader is processed for the request; the engine's status is returned
        // directly.
        return(engine.processHeader(ptrDecodeEngineFormat,
                                    buff,iIncompleteFlag,buffer,
                                    iOptFlag,lang,privateLang,
                                    vReplyMultiVal,iFrameType,
                                    bdecodeTranslated));
    }
}
