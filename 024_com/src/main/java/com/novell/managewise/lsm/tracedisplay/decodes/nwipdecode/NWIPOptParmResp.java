/*
 * Describes one packet layout for the decode engine as two static tables of DecodeEngineInfo
 * entries: nine entries for full decode and seven for summary decode. The constructor builds both
 * tables on the first instance, and every later instance reuses them unchanged. decode picks a
 * table by stream type, stores the caller's state map in that table's first entry, and passes the
 * table with the stream, offsets and output buffer to DecodeEngine.processHeader, returning its
 * result. Because the tables are static, the state map written by one decode stays in place until
 * the next decode overwrites it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWIPOptParmResp implements NwipStructIfc {

    /**
     * Must equal the number of addElement calls in the full-table block below. One more call would
     * index past the array; one fewer would leave the last preallocated entry constructed but
     * never filled.
     */
    private static final int TABLE_FULL_SIZE = 9;
    /**
     * Shared by all instances and null until the first constructor call builds it.
     */
    private static DecodeEngineInfo tableFull__[] = null;
    private static final int TABLE_SUMM_SIZE = 7;
    private static DecodeEngineInfo tableSumm__[] = null;
    public static Mappings YesNo = null;

    public NWIPOptParmResp() {

        // Write position in the table being built. Each call goes to tableFull__[idx++], so
        // entries fill in call order.
        int idx = 0;
        // A single DecFormat instance is handed to every entry in both tables that takes a decimal
        // format.
        DecFormat decFmt = new DecFormat();

        // The table is built only while it is still null, so later constructions neither rebuild
        // nor alter the entries.
        if (tableFull__ == null) {
            // Initialize the optional packet list for full decode.
            tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
            // Every entry is created before any is filled. This is what lets the entry at index 6
            // be handed a later entry that has not yet been configured.
            for (int i = 0; i < TABLE_FULL_SIZE; i++) {
                tableFull__[i] = new DecodeEngineInfo();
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
                    "NWIPSTR_SEQNUM",
                    0x02,
                    decFmt,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            tableFull__[idx++].addElement(
                    "NWIPSTR_RESPLEN",
                    0x02,
                    decFmt,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            // Unnamed entry with no format and a negative second argument. It is the only
            // full-decode entry with isVarLen true, needLatestInfo 1 and displayData 1.
            tableFull__[idx++].addElement(
                    null,
                    -0x08,
                    null,
                    null,
                    true,
                    1, // needLatestInfo
                    true,
                    0, // levelToOffest
                    1); // displayData

            tableFull__[idx++].addElement(
                    "NWIPSTR_NUMPARAMS",
                    0x02,
                    decFmt,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            // Takes an Ascend format and a zero second argument, unlike the entries around it.
            tableFull__[idx++].addElement(
                    "NWIPSTR_PARAMNUMBER",
                    0x00,
                    new Ascend(),
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            // Java evaluates the index in tableFull__[idx++] before the call's arguments. So when
            // this call runs, idx is already 7 and idx + 1 is 8. NWIPOptParmFormat therefore
            // receives the last table entry, the unnamed one added after NWIPSTR_LEN, not
            // NWIPSTR_LEN itself. Reordering entries or changing how idx advances here changes
            // which entry it gets.
            tableFull__[idx++].addElement(
                    "NWIPSTR_ID",
                    0x02,
                    new NWIPOptParmFormat(tableFull__[idx + 1], 3),
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            tableFull__[idx++].addElement(
                    "NWIPSTR_LEN",
                    0x02,
                    decFmt,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

            tableFull__[idx++].addElement(
                    null,
                    0x02,
                    null,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    true,       // displayName
                    0, // levelToOffest
                    0); // displayData

        }

        // Resetting the counter lets the summary table fill from its first entry.
        idx = 0;
        if (tableSumm__ == null) {
            // Initialize the optional packet list for summary decode.
            tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];
            for (int i = 0; i < TABLE_SUMM_SIZE; i++) {
                tableSumm__[i] = new DecodeEngineInfo();
            }
            // First summary entry. decode later places the caller's state map in its valueMap.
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

            tableSumm__[idx++].addElement(
                    null,
                    0x02,
                    null,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    false,      // displayName
                    0, // levelToOffest
                    0); // displayData

            // Matches the variable entry of the full table. It is the only summary entry with
            // isVarLen true, needLatestInfo 1 and displayData 1, here with a second argument of
            // -0x06.
            tableSumm__[idx++].addElement(
                    null,
                    -0x06,
                    null,
                    null,       // valueMap
                    true,       // isVarLen
                    1, // needLatestInfo
                    false,      // displayName
                    0, // levelToOffest
                    1); // displayData

            tableSumm__[idx++].addElement(
                    null,
                    0x02,
                    null,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    false,      // displayName
                    0, // levelToOffest
                    0); // displayData

            tableSumm__[idx++].addElement(
                    null,
                    0x00,
                    null,
                    null,       // valueMap
                    false,      // isVarLen
                    0, // needLatestInfo
                    false,      // displayName
                    0, // levelToOffest
                    0); // displayData

            // Closes the summary table. This is the seventh call, matching TABLE_SUMM_SIZE.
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

        }

    }

    /**
     * Chooses the full table for stream type 3 and the summary table for 4, then returns
     * processHeader's result unchanged; any exception from processHeader propagates to the caller.
     * For every other stream type, tableInfo is null and that null is what processHeader receives.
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

        // Fixed at 1 and passed as processHeader's last argument.
        int displayHex = 1;
        DecodeEngineInfo tableInfo[] = null;
        DecodeEngine de = new DecodeEngine();
        
        switch (streamType) {
            case 3: // full decode
                // Writes into the shared static entry. The map set here replaces the one left by
                // any earlier decode, whether on this instance or another.
                tableFull__[0].valueMap = state;
                tableInfo = tableFull__;
                break;
            case 4: // summary decode
                // Same as the full case: the summary table's first entry is shared across
                // instances and overwritten on each summary decode.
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
