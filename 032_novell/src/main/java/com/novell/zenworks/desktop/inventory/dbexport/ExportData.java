package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Vector;

/**
	This class is responsible for the controlling and setting up of data to be exported. It also is in 
 	charge of starting of the threads from here and cleaning up of events after the data has been
 	exported. The constructors set up the export, and fetchAndWrite() then starts the export of data.
	@see com.novell.zenworks.desktop.inventory.dbexport.ExportController
	@see com.novell.zenworks.desktop.inventory.dbexport.ExportControllerConstants
 **/
public class ExportData implements DBExportConstants
{
	ClassIDHolder class_id_holder = null;
	DBExportCache leafCache = null;

	// List of QueryData entries 
	QueryData query_data[];
	// Reference to the Export Controller
	ExportController dataExportController = null;
	// DBAccess handle
	Connection dbHandle = null;

	// Threads that work for completion
	DataFetch queryDataFetch = null;
	DataWrite queryDataWrite	= null;
	
	UserInput userInput = null;
	// the workstations to export, 0: all of them
	long maxWorkstations = 0;
	DBExportWriter csv_writer = null;
	
	/**
	Constructor when the user want to use the standalone mechanism.
	Gets the user and password information to access the database.
	
	@param user Oracle User Name or a MS SQL database user Name listed in the database.
	@param passwd Oracle database password or MS SQL database password listed in the database.
	@param compatibility Interface Object whose controlOperation method would be provided to get the compatibility confirmation from the user.
	**/
	public ExportData(String user, String passwd, DBExportCompatibility compatibility)
	{
		// Created before the try so cleanUp can release it even when setup fails.
		leafCache = new DBExportCache();
		
		try
		{
			dataExportController = new ExportController();
			userInput = new IsolatedUserInput(user, passwd, dataExportController, compatibility);		
			System.out.println(DB_EXPORT_RESOURCE.getString("please_wait_before_export"));
			setup();
		}catch(DBExportException ex)
		{
			// After a failure the controller is left aborted, so getExportController never returns
			// null and register in fetchAndWrite returns false.
			if(dataExportController == null)
			dataExportController = new ExportController();
			Object[] messageArguments = {ex.toString()};
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));				
		}
	}

	/**
	Constructor when the user want to use the integrated mechanism.
	Gets the user name ane password information to access the database.

	@param admin Oracle Administrator Name or A MS SQL database administrator Name.
	@param admin_passwd Oracle Administrator password or MS SQL database administrator password.
	@param user Oracle User Name or a MS SQL database user Name listed in the database.
	@param passwd Oracle database password or MS SQL database password listed in the database.
	@param driverName Driver Name
	@param dbURL URL of the database
	@param outputFileName Output file Name
	@param selectedAttributes Selected Attribute names
	@param filterString Database filter string
	@param dbPort Port on which the database is listening
	@param domainName Domain name of the admin
	@param userDN DN of the user
	@param serverDN DN of the server
	@param needHeadings if true then header columns would appear on the first line of the data file.
	**/
	public ExportData(String admin, String admin_passwd, String user, String passwd, 
		String driverName, String dbURL, String outputFileName,
		Vector selectedAttributes, String filterString,
		short dbPort, String domainName, String userDN,
		String serverDN, boolean needHeadings)
	{
		leafCache = new DBExportCache();
		
		try
		{
			dataExportController = new ExportController();
			userInput = new IntegratedUserInput(admin, admin_passwd, user, passwd, driverName, dbURL, outputFileName, selectedAttributes, filterString, dbPort, dataExportController, domainName, userDN, serverDN, needHeadings);
			setup();
		}catch(DBExportException ex)
		{
			if(dataExportController == null)
			dataExportController = new ExportController();
			Object[] messageArguments = {ex.toString()};
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));
		}
	}

	/**
	Constructor for the console's data export (integrated mechanism) to a file.

	@param dbVendor SYBASE, ORACLE or MSSQL
	@param ipaddress address of the database server
	@param port port on which the database is listening
	@param user database user
	@param pwd password of the user
	@param sid Oracle SID
	@param outputFileName output file name
	@param selectedAttributes selected attributes (vectors of name and heading)
	@param englishLikeQuery filter as the query pages write it
	@param exportScope workstations, servers or both
	@param dbDriver JDBC driver
	@param dbURL URL of the database
	@param encoding UNICODE or another encoding name (the default one)
	@param swDataFilter true: software data is filtered
	@param dbExportOption true: the user's export options (the defaults otherwise)
	@param customView true: the selection defines a custom view
	@param customViewName name of the custom view
	@param overWriteCustomView true: an existing custom view is replaced
	@param format CSV (also when null) or XML; another format stops it with error 1135
	**/
	public ExportData(String dbVendor, String ipaddress, String port, String user, String pwd, String sid,
		String outputFileName, Vector selectedAttributes, String englishLikeQuery, short exportScope,
		String dbDriver, String dbURL, String encoding, boolean swDataFilter, boolean dbExportOption,
		boolean customView, String customViewName, boolean overWriteCustomView, String format)
	{
		this(dbVendor, ipaddress, port, user, pwd, sid, outputFileName, selectedAttributes, englishLikeQuery,
			exportScope, dbDriver, dbURL, encoding, swDataFilter, dbExportOption, customView, customViewName,
			overWriteCustomView, format, null, 0);
	}

	/**
	Constructor for the custom view wizard: with customView the selection (and the filter) defines
	the custom view customViewName in the database (an existing one is replaced when
	overWriteCustomView), with includeCount the view counts the rows of each group. The rows are
	exported only with dbExportOption (then as the 19-argument constructor, waiting for
	fetchAndWrite). A failure leaves the controller aborted with its message.
	**/
	public ExportData(String dbVendor, String ipaddress, String port, String user, String pwd, String sid,
		String outputFileName, Vector selectedAttributes, String englishLikeQuery, short exportScope,
		String dbDriver, String dbURL, String encoding, boolean swDataFilter, boolean dbExportOption,
		boolean customView, String customViewName, boolean overWriteCustomView, String format,
		boolean includeCount)
	{
		leafCache = new DBExportCache();

		try
		{
			dataExportController = new ExportController();
			DBExportWriter writer = null;
			if(dbExportOption)
				writer = DBExportWriter.getInstance(format == null ? "CSV" : format, outputFileName, encoding);
			userInput = new IntegratedUserInput(dbVendor, ipaddress, port, user, pwd, sid, writer, selectedAttributes,
				englishLikeQuery, exportScope, dataExportController, dbDriver, dbURL, encoding, swDataFilter);
			userInput.m_customViewName = customViewName;
			userInput.m_overWriteCustomView = overWriteCustomView;
			userInput.m_includeCount = includeCount;
			if(customView)
			{
				CustomViewGenerator generator = CustomViewGenerator.getInstance(userInput.getDBType());
				generator.setUserInput(userInput);
				generator.createView();
			}
			if(dbExportOption)
				setup();
		}catch(DBExportException ex)
		{
			Object[] messageArguments = {ex.toString()};
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));
		}
	}

	/**
	The same for a caller that takes the rows itself: they go to writer instead of the output
	file (when writer is null, to the file), for at most maxWorkstations workstations (0: all).
	**/
	public ExportData(String dbVendor, String ipaddress, String port, String user, String pwd, String sid,
		String outputFileName, Vector selectedAttributes, String englishLikeQuery, short exportScope,
		String dbDriver, String dbURL, String encoding, boolean swDataFilter, boolean dbExportOption,
		boolean customView, String customViewName, boolean overWriteCustomView, String format,
		DBExportWriter writer, long maxWorkstations)
	{
		leafCache = new DBExportCache();
		this.maxWorkstations = maxWorkstations;

		try
		{
			dataExportController = new ExportController();
			if(writer == null)
				writer = DBExportWriter.getInstance(format == null ? "CSV" : format, outputFileName, encoding);
			userInput = new IntegratedUserInput(dbVendor, ipaddress, port, user, pwd, sid, writer, selectedAttributes,
				englishLikeQuery, exportScope, dataExportController, dbDriver, dbURL, encoding, swDataFilter);
			setup();
		}catch(DBExportException ex)
		{
			Object[] messageArguments = {ex.toString()};
			dataExportController.abort(MessageFormat.format(DB_EXPORT_RESOURCE.getString("db_export_aborted"), messageArguments));
		}
	}

	public void cleanUp() throws DBExportException
	{
		if(csv_writer != null)
		{
			DBExportUtility.trace("ExportData::cleanUp, Closing the CSV file");
			csv_writer.close();
		}			
		if (dbHandle != null)
		{	
			SQLConnection.disconnectDatabase(dbHandle);
		}
		if(query_data != null)
		{
			// setup always creates 10 query objects. Entries it left null before failing are
			// skipped.
			for(int i = 0; i < 10; i++)
			{
				QueryData qd = query_data[i];
				if(qd != null)
				{
					qd.close();
				}   
			}    
		}    
		if(leafCache != null)
		{
			leafCache.cleanUp();
		}
		if(class_id_holder != null)
		{
			class_id_holder.cleanUp();	
		}			
	}    

	/**
		Fetches and writes data. The export must have been set up by the constructor.
		This method is responsible for starting the fetching and
		writing threads.
 	*/
	public void fetchAndWrite()
	{
		// registers the fetching and the writing thread
		if(dataExportController.register(2))
		{
			queryDataFetch.start();
			queryDataWrite.start();
		}
	}

	/**
		Get the reference to the ExportController.
	 **/
	public ExportController getExportController()
	{
		return dataExportController;
	}          

	/**
		Sets up and intializes the export. It connects to the database, builds the queries,
		writes the headings and creates the fetching and writing threads. After this method
		is called, the data can be exported by calling fetchAndWrite.
	 **/
	private void setup() throws DBExportException
	{
		// for export controller
		csv_writer = userInput.getCsvWriter();
		// Connects after the CSV writer is obtained; ClassIDHolder and the queries below need this
		// connection.
		dbHandle = userInput.makeDBConnection();
		String dbUpdateString = userInput.getFilterQuery();
		Vector selectedAttributes = userInput.getSelectedAttributes();

		//For ID Holder
		class_id_holder = new ClassIDHolder(dbHandle);
		
		// make the user selection
		UserSelection user_selection = new UserSelection(class_id_holder, userInput);
		user_selection.addAllUserAttributes(selectedAttributes);
		// The queries must be built before getQueryData hands out query objects.
		user_selection.buildAllQueries(userInput.dbVendor);

		// get the data for the workstations
		// we have a pool of queries directly from the Java Class representing the database logic.
		query_data = new QueryData[10];
		
		// initialize the export controller
		if(dataExportController == null)
			dataExportController = new ExportController();

		for(int i = 0; i < 10; i++)
		{
			query_data[i] = user_selection.getQueryData(userInput,csv_writer);
			query_data[i].setExportController(dataExportController);
			query_data[i].setCache(leafCache);
		}
		
		// Get the data type of every column for of the string in the SQL table			
		DBExportUtility.startTime();
		// Column types are fetched once, using the last query object, and copied to the other
		// nine. For example, entries 0 to 8 receive the array fetched by entry 9.
		int[][] dataTypes = query_data[10-1].fetchColumnType();
		if(Debug.print)
		{
			DBExportUtility.trace(DBExportUtility.stopTime() + " msecs for fetching data type");
		}
		for(int i = 0; i < (10-1); i++)
		{
			query_data[i].setColumnType(dataTypes);
		}

		
		// write the headings to the file if user wants the headings to be written
			query_data[0].writeHeadings();

		// get the workstations that are in the inventory database
		WorkstationIdentity listOfWorkstations = new WorkstationIdentity(userInput.getDbVendor(),
																			dbHandle, dbUpdateString);
		listOfWorkstations.setMaxWorkstations(maxWorkstations);
		// make the threads that would do the work
		ObjectPool emptyQueryObjects = new ObjectPool(query_data);
		// The empty pool starts with all 10 query objects, and the full queue is sized for the
		// same 10.
		Queue fullQueryObjects = new Queue(10);

		// ProducerConsumer objects in order to manage the pipes
		ProducerConsumer emptyProducerConsumerQueryObjects = new ProducerConsumer(emptyQueryObjects);
		ProducerConsumer fullProducerConsumerQueryObjects = new ProducerConsumer(fullQueryObjects);
		queryDataFetch = new DataFetch(emptyProducerConsumerQueryObjects, fullProducerConsumerQueryObjects, listOfWorkstations, dataExportController);
		queryDataFetch.setName("Query Data Fetch Thread");
		queryDataFetch.setPriority(Thread.MAX_PRIORITY);
		queryDataWrite = new DataWrite(emptyProducerConsumerQueryObjects, fullProducerConsumerQueryObjects, dataExportController, csv_writer);
		queryDataWrite.setName("Query Data Write Thread");
		// ready is the last step, so fetchAndWrite can register threads only when setup finished
		// without an exception.
		dataExportController.ready();
	}
}
