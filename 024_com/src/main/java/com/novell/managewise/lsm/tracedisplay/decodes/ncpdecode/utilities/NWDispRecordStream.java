/*
 * Decodes a counted run of NCP records for the trace display. The low five bits of a type code
 * pick the record layout, and its upper bits pick the width and byte order of the count. A static
 * table, built once, holds an ordered list of parts for each of 21 record kinds; each part has one
 * decoder for the full view and one for the summary view, and is either a DecodeEngineInfo table
 * run by DecodeEngine.processHeader or another UtilityIfc decoder such as a Pascal string. decode
 * peeks at the count without consuming it, lets processHeader consume and show it, then walks the
 * kind's parts in order once per record. Client mode 3 writes labelled, indented lines mapped to
 * byte offsets, mode 4 decodes the summary parts without record lines, and any other mode stops
 * after the count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Type code bits: 0x1F is the record kind index into subStructures__, 0x80 gives a two-byte count
 * shown with DecFormat, 0x04 or 0x10 without 0x80 gives a two-byte count shown with DecLoHiFormat,
 * and 0x40 with a one-byte count adds one more unlabelled byte after it.
 */
public class NWDispRecordStream implements UtilityIfc, ServiceDefines {

    /**
     * Boxes a DecodeEngineInfo array so it can sit in an Object field beside UtilityIfc decoders;
     * decode tells the two apart with instanceof and runs a wrapped table through processHeader.
     */
    private static class TableWrapper {
        DecodeEngineInfo[] table;
    }

    /**
     * One part of a record: decFull is used when clientMode is 3 and decSumm when it is 4, and
     * each holds either a TableWrapper or an object that decode casts to UtilityIfc.
     */
    private static class SubStructure {
        Object decSumm;
        Object decFull;
    }

    /**
     * Equals the number of rows the static block fills, indices 0 to 20, so the low five bits of a
     * type code must be 0 to 20; 21 to 31 would throw ArrayIndexOutOfBoundsException at
     * subStructures__[idx_].
     */
    private static final int NUM_OF_STRUCTS = 21;

    /**
     * Indexed first by record kind, then by part in stream order; each row is sized exactly to its
     * part count because decode loops over the row's length.
     */
    private static SubStructure [][]  subStructures__ = new SubStructure[NUM_OF_STRUCTS][];

