package com.novell.managewise.discovery.bridge;

import com.novell.utility.trace.Tracer;

/**
 * Queries every bridge of the queue again each frequency seconds (the agent's
 * SCHEDULING_FREQUENCY; Long.MAX_VALUE: never), through the agent's processBridge, which refreshes
 * the bridge's tables and sends them on. An interrupt ends the thread.
 */
public class Scheduler extends Thread
{
    private BridgeObjectQ m_boq;
    private QueryBridgeMib m_qbm;
    private long m_frequency;
    private static Tracer tracer = Tracer.getTracer("Discovery", "Bridge Agent", Tracer.BACKGROUND);
    private static BridgeInter Inter = new BridgeInter("com.novell.managewise.discovery.bridge.resource.BridgeFile");

    public Scheduler(String name, BridgeObjectQ boq, QueryBridgeMib qbm, long frequency)
    {
        super(name);
        m_boq = boq;
        m_qbm = qbm;
        m_frequency = frequency;
    }

    public void run()
    {
        if (m_frequency == Long.MAX_VALUE)
            return;
        while (!QueryBridgeMib.stopFlag)
        {
            try
            {
                sleep(m_frequency * 1000L);
            }
            catch (InterruptedException e)
            {
                return;
            }
            int size = m_boq.size();
            tracer.out(Tracer.DEBUG4, Inter.InterString("SCH0") + size);
            for (int i = 0; i < size && !QueryBridgeMib.stopFlag; i++)
            {
                try
                {
                    m_qbm.processBridge((BridgeInfoObject) m_boq.elementAt(i), false, false);
                }
                catch (Throwable t)
                {
                    tracer.out(Tracer.DEBUG10, "Ignoring this object...", t);
                }
            }
        }
    }
}
