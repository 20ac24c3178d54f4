/*
 * Decodes a request that carries a directory handle and a starting search number, and a reply of
 * seven fields, by passing a chosen field table to DecodeEngine.processHeader. The constructor
 * fills one detailed table and one single-block table for each direction, and the summary argument
 * picks between them: 3 for the detailed table and 4 for the single block. The reply mixes several
 * formatters (AsciizFormat, DateFormat, TimeFormat, HexLongFormat, FlagFormat and WordFormat) over
 * a 28-byte layout. After the request header decodes with a non-zero result, a length-prefixed
 * path string is decoded with DispPascalString.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_2 extends Service implements ServiceDefines {

    /**
     * Request summary span: 1+2+1+1+2 = 7 bytes, matching the five detailed request fields.
     */
    private static final int REQUEST_HDR_SIZE = 7;
    private static final int REQ_TABLE_SIZE = 6;

    /**
     * Reply summary span: 16+2+2+4+1+1+2 = 28 bytes, the sum of all seven reply entries, including
     * the unnamed one.
     */
    private static final int REPLY_HDR_SIZE = 28;
    /**
     * Seven slots, each filled by one of the seven reply entries added below.
     */
    private static final int REPLY_TABLE_SIZE = 7;


    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_22_2() {
        int i;
        DecFormat dec_format = new DecFormat();
        TimeFormat time_format = new TimeFormat();
        DateFormat date_format = new DateFormat();
        HexLongFormat hexlong_format = new HexLongFormat();
        AsciizFormat asciiz_format = new AsciizFormat();
        WordFormat word_format = new WordFormat();
        FlagFormat flag_format = new FlagFormat();
        HByteFormat hbyte_format = new HByteFormat();

        i = 0;

        // The fields are null at construction, so this block always builds fresh tables for the
        // instance.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i=0;
            request_[i++].addElement("NW_FUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_LEN" , 2, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_DIRECTORY_HANDLE" , 1, hbyte_format, null, false, 0, true, 0, 0 );
            // A two-byte field shown with WordFormat, which brings the detailed request to the
            // seven bytes that REQUEST_HDR_SIZE covers.
            request_[i++].addElement("NW_STARTING_SEARCH_NUMBER" , 2, word_format, null, false, 0, false, 0, 0 );
        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++)
                requestSumm_[i] = new DecodeEngineInfo();

            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        i=0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (i=0; i< REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();
            i=0;
            // The reply begins with a 16-byte field decoded with AsciizFormat, which takes up more
            // than half of the 28-byte reply.
            reply_[i++].addElement("NW_DIRECTORY_PATH", 16, asciiz_format, null, false, 0, true, 0, 0 );
            reply_[i++].addElement("NW_CREATION_DATE", 2, date_format, null, false, 0, true, 0, 0 );
            reply_[i++].addElement("NW_CREATION_TIME", 2, time_format, null, false, 0, true, 0, 0 );
            reply_[i++].addElement("NW_OWNER_TRUSTEE_ID", 4, hexlong_format, null, false, 0, true, 0, 0 );
            // FlagFormat is given NWMaps.DirectoryAccessRightsFlags to render this byte; the other
            // entries pass null for the map.
            reply_[i++].addElement("NW_ACCESS_RIGHTS_MASK", 1, flag_format, NWMaps.DirectoryAccessRightsFlags, false, 0, false, 0, 0 );
            // An unnamed one-byte entry with no format; it still counts toward the 28 bytes, so
            // the next-search-number field is read after it.
            reply_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0 );
            reply_[i++].addElement("NW_NEXT_SEARCH_NUMBER", 2, word_format, null, false, 0, false, 0, 0 );
        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            // Summary mode shows the whole 28-byte reply as one nameless entry.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply( int summary, ReqInfo ncpinfo, ByteArrayInputStream decoded,
                                int animated, OutputBuffer outScrn, ResourceBundle funcTable, ResourceBundle specialTable,
                                Vector rowPtr, Vector offlst,  int[] offset, int[] extra) throws Exception
    {
        int ok;
        // getString throws MissingResourceException if funcTable lacks this key, which ends the
        // decode before any bytes are read.
        service_name = new String(funcTable.getString("NW_SCAN_DIR_INFO_SCAN_DIR"));
        super.decodeReply(summary,ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra);
        //prints out the Function Name according to the given info
        int level = 1;
        DecodeEngine dec_reply = new DecodeEngine();
        DecodeEngineInfo replyarray[] = null;
        // Summary values other than 3 and 4 leave the table null and still call processHeader.
        switch(summary) {
            case 3:      replyarray = reply_; break;
            case 4:      replyarray = replySumm_; break;
            default: break;
        }

        ok = dec_reply.processHeader(replyarray, decoded,
                offset, outScrn, extra, funcTable, specialTable, offlst, summary, level);

        return ok;
    }


    public int decodeRequest( int summary, ReqInfo ncpinfo, ByteArrayInputStream decoded,
                                int animated, OutputBuffer outScrn, ResourceBundle funcTable, ResourceBundle specialTable,
                                Vector rowPtr, Vector offlst,  int[] offset, int[] extra) throws Exception
    {
        int ok;
        int level;

        service_name = new String(funcTable.getString("NW_SCAN_DIR_INFO_SCAN_DIR"));
        super.decodeRequest(summary,ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra);
        //prints out the Function Name according to the given info
        level = 1;
        DecodeEngine dec_request = new DecodeEngine();
        DecodeEngineInfo requestarray[] = null;
        switch(summary) { 
            case 3:      requestarray = request_; break;
            case 4:      requestarray = requestSumm_; break;  
            default: break;
        }
        
        // The request header is decoded first because the path string is read only after it.
        ok = dec_request.processHeader(requestarray, decoded, 
                                    offset, outScrn, extra, funcTable, specialTable, offlst, summary, level); 
        
        // Only a non-zero header result leads on to the path string, and that decode's result
        // replaces ok.
        if (ok!=0) {
            DispPascalString theString = new DispPascalString("NW_DIRECTORY_PATH", false);
            ok = theString.decode(summary, ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra, level);
        }
        return ok;
    }
}
