package com.novell.zenworks.inventory.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * It exposes API's to create query's, with in ZENworks Asset Inventory domain.
 * To create a query for retrieving data from database, call a constructor 
 * of this class with a list of database attribute names, user entered query and a 
 * scope.
 * 
 * You can also call setAttributes() on an existing instance to set a new query.
 * 
 * To get the attributes that make up the built query, call getQueryAttributesList() 
 * after building the query successfully using setAttributes(). QueryCreator creates 
 * the query list which is the list of attributes that are going to be fired as query.
 * 
 * The default constructor sets the database type to 0. Another database type can be
 * passed to one of the constructors that take a database type.
 * 
 * After building the query successfully, get the query using getQuery() 
 * and fire it. The attribute count can be obtained from the query list 
 * by calling its size() method.
 * 
 * To include a group by clause in the query, call includeGroupByClause().
 */
public class InventoryAPI
{
	private boolean debug = false;
	/** Query , created by the user to be fired against database */
	private String userQuery; 
	
	/** attributes list */
	private Vector selectedAttributes;
	
	/** Selected scope */
	private int scopeSelected;				
	
	/** Type of database; the default constructor sets it to 0 */
	private int dbtype;		
	/**
	 * Holds the version of the database.
	 */
	private int dbversion;					
	
	/** Locale holding variable */
	private String locale;
	
	/** Will handle and build query on basis above parameters. */
	private QueryCreator qc;

	//----------------CONSTRUCTORS----------------------------------------------
	
	/** 
	 * By default DB type set to 0.
	 */
	public InventoryAPI()
	{
		init( 0 );
	}
	
	/** 
	 * Constructor to explicity set database type.
	 */
	public InventoryAPI( int dbtype )
	{
		init( dbtype );
	}
	
	/**
	 * Constructor to explicity set database type and database version.
	 * 
	 * @param dbtype type of database
	 * @param dbversion version of database
	 */
	public InventoryAPI( int dbtype, int dbversion )
	{
		// Only this constructor sets dbversion; all others leave it at 0. It builds no
		// QueryCreator, so setAttributes must be called before any method that uses qc.
		this.dbversion = dbversion;
		init( dbtype );
	}
	
	/** Constructor that accept Vector of attribute names, user query and scope.
	 * Default db type is set to 0.
	 */
	public InventoryAPI( Vector SelectedAttributes , 
						 String userQuery, 
						 int scopeSelected ) throws InventoryAPIException
	{
		this( SelectedAttributes , userQuery, 0 , scopeSelected );
	}
	
	/** Constructor that accept Vector of attribute names, user query and scope 
	 * and as well the DB type.
	 */
	public InventoryAPI( Vector SelectedAttributes , 
						 String userQuery, 
						 int dbtype,
						 int scopeSelected) throws InventoryAPIException
	{
		// Init must run first because QueryCreator captures dbtype and locale when setAttributes
		// builds it.
		init( dbtype );
		setAttributes( SelectedAttributes , userQuery, scopeSelected );
	}
	
	public InventoryAPI( String SelectedAttributes[] , 
						 String userQuery, 
						 int scopeSelected ) throws InventoryAPIException
	{
		this( SelectedAttributes , userQuery, 0 , scopeSelected );
	}
	
	/** Constructor that accept an array of attribute names, user query and scope 
	 * and as well the DB type.
	 */
	public InventoryAPI( String SelectedAttributes[] , 
						 String userQuery, 
						 int dbtype,
						 int scopeSelected) throws InventoryAPIException
	{
		// Init must run first because QueryCreator captures dbtype and locale when setAttributes
		// builds it.
		init( dbtype );
		setAttributes( SelectedAttributes , userQuery, scopeSelected );
	}
	
	//-------------------------------------------------------------------------
	
	public void setDebug(boolean _debug) {
		debug = _debug;
	}
	
