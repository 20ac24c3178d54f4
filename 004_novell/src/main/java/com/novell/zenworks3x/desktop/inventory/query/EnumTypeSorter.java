/*
 * Sorts EnumType values alphabetically by their display strings through the SorterHelper
 * interface, and rejects any other kind of value with an exception.
 */
package com.novell.zenworks3x.desktop.inventory.query;

public class EnumTypeSorter implements SorterHelper {

    //--------------------------------------------------------------------------
    public int Compare(Object val1, Object val2) {
        String strA;
        String strB;
        
        if ((val1 instanceof EnumType) && (val2 instanceof EnumType)) {
            strA = ((EnumType)val1).getDisplay();
            strB = ((EnumType)val2).getDisplay();

            // The same string object, including both being null, returns 0 without calling
            // compareTo.
            if (strA == strB) {
                return 0;
            }

            // This is case-sensitive String order, so "Zip" sorts before "apple".
            return strA.compareTo(strB);
        }

    // Reached when either argument is null or not an EnumType.
    throw new IllegalArgumentException();
    }
}
