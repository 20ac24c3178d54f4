/*
 * Decodes the request and reply packets of the release-moved-entry NDS verb into text lines on an
 * OutputBuffer. A request is three 4-byte fields (version, flags and entry ID), decoded by
 * DecodeEngine from the table the constructor builds; the flags never change how the rest is read
 * here. A reply holds a completion code and, for new-protocol verbs, a CRC, each shown on its own
 * line unless isSection0 asks to skip them, followed by a closing label line. Both methods move
 * the caller-owned mapIndex (bytes) and txtMapIndex (characters) cursors in step so output maps
 * back to packet bytes. Both return 0 on a truncated packet.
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

public class NdsReleaseMovedEntry  implements NdsDecodeVerbIfc {
    /**
     * Field table in wire order for processHeader; version is shown in decimal, flags and entry ID
     * in hex.
     */
    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsReleaseMovedEntry (){
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        deinfo = new DecodeEngineInfo[3];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();
        deinfo[2] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null,
          false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
          false, 0, true, 0, 0);
        deinfo[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
          false, 0, false, 0, 0);
    }

    /**
     * Returns 1 once the data holds at least the completion code; a CRC that is cut short still
     * returns 0.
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

        int padbytes = NdsUtils.getPadding(sumVect);
        // Padding is excluded so every length check counts only data bytes.
        int dataSize = streamSize - padbytes;
        // A pktsize of 4 yields just the summary line; fewer than 4 data bytes add the
        // short-packet marker and make the result 0.
        if (pktsize == 4) {
            // summary line only
            sumbuf = new StringBuffer();
            sumbuf.append(rBundle.getString("NW_NDS_COLON"));
            sumbuf.append(rBundle.getString("NW_RPLY"));
            sumbuf.append(rBundle.getString("NW_RELEASE_MOVED_ENTRY"));
            if (dataSize < 4) {
                sumbuf.append (sumBundle.getString("LINK_SHORT_SUMM"));
                retval = 0;
            }
            outbuf.decoded_buffer.addElement(sumbuf);
            return retval;
        }
        // Without 4 data bytes there is no whole completion code, so the leftover bytes are handed
        // to processSlicedPkt.
        if (dataSize < 4) {
            NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                       mapIndex, txtMapIndex);
            return 0;
        }

        byte[] bytes = new byte[4];
        if (!isSection0) {
            txtbuf = new StringBuffer();
            istream.read(bytes, 0, 4);
            cc = NdsUtils.INT4toLong(bytes);
            // The code is read unsigned; subtracting 4294967295 and then 1 takes 2^32 off, so
            // 4294967295 is passed on as -1.
            if (cc != 0) { // is there completion code ??
                txtbuf.append(Utility.appendTab(8));
                txtbuf.append(rBundle.getString("NW_SERVICE_COMPLETION_CODE"));
                txtbuf.append(NdsUtils.getCompletionCodeString(cc - 4294967295L - 1,
                    rBundle));
            } else {
                txtbuf.append(Utility.appendTab(8));
                txtbuf.append(rBundle.getString("NW_SERVICE_COMPLETION_CODE"));
                txtbuf.append(cc);
            }
            outbuf.decoded_buffer.addElement(txtbuf);
            // Maps the 4 raw bytes to the characters of this line, then advances both cursors past
            // them.
            outbuf.setMap(mapIndex[0], mapIndex[0] + bytes.length - 1,
                          txtMapIndex[0], txtMapIndex[0] + txtbuf.length() - 1);
            mapIndex[0] += 4;
            txtMapIndex[0] += txtbuf.length();
            txtbuf = null;
            if (nri.newNDSProtocolVerb) {
                // The CRC is read only if 4 data bytes remain past the padding; otherwise the rest
                // goes to processSlicedPkt and 0 is returned.
                if (istream.available() - padbytes < 4) {
                    NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                        mapIndex, txtMapIndex);
                    return 0;
                }
                istream.read(bytes, 0, 4);
                long CRC = NdsUtils.INT4toLong(bytes);
                txtbuf = new StringBuffer();
                txtbuf.append(Utility.appendTab(8));
                txtbuf.append(rBundle.getString("NW_CRC"));
                txtbuf.append(CRC);
                outbuf.decoded_buffer.addElement(txtbuf);
                outbuf.setMap(mapIndex[0], mapIndex[0] + bytes.length - 1,
                              txtMapIndex[0], txtMapIndex[0] + txtbuf.length() - 1);
                mapIndex[0] += 4;
                txtMapIndex[0] += txtbuf.length();
                txtbuf = null;
            }
        } else {
            // Section 0 skips the completion code and, for new-protocol verbs, the CRC, with no
            // output and no movement of mapIndex.
            istream.skip(4);
            if (nri.newNDSProtocolVerb) {
                istream.skip(4);
            }
        }
        // The closing label consumes no bytes, so no byte range is mapped and only txtMapIndex
        // advances.
        txtbuf = new StringBuffer();
        txtbuf.append(Utility.appendTab(13));
        txtbuf.append("( ");
        txtbuf.append(rBundle.getString("NW_RELEASE_MOVED_ENTRY"));
        txtbuf.append(rBundle.getString("NW_REPLY"));
        txtbuf.append(")");
        outbuf.decoded_buffer.addElement(txtbuf);
        txtMapIndex[0] += txtbuf.length();

        return retval;
    }

    /**
     * All three fields go through processHeader. A 0 result means the request ran short: the rest
     * goes to processSlicedPkt and 0 is returned, otherwise 1.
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
        byte[] bytes = new byte[4];
        long verbHandle = 0;
        int isVersionPresent = 0;
        int padbytes = NdsUtils.getPadding(sumVect);
        int dataSize = streamSize - padbytes;
        if (pktsize == 4) {
            // summary line only
            sumbuf = new StringBuffer();
            sumbuf.append(rBundle.getString("NW_NDS_COLON"));
            sumbuf.append(rBundle.getString("NW_REQ"));
            sumbuf.append(rBundle.getString("NW_RELEASE_MOVED_ENTRY"));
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
