// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// A Java array seen as a sequence; sorting it sorts the array.
package com.objectspace.jgl.adapters;

import com.objectspace.jgl.Sequence;

public class ObjectArray implements Sequence
{
    private final Object[] array;

    public ObjectArray(Object[] array)
    {
        this.array = array;
    }

    public int size()
    {
        return array.length;
    }

    public Object at(int index)
    {
        return array[index];
    }

    public void put(int index, Object value)
    {
        array[index] = value;
    }
}
