package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is basically used in the Inventory Dictionary to get data from The
 * Database of the site's Inventory server. This Inventory server will be attached via dbobject to
 * the site's dictionary server.
 * <p>
 */
public final class SWDictionaryQueryDatabase {

	private static final char SEPARATOR = '/' ;

	private static final String DRIVER = "zendbJDBCDriver" ;
	private static final String URL = "zendbURL" ;
	private static final String USER_READ = "zendbUserReadOnly" ;
	private static final String PASSWORD_READ = "zendbPasswordReadOnly" ;
	private static final String DBTYPE = "zendbDatabaseType";

	public static final int ZENDBACESS_SUCCESS = 0 ;
	public static final int ZENDBACESS_ERROR_UNABLETOREADDBLOCATIONPOLICY = 1 ;
	public static final int ZENDBACESS_ERROR_UNABLETOREADDBOBJECTPARAMS = 2 ;
	public static final int ZENDBACESS_ERROR_DBDRIVERNOTFOUND = 3 ;
	public static final int ZENDBACESS_ERROR_UNABLETOCONNECTTODB = 4 ;
	public static final int ZENDBACESS_ERROR_UNABLETOQUERY = 5 ;
	public static final int ZENDBACESS_ERROR_DBOLDVERSION = 6 ;
	public static final int ZENDBACESS_ERROR_DBUNDERMIGRATION = 7 ;


	private int dbType;
	private String dbURL ;
	private String dbDriver ;
	private String dbReadUser ;
	private String dbReadPassword ;

	private Connection conn ;
	private boolean hasAttachedDB = false ;
	private int dbAccessErrorCode ;

	/**
	 * Constructor of this class.
	 * @param SWDictionaryServerFullDN used to get the attached database object. 
	 * @param nss  Used for getting values of dbojects,dbAccessPolicies through it.
	 */
	public SWDictionaryQueryDatabase(String SWDictionaryServerFullDN, NDSNamespace nss) {

	    String isFullDN = SWDictionaryServerFullDN;
	    System.out.println ("getAttachedDBObjectDN:InventoryServerFullDN =" + isFullDN);
	    // Expects a full DN whose last dot-separated part is the tree, e.g. "Server.Org.TREE"
	    // gives sTree "TREE" and sDN "Server.Org". Without any dot, substring(0, -1) throws
	    // StringIndexOutOfBoundsException.
	    String sTree = isFullDN.substring( isFullDN.lastIndexOf('.') + 1 ) ;
	    String sDN = isFullDN.substring( 0, isFullDN.lastIndexOf('.') ) ;
	    System.out.println("getAttachedDBObjectDN:InventoryServerDN =" + sDN + ":Tree:" + sTree);

		// The DB object DN comes from the location policy, and only then can its attributes be
		// read. hasAttachedDB is set only when both steps succeed; otherwise the failing stage is
		// kept in dbAccessErrorCode for createConnection to return.
		String sAttachedDBObjectFullDN = getAttachedDBObjectDN( sDN, sTree, nss ) ;
		if ( sAttachedDBObjectFullDN != null ) {
			// get the credentials from DN
			if ( readDBObjectProperties( sAttachedDBObjectFullDN , sTree, nss ) ) {

				hasAttachedDB = true ;

			} else {
				dbAccessErrorCode = ZENDBACESS_ERROR_UNABLETOREADDBOBJECTPARAMS ;
			}
		} else {
			dbAccessErrorCode = ZENDBACESS_ERROR_UNABLETOREADDBLOCATIONPOLICY ;
		}
	}

	/**
	 * If attached database object has been read successfully, this will return true.
	 * @return true if Database object has been read, else false.
	 */
	public boolean hasValidDB() {
		// This only reports that the policy and the object attributes were read. It says nothing
		// about whether the database can be reached.
		return hasAttachedDB ;
	}

