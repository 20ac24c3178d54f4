/*
 * Decodes one request as a 7-byte header followed by a length-prefixed directory path, and sets
 * the service name used for requests and replies. The header holds a directory handle and two
 * one-byte rights masks. The constructor builds a per-field table and a single-block summary table
 * over those 7 bytes. decodeRequest picks a table by packet type, runs DecodeEngine.processHeader,
 * and only if that decodes something reads the path through DispPascalString. Replies only set the
 * name and defer to the inherited decodeReply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_4 extends Service implements ServiceDefines {
    /**
     * Equals 1 + 2 + 1 + 1 + 1 + 1 = 7, the total width of request_, so requestSumm_ covers the
     * same bytes in one block.
     */
    private static final int REQUEST_HDR_SIZE = 7;
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * REQ_TABLE_SIZE must equal the number of addElement calls below, since fi takes one slot per
     * field.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;

    public Service_22_4() {
        int fi = 0;
        DecFormat decfmt = new DecFormat();
        FlagFormat flagfmt = new FlagFormat();
        HByteFormat hbytefmt = new HByteFormat();
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
            fi = 0;
            request_[fi++].addElement("NW_FUNCTION_CODE", 1, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_SUBFUNCTION_LEN", 2, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_SUBFUNCTION_CODE", 1, decfmt, null,
                    false, 0, true, 0, 0);
            request_[fi++].addElement("NW_DIRECTORY_HANDLE", 1, hbytefmt, null,
                    false, 0, true, 0, 0);
            // Grant and revoke masks are one byte each and share the DirectoryAccessRightsFlags
            // map, so a given bit is labelled the same way in both.
            request_[fi++].addElement("NW_RIGHTS_GRANTS_MASK", 1, flagfmt,
                    NWMaps.DirectoryAccessRightsFlags, false, 0, true, 0, 0);
            // Last entry of the table, and the only one passing false as the seventh argument.
            request_[fi++].addElement("NW_RIGHTS_REVOKE_MASK", 1, flagfmt,
                    NWMaps.DirectoryAccessRightsFlags, false, 0, false, 0, 0);
        } // end if

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            // A single unnamed element with no formatter or map, spanning all 7 header bytes.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        } // end if
    }

    public int decodeReply(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        service_name = new String(m.getString("NW_MODIFY_MAX_RIGHTS_MASK"));
        return super.decodeReply(packet_type, pinfo, in_bytes, packet_len,
                display, m, mncp, colnames, colattrib, offs, lens);

    }

    public int decodeRequest(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        service_name = new String(m.getString("NW_MODIFY_MAX_RIGHTS_MASK"));
        // The inherited request decoding runs first and its return value is discarded.
        super.decodeRequest(packet_type, pinfo, in_bytes, packet_len,
                display, m, mncp, colnames, colattrib, offs, lens);

        int path_format = 1;
        int total_bytes = 0;
        int decoded_len = 0;
        DecodeEngineInfo[] decInfo = null;
        DecodeEngine de = new DecodeEngine();

        // Packet type 3 selects the per-field table and 4 the summary block.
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
        // If processHeader decodes nothing, the path is not read and 0 is returned.
        if (decoded_len == 0)
            return 0;

        // Built with false as a second argument, unlike the single-argument form used for other
        // path strings.
        DispPascalString dis_attrib = new DispPascalString(
                "NW_DIRECTORY_PATH", false);

        // The path starts where the header decode stopped; the method returns only this byte
        // count, without the 7 header bytes.
        total_bytes += dis_attrib.decode(packet_type, pinfo, in_bytes,
                                         packet_len, display, m, mncp,
                                         colnames, colattrib, offs, lens, path_format);

        return total_bytes;

    }
}
