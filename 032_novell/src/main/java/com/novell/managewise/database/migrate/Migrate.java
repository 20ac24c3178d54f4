/*
 * Runs one migration from the command line. It opens the ManageWise database through RoleService,
 * insists the CIM tables are empty, starts a MigrateServer thread to listen for the export,
 * launches the scanner process, and waits for that thread to deliver a socket stream. The stream
 * goes into a Context whose parse writes the translated objects into the database, and the outcome
 * is reported through FileControl as an error text and a done code of 0 or 1. setupEnvironment
 * must finish before doMigrate, because myContext and instream are set only there, and shutdown
 * then closes the stream, socket and connection.
 */
package com.novell.managewise.database.migrate;

import com.novell.managewise.rbs.RoleService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.Socket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

/**
 *
 * Main class of the migration: opens the database, starts the scanner
 * and translates its export stream into the database.
 *
 */

public class Migrate {

    /**
     * Resource bundle for <code>MigrateException</code> and other user
     * level messages
     */
    protected static ResourceBundle Resource = null;
    /**
     * Messages are looked up by their key strings; MigrateResource maps each key to a numeric code
     * string rather than prose.
     */
    protected static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.database.migrate.MigrateResource";        

    /**
     * Namespace path from args[0]; setupEnvironment rejects null before opening the database with
     * it.
     */
    private String manageWiseNamespaceContext;
    /**
     *  DB Connection
     */
    protected Connection dbConn;
    /**
     *  Input Stream
     */
    protected BufferedInputStream instream;
    protected BufferedInputStream inistream;
    protected Context myContext;
    private FileControl fControl;
    /**
     * Scanner process started by exportOldDatabase; cancelWin16App destroys it.
     */
    protected Process myProcess;
    /**
     * Both are set from the server thread through clientSocketInfo and become visible here after
     * globalServerThread.join returns.
     */
    protected Socket globalClientSocket;
    protected Thread globalServerThread;
    private String scannerExe;

    /**
     * Wall-clock milliseconds around Context.parse, used by timeInterval.
     */
    long beforeStart ;
    long afterComplete;
    long timeTaken;




	//================================
	//Methods	
	//================================
    
    public static void main(String[] args) {
        
        // Make sure that the resource bundle is loaded. This is necessary
        // for printing error messages and exceptions to the control 
        // file.
        if (Resource == null) {
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);           
        }
        
        Migrate migrate  = null;
        FileControl fControl = null;
        
        // Expects exactly three arguments: args[0] is the namespace context, and args[1] and
        // args[2] go to FileControl; any other count exits with code 1 before a control file
        // exists, so nothing is reported.
        if ( args.length == 3) {
            // valid number of arguments
        }
        else 
            System.exit(1);
    
                                    
        try {
            fControl = new FileControl(args[1], args[2]);
            migrate = new Migrate(args[0], fControl);
            migrate.setupEnvironment();            
        }catch( Exception e) {
            // fControl is null if the FileControl constructor itself threw, and then exit code 1
            // is the only signal.
            if (fControl != null) {
                fControl.writeError(e);
                fControl.writeDone(1);
            }
            System.exit(1);
        }

        try {
            // migrate is non-null here, because any failure in the block above exits the process.
            migrate.doMigrate();
        }catch(Exception e) {
        	
            // 
            // We really don't want to get here. 
            // So now write the error to the control file
            // reset the database and exit
            // 
            try {
                // After a failed parse the database is reset before shutdown; errors from either
                // are swallowed, so the original exception is the one written to the control file.
                migrate.myContext.resetDatabase();
                migrate.shutdown();
            }catch (Exception ee) {
                
            }
            if (fControl != null) {
                fControl.writeError(e);
                fControl.writeDone(1);
            }
            
            System.exit(1);
        }
        
