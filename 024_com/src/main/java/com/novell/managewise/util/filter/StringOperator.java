package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

/**
 * Compares a string value with the filter's string: the orderings without regard to case (the
 * filter's string trimmed), "contains" and "starts with" as a case-blind substring test.
 */
public class StringOperator implements BooleanOperator, Serializable {

    /**
     * The index in this table is the operator type; the first six are orderings.
     */
    final static String operators[] = {
                                                FilterDialog.filterBundle.getString(" = "),
                                                FilterDialog.filterBundle.getString(" != "),
                                                FilterDialog.filterBundle.getString(" < "),
                                                FilterDialog.filterBundle.getString(" > "),
                                                FilterDialog.filterBundle.getString(" <="),
                                                FilterDialog.filterBundle.getString(" >="),
                                                FilterDialog.filterBundle.getString("contains"),
                                                FilterDialog.filterBundle.getString("starts with")
                                         };

    private int m_type;

    private static Vector allOperators = null;

    /**
     * Built once and then shared, one instance per type.
     */
    public static synchronized Vector getAllStringOperators() {
        if (allOperators == null) {
            allOperators = new Vector(operators.length);
            for (int i = 0; i < operators.length; i++)
                allOperators.addElement(new StringOperator(i));
        }
        return allOperators;
    }

    public StringOperator(int type) {
        if ((type < 0) || (type >= operators.length)) {
            throw new IllegalArgumentException("Invalid Operator " + type + " specified");
        }
        m_type = type;
    }

    /**
     * A null value passes none of the tests.
     */
    public boolean evaluate(Object val1, Object val2) {
        if (val1 == null || val2 == null)
            return false;
        String value = val1.toString();
        String text = val2.toString().trim();
        int comparison = value.compareToIgnoreCase(text);
        switch (m_type) {
        case 0:
            return comparison == 0;
        case 1:
            return comparison != 0;
        case 2:
            return comparison < 0;
        case 3:
            return comparison > 0;
        case 4:
            return comparison <= 0;
        case 5:
            return comparison >= 0;
        case 6:
            return value.toLowerCase().indexOf(text.toLowerCase()) >= 0;
        case 7:
            return value.toLowerCase().startsWith(text.toLowerCase());
        default:
            return false;
        }
    }

    public String toString() {
        return operators[m_type];
    }

    public boolean equals(Object obj) {
        return (obj instanceof StringOperator) && ((StringOperator)obj).m_type == m_type;
    }

    public int hashCode() {
        return m_type;
    }
}
