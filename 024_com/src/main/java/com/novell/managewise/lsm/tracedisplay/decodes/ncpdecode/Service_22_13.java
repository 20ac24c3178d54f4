/*
 * Decodes, for trace display, the request of the service shown under the bundle key
 * NW_ADD_TRUSTEE_TO_DIRECTORY. The constructor describes a 10-byte fixed request part in two ways:
 * request_ lists it field by field, and requestSumm_ covers it as one block. decodeRequest first
 * runs the inherited Service.decodeRequest. It then hands the table chosen by type (3 full, 4
 * summary) to a DecodeEngine and, unless that returns 0, decodes a trailing directory path with
 * DispPascalString. Replies are left entirely to Service.decodeReply.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_13 extends com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Service implements com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines
{

	//------------------------------------------------------------------------------------------------------------
	// Request Constants
	//------------------------------------------------------------------------------------------------------------

	private static final int REQUEST_HDR_SIZE           = 10;
	/**
	 * Must equal the number of addElement calls below, since each call advances index by one. A
	 * smaller value throws ArrayIndexOutOfBoundsException, and a larger one leaves trailing slots
	 * holding an empty DecodeEngineInfo.
	 */
	private static final int REQ_TABLE_SIZE             = 6;
	/**
	 * Full request layout with one DecodeEngineInfo per fixed field, in the order the bytes
	 * appear; used when decodeRequest gets type 3.
	 */
	private DecodeEngineInfo [] request_ = null;
	/**
	 * Summary layout with a single entry spanning the whole fixed part; used for type 4.
	 */
	private DecodeEngineInfo [] requestSumm_ = null;

	//------------------------------------------------------------------------------------------------------------
	// Service Class Constructor
	//------------------------------------------------------------------------------------------------------------

	public Service_22_13()
	{
		// One formatter of each kind is built per instance and shared by every table entry that
		// needs it.
		DecFormat            decFormat         = new DecFormat();
		HByteFormat          hByteFormat       = new HByteFormat();
		FlagFormat           flagFormat        = new FlagFormat();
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
                        	// Every slot is filled first because addElement is called on the slot
                        	// object itself; a null slot would throw NullPointerException.
                        	request_ [init] = new DecodeEngineInfo();
                     	}

	         	// Field widths here are 1, 2, 1, 1, 4 and 1 bytes, adding up to 10, which is
	         	// REQUEST_HDR_SIZE, so a width change here needs a matching change to that
	         	// constant.
	         	request_ [index++].addElement("NW_FUNCTION_CODE",        1, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_LEN",      2, decFormat,   null, false, 0, true,  0, 0);
	         	request_ [index++].addElement("NW_SUBFUNCTION_CODE",     1, decFormat,   null, false, 0, true,  0, 0);
	
	         	request_ [index++].addElement("NW_DIRECTORY_HANDLE",     1, hByteFormat, null, false, 0, true,  0, 0);
	         	// The trustee ID takes 4 bytes and is rendered by hexLongFormat.
	         	request_ [index++].addElement("NW_TRUSTEE_ID",           4, hexLongFormat, null, false, 0, true,  0, 0);
	         	// The access mask byte goes through flagFormat with
	         	// NWMaps.DirectoryAccessRightsFlags as its map, and is the only entry in this
	         	// table passing false as the seventh argument.
	         	request_ [index++].addElement("NW_TRUSTEE_ACCESS_MASK",  1, flagFormat,  NWMaps.DirectoryAccessRightsFlags, false, 0, false,  0, 0);
                }

                // Build a summary version of the table.
                if (requestSumm_ == null)
                {
			requestSumm_ = new DecodeEngineInfo [1];
                	for (int ix = 0 ; ix < 1 ; ++ ix)
                	{
                        	requestSumm_[ix] = new DecodeEngineInfo();
                	}

			// A nameless element with no formatter spans all REQUEST_HDR_SIZE bytes, so summary
			// mode covers the same 10 bytes as the six full entries in one step.
			requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
	         	
		}

	}

	//----------------------------------------------------------------------------------------------------------------
	//  decodeReply
	//
	//   This procedure calls the common decodeReply procedure in Service and passes
	//   Service_22_13 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeReply(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception 
	{

		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_ADD_TRUSTEE_TO_DIRECTORY"));

		// This class has no reply table: the inherited decodeReply does all the work, and its
		// return value is passed back unchanged.
		return (super.decodeReply(type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray));

	}
 	//----------------------------------------------------------------------------------------------------------------
	//  decodeRequest
	//
	//   This procedure calls the common decodeRequest procedure in Service and passes
	//   Service_22_13 parameters.
	//----------------------------------------------------------------------------------------------------------------

	public int decodeRequest(int type,ReqInfo reqInfoObj, ByteArrayInputStream payLoad, int payLoadSize, 
		OutputBuffer out, ResourceBundle boundle,ResourceBundle colorBundle, Vector dataVector, Vector typesVect, int [] fieldLenArray, int [] offSetArray) throws Exception

	{
		// Assigned only by the path decode below; the header step returns its own literal 0
		// instead.
		int ret_code;


		// assign the service code name for the object-variable
		service_name = new String(boundle.getString("NW_ADD_TRUSTEE_TO_DIRECTORY"));

		// call the common util to display the request header
		super.decodeRequest (type, reqInfoObj, payLoad, payLoadSize, out, boundle, colorBundle, dataVector, typesVect, fieldLenArray, offSetArray);

		
		// Passed unchanged to both processHeader and the path decoder.
		int mask = 1;
		
		DecodeEngine de = new DecodeEngine();
                // Stays null for any type other than 3 or 4, and is handed to processHeader that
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

                // A 0 result from processHeader ends decoding here, so the directory path is not
                // shown.
                if (de.processHeader(decode, payLoad, fieldLenArray, out, offSetArray, boundle, colorBundle, typesVect, type, mask) == 0)
                {
                	ret_code = 0;
                	return  ret_code;
		}


	     	DispPascalString Parse;
	     	// Reads the same payLoad stream as processHeader, after it, so it starts at whatever
	     	// bytes the fixed fields leave.
	     	Parse = new DispPascalString("NW_DIRECTORY_PATH",false);
	     	// Whether or not this returns 0, the method's result is the value Parse.decode
	     	// produced.
	     	if ((ret_code=Parse.decode(type,reqInfoObj,payLoad,payLoadSize,out,boundle,colorBundle,dataVector,typesVect,fieldLenArray,offSetArray, mask)) == 0)
	     		return ret_code;


		return ret_code;

        }

}
