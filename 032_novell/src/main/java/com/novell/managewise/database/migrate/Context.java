package com.novell.managewise.database.migrate;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.SocketException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

/** 
  * The Context class drives the parsing of the export token stream.
  * The parse() method parses the export statements and stores the contents
  * into the database. The parse() method also updates the progress bar and 
  * checks for cancellation by the user.
  */
class Context {
    /**
     * Once set, nextToken() turns a SocketException into null, which callers treat as end of
     * stream rather than an error.
     */
    private boolean cancelFlag = false;

	private boolean transactionOn; // Set by a BEGIN indicator token and cleared
				  // by the matching END indicator token.

	Hashtable cimObjectHashtable;
    Connection dbConn;
  	private Lexer myLexer;
  	ExportObjectStmtParser globalExportObjectStmtParser;
  	ExportAssociationStmtParser globalExportAssociationStmtParser;

   	// Level constants for error messages.
    static final int errorHigh = 15;
    static final int errorMed = 10;
    static final int errorLow = 5;

    // Error Messages definition that comes from Win16 Migration Application.
    static final int WIN16_DB_INIT_FAIL_MSG = 100;
    static final int WIN16_DB_ACCESS_FAIL_MSG = 101;
    static final int WIN16_MEM_ALLOC_FAIL_MSG = 102;
    static final int WIN16_MIGRATION_END_MSG = 150;

	/**
	 * Not read anywhere in this class; commits are spaced by incrementBoxCount instead.
	 */
	static final int BOX_COUNT_FOR_COMMIT = 10;

    FileControl fControl;  // For updating the progress control
    /**
     * Counts completed BEGIN/END pairs. parse() sets it to the total at the end so the last
     * progress report is 100.
     */
    int currentBoxSeenCount; // Currently seen BoxCount
    int totalBoxCountFromWin16App; 	 // Total Boxcount
    /**
     * Number of completed boxes between commits. It is 0 until a total is reported, and then a
     * commit happens after every box.
     */
    int incrementBoxCount;
    int errorValueFromWin16App; 

    /**
      * Constructor
      *
      * @param stream The Buffered Input Stream
      * @param conn The Connnection for Updating Database
      * @param fControl The control used for reporting progress
      */
    public Context(BufferedInputStream stream, Connection conn,
      							FileControl fControl) throws MigrateException {
	   this.fControl = fControl;

	   cimObjectHashtable = new Hashtable();
	   myLexer = new Lexer(stream);
       dbConn = conn;

		try {
	  		// With auto-commit off, stored procedure writes only become permanent at
	  		// checkpointDbWrite().
	  		dbConn.setAutoCommit(false);
		} catch(SQLException e) {
	    	e.printStackTrace();
	    	throw new MigrateException(Migrate.Resource.getString("Migrate Error in creating Database Statement")
										+ '\n' + e.getMessage(), e);
		}

		try {
        	// The parsers receive this Context while it is still being built, so fControl, myLexer
        	// and dbConn must be assigned before this point.
        	globalExportObjectStmtParser = new ExportObjectStmtParser(this);
        	globalExportAssociationStmtParser = new ExportAssociationStmtParser(this);
		} catch(SQLException e) {
			e.printStackTrace();
			throw new MigrateException(Migrate.Resource.getString("Migrate Error in Setting up Stored Procedure Calls")
							+ '\n' + e.getMessage(), e);
		}
	}

    /**
      * Gets the next Token from the Lexer. 
      * Returns null when a socket error occurs after cancellation.
  	  *
      * @throw Migrate Exception 
      */
    public ExportToken nextToken() throws MigrateException {
		try {
	    	return myLexer.nextToken();
		} catch (SocketException e1) {
	    	// After a user cancel, a socket failure is expected because the client is gone. It is
	    	// reported as end of stream instead of an error.
	    	if (!cancelFlag) {
		   	  	Context.errorMsg("Socket Exception occured when reading next Token.", errorHigh);
			   	Context.errorMsg(e1.toString(), errorHigh);
				e1.printStackTrace();
			   	throw new MigrateException(Migrate.Resource.getString("Migrate Error in Communicating with Migration's Windows Client")
							+ '\n' + e1.getMessage(), e1);
	   		} else {
		   		return null;
			}
		} catch (IOException e2) {
	    	Context.errorMsg("IO Exception occured when reading next Token.", errorHigh);
			Context.errorMsg(e2.toString(), errorHigh);
			e2.printStackTrace();
			throw new MigrateException(Migrate.Resource.getString("Migrate Error in reading Database Export Statement")
							+ '\n' + e2.getMessage(), e2);
		}
    }

