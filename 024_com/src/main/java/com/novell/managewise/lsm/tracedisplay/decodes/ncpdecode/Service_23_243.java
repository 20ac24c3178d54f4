/*
 * Decodes the request and reply of the service labelled NW_MAP_DIR_NUMBER_TO_PATH. The constructor
 * fills a detailed table and a one-element summary table for each direction. Each decode method
 * runs the superclass decode on the input stream, then a DecodeEngine over the table chosen by
 * frame type, using 3 for detailed and 4 for summary. Neither method decodes anything after the
 * table, so the processHeader result is what both return.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_243 extends Service 
    implements ServiceDefines {

    /**
       TABLE - MAP-DIR-NUMBER-TO-PATH
          REQUEST  FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
          REPLY    FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
    **/
    
    private static final int REQUEST_HDR_SIZE = 1 + 2 + 1 + 1 + 4 + 1;
    /**
     * Must match the six addElement calls on request_; a smaller value makes elemNum run past the
     * array.
     */
    private static final int REQ_TABLE_SIZE = 6;
    /**
     * The reply carries one 1-byte field, so the summary element spans 1 byte.
     */
    private static final int REPLY_HDR_SIZE = 1;
    private static final int REPLY_TABLE_SIZE = 1;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    //------------------------------------------------------------------------
    public Service_23_243 () {

	DecFormat decFormat = 
	    new DecFormat ();
	DecByteFormat decByteFormat = 
	    new DecByteFormat ();
	HexLongLoHiFormat hexLoHiFormat = 
	    new HexLongLoHiFormat ();
      
	int cnt;
	int elemNum;

	cnt = 0;
	// The fields are declared null, so this branch always runs once, when the object is
	// constructed.
	if (request_  == null) {
	    request_  = new DecodeEngineInfo [REQ_TABLE_SIZE];
	    for (cnt = 0; cnt < REQ_TABLE_SIZE; cnt++)
		request_[cnt] = new DecodeEngineInfo ();
            
	    // Fields in wire order: function code 1, subfunction length 2, subfunction code 1, volume
	    // number 1, directory number 4 in hex lo-hi, and name space 1. That totals 10 bytes. Name
	    // space is the only element given a value map (NWMaps.EnumbNamespace) and, as the last
	    // element, the only one passing false as its seventh argument.
	    elemNum = 0; cnt = 0;
	    
	    // element 0
	    request_[elemNum++].addElement("NW_FUNCTION_CODE", 1, decFormat, 
					   null, false, 0, true, 0, 0);
	    
	    // element 1
            request_[elemNum++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                                           null, false, 0, true, 0, 0);
	    
	    // element 2
	    request_[elemNum++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                                           null, false, 0, true, 0, 0);
	    
	    // element 3
	    request_[elemNum++].addElement("NW_VOLUME_NUMBER", 1, decByteFormat,
					   null, false, 0, true, 0, 0);
	    
	    // element 4
	    request_[elemNum++].addElement("NW_DIRECTORY_NUMBER", 4, 
					   hexLoHiFormat, null, false, 0, true, 0, 0);
	    
	    // element 5
	    request_[elemNum++].addElement ("NW_NAME_SPACE", 1, decFormat,
					    NWMaps.EnumbNamespace,
					    false, 0, false, 0, 0);
	}
	if (requestSumm_  == null) {
	    requestSumm_  = new DecodeEngineInfo [1];
	    for (cnt = 0; cnt < 1; cnt++)
		requestSumm_[cnt] = new DecodeEngineInfo ();
	    // Spans REQUEST_HDR_SIZE = 1+2+1+1+4+1 = 10 bytes, the same total as the six detailed
	    // request fields. Keep the two in step when a field changes.
	    requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, 
					false, 0, false, 0, 0);
	}
        
	cnt = 0;
	if (reply_ == null) {
	    reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
	    for (cnt = 0; cnt < REPLY_TABLE_SIZE; cnt++)
		reply_[cnt] = new DecodeEngineInfo ();
            
	    // The whole reply table is the single 1-byte NW_PATH field in decimal byte format. Being
	    // the last element, it passes false as its seventh argument.
	    elemNum = 0; cnt = 0;

	    // element 0
	    reply_[elemNum++].addElement("NW_PATH", 1, decByteFormat, 
					 null, false, 0, false, 0, 0);
	}

	cnt = 0;
	if (replySumm_ == null) {
	    replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	    for (cnt = 0; cnt < REPLY_SUMM_TABLE_SIZE; cnt++)
		replySumm_[cnt] = new DecodeEngineInfo ();
            
	    // The one unnamed element covers REPLY_HDR_SIZE bytes, the same single byte as the
	    // detailed NW_PATH field.
	    elemNum = 0; cnt = 0;

	    // element 0
	    replySumm_[elemNum++].addElement (null, REPLY_HDR_SIZE, null, null,
					      false, 0, false, 0, 0);
	}
    }

    /**
     * Returns the processHeader result, which is 0 or otherwise, unchanged. The value from
     * super.decodeReply is overwritten.
     */
    public int decodeReply (int frameType, ReqInfo reqInfo, 
			    ByteArrayInputStream input, int frameLen,
			    OutputBuffer out, ResourceBundle msgStg, 
			    ResourceBundle codeStg, Vector msgParts,
			    Vector codeParts, int[] msgSummKey, int[] codeSummKey)
	throws Exception {

	int ret;

	// getString throws MissingResourceException if the bundle has no entry for this key.
	service_name = new String (msgStg.getString ("NW_MAP_DIR_NUMBER_TO_PATH"));
	DecodeEngine engine;

	ret = super.decodeReply (frameType, reqInfo, input, frameLen,
				 out, msgStg, codeStg, 
				 msgParts, codeParts, msgSummKey, 
				 codeSummKey);

	int level = 1;  // Level for each entity decoded; 1 for all 
	// service-specific entities
	
	engine = new DecodeEngine ();

	DecodeEngineInfo[] table = null;
	// 3 chooses the detailed reply table and 4 the summary. Other frame types reach processHeader
	// with a null table.
	switch (frameType) {
	case 3:
	    table = reply_;
	    break;
	case 4:
	    table = replySumm_;
	    break;
	default:
	    break;
	}
        
	// Process the Service specific header
	ret = engine.processHeader (table, input, msgSummKey, out, 
				    codeSummKey, msgStg, codeStg,
				    codeParts, frameType, level);
	if (ret == 0) {
	    return 0;
	}
        
	return (ret);
    }
    
    /**
     * Same sequence as decodeReply over the request tables, with no decode beyond the ten fixed
     * bytes.
     */
    public int decodeRequest (int frameType, ReqInfo reqInfo, 
			      ByteArrayInputStream input, int frameLen,
			      OutputBuffer out, ResourceBundle msgStg, 
			      ResourceBundle codeStg, Vector msgParts,
			      Vector codeParts, int[] msgSummKey, 
			      int[] codeSummKey) throws Exception {
	int ret;

	service_name = new String (msgStg.getString ("NW_MAP_DIR_NUMBER_TO_PATH"));
        DecodeEngine engine;


        ret = super.decodeRequest (frameType, reqInfo, input, frameLen, 
				   out, msgStg, codeStg, 
				   msgParts, codeParts, msgSummKey, codeSummKey);

        int level = 1;
        engine = new DecodeEngine ();

        DecodeEngineInfo[] table = null;
        // 3 chooses request_ and 4 requestSumm_; any other value leaves table null.
        switch (frameType) {
        case 3:
            table = request_;
            break;
        case 4:
            table = requestSumm_;
            break;
        default:
            break;
        }
        
        // Process the Service specific header
        if ((ret = engine.processHeader (table, input, msgSummKey, out, 
                                         codeSummKey, msgStg, codeStg,
                                         codeParts, frameType, level)) == 0) {
            return 0;
        }

        return (ret);
    }

}
