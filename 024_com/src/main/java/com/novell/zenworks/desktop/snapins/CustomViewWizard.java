/*
 * Runs a multi-page Swing wizard that creates, modifies and deletes stored database views of
 * inventory attributes, and holds every setting its pages share: selected attributes, site filter,
 * criteria text, a serialized query object, encoding, filter and view name. The constructor checks
 * the database release, picks a working directory, reads the install type, creates the DBUtils
 * helper and adds six pages; any failed check returns before the wizard is shown. A view's
 * definition travels as three parts, an exp Properties set, a cfg Properties set and a query
 * object, which are read from files or the database, edited through the pages, then rebuilt by
 * modifyEXPProperties and modifyCFGProperties and stored through DBUtils. loadEXPProperties must
 * run before loadCFGProperties, because it sets the version marker and cfg file name that the
 * later step relies on. Nested classes handle window closing, detailed error dialogs and a wait
 * window shown while the database loads.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.dbexport.DBExportException;
import com.novell.zenworks.desktop.inventory.dbexport.DBUtils;
import com.novell.zenworks.desktop.inventory.dbexport.ExportController;
import com.novell.zenworks.desktop.inventory.dbexport.ExportData;
import com.novell.zenworks.desktop.inventory.query.QueryObjectInputStream;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessor;
import com.novell.zenworks.desktop.inventory.utility.compatibility.ZENPreProcessorException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Extends NWizard and uses its inherited backButton, nextButton, cancelButton, finishButton and
 * helpButton fields, addPage and actionPerformed directly, so the page order and button handling
 * come from the base class.
 */
public class CustomViewWizard extends NWizard 
{	

	/**
	 * Filled in by the constructor with "exp", "cfg", "ser" and a localized description; they stay
	 * null when the constructor returns early on a failed check.
	 */
	private String DE_FILE_EXT = null;
	private String DE_CFGFILE_EXT = null;
	private String DE_SERFILE_EXT = null;
	private String DE_FILE_DESC = null;

	/**
	 * Directory names appended to the parent of user.dir to form deDirectory, first as
	 * reporting/export and, if that cannot be created, as reporting alone.
	 */
	private final String DE_FILEDIR_PARENT = "reporting";
	private final String DE_FILEDIR_WORKING = "export";

	/**
	 * Marker strings written around the saved Properties text. Each one ends up on a line that
	 * starts with #, so Properties.load reads both as comments and they never become keys.
	 */
	private final	String DE_EXPFILE_START = "#DEStart";
	private final String DE_EXPFILE_END = "#DEEnd";
	private final String DE_EXPFILE_HEADER = "DataExport";
	private final String DE_EXPFILE_COUNTRYKEY = "DELocaleCountry";
	private final String DE_EXPFILE_LANGUAGEKEY = "DELocaleLanguage";
	private final String DE_EXPFILE_INSTALLTYPEKEY = "DEInstallType";
	private final String DE_EXPFILE_EXPORTSCOPETYPEKEY = "DEExportScope";
	private final String DE_EXPFILE_EXPORTENCODEKEY = "DEExportEncode";
	private final String DE_EXPFILE_EXPORTFILTERKEY = "DEExportSWFilter";
	private final String DE_EXPFILE_DBDRIVERKEY = "DBDriver";
	private final String DE_EXPFILE_DBURLKEY = "DBURL";
	private final String DE_EXPFILE_DBVENDORKEY = "DBVendor";
	private final String DE_EXPFILE_DBPORTKEY = "DBPort";
	private final String DE_EXPFILE_DBIPADDRESSKEY = "DBIPAddress";
	private final String DE_EXPFILE_DBSIDKEY = "DBSID";
	private final String DE_EXPFILE_DBUSERKEY = "DBUser";
	/**
	 * Written in place of the real user name and password in every exp set this class builds, so a
	 * saved exp file or stored view never holds the actual credentials.
	 */
	private final String DE_EXPFILE_DBUSERVALUE = "UseDefault";
	private final String DE_EXPFILE_DBPASSWORDKEY = "DBPassword";
	private final String DE_EXPFILE_DBPASSWORDVALUE = "UseDefault";
	private final String DE_EXPFILE_CFGFILEKEY = "DECfgFile";
	private final String DE_EXPFILE_SERFILEKEY = "DESerFile";
	private final String DE_CFGFILE_START = "#ECStart";
	private final String DE_CFGFILE_END = "#ECEnd";
	private final String DE_CFGFILE_HEADER = "Export Criteria";
	private final String DE_CFGFILE_SITESKEY = "FindInSites";
	private final String DE_CFGFILE_WHEREKEY = "IncludeEntriesWhere";
	private final String DE_CFGFILE_UIWHEREKEY = "UIIncludeEntriesWhere";
	private final String DE_EXPFILE_EXPORTOPTIONKEY = "DEExportOptions";
	private final String DE_EXPFILE_CUSTOMVIEWKEY = "DECustomView";
	private final String DE_EXPFILE_CUSTOMVIEWNAMEKEY = "DECustomViewName";
	private final String DE_EXPFILE_CUSTOMVIEWOVERWRITE = "DECVOverWrite";
	private final String DE_EXPFILE_CUSTOMVIEWCOUNTKEY = "DECustomViewCount";
	/**
	 * Number of class names grouped into one IncludeAttributesN value by saveDEConfiguration.
	 * modifyCFGProperties uses the literal 10 for the same grouping, so both must change together;
	 * loadCFGProperties reads whatever grouping it finds.
	 */
	public final int DE_CFGFILE_ATTRIBSPERPROP = 10;
	private final String DE_CFGFILE_INCLUDEATTRIB = "IncludeAttributes";
	private final String DE_CFGFILE_INCLUDEATTRIBCOUNT = "IncludeAttributesCount";

	/**
	 * Taken from the file.separator property, with a backslash as fallback; every cfg and ser path
	 * is built by splitting the exp path at the last occurrence of this separator.
	 */
	private String dePathSeparator = null;
	private String deDirectory = null;	

	public Shell snapinShell;

	/**
	 * Default locale recorded at construction; loadEXPProperties compares it with the locale
	 * stored in a loaded exp set and rejects the set when either part differs.
	 */
	private String deLocaleCountry = null;
	private String deLocaleLanguage = null;

	/**
	 * Connection settings passed in by the caller and used for DBUtils, ExportData and the saved
	 * exp set; dbSID is never null because a null argument becomes an empty string.
	 */
	private String dbVendor;
	private String dbDriver = null;
	private int dbPort;
	private String dbURL = null;
	private String dbAddress = null;
	private String dbSID = null;
	private String dbUser = null;
	private String dbPassword = null;

	private ResourceBundle res = null;
	private ResourceBundle res508 = null;
	/**
	 * Format marker for the set being loaded: cleared to "" when loading starts, set to "3.x" for
	 * older sets (no parsable install type or scope, or site keys present) and to "4.0" once a ser
	 * file has been read.
	 */
	private String deExportVersion = "4.0";
	/**
	 * Stays -1 until the constructor reads the install type, and a -1 result stops the
	 * constructor. loadEXPProperties compares it with the type stored in a loaded exp set.
	 */
	private int deInstallType = -1;// Initialized state
	/**
	 * Values 0, 1 and 2 are shown by getSummaryExportScope as both, workstations and servers. It
	 * starts equal to deInstallType and is replaced by a loaded file's scope once that file passes
	 * the type check.
	 */
	private int deExportScope = -1;// Default set to Initial state
	private final	String DE_ENCODING_DEFAULT = "DEFAULT";
	private final	String DE_ENCODING_UNICODE = "UNICODE";
	/**
	 * Only DEFAULT or UNICODE, matched ignoring case, is kept from a loaded exp set; any other
	 * value or a missing key falls back to DEFAULT.
	 */
	private String deEncoding = DE_ENCODING_DEFAULT;// Default set to DEFAULT
	private final	String DE_FILTER_DEFAULT = "off";
	private final	String DE_FILTER_ENABLE = "on";
	/**
	 * Only off or on, matched ignoring case, is kept from a loaded exp set; anything else,
	 * including a missing key, falls back to off.
	 */
	private String deFilter = DE_FILTER_DEFAULT;// Default set to the off state
	private KyotoInventoryQuery deInventoryQuery = null;
	private String deTreeName = null;
	private boolean bScopeChange = false;

	/**
	 * Plain flags set and read through their accessors; within this class only resetConfiguration
	 * clears bDirty and bCancel.
	 */
	private boolean bDirty = false;
	private boolean bCancel = false;
	private boolean bBusy = false;

	private String deTitle = null;
	private String deName = null;
	private String dePath = null;
	private String deVendor = null;
	private String deIPAddress = null;
	/**
	 * Null until setAllSites first runs, so validateFindSites needs setAllSites to have been
	 * called before it.
	 */
	private Vector deAllSites = null;
	/**
	 * Each element is a Vector of class name, attribute name and unit, where the unit may be
	 * empty. setSelAttrib refills this same Vector instead of replacing it, so references handed
	 * out by getSelAttrib stay current.
	 */
	private Vector selAttrib;
	private Vector findSites;
	/**
	 * Query text stored under IncludeEntriesWhere; findCriteriaUI is its display form stored under
	 * UIIncludeEntriesWhere, and findCriteriaUIOriginal keeps the display text as it was loaded,
	 * before any 3.x conversion.
	 */
	private String findCriteria;
	private String findCriteriaUI;
	private String findCriteriaUIOriginal;
	/**
	 * Deserialized query object from a ser file, the database or the default resource. When it is
	 * null, saving writes no ser file and records an empty ser name.
	 */
	private Object findSerQuery = null;
	//The following fields are used to save the existing state of the exp file
	//The actual fields themselves are used when modifying the exp file
	public String existDEName;
	public String existDEPath;
	/**
	 * Filled by saveExistingConfiguration and written back by restoreConfiguration; existSelAttrib
	 * is a shallow clone, so the inner attribute Vectors are shared with the live selection.
	 */
	public Vector existSelAttrib;
	public Vector existFindSites;
	public String existFindCriteria;
	public String existUIFindCriteria;
	public String existUIFindCriteriaOriginal;
	public Object existFindSerQuery;
	public String existEncoding;
	public String existFilter;


	//Values which specify the operation the Custom View Wizard is currently in
	public final int CVOPERATION_NONE = 0;
	/**
	 * Values held by deCustomViewOperation: loadEXPProperties skips reading the view options on
	 * CREATE, getDEFileList filters files by database presence only on MODIFY, and getSummaryDB
	 * words its view line by CREATE or MODIFY.
	 */
	public final int CVOPERATION_CREATE = 1;
	public final int CVOPERATION_MODIFY = 2;
	public final int CVOPERATION_DELETE = 3;

	/**
	 * View options read from and written back to the exp set. deCustomViewName is also overwritten
	 * by loadCustomViewName, which getDEFileList calls for each file while scanning.
	 */
	private String deExportOption;
	private String deCustomView;
	private String deCustomViewName;
	/**
	 * Read from DECVOverWrite; processCreateModifyOperations passes it to ExportData and picks the
	 * modify or create messages on it.
	 */
	private boolean deOverWriteOption;

	//Based on the type of operation the wizard will display the first page differently
	private int deCustomViewOperation = CVOPERATION_NONE;
	
	/**
	 * Set to this wizard before the pages are built, because the pages, the nested classes and
	 * many methods reach the shared state through this field rather than through this.
	 */
	public CustomViewWizard deFrame;  
	/**
	 * Page numbers in the order the pages are added; actionPerformed compares getLastPage() with
	 * the literal 2, which equals DE_WIZARD_CRITERIAPAGE.
	 */
	public final int	DE_WIZARD_FIRSTPAGE = 1;
	public final int	DE_WIZARD_CRITERIAPAGE = 2;
	public final int	DE_WIZARD_ATTRIBPAGE = 3;
	public final int	DE_WIZARD_SUMMARYPAGE = 4;
	public final int	DE_WIZARD_SAVEDPAGE = 5;
	public final int	DE_WIZARD_CVNAMEPAGE = 6;
	/**
	 * Set through setLastPage; actionPerformed uses it to decide whether Back should raise the
	 * back-pressed flag.
	 */
	private int lastPage = DE_WIZARD_SUMMARYPAGE;
	private CVWizardFirstPage	deFirstPage;
	private	CVWizardAttribPage deAttribPage = null;
	private	CVWizardSavedPage deSavedPage = null;
	private	CVWizardCriteriaPage deCriteriaPage = null;
	private	CVWizardSummaryPage deSummaryPage = null;
	private CVWizardCustomViewNamePage deViewNamePage = null;

	/**
	 * Created by InitDatabase and left null if that fails; UnInitDatabase closes it on Cancel and
	 * on window closing.
	 */
	private DBUtils dbUtils = null;
	/**
	 * View names cached by getCustomViewsFromDatabase; isCustomViewPresentinDBTable only sees
	 * names loaded by the most recent call.
	 */
	private Vector customViewsVector;

	private	boolean	deThreadsExit = false;
	/**
	 * Created in the constructor; a SecurityException while creating it ends construction before
	 * the wizard is shown.
	 */
	public ThreadGroup deThreadGroup;
	public Vector propEmptyValues = null;
	public Vector propValues = null;
	/**
	 * Loaded before the wait window is built, because that window reads it from its owner; stays
	 * null if the image cannot be found.
	 */
	public ImageIcon analyzingImage = null;
	/**
	 * The running export's controller, held so abortController can cancel it; null when no export
	 * is active.
	 */
	private ExportController deBackendController = null;
	/**
	 * Codes stored in serResult when deserializing fails: 1 for an I/O error, 2 for a class that
	 * cannot be loaded or is incompatible, 3 for anything else; 0 means no error.
	 */
	public final int DE_SER_IO_EXCEPTION = 1;
	public final int DE_SER_CNF_EXCEPTION = 2;
	public final int DE_SER_GEN_EXCEPTION = 3;
	private int serResult = 0;
	private DataExportProgressIntFrame deAnalIntFrame;
	/**
	 * cfg and ser file names taken from the last exp set read by loadEXPProperties, which
	 * loadDEConfiguration uses to find the sibling files; saveDEConfiguration and
	 * modifyEXPProperties work with local variables of the same names instead.
	 */
	private String mydeCfgName = new String();
	private String mydeSerName = new String();
	/**
	 * Stored as DECustomViewCount "true" or "false"; a missing or unreadable value loads as false.
	 */
	private boolean groupByCount = false;
	////////////////////////////////////////////////////////////////////////////
	//Maximum custom view name length of the different Databases
	/////////////////////////////////////////////////

	public static final int SYBASE_CVNAMEMAX = 64;
	/**
	 * Name length limits chosen by vendor string; any vendor not matched falls back to
	 * ORACLE_CVNAMEMAX.
	 */
	public static final int ORACLE_CVNAMEMAX = 20;
	public static final int MSSQL_CVNAMEMAX = 64;


	/////////////////////////////////////////////////
	//These flags indicate what the user has pressed on the firstpage
	/////////////////////////////////////////////////
	public final int BUTTONCLICKED_NONE = 0;
	public final int BUTTONCLICKED_NEW = 1;
	public final int BUTTONCLICKED_VIEW = 2;
	public final int BUTTONCLICKED_EDIT = 3;
	public final int BUTTONCLICKED_DELETE = 4;
	public final int BUTTONCLICKED_IMPORT = 5;
	public final int BUTTONCLICKED_EXPORT = 6;
	/**
	 * loadDEConfiguration keeps the loaded files on disk when this holds BUTTONCLICKED_IMPORT.
	 */
	private int deCustomViewButtonClicked = BUTTONCLICKED_NONE;



	/////////////////////////////////////////////////
	//These Flags will indicate the type of EXPfile that is being operated on or read from Database.
	/////////////////////////////////////////////////
	public final int EXPFILETYPE_NONE = 0;
	/**
	 * loadDEConfiguration also keeps the files when the type is EXPFILETYPE_DBEXPORT, which it
	 * compares as the literal 2.
	 */
	public final int EXPFILETYPE_CV = 1;
	public final int EXPFILETYPE_DBEXPORT = 2;

	private int deEXPFileType = EXPFILETYPE_NONE;
	/**
	 * Raised by actionPerformed when Back is pressed after the name page has been visited and the
	 * last page is 2; read through getBackButtonPressedStatus.
	 */
	private boolean  backButtonPressedStatus = false;
	private boolean namePageTraversedStatus = false;

	/**
	 * The exp and cfg sets last loaded from files or the database, or built by
	 * saveDEConfiguration. modifyEXPProperties and modifyCFGProperties update them in place before
	 * saveFileConfigurationToDB stores them, so one of those loads or saves must come first.
	 */
	Properties expFileProperties;
	Properties cfgFileProperties;

