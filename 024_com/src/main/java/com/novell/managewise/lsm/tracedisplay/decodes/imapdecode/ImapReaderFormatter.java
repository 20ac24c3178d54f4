package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 * This class provides the basic IMAP string parsing functionality. It implements
 * the 'getXXX()' methods which detect tokens and return them. It also hides the
 * implementation details of packet reading and skipping, by keeping track of
 * how many bytes are left in the packet.
 */
class ImapReaderFormatter implements ImapDefinesIfc {

	/**
	 * Contains the character stream containing the IMAP string packet to be read
	 */
	private ByteArrayInputStream packet;

	/**
	 * Number of bytes available for reading
	 */
	private int available = 0;

    /**
     * Current position in packet. This index is always advanced by
     * number of bytes skipped from the packet.
     */
	private int [] posInPkt;

	/**
	 * Start of printable characters
	 */
	private final static int FIRST_PRINTABLE = 33;

	/**
	 * End of printable characters
	 */
	private final static int LAST_PRINTABLE = 126;

	/**
	 * Start of ascii representation of digits
	 */
	private final static int START_DIGIT = 48;

	/**
	 * End of ascii representation of digits
	 */
	private final static int END_DIGIT = 57;

	/**
	 * Character representing comma
	 */
	private final static int COMMA = 44;

	/**
	 * Character representing right parenthesis
	 */
	private final static int RIGHT_BRACKET = 41;

	/**
	 * Character representing left parenthesis
	 */
	private final static int LEFT_BRACKET = 40;

	/**
	 * Character representing star
	 */
	private final static int STAR = 42;

	/**
	 * Character representing blank
	 */
	private final static int BLANK = 32;

	/**
	 * Character representing colon
	 */
	private final static int COLON = 58;

	/**
	 * Character representing left square bracket
	 */
	private final static int IMAP_LEFT_SQUARE_BRACKET = 91;

	/**
	 * Character representing right square bracket
	 */
	private final static int IMAP_RIGHT_SQUARE_BRACKET = 93;


	/**
	 * Usual constructor.
	 *
	 * @param packet byte array which is to be scanned
	 * @param available number of bytes to be processed
	 * @param posInPkt current position in the packet
	 */
	public ImapReaderFormatter(ByteArrayInputStream packet, int available,
									 int [] posInPkt) {

		// posInPkt is a one-element array shared with the caller, so every advance made here is
		// visible to it.
		this.packet = packet;
		this.available = available;
		this.posInPkt = posInPkt;
	}

	/**
	 * Any byte outside '!'..'~' other than a blank is shown as '.', so CR and LF never break a
	 * display line.
	 */
	private final void append(StringBuffer buf, char ch) {
		if(!isPrintable(ch) && ch != ' ')
			buf.append('.');
		else
			buf.append(ch);
   }

	/**
	 * This method reads the remaining bytes of the packet and returns their
	 * ascii dump
	 */
	public ImapToken[] getAsciiDump() {

		packet.mark(0);
		ImapToken[] tokens = null;

		if(available > 0) {
			byte [] bytes = new byte[available];
			packet.read(bytes,0,available);
			packet.mark(0);
			StringBuffer [] ascii = Utility.getAsciiDump(bytes);
			tokens = new ImapToken[ascii.length];
			// All ascii lines share one range covering every remaining byte; for example, 40 bytes
			// at position 10 give 10..49.
			for(int i =0 ; i < tokens.length; i++) {
				tokens[i] = new ImapToken(-10,ascii[i],posInPkt[0],
								posInPkt[0]+available-1);
 			}
			posInPkt[0] += available;
			available =0;
		} else {
			// With no bytes left, a single -9 token is returned; the other readers use the same
			// convention.
			tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
		}

		return tokens;

	}


