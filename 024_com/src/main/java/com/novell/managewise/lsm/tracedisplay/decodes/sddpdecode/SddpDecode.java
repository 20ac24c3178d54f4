package com.novell.managewise.lsm.tracedisplay.decodes.sddpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.eddpdecode.DdpMap;
import com.novell.managewise.lsm.tracedisplay.decodes.eddpdecode.DdpUtils;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the SDDP layer using the DDP resource bundle and DDP maps. Full mode reads the bit
 * fields through the decode engine and then reads the arrow, socket and type bytes directly.
 * Summary mode skips the bit fields and reads the same three bytes.
 */
public class SddpDecode extends Decode
{
	private ResourceBundle sddpResource__ = null;
	private DecodeEngineInfo [] deTable__ = null;
	
	public SddpDecode() {}

	/**
	 * decodePacket passes its mapPositionRef in the bytesDecodedRef slot and its bytesDecodedRef
	 * in the mapPositionRef slot. So here bytesDecodedRef is the packet byte offset, starting at
	 * 0.
	 */
	public int decodeFull(ByteArrayInputStream inputStream, int[] bytesDecodedRef, OutputBuffer outputBuffer, 
	 			 int[] mapPositionRef, int dataLength, Vector layerVector) throws Exception
	{
		// The table is built on the first full decode; summary decoding never uses it.
		if (deTable__ == null)
			fillTable();
		DecodeEngine de = new DecodeEngine();
		int randomNumber, sddpLength;
		int moreData, i;
		
		// End offset of this layer is the start offset plus its length, e.g. 0 + 5 = 5.
		moreData = bytesDecodedRef[0]+dataLength;
		int decode_status = de.processHeader(deTable__, inputStream, bytesDecodedRef, outputBuffer, 
										mapPositionRef, sddpResource__, commonResource__,
										layerVector, decodemode_, 1);
		// Any status other than 1 returns before the remaining bytes are read and before
		// layerVector is updated.
		if(decode_status != 1)
		{
 			return decode_status; 
		}
		// Bytes left after the engine fields; with an end of 5 and the offset now at 2, 3 bytes
		// remain.
		sddpLength = moreData - bytesDecodedRef[0];
		DecFormat df = new DecFormat();
		Mappings hMap; 
	  StringBuffer lineBuffer;

     //get the arrow byte from the DDP header
	   if(sddpLength >= 2)
	   {
	  		i=8;
				byte[]aByte = new byte[1];
				inputStream.read(aByte,0,1);
        //get the Socket byte from the DDP header
				byte [] socket = new byte[1];
				inputStream.read(socket,0,1);
	      
				// Both bytes are subtracted here because the type step below decides from
				// sddpLength whether a byte is left.
				sddpLength = sddpLength - 2;
				outputBuffer.decoded_length += 2;
		  	lineBuffer = new StringBuffer();
		  	outputBuffer.decoded_buffer.addElement(lineBuffer);
   			hMap = DdpMap.getSocketMap();
				// The socket byte follows the arrow byte, so it maps at offset +1 and the arrow at
				// +0. The arrow byte is also looked up in the socket map.
				DdpUtils.printMapElement("SOCKET", socket, df, outputBuffer, mapPositionRef, (bytesDecodedRef[0]+1),
											sddpResource__, i, hMap, true);
				DdpUtils.printMapElement("ARROW_FULL", aByte, df, outputBuffer, mapPositionRef, bytesDecodedRef[0],
													sddpResource__, 0, hMap, true);
				bytesDecodedRef[0] += 2;
				DdpUtils.fillSocketInfo((int)Utility.toLong(socket),(int)Utility.toLong(aByte), layerVector);
		  }
		  else
		  	/*if less than two bytes left put them in the slice for full*/
		  {
				// The slice runs from the current offset to offset + sddpLength - 1. With 0 bytes
				// left, the end is one before the start. The sliced bytes leave none for the type,
				// and the type step shows no second slice.
				DdpUtils.pSlicedFull(outputBuffer, mapPositionRef, bytesDecodedRef[0],
																			bytesDecodedRef[0]+sddpLength-1, commonResource__);
				sddpLength = -1;
  		}
  		
      //get one byte from the packet as a type
	  	if(sddpLength >= 1)
			{
  			i=8;
	  		byte [] aByte = new byte[1];
	  		inputStream.read(aByte,0,1);
	  		outputBuffer.decoded_length += 1;
	  		// Turns the signed byte into 0..255, e.g. -16 becomes 240.
	  		randomNumber = (aByte[0]<0) ? aByte[0]+256 : (int) aByte[0];
				DdpUtils.fillTypeInfo(randomNumber, layerVector);
				lineBuffer = new StringBuffer();
				outputBuffer.decoded_buffer.addElement(lineBuffer);
				hMap = DdpMap.getTypeMap();
				DdpUtils.printMapElement("TYPE", aByte, df, outputBuffer, mapPositionRef, bytesDecodedRef[0],
             										sddpResource__, i, hMap, true);
				bytesDecodedRef[0] += 1;
			}
		   else if(sddpLength == 0)
		  	/*if less than one byte left put it in the slice for full*/
			{
				DdpUtils.pSlicedFull(outputBuffer, mapPositionRef, bytesDecodedRef[0],
																				bytesDecodedRef[0]+sddpLength-1, commonResource__);
		  	}
				/*fill the layerVector information*/
		   DdpUtils.fillNodeInfo(0,0,layerVector, true);
			 // Node and network are filled with zeros and the phase set to 1 even when too few
			 // bytes remained for the socket or type.
			 DdpUtils.fillNetworkInfo(0,0,layerVector, true);
			 DdpUtils.changePhaseInfo(1, layerVector);

	  	return decode_status;
	}
	
