// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// A java.util.Vector seen as a sequence; sorting it sorts the Vector.
package com.objectspace.jgl.adapters;

import com.objectspace.jgl.Sequence;

import java.util.Vector;

public class VectorArray implements Sequence
{
    private final Vector vector;

    public VectorArray(Vector vector)
    {
        this.vector = vector;
    }

    public int size()
    {
        return vector.size();
    }

    public Object at(int index)
    {
        return vector.elementAt(index);
    }

    public void put(int index, Object value)
    {
        vector.setElementAt(value, index);
    }
}
