/*
 * Adds an item under the ZENworks Inventory heading of the console popup menu for NDS objects of
 * class zendbDatabase, and starts a data export against that database when the item is chosen.
 * actionPerformed takes the first selected object, records its tree name and checks the licence
 * through ZENLicenceValidator, mapping the licence type onto an install type.
 * readDBObjectAttrsAndLanuchDBExport then fills the db* fields from the object's attributes,
 * finding the server address and building a JDBC URL when none is stored. lanuchDBExport uses
 * those shared fields to query the database release version, then starts DataExportLaunch on a new
 * thread. The read must succeed before the launch runs, since the launch relies on the fields the
 * read sets.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.zenworks.common.snapins.reporting.ZENLicenceValidator;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class DataExportPopupMenuSnapin implements PopupMenuSnapin, Registration,
		ActionListener {

	/**
	 * Console shell captured in initSnapin and used as the owner of every error dialog and passed
	 * to the export launch, so initSnapin must run before any menu action.
	 */
	private Shell dbexpShell;

	/**
	 * Set in initSnapin; actionPerformed uses only the first element of its object collection.
	 */
	private PopupMenuSnapinContext m_snapinContext;

	private final String DE_MENU_LOCATION = "ZENworks Inventory";

	private JMenuItem deMenuItem = null;

	/**
	 * Root name of the selected object's tree, set in actionPerformed; it is joined with the host
	 * server name to find the server object, and it is passed on to the launch.
	 */
	private String zenTreeName = null;

	/**
	 * Both bundles load when the class loads; res holds menu text and error messages, res508 the
	 * accessible names and descriptions of the error dialogs.
	 */
	protected static ResourceBundle res = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources");

	protected static ResourceBundle res508 = ResourceBundle
			.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508");

	/**
	 * Attribute names on the database object; DBTYPE is read as a LongValue and URL as a
	 * StringValue, the rest as HexValue bytes turned into strings.
	 */
	private static final String USER_READ = "zendbUser";

	private static final String PASSWORD_READ = "zendbPassword";

	private static final String DBTYPE = "zendbDatabaseType";

	private static final String DRIVER = "zendbJDBCDriver";

	private static final String PORT = "zendbJDBCPort";

	private static final String SID = "zendbJDBCSIDService";

	private static final String URL = "zendbURL";

	private static final String PROTOCOL = "zendbJDBCProtocol";

	private static final String SUBPROTOCOL = "zendbJDBCSubProtocol";

	private static final String SUBNAME = "zendbJDBCSubName";

	/**
	 * Connection settings filled by readDBObjectAttrsAndLanuchDBExport and read by lanuchDBExport;
	 * they keep their values between menu actions.
	 */
	private String dbUser = null;

	private String dbPassword = null;

	private String dbDriver = null;

	private String dbIPAddress = null;

	private String dbSID = null;

	private String dbURL = null;

	/**
	 * Parsed from the port attribute's text; a non-numeric value throws NumberFormatException,
	 * which the read's outer handler turns into an error dialog.
	 */
	private int dbPort;

	/**
	 * Stays -1 until a type is read or guessed; 1 triggers the SID read, and 0 and 1 choose the
	 * suffix of a built URL.
	 */
	private int dbType = -1;

	/**
	 * Set from the licence type in actionPerformed: licence 1 gives 1, 2 gives 2, 3 gives 0 and
	 * any other value gives -1.
	 */
	private int zenInstallType;

	/**
	 * Builds a fresh item on each call with this snapin as its listener, so choosing it calls
	 * actionPerformed.
	 */
	public JMenuItem[] getMenuItems() {
		deMenuItem = new JMenuItem();
		Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));
		deMenuItem.addActionListener(this);

		return new JMenuItem[] { deMenuItem };
	}

	public String getMenuLocation() {

		return DE_MENU_LOCATION;
	}

	/**
	 * Scopes the snapin to the popup menu of NDS objects of class zendbDatabase; the class name
	 * string has to match this class.
	 */
	public RegistrationItem[] getRegistration() {

		RegistrationItem[] reg;
		reg = new RegistrationItem[1];
		reg[0] = new RegistrationItem(new NamespaceTypeScope(
				Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "zendbDatabase"),
				"com.novell.zenworks.desktop.snapins.DataExportPopupMenuSnapin");
		return reg;
	}

	public String getSnapinName() {

		return res.getString("DE_SNAPIN_NAME");
	}

	public String getSnapinDescription() {
		return res.getString("DE_SNAPIN_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo info) {
		dbexpShell = info.getShell();
		m_snapinContext = (PopupMenuSnapinContext) info.getSnapinContext();
		return true;
	}

	public void shutdownSnapin() {
	}

	public void actionPerformed(ActionEvent evt) {
		System.out.println("DataExportPopupMenuSnapin : "
				+ "Lanuched from PopupMenu snapin");

		NDSNamespace ns = null;
		NSObject refObj = null;

		// Only the first selected object is used; with nothing selected, ns and refObj stay null
		// and the attribute read below returns false without a dialog.
		ObjectEntry oe = m_snapinContext.getObjectCollection()
				.getFirstElement();
		if (oe != null) {
			oe.getObjectType();
			ns = (NDSNamespace) oe.getNamespace();

			try {
				// If getDetails throws SPIException, refObj stays null, so no export starts;
				// zenTreeName then keeps any value from an earlier action.
				refObj = ((AdminNamespace) ns).getDetails(oe);

				zenTreeName = (refObj.getObjectEntry().getRoot()).getName();
				System.out
						.println("DataExportPopupMenuSnapin : Tree Name "
								+ zenTreeName);
			} catch (SPIException spi) {
				System.out
						.println("DataExportPopupMenuSnapin : Exception getting Tree Name "
								+ spi);
			}

		}

		System.out
				.println("DataExportPopupMenuSnapin:actionPerformed: invoking ZENLicenceValidator");

		ZENLicenceValidator licenceValidator = new ZENLicenceValidator();

		// The licence check runs even when no object was selected; any status other than 0 ends
		// the action after logging.
		int status = licenceValidator.checkForValidZENLicence(dbexpShell, oe);

		/* 0 = valid licence, 1 = invalid licence, 2 = exception occurred */
		if (status != 0) {

			if (status == 1) {
				System.out
						.println("DataExportPopupMenuSnapin:ZENLicenceValidator returned "
								+ "STATUS_INVALIDLICENCE");
			} else if (status == 2) {
				System.out
						.println("DataExportPopupMenuSnapin:ZENLicenceValidator returned "
								+ "STATUS_EXCEPTIONOCCURED");
			} else {
				System.out
						.println("DataExportPopupMenuSnapin:ZENLicenceValidator returned"
								+ status);
			}
			return;
		}

		zenInstallType = -1;
		// Cases 1 and 2 keep their number, 3 becomes 0, and an unlisted type leaves zenInstallType
		// at -1.
		int zenLicenceType = licenceValidator.getZENLicenceType();
		/* Map the licence type onto the install type */
		switch (zenLicenceType) {
		case 1:
			zenInstallType = 1;
			break;

		case 2:
			zenInstallType = 2;
			break;

		case 3:
			zenInstallType = 0;
		}

		// A false result means the read failed; it has already shown its own dialog except when
		// refObj was null.
		boolean success = readDBObjectAttrsAndLanuchDBExport(ns, refObj);

		if (success == true) {
			lanuchDBExport();
		}
	}

	/**
	 * Needs the fields set by a successful read; a failure to reach the database ends the action
	 * with a dialog and no export.
	 */
	private void lanuchDBExport() {

		int dbVersion = -1;

		try {

			// Connects with the read settings only to fetch the release version; any exception,
			// such as a server that is down, goes to the catch below.
			HouseKeepingTable hkTable = new HouseKeepingTable(dbURL, dbUser,
					dbPassword, dbDriver, dbType);
			dbVersion = hkTable.getDBReleaseVersion();

		} catch (Exception e) {
			System.out
					.println("DataExportPopupMenuSnapin: Exception in getting database version "
							+ e);
			JOptionPane split = new JOptionPane(res
					.getString("DE_DB_DOWN_ERROR"), JOptionPane.ERROR_MESSAGE);
			javax.swing.JDialog spd = split.createDialog(dbexpShell
					.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
			// The dialog carries accessible name and description texts from res508 before it is
			// shown.
			if (spd != null && res508 != null) {
				javax.accessibility.AccessibleContext acc = spd
						.getAccessibleContext();
				if (acc != null) {
					acc
							.setAccessibleName(res508
									.getString("DE508_INVOKE_DBERROR_NAME"));
					acc
							.setAccessibleDescription(res508
									.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
				}
				spd.show();
			}
			return;
		}

		// For release versions up to 8, the type passed on is dbType raised by one. For example, a
		// stored 0 is passed on as 1.
		int launchType = dbType;
		if (dbVersion <= 8) {
			launchType++;
		}

		System.out
				.println("DataExportPopupMenuSnapin: Calling DataExportLaunch() Thread....");
		// The export runs on its own thread, so actionPerformed returns without waiting for it;
		// each value is passed as it stands at this point.
		new Thread(new DataExportLaunch(launchType, dbVersion, dbDriver, dbPort,
				dbURL, dbIPAddress, dbSID, dbUser, dbPassword, dbexpShell,
				zenTreeName, zenInstallType)).start();
	}

	/**
	 * Reads in a fixed order: user, password, driver, port, address, type, then URL. Address and
	 * type must come first because a built URL uses both, and the type's driver-name fallback
	 * needs dbDriver.
	 */
	private boolean readDBObjectAttrsAndLanuchDBExport(NDSNamespace ns,
			NSObject refObj) {
		if (refObj == null) {
			return false;
		}

		try {
			// Each of these four reads takes the first value; a missing attribute or one with no
			// values throws, which the outer catch turns into the DE_INVOKE_DBERROR dialog and a
			// false result.
			NDSObjectAttribute zdbUser = (NDSObjectAttribute) refObj
					.getAttribute(USER_READ);
			Enumeration enumUser = zdbUser.getValueComponents();
			HexValue val = (HexValue) enumUser.nextElement();
			dbUser = new String(val.getValue());
			System.out
					.println("DataExportPopupMenuSnapin: DB object user information= "
							+ dbUser);

			NDSObjectAttribute zdbPassword = (NDSObjectAttribute) refObj
					.getAttribute(PASSWORD_READ);
			enumUser = zdbPassword.getValueComponents();
			val = (HexValue) enumUser.nextElement();
			dbPassword = new String(val.getValue());
			System.out
					.println("DataExportPopupMenuSnapin: DB object password information= "
							+ "********");

			NDSObjectAttribute zdbDriver = (NDSObjectAttribute) refObj
					.getAttribute(DRIVER);
			enumUser = zdbDriver.getValueComponents();
			val = (HexValue) enumUser.nextElement();
			dbDriver = new String(val.getValue());
			System.out
					.println("DataExportPopupMenuSnapin: DB object driver information= "
							+ dbDriver);

			NDSObjectAttribute zdbDatabasePort = (NDSObjectAttribute) refObj
					.getAttribute(PORT);
			enumUser = zdbDatabasePort.getValueComponents();
			val = (HexValue) enumUser.nextElement();
			dbPort = Integer.parseInt(new String(val.getValue()));
			System.out
					.println("DataExportPopupMenuSnapin: DB object port information= "
							+ dbPort);

			// An address stored on the database object itself is preferred; only when it has none
			// is the host server's own object looked up.
			dbIPAddress = readIPNetworkAddressFromDBObject(refObj);
			if (dbIPAddress == null) {

				String dbServer = readHostServer(refObj);
				/*
				 * The database server host is extracted from the
				 * database object.
				 */
				System.out
						.println("DataExportPopupMenuSnapin: DB object host information= "
								+ dbServer);
				dbIPAddress = readIPNetworkAddress(ns, refObj, zenTreeName,
						dbServer);
			}
			/* Extracted the database address */
			System.out
					.println("DataExportPopupMenuSnapin: DB object address information="
							+ dbIPAddress);

			/* Extracting the database type */
			try {
				// If getAttribute yields null, the next call throws NullPointerException and the
				// type is guessed from the driver name below; an attribute with no values leaves
				// dbType unchanged.
				NDSObjectAttribute zdbType = (NDSObjectAttribute) refObj
						.getAttribute(DBTYPE);
				enumUser = zdbType.getValueComponents();
				if (enumUser.hasMoreElements()) {
					LongValue lval = (LongValue) enumUser.nextElement();
					dbType = (int) lval.getValue();
					System.out
							.println("DataExportPopupMenuSnapin: DB object type information= "
									+ dbType);
					if (dbType == 1) {

						/* Extract SID information for oracle database */
						dbSID = null;
						// A missing SID attribute lands in the catch below and falls back to the
						// default.
						try {
							NDSObjectAttribute dbSIDObjAttr = (NDSObjectAttribute) refObj
									.getAttribute(SID);
							enumUser = dbSIDObjAttr.getValueComponents();
							val = (HexValue) enumUser.nextElement();
							dbSID = new String(val.getValue());
						} catch (NullPointerException np) {
							System.out
									.println("DataExportPopupMenuSnapin: Exception in getting SID "
											+ np);
						}
						// dbSID is cleared before the read, so the default is used when this
						// read fails.
						if (dbSID == null) {
							dbSID = "orcl";
						}
						System.out
								.println("DataExportPopupMenuSnapin: DB object SID information= "
										+ dbSID);
					}
				}
			} catch (NullPointerException np) {

				// Matching is case-sensitive, so a driver containing "oracle" gives 1 and one
				// naming neither word keeps the earlier dbType.
				if (dbDriver.indexOf("sybase") != -1) {
					dbType = 0;
				} else if (dbDriver.indexOf("oracle") != -1) {
					dbType = 1;
				}
			}

			// A missing URL attribute makes the URL from its parts. An attribute that is present
			// but has no value leaves dbURL null.
			dbURL = null;
			try {
				NDSObjectAttribute zdbURL = (NDSObjectAttribute) refObj
						.getAttribute(URL);
				enumUser = zdbURL.getValueComponents();
				if (enumUser.hasMoreElements()) {
					StringValue val1 = (StringValue) enumUser.nextElement();
					dbURL = val1.getValue();
					System.out
							.println("DataExportPopupMenuSnapin: DB object URL information= "
									+ dbURL);
				}
			} catch (NullPointerException nullEx) {
				System.out
						.println("DataExportPopupMenuSnapin: Could not read URL information. Hence creating new one.");
				String protocol = null;
				String subPro = null;
				String sname = null;

				// All three parts are required; if any one is missing, an error dialog is shown
				// and the read returns false.
				try {
					NDSObjectAttribute zdbProtocol = (NDSObjectAttribute) refObj
							.getAttribute(PROTOCOL);
					enumUser = zdbProtocol.getValueComponents();
					val = (HexValue) enumUser.nextElement();
					protocol = new String(val.getValue());

					NDSObjectAttribute zdbSubProtocol = (NDSObjectAttribute) refObj
							.getAttribute(SUBPROTOCOL);
					enumUser = zdbSubProtocol.getValueComponents();
					val = (HexValue) enumUser.nextElement();
					subPro = new String(val.getValue());

					NDSObjectAttribute zdbSubName = (NDSObjectAttribute) refObj
							.getAttribute(SUBNAME);
					enumUser = zdbSubName.getValueComponents();
					val = (HexValue) enumUser.nextElement();
					sname = new String(val.getValue());
				} catch (NullPointerException np1) {
					JOptionPane.showMessageDialog(dbexpShell.getShellFrame(),
							res.getString("DE_INVOKE_DBERROR"),
							res.getString("DE_SNAPIN_NAME"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				}

				dbURL = protocol + subPro + sname + dbIPAddress + ":" + dbPort;

				if (dbType == 0) {
					dbURL += "?ServiceName=mgmtdb&" + "JCONNECT_VERSION=4";
				} else if (dbType == 1) {
					dbURL += ":" + dbSID;
				}
				System.out.println("LDDB -> Formed URL " + dbURL);
			}
		} catch (Exception e) {
			System.out
					.println("DataExportPopupMenuSnapin: Exception in launching Wizard "
							+ e);
			JOptionPane split = new JOptionPane(res
					.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
			javax.swing.JDialog spd = split.createDialog(dbexpShell
					.getShellFrame(), res.getString("DE_SNAPIN_NAME"));
			if (spd != null && res508 != null) {
				javax.accessibility.AccessibleContext acc = spd
						.getAccessibleContext();
				if (acc != null) {
					acc
							.setAccessibleName(res508
									.getString("DE508_INVOKE_DBERROR_NAME"));
					acc
							.setAccessibleDescription(res508
									.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
				}
				spd.show();
			}
			return false;
		}

		return true;
	}

	/**
	 * Returns the first value of the Host Server attribute, or null when that attribute is absent
	 * or has no values.
	 */
	private String readHostServer(NSObject refObj) {
		String host = null;

		/*
		 * The host name of the server is extracted from the database object.
		 * This is needed to get the IP address of the server.
		 */
		NDSObjectAttribute attr = (NDSObjectAttribute) refObj
				.getAttribute("Host Server");
		if (attr != null) {
			Enumeration enumAttr = attr.getValueComponents();
			StringValue sval = null;
			if (enumAttr.hasMoreElements()) {
				sval = (StringValue) enumAttr.nextElement();
				host = sval.getValue();
			}
		}
		return host;
	}

	/**
	 * Finds the server object named by the tree name, KEY_SEPARATOR and the host, then scans its
	 * Network Address values for the first one of type 9. It returns null when none matches or
	 * when the lookup throws SPIException.
	 */
	private String readIPNetworkAddress(NDSNamespace ns, NSObject refDS,
			String zenName, String host) {
		String strAddress = null;

		try {
			NDSObjectAttribute addressAttr;

			addressAttr = (NDSObjectAttribute) ((AdminNamespace) ns)
					.getDetails(
							((AdminNamespace) ns).getObjectEntry(zenName
									+ FileSystem
											.getString("KEY_SEPARATOR")
									+ host)).getAttribute(
							"Network Address");

			if (addressAttr != null) {
				Enumeration enumAttr = addressAttr.getValueComponents();

				while (enumAttr.hasMoreElements()) {
					try {
						ValueList val = (ValueList) enumAttr.nextElement();
						NetAddressFacade facade = new NetAddressFacade(val);
						System.out.println("DataExport: got network address "
								+ facade.getAddressString());

						// Values of other types are passed over, so strAddress stays null unless a
						// type 9 value appears.
						if (facade.getAddressType() == 9L) {
							/*
							 * Use the first address of type 9, keeping only the
							 * part after its last ':' prefix.
							 */
							strAddress = facade.getAddressString();
							int frontSlashIndex = strAddress.lastIndexOf(":");
							if (frontSlashIndex != -1) {
								
								strAddress = strAddress.substring(frontSlashIndex + 2);
							}
							return strAddress;
						}
					} catch (Exception e) {
						// Couldn't create NetAddressFacade from a valuelist.
						// continue.
					}
				}
			}
		} catch (SPIException e) {
			e.printStackTrace();
		}

		return strAddress;
	}

	/**
	 * Takes the first Network Address value on the database object that converts to a
	 * NetAddressFacade, of any type, and keeps only the text after its last '/'. Values that fail
	 * to convert are skipped; null is returned when none converts or any other exception occurs.
	 */
	private String readIPNetworkAddressFromDBObject(NSObject refDO) {
		String strAddress = null;
		NDSObjectAttribute addressAttr;

		try {
			addressAttr = (NDSObjectAttribute) refDO
					.getAttribute("Network Address");
			if (addressAttr != null) {
				Enumeration enumAttr = addressAttr.getValueComponents();
				while (enumAttr.hasMoreElements()) {
					try {
						ValueList val = (ValueList) enumAttr.nextElement();
						NetAddressFacade facade = new NetAddressFacade(val);
						System.out
								.println("DataExport: got network address from object "
										+ facade.getAddressString());

						strAddress = facade.getAddressString();
						int frontSlashIndex = strAddress.lastIndexOf("/");
						if (frontSlashIndex != -1) {
							strAddress = strAddress.substring(frontSlashIndex + 1);
						}
						return strAddress;
					} catch (Exception e) {
						// Couldn't create NetAddressFacade from a
						// valuelist.
						// continue.
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strAddress;
	}
}
