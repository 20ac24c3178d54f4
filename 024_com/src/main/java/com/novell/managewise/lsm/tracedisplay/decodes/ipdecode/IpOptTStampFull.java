/*
 * Decodes the full view of the IP timestamp option, choosing between two static field tables by
 * the flag bits of the option's third byte. Flags 1 and 3 use deTableIPAddr__, which repeats an
 * address and timestamp pair, and every other flag value uses deTable__, which repeats a timestamp
 * alone. Each table is built once, but its repeat entry at index 5 is set on every call from this
 * packet's option length. After the main pass through DecodeEngine.processHeader, a second pass
 * dumps any option bytes left over by the slot arithmetic as labelled padding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeStampFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class reads the IP TIMESTAMP option header.
 * It prints the option length, pointer, overflow, flags, timestamps
 * and addresses depending on the flags setting.
 *
 **/
public class IpOptTStampFull implements IpDecIfc {

    /**
     * Table for flag values other than 1 and 3, built on first use, with entry 5 filled per call.
     */
    private static DecodeEngineInfo[] deTable__ = null;
    /**
     * Table for flags 1 and 3; it has one more entry than deTable__ because each repeat shows an
     * address before the timestamp.
     */
    private static DecodeEngineInfo[] deTableIPAddr__ = null;

