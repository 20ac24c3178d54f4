package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

/**
 * One token of an IMAP line as the reader/formatter cuts it: its type (a grammar symbol,
 * or a negative kind such as -3 word, -4 string, -5 literal, -8 number, -9 end of line,
 * -10 raw text), its text, and the inclusive packet offsets it covers.
 */
public class ImapToken
{
	public int type;
	public StringBuffer value;
	public int startPos;
	public int endPos;

	public ImapToken()
	{
	}

	public ImapToken(int type)
	{
		this.type = type;
	}

	public ImapToken(int type, StringBuffer value, int startPos, int endPos)
	{
		this.type = type;
		this.value = value;
		this.startPos = startPos;
		this.endPos = endPos;
	}
}
