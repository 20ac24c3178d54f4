package com.novell.managewise.report;

import com.novell.managewise.database.DataAccess;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.report.health.AtlasDatabaseScope;
import com.novell.managewise.report.health.EthernetProfile;
import com.novell.managewise.report.health.FddiProfile;
import com.novell.managewise.report.health.NetWareProfile;
import com.novell.managewise.report.health.ReportOptions;
import com.novell.managewise.report.health.TokenRingProfile;
import com.novell.managewise.report.health.TrendHealthAttribute;
import com.novell.managewise.report.health.TrendHealthProfile;
import com.novell.managewise.report.health.WindowsProfile;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *      For accessing and querying data from the Health Tables
 *
 */
public class HealthDbUtility implements Catalog 
{
	public static String RBS_HEALTH_REPORTING_SERVICE = "HealthReporting";
	public final long TREND_HEALTH_PROFILE_CLASS_ID;
	public final long ATLAS_DATABASE_SCOPE_CLASS_ID;
	public static String NETWARE_PROFILE_NAME = "NetWareProfile";
	public static String WINDOWS_PROFILE_NAME = "WindowsProfile";
	public static String ETHERNET_PROFILE_NAME = "EthernetProfile";
	public static String TOKEN_RING_PROFILE_NAME = "TokenRingProfile";
	public static String FDDI_PROFILE_NAME = "FddiProfile";
	
    // Member Variables
    protected Connection m_dbConn;                
 
	// Prepared statements and stored procedure calls, set up once in the constructor.

	private PreparedStatement getTrendHealthProfile;
	/**
	 * These statement objects are shared by every caller. Every method that sets their parameters
	 * and executes them is synchronized on this instance, so one call's parameters cannot be
	 * overwritten by another call before execution.
	 */
	private PreparedStatement renameProfile;
	private CallableStatement getTypeOfProfile;
	private CallableStatement getAttrOfTrendHealthProfile;
	private CallableStatement createTrendHealthProfile;
	private CallableStatement createTypeOfProfile;
	private CallableStatement createTrendHealthAttribute;
	private CallableStatement createAttrOfTrendHealthProfile;
	private CallableStatement deleteTrendHealthProfile;
	private CallableStatement deleteTrendHealthAttribute;
	private PreparedStatement updateTrendHealthProfile;
	private PreparedStatement updateTrendHealthAttribute;
	private CallableStatement getProfileOfReport;				
	private CallableStatement getScopeOfReport;
	private CallableStatement getReportsForGivenScope;
	private CallableStatement createReport;
	private CallableStatement createAtlasDatabaseScope;
	private CallableStatement createProfileOfReport;	
	private CallableStatement createScopeOfReport;					
	private PreparedStatement renameReport;
	private CallableStatement deleteReport;
	private CallableStatement deleteAtlasDatabaseScope;
	private PreparedStatement updateReport;
	private CallableStatement getReportsForGivenProfile;

    // Cached ProfileType Data
	private Hashtable profileTypeTable;

	// Cached Profile Data
  	private Hashtable profileTable;	