    /**
     * Method to know the state of the DB.
     * @return SUCCESS if the database is recent enough and ready, else an error code.
     */
    private int checkDBState()
    {
        // Declared outside the try so the finally block can close it even when a check returns
        // early.
        HouseKeepingTable hkTable = null;
        try
        {
            hkTable = new HouseKeepingTable( dbURL, dbReadUser, dbReadPassword, dbDriver, dbType );

            // The release version is checked before the ready state, so a database below release
            // 16 reports DBOLDVERSION rather than DBUNDERMIGRATION.
            int version = 16; 
            if(hkTable.getDBReleaseVersion() < version)
            {
                return ZENDBACESS_ERROR_DBOLDVERSION;
            }

            // 100 is the ready state
            if(hkTable.isDBReadyState()!= 100 )
            {
                return ZENDBACESS_ERROR_DBUNDERMIGRATION;
            }
        }
        catch(Exception exception)
        {
           // Any failure while building the table or reading its values is reported as a
           // connection failure.
           return ZENDBACESS_ERROR_UNABLETOCONNECTTODB;
        }
        finally
        {
            if( hkTable != null )
            {
                hkTable.closeDBConnection();
            }
        }
        return ZENDBACESS_SUCCESS;
    }
	
	
	/**
	 * This will create a connection to the  database of the atached Inventory Server.
	 * @return error code, SUCCESS if connection is created successfully.
	 */
	private int createConnection() {

		// Gives back the code recorded by the constructor, so callers can see whether the policy
		// or the object attributes could not be read.
		if ( ! hasAttachedDB ) { 
			return dbAccessErrorCode ;
		}
	
		boolean bReconnect = false ;
		try {
			// Loading the driver first means a missing class yields DBDRIVERNOTFOUND before any
			// connection is tried, including the housekeeping check.
			Class.forName( dbDriver ) ;
		} catch ( ClassNotFoundException cnfe ) {
			System.out.println( "Database Driver not found" ) ;
			return ZENDBACESS_ERROR_DBDRIVERNOTFOUND ;
		}

		// Before connecting, check that the database is in the ready state;
		// only then go ahead and connect to the DB.
		int returnCode = checkDBState();
		if( returnCode != ZENDBACESS_SUCCESS )
		    return returnCode;
		
		if ( bReconnect ) {
			System.out.println ( "Reconnect" ) ;
		} else {
			System.out.println ( "Connect" ) ;
		}

		try {
			System.out.println ( "connecting to db..." ) ;

			// Registers a driver instance with DriverManager only when no registered driver
			// accepts the URL yet.
			try {
				DriverManager.getDriver( dbURL ) ;
			} catch ( SQLException noDriver ) {
				DriverManager.registerDriver((Driver)Class.forName(dbDriver).newInstance());
			}
			conn = DriverManager.getConnection( dbURL, dbReadUser, dbReadPassword) ;

			//Set the connection's AutoCommit to false
			System.out.println("Setting connection parameter AutoCommit to false");
			// This connection is only used for selects and is closed without a commit.
			conn.setAutoCommit(false);
			
			// reset the state
			bReconnect = false ;
		} catch ( Exception e ) {
			System.out.println( "DATABASE_ERROR occured while connecting to db" ) ;
			return ZENDBACESS_ERROR_UNABLETOCONNECTTODB ;
		}
		return ZENDBACESS_SUCCESS ;
	}

	/**
	 * This returns all the records from database.
	 * @param arpKeyPatternSpace  Used for filling in the all the elements.
	 * @return error code, SUCCESS if connection is created successfully.
	 */
	public int getARPEntries(Vector arpKeyPatternSpace) {

	    // JDBC column indexes are 1-based and follow the select list order. Change them together
	    // with the query.
	    int ARPKeyColumn = 1;
	    int DisplayNameColumn = 2;
	    
		int returnCode = createConnection() ;
		if ( returnCode != ZENDBACESS_SUCCESS ) {
			return returnCode ;
		}

		Statement stmt = null ;
		ResultSet rs = null ;
		// distinct applies to the key and name pair, so one key with two friendly names gives two
		// entries.
		String ARPEntriesQuery = "select distinct adrmsikey,friendlyname from mw_dba.installedsoftware where adrmsikey is not null";
		try {
			stmt = conn.createStatement() ;
			System.out.println( "QUERY: " + ARPEntriesQuery) ;

			long startTime = System.currentTimeMillis() ;
			rs =  stmt.executeQuery( ARPEntriesQuery ) ;
			long execQueryTime = System.currentTimeMillis() ;
			System.out.println( "To execute query : " + ( execQueryTime - startTime) + " millisecs" ) ;
			while ( rs.next() ) {

				String data = rs.getString( ARPKeyColumn ) ;
				// Rows with a null or empty key are skipped. A null display name is stored as "".
				if ( data != null && data.length() != 0 ) {

				    ARPKeyMapDataType arpmap = new ARPKeyMapDataType();
					arpmap.setDictRuleType( SWDictionarySnapinConstants.XML_DICTIONARYTYPE_DATABASE );
					arpmap.m_softwarekey = data;
					// get the displayName
				    arpmap.m_DisplayName = rs.getString( DisplayNameColumn ) ;
				    if ( arpmap.m_DisplayName == null ) {
				        arpmap.m_DisplayName = "";
				    }
					// add the retrieved record in data objects
					arpKeyPatternSpace.addElement( arpmap );
				}
			}
				
			long fillDataTime = System.currentTimeMillis();
			System.out.println("Time taken to retrieve the records : " + ( fillDataTime - startTime) + " millisecs");

		} catch ( SQLException sqle ) {
			return ZENDBACESS_ERROR_UNABLETOQUERY ;
		} finally {
			// Each close sits in its own try so one failure does not skip the rest. The connection
			// is closed after every call, so each getter opens a new one through createConnection.
			try { rs.close(); } catch ( Exception e ) {}
			try { stmt.close(); } catch ( Exception e ) {}
			try { conn.close(); } catch ( Exception e ) {}
		}
		
		return ZENDBACESS_SUCCESS ;
	}

