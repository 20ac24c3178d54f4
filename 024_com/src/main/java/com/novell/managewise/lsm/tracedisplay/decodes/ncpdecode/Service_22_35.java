/*
 * Decodes the request and reply of NCP function group 22, subfunction 35 (get a directory's disk
 * space restrictions) for trace display. The constructor builds two field tables per instance: a
 * detailed one with one row per request field, and a summary one that treats the whole request as
 * a single span. decodeRequest first calls the base Service decode, then hands the table that
 * connNum selects to DecodeEngine.processHeader. decodeReply runs the base decode and then reads
 * the reply body as a record stream.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*****************************************************************************
 * Function Group 22, Service Routine 35
 * <p>PURPOSE</p>
 * This routine is used to retrieve the disk space limitations on a specified
 * directory.
 *****************************************************************************/
public class Service_22_35
extends Service
implements ServiceDefines, RecordStreamDefines
{
    /*************************************************************************
     * Total request size
     *************************************************************************/
    private final static int REQUEST_HDR_SIZE = 5;
    /**
     * Rows in the detailed table, which must equal the four addElement calls below: a larger value
     * leaves empty rows, and a smaller one makes row++ run past the array.
     */
    private final static int REQ_TABLE_SIZE = 4;

    /**
     * Detailed table, read by decodeRequest when connNum is 3.
     */
    private DecodeEngineInfo[] request_ = null;
    /**
     * Summary table, read by decodeRequest when connNum is 4.
     */
    private DecodeEngineInfo[] requestSumm_ = null;

    /***********************************************************************
     * Function Group 22, Service Routine 35
     *****************************************************************************/
    public Service_22_35()
    {
//      1 byte 	Function Code
//      2 bytes	Sub-Function Length
//      1 byte 	Sub-Function Code
//      1 byte 	Directory Handle
        int row = 0;

        // One format object serves the three header fields, while the directory handle row uses
        // HByteFormat instead.
        DecFormat hexFormat = new DecFormat();
        HByteFormat hByteFormat = new HByteFormat();

        // These fields are null on every new instance, so each Service_22_35 builds its own tables
        // here.
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Every slot is filled before any row is added, because row++ indexes the array in
            // field order.
            for (int i=0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Rows follow the byte order of the request: 1, 2, 1 and then 1 byte.
            request_[row++].addElement("NW_FUNCTION_CODE",         1, hexFormat,  null, false, 0, true, 0, 0);
            request_[row++].addElement("NW_SUBFUNCTION_LEN",       2,    hexFormat,  null, false, 0, true, 0, 0);
            request_[row++].addElement("NW_SUBFUNCTION_CODE",      1,    hexFormat,  null, false, 0, true, 0, 0);
            // Only this last row passes false in the seventh argument, and every earlier row
            // passes true.
            request_[row++].addElement("NW_DIRECTORY_HANDLE",      1,    hByteFormat,  null, false, 0, false, 0, 0);
        }

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int i=0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // A single unnamed entry spans all REQUEST_HDR_SIZE bytes, 1+2+1+1 = 5, so the summary
            // shows the request as one block.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE,  null, null, false, 0, false, 0, 0);
        }
    }

    /*************************************************************************
     * Function Group 22, Service Routine 35 - Reply
     * The restriction records are decoded as a record stream.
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
        // Both decode methods load the same key from localMsgs, and a missing key throws
        // MissingResourceException out of this method.
        service_name  = new String(localMsgs.getString("NW_GET_A_DIR_DISK_SPACE_RESTRIC"));
        // The base result is discarded, because the method returns the record stream's result
        // below.
        super.decodeReply(connNum, reqInfo, in, msgOffset, buff, localMsgs, globalMsgs, tableColumns, tableData, spaceAvail, size);

        // A new stream is made for each reply, labelled NW_RESTRICTIONS. It is given the caller's
        // arguments plus a trailing 1, and its result is what this method returns.
        NWDispRecordStream recStream = new NWDispRecordStream("NW_RESTRICTIONS", 12);
        return  recStream.decode(
            connNum, 
            reqInfo,
            in,
            msgOffset,
            buff,
            localMsgs,
            globalMsgs,
            tableColumns,
            tableData,
            spaceAvail,
            size,
            1);
    }

    /*************************************************************************
     * Function Group 22, Service Routine 35 - Request
     * dirHandle     Directory handle of directory to get restrictions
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

        service_name  = new String(localMsgs.getString("NW_GET_A_DIR_DISK_SPACE_RESTRIC"));
        super.decodeRequest(connNum, reqInfo, in, msgOffset, buff, localMsgs, globalMsgs, tableColumns, tableData, spaceAvail, size);

        // A new engine is made on each call, while the tables it reads are shared by all calls on
        // this instance.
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

        // Any connNum other than 3 or 4 leaves request null when it is passed here.
        return decodeEngine.processHeader(request, in, spaceAvail, buff, size, localMsgs, globalMsgs, tableData, connNum, 1);

    }
}
