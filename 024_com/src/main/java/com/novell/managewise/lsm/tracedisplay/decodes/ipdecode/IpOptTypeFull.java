/*
 * Decodes the full view of the single IP option type byte by passing a static four-entry table to
 * DecodeEngine.processHeader and returning its result. The table is built on the first call and
 * shared afterwards.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class reads the IP TYPE option field.
 * It prints the copy flag, option class and number.
 *
 */
public class IpOptTypeFull implements IpDecIfc {
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream stream,
                      int[] offset,
                      OutputBuffer pktBuffer,
                      int[] fragNo,
                      ResourceBundle LablesBundle,
                      ResourceBundle MsgBundle, Vector entityInfo,
                      IpPktValues ipPktValues)
        throws Exception {   // System exception

        if (deTable__ == null) {
            deTable__ = new DecodeEngineInfo[4];
            for (int i = 0; i < 4; i++) {
                deTable__[i] = new DecodeEngineInfo();
            }
            // Fills IpUtil.copyMap__ before it is attached to the copy entry below.
            IpUtil.fillCopyMap();

            DecFormat fundFormat = new DecFormat();

            deTable__[0].addElement(null, -3, null, null, false, 0, false, 0,
                                    2);
            deTable__[1].addElement("IP_COPY", 1, fundFormat, IpUtil.copyMap__,
                                    false, 0, true, 0, 0);
            deTable__[2].addElement("IP_CLASS", 2, fundFormat, null, false, 0,
                                    true, 0, 0);
            // Widths 1, 2 and 5 add up to the 8 bits of the type byte, matching the standard split
            // into copy, class and number; only this number entry passes false where the two other
            // labelled entries pass true.
            deTable__[3].addElement("IP_NUM", 5, fundFormat, null, false, 0,
                                    false, 0, 0);
        }
        DecodeEngine de = new DecodeEngine();
        return de.processHeader(deTable__, stream, offset, pktBuffer, fragNo,
                                MsgBundle, LablesBundle, entityInfo,
                                3, 2);
    }
}
