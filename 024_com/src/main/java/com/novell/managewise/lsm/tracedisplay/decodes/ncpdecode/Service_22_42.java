/*
 * Describes a request holding a one-byte directory handle followed by a path, and a reply with a
 * single two-byte rights field, as DecodeEngineInfo tables built in the constructor. Both decode
 * methods run the superclass decode, choose the detailed table for mode 3 or the summary table for
 * mode 4, and pass it to DecodeEngine.processHeader. decodeRequest then reads the path with
 * DispPascalString from the same stream, so the header has to be processed first, and a zero
 * header result skips the path. The reply result comes from processHeader alone.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_42 extends Service implements ServiceDefines
{

/**
 * 1 + 2 + 1 + 1 = 5, the byte total of the four detailed request entries.
 */
private static final int REQUEST_HDR_SIZE = 5;
/**
 * One slot per addElement call on request_; a mismatch either leaves slots empty or overruns the
 * array.
 */
private static final int REQ_TABLE_SIZE = 4;

/**
 * The reply holds only the two-byte rights entry, so the summary entry is 2 bytes long.
 */
private static final int REPLY_HDR_SIZE = 2;
private static final int REPLY_TABLE_SIZE = 1;

private DecodeEngineInfo request_[] = null;
private DecodeEngineInfo requestSumm_[] = null;
private DecodeEngineInfo reply_[] = null;
private DecodeEngineInfo replySumm_[] = null;

/* $$
ROUTINE:Service_22_42         

DESCRIPTION: Constructor.                            
                                                                    */

public Service_22_42()
{
	DecFormat decf = new DecFormat();
	// This dbf is an HByteFormat, unlike the DecByteFormat that Service_22_41 and Service_22_44
	// hold under the same name; it formats only the handle entry.
	HByteFormat dbf = new HByteFormat();
	HexLongFormat hexf = new HexLongFormat();
	FlagWordLoHiFormat fwlf = new FlagWordLoHiFormat();

	int i, j;

	i = 0;
	if (request_ == null)
	{
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

		for (j = 0; j < REQ_TABLE_SIZE; j++)
		{
			request_[j] = new DecodeEngineInfo();
		}
	// Entries are listed in read order, and every one but the last passes true as the seventh
	// argument.
	request_[i++].addElement("NW_FUNCTION_CODE", 0x01, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_LEN", 0x02, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_CODE", 0x01, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_DIRECTORY_HANDLE", 0x01, dbf, null, false, 0, false, 0 , 0);
	}

	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			requestSumm_[j] = new DecodeEngineInfo();
		}
		// The summary entry has no name or format and spans the 5 header bytes.
		requestSumm_[0].addElement(null,REQUEST_HDR_SIZE, null, null, false, 0, false, 0 , 0);
	}

	
	// Reset so that reply_ fills from slot 0.
	i = 0;
	if (reply_ == null)
	{
		reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

		for (j = 0; j < REPLY_TABLE_SIZE; j++)
		{
			reply_[j] = new DecodeEngineInfo();
		}

	// This is the only entry that passes a map, NWMaps.v3AccessRights, as the fourth argument,
	// paired with the flag-word format for the 2-byte field.
	reply_[i++].addElement("NW_ACCESS_RIGHTS", 0x02, fwlf, NWMaps.v3AccessRights , false, 0, false, 0 , 0);
	}

	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			replySumm_[j] = new DecodeEngineInfo();
		}
		// The length matches the 2-byte detailed entry, so both modes cover the same span.
		replySumm_[0].addElement(null,REPLY_HDR_SIZE, null, null, false, 0, false, 0 , 0);
	}




}

/* $$

ROUTINE:decodeReply     

DESCRIPTION: Decodes the reply header; 3 selects the detailed table,
             4 the summary table.
                                         */

public int decodeReply(int summaryDetailed, ReqInfo requestInfo,
				ByteArrayInputStream inputData, int packetPosition,
				OutputBuffer output, ResourceBundle nwBundle,
				ResourceBundle subBundle, Vector add_names,
				Vector add_values, int[] errors, int[] byteCount)
				throws Exception
{
	service_name = new String(nwBundle.getString("NW_GET_MY_EFFECTIVE_RIGHTS_DIR"));
	int rC = 0;

	// The superclass result is ignored; rC reflects only the processHeader call.
	super.decodeReply(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);

	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo dei[] = null;



	// A mode other than 3 or 4 leaves dei null, and it is handed to processHeader unchanged.
	switch (summaryDetailed)
	{
		case 3:
			dei = reply_;
		       break;
		case 4:
			dei = replySumm_;
			break;
	}
	// The exception is rethrown as caught, so the try block does not change what reaches the
	// caller.
	try
	{
		rC = de.processHeader(dei, inputData, errors, output, byteCount, nwBundle, subBundle, add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}
	return rC;
}

/* $$

ROUTINE:decodeRequest     

DESCRIPTION: Decodes the request header, then the path that follows it.
                                         */

public int decodeRequest(int summaryDetailed, ReqInfo requestInfo,
				ByteArrayInputStream inputData, int packetPosition,
				OutputBuffer output, ResourceBundle nwBundle,
				ResourceBundle subBundle, Vector add_names,
				Vector add_values, int[] errors, int[] byteCount)
				throws Exception
{
	service_name = new String(nwBundle.getString("NW_GET_MY_EFFECTIVE_RIGHTS_DIR"));
	// Runs before the header tables, with the same stream, buffers and error array.
	super.decodeRequest(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);


	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo dei[] = null;
	int rC = 0;

	// Mode 3 decodes the handle field by field, and mode 4 covers all 5 bytes with one entry.
	switch (summaryDetailed)
	{
		case 3:
			dei = request_;
		    	break;
		case 4:
			dei = requestSumm_;
			break;
	}
	try
	{
		rC = de.processHeader(dei, inputData, errors, output, byteCount, nwBundle, subBundle, add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}
	// A zero header result returns at once and leaves the path unread; any other result goes on to
	// the path.
	if (rC == 0)
	{
		return rC;
	}
	// The path is decoded under the NW_PATH key from the same stream, and its result replaces the
	// header result as the return value.
	DispPascalString dpspas = new DispPascalString("NW_PATH");
    rC = dpspas.decode(summaryDetailed, requestInfo, inputData, packetPosition, output, nwBundle, subBundle, add_names, add_values, errors, byteCount, detailed);

	return(rC);

}

}
