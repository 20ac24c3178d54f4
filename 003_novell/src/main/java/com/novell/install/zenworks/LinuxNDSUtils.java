/*
 * Creates and sets up NDS directory objects for the inventory install: an inventory service
 * object, inventory and desktop-management database objects, and a WOL service object. It also
 * reads and changes LDAP server settings and adds file-system trustee rights. Every namespace call
 * goes through the static namespace fetched in the constructor, so an instance must be built
 * before any instance method runs, and a newer instance replaces the namespace for all of them.
 * Object creation follows one pattern: resolve the container, optionally delete an old object of
 * the same name, build an attribute list with createAttribute, create the object, then add ACL
 * entries and a generated password. Most failures are logged under the module tag and rethrown as
 * InstallException with a numbered message, while error -606 during creation is only logged and
 * the object name is still returned.
 */
package com.novell.install.zenworks;

import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.install.configure.ConfigureUtils;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.util.Vector;

public class LinuxNDSUtils extends NDSUtils implements NDSSchemaConstants,
		InstallConstants, InvErrorConstants {

	/**
	 * Tag passed with every debug-log message so entries from these methods are grouped under one
	 * module name.
	 */
	private String module = "Inventory";

	/**
	 * Platform path separator, read once per instance; only main uses it, to build the sample
	 * dictionary path.
	 */
	private String fileSep = System.getProperty("file.separator");

	/**
	 * Static, so one namespace is shared by every instance: each constructor call replaces it, and
	 * it stays null if fetching it fails before any instance has set it. Methods cast it to
	 * AdminNamespace or AuthenticationNamespace as each call needs.
	 */
	protected static NDSNamespace namespace = null;

	/**
	 * Helper used by assignNCPRights to add file-system trustees; it is created after the
	 * namespace inside the same try, so it stays null when fetching or casting the namespace
	 * throws.
	 */
	protected FSTrusteeUtil trusteeUtil = null;

	/**
	 * Shared static flag: set false when construction fails and true by initialize; main resets it
	 * to false before calling initialize.
	 */
	public static boolean initialized = false;

	public LinuxNDSUtils() {
		// Both steps share one try, so if the namespace lookup or its cast fails, trusteeUtil is
		// never created and the failure shows only as initialized being false.
		try {

			namespace = (NDSNamespace) ConfigureUtils.getAuthenticatedNamespace();
			trusteeUtil = new FSTrusteeUtil();

		} catch (Exception ex) {

			initialized = false;

		} // end of catch
	} // constructor

	/**
	 * Only marks the class as initialized; the user, tree, password and log arguments play no
	 * part, since the namespace comes from ConfigureUtils in the constructor.
	 */
	public void initialize(String user, String tree, String pass, MessageLog log) {
		initialized = true;
	} // initialize

	/**
	 * Strips the type labels from a dotted, typed NDS name and keeps only the values and the dots
	 * between them, treating a '=' or '.' preceded by a backslash as literal. For example
	 * CN=admin.O=example becomes admin.example: the first '=' starts the value admin, the '.' is
	 * kept and switches back to reading a label, and the second '=' marks the name as typed. With
	 * only one label, as in CN=admin, the name is not marked typed and the first three characters
	 * are cut off instead, giving admin.
	 */
	public String getTyplessName(String name) {

	    // Prints to standard output, so a null name is printed before name.length() throws
	    // NullPointerException.
	    System.out.println("In getTyplessName - name "+name);

		// Set only by a second unescaped '=', so a name with a single label never counts as typed.
		boolean isTyped = false;
		// true while reading a type label, false while reading its value
		boolean readingType = true;
		// Holds the previous character for the backslash escape test; it is not updated on the '='
		// that ends a label.
		char lastChar = ' ';
		String finalvalue = "";
		char thisChar;
		// Tells the first label's '=' apart from later ones, which are the only ones that set
		// isTyped.
		boolean firstTime = true;
		int i = 0, len;
		
		len = name.length();
		
		while ( i < len ) {
			thisChar = name.charAt( i ) ;
			if ( readingType ) {
				// An unescaped '=' ends the label; the label characters themselves are never
				// copied into the result.
				if ( thisChar == '=' && ( lastChar != '\\' ) ) {
					if ( !firstTime ) {
						if ( !isTyped ) {
							isTyped = true;
						}
					} else {
						firstTime = false;
					}

					readingType = false;
				} else {
					lastChar = thisChar;
				}
			} else {
				// An unescaped '.' ends the value and starts the next label, but is still appended
				// below so the values stay dot-separated.
				if ( thisChar == '.' && ( lastChar != '\\' ) ) {
					readingType = true;
				}
				lastChar = thisChar;

				finalvalue = finalvalue + thisChar;
			}

			i++;
		}

		// The untyped branch drops the first three characters, which removes a label like CN=; a
		// name shorter than three characters makes substring throw
		// StringIndexOutOfBoundsException.
		if ( !isTyped ) {
			return ( name.substring( 3 ) );
		} else {
			return finalvalue;
		}
		 
	} // getTyplessName

	/**
	 * Builds a typed name for an object called context inside the container contextDN: the
	 * container's fully typed name comes from the namespace and CN= plus context is put in front.
	 * For context Inventory and a container typed as OU=sales.O=acme the result is
	 * CN=Inventory.OU=sales.O=acme.
	 */
	public String getTypedName(String serverName, String context,
			String contextDN, MessageLog log) throws InstallException {

		log.writeToDebugLog("In getTypedDN", module);
		ObjectEntry contextObject = null;

		// The context name is the only argument of error message 1152, used both when the lookup
		// throws and when it yields a null typed name.
		Object[] messageArgs = new Object[1];
		messageArgs[0] = context;

		String typedDN = null;

		try {

			contextObject = ((AdminNamespace) namespace)
					.getObjectEntry(contextDN);

			typedDN = namespace.getFullyTypedName(contextObject);

		} // try
		catch (Exception ex) {
			log.writeToDebugLog("Exception while getting typed DN", module, ex);

			throw new InstallException(1152,
					InvInstallUtils.getErrorMessage("1152",
							messageArgs), ex);

		} // end of catch

		if (typedDN != null) {

			String typedName = "CN=" + context + "." + typedDN;

			log.writeToDebugLog("TypedName: " + typedName, module);

			return typedName;

		} // end of if

		else {

			log.writeToDebugLog("TypedDN is null", module);
			throw new InstallException(1152,
					InvInstallUtils.getErrorMessage("1152",
							messageArgs));

		} // end of else

	} // getTypedName

	/**
	 * Builds a single-valued attribute from the schema definition of attributeName as seen from
	 * contextObject, letting the definition's syntax convert attributeValue into a value
	 * component. Any failure is logged and null is returned, so callers that add the result to an
	 * attribute list add null in that case.
	 */
	public ObjectAttribute createAttribute(String attributeName,
			Object attributeValue, ObjectEntry contextObject, MessageLog log) {

		ObjectAttribute obAttr = null;

		try {
			
			AttributeDefinition attrDef = ((AdminNamespace) namespace)
					.getAttributeDefinition(contextObject, attributeName);

			ValueComponent vc = attrDef.getSyntax().createValueComponent(
					attributeValue);

			obAttr = new NDSObjectAttribute(attrDef,
					new ValueComponent[] { vc });

		} // try
		catch (Exception ex) {
			log.writeToDebugLog("Exception while creating attribute "
					+ attributeName, module, ex);
		} // end of catch

		return obAttr;

	} // createAttribute

	/**
	 * Creates the inventory service object, named Inventory Service_ plus the record's RDN, in the
	 * record's context, then gives it an ACL entry, makes it a trustee of the server object and
	 * sets its password. Those three steps act on the new object, so they run only after create
	 * succeeds. Returns the object name; for RDN srv it is Inventory Service_srv.
	 */
	public String createInvServer(String serverName, InvServerInfo invServerRecord,
			boolean izaInstalled, boolean systemZENworks, boolean isUpgrade,
			MessageLog log) throws InstallException {

		int role = 0;
		Object[] messageArgs = new Object[1];
		// The RDN is the only argument for error message 1080.
		messageArgs[0] = invServerRecord.getRdn();
		String serverISO = null;
		ObjectEntry contextEntry = null;

		log.writeToDebugLog("createInvServer: Creating the Inventory service object.",
				module, null);

		try {

			contextEntry = ((AdminNamespace) namespace)
					.getObjectEntry(invServerRecord.getContext());

			serverISO = "Inventory Service_" + invServerRecord.getRdn();
			
			log.writeToDebugLog("ISO name " + serverISO, module);

			// On upgrade an object with the same name is deleted first so the create below starts
			// from nothing; outside upgrade an existing object is left in place.
			if (isUpgrade) {

				if (namespace.doesExist(contextEntry, serverISO)) {
					log.writeToDebugLog("ISO is present", module);
					namespace.delete(namespace.getObjectEntry(contextEntry,
							serverISO));
				} // end of if

			} // end of if (isUpgrade)

			// Create the object
			ObjectEntry newObEntry = namespace.createObjectEntry(contextEntry,
					serverISO, "zeninvService");

			// Raw Vector of ObjectAttribute values handed to createNSObject; an entry is null
			// wherever createAttribute failed.
			Vector attrsList = new Vector();

			role = invServerRecord.getRole();

			log.writeToDebugLog("Role: " + role, module);

			attrsList.add(createAttribute("CN", serverISO, contextEntry, log));

			attrsList.add(createAttribute("Object Class", "zeninvService", contextEntry,
					log));

			// The role is boxed as an Integer so the attribute syntax can convert it.
			attrsList.add(createAttribute("zeninvRole", new Integer(role),
					contextEntry, log));

			attrsList.add(createAttribute("zeninvHostServer", invServerRecord
					.getDN(), contextEntry, log));

			// The status literal is stored as its bytes in the platform default charset.
			attrsList.add(createAttribute("zeninvComponentStatus", "7.0 1 0"
					.getBytes(), contextEntry, log));

			// Forward slashes become backslashes so the paths fit the UNC form built below; the
			// path vol1/scan becomes vol1\scan.
			String scanDir = (invServerRecord.getPath()).replace('/', '\\');

			String dictionaryDir = (invServerRecord.getDictionaryPath()).replace('/',
					'\\');

			log.writeToDebugLog("Scandir: " + scanDir, module, null);

			log.writeToDebugLog("Dictdir: " + dictionaryDir, module, null);

			// Clustered servers store the real scan path after the machine name, giving
			// \\srv\vol1\scan for machine srv; others store the fixed share name ScanDir, giving
			// \\srv\ScanDir, and the computed scanDir is then only logged.
			if (invServerRecord.cluster) {
				attrsList.add(createAttribute("zeninvScanFilePath", "\\\\" + invServerRecord.getMachineName() + "\\" + scanDir, contextEntry, log));
			} // end of if
			else {
				attrsList.add(createAttribute("zeninvScanFilePath", "\\\\" + invServerRecord.getMachineName() + "\\"
						+ "ScanDir", contextEntry, log));
			} // end of else

			// Get the attribute definition
			AttributeDefinition attDef=((AdminNamespace) namespace).getAttributeDefinition(contextEntry,"zeninvDictionaryPath");
			
			// The dictionary path is a path-syntax value built with PathFacade from the context
			// name and a UNC string, mirroring the scan path: the real directory on a cluster, the
			// fixed DictDir share otherwise.
			ValueList vl = null;


			if (invServerRecord.cluster) {

				vl = PathFacade
				.createValueList(
						0L,
						invServerRecord.getContext(),
						"\\\\" + invServerRecord.getMachineName() + "\\"
								+ dictionaryDir);

			} // end of if
			else {
				vl = PathFacade
						.createValueList(
								0L,
								invServerRecord.getContext(),
								"\\\\" + invServerRecord.getMachineName()
										+ "\\" + "DictDir");
			} // end of if

			
			
			// Wrapped directly in NDSObjectAttribute because the ValueList already serves as the
			// value component and skips createAttribute's syntax conversion, so a failure here is
			// thrown rather than turned into null.
			ObjectAttribute oa = new NDSObjectAttribute(attDef,
					new ValueComponent[] { vl });

			attrsList.add(oa);

			// The new entry and the attribute list are combined into one object, which is then
			// passed to create.
			NSObject newObject = ((AdminNamespace) namespace).createNSObject(
					newObEntry, attrsList);

			((AdminNamespace) namespace).create(newObject);

			// Assigning supervisor rights to the Inventory server
			assignSupervisorRights(newObEntry, contextEntry, invServerRecord
					.getContext(), log);

			// Make the ISO a trustee of the server object
			addTrusteeToNCPServer(invServerRecord, contextEntry, log);
			
			// Assign a password to the ISO.
			assignPasswordToInvServiceObject(serverName, newObEntry, contextEntry, log);
							
		} // end of try
		catch (UniqueSPIException uex) {

			// Error -606 is logged as the object already existing and not rethrown, so the method
			// still returns the name, but the rights and password steps after the failing call are
			// skipped; other codes become error 1080.
			if (uex.getErrorCode() == -606) {

				log
						.writeToDebugLog("createInvServer: Inv object exists",
								module, uex);

			} // end of if
			else {

				log.writeToDebugLog("createInvServer: Exception "
						+ uex.getMessage(), module, uex);

				throw new InstallException(1080,
						InvInstallUtils.getErrorMessage("1080",
								messageArgs), uex);

			} // end of else

		} // end of catch
		catch (Exception ex) {

			// Any other exception is logged and wrapped as error 1080 with the original as the
			// cause.
			log.writeToDebugLog("createInvServer: Exception " + ex.getMessage(),
					module, ex);

			throw new InstallException(1080,
					InvInstallUtils.getErrorMessage("1080",
							messageArgs), ex);

		} // end of catch

		return serverISO;

	} // createInvServer

	/**
	 * Gives the new object an ACL entry that names itself as trustee of its Entry Rights with
	 * rights mask 0x10. The ACL attribute is read from the container, the entry is appended, and
	 * the whole list is written to the new object, so the new object's ACL becomes the container's
	 * entries plus this one.
	 */
	private void assignSupervisorRights(ObjectEntry newISOObject,
			ObjectEntry contextObject, String context, MessageLog log)
			throws InstallException {
		log
				.writeToDebugLog(
						"assignSupervisorRights: Assigning supervisor privileges to the InventoryService Object.",
						module, null);

		Object[] messageArgs = new Object[1];
		// Trustee DN is the object's name joined to the context with a dot, e.g. Inventory
		// Service_srv.ou.o.
		String ISOfullDN = newISOObject.getName() + "." + context;
		messageArgs[0] = ISOfullDN;

		Vector rightToBeAdded = new Vector();

		rightToBeAdded.clear();

		// The vector holds, in this order, the protected attribute name, the trustee DN and the
		// rights as a Long, which the ACL syntax turns into one value.
		rightToBeAdded.add("[Entry Rights]");
		rightToBeAdded.add(ISOfullDN);
		rightToBeAdded.add(new Long(0x10));

		try {

			NDSAttributeDefinition supervisorDefn = (NDSAttributeDefinition) ((AdminNamespace) namespace)
					.getAttributeDefinition(contextObject, "ACL");

			ValueComponent superVC = supervisorDefn.getSyntax()
					.createValueComponent(rightToBeAdded);

			// Unlike addTrusteeToNCPServer there is no branch for a missing ACL here; any
			// exception is logged and rethrown as 1081 with the object DN.
			ObjectAttribute oa = namespace.getAttribute(contextObject, "ACL");

			oa.addComponent(superVC);

			namespace.setAttribute(newISOObject, oa);

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("Exception in assignSupervisorRights "
					+ ex.getMessage(), module, ex);

			throw new InstallException(1081,
					InvInstallUtils.getErrorMessage(
							"1081", messageArgs), ex);

		} // end of catch

	} // assignSupervisorRights

	/**
	 * Adds an ACL entry to the server object named by the record's DN, making the inventory
	 * service object a trustee of All Attributes Rights with mask 0x3. The trustee DN is rebuilt
	 * from the record with the same Inventory Service_ prefix that createInvServer uses, so both
	 * must keep the same naming.
	 */
	private void addTrusteeToNCPServer(InvServerRecord invServerRecord,
			ObjectEntry contextObject, MessageLog log) throws InstallException {
		log
				.writeToDebugLog(
						"addTrusteeToNCPServer: Making the ISO trustee of the server object with ewad and compare privileges.",
						module, null);

		String ISOName = "Inventory Service_" + invServerRecord.getRdn();

		String ISOfullDN = ISOName + "." + invServerRecord.getContext();

		Object[] messageArgs = new Object[1];

		// Error 1081 here carries the RDN rather than the full trustee DN.
		messageArgs[0] = invServerRecord.getRdn();

		Vector rightToBeAdded = new Vector();

		rightToBeAdded.clear();

		rightToBeAdded.add("[All Attributes Rights]");
		rightToBeAdded.add(ISOfullDN);
		rightToBeAdded.add(new Long(0x3));

		try {

			NDSAttributeDefinition superDef = (NDSAttributeDefinition) ((AdminNamespace) namespace)
					.getAttributeDefinition(contextObject, "ACL");

			ValueComponent vc = superDef.getSyntax().createValueComponent(
					rightToBeAdded);

			// The list starts from the server object's own ACL, named by the record's DN, and the
			// new entry is appended to it.
			String serverDN = invServerRecord.getDN();

			ObjectEntry serverEntry = ((AdminNamespace) namespace)
					.getObjectEntry(serverDN);

			ObjectAttribute oa = namespace.getAttribute(serverEntry, "ACL");

			// When the server has no ACL yet, an empty attribute is created from the ACL
			// definition so the entry can still be added.
			if (oa == null) {
				oa = new NDSObjectAttribute(superDef);
			}

			// Existing entries are kept; the new one is appended and the full list is written back
			// to the server object.
			oa.addComponent(vc);

			namespace.setAttribute(serverEntry, oa);

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog(
					"assignSupervisorRights: AttributeModificationException "
							+ ex.getMessage(), module, ex);

			throw new InstallException(1081,
					InvInstallUtils.getErrorMessage(
							"1081", messageArgs), ex);

		} // end of catch

	} // addTrusteeToNCPServer
	
	/**
	 * Assigns a password for the ISO Object
	 */

	public void assignPasswordToInvServiceObject(String serverName,
			ObjectEntry newISOObject, ObjectEntry contextObject, MessageLog log)
			throws InstallException {

		// A generated ID is turned by zenWS.getIdentity into the directory password, and the ID
		// itself is stored in the object's zenwmID attribute, replacing any earlier values. The
		// password is set before the attribute is written, so a failure in the attribute step
		// leaves the password already changed; any failure becomes error 812 with the object's
		// name.
		log.writeToDebugLog("In assignPasswordToInvServiceObject", module);

		Object[] messageArgs = new Object[1];
		messageArgs[0] = newISOObject.getName();

		String attrName = "zenwmID";

		ObjectAttribute oa;

		try {

			String adminPass = zenWS.generateUID();

			// The identity bytes become a string through the platform default charset.
			String state = new String(zenWS.getIdentity(serverName, adminPass));

			((AuthenticationNamespace) namespace).setPassword(newISOObject, state);

			oa = namespace.getAttribute(newISOObject, attrName);

			NDSAttributeDefinition attDef = (NDSAttributeDefinition) ((AdminNamespace) namespace)
					.getAttributeDefinition(contextObject, attrName);

			ValueComponent vc = ((AttributeDefinition) attDef).getSyntax()
					.createValueComponent(adminPass);

			// Creates an empty attribute when the object has none, so the remove-and-add below
			// always has a target.
			if (oa == null) {

				oa = new NDSObjectAttribute(attDef);

			} // end of if


			// remove existing then add new
			oa.removeAllComponents();
			
			oa.addComponent(vc);


			namespace.setAttribute(newISOObject, oa);

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("assignPasswordToInvServiceObject: Password "
					+ "creation for " + newISOObject.getName() + " failed. "
					+ "Exception thrown is " + ex.getMessage(), module, ex);

			throw new InstallException(812,
					InvInstallUtils.getErrorMessage("812",
							messageArgs), ex);
		} // end of catch

	} // assignPasswordToInvServiceObject

	/**
	 * Creates the inventory database object for the server named by Context, a dotted DN whose
	 * first part is the server RDN. For srv.ou.o the object is Inventory Database_srv in container
	 * ou.o, and its attributes come from createAttrsList with the Inventory URL. Returns the
	 * object name.
	 */
	public String makeInvDatabaseObjectChanges(String serverName, String Context,
			String sidService, String dbServerName, boolean shouldCreateTV,
			boolean mwServer, boolean systemZENworks, boolean isUpgrade, MessageLog log)
			throws InstallException {
		String DBName = null;
		String DBNameFullDN = null;
		String rdn = null;
		String contextVal = null;

		String[] temp = getRdnAndContext(Context);

		rdn = temp[0];
		contextVal = temp[1];

		DBName = "Inventory Database_" + rdn;
		// The full DN is only logged.
		DBNameFullDN = DBName + "." + contextVal;

		log.writeToDebugLog("DB Object name " + DBName, module);
		log.writeToDebugLog("DB Object DN " + DBNameFullDN, module);

		// Error 887 gets both the RDN and the object name.
		Object[] messageArgs = new Object[2];
		messageArgs[0] = rdn;
		messageArgs[1] = DBName;

		ObjectEntry contextEntry;
		NSObject newObject;
		try {

			contextEntry = ((AdminNamespace) namespace)
					.getObjectEntry(contextVal);

			// On upgrade a same-named object is removed first; otherwise an existing one is left
			// in place.
			if (isUpgrade) {

				if (namespace.doesExist(contextEntry, DBName)) {
					log.writeToDebugLog("Inv DB Object is present", module);

					namespace.delete(namespace.getObjectEntry(contextEntry, DBName));

				} // end of if

			} // end of if

			ObjectEntry newObEntry = ((AdminNamespace) namespace)
					.createObjectEntry(contextEntry, DBName, "zendbDatabase");

			Vector attrsList = createAttrsList(DBName, rdn, contextEntry,
					contextVal, dbServerName, sidService, "Inventory", log);

			newObject = ((AdminNamespace) namespace).createNSObject(newObEntry,
					attrsList);

			((AdminNamespace) namespace).create(newObject);

		} // end of try
		catch (UniqueSPIException ux) {

			// -606 is logged as the object already existing and the name is returned normally; any
			// other code, or any other exception, becomes error 887.
			if (ux.getErrorCode() == -606) {

				log
						.writeToDebugLog(
								"makeInvDatabaseObjectChanges: Inv DB object exists",
								module, ux);

			} // end of if
			else {

				log
						.writeToDebugLog(
								"makeInvDatabaseObjectChanges: Exception "
										+ ux.getMessage(), module, ux);

				throw new InstallException(887,
						InvInstallUtils.getErrorMessage("887",
								messageArgs), ux);

			} // end of else

		} // end of catch

		catch (Exception ex) {

			log.writeToDebugLog("Inv db object creation failed", module, ex);

			throw new InstallException(887, InvInstallUtils
					.getErrorMessage("887", messageArgs), ex);

		} // end of catch

		return DBName;

	} // makeInvDatabaseObjectChanges

	/**
	 * Builds the attribute list shared by both database objects: host server, network address,
	 * fixed database user names with their password values, the JDBC driver and URL pieces, the
	 * URL itself and the SID service. Most values are stored as bytes in the platform default
	 * charset; only CN, Object Class, Host Server, the database type and the URL go in as strings
	 * or numbers.
	 */
	private Vector createAttrsList(String objName, String name,
			ObjectEntry contextEntry, String contextName, String dbServer,
			String sidService, String attrVal, MessageLog log) throws Exception {

		Vector attrsList = new Vector();

		attrsList.add(createAttribute("CN", objName, contextEntry, log));

		attrsList.add(createAttribute("Object Class", "zendbDatabase",
				contextEntry, log));

		// The host server DN is rebuilt from the RDN and the container, e.g. srv plus ou.o gives
		// srv.ou.o.
		String dbHostServer = name + "." + contextName;

		attrsList.add(createAttribute("Host Server", dbHostServer, contextEntry, log));

		AttributeDefinition attDef = ((AdminNamespace) namespace)
				.getAttributeDefinition(contextEntry, "Network Address");

		ValueList vl = NetAddressFacade.createValueList(
				13L, new String(
						"host:////" + dbServer).getBytes());

		attrsList.add(new NDSObjectAttribute(attDef, new ValueComponent[] { vl }));

		attrsList.add(createAttribute("zendbUser", "MW_DBA".getBytes(), contextEntry,
				log));
		attrsList.add(createAttribute("zendbPassword", ("<db-password>").getBytes(),
				contextEntry, log));

		attrsList.add(createAttribute("zendbUserReadOnly", "MW_READER".getBytes(),
				contextEntry, log));
		attrsList.add(createAttribute("zendbPasswordReadOnly", ("<db-password>")
				.getBytes(), contextEntry, log));

		attrsList.add(createAttribute("zendbUserWriteOnly", "MW_UPDATER".getBytes(),
				contextEntry, log));
		attrsList.add(createAttribute("zendbPasswordWriteOnly", ("<db-password>")
				.getBytes(), contextEntry, log));

		attrsList.add(createAttribute("zendbJDBCDriver",
				"com.sybase.jdbc.SybDriver".getBytes(), contextEntry, log));
		// Each JDBC piece is stored separately, and the same literals are joined again into
		// zendbURL below, so a change to one must be made in both places.
		attrsList.add(createAttribute("zendbJDBCProtocol", "jdbc:".getBytes(), contextEntry,
				log));
		attrsList.add(createAttribute("zendbJDBCSubProtocol", "sybase:".getBytes(),
				contextEntry, log));
		attrsList.add(createAttribute("zendbJDBCSubName", "Tds:".getBytes(),
				contextEntry, log));
		attrsList
				.add(createAttribute("zendbJDBCPort", "2638".getBytes(), contextEntry, log));

		// The database type is stored as a Long zero.
		attrsList.add(createAttribute("zendbDatabaseType", new Long(0x00), contextEntry,
				log));

		String url = null;

		// The URL differs only in ServiceName: mgmtdb for Inventory and nal for Nal, compared
		// ignoring case. For database server dbhost the result is the prefix jdbc:sybase:Tds:,
		// then dbhost:2638, then the query ServiceName=mgmtdb with JCONNECT_VERSION=4. Any other
		// attrVal leaves url null, and createAttribute then receives null.
		if (attrVal.equalsIgnoreCase("Inventory")) {

			url = "jdbc:sybase:Tds:" + dbServer
					+ ":" + "2638" + "?ServiceName=mgmtdb"
					+ "&JCONNECT_VERSION=4";

		} // end of if

		else if (attrVal.equalsIgnoreCase("Nal")) {

			url = "jdbc:sybase:Tds:" + dbServer
					+ ":" + "2638" + "?ServiceName=nal"
					+ "&JCONNECT_VERSION=4";

		}// end of else

		attrsList.add(createAttribute("zendbURL", url, contextEntry, log));

		// A null sidService makes getBytes throw NullPointerException, which reaches the caller
		// and becomes error 887.
		attrsList.add(createAttribute("zendbJDBCSIDService", sidService.getBytes(),
				contextEntry, log));

		return attrsList;

	} // createAttrsList

	/**
	 * Same steps as makeInvDatabaseObjectChanges, but the object is Desktop Management Database_
	 * plus the RDN, its URL uses the nal service, and deleting an existing object is controlled by
	 * upgradeThisSystem.
	 */
	public String makeNALDatabaseObjectChanges(String serverName, String Context,
			String sidService, String dbServerName, boolean shouldCreateTV,
			boolean mwServer, boolean upgradeSelected, boolean upgradeThisSystem,
			MessageLog log) throws InstallException {
		String DBName = null;
		String rdn = null;
		String contextVal = null;

		String[] temp = getRdnAndContext(Context);

		rdn = temp[0];
		contextVal = temp[1];

		DBName = "Desktop Management Database_" + rdn;

		log.writeToDebugLog("DB Object name " + DBName, module);

		Object[] messageArgs = new Object[2];
		messageArgs[0] = rdn;
		messageArgs[1] = DBName;

		ObjectEntry contextEntry;
		NSObject newObject;

		try {

			contextEntry = ((AdminNamespace) namespace)
					.getObjectEntry(contextVal);

			// Only upgradeThisSystem triggers deletion of an existing object of the same name.
			if (upgradeThisSystem) {

				if (namespace.doesExist(contextEntry, DBName)) {
					log.writeToDebugLog("NAL DB Object is present", module);

					namespace.delete(namespace.getObjectEntry(contextEntry, DBName));

				} // end of if
			} // end of if

			ObjectEntry newObEntry = ((AdminNamespace) namespace)
					.createObjectEntry(contextEntry, DBName, "zendbDatabase");

			Vector attrsList = createAttrsList(DBName, rdn, contextEntry,
					contextVal, dbServerName, sidService, "Nal", log);

			newObject = ((AdminNamespace) namespace).createNSObject(newObEntry,
					attrsList);

			((AdminNamespace) namespace).create(newObject);

		} // end of try
		catch (UniqueSPIException ux) {

			// -606 is logged and the name returned; other failures become error 887, the same code
			// the inventory database uses.
			if (ux.getErrorCode() == -606) {

				log
						.writeToDebugLog(
								"makeNALDatabaseObjectChanges: NAL DB object exists",
								module, ux);

			} // end of if
			else {

				log
						.writeToDebugLog(
								"makeNALDatabaseObjectChanges: Exception "
										+ ux.getMessage(), module, ux);

				throw new InstallException(887,
						InvInstallUtils.getErrorMessage("887",
								messageArgs), ux);

			} // end of else

		} // end of catch

		catch (Exception ex) {

			log.writeToDebugLog("NAL DB object creation failed", module, ex);

			throw new InstallException(887, InvInstallUtils
					.getErrorMessage("887", messageArgs), ex);

		} // end of catch

		return DBName;

	} // makeNALDatabaseObjectChanges

	/**
	 * Splits a dotted name at its first dot into RDN and remaining context: srv.ou.o gives srv and
	 * ou.o. A name without a dot yields itself and null, and callers pass that null context on to
	 * the namespace lookup. A null argument throws NullPointerException at indexOf.
	 */
	public static String[] getRdnAndContext(String dbContext) {

		String rdn = null;
		String contextVal = null;
		String result[] = new String[2];

		int index = dbContext.indexOf(".");

		if (index == -1) {

			rdn = dbContext;
			contextVal = null;

		} // end of if

		else {

			rdn = dbContext.substring(0, index);

			contextVal = dbContext.substring(index + 1);

		} // end of else

		result[0] = rdn;
		result[1] = contextVal;

		return result;

	} // getRdnAndContext

	/**
	 * Finds the LDAP server object linked from the NCP server serverName.context and reads its SSL
	 * port when isKeyPairPresent is true, else its TCP port. Returns the first value as a string,
	 * or null when that attribute is missing; failures are rethrown as error 1089 with the server
	 * name.
	 */
	public String getLDAPPortNumber(String treeName, String serverName,
			String context, boolean isKeyPairPresent, MessageLog log)
			throws InstallException {

		log.writeToDebugLog("In getLDAPPortNumber", module);

		ObjectEntry serverEntry = null;

		NSObject serverDetails = null;
		Object[] messageArgs = new Object[1];
		messageArgs[0] = serverName;

		String portNo = null;

		try {

			serverEntry = ((AdminNamespace) namespace)
					.getObjectEntry(getLDAPServerObjectDN(serverName, context,
							log));

			serverDetails = ((AdminNamespace) namespace)
					.getDetails(serverEntry);

			ObjectAttribute oa = null;

			if (isKeyPairPresent)

				oa = serverDetails.getAttribute("LDAP SSL Port");

			else

				oa = serverDetails.getAttribute("LDAP TCP Port");

			if (oa != null) {

				portNo = ((ValueComponent) oa.getValueComponents().nextElement())
						.toString();

			} // end of if

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("Exception while getting port number", module, ex);

			throw new InstallException(1089, InvInstallUtils
					.getErrorMessage("1089", messageArgs), ex);

		} // end of catch

		return portNo;

	} // getLDAPPortNumber

	/**
	 * Reads the LDAP Server attribute of the NCP server object name.context and returns its first
	 * value as a DN string, or null when the attribute is absent; lookup failures become error
	 * 1158.
	 */
	private String getLDAPServerObjectDN(String name, String context,
			MessageLog log) throws InstallException {

		log.writeToDebugLog("In getLDAPServerObjectDN", module);

		ObjectEntry serverEntry = null;

		NSObject serverDetails = null;
		Object[] messageArgs = new Object[1];
		messageArgs[0] = name;

		String serverDN = null;

		try {

			serverEntry = ((AdminNamespace) namespace).getObjectEntry(name + "."
					+ context);

			serverDetails = ((AdminNamespace) namespace)
					.getDetails(serverEntry);

			ObjectAttribute oa = serverDetails.getAttribute("LDAP Server");

			if (oa != null) {

				serverDN = ((ValueComponent) oa.getValueComponents().nextElement())
						.toString();

			} // end of if

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("Exception while egtting ldap server dn", module, ex);

			throw new InstallException(1158, InvInstallUtils
					.getErrorMessage("1158", messageArgs), ex);
		} // end of catch

		return serverDN;

	} // getLDAPServerObjectDN

	/**
	 * Walks from the NCP server to its LDAP server object, then through that object's LDAP Group
	 * attribute to the group object, and sets the group's LDAP Allow Clear Text Password value to
	 * isKeyPairPresent. After the group is updated, a request is sent through the NLDAP NCP
	 * extension of the server object; it runs only once the update has succeeded.
	 */
	public void setLDAPAllowClearTxtPasswd(String treeName, String serverName,
			String context, boolean isKeyPairPresent, MessageLog log)
			throws InstallException {

		log.writeToDebugLog("In setLDAPAllowClearTxtPasswd", module);

		Object[] messageArgs = new Object[1];
		messageArgs[0] = serverName;

		ObjectEntry serverEntry = null;
		ObjectEntry ldapGroupEntry = null;

		NSObject serverDetails = null;
		NSObject ldapGroupDetails = null;

		String ldapGroupDN = null;

		try {

			serverEntry = ((AdminNamespace) namespace)
					.getObjectEntry(getLDAPServerObjectDN(serverName, context,
							log));

			serverDetails = ((AdminNamespace) namespace)
					.getDetails(serverEntry);

			ObjectAttribute oa = serverDetails.getAttribute("LDAP Group");

			// If the server has no LDAP Group attribute, ldapGroupDN stays null and is passed to
			// the lookup below; any exception that follows becomes error 1157.
			if (oa != null) {

				ldapGroupDN = ((ValueComponent) oa.getValueComponents()
						.nextElement()).toString();

			} // end of if

			ldapGroupEntry = ((AdminNamespace) namespace)
					.getObjectEntry(ldapGroupDN);

			ldapGroupDetails = ((AdminNamespace) namespace)
					.getDetails(ldapGroupEntry);

			oa = ldapGroupDetails
					.getAttribute("LDAP Allow Clear Text Password");

			NDSSyntax syntax = (NDSSyntax) oa.getAttributeDefinition()
					.getSyntax();

			ValueComponent allowClearTxt = syntax.createValueComponent(new Boolean(isKeyPairPresent));

			// The first existing value is swapped for the new Boolean through replaceComponent
			// rather than added alongside it.
			oa.replaceComponent((ValueComponent) oa.getValueComponents()
					.nextElement(), allowClearTxt);

			((AdminNamespace) namespace).update(ldapGroupDetails);

			namespace.getNCPExtension(
					"NLDAP", ((AdminNamespace) namespace).getObjectEntry(serverName
							+ "." + context))
					.sendNCPRequest(new byte[] {}, 200);

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("Exception in setLDAPAllowClearTxtPasswd", module,
					ex);

			throw new InstallException(1157, InvInstallUtils
					.getErrorMessage("1157", messageArgs), ex);

		} // end of catch

	} // setLDAPAllowClearTxtPasswd

	/**
	 * True only when the name resolves and its object type is a container; any lookup failure
	 * returns false instead of throwing.
	 */
	public boolean isContextValid(String context) {

		ObjectEntry oe;

		boolean isPresent = false;

		try {

			oe = ((AdminNamespace) namespace).getObjectEntry(context);

			if (oe.getObjectType().isContainer())
				isPresent = true;
		} // end of try
		catch (Exception ex) {
			return isPresent;
		} // end of catch

		return isPresent;

	} // isContextValid

	/**
	 * Creates the WOL service object, WOL Service_ plus the RDN, in the record's context with CN,
	 * Object Class and Host Server attributes, then gives it the same self ACL entry and generated
	 * password as the inventory service object, but adds no trustee entry on the server object. An
	 * existing object is deleted first only when onCluster is true.
	 */
	public String createWOLServiceObject(String serverName,
			InvServerRecord invServerRecord, boolean systemZENWorks,
			boolean onCluster, MessageLog log) throws InstallException {

		Object[] messageArgs = new Object[1];
		messageArgs[0] = invServerRecord.getRdn();
		String WOLService = null;
		ObjectEntry contextEntry = null;

		log.writeToDebugLog("createWOLServiceObject: Creating the WOL service object.", module, null);

		try {

			contextEntry = ((AdminNamespace) namespace)
					.getObjectEntry(invServerRecord.getContext());

			WOLService = "WOL Service_" + invServerRecord.getRdn();

			log.writeToDebugLog("WOL name " + WOLService, module);

			if(onCluster && namespace.doesExist(contextEntry, WOLService)) {
				log.writeToDebugLog("WOL Object is present", module);
			   namespace.delete(namespace.getObjectEntry(contextEntry, WOLService));
			}

			// Create the object
			ObjectEntry newObEntry = namespace.createObjectEntry(contextEntry,
							WOLService, "zendmWolService");

			Vector attrsList = new Vector();

			attrsList.add(createAttribute("CN", WOLService, contextEntry, log));

			attrsList.add(createAttribute("Object Class", "zendmWolService", contextEntry, log));

			attrsList.add(createAttribute("Host Server", invServerRecord.getDN(), contextEntry, log));
			NSObject newObject = ((AdminNamespace) namespace).createNSObject(newObEntry,  attrsList);
			((AdminNamespace) namespace).create(newObject);

			// Assigning supervisor rights to the WOL server
			assignSupervisorRights(newObEntry, contextEntry,
					invServerRecord.getContext(), log);

			// Assign a password to the WOL object.
			assignPasswordToInvServiceObject(serverName, newObEntry, contextEntry, log);
		} // end of try
		catch (UniqueSPIException uex) {

			// -606 is logged and the name returned; other codes become error 1113.
			if (uex.getErrorCode() == -606) {
				log.writeToDebugLog("createWOLObject: WOL object exists",module, uex);
			} // end of if
			else {
				log.writeToDebugLog("createWOLObject: Exception "+ uex.getMessage(), module, uex);
				throw new InstallException(1113,
						InvInstallUtils.getErrorMessage("1113",
								messageArgs), uex);
			} // end of else
		} // end of catch
		catch (Exception ex) {

			// Other failures go to standard output and a printed stack trace rather than the debug
			// log before being wrapped as error 1113.
			System.out.println("Caught exception for createWOL object ");
			ex.printStackTrace();
			throw new InstallException(1113,
					InvInstallUtils.getErrorMessage("1113",
							messageArgs), ex);

		} // end of catch

		return WOLService;

	} // createWOLServiceObject

	/**
	 * Assigns NCP rights to the scan directory
	 * @param serverRecord
	 */
	public void assignRightsToScanDir(ZENServerInfo serverRecord, MessageLog log)
			throws InstallException {

		// Clustered servers get the local form of the record's scan path with backslashes; others
		// use the fixed name SCANDIR:. The rights mask passed on is 10.
		String scanDir = null;
		if (serverRecord.cluster) {
			
			scanDir = InvNWInstallUtils.getLocalPathFromNetPath(
					serverRecord.getPath()).replace('/', '\\');		

		} // end of if
		else {

			scanDir = "SCANDIR:";

		} // end of else

		assignNCPRights(serverRecord, scanDir, (short) 10, log);

	} // assignRightsToScanDir

	/**
	 * Assigns NCP rights to the dictionary directory
	 * 
	 * @param serverRecord
	 */
	public void assignRightsToDictDir(ZENServerInfo serverRecord, MessageLog log)
			throws InstallException {

		// Same choice as for the scan directory, with the dictionary path or DICTDIR: and rights
		// mask 0x43.
		String dictDir = null;
		if (serverRecord.cluster) {
			
			dictDir = InvNWInstallUtils.getLocalPathFromNetPath(
					serverRecord.getDictionaryPath()).replace('/', '\\');

		} // end of if
		else {

			dictDir = "DICTDIR:";

		} // end of else

		assignNCPRights(serverRecord, dictDir, (short) (0x43), log);

	} // assignRightsToDictDir

	/**
	 * Assigns NCP rights
	 * 
	 * @param serverRecord
	 * @param directory
	 * @param rights
	 */
	public void assignNCPRights(ZENServerInfo serverRecord, String directory, short rights, MessageLog log) throws InstallException {

		// Adds [Root] as trustee of the directory on the server's address, logging into the tree
		// with the credentials held by ConfigureUtils. If construction failed, trusteeUtil is null
		// and the call throws; that and any other failure become error 817 with the server name.
		try {
			
			// addTrustee takes an array of addresses; only the record's single address is passed.
			String[] serverIPAddress = new String[1];
			
			serverIPAddress[0] = serverRecord.serverIPAddress;
			
			log.writeToDebugLog("assignNCPRights: filepath: " + directory, module);
			
			trusteeUtil.addTrustee(ConfigureUtils.getAuthenticatedTreeName(),
					ConfigureUtils.getAuthenticatedUserName(), ConfigureUtils
							.getAuthenticatedPassword(), serverIPAddress,
					"[Root]", directory, rights, log);

		} // end of try
		catch (Exception ex) {

			log.writeToDebugLog("assignNCPRights: exception.", module, ex);
			
			Object[] messageArgs = new Object[1];
			messageArgs[0] = serverRecord.getServerName();

			throw new InstallException(817, InvInstallUtils
					.getErrorMessage("817", messageArgs), ex);

		} // end of catch

	} // assignNCPRights

	public String getClusterInstallPath(String treeName, String serverName,
			MessageLog log) throws InstallException {

		return "";

	} // getClusterInstallPath

	public String createInvServer(String serverName,
			InvServerRecord invServerRecord, String dbHostServerName,
			boolean shouldCreateTV, boolean onCluster, MessageLog log)
			throws InstallException {

		return "";

	} // createInvServer

	public void addInvEntriesToLoadAndUnloadScript(String treeName, String serverDN, String sidService, MessageLog log) throws InstallException {

	} // addInvEntriesToLoadAndUnloadScript

	public void addDBEntriesToLoadAndUnloadScript(String treeName,
			String serverDN, MessageLog log) throws InstallException {

	} // addDBEntriesToLoadAndUnloadScript

	public void addRMEntriesToLoadAndUnloadScript(String treeName, String serverDN, MessageLog log) throws InstallException {

	} // addRMEntriesToLoadAndUnloadScript

	public void addZWSEntriesToLoadAndUnloadScript(String treeName, String adminName, String serverDN, MessageLog log) throws InstallException {

	} // addZWSEntriesToLoadAndUnloadScript
	
	/**
	 * Manual run that builds an instance, forces initialized to false and then to true through
	 * initialize, and assigns scan and dictionary directory rights for a sample server record,
	 * logging to log.sh. The catch only prints the stack trace, so the log file is closed whether
	 * or not the calls fail.
	 */
	public static void main( String args[] )
	{

		LinuxNDSUtils m = new LinuxNDSUtils();
		MessageLog log = new MessageLogImpl("log.sh");
		initialized = false;
		
		m.initialize("admin.example","linux.example.SAMPLE-TREE","<password>",log);
		
		int role = 25;
		String serverName = "linux";
		String context = "example";
		String treeName = "SAMPLE-TREE";
		
		try
		{
		
			InvServerInfo m_invServerInfo = new InvServerInfo(serverName);
	
			m_invServerInfo.setRole(role);
			m_invServerInfo.setDN(serverName + "." + context);
			
			m_invServerInfo.setPath("Testpath");
			// The dictionary path is the separator plus opt, e.g. /opt on Linux; the rights
			// methods use it only if the record is clustered.
			m_invServerInfo.setDictionaryPath(m.fileSep + "opt");
			
			m.assignRightsToScanDir(m_invServerInfo,log);
			m.assignRightsToDictDir(m_invServerInfo,log);
		
		
		}
		
		catch(Exception ex) 
		{
			ex.printStackTrace();
		        
		} // end of catch
		
		log.closeDebugLogFile();
		
	} // main
	


} // LinuxNDSUtils
