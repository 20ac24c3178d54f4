package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.query.EnumType;
import com.novell.zenworks.desktop.inventory.query.EnumTypeSorter;
import com.novell.zenworks.desktop.inventory.query.Sorter;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * This class has necessary methods to initialize from database for Inventory
 * wizard page
 * 
 */
public class InitReport {

	/**
	 * Number representing the install type.
	 */
    private int installType = 0;
    
    /** Status of the database. 
     * 0 => ready.
     * -4 => Exception while verifying DB ready or not.
     * Other negative values are set from the error code of a
     * DBAccessRevokeException or when the database is empty (-6).
     */
    private int isDBReady = 0;
    
    /** Debug flag.  Set to true to print messages to stdout. */
    private boolean DEBUG = false;
    
    /** Version of the DB. */
    private int dbVersion = 0;
    
    /**
     * URL
     */
    private String dbURL = null;
    
    /**
     * User
     */
    private String dbUser = null;

    /**
     * password
     */
    private String dbPassword = null;
    
    /**
     * Driver
     */
    private String dbDriver = null;
    
    /**
     * Type of database; for 0 the URL is rewritten to use the MGMTDB service.
     */
    private int dbType = 0;
    
    /**
     * String array for displaying the enum types (populated) fetched from the
     * database on to the inventory wizard page
     */
    private String osType[];
    
    /**
     * String array for displaying the enum types (populated) fetched from the
     * database on to the inventory wizard page
     */
    private String procFamily[];

    /**
     * String array for displaying the enum types (populated) fetched from the
     * database on to the inventory wizard page
     */
    private String installSource[];

    /**
     * Ids matching the entries of osType
     */
    private int osTypeID[];
    
    /**
     * Ids matching the entries of procFamily
     */
    private int procFamilyID[];

    /**
     * Ids matching the entries of installSource
     */
    private int installSourceID[];
    
    /**
     * This method helps in storing the database settings in private variables.
     * 
     * @param url string representing the url to access the database
     * @param user string representing the user name to access the database
     * @param password string representing the password to access the database
     * @param driver string representing the driver to access the database
     * @param type type of the database
     */
    public void setDatabaseInfo(String url, String user, String password, 
    				String driver, int type) {
        dbURL = url;
        dbUser = user;
        dbPassword = password;
        dbDriver = driver;
        dbType = type;
        System.out.println("IR -> Database Type: " + dbType);
        System.out.println("IR -> Driver: " + dbDriver);
        System.out.println("IR -> url:  " + dbURL);
        System.out.println("IR -> User: " + dbUser);
        System.out.println("IR -> Pwd: ********");
    }

    /**
     * Given the URL parses the URL for MGMTDB
     * @param tempURL temporary URL
     * @return tempURL updated URL
     */
    private String parseDBURLforMGMTDB(String tempURL) {
    	//if there is no string MGMTDB in url construct one
        if(tempURL.toLowerCase().indexOf("mgmtdb") == -1) {
            int targetIdx = tempURL.indexOf("?");
            if(targetIdx != -1) {
                tempURL = tempURL.substring(0, targetIdx);
            }
            tempURL += "?ServiceName=mgmtdb&JCONNECT_VERSION=4";
            if(DEBUG) {
            System.out.println("IR -> Parsed String for URL " + tempURL);
            }
        }
        // The check is case-insensitive, so a URL that already names the service in any case is
        // returned unchanged.
        return tempURL;
    }

