package com.novell.application.installwizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.dsutil.DSCreationUtil;
import com.novell.application.installwizard.ui.FocusCorrector;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.YesNoDialog;
import com.novell.application.installwizard.ui.ZFSFocusManager;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * The main Installwizard. Stores much of the generic data.
 */
public class ZFSInstallWizard extends NWizard implements FocusCorrector	{
	
	public static final int FULL_INSTALL =		1;
	public static final int TED_MIGRATION =		2;
	public static final int WEB_INSTALL =		3;
	public static final int JCLIENT_INSTALL =	4;
	
	private static boolean createAlways = false;
	private static boolean m_bAllowWS = false;
	private static NActivityBox waitDlg = null;
	private static boolean m_upgrade2 = false;
	private static boolean m_upgrade3 = false;
	private static boolean servicePack = false;
	
	private int installType;
	private HelpServer helpServer;
	protected boolean backEnabled;
	protected boolean nextEnabled;
	protected boolean cancelEnabled;
	protected boolean finishEnabled;
	protected boolean helpEnabled;
		
	protected Hashtable m_pages;				//Used to access the pages by name
	protected Vector m_orderedPages;			//Used to access pages by index

	protected Document m_document;				//The main XML document
	protected Element m_root;					//The root element of the XML document
	
	protected Vector m_servers;					//The list of Server objects (cached here for quickness. Do not modify without modifying the XML also)
	private int[] m_serverTypeIndex;			//Holds indexes to the last server of each type

	protected Vector m_serverClasses;			//Store the classes that will load into m_servers
	protected boolean m_webInstall;				//This is a web install
	protected static AdminNamespace m_namespace;//Used for namespace calls
	protected static ObjectEntry m_treeOE;		//The tree that has been selected
	protected File m_errorLog;					//The error log for the run
	protected File m_resultsLog;				//The results log for the run
	protected static File m_tempDir = null;		//The temporary directory to store logs and resp. files. Default = c:\temp
	protected boolean m_canSave;				//Whether the install data can be saved or not
	
	protected static String m_webInstallPages[] = { 
		"com.novell.application.installwizard.LicensePage",
		"com.novell.application.installwizard.WebComponentsPage",
		"com.novell.application.installwizard.SummaryPage"
	};
	
	protected static String m_normalPages[] = {
		"com.novell.application.installwizard.LicensePage",					//LicensePage
		"com.novell.application.installwizard.InstallTypePage",				//InstallTypePage
		"com.novell.application.installwizard.ProductsPage",				//ProductsPage
		"com.novell.application.installwizard.OptionsPage",					//OptionsPage
		"com.novell.application.installwizard.TreePage",					//TreePage
		"com.novell.application.installwizard.InstallComponentsPage",		//InstallComponentsPage
		"com.novell.application.installwizard.InstallPathPage",				//InstallPathPage
		"com.novell.application.installwizard.DistributorPage",				//DistributorPage
		"com.novell.application.installwizard.SubscriberPage",				//SubscriberPage
		"com.novell.application.installwizard.DatabasePage",				//DatabasePage
		"com.novell.application.installwizard.inventory.InstallInvComponentPage",					//Inv InstallComponentsPage
		"com.novell.application.installwizard.inventory.InventoryInstallPathPage",					//Inv InstallPathPage
		"com.novell.application.installwizard.inventory.InventoryStandaloneConfigurationPage",		//Inv StandaloneConfigurationPage
		"com.novell.application.installwizard.inventory.InventoryProxyPage",		//Inv Proxy Page
		"com.novell.application.installwizard.inventory.InstallRCComponentPage",	//InstallRC Component Page
		"com.novell.application.installwizard.inventory.RemoteAgentPage",			//RemoteAgent Page
		"com.novell.application.installwizard.SummaryPage",					//SummaryPage
	};
	
	protected static String m_migrationPages[] = {
		"com.novell.application.installwizard.LicensePage",
		"com.novell.application.installwizard.OptionsPage",
		"com.novell.application.installwizard.TreePage",
		"com.novell.application.installwizard.migrate.MigrationDistributorPage",
		"com.novell.application.installwizard.migrate.MigrationSubscriberPage",
		"com.novell.application.installwizard.InstallPathPage",
		"com.novell.application.installwizard.SummaryPage"
	};