    static {
        // Each block below sizes one row as subStructureNum + n, with subStructureNum at 0, and
        // fills parts 0 to n-1 in the order their bytes appear in a record.
        int subStructureNum = 0;
        int dataStructIndex = 0;
        // Index 0: one table-driven part.
        subStructures__[dataStructIndex] = new SubStructure [subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.openfilerec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.openfilerecSumm__;
        dataStructIndex++;
        subStructureNum = 0;
        // Index 1: a fixed table followed by a length-prefixed name, which DispPascalString shows
        // under a label key in full view and ParsePascalString handles in summary view.
        subStructures__[dataStructIndex] = new SubStructure [subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.semaphorerec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.semaphorerecSumm__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_SEMAPHORE_NAME");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        dataStructIndex++;
        subStructureNum = 0;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.taskrec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.taskrecSumm__;
        dataStructIndex++;
        subStructureNum = 0;
        // Index 2 holds only a table part; subStructureNum is reset each time even when it is
        // already 0.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.connectionrec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.connectionrecSumm__;
        dataStructIndex++;
        subStructureNum = 0;
        // Index 3 holds only a table part.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.memoryrec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.memoryrecSumm__;
        dataStructIndex++;
        // Index 5 has no reset before it: subStructureNum is still 0 from the reset before index
        // 4, so the row holds two parts, a table and then the lock name.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.logicalrec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.logicalrecSumm__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_LOCK_NAME");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        dataStructIndex++;
        subStructureNum = 0;
        // Index 6 decodes the full view with logicalrec2__ but summarises with lockrec2Summ__, the
        // same summary table that index 8 uses.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.logicalrec2__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.lockrec2Summ__;
        dataStructIndex++;
        // Indices 7, 8 and 9 each hold a single table part; subStructureNum stays 0 across them,
        // so every row has length 1.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.lockrec__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.lockrecSumm__;
        dataStructIndex++;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.lockrec2__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.lockrec2Summ__;
        dataStructIndex++;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table = NWRecordStreamTables.logconn__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table = NWRecordStreamTables.logconnSumm__;
        dataStructIndex++;
        subStructureNum = 0;
        // Index 10 has five parts in this order: table, extended file attributes, table, finder
        // info, table; the two non-table parts use one class for both views.
        subStructures__[dataStructIndex] = new SubStructure [subStructureNum + 5];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.AFPScanFileRecPART1__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.AFPScanFileRecPART1Summ__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new NWDispExtendedFileAttributes();
        subStructures__[dataStructIndex][subStructureNum].decSumm = new NWDispExtendedFileAttributes();
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.AFPScanFileRecPART2__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.AFPScanFileRecPART2Summ__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new NWDispNWFinderInfo();
        subStructures__[dataStructIndex][subStructureNum].decSumm = new NWDispNWFinderInfo();
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.AFPScanFileRecPART3__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.AFPScanFileRecPART3Summ__;

        dataStructIndex++;
        subStructureNum = 0;
        // Indices 11 and 12 are single table parts describing disk restrictions.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.DiskLimitRestrictions__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.DiskLimitRestrictionsSumm__;

        dataStructIndex++;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.DiskSpaceRestrictions__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.DiskSpaceRestrictionsSumm__;

        dataStructIndex++;
        // Index 13 is a lone Pascal string with no table in front of it.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_NAME_SPACE");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();

        dataStructIndex++;
        // Index 14: a table followed by a name-space string.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.DataStreamDescription__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.DataStreamDescriptionSumm__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_NAME_SPACE");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        dataStructIndex++;
        subStructureNum = 0;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        // Index 15 is a lone path string.
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_PATH");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        dataStructIndex++;
        subStructureNum = 0;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        // Index 16 is a single NWDispEAStructLevel1 decoder used for both views.
        subStructures__[dataStructIndex][subStructureNum].decFull = new NWDispEAStructLevel1();
        subStructures__[dataStructIndex][subStructureNum].decSumm = new NWDispEAStructLevel1();
        dataStructIndex++;
        subStructureNum = 0;
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 1];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        // Index 17 is a single table part.
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.EAStructLevel7__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.EAStructLevel7Summ__;
        dataStructIndex++;
        // Index 18 puts the key string before its table, the reverse of the table-then-string
        // order of indices 1, 5, 14, 19 and 20.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_KEY");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.logicalrec_new__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.logicalrec_newSumm__;
        dataStructIndex++;
        subStructureNum = 0;
        // Index 19: a table followed by a semaphore name.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.semaphorerec_new__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.semaphorerec_newSumm__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_SEMAPHORE_NAME");
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
        dataStructIndex++;
        subStructureNum = 0;
        // Index 20, the last of the 21 rows: a table followed by a file name built with the
        // two-argument DispPascalString constructor.
        subStructures__[dataStructIndex] = new SubStructure[subStructureNum + 2];
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decFull).table =  NWRecordStreamTables.openfilerec_newest__;
        subStructures__[dataStructIndex][subStructureNum].decSumm = new TableWrapper();
        ((TableWrapper) subStructures__[dataStructIndex][subStructureNum].decSumm).table =  NWRecordStreamTables.openfilerec_newestSumm__;
        subStructureNum++;
        subStructures__[dataStructIndex][subStructureNum] = new SubStructure();
        subStructures__[dataStructIndex][subStructureNum].decFull = new DispPascalString("NW_FILE_NAME", false);
        subStructures__[dataStructIndex][subStructureNum].decSumm = new ParsePascalString();
    }

    /**
     * Resource key of the heading line printed in mode 3.
     */
    private String dispStr_;
    /**
     * Type code; decode overwrites it with its low five bits before it indexes subStructures__.
     */
    private int idx_;

    public NWDispRecordStream(String recordLabel, int typeOfRecord) {
        dispStr_ = recordLabel;
        idx_ = typeOfRecord;
    }

