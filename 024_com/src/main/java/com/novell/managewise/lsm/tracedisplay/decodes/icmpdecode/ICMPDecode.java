/*
 * Decodes the ICMP layer of a captured frame into text lines, either as a one-line summary
 * (decodemode_ 4) or as one line per header field (decodemode_ 3). decodePacket reads the stream
 * once from the front. For each detail line it calls OutputBuffer.setMap with the field's byte
 * range and the line's character range in the text. It then hands the buffer to the Assembler and
 * returns 0 for a short frame or 1 otherwise. Labels come from the bundle that setLocale loads, so
 * setLocale has to run before any summary or detail decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.icmpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/******************************************************************
-------------------------------------------------------------------
| 
|
|
|				ICMP Decoder
|	
|
-------------------------------------------------------------------
| 
| Contains ICMP decodes.
|
| public class ICMPDecode extends Decode implements ICMPDefines 
|
|***************************************************************** 
 
 -------------------------------------------------------------------
ICMP Layer format
--------------------------------------------------------------------

0                   1                   2                   3
     0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
     |     Type      |     Code      |          Checksum             |
     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+





 -------------------------------------------------------------------
*****************************************************************/
public class ICMPDecode extends Decode implements ICMPDefines 
{


	

	/**
	 * Stores the resource bundle for ICMP layer.
	 */
	private ResourceBundle icmpResource__;



		
	/*************************************************************************	
	*	Method Name: decodePacket
	*
 	* 	Description:
	*		This method decodes the ICMP layer.
	* 	Input:- A Stream from Assembler and buffers
	*	Output:- A returned value specifying the success or failure of the operation.
	*****************************************************************************/
	public int decodePacket(int id, ByteArrayInputStream icmpStream,Assembler ancestor, int decodemode_,
					 		Vector prot_desc_array_,Vector LayerInfo_, StringBuffer rawBuffer)
	throws Exception
	{	
		// Holds the lookup tables for types and for some codes; a null lookup result means the
		// value has no named entry, and the raw number is printed instead.
		ICMPKeyInfo keyInfo = new ICMPKeyInfo();

		// offset counts bytes of this layer decoded so far, protocolFlag is the normal return
		// value, and layerInfo is the padding byte count taken from the layer information (0 if
		// none).
		int offset = 0, protocolFlag = 1, tempInt, layerInfo = 0;
		OutputBuffer outBuffer = new OutputBuffer();
				
		outBuffer.decoded_length = 0;
		this.decodemode_ = decodemode_;
		// Running character position in the detail text; each setMap call starts at this value,
		// and it grows by every line added, mapped or not.
		int prevLineLength = 0;

		//Search for layer information
		tempInt = Utility.searchLayerInfo(LayerInfo_, LayerInformationTypes.PADDING);
		// A PADDING entry makes the trailing pad bytes not count as ICMP data in the length check
		// below.
		if(tempInt != -1)
		{
			LayerInformation layer = (LayerInformation) LayerInfo_.elementAt(tempInt);
			layerInfo = ((Integer)layer.content).intValue();
		}


		
			
		
		// In summary mode this one buffer collects the whole summary line; in detail mode it holds
		// only the protocol header line.
		StringBuffer summBuffer = new StringBuffer();
		
	
		/* --------------------------------------------------------------
		If the decodemode_ is for a Summary view
		---------------------------------------------------------------*/
		if(this.decodemode_ == 4)
		{	
			// The summary line starts with the protocol prefix, and the type text is appended
			// after it later.
			prot_summary_ = icmpResource__.getString("ICMP_SUMM");
			setNewProtocolLine(summBuffer);	
		}

		/* ---------------------------------------------------------------------
		If the Decode mode is for a Detail view, get the protocol acronym and
		description and set a the line for the protocol in the PDBuffer.
		----------------------------------------------------------------------- */
		else if(this.decodemode_ == 3)
		{


			prot_acronym_ = icmpResource__.getString("ICMP");
			prot_desc_ = icmpResource__.getString("ICMP_DESC");

			
			// The protocol header line is mapped with an end byte of -1, so it covers characters
			// but no bytes of the frame.
			setNewProtocolLine(summBuffer);
			outBuffer.decoded_buffer.addElement(summBuffer);
			outBuffer.setMap(offset, -1, prevLineLength, prevLineLength + summBuffer.length() -1 );
			prevLineLength += summBuffer.length();
			
		}


		// ICMP bytes left after removing padding, e.g. 12 available with 4 padding gives 8, which
		// is below ICMP_MINLEN (10) and takes the short-frame path.
		tempInt = icmpStream.available() - layerInfo;

		/* -------------------------------------------------------------
		* 	If the Layer length is so small , constitute a short frame situation.
		-------------------------------------------------------------*/
		if(tempInt  < ICMP_MINLEN)
		{

			// The short-frame text goes after the protocol prefix already in summBuffer; in any
			// mode other than 3 or 4 no line is added at all.
			if(this.decodemode_ == 4)
			{
				/* -------------------------------------------------------------
				* 	Create a short/sliced frame summary.
				-------------------------------------------------------------*/
				summBuffer.append(commonResource__.getString("LINK_SHORT_SUMM"));
				outBuffer.decoded_buffer.addElement(summBuffer);
				
				
			}
			
			else if(this.decodemode_ == 3)
			{	
				
				StringBuffer shortFrameDetails = new StringBuffer();

				Utility.appendTab(shortFrameDetails, 8);
				shortFrameDetails.append(commonResource__.getString("LINK_PSLICED"));
				outBuffer.decoded_buffer.addElement(shortFrameDetails);
				// Passes the index of the last byte that is actually present (tempInt-1) instead
				// of a decoded field end.
				outBuffer.updatePrevious(tempInt-1);
			}

			
			// Nothing was read on this path, so the decoded length recorded is 0.
			outBuffer.decoded_length = offset;

			// mark(0) on a ByteArrayInputStream records the current position (here the layer
			// start, since nothing was consumed); a later reset() would return to it.
			icmpStream.mark(0);

			//Insert into assembler outbuffer.
			ancestor.insertOutputBuffer(outBuffer);

			
			//Abort when frame is sliced.
			return 0;
		}

		/* ------------------------------------------------------------
		Process the ICMP header.
		--------------------------------------------------------------*/
		int type = icmpStream.read();
		// The type byte has already been read at this point, for every mode, so the stream
		// position is 1 in all the branches that follow.
		String typeKey = Utility.getKeyString(keyInfo.icmpTypeKey, keyInfo.icmpTypeStr, type);

		
		// Summary work is done inside this switch, while detail work runs in the separate if block
		// after it.
		switch(this.decodemode_)
		{
			/* --------------------------------------------------------------
			If the decodemode_ is for a Details view, handled below
			---------------------------------------------------------------*/
			case 3:
			{	
				// Detail mode does nothing here; the type line is built after the switch.
				break;
			}//end of case Details

			/* --------------------------------------------------------------
			If the decodemode_ is for a Summary view
			---------------------------------------------------------------*/
			case 4:
			{	
				summBuffer.append(icmpResource__.getString("ICMP_SUMM_TYPE"));
				if(typeKey == null)
					summBuffer.append(type);
				else
					summBuffer.append(icmpResource__.getString(typeKey));

				// offset gets the type byte, then type, code and checksum together make 4 bytes,
				// before the type-specific skip adds more. For example, echo totals 1+3+4=8,
				// address mask 1+3+8=12 and timestamp 1+3+16=20.
				offset++;
				icmpStream.skip(3);
				offset += 3;

				//Skip the rest of the header of the given type.
				switch(type)
				{
					// These types all have a 4-byte second header word.
					case ICMP_DEST_UNREACH:
					case ICMP_TIME_EXCEED_DATA:
					case ICMP_SRC_QUENCH:
					case ICMP_REDIRECT:
					case ICMP_PARAM_PROB_DATA:
					case ICMP_ECHO_REQ:
					case ICMP_ECHO_REPLY:
					case ICMP_INFO_REQ:
					case ICMP_INFO_REPLY:
				
							icmpStream.skip(ICMP_SIZE_FOUR);
							offset += ICMP_SIZE_FOUR;
							break;
					

					// Address mask messages add a 4-byte mask after the id/sequence word, 8 bytes
					// in all.
					case ICMP_ADDR_MASK_REQ:
					case ICMP_ADDR_MASK_REPLY:
							icmpStream.skip(ICMP_SIZE_EIGHT);
							offset += ICMP_SIZE_EIGHT;
							break;
					

					// Timestamp messages add three 4-byte timestamps after the id/sequence word,
					// 16 bytes in all.
					case ICMP_TIMESTAMP_REQ:
					case ICMP_TIMESTAMP_REPLY:
							icmpStream.skip(ICMP_SIZE_SIXTEEN);
							offset += ICMP_SIZE_SIXTEEN;
							break;
					
					// Unknown types skip nothing more, so decoded_length ends at 4.
					default:
						break;
				}


					// The finished summary line is added only here; unlike the detail lines it
					// gets no setMap entry.
					outBuffer.decoded_buffer.addElement(summBuffer);
					break;
				}					

			} //end of switch statement

			/* --------------------------------------------------------------
			If the decodemode_ is for a Detail view
			---------------------------------------------------------------*/
			if(this.decodemode_ == 3)
			{	
				// The detail lines are added in the order type, checksum, code, then the
				// type-specific fields, though the code byte sits before the checksum in the
				// frame.
				StringBuffer typeDetails = new StringBuffer();
				Utility.appendTab(typeDetails, 8);
				typeDetails.append(icmpResource__.getString("ICMP_TYPE"));

				if(typeKey == null)
					typeDetails.append(type);
				else
					typeDetails.append(icmpResource__.getString(typeKey));
				

				outBuffer.decoded_buffer.addElement(typeDetails);
				// Byte 0 (type) maps to the characters of this line.
				outBuffer.setMap(offset, offset + ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + typeDetails.length() -1 );
				prevLineLength += typeDetails.length();
				offset += ICMP_SIZE_ONE;

				
				// The code is read now to keep the stream in byte order, but its line is only
				// written inside the type switch.
				int code = icmpStream.read();
				String codeKey;
				// Saves the code byte's index (1), so the code line can still map to byte 1 after
				// offset has moved past the checksum.
				int codeOffset = offset;

				offset += ICMP_SIZE_ONE;
		
				// The checksum occupies bytes 2-3 and is shown in hex; offset reaches 4 after it.
				StringBuffer codecsum = new StringBuffer();
				Utility.appendTab(codecsum, 8);
				codecsum.append(icmpResource__.getString("ICMP_CHECKSUM"));

				byte[] iptotal = new byte[ICMP_SIZE_TWO];
				icmpStream.read(iptotal, 0, iptotal.length);
				// The two bytes are combined into one integer with the first byte as the
				// high-order part, as for the id and sequence fields below.
				codecsum.append(Utility.getHexInteger(Utility.getInteger(iptotal[0], iptotal[1]))); 
				outBuffer.decoded_buffer.addElement(codecsum);
				outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + codecsum.length() -1 );
				prevLineLength += codecsum.length();
				offset += ICMP_SIZE_TWO;


				
				// This line is added only in the cases below; a type with no case gets no code
				// line and decoding stops at offset 4.
				StringBuffer codeDetails = new StringBuffer();
				Utility.appendTab(codeDetails, 8);
				codeDetails.append(icmpResource__.getString("ICMP_CODE"));

				// Every case reads its fields in frame order starting at byte 4, and each field's
				// byte range is taken from offset before offset is advanced.
				switch(type)
				{
					/*-- ---------------------------------------------------------------------
							If the type is 8, 0, 15 or 16
					 ----------------------------------------------------------------------*/
					case ICMP_ECHO_REQ:
					case ICMP_ECHO_REPLY:
					case ICMP_INFO_REQ:
					case ICMP_INFO_REPLY:

							// For these types the code is printed as a raw number without a name
							// lookup.
							codeDetails.append(code);
							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();
							

							// The identifier maps to bytes 4-5 and the sequence number to bytes
							// 6-7, leaving offset at 8.
							StringBuffer idLine = new StringBuffer();
							Utility.appendTab(idLine, 8);
							idLine.append(icmpResource__.getString("ICMP_ID"));

							byte[] identify = new byte[ICMP_SIZE_TWO];
							icmpStream.read(identify, 0, identify.length);
							idLine.append(Utility.getInteger(identify[0],identify[1])); 
							outBuffer.decoded_buffer.addElement(idLine);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + idLine.length() -1 );
							prevLineLength += idLine.length();
							offset += ICMP_SIZE_TWO;

							StringBuffer seqid = new StringBuffer();
							Utility.appendTab(seqid, 8);
							seqid.append(icmpResource__.getString("ICMP_SEQ_NUM"));

							byte[] seqnumber = new byte[ICMP_SIZE_TWO];
							icmpStream.read(seqnumber, 0, seqnumber.length);
							seqid.append(Utility.getInteger(seqnumber[0],seqnumber[1])); 

							outBuffer.decoded_buffer.addElement(seqid);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + seqid.length() -1 );
							prevLineLength += seqid.length();
							offset += ICMP_SIZE_TWO;

