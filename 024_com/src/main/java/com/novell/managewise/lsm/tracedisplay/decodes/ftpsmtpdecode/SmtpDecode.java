/*
 * Decodes the SMTP part of a captured packet into display lines, either a one-line summary (mode
 * 4) or a header plus labelled fields (mode 3). The first four bytes are read and tested as a
 * numeric reply code, then as a known request verb. getCRLFStatusInPacket then finds where the
 * line ends, and the rest of the line is read. The results go into an OutputBuffer, which is
 * handed to the Assembler. setLocale must run before decodePacket, because SmtpResource__ is
 * assigned only there and every label string is looked up through it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ftpsmtpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/* ------------------------------------------------------------------------------------
//
//  Class:    SmtpDecode
// ------------------------------------------------------------------------------------
//
//  Description:  SMTP Decode class
//
//-------------------------------------------------------------------------------------
*/
public class SmtpDecode extends Decode
{

	/**
	 * Maps each numeric reply code to a resource key; getSummReply and Utility.printMapElement use
	 * it to add the reply's meaning.
	 */
	Mappings  smtp_reply_code_maps;


	/**
	 * Set only by setLocale; every string lookup in decodePacket goes through it.
	 */
	private ResourceBundle	SmtpResource__;
		/**
		 * Compared case-insensitively with the first four bytes. Every entry is four letters, so a
		 * code whose fourth byte matchReqResult turns into a space never matches.
		 */
		String[] valid_smtp_requests =    //Valid SMTP requests
		{
			"HELO", "MAIL", "RCPT", "DATA", "RSET", "SEND", "SOML", "SAML", "VRFY",
			"EXPN", "HELP", "NOOP", "QUIT", "TURN"
		};

	public 
	SmtpDecode()
	{
			// Paired by position with reply_messages (21 entries each); an insertion into one
			// array must be mirrored in the other at the same index.
			long[] reply_codes =
			{
			211,214,220,221,250,251,
					354,421,450,451,452,
					500,501,502,503,504,
					550,551,552,553,554
		};
		String[] reply_messages =  // Reply messages
		{
			"TCPIP_SMTP_REPLYCODE_211",
				"TCPIP_SMTP_REPLYCODE_214",
				"TCPIP_SMTP_REPLYCODE_220",
				"TCPIP_SMTP_REPLYCODE_221",
				"TCPIP_SMTP_REPLYCODE_250",
				"TCPIP_SMTP_REPLYCODE_251",
				"TCPIP_SMTP_REPLYCODE_354",
				"TCPIP_SMTP_REPLYCODE_421",
				"TCPIP_SMTP_REPLYCODE_450",
				"TCPIP_SMTP_REPLYCODE_451",
				"TCPIP_SMTP_REPLYCODE_452",
				"TCPIP_SMTP_REPLYCODE_500",
				"TCPIP_SMTP_REPLYCODE_501",
				"TCPIP_SMTP_REPLYCODE_502",
				"TCPIP_SMTP_REPLYCODE_503",
				"TCPIP_SMTP_REPLYCODE_504",
				"TCPIP_SMTP_REPLYCODE_550",
				"TCPIP_SMTP_REPLYCODE_551",
				"TCPIP_SMTP_REPLYCODE_552",
				"TCPIP_SMTP_REPLYCODE_553",
				"TCPIP_SMTP_REPLYCODE_554"
		};
		smtp_reply_code_maps = new Mappings(reply_codes, reply_messages);
	}


/*
//
//  Function name:     public int decodePacket(...)
//
//  Description:       SMTP protocol is decoded
//
//  Input:             Layer number,
//                             ByteArrayInputStream,
//                             Assembler,
//                             Decode mode,
//                             Layer list,
//                             Layer presentation information,
//                             StringBuffer
//
//  Output:            0 if nothing was decoded, 1 otherwise
*/

