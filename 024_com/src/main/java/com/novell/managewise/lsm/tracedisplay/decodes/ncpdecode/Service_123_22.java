/*
 * Decodes the request and reply of one NCP service for the trace display by building tables of
 * DecodeEngineInfo field descriptors and passing them to DecodeEngine.processHeader. The
 * constructor fills four tables: a full table and a summary table for the request, and the same
 * pair for the reply. Each decode method sets service_name from the resource bundle, calls the
 * superclass, then picks a table by frame type: 3 selects the full layout and 4 the summary
 * layout. Replies first go through a shared sub-header table from NW123Tables, and decoding stops
 * early if that step returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_22
        extends Service
        implements ServiceDefines {
    /**
     * Byte length of the request as laid out in request_: 1 + 2 + 1 + 4 + 4 = 12. The summary
     * table spans it in one entry, so this value has to change with the field widths if a field is
     * added or resized.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    /**
     * Number of entries in request_. It must match the number of addElement calls below, because
     * each call takes the next slot through i++ and an extra call would index past the array.
     */
    private static final int REQ_TABLE_SIZE = 5;
    /**
     * Byte length of the reply body in reply_: four 1-byte fields, four 4-byte counts, one 8-byte
     * mask, thirteen 4-byte counters and a 40-byte block give 4 + 16 + 8 + 52 + 40 = 120.
     */
    private static final int REPLY_HDR_SIZE = 120;
    /**
     * Count of reply_ entries: 4 + 4 + 1 + 13 + 1 = 23, one slot for each addElement call on
     * reply_.
     */
    private static final int REPLY_TABLE_SIZE = 23;
    /**
     * Field tables hold one DecodeEngineInfo per field, while the *Summ_ variants hold a single
     * unnamed entry that covers the whole block.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo replySumm_[] = null;


    public Service_123_22() {
        // One formatter instance of each kind is shared by every entry that uses that display
        // format.
        DecFormat df = new DecFormat();
        LongLoHiFormat big_endian = new LongLoHiFormat();
        DecByteFormat decb = new DecByteFormat();
        HexLongFormat hipho = new HexLongFormat();
        HByteFormat hbytefmt = new HByteFormat();

        int idx = 0;

        //Allocate all objects
        if (request_ == null) {
            // Every slot is allocated before the fields are added, so that request_[i++] never
            // reaches a null element.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (idx = 0; idx < REQ_TABLE_SIZE; idx++) {
                request_[idx] = new DecodeEngineInfo();
            }

            // The order of these calls sets the order of the fields in the table, which has to
            // follow the byte order of the request.
            int i = 0;
            request_[i++].addElement("NW_FUNCTION_CODE", 1,
                    df, null, false, 0, true,
                    0,
                    0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN", 2,
                    df, null, false, 0, true,
                    0,
                    0);
            request_[i++].addElement("NW_SUBFUNCTION_CODE", 1,
                    df, null, false, 0, true,
                    0, 0);
            request_[i++].addElement("NW_BOARD_NUMBER", 4,
                    big_endian, null, false, 0, true,
                    0,
                    0);
            // This last request field is the only entry in the class that passes false as the
            // seventh argument; every other entry passes true.
            request_[i++].addElement("NW_BLOCK_NUMBER", 4,
                    big_endian, null, false, 0, false,
                    0,
                    0);
        }
        if (requestSumm_ == null) {
            // Summary layout is one entry with no name and no formatter that spans
            // REQUEST_HDR_SIZE bytes, so frame type 4 covers the same 12 bytes as the five full
            // entries.
            requestSumm_ = new DecodeEngineInfo[1];
            for (idx = 0; idx < 1; idx++) {
                requestSumm_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            requestSumm_[i++].addElement(null, REQUEST_HDR_SIZE,
                    null, null, false, 0, false,
                    0, 0);
        }
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (idx = 0; idx < REPLY_TABLE_SIZE; idx++) {
                reply_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            reply_[i++].addElement("NW_V_CONSOLE_VERSION", 1,
                    decb, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_V_CONSOLE_REVISION", 1,
                    decb, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_STAT_MAJOR_VERSION", 1,
                    decb, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_STAT_MINOR_VERSION", 1,
                    decb, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_TOTAL_COMMON_COUNTS", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_TOTAL_COUNT_BLOCKS", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_CUSTOM_COUNTERS", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_NEXT_COUNT_BLOCK", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            // This is the only 8-byte field. It is shown with HexLongFormat, while the 4-byte
            // counts and counters use LongLoHiFormat.
            reply_[i++].addElement("NW_NOT_SUPPORTED_MASK", 8,
                    hipho, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_TOTAL_TX_PACKET_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_TOTAL_RX_PACKET_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_NO_ECB_AVAILBALE_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_TX_TOO_BIG_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_TX_TOO_SMALL_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_RX_OVERFLOW_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_RX_TOO_BIG_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_RX_TOO_SMALL_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_TX_MISC_ERROR_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_PACKET_RX_MISC_ERROR_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_RETRY_TX_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_CHECKSUM_ERROR_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            reply_[i++].addElement("NW_HARDWARE_RX_MISMATCH_COUNT", 4,
                    big_endian, null, false, 0, true,
                    0, 0);
            // A 40-byte block shown with HByteFormat; it brings the running total up to
            // REPLY_HDR_SIZE.
            reply_[i++].addElement("NW_NEW", 40,
                    hbytefmt, null, false, 0, true,
                    0, 0);
        }
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (idx = 0; idx < 1; idx++) {
                replySumm_[idx] = new DecodeEngineInfo();
            }

            int i = 0;
            // Uses the same single-entry pattern as requestSumm_, this time spanning all 120 reply
            // bytes.
            replySumm_[i++].addElement(null, REPLY_HDR_SIZE,
                    null, null, false, 0, false,
                    0, 0);
        }
    }

    /**
     * Returns the status from the second processHeader call, or 0 when the sub-header step fails.
     */
    public int decodeReply(int frameType, ReqInfo reqInfo,
                           ByteArrayInputStream decBuff,
                           int size, OutputBuffer opBuff,
                           ResourceBundle msgText,
                           ResourceBundle cnames,
                           Vector nv, Vector nwDecode,
                           int bt[], int bl[])
            throws Exception {
        // service_name is set before the superclass call, so it is already in place when that call
        // runs with the same arguments.
        service_name = new String(msgText.getString("NW_LAN_COMMON_COUNTERS_INFORMATION"));
        super.decodeReply(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        int status = 0;
        DecodeEngineInfo decInfo[] = null;
        DecodeEngine de = new DecodeEngine();

        // Frame type 3 selects the full layout and 4 the summary layout, both for the sub-header
        // here and again for the reply body below.
        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = NW123Tables.subHeader1Full_;
                break;

            case 4:
                // summary frame type
                decInfo = NW123Tables.subHeader1Summ_;
                break;
        }
        status = de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType,
                Level);
        // A status of 0 ends decoding at this point, so the reply table is never applied after a
        // failed sub-header.
        if (status == 0) {
            // not successful, return;
            return 0;
        }

        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = reply_;
                break;

            case 4:
                // summary frame type
                decInfo = replySumm_;
                break;
        }
        // Reads the reply fields from the same decBuff after the sub-header, with Level 1 passed
        // to both calls.
        status = de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType,
                Level);
        return status;
    }

    /**
     * Requests have no separate sub-header step: a single processHeader call with request_ or
     * requestSumm_ gives the result.
     */
    public int decodeRequest(int frameType, ReqInfo reqInfo,
                             ByteArrayInputStream decBuff,
                             int size, OutputBuffer opBuff,
                             ResourceBundle msgText,
                             ResourceBundle cnames,
                             Vector nv, Vector nwDecode,
                             int bt[], int bl[])
            throws Exception {
        service_name = new String(msgText.getString("NW_LAN_COMMON_COUNTERS_INFORMATION"));
        super.decodeRequest(frameType, reqInfo, decBuff, size, opBuff, msgText, cnames, nv, nwDecode, bt, bl);

        int Level = 1;
        DecodeEngineInfo decInfo[] = null;
        DecodeEngine de = new DecodeEngine();

        switch (frameType) {
            case 3:
                // Basic frame type
                decInfo = request_;
                break;

            case 4:
                // summary frame type
                decInfo = requestSumm_;
                break;
        }
        return (de.processHeader(decInfo, decBuff, bt,
                opBuff, bl, msgText, cnames, nwDecode,
                frameType,
                Level));
    }
}
