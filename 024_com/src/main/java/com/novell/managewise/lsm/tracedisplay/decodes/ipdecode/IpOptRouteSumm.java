/*
 * Consumes the body of a route option in summary mode. It passes one entry with no description or
 * format to DecodeEngine, sized from the option's length byte, so deccount[0] ends on the next
 * option.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpOptRouteSumm implements IpDecIfc {

    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream bis, int deccount[],
                       OutputBuffer _decodebuffer,
                       int headlength[],
                       ResourceBundle commonResource,
                       ResourceBundle ipResource,
                       Vector segments, IpPktValues values) throws Exception {
        int havelen = IpUtil.noOfBytes(bis, segments);
        // With no byte left for the length, a sliced packet is reported and 0 stops decoding.
        if (havelen < 1) {
            int t = deccount[0] + havelen;
            IpUtil.outputPSlicedSumm(_decodebuffer, commonResource);
            return 0;
        }

        int packet_len = bis.read();
        bis.reset();
        // Example: length 11 gives skipLen 10. The type byte was decoded before this call, so the
        // remaining 10 bytes run from the length byte to the end of the option.
        int skipLen = (packet_len -1);
        // The single entry is created once, but its width is set from the current option before
        // every decode.
        if(deTable__ == null) {
            deTable__ = new DecodeEngineInfo[1];
            deTable__[0] = new DecodeEngineInfo();
        }
        // The skip length depends on the length of the current option
        deTable__[0].addElement(null, skipLen, null, null, false,0,false, 0,0);

        DecodeEngine decEngine = new DecodeEngine();
        int ret = decEngine.processHeader(deTable__,bis,deccount, _decodebuffer,headlength,ipResource,
                commonResource,segments, 4,0);

        return ret;
    }
}
