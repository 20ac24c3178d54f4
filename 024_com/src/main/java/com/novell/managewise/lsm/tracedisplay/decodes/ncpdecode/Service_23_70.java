/*
 * Describes the fixed layout of one request and its reply as DecodeEngineInfo tables built in the
 * constructor. Each decode call picks a table by trace type and hands it, with the stream, to a
 * DecodeEngine. Type 3 uses the field-by-field tables. Type 4 uses one-entry summary tables whose
 * width equals the total of the detailed fields. The display name is fetched from the resource
 * bundle on every call, before the superclass decode runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_70
	extends Service
	implements ServiceDefines
{
	/**
	 * Equals the request field widths added up, 1 + 2 + 1 = 4, so the summary entry spans the same
	 * bytes as request_.
	 */
	private static final int		REQUEST_HDR_SIZE = 4;
	private static final int		REQ_TABLE_SIZE = 3;
	/**
	 * Reply field widths 1 + 4 = 5; keep this in step if a reply field is added or resized.
	 */
	private static final int		REPLY_HDR_SIZE = 5;
	private static final	int		REPLY_TABLE_SIZE = 2;

	private DecodeEngineInfo[]		request_ = null;
	private DecodeEngineInfo[]		requestSumm_ = null;
	private DecodeEngineInfo[]		reply_ = null;
	private DecodeEngineInfo[]		replySumm_ = null;
	
	public Service_23_70()
	{ 
		DecFormat				decFormat = new DecFormat();
		HexLongFormat			hexFormat = new HexLongFormat();
		int						i, j;
		
		if (request_ == null)
			{
			
			// Three slots, one per addElement call below; the third call writes request_[i]
			// without advancing i, so i ends at 2.
			request_ =  new DecodeEngineInfo[REQ_TABLE_SIZE];
			
			for (j = 0; j < REQ_TABLE_SIZE; j++)
				{
				request_[j] = new DecodeEngineInfo();
				}

			i = 0;

            request_[i++].addElement(
            	"NW_FUNCTION_CODE",
                1,
                decFormat,
                null,
                false,
                0,
                true,0,0);
 
			request_[i++].addElement(
            	"NW_SUBFUNCTION_LEN",
                2,
				decFormat,
                null,
                false,
                0,
                true,0,0);

			// Only the last entry of each table passes false in the seventh argument; the entries
			// before it pass true.
			request_[i].addElement(
            	"NW_SUBFUNCTION_CODE",
                1,
				decFormat,
                null,
                false,
                0,
                false, 0, 0);

			}
        if (requestSumm_ == null)
        	{
		    requestSumm_ = new DecodeEngineInfo[1];
		    
		    for (j = 0; j < 1; j++)
		    	{
		    	requestSumm_[j] = new DecodeEngineInfo();
		    	}
		    // A single nameless entry with no format covers all REQUEST_HDR_SIZE bytes at once.
		    requestSumm_[0].addElement(
		        null,
		        REQUEST_HDR_SIZE,
		        null,
		        null,
		        false,
		        0,
		        false, 0, 0);
        	}

		// i still holds 2 from the request table; without this reset the first reply add would hit
		// reply_[2] in a two-slot array and throw ArrayIndexOutOfBoundsException.
		i = 0;
        
       	if (reply_ == null)
       		{
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
    		for (j = 0; j < REPLY_TABLE_SIZE; j++)
    			{
                reply_[j] = new DecodeEngineInfo();
    			}
            
			reply_[i++].addElement(
            	"NW_SECURITY",
                1,
                decFormat,
               	NWMaps.Security_def,
                false,
                0,
                true, 0, 0); 

            reply_[i++].addElement(
            	"NW_LOGGED_OBJECT_ID",
               	4,
               	hexFormat,
               	null,
               	false,
               	0,
               	false, 0, 0);

			}
		if (replySumm_ == null)
			{
			replySumm_ = new DecodeEngineInfo[1];

			for (j = 0; j < 1; j++)
				{
				replySumm_[j] = new DecodeEngineInfo();
				}
			replySumm_[0].addElement(
				null,
				REPLY_HDR_SIZE,
				null,
				null,
				false,
				0,
				false, 0, 0);
			}
	}
	
	
	/**
	 * Sets the display name and runs the superclass reply decode, whose result is discarded, then
	 * returns whatever processHeader gives for the table picked by type.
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
		int					ret = 0;					
		int					resizeSent = 1;
		DecodeEngine		de = new DecodeEngine();
		DecodeEngineInfo[]	fields = null;
		
		// getString throws MissingResourceException when the key is absent, before any decoding
		// happens.
		service_name = new String(rsb.getString("NW_GET_BINDERY_ACCESS_LEVEL"));
		super.decodeReply(type, info, stream,length, buffer, rsb, localeRsb, 
                           labelVect, valueVect, checkList, traceFieldFlag);
		
		// 3 selects the per-field table, 4 the one-entry summary table.
		switch (type)
			{
			case 3:
				fields = reply_;
				break;
					
			case 4:
				fields = replySumm_;
				break;
				
			default:
				// This is an error
				break;
			}
			
			
		ret = de.processHeader(fields, stream, checkList, buffer, traceFieldFlag,
							rsb, localeRsb, valueVect,
							type, resizeSent);
	
		return ret;
		}

		
	/**
	 * Mirrors decodeReply over the request tables and uses the same display key as the reply.
	 */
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
		int					ret;
		int					resizeSent = 1;
		DecodeEngine		de = new DecodeEngine();
		DecodeEngineInfo[]	fields = null;

		service_name = new String(rsb.getString("NW_GET_BINDERY_ACCESS_LEVEL"));
		super.decodeRequest(type, info, stream,length, buffer, rsb, localeRsb, 
                           labelVect, valueVect, checkList, traceFieldFlag);
		
		switch (type)
			{
			case 3:
				fields = request_;
				break;
					
			case 4:
				fields = requestSumm_;
				break;
				
			default:
				// This is an error
				break;
			}
			
		ret = de.processHeader(fields, stream, checkList, buffer, traceFieldFlag,
							rsb, localeRsb, valueVect,
							type, resizeSent);
		
		return ret;
		}
	}
