package com.novell.zenworks.desktop.inventory.storer.api;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class KyotoInventoryQuery
{
  /**
   * Stays 0 until registerMachine or the Connection constructor assigns it. Every summary method
   * binds this value, so it must be set before any of them is called.
   */
  private long          UCSOid;
  /**
   * Null on objects built by the dbt-only constructor, so every method that goes through it throws
   * NullPointerException on such an object.
   */
  private KyotoInventory inventory;
  /**
   * Set only by the dbt-only constructor and read only by getFieldNames.
   */
  private KyotoInventory schemaInventory; //repository for attributes information
  /**
   * These values are compared with dbType. SYBASE is 0, which is also the default of dbType, so an
   * object whose dbType was never assigned uses the SYBASE query text.
   */
  public final static int MS_SQL = 2;
  public final static int ORACLE = 1;
  public final static int SYBASE = 0;
  private int           dbType;
  private UCSTable      ucsTable;
  /**
   * Passed on to the main query of every summary. The Connection constructor overwrites it, and
   * the other constructors keep true. The follow-up lookups in the Battery, IP, IPX, NIC,
   * ParallelPort and SerialPort summaries pass false instead.
   */
  private boolean       bCustom = true;
  /**
   * Null unless a log-file constructor managed to open the file, and logPrint then writes nothing.
   * fullSummary closes it, and a PrintStream ignores writes after close without throwing, so a
   * second fullSummary produces no output.
   */
  private PrintStream   writer;
  /**
   * Shared by all instances; tracePrint still checks it for null before use.
   */
  public static Tracer tracer = Tracer.getTracer("Z_Storer", "ZENInv - Storer", Tracer.BACKGROUND);

  /**
   * This constructor is used solely for the purpose of getting all attributes
   * of the various tables.
   * 
   * @param dbt
   *          the type of database - Oracle or Sybase or Ms_sql
   */
  public KyotoInventoryQuery(int dbt) throws IOException
  {
    // The schema object gets only the database type and no connection arguments. An object built
    // here is usable only for getFieldNames.
    schemaInventory = new KyotoInventory(dbt);
    InputStream is = null;
    // SYBASE reads /Attribs.ser. Every other type, MS_SQL included, reads /attribsOracle.ser.
    if (dbt == SYBASE)
    {
      is = schemaInventory.getClass().getResourceAsStream("/Attribs.ser");
    }
    else
    {
      is = schemaInventory.getClass().getResourceAsStream("/attribsOracle.ser");
    }
    // getResourceAsStream returns null rather than throwing when the resource is absent, so this
    // check is what turns a missing file into a readable error.
    if (is == null)
      throw new IOException("Attributes  file not in classpath");

    ObjectInputStream p;
    // The ObjectInputStream constructor already reads the stream header. A resource that isn't
    // Java serialization data therefore fails here with an IOException, before bufferAttributes
    // runs.
    try
    {
      p = new ObjectInputStream(is);
      schemaInventory.bufferAttributes(p);
    }
    finally
    {
      is.close();
    }
  }

  /**
   * This constructor uses the host URL , username, password and DB to connect
   * to the database. This is more or less a connection oriented object
   * 
   * @param url -
   *          Database host url
   * @param user -
   *          database user name
   * @param passwd -
   *          database password
   * @param dbt -
   *          database type
   * @param db -
   *          database mgmting db
   */
  public KyotoInventoryQuery(String url, String user, String passwd, int dbt,
      String db) throws SQLException
  {
    // The connection arguments are handed over first. The attributes file is then located with the
    // same SYBASE/other choice as the schema constructor.
    inventory = new KyotoInventory(url, user, passwd, dbt, db);
    InputStream is = null;
    dbType = dbt;
    if (dbType == SYBASE)
      is = this.getClass().getResourceAsStream("/Attribs.ser");
    else
      is = this.getClass().getResourceAsStream("/attribsOracle.ser");
    if (is == null)
      throw new SQLException("Attributes  file not in classpath");
    dbType = dbt;
    try
    {
      ObjectInputStream p;
      p = new ObjectInputStream(is);
      inventory.bufferAttributes(p); // this reads the attributes file and puts
      // it in the memory
    }
    catch (IOException ie)
    {
      // Converted so that the constructor declares SQLException only; the message of the
      // IOException is not carried over.
      throw new SQLException("Problem reading attributes file");
    }
    finally
    {
      try
      {
        is.close();
      }
      catch (IOException ce)
      {
      }
    }
  }

  /**
   * This constructs a Connection oriented object and get the oid associated
   * with the machine ucsName
   * 
   * @param url -
   *          database host url
   * @param user -
   *          database user name
   * @param passwd -
   *          database password
   * @param db -
   *          database mgmting db
   * @param ucsName -
   *          name of the machine from the database
   * @param dbt -
   *          database type Oracle/ MS_sql/ Sybase
   */

  public KyotoInventoryQuery(String url, String user, String ucsName,
      String db, String passwd, int dbt) throws SQLException,
      FileNotFoundException, IOException, Exception
  {
    // Unlike the constructor above, this one loads no attributes file. The db argument is passed
    // to registerMachine as the tree, and dbType is assigned only after the machine id has been
    // found.
    try
    {
      inventory = new KyotoInventory(url, user, passwd, dbt, db);
      registerMachine(ucsName, db);
      dbType = dbt;
    }
    catch (SQLException se)
    {
      throw se;
    }
    catch (FileNotFoundException ie)
    {
      throw ie;
    }
  }

  /**
   * This constructs a Connection oriented object and get the oid associated
   * with the machine ucsName. The log file in this case would be specified
   * 
   * @param url -
   *          database host url
   * @param user -
   *          database user name
   * @param passwd -
   *          database password
   * @param db -
   *          database mgmting db
   * @param ucsName -
   *          name of the machine from the database
   * @param dbt -
   *          database type Oracle/ MS_sql/ Sybase
   * @param logFile -
   *          absolute path name for log file
   */
  public KyotoInventoryQuery(String url, String user, String ucsName,
      String db, String passwd, int dbt, String logFile) throws SQLException,
      FileNotFoundException, IOException, Exception
  {
    // The connection and the machine lookup are done before the log file is opened, so a failing
    // lookup never creates or truncates the file.
    this(url, user, ucsName, db, passwd, dbt);
    try
    {
      // FileOutputStream truncates an existing file. If it can't be opened, the failure is traced
      // and writer stays null, so fullSummary prints nothing.
      writer = new PrintStream(new FileOutputStream(logFile));
    }
    catch (IOException ie)
    {
      tracePrint("Could not open log file " + logFile + ": " + ie.getMessage());
    }
  }

  /**
   * This constructor needs an existing connection , the machine from ucsName
   * and the database type dbt
   * 
   * @param con -
   *          existing database connection
   * @param UCSOid -
   *          ID of the machine ucsName
   * @param dbt -
   *          database type Oracle/ MS_sql/ Sybase
   * @param logFile -
   *          absolute path name for log file
   */
  public KyotoInventoryQuery(Connection con, long UCSOid, int dbt,
      boolean bCustom, String logFile)
  {
    // Wraps the caller's connection. No machine lookup is done, and UCSOid is taken exactly as
    // given.
    inventory = new KyotoInventory(con);
    // Only this constructor folds MS_SQL into SYBASE (0), so every summary method on an object
    // built here takes the plain query text. The other constructors keep MS_SQL as 2, so they send
    // the hinted text. The log header below still records dbt as passed, so it shows 2 for MS_SQL.
    dbType = dbt == MS_SQL ? 0 : dbt;
    this.UCSOid = UCSOid;
    this.bCustom = bCustom;
    try
    {
      // As in the constructor above, a log path that can't be opened leaves writer null and is
      // only traced.
      writer = new PrintStream(new FileOutputStream(logFile));
      writer.println("DatabaseType:" + dbt);
      writer.println("----------------------");
    }
    catch (IOException ie)
    {
      tracePrint("Could not open log file " + logFile + ": " + ie.getMessage());
    }
  }

  /**
   * Call this to close the connection associated with the object
   */
  public void closeConnection() throws SQLException
  {
    inventory.closeConnection();
  }

  /**
   * Executes a third party query.
   * <p>
   * Construct a third party query as described below, for any of the object IDs
   * contained in the objectID_list table.
   * 
   * <pre>
   *     example for attributeThirdPartyQuerySchema variable is shown below
   *     Select.distinct
   *     [s.siteID.siteName, s.siteID.siteDN, s.siteID.lastSnapshotTime,
   *         s.siteID.lastRediscoveryTime, 
   *     s.siteID.adObjectMapAttribute, s.siteID.adObjectIDMapSyntaxID,
   *     s.siteID.adObjectMapClass, s.siteID.thirdPartyObjectSynID,
   *     s.siteID.thirdPartyObjectSyntaxID, s.siteID.lastDiscoveryConfigTime, 
   *     s.siteID.ucsUpdatePolicy, s.siteID.nodeUpdatePolicy, 
   *     s.siteID.lastADDiscoveredTime, s.siteID.reserved, 
   *     s.siteID.adRUSDeletePolicy, s.siteID.scheduleData, s.siteID.lastUcsScanTime, s.siteID.lastNodeScanTime]
   *     SelectEnd
   * 
   *     Where
   *        [s.siteID.siteID: IN 100000 and 100001] = 'true'
   *     WhereEnd
   * </pre>
   * 
   * All field names need to be spelt out exactly. The attribute names need to
   * be prefixed with u. and node corresponds to n. and site. with s. An example
   * for a complex query select and where clause is shown below
   * <p>
   * 
   * <pre>
   *     Select.distinct 
   *     [u.ucsAttr.inventoryName, u.ucsAttr.forDMIRefresh, u.dmiProcessorInfo.partComponent, u.mwdtWin32LogicalDisk.ucsOid, u.mwdtLogicalDiskDrive.deviceID]
   *     SelectEnd
   *     Where
   *          [u.ucsAttr.forDMIRefresh : [= 'false'] and u.mwdtLogicalDiskDrive.family [IN (3) or 4] ]  
   *     WhereEnd  
   * </pre>
   * 
   * The above query construct filters all machines that has a scan done only
   * with DMIinventory and which has a masterDiskFamily of 3 and 4. the output
   * will contain the inventoryName of the machine, the processor's id which is
   * part of that machine, the drive letter (represented by ucsOID) and the
   * maxPartitionNumber for that drive letter This string is sent over to this
   * method.
   * <p>
   * This query effectively uses the QueryResult table to store the query
   * result. If we already have a pre existing table, then this can be made to
   * store the output using the misc table. This can be done by directly
   * executing an SQL query like : 'insert into myTableName select * from
   * QueryResult;'
   * 
   * @param sQueryString -
   *          String query
   * @param sites -
   *          names of the sites to which the query is applied
   */
  public void executeQuery(String sQueryString, String[] sites)
      throws SQLException
  {
    // The steps must run in this order: site names are turned into site numbers, the SQL text is
    // generated against those numbers, and only then is it run.
    inventory.registerQuery();
    int[] sitesIDArray = inventory.getSiteNumbers(sites);
    inventory.generateSQLQuery(sQueryString, sitesIDArray, true);
    inventory.runQuery();
  }

  /**
   * Writes out the entire inventory tree for this machine into the path
   * specified by writer
   */
  public void fullSummary()
  {
    // All sections share one try block, so the first section that throws ends the summary and the
    // sections after it are not written.
    try
    {
      logPrint("CIM.UCS", getCIMUCSSummary());
      logPrint("SystemInfo", getSystemInfoSummary());
      logPrint("Tree", getTreeSummary());
      logPrint("Processor", getProcessorSummary());
      logPrint("Keyboard", getKeyboardSummary());
      logPrint("DMA", getDMASummary());
      logPrint("IRQ", getIRQSummary());
      logPrint("InventoryScanner", getInventoryScannerSummary());
      logPrint("Mouse and Driver(with IRQ)", getMouseSummary());
      logPrint("Mouse and Driver(without IRQ)", getMouseDriverSummary());
      logPrint("Bus", getBusSummary());
      logPrint("BIOS", getBIOSSummary());
      logPrint("Monitor", getMonitorSummary());
      logPrint("VideoDriver", getVideoDriverSummary());
      logPrint("ParallelPort", getParallelPortSummary());
      logPrint("SerialPort", getSerialPortSummary());
      logPrint("OperatingSystem", getOperatingSystemSummary());
      logPrint("ExtendedCacheMemory", getSystemCacheSummary());
      logPrint("Battery", getBatterySummary());
      logPrint("MotherBoard", getMotherBoardSummary());
      logPrint("ExtendedSlot", getSlotSummary());
      logPrint("PowerSupply", getPowerSupplySummary());
      logPrint("ExtendedDiskDrive", getHardDiskSummary());
      logPrint("LogicalDisk", getHardDiskLogicalDisks());
      logPrint("NewSchema for LogicalDisk", getNewLogicalDisks());
      logPrint("Logical Files", getLogicalFiles());
      logPrint("Logical Files via CIM.FileSystem", getFileSystemLogicalFiles());
      logPrint("ExtendedDisketteDrive", getFloppyDiskSummary());
      logPrint("ExtendedCDROMDrive", getCDROMSummary());
      logPrint("Modem", getModemSummary());
      logPrint("IP Address", getIPSummary());
      logPrint("IPX Address", getIPXSummary());
      logPrint("MAC Address", getMACSummary());
      logPrint("DNS Address", getDNSSummary());
      logPrint("Client", getClientSummary());
      logPrint("NIC", getNICSummary());
      logPrint("NetworkAdapterDriver", getNetworkAdapterDriverSummary());
      logPrint("Current Login", getCurrentLoginSummary());
      logPrint("Last Login", getLastLoginSummary());
      logPrint("SoundAdapter", getSoundAdapterSummary());
      logPrint("CIM.UnitaryComputerSystem", getUCSSummary());
      logPrint("Products", getProductInfo());
    }
    catch (Exception e)
    {
      tracePrint("Summary stopped: " + e);
      if (writer != null)
        writer.println("Summary stopped early: " + e);
    }
    finally
    {
      // Closed in every case, so this object can't log again after this call.
      if (writer != null)
        writer.close();
    }
  }

  /**
   * This generates a string that actually represents the query to be executed
   * to get the relevant rows of data
   * 
   * @param sQueryEntry -
   *          entry specified by the user to put his query. This should adhere
   *          to the rules specified in details under executeQuery
   *          documentation
   * @param sitesArray -
   *          site Ids to which the query needs to be applied
   * @param dbType -
   *          database type
   */

  static public String generateReportingQuery(String sQueryEntry,
      int[] sitesArray,int dbType) throws SQLException
  {
    // Built from the database type alone, just to produce the SQL text; nothing is executed
    // against a database here.
    KyotoInventory ki = new KyotoInventory(dbType);
    ki.generateSQLQuery(sQueryEntry, sitesArray, true);
    return ki.getRunningQuery();
  }

  /**
   * Gets the list of all sitenames. This list can be used to query for a
   * thirdparty data
   */
  public String[] getAllSiteNames() throws SQLException
  {
    // The one parameter is bound to 10000 below, so the site whose id is 10000 is left out of the
    // list.
    String sQuery = "select siteName from zenworks.site where siteId!=?";
    Vector result = inventory.getComponentSummary(sQuery, 10000L);
    return Convenience.getStringsFromTypeValues(result);
  }

  /**
   * Returns a list of type TypeValues objects representing the BIOS of the UCS
   * machine with oid UCSOid
   */
  public Vector getBIOSSummary() throws SQLException
  {
    Vector result = null;
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Manufacturer,m.InstallDate,m.BIOSIDBytes,"
          + "m.caption,m.Name,m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" "
          + "from ZENworks.BIOS m,CIM.UnitaryComputerSystem u, CIM.SystemBIOS s "
          + "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.Manufacturer,m.InstallDate,m.BIOSIDBytes,"
          + "m.caption,m.Name,m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" "
          + "from ZENworks.BIOS m,CIM.UnitaryComputerSystem u, CIM.SystemBIOS s "
          + "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    result = new Vector();
    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the Battery
   * objects of the UCS machine with oid UCSOid. The details of the physical
   * component realizing each battery are appended to its values.
   */
  public Vector getBatterySummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$,m.name,m.Chemistry,m.DesignCapacity,m.DesignVoltage,"
          + "m.SmartBatteryVersion from CIM.Battery m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
    else
      query = "Select /*+ RULE */ m.id$,m.name,m.Chemistry,m.DesignCapacity,m.DesignVoltage,"
          + "m.SmartBatteryVersion from CIM.Battery m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

    String query2 = null;
    if (dbType == SYBASE)
      query2 = "select s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber "
          + "from CIM.PhysicalComponent n,CIM.Realizes s "
          + "where s.Dependent=? and s.Antecedent=n.id$";
    else
      query2 = "select /*+ RULE */ s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber "
          + "from CIM.PhysicalComponent n,CIM.Realizes s "
          + "where s.Dependent=? and s.Antecedent=n.id$";

    Vector result = new Vector();
    StringBuffer finalstring = new StringBuffer();
    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result != null && !result.isEmpty())
    {
      for (int i = 0; i < result.size(); i++)
      {
        // The first value of each row is taken as the battery's object id, which is why m.id$ must
        // stay the first selected column.
        Vector mwdtObjects = ((TypeValues) result.elementAt(i))
            .getmwdtObjects();
        long pAOid = new Long(
            ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0))
            .longValue();
        // Only the first value object of the first matching row is appended. Any further rows or
        // values from this lookup are dropped.
        Vector ds = inventory.getComponentSummary(query2, pAOid, false, false);
        if (ds != null && !ds.isEmpty())
        {
          mwdtObjects.addElement(((MWDTTypeValue) ((TypeValues) ds
              .elementAt(0)).getmwdtObjects().elementAt(0)));
        }
      }

      // Runs only after the loop, which still needs the id in every row.
      Convenience.removeID$(result);
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the bus details on
   * the UCS machine with oid UCSOid
   */
  public Vector getBusSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.name ,m.BusType,m.description,m.version "
          + "from ZENworks.bus m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.name ,m.BusType,m.description,m.version "
          + "from ZENworks.bus m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the ZENworks.LogicalCDROM 
   * on the CIM.UnitaryComputerSystem machine with oid UCSOid
   */
  public Vector getCDROMLogicalDisks() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "select n.id$,n.DeviceID as DriveLetter "
          + "from ZENworks.LogicalCDROM n,CIM.CDROMDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u,CIM.SystemDevice s"
          + " where (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
    else
      query = "select /*+ RULE */ n.id$, n.DeviceID as DriveLetter "
          + "from ZENworks.LogicalCDROM n,CIM.CDROMDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u,CIM.SystemDevice s"
          + " where (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the CD ROM 
   * drives on the UCS machine with oid UCSOid
   */
  public Vector getCDROMSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    // The bound id is compared with groupcomponent directly instead of joining the machine table.
    if (dbType == SYBASE)
      query = "select n.id$,n.CDROMDeviceID as DriveLetter ,n.CDROMManufacturer,"
          + "n.CDROMDescription,n.CDROMCaption from CIM.SystemDevice s,ZENworks.ExtendedCDROMDrive n "
          + "where s.groupcomponent=? and s.PartComponent=n.id$";
    else
      query = "select /*+ RULE */ n.id$,n.CDROMDeviceID as DriveLetter ,n.CDROMManufacturer,"
          + "n.CDROMDescription,n.CDROMCaption from  CIM.SystemDevice s,ZENworks.ExtendedCDROMDrive n "
          + "where s.groupcomponent=? and s.PartComponent=n.id$";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a Vector of type TypeValues objects representing the
   * ComputerSystem information (section) of the CIM.UnitaryComputerSystem machine with
   * oid UCSOid
   */
  public Vector getCIMUCSSummary() throws SQLException
  {
    Vector result = new Vector();
    // Never returns null, because the Vector is created here and filled in place.
    inventory.fillUpAnyCustomData(result, UCSOid);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the Adapter Cards
   * that are part of the CIM.UnitaryComputerSystem machine with oid
   * UCSOid. This call will not return the motherboard.
   * @see getMotherBoardSummary      
   */
  public Vector getCardSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, CIM.ComputerSystemPackage s "
          + "where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent and m.HostingBoard!=1 and m.class$=220";
    else
      query = "Select /*+ RULE */ m.id$, m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, CIM.ComputerSystemPackage s "
          + "where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent and m.HostingBoard!=1 and m.class$=220";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }
  
 
  /**
   * Returns a list of type TypeValues objects representing the version of the client
   * installed on the UCS machine with oid UCSOid.
   */
  public Vector getClientSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
          + "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
    else
      query = "Select /*+ RULE */ m.id$, m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
          + "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a vector of the column names for a particular
   * Class
   */
  public Vector getColumnNames(String className)
  {
    // Reads through inventory, so it needs an object built with connection arguments.
    // getFieldNames is the counterpart for the schema object.
    Vector result = new Vector();
    return inventory.getTableAttributes(className);
  }

  /**
   * Returns a vector of VectTypes for a particular field name in a class name
   * @param className 
   *          Class name for which the field name lies in the km.xml 
   * @param attributeName
   *          Attribute Name in the.ser to be searched 
   */
  public Vector getColumnValues(String className, String attributeName)
      throws SQLException
  {
    return inventory.getTableAttributeValues(className, attributeName);
  }

  /**
   * Returns a list of type TypeValues objects representing the list of users 
   * who have currently logged in onto the UCS machine with oid UCSOid. 
   */
  public Vector getCurrentLoginSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Name as CurrentLogin from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
          + "ManageWise.CurrentLoginUser s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
    else
      query = "Select /*+ RULE */ m.id$, m.Name as CurrentLogin from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
          + "ManageWise.CurrentLoginUser s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the DMA channels 
   * on the UCS machine with oid UCSOid
   */
  public Vector getDMASummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.DMAChannel,m.Availability,"
          + "m.description,m.BurstMode from CIM.DMA m,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemDMA s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent order by m.DMAChannel ";
    else
      query = "Select /*+ RULE */ m.id$, m.DMAChannel,m.Availability,"
          + "m.description,m.BurstMode from CIM.DMA m,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemDMA s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent order by m.DMAChannel ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the DNS names 
   * of the UCS machine with oid UCSOid
   */
  public Vector getDNSSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
          + " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
    else
      query = "Select /*+ RULE */ m.id$,m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
          + " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type MWDTTypeValue objects containing the cus
   * parameters, which are part of the .ser file
   */
  public Vector getFieldNames(String className)
  {
	  Vector result = new Vector();
    // Works only on an object from the dbt-only constructor; on every other object schemaInventory
    // is null.
    return schemaInventory.getTableAttributes(className);
  }

  /**
   * Returns a list of type TypeValues objects representing the file system  
   * located on the physical drive of the UCS machine with oid UCSOid. The directory
   * name where the file lies will be enclosed in the list.
   */
  public Vector getFileSystemLogicalFiles() throws SQLException
  {
    // One text serves every database type, without the hint. Files are reached through the file
    // systems hosted by the machine, and a file listed in more than one directory appears once per
    // directory.
    String query = "Select m.id$,m.Name,m.FileSize,m.lastModified,"
        + "n.name "
        + "from CIM.logicalfile m,CIM.directory n,CIM.Directorycontainsfile a , "
        + " CIM.FileStorage a1, CIM.HostedFileSystem a2 "
        + "where a1.groupcomponent=a2.partcomponent and a2.groupcomponent = ? and "
        + "a1.partcomponent=m.id$ " + "and a.partcomponent=m.id$ "
        + "and a.groupcomponent=n.id$ ";
    return inventory.getComponentSummary(query, UCSOid, true, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the 
   * ZENworks.LogicalDiskette which are part of the CIM.UnitaryComputerSystem machine with oid
   * UCSOid. The logical Diskette is based on the Physical Disk Drive.
   */
  public Vector getFloppyDiskLogicalDisks() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "select n.id$,n.DeviceID as DriveLetter "
          + "from ZENworks.LogicalDiskette n,CIM.DisketteDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u,CIM.SystemDevice s"
          + " where (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
    else
      query = "select /*+ RULE */ n.id$,n.DeviceID as DriveLetter "
          + "from ZENworks.LogicalDiskette n,CIM.DisketteDrive m,CIM.MediaPresent s1, CIM.UnitaryComputerSystem u,CIM.SystemDevice s"
          + " where (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and (s1.Dependent=n.id$ and s1.Antecedent=m.id$)";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the floppy diskette drives 
   * on the UCS machine with oid UCSOid
   */
  public Vector getFloppyDiskSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "select n.id$,n.DisketteDeviceID as DriveLetter ,n.DisketteManufacturer,"
          + "n.DisketteDescription,n.DiskettePhysicalCylinders,"
          + "n.DiskettePhysicalHeads,n.DisketteSectorsPerTrack,"
          + "n.DisketteCapacity from Zenworks.ExtendedDisketteDrive n,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s  where u.id$=? and s.PartComponent=n.id$ and s.GroupComponent=u.id$ ";
    else
      query = "select  /*+ RULE */ n.id$,n.DisketteDeviceID as DriveLetter ,"
          + " n.DisketteManufacturer,n.DisketteDescription,n.DiskettePhysicalCylinders,"
          + "n.DiskettePhysicalHeads,n.DisketteSectorsPerTrack,n.DisketteCapacity "
          + "from Zenworks.ExtendedDisketteDrive n,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=n.id$ and s.GroupComponent=u.id$ ";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the 
   * ZENworks.LogicalDiskDrive which are part of the CIM.UnitaryComputerSystem machine with oid
   * UCSOid. The logical disk is based on the Physical Disk Drive.
   */
  public Vector getHardDiskLogicalDisks() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.DeviceID as DriveLetter,m.TotalSize,m.FreeSize,m.VolumeSerialNumber,"
          + "m.caption,m.FileSystem from ZENworks.LogicalDiskDrive m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.DeviceID as DriveLetter,m.TotalSize,m.FreeSize,m.VolumeSerialNumber,"
          + "m.caption,m.FileSystem from ZENworks.LogicalDiskDrive m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the hard disk drives 
   * on the UCS machine with oid UCSOid
   */
  public Vector getHardDiskSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "select n.id$,n.DiskManufacturer,n.DiskDescription,n.DiskPhysicalCylinders,"
          + "n.DiskPhysicalHeads,"
          + "n.DiskSectorsPerTrack,n.DiskCapacity from Zenworks.ExtendedDiskDrive n,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s  where (u.id$=? and s.PartComponent=n.id$ and s.GroupComponent=u.id$) ";
    else
      query = "select /* + RULE */ n.id$, n.DiskManufacturer,n.DiskDescription,"
          + "n.DiskPhysicalCylinders,n.DiskPhysicalHeads,"
          + "n.DiskSectorsPerTrack,n.DiskCapacity from Zenworks.ExtendedDiskDrive n,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s  where (u.id$=? and s.PartComponent=n.id$ and s.GroupComponent=u.id$) ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the list of IP address
   * associated with the CIM.UnitaryComputerSystem machine with oid UCSOid
   */
  public Vector getIPSummary() throws SQLException
  {

    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s"
          + " where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$, m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s"
          + " where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";

    String query2 = null; // bound to Mac address
    if (dbType == SYBASE)
      query2 = "select s.Dependent as id$,n.MACAddress as BoundToMacAddress "
          + "from CIM.LanEndPoint n,CIM.BindsTo s where s.dependent=n.id$ and s.antecedent=?";
    else
      query2 = "select /*+ RULE */s.Dependent as id$,n.MACAddress as BoundToMacAddress "
          + "from CIM.LanEndPoint n,CIM.BindsTo s where s.dependent=n.id$ and s.antecedent=?";

    StringBuffer finalstring = new StringBuffer();
    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result != null && !result.isEmpty())
    {
      for (int i = 0; i < result.size(); i++)
      {
        // The first value of each row is read as the endpoint id, so m.id$ must remain the first
        // selected column.
        Vector mwdtObjects = ((TypeValues) result.elementAt(i))
            .getmwdtObjects();
        long pAOid = new Long(
            ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0))
            .longValue();
        // Only the first value of the first bound LAN endpoint row is appended. An endpoint bound
        // to several LAN endpoints still gets just one value.
        Vector ds = inventory.getComponentSummary(query2, pAOid, false, false);
        if (ds != null && !ds.isEmpty())
        {
          mwdtObjects.addElement(((MWDTTypeValue) ((TypeValues) ds
              .elementAt(0)).getmwdtObjects().elementAt(0)));
        }
      }
      // Runs only after the loop has read every row's id.
      Convenience.removeID$(result);
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the list of IPX address
   * associated with the CIM.UnitaryComputerSystem machine with oid UCSOid.
   */
  public Vector getIPXSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$,m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";

    String query2 = null; // bound to Mac address
    if (dbType == SYBASE)
      query2 = "select s.Dependent as id$,n.MACAddress as BoundToMacAddress "
          + "from CIM.LanEndPoint n,CIM.BindsTo s where s.dependent=n.id$ and s.antecedent=?";
    else
      query2 = "select /*+ RULE */s.Dependent as id$,n.MACAddress as BoundToMacAddress "
          + "from CIM.LanEndPoint n,CIM.BindsTo s where s.dependent=n.id$ and s.antecedent=?";

    StringBuffer finalstring = new StringBuffer();
    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result != null && !result.isEmpty())
    {
      for (int i = 0; i < result.size(); i++)
      {
        Vector mwdtObjects = ((TypeValues) result.elementAt(i))
            .getmwdtObjects();
        long pAOid = new Long(
            ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0))
            .longValue();
        // As in getIPSummary, only the first value of the first bound row is appended to each IPX
        // row.
        Vector ds = inventory.getComponentSummary(query2, pAOid, false, false);
        if (ds != null && !ds.isEmpty())
        {
          mwdtObjects.addElement(((MWDTTypeValue) ((TypeValues) ds
              .elementAt(0)).getmwdtObjects().elementAt(0)));
        }
      }
      Convenience.removeID$(result);
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects containing the list of IRQ's 
   * configured on the UCS machine with oid UCSOid. 
   */
  public Vector getIRQSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.IRQNumber,m.Availability,"
          + "m.TriggerType,m.Shareable"
          + " from CIM.IRQ m,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemIRQ s where u.id$=? and s.PartComponent=m.id$"
          + " and s.GroupComponent=u.id$ order by m.IRQNumber";
    else
      query = "Select /*+ RULE */ m.id$, m.IRQNumber,m.Availability,"
          + "m.TriggerType,m.Shareable"
          + " from CIM.IRQ m,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemIRQ s where u.id$=? and s.PartComponent=m.id$"
          + " and s.GroupComponent=u.id$ order by m.IRQNumber";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the  inventory scanner 
   * installed on the UCS machine with oid UCSOid.
   */
  public Vector getInventoryScannerSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.version,m.InventoryServer,"
          + "m.LastScanDate,m.ScanMode"
          + " from ZENworks.InventoryScanner m,CIM.UnitaryComputerSystem u,"
          + "CIM.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
    else
      query = "Select /*+ RULE */ m.id$, m.version,m.InventoryServer,"
          + "m.LastScanDate,m.ScanMode"
          + " from ZENworks.InventoryScanner m,CIM.UnitaryComputerSystem u,"
          + "CIM.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the keyboard devices 
   * installed on the UCS machine with oid UCSOid.
   */
  public Vector getKeyboardSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.delay,m.TypematicRate,m.Layout,m.SubType,"
          + "m.Description,m.NumberOfFunctionKeys "
          + "from ZENworks.ZENKeyboard m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";
    else
      query = "Select /*+ RULE */ m.id$, m.delay,m.TypematicRate,m.Layout,m.SubType,"
          + "m.Description,m.NumberOfFunctionKeys "
          + "from ZENworks.ZENKeyboard m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the last users who 
   * could have logged in onto the UCS machine with oid UCSOid. 
   */
  public Vector getLastLoginSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Name as LastLogin from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
          + "ManageWise.LastLoginUser s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
    else
      query = "Select /*+ RULE */ m.id$, m.Name as LastLogin from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
          + "ManageWise.LastLoginUser s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the files installed on the
   * UCS machine with oid UCSOid.
   */
  public Vector getLogicalFiles() throws SQLException
  {
    Vector result = new Vector();
    // The same single text is used for all types. Files are found through the InstalledFiles
    // association instead of the hosted file systems, so the two file summaries can differ.
    String query = "Select m.id$,m.Name,m.FileSize,m.lastModified,"
        + "n.name "
        + "from CIM.logicalfile m,CIM.directory n,CIM.Directorycontainsfile a , "
        + " Zenworks.InstalledFiles a1 where a1.system = ? and a1.InstalledFile=m.id$ "
        + "and a.partcomponent=m.id$ " + "and a.groupcomponent=n.id$ ";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the list of MAC address
   * associated with the CIM.UnitaryComputerSystem machine with oid UCSOid.
   */
  public Vector getMACSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s"
          + " where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$, m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s"
          + " where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the modems configured 
   * for the UCS machine with oid UCSOid
   */
  public Vector getModemSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.name,m.Caption,m.description,m.providername,"
          + "m.deviceid "
          + "from Zenworks.ZENPOTSModem m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.name,m.Caption,m.description,m.providername,"
          + "m.deviceid "
          + "from Zenworks.ZENPOTSModem m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the 
   * monitor details for the UCS machine with oid UCSOid
   */
  public Vector getMonitorSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution,"
          + "m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType,m.MaxMemorySupported,"
          + "m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate,m.DACType,m.ChipSet,m.ProviderName"
          + " from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution,"
          + "m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType,m.MaxMemorySupported,"
          + "m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate,m.DACType,m.ChipSet,m.ProviderName"
          + " from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the mother board  
   * installed on the UCS machine with oid UCSOid.
   */
  public Vector getMotherBoardSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Version,m.Description,m.NumberOfSlots,m.Manufacturer "
          + "from ZENworks.Motherboard m,CIM.UnitaryComputerSystem u, "
          + "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent "
          + "and u.id$=s.Dependent) and (m.HostingBoard = 1)";
    else
      query = "Select /*+ RULE */ m.id$, m.Version,m.Description,m.NumberOfSlots,m.Manufacturer "
          + " from ZENworks.Motherboard m,CIM.UnitaryComputerSystem u, "
          + "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent "
          + "and u.id$=s.Dependent) and (m.HostingBoard = 1)";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the drivers  
   * for the pointing devices installed on the UCS machine with oid UCSOid.
   */
  public Vector getMouseDriverSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";
    else
      query = "Select /*+ RULE */ m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";

    String irqDriver = null;
    if (dbType == SYBASE)
      irqDriver = "select n.id$,n.Name,n.Version from  Zenworks.PointingDeviceDeviceDriver n,CIM.DeviceSoftware s "
          + "where s.Dependent=? and n.id$=s.Antecedent";
    else
      irqDriver = "select /*+ RULE */ n.id$,n.Name,n.Version from  Zenworks.PointingDeviceDeviceDriver n,CIM.DeviceSoftware s "
          + "where s.Dependent=? and n.id$=s.Antecedent";

    try
    {
      // If this query throws, the error is printed and passed on to the caller.
      result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    }
    catch (Exception ee)
    {
      ee.printStackTrace();
      if (ee instanceof SQLException)
        throw (SQLException) ee;
      throw new SQLException(ee.toString());
    }
    if (result == null || result.isEmpty())
      return result;
    for (int i = 0; i < result.size(); i++)
    {
      Vector mwdtObjects = ((TypeValues) result.elementAt(i)).getmwdtObjects();
      // Read before the id is removed below; the driver lookup needs it.
      long mouseOid = new Long(
          ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0)).longValue();
      // The main query selects only m.id$, so once the id is removed here the row holds just the
      // driver values appended below.
      mwdtObjects.removeElementAt(0);
      Vector references = null;
      try
      {
        // A failed or empty lookup leaves the row without driver values, and the remaining rows
        // are still processed.
        references = inventory.getComponentSummary(irqDriver, mouseOid, false,
            bCustom);
        if (references != null && !references.isEmpty())
        {
          Vector references2 = ((TypeValues) references.elementAt(0))
              .getmwdtObjects();
          for (int j = 0; j < references2.size(); j++)
          {
            // Every value of the first driver row is appended, not only the first one.
            mwdtObjects.addElement(((MWDTTypeValue) references2.elementAt(j)));
          }
        }
        else
          tracePrint("Could not find irq" + mouseOid);
      }
      catch (Exception ee)
      {
      }
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the pointing devices 
   * installed on the UCS machine with oid UCSOid
   */
  public Vector getMouseSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    // Inner joins on DeviceSoftware and the driver table apply here. A pointing device without a
    // driver row is left out, and one with several drivers appears once per driver.
    if (dbType == SYBASE)
      query = "Select m.id$,m.name,m.NumberOfButtons,n.name,n.version  "
          + "from CIM.PointingDevice m,Zenworks.PointingDeviceDeviceDriver n,"
          + "CIM.DeviceSoftware a,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and m.id$=s.PartComponent and m.id$=a.dependent and a.antecedent=n.id$ "
          + "and u.id$=s.GroupComponent";
    else
      query = "select /*+ RULE*/ m.id$,m.name,m.NumberOfButtons,n.name,n.version  "
          + "from CIM.PointingDevice m,Zenworks.PointingDeviceDeviceDriver n,"
          + "CIM.DeviceSoftware a,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and m.id$=s.PartComponent and m.id$=a.dependent and a.antecedent=n.id$ "
          + "and u.id$=s.GroupComponent";

    String irqDriver = null;
    if (dbType == SYBASE)
      irqDriver = "select n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";
    else
      irqDriver = "select /*+ RULE */ n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";

    try
    {
      tracePrint("heloow");
      // A failure here is printed and traced, and an empty list is returned.
      result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    }
    catch (Exception ee)
    {
      ee.printStackTrace();
      tracePrint(ee.getMessage());
    }
    if (result == null || result.isEmpty())
      return result;
    for (int i = 0; i < result.size(); i++)
    {
      Vector mwdtObjects = ((TypeValues) result.elementAt(i)).getmwdtObjects();
      // Unlike getMouseDriverSummary, the id stays in the row here.
      long mouseOid = new Long(
          ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0)).longValue();
      Vector references = null;
      try
      {
        // Only the first IRQ row found for the device is used, with all of its values.
        references = inventory.getComponentSummary(irqDriver, mouseOid, false,
            bCustom);
        if (references != null && !references.isEmpty())
        {
          Vector references2 = ((TypeValues) references.elementAt(0))
              .getmwdtObjects();
          for (int j = 0; j < references2.size(); j++)
          {
            mwdtObjects.addElement(((MWDTTypeValue) references2.elementAt(j)));
          }
        }
        else
          tracePrint("Could not find for " + mouseOid);
      }
      catch (Exception ee)
      {
      }
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the network adapters 
   * of the machine with oid UCSOid. The details of the first driver found for
   * each adapter are appended to its values.
   */
  public Vector getNICSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
    {
      query = "Select m.id$, m.MaxSpeed,m.PermanentAddress,m.name,m.adaptertype,"
          + "m.providername,m.macaddress "
          + "from Zenworks.ZENNetworkAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s "
          + " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";
    }
    else
    {
      query = "Select /*+ RULE */ m.id$, m.MaxSpeed,m.PermanentAddress,m.name,m.adaptertype,"
          + "m.providername,m.macaddress "
          + "from Zenworks.ZENNetworkAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s "
          + " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";
    }
    String query2 = null;
    if (dbType == SYBASE)
    {
      query2 = "Select m.id$, m.Name,m.Version,m.Description " +
      "from ZENworks.NetworkAdapterDriver m,CIM.DeviceSoftware s  " +
      "where s.antecedent=m.id$ and s.dependent=?";
    }
    else
    {
      query2 = "Select /*+ RULE */ m.id$, m.Name,m.Version,m.Description "+
      "from ZENworks.NetworkAdapterDriver m,CIM.DeviceSoftware s  "+
      "where s.antecedent=m.id$ and s.dependent=?";
    }
    
    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result != null && !result.isEmpty())
    {
      for(int i = 0 ; i < result.size() ; i++)
      {
        TypeValues tv = (TypeValues)result.elementAt(i);
        Vector vtemp = tv.getmwdtObjects();
        // The first value of each row is read as the adapter's object id, so m.id$ must stay first
        // in the query above.
        long mOid = new Long(((MWDTTypeValue)vtemp.elementAt(0)).getValue(0)).longValue(); 
        Vector dvtemp = inventory.getComponentSummary(query2, mOid, false, false);
        if (dvtemp != null && !dvtemp.isEmpty())
        {
          // Only the first value of the first driver row is kept. An adapter with several drivers
          // still gets one driver value.
          MWDTTypeValue dvmwdt =(MWDTTypeValue)((TypeValues)dvtemp.elementAt(0)).getmwdtObjects().elementAt(0);
          vtemp.addElement(dvmwdt);
        }
      }

      // Runs only after every row's id has been used for the driver lookup.
      Convenience.removeID$(result);
    }
    
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the networks adapter driver lists  which are installed on the UCS machine with oid UCSOid.
   */
  public Vector getNetworkAdapterDriverSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Name,m.Version,m.Description "
          + "from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,Zenworks.InstalledDriver s "
          + " where u.id$=? and m.id$ = s.Software and u.id$ = s.System";
    else
      query = "Select /*+ RULE */ m.id$, m.Name,m.Version,m.Description "
          + "from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,Zenworks.InstalledDriver s "
          + " where u.id$=? and m.id$ = s.Software and u.id$ = s.System";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing  IP address,
   * associated with the CIM.UnitaryComputerSystem machine with oid UCSOid, IPX and MAC
   * addresses, DNS server name. The client version is also part of this list
   */
  public Vector getNetworkSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Address as IP_Address,m.subnetmask as Subnet_Mask "
          + "from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent"
          + " and u.id$ = s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$, m.Address as IP_Address ,m.subnetmask as Subnet_Mask "
          + "from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s where u.id$=? and m.id$ = s.Dependent"
          + " and u.id$ = s.Antecedent";

    Vector lvResult = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    // Each of the five queries adds its values to one flat list rather than keeping rows apart.
    // Underscores in the column aliases become spaces, so IP_Address is shown as "IP Address" and
    // Netware_Client_Version as "Netware Client Version".
    for (int i = 0; lvResult != null && i < lvResult.size(); i++)
    {
      Vector lvmwdtValues = ((TypeValues) lvResult.elementAt(i))
          .getmwdtObjects();
      for (int j = 0; lvmwdtValues != null && j < lvmwdtValues.size(); j++)
      {
        MWDTTypeValue tv = (MWDTTypeValue) lvmwdtValues.elementAt(j);
        tv.setAttrName(tv.getAttrName().replace('_', ' '));
        result.addElement(tv);
      }
    }

    // The IPX values follow the IP values, then MAC, DNS and client version, in this fixed order.
    if (dbType == SYBASE)
      query = "Select m.id$, m.address as IPX_Address from "
          + "CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent"
          + " and u.id$ = s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$, m.address as IPX_Address from "
          + "CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,"
          + "CIM.HostedAccessPoint s  where u.id$=? and m.id$ = s.Dependent"
          + " and u.id$ = s.Antecedent";

    lvResult = new Vector();
    lvResult = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    for (int i = 0; lvResult != null && i < lvResult.size(); i++)
    {
      Vector lvmwdtValues = ((TypeValues) lvResult.elementAt(i))
          .getmwdtObjects();
      for (int j = 0; lvmwdtValues != null && j < lvmwdtValues.size(); j++)
      {
        MWDTTypeValue tv = (MWDTTypeValue) lvmwdtValues.elementAt(j);
        tv.setAttrName(tv.getAttrName().replace('_', ' '));
        result.addElement(tv);
      }
    }

    if (dbType == SYBASE)
      query = "Select m.id$, m.MACAddress as MAC_Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,"
          + "CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
    else
      query = "Select /*+ RULE */ m.id$, m.MACAddress MAC_Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,"
          + "CIM.HostedAccessPoint s where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";

    lvResult = new Vector();
    lvResult = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    for (int i = 0; lvResult != null && i < lvResult.size(); i++)
    {
      Vector lvmwdtValues = ((TypeValues) lvResult.elementAt(i))
          .getmwdtObjects();
      for (int j = 0; lvmwdtValues != null && j < lvmwdtValues.size(); j++)
      {
        MWDTTypeValue tv = (MWDTTypeValue) lvmwdtValues.elementAt(j);
        tv.setAttrName(tv.getAttrName().replace('_', ' '));
        result.addElement(tv);
      }
    }

    if (dbType == SYBASE)
      query = "Select m.id$, m.label as DNS_Name from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
          + " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
    else
      query = "Select /*+ RULE */ m.id$, m.label as DNS_Name from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
          + " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";

    lvResult = new Vector();
    lvResult = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    for (int i = 0; lvResult != null && i < lvResult.size(); i++)
    {
      Vector lvmwdtValues = ((TypeValues) lvResult.elementAt(i))
          .getmwdtObjects();
      for (int j = 0; lvmwdtValues != null && j < lvmwdtValues.size(); j++)
      {
        MWDTTypeValue tv = (MWDTTypeValue) lvmwdtValues.elementAt(j);
        tv.setAttrName(tv.getAttrName().replace('_', ' '));
        result.addElement(tv);
      }
    }

    if (dbType == SYBASE)
      query = "Select m.id$, m.version as Netware_Client_Version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
          + "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
    else
      query = "Select /*+ RULE */ m.id$, m.version as Netware_Client_Version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
          + "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";

    lvResult = new Vector();
    lvResult = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    for (int i = 0; lvResult != null && i < lvResult.size(); i++)
    {
      Vector lvmwdtValues = ((TypeValues) lvResult.elementAt(i))
          .getmwdtObjects();
      for (int j = 0; lvmwdtValues != null && j < lvmwdtValues.size(); j++)
      {
        MWDTTypeValue tv = (MWDTTypeValue) lvmwdtValues.elementAt(j);
        tv.setAttrName(tv.getAttrName().replace('_', ' '));
        result.addElement(tv);
      }
    }
    // The flat list is wrapped in a single TypeValues, so the returned Vector always has exactly
    // one element, even when none of the five queries found anything.
    Vector tempRes = new Vector();
    TypeValues tv = new TypeValues(result);
    tempRes.addElement(tv);
    return tempRes;
  }

  /**
   * Returns a list of type TypeValues objects containing logical disks 
   * associated with the machine  with oid UCSOid.
   */
  public Vector getNewLogicalDisks() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.DeviceID as DriveLetter,n.FileSystemSize,n.AvailableSpace,"
          + "m.VolumeSerialNumber,m.caption,n.FileSystemType "
          + "from ZENworks.LogicalDiskDrive m, CIM.LocalFileSystem n,CIM.ResidesOnExtent a,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ "
          + "and m.id$=a.antecedent and a.dependent=n.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.DeviceID as DriveLetter,n.FileSystemSize,n.AvailableSpace,"
          + "m.VolumeSerialNumber,m.caption,n.FileSystemType "
          + "from ZENworks.LogicalDiskDrive m,CIM.LocalFileSystem n,CIM.ResidesOnExtent a,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ "
          + "and m.id$=a.antecedent and a.dependent=n.id$";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the operating system  
   * available on the Computer with oid UCSOid
   */
  public Vector getOperatingSystemSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.name,m.ostype,m.Version,m.codepage,m.caption,"
          + "m.OtherTypeDescription,m.SizeStoredInPagingFiles,m.InstallDate,"
          + "m.TotalVisibleMemorySize, m.TotalVirtualMemorySize,m.Role "
          + "from ZENworks.WinOperatingSystem m, CIM.UnitaryComputerSystem u, CIM.InstalledOS s "
          + "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.name,m.ostype,m.Version,m.codepage,m.caption,"
          + "m.OtherTypeDescription,m.SizeStoredInPagingFiles,m.InstallDate,"
          + "m.TotalVisibleMemorySize, m.TotalVirtualMemorySize,m.Role "
          + "from ZENworks.WinOperatingSystem m, CIM.UnitaryComputerSystem u, CIM.InstalledOS s "
          + "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the software products
   * whose vendor is recorded as 'Others'. getProductsForVendor returns the
   * products for a particular vendor.
   * @see getProductsForVendor
   */
  public Vector getOtherSoftwareProducts() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select  m.id$, m.Name,m.Version "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "and upper(m.Vendor)='OTHERS' ";
    else
      query = "Select  /*+ RULE */ m.id$, m.Name,m.Version "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "and upper(m.Vendor)='OTHERS' ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the parallel port  
   * on the UCS machine with oid UCSOid
   */
  public Vector getParallelPortSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.name, m.DMASupport,m.Address "
          + "from ZENworks.ParallelPort m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */  m.id$, m.name, m.DMASupport,m.Address "
          + "from ZENworks.ParallelPort m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    String irqDriver = null;
    if (dbType == SYBASE)
      irqDriver = "select n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";
    else
      irqDriver = "select /*+ RULE */ n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";

    Vector result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result == null || result.isEmpty())
      return result;
    for (int i = 0; i < result.size(); i++)
    {
      Vector mwdtObjects = ((TypeValues) result.elementAt(i)).getmwdtObjects();
      // The port's id comes from the first value of its row, so m.id$ must stay first in the
      // query.
      long mouseOid = new Long(
          ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0)).longValue();
      Vector references = null;
      try
      {
        // Lookup failures are swallowed, so the port keeps its own values without an IRQ.
        references = inventory.getComponentSummary(irqDriver, mouseOid, false,
            false);
        if (references != null && !references.isEmpty())
        {
          Vector references2 = ((TypeValues) references.elementAt(0))
              .getmwdtObjects();
          for (int j = 0; j < references2.size(); j++)
          {
            mwdtObjects.addElement(((MWDTTypeValue) references2.elementAt(j)));
          }
        }
        else
          tracePrint("Could not find irq" + mouseOid);
      }
      catch (Exception ee)
      {
      }
    }
    return result;
  }

  /**
   * Returns a list of type TypeValues objects containing the power supply 
   * details on the UCS machine with oid UCSOid
   */
  public Vector getPowerSupplySummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.description,m.TotalOutputPower "
          + "from CIM.PowerSupply m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
    else
      query = "Select /*+ RULE */ m.id$, m.description,m.TotalOutputPower "
          + "from CIM.PowerSupply m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the processor 
   * details on the UCS machine with oid UCSOid.
   */
  public Vector getProcessorSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.DeviceID,m.Family,m.OtherFamilyDescription,"
          + "m.Role,m.UpgradeMethod,"
          + "m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping "
          + "from CIM.Processor m ,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemProcessor s "
          + "where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
          		" ";
    else
      query = "Select /*+ RULE */ m.id$, m.DeviceID,m.Family,m.OtherFamilyDescription,"
          + "m.Role,m.UpgradeMethod,"
          + "m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping "
          + "from CIM.Processor m ,CIM.UnitaryComputerSystem u,"
          + "CIM.ComputerSystemProcessor s "
          + "where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent " +
              " ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns the extended product information of the products installed on
   * the UCS machine with oid UCSOid
   */
  public Vector getProductInfo() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$,m.productvendor,m.productname,m.productversion,m.productidentifyingnumber,m.productbasepath "
          + "from zenworks.extendedproduct   m, zenworks.installedproduct a where "
          + "a.product=m.id$ and a.computersystem = ? ";
    else
      query = "Select /*+ RULE */ m.id$,m.productvendor,m.productname,m.productversion,m.productidentifyingnumber,m.productbasepath "
          + "from zenworks.extendedproduct   m, zenworks.installedproduct a where "
          + "a.product=m.id$ and a.computersystem = ? ";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Returns a list of type TypeValues objects representing the software products
   * for a particular organization
   * @param organization 
   *    Vendor name for extracting the Organization's Name
   */
  public Vector getProductsForVendor(String organization) throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    // the vendor is placed inside a quoted SQL literal, so quotes are doubled
    String vendor = organization == null ? null : organization.replace("'", "''");
    // The SYBASE text sorts by id, name and version, while the other text leaves the order to the
    // database. With the quotes doubled, a vendor A'B ends up in the SQL as 'A''B'. A null
    // organization is concatenated as the word null inside the quotes, so it matches only a vendor
    // stored under that text.
    if (dbType == SYBASE)
      query = "Select distinct m.id$, m.name,m.version "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "and m.Vendor= '" + vendor
          + "' order by m.id$,m.name,m.version";
    else
      query = "Select distinct /*+ RULE */ m.id$, m.name,m.version "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where m.Name IS NOT NULL and "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "and m.Vendor= '" + vendor + "'";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Gets an array of strings that will populate one row of the query result
   * 
   * @param columnCount -
   *          number of columns in the query, ie, number of strings to fetch in
   *          the array
   */

  public String[] getQueryResult(int columnCount) throws SQLException
  {
    return inventory.getQueryResult(columnCount);
  }

  /**
   * Method returns the current query which is running on the database. This can
   * be written out to a log file.
   */
  public String getRunningQuery()
  {
    return inventory.getRunningQuery();
  }

  /**
   * Extracts the serial port details for the UCS machine with oid UCSOid
   */
  public Vector getSerialPortSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.id$,m.name,m.Address "
          + "from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
    else
      query = "Select /*+ RULE */ m.id$, m.id$,m.name,m.Address "
          + "from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
          + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

    String irqDriver = null;
    if (dbType == SYBASE)
      irqDriver = "select n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";
    else
      irqDriver = "select /*+ RULE */ n.id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
          + "where s.Dependent=? and n.id$=s.Antecedent";

    Vector result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    if (result == null || result.isEmpty())
      return result;
    for (int i = 0; i < result.size(); i++)
    {
      Vector mwdtObjects = ((TypeValues) result.elementAt(i)).getmwdtObjects();
      long mouseOid = new Long(
          ((MWDTTypeValue) mwdtObjects.elementAt(0)).getValue(0)).longValue();
      // Unlike the mouse and parallel port methods, a failing lookup here is not caught, and it
      // ends the whole method with SQLException.
      Vector references = inventory.getComponentSummary(irqDriver, mouseOid,
          false, false);
      if (references != null && !references.isEmpty())
      {
        mwdtObjects.addElement(((MWDTTypeValue) ((TypeValues) references
            .elementAt(0)).getmwdtObjects().elementAt(0)));
      }
    }

    // Runs only after the loop, which reads each row's id.
    Convenience.removeID$(result);
    return result;
  }

  /**
   * Fills the result vector with all the information about the slots on the
   * UCS machine with oid UCSOid
   */
  public Vector getSlotSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.SlotDescription,m.SlotThermalRating,"
          + "m.SlotMaxDataWidth "
          + "from Zenworks.ExtendedSlot m,CIM.UnitaryComputerSystem u, "
          + "CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent "
          + "and u.id$=s.Dependent";
    else
      query = "Select /*+ RULE */m.id$, m.SlotDescription,m.SlotThermalRating,"
          + "m.SlotMaxDataWidth "
          + "from Zenworks.ExtendedSlot m,CIM.UnitaryComputerSystem u, "
          + "CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent "
          + "and u.id$=s.Dependent";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Returns a list of type TypeValues objects representing the names of the 
   * vendors for those  software  installed on the UCS machine with oid UCSOid
   */
  public Vector getSoftwareVendors() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select distinct m.id$, m.Vendor "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "order by m.id$,m.Vendor";
    else
      query = "Select distinct /*+ RULE */ m.id$, m.Vendor "
          + "from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s where "
          + "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem "
          + "order by m.id$,m.Vendor";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * This extract the details of the sound adapter on the machine with oid
   * UCSOid
   */
  public Vector getSoundAdapterSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.description,m.name, m.ProviderName "
          + "from ZENworks.SoundAdapter m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and m.id$=s.partcomponent and u.id$=s.groupcomponent";
    else
      query = "Select /*+ RULE */ m.id$, m.description,m.name, m.ProviderName "
          + "from ZENworks.SoundAdapter m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and m.id$=s.partcomponent and u.id$=s.groupcomponent";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Gets the cache memory information on the Computer with oid UCSOid
   */
  public Vector getSystemCacheSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$,  m.CacheMemoryLevel, m.CacheMemoryWritePolicy, "
          + "m.CacheMemoryErrorMethodology, m.CacheMemoryCacheType,"
          + "m.CacheMemoryLineSize, m.CacheMemoryReplacementPolicy, "
          + "m.CacheMemoryReadPolicy, m.CacheMemoryAssociativity,"
          + "m.CacheMemorySpeed,m.CacheMemoryCapacity from "
          + "Zenworks.ExtendedCacheMemory m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
    else
      query = "Select /*+ RULE */ m.id$, m.CacheMemoryLevel, m.CacheMemoryWritePolicy, "
          + "m.CacheMemoryErrorMethodology, m.CacheMemoryCacheType,"
          + "m.CacheMemoryLineSize, m.CacheMemoryReplacementPolicy, "
          + "m.CacheMemoryReadPolicy, m.CacheMemoryAssociativity,"
          + "m.CacheMemorySpeed,m.CacheMemoryCapacity from "
          + "Zenworks.ExtendedCacheMemory m,CIM.UnitaryComputerSystem u,"
          + "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

    result = inventory.getComponentSummary(query, UCSOid, true, bCustom);
    return result;
  }

  /**
   * This extracts the system information for the machine with oid UCSOid
   */
  public Vector getSystemInfoSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Description as ComputerType,m.SerialNumber as "
          + "ModelNumber, m.Tag, m.Model as ComputerModel, m.Caption as MachineName"
          + ",  m.systemIdentifier,m.ManagementTechnology from "
          + "ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u,  CIM.ComputerSystemPackage s "
          + "where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
    else
      query = "Select /*+ RULE */ m.id$, m.Description as ComputerType,m.SerialNumber as "
          + "ModelNumber, m.Tag, m.Model as ComputerModel, m.Caption as MachineName,"
          + "  m.systemIdentifier,m.ManagementTechnology"
          + " from ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u,"
          + "  CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * Gets the NDS tree information for the machine UCSOid
   */
  public Vector getTreeSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Label,m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, "
          + "ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";
    else
      query = "Select /*+ RULE */ m.id$, m.Label,m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, "
          + "ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";

    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Gets the details of the UnitaryComputerSystem object for the machine UCSOid
   */
  public Vector getUCSSummary() throws SQLException
  {
    Vector result = new Vector();
    String query = null;
    if (dbType == SYBASE)
      query = "Select id$, Name,PrimaryOwnerContact,PrimaryOwnerName from "
          + "CIM.UnitaryComputerSystem where id$=?";
    else
      query = "Select /*+ RULE */ id$, Name,PrimaryOwnerContact,PrimaryOwnerName from "
          + "CIM.UnitaryComputerSystem where id$=?";

    // Reads the machine row itself rather than a component linked to it.
    result = inventory.getComponentSummary(query, UCSOid, false, bCustom);
    return result;
  }

  /**
   * Extracts the driver list for the video adapter for the UCS machine with oid
   * UCSOid
   */
  public Vector getVideoDriverSummary() throws SQLException
  {
    String query = null;
    if (dbType == SYBASE)
      query = "Select m.id$, m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed "
          + "from CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,"
          + "Zenworks.InstalledDriver s where u.id$=? and s.Software=m.id$ and s.System=u.id$ ";
    else
      query = "Select /*+ RULE */ m.id$, m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed "
          + "from CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,"
          + "Zenworks.InstalledDriver s where u.id$=? and s.Software=m.id$ and s.System=u.id$ ";

    return inventory.getComponentSummary(query, UCSOid, false, bCustom);
  }

  /**
   * This returns the status regarding the databases emptiness to take the
   * decision of registering an empty database for generating queries
   */
  public boolean isDBEmpty() throws SQLException
  {
    return inventory.checkDBEmpty();
  }

  private void logPrint(String query, Vector result)
  {
    // Nothing is written without a log file, and an empty result writes no section at all. A null
    // result throws NullPointerException, which in fullSummary ends the remaining sections.
    if (writer != null)
    {
      if (!result.isEmpty())
      {
    	  writer.println("-----------------------------");
    	  writer.println(query + " Instances=" + result.size());
    	  writer.println("-----------------------------");
    	  for (int i = 0; i < result.size(); i++)
    	  {
    		  // Each row is written through its toString, one line per row.
    		  writer.println(result.elementAt(i).toString());
    	  }
      }
    }
  }

  public static void main(String[] args)
  {
    try
    {
      // Arguments are: 0 the database host, 1 the machine name, 2 the database kind, 3 the word
      // custom to set bCustom, 4 the log file path.
      boolean bCustom = false;
      try
      {
        bCustom = (args[3].equalsIgnoreCase("custom")) ? true : false;
      }
      catch (NullPointerException ne)
      {
      }
      // The values oracle and sybase pick their own drivers; any other value is treated as MS_SQL.
      if (args[2].equals("oracle"))
      {
        DriverManager.registerDriver((Driver) (Class
            .forName("oracle.jdbc.driver.OracleDriver").newInstance()));
      }
      else if (args[2].equals("sybase"))
      {
        DriverManager.registerDriver((Driver) (Class.forName(
            "com.sybase.jdbc.SybDriver").newInstance()));
      }
      else
      {
        DriverManager.registerDriver((Driver) (Class.forName(
            "weblogic.jdbc.mssqlserver4.Driver").newInstance()));
      }
      String user = "mw_dba";
      String password = "YOUR_DB_PASSWORD";
      String url = "";
      if (args[2].equals("oracle"))
      {
        url = "jdbc:oracle:thin:@" + args[0] + ":1521:orcl";
      }
      else if (args[2].equals("sybase"))
      {
        url = "jdbc:sybase:Tds:" + args[0]
            + ":2638?ServiceName=mgmtdb&JCONNECT_VERSION=4";
      }
      else
      {
        url = "jdbc:weblogic:mssqlserver4:" + args[0] + ":1433?db=mgmtdb";
        user = "sa";
        password = "";
      }
      Connection con = DriverManager.getConnection(url, user, password);
      con.setAutoCommit(false);

      // from the args
      long UCSOid = -1;
      try
      {
        Long.parseLong(args[1]);
      }
      catch (NumberFormatException e)
      {
      }
      PreparedStatement pstmt;
      ResultSet rs;
      pstmt = con
          .prepareStatement("select id$ from cim.unitarycomputersystem where name = ?");
      pstmt.setString(1, args[1]);
      rs = pstmt.executeQuery();
      if (rs.next())
      {
        UCSOid = rs.getLong(1);
        // An MS_SQL value chosen here is folded into SYBASE by the constructor called below.
        int dbType = SYBASE;
        if (args[2].equals("oracle"))
        {
          dbType = ORACLE;
        }
        else if (!args[2].equals("sybase"))
          dbType = MS_SQL;
        KyotoInventoryQuery ctc = new KyotoInventoryQuery(con, UCSOid, dbType,
            bCustom, args[4]);
        ctc.fullSummary();
        pstmt.close();
      }
      else
        System.out.println("WS may not exist or the query may be wrong");
    }
    catch (SQLException e)
    {
      e.printStackTrace();
    }
    catch (java.lang.ClassNotFoundException ce)
    {
      System.out.println("JDBC driver class not found: " + ce.getMessage());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Call this to reopen a connection if previously closed.
   * 
   * @link #closeConnection
   */
  public void reOpenConnection() throws SQLException
  {
    inventory.reOpenConnection();
  }

  /**
   * Registers a machine against the UCS style for all other operations for this
   * object. If there is more than one machine per tree, perform this operation
   * again.
   * 
   * @param machine -
   *          name of the machine
   * @param tree -
   *          tree to which it belongs to
   */

  public void registerMachine(String machine, String tree) throws Exception
  {
    // Replaces the machine for all later summary calls on this object. Components already read
    // stay as they were.
    UCSOid = inventory.findUCSoid(machine, tree);
  }

  /**
   * Does nothing.
   */
  public void reportObjectSummary(String table)
  {
  }

  /**
   * This returns the connection associated with this object
   * 
   * @return the Connection associated with the component
   */
  public Connection returnConnection() throws SQLException
  {
    return inventory.returnConnection();
  }
  
  /** Sends the message to the tracer at support level */
  private void tracePrint(String st)
  {
    // Messages go out at support level only, and are dropped when no tracer is available.
    if (tracer != null)
      tracer.out(ServerConstants.SUPPORT, st);
  }
}
