/*
 * Decodes, for trace display, the request of the service shown under the bundle key
 * NW_DELETE_TRUSTEE_FROM_DIR. The constructor lays out a 10-byte fixed request part twice: field
 * by field in request_, and as one block in requestSumm_. decodeRequest runs the inherited
 * Service.decodeRequest and then picks a table by type (3 full, 4 summary) for a DecodeEngine.
 * When the engine returns nonzero, it decodes a trailing directory path with DispPascalString.
 * Reply decoding is left to Service.decodeReply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_14 extends com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service implements com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines
{

	//------------------------------------------------------------------------------------------------------------
	// Request Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REQUEST_HDR_SIZE           = 10;
	/**
	 * Must match the six addElement calls below, since index advances once per call; a mismatch
	 * either overruns the array or leaves slots without a described field.
	 */
	private static final int REQ_TABLE_SIZE             = 6;
	/**
	 * Full per-field request layout, selected for type 3.
	 */
	private DecodeEngineInfo [] request_ = null;
	/**
	 * One-entry summary layout over the same fixed bytes, selected for type 4.
	 */
	private DecodeEngineInfo [] requestSumm_ = null;

	//------------------------------------------------------------------------------------------------------------
	// Service Class Constructor
	//------------------------------------------------------------------------------------------------------------

	public Service_22_14()
	{
		DecFormat            decFormat         = new DecFormat();
		HByteFormat          hByteFormat       = new HByteFormat();
		HexLongFormat        hexLongFormat     = new HexLongFormat();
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
                        	// Slots are created before any addElement call, because addElement is
                        	// invoked on each slot object and a null slot would throw
                        	// NullPointerException.
                        	request_ [init] = new DecodeEngineInfo();
                     	}

	         	// Widths run 1, 2, 1, 1, 4 and 1 bytes, summing to 10, the value of
	         	// REQUEST_HDR_SIZE; the two must change together.
	         	request_ [index++].addElement("NW_FUNCTION_CODE",        1, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_LEN",      2, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_CODE",     1, decFormat,   null, false, 0, true,  0, 0);
	
	         	request_ [index++].addElement("NW_DIRECTORY_HANDLE",     1, hByteFormat, null, false, 0, true,  0, 0);
	         	// The 4-byte trustee ID is rendered by hexLongFormat, and unlike the entries above
	         	// it passes false as the seventh argument.
	         	request_ [index++].addElement("NW_TRUSTEE_ID",           4, hexLongFormat, null, false, 0, false,  0, 0);
	         	// This sixth entry has no name and no formatter, so it spans the last byte of the
	         	// 10 without a labelled field; it also passes false as the seventh argument.
	         	request_ [index++].addElement(null,  1, null, null, false, 0, false,  0, 0);
                }

                // Build a summary version of the table.
                if (requestSumm_ == null)
                {
			requestSumm_ = new DecodeEngineInfo [1];
                	for (int ix = 0 ; ix < 1 ; ++ ix)
                	{
                        	requestSumm_[ix] = new DecodeEngineInfo();
                	}

			// The summary entry is likewise nameless and spans REQUEST_HDR_SIZE bytes, so both
			// tables describe the same 10-byte length.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

	}

	//----------------------------------------------------------------------------------------------------------------
	//  decodeReply
	//
	//   This procedure calls the common decodeReply procedure in Service and passes
	//   Service_22_14 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeReply(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception 
	{

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_DELETE_TRUSTEE_FROM_DIR"));

		// The result of the inherited reply decode is returned unchanged; this class only sets
		// service_name first.
		return (super.decodeReply(type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray));

	}
 	//----------------------------------------------------------------------------------------------------------------
	//  decodeRequest
	//
	//   This procedure calls the common decodeRequest procedure in Service and passes
	//   Service_22_14 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeRequest(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception

	{
		// Assigned only by the path decode; the header failure branch returns a literal 0.
		int ret_code;

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_DELETE_TRUSTEE_FROM_DIR"));

		// call the common util to display the request header
		super.decodeRequest (type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Handed unchanged to processHeader and to the path decoder.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Left null when type is neither 3 nor 4, and passed to processHeader in that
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

                // If processHeader returns 0, the method returns 0 at once and the directory path
                // is skipped.
                if (de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask) == 0)
                {
                	ret_code = 0;
                	return  ret_code;
		}


	     	DispPascalString Parse;
	     	// Works on the same payLoad stream after processHeader, so it reads whatever follows
	     	// the fixed fields.
	     	Parse = new DispPascalString("NW_DIRECTORY_PATH",false);
	     	// Both branches return ret_code, so the method's result is what Parse.decode returned.
	     	if ((ret_code=Parse.decode(type,reqInfoObj,payLoad,payLoadSize,out,boundle,colorBundle,dataVector,typesVect,fieldLenArray,offSetArray, mask)) == 0)
	     		return ret_code;


		return ret_code;

        }

}
