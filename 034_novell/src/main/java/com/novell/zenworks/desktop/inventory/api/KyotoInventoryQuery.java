package com.novell.zenworks.desktop.inventory.api;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/** This is the main class, using which , the clients make 
     * queries to the database 
     */
public class KyotoInventoryQuery {
    /**
     * This is set by every constructor except the attribute-less JDBC one, where it stays 0.
     */
    protected int dbType;
    protected UCSTable ucsTable;
    /**
     * Every query starts with this prefix. When dbType is 1, a RULE comment is added right after
     * SELECT, before the column list.
     */
    private String selectStmt = "SELECT ";
    /**
     * This stays 0 until a constructor, registerMachine or setUCSObjectID sets it. Every machine
     * query binds it as the first placeholder.
     */
    private long UCSOid;
    private KyotoInventory kInv;
    /**
     * Each summary method overwrites this field, so it only ever holds the SQL of the last method
     * called.
     */
    private String _query = null;

    /** Opens a connection with the default settings of KyotoInventory
     * and buffers up the attributes for each table
     */
    public KyotoInventoryQuery() throws DBAccessRevokeException,
                                        SQLException,
                                        DatabaseEmptyException,
                                        DBConnectionDownException {
        kInv = new KyotoInventory(); // Database Connector
        dbType = kInv.getDatabaseType();

        // The attribute definitions are read from the root of the classpath. If the resource is
        // missing, the constructor fails with an SQLException before any query can use the
        // attributes.
        loadAttributes();
    }

