/*
 * Decodes a time stamp value with three fields and no leading length: whole seconds formatted by
 * GreenwichMeanTimeFormat, a 2-byte replica number and a 2-byte event id. The constructor fills a
 * three-entry DecodeEngineInfo table, and decode hands that table to DecodeEngine.processHeader
 * together with the caller's pdepth. When the engine returns 0, the rest of the packet is
 * displayed through NdsUtils.processSlicedPkt. The status is returned either way.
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

public class NdsTimeStampExt implements NdsSyntaxDecodeIfc
{
    private DecodeEngineInfo[] deinfo;
    /**
     * The format instances are built once for each decoder. Both 2-byte entries share the same
     * int2Format.
     */
    DecLoHiFormat int4Format = null;
    DecLoHiFormatINT2 int2Format = null;
    GreenwichMeanTimeFormat gmtFormat = null;
    
    public NdsTimeStampExt()
    {
        int4Format = new DecLoHiFormat();
        int2Format = new DecLoHiFormatINT2();
        gmtFormat = new GreenwichMeanTimeFormat(1970, true);
        deinfo = new DecodeEngineInfo[3];
                        
        // The loop bound must match the array size of 3 so that every slot is filled before
        // addElement is called on it.
        for (int i = 0; i < 3; i++)       
            deinfo[i] = new DecodeEngineInfo();
        
        deinfo[0].addElement("NW_WHOLE_SECONDS", 4, gmtFormat,
                                null, false, 0, true, 0, 0);
        deinfo[1].addElement("NW_REPLICA_NUMBER", 2, int2Format,
                                null, false, 0, true, 0, 0);
        deinfo[2].addElement("NW_EVENT_ID", 2, int2Format,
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
        // padlen, taken from vl, is passed on to processSlicedPkt when the engine reports no data.
        int padlen = NdsUtils.getPadding(vl);
        int buflen = pktlen - padlen;
        

		DecodeEngine dengine = new DecodeEngine();
        // Unlike NdsTimeStamp, this call forwards the caller's pdepth instead of a fixed 1.
        status = dengine.processHeader(deinfo, rri, offset, buf, dfoffset,
                                       rb, srb, vl, baselen, pdepth);
        // no data left: show the rest of the packet as sliced
		if (status == 0)
          NdsUtils.processSlicedPkt(rri, buf, srb, padlen, offset, dfoffset);
        return status;
    }
}
