/*
 * Decodes a request holding the three header fields, an eight-byte key and a two-byte object type,
 * followed by a name decoded by DispPascalString; the reply is left wholly to the superclass. The
 * request tables are built once in the constructor. decodeRequest runs processHeader on the table
 * chosen by type, then hands the rest of the stream to the string decoder.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class handles the following functions:
 *
 *    Subfunction 74: Keyed Verify Password
 */

public class Service_23_74
	extends Service
{
	private DecodeEngineInfo[]
	request_ = null;

	private DecodeEngineInfo[]
	requestSumm_ = null;

	/**
	 * Five entries; the request table is filled with i++, leaving i at 5.
	 */
	private static final int	REQ_TABLE_SIZE = 5;
	/**
	 * 1 + 2 + 1 + 8 + 2 = 14, the width of the five fixed request fields, excluding the trailing
	 * name.
	 */
	private static final int	REQUEST_HDR_SIZE = 14;

	public Service_23_74()
	{
		DecFormat decFormat = new DecFormat();
		HByteFormat hby = new HByteFormat();
		int j, i;

		if (request_ == null)
			{
			request_ =  new DecodeEngineInfo[REQ_TABLE_SIZE];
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
				true,0,0);

			request_[i++].addElement(
				"NW_SUBFUNCTION_LEN",
				2,
				decFormat,
				null,
				false,
				0,
				true,0,0);

            request_[i++].addElement(
				"NW_SUBFUNCTION_CODE",
				1,
				decFormat,
				null,
				false,
				0,
				true,
                0, 0);

            // The eight key bytes are shown through HByteFormat.
            request_[i++].addElement(
				"NW_KEY",
				8,
				hby,
				null,
				false,
				0,
				true,0,0);

			// Object type in decimal, with NWMaps.ObjectTypeCodes as its fourth argument; as the
			// final entry it passes false where the others pass true.
			request_[i++].addElement(
				"NW_OBJECT_TYPE",
				2,
				decFormat,
				NWMaps.ObjectTypeCodes,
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

    }

    /**
     * Sets the display name and returns the superclass reply decode unchanged; the parameters keep
     * the usual order under different names.
     */
    public int decodeReply(int type,
                           ReqInfo info,
                           ByteArrayInputStream stream,
                           int length,
                           OutputBuffer buffer,
                           ResourceBundle rsb,
                           ResourceBundle localeRsb,
                           Vector infoVect,
                           Vector str,
                           int[] fieldId,
                           int[] fieldFlag)
        throws Exception
	{
		service_name = new String(rsb.getString("NW_KEYED_VERIFY_PASSWORD"));
	    return super.decodeReply(type, info, stream,length, buffer, rsb, localeRsb,
				infoVect, str, fieldId, fieldFlag);
    }


    /**
     * Passed on to processHeader and the string decoder, fieldId and fieldFlag fill the checkList
     * and traceFieldFlag positions, while s and str fill the label and value vector positions.
     */
    public int decodeRequest(int type,
                             ReqInfo info,
                             ByteArrayInputStream stream,
                             int length,
                             OutputBuffer buffer,
                             ResourceBundle rsb,
                             ResourceBundle localeRsb,
                             Vector s,
                             Vector str,
                             int[] fieldId,
                             int[] fieldFlag)
        throws Exception
	{
		service_name = new String(rsb.getString("NW_KEYED_VERIFY_PASSWORD"));
        int ret =0;

        // The superclass result is not kept; ret is set by processHeader below.
        super.decodeRequest(type, info, stream,length, buffer, rsb, localeRsb,
				s, str, fieldId, fieldFlag);

		int resizeSent = 1;
		DecodeEngine de = new DecodeEngine();
        DecodeEngineInfo[] fields = null;

		switch (type)
			{
			case 3:
				fields = request_;
				break;

			case 4:
				fields = requestSumm_;
				break;
			}

		ret = de.processHeader(fields,
						stream, fieldId, buffer,
			    		   fieldFlag, rsb, localeRsb, 
			    		   str, type, resizeSent);

		// A zero from processHeader skips the name decode and is returned.
		if (ret == 0)
			{
			return 0;
			}

    	// The name is decoded for both type 3 and type 4, only after processHeader returned
    	// nonzero, and its result becomes the return value.
    	DispPascalString dps = new DispPascalString("NW_OBJECT_NAME");
    	ret = dps.decode(type, info, stream, length, buffer,
    					 rsb, localeRsb, s, str, fieldId, fieldFlag, resizeSent);

	   	return ret;
    }

}