    /**
     * Tries to connect to the database and sets isDBReady accordingly.
     * If the database is empty then isDBReady will be set to -6.
     */
    private void initDB() {
        KyotoInventoryQuery kiq = null;
        // Starts at -4 so that any failure not mapped below leaves the status at -4. This includes
        // an unexpected exception.
        isDBReady = -4;
        
        if(DEBUG) {
	        System.out.println("IR -> Database Type: " + dbType);
	        System.out.println("IR -> Driver: " + dbDriver);
	        System.out.println("IR -> url:  " + dbURL);
	        System.out.println("IR -> User: " + dbUser);
	        System.out.println("IR -> Pwd: ********");
        }
        
        // The field itself is rewritten. After initDB has run, initEnums and getDBVersion also use
        // the MGMTDB form of the URL.
        if(dbType == 0) {
        dbURL = parseDBURLforMGMTDB(dbURL);
        }
        
        try {

            //connect to the database
            kiq = new KyotoInventoryQuery(dbType);
            kiq.setJDBCConnection(dbDriver, dbURL, dbUser, dbPassword);
            // Reached only when the connection succeeded. The connection is opened just to test it
            // and is closed in the finally block.
            isDBReady = 0;
        }
        catch (DBAccessRevokeException ae) {
            //access issue, map the error code to the status
		    	if(DEBUG) {
	            System.out.println("IR -> DB Access Revoke exception");
	        }
            // Error code 100 still counts as ready. Code 101 gives the same status as an empty
            // database, and unlisted codes keep -4.
            switch(ae.getErrorCode()) {
            case 100:
                isDBReady = 0;
                break;
            case 101:
                isDBReady = -6;
                break;
            case 102:
                isDBReady = -7;
                break;
            case 103:
                isDBReady = -3;
                break;
            case 105:
                isDBReady = -8;
                break;
            case 106:
                isDBReady = -9;
                break;
            default:
                isDBReady = -4;
                break;
            }
            // The finally block still runs before this return.
            return;
        } catch (DatabaseEmptyException dee) {
		    if(DEBUG) {
            	System.out.println("IR -> Database empty exception");
            }
        	//database is empty but we are still able to access
        	isDBReady = -6;
        	return;
        }catch (Exception e) {
            // Any other failure keeps the -4 status set at the start.
            e.printStackTrace();
		    if(DEBUG) {
            	System.out.println("IR -> Unexpected exception");
            }
            return;
        } finally {
            // Every exception here is swallowed, so cleanup cannot change isDBReady or propagate
            // out of the method.
            try{
		    	if(DEBUG) {
                    System.out.println("IR -> isConnectionClosed() " + kiq.isConnectionClosed());
                }
                if ( kiq.isConnectionClosed() == false) {
		    		if(DEBUG) {
	                    System.out.println("IR -> Closing connection");
    	            }
                    kiq.closeConnection();
                }
            } catch (Exception ae ) {
            }
        }
	}
	
    /**
     * Not used; always reports the database as not empty.
     */
	private boolean isDatabaseEmpty() {
		
		return false;
	}
	
    /**
     * Returns an array of EnumType
     * 
     * @param k2 kyoto query
     * @param section enum type
     * @param dbVersion database version
     * @return EnumType[] enum[] of enum type 
     * @throws SQLException
     * @throws DBConnectionDownException
     */
    private EnumType[] parseEnums(KyotoInventoryQuery k2, String section, int dbVersion) 
    							throws SQLException, DBConnectionDownException
    {
    	Vector proc=new Vector(3,1);
    	Vector temp=new Vector(3,1);
        Hashtable ht;
        Integer enumKey;
        String enumValue;

        if(DEBUG) {
        	System.out.println("IR -> Extracting enums from database");
        }
        ht = null;

        // Only the OS type section uses its own query. The comparison ignores case, so the
        // "OSType" passed by initEnums matches.
        if(section.equalsIgnoreCase("ostype")) {
            ht = k2.getOSEnumValues("All", section, dbVersion);
        }else{
            ht = k2.getEnumValuesForCannedReports(section, dbVersion);
        }

        // Hashtable enumeration order is unspecified, so the array is sorted afterwards to give a
        // stable order.
        Enumeration hket = ht.keys();
        while(hket.hasMoreElements()) {
            enumKey = (Integer)hket.nextElement();
            enumValue = (String)ht.get(enumKey);
            proc.addElement(new EnumType(enumKey,enumValue));
        }
        
        // An empty hashtable yields a zero-length array.
        EnumType[] processor=new EnumType[proc.size()];
        
        for(int j=0;j < proc.size(); j++) {
            processor[j] = (EnumType)proc.get(j);               
        }

        Sorter.sort(processor, new EnumTypeSorter());
        return processor;
    }

    /**
     * Returns display string
     * 
     * @param etype enum type 
     * @return String[] display string 
     */
    private String[] getDisplayString(EnumType[] etype)
    {
        // The entry's toString() is used as the display text.
        String[] tempArray=new String[etype.length]; 
        for(int i=0;i<etype.length;i++) {
            tempArray[i]=etype[i].toString();            
        } 
        return tempArray;
    }

    /**
     * Returns display string ID
     * 
     * @param etype enum type 
     * @return int[] integer array
     */
    private int[] getDisplayStringID(EnumType[] etype)
    {
        int[] tempNumArray=new int[etype.length]; 
        for(int i=0;i<etype.length;i++) {
            tempNumArray[i]=etype[i].getId();
            if(DEBUG) {
	            System.out.println("tempNumArray[" + i + "] : " + tempNumArray[i]);
            }
        } 
        return tempNumArray;
    }

