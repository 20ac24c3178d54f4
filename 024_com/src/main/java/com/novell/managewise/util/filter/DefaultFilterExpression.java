/*
 * Chains sub-filters in a list where each entry's operator code (0 AND, 1 OR, 2 END) joins it to
 * the following entry. Evaluation runs left to right with short-circuiting rather than precedence.
 * toString renders the same sequence with those words between the parts.
 */
package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

public class DefaultFilterExpression implements FilterExpression, Serializable {

    private Vector m_filterExpression;

    public DefaultFilterExpression() {
        m_filterExpression = new Vector(5,5);
    }

    public void addExpression(Filter subExpression, int bKey) {
        // Codes outside 0..2 are rejected, so the operators label table can be indexed by every
        // stored code.
        if ((bKey < 0) || (bKey > 2)) {
            throw new IllegalArgumentException("Invalid operator type : " + bKey
                + "specified. Valid operators : {AND, OR,END}");
        }
        m_filterExpression.addElement(new ExpressionEntry(subExpression, bKey));
    }

    public void insertExpression(int index, Filter subExpression, int bKey) {
        if ((bKey < 0) || (bKey > 2)) {
            throw new IllegalArgumentException("Invalid operator type : " + bKey
                + "specified. Valid operators : {AND, OR,END}");
        }
        // An index outside 0..size throws ArrayIndexOutOfBoundsException from the Vector, and the
        // list stays unchanged.
        m_filterExpression.insertElementAt(new ExpressionEntry(subExpression, bKey), index);
    }

    void addFilter(FilterEntry obj, BooleanOperator bOp, Object val, int bKey) {
        addExpression(new SingleExpression(obj, bOp, val), bKey);
    }

    public boolean evaluate(FilterDataModel obj) {
        // An empty list yields true; if the last entry is not END, the last computed result is
        // returned.
        boolean results = true;
        boolean skip = false;
        int bKey = 0;

        ExpressionEntry entry;

        for (int i =0, n = m_filterExpression.size();i < n; i++) {
            entry = (ExpressionEntry)m_filterExpression.elementAt(i);
            bKey = entry.m_operator;
            // After a false AND, entries are passed over without evaluation until one whose
            // operator is OR has been passed. For A AND B OR C END with A false, B is skipped and
            // C decides the result, so the chain acts as (A AND B) OR C.
            if (skip) {
                if (bKey == 1) { //OR operation...no need to skip
                    skip = false;
                }
                continue;
            }

            results = entry.m_subExpression.evaluate(obj);
            if (bKey == 2) { // Last expression, no need to match further, return the result
                return results;
            }

// Is an OR operation
            if (bKey == 1) {
                // A true result joined by OR ends evaluation at once.
                if (results) { // true OR anything
                    return results;
                }
            } else {
                if (!results) { // false AND anything
                    skip = true;
                }
            }
        }
        return results;
    }


    private static final String operators[] = { "AND", "OR", "END"};

    public String toString() {
        // Capacity is a size guess: 25 characters plus 20 per entry.
        return toString(new StringBuffer(25+20*m_filterExpression.size())).toString();
    }

    public StringBuffer toString(StringBuffer buffer) {
        int n = m_filterExpression.size();
        ExpressionEntry entry;

        buffer.append("( ");
        for (int i=0;i < n;i++) {
            entry = (ExpressionEntry)m_filterExpression.elementAt(i);
            entry.m_subExpression.toString(buffer);
            // END stops output, so entries after it, and their operators, are not shown.
            if (entry.m_operator == 2) // END operation
                break;
            buffer.append(' ').append(operators[entry.m_operator]).append(' ');
        }
        buffer.append(" )");
        return buffer;
    }

    public boolean hasSubExpressions() {
        return true;
    }

    public int numberOfSubExpressions() {
        return m_filterExpression.size();
    }

    public Filter subExpressionAt(int index) {
        ExpressionEntry entry = (ExpressionEntry)m_filterExpression.elementAt(index);
        return entry.m_subExpression;
    }

    public int booleanOperatorAt(int index) {
        ExpressionEntry entry = (ExpressionEntry)m_filterExpression.elementAt(index);
        return entry.m_operator;
    }

    static class ExpressionEntry implements Serializable {
        Filter m_subExpression;
        int m_operator;

        public ExpressionEntry(Filter subExpression, int bKey) {
            m_subExpression = subExpression;
            m_operator = bKey;
        }
    }

}
