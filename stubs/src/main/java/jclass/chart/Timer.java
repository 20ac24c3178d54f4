// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A one-shot timer: its listeners are told once, the given milliseconds after the first is added.
package jclass.chart;

import java.util.Vector;

public class Timer
{
    private final int delay;
    private final Vector listeners = new Vector();
    private boolean started;

    public Timer(int delayMillis) { delay = delayMillis; }

    public synchronized void addTimerListener(TimerListener l)
    {
        listeners.addElement(l);
        if (!started)
        {
            started = true;
            javax.swing.Timer t = new javax.swing.Timer(delay, new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent e) { expire(); }
            });
            t.setRepeats(false);
            t.start();
        }
    }

    void expire()
    {
        Object[] all = listeners.toArray();
        for (int i = 0; i < all.length; i++)
            ((TimerListener) all[i]).timerExpired(this);
    }
}
