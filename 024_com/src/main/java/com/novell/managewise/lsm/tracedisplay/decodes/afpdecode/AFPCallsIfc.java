/*
 * Per-function AFP handlers: the dispatcher picks one by function code, and the one-element offset
 * arrays act as in-out byte and text cursors.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public interface AFPCallsIfc{
	/**
	 * Requests arrive after the function-code byte has been consumed; the return value becomes the
	 * packet's decoded byte count.
	 */
	int decodeRequest(ByteArrayInputStream stream_,int[] offset_,OutputBuffer textBuffer_,
				     int[] textoffset_,ResourceBundle rf_,ResourceBundle commonResource_,
					                            int decodemode_,Vector layer_info,int afp_length) throws Exception;
	
    /**
     * Replies take their function code from the request mapping, so no code byte is consumed
     * first.
     */
    int decodeReply(ByteArrayInputStream stream_,int[] offset_,OutputBuffer textBuffer_,
				     int[] textoffset_,ResourceBundle rf_,ResourceBundle commonResource_,
					                            int decodemode_,Vector layer_info,int afp_length) throws Exception;



}
