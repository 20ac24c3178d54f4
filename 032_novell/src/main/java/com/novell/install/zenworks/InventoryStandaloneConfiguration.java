/*
 * Sets up the directory objects for a standalone inventory server. From a tree name, a container,
 * a server object DN and a database object DN, it finds or creates a server package and a database
 * location policy, links them to each other and to the server, and adds ACLs. configure() runs the
 * steps in a fixed order, and each step reads fields set by earlier ones: the root context, the
 * package DN and the policy DN. Every directory read goes through lookup(), which returns null
 * instead of throwing when a lookup fails. Errors are logged and rethrown as InstallException with
 * a numeric code; InventoryStandaloneResourceWorker subtracts 2604 to get the bundle key, so 2705
 * reads key "101".
 */
package com.novell.install.zenworks;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsRights;

import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

/**
 * The fields below are filled in step by step during configure(). They start null or false and are
 * never reset, so each instance carries the results of one run.
 */
public class InventoryStandaloneConfiguration implements InventoryStandaloneConstants {
	private String m_treeName = null;
	private String m_container = null;
	/**
	 * Fully qualified, dot-separated DN, leaf name first. The constructor splits it into
	 * m_NCPServerObjectName, the text before the first dot, and m_NCPServerObjectContainer, the
	 * text after it.
	 */
	private String m_fqServerObjectDN = null;
	private String m_NCPServerObjectContainer = null;
	private String m_NCPServerObjectName = null;
	private String m_fqDBObjectDN = null;
	private InitialDirContext m_dirContext = null;
	/**
	 * Set by createServerPackage. It is either the DN read from the server's existing zenpolPolicy
	 * value or a new name placed in m_container.
	 */
	private String m_fqServerPackageDN = null;
	/**
	 * Built by createDatabaseLocationPolicy as the policy leaf name, then ".", then m_container.
	 */
	private String m_fqDatabaseLocationPolicyDN = null;
	/**
	 * 1 takes the Windows naming and rights branch and 0 the NetWare branch. Any other value makes
	 * getDatabaseLocationPolicyName throw code 2711.
	 */
	private int m_serverType = 0;
	private MessageLog m_log = null;
	/**
	 * Set true by getServerPackageName when the server object already points to a
	 * zenServerPackage. createServerPackage then looks the package up instead of creating it.
	 */
	private boolean m_hasServerPackage = false;
	private boolean m_hasDBLocationPolicy = false;
	/**
	 * These two contexts are the targets for setACL on the package and the policy. configure()
	 * closes them in its finally block.
	 */
	private DirContext m_serverPackageDirCtx = null;
	private DirContext m_databaseLocationDirCtx = null;
	/**
	 * True when the policy already existed. updateDatabaseLocationPolicy then adds the database
	 * DN, which a newly created policy received at creation.
	 */
	private boolean m_bDatabaseLocationPolicyAlreadyExists = false;
	/**
	 * When false, lookup() does not sleep between tries. main turns it off.
	 */
	private boolean bDelay = true;

	/**
	 * Only stores the inputs and derives the server's leaf name and container; nothing touches the
	 * directory until configure(). A null server DN or log throws NullPointerException here.
	 */
	public InventoryStandaloneConfiguration(String treeName,
			String container, String fqServerObjectDN, String fqDBObjectDN,
			int serverType, MessageLog log) {

		m_treeName = treeName;
		m_container = container;
		m_fqServerObjectDN = fqServerObjectDN;
		m_fqDBObjectDN = fqDBObjectDN;
		m_serverType = serverType;
		m_log = log;

		// For "SRV1.Servers.Org" the name is "SRV1" and the container is "Servers.Org".
		m_NCPServerObjectName = parseName(m_fqServerObjectDN);
		m_NCPServerObjectContainer = parseContainer(m_fqServerObjectDN);
		m_log
				.writeToDebugLog(new StringBuffer(
						"InventoryStandaloneConfiguration:: treeName: ")
						.append(m_treeName).toString(),
						"InventoryStandaloneConfiguration");
		m_log
				.writeToDebugLog(new StringBuffer(
						"InventoryStandaloneConfiguration:: Container: ")
						.append(m_container).toString(),
						"InventoryStandaloneConfiguration");
		m_log.writeToDebugLog(new StringBuffer(
				"InventoryStandaloneConfiguration:: fq. NCP Object: ").append(
				m_fqServerObjectDN).toString(),
				"InventoryStandaloneConfiguration");
		m_log
				.writeToDebugLog(new StringBuffer(
						"InventoryStandaloneConfiguration:: NCP Object: ")
						.append(m_NCPServerObjectName).toString(),
						"InventoryStandaloneConfiguration");
		m_log.writeToDebugLog(new StringBuffer(
				"InventoryStandaloneConfiguration:: NCP Container: ").append(
				m_NCPServerObjectContainer).toString(),
				"InventoryStandaloneConfiguration");
		m_log.writeToDebugLog(new StringBuffer(
				"InventoryStandaloneConfiguration:: DB Object: ").append(
				m_fqDBObjectDN).toString(),
				"InventoryStandaloneConfiguration");
		m_log.writeToDebugLog(new StringBuffer(
				"InventoryStandaloneConfiguration:: server Type: ").append(
				m_serverType).toString(),
				"InventoryStandaloneConfiguration");

	}

