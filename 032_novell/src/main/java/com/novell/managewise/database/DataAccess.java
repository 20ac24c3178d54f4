/*
 * Answers class and name lookups for a database connection, either from the DBInfo cached on an
 * MWConnection or by querying the MW_DBA tables directly on any other connection. Each static
 * lookup first tests the connection against the MWConnection class resolved in the static
 * initializer. If it is not one, the lookup prepares a parameterized query, reads the first row,
 * commits, and keeps its default value when no row matches. Every SQLException is traced and
 * swallowed, so callers get the same default as for a missing row. The singleton also holds the
 * URL-to-DBInfo cache that DBInfo.decRef removes entries from, and it maps SQLState strings to
 * recovery strategies.
 */
package com.novell.managewise.database;

import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class DataAccess
{
    public static final String $version=null;

    private static Tracer tracer = Tracer.getTracer("Data Access", "Data Access");
    public static final String $revision=null;
    /**
     * Single shared instance returned by getInstance; the cache methods are instance methods, but
     * connCache itself is static.
     */
    private static final DataAccess dataAccess = new DataAccess();
    /**
     * Maps URL to DBInfo; addDBInfo fills it and removeDBInfo empties it one entry at a time.
     */
    private static final Hashtable connCache = new Hashtable();
    /**
     * Resolved once by name in the static block; every static lookup uses it to choose between the
     * cached path and the query path.
     */
    private static Class classConnection = null;
    public static final int SYBASE = 1;
    public static final int ORACLE = 2;
    /**
     * Values returned by recoveryStrategy; RECOVERY_NONE is also the result for any state that is
     * not listed in SQL_STATES.
     */
    public static final int RECOVERY_NONE    = 1;
    public static final int RECOVERY_RETRY   = 2;
    public static final int RECOVERY_RECONNECT = 3;

        /**
         * Boxed forms of the recovery constants, stored as the map values.
         */
        private static final Integer ABORT = new Integer(RECOVERY_NONE);
        private static final Integer RETRY = new Integer(RECOVERY_RETRY);
        private static final Integer RECON = new Integer(RECOVERY_RECONNECT);
        /**
         * Pairs of SQLState string and recovery constant, copied into s_sqlStateMap when the class
         * loads; if a state were listed twice, its last entry would win.
         */
        private static final Object[][] SQL_STATES = {
                {"07003", RETRY},
                {"08001", RETRY},
                {"08003", RECON},
                {"08W01", RECON},
                {"08W02", RECON},
                {"08W03", RECON},
                {"08W04", RECON},
                {"08W05", RETRY},
                {"08W06", RETRY},
                {"08W07", RETRY},
                {"08W09", RETRY},
                {"08W12", RETRY},
                {"08W13", RETRY},
                {"08W17", RETRY},
                {"08W26", RETRY},
                {"08W28", RETRY},
                {"08W29", RETRY},
                {"08W30", RETRY},
                {"08W33", RETRY},
                {"08W34", RETRY},
                {"08W35", RETRY},
                {"08W36", RETRY},
                {"08W40", RETRY},
                {"08W41", RETRY},
                {"08W42", RETRY},
                {"08W44", RETRY},
                {"08W45", RETRY},
                {"08W46", RETRY},
                {"08W55", RETRY},
                {"22W02", RETRY},
                {"40000", RETRY},
                {"40001", RETRY},
                {"40W01", RETRY},
                {"40W02", RETRY},
                {"40W03", RETRY},
                {"40W04", RETRY},
                {"40W06", RETRY},
                {"40W07", RECON},
                {"40W08", RETRY},
                {"42W18", RETRY},
                {"42W19", RETRY},
                {"42W21", RETRY},
                {"42W22", RETRY},
                {"42W23", RETRY},
                {"57014", RETRY},
                {"5RW09", RETRY},
                {"WB003", RETRY},
                {"WB004", RETRY},
                {"WI002", RETRY},
                {"WO001", RECON},
                {"WW011", RETRY},
                {"WW017", RETRY},
                {"WW019", RETRY},
                {"WW024", RETRY},
                {"", ABORT}
  };
        /**
         * Lookup form of SQL_STATES, keyed by state string.
         */
        private static final Hashtable s_sqlStateMap = new Hashtable ();

        static
        {
                // Runs after SQL_STATES and s_sqlStateMap are built, because static initializers
                // run in textual order.
                for (int i=0; i < SQL_STATES.length; i++)
                {
                        s_sqlStateMap.put(SQL_STATES[i][0], SQL_STATES[i][1]);
                }

                try
                {
                    // If the class cannot be loaded, the error is only traced and classConnection
                    // stays null.
                    classConnection = Class.forName("com.novell.managewise.database.MWConnection");
                }
                catch (ClassNotFoundException e) 
                {
                    if (tracer != null)
                        tracer.out(Tracer.BRIEF, "Data Access", e);
                }
        }

    public static DataAccess getInstance()
    {
        return dataAccess; 
    }

    public static long getSuperClassId(Connection anActiveConnection, String className)
    {
        // Cached path: it returns the stored superclass id, or 0 for an unknown name, without
        // touching the database.
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getSuperClassId(className);
        }

        long superClassId = 0;
        // Query path for plain connections; the class name is bound as a parameter rather than
        // spliced into the SQL.
        String sqlString = "select tc.SuperclassId from MW_DBA.t$Class tc "
                + "where tc.ClassName = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setString(1,className);
            r = c.executeQuery();
            // Both branches close and null r and c before committing, so closeQuietly in the
            // finally block only acts after an exception.
            if (r.next())
            {
                superClassId = r.getLong(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
            else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        // Returns 0 when no row matched or when the query failed.
        return superClassId;
    }

    public static long getSuperClassId(Connection anActiveConnection, long classId)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            // Resolves the id to a name first, because DBInfo's class table is keyed by name.
            String className = hp_generilized.getDbInfo().getClassName(classId);
            // An id the cache does not know falls through to the database query below, even on an
            // MWConnection.
            if (className != null)
            {
                return hp_generilized.getDbInfo().getSuperClassId(className);
            }
        }

        long superClassId = 0;
        String sqlString = "select tc.SuperclassId from MW_DBA.t$Class tc "
                + "where tc.Id = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setLong(1,classId);
            r = c.executeQuery();
            if (r.next())
            {
                superClassId = r.getLong(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            } else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return superClassId;
    }

    public static long getClassId(Connection anActiveConnection, String className)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            // Cached path: it returns 0 for an unknown name, the same default as the query below.
            return hp_generilized.getDbInfo().getClassId(className);
        }

        long classId = 0;
        String sqlString = "select tc.Id from MW_DBA.t$Class tc "
                + "where tc.ClassName = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setString(1,className);
            r = c.executeQuery();
            // Here closing and commit come after the if, so they run whether or not a row was
            // found.
            if (r.next())
            {
                classId = r.getLong(1);
            }
            r.close();
            r = null;
            c.close();
            c = null;
            anActiveConnection.commit();
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return classId;
    }

    public static String getClassName(Connection anActiveConnection, long classId)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            // On both paths an unknown id yields null.
            return hp_generilized.getDbInfo().getClassName(classId);
        }

        String className = null;
        String sqlString = "select tc.ClassName from MW_DBA.t$Class tc "
                + "where tc.Id = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setLong(1,classId);
            r = c.executeQuery();
            if (r.next())
            {
                className = r.getString(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
            else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return className;
    }

    public static boolean isQuotesNeeded(Connection anActiveConnection, String aName)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            // Returns false when the name has no row, whether it is answered from the cache or
            // from the query.
            return hp_generilized.getDbInfo().needsQuotes(aName);
        }

        boolean needsQuotes = false;
        String sqlString = "select tm.NeedsQuotes from MW_DBA.t$MangledName tm "
                + "where tm.Name = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setString(1,aName);
            r = c.executeQuery();
            if (r.next())
            {
                needsQuotes = r.getBoolean(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            } else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return needsQuotes;
    }

    public static String getMangledName(Connection anActiveConnection, String aName)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getMangledName(aName);
        }

        // Starts as the input, so a name with no row comes back unchanged, as
        // DBInfo.getMangledName does.
        String mangledName = aName;
        String sqlString = "select tm.MangledName from MW_DBA.t$MangledName tm "
                + "where tm.Name = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setString(1,aName);
            r = c.executeQuery();
            if (r.next())
            {
                mangledName = r.getString(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            } 
            else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return mangledName;
    }

    public static String reverseMangledName(Connection anActiveConnection, String aName)
    {
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getNameFromMangledName(aName);
        }

        // Holds the result; it starts as the input, so an unmatched mangled name is returned
        // unchanged.
        String mangledName = aName;
        String sqlString = "select tm.Name from MW_DBA.t$MangledName tm "
                + "where tm.MangledName = ?";
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            c = anActiveConnection.prepareCall(sqlString);
            c.setString(1,aName);
            r = c.executeQuery();
            if (r.next())
            {
                mangledName = r.getString(1);
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
            else
            {
                r.close();
                r = null;
                c.close();
                c = null;
                anActiveConnection.commit();
            }
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        finally
        {
            closeQuietly(r, c);
        }
        return mangledName;
    }

    public static String getJDBCDriverType(Connection anActiveConnection)
    {
        // The driver string only comes from a cached DBInfo; any other connection gets null and no
        // query runs.
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getDriver();
        }
        else
            return null;
    }

    public static int getDatabaseType(Connection anActiveConnection)
    {
        // Returns the id column of the cached t$DBInfo row, or 0 for a connection that is not an
        // MWConnection.
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getID();
        }
        else
            return 0;
    }

    public static String getDatabaseEquals(Connection anActiveConnection)
    {
        // Returns the cached equals column, or null for other connections, with no query.
        if (classConnection.isInstance(anActiveConnection) == true)
        {
            MWConnection hp_generilized = (MWConnection)anActiveConnection;
            return hp_generilized.getDbInfo().getEquals();
        }
        else
            return null;
    }

    /**
     * Closes the result set before the statement and traces failures instead of throwing them, so
     * an error closing r does not stop c from being closed.
     */
    private static void closeQuietly(ResultSet r, CallableStatement c)
    {
        try
        {
            if (r != null)
                r.close();
        }
        catch (SQLException e)
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
        try
        {
            if (c != null)
                c.close();
        }
        catch (SQLException e)
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "Data Access", e);
        }
    }

    /**
     * Returns null when no DBInfo is cached for aURL.
     */
    public DBInfo getDBInfo(String aURL)
    {
        return (DBInfo)connCache.get(aURL);
    }

    /**
     * Keyed by the connection's URL, so a later add for the same URL replaces the earlier DBInfo.
     */
    public void addDBInfo(MWConnection aConn, DBInfo di)
    {
        connCache.put(aConn.getDbURL(), di);
    }

    /**
     * DBInfo.decRef calls this when the count of sharing connections reaches zero.
     */
    public void removeDBInfo(String aURL)
    {
        connCache.remove(aURL);
    }

    /**
     * Returns a constant representing the recovery strategy which should
     * be used in response to the detection of exceptional SQL condition
     * as represented by the given SQL error data.
     *
     * @param e The <CODE>SQLException</CODE> which is to be mapped to
     *          a SQL recovery strategy.
     *
     * @return    an <CODE>int</CODE> constant which represents the
     *            strategy which is recommended for use in response to the
     *            given SQL error data.  The values are listed and defined in
     *            this class beginning with the field definition
     *            <CODE>RECOVERY_NONE</CODE>.
     */
        public static int recoveryStrategy(SQLException e)
        {
                // Example: an exception with state "08003" maps to RECON and yields 3; a null
                // exception, a null state or an unlisted state yields RECOVERY_NONE, which is 1.
                String sqlState = (e != null) ? e.getSQLState() : null;
                Integer stateConstant = (sqlState != null) ? 
                        (Integer)s_sqlStateMap.get(sqlState)
                        : null;
                return (stateConstant != null) ? stateConstant.intValue() : RECOVERY_NONE;
        }
}
