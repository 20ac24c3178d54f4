/*
 * Gathers everything one run needs: it loads a native library for masked password input when the
 * class is first used, reads each *.zdc.conf XML file in the configuration folder to create
 * verifiers and command handlers, and fills a Properties set with database connection details.
 * parseCommandLine must run before initialize for switches to take effect, because initialize
 * reads the folder, the verifier list and the prompt switch that ProgramArguments sets while
 * processing them. Loading the conf files sets connect_database, which initialize then checks to
 * decide whether to read database settings from files, from prompts, or not at all. Most getters
 * forward to the shared ProgramArguments instance.
 */
package com.novell.zenworks.zdc.config;

import com.novell.zenworks.datamodel.utils.XMLUtil;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.sysconfig.Version;
import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.boot.BootArgs;
import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.boot.Bootstrap;
import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.exception.UnsupportedVersionException;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.system.OSInfo;
import com.novell.zenworks.zdc.utils.FilenameUtil;
import com.novell.zenworks.zdc.utils.WildcardFilter;
import com.novell.zenworks.zdc.verifiers.IZENVerifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

public class Configuration {
	public static final String CURRENT_VERSION = "0.1";
	
	/**
	 * Connection settings for the database code: filled from zdm.xml or zenaudit.xml plus user and
	 * pass, or entirely from the interactive prompts.
	 */
	protected Properties configdata = null;
	/**
	 * Turned true by any loaded command or verifier that declares requires_db="true"; nothing
	 * resets it.
	 */
	protected boolean connect_database = false;
	/**
	 * Keyed by "name:id", with id defaulting to "default"; only verifiers selected by
	 * shouldRunVerifier are stored.
	 */
	protected HashMap<String, IZENVerifier> verifiers = null;
	protected ProgramArguments arguments = null;
	/**
	 * Every command declared in the conf files, keyed by its name attribute.
	 */
	private HashMap<String, AbstractZDCCommandHandler> commands = null;
	
	/**
	 * Set once by the static block; false makes getMaskedPassword fall back to plain line input.
	 */
	private static boolean libLoaded = false;
	static {
		try {
			// Picks the library path in steps, each later match overriding the earlier: a 32-bit
			// Windows DLL as the base, the 32-bit Linux .so on Linux, a separate subfolder when
			// the OS display name contains one particular distribution release, then the 64-bit
			// equivalents whenever os.arch contains "64".
			String osArch = System.getProperty("os.arch");
			String libzdcNative;
			libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "\\lib\\native\\x86_32\\zdcnative.dll";
			
			if (SystemConfig.isLinux()) {
				libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "/lib/native/x86_32/libzdcnative.so";				
				if(OSInfo.getDisplayName().contains("Red Hat Enterprise Linux Server 6")) {
					libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "/lib/native/x86_32/rhel6/libzdcnative.so";
				}
			}
			
			if (osArch != null && osArch.contains("64")) {
				libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "\\lib\\native\\x86_64\\zdcnative.dll";
				if (SystemConfig.isLinux())
				{
					libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "/lib/native/x86_64/libzdcnative.so";
					if(OSInfo.getDisplayName().contains("Red Hat Enterprise Linux Server 6")) {
						libzdcNative = BootConfig.getZDCHome().getAbsolutePath() + "/lib/native/x86_64/rhel6/libzdcnative.so";
					}
				}
			}			
			// Only UnsatisfiedLinkError is caught, so a missing or unloadable library still lets
			// the class load and leaves isLibLoaded() false.
			System.load(libzdcNative);
			libLoaded = true;
		 } catch (UnsatisfiedLinkError e) {
			String msg = "[!] There was a problem loading a required library (zdcnative).  You may continue with user inputs but any passwords you type will be echoed to the console.";
			System.err.println(msg);
			libLoaded = false;
		}
	}
	
	public static boolean isLibLoaded() {
		return libLoaded;
	}
	
	public Configuration() {
		configdata = new Properties();
		arguments = new ProgramArguments();
		verifiers = new HashMap<String, IZENVerifier>();
		commands = new HashMap<String, AbstractZDCCommandHandler>();
	}
	
	/**
	 * Without the native library, this returns the next whole line of scan, shown as it is typed.
	 * With the library, the characters come from the native call.
	 */
	public static String getMaskedPassword(Scanner scan) {
		if (!libLoaded) {
			return scan.nextLine();
		} 
		
		// getPassword is an instance native method, so a throwaway Configuration is built just to
		// call it; that constructor also builds a ProgramArguments with default paths.
		char[] pass = new Configuration().getPassword();
		StringBuilder sb = new StringBuilder();
		for (char c : pass) {
			// Drops characters below the space character, such as a trailing carriage return or
			// newline, so only printable input is kept.
			if( c >= ' ')
				sb.append(c);
		}
		return sb.toString();
	}
	