	/**
	 * This returns all the records from database.
	 * @param nameRecords  Used for filling in the all the elements.
	 * @return error code, SUCCESS if connection is created successfully.
	 */
	public int getScannedSoftwareNames(Vector nameRecords) {

	    int sampleTitleColumn = 1;
	    
		int returnCode = createConnection() ;
		if ( returnCode != ZENDBACESS_SUCCESS ) {
			return returnCode ;
		}

		Statement stmt = null ;
		ResultSet rs = null ;
		// The join keeps only software names that have at least one installed instance. distinct
		// removes repeats.
		String namePatternQuery = "select distinct f.name " + 
									" from mw_dba.software f,mw_dba.installedsoftware isw"+
									" where isw.productid=f.productid";
		try {
			stmt = conn.createStatement() ;
			System.out.println( "QUERY: " + namePatternQuery) ;

			long startTime = System.currentTimeMillis() ;
			rs =  stmt.executeQuery( namePatternQuery ) ;
			long execQueryTime = System.currentTimeMillis() ;
			System.out.println( "To execute query : " + ( execQueryTime - startTime) + " millisecs" ) ;
			while ( rs.next() ) {

				String data = rs.getString( sampleTitleColumn ) ;
				// Rows with a null name are dropped and do not count as an error.
				if ( data == null ) {
					continue ;
				}

				// add the retrieved record in data objects
				NamePatternDataType namePattern = new NamePatternDataType();
				namePattern.setDictRuleType( SWDictionarySnapinConstants.XML_DICTIONARYTYPE_DATABASE );
				namePattern.m_element = data;
				nameRecords.addElement( namePattern );
			}

			long fillDataTime = System.currentTimeMillis();
			System.out.println("Time taken to retrieve the records : " + ( fillDataTime - startTime) + " millisecs");

		} catch ( SQLException sqle ) {
			return ZENDBACESS_ERROR_UNABLETOQUERY ;
		} finally {
			try { rs.close(); } catch ( Exception e ) {}
			try { stmt.close(); } catch ( Exception e ) {}
			try { conn.close(); } catch ( Exception e ) {}
		}
		
		return ZENDBACESS_SUCCESS ;

	}
	