    /** Constructs the KyotoInventoryQuery Object for the given database type
     * without doing a buffer up of the attirbutes for each table.
     * To use the class after getting the KyotoInventoryQuery object,
     * call the setJDBCConnection method to get access to the Inventory Database
     * @param dbType Database type
     */
    public KyotoInventoryQuery(int dbType) {
        // No connection is opened here. setJDBCConnection must be called before any query, and it
        // is also the step that buffers the attributes.
        kInv = new KyotoInventory(dbType);
        this.dbType = dbType;
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the db connection
     * and enables to query the prom database for information for a particular database
     * @param UCSObjectID UCSObjectID -The UCSObject ID of the Inventory information
     * that is need to be queried from the database.
     */
    public KyotoInventoryQuery(long UCSObjectID) throws DBAccessRevokeException,
                                                        SQLException,
                                                        DatabaseEmptyException,
                                                        DBConnectionDownException {
        kInv = new KyotoInventory(); // Database Connector
        // This form does not buffer the table attributes, so it only serves the per-machine
        // summary queries.
        UCSOid = UCSObjectID; // The object ID of the ucomp system to query

        // Get the DB Type
        dbType = kInv.getDatabaseType();

        // Database type 1 gets the RULE hint in every select
        if (dbType == 1) {
            selectStmt = selectStmt + "/* RULE */";
        }
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the dbConnection
     * and enables to query the prom database for information for a particular machine,
     * related to a aparticular machine , given the name of the machine
     * @param machineName MachineName Name of the Machine in the database wiwth which a ucomp
     * object is registered in the UCS table of the inventory data.
     */
    public KyotoInventoryQuery(String machineName) throws DBAccessRevokeException,
                                                            InventoryNotFoundException,
                                                            DatabaseEmptyException,
                                                            SQLException,
                                                            DBConnectionDownException {
        kInv = new KyotoInventory(); // Database Connector

        // Get the UCSobjectID for the machine and complete the
        // registration process
        registerMachine(machineName);

        // Get the DB Type
        dbType = kInv.getDatabaseType();
        if (dbType == 1) {
            selectStmt = selectStmt + "/* RULE */";
        }
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the db connection
     * and enables to query the prom database for information
     * @param UCSObjectID UCSObjectID -The UCSObject ID of the Inventory information
     * that is needed to be queried from the database
     * @param jdbcurl The database JDBC Connection URL is going to be used to connect to the database.
     * @param jdbcuser The database User to use for getting a prepared statement
     * @param dbtype The type of Database that has to be connected to.
     * @param jdbcDriver The type of JDBC Driver that has to the connection.
     */
    public KyotoInventoryQuery(String jdbcDriver, String jdbcurl, long UCSObjectID,
                               String jdbcuser, int dbtype, String Password)
                        throws DBAccessRevokeException, DatabaseEmptyException,
                        SQLException, DBConnectionDownException {
        kInv = new KyotoInventory(jdbcDriver, jdbcurl, jdbcuser, dbtype,
                                Password); // Database Connector
        UCSOid = UCSObjectID; // The object ID of the ucomp system to query
        this.dbType = dbtype;
        // The hint is added only when the caller passes dbtype 1, and it is decided here by the
        // argument rather than by asking the connection.
        if (this.dbType == 1) {
            selectStmt = selectStmt + "/* RULE */";
        }
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the db connection
     * and enables to query the prom database for information
     * Buffers up the details of the various tables
     * @param jdbcurl The database JDBC Connection URL is going to be used to connect to the database.
     * @param jdbcuser The database User to use for getting a prepared statement
     * @param dbtype The type of Database that has to be connected to.
     * @param jdbcDriver The type of JDBC Driver that has to the connection.
     */
    public KyotoInventoryQuery(String jdbcDriver, String jdbcurl, String jdbcuser,
                               int dbtype, String Password) throws DBAccessRevokeException,
                                                                DatabaseEmptyException,
                                                                SQLException,
                                                                DBConnectionDownException {
        kInv = new KyotoInventory(jdbcDriver, jdbcurl, jdbcuser, dbtype,
                                Password); // Database Connector
        this.dbType = dbtype;

        // This works like the default constructor but uses the explicit JDBC settings. A missing
        // resource or a read failure aborts construction with an SQLException.
        loadAttributes();
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the db connection
     * without buffering up the details of the various tables
     * @param jdbcurl The database JDBC Connection URL is going to be used to connect to the database
     * @param jdbcuser The database User to use for getting a prepared statement
     * @param dbtype The type of Database that has to be connected to.
     * @param jdbcDriver The type of JDBC Driver that has to the connection.
     */
    public KyotoInventoryQuery(String jdbcDriver, String jdbcurl, String jdbcuser,
                               int dbtype, boolean noAttributes, String Password)
                        throws DBAccessRevokeException, DatabaseEmptyException,
                        SQLException, DBConnectionDownException {
        // dbType, selectStmt and UCSOid keep their defaults, and no attributes are buffered. The
        // dbtype argument only reaches the connector.
        kInv = new KyotoInventory(jdbcDriver, jdbcurl, jdbcuser, dbtype,
                                Password); // Database Connector
    }

    /** Constructs the KyotoInventoryQuery Object after establishing the db connection
     * and database details
     * @param machineName MachineName Name of the Machine in the database wiwth which a ucomp
     * object is registered in the UCS table of the inventory data.
     * @param jdbcurl The database JDBC Connection URL is going to be used to connect to the database
     * @param jdbcuser The database User to use for getting a prepared statement
     * @param dbtype The type of Database that has to be connected to.
     * @param jdbcDriver The type of JDBC Driver that has to the connection.
     */
    public KyotoInventoryQuery(String jdbcDriver, String jdbcurl,
                               String machineName, String jdbcuser, int dbtype,
                               String Password) throws DBAccessRevokeException,
                                                        InventoryNotFoundException,
                                                        DatabaseEmptyException,
                                                        SQLException,
                                                        DBConnectionDownException {
        kInv = new KyotoInventory(jdbcDriver, jdbcurl, jdbcuser, dbtype,
                                Password); // Database Connector
        // Get the UCSobjectID for the machine and complete the
        // registration process
        registerMachine(machineName);
        this.dbType = dbtype;

        if (this.dbType == 1) {
            // The machine name is turned into UCSOid through the new connection before the hint
            // decision, which depends only on the dbtype argument.
            selectStmt = selectStmt + "/*+ RULE */";
        }
    }

    /** Tells if the machine has network protocol endpoints, other than LAN endpoints,
     * that are not bound to anything
     */
    public boolean checkUnboundNetworkInstances() throws SQLException {
        Vector netInstances;

        // This keeps endpoints hosted by the machine that are not the Antecedent of any BindsTo
        // and whose class is not CIM.LANENDPOINT.
        _query = selectStmt + " 1  " + "FROM cim.ProtocolEndpoint m," +
            "cim.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "WHERE m.id$ = s.Dependent AND s.Antecedent=? " +
            "AND m.id$ NOT IN " +
            " (SELECT  Antecedent from CIM.BindsTo) AND " +
            "mw_dba.extractClass(m.id$)!= " +
            " (Select id from  mw_dba.t$Class where UPPER(classname)='CIM.LANENDPOINT') ";

        System.out.println("InvAPI: =" + _query);

        netInstances = new Vector();

        int[] integervalues = Convenience.getIntsFromTypeValues(kInv.getComponentSummary(_query,
                                                                                        UCSOid));
        // A null result and an empty array both mean no unbound non-LAN endpoint exists. Any row
        // at all gives true, since the query selects only the constant 1.
        if (integervalues == null) {
            return false;
        } else if (integervalues.length == 0) {
            return false;
        } else {
            return true;
        }
    }

    /** Closes any open ResultSet, PreparedStatement and the Connection Object.
     */
    public void closeConnection() throws SQLException {
        kInv.closeConnection();
    }

    /** Fires a Query to the database, given the condition and a flag to determine 
     * whether the condition is a Host-id-specific ora a Condition-Specific one
     * @param  condition Condition on which the query has to be run.
     * @param inventoryProfileType InventoryScanner to Profile type mapping
     */
    public void executeQuery(String condition, int inventoryProfileType)
                    throws SQLException, DBConnectionDownException {
        // Register the query
        kInv.registerQuery(inventoryProfileType);
        // The query has to be registered for the profile type before the SQL is generated and run.
        // false is the flag that the static report generators pass as true.
        kInv.generateSQLQuery(condition, inventoryProfileType, false);
        kInv.runQuery();
    }

    /** This method filters out the attributes that arent 
     * valid on the basis of scope and type
     * @param values the vector of attributes
     * @param tableName the name of the table/category
     * @param reportType The type of the category
     */
    private Vector filterAttributesOnScope(Vector values, String tableName,
                                           int reportType) {
        Vector unwantedAttributes = new Vector();
        Vector filteredValues = new Vector();
        MWDTTypeValue object;

        // Now figure if there as to be a filtering on scope
        if (tableName.equalsIgnoreCase("Product") &&
                (reportType == 2)) {
            unwantedAttributes.addElement("Location");
        }

        // If nothing needs filtering, the caller gets back the same Vector instance. Otherwise it
        // gets a new Vector holding only the kept elements.
        if (unwantedAttributes.size() == 0) {
            return values;
        } else {
            for (int i = 0; i < values.size(); i++) {
                object = (MWDTTypeValue)values.elementAt(i);

                if (!unwantedAttributes.contains(object.getAttrName())) {
                    filteredValues.addElement(object);
                }
            }

            return filteredValues;
        }
    }

    /** Generates the actual query 
     * @param condition Condition on which the query has to be run.
     * @param inventoryProfileType InventoryScanner to Profile type mapping
     * @param dbtypereq The database type for which the query is generated.
     */
    public static String generateReportingQuery(String condition,
                                                int inventoryProfileType,
                                                int dbtypereq)
                                         throws SQLException {
        String query;
        // This KyotoInventory is created from the type only, with no connection, just to produce
        // SQL text for dbtypereq.
        KyotoInventory kInvQ = new KyotoInventory(dbtypereq);

        kInvQ.generateSQLQuery(condition, inventoryProfileType, true);

        query = kInvQ.getRunningQuery();
        return query;
    }

    /** Get the Pointing Device types for a particular machine
     */
    public int[] getAllPointingDevices() throws SQLException {
        // Get the list of pointing devices
        _query = selectStmt + " m.PointingType " + "from CIM.PointingDevice m," +
            " CIM.UnitaryComputerSystem u, " + " CIM.SystemDevice s" +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";

        Vector pointingDevices = kInv.getComponentSummary(_query, UCSOid);
        return Convenience.getIntsFromTypeValues(pointingDevices);
    }

    /** Get the BIOS information for a particular machine
     * @return Vector the list of BIOSs along with various attirbutes
     */
    public Vector getBIOSSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.Caption,m.Manufacturer,m.InstallDate," +
            "m.BIOSIDBytes," + "m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" as BIOSSIZE " +
            "from ZENworks.BIOS m," +
            "CIM.UnitaryComputerSystem u, CIM.SystemBIOS s" +
            kInv.FROM_WITH_NOLOCK +
            " where u.id$=? and s.PartComponent=m.id$ " +
            "and s.GroupComponent=u.id$";

        Vector BIOSsummary = kInv.getComponentSummary(_query, UCSOid);

        BIOSsummary = kInv.filterObjectID$(BIOSsummary);
        return (BIOSsummary);
    }

    /** Get the Battery information for a particular machine
     * @return Vector the list of batteries along with various attirbutes
     */
    public Vector getBatterySummary() throws SQLException {
        _query = selectStmt + " m.id$,m.name,m.Chemistry,m.DesignCapacity," +
            "m.DesignVoltage," + "m.SmartBatteryVersion " +
            "from CIM.Battery m," +
            "CIM.UnitaryComputerSystem u," +
            "CIM.SystemDevice s " + kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

        Vector batterySummary = new Vector();

        // Add the physical component details to every battery found
        batterySummary = getRelatedInventoryComponents(kInv.getComponentSummary(_query,
                                                                                UCSOid),
                                                       selectStmt + "s.Dependent , n.Manufacturer,n.InstallDate," +
                                                       "n.SerialNumber from " + "CIM.PhysicalComponent n," +
                                                       "CIM.Realizes s " + kInv.FROM_WITH_NOLOCK +
                                                       "where s.Dependent=? and s.Antecedent=n.id$");

        batterySummary = kInv.filterObjectID$(batterySummary);
        return (batterySummary);
    }

    /** Get the BUS information for a particular machine
     * @return Vector the list of buses along with various attirbutes
     */
    public Vector getBusSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.DeviceID,m.BusType," +
            "m.Name,m.Description,m.Version " +
            "from ZENworks.bus m," +
            "CIM.UnitaryComputerSystem u," +
            "CIM.SystemDevice s" + kInv.FROM_WITH_NOLOCK +
            " where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        Vector BUSsummary = kInv.getComponentSummary(_query, UCSOid);
        BUSsummary = kInv.filterObjectID$(BUSsummary);
        return BUSsummary;
    }

    /** Get the Vector of CDRom object contained in this object and the subsidiary logical CD-ROM object
     * @return the Vector of CDROMs for this machine
     */
    public Vector getCDROMSummary() throws SQLException {
        _query = selectStmt + " m.id$,n.Name,n.Caption,n.Manufacturer,n.Description " +
            " from CIM.CDROMDrive m," +
            "CIM.UnitaryComputerSystem u," +
            "CIM.SystemDevice s," +
            "ZENworks.PhysicalCDROM n,CIM.Realizes s1 " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) " +
            "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";

        Vector CDROMSummary = new Vector();

        // Add the drive letter of the logical CD-ROM to every drive found
        CDROMSummary = getRelatedInventoryComponents(kInv.getComponentSummary(_query,
                                                                              UCSOid),
                                                     selectStmt + " s.Antecedent ,n.DeviceID as DriveLetter " +
                                                     " from ZENworks.LogicalCDROM n,CIM.MediaPresent s " +
                                                     kInv.FROM_WITH_NOLOCK +
                                                     "where s.Antecedent=? and n.id$=s.Dependent");

        CDROMSummary = kInv.filterObjectID$(CDROMSummary);
        return (CDROMSummary);
    }

    /** Get the attributes that make up a table, including its custom attributes
     * @param tableName the table whose attributes are being queried
     */
    public Vector getColumnNames(String tableName, int reportType)
                          throws DBConnectionDownException {
        try {
            Vector values = new Vector();
            Vector myValues = new Vector();

            // Get the inventory attributes of a particular table
            values = kInv.getTableAttributes(tableName);

            // Now remove any scope sensitive elements
            values = filterAttributesOnScope(values, tableName, reportType);

            // Custom attributes are not added for report type 2
            if (reportType != 2) {
                // If reportType is 2, myValues stays an empty Vector, so only the built-in
                // attributes are reported.
                myValues = kInv.getCustomTableAttributes(tableName);
            }

            Vector toReport = new Vector();

            // Make up the vector of Mwdttpyevalues to report

            if (values != null) {
                for (int i = 0; i < values.size(); i++) {
                    toReport.addElement((MWDTTypeValue)values.elementAt(i));
                }
            }

            if (myValues != null) {
                for (int i = 0; i < myValues.size(); i++) {
                    toReport.addElement((MWDTTypeValue)myValues.elementAt(i));
                }
            }

            return toReport;
        } catch (DBConnectionDownException dbException) {
            throw (dbException);
        }
    }

    /** Gets the values from the component inventory table for a specific attribute
     * @param tableName table from which data is being queried
     * @param attributeName attribute from that table that is being queried
     * @return the vector of unique values for that attribute
     */
    public Vector getColumnValues(String tableName, String attributeName)
                           throws SQLException, DBConnectionDownException {
        Vector values = new Vector();

        // Login user tables are matched without regard to case and are read through the ManageWise
        // user lookup instead of the plain table lookup.
        if ((tableName.equalsIgnoreCase("CurrentLoginUser")) ||
                (tableName.equalsIgnoreCase("LastLoginUser"))) {
            values = kInv.getManageWiseUserTableAttributes(tableName,
                                                           attributeName);
        } else if (tableName.equalsIgnoreCase("Memory") &&
                attributeName.equalsIgnoreCase("TotalMemory")) {
            tableName = "ZENOperatingSystem";
            attributeName = "TotalVisibleMemorySize";

            values = kInv.getTableAttributeValues(tableName, attributeName);
        } else {
            values = kInv.getTableAttributeValues(tableName, attributeName);
        }

        // Remove the duplicate elements
        values = Convenience.extractUniqueString(values);

        System.out.println("InvAPI: Values got from the Backend =" +
                           values.size());
        return values;
    }

    /** Returns the query without the myAttributes selected
     * i.e only the count(*) is fired to know the number of
     * the rows that would be returned by the database
     * when the actual query is run.
     */
    public String getCountQuery() {
        return (kInv.getCountQuery());
    }

    /** Get custom File Summary 
     * @return Vector the files of the machine's file systems, each with the path
     * of the directory containing it
     */
    public Vector getCustomFileSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.name,m.FileSize,m.LastModified " +
            "from cim.LogicalFile m, " + "CIM.FileStorage fst,CIM.HostedFileSystem s " +
            kInv.FROM_WITH_NOLOCK + "where s.GroupComponent=? " +
            " and fst.PartComponent=m.id$ and fst.GroupComponent=s.PartComponent ";

        Vector FileSummary = new Vector();

        // Get the name of the directory containing each file
        FileSummary = getRelatedInventoryComponents(kInv.getComponentSummary(_query,
                                                                             UCSOid),
                                                    selectStmt + " s.PartComponent,n.name as path " +
                                                    "from CIM.Directory n," + "CIM.DirectoryContainsFile s " +
                                                    kInv.FROM_WITH_NOLOCK +
                                                    "where s.PartComponent=? and n.id$=s.GroupComponent");

        FileSummary = kInv.filterObjectID$(FileSummary);
        return (FileSummary);
    }

    /** Gets the database Connection held by the inventory marketplace
     * adapter as a java.sql.Connection and returns it back to the calling object. 
     * This connection can be shared across the calling application.
     * This enables sharing of the connection without having to reopen again.
     * It is the callers responsibility to close the connection when it has done with
     * it.
     */
    public Connection getDBConnection() throws SQLException,
                                               DBConnectionDownException {
        return kInv.returnConnection();
    }

    /** Get the DMA channel information for a particular machine,
     * ordered by the DMA channel
     * @return Vector list of DMas for this machine.
     */
    public Vector getDMASummary() throws SQLException {
        _query = selectStmt + " m.id$,m.DMAChannel,m.Availability,m.description," +
            "m.BurstMode from CIM.DMA m,CIM.UnitaryComputerSystem u," +
            "CIM.ComputerSystemDMA s " + kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and m.id$=s.PartComponent " +
            "and u.id$=s.GroupComponent order by m.DMAChannel ";

        Vector DMASummary = kInv.getComponentSummary(_query, UCSOid);
        DMASummary = kInv.filterObjectID$(DMASummary);
        return (DMASummary);
    }

    /** Get the DNS Host name for the registered UComp object.
     * @return Vector the vector of string representing the dns names for that
     * machine
     */
    public Vector getDNSSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.label \"DNS Name\" from ManageWise.DNSName m," +
            "ManageWise.Designates s " + kInv.FROM_WITH_NOLOCK +
            "where s.Host=? and m.id$ = s.Designation";

        Vector dnsRecords = kInv.getComponentSummary(_query, UCSOid);
        dnsRecords = kInv.filterObjectID$(dnsRecords);
        return (dnsRecords);
    }

