/*
 * Decodes the request and reply packets of the Get File-System Statistics service for the trace
 * display. Each packet field is described in a DecodeEngineInfo table, and the table is handed to
 * DecodeEngine.processHeader. The constructor builds four tables once per instance: request
 * detail, request summary, reply detail and reply summary. Each decode method sets service_name
 * from textRb and runs the matching inherited Service method. It then picks the detail table for
 * fragNum 3 or the summary table for fragNum 4 and returns the byte count that processHeader
 * reports.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NWDISP -Get File-System Statistics
 *
 */
public class Service_23_212 extends Service implements ServiceDefines {

	// Attributes
	private static final int REQUEST_HDR_SIZE =  4;
	/**
	 * The request header has three entries: function code (1 byte), subfunction length (2 bytes)
	 * and subfunction code (1 byte). Their widths add up to 1 + 2 + 1 = 4, which is
	 * REQUEST_HDR_SIZE, the span the summary entry covers as one piece.
	 */
	private static final int REQ_TABLE_SIZE 	= 3;
	/**
	 * This is the sum of the reply detail widths: 4 for the interval marker, three 2-byte counts
	 * (6), three 4-byte counts (12), one 2-byte count, one 4-byte count, then seven 2-byte counts
	 * (14). That gives 4 + 6 + 12 + 2 + 4 + 14 = 42, so change it whenever the reply table
	 * changes.
	 */
	private static final int REPLY_HDR_SIZE =  42;
	/**
	 * Must equal the number of addElement calls on reply_. One call too many runs idx past the end
	 * of the array and throws ArrayIndexOutOfBoundsException.
	 */
	private static final int REPLY_TABLE_SIZE 	= 16;
	private static final int REPLY_SUMM_TABLE_SIZE 	= 1;
    /**
     * Per-instance tables, filled in the constructor and only read afterwards. The detail tables
     * name every field, and each summary table holds one unnamed element spanning the whole
     * header.
     */
    private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

