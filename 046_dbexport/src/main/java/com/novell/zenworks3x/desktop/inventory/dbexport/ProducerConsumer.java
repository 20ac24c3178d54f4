package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
 * A monitor around a DataStructure. A consumer blocks until an item arrives or production is over,
 * then takes get() of the repository, which may be empty; an interrupted consumer gets null.
 */
public class ProducerConsumer
{

	DataStructure repository = null;

	boolean productionOver = false;

	public ProducerConsumer(DataStructure repository)
	{
		this.repository = repository;
	}

	public synchronized Object consume()
	{
		while (productionOver == false && repository.isEmpty())
		{
			try
			{
				wait();
			}
			catch (InterruptedException ie)
			{
				DBExportUtility.trace("Wait has thrown InterruptedException in ProducerConsumer.consume()");
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return repository.get();
	}

	public synchronized boolean produce(Object anObject)
	{
		// This never waits; a full repository returns false and the object is not stored.
		if (repository.isFull())
		{
			return false;
		}
		repository.put(anObject);
		notifyAll();

		return true;
	}

	public synchronized void productionOverNotification()
	{
		this.productionOver = true;
		notifyAll();
	}
}