	/** Updates the list of attributes , query and scope.
	 */
	public void setAttributes( Vector SelectedAttributes , 
							   String userQuery, 
						  	   int scopeSelected ) throws InventoryAPIException
	{
		setSelectedAttributesList( SelectedAttributes );
		setUserQuery( userQuery );
		setScope( scopeSelected );
		qc = new QueryCreator( selectedAttributes,
							   this.userQuery,
							   this.scopeSelected,
							   locale,
							   dbtype,
							   dbversion
							); 
		// The flag is copied now, so a later setDebug does not reach this QueryCreator.
		qc.setDebug(debug);
	}
	
	public void setAttributes( String SelectedAttributes[] , 
							   String userQuery, 
						  	   int scopeSelected ) throws InventoryAPIException
	{
		setSelectedAttributesList( SelectedAttributes );
		setUserQuery( userQuery );
		setScope( scopeSelected );
		qc = new QueryCreator( selectedAttributes,
							   this.userQuery,
							   this.scopeSelected,
							   locale,
							   dbtype,
							   dbversion 
							 );
		qc.setDebug(debug);
	}
	
	
	/** To inform the query creator to include group by clause into query as well.
	 * Called explicitely.
	 */
	 public void includeGroupByClause()
	 {
	 	// This changes only the current QueryCreator, and a later setAttributes replaces it
	 	// without this setting.
	 	qc.includeGroupByClause();
	 }

	/** Will return custom attributes list based on query creation,
	 * each attribute wrapped in its own Vector.
	 */
	public Vector getCustomAttributesList()
	{
		// A null list from the creator stays null instead of becoming empty.
		Vector tmp = qc.getCustomAttributesList();
		if( tmp == null )
			return null;
		
		Vector vFinal = new Vector();
		
		String str;
		for (int i = 0; i < tmp.size();i++ )
		{
			// Elements must be Strings. For example, ["a","b"] becomes [["a"],["b"]], the same
			// shape setAttributes(Vector, ...) accepts.
			str = (String)tmp.elementAt(i);
			Vector t1 = new Vector();
			t1.add(str);
			vFinal.add( t1 );
		}
		return vFinal;
	}
	
	/** Passes custom class views, which override the original class views,
	 * to the query creator.
	 */
	public void setCustomClassView( HashMap classView )
	{
		// This is lost when a later setAttributes builds a new QueryCreator.
		qc.setCustomClassView( classView );
	}
	
	//-------------------- QUERY RELATED METHODS ------------------------------
	
	/** Returns the query created from class QueryCreator.
	 */
	public String getQuery() throws InventoryAPIException
	{
	    return qc.getQuery();
	}
	
	/** Return the list of attributes of query created by above getQuery() method.
	 */
	public Vector getQueryAttributesList()
	{
		return qc.getQueryAttributesList();
	}
	
	/** Returns the partial query built by the query creator.
	 */
	public String getPartialQuery() throws InventoryAPIException
	{
		return qc.getPartialQuery();
	}
	
	//-------------------- PRIVATE METHODS ------------------------------
	
	/** Updates the query.
	 */
	private void setUserQuery( String userQry )
	{
		userQuery = userQry;
	}
	
	/** Updates the list of selected attributes, taking the first element
	 * of each inner Vector.
	 */
	private void setSelectedAttributesList( Vector SelectedAttributes )
	{
		Vector v_attribs = new Vector();
		
		for (int i = 0; i < SelectedAttributes.size(); i++ )
		{
			// Each entry must be a non-empty Vector whose first element is a String, and any
			// further elements are ignored. A null or empty entry throws.
			v_attribs.addElement( (String)((Vector)SelectedAttributes.elementAt(i)).elementAt(0) );
		}
		
		selectedAttributes = v_attribs;
	}
	
	private void setSelectedAttributesList( String[] SelectedAttributes )
	{
		// Names are copied into a fresh Vector, so later changes to the caller's array have no
		// effect here.
		selectedAttributes = new Vector();
		for( int i = 0; i < SelectedAttributes.length; i++ )
		{
			selectedAttributes.addElement( SelectedAttributes[i] );
		}
	}
	
