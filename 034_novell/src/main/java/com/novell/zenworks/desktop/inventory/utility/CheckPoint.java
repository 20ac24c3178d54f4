package com.novell.zenworks.desktop.inventory.utility;

/**
 * This class provides a suspend/resume mechanism for the system. 
 * The default state is running. To create a checkPoint call <code>register()</code>
 * and check for a Boolean. If true then the thread can continue if false then
 * the thread should clean up and exit. The default state is running.
 */
public class CheckPoint 
{
    // Statuses for thread control
    private static final int RUNNING = 1;
    /**
     * A paused thread blocks inside check() until resume() or stop() wakes it. STOPPED is left
     * only through start().
     */
    private static final int PAUSED = 2;
    private static final int STOPPED = 3;
    
    // Status
    private volatile int state = RUNNING;
    
    // Number of threads
    private volatile int threadsRunning = 0; 
    /**
     * This counts the threads that have reported a halt since the last start(), resume() or
     * stop(). pause() and stop() wait until it reaches threadsRunning.
     */
    private int threadsHalted = 0;
    
    // Checks halt and notifies pause().
    CompleteHalt complete = new CompleteHalt();

    /**
     * Checks to see if there is a desire to suspend the thread. 
     * If the thread is not stopped or paused then it will return true.
     * If the thread is paused then it will wait. If it is stopped or the
     * wait is interrupted then false is returned.
     * @return true if the thread can continue
     */
    public synchronized boolean check()
    {
        try
        {
            switch (state) 
            {
                case PAUSED:
                    // The thread is reported as halted before it waits, so pause() can return once
                    // every registered thread has parked here. wait() releases only this object's
                    // monitor, not the CompleteHalt monitor.
                    complete.completelyHalted();
                    wait();
                    // The state is read again after waking: a wake from resume() gives true, and
                    // one from stop() gives false.
                    if (state == STOPPED) 
                    {
                        return false;
                    } 
                    else 
                    {
                        return true;
                    }
                case STOPPED:
                    return false;
            }
        } 
        catch(InterruptedException e) 
        {
            // An interrupt is treated like a stop: the caller is told to clean up and exit.
            return false;
        }
        
        return true;
    }
    
    /**
     * Call this method at the end of the thread call run()
     */
    public synchronized void deRegister()
    {
        // check() can block here while paused. A thread leaving during a stop counts itself as
        // halted before the running count drops.
        if (! check())
            complete.completelyHalted();
        
        threadsRunning--;
    }
    
    /**
     * Notify the waiting threads to start running 
     * or to exit
     */
    private synchronized void notification ()
    {
        notifyAll();
    }
    
    /**
     * Suspend all the threads that have called <code>register()</code>
     */
    public void pause()
    {
        if (state != STOPPED) 
        {
            // This is not synchronized. The state is set first so that threads reaching check()
            // park, and then this call blocks until enough halts are reported.
            state = PAUSED;
            complete.waitTillCompletelyHalted();
        }
    }

    /**
     * This method is called by threads so that they cooperatively 
     * realize that they are suspended or not.
     * @return true if the thread can continue
     */
    public synchronized boolean register()
    {
        threadsRunning++;
        return check();
    }
    
    /**
     * Resume paused threads
     */
    public void resume()
    {
        if (state != STOPPED) 
        {
            state = RUNNING;
            notification();
            // The halt count is cleared so the next pause() counts halts afresh.
            synchronized (complete) { threadsHalted = 0; }
        }
    }
    
    /**
     * Set the inital state back to running and clear the counter
     */
    public void start()
    {
        state = RUNNING;
        synchronized (complete) { threadsHalted = 0; }
    }
    
    /**
     * Stop all the waiting threads and set 
     * state to stopped. Calls for a <code>resume()</code> 
     * will not be acted on 
     */
    public void stop()
    {
        if (state != STOPPED) 
        {
            // The state must be STOPPED before notifyAll, so that woken threads return false
            // instead of continuing.
            state = STOPPED;
            synchronized (complete) { threadsHalted = 0; }
            notification();
            complete.waitTillCompletelyHalted();
        }
    }
    
    /**
     * Call this method to notify that the thread has stopped 
     */
    public void stopped()
    {
        complete.completelyHalted();
    }
    
    /**
     * Cause the current thread to wait for a specific time, 
     * unless the checkpoint has been stopped.
     * @param milliseconds to wait
     */
    public synchronized void waitForFixedTime(int milliseconds) {
        // The wait uses this object's monitor, so resume() or stop() can end it early. Any
        // exception just ends the wait.
        if (state != STOPPED)
        {
            try {
                wait (milliseconds);
            } catch (Exception ex){
                // Do Nothing
            }
        }
    }
    
    // Keeps a count of how many threads have reported 
    // that they are stopped 
    class CompleteHalt 
    {
        // Just by accessing it, it increases the 
        // number of threads that have stopped 
        synchronized void completelyHalted() 
        {
            threadsHalted++;
            // With no registered threads, any single report already satisfies 0 >= 0.
            if (threadsHalted >= threadsRunning)
            {
                notifyAll();
            }
        }
        
        // Do a wait if the number of threads stopped
        // has not been reached yet
        synchronized void waitTillCompletelyHalted() 
        {
            // This returns at once when enough threads have already halted, for example when none
            // ever registered.
            boolean interrupted = false;
            while (threadsHalted < threadsRunning)
            {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted)
                Thread.currentThread().interrupt();
        }
    }
}
