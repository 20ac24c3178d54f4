package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Main Object for servicing request/reply for Function 104, Subfunction 1 -
 * Ping for NDS NCP
 * 
 */
public class Service_104_1 extends Service implements ServiceDefines {

    // Various Sizes
    // Request
    private static final int REQUEST_HDR_SIZE = 2;

    /**
     * The request tables cover only the function and subfunction bytes (1+1 = 2 =
     * REQUEST_HDR_SIZE). decodeRequest then chooses between the version-and-flags tables and the
     * reserved tables for the bytes that follow.
     */
    private static final int REQ_TABLE_SIZE = 2;

    // Version & Flags
    private static final int VER_FLAGS_HDR_SIZE = 8;

    /**
     * Version and request flags are two 4-byte fields, 4+4 = 8 = VER_FLAGS_HDR_SIZE.
     */
    private static final int VER_FLAGS_TABLE_SIZE = 2;

    // Reserved
    private static final int RESERVED_HDR_SIZE = 3;

    /**
     * The reserved section is a single 3-byte entry with no prompt or format, in both the detailed
     * and the summary table.
     */
    private static final int RESERVED_TABLE_SIZE = 1;

    // Reply
    private static final int REPLY_HDR_SIZE = 4;

    /**
     * The reply body starts with one 4-byte version. decodeReply also reads these bytes directly
     * to choose the ping layout.
     */
    private static final int REPLY_TABLE_SIZE = 1;

    // Ping Reply
    private static final int PING_REPLY_HDR_SIZE = 12;

    /**
     * These fields are used only when the reply version is 9: tree depth, NDS version and reply
     * flags, 3 x 4 = 12 = PING_REPLY_HDR_SIZE. They come after the tree name string, which is
     * decoded separately.
     */
    private static final int PING_REPLY_TABLE_SIZE = 3;

    // Detail and summary references to various decode strings
    private DecodeEngineInfo[] request_ = null;

    private DecodeEngineInfo[] requestSumm_ = null;

    private DecodeEngineInfo[] verFlags_ = null;

    private DecodeEngineInfo[] verFlagsSumm_ = null;

    private DecodeEngineInfo[] reserved_ = null;

    private DecodeEngineInfo[] reservedSumm_ = null;

    private DecodeEngineInfo[] reply_ = null;

    private DecodeEngineInfo[] replySumm_ = null;

    /**
     * Used only on the version 9 branch of decodeReply.
     */
    private DecodeEngineInfo[] NDSPingReply9_ = null;

    private DecodeEngineInfo[] NDSPingReply9Summ_ = null;

