package com.novell.zenworks.desktop.inventory.query;

/**
 * Orders EnumType values by their display text.
 */
public class EnumTypeSorter implements SorterHelper {

    public int Compare(Object val1, Object val2) {
        // Both values must be EnumType; anything else, including null, throws.
        if ((val1 instanceof EnumType) && (val2 instanceof EnumType)) {
            return ((EnumType)val1).getDisplay().compareTo(((EnumType)val2).getDisplay());
        }
        throw new IllegalArgumentException();
    }
}
