package com.novell.zenworks.desktop.inventory.api;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
	   This class provides the Easy-To-Use Inventory Software Interface
	   though which ZEN applications can used to get a wide range of
	   Inventory Information Summary. The calling
	   application needs to either create an instance of this class by
	   passing valid arguments to its constructor or use default constructor
	   after setting JDBC drivers, connection strings etc.,

	   @see com.novell.zenworks.desktop.inventory.api.KyotoInventory
	   @see com.novell.zenworks.desktop.inventory.api.Convenience
	*/
public class KyotoInventoryQuery
{

  /**
   * Database type code. The value 1 changes the text of every query built below: the SELECT prefix
   * and the outer-join form in getSoftwareInformation. Constructors fill it from their argument or
   * from KyotoInventory.
   */
  protected int dbType;
  // variable to hold inventory prompt db type.

  protected UCSTable ucsTable;
  // variable to hold inventory prompt's UCS table.

  /**
     SELECT portion of the inventory query.
  */
  private String selectStmt = "SELECT ";
	
  /**
     FROM portion of the inventory query.
  */
  private String fromStmt = " FROM ";

  /**
     WHERE portion of the inventory query.
  */
  private String whereStmt = " WHERE ";

  /**
     Persistant object ID of the Unitary Computer System (Machine).
  */
  private long UCSOid;

  /**
     Variable holding an instance of Kyoto inventory.
   */
  private KyotoInventory kInv;

  /**
     Variable to hold the generated Query by KyotoInventory.
  */
  private String _query = null;
	
  /**
   * This field is static, so every instance shares it. getDBVersion overwrites it, and the last
   * call wins for all of them. It stays 0 until getDBVersion runs, and every productversion branch
   * below reads it.
   */
  private static int productversion = 0;
  /**
   * Suffix of the installationrepository_<locale> table name in getInformationSource. setLocale
   * replaces it with a key from ValidLocales.properties, and it falls back to "en_us".
   */
  private String locale = "en_us";

  // for manage wise attributes files - .ser
  private final String PROM_SER_FILE = "/PromAttribs.ser";
  /**
   * Classpath resources of serialized attribute definitions. initAttributes loads the PROM file
   * when the DB version is 1 and the MIDAS file when it is 0.
   */
  private final String MIDAS_SER_FILE = "/MidasAttribs.ser";

  // Software Group IDs.
  private static final int SOFTWARE_GROUP = 2;
  /**
   * Type selectors for the private getSoftwareInformation, getFileInformation and getSoftwarePatch
   * helpers. SOFTWARE is also the attribute type given to the added Location value in
   * getProductsForVendor, and getOperatingSystemRole is compared against SOFTWARE_GROUP.
   */
  private static final int SOFTWARE = 3;
  private static final int SOFTWAREINST_GROUP = 1000;
  private static final int SOFTWAREINST = 1001;
	

  /**
   * Replaces the machine every per-machine query binds as its first parameter. If the name is not
   * found, InventoryNotFoundException propagates and UCSOid keeps its previous value.
   */
  public void registerMachine (String machine_name) 
       throws InventoryNotFoundException, SQLException
  {
    UCSOid = kInv.findUCSoid(machine_name);
  }

  /**
   * Connects with explicit JDBC settings and resolves the machine by name. It does not load the
   * attribute files, so productversion keeps whatever value an earlier getDBVersion call left.
   */
  public KyotoInventoryQuery (String jdbc_driver, 
			      String jdbc_url, 
			      String machine_name, 
			      String jdbc_user,
			      int dbtype,
			      String passwd) 
            throws DBAccessRevokeException, InventoryNotFoundException,
					DatabaseEmptyException, SQLException, DBConnectionDownException
  {
     // kInv must exist before registerMachine, because the name lookup goes through it.
     kInv = new KyotoInventory(jdbc_driver, jdbc_url, jdbc_user, dbtype, passwd);
     registerMachine (machine_name);
     this.dbType = dbtype;
     // Every query below starts with selectStmt, so text appended here lands right after SELECT in
     // each of them.
     if (this.dbType == 1) {
        selectStmt = selectStmt + "/*+ RULE */" ; 
     }     
  }

  /**
   * Uses KyotoInventory's default connection settings. The database type is read back from it
   * instead of being passed in.
   */
  public KyotoInventoryQuery(String machine_name)
         throws DBAccessRevokeException, InventoryNotFoundException,
                                        DatabaseEmptyException, SQLException, DBConnectionDownException
  {
     kInv = new KyotoInventory();
     registerMachine (machine_name);

     // dbType is read only after the connection exists, and before selectStmt is extended.
     this.dbType = kInv.getDatabaseType();
     if (this.dbType == 1) {
        selectStmt = selectStmt + "/* RULE */" ;
     }
  }

        /**
         * Takes an already known UCS object id, so no name lookup is done and
         * InventoryNotFoundException cannot occur.
         */
        public KyotoInventoryQuery (String jdbc_driver,
                              String jdbc_url,
                              long UCSObjectID,
                              String jdbc_user,
			      int dbtype,
			      String passwd)
        throws DBAccessRevokeException, DatabaseEmptyException, SQLException, DBConnectionDownException
        {
		
     kInv = new KyotoInventory(jdbc_driver, jdbc_url, jdbc_user, dbtype, passwd);
     this.UCSOid = UCSObjectID;
     this.dbType=dbtype;
     if (this.dbType == 1) {
        selectStmt = selectStmt + "/* RULE */" ; 
     }     
  }

    /**
     * Default connection plus a known UCS object id. The attribute files are not loaded here
     * either.
     */
    public KyotoInventoryQuery(long ucsObjectID)
      throws DBAccessRevokeException, SQLException, DatabaseEmptyException, DBConnectionDownException
    {
	kInv = new KyotoInventory ();
	this.UCSOid = ucsObjectID;
	
	this.dbType=kInv.getDatabaseType();     
	if (this.dbType == 1) {
		selectStmt = selectStmt + "/* RULE */" ; 
	}    
    }


  /**
   * Machine-less constructor. UCSOid stays 0 until registerMachine or setUCSObjectID, and
   * initAttributes runs so the attribute files and productversion are ready for query generation.
   */
  public KyotoInventoryQuery (String jdbc_driver, 
			      String jdbc_url, 
			      String jdbc_user,
			      int dbtype,
			      String passwd)
          throws DBAccessRevokeException, DatabaseEmptyException, SQLException, DBConnectionDownException
  {
     kInv = new KyotoInventory(jdbc_driver, jdbc_url, jdbc_user, dbtype, passwd);
     this.dbType=dbtype;
     // initAttributes needs kInv connected, because it queries the database version first.
     initAttributes();
  }

  /**
   * The open flag is not read. dbType stays 0 and initAttributes is not called, so selectStmt gets
   * no extra text and productversion is left unchanged.
   */
  public KyotoInventoryQuery (String jdbc_driver,
			      String jdbc_url,
			      String jdbc_user,
			      int dbtype,
			      boolean open,
			      String passwd)
          throws DBAccessRevokeException, DatabaseEmptyException, SQLException, DBConnectionDownException
  {
     kInv = new KyotoInventory(jdbc_driver, jdbc_url, jdbc_user, dbtype, passwd);
  }

  /**
   * No connection is opened here. Callers are expected to use setJDBCConnection, which also loads
   * the attributes.
   */
  public KyotoInventoryQuery (int dbtype)
  {
     kInv = new KyotoInventory (dbtype);
     this.dbType=dbtype;
  }

  /**
   * Default connection, then attributes are loaded. Any failure to read the database version is
   * thrown, because qrlaunch is still false.
   */
  public KyotoInventoryQuery ()
          throws DBAccessRevokeException, SQLException, DatabaseEmptyException, DBConnectionDownException
  {
     kInv = new KyotoInventory ();
     
    this.dbType=kInv.getDatabaseType();   
    initAttributes();
  }

  /**
   * The db flag is passed on to KyotoInventory unchanged. After that the steps are the same as the
   * default constructor.
   */
  public KyotoInventoryQuery (boolean db)
          throws DBAccessRevokeException, SQLException, DatabaseEmptyException, DBConnectionDownException
  {
     kInv = new KyotoInventory (db);
    
    this.dbType=kInv.getDatabaseType();    
    initAttributes();
  }
  /**
   * Changes only KyotoInventory's type. This object's dbType and the text already appended to
   * selectStmt are not changed.
   */
  public void setDBType (int dbType)
  {
	  kInv.setDBType(dbType);
  }
  /**
   * The setters run before setJDBCConnection, which takes no connection arguments and so has to
   * work from the stored values.
   */
  public void setJDBCConnection (String jdbc_driver, String  jdbc_url, String jdbc_user, String passwd, boolean db)
          throws DBAccessRevokeException, SQLException, DBConnectionDownException
  {
	  this.kInv.setJdbcUrl(jdbc_url);
	  this.kInv.setJdbcDriver(jdbc_driver);
	  this.kInv.setJdbcUser(jdbc_user);
	  this.kInv.setJdbcPassword(passwd);		  
	  // initAttributes comes last because it reads the database version over the connection just
	  // opened.
	  this.kInv.setJDBCConnection(db);
	  initAttributes();
  }

  /**
   * Same order as the overload above: store the settings, connect, then load the attributes.
   */
  public void setJDBCConnection (String jdbc_driver, String  jdbc_url, String jdbc_user, String passwd)
          throws DBAccessRevokeException, DatabaseEmptyException, SQLException, DBConnectionDownException
  {
	  this.kInv.setJdbcUrl(jdbc_url);
	  this.kInv.setJdbcDriver(jdbc_driver);
	  this.kInv.setJdbcUser(jdbc_user);
	  this.kInv.setJdbcPassword(passwd);		  
	  this.kInv.setJDBCConnection();
	  initAttributes();
  }

  public void setDBAParameters (String user, String pwd){
	  this.kInv.setdbaparameters(user, pwd);
  }
  private boolean qrlaunch = false;
  /**
   * Sets qrlaunch for the rest of this object's life. From then on, a failing version query falls
   * back to the MIDAS attribute file instead of throwing.
   */
  public void initialize () throws SQLException{
	  this.qrlaunch = true;
	  initAttributes();
  }
  /**
   * Loads serialized attribute definitions into kInv, then sets the locale. The DB version decides
   * the file: 1 selects PROM, 0 selects MIDAS, and any other value leaves no stream, which ends in
   * an SQLException.
   */
  private void initAttributes () throws SQLException  {
	  InputStream is = null;
	  // 100 matches neither file. It is always overwritten, by getDBVersion or by the qrlaunch
	  // fallback.
	  int dbVer = 100 ;
	  try {
		   dbVer = getDBVersion();
	  } catch (SQLException sqle) {
		  // Without qrlaunch the version error is rethrown unchanged. With it the version is taken
		  // as 0.
		  if(!this.qrlaunch) {
			  throw sqle;
		  } else {
			  dbVer = 0;
		  }
	  }
	  if (dbVer==1) {
		  is = getClass().getResourceAsStream(PROM_SER_FILE);
		  
	  }
	  if (dbVer==0) {
	  	is = getClass().getResourceAsStream(MIDAS_SER_FILE);
	  }
	  // A missing resource is reported as an SQLException, so callers only need to handle SQL
	  // errors.
	  if (is==null) {
		  throw new SQLException("Attributes  file not in classpath");
	  }
      try {
	  	// The stream is read as a Java serialized object stream. A read failure is also turned
	  	// into an SQLException.
	  	ObjectInputStream ois = new ObjectInputStream(is);
	  	kInv.bufferAttributes(ois);
      } catch ( IOException ioe) {
          ioe.printStackTrace();
 	   	  throw new SQLException("Problem reading attributes file");
      } finally {
          try {
              is.close();
          } catch (IOException cioe) {
          }
      }
	  // setLocale must run before kInv.setLocale, which receives the resolved locale key.
	  setLocale();
	  kInv.setLocale(locale);
  }
  public void setTraceBufferWriter(BufferedWriter writer){
    kInv.setTraceBufferWriter(writer);
  }

/**
  Sets the UCSObject ID for the already instantiated object.

  @param UCSObjectID of the UCSObject in the database

*/
  public void setUCSObjectID(long UCSObjectID){

	this.UCSOid=UCSObjectID;

	 if(dbType==1 && selectStmt.equals("SELECT "))
	   selectStmt=selectStmt+"/* RULE */";

  }

  /**
   * Both connections are closed independently. Every exception is swallowed, so the internal
   * connection is still closed when the first close fails, and the method never throws.
   */
  public void closeConnection ()
  {
     try {
     	this.kInv.closeConnection ();
   } catch (Exception e){ }
     try {
     	this.kInv.closeInternalConnection ();
  } catch (Exception e){ }
  }
  public boolean isConnectionClosed (){
    return this.kInv.isConnectionClosed ();
  }
  public void reOpenConnection()  throws DBAccessRevokeException, SQLException, DatabaseEmptyException, DBConnectionDownException {
  
   this.kInv.reOpenConnection ();
  }
  public Connection getDBConnection() throws SQLException, DBConnectionDownException{
   return this.kInv.returnConnection ();
  }
  public boolean isDBEmpty() throws SQLException, DBConnectionDownException{
   return this.kInv.checkDBEmpty ();
  }

  /**
     Returns the query currently generated by KyotoInventory.
	
     @return inventory query
  */
  public String getRunningQuery(){
  
  return this.kInv.getRunningQuery ();
  }

  /**
     Returns the query generated by KyotoInventory to find
  the query count.

     @return inventory query
  */
  public String getCountQuery(){
  
   return this.kInv.getCountQuery ();
  }


/**
  Internal method to get the Related inventory components i.e
  Gets the first column of the TypeValues vector that has to 
  be semantically related with the next Type Values 

  @param primary       Vector of primary TypeValues
  @param sqlStr        the sql query to execute
  @exception SQLException SQL Error

	*/
  public Vector getRelatedInventoryComponents(Vector primary, 
					      String sqlStr)
           throws SQLException
   {
    // Enriches each primary row in place with columns from sqlStr. For every row, the first value
    // of its first MWDT object is parsed as a long and bound as the one parameter of sqlStr. A
    // null primary is returned as null.
    Vector relatedcomponents;
    

    // The null check sits in the loop condition, so a null vector skips the loop entirely.
    for (int i = 0;primary != null && i < primary.size(); i ++)
      {
	relatedcomponents = new Vector(1);
	TypeValues typeobj = (TypeValues) primary.elementAt(i);
	relatedcomponents.addElement(typeobj);
	// The row is taken out and its merged replacement is put back at the same index. The size and
	// order of primary stay the same throughout.
	primary.removeElementAt(i);

	long id=0;
	// here id is initialized so as to hold the component id
	MWDTTypeValue mwdttypeobj = (MWDTTypeValue)
	  typeobj.getmwdtObjects().elementAt(0);
	// The first selected column has to be numeric text. A value that is not a long throws
	// NumberFormatException.
	id = new Long(mwdttypeobj.getValue()[0]).longValue();
	relatedcomponents= Convenience.addupMWDTTypeValue(relatedcomponents, 
					  kInv.getComponentSummary (sqlStr, id));
	// Element 0 of the merged vector replaces the original row at position i.
	primary.insertElementAt(relatedcomponents.elementAt(0),i);

      }
    // Returns the same vector that was passed in, now changed.
    return primary;

  }

