/*
 * Decodes NCP function 87 subfunction 26 packets: a 28-byte request header, and a reply that
 * starts with 16 bytes of next huge state info followed by a data stream. The constructor builds
 * the request_ and reply_ field tables. Both decode methods set the service name from rb1 and call
 * the Service superclass. For msgtype 3 they then run the matching table through
 * DecodeEngine.processHeader; for msgtype 4 they skip the header bytes or pass the packet to
 * processSlicedPacket. The reply continues with a DispDataStream named NW_HUGE_DATA when the
 * length so far is nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**   
 * This class contains methods for decoding the packet stream 
 * for NCP command 87 with subfunction 26.
 *
 */
public class Service_87_26 extends Service
{

    /**
     * Sum of the request_ widths, 1+1+1+1+4+4+16 = 28; the last field is the 0x10-byte huge state
     * info.
     */
    private static final int REQUEST_HDR_SIZE = 28;
    
    /**
     * Request table size. 
     */
    private static final int REQ_TABLE_SIZE = 7;

    // reply
    /** Reply header size. */
    private static final int REPLY_HDR_SIZE = 16;

    /** Reply table size. */
    private static final int REPLY_TABLE_SIZE = 1;

    /** The request_. */
    private DecodeEngineInfo[] request_;

    /** The reply_. */
    private DecodeEngineInfo[] reply_;

    /**
     * Fills both tables with one DecodeEngineInfo per field; tmp_fmt serves both 4-byte fields and
     * tmp_hByte both 16-byte state fields.
     */
    public Service_87_26()
    {
        request_ = null;
        reply_ = null;
        int index = 0;

        DecFormat fmt_dec = new DecFormat();

        DecByteFormat fmt_hex = new DecByteFormat();

        HByteFormat tmp_hByte = new HByteFormat();

        HexLongLoHiFormat tmp_fmt = new HexLongLoHiFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            // REQ_TABLE_SIZE has to equal the seven addElement calls, or index++ runs past the
            // array or leaves a slot without an element.
            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement(
                    "NW_FUNCTION_CODE", 0x01, fmt_dec, null, false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_SUBFUNCTION_CODE", 0x01, fmt_dec, null, false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_NAME_SPACE", 0x01, fmt_dec, NWMaps.EnumbNamespace,
                    false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_VOLUME_NUMBER", 0x01, fmt_hex, null, false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_DIRECTORY_BASE", 0x04, tmp_fmt, null, false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_HUGE_MASK", 0x04, tmp_fmt, null, false, 0, true, 0, 0);
            request_[index++].addElement(
                    "NW_HUGE_STATE_INFO", 0x10, tmp_hByte, null, false, 0, false, 0, 0);

        }

        // init reply now
        index = 0;
        // The reply table holds one 0x10-byte field, matching REPLY_HDR_SIZE of 16.
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            reply_[index++].addElement(
                    "NW_NEXT_HUGE_STATE_INFO", 0x10, tmp_hByte, null,
                    false, 0, false, 0, 0);
        }

    }

    public int decodeReply(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {

        // Throws MissingResourceException if rb1 lacks NW_GET_HUGE_NS_INFORMATION, before any byte
        // is decoded.
        service_name = new String(rb1.getString("NW_GET_HUGE_NS_INFORMATION"));
        int decoded_length = super.decodeReply(msgtype, sd, bd, size, bd2, rb1, rb2,
                labels, values, type, length);

        int nFmtID = 1;
        // Unmatched msgtype values keep the superclass length, which still decides below whether
        // the data stream is decoded.
        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                DecodeEngine engine = new DecodeEngine();
                decoded_length = engine.processHeader(reply_, bd, type, bd2,
                        length, rb1, rb2, values, msgtype, nFmtID);
                break;
            case 4:
                // With size 40 and 30 bytes decoded only 10 remain, under 16, so the packet goes
                // to processSlicedPacket and 0 is returned.
                if (size - bd2.decoded_length >= REPLY_HDR_SIZE) {
                    bd.skip(REPLY_HDR_SIZE);
                    bd2.decoded_length += REPLY_HDR_SIZE;
                    // Marks the first byte after the 16-byte header, where bd stands when the data
                    // stream decode below begins.
                    bd.mark(0);
                } else {
                    //sliced packet
                    processSlicedPacket(msgtype, bd2, type, length, size, rb2);
                    return 0;
                }
                break;
            default:
                break;
        }
        // Zero from processHeader or the superclass skips the data stream entirely.
        if (decoded_length == 0)
        {
            return 0;
        }

        //Display the NW Huge data.
        DispDataStream disp_huge_hdr = new DispDataStream(
                "NW_HUGE_DATA", 0x04, 0x01);       

        // Reads the data following the header with format id 1; its length, not the header length,
        // is returned.
        decoded_length = disp_huge_hdr.decode(msgtype, sd, bd, size, bd2,
                rb1, rb2, labels, values, type, length, 1);

        return decoded_length;
    }

    public int decodeRequest(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {
     
        service_name = new String(rb1.getString("NW_GET_HUGE_NS_INFORMATION"));
        int decoded_length = super.decodeRequest(msgtype, sd, bd, size, bd2, rb1,
                rb2, labels, values, type, length);

        //decode the header.
        int nFmtID = 1;
        // Unlike the reply, no decode follows the header here, so the switch result is returned
        // directly.
        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                DecodeEngine engine = new DecodeEngine();
                decoded_length = engine.processHeader(request_, bd, type, bd2,
                        length, rb1, rb2, values, msgtype, nFmtID);
                break;
            case 4:
                // With size 30 and 5 bytes decoded, 25 remain, below 28, so processSlicedPacket is
                // used and the method returns 0.
                if (size - bd2.decoded_length >= REQUEST_HDR_SIZE) {
                    bd.skip(REQUEST_HDR_SIZE);
                    bd2.decoded_length += REQUEST_HDR_SIZE;
                    bd.mark(0);
                } else {
                    //sliced packet
                    processSlicedPacket(msgtype, bd2, type, length, size, rb2);
                    return 0;
                }
                break;
            default:
                break;
        }
        return decoded_length;
    }
}
