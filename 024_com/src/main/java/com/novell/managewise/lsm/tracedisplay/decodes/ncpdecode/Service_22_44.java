/*
 * Describes a one-byte volume number request and a 29-byte reply of seven four-byte fields plus
 * one byte, as DecodeEngineInfo tables built in the constructor. Each decode method runs the
 * superclass decode, chooses the detailed table for mode 3 or the summary table for mode 4, and
 * passes it to DecodeEngine.processHeader. In this service the reply, not the request, continues
 * past the table. After a nonzero header result, decodeReply reads the volume name with
 * DispPascalString from the same stream. decodeRequest returns the processHeader result as is.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_44 extends Service implements ServiceDefines
{

/**
 * 1 + 2 + 1 + 1 = 5, the byte total of the four detailed request entries.
 */
private static final int REQUEST_HDR_SIZE = 5;
private static final int REQ_TABLE_SIZE = 4;

/**
 * 7 * 4 + 1 = 29, covering seven four-byte reply fields and the one-byte NW_SECTORS_PER_BLOCK.
 */
private static final int REPLY_HDR_SIZE = 29;
/**
 * Eight slots for eight addElement calls; appending a field needs this count and REPLY_HDR_SIZE
 * raised together.
 */
private static final int REPLY_TABLE_SIZE = 8;

private DecodeEngineInfo request_[] = null;
private DecodeEngineInfo requestSumm_[] = null;
private DecodeEngineInfo reply_[] = null;
private DecodeEngineInfo replySumm_[] = null;

/* $$
ROUTINE:Service_22_44         

DESCRIPTION: Constructor.                            
                                                                    */

public Service_22_44()
{
	DecFormat decf = new DecFormat();
	DecByteFormat dbf = new DecByteFormat();
	// The DecLoHiFormat named slf formats the six block and entry counts, NW_FLAGS uses the
	// HexLongLoHiFormat, and the last byte uses the DecByteFormat.
	DecLoHiFormat slf = new DecLoHiFormat();
	HexLongLoHiFormat hexlf = new HexLongLoHiFormat();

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
	request_[i++].addElement("NW_VOLUME_NUMBER", 0x01, dbf, null, false, 0, false, 0 , 0);
	}

	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			requestSumm_[j] = new DecodeEngineInfo();
		}
		// The summary request entry has no name or format and spans all 5 header bytes.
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

	// Any change to these lengths must also go into REPLY_HDR_SIZE, so that the summary entry
	// keeps spanning the same bytes.
	reply_[i++].addElement("NW_TOTAL_BLOCKS", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_AVAILABLE_BLOCKS", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_PURGEABLE_BLOCKS", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_NOT_YET_PURGEABLE_BLOCKS", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_TOTAL_DIRECTORY_ENTRIES", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_AVAILABLE_DIR_ENTRIES", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_FLAGS", 0x04, hexlf, null, false, 0, true, 0, 0);
	// The only one-byte reply field and the last entry, so it alone passes false in the seventh
	// slot.
	reply_[i++].addElement("NW_SECTORS_PER_BLOCK", 0x01, dbf, null, false, 0, false, 0,0);
	}

	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			replySumm_[j] = new DecodeEngineInfo();
		}
		// One unnamed 29-byte entry stands in for all eight detailed reply fields in summary mode.
		replySumm_[0].addElement(null,REPLY_HDR_SIZE, null, null, false, 0, false, 0 , 0);
	}




}

/* $$

ROUTINE:decodeReply     

DESCRIPTION: Decodes the reply header, then the volume name that follows it.
                                         */

public int decodeReply(int summaryDetailed, ReqInfo requestInfo,
				ByteArrayInputStream inputData, int packetPosition,
				OutputBuffer output, ResourceBundle nwBundle,
				ResourceBundle subBundle, Vector add_names,
				Vector add_values, int[] errors, int[] byteCount)
				throws Exception
{
	service_name = new String(nwBundle.getString("NW_GET_VOLUME_INFORMATION"));
	int rC = 0;
	// The superclass result is discarded; rC comes from processHeader and then from the volume
	// name decode.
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
	// The catch rethrows the exception unchanged, so the try block does not alter what callers
	// see.
	try
	{
		rC = de.processHeader(dei, inputData, errors, output, byteCount, nwBundle, subBundle, 
							      add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}

	// A zero header result returns before the volume name is read.
	if (rC == 0)
	{
		return(rC);
	}


	// The volume name follows the fixed fields in the same stream, and its decode result becomes
	// the reply's return value.
	DispPascalString dpspas = new DispPascalString("NW_VOLUME_NAME");
	rC =  dpspas.decode(summaryDetailed, requestInfo, inputData, packetPosition, output, nwBundle, subBundle,
					      add_names, add_values, errors, byteCount, detailed);


	return (rC);
}

/* $$

ROUTINE:decodeRequest     

DESCRIPTION: Decodes the request header; 3 selects the detailed table,
             4 the summary table.
                                         */

public int decodeRequest(int summaryDetailed, ReqInfo requestInfo,
				ByteArrayInputStream inputData, int packetPosition,
				OutputBuffer output, ResourceBundle nwBundle,
				ResourceBundle subBundle, Vector add_names,
				Vector add_values, int[] errors, int[] byteCount)
				throws Exception
{

	service_name = new String(nwBundle.getString("NW_GET_VOLUME_INFORMATION"));
	super.decodeRequest(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);

	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo[] dei = null;
	int rC = 0;

	// Mode 3 selects the four request entries and mode 4 the single 5-byte entry.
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
		rC = de.processHeader(dei, inputData, errors, 
		 output, byteCount, nwBundle, subBundle, add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}

	// Unlike the reply, the request has nothing after the header, so the processHeader result is
	// returned directly.
	return(rC);
	
	

}

}