    /**
     * Populate all the enum values from the DB tables
     * 
     * @param dbVersion database version
     */
    public void initEnums(int dbVersion) {
        KyotoInventoryQuery kiq = null;
        EnumType[] proc;
        EnumType[] os;
        EnumType[] is;
        
        try{
        	// Opens its own connection, separate from the one tested in initDB, using the same
        	// stored settings.
        	kiq = new KyotoInventoryQuery(dbType);
            kiq.setJDBCConnection(dbDriver, dbURL, dbUser, dbPassword);

            //retrieve the list of section,  procFamilyEnum string values
            proc = parseEnums(kiq, "Family", dbVersion);
            // Display strings and ids are built from the same sorted array, so procFamily[i] pairs
            // with procFamilyID[i]. The same holds for the other two sections.
            procFamily = getDisplayString(proc);
            procFamilyID = getDisplayStringID(proc);
        
            //retrieve the list of section,  osTypeEnum string values
            os = parseEnums(kiq, "OSType", dbVersion);
            osType = getDisplayString(os);
            osTypeID = getDisplayStringID(os);

            //retrieve the list of section,  InstallSourceEnum string values
            is = parseEnums(kiq, "INSTALLSOURCE", dbVersion);
            installSource = getDisplayString(is);
            installSourceID = getDisplayStringID(is);
        }catch (DBAccessRevokeException ae) {
		    if(DEBUG) {
            	System.out.println("IR -> DB Access Revoke exception");
            }
            return;
        }catch (DatabaseEmptyException dee) {
		    if(DEBUG) {
            	System.out.println("IR -> Database empty exception");
            }
            return;
        }catch (Exception e) {
            e.printStackTrace();
		    if(DEBUG) {
            	System.out.println("IR -> Some exception");
            }
            return;
        } finally {
            try{
		    	if(DEBUG) {
                    System.out.println("IR -> isConnectionClosed() " + kiq.isConnectionClosed());
                }
                if ( kiq.isConnectionClosed() == false) {
		    		if(DEBUG) {
	                    System.out.println("IR -> Closing connection");
			    	}
                    kiq.closeConnection();
                }
            } catch (Exception ae ) {
            }
        }
    
    }

    /**
     * Accessor methods to retrieve enums to display on the UI
     * 
     * @return String[] display string
     */
    
    public String[] getProcFamilyEnums() {
        return procFamily;
    }

    /**
     * Accessor methods to retrieve enums to display on the UI
     * 
     * @return String[] display string
     */
    public String[] getOSTypeEnums() {
        return osType;
    }
    
    /**
     * Accessor methods to retrieve enums to display on the UI
     * 
     * @return String[] display string
     */
    public String[] getInstallSourceEnums() {
        return installSource;
    }
    
    /**
     * Accessor methods to retrieve enums ids to display on the UI
     * 
     * @return int[] display string id in integer array
     */
    public int[] getProcFamilyEnumIDs() {
        return procFamilyID;
    }

    /**
     * Accessor methods to retrieve enums ids to display on the UI
     * 
     * @return int[] display string id in integer array
     */
    public int[] getOSTypeEnumIDs() {
        return osTypeID;
    }
    
    /**
     * Accessor methods to retrieve enums ids to display on the UI
     * 
     * @return int[] display string id in integer array
     */
    public int[] getInstallSourceEnumIDs() {
        return installSourceID;
    }

    public void setInstallType(int type) {
        installType = type;
    }

    /**
     * Reads the install type from Query.properties: 1 for zfd, 2 for zfs,
     * 0 if the file cannot be read.
     */
    public int getInstallType() {
        // If the resource is absent this stream is null and Properties.load throws
        // NullPointerException. That is caught below and the result is 0.
        InputStream is = InitReport.class.getResourceAsStream("/Query.properties");
        Properties properties = new Properties();

        try {
            properties.load(is);
            String value = properties.getProperty("INSVER");
            // The upper-case key takes precedence; the lower-case one is read only when it is
            // absent.
            if(value == null)
                value = properties.getProperty("insver");
                
            // Any other value, or no key at all, leaves installType unchanged. In that case a
            // value from setInstallType or an earlier call is returned.
            if(value != null && value.equalsIgnoreCase("zfd"))
                installType = 1;
            else if (value != null && value.equalsIgnoreCase("zfs"))
                installType = 2;                
        } catch (Exception e) {
            installType = 0;
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {
            }
        }
        if(DEBUG) {
        	System.out.println("IR -> installType : " + installType);
        }
        return installType;
    }

