/*
 * Decodes the full view of the IP security option by describing its fields as a table of five
 * DecodeEngineInfo entries and handing that table, the stream and the shared offset and fragment
 * counters to DecodeEngine.processHeader, whose result is returned unchanged. The table is static,
 * so it is built on the first call and reused by every later call and instance.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class reads the IP SECURITY option header.
 * It prints the option length, security level, compartments,
 * handling restrictions and transmission control code.
 *
 **/
public class IpOptSecFull implements IpDecIfc {
    /**
     * Stays null until the first decode call fills it; its five entries follow the option's field
     * order of length, level, compartments, restrictions and transmission control.
     */
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream stream,
                      int[] offset,
                      OutputBuffer pktBuffer,
                      int[] fragNo,
                      ResourceBundle LablesBundle,
                      ResourceBundle MsgBundle,
                      Vector entityInfo,
                      IpPktValues ipPktValues)
        throws Exception {

        if (deTable__ == null) {
            int i;
            deTable__ = new DecodeEngineInfo[5];

            for (i = 0; i < 5; i++) {
                deTable__[i] = new DecodeEngineInfo();
            }

            DecFormat fundFormat = new DecFormat();
            // Must run before entry 1 is built, so that IpUtil.secMap__ is already filled when it
            // is attached as the level's value map.
            IpUtil.fillSecMap();

            deTable__[0].addElement("IP_LENGTH", 1, fundFormat, null, false,
                                    0, true, 0, 0);
            deTable__[1].addElement("IP_SECURITY_LEVEL", 2, fundFormat,
                                    IpUtil.secMap__, false, 0, true, 0, 0);
            deTable__[2].addElement("IP_COMPARTMENTS", 2, fundFormat, null,
                                    false, 0, true, 0, 0);
            deTable__[3].addElement("IP_HAND_RESTR", 2, fundFormat, null, false,
                                    0, true, 0, 0);
            // The sizes 1, 2, 2, 2 and 3 add up to 10, the same size IpOptSecSumm dumps as one
            // block; only this last field uses HByteFormat instead of the shared DecFormat.
            deTable__[4].addElement("IP_TRANS_CNTL", 3, new HByteFormat(),
                                    null, false, 0, false, 0, 0);
        }

        DecodeEngine de = new DecodeEngine();

        return de.processHeader(deTable__, stream, offset, pktBuffer, fragNo,
                                MsgBundle, LablesBundle, entityInfo,
                                3, 2);
    }
}
