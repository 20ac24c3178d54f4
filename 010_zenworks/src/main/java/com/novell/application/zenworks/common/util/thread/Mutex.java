/*
 * A non-reentrant lock flag guarded by m_signal. acquire sets m_locked if it is clear and reports
 * whether it did; release clears it and wakes one waiter. No owner is recorded, so any thread can
 * release.
 */
package com.novell.application.zenworks.common.util.thread;

public class Mutex {

    /**
     * With block false this is a single try, so a held mutex gives false at once. With block true
     * it waits until the mutex is free and then always gets true.
     */
    public boolean acquire(boolean block) {
        synchronized (m_signal) {
            if (block) {
                while (m_locked) {
                    try {
                        m_signal.wait();
                    } catch (InterruptedException ie) {; }
                }
            }
            boolean result;
            if (m_locked) {
                result = false;
            } else {
                result = true;
                m_locked = true;
            }
            return result;
        }
    }

    /**
     * Always waits on m_signal first, for up to maxMsToWait or until a release notifies, then
     * tries once; the result reflects the state when the wait ends, and 0 waits without limit.
     */
    public boolean acquire(long maxMsToWait) {
        synchronized (m_signal) {
            try {
                m_signal.wait(maxMsToWait);
            } catch (InterruptedException ie) {; }

            boolean result;
            if (m_locked) {
                result = false;
            } else {
                result = true;
                m_locked = true;
            }
            return result;
        }
    }

    /**
     * Returns false if the mutex was not held; otherwise it clears the flag and wakes one thread
     * waiting in acquire.
     */
    public boolean release() {
        synchronized (m_signal) {
            if (!m_locked) {
                return false;
            }
            m_locked = false;
            m_signal.notify();
            return true;
        }
    }

    private Object  m_signal;
    private boolean m_locked;

    public Mutex() {
        m_signal = new Object();
        m_locked = false;
    }
}