  /**
     Doubles single quotes so that the value can be embedded in an SQL string literal.
  */
  private static String escapeLiteral(String value)
  {
    // Escapes for single-quoted SQL literals only. For example, it's becomes it''s, so the value
    // cannot close the quote. A null value becomes the text "null".
    return String.valueOf(value).replace("'", "''");
  }

  
/**
  Gets the UCSName for a given set of MAC Addresses in an
  array.

  @param MACAddresses All the MAC Addresses of which
  the UCS name is to be found
  @return UCSName for which the MAC Addresses are bound
  @see Convenience
  @exception SQLException SQL Error

	*/
  public String getUCSNameForMACAddresses (String[] MACAddresses)
    throws SQLException
    {
      // The search is keyed by the MAC values only. The bound parameter is 0 and is used only in
      // s.Antecedent!=?.
      Vector values = new Vector();
      
      // The starting query
      _query = selectStmt+"u.name from "+
	"CIM.UnitaryComputerSystem u,"+
	" CIM.LanEndpoint m,"+
	"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
	"where s.Antecedent!=? and m.id$ = s.Dependent and u.id$=s.Antecedent ";


      // Builds a comma-separated list of quoted, escaped literals. For {"a","b'c"} it gives
      // 'a','b''c'. With an empty array the list stays null and the clause becomes IN (null),
      // which matches no row.
      String macaddress = null;

      for (int i = 0; i < MACAddresses.length; i ++){
	if (i == 0){
	  // The first of the MAC Address in the query
	  macaddress = "'"+escapeLiteral(MACAddresses[i])+"'";
	}
	else{

	  // Other MAC addresses are concatenated
	  macaddress = macaddress 
	    + ","
	    + "'"+escapeLiteral(MACAddresses[i])+"'";
	}
      }

      // The main query with all Mac Addresses embedded.
      _query = _query+" and m.macAddress IN ("+macaddress+")";

      // Prints the full query, including the MAC values, to standard output.
      System.out.println("InvAPI: _query = "+_query);
	  

      // Getting the component summaries... (Datas)
      values = kInv.getComponentSummary (_query, 0);
      // Only the first name is returned, even if several machines match the addresses.
      String[] names = Convenience.getStringsFromTypeValues(values);
      
      // null means no machine matched.
      if (names == null)
	return null;

      return names[0];
  }


/**
  Gets the UCSName for a given set of IP Addresses in an
  array.

  @param IPAddresses All the IP Addresses of which the UCS name is
  to be found
  @return UCSName for which the IP Addresses are bound
  @see Convenience
  @exception SQLException SQL Error

	*/
  public String getUCSNameForIPAddresses (String[] IPAddresses)
    throws SQLException
    {
      // Same shape as the MAC lookup, but it matches IPProtocolEndpoint.address instead.
      Vector values = new Vector();
      
      // The starting query
      _query = selectStmt+"u.name from "+
	"CIM.UnitaryComputerSystem u,"+
	" CIM.IPProtocolEndpoint m,"+
	"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
	"where s.Antecedent!=? and m.id$ = s.Dependent and u.id$=s.Antecedent ";

      // Quoted, escaped and comma-joined as in the MAC lookup. An empty array gives IN (null).
      String ipaddress = null;

      for (int i = 0; i < IPAddresses.length; i ++){
	if (i == 0){
	  // The first of the IP Address in the query
	  ipaddress = "'"+escapeLiteral(IPAddresses[i])+"'";
	}
	else{

	  // Other IP addresses are concatenated
	  ipaddress = ipaddress 
	    + ","
	    + "'"+escapeLiteral(IPAddresses[i])+"'";
	}
      }

      // The main query with all IP Addresses embedded.
      _query = _query+" and m.address IN ("+ipaddress+")";
		
      System.out.println("InvAPI: _query = "+_query);
	  	  
	  
      // Getting the component summaries... (Datas)
      values = kInv.getComponentSummary (_query, 0);
      // When more than one machine shares an address, the first returned name wins.
      String[] names = Convenience.getStringsFromTypeValues(values);
      
      if (names == null)
	return null;

      return names[0];
  }
  
  /**
   * Returns the role of the first installed OS row, or -1 when the machine has none.
   * getProductsForVendor compares this value with SOFTWARE_GROUP.
   */
  public int getOperatingSystemRole( ) throws SQLException
  {
	  _query = 
		  this.selectStmt + " m.role " + "from " + "ZENworks.ZENOperatingSystem m,"
		  + " cim.InstalledOS s " + kInv.FROM_WITH_NOLOCK+ "where "
		  + "m.id$=s.PartComponent and mw_dba.extractID(s.PartComponent) != 0 and s.GroupComponent=?";


	  	Vector results = new Vector();
	  	results = kInv.getComponentSummary(_query, UCSOid);
	  	int[] roleList = Convenience.getIntsFromTypeValues(results);

	  	// Rows whose mw_dba.extractID of the part component is 0 are already left out by the
	  	// query. An empty result ends up here.
	  	if (roleList == null)
	  	return -1;

		return roleList[0];
  }

  /**
   * Reads scanType from the lock table row keyed by the machine id.
   */
  public boolean getSystemDirtyFlagStatus() throws SQLException
  {
	  	_query = 
		  this.selectStmt + " m.scanType " + "from " + "MW_DBA.lockTable m "
		  + kInv.FROM_WITH_NOLOCK+ " where m.id$=?";

	  	Vector results = new Vector();
	  	results = kInv.getComponentSummary(_query, UCSOid);
	  	int[] role = Convenience.getIntsFromTypeValues(results);

	  	if (role == null)
	  		return false;
	  	
	  	// Both a missing row and a scanType of -1 count as not dirty. Any other value counts as
	  	// dirty.
	  	if (role[0] == -1)
	  		return false;

		return true;
	  
	  
  }
  
  /**
   * The OS type of the first installed OS row. The query aliases it as OSRole.
   */
  public int getOperatingSystemType() throws SQLException
  {
	 _query = selectStmt + " m.ostype as OSRole "
    + "from ZENworks.ZENOperatingSystem m,"
    + " cim.InstalledOS s"+ kInv.FROM_WITH_NOLOCK + " where "
    + " m.id$=s.PartComponent and s.GroupComponent=?";

	Vector results = new Vector();
	results = kInv.getComponentSummary(_query, UCSOid);
	int[] roleList = Convenience.getIntsFromTypeValues(results);
	if (roleList == null)
		return -1;

	return roleList[0];
  }


  public Vector getSystemIdentificationSummary() throws SQLException{
    Vector system;
    _query = selectStmt + " u.id$,u.name,"+
		"u.PrimaryOwnerName,"+
		"u.PrimaryOwnerContact"+
		" FROM "+" CIM.UnitaryComputerSystem u "+
		kInv.FROM_WITH_NOLOCK+
		"where u.id$=?";


    system = new Vector();
    system = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(system);
  }

  
  /**
   * The TOTALMEMORY alias matches the Memory.TotalMemory column that getColumnValues maps onto
   * ZENOperatingSystem.TotalVisibleMemorySize.
   */
  public Vector getMemorySummary() throws SQLException{
    Vector system;
    _query = selectStmt +
"m.TotalVisibleMemorySize as TOTALMEMORY from "+
"ZENworks.ZENOperatingSystem m, CIM.InstalledOS s "+kInv.FROM_WITH_NOLOCK+

    		"where s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";


    system = new Vector();
    system = kInv.getComponentSummary (_query, UCSOid);
    return system;
  }


  public Vector getSystemInformationSummary() throws SQLException{
    Vector system;



    	// The column set depends on productversion. With 0 it returns Manufacturer, AssetTag and
    	// ModelNumber. Otherwise it returns Description as ComputerType plus the MODELOLD and
    	// TAGOLD aliases. Callers have to handle both layouts.
    	if (productversion == 0) {
    		_query = selectStmt + " m.id$, m.Manufacturer, m.SerialNumber, " +
				"m.Tag, m.Model as COMPUTERMODEL, m.Caption as MachineName, " + 
				"m.AssetTag, m.ModelNumber, "+
				"m.ManagementTechnology " + 
				"from " + 
				"ZENworks.SystemInfo m, CIM.ComputerSystemPackage s" + 
				kInv.FROM_WITH_NOLOCK + 
				" where m.id$=s.Antecedent and s.Dependent=? and mw_dba.extractID(s.Antecedent) != 0";
    	}
    	else {
    		_query = selectStmt + " m.id$,"
    			+ "m.Description as ComputerType,"
    			+ "m.SerialNumber as MODELOLD, m.Tag as TAGOLD, "
    			+ "m.Model as COMPUTERMODEL, m.Caption as MachineName, "
    			+ "m.ManagementTechnology "
    			+ "from "
    			+ "ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u, "
    			+ " CIM.ComputerSystemPackage s" + kInv.FROM_WITH_NOLOCK +
				" where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
    	}    	
    			
    system = new Vector();
    system = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(system);
  }

  public Vector getTreeSummary() throws SQLException{
    Vector system;
    _query = selectStmt + " m.Tree from "+
"ManageWise.NDSName m, "+
" ManageWise.Designates s"+kInv.FROM_WITH_NOLOCK+
		" where s.host=? and m.id$=s.Designation and mw_dba.extractID(s.Designation) != 0";


    system = new Vector();
    system = kInv.getComponentSummary (_query, UCSOid);
    return system;
  }

  /**
     Gets all the processor summaries of the machine.

     @return Vector of TypeValues containing (DeviceID, Description,
     Family, OtherFamilyDescription, Role, UpgradeMethod,
     MaxClockSpeed, CurrentClockSpeed, Stepping)
     @exception SQLException SQL Error			
  */
  public Vector getProcessorSummary() 
       throws SQLException
  {
    Vector procSummary = new Vector();

	 _query=selectStmt+" m.id$,m.DeviceID,m.Description,m.Family,"+
      "m.OtherFamilyDescription,m.Role,m.UpgradeMethod,"+
      "m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping "+
      "from "+
      "CIM.Processor m, "+
      "CIM.ComputerSystemProcessor s "+kInv.FROM_WITH_NOLOCK+
      "where m.id$=s.PartComponent and s.GroupComponent = ? and mw_dba.extractID(s.PartComponent) != 0";

    
    procSummary = new Vector();
    procSummary = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(procSummary);
  }

  
  /**
     Gets keyboard summaries from the db.

     @return Vector of TypeValues containing (delay, TypematicRate,
     Layout, SubType, Description, NumberOfFunctionKeys)
     @exception SQLException SQL Error			
  */
  public Vector getKeyboardSummary() 
       throws SQLException
  {

    Vector procSummary = new Vector();

	 _query=selectStmt+" m.id$,m.delay,m.TypematicRate,m.Layout,"+
      "m.SubType,m.Description,m.NumberOfFunctionKeys "+
      "from ZENworks.ZENKeyboard m,CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
      "WHERE m.id$=s.PartComponent and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";


    
    procSummary = new Vector();
    procSummary = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(procSummary);
  }

  /**
     Gets all the Direct Memory Access Channel summaries,
     ordered by channel.

     @return Vector of TypeValues containing (DMAChannel,
     Availability, description, BurstMode)
     @exception SQLException SQL Error			
  */
  public Vector getDMASummary() 
       throws SQLException
  {
    Vector procSummary;

	 _query=selectStmt+" m.id$,m.DMAChannel,m.Availability,m.description,"+
	      "m.BurstMode "+
	      "from CIM.DMA m," +
	      "CIM.ComputerSystemDMA s "+kInv.FROM_WITH_NOLOCK+
	      "where m.id$=s.PartComponent "+
	      "and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0 order by m.DMAChannel ";



    procSummary = new Vector();
    procSummary = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(procSummary);
  }

  /**
     Gets all the IRQ Summaries, ordered by IRQ number.
		
     @return Vector of TypeValues containing (IRQNumber, Availability,
     TriggerType, Shareable)
     @exception SQLException SQL Error			
  */
  public Vector getIRQSummary() 
       throws SQLException
   {

      Vector procSummary=null;

	_query=selectStmt+" m.id$,m.IRQNumber,m.Availability,m.TriggerType,m.Shareable "+
		"from CIM.IRQ m,CIM.ComputerSystemIRQ s "+kInv.FROM_WITH_NOLOCK+
		"where s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0 "+
	         "order by m.IRQNumber";

	
		

    procSummary = new Vector();
    procSummary = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(procSummary);

  }

  /**
     Gets the details of the Inventory Scanner.
     @return Vector of TypeValues containing the scanner version,
     inventory server and scan mode
     @exception SQLException SQL Error     
  */
  public Vector getInventoryScannerSummary()
    throws SQLException
  {
	  Vector externalmachine= new Vector();


    	// With productversion 0 the scan date and dictionary versions are also returned. Otherwise
    	// only version, server and scan mode are returned.
    	if (productversion == 0)
    	{
		    _query=selectStmt+" m.id$,m.version,m.InventoryServer, m.lastscandate, m.ScanMode, m.GeneralDictionaryVersion, m.PrivateDictionaryVersion "+
		      "from "+
		        "ZENworks.InventoryScanner m,"+
		        "CIM.InstalledSoftwareElement s"+kInv.FROM_WITH_NOLOCK+
		        " where "+
		        "m.id$=s.Software "+ 
	                "and s.System=? and mw_dba.extractID(s.Software) != 0";
    	}
    	else
    	{
		    _query=selectStmt+" m.id$,m.version,m.InventoryServer,m.ScanMode " +
					"from ZENworks.InventoryScanner m,"+
				        "CIM.UnitaryComputerSystem u,"+
					"CIM.InstalledSoftwareElement s"+kInv.FROM_WITH_NOLOCK+
				        " where u.id$=? and "+
				        "m.id$=s.Software and u.id$=s.System";
    	}


      externalmachine = new Vector();
      externalmachine = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(externalmachine);
  }

  /**
     Gets the types of all the pointing devices.
		
     @return array of PointingType values
     @exception SQLException SQL Error			
  */
  public int[] getAllPointingDevices() 
       throws SQLException
    {

       Vector procSummary = new Vector();

		_query=selectStmt+" m.PointingType from CIM.PointingDevice m, "+
			" CIM.SystemDevice s"+kInv.FROM_WITH_NOLOCK+
	                "where m.id$=s.PartComponent "+
	                "and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";


      
      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      // One entry per pointing device, so a type can repeat. Each value can be passed to
      // getPointingDeviceSummary.
      int[] pointingtype = Convenience.getIntsFromTypeValues(procSummary);
      return pointingtype;
    }

  /**
     Gets all the pointing devices for the given type together with
     their IRQ.
		
     @return Vector of TypeValues containing name, NumberOfButtons, IRQNumber
     @exception SQLException SQL Error			
  */
  public Vector getPointingDeviceSummary(Integer pointingtype) 
       throws SQLException
    {
      Vector procSummary;

		// The type is written into the SQL as an int, so only a number can appear there. A null
		// Integer throws NullPointerException.
		_query=selectStmt+" m.id$,m.name,m.NumberOfButtons "+
			" from CIM.PointingDevice m,CIM.SystemDevice s"+kInv.FROM_WITH_NOLOCK+
			" where "+
			"s.GroupComponent=? and m.id$=s.PartComponent and "+
                        "mw_dba.extractID(s.PartComponent) != 0 and "+
                        "m.PointingType="+
                        pointingtype.intValue();



      procSummary = new Vector();
      // The first column m.id$ is the device id. The IRQ query binds it against
      // AllocatedResource.Dependent.
      procSummary = getRelatedInventoryComponents 
	(kInv.getComponentSummary (_query, UCSOid),
		     selectStmt+
		     " s.Dependent,n.IRQNumber from "+
		     "CIM.IRQ n,CIM.AllocatedResource s "+
			kInv.FROM_WITH_NOLOCK+
			"where s.Dependent=? and n.id$=s.Antecedent");
      return kInv.filterObjectID$(procSummary);

    }