    /** Get the Drive Information for a particular machine, either displaying
     * the removable drives or not displayong the removable drives
     * @param removeSelect identifies whether it is a removable or a non removable drive
     * @return Vector the vector of list of drives for this particular machine
     */
    private Vector getDiskDriveSummary(int removeSelect)
                                throws SQLException {
        _query = selectStmt +
            " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders," +
            "n.PhysicalHeads,n.SectorsPerTrack,n.Capacity as TOTALSIZE " +
            "from ZENworks.ZENDiskDrive m," +
            "CIM.UnitaryComputerSystem u,CIM.SystemDevice s," +
            "ZENworks.PhysicalDiskDrive n,CIM.Realizes s1 " +
            kInv.FROM_WITH_NOLOCK + "where m.Removable=" +
            removeSelect + " " +
            "and (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) " +
            "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";

        Vector diskdriveSummary = kInv.getComponentSummary(_query, UCSOid);
        diskdriveSummary = kInv.filterObjectID$(diskdriveSummary);
        return diskdriveSummary;
    }

    /** Get the Display Adapter Driver Information for a particular machine
     * @return Vector the list display adapter devices parent to this ucs objectID for this particular machine
     */
    public Vector getDisplayAdapterDriverSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.Manufacturer,m.Version,m.InstallDate,m.isShadowed from " +
            " cim.VideoBIOSElement m," + "zenworks.InstalledDriver s " +
            kInv.FROM_WITH_NOLOCK +
            "where s.Software=m.id$ and s.System=? ";

        Vector adapterDriverSummary = kInv.getComponentSummary(_query, UCSOid);