	public ZFSInstallWizard(JFrame parent, int installType, String fileToLoad) throws Exception {
		
		super(parent, "", uicommon.getImage("InstallWizard.gif"), true);
		backButton.getAccessibleContext().setAccessibleName("Back");
		nextButton.getAccessibleContext().setAccessibleName("Next");
		cancelButton.getAccessibleContext().setAccessibleName("Cancel");
		finishButton.getAccessibleContext().setAccessibleName("Finish");
		helpButton.getAccessibleContext().setAccessibleName("Help");
		this.installType = installType;
		String title;
		if (migrationInstall())
		    title = "TED_UPGRADE_TITLE";
		else
		    title = "FULL_INSTALL_TITLE";
        setTitle(Res.getString(title));
        // actionPerformed sets this to true once Next reaches or passes ProductsPage. After that,
        // closing offers to save.
        m_canSave = false;	//This can't be saved until after ProductsPage is visited
				
		helpServer = new HelpServer(parent);
		setWizardPageSize(new Dimension(680, 520));
		ZFSFocusManager fm = new ZFSFocusManager();
		fm.addComponentToCorrect(helpButton, this);
		fm.addComponentToCorrect(backButton, this);
		FocusManager.setCurrentManager(fm);	
		
		//Create a Hashtable of pages keyed by class name
		//Create a Vector of pages sorted as they were entered
		int i;
		// Page numbers are 1-based and only count pages that loaded, so skipped classes leave no
		// gaps. pageList.elementAt(currentPage - 1) relies on this.
		int pageCount = 1;
		m_pages = new Hashtable();
		m_orderedPages = new Vector();
		m_servers = new Vector();
		// One end index for each OS type 0..15.
		m_serverTypeIndex = new int[16];
		
		m_namespace = createNamespace();
		// A failed namespace is only logged and the wizard keeps going. Callers of getNamespace
		// can get null.
		if (m_namespace == null)	{
			System.out.println("Fatal Error: Failed to initialize the namespace.");
		}

		m_root = new Element(InstallConstants.xmlRootNode);
		m_document = new Document(m_root);
        
		//Set up the objects for invoking the correct classes
        Class[] args =  new Class[1];
        args[0] = getClass();
        Object o[] =  new Object[1];
        o[0] = this;
        
   
		//Get the pages in the order in which you want them in the Vector, read from file
		i = 0;
		BufferedReader pageFile = null;
		try	{

		//check to see if we have a page file
		if (fileToLoad != null)	{
			FileInputStream pageStream = new FileInputStream(fileToLoad);
			pageFile = new BufferedReader(new InputStreamReader(pageStream));

			//The first two lines of the page file hold the setup and schema directories
			System.getProperties().setProperty("setup.dir", pageFile.readLine());
			System.getProperties().setProperty("schema.dir", pageFile.readLine());
		} else {
			//Without a page file, use the default directories
			System.getProperties().setProperty("setup.dir", "..");
			System.getProperties().setProperty("schema.dir", "..\\schema");
			
		}

		//Use the next available line to get the page name
		String pageName = getNextPage(pageFile, i++);
		while (pageName != null)	{
		    try    {
		        // Each page class needs a constructor whose single parameter is exactly this
		        // object's runtime class, because getDeclaredConstructor matches types exactly. A
		        // missing constructor or a failed cast escapes the wizard's constructor; only a
		        // missing class is logged and skipped.
		        Class pageClass = Class.forName(pageName);
		  	    Constructor argsConst = pageClass.getDeclaredConstructor(args);
			    Object construct = argsConst.newInstance(o);
			    ZFSInstallWizardPage page = (ZFSInstallWizardPage)construct;
			    addPage(page);
			    page.setPageNumber(pageCount);
			    //Add the page to the XML document if it's a web or migration install
				if (webInstall() || migrationInstall())	{
					Element name = new Element("NAME");
					name.setText(page.getPageName());
					Element pageElement = new Element(InstallConstants.xmlPage);
					pageElement.addContent(name);
					
					m_root.addContent(pageElement);	//Add the page to the XML document
					page.setElement(pageElement);
				}
				//Save the page in the Hastable & Vector
				m_pages.put(page.getPageName(), page);
				m_orderedPages.addElement(page);

				pageCount++;
		    } catch(ClassNotFoundException cnfe)   {
		        System.out.println("Could not find class: " + pageName);
            }
			pageName = getNextPage(pageFile, i++);
		}

		} finally	{
			if (pageFile != null)	{
				pageFile.close();
			}
		}
	}
	
	/**
	 * Returns the next page<br>
	 * Allows the same wizard to know about normal, TED & WEB pages
	 */
	protected String getNextPage(BufferedReader pageFile, int i) throws IOException	{
		String pageName = null;
		
        if (webInstall())	{
            if (i < m_webInstallPages.length)	{
                pageName = m_webInstallPages[i];
            }
        } else if (migrationInstall())	{
			if (i < m_migrationPages.length)	{
				pageName = m_migrationPages[i];
			}
        } else	{
			if (pageFile == null)	{
			    if (i < m_normalPages.length)	{
				    pageName = m_normalPages[i];
			    }
			} else	{
				pageName = pageFile.readLine();
		    }
		}
		
		return pageName;
	}
	