	// Cached Report Data key : "reportName:scopeName", value: instance of Report
    private Hashtable reportTable;		
  	/**
  	 * Cached AtlasDatabaseScopes keyed by scope name; null means they are not loaded yet.
  	 */
  	private Hashtable atlasDatabaseScopeTable;
	private static HealthDbUtility dbUtil = null;
	private static int clientCount = 0;
// getInstance is the only 'creator' method for this class now.
	public static synchronized HealthDbUtility getInstance(boolean fromServer) throws ReportException
	{
		if( dbUtil == null )
		{
			dbUtil = new HealthDbUtility(fromServer);
		}
		// Keep incrementing the clientCount
		clientCount++;
		return dbUtil;
	}
// Constructor for the DB utility of the platform.    
	private HealthDbUtility( boolean fromServer )  throws ReportException
	{
		if (fromServer)
		{
			RoleServiceforServer rbs = RoleServiceforServer.getInstance();
			if(rbs == null) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					ReportTracer.Debug.out(Tracer.DEBUG1,"RoleServiceforServer getInstance returned NULL !!!");
            	throw new ReportException( "RoleServiceforServer getInstance returned NULL" );
			} 
			m_dbConn = rbs.openMWDatabase() ;
		} 
		else 
		{
			m_dbConn = openDatabaseDirectly();
		}
        // Both ways of getting a connection may yield null, and that is reported here as a
        // ReportException.
        if(m_dbConn == null)
        {
        	if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
            	ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to open Health Reporting Database");
            throw new ReportException( "Unable to open Health Reporting Database" );
        }
        try 
       	{
			// Set AutoCommit off. Allows us to do multiple operations as one transaction.
			m_dbConn.setAutoCommit(false);
			// Initialize our Stored Procedure Calls
			getTypeOfProfile = m_dbConn.prepareCall( "{call Health.q$getTypeOfProfile( ? )}" );

			getAttrOfTrendHealthProfile = m_dbConn.prepareCall( 
				"{call Health.q$getAttrOfTrendHealthProfile( ? )}" );
			
			getTrendHealthProfile = m_dbConn.prepareStatement( 
				"SELECT name, editable, publishDirectory, healthChart, curveFit," + 
					" theshold, movingAverage, straightLineApproximation," +
					" greenThreshold, yellowThreshold, redThreshold," +
					" attributeTypeForAvailability" +
					" FROM Health.TrendHealthProfile" + 
					" WHERE id$ = ?" );
			// Modify our Profile		
			renameProfile = m_dbConn.prepareStatement(
				"UPDATE Health.Profile SET name = ? WHERE id$ = ? " );
			// Add a new Profile
			createTrendHealthProfile = m_dbConn.prepareCall(
				"{call Health.c$TrendHealthProfile( ?, p$name = ?, p$editable= ?, " +
							"p$publishDirectory = ?, p$healthChart=?, " +
							"p$curveFit=?, p$theshold=?, p$movingAverage =?, " +
							"p$straightLineApproximation=?, p$greenThreshold = ?, " +
							"p$yellowThreshold = ?, " +
							"p$redThreshold = ?, p$attributeTypeForAvailability = ? )}" );
			// Parameter 1 is the out parameter that returns the new row id. The inputs therefore
			// start at index 2, and the id is read with getLong(1) after executeUpdate.
			createTrendHealthProfile.registerOutParameter( 1, Types.BIGINT );
			
			createTypeOfProfile = m_dbConn.prepareCall(
				"{call Health.c$TypeOfProfile( ? , p$profile =?," +
							"p$type =? )}" );
			createTypeOfProfile.registerOutParameter( 1, Types.BIGINT );
			createTrendHealthAttribute = m_dbConn.prepareCall(
				"{call Health.c$TrendHealthAttribute( ? , p$attributeClass =? ," +
							"p$weight =?, p$trendIdentifier=?, p$inHealthCalculation=?, p$onReport=? ," +
							"p$redThreshold = ?, p$yellowThreshold = ?, p$maximumValue = ? )}" );
			createTrendHealthAttribute.registerOutParameter( 1, Types.BIGINT );
			createAttrOfTrendHealthProfile = m_dbConn.prepareCall(
				"{call Health.c$AttrOfTrendHealthProfile( ? , p$profile =?," +
						"p$attribute =? )}" );
			createAttrOfTrendHealthProfile.registerOutParameter( 1, Types.BIGINT );
			deleteTrendHealthProfile = m_dbConn.prepareCall(
				"{call Health.d$TrendHealthProfile( ? )}" );
			deleteTrendHealthAttribute = m_dbConn.prepareCall(
				"{call Health.d$TrendHealthAttribute( ? )}" );
			updateTrendHealthProfile = m_dbConn.prepareStatement(
				"UPDATE Health.TrendHealthProfile SET editable = ?, publishDirectory = ?, " + 
					"healthChart=?, curveFit=?, theshold=?, movingAverage =?, " + 
					"straightLineApproximation =?, greenThreshold = ?, yellowThreshold = ?, " + 
					"redThreshold = ?, attributeTypeForAvailability = ? " + 
					"WHERE id$ = ? " );
			updateTrendHealthAttribute = m_dbConn.prepareStatement(
				"UPDATE Health.TrendHealthAttribute SET attributeClass = ?, weight = ?, " +
					"trendIdentifier = ?, inHealthCalculation=?, onReport = ?," +
					" redThreshold = ?, yellowThreshold = ?, maximumValue = ?" +
					" WHERE id$ = ?" );
			getProfileOfReport = m_dbConn.prepareCall(
				"{call Health.q$GetProfileOfReport( ? )}" );
			getScopeOfReport = m_dbConn.prepareCall(
				"{call Health.q$GetScopeOfReport( ? )}" );
			getReportsForGivenScope = m_dbConn.prepareCall(
				"{call Health.q$GetReportsForScope( ? )}" );
			createReport = m_dbConn.prepareCall(
				"{call Health.c$Report( ? , p$name =?, p$enabled =?," + 
							"p$scheduleType=?, p$scheduleDate= ? )}" );
			createReport.registerOutParameter( 1, Types.BIGINT );
			createAtlasDatabaseScope = m_dbConn.prepareCall(
				"{call Health.c$AtlasDataBaseScope( ? , p$name =?, " + 
				"p$atlasObjectType =?,p$atlasObjectId=? )}" );
			createAtlasDatabaseScope.registerOutParameter( 1, Types.BIGINT );
			createProfileOfReport = m_dbConn.prepareCall(
				"{call Health.c$ProfileOfReport( ? , p$profile =?," +
							"p$report =? )}" );
			createProfileOfReport.registerOutParameter( 1, Types.BIGINT );
			createScopeOfReport = m_dbConn.prepareCall(
				"{call Health.c$ScopeOfReport( ? , p$scope =?," +
							"p$report =? )}" );
			createScopeOfReport.registerOutParameter( 1, Types.BIGINT );
			// Modify our Report
			renameReport = m_dbConn.prepareStatement(
				"UPDATE Health.Report SET name = ? WHERE id$ = ? " );
			// Delete a Report
			deleteReport = m_dbConn.prepareCall(
				"{call Health.d$Report( ? )}" );
			deleteAtlasDatabaseScope = m_dbConn.prepareCall(
				"{call Health.d$AtlasDataBaseScope( ? )}" );
			updateReport = m_dbConn.prepareStatement(
				"UPDATE Health.Report SET enabled = ?, scheduleType = ?," + 
					" scheduleDate = ? WHERE id$ = ?" );
			getReportsForGivenProfile = m_dbConn.prepareCall("{call  Health.q$GetReportsForProfile( ? )}" ); 
										
		} 
        catch(SQLException sqle) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to setup Stored Procedure calls in Health Reporting Database: " , sqle);
            throw new ReportException( "Unable to setup Stored Procedure calls in Health Reporting Database" , sqle);
		}

		// setup our class id's
		TREND_HEALTH_PROFILE_CLASS_ID = DataAccess.getClassId( m_dbConn, "Health_TrendHealthProfile" );
	  	ATLAS_DATABASE_SCOPE_CLASS_ID = DataAccess.getClassId( m_dbConn, "Health_AtlasDataBaseScope" );
	}
    	
	/**
		 * Clear our cache. Resets the caches that are refreshed from the database.
	*/
	public synchronized void resetCaches()
	{
		ReportTracer.Debug.out(Tracer.BRIEF," Inside HealthDbUtility ..........resetCaches...............Resetting the caches ");
		profileTypeTable = null;
		profileTable = null;
		reportTable = null;
		reportTable = null;
		atlasDatabaseScopeTable = null;
	}

	/**
	 * Retrieve all the ProfileTypes from the Database in an array.
	 * Query the database only the first time and cache the rest.
	 *
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve ProfileTypes from the database.
	 */
	public synchronized ProfileType[] getProfileTypes() throws ReportException
	{
		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
			ReportTracer.Debug.out(Tracer.DEBUG10,"getProfileTypes called");
		if( profileTypeTable == null )
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10," getProfileTypes: Need to Read from the Database");
			PreparedStatement getProfileTypes = null;
			ResultSet result = null;
        	try 
        	{
				profileTypeTable = new Hashtable( 5 );
				getProfileTypes = m_dbConn.prepareStatement (
					"SELECT  id$, name, profileClassName" +
					" FROM Health.ProfileType ORDER BY name" );
				result = getProfileTypes.executeQuery();
				printSQLWarnings( getProfileTypes.getWarnings() );
				ProfileType profileType = null;
				long id = 0;
				String name = null;
				String profileClassName = null;
				while( result.next() )
				{
				    id = result.getLong( 1 );
				    name = result.getString( 2 );
				    profileClassName = result.getString( 3 );
				    profileType = new ProfileType( id, profileClassName, name );
					// Keyed by name, so a later row with the same name replaces an earlier one in
					// the cache.
					profileTypeTable.put( name, profileType );
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
						ReportTracer.Debug.out(Tracer.DEBUG10,
							new StringBuffer( "ProfileType Entry read from Db: " )
								.append( profileType ).toString() );
		
				}
				result.close();
				getProfileTypes.close();
				// Ends the read transaction opened by the query, since auto-commit is off.
				m_dbConn.commit();
			} 
            catch(SQLException sqle) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Load up ProfileTypes: " , sqle);
	            throw new ReportException( "Unable to Load up ProfileTypes from Database " , sqle);
			}
			catch(IllegalArgumentException e) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to create Java objects for ProfileTypes: " , e);
	            throw new ReportException( "Unable to create Java objects for ProfileTypes" , e);
			}
			finally
			{
				closeQuietly( result, getProfileTypes );
			}
        }
		// The array follows the Hashtable's enumeration order, not the ORDER BY name of the query.
		ProfileType[] profileTypes = new ProfileType[ profileTypeTable.size() ];
		int i = 0;
		for( Enumeration e = profileTypeTable.elements(); e.hasMoreElements(); i++ )
			profileTypes[ i ] = (ProfileType)e.nextElement();
        if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
			ReportTracer.Debug.out(Tracer.DEBUG10,
				new StringBuffer(" Returning from getProfileTypes: No of Entries: ")
					.append(profileTypeTable.size()).toString());
		return profileTypes;
	}

	/**
	 * Retrieve the ProfileType from the Database with the name, name.
	 * Query the database only the first time and cache the rest.
	 *
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve ProfileTypes from the database.
	 */
	public synchronized ProfileType getProfileType(String name) throws ReportException
	{
		if( profileTypeTable == null )
		{
			// instantiate our type table
			getProfileTypes();
		}
		// The lookup is case-sensitive and returns null for an unknown name.
		return (ProfileType)profileTypeTable.get( name );
	}

	/**
	 * Retrieve all the Profiles from the Database in an array.
	 * Query the database only the first time and cache the rest.
	 *
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve Profiles from the database.
	 */
	public synchronized Profile[] getProfiles() throws ReportException
	{
		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
			ReportTracer.Debug.out(Tracer.DEBUG10,"getProfiles called");
		if(profileTable == null)
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10," getProfiles: Need to Read from the Database");
			profileTable = new Hashtable();
			PreparedStatement getProfiles = null;
			ResultSet result = null;
        	try 
        	{
				getProfiles = m_dbConn.prepareStatement(
					"SELECT id$, class$, name" +
					" FROM Health.Profile ORDER BY name" );
				result = getProfiles.executeQuery();
				printSQLWarnings( getProfiles.getWarnings() );
				Profile profile = null;
				long profileId = 0;

				Vector vProfileIds = new Vector(10,2);


				while( result.next() )
				{
				    profileId = result.getLong( 1 );

					long classId = result.getLong( 2 );
					if (classId == TREND_HEALTH_PROFILE_CLASS_ID) 
					{
						if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
							ReportTracer.Debug.out(Tracer.DEBUG10," TrendHealthProfile Type Found in Profile Table.");
						vProfileIds.addElement(new Long(profileId));
					} 
					else 
					{
						if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
						{
							ReportTracer.Debug.out(Tracer.DEBUG1,
							new StringBuffer(" Entry of Unknown Class Type found in Profile Table: ")
								.append(classId).toString());
						} // end IF Debug Enabled
					} // end IF TrendHealthProfile ID.
		
				} // end WHILE 
				
				// The ids are collected and this result set is closed before getTrendHealthProfile
				// runs its own queries on the same connection, so only one of these result sets is
				// open at a time.
				result.close();
				getProfiles.close();

				profile = null;
						
				for ( int i = 0 ; i < vProfileIds.size() ; i++ )
				{
					profile = getTrendHealthProfile(((Long)vProfileIds.elementAt(i)).longValue());
					if (profile != null)
						profileTable.put( profile.getName(), profile );
				} 	

				// end For Loop over the Profile Ids. 	

				m_dbConn.commit();
			} 
            catch(SQLException sqle) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Load up Profiles from Database: " , sqle);
				profileTable = null;
	            throw new ReportException( "Unable to Load up Profiles from Database " , sqle);
			}
			catch(ReportException re)
			{
				profileTable = null;
				throw re;
			}
			finally
			{
				closeQuietly( result, getProfiles );
			}
        }
		// The array follows the Hashtable's enumeration order, not the ORDER BY name of the query.
		Profile[] profiles = new Profile[ profileTable.size() ];
		int i = 0;
		for( Enumeration e = profileTable.elements(); e.hasMoreElements(); i++ )
			profiles[ i ] = (Profile)e.nextElement();
		
		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
			ReportTracer.Debug.out(Tracer.DEBUG10,
				new StringBuffer(" Returning from getProfiles: No of Entries: ")
					.append(profileTable.size()).toString());

		return profiles;
	}

	/**
	 * Retrieve the Profile from the Database with name, name.
	 * Query the database only the first time and cache the rest.
	 *
	 * @exception ProfileNotFoundException if the profile does not exist.
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve Profiles from the database.
	 */
	public synchronized Profile getProfile(String name) throws ReportException , ProfileNotFoundException
	{
		if( profileTable == null )
			getProfiles();
		Profile profile = (Profile)profileTable.get( name );
		if (profile == null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer("Unable to find Profile. ProfileName : ").append(name).toString());
			throw new ProfileNotFoundException(
		  		new StringBuffer( "Unable to find Profile. ProfileName : ")
					.append(name).toString() , name);
		}
		return profile;
	}

	/**
    	* Retrieve a TrendHealthProfile from the database.
    	* @param id the id of the profile to be retrieved.
    	* @return the TrendHealthProfile represented by the id. null if none.
    	* @exception ReportException if the queries fail
    	*/
	private synchronized TrendHealthProfile getTrendHealthProfile( long id ) throws ReportException
	{
        try 
        {
			TrendHealthProfile trendHealthProfile = null;
			getTrendHealthProfile.setLong( 1, id );
            ResultSet result = null;
			result = getTrendHealthProfile.executeQuery();
			printSQLWarnings( getTrendHealthProfile.getWarnings() ) ;
			if( !result.next() )
				return null;
			String profileName = result.getString( "name" );
			boolean editable = result.getBoolean( "editable" );
			String publishDirectory = result.getString( "publishDirectory" );
			boolean healthChart = result.getBoolean( "healthChart" );
			boolean curveFit = result.getBoolean( "curveFit" );
			boolean threshold = result.getBoolean( "theshold" );
			boolean movingAverage = result.getBoolean( "movingAverage" );
			boolean straightLineApproximation =
				result.getBoolean( "straightLineApproximation" );
			ReportOptions reportOptions = new ReportOptions( healthChart,
				threshold, curveFit, movingAverage, straightLineApproximation );
			int greenThreshold = result.getInt( "greenThreshold" );
			int yellowThreshold = result.getInt( "yellowThreshold" );
			int redThreshold = result.getInt( "redThreshold" );
			int attributeTypeForAvailability = 
				result.getInt( "attributeTypeForAvailability" );
			// The first result is read completely and closed before the second query reuses the
			// result variable.
			result.close();
			ProfileType profileType = null;
			String profileTypeName = null;
			getTypeOfProfile.setLong( 1, id );
            result = getTypeOfProfile.executeQuery();
			printSQLWarnings( getTypeOfProfile.getWarnings() ) ;
			while( result.next())
			{
				profileTypeName = result.getString( "name" );
				if (profileTypeName.equalsIgnoreCase(NETWARE_PROFILE_NAME)) 
				{
					profileType = getProfileType(NETWARE_PROFILE_NAME);
					trendHealthProfile = new NetWareProfile(
						id, profileName, editable,publishDirectory, profileType );
				} 
				else if (profileTypeName.equalsIgnoreCase(WINDOWS_PROFILE_NAME)) 
				{
					profileType = getProfileType(WINDOWS_PROFILE_NAME);
					trendHealthProfile = new WindowsProfile(
						id, profileName, editable,publishDirectory, profileType );
				} 
				else if (profileTypeName.equalsIgnoreCase(ETHERNET_PROFILE_NAME)) 
				{
					profileType = getProfileType(ETHERNET_PROFILE_NAME);
					trendHealthProfile = new EthernetProfile(
						id, profileName, editable,publishDirectory, profileType );
				} 
				else if (profileTypeName.equalsIgnoreCase(TOKEN_RING_PROFILE_NAME)) 
				{
					profileType = getProfileType(TOKEN_RING_PROFILE_NAME);
					trendHealthProfile = new TokenRingProfile(
						id, profileName, editable,publishDirectory, profileType );
				} 
				else if (profileTypeName.equalsIgnoreCase(FDDI_PROFILE_NAME)) 
				{
					profileType = getProfileType(FDDI_PROFILE_NAME);
					trendHealthProfile = new FddiProfile(
						id, profileName, editable,publishDirectory, profileType );
				}
			}
			result.close();
			// profileType is also null when the stored type name matches a constant only without
			// regard to case, because the cache lookup in getProfileType is case-sensitive.
			if ( profileType == null)
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					ReportTracer.Debug.out(Tracer.DEBUG1,
						new StringBuffer(" getProfileType returned NULL for Type : ")
							.append(profileTypeName).toString());
				return null;
			}
			trendHealthProfile.setReportOptions( reportOptions );
			trendHealthProfile.setGreenThreshold( greenThreshold );
			trendHealthProfile.setYellowThreshold( yellowThreshold );
			trendHealthProfile.setRedThreshold( redThreshold );
			trendHealthProfile.setAttributeTypeForAvailability(
				attributeTypeForAvailability );
			// Now we have to get all the ProfileAttributes
			TrendHealthAttribute attribute = null;
			// The attributes come from the database, not from any cached profile.
			Vector vProfileAttr = getAttributesForTrendHealthProfile(id);
			for (int i = 0 ; i < vProfileAttr.size() ; i++) 
			{
				attribute = (TrendHealthAttribute)vProfileAttr.elementAt(i);
				trendHealthProfile.addProfileAttribute( attribute );
			}
			return trendHealthProfile;
		}
        catch(SQLException sqle) 
        {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
				ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to execute TrendHealthProfile Queries on the Database: " , sqle);
            throw new ReportException( "Unable to execute TrendHealthProfile Queries on the Database.", sqle);
        }
	}

	/**
	 * Retrieve a vector of TrendHealthAttribute for the associated profile.
	 * @param id the id of the profile whose attributes are to be retrieved.
	 * @return the TrendHealthAttributes of the profile.
	 * @exception ReportException if the query fails
	 */
	private synchronized Vector getAttributesForTrendHealthProfile( long id ) throws ReportException
	{
        try {
			getAttrOfTrendHealthProfile.setLong( 1, id );
			ResultSet result = getAttrOfTrendHealthProfile.executeQuery();
			printSQLWarnings( getAttrOfTrendHealthProfile.getWarnings() ) ;
			Vector vAttributes = new Vector(27,2);
			TrendHealthAttribute attribute = null;
			while( result.next() )
			{
				attribute = new TrendHealthAttribute(
					result.getLong( "id$" ),
					result.getString( "trendIdentifier" ),
					result.getInt( "attributeClass" ),
					result.getInt( "weight" ),
					result.getBoolean( "inHealthCalculation" ),
					result.getBoolean( "onReport" ),
					result.getLong( "redThreshold" ),
					result.getLong( "yellowThreshold" ),
					result.getLong( "maximumValue" ) );
				vAttributes.addElement( attribute );
			}
			result.close();
			return vAttributes;
		}
        catch(SQLException sqle) {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Load up TrendHealthAttribute from Database: " , sqle);
            throw new ReportException( "Unable to Load up TrendHealthAttribute from Database " , sqle);
        }
	}

	/**
	 * Rename a Profile that already exists.
	 *
	 * @param profile
	 *			The profile with the new name.
	 *			profile.clearChangeFlag() will be called if successful.
	 *
 	 *			profile.setId() will be set before the rename if not set.
	 *
	 * @param oldName 	The old name of the Profile.
	 *
	 * exception NameClashException if the final name already exists.
	 *
	 * @exception ReportException if the old profile does not exist or
	 *				the rename fails in the database.
	 */
	public synchronized void renameProfile(Profile profile, String oldName)
		throws ReportException
	{
		Profile newProfile = null;
		try {
			newProfile = getProfile( oldName );
		} catch( ProfileNotFoundException pnfe )
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to Rename Profile. Profile does not exist in Db: ")
					.append(oldName).toString());
			throw new ReportException(
		  		new StringBuffer(
				"Unable to Rename Profile. Profile does not exist in Db: ")
				.append(oldName).toString(), pnfe);
		}
		// make sure the new name is not already in use
		try {
			if( getProfile( profile.getName() ) != null )
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer(
						"Cannot Rename Profile. Name already exists: ")
							.append(profile.getName()).toString());
				throw new NameClashException(
		  			new StringBuffer(
					"Cannot Rename Profile. Name already exists: ")
					.append(profile.getName()).toString(), profile.getName());
			}
		// if we caught this, all is good, the new name is not already taken
		} catch( ProfileNotFoundException pnfe ) {
			// do nothing
		}
		// set the id if it is not already set.
		if( profile.getId() == 0 )
		{
			// An id of zero means the caller's profile was never stored. The id of the cached
			// profile is used instead.
			profile.setId( newProfile.getId() );
		}
		// make this official!
		try {
			renameProfile.setString( 1, profile.getName() );
			renameProfile.setLong( 2, profile.getId() );
			renameProfile.executeUpdate();
			printSQLWarnings( renameProfile.getWarnings() ) ;
			m_dbConn.commit();
		} catch( SQLException sqle ) {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to Rename Profile: ")
						.append(oldName).toString(), sqle);
			throw new ReportException(
	  			new StringBuffer(
				"Unable to Rename Profile: ")
					.append(oldName).toString(), sqle);
		}
		// now we can reset the name of the cached profile
		profile.clearChangeFlag();
		// The cache is changed only after a successful commit. It is keyed by the new name first
		// and the old key removed afterwards.
		newProfile.setName( profile.getName() );
		profileTable.put( newProfile.getName(), newProfile );
		profileTable.remove( oldName );
	}

	/**
	 * Add a new Profile.
	 *
	 * @param profile
	 *			The new profile to be added.
	 *			profile.getId() will be set if successfully added.
	 *			profile.clearChangeFlag() will be called if successful.
	 *
	 *	 exception NameClashException if the final name already exists.
	 *@exception ReportException SQL Exception resulting from storing new Profile.
	 *			ReportExceptions represent a fault in the sub classing
	 *			of our Profile. If the driving Java application is correct,
	 *			and all goes well, you should only get SQLExceptions.
	 */
	public synchronized void addProfile(Profile profile) throws ReportException
	{
		try {
			if( getProfile( profile.getName() ) != null )
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer(
						"Cannot add Profile. Name already exists: ")
							.append(profile.getName()).toString());
				throw new NameClashException(
		  			new StringBuffer(
					"Cannot add Profile. Name already exists: ")
					.append(profile.getName()).toString(), profile.getName());
			}
		} catch( ProfileNotFoundException e ) {
			// do nothing, everything is ok!
		}
		String profileTypeName = profile.getProfileType().getName();
		// An id of zero means the ProfileType was not read from the database, so no TypeOfProfile
		// link could be built for it.
		if (profile.getProfileType().getId() == 0) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Cannot add Profile. Profile Type is not from Database: ")
						.append(profile.getName())
						.append(" ProfileType: ")
						.append(profileTypeName).toString());
	            throw new ReportException(
	  			new StringBuffer(
				"Cannot add Profile. Profile Type is not from Database:  ")
					.append(profile.getName())
					.append(" ProfileType: ")
					.append(profileTypeName).toString());
		} 
		
		long profileId = 0L;
		if (!profileTypeName.equalsIgnoreCase(NETWARE_PROFILE_NAME) && 
				!profileTypeName.equalsIgnoreCase(WINDOWS_PROFILE_NAME) && 
					!profileTypeName.equalsIgnoreCase(ETHERNET_PROFILE_NAME) && 
						!profileTypeName.equalsIgnoreCase(TOKEN_RING_PROFILE_NAME) &&
							!profileTypeName.equalsIgnoreCase(FDDI_PROFILE_NAME)) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Cannot add Profile. Unknown Class to be created in Profile Table: ")
							.append(profileTypeName)
								.append(" Profile Name: ")
								.append(profile.getName()).toString());
			} 
			throw new ReportException(
				new StringBuffer(
				"Cannot add Profile. Unknown Class to be created in Profile Table:: ")
				.append(profileTypeName)
						.append(" Profile Name: ")
						.append(profile.getName()).toString());
		}

		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
			ReportTracer.Debug.out(Tracer.DEBUG10," TrendHealthProfile being added to Profile Table.");
		// The profile row and its attribute rows are written without a commit. The single commit
		// after the TypeOfProfile link covers all of them, and the rollback on a link failure
		// discards the profile rows too.
		profileId = createTrendHealthProfile( (TrendHealthProfile) profile );

		try 
		{
			createTypeOfProfile.setLong( 2, profileId );
			createTypeOfProfile.setLong( 3, profile.getProfileType().getId() );
			createTypeOfProfile.executeUpdate();
			printSQLWarnings( createTypeOfProfile.getWarnings() ) ;
			m_dbConn.commit();
		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to create TypeOfProfile Association for Profile: ")
						.append(profile.getName()).toString(), sqle);
			try {
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) {
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);

			}
			throw new ReportException(
	  			new StringBuffer(
				"Unable to create TypeOfProfile Association for Profile: ")
					.append(profile.getName()).toString(), sqle);
		}
		profile.clearChangeFlag();
		// The profile is cached under its name only after the commit has succeeded.
		profileTable.put( profile.getName(), profile );
	}

	/**
	 * Add a new TrendHealthProfile.
	 *
	 * @param trendHealthProfile
	 *			The new trendHealthProfile to be added.
	 *			trendHealthProfile.getId() will be set if sucess.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from storing new trendHealthProfile.
	 *
	 * @return the new id of the new trendHealthProfile
	 */

	private synchronized long createTrendHealthProfile(
		TrendHealthProfile trendHealthProfile ) throws ReportException
	{
		long id = 0;
		ReportOptions reportOptions = trendHealthProfile.getReportOptions();
		try 
		{
			createTrendHealthProfile.setString( 2, trendHealthProfile.getName() );
			createTrendHealthProfile.setBoolean( 3, trendHealthProfile.isEditable() );
			createTrendHealthProfile.setString( 4, trendHealthProfile.getPublishDirectory() );
			if( reportOptions != null ) 
			{
				createTrendHealthProfile.setBoolean( 5, reportOptions.includeHealthChart() );
				createTrendHealthProfile.setBoolean( 6, reportOptions.includeCurveFit() );
				createTrendHealthProfile.setBoolean( 7, reportOptions.includeThreshold() );
				createTrendHealthProfile.setBoolean( 8, reportOptions.includeMovingAverage() );
				createTrendHealthProfile.setBoolean( 9, reportOptions.includeStraightLineApproximation() );
			} 
			else 
			{
				createTrendHealthProfile.setBoolean( 5, false );
				createTrendHealthProfile.setBoolean( 6, false );
				createTrendHealthProfile.setBoolean( 7, false );
				createTrendHealthProfile.setBoolean( 8, false );
				createTrendHealthProfile.setBoolean( 9, false );
			}
			createTrendHealthProfile.setInt( 10, trendHealthProfile.getGreenThreshold() );
			createTrendHealthProfile.setInt( 11, trendHealthProfile.getYellowThreshold() );
			createTrendHealthProfile.setInt( 12, trendHealthProfile.getRedThreshold() );
			createTrendHealthProfile.setInt( 13, trendHealthProfile.getAttributeTypeForAvailability() );

			createTrendHealthProfile.executeUpdate();

			// retrieve the new id
			id = createTrendHealthProfile.getLong( 1 );

			printSQLWarnings( createTrendHealthProfile.getWarnings() ) ;

			// set the internal id of the Profile.
			trendHealthProfile.setId( id );

			Vector vAttributes = trendHealthProfile.getProfileAttributes();
			if ( vAttributes != null ) 
			{			
				long attributeId = 0;
				TrendHealthAttribute attribute = null;
				for(int i = 0; i < vAttributes.size(); i++) 
				{
					attribute = (TrendHealthAttribute)vAttributes.elementAt(i); 
					// Each attribute is stored with the new profile id and linked to the profile
					// in the same open transaction.
					attributeId = createTrendHealthAttribute(attribute,id);
				} 		
			} // end if there are attributes

		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to create Profile : ")
					.append(trendHealthProfile.getName()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
	  			new StringBuffer( "Unable to create Profile: ")
					.append(trendHealthProfile.getName()).toString(), sqle);
		}

		// clear the change flags
		if( reportOptions != null )
			reportOptions.clearChangeFlag();
		return id;
	}

	/**
	 * Add a new TrendHealthAttribute.
	 *
	 * @param attribute
	 *			The new profileAttribute to be added.
	 *			attribute.setId will be set if successfully added.
	 *			attribute.clearChangeFlag() will be called if successful.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from storing new attribute.
	 *
	 * @return the new id of the new attribute
	 */
	private synchronized long createTrendHealthAttribute(
		TrendHealthAttribute attribute, long profileId) throws ReportException
	{
		try 
		{
			long id = 0L;

			createTrendHealthAttribute.setInt( 2, attribute.getAttributeClass() );
			createTrendHealthAttribute.setInt( 3, attribute.getWeight() );
			createTrendHealthAttribute.setString( 4, attribute.getTrendIdentifier() );
			createTrendHealthAttribute.setBoolean( 5, attribute.isInHealthCalculation() );
			createTrendHealthAttribute.setBoolean( 6, attribute.isOnReport() );
			createTrendHealthAttribute.setLong( 7, attribute.getRedThreshold() );
			createTrendHealthAttribute.setLong( 8, attribute.getYellowThreshold() );
			createTrendHealthAttribute.setLong( 9, attribute.getMaximumValue() );
			createTrendHealthAttribute.executeUpdate();

			// retrieve the new id
			id = createTrendHealthAttribute.getLong( 1 );

			// set the internal id of the attribute.
			attribute.setId( id );
			printSQLWarnings( createTrendHealthAttribute.getWarnings() ) ;

			// create the ProfileAttr Relationship
			createAttrOfTrendHealthProfile.setLong( 2, profileId );
			createAttrOfTrendHealthProfile.setLong( 3, id );
			createAttrOfTrendHealthProfile.executeUpdate();
			printSQLWarnings( createAttrOfTrendHealthProfile.getWarnings() ) ;

			// clear the change flag
			attribute.clearChangeFlag();
			return id;
		}
        catch(SQLException sqle) {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to create TrendHealthAttribute for Profile : ")
					.append(profileId).append(" Attribute: ")
					.append(attribute).toString(), sqle);
			try {
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) {
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);

			}
			throw new ReportException(
	  			new StringBuffer(
				"Unable to create TrendHealthAttribute for Profile: ")
					.append(profileId).append(" Attribute: ")
					.append(attribute).toString(), sqle);
		}
	}

	/**
	 * Remove an exisiting profile and all attributes associated with
	 * that profile.
	 *
	 * @param profile
	 * 			The profile to be removed.
	 *
	 * @param removeReports
	 * 			True:	Remove all the associated reports.
	 * 			FALSE: 	Return array of reports associated with this profile
	 *					if there are any.  If there are no reports, delete the
	 *					profile and return an array with zero elements.
	 *
	 * @return
	 *		An array of reports associated with this profile that were not deleted.
	 *		The caller can prompt the user to delete, delete with the
	 *		removeReports flag set to true, or do nothing after displaying
	 *		the names of the reports.  If the profile is deleted,
	 *		a zero length array will be returned.
	 *@exception ReportException SQL Exception resulting from trying
	 *				to remove the Profile from the database.
	 */
	public synchronized Report[] removeProfile(Profile profile, boolean removeReports)
		throws ReportException
	{
		Profile removedProfile = null;
		String profileTypeName;
		try {
			removedProfile = getProfile( profile.getName() );
		} catch( ProfileNotFoundException pnfe )
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to Remove Profile. Profile does not exist in Db: ")
					.append(profile.getName()).toString());
			throw new ReportException(
		  		new StringBuffer(
				"Unable to Remove Profile. Profile does not exist in Db: ")
				.append(profile.getName()).toString(), pnfe);
		}

		// set the id if it is not already set.
		if( profile.getId() == 0 )
		{
				// An id of zero means the caller's object was never stored. The id of the cached
				// profile is used so that the report lookup and the delete hit the right rows.
				profile.setId( removedProfile.getId() );
		}

		// first deal with the removal of associated reports.
		Report[] reports = getReportsForProfile( profile );
		if ( ((reports == null) || (reports.length == 0))) 
		{
			// Do nothing there are no reports
		} 
		else 
		{
			// Check if we are supposed to take care of the reports as well
			if ( removeReports ) 
			{
				for ( int i = 0 ; i < reports.length ; i++ ) 
				{
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					{
			            ReportTracer.Debug.out(Tracer.DEBUG1,
			            		new StringBuffer(
								"Removing Report to remove Profile : ")
									.append(profile.getName())
										.append(" : Report: ")
										.append(reports[i].getName()).toString());
					} 
					// Each removeReport call commits on its own. Reports removed here stay removed
					// even if the profile removal below fails and is rolled back.
					removeReport(reports[i]);
				} 
				// end loop
			} 
			else 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer(
						"Unable to Remove Profile. There are reports for this profile: ")
						.append(profile.getName()).toString());
				return reports;
			} // end IF 
		} // end-if-else ther are no reports 

		profileTypeName = profile.getProfileType().getName();
		// Removal of the reports is taken care of, now we gotta remove the profile.
		if (profile.getProfileType().getId() == 0) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Cannot remove Profile. Profile Type is not in Database: ")
						.append(profile.getName()).append(" ProfileType: ")
						.append(profileTypeName).toString());
	            throw new ReportException(
	  			new StringBuffer(
				"Cannot remove Profile. Profile Type is not from Database:  ")
					.append(profile.getName()).append(" ProfileType: ")
					.append(profileTypeName).toString());
		}
		if (profileTypeName.equalsIgnoreCase(NETWARE_PROFILE_NAME) || 
			profileTypeName.equalsIgnoreCase(WINDOWS_PROFILE_NAME) || 
			profileTypeName.equalsIgnoreCase(ETHERNET_PROFILE_NAME) || 
			profileTypeName.equalsIgnoreCase(TOKEN_RING_PROFILE_NAME) || 
			profileTypeName.equalsIgnoreCase(FDDI_PROFILE_NAME) ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10," TrendHealthProfile being removed from Profile Table.");
			// The attributes deleted are the ones held by the caller's profile object, not a fresh
			// read from the database.
			removeTrendHealthProfile( (TrendHealthProfile) profile);
		} 
		else 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Cannot remove Profile. Unknown Class Type: ")
							.append(profileTypeName)
								.append(" Profile Name: ")
								.append(profile.getName()).toString());
			} 
			throw new ReportException(
				new StringBuffer(
				"Cannot remove Profile. Unknown Class Type: ")
				.append(profileTypeName)
						.append(" Profile Name: ")
						.append(profile.getName()).toString());
		}
		try {
			m_dbConn.commit();
		} catch( SQLException sqle2 ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to commit database changes for removing Profile. ")
						.append(profile.getName()).toString(), sqle2);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle3 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle3);
			}
			throw new ReportException(
	  			new StringBuffer(
				"Unable to commit database changes for removing Profile. ")
					.append(profile.getName()).toString(), sqle2);
		}
		// The cache entry is removed only after a successful commit.
		profileTable.remove( profile.getName() );
		// The Profile is deleted and all is well!
		return new Report[0];		
	}

	/*
	** removeTrendHealthProfile
	** Removes all the attributes of the TrendHealthProfile and then
	** the TrendHealthProfile itself. Does not commit.
	*/
	private synchronized void removeTrendHealthProfile(TrendHealthProfile profile	)
		throws ReportException
	{
		try {
			// First remove all the attributes
			Vector vAttributes = profile.getProfileAttributes();
			if ( vAttributes != null )
			{
				TrendHealthAttribute attribute = null;	
				for(int i = 0; i < vAttributes.size(); i++ ) 
				{
					attribute = (TrendHealthAttribute)vAttributes.elementAt(i); 
					removeTrendHealthAttribute(attribute);
				} 
			} 

			// Delete the Profile
			deleteTrendHealthProfile.setLong( 1, profile.getId() );
			deleteTrendHealthProfile.executeUpdate();
			printSQLWarnings( deleteTrendHealthProfile.getWarnings() ) ;
			
		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,	
					new StringBuffer(
					"Unable to remove TrendHealthProfile : ")
					.append(profile.getName()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
				new StringBuffer( "Unable to remove TrendHealthProfile: ")
				.append(profile.getName()).toString(), sqle);
		}
	}

	/**
	 * Remove a TrendHealthAttribute from a TrendHealthProfile
	 *
	 * @param attribute
	 * 			The attribute to be removed.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from removing attribute.
	 *
	 */
	private synchronized void removeTrendHealthAttribute(TrendHealthAttribute attribute)
				throws ReportException
	{
		try 
		{
			deleteTrendHealthAttribute.setLong( 1, attribute.getId() );
			deleteTrendHealthAttribute.executeUpdate();
			printSQLWarnings( deleteTrendHealthAttribute.getWarnings() ) ;
		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to remove TrendHealthAttribute for Profile. AttributeId: ")
					.append(attribute.getId()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
				new StringBuffer( "Unable to remove TrendHealthAttribute for Profile. AttributeId: ")
				.append(attribute.getId()).toString(), sqle);
		}
	}


	/**
	 * Update an exisiting profile.
	 *
	 * @param profile
	 * 			The profile to be updated.
	 *			profile.clearChangeFlag() will be called if successful.
	 *
	 *@exception ReportException SQL Exception resulting from trying
	 *				to update the Profile in the database.
	 */
	public synchronized void updateProfile(Profile profile) throws ReportException
	{
		Profile updateProfile = null;
		String profileTypeName;
		try {
			updateProfile = getProfile( profile.getName() );
		} catch( ProfileNotFoundException pnfe )
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to update Profile. Profile does not exist in Db: ")
						.append(profile.getName()).toString());
			throw new ReportException(
				new StringBuffer(
				"Unable to update Profile. Profile does not exist in Db: ")
					.append(profile.getName()).toString(), pnfe);
		}

		// set the id if it is not already set.
		if( profile.getId() == 0 )
		{
				profile.setId( updateProfile.getId() );
		}

		profileTypeName = profile.getProfileType().getName();
		if (profileTypeName.equalsIgnoreCase(NETWARE_PROFILE_NAME) || 
			profileTypeName.equalsIgnoreCase(WINDOWS_PROFILE_NAME) ||
			profileTypeName.equalsIgnoreCase(ETHERNET_PROFILE_NAME) ||
			profileTypeName.equalsIgnoreCase(TOKEN_RING_PROFILE_NAME) ||
			profileTypeName.equalsIgnoreCase(FDDI_PROFILE_NAME)) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10," TrendHealthProfile being updated in Profile Table.");
			updateTrendHealthProfile( (TrendHealthProfile) profile,(TrendHealthProfile) updateProfile);
		} 
		else 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Cannot update Profile. Unknown Class to be created in Profile Table: ")
						.append(profileTypeName)
							.append(" Profile Name: ")
							.append(profile.getName()).toString());
			} // end if debug
            throw new ReportException(
  			new StringBuffer(
			"Cannot update Profile. Unknown Class to be created in Profile Table:: ")
				.append(profileTypeName)
					.append(" Profile Name: ")
					.append(profile.getName()).toString());
		}
		try {
			m_dbConn.commit();
		} catch( SQLException sqle2 ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Unable to commit database changes for update Profile. ")
							.append(profile.getName()).toString(), sqle2);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle3 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle3);
			}
			throw new ReportException(
	  			new StringBuffer(
				"Unable to commit database changes for update Profile. ")
					.append(profile.getName()).toString(), sqle2);
		}
	}

	/**
	 * Update a TrendHealthProfile
	 *
	 * @param trendHealthProfile 
	 *			The profile with the new values.
	 * @param oldTrendHealthProfile
	 *			The cached profile that is brought up to date.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from updateing trendHealthProfile
	 */

	private synchronized void updateTrendHealthProfile( TrendHealthProfile trendHealthProfile, 
					TrendHealthProfile oldTrendHealthProfile ) throws ReportException
	{
		ReportOptions reportOptions = trendHealthProfile.getReportOptions();
		try 
		{
            if(ReportTracer.Debug.traceEnabled( Tracer.DEBUG10))
            {
                ReportTracer.Debug.out(Tracer.DEBUG10 ,
                 "UpdateTrendHealthProfile: " + trendHealthProfile.debugString());
            }
		
			if( trendHealthProfile.isChangeFlagSet() ||
				( reportOptions != null && reportOptions.isChangeFlagSet() ) )
			{
				updateTrendHealthProfile.setBoolean( 1, trendHealthProfile.isEditable() );
				updateTrendHealthProfile.setString( 2, trendHealthProfile.getPublishDirectory() );
				if( reportOptions != null ) {
					updateTrendHealthProfile.setBoolean( 3, reportOptions.includeHealthChart() );
					updateTrendHealthProfile.setBoolean( 4, reportOptions.includeCurveFit() );
					updateTrendHealthProfile.setBoolean( 5, reportOptions.includeThreshold() );
					updateTrendHealthProfile.setBoolean( 6, reportOptions.includeMovingAverage() );
					updateTrendHealthProfile.setBoolean( 7, reportOptions.includeStraightLineApproximation() );
				} else {
					updateTrendHealthProfile.setBoolean( 3, false );
					updateTrendHealthProfile.setBoolean( 4, false );
					updateTrendHealthProfile.setBoolean( 5, false );
					updateTrendHealthProfile.setBoolean( 6, false );
					updateTrendHealthProfile.setBoolean( 7, false );
				}
				updateTrendHealthProfile.setInt( 8, trendHealthProfile.getGreenThreshold() );
				updateTrendHealthProfile.setInt( 9,
				trendHealthProfile.getYellowThreshold() );
				updateTrendHealthProfile.setInt( 10,
				trendHealthProfile.getRedThreshold() );
				updateTrendHealthProfile.setInt( 11,
				trendHealthProfile.getAttributeTypeForAvailability() );
				updateTrendHealthProfile.setLong( 12, trendHealthProfile.getId() );
				updateTrendHealthProfile.executeUpdate();
		
				printSQLWarnings( updateTrendHealthProfile.getWarnings() ) ;
		
				// clear the change flags
				trendHealthProfile.clearChangeFlag();
				if( reportOptions != null )
					reportOptions.clearChangeFlag();
			}

			// Get old Attributes for the TrendHealthProfile trendHealthProfile.
			Vector vOldTrendAttributes = getAttributesForTrendHealthProfile(trendHealthProfile.getId());
			Vector vNewTrendAttributes = trendHealthProfile.getProfileAttributes(); 
			// we iterate through the vNewTrendAttributes 

			TrendHealthAttribute newAttribute;
			if( vNewTrendAttributes != null )
			{
				for(int i = 0; i < vNewTrendAttributes.size(); i++ ) 
				{
					newAttribute = (TrendHealthAttribute)vNewTrendAttributes.elementAt(i); 		
					// An id of zero marks an attribute that was never stored, so it is created and
					// linked to this profile.
					if(newAttribute.getId() == 0L) 
						// this is a new TrendHealthAttribute
					{
						newAttribute.setId( createTrendHealthAttribute(newAttribute,
							trendHealthProfile.getId()));
					} 
					else if(vOldTrendAttributes.contains(newAttribute)) 
					{
						if(newAttribute.isChangeFlagSet()) 
						{
							// update values
							updateTrendHealthAttribute( newAttribute );
						}
						// this attribute is kept, do not remove it below
						vOldTrendAttributes.removeElement(newAttribute);
					}
				} // end for
			} // end if Attributes is NULL

			
			// We have now traversed all the new Attributes.
			// If the TrendHealthProfile contained additional attributes, they must be removed.
			if( !vOldTrendAttributes.isEmpty() )
			{
				for( int i = 0; i < vOldTrendAttributes.size(); i++ ) 
					removeTrendHealthAttribute(
						(TrendHealthAttribute)vOldTrendAttributes.elementAt(i));
			}


			// Bring the cached Profile object up to date with the new values.
			synchronized( oldTrendHealthProfile )
			{
				
				oldTrendHealthProfile.setEditable(
						trendHealthProfile.isEditable() );
				oldTrendHealthProfile.setPublishDirectory(
						trendHealthProfile.getPublishDirectory() );
				oldTrendHealthProfile.setReportOptions(
						trendHealthProfile.getReportOptions());
				oldTrendHealthProfile.setGreenThreshold(
						trendHealthProfile.getGreenThreshold());
				oldTrendHealthProfile.setYellowThreshold(
						trendHealthProfile.getYellowThreshold());
				oldTrendHealthProfile.setRedThreshold(
						trendHealthProfile.getRedThreshold());
				oldTrendHealthProfile.setAttributeTypeForAvailability(
						trendHealthProfile.getAttributeTypeForAvailability());
				oldTrendHealthProfile.replaceProfileAttributes(
					trendHealthProfile.getProfileAttributes());
			} // synchronized

		} catch( SQLException sqle ) 
		{ 
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to update TrendHealthProfile : ")
					.append(trendHealthProfile.getName()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
	  			new StringBuffer( "Unable to update TrendHealthProfile: ")
				.append(trendHealthProfile.getName()).toString(), sqle);
		}
	}

	/**
	 * Update an existing TrendHealthAttribute
	 *
	 * @param attribute
	 *			The attribute that has been updateed.
	 *			attribute.getId() should be set.
	 *			attribute.clearChangeFlag() will be called if successful.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from updateing attribute
	 */
	

	private synchronized void updateTrendHealthAttribute(
		TrendHealthAttribute attribute ) throws ReportException
	{
		try {
			if(ReportTracer.Debug.traceEnabled( Tracer.DEBUG10)) 
            {
                ReportTracer.Debug.out( Tracer.DEBUG10,"UpdateTrendHealthAttribute: " + attribute.toString());
            }

			updateTrendHealthAttribute.setInt( 1, attribute.getAttributeClass() );
			updateTrendHealthAttribute.setInt( 2, attribute.getWeight() );
			updateTrendHealthAttribute.setString( 3, attribute.getTrendIdentifier() );
			updateTrendHealthAttribute.setBoolean( 4, attribute.isInHealthCalculation() );
			updateTrendHealthAttribute.setBoolean( 5, attribute.isOnReport() );
			updateTrendHealthAttribute.setLong( 6, attribute.getRedThreshold() );
			updateTrendHealthAttribute.setLong( 7, attribute.getYellowThreshold() );
			updateTrendHealthAttribute.setLong( 8, attribute.getMaximumValue() );
			updateTrendHealthAttribute.setLong( 9, attribute.getId() );
			updateTrendHealthAttribute.executeUpdate();
			printSQLWarnings( updateTrendHealthAttribute.getWarnings() ) ;
			// clear the change flag
			attribute.clearChangeFlag();

		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
				ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to update TrendHealthAttribute for TrendHealthProfile : Attribute : ")
					.append(attribute.getId()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
	  				new StringBuffer(
					"Unable to update TrendHealthAttribute for TrendHealthProfile: Attribute : ")
					.append(attribute.getId()).toString(), sqle );
		}
	}


	
	/**
    	* Retrieve all the Reports from the Database in an array.
	* Query the database only the first time and cache the rest.
	*
	* @exception ReportException SQL Exception resulting from trying
	*				to retrieve Reports from the database.
	* 
	*/
	public synchronized Report[] getReports() throws ReportException
	{
		if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF)) 
			ReportTracer.Debug.out(Tracer.BRIEF,"getReports called");
		if( reportTable == null )
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF)) 
				ReportTracer.Debug.out(Tracer.BRIEF,"getReports : Need to Read from the Database");
			PreparedStatement getReports = null;
			ResultSet result = null;
        	try {

				reportTable = new Hashtable();
				getReports = m_dbConn.prepareStatement (   
						"SELECT id$, name, enabled, scheduleType,scheduleDate " +
						" FROM Health.Report ORDER BY name" );
				result = getReports.executeQuery();
				printSQLWarnings(getReports.getWarnings());
				Report report = null;	

				Vector vReports = new Vector(10,2);
				

				while(result.next()) 
				{
					// The column indexes follow the order of the SELECT list.
					report = new Report(result.getLong( 1 ), result.getString( 2 ), result.getBoolean( 3 ));
					report.setSchedule(new Schedule(result.getInt( 4 ), result.getLong( 5 )));	
					vReports.addElement(report);	
				}
				result.close();
				getReports.close();
			
					for(int i = 0 ; i < vReports.size() ; i++) {
						report = (Report)vReports.elementAt(i);
						// getProfileForReport and getScopeForReport throw when a report has no
						// profile or scope link row. One unlinked report therefore makes the whole
						// cache load fail.
						Profile profileForReport = getProfileForReport(report.getId());
						if ((profileForReport == null) && 
								(ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)))
							ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to get Profile For Report. Value is NULL");
				    	report.setProfile(profileForReport);
				    	report.setScope(getScopeForReport(report.getId()));
						// Reports are keyed by name and scope name. For example, report "Weekly"
						// in scope "Site1" is stored under "Weekly:Site1".
						reportTable.put( buildHashKeyForReport( report.getName(), report.getScope().getName() ), report );
						report = null;
					}
			
					

				m_dbConn.commit();
			} catch( SQLException sqle ) {
				if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF)) 
			            ReportTracer.Debug.out(Tracer.BRIEF,"Unable to Load up Reports from Database: " , sqle);
				reportTable = null;
				throw new ReportException( "Unable to Load up Reports from Database ", sqle );
			} catch( ReportException re ) {
				reportTable = null;
				throw re;
			} finally {
				closeQuietly( result, getReports );
			}
        }
		Report[] reports = new Report[ reportTable.size() ];
		int i = 0;
		Enumeration eReports = reportTable.elements();
		while( eReports.hasMoreElements() )
		{
			reports[ i ] = (Report)eReports.nextElement() ;
			if (ReportTracer.Debug.traceEnabled(Tracer.BRIEF)) 
				ReportTracer.Debug.out(Tracer.BRIEF,
				new StringBuffer(" Report In Scope  ")
					.append(reports[i].getName())
					.append(" for Profile ")
					.append(reports[i].getProfile().getName()).toString());
			i++;
		}
		return reports;
	}

	/**
	 * Retrieve the cached Report for the key built from report name and scope name.
	 * Query the database only the first time and cache the rest.
	 *
	 * @return the Report, or null if there is none for the key.
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve Reports from the database.
	 */

	public synchronized Report getReport(String reportNameScopeName) throws ReportException 
	{
		if (reportTable == null)
			getReports();
		Report report = null;
		report = (Report)reportTable.get(reportNameScopeName);
		return report;
	}


	/**
	 * Retrieve the Report with name and scopeName.
	 *
	 * @exception ReportNotFoundException if the report does not exist.
	 * @exception ReportException SQL Exception resulting from trying
	 *				to retrieve Reports from the database.
	 */
	public synchronized Report getReport(String reportName, String scopeName) throws ReportException , ReportNotFoundException
	{
		Report report = null; 
		report = getReport(buildHashKeyForReport(reportName, scopeName));
		
		if (report == null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Unable to find Report. ReportName : ")
							.append(reportName).append(" ScopeName: ")
								.append(scopeName).toString());
			throw new ReportNotFoundException(		
		  			new StringBuffer(
						"Unable to find Report. ReportName : ")
						.append(reportName).append(": ScopeName: ")
							.append(scopeName).toString() , reportName, scopeName );
		}
		return report;
	}
	
	/**
	* Get the Profile for a Particular Report.
	* if the database is consistent this routine will always
	*  return a profile. We differentiate between the
	* reasons for failing by throwing different exceptions.
	*  If we get an exception here, it will be a SQL
	* exception or the relationship is not in the DB
	*/

	public synchronized Profile getProfileForReport( long reportId ) throws ReportException
	{
        try 
        {
			getProfileOfReport.setLong( 1, reportId );
            ResultSet result = null;
			result = getProfileOfReport.executeQuery();
			printSQLWarnings( getProfileOfReport.getWarnings() ) ;

			if( !result.next() )
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					ReportTracer.Debug.out(Tracer.DEBUG1,
						new StringBuffer(
						"Unable to find Profile for Report : ")
							.append(reportId).toString());
				throw new ReportException(
					new StringBuffer(
					"Unable to find Profile for Report : ")
						.append(reportId).toString());
			}
			String profileName = result.getString( "name" );
			result.close();
			return getProfile( profileName );
		}
        catch(SQLException sqle) 
        {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to load Profile for Report: ")
					.append(reportId).toString(), sqle);
			} // end if debug on 
            throw new ReportException(
            	new StringBuffer(
				"Unable to load Profile for Report: ")
					.append(reportId).toString(), sqle);
        }
	}

	/**
	* Get the Scope for a Particular Report.
	* if the database is consistent this routine will always
	*  return a Scope. We differentiate between the
	* reasons for failing by throwing different exceptions.
	*  If we get an exception here, it will be a SQL
	* exception or the relationship is not in the DB
	*/

	public synchronized Scope getScopeForReport( long reportId ) throws ReportException
	{
        try 
        {
			getScopeOfReport.setLong( 1, reportId );
            ResultSet result = null;
			result = getScopeOfReport.executeQuery();
			printSQLWarnings( getScopeOfReport.getWarnings() ) ;

			if( !result.next() )
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					ReportTracer.Debug.out(Tracer.DEBUG1,
						new StringBuffer(
						"Unable to find Scope for Report : ")
							.append(reportId).toString());
				throw new ReportException(
					new StringBuffer(
					"Unable to find Scope for Report : ")
						.append(reportId).toString());
			}
			String scopeName = result.getString( "name" );
			long scopeClass = result.getLong( "class$" );
			result.close();
			// The scope is looked up in the cache by its class$ and its name, not by its id.
			return getScope( scopeClass, scopeName );
		}
        catch(SQLException sqle) 
        {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to load Scope for Report: ")
					.append(reportId).toString(), sqle);
			} // end if debug on 
            throw new ReportException(
            	new StringBuffer(
				"Unable to load Scope for Report: ")
					.append(reportId).toString(), sqle);
        }
	}

	/**
	* Get a specific Scope, by its name.
	* The name should be unique.
	*
	* @param scopeClass
	*		The class id of the scope
	*
	* @param scopeName
	*		The name of the scope
	*
	* @return Scope
	*		The Scope with that name
	*
	 *@exception ReportException SQL Exception resulting 
	 *				from tring to get the scope from the Database
	*
	*/
	public synchronized Scope getScope(long scopeClass, String scopeName )
					throws ReportException 
	{
		AtlasDatabaseScope atlasDatabaseScope = null;
		if( scopeClass == ATLAS_DATABASE_SCOPE_CLASS_ID )
		{
			if (atlasDatabaseScopeTable == null) 
				getAllAtlasDatabaseScopes();
			atlasDatabaseScope = (AtlasDatabaseScope)
				atlasDatabaseScopeTable.get( scopeName );
			return (Scope)atlasDatabaseScope;
		} else 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Unable to find Scope: ")
							.append(scopeName)
								.append(" Unknown Class Type: ")
								.append(scopeClass).toString());
			} 
			throw new ReportException(
				new StringBuffer(
				"Unable to find Scope: ")
				.append(scopeName)
						.append(" Unknown Class Type: ")
						.append(scopeClass).toString());
		}
	}

	/**
	 * Get a specific AtlasDatabaseScope, by its name.
	 * The name should be unique.
	 *
	 * @param name
	 *		The name of the AtlasDatabaseScope
	 *
	 * @return AtlasDatabaseScope
	 *			The AtlasDatabaseScope
	 *
	 *@exception ReportException SQL Exception resulting 
	 *				from tring to get the AtlasDatabaseScope from the Database
	 */
	public synchronized AtlasDatabaseScope getAtlasDatabaseScope(String name)
					throws ReportException 
	{
		if (atlasDatabaseScopeTable == null) 
		{
			getAllAtlasDatabaseScopes();
		}
		return (AtlasDatabaseScope)atlasDatabaseScopeTable.get( name );
	}

       /**
	* Get All the AtlasDatabaseScopes and save in the Hashtable.
	*
	*@exception ReportException SQL Exception resulting 
	*				from tring to get the AtlasDatabaseScope from the Database
	*/
    public synchronized void getAllAtlasDatabaseScopes()
    	throws ReportException 
	{
    	if ( atlasDatabaseScopeTable == null ) 
    	{
			PreparedStatement getAllAtlasDatabaseScopes = null;
			ResultSet result = null;
            try {
				atlasDatabaseScopeTable = new Hashtable();
				getAllAtlasDatabaseScopes = 
					m_dbConn.prepareStatement (
						"SELECT  id$, name, atlasObjectType, atlasObjectId" + 
							" FROM Health.AtlasDataBaseScope" );
				result = getAllAtlasDatabaseScopes.executeQuery();
				printSQLWarnings( getAllAtlasDatabaseScopes.getWarnings() );
				AtlasDatabaseScope atlasDatabaseScope = null;

				while( result.next() )
				{
				    atlasDatabaseScope = new AtlasDatabaseScope(
					    result.getLong( 1 ), result.getString( 2 ),
							result.getInt( 3 ), result.getLong( 4 ) );
	    			atlasDatabaseScopeTable.put(atlasDatabaseScope.getName(), atlasDatabaseScope);
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
						ReportTracer.Debug.out(Tracer.DEBUG10,
							new StringBuffer( "AtlasDatabaseScope Entry read from Db: " )
								.append( atlasDatabaseScope.getName() ).toString() );
				}
				result.close();
				getAllAtlasDatabaseScopes.close();
			} 
            catch(SQLException sqle) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Load up AtlasDatabaseScope from Database " , sqle);
	            throw new ReportException( "Unable to Load up AtlasDatabaseScope from Database ", sqle);
			}
			finally
			{
				closeQuietly( result, getAllAtlasDatabaseScopes );
			}
        }
	}

		/**
		 * Retrieve the Reports for this Profile .
		* We will query the Database and the matching cached reports will be returned
		*
		*@exception ReportException SQL Exception resulting 
		 *				from tring to get the reports from the Database
		*/
		public synchronized Report[] getReportsForProfile( Profile profile ) 
					throws ReportException
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10,
					new StringBuffer("getReportsForProfile: ").append(profile.debugString()).toString());
			if (profile.getId() == 0)		
				profile.setId(getProfile(profile.getName()).getId());
	        	try 
				{	
					getReportsForGivenProfile.setLong( 1, profile.getId() );
					ResultSet result = getReportsForGivenProfile.executeQuery();
					if ( ReportTracer.Debug.traceEnabled( Tracer.DEBUG1 ) )
						printSQLWarnings( getReportsForGivenProfile.getWarnings() );
					String reportName = null, scopeName = null;
					
					Vector vHashKeys = new Vector();
					Vector vReports = new Vector();
					Report report = null;

					// Got to go through and get all the Reports

					while ( result.next() )
					{
						// We need both the reportName and the Scope Name
						reportName = result.getString( "ReportName" );
						scopeName = result.getString( "ScopeName" );
						// Store it away
						vHashKeys.addElement(buildHashKeyForReport(reportName, scopeName)); 
					}
					// The result set is closed before getReport runs, because getReport may load
					// the report cache with its own queries.
					result.close();

					for (int i = 0 ; i < vHashKeys.size() ; i++)
					{
						report = getReport((String)vHashKeys.elementAt(i));	
						if (report == null)
						{
							if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
								ReportTracer.Debug.out(Tracer.DEBUG1,
								new StringBuffer("Unable to Find Report in HashTable. Report : ").append(reportName)
									.append(" Scope: ").append(scopeName).toString());
						}
						else
							vReports.addElement(report);
					}

					// Ends the transaction opened by the queries above, which auto-commit being
					// off would otherwise leave open.
					m_dbConn.commit();

					// Copy
					Report[] reports = new Report[ vReports.size() ];
					vReports.copyInto(reports);
							
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
						ReportTracer.Debug.out(Tracer.DEBUG10,
							new StringBuffer(" Returning from getReportsForScope: No of Entries: ")
								.append(vReports.size()).toString());
		
					return reports;
				}
	        	catch(SQLException sqle) {
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
						new StringBuffer(
						"Unable to Find Reports for Profile: ")
						.append(profile.getName()).toString(), sqle);
					throw new ReportException(
						new StringBuffer(
						"Unable to Find Reports for Profile: ")
						.append(profile.getName()).toString(), sqle);

			}

		}


		/**
		 * Retrieve the Reports for this Scope.
		* We will query the Database and the matching cached reports will be returned
		*
		*@exception ReportException SQL Exception resulting 
		 *				from tring to get the reports from the Database
		*/
		public synchronized Report[] getReportsForScope( Scope scope ) 
					throws ReportException
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
				ReportTracer.Debug.out(Tracer.DEBUG10,
					new StringBuffer("getReportsForScope: ").append(scope.toString()).toString());
			String scopeName = scope.getName() ;
	        	try {
				getReportsForGivenScope.setString( 1, scopeName );
				ResultSet result = getReportsForGivenScope.executeQuery();

				printSQLWarnings( getReportsForGivenScope.getWarnings() );
				String reportName = null;
					Vector vNames = new Vector();
					Vector vReports = new Vector();
					Report report = null;
				while ( result.next() )
				{
					reportName = result.getString( "name" );
						vNames.addElement(reportName); 
				}
				result.close();
	
				for (int i = 0 ; i < vNames.size() ; i++)
				{
						reportName = (String)vNames.elementAt(i);
						report = getReport( buildHashKeyForReport( reportName, scopeName ) );
						if (report == null) 
						{
							if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
								ReportTracer.Debug.out(Tracer.DEBUG1,
									new StringBuffer("Unable to Find Report in HashTable. Report : ").append(reportName)
									.append(" Scope: ").append(scopeName).toString());
						}
						else
						{
							if( ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
								ReportTracer.Debug.out(Tracer.DEBUG10,"getReportsForScope: Another Report: ");
							vReports.addElement(report);
						}
				}

				m_dbConn.commit();
				Report[] reports = new Report[ vReports.size() ];
					vReports.copyInto(reports);
							
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG10)) 
						ReportTracer.Debug.out(Tracer.DEBUG10,
							new StringBuffer(" Returning from getReportsForScope: No of Entries: ")
								.append(vReports.size()).toString());
		
					return reports;
				}
	        	catch(SQLException sqle) {
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
						new StringBuffer(
						"Unable to Find Reports for Scope from Database. Scope: ")
						.append(scopeName).toString(), sqle);
					throw new ReportException(
						new StringBuffer(
						"Unable to Find Reports for Scope from Database. Scope: ")
						.append(scopeName).toString(), sqle);

			}

		}


	/**
	 * Add a new Report.
	*  This will add the AtlasDatabaseScope to the DB if it is not there yet.
	 *
	 * @param newReport
	 *			The new report to be added.
	*			report.setId will be set if successfully added.
	 *			The report name and scope name together form the key
	 *			of the report cache and must not exist yet.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from storing new Report.
	 */

	public synchronized void addReport(Report newReport) throws ReportException
	{
				// First Look to see if a report exists with this name. 
				// If it does, throw a NameClashException

		String reportName = newReport.getName();
		String scopeName = newReport.getScope().getName();
		long reportId = 0L;
		if (getReport(buildHashKeyForReport(reportName,scopeName)) != null) 
			//  report with the same name and scope exists Get out
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer("Cannot add Report : ")
					.append(reportName).append(" already exists for given Scope: ")
						.append(scopeName).toString());
			throw new NameClashException(
				new StringBuffer("Cannot add Report: ")
				.append(reportName)
						.append(" already exists for given Scope: ")
						.append(scopeName).toString(), reportName );
		} 

		// The report must come with a Schedule.
		
		 if (newReport.getSchedule() == null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer("Cannot add Report. ")
					.append(reportName).append(" Schedule is NULL").toString());
			throw new ReportException(
				new StringBuffer(
				"Cannot add Report. ")
					.append(reportName).append(" Schedule is NULL").toString());
		}

		 
		 // An id of zero means the profile was never stored, so no ProfileOfReport row could point
		 // at it.
		 if (newReport.getProfile().getId() == 0) 
			 //  the profile has not been stored in the database
		 {
			 if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
				 ReportTracer.Debug.out(Tracer.DEBUG1,
				 new StringBuffer("Cannot add Report. ")
				 .append(reportName).append(" Profile is not in the Database").toString());
		 throw new ReportException(
			 new StringBuffer(
			 "Cannot add Report. ")
				 .append(reportName).append(" Profile is not in the Database").toString());

	}



	// now add the scope to the database if it exists then it gets the id
		try {
	// Start by adding the scope.
      long scopeId = addScope(newReport.getScope());
	createReport.setString( 2, reportName);
	createReport.setBoolean(3, newReport.isEnabled());
	createReport.setInt(4, newReport.getSchedule().getType());
	createReport.setLong(5, newReport.getSchedule().getTimeOfDayInUTC());
	createReport.executeUpdate();
	// The new id is set on the report before the link rows are written. On a later failure the
	// report keeps that id although the rows are rolled back.
	reportId = createReport.getLong( 1 );
	newReport.setId( reportId );
	printSQLWarnings( createReport.getWarnings() ) ;
	
	
	createProfileOfReport.setLong( 2, newReport.getProfile().getId() );
	createProfileOfReport.setLong( 3, reportId );
	createProfileOfReport.executeUpdate();
	printSQLWarnings( createProfileOfReport.getWarnings() ) ;
	
	createScopeOfReport.setLong( 2, scopeId );
	createScopeOfReport.setLong( 3, reportId );
	createScopeOfReport.executeUpdate();
	printSQLWarnings( createScopeOfReport.getWarnings() ) ;
	
	m_dbConn.commit();
	// The report is cached only after the commit has succeeded.
	reportTable.put(buildHashKeyForReport( newReport.getName(),
		newReport.getScope().getName() ), newReport );
	
				
	}
		catch(SQLException sqle) 
		{
	           if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			   	ReportTracer.Debug.out(Tracer.DEBUG1,
					new StringBuffer("Unable to add Report to Database: ")
					.append(newReport.getName()).toString(), sqle );
		try 
			{
			        m_dbConn.rollback();
		    	} catch( SQLException sqle2 ) {
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);

			}
		// The scope cache may hold a scope whose row was rolled back; it is reloaded on next use.
		atlasDatabaseScopeTable = null;
		throw new ReportException(
			new StringBuffer("Unable to add Report to Database: ")
				.append(newReport.getName()).toString(), sqle);
		}
	}


	/**
	 * The kind of scope is chosen by its runtime class; only AtlasDatabaseScope is supported, and
	 * null or any other class throws ReportException.
	 */
	private synchronized long addScope(Scope newScope) throws ReportException
		{
		long scopeId = 0L;
		
		if (newScope == null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
				"Cannot add Scope: Scope is NULL");
			throw new ReportException("Cannot add Scope: Scope is NULL");
		}

		if (newScope instanceof AtlasDatabaseScope)
			return addAtlasDatabaseScope((AtlasDatabaseScope)newScope);
		else 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Unable to add Scope: ")
							.append(newScope.getName())
								.append(" Unknown Class Type: ")
								.append(newScope.getClass().getName()).toString());
			} 
			throw new ReportException(
				new StringBuffer(
				"Unable to add Scope: ")
				.append(newScope.getName())
						.append(" Unknown Class Type: ")
						.append(newScope.getClass().getName()).toString());
		}
	}



	
	/**
	 * Add a new AtlasDatabaseScope, unless one with the same name exists.
	 *
	 * @param newScope
	 *			The new AtlasDatabaseScope to be added.
	 *			newScope.setId() will be called if it is added.
	 *
	 * @return the id of the new or already existing scope
	 *@exception ReportException SQL Exception resulting
	 *			from storing new scope.
	 */
	
	private synchronized long addAtlasDatabaseScope(AtlasDatabaseScope newScope)
									throws ReportException
	{
		AtlasDatabaseScope atlasDatabaseScope;
		long scopeId = 0L;
       try {
            	atlasDatabaseScope = getAtlasDatabaseScope(newScope.getName());
            	if (atlasDatabaseScope == null) {
				//  no scope with this name exists yet, add the scope
			   	createAtlasDatabaseScope.setString( 2, newScope.getName());
			   	createAtlasDatabaseScope.setInt(3, newScope.getAtlasObjectType());
			   	createAtlasDatabaseScope.setLong(4, newScope.getAtlasObjectId());
			   	createAtlasDatabaseScope.executeUpdate();
			   	scopeId = createAtlasDatabaseScope.getLong( 1 );
			   	// set the internal id of the scope.
			   	newScope.setId( scopeId);
			   	// Add it to the table of scopes
			   	atlasDatabaseScopeTable.put(newScope.getName(), newScope );
			   	// The new scope is put in the scope cache before the enclosing addReport commits.
			   	printSQLWarnings( createAtlasDatabaseScope.getWarnings() ) ;
			} else {
			// Return the id of the existing scope
				scopeId = atlasDatabaseScope.getId();
			    }
				return scopeId;		
			} 
		catch(SQLException sqle) 
			{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
				ReportTracer.Debug.out(Tracer.DEBUG1,
			            	new StringBuffer(
						"Unable to add AtlasDatabaseScope to Database: ")
						.append(newScope.getName()).toString(), sqle);
					try 
					{
						m_dbConn.rollback();
					} catch( SQLException sqle2 ) 
					{
						if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
				            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
					}
					throw new ReportException(
			  			new StringBuffer(
							"Unable to add AtlasDatabaseScope to Database: ")
							.append(newScope.getName()).toString(), sqle);
				}
		}



	/**
	 * Rename a Report.
	 * 
	 * @param report
	 * 		This is the new Renamed Report. 
	 *		It is not yet in the database.
	 *
	 * @param oldName
	 *                      This is the name of the report that has to be renamed
	 *                      The old name should exist in the database for the
	 *			scope of the report.
	 *                      If it does not exist throw back an exception. If it
	 *			does exist rename it.
	 *
	 *@exception ReportException SQL Exception resulting
	 *			from renaming the Report.
	 */
		public synchronized void renameReport(Report report, String oldName)
					throws ReportException
	{
		Report existingReport = null;
		// get the cached report
		String oldHashKey = buildHashKeyForReport(oldName,
				report.getScope().getName());
		existingReport = getReport(oldHashKey);
        	if (existingReport == null) {
	   		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to Rename Report. Report does not exist in Db: ")
					.append(report.getName()).toString());
			throw new ReportException(
		  		new StringBuffer(
				"Unable to Rename Report. Report does not exist in Db: ")
				.append(report.getName()).toString() );
		}
		// The report exists. Now check that no report exists with the new name.

		String newHashKey = buildHashKeyForReport(report.getName(),
				report.getScope().getName());
		if (getReport(newHashKey) != null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Cannot Rename Report. Name already exists: ")
					.append(report.getName()).toString());
			throw new NameClashException(
		  		new StringBuffer(
				"Cannot Rename Report. Name already exists: ")
						.append(report.getName()).toString(), report.getName());
		}
		// set the id if it is not already set.
		if( report.getId() == 0 )
				report.setId( existingReport.getId() );
		// rename it
        	try {
			renameReport.setString( 1, report.getName() );
			renameReport.setLong( 2, report.getId() );
			renameReport.executeUpdate();
			printSQLWarnings( renameReport.getWarnings() );
			m_dbConn.commit();

			// The cache is re-keyed under the new name and the old key is then removed.
			existingReport.setName( report.getName() );
			
			// Add it in the new cache
			reportTable.put(newHashKey,existingReport); 
			// remove it from the old one 
			reportTable.remove(oldHashKey);
			
			} catch( SQLException sqle ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            		new StringBuffer(
						"Unable to Rename Report: ")
						.append(report.getName()).toString(), sqle);
				try 
				{
					m_dbConn.rollback();
				} catch( SQLException sqle2 ) 
				{
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
				}
				throw new ReportException(
					new StringBuffer(
					"Unable to Rename Report: ")
					.append(report.getName()).toString(), sqle);
			}

	}

	/**
	 * Remove an exisiting report.
	 *
	 * @param report
	 * 			The report to be removed.
	 *			The Scope of the report is removed as well when no
	 *			other report uses it.  The profile will not be deleted
	 *			as there are several reports per profile.
	 *@exception ReportException SQL Exception resulting from trying
	 *				to remove the Report from the database.
	 */
	
	public synchronized void removeReport(Report report) 
					throws ReportException
	{
		Report existingReport = null;
		// get the cached report
		String key = buildHashKeyForReport(report.getName(),
				report.getScope().getName());
		existingReport = getReport(key);
        	if (existingReport == null) 
		{
	   		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to Remove Report. Report does not exist in Db: ")
					.append(key).toString());
			throw new ReportException(
		  		new StringBuffer(
				"Unable to Remove Report. Report does not exist in Db: ")
				.append(key).toString() );
		}
		// set the id if it is not already set.
		if( report.getId() == 0 )
			report.setId( existingReport.getId() );
        	try 
		{
			// The report row is deleted before removeScope counts the remaining reports for the
			// scope. The query runs in the same open transaction, so the report just deleted is no
			// longer counted and its scope is dropped when it was the only user.
			deleteReport.setLong( 1, report.getId() );
			deleteReport.executeUpdate();
			printSQLWarnings( deleteReport.getWarnings() );
			// Call removeScope to find out what kind of a Scope it is.
			removeScope(report.getScope());
		
			m_dbConn.commit();
		
		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer("Unable to remove Report: ")
							.append(key).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException( new StringBuffer("Unable to remove Report: ")
				.append(key).toString(), sqle);
		}
		// The cache entry is removed only after a successful commit.
		reportTable.remove(key);
	}

	
	
	
	/**
	 * Counts the reports for the scope by its name. The scope is deleted only when the query
	 * returns no rows.
	 */
	private synchronized void removeScope(Scope scope) throws ReportException
	{
	    if (scope == null) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,	"Cannot remove Scope: Scope is NULL");
			} 
			throw new ReportException("Cannot remove Scope: Scope is NULL");
		}
		// Look for other reports that still use this scope
		try 
		{
			getReportsForGivenScope.setString( 1, scope.getName() );
			ResultSet result = getReportsForGivenScope.executeQuery();
			
			printSQLWarnings( getReportsForGivenScope.getWarnings() );	
			if (!result.next()) // no more reports use this key 
								// Get rid of the scope
			{
				if (scope instanceof AtlasDatabaseScope)
				{
					removeAtlasDatabaseScope((AtlasDatabaseScope)scope);
				}
				else
				{
					if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
					{
						ReportTracer.Debug.out(Tracer.DEBUG1,
		    			        	new StringBuffer( "Unable to remove Scope: ")
								.append(scope.getName())
									.append(" Unknown Class Type: ")
									.append(scope.getClass().getName()).toString());
					} 
					throw new ReportException(
						new StringBuffer( "Unable to remove Scope: ")
						.append(scope.getName())
								.append(" Unknown Class Type: ")
								.append(scope.getClass().getName()).toString());
				}
			}
		result.close(); // else don't touch that scope 	
		} 
		catch( SQLException sqle ) {
            if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
            	ReportTracer.Debug.out(Tracer.DEBUG1,
					new StringBuffer("Exception in attempting remove Scope from Database: ")
					.append(scope.getName()).toString(), sqle);
			
            throw new ReportException(
                	new StringBuffer("Exception in attempting remove Scope from Database: ")
					.append(scope.getName()).toString(), sqle);
      }

	}

	
	
	/**
	 * Deletes the row with the id of the cached scope of that name, not the id of the object
	 * passed in. This method does not commit; the cache entry is removed once the delete has
	 * succeeded.
	 */
	private synchronized void removeAtlasDatabaseScope( AtlasDatabaseScope scope) 
							throws ReportException
	{
		// Atlas Database Scope	
		try 
		{
			AtlasDatabaseScope atlasDatabaseScope = getAtlasDatabaseScope(scope.getName());
			deleteAtlasDatabaseScope.setLong( 1, atlasDatabaseScope.getId() );
			deleteAtlasDatabaseScope.executeUpdate();
			printSQLWarnings( deleteAtlasDatabaseScope.getWarnings() );
		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer("Unable to remove AtlasDatabaseScope: ")
					.append(scope.getName()).toString(), sqle);
			try 
			{
				m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException(
				new StringBuffer("Unable to remove AtlasDatabaseScope: ")
				.append(scope.getName()).toString(), sqle);
		}
		atlasDatabaseScopeTable.remove(scope.getName());
		return;
	}
	

	/**
	 * Only the enabled flag and the schedule are written; the name and scope form the cache key
	 * and are not changed here. The cached instance is updated after the commit, under its own
	 * lock.
	 */
	public synchronized void updateReport(Report report) 
					throws ReportException
	{
		Report existingReport = null;
		// get the cached report
		String key = buildHashKeyForReport(report.getName(),
				report.getScope().getName());

		existingReport = getReport(key);
        	if (existingReport == null) 
		{
	   		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            	new StringBuffer(
					"Unable to update Report. Report does not exist in Db: ")
					.append(report.getName()).toString());
			throw new ReportException(
		  		new StringBuffer(
				"Unable to update Report. Report does not exist in Db: ")
				.append(key).toString() );
		}
		// set the id if it is not already set.
		if( report.getId() == 0 )
			report.setId( existingReport.getId() );
        	try 
		{
			
            		if(ReportTracer.Debug.traceEnabled( Tracer.DEBUG10))
	            	{
	                	ReportTracer.Debug.out(Tracer.DEBUG10 ,
	                			"updateReport: " + report.debugString());
   				}

			updateReport.setBoolean( 1, report.isEnabled() );
			updateReport.setInt( 2, report.getSchedule().getType() );
			updateReport.setLong( 3, report.getSchedule().getTimeOfDayInUTC() );
			updateReport.setLong( 4, report.getId() );
			updateReport.executeUpdate();
			if( ReportTracer.Debug.traceEnabled( Tracer.DEBUG1 ) )
				printSQLWarnings( updateReport.getWarnings() );
			m_dbConn.commit();
			
			synchronized( existingReport )
			{
				existingReport.setEnabled( report.isEnabled() );
				existingReport.setSchedule( report.getSchedule() );
			}

		} catch( SQLException sqle ) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		            ReportTracer.Debug.out(Tracer.DEBUG1,
		            	new StringBuffer("Unable to update Report: ")
					.append(key).toString(), sqle);
			try 
			{
					m_dbConn.rollback();
			} catch( SQLException sqle2 ) 
			{
				if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			            ReportTracer.Debug.out(Tracer.DEBUG1,"Unable to Rollback Transcation" , sqle2);
			}
			throw new ReportException( new StringBuffer("Unable to update Report: ")
				.append(key).toString(), sqle);
		}
	}
	
	/**
	 * Each report is flagged as deleted and removed with its own commit. A failure is logged, not
	 * thrown, and stops the loop; the reports removed before it stay removed. The scope itself is
	 * removed by removeReport once its last report is gone.
	 */
	public synchronized void handleInvalidAtlasDatabaseScope(AtlasDatabaseScope atlasDatabaseScope)
	{
		// Scope is invalid, remove all reports associated with it.
		Report[] reports;
		try 
		{
			reports = getReportsForScope(atlasDatabaseScope);
			for ( int i = 0 ; i < reports.length ; i++ ) 
			{
				reports[i].setDeletedFlag(true);
				removeReport(reports[i]);
			} // end loop thru reports
		} catch (ReportException e) 
		{
			if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
			{
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		new StringBuffer(
						"Unable to gracefully delete Reports of a Invalid AtlasDatabaseScope : ")
							.append(atlasDatabaseScope).toString(), e);
			} 		
		}
		return;
	}
	
