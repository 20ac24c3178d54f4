/*
 * Defines the full and summary decode tables for a parameter response layout, plus a two-value map
 * that renders one field as no or yes. A static initializer builds that map when the class loads,
 * before any constructor runs. The first constructor then fills the eight-entry full table and the
 * three-entry summary table, and later instances reuse them. decode picks a table by stream type,
 * sets the caller's state map on its first entry and passes the table to
 * DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPParmResp implements NwipStructIfc {

    /**
     * Matches the eight addElement calls in the full-table block below.
     */
    private static final int TABLE_FULL_SIZE = 8;
    private static DecodeEngineInfo tableFull__[] = null;
    /**
     * Matches the three summary calls. Each added or removed entry must be reflected here.
     */
    private static final int TABLE_SUMM_SIZE = 3;
    private static DecodeEngineInfo tableSumm__[] = null;
    /**
     * Public and static. It is assigned in the static block below, so it is set before any
     * constructor builds the entry that uses it.
     */
    public static Mappings YesNo = null;

    static {
        // Values and keys pair by array position: 0 goes with NW_NO and 1 with NW_YES. Both arrays
        // must keep the same length and order.
        long vals[] = { 0, 1 };
        String keys[] = {
            "NW_NO",
            "NW_YES"
        };

        YesNo = new Mappings(vals, keys);
    }

    public NWIPParmResp() {

        // Write position shared by both build blocks, reset to 0 between them.
        int idx = 0;
        // These format objects are created on every construction but used only while the tables
        // are still null. Each is shared by all entries that take it.
        DecFormat decFmt = new DecFormat();
        HexFormat hexFmt = new HexFormat();
        DecLoHiFormat decLoHiFmt = new DecLoHiFormat();

        // Built only on the first construction; later instances skip straight to the summary
        // check.
        if (tableFull__ == null) {
            // Initialize the packet list for full decode.
            tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
            for (int jdx = 0; jdx < TABLE_FULL_SIZE; jdx++) {
                tableFull__[jdx] = new DecodeEngineInfo();
            }

            tableFull__[idx++].addElement(
                "NWIPSTR_PKTTYPE",
                0x02,
                decFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            tableFull__[idx++].addElement(
                "NWIPSTR_SEQNUM",
                0x02,
                decFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            // The only entry in this file with an AsciizFormat, and the only one with a second
            // argument of 0x08.
            tableFull__[idx++].addElement(
                "NWIPSTR_IPXNETSTR",
                0x08,
                new AsciizFormat(),
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            tableFull__[idx++].addElement(
                "NWIPSTR_IPXNET",
                0x04,
                hexFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            // The port, DB sync and max UDP retry entries all use DecLoHiFormat instead of the
            // DecFormat used by the packet type and sequence entries.
            tableFull__[idx++].addElement(
                "NWIPSTR_NWIPPORT",
                0x02,
                decLoHiFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            // The only entry given a value map at build time. It receives YesNo, which the static
            // block has already built with 0 as NW_NO and 1 as NW_YES.
            tableFull__[idx++].addElement(
                "NWIPSTR_CKSM",
                0x02,
                decFmt,
                YesNo,
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            tableFull__[idx++].addElement(
                "NWIPSTR_DBSYNC",
                0x02,
                decLoHiFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                true, // displayName
                0, // levelToOffest
                0); // displayData

            // Last full entry, at index 7. It is added with displayName false, while the seven
            // before it use true.
            tableFull__[idx++].addElement(
                "NWIPSTR_MAXUDPRTRY",
                0x02,
                decLoHiFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                false, // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableFull__ == null) ...

        // Resets the index so the summary table fills from entry 0.
        idx = 0;
        if (tableSumm__ == null) {
            // Initialize the packet list for summary decode.
            tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for (int jdx = 0; jdx < TABLE_SUMM_SIZE; jdx++) {
                tableSumm__[jdx] = new DecodeEngineInfo();
            }

            // First summary entry. decode places the state map in its valueMap before each summary
            // decode.
            tableSumm__[idx++].addElement(
                null,
                0x02,
                new DataToStringFormat(),
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                false, // displayName
                0, // levelToOffest
                0); // displayData

            tableSumm__[idx++].addElement(
                "NWIPSTR_SEQNUMBRF",
                0x02,
                decFmt,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                false, // displayName
                0, // levelToOffest
                0); // displayData

            // Unnamed closing entry with no format and a second argument of 0x14.
            tableSumm__[idx++].addElement(
                null,
                0x14,
                null,
                null, // valueMap
                false, // isVarLen
                0, // needLatestInfo
                false, // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableSumm__ == null) ...

    }

    /**
     * Stream type 3 uses the full table and 4 the summary table. The switch has no default branch,
     * so for any other value tableInfo keeps its initial null and null reaches processHeader.
     * processHeader's result and any exception it throws go straight back to the caller.
     */
    public int decode(
            int streamType,
            ByteArrayInputStream byteStream,
            int bytesRemaining,
            OutputBuffer trBuffer,
            ResourceBundle opResBundle,
            ResourceBundle resBundle,
            Vector unusedPWSpec,
            Vector decWSpec,
            int[] offsetTable,
            int[] stringOffsets,
            Mappings state)
            throws Exception {

        int offsetIdx = 0;
        // Fixed at 1 and handed to processHeader as its last argument.
        int displayHex = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tableInfo[] = null;

        switch (streamType) {
            case 3: // full decode
                // Overwrites the shared static entry, so the state from any earlier decode is
                // replaced here.
                tableFull__[0].valueMap = state;
                tableInfo = tableFull__;
                break;
            case 4: // summary decode
                tableSumm__[0].valueMap = state;
                tableInfo = tableSumm__;
                break;
        }

        return de.processHeader(
                tableInfo,
                byteStream,
                offsetTable,
                trBuffer,
                stringOffsets,
                opResBundle,
                resBundle,
                decWSpec,
                streamType,
                displayHex);
    }
}
