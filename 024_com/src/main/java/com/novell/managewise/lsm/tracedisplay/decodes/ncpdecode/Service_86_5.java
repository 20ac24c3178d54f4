/*
 * Decodes the request and reply of the Duplicate Extended Attribute NCP service for trace display.
 * The constructor builds two DecodeEngineInfo tables: a 6-byte request header of function,
 * subfunction and source and destination flag words, and a 12-byte reply of three 4-byte values.
 * decodeRequest peeks at the low two bits of each flag word to choose how the source and
 * destination EA handle structures that follow are decoded. Mode 3 shows the header fields and
 * labels each structure, and mode 4 skips the header. decodeReply shows the three reply values in
 * mode 3 and skips them in mode 4.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispEA_HandleStruc;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the Duplicate Extended Attribute NCP service.
 *
 * Request: function code, subfunction code, source and destination
 * handle flags, followed by the source and destination EA handles.
 *
 * Reply: duplicated count, data size duplicated, key size duplicated.
 */

public class Service_86_5 extends Service {

    /**
     * Request header: 1 + 1 + 2 + 2 = 6 bytes, matching the four request_ entries.
     */
    private static final int REQUEST_HDR_SIZE = 6;

    private static final int REQ_TABLE_SIZE = 4;
    /**
     * Reply body: three 4-byte fields, 4 * 3 = 12 bytes.
     */
    private static final int REPLY_HDR_SIZE = 12;
    private static final int REPLY_TABLE_SIZE = 3;

    private DecodeEngineInfo request_[] = null;
    private DecodeEngineInfo reply_[] = null;

    public Service_86_5()
    {
        DecFormat dec = new DecFormat();
        FlagWordLoHiFormat FWorLHF = new FlagWordLoHiFormat();    
        LongLoHiFormat LongLHF = new LongLoHiFormat();
        SignedLongLoHiFormat SLongLHF = new SignedLongLoHiFormat();
        
        completionCodeMappings__.keys[216] = new String("NW_NO_SCORECARDS");
        completionCodeMappings__.keys[219] = new String("NW_EA_KEY_CORRUPT");

        int i=0;
        int j=0;

     if(request_ == null ){

            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            
            for ( i=0; i< REQ_TABLE_SIZE; i++ )
                request_[i] = new DecodeEngineInfo();
                
            j=0;
            // Entries are read in the order they are added, and j selects the next slot.
            request_[j++].addElement(        "NW_FUNCTION_CODE",                
                                        1,        
                                        dec, 
                                        null,        
                                        false,  
                                        0, 
                                        true,
                                        0,
                                        0);      
            request_[j++].addElement(        "NW_SUBFUNCTION_CODE",                
                                        1,        
                                        dec, 
                                        null,        
                                        false,  
                                        0, 
                                        true,
                                        0,
                                        0);      
            request_[j++].addElement(        "NW_SOURCE_FLAGS",                
                                        2,        
                                        FWorLHF, 
                                        NWMaps.EAHandleStructFlags,        
                                        false,  
                                        0,
                                        true,
                                        0,
                                        0);  
            request_[j++].addElement(        "NW_DESTINATION_FLAGS",                
                                        2,        
                                        FWorLHF, 
                                        NWMaps.EAHandleStructFlags,        
                                        false,  
                                        0,
                                        false,
                                        0,
                                        0);  
        }      

        i=0;
        j=0;
     if(reply_ == null ){

            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for ( i=0; i< REPLY_TABLE_SIZE; i++ )
                reply_[i] = new DecodeEngineInfo();
            
            j=0;
            // The count uses LongLoHiFormat, while both sizes use SignedLongLoHiFormat.
            reply_[j++].addElement(    "NW_DUPLICATED_COUNT",
                                        4,
                                        LongLHF,
                                        null,
                                        false,
                                        0,
                                        true,
                                        0,
                                        0);
			reply_[j++].addElement(    "NW_DATA_SIZE_DUPLICATED",
                                        4,
                                        SLongLHF,
                                        null,
                                        false,
                                        0,
                                        true,
                                        0,
                                        0);
            reply_[j++].addElement(    "NW_KEY_SIZE_DUPLICATED",
                                        4,
                                        SLongLHF,
                                        null,
                                        false,
                                        0,
                                        false,
                                        0,
                                        0);
        }      

    }
    /**
     *  decodeReply
     *
     * @param int mode,ReqInfo,ByteArrayInputStream,int,OutputBuffer,ResourceBundle,ResourceBundle,Vector,Vector,int[],int[]
     * @throws Exception
     * @return int
     *
     */
    public int decodeReply(int mode,ReqInfo info, ByteArrayInputStream byteStream,
            int pktLen, OutputBuffer opBuffer, ResourceBundle stringsBundle,ResourceBundle stringsBundleNoParams,
	    Vector octetRecord, Vector note, int[] byteIndex, int[] outIndex) throws Exception
    {
    	
    	service_name = new String(stringsBundle
    			.getString("NW_DUPLICATE_EXTENDED_ATTRIBUTE"));

    	// call super decodeReply to decode the common header.
    	int retVal = super.decodeReply(mode,info, byteStream, pktLen, opBuffer,
    			stringsBundle,stringsBundleNoParams,octetRecord, note, byteIndex, outIndex);

    	// mode 3 is the full display, mode 4 the summary display
    	switch(mode) {
		case 3:

			DecodeEngine engine = new DecodeEngine();

			// Mode 3 returns the engine result for the 12-byte reply, replacing the inherited
			// value.
			retVal = engine.processHeader(reply_,byteStream, byteIndex, opBuffer,
					outIndex, stringsBundle,stringsBundleNoParams,
					note,3,1);
			break;

		case 4:
			//check package size and determine if we have enough
			// data to decode, if we dont have enough, leave now

			if (pktLen - opBuffer.decoded_length < REPLY_HDR_SIZE) {
				// We'll pick up next time around.
				processSlicedPacket(mode,opBuffer,byteIndex,outIndex,pktLen,stringsBundleNoParams);
				return (0);
			}
			else   {

				// advance the two pointers for byteStream
				byteStream.skip(REPLY_HDR_SIZE);
				// decoded_length must grow by the same 12 bytes that were skipped, so later
				// remaining-length checks see the true remainder.
				opBuffer.decoded_length += REPLY_HDR_SIZE;

				// setting a mark on the stream
				byteStream.mark(0);
			}
			break;
    	}

		// In mode 4, and in any other mode, this is still the result of the inherited decodeReply.
		return (retVal);
    }
    
