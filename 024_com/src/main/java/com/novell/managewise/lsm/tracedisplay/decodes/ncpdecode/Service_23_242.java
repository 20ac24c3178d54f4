/*
 * Decodes the request and reply of the service labelled NW_GET_SEMAPHORE_INFORMATION into the
 * trace output. The constructor builds four field tables, a detailed one and a summary one for
 * each direction. decodeRequest and decodeReply each pick one of these by frame type, using 3 for
 * the detailed table and 4 for the summary. Each method first runs the superclass decode on the
 * shared input stream, then has a DecodeEngine read the fixed fields. Only when that step returns
 * nonzero is the rest of the stream handed on, to a DispPascalString for the request or an
 * NWDispRecordStream for the reply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_242 extends Service 
    implements ServiceDefines, RecordStreamDefines {

    /**
       TABLE - GET-SEMAPHORE-INFORMATION
          REQUEST  FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
          REPLY    FIELD-NAME             LEN   FORMAT          DEFAULT  RESRC  MEM  UNLK
    **/

    private static final int REQUEST_HDR_SIZE = 2 + 2 + 1 + 1;
    /**
     * Must equal the number of addElement calls made on request_ below. A larger value leaves
     * trailing DecodeEngineInfo entries with no element, and a smaller one makes elemNum index
     * past the array with an ArrayIndexOutOfBoundsException.
     */
    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Equals the reply field lengths 2 + 2 + 1 = 5 and is the byte span of the single summary
     * reply element.
     */
    private static final int REPLY_HDR_SIZE = 5;
    /**
     * One slot for each of the three reply fields added in the constructor.
     */
    private static final int REPLY_TABLE_SIZE = 3;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    /**
     * The detailed tables hold one DecodeEngineInfo per field, in wire order. The Summ tables hold
     * one unnamed element spanning the same bytes.
     */
    private DecodeEngineInfo[] request_ = null;
    private DecodeEngineInfo[] reply_ = null;
    private DecodeEngineInfo[] requestSumm_ = null;
    private DecodeEngineInfo[] replySumm_ = null;

    //------------------------------------------------------------------------
    public Service_23_242 () {

        // These formatter instances are shared by every element that uses them across all four
        // tables.
        DecFormat decFormat = 
            new DecFormat ();
        WordFormat wordFormat = 
            new WordFormat ();
        WordLoHiFormat wordLohiFormat = 
            new WordLoHiFormat ();
	SignedByteFormat sByteFormat = 
	    new SignedByteFormat ();

	int cnt;
        int elemNum;

        cnt = 0;
        // The fields are declared null, so each table is built exactly once per instance here.
        if (request_  == null) {
            request_  = new DecodeEngineInfo [REQ_TABLE_SIZE];
            for (cnt = 0; cnt < REQ_TABLE_SIZE; cnt++)
                request_[cnt] = new DecodeEngineInfo ();
            
            // elemNum advances once per call, filling request_[0..3] in wire order: function code
            // 1 byte, subfunction length 2, subfunction code 1, last record seen 2, for 6 bytes in
            // all. Only the last element passes false as its seventh argument; the earlier ones
            // pass true, and a new field must keep that pattern.
            elemNum = 0; cnt = 0;
	    
            // element 0
            request_[elemNum++].addElement("NW_FUNCTION_CODE", 1,
					   decFormat, null, false, 0, true, 0, 0);
	    
            // element 1
            request_[elemNum++].addElement("NW_SUBFUNCTION_LEN", 2, decFormat,
                                           null, false, 0, true, 0, 0);
	    
            // element 2
            request_[elemNum++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat,
                                           null, false, 0, true, 0, 0);
	    
            // element 3
            request_[elemNum++].addElement("NW_LAST_RECORD_SEEN", 2,
                                           wordFormat, null, false, 0, false, 0, 0);
	    
        }
        if (requestSumm_  == null) {
            requestSumm_  = new DecodeEngineInfo [1];
            for (cnt = 0; cnt < 1; cnt++)
                requestSumm_[cnt] = new DecodeEngineInfo ();
            // The single unnamed element is REQUEST_HDR_SIZE = 2+2+1+1 = 6 bytes long, the same
            // total as the 1+2+1+2 detailed request fields. Change both when a request field
            // changes.
            requestSumm_[0].addElement (null, REQUEST_HDR_SIZE, null, null, 
                                        false, 0, false, 0, 0);
        }
        
        cnt = 0;
        if (reply_ == null) {
            reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
            for (cnt = 0; cnt < REPLY_TABLE_SIZE; cnt++)
                reply_[cnt] = new DecodeEngineInfo ();
            
            // Fills reply_[0..2]: next request record as a 2-byte lo-hi word, open count as a
            // 2-byte word, and semaphore value as one signed byte. These total 5 bytes, matching
            // REPLY_HDR_SIZE, and again only the last element passes false as its seventh
            // argument.
            elemNum = 0; cnt = 0;
            
            // element 0
            reply_[elemNum++].addElement("NW_NEXT_REQUEST_RECORD", 2,
                                         wordLohiFormat, null, false, 0, true, 0, 0);
	    
            // element 1
            reply_[elemNum++].addElement("NW_OPEN_COUNT", 2, 
                                         wordFormat, null, false, 0, true, 0, 0);
            // element 2
            reply_[elemNum++].addElement("NW_SEMAPHORE_VALUE", 1, sByteFormat,
                                         null, false, 0, false, 0, 0);
        }

        cnt = 0;
        if (replySumm_ == null) {
            replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
            for (cnt = 0; cnt < REPLY_SUMM_TABLE_SIZE; cnt++)
                replySumm_[cnt] = new DecodeEngineInfo ();
            
            elemNum = 0; cnt = 0;

            // element 0
            replySumm_[elemNum++].addElement (null, REPLY_HDR_SIZE, null, null,
                                              false, 0, false, 0, 0);
        }
    }

    /**
     * Returns 0 when the engine's header step returns 0, otherwise whatever the record-stream
     * decode returns. The value from the superclass call is overwritten and never returned.
     */
    public int decodeReply (int frameType, ReqInfo reqInfo, 
                            ByteArrayInputStream input, int frameLen,
                            OutputBuffer out, ResourceBundle msgStg, 
                            ResourceBundle codeStg, Vector msgParts,
                            Vector codeParts, int[] msgSummKey, int[] codeSummKey)
        throws Exception {

        int ret;

        // ResourceBundle.getString throws MissingResourceException if msgStg lacks this key,
        // before any decoding is done.
        service_name = new String (msgStg.getString("NW_GET_SEMAPHORE_INFORMATION"));
        DecodeEngine engine;

        // The superclass decode runs first on the same input stream, so whatever it consumes
        // precedes the service-specific fields.
        ret = super.decodeReply (frameType, reqInfo, input, frameLen,
                                 out, msgStg, codeStg, 
                                 msgParts, codeParts, msgSummKey, codeSummKey);

        int level = 1;  // Level for each entity decoded; 1 for all 
                        // service-specific entities
	
        engine = new DecodeEngine ();

        DecodeEngineInfo[] table = null;
        // Frame type 3 selects the detailed reply table and 4 the one-element summary. Any other
        // value leaves table null when it is passed to processHeader.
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
        // A zero result ends the reply here, so the logical records after the header are not
        // decoded.
        if (ret == 0) {
            return 0;
        }
        
        String      startTag = null;
	
        NWDispRecordStream disp = null;
	    
        startTag = new String ("NW_LOGICAL_RECORDS");
        // The remaining reply bytes are decoded as a record stream under the NW_LOGICAL_RECORDS
        // tag at the same level 1 as the header fields.
        disp = new NWDispRecordStream (startTag, 9);
        
        ret = disp.decode (frameType, reqInfo, input, frameLen, out,
			   msgStg, codeStg, msgParts, codeParts, 
			   msgSummKey, codeSummKey, level);
        return (ret);
    }
    
    /**
     * Follows the same steps as decodeReply, but uses the request tables and finishes with
     * DispPascalString for the bytes after the fixed fields.
     */
    public int decodeRequest (int frameType, ReqInfo reqInfo, 
                              ByteArrayInputStream input, int frameLen,
                              OutputBuffer out, ResourceBundle msgStg, 
                              ResourceBundle codeStg, Vector msgParts,
                              Vector codeParts, int[] msgSummKey, 
                              int[] codeSummKey) throws Exception {
        int ret;
	DispPascalString disp = null;
        
        service_name = new String (msgStg.getString("NW_GET_SEMAPHORE_INFORMATION"));         
        DecodeEngine engine;


        ret = super.decodeRequest (frameType, reqInfo, input, frameLen, 
                                   out, msgStg, codeStg, 
                                   msgParts, codeParts, msgSummKey, codeSummKey);

        int level = 1;
        engine = new DecodeEngine ();

        DecodeEngineInfo[] table = null;
        // Frame type 3 selects request_ and 4 requestSumm_; any other value passes a null table to
        // processHeader.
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
                                         codeParts, frameType, level)) == 0)
            return 0;

	// Reached only when processHeader returned nonzero, so the trailing NW_SEMAPHORE_NAME is
	// decoded only after the fixed request fields.
	disp = new DispPascalString ("NW_SEMAPHORE_NAME");
	    
        
        ret = disp.decode (frameType, reqInfo, input, frameLen, out,
			   msgStg, codeStg, msgParts, codeParts, 
			   msgSummKey, codeSummKey, level);

        return (ret);
    }
}
