// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// An indexed sequence, as Sorting sorts it.
package com.objectspace.jgl;

public interface Sequence
{
    int size();

    Object at(int index);

    void put(int index, Object value);
}
