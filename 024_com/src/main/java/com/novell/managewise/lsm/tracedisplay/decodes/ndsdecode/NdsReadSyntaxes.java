/*
 * Decodes the request and reply packets of the read-syntaxes NDS verb into text lines on an
 * OutputBuffer, as one implementation of NdsDecodeVerbIfc. Each method first takes the trailing
 * padding (found from sumVect) off the bytes left in the stream. When pktsize is 4 it writes a
 * single summary line; otherwise it decodes the packet field by field. Requests go through a
 * DecodeEngine driven by the table built in the constructor, while replies are decoded by hand.
 * Both methods advance mapIndex and txtMapIndex, one-element arrays owned by the caller, by the
 * bytes consumed and the characters emitted, so each decoded line maps back to its raw bytes. A
 * return of 0 marks a packet too short to decode, otherwise 1.
 */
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

public class NdsReadSyntaxes  implements NdsDecodeVerbIfc {
    /**
     * Field table handed to DecodeEngine.processHeader; it is built once per instance and reused
     * for every request.
     */
    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;

    public NdsReadSyntaxes() {
        int4Format = new DecLoHiFormat();
        deinfo = new DecodeEngineInfo[1];
        deinfo[0] = new DecodeEngineInfo();
        // One group with one element, the 4-byte version field formatted by int4Format;
        // processHeader walks this table in order.
        deinfo[0].addElement("NW_VERSION", 4, int4Format, null,
                false, 0, false, 0, 0);

    }

    /**
     * Reads the 4-byte completion code and, for new-protocol verbs, a 4-byte CRC, then appends a
     * closing label line; when isSection0 is set those bytes are skipped without output. retval
     * never changes after the summary branch, so a full decode returns 1.
     */
    public int decodeReply (ByteArrayInputStream istream, OutputBuffer outbuf,
                             ResourceBundle rBundle, ResourceBundle sumBundle,
                             Vector sumVect, int pktsize, int[] mapIndex,
                             int[] txtMapIndex, NdsReqInfo nri, Hashtable
                             syntaxRefs, Hashtable extraRefs, boolean isSection0)
                             throws Exception {
        Object objvar = null;
        StringBuffer txtbuf = null, sumbuf = null;
        int streamSize = istream.available();
        int retval = 1;
        int offset = 0;
        long cc;

        // Padding bytes sit at the end of the stream and are not data, so every length check uses
        // dataSize rather than the raw available count.
        int padbytes = NdsUtils.getPadding(sumVect);
        int dataSize = streamSize - padbytes;
        // A pktsize of 4 asks only for a summary line made of prefix, direction and verb name;
        // when fewer than 4 data bytes remain, a short-packet marker is added and 0 is returned.
        if (pktsize == 4) {
            // summary line only
            sumbuf = new StringBuffer();
            sumbuf.append(rBundle.getString("NW_NDS_COLON"));
            sumbuf.append(rBundle.getString("NW_RPLY"));
            sumbuf.append(rBundle.getString("NW_READ_SYNTAXES"));
            if (dataSize < 4) {
                sumbuf.append (sumBundle.getString("LINK_SHORT_SUMM"));
                retval = 0;
            }
            outbuf.decoded_buffer.addElement(sumbuf);
            return retval;
        }
        // Fewer than 4 data bytes cannot hold the completion code, so the remainder is handed to
        // processSlicedPkt and 0 is returned.
        if (dataSize < 4) {
            NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                       mapIndex, txtMapIndex);
            return 0;
        }

