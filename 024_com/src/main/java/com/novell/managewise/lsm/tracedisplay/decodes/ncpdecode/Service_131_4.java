/*
 * Decodes the call keyed NW_RPC_DISMOUNT_VOLUME. The constructor fills a 24-byte request layout
 * and a 4-byte reply layout, each in detailed and summary form. The decode methods choose a form
 * by detail level and run it through a new DecodeEngine. A request ends with a NW_VOLUME_NAME C
 * string, decoded only when the header result is nonzero.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispCString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Service_131_4 - decodes the Dismount Volume RPC
 */
public class Service_131_4 extends Service implements ServiceDefines{

    /**
     * Detailed request widths 1+2+1+16+4 add up to this 24, as does the one summary entry.
     */
    private static final int REQUEST_HDR_SIZE = 24;

    /**
     * One slot per request addElement call; i goes from 0 to 4.
     */
    private static final int REQ_TABLE_SIZE = 5;

    /**
     * The reply is just the 4-byte RPC code at both levels.
     */
    private static final int REPLY_HDR_SIZE = 4;

    /**
     * Only the RPC code entry goes in reply_.
     */
    private static final int REPLY_TABLE_SIZE = 1;

    
    /**
     * TABLE used to decode
     *  - Detailed decodes
     */

    private DecodeEngineInfo[] request_ = null;
    /**
     * Summary request table: one unlabelled 24-byte entry.
     */
    private DecodeEngineInfo[] requestSumm_ = null;
    /**
     * Detailed reply table, a single labelled 4-byte code.
     */
    private DecodeEngineInfo[] reply_ = null;
    /**
     * Summary reply table, one unlabelled entry of REPLY_HDR_SIZE bytes.
     */
    private DecodeEngineInfo[] replySumm_ = null;
    
    public Service_131_4(){
	// Shared slot index; it reaches 5 after the request table and is reset before the reply table.
	int i=0; // index for above table

	// Reused for the three decimal request fields.
	DecFormat ptr1=new DecFormat();			// decimal format
	DecLoHiFormat tptr=new DecLoHiFormat();	// decimal lo-hi format
	/**
	 * 
	 * For Detailed decodes;
	 */
	
	if(request_ == null){
	    
	    request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
	    
	    // new DecodeEngineInfo[...] gives null slots, so each is filled before addElement is
	    // called.
	    for(int j = 0;j< REQ_TABLE_SIZE;j++)
		request_[j] = new DecodeEngineInfo();
	    
	    request_[i++].addElement("NW_FUNCTION_CODE", 1, ptr1, null,
		     false, 0, true, 0, 0);
	    
	    request_[i++].addElement("NW_SUBFUNCTION_LEN",2,ptr1,null,
		     false, 0, true, 0, 0);
	    
	    // Last labelled request field; the reserved 16 bytes and a final 4-byte entry follow
	    // unlabelled.
	    request_[i++].addElement("NW_SUBFUNCTION_CODE",1,ptr1,null,
		     false, 0, false, 0, 0);
	    
	    
	    // Reserved
	    
	    request_[i++].addElement(null,16,null,null,false, 0, false, 0, 0);
	    
	    // Volume Name

	    request_[i++].addElement(null,4,null,null, false, 0, false, 0, 0);
	    
	}
	
	// For Standard Decodes

	if(requestSumm_ == null){

	    requestSumm_ = new DecodeEngineInfo[1];
	    
	    for(int j = 0;j< 1;j++)
		requestSumm_[j] = new DecodeEngineInfo();
	    
	    // One span over the same 24 bytes the five detailed entries add up to.
	    requestSumm_[0].addElement(null,24,null,null,
		     false, 0, false, 0, 0);
	    
	}
	
	// Needed because reply_ has one slot and i would otherwise be 5.
	i=0; // reset table starting index
	
	/**
	 *  Reply table for Detailed decodes
	 */
	 
	if(reply_ == null){
	    
	    reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
	    
	    for(int j = 0;j< REPLY_TABLE_SIZE;j++)
		reply_[j] = new DecodeEngineInfo();
	    
	    // Four-byte code in lo-hi decimal form, with values looked up in NWMaps.RPCCode.
	    reply_[i++].addElement("NW_RPCCODE", 4, 
	                   tptr, NWMaps.RPCCode, false, 0, false, 0, 0);
	   
	}

	/**
	 *   Reply table for Standard Decodes
	 */
	
	if(replySumm_ == null){
	    replySumm_ = new DecodeEngineInfo[1];
	    
	    for(int j = 0;j< 1;j++)
		replySumm_[j] = new DecodeEngineInfo();
	   
	    // REPLY_HDR_SIZE is 4, so the summary span covers just the code.
	    replySumm_[0].addElement(null,REPLY_HDR_SIZE,null,
			      null,false,0,false,0,0);
	}

    }

