package com.novell.zenworks.desktop.inventory.dbexport;

import java.text.MessageFormat;

/**
	This thread takes the empty QueryData object from the Empty Queue, fetches the data for this  QueryData object.
 **/
public class DataFetch extends Thread implements DBExportConstants
{
	// reference to the export controller
	private ExportController dataExportController = null;
	// reference to the empty queue
	private ProducerConsumer emptyQueryObjects = null;
	// reference to the full queue
	private ProducerConsumer fullQueryObjects = null;
	// list of work stations whose data has to be exported
	private WorkstationIdentity listOfWorkstations = null;
	
	public DataFetch(ProducerConsumer emptyQueryObjects,
						ProducerConsumer fullQueryObjects,
						WorkstationIdentity listOfWorkstations,
						ExportController dataExportController)
	{
		this.emptyQueryObjects = emptyQueryObjects;
		this.fullQueryObjects = fullQueryObjects;
		this.listOfWorkstations = listOfWorkstations;
		this.dataExportController = dataExportController;		
	}

	protected void finalize()
	{
		dataExportController = null;
		emptyQueryObjects = null;
		fullQueryObjects = null;
		listOfWorkstations = null;
	}
	
	/**
	 * Runs until the workstation list returns 0 or the controller leaves the ready and running
	 * states.
	 */
	public void run()
	{
		try
		{
		QueryData queryData = null;
		// An id of 0 marks the end of the list, so an empty list fetches nothing.
		long nextWorkStationID = listOfWorkstations.nextElement(); 
		String dnName = listOfWorkstations.getDNName();
		// while there are more work stations and the export has not been cancelled
		while((nextWorkStationID != 0) && (dataExportController.isRunning()))
		{
			// Take an empty QueryData object
			queryData = (QueryData)emptyQueryObjects.consume();
			// no empty object arrives once production on the empty queue is over
			if (queryData == null)
				break;
			queryData.fetchData(nextWorkStationID, dnName);
			// get the next workstation id
			nextWorkStationID = listOfWorkstations.nextElement(); 
			dnName = listOfWorkstations.getDNName();
			// put the full QueryData object into the fullQueryObjects
			fullQueryObjects.produce(queryData);
			// Essential to the pipeline
			Thread.yield();
		}// all data have been fetched
		}catch(DBExportException e)
		{
			Object[] messageArguments = {e.toString()};
			// A fetch error aborts the whole export and records the exception text in the message.
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));
		}finally
		{
			// Always sent, even after an abort, so the side consuming the full queue learns that
			// no more objects will arrive.
			fullQueryObjects.productionOverNotification();
			// Each thread deregisters exactly once, matching the two threads counted by
			// register(2) in ExportData.fetchAndWrite.
			dataExportController.deRegister();
		}
		DBExportUtility.trace("Data Fetching Thread closes");
	}
}
