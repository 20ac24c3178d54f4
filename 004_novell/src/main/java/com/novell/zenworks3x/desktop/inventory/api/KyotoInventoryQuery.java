/*
 * Reads hardware and software inventory for one registered host from a Sybase or Oracle inventory
 * database, and translates and runs user-written inventory queries, all through a single
 * KyotoInventory backend. Construction picks the dialect, opens the backend and, in two of the
 * three constructors, loads a serialized attribute description from the classpath. registerMachine
 * or setUCSObjectName then stores the host's id in UCSOid, and every per-host getter binds that id
 * to the one ? in its SQL. Most getters return the Vector of TypeValues rows from
 * getComponentSummary as is; a few run a second query for each row and splice the result back in
 * place, and a few fold several queries into one TypeValues. The static helpers translate query
 * text on a throwaway backend and read or change no instance of this class.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Holds one backend, the dialect and the current host id; per-host getters need a host registered
 * first, otherwise UCSOid keeps its default of 0 and that value is what they bind.
 */
public class KyotoInventoryQuery {

	/* inventory backend that runs all the queries */
	private KyotoInventory kInv;

	private KyotoInventory skInv;

	/* Representation of a UnitaryComputerSystem uniquely describing a host */
	private long UCSOid;

	/* constants for database type */
	public static final int ORACLE = 2;

	/**
	 * Every dialect test in this class is written as dbType == SYBASE, so any other value, ORACLE
	 * included, takes the Oracle-style branch for both the resource name and the SQL text.
	 */
	public static final int SYBASE = 1;

	/**
	 * Fixed at construction and never changed afterwards; it chooses the attributes resource and
	 * the SQL text of every getter.
	 */
	private int dbType;

	private UCSTable ucsTable;

	/* constructor. */
	public KyotoInventoryQuery(int dbType) throws IOException {
		// The attributes resource is looked up through the backend's class below, so the backend
		// has to exist before that lookup.
		kInv = new KyotoInventory(dbType);
		this.dbType = dbType;

		// The leading slash makes each resource name absolute, so it is searched from the
		// classpath root and not from the class's package; Sybase reads Attribs.ser, every other
		// dbType attribsOracle.ser.
		InputStream is = null;
		if (dbType == SYBASE)
			is = kInv.getClass().getResourceAsStream("/Attribs.ser");
		else
			is = kInv.getClass().getResourceAsStream("/attribsOracle.ser");

		// getResourceAsStream returns null when the resource is absent; that becomes an
		// IOException and aborts construction.
		if (is == null)
			throw new IOException("Attributes  file not in classpath");
		else {
			try {
				// The ObjectInputStream constructor reads the stream header at once, so a
				// truncated or non-serialized resource fails here with an IOException that leaves
				// the constructor.
				ObjectInputStream attribInputStream = new ObjectInputStream(is);
				kInv.bufferAttributes(attribInputStream);
			} finally {
				// The finally block closes the stream whether or not bufferAttributes succeeds; an
				// IOException raised by close itself also propagates, because this constructor
				// declares IOException.
				is.close();
			}
		}
	}

	/**
	 * Opens the backend with explicit JDBC settings and loads the same dialect-specific attributes
	 * resource as the one-argument constructor, reporting every failure as SQLException; no host
	 * is registered yet, so UCSOid is 0 until registerMachine or setUCSObjectName runs.
	 */
	public KyotoInventoryQuery(String jdbcDriver, String jdbcUrl,
			String jdbcUser, int dbType, String password) throws SQLException {
		kInv = new KyotoInventory(jdbcDriver, jdbcUrl, jdbcUser, dbType,
				password);

		InputStream is = null;
		this.dbType = dbType;
		// Here the resource is resolved through this class rather than through the backend's
		// class; with an absolute name both lookups start at the classpath root of their class
		// loader.
		if (this.dbType == SYBASE)
			is = this.getClass().getResourceAsStream("/Attribs.ser");
		else
			is = this.getClass().getResourceAsStream("/attribsOracle.ser");

		// A missing resource is reported as SQLException, the only checked exception this
		// constructor declares.
		if (is == null)
			throw new SQLException("Attributes  file not in classpath");

		this.dbType = dbType;
		try {
			ObjectInputStream attribInputStream = new ObjectInputStream(is);
			kInv.bufferAttributes(attribInputStream);

		} catch (IOException ioe) {
			// Any IOException while reading, including a bad stream header, is replaced by a
			// SQLException that carries only a message, so the original cause and stack trace are
			// not attached.
			throw new SQLException("Problem reading attributes file");
		} finally {
			// Errors from close are swallowed, so they cannot replace the outcome or exception of
			// the try block above.
			try {
				is.close();
			} catch (IOException cioe) {
			}
		}
	}

	/**
	 * Opens the backend with a null password and registers the named host immediately, so UCSOid
	 * is set when construction returns; unlike the other two constructors it reads no attributes
	 * resource.
	 */
	public KyotoInventoryQuery(String jdbcDriver, String jdbcUrl,
			String machineName, String machineDomain, String jdbcUser,
			int dbType) throws SQLException, FileNotFoundException, IOException,
			Exception {
		try {
			kInv = new KyotoInventory(jdbcDriver, jdbcUrl, jdbcUser, dbType,
					null);
			// registerMachine runs before dbType is assigned; it only calls kInv.findUCSoid, so
			// the field still holding 0 at that moment does not affect it.
			registerMachine(machineName, machineDomain);
			this.dbType = dbType;

		} catch (SQLException sqle) {
			// Caught exceptions are rethrown unchanged; anything else thrown by the backend or by
			// findUCSoid also propagates, as the throws Exception clause allows, and no object is
			// produced.
			throw sqle;
		} catch (FileNotFoundException fe) {
			throw fe;
		}

	}

	/* closes the database connection */
	public void closeConnection() throws SQLException {
		// The connection belongs to the backend; reOpenConnection and setJDBCConnection further
		// down act on the same backend after this.
		kInv.closeConnection();
	}

	/* executes the query string passed against the host */
	public void executeQuery(String queryString, String[] sitesStrArr)
			throws SQLException {

		// The four backend calls run in this order: register the query, map the site name strings
		// to site numbers, translate the user query with the flag false, then run it; results are
		// read afterwards one by one through getQueryResult.
		kInv.registerQuery();
		int siteNumbers[] = kInv.getSiteNumbers(sitesStrArr);
		kInv.generateSQLQuery(queryString, siteNumbers, false);
		kInv.runQuery();

	}

	/*
	 * Translates the user query to the actual reporting queries.
	 */
	public static String generateReportingQuery(String queryString,
			int[] siteNumbers, int dbType) throws SQLException {
		// A fresh backend of the requested dialect is used only for translation, so this static
		// method reads and changes no instance of this class; it passes the flag true, where
		// executeQuery passes false.
		KyotoInventory skInv = new KyotoInventory(dbType);
		skInv.generateSQLQuery(queryString, siteNumbers, true);
		// The translated SQL is read back from the same throwaway backend that produced it.
		return skInv.getRunningQuery();
	}

	/*
	 * get names of all sites in a string array;
	 */
	public String[] getAllSiteNames() throws SQLException {
		// The single ? is bound to 10000L below, so the site whose siteId equals 10000 is left out
		// of the returned names.
		String sqlString = "select siteName from zenworks.site where siteId!=?";
		Vector allSitesv = new Vector();

		// getComponentSummary binds any long to the one placeholder of its query; here it is used
		// for the site table, not for a host id.
		Vector siteVector = kInv.getComponentSummary(sqlString, 10000L);
		return Convenience.getStringsFromTypeValues(siteVector);
	}

