package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class "extends Decode" class. It has to decode only
 * one packet in an instance of this class.
 */

public class ImapDecode extends Decode implements ImapDefinesIfc {

	private static ResourceBundle imapResource__;			// Localization specific file.
	/**
	 * Both tables are static but assigned in the constructor, so every new instance replaces them
	 * for all instances. Element 0 of the file holds commands and element 1 holds responses.
	 */
	private static Hashtable imapCommHashtable_;		// Stores the ImapDecodingInfo objects.
	private static Hashtable imapRespHashtable_;		// Stores the ImapDecodingInfo objects.

	/**
	 * Constructor : It loads the IMAP Decode Table for use.
	 */
	public ImapDecode() throws Exception{
		Hashtable imapHashtables[] = new Hashtable[2];
		Class c = getClass();
		InputStream imapios = c.getResourceAsStream(IMAP_HASHTABLES_FILE + ".ser");
		ObjectInputStream imapois = new ObjectInputStream(imapios);
		imapHashtables = (Hashtable[]) imapois.readObject();
		imapois.close();
		imapCommHashtable_ = imapHashtables[0];
		imapRespHashtable_ = imapHashtables[1];
	}

	/**
	 * This method decodes the current packet
	 * @param pktnum packet no. of entry currently being processed
	 * @param stream stream of data to be decoded.
	 * @param assembler args container of Decoded Data
	 * @param decodeType Mode of decodes (SUMMARY/ SPEC)
	 * @param pktsep_vec contains delimiter positions
	 * @return the decoding status, 0 on failure
	 */
	 public int decodePacket(int pktnum, ByteArrayInputStream stream, Assembler assembler,
		int decodeType, Vector pktsep_vec, Vector IPC, StringBuffer rawdecodebuffer) throws Exception {

		int ipok = 1;
		StringBuffer line;

		int tcpLayerIndx = Utility.searchLayerInfo(IPC, LayerInformationTypes.PADDING);
		/*
		 * Checking the Layer Information whether previous Layer is there or not?
		 */
		if(tcpLayerIndx == -1) {
			tcpLayerIndx = 0;
		}
		else {
			LayerInformation layerInfo_obj = (LayerInformation) IPC.elementAt(tcpLayerIndx);
			tcpLayerIndx = ((Integer)layerInfo_obj.content).intValue();
		}
		// The lower layer's recorded content is subtracted from the available byte count, and a
		// result of zero or less returns 0 without inserting any output.
		int dpktlen_ = stream.available() - tcpLayerIndx;
		if (dpktlen_ <= 0) {
			return 0;
		}
		// Marks the start of this protocol's bytes in the stream.
		stream.mark(0);
		decodemode_ = decodeType;
		OutputBuffer outputBuf = new OutputBuffer();

		outputBuf.decoded_length = 0;
		int[] output_length = new int[1];
		int[] startpos_ = new int[1];

		// 4 is summary mode
		if (decodeType == 4) {
			prot_summary_ = imapResource__.getString("IMAP_SUMMIMAP");
		} else {
			prot_acronym_ = imapResource__.getString("IMAP_IMAP");
			prot_desc_= imapResource__.getString("IMAP_IMAPDESC");
		}

		//	 get the first line
		line = new StringBuffer();
		setNewProtocolLine(line);
		outputBuf.decoded_buffer.addElement(line);
		output_length[0] = line.length();

		// set the initial mapping
		if (decodemode_ == 3) {
			// Complete	Protocol stored,0 as starting position and endpos_ as calculated line length-1
			outputBuf.setMap(0,-1,0,(output_length[0]-1));
		}
		if (decodeType == 4) {
			// The summary path always returns 1, so in mode 4 this method returns 0 only from the
			// length check.
			ipok = processPacketSumm(stream, outputBuf,  imapResource__,startpos_, dpktlen_);
		}
		else {
			ImapFullDecode imapFullDecodeObj = new ImapFullDecode();
			ipok = imapFullDecodeObj.processPacketFull(stream, outputBuf, startpos_ ,output_length,
				dpktlen_,imapResource__,commonResource__,imapCommHashtable_,imapRespHashtable_);
		}

		// Both decode paths advance startpos_ while reading, so it ends up as the number of bytes
		// consumed.
		outputBuf.decoded_length = startpos_[0];

		if (decodemode_ == 3) {
			if (ipok == 0) {
				//populate the default value to endpos_ for unknown protocol
				outputBuf.updatePrevious(dpktlen_ - 1);
			} else {
				//else fill with the total packet length excluding the TRAILER
				outputBuf.updatePrevious((startpos_[0]-1));
			}
		}
		assembler.insertOutputBuffer(outputBuf);
		return ipok;
	}

