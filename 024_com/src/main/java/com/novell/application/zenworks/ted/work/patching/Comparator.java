package com.novell.application.zenworks.ted.work.patching;

/**
* Defines an ordering between two objects.
*/

public interface Comparator
{
    /** Returns &lt;0 if obj1 is less than obj2, 0 if equal and &gt;0 if greater than */
    int compare(Object obj1, Object obj2);

    /** Returns true if obj is also a Comparator and imposes the same ordering */
    boolean equals(Object obj);
}
