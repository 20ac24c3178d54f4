package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This utility decodes the Nwncp_volume_mount_struct structure for the full
 * and summary trace modes.
 *
 * GET_VOLUME_MOUNT_INFO : Reply Packet structure Nwncp_volume_mount_struct inner
 * structure. Each entry holds a volume number, optionally followed by the
 * volume name as a Pascal string, which is displayed in full mode and parsed
 * in summary mode.
 *
 */
public class NWDispNCPVolumeMountStruct implements UtilityIfc {

    /**
     * This is the table which holds the decode information for the Summary mode.
     */
    private final static int SUMM_TABLE_SIZE = 1;
    /**
     * One unnamed 8-byte entry covering the two four-byte header fields shown in full mode.
     */
    private static DecodeEngineInfo decodeSumm__[];

    /**
     * This is the table which holds the decode information for the Full mode.
     */
    private final static int FULL_TABLE_SIZE = 2;
    private final static int FULL_HDR_SIZE = 8;
    private static DecodeEngineInfo decodeFull__[];

    /**
     * This is the table which holds the decode information for the Nwncp_volume_mount_struct structure's key fields in Full mode.
     */
    private static DecodeEngineInfo volMntStrucFull__[];

    /**
     * This is the table which holds the decode information for the Nwncp_volume_mount_struct structure's key fields in Summary mode.
     */
    private static DecodeEngineInfo volMntStrucSumm__[];

    /**
     * Initialization of the fields.
     */
    static {

        int ii = 0;
        /* Keys for Volume Mount Structure in Summary mode */
        decodeSumm__ = new DecodeEngineInfo[SUMM_TABLE_SIZE];
        for (int rr = 0; rr < SUMM_TABLE_SIZE; rr++)
            decodeSumm__[rr] = new DecodeEngineInfo();

        decodeSumm__[ii].addElement((String) null, 8, null,
                null, false, 0, false, 0, 0);

        ii = 0;

        DecLoHiFormat dllo = new DecLoHiFormat();

        /* Keys for Volume Mount Structure in Full mode */
        decodeFull__ = new DecodeEngineInfo[FULL_TABLE_SIZE];
        for (int rr = 0; rr < FULL_TABLE_SIZE; rr++)
            decodeFull__[rr] = new DecodeEngineInfo();

        // First header field: the item count, the same four bytes that decode peeks at.
        decodeFull__[ii++].addElement("NW_FM_ITEMS_IN_PACKET_COUNT_uNL", 4,
                dllo, null, false, 0, true, 0, 0);

        decodeFull__[ii].addElement("NW_NEXT_VOLUME_NUMBER_uNL", 4, dllo,
                null, false, 0, false, 0, 0);

        ii = 0;

        /* Volume Mount Structure */

        volMntStrucFull__ = new DecodeEngineInfo[1];

        volMntStrucFull__[ii] = new DecodeEngineInfo();
        // Only the four-byte volume number of each entry comes from this table; the name is
        // decoded separately.
        volMntStrucFull__[ii].addElement("NW_VOLUME_NUMBER", 4, dllo,
                null, false, 0, false, 0, 0);

        ii = 0;

        volMntStrucSumm__ = new DecodeEngineInfo[1];

        volMntStrucSumm__[ii] = new DecodeEngineInfo();
        volMntStrucSumm__[ii].addElement((String) null, 4, null,
                null, false, 0, false, 0, 0);
    }

