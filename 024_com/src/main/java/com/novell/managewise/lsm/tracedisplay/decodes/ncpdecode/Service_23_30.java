/*
 * Decodes an NCP request whose last field is the 4-byte NW_NUMBER_OF_MINTUES_TO_DELAY value after
 * the function and subfunction prefix; the reply adds nothing beyond what the Service superclass
 * decodes. A full request decode runs the four-entry table through DecodeEngine. A summary request
 * skips the 8 fixed bytes, or passes a short packet to processSlicedPacket and returns 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_30 extends Service {

    /**
     * Sum of the request field widths, 1 + 2 + 1 + 4 = 8.
     */
    private static final int REQUEST_HDR_SIZE = 8;

    /**
     * One slot per request field added in the constructor.
     */
    private static final int REQ_TABLE_SIZE = 4;

    /**
     * Full-decode request table.
     */
    private DecodeEngineInfo request_[] = null;

    public Service_23_30()
    {
        int ii = 0;

        // Shared by the three prefix entries; the last entry uses its own LongLoHiFormat.
        DecFormat decFmt = new DecFormat();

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

            // Last request field, read as 4 bytes with LongLoHiFormat.
            request_[ii++].addElement("NW_NUMBER_OF_MINTUES_TO_DELAY",
                                      4,
                                      new LongLoHiFormat(),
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
        // Only the service name is set here; the rest of the reply decode is left to the
        // superclass, whose return value is passed on unchanged.
        service_name = new String(frame_strings.getString("NW_SET_WATCHDOG_DELAY_INTERVAL"));

        rc = super.decodeReply(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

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

        // The same service name as the reply, so request and reply carry one label.
        service_name = new String(frame_strings.getString("NW_SET_WATCHDOG_DELAY_INTERVAL"));

         rc = super.decodeRequest(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine;
        // Bytes left after the superclass step, used only by the summary check.
        int length = packet_len - output.decoded_length;

        switch(frame_type)
        {
            case 3: // full decode

                decodeEngine = new DecodeEngine();

                // The literal 3 equals frame_type inside this case; the processHeader result
                // replaces the superclass return value.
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

            case 4: // summary decode
                // With 7 bytes left, for example, the 4-byte value is cut short, so the packet is
                // treated as sliced and 0 is returned.
                if (length < REQUEST_HDR_SIZE)
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);

                    return 0;
                }
                else
                {
                    // Consumes all 8 fixed bytes and adds them to decoded_length together, keeping
                    // the stream position and the bookkeeping in step.
                    packet.skip(REQUEST_HDR_SIZE);
                    output.decoded_length += REQUEST_HDR_SIZE;

                    // Marks the position after the request fields.
                    packet.mark(0);
                }
                break;

            default:
                break;
        }

        // For a summary or other frame type this is still the superclass result.
        return rc;
    }

}
