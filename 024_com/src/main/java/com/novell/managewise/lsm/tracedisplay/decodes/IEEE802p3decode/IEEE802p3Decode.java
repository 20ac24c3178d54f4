package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p3decode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

//
// This is the IEEE_802.3 Decode Protocol Module
//
public class IEEE802p3Decode extends Decode
{
	//////////////////////////////////////////////////////////////////////////
	// 	This class is derived from the general "Parent" class
	//	The "Parent" class name is in the project ("Parent" = Decode, for example)
	//////////////////////////////////////////////////////////////////////////
	
	//////////////////////////////////////////////////////////////////////////////
	
	private	static	ResourceBundle	IEEE802p3Resource__;
	/**
	 * Both statics are shared by every instance. The bundle above is set only in setLocale, so
	 * decodePacket needs setLocale to run first or getString fails on null.
	 */
	private	static	IEEE802p3KeyInfo IEEE802p3Keys__;
	
	/**
	 * Rebuilt on every call. Fields left null mean the frame was too short for them.
	 */
	private	IEEE802p3FrameStructure	frame_definition;

	//////////////////////////////////////////////////////////////////////////////
	public	IEEE802p3Decode()
	{
		// Each new instance replaces the shared static keys object.
		IEEE802p3Keys__	=	new	IEEE802p3KeyInfo();
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// 	This is protocol decodePacket method. It takes an InputStream object and 
	// 	converts the stream into a buffer. This method is called when the packet
	// 	determines that it must do IEEE802.3 decodes of the packet.
	//////////////////////////////////////////////////////////////////////////////
	
	public	int	decodePacket(
								int		current_depth,
								ByteArrayInputStream	packet,
								Assembler	summary_assembler,
								int		decodemode_,
								Vector	typeLength_Vector,
								Vector	layer_instructions,
								StringBuffer	previous_summary
							)
	throws	Exception
	{
		//
		// Do the Member initializations for this function
		//
		this.decodemode_	=	decodemode_;

		//
		// create the output buffer where the pieces of the decoded information 
		// are stored. It will be passed to the Assembler who will combine the
		// pieces appropriately
		//
		
		OutputBuffer	ODD_decodeBuffer	=	new	OutputBuffer();
		
		//
		// Nothing is decoded yet
		//
		int	returnCause	=	0;
		int	lengthToIgnore	=	0;
		ODD_decodeBuffer.decoded_length	=	0;
		
		// Read once, before any reads. bytesAvailable stays the full frame length and is not
		// reduced as fields are consumed.
		int	incomingBytes	=	packet.available();
		int	bytesAvailable	=	incomingBytes;
		
		// 
		// Create the following buffers to hold the decode information that is
		// established by decoding the packet. 
		//	
		StringBuffer	IEEE802p3_info_buffer	=	new	StringBuffer	();

		// The following variable is used to set the Summary Information
		prot_summary_	=	IEEE802p3Resource__.getString("IEEE802p3_SUMM");
		prot_acronym_	=	IEEE802p3Resource__.getString("IEEE802p3");
		prot_desc_		=	IEEE802p3Resource__.getString("IEEE802p3_DESC");

		setNewProtocolLine(IEEE802p3_info_buffer);
		ODD_decodeBuffer.decoded_buffer.addElement(IEEE802p3_info_buffer);

		if (this.decodemode_ == 3)
		{
			// In mode 3 the protocol line maps to the empty byte range 0..-1. In every setMap call
			// here, the first pair is frame bytes and the second pair is text positions.
			ODD_decodeBuffer.setMap(0, -1, 0, IEEE802p3_info_buffer.length()-1);
		}
		
		// Text offset just past the protocol line. Later map entries add to it, so it must grow by
		// exactly each appended line's length.
		int	currentBufferPosition = IEEE802p3_info_buffer.length();

		frame_definition	=	new	IEEE802p3FrameStructure	();
		
		//////////////////////////////////////////////////////////////////////////
		//// Start the Decode Process for the IEEE 802.3 Packet
		///////////////////////////////////////////////////////////////////////////

		if (bytesAvailable >= IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE)
		{
			frame_definition.destination_address = 
				new byte[IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE];
			packet.read(
				frame_definition.destination_address,
				0,
				IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE);
			
			if (bytesAvailable >= 2 * IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE)
			{
				frame_definition.source_address	=
					new	byte[IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE];
				packet.read(
						frame_definition.source_address,
						0,
						IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE);
				
				if (bytesAvailable >= 2 * IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE
										+ IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE)
				{
					frame_definition.length =
						new byte[IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE];
					packet.read(
						frame_definition.length,
						0,
						IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE);
				}
			}
			// reset() at the end returns here, undoing the two-byte peek in mode 4. With fewer
			// than 6 bytes no mark is set, and reset() goes to the stream's initial position.
			packet.mark(0);
		}
		
		//	Calculate The length to ignore (bytes beyond header plus logical length)
		if (frame_definition.length != null)
		{
			lengthToIgnore = 0;
			int	logical_length	=	Utility.getInteger(frame_definition.length[0], frame_definition.length[1]);
			// Trailing bytes beyond header plus stated length. A 64-byte frame with length 46
			// gives 64-46-14 = 4. A zero or negative result, such as a truncated capture, sends no
			// instruction.
			lengthToIgnore	=	bytesAvailable - logical_length - IEEE802p3Defines.IEEE802P3_HEADER_SIZE;
			
			if (lengthToIgnore > 0)
			{
				//
				// set up the length to ignore for the Trim
				//
				
				LayerInformation	info_to_driver	=	new	LayerInformation();
				info_to_driver.type	=	1;
				// The content carries the trailing byte count for the driver to trim.
				info_to_driver.content	=	new	Integer	(lengthToIgnore);
				
				layer_instructions.addElement	(info_to_driver);
			}
		}
		
		//
		// Establish a Summary Map
		//
		if (this.decodemode_ == 4)
		{
			// A frame shorter than 14 bytes gets only the short-frame text and returns 0 with
			// decoded_length 0.
			if (bytesAvailable < IEEE802p3Defines.IEEE802P3_HEADER_SIZE)
			{
				String	will_pad	=	Decode.commonResource__.getString
										("LINK_SHORT_SUMM");
				IEEE802p3_info_buffer.append(will_pad);
			}
			else
			{
				byte[]	nextLayer	=	null;
				
				// The two bytes after the header are peeked only when at least 16 bytes exist.
				// Otherwise no next-layer text is added.
				if	(bytesAvailable >= (IEEE802p3Defines.IEEE802P3_HEADER_SIZE + 
												IEEE802p3Defines.IEEE802P3_NEXTLAYER_SWITCH_SIZE))
				{
					nextLayer	= new byte[IEEE802p3Defines.IEEE802P3_NEXTLAYER_SWITCH_SIZE];
					packet.read(nextLayer, 0, IEEE802p3Defines.IEEE802P3_NEXTLAYER_SWITCH_SIZE);
					// Two 0xFF bytes select the IPX summary text; anything else selects the 802.2
					// text.
					if ( (nextLayer[0] == (byte) 0xFF) && (nextLayer[1] == (byte) 0xFF) ) {
						String	nextLayerSummary	=	IEEE802p3Resource__.getString("IEEE802p3_IPX_SUMM");
						IEEE802p3_info_buffer.append(nextLayerSummary);
					}else{
						String	nextLayerSummary	=	IEEE802p3Resource__.getString(
														"IEEE802p3_802p2_SUMM");
						IEEE802p3_info_buffer.append(nextLayerSummary);
					}
					IEEE802p3_info_buffer.append(" ");
				}

				IEEE802p3_info_buffer.append(
					IEEE802p3Resource__.getString("IEEE802p3_LENGTH_SUMM"));
			
				IEEE802p3_info_buffer.append(
					Utility.getInteger(frame_definition.length[0], frame_definition.length[1]));

				// A complete header is consumed: 14 bytes decoded and returnCause 1.
				ODD_decodeBuffer.decoded_length	=	IEEE802p3Defines.IEEE802P3_HEADER_SIZE;

				//
				//  Make the returnCause
				//
				returnCause	=	1;
				
			}
		}
		else if	(this.decodemode_ == 3)
		{
			//	Display via Summary
			if (bytesAvailable < IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE)
			{
				// Fewer than 6 bytes: the whole frame is shown as sliced and mapped to bytes
				// 0..bytesAvailable-1.
				ODD_decodeBuffer.updatePrevious(bytesAvailable-1);
				//	Make Sliced Buffer
				StringBuffer	sliced_buffer	=	new	StringBuffer();
				Utility.appendTab(sliced_buffer, 8);
				sliced_buffer.append(Decode.commonResource__.getString("LINK_PSLICED"));
				ODD_decodeBuffer.decoded_buffer.addElement(sliced_buffer);
				//	Map it
				ODD_decodeBuffer.setMap(0,
										bytesAvailable-1,
										currentBufferPosition,
										currentBufferPosition+sliced_buffer.length()-1);
			}
			else // - if bytes Available less than MAC_ADDRESS_SIZE
			{
				int	current_offset	=	0;
				StringBuffer	currentLine	=	new	StringBuffer();

				Utility.appendTab(currentLine, 8);

				if (frame_definition.source_address != null)
				{
					currentLine.append(IEEE802p3Resource__.getString(
													"IEEE802p3_STATION"));
					currentLine.append(
						Utility.getMacAddress(
							frame_definition.source_address));
					// This text length covers the tab, label and source address, which map to
					// bytes 6..11.
					int sourcemapHeaderLength	=	currentLine.length();
					//
					// Establish the map from header
					//
					ODD_decodeBuffer.setMap(IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE,
										IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE + (IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE-1),
										currentBufferPosition,
										currentBufferPosition + sourcemapHeaderLength-1);
					// update Current Buffer Position
					currentBufferPosition	+=	sourcemapHeaderLength;
					
					String	arrow = Decode.commonResource__.getString("LINK_ARROW");
					int	arrowLength	=	arrow.length();
					currentLine.append(arrow);
					String	destination = Utility.getMacAddress(frame_definition.destination_address);
					int	destLength	=	destination.length();
					currentLine.append(destination);
					// Arrow and destination map together to bytes 0..5, so both advance the text
					// position.
					destLength	+=	arrowLength;
					ODD_decodeBuffer.setMap(0,
										IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE-1,
										currentBufferPosition,
										currentBufferPosition + destLength-1);

					//	add this line to the  buffer
					ODD_decodeBuffer.decoded_buffer.addElement(currentLine);
					//	Update the current Buffer Position
					currentBufferPosition += destLength;
					
					if (frame_definition.length != null)
					{
						//	Extend the previous line up to the end of the length field
						ODD_decodeBuffer.updatePrevious(13);
						//	Set up current line for Length
						currentLine	=	new	StringBuffer();
						Utility.appendTab(currentLine, 8);
						currentLine.append(IEEE802p3Resource__.getString("IEEE802p3_LENGTH_SUMM"));
						currentLine.append(String.valueOf
									(Utility.getInteger(frame_definition.length[0], frame_definition.length[1])));
						//	add to the buffers
						ODD_decodeBuffer.decoded_buffer.addElement(currentLine);
						// The length field occupies bytes 12..13.
						ODD_decodeBuffer.setMap(IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE*2,
												IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE*2 + (IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE-1),
												currentBufferPosition,
												currentBufferPosition+currentLine.length()-1);
						//
						// update the decoded Length
						returnCause	=	1;
						// Only a full header here reports returnCause 1 and decoded_length 14.
						ODD_decodeBuffer.decoded_length	=	IEEE802p3Defines.IEEE802P3_HEADER_SIZE;
					}
					else
					{
						// ================================================
						// Display The Source, Dest and Sliced Buffers
						// ================================================
						ODD_decodeBuffer.updatePrevious(bytesAvailable-1);
											
						//	Sliced Buffer
						StringBuffer	sliced_buffer	=	new	StringBuffer();
						Utility.appendTab(sliced_buffer,8);
						sliced_buffer.append	(Decode.commonResource__.getString
												("LINK_PSLICED"));
						
						ODD_decodeBuffer.decoded_buffer.addElement(sliced_buffer);
						
						// Map it
						ODD_decodeBuffer.setMap(IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE*2,
												bytesAvailable-1,
												currentBufferPosition,
												currentBufferPosition+sliced_buffer.length()-1);
						
						// With no length field, 12 address bytes are decoded and returnCause stays
						// 0.
						ODD_decodeBuffer.decoded_length	=	(IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE * 2);	
					}	//	else clause
				}
				else // if (frame_definition.source_address != null)
				{
					// Only the destination was read, because the frame holds 6 to 11 bytes.
					ODD_decodeBuffer.updatePrevious(bytesAvailable-1);
					currentLine.append(IEEE802p3Resource__.getString("IEEE802p3_DEST_STATION"));
					currentLine.append(Utility.getMacAddress(frame_definition.destination_address));

					//  add to the buffer
					ODD_decodeBuffer.decoded_buffer.addElement(currentLine);
					//	Map it
					ODD_decodeBuffer.setMap(0,
											IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE-1,
											currentBufferPosition,
											currentBufferPosition+currentLine.length()-1);
					//	update current buffer position
					currentBufferPosition += currentLine.length();

					// ================================================
					// Display The Dest and Sliced Buffers
					// ================================================
					// Sliced Buffer
					StringBuffer	sliced_buffer	=	new	StringBuffer();
					Utility.appendTab(sliced_buffer,8);
					sliced_buffer.append	(Decode.commonResource__.getString
											("LINK_PSLICED"));
					
					ODD_decodeBuffer.decoded_buffer.addElement   (sliced_buffer);
					
					// Map it
					ODD_decodeBuffer.setMap(
											IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE,
											bytesAvailable-1,
											currentBufferPosition,
											currentBufferPosition+sliced_buffer.length()-1);
					
					// Only the 6 destination bytes count as decoded, and bytes 6 onward are shown
					// as sliced.
					ODD_decodeBuffer.decoded_length	=	(IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE * 1);	
					
				}	//	else clause
			}	//	else clause
		}	//	else if clause		
		
		//  Reset the packet	
		packet.reset();
		
		//	Insert the information into the assembler
		summary_assembler.insertOutputBuffer(ODD_decodeBuffer);
		
		// 1 only when the full 14-byte header was decoded in mode 3 or 4. Any other mode adds just
		// the protocol line and returns 0.
		return	returnCause;
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// 	The packet switches the current resource information depending on the new 
	//	language.	If the resource information using the current Local insertion
	//	cannot be found, then the locale is ignored and the next fall back is used
	//	as the Default Locale. The Valid locales used are as follows:
	// 
	// 	1. Locale_of_Insertion	-	should be an available Resource. The respective
	//								is loaded and now the Applet can start using it
	//	2. Fall back to US Resource - This will be used if the Locale_of_Insertion
	//								  is not coming up as an available Resource
	//  3. MissingResourceException is THROWN !!!!!!
	//
	//////////////////////////////////////////////////////////////////////////////
	
	public	void	setLocale(Locale	new_locale)
				throws MissingResourceException
	{
		// The bundle is reloaded only when the locale differs. A null locale throws
		// NullPointerException here, and getBundle throws MissingResourceException if no bundle is
		// found.
		if	(	!new_locale.equals	(	this.present_locale_	)	)
		{
			super.setCommonLocale(new_locale);
			//	Load the IEEE 802.3 Resources for the new locale.
			IEEE802p3Resource__ = ResourceBundle.getBundle("ieee802p3RFile", new_locale);
		}
	}

	//////////////////////////////////////////////////////////////////////////////
}
