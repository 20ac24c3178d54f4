/*
 * Decodes an NCP request that carries a search connection number, an object type and an object
 * name, and its reply, which is a count byte followed by a list of 4-byte connection numbers. The
 * constructor builds the field tables for each instance. decodeRequest and decodeReply first let
 * the Service superclass decode the common part. Frame type 3 then walks a table through
 * DecodeEngine.processHeader for a full decode, while frame type 4 consumes the fixed bytes for a
 * summary. Because the reply list length varies, decodeReply peeks at the count byte, appends an
 * entry of matching width to the last reply slot and rewinds the stream before decoding. When too
 * few bytes remain for a summary, processSlicedPacket is called and 0 is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_27 extends Service {

    /**
     * One slot per request field added in the constructor: function code, subfunction length,
     * subfunction code, search connection number and object type.
     */
    private static final int REQ_TABLE_SIZE = 5;

    /**
     * Byte count of the fixed request fields, 1 + 2 + 1 + 4 + 2 = 10, which the summary table
     * covers with a single unnamed entry.
     */
    private static final int REQUEST_HDR_SIZE = 10;
    /**
     * Slots 0 to 2 are filled in the constructor; slot 3 is left empty there and receives the
     * list-value entry in decodeReply, because its width depends on the packet.
     */
    private static final int REPLY_TABLE_SIZE = 4;

    /**
     * Bytes between the current stream position and the count byte; with 0 the count is the first
     * remaining reply byte.
     */
    private static final int REPLY_LEN_BYTES_SKIP = 0;

    /**
     * Full-decode request table, one DecodeEngineInfo per field in wire order.
     */
    private DecodeEngineInfo request_[] = null;
    /**
     * Summary-decode request table, holding one entry that spans all fixed request bytes.
     */
    private DecodeEngineInfo requestSumm_[] = null;

    /**
     * Full-decode reply table, completed per packet in decodeReply.
     */
    private DecodeEngineInfo reply_[] = null;

    public Service_23_27()
    {
        int ii = 0;

        // These format objects are created once per constructor call and shared by every entry of
        // the same format below.
        DecFormat decFmt = new DecFormat();
        LongLoHiFormat ll = new LongLoHiFormat();

        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int j=0; j<REQ_TABLE_SIZE ;j++)
            	request_[j] = new DecodeEngineInfo();

            // The first three entries (1, 2 and 1 bytes) form the 4-byte function and subfunction
            // prefix that also opens the request tables of the other services in this package.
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

            // The connection number spans 4 bytes and is rendered with LongLoHiFormat.
            request_[ii++].addElement("NW_SEARCH_CONNECTION_NUMBER",
                                      4,
                                      ll,
                                      null,
                                      false,
                                      0,
                                      true,
                                      0,
                                      0);

            // Object type is the last fixed field; its 2-byte value is mapped through
            // NWMaps.ObjectTypeCodes, and the object name after it is decoded outside the table.
            request_[ii++].addElement("NW_OBJECT_TYPE",
                                      2,
                                      decFmt,
                                      NWMaps.ObjectTypeCodes,
                                      false,
                                      0,
                                      false,
                                      0,
                                      0);

        }

        ii = 0;

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];

            for (int j=0; j<1 ;j++)
            	requestSumm_[j] = new DecodeEngineInfo();

            // One unnamed 10-byte entry with no format, so a summary decode passes from function
            // code through object type in a single step and leaves the stream at the object name.
            requestSumm_[ii++].addElement(null,
                                      REQUEST_HDR_SIZE,
                                      null,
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

            reply_[ii++].addElement(null,
                                    -3,
                                    null,
                                    null,
                                    false,
                                    1,
                                    false,
                                    0,
                                    1);

            reply_[ii++].addElement("NW_CONNECTION_NUMBER_LIST",
                                    0,
                                    null,
                                    null,
                                    false,
                                    0,
                                    true,
                                    1,
                                    0);

            // This 1-byte entry decodes the same count byte that decodeReply reads ahead, so the
            // value entry appended to slot 3 comes right after it.
            reply_[ii++].addElement("DM_FM_LEN",
                                    1,
                                    decFmt,
                                    null,
                                    false,
                                    0,
                                    true,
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
        // The display name is looked up from frame_strings on each call and stored in the
        // inherited service_name before the superclass decode runs.
        service_name = new String(frame_strings.getString("NW_GET_OBJECT_CONN_LIST"));

        rc = super.decodeReply(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine;
        int offset = 0;
        // Bytes still undecoded after the superclass step; both cases use it to decide whether the
        // count byte and list are present.
        int length = packet_len - output.decoded_length;

        switch(frame_type)
        {
            case 3: // full decode

                // The mark lets the reset below return to the count byte, so the peek does not
                // consume input that processHeader must decode; ByteArrayInputStream ignores the
                // mark's read limit, so 0 is accepted.
                packet.mark(0);

                // With no bytes left the count stays 0, and the appended value entry then has a
                // width of 0.
                if (length >= 1)
                {
                    packet.skip(REPLY_LEN_BYTES_SKIP);
                    offset = packet.read();
                }

                // the count byte gives the number of 4-byte connection numbers that follow
                reply_[3].addElement("DM_FM_VALUE",
                                         offset*4,
                                         new LongLoHiFormat(),
                                         null,
                                         false,
                                         0,
                                         false,
                                         0,
                                         0);

                // Rewinds to the mark so processHeader starts at the count byte again.
                packet.reset();

                decodeEngine = new DecodeEngine();

                // The full-decode result replaces the superclass return value.
                rc = decodeEngine.processHeader(reply_,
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

            case 4: // summary decode
                // A remainder of 0 means even the count byte is missing.
                if (length < 1)
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);
                    return 0;
                }

                offset = packet.read();
                // decoded_length must follow each byte taken from the stream so that later length
                // checks and decoders see the true position.
                output.decoded_length += 1;

                // At least 1 + count * 4 bytes must remain. With a count of 2, fewer than 9 bytes
                // sends the packet to processSlicedPacket.
                if ((length < (1+offset*4)))
                {
                    processSlicedPacket(frame_type, output, support, vector, packet_len, server_names);
                    return 0;
                }
                else
                {
                    // Skips the whole list for the summary; a count of 3 moves 12 bytes, so
                    // decoded_length rises by 13 counting the count byte.
                    packet.skip(offset*4);
                    output.decoded_length += offset*4;

                    // Marks the stream just past the connection list.
                    packet.mark(0);
                }

                break;

            default:
                break;
        }

        // For a summary decode and for other frame types this is still the superclass result.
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
        // The same service name as the reply, so request and reply carry one label.
        service_name = new String(frame_strings.getString("NW_GET_OBJECT_CONN_LIST"));

        super.decodeRequest(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector);

        DecodeEngine decodeEngine = new DecodeEngine();
        boolean decodeSuccess = false;

        DecodeEngineInfo req[] = null;

        // Frame type 3 decodes each request field by name; frame type 4 uses the single 10-byte
        // summary entry.
        switch(frame_type)
        {
            case 3: // full decode
                req = request_;
                break;

            case 4: // summary decode
                req = requestSumm_;
                break;

            default:
                break;
        }

        // A nonzero processHeader return counts as success; only then is the object name after the
        // fixed fields decoded.
        decodeSuccess = (decodeEngine.processHeader(req,
                                               packet,
                                               support,
                                               output,
                                               vector,
                                               frame_strings,
                                               server_names,
                                               context_by_server_name,
                                               frame_type,
                                               1) != 0);

        if(decodeSuccess)
        {
            // The object name follows the object type, and the result of DispPascalString.decode
            // becomes this method's return value.
            DispPascalString dps = new DispPascalString("NW_OBJECT_NAME");
            return dps.decode(frame_type, nw_reqst, packet, packet_len, output, frame_strings, server_names, server_name_by_context, context_by_server_name, support, vector, 1);
        }
        else
            return 0;
    }

}
