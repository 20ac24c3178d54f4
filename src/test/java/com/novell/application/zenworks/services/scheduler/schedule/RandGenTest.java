package com.novell.application.zenworks.services.scheduler.schedule;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RandGenTest
{
    @Test
    public void equalBoundsGiveTheBound()
    {
        assertEquals(5000L, new RandGen(5000L, 5000L).nextVal());
    }
}