	/**
	 * This returns all the records from database.
	 * @param fileNameSpace  Used for filling in the all the elements.
	 * @return error code, SUCCESS if connection is created successfully.
	 */
	public int getUnknownSoftwareInfo(Vector fileNameSpace) {

	    // Indexes match the order of the select list below.
	    int fileNameColumn = 1;
		int fileSizeColumn = 2;
		int fileDateTimeColumn = 3;
		int productVersionColumn = 4;
		int vendorColumn = 5;
		int productNameColumn = 6;
		int internalVersionColumn = 7;
	    
		int returnCode = createConnection() ;
		if ( returnCode != ZENDBACESS_SUCCESS ) {
			return returnCode ;
		}

		Statement stmt = null ;
		ResultSet rs = null ;
		// The subquery returns each file at most once, however many installations refer to it.
		// Only files whose installation has no pinstanceid are included.
		String fileNameQUERY = "select name,\"size\",lastmodified,productversion,company,productname,fileversion " + 
							  " from mw_dba.\"file\" " + 
							  " where id in (select fileid from mw_dba.installedfile where pinstanceid is null)";
		try {
			stmt = conn.createStatement() ;
			System.out.println( "QUERY: " + fileNameQUERY) ;

			long startTime = System.currentTimeMillis() ;
			rs =  stmt.executeQuery( fileNameQUERY ) ;
			long execQueryTime = System.currentTimeMillis() ;
			System.out.println( "To execute query : " + ( execQueryTime - startTime) + " millisecs" ) ;
			while ( rs.next() ) 
			{

				FileSoftwareMappingDataType filedata = new FileSoftwareMappingDataType();
				//There is no guid for unknown files
				filedata.m_id = "";

				filedata.m_fileName = rs.getString( fileNameColumn ) ;
				if ( filedata.m_fileName == null )
				{
					continue ;
				}

				filedata.setDictRuleType( SWDictionarySnapinConstants.XML_DICTIONARYTYPE_DATABASE );

				// get file size
			    filedata.m_maxSize = new Long( rs.getLong( fileSizeColumn ) ) ;
			    filedata.m_minSize = new Long( filedata.m_maxSize.longValue() );

			    // get internal version
			    filedata.m_internalVersion = rs.getString( internalVersionColumn ) ;
			    if ( filedata.m_internalVersion == null ) {
			        filedata.m_internalVersion = "";
			    }

			    // get file date time
			    filedata.m_fileDate = new Date( rs.getLong( fileDateTimeColumn ) );

			    // get product version
			    filedata.m_productVersion = rs.getString( productVersionColumn ) ;
			    if ( filedata.m_productVersion == null ) {
			        filedata.m_productVersion = "";
			    }

			    // get vendor
			    filedata.m_vendor = rs.getString( vendorColumn ) ;
			    if ( filedata.m_vendor == null ) {
			        filedata.m_vendor = "";
			    }

			    // get Product Name
			    filedata.m_productName = rs.getString( productNameColumn ) ;
			    if ( filedata.m_productName == null ) {
			        filedata.m_productName = "";
			    }

				// add the retrieved record in data objects
				fileNameSpace.addElement( filedata );
			}

			long fillDataTime = System.currentTimeMillis();
			System.out.println("Time taken to retrieve the records : " + ( fillDataTime - startTime) + " millisecs");

		} catch ( SQLException sqle ) {
			return ZENDBACESS_ERROR_UNABLETOQUERY ;
		} finally {
			try { rs.close(); } catch ( Exception e ) {}
			try { stmt.close(); } catch ( Exception e ) {}
			try { conn.close(); } catch ( Exception e ) {}
		}
		
		return ZENDBACESS_SUCCESS ;

	}

	/**
	 * This will get the attached database object.
	 * @param sDN DN of the object for which policy is set.
	 * @param sTree Name of the the tree.
	 * @param nss Namespace this will be used for obtaining the all the policy defintions related information.
	 * @return database object DN, null on exception.
	 */
	private String getAttachedDBObjectDN ( String sDN, String sTree, NDSNamespace nss ) {

		AdminNamespace ans = null ;

		try {
			// Getting the database object and its related information
			ans = (AdminNamespace) nss ;
			ObjectEntry oe = null ;

			Vector dbObjects = null ;
			// Looks up with the server type first. The service location type is tried only when
			// that returns nothing, and if both are empty the method returns null.
			String serverPol = "zenpolServerType";
			String policyID = "zenlocDatabaseLocationPolicy";
			long policyType = 1L; 

			// InventoryServer is a server object
			dbObjects = NDSPolicyLocator.getSpecificEffectivePolicies( sTree,
					sDN,
					policyType,
					1L,
					serverPol,
					policyID);

			if (dbObjects.size() == 0) {
				serverPol = "zenpolServiceLocationType";
				dbObjects = NDSPolicyLocator.getSpecificEffectivePolicies( sTree,
						sDN,
						policyType,
						1L,
						serverPol,
						policyID);
			}
			if (dbObjects.size() > 0) {
				// list of policies could be returned. Get the first one which corresponds to highest priority.
				NDSPolicy policy = (NDSPolicy)(dbObjects.elementAt(0));
				String db_location_policy_dn = policy.getPolicyName();
				System.out.println("getAttachedDBObjectDN:db_location_policy_dn: " +db_location_policy_dn);

            if ( db_location_policy_dn != null ) {
               	// The entry path is tree, '/', then DN, e.g. "TREE/Policy.Org".
               	oe = ans.getObjectEntry( sTree + SEPARATOR + db_location_policy_dn);
					ObjectAttribute dbObjectAttrib = nss.getAttribute(oe, "zenlocDatabaseObject");

                    if ( dbObjectAttrib != null ) {

                        // get the db_object_name
                        Enumeration enumValues = dbObjectAttrib.getValueComponents();
                        if ( enumValues.hasMoreElements() ) {
                            // Only the first value of the attribute is used.
                            String db_object_name = ((StringValue) enumValues.nextElement()).getValue();
                            System.out.println("getAttachedDBObjectDN:db_object_name" + db_object_name);
                            return db_object_name;
                        }
                    } else {
                        System.out.println("getAttachedDBObjectDN: Couldn't get db_object_name");
                    }
				}
			}
		} catch (Exception e) {
			// Any failure, including a cast or lookup error, ends in null, which the constructor
			// records as a location policy error.
			System.out.println("Exception in getting associated dbObject");
		}
		return null;
	}

