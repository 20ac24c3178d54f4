package com.novell.managewise.rbs.query.parser;

/**
 * The base of the query tree's nodes: its children in order, its parent, the node type (one of the
 * HMMQL1.JJT* ids) and the kind of the token it stands for (an operator's or keyword's HMMQL1 token
 * kind, 0 for others).
 */
public class SimpleNode implements Node
{
	protected Node parent;
	protected Node[] children;
	protected int id;
	protected HMMQL1 parser;
	protected int kind;

	public SimpleNode( int i )
	{
		id = i;
	}

	public SimpleNode( HMMQL1 p, int i )
	{
		this(i);
		parser = p;
	}

	public void jjtOpen()
	{
	}

	public void jjtClose()
	{
	}

	public void jjtSetParent( Node n )
	{
		parent = n;
	}

	public Node jjtGetParent()
	{
		return parent;
	}

	public void jjtAddChild( Node n, int i )
	{
		if (children == null)
		{
			children = new Node[i + 1];
		}
		else if (i >= children.length)
		{
			Node c[] = new Node[i + 1];
			System.arraycopy(children, 0, c, 0, children.length);
			children = c;
		}
		children[i] = n;
	}

	public Node jjtGetChild( int i )
	{
		return children[i];
	}

	public int jjtGetNumChildren()
	{
		return (children == null) ? 0 : children.length;
	}

	public int getId()
	{
		return id;
	}

	/** The token kind of the node (HMMQL1.NOT, HMMQL1.EQ ...). */
	public int getKind()
	{
		return kind;
	}

	public void setKind( int kind )
	{
		this.kind = kind;
	}
}
