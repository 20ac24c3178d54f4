/*
 * Tests whether two values stand in one relation and returns the boolean outcome.
 */
package com.novell.managewise.util.filter;

public interface BooleanOperator {

    public boolean evaluate(java.lang.Object val1, Object val2);    
}
