package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The request is one fixed header followed by a path string. The reply is read in this order:
 * reply_, extended file attributes, reply2_, finder info, reply3_. Each fixed block has its own
 * summary table of matching width.
 */
public class Service_35_5 extends Service implements ServiceDefines
{  
    // AFP GET FILE INFORMATION
    private final static int REQ_TABLE_SIZE = 6;
    /**
     * Sum of the request_ widths: 1 + 2 + 1 + 1 + 4 + 2 = 11 bytes, including the 2-byte request
     * bit map.
     */
    private final static int REQUEST_HDR_SIZE = 11;
    private final static int REPLY_TABLE_SIZE = 3;
    /**
     * 4 + 4 + 1 = 9 bytes: entry ID, parent ID and the attributes byte of reply_.
     */
    private final static int REPLY_HDR_SIZE = 9;
    private final static int REPLY2_TABLE_SIZE = 9;
    /**
     * 4 + 4 + 7 * 2 = 22 bytes: the two fork lengths plus seven 2-byte fields in reply2_.
     */
    private final static int REPLY2_HDR_SIZE = 22;
    private final static int REPLY3_TABLE_SIZE = 5;
    /**
     * 32 + 4 + 12 + 1 + 1 = 50 bytes in reply3_, counting the trailing undefined byte.
     */
    private final static int REPLY3_HDR_SIZE = 50;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;
    private DecodeEngineInfo reply2_[] = null;
    private DecodeEngineInfo replySumm2_[] = null;
    private DecodeEngineInfo reply3_[] = null;
    private DecodeEngineInfo replySumm3_[] = null;

