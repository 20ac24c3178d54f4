/*
 * Decodes one request/reply pair for a trace display, turning raw header bytes into named fields
 * through DecodeEngine tables that the constructor builds. Each direction has a min table listing
 * every field and a summary table with one unnamed entry covering the whole header, and storeType
 * 3 or 4 chooses between them. decodeRequest peeks at the info-level word and saves it in the
 * ReqInfo, and decodeReply reads it back to choose the reply layout, so a request must pass
 * through decodeRequest before its reply is decoded. Level 0 replies get four fixed words plus a
 * Pascal string; other levels get a list decoded by DispDataStream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for NW_DM_SUPPORT_MODULE_INFO
 * 
 */
public class Service_90_132 extends Service implements ServiceDefines {

    /**
     * Builds the four tables that the decode methods hand to DecodeEngine.processHeader. The field
     * initializers set all four arrays to null before this body runs, so each guard below holds
     * and every new instance fills its own tables.
     */
    public Service_90_132() {
        DecFormat defFormat = new DecFormat();
        LongLoHiFormat longLoHiFormat = new LongLoHiFormat();
        HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();
        int index = 0;

        // request min table:
        //

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            // Entries go in wire order, and their widths 1+2+1+4+4 add up to the 12 bytes of
            // REQUEST_HDR_SIZE. The five entries fill REQ_TABLE_SIZE exactly, so adding a field
            // means raising that size and keeping the summary width in step.
            index = 0;
            request_[index++].addElement("NW_FUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_LEN", 2, defFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUBFUNCTION_CODE", 1, defFormat,
                    null, false, 0, true, 0, 0);
            // NW_INFO_LEVEL sits at offset 4, after the 1-, 2- and 1-byte function fields;
            // decodeRequest peeks at these same four bytes.
            request_[index++].addElement("NW_INFO_LEVEL", 4, longLoHiFormat,
                    null, false, 0, true, 0, 0);
            request_[index++].addElement("NW_SUPPORT_MODULE_ID", 4,
                    hexLongLoHiFormat, null, false, 0, false, 0, 0);
        }

        // request summary table:
        //

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[REQ_SUMM_TABLE_SIZE];
            for (int i = 0; i < REQ_SUMM_TABLE_SIZE; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            index = 0;
            // The summary view names no field and spans all REQUEST_HDR_SIZE bytes in one entry,
            // so this width has to match the sum of the min-table widths.
            requestSumm_[index++].addElement(null, REQUEST_HDR_SIZE, null,
                    null, false, 0, false, 0, 0);
        }

        // reply min table:
        //

        if (replyInfoLevel0_ == null) {
            replyInfoLevel0_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i = 0; i < REPLY_TABLE_SIZE; i++)
                replyInfoLevel0_[i] = new DecodeEngineInfo();

            // Four 4-byte words make 4 × 4 = 16 bytes, matching the REPLY_HDR_SIZE used by the
            // summary entry; this table is used only when the saved info level is 0.
            index = 0;
            replyInfoLevel0_[index++].addElement("NW_IO_FLAG", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            replyInfoLevel0_[index++].addElement("NW_SM_INFO_SIZE", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            replyInfoLevel0_[index++].addElement("NW_AVAILABLE_SIZE", 4,
                    longLoHiFormat, null, false, 0, true, 0, 0);
            replyInfoLevel0_[index++].addElement("NW_USED_SPACE", 4,
                    longLoHiFormat, null, false, 0, false, 0, 0);
        }

        // reply summary table:
        //

        if (replyInfoLevel0Summ_ == null) {
            replyInfoLevel0Summ_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for (int i = 0; i < REPLY_SUMM_TABLE_SIZE; i++)
                replyInfoLevel0Summ_[i] = new DecodeEngineInfo();

            index = 0;
            // A single unnamed 16-byte entry gives the level-0 summary view.
            replyInfoLevel0Summ_[index++].addElement(null, REPLY_HDR_SIZE,
                    null, null, false, 0, false, 0, 0);
        }
    }

    /**
     * Decodes the reply using the info level that decodeRequest stored in reqInfo. The value
     * returned by super.decodeReply is not used. The result comes from the last decode step run,
     * or is 0 when reqInfo is null.
     */
    public int decodeReply(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle.getString("NW_DM_SUPPORT_MODULE_INFO"));

        super.decodeReply(storeType, reqInfo, hdrStream, hdrLength, outBuffer,
                decodeBundle, decodeDefinesBundle, vFields, vDefFields, iarray,
                iLarray);
        DispPascalString sub_str;

        // 01 is an octal literal, equal to 1.
        int decodeLevel = 01;
        int result = 0;

