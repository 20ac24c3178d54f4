/*
 * Decodes both directions of an NDS Change Replica Type exchange into display lines. The
 * constructor builds a four-field header table whose last field, the replica type, is shown
 * through a mapping from 0, 1 and 2 to three label keys. decodeRequest runs the header through
 * DecodeEngine, then decodes the target server name with the syntax decoder registered under key 1
 * in the request table. decodeReply shows the completion code, a CRC for new-protocol verbs, and a
 * closing marker. Both methods advance the shared byte and char offset cells and return 0 on a
 * short packet, 1 otherwise; encoding 4 gives only a one-line summary.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsChangeReplicaType implements NdsDecodeVerbIfc {

    private DecodeEngineInfo[] deinfo = null;
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;
    /**
     * Resource keys paired by index with vals, so value 1 is shown under NW_SECONDARY and value 2
     * under NW_READ_ONLY.
     */
    String strs[] = {"NW_MASTER", "NW_SECONDARY", "NW_READ_ONLY"};
    long vals[] = new long[3];
    {
      vals[0] = 0L;
      vals[1] = 1L;
      vals[2] = 2L;
    }


    public NdsChangeReplicaType() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();
        Mappings mapper = new Mappings(vals, strs);

        // The fields are version (decimal), flags and partition root ID (hex), then replica type
        // (decimal, through mapper); only the last entry passes false as its seventh argument.
        deinfo = new DecodeEngineInfo[4];
        for ( int i = 0; i < 4; ++i )
          deinfo[i] = new DecodeEngineInfo();

        deinfo[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_PARTITION_ROOT_ID", 4, hexInt4Format, null, false, 0, true, 0, 0);
        deinfo[3].addElement("NW_REPLICA_TYPE", 4, int4Format, mapper, false, 0, false, 0, 0);
    }

    public int decodeRequest(ByteArrayInputStream inStream, OutputBuffer disp_buffer, ResourceBundle rb_nwpkt, ResourceBundle rbytes_nwpkt, Vector namTbl, int encoding, int[] byte_offset, int[] char_offset,
                             NdsReqInfo reqInfo, Hashtable ReqHashtable, Hashtable ReplyHashtable) throws Exception {

        String s = null;
        int num_bytes = inStream.available();
        int returnval = 1;
        byte[] bytes_four = new byte[4];
        long replylong = 0;
        StringBuffer buffer = null;
        int dont_print = 0;

        // Account for padding in packet
        int padding = NdsUtils.getPadding(namTbl);
        // Padding is excluded so that the 4-byte check below counts only real data bytes.
        num_bytes -= padding;

        // Summary-only mode never reads the stream; it returns 0 when fewer than 4 data bytes
        // remain.
        if (encoding == 4) {
            buffer = new StringBuffer();
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") + rb_nwpkt.getString("NW_REQ") + rb_nwpkt.getString("NW_CHANGE_REPLICA_TYPE"));
            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        DecodeEngine nwDecode = new DecodeEngine();
        // On a short header the remaining bytes are shown as sliced, and decoding stops there.
        if(nwDecode.processHeader(deinfo, inStream, byte_offset, disp_buffer, char_offset, rb_nwpkt, rbytes_nwpkt, namTbl, encoding, 1) == 0) {
            //short packet handling.
            NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt, padding, byte_offset, char_offset);
            return 0;
        }

        buffer = new StringBuffer();
        buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_TARGET_SERVER_NAME"));
        // The target name decoder must already be registered under key 1; a missing entry throws a
        // NullPointerException at this cast chain.
        NdsSyntaxDecodeIfc syntax = (NdsSyntaxDecodeIfc)((ClassNameRef)ReqHashtable.get(new Long(1))).getReference();
        // Decodes with encoding 3 and the label buffer as strNameBuffer; the decoder's result is
        // returned directly.
        return syntax.decode(inStream, null, disp_buffer, rb_nwpkt, rbytes_nwpkt, namTbl, 3, byte_offset, char_offset, ReqHashtable, buffer, 0, null, 0);

    }

    public int decodeReply(ByteArrayInputStream inStream, OutputBuffer disp_buffer, ResourceBundle rb_nwpkt, ResourceBundle rbytes_nwpkt, Vector namTbl,
                           int encoding, int[] byte_offset, int[] char_offset, NdsReqInfo reqInfo, Hashtable ReqHashtable, Hashtable ReplyHashtable, boolean missingPkt) throws Exception {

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
            buffer.append(rb_nwpkt.getString("NW_NDS_COLON") + rb_nwpkt.getString("NW_RPLY") + rb_nwpkt.getString("NW_CHANGE_REPLICA_TYPE"));
            if(num_bytes < 4) {
                buffer.append(rbytes_nwpkt.getString("LINK_SHORT_SUMM"));
                returnval = 0;
            }
            disp_buffer.decoded_buffer.addElement(buffer);
            return (returnval);
        }

        // Check if there is error code
        if(num_bytes < 4){
            NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt, padding, byte_offset, char_offset);
            return (0);
        }

        if(missingPkt == false) {
            buffer = new StringBuffer();
            inStream.read(bytes_four, 0, 4);
            replylong = NdsUtils.INT4toLong(bytes_four);
            if(replylong != 0) {
                // Any nonzero code has 2^32 subtracted before the lookup; for example, 4294967294
                // becomes -2.
                replylong -= 1 + 4294967295L;          // Convert to 2s complement form
                buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(replylong, rb_nwpkt));
            }
            else  {
                buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_SERVICE_COMPLETION_CODE") + replylong);
            }

            disp_buffer.decoded_buffer.addElement(buffer);
            // Maps the 4 code bytes to the line's characters; for example, bytes 8..11 map to
            // chars 50..89 for a 40-character line starting at 50.
            disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

            // The CRC is read only for new-protocol verbs and needs 4 bytes past the padding;
            // otherwise the rest is shown sliced and 0 is returned.
            if (reqInfo.newNDSProtocolVerb == true) {

                if (inStream.available() - padding < 4 ) {
                  NdsUtils.processSlicedPkt(inStream, disp_buffer, rbytes_nwpkt, padding, byte_offset, char_offset);
                  return 0;
                }

                // Get CRC
                inStream.read(bytes_four,0,4);
                replylong = NdsUtils.INT4toLong(bytes_four);

                buffer = new StringBuffer();
                buffer.append(Utility.appendTab(8) + rb_nwpkt.getString("NW_CRC") + replylong);
                disp_buffer.decoded_buffer.addElement(buffer);

                disp_buffer.setMap(byte_offset[0], (byte_offset[0] += 4) - 1, char_offset[0], (char_offset[0] += buffer.length()) - 1);

            }
        } else {
            // For a missing packet the code and any CRC bytes are skipped without display and
            // without advancing byte_offset.
            inStream.skip(4);
            if(reqInfo.newNDSProtocolVerb == true)
                inStream.skip(4);
        }
        // The marker line maps to no bytes, so only char_offset moves.
        buffer = new StringBuffer();
        buffer.append(new String(Utility.appendTab(13)+"( ") + rb_nwpkt.getString("NW_CHANGE_REPLICA_TYPE")+rb_nwpkt.getString("NW_REPLY")+")");
        disp_buffer.decoded_buffer.addElement(buffer);
        char_offset[0] += buffer.length();
        return (returnval);
    }
}
