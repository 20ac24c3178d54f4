/*
 * Describes the request and reply layouts of one NCP service as field tables and hands them to
 * DecodeEngine for display. The constructor fills four DecodeEngineInfo arrays once per instance.
 * Two are detail tables with one entry per field. The other two are summary tables whose single
 * unnamed entry spans the same byte count. decodeRequest and decodeReply each set service_name
 * from the bundle and run the matching base class method. They then pick the detail table for type
 * 3 or the summary table for type 4 and return processHeader's status.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispIntervalFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * NCP Service 23_230 - NW_GET_OBJ_REMAINING_DISK_SPACE
 *
 */
public class Service_23_230 extends Service implements ServiceDefines
{
    
    /**
     * Sum of the detail request widths, 1 + 2 + 1 + 4 = 8, which is also the width given to the
     * single request summary entry.
     */
    private static final int REQUEST_HDR_SIZE = 8;
    private static final int REQ_TABLE_SIZE = 4;
    
	/**
	 * Sum of the detail reply widths, 4 + 4 + 4 + 1 = 13, matching the one 13-byte reply summary
	 * entry.
	 */
	private static final int REPLY_HDR_SIZE = 13;
	private static final int REPLY_TABLE_SIZE = 4;	
	private static final int REPLY_SUMM_TABLE_SIZE = 1;
    
