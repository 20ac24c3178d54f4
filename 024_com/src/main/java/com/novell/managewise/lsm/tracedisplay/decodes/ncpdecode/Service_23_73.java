/*
 * Decodes a request that holds only the function code, subfunction length and subfunction code,
 * and leaves the reply entirely to the superclass. For type 3 the request fields go through a
 * DecodeEngine table. For type 4 the same four bytes are skipped, after checking that enough of
 * the packet remains.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class handles the following functions:
 *
 *    Subfunction 73: Is Calling Station a Manager
 *
 */

public class Service_23_73
	extends Service 	
{

	/**
	 * 1 + 2 + 1 = 4, the same count the type 4 branch skips.
	 */
	private static final int		REQUEST_HDR_SIZE = 4;
	private static final int		REQ_TABLE_SIZE = 3;

	private DecodeEngineInfo[]		request_ = null;

	public Service_23_73()
	{
		DecFormat						decFormat = new DecFormat();

		int								i, j;

        if (request_ == null)
            {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (j = 0; j < REQ_TABLE_SIZE; j++)
                {
                request_[j] = new DecodeEngineInfo();
                }

            i = 0;

            request_[i++].addElement("NW_FUNCTION_CODE",
                                       1,
                                       decFormat,
                                       null,
                                       false,
                                       0,
                                       true,0,0);
            request_[i++].addElement("NW_SUBFUNCTION_LEN",
                    2,
                    decFormat,
                    null,
                    false,
                    0,
                    true,0,0);
            // The third entry is written with request_[i] rather than i++, since nothing follows
            // it.
            request_[i].addElement("NW_SUBFUNCTION_CODE",
								       1,
									   decFormat,
									   null,
									   false,
									   0,
                                       false, 0, 0);
			}
	}




	/**
	 * There is no reply table; the result of the superclass reply decode is returned as is.
	 */
	public int decodeReply (int type,
						   ReqInfo info,
						   ByteArrayInputStream stream,
						   int length,
						   OutputBuffer buffer,
						   ResourceBundle rsb, 
						   ResourceBundle localeRsb,
						   Vector labelVect,
						   Vector valueVect,
						   int[] checkList,
						   int[] traceFieldFlag)
		throws Exception            
		{ 		
		int						ret;

		service_name = new String(rsb.getString("NW_IS_OBJECT_MANAGER"));
		ret = super.decodeReply(type, info, stream,length, buffer, rsb, localeRsb, 
	                            labelVect, valueVect, checkList, traceFieldFlag);

		return ret;
		}


	public int decodeRequest (int type,
						   ReqInfo info,
						   ByteArrayInputStream stream,
						   int length,
						   OutputBuffer buffer,
						   ResourceBundle rsb, 
						   ResourceBundle localeRsb,
						   Vector labelVect,
						   Vector valueVect,
						   int[] checkList,
						   int[] traceFieldFlag)
		throws Exception            
		{ 
		int						ret;
		
		service_name = new String(rsb.getString("NW_IS_OBJECT_MANAGER"));
		ret = super.decodeRequest(type, info, stream,length, buffer, rsb, localeRsb, 
	                            labelVect, valueVect, checkList, traceFieldFlag);
		// For type 3, ret is replaced by processHeader's result; for type 4 and any other type, it
		// keeps the superclass result.
		switch (type)
			{
			case 3:
				DecodeEngine		de = new DecodeEngine();
            	// Literal 3 and 1 take the places where the other decoders pass type and
            	// resizeSent.
            	ret = de.processHeader(request_, stream, checkList, buffer, traceFieldFlag,
                                 rsb, localeRsb, valueVect, 3, 1);
				break;
		
			case 4:
				// If fewer than four bytes remain, the packet goes to processSlicedPacket and 0 is
				// returned without reading the stream; for example, length 10 with decoded_length
				// 8 leaves 2.
				if (length - buffer.decoded_length < 4)
                	{
                  	processSlicedPacket(type, buffer, checkList, traceFieldFlag, length,
										localeRsb);
                  	return 0;
                	}
				
				// Skipping and advancing decoded_length together keeps the stream position and the
				// buffer count in step.
				stream.skip(4);
				buffer.decoded_length += 4;
				// ByteArrayInputStream.mark ignores its argument and records the current position,
				// so a later reset returns to just past these four bytes.
				stream.mark(0);
				break;
			}
		return ret;
		}
	
	}
