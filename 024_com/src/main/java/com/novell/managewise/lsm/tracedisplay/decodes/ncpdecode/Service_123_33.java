/*
 * Decodes a request carrying a volume number and a reply listing volume segments, using tables
 * built for each instance in the constructor and walked by DecodeEngine.processHeader. Level 3
 * uses request_ and reply_, whose fields are named and formatted; level 4 uses requestSumm_ and
 * replySumm_, whose unnamed elements only span byte counts. A reply passes first through the
 * shared sub-header from NW123Tables and then through this class's reply table. A zero result from
 * the first pass returns 0 without reading further. Both decode methods set service_name from the
 * bundle and call the superclass method before decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_123_33 extends Service
{
    /**
     * The request_ fields take 1+2+1+4 = 8 bytes; requestSumm_ spans the same count, written as
     * the literal 8.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * The three 4-byte segment fields (device number, offset and size) make 12, the byte count of
     * the last replySumm_ element.
     */
    private static final int REPLY_HDR_SIZE = 12;
    private static final int REPLY_TABLE_SIZE = 6;
    /**
     * replySumm_ has four entries against six in reply_ because it merges the three segment fields
     * into one 12-byte element.
     */
    private static final int REPLY_SUMM_TABLE_SIZE = 4;
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_123_33()
    {
        DecFormat df = new DecFormat();
        LongLoHiFormat longlh = new LongLoHiFormat();
        int index = 0;
        if(request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();
            request_[index++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_VOLUME_NUMBER", 4, longlh, null, false, 0, false, 0, 0);
        }
        if(requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int j = 0; j < 1; j++)
                requestSumm_[j] = new DecodeEngineInfo();
            requestSumm_[0].addElement(null, 8, null, null, false, 0, false, 0, 0);
        }
        index = 0;
        if(reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int k = 0; k < REPLY_TABLE_SIZE; k++)
                reply_[k] = new DecodeEngineInfo();
            // The first element is unnamed, with length -5, the fifth argument true and the last
            // argument 1; replySumm_ opens with the same shape using -3. Here -5 equals the number
            // of entries after it in reply_, and -3 equals the number after it in replySumm_.
            reply_[index++].addElement(null, -5, null, null, true, 0, false, 0, 1);
            // The segment count and the zero-length NW_ENTRY carry 1 as the eighth argument, while
            // the three segment fields carry 0.
            reply_[index++].addElement("NW_NUMBER_OF_SEGMENTS_u_NL", 4, longlh, null, false, 0, true, 1, 0);
            // NW_ENTRY reads no bytes of its own and is formatted by Ascend rather than by a
            // number format.
            reply_[index++].addElement("NW_ENTRY", 0, new Ascend(), null, false, 0, true, 1, 0);
            reply_[index++].addElement("NW_VOLUME_SEGMENT_DEVICE_NUMBER", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_SEGMENT_OFFSET", 4, longlh, null, false, 0, true, 0, 0);
            reply_[index++].addElement("NW_VOLUME_SEGMENT_SIZE", 4, longlh, null, false, 0, true, 0, 0);
        }
        index = 0;
        if(replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for(int l = 0; l < REPLY_SUMM_TABLE_SIZE; l++)
                replySumm_[l] = new DecodeEngineInfo();
            // Each summary entry matches reply_ by position: -3 for the leading element, 4 for the
            // segment count, 0 for NW_ENTRY, and 12 for the three 4-byte segment fields together.
            replySumm_[index++].addElement(null, -3, null, null, true, 0, false, 0, 1);
            replySumm_[index++].addElement(null, 4, null, null, false, 0, false, 0, 0);
            replySumm_[index++].addElement(null, 0, null, null, false, 0, false, 0, 0);
            replySumm_[index++].addElement(null, 12, null, null, false, 0, false, 0, 0);
        }
    }

    /**
     * Makes two passes over return_buff, first the shared sub-header and then reply_ or
     * replySumm_; the result of the second pass is returned.
     */
    public int decodeReply(int decode_level, ReqInfo req_data, ByteArrayInputStream return_buff, int packet_len, OutputBuffer a_output_buff, ResourceBundle resource_bundle, ResourceBundle format_bundle, Vector a_tds, Vector messages, int stack[], int div_indent[]) throws Exception
    {
        service_name = new String(resource_bundle.getString("NW_GET_VOLUME_SEGMENT_LIST"));
        super.decodeReply(decode_level, req_data, return_buff, packet_len, a_output_buff, resource_bundle, format_bundle, a_tds, messages, stack, div_indent);
        int sub_header_size = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo sub_header[] = null;
        // Placing the default first does not change matching: levels 3 and 4 still reach their
        // cases, and any other level leaves sub_header null.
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
        // Returns 0 before this service's fields are read if the sub-header pass decoded nothing.
        if(dec_stat == 0)
            return 0;
        // A level other than 3 or 4 keeps the null from the first switch, and that null goes to
        // the second processHeader call.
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
        // No DispDataStream stage follows, because the segment fields are decoded within the reply
        // table; this result is the reply's result.
        return de.processHeader(sub_header, return_buff, stack, a_output_buff, div_indent, resource_bundle, format_bundle, messages, decode_level, sub_header_size);
    }

    public int decodeRequest(int decode_level, ReqInfo req_data, ByteArrayInputStream request_buff, int packet_len, OutputBuffer a_output_buff, ResourceBundle resource_bundle, ResourceBundle format_bundle, 
            Vector a_tds, Vector messages, int stack[], int div_indent[])
            throws Exception
    {
        // getString throws MissingResourceException if the key is missing, and that happens before
        // decoding starts.
        service_name = new String(resource_bundle.getString("NW_GET_VOLUME_SEGMENT_LIST"));
        super.decodeRequest(decode_level, req_data, request_buff, packet_len, a_output_buff, resource_bundle, format_bundle, a_tds, messages, stack, div_indent);
        int sub_header_size = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo sub_header[] = null;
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
        // The request has no NW123Tables stage, since request_ begins at the function code; the
        // table pass result is returned as is.
        return de.processHeader(sub_header, request_buff, stack, a_output_buff, div_indent, resource_bundle, format_bundle, messages, decode_level, sub_header_size);
    }

}