    /**
     * This method takes in 12 parameters and decodes the data present in the
     * frame based upon the Volume Mount structure fields
     *
     * @param transID -
     *            transaction id number which determines full/summary mode
     * @param reqInfo -
     *            information of previous packet of this session
     * @param frame -
     *            input raw byte stream
     * @param data_length -
     *            length of the frame
     * @param decode -
     *            OutputBuffer for storing the decodes
     * @param rb -
     *            resource bundle for key strings
     * @param valGRB -
     *            resource bundle for key descriptions/values
     * @param filters -
     *            filter conditions
     * @param parseCondition -
     *            filter parameters
     * @param byteCount -
     *            data stream read byte count
     * @param descByteCount -
     *            decode's cumulative byte length
     * @param tab_value_1 -
     *            number of tabs to be added before each decode segment
     *            entry/display
     * @return <code>int</code> 1 if successfully decoded, 0 if failure
     */
    public int decode(int transID, ReqInfo reqInfo, ByteArrayInputStream frame,
            int data_length, OutputBuffer decode, ResourceBundle rb,
            ResourceBundle valGRB, Vector filters, Vector parseCondition,
            int[] byteCount, int[] descByteCount, int tab_value_1)
            throws Exception {

        int packetCount = 0;

        // Peek the four-byte item count without consuming it; the header table decodes the same
        // bytes afterwards. With fewer than four bytes left, packetCount stays 0 and no entries
        // are decoded.
        if ((data_length - decode.decoded_length) >= 4) {
            frame.mark(0);
            byte servMntStrucByteOne[] = new byte[4];
            frame.read(servMntStrucByteOne, 0, 4);
            frame.reset();
            // The field is stored low byte first, so the bytes are reversed before conversion: 03
            // 00 00 00 gives a count of 3. A value above Integer.MAX_VALUE turns negative in the
            // cast, and then no entry is decoded.
            servMntStrucByteOne = Utility.swapBytes(servMntStrucByteOne);
            packetCount = (int) Utility.toLong(servMntStrucByteOne);
        }

        /**
         * Variable for storing the mode of processing.
         * If its 0, it means we should extract only the Volume Number.
         * Otherwise we should extract the Volume Number and the Pascal String.
         */
        int modeOfProcess = 0;

        // Without request info, nothing is decoded and 0 is returned. The specific info must be an
        // Integer; a non-zero value means each entry carries a volume name.
        if (reqInfo != null) {
            /**
             * For the GET_VOLUME_MOUNT_INFO function code, there is a
             * Nwncp_volume_mount_struct inside it used for extracting information
             * like the volume number and the Name of the volume.
             */
            modeOfProcess = ((Integer) reqInfo.getSpecificInfo()).intValue();

            DecodeEngine decEngine = new DecodeEngine();
            DecodeEngineInfo[] tableName = null;
            int ret_val = 0;

            // A transID other than 3 or 4 leaves tableName null.
            switch (transID) {
            case 3: // full trace
                tableName = decodeFull__;
                break;
            case 4: // summary trace
                tableName = decodeSumm__;
                break;
            }

            ret_val = decEngine.processHeader(tableName, frame, byteCount,
                    decode, descByteCount, rb, valGRB, parseCondition, transID,
                    tab_value_1);
            if (ret_val == 0)
                return 0;

            switch (transID) {
            case 3:
                tableName = volMntStrucFull__;
                break;
            case 4:
                tableName = volMntStrucSumm__;
                break;
            }

            UtilityIfc decode_obj_ifp = null;

            // If the process mode is non-zero, then we need to
            // extract the Name of the volume too.
            if (modeOfProcess != 0) {
                // Full mode shows the name under NW_VOLUME_NAME; summary mode only parses it.
                switch (transID) {
                case 3:
                    decode_obj_ifp = new DispPascalString(
                            "NW_VOLUME_NAME");
                    break;
                case 4:
                    decode_obj_ifp = new ParsePascalString();
                    break;
                }
            }

            // packetCount entries follow the header. Each is a volume number plus, when
            // modeOfProcess is non-zero, a name. Any failure stops the decode with 0.
            for (int ii = 0; ii < packetCount; ii++) {
                ret_val = decEngine.processHeader(tableName, frame, byteCount,
                        decode, descByteCount, rb, valGRB, parseCondition, transID,
                        tab_value_1);
                if (ret_val == 0)
                    return 0;

                /**
                 * If the processing mode is non-zero, then go in side and extract the volume name for each packet count.
                 */
                if (modeOfProcess != 0) {
                    ret_val = decode_obj_ifp.decode(transID, reqInfo, frame,
                            data_length, decode, rb, valGRB, filters,
                            parseCondition, byteCount, descByteCount,
                            tab_value_1);
                    if (ret_val == 0)
                        return 0;
                }
            }
        } else
            return 0;
        // 1 is returned even when packetCount is 0 and only the header was decoded.
        return 1;
    }
}
