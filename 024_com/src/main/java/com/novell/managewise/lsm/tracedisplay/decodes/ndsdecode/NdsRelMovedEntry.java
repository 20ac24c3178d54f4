/*
 * Decodes the request and reply packets of the release-moved-entry NDS verb into text on an
 * OutputBuffer. A request is laid out as version, flags and entry ID, which DecodeEngine decodes
 * from the table built in the constructor. When the flags equal 1, a further value is decoded by
 * the syntax decoder registered under key 1000 in syntaxRefs. A reply carries only a completion
 * code, followed by a label line. Both methods advance the caller's mapIndex (bytes) and
 * txtMapIndex (characters) cursors so that output lines map back to packet bytes, and both return
 * 0 when the packet is too short.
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

public class NdsRelMovedEntry implements NdsDecodeVerbIfc {
    /**
     * Three one-element groups in wire order: version in decimal, then flags and entry ID, both in
     * hex through hexInt4Format.
     */
    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    public NdsRelMovedEntry (){
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        deinfo = new DecodeEngineInfo[3];
        for(int i=0; i<3; i++)
            deinfo[i] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null,
          false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null,
          false, 0, true, 0, 0);
        deinfo[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null,
          false, 0, false, 0, 0);
    }

    /**
     * isSection0 and nri are not consulted: the completion code is always read and shown, and no
     * CRC is read.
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
        Object tempAtt = null;
        long cc;

        // Trailing padding is excluded so the short-packet checks count only real data.
        int padbytes = NdsUtils.getPadding(sumVect);
        int dataSize = streamSize - padbytes;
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
        if (dataSize < 4) {
            NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                       mapIndex, txtMapIndex);
            return 0;
        }

        byte[] bytes = new byte[4];
        txtbuf = new StringBuffer();
        istream.read(bytes, 0, 4);
        cc = NdsUtils.INT4toLong(bytes);
        // 4294967295 + 1 is 2^32, so a nonzero unsigned code is shifted to its signed value before
        // lookup, e.g. 4294967294 becomes -2.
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
        // Maps bytes mapIndex..mapIndex+3 to this line's characters before both cursors move past
        // them.
        outbuf.setMap(mapIndex[0], mapIndex[0] + bytes.length - 1,
                      txtMapIndex[0], txtMapIndex[0] + txtbuf.length() - 1);
        mapIndex[0] += 4;
        txtMapIndex[0] += txtbuf.length();

        // The label line maps to no bytes, so only txtMapIndex advances.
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
     * Returns the result of processHeader, or the syntax decoder's result when flags is 1, rather
     * than a fixed 1.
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
        Object tempAtt = null;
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
        // peek at the flags field that follows the version
        long context = 0;
        // ByteArrayInputStream ignores the mark read limit, so reset returns to the version field
        // and processHeader sees the packet from its start.
        istream.mark(0);
        // Flags are peeked only when more than 8 data bytes exist, i.e. something follows version
        // and flags; otherwise context stays 0 and no extra decode runs. Example: 12 data bytes
        // with flags 1 trigger the extra decode, while 8 bytes never do.
        if(dataSize>8){
            istream.skip(4);
            istream.read(bytes,0,4);
            context = NdsUtils.INT4toLong(bytes);
            istream.reset();
        }

        DecodeEngine decEngine = new DecodeEngine();

        int incr = decEngine.processHeader(deinfo, istream, mapIndex, outbuf,
            txtMapIndex,rBundle, sumBundle, sumVect, pktsize, 1);
        // A result of 0 from processHeader means the fields ran past the data; the rest goes to
        // processSlicedPkt.
        if (incr == 0) {
            NdsUtils.processSlicedPkt(istream, outbuf, sumBundle, padbytes,
                                       mapIndex, txtMapIndex);
            return 0;
        }
        // Requires syntaxRefs to hold a ClassNameRef under Long 1000 whose reference implements
        // NdsSyntaxDecodeIfc; it continues from where processHeader stopped, using the same
        // mapIndex and txtMapIndex arrays.
        if(context==1)
            incr = ((NdsSyntaxDecodeIfc)((ClassNameRef)(syntaxRefs.get(new Long(1000)))).getReference())
                .decode(istream, null, outbuf, rBundle, sumBundle, sumVect,
                3, mapIndex, txtMapIndex, syntaxRefs, null, 8, null, 0);

        return incr;
    }
}
