/*
 * Decodes both directions of an NDS Change Tree Name exchange. The constructor builds a two-field
 * header table: version in decimal and flags in hex. decodeRequest shows that header through
 * DecodeEngine, then decodes the new tree name with the syntax decoder held under key 1 in the
 * request table. decodeReply shows only the completion code and a closing marker; it reads no CRC,
 * and missingPkt does not change its path. Both methods advance the shared offset cells and return
 * 0 on a short packet, 1 otherwise.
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

public class NdsChangeTreeName implements NdsDecodeVerbIfc {

    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;


    public NdsChangeTreeName() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        deinfo = new DecodeEngineInfo[2];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();

        // Only the second entry passes false as its seventh argument, and it is the last header
        // field.
        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0,
                             true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                             false, 0, 0);

    }

    public int decodeReply(ByteArrayInputStream inStream,
                           OutputBuffer disp_buffer,
                           ResourceBundle rb_nwpkt,
                           ResourceBundle rbytes_nwpkt,
                           Vector namTbl,
                           int encoding,
                           int[] byte_offset,
                           int[] char_offset,
                           NdsReqInfo reqInfo,
                           Hashtable ReqHashtable,
                           Hashtable ReplyHashtable,
                           boolean missingPkt) throws Exception {

        String s = null;
        int num_bytes = inStream.available();
        int returnval = 1;
        byte[] bytes_four = new byte[4];
        long replylong = 0;
        StringBuffer buffer=null;
        int dont_print = 0;

        // Account for padding in packet
        int padding = NdsUtils.getPadding(namTbl);
        // Padding is excluded so that the 4-byte checks count only real data bytes.
        num_bytes -= padding;

        // Summary-only mode never reads the stream; it marks the line short and returns 0 when
        // fewer than 4 data bytes remain.
        if (encoding == 4) {
            buffer = new StringBuffer();
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") + rb_nwpkt.getString("NW_RPLY") + rb_nwpkt.getString("NW_CHANGE_TREE_NAME"));
            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        // Check if there is error code
        if(num_bytes < 4){
          NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt, padding,
                                    byte_offset, char_offset);
          return (0);
        }
        // The completion code is always read and shown here, whatever missingPkt holds.
        buffer = new StringBuffer();
        inStream.read(bytes_four, 0, 4);
        replylong = NdsUtils.INT4toLong(bytes_four);
        if(replylong != 0){
            // Subtracting 2^32 gives the negative form of a nonzero code; for example, 4294967295
            // becomes -1 before the lookup.
            replylong -= 1 + 4294967295L;          // Convert to 2s complement form
            buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(replylong, rb_nwpkt));
        }
        else
            buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + replylong);

        disp_buffer.decoded_buffer.addElement(buffer);
        // Maps the 4 code bytes to this line and advances both cursors; for example, bytes 12..15
        // map to chars 200..224 for a 25-character line starting at 200.
        disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

        // The closing marker maps to no packet bytes, so only char_offset advances.
        buffer = new StringBuffer();
        buffer.append(new String(Utility.appendTab(13)+"( ") + rb_nwpkt.getString("NW_CHANGE_TREE_NAME")+rb_nwpkt.getString("NW_REPLY")+")");
        disp_buffer.decoded_buffer.addElement(buffer);
        char_offset[0] += buffer.length();
        return (returnval);
    }

    public int decodeRequest(ByteArrayInputStream inStream,
                             OutputBuffer disp_buffer,
                             ResourceBundle rb_nwpkt,
                             ResourceBundle rbytes_nwpkt,
                             Vector namTbl,
                             int encoding,
                             int[] byte_offset,
                             int[] char_offset,
                             NdsReqInfo reqInfo,
                             Hashtable ReqHashtable,
                             Hashtable ReplyHashtable) throws Exception {

        String s = null;
        int num_bytes = inStream.available();
        int returnval = 1;
        byte[] bytes_four = new byte[4];
        long replylong = 0;
        StringBuffer buffer = null;
        int dont_print = 0;

        // Account for padding in packet
        int padding = NdsUtils.getPadding(namTbl);
        num_bytes -= padding;

        if (encoding == 4) {
            buffer = new StringBuffer();
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") +
                          rb_nwpkt.getString("NW_REQ") +
                          rb_nwpkt.getString("NW_CHANGE_TREE_NAME"));
            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        DecodeEngine nwDecode = new DecodeEngine();
        // A zero result marks a short header: the remaining bytes are shown sliced and 0 is
        // returned.
        if(nwDecode.processHeader(deinfo, inStream, byte_offset,
                                disp_buffer, char_offset, rb_nwpkt,
                                rbytes_nwpkt, namTbl, encoding, 1)
                == 0){
            //short packet handling.
            NdsUtils.processSlicedPkt(inStream, disp_buffer,
                                      rbytes_nwpkt, padding,
                                      byte_offset, char_offset);
            return 0;
        }

        // The tree name decoder comes from key 1 of the request table, which must already hold an
        // entry there, or this cast chain throws a NullPointerException.
        NdsSyntaxDecodeIfc syntax =
        (NdsSyntaxDecodeIfc)
                ((ClassNameRef)ReqHashtable.get(new Long(1))).
                getReference();
        buffer = new StringBuffer();
        buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_NEW_TREE_NAME"));
        // Passes 8 as dontWrap, where the other name decodes shown here pass 0; encoding is fixed
        // at 3, and the decoder's result is returned directly.
        return syntax.decode(inStream, null, disp_buffer, rb_nwpkt, rbytes_nwpkt, namTbl,
                             3, byte_offset,
                             char_offset, ReqHashtable, buffer, 8,
                             null, 0);
    }
}