    /**
     * Returns 0 when the count or any part fails to decode, otherwise the last nonzero result.
     * offset and lineNumberOffset are one-element arrays shared with every called decoder, so each
     * advances the same byte and text positions.
     */
    public int decode(int clientMode, ReqInfo reqInfo, ByteArrayInputStream decStream,
                      int decLength, OutputBuffer decOutputBuffer, ResourceBundle decLabels,
                      ResourceBundle reqLabels, Vector decReqLengthAndOffset, Vector hints,
                      int[] offset, int[] lineNumberOffset, int tabLevel)
            throws Exception {

        int decCount = 0;
        // One engine is reused for the count and for every table part of every record.
        DecodeEngine de = new DecodeEngine();
        int numberOfRecords = 0;

        // Mode 3 opens a heading line indented by tabLevel tabs, then decodes the count and
        // records one level deeper.
        if (clientMode == 3) {

            StringBuffer sb = new StringBuffer();
            decOutputBuffer.decoded_buffer.addElement(sb);
            for (int i = 0; i < tabLevel; i++)
                Utility.appendTab(sb, 8);
            sb.append(decLabels.getString(dispStr_));

            // The end byte is given as -1 and lineNumberOffset[0] is advanced inside the call:
            // starting at 100 with a 20-character line, the map covers 100 to 119 and
            // lineNumberOffset[0] becomes 120.
            decOutputBuffer.setMap(offset[0],
                    -1, lineNumberOffset[0],
                    (lineNumberOffset[0] = (lineNumberOffset[0] + sb.length())
                            - 1));
            tabLevel++;
        }


        // The bits in 0x14 also lie inside the low five bits that pick the record table. So every
        // table index with bit 0x04 or 0x10 set (4 to 7 and 12 to 20) always gets a two-byte
        // count, and only indices 0 to 3 and 8 to 11 can have a one-byte count. For
        // example, typeOfRecord 0x05 reads two bytes while 0x01 reads one.
        DecodeEngineInfo de_info[];

        // 0x80 / 0x14 select a two-byte record count, otherwise it is a single byte
        if (((idx_ & 0x80) == 0) && ((idx_ & 0x14) == 0)) {

            // Peek only: mark and reset leave the stream on the count so processHeader can consume
            // and show it. If no byte is left, numberOfRecords stays 0 and no record is decoded.
            if (decLength - decOutputBuffer.decoded_length >= 1) {
                decStream.mark(0);
                numberOfRecords = decStream.read();
                decStream.reset();
            }

            // Example: idx_ 0x4A has 0x80 clear and 0x4A & 0x14 = 0, so the count is one byte;
            // 0x40 is set, so an unlabelled byte follows it; the kind is 0x4A & 0x1F = 10, the
            // five-part record.
            if ((idx_ & 0x40) != 0) {
                de_info = new DecodeEngineInfo[2];
                de_info[0] = new DecodeEngineInfo();
                de_info[1] = new DecodeEngineInfo();
                // Mode 4 consumes the count byte without a label.
                if (clientMode == 4) {
                    de_info[0].addElement(null, 1, null,
                            null, false, 0, false, 0,
                            0);
                } else {
                    de_info[0].addElement(
                            "NW_NUMBER_OF_RECORDS_u_NL", 1,
                            new DecFormat(), null,
                            false, 0, false, 0,
                            0);
                }
                // No label, so this byte is consumed without a line of its own.
                de_info[1].addElement(null, 1, null, null,
                        false, 0, false, 0, 0);
            } else {
                de_info = new DecodeEngineInfo[1];
                de_info[0] = new DecodeEngineInfo();
                if (clientMode == 4) {
                    de_info[0].addElement(null, 1, null,
                            null, false, 0, false, 0,
                            0);
                } else {
                    de_info[0].addElement(
                            "NW_NUMBER_OF_RECORDS_u_NL", 1,
                            new DecFormat(), null,
                            false, 0, false, 0,
                            0);
                }
            }

        } else {

            // The same peek for a two-byte count: both bytes are read and the stream is reset to
            // them. With fewer than two bytes left, numberOfRecords stays 0.
            if (decLength - decOutputBuffer.decoded_length >= 2) {
                byte[] temp = new byte[2];
                decStream.mark(0);
                decStream.read(temp, 0, 2);
                // The swap follows the display format, which depends only on 0x80. Without 0x80,
                // the loop count is swapped and the field is shown with DecLoHiFormat. With 0x80,
                // the count is not swapped and is shown with DecFormat.
                if ((idx_ & 0x80) == 0) {
                    temp = Utility.swapBytes(temp);
                }
                // Example: idx_ 0x85 takes this branch through 0x80, keeps the bytes in stream
                // order, shows them with DecFormat, and later uses kind 0x85 & 0x1F = 5.
                numberOfRecords = (int)Utility.toLong(temp);
                decStream.reset();
            }

            de_info = new DecodeEngineInfo[1];
            de_info[0] = new DecodeEngineInfo();
            // Mode 4 consumes the two count bytes without a label.
            if (clientMode == 4) {
                de_info[0].addElement(null, 2, null, null,
                        false, 0, false, 0,
                        0);
            } else {
                FormatIfc fi;
                if ((idx_ & 0x80) != 0) {
                    fi = new DecFormat();
                } else {
                    fi = new DecLoHiFormat();
                }
                de_info[0].addElement(
                        "NW_NUMBER_OF_RECORDS_u_NL", 2,
                        fi, null,
                        false, 0, false, 0,
                        0);
            }
        }

        // Only the record kind is needed from here on. The flag bits are cleared in idx_ itself,
        // so a later decode on this instance reads no flags unless setIndex stores a new code
        // first.
        idx_ = idx_ & 0x1F;

        // Consumes the count and any extra 0x40 byte, and shows the count outside mode 4;
        // numberOfRecords already holds its value from the peek.
        decCount = de.processHeader(de_info, decStream, offset, decOutputBuffer,
                lineNumberOffset,decLabels, reqLabels, hints, clientMode,
                tabLevel);

        // The count could not be decoded; in mode 3 the heading line opened above gets its
        // updatePrevious call with the last consumed offset before returning.
        if (decCount == 0) {
            if (clientMode == 3) {
                decOutputBuffer.updatePrevious(offset[0] - 1);
            }
            return 0;
        }

        // The parts are decoded in this order once per record.
        int subStructNum = subStructures__[idx_].length;

        switch (clientMode) {

            case 3 :
                // Each record gets a line reading NW_RECORD_NUMBER, then n counted from 1, then "
                // :", with its parts indented one tab deeper than that line.
                for (int i = 0; i < numberOfRecords; i++) {

                    StringBuffer sb = new StringBuffer();
                    decOutputBuffer.decoded_buffer.addElement(sb);
                    for (int k = 0; k < tabLevel; k++)
                        Utility.appendTab(sb, 8);
                    sb.append(decLabels.getString("NW_RECORD_NUMBER"));
                    sb.append(" ");
                    sb.append(i + 1);
                    sb.append(" :");

                    decOutputBuffer.setMap(offset[0],
                            -1, lineNumberOffset[0],
                            (lineNumberOffset[0] = lineNumberOffset[0]
                                    + sb.length()) - 1);

                    for (int j = 0; j < subStructNum; j++) {

                        // Table parts go through the shared engine. Other parts get the same
                        // stream, offsets and buffers and advance them themselves.
                        if (subStructures__[idx_][j].decFull instanceof TableWrapper) {

                            decCount = de.processHeader(
                                    ((TableWrapper)subStructures__[idx_][j].decFull).table,
                                    decStream, offset, decOutputBuffer,
                                    lineNumberOffset, decLabels, reqLabels, hints,
                                    clientMode, tabLevel + 1);

                        } else {

                            decCount = ((UtilityIfc)subStructures__[idx_][j].decFull).decode(
                                    clientMode, reqInfo, decStream, decLength,
                                    decOutputBuffer, decLabels, reqLabels,
                                    decReqLengthAndOffset, hints, offset,
                                    lineNumberOffset, tabLevel + 1);
                        }

                        // A failed part leaves both the record line and the heading line open, so
                        // updatePrevious is called twice, once for each, before returning 0.
                        if (decCount == 0) {

                            decOutputBuffer.updatePrevious(offset[0] - 1);
                            decOutputBuffer.updatePrevious(offset[0] - 1);
                            return 0;

                        }
                    }

                    // Closes this record's line with the last byte that its parts consumed.
                    decOutputBuffer.updatePrevious(offset[0] - 1);
                }
                // Closes the heading line after the last record; with zero records this is the
                // only call after the count.
                decOutputBuffer.updatePrevious(offset[0] - 1);
                break;

            case 4 :
                // Summary mode adds no heading, record lines or extra indent. Parts use decSumm,
                // and the first failure returns 0 with no lines to close.
                for (int i = 0; i < numberOfRecords; i++) {

                    for (int j = 0; j < subStructNum; j++) {

                        if (subStructures__[idx_][j].decSumm instanceof TableWrapper) {

                            decCount = de.processHeader(
                                    ((TableWrapper)subStructures__[idx_][j].decSumm).table,
                                    decStream, offset, decOutputBuffer,
                                    lineNumberOffset, decLabels, reqLabels, hints,
                                    clientMode, tabLevel);

                        } else {

                            decCount = ((UtilityIfc)subStructures__[idx_][j].decSumm).decode(
                                    clientMode, reqInfo, decStream, decLength,
                                    decOutputBuffer, decLabels, reqLabels,
                                    decReqLengthAndOffset, hints, offset,
                                    lineNumberOffset, tabLevel);

                        }

                        if (decCount == 0) {

                            return 0;

                        }
                    }
                }
                break;
        }
        // When the records decode, this is the last part's nonzero result; with zero records, or
        // in a mode other than 3 or 4, it is the count header's result.
        return decCount;
    }

    /**
     * Stores a new full type code, flag bits included, which the next decode reads before masking.
     */
    void setIndex(int typeOfRecord) {
        idx_ = typeOfRecord;
    }

}
