package com.novell.managewise.rbs.query.parser;

/**
 * A constant in a comparison: the text of a quoted string (without its quotes) or of a number.
 */
public class ParserTrailConstExpr extends SimpleNode
{
	private String m_Value;

	public ParserTrailConstExpr( int id )
	{
		super(id);
	}

	public ParserTrailConstExpr( HMMQL1 p, int id )
	{
		super(p, id);
	}

	public String getValue()
	{
		return m_Value;
	}

	public void setValue( String value )
	{
		m_Value = value;
	}
}
