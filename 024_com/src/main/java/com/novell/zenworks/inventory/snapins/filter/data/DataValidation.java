/*
 * Single check deciding whether an object is acceptable as filter input.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

public interface DataValidation
{
    boolean isDataValid(Object obj);
}