	/**
	 * Linked from zdcnative; getMaskedPassword calls it only after the library loaded, since an
	 * unlinked native call raises UnsatisfiedLinkError.
	 */
	native char[] getPassword();
	
	public String getArgAt(int index) {
		return arguments.getArgAt(index);
	}
	
	public File getBaselineFile() {
		return arguments.getBaselineFile();
	}
	
	public File getSessionReportFolder() {
		return arguments.getReportFolder();
	}
	
	public String getOptionValue(String name) {
		return arguments.getOptionValue(name);
	}
	
	public Properties getConfigData() {
		return configdata;
	}

	public File getLogFile() {
		return arguments.getLogFile();
	}
	
	public String getProductName() {
		return arguments.getProductName();
	}
	
	public String getProperty(String key) {
		return configdata.getProperty(key);
	}

	public IZENVerifier getVerifier(String name) {
		return verifiers.get(name);
	}
	
	public Set<String> getVerifiersNames() {
		return verifiers.keySet();
	}
	
	public Set<String> getCommandNames() {
		return commands.keySet();
	}
	
	public boolean hasOptionValue(String name) {
		return arguments.hasOptionValue(name);
	}
	
	public boolean hasOptionFlag(String name) {
		return arguments.hasOptionFlag(name);
	}
	
	/**
	 * Switches are processed before checkArgs validates the resulting baseline path.
	 */
	public void parseCommandLine() throws ZDCException {
		arguments.processArgs();
		arguments.checkArgs();
	}
	
	public void initialize() throws Exception {
		// Must run first: reading the conf files is what sets connect_database and consumes the -v
		// work list.
		loadConfiguration(arguments.getConfigurationFolder());
		if(shouldConnectToDatabase()) {
			// Priority of database sources: the -d check prompts, then the audit files when -v
			// named auditdatabase with the default id (processArgs appends ":default", so "-v
			// auditdatabase" matches), otherwise the standard zdm files.
			if (arguments.shouldPromptDatabaseDetails()) {
				promptAndLoadDatabaseConfiguration();
			}else if(arguments.verifires.contains("auditdatabase:default")) {
				loadAuditDatabaseConfiguration();
			}else {
				loadDatabaseConfiguration();
			}
			
		}
		// Only verify mode writes reports, so only then is the session folder created, along with
		// any missing parents.
		if (ZDC.getMode() == Bootstrap.MODE.verify) {
			File report_folder = getSessionReportFolder();
			if (!report_folder.exists())
				report_folder.mkdirs();
		}
	}
	
	/**
	 * Each answer is stored as typed, with no validation; the type menu is read first but applied
	 * last, and any answer other than 1, 2 or 3 leaves Type unset.
	 */
	private void promptAndLoadDatabaseConfiguration() {
		Scanner scan = new Scanner(System.in);
		System.out.print("Enter the type of database: (1) Sybase (2) MS-SQL (3) Oracle : ");
		String dbType = scan.nextLine();
        
      //获取服务器地址
		System.out.print("Please Enter the Database Server IP:");
	    String ServerIP = scan.nextLine();
	    this.configdata.setProperty("Server",ServerIP);
	    
	  //获取服务器端口号
	    System.out.print("Please Enter  the Port number :");
	    String Port = scan.nextLine();
	    this.configdata.setProperty("Port",Port);
	    
	  //获取登录用户名
	    System.out.print("Please Enter the Database Access User:");
	    String username = scan.nextLine();
	    this.configdata.setProperty("user",username);
        
      //获取登录密码
        System.out.print("Please Enter the Database Access Password:");
        String  password = getMaskedPassword(scan);
        this.configdata.setProperty("pass", password);
	    
	  //获取数据库名
	    System.out.print("\nPlease Enter the Database Name:");
	    String dbName = scan.nextLine();
	    this.configdata.setProperty("Database",dbName);
        
       //获取数据库类型
        if ("1".equals(dbType)) {
        	this.configdata.setProperty("Type","sql-anywhere");
        	
        	 System.out.print("Is the database embeded Sybase  (1) yes (2) no : ");
        	 String strOEMDB = scan.nextLine();
        	 // Stores the string "true" only when the answer is exactly "1"; any other reply
        	 // stores "false".
        	 this.configdata.setProperty("OEM Database",String.valueOf("1".equals(strOEMDB)));

        	 System.out.print("Please Enter the Database Engine Name:");
			 String Enginename = scan.nextLine();
			 this.configdata.setProperty("Engine", Enginename);
        } else if ("2".equals(dbType)) {
        	this.configdata.setProperty("Type","sql-server");
        } else if ("3".equals(dbType)) {
        	this.configdata.setProperty("Type","oracle");
        }
	}

