/*
 * Lays out the byte fields of the request and reply for the service named by the
 * NW_GET_OPERATING_SYSTEM_INFORMATION resource key, and uses a DecodeEngine to render them from a
 * trace packet. The constructor builds four tables once per instance. Each direction gets a full
 * table with one DecodeEngineInfo per field in packet order. Each direction also gets a summary
 * table whose single unnamed entry spans the same bytes. decodeRequest and decodeReply choose the
 * full table for type 3 and the summary table for type 4, then hand it to processHeader with the
 * shared packet stream. Replies first pass through a common sub-header table from NW123Tables.
 * Each method stops as soon as a step returns zero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NW_GET_OPERATING_SYSTEM_INFORMATION.
*/

public class Service_123_13  extends Service
{
    /**
     * Sum of the request field widths below, 1 + 2 + 1 = 4 bytes; the summary request table covers
     * exactly this many bytes with its one entry.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * Must equal the number of addElement calls on request_. Adding a field without raising this
     * makes index++ step past the array and throw ArrayIndexOutOfBoundsException. A larger value
     * leaves trailing slots that never receive an element.
     */
    private static final int REQ_TABLE_SIZE = 3; 

    /**
     * Sum of the reply field widths below: eight 1-byte fields, eleven 4-byte fields and one
     * 2-byte field give 8 + 44 + 2 = 54 bytes, which the summary reply table spans as one entry.
     */
    private static final int REPLY_HDR_SIZE = 54;
    /**
     * One slot per reply field: 8 + 11 + 1 = 20, matching the twenty addElement calls on reply_;
     * the same overrun rule as REQ_TABLE_SIZE applies.
     */
    private static final int REPLY_TABLE_SIZE = 20; 

