/*
 * Loads SQL scripts from the class path or the file system as UTF-8 text and runs them one
 * statement at a time over the JDBC connection behind a Hibernate session. The executeSQL
 * overloads load a resource and let a DatabaseTypeHelper split it into commands. They then pass
 * the commands to executeSQLStatements, which skips blank, comment-only and GO pieces, commits
 * after each statement when auto-commit is off, and rolls back a failed one. The failOnError flag
 * decides whether a missing resource is an error and whether a failed statement stops the run or
 * is skipped.
 */
package com.novell.zenworks.datamodel.database;

import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.session.HibernateSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import org.apache.log4j.Logger;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * Utility class to load SQL scripts and execute their statements.
 */
public class SQLExecutor {

	/**
	 * Resolves the resource through this class's own loader. failOnError also acts as the
	 * missing-resource switch: with false a missing script is logged and skipped, and with true
	 * the FileNotFoundException comes back wrapped in InternalDataModelException.
	 */
	public static void executeSQL(String resourceName, DatabaseTypeHelper helper, 
			HibernateSession s, boolean failOnError) throws InternalDataModelException {
        try {
            String sqlFile = loadResourceToString(resourceName, failOnError);
            if (sqlFile == null) {
                Logger.getLogger(SQLExecutor.class).warn("SQL file not found: " + resourceName);
                return;
            }
            Logger.getLogger(SQLExecutor.class).debug("Executing: " + resourceName);
            executeSQLStatements(sqlFile, helper, s, failOnError);
        } catch (IOException e) {
            throw new InternalDataModelException(e);
        }
    }
    
	/**
	 * Same as the overload above, but resolves the resource through the caller's class loader
	 * instead.
	 */
	public static void executeSQL(String resourceName, ClassLoader loader, DatabaseTypeHelper helper, 
			HibernateSession s, boolean failOnError) throws InternalDataModelException {
        try {
            String sqlFile = loadResourceToString(resourceName, loader, failOnError);
            if (sqlFile == null) {
                Logger.getLogger(SQLExecutor.class).warn("SQL file not found: " + resourceName);
                return;
            }
            Logger.getLogger(SQLExecutor.class).debug("Executing: " + resourceName);
            executeSQLStatements(sqlFile, helper, s, failOnError);
        } catch (IOException e) {
            throw new InternalDataModelException(e);
        }
    }
    
	public static void executeSQLStatements(String sqlStatements, DatabaseTypeHelper helper, 
			HibernateSession s, boolean failOnError) throws InternalDataModelException {
		// Splitting is left to the helper; a null result runs nothing.
		String [] commands = helper.splitSQLCommands(sqlStatements);
		if (commands != null) {
			executeSQLStatements(commands, s, failOnError);
		}
	}
	
	public static void executeSQLStatements(String [] commands, HibernateSession s, boolean failOnError) throws InternalDataModelException {

		// The connection belongs to the session and is not closed here; only the Statement created
		// from it is closed, in the finally block.
		SessionImplementor session = (SessionImplementor)s.getSession();
		Connection conn = session.connection();
		
		boolean batch = false;
		Statement st = null;
		try {
			st = conn.createStatement();
			for (String sqlStatement : commands) {
				if (isEmptyOrComment(sqlStatement)) {
					Logger.getLogger(SQLExecutor.class).warn("Found empty or comment only SQL Statement: " + sqlStatement+ ", skipping");
					continue;
				}
				Logger.getLogger(SQLExecutor.class).debug("Executing statement: " + sqlStatement);
				try {
					// skip leftover GO separators
					sqlStatement = sqlStatement.trim();
					if (sqlStatement.length() > 0 && !"go".equalsIgnoreCase(sqlStatement)) {
						if (batch) {
							st.addBatch(sqlStatement);
						} else {
							st.executeUpdate(sqlStatement);
							// In manual-commit mode each statement is committed on its own, so a
							// later failure rolls back only the failing statement, not earlier
							// ones.
							if (!conn.getAutoCommit()) {
								conn.commit();
								SQLWarning warning = conn.getWarnings();
								while (warning != null) {
									warning.printStackTrace();
									warning = warning.getNextWarning();
								}
							}
						}
					}
				} catch (Throwable e) {
					// Any Throwable cancels the statement and rolls back uncommitted work, and
					// errors raised by that cleanup are dropped so the original error is the one
					// reported. With failOnError false the loop goes on to the next command.
					try {
						st.cancel();
						if (!conn.getAutoCommit()) {
							conn.rollback();
						}
						
					} catch (SQLException e1) {
					}
					if (failOnError) {
						throw new InternalDataModelException("Error executing SQL: " + sqlStatement, e); //$NON-NLS-1$
					}
				}
			}
			if (batch) {
				try {
					st.executeBatch();
					if (!conn.getAutoCommit()) {
						conn.commit();
					}
				} catch (SQLException e) {
					if (failOnError) {
						throw new InternalDataModelException(e);
					}
				}
			}
		} catch (SQLException t) {
			throw new InternalDataModelException(t);
		} finally {
			if (st != null) {
				try{st.close();} catch (Exception ex){}
			}
		}
		
	}
	
	
	public static boolean isEmptyOrComment(String sqlStatement) {
		if (sqlStatement==null || sqlStatement.trim().length()==0) {
			return true;
		}
		// A piece counts as code once any line is non-blank and does not start with "--": "--
		// note\n\nSELECT 1" returns false at its third line, while "-- a\r\n-- b" returns true.
		// Block comments count as code.
		String[] lines = sqlStatement.split("[\\n\\r]");
		for (String line : lines) {
			line = line.trim();
			if (line.length() == 0) {
				continue;
			}
			if (line.startsWith("--")) {
				continue;
			}
			return false;
		}
		return true;
	}
	
	
	public static String loadFileToString(String filePath) throws IOException{
		return loadFileToString(filePath, true);
	}
	
