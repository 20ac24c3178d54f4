/*
 * Decodes the request and reply of NCP function group 22, subfunction 36, which sets a directory's
 * disk space limit, for trace display. The constructor builds a detailed table with one row per
 * request field and a summary table that covers the whole 9-byte request as one entry.
 * decodeRequest calls the base decode, then passes the table that connNum selects to
 * DecodeEngine.processHeader. The reply carries no fields of its own, so decodeReply only sets the
 * name and defers to the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*****************************************************************************
 * Function Group 22, Service Routine 36
 * <p>PURPOSE</p>
 * This routine is used to set the disk space limitations on the specified
 * directory.
 *****************************************************************************/
public class Service_22_36
extends Service
implements ServiceDefines
{
    /*************************************************************************
     * Total request size
     *************************************************************************/
    private final static int REQUEST_HDR_SIZE = 9;
    /**
     * Five rows, one for each addElement call below. If the value is too large, empty rows are
     * left; if it is too small, row++ overruns the array.
     */
    private final static int REQ_TABLE_SIZE = 5;

    /**
     * Detailed table, chosen when connNum is 3.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * Summary table, chosen when connNum is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    /***********************************************************************
     * Function Group 22, Service Routine 36
     *****************************************************************************/
    public Service_22_36()
    {
//      1 byte 	Function Code
//      2 bytes	Sub-Function Length
//      1 byte 	Sub-Function Code
//      1 byte 	Directory Handle
//      4 bytes	Disk Space Limit
        int row = 0;

        DecFormat hexFormat = new DecFormat();
        // Decodes the 4-byte disk space limit, the only field here wider than two bytes.
        SignedLongLoHiFormat llFormat = new SignedLongLoHiFormat();
        HByteFormat hByteFormat = new HByteFormat();

        // Always true for a new instance, since both fields start null, so every instance builds
        // its own tables.
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot needs an empty DecodeEngineInfo before the row++ calls below fill them in
            // order.
            for (int i=0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Rows follow the byte order of the request: 1, 2, 1, 1 and 4 bytes.
            request_[row++].addElement("NW_FUNCTION_CODE",         1,  hexFormat,  null, false, 0, true, 0, 0);
            request_[row++].addElement("NW_SUBFUNCTION_LEN",       2,  hexFormat,  null, false, 0, true, 0, 0);
            request_[row++].addElement("NW_SUBFUNCTION_CODE",      1,  hexFormat,  null, false, 0, true, 0, 0);
            // Unlike in Service_22_35, the directory handle passes true in the seventh argument
            // here, because it is no longer the last row.
            request_[row++].addElement("NW_DIRECTORY_HANDLE",      1,  hByteFormat,  null, false, 0, true, 0, 0);
            // The last row is the only one that passes false in the seventh argument.
            request_[row++].addElement("NW_DISK_SPACE_LIMIT",      4,  llFormat,  null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // One unnamed entry spans REQUEST_HDR_SIZE bytes, 1+2+1+1+4 = 9, so the summary shows
            // the request as one block.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,  null, null, false, 0, false, 0, 0);
        }
    }

    /*************************************************************************
     * Function Group 22, Service Routine 36 - Reply
    *************************************************************************/
    public int decodeReply(int connNum,
        ReqInfo reqInfo,
        ByteArrayInputStream in,
        int     msgOffset,
        OutputBuffer buff,
        ResourceBundle localMsgs,
        ResourceBundle globalMsgs,
        Vector tableColumns,
        Vector tableData,
        int[] spaceAvail,
        int[] size)
        throws Exception
    {
        // The same localized name is used for both directions, and a missing key throws
        // MissingResourceException.
        service_name  = new String(localMsgs.getString("NW_SET_THE_DIRS_DISK_SPACE_REST"));
        // The base decode's result is returned unchanged, because this reply has no body to
        // decode.
        return super.decodeReply(connNum, reqInfo, in, msgOffset, buff, localMsgs, globalMsgs, tableColumns, tableData, spaceAvail, size);
    }

    /*************************************************************************
     * Function Group 22, Service Routine 36 - Request
     * dirHandle     Directory handle of the directory to restrict
     * limit         Disk space limit
     *************************************************************************/
    public int decodeRequest(int connNum,
            ReqInfo reqInfo,
            ByteArrayInputStream in,
            int     msgOffset,
            OutputBuffer buff,
            ResourceBundle localMsgs,
            ResourceBundle globalMsgs,
            Vector tableColumns,
            Vector tableData,
            int[] spaceAvail,
            int[] size)
            throws Exception
    {
        // This is set before the base decode is called, as in decodeReply.
        service_name  = new String(localMsgs.getString("NW_SET_THE_DIRS_DISK_SPACE_REST"));
        super.decodeRequest(connNum, reqInfo, in, msgOffset, buff, localMsgs, globalMsgs, tableColumns, tableData, spaceAvail, size);

        // A new engine is made on each call, while the tables are shared by all calls on this
        // instance.
        DecodeEngine decodeEngine = new DecodeEngine();
        DecodeEngineInfo[] request = null;
        // The first argument selects the detailed (3) or summary (4) table
        switch(connNum)
        {
            case 3:
                request = request_;
                break;
            case 4:
                request = requestSumm_;
                break;
        }

        // If connNum is neither 3 nor 4, request is still null when it reaches processHeader.
        return decodeEngine.processHeader(request, in, spaceAvail, buff, size, localMsgs, globalMsgs, tableData, connNum, 1);
    }
}