	/**
	 * This method returns ascii equivalent of the bytes up to next line feed
	 * character
	 */
	public ImapToken[] getAsciiLine() {

		packet.mark(0);

		ImapToken[] tokens = null;

		if(available > 0) {
			int next = -1;
			int count = 0;
			// The line feed itself is counted, so "ab\r\n" gives count 4 and lowers available by
			// 4.
			while(available > 0) {
				next = packet.read();
				available--;
				count++;
				if( next == '\n') break;
			}
			// Reset to the mark set on entry and read the same count bytes again to get them as an
			// array.
			packet.reset();
			byte [] bytes = new byte[count];
			packet.read(bytes,0,count);
			packet.mark(0);
			StringBuffer [] ascii = Utility.getAsciiDump(bytes);
			tokens = new ImapToken[ascii.length];
			for(int i =0 ; i < tokens.length; i++) {
				tokens[i] = new ImapToken(-10,ascii[i],posInPkt[0],
							posInPkt[0]+count-1);
			}
			posInPkt[0] += count;
		} else {
			tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
		}

		return tokens;
	}


	/**
	 * This method returns the number of bytes available for reading
	 * @return number of bytes available for reading
	 */
	public final int getAvailable() {
		return available;
	}

	/**
	 * This method returns the status or command tag. These tokens appear
	 * only at the beginning of a packet. It keeps taking characters from
	 * the packet till it detects a whitespace or control charater.
	 */
	public ImapToken[] getFirstToken() {

		ImapToken[] tokens = new ImapToken[1];
		ImapToken token = null;

		if(available <=0) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		token = new ImapToken();
		byte [] bytes;
		int len = 0;

		packet.mark(0);
		// This overload also consumes the byte that ends the word without counting it; the reset
		// followed by reading len bytes leaves the stream just after the tag. available was
		// already lowered by len.
		len = readTillWsOrCtl();
		packet.reset();

		// Note : as per BNF a status response can never be null
		if(len <= 0) {
			token.type = -1;
			tokens[0] = token;
			return tokens;
		}
		bytes = new byte[len];
		packet.read(bytes,0,len);

		// A lone '*' or '+' gets that character as its type and no value; any other tag, including
		// a multi-character one, is -2 with its text.
		if(len == 1) {
			if(bytes[0] == STAR) token.type= STAR;
			else if(bytes[0] == '+') token.type= '+';
			else {
				token.type = -2;
				token.value = getTokenVal(bytes);
			}
		} else {
			token.type = -2;
			token.value = getTokenVal(bytes);
		}

		token.startPos = posInPkt[0];
		int ws = readWsOrCtl();

		posInPkt[0] += len+ws;

		// For example, tag "a1" plus one blank at position 0 spans 0..2.
		token.endPos = posInPkt[0]-1;

		tokens[0] = token;

		return tokens;
	}


	/**
	 * Returns an array of tokens representing a hex dump of the packet being processed
	 */
	public ImapToken [] getHexDump()  {
		byte [] bytes;
		StringBuffer [] hexDump = null;

		// The start is captured first because posInPkt[0] moves past all remaining bytes before
		// they are dumped.
		int startPos = posInPkt[0];

		posInPkt[0] += available;

		if(available > 0) {
			bytes = new byte[available];
			packet.read(bytes,0,available);
			packet.mark(0);

			available = 0;
			hexDump = getHexDump(bytes);
			ImapToken [] tokens = new ImapToken[hexDump.length];

			for(int i=0 ; i < hexDump.length ; i++) {
				tokens[i]  = new ImapToken(-10,hexDump[i],startPos,
							posInPkt[0]-1);
			}

			return tokens;
		} else {
			ImapToken [] tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
			return tokens;
		}
	}

	private StringBuffer [] getHexDump(byte [] bytes) {

		Vector hexDump = Utility.getHexDump(bytes);
		StringBuffer [] hxDump = new StringBuffer[hexDump.size()];

		for(int i =0; i< hxDump.length ; i++) {
			hxDump[i] = (StringBuffer)hexDump.elementAt(i);
		}

		return hxDump;
	}