        // With no ReqInfo there is no saved info level, so nothing past the base-class decode runs
        // and 0 is returned.
        if (reqInfo != null) {
            // getInfoLevel
            int infoLevel = ((Integer) reqInfo.getSpecificInfo()).intValue();

            // The cast and intValue above need getSpecificInfo to hold the Integer that
            // decodeRequest put there. Level 0 selects the fixed four-word layout followed by a
            // Pascal string.
            if (infoLevel == 0) {
                DecodeEngine decEng = new DecodeEngine();
                DecodeEngineInfo[] decEngInfo = null;

                // storeType 3 picks the min table and 4 the summary table; any other value leaves
                // decEngInfo null, and that null is passed to processHeader.
                switch (storeType) {
                    case 3 : // min table
                        decEngInfo = replyInfoLevel0_;
                        break;
                    case 4 : // summary table
                        decEngInfo = replyInfoLevel0Summ_;
                        break;
                }
                result =
                        decEng.processHeader(decEngInfo, hdrStream, iarray,
                                outBuffer, iLarray, decodeBundle,
                                decodeDefinesBundle, vDefFields, storeType,
                                decodeLevel);
                // A 0 from processHeader ends the decode here, so the module-name string after the
                // fixed words is never read.
                if (result == 0) {
                    return 0;
                }

                // The Pascal string follows the 16 fixed bytes on the same stream, so it can only
                // be decoded after processHeader has consumed them.
                sub_str = new DispPascalString("NW_SUPPORT_MODULE");

                result =
                        sub_str.decode(storeType, reqInfo, hdrStream,
                                hdrLength, outBuffer, decodeBundle,
                                decodeDefinesBundle, vFields, vDefFields,
                                iarray, iLarray, decodeLevel);

            } else {
                // Any non-zero level decodes the body as a NW_SMIDS data stream instead of a fixed
                // table; no min or summary table is chosen on this path.
                DispDataStream supportModuleIDList =
                        new DispDataStream("NW_SMIDS", 4, 4);

                supportModuleIDList.setLengthReadOrder(false);

                result =
                        supportModuleIDList.decode(storeType, reqInfo,
                                hdrStream, hdrLength, outBuffer, decodeBundle,
                                decodeDefinesBundle, vFields, vDefFields,
                                iarray, iLarray, decodeLevel);
            }
        }

        return result;
    }

    /**
     * Peeks at the info level so that the matching reply can be laid out, then decodes the request
     * header with the table that storeType selects.
     */
    public int decodeRequest(int storeType, ReqInfo reqInfo,
            ByteArrayInputStream hdrStream, int hdrLength,
            OutputBuffer outBuffer, ResourceBundle decodeBundle,
            ResourceBundle decodeDefinesBundle, Vector vFields,
            Vector vDefFields, int[] iarray, int[] iLarray) throws Exception {
        service_name =
                new String(decodeBundle.getString("NW_DM_SUPPORT_MODULE_INFO"));
        super.decodeRequest(storeType, reqInfo, hdrStream, hdrLength,
                outBuffer, decodeBundle, decodeDefinesBundle, vFields,
                vDefFields, iarray, iLarray);
        byte[] supportModuleID;
        int decodeLevel = 01;
        DecodeEngine decEng = new DecodeEngine();
        DecodeEngineInfo[] decEngInfo = null;

        // Checks that at least four bytes are still undecoded, as hdrLength minus what outBuffer
        // has already decoded. When fewer remain, reqInfo keeps whatever specific info it already
        // had.
        if (hdrLength - outBuffer.decoded_length >= 4) {
            // mark on a ByteArrayInputStream records the current position and ignores the limit
            // argument, so the reset below returns exactly here.
            hdrStream.mark(0);
            // Skips the 1-byte function code, the 2-byte subfunction length and the 1-byte
            // subfunction code. If the stream sits at the start of the request table, that leaves
            // it at NW_INFO_LEVEL.
            hdrStream.skip(4);
            supportModuleID = new byte[4];
            hdrStream.read(supportModuleID, 0, 4);

            // The four bytes go through Utility.swapBytes before Utility.toLong, in keeping with
            // the lo-hi format the request table uses for this word.
            long mID = Utility.toLong(Utility.swapBytes(supportModuleID));

            // restore stream to original start since we studied it above
            hdrStream.reset();

            // The long is narrowed to int and boxed; decodeReply unboxes this Integer to choose
            // its layout.
            reqInfo.setSpecificInfo(new Integer((int) mID));
        }

        // This is the same storeType choice as in decodeReply: 3 gives the min table and 4 the
        // summary table. Other values pass null on.
        switch (storeType) {
            case 3 : // min table
                decEngInfo = request_;
                break;
            case 4 : // summary table
                decEngInfo = requestSumm_;
                break;
        }

        // processHeader starts from the reset position, so the peeked bytes are decoded again as
        // ordinary fields.
        return decEng.processHeader(decEngInfo, hdrStream, iarray, outBuffer,
                iLarray, decodeBundle, decodeDefinesBundle, vDefFields,
                storeType, decodeLevel);
    }

    /**
     * The tables belong to each instance; after the constructor fills them they are only passed to
     * processHeader.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replyInfoLevel0_ = null;
    private DecodeEngineInfo[] replyInfoLevel0Summ_ = null;

    /**
     * 12 = 1 + 2 + 1 + 4 + 4, the widths of the five request min-table entries.
     */
    private static final int REQUEST_HDR_SIZE = 12;
    private static final int REQ_TABLE_SIZE = 5;
    private static final int REQ_SUMM_TABLE_SIZE = 1;

    /**
     * 16 = 4 × 4, the widths of the four level-0 reply words.
     */
    private static final int REPLY_HDR_SIZE = 16;
    private static final int REPLY_TABLE_SIZE = 4;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private static final int MASK_SIZE = 4;
}
