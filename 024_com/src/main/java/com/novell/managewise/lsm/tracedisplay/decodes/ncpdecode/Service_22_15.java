/*
 * Decodes, for trace display, the request of the service shown under the bundle key
 * NW_RENAME_DIRECTORY. The constructor describes a 5-byte fixed request part field by field in
 * request_ and as one block in requestSumm_. decodeRequest runs the inherited
 * Service.decodeRequest and then decodes the fixed part with a DecodeEngine, using the full table
 * for type 3 and the summary for type 4. It then reads two strings in turn with DispPascalString:
 * the current directory path, then the new one. Replies are decoded only by Service.decodeReply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_15 extends com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service implements com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines
{

	//------------------------------------------------------------------------------------------------------------
	// Request Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REQUEST_HDR_SIZE           = 5;
	/**
	 * Must equal the four addElement calls below; index advances once per call, so a smaller value
	 * overruns the array.
	 */
	private static final int REQ_TABLE_SIZE             = 4;
	/**
	 * Per-field request layout, selected for type 3.
	 */
	private DecodeEngineInfo [] request_ = null;
	/**
	 * Single-entry summary layout over the same 5 bytes, selected for type 4.
	 */
	private DecodeEngineInfo [] requestSumm_ = null;

	//------------------------------------------------------------------------------------------------------------
	// Service Class Constructor
	//------------------------------------------------------------------------------------------------------------

	public Service_22_15()
	{
		// The two formatters are shared by every entry of the table that uses them.
		DecFormat            decFormat         = new DecFormat();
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
                        	// Each slot needs an object before addElement, which is called on the
                        	// slot itself; a null slot throws NullPointerException.
                        	request_ [init] = new DecodeEngineInfo();
                     	}

	         	// Widths are 1, 2, 1 and 1 bytes, totalling 5, the value of REQUEST_HDR_SIZE;
	         	// changing one means changing the other.
	         	request_ [index++].addElement("NW_FUNCTION_CODE",        1, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_LEN",      2, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_CODE",     1, decFormat,   null, false, 0, true,  0, 0);
	
	         	// The directory handle is the last fixed field and passes false as the seventh
	         	// argument, while the three entries before it pass true.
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

			// One nameless entry with no formatter spans all 5 header bytes for summary mode.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

	}

	//----------------------------------------------------------------------------------------------------------------
	//  decodeReply
	//
	//   This procedure calls the common decodeReply procedure in Service and passes
	//   Service_22_15 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeReply(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception 
	{

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_RENAME_DIRECTORY"));

		// The reply is decoded entirely by the inherited method, whose result is returned as is.
		return (super.decodeReply(type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray));

	}
 	//----------------------------------------------------------------------------------------------------------------
	//  decodeRequest
	//
	//   This procedure calls the common decodeRequest procedure in Service and passes
	//   Service_22_15 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeRequest(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception

	{
		// Set only by the string decodes below; the header failure path returns a literal 0.
		int ret_code;

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_RENAME_DIRECTORY"));

		// call the common util to display the request header
		super.decodeRequest (type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Passed unchanged to processHeader and to both string decoders.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Remains null for a type other than 3 or 4 and is passed to processHeader that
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

                // A 0 from processHeader stops here, so neither path is decoded.
                if (de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask) == 0)
                {
                	ret_code = 0;
                	return  ret_code;
		}


	     	DispPascalString Parse;
	     	// Reads the first path from the same payLoad stream, starting after the fixed fields
	     	// processHeader handled.
	     	Parse = new DispPascalString("NW_DIRECTORY_PATH",false);
	     	// Returning on 0 keeps the new path from being decoded when the first string fails.
	     	if ((ret_code=Parse.decode(type,reqInfoObj,payLoad,payLoadSize,out,boundle,colorBundle,dataVector,typesVect,fieldLenArray,offSetArray, mask)) == 0)
	     		return ret_code;

	     // Reached only if the first decode returned nonzero; the Parse variable is reused for a
	     // new decoder that reads the next string on the stream.
	     Parse = new DispPascalString("NW_NEW_DIRECTORY_PATH",false);
	     // The second decoder's return value becomes the method's result whether or not it is 0.
	     if ((ret_code=Parse.decode(type,reqInfoObj,payLoad,payLoadSize,out,boundle,colorBundle,dataVector,typesVect,fieldLenArray,offSetArray, mask)) == 0)
	     		return ret_code;

		return ret_code;

        }

}
