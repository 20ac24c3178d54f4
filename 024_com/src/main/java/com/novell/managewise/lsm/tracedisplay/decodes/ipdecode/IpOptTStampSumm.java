package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class just prints out the IP TIMESTAMP option header as hex dump
 *
 */
public class IpOptTStampSumm implements IpDecIfc {
    private static DecodeEngineInfo[] deTable__ = null;

    public int decode(ByteArrayInputStream stream,
                      int[] offset,
                      OutputBuffer pktBuffer,
                      int[] fragNo,
                      ResourceBundle LablesBundle,
                      ResourceBundle MsgBundle,
                      Vector entityInfo,
                      IpPktValues ipPktValues)
        throws Exception {   // System exception

        // IP_TIMESTAMP can be parsed if we have atleast first byte
        // of the options field.
        int noOfBytes = IpUtil.noOfBytes(stream, entityInfo);
        // Only the length byte is needed here, against three in IpOptTStampFull.
        if (noOfBytes < 1) {
            // 1st byte (length) is required to parse the options
            int endOffset = offset[0] + noOfBytes;
            IpUtil.outputPSlicedSumm(pktBuffer, LablesBundle);
            return 0;
        }

        int opLen = stream.read();
        // Rewinds to the mark so the dump starts at the length byte again.
        stream.reset();

        // opLen includes the type byte ahead of the length byte. Example: opLen 12 dumps the 11
        // bytes that start at the length byte.
        opLen--;     // leaving out the length offset

        // rebuilt on every call, the option length differs per packet
        deTable__ = new DecodeEngineInfo[1];
        deTable__[0] = new DecodeEngineInfo();
        deTable__[0].addElement(null, opLen, null, null, false, 0, false,
                                0, 0);

        DecodeEngine de = new DecodeEngine();
        return de.processHeader(deTable__, stream, offset, pktBuffer,
                                fragNo, MsgBundle, LablesBundle, entityInfo,
                                4, 0);
    }
}
