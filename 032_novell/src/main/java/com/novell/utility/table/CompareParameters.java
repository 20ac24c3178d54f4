package com.novell.utility.table;

/**
 * A table row comparator that sorts by columns: the identifiers of its sort columns, the first
 * one sorting first. The column selector drops a column that is taken off the table from them.
 */
public interface CompareParameters
{
    public Object[] getSortedColumnID();
}