  /**
     Gets all the pointing device driver details for the given type.
		
     @return Vector of TypeValues containing DeviceDriverName,DeviceDriverVersion
     @exception SQLException SQL Error			
  */
  public Vector getPointingDeviceDeviceDriverSummary(Integer pointingtype) 
       throws SQLException
   {
      Vector procSummary;

		_query=selectStmt+" n.id$,n.Name,n.Version "+
			"from Zenworks.PointingDeviceDeviceDriver n, "+
			"CIM.DeviceSoftware sd,"+
			"CIM.PointingDevice m,CIM.SystemDevice s  "+
		kInv.FROM_WITH_NOLOCK+
		" where "+
		"s.PartComponent=m.id$ and mw_dba.extractID(s.PartComponent) != 0 and "+
		"s.GroupComponent=? "+
		" and sd.Antecedent=n.id$ and sd.dependent=m.id$ and "+
		"m.pointingType="+pointingtype.intValue();


    

      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);
   }

  /**
     Gets the pointing device Driver details from the database.
		
     @return Vector of TypeValues containing DeviceDriverName,DeviceDriverVersion
     @exception SQLException SQL Error			
  */
  public Vector getPointingDeviceDeviceDriverSummary() 
       throws SQLException
    {
      Vector procSummary=null;

		_query=selectStmt+" m.id$,m.Name,m.Version from "+
			" Zenworks.PointingDeviceDeviceDriver m,ZENworks.InstalledDriver s "+kInv.FROM_WITH_NOLOCK+
			"where s.System=? and m.id$=s.Software and mw_dba.extractID(s.Software) != 0";



    

      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);
    }

  /**
     Gets the Bus Summary details from the database.
		
     @return Vector of TypeValues containing DeviceID,BusType,Name,Description,Version
     @exception SQLException SQL Error			
  */
  public Vector getBusSummary() 
       throws SQLException
   {
      Vector procSummary;

		_query=selectStmt+" m.id$,m.DeviceID,m.BusType,m.Name,m.Description,m.Version "+
			"from ZENworks.bus m,"+
			"CIM.SystemDevice s"+kInv.FROM_WITH_NOLOCK+
			" where "+
			"s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";


    

     
		      
      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);

    }

  /**
     Gets the BIOS Summary details from the database.
		
     @return Vector of TypeValues containing Caption,Manufacturer,InstallDate,BIOSIDBytes,SerialNumber,Version,PrimaryBIOS,BIOSSIZE
     @exception SQLException SQL Error			
  */
  public Vector getBIOSSummary() 
       throws SQLException
   {


     Vector procSummary = new Vector();

		_query=selectStmt+" m.id$,m.Caption,m.Manufacturer,m.InstallDate,m.BIOSIDBytes,"+
	"m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" as BIOSSIZE from ZENworks.BIOS m,"+
	"CIM.SystemBIOS s"+kInv.FROM_WITH_NOLOCK+" where s.PartComponent=m.id$ "+
	"and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";




    

      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);
    }

  /**
     Gets all the Display Adapter Summaries.
		
     @return Vector of TypeValues containing Description,ProviderName,NumberOfColorPlanes,CurrentHorizontalResolution,
     CurrentVerticalResolution,VideoArchitecture,VideoMemoryType,MaxMemorySupported,DacType,ChipSet,
     CurrentBitsPerPixel,MaxRefreshRate,MinRefreshRate
     @exception SQLException SQL Error			
  */
  public Vector getDisplayAdapterSummary() 
       throws SQLException
   {
      Vector procSummary;



	_query=selectStmt+" m.id$,m.Description,m.ProviderName,m.NumberOfColorPlanes,"+
			  "m.CurrentHorizontalResolution,m.CurrentVerticalResolution,m.VideoArchitecture,"+
			  "m.VideoMemoryType,m.MaxMemorySupported,m.DacType,m.ChipSet,"+
			  "m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate from ZENworks.VideoAdapter m,"+
			  "CIM.SystemDevice s"+kInv.FROM_WITH_NOLOCK+"where s.GroupComponent=? and s.PartComponent=m.id$ and "+
			  "mw_dba.extractID(s.PartComponent) != 0";			  														




     

      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);
    }


  /**
     Gets all the Display Adapter Drivers Summaries.
		
     @return Vector of TypeValues containing Manufacturer,Version,InstallDate,isShadowed
     @exception SQLException SQL Error			
  */
  public Vector getDisplayAdapterDriverSummary() 
       throws SQLException
   {


   	Vector procSummary=null;


		_query=selectStmt+" m.id$,m.Manufacturer,m.Version,m.InstallDate,m.isShadowed from "+
		" cim.VideoBIOSElement m,zenworks.InstalledDriver s "+kInv.FROM_WITH_NOLOCK+
		"where s.Software=m.id$ and s.System=? and mw_dba.extractID(s.Software) != 0";


	
    

      procSummary = new Vector();
      procSummary = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(procSummary);
    }

  /**
     Gets all the Parallel Port Summaries together with their IRQ.
		
     @return Vector of TypeValues containing name, DMASupport, Address, IRQNumber
     @exception SQLException SQL Error			
  */
  public Vector getParallelPortSummary() 
       throws SQLException
   {
      Vector procSummary;

		_query=selectStmt+" m.id$,m.name, m.DMASupport,m.Address from "+
		"ZENworks.ParallelPort m,"+
		"CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+"where "+
			"s.PartComponent=m.id$ and s.GroupComponent=? "+
                        "and mw_dba.extractID(s.PartComponent) != 0";




    

      procSummary = new Vector();
      // Each port's m.id$ is bound as the Dependent of AllocatedResource to add its IRQ number.
      procSummary = getRelatedInventoryComponents
	(kInv.getComponentSummary (_query, UCSOid),
		 selectStmt+" s.Dependent, n.IRQNumber"+
			" from "+
		     "CIM.IRQ n,CIM.AllocatedResource s "+kInv.FROM_WITH_NOLOCK+
		     "where s.Dependent=? "+
		     "and n.id$=s.Antecedent");
      return kInv.filterObjectID$(procSummary);

    }


  /**
     Gets all the Serial Port Summaries together with their IRQ.
		
     @return Vector of TypeValues containing name, Address, IRQNumber
     @exception SQLException SQL Error			
  */
  public Vector getSerialPortSummary() 
       throws SQLException
   {
      Vector procSummary;

		_query=selectStmt+" m.id$,m.name,m.Address from "+
		"ZENworks.SerialPort m,"+
		"CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+"where "+
	 		"s.PartComponent=m.id$ and s.GroupComponent=? "+
	 		"and mw_dba.extractID(s.PartComponent) != 0";





    

      procSummary = new Vector();
      procSummary = getRelatedInventoryComponents
	(kInv.getComponentSummary (_query, UCSOid),
		     selectStmt+" s.Dependent ,n.IRQNumber from "+
		     "CIM.IRQ n,CIM.AllocatedResource s "+kInv.FROM_WITH_NOLOCK+
		     "where s.Dependent=? "+
		     "and n.id$=s.Antecedent");
      return kInv.filterObjectID$(procSummary);

    }

  /**
     Gets all the Windows Operating System Summary details from the database.
   
     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getWinOperatingSystemSummary()
    throws SQLException
  {
	  Vector operatingSystem = null;

	 _query=selectStmt+" m.id$,m.ostype,m.othertypedescription,m.caption,m.Version,m.codepage,"+
		"m.InstallDate,m.Role as OSRole,m.TotalVirtualMemorySize,m.TotalVisibleMemorySize from "+
		"ZENworks.WinOperatingSystem m, CIM.InstalledOS s "+kInv.FROM_WITH_NOLOCK+
		"where s.PartComponent=m.id$ and mw_dba.extractID(s.PartComponent) != 0 and s.GroupComponent=?";


    operatingSystem = new Vector();
    operatingSystem = kInv.getComponentSummary(_query, UCSOid);
    return kInv.filterObjectID$(operatingSystem);
  }

  /**
     Gets the NetWare Operating System details from the database.
      
     @return Vector of TypeValues
     @exception SQLException SQL Error			
  */
  public Vector getNetWareOperatingSystemSummary() 
       throws SQLException
    {
      Vector system;

		 _query = selectStmt + " m.id$,m.osType,m.Role as OSRole," +
		 	"m.Caption,m.codepage,m.installdate,m.Version,m.NumberOfLicensedUsers," +
		 	"m.MaxNumberOfVolumes," +
		 	"m.SizeStoredInPagingFiles,m.MaxNumberOfConnections," +
		 	"m.PeakConnectionsUsed,m.RevisionLevel," +
		 	"m.SFTLevel,m.TTSLevel,m.NumberOfUsers,m.AccountingVersion," +
		 	"m.VAPVersion,"+
		 	"m.QueuingVersion,m.PrintServerVersion,"+
		 	"m.VirtualConsoleVersion,m.SecurityRestrictionLevel,"+
		 	"m.InternetBridgeSupport,m.InternalNetworkNumber," +
		 	"m.TotalVisibleMemorySize,m.TotalVirtualMemorySize "+ 
		 	"from Zenworks.NetwareOperatingSystem m," +
		 	"cim.InstalledOS s "+kInv.FROM_WITH_NOLOCK+
		 	"where m.id$ = s.PartComponent and " +
		 			"s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";




    

      system = new Vector();
      system = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(system);
    }
  
	/**
     Gets the Cache Memory details from the database together with
     the speed and capacity of the realizing physical memory.
     @return Vector of TypeValues 
     @exception SQLException SQL Error     
  */
  public Vector getSystemCacheSummary()
    throws SQLException
  {
    Vector memory = null;

	 _query=selectStmt+" m.id$,m.\"Level\", m.WritePolicy, m.ErrorMethodology, m.CacheType,"+
		"m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity from CIM.CacheMemory m,"+
		"CIM.SystemDevice s"+kInv.FROM_WITH_NOLOCK+" where "+
			"s.PartComponent=m.id$ and s.GroupComponent=? "+
                        "and mw_dba.extractID(s.PartComponent) != 0";




		memory = new Vector();
      // The cache id is bound as the Dependent of RealizesExtent to add the speed and capacity of
      // the physical memory.
      memory = getRelatedInventoryComponents
	(kInv.getComponentSummary (_query, UCSOid),
	     selectStmt+" s.Dependent,n.Speed,n.Capacity as CACHECAPACITY from "
		     +"CIM.PhysicalMemory n,"
		     +"CIM.RealizesExtent s "+ kInv.FROM_WITH_NOLOCK
		     +"where s.Dependent=?"
		     +" and n.id$=s.Antecedent");
      return kInv.filterObjectID$(memory);
  }

  /**
     Gets all the Battery summaries together with the details of the
     realizing physical component.
		
     @return Vector of TypeValues
     @exception SQLException SQL Error			
  */
  public Vector getBatterySummary() 
       throws SQLException
   {
     Vector procSummary;



	 	_query=selectStmt+" m.id$,m.name,m.Chemistry,m.DesignCapacity,m.DesignVoltage,"+
		 "m.SmartBatteryVersion from CIM.Battery m,CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
			"where s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";





      procSummary = new Vector();
      // The battery id is bound as the Dependent of Realizes to add the manufacturer, install date
      // and serial number of the physical component.
      procSummary = getRelatedInventoryComponents
	(kInv.getComponentSummary (_query, UCSOid),
		     selectStmt+"s.Dependent , n.Manufacturer,n.InstallDate,n.SerialNumber from "+
		     "CIM.PhysicalComponent n,CIM.Realizes s "+kInv.FROM_WITH_NOLOCK+
		     "where s.Dependent=? "+
		     "and s.Antecedent=n.id$");
      return kInv.filterObjectID$(procSummary);
   }

  /**
     Gets all the Motherboard summaries.
		
     @return Vector of TypeValues containing description, manufacturer,
     version and number of slots
     @exception SQLException SQL Error			
  */
  public Vector getMotherBoardSummary() 
       throws SQLException
   {
	   Vector procSummary=null;

		_query=selectStmt+" m.id$,m.Description,m.Manufacturer,m.Version,m.NumberOfSlots from ZENworks.Motherboard m,"+
		"CIM.ComputerSystemPackage s "+kInv.FROM_WITH_NOLOCK+"where "+
			"m.id$=s.Antecedent and s.Dependent=? "+
                        "and mw_dba.extractID(s.Antecedent) != 0";



    

      	procSummary = new Vector();
		procSummary = kInv.getComponentSummary(_query, UCSOid);
		return kInv.filterObjectID$(procSummary);
    }

  /**
     Gets all the Slot details from the database.
     Returns a Vector of TypeValues containing: 
     (Description, MaxDataWidth, ThermalRating)

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getSlotSummary()
    throws SQLException
  {

    Vector slot= null;

	 _query=selectStmt+
     " m.id$,m.SlotDescription as Description,m.SlotMaxDataWidth as MaxDataWidth,"+
      "m.SlotThermalRating as ThermalRating from "+
			" ZENworks.ExtendedSlot m,cim.ComputerSystemPackage s "+kInv.FROM_WITH_NOLOCK+
			"where " +
			"s.Dependent=? and s.Antecedent=m.id$ "+
                        "and mw_dba.extractID(s.Antecedent) != 0";


    slot = kInv.getComponentSummary (_query, UCSOid);

	return kInv.filterObjectID$(slot);
  }


  /**
     Gets all the Power Supply Summaries.
		
     @return Vector of TypeValues containing description and TotalOutputPower.
     @exception SQLException SQL Error			
  */
  public Vector getPowerSupplySummary() 
       throws SQLException
   {
     Vector system=null;

		_query=selectStmt+"m.id$,m.description,m.TotalOutputPower "+
			"from CIM.PowerSupply m,CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
			"where s.PartComponent=m.id$ and s.GroupComponent=? "+
			"and mw_dba.extractID(s.PartComponent) != 0";





      system = new Vector();
      system = kInv.getComponentSummary (_query, UCSOid);
      return kInv.filterObjectID$(system);
   }

  /**
     Gets all disk details from the database.
     Returns a Vector of TypeValues containing: (Manufacturer, 
     Description, PhysicalCylinders, PhysicalHeads, SectorsPerTrack, TOTALSIZE)

     @param disktype if passed a 0 it returns the internal or fixed drives and 1 for the disktype if removable.
     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  private Vector getDiskDriveSummary(int disktype)
    throws SQLException
  {
    Vector vdrives=null;

	 // The Removable flag is compared with the integer argument written into the SQL. Rows with a
	 // NULL flag match neither 0 nor 1. getPhysicalDiskSummary covers those.
	 _query=selectStmt+
    " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders,"+
      "n.PhysicalHeads,n.SectorsPerTrack,n.Capacity as TOTALSIZE "+
      "from ZENworks.ZENDiskDrive m,"+
      "CIM.SystemDevice s,"+
      "ZENworks.PhysicalDiskDrive n,"+
      "CIM.Realizes s1 "+kInv.FROM_WITH_NOLOCK+
      "where m.Removable="+disktype+
      " and (s.PartComponent=m.id$ "+
      "and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0) "+
      "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";




    vdrives = kInv.getComponentSummary (_query, UCSOid);
		
	
	return kInv.filterObjectID$(vdrives);

  }
  /**
     Gets all the fixed drives details from the base.

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */

  public Vector getFixedDiskSummary()
    throws SQLException
  {
     	// 0 selects the drives whose Removable flag is 0.
     	return getDiskDriveSummary(0);
  }

  /**
     Gets all the removable drives details from the base.

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */

  public Vector getRemovableDiskSummary()
    throws SQLException
  {
	// 1 selects the drives whose Removable flag is 1.
	return getDiskDriveSummary(1);
  }


  /**
     Gets the details of the disks whose removable flag is not set.
     Returns a Vector of TypeValues containing: (Manufacturer, 
     Description, Cylinders, Heads, Sectors Per Track, Capacity)

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getPhysicalDiskSummary()
    throws SQLException
  {
     Vector vdrives=null;

	 // Same columns as getDiskDriveSummary, but for drives whose Removable column is NULL.
	 _query=selectStmt+
    " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders,"+
      "n.PhysicalHeads,n.SectorsPerTrack,n.Capacity as TOTALSIZE "+
      "from ZENworks.ZENDiskDrive m,"+
      "CIM.SystemDevice s,"+
      "ZENworks.PhysicalDiskDrive n,"+
      "CIM.Realizes s1 "+kInv.FROM_WITH_NOLOCK+
      "where m.Removable IS NULL "+
      " and (s.PartComponent=m.id$ "+
      "and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0) "+
      "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";


    vdrives = kInv.getComponentSummary (_query, UCSOid);
		
	return kInv.filterObjectID$(vdrives);
  }

  /**
     Gets all Logical disk summaries.
     Returns a Vector of TypeValues containing : (DriveLetter,
     FileSystemSize, FreeSize, VolumeSerialNumber, VolumeLabel, FileSystemType).

     @return Vector of TypeValues
     @exception SQLException SQL Error			
  */
  public Vector getLogicalDrivesSummary()
    throws SQLException
  {
    Vector ldisk;

	_query=selectStmt+
    " m.id$,n.id$,m.DeviceID as DriveLetter,"+
      " n.FileSystemSize,"+
      "n.AvailableSpace as FreeSize,"+
      "m.VolumeSerialNumber,"+
      "m.caption as VolumeLabel, "+
      "n.FileSystemType "+
      "from ZENworks.LogicalDiskDrive m,CIM.LocalFileSystem n,CIM.HostedFileSystem s,CIM.ResidesOnExtent r "+kInv.FROM_WITH_NOLOCK+
      "where "+
      "(s.GroupComponent=? and s.PartComponent=n.id$ "+
      "and mw_dba.extractID(s.PartComponent) != 0) and "+
      "(r.Antecedent=m.id$ and r.Dependent=n.id$)";


    ldisk = new Vector();
    ldisk = kInv.getComponentSummary (_query, UCSOid);
	
    return kInv.filterObjectID$(ldisk);
   }

  /**
     Gets all NetWare Volume summaries.
     Returns a Vector of TypeValues containing : (VolumeName,
     FileSystemSize, FreeSize, VolumeSerialNumber, VolumeLabel, FileSystemType).

     @return Vector of TypeValues
     @exception SQLException SQL Error			
  */
  public Vector getNetwareVolumeSummary()
    throws SQLException
  {
    Vector ldisk;

	_query=selectStmt+
    " m.id$,n.id$,m.DeviceID as VolumeName,"+
      " n.FileSystemSize,"+
      "n.AvailableSpace as FreeSize,"+
      "m.VolumeSerialNumber,"+
      "m.caption as VolumeLabel, "+
      "n.FileSystemType "+
      "from ZENworks.LogicalDiskDrive m,CIM.LocalFileSystem n,CIM.HostedFileSystem s,CIM.ResidesOnExtent r "+kInv.FROM_WITH_NOLOCK+
      "where "+
      "(s.GroupComponent=? and s.PartComponent=n.id$ "+
      "and mw_dba.extractID(s.PartComponent) != 0) and "+
      "(r.Antecedent=m.id$ and r.Dependent=n.id$)";



    ldisk = new Vector();
    ldisk = kInv.getComponentSummary (_query, UCSOid);
	
    return kInv.filterObjectID$(ldisk);
   }

  /**
     Gets all the Floppy details from the database.
     Returns a Vector of TypeValues containing: (Manufacturer,
     Description, Number of Physical Cylinders, 
     Number of Physical Heads, Number of Tracks, Number of Sectors
     Per Track, Capacity, Device Label)

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getFloppyDriveSummary()
    throws SQLException
  {
    Vector results=null;

	 _query=selectStmt+
    " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders,"+
      "n.PhysicalHeads,n.Tracks,n.SectorsPerTrack,n.Capacity as floppyCapacity from CIM.DisketteDrive m,"+
      "CIM.SystemDevice s,"+
      "ZENworks.PhysicalDiskette n,"+
      "CIM.Realizes s1 "+kInv.FROM_WITH_NOLOCK+
      "where "+
      "(s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0) "+
      "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";




    results = kInv.getComponentSummary (_query, UCSOid);
    
    String query=new String();
    
    // The device id alias depends on productversion: DeviceIdentification for 0, DriveLetter
    // otherwise.
    if ( productversion == 0 ) {
    	query = selectStmt+" s.Antecedent,n.DeviceID as DeviceIdentification "+
	      " from ZENworks.LogicalDiskette n,CIM.MediaPresent s "+kInv.FROM_WITH_NOLOCK+
	      "where s.Antecedent=? and n.id$=s.Dependent";
    } else {
    	 query=selectStmt+" s.Antecedent,n.DeviceID as DriveLetter "+
    	      " from ZENworks.LogicalDiskette n,CIM.MediaPresent s "+kInv.FROM_WITH_NOLOCK+
    	      "where s.Antecedent=? and n.id$=s.Dependent";
    }

    // The first column of each floppy row, m.id$, is bound as MediaPresent.Antecedent.
    results = getRelatedInventoryComponents(results, query);
    return kInv.filterObjectID$(results);
   }



  /**
     Gets all the CDROM details from the database.
     Returns a Vector of TypeValues containing: (Name, Caption,
     Manufacturer, Description, DeviceLabel)

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getCDROMSummary()
    throws SQLException
  {
    Vector cdrom;

	 _query=selectStmt+
    " m.id$,n.Name,n.Caption,n.Manufacturer,n.Description "+
      " from CIM.CDROMDrive m,"+
      "CIM.SystemDevice s,"+
      "ZENworks.PhysicalCDROM n,"+
      "CIM.Realizes s1 "+kInv.FROM_WITH_NOLOCK+
      "where "+
      "(s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0) "+
      "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";





	  cdrom = new Vector();
    	cdrom = kInv.getComponentSummary (_query, UCSOid);
	
	
      String query=new String();
      
      // Same alias split by productversion as for floppies.
      if ( productversion == 0 ) {
    	query=selectStmt+" s.Antecedent ," +
    		"n.DeviceID as DeviceIdentification "+
    		" from ZENworks.LogicalCDROM n,CIM.MediaPresent s "+kInv.FROM_WITH_NOLOCK+
 	      "where s.Antecedent=? and n.id$=s.Dependent";
      } else {
    	query=selectStmt+" s.Antecedent ," +
    		"n.DeviceID as DriveLetter "+
    		" from ZENworks.LogicalCDROM n,CIM.MediaPresent s "+kInv.FROM_WITH_NOLOCK+
	    	      "where s.Antecedent=? and n.id$=s.Dependent";
      }

	  cdrom = getRelatedInventoryComponents (cdrom, query);

    return kInv.filterObjectID$(cdrom);
  }

  /**
     Gets all the Modem details of the machine.
     Returns a Vector of TypeValues containing: (DeviceID, name,
     ProviderName, description)

     @return Vector of TypeValues
     @exception SQLException SQL Error     
  */
  public Vector getModemSummary()
    throws SQLException
  {
    Vector modems;

	_query=selectStmt+
    " m.id$,m.DeviceID,m.name,m.ProviderName,m.description "+
      "from ZENworks.ZENPOTSModem m,CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
      "where s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";



    modems = new Vector();
    modems = kInv.getComponentSummary (_query, UCSOid);
		
    return kInv.filterObjectID$(modems);
  }

  /**
     Gets Novell NetWare Client Summary.
     @return Vector of TypeValues containing the NetWare client version.
     @exception SQLException SQL Error			
  */
  public Vector getNetWareClientSummary() 
       throws SQLException
  {
   

	 _query=selectStmt +
      " m.id$,m.version as \"NETWARE CLIENT VERSION\" from ZENworks.NetwareClient m,"+
      "cim.InstalledSoftwareElement s "+kInv.FROM_WITH_NOLOCK+
      "where m.id$=s.Software and s.System=? and mw_dba.extractID(s.Software) != 0";

    Vector client = new Vector();

    client = kInv.getComponentSummary (_query, UCSOid);
    return kInv.filterObjectID$(client);
  }

  /**
     Gets network Adapter summaries.
     
     @return Vector of TypeValues containing Name,ProviderName,AdapterType,cardManufacturer,Description,
     InstallDate,PermanentAddress,MAC Address,MaxSpeed,AutoSense.
     @exception SQLException SQL Error			
  */
   public Vector getNetworkAdapterSummary() 
       throws SQLException
   {
     Vector system = null;


   
	_query=selectStmt+
    " m.id$,m.Name,m.ProviderName,m.AdapterType,m.Caption as cardManufacturer,m.Description,m.InstallDate, "+
	  		" m.PermanentAddress,m.MACAddress \"MAC Address\",m.MaxSpeed,m.AutoSense from "+
	  		"ZENworks.ZENNetworkAdapter m, CIM.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
		        "where m.id$=s.PartComponent and mw_dba.extractID(s.PartComponent) != 0 and s.GroupComponent=?";


	system = new Vector();
	system = kInv.getComponentSummary(_query,UCSOid);
		
	return kInv.filterObjectID$(system);
   }

 
  /**
     Gets all the Network Adapter Driver details from the database.
     
     @return Vector of TypeValues containing: Name, Version and Description
     @exception SQLException SQL Error
  */
  public Vector getNetworkAdapterDriverSummary()
    throws SQLException
  {
	  Vector system = null;



  		_query=selectStmt+
			" m.id$,m.Name,m.Version,m.Description from "+
			" ZENworks.NetworkAdapterDriver m,Zenworks.InstalledDriver s "+kInv.FROM_WITH_NOLOCK+
			"where "+
			" s.System=? and m.id$=s.Software and mw_dba.extractID(s.Software) != 0";


	
	system = new Vector();
	system = kInv.getComponentSummary(_query,UCSOid);
	return kInv.filterObjectID$(system);
  }


  /**
     Gets Custom File Summary together with the directory of each file.
		
     @return Vector of TypeValues containing name, FileSize,
     LastModified and path.
     @exception SQLException SQL Error			
  */
  public Vector getCustomFileSummary() 
       throws SQLException
    {
	    Vector file;

		_query=selectStmt+
		" m.id$,m.name,m.FileSize,m.LastModified from cim.LogicalFile m, "+
		"CIM.FileStorage fst,CIM.HostedFileSystem s "+kInv.FROM_WITH_NOLOCK+
		"where s.GroupComponent=? "+
		" and fst.PartComponent=m.id$ and fst.GroupComponent=s.PartComponent ";




      file = new Vector();
      file = getRelatedInventoryComponents 
	(kInv.getComponentSummary (_query, 
				       UCSOid),
		     selectStmt+" s.PartComponent,n.name as path from "+
		     "CIM.Directory n,"+
		     "CIM.DirectoryContainsFile s "+kInv.FROM_WITH_NOLOCK+
		     "where s.PartComponent=? and n.id$=s.GroupComponent");
      return kInv.filterObjectID$(file);
    }
  
  /**
   * 
   * Gets both the EDirectory Login details
   * @return a Vector of TypeValues containing CurrentLoginName and LastLoginName
   * @throws SQLException
   */
  
  public Vector getEDirectoryLoginSummary() 
          throws SQLException
  {
     	Vector edlogin = null;



  		_query = selectStmt + 
  			" s.Client,m.id$,m.name as CurrentLoginName from ManageWise.\"User\" m," +
  			"ManageWise.CurrentLoginUser s "+kInv.FROM_WITH_NOLOCK+
		"where s.Client=? and m.id$=s.Owner and mw_dba.extractID(s.Owner) != 0";


		edlogin = new Vector();
		edlogin = getRelatedInventoryComponents(kInv.getComponentSummary(_query, UCSOid), 
				selectStmt +
				" s.Client,m.name as LastLoginName from ManageWise.\"User\" m," +
	  			"ManageWise.LastLoginUser s "+kInv.FROM_WITH_NOLOCK+
			"where s.Client=? and m.id$=s.Owner and mw_dba.extractID(s.Owner) != 0");



		
		return kInv.filterObjectID$(edlogin);
   }

  /**
     Gets NT Login summaries.
			
     @return Vector of TypeValues containing the NT Domain name.
     @exception SQLException SQL Error			
  */
  public Vector getWindowsLoginSummary() 
       throws SQLException
    {
		Vector summary=null;

	_query=selectStmt+" m.id$,m.label as NTDomain from ManageWise.MSDomainName m,"+
		"ManageWise.Designates s "+kInv.FROM_WITH_NOLOCK+
		"where s.host=? and s.Designation=m.id$ and mw_dba.extractID(s.Designation) != 0";



	

	summary = new Vector();
	summary = kInv.getComponentSummary(_query,UCSOid);
     	return kInv.filterObjectID$(summary);

	 
    }
  /**
     Gets Multimedia Device summaries.
     
     @return Vector of TypeValues containing Name, Description, ProviderName. 
     @exception SQLException SQL Error			
  */
   public Vector getMultimediaDeviceSummary() 
       throws SQLException
   {
     Vector devices = null;


	_query=selectStmt +
		" m.id$,m.Name,m.Description,m.ProviderName from "+
			" ZENworks.SoundAdapter m ,cim.SystemDevice s "+kInv.FROM_WITH_NOLOCK+
			"where m.id$=s.PartComponent and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";



	

	devices = new Vector();
	devices = kInv.getComponentSummary(_query,UCSOid);
		
	return kInv.filterObjectID$(devices);
   }
  /**
     Gets the scan time details
     @return Vector of TypeValues
     @exception SQLException SQL Error
  */
  public Vector getScanTimeSummary()   throws SQLException
  {
  
	  	_query = selectStmt + "  modificationTime from mw_dba.LockTable"
	  			+ kInv.FROM_WITH_NOLOCK + " where id$=?";
	  
	  	Vector system = kInv.getComponentSummary(_query, UCSOid);
		return system;
  }


  /**
	Get the list of Vendor names to which products of
	packages are associated.

   @return Vector of values containing the vendor names.
   @exception SQLException SQL Error
	*/
  public Vector getSoftwareVendors()
      throws SQLException
  {
	  Vector softwareGroups=null;


	
		// Lists the distinct vendors of installed products, sorted first by SQL and then re-sorted
		// by Convenience.orderByCase on the Vendor column.
		_query=selectStmt+" distinct m.Vendor from CIM.Product m,"+
			"ZENworks.InstalledProduct s "+kInv.FROM_WITH_NOLOCK+
			"where " +
			"m.id$=s.Product and s.ComputerSystem=? and mw_dba.extractID(s.Product) != 0 order by m.Vendor";


    

	softwareGroups = new Vector();
    	softwareGroups = kInv.getComponentSummary (_query,UCSOid);

		softwareGroups = Convenience.orderByCase("Vendor",
							 softwareGroups);
		return softwareGroups;
  }

  /**
	Get the list of Products of the vendor 'OTHERS'
   @return Vector of values containing the product name, version, identifyingNumber
   @exception SQLException SQL Error
  */

  public Vector getOtherSoftwareProducts()
          throws SQLException
  {
	    Vector softwareGroups=null;



		// The vendor is matched case-insensitively against the literal OTHERS. Rows with a NULL
		// name are skipped.
		_query=selectStmt+" m.Name,m.Version,m.IdentifyingNumber from CIM.Product m,CIM.UnitaryComputerSystem u,"+
			"ZENworks.InstalledProduct s "+kInv.FROM_WITH_NOLOCK+
			"where m.Name IS NOT NULL and "+
			"u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";





    

    	softwareGroups = new Vector();
    	softwareGroups = kInv.getComponentSummary (_query,UCSOid);
		return (softwareGroups);
   }


  /**
	Get the list of products information and location for the particular vendor selected
		
	   @return Vector of values containing the product information and location
	   @exception SQLException SQL Error
  */
  public Vector getProductsForVendor(String vendorName)
    throws SQLException
  {
    // Returns one row per unique name/version/identifying number. A Location attribute is added to
    // each row unless the OS role equals SOFTWARE_GROUP.
    Vector softwareGroups =  getUniqueProductsForVendor(vendorName);
    
    int operatingSystemRole = getOperatingSystemRole();
    
    // When the role is SOFTWARE_GROUP the rows are returned without the Location lookups.
    if(operatingSystemRole  != SOFTWARE_GROUP)
    {
      // Get the locations
      for (int i = 0; i < softwareGroups.size(); i ++){
		// The product's own MWDT values serve as the filter that finds every product id with the
		// same data.
		long[] productIDs = getID$ForSameProductData(vendorName, 
				((TypeValues) (softwareGroups.elementAt(i))).getmwdtObjects());
		//Getting the product locations
		String[] locations = getProductLocations(productIDs);

		MWDTTypeValue location = new MWDTTypeValue();
		location.setAttrName("Location");
	
		String[] tempstorage = new String[1];
		// Joins the locations with commas. For {"C:\a","D:\b"} the value is "C:\a,D:\b". With no
		// locations, tempstorage[0] stays null.
		for (int j = 0; j < locations.length; j ++){
			if (j== 0){
				tempstorage[0]=locations[j];
			}
			else{
				tempstorage[0]=tempstorage[0]+","+locations[j];
			}
		}
	
		location.setValue(tempstorage);

		// Location is tagged with SOFTWARE, which is 3. In getID$ForSameProductData type 3 values
		// are bound as string parameters.
		location.setAttrType(SOFTWARE);
	
		// Adding the locations to softwareGroups.
		((TypeValues) (softwareGroups.elementAt(i))).getmwdtObjects().addElement(location);
      }
      return softwareGroups;
    }
    else
    {
      return softwareGroups;
    }

  }

  
  
  /**
     Gets unique products information like Name, Version and IdentifyingNumber 
     for the particular Vendor
		
     @return Vector of TypeValues containing Name, Version and IdentifyingNumber
     @exception SQLException SQL Error			
  */  
  private Vector getUniqueProductsForVendor(String vendorName) 
       throws SQLException
    {
      Vector softwareGroups=null;
    
  	// Rows are grouped so duplicate installations of the same product collapse to one. With
  	// productversion 0 the install source also takes part in the grouping. The vendor is bound as
  	// the second parameter.
  	if (productversion == 0) {
	    	_query=selectStmt+ " m.name,m.version,m.IdentifyingNumber, s.InstallSource from "+
				" CIM.Product m,ZENworks.InstalledProduct s "+kInv.FROM_WITH_NOLOCK+
				"where m.Name IS NOT NULL "+
				" and m.id$=s.Product and s.ComputerSystem=? and upper(m.Vendor)=upper(?) and mw_dba.extractID(s.Product) != 0"+
				" group by name,version,identifyingNumber,s.InstallSource ";
	    } else {
    	   	_query=selectStmt+ " m.name,m.version,m.IdentifyingNumber from "+
				" CIM.Product m,ZENworks.InstalledProduct s "+kInv.FROM_WITH_NOLOCK+
				"where m.Name IS NOT NULL "+
				" and m.id$=s.Product and s.ComputerSystem=? and upper(m.Vendor)=upper(?) "+
				" group by name,version,identifyingNumber ";
	    } 

      	

    	softwareGroups = new Vector();
      	softwareGroups = kInv.getSoftwareComponentSummary (_query, UCSOid, vendorName);
		
	return (softwareGroups);
    }
  
  
  /**
     Gets the IDs of all products of the given vendor whose attributes
     match the given component details.
		
     @return persistent object IDs of the matching products
     @exception SQLException SQL Error			
  */
  private long[] getID$ForSameProductData(String vendorName, 
					  Vector componentDetails) 
       throws SQLException
    {
      
      // Adds one " and <attrName>= ..." term per component detail. Types 1 and 2 are written
      // inline from getValue()[0]. Any other type gets a placeholder.
      String condition = null;
      Vector filterValues = new Vector();
      for (int i = 0; i < componentDetails.size(); i++)
	{
	  // Attributes of type 1 and 2 are written into the query, the others are bound as parameters.
		MWDTTypeValue componentDetail = (MWDTTypeValue)componentDetails.elementAt(i);
	  	// For example, a type 1 attribute named version with value 5 adds " and version= 5". The
	  	// value is inserted without quoting or escaping.
	  	if( (componentDetail.getAttrType() == 1) || (componentDetail.getAttrType() == 2) ){
	  		if(condition != null) 
	  	{
	  	    // appending the parameters and values to WHERE clause.
	  	    condition = condition + " and " + componentDetail.getAttrName() +
		      "= "+componentDetail.getValue()[0];
	  	}
	  	else
	  	{
	  	    // setting the parameters and values to WHERE clause.
	  	    condition = " and " + componentDetail.getAttrName() +
		      "= "+componentDetail.getValue()[0];
	  	}
	  	
	  }else{	
		if(condition != null) 
	  	{
	  	    // appending the parameters and values to WHERE clause.
	  	    condition = condition + " and " + componentDetail.getAttrName() +
		      "= ?";
	  	}
		else
		{
		    // setting the parameters and values to WHERE clause.
		    condition = " and " + componentDetail.getAttrName() +
		      "= ?";
		}
	  }
	 // Only type 3 values are collected. Their order follows the placeholders, which come after
	 // the UCS id and the vendor in the final SQL.
	 if( (componentDetail.getAttrType() == 3) )  // TYPE is of string
	  {
	  	filterValues.addElement(componentDetail.getValue()[0]);
	  }
	  
	  
	}
      
	  	// condition goes last, so its placeholders follow the ones for the computer id and the
	  	// vendor.
	  	String sql = selectStmt+" m.id$ "+
   			"from CIM.Product m, "+
		  	"ZENworks.InstalledProduct s "+kInv.FROM_WITH_NOLOCK+
	    		"where m.Name IS NOT NULL "+
			" and m.id$=s.Product and s.ComputerSystem=? "	+
			" and upper(m.Vendor) = upper(?) "+
			condition;



      
      Vector ids = new Vector();
      // Getting the PKG3 iDs
      ids = kInv.getProductSoftwareComponentSummary(sql, UCSOid, vendorName,filterValues);
      
      // One id per matching product row, read from the first column.
      return Convenience.getLongValuesFromTypeValues(ids);
    }
  
  
  /**
     Gets product locations information like Location for the given pkg3 IDs
    		
     @return Locations as String[]
     @exception SQLException SQL Error			
  */  
  private String[] getProductLocations(long[] ids) 
       throws SQLException
    {
      
      Vector locations = new Vector();

	
		// Each product id is bound to InstalledDirectory.Product to find its directory name.
		String sql = selectStmt + " name from cim.Directory m,"+
					  "zenworks.InstalledDirectory s "+kInv.FROM_WITH_NOLOCK+
					  " where s.Product=? "+
					  "and m.id$=s.Directory ";

      
      Vector locationRelatedInfo = new Vector();
      for (int i = 0; i < ids.length; i ++){
		//Gets the location like (C:\something) for a 
		//pkg3
		locationRelatedInfo = new Vector();
		locationRelatedInfo = kInv.getComponentSummary (sql, ids[i]);
		// Only the first directory of each product is kept. Products without one add nothing, so
		// the result can be shorter than ids.
		if (locationRelatedInfo.isEmpty()==false){
	  		TypeValues temp = (TypeValues) locationRelatedInfo.elementAt(0);
	  		if (temp != null){
	    			locationRelatedInfo= temp.getmwdtObjects();
	    		if (locationRelatedInfo.isEmpty() == false){
	      			locations.addElement(((MWDTTypeValue) 
				   locationRelatedInfo.elementAt(0)).getValue()[0]);
	    		}
	  		}
		}
      }

      //Conversion required because caller is expecting String[].
      String[] stringLocations = new String[locations.size()];
      for (int i = 0; i < locations.size(); i ++){
		stringLocations[i] = (String) locations.elementAt(i);
      }
      
      // Always non-null. It is empty when no product has a directory.
      return stringLocations;
    }


  /**
     Gets the network details of the machine.
		
     @return Vectors of TypeValues containing IP Address, IPX
     Address, MAC Address, DNS Name
     @exception SQLException SQL Error			
  */
    public Vector getNetworkSummary()throws SQLException
  {
   Vector network=null;
    
    
      network = new Vector();
      // IP addresses, related in turn with the IPX, MAC and DNS names
     _query = selectStmt + 
	    	" s.Antecedent,m.id$,m.Address as \"IP Address\",subnetMask from CIM.ipprotocolendpoint m,"+
	    	"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
    		"where s.Antecedent=? and m.id$ = s.Dependent";
		
      
      // Nested calls run from the inside out: IP rows first, then IPX, then MAC, then DNS columns
      // are merged. The first column of each result is s.Antecedent, the machine id, so every
      // nested query is keyed by the machine.
      network = getRelatedInventoryComponents
  	(getRelatedInventoryComponents  
  	  (getRelatedInventoryComponents 
  	     (kInv.getComponentSummary (_query, UCSOid),
  	          selectStmt+" s.Antecedent,m.id$,m.Address \"IPX Address\" from CIM.ipxprotocolendpoint m,"+
  	          "CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
  	          "where s.Antecedent=? and m.id$ = s.Dependent"),

  	   selectStmt+" s.Antecedent,m.id$,m.MACAddress \"MAC Address\" from CIM.LanEndpoint m,"+
  	   	"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
  	   	"where s.Antecedent=? and m.id$ = s.Dependent"),

  selectStmt+" s.Host,m.id$,m.label \"DNS Name\" from ManageWise.DNSName m,"+
    "ManageWise.Designates s "+kInv.FROM_WITH_NOLOCK+
    "where s.Host=? and m.id$ = s.Designation");

      return kInv.filterObjectID$(network);
  }

    public Vector getMACAddressSummary(String mac)
    throws SQLException {

    	// The MAC is escaped and then quoted as a literal. The machine id is still bound as the
    	// parameter.
    	_query = selectStmt +
					" s.Antecedent,m.id$,m.MACAddress \"MAC Address\" from CIM.LanEndpoint m,"+
					"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
					"where s.Antecedent=? and "+
					"m.id$ = s.Dependent and m.MACAddress=" + "'" + escapeLiteral(mac) + "' and mw_dba.extractID(s.Dependent) != 0";

    System.out.println("InvAPI: ="+_query);

    Vector system = new Vector();

    system = kInv.getComponentSummary (_query, UCSOid);

    return kInv.filterObjectID$(system);
	}

    public Vector getNetworkInstances() throws SQLException
    {
    	// Lists only LAN endpoints that appear as Dependent in BindsTo with a nonzero extracted
    	// Antecedent, meaning some protocol endpoint is bound to them.
    	_query = 
    			this.selectStmt + "  m.MACAddress as \"MAC Address\" from "
    			+ "CIM.LanEndpoint m, " + "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK + "where "
    			+ "s.Antecedent=? "
    			+ "and m.id$ = s.Dependent and mw_dba.extractID(s.Dependent) != 0 and m.id$ IN "
    			+ "(select Dependent from cim.bindsTo where mw_dba.extractID(Antecedent) != 0)";
    
    	Vector values = new Vector();
    	values = kInv.getComponentSummary(_query, UCSOid);
    	return values;
    }

    // Returns false if the query gives no result
    public boolean checkUnboundNetworkInstances() throws SQLException
    {
    	// Finds protocol endpoints that appear on neither side of BindsTo. Only whether a row
    	// comes back matters.
    	_query = 
    			this.selectStmt + " 1  FROM cim.ProtocolEndpoint m,cim.HostedAccessPoint s " 
    			+ kInv.FROM_WITH_NOLOCK
    			+ "WHERE m.id$ = s.Dependent AND "
    			+ "s.Antecedent=? and mw_dba.extractID(s.Dependent) != 0 AND m.id$ NOT IN "
    			+ " (SELECT  Antecedent from CIM.BindsTo )" + " AND m.id$ NOT IN (select Dependent from cim.bindsTo where mw_dba.extractID(Antecedent) != 0)";
    
    	Vector values = new Vector();
    	values = kInv.getComponentSummary(_query, UCSOid);
    	int temp[] = Convenience.getIntsFromTypeValues(values);
    	// No rows, null or empty, gives false. Any returned row gives true.
    	if(temp == null)
    		return false;
    	if (temp.length == 0)
    		return false;
    	else
    		return true;
    }

  	public Vector getIPSummary(String mac)
    throws SQLException {

    	// Returns the IP endpoints bound through BindsTo to the LAN endpoint with this MAC,
    	// limited to those hosted by this machine.
    	_query = selectStmt +
			" m.id$,m.Address as \"IP Address\",m.subnetmask from CIM.ipprotocolendpoint m,"+
			// Bindsto entry is used to map the mac address and ip address
			"CIM.BindsTo s,CIM.LANEndpoint n,CIM.HostedAccessPoint s1 "+kInv.FROM_WITH_NOLOCK+
			"where n.MACAddress = '"+escapeLiteral(mac)+"'" +
			" and s.Antecedent=m.id$ and s.Dependent=n.id$ and s1.Antecedent=? and m.id$=s1.Dependent and mw_dba.extractID(s1.Dependent) != 0";

    Vector system = new Vector();

    system = kInv.getComponentSummary (_query, UCSOid);

    return kInv.filterObjectID$(system);
	}