	//method used in the case of a DDP decode request
	public int decodePacket(int offset, ByteArrayInputStream inputStream,
		 Assembler assembler, int decodemode, Vector decodeEngineInputData__,Vector layerVector, StringBuffer lineBuffer) throws Exception
	{
		// Mode 3 decodes in full; any other mode decodes as summary.
		decodemode_ = decodemode;
		OutputBuffer outputBuffer = new OutputBuffer();
		outputBuffer.decoded_length = 0;	
		// ByteArrayInputStream ignores the read limit, so mark(0) just records the current
		// position.
		inputStream.mark(0);
		int [] bytesDecodedRef = new int[1];
		int [] mapPositionRef = new int[1];
		int sddpLength = 0;
		int i = Utility.searchLayerInfo(layerVector, LayerInformationTypes.PADDING);

		if(i != -1)
		{
			// The layer-1 content must be an Integer, or this cast throws ClassCastException.
			sddpLength = (Integer) (((LayerInformation) layerVector.elementAt(i)).content); 
		}
		
		// This layer's length is the available bytes minus that count, e.g. 12 available and 4
		// recorded gives 8.
		sddpLength = inputStream.available() - sddpLength;
		
		// Zero or negative length returns 0 before anything reaches the assembler.
		if(sddpLength <= 0)
		{
			return 0;
		}
	  
		lineBuffer = outputHeader();
		outputBuffer.decoded_buffer.addElement(lineBuffer);
		// Output position starts past the header line text.
		bytesDecodedRef[0] += lineBuffer.length();

		if(decodemode_ == 3)
			outputBuffer.setMap(0, -1, 0, lineBuffer.length() - 1);
			
		DdpUtils.fillPaddingInfo(inputStream, layerVector);
		//decode the packet
		int decode_status;
		if(decodemode_ == 3)
		{
	  	DdpUtils.printPhaseInfo(outputBuffer, bytesDecodedRef, layerVector, sddpResource__);
			decode_status = decodeFull(inputStream, mapPositionRef, outputBuffer,
																		 bytesDecodedRef, sddpLength, layerVector);
		}
		else
		{
			decode_status = decodeSumm(inputStream, mapPositionRef, outputBuffer,
																		 bytesDecodedRef, sddpLength, layerVector);
		}
		// Marks the position after this layer so a later reset resumes there.
		inputStream.mark(0);
		
		if(decodemode_ == 3)
		{
			// Update prev_count to last byte of the map
			if(mapPositionRef[0] != 0)
				outputBuffer.updatePrevious(mapPositionRef[0]-1);
			else
				outputBuffer.updatePrevious(0);
		}	
	//put the decoded information in the Assembler to forward back to the driver
  assembler.insertOutputBuffer(outputBuffer);  
  return decode_status;
	}
	