    /**
     * This method finds the database status.
     * 0 => ready, negative values for the failure that was found.
     * @return int
     */
    public int getIsDBReady() {
	    System.out.println("IR -> verifying if db is ready");
        // Each call opens and closes a new connection instead of returning a cached status.
        initDB();
        return isDBReady;
    }
    
    /**
     * Finds the database release version and maps it to the version
     * values used by the snapin.
     * 
     * @return the mapped version
     * @throws Exception if the version is not recognized
     */
    public int getDBVersion() throws Exception {    
        try {
        	HouseKeepingTable hk = new HouseKeepingTable(dbURL, dbUser,
					        			dbPassword, dbDriver,
										dbType, null, false);
        	dbVersion = hk.getDBReleaseVersion();
        	//the connection needs to be closed.
            hk.closeDBConnection();
        }
        catch (Exception e) {
            // 1003 matches none of the cases below, so a failure to read the version ends in the
            // exception thrown by the switch.
            dbVersion = 1003;
        }

        //map the release version to the snapin's version value
        switch (dbVersion) {
        case 1:
        case 2:
        case 4:
            dbVersion = 1002;
            break;
        case 8:
            dbVersion = 1001;
            break;
        case 16:
            dbVersion = 1000;
            break;
        default:
            //anything else throw exception, since version is not recognized
            throw new Exception();
        }
        return dbVersion;
    }
    
    /**
     * Returns if the database is international.
     */
	public static boolean isInternationalized(String dbVersion, String username,
										String password, String dbdriverType,
										String dbConnectionString, 
										int numDBtype)
	{
		if((dbVersion == null)||(dbVersion.length() == 0)) {
			//if this is not set then dont attempt to check
			return false;
		}
		Connection connection = null;
		try {
			// Every failure to load the driver or to connect returns true, not only
			// ClassNotFoundException.
			DriverManager.registerDriver((Driver)Class.forName(dbdriverType).newInstance());
			connection = DriverManager.getConnection(dbConnectionString, username, password);
			connection.setAutoCommit(false);
		} catch (ClassNotFoundException e) {
			//if exception return true, so that the settings are not set.
			return true;
		} catch (InstantiationException e) {
			return true;
		} catch (IllegalAccessException e) {
			return true;
		} catch (Exception e) {
			return true;
		}
		int result = 0;
		Statement statement = null;
		// The table name joins the version and the default locale's country code. For example
		// version "4" and country "US" give cim.ostype_4_US.
		String locale = Locale.getDefault().getCountry();
		String sqlOSType  = "select * from cim.ostype_" 
			+ dbVersion + "_" 
			+ locale;
		System.out.println("IR -> " + sqlOSType);
		                        
        try {
    		statement = connection.createStatement();
            // Only whether the query executes matters; the result set is never read.
            statement.execute(sqlOSType);
            if (statement != null)
                statement.close();
            if (connection != null) {
                connection.commit();
                connection.close();
            }
            // True here means the locale-specific table exists.
            return true;
        } catch(SQLException e)  {
            try{
                if (statement != null)
                    statement.close();
            }catch(SQLException se) {
            }
            //the locale specific table is missing, try the plain one
		    System.out.println("IR -> Locale_Country enum table not present");
		    // If the plain table exists the method also returns true. If that query fails as well,
		    // it returns false.
		    sqlOSType =  "select * from cim.ostype_" + dbVersion;
		    System.out.println("IR -> " + sqlOSType);
	        try {
	            statement = connection.createStatement();
		        statement.execute(sqlOSType);
            } catch (SQLException s) {
                try{
                    if (connection != null)
                        connection.close();
                }catch(SQLException se) {
                }
            	//issue in connecting
                try{
                    if (statement != null)
                        statement.close();
                }catch(SQLException se) {
                }
	
				return false;
	        }
		    try{
	            if (statement != null)
    	            statement.close();
        	    statement = null;
	        } catch(SQLException e2) {
				return false;
            }
		    try{
	            if (connection != null) {
    	            connection.commit();
        	        connection.close();
	            }
	            return true;
   	        } catch(SQLException e2) {
	            return false;
		    }
		 }
	}
 }