	/**
	 * Builds and shows the wizard only if every setup check passes: database release at least 16,
	 * a readable working directory, a known install type and a creatable thread group. Each
	 * failure shows a message or logs and returns, leaving the dialog unshown. Otherwise it sizes
	 * the dialog, shows a wait window, creates DBUtils, adds the six pages in a fixed order, sets
	 * button tooltips and shows itself.
	 */
	public CustomViewWizard(
			String title,//for the main wizard
			KyotoInventoryQuery invQuery,
			String dbVendor,
			String dbDriver,
			int dbPort,
			String dbURL,
			String dbAddress,
			String dbSID,
			String dbUser,
			String dbPassword,
			Shell shell,
			ResourceBundle res,
			String forTreeName)
	{
		// Dialog owned by the shell frame, with the given title and no icon.
		super(shell.getShellFrame(), title, null, true);
		JPanel imagePanel;
		Image img;
		JLabel topImage;

		deTitle = new String(title);

		// Retrieve Locale settings and store them (need to save when exporting the data)
		Locale loc = Locale.getDefault();
		deLocaleCountry = loc.getCountry();
		deLocaleLanguage = loc.getLanguage();
		System.out.println("DataExport : " + "Country=" + deLocaleCountry + "," + "Language=" + deLocaleLanguage);

		//Initializing Global ResourceBundle res variable with the Resource Bundle which comes from the Main Snapin
		this.res = res;

		//Initialize the 508 ResourceBundle as well
		try
		{
			// The accessibility bundle is optional; every later use of res508 checks it for null
			// and falls back to plain dialogs or the main bundle.
			res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.CustomViewResources508",loc);
		}
		catch(MissingResourceException me)
		{
			//No 508 resource bundle found
			res508 = null;
		}

		// Confirm an error 
		if (res508 == null)
		{
			System.out.println("DataExport : " + "Error getting the DataExport 508 Resource Bundle");
		}

		// The side image is optional; without it the content pane gets no west panel.
		img = uicommon.getImage("CVWizard.gif");    
		if (img != null)
		{
			topImage = new JLabel(new ImageIcon(img));
			topImage.setBorder(new BevelBorder(BevelBorder.LOWERED));
			topImage.setVerticalAlignment(JLabel.TOP);
			AccessibleContext ac = topImage.getAccessibleContext();
			if ((ac != null) && (res508 != null))
			{
				ac.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
				ac.setAccessibleDescription(
						res508.getString("DE508_WIZARD_DESCRIPTION"));
			}

			imagePanel = new JPanel(new BorderLayout());
			imagePanel.add(topImage, BorderLayout.NORTH);

			getContentPane().add(BorderLayout.WEST, imagePanel);
		}

		this.snapinShell = shell;
		this.deInventoryQuery = invQuery;
		this.dbVendor = dbVendor;
		this.dbDriver = dbDriver;
		this.dbPort = dbPort;
		this.dbURL = dbURL;
		this.dbAddress = dbAddress;
		// A null SID becomes an empty string so later string use and the saved exp set never see
		// null.
		if (dbSID != null)
		{
			this.dbSID = dbSID;
		}
		else
		{
			this.dbSID = new String();
		}
		this.dbUser = dbUser;
		this.dbPassword = dbPassword;
		deTreeName = forTreeName;

		// deIPAddress and deVendor start as copies of the connection values and are replaced by
		// loadEXPProperties with the values from a loaded exp set; the copy constructors need a
		// non-null address and vendor.
		deIPAddress = new String(this.dbAddress);
		deVendor = new String(this.dbVendor);
		dePath = new String();

		try
		{
			// Maps the vendor string to the number HouseKeepingTable expects, 0, 1 or 2; any other
			// vendor is passed as 0.
			int dbVersion = 0; //Values are SYBASE=0 , ORACLE=1, MSSQL=2
			System.out.println("CustomViewWizard : " + "CustomViewWizard: Invoking HouseKeepingTable with Parmeters:-");
			System.out.println("CustomViewWizard : " + "CustomViewWizard: deVendor:"+deVendor);

			if(deVendor.equals("SYBASE"))
			{
				dbVersion = 0;
			}
			else
				if(deVendor.equals("ORACLE"))
				{
					dbVersion = 1;
				}
				else
					if(deVendor.equals("MSSQL"))
					{
						dbVersion = 2;
					}		

			System.out.println("CustomViewWizard : " + "CustomViewWizard: dbType:"+dbVersion);
			System.out.println("CustomViewWizard : " + "CustomViewWizard: dbURL:"+dbURL);
			System.out.println("CustomViewWizard : " + "CustomViewWizard: dbUser:"+dbUser);
			System.out.println("CustomViewWizard : " + "CustomViewWizard: dbDriver:"+dbDriver);

			// The helper is built only to read the release number; its connection is closed right
			// after the read.
			HouseKeepingTable houseKeeper = new   	HouseKeepingTable(dbURL , dbUser,dbPassword,dbDriver , dbVersion, null ,false );

			int returnVersion;
			// The finally block closes the helper's connection even when reading the version
			// throws; that exception then reaches the outer catch.
			try
			{
				returnVersion = houseKeeper.getDBReleaseVersion();
			}
			finally
			{
				houseKeeper.closeDBConnection();
			}
			System.out.println("CustomViewWizard : " + "CustomViewWizard: DB Version="+returnVersion);

			// Releases below 16 stop the wizard after an information message: a release of 15 is
			// refused and 16 proceeds.
			if ( returnVersion < 16)
			{
				JOptionPane.showMessageDialog(getContentPane(), 
						this.res.getString("DE_CUSTOMVIEW_DATABASE_INVALIDVERSION"),
						this.res.getString("DE_FRAME_TITLE"),
						JOptionPane.INFORMATION_MESSAGE);

				//Issue message return to the main Frame
				return;
			}
			else
			{
				System.out.println("CustomViewWizard : " + "CustomViewWizard: Valid DB Version Allowing CustomViews"); 
			}
		}
		catch(Exception e)
		{
			// Any exception while building the helper or reading the version is shown as an error
			// and ends construction.
			JOptionPane.showMessageDialog(getContentPane(), 
					this.res.getString("DE_CUSTOMVIEW_DBEXCEPTION_COULDNOTGETVERSION") ,
					this.res.getString("DE_FRAME_TITLE"),
					JOptionPane.ERROR_MESSAGE);

			System.out.println("CustomViewWizard : " + "CustomViewWizard: Exception occured while getting DB Version From HouseKeepingTable");            
			return;
		}

		// Get File related properties
		DE_FILE_EXT = new String("exp");
		DE_CFGFILE_EXT = new String("cfg");
		DE_SERFILE_EXT = new String("ser");

		// The description comes from the caller's bundle, while the three extensions are fixed.
		DE_FILE_DESC = this.res.getString("DE_WEXPFILE_DESC");

		// Get System Specific properties
		try
		{
			dePathSeparator = new String(System.getProperty("file.separator"));
		}
		catch (SecurityException se)
		{
			System.out.println("DataExport : " + "Error getting System Property (file.separator) " + se);
			dePathSeparator = new String("\\");
		}

		//Retrieve the directory where the all files should be (and saved)
		try
		{
			// Takes the parent of user.dir, lowercases it and appends reporting and export: a
			// user.dir of C:\App\Bin gives c:\app\reporting\export. If that directory cannot be
			// created, the reporting directory is used. If user.dir has no separator after
			// position 0, deDirectory stays null.
			String userDir = new String(System.getProperty("user.dir"));
			if (userDir != null)
			{
				int pathIndex = userDir.lastIndexOf(dePathSeparator);
				if (pathIndex > 0)
				{
					String fileDir = userDir.substring(0, pathIndex);
					fileDir = fileDir.toLowerCase();

					// Create the parent and working directory; fall back to the
					// parent directory if the working directory cannot be created
					String workingDir = fileDir + dePathSeparator + DE_FILEDIR_PARENT + dePathSeparator + DE_FILEDIR_WORKING;
					File file = new File(workingDir);
					if (file.isDirectory() == false)
					{
						if (file.mkdirs() == false)
						{
							String parentDir = fileDir + dePathSeparator + DE_FILEDIR_PARENT;
							deDirectory = new String(parentDir);
						}
						else
						{
							deDirectory = new String(workingDir);
						}
					}
					else
					{
						deDirectory = new String(workingDir);
					}

				}
			}
		}
		catch (SecurityException se)
		{
			System.out.println("DataExport : " + "Error getting System Property (user.dir) " + se);

			if (res508 != null)
			{
				JOptionPane jop = new JOptionPane(this.res.getString("DE_INVOKE_DIRERROR"),
						JOptionPane.ERROR_MESSAGE);
				JDialog dialog = jop.createDialog(getContentPane(), this.res.getString("DE_FRAME_TITLE"));

				if (dialog != null)
				{
					AccessibleContext ac = dialog.getAccessibleContext();
					if (ac != null)
					{
						ac.setAccessibleName(
								res508.getString("DE508_INVOKE_DIRERROR_NAME"));
						ac.setAccessibleDescription(
								res508.getString("DE508_INVOKE_DIRERROR_DESCRIPTION"));
					}
					dialog.show();
				}
			}
			else 
			{
				JOptionPane.showMessageDialog(getContentPane(),
						this.res.getString("DE_INVOKE_DIRERROR"), 
						this.res.getString("DE_FRAME_TITLE"),
						JOptionPane.ERROR_MESSAGE);
			}

			return;
		}	

		// Get the installation Type
		//
		// NOTE - deInstallType is set once here and never changed;
		// deExportScope starts out with the same value
		//		
		System.out.println("CustomViewWizard: retrieving installation type");		
		// readInstallType reports whether the type could be read; both a false result and a
		// numeric -1 show the same install-type error and stop construction.
		boolean iTypeRetrieved = CustomViewInstall.readInstallType();

		System.out.println("CustomViewWizard: installation type =" + iTypeRetrieved);

		if (iTypeRetrieved)
		{
			System.out.println("CustomViewWizard: retrieving installation type numeric");
			deInstallType = CustomViewInstall.getInstallTypeNumeric();
			System.out.println("CustomViewWizard: installation type numeric =" + deInstallType);

			if (deInstallType == -1) // -1 indicates initialize state
			{
				if (res508 != null)
				{
					JOptionPane jop = new JOptionPane(this.res.getString("DE_INVOKE_INSTALLTYPEERROR"),
							JOptionPane.ERROR_MESSAGE);
					JDialog dialog = jop.createDialog(getContentPane(), this.res.getString("DE_FRAME_TITLE"));

					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac != null)
						{
							ac.setAccessibleName(
									res508.getString("DE508_INVOKE_INSTALLTYPEERROR_NAME"));
							ac.setAccessibleDescription(
									res508.getString("DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				}
				else 
				{
					JOptionPane.showMessageDialog(getContentPane(),
							this.res.getString("DE_INVOKE_INSTALLTYPEERROR"), 
							this.res.getString("DE_FRAME_TITLE"),
							JOptionPane.ERROR_MESSAGE);
				}

				return;
			}
		}
		else 
		{
			if (res508 != null)
			{
				JOptionPane jop = new JOptionPane(this.res.getString("DE_INVOKE_INSTALLTYPEERROR"),
						JOptionPane.ERROR_MESSAGE);
				JDialog dialog = jop.createDialog(getContentPane(), this.res.getString("DE_FRAME_TITLE"));

				if (dialog != null)
				{
					AccessibleContext ac = dialog.getAccessibleContext();
					if (ac != null)
					{
						ac.setAccessibleName(
								res508.getString("DE508_INVOKE_INSTALLTYPEERROR_NAME"));
						ac.setAccessibleDescription(
								res508.getString("DE508_INVOKE_INSTALLTYPEERROR_DESCRIPTION"));
					}
					dialog.show();
				}
			}
			else 
			{
				JOptionPane.showMessageDialog(getContentPane(),
						this.res.getString("DE_INVOKE_INSTALLTYPEERROR"), 
						this.res.getString("DE_FRAME_TITLE"),
						JOptionPane.ERROR_MESSAGE);
			}

			return;
		}

		// The scope starts as the install type and is later replaced by a loaded file or by the
		// pages.
		deExportScope = deInstallType;

		try
		{
			deThreadGroup = new ThreadGroup("DataExport");
		}
		catch (SecurityException se)
		{
			System.out.println("DataExport : " + "Error creating Thread Group for exporting data " + se);
			return;
		}	

		// Empty starting values so the pages and saveExistingConfiguration can read them before
		// anything is loaded.
		selAttrib = new Vector();
		findSites = new Vector();
		findCriteria = new String();
		findCriteriaUI = new String();
		findCriteriaUIOriginal = new String();

		// The dialog is one seventh smaller than the shell in each direction, with a floor of 500
		// by 400, and is offset by a sixth of the shell width and an eighth of its height: a 1400
		// by 700 shell gives a 1200 by 600 dialog placed 233 right of and 87 below the shell's
		// corner.
		Point p = snapinShell.getShellFrame().getLocation();
		Dimension d = snapinShell.getShellFrame().getSize();
		int width = d.width;	// Width of the shell
		int height = d.height;	// Height of the shell
		int xPercent = width/7;
		int yPercent = height/7;

		width = width - xPercent;
		if (width < 500)
			width = 500;
		height = height - yPercent;
		if (height < 400)
			height = 400;

		this.setSize(width, height);
		p.x = p.x + (d.width/6);
		p.y = p.y + (d.height/8);
		this.setLocation(p);

		deFrame = this;

		// Accessibility
		AccessibleContext ac = deFrame.getAccessibleContext();
		if ((ac != null) && (res508 != null))
		{
			ac.setAccessibleName(res508.getString("DE508_WIZARD_NAME"));
			ac.setAccessibleDescription(
					res508.getString("DE508_WIZARD_DESCRIPTION"));
		}

		// With DO_NOTHING_ON_CLOSE the window stays open until WindowEventHandler switches to
		// DISPOSE_ON_CLOSE after releasing the connections.
		addWindowListener(new WindowEventHandler(this));
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);  // Initially set to Do nothing, changed when the window closes.

		// analyzingImage must be set before DataExportProgressIntFrame is constructed, since that
		// constructor reads it from this wizard.
		Image image = uicommon.getCachedImageAsync("Progress.gif");
		if (image != null) {
			analyzingImage = new ImageIcon(image);
			if ((analyzingImage != null) && (res508 != null))
				analyzingImage.setDescription(
						res508.getString("DE508_DATAEXPORT_ANALYZING_DESCRIPTION"));
		}

		//Now Load the Data From database
		deAnalIntFrame = new DataExportProgressIntFrame(this,res);
		deAnalIntFrame.show();

		System.out.println("CustomViewWizard : : Reading CustomViews From Database");
		// A failed InitDatabase is only logged; the pages are still built with dbUtils null, so
		// later database calls end in their own error handling.
		if (true == InitDatabase())
		{
			System.out.println("CustomViewWizard : : InitDatabase Sucessfull");
		}
		else
		{
			System.out.println("CustomViewWizard : : InitDatabase Failed- Cannot Get CustomViewsFrom Database");
		}

		System.out.println("CustomViewWizard : : Building CVWizardFirstPage");
		// Pages are added as first, criteria, attribute, summary, saved and name page; the
		// DE_WIZARD_*PAGE numbers 1 to 6 follow the same order.
		deFirstPage = new CVWizardFirstPage(this);
		AccessibleContext acj = ((JPanel) deFirstPage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_FIRSTPAGE_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_FIRSTPAGE_DESCRIPTION"));
		}
		addPage(deFirstPage);

		System.out.println("CustomViewWizard : : Building CVWizardCriteriaPage");
		deCriteriaPage = new CVWizardCriteriaPage(this);
		acj = ((JPanel) deCriteriaPage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_CRITERIAPAGE_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_CRITERIAPAGE_DESCRIPTION"));
		}
		addPage(deCriteriaPage);

		System.out.println("CustomViewWizard : : Building CVWizardAttribPage");
		deAttribPage = new CVWizardAttribPage(this);
		acj = ((JPanel) deAttribPage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_ATTRIBPAGE_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_ATTRIBPAGE_DESCRIPTION"));
		}
		addPage(deAttribPage);

		System.out.println("CustomViewWizard : : Building CVWizardSummaryPage");
		deSummaryPage = new CVWizardSummaryPage(this);
		acj = ((JPanel) deSummaryPage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_SUMMARYPAGE_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_SUMMARYPAGE_DESCRIPTION"));
		}
		addPage(deSummaryPage);

		System.out.println("CustomViewWizard : : Building CVWizardSavedPage");
		deSavedPage = new CVWizardSavedPage(this);
		acj = ((JPanel) deSavedPage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_SAVEDPAGE_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_SAVEDPAGE_DESCRIPTION"));
		}
		addPage(deSavedPage);

		System.out.println("CustomViewWizard : : Building CVWizardCustomViewNamePage");
		deViewNamePage = new CVWizardCustomViewNamePage(this);
		acj = ((JPanel) deViewNamePage).getAccessibleContext();
		if ((acj != null) && (res508 != null))
		{
			acj.setAccessibleName(res508.getString("DE508_CVNAMEPAGE_HEADING_NAME"));
			acj.setAccessibleDescription(res508.getString("DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION"));
		}
		addPage(deViewNamePage);

		// Each button gets its tooltip and accessible name from the accessibility bundle when both
		// it and the context exist, otherwise only a tooltip from the main bundle.
		AccessibleContext cmp = backButton.getAccessibleContext();
		if ((cmp != null) && (res508 != null))
		{
			backButton.setToolTipText(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
			cmp.setAccessibleName(res508.getString("DE508_WIZARD_BACKBTN_NAME"));
		}
		else {
			backButton.setToolTipText(this.res.getString("DE_WIZARD_BACKBTN_NAME"));
		}
		cmp = nextButton.getAccessibleContext();
		if ((cmp != null) && (res508 != null))
		{
			nextButton.setToolTipText(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
			cmp.setAccessibleName(res508.getString("DE508_WIZARD_NEXTBTN_NAME"));
		}
		else {
			nextButton.setToolTipText(this.res.getString("DE_WIZARD_NEXTBTN_NAME"));
		}
		cmp = cancelButton.getAccessibleContext();
		if ((cmp != null) && (res508 != null))
		{
			cancelButton.setToolTipText(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
			cmp.setAccessibleName(res508.getString("DE508_WIZARD_CANCELBTN_NAME"));
			cmp.setAccessibleDescription(
					res508.getString("DE508_WIZARD_CANCELBTN_DESCRIPTION"));
		}
		else
		{
			cancelButton.setToolTipText(this.res.getString("DE_WIZARD_CANCELBTN_NAME"));
		}
		cmp = finishButton.getAccessibleContext();
		if ((cmp != null) && (res508 != null))
		{
			finishButton.setToolTipText(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
			cmp.setAccessibleName(res508.getString("DE508_WIZARD_FINISHBTN_NAME"));
			cmp.setAccessibleDescription(
					res508.getString("DE508_WIZARD_FINISHBTN_DESCRIPTION"));
		}
		else {
			finishButton.setToolTipText(this.res.getString("DE_WIZARD_FINISHBTN_NAME"));
		}
		cmp = helpButton.getAccessibleContext();
		if ((cmp != null) && (res508 != null))
		{
			helpButton.setToolTipText(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
			cmp.setAccessibleName(res508.getString("DE508_WIZARD_HELPBTN_NAME"));
			cmp.setAccessibleDescription(
					res508.getString("DE508_WIZARD_HELPBTN_DESCRIPTION"));
		}
		else {
			helpButton.setToolTipText(this.res.getString("DE_WIZARD_HELPBTN_NAME"));
		} 

		// Hides the wait window right before the wizard itself is shown.
		deAnalIntFrame.setVisible(false); 
		show();
	}

	/**
	 * Passing false reduces the wizard to a single Close button by hiding Back, Next and Cancel
	 * and relabeling Finish; passing true restores all four with the Finish label. Both labels are
	 * literal English text, not taken from the resource bundle.
	 */
	public void setRestrictedButtons(boolean restricted) {
		if (!restricted) {
			((NWizard)deFrame).finishButton.setText("Close");
			((NWizard)deFrame).backButton.setVisible(false);
			((NWizard)deFrame).nextButton.setVisible(false);
			((NWizard)deFrame).cancelButton.setVisible(false);	
		} else {
			((NWizard)deFrame).finishButton.setText("Finish");
			((NWizard)deFrame).backButton.setVisible(true);
			((NWizard)deFrame).nextButton.setVisible(true);
			((NWizard)deFrame).cancelButton.setVisible(true);
		}
	}

	public String getDEExportVersion()
	{
		return deExportVersion;
	}

	public void setDEExportVersion(String s)
	{
		deExportVersion = s;
	}	

	public int getDEExportScope()
	{
		return deExportScope;
	}

	public void setDEExportScope(int i)	
	{
		deExportScope = i;
	}	
	public int getDEInstallType()
	{
		return deInstallType;
	}

	public void setEncoding(String s)
	{
		deEncoding = s;
	}	

	public String getEncoding()
	{
		return deEncoding ;
	}	

	public void setEXPFileType(int i)	
	{
		deEXPFileType = i;
	}
	public int getEXPFileType()	
	{
		return deEXPFileType;
	}

	public void setFilter(String s)	
	{
		deFilter = s;
	}

	public String getFilter()	
	{
		return deFilter;
	}
	
	public CVWizardFirstPage	getFirstPage() 
	{
		return deFirstPage;
	}
	
	public CVWizardSavedPage	getSavedPage() 
	{
		return  deSavedPage;
	}	

	public CVWizardAttribPage	getAttribPage() 
	{
		return	deAttribPage;
	}	

	public CVWizardCriteriaPage getCriteriaPage()
	{
		return	deCriteriaPage; 
	}	
	
	public CVWizardSummaryPage getSummaryPage() 
	{
		return  deSummaryPage;  
	} 
	public JButton	getBackButton() 
	{
		return	((NWizard)deFrame).backButton;	
	} 
	
	public JButton	getNextButton()
	{
		return	((NWizard)deFrame).nextButton;  
	} 

	public JButton	getFinishButton() 
	{
		return	((NWizard)deFrame).finishButton;
	}	
	
	public JButton	getHelpButton() 
	{
		return	((NWizard)deFrame).helpButton;
	} 

	public ResourceBundle	getResBundle() 
	{
		return	res;			
	}

	public ResourceBundle	get508ResBundle()
	{
		return	res508;			
	}

	public String	getDELocaleCountry() 
	{
		return deLocaleCountry;
	}	
	public String	getDELocaleLanguage() 
	{
		return deLocaleLanguage;
	}
	public Shell	getDEShell()
	{
		return	snapinShell;
	}	

	public KyotoInventoryQuery		getDEInventoryQuery() 
	{
		return deInventoryQuery;
	}	
	/**
	 * Returns the inventory query's connection, or null when there is no query object or it
	 * throws; callers must check for null.
	 */
	public Connection	getDBConnection() 
	{
		Connection conn = null;	

		try
		{	
			if (deInventoryQuery != null)
			{
				conn = deInventoryQuery.getDBConnection(); 
			}
		}
		catch (SQLException se)
		{
			System.out.println("DataExport : " + se + " State:" + se.getErrorCode());
			//returns null
		}
		catch (Exception e)
		{
			System.out.println("DataExport : " + e);
			//returns null
		}

		return	conn;
	}	

	public String		getDBVendor()
	{
		return	dbVendor;	
	}	
	public String		getDEDBVendor()
	{
		return	deVendor;
	}

	public String		getDBDriver()
	{
		return	dbDriver;
	}

	/**
	 * String form of the port, as stored in the exp set and passed to ExportData.
	 */
	public	String			getDBPort()
	{
		return	Integer.toString(this.dbPort);
	}	

	public String		getDBURL() 
	{
		return	dbURL;	
	}

	public String		getDBAddress() 
	{
		return	dbAddress;
	}	
	public String		getDEDBAddress() 
	{
		return deIPAddress;
	}

	public String		getDBSID()
	{
		return	dbSID;
	}

	public String		getDBUser()
	{
		return	dbUser;
	}

	public String		getDBPassword()
	{
		return	dbPassword;
	}

	public String		getDETreeName()
	{
		return	deTreeName;
	}

	public String		getDEIPAddress() 
	{
		return	deIPAddress;
	}

	public void	setDEIPAddress(String newDEIPAddress) 
	{
		deIPAddress = newDEIPAddress;
	}

	public String	getDEFileExt()
	{
		return	DE_FILE_EXT;
	}

	public String	getDEFileDesc()
	{
		return	DE_FILE_DESC;
	}

	public String	getDEPropFileExt()
	{
		return	DE_CFGFILE_EXT;
	}

	public String	getDESerFileExt()
	{
		return	DE_SERFILE_EXT;
	}

	public String	getDEParentDir()
	{
		return	DE_FILEDIR_PARENT;
	}	

	public String	getDEWorkingDir()
	{
		return	DE_FILEDIR_WORKING;
	}	

	public String		getDEFileDir() 
	{
		return	deDirectory;
	}	
	public String		getDEPathSeparator() 
	{
		return	dePathSeparator;
	}
	/**
	 * Lists the exp files in deDirectory through DataExportFileFilter. During a modify, each file
	 * is opened with loadCustomViewName and kept only if it names a view in the cached database
	 * list; this overwrites deName, dePath and deCustomViewName for each file scanned, so
	 * afterwards they describe the last file. Any exception ends the scan and returns the names
	 * gathered so far; a directory that cannot be listed yields an empty Vector.
	 */
	public Vector		getDEFileList() 
	{
		Vector exportFileList = new Vector();
		String fileNames[] = null;
		DataExportFileFilter fileFilter = null;
		File exportDir = new File(getDEFileDir());

		if (exportDir != null)
		{
			fileFilter = new DataExportFileFilter();
			if (fileFilter != null)
			{
				try
				{
					fileNames = exportDir.list(fileFilter);
					for (int i = 0; fileNames[i] != null; i++)
					{
						if(deFrame.getCVOperation() == deFrame.CVOPERATION_MODIFY)
						{
							String liModifyCVFileName = fileNames[i];	
							deFrame.setDEName(liModifyCVFileName);
							String liModifyCVPath = getDEFileDir() + getDEPathSeparator() + liModifyCVFileName; 
							deFrame.setDEPath(liModifyCVPath);
							// loadCustomViewName reads the file at dePath, which is why dePath is
							// set just before; a missing file shows a message dialog for that
							// file.
							boolean debugCheck = loadCustomViewName();
							String lcvName = null;
							if (false == debugCheck)
							{
								System.out.println("DataExport :getDEFileList: this exp File does not contain a CV Name Hence not adding to the list");
								//Fail silently, do not add to list
							}
							else
							{
								lcvName = getDECustomViewName();
								System.out.println("DataExport :getDEFileList: this exp File contained the CV Name:"+lcvName);
								// Relies on customViewsVector having been filled by
								// getCustomViewsFromDatabase; with no cache, every file is left
								// out.
								if(true == isCustomViewPresentinDBTable(lcvName)	)
								{
									System.out.println("DataExport:getDEFileList:This customView exists in this database and hence adding the exp to modify list");
									exportFileList.addElement(fileNames[i]);
								}
								else
								{
									System.out.println("DataExport:getDEFileList:This customView does not exist in this database and hence will not add the exp to modify list");
									//The CV is not part of this database, hence fail silently
								}
							}
						}//if
						else
							exportFileList.addElement(fileNames[i]);	
					}
				}
				catch (SecurityException se)
				{
					System.out.println("DataExport : " + "Error getting .exp File List " + se);
				}
				catch (Exception e)//If we have an Exception we still have a valid list to return hence catching it here
				{				} 	
			}
		}

		return	exportFileList;
	}

	public String	getDETitle()
	{
		return	deTitle;
	}

	public String	getDEName()
	{
		return	deName;
	}	

	/**
	 * Strips the text from the last dot: "Sales.exp" gives "Sales". A name whose only dot is at
	 * position 0, such as ".exp", is returned whole, and a null deName gives null.
	 */
	public String	getDENameSansExt() 
	{
		String deNameSansExt = null;
		if (deName != null)
		{
			int index = deName.lastIndexOf(".");
			if (index > 0)
			{
				deNameSansExt = deName.substring(0, index);
			}
			else
			{
				deNameSansExt = deName;
			}
		}

		return	deNameSansExt;
	}	

	public void setDEName(String deName)
	{
		this.deName = deName;
	}	

	public String getDEPath()       
	{
		return	dePath;
	} 

	public void setDEPath(String dePath) 	
	{
		this.dePath = dePath;
	} 

	public void setDirtyFlag(boolean bDirty)
	{
		this.bDirty = bDirty; 
	}

	public void setScopeChange(boolean bScopeChange)
	{
		this.bScopeChange = bScopeChange;
	}

	public boolean getScopeChange()
	{
		return	bScopeChange;
	}	

	public void setCancelFlag(boolean bCancel)
	{ 
		this.bCancel = bCancel;
	}

	public boolean		isDirty()
	{
		return bDirty;
	}
	public boolean isCancelled()
	{
		return bCancel;
	}

	public void setBusyFlag(boolean bBusy) 
	{
		this.bBusy = bBusy;
	}

	public boolean isBusy()
	{
		return bBusy;
	} 

	public Vector getSelAttrib()
	{
		return selAttrib;
	}	

	/**
	 * Logs the three elements of each selected attribute; a two-element entry, as built by
	 * reconstructSelAttrib, ends the listing at its missing unit.
	 */
	public void printSelAttrib() 
	{
		Vector attribInfo = null;
		System.out.println("CVWizard: printSelAttrib: Now Printing selAttrib");
		int attribSize = selAttrib.size();
		int index = 0;

		System.out.println("CVWizard: printSelAttrib: Total Size=" + attribSize);

		try
		{
			for (int i = 0; i < attribSize; i++)
			{
				index = i;
				attribInfo = (Vector)selAttrib.elementAt(index);
				System.out.println("CVWizard: printSelAttrib:[ClassName]="+attribInfo.elementAt(0));
				System.out.println("CVWizard: printSelAttrib:[AttribName]="+attribInfo.elementAt(1));
				System.out.println("CVWizard: printSelAttrib:[AttribUnit]="+attribInfo.elementAt(2));
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			System.out.println("CVWizard: printSelAttrib: Error setting Selected Attributes " + e);
		}	
	}	

	/**
	 * Refills selAttrib in place by copying references from attribs. attribs must not be selAttrib
	 * itself, because selAttrib is emptied before the copy starts.
	 */
	public void setSelAttrib(Vector attribs) 
	{
		int attribSize = 0;
		int index = 0;

		selAttrib.removeAllElements();	

		attribSize = attribs.size();

		try
		{
			for (int i = 0; i < attribSize; i++)
			{
				index = i;
				selAttrib.addElement(attribs.elementAt(index));
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			System.out.println("CVWizard: setSelAttrib: Error setting Selected Attributes " + e);
		}	
	}

	//Steps through the given attribute Vector and reconstructs a Vector
	//in which the Attribute Name contains both the AttribName and its AttribUnit if any
	public Vector reconstructSelAttrib(Vector selAttribParam) 
	{
		Vector reconstructedAttribs = new Vector();
		Vector attributes = null;
		String attribName = null; 
		String attribUnit = null;
		String className = null;

		int numAttributes = selAttribParam.size();

		try
		{
			for (int i = 0; i < numAttributes; i++)
			{
				int index = i;
				attributes = (Vector)selAttribParam.elementAt(index);
				className = (String) attributes.elementAt(0); //ClassName
				attribName = (String) attributes.elementAt(1); //Attribute Name
				attribUnit = (String) attributes.elementAt(2); //Attribute Unit 

				// For ["C","Speed","MHz"] this adds a new two-element Vector ["C","Speed(MHz)"];
				// an entry with an empty unit is added as the same three-element Vector it was.
				if(attribUnit.length()>0)
				{
					String	dispValue	=	null;

					dispValue	=	attribName.concat("(").
					concat(attribUnit).concat(")");
					attributes = new Vector();
					attributes.addElement(className);
					attributes.addElement(dispValue);
				}
				reconstructedAttribs.addElement(attributes);
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			System.out.println("DataExport : " + "Error reconstructing Selected Attributes " + e);
		}	

		return reconstructedAttribs;
	}

	/**
	 * Collects element 0, the class name, of each entry; an entry without it stops the collection
	 * and returns what was gathered.
	 */
	public Vector getSelAttribNames(Vector selAttribParam) 
	{
		Vector selAttribNames = new Vector();
		String attribInfo = null;

		if (!selAttribParam.isEmpty())
		{
			int numAttributes = selAttribParam.size();

			try
			{
				for (int i = 0; i < numAttributes; i++)
				{
					int index = i;
					attribInfo = (String)((Vector)selAttribParam.elementAt(index)).elementAt(0); //Class name
					selAttribNames.addElement(attribInfo);
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				System.out.println("DataExport : " + "Error getting Selected Attribute Names " + e);
			}	
		}

		return selAttribNames;
	}

	/**
	 * Collects element 1, the attribute name used as a heading, of each entry; an entry without it
	 * stops the collection early.
	 */
	public Vector getSelAttribHeadings(Vector selAttribParam) 
	{
		Vector selAttribHeadings = new Vector();
		String attribInfo = null;

		if (!selAttribParam.isEmpty())
		{
			int numAttributes = selAttribParam.size();

			try
			{
				for (int i = 0; i < numAttributes; i++)
				{
					int index = i;
					attribInfo = (String)((Vector)selAttribParam.elementAt(index)).elementAt(1); //Attribute Heading (name)
					selAttribHeadings.addElement(attribInfo);
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				System.out.println("DataExport : " + "Error getting Selected Attribute Headings " + e);
			}	
		}

		return selAttribHeadings;
	}

	public	Vector getAllSites()
	{
		return deAllSites;
	}

	/**
	 * Reloads deAllSites from the site table, reusing the same Vector. Null site names are
	 * skipped. It returns false without querying when no connection can be obtained, and false
	 * after a failed query, in which case the list may be partial; a null connection returns true
	 * with an empty list.
	 */
	public	boolean setAllSites()
	{
		boolean	retVal = true;

		if (deAllSites == null)
		{
			deAllSites = new Vector();
		}
		else
		{
			deAllSites.removeAllElements();
		}

		Connection deConn = null;
		try
		{
			deConn = deInventoryQuery.getDBConnection();	
		}
		catch (SQLException se)
		{
			System.out.println("DataExport : " + se + " State:" + se.getErrorCode());
			return	false;
		}
		catch (Exception e)
		{
			System.out.println("DataExport : " + e);
			return	false;
		}

		if (deConn != null)
		{
			Statement deStmt = null;
			try
			{
				deStmt = deConn.createStatement(); // Create JDBC statement
				if (deStmt != null)
				{
					ResultSet rset = deStmt.executeQuery("SELECT SITENAME FROM ZENWORKS.SITE");
					while (rset.next())
					{
						String siteName = rset.getString(1);
						if (siteName != null)
						{
							deAllSites.addElement(siteName); 
						}
						System.out.println("DataExport : " + "Site retrieved " + siteName);
					}
					deStmt.close();
				}
			}
			catch (SQLException se)
			{
				retVal = false;
				System.out.println("DataExport : " + "Error getting existing Site Names" + se + " State:" + se.getErrorCode());
			}
			finally
			{
				if (deStmt != null)
				{
					try
					{
						deStmt.close();
					}
					catch (SQLException ce)
					{
						System.out.println("DataExport : " + ce + " State:" + ce.getErrorCode());
					}
				}
			}
		}
		return	retVal;
	}

	public	Vector getFindSites()
	{
		return findSites;
	}

	/**
	 * Needs deAllSites from setAllSites. An empty selection is always valid and a selection with
	 * no known sites is invalid; otherwise every selected name must appear exactly in deAllSites,
	 * so selecting "East" when only "east" exists fails.
	 */
	public	boolean validateFindSites()
	{
		boolean	retVal = true;

		// No sites in Database and no selection - This is a valid case 
		if ((deAllSites.isEmpty() == true) &&
				(findSites.isEmpty() == true))
		{
			return true;
		}

		// Sites in Database but the user has made no selection
		if ((deAllSites.isEmpty() == false) &&
				(findSites.isEmpty() == true))
		{
			return true;
		}	

		// No sites in Database but the user has made a selection
		if ((deAllSites.isEmpty() == true) &&
				(findSites.isEmpty() == false))
		{
			return false;
		}	

		// Sites in Database and the user has made a selection
		Enumeration selSitesList = findSites.elements();
		while (selSitesList.hasMoreElements())
		{
			String selSiteName = (String) selSitesList.nextElement();
			if (deAllSites.contains(selSiteName) == false)
			{
				retVal = false;
				break;
			}
		}

		return retVal;	
	}

	/**
	 * Joins with commas and no spaces: ["A","B","C"] gives "A,B,C", and an empty Vector gives an
	 * empty string; toVectorFindSites splits it back.
	 */
	public String toStringFindSites(Vector findSitesParam)
	{
		String findSitesType = new String();

		if (!findSitesParam.isEmpty())
		{
			int numSites = findSitesParam.size();

			try
			{
				for (int i = 0; i < numSites; i++)
				{
					int index = i;
					String SiteName = (String)findSitesParam.elementAt(index);
					if (index > 0)
					{
						findSitesType = findSitesType.concat(",");
						findSitesType = findSitesType.concat(SiteName);
					}
					else
					{
						findSitesType = SiteName;
					}
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				System.out.println("DataExport : " + "Error getting Selected Site Names " + e);
			}	
		}

		return findSitesType;
	}

	/**
	 * Splits on commas and trims each part: " A , B,C " gives A, B and C. Splitting stops at a
	 * comma in position 0, so ",A" yields nothing and "A,,B" yields only A.
	 */
	public Vector toVectorFindSites(String findSitesParam)
	{
		Vector findSitesType = new Vector();

		if (findSitesParam.length() > 0)
		{
			String siteName = findSitesParam.trim();

			int length = siteName.length();
			int markPosition = siteName.indexOf(",");

			while (markPosition > 0)
			{
				String selName = siteName.substring(0, markPosition);
				findSitesType.addElement(selName.trim());

				siteName = new String(siteName.substring(markPosition+1, length));
				siteName = siteName.trim();

				markPosition = siteName.indexOf(",");
				length = siteName.length();
			}

			if ((markPosition == -1) && (length > 0))
			{
				findSitesType.addElement(siteName);
			}
		}

		return findSitesType;
	}

	/**
	 * Refills findSites in place; nFindSites must not be findSites itself, since it is emptied
	 * before copying.
	 */
	public	void	setFindSites(Vector nFindSites)
	{
		int findSitesSize = 0;
		int index = 0;

		findSites.removeAllElements();	
		findSitesSize = nFindSites.size();

		try
		{
			for (int i = 0; i < findSitesSize; i++)
			{
				index = i;
				findSites.addElement(nFindSites.elementAt(index));
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			System.out.println("DataExport : " + "Error setting Selected Site Names " + e);
		}
	}

	public	void	resetFindSites()
	{
		findSites.removeAllElements();
	}

	public Object	getFindSerQuery()
	{
		return findSerQuery;
	}

	public	void	setFindSerQuery(Object nFindSerQuery)
	{
		findSerQuery = nFindSerQuery;
	}

	public String getFindCriteria()
	{
		return	findCriteria;
	}

	public void	setFindCriteria(String nFindCriteria)
	{
		findCriteria = nFindCriteria;
	}

	public String getUIFindCriteria()
	{
		return	findCriteriaUI;
	}

	public void	setUIFindCriteria(String nFindCriteria)
	{
		findCriteriaUI = nFindCriteria;
	}

	public String getUIFindCriteriaOriginal()
	{
		return	findCriteriaUIOriginal;
	}

	public void	setUIFindCriteriaOriginal(String nFindCriteria)
	{
		findCriteriaUIOriginal = nFindCriteria;
	}

	public void	setController(ExportController deController)
	{
		deBackendController = deController;
	}

	public void	resetController()
	{
		deBackendController = null;
	}

	/**
	 * Cancels the running export with the localized cancelled message and drops the reference;
	 * does nothing when no controller is held.
	 */
	public void	abortController()
	{
		if (deBackendController != null)
		{
			deBackendController.cancel(res.getString("DE_DATAEXPORT_CANCELLED"));
			deBackendController = null;
		}
	}

	public boolean isActiveController()
	{
		boolean retVal = false;

		if (deBackendController != null)
		{
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Builds the database block of the summary: vendor, address and port on separate lines, then a
	 * line naming the view as created or modified depending on getCVOperation, with no view line
	 * for other operations, and two trailing NEW_LINE strings from the bundle.
	 */
	public String getSummaryDB()
	{
		System.out.println("CustomViewWizard-getSummaryDB");
		String	propName	=	res.getString("DE_PROPPANE_DBVENDOR");
		String	propAddr	=	res.getString("DE_PROPPANE_DBIPADDRESS");
		String	propPort	=	res.getString("DE_PROPPANE_DBPORT");
		String	propCVName	=	res.getString("DE_PROPPANE_CUSTOMVIEWNAME");
		String	propCVNameHasBeenModified	=	res.getString("DE_PROPPANE_CUSTOMVIEWNAME_HASBEENMODIFIED");
		String	propCVNameHasBeenCreated	=	res.getString("DE_PROPPANE_CUSTOMVIEWNAME_HASBEENCREATED");		
		String	dbValue = null;
		String	dbAddrValue = null;
		String	dbPortValue = null;


		dbValue		= 	propName + getDBVendor();
		dbAddrValue	=	new String(dbValue).concat(res.getString("NEW_LINE")).
		concat(propAddr + getDBAddress());

		dbPortValue	=	dbAddrValue.concat(res.getString("NEW_LINE")).
		concat(propPort + getDBPort());

		dbPortValue	=	dbPortValue.concat(res.getString("NEW_LINE"));

		if(deFrame.CVOPERATION_MODIFY == deFrame.getCVOperation())
		{
			dbPortValue	=	dbPortValue.concat(propCVName + getDECustomViewName() + 
					propCVNameHasBeenModified);	
		}	
		else if(deFrame.CVOPERATION_CREATE == deFrame.getCVOperation())
		{
			dbPortValue	=	dbPortValue.concat(propCVName + getDECustomViewName() + 
					propCVNameHasBeenCreated);	
		}


		return	dbPortValue.concat(res.getString("NEW_LINE"))
		.concat(res.getString("NEW_LINE"));	
	}	

	/**
	 * Opens with the count setting shown as enabled or disabled, then lists the attributes one per
	 * line. It first asks DBUtils for alias names of the selection; if that throws, including when
	 * dbUtils is null, it lists the attribute headings from selAttrib instead.
	 */
	public String getSummaryAttrib()
	{
		String propCount	=	res.getString("DE_PROPCOUNT_ATTRIB");
		String result		=	new String(propCount);

		if (true == deFrame.getGroupByStatus())
			result = result.concat(res.getString("DE_PROPCOUNT_ENABLED"));
		else
			result = result.concat(res.getString("DE_PROPCOUNT_DISABLED"));

		String attribNameList = result.concat(res.getString("NEW_LINE"))
		.concat(res.getString("DE_PROPPANE_ATTRIB")).concat(res.getString("NEW_LINE"));

		String attribName = null;
		try
		{
			//Get the alias names of the selected attributes from the database
			Vector aliasClassNames =  dbUtils.getMappedList(getSelAttrib());
			int attribSize = aliasClassNames.size();
			int index = 0;

			try
			{
				for (int i = 0; i < attribSize; i++)
				{
					index = i;
					attribName = (String) aliasClassNames.elementAt(index);
					attribNameList = attribNameList.concat(attribName);
					attribNameList = attribNameList.concat(res.getString("NEW_LINE"));
				}

			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				System.out.println("CustomViewWizard : getSummaryAttrib: Error enumerating Selected Attribute Names from db" + e);
			}

			attribNameList	=	attribNameList.concat(res.getString("NEW_LINE"));

		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : getSummaryAttrib: Error getting alias Attribute Names from db hence will display the attributes without mappings ");
			Vector attribHeadings =  getSelAttribHeadings(getSelAttrib());


			int attribSize = attribHeadings.size();
			int index = 0;

			try
			{
				for (int i = 0; i < attribSize; i++)
				{
					index = i;
					attribName = (String) attribHeadings.elementAt(index);
					attribNameList = attribNameList.concat(attribName);
					attribNameList = attribNameList.concat(res.getString("NEW_LINE"));
				}

			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				System.out.println("CustomViewWizard : getSummaryAttrib: Error enumerating Selected Attribute Names from ui" + ex);
			}

			attribNameList	=	attribNameList.concat(res.getString("NEW_LINE"));
		}

		return	attribNameList;
	}	

	/**
	 * Lists the selected sites one per line, or the bundle's default text when none are selected,
	 * followed by a blank line.
	 */
	public String getSummaryFindIn()
	{
		String propFindIn	=	res.getString("DE_PROPPANE_FINDIN");
		String findinList	=	new String(propFindIn).concat(res.getString("NEW_LINE"));

		Vector findSitesList =  getFindSites();
		if (!findSitesList.isEmpty())
		{
			String siteName = null;
			int sitesSize = findSitesList.size();
			int index = 0;

			try
			{
				for (int i = 0; i < sitesSize; i++)
				{
					index = i;
					siteName = (String) findSitesList.elementAt(index);
					findinList = findinList.concat(siteName);
					findinList = findinList.concat(res.getString("NEW_LINE"));
				}
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				System.out.println("DataExport : " + "Error getting Selected Site Names " + e);
			}
		}
		else
		{
			findinList	=	findinList.concat(res.getString("DE_PROP_DEFFINDIN")).concat(res.getString("NEW_LINE"));
		}

		return	findinList.concat(res.getString("NEW_LINE"));
	}	

	/**
	 * Maps the scope to its description: 0 gives the both text, 1 the workstations text, 2 the
	 * servers text, and any other value the literal "Unknown scope".
	 */
	public String getSummaryExportScope()
	{
		String	scopeFirstRow = null;

		int exportType = getDEExportScope();
		if (exportType == 0) // BOTH
		{
			scopeFirstRow = res.getString("DE_CRITERIAPAGE_BOTH_DESCRIPTION");
		}
		else if (exportType == 1) // WORKSTATIONS
		{
			scopeFirstRow = res.getString("DE_CRITERIAPAGE_WS_DESCRIPTION");
		}
		else if (exportType == 2) // SERVERS
		{
			scopeFirstRow = res.getString("DE_CRITERIAPAGE_SERVERS_DESCRIPTION");
		}
		else scopeFirstRow = "Unknown scope";

		return scopeFirstRow.concat(res.getString("NEW_LINE"));	
	}

	/**
	 * Appends only the display form of the criteria, and only when it is non-empty; the stored
	 * query text is not shown.
	 */
	public String getSummaryCriteria()
	{
		String propQuery	=	res.getString("DE_PROPPANE_QUERY");
		String	summaryPage	=	new String(propQuery).concat(res.getString("NEW_LINE"));

		String findcriteria = getUIFindCriteria();

		if (findcriteria.length() > 0)
		{				
			summaryPage	=	summaryPage.concat(findcriteria).
			concat(res.getString("NEW_LINE"));
		}

		return	summaryPage;
	}

	/**
	 * Snapshots name, path, attributes, criteria, query object, encoding and filter into the
	 * exist* fields so restoreConfiguration can undo edits on cancel. The path and the three
	 * criteria strings must be non-null here, because they are copied with new String.
	 */
	public void saveExistingConfiguration()
	{
		System.out.println("CustomViewWizard-saveExistingConfiguration");
		// Save all the configuration parameters for CANCEL
		deFrame.existDEName = null;

		if (deFrame.getDEName() != null)
		{
			deFrame.existDEName = deFrame.getDEName();
		}

		deFrame.existDEPath = new String(deFrame.getDEPath());

		deFrame.existSelAttrib = (Vector)deFrame.getSelAttrib().clone();

		deFrame.existFindCriteria = new String(deFrame.getFindCriteria());
		deFrame.existUIFindCriteria = new String(deFrame.getUIFindCriteria());
		deFrame.existUIFindCriteriaOriginal = new String(deFrame.getUIFindCriteriaOriginal());

		deFrame.existFindSerQuery = deFrame.getFindSerQuery();

		deFrame.existEncoding = deFrame.getEncoding();
		deFrame.existFilter = deFrame.getFilter();

		deFrame.deCustomViewName = deFrame.getDECustomViewName();

		return;
	}

	/**
	 * Clears flags and content to an empty state while leaving name, path, view name and scope as
	 * they are; unlike loadDefaultConfiguration it sets no starter criteria or attribute.
	 */
	public void resetConfiguration()
	{
		deFrame.setDirtyFlag(false);
		deFrame.setCancelFlag(false);

		//Reset some of the configuration fields 
		deFrame.setSelAttrib(new Vector());
		deFrame.setFindCriteria("");
		deFrame.setUIFindCriteria("");
		deFrame.setUIFindCriteriaOriginal("");

		deFrame.setFindSerQuery(null);

		deFrame.setEncoding(DE_ENCODING_DEFAULT);
		deFrame.setFilter(DE_FILTER_DEFAULT);

		return;
	}


	/**
	 * Writes the snapshot from saveExistingConfiguration back through the setters; setSelAttrib
	 * copies from the clone, so the live Vector stays the same object.
	 */
	public void restoreConfiguration()
	{
		deFrame.setDEName(deFrame.existDEName);
		deFrame.setDEPath(deFrame.existDEPath);
		deFrame.setSelAttrib(deFrame.existSelAttrib);
		deFrame.setFindCriteria(deFrame.existFindCriteria);
		deFrame.setUIFindCriteria(deFrame.existUIFindCriteria);
		deFrame.setUIFindCriteriaOriginal(deFrame.existUIFindCriteriaOriginal);
		deFrame.setFindSerQuery(deFrame.existFindSerQuery);

		deFrame.setEncoding(existEncoding);
		deFrame.setFilter(existFilter);

		return;
	}	

	public int	getDESerResult()
	{
		return serResult;
	}

	public void	setDESerResult(int nSerResult)
	{
		serResult = nSerResult;
	}	

	/**
	 * Resets options and loads the starter definition: one attribute for the system name column,
	 * criteria over that name with the % pattern, and a query object read from the /ucs_en.ser
	 * classpath resource. The string settings are applied before any read, so they remain even
	 * when the query object cannot be read; read failures are logged and recorded in serResult.
	 */
	public void	loadDefaultConfiguration()
	{
		//Load the Defaults for Export Type - Options - Encoding - Filter
		System.out.println("CVWizard : loadDefaultConfiguration: Loading the Defaults.....");
		setEncoding(DE_ENCODING_DEFAULT);	
		setDEExportVersion("");
		setDESerResult(0); 
		setFilter(DE_FILTER_DEFAULT);	
		setOverWriteOption(false);

		//Load the Default Includes.... etc	
		findCriteria = "(UnitaryComputerSystem.Name$\"%\")";
		setFindCriteria(findCriteria);
		findCriteriaUI = "Include entries where ... ( System Identification.Name Matches % )";
		setUIFindCriteria(findCriteriaUI);
		findCriteriaUIOriginal = "Include entries where ... ( System Identification.Name Matches % )";
		setUIFindCriteriaOriginal(findCriteriaUIOriginal);

		String findAttribUnit = new String();
		Vector selAttrib = new Vector();
		Vector findCols = new Vector();
		findCols.addElement("UnitaryComputerSystem.Name");
		findCols.addElement("System Identification.Name");
		findCols.addElement(findAttribUnit);
		selAttrib.addElement(findCols);

		setSelAttrib(selAttrib);

		System.out.println("CVWizard : loadDefaultConfiguration: Loading the Default Query to be displayed in the Defined Query - EditQuery Dialog");
		ObjectInputStream qryStream = null;

		InputStream jarinputStream=null;

		try
		{
			// The default query is serialized in the JAR
			jarinputStream=(this.getClass().getResourceAsStream("/ucs_en.ser"));
		}
		catch(Exception e )
		{
			System.out.println("CVWizard : loadDefaultConfiguration: Exception while accessing seriafile");
			e.printStackTrace();
			return;				
		}

		if (jarinputStream != null) {
			try {
				try {
					qryStream = new QueryObjectInputStream(jarinputStream);
				} 	catch (FileNotFoundException fe) 
				{
					System.out.println("CVWizard : loadDefaultConfiguration: FileNotFoundException");
					return;
				}
				catch (IOException ke) 
				{
					System.out.println("CVWizard : loadDefaultConfiguration: IOException");
					return;
				}		
				catch (Exception e) {
					System.out.println("CVWizard : loadDefaultConfiguration: Following Exception occured");
					e.printStackTrace();
					return;
				}

				try {
					findSerQuery = qryStream.readObject();
				} catch (InvalidClassException ice) {
					System.out.println("CVWizard : loadDefaultConfiguration: InvalidClassException");
					qryStream.close();
					setDESerResult(DE_SER_CNF_EXCEPTION);
					return;
				} catch (IOException ioe) {
					System.out.println("CVWizard : loadDefaultConfiguration: IOException");
					qryStream.close();
					setDESerResult(DE_SER_IO_EXCEPTION);
					return;
				} catch (ClassNotFoundException cnfe) {
					System.out.println("CVWizard : loadDefaultConfiguration: ClassNotFoundException");
					qryStream.close();
					setDESerResult(DE_SER_CNF_EXCEPTION);
					return;
				} catch (Exception e) {
					System.out.println("CVWizard : loadDefaultConfiguration: Exception");
					qryStream.close();
					setDESerResult(DE_SER_GEN_EXCEPTION);
					return;
				}
				qryStream.close();
			}
			catch (IOException ioe) {
				System.out.println("CVWizard :loadDefaultConfiguration: IOException");
			}
		}
		else {
			System.out.println("CVWizard :loadDefaultConfiguration: Default Serialized file not found in JAR");
		}
	}

	/**
	 * Checks a loaded exp set and copies its settings into the wizard. It returns false on a
	 * locale mismatch after a message, on an install-type mismatch, or when an operation other
	 * than create finds no DECVOverWrite value. DECfgFile must be present, because its length is
	 * read without a null check. On success it records the cfg and ser names the caller reads
	 * next.
	 */
	public boolean loadEXPProperties(Properties properties)
	{
		System.out.println("CVWizard: loadEXPProperties:Loading EXP Properties");
		String deCountry = properties.getProperty(DE_EXPFILE_COUNTRYKEY);
		String deLanguage = properties.getProperty(DE_EXPFILE_LANGUAGEKEY);
		// The locale is compared only when both keys exist; a set without them loads under any
		// locale.
		if ((deCountry != null) && (deLanguage != null))
		{
			System.out.println("CVWizard:loadEXPProperties : deCountry="+deCountry);
			System.out.println("CVWizard:loadEXPProperties : deLanguage="+deLanguage);
			System.out.println("CVWizard:loadEXPProperties : getDELocaleCountry="+getDELocaleCountry());
			System.out.println("CVWizard:loadEXPProperties : getDELocaleLanguage="+getDELocaleLanguage());
			if (!deCountry.equals(getDELocaleCountry()) || !deLanguage.equals(getDELocaleLanguage()))
			{
				if (res508 != null)
				{
					JOptionPane jop = new JOptionPane(getDEName() + res.getString("DE_FILE_LOCALEERROR"),
							JOptionPane.INFORMATION_MESSAGE);
					JDialog dialog = jop.createDialog(getContentPane(), res.getString("DE_FRAME_TITLE"));

					if (dialog != null)
					{
						AccessibleContext ac = dialog.getAccessibleContext();
						if (ac != null)
						{
							ac.setAccessibleName(
									res508.getString("DE508_FILE_LOCALEERROR_NAME"));
							ac.setAccessibleDescription(getDEName() +
									res508.getString("DE508_FILE_LOCALEERROR_DESCRIPTION"));
						}
						dialog.show();
					}
				}
				else
				{
					JOptionPane.showMessageDialog(getContentPane(),
							getDEName() + res.getString("DE_FILE_LOCALEERROR"),
							res.getString("DE_FRAME_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
				}

				return	false;
			}
		}

		String deExportType = null;
		String deExportScopeType = null;
		String deExportEncoding = null;
		String deExportFilter = null;
		int deType = 0;
		int deScope = 0;

		// Cleared so the marker reflects only this set; "3.x" is set below when the install type
		// or scope cannot be parsed.
		setDEExportVersion("");	// Helps differentiate between 3.x and later files
		setDESerResult(0);

		try
		{
			deExportType = properties.getProperty(DE_EXPFILE_INSTALLTYPEKEY);
			deExportScopeType = properties.getProperty(DE_EXPFILE_EXPORTSCOPETYPEKEY);
			// A missing or non-numeric value throws here and marks the set 3.x, keeping the
			// wizard's current type and scope.
			deType = new Integer(deExportType).intValue();
			deScope = new Integer(deExportScopeType).intValue();
			System.out.println("CVWizard:loadEXPProperties : deType="+deType);
			System.out.println("CVWizard:loadEXPProperties : deScope="+deScope);
		}
		catch (Exception e)
		{
			// Files without these values are 3.x files; keep the current values
			deType = this.deInstallType;	
			deScope = this.deExportScope;
			setDEExportVersion("3.x");
		}

		// Reject configurations that belong to a different installation type
		if ((this.deInstallType != 0) && (this.deInstallType != deType) && (deScope != this.deInstallType))
		{
			System.out.println("DataExport : " + "Unable to load configuration file " + getDEPath()
					+ ". This configuration file cannot be used in this product installation.");
			return	false;
		}

		// The set's scope replaces the current one only after the type check has passed.
		this.deExportScope = deScope;

		try
		{
			deExportEncoding = properties.getProperty(DE_EXPFILE_EXPORTENCODEKEY);
			// A missing key gives null and the comparison throws, which the catch turns into
			// DEFAULT.
			if ((deExportEncoding.equalsIgnoreCase(DE_ENCODING_DEFAULT) == true) || 
					(deExportEncoding.equalsIgnoreCase(DE_ENCODING_UNICODE) == true))
			{
				setEncoding(deExportEncoding);
			}
			else
			{
				setEncoding(DE_ENCODING_DEFAULT);
			}
		}
		catch (Exception e)
		{
			setEncoding(DE_ENCODING_DEFAULT);
		}

		try
		{
			deExportFilter = properties.getProperty(DE_EXPFILE_EXPORTFILTERKEY);
			if ((deExportFilter.equalsIgnoreCase(DE_FILTER_DEFAULT) == true) || 
					(deExportFilter.equalsIgnoreCase(DE_FILTER_ENABLE) == true))
			{
				setFilter(deExportFilter);
			}
			else
			{
				setFilter(DE_FILTER_DEFAULT);
			}
		}
		catch (Exception e)
		{
			setFilter(DE_FILTER_DEFAULT);
		}
		/////////////////////////////////////
		//CustomView Changes

		try
		{
			//Load CustomView Options Only if not Create Operation.
			if(deFrame.getCVOperation() != deFrame.CVOPERATION_CREATE)
			{
				System.out.println("CVWizard:loadEXPProperties : reading deExportOption...");
				deExportOption = properties.getProperty(DE_EXPFILE_EXPORTOPTIONKEY);
				System.out.println("CVWizard:loadEXPProperties : deExportOption="+deExportOption);

				System.out.println("CVWizard:loadEXPProperties : reading deCustomView...");
				deCustomView = properties.getProperty(DE_EXPFILE_CUSTOMVIEWKEY);
				System.out.println("CVWizard:loadEXPProperties : deCustomView="+deCustomView);

				System.out.println("CVWizard:loadEXPProperties : reading deCustomViewName...");
				deCustomViewName = properties.getProperty(DE_EXPFILE_CUSTOMVIEWNAMEKEY);
				System.out.println("CVWizard:loadEXPProperties : deCustomViewName="+deCustomViewName);

				System.out.println("CVWizard:loadEXPProperties : reading deCustomViewOverWriteOption...");
				String deCustomViewOverWriteOption = properties.getProperty(DE_EXPFILE_CUSTOMVIEWOVERWRITE);
				System.out.println("CVWizard:loadEXPProperties : deCustomViewOverWriteOption="+deCustomViewOverWriteOption);

				// A missing overwrite option raises an exception and cancels the EXP File Load
				if(deCustomViewOverWriteOption.equalsIgnoreCase("true"))
					setOverWriteOption(true);
				else
					setOverWriteOption(false);
			}
			else
			{
				//Create Operation: a new view never overwrites
				setOverWriteOption(false);
			}	

		}
		catch (Exception e)
		{
			System.out.println("CVWizard:loadEXPProperties : This property could not be read. A CustomView which exists in the database is expected to have this property");
			return	false;	
		}
		/////////////////////////////////////
		//GroupBy Changes
		try
		{
			String deCustomViewGroupByOption = properties.getProperty(DE_EXPFILE_CUSTOMVIEWCOUNTKEY);
			System.out.println("CVWizard:loadEXPProperties : deCustomViewGroupByOption="+deCustomViewGroupByOption);

			// Only "true", ignoring case, enables the count; a missing key throws on the null
			// value and is caught as false.
			if(deCustomViewGroupByOption.equalsIgnoreCase("true"))
				setGroupByStatus(true);
			else
				setGroupByStatus(false);

		}
		catch (Exception e)
		{
			System.out.println("CVWizard:loadEXPProperties : deCustomViewGroupByOption could not be read from the exp Hence setting this to false");
			setGroupByStatus(false);			
		}

		// These replace the copies made in the constructor, so getDEDBVendor and getDEDBAddress
		// report the loaded set's database; a missing key sets them to null.
		deVendor = properties.getProperty(DE_EXPFILE_DBVENDORKEY);
		deIPAddress = properties.getProperty(DE_EXPFILE_DBIPADDRESSKEY);

		// An empty DECfgFile value derives the name from deName: "Report.exp" gives "report.cfg";
		// a deName with no dot after position 0 leaves the name empty.
		mydeCfgName = properties.getProperty(DE_EXPFILE_CFGFILEKEY);

		if (mydeCfgName.length() == 0)
		{
			String mydeName = new String(getDEName());

			//Default CfgName = Name.cfg
			int index = mydeName.lastIndexOf(".");
			if (index > 0)
			{
				mydeCfgName = mydeName.substring(0, index).toLowerCase().concat("." + DE_CFGFILE_EXT);
			}
		}

		// An empty or missing ser name tells loadDEConfiguration there is no query object to read.
		mydeSerName = properties.getProperty(DE_EXPFILE_SERFILEKEY);

		return true;
	}

	/**
	 * Reads criteria and attributes from a cfg set and replaces selAttrib. IncludeAttributesCount
	 * says how many IncludeAttributesN keys to read; each value is a comma list of class names,
	 * and each class name is itself a key whose value is "Name" or "Name(Unit)". Sets marked 3.x
	 * have criteria and attributes converted to the 4.0 form by the preprocessor. Any failure
	 * returns false before selAttrib is changed.
	 */
	public boolean loadCFGProperties(Properties properties)
	{	
		System.out.println("CVWizard: loadCFGProperties:Loading CFG Properties");

		//This section of code is for debugging.
		System.out.println("CVWizard: loadCFGProperties:"+"IncludeEntriesWhere="+properties.getProperty(DE_CFGFILE_WHEREKEY));
		System.out.println("CVWizard: loadCFGProperties:"+"UIIncludeEntriesWhere"+properties.getProperty(DE_CFGFILE_UIWHEREKEY));
		System.out.println("CVWizard: loadCFGProperties:"+"IncludeAttributesCount"+properties.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT));

		try
		{
			try
			{
				// Site keys appear only in 3.x sets: a set with them is accepted only if
				// loadEXPProperties already marked it 3.x.
				if (properties.getProperty(DE_CFGFILE_SITESKEY) != null)
				{
					if (getDEExportVersion().equalsIgnoreCase("3.x") == false)
					{
						System.out.println("CVWizard: loadCFGProperties: Unable to load older configuration file " + mydeCfgName +
								". This version of Data Export does not support loading of older configurations.");
						return false;
					}
					System.out.println("CVWizard: loadCFGProperties: found site information");
					setDEExportVersion("3.x");
				}				
			}
			catch (Exception se) {}	// Ignoring
			if (getDEExportVersion().equalsIgnoreCase("3.x") == true)
			{
				String includeEntries = properties.getProperty(DE_CFGFILE_WHEREKEY);
				String uiIncludeEntries = properties.getProperty(DE_CFGFILE_UIWHEREKEY);
				try
				{
					ZENPreProcessor pp = new ZENPreProcessor();
					// The stored query text and its display text are converted separately, and the
					// unconverted display text is kept as findCriteriaUIOriginal.
					String findCriteria = pp.preProcessExpression("4.0", includeEntries, false);
					String findCriteriaUI = pp.preProcessExpression("4.0", uiIncludeEntries, true);
					this.setFindCriteria(findCriteria);
					this.setUIFindCriteriaOriginal(uiIncludeEntries);
					this.setUIFindCriteria(findCriteriaUI);
				}
				catch(ZENPreProcessorException pe)
				{
					System.out.println("CVWizard: loadCFGProperties: " + pe);
					return false;
				}
			}
			else
			{
				// For 4.0 sets the display text is used unchanged for both the current and the
				// as-loaded display fields.
				this.setFindCriteria(properties.getProperty(DE_CFGFILE_WHEREKEY));
				this.setUIFindCriteria(properties.getProperty(DE_CFGFILE_UIWHEREKEY));
				this.setUIFindCriteriaOriginal(properties.getProperty(DE_CFGFILE_UIWHEREKEY));	
			}
		}
		catch (Exception e)
		{
			System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file " + mydeCfgName + e);
			return false;
		}

		Vector selAttrib = new Vector();

		int attribNo = 1;
		int noAttribs = 1;
		String attribValues = null;

		String attribValuesCount = null;

		try
		{
			// Get attribute count
			attribValuesCount = properties.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT);

		}
		catch (Exception e)
		{
			System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file " + mydeCfgName + e);
			return false;
		}

		try
		{
			// Integer.valueOf throws NumberFormatException for null as well as for non-numeric
			// text, so both leave noAttribs at 1; a count of 0 reads no attributes.
			noAttribs = Integer.valueOf(attribValuesCount).intValue();
		}
		catch (NumberFormatException ne)
		{
			System.out.println("CVWizard: loadCFGProperties: Exception getting Attributes Property count " + ne);
			// Ignoring
		}

		String includeAttribName = null;

		int noOfAttributesinExp = 0;
		while (attribNo <= noAttribs)
		{
			includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(attribNo));
			System.out.println("CVWizard: loadCFGProperties:"+includeAttribName+"="+properties.getProperty(includeAttribName));
			try
			{
				attribValues = properties.getProperty(includeAttribName);
			}
			catch (Exception e)
			{
				System.out.println("CVWizard: loadCFGProperties: Error reading properties in configuration file " + mydeCfgName + e);
				return false;
			}	

			// A count larger than the number of IncludeAttributesN keys present fails the whole
			// load here.
			if (attribValues == null)
			{
				System.out.println("CVWizard: loadCFGProperties: Error reading attribValues properties from configuration file " + mydeCfgName);
				return false;
			}

			int attribSize = attribValues.length();
			String attribInfo = null;
			Enumeration enumDE = null;
			String key = null;

			// Every class name followed by a comma is counted across all lists, and reaching 15
			// aborts the load; the name after the last comma of each list is not counted, so one
			// list of 15 names counts 14 and loads, while 16 names fail.
			int markPosition = attribValues.indexOf(",");

			while (markPosition > 0)
			{
				String className = attribValues.substring(0, markPosition);
				className = className.trim();
				noOfAttributesinExp = noOfAttributesinExp + 1;
				System.out.println("CVWizard: loadCFGProperties: noOfAttributesinExp "+noOfAttributesinExp);
				if(noOfAttributesinExp >= 15)
				{
					// Too many attributes - cancel the read
					System.out.println("CVWizard: loadCFGProperties: MaxAttributes in CFG file Exceeded 15 " );
					return false;
				}
				// Now lets get Attribute Names now
				enumDE = properties.propertyNames();	// Set of names
				// Scans all property names for an exact match to the class name; a class name with
				// no matching key is skipped without error.
				while (enumDE.hasMoreElements())
				{
					key = (String)enumDE.nextElement();
					System.out.println("CVWizard: loadCFGProperties:"+"Checking for...."+key);
					if (key.equals(className))
					{
						attribInfo = properties.getProperty(key);
						System.out.println("CVWizard: loadCFGProperties:"+key+"="+attribInfo);

						// Get name and unit (if available)
						String name = null;
						String unit = new String();

						// Splits at the last "(": "Size(MB)" gives name "Size" and unit "MB",
						// dropping the last character; with no "(" after position 0 the whole text
						// is the name and the unit is empty.
						int unitPosition = attribInfo.lastIndexOf("(");

						if (unitPosition > 0)
						{
							name = attribInfo.substring(0, unitPosition);
							unit = attribInfo.substring(unitPosition + 1, attribInfo.length() - 1);	
						}
						else
						{
							name = attribInfo;
						}

						Vector columns = new Vector();
						columns.addElement(key);	// Class  Name
						columns.addElement(name);	 // Attrib Name
						columns.addElement(unit);	// Attrib Unit

						System.out.println("CVWizard: loadCFGProperties: CClassName= "+key);
						System.out.println("CVWizard: loadCFGProperties: AAtttribName= "+name);
						System.out.println("CVWizard: loadCFGProperties: AAttribUnit="+unit);

						selAttrib.addElement(columns);
						break;
					}
				}// while

				// Moves past the comma just handled; the rest is trimmed so spaces after commas
				// are ignored.
				attribValues = new String(attribValues.substring(markPosition+1, attribSize).trim());
				markPosition = attribValues.indexOf(",");
				attribSize = attribValues.length();
			}

			// Handles the last name after the final comma, or the only name when the list has no
			// comma.
			if ((markPosition == -1) && (attribSize > 0))
			{
				enumDE = properties.propertyNames();	// Set of names
				while (enumDE.hasMoreElements())
				{
					key = (String)enumDE.nextElement();
					System.out.println("CVWizard: loadCFGProperties:"+"Checking for...."+key);
					if (key.equals(attribValues))
					{
						attribInfo = properties.getProperty(key);
						System.out.println("CVWizard: loadCFGProperties:"+key+"="+attribInfo);
						// Get name and unit (if available)
						String name = null;
						String unit = new String();

						int unitPosition = attribInfo.lastIndexOf("(");

						if (unitPosition > 0)
						{
							name = attribInfo.substring(0, unitPosition);
							unit = attribInfo.substring(unitPosition + 1, attribInfo.length() - 1);
						}
						else
						{
							name = attribInfo;
						}

						Vector columns = new Vector();
						columns.addElement(key);	// Class Name
						columns.addElement(name);	// Attrib Name
						columns.addElement(unit);	// Attrib Unit

						System.out.println("CVWizard: loadCFGProperties: ClassName= "+key);
						System.out.println("CVWizard: loadCFGProperties: AtttribName= "+name);
						System.out.println("CVWizard: loadCFGProperties: AttribUnit="+unit);

						selAttrib.addElement(columns);
					}
				}
			}
			attribNo++;
		}		// while


		// Convert the attributes read from a 3.x exp file
		if (getDEExportVersion().equalsIgnoreCase("3.x") == true)
		{
			// Converts the attribute entries of a 3.x set to the 4.0 form; a conversion failure
			// returns false before selAttrib is touched.
			try
			{
				ZENPreProcessor pp = new ZENPreProcessor();
				selAttrib = pp.preProcessVector("4.0", selAttrib);	
			}
			catch (ZENPreProcessorException pe)
			{
				System.out.println("DataExport: " + pe );		
				return false;			
			}
		}

		System.out.println("CVWizard: loadCFGProperties: Updating attrib to selAttrib");
		// selAttrib is replaced only here, after every list has been read and converted.
		setSelAttrib(selAttrib);		
		System.out.println("CVWizard: loadCFGProperties: Printing attrib selAttrib");
		deFrame.printSelAttrib();
		return true;
	}





	//////////////////////////////////////////////////////////////////////////////////////////////


	// Loads the exp, cfg and ser parts of a custom view stored in the database
	// and keeps the exp and cfg properties for later modification.
	public boolean loadFileConfigurationFromDB(String customViewName)
	{	

		Properties expProperties = new Properties();
		Properties cfgProperties = new Properties();
		Vector customViewFiles = null;

		try
		{
			// The returned Vector holds the exp Properties at index 0, the cfg Properties at 1 and
			// the query object at 2. They are checked in that order, and the first missing part
			// returns false with an error dialog; a rejection by loadEXPProperties or
			// loadCFGProperties returns false without this dialog.
			customViewFiles = dbUtils.retrieveViewConfiguration(customViewName);
		}
		catch(DBExportException e)
		{
			System.out.println("CustomViewWizard : retrieveViewConfiguration caused a DBExportException ");
			String Message = e.getMessage();
			if(Message == null)
				Message = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if(customViewFiles.isEmpty())
		{
			System.out.println("CustomViewWizard : retrieveViewConfiguration returned an empty vector");
			String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;

		}
		try
		{
			expProperties  = (Properties)customViewFiles.elementAt(0);
			if(expProperties == null)
			{
				System.out.println("CustomViewWizard : EXP File which was read from the database is null ");
				String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
				JOptionPane.showMessageDialog(deFrame.getContentPane(), 
						Message,
						deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
			{
				System.out.println("CustomViewWizard : EXP file read loaded from the database. Now reading properties...");
				// The exp set must be processed first, because it sets the version marker that
				// loadCFGProperties checks.
				boolean status = loadEXPProperties(expProperties);
				if(status == false)
				{
					//Cannot get what we want
					return false;
				}	
				//Initalize Properties Global fields to be processed later.
				System.out.println("CustomViewWizard : Initalizing the global Property object with the EXP file read from DB");
				// Kept for modifyEXPProperties, which edits this same object before it is stored
				// again.
				expFileProperties = expProperties;
			}

		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : EXP File could not be loaded or read from the database ");
			String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}//try

		try
		{
			cfgProperties  = (Properties)customViewFiles.elementAt(1);
			if(cfgProperties == null)
			{
				System.out.println("CustomViewWizard : CFG File which was read from the database is null ");
				String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
				JOptionPane.showMessageDialog(deFrame.getContentPane(), 
						Message,
						deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else
			{
				boolean status = loadCFGProperties(cfgProperties);
				if(status == false)
				{
					//Cannot get what we want
					return false;
				}	
				//Initalize Properties Global fields to be processed later.
				System.out.println("CustomViewWizard : Initalizing the global Property object with the CFG file read from DB");
				// Kept for modifyCFGProperties, which edits this same object before it is stored
				// again.
				cfgFileProperties = cfgProperties;
			}

		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : CFG File could not be read from vector element 1 ");
			String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}//try
		//Get Ser File Here
		System.out.println("CVWizard: loadFileConfigurationFromDB:Loading SER Object");
		findSerQuery  = customViewFiles.elementAt(2);
		if(findSerQuery == null)
		{
			System.out.println("CustomViewWizard : SER File could not be read from vector element 2 ");
			String Message  = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESLOAD_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		else
		{
			return true;
		}
	}//loadFileConfigurationFromDB



	/**
	 * Stores the held exp and cfg Properties and the query object under the given view name
	 * through DBUtils. Both Properties must be non-null, since values are read from them before
	 * storing. A DBExportException is shown with its message, or a generic one when it has none,
	 * and returns false.
	 */
	public boolean saveFileConfigurationToDB(String customViewName)
	{

		System.out.println("CVWizard : saveFileConfigurationToDB: Saving Files to Database........");

		Properties lExpFileProperties = getEXPFileProperties();
		Properties lCfgFileProperties = getCFGFileProperties();
		Object lFindSerQuery 	      = getFindSerQuery();

		System.out.println("CVWizard : saveFileConfigurationToDB: expFileProperties:DE_EXPFILE_COUNTRYKEY="+lExpFileProperties.getProperty(DE_EXPFILE_COUNTRYKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: expFileProperties:DE_EXPFILE_LANGUAGEKEY="+lExpFileProperties.getProperty(DE_EXPFILE_LANGUAGEKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: expFileProperties:DE_EXPFILE_CUSTOMVIEWKEY="+lExpFileProperties.getProperty(DE_EXPFILE_CUSTOMVIEWKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: expFileProperties:DE_EXPFILE_CUSTOMVIEWNAMEKEY="+lExpFileProperties.getProperty(DE_EXPFILE_CUSTOMVIEWNAMEKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: expFileProperties:DE_EXPFILE_CUSTOMVIEWOVERWRITE="+lExpFileProperties.getProperty(DE_EXPFILE_CUSTOMVIEWOVERWRITE));


		System.out.println("CVWizard : saveFileConfigurationToDB: cfgFileProperties:DE_CFGFILE_WHEREKEY="+lCfgFileProperties.getProperty(DE_CFGFILE_WHEREKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: cfgFileProperties:DE_CFGFILE_UIWHEREKEY="+lCfgFileProperties.getProperty(DE_CFGFILE_UIWHEREKEY));
		System.out.println("CVWizard : saveFileConfigurationToDB: cfgFileProperties:DE_CFGFILE_INCLUDEATTRIBCOUNT="+lCfgFileProperties.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT));	
		lCfgFileProperties.getProperty(DE_CFGFILE_INCLUDEATTRIBCOUNT);	

		int attribNo = 1;
		String includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(attribNo));
		System.out.println("CVWizard: saveFileConfigurationToDB:"+includeAttribName+"="+lCfgFileProperties.getProperty(includeAttribName));

		if(lFindSerQuery != null)
		{
			System.out.println("CVWizard : saveFileConfigurationToDB: serQueryObject is present"); 
		}
		else
		{
			System.out.println("CVWizard : saveFileConfigurationToDB: serQueryObject is null");	
		}

		System.out.println("CVWizard : saveFileConfigurationToDB: Now Invoking storeViewConfiguration......");

		try
		{
			dbUtils.storeViewConfiguration(customViewName,lExpFileProperties,lCfgFileProperties,lFindSerQuery);
		}
		catch(DBExportException e)
		{
			System.out.println("CustomViewWizard : storeViewConfiguration caused a DBExportException ");
			String Message = e.getMessage();
			if(Message == null)
				Message = deFrame.get508ResBundle().getString("DE_CUSTOMVIEWSCONFIGFILESSAVE_FAILED");
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					Message,
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;

	}

	/**
	 * Deletes the exp file at dePath plus the cfg and ser files named after deName in the same
	 * directory: dePath ending in Sales.exp with deName Sales.exp removes sales.cfg and sales.ser
	 * there. Files that do not exist are skipped, and an exception stops the remaining deletions.
	 */
	public void deleteTempFiles()
	{
		try
		{
			System.out.println("CustomViewWizard :deleteTempFiles: Deleting Temp files" );
			File toDelFile = null;
			//Delete EXP file first
			System.out.println("CustomViewWizard :deleteTempFiles: EXP File"+this.getDEPath() );
			toDelFile = new File(this.getDEPath());
			if(toDelFile != null)
			{
				if (true == toDelFile.exists())
					toDelFile.delete();
			}

			String mydeName = new String(getDEName());
			String deCfgName = new String();
			String deSerName = new String();
			//The cfg and ser names are derived from the exp name

			int index = mydeName.lastIndexOf(".");
			if (index > 0)
			{
				deCfgName = mydeName.substring(0, index).toLowerCase().concat("." + this.DE_CFGFILE_EXT);
				deSerName = mydeName.substring(0, index).toLowerCase().concat("." + this.DE_SERFILE_EXT);
			}

			//Delete CFG File 
			String deCfgPath = new String(); 

			// The directory part is lowercased, matching the lowercased deDirectory these paths
			// normally come from.
			index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

			if (index > 0)
			{
				deCfgPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + deCfgName);

			}

			System.out.println("CustomViewWizard :deleteTempFiles: CFG File Path"+deCfgPath );

			toDelFile = new File(deCfgPath);

			if(toDelFile != null)
			{
				if (true == toDelFile.exists())
					toDelFile.delete();
			}

			//Delete SER File
			String deSerPath = new String(); 

			index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

			if (index > 0)
			{
				deSerPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + deSerName);
			}

			System.out.println("CustomViewWizard :deleteTempFiles: SER File"+deSerPath );
			toDelFile = new File(deSerPath);
			if(toDelFile != null)
			{
				if (true == toDelFile.exists())
					toDelFile.delete();
			}       
		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard :deleteTempFiles: Exception Occured during delete Hence Temp files could not be deleted " );
		}	
		System.out.println("CustomViewWizard :deleteTempFiles: Temp files deleted sucessfully" );
		return;
	}



	//////////////////////////////////////////////////////////////////////////////////////////////////

	public boolean loadDEConfiguration(boolean deleteAfter)
	{
		boolean bSuccess = false;

		// Get the .exp configuration
		Properties cfgProperties = new Properties();
		FileInputStream fileInputStream = null;
		File exportFile = new File(getDEPath());
		if (exportFile != null)
		{
			try
			{
				if (exportFile.exists() == true)
				{
					try
					{
						fileInputStream = new FileInputStream(exportFile);
					}
					catch (FileNotFoundException fe)
					{
						System.out.println("DataExport : " + "configuration file " + getDEPath() + " not found" + fe);
						return	bSuccess;
					}
					catch (IOException fe)
					{
						System.out.println("DataExport : " + "Error creating FileInputStream for " + getDEPath() + fe);
						return	bSuccess;
					}

					try
					{
						cfgProperties.load(fileInputStream);

						try
						{
							// Only after loadEXPProperties accepts the set does it become
							// expFileProperties; a rejected set leaves the previous one held.
							bSuccess = loadEXPProperties(cfgProperties);
							if (bSuccess == false)
							{
								fileInputStream.close();
								return bSuccess;
							}
							else 
							{
								//Initalize Properties Global fields to be processed later.
								expFileProperties = cfgProperties;
							}	
						}
						catch (Exception e)
						{
							System.out.println("DataExport : " + "Error reading properties in configuration file " + getDEPath() + e);
							fileInputStream.close();
							return bSuccess;
						}
					}
					catch (IOException ie)
					{
						System.out.println("DataExport : " + "Error reading configuration file " + getDEPath() + ie);
						fileInputStream.close();
						return	bSuccess;
					}

					fileInputStream.close();
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane jop = new JOptionPane(getDEName() + res.getString("DE_FILE_EXISTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						JDialog dialog = jop.createDialog(getContentPane(), res.getString("DE_FRAME_TITLE"));

						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac != null)
							{
								ac.setAccessibleName(
										res508.getString("DE508_FILE_EXISTERROR_NAME"));
								ac.setAccessibleDescription(getDEName() +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							dialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
								getDEName() + res.getString("DE_FILE_EXISTERROR"),
								res.getString("DE_FRAME_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
					}

					return bSuccess;
				}
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException Error " + getDEPath() + e);
			}		
		}	// exp File should always be there - stop if it is missing

		//The cfg file is in the same directory as the .exp file

		Properties cfgPropertiesData = new Properties();
		fileInputStream = null;
		String mydeCfgPath = new String();

		int index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

		if (index > 0)
		{
			// mydeCfgName comes from the exp set just loaded, so this step relies on
			// loadEXPProperties having accepted it.
			mydeCfgPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + mydeCfgName);
		}

		File propExportFile = new File(mydeCfgPath);
		if (propExportFile != null)
		{
			try
			{
				if (propExportFile.exists() == true)
				{
					try
					{
						fileInputStream = new FileInputStream(propExportFile);
					}
					catch (FileNotFoundException fe)
					{
						System.out.println("DataExport : " + "configuration file " + mydeCfgPath + " not found" + fe);
						return	bSuccess;
					}
					catch (IOException fe)
					{
						System.out.println("DataExport : " + "Error creating FileInputStream for " + mydeCfgPath + fe);
						return	bSuccess;
					}

					try
					{
						cfgPropertiesData.load(fileInputStream);
						bSuccess = loadCFGProperties(cfgPropertiesData);
						if (bSuccess == false)
						{
							fileInputStream.close();
							return bSuccess;
						}
						//Initalize Properties Global fields to be processed later.
						cfgFileProperties  = cfgPropertiesData;
					}    		
					catch (IOException ie)
					{
						System.out.println("DataExport : " + "Error reading configuration file " + mydeCfgPath + ie);
						fileInputStream.close();
						return	bSuccess;
					}

					fileInputStream.close();
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane jop = new JOptionPane(mydeCfgName + res.getString("DE_FILE_EXISTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						JDialog dialog = jop.createDialog(getContentPane(), res.getString("DE_FRAME_TITLE"));

						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac != null)
							{
								ac.setAccessibleName(
										res508.getString("DE508_FILE_EXISTERROR_NAME"));
								ac.setAccessibleDescription(mydeCfgName +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							dialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
								mydeCfgName + res.getString("DE_FILE_EXISTERROR"),
								res.getString("DE_FRAME_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				}	
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException error " + mydeCfgPath + e);
			}
		}

		// The files are deleted unless they come from an import or a database export file
		boolean deleteTempFiles = (true == deleteAfter) && (getCVFirstPageButtonClicked() != BUTTONCLICKED_IMPORT) && (2 != getEXPFileType());

		// No ser file name - nothing more to load
		if ((mydeSerName == null) || (mydeSerName.length() == 0))
		{
			if (deleteTempFiles)
			{
				exportFile.delete();
				propExportFile.delete();
			}
			return true;
		}

		//The ser file is in the same directory as the .exp file
		fileInputStream = null;
		String mydeSerPath = new String();

		index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

		if (index > 0)
		{
			mydeSerPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + mydeSerName);
		}

		ObjectInputStream objectInputStream = null;
		File serFile = new File(mydeSerPath);
		if (serFile != null)
		{
			try
			{
				if (serFile.exists() == true)
				{
					try
					{
						fileInputStream = new FileInputStream(serFile);
					}
					catch (FileNotFoundException fe)
					{
						System.out.println("DataExport : " + "configuration file " + mydeSerPath + " not found" + fe);
						return	bSuccess;
					}
					catch (IOException fe)
					{
						System.out.println("DataExport : " + "Error creating FileInputStream for " + mydeSerPath + fe);
						return	bSuccess;
					}

					try
					{
						// Reads through QueryObjectInputStream, while saveDEConfiguration writes
						// the same object with a plain ObjectOutputStream.
						objectInputStream = new QueryObjectInputStream(fileInputStream);
					}
					catch (IOException ioe)
					{
						System.out.println("DataExport : " + "Error creating ObjectInputStream for " + mydeSerPath + ioe);
						fileInputStream.close();
						return	bSuccess;
					}
					catch (Exception e)
					{
						System.out.println("DataExport : " + "Error creating ObjectInputStream for " + mydeSerPath + e);
						fileInputStream.close();
						return	bSuccess;
					}

					try
					{
						findSerQuery = objectInputStream.readObject();
					}
					catch (InvalidClassException ice)
					{
						System.out.println("DataExport : " + "Error reading InputStream "  + mydeSerPath + ice);
						objectInputStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
						return	bSuccess;
					}
					catch (IOException ioe)
					{
						System.out.println("DataExport : " + "Error reading InputStream " + mydeSerPath + ioe);
						objectInputStream.close();
						setDESerResult(DE_SER_IO_EXCEPTION);
						return	bSuccess;
					}
					catch (ClassNotFoundException cnfe)
					{
						System.out.println("DataExport : " + "Error reading InputStream " + mydeSerPath + cnfe);
						objectInputStream.close();
						setDESerResult(DE_SER_CNF_EXCEPTION);
						return	bSuccess;
					}
					catch (Exception e)
					{
						System.out.println("DataExport : " + "Error reading InputStream for " + mydeSerPath + e);
						objectInputStream.close();
						setDESerResult(DE_SER_GEN_EXCEPTION);
						return	bSuccess;
					}

					objectInputStream.close();
					// A successful read marks the set 4.0 unless it was already recognized as 3.x.
					bSuccess = true;

					if (getDEExportVersion().equalsIgnoreCase("3.x") == false)
					{
						setDEExportVersion	("4.0");
					}
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane jop = new JOptionPane(mydeSerName + res.getString("DE_FILE_EXISTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						JDialog dialog = jop.createDialog(getContentPane(), res.getString("DE_FRAME_TITLE"));

						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac != null)
							{
								ac.setAccessibleName(
										res508.getString("DE508_FILE_EXISTERROR_NAME"));
								ac.setAccessibleDescription(mydeSerName +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							dialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
								mydeSerName + res.getString("DE_FILE_EXISTERROR"),
								res.getString("DE_FRAME_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				}	
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException error " + mydeSerPath + e);
			}
		}

		//Delete the files unless they come from an import or a database export file
		if (deleteTempFiles)
		{
			exportFile.delete();		// Delete all files
			propExportFile.delete();
			serFile.delete();			
		}

		return bSuccess;
	}

	public void     setGroupByStatus(boolean status)
	{
		groupByCount    =   status;
	}

	public boolean  getGroupByStatus()
	{
		return groupByCount;
	}

	/**
	 * Creates the DBUtils helper from the connection settings and returns false, leaving dbUtils
	 * unchanged, if construction throws. The vendor number computed here is only logged.
	 */
	public boolean InitDatabase()
	{
		int dbVersion = 0; //Values are SYBASE=0 , ORACLE=1, MSSQL=2

		System.out.println("CustomViewWizard : InitDatabase: Invoking DBUtils with Parmeters:-");
		System.out.println("CustomViewWizard : InitDatabase: dbVendor:"+this.getDBVendor());

		if(this.getDBVendor().equals("SYBASE"))
		{
			dbVersion = 0;
		}
		else
			if(this.getDBVendor().equals("ORACLE"))
			{
				dbVersion = 1;
			}
			else
				if(this.getDBVendor().equals("MSSQL"))
				{
					dbVersion = 2;
				}	

		System.out.println("CustomViewWizard : InitDatabase: dbType:"+dbVersion);
		System.out.println("CustomViewWizard : InitDatabase: ipAddress:"+this.getDEDBAddress());
		System.out.println("CustomViewWizard : InitDatabase: port:"+this.getDBPort());
		System.out.println("CustomViewWizard : InitDatabase: user:"+this.getDBUser());
		System.out.println("CustomViewWizard : InitDatabase: sid:"+this.getDBSID());
		System.out.println("CustomViewWizard : InitDatabase: dbDriver:"+this.getDBDriver());
		System.out.println("CustomViewWizard : InitDatabase: dbURL:"+this.getDBURL());

		try
		{
			dbUtils = new DBUtils(this.getDBDriver(),this.getDBURL(),this.getDBVendor() ,this.getDBUser(),this.getDBPassword() );
		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : InitDatabase: Exception Occured during DBUtils");
			return false;
		}

		return true;

	}

	/**
	 * Closes the helper if one exists; called on Cancel and on window closing.
	 */
	public void UnInitDatabase()
	{

		if (dbUtils != null)
			dbUtils.close() ;
	}


	/**
	 * Replaces customViewsVector with the list DBUtils returns. The old Vector is cleared in place
	 * first, so a reference returned earlier by getCurrentCustomViewsList becomes empty. On
	 * failure it shows a connection error and returns null, while customViewsVector keeps the
	 * cleared old Vector.
	 */
	public Vector getCustomViewsFromDatabase()
	{
		try
		{
			System.out.println("CustomViewWizard : getCustomViewsFromDatabase: Geting CustomViews From Database");
			if(customViewsVector != null)
				customViewsVector.clear();
			customViewsVector  = dbUtils.getCustomViewsList();
			return customViewsVector;
		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : getCustomViewsFromDatabase: Exception Occured while Getting CustomViews From Database");
			e.printStackTrace();
			JOptionPane.showMessageDialog(deFrame.getContentPane(), 
					deFrame.getResBundle().getString("DE_DATAEXPORT_CONNECTIONERROR"),
					deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
					JOptionPane.ERROR_MESSAGE);

			return null;
		}
	}


	/**
	 * Matches ignoring case, so "Sales" finds a cached "SALES"; customView must be non-null when
	 * the cache holds names.
	 */
	public boolean isCustomViewPresentinDBTable(String customView)
	{
		if(customViewsVector != null)
		{
			int avSize = customViewsVector.size();
			System.out.println("isCustomViewPresentinDBTable:Check for Already Exists.TotalSize of Table"+avSize);
			for(int j=0; j < avSize ; j++)
			{
				if(customView.equalsIgnoreCase((String)customViewsVector.elementAt(j)))
				{	
					System.out.println("isCustomViewPresentinDBTable:This View exists in table"+customView);
					return true;	
				}		
			}
			return false;
		}
		else
		{
			System.out.println("CustomViewWizard : isCustomViewPresentinDBTable: customViewsVector is empty");
			return false;
		}
	}


	/**
	 * Picks the limit by vendor string; an unmatched vendor gets ORACLE_CVNAMEMAX, 20.
	 */
	public int getCustomViewNameMaxLimitForThisDatabase()
	{
		int	maxLimit = ORACLE_CVNAMEMAX;

		if(deFrame.getDBVendor().equals("SYBASE"))
		{
			maxLimit = SYBASE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("ORACLE"))
		{
			maxLimit = ORACLE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("MSSQL"))
		{
			maxLimit = MSSQL_CVNAMEMAX;
		}

		return maxLimit;
	}	

	/**
	 * An empty name is reported as not too long, so callers need
	 * doesCustomViewNameHaveInValidChars to reject blanks. A 25-character name exceeds
	 * ORACLE_CVNAMEMAX (20) but not SYBASE_CVNAMEMAX or MSSQL_CVNAMEMAX (64).
	 */
	public boolean doesCustomViewNameExceedMaxLimit(String viewName)
	{
		int	maxLimit = 0;

	
		maxLimit = ORACLE_CVNAMEMAX ;

		if(deFrame.getDBVendor().equals("SYBASE"))
		{
			maxLimit = SYBASE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("ORACLE"))
		{
			maxLimit = ORACLE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("MSSQL"))
		{
			maxLimit = MSSQL_CVNAMEMAX;
		}

		int nameLength = viewName.length();

		if(nameLength == 0)
		{
			return false;
		}
		if(nameLength > maxLimit)
		{
			System.out.println("CustomViewWizard : doesCustomViewNameExceedMaxLimit: viewName exceeds maxlimit DBVENDOR:"+deFrame.getDBVendor()+"MAXLIMIT:"+maxLimit);
			return true;
		}
		else
		{
			return false;	
		}

	}

	/**
	 * Returns true when the name cannot be used: empty, longer than the vendor's limit, starting
	 * with a digit or underscore, containing anything but ASCII letters, digits and underscore, or
	 * equal, ignoring case, to one of the first CustomViewSQLKeywords.MAX_SQLIDENTIFIERS entries
	 * of CustomViewSQLKeywords.m_table. "Sales_Q1" passes unless it is listed there; "9lives",
	 * "_tmp" and "my-view" fail.
	 */
	public boolean doesCustomViewNameHaveInValidChars(String viewName)
	{
		int	maxLimit = 0;

	
		maxLimit = ORACLE_CVNAMEMAX ;

		if(deFrame.getDBVendor().equals("SYBASE"))
		{
			maxLimit = SYBASE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("ORACLE"))
		{
			maxLimit = ORACLE_CVNAMEMAX;
		}

		else if(deFrame.getDBVendor().equals("MSSQL"))
		{
			maxLimit = MSSQL_CVNAMEMAX;
		}

		int nameLength = viewName.length();
		int currCheckCharIndex = 0;
		if(nameLength != 0)
		{
			if(nameLength > maxLimit)
			{
				//Name is too long
				System.out.println("CustomViewWizard : doesCustomViewNameHaveInValidChars: viewName has a numeric as first character");
				return true;
			}
			else
			{
				if( (viewName.charAt(currCheckCharIndex) == '0') || (viewName.charAt(currCheckCharIndex) == '1') || (viewName.charAt(currCheckCharIndex) == '2') 
						|| (viewName.charAt(currCheckCharIndex) == '3') || (viewName.charAt(currCheckCharIndex) == '4') || (viewName.charAt(currCheckCharIndex) == '5') 
						|| (viewName.charAt(currCheckCharIndex) == '6') || (viewName.charAt(currCheckCharIndex) == '7') || (viewName.charAt(currCheckCharIndex) == '8') 
						|| (viewName.charAt(currCheckCharIndex) == '9')|| (/*Also check for _*/(viewName.charAt(currCheckCharIndex) == '_'))   )
				{
					//First Character has to be an Alphabetic character
					System.out.println("CustomViewWizard : doesCustomViewNameHaveInValidChars: viewName has a numeric as first character");
					return true;
				}
				else
				{
					//check that all the characters are alphanumeric or _
					for(int i=0; i<nameLength ; i++)
					{
						if( ((viewName.charAt(i) < 'a') || (viewName.charAt(i) > 'z') ) &&   
								((viewName.charAt(i) < 'A')  || (viewName.charAt(i) > 'Z')  )&& 		
								((viewName.charAt(i) < '0')  || (viewName.charAt(i) > '9')  )  &&	
								(/*Also check for _*/(viewName.charAt(i) != '_'))  )
						{
							System.out.println("CustomViewWizard : doesCustomViewNameHaveInValidChars: viewName has invalid characters"+viewName.charAt(i));
							return true;
						}
					}

					//Check for Reserved Words Here
					for(int i=0; i<CustomViewSQLKeywords.MAX_SQLIDENTIFIERS; i++)
					{
						if(viewName.equalsIgnoreCase(CustomViewSQLKeywords.m_table[i]) )
						{
							System.out.println("CustomViewWizard : doesCustomViewNameHaveInValidChars: viewName is a reserved SQL keyword");
							return true;
						}
					}
					return false;
				}

			}	

		}
		else
		{
			System.out.println("CustomViewWizard : doesCustomViewNameHaveInValidChars: viewName is blank");
			return true;
		}
	}

	/**
	 * Returns the cached Vector itself, not a copy; it is null before the first successful load.
	 */
	public Vector getCurrentCustomViewsList()
	{
		if(customViewsVector == null)
			System.out.println("getCurrentCustomViewsList:No Views Present in Table customViewsVector is null");

		return customViewsVector;
	}

	/**
	 * Passes the names to DBUtils.deleteCustomViews with both flags true and returns its result;
	 * any exception becomes false.
	 */
	public boolean deleteCustomViewsFromDatabase(Vector customViews)
	{
		boolean deleteSuccess = false;

		try
		{
			System.out.println("CustomViewWizard : deleteCustomViewsFromDatabase: Deleting  CustomViews From Database");
			deleteSuccess = dbUtils.deleteCustomViews(customViews, true, true);
			return deleteSuccess;
		}

		catch(Exception e)
		{
			System.out.println("CustomViewWizard : deleteCustomViewsFromDatabase: Exception Occured during Delete of CustomViews");
			return false;
		}

	}



	/**
	 * Asks for confirmation, then creates or replaces the view through ExportData using the
	 * wizard's attributes, criteria, scope, encoding, view name, overwrite option and count
	 * setting, with a fixed CSV name and type and the view option on. A non-null message from the
	 * export controller counts as failure and opens JDetailedMessageDialog. On success the held
	 * exp and cfg Properties are updated and stored; they must already exist from a load or
	 * saveDEConfiguration, otherwise the exception ends in the error dialog.
	 */
	boolean processCreateModifyOperations()
	{
		if(JOptionPane.showConfirmDialog(deFrame.getContentPane(), 
				deFrame.get508ResBundle().getString("DE_CUSTOMVIEW_UPDATION_WARNING"),
				deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE) !=  JOptionPane.YES_OPTION)
		{
			System.out.println("CustomViewWizard : processCreateModifyOperations: User pressed NO Hence CustomView will not be updated to the database");
			return false;
		}


		// This vendor number is only logged; ExportData receives the vendor string itself.
		int dbVersion = 0; //Values are SYBASE=0 , ORACLE=1, MSSQL=2
		System.out.println("CustomViewWizard : processCreateModifyOperations: dbVendor:"+deFrame.getDBVendor());
		if(deFrame.getDBVendor().equals("SYBASE"))
		{
			dbVersion = 0;
		}
		else
			if(deFrame.getDBVendor().equals("ORACLE"))
			{
				dbVersion = 1;
			}
			else
				if(deFrame.getDBVendor().equals("MSSQL"))
				{
					dbVersion = 2;
				}

		System.out.println("CustomViewWizard : processCreateModifyOperations: dbType:"+dbVersion);			
		System.out.println("CustomViewWizard : processCreateModifyOperations: ipAddress:"+deFrame.getDEDBAddress());
		System.out.println("CustomViewWizard : processCreateModifyOperations: port:"+deFrame.getDBPort());
		System.out.println("CustomViewWizard : processCreateModifyOperations: user:"+deFrame.getDBUser());
		System.out.println("CustomViewWizard : processCreateModifyOperations: sid:"+deFrame.getDBSID());
		System.out.println("CustomViewWizard : processCreateModifyOperations: dbDriver:"+deFrame.getDBDriver());
		System.out.println("CustomViewWizard : processCreateModifyOperations: dbURL:"+deFrame.getDBURL());
		System.out.println("CustomViewWizard : processCreateModifyOperations: CustomViewName:"+deFrame.getDECustomViewName());
		System.out.println("CustomViewWizard : processCreateModifyOperations: OverWriteOption:"+deFrame.getOverWriteOption());


		//////////////////////////////////////////////////////////////////////////////////////////////
		String csvFile = "asdfa.csv";
		String csvType = "CSV";
		boolean swDataFilter =false;
		boolean bDBExport = false;
		boolean bCustomViewOption = true;//enable only custom view option
		System.out.println("CustomViewWizard : processCreateModifyOperations: csvFile: "+csvFile);
		System.out.println("CustomViewWizard : processCreateModifyOperations: swDataFilter: "+swDataFilter);
		System.out.println("CustomViewWizard : processCreateModifyOperations: bDBExport: "+bDBExport);
		System.out.println("CustomViewWizard : processCreateModifyOperations: bCustomViewOption: "+bCustomViewOption);
		// Scope is narrowed to short for ExportData; it holds 0, 1 or 2.
		short exportType = (short) deFrame.getDEExportScope();
		System.out.println("CustomViewWizard : processCreateModifyOperations: exportScope: "+exportType);
		String encode = deFrame.getEncoding();
		System.out.println("CustomViewWizard : processCreateModifyOperations: encode: "+encode);
		Vector attribNames =  deFrame.getSelAttrib();
		System.out.println("CustomViewWizard : processCreateModifyOperations: reconstructSelAttrib: Currently Not Printing");
		String findCriteria =  deFrame.getFindCriteria();
		System.out.println("CustomViewWizard : processCreateModifyOperations: findCriteria:"+findCriteria);
		System.out.println("CustomViewWizard : processCreateModifyOperations: getGroupByStatus:"+getGroupByStatus());

		///////////////////////////////////////////////////////////////////////////////////////////////////////////


		try
		{
			System.out.println("CustomViewWizard : processCreateModifyOperations: Saving View to Database........");

			//Export the view definition into the database

			ExportData exportData = new ExportData(deFrame.getDBVendor(),deFrame.getDEDBAddress(),deFrame.getDBPort(),
					deFrame.getDBUser(), deFrame.getDBPassword(),
					deFrame.getDBSID(),csvFile,attribNames,findCriteria,exportType,
					deFrame.getDBDriver() ,deFrame.getDBURL(),encode,swDataFilter,
					bDBExport,bCustomViewOption,deFrame.getDECustomViewName(),deFrame.getOverWriteOption(),csvType,getGroupByStatus());
			exportData.cleanUp();

			//Check Status here and cancel CV database update if DataExport fails here
			if(deFrame.getOverWriteOption())
			{
				ExportController exportController = exportData.getExportController(); 
				String exportErrorMessage = exportController.getExportMessage();

				if(null != exportErrorMessage)
				{	
					//Display a detailed message dialog here
					new JDetailedMessageDialog(this,deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"), 
							deFrame.get508ResBundle().getString("DE_DBMODIFYOPERATIONFAILED"), exportErrorMessage);
					return false;
				}
				else
				{
					System.out.println("CustomViewWizard : processCreateModifyOperations: CustomView was sucessfully modified in the database. Now saving the files");
					System.out.println("CustomViewWizard : processCreateModifyOperations: Updating the EXP property object with the modifications");
					modifyEXPProperties();
					System.out.println("CustomViewWizard : processCreateModifyOperations: Updating the CFG property object with the modifications");
					modifyCFGProperties();

					// The view itself already exists in the database at this point, so a failure
					// here leaves it without stored configuration files.
					if(false == saveFileConfigurationToDB(deFrame.getDECustomViewName()))
					{
						System.out.println("CustomViewWizard : processCreateModifyOperations: CustomView Configuration files could not be saved in to the Database.");
						return false;
					}					
					JOptionPane.showMessageDialog(deFrame.getContentPane(), 
							deFrame.get508ResBundle().getString("DE_DBMODIFYOPERATIONSUCESSFULL"),
							deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
			else
			{
				ExportController exportController = exportData.getExportController(); 
				String exportErrorMessage = exportController.getExportMessage();

				if(null != exportErrorMessage)
				{	
					//Display a detailed message dialog here
					new JDetailedMessageDialog(this,deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"), 
							deFrame.get508ResBundle().getString("DE_DBCREATEOPERATIONFAILED"), exportErrorMessage);
					return false;
				}
				else
				{
					System.out.println("CustomViewWizard : processCreateModifyOperations: CustomView was sucessfully created in the database. Now saving the files");
					System.out.println("CustomViewWizard : processCreateModifyOperations: Invoking Update on the EXP property object for Midas specific modifications");			
					modifyEXPProperties();
					System.out.println("CustomViewWizard : processCreateModifyOperations: Updating the CFG property object with the modifications");
					modifyCFGProperties();

					if(false == saveFileConfigurationToDB(deFrame.getDECustomViewName()))	
					{
						System.out.println("CustomViewWizard : processCreateModifyOperations: CustomView Configuration files could not be saved in to the Database.");
						return false;
					}
					JOptionPane.showMessageDialog(deFrame.getContentPane(), 
							deFrame.get508ResBundle().getString("DE_DBCREATEOPERATIONSUCESSFULL"),
							deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
							JOptionPane.INFORMATION_MESSAGE);
				}
			}
			return true;
		}
		catch(Exception e)
		{
			System.out.println("CustomViewWizard : processCreateModifyOperations: Exception Occured during DBUtils"+e.getMessage());		
			e.printStackTrace();
			if(e.getMessage() != null)
				JOptionPane.showMessageDialog(deFrame.getContentPane(), 
						e.getMessage(),
						deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
						JOptionPane.ERROR_MESSAGE);
			else
				JOptionPane.showMessageDialog(deFrame.getContentPane(), 
						deFrame.get508ResBundle().getString("DE_DBUPDATIONOPERATIONFAILED"),
						deFrame.get508ResBundle().getString("DE_CVPAGE_TITLE"),
						JOptionPane.ERROR_MESSAGE);

			return false;
		}

	}


	/**
	 * Reads only the DECustomViewName key from the exp file at dePath into deCustomViewName and
	 * returns true when the key exists; when it is absent, deCustomViewName becomes null. A
	 * missing file shows a message and returns false, and a read error returns false.
	 */
	public boolean loadCustomViewName()
	{
		boolean retVal = false;

		// Get the exp configuration
		Properties cfgProperties = new Properties();
		FileInputStream fileInputStream = null;
		File exportFile = new File(getDEPath());
		if (exportFile != null)
		{
			try
			{
				if (exportFile.exists() == true)
				{
					try
					{
						fileInputStream = new FileInputStream(exportFile);
					}
					catch (FileNotFoundException fe)
					{
						System.out.println("CustomViewWizard : loadCustomViewName:"+"configuration file " + getDEPath() + " not found" + fe);
						return	false;
					}
					catch (IOException fe)
					{
						System.out.println("CustomViewWizard : loadCustomViewName:"+"Error creating FileInputStream for " + getDEPath() + fe);
						return	false;
					}

					try
					{
						cfgProperties.load(fileInputStream);
						try
						{
							deCustomViewName = cfgProperties.getProperty(DE_EXPFILE_CUSTOMVIEWNAMEKEY);
							if(deCustomViewName == null)
							{
								retVal = false;	
							}
							else
							{
								retVal = true;			
							}      	
						}
						catch (Exception e)
						{
							System.out.println("CustomViewWizard : loadCustomViewName:"+"Error reading properties in configuration file " + getDEPath() + e);
							fileInputStream.close();
							return false;
						}
					}
					catch (IOException ie)
					{
						System.out.println("CustomViewWizard : loadCustomViewName:"+"Error reading configuration file " + getDEPath() + ie);
						fileInputStream.close();
						return	false;
					}

					fileInputStream.close();
				}
				else
				{
					if (res508 != null)
					{
						JOptionPane jop = new JOptionPane(getDEName() + res.getString("DE_FILE_EXISTERROR"),
								JOptionPane.INFORMATION_MESSAGE);
						JDialog dialog = jop.createDialog(getContentPane(), res.getString("DE_FRAME_TITLE"));

						if (dialog != null)
						{
							AccessibleContext ac = dialog.getAccessibleContext();
							if (ac != null)
							{
								ac.setAccessibleName(
										res508.getString("DE508_FILE_EXISTERROR_NAME"));
								ac.setAccessibleDescription(getDEName() +
										res508.getString("DE508_FILE_EXISTERROR_DESCRIPTION"));
							}
							dialog.show();
						}
					}
					else
					{
						JOptionPane.showMessageDialog(getContentPane(),
								getDEName() + res.getString("DE_FILE_EXISTERROR"),
								res.getString("DE_FRAME_TITLE"),
								JOptionPane.INFORMATION_MESSAGE);
					}

					return false;
				}
			}
			catch (IOException e)
			{
				System.out.println("CustomViewWizard : loadCustomViewName:"+"IOException Error " + getDEPath() + e);
			}		
		}

		return retVal;
	}

	public void     setDEExportOption(String options)
	{
		deExportOption = options;
	}


	public String   getDEExportOption()
	{
		return deExportOption;
	}

	public void     setDECustomView(String custom)
	{
		deCustomView = custom;
	}

	public String   getDECustomView()
	{
		return deCustomView;
	}

	public void     setCVFirstPageButtonClicked(int buttonClicked)
	{
		deCustomViewButtonClicked = buttonClicked;
	}


	public int      getCVFirstPageButtonClicked()
	{
		return deCustomViewButtonClicked; 
	}


	public void     setCVOperation(int CustomViewOperation)
	{
		deCustomViewOperation = CustomViewOperation; 
	}


	public int  getCVOperation()
	{
		return deCustomViewOperation;
	}

	public void     setDECustomViewName( String customViewName )
	{
		System.out.println("CustomViewWizard : setDECustomViewName:Setting CustomViewName to "+customViewName);
		deCustomViewName = customViewName;
	}

	public String   getDECustomViewName()
	{
		System.out.println("CustomViewWizard : getDECustomViewName:Getting CustomViewName "+deCustomViewName);
		return  deCustomViewName;
	}


	public void     setOverWriteOption(boolean overwriteoption)
	{
		deOverWriteOption = overwriteoption;
	}


	public boolean   getOverWriteOption()
	{
		return deOverWriteOption;
	}


	public Properties	getEXPFileProperties() 
	{
		return expFileProperties;
	}

	/**
	 * Rewrites the held exp Properties with the current locale, install type, scope, connection
	 * settings with UseDefault for user and password, encoding, filter, view options and the
	 * overwrite and count flags. expFileProperties and the view name must be non-null.
	 */
	public boolean modifyEXPProperties()
	{

		System.out.println("CustomViewWizard-modifyEXPProperties : Modifying the expFileProperties object");

		expFileProperties.put(DE_EXPFILE_COUNTRYKEY, getDELocaleCountry());		
		expFileProperties.put(DE_EXPFILE_LANGUAGEKEY, getDELocaleLanguage());
		expFileProperties.put(DE_EXPFILE_INSTALLTYPEKEY, Integer.toString(getDEInstallType()));
		expFileProperties.put(DE_EXPFILE_EXPORTSCOPETYPEKEY, Integer.toString(getDEExportScope()));

		//Update dB Settings

		expFileProperties.put(DE_EXPFILE_DBVENDORKEY, getDBVendor());
		expFileProperties.put(DE_EXPFILE_DBIPADDRESSKEY, getDBAddress());		
		expFileProperties.put(DE_EXPFILE_DBDRIVERKEY, getDBDriver());
		expFileProperties.put(DE_EXPFILE_DBURLKEY, getDBURL());
		expFileProperties.put(DE_EXPFILE_DBPORTKEY, getDBPort());
		expFileProperties.put(DE_EXPFILE_DBSIDKEY, getDBSID());
		expFileProperties.put(DE_EXPFILE_DBUSERKEY, DE_EXPFILE_DBUSERVALUE);
		expFileProperties.put(DE_EXPFILE_DBPASSWORDKEY, DE_EXPFILE_DBPASSWORDVALUE);

		expFileProperties.put(DE_EXPFILE_EXPORTENCODEKEY,getEncoding());
		expFileProperties.put(DE_EXPFILE_EXPORTFILTERKEY, getFilter()); 

		if(getDEExportOption() != null)
			expFileProperties.put(DE_EXPFILE_EXPORTOPTIONKEY, getDEExportOption());
		if(getDECustomView() != null)
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWKEY, getDECustomView());
		if(getDECustomViewName() != null)
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWNAMEKEY, getDECustomViewName());

		if(getOverWriteOption() == true)
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWOVERWRITE, "true");
		else
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWOVERWRITE, "false");

		//GROUPBY Changes		

		if(getGroupByStatus() == true)
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWCOUNTKEY, "true");
		else
			expFileProperties.put(DE_EXPFILE_CUSTOMVIEWCOUNTKEY, "false");

		//The cfg and ser file names follow the custom view name
		Object findSerQuery = getFindSerQuery();

		String mydeCfgName = new String();
		String mydeSerName = "";
		// Uses the view name rather than deName, so "Sales" gives sales.cfg and, when a query
		// object exists, sales.ser, otherwise an empty ser name.
		String mydeName = getDECustomViewName().concat(".exp"); //New Value of the name Here         
		System.out.println("CustomViewWizard-modifyEXPProperties  : mydeName "+mydeName);
		//Default CfgName = Name.cfg and serName = Name.ser
		int index = mydeName.lastIndexOf(".");

		// With an empty view name the dot sits at position 0, so the cfg and ser names already in
		// the set are left as they were.
		if (index > 0)
		{
			mydeCfgName = mydeName.substring(0, index).toLowerCase().concat("." + DE_CFGFILE_EXT);
			expFileProperties.put(DE_EXPFILE_CFGFILEKEY, mydeCfgName);

			if (findSerQuery == null)
			{
				mydeSerName = "";	
			}
			else
			{
				mydeSerName = mydeName.substring(0, index).toLowerCase().concat("." + DE_SERFILE_EXT);
			}
			expFileProperties.put(DE_EXPFILE_SERFILEKEY, mydeSerName);	
		}//if(index > 0)


		System.out.println("CustomViewWizard-modifyEXPProperties : Modified all properties of expFileProperties object");
		return true;
	}



	public Properties	getCFGFileProperties() 
	{
		return cfgFileProperties;
	}


	/**
	 * Writes the criteria and, for each selected attribute, a ClassName entry with value "Name" or
	 * "Name(Unit)", then groups the class names into IncludeAttributesN lists of at most 10 and
	 * records how many lists there are. Keys from an earlier selection are not removed, but
	 * loading ignores them, since only names listed in the counted IncludeAttributesN keys are
	 * read.
	 */
	public boolean modifyCFGProperties()
	{
		System.out.println("CustomViewWizard-modifyCFGProperties : Modifying the cfgFileProperties object");

		cfgFileProperties.put(DE_CFGFILE_WHEREKEY,getFindCriteria());
		cfgFileProperties.put(DE_CFGFILE_UIWHEREKEY,getUIFindCriteria());

		int noAttrib = 1; // This number defines the current no of DE_CFGFILE_INCLUDEATTRIB present.
		int intAttribValue = 1;//Max Attrib per field = 10 and defines the numeric value of the IncludeAttribKey

		int bLastLine = 1;
		String includeAttribName ;
		String includeAttribInfo = new String();

		includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(noAttrib));

		//Get Attributes from the selAttrib vector and set them in to the cfgFileProperties object
		Vector attribNames = getSelAttrib();
		if (!attribNames.isEmpty())
		{
			int attribSize = attribNames.size();
			int index = 0;

			for (int i = 0; i < attribSize; i++)
			{
				// Records whether class and attribute names were read, so the catch can tell a
				// missing unit, which skips this entry, from a malformed entry, which stops the
				// loop; two-element entries from reconstructSelAttrib are therefore left out.
				boolean bNameRead = false;
				try
				{
					index = i;

					String className = null;
					String attribName = null;
					String attribUnit = null;
					Vector attributes = null;

					attributes = (Vector)attribNames.elementAt(index);

					className = (String) attributes.elementAt(0);
					attribName = (String) attributes.elementAt(1);
					bNameRead = true;
					attribUnit = (String) attributes.elementAt(2);

					if(attribUnit !=null)
					{
						if(attribUnit.length()>0)
						{
							attribName = attribName.concat("(").concat(attribUnit).concat(")");
						}
					}

					//Set it in the cfg file here with Classname = Attribute Name
					cfgFileProperties.put(className, attribName);

					// Trace for 12 attributes: the first ten fill IncludeAttributes1; the eleventh
					// finds the counter at 11, stores list 1, starts IncludeAttributes2 with its
					// own name and resets the counter, which the increment makes 2; the twelfth is
					// appended, and after the loop list 2 is written and the count is 2.
					if(intAttribValue <= 10)
					{
						if(intAttribValue > 1)
						{
							includeAttribInfo = includeAttribInfo.concat(",");
							includeAttribInfo = includeAttribInfo.concat(className);
						}
						else
						{
							includeAttribInfo = className;//The Value of includeAttribInfo
						}	
					}
					else
					{
						//PUT INCLUDE ATTRIBUTES VALUES HERE
						cfgFileProperties.put(includeAttribName, includeAttribInfo);
						bLastLine = -1;

						intAttribValue = 1;
						noAttrib++;
						includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB);
						includeAttribName = includeAttribName.concat(Integer.toString(noAttrib));
						includeAttribInfo = className;//Add this className as the first element of the value List for the new Key Value

						bLastLine = 1;
					}

					intAttribValue++; //Increase numeric value for next iteration
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					if (!bNameRead)
					{
						System.out.println("DataExport : " + "Error setting Selected Attribute Properties " + e);
						break;
					}
					// A missing unit skips this attribute only
					System.out.println("DataExport : " + "Error setting Selected Attribute Units " + e);
				}
			}

			// bLastLine is set back to 1 right after each rollover, so the list in progress is
			// always written here.
			if(bLastLine != -1)
			{
				//Write the last attributes line
				cfgFileProperties.put(includeAttribName, includeAttribInfo);
			}

			cfgFileProperties.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(noAttrib));
		}
		else
		{
			//No Attributes Selected
			cfgFileProperties.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(0));

		}


		System.out.println("CustomViewWizard-modifyCFGProperties : Modified all properties of the cfgFileProperties object");
		return true;
	}

	/**
	 * Builds fresh exp and cfg Properties from the wizard state, keeps them as expFileProperties
	 * and cfgFileProperties, and writes them and the query object as three files in dePath's
	 * directory, named from deName: "Sales.exp" gives sales.cfg and sales.ser. A write failure
	 * deletes the files written so far and returns false. It returns true once the ser file is
	 * written, or right after the cfg step when there is no query object.
	 */
	public boolean saveDEConfiguration()
	{
		boolean	retVal = false;

		String mydeCfgName = new String();
		String mydeSerName = new String();
		Object findSerQuery = getFindSerQuery();
		//Save all the configuration parameter as expFileProperties
		Properties cfgProperties = new Properties();
		cfgProperties.put(DE_EXPFILE_COUNTRYKEY, getDELocaleCountry());		
		cfgProperties.put(DE_EXPFILE_LANGUAGEKEY, getDELocaleLanguage());
		cfgProperties.put(DE_EXPFILE_INSTALLTYPEKEY, Integer.toString(getDEInstallType()));
		cfgProperties.put(DE_EXPFILE_EXPORTSCOPETYPEKEY, Integer.toString(getDEExportScope()));

		//Update dB Settings
		cfgProperties.put(DE_EXPFILE_DBVENDORKEY, getDBVendor());
		cfgProperties.put(DE_EXPFILE_DBIPADDRESSKEY, getDBAddress());		
		cfgProperties.put(DE_EXPFILE_DBDRIVERKEY, getDBDriver());
		cfgProperties.put(DE_EXPFILE_DBURLKEY, getDBURL());
		cfgProperties.put(DE_EXPFILE_DBPORTKEY, getDBPort());
		cfgProperties.put(DE_EXPFILE_DBSIDKEY, getDBSID());
		cfgProperties.put(DE_EXPFILE_DBUSERKEY, DE_EXPFILE_DBUSERVALUE);
		cfgProperties.put(DE_EXPFILE_DBPASSWORDKEY, DE_EXPFILE_DBPASSWORDVALUE);

		cfgProperties.put(DE_EXPFILE_EXPORTENCODEKEY,getEncoding());
		cfgProperties.put(DE_EXPFILE_EXPORTFILTERKEY, getFilter()); 

		//CustomView Changes
		if(getDEExportOption() != null)
		{
			System.out.println("CustomViewWizard-saveDEConfiguration : Saving DEExportOption");	
			cfgProperties.put(DE_EXPFILE_EXPORTOPTIONKEY, getDEExportOption());
		}
		if(getDECustomView() != null)
		{
			System.out.println("CustomViewWizard-saveDEConfiguration : Saving DECustomView");
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWKEY, getDECustomView());
		}
		if(getDECustomViewName() != null)
		{
			System.out.println("CustomViewWizard-saveDEConfiguration : Saving DECustomViewName="+getDECustomViewName() );
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWNAMEKEY, getDECustomViewName());
		}

		if(getOverWriteOption() == true)		
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWOVERWRITE, "true");
		else
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWOVERWRITE, "false");

		//GroupBy Changes
		if(getGroupByStatus() == true)
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWCOUNTKEY, "true");
		else
			cfgProperties.put(DE_EXPFILE_CUSTOMVIEWCOUNTKEY, "false");

		// Assigned before any file is written, so the held exp set reflects this save even when
		// writing fails.
		expFileProperties = cfgProperties;

		String mydeName = new String(getDEName());
		System.out.println("CustomViewWizard-saveDEConfiguration  : mydeName "+mydeName);
		//Default CfgName = Name.cfg and serName = Name.ser
		int index = mydeName.lastIndexOf(".");

		if (index > 0)
		{
			mydeCfgName = mydeName.substring(0, index).toLowerCase().concat("." + DE_CFGFILE_EXT);
			cfgProperties.put(DE_EXPFILE_CFGFILEKEY, mydeCfgName);
			System.out.println("CustomViewWizard-saveDEConfiguration  : mydeCfgName "+this.mydeCfgName);

			if (findSerQuery == null)
			{
				mydeSerName = "";	
			}
			else
			{
				mydeSerName = mydeName.substring(0, index).toLowerCase().concat("." + DE_SERFILE_EXT);
			}
			cfgProperties.put(DE_EXPFILE_SERFILEKEY, mydeSerName);	
			System.out.println("CustomViewWizard-saveDEConfiguration  : mydeSerName "+this.mydeSerName);
		}

		// Get the .exp configuration
		FileOutputStream fileOutputStream = null;
		File exportFile = null;
		System.out.println("CustomViewWizard-saveDEConfiguration  : Opening expFile "+getDEPath());
		exportFile = new File(getDEPath());
		if (exportFile != null)
		{
			try
			{
				// Check if exists
				if (exportFile.exists() == true)
				{
					// Delete the file
					if (exportFile.delete() == false)
					{
						return	false;
					}
				}

				try
				{
					System.out.println("CustomViewWizard-saveDEConfiguration  : Opening FileOutputStream for expFile");
					fileOutputStream = new FileOutputStream(exportFile);
				}
				catch (IOException fe)
				{
					System.out.println("DataExport : " + "Error creating FileOutputStream for " + getDEPath() + " not created" + fe);
					return	false;
				}

				byte[] buf = (byte[]) null;

				buf = DE_EXPFILE_START.getBytes();
				try
				{
					fileOutputStream.write(buf);
				}
				catch (IOException ie)
				{
					System.out.println("DataExport : " + "Error writing configuration into " + getDEPath() + ie);

					fileOutputStream.close();
					exportFile.delete();
					return	false;
				}

				// Properties.save writes its header as a # comment first, so the file starts
				// "#DEStart#DataExport", and "#DEEnd" lands alone on the final line; both read
				// back as comments.
				cfgProperties.save(fileOutputStream, DE_EXPFILE_HEADER);

				buf = DE_EXPFILE_END.getBytes();
				try
				{
					fileOutputStream.write(buf);
				}
				catch (IOException ie)
				{
					System.out.println("DataExport : " + "Error writing configuration into " + getDEPath() + ie);

					fileOutputStream.close();
					exportFile.delete();
					return	false;
				}

				fileOutputStream.close();
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException error " + getDEPath() + e);
			}
		}	// if (exportFile != null)

		// Get the .cfg configuration for the criteria
		Properties cfgPropertiesData = new Properties();
		cfgPropertiesData.put(DE_CFGFILE_WHEREKEY,getFindCriteria());
		cfgPropertiesData.put(DE_CFGFILE_UIWHEREKEY,getUIFindCriteria());

		int noAttrib = 1; // This number defines the current no of DE_CFGFILE_INCLUDEATTRIB present.
		int intAttribValue = 1;//Max Attrib per field = DE_CFGFILE_ATTRIBSPERPROP and defines the numeric value of the IncludeAttribKey
		int bLastLine = 1;
		String includeAttribName ;
		String includeAttribInfo = new String();

		includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB).concat(Integer.toString(noAttrib));

		//Get Attributes from the selAttrib vector and set them in to the Properties object
		Vector attribNames = getSelAttrib();
		if (!attribNames.isEmpty())
		{
			String attribUnit = null;
			String attribName = null;
			int attribSize = attribNames.size();
			index = 0;

			for (int i = 0; i < attribSize; i++)
			{
				// Records whether class and attribute names were read, so the catch can tell a
				// missing unit, which skips this entry and its IncludeAttributesN slot, from a
				// malformed entry, which stops the loop.
				boolean bNameRead = false;
				try
				{
					index = i;

					attribUnit = null;
					attribName = null;

					Vector attributes = null;
					attributes = (Vector)attribNames.elementAt(index);

					String className = null;
					className = (String) attributes.elementAt(0);//Class Name          
					attribName = (String) attributes.elementAt(1);//Attribute Name
					bNameRead = true;
					attribUnit = (String) attributes.elementAt(2);//Attribute Unit

					if(attribUnit !=null)
					{
						if(attribUnit.length()>0)
						{
							attribName = attribName.concat("(").concat(attribUnit).concat(")");
						}
					}

					//Set it in the cfg file here with Classname = Attribute Name
					cfgPropertiesData.put(className, attribName);

					// Same grouping as modifyCFGProperties, bounded here by
					// DE_CFGFILE_ATTRIBSPERPROP, so each IncludeAttributesN value holds at most
					// ten class names.
					if(intAttribValue <= DE_CFGFILE_ATTRIBSPERPROP)
					{
						if(intAttribValue > 1)
						{
							includeAttribInfo = includeAttribInfo.concat(",");
							includeAttribInfo = includeAttribInfo.concat(className);
						}
						else
						{
							includeAttribInfo = className;//The Value of includeAttribInfo
						}		
					}
					else
					{
						//PUT INCLUDE ATTRIBUTES VALUES HERE
						cfgPropertiesData.put(includeAttribName, includeAttribInfo);
						bLastLine = -1;
						intAttribValue = 1;
						noAttrib++;

						includeAttribName = new String(DE_CFGFILE_INCLUDEATTRIB);
						includeAttribName = includeAttribName.concat(Integer.toString(noAttrib));	

						includeAttribInfo = className;//Add this className as the first element of the value List for the new Key Value
						bLastLine = 1;
					}
					intAttribValue++; //Increase numeric value for next iteration
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					if (!bNameRead)
					{
						System.out.println("DataExport : " + "Error setting Selected Attribute Properties " + e);
						break;
					}
					// A missing unit skips this attribute only
					System.out.println("DataExport : " + "Error setting Selected Attribute Units " + e);
				}
			}

			if(bLastLine != -1)
			{
				//Write the last attributes line
				cfgPropertiesData.put(includeAttribName, includeAttribInfo);
			}

			cfgPropertiesData.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(noAttrib));

		}
		else
		{
			//No Attributes Selected
			cfgPropertiesData.put(DE_CFGFILE_INCLUDEATTRIBCOUNT,Integer.toString(0));

		}

		/////////////////
		cfgFileProperties = cfgPropertiesData;

		/////////////////
		fileOutputStream = null;
		exportFile = null;
		String mydeCfgPath = new String();

		index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

		if (index > 0)
		{
			mydeCfgPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + mydeCfgName);
		}

		System.out.println("CustomViewWizard-saveDEConfiguration  : mydeCfgPath="+mydeCfgPath);
		exportFile = new File(mydeCfgPath);
		if (exportFile != null)
		{
			try
			{
				// Check if exists
				if (exportFile.exists() == true)
				{
					// Delete the file
					exportFile.delete();
				}

				try
				{
					System.out.println("CustomViewWizard-saveDEConfiguration  : Opening FileOutputStream for cfgFile");
					fileOutputStream = new FileOutputStream(exportFile);
				}
				catch (IOException fe)
				{
					System.out.println("DataExport : " + "Error creating FileOutputStream for " + mydeCfgPath + fe);

					// A cfg failure also removes the exp file written above, so an exp file is not
					// left without its cfg file.
					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					return	false;
				}

				byte[] buf = (byte[]) null;

				buf = DE_CFGFILE_START.getBytes();
				try
				{
					fileOutputStream.write(buf);
				}
				catch (IOException ie)
				{
					System.out.println("DataExport : " + "Error writing configuration into " + mydeCfgPath + ie);

					fileOutputStream.close();

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					exportFile.delete();
					return	false;
				}

				cfgPropertiesData.save(fileOutputStream, DE_CFGFILE_HEADER);

				buf = DE_CFGFILE_END.getBytes();
				try
				{
					fileOutputStream.write(buf);
				}
				catch (IOException ie)
				{
					System.out.println("DataExport : " + "Error writing configuration into " + mydeCfgPath + ie);

					fileOutputStream.close();

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					exportFile.delete();
					return	false;
				}

				fileOutputStream.close();
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException error " + mydeCfgPath + e);

				File tempFile = new File(getDEPath());
				if (tempFile != null)
				{
					tempFile.delete();
				}
			}		
		}	// if (exportFile != null)

		// Save the findSerQuery object for future access
		fileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;
		exportFile = null;
		String mydeSerPath = new String();

		index = this.getDEPath().lastIndexOf(this.getDEPathSeparator());

		if (index > 0)
		{
			mydeSerPath = this.getDEPath().substring(0, index).toLowerCase().concat(this.getDEPathSeparator() + mydeSerName);
		}

		System.out.println("CustomViewWizard-saveDEConfiguration  : mydeSerPath="+mydeSerPath);
		exportFile = new File(mydeSerPath);
		if (exportFile != null)
		{
			try
			{
				// Check if exists
				if (exportFile.exists() == true)
				{
					// Delete the file
					exportFile.delete();
				}

				// With no query object, no ser file is written and the save ends successfully
				// after the exp and cfg files.
				if (findSerQuery == null)
				{
					return true;
				}

				try
				{
					System.out.println("CustomViewWizard-saveDEConfiguration  : Opening FileOutputStream for serFile");
					fileOutputStream = new FileOutputStream(exportFile);
				}
				catch (IOException fe)
				{
					System.out.println("DataExport : " + "Error creating FileOutputStream for " + mydeSerPath + fe);

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					File tempcfgFile = new File(mydeCfgPath);
					if (tempcfgFile != null)
					{
						tempcfgFile.delete();
					}

					return	false;
				}

				try
				{
					objectOutputStream = new ObjectOutputStream(fileOutputStream);
				}
				catch (IOException fe)
				{
					System.out.println("DataExport : " + "Error creating ObjectOutputStream for " + mydeSerPath + fe);

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					File tempcfgFile = new File(mydeCfgPath);
					if (tempcfgFile != null)
					{
						tempcfgFile.delete();
					}

					return	false;
				}

				try
				{
					// The query object must be serializable; a write failure removes all three
					// files.
					objectOutputStream.writeObject(findSerQuery);
				}
				catch (IOException ioe)
				{
					System.out.println("DataExport : " + "Error writing OutputStream " + mydeSerPath + ioe);

					objectOutputStream.close();

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					File tempcfgFile = new File(mydeCfgPath);
					if (tempcfgFile != null)
					{
						tempcfgFile.delete();
					}

					File tempserFile = new File(mydeSerPath);
					if (tempserFile != null)
					{
						tempserFile.delete();
					}

					return	false;
				}
				catch (Exception e)
				{
					System.out.println("DataExport : " + "Error writing OutputStream for " + mydeSerPath + e);

					objectOutputStream.close();

					File tempFile = new File(getDEPath());
					if (tempFile != null)
					{
						tempFile.delete();
					}

					File tempcfgFile = new File(mydeCfgPath);
					if (tempcfgFile != null)
					{
						tempcfgFile.delete();
					}

					File tempserFile = new File(mydeSerPath);
					if (tempserFile != null)
					{
						tempserFile.delete();
					}

					return	false;
				}

				objectOutputStream.close();
				retVal = true;
			}
			catch (IOException e)
			{
				System.out.println("DataExport : " + "IOException error " + mydeSerPath + e);

				File tempFile = new File(getDEPath());
				if (tempFile != null)
				{
					tempFile.delete();
				}

				File tempcfgFile = new File(mydeCfgPath);
				if (tempcfgFile != null)
				{
					tempcfgFile.delete();
				}
			}		
		}	// if (exportFile != null)

		return retVal;
	}


	// Accepts files having the export file extension
	class DataExportFileFilter implements FilenameFilter
	{
		/**
		 * Compares the text after the last dot, lowercased, with getDEFileExt(): "Sales.EXP" is
		 * accepted, while ".exp", "Sales." and "Sales" are not.
		 */
		public boolean accept(File dir, String name)
		{
			int index = name.lastIndexOf(".");
			boolean retVal = false;
			if (index > 0)
			{
				if ((index < (name.length() - 1)) && 
						(name.substring(index + 1).toLowerCase().equals(getDEFileExt())))
				{
					retVal = true;
				}
			}	

			return retVal;
		}
	}

	/**
	 * Cancel releases the inventory connection and DBUtils before NWizard handles the event. Back,
	 * once the name page has been visited, raises the back-pressed flag when the last page is 2.
	 * NWizard's handling then runs for every button, and an EmptyStackException from it ends the
	 * event quietly.
	 */
	public void actionPerformed(ActionEvent evt) 
	{
		if (evt.getSource().equals(cancelButton))
		{

			System.out.println("CVWizard:Now Closing the Database connection");
			Connection localConn = getDBConnection(); 
			if(localConn != null)
			{
				try
				{
					if (!localConn.isClosed())
					{
						// Client is not closed - close it 
						System.out.println("CVWizard :actionPerformed: Closing  DB connection....");
						getDEInventoryQuery().closeConnection();
					}
				}
				catch (SQLException se)
				{
					System.out.println("CVWizard :actionPerformed: " + se + " State:" + se.getErrorCode());
				}			
			}

			//UnInitializing DBUTILS Here
			System.out.println("CVWizard:actionPerformed:Now Performing Clean up of DB Connections and Resources");
			deFrame.UnInitDatabase();
		}	
		else
			//Backbutton Pressed code specific for CustomView name page
			if(evt.getSource().equals(backButton) && getNamePageTraversedStatus())
			{
				//check for the previous page
				if(2 == getLastPage())
				{	
					//set back button pressed status to true
					System.out.println("CVWizard:actionPerformed:BackButton Pressed From Query Summary Page Now need to go to CV Name Page.....");
					setBackButtonPressedStatus(true);	
				}	
				else
				{	
					System.out.println("CVWizard:actionPerformed:BackButton Not Pressed From Query Summary Page.....");
				}		
			}
		try
		{	//the stack is empty when there is no previous page
			super.actionPerformed(evt);
		}
		catch(EmptyStackException ese)
		{
			System.out.println("CVWizard:actionPerformed:Handled the EmptyStackException for the nextButton ActionEvent");
			return;
		}

	}

	/**
	 * Enables or disables the inherited Cancel button through the older Component enable and
	 * disable calls.
	 */
	public void setcancelButton(boolean status)
	{
		if(status)
		{
			((NWizard)deFrame).cancelButton.enable();

		}
		else
		{
			((NWizard)deFrame).cancelButton.disable();
		}
	}

	public void setNamePageTraversed(boolean status)
	{
		//check for namepage and back button action
		namePageTraversedStatus = status;
		return;
	}	
	public boolean getNamePageTraversedStatus()
	{
		return namePageTraversedStatus;

	}



	public void setBackButtonPressedStatus(boolean status)
	{
		System.out.println("CVWizard:setBackButtonPressedStatus:setting backButtonPressedStatus to "+status);
		backButtonPressedStatus	= status;

	}	

	public boolean getBackButtonPressedStatus()
	{
		System.out.println("CVWizard:getBackButtonPressedStatus:getting backButtonPressedStatus  "+backButtonPressedStatus);
		return backButtonPressedStatus;
	}	

	/**
	 * actionPerformed compares this value with 2 to decide whether Back raises the back-pressed
	 * flag.
	 */
	public void setLastPage(int pageno)
	{
		lastPage = pageno;
		return ;
	}

	public int getLastPage()
	{
		return lastPage;	
	}








	//Dedicated WindowAdapter handles window events for Data Export Frame.
	static class WindowEventHandler extends WindowAdapter 
	{
		private final CustomViewWizard owner;
		WindowEventHandler(CustomViewWizard owner)
		{
			this.owner = owner;
		}
		/**
		 * Switching to DISPOSE_ON_CLOSE here takes effect for this same close, since JDialog
		 * checks the close operation after notifying listeners; then it closes the inventory
		 * connection if open and releases DBUtils, the same steps as Cancel.
		 */
		public void windowClosing(WindowEvent e)
		{
			owner.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			Connection localConn = owner.deFrame.getDBConnection();
			if(localConn != null)
			{
				try
				{
					if (!localConn.isClosed())
					{
						// Client is not closed - close it 
						System.out.println("DataExport : Closing DataExport's DB connection....");
						owner.deFrame.getDEInventoryQuery().closeConnection();
					}
				}
				catch (SQLException se)
				{
					System.out.println("DataExport : " + se + " State:" + se.getErrorCode());
				}			
			}
			//UnInitializing DBUTILS Here
			System.out.println("CVWizard:WindowEventHandler:Now Performing Clean up of DB Connections and Resources");
			owner.deFrame.UnInitDatabase();
		}
	}

	//Inner classes to display messages and their details
	static public class JDetailedMessageDialog extends JDialog implements ActionListener
	{
		MyTextArea	details;
		JButton messageDetailsButton, messageOKButton;
		String detailedMessage;
		private final CustomViewWizard owner;
		JDetailedMessageDialog (CustomViewWizard owner,String title, String msg, String dMsg)
		{

			this.owner = owner;
			this.setTitle(title);
			this.detailedMessage = dMsg;
			JPanel mainPanel     = new JPanel(new BorderLayout());
			JPanel child1        = null;
			// Uses the shell frame's font so the dialog text matches the console.
			Font   font          = owner.deFrame.getDEShell().getShellFrame().getFont();

			mainPanel.setBorder(new EmptyBorder(0,10 /*left*/,0,5 /*right*/));   

			//Details Text Area
			details = new MyTextArea(owner,msg);
			details.setLineWrap(true);
			details.setWrapStyleWord(true);
			details.setEditable(false);
			details.setFont(font);
			details.setBackground(Color.lightGray);  
			mainPanel.add(details, BorderLayout.CENTER);

			// Two Buttons Layout - OK and Details
			child1 = new JPanel(new BorderLayout());

			messageOKButton = new JButton();
			Loc.setText(this.messageOKButton,owner.deFrame.getResBundle().getString("BUTTON_OK"));
			messageOKButton.addActionListener(this);
			messageOKButton.setFont(font);
			messageDetailsButton = new JButton();
			Loc.setText(this.messageDetailsButton,owner.deFrame.getResBundle().getString("BUTTON_DETAILS"));
			messageDetailsButton.addActionListener(this);
			messageDetailsButton.setFont(font);

			child1.add(this.messageOKButton,BorderLayout.WEST);
			child1.add(this.messageDetailsButton,BorderLayout.EAST);
			mainPanel.add(child1, BorderLayout.SOUTH);

			// Fixed 200 by 100 size; the message area wraps by word to fit it.
			this.setSize(new Dimension(200, 100));
			this.getContentPane().add(mainPanel);
			this.setLocationRelativeTo(owner.deFrame);
			this.setModal(true);
			show();
		}

		public void actionPerformed(ActionEvent e)
		{
			Object  obj = e.getSource();

			if(obj == messageOKButton)
			{
				dispose();
			}
			if(obj == messageDetailsButton)
			{
				new JDetailsDialog(owner,this.getTitle(),detailedMessage);
			}     
		}

	}

	/**
	 * Scrollable, read-only view of the full error text with a single OK button, sized 400 by 200
	 * and centered on the wizard; it also shows itself from the constructor.
	 */
	static public class JDetailsDialog extends JDialog implements ActionListener,KeyListener
	{

		MyTextArea	details;
		JButton messageDetailsButton, messageOKButton;
		private final CustomViewWizard owner;

		JDetailsDialog (CustomViewWizard owner,String title, String detailMsg)
		{

			this.owner = owner;
			this.setTitle(title);
			JPanel mainPanel = new JPanel(new BorderLayout());
			JPanel child1 = null;
			Font   font          = owner.deFrame.getDEShell().getShellFrame().getFont();

			mainPanel.setBorder(new EmptyBorder(0,10 /*left*/,0,5 /*right*/));   

			//Details Text Area
			MyTextArea detailsArea = new MyTextArea(owner,detailMsg);
			detailsArea.setLineWrap(true);
			detailsArea.setWrapStyleWord(true);
			detailsArea.setEditable(false);
			detailsArea.setFont(font);
			detailsArea.setBackground(Color.lightGray);  

			JScrollPane sp=new JScrollPane(detailsArea,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			sp.setBackground(Color.lightGray);  
			mainPanel.add(sp, BorderLayout.CENTER);

			// OK Button Layout
			child1 = new JPanel(new BorderLayout());

			messageOKButton = new JButton();
			Loc.setText(this.messageOKButton,owner.deFrame.getResBundle().getString("BUTTON_OK"));
			messageOKButton.addActionListener(this);
			messageOKButton.setFont(font);

			child1.add(this.messageOKButton,BorderLayout.WEST);
			mainPanel.add(child1, BorderLayout.SOUTH);

			this.setSize(new Dimension(400, 200));
			this.getContentPane().add(mainPanel);
			this.setModal(true);
			this.setLocationRelativeTo(owner.deFrame);
			show();
		}        
		public void keyReleased(KeyEvent e)
		{
		}
		public void keyPressed(KeyEvent e)
		{
		}
		public void keyTyped(KeyEvent e)
		{
		}

		public void actionPerformed(ActionEvent e)
		{
			if(e.getSource() == messageOKButton)
			{
				dispose();
			}
			if(e.getActionCommand().equals("Copy"))
			{
				System.out.println("CVWizard:JDetailedMessageDialog Copy acperformed invoked");
				String selection = null;

				selection = details.getSelectedText();

				try {
					StringSelection stringSelection = new StringSelection (selection);
					Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard ();
					clipboard.setContents (stringSelection, stringSelection);

					Transferable clipData =
						clipboard.getContents (stringSelection);

					if (clipData == null) {
						System.out.println("Selection null");
					} else {
						String clipString = (String) clipData.
						getTransferData (DataFlavor.stringFlavor);

						System.out.println (clipString);
					}
				} catch (Exception e1){ System.out.println (e1); }
			}
		}
	}

	/**
	 * Read-only text area used by both message dialogs to show the short and the full text.
	 */
	static public class MyTextArea extends JTextArea
	{
		private final CustomViewWizard owner;
		public MyTextArea(CustomViewWizard owner, String msg)
		{
			super(msg);
			this.owner = owner;
		}

		// Only the navigation keys are passed on to the text area
		protected void processKeyEvent(KeyEvent evt)
		{   

			// Key-typed events carry no key code, so they are always dropped; only presses and
			// releases of the six listed keys pass.
			int keyCode = evt.getKeyCode();

			if ((keyCode == KeyEvent.VK_LEFT) || (keyCode == KeyEvent.VK_RIGHT) || (keyCode == KeyEvent.VK_UP) ||
					(keyCode == KeyEvent.VK_DOWN) || (keyCode == KeyEvent.VK_PAGE_UP) || (keyCode == KeyEvent.VK_PAGE_DOWN))
			{
				super.processKeyEvent(evt);
			}
		}


	}

	/**
	 * Borderless wait window showing the progress image and message while the wizard loads, with a
	 * wait cursor, sized from the message and placed from the shell.
	 */
	static public class DataExportProgressIntFrame extends JWindow
	{
		private JLabel progress;
		private ResourceBundle res508x;
		private ResourceBundle resx;
		private final CustomViewWizard owner;

		DataExportProgressIntFrame(CustomViewWizard owner,ResourceBundle res)
		{
			this.owner = owner;
			resx = res;
			Locale loc = Locale.getDefault();

			try
			{
				// Loads its own copy of the accessibility bundle; without it the window is smaller
				// and gets no accessible names.
				res508x = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.CustomViewResources508",loc);
			}
			catch(MissingResourceException me)
			{
				//No 508 resource bundle found
				res508x = null;
			}

			if (res508x != null)
			{
				AccessibleContext ac = this.getAccessibleContext();
				if (ac != null)
				{
					ac.setAccessibleName(
							res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					ac.setAccessibleDescription(
							res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}
			}

			JPanel inner = new JPanel();
			inner.setLayout(new BorderLayout(5,5));

			if (res508x != null)
			{
				AccessibleContext acj = inner.getAccessibleContext();
				if (acj != null)
				{
					acj.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					acj.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}		
			}

			inner.setBorder(new LineBorder(Color.black, 2));    

			// Reads the owner's analyzingImage, so the owner must load it before building this
			// window; without it only the message is shown.
			if (owner.analyzingImage != null)
			{
				progress = new JLabel(owner.analyzingImage);
				if (res508x != null)
				{
					AccessibleContext acj = progress.getAccessibleContext();
					if (acj != null)
					{
						acj.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSIMAGE_NAME"));
						acj.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
					}
				}
				inner.add(progress,BorderLayout.WEST);
			}

			JLabel msg = new JLabel(resx.getString("DE_DATAEXPORT_PROGRESS"));
			if (res508x != null)
			{
				AccessibleContext acj = msg.getAccessibleContext();
				if (acj != null)
				{
					acj.setAccessibleName(res508x.getString("DE508_DATAEXPORT_PROGRESSTEXT_NAME"));
					acj.setAccessibleDescription(res508x.getString("DE508_DATAEXPORT_PROGRESS_DESCRIPTION"));
				}		 
			}
			inner.add(msg,BorderLayout.CENTER);

			// Width is the message's pixel width plus 55, at least 210, plus 25 more with the
			// accessibility bundle: a 100-pixel message gives 210, so a 235 by 90 window, or 210
			// by 65 without the bundle.
			int width = Toolkit.getDefaultToolkit().getFontMetrics(msg.getFont()).stringWidth( resx.getString("DE_DATAEXPORT_PROGRESS"))+ 55;
			getContentPane().add(inner,BorderLayout.CENTER);
			if(width < 210)
				width = 210;
			if (res508x != null)
			{
				this.setSize(width+25,90);
			} else
			{
				this.setSize(width,65);
			}    

			// Placed near the center of the shell's content area: for an 800 by 600 content pane
			// the corner lands 305 right of and 285 below the shell's location.
			Point p = owner.snapinShell.getShellFrame().getLocation();
			Dimension d = owner.snapinShell.getShellFrame().getContentPane().getSize();
			int xPercent = d.width/2 - 95;
			int yPercent = d.height/2 - 15;
			p.x = p.x + xPercent;
			p.y = p.y + yPercent;
			this.setLocation(p);		
			this.setCursor  ( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

		}

	}

}
