/*
 * Consumes a 3-byte option body in summary mode. It passes one fixed entry with no description or
 * format to DecodeEngine, so the next option starts right after it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpOptSIdSumm implements IpDecIfc {

  //Table which is passed to DecodeEngine

  private static DecodeEngineInfo[] deTable__ = null;

  public int decode(ByteArrayInputStream bis, int deccount[],
                    OutputBuffer _decodebuffer,
                    int headlength[],
                    ResourceBundle commonResource,
                    ResourceBundle ipResource,
                    Vector segments,IpPktValues values) throws Exception {
    int ret;
    // The width 3 matches the full decoder's 1-byte IP_LENGTH plus its 2-byte IP_SATNET field.
    if( deTable__ ==  null) {
        deTable__ = new DecodeEngineInfo[1];
        deTable__[0] = new DecodeEngineInfo();
        deTable__[0].addElement(null,3,
                null, null, false,0,false, 0,0);
    }
    DecodeEngine decEngine = new DecodeEngine();
    // Mode 4 is the summary mode. The engine's status is returned as is.
    ret = decEngine.processHeader(deTable__,bis,deccount, _decodebuffer,headlength,
                ipResource,commonResource,segments, 4,
                0);
    return ret;
  }
}