public Vector getIPXSummary(String mac)
throws SQLException {

	_query = selectStmt +
		" m.id$,m.Address as \"IPX Address\" from CIM.ipxprotocolendpoint m,"+
		// Bindsto entry is used to map the mac address and ipx address
		"CIM.BindsTo s,CIM.LANEndpoint n,CIM.HostedAccessPoint s1 "+kInv.FROM_WITH_NOLOCK+
		"where n.MACAddress = '"+escapeLiteral(mac)+"'" +
		" and s.Antecedent=m.id$ and s.Dependent=n.id$ and s1.Antecedent=? and m.id$=s1.Dependent and mw_dba.extractID(s1.Dependent) != 0";

System.out.println("InvAPI: getIPXSummary("+mac+")="+_query);


	Vector system = new Vector();

	system = kInv.getComponentSummary (_query, UCSOid);


	return kInv.filterObjectID$(system);	
  }

public Vector getMACAddressSummary()
throws SQLException {

	// The complement of getNetworkInstances. It returns MACs with no bound protocol endpoint.
	_query = selectStmt + 
	" s.Antecedent,m.id$,m.MACAddress as \"MAC Address\" from CIM.LanEndpoint m,"+
			"CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
	 "where s.Antecedent=? and m.id$ = s.Dependent and mw_dba.extractID(s.Dependent) != 0 "+
	 "and m.id$ NOT IN (select Dependent from cim.bindsTo where mw_dba.extractID(Antecedent) != 0)";

	Vector system = new Vector();
	system = kInv.getComponentSummary (_query, UCSOid);

	return kInv.filterObjectID$(system);
	  
}