    public Service_35_5()
    {

        DecFormat decFormat = new DecFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
        TimeFormat timeFormat = new TimeFormat();
        AsciizFormat asciizFormat = new AsciizFormat();
        DateFormat dateFormat = new DateFormat();
        WordFormat wordFormat = new WordFormat();
        FlagFormat flagFormat = new FlagFormat();
        LongFormat longFormat = new LongFormat();
        int total;

        if (request_ == null)   // If uninitialized, do it here.
        {
            // REQ_TABLE_SIZE must equal the number of addElement calls below. One call past the
            // last slot throws ArrayIndexOutOfBoundsException.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i< REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            total = 0;
            request_[total++].addElement("NW_FUNCTION_CODE",
                        1, decFormat, null, false, 0,
                    true, 0, 0);

            request_[total++].addElement("NW_SUBFUNCTION_LEN",
                    2, decFormat, null, false, 0,
                    true, 0, 0);

            request_[total++].addElement("NW_SUBFUNCTION_CODE",
                    1, decFormat, null, false, 0,
                    true, 0, 0);

            request_[total++].addElement("NW_VOLUME_NUMBER",
                    1, decByteFormat, null, false, 0,
                    true, 0, 0);

            // This entry passes true in the seventh argument, unlike the same field in
            // Service_35_4, because here the bit map follows as the last entry.
            request_[total++].addElement("NW_MAC_BASE_DIRECTORY_ID",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            // NW_REQUEST_BIT_MAP
            request_[total++].addElement("NW_REQUEST_BIT_MAP",
                    2, flagFormat, NWMaps.AFPRequestBitMap, false, 0,
                    false, 0, 0);

        }


        if (requestSumm_ == null)   // If uninitialized, do it here.
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            total = 0;

            requestSumm_[total++].addElement(null,
                    REQUEST_HDR_SIZE, null, null, false, 0,
                    false, 0, 0);
        }

        if (reply_ == null)   // If uninitialized, do it here.
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i< REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            total = 0;

            reply_[total++].addElement("NW_AFP_ENTRY_ID",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            reply_[total++].addElement("NW_PARENT_ID",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            // Last entry of reply_, hence false in the seventh argument. The extended attributes
            // decoded after reply_ start right after this byte.
            reply_[total++].addElement("NW_FILE_ATTRIBUTES",
                    1, flagFormat, NWMaps.FileAttributesFlags, false, 0,
                    false, 0, 0);
        }

        if (reply2_ == null)   // If uninitialized, do it here.
        {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (int i=0; i< REPLY2_TABLE_SIZE; i++)
                reply2_[i] = new DecodeEngineInfo();

            total = 0;

            reply2_[total++].addElement("NW_DATA_FORK_LENGTH",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_RESOURCE_FORK_LENGTH",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_TOTAL_OFFSPRING",
                    2, wordFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_CREATION_DATE",
                    2, dateFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_ACCESS_DATE",
                    2, dateFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_MODIFY_DATE",
                    2, dateFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_MODIFY_TIME",
                    2, timeFormat, null, false, 0,
                    true, 0, 0);

            reply2_[total++].addElement("NW_BACKUP_DATE",
                    2, dateFormat, null, false, 0,
                    true, 0, 0);

            // Last entry of reply2_, hence false in the seventh argument. The finder info starts
            // right after these 22 bytes.
            reply2_[total++].addElement("NW_BACKUP_TIME",
                    2, timeFormat, null, false, 0,
                    false, 0, 0);

        }

        if (reply3_ == null)   // If uninitialized, do it here.
        {
            reply3_ = new DecodeEngineInfo[REPLY3_TABLE_SIZE];
            for (int i=0; i< REPLY3_TABLE_SIZE; i++)
                reply3_[i] = new DecodeEngineInfo();

            total = 0;
            // The slot is 32 bytes in this layout, and all 32 are counted in REPLY3_HDR_SIZE.
            reply3_[total++].addElement("NW_LONG_NAME",
                    32, asciizFormat, null, false, 0,
                    true, 0, 0);

            reply3_[total++].addElement("NW_OWNER_ID",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            reply3_[total++].addElement("NW_SHORT_NAME",
                    12, asciizFormat, null, false, 0,
                    true, 0, 0);

            // The single undefined byte that follows is part of reply3_, so the summary's 50 bytes
            // stay aligned with the full decode.
            reply3_[total++].addElement("NW_ACCESS_PRIVILEGES",
                    1, flagFormat, NWMaps.DirectoryAccessRightsFlags, false, 0,
                    false, 0, 0);

            // undefined one byte
            reply3_[total++].addElement(null,
                    1, null, null, false, 0,
                    false, 0, 0);
        }

        if (replySumm_ == null)   // If uninitialized, do it here.
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            total = 0;

            // The summary tables cover only the three fixed blocks. The two utility-decoded blocks
            // between them are read in summary mode as well.
            replySumm_[total++].addElement(null,
                    REPLY_HDR_SIZE, null, null, false, 0, false, 0,
                    0);
        }

        if (replySumm2_ == null)   // If uninitialized, do it here.
        {
            replySumm2_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                replySumm2_[i] = new DecodeEngineInfo();

            total = 0;

            replySumm2_[total++].addElement(null,
                    REPLY2_HDR_SIZE, null, null, false, 0, false, 0,
                    0);
        }

        if (replySumm3_ == null)   // If uninitialized, do it here.
        {
            replySumm3_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                replySumm3_[i] = new DecodeEngineInfo();

            total = 0;

            replySumm3_[total++].addElement(null,
                    REPLY3_HDR_SIZE, null, null, false, 0, false, 0,
                    0);
        }


    }

    /**
     *   Attempts to process this service and returns the results.
     *
     *@param messageType <code>int</code> - 3 for a full decode, 4 for a summary.
     *@param ri <code>ReqInfo</code> - Request info structure that should
     *                                 contain information about the reply.
     *@param rbis <code>ByteArrayInputStream</code> - Stream with the raw
     *                                  reply.
     *@param bodyLen <code>int</code> - Amount of data in the stream.
     *@param obuf <code>OutputBuffer</code> - Output buffer for decoded data.
     *@param msgs <code>ResourceBundle</code> - Localized messages.
     *@param msgs2 <code>ResourceBundle</code> - Secondary msgs (unlocalized)
     *@return the decode result; 0 if unsuccessful.
     */
    public int decodeReply(int messageType, ReqInfo ri,
            ByteArrayInputStream rbis, int bodyLen,
            OutputBuffer obuf, ResourceBundle msgs, ResourceBundle msgs2,
            Vector vOut, Vector idx, int[] sap, int[] lap) throws Exception
    {
        DecodeEngine de;
        int level = 1;

        service_name = new String(msgs.getString("NW_AFP_GET_FILE_INFORMATION")); 

        /**
         * Call the parent decode to prepare for subsequent decode calls.
         */
        super.decodeReply(messageType, ri, rbis, bodyLen, obuf, msgs, msgs2,
                          vOut, idx, sap, lap);


        /**
         * Create a Decode Engine object for use with the decode statements
         * that follow.
         */
        de = new DecodeEngine();

        DecodeEngineInfo decInfo[] = null;

        // Any messageType other than 3 or 4 leaves decInfo null, and it is passed to processHeader
        // as such.
        switch (messageType) {
            case 3:     // full decode
                decInfo = reply_;
                break;
            case 4:     // summary
                decInfo = replySumm_;
                break;
            }

        // Each step reads from where the previous one stopped, so the five steps must keep this
        // order. A 0 from any step returns before later blocks read misaligned bytes.
        if (de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level) == 0)
        {
            return 0;
        }

        // extended file attributes follow
        if ( new NWDispExtendedFileAttributes().decode(messageType, ri, rbis, bodyLen, obuf, msgs, msgs2, 
                                            vOut,idx, sap, lap, level) == 0)
        return 0;

        // The same engine decodes the second fixed block; only decInfo is switched.
        switch (messageType) {
            case 3:     // full decode
                decInfo = reply2_;
                break;
            case 4:     // summary
                decInfo = replySumm2_;
                break;
            }

        if (de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level) == 0)
        {
            return 0;
        }

