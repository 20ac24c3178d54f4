// Stand-in for com.sun.java.util.collections.Collection, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** A group of elements that can be counted and walked. */
public interface Collection
{
    Iterator iterator();

    int size();
}
