package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes this service from fixed-layout field tables. Each message has a summary table that
 * covers the same bytes as one unnamed element. All tables are filled once in the constructor and
 * reused on every decode.
 */
public class Service_35_4 extends Service implements ServiceDefines
{  
    // AFP GET ENTRY ID FROM NAME
    private final static int REQ_TABLE_SIZE = 5;
    /**
     * Sum of the request_ field widths: 1 + 2 + 1 + 1 + 4 = 9. The summary table skips exactly
     * this many bytes, so any width change in request_ must be mirrored here.
     */
    private final static int REQUEST_HDR_SIZE = 9;
    private final static int REPLY_TABLE_SIZE = 1;
    /**
     * Width of the only reply field, the 4-byte target entry ID. It must track that field's width
     * for the summary to skip the same bytes.
     */
    private final static int REPLY_HDR_SIZE = 4;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_35_4()
    {
        DecFormat decFormat = new DecFormat();
        LongFormat longFormat = new LongFormat();
        DecByteFormat decByteFormat = new DecByteFormat();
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

            // Only the last entry of each table passes false in the seventh argument. Keep that
            // pattern when appending a field.
            request_[total++].addElement("NW_MAC_BASE_DIRECTORY_ID",
                    4, longFormat, null, false, 0,
                    false, 0, 0);

        }
        if (requestSumm_ == null)   // If uninitialized, do it here.
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            total = 0;

            // A null name and format with REQUEST_HDR_SIZE as the width make the whole fixed
            // request header one element.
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
            reply_[total++].addElement("NW_TARGET_ENTRY_ID",
                    4, longFormat, null, false, 0,
                    false, 0, 0);
        }
        if (replySumm_ == null)   // If uninitialized, do it here.
        {
            replySumm_ = new DecodeEngineInfo[1];
            for (int i=0; i< 1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            total = 0;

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
        service_name = new String(msgs.getString("NW_AFP_GET_ENTRY_ID_FROM_NAME")); 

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

        service_name = new String(msgs.getString("NW_AFP_GET_ENTRY_ID_FROM_NAME")); 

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

        // The fixed header is consumed first so the stream sits at the path string. A 0 result
        // returns before the string is read.
        if (de.processHeader(decInfo, rbis, sap, obuf, lap, msgs, msgs2,
                            idx, messageType, level) == 0)
        {
            return 0;
        }

     // namespace owned dstring (namespace owned string) follows:
        DispPascalString decObj = new DispPascalString("NW_PATH_MOD_STRING");
        // The path string has variable length, so it is not counted in REQUEST_HDR_SIZE. It is
        // decoded here in both full and summary mode.
        return decObj.decode(messageType, ri, rbis, bodyLen, obuf, msgs, msgs2, 
								vOut, idx,sap, lap, level);

    }

}
