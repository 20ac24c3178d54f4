/*
 * Decodes a custom-counters list: a four-byte count followed by that many pairs, each a four-byte
 * value and a length-prefixed string. Rule output labels the count and values and shows each
 * string through DispPascalString. Summary output consumes the same bytes unlabelled and parses
 * strings with ParsePascalString. Any zero context stops decoding with 0, and a full run returns 1
 * rather than the last context.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispCustomCountersStruct implements UtilityIfc, ServiceDefines {

	public int decode(int descr, ReqInfo reqInfo, ByteArrayInputStream stream, int origLen, OutputBuffer decode_buffer,
                 ResourceBundle b, ResourceBundle b2, Vector reqArray, Vector namesArray, int[] iconIndex,
                 int[] stringIndex, int level) throws Exception
	{
		int context = 0;
		byte[] four = new byte[4];
		DecodeEngine eng = new DecodeEngine();
		DecodeEngineInfo decInfo[] = new DecodeEngineInfo[1];
		decInfo[0] = new DecodeEngineInfo();

		// With fewer than SIZE bytes left, the remainder goes to the engine as one unlabelled
		// SIZE-byte element and the method returns 0.
		if (origLen - decode_buffer.decoded_length < SIZE)
		{
			DecodeEngineInfo decInfo1[] = new DecodeEngineInfo[1];
			decInfo1[0] = new DecodeEngineInfo();
			decInfo1[0].addElement(null, SIZE, null, null, false, 0, false, 0, 0);
			eng.processHeader(decInfo1, stream, iconIndex, decode_buffer, stringIndex,
				b, b2, namesArray, descr, level);
			return (0);
		}
		else {
			int itemsReturned = 0;
			/* Parse the items returned from the stream. */
			stream.read(four, 0, four.length);
			itemsReturned = ((int) Utility.toLong(Utility.swapBytes(four)));
			stream.reset();

			switch (descr) {
				case DESCR_RULE:
					decInfo[0].addElement("NW_NUMBER_OF_CC_IN_PACKET_u_NL", 4,
						new DecLoHiFormat(), null, false, 0, false, 0, 0);
					break;
				case DESCR_SUMMARY:
					decInfo[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
					break;
			}

			context = eng.processHeader(decInfo, stream, iconIndex, decode_buffer,
				stringIndex, b, b2, namesArray, descr, level);
			if (context == 0)
				return (0);

			// A descr other than rule or summary matches neither switch, so no items are read and
			// 1 is returned once the header call succeeds.
			switch (descr)
			{
				case DESCR_RULE:
				{
					decInfo[0].addElement("NW_CUSTOM_VARIABLE_VALUE", 4,
						new LongLoHiFormat(), null,
						false, 0, false, 0, 0);
					DispPascalString dps = new DispPascalString("NW_CUSTOM_STRING");

					// Each item is the four-byte value followed by the string. For a count of 2,
					// the engine and the string decoder each run twice, stopping at the first zero
					// context.
					for (int i = 0; i < itemsReturned; i++)
					{
						/* Loop for 'items returned' number of times. */
						context = eng.processHeader(decInfo, stream, iconIndex, decode_buffer, stringIndex, b, b2,
							namesArray, descr, level);
						if (context == 0)
							return (0);

						context = dps.decode(descr, reqInfo, stream, origLen, decode_buffer, b, b2, reqArray,
							namesArray, iconIndex, stringIndex, level);
						if (context == 0)
							return (0);
					}
					break;
				}

				case DESCR_SUMMARY:
				{
					decInfo[0].addElement(null, 4, null, null, false, 0, false, 0, 0);
					ParsePascalString sps = new ParsePascalString();

					for (int i = 0; i < itemsReturned; i++)
					{
						context = eng.processHeader(decInfo, stream, iconIndex, decode_buffer, stringIndex, b, b2,
							namesArray, descr, level);
						if (context == 0)
							return (0);

						context = sps.decode(descr, reqInfo, stream, origLen, decode_buffer, b, b2, reqArray,
							namesArray, iconIndex, stringIndex, level);
						if (context == 0)
							return (0);

					}
					break;
				}
			}
		}

		return (1);
	}

	/**
	 * Byte size of the count field, and the minimum remaining length needed to decode anything.
	 */
	private static final int SIZE = 4;
}
