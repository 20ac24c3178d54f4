/*
 * Decodes NCP function 87 subfunction 23 request and reply packets into display fields for the
 * trace view. The constructor builds two fixed field tables: a 4-byte request layout and a
 * 146-byte reply layout. Each decode method first lets the Service superclass decode, then acts on
 * msgtype. For 3 it feeds the matching table through DecodeEngine.processHeader. For 4 it steps
 * the stream past the header bytes, or falls back to processSlicedPacket when too few bytes
 * remain. Other msgtype values return the superclass result unchanged.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *   
 * This class contains methods for decoding the packet stream 
 * for NCP command 87 with subfunction 23.
 *
 */
public class Service_87_23 extends Service
{

    /**
     * Sum of the request_ field widths, 1+1+1+1 bytes, so this value must change whenever a
     * request field is added or resized.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    
    /**
     * Request table size.
     */
    private static final int REQ_TABLE_SIZE = 4;

    // reply
    /** Reply header size. */
    private static final int REPLY_HDR_SIZE = 146;

    /** Reply table size. */
    private static final int REPLY_TABLE_SIZE = 7;

    /** The request_. */
    private DecodeEngineInfo[] request_;

    /** The reply_. */
    private DecodeEngineInfo[] reply_;
    
    /**
     * Fills request_ and reply_ with one DecodeEngineInfo per field in wire order; the format
     * objects are created once and shared by every entry that uses them.
     */
    public Service_87_23()
    {
        request_ = null;
        reply_ = null;
        int index = 0;

        DecFormat fmt_dec = new DecFormat();
        DecByteFormat fmt_hex = new DecByteFormat();
        WordLoHiFormat fmt_wrd = new WordLoHiFormat();
        FlagLongLoHiFormat fmt_flag = new FlagLongLoHiFormat();
        LongLoHiFormat fmt_long = new LongLoHiFormat();

        if (request_ == null) {
            // REQ_TABLE_SIZE must match the number of addElement calls below: an index++ past the
            // end throws ArrayIndexOutOfBoundsException, and fewer calls leave entries with no
            // element.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement("NW_FUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, true, 0, 0);

            request_[index++].addElement("NW_SUBFUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, true, 0, 0);

            request_[index++].addElement("NW_NAME_SPACE", 0x01, fmt_dec,
                    NWMaps.EnumbNamespace, false, 0, true, 0, 0);

            request_[index++].addElement("NW_VOLUME_NUMBER", 0x01, fmt_hex,
                    null, false, 0, false, 0, 0);

        }

        // Restarts the slot counter so the first reply field lands in reply_[0] instead of after
        // the four request slots.
        index = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // The three 4-byte masks share NWMaps.NSInfoMaskBits and are shown through
            // FlagLongLoHiFormat; with the three 2-byte counts and the 0x80-byte table they add up
            // to 4*3 + 2*3 + 128 = 146, the value of REPLY_HDR_SIZE.
            reply_[index++].addElement("NW_FIXED_BIT_MASK", 0x04, fmt_flag,
                    NWMaps.NSInfoMaskBits, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_VARIABLE_BIT_MASK", 0x04, fmt_flag,
                    NWMaps.NSInfoMaskBits, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_HUGE_BIT_MASK", 0x04, fmt_flag,
                    NWMaps.NSInfoMaskBits, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_FIXED_BITS_DEFINED", 0x02, fmt_wrd,
                    null, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_VARIABLE_BITS_DEFINED", 0x02,
                    fmt_wrd, null, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_HUGE_BITS_DEFINED", 0x02, fmt_wrd,
                    null, false, 0, true, 0, 0);

            reply_[index++].addElement("NW_FIELDS_LENGTH_TABLE", 0x80, fmt_long,
                    null, false, 0, false, 0, 0);
        }
    }

    /**
     * decodes the reply
     * 
     * @param msgtype
     *                  3-> start table 4-> sliced packet
     * @param sd
     *                  send data against request
     * @param bd
     *                  input byte stream
     * @param size
     *                  total payload data
     * @param bd2
     *                  o/p buffer data
     * @param rb1
     * @param rb2
     * @param labels
     * @param values
     * @param type
     * @param length
     * @return Decoded length.
     * @throws Exception
     */
    public int decodeReply(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
                                                              throws Exception
    {

        // rb1 must hold the key NW_QUERY_NS_INFO_FORMAT, otherwise ResourceBundle.getString throws
        // MissingResourceException before anything is decoded.
        service_name = new String(rb1.getString("NW_QUERY_NS_INFO_FORMAT"));
        int decoded_length =
                super.decodeReply(msgtype, sd, bd, size, bd2, rb1, rb2, labels,
                        values, type, length);

        // decode the header.
        int nFmtID = 1;
        
        // For msgtype 0, 1, 2 and any unknown value the superclass result is returned unchanged.
        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:                
                DecodeEngine engine = new DecodeEngine();
                // Replaces the superclass length with what processHeader returns for the reply_
                // table, using format id 1.
                decoded_length =
                        engine.processHeader(reply_, bd, type, bd2, length, rb1,
                                rb2, values, msgtype, nFmtID);
                break;
            case 4:
                // size minus bd2.decoded_length is the count of bytes not yet accounted for; with
                // size 150 and 10 already decoded, 140 is below 146, so the sliced path is taken.
                if (size - bd2.decoded_length >= REPLY_HDR_SIZE) {
                    bd.skip(REPLY_HDR_SIZE);
                    bd2.decoded_length += REPLY_HDR_SIZE;
                    // Records the position just past the header so a later reset on bd returns
                    // here rather than to the packet start; ByteArrayInputStream ignores the read
                    // limit of 0.
                    bd.mark(0);
                } else {
                    //sliced packet
                    processSlicedPacket(msgtype, bd2, type, length, size, rb2);
                    // Returns 0 instead of the superclass length once the packet is handed to
                    // processSlicedPacket.
                    return 0;
                }
                break;
            default:
                break;
        }
        return decoded_length;
    }

    public int decodeRequest(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
                                                              throws Exception
    {
        service_name = new String(rb1.getString("NW_QUERY_NS_INFO_FORMAT"));

        int decoded_length =
                super.decodeRequest(msgtype, sd, bd, size, bd2, rb1, rb2,
                        labels, values, type, length);

        //decode the header.
        int nFmtID = 1;

        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                DecodeEngine engine = new DecodeEngine();
                // Same path as the reply, but against the 4-byte request_ table.
                decoded_length =
                        engine.processHeader(request_, bd, type, bd2, length,
                                rb1, rb2, values, msgtype, nFmtID);
                break;
            case 4:
                // With size 20 and 18 bytes already decoded only 2 remain, fewer than the 4 header
                // bytes, so the packet goes to processSlicedPacket and 0 is returned.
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
