/*
 * Builds field tables that describe a request and its reply as runs of fixed-length fields, then
 * on each decode call picks one table and hands it to DecodeEngine.processHeader with the byte
 * stream and output buffer. A summary value of 3 selects the detailed tables, which list each
 * field under a resource key, and 4 selects the one-entry tables, which cover the same bytes as
 * one unnamed block. Once the fixed request fields decode with a non-zero result, a
 * length-prefixed path string is read with DispPascalString. Both decode methods set service_name
 * from funcTable before calling the base class.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_18 extends Service implements ServiceDefines {

    /**
     * Span of the request summary entry, equal to the detailed request lengths 1+2+1+1+1 = 6, so
     * both views consume the same bytes.
     */
    private static final int REQUEST_HDR_SIZE = 6;
    private static final int REQ_TABLE_SIZE = 5;

    /**
     * Span of the reply summary entry, matching the two one-byte reply fields: 1+1 = 2.
     */
    private static final int REPLY_HDR_SIZE = 2;
    private static final int REPLY_TABLE_SIZE = 2;


    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo reply_[] = null;
    private DecodeEngineInfo replySumm_[] = null;

    public Service_22_18() {
        int i;
        DecFormat dec_format = new DecFormat();
        HByteFormat hbyte_format = new HByteFormat();
        FlagFormat flag_format = new FlagFormat();

        i = 0;

        // The fields start null, so this branch runs on every construction and each instance gets
        // its own tables.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            i=0;
            // Entries are added in the order the bytes arrive, and the second argument is the byte
            // count that the header size constants add up.
            request_[i++].addElement("NW_FUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_LEN" , 2, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SUBFUNCTION_CODE" , 1, dec_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_SOURCE_DIRECTORY_HANDLE" , 1, hbyte_format, null, false, 0, true, 0, 0 );
            request_[i++].addElement("NW_HANDLE_NAME" , 1, hbyte_format, null, false, 0, false, 0, 0 );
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
            reply_[i++].addElement("NW_NEW_DIRECTORY_HANDLE", 1, hbyte_format, null, false, 0, true, 0, 0 );
            // Only this field passes a map, NWMaps.DirectoryAccessRightsFlags, to go with
            // FlagFormat; the others pass null there.
            reply_[i++].addElement("NW_ACCESS_RIGHTS_MASK", 1, flag_format, NWMaps.DirectoryAccessRightsFlags, false, 0, false, 0, 0 );

        }

        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo[1];
            for (i=0; i<1; i++)
                replySumm_[i] = new DecodeEngineInfo();

            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply( int summary, ReqInfo ncpinfo, ByteArrayInputStream decoded,
                                int animated, OutputBuffer outScrn, ResourceBundle funcTable, ResourceBundle specialTable,
                                Vector rowPtr, Vector offlst,  int[] offset, int[] extra) throws Exception
    {
        int ok;
        // ResourceBundle.getString throws MissingResourceException when the key is absent, so the
        // decode stops before any field is read.
        service_name = new String(funcTable.getString("NW_ALLOC_PERMANENT_DIR_HANDLE"));
        super.decodeReply(summary,ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra);
        //prints out the Function Name according to the given info
        int level = 1;
        DecodeEngine dec_reply = new DecodeEngine();
        DecodeEngineInfo replyarray[] = null;
        // Any summary value other than 3 or 4 leaves replyarray null, and it is passed to
        // processHeader that way.
        switch(summary) {
            case 3:      replyarray = reply_; break;
            case 4:      replyarray = replySumm_; break;
            default: break;
        }

        // The base call's return value is ignored; only processHeader's result is returned.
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

        service_name = new String(funcTable.getString("NW_ALLOC_PERMANENT_DIR_HANDLE"));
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
        
        ok = dec_request.processHeader(requestarray, decoded, 
                                    offset, outScrn, extra, funcTable, specialTable, offlst, summary, level); 
        
        // The path string comes after the fixed header, so it is decoded only when processHeader
        // returns non-zero, and that call's result then becomes the return value.
        if (ok!=0) {
            DispPascalString theString = new DispPascalString("NW_DIRECTORY_PATH", false);
            ok = theString.decode(summary, ncpinfo, decoded, animated, outScrn, funcTable, specialTable, rowPtr, offlst, offset, extra, level);
        }
        return ok;
    }
}
