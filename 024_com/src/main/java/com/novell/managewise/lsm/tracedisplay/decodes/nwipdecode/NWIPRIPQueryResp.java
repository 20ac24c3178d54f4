/*
 * Supplies DecodeEngine.processHeader with one of two static field tables for a query response
 * layout: six entries for full decode and two for summary decode. Both are built on the first
 * construction and reused afterwards. decode picks a table by stream type, stores the caller's
 * state map on its first entry and returns processHeader's result.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPRIPQueryResp implements NwipStructIfc {

    /**
     * Matches the six addElement calls in the full-table block below.
     */
    private static final int TABLE_FULL_SIZE = 6;
    private static DecodeEngineInfo tableFull__[] = null;
    /**
     * Matches the two summary calls.
     */
    private static final int TABLE_SUMM_SIZE = 2;
    private static DecodeEngineInfo tableSumm__[] = null;

    public NWIPRIPQueryResp() {

        // Write position; entries are filled by index in call order, so inserting a field shifts
        // every later index.
        int idx = 0;
        DecFormat decFmt = new DecFormat();
        HexFormat hexFmt = new HexFormat();
        // Used only by the NWIPSTR_IP entry.
        IPAddressFormat ipAddFmt = new IPAddressFormat();

        // Only the first constructor call builds the table; later instances reuse it as is.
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

            // The only entry with an IPAddressFormat, placed between the source socket and the IPX
            // network entries.
            tableFull__[idx++].addElement(
                "NWIPSTR_IP",
                0x04,
                ipAddFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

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

            // The last two full entries both use the shared DecFormat, as the packet type entry
            // does.
            tableFull__[idx++].addElement(
                "NWIPSTR_INTRNET",
                0x02,
                decFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

            tableFull__[idx++].addElement(
                "NWIPSTR_TICKS",
                0x02,
                decFmt,
                null,       // valueMap
                false,      // isVarLen
                0, // needLatestInfo
                true,       // displayName
                0, // levelToOffest
                0); // displayData

        } // if (tableFull__ == null) ...

        // Reset so the summary table is filled from its first slot.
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

            // Single unnamed entry with a second argument of 0x0E, following the first summary
            // entry.
            tableSumm__[idx++].addElement(
                null,
                0x0E,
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
     * Stream type 3 selects the full table and 4 the summary table. With no default branch, any
     * other type keeps tableInfo null, and processHeader receives that null. Its result and
     * exceptions pass straight through.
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
                // Overwrites the static first entry shared by all instances with this call's state
                // map.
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
