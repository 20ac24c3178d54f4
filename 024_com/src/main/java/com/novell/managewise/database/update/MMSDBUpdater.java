/*
 * Checks and upgrades the version of the 'mw' database when the service manager starts this
 * service. start loads the Sybase JDBC driver, opens one connection with auto-commit off and reads
 * the stored version string. Only a version at or above ZfS3_VERSION and below ZfS3SP2_VERSION
 * leads to the three upgrade statements, then to the new version being written. The helpers log
 * errors through the shared tracer and return null or false instead of throwing, so start decides
 * what to do next and closes the connection in its finally block. stop, pause and resume do
 * nothing.
 */
package com.novell.managewise.database.update;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

/*
 This class is manageable service that runs the SQL query to update the version of the mms database
 if the version is lesser than the released version. If the version is same or greater
 than the released version then it just leaves the database without altering anything.
 */

public class MMSDBUpdater implements ManageableService {

    //Servicemanager start method for this class
    public static ManageableService start(ServiceStatusChangeListener lsnr, String[] args){

        // Declared outside the try so the finally block can close it on every exit path.
        Connection con = null;

        try{
            // Loading the driver class registers it with DriverManager; if the class is absent the
            // exception goes to the catch below and only a trace message results.
            Class.forName(SYB_DRIVER);
            //mw database is the starting point
            con = getConnection("mw");

            if(con == null){
                tracer_.out(ERR_MSG, "Not making the required changes - Could not connect to the 'mw' database.");
                // No connection was opened, so there is nothing for finally to close.
                return instance;
            }

            //Compute existing version
            String  version = MMSDBUpdater.getDBVersion(con);
            if(version == null){
                tracer_.out(ERR_MSG, "Not making the required changes - Could not get Version of the MMS Database.");
                con.close();
                return instance;
            }

            //Check for ZfS3 Version
            if(version.compareTo(ZfS3_VERSION) < 0){
                tracer_.out(ERR_MSG, "Not making the required changes - MMS Database Version is less than the " +
                            "required version. Expected version = " + ZfS3_VERSION +". Current Version = "+version);
            } else {
                //Check for ZfS3SP2 version
                if(version.compareTo(ZfS3SP2_VERSION) < 0){
                    tracer_.out(INFO_MSG, "Initiating the required changes - Expected minimum version = "+ ZfS3_VERSION +
                                ". Expected maximum version = "+ ZfS3SP2_VERSION + ". Current Version = "+version);
                    //Execute SQL statements for updating the db from Version < ZfS3SP2_VERSION to ZfS3SP2_VERSION
                    if(MMSDBUpdater.updateDBForZfS3SP2(con)){
                        tracer_.out(INFO_MSG, "Changing the database version to "+ZfS3SP2_VERSION);
                        //Update version to ZfS3SP2_VERSION
                        if(MMSDBUpdater.setDBVersion(con, ZfS3SP2_VERSION))
                            tracer_.out(INFO_MSG, "Successful in making changes to database for Version < "+ZfS3SP2_VERSION);
                        else
                            tracer_.out(ERR_MSG, "Failed updating the version field in the database.");
                    } else {
                        // updateDBForZfS3SP2 has already attempted a rollback; the finally block
                        // still closes the connection after this return.
                        tracer_.out(ERR_MSG, "Failed updating the database. Leaving the version as " + version);
                        return instance;
                    }
                } else {
                    // Reached when the version is equal to or greater than ZfS3SP2_VERSION; the
                    // database is not touched.
                    tracer_.out(ERR_MSG, "Not making the required changes - MMS Database Version is already updated. " +
                                "Expected minimum version = "+ ZfS3_VERSION +
                                ". Expected maximum version = "+ ZfS3SP2_VERSION + ". Current Version = "+version);
                }
            }

        }catch (Exception e) {
            // Catches failures from driver loading, the explicit close and the upgrade calls
            // alike; start still returns the instance.
            tracer_.out(ERR_MSG,"Following Error occurred during Updation:", e);
        } finally {
            try {
                // Errors from closing are ignored so they cannot replace the outcome already
                // logged.
                if(con != null) con.close();
            } catch (Exception ex) {}
        }

        return instance;
    }

