package com.novell.managewise.util.filter;

/**
 * All Filter Expressions must implement this interface
 */

public interface Filter {

    /**
     * Called by filter table model to check whether the filter condition is met for 
     * a particular data row
     */
    public boolean evaluate(FilterDataModel obj);

    /**
     * Returns true if this filter condition has sub expressions, else returns false.
     */
    public boolean hasSubExpressions();

    /**
     * Returns human readable representation of this filter expression
     */
    public StringBuffer toString(StringBuffer buffer);
}
