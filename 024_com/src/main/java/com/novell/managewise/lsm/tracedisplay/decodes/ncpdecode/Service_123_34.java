/*
 * Decodes a request that names a volume and an info level, and a reply of fixed-width volume
 * statistics, for the trace display. The constructor fills four tables of DecodeEngineInfo for
 * each instance. Level 3 selects request_ and reply_, whose entries name and format each field;
 * level 4 selects requestSumm_ and replySumm_, each a single unnamed element spanning the same
 * byte total. A reply is decoded in two processHeader passes, the shared sub-header from
 * NW123Tables and then the reply table, and a zero from the first pass returns 0. A request takes
 * one pass over its table, and both decode methods set service_name and call the superclass method
 * first.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_34 extends Service
{
    /**
     * The five request_ fields take 1+2+1+4+4 = 12 bytes; requestSumm_ spans this count, written
     * as the literal 12.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    private static final int REQ_TABLE_SIZE = 5;
    private static final int REPLY_HDR_SIZE = 70;
    /**
     * Thirty-four 4-byte fields plus two 2-byte fields give 34×4 + 2×2 = 140 bytes, the span of
     * the single replySumm_ element.
     */
    private static final int REPLY_TABLE_SIZE = 36;
    /**
     * These tables are filled only in the constructor and are picked by the decode methods
     * according to decode_level.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_123_34()
    {
        DecFormat df = new DecFormat();
        LongLoHiFormat longlh = new LongLoHiFormat();
        // One formatter of each kind is shared by every entry that uses it: hexlh shows the status
        // flag bits, and dlh and tlh show the last-modified date and time.
        HexLongLoHiFormat hexlh = new HexLongLoHiFormat();
        DateLoHiFormat dlh = new DateLoHiFormat();
        TimeLoHiFormat tlh = new TimeLoHiFormat();
        // index moves through request_ and is reset to 0 before reply_ is filled.
        int index = 0;
        if(request_ == null)
        {
            // REQ_TABLE_SIZE must equal the five addElement calls below, or index++ runs past the
            // array.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 4, longlh, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_INFO_LEVEL_NUMBER", 4, longlh, null, false, 0, false, 0, 0);
        }
        if(requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int j = 0; j < 1; j++)
                requestSumm_[j] = new DecodeEngineInfo();

            requestSumm_[0].addElement(null, 12, null, null, false, 0, false, 0, 0);
        }
        index = 0;
        if(reply_ == null)
        {
            // REPLY_TABLE_SIZE must equal the 36 addElement calls below, since each entry holds
            // one field and index++ would otherwise run past the end.
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int k = 0; k < REPLY_TABLE_SIZE; k++)
                reply_[k] = new DecodeEngineInfo();

            // The reply opens with fields keyed like the request's last two, info level first and
            // then volume number.
            reply_[index++].addElement("NW_INFO_LEVEL_NUMBER", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_NUMBER", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_TYPE", 4, longlh, null, false, 0, true, 0, 0);
            // The status bits use the hexadecimal formatter; every other 4-byte field in this
            // table uses longlh.
            reply_[index++].addElement("NW_STATUS_FLAG_BITS", 4, hexlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_SECTOR_SIZE", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_SECTORS_PER_CLUSTER", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_SIZE_IN_CLUSTERS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_FREED_CLUSTERS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_SUB_ALLOC_FREEABLE_CLUSTERS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_FREEABLE_LIMBO_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_NON_FREEABLE_LIMBO_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_NON_FREEABLE_AVAIL_SUB_ALLOC_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_NOT_USEABLE_SUB_ALLOC_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_SUB_ALLOC_CLUSTERS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_DATA_STREAMS_COUNT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_LIMBO_DATA_STREAMS_COUNT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_OLDEST_DELETED_FILE_AGE_IN_TRICKS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_COMPRESSED_DATA_STREAMS_COUNT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_COMPRESSED_LIMBO_DATA_STREAMS_COUNT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_UNCOMPRESSABLE_DATA_STREAMS_COUNT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_PRE_COMPRESSED_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_COMPRESSED_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_MIGRATED_FILES", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_MIGRATED_SECTORS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_CLUSTERS_USED_BY_FAT", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_CLUSTERS_USED_BY_DIRECTORIES", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_CLUSTERS_USED_BY_EXTENDED_DIRECTORIES", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_TOTAL_DIRECTORY_ENTRIES", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_UNUSED_DIRECTORY_ENTRIES", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_TOTAL_EXTENDED_DIRECTORY_EXTANTS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_UNUSED_EXTENDED_DIRECTORY_EXTANTS", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_EXTENDED_ATTRIBUTES_DEFINED", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_EXTENDED_ATTRIBUTE_EXTANTS_USED", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_DIRECTORY_SERVICES_OBJECT_ID", 4, longlh, null, false, 0, true, 0, 0);
            // Both halves share one resource key: a 2-byte date read through DateLoHiFormat, then
            // a 2-byte time read through TimeLoHiFormat, in that byte order.
            reply_[index++].addElement("NW_VOLUME_LAST_MODIFIED_DATE_AND_TIME", 2, dlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_LAST_MODIFIED_DATE_AND_TIME", 2, tlh, null, false, 0, true, 0, 0);
        }
        // The 140 below is the byte total of reply_ (see REPLY_TABLE_SIZE), so level 4 covers the
        // same span as level 3.
        if(replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for(int l = 0; l < 1; l++)
                replySumm_[l] = new DecodeEngineInfo();

            // At summary level nothing is printed. One unnamed 140-byte element is stepped over.
            replySumm_[0].addElement(null, 140, null, null, false, 0, false, 0, 0);
        }
    }

    /**
     * Makes two passes over return_buff, the shared sub-header and then reply_ or replySumm_, and
     * returns the second result. For example, at level 3 the 36 fields after the sub-header read
     * 140 bytes, and at level 4 one element covers those same 140 bytes.
     */
    public int decodeReply(int decode_level, ReqInfo req_data, ByteArrayInputStream return_buff, int packet_len, OutputBuffer a_output_buff, ResourceBundle resource_bundle, ResourceBundle format_bundle, Vector a_tds, Vector messages, int stack[], int div_indent[])
            throws Exception
    {
        // getString throws MissingResourceException if the bundle lacks this key, and that happens
        // before any reply bytes are decoded.
        service_name = new String(resource_bundle.getString("GET_VOLUME_INFO_BY_LEVEL"));
        super.decodeReply(decode_level, req_data, return_buff, packet_len, a_output_buff, resource_bundle, format_bundle, a_tds, messages, stack, div_indent);
        // Passed unchanged to both processHeader calls.
        int sub_header_size = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo sub_header[] = null;
        // Placing the default first does not change matching; only 3 and 4 select a table, and any
        // other level leaves sub_header null for processHeader.
        switch(decode_level)
        {
        default:
            break;

        case 3: // '\003'
            sub_header = NW123Tables.subHeader1Full_;
            break;

        case 4: // '\004'
            sub_header = NW123Tables.subHeader1Summ_;
            break;
        }
        int dec_stat = de.processHeader(sub_header, return_buff, stack, a_output_buff, div_indent, resource_bundle, format_bundle, messages, decode_level, sub_header_size);
        // A zero from the sub-header pass ends the decode before the volume fields are read.
        if(dec_stat == 0)
            return 0;
        // For other levels there is no table, so sub_header keeps the value from the first switch.
        switch(decode_level)
        {
        default:
            break;

        case 3: // '\003'
            sub_header = reply_;
            break;

        case 4: // '\004'
            sub_header = replySumm_;
            break;
        }
        // No stage follows the reply table, so this result is the reply's result.
        return de.processHeader(sub_header, return_buff, stack, a_output_buff, div_indent, resource_bundle, format_bundle, messages, decode_level, sub_header_size);
    }

    /**
     * Makes one pass, over request_ or requestSumm_ from the function code onward, with no
     * NW123Tables sub-header.
     */
    public int decodeRequest(int decode_level, ReqInfo req_data, ByteArrayInputStream request_buff, int packet_len, OutputBuffer a_output_buff, ResourceBundle resource_bundle, ResourceBundle format_bundle, Vector a_tds, Vector messages, int stack[], int div_indent[])
            throws Exception
    {
        service_name = new String(resource_bundle.getString("GET_VOLUME_INFO_BY_LEVEL"));
        super.decodeRequest(decode_level, req_data, request_buff, packet_len, a_output_buff, resource_bundle, format_bundle, a_tds, messages, stack, div_indent);
        int sub_header_size = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo sub_header[] = null;
        // Level 3 shows the five named fields, while level 4 spans their 12 bytes as one element.
        switch(decode_level)
        {
        default:
            break;

        case 3: // '\003'
            sub_header = request_;
            break;

        case 4: // '\004'
            sub_header = requestSumm_;
            break;
        }
        // Returns the processHeader result directly as the request's decoded length.
        return de.processHeader(sub_header, request_buff, stack, a_output_buff, div_indent, resource_bundle, format_bundle, messages, decode_level, sub_header_size);
    }

}
