/*
 * Decodes the request of one NCP service, labelled by the NW_CLOSE_EXTENDED_ATTRIB_HANDLE bundle
 * key, and leaves its reply to the base class. The request is an 8-byte header: function code,
 * subfunction code, two unnamed bytes and a four-byte extended attribute handle shown as low-high
 * hex. Detail mode (sub_format 3) decodes it through request_. Summary mode (sub_format 4) only
 * steps past the header, or passes the packet to processSlicedPacket when fewer than 8 bytes
 * remain. The constructor also writes two entries into the shared completion code map.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_86_1 extends Service {

    /**
     * 1 + 1 + 2 + 4 = 8 bytes, the sum of the request_ widths. Summary mode skips exactly this
     * many.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    private static final int REQ_TABLE_SIZE = 4;

    private DecodeEngineInfo[] request_ = null;

    public Service_86_1() {

        int req_q_cnt = 0;
        DecFormat ff_func_code = new DecFormat();
		HexLongLoHiFormat ff_hexlong_lohi = new HexLongLoHiFormat();
        // completionCodeMappings__ is a static on Service, so these keys are seen by every service
        // that reads the map. Each construction overwrites the entries at codes 0xd8 and 0xdb.
        Service.completionCodeMappings__.keys[0xd8] = new String("NW_NO_SCORECARDS");
        Service.completionCodeMappings__.keys[0xdb] = new String("NW_EA_KEY_CORRUPT");
        

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(req_q_cnt=0; req_q_cnt<REQ_TABLE_SIZE; req_q_cnt++)
                request_[req_q_cnt] = new DecodeEngineInfo();

            req_q_cnt = 0;
            request_[req_q_cnt++].addElement(
                "NW_FUNCTION_CODE", 1, ff_func_code, null,
                false, 0, true, 0, 0);
            request_[req_q_cnt++].addElement(
                "NW_SUBFUNCTION_CODE", 1, ff_func_code, null,
                false, 0, false, 0, 0);
            // Two bytes are consumed with no name and no formatter.
            request_[req_q_cnt++].addElement(
                null, 2, null, null,
                false, 0, true, 0, 0);
            request_[req_q_cnt++].addElement(
				"NW_EXTENDED_ATTRIBUTE_HANDLE", 4, ff_hexlong_lohi, null,
				false, 0, false, 0, 0);
        }

    }


    public int decodeReply(int sub_format, ReqInfo reqInfo,
                           ByteArrayInputStream dataStream,
                           int slen, OutputBuffer byteBuff,
                           ResourceBundle bundle,
                           ResourceBundle altBundle,
                           Vector ReqIndex, Vector queueTree,
                           int[] out_offset_ptr, int[] max_packet_length) throws Exception {
    	// Only the display name is set here; the base class decodes the whole reply.
    	service_name = new String(bundle.getString("NW_CLOSE_EXTENDED_ATTRIB_HANDLE"));

        return(super.decodeReply(sub_format, reqInfo, dataStream, slen, byteBuff,
                          bundle, altBundle, ReqIndex, queueTree, out_offset_ptr,
                          max_packet_length));
    }


    public int decodeRequest(int sub_format, ReqInfo reqInfo,
                             ByteArrayInputStream dataStream,
                             int slen, OutputBuffer byteBuff,
                             ResourceBundle bundle,
                             ResourceBundle altBundle,
                             Vector ReqIndex, Vector queueTree,
                             int[] out_offset_ptr, int[] max_packet_length) throws Exception {
    	service_name = new String(bundle.getString("NW_CLOSE_EXTENDED_ATTRIB_HANDLE"));

        // This base class result is what is returned in summary mode and for any sub_format other
        // than 3.
        int ret_code = super.decodeRequest(sub_format, reqInfo, dataStream, slen, byteBuff,
                     	 			   bundle, altBundle, ReqIndex, queueTree,
                                       out_offset_ptr, max_packet_length);

		switch (sub_format) {

			case 3:
				DecodeEngine engineObj = new DecodeEngine();
				ret_code = engineObj.processHeader(request_ , dataStream,
                                   				   out_offset_ptr, byteBuff, max_packet_length,
                                  				   bundle, altBundle, queueTree, sub_format, 1);
                break;

			case 4:
				// summary: only skip over the request header
				if((slen - byteBuff.decoded_length) < REQUEST_HDR_SIZE) {
				   	processSlicedPacket(sub_format, byteBuff, out_offset_ptr,
                    	                max_packet_length, slen, altBundle);
				    return 0;
				}

				// The stream position and decoded_length advance together by 8, so later decoders
				// see matching offsets.
				dataStream.skip(REQUEST_HDR_SIZE);
				byteBuff.decoded_length = byteBuff.decoded_length + REQUEST_HDR_SIZE;
				// On a ByteArrayInputStream, mark records the current position and ignores its
				// limit, so a later reset returns to just past the header.
				dataStream.mark(0);
				break;  
		}
        return( ret_code );    
 	}

}
