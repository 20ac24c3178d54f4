/*
 * Decodes NCP function 35 subfunction 15 packets for trace display, turning request and reply
 * bytes into labelled fields. The constructor builds the field tables for each instance: a
 * detailed table for each fixed packet section, and a one-entry summary table sized to the same
 * byte count. decodeRequest and decodeReply pick the detailed table for frame 3 and the summary
 * table for frame 4. They then alternate DecodeEngine.processHeader on those tables with helper
 * decoders for the variable parts, all reading the same input stream in order. A status of 0 from
 * any step ends decoding at once and returns 0.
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
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispExtendedFileAttributes;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service Name: NW_AFP_NEW_GET_FILE_INFORMATION   Command: 35  SubCommand: 15
 */
public class Service_35_15
   extends Service  implements ServiceDefines
{
    /**
     * Byte count of the request header, equal to the sum of the request_ entry widths: 1+2+1+1+4+2
     * = 11; the summary table describes these bytes as one unnamed entry.
     */
    private static final int REQUEST_HDR_SIZE = 11;
    /**
     * Matches the six addElement calls for request_; adding a field without raising it makes k run
     * past the array and throw ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * Width of the first reply section: entry ID 4 + parent ID 4 + attributes 1 = 9 bytes.
     */
    private static final int REPLY_HDR_SIZE = 9;
    private static final int REPLY_TABLE_SIZE = 3;
    /**
     * Width of the second reply section: two 4-byte fork lengths plus seven 2-byte word, date and
     * time fields, 8 + 14 = 22 bytes.
     */
    private static final int REPLY2_HDR_SIZE = 22;
    private static final int REPLY2_TABLE_SIZE = 9;
    /**
     * Width of the third reply section: long name 32 + owner ID 4 + short name 12 + privileges 1 +
     * the trailing unnamed byte 1 = 50 bytes.
     */
    private static final int REPLY3_HDR_SIZE = 50;
    private static final int REPLY3_TABLE_SIZE = 5;

    /**
     * Detailed request table used for frame 3; each slot holds one field description, added in
     * wire order.
     */
    private  DecodeEngineInfo[] request_ = null;
    /**
     * Summary counterpart used for frame 4: a single unnamed entry covering all REQUEST_HDR_SIZE
     * bytes.
     */
    private  DecodeEngineInfo[] requestSumm_ = null;
    private  DecodeEngineInfo[] reply_ = null;
    private  DecodeEngineInfo[] replySumm_ = null;
    /**
     * reply2_ and replySumm2_ cover the section read after the extended file attributes; reply3_
     * and replySumm3_ cover the one read after the Finder info.
     */
    private  DecodeEngineInfo[] reply2_ = null;
    private  DecodeEngineInfo[] replySumm2_ = null;
    private  DecodeEngineInfo[] reply3_ = null;
    private  DecodeEngineInfo[] replySumm3_ = null;

    public  Service_35_15()
    {
        // Shared write index; it is reset to 0 before each detailed table so entries fill slots
        // from 0 in the order they appear on the wire.
        int k = 0;

        // One formatter of each kind is created here and shared by every entry of every table
        // built in this constructor.
        DecFormat Dec_Format = new DecFormat();
        DecByteFormat DecByte_Format = new DecByteFormat();
        TimeFormat Time_Format = new TimeFormat();
        AsciizFormat Asciiz_Format = new AsciizFormat();
        DateFormat Date_Format = new DateFormat();
        WordFormat Word_Format = new WordFormat();
        FlagFormat Flag_Format = new FlagFormat();
        LongFormat Long_Format = new LongFormat();

        // The fields start as null for each new instance, so every table is built once for each
        // constructed service object.
        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for(int i = 0; i < REQ_TABLE_SIZE; i++)
            {
                request_[i] = new DecodeEngineInfo();
            }
            // Entries are added in packet order: function code, two-byte subfunction length,
            // subfunction code, volume, base directory ID, then the request bit map shown through
            // NWMaps.AFPRequestBitMap; only this last entry passes false as the seventh argument.
            request_[k++].addElement("NW_FUNCTION_CODE", 1, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_SUBFUNCTION_LEN", 2, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_SUBFUNCTION_CODE", 1, Dec_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_VOLUME_NUMBER", 1, DecByte_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_MAC_BASE_DIRECTORY_ID", 4, Long_Format, null, false, 0, true, 0, 0);
            request_[k++].addElement("NW_REQUEST_BIT_MAP", 2, Flag_Format, NWMaps.AFPRequestBitMap , false, 0 , false, 0 , 0); 
        }

        if (requestSumm_ == null)
        {
            requestSumm_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                requestSumm_[i] = new DecodeEngineInfo();
            }
            // The summary entry has no name, format or map, only the 11-byte count.
            requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        k = 0;
        if(reply_ == null)
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int i = 0; i < REPLY_TABLE_SIZE; i++)
            {
                reply_[i] = new DecodeEngineInfo();
            }
            // First reply section: AFP entry ID, parent ID and the one-byte attribute flags shown
            // through NWMaps.FileAttributesFlags.
            reply_[k++].addElement("NW_AFP_ENTRY_ID", 4, Long_Format, null, false, 0, true, 0, 0);
            reply_[k++].addElement("NW_PARENT_ID", 4, Long_Format, null, false, 0, true, 0, 0);
            reply_[k++].addElement("NW_FILE_ATTRIBUTES", 1, Flag_Format, NWMaps.FileAttributesFlags , false, 0 , false, 0 , 0); 
        }

        k = 0;
        if (reply2_ == null)
        {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for(int i = 0; i < REPLY2_TABLE_SIZE; i++)
            {
                reply2_[i] = new DecodeEngineInfo();
            }
            // Second reply section in wire order: fork lengths, offspring count, creation, access
            // and modify dates, modify time, backup date and time; each date and time field is 2
            // bytes wide.
            reply2_[k++].addElement("NW_DATA_FORK_LENGTH", 4, Long_Format, null, false, 0, true, 0, 0);
			reply2_[k++].addElement("NW_RESOURCE_FORK_LENGTH", 4, Long_Format, null, false, 0, true, 0, 0);
	        reply2_[k++].addElement("NW_TOTAL_OFFSPRING", 2, Word_Format, null, false, 0, true, 0, 0);
	        reply2_[k++].addElement("NW_CREATION_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
			reply2_[k++].addElement("NW_ACCESS_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
            reply2_[k++].addElement("NW_MODIFY_DATE", 2, Date_Format, null, false, 0, true, 0, 0); 
	    	reply2_[k++].addElement("NW_MODIFY_TIME", 2, Time_Format, null, false, 0, true, 0, 0);
			reply2_[k++].addElement("NW_BACKUP_DATE", 2, Date_Format, null, false, 0, true, 0, 0);
	        reply2_[k++].addElement("NW_BACKUP_TIME", 2, Time_Format, null, false, 0, false, 0, 0);
        }

        k = 0;
        if (reply3_ == null)
        {
            reply3_ = new DecodeEngineInfo[REPLY3_TABLE_SIZE];
            for(int i = 0; i < REPLY3_TABLE_SIZE; i++)
            {
                reply3_[i] = new DecodeEngineInfo();
            }
            // Long name and short name take fixed widths of 32 and 12 bytes in this table, and
            // those widths count toward REPLY3_HDR_SIZE.
            reply3_[k++].addElement("NW_LONG_NAME", 32, Asciiz_Format, null, false, 0, true, 0, 0);
            reply3_[k++].addElement("NW_OWNER_ID", 4, Long_Format, null, false, 0, true, 0, 0);
	        reply3_[k++].addElement("NW_SHORT_NAME", 12, Asciiz_Format, null, false, 0, true, 0, 0);
            reply3_[k++].addElement("NW_ACCESS_PRIVILEGES", 1, Flag_Format, NWMaps.DirectoryAccessRightsFlags , false, 0 , false, 0 , 0);
			// An unnamed one-byte entry with no format ends the table; its byte is still counted
			// in the 50-byte section size.
			reply3_[k++].addElement(null , 1, null , null , false, 0 , false, 0 , 0);
        }

        if (replySumm_ == null)
        {
            replySumm_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                replySumm_[i] = new DecodeEngineInfo();
            }
            // Each reply summary table holds one entry sized to its section: 9, 22 and 50 bytes
            // for the three reply sections.
            replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        if (replySumm2_ == null)
        {
            replySumm2_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                replySumm2_[i] = new DecodeEngineInfo();
            }
            replySumm2_[0].addElement(null, REPLY2_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }

        if (replySumm3_ == null)
        {
            replySumm3_ = new DecodeEngineInfo[1];
            for(int i = 0; i < 1; i++)
            {
                replySumm3_[i] = new DecodeEngineInfo();
            }
            replySumm3_[0].addElement(null, REPLY3_HDR_SIZE, null, null, false, 0, false, 0, 0);
        }
    }

    public int decodeReply(int iFrame, ReqInfo reqInfo, ByteArrayInputStream data,	
                                   int infoLen, OutputBuffer out, ResourceBundle ncpStrings,	
                                   ResourceBundle vpStrings, Vector dataStuff, Vector typeStuff, 
                                   int[] replyRawData, int[] ignoreStuff) throws Exception
    {
        // Decodes the reply in five steps read from the same stream: first section, extended file
        // attributes, second section, Finder info, third section. The service name is looked up
        // before the superclass call, and a missing key makes ResourceBundle.getString throw
        // MissingResourceException.
        service_name = new String(ncpStrings.getString("NW_AFP_NEW_GET_FILE_INFORMATION"));

        super.decodeReply(iFrame, reqInfo, data, infoLen, out, ncpStrings,vpStrings, dataStuff, typeStuff, replyRawData, ignoreStuff);

        // endianVal is fixed at 1 and passed unchanged to every decoder call below.
        int endianVal = 1;
        int decodeStatus = 0;
        // One DecodeEngine instance serves all three processHeader calls of this reply.
        DecodeEngine decObj = new DecodeEngine();
        DecodeEngineInfo[] objs = null;

        // Frame 3 selects the detailed field table and frame 4 the one-entry summary; for any
        // other frame objs stays null.
        switch(iFrame)
        {
        case 3:
           objs = reply_;
           break;
        case 4:
           objs = replySumm_;
           break;
        }

        decodeStatus = decObj.processHeader(objs, data, replyRawData, out, ignoreStuff, ncpStrings, vpStrings, typeStuff, iFrame, endianVal);

        // A status of 0 stops decoding here and returns 0, so later sections are not read from the
        // stream.
        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        // Extended file attributes follow the first section and are decoded by a helper working on
        // the same stream.
        NWDispExtendedFileAttributes disp = new NWDispExtendedFileAttributes();
        decodeStatus = disp.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, replyRawData, ignoreStuff, endianVal);

        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

       // Same frame choice for the section after the extended attributes; if the frame is neither
       // 3 nor 4, objs keeps its earlier value.
       switch(iFrame)
        {
        case 3:
           objs = reply2_;
           break;
        case 4:
           objs = replySumm2_;
           break;
        }

        decodeStatus = decObj.processHeader(objs, data, replyRawData, out, ignoreStuff, ncpStrings, vpStrings, typeStuff, iFrame, endianVal);

        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        // Finder info sits between the second and third fixed sections.
        NWDispNWFinderInfo dispObj = new NWDispNWFinderInfo();
        decodeStatus = dispObj.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, replyRawData, ignoreStuff, endianVal);

        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        switch(iFrame)
        {
        case 3:
           objs = reply3_;
           break;
        case 4:
           objs = replySumm3_;
           break;
        }

        // The status of the last section is returned as is, whether 0 or not.
        decodeStatus = decObj.processHeader(objs, data, replyRawData, out, ignoreStuff, ncpStrings, vpStrings, typeStuff, iFrame, endianVal);

        return(decodeStatus);
    }


    /*
     *  decodeRequest - decodes the request packet
     */

    public int decodeRequest(int iFrame,
                             ReqInfo  reqInfo,
                             ByteArrayInputStream data,
                             int infoLen,		
                             OutputBuffer out,
                             ResourceBundle ncpStrings,		
                             ResourceBundle vpStrings,
                             Vector dataStuff, Vector
                             typeStuff,
                             int[] requestRawData,
                             int[] ignoreStuff) throws Exception
    {
        // Request decoding reads the fixed header first, then a Pascal-style string labelled
        // NW_PATH_MOD_STRING, and stops early with 0 when either step reports 0.
        service_name = new String(ncpStrings.getString("NW_AFP_NEW_GET_FILE_INFORMATION"));
        super.decodeRequest(iFrame, reqInfo, data, infoLen, out, ncpStrings,vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff);

        int endianVal = 1;
        DecodeEngine decObj = new DecodeEngine();
        int decodeStatus = 0;
        DecodeEngineInfo[] objs = null;

        // Frame 3 uses the six-field request table, frame 4 the single 11-byte summary entry.
        switch(iFrame)
        {
        case 3:
           objs = request_;
           break;
        case 4:
           objs = requestSumm_;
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

        // The path string comes straight after the 11-byte header and is decoded by
        // DispPascalString.
        DispPascalString dispObj = new DispPascalString("NW_PATH_MOD_STRING");
        decodeStatus = dispObj.decode(iFrame, reqInfo, data, infoLen, out, ncpStrings, vpStrings, dataStuff, typeStuff, requestRawData, ignoreStuff, endianVal);

        switch (decodeStatus)
        {
        case 0:
            return(0);
        default:
            break;
        }

        // Reached only when the string decoder returned a nonzero status, which is passed back.
        return(decodeStatus);
    }	
}