    public int decodeReply(int detaillvl, ReqInfo reqval,
	         ByteArrayInputStream data, int length,OutputBuffer textbuf,
		         ResourceBundle rsb_, ResourceBundle values_,
		         Vector  replyvals_,Vector specialvals_,int[] tokenid,int cnvrtflag[]
		         )throws Exception
    {
    	
	// A missing key makes getString throw before decoding starts.
	service_name = new String(rsb_.getString("NW_RPC_DISMOUNT_VOLUME"));
	super.decodeReply(detaillvl, reqval, data, length,textbuf,
         	          rsb_,values_, replyvals_, specialvals_,tokenid,cnvrtflag);

        int displayFlag = 1; // display flag
		DecodeEngine dec1= new DecodeEngine();
	    DecodeEngineInfo[] tmp_reply = null;
	
	    // Level 3 chooses reply_ and level 4 replySumm_; no table is chosen for other levels.
	    switch(detaillvl){ // switch
	    
	    case 3: 
	        
	          tmp_reply = reply_;
	          
	     break;
	      
	    case 4:
	         
	         tmp_reply = replySumm_;
	         
	     break;
	         
        default:

	     break;
        
        
	     }// End switch
	     
	     // Returns the engine result directly, since nothing follows the 4-byte reply.
	     return dec1.processHeader(tmp_reply,data,tokenid,textbuf,cnvrtflag,
	                rsb_, values_, specialvals_,detaillvl,displayFlag);
    }

    
    public int decodeRequest(int detaillvl, ReqInfo reqval,
	         ByteArrayInputStream data, int length,OutputBuffer textbuf,
		         ResourceBundle rsb_, ResourceBundle values_,
		         Vector  replyvals_,Vector specialvals_,int[] tokenid,int cnvrtflag[]
		         )throws Exception
    {
    	
	service_name = new String(rsb_.getString("NW_RPC_DISMOUNT_VOLUME"));
	super.decodeRequest(detaillvl, reqval, data, length, textbuf,rsb_,values_,
		         replyvals_, specialvals_,tokenid,cnvrtflag);
	
	     int displayFlag = 1; // display flag
	     DecodeEngine dec1 = new DecodeEngine();
	     
	     DecodeEngineInfo[] tmp_request_ = null;
	     
	     // Same level-to-table choice, here for the request tables.
	     switch (detaillvl) {	// switch
	     
	     case 3:
	     
	         tmp_request_ = request_;
	         
	     break;
	     
	     case 4:
	     
	         tmp_request_ = requestSumm_;
	         
	     break;
	     
	     default:
	      
	     break;
	     
	     
	     }// End switch
	     
	     // A 0 header result makes the method return 0 and skip the volume name.
	     if(dec1.processHeader(tmp_request_,data,tokenid,textbuf,cnvrtflag,
		         rsb_, values_, specialvals_,detaillvl,displayFlag) == 0){
	 	return 0;
	     } 

	     	     	     
     // Display Volume Name....
	
	     DispCString dispObj = new DispCString("NW_VOLUME_NAME",
	                                            true); //$NON-NLS-1$
	    
	     // Reads the volume name from where the header decode left the stream and returns that
	     // decode's result.
	     return dispObj.decode(detaillvl, reqval, data,length,textbuf, rsb_,
           values_, replyvals_,specialvals_,tokenid,cnvrtflag,displayFlag);
    }

} // End of class
