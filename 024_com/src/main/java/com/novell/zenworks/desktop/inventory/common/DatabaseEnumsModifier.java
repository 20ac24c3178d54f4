/*
 * Applies numbered groups of SQL update statements, read from properties files, to an inventory
 * database. Either static modifyEnumTables entry point builds an instance, asks InvDBUtils for the
 * database version, and loads Enums_4x.properties when that version is 8 and Enums_3x.properties
 * otherwise. modify then walks the groups: "connectN" names a connection, "passwordN" its
 * password, and "statementN1", "statementN2", and so on hold the statements. checkResult runs each
 * statement and skips the error codes listed for the current database type. Each group is
 * committed, and the pooled connections in connTable are shut down in a finally block once the run
 * ends.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

public class DatabaseEnumsModifier {
    // These are the indexes of the first entries
    // in the statements that we will run.  These
    // indexes correspond to "connect1", "statement1",
    // and "password1".
    protected static final int INITIAL_INDEX = 1;
    protected static final String CONNECT_PREFIX = "connect";
    protected static final String STATEMENT_PREFIX = "statement";
    protected static final String PASS_PREFIX = "password";
    protected static final int SYBASE = 0;
    protected static final int ORACLE = 1;
    protected static final int MSSQL = 2;
    private boolean m_debug = false;
    private String m_dbDriver = null;
    private String m_dbURL = null;
    /**
     * Holds SYBASE, ORACLE or MSSQL; the boolean constructor sets it to -1 so
     * readDatabaseParameters can detect a database name it does not recognise.
     */
    private short m_dbType;
    private String m_dbUser = null;
    private String m_dbPassword = null;
    protected static final String DATE_FORMAT ="M/d/yy HH:mm:ss.SSS";
    protected static DateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
    /**
     * Pool of connections keyed by connect string; it must be set before modify runs, and
     * releaseConnections nulls it when a run ends.
     */
    protected DBConnectionTable connTable; // private
    protected Tracer tracer;

    //DB Errors that will be ignored.
    protected static int sybaseKnownErrors[] = { 548 };
    /**
     * isNonFatalError picks one of these arrays by m_dbType; a type outside the three constants
     * matches no array, so every error is rethrown.
     */
    protected static int oracleKnownErrors[] = { 1 };
    protected static int mssqlKnownErrors[] = {2627};

    public DatabaseEnumsModifier() throws Exception {
        this(false);
    }

    public DatabaseEnumsModifier(String dbDriver, String dbURL,
                                 int dbType, String dbUser, String dbPassword) {
    }

    /**
     * Creates a modifier that reports through the given tracer.
     */
    public DatabaseEnumsModifier(String dbDriver, String dbURL,
                                 int dbType, String dbUser, String dbPassword, Tracer tracer) {
        m_dbDriver = dbDriver;
        m_dbURL = dbURL;
        m_dbType = (short) dbType;
        m_dbUser = dbUser;
        m_dbPassword = dbPassword;
        this.tracer = tracer;

        // The pool is built here from the driver and URL, so modifyEnumTables(String, ...) can
        // call modify without building one itself.
        connTable = new DBConnectionTable(m_dbDriver, m_dbURL);
    }

    public DatabaseEnumsModifier(Connection connection)
    {
        
    }

    public DatabaseEnumsModifier(boolean debug) {
        m_debug = debug;
        m_dbType = -1;
    }

    /**
     *  Try the statement, ignoring certain errors
     */
    protected void checkResult(Connection connection,
            String  query) throws SQLException {
        print("DatabaseEnumsModifier::checkResult(), query: " + query, null);
        Statement statement   = null;
        int       errorcode   = -1;
        int       updateCount = 0;

        try   {
            statement = connection.createStatement();
            updateCount = statement.executeUpdate(query);
        }
        catch (SQLException e) {
            errorcode = e.getErrorCode();
            print("checkResult, errorcode:" + errorcode, null);
            // A listed code is only logged and the method returns normally, so createEnums goes on
            // to the next statement in the same group.
            if (isNonFatalError(m_dbType, errorcode))   {
                print("checkResult, Non-fatal error:" + errorcode, null);
            }
            else
                throw e;
        }
        finally {
            try   {
                // Close failures are swallowed so that they cannot replace an SQLException already
                // being thrown from the try block.
                if (statement != null)
                    statement.close();
            }
            catch (SQLException e)
            {
                // Ignore
            }
        }
    }

    /**
     * Create a connection through the connection table.
     */
    protected Connection createDatabaseConnection(
             String connectString, String password)
             throws ClassNotFoundException, InvDBConnectException {
        Connection connection;
        connection = connTable.createDatabaseConnection(connectString, password);
        // A null from the pool is turned into InvDBConnectException so callers never receive a
        // null connection from here.
        if (connection == null) {
            throw new InvDBConnectException();
        }
        return connection;
    }

    /**
     * Execute all of the checks-enums statements
     */
    protected void createEnums(
            Connection connection,
            Properties properties,
            int index) throws SQLException {
        // With index 2 this reads "statement21", "statement22", and so on until the first missing
        // key; a null or empty result runs nothing.
        String[] statements = getCheckStatements(properties, index);
        if ((statements != null) && (statements.length > 0)) {
            print("checkConditions(), Executing check 'Statements':" + statements.length, null);
            for (int i = 0; i < statements.length; i++) {
                String statement = statements[i];
                checkResult(connection, statement);
            }
        }
    }
    
    /**
     *  Overridden method - used to clear-up our connection pools
     */
    protected void finalize() throws Throwable
    {
        try  {
            //Close all connections in the table.
            if( connTable != null){
                connTable.shutdown();
            }
        }
        finally  {
            connTable = null;
            super.finalize();
        }
    }

    protected String[] getAllPrefixedStatements(
             Properties properties, String prefix) {
        String[] statements = null;
        String        value;
        Vector        vector = new Vector(2);
        int        index = INITIAL_INDEX;
        // Reading stops at the first gap: if prefix1 and prefix3 exist but prefix2 does not, only
        // prefix1 is returned.
        while (true) {
            value = properties.getProperty(prefix + index);
            if (value == null)
                break;
            vector.addElement(value);
            index++;
        }
        int count = vector.size();
        // Returns null rather than an empty array when no key matched, which is why createEnums
        // checks for null.
        if (count > 0) {
            statements = new String[count];
            vector.copyInto(statements);
            vector.removeAllElements();
        }

        return statements;
    }


    /**
     *  Retrieve all statements that start with the given prefix.
     */
    protected String[] getCheckStatements(Properties properties, int index) {
        return getAllPrefixedStatements(
                properties, (STATEMENT_PREFIX + index));
    }

    /**
     *  Get the connection to connect to the database.  Looks in the
     *  connection pool before creating a new connection.
     */
    protected Connection getConnection(Properties properties, int index)
               throws ClassNotFoundException, InvDBConnectException {
        String connectString;
        String password;
        Connection connection;
        connectString = properties.getProperty(
                CONNECT_PREFIX + index);
        connection = null;
        // A connection already pooled for this connect string is reused without reading the
        // password.
        connection = connTable.getDatabaseConnection(connectString);
        if (connection == null) {
            password = getPassword(properties, index);
            // With no "passwordN" entry and nothing pooled this returns null, and modify then
            // throws InvDBConnectException.
            if (password != null) {
                connection = createDatabaseConnection(connectString, password);
            }
        }
        return connection;
    }
    /**
     * Determines the version of the connected database.
     */
    protected int getDBVersion()
        throws Exception
    {
    	int productVersion = 0;
		InvDBUtils invDBUtils = InvDBUtils.getInstance();
		invDBUtils.setTracer(tracer);

		// The version is fetched with the stored user, password, driver and URL rather than
		// through connTable, so this works before the pool exists, as in
		// modifyEnumTables(boolean).
		productVersion = invDBUtils.getProductVersion(m_dbUser,
												 m_dbPassword,
												 m_dbDriver,
												 m_dbURL,
												 m_dbType);
        print("Database Version = " + productVersion,null);
        return productVersion;
    }

    /**
     *  Get the password specified in the properties file to connect
     *  to this database
     */
    protected String getPassword(Properties properties, int index) {
        return properties.getProperty(PASS_PREFIX + index);
    }



    /**
     * Has more modifications - searchs for the next connect modification.
     */
    protected boolean hasMoreModifications(Properties properties, int index) {
        // Uses Hashtable.get, so only keys loaded directly into this Properties object count, not
        // defaults.
        return (properties.get(CONNECT_PREFIX + index) != null);
    }

    /**
     *  See if we can safely ignore the error
     */
    protected boolean isNonFatalError(int type, int errorCode) {
        int errorArray[] = null;
        boolean result = false;
        // Any type other than the three constants leaves errorArray null and the result false, so
        // the caller rethrows the error.
        switch (type) {
            case SYBASE:
            {
                errorArray = sybaseKnownErrors;
                break;
            }

            case ORACLE:
            {
                errorArray = oracleKnownErrors;
                break;
            }

            case MSSQL:
            {
                errorArray = mssqlKnownErrors;
                break;
            }
        }
        if (errorArray != null) {
            result = isNonFatalError(errorArray, errorCode);
        }
        return result;
    }

    /**
     *  See if the error code to ignore
     */
    protected boolean isNonFatalError(int errorTable[], int errorCode) {
        boolean nonFatalError = false;
        if (errorTable != null) {
            for ( int i = 0; i < errorTable.length; i++) {
                if (errorCode == errorTable[i]) {
                    nonFatalError = true;
                    break;
                }
            }
        }
        return nonFatalError;
    }

    /**
     *  Load the properties file so that we can read the
     *  SQL statements
     */
    protected Properties loadProperties(InputStream input) throws IOException {
        Properties properties;
        properties = new Properties();
        try {
            // A resource that is not found gives a null stream here; load then fails, and the
            // catch in modifyEnumTables reports the run as unsuccessful.
            properties.load(input);
        }
        finally {
            // The stream is closed even when load throws, so callers pass ownership of it to this
            // method.
            if (input != null)
                input.close();
        }
        return properties;
    }

    /**
     * The main routine.  Runs the enum table modifications, with debug
     * output if the first argument is "true".
     */
    public static void main(String[] args) throws Exception {
        boolean debug = false;
        if (args.length > 0) {
            // Boolean parses "true" in any letter case as true and every other string as false.
            debug = new Boolean(args[0]).booleanValue();
        }
        modifyEnumTables(debug);
    }

    /**
     * Runs the statements of every connect entry in the given properties
     * and commits each connection.
     */
    public void modify(Properties properties)
               throws ClassNotFoundException,
               InvDBConnectException, IOException, SQLException {
        int        index;
        Connection connection;

        // Run the stared modifications.
        index = INITIAL_INDEX;
        // Groups are run from index 1 upward and stop at the first missing "connectN", so a gap
        // ends the run.
        while (hasMoreModifications(properties, index))   {
            connection = getConnection(properties, index);
            if (connection == null)
                throw new InvDBConnectException();
            // Statements are applied and then committed one group at a time; if a later group
            // fails, earlier groups stay committed and the failing group is not committed.
            createEnums(connection, properties, index);
            connection.commit();
            index++;
        }
    }

    /**
     *  This makes the enhancements to the database.
     */
    public static boolean modifyEnumTables(String dbDriver, String dbURL, int dbType, String dbUsername,
           String dbPassword, Tracer tracer) {
        boolean success = false;
        Properties properties = null;
        DatabaseEnumsModifier enumsModifier = new
            DatabaseEnumsModifier(dbDriver, dbURL, dbType, dbUsername, dbPassword, tracer);
        enumsModifier.print("modifyEnumTables, Running EnumModifier in integrated " +
                            "mode with upgradeService", null);
        enumsModifier.print("modifyEnumTables, dbDriver:" + dbDriver, null);
        enumsModifier.print("modifyEnumTables, dbURL:" + dbURL, null);
        enumsModifier.print("modifyEnumTables, dbType:" + dbType, null);
        enumsModifier.print("modifyEnumTables, dbUser:" + dbUsername, null);
        // Only whether a password was given is logged, as "****" or null, never its value.
        enumsModifier.print("modifyEnumTables, dbPasswd:" + (dbPassword != null ? "****" : null), null);

        try {
        	int imsVersion = enumsModifier.getDBVersion();
        	// A version of 8 selects the 4x statement set; any other value, including the 0 that
        	// getDBVersion starts from, selects the 3x set.
        	if (imsVersion == 8)
        		properties = enumsModifier.loadProperties(
                ClassLoader.getSystemResourceAsStream("Enums_4x.properties"));
        	else
        		properties = enumsModifier.loadProperties(
                ClassLoader.getSystemResourceAsStream("Enums_3x.properties"));

            enumsModifier.modify(properties);
            // Set only after every group has run and committed; any exception leaves the result
            // false and is logged through print.
            success = true;
        }
        catch(Exception e){
            enumsModifier.print("modifyEnumTables, exception thrown:", e);
        }
        finally {
            // The pool is shut down whether or not modify succeeded.
            enumsModifier.releaseConnections();
        }
        return success;
    }

    /**
     *  This makes the enhancements to the database.
     */
    public static boolean modifyEnumTables(boolean usr)
    {
        Properties enumsModifierProperties = null;
        DatabaseEnumsModifier enumsModifier;
        Properties datapaseProperties = null;
        System.out.println (DatabaseEnumsModifierResourceBundleWorker.getString("START"));

        boolean success = false;
        // This constructor creates no connTable and sets the database type to -1; both are filled
        // in below before modify runs.
        enumsModifier = new DatabaseEnumsModifier(usr);

        try {
            enumsModifierProperties = enumsModifier.loadProperties(
                    ClassLoader.getSystemResourceAsStream("EnumsModifier.properties"));
            // Must run before getDBVersion, because the version lookup needs the driver, URL and
            // type read here.
            enumsModifier.readDatabaseParameters(enumsModifierProperties);

            //pick up super user name and password
            enumsModifier.m_dbUser = "MW_DBA";
            enumsModifier.m_dbPassword = "<DB_PASSWORD>";

            int imsVersion = enumsModifier.getDBVersion();
            if (imsVersion == 8)
            	datapaseProperties = enumsModifier.loadProperties(
                	ClassLoader.getSystemResourceAsStream("Enums_4x.properties"));
            else
            	datapaseProperties = enumsModifier.loadProperties(
                ClassLoader.getSystemResourceAsStream("Enums_3x.properties"));

            enumsModifier.print("modifyEnumTables, dbDriver:" +
                enumsModifier.m_dbDriver, null);
            enumsModifier.print("modifyEnumTables, dbURL:" +
                enumsModifier.m_dbURL, null);
            enumsModifier.print("modifyEnumTables, dbType:" +
                enumsModifier.m_dbType, null);

            // Created only here on this path, after the parameters are read, since modify and
            // getConnection depend on it.
            enumsModifier.connTable = new DBConnectionTable(enumsModifier.m_dbDriver, enumsModifier.m_dbURL);
            System.out.println (DatabaseEnumsModifierResourceBundleWorker.getString("BETWEEN"));

            enumsModifier.modify(datapaseProperties);
            System.out.println();
            System.out.println (DatabaseEnumsModifierResourceBundleWorker.getString("END"));
            success = true;
        }
        catch(FileNotFoundException fileNotFoundException) {
            enumsModifier.print(fileNotFoundException.getMessage(), null);
        }
        catch(IOException ioException) {
            enumsModifier.print(ioException.getMessage(), null);
        }
        catch(Exception e1) {
            // Errors are only printed; without a tracer they are shown only in debug mode, so the
            // caller sees failure only through the false return.
            enumsModifier.print(e1.getMessage(), null);
        }
        finally {
            enumsModifier.releaseConnections();
        }
        return success;
    }

    /**
     * Shuts down the pooled connections once a run has finished.
     */
    private void releaseConnections() {
        try {
            // Also called by finalize through shutdown; setting the field to null in finally keeps
            // a later finalize from shutting the pool down twice.
            if (connTable != null)
                connTable.shutdown();
        }
        catch (Exception e) {
            print("releaseConnections, exception thrown:", e);
        }
        finally {
            connTable = null;
        }
    }

    /**
     * Handles sending the log messages to either the server
     * modules or display it in the console.  If tracer is not null
     * it logs the message. Else if debug mode is true, writes to
     * standard out.
     */
    protected void print(String debugLog, Exception e){
    	 // A tracer takes priority: when one is set, messages always go to it and m_debug is not
    	 // consulted; without one, messages print only in debug mode, and any exception passed in
    	 // is not printed.
    	 if(tracer!=null){
    		 if(e!=null){
    			 tracer.out(ServerConstants.SUPPORT, "[EnumModifier] " + debugLog, e);
    		 }
    		 else{
    			 tracer.out(ServerConstants.SUPPORT, "[EnumModifier] " + debugLog);
    			 }
    		 }
    		 else
    			 if(m_debug)
    				 System.out.println("[" + dateFormatter.format(new Date()) + "] " + debugLog);
    }

    public void readDatabaseParameters(Properties properties) throws FileNotFoundException, IOException, Exception
    {
        // Reads "jdbcdriver", "jdbcurl" and "database"; if any of them is missing, the method
        // throws before m_dbType is changed.
        m_dbDriver = (String) properties.get("jdbcdriver");
        m_dbURL = (String) properties.get("jdbcurl");
        String dbType = (String) properties.get("database");
        if (m_dbDriver == null || m_dbURL == null || dbType == null)
        {
            throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("MISSING_DB_PARAM"));
        }
        else
        {
            // The name is matched without regard to case, so "oracle" sets type 1.
            if (dbType.equalsIgnoreCase("SYBASE"))
                m_dbType = 0;
            else
            {
                if (dbType.equalsIgnoreCase("ORACLE"))
                    m_dbType = 1;
                else
                if (dbType.equalsIgnoreCase("MSSQL"))
                    m_dbType = 2;
            }
            // This relies on the -1 set by the boolean constructor: an unrecognised name such as
            // "db2" leaves m_dbType negative and raises INCORRECT_DB_TYPE.
            if (m_dbType < 0)
                throw new Exception(DatabaseEnumsModifierResourceBundleWorker.getString("INCORRECT_DB_TYPE"));
            else
                return;
        }
    }
}
