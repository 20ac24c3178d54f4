package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides utility functions that aid in IMAP protocol parsing, Such
 * as processing the arguments, generating protocol dependent decode data
 * string buffers and so on.
 */

class ImapUtils implements ImapDefinesIfc {

	/**
	 * The comparison is case-sensitive, so only upper-case OK, NO and BAD pass.
	 */
	static boolean isValidTaggedResponse(String status) {
		if(status.equals("OK") ||status.equals("BAD") || status.equals("NO")) {
			return true;			
		}
		return false;
	}

	/**
	 * This method prints the array of tokens passed as an argument to the buffer.
	 */
	static void printAsciiDump(ImapToken [] tokens,
										OutputBuffer out_buf,
										int[] line_begin_pos_in_buf,
										ResourceBundle bundle) {

		int count = tokens.length;
		Vector vector;

		if(count > 0 ) {
			vector = new Vector(count);
			for(int i =0; i < count ; i++) {
				vector.addElement(tokens[i].value);
			}
			// One map entry ties the whole packet range of the tokens to all appended lines, since
			// the ascii tokens share their positions.
			int appended = Utility.append(out_buf,null,vector);
			out_buf.setMap(tokens[0].startPos,tokens[count-1].endPos,
							line_begin_pos_in_buf[0], line_begin_pos_in_buf[0]+appended-1);

			line_begin_pos_in_buf[0] += appended;
		}
	}

	/**
	 * This method prints the list tokens to the output buffer.
	 *
	 * @return this returns 1 if successful, and 0 if failure (due to invalid data encountered)
	 */
	static int printList(ImapToken [] tokens,
								OutputBuffer out_buf,
								int[] line_begin_pos_in_buf,
								ResourceBundle bundle) {

		int count = tokens.length;

		// This stops at the first token that is not a list word, such as the -1 that getList adds
		// when data runs out; lines already printed stay in the buffer.
		for(int i=0; i< count; i++) {
			if(tokens[i].type == -12) {
				printToBuffer(null,tokens[i],out_buf, line_begin_pos_in_buf,bundle,2);
			} else {
				return 0;
			}
		}

		return 1;
	}

	/**
	 * This method prints a literal to the buffer.
	 *
	 * @param leftEqualTo
	 * @param tokens - array of tokens to be processed.
	 * 	tokens[0] is the token giving the no of bytes, tokens[1] holds the literal data.
	 * @param out_buf
	 * @param line_begin_pos_in_buf
	 * @param bundle
	 */
	static void printLiteral(String leftEqualTo, ImapToken [] tokens,
											OutputBuffer out_buf, int [] line_begin_pos_in_buf,
											ResourceBundle bundle) {

		// This needs at least two tokens, as getLiteral returns on success. The header line spans
		// from the count to the end of the data.
		printToBuffer(leftEqualTo,tokens[0].startPos,tokens[1].endPos,
			out_buf,line_begin_pos_in_buf,bundle);

		printToBuffer("IMAP_NO_OF_BYTES",tokens[0],out_buf,
			line_begin_pos_in_buf,bundle,1);

		printToBuffer("IMAP_LITERAL_DATA",tokens[1],out_buf,
			line_begin_pos_in_buf,bundle,1);
	}
	
	/**
	 * This method appends the summary text of a known response to the
	 * buffer
	 */
	static final boolean printRespSumm(StringBuffer buffer, Hashtable table,
			StringBuffer keyValue, ResourceBundle bundle) {
		boolean result = false;
		
		// Keys are upper-cased before lookup, so the table must hold upper-case keys. The buffer
		// is untouched when the key is missing.
		String key = new String(keyValue).toUpperCase();

		result = table.containsKey(key);

		if(result == true) {
			ImapDecodeEngineInfo info = (ImapDecodeEngineInfo)table.get(key);
			buffer.append(bundle.getString(info.lhsKey));
		}

		return result;
	}

	static void printToBuffer(String leftEqualTo,
									int startPos, int endPos,
									OutputBuffer out_buf, int []
									line_begin_pos_in_buf,
									ResourceBundle bundle)
	{
		// A token with only positions set prints just the label but still maps the packet range to
		// that line.
		ImapToken token = new ImapToken();
		token.startPos = startPos;
		token.endPos = endPos;

		printToBuffer(leftEqualTo,token,out_buf,line_begin_pos_in_buf,bundle,0);
	}

	static void printToBuffer(String leftEqualTo,
									ImapToken token,
									OutputBuffer out_buf,
									int[] line_begin_pos_in_buf,
									ResourceBundle bundle)
	{
		printToBuffer(leftEqualTo,token,out_buf,line_begin_pos_in_buf,bundle,0);
	}

