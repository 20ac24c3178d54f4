package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.text.MessageFormat;

/**
 * The Data Write thread.
 * 
 * 
 */
public class DataWrite extends Thread implements DBExportConstants {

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
     * The varible for holding the writer object.
     */
    private StringWriter csvWriter = null;

    /**
     * The constructor.
     */
    public DataWrite(ProducerConsumer emptyQueryObjects,
            ProducerConsumer fullQueryObjects,
            ExportController dataExportController, StringWriter csvWriter) {

        this.emptyQueryObjects = emptyQueryObjects;
        this.fullQueryObjects = fullQueryObjects;
        this.dataExportController = dataExportController;
        this.csvWriter = csvWriter;
    }

    /**
     * The core running method of the thread.
     */
    public void run() {

        QueryData currentData = null;
        // For measuring time.
        long start = System.currentTimeMillis();
        try {
            while (true) {
                currentData = (QueryData) fullQueryObjects.consume();
                // A null item ends the loop after the fetch thread stops producing. An item taken
                // after a cancel is dropped unwritten.
                if (!dataExportController.isRunning() || currentData == null) {
                    break;
                }
                currentData.writeDataWithoutJoining();
                // Each written object goes back to the empty pool for reuse, so no more than 10
                // objects are ever in use.
                emptyQueryObjects.produce(currentData);
            }
        } catch (DBExportException e) {
            String message = DB_EXPORT_RESOURCE
                    .getString("db_export_aborted");
            Object[] args = { e.toString() };
            dataExportController
                    .abort(MessageFormat.format(message, args));
        } finally {
            try {
                // The CSV file is closed here, and only here, on both the normal and the abort
                // paths.
                csvWriter.close();
            } catch (DBExportException e) {
                DBExportUtility.trace("Error occured in closing the CSV File");
            }

            // Wakes a fetch thread that may be waiting for an empty object, then deregisters.
            emptyQueryObjects.productionOverNotification();
            dataExportController.deRegister();
        }
        // The time includes every wait on the queue, not just the writing.
        long timeSpent = System.currentTimeMillis() - start;
        DBExportUtility.trace("Time taken to export = " + timeSpent + " ms");
        DBExportUtility.trace("Data Writing Thread closes");
    }
}
