/*
 * Decodes a fixed 121-byte reply: a count byte, 20 trustee IDs of 4 bytes, then 20 rights words of
 * 2 bytes. It prints an ID line and a rights line for each counted entry. The count byte goes
 * through DecodeEngine.processHeader, while the 120 table bytes are read directly here and mapped
 * entry by entry back to their stream offsets.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.TLVEngineUtils;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispTrusteeRights implements UtilityIfc, ServiceDefines
{
	////////////////////////////////////////////////////////////////////////////////////////
	// 	v3AccessControlVerb TrusteeRightsStruct
	// 	{
	// 		dword	trusteeID;
	// 		word	accessRights;
	// 	};
		
		private static final int	TRMAXENTRIES			 	=	20;
	
	// 	Reply
	//
	//  BYTE: Number of entries 
	//  TRMAXENTRIES trustee IDs (dword each), followed by
	//  TRMAXENTRIES access rights (word each)
		
	private static final int	SIZE=(1+(4+2)*TRMAXENTRIES);		/* 121 bytes */


	public int decode(int messageType, ReqInfo reqInfo, ByteArrayInputStream bs,
		int dataLength, OutputBuffer outputBuffer,
		ResourceBundle decodesProp,	ResourceBundle servProp,
		Vector ncpMapVector_, Vector tlvMapVector_, int []offsetPtr,
		int []ncpOffsetPtr, int tabCount) throws Exception
	{
		int retVal=0;

		DecodeEngineInfo []display=new DecodeEngineInfo[1];

		display[0]=new DecodeEngineInfo();

		// Room is dataLength minus what is already decoded; 130 minus 20 leaves 110, under 121, so
		// the block is shown unformatted and 0 returned.
		if((dataLength-outputBuffer.decoded_length)<SIZE)
		{
			display[0].addElement(null,SIZE,null,null,false,0,false,0,0);
			new DecodeEngine().processHeader(display,bs,offsetPtr,outputBuffer,ncpOffsetPtr,decodesProp,servProp,tlvMapVector_,messageType,tabCount);
			return 0;
		}

		int numEntries = 0;

		if((dataLength-outputBuffer.decoded_length)>=1)
		{
			// Peeks at the count: reset returns to the last mark, which the decoders here set with
			// bs.mark(0) after each field, so processHeader below reads the same byte.
			numEntries=bs.read();
			bs.reset();
		}

		// Only 20 slots exist, so a count of 25 shows 20 entries.
		if (numEntries > TRMAXENTRIES)
			numEntries = TRMAXENTRIES;

		display[0].addElement("NW_NUMBER_OF_ENTRIES",1,new DecFormat(),null,false,0,false,0,0);

		DecodeEngine d=new DecodeEngine();

		retVal = d.processHeader(display,bs,offsetPtr,outputBuffer,ncpOffsetPtr,decodesProp,servProp,tlvMapVector_,messageType,tabCount);
		if (retVal == 0)
			return 0;
		
		if(messageType==4)
		{	/* SUMMARY */
			// Summary only advances the stream and decoded_length past the 120 table bytes.
			bs.skip((long)(SIZE-1));
			bs.mark(0);
			outputBuffer.decoded_length+=(SIZE-1);
			return 1;
		}

		byte[] data = new byte[SIZE-1];
		bs.read(data,0,SIZE-1);
		bs.mark(0);
		outputBuffer.decoded_length+=(SIZE-1);
		
		int pos  = 0;
		// Rights words start after the 20 IDs, at 20 × 4 = 80 within data.
		int pos1 = 80;
		
		byte[] v1 = new byte[4];
		byte[] v2 = new byte[2];
		
		StringBuffer sb1 = null, sb2 = null;
		
		// Each entry adds an empty line, an ID line and a rights line to the output.
		for (int i = 0; i < numEntries; i++)
		{

			sb1 = new StringBuffer();
			outputBuffer.decoded_buffer.addElement(sb1);
			
			sb2 = new StringBuffer();
			outputBuffer.decoded_buffer.addElement(sb2);
			
			for (int k = 0; k < tabCount; k++)
				Utility.appendTab(sb2,8);
			
			sb2.append(decodesProp.getString("NW_TRUSTEE_ID_COLON_S"));
			
			for (int k = 0; k < 4; k++)
				v1[k] = data[k+pos];
			
			int totalLen = TLVEngineUtils.append(outputBuffer, sb2,
			new HexLongFormat().getStrBuffVect(v1, null, decodesProp));
			// Offsets are relative to offsetPtr[0], which stays put inside the loop; the second
			// entry maps ID bytes +4..+7 and rights bytes +82..+83.
			outputBuffer.setMap(offsetPtr[0]+pos, offsetPtr[0]+pos+4-1, ncpOffsetPtr[0], (ncpOffsetPtr[0]+=totalLen)-1);
			
			sb1 = new StringBuffer();
			outputBuffer.decoded_buffer.addElement(sb1);
			
			for (int k = 0; k < tabCount; k++)
				Utility.appendTab(sb1,8);
				
			sb1.append(decodesProp.getString("NW_RIGHTS_COLON_S"));
			
			for (int k = 0; k < 2; k++)
				v2[k] = data[k+pos1];

			totalLen = TLVEngineUtils.append(outputBuffer, sb1,
			new FlagWordLoHiFormat().getStrBuffVect(v2, NWMaps.v3AccessRights, decodesProp));
			outputBuffer.setMap(offsetPtr[0]+pos1, offsetPtr[0]+pos1+2-1, ncpOffsetPtr[0], (ncpOffsetPtr[0]+=totalLen)-1);
			
			pos+=4; pos1+=2;
		}

		// offsetPtr moves past the table only after all entries have been mapped.
		offsetPtr[0]+=SIZE-1;
		
		return 1;
	}

}
