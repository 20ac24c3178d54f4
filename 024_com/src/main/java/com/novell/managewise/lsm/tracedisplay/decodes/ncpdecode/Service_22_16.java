/*
 * Decodes, for trace display, the request of the service shown under the bundle key
 * NW_PURGE_ERASED_FILES. The request has only the 4-byte fixed part, described field by field in
 * request_ and as one block in requestSumm_. decodeRequest runs the inherited
 * Service.decodeRequest and then passes the table chosen by type (3 full, 4 summary) to a
 * DecodeEngine. It returns that engine's result, with no trailing fields after it. Replies are
 * decoded by Service.decodeReply alone.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_16 extends com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service implements com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines
{

	//------------------------------------------------------------------------------------------------------------
	// Request Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REQUEST_HDR_SIZE           = 4;
	/**
	 * Must match the three addElement calls below, because index advances once per call and a
	 * smaller value would overrun the array.
	 */
	private static final int REQ_TABLE_SIZE             = 3;
	/**
	 * Per-field layout used when decodeRequest gets type 3.
	 */
	private DecodeEngineInfo [] request_ = null;
	/**
	 * One-entry summary layout used for type 4.
	 */
	private DecodeEngineInfo [] requestSumm_ = null;

	//------------------------------------------------------------------------------------------------------------
	// Service Class Constructor
	//------------------------------------------------------------------------------------------------------------

	public Service_22_16()
	{
		// Every field of this request uses decimal formatting, so this is the only formatter
		// needed.
		DecFormat            decFormat         = new DecFormat();
		int index = 0;

		//------------------------------------------------------------------------------------------------------------
		// Setup for the request
		//------------------------------------------------------------------------------------------------------------

                if (request_ == null)
                {
			request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];

                	// initialize the table elements before maintaining data into the table
                	for ( int init = 0 ; init < REQ_TABLE_SIZE ; ++ init)
                     	{
                        	// Slots are filled before addElement because the call is made on each
                        	// slot object; a null slot would throw NullPointerException.
                        	request_ [init] = new DecodeEngineInfo();
                     	}

	         	// Widths are 1, 2 and 1 bytes, summing to 4, which is REQUEST_HDR_SIZE, so both
	         	// must change together.
	         	request_ [index++].addElement("NW_FUNCTION_CODE",        1, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_LEN",      2, decFormat,   null, false, 0, true,  0, 0);
	         	// The subfunction code is the last entry and passes false as the seventh argument,
	         	// while the earlier entries pass true.
	         	request_ [index++].addElement("NW_SUBFUNCTION_CODE",     1, decFormat,   null, false, 0, false,  0, 0);
	
                }

                // Build a summary version of the table.
                if (requestSumm_ == null)
                {
			requestSumm_ = new DecodeEngineInfo [1];
                	for (int ix = 0 ; ix < 1 ; ++ ix)
                	{
                        	requestSumm_[ix] = new DecodeEngineInfo();
                	}

			// A nameless entry with no formatter spans all REQUEST_HDR_SIZE bytes, so summary mode
			// covers the same 4 bytes in one step.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

	}

	//----------------------------------------------------------------------------------------------------------------
	//  decodeReply
	//
	//   This procedure calls the common decodeReply procedure in Service and passes
	//   Service_22_16 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeReply(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception 
	{

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_PURGE_ERASED_FILES"));

		// The result of the inherited reply decode is returned unchanged; only service_name is set
		// here first.
		return (super.decodeReply(type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray));

	}
 	//----------------------------------------------------------------------------------------------------------------
	//  decodeRequest
	//
	//   This procedure calls the common decodeRequest procedure in Service and passes
	//   Service_22_16 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeRequest(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception

	{
		int ret_code;

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_PURGE_ERASED_FILES"));

		// call the common util to display the request header
		super.decodeRequest (type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Passed unchanged to processHeader.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Stays null for any type other than 3 or 4, and processHeader receives it that
                // way.
                DecodeEngineInfo decode [] = null;

                // Set up the pointer to the table for this service:
                // type 3 uses the full table, type 4 the summary table.
                switch (type)
                {
                        case 3:
                               decode = request_;
                               break;
                        case 4:
                               decode = requestSumm_;
                               break;
                        default:
                               break;
                }

                // With no fields after the fixed part, the engine's result, including 0, is the
                // method's result.
                ret_code = de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask);


		return ret_code;

        }

}
