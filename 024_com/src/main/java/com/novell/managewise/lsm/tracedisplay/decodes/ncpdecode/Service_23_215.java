/*
 * Decodes the drive mapping table NCP service for a trace display. The constructor builds fixed
 * field tables for the request and the reply. decodeRequest and decodeReply each call the base
 * class, pick a table by decodeType and hand it with the input stream to a new DecodeEngine. Each
 * table holds one field per DecodeEngineInfo slot, listed in the order the bytes appear. Type 3
 * selects the per-field tables, and type 4 selects the one-slot summary tables that cover the
 * whole fixed header as one unnamed block.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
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

public class Service_23_215 
    extends Service
	implements ServiceDefines {
    

    /**
     * Byte total of the request table: function code 1 + subfunction length 2 + subfunction code 1
     * = 4. The request summary covers exactly this span.
     */
    private final static int REQUEST_HDR_SIZE  = 4;
    /**
     * Must equal the number of addElement calls in the matching block, because each call takes its
     * own slot through i++. One slot too few throws ArrayIndexOutOfBoundsException.
     */
    private final static int REQ_TABLE_SIZE    = 3;
    /**
     * Sum of the reply field widths: 4 + 1 + 1 + 1 + five 1-byte channel types + 2 + three 32-byte
     * tables + 1 + 1 unnamed + 4 + 20 = 136. Change it together with the reply table, or the
     * summary spans a different length than the detailed view.
     */
    private final static int REPLY_HDR_SIZE    = 136;    
    private final static int REPLY_TABLE_SIZE  = 17;
    private final static int REPLY_SUMM_TABLE_SIZE = 1;
    
    /**
     * Detailed and summary tables for each direction, filled by the constructor of each instance
     * and only read by the decode methods.
     */
    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;    
    private DecodeEngineInfo requestSumm_[] = null;
    private DecodeEngineInfo replySumm_[] = null;    
    
    
    public Service_23_215() {
       int i;
       // One formatter of each kind is shared by every entry that prints that way. Only the
       // interval marker gets its own NWDispIntervalFormat.
       DecFormat Def = new DecFormat();
       WordFormat Word = new WordFormat();
       DecByteFormat Byte = new DecByteFormat();       
       LongFormat Long = new LongFormat();


       i = 0;
       if (request_ == null) {
          request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

	  for (int ji = 0; ji < REQ_TABLE_SIZE; ji ++)
        	request_[ji] = new DecodeEngineInfo();

          request_[i++].addElement("NW_FUNCTION_CODE", 1, Def, null, false, 0, true, 0, 0);
          request_[i++].addElement("NW_SUBFUNCTION_LEN", 2, Def, null, false, 0, true, 0, 0);
          request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, Def, null, false, 0, false, 0, 0);
       }
       
       if (requestSumm_ == null) {
          requestSumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];

	  for (int j = 0; j < REPLY_SUMM_TABLE_SIZE; j ++)
        	requestSumm_[j] = new DecodeEngineInfo();

          // The summary form is a single element with no name or format, covering the whole 4-byte
          // request header instead of separate fields.
          requestSumm_[0].addElement(null, REQUEST_HDR_SIZE , null, null, false, 0, false, 0, 0);             
       }
       
       

       i = 0;
       if (reply_ == null) {
          reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

	  for (int k = 0; k < REPLY_TABLE_SIZE; k ++)
        	reply_[k] = new DecodeEngineInfo();

          reply_[i++].addElement("NW_SYSTEM_INTERVAL_MARKER", 4, new NWDispIntervalFormat(), null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_SFT_LEVEL", 1, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_LOGICAL_DRIVE_COUNT", 1, Byte, null, false, 0, true, 0, 0);          
          reply_[i++].addElement("NW_PHYSICAL_DRIVE_COUNT", 1, Byte, null, false, 0, true, 0, 0);
          // The five channel-type bytes go through the NWMaps.DiskTypeCodes map rather than the
          // plain decimal output the other byte fields get.
          reply_[i++].addElement("NW_DISK_CHANNEL_1_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DISK_CHANNEL_2_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DISK_CHANNEL_3_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DISK_CHANNEL_4_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DISK_CHANNEL_5_TYPE", 1, Def, NWMaps.DiskTypeCodes, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_PENDING_IO_COMMANDS", 2, Word, null, false, 0, true, 0, 0);
          // Each of the three tables is 32 bytes, 96 of the 136 reply bytes together, printed with
          // the byte formatter.
          reply_[i++].addElement("NW_DRIVE_MAPPING_TABLE", 32, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DRIVE_MIRROR_TABLE", 32, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_DEAD_MIRROR_TABLE", 32, Byte, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_REMIRROR_DRIVE_NUMBER", 1, Byte, null, false, 0, false, 0, 0);
          // Unnamed one-byte element with no format, counted in the 136 total. It places the
          // remirror offset at byte 112: 4 + 3 + 5 + 2 + 96 + 1 + 1.
          reply_[i++].addElement(null, 1, null, null, false, 0, true, 0, 0);
          reply_[i++].addElement("NW_REMIRROR_CURRENT_OFFSET", 4, Long, null, false, 0, true, 0, 0);
          // Last field: 20 bytes with the word formatter, running from byte 116 to the end at 136.
          reply_[i++].addElement("NW_SFT_ERROR_TABLE", 20, Word, null, false, 0, false, 0, 0);          
       }   

       i = 0;
       if (replySumm_ == null) {
          replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];

	  for (int j = 0; j < REPLY_SUMM_TABLE_SIZE; j ++)
        	replySumm_[j] = new DecodeEngineInfo();
        
	  // Reply summary: the full 136-byte reply as one unnamed element.
	  replySumm_[i++].addElement(null, REPLY_HDR_SIZE , null, null, false, 0, false, 0, 0);    
       }
    }


    public int
    decodeReply(int decodeType, ReqInfo reqInfo, ByteArrayInputStream in, int len,
		OutputBuffer reply, ResourceBundle requestStrings, ResourceBundle replyStrings,
                Vector fields, Vector values, int fileTableSize[], int arrayTableSize[])
	    throws Exception {

	// The name comes from the request bundle on the reply path too. ResourceBundle.getString
	// throws MissingResourceException for an absent key, which ends the call before the base class
	// runs.
	service_name = new String(requestStrings.getString("NW_GET_DRIVE_MAPPING_TABLE"));

	// Base-class handling runs first. Its return value is dropped, and the result comes from the
	// engine below.
	super.decodeReply(decodeType, reqInfo, in, len, reply, requestStrings,
			  replyStrings,fields, values, fileTableSize, arrayTableSize);

        int hasRedirection = 1;
        DecodeEngine decoder = new DecodeEngine();
        DecodeEngineInfo table_info[] = null;
        
        // Type 3 picks the per-field reply table and type 4 the one-block summary. Any other value
        // leaves table_info null, and null is what processHeader receives.
        switch(decodeType) {
        case 3:
           table_info = reply_;
           break;
        case 4:
           table_info = replySumm_;
           break;
        }
          
	// The engine is given the chosen table, the stream and the output buffer. Its int result is
	// returned to the caller unchanged.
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

	service_name = new String(requestStrings.getString("NW_GET_DRIVE_MAPPING_TABLE"));

	super.decodeRequest(decodeType, reqInfo, in, len, reqout, requestStrings,
			  replyStrings, fields, values, fileTableSize, arrayTableSize);


	int hasRedirection = 1;        
	DecodeEngine decoder = new DecodeEngine();
	DecodeEngineInfo table_info[] = null;
        
        // Mirrors the reply switch with the request tables: 3 gives the three header fields, 4
        // gives the single 4-byte block, and anything else gives null.
        switch(decodeType) {
        case 3:
           table_info = request_;
           break;
	case 4:
           table_info = requestSumm_;
           break;
        }
          
	return(decoder.processHeader(table_info, in, fileTableSize, 
                                     reqout, arrayTableSize, requestStrings, 
                                     replyStrings,
                                     values, decodeType, hasRedirection));
    }
   
}
