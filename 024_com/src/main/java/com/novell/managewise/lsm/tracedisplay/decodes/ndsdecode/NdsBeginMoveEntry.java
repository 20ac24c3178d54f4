/*
 * Decodes both directions of an NDS Begin Move Entry exchange from a captured packet into display
 * lines, each appended to the output buffer's decoded list. The constructor builds a three-field
 * header table once. decodeRequest hands that table to DecodeEngine, then decodes two names with
 * the syntax decoder that the request table holds under key 1. decodeReply shows the completion
 * code and, for new-protocol verbs, a CRC, then adds a closing reply marker. Both methods advance
 * the shared byte_offset and char_offset cells so that each shown line maps back to the packet
 * bytes it came from; they return 0 when the packet runs short and 1 otherwise.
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

public class NdsBeginMoveEntry implements NdsDecodeVerbIfc {

    /**
     * Header fields in array order: a 4-byte version shown in decimal, then 4-byte flags and a
     * 4-byte destination parent ID, both in hex; only the last entry passes false as its seventh
     * argument.
     */
    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;


    public NdsBeginMoveEntry() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        deinfo = new DecodeEngineInfo[3];
        deinfo[0] = new DecodeEngineInfo();
        deinfo[1] = new DecodeEngineInfo();
        deinfo[2] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0,
                             true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0,
                             true, 0, 0);
        deinfo[2].addElement("NW_DEST_PARENT_ID", 4, hexInt4Format, null,
                             false, 0, false, 0, 0);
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
        // Name-table padding is subtracted so the 4-byte checks count only real data; for example,
        // 6 available bytes with 2 of padding leave 4, which passes.
        num_bytes -= padding;

        // Encoding 4 yields only a summary line and never reads the stream; the line is flagged
        // short, and 0 is returned, when fewer than 4 data bytes remain.
        if (encoding == 4) {
            buffer = new StringBuffer();
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") +
                          rb_nwpkt.getString("NW_REQ") +
                          rb_nwpkt.getString("NW_BEGIN_MOVE_ENTRY"));

            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        DecodeEngine nwDecode = new DecodeEngine();
        // A zero result from processHeader is treated as a short header: the rest of the stream is
        // shown as a sliced packet and decoding stops with 0.
        if(nwDecode.processHeader(deinfo, inStream, byte_offset,
                                disp_buffer, char_offset, rb_nwpkt,
                                rbytes_nwpkt, namTbl, encoding, 1)
                == 0){
            //short packet handling.
            NdsUtils.processSlicedPkt(inStream, disp_buffer,
                                      rbytes_nwpkt, padding,
                                      byte_offset, char_offset);
            return (0);
        }

        buffer = new StringBuffer();
        buffer.append(Utility.appendTab(8) +
                      rb_nwpkt.getString("NW_NEW_RDN"));

        // The name decoder is whatever was registered under key 1 in the request table; with no
        // entry there the cast chain throws a NullPointerException, so the table must be filled
        // before this verb is decoded.
        NdsSyntaxDecodeIfc syntax = (NdsSyntaxDecodeIfc)((ClassNameRef)ReqHashtable.get(new Long(1))).getReference();

        // Encoding 3 is passed in place of the caller's value, and the label buffer goes in as
        // strNameBuffer. The new RDN must decode before the source server DN because both read the
        // same stream in sequence, and a 0 here ends decoding.
        returnval = syntax.decode(inStream, null,
                                  disp_buffer, rb_nwpkt, rbytes_nwpkt, namTbl, 3, byte_offset, char_offset, ReqHashtable, buffer, 0, null, 0);
        if(returnval == 0)
            return (returnval);

        buffer = new StringBuffer();
        buffer.append(Utility.appendTab(8) +
                      rb_nwpkt.getString("NW_SOURCE_SERVER_DN"));
        // The second name reuses the same decoder, and its result becomes this method's result.
        return syntax.decode(inStream, null, disp_buffer, rb_nwpkt, rbytes_nwpkt, namTbl, 3, byte_offset, char_offset, ReqHashtable, buffer, 0, null, 0);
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
        num_bytes -= padding;

        if (encoding == 4) {
            buffer = new StringBuffer();
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") +
                          rb_nwpkt.getString("NW_RPLY") +
                          rb_nwpkt.getString("NW_BEGIN_MOVE_ENTRY"));
            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        // Check if there is error code
        if(num_bytes < 4) {
            NdsUtils.processSlicedPkt(inStream, disp_buffer,
                                      rbytes_nwpkt, padding,
                                      byte_offset, char_offset);
          return (0);
        }
        if(missingPkt == false) {
          buffer = new StringBuffer();
          inStream.read(bytes_four, 0, 4);
          replylong = NdsUtils.INT4toLong(bytes_four);
          if(replylong != 0) {
            // Subtracting 2^32 turns a nonzero unsigned code into its negative form before the
            // lookup; for example, 4294967295 becomes -1. A zero code is shown as is.
            replylong -= 1 + 4294967295L;          // Convert to 2s complement form
            buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(replylong, rb_nwpkt));
          }
          else
            buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + replylong);

          disp_buffer.decoded_buffer.addElement(buffer);
          // Maps the 4 code bytes to this line's characters and advances both cursors; for
          // example, byte 10 and char 100 with a 30-character line map bytes 10..13 to chars
          // 100..129, leaving the cursors at 14 and 130.
          disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

          // A 4-byte CRC follows only for verbs flagged as new protocol, and it needs 4 data bytes
          // past the padding; otherwise the rest is shown sliced and 0 is returned.
          if (reqInfo.newNDSProtocolVerb == true) {

            if (inStream.available() - padding < 4 ) {
              NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt,
                                        padding, byte_offset,
                                        char_offset);
              return (0);
            }
            // Get CRC
            inStream.read(bytes_four,0,4);
            replylong = NdsUtils.INT4toLong(bytes_four);

            buffer = new StringBuffer();
            buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_CRC") + replylong);
            disp_buffer.decoded_buffer.addElement(buffer);

            disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

          }
        }
        else {

          // For a missing packet the code and any CRC are skipped without display, and byte_offset
          // is not moved for them.
          inStream.skip(4);
          if(reqInfo.newNDSProtocolVerb == true)
              inStream.skip(4);
        }
        // The closing marker maps to no packet bytes, so only char_offset advances; returnval is
        // still 1 at this point.
        buffer = new StringBuffer();
        buffer.append(new String(Utility.appendTab(13)+"( ") + rb_nwpkt.getString("NW_BEGIN_MOVE_ENTRY")+rb_nwpkt.getString("NW_REPLY")+")");
        disp_buffer.decoded_buffer.addElement(buffer);
        char_offset[0] += buffer.length();
        return (returnval);
    }
}
