package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

/**
 *<p><B>Description : </B>
 *This interface defines the constants/elements/variables needed by the IMAP decoding
 *and used by both the Normal Summary and Full Decode Processing code.
 *
 */

public interface ImapDefinesIfc
{
	char	IMAP_QUOTE						= '"';
	char	IMAP_RIGHT_BRACE				= '{';
	char	IMAP_LEFT_BRACE					= '}';
	char	IMAP_RIGHT_BRACKET				= '(';
	char	IMAP_LEFT_BRACKET				= ')';
	char	IMAP_SPACE						= ' ';
	char	IMAP_STAR						= '*';
	char	IMAP_PLUS						= '+';
	char	IMAP_CR							= '\r';
	char	IMAP_LF							= '\n';

	// Tokens
	int	IMAP_INVALID_TOKEN					= -1;
	/**
	 * Token codes are negative so they cannot clash with character values, which token types also
	 * carry, as in the IMAP_PLUS and IMAP_STAR checks.
	 */
	int	IMAP_IDTAG							= -2;
	int	IMAP_WORD							= -3;
	int	IMAP_QUOTED_STRING					= -4;
	int	IMAP_LITERAL						= -5;
	int	IMAP_STRING							= -7;
	int	IMAP_NUMBER							= -8;
	int	IMAP_EOF							= -9;
	int	IMAP_DUMMY_TOKEN					= -10; // there are two sequences of tokens which are equivalent as far as
	// the syntax is concerned. The same state can be used for both the sequences if
	// the next token matched by the state is the same for both sequences. That token
	// in this case is the dummy token.
	int	IMAP_SET							= -11;
	int	IMAP_LIST							= -12;
	int	IMAP_PLIST							= -13;
	int	IMAP_PREV_TOKEN						= -14;
	int	IMAP_RESP_CODE						= -15;


	// Return values
	int E_OK								= 0;
	int E_ERR								= 1;
	int E_IDTAG								= 2;
	int E_STAR								= 3;
	int E_PLUS								= 4;
	int E_EOF								= 5;
	int E_SEARCH							= 6;
	int E_TAG_RESP							= 7;
	int E_AUTH								= 8;


	// No of tokens for Commands
	int E_SUBSCRIBE							= 2;
	int E_APPEND							= 3;
	int E_FETCH								= 4;
	int E_MAILDATA							= 4;

	//to keep track of the important states needed
	int S_START								= 0;
	int S_END								= 8;

	String IMAP_STATES_FILE					= "ImapStateTable";
	String IMAP_COMMANDS_FILE			= "ImapCommands";
	String IMAP_RESPONSES_FILE		= "ImapResponses";
	/**
	 * These are base names only; the loader appends ".ser".
	 */
	String IMAP_HASHTABLES_FILE		= "ImapHashtables";// Contains the hashtable_ object.
}