	/**
	 * Creates the correct namespace object depending on how we are launching (jclient or not)
	 * @return an NDSNamespaceImpl object
	 */
	protected AdminNamespace createNamespace()	{
		AdminNamespace add = null;
		try	{
		    Class constructor;
		    if (usingJClient()) {
		        constructor = Class.forName("com.novell.admin.ns.nds.jclient.NDSNamespaceImpl");
		    } else {
		        constructor = Class.forName("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl");
		    }
		    Object construct = constructor.newInstance();
		    add = (AdminNamespace)construct;
		} catch(Exception e)	{
			System.out.println(e.getMessage());
			e.printStackTrace(System.out);
		}
		
		return add;
	}
	
	/**
	 * Clicks the back button
	 */
	public void backButtonDoClick()	{
		backButton.doClick();
	}
	
	/**
	 * Clicks the next button
	 */
	public void nextButtonDoClick()	{
		nextButton.doClick();
	}
	
	/**
	 * Fully remove and reset data used during a web install
	 */
	public void resetInstall()	{
		removeAllServers();
		// This clears every child, servers included, and rebuilds one page element per page in
		// page order. The local machine then becomes the only server.
		m_root.getChildren().clear();
		for (int i = 0; i < m_orderedPages.size(); i++)	{
			ZFSInstallWizardPage page = (ZFSInstallWizardPage)m_orderedPages.elementAt(i);
			Element name = new Element("NAME");
			name.setText(page.getPageName());
			Element pageElement = new Element(InstallConstants.xmlPage);
			pageElement.addContent(name);
			m_root.addContent(pageElement);	//Add the page to the XML document
			page.setElement(pageElement);
		}
		//Setup the local machine as a PDServer
		PDServer local = new PDServer(Server.localMachine().getElement(), true); //This server is being created for the local machine
		addServer(local);		
	}
	
	/**
	 * Used to register the customized class to read in the XML
	 */
	public void registerServerClass(String identifier, Class classToRegister)	{
		// Each entry is {identifier, class}. The identifier names a boolean value that
		// loadDocument checks on each saved server. The class needs a public constructor taking an
		// Element. Register classes before loadDocument, or they are not applied.
		if (m_serverClasses == null)	{
			m_serverClasses = new Vector(5);
		}
		Object[] toRegister = new Object[2];	//Each element is 2 long: a String (the name used to identify) and the class
		toRegister[0] = identifier;
		toRegister[1] = classToRegister;
		m_serverClasses.addElement(toRegister);
	}
	
	public void launchHelp(String item)	{
		// Buttons stay disabled while help is shown and go back to their earlier state afterwards.
		enableButtons(false);
		helpServer.launchHelp(item, this);
		enableButtons(true);
	}
		
	/**
	 * Add a server to the list. Adds it to the XML document too. Inserts it into the list of like servers and makes sure the indexes are correct.
	 */
	public void addServer(Server server)	{
		int serverType = server.getOSType();
		// m_serverTypeIndex[t] is the index just past the last server of OS type t, so m_servers
		// stays grouped by ascending type. A new server goes at the end of its group, and every
		// later type's end index moves up by one. Example: with ends {1,3,3,...}, adding a type 1
		// server inserts at index 3 and gives ends {1,4,4,...}. If the type is outside 0..15 or
		// its stored end is past the end of the list, the server is appended and no index moves.
		if ((serverType >= 0) && (serverType < m_serverTypeIndex.length) && (m_serverTypeIndex[serverType] >= 0) && (m_serverTypeIndex[serverType] <= m_servers.size()))	{
			m_servers.insertElementAt(server, m_serverTypeIndex[serverType]); //The last index of the this OS type
			for (int i = serverType; i < m_serverTypeIndex.length; i++) 	{
				m_serverTypeIndex[i]++;	//Increase the total number of memebers of this server type in the vector
			}
		} else {
			m_servers.addElement(server);
		}
		Element structure = server.getElement();
		// The element is attached only when it has no parent, so a server whose element already
		// sits in the document is not added to it twice.
		if (structure.getParent() == null)	{
			m_root.addContent(structure);
		}
	}
	
	/**
	 * Remove a server from the list. Removes it from the XML document too
	 */
	public void removeServer(Server server)	{
		// Indexes are only adjusted when the server was really in the list. Every end index from
		// its type upward drops by one, which mirrors addServer.
		if (m_servers.removeElement(server))	{
			int serverType = server.getOSType();
			if ((serverType >= 0) && (serverType < m_serverTypeIndex.length))	{
				for (int i = serverType; i < m_serverTypeIndex.length; i++) 	{
					m_serverTypeIndex[i]--;	//Reduce the total number of memebers of this server type in the vector
				}
			}
			m_root.removeContent(server.getElement());
		}
	}
	
	/**
	 * Get rid of all servers.
	 */
	public void removeAllServers()	{
		// Only SERVER children are removed. Page elements stay attached to their pages.
		m_root.removeChildren("SERVER");
		m_servers.removeAllElements();
		for (int i = 0; i < m_serverTypeIndex.length; i++)	{
			m_serverTypeIndex[i] = 0;
		}
	}
	