	/**
	 * Order matters. The policy name is derived from the package DN, and the policy's
	 * zenpolAssociation needs that DN. The package's zenpolPolicy value needs the policy DN. So
	 * createServerPackage must run before createDatabaseLocationPolicy, and both must run before
	 * the update steps.
	 */
	public void configure() throws InstallException {
		try {
			createInitialContext();
			createServerPackage();
			createDatabaseLocationPolicy();
			updateServerPackage();
			updateDatabaseLocationPolicy();
			updateDatabaseObject();
			updateServerObject();

			m_log
					.writeToDebugLog(
							"configure()-Inventory Standalone configuration done successfully",
							"InventoryStandaloneConfiguration");
		} finally {
			// Runs whether or not a step threw. A NamingException from close is only printed, so
			// it does not replace the InstallException thrown by a step.
			try {
				if (m_dirContext != null)
					m_dirContext.close();
				if (m_serverPackageDirCtx != null)
					m_serverPackageDirCtx.close();
				if (m_databaseLocationDirCtx != null)
					m_databaseLocationDirCtx.close();
			} catch (NamingException ne) {
				ne.printStackTrace();
			}
		}

	}

	/**
	 * Derives the policy DN, then either reuses the existing policy or creates a new one. A new
	 * policy gets the database DN, a link back to the server package, and an ID through
	 * setPassword.
	 */
	private void createDatabaseLocationPolicy() throws InstallException {

		m_fqDatabaseLocationPolicyDN = new StringBuffer(
				getDatabaseLocationPolicyName()).append(".").append(
				m_container).toString();

		m_log.writeToDebugLog(new StringBuffer(
				"createDatabaseLocationPolicy()-DB PolicyName:").append(
				m_fqDatabaseLocationPolicyDN).toString(),
				"InventoryStandaloneConfiguration");

		try {
			// Null means the lookup failed for any reason; the code takes that as "not present"
			// and goes on to create the object.
			m_databaseLocationDirCtx = (DirContext) lookup(m_fqDatabaseLocationPolicyDN);

			if (m_databaseLocationDirCtx == null) {
				m_log
						.writeToDebugLog(
								"createDatabaseLocationPolicy()-DB doesn't exists already... creating it",
								"InventoryStandaloneConfiguration");

				Attributes attrs = new BasicAttributes();
				Attribute oc = new BasicAttribute("Object Class",
						new NdsCaseIgnoreString("zenlocDatabaseLocationPolicy"));

				attrs.put(oc);
				attrs.put("zenlocDatabaseObject", new NdsDistinguishedName(
						m_fqDBObjectDN));
				// The package DN comes from createServerPackage, which must already have run.
				attrs.put("zenpolAssociation", new NdsPath(0, m_fqServerPackageDN, "zenServerPackage"));
				m_databaseLocationDirCtx = m_dirContext.createSubcontext(
						m_fqDatabaseLocationPolicyDN, attrs);
				// Only a newly created policy goes through setPassword. A nonzero return from the
				// native call aborts with code 2710.
				setPassword(m_fqDatabaseLocationPolicyDN);
			}

			else {
				// Remembered so that updateDatabaseLocationPolicy later adds zenlocDatabaseObject
				// to the existing object.
				m_bDatabaseLocationPolicyAlreadyExists = true;
				m_log
						.writeToDebugLog(
								"createDatabaseLocationPolicy()-DBLocation policy already exists.",
								"InventoryStandaloneConfiguration");

			}

		} catch (NamingException ne) {
			m_log
					.writeToDebugLog(
							"createDatabaseLocationPolicy()-throws Naming Exception",
							"InventoryStandaloneConfiguration", ne);

			// The policy DN fills the message placeholder. Code 2705 is also used by
			// createServerPackage, which passes the package DN instead.
			Object messageObject[] = { m_fqDatabaseLocationPolicyDN };
			throw new InstallException(
					2705,
					InventoryStandaloneResourceWorker
							.getString(
									2705,
									messageObject), ne);
		}

	}

