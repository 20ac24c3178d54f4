/*
 * Backs up the inventory database when it is Sybase. It finds the scan directory from the server
 * configuration, makes sure a "database" directory exists beside it and appends a timestamped
 * header to BacStatus.txt there. It then opens a connection through DBLookup and runs BACKUP
 * DATABASE DIRECTORY into a subdirectory named by the first argument, or "backup" if there is
 * none. Results go to the console and the status file, and listener state is set to 0 after a
 * backup attempt or a lookup failure.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerConfig;
import com.novell.zenworks.desktop.inventory.servercommon.ZenDatabaseObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *
 * This class implements the backup functionality for Sybase databases
 *
 */

public class DBBackup implements ZENWorksInventoryConstants {

	/**
	 * Compared with DBLookup.getDatabaseType(); any other value takes the unsupported branch.
	 */
	private static final int SYBASE = 1;
	private static final int ORACLE = 2;

	private static final boolean DEBUG = true;
	/**
	 * A key missing from this bundle makes getString throw MissingResourceException, which start
	 * declares.
	 */
	private static ResourceBundle res = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.inventory.dbutilities.DBBackupResources");

	private static Tracer tracer = Tracer.getTracer("Z_DBBackup",
			"ZENInv - DB Backup", Tracer.BACKGROUND);

	/**
	 *
	 * The Inventory DB is backed up to the database directory next to the scan directory.
	 * The DB location policy is required to be populated.
	 * The status of each run is appended to BacStatus.txt in the database directory.
	 * @param listener   ServiceStatusChangeListener for listening to the changes to the service
	 * @param args whichever arguments are passed on the command line; the first one is the backup name
	 * @return always null
	 * @exception MissingResourceException
	 *
	 */
	public static ManageableService start(
		ServiceStatusChangeListener listener, String[] args)
		throws MissingResourceException
	{
		// Everything is wrapped so that checked and unchecked throwables alike leave start through
		// rethrow.
		try {
			String backupname = "backup";
			if (args.length > 0) // if the user specified the backup name
				backupname = args[0];
			Hashtable properties = ServerConfig.getServerConfigProperties();
			InventoryService invServiceObj = (InventoryService) properties.get("InvServiceObj");
			String ScanDirectory = invServiceObj.getScanDir();
			System.out.println(ScanDirectory);
			if (ScanDirectory == null) {
				System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("SCANDIR_NULL")).toString());
				return null;
			}
			tracer.out(ServerConstants.DEVELOPER,new StringBuffer("got the scandir directory ").append(ScanDirectory).toString());
			//check for the databases directory

