/*
 * Wraps a String as an ISortable key ordered by String.compareTo; compare casts its argument to
 * StringKey.
 */
package com.novell.managewise.am.ui.datamodel;

public class StringKey implements ISortable
{
    String key = "";
    public StringKey(String k) {
        super();
        key = k;
    }
    
    public int compare(ISortable sort) {
        StringKey that = (StringKey)sort;
        return (key.compareTo(that.key));
    }
}