	/**
	 * This method decodes the IMAP packet in SUMMARY mode.
	 * It always returns 1.
	 */
	private int processPacketSumm(ByteArrayInputStream stream, OutputBuffer outputBuf, ResourceBundle resource,
		int[] startpos_, int dpktlen_)  throws IOException {


		boolean found = false;
		StringBuffer line = (StringBuffer) outputBuf.decoded_buffer.elementAt(0);
		// Initialize a ReaderFormatter Object
		ImapReaderFormatter readerFormatterObj = new ImapReaderFormatter(stream,dpktlen_,startpos_);
		// Get the next token.
		ImapToken token = readerFormatterObj.getFirstToken()[0];

		// The first token decides the summary: '+' is a continuation, '*' an untagged response,
		// and a tag a command or tagged response.
		if(token.type == IMAP_PLUS) {
			line.append(resource.getString("IMAP_COMM_CONT_RESP_SUMM"));
			found = true;
		} else if(token.type == IMAP_STAR) {
			line.append(resource.getString("IMAP_RESP_SUMM"));
			// An untagged numeric response such as "* 23 EXISTS" carries a number first, so that
			// number is skipped to reach the word.
			int nextTokenType = readerFormatterObj.getNextTokenType();
			// For the case, if we receive untagged Number response in summary mode.
			if(nextTokenType == IMAP_NUMBER) {
				readerFormatterObj.getNumber();
				// Now need to get the response type which will tell us our details.
				nextTokenType = readerFormatterObj.getNextTokenType();
			}

			if(nextTokenType == IMAP_WORD) {
				ImapToken getWordToken[] = readerFormatterObj.getWord();
				token = getWordToken[0];
				if(token.type == IMAP_WORD) {
					found = ImapUtils.printRespSumm(line, imapRespHashtable_,token.value, resource);
				}
			}
		} else if (token.type == IMAP_IDTAG) {
			ImapToken getWordToken[] = readerFormatterObj.getWord();
			token = getWordToken[0];
			if(token.type == IMAP_WORD) {
				// The lookup key is the word in upper case, so the hashtable keys must be stored
				// in upper case to match.
				String responseString = (new String(token.value)).toUpperCase();
				found = imapCommHashtable_.containsKey(responseString);
				if(found) {
					if(ImapUtils.isValidTaggedResponse(responseString)) {
						line.append(resource.getString("IMAP_RESP_SUMM"));
					} else {
						line.append(resource.getString("IMAP_COMM_SUMM"));
					}
					line.append(resource.getString(((ImapDecodeEngineInfo)imapCommHashtable_.
						get(responseString.toUpperCase())).lhsKey));
				}
			}
 		}
		// Anything not recognised above, including an empty or unmatched first token, is labelled
		// as unknown.
		if(found == false) {
			line.append(resource.getString("IMAP_UNKNOWN_COMM_SUMM"));
		}
		// skip the rest of the packet
		readerFormatterObj.skipTillEnd();
		// The mark is set after skipping to the end, so a later reset() stays past this packet's
		// bytes.
		stream.mark(0);
		/* returning the decoding result */
		return 1;
	}

	/**
	 * To set the localised IMAP resource file.
	 */
	public void setLocale(Locale lang)
		throws MissingResourceException
	{
		//
		// if the present load locale settings are same as new settings select
		// the previous selected Resource Bundles reducing overhead involved
		// in reloading the same files again and again.
		//
		if(lang.equals(present_locale_)) 		
			return;
		super.setCommonLocale(lang);
		imapResource__ = ResourceBundle.getBundle("imapRFile", lang);
	}
}
