package com.novell.managewise.rbs;

import java.util.Vector;

/**
 * The operator lists of the scope filter's columns, made of the query operators (Operators).
 */
public class MwFilterOperators
{
    private MwFilterOperators()
    {
    }

    /**
     * "=", "<", ">" and "!=".
     */
    public static Vector getAllOperators()
    {
        return list(new int[] { Operators.EQUALS, Operators.LESSTHAN, Operators.GREATERTHAN, Operators.NOTEQUALS });
    }

    /**
     * "=" and "!=".
     */
    public static Vector getEqualOperatorsOnly()
    {
        return list(new int[] { Operators.EQUALS, Operators.NOTEQUALS });
    }

    /**
     * The one empty operator, for a column that compares nothing.
     */
    public static Vector noOperation()
    {
        return list(new int[] { Operators.NOOP });
    }

    private static Vector list(int[] types)
    {
        Vector all = Operators.getAllOperators();
        Vector operators = new Vector(types.length);
        for (int i = 0; i < types.length; i++)
            operators.addElement(all.elementAt(types[i]));
        return operators;
    }
}
