package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/*
Service_23_211.java:	
CLASS
	Service_23_211

DESCRIPTION:		
		This class supports the following :
		Down File Server
*/

public class Service_23_211 extends Service
{
	
	/**
	 * Header bytes stepped over in summary mode: 1 function code + 2 subfunction length + 1
	 * subfunction code + 1 force flag = 5.
	 */
	private final static int REQUEST_HDR_SIZE = 5;
	/**
	 * One slot per header field, with the force flag last.
	 */
	private final static int REQ_TABLE_SIZE = 4;
	
	private DecodeEngineInfo[] request_ = null;
	
	public Service_23_211()
	{	
		int index = 0;
		DecFormat print_format = new DecFormat();
		
        if (request_ == null) {
        
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
		for (int i = 0; i < REQ_TABLE_SIZE; i++) {
			request_[i] = new DecodeEngineInfo();
        }
        // Function Code of this service
		request_[index++].addElement("NW_FUNCTION_CODE" ,
							 	1 , print_format, null, false, 0,
								true, 0, 0);
				
		// NCP subfunction length
        request_[index++].addElement("NW_SUBFUNCTION_LEN" ,
							 	2 , print_format, null, false,
								0, true, 0, 0);
 								
		// NCP Subfunction Code
		request_[index++].addElement("NW_SUBFUNCTION_CODE" ,
									 1 , print_format, null,
									 false, 0, true, 0, 0);
		// Force code to down the server
		request_[index++].addElement("NW_FORCE_FLAG", 1 ,
								print_format, NWMaps.ForceFlagCodes,
								false,0,false,0,0);
		} // end if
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
		service_name = new String(raw_msg.getString("NW_DOWN_FILE_SERVER"));                       
		int ret_value = super.decodeReply (opcode, request_info, decbuff, parsed_len,
					op_buff, raw_msg, decode_msg, singleFrame, allFrames, del_padding, shiftval);
		return ret_value;                    
	}

	/*
	Overrides the abstract method declared in the super class. This method 
	decodes the request portion of the NCP packet
	*/
 	public int decodeRequest (int opcode, ReqInfo request_info, ByteArrayInputStream decbuff,
									int parsed_len, OutputBuffer op_buff, ResourceBundle raw_msg, 
									ResourceBundle decode_msg, Vector singleFrame, Vector allFrames, 
									int [] del_padding, int [] shiftval) throws Exception
	{
		service_name = new String(raw_msg.getString("NW_DOWN_FILE_SERVER"));
		int ret_value = super.decodeRequest(opcode, request_info, decbuff, parsed_len,
											op_buff, raw_msg, decode_msg, singleFrame, allFrames, del_padding, shiftval);
		// Opcode 3 shows each field, and the force flag is mapped through NWMaps.ForceFlagCodes.
		// Opcode 4 only steps over the header.
		switch (opcode) {
						
			case 3: { 
				// decode the request header
				DecodeEngine decEngine = new DecodeEngine();
				ret_value = decEngine.processHeader(request_, decbuff, del_padding, op_buff,
									shiftval, raw_msg, decode_msg, allFrames,
									opcode, 1);	
				break;
			}
			case 4:
			// Here we have to decode the request header. 
				if (parsed_len - op_buff.decoded_length < REQUEST_HDR_SIZE) {
					// Fewer than 5 bytes remain, so the header is cut off. The packet goes to
					// processSlicedPacket and 0 is returned without consuming anything.
					processSlicedPacket(opcode, op_buff,
										del_padding, shiftval, parsed_len,
										decode_msg);
					return 0;
				}
				// The stream skip and the decoded_length update must move by the same 5 bytes.
				decbuff.skip(REQUEST_HDR_SIZE);
				op_buff.decoded_length += REQUEST_HDR_SIZE; 
				// Marks the position just after the header, so a later reset returns here.
				decbuff.mark(0); // invalidates the previous mark 
			break;
 			default:
 				break;
 			}
        
	return ret_value;	
	} // end of decodeRequest 

} // end of class