			File dbDirectory = new File(new StringBuffer(ScanDirectory).append("\\..\\database\\").toString());
			// mkdir creates only the last directory, so this fails if the scan directory's parent
			// is missing. For example, scan dir C:\zen\ScanDir gives C:\zen\ScanDir\..\database\,
			// which is C:\zen\database.
			if (!((dbDirectory).exists())) {
				boolean dirCreated = dbDirectory.mkdir();
				if (!dirCreated) {
					System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("CANNOT_CREATE_DIR")).toString());
					return null;
				}

			}//end if

			// Location is the directory, and ActualPath adds the backup name, e.g.
			// C:\zen\ScanDir\..\database\backup.
			String ActualPath =new StringBuffer(ScanDirectory).append("\\..\\database\\").append(backupname).toString();
			String Location = new StringBuffer(ScanDirectory).append( "\\..\\database\\").toString();
			tracer.out(ServerConstants.DEVELOPER,new StringBuffer("the backup path is ").append(ActualPath). toString());
			ZenDatabaseObject dbObj = (ZenDatabaseObject)properties.get("DbObj");
			tracer.out(ServerConstants.DEVELOPER,"got the database object ");
			// backup files
			DBLookup lkup = null;
			Connection con = null;
			Statement sqlst = null;
			// status file
			PrintWriter s_out = null;
			try {
				// FileWriter in append mode keeps the records of earlier runs, and the PrintWriter
				// flushes on each println.
				s_out = new PrintWriter(new BufferedWriter(new FileWriter( new StringBuffer( Location).append("BacStatus.txt").toString(), true)), true);
				s_out.println();
				s_out.println("============================new=================================");
				s_out.println();
				long l = new Date().getTime();
				s_out.println((new Date(l)).toString());
				s_out.println();
				s_out.flush();
					// DBLookup is created after the writer is open, so the SQLException handler
					// below can write to s_out.
					lkup = new DBLookup(dbObj);
				tracer.out(ServerConstants.DEVELOPER,"created DBLookup object ");

			} catch (SQLException sex) {
				listener.setState(0);
				tracer.out(ServerConstants.SUPPORT,"exception:",sex);
				System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("BACKUP_NODBLOOKUP")).toString());
				s_out.println(res.getString("BACKUP_NODBLOOKUP"));
				s_out.flush();
				s_out.close();
				return null;

			} catch (IOException ioe) {
				// Failure to open the status file is only traced: there is no console message and
				// no listener state change.
				tracer.out(ServerConstants.SUPPORT,"exception:",ioe);
				return null;
			}
			try {
				con = lkup.getConnection();
				int dbType = lkup.getDatabaseType();
				tracer.out(ServerConstants.DEVELOPER,new StringBuffer( "Database type is").append(dbType).toString());
				boolean success = false;
				System.out.print(new StringBuffer("\nDBBACKUP: ").append(res.getString("BACKUP_STARTED")).toString());
				long l1 = 0;

				sqlst = con.createStatement();
				if (dbType == SYBASE) {
					// quotes in the path are doubled to keep the SQL string literal intact
					sqlst.execute(new StringBuffer("BACKUP DATABASE DIRECTORY \'").append( ActualPath.replace("'", "''")).append("\'").append(" TRANSACTION LOG RENAME").toString());
					// execute throws on failure, so reaching here means the statement completed.
					success = true;
					sqlst.close();
					lkup.close();
					if (success) {
						tracer.out(ServerConstants.DEVELOPER,"Backup successful");
						System.out.println( new StringBuffer("\nDBBACKUP: ").append( res.getString("BACKUP_OK")).toString());
						System.out.println( new StringBuffer("\nDBBACKUP: ").append( res.getString("BACKUP_SUCCESS")).toString());
						s_out.println(res.getString("BACKUP_SUCCESS"));
						s_out.flush();
						s_out.close();
						// Shortens the displayed path when it contains ScanDir, matched
						// case-sensitively. For C:\zen\ScanDir\..\database\backup, nP is 7, path1
						// is C:\zen\ and the console shows C:\zen\Database\backup.
						int nP = ActualPath.indexOf("ScanDir");
						if(nP == -1)
							System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("BACKUP_LOCATION")).append(ActualPath).toString());
						else {
							String path1 = ActualPath.substring(0,nP);
							System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("BACKUP_LOCATION")).append(path1).append("Database\\").append(backupname).toString());
						}
					} else {
						s_out.println(res.getString("BACKUP_ERROR"));
						s_out.flush();
						s_out.close();
						tracer.out(ServerConstants.DEVELOPER,"Error in executing BACKUP");
						System.out.println(new StringBuffer("\nDBBACKUP: ").append( res.getString("BACKUP_ERR")).toString());
						System.out.println(new StringBuffer("\nDBBACKUP: ").append( res.getString("BACKUP_ERROR")).toString());

					}
				} else {
					// Non-Sybase types only print a message: no backup runs and the status file
					// gets no result line.
					System.out.println( new StringBuffer("\nDBBACKUP: ").append( res.getString("BACKUP_NO_ORACLE")).toString());
					sqlst.close();
					lkup.close();
					s_out.close();
				}
				// Both type branches end here with state 0.
				listener.setState(0);
				return null;
			}//end try
			catch(SQLException sqerr) {
				tracer.out(ServerConstants.SUPPORT,"exception:",sqerr);
				// Any SQL failure is logged to the status file, but the console message appears
				// only for SQLState JZ006.
				s_out.println(res.getString("BACKUP_IOERROR"));
				s_out.flush();
				s_out.close();
				if("JZ006".equals(sqerr.getSQLState()))
						System.out.println(new StringBuffer("\nDBBACKUP: ").append(res.getString("BACKUP_IOERROR")).toString());
				// sqlst is null when getConnection or createStatement failed, and close failures
				// are only traced.
				try {
					if (sqlst != null)
						sqlst.close();
					lkup.close();
				} catch (SQLException e) {
					tracer.out(ServerConstants.SUPPORT,"exception:",e);
				}
				listener.setState(0);
				return null;

			}//end catch

		} catch (Throwable e) {
			// rethrow always throws, so this throw statement only satisfies the compiler.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable unchanged, without declaring or wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call, so checked exceptions pass without being
		// declared. The erased cast leaves the original object, its type and its stack trace
		// untouched.
		throw (T) thrown;
	}
}//end class