public Vector getIPSummary()
throws SQLException {

	// Returns IP endpoints that never appear as a BindsTo Antecedent, meaning they are not bound
	// to any LAN endpoint.
	_query = selectStmt +
					" s.Antecedent,m.id$,m.Address as \"IP Address\",subnetMask "+
					"from CIM.ipprotocolendpoint m,CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
					"where "+
					"s.Antecedent=? and m.id$=s.Dependent and mw_dba.extractID(s.Dependent) != 0 and m.id$  NOT IN (select Antecedent from CIM.BindsTo)";

	Vector system = new Vector();
	system = kInv.getComponentSummary (_query, UCSOid);

	return kInv.filterObjectID$(system);	
  }

public Vector getIPXSummary()
throws SQLException {

	_query = selectStmt +
		" s.Antecedent,m.id$,m.Address as \"IPX Address\" from "+
		"CIM.ipxprotocolendpoint m,CIM.HostedAccessPoint s "+kInv.FROM_WITH_NOLOCK+
		"where "+
		" s.Antecedent=? and m.id$ = s.Dependent and mw_dba.extractID(s.Dependent) != 0 and m.id$  "+ 
		"NOT IN (select Antecedent from CIM.BindsTo)";

	Vector system = new Vector();
		  system = kInv.getComponentSummary (_query, UCSOid);

	return kInv.filterObjectID$(system);	
  }
  
	
  public Vector getDNSSummary()
       throws SQLException{

     _query = selectStmt+
		" m.id$,m.label \"DNS Name\" from ManageWise.DNSName m,"+
		"ManageWise.Designates s "+kInv.FROM_WITH_NOLOCK+
		"where s.Host=? and m.id$ = s.Designation and mw_dba.extractID(s.Designation) != 0";

     Vector system = new Vector();
     system = kInv.getComponentSummary (_query, UCSOid);

     return kInv.filterObjectID$(system);
   }
  
  
  /**
   * Also updates the static productversion that every instance branches on, so calling it changes
   * later query shapes everywhere.
   */
  public int getDBVersion() throws SQLException{
  	productversion = kInv.getDBVersion();
  	return productversion;
  }
  
  
  /**
     Gets Monitor information together with the details of the
     realizing physical component.

     @return Vector of TypeValues 
     @exception SQLException SQL Error     
  */
  public Vector getMonitorSummary ()
    throws SQLException
  {
  
	 _query = selectStmt +
	      " m.id$, m.DeviceID, m.Description, m.ModelID, m.NominalSize, m.ViewableSize, "
	      + "m.ManufactureDate from ZENworks.ZENDesktopMonitor m,CIM.SystemDevice s " + 
	      kInv.FROM_WITH_NOLOCK +
	      "where s.PartComponent=m.id$ and s.GroupComponent=? and mw_dba.extractID(s.PartComponent) != 0";

	 Vector system = new Vector();
	 system = getRelatedInventoryComponents (kInv.getComponentSummary (_query, UCSOid),
		     selectStmt + "s.Dependent, n.Manufacturer, n.SerialNumber, n.Model from "
		     + "CIM.PhysicalComponent n,CIM.Realizes s " + kInv.FROM_WITH_NOLOCK + 
		     "where s.Dependent=? and s.Antecedent=n.id$");
	 
     return kInv.filterObjectID$(system);
  }
  
  public Vector getChassisSummary () throws SQLException {
	  
	 _query = selectStmt +
	      " m.id$, m.AssetTag, m.NumberOfPowerCords, m.ChassisType, m.Manufacturer, m.SerialNumber, m.Version, m.Tag " +
	      "from ZENworks.ZENChassis m, "+ " CIM.ComputerSystemPackage s" + kInv.FROM_WITH_NOLOCK +
	      " where m.id$=s.Antecedent and s.Dependent=? and mw_dba.extractID(s.Antecedent) != 0";

	 Vector system = new Vector();
	 system = kInv.getComponentSummary (_query, UCSOid);
	 
	 return kInv.filterObjectID$(system);
  }
  
