package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
Service_23_21.java:	
CLASS
	Service_23_21

DESCRIPTION:		
		This class supports the following :
		Get Object Connection List
*/


public class Service_23_21 extends Service
{
	
	/**
	 * In the reply the formatting-string length byte comes first, so nothing is skipped before it
	 * is read.
	 */
	private final static int REPLY_LEN_BYTES_SKIP = 0;
	/**
	 * Filler, connection list and DM_FM_LEN fill slots 0 to 2. Slot 3 receives DM_FM_VALUE at
	 * decode time.
	 */
	private final static int REPLY_TABLE_SIZE = 4;
	
	/**
	 * Bytes before the request's length byte: 1 function code + 2 subfunction length + 1
	 * subfunction code + 2 object type = 6.
	 */
	private final static int LEN_BYTES_SKIP = 6;
	/**
	 * Seven fixed fields fill slots 0 to 6. Slot 7 (REQ_TABLE_SIZE - 1) receives DM_FM_VALUE at
	 * decode time.
	 */
	private final static int REQ_TABLE_SIZE = 8;
	
	private DecodeEngineInfo[] request_ = null;
	private DecodeEngineInfo[] reply_ = null;
	
	public Service_23_21 ()
	{	
		int index = 0;
		DecFormat print_format = new DecFormat();
		
        if (request_ == null) {
        
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (int i = 0; i < REQ_TABLE_SIZE; i++) {
	    			request_[i] = new DecodeEngineInfo();
        	}
        	
        	// NCP Function Code 					
        	request_[index++].addElement("NW_FUNCTION_CODE" , 1 ,
							 	print_format, null, false, 0, true, 0, 0);
				
			// NCP Subfunction Length 
         	request_[index++].addElement("NW_SUBFUNCTION_LEN" , 2 , 
									print_format, null, false, 0, true, 0, 0);

			// NCP Subfunction Code
			request_[index++].addElement("NW_SUBFUNCTION_CODE", 1 ,
				 			print_format, null, false,0,true,0,0); 	

			// NCP Request: Object Type
			request_[index++].addElement("NW_OBJECT_TYPE", 2,
						print_format, NWMaps.ObjectTypeCodes, false,0,true,0,0);

        	// NCP Request: C>filler
			request_[index++].addElement(null, -7, null,
					     null,false,1, false, 0, 1);

		// NCP Request: Explicit Search
        	request_[index++].addElement("NW_OBJECT_NAME", 0, null,
					     null,false,0,true,1,0);
		        // NCP Request: Message format string length
			request_[index++].addElement("DM_FM_LEN", 1, print_format,
					     null,false,0,true,0,0);
		}
		// Resets the index so the reply table fills from slot 0.
		index = 0;
		if (reply_ == null) {
        
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
			for (int i = 0; i < REPLY_TABLE_SIZE; i++) {
	    			reply_[i] = new DecodeEngineInfo();
        	}

			// NCP Reply: C>filler
			reply_[index++].addElement(null, -3, null,
					     null,false,1, false, 0, 1);

        	// NCP Reply: Connection List
			reply_[index++].addElement("NW_CONNECTION_NUMBER_LIST", 0, null,
					     null,false,0,true,1,0);
		
        	reply_[index++].addElement("DM_FM_LEN", 1, print_format,
					     null,false,0,true,0,0);
			
		}
	} // end of Constructor
	
