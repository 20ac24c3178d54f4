package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The queue between the export's fetch and write threads.
 */
public class ProducerConsumerTest
{
    /** A consumer waiting on an empty queue ends when its thread is interrupted, keeping the interrupt. */
    @Test(timeout = 20000)
    public void anInterruptedConsumerStopsWaiting() throws Exception
    {
        final ProducerConsumer queue = new ProducerConsumer(new ObjectPool(new ReusableObject[0]));
        final Object[] got = { "nothing yet" };
        final boolean[] interrupted = { false };
        Thread consumer = new Thread() {
            public void run()
            {
                got[0] = queue.consume();
                interrupted[0] = Thread.currentThread().isInterrupted();
            }
        };
        consumer.setDaemon(true);
        consumer.start();
        Thread.sleep(300);
        consumer.interrupt();
        consumer.join(5000);
        assertFalse(consumer.isAlive());
        assertNull(got[0]);
        assertTrue(interrupted[0]);
    }
}