	/**
	 * Used for reading the properties of the database.
	 * @param sDBObjectFullDN  Path of the database
	 * @param sTree Tree name
	 * @param nss Namespace's
	 * @return True on success, else false
	 */
	private boolean readDBObjectProperties( String sDBObjectFullDN, String sTree,  NDSNamespace nss ) {

		try {
			AdminNamespace ansALL = (AdminNamespace) nss ;
			// Found through the given namespace, then re-read through the object's own namespace
			// to get the details.
			ObjectEntry nsobj = ansALL.getObjectEntry( sTree + SEPARATOR + sDBObjectFullDN ) ;
			AdminNamespace ans = (NDSNamespace) nsobj.getNamespace();
			NSObject props = ans.getDetails( ans.getObjectEntry( sTree + SEPARATOR + sDBObjectFullDN ));

			// Get Database driver
			try {
				NDSObjectAttribute dbDriverAttrib = (NDSObjectAttribute) props.getAttribute( DRIVER ) ;
				Enumeration enumValues = dbDriverAttrib.getValueComponents() ;
				// Driver, user and password are stored as hex values and turned into text with the
				// platform default charset. A missing attribute shows up as a NullPointerException
				// and fails the whole read; an empty value list throws from nextElement and is
				// caught by the outer catch.
				HexValue oiHexVal = (HexValue) enumValues.nextElement() ;
				dbDriver = new String( oiHexVal.getValue() ) ;
				System.out.println( "readDBObjectProperties:DBDriver:" + dbDriver);
			} catch ( NullPointerException npe ) {
				System.out.println("readDBObjectProperties:couldn't read DBDriver attribute");
				return false ;
			}

			// Get URL
			try {
			    NDSObjectAttribute urlAttrib = (NDSObjectAttribute)props.getAttribute(URL);
			    Enumeration enumValues = urlAttrib.getValueComponents();
			    // URL and type are checked with hasMoreElements, so an empty value list leaves the
			    // field unset and the read still succeeds.
			    if ( enumValues.hasMoreElements() ) {
		            dbURL = ((StringValue) enumValues.nextElement()).getValue();
			    }
			} catch ( NullPointerException npe ) {
				System.out.println("readDBObjectProperties:couldn't read URL attribute");
				return false ;
			}
		
			try {
			    NDSObjectAttribute dbTypeAttrib = (NDSObjectAttribute) props.getAttribute(DBTYPE);
			    Enumeration enumValues = dbTypeAttrib.getValueComponents();
			    if ( enumValues.hasMoreElements() ) {
		            dbType = (int)((LongValue) enumValues.nextElement()).getValue();
			    }
			} catch ( NullPointerException npe ) {
				System.out.println("readDBObjectProperties:couldn't read dbType attribute");
				return false ;
			}
		
			// Get User ( read only accesss )
			try {
				NDSObjectAttribute dbUserAttribRead = (NDSObjectAttribute) props.getAttribute( USER_READ ) ;
				Enumeration enumValues = dbUserAttribRead.getValueComponents();
				HexValue oiValue = (HexValue) enumValues.nextElement();
				dbReadUser = new String( oiValue.getValue() ) ;
				System.out.println( "readDBObjectProperties:(ReadOnly)User:" + dbReadUser ) ;
			} catch ( NullPointerException npe ) {
				System.out.println("readDBObjectProperties:couldn't read (ReadOnly)User attribute");
				return false ;
			}

			// Get Password ( read only accesss )
			try {
				NDSObjectAttribute dbPasswordAttribRead = (NDSObjectAttribute) props.getAttribute( PASSWORD_READ ) ;
				Enumeration enumValues = dbPasswordAttribRead.getValueComponents() ;
				HexValue oiValue = (HexValue) enumValues.nextElement() ;
				dbReadPassword = new String( oiValue.getValue() ) ;
				// Only the fact that the password was read is logged, never its value.
				System.out.println( "readDBObjectProperties:(ReadOnly)Password: read" ) ;
			} catch ( NullPointerException npe ) {
				System.out.println( "readDBObjectProperties:couldn't read (ReadOnly)Password attribute" ) ;
				return false ;
			}

		} catch ( Exception e ) {
					// Any other exception, such as a failed cast or lookup, also makes the read
					// fail.
					return false ;
		}
		return true ;
	}

}