    /**
     * Lifecycle callbacks are empty because start keeps no connection or thread after returning.
     */
    public void stop(ServiceStatusChangeListener lsnr) {}
    public void pause(ServiceStatusChangeListener lsnr) {}
    public void resume(ServiceStatusChangeListener lsnr) {}

    /* getConnection establishes a connection to the given database */
    private static Connection getConnection(String DB) {
        Connection conn = null;
        Properties conProps;
        String url;

        // Settings come from JVM system properties such as -Ddb.user; each unset one falls back to
        // a default below.
        String userStr=System.getProperty("db.user");
        String passwdStr=System.getProperty("db.pwd");
        String dbHostStr=System.getProperty("db.server");
        String dbPortStr=System.getProperty("db.port");

        // If either the user or the password is missing, both are replaced by the built-in pair,
        // so a user is never matched with a default password.
        if((userStr == null) || (passwdStr == null)){
            userStr = new String("DBA");
            passwdStr = new String("SQL");
        }
        if (dbHostStr == null) dbHostStr = SERVER;
        if (dbPortStr == null) dbPortStr = PORT;

        conProps = new Properties();
        conProps.put("user" , userStr);
        conProps.put("password" , passwdStr);
        // ServiceName selects the database on the server, e.g. "mw" from start.
        conProps.put("ServiceName",DB);
        conProps.put("JCONNECT_VERSION","4");

        url = SYB_URL_START + dbHostStr + ":" + dbPortStr;

        try{
            conn =  DriverManager.getConnection(url, conProps);
            // Auto-commit is turned off so each helper can group its statements under one commit
            // or rollback.
            conn.setAutoCommit(false);
        }catch(Exception e){
            // Callers get null on any connection error and must check for it, as start does.
            conn = null;
            tracer_.out(ERR_MSG, "Following Error when trying to connect to '" + DB +
                        "' database on " + dbHostStr + " :", e);
        }
        return conn;
    }

    private static String getDBVersion(Connection con) {
        Statement stmt = null;
        ResultSet rs = null;
        String version=null;

        try{
            stmt = con.createStatement();

            rs = stmt.executeQuery(GETVERSION_SQL);
            // Only the first column of the first row is read; an empty table leaves version null,
            // which start treats as a failure.
            if(rs.next()) version=rs.getString(1);

        }catch (Exception e){
            tracer_.out(ERR_MSG,"Following error occured during the fetch of DB Version:", e);
            version = null;
        } finally {
            try{
                if(rs != null) rs.close();
                if(stmt != null) stmt.close();
            } catch (Exception ex) {}
        }

        return version;
    }

    private static boolean setDBVersion(Connection con, String version) {
        Statement stmt = null;
        boolean success = false;

        try{
            stmt = con.createStatement();

            // The version is quoted inside the SQL text; here it only ever comes from the
            // ZfS3SP2_VERSION constant.
            stmt.executeUpdate(SETVERSION_SQL+"'"+version+"'");

            con.commit();

            success = true;

        }catch (Exception e){
            tracer_.out(ERR_MSG,"Following error occured during execution of setDBVersion:", e);

            // A failed rollback is ignored; the method still reports false.
            try {con.rollback();} catch (Exception ex) {}

            success = false;
        } finally {
            try{
                if(stmt!= null) stmt.close();
            } catch (Exception ex) {}
        }

        return success;
    }

