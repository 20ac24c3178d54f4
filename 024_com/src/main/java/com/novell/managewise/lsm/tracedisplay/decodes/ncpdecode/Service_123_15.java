/*
 * Lays out the request and reply bytes for the service named by the NW_GET_NLM_RESOURCE_TAG_LIST
 * resource key, and uses a DecodeEngine to render them from a trace packet. The constructor builds
 * a full and a summary table for each direction, both for 12 request bytes and for 20 fixed reply
 * bytes. decodeRequest runs the request table alone. decodeReply runs a common sub-header table
 * from NW123Tables, then the fixed reply table, then decodes a trailing string with DispCString,
 * and stops at the first step that returns zero. Type 3 selects full tables and type 4 summary
 * tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NW_GET_NLM_RESOURCE_TAG_LIST.
*/

public class Service_123_15  extends Service
{
    /**
     * 1 + 2 + 1 + 4 + 4 = 12 bytes, the widths of the five request fields; the summary request
     * entry spans this total.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Five slots, one per addElement call on request_; adding a field without raising this
     * overruns the array.
     */
    private static final int REQ_TABLE_SIZE = 5; 

    /**
     * Five 4-byte reply fields give 5 * 4 = 20 bytes; the trailing string is not part of this
     * size.
     */
    private static final int REPLY_HDR_SIZE = 20;
    /**
     * One slot per fixed reply field; a mismatch with the addElement calls overruns the array or
     * leaves unused slots.
     */
    private static final int REPLY_TABLE_SIZE = 5; 