	/**
	 * This method returns a list of tokens.
	 */
	public ImapToken[] getList() {

		packet.mark(0);
		if( available <=0 ) {
			ImapToken[] tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		int next;
		next = packet.read();
		boolean endOfList = false;
		boolean isParenthesized = false;
		boolean lineEnd = false;

		packet.reset();
		// A leading '(' decides how the list ends: at a word whose last character is ')'.
		// Otherwise it ends at the first word followed directly by CR LF.
		if(next == '(') {
			isParenthesized = true;
		}

		Vector vector = new Vector();
		int noOfBytes =0;
		while(available> 0)
		{
			ImapToken token;
			StringBuffer word = new StringBuffer();
			noOfBytes = readTillWsOrCtl(word);
			// A result of -1 happens only when nothing is left; the -1 token ends the list, and
			// printList treats it as a failure.
			if(noOfBytes < 0) {
				token = new ImapToken(-1);
				vector.addElement(token);
				endOfList = true;
				break;	// return whatever we have till now.
			} else {
				int start = posInPkt[0];

				// a CR LF after the token ends a list that is not parenthesized
				if(available>2) {
					int next1, next2;
					next1 = packet.read();
					next2 = packet.read();
					if(next1 == '\r' && next2=='\n' ) lineEnd = true;
					packet.reset();

				}
				// read the remaining white space.
				int ws = readWsOrCtl();
				// save this token.
				int stPos = posInPkt[0]+noOfBytes+ws;
				token = new ImapToken(-12,word,start,stPos-1);
				posInPkt[0] = stPos;

				vector.addElement(token);
				if(isParenthesized == true && word.charAt(word.length()-1)== ')') {
					endOfList = true;
				} else if(isParenthesized == false && lineEnd == true) {
					endOfList = true;
				}
			}
			if(endOfList) break;
		}

		ImapToken [] tokens = new ImapToken[vector.size()];
		for(int i =0 ; i < tokens.length ; i++) {
			tokens[i] = (ImapToken)vector.elementAt(i);
		}
		return tokens;
	}

	/**
	 * This method scans an imap literal packet. It returns an incomplete data
	 * token if it encounters an incomplete literal packet.
	 *
	 * @return array of tokens whose first token contains the number of bytes,
	 *	followed by tokens holding a hex dump of the literal data.
	 */

	public ImapToken[] getLiteral() {
		ImapToken[] tokens;
		packet.mark(0);

		if(available <= 0) {
			tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		StringBuffer count = new StringBuffer();
		int availableBefore = available;
		// This consumes the count and its delimiters and gives -1 unless the digits end with '{'
		// followed by CR LF.
		int nBytes = readLiteralCount(count);

		ImapToken token;

		// A count larger than the bytes left is treated as incomplete data, so a single -1 token
		// is returned.
		if(nBytes < 0 || nBytes > available) {	// incomplete data
			// reset the packet to the original. and indicate incomplete data.
			packet.reset();
			available = availableBefore;
	
			tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-1);
			return tokens;
		} else {
			available -= nBytes;
			byte [] bytes = new byte[nBytes];
			packet.read(bytes,0,nBytes);
			packet.mark(0);
			int start = posInPkt[0];

			int ws = readWsOrCtl();
			// eat up the blanks, new line and the carriage return.
			// plus 4 for the '{','}' and the "\r\n".
			posInPkt[0] += count.length()+4+ws;
			StringBuffer [] hexDump = getHexDump(bytes);
			posInPkt[0] += nBytes;

			// For example, count "12" at position 100 with no trailing blanks gives a header token
			// ending at 106 and data tokens ending at 117.
			token = new ImapToken(-5,count,start,start+count.length()+4);
			tokens = new ImapToken[hexDump.length+1];
			tokens[0] = token;

			for(int i=0; i<hexDump.length;i++) {
				tokens[i+1] = new ImapToken(-5,hexDump[i],start, posInPkt[0] -1);
			}
			return tokens;
		}
	}

	/**
	 * This method determines the type of the next token, without actually setting
	 * the file pointer at the begining of the token.
	 * @return code indicating the type of token
	 */
	public int getNextTokenType() {
		int type;
		if(available < 0) {
			type = -9;
		} else {
			// This peeks one byte and resets, so nothing is consumed. '}' means a literal, ')' a
			// list end, a digit a number and another printable byte a word. Anything else,
			// including -1 from an exhausted stream, gives -10.
			packet.mark(0);
			int next = packet.read();
			packet.reset();

			switch(next) {
				case '"' :
					type = -4;
					break;

				case IMAP_LEFT_SQUARE_BRACKET :
					type = -15;
					break;

				case '}' :
					type = -5;
					break;

	       case RIGHT_BRACKET :
					type = -13;
					break;

				default:
					if(isNumber(next)) {
						type = -8;
					} else if(isPrintable(next)) {
						type = -3;
					} else {
						type = -10;
					}
			}
		}

		return type;
	}

	/**
	 * This method returns a number. This is used for parsing the IMAP packet.
	 */
	public ImapToken[] getNumber() {
		ImapToken[] tokens = new ImapToken[1];
		packet.mark(0);
		int startPos = posInPkt[0];

		if(available <=0 ) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		int noOfBytes = 0;
		StringBuffer number = new StringBuffer();

		while(available> 0) {
			int next;
			next = packet.read();
			if(isNumber(next) == true) {
				available--;
				noOfBytes++;
				// Marking after each digit lets the reset below put back the first non-digit byte.
				packet.mark(0);
				number.append((char)next);
			} else {
				packet.reset();
				break;
			}
		}

		// With no leading digit, a -1 token is returned and nothing is consumed.
		if(noOfBytes == 0) {
			tokens[0] = new ImapToken(-1);
			return tokens;
		}

		int ws = readWsOrCtl();
		posInPkt[0] += noOfBytes+ws;

		tokens[0] = new ImapToken(-8,number,startPos,posInPkt[0]-1);

		return tokens;
	}


	/**
	 * This method returns the current position in packet
	 * @return current position in packet
	 */
	public final int getPosInPkt() {
		return posInPkt[0];
	}

	/**
	 * This method returns a quoted string. Reading stops at the first quote
	 * that is not escaped by a backslash.
	 */
	public ImapToken[] getQuotedString() {

		if(available <= 0) {
			ImapToken [] tokens = new ImapToken[1];
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		packet.mark(0);
		int previous = 0;
		int noOfBytes =0;
		int next;
		StringBuffer string = new StringBuffer();

		// read the begining '"' 
		next = packet.read();
		// The first byte is taken as the opening quote without checking; getString calls this only
		// after peeking a '"'.
		noOfBytes++;
		available--;
		string.append((char)next);
		previous = (int)'"';

		//process the remaining string till you are sure about the quoting sequence.
		while(available> 0) {
			next = packet.read();
			noOfBytes++;
			available--;
			append(string,(char)next);
			// Only the byte just before is checked for the escape. Without a closing quote, the
			// string runs to the end of the available bytes.
			if(next == (int)'"' && previous != (int)'\\') { // non escaped '"'
				break;
			}
			previous = next;
		}

		// Reset and skip leave the stream and the mark just after the last byte read.
		packet.reset();
		packet.skip(noOfBytes);
		packet.mark(0);
		int start = posInPkt[0];
		
		int ws = readWsOrCtl();
		posInPkt[0] += noOfBytes+ws;

		ImapToken token = new ImapToken(-4,string,start,posInPkt[0]-1);

		ImapToken [] tokens = new ImapToken[1];
		tokens[0] = token;

		return tokens;
	}

	/**
	 * This method returns a response code, reading up to and including the
	 * closing square bracket.
	 */
	public ImapToken[] getRespCode() {

		// create token
		ImapToken [] tokens = new ImapToken[1];

		packet.mark(0);
		if(available <= 0) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		StringBuffer string = new StringBuffer();
		boolean found = true;
		int next;
		int noOfBytes =0;

		// The closing ']' is included in the value; without one, all remaining bytes are taken.
		while(available > 0 && found == true) {
			next = packet.read();
			if(next == (int)']')
				found = false;			
			append(string,(char)next);
			noOfBytes++;
			available--;
		}

		packet.reset();
		packet.skip(noOfBytes);
		packet.mark(0);
		int ws = readWsOrCtl();
		int start = posInPkt[0];
		
		posInPkt[0] += noOfBytes+ws;
		
		ImapToken token = new ImapToken(-15,string,start,posInPkt[0]-1);
		tokens[0] = token;
		return tokens;
	}

	/**
	 * This method returns collections of sets made of digits, '*', ',' and ':'.
	 */
	public ImapToken[] getSet() {

		packet.mark(0);
		int noOfBytes =0;
		ImapToken [] tokens = new ImapToken [1];
		if(available <= 0) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		StringBuffer set = new StringBuffer();
		int next;

		// Each '*', ',' or ':' is followed by a blank in the value, so "1:5,7" becomes "1: 5, 7";
		// the blanks are not counted in noOfBytes.
		while (available > 0)
		{
			next = packet.read();
			if(isNumber(next) == true)
			{
				available--;
				noOfBytes++;
				set.append((char)next);
			}
			else if((next == (int)'*') || (next == COMMA) || (next == COLON))
			{
				available--;
				noOfBytes++;
				set.append((char)next);
				set.append(' ');
			}
			else break;
		}

		if(noOfBytes <= 0) {
			tokens[0] = new ImapToken(-1);
			packet.reset();
			return tokens;
		}

		// The byte that stopped the loop was read but not counted; reset and skip put it back.
		packet.reset();
		packet.skip(noOfBytes);
		packet.mark(0);
		int ws = readWsOrCtl();
		int start = posInPkt[0];
		
		posInPkt[0] += noOfBytes+ws;
		
		ImapToken token = new ImapToken(-11,set,start,posInPkt[0]-1);
		tokens = new ImapToken[1];
		tokens[0] = token;
		return tokens;

	}
	
	/**
	 * This method returns a quoted string, a literal or a word from the packet.
	 * It finds what the next bytes constitute and calls the respective method
	 * to process it
	 */
	public ImapToken[] getString() {
		ImapToken[] tokens = new ImapToken[1];
		if( available <=0 ) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		packet.mark(0);
		int next  = packet.read();
		
		packet.reset();

		switch (next) {
			case '"' :
				tokens = getQuotedString();
			break;

			case '}' :
				tokens = getLiteral();
			break;

			default:
				if(isPrintable(next)) {
					tokens = getWord();
				} else {
					tokens[0] = new ImapToken(-1);
				}
		}
		return tokens;
	}


	private StringBuffer getTokenVal(byte [] bytes) {
		StringBuffer tokenVal = new StringBuffer();

		// Bytes are signed, so values above 127 are negative and show as '.'.
		for(int i =0; i < bytes.length;i++) {
			if(isPrintable(bytes[i]) == true) {
				tokenVal.append((char)bytes[i]);
			} else {
				tokenVal.append('.');
			}
		}

		return tokenVal;
	}


	/**
	 * This method returns a word from the packet.
	 */
	public ImapToken[] getWord() {
		ImapToken[] tokens = new ImapToken[1];

		if(available <= 0 ) {
			tokens[0] = new ImapToken(-9);
			return tokens;
		}

		StringBuffer word = new StringBuffer();

		packet.mark(0);
		int length = readTillWsOrCtl(word);
		// readTillWsOrCtl(word) already placed the stream and the mark after the word, so this
		// reset does not move it.
		packet.reset();
		if(length <= 0) {
			tokens[0] = new ImapToken(-1);
			return tokens;
		}

		ImapToken token;
		int start = posInPkt[0];

		int ws = readWsOrCtl();
		posInPkt[0] += length+ws;

		token = new ImapToken(-3,word,start,posInPkt[0]-1);

		tokens[0] = token;

		return tokens;

	}

	/**
	* This method decides whether the next token matches the passed word or not.
	* This enables the calling method to determine what imap command/response
	* is contained in the packet and call the respective methods for parsing
	* those commands/reponses
	*/
	public boolean isNextWord(String matchWithWord) {
		packet.mark(0);
		int noOfBytes = readTillWsOrCtl();
		packet.reset();
		if(noOfBytes <= 0) {
			return false;
		}

		// readTillWsOrCtl() lowered available, and adding it back keeps this a pure lookahead. The
		// match is exact and case-sensitive.
		available += noOfBytes;
		byte [] bytes = new byte[noOfBytes];
		packet.mark(0);
		packet.read(bytes,0,noOfBytes);
		packet.reset();
		String input = new String(bytes);
		if(input.equals(matchWithWord)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true only if the passed argument represents a number (0..9)
	 *
	 * @param next character from the packet input stream
	 * @return true if and only if it represents a number
	 */
	private static final boolean isNumber(int next) {
		return((next >= START_DIGIT) && (next <= END_DIGIT));
	}

	/**
	 * Returns true only if the passed argument represents a printable character ('!'..'~')
	 *
	 * @param next character from packet stream
	 * @return true if and only if it represents a printable character	
	 */
	private static final boolean isPrintable(int next) {
		// A blank (32) and DEL fall outside this range, so they act as separators.
		return ((next >= FIRST_PRINTABLE) && (next <= LAST_PRINTABLE));
	}

	/**
	 * The first byte is skipped, digits are collected up to '{', and the two bytes after '{' must
	 * be CR LF; otherwise the result is -1.
	 */
	private int readLiteralCount(StringBuffer string) {

		int literalCount = -1;
		packet.mark(0);

		int next;
		// skip the opening character
		next = packet.read();
		available--;
		
		while(available> 0) {
			next = packet.read();
			if(isNumber(next) || (next == (int)'{')) {
				available--;
				if(isNumber(next)) {
					string.append((char)next);
				} else {
					if(string.length() == 0) break;
					literalCount = (new Integer(string.toString())).intValue();
					next = packet.read();
					int next1 = packet.read();
					if(next == (int)'\r' && next1 == (int)'\n') {
						// we know the count and the '\r\n' is their so reading can happen
						available -= 2;
						break;
					} else {
						literalCount = -1;
						break;
					}
				}
			} else {
				break;
			}
		}

		return literalCount;
	}

	/**
	 * This method reads characters from the packet till it does not encounter
	 * a white space or control character
	 *
	 * @return method returns the actual number of bytes skipped
	 */
	private final int readTillWsOrCtl() {
		// This consumes the byte that ends the word without counting it, so callers must reset to
		// a mark taken before the call. It returns -1 only when nothing is left and 0 when the
		// next byte is whitespace or a control byte.
		int count = 0;

		if(available <=0) return (-1);

		while(available> 0 && isPrintable(packet.read()) == true) {
			available--;
			count++;
		}
		return count;
	}

	/**
	 * Unlike the overload above, this puts the ending byte back by resetting to the caller's mark
	 * and skipping count bytes, then marks there.
	 */
	private final int readTillWsOrCtl(StringBuffer string) {
		int count = 0;

		if(available <=0) return (-1);

		int next;
		while(available> 0 && isPrintable(next = packet.read()) == true) {
			available--;
			count++;
			string.append((char)next);
		}
		
		packet.reset();
		packet.skip(count);
		packet.mark(0);

		return count;
	}

	/**
	 * This consumes blanks, CR, LF, control bytes and bytes above 126, marking after each so the
	 * reset puts back the first printable byte. It does not move posInPkt; callers add the
	 * returned count.
	 */
	private final int readWsOrCtl() {
		int count =0;
		packet.mark(0);
		while(available> 0 && isPrintable(packet.read()) == false ) {
			packet.mark(0);
			available--;
			count++;
		}
		packet.reset();
		return count;
	}

	/**
	 * This method skips the entire packet. It is used to ignore any data in the packet.
	 */
	public void skipTillEnd () {
		packet.skip(available);
		posInPkt[0] += available;
		available = 0;
	}
}
