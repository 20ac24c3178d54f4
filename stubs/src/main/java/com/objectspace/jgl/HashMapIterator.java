// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl;

import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

public class HashMapIterator implements Enumeration
{
    private final List pairs;
    private int position = 0;

    HashMapIterator(List pairs)
    {
        this.pairs = pairs;
    }

    public boolean atEnd()
    {
        return position >= pairs.size();
    }

    public boolean hasMoreElements()
    {
        return !atEnd();
    }

    public void advance()
    {
        position++;
    }

    public Object value()
    {
        return current()[1];
    }

    /** Replaces the value of the pair here, in the map as well. */
    public void value(Object value)
    {
        current()[1] = value;
    }

    /** The value here; the iterator moves on. */
    public Object nextElement()
    {
        Object v = value();
        advance();
        return v;
    }

    private Object[] current()
    {
        if (atEnd())
            throw new NoSuchElementException();
        return (Object[]) pairs.get(position);
    }
}
