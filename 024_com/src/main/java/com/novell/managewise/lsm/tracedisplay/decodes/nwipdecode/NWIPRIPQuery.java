/*
 * Supplies DecodeEngine.processHeader with one of two static field tables: three entries for full
 * decode and two for summary decode. The constructor builds both once, and later instances reuse
 * them. decode chooses a table by stream type, places the caller's state map on that table's first
 * entry and returns processHeader's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPRIPQuery implements NwipStructIfc {

    /**
     * Matches the three addElement calls in the full-table block. A fourth call without raising
     * this would index past the array.
     */
    private static final int TABLE_FULL_SIZE = 3;
    private static DecodeEngineInfo tableFull__[] = null;
    private static final int TABLE_SUMM_SIZE = 2;
    private static DecodeEngineInfo tableSumm__[] = null;

    public NWIPRIPQuery() {

        // Next entry to fill; each tableFull__[idx++] call advances it by one.
        int idx = 0;
        DecFormat decFmt = new DecFormat();
        // One HexFormat serves both the source socket and network entries.
        HexFormat hexFmt = new HexFormat();

        // Built only while null, so only the first construction fills the shared table.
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
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

            tableFull__[idx++].addElement(
                "NWIPSTR_SRCIPXSOCK",
                0x02,
                hexFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

            // Last full entry and the only one here with a second argument of 0x04.
            tableFull__[idx++].addElement(
                "NWIPSTR_IPXNET",
                0x04,
                hexFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableFull__ == null) ...

        // Reset so the summary block writes from index 0.
        idx = 0;
        if (tableSumm__ == null) {
            // Initialize the packet list for summary decode.
            tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for (int jdx = 0; jdx < TABLE_SUMM_SIZE; jdx++) {
                tableSumm__[jdx] = new DecodeEngineInfo();
            }

            // First summary entry; decode stores the state map in its valueMap.
            tableSumm__[idx++].addElement(
                null,
                0x02,
                new DataToStringFormat(),
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                false,      // displayName
                0, // levelToOffest
                0); // displayData

            // Unnamed entry with no format and a second argument of 0x06, closing the summary
            // table.
            tableSumm__[idx++].addElement(
                null,
                0x06,
                null,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                false,      // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableSumm__ == null) ...

    }

    /**
     * Type 3 selects the full table and 4 the summary table. There is no default branch, so any
     * other type leaves tableInfo null and passes that null on. The return value and any exception
     * come straight from processHeader.
     */
    public int decode(
            int streamType,
            ByteArrayInputStream byteStream,
            int bytesRemaining,
            OutputBuffer trBuffer,
            ResourceBundle opResBundle,
            ResourceBundle resBundle,
            Vector packetWorkspaceSpec,
            Vector decodeWorkspaceSpec,
            int[] offsetTable,
            int[] stringOffsetStack,
            Mappings state)
            throws Exception {

        int offsetIdx = 0;
        int displayHex = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tableInfo[] = null;

        switch (streamType) {
            case 3: // full decode
                // The first entry is static and shared, so each decode replaces the state map left
                // by the last one.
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
                stringOffsetStack,
                opResBundle,
                resBundle,
                decodeWorkspaceSpec,
                streamType,
                displayHex);
    }
}