/**
  Gets all the Linux Operating System Summary details from the database.
  
  @return Vector of TypeValues
  @exception SQLException SQL Error     
*/
public Vector getLinuxOperatingSystemSummary() throws SQLException
{
	  Vector linuxOperatingSystem = null;

	 _query = selectStmt + " m.id$,m.osType,m.Role as OSRole,m.caption,m.Version,m.codepage," +
	 "m.InstallDate, m.TotalVirtualMemorySize,m.TotalVisibleMemorySize, " +
	 "m.TotalSwapSpaceSize, m.KernelVersion, m.ProviderName from " + 
	 "ZENworks.UnixOperatingSystem m, CIM.InstalledOS s "+kInv.FROM_WITH_NOLOCK+
	 "where s.PartComponent=m.id$ and mw_dba.extractID(s.PartComponent) != 0 and s.GroupComponent=?";

	 linuxOperatingSystem = new Vector();
	 linuxOperatingSystem = kInv.getComponentSummary(_query, UCSOid);

	 return kInv.filterObjectID$(linuxOperatingSystem);
}
  
/**
  Gets all Linux mount point summaries.
  
  @return Vector of TypeValues containing : (Name, FileSystemSize,
  FreeSize, FileSystemType).

  @exception SQLException SQL Error			
*/
public Vector getLinuxMountPointSummary() throws SQLException
{
    Vector mountPoints;
    _query = selectStmt +
    "n.id$, n.Name, n.FileSystemSize,n.AvailableSpace as FreeSize," +
    "n.FileSystemType from CIM.LocalFileSystem n,CIM.HostedFileSystem s " + kInv.FROM_WITH_NOLOCK +
        "where " + "s.GroupComponent=? and s.PartComponent=n.id$ " +
        "and mw_dba.extractID(s.PartComponent) != 0";

    mountPoints =new Vector();
    mountPoints = kInv.getComponentSummary (_query, UCSOid);

    return kInv.filterObjectID$(mountPoints);

}

  /**
     Gets the standard and custom column information for a table.
     Custom columns are not read for scope 2.
     */
  public Vector getColumnNames (String table, int scope ) 
  			throws DBConnectionDownException {
  	
	  // Standard columns come first, then custom ones. When scope is 2, custom columns are not
	  // read and Product drops Location.
	  Vector cNames = new Vector();
	  
	  Vector standardColumns = kInv.getTableAttributes(table);
	 
	  standardColumns = filterAttributesOnScope (standardColumns, table, scope);
	   
	  Vector customColumns = null;

	  // Custom columns are optional. Any failure reading them leaves only the standard set.
	  if (scope != 2) {
		  try {
			  customColumns = this.kInv.getCustomTableAttributes (table);
		  } catch (Exception sqle) {
			  // no custom columns
		  }
	  }

	  int i = 0;
	  while( (standardColumns != null) && (i < standardColumns.size()) )
	  {
	 	 MWDTTypeValue column = (MWDTTypeValue)standardColumns.elementAt(i);
	 	 cNames.addElement(column); 
	 	 i++; 
	  }

	  i = 0;
	  
	  while ( (customColumns != null) && (i < customColumns.size() ) ) {
		 MWDTTypeValue column = ( MWDTTypeValue ) customColumns.elementAt( i );
		 cNames.addElement( column );
		 i++;
	  }
	  
	  return cNames;
  	
  }
  /**
   * Only the pair Product and scope 2 has an exception. Any other input is returned as the same
   * vector.
   */
  private Vector filterAttributesOnScope ( Vector attributes, String table, int scope ) {
	  Vector filteredAttributes = new Vector();
	  Vector exceptions = new Vector();
	  // The table name is compared ignoring case. The attribute name check below uses
	  // Vector.contains, which is case-sensitive.
	  if ( table.equalsIgnoreCase("Product") && scope == 2 ) {
		  exceptions.addElement("Location");
	  }
	  if ( exceptions.size() != 0 ) {
		  for ( int i = 0; i < attributes.size(); i++ ) {
			  MWDTTypeValue column = ( MWDTTypeValue )attributes.elementAt(i);
			  if ( exceptions.contains ( column.getAttrName() ) ) {
			  } else {
				  filteredAttributes.addElement( column );
			  }
		  }
		  attributes = filteredAttributes;
	  }
	  
	  
	return attributes;
	   
  }
	

  /**
     Gets all the string And integer column values for that
     particular column name

     @param table the table the column belongs to
     @param columnName the string representation or identifier of
     the column name.
     @return Vector of distinct values of column (column name)
     @exception SQLException SQL Error			
  */
  public Vector getColumnValues(String table, String columnName) 
         throws SQLException, DBConnectionDownException
  {
   // Returns the distinct values of one column. The login tables are read through the ManageWise
   // user lookup.
   Vector values=new Vector();	  
 
   if(!table.equalsIgnoreCase("CurrentLoginUser") && !table.equalsIgnoreCase("LastLoginUser") ) {
	   // Memory.TotalMemory is not a real column. It is read from
	   // ZENOperatingSystem.TotalVisibleMemorySize, the source of the TOTALMEMORY alias.
	   if ( table.equalsIgnoreCase("Memory") && columnName.equalsIgnoreCase("TotalMemory" )) {
		   values = kInv.getTableAttributeValues( "ZENOperatingSystem", "TotalVisibleMemorySize" );
	   } else {	   
		   values = kInv.getTableAttributeValues(table,
			   						columnName);
	   }
   } else {
	   values = kInv.getManageWiseUserTableAttributes(table, columnName);
   }
   
   // Duplicates are removed after fetching, whichever path produced the values.
   values = Convenience.extractUniqueString(values);
   System.out.println("InvAPI: Values got from the Backend ="+ values.size() );
   return values;
   
  }
  
  /**
   * Registers, generates and runs the given inventory query.
   * @param qry
 * @throws DBConnectionDownException 
   */
  
  public void executeQuery(String qry, int numberOfMachines) throws SQLException, DBConnectionDownException {
  	// The steps run in a fixed order: register, generate, run. productversion 0 uses the newer
  	// generator, and the false flag marks this as not a reporting query.
  	kInv.registerQuery(numberOfMachines);
  	if ( productversion == 0) {
  		kInv.generateNewSQLQuery(qry, numberOfMachines, false);
  	} else {
  		kInv.generateSQLQuery(qry, numberOfMachines, false);
  	}
  	kInv.runQuery();
  }
  
  /**
   * Returns the count of the Result Query, or -100 on an SQL error
   *
   */
  public long getQueryResultCount() throws DBConnectionDownException {
	  // -100 signals an SQL error. It cannot be confused with a real count, which is never
	  // negative.
	  try {
  		return kInv.getQueryResultCount();
	  } catch (SQLException sqle) {
		sqle.printStackTrace();
  	  }
  	return -100;
  }
  
  /**
   * This method replaces the specific strings present in the the query 
   * @param query
   * @return the query with the file system names replaced
   */
  private static String parse(String query) {
  	// Rewrites the OS-specific file system class names into LocalFileSystem plus an OS condition.
  	// For example, "!WindowsLocalFileSystem" becomes "!LocalFileSystem and @WinOperatingSystem".
  	String queryFilter1 = new String(query);
  	// The "!" forms are replaced first. If the plain forms ran first, "!NetWareLocalFileSystem"
  	// would become "!ZENOperatingSystem.OSType=21 and LocalFileSystem".
  	queryFilter1 = Convenience.replace(queryFilter1, "!NetWareLocalFileSystem", "!LocalFileSystem and ZENOperatingSystem.OSType=21");
  	queryFilter1 = Convenience.replace(queryFilter1, "!LinuxLocalFileSystem", "!LocalFileSystem and @UnixOperatingSystem");
  	queryFilter1 = Convenience.replace(queryFilter1, "!WindowsLocalFileSystem", "!LocalFileSystem and @WinOperatingSystem");
  	queryFilter1 = Convenience.replace(queryFilter1, "NetWareLocalFileSystem", "ZENOperatingSystem.OSType=21 and LocalFileSystem");
  	queryFilter1 = Convenience.replace(queryFilter1, "LinuxLocalFileSystem", "@UnixOperatingSystem and LocalFileSystem");
  	queryFilter1 = Convenience.replace(queryFilter1, "WindowsLocalFileSystem", "@WinOperatingSystem and LocalFileSystem");

  	return queryFilter1;
  }

/**
 * The KyotoInventory instance object which is used in this class is used to generat 
 * the Query from a MW Query format
 * @param query
 * @return the generated SQL query
 * @throws SQLException
 */
public String generateReportingQuery(String query, int numberOfMachines,int fptr) throws SQLException {
		// Generates the SQL with the reporting flag set but does not run it. The generated text is
		// returned. The fptr argument is not used.
		if ( productversion == 0) {
			kInv.generateNewSQLQuery(query, numberOfMachines, true);
	  	} else {
	  		kInv.generateSQLQuery(query, numberOfMachines, true);
	  	}
		return kInv.getRunningQuery();
	}

/**
 * Generates the given query and tells whether it contains only the product class.
 *        
 * @param query
 */

public boolean queryContainsOnlyProductClass(String query) throws SQLException {
	// productversion 0 uses the partial generator. Otherwise a full generation with zero machines
	// runs, and its result then answers the question.
	if(productversion == 0)
		kInv.generatePartialSQLQuery(query);
	else
		kInv.generateSQLQuery(query, 0, true);
	return kInv.queryContainsOnlyProductClass();
}

public boolean onlySoftware(){
	return kInv.onlySoftware();
}

public boolean onlyDiskUsage() {
	return kInv.onlyDiskUsage();
}

public boolean onlyExcludedFile() {
	return kInv.onlyExcludedFile();
}