	/**
	 * Returns 0 and shows a slice when dataLength is below SDDP_HDR_SIZE. Otherwise it reads the
	 * header and returns 1.
	 */
	public int decodeSumm(ByteArrayInputStream inputStream, int[] bytesDecodedRef, OutputBuffer outputBuffer,
	  		int[] mapPositionRef, int dataLength, Vector layerVector)
	{
		
		int sddpLength;
  
		sddpLength = dataLength;
	  
		 //too short for the header: show it as sliced
		if(sddpLength < DdpUtils.SDDP_HDR_SIZE)
		{
			DdpUtils.pSlicedSumm(outputBuffer, commonResource__);
			return 0; 
		}

	   //skip the unused bits and the datagram length
		inputStream.skip(2L);
		// The two skipped bytes hold the 6-bit and 10-bit fields that fillTable lists for full
		// mode.
		byte[] aByte = new byte[1];
		byte[] socket = new byte[1];
	  byte[] type = new byte[1];
		//get the arrow byte from the DDP header
		inputStream.read(aByte,0,1);
		//get the Socket byte from the DDP header
		inputStream.read(socket,0,1);
     //get the type from the DDP header
		inputStream.read(type,0,1);
		inputStream.mark(0);
		// Grows by the full header size whatever the reads returned.
		outputBuffer.decoded_length += DdpUtils.SDDP_HDR_SIZE;
		
		/*fill the layerVector information*/
		DdpUtils.fillSocketInfo((int)Utility.toLong(socket),(int)Utility.toLong(aByte),layerVector);
		DdpUtils.fillNodeInfo(0,0,layerVector, true);
		DdpUtils.fillNetworkInfo(0,0,layerVector,true);
		DdpUtils.changePhaseInfo(1, layerVector);
		// Type converted to 0..255, as in decodeFull.
		DdpUtils.fillTypeInfo((type[0]<0)?type[0]+256 :(int)type[0], layerVector);

		Mappings hMap;
		DataToStringFormat dataFormat = new DataToStringFormat();
		hMap = DdpMap.getSocketMap();
		DdpUtils.printMapElement("SOCKET", socket, dataFormat, outputBuffer, mapPositionRef, (bytesDecodedRef[0]+1),
											sddpResource__, 0, hMap, false);
		DdpUtils.printMapElement("ARROW_SUMM", aByte, dataFormat, outputBuffer, mapPositionRef, bytesDecodedRef[0],
													sddpResource__, 0, hMap, false);
		hMap = DdpMap.getTypeMap();
		DdpUtils.printMapElement("SEMICOLON_TYPE_EQUAL", type, dataFormat, outputBuffer, mapPositionRef, bytesDecodedRef[0],
													sddpResource__, 0, hMap, false);
		bytesDecodedRef[0] += DdpUtils.SDDP_HDR_SIZE;
		
		return 1;
	}
	
	private void fillTable()
	{
  		// The second and third entries total 16 bits, the same two bytes that decodeSumm skips.
  		deTable__ = new DecodeEngineInfo[3];
    for(int den=0; den < 3; den++)
		    deTable__[den] = new DecodeEngineInfo();
		DecFormat df = new DecFormat();
		deTable__[0].addElement(null, -2, null, null, false, 0, false, 0, 2);
  		deTable__[1].addElement("UNUSED_6_BITS", 6, df, null, false, 0, true, 0, 0);
		deTable__[2].addElement("DATAGRAM_LEN", 10, df, null, false, 0,false , 0, 0);
		return;
	}
	
	private StringBuffer outputHeader()
	{
		// Mode 4 sets only the summary text; any other mode sets the acronym and description.
		if(decodemode_ == 4)
			prot_summary_ = sddpResource__.getString("SDDP_SUMM");
		else
		{
			prot_acronym_ = sddpResource__.getString("SDDP_FULL");
			prot_desc_ = sddpResource__.getString("SHORT_D_D_PROTOCOL");
		}
		StringBuffer lineBuffer = new StringBuffer();
		setNewProtocolLine(lineBuffer);
		return lineBuffer;
	}
	
	public void setLocale(Locale locale) throws MissingResourceException
	{
		// setLocale must run before decoding, since outputHeader reads sddpResource__.
		if(!(locale.equals(present_locale_)))
		{
			super.setCommonLocale(locale);
			sddpResource__ = ResourceBundle.getBundle("ddpRFile", locale);
		}
	}
}
