package com.novell.application.zenworks.ted.work.patching;

import java.io.Serializable;

/**
* Cross reference from an index into a Chunk array sorted by chunk offset <br>
* to an index into a ChunkIndex array sorted by short sum.
* Used internally by Info and Diff.
*/

public class ChunkIndex implements Serializable, Comparable
{
    public int m_shortSum;
    public int m_index;

    public int compareTo(Object obj)
    {
        // Both short sums lie in 0..65535, so this subtraction cannot overflow. Sorting by it puts
        // chunks with equal short sums next to each other.
        return m_shortSum - ((ChunkIndex)obj).m_shortSum;
    }
}