	/**
	 * Get the list of servers
	 * @return the Vector of Server objects
	 */
	public Vector getServers()	{
		return m_servers;
	}
	
	/**
	 * Get the list of servers. The type is not used; all servers are returned.
	 */
	public Vector getServers(Class t) {
	    return m_servers;
	}
	
	/**
	 * Which install type is this. Modes are static final and at the top of this class
	 */
	public int getInstallType()	{
		return installType;
	}
	
	/**
	 * Get the page by its class name.
	 */
	public ZFSInstallWizardPage getPage(String pageName)	{
		return (ZFSInstallWizardPage)m_pages.get(pageName);
	}

	/**
	 * Get the xml page number
	 */
	public int getPageNumber(String pageName){
		ZFSInstallWizardPage page = (ZFSInstallWizardPage)m_pages.get(pageName);
		if (page != null) {
			return page.getPageNumber();
		} else {
			// -1 means no page with that name was loaded.
			return -1;
		}
	}
		
	public boolean installDatabase()	{
		InstallComponentsPage comps = (InstallComponentsPage)getPage(InstallConstants.xmlInstallCompsPage); 
		// Pages missing from this install type's page list make these checks return false.
		if (comps != null)	{
			return comps.installDatabase();
		}
		return false;
	}
	
	public boolean installDistribution()	{
		ProductsPage prods = (ProductsPage)getPage(InstallConstants.xmlProductsPage); 
		if (prods != null)	{
			return prods.installDistribution();
		}
		return false;
	}
    
	public boolean installInventory()	{
		ProductsPage prods = (ProductsPage)getPage(InstallConstants.xmlProductsPage); 
		if (prods != null)	{
			return prods.installInventory();
		}
		return false;
	}
    
	public boolean installRemoteControl()	{
		ProductsPage prods = (ProductsPage)getPage(InstallConstants.xmlProductsPage); 
		if (prods != null)	{
			return prods.installRemoteControl();
		}
		return false;
	}
	
	public boolean installDistributor()	{
		InstallComponentsPage comps = (InstallComponentsPage)getPage(InstallConstants.xmlInstallCompsPage); 
		if (comps != null)	{
			return comps.installDistributor();
		}
		return false;
	}
	
	public boolean installSubscriber()	{
		InstallComponentsPage comps = (InstallComponentsPage)getPage(InstallConstants.xmlInstallCompsPage); 
		if (comps != null)	{
			return comps.installSubscriber();
		}
		return false;
	}
	
	public boolean copyFiles()	{
		OptionsPage options = (OptionsPage)getPage(InstallConstants.xmlOptionsPage); 
		if (options != null)	{
			return options.copyFiles();
		}
		return false;
	}

	public boolean createObjects()	{
		OptionsPage options = (OptionsPage)getPage(InstallConstants.xmlOptionsPage); 
		if (options != null)	{
			return options.createObjects();
		}
		return false;
	}

	public boolean standardInstall()	{
		OptionsPage options = (OptionsPage)getPage(InstallConstants.xmlOptionsPage); 
		if (options != null)	{
			return options.standardInstall();
		}
		return false;
	}

	public boolean customInstall()	{
		OptionsPage options = (OptionsPage)getPage(InstallConstants.xmlOptionsPage); 
		if (options != null)	{
			return options.customInstall();
		}
		return false;
	}
	
	/**
	 * Is this installWizard a jclient install<br>
	 * Uses the jclient package rather than jndi
	 */
	public boolean usingJClient()	{
		return (installType == JCLIENT_INSTALL);
	}

	/**
     * Always create files/objects whether present or not
	 */
	public boolean createAlways()	{
		return createAlways;
	}
    /**
     * allow install on workstations
     */
    public static boolean allowWorkstation() {
        return m_bAllowWS;
    }
	/**
	 * Install is for the web? Otherwise it's a native app
	 */
	public boolean webInstall()	{
		return (installType == WEB_INSTALL);
	}

	/**
	 * Is this wizard for TED migration?
	 */
	public boolean migrationInstall()	{
		return (installType == TED_MIGRATION);
	}

	/**
	 * checks whether install is will upgrade zfs v2 version 
	 * 
	 * @return boolean
	 */
	public static boolean upgradeVersion2()	{
		return m_upgrade2;
	}
	/**
	 * checks whether install is will upgrade zfs v3 version 
	 * 
	 * @return boolean
	 */
	public static boolean upgradeVersion3()	{
		return m_upgrade3;
	}

	/**
	 * checks whether this is a service pack install
	 */
	public static boolean isServicePack()	{
		return servicePack;
	}
	
	/**
	 * Get the current namespace object
	 * @return an NDSNamespaceImpl object
	 */
	public static AdminNamespace getNamespace()	{
		return m_namespace;
	}
	
	/**
	 * Get the tree reference
	 */
	public ObjectEntry getTreeOE()	{
		return m_treeOE;
	}
	