    public int decode(ByteArrayInputStream stream, int[] offset,
                      OutputBuffer pktBuffer, int[] fragNo,
                      ResourceBundle LablesBundle, ResourceBundle MsgBundle, Vector entityInfo, IpPktValues ipPktValues)
        throws Exception {

        int flag = -1;
        int padding = -1;
        int hAdrTimStampLen = -1;
        DecodeEngineInfo[] ipHeader = null;
        DecodeEngine de = null;


        // IP_TIMESTAMP can be parsed if we have atleast first 3 byte
        // of the options field.
        int noOfBytes = IpUtil.noOfBytes(stream, entityInfo);
        // With fewer than three bytes left the flag byte cannot be reached, so the available bytes
        // are reported as sliced and 0 is returned without decoding; for example, noOfBytes 2 at
        // offset[0] 20 marks bytes 20 through 21.
        if (noOfBytes < 3) {
            // 1st three bytes are required to parse the options
            int endOffset = offset[0] + noOfBytes;
            IpUtil.outputPSlicedFull(pktBuffer, fragNo, offset[0], (endOffset - 1), LablesBundle);
            return 0;
        }

        // Reads the length byte and skips the second byte, so ptr holds the third byte, whose low
        // four bits become flag, a value from 0 to 15.
        int opLen = stream.read();
        // skip the pointer field
        stream.skip(1);
        int ptr = stream.read();
        // Rewinds to the stream's mark so processHeader reads the option again from the length
        // byte.
        stream.reset();

        // extract the bit 0 - 3;
        flag = (byte)ptr & (byte)0x0F;
        // Counts the 4-byte slots after the first four option bytes, truncating: opLen 12 gives 2
        // slots, and opLen 14 also gives 2.
        int noOfSlots = (opLen - 4) / 4;
        int noOfAdrs = 0;

        if ((flag == 1) || (flag == 3)) {
            if (deTableIPAddr__ == null) {
                int i;
                deTableIPAddr__ = new DecodeEngineInfo[9];

                for (i = 0; i < 9; i++) {
                    deTableIPAddr__[i] = new DecodeEngineInfo();
                }

                IpUtil.fillTSFlgMap();
                DecFormat fundFormat = new DecFormat();

                deTableIPAddr__[0].addElement("IP_LENGTH", 1, fundFormat, null,
                                              false, 0, true, 0, 0);
                deTableIPAddr__[1].addElement("IP_PTR", 1, fundFormat, null,
                                              false, 0, true, 0, 0);
                deTableIPAddr__[2].addElement(null, -4, null, null, false, 0,
                                              false, 0, 2);
                deTableIPAddr__[3].addElement("IP_OVERFL", 4, fundFormat, null,
                                              false, 0, true, 0, 0);
                deTableIPAddr__[4].addElement("IP_FLAGS", 4, fundFormat,
                                              IpUtil.tsFlgMap__, false, 0,
                                              true, 0, 0);
                deTableIPAddr__[6].addElement(null, 0, null, null, false, 0,
                                              false, 0, 0);
                deTableIPAddr__[7].addElement("IP_ADDRESS", 4,
                                              new IPAddressFormat(), null,
                                              false, 0, true, 0, 0);
                deTableIPAddr__[8].addElement("IP_TIMESTAMP", 4,
                                              new TimeStampFormat(), null,
                                              false, 0, true, 0, 0);
            }

            hAdrTimStampLen = 8;
            // Each repeat here spans 8 bytes, so the count is half the slots: opLen 20 gives 4
            // slots and 2 address and timestamp pairs.
            deTableIPAddr__[5].addElement(null, -8, null, null, false,
                                          noOfSlots / 2, false, 0,
                                          1);
            ipHeader = deTableIPAddr__;
            // Bytes not covered by whole pairs become padding: opLen 16 gives 3 slots, 1 pair and
            // 16 - 4 - 8 = 4 padding bytes.
            padding = opLen - 4 - ((noOfSlots / 2) * hAdrTimStampLen);
        } else {
            // this also incudes unspecified flags
            hAdrTimStampLen = 4;

            if (deTable__ == null) {
                int i;
                deTable__ = new DecodeEngineInfo[8];

                for (i = 0; i < 8; i++) {
                    deTable__[i] = new DecodeEngineInfo();
                }

                IpUtil.fillTSFlgMap();

                DecFormat fundFormat = new DecFormat();

                deTable__[0].addElement("IP_LENGTH", 1, fundFormat, null, false,
                                        0, true, 0, 0);
                deTable__[1].addElement("IP_PTR", 1, fundFormat, null, false, 0,
                                        true, 0, 0);
                deTable__[2].addElement(null, -4, null, null, false, 0, false,
                                        0, 2);
                deTable__[3].addElement("IP_OVERFL", 4, fundFormat, null, false,
                                        0, true, 0, 0);
                deTable__[4].addElement("IP_FLAGS", 4, fundFormat,
                                        IpUtil.tsFlgMap__, false, 0, true, 0,
                                        0);
                deTable__[6].addElement(null, 0, null, null, false, 0, false,
                                        0, 0);
                deTable__[7].addElement("IP_TIMESTAMP", 4,
                                        new TimeStampFormat(), null, false, 0,
                                        true, 0, 0);
            }

            // Each repeat is one 4-byte timestamp, so the count is the slot count itself.
            deTable__[5].addElement(null, -7, null, null, false, noOfSlots, false,
                                    0, 1);
            ipHeader = deTable__;
            // opLen 14 gives 2 slots and 14 - 4 - 8 = 2 padding bytes, while a length of four plus
            // a multiple of four leaves none.
            padding = opLen - 4 - (noOfSlots * hAdrTimStampLen);
        }


        de = new DecodeEngine();
        int rtnVal = de.processHeader(ipHeader, stream, offset, pktBuffer, fragNo, MsgBundle,
                                      LablesBundle, entityInfo,
                                      3, 2);

        // The padding pass runs only when the main pass returned 1 and bytes remain, and its
        // result then replaces the first one.
        if ((rtnVal == 1) && (padding > 0)) {
            DecodeEngineInfo[] hdrInfo = new DecodeEngineInfo[1];
            hdrInfo[0] = new DecodeEngineInfo();
            hdrInfo[0].addElement("IP_OPT_PADDING", padding,
                                  new HDumpFormat(), null, true, 1, false, 0,
                                  0);
            rtnVal = de.processHeader(hdrInfo, stream, offset, pktBuffer, fragNo, MsgBundle,
                                      LablesBundle, entityInfo,
                                      3, 2);
        }

        return (rtnVal);
    }
}
