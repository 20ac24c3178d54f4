package com.novell.managewise.rbs.query.parser;

import com.novell.application.rbs.RbsException;

/**
 * The parser of the scope query language: it reads a filter's text into a tree of
 * ParserPropertyExpr, ParserSimpleExpr, ParserTrailPropExpr, ParserRelOperator and
 * ParserTrailConstExpr nodes, which verify an object's attributes (ParserAttributeSet).
 * <pre>
 * PropertyExpr := SimpleExpr ( ( AND | OR ) SimpleExpr )*
 * SimpleExpr   := NOT SimpleExpr | "(" PropertyExpr ")" | Name RelOp Const | Const RelOp Name
 * RelOp        := "=" | "&gt;" | "&lt;" | "&lt;=" | "&gt;=" | "!=" | "&lt;&gt;"
 * Const        := a quoted string ('...' or "...") or a number
 * </pre>
 * Keywords are matched without regard to case. A negation is a simple expression whose first child
 * is a NOT node and whose second is the negated expression, as a property expression.
 */
public class HMMQL1
{
	/** Token kinds. */
	public static final int AND = 14;
	public static final int OR = 15;
	public static final int NOT = 16;
	public static final int EQ = 34;
	public static final int GT = 35;
	public static final int LT = 36;
	public static final int LE = 37;
	public static final int GE = 38;
	public static final int NE = 39;

	/** Node types. */
	public static final int JJTPROPERTYEXPR = 0;
	public static final int JJTSIMPLEEXPR = 1;
	public static final int JJTTRAILPROPEXPR = 2;
	public static final int JJTTRAILCONSTEXPR = 3;
	public static final int JJTRELOPERATOR = 4;
	public static final int JJTKEYWORD = 5;

	private String m_Text;
	private int m_Pos;

	public HMMQL1( String text )
	{
		m_Text = text;
		m_Pos = 0;
	}

	/** The whole text as one property expression. */
	public ParserPropertyExpr parse()
		throws RbsException
	{
		ParserPropertyExpr expr = propertyExpr();
		skipSpace();
		if (m_Pos < m_Text.length())
			throw error("end of the filter");
		return expr;
	}

	private ParserPropertyExpr propertyExpr()
		throws RbsException
	{
		ParserPropertyExpr expr = new ParserPropertyExpr(this, JJTPROPERTYEXPR);
		int n = 0;
		add(expr, simpleExpr(), n++);
		while (true)
		{
			int kind;
			if (keyword("AND"))
				kind = AND;
			else if (keyword("OR"))
				kind = OR;
			else
				break;
			SimpleNode connective = new SimpleNode(this, JJTKEYWORD);
			connective.setKind(kind);
			add(expr, connective, n++);
			add(expr, simpleExpr(), n++);
		}
		return expr;
	}

	private ParserSimpleExpr simpleExpr()
		throws RbsException
	{
		ParserSimpleExpr expr = new ParserSimpleExpr(this, JJTSIMPLEEXPR);
		if (keyword("NOT"))
		{
			SimpleNode not = new SimpleNode(this, JJTKEYWORD);
			not.setKind(NOT);
			add(expr, not, 0);
			ParserPropertyExpr negated = new ParserPropertyExpr(this, JJTPROPERTYEXPR);
			add(negated, simpleExpr(), 0);
			add(expr, negated, 1);
			return expr;
		}
		skipSpace();
		if (peek() == '(')
		{
			m_Pos++;
			add(expr, propertyExpr(), 0);
			skipSpace();
			if (peek() != ')')
				throw error("')'");
			m_Pos++;
			return expr;
		}
		SimpleNode left = operand();
		ParserRelOperator oper = relOperator();
		SimpleNode right = operand();
		if ((left instanceof ParserTrailPropExpr) == (right instanceof ParserTrailPropExpr))
			throw error("one attribute name and one constant");
		add(expr, left, 0);
		add(expr, oper, 1);
		add(expr, right, 2);
		return expr;
	}

	private SimpleNode operand()
		throws RbsException
	{
		skipSpace();
		char c = peek();
		if (c == '\'' || c == '"')
		{
			int end = m_Text.indexOf(c, m_Pos + 1);
			if (end < 0)
				throw error("closing quote");
			ParserTrailConstExpr constant = new ParserTrailConstExpr(this, JJTTRAILCONSTEXPR);
			constant.setValue(m_Text.substring(m_Pos + 1, end));
			m_Pos = end + 1;
			return constant;
		}
		int start = m_Pos;
		if (Character.isDigit(c) || c == '-')
		{
			m_Pos++;
			while (m_Pos < m_Text.length() && (Character.isLetterOrDigit(peek()) || peek() == '.' || peek() == ':'))
				m_Pos++;
			ParserTrailConstExpr constant = new ParserTrailConstExpr(this, JJTTRAILCONSTEXPR);
			constant.setValue(m_Text.substring(start, m_Pos));
			return constant;
		}
		while (m_Pos < m_Text.length() && (Character.isLetterOrDigit(peek()) || peek() == '_'))
			m_Pos++;
		if (start == m_Pos)
			throw error("an attribute name or a constant");
		ParserTrailPropExpr name = new ParserTrailPropExpr(this, JJTTRAILPROPEXPR);
		name.setName(m_Text.substring(start, m_Pos));
		return name;
	}

	private ParserRelOperator relOperator()
		throws RbsException
	{
		skipSpace();
		String[] ops = { "<=", ">=", "!=", "<>", "=", ">", "<" };
		int[] kinds = { LE, GE, NE, NE, EQ, GT, LT };
		for (int i = 0; i < ops.length; i++)
		{
			if (m_Text.startsWith(ops[i], m_Pos))
			{
				m_Pos += ops[i].length();
				ParserRelOperator oper = new ParserRelOperator(this, JJTRELOPERATOR);
				oper.setKind(kinds[i]);
				return oper;
			}
		}
		throw error("a comparison operator");
	}

	/** Reads the keyword when it stands next (followed by no letter or digit). */
	private boolean keyword( String word )
	{
		skipSpace();
		int end = m_Pos + word.length();
		if (end <= m_Text.length() && m_Text.substring(m_Pos, end).equalsIgnoreCase(word)
			&& (end == m_Text.length() || !Character.isLetterOrDigit(m_Text.charAt(end))))
		{
			m_Pos = end;
			return true;
		}
		return false;
	}

	private static void add( SimpleNode parent, SimpleNode child, int i )
	{
		child.jjtSetParent(parent);
		parent.jjtAddChild(child, i);
	}

	private void skipSpace()
	{
		while (m_Pos < m_Text.length() && Character.isWhitespace(m_Text.charAt(m_Pos)))
			m_Pos++;
	}

	private char peek()
	{
		return m_Pos < m_Text.length() ? m_Text.charAt(m_Pos) : '\0';
	}

	private RbsException error( String expected )
	{
		return new RbsException("Filter error at " + m_Pos + ": expected " + expected + " in " + m_Text);
	}
}