	public int decodePacket (int layer_number,
		ByteArrayInputStream packetbuffer_,
		Assembler OB,
		int dec_mode,
		Vector layer_list,
		Vector layer_pres_info,
		StringBuffer mapbuffer) throws Exception
	{
		int i;
		int flag_ = 0, payloadlen_ = 0;
		int layer_info_size = layer_pres_info.size();
		int[] of = new int[1];

		// Payload length of the lower layers (presentation type 1)
		for (i =0; i < layer_info_size; i++)
		{
			// If more than one entry has type 1, the last one wins.
			if (((LayerInformation)
				layer_pres_info.elementAt(i)).type ==
				1) {
				payloadlen_ = ((Integer)
					((LayerInformation)
					 layer_pres_info.elementAt(i)).
						content).intValue();
			}
		}

		// Bytes left in the stream minus that lower-layer payload figure; for example, 50
		// available with payloadlen_ 10 gives 40 SMTP bytes.
		int length = packetbuffer_.available() - payloadlen_;
		int[] stringlen = new int[1];

		if (length == 0) {

			// Nothing to decode, so the assembler is left untouched.
			return 0;
		}

		decodemode_ = dec_mode;
		OutputBuffer decpack_ = new OutputBuffer();
		ReplyCodeFormat rcodefmt_ = new ReplyCodeFormat();
		CharFormat txtfmt_ = new CharFormat();
		decpack_.decoded_length = 0;

		of[0] = 0;

		byte [] reply_code_ = new byte[4];

		byte[]  stmp_;
		boolean validflag_;

		CRLFStatus 	nullpos_ = new CRLFStatus();

		CRLFStatus ppos_;

		StringBuffer sbuf_ = new StringBuffer();

		if (decodemode_ == 4)	// summary mode
		{
			prot_summary_ = SmtpResource__.getString ("SMTP_SUMM");
			setNewProtocolLine(sbuf_);

			// Fewer than four bytes cannot hold a reply code or verb, so the summary shows only
			// the protocol name and counts all the bytes as decoded.
			if (length < 4)  { // Minimum to check for reply code
				decpack_.decoded_buffer.addElement(sbuf_);
				decpack_.decoded_length = length;
				OB.insertOutputBuffer(decpack_);
				return 1;
			}

			// Read reply code from byte stream

			packetbuffer_.read(reply_code_, 0, 4);

			// Check for valid reply
   			if ( (reply_code_[0] >= '1' && reply_code_[0] <= '5') &&
    	  	   (reply_code_[1] >= '0' && reply_code_[1] <= '5')	&&
    	  	   (reply_code_[2] >= '0' && reply_code_[2] <= '9') &&
    	  	   (reply_code_[3] == ' ' || reply_code_[3] == '-')	)
			{
    	  		// Reached for codes like "250 " or "250-" (first digit 1-5, second 0-5, third any
    	  		// digit, then a space or dash). The search starts after the code and restores the
    	  		// stream position, so the read below takes the line. For "250 OK\r\n", vmlen is 4,
    	  		// CR LF closes the packet (AT_END), and stmp_ becomes "OK\r\n".
    	  		ppos_ = SmtpFtpUtils.getCRLFStatusInPacket(packetbuffer_, length-4);
    			stmp_ = new byte [ppos_.str_len];
				packetbuffer_.read(stmp_, 0, ppos_.str_len);

				// A CR LF before the end means the segment holds more than one line, so only a
				// generic data label is shown.
				switch ( ppos_.status ) {

					case SmtpFtpDefines.CRLF_NOT_FOUND:
					case SmtpFtpDefines.CRLF_FOUND_AT_END:
						sbuf_.append(" ").append(SmtpResource__.getString("TCPIP_SMTP_REPLY"));
						sbuf_.append( SmtpFtpUtils.getSummReply(reply_code_, smtp_reply_code_maps, SmtpResource__ ) );
						break;

					case SmtpFtpDefines.CRLF_FOUND_IN_MIDDLE:
						sbuf_.append(" ").append(SmtpResource__.getString("TCPIP_SMTP_DATA")) ;
						break;
				}
    	  	}
			else {
			  // May overwrite reply_code_[3] with a space when it is not a letter, so later uses
			  // see the changed byte.
			  validflag_ = SmtpFtpUtils.matchReqResult(reply_code_, valid_smtp_requests);
			  if (validflag_) {
		  		ppos_ = SmtpFtpUtils.getCRLFStatusInPacket(packetbuffer_, length-4);
    			stmp_ = new byte [ppos_.str_len];
				packetbuffer_.read(stmp_, 0, ppos_.str_len);

				switch ( ppos_.status ) {
				  case SmtpFtpDefines.CRLF_NOT_FOUND:
				  case SmtpFtpDefines.CRLF_FOUND_AT_END:
						sbuf_.append(" ").append(SmtpResource__.getString("TCPIP_SMTP_REQUEST")) ;
						// With a null mapping, getSummRequest returns only the printable bytes of
						// the verb.
						sbuf_.append( SmtpFtpUtils.getSummRequest(reply_code_, null, SmtpResource__ ));
						break;

				  case SmtpFtpDefines.CRLF_FOUND_IN_MIDDLE:
					sbuf_.append(" ").append(SmtpResource__.getString("TCPIP_SMTP_DATA")) ;
					break;
				}
      		  }
			  else {
					// Neither a reply code nor a known verb, so the payload is labelled as data.
					sbuf_.append(" ").append(SmtpResource__.getString("TCPIP_SMTP_DATA")) ;
			  }
    		}
			decpack_.decoded_buffer.addElement(sbuf_);
			flag_ = 1;
		}

		else if (decodemode_ == 3)	// normal mode
		{
			// Normal mode adds a header line, then one labelled field line per item, each tied to
			// its byte offset by printMapElement.
			prot_acronym_ = SmtpResource__.getString ("SMTP");
			prot_desc_ = SmtpResource__.getString ("SMTP_DESC");
			setNewProtocolLine(sbuf_);
			decpack_.decoded_buffer.addElement(sbuf_);
			decpack_.setMap(0, -1, 0, sbuf_.length()-1);
			// Starts at the header's length and is passed with each field to printMapElement.
			stringlen[0] = sbuf_.length();

			// With fewer than four bytes, only the header is emitted, and decoded_length stays 0.
			if (length < 4)  {// Minimum to check for reply code
				decpack_.updatePrevious(length-1);
				decpack_.decoded_length = 0;
				OB.insertOutputBuffer(decpack_);
				return 1;
			}

			packetbuffer_.read(reply_code_, 0, 4);

    		if ( (reply_code_[0] >= '1' && reply_code_[0] <= '5') &&
    		  	(reply_code_[1] >= '0' && reply_code_[1] <= '5')	&&
    		  	(reply_code_[2] >= '0' && reply_code_[2] <= '9') &&
    		  	(reply_code_[3] == ' ' || reply_code_[3] == '-') )
			{
	    		ppos_ = SmtpFtpUtils.getCRLFStatusInPacket(packetbuffer_, length-4);
		    	stmp_ = new byte [ppos_.str_len];
				packetbuffer_.read(stmp_, 0, ppos_.str_len);
				switch ( ppos_.status ) {

				  case SmtpFtpDefines.CRLF_NOT_FOUND:
				  case SmtpFtpDefines.CRLF_FOUND_AT_END:
					decpack_.decoded_buffer.addElement(new StringBuffer());

					// Maps the 4-byte reply code at offset of[0] (0) and adds its meaning through
					// smtp_reply_code_maps.
					Utility.printMapElement("TCPIP_SMTP_REPLY", reply_code_, rcodefmt_,
							decpack_, stringlen, of[0], SmtpResource__,
							8, smtp_reply_code_maps, true);

					// Moves the offset past the code so the text field maps to the bytes that
					// follow it.
					of[0] = of[0] + 4;
					decpack_.decoded_buffer.addElement(new StringBuffer());

					Utility.printMapElement("TCPIP_SMTP_TEXT", stmp_, txtfmt_,
							decpack_, stringlen, of[0], SmtpResource__,
							8, null, true);
					break;

				  // For multi-line segments, only the header is shown and no fields are decoded.
				  case SmtpFtpDefines.CRLF_FOUND_IN_MIDDLE:
					decpack_.updatePrevious(length-1);
					decpack_.decoded_length = 0;
					OB.insertOutputBuffer(decpack_);
					return 1;
				  } // switch ( ppos_.status ) {
    		} //  if ( (reply_code_[0] >= '1'
    		else {
				validflag_ = SmtpFtpUtils.matchReqResult(reply_code_, valid_smtp_requests);
				if (validflag_) {
					// Same line search as for replies, starting after the 4-byte verb.
					ppos_=SmtpFtpUtils.getCRLFStatusInPacket(packetbuffer_, length-4);
    				stmp_ = new byte [ppos_.str_len];
					packetbuffer_.read(stmp_, 0, ppos_.str_len);
					switch ( ppos_.status ) {

						case SmtpFtpDefines.CRLF_NOT_FOUND:
						case SmtpFtpDefines.CRLF_FOUND_AT_END:
							decpack_.decoded_buffer.addElement(new StringBuffer());
							Utility.printMapElement("TCPIP_SMTP_REQUEST", reply_code_,
								txtfmt_, decpack_, stringlen, of[0], SmtpResource__,
								8, null, true);
							of[0] += 4;
							decpack_.decoded_buffer.addElement ( new StringBuffer () );
							// Picks the label key from the verb, e.g. "MAIL" gives
							// TCPIP_SMTP_MAIL; an unlisted verb gives TCPIP_SMTP_TEXT.
							String fname = SmtpFtpUtils.getFieldName(reply_code_,
								SmtpFtpUtils.SMTP);
							Utility.printMapElement(fname, stmp_, txtfmt_,
								decpack_, stringlen, of[0], SmtpResource__,
								8, null, true);
							break;

						case SmtpFtpDefines.CRLF_FOUND_IN_MIDDLE:
							decpack_.updatePrevious(length-1);
							decpack_.decoded_length = 0;
							OB.insertOutputBuffer(decpack_);
							return 1;
					}
	  			}
				else {
		  			// An unrecognised payload also gets the header only.
		  			decpack_.updatePrevious(length-1);
		  			decpack_.decoded_length = 0;
		  			OB.insertOutputBuffer(decpack_);
		  			return 1;
				}
			} // else for it;

			// Here of[0] is 4, since only the offset of the second field was added.
			decpack_.updatePrevious(of[0] - 1);
			flag_ = 1;
		}



		// Reached only when the mode is neither 3 nor 4; nothing is inserted into the assembler.
		if (flag_ == 0) {
			decpack_.updatePrevious(length-1);
			return 0;
		}
		packetbuffer_.mark(0);
		packetbuffer_.reset();
		// On success, the whole SMTP length is reported as decoded.
		decpack_.decoded_length = length;
		OB.insertOutputBuffer(decpack_);		// inserting into assemble buffer
		return flag_;
	}

	public void setLocale(Locale loc) throws MissingResourceException {
		// The bundle is reloaded only when the Locale reference differs; getBundle throws
		// MissingResourceException if "SmtpRFile" is not found.
		if(present_locale_ != loc) {
			super.setCommonLocale(loc);
			SmtpResource__ = ResourceBundle.getBundle ("SmtpRFile",loc);
		}
	}




} //public class SmtpDecode extends Decode
