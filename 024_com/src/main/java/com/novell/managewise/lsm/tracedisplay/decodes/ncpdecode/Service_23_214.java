/*
 * Decodes the request and reply of the Read Disk Cache Statistics service for the trace display by
 * describing the packet layout in DecodeEngineInfo tables and passing them to
 * DecodeEngine.processHeader. The constructor fills four per-instance tables: request detail,
 * request summary, reply detail and reply summary. Each decode method stores the service name,
 * runs the inherited Service decode with the same arguments, then uses fragNum 3 for the detail
 * table or 4 for the summary table. Both methods return the byte count from processHeader.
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

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NWDISP -Read Disk Cache Statistics
 *
 */
public class Service_23_214 extends Service implements ServiceDefines {

	// Attributes
	private static final int REQUEST_HDR_SIZE =  4;
	/**
	 * The request header entries are 1, 2 and 1 bytes wide, adding up to the 4 bytes of
	 * REQUEST_HDR_SIZE.
	 */
	private static final int REQ_TABLE_SIZE 	= 3;
	/**
	 * This is the sum of the reply detail widths: 4 (interval marker) + three 2-byte values (6) +
	 * six 4-byte values (24) + two 2-byte values (4) + seven 4-byte values (28) + six 2-byte
	 * values (12) = 78. Keep it in step with reply_.
	 */
	private static final int REPLY_HDR_SIZE =  78;
	/**
	 * Must equal the twenty-five addElement calls on reply_. One more call throws
	 * ArrayIndexOutOfBoundsException when idx reaches 25.
	 */
	private static final int REPLY_TABLE_SIZE 	= 25;	
	private static final int REPLY_SUMM_TABLE_SIZE 	= 1;
    /**
     * Per-instance decode tables, built in the constructor and only read afterwards.
     */
    private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
	private DecodeEngineInfo[] replySumm_ = null;

    // Constructors
    public Service_23_214(){
    	// Create formats, maps.
		DecFormat 	 decFmt = new DecFormat();
		DecByteFormat    byteFmt = new DecByteFormat();
		// One shared WordFormat serves every 2-byte reply count, and one shared LongFormat serves
		// every 4-byte count.
		WordFormat   intfmt = new WordFormat();
        LongFormat   longfmt = new LongFormat();
        int idx = 0;

        if( request_ == null )
        {
            request_  = new DecodeEngineInfo[REQ_TABLE_SIZE];
            // New array slots are null, so each gets a DecodeEngineInfo before addElement is
            // called on it.
            for(int i=0; i<REQ_TABLE_SIZE; i++)
                request_[i] = new DecodeEngineInfo();

            idx = 0;
            // Entries are listed in wire order, with the second argument giving the width in
            // bytes.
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
			requestSumm_ = new DecodeEngineInfo[1];
			for(int i=0; i<1; i++)
				requestSumm_[i] = new DecodeEngineInfo();
        
			idx = 0;
			// One unnamed element with no format spans the full 4-byte request header.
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
	    // The interval marker is the only reply entry with its own format instance,
	    // NWDispIntervalFormat.
	    reply_[idx++].addElement("NW_SYSTEM_INTERVAL_MARKER", 
			     4, 
			     new NWDispIntervalFormat(), 
			     null, 
			     false, 
			     0, 
			     true,
                                             0,
                                             0);
            // The widths alternate in runs, and the 2- and 4-byte groups must stay in this order.
            // Moving one entry shifts every later field, because each entry is read at the
            // position where the previous one ends.
            reply_[idx++].addElement("NW_TOTAL_CACHE_BUFFERS", 
					     2, 
					     intfmt, 
					     null, 
					     false, 
					     0, 
					     true,
					     0,
					     0);			
  	    reply_[idx++].addElement("NW_CACHE_BUFFER_SIZE", 
					     2, 
					     intfmt, 
					     null, 
					     false, 
					     0, 
					     true,
					     0,
					     0);				
  	    reply_[idx++].addElement("NW_DIRTY_CACHE_BUFFERS", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_CACHE_READ_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);				
  	    reply_[idx++].addElement("NW_CACHED_WRITE_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);				
  	    reply_[idx++].addElement("NW_CACHE_HITS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_CACHE_MISSES", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
  	    reply_[idx++].addElement("NW_PHYSICAL_READ_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
  	    reply_[idx++].addElement("NW_PHYSICAL_WRITE_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
  	    reply_[idx++].addElement("NW_PHYSICAL_READ_ERRORS", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
   	    reply_[idx++].addElement("NW_PHYSICAL_WRITE_ERRORS", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);	
   	    reply_[idx++].addElement("NW_CACHE_GET_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
   	    reply_[idx++].addElement("NW_CACHE_FULL_WRITE_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);	
  	    reply_[idx++].addElement("NW_CACHE_PARTIAL_WRITE_REQUESTS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
   	    reply_[idx++].addElement("NW_BACKGROUND_DIRTY_WRITES", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
  	    reply_[idx++].addElement("NW_BACKGROUND_AGED_WRITES", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);		
   	    reply_[idx++].addElement("NW_TOTAL_CACHE_WRITES", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);	
   	    reply_[idx++].addElement("NW_CACHE_ALLOCATIONS", 
					     4, 
					     longfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);	
   	    reply_[idx++].addElement("NW_THRASHING_COUNT", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);			
   	    reply_[idx++].addElement("NW_DIRT_CACHE_BLK_RECLAIM_LRU", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);	
   	    reply_[idx++].addElement("NW_READS_BEYOND_WRITE", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);
   	    reply_[idx++].addElement("NW_FRAGMENT_WRITES", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);					 			
   	    reply_[idx++].addElement("NW_CACHE_HITS_UNAVAIL_BLOCKS", 
					     2, 
					     intfmt, 
					     null,
					     false, 
					     0, 
					     true,
					     0,
					     0);					 
   	    // As the last entry of the table, it passes false as the seventh argument, while all
   	    // earlier entries pass true.
   	    reply_[idx++].addElement("NW_CACHE_BLOCKS_SCRAPPED", 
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
            // The reply summary is one unnamed element spanning the 78 bytes of the detail layout.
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
				 
		 // Decodes one reply fragment: the base decode runs first, then the table chosen by
		 // fragNum is laid out over the packet.
		 int numBytesDecoded = 0;

		 // Set before the base-class call, so the inherited field holds this name while that call
		 // runs. getString throws MissingResourceException if textRb lacks the key.
		 service_name = new String(textRb.getString("NW_READ_DISK_CACHE_STATS"));

		 // The base method's return value is discarded, and only processHeader's count is
		 // returned.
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
		 // A new engine is created on every call, while the tables are reused across calls on this
		 // instance.
		 DecodeEngine de = new DecodeEngine();
		 DecodeEngineInfo[] current_de_ = null;

		 // fragNum 3 selects reply_ and 4 selects replySumm_. Any other value leaves current_de_
		 // null, and it is passed on unchanged.
		 switch (fragNum) {
			case 3: // reply detail
				current_de_ = reply_;
				break;

			case 4: // reply summary
				current_de_ = replySumm_;
				break;
		 }

		 // The number returned here is the method's result, with nothing added after the fixed
		 // 78-byte layout.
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

		// Same flow as decodeReply, with request_ for fragNum 3 and requestSumm_ for fragNum 4.
		int numBytesDecoded = 0;
		service_name = new String(textRb.getString("NW_READ_DISK_CACHE_STATS"));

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
