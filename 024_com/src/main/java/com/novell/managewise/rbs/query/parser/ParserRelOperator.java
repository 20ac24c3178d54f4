package com.novell.managewise.rbs.query.parser;

/**
 * The operator of a comparison; its kind is the operator's token kind (HMMQL1.EQ, GT, LT, LE, GE,
 * NE).
 */
public class ParserRelOperator extends SimpleNode
{
	public ParserRelOperator( int id )
	{
		super(id);
	}

	public ParserRelOperator( HMMQL1 p, int id )
	{
		super(p, id);
	}
}
