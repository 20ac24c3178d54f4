/*
 * Implements the four comparisons for date filter values: equal, not equal, earlier and later.
 * evaluate parses the filter value with a date format held in a static field set by
 * getAllDateOperators, then compares it in milliseconds with a Date taken from the data. The
 * operator vector is built once and shared by all callers. Each call to getAllDateOperators
 * replaces the format that every instance uses.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class DateOperator
        implements
        BooleanOperator,
        Serializable,
        IConstants
{
    /**
     * Overwritten in each evaluate call by the parsed filter value before it is read.
     */
    private Date convertedDate;

    static final String[] operators =
    { "=", "!=", "<", ">" };

    private int m_type;

    private static Vector dateOperators = null;
    private static SimpleDateFormat format = null;

    /**
     * The constructor accepts parameters representing the type of operator
     * (=, !=, <, >) to be created.
     *
     * @param nOpType
     *            An integer representing the type of operator to be created
     */
    public DateOperator(int nOpType)
    {
        convertedDate = new Date();
        if (nOpType < 0 || nOpType > operators.length)
        {
            throw new IllegalArgumentException("Invalid Operator " + nOpType
                    + " specified");
        }

        m_type = nOpType;
    }

    public static Vector getAllDateOperators(SimpleDateFormat sdf)
    {
        // Assigned before the cache check, so even when the cached operators are returned, they
        // parse with sdf from then on.
        format = sdf;
       
        if (dateOperators == null)
        {
            dateOperators = new Vector(operators.length);
            for (int i = 0; i < operators.length; i++)
                dateOperators.addElement(new DateOperator(i));
        }
        return dateOperators;
    }

    public boolean evaluate(Object op1, Object op2)
    {

        long result = 0;

        // A missing date or an empty value is handled without comparing dates
        if (op1 == null || op2.toString().length() <= 0)
        {
            // Outcomes without a comparison: = matches only a null date against an empty value,
            // and != matches only a present date against an empty value. > always matches an empty
            // value, and < never does. A null date against a non-empty value never matches. op2
            // must not be null.
            if (m_type == 0 && op1 == null && op2.toString().length() == 0)
            {
                return true;
            }
            else if (m_type == 1 && op1 != null && op2.toString().length() == 0)
            {
                return true;
            }

            else if (m_type == 2 && op2.toString().length() == 0)
            {
                return false;
            }

            else if (m_type == 3 && op2.toString().length() == 0)
            {
                return true;
            }

            else
                return false;

        }
        else if (op1 instanceof Date && op2 instanceof String)
        {
            try
            {
                convertedDate = format.parse(op2.toString());
            }
            catch (ParseException p)
            {
                return false;
            }

            // Gives the difference in milliseconds. For example, data 30 seconds after the parsed
            // value gives 30000, so = matches within the tolerance and > also matches, because <
            // and > apply no tolerance.
            result = ((Date) op1).getTime() - convertedDate.getTime();
        }
        else
        {
            // Reached for a non-Date data value or a non-String filter value.
            throw new IllegalArgumentException(
                    "Data arguments to DateOperator.evaluate() should be Objects of type java.util.Date");
        }

        // Equality is checked with a tolerance of one minute
        switch (m_type)
        {
            case 0:
            {
                if (result >= -60000L && result <= 60000L)
                    return true;
                else
                    return false;
            }
            case 1:
            {
                if (result < -60000L || result > 60000L)
                    return true;
                else
                    return false;
            }
            case 2:
            {
                return (result < 0);
            }
            case 3:
            {
                return (result > 0);
            }
        }
        return false;
    }

    public boolean equals(Object obj)
    {
        try
        {
            if (((DateOperator) obj).m_type == m_type)
                return true;

            return false;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public boolean equals(DateOperator op)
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