        adapterDriverSummary = kInv.filterObjectID$(adapterDriverSummary);
        return (adapterDriverSummary);
    }

    /** Get the display adapter information for a particular machine
     */
    public Vector getDisplayAdapterSummary() throws SQLException {
        Vector adapterSummary = new Vector();

        _query = selectStmt + " m.id$,m.Description,m.ProviderName,m.NumberOfColorPlanes," +
            "m.CurrentHorizontalResolution,m.CurrentVerticalResolution,m.VideoArchitecture," +
            "m.VideoMemoryType,m.MaxMemorySupported,m.DacType,m.ChipSet," +
            "m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate from ZENworks.VideoAdapter m,CIM.SystemDevice s" +
            kInv.FROM_WITH_NOLOCK +
            "where s.GroupComponent=? and s.PartComponent=m.id$";

        adapterSummary = kInv.getComponentSummary(_query, UCSOid);

        adapterSummary = kInv.filterObjectID$(adapterSummary);
        return (adapterSummary);
    }

    /** Get the eDirectory info in the database
     * @return Vector the vector of ManageWise Objects (Directory) that are the current
     * and last login users of the machine
     */
    public Vector getEDirectoryLoginSummary() throws SQLException {
        Vector loginSummary = new Vector();

        _query = selectStmt + " s.Client,m.id$,m.name as CurrentLoginName from ManageWise.\"User\" m," +
            "ManageWise.CurrentLoginUser s " + kInv.FROM_WITH_NOLOCK +
            "where s.Client=? and m.id$=s.Owner";

        loginSummary = kInv.getComponentSummary(_query, UCSOid);

        // The first column here is s.Client, the machine id, so the last login name lookup is
        // keyed on the machine and not on the user row.
        loginSummary = getRelatedInventoryComponents(loginSummary,
                                                     selectStmt +
                                                     " s.Client,m.name as LastLoginName from ManageWise.\"User\" m," +
                                                     "ManageWise.LastLoginUser s " + kInv.FROM_WITH_NOLOCK +
                                                     "where s.Client=? and m.id$=s.Owner");

        loginSummary = kInv.filterObjectID$(loginSummary);
        return (loginSummary);
    }

    /** Queries the Enum_Values table and returns a String containing the
           * name for this enumerated key value */
    public String getEnumString(String enumName, int enumValueKey)
                         throws SQLException, DBConnectionDownException {
        String enumString;
        // Report type 0 is always used for this lookup.
        Hashtable enumStrings = getEnumValues(enumName, 0);

        if (enumStrings == null) {
            return null;
        }

        // Keys in the enum table are looked up as Integer objects. A key that is not there gives
        // null, and so does an enumName for which no table comes back.
        enumString = (String)enumStrings.get(new Integer(enumValueKey));

        return (enumString);
    }

    /** Gets all the enum values held by enum_values.
     * This merely bring the enum table from the remote database to a local cache
     * and returns the local cache value. The enums that are retrieved are for
     * any class. This information can be used if the caller knows or need to
     * allow any class to be passed in the parameters.
     * @see KyotoInventoryQuery.getEnumValuesForCannedReports
     */
    public Hashtable getEnumValues(String enumName, int reportType)
                            throws SQLException, DBConnectionDownException {
        try {
            // Call the inventoryDBHleper to get a Hashtable containing the key to
            // enum value mapping

            return (kInv.getEnumValueTable(enumName, reportType, false));
        } catch (DBConnectionDownException dbException) {
            dbException.printStackTrace();
            throw (dbException);
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
            throw (sqlException);
        }
    }

    /** Gets all the enum values held by enum_values for the canned reports module
     * of the calling software.
     * This merely bring the enum table from the remote database to a local cache
     * and returns the local cache value
     * @see KyotoInventoryQuery.getEnumValues
     */
    public Hashtable getEnumValuesForCannedReports(String enumName,
                                                   int reportType)
                                            throws SQLException,
                                                   DBConnectionDownException {
        try {
            // Call the inventoryDBHleper to get a Hashtable containing the key to
            // enum value mapping
            return (kInv.getEnumValueTable(enumName, reportType, true));
        } catch (DBConnectionDownException dbException) {
            dbException.printStackTrace();
            throw (dbException);
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
            throw (sqlException);
        }
    }

    /** Gets the OS type enums for the canned reports of the given operating system family.
     * This database helper knows only "All" (every OS type), filtered by role as
     * getEnumValuesForCannedReports does (1 desktops, 2 servers).
     * @see KyotoInventoryQuery.getEnumValuesForCannedReports
     */
    public Hashtable getOSEnumValues(String os, String enumName, int osRole)
                                            throws SQLException,
                                                   DBConnectionDownException {
        return getEnumValuesForCannedReports(enumName, osRole);
    }

    /** Get the Fixed Disk information for a particular machine
     * @return Vector the vector of list of disks for this particular machine
     */
    public Vector getFixedDiskSummary() throws SQLException {
        Vector diskSummary = new Vector();

        // 0 is the Removable value selected for fixed disks.
        diskSummary = getDiskDriveSummary(0);

        return (diskSummary);
    }

    /** Get the floppy drive information for a particular machine
     * @return Vector the vector of list of floppydrive on this computer
     */
    public Vector getFloppyDriveSummary() throws SQLException {
        _query = selectStmt + " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders," +
            "n.PhysicalHeads,n.Tracks,n.SectorsPerTrack,n.Capacity as floppyCapacity from CIM.DisketteDrive m," +
            "CIM.UnitaryComputerSystem u,CIM.SystemDevice s," +
            "ZENworks.PhysicalDiskette n,CIM.Realizes s1 " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) " +
            "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";

        Vector floppydriveSummary = new Vector();

        //We have to execute the second query now to every row obtained from the first query
        floppydriveSummary = getRelatedInventoryComponents(kInv.getComponentSummary(_query,
                                                                                    UCSOid),
                                                           selectStmt + " s.Antecedent,n.DeviceID as DriveLetter " +
                                                           " from ZENworks.LogicalDiskette n,CIM.MediaPresent s " +
                                                           kInv.FROM_WITH_NOLOCK +
                                                           "where s.Antecedent=? and n.id$=s.Dependent");

        floppydriveSummary = kInv.filterObjectID$(floppydriveSummary);

        return (floppydriveSummary);
    }

    /** For the same UComp system, given the vendor of the product and the other product data
        * (product name, version and identifying number), get the list of Objectids of the
        * installed products matching them
        */
    private long[] getID$ForSameProductData(String vendor,
                                            Vector productOtherData)
                                     throws SQLException {
        MWDTTypeValue typeValue;
        // Now map the condition onto the query
        String Query = null;
        Vector stringCells = new Vector();

        // Now cycle through the columns we have to add
        for (int i = 0; i < productOtherData.size(); i++) {
            typeValue = (MWDTTypeValue)productOtherData.elementAt(i);

            // One " and <attribute>= ?" is added for each attribute, in the order of
            // productOtherData. These placeholders come after the machine placeholder and the
            // vendor placeholder in the final SQL.
            if (Query != null) {
                Query = Query + " and " + typeValue.getAttrName() + "= ?";
            } else {
                Query = " and " + typeValue.getAttrName() + "= ?";
            }

            // Only string-typed values go into stringCells, kept in attribute order, for binding
            // to the trailing placeholders.
            if (typeValue.getAttrType() == MWDTTypeValue.ATTR_TYPE_STRING) {
                stringCells.addElement(typeValue.getValue()[0]);
            }

            if ((typeValue.getAttrType() == MWDTTypeValue.ATTR_TYPE_INT) ||
                    (typeValue.getAttrType() == MWDTTypeValue.ATTR_TYPE_FLOAT)) {
                Query = Query.substring(0, Query.length() - 1) + typeValue.getValue()[0];
            }
        }

        // Now add the query to map up the product and the vendor
        Query = selectStmt + " m.id$ " + "from CIM.Product m, " +
            "ZENworks.InstalledProduct s " + kInv.FROM_WITH_NOLOCK +
            "where m.Name IS NOT NULL " +
            " and m.id$=s.Product and s.ComputerSystem=? " +
            " and upper(m.Vendor) = upper(?) " + Query;

        // Only the object ids of the matching products are needed
        long[] objectIDsInfo = Convenience.getLongValuesFromTypeValues(kInv.getProductSoftwareComponentSummary(Query,
                                                                                                        UCSOid,
                                                                                                        vendor,
                                                                                                        stringCells));

        return (objectIDsInfo);
    }

    /** Get the IP information in the database for a particular machine,
     * leaving out the addresses bound to a LAN endpoint.
     * @return Vector the vector containing a list of IP addresses for this machine
     */
    public Vector getIPSummary() throws SQLException {
        Vector IPsummary = new Vector();

        // IP endpoints that are the Antecedent of a BindsTo row, meaning bound to a LAN endpoint,
        // are left out. The MAC-based overload returns those bound ones.
        _query = selectStmt + " s.Antecedent,m.id$,m.Address as \"IP Address\",subnetMask " +
            "from CIM.ipprotocolendpoint m,CIM.HostedAccessPoint s " +
            kInv.FROM_WITH_NOLOCK +
            "where " + "s.Antecedent=? and m.id$=s.Dependent " +
            "and m.id$  NOT IN (select Antecedent from CIM.BindsTo)";

        IPsummary = kInv.getComponentSummary(_query, UCSOid);
        IPsummary = kInv.filterObjectID$(IPsummary);
        return IPsummary;
    }

    /** Get the IP information in the database for a particular machine based on
     * the MAC address
     * @return Vector the vector containing the list of IP addresses associated
     * with this MAC address object on this machine.
     */
    public Vector getIPSummary(String macAddr) throws SQLException {
        Vector IPsummary = new Vector();

        _query = selectStmt + " m.id$,m.Address as \"IP Address\",m.subnetmask from CIM.ipprotocolendpoint m," +
            "CIM.BindsTo s,CIM.LANEndpoint n,CIM.HostedAccessPoint s1 " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "n.MACAddress = " + "'" + escapeQuotes(macAddr) + "'" +
            " and s.Antecedent=m.id$ and s.Dependent=n.id$ and s1.Antecedent=? and m.id$=s1.Dependent";

        IPsummary = kInv.getComponentSummary(_query, UCSOid);

        IPsummary = kInv.filterObjectID$(IPsummary);
        return IPsummary;
    }

    /** Get the IPX information in the database
     * @return Vector the vector containing the list of IPX objects associated with this machine
     */
    public Vector getIPXSummary() throws SQLException {
        Vector IPXsummary = new Vector();

        // Like getIPSummary(), IPX endpoints bound through BindsTo are left out here.
        _query = selectStmt + " s.Antecedent,m.id$,m.Address as \"IPX Address\" from " +
            "CIM.ipxprotocolendpoint m,CIM.HostedAccessPoint s " +
            kInv.FROM_WITH_NOLOCK + "where " +
            " s.Antecedent=? and m.id$ = s.Dependent and m.id$  " +
            "NOT IN (select Antecedent from CIM.BindsTo)";

        IPXsummary = kInv.getComponentSummary(_query, UCSOid);
        IPXsummary = kInv.filterObjectID$(IPXsummary);
        return IPXsummary;
    }

    /** Get the IPX info based on  the MAC address
     * @return Vector the vector containing the list of IPX objects associated
     * with this MAC object on this machine
     */
    public Vector getIPXSummary(String macAddr) throws SQLException {
        Vector IPXsummary = new Vector();

        _query = selectStmt + " m.id$,m.Address as \"IPX Address\" from CIM.ipxprotocolendpoint m," +
            "CIM.BindsTo s,CIM.LANEndpoint n,CIM.HostedAccessPoint s1 " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "n.MACAddress = " + "'" + escapeQuotes(macAddr) + "'" +
            " and s.Antecedent=m.id$ and s.Dependent=n.id$ and s1.Antecedent=? and m.id$=s1.Dependent";

        IPXsummary = kInv.getComponentSummary(_query, UCSOid);
        IPXsummary = kInv.filterObjectID$(IPXsummary);
        return IPXsummary;
    }

    /** Get the IRQ information for a ComputerSystem
     * @return Vector the vector containing the list of IRQs associated with this machine
     */
    public Vector getIRQSummary() throws SQLException {
        Vector irqs = new Vector();

        _query = selectStmt + " m.id$,m.IRQNumber,m.Availability,m.TriggerType,m.Shareable " +
            "from CIM.IRQ m," +
            "CIM.UnitaryComputerSystem u,CIM.ComputerSystemIRQ s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ order by m.IRQNumber";

        irqs = kInv.getComponentSummary(_query, UCSOid);

        irqs = kInv.filterObjectID$(irqs);

        return (irqs);
    }

    /** Get the inventory scanner information for a particular machine
     * @return Vector the vector containing the inventory scanner profile associated
     * with the UCS object in consideration
     */
    public Vector getInventoryScannerSummary() throws SQLException {
        Vector scanners = new Vector();

        _query = selectStmt + " m.id$,m.version,m.InventoryServer,m.ScanMode from " +
            "ZENworks.InventoryScanner m,CIM.UnitaryComputerSystem u," +
            "CIM.InstalledSoftwareElement s" + kInv.FROM_WITH_NOLOCK +
            " where u.id$=? and " + "m.id$=s.Software and u.id$=s.System";

        scanners = kInv.getComponentSummary(_query, UCSOid);

        scanners = kInv.filterObjectID$(scanners);
        return scanners;
    }

    /** Gets the Keyboard information for a machine
     * @return Vector the vector containing the list of keyboards associated with a particular computer object
     */
    public Vector getKeyboardSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.delay,m.TypematicRate,m.Layout," +
            "m.SubType,m.Description,m.NumberOfFunctionKeys from ZENworks.ZENKeyboard m," +
            "CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
            kInv.FROM_WITH_NOLOCK +
            "WHERE u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

        Vector keyboards = kInv.getComponentSummary(_query, UCSOid);

        keyboards = kInv.filterObjectID$(keyboards);

        return keyboards;
    }

    /** This is the summary of the logical drives of the machine:
     * drive letter, file system size, free size, volume serial number,
     * volume label and file system type.
     * @return Vector the vector containing the list of logical drives' information.
     */
    public Vector getLogicalDrivesSummary() throws SQLException {
        _query = selectStmt + " m.id$,n.id$,m.DeviceID as DriveLetter," +
            "n.FileSystemSize,n.AvailableSpace as FreeSize,m.VolumeSerialNumber,m.caption as VolumeLabel, " +
            "n.FileSystemType from ZENworks.LogicalDiskDrive m," +
            "CIM.LocalFileSystem n,CIM.HostedFileSystem s,CIM.ResidesOnExtent r " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "(s.GroupComponent=? and s.PartComponent=n.id$) " +
            "and (r.Antecedent=m.id$ and r.Dependent=n.id$)";

        Vector logicalDrivesSummary = kInv.getComponentSummary(_query, UCSOid);

        logicalDrivesSummary = kInv.filterObjectID$(logicalDrivesSummary);
        return (logicalDrivesSummary);
    }

    /** Get the MAC address information in the database for a machinne
     * @return the vector of MACAddresses associated with an basically a particular computer system
     */
    public Vector getMACAddressSummary() throws SQLException {
        Vector MACsummary = new Vector();

        // LAN endpoints that appear as a Dependent in BindsTo are left out. getNetworkInstances
        // returns exactly the ones that are left out here.
        _query = selectStmt + " s.Antecedent,m.id$,m.MACAddress as \"MAC Address\" from CIM.LanEndpoint m," +
            "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "where s.Antecedent=? and m.id$ = s.Dependent " +
            "and m.id$ NOT IN (select Dependent from cim.bindsTo)";

        MACsummary = kInv.getComponentSummary(_query, UCSOid);

        MACsummary = kInv.filterObjectID$(MACsummary);
        return (MACsummary);
    }

    /** Get the MAC address information for a machine based on the 
     * @param macAddr MAC address given.
     * @return the info on the occurence of  this MAC address in the network for the given machine.
     */
    public Vector getMACAddressSummary(String macAddr) throws SQLException {
        Vector MACsummary = new Vector();

        _query = selectStmt + " s.Antecedent,m.id$,m.MACAddress \"MAC Address\" from CIM.LanEndpoint m," +
            "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "where s.Antecedent=? and " + "m.id$ = s.Dependent and m.MACAddress=" +
            "'" + escapeQuotes(macAddr) + "'";

        System.out.println("InvAPI: =" + _query);

        MACsummary = kInv.getComponentSummary(_query, UCSOid);
        MACsummary = kInv.filterObjectID$(MACsummary);
        return (MACsummary);
    }

    /** Get the Memory information for a computer system
     * @return Vector The Memory information for a computer system in the database
     */
    public Vector getMemorySummary() throws SQLException {

        _query = selectStmt + "m.TotalVisibleMemorySize as TOTALMEMORY from " +
            "ZENworks.ZENOperatingSystem m, " + "CIM.UnitaryComputerSystem u, " +
            "CIM.InstalledOS s " + kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        Vector memory = new Vector();

        // This result is returned as it comes, without filterObjectID$, because the query selects
        // no id$ column.
        memory = kInv.getComponentSummary(_query, UCSOid);

        return (memory);
    }

    /** Get the modem information for a computer system
     * @return Vector the vector containing information on the modems of the computer system
     */
    public Vector getModemSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.DeviceID,m.name,m.ProviderName,m.description " +
            "from ZENworks.ZENPOTSModem m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        Vector modems = kInv.getComponentSummary(_query, UCSOid);
        modems = kInv.filterObjectID$(modems);

        return modems;
    }

    /** Get the Motherboard information for a computer system
     * @return Vector the vector containing the various motherboards associated with a computer
     */
    public Vector getMotherBoardSummary() throws SQLException {
        Vector motherboard = new Vector();

        _query = selectStmt + " m.id$,m.Description,m.Manufacturer,m.Version,m.NumberOfSlots " +
            "from ZENworks.Motherboard m," +
            "CIM.UnitaryComputerSystem u, CIM.ComputerSystemPackage s " +
            kInv.FROM_WITH_NOLOCK +
            "where " + "(u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent) " +
            "and (m.HostingBoard = 1)";

        motherboard = kInv.getComponentSummary(_query, UCSOid);

        motherboard = kInv.filterObjectID$(motherboard);

        return motherboard;
    }

    /** Get the MultiMedia Device information for a computer system
     * @return Vector the vector of list of Multimedia devices for a particular computer
     */
    public Vector getMultimediaDeviceSummary() throws SQLException {
        Vector mmdevices = new Vector();

        _query = selectStmt +
            " m.id$,m.Name,m.Description,m.ProviderName from " +
            " ZENworks.SoundAdapter m " + ",CIM.UnitaryComputerSystem u,cim.SystemDevice s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

        mmdevices = kInv.getComponentSummary(_query, UCSOid);

        mmdevices = kInv.filterObjectID$(mmdevices);
        return (mmdevices);
    }

    /**Get the netware client information for a particular machine
     * @return the netware client information available with this computer
     */
    public Vector getNetWareClientSummary() throws SQLException {

        _query = selectStmt + " m.id$,m.version as \"NETWARE CLIENT VERSION\" from ZENworks.NetwareClient m," +
            "CIM.UnitaryComputerSystem u,cim.InstalledSoftwareElement s " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "u.id$=? and " + "m.id$=s.Software and u.id$=s.System";

        Vector nwClient = kInv.getComponentSummary(_query, UCSOid);

        nwClient = kInv.filterObjectID$(nwClient);
        return nwClient;
    }

    /** Get the Netware OS information for a computer system
     * @return Vector the vector containing the operating systems available with this netware server
     */
    public Vector getNetWareOperatingSystemSummary() throws SQLException {

        _query = selectStmt + " m.id$,m.osType,m.Role as OSRole,m.Caption,m.Version," +
            "m.NumberOfLicensedUsers,m.MaxNumberOfVolumes," +
            "m.SizeStoredInPagingFiles,m.MaxNumberOfConnections," +
            "m.PeakConnectionsUsed,m.RevisionLevel,m.SFTLevel," +
            "m.TTSLevel,m.NumberOfUsers," +
            "m.AccountingVersion,m.VAPVersion," +
            "m.QueuingVersion,m.PrintServerVersion,m.VirtualConsoleVersion," +
            "m.SecurityRestrictionLevel," +
            "m.InternetBridgeSupport,m.InternalNetworkNumber,m.TotalVisibleMemorySize,m.TotalVirtualMemorySize " +
            "from Zenworks.NetwareOperatingSystem m," +
            "cim.UnitaryComputerSystem u,cim.InstalledOS s " +
            kInv.FROM_WITH_NOLOCK +
            "where " +
            "u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";

        Vector netwareSummary = kInv.getComponentSummary(_query, UCSOid);

        netwareSummary = kInv.filterObjectID$(netwareSummary);

        return netwareSummary;

    }

    /** Get the volume information of a Netware machine
     * @return Vector the list of volumes with their file system details
     */
    public Vector getNetwareVolumeSummary() throws SQLException {
        _query = selectStmt + " m.id$,n.id$,m.DeviceID as VolumeName," +
            "n.FileSystemSize,n.AvailableSpace as FreeSize,m.VolumeSerialNumber,m.caption as VolumeLabel, " +
            "n.FileSystemType from ZENworks.LogicalDiskDrive m," +
            "CIM.LocalFileSystem n,CIM.HostedFileSystem s,CIM.ResidesOnExtent r " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "(s.GroupComponent=? and s.PartComponent=n.id$) " +
            "and (r.Antecedent=m.id$ and r.Dependent=n.id$)";

        Vector volumeSummary = kInv.getComponentSummary(_query, UCSOid);

        volumeSummary = kInv.filterObjectID$(volumeSummary);
        return (volumeSummary);

    }

    /** Get the Network Adapter Driver information for a machine
     * @return Vector the list of driver information
     */
    public Vector getNetworkAdapterDriverSummary() throws SQLException {
        Vector NICdriverSummary = new Vector();

        _query = selectStmt + " m.id$,m.Name,m.Version,m.Description from " +
            " ZENworks.NetworkAdapterDriver m,Zenworks.InstalledDriver s " +
            kInv.FROM_WITH_NOLOCK +
            "where " + " s.System=? and m.id$=s.Software ";

        NICdriverSummary = kInv.getComponentSummary(_query, UCSOid);

        NICdriverSummary = kInv.filterObjectID$(NICdriverSummary);
        return (NICdriverSummary);
    }

    /** Get the NIC card information for a machinne
     * @return Vector the list of NICs for a particular machine
     */
    public Vector getNetworkAdapterSummary() throws SQLException {
        Vector NICsummary = new Vector();

        _query = selectStmt + " m.id$,m.Name,m.ProviderName,m.AdapterType,m.Caption as cardManufacturer,m.Description,m.InstallDate, " +
            " m.PermanentAddress,m.MACAddress \"MAC Address\",m.MaxSpeed,m.AutoSense from " +
            "ZENworks.ZENNetworkAdapter m " + ",CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

        NICsummary = kInv.getComponentSummary(_query, UCSOid);

        NICsummary = kInv.filterObjectID$(NICsummary);

        return (NICsummary);
    }

    /** Get the list of MAC Addresses of the machine that are bound to a protocol endpoint.
     * @return Vector the list of bound MACAddresses of the machine.
     */
    public Vector getNetworkInstances() throws SQLException {
        Vector MACsummary = new Vector();

        // Only LAN endpoints that appear as a Dependent in BindsTo are kept, which is the
        // complement of getMACAddressSummary().
        _query = selectStmt + "  m.MACAddress as \"MAC Address\" from CIM.LanEndpoint m, " +
            "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "where " +
            "s.Antecedent=? and m.id$ = s.Dependent and m.id$ IN " +
            "(select Dependent from cim.bindsTo)";

        System.out.println("InvAPI: =" + _query);

        // No id$ column is selected, so the rows are not passed through filterObjectID$.
        MACsummary = kInv.getComponentSummary(_query, UCSOid);
        return (MACsummary);
    }

    /** Get the IP, MAC, IPX and DNSName addresses information in the database for a particular machine
     * @return the Vectorof IP, MAC, IPX addresses for each
     */
    public Vector getNetworkSummary() throws SQLException {
        Vector IPsummary = new Vector();

        // Unlike getIPSummary(), bound endpoints are not filtered out here. The first column,
        // s.Antecedent, is the machine id, and it keys the three related lookups below.
        _query = selectStmt + " s.Antecedent,m.id$,m.Address as \"IP Address\",subnetMask " +
            "from CIM.ipprotocolendpoint m,CIM.HostedAccessPoint s " +
            kInv.FROM_WITH_NOLOCK +
            "where s.Antecedent=? and m.id$ = s.Dependent";

        IPsummary = kInv.getComponentSummary(_query, UCSOid);

        // Each pass adds every IPX, MAC and DNS row of the machine to each IP row, because the key
        // in the first column is the machine id and not the endpoint id.
        IPsummary = getRelatedInventoryComponents(IPsummary,
                                                  selectStmt +
                                                  " s.Antecedent,m.id$,m.Address \"IPX Address\" from CIM.ipxprotocolendpoint m," +
                                                  "CIM.HostedAccessPoint s " +
                                                  kInv.FROM_WITH_NOLOCK +
                                                  "where s.Antecedent=? and m.id$ = s.Dependent");

        IPsummary = getRelatedInventoryComponents(IPsummary,
                                                  selectStmt +
                                                  " s.Antecedent,m.id$,m.MACAddress \"MAC Address\" from CIM.LanEndpoint m," +
                                                  "CIM.HostedAccessPoint s " +
                                                  kInv.FROM_WITH_NOLOCK +
                                                  "where s.Antecedent=? and m.id$ = s.Dependent");

        IPsummary = getRelatedInventoryComponents(IPsummary,
                                                  selectStmt +
                                                  " s.Host,m.id$,m.label \"DNS Name\" from ManageWise.DNSName m," +
                                                  "ManageWise.Designates s " +
                                                  kInv.FROM_WITH_NOLOCK +
                                                  "where s.Host=? and m.id$ = s.Designation");

        IPsummary = kInv.filterObjectID$(IPsummary);
        return (IPsummary);
    }

    /** Get the operating system role for a particular machine
     * @return the role of the operating system, or -1 if none is found
     */
    public int getOperatingSystemRole() throws SQLException {
        _query = selectStmt + " m.role " +
            "from ZENworks.ZENOperatingSystem m," +
            " cim.InstalledOS s " + kInv.FROM_WITH_NOLOCK +
            "where " + "m.id$=s.PartComponent and s.GroupComponent=?";

        Vector OSTypeSummary = kInv.getComponentSummary(_query, UCSOid);

        int[] integervalues = Convenience.getIntsFromTypeValues(OSTypeSummary);
        // If there is no row, -1 is returned. Otherwise only the role of the first operating
        // system row is used.
        if (integervalues == null) {
            return (-1);
        } else {
            return (integervalues[0]);
        }
    }

    /**
     * This method returns the operating system type of the machine.
     */
    public int getOperatingSystemType() throws SQLException {

        _query = selectStmt + " m.ostype as OSRole " +
            "from ZENworks.ZENOperatingSystem m," +
            " cim.InstalledOS s" + kInv.FROM_WITH_NOLOCK +
            " where " + " m.id$=s.PartComponent and s.GroupComponent=?";

        Vector OSTypeSummary = kInv.getComponentSummary(_query, UCSOid);

        // The type comes from the first operating system row, or -1 if there is none.
        int[] integervalues = Convenience.getIntsFromTypeValues(OSTypeSummary);
        if (integervalues == null) {
            return (-1);
        }
        return (integervalues[0]);
    }

    /** Get the SW product list for a particular machine whose vendor is 'OTHERS'
     * @return Vector the vector of others list
     */
    public Vector getOtherSoftwareProducts() throws SQLException {
        _query = selectStmt + " m.Name,m.Version,m.IdentifyingNumber " +
            "from CIM.Product m,CIM.UnitaryComputerSystem u," +
            "ZENworks.InstalledProduct s " + kInv.FROM_WITH_NOLOCK +
            "where m.Name IS NOT NULL and " +
            "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";

        Vector otherSummary = kInv.getComponentSummary(_query, UCSOid);

        return (otherSummary);
    }

    /** Get the parallel port information for the computer machine
     * @return Vector the vector of list of parallel port
     */
    public Vector getParallelPortSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.name, m.DMASupport,m.Address from " +
            "ZENworks.ParallelPort m,CIM.UnitaryComputerSystem u," +
            "CIM.SystemDevice s " + kInv.FROM_WITH_NOLOCK +
            "where " +
            "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        Vector parallelPorts = kInv.getComponentSummary(_query, UCSOid);

        // Each port's id is bound as the Dependent of CIM.AllocatedResource to add its IRQ number.
        parallelPorts = getRelatedInventoryComponents(parallelPorts,
                                                      selectStmt +
                                                      " s.Dependent, n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s " +
                                                      kInv.FROM_WITH_NOLOCK +
                                                      "where s.Dependent=? and n.id$=s.Antecedent");

        parallelPorts = kInv.filterObjectID$(parallelPorts);

        return parallelPorts;
    }

    /** Get the information of the disks whose removable flag is not set
     */
    public Vector getPhysicalDiskSummary() throws SQLException {
        _query = selectStmt +
            " m.id$,n.Manufacturer,n.Description,n.PhysicalCylinders," +
            "n.PhysicalHeads,n.SectorsPerTrack,n.Capacity as TOTALSIZE from ZENworks.ZENDiskDrive m," +
            "CIM.UnitaryComputerSystem u,CIM.SystemDevice s," +
            "ZENworks.PhysicalDiskDrive n,CIM.Realizes s1 " +
            kInv.FROM_WITH_NOLOCK + "where m.Removable IS NULL " +
            " and (u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) " +
            "and (s1.Dependent=m.id$ and s1.Antecedent=n.id$)";

        Vector diskinfoSummary = kInv.getComponentSummary(_query, UCSOid);
        diskinfoSummary = kInv.filterObjectID$(diskinfoSummary);
        return (diskinfoSummary);
    }

    /** Get the pointing device driver information 
     */
    public Vector getPointingDeviceDeviceDriverSummary()
                                               throws SQLException {
        Vector pointingDeviceDeviceDrivers = new Vector();

        _query = selectStmt + " m.id$,m.Name,m.Version from " +
            " Zenworks.PointingDeviceDeviceDriver m,ZENworks.InstalledDriver s " +
            kInv.FROM_WITH_NOLOCK +
            "where s.System=? and m.id$=s.Software";

        pointingDeviceDeviceDrivers = kInv.getComponentSummary(_query, UCSOid);

        pointingDeviceDeviceDrivers = kInv.filterObjectID$(pointingDeviceDeviceDrivers);

        return pointingDeviceDeviceDrivers;
    }

    /** Get the Pointing Device Driver information for the current machine,
     * @param pointingType represents the particular type of pointing device
     * @return the drivers of the pointing devices of this type
     */
    public Vector getPointingDeviceDeviceDriverSummary(Integer pointingType)
                                                throws SQLException {
        Vector pointingDeviceDeviceDrivers = new Vector();

        _query = selectStmt + " n.id$,n.Name,n.Version from Zenworks.PointingDeviceDeviceDriver n, " +
            "CIM.DeviceSoftware sd,CIM.PointingDevice m,CIM.SystemDevice s  " +
            kInv.FROM_WITH_NOLOCK +
            " where s.PartComponent=m.id$  and s.GroupComponent=? " +
            " and sd.Antecedent=n.id$ " + "and sd.dependent=m.id$ and m.pointingType=" +
            pointingType.intValue() + "";

        pointingDeviceDeviceDrivers = kInv.getComponentSummary(_query, UCSOid);
        pointingDeviceDeviceDrivers = kInv.filterObjectID$(pointingDeviceDeviceDrivers);
        return pointingDeviceDeviceDrivers;
    }

    /** Get the Pointing Device information for the current machine,
     * @param pointingType represents the type of the pointing device
     */
    public Vector getPointingDeviceSummary(Integer pointingType)
                                    throws SQLException {
        Vector pointingdevices = new Vector();

        _query = selectStmt + " m.id$,m.name,m.NumberOfButtons " +
            " from CIM.PointingDevice m,CIM.SystemDevice s" +
            kInv.FROM_WITH_NOLOCK + " where " +
            "s.GroupComponent=? and m.id$=s.PartComponent and " +
            "m.PointingType=" + pointingType.intValue() + "";

        pointingdevices = kInv.getComponentSummary(_query, UCSOid);

        // Each device's id picks up its IRQ number through CIM.AllocatedResource.
        pointingdevices = getRelatedInventoryComponents(pointingdevices,
                                                        selectStmt +
                                                        " s.Dependent,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s " +
                                                        kInv.FROM_WITH_NOLOCK +
                                                        "where s.Dependent=? and n.id$=s.Antecedent");

        pointingdevices = kInv.filterObjectID$(pointingdevices);

        return pointingdevices;
    }

    /** Get the  power supply device information for the machine
     */
    public Vector getPowerSupplySummary() throws SQLException {
        Vector powersources = new Vector();

        _query = selectStmt + "m.id$,m.description,m.TotalOutputPower " +
            "from CIM.PowerSupply m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        powersources = kInv.getComponentSummary(_query, UCSOid);
        powersources = kInv.filterObjectID$(powersources);
        return powersources;
    }

    /** Gets the Processor Information for a particular computer
     * @return Vector the vector of CPU object attached to this computer
     */
    public Vector getProcessorSummary() throws SQLException {
        Vector processors = new Vector();

        _query = selectStmt + " m.id$,m.DeviceID,m.Description,m.Family,m.OtherFamilyDescription," +
            "m.Role,m.UpgradeMethod,m.MaxClockSpeed," +
            "m.CurrentClockSpeed,m.Stepping " +
            "from CIM.Processor m " + ",CIM.UnitaryComputerSystem u,CIM.ComputerSystemProcessor s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$ = ? and m.id$=s.PartComponent and u.id$=s.GroupComponent  ";

        processors = kInv.getComponentSummary(_query, UCSOid);

        processors = kInv.filterObjectID$(processors);
        return (processors);
    }

    /** Gets the locations for a specific set of Product Object ID.
     * @param path Object-ids for which the locations have to be found from the Directory
     * entries for a particular installation.
     * @return the first directory name found for each of these products
     */
    private String[] getProductLocations(long[] path) throws SQLException {
        Vector locations = new Vector();

        String query = selectStmt + " name from cim.Directory m,zenworks.InstalledDirectory s " +
            kInv.FROM_WITH_NOLOCK +
            " where s.Product=? and m.id$=s.Directory ";

        for (int i = 0; i < path.length; i++) {

            Vector summary = new Vector();

            TypeValues obj;

            summary = kInv.getComponentSummary(query, path[i]);

            // Only the first directory row for each product is used, and only the first attribute
            // of that row.
            if (!summary.isEmpty()) {
                obj = (TypeValues)summary.elementAt(0);

                if (obj != null) {
                    Vector summaryInfo = obj.getmwdtObjects();

                    if (!summaryInfo.isEmpty()) {
                        locations.addElement(((MWDTTypeValue)summaryInfo.elementAt(0)).getValue()[0]);
                    }
                }
            }
        }

        String[] locationIDSummaryInfo = new String[locations.size()];

        for (int i = 0; i < locations.size(); i++) {
            locationIDSummaryInfo[i] = (String)locations.elementAt(i);
        }

        return (locationIDSummaryInfo);
    }

    /** Get the locations and the version information for a list of applications!-
     * @see KyotoInventoryQuery.getProductLocations
     */
    public Vector getProductsForVendor(String vendor)
                                throws SQLException {
        Vector productsForVendor = getUniqueProductsForVendor(vendor);

        // The locations are not filled in for operating system role 2
        if (this.getOperatingSystemRole() != 2) {
            // Now go through the typeValues and fill up the path List in each of them
            for (int i = 0; i < productsForVendor.size(); i++) {

                // The ids are those of every installed product on this machine that shares the
                // vendor and the name, version and identifying number of this unique product row.
                // Their first directories are joined below.
                String[] locations = getProductLocations(getID$ForSameProductData(vendor,
                                                                                  ((TypeValues)productsForVendor.elementAt(i)).getmwdtObjects()));
                MWDTTypeValue layoutCell = new MWDTTypeValue();
                layoutCell.setAttrName("Location");

                String[] path = new String[1];

                // The directories are joined with commas. For ["C:\a", "C:\b"] the cell holds
                // "C:\a,C:\b". If no directory is found, path[0] stays null and the Location cell
                // still gets added.
                for (int j = 0; j < locations.length; j++) {
                    if (j == 0) {
                        path[0] = locations[j];
                    } else {
                        path[0] = path[0] + "," + locations[j];
                    }
                }

                layoutCell.setValue(path);
                layoutCell.setAttrType(MWDTTypeValue.ATTR_TYPE_STRING);

                ((TypeValues)productsForVendor.elementAt(i)).getmwdtObjects()
                 .addElement(layoutCell);
            }

            return productsForVendor;
        } else {
            return productsForVendor;
        }
    }

    /**
     * Allows the caller obtain rows of objects that resulted from querying
     * the database after running executeQuery method, starting at rowNumber.
     * If the connection turns out to be closed, a DBConnectionDownException is thrown.
     * @param rowNumber index of the row from which rows are required.
     */
    public String[] getQueryResult(int rowNumber)
                            throws SQLException, DBConnectionDownException {
        String[] result = null;

        try {
            result = kInv.getQueryResult(rowNumber);

            return result;
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();

            // A failed fetch is reported as DBConnectionDownException only when the connection has
            // closed. Any other SQL failure is rethrown as it is.
            if (kInv.isConnectionClosed()) {
                throw new DBConnectionDownException();
            } else {
                throw (sqlException);
            }
        }
    }

    /**
     * Obtains the number of rows obtained from querying the 
     * database after running executeQuery method.
     * @return the long number of rows that resulted from having run the executequery,
     * or -100 if the count could not be obtained.
     */
    public long getQueryResultCount() throws DBConnectionDownException {
        try {
            return (kInv.getQueryResultCount());
        } catch (SQLException sqlException) {
            sqlException.printStackTrace();
        }
        // -100 is returned when the count query raises an SQLException, and it cannot be told
        // apart from the row count by type. Callers have to test for it.
        return -100;
    }

    /** This takes a list of TypeValue values in a vector.
     * The first column of the typevalue is the parent's ID to which
     * change value of the associated object ID is to be mapped
     * @param vTypeValues the list of paerent typevalues for which the
     * attributes are to be mapped
     * @param query --> tempalte query to be executed for each of the parent components
     * @return Vector ---> the list of type values with related inventory information added to it
     */
    public Vector getRelatedInventoryComponents(Vector vTypeValues,
                                                String query)
                                         throws SQLException {
        // Each row is taken out, enriched and put back at the same index i, so the rows keep their
        // order and the count stays the same. A null vector skips the loop and is returned as
        // null.
        for (int i = 0; (vTypeValues != null) && (i < vTypeValues.size()); i++) {
            Vector tempVector = new Vector(1);

            tempVector.addElement(vTypeValues.elementAt(i));

            // Remove that particular value
            vTypeValues.removeElementAt(i);

            // Call the getComponentSummary to get the list of the inventory
            Vector compSummary = new Vector();
            long inventoryID = 0;
            // The first attribute of every parent row must hold a number. It is parsed as a long
            // and bound to the single placeholder of the template query, so a row whose first
            // value is not numeric makes new Long throw NumberFormatException.
            String value = ((MWDTTypeValue)((TypeValues)tempVector.elementAt(0)).getmwdtObjects()
                                                                                .elementAt(0)).getValue()[0];

            inventoryID = new Long(value).longValue();

            // One extra query is run for every parent row, so ten parent rows cost ten more round
            // trips.
            compSummary = kInv.getComponentSummary(query, inventoryID);

            // Now reemergeTypeValues for this
            tempVector = Convenience.addupMWDTTypeValue(tempVector, compSummary);
            // The merged row goes in where the original was removed. With rows [A, B, C] and i =
            // 1, B is removed, giving [A, C], and the merged B' is inserted again at index 1.
            vTypeValues.insertElementAt(tempVector.elementAt(0), i);
        }

        return vTypeValues;
    }

    /** Get the Removable disk information
     */
    public Vector getRemovableDiskSummary() throws SQLException {
        Vector diskSummary = new Vector();

        // 1 is the Removable value selected for removable disks.
        diskSummary = getDiskDriveSummary(1);

        return (diskSummary);
    }

    /** Generates the query for the given condition and returns the revised user query
     */
    public static String getRevisedUserQuery(String condition)
                                      throws SQLException {
        String query;
        // Type 0 and profile 0 are used to generate the SQL only. No connection is opened.
        KyotoInventory kInv = new KyotoInventory(0);

        kInv.generateSQLQuery(condition, 0, true);

        query = kInv.getRevisedUserQuery();
        return query;
    }

    /** Returns the query that is being run
     */
    public String getRunningQuery() {
        return kInv.getRunningQuery();
    }

    /** Get the timestamp of the latest scan
     */
    public Vector getScanTimeSummary() throws SQLException {
        // The scan time is read from the lock table row whose id$ equals the machine's UCSOid.
        _query = selectStmt + "  modificationTime from mw_dba.LockTable" +
            kInv.FROM_WITH_NOLOCK + " where id$=?";

        Vector scanSummary = kInv.getComponentSummary(_query, UCSOid);

        return (scanSummary);
    }

    /** Get the serial port information for the computer machine
     * @return Vector the vector of this machine's list of serial port
     */
    public Vector getSerialPortSummary() throws SQLException {
        _query = selectStmt + " m.id$,m.name,m.Address from " +
            "ZENworks.SerialPort m,CIM.UnitaryComputerSystem u," +
            "CIM.SystemDevice s " + kInv.FROM_WITH_NOLOCK +
            "where " + "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

        Vector serialPorts = kInv.getComponentSummary(_query, UCSOid);

        // Each serial port id picks up its IRQ number, the same way as for parallel ports.
        serialPorts = getRelatedInventoryComponents(serialPorts,
                                                    selectStmt +
                                                    " s.Dependent ,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s " +
                                                    kInv.FROM_WITH_NOLOCK +
                                                    "where s.Dependent=? and n.id$=s.Antecedent");

        serialPorts = kInv.filterObjectID$(serialPorts);

        return serialPorts;
    }

    /** Get the slot information for a computer
     * @return Vector the vector containing the various slot that this machine have
     */
    public Vector getSlotSummary() throws SQLException {
        Vector slots = new Vector();

        _query = selectStmt +
            " m.id$,m.SlotDescription as Description,m.SlotMaxDataWidth as MaxDataWidth," +
            "m.SlotThermalRating as ThermalRating from " +
            " ZENworks.ExtendedSlot m,cim.ComputerSystemPackage s " +
            kInv.FROM_WITH_NOLOCK + "where " +
            "s.Dependent=? and s.Antecedent=m.id$";

        slots = kInv.getComponentSummary(_query, UCSOid);

        slots = kInv.filterObjectID$(slots);
        return slots;
    }

    /** Get the software vendor information for a particular computer
     */
    public Vector getSoftwareVendors() throws SQLException {
        Vector softwares = new Vector();

        // Get the distinct vendors of the installed products
        _query = selectStmt + " distinct m.Vendor from CIM.Product m,CIM.UnitaryComputerSystem u," +
            "ZENworks.InstalledProduct s " + kInv.FROM_WITH_NOLOCK +
            "where " +
            "u.id$=? and m.id$=s.Product and u.id$=s.ComputerSystem order by m.Vendor";

        softwares = kInv.getComponentSummary(_query, UCSOid);
        // The rows are already ordered by the SQL, and they are ordered again by the Vendor
        // attribute afterwards.
        softwares = Convenience.orderByCase("Vendor", softwares);

        return (softwares);
    }

    /** Get the system cache for a particular machine
     * @return the system cache attached to hte system
     */
    public Vector getSystemCacheSummary() throws SQLException {
        Vector caches = new Vector();

        _query = selectStmt + " m.id$,m.\"Level\", m.WritePolicy, m.ErrorMethodology, m.CacheType," +
            "m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity from CIM.CacheMemory m," +
            "CIM.UnitaryComputerSystem u,CIM.SystemDevice s" +
            kInv.FROM_WITH_NOLOCK + " where u.id$=? and " +
            "s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

        caches = kInv.getComponentSummary(_query, UCSOid);

        // Each cache id is matched as the Dependent of CIM.RealizesExtent to add the speed and
        // capacity of the physical memory.
        caches = getRelatedInventoryComponents(caches,
                                               selectStmt +
                                               " s.Dependent,n.Speed,n.Capacity as CACHECAPACITY from CIM.PhysicalMemory n,CIM.RealizesExtent s " +
                                               kInv.FROM_WITH_NOLOCK +
                                               "where s.Dependent=? and n.id$=s.Antecedent");

        caches = kInv.filterObjectID$(caches);
        return caches;
    }

    /** Gets the machineDirtyFlag Status true means dirty and false means that the system is not dirty
     * false implies that it is not scanned
     */
    public boolean getSystemDirtyFlagStatus() throws SQLException {
        Vector vDirtyFlag = new Vector();

        // The id$ of the lock table row is the machine's UCSOid, the same key getScanTimeSummary
        // uses.
        _query = selectStmt + " m.scanType " + "from MW_DBA.lockTable m " +
            kInv.FROM_WITH_NOLOCK + " where m.id$=?";

        vDirtyFlag = kInv.getComponentSummary(_query, UCSOid);
        int[] integervalues = Convenience.getIntsFromTypeValues(vDirtyFlag);
        // No row, which getIntsFromTypeValues reports as null, is treated as never scanned. A
        // scanType of -1 is treated as scanned and not dirty. Any other value counts as dirty.
        if (integervalues == null) {
            return false; // Not scanned
        } else if (integervalues[0] == -1) {
            return false; // Not dirty
        } else {
            return true; // Dirty
        }
    }

    /** Get the system identification information in the database
     * @return Vector the vector containing the system identification information for a
     * particular computer system
     */
    public Vector getSystemIdentificationSummary() throws SQLException {
        Vector identification = new Vector();

        _query = selectStmt +
            " u.id$,u.name,u.PrimaryOwnerName,u.PrimaryOwnerContact FROM " +
            " CIM.UnitaryComputerSystem u " + kInv.FROM_WITH_NOLOCK +
            "where u.id$=?";

        identification = kInv.getComponentSummary(_query, UCSOid);

        identification = kInv.filterObjectID$(identification);

        return identification;
    }

    /** Get the System Information Summary of a computer system
     * @return Vector the vector containing the system information for a
     * particular computer system
     */
    public Vector getSystemInformationSummary() throws SQLException {
        Vector sysinfo = new Vector();

        _query = selectStmt + " m.id$,m.Description as ComputerType,m.SerialNumber as MODEL, " +
            "m.Tag, m.Model as COMPUTERMODEL, m.Caption as MachineName, " +
            "m.ManagementTechnology " + "from ZENworks.SystemInfo m, " +
            "CIM.UnitaryComputerSystem u, " + " CIM.ComputerSystemPackage s" +
            kInv.FROM_WITH_NOLOCK + " where u.id$=? and m.id$=s.Antecedent and " +
            "u.id$=s.Dependent";

        sysinfo = kInv.getComponentSummary(_query, UCSOid);

        sysinfo = kInv.filterObjectID$(sysinfo);

        return (sysinfo);
    }

    /** get the tree name in the Network for the machine
     * @return Vector the vector containing the Network Tree that 
     * the machine occurs in 
     */
    public Vector getTreeSummary() throws SQLException {
        Vector treeSummary = new Vector();

        _query = selectStmt + " m.Tree from ManageWise.NDSName m, " +
            " ManageWise.Designates s" + kInv.FROM_WITH_NOLOCK +
            " where s.host=? and m.id$=s.Designation";

        treeSummary = kInv.getComponentSummary(_query, UCSOid);

        return (treeSummary);
    }

    /** Gets the UCSName for a list of IP Addresses
     * @param addresses
     */
    public String getUCSNameForIPAddresses(String[] addresses)
                                    throws SQLException {
        Vector ucsnames = new Vector();

        _query = selectStmt + "u.name from CIM.UnitaryComputerSystem u, CIM.IPProtocolEndpoint m," +
            "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "where s.Antecedent!=? and m.id$ = s.Dependent and u.id$=s.Antecedent ";

        String ipAddrs = null;

        // Build the quoted list of addresses for the IN clause
        for (int i = 0; i < addresses.length; i++) {
            if (i == 0) {
                ipAddrs = "'" + escapeQuotes(addresses[i]) + "'";
            } else {
                ipAddrs = ipAddrs + "," + "'" + escapeQuotes(addresses[i]) + "'";
            }
        }

        _query = _query + " and m.address IN (" + ipAddrs + ")";

        System.out.println("InvAPI: _query = " + _query);

        // 0 is passed in place of UCSOid so the lookup does not depend on the registered machine.
        ucsnames = kInv.getComponentSummary(_query, 0);

        String[] value = Convenience.getStringsFromTypeValues(ucsnames);

        // Only the first matching name is returned, even if several systems hold one of the
        // addresses. null means no system matched.
        if (value == null) {
            return null;
        }

        return (value[0]);
    }

    /** Gets the UCSName for a list of MAC Addresses
     * @see getUCSNameForIPAddresses
     */
    public String getUCSNameForMACAddresses(String[] macAddr)
                                     throws SQLException {
        Vector ucsnames = new Vector();

        _query = selectStmt + "u.name from CIM.UnitaryComputerSystem u, CIM.LanEndpoint m," +
            "CIM.HostedAccessPoint s " + kInv.FROM_WITH_NOLOCK +
            "where s.Antecedent!=? and m.id$ = s.Dependent and u.id$=s.Antecedent ";

        String macAddrs = null;

        // Build the quoted list of addresses for the IN clause
        for (int i = 0; i < macAddr.length; i++) {
            if (i == 0) {
                macAddrs = "'" + escapeQuotes(macAddr[i]) + "'";
            } else {
                macAddrs = macAddrs + "," + "'" + escapeQuotes(macAddr[i]) + "'";
            }
        }

        _query = _query + " and m.macAddress IN (" + macAddrs + ")";

        System.out.println("InvAPI: _query = " + _query);

        // 0 fills the "s.Antecedent!=?" placeholder, so the search covers every system whose id is
        // not 0.
        ucsnames = kInv.getComponentSummary(_query, 0);

        String[] value = Convenience.getStringsFromTypeValues(ucsnames);

        if (value == null) {
            return null;
        }

        return (value[0]);
    }

    /** This gets the vector of unique producst for this vendor to be returned off by the getProductsForVendor
     */
    private Vector getUniqueProductsForVendor(String vendor)
                                       throws SQLException {
        // Now add the query to map up the product and the vendor
        _query = selectStmt +
            " m.name,m.version,m.IdentifyingNumber from " +
            " CIM.Product m,ZENworks.InstalledProduct s " +
            kInv.FROM_WITH_NOLOCK + "where m.Name IS NOT NULL " +
            " and m.id$=s.Product and s.ComputerSystem=? and upper(m.Vendor)=upper(?) " +
            " group by name,version,identifyingNumber ";

        Vector productSummary = new Vector();

        // The vendor is bound as a parameter and not concatenated into the SQL.
        return (kInv.getSoftwareComponentSummary(_query, UCSOid, vendor));
    }

    /** Get the Windows OS Information
     * @return Vector the vector of list of OS on this computer
     */
    public Vector getWinOperatingSystemSummary() throws SQLException {
        Vector ostypes = new Vector();

        // Get the OS summary for Windows
        _query = selectStmt + " m.id$,m.ostype,m.othertypedescription,m.caption,m.Version,m.codepage," +
            "m.InstallDate,m.Role as OSRole,m.TotalVirtualMemorySize,m.TotalVisibleMemorySize from " +
            "ZENworks.WinOperatingSystem m, CIM.UnitaryComputerSystem u, CIM.InstalledOS s " +
            kInv.FROM_WITH_NOLOCK +
            "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

        ostypes = kInv.getComponentSummary(_query, UCSOid);

        ostypes = kInv.filterObjectID$(ostypes);

        return (ostypes);
    }

    /** Get the Windows NT domain of a particular machine
     * @return Vector the vector containing the windows domain names for the machine
     */
    public Vector getWindowsLoginSummary() throws SQLException {
        Vector loginSummary = new Vector();

        _query = selectStmt + " m.id$,m.label as NTDomain from ManageWise.MSDomainName m," +
            "ManageWise.Designates s " + kInv.FROM_WITH_NOLOCK +
            "where s.host=? and s.Designation=m.id$ ";

        loginSummary = kInv.getComponentSummary(_query, UCSOid);

        loginSummary = kInv.filterObjectID$(loginSummary);
        return (loginSummary);
    }

    /** Find out if the connection is open or closed  
     */
    public boolean isConnectionClosed() {
        return (kInv.isConnectionClosed());
    }

    /** checks to see if the database has any entries at all, meaning that has 
     * there been any inventory values collected or all this particular database 
     * house nothing at all.
     * @return boolean whether the database is empty or not
     */
    public boolean isDBEmpty() throws SQLException,
                                      DBConnectionDownException {
        return (kInv.checkDBEmpty());
    }

    /** Find out if the query generated for the condition contains only the product class
     */
    public static boolean queryContainsOnlyProductClass(String condition)
                                                 throws SQLException {
        boolean productPresent = false;
        // This is the same generation with type 0 as in getRevisedUserQuery. Only the
        // product-class check is read from the result.
        KyotoInventory kInv = new KyotoInventory(0);

        kInv.generateSQLQuery(condition, 0, true);

        productPresent = kInv.queryContainsOnlyProductClass();
        return productPresent;
    }

    /** Attempts to reopenc the connection back, can be used to open the
     * connection after a connection failure
     * @throws exceptions thrown if the reopening of the database fails
     */
    public void reOpenConnection() throws DBAccessRevokeException,
                                            SQLException,
                                            DatabaseEmptyException,
                                            DBConnectionDownException {
        kInv.reOpenConnection();
    }

    /** This method helps to register a new Machine, once the class
     * has been instantiated once. The UCSObject ID for the Machine Name String 
     * that is specified as a parameter is retrieved from the Inventory Database
     * @param machineName Name of the Machine in the Inventory Database
     * whose network information is to be queried.
     * @exception InventoryNotFoundException thrown when no inventory is found for the machine.
     */
    public void registerMachine(String machineName)
                         throws InventoryNotFoundException, SQLException {
        // An InventoryNotFoundException leaves UCSOid as it was, so the earlier machine stays
        // registered.
        UCSOid = kInv.findUCSoid(machineName);
    }

    /**
     * Sets up the JDBC connection before a ucomp
     * can be queried for various information.
     * @param jdbcDriver The type of JDBC Driver that has to the connection.
     * @param jdbcurl The database JDBC Connection URL is going to be used to connect to the database.
     * @param jdbcUser The database User to use for getting a prepared statement
     * @param jdbcPassword The database password of the user which gillows the connection to be established.
     */
    public void setJDBCConnection(String jdbcDriver, String jdbcurl, String jdbcUser, String jdbcPassword) throws DBAccessRevokeException,
                                                                                                                 DatabaseEmptyException,
                                                                                                                 SQLException,
                                                                                                                 DBConnectionDownException {
        kInv.setJdbcUrl(jdbcurl);
        kInv.setJdbcDriver(jdbcDriver);
        kInv.setJdbcUser(jdbcUser);
        kInv.setJdbcPassword(jdbcPassword);

        // The connection settings have to be in place before the connection opens, and the
        // connection has to exist before the attributes are buffered below.
        kInv.setJDBCConnection();

        // This is the same attribute buffering as in the default constructor, with the same
        // SQLException when the resource is missing or unreadable.
        loadAttributes();
    }

    /** Opens the configured connection (as the constructor without arguments does), also
     * to a database that holds no inventory yet, and buffers up the attributes for each table
     * @param db true: an empty database is accepted as well
     */
    public KyotoInventoryQuery(boolean db) throws DBAccessRevokeException,
                                                  SQLException,
                                                  DatabaseEmptyException,
                                                  DBConnectionDownException {
        kInv = new KyotoInventory(db);
        dbType = kInv.getDatabaseType();
        loadAttributes();
    }

    /** Sets the database type for a connection set later by setJDBCConnection
     */
    public void setDBType(int dbType) {
        kInv.setDBType(dbType);
        this.dbType = dbType;
    }

    /** setJDBCConnection for a database that may hold no inventory yet
     * @param db true: an empty database is accepted as well
     */
    public void setJDBCConnection(String jdbcDriver, String jdbcurl, String jdbcUser, String jdbcPassword, boolean db)
            throws DBAccessRevokeException, SQLException, DBConnectionDownException {
        kInv.setJdbcUrl(jdbcurl);
        kInv.setJdbcDriver(jdbcDriver);
        kInv.setJdbcUser(jdbcUser);
        kInv.setJdbcPassword(jdbcPassword);
        kInv.setJDBCConnection(db);
        loadAttributes();
    }

    /** Buffers up the attributes for each table without a connection (the object was
     * constructed for a database type only)
     */
    public void initialize() throws SQLException {
        loadAttributes();
    }

    /** The database's layout (KyotoInventory.MIDAS_DB, PROM_DB, ZFD3X_DB or ERROR_DB)
     */
    public int getDBVersion() throws SQLException {
        return kInv.getDBVersion();
    }

    private void loadAttributes() throws SQLException {
        InputStream is = getClass().getResourceAsStream("/PromAttribs.ser");

        if (is == null) {
            throw new SQLException("Attributes  file not in classpath");
        }
        try {
            kInv.bufferAttributes(new ObjectInputStream(is));
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw new SQLException("Problem reading attributes file");
        } finally {
            try {
                is.close();
            } catch (IOException cioe) {
            }
        }
    }

    /** Sets the writer used for tracing
     */
    public void setTraceBufferWriter(BufferedWriter traceBW) {
        kInv.setTraceBufferWriter(traceBW);
    }

    /** This method helps to register a new Machine, once the class
     * has been instantiated once.
     * @param UCSObjectID UCS Object ID of the machine's whose data is to be processed
     * using the methods defined in the library.
     */
    public void setUCSObjectID(long UCSObjectID) {
        // This changes the machine that all later summary methods query. The connection and the
        // buffered attributes stay the same.
        this.UCSOid = UCSObjectID;

        // The RULE comment is appended to selectStmt once when dbType is 1.
        if (dbType == 1 && selectStmt.equals("SELECT ")) {
            selectStmt = selectStmt + "/* RULE */";
        }
    }

    /** Doubles the single quotes of a value that is placed inside an SQL string literal
     */
    private static String escapeQuotes(String value) {
        if (value == null) {
            return null;
        }
        // Each single quote is doubled so the value stays inside one SQL string literal. For
        // example ab'c becomes ab''c. A null input gives back null, and the caller's concatenation
        // then turns it into the literal 'null'.
        return value.replace("'", "''");
    }
}
