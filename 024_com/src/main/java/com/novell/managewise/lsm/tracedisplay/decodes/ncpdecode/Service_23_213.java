/*
 * Decodes the request and reply of the Get Transaction Tracking Statistics service for the trace
 * display, using DecodeEngineInfo tables read by DecodeEngine.processHeader. The constructor
 * builds request detail, request summary, reply detail and reply summary tables once per instance.
 * Each decode method names the service, runs the inherited Service decode, and selects the detail
 * table (fragNum 3) or the summary table (fragNum 4). For replies only, when the fixed header
 * yields a non-zero count, the bytes after it are handed to an NWDispRecordStream, and that
 * stream's result becomes the return value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NWDISP -Get Transaction Tracking Statistics
 *
 */
public class Service_23_213 extends Service implements ServiceDefines,RecordStreamDefines {

	// Attributes
	private static final int REQUEST_HDR_SIZE =  4;
	/**
	 * The three request entries are 1, 2 and 1 bytes wide, which add up to the 4 bytes of
	 * REQUEST_HDR_SIZE.
	 */
	private static final int REQ_TABLE_SIZE 	= 3;
	/**
	 * This is the sum of the reply detail widths: 4 (interval marker) + 1 + 1 (the two yes/no
	 * bytes) + four 2-byte counts (8) + three 4-byte counts (12) + two 2-byte counts (4) + three
	 * 4-byte counts (12) = 42.
	 */
	private static final int REPLY_HDR_SIZE =  42;
	/**
	 * Must equal the number of addElement calls on reply_, which is fifteen here. One extra call
	 * throws ArrayIndexOutOfBoundsException when idx passes the end of the array.
	 */
	private static final int REPLY_TABLE_SIZE 	= 15;
	private static final int REPLY_SUMM_TABLE_SIZE 	= 1;
    /**
     * Per-instance tables, built in the constructor and only read by the decode methods.
     */
    private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

    // Constructors
    public Service_23_213(){
    	// Create formats, maps.
		DecFormat 	 decFmt = new DecFormat();
		// One shared instance of each format serves every entry that uses it: WordFormat for
		// 2-byte counts and LongFormat for 4-byte counts.
		WordFormat   intfmt = new WordFormat();
        LongFormat   longfmt = new LongFormat();
        int idx = 0;

        if( request_ == null )
        {
            request_  = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // Each slot is filled with a fresh DecodeEngineInfo because new array elements start
            // out null.
            for(int i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            idx = 0;
            // Entries are added in wire order. The second argument is the width in bytes, as the
            // widths add up to the size constants.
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
            // The last entry of each multi-entry table passes false as the seventh argument, while
            // the earlier entries pass true.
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
			// A single unnamed, unformatted element stands for the whole 4-byte request header.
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
            // This entry and the next are the only ones in this class that pass a map,
            // NWMaps.YesNo, as the fourth argument. Each is read from a single byte with the
            // decimal format.
            reply_[idx++].addElement("NW_TRANSACTION_TRACKING_SUPPORT", 
					     1, 
					     decFmt, 
					     NWMaps.YesNo, 
					     false, 
					     0, 
					     true,
					     0,
					     0);			
  	    reply_[idx++].addElement("NW_TRANSACTION_TRACKING_ENABLED", 
					     1, 
					     decFmt, 
					     NWMaps.YesNo, 
					     false, 
					     0, 
					     true,
					     0,
					     0);				
  	    reply_[idx++].addElement("NW_TRANSACTION_VOLUME_NUMBER", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_MAX_SIMULTANEOUS_TRANSACTION", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);				
  	    reply_[idx++].addElement("NW_MAX_TRANSACTION_OCCUR_SIMUL", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_TRANSACTIONS_IN_PROGRESS", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_TOTAL_TRANSACTIONS_PERFORMED", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_TOTAL_WRITE_TRANSAC_PERFORM", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
  	    reply_[idx++].addElement("NW_TOTAL_TRANSACTION_BACKED_OUT", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
  	    reply_[idx++].addElement("NW_TOTAL_UNFILLED_BACKOUT_REQ", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
   	    reply_[idx++].addElement("NW_TRANSACTION_DISK_SPACE", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_BLKS_ALLOC_FOR_TRACKED_FATS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
 	    reply_[idx++].addElement("NW_TRANSACTION_FILE_SIZE_CHANGE", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_TRANSACTION_FILES_TRUNCATED", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     false,
					     0,
					     0);

        }
        if( replySumm_ == null )
        {
            // The reply summary is one unnamed element spanning all 42 header bytes.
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
				 
		 // Decodes one reply fragment. Unlike the request side, it continues past the fixed header
		 // into a record stream.
		 int numBytesDecoded = 0;

		 // Set before the base-class call, so the inherited field holds this service's name when
		 // that call runs. A missing key makes getString throw MissingResourceException.
		 service_name = new String(textRb.getString("NW_GET_TRANS_TRACKING_STATS"));

		 // The base method's return value is ignored.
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
		 // A new engine is made on every call, while the tables are shared across calls on this
		 // instance.
		 DecodeEngine de = new DecodeEngine();
		 DecodeEngineInfo[] current_de_ = null;

		 // Any fragNum other than 3 or 4 leaves current_de_ null, and it is passed to
		 // processHeader as it is.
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

		// When processHeader reports 0 bytes, the record stream is skipped and 0 is returned.
		// Otherwise the stream's result overwrites the header count, so the method returns what
		// decode reports rather than the sum of the two. This path runs for the summary fragment
		// as well as the detail fragment.
		if (numBytesDecoded == 0)
			return 0;
		// Remaining bytes are decoded as logical records
		numBytesDecoded = (new NWDispRecordStream("NW_LOGICAL_RECORDS",
			9)).decode(fragNum,
			reqInfo,
			pktReader, 
			packetLen,
			outBuf,
			textRb,
			mapsRb, 
			spmNcpVect,
			infoVect,
			reply,
			connReqNum,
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

		// The request side decodes only the 4-byte header from request_ or requestSumm_. It has no
		// record stream and returns processHeader's count directly.
		int numBytesDecoded = 0;
		service_name = new String(textRb.getString("NW_GET_TRANS_TRACKING_STATS"));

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