	/**
	 * Opens the root context that every later step uses through m_dirContext. The provider URL is
	 * just the tree name, passed to the context factory named below.
	 */
	private void createInitialContext() throws InstallException {
		try {
			Hashtable env = new Hashtable();

			env.put("java.naming.factory.initial",
					"com.novell.service.nds.naming.NdsInitialContextFactory");

			env.put("java.naming.provider.url", m_treeName);
			m_dirContext = new InitialDirContext(env);
		} catch (NamingException ne) {
			m_log
					.writeToDebugLog(
							"createInitialContext()-Unable to create the eDirectory Context",
							"InventoryStandaloneConfiguration");
			// Code 2704 takes no arguments, so the one-argument getString is used.
			throw new InstallException(
					2704,
					InventoryStandaloneResourceWorker
							.getString(2704),
					ne);
		}
	}

	/**
	 * getServerPackageName also sets m_hasServerPackage, so the flag must be read after that call,
	 * as the log and branch below do.
	 */
	private void createServerPackage() throws InstallException {
		try {
			m_fqServerPackageDN = getServerPackageName();
			m_log.writeToDebugLog(new StringBuffer(
					"createServerPackage() ServerPackage Name:").append(
					m_fqServerPackageDN).toString(),
					"InventoryStandaloneConfiguration");
			m_log
					.writeToDebugLog(new StringBuffer(
							"createServerPackage() ServerPackage already exists:")
							.append(m_hasServerPackage).toString(),
							"InventoryStandaloneConfiguration");
			if (!m_hasServerPackage) {
				Attributes attrs = new BasicAttributes();
				Attribute oc = new BasicAttribute("Object Class",
						new NdsCaseIgnoreString("zenServerPackage"));

				attrs.put(oc);
				// The new package is linked back to the server object. The server's side of the
				// link is added later by updateServerObject.
				attrs.put("zenpolAssociation", new NdsPath(0, m_fqServerObjectDN,
						"NCP Server"));
				m_serverPackageDirCtx = m_dirContext.createSubcontext(
						m_fqServerPackageDN, attrs);
			} else {
				// An existing package is only looked up. If that lookup fails, the context stays
				// null and updateServerPackage skips its ACLs.
				m_serverPackageDirCtx = (DirContext) lookup(m_fqServerPackageDN);
			}

		} catch (NamingException ne) {
			m_log.writeToDebugLog(
					"createServerPackage()-throws Naming Exception",
					"InventoryStandaloneConfiguration", ne);
			Object messageObject[] = { m_fqServerPackageDN };
			throw new InstallException(2705,
					InventoryStandaloneResourceWorker.getString(
							2705, messageObject),
					ne);
		}
	}