	/**
	 * Set the tree reference
	 */
	public void setTreeOE(ObjectEntry oe)	{
		m_treeOE = oe;
	}

	public void saveDocument(String filePath) throws FileNotFoundException, IOException, UnknownHostException	{
		File file = null;
		// A bare file name with no separator is written to the temp directory. Anything else is
		// used as given.
		if (filePath.indexOf(File.separatorChar) == -1)	{
			file = new File(getTempDir(), filePath);
		} else	{
			file = new File(filePath);
		}
		
		// No indent string, with new lines switched on.
		XMLOutputter printer = new XMLOutputter(org.jdom.output.Format.getRawFormat().setIndent(""));
		FileOutputStream outputFile = new FileOutputStream(file);
		try	{
			printer.output(m_document, outputFile);
		} finally	{
			outputFile.close();
		}
	}

	public void loadDocument(String filePath) throws JDOMException, NoConnectionException	{
	    loadDocument(filePath, null);
	}

	public void loadDocument(String filePath, ProgressDialog progress) throws JDOMException, NoConnectionException	{
		File file = new File(filePath);
		SAXBuilder builder = new SAXBuilder(false);
		try	{ m_document = builder.build(file); } catch (IOException e)	{ throw new JDOMException(e.getMessage(), e); }
		m_root = m_document.getRootElement();
		m_servers.removeAllElements();
		// The document is replaced before any server is read. If an exception stops loading
		// partway, the new XML stays in place while m_servers holds only what was loaded so far.
		for (int i = 0; i < m_serverTypeIndex.length; i++)	{
			m_serverTypeIndex[i] = 0;
		}
		
		//Now load the servers
		List serverList = m_root.getChildren("SERVER");
		if (progress != null)	{
			progress.setMaximum(serverList.size());
		}
		Iterator j = serverList.iterator();
		Server tempServer;
		Server local = Server.localMachine();
		while (j.hasNext()) 	{
			Element structure = (Element)j.next();
			tempServer = new Server(structure);
			tempServer.initialize();
			tempServer.resetConnection();	//Set the IP address of the server
			//Skip a saved local machine entry that belongs to a different machine
			if (!tempServer.getDisplayName().equals(Res.getString("LOCAL_MACHINE")) || local.getDNSName().equalsIgnoreCase(tempServer.getDNSName()))	{
				if (!tempServer.hasNTConnection()) {
					String error;
					if (tempServer.isNetWare()) {
						error = Res.getFormattedString("NO_CONNECTION_NW", new String[]{tempServer.getDisplayName(), tempServer.getTreeName()} );
					} else {
						error = Res.getFormattedString("NO_CONNECTION_WIN", new String[]{tempServer.getDisplayName(), tempServer.getIPAddress()});
					}
					// The first server without a connection ends the whole load, and the remaining
					// servers and page elements are not processed.
					throw new NoConnectionException(tempServer, error);
				}
				// Only servers flagged for a registered class are put into m_servers; a plain
				// Server read from the file is not. If several registered flags are true on one
				// server, it is added once per match.
				if (m_serverClasses != null)	{
					for (int i = 0; i < m_serverClasses.size(); i++)	{
						if (tempServer.getBooleanValue((String)((Object[])m_serverClasses.elementAt(i))[0], false))	{
							try	{
								Class [] args = new Class[1];
								args[0] = Element.class;
								Constructor customConstructor = ((Class)((Object[])m_serverClasses.elementAt(i))[1]).getConstructor(args);
								Server customServer = (Server)customConstructor.newInstance(new Object[] {tempServer.getElement()});
								// Unlike addServer, this step does no bounds check. An OS type
								// outside 0..15 throws, is printed, and the server is skipped.
								m_servers.insertElementAt(customServer, m_serverTypeIndex[customServer.getOSType()]); //The last index of the this OS type
								for (int k = customServer.getOSType(); k < m_serverTypeIndex.length; k++) 	{
									m_serverTypeIndex[k]++;	//Increase the total number of memebers of this server type in the vector
								}
							} catch(Exception e)	{
								e.printStackTrace();
							}
						}
					}
				}
				if (progress != null)	{
					progress.step();
				}
			}
		}

		//Attach the saved page elements to their pages
		List pageList = m_root.getChildren(InstallConstants.xmlPage);
		j = pageList.iterator();
		while (j.hasNext()) 	{
			Element aPage = (Element)j.next();
			// Saved page elements are matched to pages by their NAME text. Entries naming a page
			// this wizard does not have are ignored.
			ZFSInstallWizardPage page = getPage(aPage.getChildText("NAME"));
			if (page != null)	{
				page.setElement(aPage);
			}
		}
	}
	