/**
 * close the database connection.
 * However we decrement the number of users first.
 */
	
public synchronized void shutdown()
			throws ReportException
{
	// Decrement the number of users of the HealthDbUtility
	clientCount--;
	// if my client instance count is greater than 0 do not shutdown this obj
	if ( clientCount != 0 )
		return;
	// The next getInstance call creates a fresh instance.
	dbUtil = null;
	// else shutdown my connection with the database.
	try {
		// The statements are closed before the connection that owns them.
		getTrendHealthProfile.close();
		renameProfile.close();
		getTypeOfProfile.close();
		getAttrOfTrendHealthProfile.close();
		createTrendHealthProfile.close();
		createTypeOfProfile.close();
		createTrendHealthAttribute.close();
		createAttrOfTrendHealthProfile.close();
		deleteTrendHealthProfile.close();
		deleteTrendHealthAttribute.close();
		updateTrendHealthProfile.close();
		updateTrendHealthAttribute.close();
		getProfileOfReport.close();				
		getScopeOfReport.close();
		getReportsForGivenScope.close();
		createReport.close();
		createAtlasDatabaseScope.close();
		createProfileOfReport.close();	
		createScopeOfReport.close();					
		renameReport.close();
		deleteReport.close();
		deleteAtlasDatabaseScope.close();
		updateReport.close();
		getReportsForGivenProfile.close();
		
		m_dbConn.close();

	} catch ( SQLException sqle ) {
		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
	            ReportTracer.Debug.out(Tracer.DEBUG1,
	            		"Unable to gracefully shutdown Database Access: ", sqle);
		throw new ReportException(
			  		"Unable to gracefully shutdown Database Access.", sqle);
	}
}

