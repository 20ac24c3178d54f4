package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispHandlePathStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNetWareInfoStruct;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 *  Decodes the Get Effective Directory Rights NCP request and reply
 *
 */
public class Service_87_29 extends Service {

    /**
     * 10 is the sum of the request field widths 1+1+1+1+2+4, ending with the return info mask.
     */
    private static final int REQUEST_HDR_SIZE = 10;

    /**
     * The return info mask sits at offset 6 (1+1+1+1+2) and is 4 bytes wide, so 10 bytes are
     * needed to read it.
     */
    private static final int MASK_AVAIL_SIZE = 10;

    private static final int REQ_TABLE_SIZE = 6;

    /**
     * The reply has a single 2-byte effective rights field before the info structure.
     */
    private static final int REPLY_HDR_SIZE = 2;

    private static final int REPLY_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] reply_ = null;

    public Service_87_29() {
        // Setup request decodes.
        int indx = 0;	// Index into element

        DecFormat df = new DecFormat();
        // One flag word format serves both the request search attributes and the reply rights
        // field.
        FlagWordLoHiFormat fwlohf = new FlagWordLoHiFormat();
        FlagLongLoHiFormat flohf = new FlagLongLoHiFormat();
        
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i< REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            
            request_[indx++].addElement("NW_FUNCTION_CODE", 1, df, null, false, 0, true, 0, 0);

            // Sub function code
            request_[indx++].addElement("NW_SUBFUNCTION_CODE", 1, df,  null, false, 0, true, 0, 0);

            // Name space
            request_[indx++].addElement("NW_NAME_SPACE", 1, df,  NWMaps.EnumbNamespace, false, 0, true, 0, 0);
            request_[indx++].addElement("NW_DESTINATION_NAME_SPACE", 1, df,  NWMaps.EnumbNamespace, false, 0, true, 0, 0);

            // Search Attributes
            request_[indx++].addElement("NW_SEARCH_ATTRIBUTES", 2, fwlohf,  NWMaps.SearchAttrib, false, 0, true, 0, 0);
            // The mask is the last request field, so it alone passes false as the seventh
            // argument.
            request_[indx++].addElement("NW_RETURN_INFO_MASK", 4, flohf,   NWMaps.ReturnInfoMaskBits, false, 0, false, 0, 0);
        }

        // Setup reply decodes.
        indx = 0;	// Index into element

        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i< REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }

            reply_[indx++].addElement("NW_MY_EFFECTIVE_RIGHTS", 2, fwlohf, NWMaps.InheritedRightsFlags, false, 0, false, 0, 0);
        }        
    }

    // reply decode.
    public int decodeReply(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        service_name = new String(nw.getString("NW_GET_EFFECTIVE_DIR_RIGHTS"));
        // The base decode result is not used here; rc starts at 1 so that message types other than
        // 3 and 4 still reach the info structure decode.
        super.decodeReply(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent);
        int rc = 1;

        // Reply packet, continue the decode

        switch(message_type) {
            // Type 3 shows the rights field and stops if processHeader returns 0; otherwise the
            // info structure follows.
            case 3:
            {
                    DecodeEngine de = new DecodeEngine();
                    rc = de.processHeader(reply_, stream, indent_level, out_buffer, was_last_indent,
                            nw, ncp, output_buffer, message_type, 1);
                    if (rc == 0) {
                        return 0;
                    }
                    break;
            } // end case 3
            case 4:
            {
                // Check if we have enough bytes to satisfy the header size
                if ((bytes_remaining - out_buffer.decoded_length) < REPLY_HDR_SIZE) {
                    // With fewer than 2 bytes left the sliced packet display is used and 0 is
                    // returned, so the info structure is never decoded from a short packet.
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

	// The info structure is decoded from wherever the stream now stands: after the shown fields
	// for type 3, after the skipped 2 bytes for type 4.
	NWDispNetWareInfoStruct dh = new NWDispNetWareInfoStruct();
        return dh.decode(message_type, req_info, stream, bytes_remaining,
                out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent, 1);
    }
    
    // request decode.
    public int decodeRequest(int message_type, ReqInfo req_info, ByteArrayInputStream stream, int bytes_remaining, OutputBuffer out_buffer, ResourceBundle nw, ResourceBundle ncp, Vector indent_list, Vector output_buffer, int[] indent_level, int[] was_last_indent) throws Exception { 
        
        service_name = new String(nw.getString("NW_GET_EFFECTIVE_DIR_RIGHTS"));
        // The base decode result is discarded; rc starts at 1 so that the handle path structure is
        // still decoded for other message types.
        super.decodeRequest(message_type, req_info, stream, bytes_remaining,out_buffer,nw,ncp,indent_list,output_buffer,indent_level, was_last_indent);
        int rc = 1;

        // Request packet, continue the decode

        switch(message_type) {
            case 3:
            {
                    DecodeEngine de = new DecodeEngine();
                    // A 0 from processHeader ends the request decode before the handle path
                    // structure.
                    rc = de.processHeader(request_, stream, indent_level, out_buffer, was_last_indent,
                            nw, ncp, output_buffer, message_type, 1);
                    if (rc == 0) {
                        return 0;
                    }
                    break;
            } // end case 3
            case 4:
            {
                // If the packet is large enough, save the return info mask in the request info
                if (bytes_remaining - out_buffer.decoded_length >= MASK_AVAIL_SIZE) {

                   // Mark the information in the byte array stream

                   stream.mark(0);

                   // Skip to the return info mask
                   stream.skip(6L);

                   // Reading the mask is bracketed by mark and reset, so the position and
                   // decoded_length are unchanged for the header check and skip that follow.
                   byte[] lbuf = new byte[4];
                   stream.read(lbuf, 0, 4);
                   stream.reset();

                   // The four bytes go in last-first, in line with the low-high format the table
                   // uses for this field.
                   Integer fInt = new Integer(Utility.getInteger(lbuf[3], lbuf[2], lbuf[1], lbuf[0]));
                   // The mask is stored on the request info so it travels with it. If the packet
                   // is too short, nothing is stored.
                   req_info.setSpecificInfo(fInt);

                }

               // Check if we have enough bytes to satisfy the header size
                if ((bytes_remaining - out_buffer.decoded_length) < REQUEST_HDR_SIZE) {
                    // Both thresholds are 10, so when the mask has been stored this check passes.
                    // A short packet goes to the sliced packet display and returns 0.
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

		// After the 10 fixed bytes comes a handle path structure, decoded from the position marked
		// after the skip.
		NWDispHandlePathStruct hp = new NWDispHandlePathStruct();
        return hp.decode(message_type, req_info, stream, bytes_remaining, out_buffer,nw,ncp,
                indent_list,output_buffer,indent_level, was_last_indent, 1);

    }
}
