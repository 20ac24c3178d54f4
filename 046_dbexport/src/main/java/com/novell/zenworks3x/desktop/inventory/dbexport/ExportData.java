package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Vector;

/**
 * Sets up and runs the export of the inventory data to a CSV file.
 * 
 */
public class ExportData implements DBExportConstants {

    /**
     * The class ID holder Object
     */
    ClassIDHolder class_id_holder = null;
    
    /**
     * The Object cache
     */
    DBExportCache leafCache = null;
    /**
     * The available pool of QueryData objects to work with.
     * <p>
     * The number of QueryData objects is fixed to be 10.
     */
    QueryData[] query_data;

    /**
     * The data exprtot contoller object.
     */
    ExportController dataExportController = null;

    /**
     * Instance of the Connection.
     */
    Connection dbHandle = null;

    /**
     * The Data fetch thread instance.
     */
    DataFetch queryDataFetch = null;

    /**
     * The Data Writet thread instance.
     */
    DataWrite queryDataWrite = null;

    /**
     * The different user inputs could be integarted or isolated.
     * 
     */
    UserInput userInput = null;

    /**
     * Constructor.
     * 
     */
    public ExportData(String vendor_name, String host_name, String port,
            String database_username, String database_password,
            String database_name, String csv_file_name,
            Vector user_selected_attributes, String userInputQuery,
            Vector user_given_zw_site_list, boolean userInputQueryType) {

        // Any failure in input parsing or setup becomes an aborted controller. getExportController
        // is then non-null, and fetchAndWrite starts nothing.
        leafCache = new DBExportCache();
        try {
            this.userInput = new IntegratedUserInput(vendor_name, host_name,
                    port, database_username, database_password, database_name,
                    csv_file_name, user_selected_attributes, userInputQuery,
                    user_given_zw_site_list, userInputQueryType);
            setup();
        } catch (DBExportException e) {
            if (dataExportController == null) {
                dataExportController = new ExportController();
                }
                String message = DB_EXPORT_RESOURCE.getString("db_export_aborted");
                Object[] args = { e.toString() };
                dataExportController.abort(MessageFormat.format(message, args));
        }
    }

    /**
     * Constructor.
     * 
     */
    public ExportData(String csv_file_name, String userInputQuery) {
        leafCache = new DBExportCache();
        try {
            this.userInput = new IsolatedUserInput(csv_file_name,
                    userInputQuery);
            System.out.println(DB_EXPORT_RESOURCE.getString("please_wait_before_export"));
            setup();
        } catch (DBExportException e) {
            if (dataExportController == null) {
                dataExportController = new ExportController();
            }
            String message = DB_EXPORT_RESOURCE
                    .getString("db_export_aborted");
            Object[] args = { e.toString() };
            dataExportController.abort(MessageFormat.format(message, args));
        }
    }

    /**
     * The loop bound of 10 must match the pool size created in setup.
     */
    public void cleanUp() throws DBExportException {
        if (this.dbHandle != null) {
            SQLConnection.disconnectDatabase(dbHandle);
        }
        if (this.query_data != null) {
            for (int index = 0; index < 10; index++) {
                QueryData data = this.query_data[index];
                if (data != null) {
                    data.close();
                }
            }
        }
        if (this.leafCache != null) {
            this.leafCache.cleanUp();
        }
        if (class_id_holder != null) {
            class_id_holder.cleanUp();
        }
    }

    public void fetchAndWrite() {
        // Two threads are registered before either starts, so the first to finish cannot drop the
        // count to zero early.
        if (dataExportController.register(2)) {
            queryDataFetch.start();
            queryDataWrite.start();
        }
    }
    
    public ExportController getExportController() {
        return dataExportController;
    }
    
    /**
     * Creates the QueryData objects and stores them in a resource pool.
     * <p>
     * Just prior to this, a temporary database operation is performed to find
     * out the column types of the data that is requested.
     * <p>
     * Also creates two pools, one pool to store the QueryData objects that
     * should be filled with data and other pool to store the QueryData objects
     * that should be emptied.
     * <p>
     * Creates the DataFetch thread and the DataWrite thread. Creates
     * the two different ProducerConsumer objects to perform the
     * synchronization.
     */
    private void setup() throws DBExportException {

        // Step order matters. The connection comes first because ClassIDHolder, the queries and
        // the workstation list all use it.
        StringWriter theCSVWriter = this.userInput.getCsvWriter();
        this.dbHandle = userInput.makeDBConnection();
        String userInputQueryInSQL = userInput.getFilterQuery();
        Vector userInputAttributes = userInput.getSelectedAttributes();

        class_id_holder = new ClassIDHolder(dbHandle);

        
        UserSelection user_selection = new UserSelection(
                class_id_holder);
        user_selection.addAllUserAttributes(userInputAttributes);
        user_selection.buildAllQueries(this.userInput.dbVendor);
        // The array, the cleanUp loop and the queue capacity all assume exactly 10 objects.
        query_data = new QueryData[10];
        dataExportController = new ExportController();
        // Create the QueryData objects that fetch the data from the database.
        for (int index = 0; index < 10; index++) {
            query_data[index] = user_selection.getQueryData(userInput,
                    theCSVWriter);
            query_data[index].setExportController(dataExportController);
            query_data[index].setCache(leafCache);
        }

        // Find column types and pass them to all the QueryData objects.
        int[][] columnTypes = query_data[10 - 1]
                .fetchColumnType();
        for (int index = 0; index < (10 - 1); index++) {
            query_data[index].setColumnType(columnTypes);
        }
        // Call to write the headings, it may need to be performed only once.
        query_data[0].writeHeadings();

        WorkstationIdentity workStationsList = new WorkstationIdentity(
                userInput.getDbVendor(), dbHandle, userInputQueryInSQL);

        // Generic resource pool of query_data objects that can processed.
        ObjectPool dataStructureEmpty = new ObjectPool(query_data);

        // Generic queue pool of query_data objects, that should be processed.
        Queue dataStructureFull = new Queue(10);

        ProducerConsumer emptyQueryObjects = new ProducerConsumer(
                dataStructureEmpty);
        ProducerConsumer fullQueryObjects = new ProducerConsumer(
                dataStructureFull);

        queryDataFetch = new DataFetch(emptyQueryObjects, fullQueryObjects,
                workStationsList, dataExportController);
        queryDataFetch.setName("Query Data Fetch Thread");
        queryDataFetch.setPriority(Thread.MAX_PRIORITY);

        queryDataWrite = new DataWrite(emptyQueryObjects, fullQueryObjects,
                dataExportController, theCSVWriter);
        queryDataWrite.setName("Query Data Write Thread");
        // Done last, so register succeeds only when setup has fully completed.
        dataExportController.ready();
    }
}
