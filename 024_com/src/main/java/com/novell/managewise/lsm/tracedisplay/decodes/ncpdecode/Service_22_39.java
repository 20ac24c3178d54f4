/*
 * Decodes one request as an 11-byte fixed header followed by a length-prefixed path string, and
 * sets the service name used for both requests and replies. The constructor fills two field
 * tables: request_ describes each header field in order for detailed decoding, and requestSumm_
 * covers the same bytes as one block for summary decoding. decodeRequest picks a table by packet
 * type and passes it to DecodeEngine.processHeader. Only when that decodes something does it go on
 * to DispPascalString for the path. Replies get only the service name and the inherited
 * decodeReply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_39 extends Service implements ServiceDefines {
    /**
     * Equals the sum of the widths in request_ (1 + 2 + 1 + 1 + 4 + 2 = 11), so the summary block
     * spans exactly the bytes the detailed table does; change both together.
     */
    private static final int REQUEST_HDR_SIZE = 11;
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * Detailed layout in wire order, one DecodeEngineInfo per field; REQ_TABLE_SIZE must equal the
     * number of addElement calls, because fi advances one slot per field and an extra call would
     * throw ArrayIndexOutOfBoundsException.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_22_39() {
        int fi = 0;
        DecFormat decfmt = new DecFormat();
        FlagWordLoHiFormat flagwordfmt = new FlagWordLoHiFormat();
        HByteFormat hbytefmt = new HByteFormat();
        HexLongFormat hexlongfmt = new HexLongFormat();
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            fi = 0;
            // Each call gives a resource key, a width in bytes, a formatter and an optional value
            // map; in this table the seventh argument is true on every entry except the last.
            request_[fi++].addElement("NW_FUNCTION_CODE", 1, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_SUBFUNCTION_LEN", 2, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_SUBFUNCTION_CODE", 1, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_DIRECTORY_HANDLE", 1, hbytefmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_TRUSTEE_ID", 4, hexlongfmt, null,
                    false, 0, true, 0, 0);
            // The 2-byte rights word is shown as flags through the NWMaps.v3AccessRights map.
            request_[fi++].addElement("NW_TRUSTEE_RIGHTS", 2, flagwordfmt,
                    NWMaps.v3AccessRights, false, 0, false, 0, 0);
        } // end if

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            // A single unnamed element with no formatter or map, spanning the whole 11-byte
            // header.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        } // end if
    }

    public int decodeReply(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        service_name = new String(m.getString("NW_ADD_EXT_TRUSTEE_TO_DIR_OR_FI"));
        return super.decodeReply(packet_type, pinfo, in_bytes, packet_len,
                display, m, mncp, colnames, colattrib, offs, lens);

    }

    public int decodeRequest(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        service_name = new String(m.getString("NW_ADD_EXT_TRUSTEE_TO_DIR_OR_FI"));
        // The inherited request decoding runs first and its return value is discarded.
        super.decodeRequest(packet_type, pinfo, in_bytes, packet_len,
                display, m, mncp, colnames, colattrib, offs, lens);

        int path_format = 1;
        int total_bytes = 0;
        int decoded_len = 0;
        DecodeEngineInfo[] decInfo = null;
        DecodeEngine de = new DecodeEngine();

        // Packet type 3 selects the per-field table and 4 the one-block summary table.
        switch (packet_type) {
            case 3:
                decInfo = request_;
                break;
            case 4:
                decInfo = requestSumm_;
                break;
        }

        decoded_len = de.processHeader(decInfo, in_bytes, offs, display, lens,
                m, mncp, colattrib, packet_type, path_format);
        // A zero result from processHeader ends decoding before the path, so nothing more is read
        // from in_bytes.
        if (decoded_len == 0)
            return 0;

        DispPascalString dis_attrib = new DispPascalString("NW_PATH");

        // The path is read from where processHeader left the stream, and the method returns only
        // this path byte count, not the 11 header bytes.
        total_bytes += dis_attrib.decode(packet_type, pinfo, in_bytes,
                                         packet_len, display, m, mncp,
                                         colnames, colattrib, offs, lens, path_format);

        return total_bytes;

    }
}
