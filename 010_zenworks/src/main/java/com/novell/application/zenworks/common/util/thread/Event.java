/*
 * A manual-reset signal that threads can wait on. signal sets the flag and wakes every waiter, and
 * the flag stays set until reset, so a wait that starts afterwards returns at once. m_syncObj
 * guards all state.
 */
package com.novell.application.zenworks.common.util.thread;

public class Event {

    public Event(boolean isSignaled) {
        m_syncObj = new Object();
        m_isSignaled = isSignaled;
    }

    public Event() {
        this(false);
    }

    public void reset() {
        synchronized (m_syncObj) {
            m_isSignaled = false;
        }
    }

    public void signal() {
        synchronized (m_syncObj) {
            // Notifies only when the flag goes from false to true; signalling again does nothing.
            if (!m_isSignaled) {
                m_isSignaled = true;
                m_syncObj.notifyAll();
            }
        }
    }

    public boolean isSignaled() {
        synchronized (m_syncObj) {
            return m_isSignaled;
        }
    }

    /**
     * Loops until signalled, so neither spurious wakeups nor interrupts end the wait; an interrupt
     * is caught and waiting resumes.
     */
    public void waitForEvent() {
        synchronized (m_syncObj) {
            while (!m_isSignaled)
                try {
                    m_syncObj.wait();
                } catch (InterruptedException interruptedexception) {
                    ;
                }
        }
    }

    /**
     * Waits at most once, for up to waitTime ms, where 0 means no limit as with Object.wait. It
     * then returns the flag, so false means time ran out or the wait ended without a signal.
     */
    public boolean waitForEvent(long waitTime) {
        synchronized (m_syncObj) {
            if (!m_isSignaled) {
                try {
                    m_syncObj.wait(waitTime);
                } catch (InterruptedException interruptedexception) {
                    ;
                }
            }
            return m_isSignaled;
        }
    }

    private boolean m_isSignaled;
    private Object  m_syncObj;
}
