/*
 * Decodes a single 4-byte modification time by handing a one-entry field table to
 * DecodeEngine.processHeader and returning the engine's status. The table is built once per
 * instance and reused by every decode call. When the engine reports 0, the rest of the packet is
 * shown through NdsUtils.processSlicedPkt.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.GreenwichMeanTimeFormat;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public class NdsTimeExt implements NdsSyntaxDecodeIfc
{
    public NdsTimeExt() 
    {
		// The field initializer for deinfo runs before this constructor body, so deinfo is already
		// a one-slot array when slot 0 is filled here.
		deinfo[0] = new DecodeEngineInfo();
        deinfo[0].addElement("NW_MODIFICATION_TIME", 4, new GreenwichMeanTimeFormat(1970, true),
                                null, false, 0, false, 0, 0);
    }
    /**
     * Holds one DecodeEngineInfo with a 4-byte entry formatted by GreenwichMeanTimeFormat.
     */
    private DecodeEngineInfo[] deinfo = new DecodeEngineInfo[1];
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
        int status = 1;
        int depth  = 0;
        int pktlen = rri.available();
        // padlen, derived from vl, is needed only if processSlicedPkt runs below.
        int padlen = NdsUtils.getPadding(vl);
        int buflen = pktlen - padlen;
      
    	DecodeEngine dengine = new DecodeEngine();
    	// Depth is passed as the constant 1 here, not the caller's pdepth.
    	status = dengine.processHeader(deinfo, rri, offset, buf, dfoffset,
                                       rb, srb, vl, baselen, 1);
        // no data left: show the rest of the packet as sliced
        if (status == 0)
          NdsUtils.processSlicedPkt(rri, buf, srb, padlen, offset, dfoffset);
        return status;    
    }
}