	public boolean shouldConnectToDatabase() {
		return connect_database;
	}
	
	public boolean shouldRunVerifier(String verifier) {
		return arguments.shouldRunVerifier(verifier);
	}
	
	/**
	 * Follows a chain of keys starting at "administration": each value is looked up as the next
	 * key until one is missing. Example: administration=a and a=b with no key b returns b; with no
	 * administration key the result is null.
	 */
	protected String findZenAdmin() throws IOException {
		String admin = null;
		Properties tempProp = new Properties();
		FileInputStream fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/dmmappings.properties")));
		
		tempProp.load(fis);
		fis.close();
		
		String last = tempProp.getProperty("administration");
		while (last != null) {
			admin = last;
			last = tempProp.getProperty(admin);
		}
		
		return admin;
	}
	
	/**
	 * Unlike findZenAdmin, a single lookup of the "audit" key with no chaining; null if absent.
	 */
	protected String findAuditAdmin() throws IOException {
		Properties tempProp = new Properties();
		FileInputStream fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/dmmappings.properties")));
		
		tempProp.load(fis);
		fis.close();
		String admin  =  tempProp.getProperty("audit");
		return admin;
	}
	
	/**
	 * The maps persist across files, so a verifier or command defined in two different conf files
	 * is still reported as a duplicate.
	 */
	protected void loadConfiguration(File conf_folder) throws Exception {
		WildcardFilter wf = new WildcardFilter("*.zdc.conf");
		File[] conffiles = null;
		
		try {
			conffiles = conf_folder.listFiles(wf);
		} catch (Exception e) {
			throw new ZDCException(e, "Invalid configuration folder '%s'", conf_folder.getAbsolutePath());
		}
		// listFiles returns null when the path is not a directory or cannot be read.
		if (conffiles == null) {
			throw new ZDCException("Invalid configuration folder '%s'", conf_folder.getAbsolutePath());
		}
		
		for (File conf_file : conffiles) {
			Document document = null;
			
			try {
				document = XMLUtil.read(conf_file);
			} catch (FileNotFoundException e) {
				throw new ZDCException(e, "Error occurred while reading configuration file '%s'", conf_file.getName());
			}
			
			Element root = document.getRootElement();
			Version conf_version = new Version(root.getAttributeValue("version"));
			
			// A file whose version equals or is older than CURRENT_VERSION is accepted; only a
			// newer one is rejected.
			if (conf_version.compareTo(new Version(CURRENT_VERSION)) > 0) {
				throw new UnsupportedVersionException(String.format("The configurtion file '%s' is of newer version than the tool", conf_file.getAbsolutePath()));
			}
			
			try {
				// Verifiers are loaded before command handlers in each file.
				loadVerifiers(root);
				loadCommandHandlers(root);
			} catch (Exception e) {
				throw new ZDCException(e, "Error occurred while parsing configuration file '%s'", conf_file.getName());
			}
		}
		
		// Any -v entry that no conf file matched is still in the work list, so the run stops and
		// names them, e.g. "foo:default".
		if (!"".equals(arguments.moreVerifierLeft()))
			throw new ZDCException("Unknown verifier(s) '%s'", arguments.moreVerifierLeft());
	}
	
	/**
	 * Properties from zdm.xml are loaded first, then user and pass are overwritten: user is the
	 * end of the administration chain and pass is that account's value in dmaccounts.properties.
	 */
	protected void loadDatabaseConfiguration() throws IOException {
		FileInputStream fis = null;
		fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/zdm.xml")));

		configdata.loadFromXML(fis);
		fis.close();
		
		Properties temp = new Properties();
		fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/dmaccounts.properties")));
		temp.load(fis);
		fis.close();
		
		String zenadmin = findZenAdmin();
		
		configdata.setProperty("user", zenadmin);
		configdata.setProperty("pass", temp.getProperty(zenadmin));
	}
	
	/**
	 * Same sequence as loadDatabaseConfiguration, but with the audit XML and account files and the
	 * single "audit" mapping.
	 */
	protected void loadAuditDatabaseConfiguration() throws IOException{
		FileInputStream fis = null;
		fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/zenaudit.xml")));

		configdata.loadFromXML(fis);
		fis.close();
		
		Properties temp = new Properties();
		fis = new FileInputStream(new File(SystemConfig.getConfDir(), FilenameUtil.convertPath("datamodel/zenaudit_dmaccounts.properties")));
		temp.load(fis);
		fis.close();
		
		String zenadmin = findAuditAdmin();
		
		configdata.setProperty("user", zenadmin);
		configdata.setProperty("pass", temp.getProperty(zenadmin));
	}
	
