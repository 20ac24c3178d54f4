package com.novell.managewise.util.table;

import com.objectspace.jgl.BinaryPredicate;

/**
 * A growable list of row indexes kept by a RowMapper: position i holds the index mapped to i (a
 * model row in the forward map, a view row in the reverse map). The reverse map of a filter keeps
 * a hidden row as -(slot + 1).
 */
class RowMap
{
    private int[] indexes = new int[16];
    private int count = 0;

    public int getRowCount()
    {
        return count;
    }

    public int getMappedIndex(int position)
    {
        return indexes[checked(position)];
    }

    public void setMappedIndex(int position, int index)
    {
        indexes[checked(position)] = index;
    }

    /**
     * Inserts index at position; the entries from position on move one place up.
     */
    public void insertMappedIndex(int position, int index)
    {
        if (position < 0 || position > count)
        {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        if (count == indexes.length)
        {
            int[] larger = new int[Math.max(16, indexes.length * 2)];
            System.arraycopy(indexes, 0, larger, 0, count);
            indexes = larger;
        }
        System.arraycopy(indexes, position, indexes, position + 1, count - position);
        indexes[position] = index;
        count++;
    }

    public void removeMappedIndex(int position)
    {
        checked(position);
        System.arraycopy(indexes, position + 1, indexes, position, count - position - 1);
        count--;
    }

    /**
     * Moves the entries from position on by distance: a visible index by distance, a hidden one
     * (-(slot + 1)) to slot + distance.
     */
    public void renumberMappedIndexes(int position, int distance)
    {
        for (int i = Math.max(position, 0); i < count; i++)
        {
            indexes[i] = indexes[i] >= 0 ? indexes[i] + distance : indexes[i] - distance;
        }
    }

    /**
     * Orders the entries so that an entry comes before another when the predicate says so for the
     * two (boxed) indexes; entries it orders neither way keep their order.
     */
    public void sort(final BinaryPredicate before)
    {
        Integer[] boxed = new Integer[count];
        for (int i = 0; i < count; i++)
        {
            boxed[i] = new Integer(indexes[i]);
        }
        java.util.Arrays.sort(boxed, new java.util.Comparator()
        {
            public int compare(Object a, Object b)
            {
                if (before.execute(a, b))
                {
                    return -1;
                }
                return before.execute(b, a) ? 1 : 0;
            }
        });
        for (int i = 0; i < count; i++)
        {
            indexes[i] = boxed[i].intValue();
        }
    }

    public void reset()
    {
        count = 0;
    }

    /**
     * rows entries, each position mapped to itself.
     */
    public void reset(int rows)
    {
        indexes = new int[Math.max(rows, 16)];
        for (int i = 0; i < rows; i++)
        {
            indexes[i] = i;
        }
        count = rows;
    }

    public void compact()
    {
        if (indexes.length > count)
        {
            int[] smaller = new int[count];
            System.arraycopy(indexes, 0, smaller, 0, count);
            indexes = smaller;
        }
    }

    private int checked(int position)
    {
        if (position < 0 || position >= count)
        {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        return position;
    }
}
