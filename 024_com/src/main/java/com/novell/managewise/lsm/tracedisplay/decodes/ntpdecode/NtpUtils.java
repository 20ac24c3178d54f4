package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;

/**
 * Common decoding routines and static tables used in various NTP Mode 6 message
 * decoders.
 * 
 * 
 */
class NtpUtils implements NtpDefinesIfc {

    /**
     * Sizes must match the loops below (5, 5, 2, 2) and the entries filled for each table.
     */
    static final DecodeEngineInfo[]

            systemStatusWordTable_ = new DecodeEngineInfo[5],
            peerStatusWordTable_ = new DecodeEngineInfo[5],
            clockStatusWordTable_ = new DecodeEngineInfo[2],
            errorStatusWordTable_ = new DecodeEngineInfo[2];

    static {
        for (int i = 0; i < 5; i++) {
            systemStatusWordTable_[i] = new DecodeEngineInfo();
            peerStatusWordTable_[i] = new DecodeEngineInfo();
        }
        for (int i = 0; i < 2; i++) {
            clockStatusWordTable_[i] = new DecodeEngineInfo();
            errorStatusWordTable_[i] = new DecodeEngineInfo();
        }
        /*----- decode table for system status words --------------*/
        systemStatusWordTable_[0].addElement(null, -4, null, null, false, 0, false,
                0, 2);
        // Widths 2, 6, 4 and 4 make up the 16-bit system status word.
        systemStatusWordTable_[1].addElement("NTP_LI_STR", 2, (new DecFormat()),
                NtpMappings.liMap_, false, 0, true, 0, 0);
        systemStatusWordTable_[2].addElement("NTP_CLOCK_SRC", 6, (new DecFormat()),
                NtpMappings.clocksrcMap_, false, 0, true, 0, 0);
        systemStatusWordTable_[3].addElement("NTP_SYSTEM_EVENT_CTR", 4,
                new DecFormat(), null, false, 0, true, 0, 0);
        systemStatusWordTable_[4].addElement("NTP_SYSTEM_EVENT_CODE", 4,
                new DecFormat(), NtpMappings.systemeventMap_, false, 0, false, 0, 0);

        /*----- decode table for peer status words --------------*/
        peerStatusWordTable_[0].addElement(null, -4, null, null, false, 0, false,
                0, 2);
        // Widths 5, 3, 4 and 4 make up the 16-bit peer status word.
        peerStatusWordTable_[1].addElement("NTP_PEER_STATUS_STR", 5, (new DecFormat()),
                NtpMappings.peerstatusMap_, false, 0, true, 0, 0);
        peerStatusWordTable_[2].addElement("NTP_PEER_SEL_STR", 3, new DecFormat(),
                NtpMappings.peerselMap_, false, 0, true, 0, 0);
        peerStatusWordTable_[3].addElement("NTP_PEER_EVENT_CTR", 4, new DecFormat(),
                null, false, 0, true, 0, 0);
        peerStatusWordTable_[4].addElement("NTP_PEER_EVENT_CODE", 4, new DecFormat(),
                NtpMappings.peereventMap_, false, 0, false, 0, 0);

        /*----- decode table for clock status words --------------*/
        clockStatusWordTable_[0].addElement("NTP_CLOCK_STATUS", 2, (new DecFormat()),
                NtpMappings.clockstatusMap_, false, 0, true, 0, 0);
        clockStatusWordTable_[1].addElement("NTP_CLOCK_EVENT_CODE", 2,
                new DecFormat(), null, false, 0, false, 0, 0);

        /*----- decode table for error status words --------------*/
        errorStatusWordTable_[0].addElement("NTP_ERROR_CODE", 2, new DecFormat(),
                NtpMappings.errorMap_, false, 0, false, 0, 0);
        errorStatusWordTable_[1].addElement("NTP_RESERVED", 2, null, null, false,
                0, false, 0, 0);
    }

    /**
     * Method to display packet version and mode errors.
     * 
     * @param buffer the output buffer
     * @param counter offset counter
     * @param msgs messages to show
     * @param error_code type of error
     * @param phase current decode phase
     * @param begin_pos start position used for the map entry
     */
    static void invalidPacket(OutputBuffer buffer, int[] counter,
            ResourceBundle msgs, int error_code, int phase, int begin_pos) {
        // start a new indented line in phase 3, otherwise append to the last one
        StringBuffer tmp;
        // Phase 3 starts a new line indented by 8. Other phases append to the last line, which
        // must exist or lastElement throws.
        if (phase == 3) {
            tmp = new StringBuffer();
            buffer.decoded_buffer.addElement(tmp);
            Utility.appendTab(tmp, 8);
        }
        else {
            tmp = (StringBuffer) buffer.decoded_buffer.lastElement();
        }
        // Error code 1 reports a bad version and 7 a private mode. Any other value is reported as
        // an invalid mode.
        if (error_code == 1) {
            tmp.append(msgs.getString("NTP_INVALID_VER"));
        }
        else if (error_code == 7)
            tmp.append(msgs.getString("NTP_PRIVATE_MODE"));
        else
            tmp.append(msgs.getString("NTP_INVALID_MODE"));
        // Only phase 3 records a map entry. With counter 100 and a 30-character line the target
        // range is 100..129. counter itself is not advanced.
        if (phase == 3)
            buffer.setMap(0, begin_pos - 1, counter[0], counter[0] + tmp.length() - 1);
    }
}
