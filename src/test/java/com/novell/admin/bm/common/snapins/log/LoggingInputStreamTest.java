package com.novell.admin.bm.common.snapins.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoggingInputStreamTest
{
    /** Every reader succeeds except the log status one when statusRead is false. */
    private static LoggingInputStream stream(final boolean statusRead)
    {
        return new LoggingInputStream(null)
        {
            protected boolean readLogStatus() { return statusRead; }
            protected boolean readLogFileLocation() { return true; }
            protected boolean readLogCacheBufferSize() { return true; }
            protected boolean readRolloverMethod() { return true; }
            protected boolean readRolloverValue() { return true; }
            protected boolean readDeleteMethod() { return true; }
            protected boolean readDeleteValue() { return true; }
            protected boolean readDateTimeFormat() { return true; }
        };
    }

    @Test
    public void aFailedReadBeforeTheDateTimeFormatFailsTheWholeRead()
    {
        assertTrue(stream(true).readAll());
        assertFalse(stream(false).readAll());
    }
}
