package com.novell.managewise.lsm.tracedisplay.decodes.fddibasedecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.BitSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

// This is the class that is responsible for decoding and displaying the FDDI base header.
// This class derives from the common basedecode class

public class FddiBaseDecode extends Decode {
	
	// define the FddiBaseResource__ variable as a private class variable.
	private static ResourceBundle FddiBaseResource__;
	/**
	 * Holds no state of its own; setLocale must be called before decodePacket, because
	 * decodePacket reads every label from the static FddiBaseResource__ bundle.
	 */
	public FddiBaseDecode() {
		// empty constructor
	}// constructor

	// public method to provide locale information

	public void setLocale(Locale param_locale_) throws MissingResourceException {
		// The comparison is by object identity, so the bundle is reloaded only for a different
		// Locale object. The bundle is static, so every instance shares the last locale loaded.
		if (present_locale_ != param_locale_) {
			super.setCommonLocale(param_locale_);

			// get the resource locale_ string for the FddiBaseResource__ variable
			// using the resource handler.
			FddiBaseResource__ = ResourceBundle.getBundle(
					"FddiBaseRFile", param_locale_ );
		} // if
	} // setLocale


	 /**
	  * Mode 4 builds a one-line summary and mode 3 builds the field-by-field lines. Any other mode
	  * adds no lines and returns 0. The result is 1 once the frame control byte has been decoded.
	  */
	 public int decodePacket(int packet_number_, ByteArrayInputStream par_stream_,
			  				 Assembler par_assembler_, int decodemode_, Vector timestamps_, Vector par_layer_info_, StringBuffer packetSummary_) throws Exception {

		this.decodemode_ = decodemode_;
		int start_position;
		int packet_size_;
		boolean token_ = false;
		StringBuffer buffer_ = new StringBuffer();
		LayerInformation tempLayerInfo = new LayerInformation();
		OutputBuffer par_outbuffer_ = new OutputBuffer();
		int result_ = 0;
		par_outbuffer_.decoded_length = 0;

        // start from level 1 0f indentation and split protocol fields to bytes and bits
        // store layer information in fields

        int indentation_ = 4;

		// bytes left in the stream, including the frame control byte
		packet_size_ = par_stream_.available();

		/*
		 * Generate SUMMARY (mode 4)
		 */

		if(decodemode_ == 4 ) {

		prot_summary_ = FddiBaseResource__.getString("FDDIBASE_SUMM");
		
		setNewProtocolLine(buffer_);
		par_outbuffer_.decoded_buffer.addElement(buffer_);

		// size is always = 1.
		int data = par_stream_.read();
		
		//add in formation to the Vector
		tempLayerInfo.type = LayerInformationTypes.FDDI_FRAME_CONTROL;
		// The raw frame control byte is passed on in the layer information.
		tempLayerInfo.content = new Integer(data);
		par_layer_info_.addElement(tempLayerInfo);
		
        BitSet bitset_ = null;
		int mask = 0x1;
        bitset_ = new BitSet(8);

        /* split into bytes to bits */
		for (int i = 0; i < 8; i++) {
			// mask stays 1 and data is shifted right, so bit i of the set is bit i of the byte,
			// with bit 7 the most significant. For example, 0x50 sets bits 6 and 4.
			if ((data & mask) == 1)
				bitset_.set(i);
			else
				bitset_.clear(i);
			data = data >>> 1;
		}  // for

		// Bits 5 and 4 select the frame class. For 0x50 that is 2*0 + 1 = 1, which is LLC.
		int split_;
		//get the information set

		split_ = 2*((bitset_.get(5))?1:0) + ((bitset_.get(4))?1:0);

		switch ( split_ ) {

			case 0 : {
				// When class 0 has a zero low nibble, the frame has no addresses. Bit 7 then
				// chooses between TOKEN (0x80) and VOID (0x00).
				if ( ( bitset_.get(0) | bitset_.get(1) | bitset_.get(2) | bitset_.get(3) ) == false ) {
					token_ = true;
					if( bitset_.get(7) == true)
						buffer_.append( FddiBaseResource__.getString("TOKEN") );
					else
						buffer_.append( FddiBaseResource__.getString("VOID") );
				} else {
				  if (bitset_.get(7) == true)
					  buffer_.append( FddiBaseResource__.getString("MAC") );
					else
						buffer_.append( FddiBaseResource__.getString("SMT") );
				} //else

				break;
			} // case 0

			case 1 : {
				buffer_.append( FddiBaseResource__.getString("LLC") );
				break;
			} // case 1

			case 2 : {
				buffer_.append( FddiBaseResource__.getString("IMPLEMENTOR") );
				break;
			} // case 2

			case 3 : {
				buffer_.append( FddiBaseResource__.getString("RESERVED") );
				break;
			} // case 3

		} // switch

        // The buffer is sized for the whole remaining frame so that a token frame can be skipped
        // in one read.
        byte[] dummy = new byte[ packet_size_ ];

		if(token_)  {
		  par_outbuffer_.decoded_length= packet_size_;
		  par_stream_.read(dummy, 0, packet_size_);
		  
		  
		}
		else {
		  int address_size_ = 0;
		
		// Bit 6 set means 6-byte addresses, otherwise 2-byte addresses. The two addresses
		// therefore span 12 or 4 bytes.
		if(bitset_.get(6) == true)
			address_size_ = 6;
		else
			address_size_ = 2;

          par_stream_.read(dummy, 0 , (2* address_size_));
		  // If payload remains after the addresses, only the header is claimed: 1 + 2*6 = 13 bytes
		  // for long addresses. Otherwise the whole frame is claimed.
		  if(par_stream_.available() > 0)
		  	par_outbuffer_.decoded_length = (1 + (2 * address_size_ ));
		  else
		  	par_outbuffer_.decoded_length = packet_size_;
		   
		}
		 //mark the stream for future processing

		 par_stream_.mark(0);

		result_ = 1;
		} // end of generate SUMMARY


		/*
		 * Generate HIGH LEVEL DECODE (mode 3)
		 */

		if(decodemode_ == 3) {


		prot_acronym_ = FddiBaseResource__.getString("FDDIBASE");
		prot_desc_ = FddiBaseResource__.getString("FDDIBASE_DESC");
		
		setNewProtocolLine(buffer_);
		par_outbuffer_.decoded_buffer.addElement(buffer_);
		
  		// This maps the protocol title line, which has no frame bytes of its own. The setMap
  		// arguments are the byte range followed by the text range, as in the field lines below.
  		par_outbuffer_.setMap(0, -1, 0, (buffer_.length() - 1) );
		
		int offset_ = 0;
// The loop runs only once. Its label lets the token case break out and still reach the reset and
// insert at the end.
o:		for (int i = 0; i < 1; i++ ) {

      
			/*
			 * Process First byte
			 */

			int data = par_stream_.read();

			// Text offsets for the field lines start after the title line.
			start_position = buffer_.length();
			
			buffer_ = new StringBuffer();
			Utility.appendTab(buffer_, 2 * indentation_ );
			
			tempLayerInfo.type = LayerInformationTypes.FDDI_FRAME_CONTROL;
			tempLayerInfo.content = new Integer(data);
			par_layer_info_.addElement(tempLayerInfo);

            BitSet bitset_ = null;
			int mask = 0x1;
			bitset_ = new BitSet(8);

			// split into bytes to bits

			for (int j = 0; j < 8; j++) {
				if ((data & mask) == 1)
					bitset_.set(j);
				else
					bitset_.clear(j);
				data = data >>> 1;
			}  // for

			buffer_.append( FddiBaseResource__.getString("FRAME_CONTROL") );

			int split_;

			// get the information set

			split_ = 2*((bitset_.get(5))?1:0) + ((bitset_.get(4))?1:0);

			switch ( split_ ) {

				case 0 : {
					if ( ( bitset_.get(0) | bitset_.get(1) | bitset_.get(2) | bitset_.get(3) ) == false ) {
						token_ = true;
						if( bitset_.get(7) == true)
							buffer_.append( FddiBaseResource__.getString("TOKEN") );
						else
							buffer_.append( FddiBaseResource__.getString("VOID") );
					} else {
				  	  if (bitset_.get(7) == true)
					  	buffer_.append( FddiBaseResource__.getString("MAC") );
					  else
						buffer_.append( FddiBaseResource__.getString("SMT") );
					} //else

					break;
				} // case 0

				case 1 : {
					buffer_.append( FddiBaseResource__.getString("LLC") );
					break;
				} // case 1

				case 2 : {
					buffer_.append( FddiBaseResource__.getString("IMPLEMENTOR") );
					break;
				} // case 2

				case 3 : {
					buffer_.append( FddiBaseResource__.getString("RESERVED") );
					break;
				} // case 3

			} // switch
			
			// A token or void frame maps every byte to the frame control line and consumes the
			// rest of the frame.
			if(token_) {
			 	par_outbuffer_.decoded_buffer.addElement(buffer_);
				par_outbuffer_.setMap(0, packet_size_ -1, start_position, (start_position + buffer_.length() -1) );
			 	par_outbuffer_.updatePrevious(packet_size_ -1);
			 	par_outbuffer_.decoded_length = packet_size_;
				byte[] dummy = new byte[packet_size_];
				par_stream_.read(dummy, 0, packet_size_);
							   	

				//mark the stream for future processing
		
				par_stream_.mark(0);

				result_ = 1;
				break o;
			} //if

			Utility.appendTab(buffer_, indentation_ );

			int address_size_ = 0;
			buffer_.append( FddiBaseResource__.getString("ADDRESS_LENGTH") );
			if(bitset_.get(6) == true) {
				address_size_ = 6;
				buffer_.append( FddiBaseResource__.getString("LONG_ADDRESS") );
			}
			else {
				address_size_ = 2;
				buffer_.append( FddiBaseResource__.getString("SHORT_ADDRESS") );
			}
	
			par_outbuffer_.decoded_buffer.addElement(buffer_);
			offset_ = buffer_.length();
			// Byte 0, the frame control, maps to the line just built, which also carries the
			// address length.
			par_outbuffer_.setMap(0, 0, start_position, (start_position + offset_ - 1) );
			start_position = start_position + offset_;

			par_outbuffer_.decoded_length += 1;

			//mark the stream for future processing

			par_stream_.mark(0);

 			// Address lines are indented 8, one level deeper than the frame control fields.
 			indentation_ =  2*indentation_;
			
			
            /*
             *   Destination Address
             */
            
			buffer_ = new StringBuffer();
			Utility.appendTab(buffer_,indentation_ );

			// This byte count is taken once, before the destination address is read. The source
			// check below compares it against both addresses together.
			int remaining_ = par_stream_.available();
			if(remaining_ < address_size_)	{
				// updatePrevious receives the last byte offset mapped so far: 0 here,
				// address_size_ after the destination, and 2*address_size_ after the source.
				par_outbuffer_.updatePrevious( 0);

				par_assembler_.insertOutputBuffer(par_outbuffer_);
				
				return(result_);
			}
            // store destination address in dummy

			byte[] dummy = new byte[address_size_];
            par_stream_.read(dummy, 0, address_size_ );
            par_stream_.mark(0);

			// append into buffer_ the address

			buffer_.append( FddiBaseResource__.getString("DESTINATION_ADDRESS") );
			buffer_.append( Utility.getMacAddress(dummy) );
          
			// store it into assembler

			par_outbuffer_.decoded_buffer.addElement(buffer_);
			offset_ = buffer_.length();
			// For long addresses the destination occupies bytes 1..6.
			par_outbuffer_.setMap(1, address_size_, start_position, (start_position + offset_ - 1) );
			start_position = start_position + offset_;

			par_outbuffer_.decoded_length += address_size_;
      
       
			
            /*
             *   Source Address
             */

			buffer_ = new StringBuffer();
			Utility.appendTab(buffer_,indentation_ );

			if(remaining_ < (2 * address_size_))	{
				par_outbuffer_.updatePrevious( address_size_);

				par_assembler_.insertOutputBuffer(par_outbuffer_);
				
				return(result_);
			}

			par_stream_.read(dummy, 0, address_size_ );
			par_stream_.mark(0);

			// append into buffer_ the address

			buffer_.append( FddiBaseResource__.getString("SOURCE_ADDRESS") );
			buffer_.append( Utility.getMacAddress(dummy) );
          
			// store it into assembler

			par_outbuffer_.decoded_buffer.addElement(buffer_);
			offset_ = buffer_.length();
			// For long addresses the source occupies bytes 7..12, and for short addresses bytes
			// 3..4.
			par_outbuffer_.setMap((address_size_+1), (2 * address_size_), start_position, (start_position + offset_ - 1) );
			start_position = start_position + offset_;

			par_outbuffer_.decoded_length += address_size_;

			par_outbuffer_.updatePrevious( 2 * address_size_);

			result_ = 1;
		} // for
		
	} // end of generate HIGH LEVEL DECODE

	// The stream returns to the last mark, which is after the bytes decoded here. The early
	// returns above skip this call, but they also leave the stream at a mark.
	par_stream_.reset();
	par_assembler_.insertOutputBuffer(par_outbuffer_);
	
	return(result_);
	
	} // decodePacket
} // FddiBaseDecode