    // Constructors
    public Service_23_212(){
    	// Create formats, maps.
		DecFormat 	 decFmt = new DecFormat();
		// Every entry of a given kind shares one format object: 2-byte reply counts use WordFormat
		// and 4-byte counts use LongFormat.
		WordFormat   intfmt = new WordFormat();
        LongFormat   longfmt = new LongFormat();
        int idx = 0;

        if( request_ == null )
        {
            request_  = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // New array slots are null, so each one gets its own DecodeEngineInfo before idx walks
            // through them with addElement.
            for(int i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            idx = 0;
            // Entries go in wire order. The second argument is the field width in bytes, since the
            // widths add up to the header size constants.
            request_[idx++].addElement("NW_FUNCTION_CODE", 
                            1, 
                            decFmt, 
                            null, 
                            false, 
                            0, 
                            true,
                            0,
                            0);
            request_[idx++].addElement("NW_SUBFUNCTION_LEN", 
					                   2, 
						               decFmt,
						               null,
						               false, 
						               0, 
						               true,
                                       0,
						               0);
            // The seventh argument is true on every entry except the last entry of each
            // multi-entry table, as here.
            request_[idx++].addElement("NW_SUBFUNCTION_CODE", 
                            1, 
                            decFmt, 
                            null, 
                            false, 
                            0, 
                            false,
                            0,
                            0);

        }
	if( requestSumm_ == null )
	{
		// A single element with no name and no format covers the same 4 bytes as the three detail
		// entries together.
		requestSumm_ = new DecodeEngineInfo[1];
		for(int i=0; i<1; i++)
			requestSumm_[i] = new DecodeEngineInfo();
	    
		idx = 0;
		requestSumm_[idx++].addElement(null, 
			     	   REQUEST_HDR_SIZE, 
					   null,
					   null,
					   false,
					   0,
					   false,
					   0,
					   0);
	}
        if( reply_ == null )
        {
            reply_  = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for(int i=0; i<REPLY_TABLE_SIZE; i++)
                reply_[i] = new DecodeEngineInfo();

            idx = 0;
	    reply_[idx++].addElement("NW_SYSTEM_INTERVAL_MARKER", 
			     4, 
			     new NWDispIntervalFormat(), 
			     null, 
			     false, 
			     0, 
			     true,
                                             0,
                                             0);
            reply_[idx++].addElement("NW_MAX_NUMBER_OF_OPEN_FILES", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_MAX_NUMBER_FILES_OPENED", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CURRENTLY_OPEN_FILES", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_TOTAL_FILES_OPENED", 4, longfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_TOTAL_READ_REQUESTS", 4, longfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_TOTAL_WRITE_REQUESTS", 4, longfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CURRENT_MODIFIED_FAT_SECTORS", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_TOTAL_MODIFIED_FAT_SECTORS", 4, longfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_FAT_WRITE_ERRORS", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_FATAL_FAT_WRITE_ERRORS", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_FAT_SCAN_ERRORS", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_MAX_INDEX_FILES_ACTIVE", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_CURRENT_ACTIVE_INDEX_FILES", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_ATTACHED_INDEX_FILES", 2, intfmt, null, false, 0, true, 0, 0);
            reply_[idx++].addElement("NW_AVAILABLE_FILE_INDEXES", 
				     2, 
				     intfmt, 
				     null, 
				     false, 
				     0, 
				     false,
                                     0,
                                     0);	

        }
        if( replySumm_ == null )
        {
            // One unnamed element spans all REPLY_HDR_SIZE bytes of the reply detail layout.
            replySumm_  = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
            for(int i=0; i<REPLY_SUMM_TABLE_SIZE; i++)
                replySumm_[i] = new DecodeEngineInfo();

            idx = 0;
	     replySumm_[idx++].addElement(null, 
		          REPLY_HDR_SIZE, 
			  null,
			  null,
			  false,
			  0,
			  false,
            		  0,
			  0);
        }
    }

    // Decode
    public int decodeReply(int fragNum, 
			   ReqInfo reqInfo,
			   ByteArrayInputStream pktReader,
			   int packetLen,
			   OutputBuffer outBuf,
			   ResourceBundle textRb,
			   ResourceBundle mapsRb, 
			   Vector spmNcpVect,
			   Vector infoVect,
			   int reply[],
			   int connReqNum[]) throws Exception {
		 // Decodes one reply fragment. The base-class decode runs first with the same arguments,
		 // and its return value is ignored. The fields are then laid out from the table chosen by
		 // fragNum.
		 int numBytesDecoded = 0;

		 // Set before the base-class call, so the inherited field already holds this service's
		 // name when that call runs. getString throws MissingResourceException if textRb lacks the
		 // key.
		 service_name = new String(textRb.getString("NW_GET_FILE_SYSTEM_STATICTICS"));

		 super.decodeReply(fragNum, 
                   reqInfo, 
                   pktReader,
                   packetLen,
                   outBuf,
                   textRb,
				   mapsRb,
				   spmNcpVect,
		   infoVect,
		   reply,
                   connReqNum);
		
		 int option = 1; // Level 1 Format
		 // A new engine is made on every call, but the tables it reads belong to this instance and
		 // are reused.
		 DecodeEngine de = new DecodeEngine();
		 DecodeEngineInfo[] current_de_ = null;

		 // Any fragNum other than 3 or 4 leaves current_de_ null, and it is passed on unchanged.
		 switch (fragNum) {
			case 3: // reply detail
				current_de_ = reply_;
				break;

			case 4: // reply summary
				current_de_ = replySumm_;
				break;
		 }

		 numBytesDecoded = de.processHeader(current_de_,
				pktReader,
				reply,
				outBuf,
				connReqNum,
				textRb,
				mapsRb,
				infoVect,
				fragNum,
				option);
		
		return numBytesDecoded;
          
	
    }

    // Decode
	public int decodeRequest(int fragNum, 
			 ReqInfo reqInfo,
			 ByteArrayInputStream pktReader,
			 int packetLen,
			 OutputBuffer outBuf,
			 ResourceBundle textRb,
			 ResourceBundle mapsRb, 
			 Vector spmNcpVect,
			 Vector infoVect,
			 int reply[],
			 int connReqNum[]) throws Exception {		

		// Mirrors decodeReply for the request side, choosing request_ for fragNum 3 and
		// requestSumm_ for fragNum 4. It returns the count from processHeader unchanged.
		int numBytesDecoded = 0;
		service_name = new String(textRb.getString("NW_GET_FILE_SYSTEM_STATICTICS"));
		super.decodeRequest(fragNum, 
                   reqInfo, 
                   pktReader,
                   packetLen,
                   outBuf,
                   textRb,
										 mapsRb,
										 spmNcpVect,
		                           infoVect,
		                           reply,
                                           connReqNum);

		int option = 1; // Level 1 Format
		DecodeEngine de = new DecodeEngine();
		DecodeEngineInfo[] current_de_ = null;
		switch (fragNum) {
			case 3: // request detail
				current_de_ = request_;
				break;
			case 4: // request summary
				current_de_ = requestSumm_;
				break;
		}
		numBytesDecoded = de.processHeader(current_de_,
			pktReader,
			reply,
			outBuf,
			connReqNum,
			textRb,
			mapsRb,
			infoVect,
			fragNum,
			option);

		return numBytesDecoded;
    }

}
