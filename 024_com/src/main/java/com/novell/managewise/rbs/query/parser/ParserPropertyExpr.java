package com.novell.managewise.rbs.query.parser;

/**
 * A property expression: simple expressions joined by AND and OR, AND binding tighter. Its children
 * are the simple expressions with a connective node (kind HMMQL1.AND or HMMQL1.OR) between each two.
 */
public class ParserPropertyExpr extends SimpleNode
{
	public ParserPropertyExpr( int id )
	{
		super(id);
	}

	public ParserPropertyExpr( HMMQL1 p, int id )
	{
		super(p, id);
	}

	/**
	 * Evaluates this expression against the given attribute set: true when all the simple
	 * expressions of one AND group hold.
	 */
	public boolean verify( ParserAttributeSet attrs )
	{
		boolean group = ((ParserSimpleExpr)jjtGetChild(0)).verify(attrs);
		for (int i = 1; i + 1 < jjtGetNumChildren(); i += 2)
		{
			SimpleNode connective = (SimpleNode)jjtGetChild(i);
			if (connective.getKind() == HMMQL1.OR)
			{
				if (group)
					return true;
				group = ((ParserSimpleExpr)jjtGetChild(i + 1)).verify(attrs);
			}
			else
			{
				group = group && ((ParserSimpleExpr)jjtGetChild(i + 1)).verify(attrs);
			}
		}
		return group;
	}
}
