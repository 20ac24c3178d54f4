// Stand-in for com.sun.java.util.collections.Set, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** A collection without duplicates. */
public interface Set
{
    Iterator iterator();

    int size();

    boolean contains(Object o);
}
