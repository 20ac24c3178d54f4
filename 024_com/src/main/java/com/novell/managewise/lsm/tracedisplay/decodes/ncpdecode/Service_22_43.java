/*
 * Describes a request holding a directory handle, a four-byte trustee id and one further byte,
 * then a path, as a detailed table and a one-entry summary table built in the constructor.
 * decodeRequest runs the superclass decode and hands the table chosen by the mode to
 * DecodeEngine.processHeader. Unless that returns zero, it then reads the path with
 * DispPascalString from the same stream. decodeReply does only the superclass decode, since no
 * reply table is defined.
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

public class Service_22_43 extends Service implements ServiceDefines
{

/**
 * 1 + 2 + 1 + 1 + 4 + 1 = 10, which includes the unnamed last byte.
 */
private static final int REQUEST_HDR_SIZE = 10;
/**
 * Six slots, one for each addElement call, the unnamed entry included.
 */
private static final int REQ_TABLE_SIZE = 6;

private DecodeEngineInfo request_[] = null;
private DecodeEngineInfo requestSumm_[] = null;

/* $$
ROUTINE:Service_22_43         

DESCRIPTION: Constructor.                            
                                                                    */

public Service_22_43()
{
	// The HByteFormat formats the handle and the HexLongFormat formats the trustee id.
	DecFormat decf = new DecFormat();
	HByteFormat dbf = new HByteFormat();
	HexLongFormat hexf = new HexLongFormat();

	int i, j;

	i = 0;
	if (request_ == null)
	{
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

		for (j = 0; j < REQ_TABLE_SIZE; j++)
		{
			request_[j] = new DecodeEngineInfo();
		}
	// Entries are listed in read order; here the handle also passes true in the seventh slot.
	request_[i++].addElement("NW_FUNCTION_CODE", 0x01, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_LEN", 0x02, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_CODE", 0x01, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_DIRECTORY_HANDLE", 0x01, dbf, null, false, 0, true, 0 , 0);
	// The trustee id passes false in the seventh slot although it is not the last entry, and the
	// unnamed byte after it does too.
	request_[i++].addElement("NW_TRUSTEE_ID", 0x04, hexf, null, false, 0, false, 0 , 0);
	// A one-byte entry with no name and no format; it still takes a slot and counts toward the
	// 10-byte summary length.
	request_[i++].addElement(null, 0x01, null, null, false, 0, false, 0 , 0);

	}

	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			requestSumm_[j] = new DecodeEngineInfo();
		}
		// Summary mode spans all 10 header bytes with one unnamed entry.
		requestSumm_[0].addElement(null,REQUEST_HDR_SIZE, null, null, false, 0, false, 0 , 0);
	}

	


}

/* $$

ROUTINE:decodeReply     

DESCRIPTION: The reply carries no data beyond the common header.
                                         */

public int decodeReply(int summaryDetailed, ReqInfo requestInfo,
				ByteArrayInputStream inputData, int packetPosition,
				OutputBuffer output, ResourceBundle nwBundle,
				ResourceBundle subBundle, Vector add_names,
				Vector add_values, int[] errors, int[] byteCount)
				throws Exception
{
	// No reply table exists here, so the result is whatever the superclass decodeReply returns.
	service_name = new String(nwBundle.getString("NW_REM_EXT_TRUSTEE_FROM_DISK_FI"));
	return(super.decodeReply(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount));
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

	service_name = new String(nwBundle.getString("NW_REM_EXT_TRUSTEE_FROM_DISK_FI"));
	// Its result is discarded, so the request result comes from processHeader or from the path
	// decode.
	super.decodeRequest(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);


	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo dei[] = null;
	int rC = 0;

	// Any mode besides 3 or 4 leaves dei null, and it is passed to processHeader as is.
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
		rC =  de.processHeader(dei, inputData, errors, output, byteCount, nwBundle, 
								subBundle, add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}
			
	// A zero header result stops before the path, and that zero is returned.
	if (rC == 0)
	{
		return rC;
	}
		

	// The path is read from the same stream after the header, under the NW_PATH key, and its
	// result becomes the return value.
	DispPascalString dpspas = new DispPascalString("NW_PATH");
	rC = dpspas.decode(summaryDetailed, requestInfo, inputData, packetPosition, output, nwBundle, subBundle, add_names, add_values, errors, byteCount, detailed);
	return(rC);
	

}

}
