package com.novell.application.zenworks.ted.work.patching;

/**
* Defines a natural ordering between objects.
*/

public interface Comparable extends java.lang.Comparable
{
    /** Returns &lt;0 if this instance is less than obj, 0 if equal and &gt;0 if greater than */
    int compareTo(Object obj);
}
