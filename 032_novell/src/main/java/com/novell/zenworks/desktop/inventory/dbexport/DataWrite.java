package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;

/**
	This thread takes full QueryData objects from the FullQueue, calls the QueryData.writeDataWithoutJoining on them
  	and puts it into the Empty Queue. This would happen as long as there is a QueryData object coming from the Full Queue
  	and the export is running.
  	This thread closes the writer when closes
 **/
public class DataWrite extends Thread implements DBExportConstants
{
	// reference to the writer writing to the file
	private DBExportWriter csvWriter = null;
	// reference to the export controller
	private ExportController dataExportController = null;
	// reference to the empty queue
	private ProducerConsumer emptyQueryObjects = null;
	// reference to the full queue
	private ProducerConsumer fullQueryObjects = null;
	
	public DataWrite(ProducerConsumer emptyQueryObjects,
						ProducerConsumer fullQueryObjects,
						ExportController dataExportController,
						DBExportWriter csvWriter)
	{
		this.emptyQueryObjects = emptyQueryObjects;
		this.fullQueryObjects = fullQueryObjects;
		this.dataExportController = dataExportController;
		this.csvWriter = csvWriter;
	}

	public void run()
	{
		long time = System.currentTimeMillis();
		try
		{
			QueryData queryData = null;
			// While some thread is producing QueryData objects
			// or there are some objects in the full queue
			// and the export has not been cancelled
			while((queryData = (QueryData)(fullQueryObjects.consume())) != null)
			{
				// Checked after an object is taken, so a cancel or abort stops writing without
				// draining the rest of the queue.
				if(!dataExportController.isRunning())
				{
					break;
				}
				
				// write the fields without joining them.
				queryData.writeDataWithoutJoining(); 
				// put the empty QueryData object into the emptyQueryObjects
				emptyQueryObjects.produce(queryData);			
				// yield
				Thread.yield();
			}
		}catch(DBExportException e)
		{
			Object[] messageArguments = {e.toString()};
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));
		}	
		finally
		{
			try
			{
				// end the output (a failed export's message goes with it), then close the stream
				try
				{
					csvWriter.endTag(dataExportController.getExportMessage());
				}
				finally
				{
					csvWriter.close();
				}
			}catch(DBExportException ex) 
			{ 
				DBExportUtility.trace("Error occured in closing the CSV File"); 
			}
			// Signals the empty side so the fetching thread is not left waiting for an object that
			// will not come back.
			emptyQueryObjects.productionOverNotification();
			dataExportController.deRegister();
		}
		time = System.currentTimeMillis() - time;
		DBExportUtility.trace("Time taken to export = " + time + " ms");
		DBExportUtility.trace("Data Writing Thread closes");
	}
}
