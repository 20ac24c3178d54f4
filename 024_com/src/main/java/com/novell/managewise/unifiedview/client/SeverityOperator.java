/*
 * Compares two alarm severity labels by where they sit in a fixed array that runs from "ERROR"
 * down to no alarms, so a lower index counts as more severe. The constructor picks one of six
 * operators by its type constant. evaluate turns both arguments into strings, finds their indexes
 * with findPosition, and applies that operator. getAllSeverityOperators lazily builds one shared
 * Vector holding an instance for each operator string.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.managewise.util.filter.BooleanOperator;

import java.util.Vector;

/**
 * Boolean operator that compares alarm severity values.
 *
 */
public class SeverityOperator implements BooleanOperator {

    public static final int EQUALS = 0;

    public static final int NOTEQUALS = 1;

    public static final int LESSER = 2;

    public static final int GREATER = 3;

    public static final int LESSER_OR_EQUAL = 4;

    public static final int GREATER_OR_EQUAL = 5;

    /* All the possible alarm values */
    private static String alarmNames[] = { "ERROR",
            USVConstants.UNKNOWN_ALARM, USVConstants.SEVERE_ALARM,
            USVConstants.MAJOR_ALARM, USVConstants.MINOR_ALARM,
            USVConstants.INFORMATIONAL_ALARM, USVConstants.NO_ALARM };

    /* All the possible boolean operators */
    final static String[] operators = { " = ", " != ", " < ", " > ", "<=",
            ">=" };

    private int m_type;

    private static Vector allOperators;

    /**
     * Synchronized so the Vector is built only once even under concurrent first calls; every later
     * call returns that same Vector.
     */
    public static synchronized Vector getAllSeverityOperators() {
        if (allOperators == null) {
            allOperators = new Vector(5, 3);
            for (int i = 0; i < SeverityOperator.operators.length; i++)
                allOperators.addElement(new SeverityOperator(i));
        }
        return allOperators;
    }

    public SeverityOperator(int type) {
        if ((type < 0) || (type > SeverityOperator.operators.length))
            throw new IllegalArgumentException("Invalid Operator " + type
                    + " specified");
        m_type = type;
    }

    /**
     * Both arguments must be non-null, since toString is called on each before any comparison.
     */
    public boolean evaluate(Object x, Object y) {
        String xString = x.toString(), yString = y.toString();
        int xIndex = findPosition(xString), yIndex = findPosition(yString);
        switch (m_type) {
        case SeverityOperator.EQUALS:
            if (xIndex != yIndex)
                return false;
            return true;
        case SeverityOperator.NOTEQUALS:
            if (xIndex == yIndex)
                return false;
            return true;

        // Worked example: LESSER with x = "MINOR" (index 4) and y = "MAJOR" (index 3) gives 4 <= 3
        // as false, so it returns true.
        case SeverityOperator.LESSER:
            if (xIndex <= yIndex)
                return false;
            return true; // The values are in DESCENDING ORDER in the array so
                         // reverse of what we expect...
        case SeverityOperator.GREATER:
            if (xIndex >= yIndex)
                return false;
            return true;

        case SeverityOperator.LESSER_OR_EQUAL:
            if (xIndex < yIndex)
                return false;
            return true; // The values are in DESCENDING ORDER in the array so
                         // reverse of what we expect...
        case SeverityOperator.GREATER_OR_EQUAL:
            if (xIndex > yIndex)
                return false;
            return true;
        }
        return false;
    }

    /**
     * The match is exact and case-sensitive; any unlisted label gets -1, so two unlisted labels
     * compare as equal.
     */
    public int findPosition(String value) {
        for (int i = 0; i < alarmNames.length; i++) {
            if (value.equals(alarmNames[i]))
                return i;
        }
        return -1;
    }

    public boolean allowSelectionFromList() {
        return true;
    }

    /**
     * A type with no matching entry in operators is shown as "Invalid Operator" instead of
     * throwing.
     */
    public String toString() {
        try {
            return operators[m_type];
        } catch (ArrayIndexOutOfBoundsException ae) {
            return "Invalid Operator";
        }
    }
}