	/**
	 * Builds the policy leaf name from the package's leaf name plus a type suffix, keeping the
	 * result at most 60 characters.
	 */
	private String getDatabaseLocationPolicyName() throws InstallException {

		final String WINDOWS_DL_STRING = ":Windows:ZENworks Database";
		String WINDOWS_DL_POLICY_NAME = null;
		final String NETWARE_DL_STRING = ":NetWare:ZENworks Database";
		String NETWARE_DL_POLICY_NAME = null;
		
		String prefix = parseName(m_fqServerPackageDN);

		// Caps the prefix at 50 characters, so the shortened form below (prefix plus 10
		// characters) always fits in 60.
		if(prefix.length() > 50)
		{
			prefix = prefix.substring(0, 50);
		}

		if (m_serverType == 1) {
			WINDOWS_DL_POLICY_NAME = new StringBuffer(prefix)
					.append(WINDOWS_DL_STRING).toString();
			// The suffix is 26 characters long. A 40-character prefix gives 66, which is over 60,
			// so the suffix is cut to ":Windows:Z" for a total of 50. Prefixes of up to 34
			// characters keep the full suffix.
			if(WINDOWS_DL_POLICY_NAME.length() > 60)
			{
				m_log
				.writeToDebugLog(
						"getDatabaseLocationPolicyName()-trimming windows dblocationpolicy name as it exceeds the length of 60 characters.",
						"InventoryStandaloneConfiguration");
				WINDOWS_DL_POLICY_NAME = new StringBuffer(prefix).append(WINDOWS_DL_STRING.substring(0, 10)).toString();
			}
			return WINDOWS_DL_POLICY_NAME;

		} else if (m_serverType == 0) {
			NETWARE_DL_POLICY_NAME = new StringBuffer(prefix).append(
					NETWARE_DL_STRING).toString();
			if(NETWARE_DL_POLICY_NAME.length() > 60)
			{
				m_log
				.writeToDebugLog(
						"getDatabaseLocationPolicyName()-trimming netware dblocationpolicy name as it exceeds the length of 60 characters.",
						"InventoryStandaloneConfiguration");
				// Same rule as the Windows branch, keeping ":NetWare:Z".
				NETWARE_DL_POLICY_NAME = new StringBuffer(prefix).append(NETWARE_DL_STRING.substring(0, 10)).toString();
			}
			return NETWARE_DL_POLICY_NAME;

		} else {

			// Stops configuration before any policy is created or changed.
			Object messageObject[] = { String.valueOf(m_serverType) };
			throw new InstallException(
					2711,
					InventoryStandaloneResourceWorker
							.getString(2711,
									messageObject));

		}

	}

	/**
	 * Reads the server object's zenpolPolicy values. If one is a path of class zenServerPackage,
	 * its DN is reused; otherwise a new name "<server name>_Server Package.<container>" is built.
	 * Throws 2708 when the server object cannot be looked up.
	 */
	private String getServerPackageName() throws InstallException {
		NdsPath fqSPDN = null;
		final String SERVER_PACKAGE_STRING = "_Server Package";
		String SERVER_PACKAGE_POLICY_NAME = null;

		DirContext dirCtx = (DirContext) lookup(m_fqServerObjectDN);
		if (dirCtx != null) {
			Attributes attribs = null;
			try {
				attribs = dirCtx.getAttributes("");
			} catch (NamingException ne) {
				m_log
						.writeToDebugLog(
								"getServerPackageName()-getAttributes on NCPObject throws exception",
								"InventoryStandaloneConfiguration", ne);
				Object messageObject[] = { m_fqServerObjectDN };
				throw new InstallException(
						2707,
						InventoryStandaloneResourceWorker
								.getString(
										2707,
										messageObject), ne);
			} finally {
				// The context is closed here. The attributes already fetched are still read after
				// the close.
				closeContext(dirCtx);
			}
			Attribute attributes = attribs.get("zenpolPolicy");
			// check if Server Policy ( package) already exists ....
			if (attributes != null)
			{
				m_log
				.writeToDebugLog(
						"getServerPackageName()-zenpolPolicy already present in NCP Server Object",
						"InventoryStandaloneConfiguration");

				try {
					NamingEnumeration enu = attributes.getAll();
					while (enu.hasMore()) {

						// Each value is cast to NdsPath. fqSPDN holds the matching value when the
						// loop breaks.
						fqSPDN = (NdsPath) enu.next();
						String pathString = fqSPDN.getPath();
						m_log.writeToDebugLog(new StringBuffer(
								"getServerPackageName()-NdsPath.getPath():")
								.append(pathString).toString(),
								"InventoryStandaloneConfiguration");
						// The class name is compared the way updateServerObject writes it:
						// NdsPath(rights, DN, class). The DN is read back through getVolumeName.
						if ((pathString != null)
								&& (pathString
										.equalsIgnoreCase("zenServerPackage"))) {
							m_hasServerPackage = true;
							break;
						}
					}
				} catch (NamingException ne) {
					m_log
							.writeToDebugLog(
									"getServerPackageName()-getAttributes (zenpolpolicy) on NCPObject throws exception",
									"InventoryStandaloneConfiguration", ne);
					Object messageObject[] = { m_fqServerObjectDN };
					throw new InstallException(
							2707,
							InventoryStandaloneResourceWorker
									.getString(
											2707,
											messageObject), ne);
				}
			}

			if (m_hasServerPackage) {
				// Returns the stored DN unchanged, with no container appended.
				return fqSPDN.getVolumeName();
			}
			else {
				
				// "SRV1" gives "SRV1_Server Package". A 45-character server name plus the
				// 15-character suffix is 60 characters, which is cut to 50, leaving "_Serv" as the
				// suffix.
				SERVER_PACKAGE_POLICY_NAME = new StringBuffer(m_NCPServerObjectName).append(SERVER_PACKAGE_STRING).toString();
				if(SERVER_PACKAGE_POLICY_NAME.length() > 50)
				{
					m_log
					.writeToDebugLog(
							"getServerPackageName()-trimming server package name as it exceeds the length of 50 characters.",
							"InventoryStandaloneConfiguration");
					SERVER_PACKAGE_POLICY_NAME = SERVER_PACKAGE_POLICY_NAME.substring(0,50);
				}
				// The package goes in m_container, the configured container, which can differ from
				// the server's own container.
				return  new StringBuffer(SERVER_PACKAGE_POLICY_NAME).append(".").append(m_container).toString();

			}
				
			
		}

		else {

			Object messageObject[] = { m_fqServerObjectDN };
			throw new InstallException(
					2708,
					InventoryStandaloneResourceWorker.getString(
							2708,
							messageObject));

		}

	}

