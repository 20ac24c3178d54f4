package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class decodes the NCP Check Pipe Status service.
 */
public class Service_21_8 extends Service
{
    /**
     * Slots 0 to 5 are filled in the constructor. Slot 6 takes its width from each packet in
     * decodeRequest, so the table needs 7 entries.
     */
    private DecodeEngineInfo    request_[] = null;
    private static final int    REQ_TABLE_SIZE = 7;
    /**
     * The first three request fields are declared 1 + 2 + 1 = 4 bytes wide, so the length byte is
     * read at offset 4.
     */
    private static final int    LEN_BYTES_SKIP = 4;

    private DecodeEngineInfo    reply_[] = null;
    private static final int    REPLY_TABLE_SIZE = 7;
    /**
     * The reply length byte is the first byte of the service data, so nothing is skipped before
     * reading it.
     */
    private static final int    REPLY_LEN_BYTES_SKIP = 0;


    /**
     * This is the constructor for this class. This will initialize the data
     * descriptors to print proper information for the Check Pipe Status service.
     */

    public Service_21_8()
    {
    	int 			i		= 0;
		
    	DecFormat 		dec		= new DecFormat();
    	DecByteFormat	bytes	= new DecByteFormat();
    	
    	if( request_ == null ){
			
			request_	= new DecodeEngineInfo[ REQ_TABLE_SIZE ];
			
		    for (i = 0; i < REQ_TABLE_SIZE; i++ )
		    	request_[i]	= new DecodeEngineInfo();
		    
		    i = 0;
	    
		 	request_[i++].addElement( "NW_FUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
			request_[i++].addElement( "NW_SUBFUNCTION_LEN", 2, dec, null, false, 0, true, 0, 0); 	
			request_[i++].addElement( "NW_SUBFUNCTION_CODE", 1, dec, null, false, 0, true, 0, 0);
	 		request_[i++].addElement( null, -6, null, null, false, 1, false, 0, 1);
			request_[i++].addElement( "NW_TARGET_CLIENT_LIST", 0, null, null, false, 0, true, 1, 0);
			
			// After five increments i is 5, so the length field lands in slot 5 and slot 6 is left
			// for decodeRequest.
			request_[i].addElement( "DM_FM_LEN", 1, dec, null, false, 0, true, 0, 0);	
	    }
    	
		i		= 0;		
			
		if( reply_ == null ){
			
			reply_	= new DecodeEngineInfo[ REPLY_TABLE_SIZE ];
			
		    for (i = 0; i < REPLY_TABLE_SIZE; i++ )
		    	reply_[i]	= new DecodeEngineInfo();
		    
		    i = 0;
	    
			reply_[i++].addElement( "NW_PIPE_STATUS", -6, null, null, false, 1, false, 0, 1);
			reply_[i++].addElement( null, 0, null, null, false, 0, true, 1, 0); 	
			reply_[i++].addElement( "DM_FM_LEN", 1, dec, null, false, 0, true, 0, 0);
			// slot 3 is filled in per packet by decodeReply
			i++;
			reply_[i++].addElement( null, 0, null, null, false, 0, false, 0, 0); 	
			reply_[i++].addElement( "DM_FM_VALUE", 1, bytes, NWMaps.MessageStatusCodes, false, 0, true, 0, 0);
			reply_[i].addElement( null, 0, null, null, false, 0, false, 0, 0);
		}
	}


	/**
     * This method handles the Check Pipe Status reply packet. It first calls the Base Class
     * to decode the reply status, then Depending on the Phase it will invoke the DecodeEngine
     * class to process, this packets service-specific data.
     * @param phase - This is the phase flag for this packet.
     * @param req_info - This is the request information for this packet.
     * @param istr - This is a ByteArrayInputStream representation of the packet's data.
     * @param len - This is the packet length.
     * @param result - This is the OutputBuffer used to hold the packet's decoded
     *                 information.
     * @param dbp - This is the Description Manager which will have the textual
     *              description for this item.
     * @param translation - This is a Description Manager which will contain any
     *                      translation information for this item.
     * @param pktList - This is a description of all the packets as required by the
     *                  Connection Number entry.
     * @param dataTag - This is a begin/end/middle flag for the received packet data.
     * @exception Exception - If an error occurs during the processing of the data.
     */

    public int decodeReply( int phase, ReqInfo req_info,ByteArrayInputStream istr,
      int len, OutputBuffer result, ResourceBundle dbp, ResourceBundle translation,
      Vector pktList, Vector dataTag, int[] recv_fields, int[] miss_fields)
          throws Exception
    {
 	   int 			process_amount  	= 0;

 	   service_name	= new String( dbp.getString("NW_CHECK_PIPE_STATUS"));

       process_amount	= super.decodeReply( phase, req_info, istr, len, result, dbp,
       								     translation, pktList, dataTag, recv_fields, miss_fields);

       switch(phase)
       {
           case 3:
           {
  				DecodeEngine    	decodeEngine        = null;
				int			    	phaseFlag           = 1;
				int                 lenBytes            = 0;
				
				 // Mark the start so the length byte can be peeked and the stream rewound before
				 // processHeader reads the whole reply.
				 istr.mark(0);
			     // With no byte left, lenBytes stays 0 and slot 3 is given a zero count.
			     if( (len - result.decoded_length) >= (REPLY_LEN_BYTES_SKIP+1)){
					 istr.skip(REPLY_LEN_BYTES_SKIP);
					 lenBytes = istr.read();
					 
				 }
						
				 reply_[3].addElement(null, -5, null, null, false, lenBytes, true, 0, 1);

				 // Rewinds to the mark even when nothing was read; the position is then unchanged.
				 istr.reset();
				 								 
			   	 decodeEngine        = new DecodeEngine();

				 // Phase 3 returns the engine's count in place of the base class value.
				 process_amount = decodeEngine.processHeader(reply_, istr,  recv_fields,
	                    result, miss_fields, dbp, translation, dataTag, phase, phaseFlag);
	 
	 			
                break;
           }
           case 4:
           {
				int   lenBytes	=	 0;
						
				// Phase 4 steps over the reply without printing it. A packet too short to hold the
				// length byte goes to processSlicedPacket, and 0 is returned.
				if((len - result.decoded_length) < (REPLY_LEN_BYTES_SKIP+1))
				{
					processSlicedPacket( phase,result,recv_fields,miss_fields,len,translation);
					return 0;
				}

				// Reads the length at the current position, which only matches phase 3 while
				// REPLY_LEN_BYTES_SKIP is 0. decoded_length is advanced by hand to follow the
				// stream.
				lenBytes = istr.read();
				++result.decoded_length;

				// The value must lie wholly inside this packet. With len 12 and decoded_length 9
				// after the length byte, 3 bytes remain, so a length of 5 counts as sliced.
				if((len - result.decoded_length) < lenBytes)
				{
					processSlicedPacket( phase,result,recv_fields, miss_fields,len,translation);
					return 0;
				}
					
				istr.skip(lenBytes);
				result.decoded_length += lenBytes;

				// Leaves the mark just past the value for any later reset().
				istr.mark(0);
				 
			    
				break;
           }           
       }
       // Any other phase returns what the base class decoded.
       return process_amount;
 }

	/**
	 * This method handles the Check Pipe Status request packet. It first calls the Base Class
	 * to decode the request status, then Depending on the Phase it will invoke the DecodeEngine
	 * class to process, this packets service-specific data.
	 * @param phase - This is the phase flag for this packet.
	 * @param req_info - This is the request information for this packet.
	 * @param istr - This is a ByteArrayInputStream representation of the packet's data.
	 * @param len - This is the packet length.
	 * @param result - This is the OutputBuffer used to hold the packet's decoded
	 *                 information.
	 * @param dbp - This is the Description Manager which will have the textual
	 *              description for this item.
	 * @param translation - This is a Description Manager which will contain any
	 *                      translation information for this item.
	 * @param pktList - This is a description of all the packets as required by the
	 *                  Connection Number entry.
	 * @param dataTag - This is a begin/end/middle flag for the received packet data.
	 * @exception Exception - If an error occurs during the processing of the data.
	 */

	public int decodeRequest( int phase, ReqInfo req_info,ByteArrayInputStream istr,
	 int len, OutputBuffer result, ResourceBundle dbp, ResourceBundle translation,
	 Vector pktList, Vector dataTag, int[] recv_fields, int[] miss_fields)
	 throws Exception
	 {
		  int            	process_amount  	= 0;

		  service_name	= new String( dbp.getString("NW_CHECK_PIPE_STATUS"));

	      process_amount	= super.decodeRequest( phase, req_info, istr, len,
	      					 result, dbp, translation, pktList, dataTag, recv_fields,
	      					 miss_fields);

	      switch(phase)
	      {
	          case 3:
	          {
	  			DecodeEngine 		decodeEngine    = null;

				int					phaseFlag		= 1;
				int					lenBytes		= 0;

			    decodeEngine        = new DecodeEngine();

				istr.mark(0);

			    // Needs 5 bytes: the 4 skipped plus the length byte itself.
			    if( (len - result.decoded_length) >= (LEN_BYTES_SKIP+1)){
					istr.skip(LEN_BYTES_SKIP);
					lenBytes = istr.read();
					// Reset only inside the branch because nothing is consumed otherwise.
					// processHeader then starts from the marked position.
					istr.reset();
				}

				// The value width is the peeked length byte. It is 0 when the packet is too short
				// to hold that byte.
				request_[6].addElement("DM_FM_VALUE",lenBytes,new DecByteFormat(), null,false,0,false, 0, 0);

				 process_amount = decodeEngine.processHeader(request_, istr, recv_fields,
		                    result, miss_fields, dbp, translation, dataTag, phase, phaseFlag);

                break;
	          }

	          case 4:
	          {
					int   lenBytes	=	 0;
						
					// Phase 4 steps past the request without decoding it. Fewer than 5 bytes left
					// means a sliced packet, and 0 is returned.
					if((len - result.decoded_length) < (LEN_BYTES_SKIP+1))
					{
						processSlicedPacket( phase,result,recv_fields,miss_fields,len,
											  translation);
						return 0;
					}
					
					// decoded_length must move with every skip and read so that the remaining-byte
					// checks stay accurate.
					istr.skip(LEN_BYTES_SKIP);
					result.decoded_length += LEN_BYTES_SKIP;

					lenBytes = istr.read();
					++result.decoded_length;

					// With len 20 and decoded_length 10 on entry, it is 15 after the 4 skipped
					// bytes and the length byte, so any length above 5 is treated as sliced.
					if((len - result.decoded_length) < lenBytes)
					{
						processSlicedPacket( phase,result, recv_fields, miss_fields,len,
											  translation);
						return 0;
					}
						
					istr.skip(lenBytes);
					result.decoded_length += lenBytes;

					// Leaves the mark just past the value for any later reset().
					istr.mark(0);
				
					break;
	          }           
	       }
	       return process_amount;
	}
}