    /**
     * Builds all ten tables. Each summary size must equal the total of its detailed table's field
     * sizes.
     */
    public Service_104_1() {
        // Various Formats
        DecFormat decFormat = new DecFormat();
        HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        LongFormat longFormat = new LongFormat();
        HexLongFormat hexLongFormat = new HexLongFormat();
        // Request
        int i = 0;
        int j = 0;

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }
            request_[j++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            request_[j++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Request Summary
        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            requestSumm_[0].addElement(null, // no prompt for summary info
                    REQUEST_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Version & Flags
        j = 0;
        if (verFlags_ == null) {
            verFlags_ = new DecodeEngineInfo[VER_FLAGS_TABLE_SIZE];
            for (i = 0; i < VER_FLAGS_TABLE_SIZE; i++) {
                verFlags_[i] = new DecodeEngineInfo();
            }
            verFlags_[j++].addElement("NW_VERSION", 4, hexLongLoHiFormat, // format
                                                                            // used
                                                                            // for
                                                                            // 4
                                                                            // byte
                                                                            // integers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            verFlags_[j++].addElement("NW_REQUEST_FLAGS", 4, longLoHiFormat, // format
                    // used for 4 byte
                    // integers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after

        }

        // Version & Flags Summary
        if (verFlagsSumm_ == null) {
            verFlagsSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                verFlagsSumm_[i] = new DecodeEngineInfo();
            }
            verFlagsSumm_[0].addElement(null, // no prompt for summary info
                    VER_FLAGS_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Reserved
        j = 0;
        if (reserved_ == null) {
            reserved_ = new DecodeEngineInfo[RESERVED_TABLE_SIZE];
            for (i = 0; i < RESERVED_TABLE_SIZE; i++) {
                reserved_[i] = new DecodeEngineInfo();
            }
            // With a null prompt and a null format, the three reserved bytes are stepped over
            // without being shown.
            reserved_[j++].addElement(null, RESERVED_HDR_SIZE, null, // format.
                                                                        // -
                                                                        // Not
                                                                        // used
                                                                        // for
                                                                        // reserved
                    // bytes.
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Reserved Summary
        if (reservedSumm_ == null) {
            reservedSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                reservedSumm_[i] = new DecodeEngineInfo();
            }
            reservedSumm_[0].addElement(null, // no prompt for summary info
                    RESERVED_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Reply
        j = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i = 0; i < REPLY_TABLE_SIZE; i++) {
                reply_[i] = new DecodeEngineInfo();
            }
            // The lo-hi format here matches the byte swap in decodeReply, which reads these same
            // four bytes to test the version.
            reply_[j++].addElement("NW_VERSION", 4, longLoHiFormat, // format
                    // used for 4 byte
                    // integers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

        // Reply Summary
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                replySumm_[i] = new DecodeEngineInfo();
            }
            replySumm_[0].addElement(null, // no prompt for summary info
                    REPLY_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after

        }

        // NDSPingReply9
        j = 0;
        if (NDSPingReply9_ == null) {
            NDSPingReply9_ = new DecodeEngineInfo[PING_REPLY_TABLE_SIZE];
            for (i = 0; i < PING_REPLY_TABLE_SIZE; i++) {
                NDSPingReply9_[i] = new DecodeEngineInfo();
            }
            // This table is reached only for version 9, and it is read after the tree name, not
            // straight after the version.
            NDSPingReply9_[j++].addElement("NW_TREE_DEPTH", 4, longFormat, // long
                    // format
                    // used for
                    // 4 byte
                    // integers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            NDSPingReply9_[j++].addElement("NW_NDS_VERSION", 4, hexLongFormat, // hex
                    // format
                    // used
                    // for
                    // 4
                    // byte
                    // long
                    // numbers
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    true, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
            NDSPingReply9_[j++].addElement("NW_REPLY_FLAGS", 4,
                    hexLongLoHiFormat, null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after

        }

        // NDSPingReply9Summ
        if (NDSPingReply9Summ_ == null) {
            NDSPingReply9Summ_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                NDSPingReply9Summ_[i] = new DecodeEngineInfo();
            }
            NDSPingReply9Summ_[0].addElement(null, // no prompt for summary
                    // info
                    PING_REPLY_HDR_SIZE, // size of summary
                    null, // no format
                    null, // sub-table
                    false, // not indefinite
                    0, // set to 0 if not indefinite
                    false, // dec add after to reach 8-bit boundary
                    0, // value of add
                    0); // data to be added after
        }

    } // Constructor

    /**
     * Decodes the common header and then the 4-byte version. For version 9 only, it goes on to the
     * tree name and the 12 bytes of ping fields. Any other version ends after the version field.
     */
    public int decodeReply(int level, ReqInfo reqInfo, // Original request
            ByteArrayInputStream packetStream, int length, OutputBuffer outBuff, ResourceBundle stringsCfg,
            ResourceBundle typesCfg, Vector indefinites, Vector indefiniteFlags, int[] errorCode, int[] reprocess)
            throws Exception {

        // Init local variables
        service_name = new String(stringsCfg.getString("NW_PING_FOR_NDS_NCP"));

        // Process reply header
        super.decodeReply(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

        // Grab first four bytes for version
        byte[] Buf = new byte[4];
        // This peeks at the version. A body shorter than four bytes leaves the unread slots at
        // zero.
        packetStream.read(Buf, 0, 4);
        // The version is held lo-hi, so the bytes are swapped before Utility.toLong and the
        // comparison with 9.
        Buf = Utility.swapBytes(Buf);
        int NDSPingVersion = (int) Utility.toLong(Buf);
        // reset() moves back to the stream's mark, undoing the 4-byte peek before the reply table
        // reads the version.
        packetStream.reset();

        // Process the rest of the header
        // No sub-table
        int dif = 1;
        DecodeEngine decodeEngineTest = new DecodeEngine();
        DecodeEngineInfo[] decInfo = null;

        // Get correct table for type of display -- detailed or summary
        switch (level) {
        case 3:
            decInfo = reply_;
            break;
        case 4:
            decInfo = replySumm_;
            break;
        default: // Should never be here
            break;
        }

        // Process the buffer
        int ret = decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);

        // Process reply based on ping version
        if (NDSPingVersion == 9) {
            // Init local vars
            UtilityIfc pas = null;
            // At detail level the tree name is shown under NW_TREE_NAME. At summary level it is
            // only parsed past. Both are built with the same 4 and false arguments.
            switch (level) {
            case 3:
                pas = new DispPascalString("NW_TREE_NAME", 4, false);

                decInfo = NDSPingReply9_;
                break;
            case 4:
                pas = new ParsePascalString(4, false);
                decInfo = NDSPingReply9Summ_;
                break;
            default: // Should never see these types
            }

            ret = pas.decode(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                    indefiniteFlags, errorCode, reprocess, dif);
            // A zero result from the string decode ends the reply there, before the 12 bytes of
            // ping fields.
            if (ret == 0) {
                return ret;
            }

            // Process the buffer
            ret = decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                    typesCfg, indefiniteFlags, level, dif);

        } // if

        // Returns the ping-field result on the version 9 path, and the version table's result
        // otherwise.
        return ret;
    } // decodeReply

    /**
     * Request layout: a 2-byte function/subfunction header, then a 4-byte word. An all-zero word
     * selects the 8-byte version-and-flags block. Any nonzero byte selects the 3-byte reserved
     * block.
     */
    public int decodeRequest(int level, ReqInfo reqInfo, ByteArrayInputStream packetStream, int length,
            OutputBuffer outBuff, ResourceBundle stringsCfg, ResourceBundle typesCfg, Vector indefinites,
            Vector indefiniteFlags, int[] errorCode, int[] reprocess) throws Exception {

        service_name = new String(stringsCfg.getString("NW_PING_FOR_NDS_NCP"));

        // Process request header
        super.decodeRequest(level, reqInfo, packetStream, length, outBuff, stringsCfg, typesCfg, indefinites,
                indefiniteFlags, errorCode, reprocess);

        // No sub-table
        int dif = 1;
        DecodeEngine decodeEngineTest = new DecodeEngine();
        DecodeEngineInfo[] decInfo = null;

        // Get correct table for type of display -- detailed or summary
        switch (level) {
        case 3:
            decInfo = request_;
            break;
        case 4:
            decInfo = requestSumm_;
            break;
        default:
            break;
        }

        // Process the buffer
        int ret = decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);

        // A zero result from the header ends the request here, without inspecting the next bytes.
        if (ret == 0) {
            return ret;
        }

        // Should we parse the version and flags or reserved
        // Grab first four bytes
        byte[] Buf = new byte[4];
        // This peeks at the selector word. A body shorter than four bytes leaves zeros behind, and
        // those zeros lead to the version-and-flags path.
        packetStream.read(Buf, 0, 4);

        // Check for zero
        if ((Buf[0] == 0) && (Buf[1] == 0) && (Buf[2] == 0) && (Buf[3] == 0)) {
            // Process version and flags
            byte[] tBuf = new byte[4];
            // The four bytes after the zero word are taken as the version. As in decodeReply,
            // they are held lo-hi and byte-swapped before Utility.toLong.
            packetStream.read(tBuf, 0, 4);
            tBuf = Utility.swapBytes(tBuf);
            int version = (int) Utility.toLong(tBuf);
            // Kept on reqInfo as an Integer, replacing any earlier specific info set through this
            // call.
            reqInfo.setSpecificInfo(new Integer(version));
            // Moves back to the stream's mark before the version-and-flags table reads its 8
            // bytes.
            packetStream.reset();
            // Process version and flags
            // THESE WILL BE DISPLAYED ONLY IN DETAIL
            switch (level) {
            case 3:
                decInfo = verFlags_;
                break;
            case 4:
                decInfo = verFlagsSumm_;
                break;
            default:
                break;
            }
            // Process the buffer
            return decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                    typesCfg, indefiniteFlags, level, dif);
        }

        // Process reserved
        packetStream.reset();
        // RESERVED DATA WILL NOT BE DISPLAYED.
        switch (level) {
        // The reset above has undone the 4-byte peek. Any nonzero byte in that word leads here, to
        // the 3-byte reserved table.
        case 3:
            decInfo = reserved_;
            break;
        case 4:
            decInfo = reservedSumm_;
            break;
        default:
            break;
        }
        // Process the buffer
        return decodeEngineTest.processHeader(decInfo, packetStream, errorCode, outBuff, reprocess, stringsCfg,
                typesCfg, indefiniteFlags, level, dif);

    } // decodeRequest

} // Service_104_1
