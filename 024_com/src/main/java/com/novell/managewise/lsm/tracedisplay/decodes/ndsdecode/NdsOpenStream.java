package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/*
OPEN VALUE FILE WITH STREAM verb
*/
public class NdsOpenStream implements NdsDecodeVerbIfc {
    //
    // request
    //
    /*  1      4  version                  number
     5      4  attribute flags          flags
     9         attribute name           string
     9         entry ID                 long
    */
    //
    // reply
    //
    /*  1      4  return code              ulong (RC)
     5      4  open handle              NW_LONG + CRC
     5         attribute length         number
    */
    private DecodeEngineInfo[] deinfoReq = null;
    /**
     * Request table: version, flags and entry ID, 12 bytes in that order, with the attribute name
     * decoded after them by syntax 1. Reply table: handle and size, which follow the return code
     * and any CRC.
     */
    private DecodeEngineInfo[] deinfoRply = null;

    // Formats for decoding the various fields
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    //------------------------------------------------------------------------------------
    public NdsOpenStream() {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        // Array order is the order processHeader consumes the fields, so it must match the wire
        // order.
        deinfoReq = new DecodeEngineInfo[3];
        deinfoReq[0] = new DecodeEngineInfo();
        deinfoReq[1] = new DecodeEngineInfo();
        deinfoReq[2] = new DecodeEngineInfo();

        deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true,
                                0, 0);
        deinfoReq[1].addElement("NW_FLAGS", 4, hexInt4Format, null, false, 0, true,
                                0, 0);
        deinfoReq[2].addElement("NW_ENTRY_ID", 4, hexInt4Format, null, false, 0,
                                false, 0, 0);

        deinfoRply = new DecodeEngineInfo[2];
        deinfoRply[0] = new DecodeEngineInfo();
        deinfoRply[1] = new DecodeEngineInfo();

