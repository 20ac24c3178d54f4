// Stand-in for com.sun.java.util.collections.Comparable, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** Natural order of an object: negative, zero or positive as it is less than, equal to or greater than the other. */
public interface Comparable
{
    int compareTo(Object o);
}
