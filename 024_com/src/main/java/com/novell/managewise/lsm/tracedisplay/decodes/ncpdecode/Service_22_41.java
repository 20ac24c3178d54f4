/*
 * Describes the fixed-size fields of one request and its reply as DecodeEngineInfo tables, which
 * each instance builds in its constructor. Both decode methods first run the superclass decode on
 * the same stream and buffers. They then pick the detailed table for mode 3 or the summary table
 * for mode 4 and hand it to DecodeEngine.processHeader, returning its result. Each summary table
 * holds one unnamed entry whose length equals the byte total of the matching detailed entries.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_22_41 extends Service implements ServiceDefines
{

/**
 * Byte total of the detailed request table, 1 + 2 + 1 + 1 + 4 = 9, used as the length of the
 * single summary entry.
 */
private static final int REQUEST_HDR_SIZE = 9;
/**
 * Must equal the number of request_ addElement calls, because an i++ past the end throws
 * ArrayIndexOutOfBoundsException.
 */
private static final int REQ_TABLE_SIZE = 5;

/**
 * Byte total of the two reply entries, 4 + 4 = 8.
 */
private static final int REPLY_HDR_SIZE = 8;
private static final int REPLY_TABLE_SIZE = 2;

/**
 * These are instance fields that start null, so each object fills its own tables in the
 * constructor.
 */
private DecodeEngineInfo request_[] = null;
private DecodeEngineInfo requestSumm_[] = null;
private DecodeEngineInfo reply_[] = null;
private DecodeEngineInfo replySumm_[] = null;

/* $$
ROUTINE:Service_22_41         

DESCRIPTION: Constructor.                            
                                                                    */

public Service_22_41()
{
	// The format objects are shared by the entries of this object's tables; both reply entries use
	// the same SignedLongLoHiFormat.
	DecFormat decf = new DecFormat();
	DecByteFormat dbf = new DecByteFormat();
	HexLongFormat hexf = new HexLongFormat();
	SignedLongLoHiFormat slf = new SignedLongLoHiFormat();

	int i, j;

	// i is the next slot to fill, and each addElement call fills one slot in the order the fields
	// are read.
	i = 0;
	if (request_ == null)
	{
		request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

		for (j = 0; j < REQ_TABLE_SIZE; j++)
		{
			request_[j] = new DecodeEngineInfo();
		}
	// Every entry but the last passes true as its seventh argument; keep that pattern when
	// appending a field.
	request_[i++].addElement("NW_FUNCTION_CODE", 0x01, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_LEN", 0x02, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_SUBFUNCTION_CODE", 0x1, decf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_VOLUME_NUMBER", 0x01, dbf, null, false, 0, true, 0 , 0);
	request_[i++].addElement("NW_OBJECT_ID", 0x04, hexf, null, false, 0, false, 0 , 0);
	}

	if (requestSumm_ == null)
	{
		requestSumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			requestSumm_[j] = new DecodeEngineInfo();
		}
		// Summary mode uses one entry with no name and no format that spans all 9 header bytes.
		requestSumm_[0].addElement(null,REQUEST_HDR_SIZE, null, null, false, 0, false, 0 , 0);
	}

	
	// Reset so that the reply table also fills from slot 0.
	i = 0;
	if (reply_ == null)
	{
		reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

		for (j = 0; j < REPLY_TABLE_SIZE; j++)
		{
			reply_[j] = new DecodeEngineInfo();
		}

	reply_[i++].addElement("NW_DISK_LIMIT", 0x04, slf, null, false, 0, true, 0, 0);
	reply_[i++].addElement("NW_CURRENT_USE", 0x04, slf, null, false, 0, false, 0,0);
	}

	if (replySumm_ == null)
	{
		replySumm_ = new DecodeEngineInfo[1];
		for (j = 0; j < 1; j++)
		{
			replySumm_[j] = new DecodeEngineInfo();
		}
		// The summary reply entry spans the 8 bytes that the two detailed reply entries total.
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
	// service_name is inherited; getString throws MissingResourceException if the key is absent,
	// before any decoding runs.
	service_name = new String(nwBundle.getString("NW_GET_DISK_USAGE_AND_RESTRICT"));
	int rC = 0;
	// The superclass result is discarded, so rC comes only from processHeader.
	super.decodeReply(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);

	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo dei[] = null;
	// Any mode other than 3 or 4 leaves dei null, and it is passed to processHeader as is.
	switch (summaryDetailed)
	{
		case 3:
			dei = reply_;
		    	break;
		case 4:
			dei = replySumm_;
			break;
	}
	// The catch rethrows the same exception, so callers see exactly what processHeader threw.
	try
	{
		rC = de.processHeader(dei, inputData, errors, output, byteCount, nwBundle, subBundle, add_values, summaryDetailed, detailed );
	}
	catch(Exception e)
	{
		throw e;
	}
		
	return(rC);


	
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

	// The same key as decodeReply, so the request and the reply show one service name.
	service_name = new String(nwBundle.getString("NW_GET_DISK_USAGE_AND_RESTRICT"));
	// The superclass result is discarded here as well; only the processHeader result is returned.
	super.decodeRequest(summaryDetailed, requestInfo, inputData,
				packetPosition, output, nwBundle, subBundle,
				add_names, add_values, errors, byteCount);

	int detailed = 1;
	DecodeEngine de = new DecodeEngine();
	DecodeEngineInfo dei[] = null;
	int rC = 0;
	// Mode 3 selects the five-entry request_ table and mode 4 the single 9-byte summary entry.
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
			
	return(rC);

	
	

}

}
