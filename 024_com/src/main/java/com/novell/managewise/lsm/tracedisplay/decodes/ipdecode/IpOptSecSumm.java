/*
 * Decodes the summary view of the IP security option as one unlabelled block of size 10. The block
 * goes to DecodeEngine.processHeader with the arguments 4 and 0, which the other summary decoders
 * here also pass, while the full decoders pass 3 and 2.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class just prints out the IP SECURITY option header as hex dump
 *
 **/
public class IpOptSecSumm implements IpDecIfc {
    /**
     * Built on the first call and shared by all later calls; the option length is never read, so
     * the block size stays fixed.
     */
    private static DecodeEngineInfo[]
        deTable__ = null;

    public int decode(ByteArrayInputStream stream,
                      int[] offset,
                      OutputBuffer pktBuffer,
                      int[] fragNo,
                      ResourceBundle LablesBundle,
                      ResourceBundle MsgBundle,
                      Vector entityInfo,
                      IpPktValues ipPktValues)  throws Exception {  // System exception
        if (deTable__ == null) {

            deTable__ = new DecodeEngineInfo[1];
            deTable__[0] = new DecodeEngineInfo();
            deTable__[0].addElement(null, 10, null, null, false, 0,
                                    false, 0, 0);
        }

        DecodeEngine de = new DecodeEngine();
        return de.processHeader(deTable__, stream, offset, pktBuffer,
                                fragNo, MsgBundle, LablesBundle, entityInfo,
                                4,
                                0);
    }
}
