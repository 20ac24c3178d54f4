/*
 * Decodes an NCP request carrying a user name preceded by its length byte, and a reply holding a
 * 4-byte object ID. The constructor builds a seven-slot request table but fills only six slots.
 * decodeRequest peeks at the name length byte, appends a name entry of that width to the last
 * slot, rewinds the stream and runs the table through DecodeEngine. Summary decodes skip the fixed
 * bytes by hand, checking at each step that enough bytes remain and otherwise calling
 * processSlicedPacket and returning 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_3 extends Service {

    /**
     * Slots 0 to 5 are filled in the constructor; slot 6 gets the name entry in decodeRequest once
     * the length is known.
     */
    private static final int REQ_TABLE_SIZE = 7;

    /**
     * Width of the function code, subfunction length and subfunction code (1 + 2 + 1) that sit
     * before the name length byte.
     */
    private static final int LEN_BYTES_SKIP = 4;

    /**
     * The reply holds one field, so one slot.
     */
    private static final int REPLY_TABLE_SIZE = 1;

    /**
     * Size of the 4-byte object ID; the summary request path also adds it to decoded_length for
     * the prefix, which works because it equals LEN_BYTES_SKIP.
     */
    private static final int REPLY_HDR_SIZE = 4;

    /**
     * Request table, completed per packet in decodeRequest.
     */
    private DecodeEngineInfo request_[] = null;

    private DecodeEngineInfo reply_[] = null;

    public Service_23_3()
    {
        int ii = 0;

        DecFormat decFmt = new DecFormat();
        HexLongFormat hexLong = new HexLongFormat();

        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int j=0; j<REQ_TABLE_SIZE ;j++)
            	request_[j] = new DecodeEngineInfo();

            request_[ii++].addElement("NW_FUNCTION_CODE",
                                      1,
                                      decFmt,
                                      null,
                                      false,
                                      0,
                                      true,
                                      0,
                                      0);

            request_[ii++].addElement("NW_SUBFUNCTION_LEN",
                                      2,
                                      decFmt,
                                      null,
                                      false,
                                      0,
                                      true,
                                      0,
                                      0);

            request_[ii++].addElement("NW_SUBFUNCTION_CODE",
                                      1,
                                      decFmt,
                                      null,
                                      false,
                                      0,
                                      true,
                                      0,
                                      0);

            request_[ii++].addElement(null,
                                      -6,
                                      null,
                                      null,
                                      false,
                                      1,
                                      false,
                                      0,
                                      1);

            // Named header for the user name; its value comes from the entry appended at decode
            // time.
            request_[ii++].addElement("NW_USER_NAME",
                                      0,
                                      null,
                                      null,
                                      false,
                                      0,
                                      true,
                                      1,
                                      0);

            // This 1-byte entry decodes the name length byte that decodeRequest peeks at.
            request_[ii++].addElement("DM_FM_LEN",
                                      1,
                                      decFmt,
                                      null,
                                      false,
                                      0,
                                      true,
                                      0,
                                      0);

        }

        ii = 0;

        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int j=0; j<REPLY_TABLE_SIZE ;j++)
            	reply_[j] = new DecodeEngineInfo();

            // ii is not advanced because this is the only reply entry; the ID is rendered with
            // HexLongFormat.
            reply_[ii].addElement("NW_OBJECT_ID",
                                  4,
                                  hexLong,
                                  null,
                                  false,
                                  0,
                                  false,
                                  0,
                                  0);
        }

    }

    public int decodeReply(int frame_type,
                           ReqInfo nw_reqst,
                           ByteArrayInputStream packet,
                           int packet_len,
                           OutputBuffer output,
                           ResourceBundle frame_strings,
                           ResourceBundle server_names,
                           Vector server_name_by_context,
                           Vector context_by_server_name,
                           int support[],
                           int vector[])
                           throws Exception
    {
        int rc = 0;
        service_name = new String(frame_strings.getString("NW_GET_USER_NUMBER_OLD"));

        rc = super.decodeReply(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine;
        // Bytes left after the superclass step, used only by the summary check.
        int length = packet_len - output.decoded_length;

        switch(frame_type)
        {
            case 3: // full decode

                decodeEngine = new DecodeEngine();

                // The literal 3 equals frame_type here; the processHeader result replaces the
                // superclass return value.
                rc = decodeEngine.processHeader(reply_,
                                               packet,
                                               support,
                                               output,
                                               vector,
                                               frame_strings,
                                               server_names,
                                               context_by_server_name,
                                               3,
                                               1);
                break;

            case 4: // summary decode
                // Fewer than 4 bytes means the object ID is cut short, so the packet is treated as
                // sliced.
                if (length < REPLY_HDR_SIZE)
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);

                    return 0;
                }
                else
                {
                    // Skips the object ID and records its 4 bytes in decoded_length together.
                    packet.skip(REPLY_HDR_SIZE);
                    output.decoded_length += REPLY_HDR_SIZE;

                    packet.mark(0);
                }
                break;

            default:
                break;
        }

        // For a summary or other frame type this is still the superclass result.
        return rc;
    }

    public int decodeRequest(int frame_type,
                             ReqInfo nw_reqst,
                             ByteArrayInputStream packet,
                             int packet_len,
                             OutputBuffer output,
                             ResourceBundle frame_strings,
                             ResourceBundle server_names,
                             Vector server_name_by_context,
                             Vector context_by_server_name,
                             int support[],
                             int vector[])
                             throws Exception
    {
        int rc = 0;
        service_name = new String(frame_strings.getString("NW_GET_USER_NUMBER_OLD"));

        rc = super.decodeRequest(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine;
        int length = packet_len - output.decoded_length;

        switch(frame_type)
        {
            case 3: // full decode
            {
                int offset = 0;

                // The mark lets the reset below return to the function code after the peek.
                packet.mark(0);

                // peek at the name length byte that follows the fixed header
                if (length >= 5)
                {
                    // Five bytes must remain, the 4-byte prefix plus the length byte itself;
                    // skipping the prefix leaves the stream on the length byte.
                    packet.skip(LEN_BYTES_SKIP);
                    offset = packet.read();
                }

                // The name entry's width is the peeked length; a length byte of 6 gives a 6-byte
                // AsciizFormat entry, and if fewer than 5 bytes remained the width stays 0.
                request_[REQ_TABLE_SIZE-1].addElement("DM_FM_VALUE",
                                          offset,
                                          new AsciizFormat(),
                                          null,
                                          false,
                                          0,
                                          false,
                                          0,
                                          0);

                // Rewinds so processHeader decodes from the function code, including the length
                // byte peeked above.
                packet.reset();

                decodeEngine = new DecodeEngine();

                // The processHeader result replaces the superclass return value.
                rc = decodeEngine.processHeader(request_,
                                               packet,
                                               support,
                                               output,
                                               vector,
                                               frame_strings,
                                               server_names,
                                               context_by_server_name,
                                               3,
                                               1);
                break;
            }

            case 4: // summary decode
                // Needs the 4-byte prefix plus the length byte, so at least 5 bytes.
                if (length < (REPLY_HDR_SIZE+1))
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);

                    return 0;
                }
                else
                {
                    // Skips the prefix; decoded_length grows by REPLY_HDR_SIZE, which has the same
                    // value 4.
                    packet.skip(LEN_BYTES_SKIP);
                    output.decoded_length += REPLY_HDR_SIZE;

                    // The length byte decides how many name bytes to skip next, and it is counted
                    // in decoded_length right after.
                    int offset = packet.read();

                    output.decoded_length += 1;

                    // Recomputed so the check below counts only bytes after the length byte; with
                    // packet_len 20 and decoded_length 9, a name length of 12 exceeds the 11 bytes
                    // left and the packet is treated as sliced.
                    length = packet_len - output.decoded_length;

                    if(length < offset)
                    {
                        processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);

                        return 0;
                    }
                    else
                    {
                        // Skips the name bytes and records them in decoded_length.
                        packet.skip(offset);

                        output.decoded_length += offset;

                        // Marks the position just past the user name.
                        packet.mark(0);
                    }
                }
                break;

            default:
                break;
        }

        // For a summary or other frame type this is still the superclass result.
        return rc;
    }

}
