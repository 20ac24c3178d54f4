package com.novell.application.zenworks.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * The global rate is shared by the tracked streams that are sending.
 */
public class GovernedOutputStreamTest
{
    @Test(timeout = 20000)
    public void aRateBelowTheNumberOfStreamsStillSends() throws Exception
    {
        GovernedOutputStream.setRate(1);
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        GovernedOutputStream first = GovernedOutputStream.getInstance(sink, 0, false);
        GovernedOutputStream second = GovernedOutputStream.getInstance(new ByteArrayOutputStream(), 0, false);
        try
        {
            first.write(new byte[] { 1, 2 }, 0, 2);
            assertEquals(2, sink.size());
        }
        finally
        {
            GovernedOutputStream.completedSend(first);
            GovernedOutputStream.completedSend(second);
            GovernedOutputStream.setRate(0);
        }
    }
}
