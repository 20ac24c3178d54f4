/*
 * Decodes NCP function 35 subfunction 16 packets for trace display. Only the request is decoded
 * field by field. The constructor builds a detailed table and a one-entry summary table for each
 * of two fixed request sections, and decodeRequest picks the detailed table for frame 3 or the
 * summary for frame 4. Between and after those sections, helper decoders read extended file
 * attributes, Finder info, ProDOS info and a path string from the same stream in order, and a
 * status of 0 from any step returns 0 at once. decodeReply only sets the service name and hands
 * the reply to the superclass.
 */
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
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWProDOS;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service Name: NW_AFP_NEW_GET_FILE_INFORMATION   Command: 35  SubCommand: 16
 */
public class Service_35_16
   extends Service  implements ServiceDefines
{

    /**
     * First request section width: function 1 + subfunction length 2 + subfunction 1 + object type
     * 2 + volume 1 + base directory ID 4 + request bit map 2 + attributes 1 = 14 bytes.
     */
    private static final int REQUEST_HDR_SIZE = 14;
    /**
     * Matches the eight addElement calls for request_; adding a field without raising it sends k
     * past the array end and throws ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 8;
    /**
     * Second request section: six 2-byte date and time fields, 6 × 2 = 12 bytes.
     */
    private static final int REQUEST2_HDR_SIZE = 12;
    private static final int REQ2_TABLE_SIZE = 6;

    /**
     * request_ and requestSumm_ describe the first section for frames 3 and 4; request2_ and
     * requestSumm2_ describe the section read after the extended attributes.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] request2_ = null;
    private DecodeEngineInfo[] requestSumm2_ = null;

    public Service_35_16()
    {
        // Formatters are created once here and shared by every entry of both detailed tables.
        DecFormat Dec_Format = new DecFormat();
        LongFormat Long_Format = new LongFormat();
        AsciizFormat Asciiz_Format = new AsciizFormat();
        FlagFormat Flag_Format = new FlagFormat();
        DecByteFormat DecByte_Format = new DecByteFormat();
        TimeFormat Time_Format = new TimeFormat();
        DateFormat Date_Format = new DateFormat();

        // Write index into the table being filled; it is reset to 0 before request2_ is built.
        int k = 0;

        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Fields in wire order; NW_OBJECT_TYPE is shown through NWMaps.ObjectTypeCodes and the
            // two flag fields through their NWMaps bit tables. Only the last entry passes false as
            // the seventh argument.
            request_[k++].addElement("NW_FUNCTION_CODE", 1, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_SUBFUNCTION_LEN", 2, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_SUBFUNCTION_CODE", 1, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_OBJECT_TYPE", 2, Dec_Format, NWMaps.ObjectTypeCodes, false, 0, true, 0, 0);
            request_[k++].addElement("NW_VOLUME_NUMBER", 1, DecByte_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_MAC_BASE_DIRECTORY_ID", 4, Long_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_REQUEST_BIT_MAP", 2, Flag_Format, NWMaps.AFPRequestBitMap , false, 0 , true, 0 , 0); 
			request_[k++].addElement("NW_FILE_ATTRIBUTES", 1, Flag_Format, NWMaps.FileAttributesFlags , false, 0 , false, 0 , 0); 
        }

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // The summary entry carries only the 14-byte size, with no name, format or map.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        k = 0;
        if (request2_ == null)
        {
            request2_ = new DecodeEngineInfo[REQ2_TABLE_SIZE];
            for(int i = 0; i < REQ2_TABLE_SIZE; i++)
            {
                request2_[i] = new DecodeEngineInfo();
            }
            // Creation, access and modify dates, modify time, backup date and time, each 2 bytes
            // wide.
            request2_[k++].addElement("NW_CREATION_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
            request2_[k++].addElement("NW_ACCESS_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
            request2_[k++].addElement("NW_MODIFY_DATE", 2, Date_Format, null, false, 0, true, 0, 0); 
	    	request2_[k++].addElement("NW_MODIFY_TIME", 2, Time_Format, null, false, 0, true, 0, 0);
			request2_[k++].addElement("NW_BACKUP_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
	        request2_[k++].addElement("NW_BACKUP_TIME", 2, Time_Format, null, false, 0, false, 0, 0);

        }
        if (requestSumm2_ == null)
        {
            requestSumm2_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                requestSumm2_[i] = new DecodeEngineInfo();
            }
            // A single unnamed entry covers the 12 bytes of the date and time section for frame 4.
            requestSumm2_[0].addElement(null, REQUEST2_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }


    public int decodeReply(int iFrame, ReqInfo reqInfo, ByteArrayInputStream data,	
                                   int infoLen, OutputBuffer out, ResourceBundle ncpStrings,	
                                   ResourceBundle vpStrings, Vector dataStuff, Vector typeStuff, 
                                   int[] replyRawData, int[] ignoreStuff) throws Exception
    {
        // The reply has no tables of its own: after the service name is set, the superclass result
        // is returned directly.
        service_name = new String(ncpStrings.getString("NW_AFP_NEW_GET_FILE_INFORMATION"));
        return(super.decodeReply(iFrame, reqInfo, data, infoLen, out, ncpStrings,vpStrings, dataStuff, typeStuff, replyRawData, ignoreStuff));
    }


    public int decodeRequest(int iFrame, ReqInfo  reqInfo, ByteArrayInputStream data,
                             int infoLen, OutputBuffer out, ResourceBundle ncpStrings,
                             ResourceBundle vpStrings, Vector dataStuff, Vector typeStuff,
                             int[] requestRawData, int[] ignoreStuff) throws Exception
    {
        // The service name is set before the superclass call; a missing key makes getString throw
        // MissingResourceException.
        service_name = new String(ncpStrings.getString("NW_AFP_NEW_GET_FILE_INFORMATION"));
        super.decodeRequest(iFrame, reqInfo, data, infoLen, out, ncpStrings,vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff);

        // endianVal stays 1 for every decoder called here.
        int endianVal = 1;
        DecodeEngine decObj = new DecodeEngine();
        int decodeStatus = 0;
        DecodeEngineInfo[] objs = null;

        // Frame 3 picks the eight-field table and frame 4 the 14-byte summary; other frames fall
        // to default and leave objs null.
        switch(iFrame)
        {
        case 3:
           objs = request_;
           break;
        case 4:
           objs = requestSumm_;
			break;
        default:
           break;
        }

        decodeStatus = decObj.processHeader(objs, data, requestRawData, out, ignoreStuff, ncpStrings, vpStrings, typeStuff, iFrame, endianVal);

        // A status of 0 ends decoding and returns 0 without reading the rest of the stream.
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }


        // Extended file attributes follow the first section; their decoder continues on the same
        // stream.
        NWDispExtendedFileAttributes dispObj = new NWDispExtendedFileAttributes();
        decodeStatus = dispObj.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff, endianVal);
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        // Frame choice for the date section; for other frames objs keeps its earlier value.
        switch(iFrame)
        {
        case 3:
           objs = request2_;
           break;
        case 4:
           objs = requestSumm2_;
           break;
        default:
           break;
        }

        decodeStatus = decObj.processHeader(objs, data, requestRawData, out, ignoreStuff, ncpStrings, vpStrings, typeStuff, iFrame, endianVal);

        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        // Finder info, ProDOS info and the path string are decoded in that order, and the method
        // returns 0 as soon as any of them reports 0.
        NWDispNWFinderInfo dispObj2 = new NWDispNWFinderInfo();
        decodeStatus = dispObj2.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff, endianVal);
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        NWDispNWProDOS dispObj3 = new NWDispNWProDOS();
        decodeStatus = dispObj3.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff, endianVal);
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        DispPascalString dispObj4 = new DispPascalString("NW_PATH_MOD_STRING");
        decodeStatus = dispObj4.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff, endianVal);
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }


        // Reached only when the path string decoder returned a nonzero status; that status is
        // returned.
        return(decodeStatus);
    }	
}