	/**
	 * Registers every command element; in command mode only the requested command is loaded with
	 * this Configuration, while the others are just created. requires_db on any command element
	 * sets connect_database, requested or not.
	 */
	@SuppressWarnings("unchecked")
	private void loadCommandHandlers(Element root) throws ZDCException {
		List<Element> vs = root.getChildren("command");
		
		for (Element cmd_elm : vs) {
			String c_name = cmd_elm.getAttributeValue("name");
			
			if (commands.get(c_name) != null) {
				throw new ZDCException("Multiple definitions for command '%s' found", c_name);
			}
			
			try {
				// The class attribute must name an AbstractZDCCommandHandler with an accessible
				// no-argument constructor; any failure here, including one inside command.load, is
				// reported with the instantiation message.
				AbstractZDCCommandHandler command = (AbstractZDCCommandHandler)Class.forName(cmd_elm.getAttributeValue("class")).newInstance();
				commands.put(c_name, command);
				
				if (ZDC.getMode() == Bootstrap.MODE.command && c_name.equals(getRequestedCommandName()))
					command.load(this);
				
				if (cmd_elm.getAttributeValue("requires_db", "false").equalsIgnoreCase("true"))
					connect_database = true;
			} catch (Exception e) {
				throw new ZDCException(e, "Can not create Class instance for command '%s'", c_name);
			}
		}
	}
	
	/**
	 * Builds each key as name:id, e.g. name="x" without id gives "x:default". Unselected verifiers
	 * are skipped before creation, and since only selected ones enter the map, duplicates among
	 * unselected ones go unnoticed.
	 */
	@SuppressWarnings("unchecked")
	private void loadVerifiers(Element root) throws ZDCException {
		List<Element> vs = root.getChildren("verifier");
		
		for (Element verifier_elm : vs) {
			String v_name = verifier_elm.getAttributeValue("name");
			String v_id = verifier_elm.getAttributeValue("id", "default");
			String v_name_id = v_name + ":" + v_id;
			
			if (verifiers.get(v_name_id) != null) {
				throw new ZDCException("Multiple definitions for verifier '%s <%s>' found", v_name, v_id);
			}
			
			if (shouldRunVerifier(v_name_id)) {
				try {
					IZENVerifier verifier = (IZENVerifier)Class.forName(verifier_elm.getAttributeValue("class")).newInstance();
					verifiers.put(v_name_id, verifier);
					// In command mode verifiers are created but not loaded, so their requires_db
					// cannot set connect_database.
					if(ZDC.getMode() != Bootstrap.MODE.command) {
						verifier.load(verifier_elm, this);
						// requires_db is read from the verifier after load, not from the XML
						// element directly.
						if (verifier.getAttribute("requires_db", "false").equalsIgnoreCase("true"))
							connect_database = true;
					}
				} catch (Exception e) {
					throw new ZDCException("Can not create Class instance for verifier '%s'", e, v_name);
				}
			}
		}
	}
	
	/* Command related goodies */
	
	public AbstractZDCCommandHandler getCommandHandler(String cmdname) {
		return commands.get(cmdname);
	}
	
	public String getRequestedCommandName() {
		return arguments.getRequestedCommandName();
	}
	
	/* Report format related goodies */

	public enum  ReportFormat {
		TEXT, 
		HTML, 
		XML;
		
		/**
		 * Each constant maps to its extension; the empty starting value would be returned only for
		 * a constant missing from the switch.
		 */
		public String getFileExt() {
			String ext = "";
			
			switch (this) {
				case TEXT:
					ext = "txt";
					break;
				case HTML:
					ext = "html";
					break;
				case XML:
					ext = "xml";
					break;
			}
			
			return ext;
		}
	};
	
	public ReportFormat getReportFormat() {
		return arguments.getReportFormat();
	}
	
	/* Configuration override related goodies */
	
	public boolean useLocalConfig() {
		// Reads the switch from BootArgs directly, not from ProgramArguments.useLocalConfig.
		return BootArgs.getInstance().hasSwitchFlag("-localconfig");
	}
	
	public void checkCommandLineArgs() throws ZDCException {
		// Example: unused args -x and foo produce a message ending in "\n\t'-x'\n\t'foo'", one
		// quoted, tab-indented argument per line; null or empty means every argument was
		// understood.
		String[] unread_args = BootArgs.getInstance().getUnusedArgs();
		
		if (unread_args != null && unread_args.length != 0) {
			StringBuilder sb = new StringBuilder();
			for (String arg : unread_args) {
				sb.append("\n\t'");
				sb.append(arg);
				sb.append("'");
			}
			throw new ZDCException("ZDC could not understand the following command line argument(s).%s", sb.toString());
		}
	}
}
