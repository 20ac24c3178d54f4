/*
 * Decodes, for trace display, both directions of the service shown under the bundle key
 * NW_RESTORE_ERASED_FILE. The constructor builds four tables: a 5-byte fixed request part
 * described field by field (request_) and as one block (requestSumm_), and a 30-byte reply made of
 * two 15-byte names described per field (reply_) and as one block (replySumm_). Type 3 selects the
 * per-field tables and type 4 the summaries. decodeRequest runs Service.decodeRequest, decodes the
 * fixed request part with a DecodeEngine, then reads a trailing path name with DispPascalString.
 * decodeReply runs Service.decodeReply and then decodes the reply table the same way.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_17 extends com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service implements com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines
{

	//------------------------------------------------------------------------------------------------------------
	// Request Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REQUEST_HDR_SIZE           = 5;
	/**
	 * Must equal the four request addElement calls; index advances once per call, so a smaller
	 * value overruns request_.
	 */
	private static final int REQ_TABLE_SIZE             = 4;
	/**
	 * Per-field request layout, selected for type 3.
	 */
	private DecodeEngineInfo [] request_ = null;
	/**
	 * One-entry request summary over the same 5 bytes, selected for type 4.
	 */
	private DecodeEngineInfo [] requestSumm_ = null;

	//------------------------------------------------------------------------------------------------------------
	// Reply Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REPLY_HDR_SIZE           = 30;
	/**
	 * Must equal the two reply addElement calls below.
	 */
	private static final int REPLY_TABLE_SIZE             = 2;
	/**
	 * Per-field reply layout, selected by decodeReply for type 3.
	 */
	private DecodeEngineInfo [] reply_ = null;
	/**
	 * One-entry reply summary spanning REPLY_HDR_SIZE bytes, selected for type 4.
	 */
	private DecodeEngineInfo [] replySumm_ = null;


	//------------------------------------------------------------------------------------------------------------
	// Service Class Constructor
	//------------------------------------------------------------------------------------------------------------

	public Service_22_17()
	{
		// Each formatter is built once per instance and shared by the entries that use it, across
		// both the request and reply tables.
		DecFormat            decFormat         = new DecFormat();
		AsciizFormat         asciizFormat      = new AsciizFormat();
		HByteFormat          hByteFormat       = new HByteFormat();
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
                        	// Slots are created before addElement because the call is made on each
                        	// slot object; a null slot would throw NullPointerException.
                        	request_ [init] = new DecodeEngineInfo();
                     	}

	         	// Widths are 1, 2, 1 and 1 bytes, totalling 5, the value of REQUEST_HDR_SIZE; the
	         	// two must change together.
	         	request_ [index++].addElement("NW_FUNCTION_CODE",        1, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_LEN",      2, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_CODE",     1, decFormat,   null, false, 0, true,  0, 0);
	
	         	// The directory handle closes the fixed request part and passes false as the
	         	// seventh argument, while the earlier entries pass true.
	         	request_ [index++].addElement("NW_DIRECTORY_HANDLE",     1, hByteFormat, null, false, 0, false,  0, 0);
                }

                // Build a summary version of the table.
                if (requestSumm_ == null)
                {
			requestSumm_ = new DecodeEngineInfo [1];
                	for (int ix = 0 ; ix < 1 ; ++ ix)
                	{
                        	requestSumm_[ix] = new DecodeEngineInfo();
                	}

			// A nameless, formatter-less entry spans all 5 request bytes for summary mode.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

		//------------------------------------------------------------------------------------------------------------
		// Setup for the reply
		//------------------------------------------------------------------------------------------------------------
		index = 0;

                // index was reset to 0 just above, so the reply entries fill reply_ from slot 0;
                // without the reset the first reply addElement would target slot 4 of a 2-slot
                // array.
                if (reply_ == null)
                {
			reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];

                	// initialize the table elements before maintaining data into the table
                	for ( int init = 0 ; init < REPLY_TABLE_SIZE ; ++ init)
                     	{
                        	// Same pre-fill as for request_, needed because addElement is called
                        	// on each slot.
                        	reply_ [init] = new DecodeEngineInfo();
                     	}

	         	// Two 15-byte fields rendered by asciizFormat give 15 + 15 = 30 bytes, matching
	         	// REPLY_HDR_SIZE.
	         	reply_ [index++].addElement("NW_OLD_FILE_NAME",        15, asciizFormat,   null, false, 0, true,  0, 0);
	         	// The new name is the last reply entry and passes false as the seventh argument.
	         	reply_ [index++].addElement("NW_NEW_FILE_NAME",        15, asciizFormat,   null, false, 0, false,  0, 0);

                }

                // Build a summary version of the table.
                if (replySumm_ == null)
                {
			replySumm_ = new DecodeEngineInfo [1];
                	for (int ix = 0 ; ix < 1 ; ++ ix)
                	{
                        	replySumm_[ix] = new DecodeEngineInfo();
                	}

			// The reply summary is one nameless entry over all 30 reply bytes.
			replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

	}

	//----------------------------------------------------------------------------------------------------------------
	//  decodeReply
	//
	//   This procedure calls the common decodeReply procedure in Service and then
	//   decodes the Service_22_17 reply fields.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeReply(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception 
	{

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_RESTORE_ERASED_FILE"));

		// The inherited reply decode runs first and its return value is not kept; the method's
		// result comes from processHeader below.
		super.decodeReply(type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Passed unchanged to processHeader for the reply table.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Stays null when type is neither 3 nor 4, and is passed to processHeader that
                // way.
                DecodeEngineInfo decode [] = null;
                int ret_code;

                // Set up the pointer to the table for this service:
                // type 3 uses the full table, type 4 the summary table.
                switch (type)
                {
                        case 3:
                               decode = reply_;
                               break;
                        case 4:
                               decode = replySumm_;
                               break;
                        default:
                               break;
                }

                // Decodes either the two 15-byte name fields or the 30-byte summary entry from
                // payLoad, and this result is returned directly.
                ret_code =  de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask);

		return ret_code;

	}
 	//----------------------------------------------------------------------------------------------------------------
	//  decodeRequest
	//
	//   This procedure calls the common decodeRequest procedure in Service and passes
	//   Service_22_17 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeRequest(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception

	{
		// Assigned only by the path name decode; a failed header step returns a literal 0.
		int ret_code;

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_RESTORE_ERASED_FILE"));

		// call the common util to display the request header
		super.decodeRequest (type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Passed unchanged to processHeader and to the path name decoder.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Left null for any type other than 3 or 4, and handed to processHeader in that
                // state.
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

                // A 0 from processHeader ends the request decode before the path name is read.
                if (de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask) == 0)
                {
                	ret_code = 0;
                	return  ret_code;
		}

		/* Bytes 5+ */

	    	DispPascalString Parse;
                // Unlike the other path decoders in this package, this one is built with the
                // one-argument constructor. It reads from the same payLoad stream, after the fixed
                // fields.
                Parse = new DispPascalString("NW_PATH_NAME");
                // Both outcomes return ret_code, so the result is whatever Parse.decode returned.
                if ((ret_code=Parse.decode(type,reqInfoObj,payLoad,payLoadSize,out,boundle,colorBundle,dataVector,typesVect,fieldLenArray,offSetArray, mask)) == 0)
                    return ret_code;
		return ret_code;

        }

}
