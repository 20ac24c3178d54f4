package com.novell.managewise.hsn.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The many-to-many map the status client keeps of its consumers and the entries they watch.
 */
public class HashtableMapTest
{
    /** A consumer added twice for an entry is one consumer, gone after one removal. */
    @Test
    public void aPairAddedTwiceIsGoneAfterOneRemoval()
    {
        HashtableMap map = new HashtableMap();
        map.add("consumer", "FS1");
        map.add("consumer", "FS1");
        assertEquals("consumer", map.getFirsts("FS1"));
        map.removeFirstForSecond("FS1", "consumer");
        assertNull(map.getFirsts("FS1"));
    }
}
