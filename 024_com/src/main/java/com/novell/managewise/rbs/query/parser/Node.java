package com.novell.managewise.rbs.query.parser;

/**
 * A node of the query tree the parser HMMQL1 builds (the tree builder's node interface).
 */
public interface Node
{
	void jjtOpen();

	void jjtClose();

	void jjtSetParent( Node n );

	Node jjtGetParent();

	void jjtAddChild( Node n, int i );

	Node jjtGetChild( int i );

	int jjtGetNumChildren();
}
