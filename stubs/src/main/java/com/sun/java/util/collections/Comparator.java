// Stand-in for com.sun.java.util.collections.Comparator, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** Orders two objects: negative, zero or positive as the first is less than, equal to or greater than the second. */
public interface Comparator
{
    int compare(Object o1, Object o2);
}