	/**
	 * Creates a nice, pretty string so the user can see what they are creating.
	 */
	public StringBuffer getSummary()	{
		StringBuffer summary = new StringBuffer();
	    Enumeration elements;
		elements = m_orderedPages.elements();
		while (elements.hasMoreElements())	{
			StringBuffer pageSummary = ((ZFSInstallWizardPage)elements.nextElement()).getSummaryOutput();
			if (pageSummary != null)	{
				summary.append(pageSummary);
			}
		}
		return summary;
	}
	public String createResponseFile(ProgressDialog progress)	{
		progress.setVariableText(Res.getString("PAGE_INFO_LABEL"));
		// One progress step covers the global and page sections, plus one step per server. For
		// example, 3 servers give a maximum of 4.
		int totalItems = m_root.getChildren("SERVER").size() + 1;
		progress.setMaximum(totalItems);
		
		File file = getResponseFile();
		if (file != null)	{
			StringBuffer fileContents = new StringBuffer();
			fileContents.append("[InstallOptions]" + Res.lineSeparator);
			// The results log name is chosen once per run and cached. The file itself is not
			// created here.
			fileContents.append("Results_Log=" + getResultsLog().getAbsolutePath() + Res.lineSeparator);
			fileContents.append("Error_List_Log=" + getErrorLog().getAbsolutePath() + Res.lineSeparator);
			
			Enumeration elements = m_orderedPages.elements();
			StringBuffer pageContents;
			//Get the contents of the page that will be the same for both types of response files
			while (elements.hasMoreElements())	{
				pageContents = ((ZFSInstallWizardPage)elements.nextElement()).getGlobalResponseFileOutput();
				if (pageContents != null)	{
					fileContents.append(pageContents);
				}
			}
			// File layout: [InstallOptions] and the log paths, every page's global output, a blank
			// line, every page's page output, then for each server its own output followed by each
			// page's output for that server.
			fileContents.append(Res.lineSeparator);	//Write a blank line to separate sections
			//Write the page-specific output now
			elements = m_orderedPages.elements();
			while (elements.hasMoreElements())	{
				pageContents = ((ZFSInstallWizardPage)elements.nextElement()).getPageResponseFileOutput();
				if (pageContents != null)	{
					fileContents.append(pageContents);
				}
			}

			progress.step();
			//Write the server-specific response file now
			Server tempServer;
			Iterator j = m_root.getChildren("SERVER").iterator();
			while (j.hasNext()) 	{
				Element element = (Element)j.next();
				tempServer = new Server(element);
				progress.setVariableText(tempServer.getDisplayName());
				fileContents.append(tempServer.getResponseFileOutput());
				elements = m_orderedPages.elements();
				while (elements.hasMoreElements())	{
					pageContents = ((ZFSInstallWizardPage)elements.nextElement()).getServerResponseFileOutput(tempServer.getElement());
					if (pageContents != null)	{
						fileContents.append(pageContents);
					}
				}
				progress.step();
			}
				
			BufferedWriter bufferedFile = null;
			try {
				bufferedFile = new BufferedWriter(new FileWriter(file));
				bufferedFile.write(fileContents.toString());
				bufferedFile.flush();
				bufferedFile.close();
			} catch(Exception e)	{
				if (bufferedFile != null)	{
					try	{ bufferedFile.close(); } catch(IOException ce)	{ }
				}
				util.displayError(this, Res.getFormattedString("RESPONSE_FILE_ERROR", e.getMessage()));
				// Returns null after showing the error; nothing was written, or only part of the
				// file was.
				return null;
			}
		} else	{
			//No free response file name was found
			return null;
		}
		return file.getAbsolutePath();
	}
	
	public File getResultsLog()	{
		if (m_resultsLog == null)	{
			m_resultsLog = getNextFile(getTempDir(), "_res", "txt", 1000);
		}
		return m_resultsLog;
	}
	
	public File getErrorLog()	{
		if (m_errorLog == null)	{
			// The error log uses a fixed name, so each run reuses the same file, unlike the
			// numbered results log.
			m_errorLog = new File(getTempDir(), "_error.zfs");
		}
		return m_errorLog;
	}
	
	public static File getTempDir()	{
		if (m_tempDir == null)	{
			// Fixed location shared by all instances. The mkdir result is not checked.
			m_tempDir = new File("c:\\TEMP");
			if (!m_tempDir.exists())	{
				m_tempDir.mkdir();
			}
		}
		return m_tempDir;
	}
	
	public void show()	{
		pack();	//calls the resize method
		//force the first panel shown to be correctly sized (otherwise it is usually a slightly larger than the page size)
		((ZFSInstallWizardPage)pageList.elementAt(currentPage - 1)).onActivate(NEXT);	//Move forward from start page & show the next page
		waitDlg.dispose();
		super.show();
	}
	
	protected File getResponseFile()	{
		return getNextFile(getTempDir(), "_zfs", "tmp", 1000);
	}