public String getRevisedUserQuery(String query) throws SQLException {
	if(productversion == 0)
		kInv.generatePartialSQLQuery(query);
	else
		kInv.generateSQLQuery(query, 0, true);
	return kInv.getRevisedUserQuery();
}

	public String[] getQueryResult(int scroll) throws SQLException, DBConnectionDownException {
		String[] resultValues = null;
		// An SQL error while the connection is closed becomes DBConnectionDownException. Otherwise
		// the original SQLException is rethrown.
		try {
			resultValues = kInv.getQueryResult(scroll);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			if ( kInv.isConnectionClosed() ) {
				throw new DBConnectionDownException();
			} else {
				throw(sqle);
			}
		}
		
		return resultValues;
	}
	
  /* Utility APIs */
  
  public Hashtable getEnumValues (String enumName, int enumTypeFlag)
  throws SQLException, DBConnectionDownException
	{
	  Hashtable enumValues = null;
	  try {
		  enumValues = kInv.getEnumValueTable (enumName, enumTypeFlag, false );
	  } catch ( DBConnectionDownException dbce ) {
		  throw dbce;
	  }
	  catch (SQLException sqle)
	{
		throw (sqle);
	}
		
	return enumValues;
	}
  
  public Hashtable getOSEnumValues (String osAttrib, String OSType, int enumTypeFlag)
  throws SQLException, DBConnectionDownException
	{
	  Hashtable enumValues = null;
	  try {
		  enumValues = kInv.getOSEnumValueTable (osAttrib, OSType, enumTypeFlag );
	  } catch ( DBConnectionDownException dbce ) {
		  dbce.printStackTrace();
		  throw dbce;
	  }
	  catch (SQLException sqle)
	{
		sqle.printStackTrace();
		throw (sqle);
	}
		
	return enumValues;
	}
  public Hashtable getEnumValuesForCannedReports (String enumName, int enumTypeFlag) throws SQLException, DBConnectionDownException
  
  {
	  Hashtable enumValues = null;
	  try {
		  enumValues = kInv.getEnumValueTable (enumName, enumTypeFlag, true );
	  } catch ( DBConnectionDownException dbce ) {
		  dbce.printStackTrace();
		  throw dbce;
	  }
	  catch (SQLException sqle)
	{
		sqle.printStackTrace();
		throw (sqle);
	}
		
	return enumValues;
  }
  public String getEnumString (String enumName, int enumValue) throws SQLException, DBConnectionDownException
	{
	  	// Looks up flag 0 tables. The keys are Integer objects, so a value not in the table
	  	// returns null.
	  	Hashtable enumValues = getEnumValues ( enumName, 0);
	  if ( enumValues == null )
			return null;
	  
	  return (String)enumValues.get(new Integer( enumValue ));
	}
  
  /**
	 Get the list of distict Vendor names to which any software groups 
	 or packages are associated.

	   @return Vector of value of software vendor details
   @exception SQLException SQL Error
 */
 	public Vector getSoftwareVendorList()
 		throws SQLException
 	{
 		setLocale();
 		_query = selectStmt+" DISTINCT prod.vendor "+
			" FROM MW_DBA.Software prod"+
	    	", MW_DBA.InstalledSoftware insprod "+kInv.FROM_WITH_NOLOCK +
			"WHERE insprod.computerid=? and insprod.productid = prod.productid and "+
			"mw_dba.extractid(insprod.productid) != 0 order by prod.vendor";


    

		Vector vendorList = new Vector();
		vendorList = kInv.getComponentSummary (_query, UCSOid);

		
		vendorList = Convenience.orderByCase("Vendor", vendorList);
		
	return vendorList;
  	}

 /**
	   Get the list of distinct software groups or packages
	   associated with a vendor.

	   @return Vector of software package names associated with the category
	   @exception SQLException SQL Error
	 */
	public Vector getAllSoftwareGroupsForVendor( String vendor ) 
    		throws SQLException 
 	{		
 		Vector softwareGroupsList = new Vector();
 		// The vendor is trimmed and upper-cased before the OTHERS test. The Others branch also
 		// matches a NULL vendor and binds only the machine id. A null vendor throws
 		// NullPointerException.
 		if ( vendor.trim().toUpperCase().equals("OTHERS") ) {
	     	_query = selectStmt + "distinct prod.name from mw_dba.installedsoftware ip, mw_dba.software prod" +
		     		" where ip.computerid=? and (prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) and " +
		     		"ip.productid = prod.productid and ip.software_type = 0" + 
		     		" order by prod.name"; 
	     	
			softwareGroupsList = kInv.getComponentSummary(_query, UCSOid);
		} else {
	     	_query = selectStmt + "distinct prod.name from mw_dba.installedsoftware ip, mw_dba.software prod" +
     				" where ip.computerid=? and upper(prod.vendor) = upper(?) and " +
     				"ip.productid = prod.productid and ip.software_type = 0" + 
     				" order by prod.name"; 
			softwareGroupsList = kInv.getSoftwareComponentSummary(_query, UCSOid, vendor); 
		}    	    	

    	return (softwareGroupsList);
	}

	public Vector getAllSoftwareForVendor ( String vendor ) throws SQLException {
		Vector softwareForVendor = new Vector();
		// Same as getAllSoftwareGroupsForVendor, except it selects software_type IS NULL instead
		// of 0.
		if ( vendor.trim().toUpperCase().equals("OTHERS") ) {
			_query = selectStmt + "distinct prod.name from mw_dba.installedsoftware ip, mw_dba.software prod" +
			" where ip.computerid=? and (prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) " +
			"and ip.productid = prod.productid and ip.software_type IS NULL order by prod.name" ; 
	
			softwareForVendor = kInv.getComponentSummary(_query, UCSOid);
			
		} else { 
		    		_query = selectStmt + "distinct prod.name from mw_dba.installedsoftware ip, mw_dba.software prod" +
		    		" where ip.computerid=? and upper(prod.vendor) = upper(?) and " +
		    		"ip.productid = prod.productid and ip.software_type IS NULL" + 
		    		" order by prod.name"; 
			softwareForVendor = kInv.getSoftwareComponentSummary(_query, UCSOid, vendor); 
		}    	    	
		
		return softwareForVendor;
	}
	
	
	public Vector getSoftwareForSoftwareGroup (Long pinstanceid) throws SQLException{

		_query = this.selectStmt + "distinct prod.name from mw_dba.installedsoftware ip, mw_dba.software prod" +
				" where ip.computerid=? and ip.fk_pinstanceid=? and " +
				"ip.productid = prod.productid and ip.software_type = 1" + 
				" order by prod.name";
		Vector params = new Vector();
		// Each parameter is a {code, value} string pair in placeholder order. The ids are passed
		// with code 9.
		params.add(new String[]{Integer.toString(9), 
		Long.toString(this.UCSOid)});
		params.add(new String[]{Integer.toString(9), 
		pinstanceid.toString()});
    	
		Vector produktsList = new Vector();
		produktsList = kInv.getComponentSummary(_query, params);
    	
    	return produktsList;
 	}

    public Vector getSoftwareForSoftwareGroup (String vendor, String softwareGroup) throws SQLException{

    	Vector softwareList = new Vector();
    	// For Others the vendor test is inline SQL, so only the machine id and the group name are
    	// bound.
    	if ( vendor.equalsIgnoreCase("Others") ) {
	    	_query = selectStmt + "distinct prod2.name from mw_dba.installedsoftware ip1, " +
	    			"mw_dba.installedsoftware ip2, mw_dba.software prod1, mw_dba.software prod2 " +
	    			"where ip1.computerid=? and (prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others'))" +
	    			" and upper(prod1.name) = upper(?) and ip1.productid = prod1.productid and " +
	    			"ip2.productid = prod2.productid and ip1.pinstanceid = ip2.fk_pinstanceid and " +
	    			"ip2.software_type = 1" + 
	    			" order by prod2.name"; 
	
	    	softwareList = kInv.getSoftwareComponentSummary(_query, UCSOid, softwareGroup);
    	} else {
	    	_query = selectStmt + "distinct prod2.name from mw_dba.installedsoftware ip1, " +
	    			"mw_dba.installedsoftware ip2, mw_dba.software prod1, mw_dba.software prod2 " +
	    			"where ip1.computerid=? and upper(prod1.vendor) = upper(?) and upper(prod1.name) = upper(?) and " +
	    			"ip1.productid = prod1.productid and ip2.productid = prod2.productid and " +
	    			"ip1.pinstanceid = ip2.fk_pinstanceid and ip2.software_type = 1" + 
	    			" order by prod2.name"; 
    	
    	softwareList = kInv.getSoftwareComponentSummary(_query, UCSOid,
    						vendor, softwareGroup);
    	}
    	return (softwareList);
     }

    /**
     * Data required for the General Information box.
     * @param pinstanceid
     * @return Vector holding the instance IDs and the information rows
     * @throws SQLException
     */
    public Vector getSoftwareInformation(Long pinstanceid) throws SQLException{
    	// The group instance case. The vendor and product are null, so only the machine id and
    	// pinstanceid are bound.
    	return this.getSoftwareInformation(SOFTWAREINST_GROUP, null, null, null, pinstanceid);
    }
    
    /**
     * Data required for the General Information box.
     * @param pinstanceid
     * @param product
     * @return Vector holding the instance IDs and the information rows
     * @throws SQLException
     */
    public Vector getSoftwareInformation(Long pinstanceid, String product) throws SQLException{
    	return this.getSoftwareInformation(SOFTWAREINST, null, null, product, pinstanceid);
    }
    
    /**
     * Data required for the General Information box.It would be the software group name or Others.
     * @param vendor
     * @param product
     * @return Vector holding the instance IDs and the information rows
     * @throws SQLException
     */
    public Vector getSoftwareInformation(Integer type, String vendor, String product) throws SQLException{
    	// -1 means no instance id. That parameter is then not bound.
    	return this.getSoftwareInformation(type.intValue(), vendor, null, product, new Long(-1));
    }

    /**
     * Data required for the General Information box.'SoftwareGroup' would be the software group name and
     * 'product' would be the software name for that group with vendor 'vendor'
     * @param vendor
     * @param softwareGroup
     * @param product
     * @return Vector holding the instance IDs and the information rows
     * @throws SQLException
     */
    public Vector getSoftwareInformation(String vendor, String softwareGroup,
    		String product) throws SQLException{
    	return this.getSoftwareInformation(SOFTWARE, vendor, softwareGroup, product, new Long(-1));
    }
    
    
    /**
     * Helper function for above methods like getSoftwareInformation.
     * @param type
     * @param vendor
     * @param softwareGroup
     * @param product
     * @return Vector holding the instance IDs and the information rows
     * @throws SQLException
     */
    private Vector getSoftwareInformation(int type, String vendor,
    			String softwareGroup, String product, Long pinstanceid) throws SQLException{

    	// Builds one query from interchangeable clause pieces chosen by type. Element 0 of the
    	// result is long[] instance ids and element 1 is the filtered rows.
    	String basicInfo1 = " distinct is1.pinstanceid, is1.friendlyname, prod1.version, " +
		"prod1.category, is1.description, prod1.helplink, is1.packageguid, " + 
		"is1.productidentifier, is1.internalversion, is1.language, " +
		"is1.uninstallstring, is1.installationsource, is1.informationsrc_bitmap as installationrepository, " +
		"dir.path, sp.name SupportPack, ped.name Edition, is1.lastexecutiontime, " +
		"is1.frequencyofusage, iav.DefinitionDate, iav.DefinitionVersion";
    	
    	String fromClause11 = "mw_dba.installedsoftware is1, mw_dba.software prod1, mw_dba.directory dir, " +
		"mw_dba.supportpack sp, mw_dba.productedition ped, ";
    	
    	String fromClauseOracle11 = "mw_dba.installedsoftware iprod4 left outer join mw_dba.installedvirusscanner iav on iprod4.pinstanceid = iav.pinstanceid";
    	String fromClausePostgre11 = "mw_dba.installedvirusscanner iav ";
    	
    	String whereClause11 = "";
    	String cond11_0 = "is1.computerid=? and ";
    	String cond11_1_4 = "upper(prod1.vendor) = upper(?) and "; // if Params:Vendor
    	String cond11_1_2 = "(prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others')) and "; // if Params:Others
		String cond11_2 = "";
		String cond11_3 = "";
		String cond11_4 = "upper(prod1.name) = upper(?) and "; // if Params: Software group Name
		String cond11_5 = "is1.productid = prod1.productid and is1.directoryid = dir.id and is1.spid = sp.id and is1.editionid = ped.id and "; 
    	String cond11_6 = "is1.pinstanceid = iprod4.pinstanceid and is1.computerid = iprod4.computerid";
    	String cond11_ORACLE = "is1.pinstanceid = iav.pinstanceid(+)";
    	
    	String cond11_7 = "";
    	String fromClause11temp; 
    	String cond11temp;
    	// When dbType is 1, the virus-scanner table is joined with the (+) outer-join condition.
    	// Otherwise an ANSI left outer join on a second installedsoftware alias, iprod4, is used
    	// and tied back by pinstanceid and computerid.
    	if(this.dbType==1){
    		fromClause11temp = fromClausePostgre11;
    		cond11temp = cond11_ORACLE;
    	}
    	else{
    		fromClause11temp = fromClauseOracle11;
    		cond11temp = cond11_6;
    	}
    	
    	// vendor is dereferenced in the SOFTWARE_GROUP and SOFTWARE cases, so it must not be null
    	// there.
    	switch (type){
    		
    		// For Software Group
    		case SOFTWARE_GROUP:
    			// Its a Software group. See whether its Others or any other software group
    			if ( vendor.equalsIgnoreCase("Others") ) {
    				// Its Others.
    				cond11_3 = cond11_1_2; // '(prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others')) and '
    			} else {
    				// Not Others. So its a valid Software Group
    				cond11_3 = cond11_1_4; // 'upper(prod1.vendor) = upper(?) and '
    			}
    			cond11_7 = " and is1.software_type = 0";
    			break;
    		// For Software
    		case SOFTWARE:
    			// Its a Product. See whether its Others or any other software group
    			if ( vendor.equalsIgnoreCase("Others") ) {
    				// Its Others.
    				cond11_3 = cond11_1_2; // '(prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others')) and '
    			} else {
    				// Not Others. So its a valid Software Group
    				cond11_3 = cond11_1_4; // 'upper(prod1.vendor) = upper(?) and '
    			}
    			// Software rows here are those whose type is not 0 and which have no parent
    			// instance.
    			cond11_7 = " and (is1.software_type IS NULL or is1.software_type != 0) " +
			"and is1.fk_pinstanceid IS NULL";
    			break;
    		// For Software Instance of a particular 'product'
    		case SOFTWAREINST_GROUP:
    			cond11_3 = "is1.pinstanceid=? and ";
    			cond11_4 = "";
    			cond11_7 = " and is1.software_type = 0";
    			break;
    		// For Software Instance of a particular management group and a 'product'
    		case SOFTWAREINST:
    			// For a software inside a group instance, the machine and the instance are matched
    			// on is2, and is1 rows are its children through fk_pinstanceid.
    			cond11_0 = "is2.computerid=? and ";
    			cond11_3 = "is2.pinstanceid=? and ";
    			cond11_5 = "is2.computerid = is1.computerid and " +
			"is2.productid = prod2.productid and is1.productid = prod1.productid and " +
			"is1.directoryid = dir.id and is1.spid = sp.id and is1.editionid = ped.id and ";
    			fromClause11 = "mw_dba.installedsoftware is1, mw_dba.installedsoftware is2, mw_dba.software prod1, " +
			"mw_dba.software prod2, mw_dba.directory dir, " +
			"mw_dba.supportpack sp, mw_dba.productedition ped, ";
    			cond11_7 = " and (is1.software_type IS NULL or is1.software_type != 0) " +
			"and is1.fk_pinstanceid=is2.pinstanceid";
    			break;
    	}
    	
    	// The pieces are concatenated in this order, and each piece ends in " and " except the
    	// last. Placeholders therefore run: computer id, then instance id or vendor, then product
    	// name.
    	whereClause11 = cond11_0 + cond11_3 + cond11_2 + cond11_4 + cond11_5 + cond11temp + cond11_7;
    	String fromClause;
    	fromClause = fromClause11 + fromClause11temp; 
    	_query = selectStmt + basicInfo1 + fromStmt + fromClause + whereStmt + whereClause11;
    			
   	
    	// Bind order follows the placeholders: machine id, then pinstanceid unless it is -1,
    	// vendor unless null or Others, softwareGroup if set, product if set.
    	Vector params = new Vector();
    	
		//index0
		params.add(new String[]{Integer.toString(9), 
				Long.toString(this.UCSOid)});
    	// The instance ID is bound unless it is -1.
		if(!pinstanceid.equals(new Long(-1)))
			//index01
			params.add(new String[]{Integer.toString(9), 
									pinstanceid.toString()});
    	//index1
    	if (vendor != null && (!vendor.equalsIgnoreCase("Others"))){
			params.add(new String[]{Integer.toString(3), 
									vendor});
    	}
    	//index2
    	if ( softwareGroup != null){
    		params.add(new String[]{Integer.toString(3), 
									softwareGroup});
    	}
		//index3
		if( product != null){
			params.add(new String[]{Integer.toString(3), 
					product});
		}
		
		Vector infoVector = new Vector();
		
	    infoVector = kInv.getComponentSummary(_query, params);
	    
		//The first column is Instance ID. In getMWDT..., Instance id will be
		//removed. So the id is stored as well.
		long[] instanceIDs = Convenience.getLongValuesFromTypeValues(infoVector);

		// The instance ids are taken before filterObjectID$ runs on the rows.
		infoVector = kInv.filterObjectID$(infoVector);
		
		//The first element is the instance ID array and rest are actual values
		Vector retVal = new Vector();
		retVal.add(instanceIDs);
		retVal.add(infoVector);
	    
	    return retVal;
    }
    
    /**
     * This method returns a Vector with the file information to be displayed on the details panel.
     * @param pinstanceid
     * @return Vector of TypeValues with the file details
     * @throws SQLException
     */

    public Vector getFileInformation(Long pinstanceid) throws SQLException{

    	_query = selectStmt + "distinct fil.name as FileName, fil.FileVersion, fil.\"size\" as FileSize, " +
    	"fil.lastmodified as FileLastModified, fil.internalname as FileInternalName, " +
    	"fil.productversion as FileProductVersion, fil.company as FileCompany, " +
    	"fil.productname as FileProductName, fil.Language, fil.softwaredictionaryid, dir.path as FilePath from mw_dba.installedfile ifile, " +
		"mw_dba.\"file\" fil, mw_dba.directory dir" + 
		" where ifile.computerid=? and ifile.pinstanceid=? and " +
		"ifile.directoryid = dir.id and mw_dba.extractid(ifile.fileid) != 0 and ifile.fileid = fil.id";

		Vector params = new Vector();
		//index0
		params.add(new String[]{Integer.toString(9), 
				Long.toString(this.UCSOid)});
		//index1
		params.add(new String[]{Integer.toString(9), 
				pinstanceid.toString()});

		Vector fileList = new Vector();
		fileList = kInv.getComponentSummary(_query, params);
    	
    	return fileList;
    	
    }

    /**
     * This method returns the info required for fetching the list of files installed with a product.
     * @throws SQLException
     */
    
    public Vector getFileInformation(Integer type, String vendor, String product) throws SQLException{
    	return this.getFileInformation(type.intValue(), vendor, null, product);
    }


    /**
     * This method returns the info required for fetching the list of files installed with a software.
     * @throws SQLException
     */
    public Vector getFileInformation(String vendor, String softwareGroup,
    							String product) throws SQLException{
    	return this.getFileInformation(SOFTWARE, vendor, softwareGroup, product);
    }


	/**
	 * This method returns the installed files info for a product.
	 *
	 */
	
    private Vector getFileInformation(int type, String vendor,
							String softwareGroup, String product) throws SQLException{

    	// Lists the files installed with a product or a software. type is expected to be
    	// SOFTWARE_GROUP or SOFTWARE. vendor must be non-null, because it is compared below.
    	String fileInfo = " distinct fil.name as FileName, fil.FileVersion, fil.\"size\" as FileSize, " +
    	"fil.lastmodified as FileLastModified, fil.internalname as FileInternalName," +
    	" fil.productversion as FileProductVersion, fil.company as FileCompany," +
    	" fil.productname as FileProductName, fil.Language, fil.softwaredictionaryid, dir.path as FilePath";

		String fromClause_11 = "mw_dba.installedsoftware iprod, mw_dba.software prod" +
					", "; 
		String fromClause_12 = "mw_dba.installedfile ifile, mw_dba.\"file\" fil" +
								", mw_dba.directory dir ";
		
		String whereClause_11 = "";
		String whereClause_11_1 = "iprod.computerid=? and ";
		String whereClause_11_2 = "";
		// To check whether vendor is others or not.
		String whereClause_11_2_0 = "upper(prod.vendor) = upper(?) and "; // if Params:Vendor
		String whereClause_11_2_2 = "(prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) and "; // if Params:Others
		String whereClause_11_3 = "";
		String whereClause_11_3_1 = "upper(prod.name) = upper(?) and "; // if Params:SoftWareName
		String whereClause_11_4 = "prod.productid = iprod.productid and iprod.pinstanceid = ifile.pinstanceid and " +
									"iprod.computerid = ifile.computerid and ";
		String whereClause_12 = "ifile.directoryid = dir.id and mw_dba.extractid(ifile.fileid) != 0 and ifile.fileid = fil.id";
		
    	// SOFTWARE_GROUP keeps the single-table clauses and only adds the vendor test. SOFTWARE
    	// joins two installedsoftware rows so the group (prod1) and the software (prod2) can be
    	// matched separately.
    	switch (type){
    	
    		// For ServicePack
    	case SOFTWARE_GROUP:
    		// Its a Software group. See whether its Others or any other Service pack
    		if ( vendor.equalsIgnoreCase("Others") ) {
    			// Its Others.
    			whereClause_11_2 = whereClause_11_2_2; // '(prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) and '
    		} else {
    			// Not Others. So its a valid Service pack
    			whereClause_11_2 = whereClause_11_2_0; // 'upper(prod.vendor) = upper(?) and '
    		}
    		break;

    		// For Software
    	case SOFTWARE:
    		fromClause_11 = "mw_dba.installedsoftware iprod1, mw_dba.installedsoftware iprod2, " +
					"mw_dba.software prod1, mw_dba.software prod2, ";
    		whereClause_11_1 = "iprod1.computerid=? and ";
    		whereClause_11_4 = "iprod1.computerid = iprod2.computerid and " +
			"prod1.productid = iprod1.productid and prod2.productid = iprod2.productid and " +
			"iprod2.pinstanceid = ifile.pinstanceid and iprod2.computerid = ifile.computerid and ";
    		// Check for Others.
    		if ( vendor.equalsIgnoreCase("Others") ) {
    			// Its Others.
    			whereClause_11_2 = "(prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others')) and ";
    		} else {
    			// Not Others. So its a valid management group
    			whereClause_11_2 = "upper(prod1.vendor) = upper(?) and ";
    		}
    		// check for software name.
    		if ( softwareGroup != null )
    			whereClause_11_3 = "upper(prod1.name) = upper(?) and ";
    		// Product always has a placeholder, on prod.name or prod2.name, so it is always bound
    		// last.
    		whereClause_11_3_1 = "upper(prod2.name) = upper(?) and ";
    		break;
    	}
    	String fromClause_single = fromClause_11 + fromClause_12;
    	// whereClause_11 is always empty. The order here fixes the placeholder order.
    	String whereClause_single = whereClause_11 + whereClause_11_1 + whereClause_11_2 + whereClause_11_3 + whereClause_11_3_1
    							+ whereClause_11_4 + whereClause_12;

    	_query = selectStmt + fileInfo + fromStmt + fromClause_single + whereStmt + whereClause_single;
    			
   	
    	// Bind order follows the placeholders: machine id, vendor unless Others, softwareGroup if
    	// set, then product.
    	Vector params = new Vector();
   
    	//index0
		params.add(new String[]{Integer.toString(9), 
				Long.toString(this.UCSOid)});

    	// The vendor is bound unless it is Others.
    	if (!vendor.equalsIgnoreCase("Others")){
			params.add(new String[]{Integer.toString(3), 
									vendor});
		}
    	//index2
    	if ( softwareGroup != null){
    		params.add(new String[]{Integer.toString(3), 
									softwareGroup});
		}
		//index3
		params.add(new String[]{Integer.toString(3), 
				product});
		
		Vector infoVector = new Vector();
		infoVector = kInv.getComponentSummary(_query, params);
	    
	    return infoVector;
    }  	

	/**
	 * This method returns the list of patches installed with the given software instance.
	 * @param pinstanceid
	 * @return Vector of patch names
	 * @throws SQLException
	 */
	public Vector getSoftwarePatch(Long pinstanceid) throws SQLException{

		_query = this.selectStmt + "distinct patch.name from mw_dba.installedsoftwarepatch ipp" +
				", mw_dba.patch patch" + 
				" where ipp.computerid=? and ipp.pinstanceid = ? and " +
				"mw_dba.extractid(ipp.patchid) != 0 and ipp.patchid = patch.id order by patch.name";

		Vector params = new Vector();
		params.add(new String[]{Integer.toString(9), 
				Long.toString(this.UCSOid)});
		params.add(new String[]{Integer.toString(9), 
				pinstanceid.toString()});

		Vector patchList = new Vector();
		patchList = kInv.getComponentSummary(_query, params);
    	
    	return patchList;
	}
	
	public Vector getSoftwarePatch(Integer type, String vendor, String product) throws SQLException{
		return this.getSoftwarePatch(type.intValue(), vendor, null, product);
	}


	public Vector getSoftwarePatch(String vendor, String softwareGroup,
									String product) throws SQLException{
		return this.getSoftwarePatch(SOFTWARE, vendor, softwareGroup, product);
	}
	
	/**
	 * This method returns the list of patches installed with a 'product' or a 'software'.
	 * The 'type' parameter helps to differentiate between the two. If it is a software,
	 * then the third parameter contains the software group name and fourth contains the software name.
	 */
	private Vector getSoftwarePatch(int type, String vendor,
					String softwareGroup, String product) throws SQLException{

		// Same clause layout as getFileInformation, but it joins installed patches instead of
		// files.
		String patchBasicInfo = " distinct patch.name";
		String fromClause_11 = "mw_dba.installedsoftware ip, mw_dba.software prod" +
					", "; 
		String fromClause_12 = "mw_dba.installedsoftwarepatch ipp, mw_dba.patch patch ";
		
		String whereClause_11 = "";
		String whereClause_11_1 = "ip.computerid=? and ";
		String whereClause_11_2 = "";
		// To check whether vendor is others or not.
		String whereClause_11_2_0 = "upper(prod.vendor) = upper(?) and "; // if Params:Vendor
		String whereClause_11_2_2 = "(prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) and "; // if Params:Others
		String whereClause_11_3 = "";
		String whereClause_11_3_1 = "upper(prod.name) = upper(?) and "; // if Params:SoftWareName
		String whereClause_11_4 = "ip.productid = prod.productid and ip.pinstanceid = ipp.pinstanceid and " +
									"ip.computerid = ipp.computerid and ";
		// This clause ends with ORDER BY, so it must stay last in the WHERE clause.
		String whereClause_12 = "mw_dba.extractid(ipp.patchid)!= 0 and ipp.patchid = patch.id order by patch.name";
		
    	switch (type){
    	
    		// For ServicePack
    		case SOFTWARE_GROUP:
    			// Its a Software group. See whether its Others or any other Service pack
    			if ( vendor.equalsIgnoreCase("Others") ) {
    				// Its Others.
    				whereClause_11_2 = whereClause_11_2_2; // '(prod.vendor IS NULL or upper(prod.vendor)=upper('Others')) and '
    			} else {
    				// Not Others. So its a valid Service pack
    				whereClause_11_2 = whereClause_11_2_0; // 'upper(prod.vendor) = upper(?) and '
    			}
    			break;
    			
    		// For Software
    		case SOFTWARE:
    			fromClause_11 = "mw_dba.installedsoftware ip1, mw_dba.installedsoftware ip2, " +
						"mw_dba.software prod1, mw_dba.software prod2, ";
    			whereClause_11_1 = "ip1.computerid=? and ";
    			whereClause_11_4 = "ip1.computerid = ip2.computerid and " +
				"ip1.productid = prod1.productid and ip2.productid = prod2.productid and " +
				"ip2.pinstanceid = ipp.pinstanceid and ip2.computerid = ipp.computerid and ";
    			// Check for Others.
    			if ( vendor.equalsIgnoreCase("Others") ) {
    				// Its Others.
    				whereClause_11_2 = "(prod1.vendor IS NULL or upper(prod1.vendor)=upper('Others')) and ";
    			} else {
    				// Not Others. So its a valid management group
    				whereClause_11_2 = "upper(prod1.vendor) = upper(?) and ";
    			}
    			// check for software name.
    			if ( softwareGroup != null )
    				whereClause_11_3 = "upper(prod1.name) = upper(?) and ";
    			whereClause_11_3_1 = "upper(prod2.name) = upper(?) and ";
    			break;
    	}
    	String fromClause_single = fromClause_11 + fromClause_12;
    	// The placeholder order here matches the binds below: machine id, vendor unless Others,
    	// softwareGroup if set, then product.
    	String whereClause_single = whereClause_11 + whereClause_11_1 + whereClause_11_2 + whereClause_11_3 + whereClause_11_3_1
    							+ whereClause_11_4 + whereClause_12;

    	_query = selectStmt + patchBasicInfo + fromStmt + fromClause_single + whereStmt + whereClause_single;
    			
   	
    	Vector params = new Vector();
   
    	//index0
		params.add(new String[]{Integer.toString(9), 
				Long.toString(this.UCSOid)});

    	// The vendor is bound unless it is Others.
    	if (!vendor.equalsIgnoreCase("Others")){
    		//index1
			params.add(new String[]{Integer.toString(3), 
									vendor});
		}
    	//index2
    	if ( softwareGroup != null){
    		params.add(new String[]{Integer.toString(3), 
									softwareGroup});
		}
		//index3
		params.add(new String[]{Integer.toString(3), 
				product});
		
		Vector infoVector = new Vector();
	    
		infoVector = kInv.getComponentSummary(_query, params);
	    
	    return infoVector;
    }
	
	
	/**
	 * This method gets the disk usage list of files installed on the selected device
	 * @return Vector
	 * @throws SQLException
	 */
	public Vector getDiskUsage() throws SQLException{
		_query = this.selectStmt + " m.Name ExtensionName, m.TotalDiskUsage " +
				"FROM MW_DBA.DiskUsage m " + this.kInv.FROM_WITH_NOLOCK +
				"WHERE m.computerid=? and m.Name is not null";
    	
		Vector diskUsage = new Vector();
		diskUsage = kInv.getComponentSummary(_query, this.UCSOid);
    	
    	return diskUsage;
	}
	
	/**
	 * Get the information sources for the installed softwaregroup or software
	 */
	private String[] getInformationSource(long pinstanceid) throws SQLException{
		// Returns one "<enumstring> [<enum>]" entry per information source row. Each row must have
		// at least two columns.
		Vector retStrArr = new Vector();
		
		// The locale is part of the table name, so it has to be a key from
		// ValidLocales.properties.
		String sql = selectStmt + 
		" m.enumstring, m.enum from mw_dba.installationrepository_"+locale+
		" m, mw_dba.informationsource s " + kInv.FROM_WITH_NOLOCK +
		" where s.computerid=? and s.pinstanceid=? and s.sourceid=m.enum";

		Vector componentDetails = new Vector();
		componentDetails = kInv.getComponentSummary(sql, UCSOid,pinstanceid);

		//Getting the enum strings and their values
		if (componentDetails.isEmpty() == false){

			for (int i = 0; i < componentDetails.size(); i ++){
				TypeValues temp = (TypeValues) componentDetails.elementAt(i);
				
				if (temp != null){
					Vector mwdtObjects = temp.getmwdtObjects();
					if (mwdtObjects.isEmpty() == false){
						retStrArr.addElement(((MWDTTypeValue) 
						mwdtObjects.elementAt(0)).getValue()[0]);
						retStrArr.addElement(((MWDTTypeValue) 
						mwdtObjects.elementAt(1)).getValue()[0]);
					}
				}
			}
		}
		
		//Conversion required because caller is expecting String[].
		String[] route = new String[retStrArr.size()/2];
		// j moves two steps per entry to read each (string, enum) pair. For ["A","1","B","2"] the
		// result is ["A [1]","B [2]"].
		for (int i = 0, j=0; i < (retStrArr.size()/2); i ++,j++){
			route[i] = (String) retStrArr.elementAt(j++);
			route[i] = route[i] + " [" + (String)retStrArr.elementAt(j) + "]";
		}
		
		return route;
	}
	
	/**
	 * Get the Locale
	 */
	private void setLocale()  {
		// Matches the JVM default locale against ValidLocales.properties. For fr_FR it tries
		// "fr_fr" and then "fr" on each key.
		Locale lcl = Locale.getDefault();
		String langu = lcl.getLanguage().toLowerCase();
		String cntry = lcl.getCountry().toLowerCase();
		
		Vector locales = null;
		try {
			locales = Convenience.getElements("/com/novell/zenworks/desktop/inventory/api/ValidLocales.properties");
			Enumeration keys = locales.elements();
			
			// Keys are checked in file order, and the first key that matches either form wins. If
			// none matches, locale keeps its current value.
			while (keys.hasMoreElements()){
				String key = (String) keys.nextElement();

				//First look for both language and country
				if (key.equalsIgnoreCase(langu+"_"+cntry)){
					this.locale = key;
					break;
				}

				//Next, look for only language
				if (key.equalsIgnoreCase(langu)){
					this.locale = key;
					break;
				}
			}
		} catch (Exception ex){
			// If the locales file cannot be read, the locale is reset to "en_us".
			this.locale = "en_us";
		}
	}	
 }
