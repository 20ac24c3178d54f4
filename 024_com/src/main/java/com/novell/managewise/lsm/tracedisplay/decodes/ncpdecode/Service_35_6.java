package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Both messages are a single fixed block with no variable part, so each decode is one
 * processHeader call on the table for the requested mode.
 */
public class Service_35_6 extends Service implements ServiceDefines
{  
    // AFP GET ENTRY ID FROM NETWARE HANDLE
    private final static int REQ_TABLE_SIZE = 4;
    /**
     * 1 + 2 + 1 + 6 = 10 bytes, ending in the 6-byte NetWare file handle.
     */
    private final static int REQUEST_HDR_SIZE = 10;
    private final static int REPLY_TABLE_SIZE = 3;
    /**
     * 1 + 4 + 1 = 6 bytes: volume ID, target entry ID and fork indicator.
     */
    private final static int REPLY_HDR_SIZE = 6;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_35_6()
    {
        DecFormat decFormat = new DecFormat();
        HByteFormat hByteFormat = new HByteFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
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


            // Last request entry, hence false in the seventh argument. Its width of 6 is part of
            // REQUEST_HDR_SIZE.
            request_[total++].addElement("NW_NETWARE_FILE_HANDLE",
                    6, hByteFormat, null, false, 0,
                    false, 0, 0);

        }

        if (requestSumm_ == null)   // If uninitialized, do it here.
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            total = 0;

            // One unnamed element of REQUEST_HDR_SIZE bytes spans the whole fixed request, so the
            // summary consumes the same bytes as the full table.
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
            reply_[total++].addElement("NW_VOLUME_ID",
                    1, decByteFormat, null, false, 0,
                    true, 0, 0);

            reply_[total++].addElement("NW_TARGET_ENTRY_ID",
                    4, longFormat, null, false, 0,
                    true, 0, 0);

            // Unlike the other numeric fields, the fork indicator passes NWMaps.AFPForkIndicator
            // as its map. As the last reply entry it passes false in the seventh argument.
            reply_[total++].addElement("NW_FORK_INDICATOR",
                    1, decFormat, NWMaps.AFPForkIndicator, false, 0,
                    false, 0, 0);
        }
        if (replySumm_ == null)   // If uninitialized, do it here.
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            total = 0;

            // One unnamed element spans all 6 reply bytes.
            replySumm_[total++].addElement(null,
                    REPLY_HDR_SIZE, null, null, false, 0, false, 0,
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

        // getString throws MissingResourceException if the key is absent from msgs.
        service_name = new String(msgs.getString("NW_AFP_GET_ENTRY_ID_FROM_NW")); 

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

        // With no trailing variable data, the header result is the result of the whole reply.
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

        service_name = new String(msgs.getString("NW_AFP_GET_ENTRY_ID_FROM_NW")); 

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

        // With no path string in this request, the header result is the result of the whole
        // request.
        return de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level);

    }

}
