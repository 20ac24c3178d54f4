/*
 * Decodes a Packet Burst header and the request or reply after it, either as a one-line summary
 * (mode 4) or as detailed per-field lines mapped back to packet bytes (mode 3). The constructor
 * builds field tables, and in mode 3 DecodeEngine.processHeader walks those tables. Mode 4 reads
 * the fixed header offsets directly and classifies the packet as a write reply, read request,
 * write request, read reply or other. It records that kind in modeInfo element 0, and for a write
 * reply it also stores the result code in element 1. Mode 3 reads those entries back to pick a
 * table, so unless mode 4 has already filled modeInfo for the same packet, mode 3 stops after the
 * fixed header and the two-byte count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.PBSendDelayFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.PBStreamTypeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Packet Burst service decoder.
 */

public class PacketBurst implements PacketBurstDefines,
                                    ModeInfoIndexes, DecodeEngineDefines {

    /**
     * Field table for the 34-byte fixed header: 2+1+1+4+4+4+4+2+2+4+4+2 bytes, laid out in that
     * order from offset 0.
     */
    private DecodeEngineInfo[] burst_ = null; //define burst packet
    /**
     * Table for a system packet body: a two-byte entry count, then repeated entries of a 4-byte
     * offset plus a 2-byte missing-bytes count, 6 bytes each to match FRAGMENT_ENTRY_SIZE.
     */
    private DecodeEngineInfo[] fragmentEntry_ = null; //define fragment list
    /**
     * Table for a read reply body: a 4-byte result code named through BurstResultCodes, then the
     * 4-byte count of bytes read.
     */
    private DecodeEngineInfo[] readReply_;
    /**
     * Table for a write request body; it has the same 24-byte layout as readRequest_, except that
     * the file handle is shown in decimal.
     */
    private DecodeEngineInfo[] writeRequest_;
    /**
     * Table for a 24-byte read request body: function id, file handle, an unlabelled 8-byte span,
     * starting offset and byte count (4+4+8+4+4).
     */
    private DecodeEngineInfo[] readRequest_;

    public PacketBurst() {
        // One instance of each formatter is shared by every table entry below that names it.
        DecFormat dec_format = new DecFormat();
        DecLoHiFormat dec_lo_hi = new DecLoHiFormat();
        HexFormat hex_format = new HexFormat();
        FlagFormat flag_format = new FlagFormat();
        TypeFormat packet_type = new TypeFormat("NW_7777_BRACES");

        // Flag bits named when the flags byte is shown; 0x80 is the same bit that SYSTEM_BIT tests
        // in decode.
        long[] pb_valMap = {0x04, 0x08, 0x10, 0x40, 0x80};
        String[] pb_keyMap = new String[]{"NW_ABORT", "NW_BUSY", "NW_END_OF_BURST",
                                              "NW_SEND_ACK", "NW_SYSTEM_PACKET"};
        Mappings    pb_flags_mapping = new Mappings(pb_valMap, pb_keyMap);

        // Function id values 1 and 2, the same numbers as READ_REQUEST and WRITE_REQUEST in
        // PacketBurstDefines.
        long[] sub_valMap = {0x01, 0x02};
        String[] sub_keyMap = new String[]{"NW_READ_REQUEST", "NW_WRITE_REQUEST"};
        Mappings    sub_func_code_mapping = new Mappings(sub_valMap, sub_keyMap);

        if (burst_ == null) {
            // Each slot must hold its own DecodeEngineInfo before addElement is called on it; slot
            // order follows the byte order of the header.
            burst_ = new DecodeEngineInfo[12];
            int i = 0;
            for (; i < 12; i++) {
                burst_[i] = new DecodeEngineInfo();
            }
            burst_[0].addElement("NW_REQUEST_TYPE_COLON", 2, packet_type,
                                 null, false, 0, true, 0, 0);
            burst_[1].addElement("NW_FLAGS_COLON_BLANK", 1, flag_format,
                                 pb_flags_mapping, false, 0, true, 0, 0);
            burst_[2].addElement("NW_STREAM_TYPE", 1, new PBStreamTypeFormat(),
                                 null, false, 0, true, 0, 0);
            burst_[3].addElement("NW_SOURCE_CONN_ID", 4, hex_format,
                                 null, false, 0, true, 0, 0);
            burst_[4].addElement("NW_DEST_CONN_ID", 4, hex_format,
                                 null, false, 0, true, 0, 0);
            burst_[5].addElement("NW_PKT_SEQ_NUM", 4, dec_format,
                                 null, false, 0, true, 0, 0);
            burst_[6].addElement("NW_SEND_DELAY_TIME", 4, new PBSendDelayFormat(),
                                 null, false, 0, true, 0, 0);
            burst_[7].addElement("NW_BURST_SEQ_NUM", 2, dec_format,
                                 null, false, 0, true, 0, 0);
            burst_[8].addElement("NW_ACK_SEQ_NUM", 2, dec_format,
                                 null, false, 0, true, 0, 0);
            burst_[9].addElement("NW_TOTAL_BURST_LENGTH", 4, dec_format,
                                 null, false, 0, true, 0, 0);
            burst_[10].addElement("NW_BURST_OFFSET", 4, dec_format,
                                  null, false, 0, true, 0, 0);
            // Burst length ends at offset 33; decode reads the following 2-byte count separately,
            // which brings the total to the 36-byte PACKET_BURST_HDR_SIZE.
            burst_[11].addElement("NW_BURST_LENGTH", 2, dec_format,
                                  null, false, 0, false, 0, 0);
        }
        if (fragmentEntry_ == null) {
            fragmentEntry_ = new DecodeEngineInfo[5];
            int i = 0;
            for (; i < 5; i++) {
                fragmentEntry_[i] = new DecodeEngineInfo();

            }
            fragmentEntry_[0].addElement(null, -4,
                                         null, null, true, 1, false, 0, 1);
            // -4 for variable length array
            fragmentEntry_[1].addElement("NW_FRAGMENT_LIST_ENTRIES", 2,
                                         dec_format, null, false, 0, true, 1, 0);
            // Zero-size entry with an Ascend formatter, placed between the count and each
            // offset/missing-bytes pair.
            fragmentEntry_[2].addElement("NW_ENTRY", 0,
                                         new Ascend(), null, false, 0, true, 1, 0);
            fragmentEntry_[3].addElement("NW_OFFSET_COLON", 4,
                                         dec_format, null, false, 0, true, 0, 0);
            fragmentEntry_[4].addElement("NW_BYTES_MISSING_COLON", 2,
                                         dec_format, null, false, 0, true, 0, 0);
        }
        if (readRequest_ == null) {
            readRequest_ = new DecodeEngineInfo[5];
            int i = 0;
            for (; i < 5; i++) {
                readRequest_[i] = new DecodeEngineInfo();
            }
            // The function id uses the lo-hi decimal format, matching the reversed byte order
            // decode uses when it reads this field in mode 4.
            readRequest_[0].addElement("NW_FUNCTION_ID", 4, dec_lo_hi,
                                       sub_func_code_mapping, false, 0, true, 0, 0);
            readRequest_[1].addElement("NW_FILE_HANDLE", 4, hex_format,
                                       null, false, 0, false, 0, 0);
            // Unlabelled 8 bytes between the file handle and the starting offset; in mode 4,
            // skip(16) passes over the handle, these 8 bytes and the starting offset.
            readRequest_[2].addElement(null, 8,
                                       null, null, false, 0, true, 0, 0);
            readRequest_[3].addElement("NW_STARTING_OFFSET", 4, dec_format,
                                       null, false, 0, true, 0, 0);
            readRequest_[4].addElement("NW_BYTES_TO_READ", 4, dec_format,
                                       null, false, 0, true, 0, 0);
        }
        if (writeRequest_ == null) {
            writeRequest_ = new DecodeEngineInfo[5];
            int i = 0;
            for (; i < 5; i++) {
                writeRequest_[i] = new DecodeEngineInfo();
            }
            writeRequest_[0].addElement("NW_FUNCTION_ID", 4, dec_lo_hi,
                                        sub_func_code_mapping, false, 0, true, 0, 0);
            writeRequest_[1].addElement("NW_FILE_HANDLE", 4, dec_format,
                                        null, false, 0, false, 0, 0);
            writeRequest_[2].addElement(null, 8,
                                        null, null, false, 0, true, 0, 0);
            writeRequest_[3].addElement("NW_STARTING_OFFSET", 4, dec_format,
                                        null, false, 0, true, 0, 0);
            writeRequest_[4].addElement("NW_BYTES_TO_READ", 4, dec_format,
                                        null, false, 0, true, 0, 0);
        }
        // Result-code table used by readReply_; decode uses the same BurstResultCodes arrays for
        // its write-reply and read-reply lookups.
        Mappings pb_resultCodes = new Mappings(BurstResultCodes.value__,
                                               BurstResultCodes.keyString__);
        if (readReply_ == null) {
            readReply_ = new DecodeEngineInfo[2];
            int i = 0;
            for (; i < 2; i++) {
                readReply_[i] = new DecodeEngineInfo();
            }
            readReply_[0].addElement("NW_READ_REPLY_CODE", 4, dec_lo_hi,
                                     pb_resultCodes, false, 0, true, 0, 0);
            readReply_[1].addElement("NW_BYTES_READ", 4, dec_format,
                                     null, false, 0, false, 0, 0);
        }
    }

    /** Decode method to be called to get the service decoded.
     */
    public int decode(int mode, ByteArrayInputStream decode_stream, int length,
                      OutputBuffer out_buffer, ResourceBundle lsm_msgs,
                      ResourceBundle lsm_server_msgs, Vector modeInfo,
                      Vector extraInfo, int[] current_pos, int[] mapping_pos)
                      throws Exception {

        // Value returned to the caller; it stays 1 unless processHeader or an early return changes
        // it, and any mode other than 3 or 4 returns it unchanged.
        int flag = 1;
        switch (mode) {
        case 3: {
            // detailed decode
            DecodeEngine de = new DecodeEngine();
            // Peeks at the flags byte at offset 2. reset() then returns to the stream's mark, so
            // the header is decoded from where decode started only if the mark sits there.
            decode_stream.skip(2);
            byte system_bit = (byte) decode_stream.read();
            decode_stream.reset();
            flag = de.processHeader(burst_, decode_stream, current_pos, out_buffer, mapping_pos,
                                    lsm_msgs, lsm_server_msgs, extraInfo, 3, 1);
            // A zero from processHeader ends the detailed output here.
            if (flag == 0) {
                return flag;
            }
            // SYSTEM_BIT is -128, so this test sees bit 7 of the sign-extended flags byte; a
            // system packet decodes its fragment list and nothing else.
            if ((system_bit & SYSTEM_BIT) != 0) {
                flag = de.processHeader(fragmentEntry_, decode_stream, current_pos, out_buffer,
                                        mapping_pos, lsm_msgs, lsm_server_msgs, extraInfo, 3, 1);
                break;
            }
            // For a non-system packet, the two bytes at offsets 34-35 are shown as one line built
            // by hand. mark(0) then records the position after them; ByteArrayInputStream ignores
            // the read limit.
            byte[] byteArray = new byte[2]; //fragment list entries count
            decode_stream.read(byteArray, 0, 2);
            decode_stream.mark(0);
            // Bytes left after the 36-byte header; for example, a 40-byte packet leaves 4, exactly
            // one write-reply result code.
            int packet_length_for_send = length - PACKET_BURST_HDR_SIZE;

            StringBuffer buffer = new StringBuffer();
            Utility.appendTab(buffer, 8);
            buffer.append(lsm_msgs.getString("NW_FRAGMENT_LIST_ENTRIES"));
            buffer.append(Utility.getInteger(byteArray[0], byteArray[1]));
            out_buffer.decoded_buffer.addElement(buffer);
            int buffer_length = buffer.length();
            // Maps packet bytes current_pos..current_pos+1 to the characters of the new line; for
            // example, a 30-character line at mapping_pos 100 covers 100..129.
            out_buffer.setMap(current_pos[0], current_pos[0] + 1, mapping_pos[0],
                              mapping_pos[0] + buffer_length - 1);
            current_pos[0] += 2;
            mapping_pos[0] += buffer_length;
            out_buffer.decoded_length += 2;

            // modeInfo element 0 holds the kind stored by mode 4; with an empty vector nothing
            // more is shown.
            if (modeInfo.size() > 0) {
                switch (((Integer) modeInfo.elementAt(0)).intValue()) {
                case WRITE_REPLY: {
                    // Fewer than 4 bytes after the header cannot hold the result code, so a
                    // sliced-packet line is shown and 0 is returned.
                    if (packet_length_for_send < 4) {
                        processSlicedPacket(mode, out_buffer, current_pos[0], mapping_pos[0],
                                            packet_length_for_send, lsm_server_msgs);
                        return 0;
                    }
                    // The result code is taken from modeInfo element 1, stored by mode 4, not from
                    // the stream; skip(4) below still moves the stream past it.
                    long result_code = ((Long) modeInfo.elementAt(1)).longValue();
                    StringBuffer reply_buffer = new StringBuffer();
                    Utility.appendTab(reply_buffer, 8);
                    reply_buffer.append(lsm_msgs.getString("NW_WRITE_REPLY_CODE"));
                    reply_buffer.append(result_code);
                    // The result's name is added in parentheses only when the code appears in
                    // BurstResultCodes.
                    String error_code_string = Utility.getKeyString(BurstResultCodes.value__,
                                                                    BurstResultCodes.keyString__, result_code);
                    if (error_code_string != null) {
                        reply_buffer.append("  ");
                        reply_buffer.append(lsm_server_msgs.getString("LINK_LPARENT"));
                        reply_buffer.append(lsm_msgs.getString(error_code_string));
                        reply_buffer.append(lsm_server_msgs.getString("LINK_RPARENT"));
                    }
                    out_buffer.decoded_buffer.addElement(reply_buffer);
                    // Bytes current_pos..current_pos+3 are mapped, then both positions advance
                    // past the result code and its line.
                    out_buffer.setMap(current_pos[0], current_pos[0] + 3, mapping_pos[0],
                                      mapping_pos[0] + reply_buffer.length() - 1);
                    current_pos[0] += 4;
                    mapping_pos[0] += reply_buffer.length();
                    out_buffer.decoded_length += 4;
                    decode_stream.skip(4);
                    decode_stream.mark(0);
                    flag = 1;
                    break;
                }
                // These cases decode the body with the matching table, starting at the current
                // stream position just past the two-byte count.
                case READ_REQUEST:
                    flag = de.processHeader(readRequest_, decode_stream, current_pos, out_buffer,
                                            mapping_pos, lsm_msgs, lsm_server_msgs, extraInfo, 3, 1);
                    break;
                case WRITE_REQUEST:
                    flag = de.processHeader(writeRequest_, decode_stream, current_pos, out_buffer,
                                            mapping_pos, lsm_msgs, lsm_server_msgs, extraInfo, 3, 1);
                    break;
                case READ_REPLY:
                    flag = de.processHeader(readReply_, decode_stream, current_pos, out_buffer,
                                            mapping_pos, lsm_msgs, lsm_server_msgs, extraInfo, 3, 1);
                    break;
                // DEFAULT (4), and any other value, shows nothing beyond the header and the count.
                default:
                    break;
                }
            }
            break;
        }
        case 4: {
            // summary line
            StringBuffer packet_summary = (StringBuffer) out_buffer.decoded_buffer.elementAt(0);

            // Under 36 bytes the fixed header is incomplete, so a short-packet marker is appended
            // and nothing is read.
            if (length < PACKET_BURST_HDR_SIZE) {
                packet_summary.append(lsm_server_msgs.getString("LINK_SHORT_SUMM"));
                return 0;
            }
            int packet_length_for_send = length - PACKET_BURST_HDR_SIZE;

            // The whole 36-byte header is counted before any field is read.
            out_buffer.decoded_length += 36;

            // Reads the flags byte at offset 2; skip(21) then moves from offset 3 to offset 24,
            // where the total burst length starts.
            decode_stream.skip(2);
            byte system_bit = (byte)decode_stream.read();

            decode_stream.skip(21);

            byte[] byteArray = new byte[4];
            decode_stream.read(byteArray, 0, 4);
            // Total length (offsets 24-27), burst offset (28-31) and burst length (32-33) are read
            // in sequence, which leaves the stream at offset 34.
            long total_burst_length = Utility.getInteger(byteArray[0], byteArray[1],
                                                            byteArray[2], byteArray[3]);
            byteArray = new byte[4];
            decode_stream.read(byteArray, 0, 4);
            long burst_offset = Utility.getInteger(byteArray[0], byteArray[1], byteArray[2], byteArray[3]);

            byte[] byteArray2 = new byte[2];
            decode_stream.read(byteArray2, 0, 2);
            long burst_length = Utility.getInteger(byteArray2[0], byteArray2[1]);

            // For a system packet, offsets 34-35 hold the fragment count; the 6-byte entries that
            // follow have their missing-byte counts summed.
            if ((system_bit & SYSTEM_BIT) != 0) {
                byteArray2 = new byte[2]; //to store the fragment entries count
                decode_stream.read(byteArray2, 0, 2);
                int fragment_count = Utility.getInteger(byteArray2[0], byteArray2[1]);

                packet_summary.append(lsm_msgs.getString("NW_BURST_SYS_PKT"));

                int i = 0;
                if (fragment_count != 0) {
                    int fragment_total = 0;
                    for (i = 0; i < fragment_count; i++) {
                        // Stops with a short-packet marker once fewer than 6 bytes remain, still
                        // counting the i entries already read. For example, a count of 3 with 14
                        // bytes after the header reads two entries (14-6-6=2) and adds 12 to
                        // decoded_length.
                        if (packet_length_for_send < FRAGMENT_ENTRY_SIZE) {
                            out_buffer.decoded_length += (i * 6);
                            packet_summary.append(
                                                      lsm_server_msgs.getString("LINK_SHORT_SUMM"));
                            decode_stream.mark(0);
                            return 0;
                        }
                        // Skips the 4-byte offset and adds the 2-byte missing count.
                        decode_stream.skip(4);

                        byteArray2 = new byte[2];
                        decode_stream.read(byteArray2, 0, 2);
                        fragment_total += Utility.getInteger(byteArray2[0], byteArray2[1]);
                        packet_length_for_send -= FRAGMENT_ENTRY_SIZE;
                    }
                    // The missing total is shown only for a non-zero count; a zero count leaves i
                    // at 0, so nothing is added below.
                    packet_summary.append(fragment_total);
                    packet_summary.append(
                                              lsm_msgs.getString("NW_BURST_SYS_PKT_BYTES_MISS"));
                }
                out_buffer.decoded_length += (i * 6);
                decode_stream.mark(0);
                return 1;
            }
            // For a non-system packet, skips the 2 bytes at offsets 34-35 and marks offset 36, the
            // point that later reset() calls return to.
            decode_stream.skip(2);
            decode_stream.mark(0);

            // A total length and burst length of 4 at offset 0 is treated as a write reply whose
            // body is a single 4-byte result code.
            if ((total_burst_length == 4) && (burst_length == 4) &&
                    (burst_offset == 0)) {
                // Kind 0 (WRITE_REPLY) is stored before the length check, so mode 3 still finds it
                // for a short packet.
                insertElementAtInModeInfo(modeInfo, 0, new Integer(0));
                packet_summary.append(lsm_msgs.getString("NW_REQ_BURST_WRITE"));
                if (packet_length_for_send < 4) {
                    packet_summary.append(lsm_server_msgs.getString("LINK_SHORT_SUMM"));
                    decode_stream.mark(0);
                    return 0;
                }
                byteArray2 = new byte[4];
                decode_stream.read(byteArray2, 0, 4); //read the Result Code
                long result_code = Utility.getInteger(byteArray2[0], byteArray2[1],
                                                        byteArray2[2], byteArray2[3]);
                out_buffer.decoded_length += 4;
                packet_length_for_send -= 4;
                String error_code_string = Utility.getKeyString(BurstResultCodes.value__,
                                                                BurstResultCodes.keyString__, result_code);
                if (error_code_string != null) {
                    packet_summary.append(lsm_msgs.getString(error_code_string));
                }
                // Element 1 carries the result code to mode 3's WRITE_REPLY case.
                insertElementAtInModeInfo(modeInfo, 1, new Long(result_code));
                decode_stream.mark(0);
                return 1;
            }
            // With fewer than 4 body bytes the packet is labelled a system packet and no kind is
            // stored in modeInfo.
            if (packet_length_for_send < 4) {
                packet_summary.append(lsm_msgs.getString("NW_BURST_SYS_PKT"));
                return 1;
            }
            byteArray2 = new byte[4];
            decode_stream.read(byteArray2, 0, 4); //read the Function id
            // The function id bytes are combined in the reverse order of the other fields,
            // matching the lo-hi format of the NW_FUNCTION_ID table entries.
            long function_id = Utility.getInteger(byteArray2[3], byteArray2[2],
                                                      byteArray2[1], byteArray2[0]);
            out_buffer.decoded_length += 4;
            int remaining_length = packet_length_for_send - 4;
            // Read request: the total length and burst length both equal the 24-byte request size,
            // and the function id is 1.
            if ((total_burst_length == burst_length) &&
                    (total_burst_length == BURST_REQUEST_SIZE) &&
                    (function_id == READ_REQUEST)) {
                insertElementAtInModeInfo(modeInfo, 0, new Integer(1));
                packet_summary.append(lsm_msgs.getString("NW_REQ_BURST_READ"));
                // The 20 bytes after the function id must be present; if they are not, reset()
                // rewinds to offset 36 and the short-packet marker is appended.
                if (remaining_length < BURST_REQUEST_SIZE - 4) {
                    packet_summary.append(lsm_server_msgs.getString("LINK_SHORT_SUMM"));

                    decode_stream.reset();
                    decode_stream.mark(0);
                    return 0;
                }
                // Skips the handle, the 8-byte span and the starting offset (4+8+4) to reach the
                // byte count at body offset 20.
                decode_stream.skip(16); //skip fields in read request

                byteArray2 = new byte[4];
                decode_stream.read(byteArray2, 0, 4); //read the bytes to read
                long bytes_to_read = Utility.getInteger(byteArray2[0],
                                                                  byteArray2[1],
                                                                  byteArray2[2],
                                                                  byteArray2[3]);
                // Counts the 20 bytes after the function id, making 24 in all for the request.
                out_buffer.decoded_length += BURST_REQUEST_SIZE - 4;
                remaining_length -= BURST_REQUEST_SIZE - 4;

                packet_summary.append(bytes_to_read);
                packet_summary.append(" ");
                packet_summary.append(lsm_msgs.getString("NW_BYTES"));
                decode_stream.mark(0);
                return 1;
            }
            // Write request: the burst is longer than the 24-byte request, starts at offset 0 and
            // has function id 2. The summary shows the field at the same body offset 20 as in a
            // read request.
            if ((burst_length > BURST_REQUEST_SIZE) &&
                    (burst_offset == 0) && (function_id == WRITE_REQUEST)) {
                insertElementAtInModeInfo(modeInfo, 0, new Integer(2));
                packet_summary.append(lsm_msgs.getString("NW_REQ_BURST_WRITE"));
                if (remaining_length < BURST_REQUEST_SIZE - 4) {
                    packet_summary.append(lsm_server_msgs.getString("LINK_SHORT_SUMM"));
                    decode_stream.reset();
                    decode_stream.mark(0);
                    return 0;
                }
                decode_stream.skip(16); //skip fields in write request

                byteArray2 = new byte[4];
                decode_stream.read(byteArray2, 0, 4); //read the bytes to write
                long bytes_to_write = Utility.getInteger(byteArray2[0],
                                                                   byteArray2[1],
                                                                   byteArray2[2],
                                                                   byteArray2[3]);
                out_buffer.decoded_length += BURST_REQUEST_SIZE - 4;
                remaining_length -= BURST_REQUEST_SIZE - 4;

                packet_summary.append(bytes_to_write);
                packet_summary.append(" ");
                packet_summary.append(lsm_msgs.getString("NW_BYTES"));
                decode_stream.mark(0);
                return 1;
            }
            // The reply test needs 4 more bytes; with fewer, the packet is labelled a system
            // packet and no kind is stored.
            if (remaining_length < 4) {
                packet_summary.append(lsm_msgs.getString("NW_BURST_SYS_PKT"));

                decode_stream.mark(0);
                return 1;
            }

            byteArray2 = new byte[4];
            decode_stream.read(byteArray2, 0, 4); //read the next 4 bytes
            long next_4_bytes = Utility.getInteger(byteArray2[0], byteArray2[1],
                                                       byteArray2[2], byteArray2[3]);

            out_buffer.decoded_length += 4;
            remaining_length -= 4;

            // Read reply: total burst length minus the value after the function id leaves at least
            // 8 bytes, the offset is 0, and the first 4 body bytes are in 0-3. Those first 4 bytes
            // are then looked up as the result code; for example, total 520 with a next value of
            // 512 gives 8, which qualifies.
            if ((total_burst_length - next_4_bytes >= READ_REPLY_HDR_SIZE) &&
                    (burst_offset == 0) &&
                    (function_id >= 0) && (function_id <= 3)) {
                insertElementAtInModeInfo(modeInfo, 0, new Integer(3));
                packet_summary.append(lsm_msgs.getString("NW_RPLY_BURST_READ"));
                packet_summary.append(burst_length);
                packet_summary.append(" ");
                packet_summary.append(lsm_msgs.getString("NW_BYTES"));
                String error_code_string = Utility.getKeyString(BurstResultCodes.value__,
                                                                BurstResultCodes.keyString__, function_id);
                if (error_code_string != null) {
                    packet_summary.append("; ");
                    packet_summary.append(lsm_msgs.getString(error_code_string));
                }
                decode_stream.mark(0);
                return 1;
            }
            // Anything else is stored as kind 4 (DEFAULT), and the stream is rewound to offset 36;
            // flag stays 1.
            insertElementAtInModeInfo(modeInfo, 0, new Integer(4));
            packet_summary.append(lsm_msgs.getString("NW_BURST_SYS_PKT"));

            packet_summary.append(burst_length);
            packet_summary.append(" ");
            packet_summary.append(lsm_msgs.getString("NW_BYTES"));

            decode_stream.reset();
            break;
        }
        default:
            break;
        }

        return flag;
    }

    /**
     * Places element at index and shifts existing elements right. If index exceeds the size,
     * insertElementAt throws, the vector grows to index+5 null-filled slots, and the slot is
     * overwritten. For example, an empty vector with index 1 ends at size 6 with element 0 null.
     */
    private void insertElementAtInModeInfo(Vector modeInfo, int index,
                                          Object element) {
        try {
            modeInfo.insertElementAt(element, index);
        } catch (ArrayIndexOutOfBoundsException e) {
            modeInfo.setSize(index + 5);

            modeInfo.setElementAt(element, index);
        }
    }

    /**
     * Reports a packet cut short. In mode 4 it appends the short marker to the summary line,
     * creating that line if decoded_buffer is empty. Other modes add a sliced-packet line mapped
     * from current_pos to total_decoded_length - 1; positions and decoded_length are not advanced
     * here.
     */
    private void processSlicedPacket(int mode, OutputBuffer out_buffer,
                                     int current_pos, int mapping_pos,
                                     int total_decoded_length,
                                     ResourceBundle lsm_server_msgs) {
        StringBuffer buffer;
        StringBuffer packet_summary;
        if (mode == 4) {
            if (out_buffer.decoded_buffer.size() == 0) {
                packet_summary = new StringBuffer(lsm_server_msgs.getString("LINK_SHORT_SUMM"));

                out_buffer.decoded_buffer.addElement(packet_summary);
            } else {
                packet_summary = (StringBuffer)out_buffer.decoded_buffer.elementAt(0);
                packet_summary.append(lsm_server_msgs.getString("LINK_SHORT_SUMM"));
            }

        } else {
            buffer = new StringBuffer();
            buffer.append(lsm_server_msgs.getString("LINK_PSLICED"));
            out_buffer.decoded_buffer.addElement(buffer);
            out_buffer.setMap(current_pos, total_decoded_length - 1, mapping_pos,
                              mapping_pos + buffer.length() - 1);
        }

    }
}