    /** decodeRequest
     *
     * @param int mode,ReqInfo,ByteArrayInputStream,int,OutputBuffer,ResourceBundle,ResourceBundle,Vector,Vector,int[],int[]
     * @throws Exception
     * @return int
     *
     */
    public int decodeRequest(int mode,ReqInfo info, ByteArrayInputStream byteStream,
            int pktLen, OutputBuffer opBuffer, ResourceBundle stringsBundle,ResourceBundle stringsBundleNoParams,
	    Vector octetRecord, Vector note, int[] byteIndex, int[] outIndex) throws Exception
    {
        service_name = new String(stringsBundle.getString("NW_DUPLICATE_EXTENDED_ATTRIBUTE"));

        // call super decodeRequest to decode the common header.
        super.decodeRequest(mode,info, byteStream, pktLen, opBuffer,
            stringsBundle,stringsBundleNoParams,octetRecord, note, byteIndex, outIndex);

        // Both structures default to handle type 3 when the header cannot be peeked.
        int handleFlagSource = 3;
        int handleFlagDestination = 3;
        if( pktLen - opBuffer.decoded_length >= REQUEST_HDR_SIZE)
        {
            byteStream.mark(0);
            // Offset 2 is the low byte of the source flags. Skipping one more byte passes its high
            // byte and reaches offset 4, the low byte of the destination flags. Each keeps bits 0
            // and 1, so 0x02 gives 2. The reset then returns to the marked position.
            byteStream.skip(2);
            handleFlagSource = byteStream.read() & 0x03;
            byteStream.skip(1);
            handleFlagDestination = byteStream.read() & 0x03;
            byteStream.reset();
        }

        // mode 3 is the full display, mode 4 the summary display
        switch(mode)
        {
                      case 3:
        	    
        		DecodeEngine engine = new DecodeEngine();
    
				// In mode 3, a 0 from the header table ends the request decode before either
				// structure is read.
				if (engine.processHeader(request_,byteStream, byteIndex,
    				            opBuffer, outIndex, stringsBundle,stringsBundleNoParams,note,3,1) == 0) {
					return 0;
				}
             
			    break;
			case 4:
				
			    // Mode 4 needs the whole 6-byte header; it then skips it and adds 6 to
			    // decoded_length so both stay in step.
			    if(pktLen - opBuffer.decoded_length < REQUEST_HDR_SIZE)
			    {
			        processSlicedPacket(mode,opBuffer,byteIndex,outIndex,pktLen,stringsBundleNoParams);
                    return(0);
			    }
			    
    			    // advance the two pointers for byteStream
		    byteStream.skip(REQUEST_HDR_SIZE);
			opBuffer.decoded_length += REQUEST_HDR_SIZE;

			// setting a mark on the stream
		    byteStream.mark(0);

		    break;
        }
        
        if( mode == 3 )
        { // source struct

	        // Mode 3 adds an indented heading line before each structure and advances outIndex[0]
	        // by the heading's length, so the output index keeps pace with the text added to
	        // decoded_buffer.
	        StringBuffer temp = new StringBuffer();

        	Utility.appendTab(temp,8);
			temp.append(stringsBundle.getString("NW_SOURCE_STRUCT_1_NL"));
        	opBuffer.decoded_buffer.addElement(temp);
        	outIndex[0] += temp.length();
        }
        
        
        NWDispEA_HandleStruc listStruc1 = new NWDispEA_HandleStruc(handleFlagSource);

        // The last argument works out as 6/6 + 1 = 2 under integer division and operator
        // precedence; Service_86_4 passes 1 here. A 0 result returns before the destination
        // structure is read.
        if ((listStruc1.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
                stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,REQUEST_HDR_SIZE/REQUEST_HDR_SIZE+1))
            == 0) {
            return (0);
        }
        
        if( mode == 3 )
        { // destination struct

	        StringBuffer temp = new StringBuffer();

        	Utility.appendTab(temp,8);
			temp.append(stringsBundle.getString("NW_DEST_STRUCT_2_NL"));
        	opBuffer.decoded_buffer.addElement(temp);
        	outIndex[0] += temp.length();
        }
        
        NWDispEA_HandleStruc listStruc2 = new NWDispEA_HandleStruc(handleFlagDestination);

	// The result of decoding the destination structure is the result of the method.
	return listStruc2.decode(mode,info,byteStream,pktLen,opBuffer,stringsBundle,
            stringsBundleNoParams,octetRecord,note,byteIndex,outIndex,REQUEST_HDR_SIZE/REQUEST_HDR_SIZE+1);

    }
}