        byte[] num = new byte[4];
        // In section 0 the completion code and, for new-protocol verbs, the CRC are skipped
        // silently, and mapIndex is not advanced for them.
        if(isSection0){
            istream.skip(4);
            if (nri.newNDSProtocolVerb) {
                istream.skip(4);
            }
        } else {

            txtbuf = new StringBuffer();

            istream.read(num, 0, 4);
            cc = NdsUtils.INT4toLong(num);
            // A nonzero code is read as unsigned; subtracting 4294967295 and then 1 takes 2^32
            // off, so it is passed to getCompletionCodeString as a signed value, e.g. 4294967295
            // becomes -1.
            if (cc != 0){// is there completion code ??
                    txtbuf.append(Utility.appendTab(8));
                    txtbuf.append(rBundle.getString("NW_SERVICE_COMPLETION_CODE"));
                    txtbuf.append(NdsUtils.getCompletionCodeString(cc - 4294967295L - 1,
                        rBundle));
            }
            else {
                txtbuf.append(Utility.appendTab(8));
                txtbuf.append(rBundle.getString("NW_SERVICE_COMPLETION_CODE"));
                txtbuf.append(cc);
            }
            outbuf.decoded_buffer.addElement(txtbuf);
            // Maps the 4 raw bytes (mapIndex to mapIndex+3) to the characters of this line, then
            // advances both cursors so the next field starts where this one ended.
            outbuf.setMap(mapIndex[0], mapIndex[0] + num.length - 1,
                          txtMapIndex[0], txtMapIndex[0] + txtbuf.length() - 1);
            mapIndex[0] += 4;
            txtMapIndex[0] += txtbuf.length();

            txtbuf = null;
            if (nri.newNDSProtocolVerb) {
                // The CRC is read only when 4 data bytes remain past the padding; otherwise the
                // leftover bytes go to processSlicedPkt and 0 is returned.
                if (istream.available() - padbytes < 4) {
                    NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                               mapIndex, txtMapIndex);
                    return 0;
                }
                istream.read(num, 0, 4);
                long CRC = NdsUtils.INT4toLong(num);

                txtbuf = new StringBuffer();
                txtbuf.append(Utility.appendTab(8));
                txtbuf.append(rBundle.getString("NW_CRC"));

                txtbuf.append(CRC);
                outbuf.decoded_buffer.addElement(txtbuf);
                outbuf.setMap(mapIndex[0], mapIndex[0] + num.length - 1,
                              txtMapIndex[0], txtMapIndex[0] + txtbuf.length() -
                              1);
                mapIndex[0] += 4;
                txtMapIndex[0] += txtbuf.length();
                txtbuf = null;
            }
        }
        // The closing label line consumes no bytes, so no byte range is mapped to it and only
        // txtMapIndex moves.
        txtbuf = new StringBuffer();

        txtbuf.append(Utility.appendTab(13));
        txtbuf.append("( ");
        txtbuf.append(rBundle.getString("NW_READ_SYNTAXES"));
        txtbuf.append(rBundle.getString("NW_REPLY"));
        txtbuf.append(")");
        outbuf.decoded_buffer.addElement(txtbuf);
        txtMapIndex[0] += txtbuf.length();

        return retval;
    }

    /**
     * The body is decoded entirely by processHeader from deinfo. A result of 0 means the packet
     * ran short: the rest goes to processSlicedPkt and 0 is returned, otherwise 1.
     */
    public int decodeRequest (ByteArrayInputStream istream,
                            OutputBuffer outbuf, ResourceBundle rBundle,
                            ResourceBundle sumBundle, Vector sumVect,
                            int pktsize, int[] mapIndex,
                            int[] txtMapIndex, NdsReqInfo rqstInfo,
                            Hashtable syntaxRefs, Hashtable extraRefs) throws
            Exception {
        Object objvar = null;
        StringBuffer sumbuf = null;
        int streamSize = istream.available();
        int retval = 1;
        byte[] num = new byte[4];
        long verbHandle = 0;
        int isVersionPresent = 0;
        int padbytes = NdsUtils.getPadding(sumVect);
        int dataSize = streamSize - padbytes;
        if (pktsize == 4) {
            // summary line only
            sumbuf = new StringBuffer();
            sumbuf.append(rBundle.getString("NW_NDS_COLON"));
            sumbuf.append(rBundle.getString("NW_REQ"));
            sumbuf.append(rBundle.getString("NW_READ_SYNTAXES"));
            if (dataSize < 4) {
                sumbuf.append (sumBundle.getString("LINK_SHORT_SUMM"));
                retval = 0;
            }
            outbuf.decoded_buffer.addElement(sumbuf);
            return retval;
        }
        DecodeEngine decEngine = new DecodeEngine();
        if (decEngine.processHeader(deinfo, istream, mapIndex, outbuf,
                                    txtMapIndex, rBundle, sumBundle, sumVect,
                                    pktsize, 1) == 0) {
            NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                       mapIndex, txtMapIndex);
            return 0;
        }
        return retval;
    }

}
