/*
 * Orders elements as Strings through compareTo. Both arguments must be Strings, or the casts throw
 * ClassCastException.
 */
package com.novell.zenworks.desktop.inventory.utility;

class StringCompare implements CompareIfc
{

    public boolean lessThan(Object o1, Object o2)
    {
        return ((((String)o1).compareTo((String)o2) < 0) ? true : false);
    }

    public boolean lessThanOrEqual(Object o1, Object o2)
    {
        return ((((String)o1).compareTo((String)o2) <= 0) ? true : false);
    }

}; // end-class StringCompare
