/*
 * Holds an ordered list of sub-filters, each paired with the operator code (0 AND, 1 OR, 2 END)
 * that joins it to the next one. Entries are added or inserted only through the two validating
 * methods, which wrap them in ExpressionEntry. evaluate walks the list left to right,
 * short-circuiting AND groups and stopping at the first true OR group or at END. toString renders
 * the same list as text, and the index accessors expose each entry to callers walking the
 * composite.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

public class DefaultFilterExpression implements FilterExpression,
                                            Serializable, IConstants{

    /**
     * Starts with room for 5 entries and grows by 5; list order is evaluation order.
     */
    private Vector m_filterExpression = new Vector(5,5);

    // indexed by operator: 0 = AND, 1 = OR, 2 = END
    private static final String[] operators = {AND_COMMAND,
                                               OR_COMMAND,
                                               END_COMMAND};

    public void addExpression(Filter subExpression, int operator) {

                    // Only 0, 1 and 2 pass, so every stored operator can index the operators array
                    // in toString.
                    if (operator < 0 || operator > 2)
                        throw new IllegalArgumentException(
                                "Invalid operator type : " + operator +
                                "specified. Valid operators : {AND, OR,END}");

            m_filterExpression.addElement(
                    new ExpressionEntry(subExpression, operator));
    }

    public void insertExpression(int index,Filter subExpression,
                                                        int operator) {
                if (operator < 0 || operator > 2)
                    throw new IllegalArgumentException(
                            "Invalid operator type : " + operator +
                            "specified. Valid operators : {AND, OR,END}");

        // Vector throws ArrayIndexOutOfBoundsException if index is below 0 or above the current
        // size.
        m_filterExpression.insertElementAt(
                new ExpressionEntry(subExpression,operator), index);
        }

    public ExpressionEntry getExpressionEntry(int index){

        // An out-of-range index makes elementAt throw, which is caught so callers get null
        // instead.
        try {
            return (ExpressionEntry)m_filterExpression.elementAt(index);
        }
        catch ( ArrayIndexOutOfBoundsException aioobe) {
        }
        return null;
    }

    private void addFilter(FilterEntry name,
                         BooleanOperator operator,
                         Object value,int booleanOperator) {

        addExpression(new SingleExpression(name, operator, value), booleanOperator);
    }

    /**
     * An entry's operator joins it to the following entry, so with A AND, B OR, C END and A false,
     * B is skipped (its OR clears the skip flag) and C decides the result. An empty list yields
     * true.
     */
    public boolean evaluate(FilterDataModel data) {

        final int size = m_filterExpression.size();
        boolean result = true;
        boolean evaluateForAnd = false;

        for ( int i = 0; i < size; i++) {

            ExpressionEntry ee = (ExpressionEntry)m_filterExpression.elementAt(i);

            final int operator = ee.m_operator;

            if (evaluateForAnd) {

                // An AND group has already failed; skip its remaining
                // expressions until the next OR starts a new group.
                if ( operator == 1) {
                    evaluateForAnd = false ;
                }
                continue;
            }
            result = ee.m_subExpression.evaluate(data);

            if ( operator == 2) {
                 break;
            }
            //only evaluate next expression
            //if one of the && is not satisfied.
            //logically if we become true and there
            //is no OR , we can be sure that expression
            //will evaluate to be true , no need to
            //evaluate further
            else if ( operator == 1) {

                if ( result)
                    break;
            }
            else {

                // If any one of the filter expressions joined
                // by AND fails, the result of that group is
                // false and the rest of the group is skipped.

                if ( !result)
                    evaluateForAnd = true;
            }
        }
        return result;
    }

    public String toString() {

        // Sizes the buffer at 25 characters plus 20 per entry, e.g. 85 for three entries, to limit
        // regrowth.
        StringBuffer text = new StringBuffer(25 + 20 * m_filterExpression.size());
        return toString(text).toString();
    }

    public StringBuffer toString(StringBuffer strBuf) {

        int size = m_filterExpression.size();
        strBuf.append("( ");
        for ( int i = 0; i < size; i++ ) {

            ExpressionEntry expressionEntry = (ExpressionEntry)m_filterExpression.elementAt(i);
            expressionEntry.m_subExpression.toString(strBuf);
            if ( expressionEntry.m_operator  ==  2)
                break;

            // Each operator's text follows its entry, so a list not ending in END leaves that last
            // operator before the closing " )".
            strBuf.append(' ').append(operators[expressionEntry.m_operator])
                  .append(' ');
        }
        strBuf.append(" )");
        return strBuf;
    }
    //SubExpression methods
    public boolean hasSubExpressions() {

        // Always reports a composite, even when the list is empty.
        return true;
    }

    public int numberOfSubExpressions() {

        return m_filterExpression.size();
    }

    public Filter subExpressionAt( int index) {

        // Unlike getExpressionEntry, a bad index here throws instead of returning null.
        return ((ExpressionEntry)m_filterExpression.elementAt(index)).m_subExpression;
    }

    public int booleanOperatorAt(int index) {

        return ((ExpressionEntry)m_filterExpression.elementAt(index)).m_operator;
    }


    static class ExpressionEntry implements Serializable{

        Filter    m_subExpression;
        int       m_operator;

        public ExpressionEntry(Filter subExpression, int operator) {

            m_subExpression     = subExpression;
            m_operator          = operator;
        }
    }
}
