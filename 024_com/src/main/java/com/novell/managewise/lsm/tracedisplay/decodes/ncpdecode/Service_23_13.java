/*
 * Decodes the Log Network Message request; the reply gets only the base Service decoding. request_
 * has seven slots. Six are filled in the constructor, and the last is filled on each mode-3 decode
 * with a string entry whose length comes from the packet. In mode 3 decodeRequest peeks at that
 * length byte, resets the stream and lets DecodeEngine.processHeader walk the table. In mode 4 it
 * skips the length-prefixed data itself, keeping buffer.decoded_length in step with the stream,
 * and sends packets that end too early to processSlicedPacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** decodes the Log Network Message request
 */
public class Service_23_13 extends Service {

    private DecodeEngineInfo request_[] = null;
    /**
     * One more than the entries the constructor adds. The last slot, REQ_TABLE_SIZE - 1, is filled
     * in decodeRequest.
     */
    private static final int REQ_TABLE_SIZE = 7;
    /**
     * Bytes that lie between the current position and the one-byte string length.
     */
    private static final int LEN_BYTES_SKIP = 4;
    

    public Service_23_13() {

    	DecFormat d   = new DecFormat ();

        int i = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int j = 0; j < REQ_TABLE_SIZE; j++) {
                request_[j] = new DecodeEngineInfo ();
            }
            request_[i++].addElement ("NW_FUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_LEN", 2, d, null, false, 0, true, 0, 0);
            request_[i++].addElement ("NW_SUBFUNCTION_CODE", 1, d, null, false, 0, true, 0, 0);
            request_[i++].addElement (null, -6, null, null, false, 1, false, 0, 1);
            request_[i++].addElement ("NW_MESSAGE", 0, null, null, false, 0, true, 1, 0);
            request_[i++].addElement ("DM_FM_LEN", 1, d, null, false, 0, true, 0, 0);
        }
    }
    public int decodeReply (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                             int packetLen, OutputBuffer buffer,
                             ResourceBundle strBuf, ResourceBundle fmt,
                             Vector currConns, Vector currConnEntryIds,
                             int[] reqLen, int[] replyLen)
        throws Exception {
        service_name = new String (strBuf.getString("NW_LOG_NETWORK_MESSAGE"));
        return super.decodeReply(mode, reqInfo, in, 
        		packetLen, buffer, strBuf, fmt,
				currConns, currConnEntryIds,
				reqLen, replyLen);
    }

    
    public int decodeRequest (int mode, ReqInfo reqInfo, ByteArrayInputStream in,
                               int packetLen, OutputBuffer buffer,
                               ResourceBundle strBuf, ResourceBundle fmt,
                               Vector currConns, Vector currConnEntryIds,
                               int [] reqLen, int [] replyLen)
        throws Exception {
    	service_name = new String (strBuf.getString("NW_LOG_NETWORK_MESSAGE"));
        int decodeStatus;

        decodeStatus = super.decodeRequest (mode, reqInfo, in, packetLen,
        									buffer,
											strBuf, fmt, 
											currConns, currConnEntryIds, 
											reqLen, replyLen);
        
        switch(mode) {
        	case 4: {

                // The 4 skipped bytes plus the length byte need at least 5 bytes remaining; with
                // fewer, the packet is treated as sliced and 0 is returned.
                if ((packetLen - buffer.decoded_length) < 5) {
                    processSlicedPacket (mode, buffer, replyLen, reqLen, packetLen, fmt);
                    return 0;
                }
	
	            in.skip (LEN_BYTES_SKIP);
                // decoded_length is advanced by hand after each skip or read, so it matches what
                // has been consumed from in.
                buffer.decoded_length = buffer.decoded_length + LEN_BYTES_SKIP; 
	            int temp = in.read();
                buffer.decoded_length = buffer.decoded_length +1;
                // Example: packetLen 40 and decoded_length 20 on entry. After skipping 4 and
                // reading a length of 10, decoded_length is 25 and 15 bytes remain, so the 10
                // string bytes are skipped and decoded_length ends at 35.
                if (packetLen - buffer.decoded_length < temp) {
                    processSlicedPacket (mode, buffer, replyLen, reqLen, packetLen, fmt);
                    return 0;
                }
	            in.skip (temp);
                buffer.decoded_length = buffer.decoded_length + temp; 
                // Marks the position just past the string.
                in.mark (0);
        	}
        	break;
        	case 3: {
        	
            int value = 0;
         	// Marks the start so the peek below can be undone; ByteArrayInputStream ignores the
         	// read-limit argument.
         	in.mark (0);
	
	        // With fewer than 5 bytes left, value stays 0 and the string entry is given zero
	        // length.
	        if ((packetLen - buffer.decoded_length) >= 5) {
	            in.skip(LEN_BYTES_SKIP);	
        	    value = in.read (); ///< this is the length of the pascal string 
	            // Returns to the mark, so processHeader reads from where the method started and
	            // not from after the peek.
	            in.reset();
        	} 

	        // Fills the last table slot with the length just peeked, before the table is walked.
	        request_[REQ_TABLE_SIZE -1].addElement ("DM_FM_VALUE", value, new AsciizFormat(), null, false, 0, false, 0, 0);
                DecodeEngine dec = new DecodeEngine();
                decodeStatus = 
                    dec.processHeader (request_, in, replyLen, buffer,
										   reqLen, strBuf, fmt, currConnEntryIds, mode, 1);
        	
			} 
			break;
		}
		// In mode 4, unless a sliced packet returned 0 earlier, and in any mode other than 3, this
		// is the status from the base decodeRequest.
		return decodeStatus;
	}
}