	/**
	 * A missing file gives an IOException or, with the flag false, an empty string rather than
	 * null.
	 */
	public static String loadFileToString(String filePath, boolean throwExceptionOnMissingFile) throws IOException {
		File file = new File(filePath);
		if (!file.exists()) {
			if (throwExceptionOnMissingFile) {
				throw new IOException("File not found: " + file.getAbsolutePath()); //$NON-NLS-1$
			} else {
				return ""; //$NON-NLS-1$
			}
		}
		// Reads as UTF-8 whatever the platform default is, and closes the reader even when reading
		// fails.
		Reader reader =  new InputStreamReader(new FileInputStream(filePath), "UTF-8");
		try{
			return loadToString(reader);
		}finally{
			reader.close();
		}
	}
	
	public static String loadResourceToString(String resourceName) throws IOException {
		return loadResourceToString(resourceName, true);
	}
	
	public static String loadResourceToString(String resourceName, boolean throwExceptionOnMissingFile) throws IOException{
		return loadResourceToString(resourceName, SQLExecutor.class.getClassLoader(), throwExceptionOnMissingFile);
	}
	
	/**
	 * A missing resource gives FileNotFoundException or, with the flag false, null, which
	 * executeSQL treats as skip-with-warning.
	 */
	public static String loadResourceToString(String resourceName, ClassLoader loader, boolean throwExceptionOnMissingFile) throws IOException{
		URL url = loader.getResource(resourceName);
		if (url == null) {
			if (throwExceptionOnMissingFile) {
				throw new FileNotFoundException(resourceName);
			} else {
				return null;
			}
		}
		Reader reader =  new InputStreamReader(url.openStream(), "UTF-8");
		try{
			return loadToString(reader);
		}finally{try{reader.close();}catch(IOException ex){}}
		
	}
	
	/**
	 * Copies the reader one char at a time until end of stream; closing it is left to the caller.
	 */
	public static String loadToString(Reader reader) throws IOException{
		StringBuffer buffer = new StringBuffer();
		int temp;		
		while ((temp=reader.read())!=-1){
			buffer.append((char)temp);
		}
		
		return buffer.toString();
		
	}

	
	/**
	 * Splits the script containing <tt>GO</tt> commands into SQL commands.
	 */
	public static String[] split(DatabaseType type, String sqlFile){
        String [] commands;
        if (type==DatabaseType.SQLServer)
        {
        	// Cuts at a line break followed by optional word characters and the word GO, consuming
        	// the break and GO: "A\nGO\nB" becomes "A" and "\nB". Matching is case-sensitive.
        	String regExp = "[\\n\\r]\\w*\\bGO\\b";
            commands = sqlFile.split(regExp);
        }
        else
        {
        	String regExp = "[\\n\\r]\\w*\\bGO\\b";
            commands = sqlFile.split(regExp);
        }
        
        return commands;
	}	
}
