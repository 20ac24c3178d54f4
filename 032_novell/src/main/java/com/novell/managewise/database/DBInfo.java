/*
 * Loads a database's descriptive row, its mangled-name table and its class table once, through the
 * connection handed to the constructor, and then answers name and class lookups from those
 * in-memory tables. Wrapping connections share one instance: they call incRef when built and
 * decRef when closed, and when the count reaches zero the instance removes itself from the
 * DataAccess cache under the URL it was built for. Lookups by name are hash lookups, while lookups
 * by id or by mangled name scan every entry. Any SQL failure during loading is only traced, so the
 * object can end up partly filled.
 */
package com.novell.managewise.database;

import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

public class DBInfo
{
    public static final String $version=null;
    /**
     * Count of connections sharing this instance; it starts at zero and only incRef raises it.
     */
    private int    ref;
    private int    id;
    /**
     * Key under which the DataAccess cache stores this instance; decRef uses it to remove the
     * entry.
     */
    private String url;
    private String dbTypeName;
    private String equals;
    private String driver;
    /**
     * Maps Name to MangledName, filled from t$MangledName; if two rows share a Name, the last row
     * read wins.
     */
    private Hashtable mangledNames;
    /**
     * Maps ClassName to ClassInfo, filled from t$Class; if two rows share a ClassName, the last
     * row read wins.
     */
    private Hashtable classInfo;

    private static Tracer tracer = Tracer.getTracer("DB Info", "DB Info");
    public static final String $revision=null;

    public DBInfo(Connection anActiveConnection, String aURL)
    {
        StringBuffer sb = new StringBuffer("select db.id$, db.name$, db.equals, db.driver from MW_DBA.t$DBInfo db");
        String sqlString = new String(sb.toString());
        CallableStatement c = null;
        ResultSet r = null;
        try
        {
            url = aURL;
            c = anActiveConnection.prepareCall(sqlString);
            r = c.executeQuery();
            // Only the first row is read; with no rows, id stays 0 and the three strings stay
            // null.
            if (r.next())
            {
                id = r.getInt(1);
                dbTypeName = r.getString(2);
                equals = r.getString(3);
                driver = r.getString(4);
            }
            r.close();
            c.close();

            sb = new StringBuffer("select db.Name, db.MangledName, db.NeedsQuotes from MW_DBA.t$MangledName db");
            sqlString = new String(sb.toString());
            c = anActiveConnection.prepareCall(sqlString);
            r = c.executeQuery();

            mangledNames = new Hashtable();
            while (r.next())
            {
                String tmpName = r.getString(1);
                String tmpMangl = r.getString(2);
                boolean tmpQuotes = r.getBoolean(3);
                MangledName m = new MangledName(tmpName, tmpMangl, tmpQuotes);
                mangledNames.put(tmpName, m);
            }
            r.close();
            c.close();

            sb = new StringBuffer("select db.Id, db.SuperclassId, db.ClassName from MW_DBA.t$Class db");
            sqlString = new String(sb.toString());
            c = anActiveConnection.prepareCall(sqlString);
            r = c.executeQuery();

            classInfo = new Hashtable();
            while (r.next())
            {
                long tmpId = r.getLong(1);
                long tmpSuper = r.getLong(2);
                String tmpName = r.getString(3);
                ClassInfo m = new  ClassInfo(tmpName, tmpId, tmpSuper);
                classInfo.put(tmpName, m);
            }
            r.close();
            r = null;
            c.close();
            c = null;
            // Ends the transaction that the three reads ran in on the caller's connection.
            anActiveConnection.commit();
        }
        catch (SQLException e) 
        {
            if (tracer != null)
                tracer.out(Tracer.BRIEF, "DB Info", e);
        }
        finally
        {
            // Closes whatever a failed step left open; the success path has already nulled r and
            // c, so this does nothing then.
            try { if (r != null) r.close(); } catch (SQLException e) {}
            try { if (c != null) c.close(); } catch (SQLException e) {}
        }
    }

    public int getRef()
    {
        return ref;
    }

    public int decRef()
    {
        // If ref is already zero it stays zero, but the cache entry below is still removed.
        if (ref > 0) // extra sanity check, just in case
            ref--;

        // The last user is gone, so this instance is evicted and DataAccess.getDBInfo(url) returns
        // null from now on.
        if (ref == 0)
        {
            DataAccess da = com.novell.managewise.database.DataAccess.getInstance();
            da.removeDBInfo(url);
        }
        return ref;
    }

    public int incRef()
    {
        ref++;
        return ref;
    }

    public int getID()
    {
        return id;
    }

    public String getDBTypeName()
    {
        return dbTypeName;
    }

    public String getEquals()
    {
        return equals;
    }

    public String getDriver()
    {
        return driver;
    }

    public long getClassId(String className)
    {
        ClassInfo m = (ClassInfo)classInfo.get(className);
        // An unknown class name yields 0, the same default the DataAccess query path returns when
        // no row matches.
        if (m == null)
            return 0;
        else
            return m.getId();
    }

    public long getSuperClassId(String className)
    {
        ClassInfo m = (ClassInfo)classInfo.get(className);
        if (m == null)
            return 0;
        else
            return m.getSuperClassId();
    }

    public String getClassName(long classId)
    {
        // Scans every entry because the table is keyed by name; it returns the first match in
        // Hashtable order, or null if none matches.
        for (Enumeration e = classInfo.elements(); e.hasMoreElements();)
        {
            ClassInfo m = (ClassInfo)e.nextElement();
            if (m.getId() == classId)
                return m.getName();
        }
        return null;
    }

    public String getMangledName(String aName)
    {
        MangledName m = (MangledName)mangledNames.get(aName);
        // A name with no row maps to itself: for an unlisted "Foo" the result is "Foo".
        if (m == null)
            return aName;
        else
            return m.getMangledName();
    }

    public boolean needsQuotes(String aName)
    {
        MangledName m = (MangledName)mangledNames.get(aName);
        // Names with no row are treated as not needing quotes.
        if (m == null)
            return false;
        else
            return m.needsQuotes();
    }

    public String getNameFromMangledName(String aName)
    {
        // Reverse lookup over all rows; if no stored mangled value equals aName, aName is returned
        // unchanged.
        for (Enumeration e = mangledNames.elements(); e.hasMoreElements();)
        {
            MangledName m = (MangledName)e.nextElement();
            if (m.getMangledName().equals(aName))
                return m.getName();
        }
        return aName;
    }

    /**
     * Drops all cached data and zeroes the count; it does not remove the entry from the DataAccess
     * cache.
     */
    public void freeDBInfo()
    {
        ref = 0;
        url = null;
        dbTypeName = null;
        equals = null;
        driver = null;
        mangledNames.clear();
        mangledNames = null;
        classInfo.clear();
        classInfo = null;
    }

    /**
     * Same release as freeDBInfo, but each table is null-checked because freeDBInfo or a failed
     * load may already have left it null.
     */
    protected void finalize() throws Throwable
    {
        ref = 0;
        url = null;
        dbTypeName = null;
        equals = null;
        driver = null;
        if (mangledNames != null)
        {
            mangledNames.clear();
            mangledNames = null;
        }
        if (classInfo != null)
        {
            classInfo.clear();
            classInfo = null;
        }
    }
}