	/*
	Overrides the abstract method declared in the super class. This method decodes
	the reply portion of the NCP packet
	*/
	public int decodeReply (int opcode, ReqInfo request_info, ByteArrayInputStream decbuff,
							int parsed_len, OutputBuffer op_buff, ResourceBundle raw_msg, 
							ResourceBundle decode_msg, Vector singleFrame, Vector allFrames, 
							int [] del_padding, int shiftval[])
							throws Exception
	{
		int ret_value;
		
		service_name = new String(raw_msg.getString("NW_GET_OBJECT_CONN_LIST"));                       
		ret_value = super.decodeReply (opcode, request_info, decbuff, parsed_len,
					op_buff, raw_msg, decode_msg, singleFrame, allFrames, del_padding, shiftval);
		// Passed as the last processHeader argument; this method only ever sets it to 1.
		int num_tags = 1;
        	int formatted_byte;		
		switch (opcode) {            
			case 3:
			// Here we have to decode the reply header. 
			num_tags = 1;
			formatted_byte = 0;
			// Marks the stream before peeking at the length byte. The reset below rewinds it so
			// processHeader reads the same byte again as DM_FM_LEN.
			decbuff.mark(0);
			// If the length byte is not in this slice, formatted_byte stays 0 and the value entry
			// gets size 0.
			if ((parsed_len - op_buff.decoded_length) >= REPLY_LEN_BYTES_SKIP + 1) {
				decbuff.skip(REPLY_LEN_BYTES_SKIP);
				formatted_byte = decbuff.read();
			}
			// The value entry takes the peeked length as its size, so a length byte of 12 gives a
			// 12-byte DM_FM_VALUE. It sits in the last slot, so it is decoded after DM_FM_LEN.
			reply_[REPLY_TABLE_SIZE - 1].addElement("DM_FM_VALUE", formatted_byte,
					new DecByteFormat(), null,false, 0, false, 0, 0);
			decbuff.reset();
						 		
			DecodeEngine decEngine = new DecodeEngine();
			ret_value = decEngine.processHeader (reply_, decbuff, del_padding, op_buff, 
						shiftval, raw_msg, decode_msg, allFrames, opcode, num_tags);
			break;

			case 4:    
						
			/* Check if the MFM string length is there in the packet */
			if ((parsed_len - op_buff.decoded_length) < 1) {
				// Not even the length byte is present in this slice, so the packet is treated as
				// sliced and 0 is returned.
				processSlicedPacket(opcode, op_buff, del_padding, shiftval, parsed_len,
													decode_msg);
				return 0;
			}
			// Here we get the length of the MFM string
			formatted_byte = decbuff.read();
			// Each byte read from decbuff must also be added to decoded_length.
			op_buff.decoded_length++; 

			// decoded_length already includes the length byte here. Only the string itself must
			// still fit.
			if ((parsed_len - op_buff.decoded_length) < formatted_byte) {
				processSlicedPacket(opcode, op_buff, del_padding, shiftval, parsed_len,
														decode_msg);
				return 0;
			}  
 			decbuff.skip(formatted_byte);
			// A summary reply with a length byte of 12 consumes 1 + 12 = 13 bytes.
			op_buff.decoded_length += formatted_byte;
			// Marks the position just after the string, so a later reset returns here and not to
			// any earlier mark.
			decbuff.mark(0); // invalidates the previous mark     		
			break;
					

			default:
	    		break;
		}// end of switch

		return ret_value; 
	} // end of decodeReply
	
 	public int decodeRequest (int opcode, ReqInfo request_info, ByteArrayInputStream decbuff,
									int parsed_len, OutputBuffer op_buff, ResourceBundle raw_msg, 
									ResourceBundle decode_msg, Vector singleFrame, Vector allFrames, 
									int [] del_padding, int [] shiftval) throws Exception
	{
		service_name = new String(raw_msg.getString("NW_GET_OBJECT_CONN_LIST"));		
		int ret_value = super.decodeRequest(opcode, request_info, decbuff, parsed_len,
										op_buff, raw_msg, decode_msg, singleFrame, allFrames, del_padding, shiftval);
		int num_tags = 1;
        	int formatted_byte;		
		switch (opcode) {  
			
			case 3:
			// Here we have to decode the request header. 
			num_tags = 1;
			formatted_byte = 0;
			// Same peek-and-rewind as the reply, except the length byte sits after the 6 header
			// bytes.
			decbuff.mark(0);
			if ((parsed_len - op_buff.decoded_length) >= LEN_BYTES_SKIP + 1) {
				decbuff.skip(LEN_BYTES_SKIP);
				formatted_byte = decbuff.read();
			}
			// The request value is shown with AsciizFormat; the reply value uses DecByteFormat.
			request_[REQ_TABLE_SIZE - 1].addElement("DM_FM_VALUE", formatted_byte,
					new AsciizFormat(), null,false, 0, false, 0, 0);
			decbuff.reset();
						 		
			DecodeEngine decEngine = new DecodeEngine();
			ret_value = decEngine.processHeader (request_, decbuff, del_padding, op_buff, 
						shiftval, raw_msg, decode_msg, allFrames, opcode, num_tags);
			break;
			
       		case 4: 
			/* Check if the header and the MFM string length are there in the packet */
			if ((parsed_len - op_buff.decoded_length) < LEN_BYTES_SKIP + 1) {
				// Both the 6 header bytes and the length byte must be present before anything is
				// consumed.
				processSlicedPacket(opcode, op_buff, del_padding, shiftval, parsed_len,
													decode_msg);
				return 0;
			}
			// Skip the header bytes in front of the MFM string length
 			decbuff.skip(LEN_BYTES_SKIP);
			// The skip must be matched in decoded_length so the remaining-bytes checks stay
			// correct.
			op_buff.decoded_length += LEN_BYTES_SKIP; 

			// Here we get the length of the MFM string
			formatted_byte = decbuff.read();
			op_buff.decoded_length++; 

			if ((parsed_len - op_buff.decoded_length) < formatted_byte) {
				processSlicedPacket(opcode, op_buff, del_padding, shiftval, parsed_len,
														decode_msg);
				return 0;
			}  
 			decbuff.skip(formatted_byte);
			// A summary request with a length byte of 5 consumes 6 + 1 + 5 = 12 bytes.
			op_buff.decoded_length += formatted_byte;
			// Marks the position just after the string, so a later reset returns here.
			decbuff.mark(0); // invalidates the previous mark 
    			break;
			default:
	    		break;
		}// end of the switch statement

		return ret_value;
	} // end of decodeRequest 

} // end of class
