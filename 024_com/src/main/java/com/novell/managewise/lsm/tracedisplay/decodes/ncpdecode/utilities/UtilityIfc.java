package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Interface class to all utilities.
 */
public interface UtilityIfc 
{
    /**
     * Decode levels: the detail view (tree) and the summary line.
     */
    public static final int DESCR_RULE = 3;
    public static final int DESCR_SUMMARY = 4;

    /**
     * Result of a decode step that lets decoding go on (0 stops it).
     */
    public static final int SUCCESS_FLAG__ = 1;

    /**
     * This function is called to decode various things.
     * @param packet_type  - Request or Reply used for decoding.
     * @param reqmap -ReqInfo 
     * @param bytes -Input stream to decode from
     * @param bytes_in_pkt - size of the packet to be decoded
     * @param buffer -Output stream to put the decoded information into
     * @param NCPResource - Resource for decoding
     * @param Resource - Resource for decoding
     * @param context_vect - Vector for decoding.
     * @param desc_table_vect - Table Vector for decoding
     * @param offset - stream offset
     * @param offset_trace - trace offset
     * @param completion_code - completion code for decoding
     */    
    public int 
	decode( int         packet_type, 
		ReqInfo             reqmap, 
		ByteArrayInputStream           bytes, 
		int                 bytes_in_pkt, 
		OutputBuffer        buffer, 
		ResourceBundle      NCPResource, 
		ResourceBundle      Resource, 
		Vector              context_vect, 
		Vector              desc_table_vect,
		int                  offset[], 
		int                  offset_trace[], 
		int                  completion_code) throws Exception;    
}
