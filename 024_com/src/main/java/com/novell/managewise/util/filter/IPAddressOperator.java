package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class holds a relational operator. The operator can used to impose a relation
 * between two objects of equal type. The operator holds only one relation at
 * a time, and the values that can be used are supplied by this class
 */
public class IPAddressOperator implements BooleanOperator, Serializable
{

    /**.
     * The predefined relational operator '=' applied on two
     * operands.
     */
    public static final int EQUALS = 0;

    /**.
     * The predefined relational operator '<' applied on two
     * operands.
     */
    public static final int LESSER = 1;

    /**.
     * The predefined relational operator '>' applied on two
     * operands.
     */
    public static final int GREATER = 2;

    /**.
     * The predefined relational operator '<=' applied on two
     * operands.
     */
    public static final int LESSER_OR_EQUAL = 3;

    /**.
     * The predefined relational operator '>=' applied on two
     * operands.
     */
    public static final int GREATER_OR_EQUAL = 4;


    /**
     * Entries are indexed by the type constants, so their order must match EQUALS through
     * GREATER_OR_EQUAL (0 to 4). The array length also sets the upper bound the constructor
     * accepts.
     */
    static final String[] operators =
    {
        FilterDialog.filterBundle.getString(" = "),
        FilterDialog.filterBundle.getString(" < "),
        FilterDialog.filterBundle.getString(" > "),
        FilterDialog.filterBundle.getString(" <="),
        FilterDialog.filterBundle.getString(" >=")
    };

    private int m_type;
    private static Vector allOperators; // singleton

    /**
     * Builds the shared list on the first call and returns that same Vector on every later call.
     * Synchronized so two first callers cannot each build a separate list.
     */
    public static synchronized Vector getAllIPAddressOperators()
    {
        if (allOperators == null)
        {
            // Initial capacity 5 holds exactly one operator per entry of operators.
            allOperators = new Vector(5, 3);
            for (int i = 0; i < operators.length; i++)
            {
                // Element i has type i, so a list position can stand in for the type constant.
                allOperators.addElement(new IPAddressOperator(i));
            }
        }
        return allOperators;
    }

    /**.
     * Creates an instance of <code>IPAddressOperator</code>
     * with the relation defined
     * by <code>type</code>
     *
     * @param type a valid, predefined relation from the class
     */
    public IPAddressOperator(int type)
    {
        // Any type outside 0 to operators.length - 1 is rejected here. An instance built by this
        // constructor therefore always indexes operators within range.
        if ((type >= 0) && (type < operators.length))
        {
            m_type = type;
        }
        else
        {
            throw new IllegalArgumentException("Invalid Operator "+ // NOI18N
                                               type + " specified");
        }
    }

    /**.
     * Evaluates the operator to impose a relational operator on the operands and
     * returns the result. Currently unimplemented.
     *
     * @param op1 the first operand
     *
     * @param op2 the second operand
     *
     * @return <code>true</code> if successful, <code>false</code>
     * otherwise.
     */
    public boolean evaluate(Object op1, Object op2)
    {
        return false;
    }

    /**.
     * Implementing the method <code>
     * allowSelectionFromList()</code>
     *
     * @return <code>true</code> if the operator is allowed to be
     * selected from
     * a list.
     * <code>false</code> otherwise
     */
    public boolean allowSelectionFromList()
    {
        return true;
    }

    /**.
     * Returns a string describing the operator.
     *
     * @return a <code>String</code> containing a description of this
     * string.
     */
    public String toString()
    {
        try
        {
            return operators[m_type];
        }
        catch (ArrayIndexOutOfBoundsException ex)
        {
            return "Invalid Operator"; // NOI18N
        }
    }


    /**.
     * Compares this object against the specified object.
     * The result is true if
     * the objects have like underlying types.
     *
     * @param o the object to compare this object against
     *
     * @return <code>true</code> if the objects have the same underlying
     * type, and
     * <code>false</code> otherwise
     */
    public boolean equals(Object o)
    {
        try
        {
            // A null argument, or one that is not an IPAddressOperator, throws inside the try and
            // comes back as false.
            if (((IPAddressOperator) o).m_type != m_type)
                return false;
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }


    /**.
     * Compares this object against the specified base object.
     * The result is true if
     * the objects have like underlying types.
     *
     * @param base the object to compare this object against
     *
     * @return <code>true</code> if the objects have the same underlying
     * type, and
     * <code>false</code> otherwise
     */
    public boolean equals(IPAddressOperator base)
    {
        try
        {
            // A null base throws NullPointerException here, and the catch turns it into false.
            if (base.m_type != m_type)
                return false;
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
