/*
 * Decodes the request and reply of the service labelled NW_CONVERT_PATH_TO_DIR_HANDLE. The
 * constructor builds a detailed and a one-element summary table for each direction, and the decode
 * methods choose between them by frame type, 3 for detailed and 4 for summary. Both methods run
 * the superclass decode on the input stream first, then a DecodeEngine over the chosen table. The
 * request goes on to decode an NW_PATH string with DispPascalString when that step returns
 * nonzero. The reply ends with its table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_244 extends Service 
    implements ServiceDefines {

    /**
       TABLE - CONVERT-PATH-TO-DIR-HANDLE
          REQUEST  FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
          REPLY    FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
    **/

    private static final int REQUEST_HDR_SIZE = 1+2+1+1;
    /**
     * Must match the four addElement calls made on request_ in the constructor.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Written as 1+2+1+1 = 5, this equals the reply field lengths 1 + 4. It is the span of the
     * single summary reply element.
     */
    private static final int REPLY_HDR_SIZE = 1+2+1+1;
    /**
     * One slot each for volume number and directory number.
     */
    private static final int REPLY_TABLE_SIZE = 2;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    //------------------------------------------------------------------------
    public Service_23_244 () {

	// Formatter instances shared by all elements that use them in this constructor.
	DecFormat decFormat = 
	    new DecFormat ();
	DecByteFormat decByteFormat = 
	    new DecByteFormat ();
	HByteFormat hByteFormat = 
	    new HByteFormat ();
	HexLongLoHiFormat hexLoHiFormat = 
	    new HexLongLoHiFormat ();

	int cnt;
        int elemNum;

        cnt = 0;
        // The fields are declared null, so each table is filled once per instance.
        if (request_  == null) {
            request_  = new DecodeEngineInfo [REQ_TABLE_SIZE];
            for (cnt = 0; cnt < REQ_TABLE_SIZE; cnt++)
                request_[cnt] = new DecodeEngineInfo ();
            
            // Request fields in wire order: function code 1, subfunction length 2, subfunction
            // code 1, directory handle 1 in hex byte format. That is 5 bytes, and only the
            // directory handle, as the last element, passes false as its seventh argument.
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
	    request_[elemNum++].addElement ("NW_DIRECTORY_HANDLE", 1, hByteFormat,
                                            null, false, 0, false, 0, 0);
	}
        if (requestSumm_  == null) {
            requestSumm_  = new DecodeEngineInfo [1];
            for (cnt = 0; cnt < 1; cnt++)
                requestSumm_[cnt] = new DecodeEngineInfo ();
            // Spans REQUEST_HDR_SIZE = 1+2+1+1 = 5 bytes, the same total as the detailed request
            // fields. Change both together.
            requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, 
                                        false, 0, false, 0, 0);
        }
        
        cnt = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
            for (cnt = 0; cnt < REPLY_TABLE_SIZE; cnt++)
                reply_[cnt] = new DecodeEngineInfo ();
            
            // Reply fields: volume number as 1 decimal byte, then directory number as 4 bytes in
            // hex lo-hi. That is 5 bytes, and only the last element passes false as its seventh
            // argument.
            elemNum = 0; cnt = 0;

	    // element 0
            reply_[elemNum++].addElement("NW_VOLUME_NUMBER", 1, decByteFormat,
					 null, false, 0, true, 0, 0);
	    
	    // element 1
	    reply_[elemNum++].addElement("NW_DIRECTORY_NUMBER", 4, 
					 hexLoHiFormat, null, false, 0,false, 0, 0);
        }

        cnt = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
            for (cnt = 0; cnt < REPLY_SUMM_TABLE_SIZE; cnt++)
                replySumm_[cnt] = new DecodeEngineInfo ();
            
            // The single unnamed element spans REPLY_HDR_SIZE = 5 bytes, the same as volume number
            // plus directory number.
            elemNum = 0; cnt = 0;

            // element 0
            replySumm_[elemNum++].addElement (null, REPLY_HDR_SIZE, null, null,
                                              false, 0, false, 0, 0);
        }
    }

    /**
     * Returns the processHeader result; the value from super.decodeReply is replaced and not
     * returned.
     */
    public int decodeReply (int frameType, ReqInfo reqInfo, 
                            ByteArrayInputStream input, int frameLen,
                            OutputBuffer out, ResourceBundle msgStg, 
                            ResourceBundle codeStg, Vector msgParts,
                            Vector codeParts, int[] msgSummKey, int[] codeSummKey)
        throws Exception {

        int ret;

        // MissingResourceException is thrown from getString if msgStg has no such key.
        service_name = new String (msgStg.getString("NW_CONVERT_PATH_TO_DIR_HANDLE"));
        DecodeEngine engine;

        ret = super.decodeReply (frameType, reqInfo, input, frameLen, 
                                 out, msgStg, codeStg, 
                                 msgParts, codeParts, msgSummKey, codeSummKey);

        int level = 1;  // Level for each entity decoded; 1 for all 
                        // service-specific entities
	
        engine = new DecodeEngine ();

        DecodeEngineInfo[] table = null;
        // 3 selects the detailed reply table and 4 the summary; other frame types pass a null
        // table to processHeader.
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
     * Decodes the fixed request fields, then the NW_PATH string. Returns 0 if the header step
     * returns 0, otherwise the DispPascalString result.
     */
    public int decodeRequest (int frameType, ReqInfo reqInfo, 
                              ByteArrayInputStream input, int frameLen,
                              OutputBuffer out, ResourceBundle msgStg, 
                              ResourceBundle codeStg, Vector msgParts,
                              Vector codeParts, int[] msgSummKey, 
                              int[] codeSummKey) throws Exception {
        int ret;
        DispPascalString disp = null;

        service_name = new String (msgStg.getString("NW_CONVERT_PATH_TO_DIR_HANDLE"));       
        DecodeEngine engine;


        ret = super.decodeRequest (frameType, reqInfo, input, frameLen, 
                                   out, msgStg, codeStg, 
                                   msgParts, codeParts, msgSummKey, codeSummKey);

        int level = 1;
        engine = new DecodeEngine ();

        DecodeEngineInfo[] table = null;
        // 3 selects request_ and 4 requestSumm_; any other value leaves table null.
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
            // A zero header result stops here, so NW_PATH is not decoded.
            return 0;
        }

	// Decodes the bytes after the fixed request fields under the NW_PATH label.
	disp = new DispPascalString ("NW_PATH");
	    
        
        // Decodes at level 1 like the header fields, and its return value becomes the method's
        // result.
        ret = disp.decode (frameType, reqInfo, input, frameLen, out,
			   msgStg, codeStg, msgParts, codeParts, 
			   msgSummKey, codeSummKey, level);
        return (ret);
    }

}