	/** Updates the scope.
	 */
	private void setScope( int SCOPE )
	{
		this.scopeSelected = SCOPE;
	}
	
	/** Initializes the db type and Locale.
	 */
	private void init( int DBTYPE )
	{
		setDBType( DBTYPE );
		setLocale();
	}
	
	/** Sets DB type
	 */
	private void setDBType( int DBTYPE )
	{
		this.dbtype = DBTYPE;
	}
	
	/** Reads the valid locales properties file and finds the locale from the list matching 
	 * the Default Java Locale. From the Default Locale it builds language, country variables
	 * and takes the first entry equal to either language_country or language.
	 */
	private void setLocale()
	{
		String lang_country = null;
		// Locale stays null if nothing matches or loading fails, and that null is what
		// QueryCreator receives.
		locale = null;
		
		Locale dL = Locale.getDefault();
		
		String language = dL.getLanguage().toLowerCase();
		String country = dL.getCountry().toLowerCase();
		
		//Load locale file
		try{
			LocaleFileLoader props = new LocaleFileLoader(this);
			
			Enumeration names=props.elements();
		    while(names.hasMoreElements())
			{										//Get the file locale name.
		    	String key = (String)names.nextElement();
		    	DBMsgPrint.debugout( debug, "InventoryAPI::setLocale() : Valid locales - " +key);
		    	
		   		// This is rebuilt on every pass. For example, "en" and "US" give "en_us"; with an
		   		// empty country it is "en_", which only a key ending in an underscore would match.
		   		lang_country = language + "_" + country; //ex-en_US
		   		// Properties.elements() enumerates the property values, not the keys, so the
		   		// file's values are what get matched. Hashtable order is unspecified, so if both
		   		// "en" and "en_US" are present, whichever comes first wins.
		   		if ( key.equalsIgnoreCase( lang_country ) )
				{
		   			DBMsgPrint.debugout( debug, "InventoryAPI::setLocale() : language_country - " +lang_country);
		   			locale = key;
		   			break;
				}
		   		if( key.equalsIgnoreCase( language ) )
		   		{
		   			DBMsgPrint.debugout( debug, "InventoryAPI::setLocale() : language - " +language);
		   			locale = key;
		   			break;
		   		}
			}
		    
		}catch(Exception exc)
		{
			// Any failure, including a missing file, is only printed, so construction still
			// succeeds with a null locale.
			exc.printStackTrace();
		}
		DBMsgPrint.debugout( debug, "InventoryAPI::setLocale() : locale - " +locale); 
	}	
	
	//-----------------------------------------------------------------------------------------
	/**
	 * <p> <code>LocaleFileLoader</code> loads the valid locales
	 * property file from the classpath. </p>
	 */
	static class LocaleFileLoader extends Properties
	{	
		/**
		 * This is held only for its debug flag, which is still false while the InventoryAPI
		 * constructors run.
		 */
		private final InventoryAPI api;
		
		/**
		 * <p> Constructs a new <code>LocaleFileLoader</code> and loads
		 * the given property file. </p>
		 * 
		 * @param api owning InventoryAPI
		 * @param propertyFileName resource path of the property file
		 * @throws InventoryAPIException if the property file cannot be read
		 */
		public LocaleFileLoader(InventoryAPI api, String propertyFileName) throws InventoryAPIException
		{
			this.api = api;
			
			DBMsgPrint.debugout( this.api.debug, "LocaleFileLoader::property_file_name : "+ propertyFileName );
			try
			{
				InputStream is = getClass().getResourceAsStream( propertyFileName );
		        this.load( is );
		    	is.close();
			}
			catch(IOException e)
			{
				DBMsgPrint.out("Valid Locale Property file not found");
		        throw new InventoryAPIException("Valid Locale Property file not found");
			}
		}
		
		public LocaleFileLoader(InventoryAPI api) throws InventoryAPIException
		{
			// The leading slash makes the path absolute from the classpath root rather than
			// relative to this class's package.
			this(api, "/com/novell/zenworks/inventory/api/properties/ValidLocales.properties");
		}
	}
}
