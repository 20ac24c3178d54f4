/*
 * Decodes a login time followed by an expiration time and date. decode first hands the stream to
 * NWDispServerTime under the NW_LOGIN_TIME label. Only if that step returns nonzero does it run
 * the DecodeEngine over a descriptor table chosen by packet_type. The static decFull__ table is
 * built once and shared by all instances, while the summary table is rebuilt on every call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class
TimeInfo implements DecodeEngineDefines, UtilityIfc
{
    /**
     * Detail layout (packet type 3): a 2-byte time labelled NW_LOGIN_EXPIRATION_TIME, then an
     * unlabelled 2-byte date.
     */
    private static DecodeEngineInfo [] decFull__ = new DecodeEngineInfo[2];


    static 
    {
	int     loop = 0;

	for (loop=0; loop<2; loop++) 
	{
	    decFull__[loop] = new DecodeEngineInfo();
	}
	loop = 0;

	decFull__[loop++].addElement("NW_LOGIN_EXPIRATION_TIME", 2, new TimeFormat(), null, false, 0, false, 1, 0);
	decFull__[loop++].addElement(null, 2, new DateFormat(), null, false, 0, false, 0, 0);
    }


    public int
    decode(
	   int                 packet_type,
	   ReqInfo             reqmap, 
	   ByteArrayInputStream           bytes, 
	   int                 bytes_in_pkt,
	   OutputBuffer        buffer, 
	   ResourceBundle      NCPResource,
	   ResourceBundle      Resource,
	   Vector              context_vect,
	   Vector              desc_table_vect, 
	   int                 offset[], 
	   int                 offset_trace[], 
	   int                 completion_code
	   ) throws Exception
    {
	int                 rc_value = 0;
	DecodeEngineInfo [] desc_ptr  = null;
	DecodeEngine 	    DEng_ = new DecodeEngine();

	// Type 4 (summary) gets a one-entry table that covers 4 bytes with no label or format, and
	// type 3 uses decFull__. Any other type leaves desc_ptr null when it reaches processHeader.
	switch (packet_type) 
	{
	case 4: 
	{
	    desc_ptr = new DecodeEngineInfo[1];
	    desc_ptr[0] = new DecodeEngineInfo();
	    desc_ptr[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
	    break;
	}
	case 3:
	    desc_ptr = decFull__;
	    break;
	}

	NWDispServerTime ds = new NWDispServerTime("NW_LOGIN_TIME", true);
					
	rc_value = ds.decode(packet_type, reqmap, bytes, bytes_in_pkt, buffer, NCPResource, Resource, context_vect, desc_table_vect, offset, offset_trace, completion_code);
					
	// A 0 from the login-time step stops decoding here (see SUCCESS_FLAG__), so the expiration
	// fields are processed only after that step succeeds.
	if (rc_value == 0) 
	{
	    return rc_value;
	}
		    
	rc_value = DEng_.processHeader(desc_ptr, bytes, offset, buffer, offset_trace, NCPResource, Resource, desc_table_vect, packet_type, completion_code);
			
	return rc_value;
    }
}
