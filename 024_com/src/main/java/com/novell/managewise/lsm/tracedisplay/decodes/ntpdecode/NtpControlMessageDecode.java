package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/* This decodes NTP control mode messages.
 */

class NtpControlMessageDecode implements NtpDefinesIfc
{

	private static final NtpContMsgHdrDecode hdrdecoder_ = new NtpContMsgHdrDecode();


/* This calls many other decode routines, so I don't actually have a decode table (except the one for the header) */
	int decodePacket (ByteArrayInputStream instream, int inputLength[], OutputBuffer outbuffer,
                        	int outputLength[], Vector hdrVector, Vector layerVector, ResourceBundle resource,
                        	ResourceBundle commonResource, int decode_mode, Hashtable ntpTable) throws Exception
	{
			int returnVal;

			// First, getting the header info can fail.
			returnVal = hdrdecoder_.decodePacket(instream, inputLength, outbuffer, outputLength,
				hdrVector, layerVector, resource, commonResource, decode_mode);

			// Body decoders read the header info from hdrVector, so a failed header ends the
			// decode here.
			if (returnVal == 0)
				return returnVal;

			// Now we go to the header-specific routines.
			NtpContMsgBodyDecoder ncmBDecoder = returnDecoderType (hdrVector, ntpTable);
			returnVal = ncmBDecoder.decodePacket (instream, inputLength, outbuffer, outputLength,
				hdrVector, layerVector, resource, commonResource, decode_mode);
			return returnVal;
	}

	/**
	 * Chooses the body decoder from opcode, query flag and association ID. Opcode 7 is decoded as
	 * characters, and any other unlisted opcode falls to NtpHDumpDecoder.
	 */
	private NtpContMsgBodyDecoder returnDecoderType (Vector hdrVector, Hashtable ntpTable)
	{
		NtpContMsgBodyDecoder decoder;
		NtpContHdrInfo header = (NtpContHdrInfo) hdrVector.elementAt(0);

		switch (header.opcode)
		{
		case 1:
		case 2:
		case 4:
			// Queries go to NtpIdDecoder. Answers with association ID 0 go to the status word
			// decoder. Other answers need the variable table.
			if (header.isQuery)
				decoder = new NtpIdDecoder();
			else if (header.assocId == 0)	// decode the status word
				decoder = new NtpStatusWordDecoder();
			else // this means this is a response from the server
			{
				decoder = new NtpIdValueDecoder();
				((NtpIdValueDecoder)decoder).setHashtable(ntpTable);
			}
			break;
		case 3:
		case 5:
			// Unlike opcodes 1, 2 and 4, queries here also use NtpIdValueDecoder, but without the
			// hashtable.
			if (header.isQuery)
				decoder = new NtpIdValueDecoder();
			else if (header.assocId == 0)
				decoder = new NtpStatusWordDecoder();
			else // this means this is a response from the server
			{
				decoder = new NtpIdValueDecoder();
				((NtpIdValueDecoder)decoder).setHashtable(ntpTable);
			}
			break;
		case 7:
			decoder = new NtpAsciiDecoder();
			break;
		default:
			decoder = new NtpHDumpDecoder();
			break;
		}
		return decoder;
	}
}
