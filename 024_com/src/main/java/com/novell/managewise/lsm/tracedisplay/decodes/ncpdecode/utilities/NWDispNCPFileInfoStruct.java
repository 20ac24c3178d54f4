package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This Utility represents NW_NCP_FILE_OPEN_INFO_STRUCT, decoded as a list of
 * file entries, optionally preceded by a file count field.
 */
public class NWDispNCPFileInfoStruct implements DecodeEngineDefines,
        UtilityIfc {

    /**
     * This is the table which holds the decode information for
     * NasaNcpFileInfoStruct
     */
    private static int FILE_INFO_STRUCT_SIZE = 4;
    /**
     * Full and summary tables for one file entry: four four-byte fields, 16 bytes per entry.
     */
    private static DecodeEngineInfo fileInfoStruct__[];
    private static DecodeEngineInfo fileInfoStructSumm__[];

    /** This is the table which holds the file count field */
    private static int PRE_COUNT_SIZE = 1;
    private static DecodeEngineInfo preCount__[];

    /**
     * This is the table which holds the rest of the NCP_FILE_OPEN_INFO_STRUCT
     * field after the start of NCP_FILE_OPEN_INFO_STRUCT.
     */
    private static int NO_PRE_COUNT_SIZE = 2;
    private static DecodeEngineInfo noPreCount__[];

    /**
     * Whether a file count field precedes the entries. Without it, a single
     * entry is decoded.
     */
    private boolean preCount_ = true;

    /**
     * Maximum number of file entries decoded.
     */
    public static final int MAX_FILE_COUNT = 32;

    /**
     * Without an argument, a file count field is expected before the entries.
     */
    public NWDispNCPFileInfoStruct() {
    }

    public NWDispNCPFileInfoStruct(boolean preCount) {
        preCount_ = preCount;
    }

    /**
     * Static intitaliser for defining the decode tables.
     */
    static {
        LongLoHiFormat dllo = new LongLoHiFormat();
        new LongFormat();

        /**
         * Initialise the fileInfoStruct__ table which holds the information for
         * decoding one file entry
         */

        int ii = 0;
        fileInfoStruct__ = new DecodeEngineInfo[FILE_INFO_STRUCT_SIZE];
        for (int i = 0; i < FILE_INFO_STRUCT_SIZE; i++)
            fileInfoStruct__[i] = new DecodeEngineInfo();

        // Each field is read low byte first by LongLoHiFormat.
        fileInfoStruct__[ii++].addElement("NW_PARENT_DIR_ENTRY", 4, dllo,
                null, false, 0, true, 0, 0);

        fileInfoStruct__[ii++].addElement("NW_DIRECTORY_ENTRY_NUMBER", 4,
                dllo, null, false, 0, true, 0, 0);

        fileInfoStruct__[ii++].addElement(
                "NW_TOTAL_BLOCKS_TO_DECOMPRESS", 4, dllo, null,
                false, 0, true, 0, 0);

        fileInfoStruct__[ii].addElement(
                "NW_CUR_BLOCK_BEING_DECOMPRESSED", 4, dllo, null,
                false, 0, false, 0, 0);

        ii = 0;
        fileInfoStructSumm__ = new DecodeEngineInfo[FILE_INFO_STRUCT_SIZE];
        for (int i = 0; i < FILE_INFO_STRUCT_SIZE; i++)
            fileInfoStructSumm__[i] = new DecodeEngineInfo();

        // The summary entries add up to 16 bytes, the size of one full-mode entry.
        fileInfoStructSumm__[ii].addElement((String) null, 4,
                null, null, false, 0, false, 0,
                0);

        fileInfoStructSumm__[ii].addElement((String) null, 4, null,
                null, false, 0, false, 0, 0);

        fileInfoStructSumm__[ii].addElement((String) null, 4, null,
                null, false, 0, false, 0, 0);

        fileInfoStructSumm__[ii].addElement((String) null, 4, null,
                null, false, 0, false, 0, 0);

        ii = 0;
        preCount__ = new DecodeEngineInfo[PRE_COUNT_SIZE];
        // The count field is four bytes long. This table is used only when preCount_ is set.
        preCount__[0] = new DecodeEngineInfo();

        /**
         * The file count is decoded by NW_123_71_CountFormat.
         */
        preCount__[ii].addElement("NW_FILE_LIST_COUNT_d_NL", 4,
                new NW_123_71_CountFormat(), null, false, 0,
                false, 0, 0);

        ii = 0;
        // The repeat tag's length is negative: -(2 + 4 - 1) = -5, the number of entries that
        // follow it in dualTagTable (the entry tag and the four fields). It is derived from the
        // sizes, so decode must keep building the table in that layout.
        noPreCount__ = new DecodeEngineInfo[NO_PRE_COUNT_SIZE];
        for (int i = 0; i < NO_PRE_COUNT_SIZE; i++)
            noPreCount__[i] = new DecodeEngineInfo();

        /**
         * This is a repeat tag
         */
        noPreCount__[ii++]
                .addElement((String) null, -(NO_PRE_COUNT_SIZE
                        + FILE_INFO_STRUCT_SIZE - 1), null,
                        null, false, 1, true, 0, 1);

        /**
         * Entry tag shown before each file entry.
         */
        noPreCount__[ii].addElement("NW_ENTRY", 0, new Ascend(), null,
                false, 0, true, 0, 0);
    }

    /**
     * This method takes a <code>ByteArrayInputStream</code> and extracts the
     * associated decodes.
     * 
     * @param transID -
     *            transaction identification number
     * @param reqInfo -
     *            NCP information packet
     * @param frame -
     *            input byte stream
     * @param data_length -
     *            length of <i>frame </i>
     * @param decode -
     *            output buffer of decodes
     * @param rb -
     *            decodes string resource bundle
     * @param valGRB -
     *            decodes string resource bundle
     * @param filters -
     *            vector of filters
     * @param actionLine -
     *            pass the parameters
     * @param byteCount -
     *            reference byte counter
     * @param descByteCount -
     *            reference byte counter pointer
     * @param tab_value -
     *            number of tabs
     * @return non-zero if execution was successful, else 0
     * @exception Exception
     *                thrown because of decode error
     */
    public int decode(int transID, ReqInfo reqInfo, ByteArrayInputStream frame,
            int data_length, OutputBuffer decode, ResourceBundle rb,
            ResourceBundle valGRB, Vector filters, Vector actionLine,
            int[] byteCount, int[] descByteCount, int tab_value)
            throws Exception {
        int ret_val = 0;
        DecodeEngine decEng = new DecodeEngine();
        int ii = 0;
        // Without a count field, exactly one entry is decoded.
        int maxFileCount = 1;
        if (preCount_) { // There is a file count field.
            /*
             * The first byte of the count field gives the number of file
             * entries that follow.
             */
            if ((data_length - decode.decoded_length) >= 4) {
                // Only the first byte of the four-byte count is peeked. Mark and reset let the
                // count table decode the whole field afterwards. If fewer than four bytes remain,
                // one entry is assumed.
                frame.mark(0);
                maxFileCount = frame.read();
                frame.reset();
            }

            // With a count of 0, the loop below makes no pass and this result is what decode
            // returns.
            ret_val = decEng.processHeader(preCount__, frame, byteCount,
                    decode, descByteCount, rb, valGRB, actionLine, transID,
                    tab_value);

            // There should be only a max of 32 file entries; more means the
            // packet is not decodable.
            if (maxFileCount > MAX_FILE_COUNT) {
                // The count field is already in the output when a count above 32 rejects the rest.
                return 0;
            }
        }

        // Built on each call from the shared static entries, in this order: repeat tag, entry tag,
        // then the four fields.
        DecodeEngineInfo[] dualTagTable = new DecodeEngineInfo[NO_PRE_COUNT_SIZE
                + FILE_INFO_STRUCT_SIZE];
        int jjj = 0;

        for (int i = 0; i < NO_PRE_COUNT_SIZE; i++)
            dualTagTable[ii++] = noPreCount__[jjj++];

        jjj = 0;

        for (int i = 0; i < FILE_INFO_STRUCT_SIZE; i++) {
            // Any transID other than 3 takes the summary entries.
            if (transID == 3) { // full trace
                dualTagTable[ii++] = fileInfoStruct__[jjj++];
            } else {
                dualTagTable[ii++] = fileInfoStructSumm__[jjj++];
            }
        }

        // Each pass decodes one entry; the first failing entry ends the decode with 0.
        for (int jj = 0; jj < maxFileCount; jj++) {
            ret_val = decEng.processHeader(dualTagTable, frame, byteCount,
                    decode, descByteCount, rb, valGRB, actionLine, transID,
                    tab_value);
            if (ret_val == 0) {
                return 0;
            }
        }
        return ret_val;
    }
}
