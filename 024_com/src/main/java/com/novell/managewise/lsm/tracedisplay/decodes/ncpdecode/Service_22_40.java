/*
 * Decodes a scan request and its reply. The request holds a directory handle, a search-attribute
 * byte and a signed sequence number, followed by a length-prefixed search path. The reply is
 * decoded as either a file entry or a directory entry. The two directions are linked through
 * ReqInfo: decodeRequest peeks at the search-attribute byte and stores 1 if bit 0x10 is set, else
 * 0, as its specific info. decodeReply reads that value back to choose a layout, and falls back to
 * the inherited reply decoding when the value is absent or is not 0 or 1. The constructor builds a
 * detailed table and a one-block summary table for the request and for each reply kind.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_40 extends Service implements ServiceDefines {
    /**
     * Equals 1 + 2 + 1 + 1 + 1 + 4 = 10, the widths in request_.
     */
    private static final int REQUEST_HDR_SIZE = 10;
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * Offset of the search-attribute byte from the start of the request header: function code at
     * 0, subfunction length at 1-2, subfunction code at 3, directory handle at 4, so the attribute
     * byte is at 5.
     */
    private static final int FLAG_SIZE = 5;
    /**
     * Sum of the fileReply_ widths. The first 28 bytes are 12 for sequence, unnamed word and
     * attributes, 4 one-byte fields and the 12-byte name. Then come three 8-byte date/time/id
     * groups, the 4-byte data fork length, 44 unnamed bytes, 2 for rights, 2 for the access date
     * and 40 for fork length: 28 + 24 + 4 + 44 + 4 + 40 = 144.
     */
    private static final int FILE_REPLY_HDR_SIZE = 144;
    /**
     * Must equal the 22 addElement calls on fileReply_.
     */
    private static final int FILE_REPLY_TABLE_SIZE = 22;
    /**
     * Directory entries share the first 28 bytes with file entries, then have two 8-byte
     * date/time/id groups, a 4-byte modified date and time, 56 unnamed bytes, 2-byte rights and a
     * 40-byte fork length: 28 + 16 + 4 + 56 + 2 + 40 = 146.
     */
    private static final int DIR_REPLY_HDR_SIZE = 146;
    /**
     * Must equal the 19 addElement calls on dirReply_.
     */
    private static final int DIR_REPLY_TABLE_SIZE = 19;
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    /**
     * decodeReply uses fileReply_ or fileReplySumm_ when the stored selector is 0, and dirReply_
     * or dirReplySumm_ when it is 1.
     */
    private DecodeEngineInfo[] fileReply_ = null;
    private DecodeEngineInfo[] fileReplySumm_ = null;
    private DecodeEngineInfo[] dirReply_ = null;
    private DecodeEngineInfo[] dirReplySumm_ = null;

    public Service_22_40() {
        int fi = 0;
        DecFormat decfmt = new DecFormat();
        HByteFormat hbytefmt = new HByteFormat();
        SignedLongLoHiFormat slongfmt = new SignedLongLoHiFormat();
        FlagLongLoHiFormat flonglohifmt = new FlagLongLoHiFormat();
        DecByteFormat decbytefmt = new DecByteFormat();
        AsciizFormat a12fmt = new AsciizFormat();
        TimeLoHiFormat timefmt = new TimeLoHiFormat();
        DateLoHiFormat datefmt = new DateLoHiFormat();
        HexLongFormat hexlongfmt = new HexLongFormat();
        DecLoHiFormat declohifmt = new DecLoHiFormat();
        FlagWordLoHiFormat flaglohifmt = new FlagWordLoHiFormat();
        // The null checks always pass in the constructor because every table field starts null, so
        // each instance builds its own six tables.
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
            // decodeRequest reads this byte through FLAG_SIZE, so moving fields ahead of it means
            // changing FLAG_SIZE too.
            request_[fi++].addElement("NW_SEARCH_ATTRIBUTES", 1, hbytefmt,
                    NWMaps.SearchAttrib, false, 0, true, 0, 0);
            request_[fi++].addElement("NW_SEQUENCE", 4, slongfmt, null, false,
                    0, false, 0, 0);
        } // end if

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        } // end if

        fi = 0;
        if (fileReply_ == null) {
            fileReply_ = new DecodeEngineInfo[FILE_REPLY_TABLE_SIZE];
            for (int i = 0; i < FILE_REPLY_TABLE_SIZE; i++)
                fileReply_[i] = new DecodeEngineInfo();
            fi = 0;
            fileReply_[fi++].addElement("NW_SEQUENCE", 4, slongfmt, null,
                    false, 0, false, 0, 0);
            // An unnamed 4-byte element with no formatter between sequence and attributes; it
            // still counts toward the 144 bytes.
            fileReply_[fi++].addElement(null, 4, null, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_ATTRIBUTES", 4, flonglohifmt,
                    NWMaps.FileAttributesFlags386, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_UNIQUE_ID", 1, hbytefmt, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_FLAGS", 1, hbytefmt, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_NAME_SPACE", 1, decfmt,
                    NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_NAME_LENGTH", 1, decbytefmt, null,
                    false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_NAME", 12, a12fmt, null, false, 0,
                    true, 0, 0);
            // Each date entry is directly followed by an unnamed 2-byte time entry, and date
            // entries are the only ones passing false and 1 as the seventh and eighth arguments.
            fileReply_[fi++].addElement("NW_CREATED", 2, datefmt, null, false,
                    0, false, 1, 0);
            fileReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_OWNER_ID", 4, hexlongfmt, null,
                    false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_LAST_ARCHIVED", 2, datefmt, null,
                    false, 0, false, 1, 0);
            fileReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_LAST_ARCHIVER_ID", 4, hexlongfmt,
                    null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_LAST_UPDATED", 2, datefmt, null,
                    false, 0, false, 1, 0);
            fileReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_LAST_UPDATE_ID", 4, hexlongfmt,
                    null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_DATA_FORK_LENGTH", 4, declohifmt,
                    null, false, 0, false, 0, 0);
            // 44 bytes covered by one unnamed element between the data fork length and the
            // inherited rights mask.
            fileReply_[fi++].addElement(null, 44, null, null, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_INHERITED_RIGHTS_MASK", 2,
                    flaglohifmt, NWMaps.v3AccessRights, false, 0, true, 0, 0);
            fileReply_[fi++].addElement("NW_LAST_ACCESS_DATE", 2, datefmt, null,
                    false, 0, true, 0, 0);
            // A single 40-byte element given the signed-long formatter, ending the file entry at
            // byte 144.
            fileReply_[fi++].addElement("NW_FORK_LENGTH", 40, slongfmt, null,
                    false, 0, false, 0, 0);
        } // end if

        if (fileReplySumm_ == null) {
            fileReplySumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; i++)
                fileReplySumm_[i] = new DecodeEngineInfo();
            // One unnamed block the size of a whole file entry, used for summary packets.
            fileReplySumm_[0].addElement(null, FILE_REPLY_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        } // end if

        fi = 0;
        if (dirReply_ == null) {
            dirReply_ = new DecodeEngineInfo[DIR_REPLY_TABLE_SIZE];
            for (int i = 0; i < DIR_REPLY_TABLE_SIZE; i++)
                dirReply_[i] = new DecodeEngineInfo();
            fi = 0;
            dirReply_[fi++].addElement("NW_SEQUENCE", 4, slongfmt, null, false,
                    0, false, 0, 0);
            dirReply_[fi++].addElement(null, 4, null, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_ATTRIBUTES", 4, flonglohifmt,
                    NWMaps.FileAttributesFlags386, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_UNIQUE_ID", 1, hbytefmt, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_FLAGS", 1, hbytefmt, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_NAME_SPACE", 1, decfmt,
                    NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_DIRECTORY_NAME_LENGTH", 1,
                    decbytefmt, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_DIRECTORY_NAME", 12, a12fmt, null,
                    false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_CREATED", 2, datefmt, null, false,
                    0, false, 1, 0);
            dirReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_OWNER_ID", 4, hexlongfmt, null,
                    false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_LAST_ARCHIVED", 2, datefmt, null,
                    false, 0, false, 1, 0);
            dirReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_LAST_ARCHIVER_ID", 4, hexlongfmt,
                    null, false, 0, true, 0, 0);
            dirReply_[fi++].addElement("NW_LAST_MODIFIED", 2, datefmt, null,
                    false, 0, false, 1, 0);
            dirReply_[fi++].addElement(null, 2, timefmt, null, false, 0, true, 0, 0);
            // 56 bytes covered by one unnamed element before the inherited rights mask.
            dirReply_[fi++].addElement(null, 56, null, null, false, 0, true, 0,
                    0);
            dirReply_[fi++].addElement("NW_INHERITED_RIGHTS_MASK", 2,
                    flaglohifmt, NWMaps.v3AccessRights, false, 0, true, 0, 0);
            // Last entry, ending the directory entry at byte 146.
            dirReply_[fi++].addElement("NW_FORK_LENGTH", 40, slongfmt, null,
                    false, 0, false, 0, 0);
        } // end if

        if (dirReplySumm_ == null) {
            dirReplySumm_ = new DecodeEngineInfo[1];
            for (int i = 0; i < 1; i++)
                dirReplySumm_[i] = new DecodeEngineInfo();
            // One unnamed block the size of a whole directory entry, used for summary packets.
            dirReplySumm_[0].addElement(null, DIR_REPLY_HDR_SIZE, null, null,
                    false, 0, false, 0, 0);
        } // end if
    }

    public int decodeReply(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        // 2 marks an unknown search type, so with no stored specific info the fallback branch
        // below is taken.
        int selector = 2;
        if (pinfo != null && pinfo.getSpecificInfo() != null)
            selector = ((Integer) pinfo.getSpecificInfo()).intValue();
        if ((selector != 0) && (selector != 1)) {
            // unable to determine directory search type
            service_name = new String(m.getString("NW_SCAN_A_DIRECTORY_DISK_SPACE"));
            return super.decodeReply(packet_type, pinfo, in_bytes, packet_len,
                    display, m, mncp, colnames, colattrib, offs, lens);
        } // end if

        int decoded_len = 0;

        DecodeEngineInfo[] decInfo = null;
        DecodeEngine de = new DecodeEngine();
        int path_format = 1;

        service_name = new String(m.getString("NW_SCAN_A_DIRECTORY_DISK_SPACE"));
        // The inherited reply decoding runs first, but its result is not returned.
        super.decodeReply(packet_type, pinfo, in_bytes, packet_len, display,
                m, mncp, colnames, colattrib, offs, lens);
        // Only 0 and 1 reach here; for example, a stored 1 with packet type 3 selects dirReply_,
        // and with type 4 it selects the 146-byte dirReplySumm_ block.
        switch (selector) {
            case 0:
                // search files
                switch (packet_type) {
                    case 3:
                        decInfo = fileReply_;
                        break;
                    case 4:
                        decInfo = fileReplySumm_;
                        break;
                } // end switch
                break;
            case 1:
                // search directories
                switch (packet_type) {
                    case 3:
                        decInfo = dirReply_;
                        break;
                    case 4:
                        decInfo = dirReplySumm_;
                        break;
                } // end switch
                break;
        } // end switch

        decoded_len = de.processHeader(decInfo, in_bytes, offs, display, lens,
                m, mncp, colattrib, packet_type, path_format);

        // Returns processHeader's length alone; unlike the request, the reply has no trailing
        // string to decode.
        return decoded_len;

    }

    public int decodeRequest(int packet_type, ReqInfo pinfo, ByteArrayInputStream in_bytes,
            int packet_len, OutputBuffer display, ResourceBundle m,
            ResourceBundle mncp, Vector colnames,
            Vector colattrib, int[] offs, int[] lens)
            throws java.lang.Exception {

        service_name = new String(m.getString("NW_SCAN_A_DIRECTORY_DISK_SPACE"));
        super.decodeRequest(packet_type, pinfo, in_bytes, packet_len,
                display, m, mncp, colnames, colattrib, offs, lens);

        // The flag byte is only inspected when more than FLAG_SIZE undecoded bytes remain.
        if (packet_len - display.decoded_length > FLAG_SIZE) {
            // Marking before the skip and resetting after the read returns the stream to the
            // function code, where processHeader begins; without the reset the table decode would
            // start six bytes late. The test above needs at least six undecoded bytes. For
            // example, packet_len 40 with 30 bytes decoded leaves 10, which is greater than 5, so
            // the byte at offset 5 exists.
            in_bytes.mark(0);
            in_bytes.skip(FLAG_SIZE);
            // Only bit 0x10 is kept and folded to 0 or 1. An attribute byte of 0x16 gives 0x10 and
            // so 1, which selects the directory tables; 0x06 gives 0, which selects the file
            // tables.
            int temp = in_bytes.read() & 0x10;
            if (temp != 0)
                temp = 1;
            // record in pinfo whether this is a directory search
            in_bytes.reset();
            // When the length test fails, nothing is stored, and a reply decoded with this ReqInfo
            // gets no selector from this call.
            pinfo.setSpecificInfo(new Integer(temp));
        } // end if

        int path_format = 1;
        int total_bytes = 0;
        int decoded_len = 0;
        DecodeEngineInfo[] decInfo = null;
        DecodeEngine de = new DecodeEngine();

        // Packet type 3 selects the per-field table and 4 the 10-byte summary block.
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
        // If processHeader decodes nothing, the search path is not read and 0 is returned.
        if (decoded_len == 0)
            return 0;

        DispPascalString dis_attrib = new DispPascalString(
                "NW_SEARCH_PATH", false);

        // The search path follows the 10-byte header; only the string's byte count is returned,
        // not the header bytes.
        total_bytes += dis_attrib.decode(packet_type, pinfo, in_bytes,
                                         packet_len, display, m, mncp,
                                         colnames, colattrib, offs, lens, path_format);

        return total_bytes;

    }
}