	/**
	 * This method prints data to the output buffer passed as an argument.
	 *
	 * @param leftEqualTo string to display
	 * @param token value of the token to be displayed along with the string
	 * @param out_buf output buffer in which data is to be displayed
	 * @param line_begin_pos_in_buf current line begin position in output buffer
	 * @param bundle resource bundle that gives translation for the message
	 * @param level defines the level at which the data is added
	 */
	static void printToBuffer(String leftEqualTo,
									ImapToken token,
									OutputBuffer out_buf,
									int[] line_begin_pos_in_buf,
									ResourceBundle bundle,
									int	level) {

		StringBuffer line = new StringBuffer();

		// set as many tabs as the level.
		Utility.appendTab(line,(level+1)*8);

		// leftEqualTo is a resource key, not display text; getString throws
		// MissingResourceException for an unknown key.
		if(leftEqualTo !=null)
			line.append(bundle.getString(leftEqualTo));

		if(token.value != null)
			line.append(token.value);

		out_buf.decoded_buffer.addElement(line);
		// For example, a 20-character line at buffer position 100 maps to 100..119, and the next
		// line starts at 120.
		out_buf.setMap(token.startPos,token.endPos,
									line_begin_pos_in_buf[0],
									line_begin_pos_in_buf[0]+line.length()-1);
		line_begin_pos_in_buf[0] += line.length();

	}

	/**
	 * This method calls appropriate methods to process the IMAP packet.
	 *
	 *
	 * @param info - Imap command/response descriptor
	 * @param reader - ImapReaderFormatter object to parse the packet
	 * @param out_buf - Output buffer which stores the parsed data from the packet
	 * @param pos_in_pkt - current position in the packet
	 * @param line_begin_pos_in_buf - position in out_buf from where storing of data is done
	 * @param bundle - resource bundle required for mapping to locale specific strings
	 * @return returns the event type of the descriptor, or 1 if the data does not
	 * conform to the IMAP protocol
	 */
	static int processPacket(ImapDecodeEngineInfo info,
									ImapReaderFormatter reader,
									OutputBuffer out_buf,
									int [] pos_in_pkt,
									int [] line_begin_pos_in_buf,
									ResourceBundle bundle) {

		ImapToken token = null;
		int dataType;
      
		ImapArgsObject[] args = info.args;

		// A descriptor without arguments consumes nothing from the packet.
		if(args == null) { 
			dataType = info.eventType; 
		} else  {

			int passed = 1;
			ImapToken[] tokens;

			// Arguments are read in order, and the first failed one returns 1 at once, leaving the
			// lines printed so far in the buffer.
			for(int i = 0; i < args.length; i++)	{
				switch (args[i].tokenType) {

					case -12 :
						tokens = reader.getList();
						if(tokens.length > 0) {
							// The list header covers every token read, including a trailing -1
							// token.
							int startPos = tokens[0].startPos;
							int endPos = tokens[tokens.length-1].endPos;
							printToBuffer(args[i].lhsKey,startPos,endPos, out_buf,
												line_begin_pos_in_buf,bundle);
						}

						passed = printList(tokens,out_buf,line_begin_pos_in_buf,bundle);
						break;

					case -8 :
						tokens = reader.getNumber();
						passed = processToken(args[i], tokens[0], out_buf,line_begin_pos_in_buf,bundle);
						break;

					case -7:
						tokens = reader.getString();
						// A string may come back as a word, a quoted string or a literal; any
						// other type fails the argument.
						if( tokens[0].type == -3 || tokens[0].type == -4) {
							printToBuffer(args[i].lhsKey,tokens[0], out_buf,
												line_begin_pos_in_buf,bundle);
						} else if(tokens[0].type == -5) {
							printLiteral(args[i].lhsKey,tokens,out_buf,line_begin_pos_in_buf,bundle);
						} else {
							passed = 0;
						}
						break;

					
					case -4 :
						tokens = reader.getQuotedString();
						passed = processToken(args[i], tokens[0], out_buf,line_begin_pos_in_buf,bundle);
						break;
	
					case -5 :
						tokens = reader.getLiteral();
						if(tokens[0].type == -5) {
							printLiteral(args[i].lhsKey,tokens,out_buf,line_begin_pos_in_buf,bundle);
						} else {
							passed = 0;
						}
						break;

					case -11 :
						tokens = reader.getSet();
						passed = processToken(args[i],tokens[0], out_buf,line_begin_pos_in_buf,bundle);
						break;

					case -3 :
						tokens = reader.getWord();
						passed = processToken(args[i],tokens[0], out_buf,line_begin_pos_in_buf,bundle);
						break;

					case -14:
						token = ImapFullDecode.getStoredToken();
						passed = processToken(args[i],token,out_buf,line_begin_pos_in_buf,bundle);
						break;

					
					default :
						printToBuffer("IMAP_UNKNOWN_TOKEN",null,out_buf,line_begin_pos_in_buf,bundle);
						break;
				}	// end switch
				if(passed == 0) {
					return 1;
				}
		   }	// end for

			if(passed == 0) {
				return 1;
			}

			dataType = info.eventType;
		}

		return dataType;
	}	// end process packet


	private static int processToken(ImapArgsObject arg, ImapToken token, OutputBuffer out_buf,
		int[] line_begin_pos_in_buf, ResourceBundle bundle) {

		// The type must match exactly, so -9 and -1 tokens from the reader always fail.
		if(token.type == arg.tokenType) {
			printToBuffer(arg.lhsKey,token,out_buf,line_begin_pos_in_buf,bundle);
			return 1;
		} else {
			return 0;
		}
	}

}
