package com.novell.zenworks.desktop.inventory.dbexport;

public class ProducerConsumer
{
	DataStructure repository = null;
	
	boolean productionOver = false;

	public ProducerConsumer( DataStructure repository )
	{
		this.repository = repository;
	}

	/*
	 *	Waits until an object is available or production is over;
	 *	returns null once production is over and nothing is left, or when interrupted
	 */             
	public synchronized Object consume()
	{
		// The condition is rechecked after every wakeup. After production ends, an empty
		// repository returns whatever its get() gives, null for ObjectPool.
		while ( productionOver== false && repository.isEmpty() )
		{
			try
			{
				wait();
			}
			catch ( InterruptedException ie )
			{
				DBExportUtility.trace("Wait has thrown InterruptedException in ProducerConsumer.consume()");
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return repository.get();
	}


	/*
	 *	Adds an object unless the repository is full
	 */             
	public synchronized boolean produce( Object object )
	{
		// Never blocks; the caller must retry when this returns false.
		if ( repository.isFull() == true )
			return false; 
			
		repository.put(object);
		notifyAll();
		return true;
	}

	
	public synchronized void productionOverNotification()
	{
		// notification from producer that there will be no more production
		productionOver = true;
		// Wakes every waiting consumer so each can drain the remaining objects and then see the
		// end.
		notifyAll();
	}
}
