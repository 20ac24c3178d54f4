/*
 * Decodes an NCP request that names a target connection, and its reply, which holds a user ID,
 * user type, a 48-byte user name, a login time and a trailing byte. The constructor builds four
 * tables: request_ for full request decodes, reply_ and reply1_ for the parts of a full reply
 * before and after the login time, and replySumm_ for summary replies. A full reply is decoded in
 * three steps on one DecodeEngine and one stream: reply_, then NWDispServerTime for the login
 * time, then reply1_. It returns 0 if either of the first two steps returns 0. Summary requests
 * skip the 8 fixed bytes by hand, while summary replies run replySumm_ through processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_28 extends Service {

    /**
     * Slot count shared by reply_ (user ID, user type, user name) and replySumm_ (three unnamed
     * spans).
     */
    private static final int REPLY_TABLE_SIZE = 3;

    /**
     * Equals the sum of the replySumm_ widths, 6 + 48 + 7 = 61 bytes.
     */
    private static final int REPLY_HDR_SIZE = 61;

    /**
     * Fixed request bytes, 1 + 2 + 1 for the function prefix plus 4 for the target connection;
     * summary request decodes skip exactly this many.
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

    /**
     * First part of a full reply: user ID, user type and name.
     */
    private DecodeEngineInfo reply_[] = null;

    /**
     * One-byte tail that the full reply path decodes after the login time.
     */
    private DecodeEngineInfo reply1_[] = null;

    /**
     * Summary reply table whose unnamed entries span the reply, with only the name given a format.
     */
    private DecodeEngineInfo replySumm_[] = null;

    public Service_23_28()
    {
        int ii = 0;

        // These formats are shared across the entries that use them in all three tables below.
        DecFormat decFmt = new DecFormat();
        LongLoHiFormat ll = new LongLoHiFormat();
        AsciizFormat asciiz = new AsciizFormat();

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

            // The target connection is the last request field, read as 4 bytes with
            // LongLoHiFormat; decodeRequest runs no further decoder after it.
            request_[ii++].addElement("NW_TARGET_CONNECTION",
                                      4,
                                      ll,
                                      null,
                                      false,
                                      0,
                                      false,
                                      0,
                                      0);
        }

        ii = 0;

        //process global variable for the reply
        if (reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int j=0; j<REPLY_TABLE_SIZE ;j++)
            	reply_[j] = new DecodeEngineInfo();

            // User ID is rendered in hex with HexLongLoHiFormat, and user type is mapped through
            // NWMaps.ObjectTypeCodes.
            reply_[ii++].addElement("NW_USER_ID",
                                    4,
                                    new HexLongLoHiFormat(),
                                    null,
                                    false,
                                    0,
                                    true,
                                    0,
                                    0);

            reply_[ii++].addElement("NW_USER_TYPE",
                                    2,
                                    decFmt,
                                    NWMaps.ObjectTypeCodes,
                                    false,
                                    0,
                                    true,
                                    0,
                                    0);

            // Fixed 48-byte name field rendered by AsciizFormat; the stream then sits at the login
            // time for NWDispServerTime.
            reply_[ii++].addElement("NW_USER_NAME",
                                    48,
                                    asciiz,
                                    null,
                                    false,
                                    0,
                                    false,
                                    0,
                                    0);

            // reply1_ is created inside the reply_ block, so the two tables are built together.
            reply1_ = new DecodeEngineInfo[1];
            reply1_[0] = new DecodeEngineInfo();

            // Single unnamed 1-byte entry with no format.
            reply1_[0].addElement(null,
                                   1,
                                   null,
                                   null,
                                   false,
                                   0,
                                   false,
                                   0,
                                   0);
        }

        ii = 0;

        //process global variable for the summ reply
        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

            for (int j=0; j<REPLY_TABLE_SIZE ;j++)
            	replySumm_[j] = new DecodeEngineInfo();

            // The first 6 bytes cover the 4-byte user ID and 2-byte user type without naming them.
            replySumm_[ii++].addElement(null,
                                    6,
                                    null,
                                    null,
                                    false,
                                    0,
                                    false,
                                    0,
                                    0);

            // Only this entry has a format, so the user name is the one value rendered on the
            // summary path.
            replySumm_[ii++].addElement(null,
                                    48,
                                    asciiz,
                                    null,
                                    false,
                                    0,
                                    false,
                                    0,
                                    0);

            // Spans the 7 bytes after the name; the full path decodes that region with
            // NWDispServerTime and reply1_.
            replySumm_[ii++].addElement(null,
                                    7,
                                    null,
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
        service_name = new String(frame_strings.getString("NW_GET_STATION_LOGGED_INFO"));

        rc = super.decodeReply(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine = new DecodeEngine();
        // Starts as true but is reassigned before it is read in case 3.
        boolean decodeSuccess = true;

        DecodeEngineInfo rep[] = null;

        switch(frame_type)
        {
            case 3: // full decode
                rep = reply_;

                // The login time decoder below continues from wherever reply_ left the stream, so
                // these steps must run in this order.
                decodeSuccess = (decodeEngine.processHeader(rep,
                                                               packet,
                                                               support,
                                                               output,
                                                               vector,
                                                               frame_strings,
                                                               server_names,
                                                               context_by_server_name,
                                                               frame_type,
                                                               1) != 0);

               if (decodeSuccess)
               {
                    // Login time is decoded by NWDispServerTime rather than a table entry, and a
                    // zero return from it also ends the decode with 0.
                    NWDispServerTime nwDpsTime = new NWDispServerTime("NW_LOGIN_TIME", true);
                    decodeSuccess = (nwDpsTime.decode(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector, 1) != 0);
               }

                if (decodeSuccess)
                {
                    rep = reply1_;

                    // The tail's processHeader result becomes the method's return value.
                    rc = decodeEngine.processHeader(rep,
                                                               packet,
                                                               support,
                                                               output,
                                                               vector,
                                                               frame_strings,
                                                               server_names,
                                                               context_by_server_name,
                                                               frame_type,
                                                               1);
                }
                else
                    return 0;
                break;

            case 4: // summary decode

                rep = replySumm_;

                // The summary path goes straight through replySumm_ with no remaining-length check
                // beforehand, unlike the summary request path.
                rc = decodeEngine.processHeader(rep,
                                                               packet,
                                                               support,
                                                               output,
                                                               vector,
                                                               frame_strings,
                                                               server_names,
                                                               context_by_server_name,
                                                               frame_type,
                                                               1);

                break;

            default:
                break;
        }

        // Other frame types return the superclass result unchanged.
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

        service_name = new String(frame_strings.getString("NW_GET_STATION_LOGGED_INFO"));

        rc = super.decodeRequest(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine;
        // Bytes left after the superclass step, used only by the summary check.
        int length = packet_len - output.decoded_length;

        switch(frame_type)
        {
            case 3: // full decode

                decodeEngine = new DecodeEngine();

                // The literal 3 equals frame_type inside this case.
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
                // Fewer than 8 bytes means the fixed fields are cut short; with 6 left, for
                // example, the packet goes to processSlicedPacket and 0 is returned.
                if (length < REQUEST_HDR_SIZE)
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);

                    return 0;
                }
                else
                {
                    // Skips all 8 request bytes and adds them to decoded_length at once, keeping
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

        // For a full decode this is the processHeader result; for a summary or other frame type it
        // is the superclass result.
        return rc;
    }

}
