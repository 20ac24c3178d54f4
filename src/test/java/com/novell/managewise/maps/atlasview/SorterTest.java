package com.novell.managewise.maps.atlasview;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/** The name sort of the atlas lists and the node editor's service lists. */
public class SorterTest
{
    private static final NameLocator FIRST_WORD = new NameLocator()
    {
        public String getName(Object object)
        {
            return object == null ? null : ((String) object).split(" ")[0];
        }
    };

    /** Objects without a name come first; equal names keep their order; the input is left as it is. */
    @Test
    public void sortsByNameNullsFirstAndStable()
    {
        Vector v = new Vector(Arrays.asList(new String[] { "b 1", "a 1", null, "b 2", "a 2" }));
        Vector sorted = Sorter.sort(v, FIRST_WORD);
        assertEquals(Arrays.asList(new String[] { null, "a 1", "a 2", "b 1", "b 2" }), sorted);
        assertEquals("b 1", v.elementAt(0));
    }
}
