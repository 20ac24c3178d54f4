/*
 * Decodes the request and reply of one NCP service for the trace display, using field tables built
 * once per instance in the constructor. The request is a three-byte header followed by a
 * Pascal-style file name. In detail mode (sub_format 3) each header field is shown; in summary
 * mode (sub_format 4) one unnamed three-byte entry covers the header. A reply is read first as a
 * saved file handle with name. In detail mode that is followed by an attributes byte, the extended
 * file attributes and a twelve-byte block of length, dates and time; in summary mode by one
 * unnamed 14-byte entry. A zero result from any step stops decoding and is returned at once.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.SaveFileHandleWithName;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_84_None extends Service implements ServiceDefines {
    /**
     * Width of the request header, one byte each for function code, directory handle and
     * attributes: 1 + 1 + 1 = 3. The summary table covers it as one block.
     */
    private static final int REQUEST_HDR_SIZE = 3;
    private static final int REQ_TABLE_SIZE = 3;
    private static final int REPLY_HDR_SIZE = 1;
    private static final int REPLY_TABLE_SIZE = 1;
    private static final int REPLY2_HDR_SIZE = 12;
    private static final int REPLY2_TABLE_SIZE = 5;

    /**
     * Detail tables hold one DecodeEngineInfo per field, each given a single element. Summary
     * tables hold one element that spans the whole block, with no name and no formatter.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] replySumm_ = null;
    private DecodeEngineInfo[] reply2_ = null;

    public Service_84_None() {
        int req_q_cnt = 0;
        DecFormat ff_dec = new DecFormat();
        LongFormat ff_long = new LongFormat();
        FlagFormat ff_flag = new FlagFormat();
        TimeFormat ff_time = new TimeFormat();
        DateFormat  ff_date = new DateFormat();
        HByteFormat ff_hbyte = new HByteFormat();

        // These fields start null on every new instance, so each block runs once per construction
        // and the tables are per instance, not shared.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(req_q_cnt=0; req_q_cnt<REQ_TABLE_SIZE; req_q_cnt++)
                request_[req_q_cnt] = new DecodeEngineInfo();

            req_q_cnt = 0;

            // Slots are filled in sequence by req_q_cnt++. Adding a field means raising
            // REQ_TABLE_SIZE as well, or the next index runs past the array and throws.
            request_[req_q_cnt++].addElement(
                "NW_FUNCTION_CODE", 1, ff_dec, null,
                false, 0, true, 0, 0);

            request_[req_q_cnt++].addElement(
                "NW_DIRECTORY_HANDLE", 1, ff_hbyte, null,
                false, 0, true, 0, 0);

            // The attributes byte is shown as named flags through NWMaps.FileAttributesFlags, the
            // only request entry given a map.
            request_[req_q_cnt++].addElement(
                "NW_FILE_ATTRIBUTES", 1, ff_flag,
                NWMaps.FileAttributesFlags, false, 0, false,
                0, 0);
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for(req_q_cnt=0; req_q_cnt<1; req_q_cnt++)
                requestSumm_[req_q_cnt] = new DecodeEngineInfo();

            // Summary mode covers all REQUEST_HDR_SIZE bytes with this single entry, so the file
            // name decoded next starts after the same 3 bytes in both modes.
            requestSumm_[0].addElement(
                null, REQUEST_HDR_SIZE, null,
                null, false, 0, false, 0, 0);
        }

        int reply_q_cnt = 0;

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(reply_q_cnt=0; reply_q_cnt<REPLY_TABLE_SIZE; reply_q_cnt++)
                reply_[reply_q_cnt] = new DecodeEngineInfo();

            reply_q_cnt = 0;

            reply_[reply_q_cnt++].addElement(
                "NW_FILE_ATTRIBUTES", 1, ff_flag,
                NWMaps.FileAttributesFlags, false, 0, false,
                0, 0);
        }

        int reply2_q_cnt = 0;

        if (reply2_ == null) {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for(reply2_q_cnt=0; reply2_q_cnt<REPLY2_TABLE_SIZE; reply2_q_cnt++)
                reply2_[reply2_q_cnt] = new DecodeEngineInfo();

            reply2_q_cnt = 0;

            // Widths in this table sum to REPLY2_HDR_SIZE: 4 (length) + 2 + 2 + 2 (three dates) +
            // 2 (time) = 12.
            reply2_[reply2_q_cnt++].addElement(
                "NW_FILE_LENGTH", 4, ff_long, null,
                false, 0, true, 0, 0);

            reply2_[reply2_q_cnt++].addElement(
                "NW_CREATION_DATE", 2, ff_date, null,
                false, 0, true, 0, 0);

            reply2_[reply2_q_cnt++].addElement(
                "NW_LAST_ACCESS_DATE", 2, ff_date, null,
                false, 0, true, 0, 0);

            reply2_[reply2_q_cnt++].addElement(
                "NW_LAST_UPDATE_DATE", 2, ff_date, null,
                false, 0, true, 0, 0);

            reply2_[reply2_q_cnt++].addElement(
                "NW_LAST_UPDATE_TIME", 2, ff_time, null,
                false, 0, false, 0, 0);
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for(int q_cnt=0; q_cnt<1; q_cnt++)
                replySumm_[q_cnt] = new DecodeEngineInfo();

                // attributes byte, extended attributes and the second reply block
                replySumm_[0].addElement(
                    null, 14,
                    null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int sub_format, ReqInfo reqInfo,
                            ByteArrayInputStream dataStream,
                            int slen, OutputBuffer byteBuff,
                            ResourceBundle bundle,
                            ResourceBundle altBundle,
                            Vector ReqIndex, Vector queueTree,
                            int[] out_offset_ptr, int[] max_packet_length) throws Exception {
        // The display name is looked up on each call. A missing key makes ResourceBundle.getString
        // throw MissingResourceException, which propagates out of this method.
        service_name = new String(bundle.getString("NW_OPEN_CREATE_FILE"));
        // The base class result is not checked; decoding goes straight on to the file handle.
        super.decodeReply(sub_format, reqInfo, dataStream, slen, byteBuff,
                                    bundle, altBundle, ReqIndex, queueTree, out_offset_ptr,
                                    max_packet_length);
        SaveFileHandleWithName savefh = new SaveFileHandleWithName();
        // The reply body starts with the file handle and name, decoded before any table. A zero
        // result means decoding stopped there and nothing more is read.
        int ret_code = savefh.decode(sub_format, reqInfo, dataStream,
                                         slen, byteBuff, bundle, altBundle,
                                         ReqIndex, queueTree, out_offset_ptr,
                                         max_packet_length, 1);
        if(ret_code == 0)
            return 0;

        DecodeEngine engineObj = new DecodeEngine();

        DecodeEngineInfo[] reply = null;
        NWDispExtendedFileAttributes ext_file_attrs;

        // Only sub_formats 3 and 4 read further. Any other value returns the non-zero result of
        // the file handle step.
        switch (sub_format) {
            case 3:
                    reply = reply_;
                    // The detail path reads three parts in fixed order: the attributes byte, the
                    // extended attributes, then the twelve-byte reply2_ block. Each must return
                    // non-zero before the next is tried.
                    if(engineObj.processHeader(reply, dataStream, out_offset_ptr,
                        byteBuff, max_packet_length, bundle, altBundle, queueTree,
                        sub_format, 1) == 0)
                        return 0;
                        ext_file_attrs = new NWDispExtendedFileAttributes(
                            "NW_FILE_EXECUTE_TYPE");
                    if(ext_file_attrs.decode(sub_format, reqInfo, dataStream,
                        slen, byteBuff, bundle, altBundle, ReqIndex, queueTree,
                        out_offset_ptr, max_packet_length, 1) == 0)
                        return 0;
                    // The result of this last table is what the caller receives in detail mode.
                    ret_code = engineObj.processHeader(reply2_, dataStream,
                                    out_offset_ptr, byteBuff,
                                    max_packet_length, bundle, altBundle, queueTree,
                                    sub_format, 1);
                break;
            case 4:
                    // Summary mode covers everything after the file handle with the single 14-byte
                    // replySumm_ entry instead of walking the three detail parts.
                    ret_code = engineObj.processHeader(replySumm_, dataStream,
                                        out_offset_ptr, byteBuff,
                                        max_packet_length, bundle, altBundle, queueTree,
                                        sub_format, 1);
                break;
        }
        return ret_code;
    }

    public int decodeRequest(int sub_format, ReqInfo reqInfo,
                            ByteArrayInputStream dataStream,
                            int slen, OutputBuffer byteBuff,
                            ResourceBundle bundle,
                            ResourceBundle altBundle,
                            Vector ReqIndex, Vector queueTree,
                            int[] out_offset_ptr, int[] max_packet_length) throws Exception  {

        service_name = new String(bundle.getString("NW_OPEN_CREATE_FILE"));

        super.decodeRequest(sub_format, reqInfo, dataStream, slen, byteBuff,
                                    bundle, altBundle, ReqIndex, queueTree,
                                    out_offset_ptr, max_packet_length);

        DecodeEngine engineObj = new DecodeEngine();

        DecodeEngineInfo[] request = null;

        int ret_code = -1;

        switch (sub_format) {
            case 3:
                request = request_;
            break;

            case 4:
                request = requestSumm_;
            break;
        }

        // The header must decode with a non-zero result before the name is read, since the name
        // follows the header bytes.
        if (engineObj.processHeader(request, dataStream , out_offset_ptr,
                                    byteBuff, max_packet_length, bundle,
                                    altBundle, queueTree, sub_format, 1) == 0)
			return 0;

        // The file name follows the header as a Pascal-style string. Its result, not the header's,
        // is what this method returns.
        DispPascalString PascalStr= new DispPascalString("NW_FILE_NAME", false);

        ret_code = PascalStr.decode(sub_format, reqInfo, dataStream,
                                    slen, byteBuff, bundle, altBundle, ReqIndex
                                    , queueTree, out_offset_ptr, max_packet_length,
                                    1);

        return ret_code;
    }
};
