/*
 * Decodes a time stamp value made of four fields: a length, whole seconds formatted by
 * GreenwichMeanTimeFormat, a replica number and an event id, with widths 4, 4, 2 and 2. The
 * constructor builds a four-entry DecodeEngineInfo table in that order, and decode passes the
 * table to DecodeEngine.processHeader at depth 1. The engine's status is returned unchanged.
 * Unlike NdsTimeStampExt, a status of 0 does not lead to a processSlicedPkt call here.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsTimeStamp implements NdsSyntaxDecodeIfc
{
    private DecodeEngineInfo[] deinfo;
    /**
     * The format objects are created once in the constructor and shared by the table entries. Both
     * 2-byte entries use the same int2Format instance.
     */
    DecLoHiFormat int4Format = null;
    DecLoHiFormatINT2 int2Format = null;
    GreenwichMeanTimeFormat gmtFormat = null;
    
    public NdsTimeStamp()
    {
        int4Format = new DecLoHiFormat();
        int2Format = new DecLoHiFormatINT2();
        gmtFormat = new GreenwichMeanTimeFormat(1970, true);
        deinfo = new DecodeEngineInfo[4];
                        
        // Each slot needs its own DecodeEngineInfo before addElement is called on it; otherwise
        // the calls below would fail on a null slot.
        for (int i = 0; i < 4; i++)       
            deinfo[i] = new DecodeEngineInfo();
        
        deinfo[0].addElement("NW_LENGTH", 4, int4Format,
                                null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_WHOLE_SECONDS", 4, gmtFormat,
                                null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_REPLICA_NUMBER", 2, int2Format,
                                null, false, 0, true, 0, 0);
        deinfo[3].addElement("NW_EVENT_ID", 2, int2Format,
                                null, false, 0, false, 0, 0);
    }
    
    public int decode(ByteArrayInputStream rri, 
                      byte [] inbuf, 
                      OutputBuffer buf, 
                      ResourceBundle rb, 
                      ResourceBundle srb, 
                      Vector vl,
                      int baselen,
                      int[] offset, 
                      int[] dfoffset, 
                      Hashtable nameMap,
                      StringBuffer sb,
                      int pdepth,
                      StringBuffer storedTimePropName,
                      int nextSyntaxId) throws Exception
    {
		
		byte[]	buffer = new byte[4];
		long value = 0L;
        int status = 1;
		int depth  = 0;
        int pktlen = rri.available();
        int padlen = NdsUtils.getPadding(vl);
        int buflen = pktlen - padlen;
        

		DecodeEngine dengine = new DecodeEngine();
        // Depth is fixed at 1 instead of being taken from pdepth, and the result is returned
        // without any sliced-packet handling.
        status = dengine.processHeader(deinfo, rri, offset, buf, dfoffset,
                                       rb, srb, vl, baselen, 1);
        return status;
    }
}
