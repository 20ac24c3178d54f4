package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.text.MessageFormat;

/**
 * Provide the data fetching services.
 * <p>
 * The primary task of this class is to fetch the data from the database.
 * <p>
 * Internally it uses QueryData objects to fetch data from the database.
 * 
 */
public class DataFetch extends Thread implements DBExportConstants {

    /**
     * The WorkStationIdentity object.
     */
    private WorkstationIdentity listOfWorkstations = null;

    /**
     * The ProducerConsumer object for storing the empty QueryData objects.
     */
    private ProducerConsumer emptyQueryObjects = null;

    /**
     * The ProducerConsumer object for storing the filled QueryData objects.
     */
    private ProducerConsumer fullQueryObjects = null;

    /**
     * The data export controller object.
     */
    private ExportController dataExportController = null;

    /**
     * The constructor.
     */
    public DataFetch(ProducerConsumer emptyQueryObjects,
            ProducerConsumer fullQueryObjects,
            WorkstationIdentity listOfWorkstations,
            ExportController dataExportController) {

        this.emptyQueryObjects = emptyQueryObjects;
        this.fullQueryObjects = fullQueryObjects;
        this.listOfWorkstations = listOfWorkstations;
        this.dataExportController = dataExportController;
    }

    protected void finalize() {
        dataExportController = null;
        emptyQueryObjects = null;
        fullQueryObjects = null;
        listOfWorkstations = null;
    }

    /**
     * The core running method of the thread.
     */
    public void run() {

        try {
            // A workstation ID of 0 marks the end of the list. The first ID is read before the
            // loop.
            long wsID = listOfWorkstations.nextElement();
            String dnName = listOfWorkstations.getDNName();
            QueryData currentData = null;
            // The loop stops early once the controller is canceled or aborted.
            while (wsID != 0 && dataExportController.isRunning()) {
                currentData = (QueryData) emptyQueryObjects.consume();
                // no empty object arrives once production on the empty queue is over
                if (currentData == null)
                    break;

                currentData.fetchData(wsID, dnName);

                wsID = listOfWorkstations.nextElement();
                dnName = listOfWorkstations.getDNName();
                fullQueryObjects.produce(currentData);
                Thread.yield();
            }
        } catch (DBExportException e) {
            String message = DB_EXPORT_RESOURCE
                    .getString("db_export_aborted");
            Object[] args = { e.toString() };
            dataExportController
                    .abort(MessageFormat.format(message, args));
        } finally {
            // Always runs, so the writer learns that production is over and the controller's
            // thread count drops, even after an abort.
            fullQueryObjects.productionOverNotification();
            dataExportController.deRegister();
        }
        DBExportUtility.trace("Data Fetching Thread closes");
    }
}
