/*
 * Decodes request packets for the commit-file-to-disk NCP service. The constructor builds two
 * field tables, and each call hands one of them to a DecodeEngine. The detailed table lists a
 * function code, one unnamed byte and a six-byte file handle shown as hex bytes. The summary table
 * is a single unnamed eight-byte entry. decodeRequest runs the inherited request decode first,
 * picks the table by type (3 for detailed, 4 for summary) and returns the engine's status, while
 * replies get only the service name and the inherited decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*****************************************************************************************
The Service_59_None class is used to decode the
 service COMMIT FILE TO DISK
*****************************************************************************************/
public class Service_59_None extends Service implements ServiceDefines
{

    /**************************************************************************************
    *Constructor
    *
    *A list of "decode data structures" is created to decode the packets for this service.
    **************************************************************************************/

    public Service_59_None()
    {

        // Formatters handed to the table entries below: decfmt renders the function code and hByte
        // the file handle.
        DecFormat           decfmt  = new DecFormat();
        HByteFormat         hByte = new HByteFormat();

        ///////////////////////Request Packets///////////////////////////
        int                 i = 0;

        if(rql_ == null)
        {
            // Three entries in wire order cover 1 + 1 + 6 = 8 bytes, the same total the summary
            // table covers with its one entry and the value of REQUEST_HDR_SIZE.
            rql_ = new DecodeEngineInfo[3];
            for (i = 0; i < 3; i++)
                rql_[i] = new DecodeEngineInfo();
            // The index is reset after the allocation loop so the addElement calls fill slots 0, 1
            // and 2 in order.
            i = 0;
            rql_[i++].addElement("NW_FUNCTION_CODE", 1, decfmt, null, false, 0, false, 0, 0);
            rql_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
            rql_[i++].addElement("NW_FILE_HANDLE", 6, hByte, null, false, 0, false, 0, 0);
        }
        if(rqlsumm_ == null)
        {
            // The summary view spans the same eight bytes with one nameless entry instead of three
            // labelled fields.
            rqlsumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
                rqlsumm_[i] = new DecodeEngineInfo();
            i = 0;
            rqlsumm_[i++].addElement(null, 8, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int type,
                           ReqInfo reqinfo,
                           ByteArrayInputStream is,
                           int length,
                           OutputBuffer outputbuffer,
                           ResourceBundle rb,
                           ResourceBundle rb_err,
                           Vector ambigvalues,
                           Vector ambignames,
                           int flags[],
                           int sizes[])
            throws Exception
    {
        // The name is looked up in the resource bundle on every call; a missing key makes
        // getString throw MissingResourceException before any decoding happens.
        service_name = new String(rb.getString("NW_COMMIT_FILE_TO_DISK"));
        return super.decodeReply(type, reqinfo, is, length,
                                 outputbuffer, rb, rb_err, ambigvalues,
                                 ambignames, flags, sizes);
    }

    public int decodeRequest(int type,
                             ReqInfo reqinfo,
                             ByteArrayInputStream is,
                             int length,
                             OutputBuffer outputbuffer,
                             ResourceBundle rb,
                             ResourceBundle rb_err,
                             Vector ambigvalues,
                             Vector ambignames,
                             int flags[],
                             int sizes[])
            throws Exception
    {
        int  ret_status;
        int headerPris = 1;
        DecodeEngineInfo[]  rql = null;
        service_name = new String(rb.getString("NW_COMMIT_FILE_TO_DISK"));
        // The base request decode runs first and its return value is dropped; only the engine's
        // status below is returned.
        super.decodeRequest(type,reqinfo,is,length, outputbuffer,rb,rb_err, ambigvalues, ambignames,flags,sizes);

        switch (type)
        {
        // type selects the view: 3 gives the field-by-field table and 4 the one-entry summary,
        // while any other value leaves rql null when it reaches processHeader.
        case 3:
            rql = rql_;
            break;
        case 4:
            rql = rqlsumm_;
            break;
        }

        DecodeEngine de = new DecodeEngine();
        // headerPris is passed to the engine as 1, as the other services in this package also do.
        ret_status = de.processHeader(rql, is, flags, outputbuffer, sizes, rb, rb_err, ambignames, type, headerPris);

        return ret_status;
    }


    private DecodeEngineInfo[]	rql_ = null;
    private DecodeEngineInfo[]  rqlsumm_ = null;
    /**
     * 8 equals the byte total of the detailed request table (1 + 1 + 6).
     */
    private final static int REQUEST_HDR_SIZE = 8;
    private final static int REQ_TABLE_SIZE = 3;
    private final static int REQ_SUMM_TABLE_SIZE = 1;
};
