/*
 * Decodes a 3-byte option body for the full-detail view. The body is a 1-byte IP_LENGTH and a
 * 2-byte IP_SATNET, shown in decimal with names looked up in IpUtil.secMap__. The table is built
 * on the first call and reused after that. DecodeEngine moves deccount[0] and headlength[0]
 * forward over these bytes and returns its status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpOptSIdFull implements IpDecIfc {

    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream bis, int deccount[],
                       OutputBuffer _decodebuffer,
                       int headlength[],
                       ResourceBundle commonResource,
                       ResourceBundle ipResource,
                       Vector segments, IpPktValues values) throws Exception {
        int ret;
        // IpUtil.secMap__ is read only when the table is first built. Whatever it holds at that
        // moment is what every later decode uses.
        if(deTable__ == null) {
            deTable__ = new DecodeEngineInfo[2];
            for( int axy = 0; axy < 2; axy++) {
            deTable__[axy] = new DecodeEngineInfo();
            }
            DecFormat fmt_dec = new DecFormat();
            //AddElement FIELD-0: "IP_LENGTH" of length 1 bytes
            deTable__[0].addElement("IP_LENGTH",
                                                      1,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0, 0);

            //AddElement FIELD-1: "IP_SATNET" of length 2 bytes
            deTable__[1].addElement("IP_SATNET",
                                                      2,
                                                      fmt_dec, IpUtil.secMap__,
                                                      false, 0,
                                                      false, 0, 0);
        }
        DecodeEngine decEngine = new DecodeEngine();
        // Uses mode 3 with the final argument 2, as in IpOptRouteFull. The engine's status is
        // returned unchanged.
        ret = decEngine.processHeader(deTable__,bis,deccount, _decodebuffer,headlength,
                                ipResource,commonResource,segments, 3,
                                2);
        return ret;
    }
}
