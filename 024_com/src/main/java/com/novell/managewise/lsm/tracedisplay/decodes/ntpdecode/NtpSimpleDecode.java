/*
 * Decodes an ordinary (non-control) NTP packet header into the trace display by passing one of two
 * static field tables to DecodeEngine.processHeader. The full table lists every header field in
 * NTP order, while the summary table shows only mode, stratum and reference id and skips the rest.
 * Before decoding, decodePacket peeks at the stratum byte and sets the reference-id formatter in
 * both tables. Those tables are shared static state, so that choice stays in place until the next
 * call.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.NtpSignedFixedPointFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.NtpTimeStampFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.NtpUnsignedFixedPointFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedPowerOfTwoFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class to decode a non-control NTP packet.
 * 
 */
class NtpSimpleDecode {

    /**
     * Rows for the full view, one per NTP header field, in the order the fields appear on the
     * wire.
     */
    private static DecodeEngineInfo

    simpleDecodeFull_[] = null;

    private static final int

    SIMP_DEC_ENTRIES = 14;

    static {
        /*----------- Full decode format ----------------------------*/
        simpleDecodeFull_ = new DecodeEngineInfo[SIMP_DEC_ENTRIES];
        for (int i = 0; i < SIMP_DEC_ENTRIES; i++)
            simpleDecodeFull_[i] = new DecodeEngineInfo();

        // The widths of the next three rows (2 + 3 + 3) make up the first header byte: leap
        // indicator, version and mode.
        simpleDecodeFull_[0].addElement(null, -3,
                null, null, false, 0, false, 0,
                2);
        simpleDecodeFull_[1].addElement("NTP_LI_STR", 2, (new DecFormat()),
                NtpMappings.liMap_, false, 0, true, 0, 0);
        simpleDecodeFull_[2].addElement("NTP_VER_STR", 3, (new DecFormat()),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[3].addElement("NTP_MODE_STR", 3, (new DataToStringFormat()),
                NtpMappings.modeMap_, false, 0, true, 0, 0);
        simpleDecodeFull_[4].addElement("NTP_STARTUM_STR", 1, new DecFormat(),
                NtpMappings.stratumMap_, false, 0, true, 0, 0);
        simpleDecodeFull_[5].addElement("NTP_POLL_STR", 1, new SignedPowerOfTwoFormat(), null,
                false, 0, true, 0, 0);
        simpleDecodeFull_[6].addElement("NTP_PRECISION_STR", 1, new SignedPowerOfTwoFormat(),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[7].addElement("NTP_DELAY_STR", 4, new NtpSignedFixedPointFormat(),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[8].addElement("NTP_DISPERSION_STR", 4, new NtpUnsignedFixedPointFormat(),
                null, false, 0, true, 0, 0);
        // Has no formatter here, because decodePacket sets one on each call from the stratum.
        simpleDecodeFull_[9].addElement("NTP_REF_ID_STR", 4, null,
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[10].addElement("NTP_REF_TS_STR", 8, new NtpTimeStampFormat(),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[11].addElement("NTP_ORG_TS_STR", 8, new NtpTimeStampFormat(),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[12].addElement("NTP_RECV_TS_STR", 8, new NtpTimeStampFormat(),
                null, false, 0, true, 0, 0);
        simpleDecodeFull_[13].addElement("NTP_XMT_TS_STR", 8, new NtpTimeStampFormat(),
                null, false, 0, true, 0, 0);
    }

    private static final int

    SIMP_DEC_ENTRIES_SUMM = 7;

    /**
     * Rows for the summary view, where unnamed rows pass over bytes or bits that are not shown.
     */
    private static DecodeEngineInfo

    simpleDecodeSumm_[] = null;

    static {
        /*----------- Summary decode format -------------------------*/
        simpleDecodeSumm_ = new DecodeEngineInfo[SIMP_DEC_ENTRIES_SUMM];
        for (int i = 0; i < SIMP_DEC_ENTRIES_SUMM; i++)
            simpleDecodeSumm_[i] = new DecodeEngineInfo();

        // The two rows that follow split the first byte: 5 bits for leap indicator and version,
        // then 3 bits for mode.
        simpleDecodeSumm_[0].addElement(null, -2,
                null, null, false, 0, false, 0,
                2);
        simpleDecodeSumm_[1].addElement(null, 5, null, null,
                false, 0, false, 0, 0);
        simpleDecodeSumm_[2].addElement("NTP_MODE_STR_SUMM", 3, new DataToStringFormat(),
                NtpMappings.modeMap_, false, 0, false, 0, 0);
        simpleDecodeSumm_[3].addElement("NTP_SRATUM_STR_SUMM", 1, new DecFormat(),
                NtpMappings.stratumMap_, false, 0, false, 0, 0);
        // Skips 10 bytes: poll (1), precision (1), delay (4) and dispersion (4).
        simpleDecodeSumm_[4].addElement(null, 10, null, null, false, 0, false, 0, 0);
        // Has no formatter here; decodePacket sets one before each decode.
        simpleDecodeSumm_[5].addElement("NTP_REF_ID_STR_SUMM", 4, null, null, false, 0, false, 0, 0);
        // Skips the four 8-byte timestamps, 4 × 8 = 32 bytes.
        simpleDecodeSumm_[6].addElement(null, 32, null, null, false, 0, false, 0, 0);
    }

    /**
     * Constructor
     */
    NtpSimpleDecode() {
    }

    /**
     * Method to decode NTP simple packets.
     * 
     * @param nph the subject packet
     * @param position position of the starting position of the packet
     * @param buffer the Output Buffer
     * @param prot_map port map to keep track of port
     * @param messages messages to display
     * @param level the decode view
     * @return length comsumed in the packet
     * @throws Exception
     */
    int decodePacket(ByteArrayInputStream nph, int[] position, OutputBuffer buffer,
            int[] prot_map, Vector finalDecodes, Vector fences,
            ResourceBundle messages, ResourceBundle defMessages, int level) throws Exception {
        nph.read();     // Discard first byte version information
        // Reads byte 1, the stratum, which picks how the reference id is shown.
        int stratum = nph.read();
        // Rewinds to the stream's mark so that the engine decodes from the first header byte
        // again.
        nph.reset();

        // Stratum 0 and 1 carry an ASCII reference id, others an address
        if (stratum == 0 || stratum == 1) {
            // Both tables are updated so that the full and summary views agree, whichever one is
            // used.
            simpleDecodeFull_[9].formatClass = new CharFormat();
            simpleDecodeSumm_[5].formatClass = new CharFormat();
        }
        else {
            simpleDecodeFull_[9].formatClass = new IPAddressFormat();
            simpleDecodeSumm_[5].formatClass = new IPAddressFormat();
        }

        // A new engine is made for each packet, while the tables it reads are shared across calls.
        DecodeEngine decodeEngine_ = new DecodeEngine();
        int phase = 4;
        int view = 0;
        // Only level 3 gives the full view; any other level, including 4, falls through to the
        // summary table with phase 4 and view 0.
        if (level == 3) {
            phase = 3;
            view = 1;
            return decodeEngine_.processHeader(simpleDecodeFull_, nph, position, buffer,
                    prot_map, messages, defMessages, fences, phase, view);
        }
        return decodeEngine_.processHeader(simpleDecodeSumm_, nph, position, buffer,
                prot_map, messages, defMessages, fences, phase, view);
    }
}
