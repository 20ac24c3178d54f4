// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl;

import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

public class OrderedSetIterator implements Enumeration
{
    private final List items;
    private int position = 0;

    OrderedSetIterator(List items)
    {
        this.items = items;
    }

    public boolean atEnd()
    {
        return position >= items.size();
    }

    public boolean hasMoreElements()
    {
        return !atEnd();
    }

    public void advance()
    {
        position++;
    }

    public Object get()
    {
        if (atEnd())
            throw new NoSuchElementException();
        return items.get(position);
    }

    public Object nextElement()
    {
        Object v = get();
        advance();
        return v;
    }
}
