/*
 * Evaluates one comparison node of a parsed query against an attribute set. verify reads its
 * children as operand, operator and operand, finds the named attribute and tests the constant
 * against each of that attribute's values, so the node holds when any value satisfies it. The
 * ordering operators compare values parsed by the attribute's toParserValue. The two lookup cases
 * check the constant against an upper-cased set of all the values.
 */
package com.novell.managewise.rbs.query.parser;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;

import java.util.Hashtable;

public class ParserSimpleExpr extends SimpleNode
{
	public ParserSimpleExpr( int id )
	{
		super(id);
	}

	public ParserSimpleExpr( HMMQL1 p, int id )
	{
		super(p, id);
	}

	/**
	 * Evaluates this expression against the given attribute set
	 **/
	public boolean verify (ParserAttributeSet attrs)
	{
		boolean	bResult = false;
		SimpleNode	node = (SimpleNode)jjtGetChild(0);

		// negation of the following property expression
		if (node.getKind() == 16)
		{
			bResult = !((ParserPropertyExpr)jjtGetChild(1)).verify(attrs);
		}
		else if (node instanceof ParserPropertyExpr)
		{
			bResult = ((ParserPropertyExpr)node).verify(attrs);
		}
		else
		{
			String		strAttrName = null, strAttrValue = null;
			ParserRelOperator	oper = null;
			boolean		bConstLeft = false;

			if (node instanceof ParserTrailPropExpr)
			{
				strAttrName = ((ParserTrailPropExpr)node).getName();
				strAttrValue = ((ParserTrailConstExpr)jjtGetChild(2)).getValue();
			}
			else // node is a const expr
			{
				strAttrName = ((ParserTrailPropExpr)jjtGetChild(2)).getName();
				strAttrValue = ((ParserTrailConstExpr)node).getValue();
				bConstLeft = true;
			}

			// Operand order is kept. The values are swapped below when the constant is on the
			// left.
			oper = (ParserRelOperator)jjtGetChild(1);

			// An attribute missing from the set makes the expression false, whatever the operator.
			ParserAttribute attr = attrs.get(strAttrName);

			if (attr == null)
			{
				return false;
			}

			RbsEnumeration attrAll = attr.getAll();
			Hashtable htValueList = new Hashtable();
			String strAttrTemp = null;

			while (attrAll.hasMore())
			{
				try
				{
					// Values that are not strings are skipped here.
					strAttrTemp = ((String)attrAll.next()).toUpperCase();
					htValueList.put((Object)strAttrTemp,
					                (Object)strAttrTemp);
				}
				catch (Exception e) {}
			}

			try
			{
				// The first pass used up the enumeration, so without the reset the matching loop
				// would see no values. With no values at all the loop never runs and the result
				// stays false.
				attrAll.reset();
			}
			catch (Exception e) {}

			ParserAttributeValue valueAttr = null,
			valueRule = null;
			while ( attrAll.hasMore() )
			{
				valueAttr = null;
				valueRule = null;

				try
				{
					valueAttr = attr.toParserValue((String)attrAll.next());
					valueRule = attr.toParserValue(strAttrValue);
					// With the constant on the left, the swap makes the comparison run from the
					// constant to the value, so the operator keeps its written meaning.
					if (bConstLeft)
					{
						ParserAttributeValue valueTemp = valueAttr;
						valueAttr = valueRule;
						valueRule = valueTemp;
					}

					switch (oper.getKind())
					{
					case 35:
						bResult = valueAttr.compareTo(valueRule) > 0;
						break;

					case 36:
						bResult = valueAttr.compareTo(valueRule) < 0;
						break;

					case 37:
						bResult = valueAttr.compareTo(valueRule) <= 0;
						break;

					case 38:
						bResult = valueAttr.compareTo(valueRule) >= 0;
						break;

					case 34: // equal: case-insensitive lookup among all values
						if ( htValueList != null )
						{
							strAttrTemp = (String) htValueList.get(
							                   strAttrValue.toUpperCase());
							if ( strAttrTemp == null )
								bResult = false;
							else
								bResult = true;
						}
						break;

					case 39: // not equal: case-insensitive lookup among all values

						if ( htValueList != null )
						{
							strAttrTemp = (String) htValueList.get(
							                   strAttrValue.toUpperCase());
							if ( strAttrTemp == null )
								bResult = true;
							else
								bResult = false;
						}
						break;
					}

					// Stopping at the first true result gives any-value semantics; otherwise the
					// result is the one from the last value tried.
					if (bResult == true)
					{
						break;
					}
				}
				catch (RbsException e)
				{
					// A mismatch of value types stops the scan, and the result from the previous
					// comparison is kept.
					e.printStackTrace();
					break;
				}
			}
		}
		return bResult;
	}
}