	/**
	 * Tries fileName0 up to fileName(maxIndex-1). For example, "_zfs", "tmp", 1000 gives _zfs0.tmp
	 * to _zfs999.tmp. Nothing is created, so two calls before anything is written return the same
	 * name. The error dialog appears only when the last name is taken; maxIndex <= 0 returns null
	 * silently.
	 */
	public File getNextFile(File baseDirectory, String fileName, String extension, int maxIndex)	{
		File file;
		int i = 0;
		while (i < maxIndex)	{
			file = new File(baseDirectory, fileName + i + '.' + extension);
			if (! file.exists())	{
				return file;
			} else	{
				if (i == (maxIndex - 1))	{
					//They couldn't find a valid file name (rather unlikely)
					util.displayError(this, Res.getFormattedString("TEMP_FILE_EXISTS", file.getAbsolutePath()));
					break;
				}
			}
			i++;
		}
		return null;
	}
	
	public void verifyServers()	{
		Enumeration serverEnum = m_servers.elements();
		while (serverEnum.hasMoreElements())	{
			Server check = (Server)serverEnum.nextElement();
			check.verifyData();
		}
	}
	
	public void doObjectCreation()	{
		doObjectCreation(false, null, null);
	}

	public boolean doObjectCreation(boolean newNamespace, BufferedWriter output, ProgressDialog progress)	{
		AdminNamespace tempNS = m_namespace;
		// A true value uses a new namespace instance in place of the shared one.
		if (newNamespace)	{
			tempNS = createNamespace();
		}
		boolean objectResult = true;

		// Needs a TreePage. The web page list has none, so this would fail for web installs.
		TreePage tp = (TreePage)getPage(InstallConstants.xmlTreePage);
		tp.getTreeName();
		
		DSCreationUtil doCreation = new DSCreationUtil(m_document, output, progress);
		objectResult = doCreation.createObjects(tempNS);
		
		return objectResult;
	}
	
	protected void doCleanUp()	{
		Enumeration serverEnum = m_orderedPages.elements();
		while (serverEnum.hasMoreElements())	{
			ZFSInstallWizardPage currentPage = (ZFSInstallWizardPage)serverEnum.nextElement();
			currentPage.onCancelCleanup();
		}
	}
	
	public void setHelpButton(boolean val)	{
		helpButton.setEnabled(val);
	}
	
	/**
	 * Disabling saves each button's state, and enabling restores it. Two disables in a row
	 * overwrite the saved state with all false, so calls must not be nested.
	 */
	public void enableButtons(boolean enable)	{
		if (enable)	{	//Enable the buttons to the correct state
			backButton.setEnabled(backEnabled);
			nextButton.setEnabled(nextEnabled);
			cancelButton.setEnabled(cancelEnabled);
			finishButton.setEnabled(finishEnabled);
			helpButton.setEnabled(helpEnabled);
		} else	{	//Disable the buttons and save their state
			backEnabled = backButton.isEnabled();
			nextEnabled = nextButton.isEnabled();
			cancelEnabled = cancelButton.isEnabled();
			finishEnabled = finishButton.isEnabled();
			helpEnabled = helpButton.isEnabled();
			backButton.setEnabled(false);
			nextButton.setEnabled(false);
			cancelButton.setEnabled(false);
			finishButton.setEnabled(false);
			helpButton.setEnabled(false);
		}
	}

	public static void main(String[] args) {
		try	{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		} catch(Exception e)	{
			e.printStackTrace();
		}
		waitDlg = new NActivityBox(new JFrame(), Res.getString("LOADING_WIZARD"));
		waitDlg.showImmediately();
		waitDlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		boolean debug = false;
		int installType = FULL_INSTALL;
		String input = null;
		for (int i = 0; i < args.length; i++)	{
			// The last of -jclient, -web and -migrate wins. -file takes the next argument; if it
			// is the last argument, no file is used.
			if (args[i].equalsIgnoreCase("-jclient"))	{
				installType = JCLIENT_INSTALL;
			} else if (args[i].equalsIgnoreCase("-web"))	{
				installType = WEB_INSTALL;
			} else if (args[i].equalsIgnoreCase("-migrate"))	{
				installType = TED_MIGRATION;
			} else if (args[i].equalsIgnoreCase("-debug"))	{
				debug = true;
			} else if (args[i].equalsIgnoreCase("-create"))	{
				createAlways = true;
			} else if (args[i].equalsIgnoreCase("-ws"))	{
				m_bAllowWS = true;
			} else if (args[i].equalsIgnoreCase("-v2"))	{
				m_upgrade2 = true;
			} else if (args[i].equalsIgnoreCase("-v3"))	{
				m_upgrade3 = true;
			} else if (args[i].equalsIgnoreCase("-file"))	{
				i++;
				if (i < args.length)	{
					input = args[i];
				}
			}
		}
		
        FileOutputStream outTemp = null;
				
		PrintStream out = System.out;
		PrintStream err = System.err;
		
		// Without -debug, all output is appended to _zfsout.tmp in the temp directory under a
		// timestamp header. If that file cannot be opened, the console is kept.
		if (!debug)	{
			try	{
			    outTemp = new FileOutputStream(new File(getTempDir(), "_zfsout.tmp").getAbsolutePath(), true); //Writes the file in the temp directory
				PrintStream tempStream = new PrintStream(outTemp);
				System.setOut(tempStream);
				System.setErr(tempStream);
			} catch(FileNotFoundException fnfe)	{
				//Oh well, keep the current print stream
			}
			Date now = new Date(System.currentTimeMillis());
			DateFormat df = new SimpleDateFormat();
			System.out.println("<<<<< " + df.format(now) + " >>>>>");
		}
		
        try {
		    NWizard zfs = new ZFSInstallWizard(new JFrame(), installType, input);
	    	zfs.launch();
        }catch (Exception e){
                e.printStackTrace(System.out);
        }
		System.out.println();
    	
        if (outTemp != null) {
        	System.setOut(out);
        	System.setErr(err);
        	try {
        		outTemp.close();
            } catch (IOException e) {
            }
        }
		// The process always exits with status 0, even after a failure.
		System.exit(0);
	}

