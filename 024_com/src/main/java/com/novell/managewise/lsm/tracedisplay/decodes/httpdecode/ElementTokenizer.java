package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
* The string tokenizer class allows an application to break a string into
* tokens. The tokenization method is much simpler than the one used by the
* StreamTokenizer class. The ElementTokenizer methods do not distinguish
* among identifiers, numbers, and quoted strings, nor do they recognize and
* skip comments.
* <p>
*
* The set of delimiters (the characters that separate tokens) may be
* specified either at creation time or on a per-token basis.
* <p>
*
* An instance of ElementTokenizer behaves in one of two ways, depending
* on whether it was created with the returnTokens flag set to true or false:
* <ul>
*   <li>If the return flag is false, delimiter characters serve to
*       separate tokens. A token is maximal sequence of consecutive
*	characters that are not delimiters.
*   <li>If the returnTokens flag is true, delimiter characters are
*	considered to be tokens. A token is either one delimiter
*	character, or a maximal sequence of consecutive characters that
*	are not delimiters.
* </ul><p>
* A ElementTokenizer object internally maintains a current position within
* the string to be tokenized. Some operations advance this current
* position past the characters processed.<p>
* A token is returned by taking a substring of the string that was used to
* create the ElementTokenizer object.
*/

public class ElementTokenizer implements Enumeration {
    /**
     * The scan position; maxPosition is fixed from the string length at construction and never
     * changes afterwards.
     */
    private int currentPosition;
    private int maxPosition;
    private String str;
    private String delimiters;
    private boolean retTokens;
	/**
	 * Set only by nextToken, so it stays 0 until the first token is taken.
	 */
	private int tokenIndex;			// Index into the string of the current token

	/**
	* Constructs a string tokenizer for the specified string. The tokenizer
	* uses the default delimiter set, which is " \t\n\r": the space character,
	* the tab character, the newline character, and the carriage-return
	* character. Delimiter characters themselves will not be treated
	* as tokens.
	* 	@param str a string to be parsed.
	*/
	public ElementTokenizer(String str) {
		this(str, " \t\n\r", false);
	}

	/**
	* Constructs a string tokenizer for the specified string. The characters
	* in the delim argument are the delimiters for separating tokens.
	* Delimiter characters themselves will not be treated as tokens.
	* @param str a string to be parsed.
	* @param delim the delimiters.
	*/
	public ElementTokenizer(String str, String delim) {
		this(str, delim, false);
	}

	/**
	* Constructs a string tokenizer for the specified string.
	* @param str a string to be parsed.
	* @param delim the delimiters.
	* @param returnTokens flag indicating whether to return the delimiters as
	* tokens.
	*/
	public ElementTokenizer(String str, String delim, boolean returnTokens) {
		this.currentPosition = 0;
		this.str = str;
		// A null string throws NullPointerException here.
		this.maxPosition = str.length();
		this.delimiters = delim;
		this.retTokens = returnTokens;
	}

	/**
	* Computes the number of tokens in the String using the current
	* delimiter set.
	* @return the number of tokens.
	*/
	public int countTokens() {
		// For "a,,b" with delimiter "," this counts 2, or 4 ("a", ",", ",", "b") when delimiters
		// are returned as tokens.
		int count = 0;
		// Works on a copy of the position so counting never consumes tokens or moves tokenIndex.
		int currpos = this.currentPosition;
		int token_index = 0;

		while (currpos < this.maxPosition) {
			// Skip over the remaining delimiters
			while (((retTokens == false) &&
				(currpos < this.maxPosition)) &&
				(delimiters.indexOf(str.charAt(currpos)) >= 0))
				currpos++;

			// Only trailing delimiters remained, so they form no token.
			if (currpos >= this.maxPosition)
				break;

			token_index = currpos;
			while ((currpos < this.maxPosition) &&
				(delimiters.indexOf(str.charAt(currpos)) < 0))
				currpos++;

			// A zero-length scan means it stopped on a delimiter, which cannot be the end of the
			// string, so charAt is in range; in returning mode that one character is counted as
			// its own token.
			if ((retTokens) && (token_index == currpos) &&
				(delimiters.indexOf(str.charAt(currpos)) >= 0))
				currpos ++;

			count++;
		}

		return count;
	}

	/**
	* Returns the relative index of the returned token start within the
	* string contained by the tokenizer. Returns a zero offset value. Only
	* valid immediately after a call to nextToken().
	* @return the relative index of the returned token.
	*/
	public int getTokenIndex() {
		return tokenIndex;
	}

	/**
	* Returns the same value as the hasMoreTokens method. It exists so that
	* this class can implement the Enumeration interface.
	* @return true if there are more tokens; false otherwise.
	*/
	public boolean hasMoreElements() {
		return hasMoreTokens();
	}

	/**
	* Tests if there are more tokens available from this tokenizer's string.
	* If this method returns true, then a subsequent call to nextToken with
	* no argument will successfully return a token.
	* @return true if there are more tokens; false otherwise.
	*/
 	public boolean hasMoreTokens() {
		// Advances the real position past delimiters as a side effect, using the delimiter set in
		// force now, even if nextToken(String) changes it before the token is read.
		skipDelimiters();
		return (currentPosition < maxPosition);
 	}

	/**
	* Returns the next token from this string tokenizer.
	* @return the next token from this string tokenizer.
	* @exception NoSuchElementException if there are no more tokens in this
	* tokenizer's string.
	*/
	public Object nextElement() {
		return nextToken();
	}

	/**
	* Returns the next token from this string tokenizer.
	* @return the next token from this string tokenizer.
	* @exception NoSuchElementException if there are no more tokens in this
	* tokenizer's string.
	*/
	public String nextToken() {
		int start;

		/*
		* Skip leading delimiters. If we're returning tokens, there aren't
		* any.
		*/
		skipDelimiters();

		// In non-returning mode this is also reached when only delimiters remain.
		if (currentPosition >= maxPosition)
			throw new NoSuchElementException();

		start = currentPosition;
		// Recorded before the scan so getTokenIndex reports where this token starts.
		tokenIndex = currentPosition;
		/*
		* Extract a token. We're guaranteed not to have leading delimiters
		*/
		while ((currentPosition < maxPosition) &&
			(delimiters.indexOf(str.charAt(currentPosition)) < 0))
			currentPosition ++;

		/*
		* If we're returning tokens, then return the delimiter character.
		*/
		if ((retTokens) && (start == currentPosition) &&
			(delimiters.indexOf(str.charAt(currentPosition)) >= 0))
			currentPosition ++;

		return str.substring(start, currentPosition);
	}

	/**
	* Returns the next token in this string tokenizer's string. First, the set
	* of characters considered to be delimiters by this ElementTokenizer
	* object is changed to be the characters in the string delim. Then the
	* next token in the string after the current position is returned.
	* @return the next token from this token generator's string.
	* @exception NoSuchElementException if there are no more tokens in this
	* tokenizer's string.
	*/
	public String nextToken(String delims) {
		// The new set stays in force for all later calls, including countTokens and hasMoreTokens;
		// an empty set makes the rest of the string one token.
		delimiters = delims;
		return nextToken();
    }

	/**
	* Skips delimiters.
	*/
	private void skipDelimiters() {
		/* Mask against the retTokens flag as delimiters are tokens in this
		*  case, and should be returned.
		*/
		while ((retTokens == false) && (currentPosition < maxPosition) &&
		(delimiters.indexOf(str.charAt(currentPosition)) >= 0))
			currentPosition ++;
	}
}
