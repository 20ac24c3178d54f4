/*
 * Decodes one NCP request/reply pair, the Get Full Path String service according to its label key,
 * into the trace display. The constructor builds two fixed field tables: request_ for the request
 * header and reply_ for the reply header. Each decode method first lets Service do its common
 * decode. For message type 3 the matching table is handed to DecodeEngine.processHeader to print
 * the header fields. For type 4 the same number of header bytes is skipped and counted instead.
 * Unless rc is 0, a helper then decodes the variable-length data after the header.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexWordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispPathComponent;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 *  Decodes the Get Full Path String NCP request and reply
 *
 */
public class Service_87_28 extends Service {

    /**
     * Sum of the request field widths: 1+1+1+1+2+4+4 = 14 bytes.
     */
    private static final int REQUEST_HDR_SIZE = 14;

    private static final int REQ_TABLE_SIZE = 7;

    /**
     * Sum of the reply field widths: 2+4+4+2 = 12 bytes.
     */
    private static final int REPLY_HDR_SIZE = 12;

    private static final int REPLY_TABLE_SIZE = 4;

    /**
     * One DecodeEngineInfo per request field, in wire order; processHeader walks it from index 0.
     */
    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] reply_ = null;

    /**
     * Each addElement call fills the slot at indx and then advances it, so the number of calls
     * must equal the table size or an index runs past the array.
     */
    public Service_87_28() {
        // Setup request decodes.
        int indx = 0;	// Index into element

        // The format objects are shared by every entry that uses them in both tables.
        DecFormat df = new DecFormat();
        HexWordFormat hwf = new HexWordFormat();
        HexLongFormat hlf  = new HexLongFormat();
        
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i< REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            
            // The last request entry is the only one passed false for the seventh argument; the
            // earlier entries are all passed true.
            request_[indx++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);

            // Sub function code
            request_[indx++].addElement("NW_SUBFUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);

            // Name space
            request_[indx++].addElement("NW_SOURCE_NAME_SPACE", 1, df, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            // Both name space bytes are shown through the NWMaps.EnumbNamespace lookup rather than
            // as bare numbers.
            request_[indx++].addElement("NW_DESTINATION_NAME_SPACE", 1, df, NWMaps.EnumbNamespace, false, 0, true, 0, 0);

            // Flags
            request_[indx++].addElement("NW_FLAGS", 2, hwf, null, false, 0, true, 0, 0);
            // Cookie 1	
            request_[indx++].addElement("NW_COOKIE_1", 4, hlf, null, false, 0, true, 0, 0);
            // Cookie 2
            request_[indx++].addElement("NW_COOKIE_2", 4, hlf, null, false, 0, false, 0, 0);
        }

        // Setup reply decodes.
        indx = 0;	// Index into element

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i< REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            // Flags and both cookies repeat the request layout, so the reply header opens with the
            // same 10 bytes.
            reply_[indx++].addElement("NW_FLAGS", 2, hwf, null, false, 0, true, 0, 0);
            reply_[indx++].addElement("NW_COOKIE_1", 4, hlf, null, false, 0, true, 0, 0);
            reply_[indx++].addElement("NW_COOKIE_2", 4, hlf, null, false, 0, true, 0, 0);
            // The path component size is read as a low-high decimal word. It is the only reply
            // entry passed false in that argument.
            reply_[indx++].addElement("NW_PATH_COMPONENT_SIZE", 2, new DecLoHiFormat(), null, false, 0, false, 0, 0);
        }        
    }

    // reply decode.
    public int decodeReply(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        // Set before the superclass call so the common decode can use this service's label.
        service_name = new String(nw.getString("NW_GET_FULL_PATH_STRING"));
        int rc = super.decodeReply(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent);

        // Reply packet, continue the decode

        switch(message_type) {
            // Message type 3 prints each header field through the table. processHeader's result
            // replaces rc, so a 0 from it stops the path decode below.
            case 3:
            {
                    DecodeEngine de = new DecodeEngine();
                    rc = de.processHeader(reply_, stream, indent_level, out_buffer, was_last_indent,
                            nw, ncp, output_buffer, message_type, 1);
                    break;
            } // end case 3
            // Message type 4 prints nothing for the header and only moves the stream and the
            // decoded count past it. The rc from the superclass is kept.
            case 4:
            {
                // Check if we have enough bytes to satisfy the header size
                if ((bytes_remaining - out_buffer.decoded_length) < REPLY_HDR_SIZE) {
                    // With fewer than 12 undecoded bytes, the packet is handed to
                    // processSlicedPacket and decoding ends with 0. For example, bytes_remaining
                    // 20 and decoded_length 10 leave 10 bytes, which is less than 12.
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

        // For message types other than 3 and 4, rc is still the superclass result.
        if (rc == 0) {
            return 0;
        } else {
		    // Decodes the path component data that follows the 12-byte reply header, starting from
		    // where the stream now stands.
		    NWDispPathComponent nwdpc = new NWDispPathComponent(2);
		    return nwdpc.decode(message_type, req_info, stream, bytes_remaining,
		                out_buffer,nw,ncp,indent_list,output_buffer,indent_level,
		                was_last_indent, 1);
        }
    }
    
    // request decode.
    public int decodeRequest(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        service_name = new String(nw.getString("NW_GET_FULL_PATH_STRING"));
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
            // Same steps as the reply's type-4 case, but with the 14-byte request header. The
            // check must come before the skip so the stream is never moved past a short slice.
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

        if (rc == 0) {
            return 0;
        } else {
		    // The request body after the 14-byte header is printed as a handle/path structure.
		    NWDispHandlePathStruct nwdhps = new NWDispHandlePathStruct();
		    return nwdhps.decode(message_type, req_info, stream, bytes_remaining, out_buffer,nw,ncp,indent_list,
		                output_buffer,indent_level, was_last_indent, 1);
        }
    }
}
