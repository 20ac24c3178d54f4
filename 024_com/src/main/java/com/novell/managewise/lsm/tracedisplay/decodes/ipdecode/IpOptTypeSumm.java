/*
 * Decodes the summary view of the IP option type as one unlabelled one-byte block. The block goes
 * to DecodeEngine.processHeader with the arguments 4 and 0 used by the other summary decoders, and
 * the engine's result is returned unchanged.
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
 * This class just prints out the TYPE option header as hex dump
 *
 */
public class IpOptTypeSumm implements IpDecIfc {
    /**
     * Built on the first call and reused; its size stays fixed at one because the type is a single
     * byte.
     */
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream stream,
                      int[] offset,
                      OutputBuffer pktBuffer,
                      int[] fragNo,
                      ResourceBundle LablesBundle,
                      ResourceBundle MsgBundle,
                      Vector entityInfo,
                      IpPktValues ipPktValues) throws Exception {

        // system exception.
        if (deTable__ == null) {
            deTable__ = new DecodeEngineInfo[1];
            deTable__[0] = new DecodeEngineInfo();
            deTable__[0].addElement(null, 1, null, null, false, 0, false, 0, 0);
        }
        // A fresh DecodeEngine is made on each call, as in the other decoders, while the table
        // stays shared.
        return (new DecodeEngine()).processHeader(deTable__, stream, offset,
                                                  pktBuffer,
                                                  fragNo, MsgBundle,
                                                  LablesBundle,
                                                  entityInfo,
                                                  4,
                                                  0);
    }
}
