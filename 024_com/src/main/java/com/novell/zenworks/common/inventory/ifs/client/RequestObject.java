package com.novell.zenworks.common.inventory.ifs.client;

import com.novell.zenworks.common.inventory.ifs.utils.ReusableObject;

/** 
 * Helper class.
 */

public class RequestObject implements ReusableObject, Cloneable
{
    /**
     * gotValue is set by the setReply methods and cleared by getReplyObject(). timedOut, once set,
     * stops later setReply calls from notifying. All of these are cleared by reset() for pooled
     * reuse.
     */
    protected boolean gotValue = false;
    protected boolean timedOut = false;
    protected long timeout;

    protected Object reply;
    protected Exception exception;

    /**
     * Sets the reply or exception to null.  This is done so that when
     * object is picked up from the pool, these fields are null always.
     */
    public RequestObject()
    {
        reply    = null;
        exception = null;
    }

    /**
     * Get a clone of this Object instance. 
     *
     * @return Object A clone of this Object as an Object.
     */
    public Object clone()
    {
        Object returnValue = null;
        try
        {
            // Always succeeds, because the class implements Cloneable. The copy is shallow and
            // shares the reply and the exception.
            returnValue = super.clone();
        }
        catch (CloneNotSupportedException cprEx)
        {
        }
        return returnValue;
    }
 
    /**
     * This method is called by the client to get the object that
     * has the result of the XmlRpc call.
     */
    public synchronized Object getReplyObject()
    {
        Object returnValue = null;
        // Loops until a value has been set or the timeout expires. Interrupts are ignored. A
        // timeout of 0 makes wait() block until notified.
        long deadline = System.currentTimeMillis() + timeout;
        while (!gotValue)
        {
            long remaining = deadline - System.currentTimeMillis();
            if (timeout > 0 && remaining <= 0)
            {
                break;
            }
            try
            {
                this.wait(timeout > 0 ? remaining : 0);
            }
            catch (InterruptedException ex)
            {
            }
        }

        // Reset the value for the next thread who may get this object from the
        // pool.
        gotValue = false;

        // If an exception occurred, return it.
        if (exception != null)
        {
            // An exception takes precedence over a reply. Each field is cleared once it has been
            // handed out.
            returnValue = exception;
            // Reset the exception for the next thread that may get this object
            // from the pool.
            exception = null;
        }
        else if (reply == null)
        {
            // A null reply with no exception is returned as a TimeoutException and sets timedOut,
            // so later setReply calls do not notify.
            returnValue = new TimeoutException();
            timedOut = true;
        }
        else
        {
            returnValue = reply;
            // Reset the reply for the next thread that may get this object
            // from the pool.
            reply = null;
        }

        return returnValue;
    }
    
    /**
     * @see ReusableObject#reset()
     */
    public void reset()
    {
        reply = null;
        exception = null;
        // A timeout of 0 means getReplyObject() waits with no time limit.
        timeout = 0;
        gotValue = false;
        timedOut = false;
    }

    /**
     * If the the waiting client times out, or the client that was waiting,
     * dies then the exception will never reach the client, so free the
     * value, before another one is set.
     */
    public synchronized void setReplyException(Exception ex)
    {
        exception = ex;
        gotValue = true;

        // If the client timed out, then the thread that previously was
        // waiting for a value has died, so don't notify it.
        if (!timedOut)
        {
            this.notifyAll();
        }
    }

    /**
     * This method is called by the xmlrpc thread to signal the client
     * thread that the reply object has been received.  The client thread
     * which may not be waiting anymore (if it timed out), should reset
     * the object.
     */
    public synchronized void setReplyObject(Object value)
    {
        // If the client timed out in the meantime, then the thread that
        // previously had the lock as a waiting thread has died, so don't
        // notify it.
        reply = value;
        gotValue = true;
        if (!timedOut)
        {
            this.notifyAll();
        }
    }

    /**
     * The client sets the XmlRpc call timeout value for this object.
     */
    public void setTimeout(long timeout)
    {
        // In milliseconds, because it is passed straight to Object.wait().
        this.timeout = timeout;
        return;
    }
}
