/*
 * Decodes the console broadcast service for the trace display. Requests are decoded in one of two
 * modes chosen by opcode. With opcode 3, the header is decoded field by field from request_; with
 * opcode 4, the same four bytes are consumed as the single element in requestSumm_. In both modes
 * the header is followed by a station list and then a Pascal string message, each handed to a
 * utility decoder, and a 0 from the header or station-list step ends decoding early. Replies only
 * set the service name and defer to Service.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
Service_23_209.java:	
CLASS
	Service_23_209

DESCRIPTION:		
		This class supports the following :
		Send Console Broadcast
*/

public class Service_23_209 extends Service
implements ServiceDefines
{
	/**
	 * One DecodeEngineInfo per header field: function code, subfunction length and subfunction
	 * code.
	 */
	private final static int REQ_TABLE_SIZE = 3;
	/**
	 * Four bytes, the sum of the 1 + 2 + 1 byte header fields laid out in request_.
	 */
	private final static int REQUEST_HDR_SIZE = 4;
	
	/**
	 * Header layout used when opcode is 3; each slot is filled with one element in the
	 * constructor.
	 */
	private DecodeEngineInfo[] request_ = null;
	/**
	 * Header layout used when opcode is 4: a single 4-byte element in place of the three named
	 * fields.
	 */
	private DecodeEngineInfo[] requestSumm_ = null;
	
	public Service_23_209()
	{
		int index = 0;
		DecFormat print_format = new DecFormat();
		
        // Both fields start out null, so every new instance builds its own tables here.
        if (request_ == null) {
        
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

			for (int i = 0; i < REQ_TABLE_SIZE; i++)
		    	request_[i] = new DecodeEngineInfo();        
			
        	// Function code for this service 
			request_[index++].addElement("NW_FUNCTION_CODE" , 1 , 
							print_format, null, false, 0, true, 0, 0);
        	   
			// NCP Subfunction Length
        	request_[index++].addElement("NW_SUBFUNCTION_LEN" , 2 , 
										print_format, null, false, 0, true, 0, 0);
        	   
			// NCP Subfunction Code 
        	request_[index++].addElement("NW_SUBFUNCTION_CODE" , 1 , 
        							print_format, null, false, 0, false, 0, 0);        
      	} // end if
      	
      	// Summary format for service packets
      	if (requestSumm_ == null) {

        	requestSumm_ = new DecodeEngineInfo[1];

        	for (int i = 0; i < 1; i++) {
	   			requestSumm_[i] = new DecodeEngineInfo();
        	}
        	// A null name and format, with size 4 covering the same 1 + 2 + 1 bytes as the three
        	// entries of request_.
        	requestSumm_[0].addElement(null, 4, null,
                            null, false, 0, false, 0, 0);
		} // end if
      			
	}

	public int decodeReply(int opcode,ReqInfo request_info,ByteArrayInputStream decbuff,
                        int parsed_len,OutputBuffer op_buff,ResourceBundle raw_msg,
                        ResourceBundle decode_msg,Vector singleFrame,Vector allFrames,
                        int [] del_padding,int shiftval[])throws Exception
	{
		service_name = new String(raw_msg.getString("NW_SEND_CONSOLE_BROADCAST"));
		return super.decodeReply(opcode, request_info, decbuff, parsed_len, op_buff, 
		                     	raw_msg, decode_msg, singleFrame, allFrames, del_padding, shiftval);
	}
	
	public int decodeRequest(int opcode,ReqInfo request_info,ByteArrayInputStream decbuff,
                          int parsed_len,OutputBuffer op_buff,ResourceBundle raw_msg,
                          ResourceBundle decode_msg,Vector singleFrame,
                          Vector allFrames,int [] del_padding,int shiftval[])throws Exception
	{
		// The name is looked up on every call; ResourceBundle.getString throws
		// MissingResourceException if the key is absent.
		service_name = new String(raw_msg.getString("NW_SEND_CONSOLE_BROADCAST"));		
		int ret_val;
		
		/* Here we have to decode the different functions provided by the service.
		The format and size of the request differs for the different functions */
        int size_to_add = 1;         
		
		// The base result is discarded; ret_val is taken only from the header and field decoders
		// below.
		super.decodeRequest(opcode, request_info, decbuff, parsed_len, op_buff, raw_msg,
												decode_msg, singleFrame, allFrames, del_padding, shiftval);

		DecodeEngine decEngine = new DecodeEngine();
		DecodeEngineInfo[] decodeInfo = null;
		// Opcode 3 picks the field-by-field layout and opcode 4 the 4-byte layout, so both consume
		// the same header length.
		switch (opcode) {  
			case 3:
				decodeInfo = request_;
				break;
			case 4:        
				decodeInfo = requestSumm_;
				break;
			default:
				break;
		}
		// Here we have to decode the request header.
		ret_val = decEngine.processHeader (decodeInfo, decbuff, del_padding, op_buff,
		            	shiftval, raw_msg, decode_msg, allFrames, opcode, size_to_add);
		// If the packet is cut off when slicing
		if (ret_val == 0) 
			return 0;
			
		// Decode the station list
		ret_val = new DispDataStream("NW_STATION_LIST", 1, 1).decode(opcode, request_info,
														decbuff, parsed_len, op_buff, raw_msg, decode_msg, singleFrame, allFrames, 
														del_padding, shiftval, size_to_add);
        // A 0 here means the packet ended inside the station list, so the message string is not
        // read.
        if (ret_val == 0)
            return 0;
        
            
		UtilityIfc broadcastMfmDecoder = null;
			
		// The message decoder also follows opcode: DispPascalString under the NW_MESSAGE key for
		// 3, ParsePascalString for 4.
		switch (opcode)	{  
  			case 3:						
                        broadcastMfmDecoder = new DispPascalString ("NW_MESSAGE");
                        break;                  
			case 4: 
                        broadcastMfmDecoder = new ParsePascalString();
			default:
            			break;
		}// end of switch
		// This decoder's result becomes the method's result, so a 0 from the message step reaches
		// the caller unchanged.
		return broadcastMfmDecoder.decode(opcode, request_info,
											decbuff, parsed_len, op_buff, raw_msg, decode_msg,
											singleFrame, allFrames, del_padding, shiftval, size_to_add);
	}
}