    /**
     * Detail request table, one DecodeEngineInfo per field in wire order; decodeRequest uses it
     * for type 3.
     */
    private DecodeEngineInfo[] request_  = null;
	private DecodeEngineInfo[] reply_  = null;    
    /**
     * Summary tables each hold one entry with no name and no format that covers the whole header;
     * they are chosen for type 4.
     */
    private DecodeEngineInfo[] requestSumm_  = null;
    private DecodeEngineInfo[] replySumm_  = null;

    
	/**
	 * Constructor initializes the decode engine information
	 *
	 */
	public Service_23_230()
	{
		DecFormat decFormat = new DecFormat();	
		HexLongFormat hexFormat = new HexLongFormat();
		LongFormat longFormat = new LongFormat();

		// Advanced after every addElement so each field gets its own slot; the four calls below
		// fill all REQ_TABLE_SIZE slots.
		int requestIndex = 0;

		if (request_ == null)
		{
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			// Every slot needs an object before addElement is called on it, so all are created
			// first.
			for(int x= 0; x < REQ_TABLE_SIZE; x++)
  			{
  				request_[x] = new DecodeEngineInfo();
  			}
             
    		//----------------------------------------------------------   
    		// iterate over fields in the request and add the decode engine info
    		request_[requestIndex++].addElement(
        		"NW_FUNCTION_CODE",
            		1,
    				decFormat,
    				null,
    				false, 0, true, 0, 0);
    		  		
    	     
    		request_[requestIndex++].addElement( 
        		"NW_SUBFUNCTION_LEN", 
        			2, 
        			decFormat, 
        			null, 
        			false, 0, true, 0, 0);
        		
        	request_[requestIndex++].addElement( 
        		"NW_SUBFUNCTION_CODE", 
        			 1, 
        			 decFormat, 
        			 null, 
        			 false, 0, true, 0, 0);
        	
	      	// The object ID is shown in hex; as the last request field it passes false in the
	      	// seventh argument, where each earlier field passes true.
	      	request_[requestIndex++].addElement(
    	    		"NW_OBJECT_ID",
        	  		4,
            		hexFormat,
                    null,
                    false, 0, false, 0, 0);
		}  
		  		    
	    if( requestSumm_ == null)
	    {
    	    // A null name and null format with width 8 let the summary cover the full request in
    	    // one entry.
    	    requestSumm_ = new DecodeEngineInfo[1];
	    	for (int i = 0; i < 1; i++)
	    		requestSumm_[i] = new DecodeEngineInfo();

      		requestSumm_[0].addElement(
	        		null,
	         		8,
	         		null,
	         		null,
	         		false, 0, false, 0, 0);
    	
	    }      
     
    	int replyIndex = 0; 		
 		if (reply_ == null)
 		{
 			// The four entries below fill all REPLY_TABLE_SIZE slots: a 4-byte interval marker, a
 			// 4-byte object ID, a 4-byte block count and a 1-byte flag.
 			reply_= new DecodeEngineInfo[REPLY_TABLE_SIZE]; 		
			for(int x= 0; x < REPLY_TABLE_SIZE; x++)
  			{
  				reply_[x] = new DecodeEngineInfo();
  			}
             
            // The interval marker is rendered through NWDispIntervalFormat instead of a plain
            // number.
            reply_[replyIndex++].addElement( 
                        	"NW_SYSTEM_INTERVAL_MARKER", 
                    			 4, 
                    			 new NWDispIntervalFormat(), 
                    			 null, 
                    			 false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
        				"NW_OBJECT_ID", 
        					 4, 
        					 hexFormat, 
        					 null, 
        					 false, 0, true, 0, 0);
     	
            reply_[replyIndex++].addElement( 
                        "NW_UNUSED_DISK_BLOCKS", 
            				    4, 
    				            longFormat, 
    				            null, 
    				            false, 0, true, 0, 0);
            
            // The fourth argument supplies a value map; this byte gets NWMaps.YesNo, while every
            // other field passes null.
            reply_[replyIndex++].addElement(
        		"NW_RESTRICTIONS_ENFORCED",
        		 1,
        		 decFormat,
        		 NWMaps.YesNo,
        		 false, 0, false, 0, 0);

 		}
 		
 		// Reset so the summary table fills from slot 0.
 		replyIndex = 0;
 		if (replySumm_ == null)
 		{
			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];   
			for(int x= 0; x < REPLY_SUMM_TABLE_SIZE; x++)
  			{
	  			replySumm_[x] = new DecodeEngineInfo();
  			}

            // One 13-byte entry spans the whole detail reply layout without naming its parts.
            replySumm_[replyIndex++].addElement(
            		null,
            		 13,
            		 null,
            		 null,
            		 false, 0, false, 0, 0);
  		}
	}
	
	/**
	 * Decodes the reply with the detail (3) or summary (4) table.
	 * 
	 * @param type selects the detail or summary table
	 * @param obuf output buffer to write decode values to
	 * @param rstream input stream of bytes to decode
	 * @param bundle is the resource bundle containing the decoded strings
	 * 
	 * @return the status of the decode engine
	 */
	public int decodeReply(int type, ReqInfo reqInfo,
			ByteArrayInputStream rstream, int size,  OutputBuffer obuf, 
            ResourceBundle bundle, ResourceBundle nRBundle, Vector nListPair, 
            Vector nObj, int nLen[], int offSet[])
       throws Exception
	{
		// ResourceBundle.getString throws if this key is absent, so decoding stops before any
		// bytes are read here.
		service_name = new String(
				bundle.getString("NW_GET_OBJ_REMAINING_DISK_SPACE"));

		// The base call's return value is not used; only processHeader's status reaches the
		// caller.
		super.decodeReply(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);		
		
		int availDataLen = 1;
		DecodeEngineInfo replyPairs[] = null;
		int status;

		DecodeEngine decodeEngine = new DecodeEngine();
		
       //----------------------------------------------------------
       // iterate over fields in the reply and decode them
           switch(type)
           {
               // Type 3 selects the per-field table and type 4 the single-block summary; any other
               // type leaves replyPairs null when it reaches processHeader.
               case 3:
               {		
                   replyPairs = reply_;
                   break;
               }
               case 4: 
               {
                  	replyPairs = replySumm_;
                  	break;
               }
           }
		     // nLen and offSet are arrays, so processHeader works on the caller's own arrays.
		     status = decodeEngine.processHeader (replyPairs, rstream,
                                                  nLen, obuf, offSet,
                    					          bundle, nRBundle, nObj,
                    					          type, availDataLen);
		
		return status;
	}
	
	/**
	 * Decodes the request with the detail (3) or summary (4) table.
	 * 
	 * @param type selects the detail or summary table
	 * @param obuf output buffer to write decode values to
	 * @param rstream input stream of bytes to decode
	 * @param bundle is the resource bundle containing the decoded strings
	 * 
	 * @return the status of the decode engine
	 */
	public int decodeRequest(int type, ReqInfo reqInfo,
			ByteArrayInputStream rstream, int size,  OutputBuffer obuf, 
            ResourceBundle bundle, ResourceBundle nRBundle, Vector nListPair, 
            Vector nObj, int nLen[], int offSet[])
       throws Exception
	{
   	       // Same lookup as in decodeReply; both directions show the same service name.
   	       service_name = new String(
                    bundle.getString("NW_GET_OBJ_REMAINING_DISK_SPACE"));

		super.decodeRequest(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);		
		
		int availDataLen = 1;
		DecodeEngineInfo requestPairs[] = null;
		int status;

		DecodeEngine decodeEngine = new DecodeEngine();
		
       //----------------------------------------------------------
       // iterate over fields in the request and decode them
           switch(type)
           {
               // Same selection as the reply side: 3 gives the four request fields, 4 gives the
               // single 8-byte entry.
               case 3:
               {		
                   requestPairs = request_;
                   break;
               }
               case 4: 
               {
                   requestPairs = requestSumm_;
                   break;
               }
           }
    		
	       // The status from processHeader is returned as is.
	       status = decodeEngine.processHeader (requestPairs, rstream,
                                                nLen, obuf, offSet,
				                                bundle, nRBundle, nObj,
				                                type, availDataLen);
			return status;
	}
}
