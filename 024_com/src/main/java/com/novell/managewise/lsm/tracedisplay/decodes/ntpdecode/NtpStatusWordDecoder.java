package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class to decode NTP status word message body.
 * 
 */
class NtpStatusWordDecoder extends NtpContMsgBodyDecoder {

    /**
     * Must match the seven entries filled below.
     */
    private static final int NO_OF_ENTRIES = 7;

    private static DecodeEngineInfo[] deTable_ = new DecodeEngineInfo[NO_OF_ENTRIES];

    static {
        for (int i = 0; i < NO_OF_ENTRIES; i++)
            deTable_[i] = new DecodeEngineInfo();

        deTable_[0].addElement(null, 6,
                null, null, false, 0, true, 0, 1);
        deTable_[1].addElement("NTP_ASSOC_ID", 2, (new DecFormat()),
                null, false, 0, true, 0, 0);
        deTable_[2].addElement(null, -6, null, null, false, 0, false,
                0, 2);

        // Widths 5, 3, 4 and 4 add up to the 16 bits of one peer status word.
        deTable_[3].addElement("NTP_PEER_STATUS_STR", 5, (new DecFormat()),
                NtpMappings.peerstatusMap_, false, 0, true, 0, 0);
        deTable_[4].addElement("NTP_PEER_SEL_STR", 3, new DecFormat(),
                NtpMappings.peerselMap_, false, 0, true, 0, 0);
        deTable_[5].addElement("NTP_PEER_EVENT_CTR", 4, new DecFormat(), null,
                false, 0, true, 0, 0);
        deTable_[6].addElement("NTP_PEER_EVENT_CODE", 4, new DecFormat(),
                NtpMappings.peereventMap_, false, 0, false, 0, 0);
    }

    /**
     * Constructor
     */
    NtpStatusWordDecoder() {
    }

    /**
     * Method to decode the Status word body
     * 
     * @param nph the subject packet buffer
     * @param counter offset tracker array
     * @param buffer the output buffer
     * @param prot_map the map
     * @param messages messages to display
     * @param level decode level
     * @return length comsumed in the packet
     */
    public int decodePacket(ByteArrayInputStream nph, int[] counter, OutputBuffer buffer,
            int[] prot_map, Vector finalDecodes, Vector fences,
            ResourceBundle messages, ResourceBundle defMessages, int level) throws Exception {
        int length_consumed = 0;
        // Level 4 takes the summary path. Every other level gets the full table-driven decode.
        if (level == 4) {
            return decodePacketSumm(nph, counter, buffer, prot_map, finalDecodes,
                    fences, messages, defMessages);
        }
        else {
            // finalDecodes must hold an NtpContHdrInfo at index 0, or this cast or elementAt
            // throws. A zero count returns 1 without decoding anything.
            if (((NtpContHdrInfo) finalDecodes.
                    elementAt(0)).count == 0)
                return 1;

            DecodeEngine decodeEngine = new DecodeEngine();
            /*----------- Decode using table driven decode engine -----------------------------*/
            int phase = 3;
            // Phase 3 with view 1 is the same pairing NtpSimpleDecode uses for its full decode.
            int view = 1;
            length_consumed = decodeEngine.processHeader(deTable_, nph, counter, buffer,
                    prot_map, messages, defMessages, fences, phase, view);
        }
        return length_consumed;
    }
}
