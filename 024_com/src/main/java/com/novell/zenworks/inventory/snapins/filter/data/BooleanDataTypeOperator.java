/*
 * Implements the two comparisons for boolean filter values, equal and not equal, as
 * case-insensitive string comparisons. Each operator is identified by an index into the operators
 * array, which also gives its display text. getAllBooleanOperators builds one instance per index
 * on its first call and afterwards hands out that same cached vector.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

public class BooleanDataTypeOperator
        implements
        BooleanOperator,
        Serializable,
        IConstants
{
    static final String[] operators =
    { "=", "!=" };

    private int m_type;

    private static Vector booleanOperators = null;

    /**
     * The constructor accepts parameters representing the type of operator
     * (=, !=) to be created.
     *
     * @param nOpType
     *            An integer representing the type of operator to be created
     */
    public BooleanDataTypeOperator(int nOpType)
    {
        if (nOpType < 0 || nOpType > operators.length)
        {
            throw new IllegalArgumentException("Invalid Operator " + nOpType
                    + " specified");
        }

        m_type = nOpType;
    }

    public static Vector getAllBooleanOperators()
    {
        // Built on the first call only. Every later call returns the same Vector object, so
        // changes to it are seen by all callers.
        if (booleanOperators == null)
        {
            booleanOperators = new Vector(operators.length);
            for (int i = 0; i < operators.length; i++)
                booleanOperators.addElement(new BooleanDataTypeOperator(i));
        }
        return booleanOperators;
    }

    public boolean evaluate(Object data, Object value)
    {
        int result = 0;

        if (m_type < 2)
        {
            // value is trimmed but data's text is not: data "TRUE" against value " true " gives 0,
            // so = matches and != does not. Both arguments must be non-null, or toString throws
            // NullPointerException.
            result = data.toString().compareToIgnoreCase(value.toString().trim());
        }

        switch (m_type)
        {
            case 0:
                return (result == 0);
            case 1:
                return (result != 0);

        }

        return false;
    }

    public boolean equals(Object obj)
    {
        try
        {
            // An argument that is null or not a BooleanDataTypeOperator ends in the catch and
            // yields false. Equality depends only on the operator index.
            if (((BooleanDataTypeOperator) obj).m_type == m_type)
                return true;

            return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public boolean equals(BooleanDataTypeOperator op)
    {
        try
        {
            if (op.m_type == m_type)
                return true;
            return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public String toString()
    {
        try
        {
            return operators[m_type];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            return "Invalid Operator";
        }

    }
}
