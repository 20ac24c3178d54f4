/*
 * Builds decode tables for an NCP service whose reply is a run of server LAN and routing counters,
 * and uses DecodeEngine to turn request and reply bytes into labelled output. The constructor
 * fills four DecodeEngineInfo arrays once per instance. Detail tables list each field's name,
 * width and format. Summary tables hold one unnamed entry that spans the header as a single block.
 * decodeRequest and decodeReply set service_name from the bundle and call the matching base class
 * method. They then choose the detail table for type 3 or the summary table for type 4 and return
 * processHeader's status.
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

public class Service_23_231 extends Service implements ServiceDefines
{

    /**
     * Detail request widths add up to this: 1 + 2 + 1 = 4, the width of the request summary entry.
     */
    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * Three slots, one for each request field added in the constructor.
     */
    private static final int REQ_TABLE_SIZE = 3;

    /**
     * Width given to the lone reply summary entry.
     */
    private static final int REPLY_HDR_SIZE = 70;
    /**
     * Number of slots allocated for the reply detail table before its entries are added.
     */
    private static final int REPLY_TABLE_SIZE = 30;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    /**
     * The tables are instance fields, so each new Service_23_231 builds its own set in the
     * constructor.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;    
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;
    /**
     * Constructor initializes the decode engine information
     *
     */
    public Service_23_231() 
    {
        // One format object of each kind is shared across entries: decFormat for the request
        // fields, wordFormat for the 2-byte counters and longFormat for the 4-byte ones.
        DecFormat decFormat = new DecFormat();
        WordFormat wordFormat = new WordFormat();
        LongFormat longFormat = new LongFormat();
     
        // Increments after each entry so the three request fields occupy slots 0, 1 and 2 in wire
        // order.
        int requestIndex = 0;
             
        if (request_ == null)
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
  			// Slots are filled with empty objects first because addElement is called on an
  			// existing element.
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
            	
        	// The last request field passes false in the seventh argument where the earlier ones
        	// pass true; the reply detail table closes the same way.
        	request_[requestIndex++].addElement( 
                        "NW_SUBFUNCTION_CODE", 
            			1, 
            			decFormat, 
            			null, 
            			false, 0, false, 0, 0);
       }
       
     
	    if( requestSumm_ == null)
	    {
    	    // The summary covers the same 4 bytes with one entry that has no name and no format.
    	    requestSumm_ = new DecodeEngineInfo[1];
	    	for (int i = 0; i < 1; i++)
	    		requestSumm_[i] = new DecodeEngineInfo();

      		requestSumm_[0].addElement(
	        		null,
	         		 4,
	         		 null,
	         		 null,
	         		false, 0, false, 0, 0);
    	}
    	
 		if (reply_ == null)
 		{
  			// Reply detail slots are created up front; the entries are then added in the order the
  			// counters sit in the reply.
  			reply_= new DecodeEngineInfo[REPLY_TABLE_SIZE];
  			for(int x= 0; x < REPLY_TABLE_SIZE; x++)
  			{
  				reply_[x] = new DecodeEngineInfo();
  			}
            // Declared inside this block, so the summary block below uses its own index starting
            // again at 0.
            int replyIndex = 0;
            
            // The first reply field is a 4-byte interval marker, shown through
            // NWDispIntervalFormat rather than as a plain count.
            reply_[replyIndex++].addElement( 
                        	"NW_SYSTEM_INTERVAL_MARKER", 
                    			 4, 
                    			 new NWDispIntervalFormat(), 
                    			 null, 
                    			 false, 0, true, 0, 0);

            // Routing buffer figures come as three 2-byte words: maximum, most used, and currently
            // in use.
            reply_[replyIndex++].addElement( 
                    	"NW_MAX_ROUTING_BUFFERS", 
            				2, 
            				wordFormat, 
            				null, 
            				false, 0, true, 0, 0);

    		reply_[replyIndex++].addElement( 
    				"NW_MAX_ROUTING_BUFFERS_USED", 
    					 2, 
    					 wordFormat, 
    					 null, 
    					 false, 0, true, 0, 0);
    		
    		reply_[replyIndex++].addElement( 
	            "NW_ROUTING_BUFFERS_IN_USE", 
				 2, 
				 wordFormat, 
				 null, 
				 false, 0, true, 0, 0);

		    // A 4-byte request count sits between the 2-byte words, so widths change mid-table;
		    // the table order is the field order handed to processHeader.
		    reply_[replyIndex++].addElement( 
			    "NW_FILE_SERVICE_REQ_PROCESSED", 
				 4, 
				 longFormat, 
				 null, 
				 false, 0, true, 0, 0);

            // From here a long run of 2-byte counters follows, each pairing width 2 with
            // wordFormat and null for the value map.
            reply_[replyIndex++].addElement( 
                    "NW_NUMBER_TIMES_ROUTING_BUFF", 
            		    2, 
            			wordFormat, 
            			null, 
            			false, 0, true, 0, 0);
            
            reply_[replyIndex++].addElement( 
            	        	"NW_PKTS_WITH_INVALID_SLOTS", 
                		 		 2, 
                		 		 wordFormat, 
                		 		 null, 
                		 		 false, 0, true, 0, 0);
            
            reply_[replyIndex++].addElement( 
		        	"NW_INVALID_CONNECTIONS", 
		 		 		2, 
		 		 		wordFormat, 
		 		 		null, 
		 		 		false, 0, true, 0, 0);
            
            reply_[replyIndex++].addElement( 
     		    	"NW_NEW_REQ_RECV_WHILE_PROCESS", 
     		 			2, 
     		 			wordFormat, 
     		 			null, 
     		 			false, 0, true, 0, 0);
            
            reply_[replyIndex++].addElement( 
         	   	"NW_REQUESTS_REPROCESSED", 
         	 			2, 
         	 			wordFormat, 
         	 			null, 
         	 			false, 0, true, 0, 0);
        	
            // Sequence, duplicate and acknowledgement counters keep the same 2-byte shape as the
            // entries around them.
            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_WITH_BAD_SEQ_NUMBER", 
          	 			 2, 
          	 			 wordFormat, 
          	 			 null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_DUPLICATE_REPLIES_SENT", 
          	 			 2, 
          	 			 wordFormat, 
          	 			 null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_POSITIVE_ACK_SENT", 
          	 			 2, 
          	 			 wordFormat, 
          	 			 null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_WITH_INVALID_REQ_TYPE", 
          	 			2, 
          	 			 wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            // Attach and detach related counters follow, still 2 bytes each.
            reply_[replyIndex++].addElement( 
    	   	"NW_ATTACH_REQ_RCV_WHILE_REQUEST", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_ATTACH_REQ_RECV_WHILE_ATTACH", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	    "NW_FORGED_DETACH_REQUESTS", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_DETACH_REQ_FOR_INVALID_CONN", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_DETACH_REQ_DURING_PROCESSING", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_REPLIES_CANCELLED", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            // Discard counters for hop limits, unknown networks and traffic direction, all 2-byte
            // words.
            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_DISCARDED_TOO_MANY_HOPS", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_DISCARD_UNKNOWN_NET", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_INCOMING_PKTS_DISCARDED", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_OUTGOING_PKTS_DISCARDED", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_RECVD_FOR_OTHER_DRIVERS", 
          	 			2, 
          	 			wordFormat, 
          	 			null, 
          	 			false, 0, true, 0, 0);

            // The last three counters are 4 bytes each and switch to longFormat.
            reply_[replyIndex++].addElement( 
    	   	"NW_NETBIOS_BROADCASTS_PROPAGATE", 
          	 			 4, 
          	 			 longFormat, 
          	 			 null, 
          	 			false, 0, true, 0, 0);

            reply_[replyIndex++].addElement( 
    	   	"NW_NON_FILE_SERVICE_PKTS_RECV", 
          	 			 4, 
          	 			 longFormat, 
          	 			 null, 
          	 			false, 0, true, 0, 0);

            // Final reply field; it passes false in the seventh argument, like the last request
            // field.
            reply_[replyIndex++].addElement( 
    	   	"NW_PKTS_ROUTED_BY_SERVER", 
          	 			 4, 
          	 			 longFormat, 
          	 			 null, 
          	 			false, 0, false, 0, 0);
 		}

 		if (replySumm_ == null)
 		{
  			// Only REPLY_SUMM_TABLE_SIZE, 1, slot is needed because the summary is a single entry.
  			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
  			for(int x= 0; x < REPLY_SUMM_TABLE_SIZE; x++)
  			{
  				replySumm_[x] = new DecodeEngineInfo();
  			}

            int replyIndex = 0;
            
            // One 70-byte entry with no name lets type 4 output treat the reply header as one
            // block.
            replySumm_[replyIndex++].addElement(
		    		null,
		    		 70,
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
    	// A missing bundle key makes getString throw before any decoding starts.
    	service_name = new String(
                bundle.getString("NW_GET_FILE_SERV_LAN_IO_STATS"));

		// The base call's return value is dropped; the status of processHeader is what this method
		// returns.
		super.decodeReply(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);	
    	    	
        int availDataLen = 1;
        DecodeEngineInfo replyPairs[] = null;
        int status;
    
        DecodeEngine decodeEngine = new DecodeEngine();
     

        //----------------------------------------------------------
        // iterate over fields in the reply and decode them
        switch (type)
        {
            // Type 3 gives the per-counter table and type 4 the one-entry summary; any other type
            // leaves replyPairs null when passed on.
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

        //----------------------------------------------------------
        status = decodeEngine.processHeader(replyPairs, rstream, nLen, obuf,
                                            offSet, bundle, nRBundle, nObj,
                                            type, availDataLen);

        // Returned unchanged, so callers see exactly what DecodeEngine reported.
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
    	// Same service name key as the reply side, so requests and replies share one label.
    	service_name = new String(
                bundle.getString("NW_GET_FILE_SERV_LAN_IO_STATS"));

		// As in decodeReply, the base call runs first and its result is not kept.
		super.decodeRequest(type, reqInfo, rstream, size, obuf, bundle,
				  nRBundle, nListPair, nObj, nLen, offSet);	
		    	
        int availDataLen = 1;
        DecodeEngineInfo requestPairs[] = null;
        int status;
    
        DecodeEngine decodeEngine = new DecodeEngine();

        //----------------------------------------------------------
        // iterate over fields in the request and decode them
        switch (type)
        {
           // Type 3 walks the three request fields; type 4 covers the same 4 bytes as one unnamed
           // entry.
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
        //----------------------------------------------------------
        status = decodeEngine.processHeader(requestPairs, rstream, nLen, obuf,
                                            offSet, bundle, nRBundle, nObj,
                                            type, availDataLen);

        // The request status comes straight from processHeader.
        return status;
    }
}