	protected boolean shouldExit()	{
		boolean doExit = true;
		// Only full and jclient installs that have reached ProductsPage offer to save. All others
		// just ask to confirm.
		if (m_canSave && !webInstall() && !migrationInstall())	{
			//Prompt to save
			YesNoDialog save = new YesNoDialog(this, Res.getString("EXIT_TITLE"), Res.getString("EXIT_SETUP_MESSAGE"), true);
			save.launch();
			// Cancel keeps the wizard open, and No exits without saving.
			if (save.cancelPressed())	{
				doExit = false;
			} else if (save.yesPressed())	{
				JFileChooser chooser = new NFileChooser(getTempDir().getAbsolutePath());
				if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)	{
					String file = chooser.getSelectedFile().getAbsolutePath();
					System.out.println(file);
					// Declining to overwrite an existing file, cancelling the file chooser, or a
					// failed save all keep the wizard open.
					if (new File(file).exists())	{
						YesNoDialog sameName = new YesNoDialog(this, Res.getString("FILE_EXISTS_TITLE"), Res.getFormattedString("FILE_EXISTS_MESSAGE", file));
						sameName.launch();
						doExit = sameName.yesPressed();
					}
					try	{
						if (doExit)	{
							saveDocument(file);
						}
					} catch(Exception e)	{
						util.displayError(this, Res.getFormattedString("SAVE_ERROR", file));
						doExit = false;
					}
				}   else   {
					doExit = false;
				}
			}
		} else	{
			//Prompt to exit
			YesNoDialog save = new YesNoDialog(this, Res.getString("EXIT_TITLE"), Res.getString("EXIT_SETUP_MESSAGE_NO_SAVE"));
			save.launch();
			doExit = save.yesPressed();
		}
		// Pages clean up only when the wizard is really closing.
		if (doExit)	{
			doCleanUp();
		}
		return doExit;
	}
	
	protected void processEvent(AWTEvent e)	{
		//Generic close handling. Process all events that aren't a close request
		//If it is a close request, make sure it went correctly before closing the window
		if ((e.getID() != WindowEvent.WINDOW_CLOSING) || shouldExit())	{
			super.processEvent(e);
		}
	}
	
	public void actionPerformed(ActionEvent e)	{
		boolean doStop = true;
		
	    // A cancel goes on to the base wizard only if the user confirms exit.
	    if ((e.getSource() == cancelButton) || (e.getActionCommand().equals("CANCEL"))) {
	        doStop = shouldExit();
	    }
	    if (doStop)	{
			super.actionPerformed(e);
	    }
		// This runs after super.actionPerformed, so currentPage already shows the page just moved
		// to.
		if ((e.getSource() == nextButton) && !m_canSave)	{
			ZFSInstallWizardPage page = (ProductsPage)getPage(InstallConstants.xmlProductsPage);
			if ((page != null) && (currentPage >= page.getPageNumber()))	{
				m_canSave = true;
			}
		}
	}
	
	
	public JButton getBackButton()	{
		return backButton;
	}
		
	public JButton getHelpButton()	{
		return helpButton;
	}
	
	public Component getComponentBefore(Component component)	{
		// ZFSFocusManager asks here only for the back and help buttons. Returning null leaves
		// normal focus order for every other component.
		if (component == backButton)	{	//Moving back from the back button goes to the last component of the page
			return ((ZFSInstallWizardPage)pageList.elementAt(currentPage - 1)).getLastFocusableComponent();
		}
		return null;
	}
	
	public Component getComponentAfter(Component component)	{
		// Tab from help wraps to the first component of the current page.
		if (component == helpButton)	{	//Moving on from the help button goes to the first component of the page
			return ((ZFSInstallWizardPage)pageList.elementAt(currentPage - 1)).getFirstFocusableComponent();
		}
		return null;
	}

	public void giveHelpFocus()	{
		helpButton.grabFocus();
	}
	
	
}
