// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// A position in a java.util.Vector; begin and end bound a range for Sorting.
package com.objectspace.jgl.adapters;

import java.util.Vector;

public class VectorIterator
{
    final Vector vector;
    final int index;

    private VectorIterator(Vector vector, int index)
    {
        this.vector = vector;
        this.index = index;
    }

    public static VectorIterator begin(Vector vector)
    {
        return new VectorIterator(vector, 0);
    }

    public static VectorIterator end(Vector vector)
    {
        return new VectorIterator(vector, vector.size());
    }

    public Vector getVector()
    {
        return vector;
    }

    public int getIndex()
    {
        return index;
    }
}