        try {
            migrate.shutdown();                
        }catch(Exception e) {
            // fControl is non-null here because it was built before setupEnvironment could
            // succeed.
            fControl.writeError(e);
            fControl.writeDone(1);
            System.exit(1);
        }
        // Done code 0 is written only after shutdown has closed the stream, socket and connection
        // without error.
        fControl.writeDone(0);
        fControl.shutdown();
        System.exit(0);
    }
    
    public Migrate(String ndsPath, FileControl fControl){

        this.fControl = fControl;
        manageWiseNamespaceContext = ndsPath;
    }    
    
    /**
     * The database must open and be empty before any export starts, the listener thread is started
     * before the scanner is launched, and the Context is built only once waitForClientConnection
     * confirms that instream is set. Each failure throws a MigrateException whose text is the
     * bundle code for that step, so a non-empty database gives "3". Returns true whenever it
     * returns normally.
     */
    protected boolean setupEnvironment() throws Exception {                    	
        
        if (manageWiseNamespaceContext == null) {
	       throw new MigrateException(
                    Resource.getString("Migrate ManageWise NDS Context String is Invalid")
               );
        }
        
        /*
         *  Get a handle to the RBS 
         */
        RoleService myService = RoleService.getInstance();
                                
        try {            
            // Any open failure is wrapped with the cause's message appended after a newline; a
            // null connection returned without an exception is checked separately below.
            dbConn = myService.openMWDatabase(manageWiseNamespaceContext);            
        }catch(Exception e){                        
            throw new MigrateException( 
                Resource.getString("Migrate Error Opening Database") + 
                    "\n" + e.getMessage(), e
            );
        }
        
        
        if (dbConn == null) { 
            throw new MigrateException(
                Resource.getString("Migrate Error Opening Database")
            );
        }
                
        /*
         * If database is not empty throw an exception
         */
        if (!checkIfDatabaseIsEmpty()) {
            throw new MigrateException(
                Resource.getString("Migrate Database is not Empty")
            );
        }
                
        setupServer();

        /* 
           Before you set him up, run the scanner to begin the export
        */
        exportOldDatabase();
        
        if(!waitForClientConnection()) {
            throw new MigrateException(
                Resource.getString("Migrate Could not connect to Migration's Windows client")
            );
        }
        
        myContext = new Context(instream, dbConn, fControl);
        return true;
    }
	
    private void doMigrate() throws Exception {
        
        // Only the parse is timed; setup and shutdown are excluded.
        beforeStart = System.currentTimeMillis();
        myContext.parse();	
        afterComplete = System.currentTimeMillis();
        timeInterval();
    }

    /**
     * Launches the scanner by name, defaulting to n_ntscan.exe when scannerExe is unset; the
     * process is kept in myProcess and the method returns without waiting for it.
     */
    private void exportOldDatabase() throws Exception {		
        
        Runtime r = Runtime.getRuntime();		
        if (scannerExe == null) {
            scannerExe = new String("n_ntscan.exe"); // invoke the scannerExe
        }

        try 
        {
            myProcess = r.exec(scannerExe);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
            throw new MigrateException( Resource.getString("Migrate Error running Migration's Windows client") +
                    "\n" + e.getMessage(), e
            );
        }
    }
    
    /**
     * Counts rows in CIM.ManagedSystemElement. A count of 0, or no row at all, gives true after a
     * commit; any positive count gives false; a SQLException also gives false, so a query failure
     * reaches the user as a non-empty database.
     */
    private boolean checkIfDatabaseIsEmpty() {
        
        try {
            
            ResultSet results;
            int i=0;

            /*
             * Playing safe and assuming that we have always
             * to get at least one row
             * check if the return results is empty or not
             */
            
            Statement stmt = dbConn.createStatement();
            results= stmt.executeQuery(
                "SELECT COUNT (*) FROM CIM.ManagedSystemElement"
            );
                
            if (results.next()) {
                i = results.getInt(1);
            }
            results.close();
            stmt.close();
            if (i >0) {
                return false;
            }
            dbConn.commit();                    
        }catch(SQLException e){            
            e.printStackTrace();
            return false;
        }
        
        return true;
    }		



    /**
     * Closes the stream, then the socket, then the connection; the first close that fails throws
     * MigrateException and the resources after it are not closed. Null fields are skipped, so it
     * can run after a partial setup.
     */
    protected void shutdown() throws Exception
    {
        try {
            if (instream != null) {
                instream.close();
            }
        }catch(IOException e){
            e.printStackTrace();
            throw new MigrateException( Resource.getString("Migrate Error in closing input stream") +
                    "\n" + e.getMessage(), e
            );
        }
        
        try {
            if (globalClientSocket != null) {
                globalClientSocket.close();
            }
        }catch(IOException e) {
            e.printStackTrace();
            throw new MigrateException( Resource.getString("Migrate Error in closing socket connection") +
                    "\n" + e.getMessage(), e
            );
        }

        if (dbConn != null) {
            try {
                dbConn.close();
            }catch(SQLException e) {
                e.printStackTrace();
                throw new MigrateException( Resource.getString("Migrate Error in closing Database") +
                        "\n" + e.getMessage(), e
                );
            }
        }				
    }
		
    //-----------------------------------------------------------------
    // Handle Socket Duties here.
    //-----------------------------------------------------------------
		
    private void setupServer()
    {
        MigrateServer server = new MigrateServer(this);
        globalServerThread=  new Thread(server);
        globalServerThread.start();
    }

		
    /**
     * join blocks until MigrateServer.run returns, which happens after a local client connects,
     * after the 20 second accept timeout, or on a socket error; only the first case sets instream,
     * so a null stream means no client connected.
     */
    private boolean waitForClientConnection()
    {
        try 
	{ 
	    // Waits for this thread to die. 
	    // It waits till Client Socket is connected.
            globalServerThread.join();
            
        } catch ( InterruptedException e ) { 
            e.printStackTrace();
            return false;
        }
        if (instream == null)
        {
            return false;
        }
        else
            return true;
    }
		

    /**
     * Called from the server thread; the main thread sees these values through the join in
     * waitForClientConnection.
     */
    protected void clientSocketInfo(Socket clientSocket, BufferedInputStream instream)
    {
        this.globalClientSocket = clientSocket;
        this.instream = instream;
    }
    
    /**
     * destroy only requests termination; exitValue throws IllegalThreadStateException if the
     * process has not exited yet, and that exception is caught and printed.
     */
    private void cancelWin16App()
    {		
        if (myProcess != null) { 
            myProcess.destroy();
            try {
                myProcess.exitValue(); 
            }catch (IllegalThreadStateException e) {
                e.printStackTrace();
            }
        }
    }
	
    private void timeInterval()
    {
        // For example, beforeStart 1000 and afterComplete 4500 give 3500 ms.
        timeTaken = afterComplete - beforeStart;
        System.out.println("The Time Taken in milliseconds is :" + timeTaken);
    }

    //Method to clear InputStream
    private void clearInputStream() 
    {
        // Reads and discards tokens from instream until Lexer.nextToken returns null; an
        // IOException stops the drain and is printed.
        ExportToken tok;
        
        try {
            Lexer mylex = new Lexer(instream);
            System.out.println("Starting to read the Input stream");
            tok = mylex.nextToken();
            while ( tok != null) {
                tok = mylex.nextToken();
            }
            System.out.println("End of Input Stream");
            
        }catch(IOException e) {
            System.out.println("IO Exception occured when reading next Token");
            e.printStackTrace();
        }
	
    }
    
}