        deinfoRply[0].addElement("NW_FILE_HANDLE", 4, hexInt4Format, null, false, 0,
                                 true, 0, 0);
        deinfoRply[1].addElement("NW_FILE_SIZE", 4, int4Format, null, false, 0,
                                 false, 0, 0);


    }

    public int decodeReply(ByteArrayInputStream bstream,
                           OutputBuffer output_buffer, ResourceBundle hash_resource_data,
                           ResourceBundle hash_resource_summ, Vector include_filters,
                           int frame_type, int[] mapPos, int[] textPos,
                           NdsReqInfo ndsReqInfo, Hashtable syntaxTable, Hashtable verbTable, boolean isNullSlicedPkt)
        throws Exception {
        StringBuffer temp_buffer = null;
        int available = 0;
        long long_value = 0;
        long value1 = 0;
        int ret_value = 1;
        int return_value = 1;
        byte[] temp_byte_array = null;

        DecodeEngine dengine = null;

        // Skip trailer!!
        int iLen = NdsUtils.getPadding(include_filters);

        // Excludes the trailer padding, as in the request.
        available = bstream.available() - iLen;

        // If it is a short frame then return after appending necessary info.
        if (frame_type == 4) {
            // Short frame (type 4): summary line only, with 0 returned when the 4-byte return code
            // is not all present.
            temp_buffer = new StringBuffer();
            temp_buffer.append(hash_resource_data.getString("NW_NDS_COLON") +
                               hash_resource_data.getString("NW_RPLY") +
                               hash_resource_data.getString("NW_OPEN_STREAM"));

            if (available < 4) {
                // Not 4 bytes to parse the return_code.
                // Append the short summary note and return 0.
                temp_buffer.append(hash_resource_summ.getString("LINK_SHORT_SUMM"));
                return_value = 0;
            }
            // Append the nds summary to decode buffer.
            output_buffer.decoded_buffer.addElement(temp_buffer);
            return return_value;
        }

        // In a full frame a missing return code is reported as sliced and 0 is returned.
        if (available < 4) {
            // If full 4 bytes is not available
            NdsUtils.processSlicedPkt(bstream, output_buffer, hash_resource_summ,
                                      iLen,
                                      mapPos, textPos);
            return 0;
        }

        // Return Code.
        temp_byte_array = new byte[4];

        // Both branches move bstream past the same bytes: 4 for the return code, plus 4 for the
        // CRC when newNDSProtocolVerb is set. Only this branch adds lines for them and advances
        // mapPos.
        if (!isNullSlicedPkt) { // HACK, don't process this if previous was an incomplete sliced pkt
            temp_buffer = new StringBuffer();

            bstream.read(temp_byte_array, 0, 4);
            value1 = NdsUtils.INT4toLong(temp_byte_array);

            // A nonzero code is made negative before lookup. For example, 4294966695 - 4294967296
            // = -601. Zero is printed as is.
            if (value1 != 0) {

                // convert the unsigned 32-bit value to its signed form
                value1 = value1 - 4294967295L - 1;

                // return code returned with failure status

                temp_buffer.append(
                        Utility.appendTab(8) +
                        hash_resource_data.getString("NW_SERVICE_COMPLETION_CODE") +
                        NdsUtils.getCompletionCodeString(value1,
                                                         hash_resource_data));
            } else {
                // normal return code
                temp_buffer.append(
                        Utility.appendTab(8) +
                        hash_resource_data.getString("NW_SERVICE_COMPLETION_CODE") +
                        value1);
            }

            output_buffer.decoded_buffer.addElement(temp_buffer);
            output_buffer.setMap(mapPos[0], mapPos[0] + 4 - 1,
                                 textPos[0], textPos[0] + temp_buffer.length() -
                                 1);

            mapPos[0] = mapPos[0] + 4;
            textPos[0] = textPos[0] + temp_buffer.length();

            // The CRC sits right after the return code and is consumed before the handle. Without
            // reading it, the handle and size would be taken 4 bytes too early.
            if (ndsReqInfo.newNDSProtocolVerb) {

                //  “bstream” is mostly empty, last 4 bytes are used to
                //  determine if there is another fragment.
                //  Hence if we have less than 4 bytes then we do had a
                //  sliced pkt
                if (bstream.available() - iLen < 4) {
                    NdsUtils.processSlicedPkt(bstream, output_buffer,
                                              hash_resource_summ,
                                              iLen,
                                              mapPos, textPos);
                    return 0;
                }

                // LongCRC
                // read the 4 bytes of CRC
                bstream.read(temp_byte_array, 0, 4);
                value1 = NdsUtils.INT4toLong(temp_byte_array);

                temp_buffer = new StringBuffer();
                // The CRC is shown in decimal and mapped to its 4 bytes like the return code.
                temp_buffer.append(Utility.appendTab(8) +
                                   hash_resource_data.getString("NW_CRC") +
                                   value1);

                output_buffer.decoded_buffer.addElement(temp_buffer);
                output_buffer.setMap(mapPos[0], mapPos[0] + 4 - 1,
                                     textPos[0],
                                     textPos[0] + temp_buffer.length() - 1);

                mapPos[0] = mapPos[0] + 4;
                textPos[0] = textPos[0] + temp_buffer.length();
            } // end if newNDSProtocolVerb
        } else {
            // HACK
            // Since an incomplete slice sliced pkt was previously
            // accounted for in the decode buffer
            // skip over NW_SERVICE_COMPLETION_CODE and sometimes NW_CRC
            // in this sliced frame
            bstream.skip(4); // NW_SERVICE_COMPLETION_CODE

            // The CRC is skipped only when newNDSProtocolVerb is set, matching the bytes the first
            // branch would have read.
            if (ndsReqInfo.newNDSProtocolVerb) {
                bstream.skip(4); // NW_CRC
            }
        }

        // **** end processing of return code **** //

        temp_buffer = new StringBuffer();
        temp_buffer.append(Utility.appendTab(13) +
                           "( " +
                           hash_resource_data.getString("NW_OPEN_STREAM") +
                           hash_resource_data.getString("NW_REPLY") +
                           ")");

        output_buffer.decoded_buffer.addElement(temp_buffer);
        // The title line consumes no packet bytes: textPos moves, mapPos does not.
        textPos[0] = textPos[0] + temp_buffer.length();


        if (0 == long_value) {
            // Handle then size are decoded with the caller's frame_type. A 0 result also reports
            // the rest as sliced, and that 0 is returned.
            dengine = new DecodeEngine();

            // DecodeEngine displays only the fields that are present in frame
            ret_value = dengine.processHeader(deinfoRply,
                                              bstream,
                                              mapPos,
                                              output_buffer,
                                              textPos,
                                              hash_resource_data,
                                              hash_resource_summ,
                                              include_filters,
                                              frame_type, 1);

            if (ret_value == 0) {
                NdsUtils.processSlicedPkt(bstream, output_buffer,
                                          hash_resource_summ, iLen, mapPos,
                                          textPos);
            }
        }

        return ret_value;
    }

    // decodeRequest
    public int decodeRequest(ByteArrayInputStream bstream,
                             OutputBuffer output_buffer,
                             ResourceBundle hash_resource_data,
                             ResourceBundle hash_resource_summ,
                             Vector include_filters,
                             int frame_type, int[] mapPos,
                             int[] textPos, NdsReqInfo ndsReqInfo,
                             Hashtable syntaxTable,
                             Hashtable verbTable) throws Exception {
        StringBuffer temp_buffer = null;
        int available = 0;
        int ret_value = 1;

        DecodeEngine dengine = null;

        // Skip trailer!!
        int iLen = NdsUtils.getPadding(include_filters);

        available = bstream.available() - iLen;

        // If it is a short frame then return after appending necessary info.
        if (frame_type == 4) {
            temp_buffer = new StringBuffer();

            temp_buffer.append(hash_resource_data.getString("NW_NDS_COLON") +
                               hash_resource_data.getString("NW_REQ") +
                               hash_resource_data.getString("NW_OPEN_STREAM"));

            // Skips version, flags and entry ID (3 x 4 = 12 bytes) to reach the attribute name. At
            // least 13 bytes after the trailer are needed; exactly 12 leaves no name and takes the
            // short-summary branch.
            if (available > 12) {
                bstream.skip(12);
                // this is attribute name; it is appended to the summary line
                ClassNameRef classNameRef = (ClassNameRef)syntaxTable.get(new Long(1L));
                NdsSyntaxDecodeIfc tuneNameObj = (NdsSyntaxDecodeIfc) classNameRef.
                        getReference();
                // Frame type 4 and temp_buffer are passed so the name lands on this summary line.
                // Its result is what the short frame returns.
                ret_value = tuneNameObj.decode(bstream,
                                               null,
                                               output_buffer,
                                               hash_resource_data,
                                               hash_resource_summ,
                                               include_filters,
                                               4,
                                               mapPos,
                                               textPos,
                                               syntaxTable,
                                               temp_buffer,
                                               0,
                                               null,
                                               0);


            } // not enough bytes present.
            else {
                // append link summary
                temp_buffer.append(hash_resource_summ.getString("LINK_SHORT_SUMM"));
                // No name could be read, so the short frame returns 0.
                ret_value = 0;
            }
            // At this location, return value 0 means that decoding was NOT sucessful.
            output_buffer.decoded_buffer.addElement(temp_buffer);

            return ret_value;
        }
        //*** Begin parsing the nds version number. ***

        // Use the decode engine, it handles pkt slicing as well

        dengine = new DecodeEngine();

        // DecodeEngine displays only the fields that are present in frame
        ret_value = dengine.processHeader(deinfoReq,
                                          bstream,
                                          mapPos,
                                          output_buffer,
                                          textPos,
                                          hash_resource_data,
                                          hash_resource_summ,
                                          include_filters,
                                          frame_type, 1);

        // A 0 from the header decode is reported as sliced and ends decoding. Otherwise the final
        // result comes from the attribute name decode.
        if (ret_value == 0) {
            NdsUtils.processSlicedPkt(bstream, output_buffer,
                                      hash_resource_summ, iLen, mapPos, textPos);
            return 0;
        }
        //*** attrName - tunedName ***

        temp_buffer = new StringBuffer();
        temp_buffer.append(
                Utility.appendTab(8) + hash_resource_data.getString(
                        "NW_ATTRIBUTE_NAME"));

        // Syntax 1 decodes the attribute name. An absent entry makes classNameRef null and throws
        // NullPointerException out of decodeRequest.
        ClassNameRef classNameRef = (ClassNameRef)syntaxTable.get(new Long(1L));
        NdsSyntaxDecodeIfc syntaxObj = (NdsSyntaxDecodeIfc) classNameRef.getReference();

        ret_value = syntaxObj.decode(bstream,
                                     null,
                                     output_buffer,
                                     hash_resource_data,
                                     hash_resource_summ,
                                     include_filters,
                                     3,
                                     mapPos,
                                     textPos,
                                     syntaxTable,
                                     temp_buffer,
                                     0,
                                     null,
                                     0);

        // The attribute name decode result is the result of the whole request.
        return ret_value;

    }

}
