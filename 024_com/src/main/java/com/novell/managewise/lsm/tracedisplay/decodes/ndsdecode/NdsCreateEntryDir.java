package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * This class decodes and displays the NDS Create Entry Directory verb.
 *
 * It provides the following to its super class:
 * <UL type="square">
 * <li> Necessary members and methods for the NDS Create Entry Directory verb.
 * <li> Implemented decodeReply and decodeRequest methods of the NdsDecodeVerbIfc interface.
 * <li> decodeReply method to decode and display the reply packet.
 * <li> decodeRequest method to decode and display the request packet.
 * </UL>
 *
 * Subclassing:
 * <UL type="square">
 * <li> This class extends the java.lang.Object class.
 * </UL>
 */
public class NdsCreateEntryDir implements NdsDecodeVerbIfc {
    /**
     * Array of DecodeEngineInfo objects for the Decode Engine to decode 
     * the request and the reply headers.
     */ 
    private DecodeEngineInfo [] deinfo = null;

    /**
     * DataDecodeIfc implementation to display long values in numbers and bytes.
     */ 
    DecLoHiFormat int4Format = null;

    /**
     * DataDecodeIfc implementation to display long values in hex bytes.
     */ 
    HexLoHiFormat hexint4Format = null;

    /**
     *  Constructor of NdsCreateEntryDir.
     */
    public NdsCreateEntryDir()
    {
        // The two formats are created once here and shared by both header entries below.
        int4Format = new DecLoHiFormat();
        hexint4Format = new HexLoHiFormat();

        //Construct and populate deinfo array with header info for Decode Engine.
        deinfo = new DecodeEngineInfo[2];

        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();

        // The seventh argument is true on the first entry and false on the last one in the array.
        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexint4Format, null, false, 0, false, 0, 0);
    }

    /**
     *  Method to interpret and display the reply header and data part.
     *
     * @param pinputstream reply datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param level display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @param needh true to skip displaying the reply header, false otherwise.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error/No such available.
     *
     * @see NdsDecodeVerbIfc#decodeReply
     */
    public int decodeReply(ByteArrayInputStream pinputstream, OutputBuffer outbuf,
            ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
            int level, int offset[], int plength[], NdsReqInfo info,
            Hashtable decoders, Hashtable order, boolean needh) throws Exception {

        StringBuffer nsb = null;
        StringBuffer sb = null;
        StringBuffer pb = null;
        int i = 0;
        boolean flag = true;
        byte by[] = null;
        long val = 0;
        int pktdecoded = 1;
        int entryid = 0;

        // size1 is the byte count left once the trailing padding from params is removed, and every
        // length check below uses it. For example, 10 bytes available with 2 of padding gives
        // size1 8.
        int size = pinputstream.available();
        int padding = NdsUtils.getPadding(params);
        int size1 = size - padding;

        //Summary display: only the verb name.
        if (level == 4) {
            pb = new StringBuffer();
            pb.append(pbundle.getString("NW_NDS_COLON") +
                    pbundle.getString("NW_RPLY") +
                    pbundle.getString("NW_CREATE_ENTRY_DIRECTORY"));
            // A reply too short for the 4-byte completion code still gets its summary line, marked
            // short, and returns 0.
            if (size1 < 4) {
                pb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(pb);
            return pktdecoded;
        }

        // processSlicedPkt shows whatever bytes are left, and the method returns 0 to mark an
        // incomplete decode.
        if (size1 < 4) {
            NdsUtils.processSlicedPkt(pinputstream, outbuf, psbundle, padding,
                    offset, plength);
            return 0;
        }

        by = new byte[4];

        if (!needh) {
            //Display the Completion code half of the header.
            sb = new StringBuffer();
            pinputstream.read(by, 0, 4);
            val = NdsUtils.INT4toLong(by);
            if (val != 0) {
                // The code is read as an unsigned 32-bit value. Subtracting 2^32 gives the signed
                // value that getCompletionCodeString receives, so 0xFFFFFFFF becomes -1. Zero is
                // printed as is.
                sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString((val - 0xffffffffL - 1), pbundle));
            } else {
                sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + val);
            }
            outbuf.decoded_buffer.addElement(sb);
            // Java evaluates arguments left to right, so the first is the old offset and the
            // second is the field's last byte. With offset 10, plength 100 and a 30-character
            // line, bytes 10-13 map to characters 100-129, and offset becomes 14 and plength 130.
            outbuf.setMap(offset[0], (offset[0] += 4) - 1, plength[0], (plength[0] += sb.length()) - 1);

            //Display the CRC half of the header for the new NDS protocol.
            if (info.newNDSProtocolVerb) {
                // The size1 check covered only the completion code, so the CRC needs its own
                // check. The trailing padding is removed from the count from available().
                if (pinputstream.available() - padding < 4) {
                    NdsUtils.processSlicedPkt(pinputstream, outbuf, psbundle, padding,
                            offset, plength);
                    return 0;
                }

                pinputstream.read(by, 0, 4);
                long crc = NdsUtils.INT4toLong(by);
                nsb = new StringBuffer();
                nsb.append(Utility.appendTab(8) + pbundle.getString("NW_CRC") + crc);
                outbuf.decoded_buffer.addElement(nsb);
                outbuf.setMap(offset[0], (offset[0] += 4) - 1, plength[0], (plength[0] += nsb.length()) - 1);
            }
        } else {
            // The header is consumed without output so that the queue name starts at its own first
            // byte. The second skip must follow the same newNDSProtocolVerb test as the displayed
            // path.
            pinputstream.skip(4);
            if (info.newNDSProtocolVerb) {
                pinputstream.skip(4);
            }
        }

        pb = new StringBuffer();
        pb.append(Utility.appendTab(13) + "( " +
                pbundle.getString("NW_CREATE_ENTRY_DIRECTORY") +
                pbundle.getString("NW_REPLY") + ")");
        outbuf.decoded_buffer.addElement(pb);
        // The title line takes display space but maps no packet bytes, so only plength moves.
        plength[0] += pb.length();

        pb = new StringBuffer();
        pb.append(Utility.appendTab(8) + pbundle.getString("NW_QUEUE_NAME"));

        // The decoders table is keyed by Long values, so an Integer key would not match.
        NdsSyntaxDecodeIfc ndsdecode = (NdsSyntaxDecodeIfc) ((ClassNameRef) decoders.get(
                new Long(1))).getReference();

        // The name is always decoded at level 3 with pb as its label, and its result becomes this
        // method's result.
        return ndsdecode.decode(pinputstream, null, outbuf, pbundle, psbundle,
                params, 3, offset, plength,
                decoders, pb, 0, null, 0);
    }

    /**
     *  Method to interpret and display the request header and data part.
     *
     * @param pinputstream request datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param level display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error.
     *
     * @see NdsDecodeVerbIfc#decodeRequest
     */
    public int decodeRequest(ByteArrayInputStream pinputstream, OutputBuffer outbuf,
            ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
            int level, int offset[], int plength[], NdsReqInfo info,
            Hashtable decoders, Hashtable order) throws Exception {

        StringBuffer sb = null;
        StringBuffer pb = null;
        int i = 0;
        boolean flag = true;
        byte by[] = null;
        long val = 0;
        int pktdecoded = 1;
        int entryid = 0;
        int flags = 0;

        int size = pinputstream.available();
        int padding = NdsUtils.getPadding(params);
        int size1 = size - padding;

        //Summary display: verb name and the name that follows the 8 byte header.
        if (level == 4) {
            sb = new StringBuffer();
            sb.append(pbundle.getString("NW_NDS_COLON") + pbundle.getString("NW_REQ") + pbundle.getString("NW_CREATE_ENTRY_DIRECTORY"));
            // At least one byte beyond the 8-byte version and flags header is needed. The name is
            // then appended to the summary line sb at level 4.
            if (size1 > 8) {
                pinputstream.skip(8);
                NdsSyntaxDecodeIfc ndsdecode = (NdsSyntaxDecodeIfc) ((ClassNameRef) decoders.get(new Long(1))).getReference();
                pktdecoded = ndsdecode.decode(pinputstream, null, outbuf, pbundle, psbundle, params, 4, offset, plength, decoders, sb, 0, null, 0x00);
            } else {
                sb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(sb);
            return pktdecoded;
        }

        DecodeEngine deom = new DecodeEngine();

        // A return of 0 means the header could not be decoded, so the rest is shown raw and 0 is
        // returned.
        if (deom.processHeader(deinfo, pinputstream, offset, outbuf, plength,
                pbundle, psbundle, params, level,
                1) == 0) {
            NdsUtils.processSlicedPkt(pinputstream, outbuf, psbundle, padding,
                    offset, plength);
            return 0;
        }

        pb = new StringBuffer();
        pb.append(Utility.appendTab(8) + pbundle.getString("NW_RELATIVE_DISTINGUISHED_NAME"));

        //Relative Path Name=RDN
        NdsSyntaxDecodeIfc ndsdecode = (NdsSyntaxDecodeIfc) ((ClassNameRef) decoders.get(
                new Long(1))).getReference();

        // The relative name is decoded at level 3 with pb as its label, and its result is
        // returned.
        return ndsdecode.decode(pinputstream, null, outbuf, pbundle, psbundle,
                params, 3, offset, plength,
                decoders, pb, 0, null, 0);
    }
}
