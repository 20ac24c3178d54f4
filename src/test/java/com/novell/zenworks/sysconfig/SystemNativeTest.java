package com.novell.zenworks.sysconfig;

import static org.junit.Assert.assertTrue;

import org.junit.Assume;
import org.junit.Test;

/**
 * The CPU load monitor prints what getCPUUtilization measures from two samples of /proc/stat: a
 * percentage that is above 0 while a thread keeps one processor busy.
 */
public class SystemNativeTest
{
    private static volatile boolean stop;

    @Test(timeout = 20000)
    public void measuresTheLoadOfABusyProcessor() throws Exception
    {
        Assume.assumeTrue(SystemConfig.isLinux());
        stop = false;
        Thread busy = new Thread()
        {
            public void run()
            {
                long n = 0;
                while (!stop)
                {
                    n++;
                }
            }
        };
        busy.setDaemon(true);
        busy.start();
        try
        {
            new SystemNative();
            float load = SystemNative.getCPUUtilization();
            assertTrue("load " + load, load > 0f && load <= 100f);
        }
        finally
        {
            stop = true;
        }
    }

    @Test(timeout = 20000)
    public void keepsTheInterruptOfTheMeasuringThread() throws Exception
    {
        Assume.assumeTrue(SystemConfig.isLinux());
        Thread.currentThread().interrupt();
        try
        {
            SystemNative.getCPUUtilization();
            assertTrue(Thread.currentThread().isInterrupted());
        }
        finally
        {
            Thread.interrupted();
        }
    }
}
