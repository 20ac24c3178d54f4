package com.novell.managewise.rbs.query.parser;

/**
 * An attribute name in a comparison.
 */
public class ParserTrailPropExpr extends SimpleNode
{
	private String m_Name;

	public ParserTrailPropExpr( int id )
	{
		super(id);
	}

	public ParserTrailPropExpr( HMMQL1 p, int id )
	{
		super(p, id);
	}

	public String getName()
	{
		return m_Name;
	}

	public void setName( String name )
	{
		m_Name = name;
	}
}