    /**
     * Runs the three upgrade statements in order on one statement object and returns true only if
     * all three and the commit succeed.
     */
    private static boolean updateDBForZfS3SP2(Connection con){
        Statement stmt = null;
        boolean success = false;

        try{
            stmt = con.createStatement();

            //Execute the first statement
            stmt.executeUpdate(ZfS3SP2_SQL_1);

            //Execute the second statement
            stmt.executeUpdate(ZfS3SP2_SQL_2);

            //Execute the third statement
            stmt.executeUpdate(ZfS3SP2_SQL_3);

            // One commit after all three statements, so a failure in any of them leads to the
            // rollback in the catch instead.
            con.commit();

            success = true;

        }catch (Exception e){
            tracer_.out(ERR_MSG,"Following error occured during execution of updateDBForZfS3SP2:", e);

            try {con.rollback();} catch (Exception ex) {}

            success = false;
        } finally {
            try{
                if(stmt!= null) stmt.close();
            } catch (Exception ex) {}
        }

        return success;
    }

    /* Constant string for the database driver */
    private static final String SYB_DRIVER = "com.sybase.jdbc.SybDriver";

    /* Constant string for the start of the database URL */
    private static final String SYB_URL_START = "jdbc:sybase:Tds:";

    /* Default database server */
    private static final String SERVER = "127.0.0.1";

    /**
     * Default port used when db.port is not set.
     */
    private static final String PORT = "2638";

    /**
     * Read by getDBVersion, which takes the first column of the first row.
     */
    private static final String GETVERSION_SQL
        = "SELECT internalVersion FROM MW_DBA.t$DBInfo";

    /**
     * Completed by setDBVersion, which appends the quoted version value.
     */
    private static final String SETVERSION_SQL
        = "UPDATE MW_DBA.t$DBInfo SET internalVersion = ";

    //The designed version of the mms database
    private static final String ZfS3_VERSION = "3.000.20020308";
    /**
     * Upper bound of the versions that get upgraded, and the value written after a successful
     * upgrade.
     */
    private static final String ZfS3SP2_VERSION = "3.002.20030123";


    //Statements needed to update the MMS db from Version < ZfS3SP2_VERSION to ZfS3SP2_VERSION
    private static final String ZfS3SP2_SQL_1
        = "TRUNCATE TABLE HSN.t$HSNAlarmDescendantStatus";

    private static final String ZfS3SP2_SQL_2
        = "TRUNCATE TABLE HSN.t$HSNAlarmObjectStatus";

    /**
     * Redefines the procedure to return the highest severity among active alarms for the given
     * object, leaving out alarms of severity 5.
     */
    private static final String ZfS3SP2_SQL_3
        = "ALTER PROCEDURE Alarm.spGetMaxSeverityForAffectedObjectID \n" +
            "(\n" +
            "\tIN $affected_object_ID BIGINT\n" +
            ") \n" +
            "BEGIN\n" +
            "\tDECLARE maxSeverity SMALLINT;\n" +
            "\t\n" +
            "\tSELECT MAX(Alarm.T_ALARM.severity) INTO maxSeverity FROM Alarm.T_ALARM\n" +
            "\tWHERE Alarm.T_ALARM.affected_object_ID = $affected_object_ID\n" +
            "\tAND Alarm.T_Alarm.active_state_flag = 1 AND Alarm.T_Alarm.severity !=5 ;\n" +
            "\n" +
            "\tRETURN maxSeverity;\n" +
            "END;";


    /**
     * Single tracer shared by all the static methods.
     */
    private static Tracer tracer_  = Tracer.getTracer("DBUPDATER",
                                       "Database Updater");
    /**
     * Errors are traced at BRIEF level and progress messages at DEBUG2, so progress only shows at
     * a more detailed trace setting.
     */
    private static TraceLevel ERR_MSG = Tracer.BRIEF;
    private static TraceLevel INFO_MSG = Tracer.DEBUG2;
    /**
     * The one object start hands back to the service manager whether or not the update ran.
     */
    private static MMSDBUpdater instance = new MMSDBUpdater();

    /**
     * Lets the updater run outside the service manager; start never uses the listener, so null is
     * accepted.
     */
    public static void main(String args[]){
        start(null,args);
    }

}
