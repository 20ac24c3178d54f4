// Stand-in for com.sun.java.util.collections.Iterator, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** Walks a collection; remove() takes out the element last returned by next(). */
public interface Iterator
{
    boolean hasNext();

    Object next();

    void remove();
}