    /**
     * Full tables, one DecodeEngineInfo per field in packet order; built in the constructor and
     * only read by the decode methods in this class.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;

    /**
     * Summary tables, each holding a single entry with no name and no format that spans the whole
     * fixed part of the message.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Builds all four tables; the format objects below are created here and shared by every entry
     * that uses them.
     */
    public Service_123_13()
    {
        int         index = 0;
        int         i = 0;

        // decHex is a DecFormat used for the three request header fields; longLoHi, wordLoHi and
        // decByte serve the 4-byte, 2-byte and 1-byte reply fields.
        DecFormat       decHex          = new DecFormat();
        LongLoHiFormat  longLoHi        = new LongLoHiFormat();
        WordLoHiFormat    wordLoHi        = new WordLoHiFormat();
        DecByteFormat   decByte         = new DecByteFormat();

        //==========================================================================
        //  Request Tables.
        //==========================================================================
        //
        //  Build the Full Table.
        //  
        index = 0;
        // Field initializers have already set every table to null before this body runs, so each
        // of these checks succeeds and the tables are built on every construction.
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Every slot gets its own DecodeEngineInfo before any addElement call, because index++
            // addresses the slots in order and calling addElement on a null slot would throw
            // NullPointerException.
            for ( i = 0; i < REQ_TABLE_SIZE; i++ ){
                request_[i] = new DecodeEngineInfo();
            }

            // Each entry passes a resource key for the label, the field width in bytes, a format
            // object and six further settings; across these tables only the key, width, format and
            // the seventh argument ever differ.
            request_[ index++ ].addElement("NW_FUNCTION_CODE",
                                          1,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Two-byte length at request offset 1, shown with the same DecFormat as the
            // single-byte fields around it.
            request_[ index++ ].addElement("NW_SUBFUNCTION_LEN",
                                          2,
                                          decHex,
                                          null,
                                          false,
                                          0,
                                          true,
                                          0,
                                          0);

            // Final request field, at offset 3 and ending at byte 4 = REQUEST_HDR_SIZE; it passes
            // false as the seventh argument where the earlier entries pass true, as every final
            // entry in this class does.
            request_[ index++ ].addElement("NW_SUBFUNCTION_CODE",
                                          1,
                                          decHex,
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
            // A single slot suffices because the summary table holds only one entry.
            requestSumm_ = new DecodeEngineInfo[1];
            for ( i = 0; i < 1; i++ ){
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // Unnamed, unformatted entry of REQUEST_HDR_SIZE bytes, covering the same 4 bytes that
            // the full table splits into three fields.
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
            // Twenty slots, filled below in the same order as the reply bytes.
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for ( i = 0; i < REPLY_TABLE_SIZE; i++ ){
                reply_[i] = new DecodeEngineInfo();
            }

            // Eight single-byte fields open the reply at offsets 0 through 7, each shown with
            // DecByteFormat.
            reply_[ index++ ].addElement("NW_OS_MAJOR_VERSION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_OS_MINOR_VERSION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_OS_REVISION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_ACCOUNT_VERSION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_VAP_VERSION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_QUEUEING_VERSION",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_SECURITY_REST_LEVEL",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_BRIDGING_SUPPORT",
                                         1,
                                         decByte,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            // First of eleven 4-byte fields, at offset 8 just after the eight single bytes; all
            // eleven use LongLoHiFormat.
            reply_[ index++ ].addElement("NW_MAX_NUM_OF_VOL",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_CONN",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_USERS",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_NAME_SPACES",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_LANS",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_MEDIAS",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_STACKS",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            // Seventh of the 4-byte fields, at offset 8 + 6 * 4 = 32.
            reply_[ index++ ].addElement("NW_MAX_DIR_DEPTH",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_DATA_STREAMS",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            reply_[ index++ ].addElement("NW_MAX_NUM_OF_SPOOLS_PR",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            // Last 4-byte field, at offset 8 + 10 * 4 = 48.
            reply_[ index++ ].addElement("NW_SERVER_SERIAL_NUMBER",
                                         4,
                                         longLoHi,
                                         null,
                                         false,
                                         0,
                                         true,
                                         0,
                                         0);

            // The only 2-byte field, at offset 52 and ending at byte 54 = REPLY_HDR_SIZE; as the
            // final entry it passes false as the seventh argument.
            reply_[ index++ ].addElement("NW_SERVER_APP_NUMBER",
                                         2,
                                         wordLoHi,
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
            // Mirrors the request summary: one entry of 54 bytes in place of the twenty reply
            // fields.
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

        // service_name is assigned before the base decodeReply is called, so it is already set
        // when the base class runs; getString throws MissingResourceException if the bundle lacks
        // the key.
        service_name = new String(resources.getString("NW_GET_OPERATING_SYSTEM_INFORMATION"));
        // The base method's return value is not kept; rtnStat comes only from the processHeader
        // calls below.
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

        // Every processHeader call in this method passes the same sequence number, 1.
        int seqNum = 1;

        // A new DecodeEngine is created for each call to this method.
        DecodeEngine        engine = new DecodeEngine();
        rtnStat = 0;

        DecodeEngineInfo[] subHeader = null;
        DecodeEngineInfo[] pkt = null;

        // The do { } while(false) body runs once and gives the error check a break that jumps
        // straight to the return.
        do {
            //=============================================================
            //  Process the main header.
            //=============================================================
            //  
            subHeader = null;

            // Type 3 selects the full sub-header and type 4 the summary one; any other value
            // leaves subHeader null and still passes it to processHeader.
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
            // The shared sub-header is processed first because the packet stream is read in order
            // and this service's reply fields follow it. The same size and offset arrays go to
            // both calls.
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
                // Zero means failure under the method's contract, so the reply table is skipped
                // and 0 is returned.
                break;
            }

            pkt = null;
            // Same type mapping as for the sub-header: reply_ for 3, replySumm_ for 4, null
            // otherwise.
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

            // Its status becomes the method's result, since nothing else runs after it.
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
        service_name = new String(resources.getString("NW_GET_OPERATING_SYSTEM_INFORMATION"));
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

        // Fixed at 1, as in decodeReply.
        int seqNum = 1;

        DecodeEngine        engine = new DecodeEngine();

        rtnStat = 0;

        DecodeEngineInfo[] pkt = null;

        // Requests have no shared sub-header step; request_ itself starts with the function code,
        // so a single processHeader call covers the whole fixed request.
        do {
            //=============================================================
            //  Process the main request table.
            //=============================================================
            //
            switch(type)
            {
                // Type 3 gives the three-field table and type 4 the single 4-byte summary entry;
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

            // Its status is returned unchanged; zero signals an error under the method's contract.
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
