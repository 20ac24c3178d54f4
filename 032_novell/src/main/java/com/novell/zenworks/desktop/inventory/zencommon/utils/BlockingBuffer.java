package com.novell.zenworks.desktop.inventory.zencommon.utils;

/**
 * Wraps a BoundedBuffer so that remove() blocks until data arrives or shutdown() is called. Every
 * state change happens under this object's monitor.
 */
public class BlockingBuffer implements BoundedBuffer
{
	protected BoundedBuffer buffer = null;
	protected boolean shutdown = false;	
	
	public BlockingBuffer(BoundedBuffer buffer)
	{
		super();
		
		this.buffer = buffer;
		
		this.shutdown = false;
	}
	
	public synchronized boolean add(Object element)
	{
		boolean stat = false;
		
		if(!buffer.isFull() && !shutdown)
		{
			// This is captured before adding, because waiters exist only while the buffer is
			// empty. Notifying on that transition alone is enough.
			boolean isEmpty = buffer.isEmpty();
			
			try
			{
				stat = buffer.add(element);
			}
			catch(OverflowException overflowException)
			{
				return (false);
			}
			
			if(isEmpty)
			{
				notifyAll();
			}
		}
		
		return (stat);
	}
	
	public int capacity()
	{
		return (buffer.capacity());
	} // public int capacity()	
	
	public synchronized void clear()
	{
		buffer.clear();
	} // public synchronized void clear()
	
	protected void finalize() throws Throwable
	{
		try
		{
			this.shutdown();
		} // try
		finally
		{
			super.finalize();
		} // finally		
	} // protected void finalize() throws Throwable	
	
	public synchronized boolean isEmpty()
	{
		return (buffer.isEmpty());
	} // public synchronized boolean isEmpty()		
	
	public synchronized boolean isFull()
	{
		return (buffer.isFull());
	} // public synchronized boolean isFull()			

	public synchronized Object remove()
	{		
		Object data = null;
		
		// The condition is rechecked after each wake-up, since notifyAll wakes every waiter but
		// only one may get the element. An interrupt does not end the wait.
		while(buffer.isEmpty() && !shutdown)
		{			
			try
			{
				wait();
			}
			catch(InterruptedException interruptedException)
			{
				
			}
		} // while(buffer.isEmpty() && !shutdown)		

		// Once shut down, this returns null even if elements were present.
		if(shutdown)
		{
			return (null);
		}
		
		try
		{
			data = buffer.remove();
		} // try
		catch(UnderflowException e)
		{
			data = null;
		} // catch(UnderflowException e)		
				
		return (data);
	} // public synchronized Object remove()	
	
	public synchronized void shutdown()
	{
		if(!shutdown)
		{
			// The flag is set before notifying so that woken removers leave the loop and return
			// null. The if makes repeated calls harmless.
			shutdown = true;
			this.clear();
			notifyAll();
		}
	} // public synchronized void shutdown()
	
	public synchronized int size()
	{
		return (buffer.size());
	} // public synchronized int size()
	
	public synchronized boolean stopped()
	{
		return (shutdown);
	} // public synchronized boolean stopped()			
} // public class BlockingBuffer implements BoundedBuffer
