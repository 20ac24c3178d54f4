/*
 * Contract for a filter comparison between a data value and a filter value.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

public interface BooleanOperator
{
    boolean evaluate(Object obj1, Object obj2);
}
