// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl;

public class Array extends ListSequence
{
    /** Copies the elements into the start of array. */
    public void copyTo(Object[] array)
    {
        for (int i = 0; i < items.size() && i < array.length; i++)
            array[i] = items.get(i);
    }

    public void trimToSize()
    {
        ((java.util.ArrayList) items).trimToSize();
    }
}
