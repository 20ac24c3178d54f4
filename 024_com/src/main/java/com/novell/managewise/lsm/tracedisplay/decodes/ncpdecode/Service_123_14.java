/*
 * Lays out the request and reply bytes for the service named by the
 * NW_GET_ACTIVE_CONNECTION_LIST_BY_TYPE resource key, and uses a DecodeEngine to render them from
 * a trace packet. The constructor builds a full and a summary table for each direction. The
 * request has five fields totalling 12 bytes; the reply is one 512-byte field. decodeRequest runs
 * the request table alone. decodeReply runs a common sub-header table from NW123Tables, then the
 * reply table, and stops when a step returns zero. Type 3 selects full tables and type 4 summary
 * tables.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NW_GET_ACTIVE_CONNECTION_LIST_BY_TYPE.
*/

public class Service_123_14  extends Service
{
    /**
     * 1 + 2 + 1 + 4 + 4 = 12 bytes, the widths of the five request fields; the summary request
     * entry spans this total.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Five slots, one per addElement call on request_; adding a field means raising this, or
     * index++ overruns the array and throws ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 5; 

    /**
     * The whole fixed reply is the single 512-byte field below, so the full and summary reply
     * tables cover the same 512 bytes.
     */
    private static final int REPLY_HDR_SIZE = 512;
    /**
     * One slot, since the full reply table has just one field.
     */
    private static final int REPLY_TABLE_SIZE = 1; 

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
    public Service_123_14()
    {
        int         index = 0;
        int         i = 0;

        // decHex, a DecFormat, covers the three request header fields, longLoHi the two 4-byte
        // request fields, and decByte the 512-byte reply field.
        DecFormat       decHex          = new DecFormat();
        LongLoHiFormat  longLoHi        = new LongLoHiFormat();
        DecByteFormat   decByte         = new DecByteFormat();

        //==========================================================================
        //  Request Tables.
        //==========================================================================
        //
        //  Build the Full Table.
        //  
        index = 0;
        // Field initializers have already set this to null, so the check succeeds and the table is
        // built on every construction.
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot is filled before index++ starts calling addElement on it; a null slot
            // would throw NullPointerException.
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

            // Not the last request field here, so it passes true as the seventh argument; only the
            // final entry, NW_CONNECTION_TYPE, passes false.
            request_[ index++ ].addElement("NW_SUBFUNCTION_CODE",
                                          1,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Offset 4, right after the 4-byte function, length and subfunction header; shown with
            // LongLoHiFormat.
            request_[ index++ ].addElement("NW_START_CONN_NUMBER",
                                          4,
                                          longLoHi,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Final request field, at offset 8 and ending at byte 12 = REQUEST_HDR_SIZE.
            request_[ index++ ].addElement("NW_CONNECTION_TYPE",
                                          4,
                                          longLoHi,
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
            // A single unnamed entry covering all 12 request bytes for the summary view.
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

            // One 512-byte field with the NW_ACTIVE_CONN_BIT_LIST key and DecByteFormat; its width
            // must stay equal to REPLY_HDR_SIZE for the two reply tables to cover the same bytes.
            reply_[ index++ ].addElement("NW_ACTIVE_CONN_BIT_LIST",
                                         512,
                                         decByte,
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
        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for ( i = 0; i < 1; i++ ){
                replySumm_[i] = new DecodeEngineInfo();
            }
            // The same 512 bytes as the full table, but with no name or format.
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
        // MissingResourceException if the key is absent.
        service_name = new String(resources.getString("NW_GET_ACTIVE_CONNECTION_LIST_BY_TYPE"));
        // The base method's status is not kept; rtnStat comes only from processHeader.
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

        // A new DecodeEngine for each call; seqNum stays 1 for both processHeader calls.
        DecodeEngine        engine = new DecodeEngine();
        rtnStat = 0;

        DecodeEngineInfo[] subHeader = null;
        DecodeEngineInfo[] pkt = null;

        // The do { } while(false) body runs once and lets the error check break to the return.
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
            // The shared sub-header is read from the stream before the reply field that follows
            // it, using the same size and offset arrays.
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
                // A zero status means failure, so the 512-byte reply field is not decoded and 0 is
                // returned.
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

            // The status of this call is the method's result.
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
        service_name = new String(resources.getString("NW_GET_ACTIVE_CONNECTION_LIST_BY_TYPE"));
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

        // No sub-header step for requests; request_ begins with the function code, so one
        // processHeader call covers all 12 bytes.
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