							break;
					
					/*-- ---------------------------------------------------------------------
					
							If the type is 17 or 18
					 ----------------------------------------------------------------------*/
					case ICMP_ADDR_MASK_REQ:
					case ICMP_ADDR_MASK_REPLY:
							codeDetails.append(code);
							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();
							

							// Address mask messages carry the same id and sequence layout as echo,
							// so these lines repeat that logic.
							StringBuffer id17 = new StringBuffer();
							Utility.appendTab(id17, 8);
							id17.append(icmpResource__.getString("ICMP_ID"));

							byte[] identify17 = new byte[ICMP_SIZE_TWO];
							icmpStream.read(identify17, 0, identify17.length);
							id17.append(Utility.getInteger(identify17[0],identify17[1])); 
							outBuffer.decoded_buffer.addElement(id17);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + id17.length() -1 );
							prevLineLength += id17.length();
							offset += ICMP_SIZE_TWO;

							StringBuffer seqid17 = new StringBuffer();
							Utility.appendTab(seqid17, 8);
							seqid17.append(icmpResource__.getString("ICMP_SEQ_NUM"));

							byte[] seqnumber17 = new byte[ICMP_SIZE_TWO];
							icmpStream.read(seqnumber17, 0, seqnumber17.length);
							seqid17.append(Utility.getInteger(seqnumber17[0],seqnumber17[1])); 

							outBuffer.decoded_buffer.addElement(seqid17);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + seqid17.length() -1 );
							prevLineLength += seqid17.length();
							offset += ICMP_SIZE_TWO;

							// The mask at bytes 8-11 is printed in address form, and offset ends
							// at 12.
							StringBuffer mask = new StringBuffer();
							Utility.appendTab(mask, 8);
							mask.append(icmpResource__.getString("ICMP_ADDR_MASK"));

							byte[] addrmask = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(addrmask, 0, addrmask.length);
							mask.append(Utility.getIPAddress(addrmask)); 
							outBuffer.decoded_buffer.addElement(mask);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + mask.length() -1 );
							prevLineLength += mask.length();
							offset += ICMP_SIZE_FOUR;

							break;



					/* ---------------------------------------------------------------------
						If the type is 3, 4 or 11
					 ----------------------------------------------------------------------*/
					case ICMP_DEST_UNREACH:
					
							// Destination unreachable is one of three types whose code gets a name
							// lookup; the others are redirect and time exceeded.
							codeKey = Utility.getKeyString(keyInfo.destUnReachKey,keyInfo.destUnReachStr,code);
							if(codeKey == null)
								codeDetails.append(code);
							else
								codeDetails.append(icmpResource__.getString(codeKey));

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();


							// The 4 bytes at 4-7 are shown as spaced raw bytes, not as a number.
							byte[] unused = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(unused, 0, unused.length);
							StringBuffer unusedfield = new StringBuffer();
							Utility.appendTab(unusedfield, 8);
							unusedfield.append(icmpResource__.getString("ICMP_UNUSED"));
							unusedfield.append(Utility.makeSpacedAddress(unused));
							
							outBuffer.decoded_buffer.addElement(unusedfield);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + unusedfield.length() -1 );
							prevLineLength += unusedfield.length();
							offset += ICMP_SIZE_FOUR;

							// This heading line has no appendTab prefix and no setMap entry, but
							// prevLineLength still grows so that later character ranges stay
							// correct.
							StringBuffer dt3ori = new StringBuffer();
							dt3ori.append(icmpResource__.getString("ICMP_ORIGIN_HDR"));

							outBuffer.decoded_buffer.addElement(dt3ori);
							prevLineLength += dt3ori.length();

							break;
					// Source quench has the same layout as destination unreachable but prints its
					// code as a number.
					case ICMP_SRC_QUENCH:
							codeDetails.append(code);

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();

							byte[] unused1 = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(unused1, 0, unused1.length);
							StringBuffer unusedfield1 = new StringBuffer();
							Utility.appendTab(unusedfield1, 8);
							unusedfield1.append(icmpResource__.getString("ICMP_UNUSED"));
							unusedfield1.append(Utility.makeSpacedAddress(unused1));
							
							outBuffer.decoded_buffer.addElement(unusedfield1);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + unusedfield1.length() -1 );
							prevLineLength += unusedfield1.length();
							offset += ICMP_SIZE_FOUR;

							StringBuffer dt4ori = new StringBuffer();
							dt4ori.append(icmpResource__.getString("ICMP_ORIGIN_HDR"));

							outBuffer.decoded_buffer.addElement(dt4ori);
							prevLineLength += dt4ori.length();
							break;
					
					// Redirect uses bytes 4-7 as an address shown in dotted form, not as unused
					// bytes.
					case ICMP_REDIRECT:
							codeKey = Utility.getKeyString(keyInfo.redirectKey,keyInfo.redirectStr,code);
							if(codeKey == null)
								codeDetails.append(code);
							else
								codeDetails.append(icmpResource__.getString(codeKey));

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();


							StringBuffer gateway = new StringBuffer();
							Utility.appendTab(gateway, 8);
							gateway.append(icmpResource__.getString("ICMP_GATEWAY_ADDR"));

							byte[] addr = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(addr, 0, addr.length);

							gateway.append(Utility.getIPAddress(addr)); 
						

							outBuffer.decoded_buffer.addElement(gateway);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + gateway.length() -1 );
							prevLineLength += gateway.length();
							offset += ICMP_SIZE_FOUR;

							StringBuffer dt5ori = new StringBuffer();
							dt5ori.append(icmpResource__.getString("ICMP_ORIGIN_HDR"));

							outBuffer.decoded_buffer.addElement(dt5ori);
							prevLineLength += dt5ori.length();

							break;
					// Time exceeded uses its own code table and otherwise matches the destination
					// unreachable layout.
					case ICMP_TIME_EXCEED_DATA:
							codeKey = Utility.getKeyString(keyInfo.timeExceedKey,keyInfo.timeExceedStr,code);
							if(codeKey == null)
								codeDetails.append(code);
							else
								codeDetails.append(icmpResource__.getString(codeKey));

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();


							byte[] unused2 = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(unused2, 0, unused2.length);
							StringBuffer unusedfield2 = new StringBuffer();
							Utility.appendTab(unusedfield2, 8);
							unusedfield2.append(icmpResource__.getString("ICMP_UNUSED"));
							unusedfield2.append(Utility.makeSpacedAddress(unused2));
							
							outBuffer.decoded_buffer.addElement(unusedfield2);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + unusedfield2.length() -1 );
							prevLineLength += unusedfield2.length();
							offset += ICMP_SIZE_FOUR;

							StringBuffer dt11ori = new StringBuffer();
							dt11ori.append(icmpResource__.getString("ICMP_ORIGIN_HDR"));

							outBuffer.decoded_buffer.addElement(dt11ori);
							prevLineLength += dt11ori.length();

							break;
					/* --------------------------------------------------------------------------
							If the type is 12							
					------------------------------------------------------------------------------*/
					case ICMP_PARAM_PROB_DATA:
							codeDetails.append(code);

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();


							// Only code 0 labels byte 4 as the parameter error byte; any other
							// code uses an unknown-error label, but both read and map byte 4 the
							// same way.
							if(code == 0)
							{
								StringBuffer dt12pointer = new StringBuffer();
								Utility.appendTab(dt12pointer, 8);
								dt12pointer.append(icmpResource__.getString("ICMP_PARAM_ERROR_BYTE"));
								dt12pointer.append(icmpStream.read());

								outBuffer.decoded_buffer.addElement(dt12pointer);
								outBuffer.setMap(offset, offset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + dt12pointer.length() -1 );
								prevLineLength += dt12pointer.length();
								offset += ICMP_SIZE_ONE;

							
							}
							else
							{
								StringBuffer noCode = new StringBuffer();
								Utility.appendTab(noCode,8);
								noCode.append(icmpResource__.getString("ICMP_PARAM_UNKNOWN_ERROR"));
								noCode.append(icmpStream.read());

								outBuffer.decoded_buffer.addElement(noCode);
								outBuffer.setMap(offset, offset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + noCode.length() -1 );
								prevLineLength += noCode.length();
								offset += ICMP_SIZE_ONE;
							}

							// After the 1-byte pointer only 3 bytes (5-7) remain in the second
							// word, so offset again ends at 8.
							byte[] unused3 = new byte[ICMP_SIZE_THREE];
							icmpStream.read(unused3, 0, unused3.length);
							StringBuffer unusedfield3 = new StringBuffer();
							Utility.appendTab(unusedfield3, 8);
							unusedfield3.append(icmpResource__.getString("ICMP_UNUSED"));
							unusedfield3.append(Utility.makeSpacedAddress(unused3));
							
							outBuffer.decoded_buffer.addElement(unusedfield3);
							outBuffer.setMap(offset, offset +ICMP_SIZE_THREE-1, prevLineLength, prevLineLength + unusedfield3.length() -1 );
							prevLineLength += unusedfield3.length();
							offset += ICMP_SIZE_THREE;

							StringBuffer dt12ori = new StringBuffer();
							dt12ori.append(icmpResource__.getString("ICMP_ORIGIN_HDR"));

							outBuffer.decoded_buffer.addElement(dt12ori);
							prevLineLength += dt12ori.length();


							break;
					//-----------------------------------------------------------
						
							//If the type is 13 or 14							
					//-----------------------------------------------------------
					case ICMP_TIMESTAMP_REQ:
					case ICMP_TIMESTAMP_REPLY:
							// Timestamp request and reply share one layout: id 4-5, sequence 6-7,
							// originate 8-11, receive 12-15 and transmit 16-19, which gives
							// decoded_length 20.
							codeDetails.append(code);

							outBuffer.decoded_buffer.addElement(codeDetails);
							outBuffer.setMap(codeOffset, codeOffset +ICMP_SIZE_ONE-1, prevLineLength, prevLineLength + codeDetails.length() -1 );
							prevLineLength += codeDetails.length();

							StringBuffer tsid = new StringBuffer();
							Utility.appendTab(tsid, 8);
							tsid.append(icmpResource__.getString("ICMP_ID"));

							byte[] identifyTs = new byte[ICMP_SIZE_TWO];
							icmpStream.read(identifyTs, 0, identifyTs.length);
							tsid.append(Utility.getInteger(identifyTs[0],identifyTs[1])); 
							outBuffer.decoded_buffer.addElement(tsid);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + tsid.length() -1 );
							prevLineLength += tsid.length();
							offset += ICMP_SIZE_TWO;

							StringBuffer tsseq = new StringBuffer();
							Utility.appendTab(tsseq, 8);
							tsseq.append(icmpResource__.getString("ICMP_SEQ_NUM"));

							byte[] seqnumberTs = new byte[ICMP_SIZE_TWO];
							icmpStream.read(seqnumberTs, 0, seqnumberTs.length);
							tsseq.append(Utility.getInteger(seqnumberTs[0],seqnumberTs[1])); 

							outBuffer.decoded_buffer.addElement(tsseq);
							outBuffer.setMap(offset, offset +ICMP_SIZE_TWO-1, prevLineLength, prevLineLength + tsseq.length() -1 );
							prevLineLength += tsseq.length();
							offset += ICMP_SIZE_TWO;

							StringBuffer orits = new StringBuffer();
							Utility.appendTab(orits, 8);
							orits.append(icmpResource__.getString("ICMP_ORIGIN_TS"));

							byte[] tsorig = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(tsorig, 0, tsorig.length);
							
							// Each 4-byte timestamp is formatted by Utility.getTimeStamp using the
							// shared common bundle, not the ICMP bundle.
							orits.append(Utility.getTimeStamp(tsorig,Decode.commonResource__)); 
							outBuffer.decoded_buffer.addElement(orits);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + orits.length() -1 );
							prevLineLength += orits.length();
							offset += ICMP_SIZE_FOUR;

							StringBuffer rects = new StringBuffer();
							Utility.appendTab(rects, 8);
							rects.append(icmpResource__.getString("ICMP_RCV_TS"));

							byte[] tsrec = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(tsrec, 0, tsrec.length);
							rects.append(Utility.getTimeStamp(tsrec, Decode.commonResource__)); 

							outBuffer.decoded_buffer.addElement(rects);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + rects.length() -1 );
							prevLineLength += rects.length();
							offset += ICMP_SIZE_FOUR;

							StringBuffer tsxmts = new StringBuffer();
							Utility.appendTab(tsxmts,8);
							tsxmts.append(icmpResource__.getString("ICMP_XMT_TS"));

							byte[] tsxmt = new byte[ICMP_SIZE_FOUR];
							icmpStream.read(tsxmt, 0, tsxmt.length);
							tsxmts.append(Utility.getTimeStamp(tsxmt, Decode.commonResource__)); 

							outBuffer.decoded_buffer.addElement(tsxmts);
							outBuffer.setMap(offset, offset +ICMP_SIZE_FOUR-1, prevLineLength, prevLineLength + tsxmts.length() -1 );
							prevLineLength += tsxmts.length();
							offset += ICMP_SIZE_FOUR;

							break;
					}//End of type switch statements

			}			//The end for Details




			
			// Passes the index of the last decoded byte, e.g. 7 for an echo packet whose offset
			// ended at 8.
			if(this.decodemode_ == 3)
				outBuffer.updatePrevious(offset-1);

			// In summary mode this is the skipped header size computed in the switch; in detail
			// mode it is the sum of the mapped field sizes.
			outBuffer.decoded_length = offset;
		

			//Insert into assembler outbuffer.
			ancestor.insertOutputBuffer(outBuffer);
			// Unlike the short-frame path, the mark is taken after the header bytes are consumed,
			// so it records the position just past the ICMP header.
			icmpStream.mark(0);
		// Returns 1 here, while the short-frame path returns 0.
		return protocolFlag;

	}


	/*************************************************************************	
	* Method Name: setLocale(Locale locale)
	* 
	* Description:
	*This method sets the locale to specified locale passed as a parameter.
	*
	* 
	******************************************************************************/
	public void setLocale(Locale locale)
	{
		/*-------------------------------------------------------------
			Return, if no change in locale	
		-------------------------------------------------------------*/
		if(this.present_locale_ == locale)
			return;


		/* ---------------------------------------------------------------
		Set the locale of Decode to the new locale.
		---------------------------------------------------------------*/		
		super.setCommonLocale(locale);
	
		
		/*--------------------------------------------------------------
			Load resource bundle, "icmpRFile" based 
			on current locale.
		--------------------------------------------------------------*/
		icmpResource__ = ResourceBundle.getBundle("icmpRFile",locale);

		// icmpResource__ is assigned only in this method and decodePacket reads labels from it in
		// both modes, so a decode in mode 3 or 4 needs a prior call here; a call with the same
		// Locale object skips the reload.
		return;
	}


}
