package com.novell.utility.servicemanager;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;

/**
 * A tokenizer that reports quoted text as TT_STRING and single ordinary characters as
 * TT_DELIMITER.
 */
public class CommandLineParser extends StreamTokenizer
{

    /**
     * Public constant used to indicate that the token is a string.
     * May be quoted or unquoted.
     */
    public static final int TT_STRING = -255;
    /**
     * Public constant used to indicate that the token is a delimiter.
     * Basically any character not quoted or defined to be a character.
     */
    public static final int TT_DELIMITER = -254;
    /**
     * Public constant used to indicate that the token type could not
     * be recognized.
     */
    public static final int TT_NOTHING = -253;

    /**
     * Private member used to hold the new token type.
     */
    private int m_ttype;

    /**
     * Keeps track of which characters are quotes, passed to the StreamTokenizer
     * base class
     */
    private boolean[]   m_Quotes = new boolean[256];

    /**
     * Constructs a new CommandLineParser from the specified Reader.
     */
    public CommandLineParser(Reader r)
    {
    	super(r);
    	// Runs after the field initialisers, so the syntax table and m_Quotes are set up together.
    	resetSyntax();
    }

    /**
     * Specify that a particular character should be considered a "quote"
     * character. An instance of CommandLineParser overrides the quoteChar()
     * method in its superclass, so that it also records a "quote" character,
     * in order in can return it via getTokenType().
     * 
     * @param ch The quote character.
     */
    public void quoteChar(int ch)
    {
        super.quoteChar(ch);
	// m_Quotes is still null while the StreamTokenizer constructor runs, since this field is
	// initialised only after super(r) returns.
	if (m_Quotes != null)
      	    m_Quotes[ch] = true;
    }

    /**
     * Specify that a particular character should be considered a so-called
     * "ordinary" character. An instance of CommandLineParser overrides the
     * ordinaryChar() method in its superclass, so that it also removes any
     * "quote" character designation, in order in can return it via
     * getTokenType().
     * 
     * @param ch The character to make ordinary.
     */
    public void ordinaryChar(int ch)
    {
      	super.ordinaryChar(ch);
	if (m_Quotes != null)
      	    m_Quotes[ch] = false;
    }

    /**
     * Disable parsing of numbers.
     */
    public void disableParseNumbers()
    {
	// Making these characters ordinary first clears their numeric attribute. Making them word
	// characters then turns "-1.5" into one TT_WORD, never a TT_NUMBER.
	ordinaryChar('-');
	ordinaryChar('.');
	ordinaryChars('0', '9');
	wordChars('-','-');
	wordChars('.','.');
	wordChars('0','9');
    }

 

    /**
     * Resets this tokenizer's syntax table and then sets up the syntax
     * this parser uses.
     * @see StreamTokenizer#resetSyntax()
     */
    public void resetSyntax()
    {
	super.resetSyntax();
	if (m_Quotes == null) 
	    return;
		
	for (int i=0; i<256;i++) 
	    m_Quotes[i] = false;


	wordChars('a', 'z');
        wordChars('A', 'Z');
	wordChars(160, 255);
	// Every character from 0 through space is whitespace, so control characters separate tokens.
	whitespaceChars(0, ' ');
	quoteChar('"');
	quoteChar('\'');
	disableParseNumbers();
	eolIsSignificant(false);
	slashSlashComments(true);
	slashStarComments(true);
    }



    /**
     * Parses the next token in the stream into itself.
     *
     * @return The type of token that was parsed. End of stream, words,
     *         numbers and end of line keep the StreamTokenizer types.
     *         A quoted token gives TT_STRING, another ordinary character
     *         gives TT_DELIMITER, and anything else gives TT_NOTHING.
     * @exception IOException
     */
    public int nextToken() throws IOException
    {
	switch(m_ttype = super.nextToken()) {

	case TT_EOF:
	case TT_NUMBER:
	case TT_WORD:
	case TT_EOL:
	    break;

	default:
	    // Quoted text arrives with the quote character as its type and the text in sval. Other
	    // non-negative types are single ordinary characters.
	    if (m_ttype>=0 && m_ttype<255) {
		 // ordinaryChar()'d remove quote designation, so the following
		// won't be true:
		if (m_Quotes[m_ttype])
		    m_ttype = TT_STRING;
		else
		    m_ttype = TT_DELIMITER;
	    } else
		m_ttype = TT_NOTHING;
	} // switch
	return m_ttype;
    }

    /**
     * Returns the current token type, instead of the ttype field.
     *
     * @return The type of token that was parsed the last time
     *         {@link #nextToken() nextToken} was called.
     */
    public int getTokenType()
    {
	return m_ttype;
    }

    /**
     * Returns the next token, transparently doing the nextToken for you.
     *
     * @return The token that was parsed, or <code>null</code> if there
     *         was none or an I/O error occurred.
     */
    public String getToken()
    {
    	String token = null;
   	try {
	    switch(nextToken()) {
	    case TT_STRING:
	    case TT_WORD:
		token = sval;
		break;
	    case TT_DELIMITER:
		StringBuffer sb = new StringBuffer();
		// A delimiter is returned as a one-character string.
		sb.append((char)ttype);
		token = sb.toString();
		break;
	    case TT_NUMBER:
		// Reached only if parseNumbers() has been called since the last resetSyntax().
		token = Double.toString(nval);
		break;
	    default:
		token = null;
	    }
	} catch (IOException ignore) {
	    // An I/O error looks the same to callers as end of stream: null.
	    token = null;
	}
	return token;
    }
    
} // CommandLineParser