	/**
	 * Returns the context for fqDN, or null. Each NamingException is logged and then leaves the
	 * loop with dirContext still null, so callers test for null rather than catch.
	 */
	private DirContext lookup(String fqDN) throws InstallException {

		boolean bDone = false;
		DirContext dirContext = null;
		int millisDelay = 6000;
		final int maxTries = -1;
		int numTries = 0;

		while (bDone == false) {
				try {

					dirContext = (DirContext) m_dirContext.lookup(fqDN);

					// If we get here the lookup was successful
					bDone = true;

				} 
				catch (NamingException ne) {

					
					m_log.writeToDebugLog(new StringBuffer("lookup()-NamingException in lookup:").append(
							fqDN).toString(), "InventoryStandaloneConfiguration", ne);
					String exStr = ne.toString();

					if (exStr.indexOf("-601") != -1
							|| exStr.indexOf("0x889a") != -1
							|| exStr.indexOf("0x8910") != -1
							|| exStr.indexOf("0x890a") != -1
							|| exStr.indexOf("-626") != -1
							|| exStr.indexOf("-634") != -1
					) {
						// These error codes indicate we need
						// to wait.

						if (numTries <= maxTries) {
							// We have more tries.
							if (bDelay == true) {
								try {
									Thread.sleep(millisDelay);
								} catch (InterruptedException ie) {

								}
							}
							numTries++;
							// Increase the length of the delay.
							millisDelay = millisDelay * 13 / 10;
						} else {
							// We are out of tries.
							break;
						}
					} else {
						// This isn't an error we can deal with.
						break;
					}
				} // Try
			} // while bDone == false

		return dirContext;
	}

	/**
	 * Command-line entry. The arguments are tree, container, server DN, database DN and server
	 * type (0 or 1). It turns off lookup delays, then runs configure().
	 */
	public static void main(String args[]) throws InstallException {

		MessageLogImpl log = new MessageLogImpl("c:\\log.txt");
		InventoryStandaloneConfiguration iConfig = new InventoryStandaloneConfiguration(
				args[0], args[1], args[2], args[3], Integer.parseInt(args[4]),
				log);
		iConfig.setDelay(false);
		iConfig.configure();

	}

	/**
	 * Returns everything after the first dot. With no dot, indexOf gives -1, the pre-increment
	 * makes it 0, and the whole DN is returned.
	 */
	private String parseContainer(String fqDN) {
		String objContainer = null;
		// get the container part of the dn.
		int firstDotIndex = fqDN.indexOf('.');

		objContainer = fqDN.substring(++firstDotIndex);

		return objContainer;
	}

	/**
	 * "SRV1.Servers.Org" gives "SRV1". A DN with no dot is returned whole.
	 */
	private String parseName(String fqDN) {
		String objName = null;

		int firstDotIndex = fqDN.indexOf('.');

		if (firstDotIndex != -1) {
			objName = fqDN.substring(0, firstDotIndex);
		} else {
			objName = fqDN;
		}

		return objName;
	}