	/* returns the BIOS details of the host registered */
	public Vector getBIOSSummary() throws SQLException {

		String sqlString = null;

		// Both dialects join BIOS rows to the host through SystemBIOS; the Oracle text differs
		// only by the RULE optimizer hint, a pattern most getters below repeat.
		if (dbType == SYBASE)
			sqlString = "select m.Manufacturer,m.InstallDate,m.BIOSIDBytes,m.Name,m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" from ZENworks.BIOS m,CIM.UnitaryComputerSystem u,"
					+ " CIM.SystemBIOS s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.Manufacturer,m.InstallDate,m.BIOSIDBytes,m.Name,m.SerialNumber,m.Version,m.PrimaryBIOS,m.\"size\" from ZENworks.BIOS m,CIM.UnitaryComputerSystem u,"
					+ " CIM.SystemBIOS s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

		Vector v = new Vector();

		// Binds UCSOid to u.id$; with no host registered the default 0 is bound.
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* returns the Battery details on Laptop */
	public Vector getBatterySummary() throws SQLException {
		String sqlString = null;

		// m.id$ is the first selected column, which the loop below reads from each row as the
		// battery id.
		if (dbType == SYBASE)
			sqlString = "select m.id$,m.name,m.Chemistry,m.DesignCapacity,m.DesignVoltage,m.SmartBatteryVersion "
					+ "from CIM.Battery m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		else
			sqlString = "select /*+ RULE */ m.id$,m.name,m.Chemistry,m.DesignCapacity,m.DesignVoltage,m.SmartBatteryVersion "
					+ "from CIM.Battery m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

		/* adds the physical component details to each battery */
		Vector batteries = null;

		Vector batteriesVector = null;
		StringBuffer buf = new StringBuffer();

		batteriesVector = kInv.getComponentSummary(sqlString, this.UCSOid, buf);

		// Each pass replaces the row at index i in place: it is pulled out, enriched by a second
		// query, and element 0 of the result is inserted back at i, so the Vector keeps its size
		// and order. With rows A and B, pass 0 turns A into A' at index 0 and pass 1 turns B into
		// B' at index 1.
		for (int i = 0; (batteriesVector != null && null != batteriesVector
				&& i < batteriesVector.size()); i++) {
			/* Get the id of the battery by trimming off the vector */
			batteries = new Vector(1);
			batteries.addElement(batteriesVector.elementAt(i));
			// Removing shifts later rows down by one and the insert at the end of the pass shifts
			// them back, which is why i can simply advance by one.
			batteriesVector.removeElementAt(i);
			// The id is the first value of the first attribute of the row, the m.id$ column; a
			// null or non-numeric id makes the Long conversion below throw NumberFormatException,
			// which leaves this method.
			long batteryId = 0;
			/* get the battery id; as String */
			String batteryIdStr = (((MWDTTypeValue) (((TypeValues) batteries
					.elementAt(0)).getmwdtObjects()).elementAt(0)).getValue())[0];
			/* convert the battery id; as String to long */
			batteryId = new Long(batteryIdStr).longValue();

			String physicalSqlString = null;

			// The follow-up query binds the battery id to CIM.Realizes.Dependent and selects it
			// back as id$, so the battery row and its physical-component rows both carry an id$
			// column.
			if (dbType == SYBASE)
				physicalSqlString = "select s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber "
						+ "from CIM.PhysicalComponent n,CIM.Realizes s where s.Dependent=? and s.Antecedent=n.id$";
			else
				physicalSqlString = "select /*+ RULE */ s.Dependent as id$,n.Manufacturer,n.InstallDate,n.SerialNumber "
						+ "from CIM.PhysicalComponent n,CIM.Realizes s where s.Dependent=? and s.Antecedent=n.id$";

			/*
			 * fetch the physical component as Vector corresponding to the
			 * Battery
			 */
			Vector physicalCompsVector = new Vector();
			// Physical-component rows for this one battery are fetched with the battery id as the
			// bound value instead of UCSOid.
			physicalCompsVector = kInv.getComponentSummary(physicalSqlString,
					batteryId);

			// The single battery row and its physical rows go to Convenience.addupMWDTTypeValue
			// together; only element 0 of what it returns is kept below.
			physicalCompsVector = Convenience
					.addupMWDTTypeValue(batteries, physicalCompsVector);

			/* removing the id$ */
			physicalCompsVector = Convenience.removeID$(physicalCompsVector);
			// After removeID$ has run, element 0 of the combined Vector takes the battery's old
			// slot; if the combined Vector is empty, elementAt(0) throws
			// ArrayIndexOutOfBoundsException.
			batteriesVector.insertElementAt(physicalCompsVector.elementAt(0), i);

		}

		// Returned rows follow the order of the battery query, each holding whatever the combine
		// and removeID$ steps above produced.
		return batteriesVector;

	}

	/* gets the bus details for host */
	public Vector getBusSummary() throws SQLException {
		String sqlString = null;

		// m.name is aliased "Protocol Supported" while m.ProtocolSupported is selected as well, so
		// each row holds both columns.
		if (dbType == SYBASE)
			sqlString = "select m.name as \"Protocol Supported\",m.BusVersion,m.ProtocolSupported from "
					+ "ZENworks.bus m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.name as \"Protocol Supported\",m.BusVersion,m.ProtocolSupported from "
					+ "ZENworks.bus m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";

		Vector v = new Vector();
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/*
	 * Gets the names corresponding to CDROM logical drives for a host eg C: ,D:
	 */
	public Vector getCDROMLogicalDisks() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// The drive is joined to the host through SystemDevice and the logical CD volume to the
		// drive through MediaPresent; each row carries one DriveLetter.
		if (dbType == SYBASE)
			sqlString = "select n.DeviceID as DriveLetter from ZENworks.LogicalCDROM n,CIM.CDROMDrive m,CIM.MediaPresent s1, "
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
			sqlString = "select /*+ RULE */ n.DeviceID as DriveLetter from ZENworks.LogicalCDROM n,CIM.CDROMDrive m,CIM.MediaPresent s1, "
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of CDROMs in a host */
	public Vector getCDROMSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Physical CD-ROM details come through CIM.Realizes, with the drive as Dependent and the
		// physical element as Antecedent.
		if (dbType == SYBASE)
			sqlString = "select n.Manufacturer,n.Description,n.Caption from "
					+ "CIM.CDROMDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalCDROM n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		else
			sqlString = "select /* + RULE */ n.Manufacturer,n.Description,n.Caption from "
					+ "CIM.CDROMDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalCDROM n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the various cards present in host */
	public Vector getCardSummary() throws SQLException {
		String sqlString = null;

		// The dialects filter HostingBoard differently: Sybase drops cards whose HostingBoard
		// equals 1, while Oracle keeps only those where it is null; both also require a non-null
		// Description and class$ 220.
		if (dbType == SYBASE)
			sqlString = "select m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where m.Description is not null and "
					+ "u.id$=? and m.id$=s.Antecedent and "
					+ "u.id$=s.Dependent and m.HostingBoard!=1 "
					+ " and m.class$=220";
		else
			sqlString = "select /*+ RULE */ m.Description from CIM.Card m,CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where m.Description is not null and "
					+ "u.id$=? and m.id$=s.Antecedent and "
					+ "u.id$=s.Dependent and m.HostingBoard is null "
					+ "and m.class$=220";

		Vector v = new Vector();
		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/* gets Netware Client version */
	public Vector getClientSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// NetWare client software is linked to the host through InstalledSoftwareElement, keyed by
		// its Software and System columns.
		if (dbType == SYBASE)
			sqlString = "select m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
					+ "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and "
					+ "u.id$=s.System";
		else
			sqlString = "select /*+ RULE */ m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
					+ "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and "
					+ "u.id$=s.System";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets all column names in the specified table name */
	public Vector getColumnNames(String tableName) {
		Vector columnNames = new Vector();
		// Same delegation as getFieldNames; this method declares no SQLException and binds no host
		// id.
		return kInv.getTableAttributes(tableName);
	}

	/* gets all values of a specified column name */
	public Vector getColumnValues(String tableName, String colName)
			throws SQLException {
		// The table and column names are passed to the backend unchanged; no host filter is
		// applied here.
		return kInv.getTableAttributeValues(tableName, colName);
	}

	/* gets the DMAChannel details for a host */
	public Vector getDMASummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Rows are ordered by DMAChannel in both dialects.
		if (dbType == SYBASE)
			sqlString = "select m.DMAChannel,m.Availability,m.description,m.BurstMode from CIM.DMA m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemDMA s where u.id$=? "
					+ "and m.id$=s.PartComponent and u.id$=s.GroupComponent order by m.DMAChannel ";
		else
			sqlString = "select /*+ RULE */ m.DMAChannel,m.Availability,m.description,m.BurstMode from "
					+ "CIM.DMA m,CIM.UnitaryComputerSystem u,CIM.ComputerSystemDMA s where u.id$=? "
					+ "and m.id$=s.PartComponent and u.id$=s.GroupComponent order by m.DMAChannel ";
		StringBuffer ids = new StringBuffer();
		// Uses the three-argument form of getComponentSummary, giving it a fresh StringBuffer.
		return kInv.getComponentSummary(sqlString, this.UCSOid, ids);
	}

	/* Gets name of the DNS Servers */
	public Vector getDNSSummary() throws SQLException {

		Vector availableDisks = new Vector();
		String sqlString = null;

		// DNS names come through ManageWise.Designates, keyed by Host and Designation instead of
		// the CIM part and group columns.
		if (dbType == SYBASE)
			sqlString = "Select m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
					+ " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		else
			sqlString = "Select /*+ RULE */  m.label as DNSName from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
					+ " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/*
	 * gets all field names or attributes of the specified table. eg
	 * ZENworks.SystemInfo
	 */
	public Vector getFieldNames(String tableName) {
		Vector columnNames = new Vector();
		// Returns the same backend result as getColumnNames for the same table name.
		return kInv.getTableAttributes(tableName);
	}

	/* gets the names corresponding to FloppyDisk logical drives for a host */
	public Vector getFloppyDiskLogicalDisks() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Same join shape as the CD-ROM drive letters, using the diskette drive and logical
		// diskette tables.
		if (dbType == SYBASE)
			sqlString = "select n.DeviceID as DriveLetter from ZENworks.LogicalDiskette n,CIM.DisketteDrive m,CIM.MediaPresent s1, "
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
			sqlString = "select /*+ RULE */ n.DeviceID as DriveLetter from ZENworks.LogicalDiskette n,CIM.DisketteDrive m,CIM.MediaPresent s1, "
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the FloppyDisks */
	public Vector getFloppyDiskSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Geometry and capacity of each diskette drive come through CIM.Realizes from the physical
		// diskette row.
		if (dbType == SYBASE)
			sqlString = "select n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from "
					+ "CIM.DisketteDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalDiskette n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		else
			sqlString = "select  /* + RULE */ n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from "
					+ "CIM.DisketteDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalDiskette n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/*
	 * Gets the names corresponding to hard disk logical drives for a host eg
	 * C: ,D:
	 */
	public Vector getHardDiskLogicalDisks() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Unlike the CD and floppy variants, logical hard disks join straight to the host through
		// SystemDevice and bring size, free space, serial number and caption along with the drive
		// letter.
		if (dbType == SYBASE)
			sqlString = "select m.DeviceID as DriveLetter,m.TotalSize,m.FreeSize,m.VolumeSerialNumber,m.caption from ZENworks.LogicalDiskDrive m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.DeviceID as DriveLetter,m.TotalSize,m.FreeSize,m.VolumeSerialNumber,m.caption from ZENworks.LogicalDiskDrive m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the hard disks */
	public Vector getHardDiskSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Same Realizes join as the floppy summary, reading the physical disk drive table.
		if (dbType == SYBASE)
			sqlString = "select n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from "
					+ "CIM.DiskDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalDiskDrive n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		else
			sqlString = "select /* + RULE */ n.Manufacturer,n.Description,n.PhysicalCylinders,n.PhysicalHeads,n.SectorsPerTrack,n.Capacity from "
					+ "CIM.DiskDrive m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s,"
					+ "ZENworks.PhysicalDiskDrive n,CIM.Realizes s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=m.id$ and s1.Antecedent=n.id$)";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* get the IP address details for the machine */

	public Vector getIPSummary() throws SQLException {

		Vector availableDisks = new Vector();
		String sqlString = null;

		// One row per IP endpoint, with address and subnet mask side by side; getNetworkSummary
		// queries these two columns separately and joins each into a single string.
		if (dbType == SYBASE)
			sqlString = "Select m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
			sqlString = "Select /*+ RULE */ m.Address,m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* get the IPX address details for the machine */
	public Vector getIPXSummary() throws SQLException {

		Vector availableDisks = new Vector();
		String sqlString = null;

		// IPX endpoints are linked to the host through HostedAccessPoint, with the host as
		// Antecedent and the endpoint as Dependent.
		if (dbType == SYBASE)
			sqlString = "Select m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s " +
					" where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
			sqlString = "Select /*+ RULE */  m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s " +
					" where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* Gets the IRQ details for a host */
	public Vector getIRQSummary() throws SQLException {

		String sqlString = null;

		// Rows are ordered by IRQNumber in both dialects.
		if (dbType == SYBASE)
			sqlString = "Select m.IRQNumber,m.Availability,m.TriggerType,m.Shareable from CIM.IRQ m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemIRQ s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ order by m.IRQNumber";
		else
			sqlString = "Select /*+ RULE */ m.IRQNumber,m.Availability,m.TriggerType,m.Shareable from CIM.IRQ m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemIRQ s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ order by m.IRQNumber";

		Vector v = new Vector();
		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/** gets the details of the inventory scanner */
	public Vector getInventoryScannerSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Scanner version and server are read as installed software of the host.
		if (dbType == SYBASE)
			sqlString = "select m.version,m.InventoryServer from ZENworks.InventoryScanner m,CIM.UnitaryComputerSystem u,"
					+ "CIM.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";
		else
			sqlString = "select /*+ RULE */ m.version,m.InventoryServer from ZENworks.InventoryScanner m,CIM.UnitaryComputerSystem u,"
					+ "CIM.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and u.id$=s.System";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the keyboard */
	public Vector getKeyboardSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Keyboard rows are linked as devices of the host through SystemDevice.
		if (dbType == SYBASE)
			sqlString = "select m.delay,m.TypematicRate,m.Layout,m.SubType,m.Description,m.NumberOfFunctionKeys from ZENworks.ZENKeyboard m,"
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent  ";
		else
			sqlString = "select /*+ RULE */ m.delay,m.TypematicRate,m.Layout,m.SubType,m.Description,m.NumberOfFunctionKeys from ZENworks.ZENKeyboard m,"
					+ "CIM.UnitaryComputerSystem u,CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent  ";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/** gets the file system of the local machine */
	public Vector getLocalFileSystem() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// File systems are linked to the host through HostedFileSystem.
		if (dbType == SYBASE)
			sqlString = "select m.name,m.FileSystemSize,m.Description,m.FileSystemType from CIM.LocalFileSystem m,CIM.UnitaryComputerSystem u,CIM.HostedFileSystem s "
					+ "where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.name,m.FileSystemSize,m.Description,m.FileSystemType from CIM.LocalFileSystem m,CIM.UnitaryComputerSystem u,CIM.HostedFileSystem s "
					+ "where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/*
	 * Gets the names corresponding to the logical SCSI drives present in a
	 * machine
	 */
	public Vector getLogicalSCSIDrives() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// SCSI drives are joined to the host through SystemDevice and their logical drives through
		// MediaPresent, returning one DriveLetter per row.
		if (dbType == SYBASE)
			sqlString = "Select n.DeviceID as DriveLetter from ZENworks.SCSIDrive m, CIM.UnitaryComputerSystem u,  "
					+ "CIM.SystemDevice s,zenworks.LogicalSCSIDrive n,cim.mediapresent s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";
		else
			sqlString = "Select /* + RULE */ n.DeviceID as DriveLetter from ZENworks.SCSIDrive m, CIM.UnitaryComputerSystem u,  "
					+ "CIM.SystemDevice s,zenworks.LogicalSCSIDrive n,cim.mediapresent s1 where "
					+ "(u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$) and "
					+ "(s1.Dependent=n.id$ and s1.Antecedent=m.id$)";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the current and last login names and the NT Domain names */
	public Vector getLoginSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Only the login names are selected here; the NT domain comes from a second query and is
		// merged below.
		if (dbType == SYBASE)
			sqlString = "select m.currentLoginName,m.lastLoginName from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
					+ "ManageWise.ObjectContact s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
		else
			sqlString = "select /*+ RULE */ m.currentLoginName,m.lastLoginName from ManageWise.\"User\" m,CIM.UnitaryComputerSystem u,"
					+ "ManageWise.ObjectContact s where u.id$=? and m.id$=s.Owner and u.id$=s.Client ";
		// handling Login Names
		Vector loginV = kInv.getComponentSummary(sqlString, this.UCSOid);

		Vector loginMWDT = null;
		TypeValues tv = null;
		// Only the first row's attributes are used and any further rows are ignored; with no rows,
		// loginMWDT stays null.
		if (loginV.isEmpty() == false) {
			tv = (TypeValues) loginV.elementAt(0);
			if (tv != null) {
				loginMWDT = tv.getmwdtObjects();
			}
		}
		String sqlString1 = null;

		// handling NT domain
		if (dbType == SYBASE)
			sqlString1 = "select m.label as NTDomain from ManageWise.MSDomainName m, CIM.UnitaryComputerSystem u,"
					+ "ManageWise.Designates s where u.id$=? and s.Designation=m.id$ and s.Host=u.id$";
		else
			sqlString1 = "select /*+ RULE */  m.label as NTDomain from ManageWise.MSDomainName m, CIM.UnitaryComputerSystem u,"
					+ "ManageWise.Designates s where u.id$=? and s.Designation=m.id$ and s.Host=u.id$";

		Vector ntDomainV = kInv.getComponentSummary(sqlString1, this.UCSOid);

		// The first domain row's attributes are merged into the login attributes; with no domain
		// row, the login attributes are returned alone.
		if (ntDomainV.isEmpty() == false) {
			tv = (TypeValues) ntDomainV.elementAt(0);
			if (tv != null) {
				Vector domainMWDT = tv.getmwdtObjects();

				loginMWDT = Convenience.merge2MWDTTypeValueVectors(loginMWDT,
						domainMWDT);
			}
		}

		Vector tvv = new Vector();
		tv = new TypeValues();
		// The result is always a one-element Vector holding one TypeValues built from the merged
		// attributes, even when both queries returned nothing and loginMWDT is still null.
		tv = new TypeValues(loginMWDT);
		tvv.addElement(tv);
		return tvv;
	}

	/* returns the MAC address of the machine */
	public Vector getMACSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// MACAddress is aliased Address in both dialects.
		if (dbType == SYBASE)
			sqlString = "select m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$=s.Dependent and "
					+ "u.id$=s.Antecedent";
		else
			sqlString = "select /*+ RULE */ m.MACAddress as Address from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$=s.Dependent and "
					+ "u.id$=s.Antecedent";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the memory modules present on the machine */

	public Vector getMemorySummary() throws SQLException {
		Vector availableDisks = new Vector();
		Vector resultV = new Vector();
		String sqlString1 = null;
		// Only memory rows with a non-null NumberOfBlocks are selected; the first such row's
		// attributes start the result.
		if (dbType == SYBASE)
			sqlString1 = "select m.NumberOfBlocks from CIM.Memory m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemMemory s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ and m.NumberOfBlocks IS NOT NULL";
		else
			sqlString1 = "select /*+ RULE */ m.NumberOfBlocks from CIM.Memory m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemMemory s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ and m.NumberOfBlocks IS NOT NULL";
		Vector memV_BlocksVec = kInv.getComponentSummary(sqlString1, this.UCSOid);
		Vector blocksVector = null;
		if (memV_BlocksVec.isEmpty() == false) {
			TypeValues tv1 = (TypeValues) memV_BlocksVec.elementAt(0);
			if (tv1 != null) {
				blocksVector = tv1.getmwdtObjects();
			}
		}
		String sqlString = null;

		if (dbType == SYBASE)
			sqlString = "Select m.TotalVirtualMemorySize from ZENworks.VirtualMemory m, CIM.unitarycomputersystem u,CIM.ComputerSystemMemory s "
					+ " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent";
		else
			sqlString = "Select /*+ RULE */ m.TotalVirtualMemorySize from ZENworks.VirtualMemory m, CIM.unitarycomputersystem u,CIM.ComputerSystemMemory s "
					+ " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent";
		Vector memV_TotalVirtualMemorySizeVec = kInv.getComponentSummary(
				sqlString, this.UCSOid);
		Vector totalVirtualMemoryVector = null;
		// Virtual memory attributes are merged in only when their first row exists and its first
		// attribute object is non-null; otherwise the block attributes are returned alone.
		if (memV_TotalVirtualMemorySizeVec.isEmpty() == false) {
			TypeValues tv2 = (TypeValues) memV_TotalVirtualMemorySizeVec
					.elementAt(0);
			if (tv2 != null) {
				totalVirtualMemoryVector = tv2.getmwdtObjects();
				if (totalVirtualMemoryVector.isEmpty() == false) {
					MWDTTypeValue mwdtTv = (MWDTTypeValue) totalVirtualMemoryVector
							.elementAt(0);

					if (mwdtTv != null) {
						blocksVector = Convenience.merge2MWDTTypeValueVectors(
								blocksVector, totalVirtualMemoryVector);
					}
				}
			}
		}
		// As in getLoginSummary, the result is always one TypeValues, wrapping null when neither
		// query contributed any attributes.
		Vector tvv = new Vector();
		TypeValues tv = new TypeValues(blocksVector);
		tvv.addElement(tv);
		return tvv;
	}

	/* gets the list of Moden present in the machine. */
	public Vector getModemSummary() throws SQLException {
		Vector availableDisks = new Vector();

		String sqlString = null;

		// Modems are read from the POTS modem table, linked as devices of the host.
		if (dbType == SYBASE)
			sqlString = "Select m.name,m.Caption,m.description from CIM.POTSModem m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "Select /*+ RULE */ m.name,m.Caption,m.description from CIM.POTSModem m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the monitor */
	public Vector getMonitorSummary() throws SQLException {
		String sqlString = null;
		// Display resolution, colour depth and refresh rates are all read from the video adapter
		// table.
		if (dbType == SYBASE)
			sqlString = "select m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution,"
					+ "m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType,"
					+ "m.MaxMemorySupported,m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate "
					+ "from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.Description,m.NumberOfColorPlanes,m.CurrentHorizontalResolution,"
					+ "m.CurrentVerticalResolution,m.VideoArchitecture,m.VideoMemoryType,"
					+ "m.MaxMemorySupported,m.CurrentBitsPerPixel,m.MaxRefreshRate,m.MinRefreshRate "
					+ "from ZENworks.VideoAdapter m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		Vector availableDisks = new Vector();

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of the motherboard */
	public Vector getMotherBoardSummary() throws SQLException {

		String sqlString = null;

		// Only boards with HostingBoard = 1 are read, the rows the Sybase card query excludes;
		// Description is aliased "Number Of Slots".
		if (dbType == SYBASE)
			sqlString = "select m.Version,m.Description as \"Number Of Slots\" from ZENworks.Motherboard m,"
					+ "CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent) "
					+ "and (m.HostingBoard = 1)";
		else
			sqlString = "select /*+ RULE */ m.Version,m.Description as \"Number Of Slots\" from ZENworks.Motherboard m,"
					+ "CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent) "
					+ "and (m.HostingBoard = 1)";

		Vector availableDisks = new Vector();

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the associated mouse driver details */
	public Vector getMouseDriverSummary() throws SQLException {
		Vector availableDisks = new Vector();
		String sqlString = null;

		// Selects only id$ of pointing devices whose PointingType is 3.
		if (dbType == SYBASE)
			sqlString = "select m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent and m.PointingType=3";
		else
			sqlString = "select /*+ RULE */ m.id$  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent and m.PointingType=3";

		StringBuffer ids = new StringBuffer();
		// The three-argument form is used here because the ids buffer is parsed below.
		availableDisks = kInv.getComponentSummary(sqlString, this.UCSOid, ids);
		// The driver lookup runs only when at least one device row came back; otherwise the device
		// rows are returned untouched.
		if ((availableDisks != null) && (availableDisks.isEmpty() == false)) {
			// The whole buffer text is parsed as one long; if it is not a single number, parseLong
			// throws NumberFormatException, which leaves this method.
			long pointingDeviceID = Long.parseLong(ids.toString());

			if (dbType == SYBASE)
				sqlString = "select s.Dependent as id$,n.Name,n.Version from "
						+ " Zenworks.PointingDeviceDeviceDriver n,CIM.DeviceSoftware s where s.Dependent=? and "
						+ "n.id$=s.Antecedent";
			else
				sqlString = "select /*+ RULE */ s.Dependent as id$,n.Name,n.Version from "
						+ " Zenworks.PointingDeviceDeviceDriver n,CIM.DeviceSoftware s where s.Dependent=? and "
						+ "n.id$=s.Antecedent";

			// Driver rows are bound by the device id, which s.Dependent also returns as id$.
			Vector mousedeviceVect = kInv.getComponentSummary(sqlString, pointingDeviceID);
			if ((mousedeviceVect != null) && (mousedeviceVect.isEmpty() == false)) {
				// Driver rows are combined into the device rows only when some were found, but
				// removeID$ runs in either case once the lookup has been made.
				availableDisks = Convenience.addupMWDTTypeValue(
						availableDisks, mousedeviceVect);
			}
			availableDisks = Convenience.removeID$(availableDisks);
		}
		return availableDisks;
	}

	/* gets the details of the mouse */
	public Vector getMouseSummary() throws SQLException {
		Vector availableDisks = new Vector();
		String sqlString = null;
		// getting ID from this

		if (dbType == SYBASE)
			sqlString = "select m.id$,m.name,m.NumberOfButtons  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent and m.PointingType=3";
		else
			sqlString = "select /*+ RULE*/ m.id$,m.name,m.NumberOfButtons  from CIM.PointingDevice m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent and m.PointingType=3";

		Vector mousedeviceVect = new Vector();
		StringBuffer mouseDeviceBuffer = new StringBuffer();
		mousedeviceVect = kInv.getComponentSummary(sqlString, this.UCSOid,
				mouseDeviceBuffer);

		// Same in-place replace loop as getBatterySummary: each pointing device of type 3 gets its
		// IRQ added through AllocatedResource, keeping row order and count.
		for (int i = 0; (mousedeviceVect != null && null != mousedeviceVect && i < mousedeviceVect
				.size()); i++) {
			// get the one value remove it from main and call method to find
			// details
			Vector mouseDeviceVect = new Vector(1);
			mouseDeviceVect.addElement(mousedeviceVect.elementAt(i));
			mousedeviceVect.removeElementAt(i);

			long mouseDeviceID = 0;
			String mouseDeviceIDStr = (((MWDTTypeValue) (((TypeValues) mouseDeviceVect
					.elementAt(0)).getmwdtObjects()).elementAt(0)).getValue())[0];
			// The device id is the first value of the row's first attribute, the selected m.id$; a
			// null or non-numeric value throws NumberFormatException.
			mouseDeviceID = new Long(mouseDeviceIDStr).longValue();
			String sqlString1 = null;
			if (dbType == SYBASE)
				sqlString1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";
			else
				sqlString1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";

			// IRQ rows are bound by the device id, and s.Dependent comes back as id$ so both sides
			// share that column for the combine step.
			Vector mouseDevictV = kInv.getComponentSummary(sqlString1, mouseDeviceID);
			mouseDevictV = Convenience.addupMWDTTypeValue(mouseDeviceVect,
					mouseDevictV);
			mouseDevictV = Convenience.removeID$(mouseDevictV);
			// After removeID$, element 0 of the combined result replaces the device's old slot; an
			// empty combined Vector would make elementAt(0) throw.
			mousedeviceVect
					.insertElementAt(mouseDevictV.elementAt(0),
							i);
		}
		return mousedeviceVect;
	}

	/* gets the details of the network interface card. */
	public Vector getNICSummary() throws SQLException {

		Vector availableDisks = new Vector();
		String sqlString = null;

		// Speed, permanent address and name are read for each Ethernet adapter of the host.
		if (dbType == SYBASE)
			sqlString = "Select m.MaxSpeed,m.PermanentAddress,m.name from CIM.EthernetAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s "
					+ " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";
		else
			sqlString = "Select /*+ RULE */ m.MaxSpeed,m.PermanentAddress,m.name from CIM.EthernetAdapter m,CIM.unitarycomputersystem u,CIM.SystemDevice s "
					+ " where u.id$=? and m.id$ = s.PartComponent and u.id$ = s.GroupComponent ";

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/* gets the details of NIC driver */
	public Vector getNetworkAdapterDriverSummary() throws SQLException {

		Vector availableDisks = new Vector();
		String sqlString = null;

		// Adapter drivers are read as installed software of the host.
		if (dbType == SYBASE)
			sqlString = "Select m.Name,m.Version,m.Description from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,CIM.InstalledSoftwareElement s "
					+ " where u.id$=? and m.id$ = s.Software and u.id$ = s.System";
		else
			sqlString = "Select /*+ RULE */ m.Name,m.Version,m.Description from ZENworks.NetworkAdapterDriver m,CIM.unitarycomputersystem u,CIM.InstalledSoftwareElement s "
					+ " where u.id$=? and m.id$ = s.Software and u.id$ = s.System";

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/* gets Network Details */
	public Vector getNetworkSummary() throws SQLException {
		// Collects one labelled MWDTTypeValue per category; each block below runs a one-column
		// query, joins the first value of every row with ", " and adds an entry only when the
		// query returned rows.
		Vector finalDataOut = new Vector();
		String sqlString = null;

		// Start of Ip address
		if (dbType == SYBASE)
			sqlString = "Select m.Address from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
			sqlString = "Select /*+ RULE */ m.Address from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";

		Vector ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		MWDTTypeValue tempTypeValue = null;
		TypeValues tempTypeValues = null;
		// A one-element array, so the joined text becomes the single value of the entry.
		String[] ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {
			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			// A new MWDTTypeValue is built for the entry, so no query row is altered; if every row
			// had empty attributes the entry is still added, with a null value.
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("IP Address");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		} // End of Ip Address

		// Start of Subnet Mask
		if (dbType == SYBASE)
			sqlString = "Select m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
			sqlString = "Select /*+ RULE */ m.subnetmask from CIM.ipprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		ipAddressVector = new Vector();
		ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		tempTypeValue = null;
		tempTypeValues = null;
		// The array is recreated for each block, so the previous category's joined text does not
		// carry over into this one.
		ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {
			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			// Same joining as the IP block, labelled SubnetMask.
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("SubnetMask");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		}
		// End of Subnetmask

		// Start of IPX Address
		if (dbType == SYBASE)
			sqlString = "Select m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ " where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		else
			sqlString = "Select /*+ RULE */ m.address from CIM.ipxprotocolendpoint m,CIM.unitarycomputersystem u,CIM.HostedAccessPoint s "
					+ " where u.id$=? and m.id$ = s.Dependent and u.id$ = s.Antecedent";
		ipAddressVector = new Vector();
		ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		tempTypeValue = null;
		tempTypeValues = null;
		ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {

			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			// Same joining for IPX endpoint addresses, labelled IPX Address.
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("IPX Address");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		} // End of IPX Address

		// Start of MAC Address
		if (dbType == SYBASE)
			sqlString = "select m.MACAddress from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		else
			sqlString = "select /*+ RULE */ m.MACAddress from CIM.LANEndpoint m,CIM.UnitaryComputerSystem u,CIM.HostedAccessPoint s "
					+ "where u.id$=? and m.id$=s.Dependent and u.id$=s.Antecedent";
		// Unlike getMACSummary this column is not aliased; the label comes from setAttrName below.
		ipAddressVector = new Vector();
		ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		tempTypeValue = null;
		tempTypeValues = null;
		ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {
			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("MAC Address");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		}// End of MAC Address

		// Start of DNS
		if (dbType == SYBASE)
			sqlString = "Select m.label from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
					+ " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		else
			sqlString = "Select /*+ RULE */ m.label from ManageWise.DNSName m,CIM.unitarycomputersystem u,ManageWise.designates s "
					+ " where u.id$=? and m.id$ = s.Designation and u.id$ = s.Host ";
		ipAddressVector = new Vector();
		ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		tempTypeValue = null;
		tempTypeValues = null;
		ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {
			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			// DNS labels of the host are joined the same way, labelled DNS Name.
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("DNS Name");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		}// End of DNS

		// Start of Netware Client Version
		if (dbType == SYBASE)
			sqlString = "select m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
					+ "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and "
					+ "u.id$=s.System";
		else
			sqlString = "select /*+ RULE */ m.version from ZENworks.NetwareClient m,CIM.UnitaryComputerSystem u,"
					+ "cim.InstalledSoftwareElement s where u.id$=? and m.id$=s.Software and "
					+ "u.id$=s.System";
		ipAddressVector = new Vector();
		ipAddressVector = kInv.getComponentSummary(sqlString, this.UCSOid);
		tempTypeValue = null;
		tempTypeValues = null;
		ipAddressValue = new String[1];
		if (ipAddressVector.isEmpty() == false) {
			for (int i = 0; i < ipAddressVector.size(); i++) {
				tempTypeValues = (TypeValues) ipAddressVector.elementAt(i);
				if (tempTypeValues != null) {
					Vector fndv = tempTypeValues.getmwdtObjects();
					if (fndv.isEmpty() == false) {
						tempTypeValue = (MWDTTypeValue) fndv.elementAt(0);
						if (ipAddressValue[0] != null) {
							ipAddressValue[0] = (ipAddressValue[0] + ", " + ((tempTypeValue
									.getValue())[0]));
						} else {
							ipAddressValue[0] = ((tempTypeValue.getValue())[0]);
						}
					}
				}
			}
			// Client versions are joined the same way, labelled NetWare Client Version.
			tempTypeValue = new MWDTTypeValue();
			tempTypeValue.setAttrName("NetWare Client Version");
			tempTypeValue.setValue(ipAddressValue);
			finalDataOut.addElement(tempTypeValue);
		}// End of Netware Client Version

		// put it in vectors

		Vector tvv = new Vector();
		// All entries are wrapped as one TypeValues in a one-element Vector, so callers see a
		// single row whose attributes appear in this order: IP Address, SubnetMask, IPX Address,
		// MAC Address, DNS Name, NetWare Client Version, each only if its query had rows.
		TypeValues tv = new TypeValues(finalDataOut);
		tvv.addElement(tv);

		return tvv;
	}

	/* gets the operating system details of the host */
	public Vector getOperatingSystemSummary() throws SQLException {
		String sqlString = null;

		// OS type, version, code page, paging size and install date are read through InstalledOS.
		if (dbType == SYBASE)
			sqlString = "select m.ostype,m.othertypedescription,m.Version,m.codepage,m.description,m.SizeStoredInPagingFiles,m.InstallDate "
					+ "from ZENworks.ZENOperatingSystem m, "
					+ "CIM.UnitaryComputerSystem u, CIM.InstalledOS s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.ostype,m.othertypedescription,m.Version,m.codepage,m.description,m.SizeStoredInPagingFiles,m.InstallDate "
					+ "from ZENworks.ZENOperatingSystem m, "
					+ "CIM.UnitaryComputerSystem u, CIM.InstalledOS s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}
	

	/* gets the software products whose vendor is 'Others' */
	public Vector getOtherSoftwareProducts() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// The vendor matches 'OTHERS' in any letter case through upper(), and products with a null
		// Name are dropped.
		if (dbType == SYBASE)
			sqlString = "Select  m.Name,m.Version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";
		else
			sqlString = "Select  /*+ RULE */ m.Name,m.Version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem and upper(m.Vendor)='OTHERS' ";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of parallel port */
	public Vector getParallelPortSummary() throws SQLException {

		String sqlString = null;

		// m.id$ comes first so the loop below can read it as the port id.
		if (dbType == SYBASE)
			sqlString = "select m.id$, m.name, m.DMASupport,m.Address from ZENworks.ParallelPort m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.id$, m.name, m.DMASupport,m.Address from ZENworks.ParallelPort m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";

		// getting ID from this

		Vector parallelPortsVector = new Vector();
		StringBuffer parallelPortIDStrBuf = new StringBuffer();

		parallelPortsVector = kInv.getComponentSummary(sqlString, this.UCSOid,
				parallelPortIDStrBuf);

		// Same in-place replace loop as getBatterySummary, adding each parallel port's IRQ through
		// AllocatedResource.
		for (int i = 0; (parallelPortsVector != null && null != parallelPortsVector && i < parallelPortsVector
				.size()); i++) {
			// get the one value remove it from main and call method to find
			// details
			Vector parallelPortV = new Vector(1);
			parallelPortV.addElement(parallelPortsVector.elementAt(i));
			parallelPortsVector.removeElementAt(i);

			long parallelPortID = 0;
			String parallelPortIDStr = (((MWDTTypeValue) (((TypeValues) parallelPortV
					.elementAt(0)).getmwdtObjects()).elementAt(0)).getValue())[0];
			// A null or non-numeric port id throws NumberFormatException here.
			parallelPortID = new Long(parallelPortIDStr).longValue();
			String sqlString1 = null;

			if (dbType == SYBASE)
				sqlString1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";
			else
				sqlString1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";

			// The IRQ query is bound by the port id, which it returns again as id$.
			Vector pportV = kInv.getComponentSummary(sqlString1, parallelPortID);
			pportV = Convenience.addupMWDTTypeValue(parallelPortV, pportV);
			// Removing $ ID
			pportV = Convenience.removeID$(pportV);
			// After removeID$, element 0 of the combined result takes the port's old slot, keeping
			// the row order of the port query.
			parallelPortsVector.insertElementAt(pportV
					.elementAt(0), i);
		}

		return parallelPortsVector;
	}

	/* gets the details of power supply details */
	public Vector getPowerSupplySummary() throws SQLException {
		String sqlString = null;

		// Description and total output power are read for each power supply of the host.
		if (dbType == SYBASE)
			sqlString = "select m.description,m.TotalOutputPower from CIM.PowerSupply m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		else
			sqlString = "select /*+ RULE */ m.description,m.TotalOutputPower from CIM.PowerSupply m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s "
					+ "where u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$";
		Vector availableDisks = new Vector();

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of processor for the host */
	public Vector getProcessorSummary() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// Clock speeds, family, role and stepping are read for each processor linked through
		// ComputerSystemProcessor.
		if (dbType == SYBASE)
			sqlString = "Select m.DeviceID,m.Family,m.OtherFamilyDescription,m.Role,"
					+ "m.UpgradeMethod,m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping from "
					+ "CIM.Processor m ,CIM.UnitaryComputerSystem u,CIM.ComputerSystemProcessor s "
					+ "where u.id$ = ? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent  ";
		else
			sqlString = "Select /*+ RULE */ m.DeviceID,m.Family,m.OtherFamilyDescription,m.Role,"
					+ "m.UpgradeMethod,m.MaxClockSpeed,m.CurrentClockSpeed,m.Stepping from "
					+ "CIM.Processor m ,CIM.UnitaryComputerSystem u,CIM.ComputerSystemProcessor s "
					+ "where u.id$ = ? and m.id$=s.PartComponent and "
					+ "u.id$=s.GroupComponent  ";
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the products of the given vendor */
	public Vector getProductsForVendor(String vendor) throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// quotes are doubled so the vendor stays inside the SQL literal
		String escapedVendor = String.valueOf(vendor).replace("'", "''");

		// Unlike getOtherSoftwareProducts, the vendor is compared exactly as given; O'Brien
		// becomes the literal 'O''Brien', and a null vendor becomes the text null through
		// String.valueOf.
		if (dbType == SYBASE)
			sqlString = "Select m.name,m.version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem and m.Vendor= '" + escapedVendor + "'";
		else
			sqlString = "Select /*+ RULE */ m.name,m.version from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where m.Name IS NOT NULL and u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem and m.Vendor= '" + escapedVendor + "'";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/*
	 * After running the query, this method is used to get the result as a
	 * String[].
	 */

	public String[] getQueryResult(int queryNumber) throws SQLException {
		// Reads from the backend the result numbered queryNumber, produced after executeQuery has
		// run.
		return kInv.getQueryResult(queryNumber);
	}

	/*
	 * Based on the user query, the equivalent actual database query is got.
	 */
	public static String getRevisedUserQuery(String sqlInUIFormat)
			throws SQLException {

		// Passes dbType 0, which equals neither constant, and null site numbers; only the revised
		// user query text is taken from this throwaway backend.
		KyotoInventory skInv = new KyotoInventory(0);
		skInv.generateSQLQuery(sqlInUIFormat, null, true);
		return skInv.getRevisedUserQuery();
	}

	/*
	 * Gets the archived SQL Query.
	 */
	public String getRunningQuery() {

		// Returns the SQL last generated on this instance's backend, such as the text built by
		// executeQuery.
		return kInv.getRunningQuery();
	}

	/* Gets the details about SCSI drives */
	public Vector getSCSIDriveSummary() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// Name and description of each SCSI drive are read through SystemDevice.
		if (dbType == SYBASE)
			sqlString = "Select m.Name,m.Description from ZENworks.SCSIDrive m, CIM.UnitaryComputerSystem u,  "
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";
		else
			sqlString = "Select /* + RULE */ m.Name,m.Description from ZENworks.SCSIDrive m, CIM.UnitaryComputerSystem u,  "
					+ "CIM.SystemDevice s where u.id$=? and m.id$=s.PartComponent and u.id$=s.GroupComponent";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the last scan time */
	public Vector getScanTimeSummary() throws SQLException {
		Vector availableDisks = new Vector();
		String sqlString = null;

		// Binds UCSOid straight to LockTable.id$ with no join and returns that row's
		// modificationTime.
		if (dbType == SYBASE)
			sqlString = "Select modificationTime from mw_dba.LockTable where id$=?";
		else
			sqlString = "Select /*+ RULE */ modificationTime from mw_dba.LockTable where id$=?";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the details of serial port */
	public Vector getSerialPortSummary() throws SQLException {

		String sqlString = null;

		// m.id$ comes first so the loop below can read it as the port id.
		if (dbType == SYBASE)
			sqlString = "select m.id$,m.name,m.Address from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ ";
		else
			sqlString = "select /*+ RULE */ m.id$,m.name,m.Address from ZENworks.SerialPort m,CIM.UnitaryComputerSystem u,"
					+ "CIM.SystemDevice s where u.id$=? and s.PartComponent=m.id$ and "
					+ "s.GroupComponent=u.id$ ";

		// getting ID from this

		Vector serialPortsVector = kInv.getComponentSummary(sqlString, this.UCSOid);

		// Same in-place replace loop as getParallelPortSummary; this query was run with the
		// two-argument form, without an id buffer.
		for (int i = 0; (serialPortsVector != null && null != serialPortsVector && i < serialPortsVector
				.size()); i++) {
			// get the one value remove it from main and call method to find
			// details
			Vector serialPortV = new Vector(1);
			serialPortV.addElement(serialPortsVector.elementAt(i));
			serialPortsVector.removeElementAt(i);

			long serialPortID = 0;
			String serialPortIDStr = (((MWDTTypeValue) (((TypeValues) serialPortV.elementAt(0))
					.getmwdtObjects()).elementAt(0)).getValue())[0];
			// A null or non-numeric port id throws NumberFormatException here.
			serialPortID = new Long(serialPortIDStr).longValue();

			String sqlString1 = null;

			if (dbType == SYBASE)
				sqlString1 = "select s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";
			else
				sqlString1 = "select /*+ RULE */ s.Dependent as id$,n.IRQNumber from CIM.IRQ n,CIM.AllocatedResource s "
						+ "where s.Dependent=? and n.id$=s.Antecedent";

			// IRQ rows for this serial port are bound by its id and returned with that id as id$.
			Vector serialPortV1 = kInv.getComponentSummary(sqlString1, serialPortID);
			serialPortV1 = Convenience
					.addupMWDTTypeValue(serialPortV, serialPortV1);

			// Removing $ ID
			serialPortV1 = Convenience.removeID$(serialPortV1);
			// After removeID$, element 0 of the combined result replaces the port at index i.
			serialPortsVector.insertElementAt(serialPortV1
					.elementAt(0), i);

		}

		return serialPortsVector;
	}

	/* get the Slot details */
	public Vector getSlotSummary() throws SQLException {

		String sqlString = null;

		// Cards are matched to slots through CardInSlot, giving each card's slot data width and
		// thermal rating; no HostingBoard filter is applied.
		if (dbType == SYBASE)
			sqlString = "select m.Description,n.MaxDataWidth,n.ThermalRating from CIM.Card m, CIM.Slot n,CIM.CardInSlot cs,CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent) and  "
					+ "(n.id$=cs.Antecedent and m.id$=cs.Dependent) ";
		else
			sqlString = "select /*+ RULE */ m.Description,n.MaxDataWidth,n.ThermalRating from CIM.Card m, CIM.Slot n,CIM.CardInSlot cs,CIM.UnitaryComputerSystem u, "
					+ "CIM.ComputerSystemPackage s where (u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent) and  "
					+ "(n.id$=cs.Antecedent and m.id$=cs.Dependent) ";

		Vector availableDisks = new Vector();
		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/* gets the distinct software vendors */
	public Vector getSoftwareVendors() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// distinct drops repeated vendors, and sorting by the upper-cased vendor keeps names that
		// differ only in case next to each other.
		if (dbType == SYBASE)
			sqlString = "Select distinct m.Vendor from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem order by upper(m.Vendor)";
		else
			sqlString = "Select distinct /*+ RULE */  m.Vendor from CIM.Product m,CIM.UnitaryComputerSystem u,ZENworks.InstalledProduct s "
					+ "where u.id$=? and m.id$=s.Product and "
					+ "u.id$=s.ComputerSystem order by upper(m.Vendor)";

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/* gets the details of the sound card */

	public Vector getSoundCardSummary() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		// Sound cards are linked to the host through ComputerSystemPackage, like system
		// information.
		if (dbType == SYBASE)
			sqlString = "select m.description,m.name, m.Manufacturer from ZENworks.SoundCard m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
		else
			sqlString = "select /*+ RULE */ m.description,m.name, m.Manufacturer from ZENworks.SoundCard m,CIM.UnitaryComputerSystem u,"
					+ "CIM.ComputerSystemPackage s where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";

		return kInv.getComponentSummary(sqlString, this.UCSOid);
	}

	/**
	 * Reads each cache of the host and, with the same in-place replace loop as getBatterySummary,
	 * adds the speed and capacity of the physical memory behind it via RealizesExtent.
	 */
	public Vector getSystemCacheSummary() throws SQLException {
		String sqlString = null;

		if (dbType == SYBASE)
			sqlString = "select m.id$, m.\"Level\", m.WritePolicy, m.ErrorMethodology, m.CacheType,"
					+ "m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity from "
					+ "CIM.CacheMemory m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";
		else
			sqlString = "select /*+ RULE */ m.id$, m.\"Level\", m.WritePolicy, m.ErrorMethodology, m.CacheType,"
					+ "m.LineSize, m.ReplacementPolicy, m.ReadPolicy, m.Associativity from "
					+ "CIM.CacheMemory m,CIM.UnitaryComputerSystem u,CIM.SystemDevice s where "
					+ "u.id$=? and s.PartComponent=m.id$ and s.GroupComponent=u.id$ ";

		/* adds the physical memory details to each cache */
		Vector cacheVector = new Vector();

		Vector systemCacheVector = null;

		StringBuffer cacheMemoryIDStrBuf = new StringBuffer();

		systemCacheVector = kInv.getComponentSummary(sqlString, this.UCSOid,
				cacheMemoryIDStrBuf);
		// Each pass pulls out row i, enriches it and inserts element 0 of the result back at i, so
		// the cache rows keep their count and order.
		for (int i = 0; (systemCacheVector != null && null != systemCacheVector && i < systemCacheVector
				.size()); i++) {
			/* Get the id of the cache by trimming off the vector */
			cacheVector = new Vector(1);
			cacheVector.addElement(systemCacheVector.elementAt(i));
			systemCacheVector.removeElementAt(i);
			// The cache id is the first value of the row's first attribute, the m.id$ column; a
			// null or non-numeric value throws NumberFormatException.
			long cacheID = 0;
			/* get the cache id; as String */

			String cacheIDStr = (((MWDTTypeValue) (((TypeValues) cacheVector
					.elementAt(0)).getmwdtObjects()).elementAt(0)).getValue())[0];
			/* convert the cache id; as String to long */
			cacheID = new Long(cacheIDStr).longValue();

			String PhysicalMemorysqlString = null;

			// The cache id is bound to RealizesExtent.Dependent and returned as id$ for the
			// combine step.
			if (dbType == SYBASE)
				PhysicalMemorysqlString = "select s.Dependent as id$,n.Speed,n.Capacity from CIM.PhysicalMemory n,CIM.RealizesExtent s "
						+ "where s.Dependent=? and s.Antecedent=n.id$";
			else
				PhysicalMemorysqlString = "select /*+ RULE */ s.Dependent as id$,n.Speed,n.Capacity from CIM.PhysicalMemory n,CIM.RealizesExtent s "
						+ "where s.Dependent=? and s.Antecedent=n.id$";

			/*
			 * fetch the physical component as Vector corresponding to the
			 * SystemCache
			 */

			Vector PhysicalCompsVector_SystemCasche = kInv.getComponentSummary(
					PhysicalMemorysqlString, cacheID);

			PhysicalCompsVector_SystemCasche = Convenience
					.addupMWDTTypeValue(cacheVector,
							PhysicalCompsVector_SystemCasche);

			/* removing the id$ */
			PhysicalCompsVector_SystemCasche = Convenience
					.removeID$(PhysicalCompsVector_SystemCasche);
			// After removeID$, element 0 of the combined result replaces the cache at index i.
			systemCacheVector.insertElementAt(PhysicalCompsVector_SystemCasche
					.elementAt(0), i);
		}

		return systemCacheVector;

	}

	/**
	 * Reads the NDS tree name designated for the host through ManageWise.Designates.
	 */
	public Vector getTreeSummary() throws SQLException {

		Vector availableDisks = new Vector();

		String sqlString = null;

		if (dbType == SYBASE)
			sqlString = "select m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, "
					+ "ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";
		else
			sqlString = "select /*+ RULE */ m.Tree from ManageWise.NDSName m,CIM.UnitaryComputerSystem u, "
					+ "ManageWise.Designates s where u.id$=? and m.id$=s.Designation and u.id$=Host";

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/**
	 * Reads system information through ComputerSystemPackage, relabelling columns: Description as
	 * ComputerType, SerialNumber as Model, Model as ComputerModel and Caption as MachineName.
	 */
	public Vector getUCSSummary() throws SQLException {
		String sqlString = null;
		if (dbType == SYBASE)
			sqlString = "Select m.Description as ComputerType,m.SerialNumber as Model, m.Tag, m.Model as ComputerModel, "
					+ "m.Caption as MachineName, m.PrimaryOwner,m.PrimaryContact "
					+ "from ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u,  CIM.ComputerSystemPackage s "
					+ "where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";
		else
			sqlString = "Select /*+ RULE */ m.Description as ComputerType,m.SerialNumber as Model, m.Tag, m.Model as ComputerModel, "
					+ "m.Caption as MachineName, m.PrimaryOwner,m.PrimaryContact "
					+ "from ZENworks.SystemInfo m, CIM.UnitaryComputerSystem u,  CIM.ComputerSystemPackage s "
					+ "where u.id$=? and m.id$=s.Antecedent and u.id$=s.Dependent";

		Vector availableDisks = new Vector();

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/* gets the details of the video driver */
	public Vector getVideoDriverSummary() throws SQLException {
		String sqlString = null;
		// Video BIOS elements are linked to the host as installed software through
		// InstalledSoftwareElement.
		if (dbType == SYBASE)
			sqlString = "Select m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed from CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,"
					+ "CIM.InstalledSoftwareElement s where u.id$=? and s.Software=m.id$ and "
					+ "s.System=u.id$ ";
		else
			sqlString = "Select /*+ RULE */ m.Manufacturer,m.Version,m.InstallDate,m.IsShadowed from CIM.VideoBIOSElement m,CIM.UnitaryComputerSystem u,"
					+ "CIM.InstalledSoftwareElement s where u.id$=? and s.Software=m.id$ and "
					+ "s.System=u.id$ ";

		Vector availableDisks = new Vector();

		return kInv.getComponentSummary(sqlString, this.UCSOid);

	}

	/*
	 * Checks whether the inventory database is empty.
	 */

	public boolean isDBEmpty() throws SQLException {
		// The check is made entirely by the backend; no host id is involved.
		return kInv.checkDBEmpty();
	}

	/*
	 * Checks whether the user query contains only the product class.
	 */

	public static boolean queryContainsOnlyProductClass(String sql2Run)
			throws SQLException {

		// Like getRevisedUserQuery, translates on a throwaway backend with dbType 0 and null site
		// numbers, then asks it whether only the product class was used.
		KyotoInventory skInv = new KyotoInventory(0);
		skInv.generateSQLQuery(sql2Run, null, true);

		return skInv.queryContainsOnlyProductClass();
	}

	public void reOpenConnection() throws SQLException {
		// Acts on the same backend that closeConnection and returnConnection use.
		kInv.reOpenConnection();
	}

	/* Registers the machine to be scanned */
	public void registerMachine(String machine, String machineDomainName)
			throws Exception {
		// Stores the id returned by findUCSoid, which every per-host getter binds afterwards; if
		// findUCSoid throws, UCSOid keeps its previous value.
		UCSOid = kInv.findUCSoid(machine, machineDomainName);
	}

	public Connection returnConnection() throws SQLException {
		// Returns the backend's connection object, shared with every query this instance runs.
		return kInv.returnConnection();
	}

	/**
	 * Replaces the connection settings of the existing backend, reconnects, and reloads the
	 * attributes resource for the dialect chosen at construction; UCSOid is left as it was.
	 */
	public void setJDBCConnection(String driverStr, String urlStr,
			String user, String password) throws SQLException {

		// All four settings are stored before setJDBCConnection is called, so the new connection
		// is made with the complete set.
		kInv.setJdbcUrl(urlStr);
		kInv.setJdbcDriver(driverStr);
		kInv.setJdbcUser(user);
		kInv.setJdbcPassword(password);
		kInv.setJDBCConnection();

		InputStream is = null;
		if (dbType == SYBASE)
			is = kInv.getClass().getResourceAsStream("/Attribs.ser");
		else
			is = kInv.getClass().getResourceAsStream("/attribsOracle.ser");

		if (is == null)
			throw new SQLException("Attributes  file not in classpath");
		else {
			try {
				ObjectInputStream attribInputStream = new ObjectInputStream(is);
				kInv.bufferAttributes(attribInputStream);

			} catch (IOException ioe) {
				ioe.printStackTrace();
				// The stack trace is printed and the IOException is replaced by a SQLException
				// carrying only a message.
				throw new SQLException("Problem reading attributes file");
			} finally {
				try {
					is.close();
				} catch (IOException cioe) {
				}
			}
		}
	}

	/* sets the name of the object in UCS type for the host registered */

	public int setUCSObjectName(String registrationName) {
		// Splits at the last dot: "pc1.sales.corp" gives the name "pc1.sales" and the domain
		// "corp"; a trailing dot gives an empty domain.
		int index = registrationName.lastIndexOf(".");
		// a name without a domain part cannot be registered
		if (index < 0)
			return 0;
		String unitaryCompSysName = registrationName.substring(0, index);
		String unitaryCompSysDomainName = registrationName.substring(index + 1);// one gets substring from domain name to till the end
		try {
			if ((unitaryCompSysName == null)
					|| (unitaryCompSysDomainName == null))
				return 0;

			else
				registerMachine(unitaryCompSysName, unitaryCompSysDomainName);
			// Returns 1 only when registration produced a positive id; a missing dot, an id of
			// zero or less, or any exception from registerMachine, which is swallowed, all return
			// 0.
			if (this.UCSOid > 0)
				return 1;
			else
				return 0;
		} catch (Exception e) {
			return 0;
		}
	}

}
