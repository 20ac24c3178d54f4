package com.novell.zenworks.inventory.snapins.filter.data;

/**
 *
 * A Filter is an object which accepts FilterDataModel and returns the result
 * to determine whether the data satisfies the Filter criteria. It is a
 * all in one expression.
 *
*/
public interface Filter {

    /**
     * evaluate this filter object with the data and get the result
     */
    boolean evaluate(FilterDataModel data);

    /**
     * tells us whether this filter object has sub filter expressions. In other
     * words is this a "composite" filter or a "basic" type"
     */
    boolean hasSubExpressions();

    /**
     * returns the filter object data in a StringBuffer
     */
    StringBuffer toString(StringBuffer sBuffer);
}
