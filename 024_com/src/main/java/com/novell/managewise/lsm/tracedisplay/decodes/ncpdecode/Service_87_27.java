package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 *  Decodes the Set Huge NS Information NCP request and reply
 *
 */
public class Service_87_27 extends Service {

    /**
     * 28 is the sum of the request field widths 1+1+1+1+4+4+16. Case 4 skips exactly this many
     * bytes, so it must change whenever the request table changes.
     */
    private static final int REQUEST_HDR_SIZE = 28;

    private static final int REQ_TABLE_SIZE = 7;

    /**
     * 20 is the 16-byte next huge state info plus the 4-byte huge data used count.
     */
    private static final int REPLY_HDR_SIZE = 20;

    private static final int REPLY_TABLE_SIZE = 2;

    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] reply_ = null;

    /**
     * Each table slot receives exactly one addElement call and indx advances once per call, so a
     * table size below the number of calls overflows the array.
     */
    public Service_87_27() {
        // Setup request decodes.
        int indx = 0;	// Index into element

        DecFormat df = new DecFormat();
        DecByteFormat dbf = new DecByteFormat();
        HByteFormat hbf = new HByteFormat();
        HexLongLoHiFormat xlhf = new HexLongLoHiFormat();
        LongLoHiFormat llhf  = new LongLoHiFormat();
        
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i< REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            
            // In every table only the last element passes false as the seventh argument; keep that
            // when a field is added or moved to the end.
            request_[indx++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);

            // Sub function code
            request_[indx++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);

            // Name space
            request_[indx++].addElement("NW_NAME_SPACE", 1, df, NWMaps.EnumbNamespace, false, 0, true, 0, 0);

            // Volume Number
            request_[indx++].addElement("NW_VOLUME_NUMBER", 1, dbf, null, false, 0, true, 0, 0);
            // Directory Base	
            request_[indx++].addElement("NW_DIRECTORY_BASE", 4, xlhf, null, false, 0, true, 0, 0);
            // Huge Mask
            request_[indx++].addElement("NW_HUGE_MASK", 4, xlhf, null, false, 0, true, 0, 0);
            // Huge State Info
            request_[indx++].addElement("NW_HUGE_STATE_INFO", 16, hbf, null, false, 0, false, 0, 0);
        }

        // Setup reply decodes.
        indx = 0;	// Index into element

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i< REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // The reply starts with the 16-byte state info. The 4-byte data used count comes last,
            // so it is the one with false.
            reply_[indx++].addElement("NW_NEXT_HUGE_STATE_INFO", 16,  hbf, null, false, 0, true, 0, 0);
            reply_[indx++].addElement("NW_HUGE_DATA_USED", 4, llhf, null, false, 0, false, 0, 0);
        }        
    }

    // reply decode.
    public int decodeReply(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        service_name = new String(nw.getString("NW_SET_HUGE_NS_INFORMATION"));
        // For message types other than 3 the result of the base decode is what gets returned, and
        // for the request it decides whether the data stream is shown.
        int rc = super.decodeReply(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent);

        // Reply packet, continue the decode

        switch(message_type) {
            // Type 3 shows the fixed fields through the table. Its result is returned as is, with
            // nothing decoded after it.
            case 3:
            {
                    DecodeEngine de = new DecodeEngine();
                    rc = de.processHeader(reply_, stream, indent_level, out_buffer, was_last_indent,
                            nw, ncp, output_buffer, message_type, 1);
                    break;
            } // end case 3
            // Type 4 passes over the fixed fields without showing them. It skips first, then
            // counts the bytes in decoded_length, then marks the stream, so a later reset lands
            // just past the header.
            case 4:
            {
                // Check if we have enough bytes to satisfy the header size
                if ((bytes_remaining - out_buffer.decoded_length) < REPLY_HDR_SIZE) {
                    // With fewer than 20 bytes left the packet is handed to the sliced packet
                    // display. Nothing is skipped and decoded_length stays as it was.
                    processSlicedPacket(message_type, out_buffer, indent_level, was_last_indent,
                                        bytes_remaining, ncp);
                    return 0;
                }

                // Skip past the header (bytes we decoded)
                stream.skip(REPLY_HDR_SIZE);
                
                // Keep track of how many bytes we've decoded.        
                out_buffer.decoded_length = out_buffer.decoded_length + REPLY_HDR_SIZE;
                
                // Set the mark in the byte array input stream.  for a reset later
                stream.mark(0);
            } // end case 4
        } // end switch(message_type)

        return rc;
    }
    
    // request decode.
    public int decodeRequest(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        service_name = new String(nw.getString("NW_SET_HUGE_NS_INFORMATION"));
        int rc = super.decodeRequest(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent);

        // Request packet, continue the decode

        switch(message_type) {
            case 3:
            {
                    DecodeEngine de = new DecodeEngine();
                    rc = de.processHeader(request_, stream, indent_level, out_buffer, was_last_indent,
                            nw, ncp, output_buffer, message_type, 1);
                    break;
            } // end case 3
            case 4:
            {
                // Check if we have enough bytes to satisfy the header size
                if ((bytes_remaining - out_buffer.decoded_length) < REQUEST_HDR_SIZE) {
                    processSlicedPacket(message_type, out_buffer, indent_level, was_last_indent,
                                        bytes_remaining, ncp);
                    return 0;
                }

                // Skip past the header (bytes we decoded)
                stream.skip(REQUEST_HDR_SIZE);
                
                // Keep track of how many bytes we've decoded.        
                out_buffer.decoded_length = out_buffer.decoded_length + REQUEST_HDR_SIZE;
                
                // Set the mark in the byte array input stream.  for a reset later
                stream.mark(0);

            } // end case 4
        } // end switch(message_type)

        // A result of 0 ends the decode. Otherwise the huge data follows the 28 fixed bytes and is
        // shown as a data stream from the current stream position.
        if (rc == 0) {
            return 0;
        } else {
            DispDataStream dds = new DispDataStream("NW_HUGE_DATA", 4, 1);
            return dds.decode(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent, 1);
        }
    }
}
