// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
// Sorts a sequence, or a Vector range, so that for neighbours a, b the predicate never says b before a.
package com.objectspace.jgl.algorithms;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.Sequence;
import com.objectspace.jgl.adapters.VectorIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Sorting
{
    private Sorting()
    {
    }

    private static Comparator comparator(final BinaryPredicate p)
    {
        return new Comparator()
        {
            public int compare(Object a, Object b)
            {
                return p.execute(a, b) ? -1 : (p.execute(b, a) ? 1 : 0);
            }
        };
    }

    public static void sort(Sequence s, BinaryPredicate p)
    {
        List l = new ArrayList(s.size());
        for (int i = 0; i < s.size(); i++)
            l.add(s.at(i));
        Collections.sort(l, comparator(p));
        for (int i = 0; i < l.size(); i++)
            s.put(i, l.get(i));
    }

    public static void sort(VectorIterator first, VectorIterator last, BinaryPredicate p)
    {
        if (first.getVector() != last.getVector())
            throw new IllegalArgumentException("iterators of different vectors");
        List range = first.getVector().subList(first.getIndex(), last.getIndex());
        Collections.sort(range, comparator(p));
    }
}
