/*
 * Holds a two-entry full-decode table and a two-entry summary-decode table for one packet layout,
 * and runs the chosen one through DecodeEngine.processHeader. The constructor fills both static
 * tables on first use only. decode picks a table by stream type, puts the caller's state map into
 * its first entry and returns processHeader's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPParmReq implements NwipStructIfc {

    /**
     * Matches the two addElement calls in the full-table block. It must grow with any added entry
     * or the extra call will index past the array.
     */
    private static final int TABLE_FULL_SIZE = 2;
    /**
     * Static and shared by every instance; stays null until the first constructor call.
     */
    private static DecodeEngineInfo tableFull__[] = null;
    private static final int TABLE_SUMM_SIZE = 2;
    private static DecodeEngineInfo tableSumm__[] = null;

    public NWIPParmReq() {

        // Index of the next entry to fill, advanced by each tableFull__[idx++] call.
        int idx = 0;
        DecFormat decFmt = new DecFormat();

        // Only the first constructor call builds this table; later instances find it non-null and
        // skip the block.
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

            // Unlike the packet type entry before it, this entry is added with displayName false.
            tableFull__[idx++].addElement(
                "NWIPSTR_SEQNUM",
                0x02,
                decFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                false,      // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableFull__ == null) ...

        // Reset so the summary entries start at index 0 rather than where the full table stopped.
        idx = 0;
        if (tableSumm__ == null) {
            // Initialize the packet list for summary decode.
            tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for (int jdx = 0; jdx < TABLE_SUMM_SIZE; jdx++) {
                tableSumm__[jdx] = new DecodeEngineInfo();
            }

            // First summary entry. decode stores the state map in its valueMap before every
            // summary decode.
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

            tableSumm__[idx++].addElement(
                "NWIPSTR_SEQNUMBRF",
                0x02,
                decFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                false,      // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableSumm__ == null) ...

    }

    /**
     * Stream type 3 selects the full table and 4 the summary table. Any other value leaves
     * tableInfo null, and that null is passed on. processHeader's return value and exceptions go
     * straight back to the caller.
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

        int displayHex = 1;
        DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo tableInfo[] = null;

        switch (streamType) {
            case 3: // full decode
                // The entry is static, so each decode overwrites the map set by the previous one
                // on any instance.
                tableFull__[0].valueMap = state;
                tableInfo = tableFull__;
                break;
            case 4: // summary decode
                // The summary table's first entry is likewise shared and replaced on every summary
                // decode.
                tableSumm__[0].valueMap = state;
                tableInfo = tableSumm__;
                break;
            default:
                tableInfo = null;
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