	/**
	  * This method isolates the type of statement and calls the 
	  * appropriate parse<type> () method. Accordingly subsequent
	  * methods are called by the methods separately handling 
	  * each type of statement.
	  *
	  * @param indToken Indicator Token
	  * @return ExportToken after the statement has been processed.
	  */
    public ExportToken parseStatement(IndicatorToken indToken) throws MigrateException, SQLException {
		boolean deleteFlag = false;
		ExportToken nextToken;

		// Indicator type 4 marks a delete statement
		if (indToken.t_type == 4) {
	    	deleteFlag = true;
		}

		nextToken = nextToken();
		// On failure the unexpected token is returned without being consumed, so parse() examines
		// it next.
		if (nextToken instanceof StatementToken) {
	    	switch (((StatementToken) nextToken).stmt_type) {
	        	case 1: // Object statement
		    		return globalExportObjectStmtParser.parse(deleteFlag);
	        	case 2: // Association statement
		    		return globalExportAssociationStmtParser.parse(deleteFlag);
		    	default: 
					errorMsg("Invalid statement type encountered: "+ nextToken.t_text , errorHigh);
					break;
	    	}
		} else {
	    	errorMsg("Seen a non-Statement Token in Statment parse", errorHigh);
		}

		// The process has reached here only in case of failure
		return nextToken; 
	}// parseStatement

	/**
	  * This method is the top-most method in the parsing process. 
	  * Handles the highest level tokens, namely the Indicator Tokens.
  	  *
   	  * @return void 
      * @throw Migrate Exception 
	  */
    public void parse() throws MigrateException {
		int incrementBoxCountLocal = 0;
		ExportToken token = nextToken();

		/* There would be valid statements/tokens till the EOF (token==null) is reached */
		while (token != null) {
			// Cancel is checked before each top-level token. Returning here skips the final
			// commit, so work since the last checkpoint stays uncommitted.
			if (getCancelFlag()) {
				return;
			}

			try {
			  	if (token instanceof IndicatorToken) {
					// Type of Indicator Token
					switch (((IndicatorToken) token).t_type) {
					  	case 1: // Begin
							transactionOn = true;
							break;

						case 2: // End
					  		if (transactionOn) {
							   	currentBoxSeenCount++;

								// Transaction complete
								transactionOn = false;

								// Clear boxTranslator
								globalExportObjectStmtParser.globalBoxTranslator.clearAllAttributes();
								// Example: with a total of 2500, incrementBoxCount is 25, so a
								// commit happens every 25 boxes.
								incrementBoxCountLocal++;
								if (incrementBoxCountLocal >= incrementBoxCount) {
									incrementBoxCountLocal = 0;
									checkpointDbWrite();
								}

								// A false result means the user cancelled. resetDatabase() does
								// nothing, and the return skips the final commit.
								if (!updateProgressBar()) {
									// Cancelled by the user
									setCancelFlag(true);
									resetDatabase();
									return;
								}
							} else {
								// An END without a BEGIN is logged and ignored. It does not count
								// as a box.
								errorMsg("Found Unmatched End Token in parse", errorHigh);
							}
							break;

						// The statement parser has already read past its statement, so its
						// returned token is handled directly instead of reading a new one.
						case 3: // Add prefix
						case 4: // Delete prefix
							// Do the required statement parsing
							token = parseStatement((IndicatorToken)token);
							// Process the token returned by the statement parser next
							if (token != null) continue; 
							break;

						default:
							errorMsg("Invalid Indicator Token found in parse", errorHigh);
					} // End Switch
				} else {
					errorMsg("Seen a non-Indicator token in the Context parsing level", errorHigh);
				}
			} catch(SQLException e) {
				e.printStackTrace();
				throw new MigrateException(Migrate.Resource.getString("Migrate Error in Invoking Stored Procedure Calls")
							+ '\n' + e.getMessage(), e);
			}

			token = nextToken();
		} // End While

		// Commits the boxes seen since the last checkpoint and forces progress to 100% whatever
		// the reported total was.
		checkpointDbWrite();
		currentBoxSeenCount = totalBoxCountFromWin16App;
		updateProgressBar();
    }