/** 
    * Build the key of an entry in the ReportTable from the report name and the
 *	Scope name
 */
private String buildHashKeyForReport(String reportName,
                String scopeName)
{
        // String.valueOf and StringBuffer.append both turn null into "null". For example, (null,
        // "Site1") gives "null:Site1" and ("Weekly", "Site1") gives "Weekly:Site1".
        return new StringBuffer(String.valueOf(reportName))
                .append(":").append(scopeName).toString();
}

/**
	* print the vendor and other info contatined in the SQL Warning
	* passed to us.
 */
	static public void printSQLWarnings(SQLWarning warning )
				throws SQLException
	{
		// Walks the whole warning chain, and prints only when DEBUG1 tracing is enabled.
		if (warning == null) 
			return;
		if (ReportTracer.Debug.traceEnabled(Tracer.DEBUG1)) 
		{
		            ReportTracer.Debug.out(Tracer.DEBUG1,"\n\t SQL Warning: \n");

			while( warning != null)
			{
			    ReportTracer.Debug.out(Tracer.DEBUG1,
				new StringBuffer( "SQLState: ")
					.append(warning.getSQLState()).toString());
			    ReportTracer.Debug.out(Tracer.DEBUG1,
				new StringBuffer("Message:  ")
				.append(warning.getMessage()).toString());
			    ReportTracer.Debug.out(Tracer.DEBUG1,
				new StringBuffer("Vendor:   ")
				.append(warning.getErrorCode()).toString());

			    warning = warning.getNextWarning();

			    ReportTracer.Debug.out(Tracer.DEBUG1, "");
			}
		} 
	}
	/**
	 * Returns null when the driver class cannot be loaded or the connection fails. The constructor
	 * turns that null into a ReportException.
	 */
	public static Connection openDatabaseDirectly()
	{
		Connection conn = null;
		String jdbcDriver = "com.sybase.jdbc.SybDriver";
		String dbUserName = "MW_DBA";
		String dbPassword = "<DB_PASSWORD>";
		String databaseURL = "jdbc:sybase:Tds:localhost:2638";
		// Register the JDBC driver
		try {
			Class.forName( jdbcDriver );
		} catch( ClassNotFoundException cnfe ) {
			cnfe.printStackTrace();
			return conn;
		}

		try {
			conn = DriverManager.getConnection(
				databaseURL, dbUserName, dbPassword );
		} catch( SQLException sqle1 ) {
			sqle1.printStackTrace();
			return null;
		}
		return conn;
	}

	/**
	 * Closes the result set and the statement, ignoring errors while closing.
	 */
	private static void closeQuietly( ResultSet result, PreparedStatement statement )
	{
		try {
			if( result != null )
				result.close();
		} catch( SQLException sqle ) {
			// nothing more can be done here
		}
		try {
			if( statement != null )
				statement.close();
		} catch( SQLException sqle ) {
			// nothing more can be done here
		}
	}
	
}