    /**
     * Full tables in packet order, built in the constructor and only read by the decode methods.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;

    /**
     * Summary tables, each a single entry with no name and no format.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Builds all four tables and shares each format object among the entries that use it.
     */
    public Service_123_15()
    {
        int         index = 0;
        int         i = 0;

        DecFormat       decHex          = new DecFormat();
        LongLoHiFormat  longLoHi        = new LongLoHiFormat();
        DecByteFormat   decByte         = new DecByteFormat();
        // signedLoHi serves only NW_NLM_START_NUMBER and hexLongFmt only NW_RESOURCE_SIGNATURE;
        // the other multi-byte fields use longLoHi.
        SignedLongLoHiFormat   signedLoHi        = new SignedLongLoHiFormat();
        HexLongFormat   hexLongFmt        = new HexLongFormat();

        //==========================================================================
        //  Request Tables.
        //==========================================================================
        //
        //  Build the Full Table.
        //  
        index = 0;
        // Field initializers have already set this to null, so the table is built on every
        // construction.
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot is filled before addElement is called on it through index++.
            for ( i = 0; i < REQ_TABLE_SIZE; i++ ){
                request_[i] = new DecodeEngineInfo();
            }

            request_[ index++ ].addElement("NW_FUNCTION_CODE",
                                          1,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            request_[ index++ ].addElement("NW_SUBFUNCTION_LEN",
                                          2,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            request_[ index++ ].addElement("NW_SUBFUNCTION_CODE",
                                          1,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Offset 4, right after the 4-byte function, length and subfunction header.
            request_[ index++ ].addElement("NW_NLM_NUMBER",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Final request field, at offset 8 and ending at byte 12 = REQUEST_HDR_SIZE; the only
            // field here shown as a signed value, and it passes false as the seventh argument.
            request_[ index++ ].addElement("NW_NLM_START_NUMBER",
                                          4,
                                          signedLoHi,
                                          null,
                                          false,
                                          0,
                                          false,
                                          0,
                                          0);

        }


        //
        //  Build the Summary Table.
        //  
        index = 0;
        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for ( i = 0; i < 1; i++ ){
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed entry covering all 12 request bytes for the summary view.
            requestSumm_[ index ].addElement(null,
                                          REQUEST_HDR_SIZE,
                                          null,
                                          null,
                                          false,
                                          0,
                                          false,
                                          0,
                                          0);

        }

        //==========================================================================
        //  Reply Tables.
        //==========================================================================
        //
        //  Build the Full Table.
        //  
        index = 0;
        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for ( i = 0; i < REPLY_TABLE_SIZE; i++ ){
                reply_[i] = new DecodeEngineInfo();
            }

            // Reply offset 0; the first of five consecutive 4-byte fields.
            reply_[ index++ ].addElement("NW_TOTAL_NUMBER_OF_R_TAGS",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            reply_[ index++ ].addElement("NW_CURRENT_NUMBER_OF_R_TAGS",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Offset 8, after the two 4-byte counts.
            reply_[ index++ ].addElement("NW_R_TAG_NUMBER",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Offset 12, the only reply field shown with HexLongFormat.
            reply_[ index++ ].addElement("NW_RESOURCE_SIGNATURE",
                                          4,
                                          hexLongFmt,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Last fixed field, at offset 16 and ending at byte 20 = REPLY_HDR_SIZE. Unlike the
            // final request entries it passes true as the seventh argument, and the reply
            // continues with the string decoded by DispCString.
            reply_[ index++ ].addElement("NW_RESOURCE_COUNT",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

        }


        //
        //  Build the Summary Table.
        //  
        index = 0;
        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for ( i = 0; i < 1; i++ ){
                replySumm_[i] = new DecodeEngineInfo();
            }
            // Covers only the 20 fixed bytes; the trailing name is still decoded separately by
            // DispCString in decodeReply.
            replySumm_[ index ].addElement(null,
                                          REPLY_HDR_SIZE,
                                          null,
                                          null,
                                          false,
                                          0,
                                          false,
                                          0,
                                          0);

        }
    }

    /**
     * Override the decodeReply method for this service.
     *
     * @return int Zero if there is an error.
     * Non-zero if no errors.
     *
     * @exception Exception
     */
    public int decodeReply(int type,
                           ReqInfo reqinfo,
                           ByteArrayInputStream packet_stream,
                           int packet_length,
                           OutputBuffer output,
                           ResourceBundle resources,
                           ResourceBundle errors,
                           Vector desc,
                           Vector data,
                           int[] size,
                           int[] offset)
    throws Exception
    {
        int rtnStat = 0;

        // service_name is assigned before the base decodeReply is called; getString throws
        // MissingResourceException if the key is missing.
        service_name = new String(resources.getString("NW_GET_NLM_RESOURCE_TAG_LIST"));
        // The base method's status is not kept; rtnStat comes only from the steps below.
        super.decodeReply(type,
                          reqinfo,
                          packet_stream,
                          packet_length,
                          output,
                          resources,
                          errors,
                          desc,
                          data,
                          size,
                          offset);

        int seqNum = 1;

        // A new DecodeEngine for each call; seqNum 1 goes to every step, including DispCString.
        DecodeEngine        engine = new DecodeEngine();
        rtnStat = 0;

        DecodeEngineInfo[] subHeader = null;
        DecodeEngineInfo[] pkt = null;

        // The do { } while(false) body runs once, so each failed step can break straight to the
        // return.
        do {
            //=============================================================
            //  Process the main header.
            //=============================================================
            //  
            subHeader = null;

            // Type 3 picks the full sub-header and type 4 the summary one; other values pass null
            // on to processHeader.
            switch(type)
            {
                case 3: // full display
                    subHeader = NW123Tables.subHeader1Full_;
                    break;

                case 4: // summary display
                    subHeader = NW123Tables.subHeader1Summ_;
                    break;

                default:
                    break;
            }
            // The shared sub-header is read first, since the fixed reply fields and then the name
            // follow it in the stream.
            rtnStat = engine.processHeader(subHeader,
                                           packet_stream,
                                           size,
                                           output,
                                           offset,
                                           resources,
                                           errors,
                                           data,
                                           type,
                                           seqNum);
            //=============================================================
            //  Process the MAIN reply table.
            //=============================================================
            //
            if (rtnStat == 0)
            {
                // A zero status means failure; the fixed fields and the name are both skipped and
                // 0 is returned.
                break;
            }

            pkt = null;
            switch(type)
            {
                case 3: // full display
                    pkt = reply_;
                    break;

                case 4: // summary display
                    pkt = replySumm_;
                    break;

                default:
                    break;
            }

            // Reads the 20 fixed bytes as five fields in the full view, or as one span in the
            // summary view.
            rtnStat = engine.processHeader(pkt,
                                           packet_stream,
                                           size,
                                           output,
                                           offset,
                                           resources,
                                           errors,
                                           data,
                                           type,
                                           seqNum);

            // A failed fixed table also skips the name, so the method returns 0.
            if (rtnStat == 0)
            {
                break;
            }

            // The name after the 20 fixed bytes is labelled with the NW_RESOURCE_NAME key; this
            // step sits outside the type switch, so it is reached for every type.
            DispCString dispCString_field = new DispCString("NW_RESOURCE_NAME");
            // Gets the same arguments as the decode method plus seqNum; its status becomes the
            // method's result.
            rtnStat = dispCString_field.decode(type,
                                           reqinfo,
                                           packet_stream,
                                           packet_length,
                                           output,
                                           resources,
                                           errors,
                                           desc,
                                           data,
                                           size,
                                           offset,
                                           seqNum);

        } while(false);

        return(rtnStat);


    }

    /**
      * Override the decodeRequest method for this service.
      *
      * @return int Zero if there is an error.
      * Non-zero if no errors.
      *
      * @exception Exception
      */
    public int decodeRequest(int type,
                           ReqInfo reqinfo,
                           ByteArrayInputStream packet_stream,
                           int packet_length,
                           OutputBuffer output,
                           ResourceBundle resources,
                           ResourceBundle errors,
                           Vector desc,
                           Vector data,
                           int[] size,
                           int[] offset)
    throws Exception
    {
        int rtnStat = 0;

        // Same display-name key as decodeReply, set before the base decodeRequest is called.
        service_name = new String(resources.getString("NW_GET_NLM_RESOURCE_TAG_LIST"));
        super.decodeRequest(type,
                          reqinfo,
                          packet_stream,
                          packet_length,
                          output,
                          resources,
                          errors,
                          desc,
                          data,
                          size,
                          offset);

        int seqNum = 1;

        DecodeEngine        engine = new DecodeEngine();

        rtnStat = 0;

        DecodeEngineInfo[] pkt = null;

        // No sub-header or trailing string for requests; one processHeader call covers all 12
        // bytes.
        do {
            //=============================================================
            //  Process the main request table.
            //=============================================================
            //
            switch(type)
            {
                // Type 3 gives the five-field table and type 4 the single 12-byte summary entry;
                // other types leave pkt null.
                case 3: // full display
                    pkt = request_;
                    break;

                case 4: // summary display
                    pkt = requestSumm_;
                    break;

                default:
                    break;
            }

            // Its status is returned unchanged; zero signals an error.
            rtnStat = engine.processHeader(pkt,
                                           packet_stream,
                                           size,
                                           output,
                                           offset,
                                           resources,
                                           errors,
                                           data,
                                           type,
                                           seqNum);
        } while(false);

        return(rtnStat);
    }
}