	/**
	  * This method writes the data to a checkpoint in the database. 
	  * A reset can be done accordingly.
  	  *
   	  * @return void 
      * @throw Migrate Exception 
	  */
    void checkpointDbWrite() throws MigrateException {
		try {
	    	dbConn.commit();
		}
		catch(SQLException e) {
	    	e.printStackTrace();
			throw new MigrateException(Migrate.Resource.getString("Migrate Error in Commiting Database Transaction")
							+ '\n' + e.getMessage(), e);
		}
    }

	/**
	  * This method resets the database. As of now, this mehod is not doing anything.
  	  *
   	  * @return boolean
	  */
    protected boolean resetDatabase() {
		return true;
    }

	/**
	  * This method receives errors from Win16 App and throws the appropriate exception.
  	  *
   	  * @param errValue The Error Value
      * @throw Migrate Exception.
	  */
	void setErrorReportedFromWin16App(int errValue) throws MigrateException {
		errorValueFromWin16App = errValue;
		// Codes 100 to 102 abort the migration. 150 and any other code pass silently.
		switch (errorValueFromWin16App) {
	  		case WIN16_DB_INIT_FAIL_MSG: 
					throw new MigrateException(Migrate.Resource.getString("Migrate Betrieve Database Initialization Error"));
	  		case WIN16_DB_ACCESS_FAIL_MSG:
					throw new MigrateException(Migrate.Resource.getString("Migrate Betrieve Database Access Failed"));
	  		case WIN16_MEM_ALLOC_FAIL_MSG:  
					throw new MigrateException(Migrate.Resource.getString("Migrate Windows Client ran out of Memory"));
        	default:
	    			break;
		}
    }

	/**
	  * This method sets incrementBoxCount to 1% of totalBoxCount. This is used in the parse () 
	  * method.
   	  *
   	  * @param totalBoxCntFrmWin16 Total Box Count
     * @return void
	  */
    void setTotalBoxCountFromWin16App(int totalBoxCntFrmWin16) {
		totalBoxCountFromWin16App = totalBoxCntFrmWin16;
		// Truncates toward zero. For example, 2500 gives 25, while 99 or less gives 0, which makes
		// parse() commit after every box.
		incrementBoxCount = (int)(totalBoxCountFromWin16App * 0.01);
		System.out.println("Total Box Count: "+totalBoxCountFromWin16App);
    }

	/**
	  * This method updates the progress bar 
   	  *
   	  * @return boolean
	  */
    boolean updateProgressBar() {
		// This guard avoids dividing by zero when no total was reported. Example: 50 of 200 boxes
		// gives 25.
		if (totalBoxCountFromWin16App > 0) {
	    	return fControl.writeProgress((int)((double)currentBoxSeenCount/(double)totalBoxCountFromWin16App * 100));
	    }
		return true;
    }

	/**
	  * This method sets the cancel Flag
   	  *
   	  * @param flag Flag to be set
	  */
    protected void setCancelFlag(boolean flag) {
    	cancelFlag = flag;
    }

	/**
	  * This method returns the cancel Flag
   	  *
   	  * @return boolean
	  */
    protected boolean getCancelFlag() {
		return cancelFlag;
    }

	/**
	  * This method will be used to print the messages  
   	  *
   	  * Placeholder for future. 
   	  *
   	  * @param nextLine Message String to be printed.
   	  * @param level Error level
	  */
	static void errorMsg(String nextLine, int level) {
	} 

	/**
	  * Test Method only to test the reading 
	  */
    void testReadingFile() throws MigrateException {
		ExportToken token = nextToken();
		while (token != null) {
			token = nextToken();
		}
	}

}// End of class
