/*
 * Builds field tables for a request carrying a volume, a sequence value and an object id, and for
 * a reply whose fixed fields are followed by data decoded by a separate utility. The tables are
 * filled once in the constructor. Both decode methods fetch the display name, run the superclass
 * decode and pick the detailed table for type 3 or the summary table for type 4. For replies, the
 * utility runs on the same stream only after the fixed fields succeed.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class handles the following functions:
 *
 *    Subfunction 71: Scan Bindery Object Trustee Paths
 *
 */

public class Service_23_71
	extends Service
	implements ServiceDefines
{
	/**
	 * 1 + 2 + 1 + 1 + 2 + 4 = 11, the width of the six request fields.
	 */
	private static final int		REQUEST_HDR_SIZE = 11;
	private static final int		REQ_TABLE_SIZE = 6;

	/**
	 * 2 + 4 + 1 = 7, the width of the three fixed reply fields; the trailing part decoded by util
	 * is not included.
	 */
	private static final int		REPLY_HDR_SIZE = 7;
	private static final int		REPLY_TABLE_SIZE = 3;
	private static final int		REPLY_SUMM_TABLE_SIZE = 1;

	private DecodeEngineInfo[]		request_ = null;
	private DecodeEngineInfo[]		reply_ = null;
	private DecodeEngineInfo[]		requestSumm_ = null;
	private DecodeEngineInfo[]		replySumm_ = null;

	public Service_23_71()
	{
		DecFormat			decFormat = new DecFormat();
		FlagFormat			flagFormat = new FlagFormat();
		HexLongFormat		hexFormat = new HexLongFormat();
		SignedIntegerFormat	sintFormat = new SignedIntegerFormat();
		DecByteFormat		decByteFormat = new DecByteFormat();

		int					i, j;

		if (request_ == null)
			{
			// Six slots, one per addElement below; each call uses i++, so i ends at 6.
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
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
                true, 0, 0);

            request_[i++].addElement(
                "NW_SUBFUNCTION_LEN",
                2,
                decFormat,
                null,
                false,
                0,
                true, 0, 0);

            request_[i++].addElement(
                "NW_SUBFUNCTION_CODE",
                1,
                decFormat,
                null,
                false,
                0,
                true, 0, 0);

            // The volume byte uses DecByteFormat and the sequence value SignedIntegerFormat,
            // unlike the decimal header fields above.
            request_[i++].addElement(
                "NW_VOLUME_NUMBER",
                1,
                decByteFormat,
                null,
                false,
                0,
                true, 0, 0);

            request_[i++].addElement(
                "NW_LAST_SEQUENCE_NUMBER",
                2,
                sintFormat,
                null,
                false,
                0,
                true, 0, 0);

			// Last request entry; like the closing entry of every table here, it passes false
			// where the others pass true.
			request_[i++].addElement(
				"NW_OBJECT_ID",
				4,
				hexFormat,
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

			requestSumm_[0].addElement(
				null,
				REQUEST_HDR_SIZE,
				null,
				null,
				false,
				0,
				false, 0, 0);
			}

		// Reset from 6; otherwise reply_[6] would be indexed in a three-slot array and throw
		// ArrayIndexOutOfBoundsException.
		i = 0;

		if (reply_ == null)
			{
			reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];

			for (j = 0; j < REPLY_TABLE_SIZE; j++)
				{
				reply_[j] = new DecodeEngineInfo();
				}

			reply_[i++].addElement(
				"NW_NEXT_SEQUENCE_NUMBER",
				2,
				sintFormat,
				null,
				false,
				0,
				true, 0, 0);

			reply_[i++].addElement(
            	"NW_OBJECT_ID",
   				4, 
   				hexFormat, 
   				null, 
   				false, 
   				0,
   				true, 0, 0);        

            // The access mask byte is shown with FlagFormat against
            // NWMaps.DirectoryAccessRightsFlags.
            reply_[i++].addElement(
            	"NW_TRUSTEE_ACCESS_MASK",
				1,
				flagFormat,
				NWMaps.DirectoryAccessRightsFlags,
				false,
				0,
				false, 0, 0);        
            
			}

		// Reset from 3, since replySumm_ is also filled with i++ and has a single slot.
		i = 0;

		if (replySumm_ == null)
			{
			replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];

			for (j = 0; j < REPLY_SUMM_TABLE_SIZE; j++)
				{
				replySumm_[j] = new DecodeEngineInfo();
				}

			replySumm_[i++].addElement(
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
	 * Decodes the fixed reply fields first. Only when processHeader returns nonzero does it pass
	 * the same stream, buffer and vectors to a utility for the rest of the reply, returning that
	 * utility's result.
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
		int							ret;
		int							resizeSent = 1;
		DecodeEngine				de = new DecodeEngine();
		DecodeEngineInfo[]			fields = null;
		UtilityIfc					util = null;

		service_name = new String(rsb.getString("NW_SCAN_BINDERY_OBJ_TRUSTEE_PTH"));
		super.decodeReply(type, info, stream,length, buffer, rsb, localeRsb,
			labelVect, valueVect, checkList, traceFieldFlag);

		// Type 3 pairs reply_ with a DispPascalString keyed NW_PATH_NAME; type 4 pairs replySumm_
		// with a ParsePascalString.
		switch (type)
			{
			case 3:
				fields = reply_;
				util = new DispPascalString("NW_PATH_NAME");
				break;

			case 4:
				fields = replySumm_;
				util = new ParsePascalString();
				break;
			}


		ret = de.processHeader(fields, stream, checkList, buffer, traceFieldFlag,
							rsb, localeRsb, valueVect,
							type, resizeSent);

		// A zero result ends the decode here without reading the rest of the stream, and zero goes
		// back to the caller.
		if (ret == 0)
			{
			return 0;
			}

		// resizeSent is passed on unchanged, the same value of 1 given to processHeader.
		ret = util.decode(type, info, stream, length, buffer,
						  rsb, localeRsb, labelVect, valueVect,
						  checkList, traceFieldFlag, resizeSent);

		return ret;
		}


	/**
	 * The request has no trailing part, so only processHeader runs, and its result is returned.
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

		service_name = new String(rsb.getString("NW_SCAN_BINDERY_OBJ_TRUSTEE_PTH"));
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
			}

		ret = de.processHeader(fields, stream, checkList, buffer, traceFieldFlag,
							rsb, localeRsb, valueVect,
							type, resizeSent);

		return ret;
		}

	}