	/**
	 * Adds two ACL values giving subject rights on the object behind dirCtx: one for [Entry
	 * Rights] and one for [All Attributes Rights]. ldapObject is used only in messages. A -614
	 * error is tolerated; any other failure throws 2709.
	 */
	private void setACL(DirContext dirCtx, String subject, String ldapObject)
			throws InstallException {

		m_log.writeToDebugLog(new StringBuffer("setACL()- subject:").append(
				subject).toString(), "InventoryStandaloneConfiguration");

		try {

			int rights = 1;

			NdsObjectRights entryrights = new NdsObjectRights(rights);
			int entryrightMask = ((NdsRights) entryrights).getRights();
			NdsObjectACL aclValue = new NdsObjectACL("[Entry Rights]",
					subject, entryrightMask);

			int allatributerights = 3;

			NdsObjectRights allattribrights = new NdsObjectRights(
					allatributerights);
			int allattribrightmask = ((NdsRights) allattribrights).getRights();

			NdsObjectACL aclallattribValue = new NdsObjectACL(
					"[All Attributes Rights]", subject, allattribrightmask);

			// Both values go in one ACL attribute, so one ADD_ATTRIBUTE call writes them together.
			BasicAttribute allattribaclAttr = new BasicAttribute("ACL");
			allattribaclAttr.add(aclallattribValue);
			allattribaclAttr.add(aclValue);

			// add both ACL values for the subject to the object.

			BasicAttributes attributes = new BasicAttributes();
			attributes.put(allattribaclAttr);
			dirCtx.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attributes);

		} catch (AttributeModificationException ame) {

			// AttributeModificationException is caught before its superclass NamingException, so
			// the -614 case can be told apart and let through.
			if (ame.toString().indexOf("-614") != -1) {
				// attribute already present.
				m_log.writeToDebugLog(new StringBuffer(
						"setACL()- ACL value for ").append(subject).append(
						" already present for ").append(ldapObject).toString(),
						"InventoryStandaloneConfiguration");
				ame.printStackTrace();

			} else {
				m_log.writeToDebugLog(new StringBuffer(
						"setACL()-Unable to create/modify ACL value ").append(
						subject).append(" for Object ").append(ldapObject)
						.toString(), "InventoryStandaloneConfiguration", ame);
				ame.printStackTrace();

				Object messageObject[] = { subject, ldapObject };
				throw new InstallException(
						2709,
						InventoryStandaloneResourceWorker
								.getString(
										2709,
										messageObject), ame);
			}

		} catch (NamingException ne) {
			m_log.writeToDebugLog(new StringBuffer(
					"setACL()-NamingException thrown while trying "
							+ "to create/modify ACL value ").append(subject)
					.append(" for Object ").append(ldapObject).toString(),
					"InventoryStandaloneConfiguration", ne);
			ne.printStackTrace();
			Object messageObject[] = { subject, ldapObject };
			throw new InstallException(
					2709,
					InventoryStandaloneResourceWorker.getString(
							2709,
							messageObject), ne);
		}
	}

	/**
	 * Called only from main.
	 */
	private void setDelay(boolean bSet) {
		bDelay = bSet;
	}

	/**
	 * Closes the context if it is not null, and prints any NamingException without throwing. This
	 * lets it run in finally blocks without replacing the exception already in flight.
	 */
	private void closeContext(DirContext ctx) {
		try {
			if (ctx != null)
				ctx.close();
		} catch (NamingException ne) {
			ne.printStackTrace();
		}
	}

	/**
	 * Calls the native zenWS.setID with the tree and the object's DN. Zero lets configuration
	 * continue; any other return code throws 2710.
	 */
	private void setPassword(String fqOID) throws InstallException {
		m_log.writeToDebugLog(new StringBuffer(
				"setPassword()-Before setting password for:").append(fqOID)
				.toString(), "InventoryStandaloneConfiguration");

		// try to set the password on the new object.
		int retcode = 0;

		retcode = zenWS.setID(m_treeName, fqOID);

		m_log.writeToDebugLog(new StringBuffer(
				"setPassword()-return from zenWS.setID():").append(retcode)
				.toString(), "InventoryStandaloneConfiguration");

		if (retcode != 0) {
			// could not set password. Throw exception to abandon this.
			m_log
					.writeToDebugLog(
							"setPassword()-unable to set password",
							"InventoryStandaloneConfiguration");
			Object messageObject[] = { fqOID };
			throw new InstallException(
					2710,
					InventoryStandaloneResourceWorker.getString(
							2710,
							messageObject));
		}

	}
	
	/**
	 * For an existing policy, adds the database DN first, tolerating -614 when the value is
	 * already there. Then, for a new or an existing policy, grants ACLs on it to the policy
	 * itself, the server object and the server's container.
	 */
	private void updateDatabaseLocationPolicy() throws InstallException {

	
		if (m_databaseLocationDirCtx != null) {
			if(m_bDatabaseLocationPolicyAlreadyExists)
			{
				
				try {
					ModificationItem[] mods = new ModificationItem[1];

					mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
							new BasicAttribute("zenlocDatabaseObject",
									new NdsDistinguishedName(m_fqDBObjectDN)));

					m_dirContext.modifyAttributes(m_fqDatabaseLocationPolicyDN,
							mods);
				} catch (AttributeModificationException ame) {
					if (ame.toString().indexOf("-614") != -1) {
						// attribute already present.
						m_log
								.writeToDebugLog(
										"updateDatabaseLocationPolicy()-DB Location Policy already configured with the correct DB object DN.",
										"InventoryStandaloneConfiguration");

						ame.printStackTrace();

					} else {
						// Cannot add/or modify
						m_log
								.writeToDebugLog(
										"updateDatabaseLocationPolicy()-throws AttributeModificationException",
										"InventoryStandaloneConfiguration", ame);
						Object messageObject[] = { m_fqDatabaseLocationPolicyDN };
						throw new InstallException(
								2712,
								InventoryStandaloneResourceWorker
										.getString(
												2712,
												messageObject), ame);

					}
				} catch (NamingException ne) {
					// Cannot add/or modify
					m_log
							.writeToDebugLog(
									"updateDatabaseLocationPolicy()-throws Naming Exception",
									"InventoryStandaloneConfiguration", ne);

					Object messageObject[] = { m_fqDatabaseLocationPolicyDN };
					throw new InstallException(
							2712,
							InventoryStandaloneResourceWorker
									.getString(
											2712,
											messageObject), ne);

				}
			} // end of  updating the database object in dblocation policy

		}

		// always setup acl on the database location policy.
		// (acl attribute)
		setACL(m_databaseLocationDirCtx, m_fqDatabaseLocationPolicyDN,
				m_fqDatabaseLocationPolicyDN);

		setACL(m_databaseLocationDirCtx, m_fqServerObjectDN,
				m_fqDatabaseLocationPolicyDN);

		setACL(m_databaseLocationDirCtx, m_NCPServerObjectContainer,
				m_fqDatabaseLocationPolicyDN);

	}



	/**
	 * Grants the policy rights on the database object. If the database object cannot be looked up,
	 * the step is skipped with no error.
	 */
	private void updateDatabaseObject() throws InstallException {

		DirContext dirCtx = (DirContext) lookup(m_fqDBObjectDN);
		if (dirCtx != null) {
			try {
				// try putting the acl on the DB Object
				setACL(dirCtx, m_fqDatabaseLocationPolicyDN, m_fqDBObjectDN);
			} finally {
				closeContext(dirCtx);
			}
		}

	}

	/**
	 * Adds the package as a zenpolPolicy value on the server, completing the link that
	 * createServerPackage started from the package side. Unlike updateDatabaseObject, a failed
	 * lookup here throws 2708.
	 */
	private void updateServerObject() throws InstallException {
		
		DirContext dirCtx = (DirContext) lookup(m_fqServerObjectDN);
		if (dirCtx == null) {
			Object messageObject[] = { m_fqServerObjectDN };
			throw new InstallException(2708,
					InventoryStandaloneResourceWorker.getString(2708, messageObject));
		}

		Attributes attributes = new BasicAttributes();
		
		Attribute okAttrib = new BasicAttribute("zenpolPolicy", new NdsPath(0, m_fqServerPackageDN, "zenServerPackage"));

		attributes.put(okAttrib);

		ModificationItem[] mods = new ModificationItem[1];

		mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, okAttrib);
		

		try {
			// A -614 result, when the server already points to the package, is tolerated. Other
			// failures throw 2706.
			dirCtx.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attributes);

		} catch (AttributeModificationException ame) {
			// checks for the error ERROR_ATTRIBUTE_OR_VALUE_EXISTS

			if (ame.toString().indexOf("-614") != -1) {

				m_log
						.writeToDebugLog(
								new StringBuffer(
										"updateServerObject()-zenpolpolicy value for ")
										.append(m_fqServerObjectDN).append(
												" already present").toString(),
								"InventoryStandaloneConfiguration");
				ame.printStackTrace();

			} else {
				m_log
						.writeToDebugLog(
								new StringBuffer(
										"updateServerObject()-Unable to create/modify zenpolPolicy for ")
										.append(m_fqServerObjectDN).toString(),
								"InventoryStandaloneConfiguration", ame);
				ame.printStackTrace();

				Object messageObject[] = { m_fqServerObjectDN };
				throw new InstallException(
						2706,
						InventoryStandaloneResourceWorker
								.getString(
										2706,
										messageObject), ame);
			}

		} catch (NamingException ne) {
			m_log
					.writeToDebugLog(
							new StringBuffer(
									"updateServerObject()-NamingException thrown while trying to create/modify zenpolPolicy for ")
									.append(m_fqServerObjectDN).toString(),
							"InventoryStandaloneConfiguration", ne);
			ne.printStackTrace();
			Object messageObject[] = { m_fqServerObjectDN };
			throw new InstallException(
					2706,
					InventoryStandaloneResourceWorker.getString(
							2706,
							messageObject), ne);

		} finally {
			closeContext(dirCtx);
		}

	}

	/**
	 * Grants the server and its container ACLs on the package. Then it adds a zenpolPolicy value
	 * pointing to the database location policy, with a rights value chosen by server type.
	 */
	private void updateServerPackage() throws InstallException {
		long zlmRights = 0;
		// zlmRights becomes the NdsPath's first argument. A server type other than 0 or 1 would
		// leave it 0, but getDatabaseLocationPolicyName has already rejected such types earlier in
		// configure().
		if (m_serverType == 1) {
			zlmRights = 0x08000001;
		} else if (m_serverType == 0) {
			zlmRights = 0x20000001;
		}

		// A null context, left by a failed lookup of an existing package, skips only the ACLs. The
		// attribute write below still runs, because it goes through the root context by DN.
		if (m_serverPackageDirCtx != null) {
			setACL(m_serverPackageDirCtx, m_fqServerObjectDN,
					m_fqServerPackageDN);
			setACL(m_serverPackageDirCtx, m_NCPServerObjectContainer,
					m_fqServerPackageDN);

		}

		ModificationItem[] mods = new ModificationItem[1];
		NdsPath nPath = new NdsPath(zlmRights, m_fqDatabaseLocationPolicyDN,"zenlocDatabaseLocationPolicy");

		try {

			mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
					new BasicAttribute("zenpolPolicy", nPath));

			// A -614 result means the package already points to this policy, and is tolerated.
			// Other failures throw 2706.
			m_dirContext.modifyAttributes(m_fqServerPackageDN, mods);
		} catch (AttributeModificationException ame) {
			// checks for the error
			// ERROR_ATTRIBUTE_OR_VALUE_EXISTS

			if (ame.toString().indexOf("-614") != -1) {

				m_log
						.writeToDebugLog(
								new StringBuffer(
										"createDatabaseLocationPolicy()-zenpolpolicy value for ")
										.append(m_fqServerPackageDN).append(
												" already present").toString(),
								"InventoryStandaloneConfiguration");
				ame.printStackTrace();

			} else {
				m_log
						.writeToDebugLog(
								new StringBuffer(
										"createDatabaseLocationPolicy()-Unable to create/modify zenpolPolicy for ")
										.append(m_fqServerPackageDN).toString(),
								"InventoryStandaloneConfiguration", ame);
				ame.printStackTrace();

				Object messageObject[] = { m_fqServerPackageDN };
				throw new InstallException(
						2706,
						InventoryStandaloneResourceWorker
								.getString(
										2706,
										messageObject), ame);
			}

		} catch (NamingException ne) {
			m_log
					.writeToDebugLog(
							new StringBuffer(
									"createDatabaseLocationPolicy()-NamingException thrown while trying to create/modify zenpolPolicy for ")
									.append(m_fqServerPackageDN).toString(),
							"InventoryStandaloneConfiguration", ne);
			ne.printStackTrace();
			Object messageObject[] = { m_fqServerPackageDN };
			throw new InstallException(
					2706,
					InventoryStandaloneResourceWorker.getString(
							2706,
							messageObject), ne);
		}

	}
}
