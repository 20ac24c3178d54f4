package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <P>Class UserInput obtains the user input either the GUI , Commandline etc. and
 * provides the services.
 *
 *
 */

public abstract class UserInput implements DBExportConstants
{
	protected DBExportWriter csvWriter		  = null;
	protected Connection dbHandle 			  = null;
	protected String filterQuery 			  = null;
	protected Vector selectedAttributes	  = null;
	protected String dbVendor                 = null;
	protected String vendor = null;
    protected String ipaddress = null;
    protected String port = null;
    protected String user = null;
    protected String pwd = null;
    protected String sid = null;

    protected int dbType;
    protected String dbURL;
    protected String dbDriver;

	protected short exportScope = 1;
    protected String m_encoding= null;

	//add a data filter to filter data baed on SW info such as OS ,application etc.
	protected boolean m_swDataFilter = true; //default is on
	/**
	 * Switched on by default, so software data is filtered unless input turns it off.
	 */
	protected String m_englishLikeQuery = null;

	// custom view settings (ExportData's custom view constructor sets them)
	protected String m_customViewName = null;
	protected boolean m_overWriteCustomView = false;
	protected boolean m_includeCount = false;


    /**
      * Returns the csvWriter (the export file writer)
      *
      **/
    public DBExportWriter getCsvWriter()
    {
            return csvWriter;
    }

     /**
      * Returns the dbHandle Connection handle to the database
      *
      **/
    public Connection getDbHandle()
    {
            return dbHandle;
    }

    /**
      * Returns db Vendor String
      *
      **/
    public String getDbVendor()
    {
            return dbVendor;
    }
    /**
      * Returns the english like query string if there uses english like query at the command line install
      *
      **/
    public String getEnglishLikeQuery()
	{
		return m_englishLikeQuery;
	}


    /**
      * Returns the JDBC driver class name
      *
      **/
    public String getDBDriver()
    {
            return dbDriver;
    }

    /**
      * Returns the URL of the database
      *
      **/
    public String getDBURL()
    {
            return dbURL;
    }

    /**
      * Returns the database user
      *
      **/
    public String getDBUser()
    {
            return user;
    }

    /**
      * Returns the password of the database user
      *
      **/
    public String getDBPassword()
    {
            return pwd;
    }

    /**
      * Returns the query generator's database type (0 Sybase, 1 Oracle, 2 MSSQL)
      *
      **/
    public int getDBType()
    {
            return dbType;
    }

    /**
      * Returns the export scope (workstations, servers or both)
      *
      **/
    public short getExportScope()
    {
            return exportScope;
    }

    /**
      * Returns the name of the custom view to create
      *
      **/
    public String getCustomViewName()
    {
            return m_customViewName;
    }

    /**
      * Returns whether an existing custom view is replaced
      *
      **/
    public boolean getOverWriteCustomView()
    {
            return m_overWriteCustomView;
    }

    /**
      * Returns whether the custom view counts the rows of each group (group by)
      *
      **/
    public boolean getIncludeCount()
    {
            return m_includeCount;
    }

    /**
      * Returns the user selected attributes as given, without the "Second_" replacement
      *
      **/
    public Vector getUserSelectedAttributes()
    {
            return selectedAttributes;
    }

    /**
      * Returns the filter query string
      *
      **/
    public String getFilterQuery()
    {
            return filterQuery;
    }

    /**
      * Returns whether SW data will be filtered based on the input at the command line install
      *
      **/
    public boolean getSWDataFilter()
	{
		return m_swDataFilter;
	}

     /**
      * Returns reference to vector of user selected class User objects name/value pair and column heading
      *
      **/

    public Vector getSelectedAttributes() throws DBExportException
    {
        // Each call rewrites selectedAttributes in place with a fresh DBMapping and returns the
        // same Vector instance.
        updateSelectedAttributes();
        return selectedAttributes;
    }

    /**
      * Checks that a connection to the inventory database can be made
      * and maps access errors to export errors.
      *
      **/
    protected void isDatabaseReady() throws DBExportException
    {
        // Opens a trial connection and always closes it. Only a connection-down error or an
        // access-revoke code from 101 to 106 aborts. Other codes and any other exception return
        // normally, so a normal return does not prove a connection can be made.
        KyotoInventoryQuery query = null;

        try
        {
                query = new KyotoInventoryQuery(dbType);
                query.setTraceBufferWriter(DBExportUtility.getTraceWriter());
                query.setJDBCConnection(dbDriver, dbURL, user, pwd);
        }
        catch (DBConnectionDownException dbConnectionDownException)
        {
                DBExportUtility.trace("UserInput::isDatabaseReady-DBConnectionDownException from backend API: " + dbConnectionDownException);
                throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));
        }
        catch (DBAccessRevokeException dbAccessRevokeException)
        {
                DBExportUtility.trace("UserInput::isDatabaseReady-DBAccessRevokeException from backend API: " + dbAccessRevokeException);
                int errorCode = dbAccessRevokeException.getErrorCode();

                // Code mapping: 101 to 1127, 102 to 1128, 103 to 1126, 104 to 1125 (the same as
                // connection down), 105 to 1130, 106 to 1131.
                if (errorCode == 101)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1127"), 1127, (byte) 1));
                if (errorCode == 103)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1126"), 1126, (byte) 1));
                if (errorCode == 102)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1128"), 1128, (byte) 1));
                if (errorCode == 104)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1));
                if (errorCode == 105)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1130"), 1130, (byte) 1));
                if (errorCode == 106)
                        throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1131"), 1131, (byte) 1));
        }
        catch (Exception exception)
        {
                // other errors are ignored
        }
        finally
        {
                try
                {
                        // query is null if the constructor failed. Close errors are swallowed so
                        // they never replace an exception thrown above.
                        if (query != null)
                                query.closeConnection();
                }
                catch (SQLException sqlException)
                {
                        // closing errors are ignored
                }
        }
    }

    /**
      * Creates a database connection and returns it
      *
      **/
    public abstract   Connection makeDBConnection() throws DBExportException;
   /**
      * Replaces first attribute name and column heading with the one that has
       *preceded by the string "Second_" if any exist else it returns unchanged vector
      *
      **/
    private void updateSelectedAttributes() throws DBExportException
    {
        // Each element is a Vector [attribute name, heading]. If the mapping has the key "Second_"
        // + name, element 0 becomes that key and the heading is kept, e.g. "Disk.Size" becomes
        // "Second_Disk.Size". A failed lookup or a null result leaves the element unchanged.
        DBMapping localDBMapping = null;
        String second = "Second_";

        localDBMapping = new DBMapping(this);
        int nsize = selectedAttributes.size();

        for (int i = 0; i < nsize; i++)
        {
                Vector v = (Vector)selectedAttributes.elementAt(i);
                String attributeName = (String)v.elementAt(0);

                /// Is there a "SECOND_" attribute for selected attributeName?

                try
                {
                        second = "Second_" + attributeName;
                        String temp = localDBMapping.getSQLString(second);
                        if(temp != null)
                        {
                                v.removeElementAt(0);
                                v.insertElementAt(second, 0);

                                // v is already modified in place. Removing and reinserting at i
                                // keeps its position, and the size stays at nsize.
                                selectedAttributes.removeElementAt(i);
                                selectedAttributes.insertElementAt(v,i);
                        }
                }
                catch( DBExportException dBExportException )
                {
                        continue;
                }

        }
    }
}
