/*
 * Decodes the physical disk statistics NCP service for a trace display. The constructor fills
 * request and reply field tables. Each decode method calls the base class, picks a table by
 * decodeType and lets a new DecodeEngine process it against the input stream. The request adds a
 * one-byte disk number after the 4-byte function header. The reply is a fixed 93-byte record of
 * drive, controller and hot-fix fields. Type 3 lists each field, and type 4 shows each message as
 * one unnamed block of the full header size.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_216 
    extends Service
	implements ServiceDefines {


    /**
     * The 4-byte function header (1 + 2 + 1) plus the one-byte disk number gives 5.
     */
    private final static int REQUEST_HDR_SIZE  = 5;
    /**
     * Four slots, one per addElement call in the request block. Adding a request field means
     * raising this and REQUEST_HDR_SIZE together.
     */
    private final static int REQ_TABLE_SIZE    = 4;
    /**
     * Sum of the reply widths: 4 marker + six 1-byte fields + 4 size + 2 cylinders + 1 heads + 1
     * sectors + 64 description + 2 + 4 + 2 + 2 + 1 = 93. Keep it in step with the reply table.
     */
    private final static int REPLY_HDR_SIZE    = 93;    
    /**
     * Seventeen slots, matching the seventeen reply addElement calls made through i++.
     */
    private final static int REPLY_TABLE_SIZE  = 17;
    private final static int REPLY_SUMM_TABLE_SIZE = 1;
    
    /**
     * Per-instance tables for each direction in both detailed and summary form, read only by the
     * decode methods.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;    
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo replySumm_[] = null;    
    
    
    public Service_23_216() {
       int i;
       DecFormat Def = new DecFormat();
       WordFormat Word = new WordFormat();
       DecByteFormat Byte = new DecByteFormat();       
       // Used only by the 64-byte description, the one text field in this reply.
       AsciizFormat Asc = new AsciizFormat();
       LongFormat Long = new LongFormat();


       i = 0;
       if (request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

	  for (int ji = 0; ji < REQ_TABLE_SIZE; ji ++)
        	request_[ji] = new DecodeEngineInfo();

          request_[i++].addElement("NW_FUNCTION_CODE", 1, Def, null, false, 0, true, 0, 0);
          request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, Def, null, false, 0, true, 0, 0);
          request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, Def, null, false, 0, true, 0, 0);          
          // The only request field past the shared header, a single byte labelled as the physical
          // disk number.
          request_[i++].addElement("NW_PHYSICAL_DISK_NUMBER", 1, Byte, null, false, 0, false, 0, 0);
       }
       
       if (requestSumm_ == null) {
          requestSumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];

	  for (int j = 0; j < REPLY_SUMM_TABLE_SIZE; j ++)
        	requestSumm_[j] = new DecodeEngineInfo();

          // The summary covers all 5 request bytes as one element with no name or format.
          requestSumm_[0].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0, false, 0, 0);             
       }
       
       

       i = 0;
       if (reply_ == null) {
          reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

	  for (int k = 0; k < REPLY_TABLE_SIZE; k ++)
        	reply_[k] = new DecodeEngineInfo();

          reply_[i++].addElement("NW_SYSTEM_INTERVAL_MARKER", 4, new NWDispIntervalFormat(), null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_PHYSICAL_DISK_CHANNEL", 1, Byte, null, false, 0, true, 0, 0);
          // The removable flag and the drive type go through the NWMaps maps YesNo and
          // DiskTypeCodes. The hot-fix-disabled flag at the end uses YesNo too.
          reply_[i++].addElement("NW_DRIVE_REMOVEABLE", 1, Def, NWMaps.YesNo, false, 0, true, 0, 0);          
          reply_[i++].addElement("NW_DRIVE_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
	  reply_[i++].addElement("NW_CONTROLLER_DRIVE_NUMBER", 1, Byte, null, false, 0, true, 0, 0);
	  reply_[i++].addElement("NW_CONTROLLER_NUMBER", 1, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_CONTROLLER_TYPE", 1, Byte, null, false, 0, true, 0, 0);
          // Starts at byte 10, because the marker fills bytes 0-3 and the six one-byte fields fill
          // bytes 4-9.
          reply_[i++].addElement("NW_DRIVE_SIZE_4096_BYTE_BLOCKS", 4, Long, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DRIVE_CYLINDERS", 2, Word, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DRIVE_HEADS", 1, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_SECTORS_PER_TRACK", 1, Byte, null, false, 0, true, 0, 0);          
          // Occupies bytes 18-81, and the 93 total counts its full 64-byte width.
          reply_[i++].addElement("NW_DESCRIPTION", 64, Asc, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_TOTAL_IO_ERRORS", 2, Word, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_FIRST_BLOCK_HOT_FIX_TABLE", 4, Long, null, false, 0, true, 0, 0);
	  reply_[i++].addElement("NW_HOT_FIX_TABLE_SIZE_BLOCKS", 2, Word, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_FREE_HOT_FIX_BLOCKS", 2, Word, null, false, 0, true, 0, 0);          
          // Final byte, at offset 92, closing the 93-byte record.
          reply_[i++].addElement("NW_HOT_FIX_DISABLED", 1, Def, NWMaps.YesNo, false, 0, false, 0, 0);          
       }   

       i = 0;
       if (replySumm_ == null) {
          replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];

	  for (int j = 0; j < REPLY_SUMM_TABLE_SIZE; j ++)
        	replySumm_[j] = new DecodeEngineInfo();
        
	  // Reply summary: the whole 93-byte reply as one unnamed element.
	  replySumm_[i++].addElement(null, REPLY_HDR_SIZE , null, null, false, 0, false, 0, 0);    
       }
    }

    public int
    decodeReply(int decodeType, ReqInfo reqInfo, ByteArrayInputStream in, int len,
		OutputBuffer reply, ResourceBundle requestStrings, ResourceBundle replyStrings,
                Vector fields, Vector values, int fileTableSize[], int arrayTableSize[])
	    throws Exception {

	// Looked up in the request bundle on every call. A missing key throws MissingResourceException
	// before the base class is reached.
	service_name = new String(requestStrings.getString("NW_READ_PHYSICAL_DISK_STATS"));

	// The base class runs before the engine. Its return value is not used.
	super.decodeReply(decodeType, reqInfo, in, len, reply, requestStrings,
			  replyStrings,fields, values, fileTableSize, arrayTableSize);

        int hasRedirection = 1;
        DecodeEngine decoder = new DecodeEngine();
        DecodeEngineInfo table_info[] = null;
        // Type 3 selects the seventeen-field table and type 4 the single 93-byte block. Other
        // values pass a null table on.
        switch(decodeType) {
	case 3:
           table_info = reply_;
           break;
        case 4:
           table_info = replySumm_;
           break;
        }
          
	// The result is the engine's return for the chosen table, read from in and written to reply.
	return(decoder.processHeader(table_info, in, fileTableSize, 
                                     reply, arrayTableSize, requestStrings, 
                                     replyStrings,
                                     values, decodeType, hasRedirection));

    }


    public int
    decodeRequest(int decodeType, ReqInfo reqInfo, ByteArrayInputStream in, int len,
		OutputBuffer reqout, ResourceBundle requestStrings, ResourceBundle replyStrings,
                Vector fields, Vector values, int fileTableSize[], int arrayTableSize[])
	    throws Exception {

	service_name = new String(requestStrings.getString("NW_READ_PHYSICAL_DISK_STATS"));

	super.decodeRequest(decodeType, reqInfo, in, len, reqout, requestStrings,
			  replyStrings, fields, values, fileTableSize, arrayTableSize);


	int hasRedirection = 1;        
	DecodeEngine decoder = new DecodeEngine();
	DecodeEngineInfo table_info[] = null;
        // Same choice as the reply path, with the 5-byte request tables.
        switch(decodeType) {
        case 3:
           table_info = request_;
           break;
	case 4:
           table_info = requestSumm_;
           break;
        }
          
	// The request is printed into reqout, and the engine's result is returned as is.
	return(decoder.processHeader(table_info, in, fileTableSize, 
                                     reqout, arrayTableSize, requestStrings, 
                                     replyStrings,
                                     values, decodeType, hasRedirection));
    }  
}