        // NW finder info follows
        if ( new NWDispNWFinderInfo().decode(messageType, ri, rbis, bodyLen, obuf, msgs, msgs2, 
							vOut,idx, sap, lap, level) == 0)
			return 0;

        // Third fixed block, which starts after the finder info.
        switch (messageType) {
            case 3:     // full decode
                decInfo = reply3_;
                break;
            case 4:     // summary
                decInfo = replySumm3_;
                break;
            }

        // The result of the last block becomes the result of the whole reply.
        return de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level);

    }


    /**
     *   Attempts to process this service and returns the results.
     *
     *@param messageType <code>int</code> - 3 for a full decode, 4 for a summary.
     *@param ri <code>ReqInfo</code> - Request info structure that should
     *                                 contain information about the reply.
     *@param rbis <code>ByteArrayInputStream</code> - Stream with the raw
     *                                  reply.
     *@param bodyLen <code>int</code> - Amount of data in the stream.
     *@param obuf <code>OutputBuffer</code> - Output buffer for decoded data.
     *@param msgs <code>ResourceBundle</code> - Localized messages.
     *@param msgs2 <code>ResourceBundle</code> - Secondary msgs (unlocalized)
     *@return the decode result; 0 if unsuccessful.
     */
    public int decodeRequest(int messageType, ReqInfo ri,
            ByteArrayInputStream rbis, int bodyLen,
            OutputBuffer obuf, ResourceBundle msgs, ResourceBundle msgs2,
            Vector vOut, Vector idx, int[] sap, int[] lap) throws Exception
    {
        DecodeEngine de;
        int level = 1;

        service_name = new String(msgs.getString("NW_AFP_GET_FILE_INFORMATION")); 

        /**
         * Call the parent decode to prepare for subsequent decode calls.
         */
        super.decodeRequest(messageType, ri, rbis, bodyLen, obuf, msgs,
                            msgs2, vOut, idx, sap, lap);


        /**
         * Create a Decode Engine object for use with the decode statements
         * that follow.
         */
        de = new DecodeEngine();

        DecodeEngineInfo decInfo[] = null;

        switch (messageType) {
            case 3:     // full decode
                decInfo = request_;
                break;
            case 4:     // summary
                decInfo = requestSumm_;
                break;
            }

        // A 0 result returns before the path string is read from a misplaced position.
        if (de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level) == 0)
        {
            return 0;
        }

     // namespace owned dstring (namespace owned string) follows:
        DispPascalString decObj1 = new DispPascalString("NW_PATH_MOD_STRING");
        // The path string has variable length, so it is not counted in REQUEST_HDR_SIZE. It is
        // decoded here in both modes.
        return decObj1.decode(messageType, ri, rbis, bodyLen, obuf, msgs, msgs2, 
								vOut, idx,sap, lap, level);

    }

}
