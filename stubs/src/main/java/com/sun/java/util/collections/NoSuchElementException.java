// Stand-in for com.sun.java.util.collections.NoSuchElementException, the collections library for JDK 1.1 (not served by any registry).
package com.sun.java.util.collections;

/** Thrown when an element is asked of an empty collection. */
public class NoSuchElementException extends RuntimeException
{
    public NoSuchElementException()
    {
        super();
    }

    public NoSuchElementException(String s)
    {
        super(s);
    }
}
