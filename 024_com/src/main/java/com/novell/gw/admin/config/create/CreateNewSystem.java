package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NWizard;
import com.novell.gw.admin.config.GWDNSelector;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.LanguageEditor;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWMsgBox;
import com.novell.gw.admin.widgets.TCPAddressEditor;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.GWTimezoneInfo;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
* New GroupWise System Wizard.
*/
public class CreateNewSystem extends NWizard {
    private static final long serialVersionUID = 1L;

    /**
     * Platform-dependent values set once by the static initializer below: the installer paths
     * relative to a software distribution directory and the line ending used when writing agent
     * options files.
     */
    private static String AGENT_INSTALL_REL_PATH, CLIENT_INSTALL_REL_PATH, LINE_TERMINATOR;

    /**
     * Fallback HTTP ports that createOldStyleFile writes when the matching network page's HTTP
     * field is left empty.
     */
    private static final String DEF_POA_HTTP_PORT = "7181";
    private static final String DEF_MTA_HTTP_PORT = "7180";

    /**
     * The shell supplies the owner frame, the tree selection, stored shared objects (such as
     * GW.Def.SDDir) and the help launcher; parentDlg is this wizard itself and owns the message
     * boxes and help.
     */
    private final Shell shell;
    private final JFrame parentFrame;
    private final JDialog parentDlg;

    /**
     * Captured from the base wizard in the constructor so the pages can enable, disable and focus
     * them through the helper methods below.
     */
    private final JButton nextButton, cancelButton, finishButton, helpButton;

    // default selected object entry (nearest Organization or Organizational Unit) and its tree root
    protected ObjectEntry defaultOE, treeOE;

    /**
     * Data-collection pages kept so later pages, the summary and createTheSystem can read earlier
     * answers. In direct-create mode none of these are built and all stay null, so only the status
     * page may be used then.
     */
    private SDDirPage gwSDDirPage;
    private NDSTreePage gwNDSTreePage;
    private NDSSchemaExtensionPage gwNDSSchemaExtPage;
    private SysNamePage gwSysNamePage;
    private PDomNamePage gwPDomNamePage;
    private DomDirPage gwDomDirPage;
    private DomCtxtPage gwDomCtxtPage;
    private DomLangPage gwDomLangPage;
    private DomZonePage gwDomZonePage;
    private PONamePage gwPONamePage;
    private PODirPage gwPODirPage;
    private POCtxtPage gwPOCtxtPage;
    private POLangPage gwPOLangPage;
    private POZonePage gwPOZonePage;
    private POLinkPage gwPOLinkPage;
    private POANetworkPage gwPOANetworkPage;
    private MTANetworkPage gwMTANetworkPage;
    private POUsersPage gwPOUsersPage;
    private CreatePage gwCreatePage;

    /**
     * Receives progress from NewSysData.createSystem; it is built in both modes, so
     * createTheSystem can always pass it.
     */
    private NewSysStatusPage statusPage;

    // Common filesystem attributes
    static final String  SLASH = File.separator;

    /**
     * Returned by nextPage to keep the wizard on the current page, either after a validation
     * message or after the page has already closed the dialog itself.
     */
    private static final int SAME_PAGE = -1; // don't change pages, we'll

    // handle it ourselves

	private String helpTag = "invalid help tag";

	/**
	 * Parallel arrays filled by loadLanguages: langStrA holds display names and langIdA the
	 * numeric language ids at the same indexes, so one combo box index selects both a name and its
	 * id. Both language pages build their combo boxes from langStrA.
	 */
	private int[] langIdA;
	private String[] langStrA;

	/**
	 * Loaded from the install data file in the constructor; in interactive mode createTheSystem
	 * overwrites its fields with the page answers before creation starts.
	 */
	private NewSysData sysData;
	/**
	 * True only when direct creation was requested and the install data file supplied every value;
	 * then the wizard consists of the status page alone.
	 */
	private boolean createDirectly;

	static {
		// On Linux both installer paths name the same relative location and options files get LF
		// endings; on other platforms the paths name setup programs (the client one under client
		// and win32 folders) and files get CR LF endings.
		if (PlatformCheck.isPlatformLinux()) {
            CreateNewSystem.AGENT_INSTALL_REL_PATH = "gwinst" + CreateNewSystem.SLASH + "config";
            CreateNewSystem.CLIENT_INSTALL_REL_PATH = "gwinst" + CreateNewSystem.SLASH + "config";
			CreateNewSystem.LINE_TERMINATOR = "\n";
		} else {
			CreateNewSystem.AGENT_INSTALL_REL_PATH = "setup.exe";
            CreateNewSystem.CLIENT_INSTALL_REL_PATH = "client" + CreateNewSystem.SLASH + "win32" + CreateNewSystem.SLASH + "setup.exe";
			CreateNewSystem.LINE_TERMINATOR = "\r\n";
		}  
	}

	 /**
   * Constructor.
   * @param shell console shell
   * @param createRequested create directly from the install data file if it is complete
   */
  public CreateNewSystem(Shell shell, boolean createRequested) {
  	 
	  // The wait cursor set on the shell frame below stays until every page has been built, when
	  // the constructor restores the default cursor.
	  super(shell.getShellFrame(), Resource2.getString("CreateSystemTitle"),
               Resource2.getImage("newsys.gif"),
               false);

      setResizable(true);

      this.shell = shell;
      parentFrame = shell.getShellFrame();
      parentDlg = this;

      parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      backButton = super.backButton;
      nextButton = super.nextButton;
      cancelButton = super.cancelButton;
      finishButton = super.finishButton;

      helpButton = super.helpButton;

      // Starts from the shell's current tree selection and remembers its root in treeOE; the loop
      // then climbs parent by parent to the nearest Organization or Organizational Unit, or stops
      // at the topmost entry if none is found. For example, a user selected inside an
      // Organizational Unit yields that unit; DomCtxtPage later prefills it as the domain context.
      defaultOE = shell.getTreeSelection();
      treeOE = defaultOE.getRoot();

	  
      String objType = defaultOE.getObjectType().getName();
      
      // Type names are compared ignoring case, and the parent check comes first so the root entry
      // ends the climb even when it is neither container type.
      while((defaultOE.getParent() != null) && (!objType.equalsIgnoreCase("Organization")) && (!objType.equalsIgnoreCase("Organizational Unit"))) {
        defaultOE = defaultOE.getParent();
        objType= defaultOE.getObjectType().getName();
      }
      
      // Must run before the pages are built, because DomLangPage and POLangPage fill their combo
      // boxes from langStrA in their constructors and read langIdA when preselecting.
      loadLanguages();
      
      // The install data file is read from the program's binary directory; NewSysData decides
      // whether its contents are complete.
      File inputFile = new File(GetInitialGWContext.C1_PATH_BIN, "newsysinstall.txt");
      sysData = new NewSysData(this, inputFile);

      // Example: createRequested true with an incomplete file gives false, so the full interactive
      // page sequence is built instead of creating directly.
      createDirectly = createRequested && sysData.hasAllData();
      
      // Page numbers start at 1 and grow by one with each page, following the order in which
      // addPage is called.
      int pageNum = 1;
      
      if (createDirectly) {
      	// only create the creation status page
      	statusPage = new NewSysStatusPage(this, pageNum++);
      	addPage(statusPage);
      } else {
			// need to query data from user
			// add the pages in the order they should be processed
			addPage(new IntroPage(this, pageNum++));
	      // Every page that other code queries is stored in a field as well as added; IntroPage
	      // and Summary are only added because nothing reads from them.
	      gwSDDirPage      = new SDDirPage(this, pageNum++);
	      addPage(gwSDDirPage);
	      gwNDSTreePage    = new NDSTreePage(this, pageNum++);
	      addPage(gwNDSTreePage);
	      gwNDSSchemaExtPage = new NDSSchemaExtensionPage(this, pageNum++);
	      addPage(gwNDSSchemaExtPage);
	      gwSysNamePage    = new SysNamePage(this, pageNum++);
	      addPage(gwSysNamePage);
	      gwPDomNamePage   = new PDomNamePage(this, pageNum++);
	      addPage(gwPDomNamePage);
	      gwDomDirPage     = new DomDirPage(this, pageNum++);
	      addPage(gwDomDirPage);
	      gwDomCtxtPage    = new DomCtxtPage(this, pageNum++);
	      addPage(gwDomCtxtPage);
	      gwDomLangPage    = new DomLangPage(this, pageNum++);
	      addPage(gwDomLangPage);
	      gwDomZonePage    = new DomZonePage(this, pageNum++);
	      addPage(gwDomZonePage);
	      gwPONamePage     = new PONamePage(this, pageNum++);
	      addPage(gwPONamePage);
	      gwPODirPage      = new PODirPage(this, pageNum++);
	      addPage(gwPODirPage);
	      gwPOCtxtPage     = new POCtxtPage(this, pageNum++);
	      addPage(gwPOCtxtPage);
	      gwPOLangPage     = new POLangPage(this, pageNum++);
	      addPage(gwPOLangPage);
	      gwPOZonePage     = new POZonePage(this, pageNum++);
	      addPage(gwPOZonePage);
	      gwPOLinkPage     = new POLinkPage(this, pageNum++);
	      addPage(gwPOLinkPage);
	      // POANetworkPage comes before MTANetworkPage; with a direct post office link its
	      // nextPage jumps to POUsersPage and the MTA page is skipped.
	      gwPOANetworkPage = new POANetworkPage(this, pageNum++);
	      addPage(gwPOANetworkPage);
	      gwMTANetworkPage = new MTANetworkPage(this, pageNum++);
	      addPage(gwMTANetworkPage);
	      gwPOUsersPage    = new POUsersPage(this, pageNum++);
	      addPage(gwPOUsersPage);
	      // CreatePage and Summary precede the status page, and the two setup pages follow it, so
	      // the installers are offered only after creation.
	      gwCreatePage     = new CreatePage(this, pageNum++);
	      addPage(gwCreatePage);
	      addPage(new Summary(this, pageNum++));
	      statusPage       = new NewSysStatusPage(this, pageNum++);
	      addPage(statusPage);
	      addPage(new AgentSetupPage(this, pageNum++));
	
	      // The client setup page exists only off Linux, so on Linux AgentSetupPage is the final
	      // page and closes the dialog itself.
	      if (!PlatformCheck.isPlatformLinux()) {
	      	 addPage(new ClientSetupPage(this, pageNum++));
	      }
      }
      // Reached only when page construction completes; the default cursor replaces the wait cursor
      // set at the start.
      parentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  } // End Constructor

	/**
	 * Splits the comma-separated engine resources languages and languageIndexes into langStrA and
	 * langIdA, then sorts both together. The two lists must have the same length and order; e.g.
	 * names A,B with indexes 4,7 pair A with 4 and B with 7. A non-numeric index makes
	 * Integer.parseInt throw NumberFormatException out of the wizard constructor.
	 */
	private void loadLanguages() {
		StringTokenizer stTokens = new StringTokenizer(EngineResource.getString("languages"), ",");
		int count = stTokens.countTokens();
		langStrA = new String[count];
		for (int i = 0; i < count; i++) {
			langStrA[i] = stTokens.nextToken();
		}

		stTokens = new StringTokenizer(EngineResource.getString("languageIndexes"), ",");
		count = stTokens.countTokens();
		langIdA = new int[count];
		for (int i = 0; i < count; i++) {
			langIdA[i] = Integer.parseInt(stTokens.nextToken());
		}

		// Both arrays are passed together so that after sorting each name still sits at the same
		// index as its id.
		LanguageEditor.sortLanguageArrays(langStrA, langIdA);
	}

  /**
   * Handles button actions.
   * @param event Button click event.
   */
  public void actionPerformed(ActionEvent event)
  {
	// Cancel first asks for confirmation; the event reaches the base wizard only when the message
	// box reports pressed-button code 8, otherwise the wizard stays open. Help is handled here
	// with the helpTag of the last activated page, and every other button goes straight to the
	// base class.
	Object source = event.getSource();
    if ( source == cancelButton ) {
		NMsgBox msgBox = new NMsgBox(parentDlg,
									 Resource2.getString("CreateMsgTitle"),
									 Resource2.getString("OkToCancel"),
									 0);
		msgBox.launch();
        if (msgBox.getPressedButton() != 8) {
        	return;
        }
        super.actionPerformed(event);
	} else if (source == helpButton) {
		help();
	} else { 
        super.actionPerformed(event);
	}
  } // End actionPerformed()

/**
 * Depth-first search of the container tree for the first JButton whose text equals btnLabel
 * exactly (case-sensitive). Nested containers are searched as soon as they are met, so a match
 * inside an earlier child panel wins over a later direct child. Buttons are tested before the
 * container branch, so a JButton is never searched as a container. Returns null when nothing
 * matches.
 */
public JButton findButton(Container cont, String btnLabel) {
  JButton btn = null;
  for(int i=0;i<cont.getComponentCount();i++) {
    Component comp = cont.getComponent(i);
    if (comp instanceof JButton) {
      JButton curBtn = (JButton) comp;
      if (curBtn.getText().equals(btnLabel)) {
        btn = curBtn;
        break;
      }
    } else if (comp instanceof Container) {
      btn = findButton((Container)comp, btnLabel);
      if (btn != null) {
        break;
      }
    }
  }
  return(btn);
}

/**
 * Opens the help topic named by helpTag; data-entry pages set it in onActivate, while pages that
 * disable the help button leave the previous tag or the initial placeholder unchanged.
 */
public void help() {
	Debug.trace("CreateNewSystem.help: helpTag= " + helpTag);
    shell.launchHelp( "novellgwadmin", helpTag, parentDlg );
}

/**
 * In interactive mode copies every page answer into sysData, then starts creation with the status
 * page for progress; in direct mode sysData already holds the file's values and only createSystem
 * runs. It must be called after the path pages' nextPage succeeded, because their UNC and local
 * getters read Path objects those methods create. Exceptions from createSystem propagate to the
 * caller.
 */
public void createTheSystem() throws Exception {

  Debug.trace("\n   CreateNewSystem.createTheSystem");

	if (!createDirectly) {
	  sysData.setSoftwareDistUNC(gwSDDirPage.getUNCSDDir());
	  // Linux additionally needs the local form of each path beside the UNC form, so the software,
	  // domain and post office local paths are stored only there.
	  if (PlatformCheck.isPlatformLinux()) {
	  	 sysData.setSoftwareDistLoc(gwSDDirPage.getLocalSDDir());
	  }
	  sysData.setSysName(gwSysNamePage.getSysName());
	  // The tree name comes from the resolved tree entry, so NDSTreePage must still resolve its
	  // selection at this point.
	  sysData.setTreeName(gwNDSTreePage.getNDSTree().getName());
	  sysData.setDomName(gwPDomNamePage.getDomName());
	  sysData.setDomContext(gwDomCtxtPage.getDomCtxt());
	  sysData.setDomUNC(gwDomDirPage.getUNCDomDir());
	  if (PlatformCheck.isPlatformLinux()) {
	  	 sysData.setDomLoc(gwDomDirPage.getLocalDomDir());
	  }
	  sysData.setDomTimeZoneCode(gwDomZonePage.getDomZoneCode());
	  sysData.setDomLangCode(gwDomLangPage.getDomLangCode());
	  sysData.setPOName(gwPONamePage.getPOName());
	  sysData.setPOContext(gwPOCtxtPage.getPOCtxt());
	  sysData.setPOUNC(gwPODirPage.getUNCPODir());
	  if (PlatformCheck.isPlatformLinux()) {
	  	 sysData.setPOLoc(gwPODirPage.getLocalPODir());
	  }
	  sysData.setPOTimeZoneCode(gwPOZonePage.getPOZoneCode());
	  sysData.setPOLangCode(gwPOLangPage.getPOLangCode());
	  // MTA values are copied even with a direct link, in which case the MTA page was skipped and
	  // its fields hold whatever they last contained.
	  sysData.setMTA_IPAddr(gwMTANetworkPage.getMTANetAddress());
	  sysData.setMTA_MTPort(gwMTANetworkPage.getMTA_MTPort());
	  sysData.setMTA_HttpPort(gwMTANetworkPage.getMTA_HTTPPort());

	  sysData.setPOA_IPAddr(gwPOANetworkPage.getPOANetAddress());
	  sysData.setPOA_MTPort(gwPOANetworkPage.getPOA_MTPort());
	  sysData.setPOA_HttpPort(gwPOANetworkPage.getPOA_HTTPPort());
	  sysData.setPOA_CSPort(gwPOANetworkPage.getPOA_CSPort());

	  // The log file is cleared explicitly, the link choice tells creation whether TCP/IP linking
	  // applies, and the user vector passed is the users page's own vector.
	  sysData.setLogFile(null);
	  sysData.setDoIP(gwPOLinkPage.isIPLinkChecked());
	  sysData.setUserVec(gwPOUsersPage.getUsersToAdd());
	}
	sysData.createSystem(statusPage);
} // end createTheSystem()

  /**
   * Compares first so the button is only updated when the text really changes.
   */
  public void setNextButtonText(final String text){
	  if ( !nextButton.getText().equals(text)) {
		  nextButton.setText(text);
	  }
  }

  /**
   * These focus and enable helpers tolerate a base wizard that created no such button.
   */
  public void requestFinishButtonFocus() {
	  if (finishButton != null) {
		  finishButton.requestFocus();
	  }
  }

  public void requestNextButtonFocus() {
	  if (nextButton != null) {
		  nextButton.requestFocus();
	  }
  }
  public void setCancelButton(boolean enabled) {
	  if (cancelButton != null) {
		  cancelButton.setEnabled(enabled);
	  }
  }

  public void setHelpButton(boolean isOk) {
  	if (helpButton != null) {
		helpButton.setEnabled(isOk);
  	}	
  }

  public void closeDialog() {
    super.closeDialog();
  }

/**
 * Returns the prefix of path up to its fourth separator, plus a trailing separator, which for a
 * UNC path is the server and share. Example: for \\srv\vol\dir\sub the separators are at 0, 1, 5
 * and 9, giving \\srv\vol\. When a search finds no further separator, e.g. \\srv\vol, the whole
 * path is kept and a separator appended, giving \\srv\vol\.
 */
public static String getServerVol(String path) {
	int volEndNdx;
	volEndNdx = path.indexOf(SLASH);
	if (volEndNdx >= 0) {
		// Each nested search starts one past the previous hit; a result of -1 skips the deeper
		// searches and falls through to the whole-path case below.
		volEndNdx = path.indexOf(SLASH, volEndNdx + 1);
		if (volEndNdx > 0) {
			volEndNdx = path.indexOf(SLASH, volEndNdx + 1);
			if (volEndNdx > 0) {
				volEndNdx = path.indexOf(SLASH, volEndNdx + 1);
			}
		}
	}
	if (volEndNdx == -1) {
		volEndNdx = path.length();
	}
	String retPath = path.substring(0, volEndNdx);
	// Guarantees the result ends with a separator so it names a directory root the File check can
	// use.
	if (!retPath.endsWith(SLASH))
		retPath = retPath + SLASH;

	return retPath;
}

	/**
	 * Same scan as getServerVol but stops at the third separator, returning just the server part:
	 * \\srv\vol\dir yields \\srv\ from separators at 0, 1 and 5.
	 */
	public static String getServer(String path) {
		int volEndNdx;
		volEndNdx = path.indexOf(SLASH);
		if (volEndNdx >= 0) {
			volEndNdx = path.indexOf(SLASH, volEndNdx + 1);
			if (volEndNdx > 0) {
				volEndNdx = path.indexOf(SLASH, volEndNdx + 1);
			}
		}
		if (volEndNdx == -1) {
			volEndNdx = path.length();
		}
		String retPath = path.substring(0, volEndNdx);
		if (!retPath.endsWith(SLASH)) {
			retPath = retPath + SLASH;
		}

		return retPath;
	}

	/**   
	 * Verifies that specified path is syntactically correct and references an existing directory.
	 * @param path path to verify
	 * @return true if valid
	 */
	public static boolean verifyPath(String path) {
		// Accepts both UNC and drive or mount paths, since uncOnly is false.
		return verifyPath(path, false);
	}

	/**
	 * If not UNC path, also allows verification for a path syntax which refers to a mount point
	 * Verifies that specified path is syntactically correct and references an existing
	 * directory.
	 * 
	 * @param path
	 *          path to verify
	 * @param uncOnly
	 *          accept UNC only path syntax
	 * @return true if valid
	 */
	public static boolean verifyPath(String path, boolean uncOnly) {

		// Checks only that the root of the path exists, not the full path. UNC paths (starting
		// with two backslashes) test the server and share from getServerVol. Other paths are
		// accepted only when uncOnly is false and test the text up to and including the first
		// separator, which must be a directory; off Linux a drive colon must also be present.
		// Examples: C:\mail\dom tests C:\, /var/dom tests /. An empty path is invalid and a null
		// path throws.
		Debug.trace("CreateNewSystem.verifyPath>" + "path = " + path + "; "
				+ "forceUNC = " + uncOnly);
		boolean valid = false;
		if (path.length() > 0) {
			if (path.startsWith("\\\\")) {
				String vol = getServerVol(path);
				File inputfile = new File(vol);
				if (inputfile.exists()) {
					valid = true;
				}
			} else if (!uncOnly) {
				if (PlatformCheck.isPlatformLinux()) {
					// On Linux a relative path such as mail/dom tests mail/ relative to the
					// working directory.
					int pos = path.indexOf(SLASH);
					if (pos != -1) {
						String volpath = path.substring(0, pos + 1);
						File inputfile = new File(volpath);
						if (inputfile.exists() && inputfile.isDirectory()) {
							valid = true;
						}
					}
				} else {
					int driveSepPos = path.indexOf(":");
					int pos = path.indexOf(SLASH);
					if (driveSepPos != -1 && pos != -1) {
						String volpath = path.substring(0, pos + 1);
						File inputfile = new File(volpath);
						if (inputfile.exists() && inputfile.isDirectory()) {
							valid = true;
						}
					}
				}
			}
		}
		return valid;
	}

	/**
	 * Read by the pages to learn whether the interactive pages exist.
	 */
	public boolean isCreateDirectly() {
	    return createDirectly;
    }

	/**
	 * Gives the status page and other callers the shared creation data.
	 */
	public NewSysData getSysData() {
	    return sysData;
    }

	/**  This panel provides information about the agent install (run after create completes.)
     */
	class AgentSetupPage extends NewSysBasePage {
	  /**
	   * Informational page shown after creation: it marks the first two steps done and points at
	   * the agent installation step. Its nextPage writes an agent options file into the domain
	   * directory and launches the agent installer from the software distribution directory.
	   */
	  private static final long serialVersionUID = 1L;
      private final JPanel bulletPanel;
      private final GridBagConstraints gbc = new GridBagConstraints();
      /**
       * Icons are loaded from classpath resources: check marks completed steps, the finger marks
       * the current step and bullets mark later steps.
       */
      private final ImageIcon  fingerIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/finger.gif"));
      private final ImageIcon  bulletIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/bullet.gif"));
      private final ImageIcon  checkIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/check.gif"));

      /**
       * Keys and values of the Linux-style options file written by createOldStyleFile; FILE_SWITCH
       * is the installer argument that names that file.
       */
      private static final String EQUALS = "=";
      private static final String FILE_SWITCH = "/options";
      
      private static final String FILE_HEADER = "[GroupWise Agent Install Options]";
      private static final String DOMAIN_NAME_KEY = "DomainName";
      private static final String DOMAIN_PATH_KEY = "DomainPath";
      private static final String DOMAIN_HTTP_KEY = "DomainHTTP";
      private static final String PO_NAME_KEY = "PostName";
      private static final String PO_PATH_KEY = "PostPath";
      private static final String PO_HTTP_KEY = "PostHTTP";
      private static final String LAUNCH_KEY = "Launch";
      private static final String LAUNCH_TRUE_VAL = "1";
      
      AgentSetupPage(NWizard wizard, int pageNum) {
        super(wizard, pageNum);
        
        this.setTitle(Resource2.getString("CreateProgress"));

        WrapLabel preinstall = new WrapLabel(Resource2.getString("AgentSetupExpl"));
        add(preinstall, BorderLayout.NORTH);

        bulletPanel = new JPanel(new GridBagLayout());
        bulletPanel.setBorder(new EmptyBorder(20, 4, 4, 4));
        add(bulletPanel, BorderLayout.CENTER);
        JPanel filler = new JPanel();
        // The filler sits at grid row 10 with large weights so it absorbs spare space below the
        // bullets, which occupy rows 1 to 4 as they are added.
        gbc.gridx = 0;
        gbc.gridy = 10;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 10;
        gbc.weighty = 10.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(filler, gbc);
        bulletPanel.add(filler);
        
        WrapLabel bullet1 = new WrapLabel(Resource2.getString("InstallStep1"));
        gbc.gridx = 0;
        // gridy is taken from the current component count, so after the filler the bullets land on
        // rows 1, 2, 3 and, off Linux, 4.
        gbc.gridy = bulletPanel.getComponentCount();
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet1, gbc);
        bulletPanel.add(bullet1);
        bullet1.setIcon(checkIcon);
        

        WrapLabel bullet2 = new WrapLabel(Resource2.getString("InstallStep2"));
        gbc.gridx = 0;
        gbc.gridy = bulletPanel.getComponentCount();
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet2, gbc);
        bulletPanel.add(bullet2);
        bullet2.setIcon(checkIcon);
        
        WrapLabel bullet3 = new WrapLabel(Resource2.getString("InstallStep3"));
        gbc.gridx = 0;
        gbc.gridy = bulletPanel.getComponentCount();
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet3, gbc);
        bulletPanel.add(bullet3);
        bullet3.setIcon(fingerIcon);

        if (!PlatformCheck.isPlatformLinux()) {
          WrapLabel bullet4 = new WrapLabel(Resource2.getString("InstallStep4"));
          gbc.gridx = 0;
          gbc.gridy = bulletPanel.getComponentCount();
          gbc.gridheight = 1;
          gbc.gridwidth = 1;
          gbc.weightx = 1.0;
          gbc.weighty = 0.0;
          gbc.anchor = GridBagConstraints.WEST;
          gbc.fill = GridBagConstraints.BOTH;
          ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet4, gbc);
          bulletPanel.add(bullet4);
          bullet4.setIcon(bulletIcon);      	
        }
        
        setSmallFont(this);
      }
    
      /**
       * Help is disabled and Back turned off, so after creation the user can only go forward or
       * cancel; Cancel is re-enabled and Next takes focus.
       */
      public int onActivate(int direction) {
            
        helpButton.setEnabled(false);
        int ret = super.onActivate(direction);
       
        wizard.setNextButton(true);
        wizard.setBackButton(false);
        setCancelButton(true);
        ((CreateNewSystem)wizard).requestNextButtonFocus();  

        return(ret);
      } // end onActivate()

      /**
       * Looks for the agent installer first under the shell's stored default software distribution
       * directory, then under SDDirPage's local path; the first existing, readable file supplies
       * both the command and its working directory. If neither is found, a message is shown and no
       * options file is written.
       */
      public int nextPage() {
    	String installCommand = null;
    	String installDirectory = null;
  		String sdd = (String)shell.getObject("GW.Def.SDDir");
  		// A separator is appended before joining so that, e.g., a stored value without a trailing
  		// separator still forms a proper base directory.
  		if (sdd != null) {
        	if (!sdd.endsWith(SLASH))
        		sdd = sdd + SLASH;
  			// look first at the default software distribution directory
  			File baseDir = new File(sdd);
  			File anAgentFile = new File(baseDir, AGENT_INSTALL_REL_PATH);
  			if (anAgentFile.exists() && anAgentFile.canRead()) {
  				installCommand = anAgentFile.toString();
  				installDirectory = anAgentFile.getParent();
  			}
  		}
  		
  		if (installCommand == null) {
  			// didn't find an install there
  			// now look in the local software distribution directory
  			String sdd2 = gwSDDirPage.getLocalSDDir();
        	if (!sdd2.endsWith(SLASH))
        		sdd2 = sdd2 + SLASH;

			File anAgentFile = new File(sdd2 + AGENT_INSTALL_REL_PATH);

		  	if (anAgentFile.exists() && anAgentFile.canRead()) {
		  		installCommand = anAgentFile.toString();
		  		installDirectory = anAgentFile.getParent();
			}					  	
  		}
  		Debug.trace("AgentSetupPage>installCommand = " + installCommand );
  		
		if (installCommand != null) {
			try {
			  	String domLoc;
			  	if (PlatformCheck.isPlatformLinux()) { 
			  		domLoc = gwDomDirPage.getLocalDomDir();
			  	} else {
			  		domLoc = gwDomDirPage.getLocalDomDir();
			  	}
                // The options file goes into the domain's local directory: agentinstall.txt on
                // Linux, gwainst.cfg elsewhere.
                File domLocFile = new File(domLoc);
				
		  		File optionsFile;
		  		// Create the options files		  		
        		if (PlatformCheck.isPlatformLinux()) {
        			optionsFile = new File(domLocFile, "agentinstall.txt");
        		} else {
                    optionsFile = new File(domLocFile, "gwainst.cfg");
        		}
        		// The writer is closed in finally even if writing fails. An IOException is only
        		// traced, after which the installer is still launched; if the failure came before
        		// the arguments were appended, the bare command runs.
        		FileWriter writer = new FileWriter(optionsFile);
        		try {
        		if (PlatformCheck.isPlatformLinux()) {
        			createOldStyleFile(writer, domLoc);
        		} else {
        			createNewStyleFile(writer, domLoc);
        		}
        		} finally {
        		writer.close();
        		}

			  	// Linux example: <sdd>gwinst/config agents /options=<domain dir>/agentinstall.txt.
			  	// Other platforms append /z followed by the quoted options file path to the setup
			  	// command.
			  	if (PlatformCheck.isPlatformLinux()) {
	        		installCommand = installCommand + " agents";
	        		installCommand = installCommand + " " + FILE_SWITCH + "=" + optionsFile;	        		
	        	}	
	        	else {
	        		installCommand = installCommand + " /z\"" + optionsFile.getPath() + "\"";
	        	}
			}
		  	catch(IOException exc) {
		  		Debug.traceException(exc);
		  	}
		  	try {
			    Debug.trace( "Agent install command: \"" +
				  	installCommand + "\"" );
    			// The installer runs in its own folder as the working directory, with the current
    			// process environment; the wizard does not wait for it. A failure to start shows a
    			// message containing the command.
    			Runtime.getRuntime().exec(installCommand, null,
                	new File( installDirectory) );
			    Debug.trace("Agent install successfully run");
		  	}
		  	catch( IOException exc ) {
			  	Debug.traceException( exc );
				NMsgBox msgBox =
					new NMsgBox( parentDlg,
						Resource2.getString("CreateMsgTitle"),
						Resource2.getString("CantRunAgentInstall") + installCommand,
						3 );
			  	msgBox.launch();
		  	}      	
      	} else { // no installCommand	
			NMsgBox msgBox =
				new NMsgBox( parentDlg,
					Resource2.getString("CreateMsgTitle"),
					Resource2.getString("AgentInstallDirNotFound"),
					3 );
		  	msgBox.launch();      		      		
      	}

        // On Linux this is the last page, so the dialog is closed and SAME_PAGE keeps the base
        // wizard from advancing; elsewhere the wizard moves on to ClientSetupPage.
        if (PlatformCheck.isPlatformLinux()) {
			closeDialog();
			return(SAME_PAGE);
         }
        
         return(super.nextPage());
      }

	/**
	 * Writes a header line, then key=value lines ended by LINE_TERMINATOR: domain name and local
	 * path, domain HTTP port, post office name, local path and HTTP port, two lines taken from
	 * shell objects, and Launch=1. An empty HTTP field writes the fallback, e.g. DomainHTTP=7180.
	 */
	private void createOldStyleFile(FileWriter writer, String domLoc) throws IOException {
    	try {
    		writer.write(FILE_HEADER + LINE_TERMINATOR);

    		writer.write(DOMAIN_NAME_KEY + EQUALS + gwPDomNamePage.getDomName() + LINE_TERMINATOR);
    		writer.write(DOMAIN_PATH_KEY + EQUALS + domLoc + LINE_TERMINATOR);
    		String val = gwMTANetworkPage.getMTA_HTTPPort();
    		if (val.length() > 0)
        		writer.write(DOMAIN_HTTP_KEY + EQUALS + val + LINE_TERMINATOR);
    		else
        		writer.write(DOMAIN_HTTP_KEY + EQUALS + DEF_MTA_HTTP_PORT + LINE_TERMINATOR);
    		writer.write(PO_NAME_KEY + EQUALS + gwPONamePage.getPOName() + LINE_TERMINATOR);
    		writer.write(PO_PATH_KEY + EQUALS + gwPODirPage.getLocalPODir() + LINE_TERMINATOR);
    		val = gwPOANetworkPage.getPOA_HTTPPort();
    		if (val.length() > 0)
    			writer.write(PO_HTTP_KEY + EQUALS + val + LINE_TERMINATOR);
    		else
    			writer.write(PO_HTTP_KEY + EQUALS + DEF_POA_HTTP_PORT + LINE_TERMINATOR);

    		// The language and cluster lines are written verbatim with no key prefix; a missing
    		// shell object produces the literal line null.
    		String lang = (String)shell.getObject("GW.Install.Language");
    		String cluster = (String)shell.getObject("GW.Install.Cluster");
    		writer.write(lang + LINE_TERMINATOR);
    		writer.write(cluster + LINE_TERMINATOR);

    		writer.write(LAUNCH_KEY + EQUALS + LAUNCH_TRUE_VAL + LINE_TERMINATOR);
    	}
    	catch(IOException ioe) {
    		Debug.traceException(ioe);
    		throw new IOException(ioe.getMessage());
    	}
    }

	/**
	 * Writes an INI-style file: a leading section turning system create and update off, a
	 * components section choosing agents only, an agents section with InstallOnly=No, then two
	 * numbered sections. The first describes the domain (Domain=Yes, its name and domLoc) and the
	 * second the post office (Domain=No, its name and local directory).
	 */
	private void createNewStyleFile(FileWriter writer, String domLoc) throws IOException {
        final String GROUPWISE_KEY = "[GroupWise]";
        final String CREATE_KEY = "SystemCreate=No";
        final String UPDATE_KEY = "SystemUpdate=No";
        final String COMPONENTS_KEY = "[Components]";
        final String ADMIN_KEY = "Admin=No";
        final String AGENTS_KEY = "Agents=Yes"; // this is agents only
        final String GWIA_KEY = "GWIA=No";
        final String AGENTS_KEY2 = "[Agents]";
        final String INSTALLONLY_KEY = "InstallOnly=No";
        
        // Domain/post office section(s)
        final String PO_KEY1 = "[Domain/PostOffice 1]";
        final String PO_KEY2 = "[Domain/PostOffice 2]";
        final String DOMAIN_KEY = "Domain=";
        final String NAME_KEY = "Name=";
        final String DBPATH_KEY = "DBPath=";
        
    	try {
    		writer.write(GROUPWISE_KEY + LINE_TERMINATOR);
    		writer.write(CREATE_KEY + LINE_TERMINATOR);
    		writer.write(UPDATE_KEY + LINE_TERMINATOR);
    		writer.write(COMPONENTS_KEY + LINE_TERMINATOR);
    		writer.write(ADMIN_KEY + LINE_TERMINATOR);
    		writer.write(AGENTS_KEY + LINE_TERMINATOR);
    		writer.write(GWIA_KEY + LINE_TERMINATOR);
    		writer.write(AGENTS_KEY2 + LINE_TERMINATOR);
    		writer.write(INSTALLONLY_KEY + LINE_TERMINATOR);

    		writer.write(PO_KEY1  + LINE_TERMINATOR);
    		writer.write(DOMAIN_KEY + "Yes" + LINE_TERMINATOR);
    		writer.write(NAME_KEY + gwPDomNamePage.getDomName() + LINE_TERMINATOR);
    		writer.write(DBPATH_KEY + domLoc + LINE_TERMINATOR);

     		writer.write(PO_KEY2  + LINE_TERMINATOR);
    		writer.write(DOMAIN_KEY + "No" + LINE_TERMINATOR);
    		writer.write(NAME_KEY + gwPONamePage.getPOName() + LINE_TERMINATOR);
    		writer.write(DBPATH_KEY + gwPODirPage.getLocalPODir() + LINE_TERMINATOR);
    	}
    	catch(IOException ioe) {
    		Debug.traceException(ioe);
    		throw new IOException(ioe.getMessage());
    	}
    }    
    } // end class AgentSetupPage

    
/*   This panel provides information about the client install process.
*/
  class ClientSetupPage extends NewSysBasePage {
    /**
     * Shown only off Linux, after AgentSetupPage: marks three steps done and points at the client
     * installation step. Its nextPage launches the client installer and always closes the wizard.
     */
    private static final long serialVersionUID = 1L;
    private final JPanel bulletPanel;
    private final GridBagConstraints gbc = new GridBagConstraints();
    private final ImageIcon  fingerIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/finger.gif"));
    private final ImageIcon  checkIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/check.gif"));

    ClientSetupPage( NWizard wizard, int pageNum ) {
      super( wizard, pageNum );
      this.setTitle(Resource2.getString("CreateProgress"));

       WrapLabel preinstall = new WrapLabel(Resource2.getString("ClientSetupExpl"));
       add(preinstall, BorderLayout.NORTH);

       bulletPanel = new JPanel(new GridBagLayout());
       bulletPanel.setBorder(new EmptyBorder(20, 4, 4, 4));
       add(bulletPanel, BorderLayout.CENTER);
       JPanel filler = new JPanel();
       gbc.gridx = 0;
       gbc.gridy = 10;
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 10;
       gbc.weighty = 10.0;
       gbc.anchor = GridBagConstraints.CENTER;
       gbc.fill = GridBagConstraints.BOTH;
       ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(filler, gbc);
       bulletPanel.add(filler);
       
       WrapLabel bullet1 = new WrapLabel(Resource2.getString("InstallStep1"));
       gbc.gridx = 0;
       gbc.gridy = bulletPanel.getComponentCount();
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.anchor = GridBagConstraints.WEST;
       gbc.fill = GridBagConstraints.BOTH;
       ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet1, gbc);
       bulletPanel.add(bullet1);
       bullet1.setIcon(checkIcon);
       

       WrapLabel bullet2 = new WrapLabel(Resource2.getString("InstallStep2"));
       gbc.gridx = 0;
       gbc.gridy = bulletPanel.getComponentCount();
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.anchor = GridBagConstraints.WEST;
       gbc.fill = GridBagConstraints.BOTH;
       ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet2, gbc);
       bulletPanel.add(bullet2);
       bullet2.setIcon(checkIcon);
       
       WrapLabel bullet3 = new WrapLabel(Resource2.getString("InstallStep3"));
       gbc.gridx = 0;
       gbc.gridy = bulletPanel.getComponentCount();
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.anchor = GridBagConstraints.WEST;
       gbc.fill = GridBagConstraints.BOTH;
       ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet3, gbc);
       bulletPanel.add(bullet3);
       bullet3.setIcon(checkIcon);

       WrapLabel bullet4 = new WrapLabel(Resource2.getString("InstallStep4"));
       gbc.gridx = 0;
       gbc.gridy = bulletPanel.getComponentCount();
       gbc.gridheight = 1;
       gbc.gridwidth = 1;
       gbc.weightx = 1.0;
       gbc.weighty = 0.0;
       gbc.anchor = GridBagConstraints.WEST;
       gbc.fill = GridBagConstraints.BOTH;
       ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet4, gbc);
       bulletPanel.add(bullet4);
       bullet4.setIcon(fingerIcon);
       
      setSmallFont(this);
    }

   /**
    * Finish is turned off and Next enabled and focused, so Next, which launches the installer, is
    * the way forward.
    */
   public int onActivate(int direction) {
            
      helpButton.setEnabled(false);
      int ret = super.onActivate(direction);
       
      wizard.setNextButton(true);
      wizard.setFinishButton(false);
      ((CreateNewSystem)wizard).requestNextButtonFocus();  

      return(ret);
  } // end onActivate()

/**
* Launches the client install, then closes the wizard.
*/
   public int nextPage() {
		String clientCommand = null;
		String clientDirectory = null;
  		
  		// The base directory is the shell's stored default, or SDDirPage's UNC path when no
  		// default is stored.
  		String sdd = (String)shell.getObject("GW.Def.SDDir");
  		if (sdd == null) {
  			sdd = gwSDDirPage.getUNCSDDir();
  		}
  		
  		if (sdd != null) {
        	if (!sdd.endsWith(SLASH))
        		sdd = sdd + SLASH;
  			File baseDir = new File(sdd);
  			File aClientFile = new File(baseDir, CLIENT_INSTALL_REL_PATH);
  			boolean keepTrying;
  			// When the shell object GW.CD.Install equals CD (any case), the loop re-checks for the
  			// installer each time the prompt's launch returns 1 and closes the wizard on any other
  			// result. Any other value, or none, checks only once.
  			String isCDString = (String)shell.getObject("GW.CD.Install");
  			boolean isCD = isCDString == null ? false : isCDString.equalsIgnoreCase("CD");
  		  	// when installing from CD, keep asking for the CD until the client install is found
  			if (isCD) {
  			  	do {
  			  		// The file reference is built once before the loop, so each retry re-tests the
  			  		// same location.
  			  		if (aClientFile.exists() && aClientFile.canRead()) {
  			  			clientCommand = aClientFile.toString();
  			  			clientDirectory = aClientFile.getParent();
  			  			keepTrying = false;
  			  		}
  			  		else {
  			  			GWMsgBox msgBox = new GWMsgBox( parentDlg,
  			  			Resource2.getString("CreateMsgTitle"),
  			  			Resource2.getString("InsertClientInstallCD"),
  			  			12);
  			  			keepTrying = (msgBox.launch() == 1);
  			  			if (!keepTrying) {
  			  				closeDialog();
  			  	  			return(SAME_PAGE);
  			  			}
  			  		}
  			  	} while( keepTrying );				
  			} else {
  				// don't need to have the CD if isCD = false
  	  			if (aClientFile.exists() && aClientFile.canRead()) {
  	  				clientCommand = aClientFile.toString();
  	  				clientDirectory = aClientFile.getParent();
  	  			}
  			}
  		}
  		
  		if( clientCommand != null) {
			try {
	        	// On Linux the installer is run with the extra argument client.
	        	if (PlatformCheck.isPlatformLinux()) {
	        		// requires that the "client" parameter to be on the command line for Linux
	        		clientCommand = clientCommand + " client"; 
	        	}
			    Debug.trace( "Running client install, command: \"" +
				  	clientCommand + '"' );

			    // Runs in the installer's own folder with the current environment and without
			    // waiting; a start failure shows a message containing the command.
			    Runtime.getRuntime().exec(clientCommand, null,
                	new File( clientDirectory) );
			    Debug.trace("Client install successfully run");
		  	}
		  	catch( IOException exc ) {
			  	Debug.traceException( exc );
				NMsgBox msgBox =
					new NMsgBox( parentDlg,
						Resource2.getString("CreateMsgTitle"),
						Resource2.getString("CantRunClientInstall") + clientCommand,
						3 );
			  	msgBox.launch();
		  	}      	
      	} else { // no client install found
  			NMsgBox msgBox =
  				new NMsgBox( parentDlg,
  					Resource2.getString("CreateMsgTitle"),
  					Resource2.getString("ClientInstallDirNotFound"),
  					3 );
  		  	msgBox.launch();      		
        }
      // The dialog closes whether or not the installer ran, and SAME_PAGE stops the base wizard
      // from advancing afterward.
      closeDialog();
      return(SAME_PAGE);
    } // end nextPage()
  } // end class ClientSetupPage

	
	/**  This panel provides the user a chance to review the information
	*    that will be used to create the new GroupWise System.
     */
 class Summary extends NewSysBasePage {
    /**
     * Read-only review page with two side-by-side text areas: labels on the left and the matching
     * answers on the right, one per line, so both lists must keep the same order and count.
     */
    private static final long serialVersionUID = 1L;
    JTextArea lText, rText;

    Summary(NWizard wizard, int pageNum) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("Summary"));

		// The label area is made unfocusable so keyboard traversal skips it; the value area stays
		// focusable.
		lText = new JTextArea() {
		    private static final long serialVersionUID = 1L;

			public boolean isFocusable() {
				return false;
			}
		};
		lText.setEditable(false);
		lText.setFont(this.getFont());
		lText.setLineWrap(false);
		lText.setWrapStyleWord(false);
		lText.setBackground(uicommon.bgColor);

		rText = new JTextArea();
		rText.setEditable(false);
		rText.setFont(this.getFont());
		rText.setLineWrap(false);
		rText.setWrapStyleWord(false);
		rText.setBackground(uicommon.bgColor);

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Both areas share row 0: the labels take the default relative position and the values,
		// with default relative gridx, are placed to their right with a wider left inset.
		gbc.insets = new Insets(5, 5, 5, 0);
		centerPanel.add(lText, gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.insets = new Insets(5, 10, 5, 5);
		centerPanel.add(rText, gbc);

		// The panel sits in a scroll pane so long paths or contexts can be scrolled rather than
		// clipped.
		JScrollPane scrollPanel = new JScrollPane(centerPanel);
		add(scrollPanel, BorderLayout.CENTER);
	    WrapLabel wl = new WrapLabel(Resource2.getString("SummaryCreateExpl"));
	    add(wl, BorderLayout.SOUTH);
	    setSmallFont(this);
    }

    /**
     * Rebuilds both texts on every activation, so changes made after going Back appear here.
     */
    public int onActivate(int direction) {
        helpButton.setEnabled(false);
        int ret = super.onActivate(direction);

		StringBuffer leftStr = new StringBuffer();
		leftStr.append(Resource2.getString("SysNameLabel") + '\n');
		leftStr.append(Resource2.getString("TreeLabel") + '\n');
		// This label's resource carries a mnemonic marker, which removeHotChar strips for display.
		String st = Loc.removeHotChar(Resource2.getString("DomainName"));
		leftStr.append(st + '\n');
		leftStr.append(Resource2.getString("DomCtxtLabel") + '\n');
		leftStr.append(Resource2.getString("DomDirLabel") + '\n');
		leftStr.append(Resource2.getString("DomTZoneLabel2") + '\n');
		leftStr.append(Resource2.getString("DomLangLabel2") + '\n');

		leftStr.append(Resource2.getString("POName") + '\n');
		leftStr.append(Resource2.getString("POCtxtLabel") + '\n');
		leftStr.append(Resource2.getString("PODirLabel") + '\n');
		leftStr.append(Resource2.getString("POTZoneLabel2") + '\n');
		
		// Neither side ends with a newline, keeping twelve label lines matched by twelve value
		// lines.
		leftStr.append(Resource2.getString("POLangLabel2"));

		lText.setText(leftStr.toString());

		StringBuffer rightStr = new StringBuffer();
		rightStr.append(gwSysNamePage.getSysName() + '\n');
		// getNDSTreeName returns null when no tree is selected, which appends the text null.
		rightStr.append(gwNDSTreePage.getNDSTreeName() + '\n');
		rightStr.append(gwPDomNamePage.getDomName() + '\n');
		rightStr.append(gwDomCtxtPage.getDomCtxt() + '\n');
		
		// Shows the domain directory as typed, not the converted Path form stored for creation.
		rightStr.append(gwDomDirPage.getDomDir() + '\n');
		
		rightStr.append(gwDomZonePage.getDomZone() + '\n');
		rightStr.append(gwDomLangPage.getDomLanguage() + '\n');
		rightStr.append(gwPONamePage.getPOName() + '\n');
		rightStr.append(gwPOCtxtPage.getPOCtxt() + '\n');
		rightStr.append(gwPODirPage.getPODir() + '\n');
		rightStr.append(gwPOZonePage.getPOZone() + '\n');

		rightStr.append(gwPOLangPage.getPOLanguage());

		rText.setText(rightStr.toString());

		wizard.setNextButton(true);
		((CreateNewSystem)wizard).requestNextButtonFocus();

		return (ret);
    } // end onActivate

    public int nextPage() {
		return (super.nextPage());
    }
}

  /**
   Shows the progress of the install steps before the system is created.
   */
 class CreatePage extends NewSysBasePage {
    /**
     * Informational page placed before the summary: marks the first step done, points at the
     * second and shows later steps as bullets.
     */
    private static final long serialVersionUID = 1L;
    private final JPanel bulletPanel;
    private final GridBagConstraints gbc = new GridBagConstraints();
    private final ImageIcon  fingerIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/finger.gif"));
    private final ImageIcon  bulletIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/bullet.gif"));
    private final ImageIcon  checkIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/check.gif"));
	CreatePage(NWizard wizard, int pageNum) {
    super(wizard, pageNum);
    this.setTitle(Resource2.getString("CreateProgress"));

    WrapLabel idomInfo = new WrapLabel(Resource2.getString("CreateSysExpl"));
    add(idomInfo, BorderLayout.NORTH);

    bulletPanel = new JPanel(new GridBagLayout());
    bulletPanel.setBorder(new EmptyBorder(20, 4, 4, 4));
    add(bulletPanel, BorderLayout.CENTER);
    JPanel filler = new JPanel();
    gbc.gridx = 0;
    gbc.gridy = 10;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.weightx = 10;
    gbc.weighty = 10.0;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.BOTH;
    ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(filler, gbc);
    bulletPanel.add(filler);
    
    WrapLabel bullet1 = new WrapLabel(Resource2.getString("InstallStep1"));
    gbc.gridx = 0;
    gbc.gridy = bulletPanel.getComponentCount();
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet1, gbc);
    bulletPanel.add(bullet1);
    bullet1.setIcon(checkIcon);
    

    WrapLabel bullet2 = new WrapLabel(Resource2.getString("InstallStep2"));
    gbc.gridx = 0;
    gbc.gridy = bulletPanel.getComponentCount();
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet2, gbc);
    bulletPanel.add(bullet2);
    bullet2.setIcon(fingerIcon);
    
    WrapLabel bullet3 = new WrapLabel(Resource2.getString("InstallStep3"));
    gbc.gridx = 0;
    gbc.gridy = bulletPanel.getComponentCount();
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet3, gbc);
    bulletPanel.add(bullet3);
    bullet3.setIcon(bulletIcon);

    if (!PlatformCheck.isPlatformLinux()) {
      WrapLabel bullet4 = new WrapLabel(Resource2.getString("InstallStep4"));
      gbc.gridx = 0;
      gbc.gridy = bulletPanel.getComponentCount();
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet4, gbc);
      bulletPanel.add(bullet4);
      bullet4.setIcon(bulletIcon);    	
    }
    
    setSmallFont(this);
	}

  /**
   * Help stays disabled and Next takes focus; this page does not change Next's enabled state.
   */
  public int onActivate(int direction) {
        
    helpButton.setEnabled(false);
    int ret = super.onActivate(direction);
       
    ((CreateNewSystem)wizard).requestNextButtonFocus();
    
    return(ret);
  } // end onActivate()
} // end class CreatePage

  	

/**   This panel provides a page for the PO to add users.
*/
class POUsersPage extends NewSysBasePage implements ActionListener {
	/**
	 * Lets the user pick directory User objects to add to the new post office. The table's single
	 * column shows each user's unrooted name and oeData holds the matching ObjectEntry at the same
	 * row index, so both must always be changed together.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

     private final NJTable tbl;
     protected JButton addButton,delButton;

     protected JPanel localButtonPanel;
     /**
      * Container the user selector opens at: set in onActivate from the domain context and then
      * updated to the parent of the first entry chosen.
      */
     protected ObjectEntry objEntry;
     protected Vector<ObjectEntry> oeData;

     POUsersPage( NWizard wizard, int pageNum ) {
        super( wizard, pageNum );
        this.setTitle(Resource2.getString("POUsers"));
        
        WrapLabel infoLabel = new WrapLabel(Resource2.getString("SystemUsersExpl"));
        add(infoLabel, BorderLayout.NORTH);

        // Cells are read-only; rows change only through the Add and Remove buttons.
        DefaultTableModel mdl = new DefaultTableModel() {
		    private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int col)
 			{
 				return false;
 			}
		};
		mdl.addColumn(Resource2.getString("UsersP"));
		oeData = new Vector<ObjectEntry>();
		tbl = new NJTable(mdl);
		tbl.setShowGrid(false);
		// Single selection means Remove always acts on exactly one row.
		tbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tbl.getTableHeader().setReorderingAllowed(false);
		tbl.getTableHeader().setResizingAllowed(false);

        JPanel labelsPanel = new JPanel(new GridBagLayout());
        labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
        add(labelsPanel, BorderLayout.CENTER);

        WrapLabel wrapLabel2 = new WrapLabel(Resource2.getString("SelectUsers"));
        gbc.gridx = 0;
        gbc.gridy = labelsPanel.getComponentCount();
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(labelsPanel.getLayout())).setConstraints(wrapLabel2, gbc);
        labelsPanel.add(wrapLabel2);
		JScrollPane spane = new JScrollPane(tbl);
        gbc.gridx = 0;
        gbc.gridy = labelsPanel.getComponentCount();
        // The scroll pane spans six rows with weight to take the vertical space; the button panel
        // sits beside it in column 1.
        gbc.gridheight = 6;
        gbc.gridwidth = 1;
        gbc.weightx = 2.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)(labelsPanel.getLayout())).setConstraints(spane, gbc);
        labelsPanel.add(spane);

		// panel for the add and delete buttons
		localButtonPanel = new JPanel(new GridBagLayout());

		// add button
		addButton = Resource2.getButton("AddKey");
		// Loc.setText is given the localized label, which may carry a mnemonic marker.
		Loc.setText(addButton, Resource2.getString("AddBtnName"));
		addButton.addActionListener(this);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 5, 5);
        ((GridBagLayout)(localButtonPanel.getLayout())).setConstraints(addButton, gbc);
		localButtonPanel.add(addButton);

		// delete button
		delButton = Resource2.getButton("RemoveKey");
		Loc.setText(delButton, Resource2.getString("RemoveBtnName"));
		delButton.addActionListener(this);
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 5, 5);
        ((GridBagLayout)(localButtonPanel.getLayout())).setConstraints(delButton, gbc);
		localButtonPanel.add(delButton);
		// Remove starts disabled and is only enabled once a row has been added.
		delButton.setEnabled(false);

        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout)(labelsPanel.getLayout())).setConstraints(localButtonPanel, gbc);
		labelsPanel.add(localButtonPanel);

      setSmallFont(this);
     }

    public void actionPerformed(ActionEvent evt) {
        Object obj = evt.getSource();
        if (obj == addButton) {
 		// Add opens a selector limited to User objects, starting at objEntry; after it closes,
 		// every chosen entry not already listed is checked and added when it has no ID attribute,
 		// i.e. belongs to no other system.
 		ObjectEntrySelector oeSelect = new ObjectEntrySelector(parentFrame);
		oeSelect.setSelectionMode(2);
		NamespaceSnapin nssnapin = shell.getNamespaceSnapin(NDSNamespace.name);
		ObjectType[] types = new ObjectType[1];
		types[0] = new ObjectType("User", nssnapin, false);
		oeSelect.setFilter("", types);

		oeSelect.setLocationRelativeTo(parentFrame);
		oeSelect.setInitialContext(objEntry);
          oeSelect.show();
        if (oeSelect != null) {
          ObjectEntry[] objs = oeSelect.getSelectedObjectEntries();
		if (objs != null) {
            // The selector's next opening starts at the parent container of the first user
            // selected this time.
            objEntry = objs[0].getParent(); // remember the last choice
            for (ObjectEntry objEntry:objs) {
                if (objEntry != null) {
                  NDSNamespace ndsns = (NDSNamespace)objEntry.getObjectType().getNamespace();
                  String name = ndsns.getUnrootedName(objEntry);
			      // Duplicates are detected by unrooted name, so choosing a user already listed
			      // adds no second row and shows no message.
			      if (!isInTable(name)) {
              try {
                 // A user whose details already carry the ID attribute is reported as belonging to
                 // another system instead of being added.
                 if (ndsns.getDetails(objEntry).getAttribute("NGW: GroupWise ID") == null) {// not in system
                  Vector<String> v = new Vector<String>();
                  v.addElement(name);
									// add to the data vector
                  oeData.addElement(objEntry);
				  ((DefaultTableModel)tbl.getModel()).addRow(v);				  
                  // Remove is enabled as soon as at least one row exists.
                  delButton.setEnabled(true);
                 }
                 else {
                  NMsgBox msgBox = new NMsgBox(parentDlg, Resource2.getString("CreateMsgTitle"),
                                               name + Resource2.getString("UserInOtherSystem"), 3);
                    msgBox.launch();
                 }
              }
              catch(SPIException excep) {
                 // A failure reading one user's details is reported with that user's name, and the
                 // remaining selected users are still processed.
                 excep.printStackTrace();
                 NMsgBox msgBox = new NMsgBox(parentDlg, Resource2.getString("CreateMsgTitle"),
                                              name + ": " + excep.getMessage(), 3);
                 msgBox.launch();
              }
            }
          }
        }
      }
    }
    // Returns focus to the wizard after the selector dialog closes.
    CreateNewSystem.this.requestFocus();
   }
   else if (obj == delButton) {
      // Removes the selected row from oeData and the table model, then reselects a neighbour:
      // deleting row 0 selects the new row 0, deleting row 3 selects row 2. Nothing happens when
      // no row is selected.
      int row = tbl.getSelectedRow(); // get selected
      if (row != -1) {
		  oeData.removeElementAt(row); // remove from data vector

			// remove from list
			((DefaultTableModel)tbl.getModel()).removeRow(row);				  
         if (tbl.getRowCount() > 0) {
           if (row == 0) {// make sure the first row gets selected
             tbl.setRowSelectionInterval(0, 0);
           }
           else { // select the item above the one deleted.
             tbl.setRowSelectionInterval(row-1, row-1);
           }
         }
         // Once the table is empty Remove is disabled again.
         if (tbl.getRowCount() <= 0) {
           delButton.setEnabled(false);
         }
      }
	 }
  }

   /**
    * Recomputes the selector's starting container on every activation from the domain context on
    * the chosen tree, overriding the last choice; if that lookup throws SnapinException, the tree
    * root is used.
    */
   public int onActivate(int direction) {
		String helpStr = "pousrdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
       
       // set the default context for the user selector
	   try {
		   objEntry = NdsUtils.getObjectEntry(gwNDSTreePage.getNDSTree(), gwDomCtxtPage.getDomCtxt());
	   } catch (SnapinException e) {
		objEntry = gwNDSTreePage.getNDSTree();
	   }

      return(ret);
  } // end onActivate()
   
   /**
    * Linear scan of column 0 that stops at the first exact, case-sensitive match.
    */
   private boolean isInTable(String usrCtxt) {
     boolean in = false;
     int rows = tbl.getRowCount();
     for(int i = 0; !in && (i < rows); i++) {
       String val = (String)tbl.getValueAt(i, 0);
       if ((val != null) && val.equals(usrCtxt)) {
         in = true;
       }
     }
     return(in);
   }


  /**
   * Returns the page's own vector in the order users were added.
   */
  public Vector getUsersToAdd() {
	  return(oeData);
  }

} // end class POUsersPage


/** This panel captures the Messaging Agent IP addressing infomation needed (if using TCP/IP).
 */

class MTANetworkPage extends NewSysBasePage implements ChangeListener
{
	/**
	 * Collects the MTA's IP address, message transfer port and HTTP port. Next is enabled only
	 * with a valid address and a non-empty transfer port; the HTTP port may stay empty.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final TCPAddressEditor ipField;
	private final EditField mtField, httpField;

	MTANetworkPage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("MTANetAddr"));
		WrapLabel infoLabel = new WrapLabel( Resource2.getString("MTA_IPExpl") );
		add( infoLabel, BorderLayout.NORTH );
		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(8, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

        JPanel filler = new JPanel();
        gbc.gridx = 0;
        gbc.gridy = 10;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 10;
        gbc.weighty = 10.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;

        ((GridBagLayout)(labelsPanel.getLayout())).setConstraints(filler, gbc);
        labelsPanel.add(filler);

		// Row layout: filler at row 10, address on row 1 across three columns, transfer port on
		// row 2, HTTP port on row 3 and a blank label with filler on row 4.
		ipField = new TCPAddressEditor(Resource2.getString("TCPAddressLbl"));
		gbc.gridx = 0;
        gbc.gridy = labelsPanel.getComponentCount();
        gbc.gridheight = 1;
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints( ipField, gbc );
		labelsPanel.add( ipField );
		ipField.addChangeListener( this );

		JLabel mtLabel = new JLabel(Resource2.getString("MTPort"));
		gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 20, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(mtLabel, gbc );
		labelsPanel.add( mtLabel );

		mtField = new EditField();
		gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 20.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 0, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(mtField, gbc );
		labelsPanel.add(mtField);
		// Port entry is limited to four numeric characters.
		mtField.setMaxLength(4);
		mtField.setNumericOnly();
		// Only the address editor and transfer port notify this page; HTTP field changes do not
		// re-evaluate Next because that field is not required.
		mtField.addChangeListener(this);

	    JPanel filler2 = new JPanel();
        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 50.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 0, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler2, gbc );

        labelsPanel.add(filler2);

		JLabel httpLabel = new JLabel(Resource2.getString("HTTPPort"));
		gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 20, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(httpLabel, gbc );
		labelsPanel.add( httpLabel );

		httpField = new EditField();
		gbc.gridx = 1;
        gbc.gridy = 3;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(6, 0, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(httpField, gbc );
		labelsPanel.add(httpField);
		httpField.setMaxLength(4);
		httpField.setNumericOnly();

		JLabel prefixLabel = new JLabel("");
		gbc.gridx = 0;
        gbc.gridy = 4;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(6, 20, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(prefixLabel, gbc );
		labelsPanel.add( prefixLabel );

	    JPanel filler3 = new JPanel();
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(6, 0, 0, 0);
        ((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler3, gbc );

        labelsPanel.add(filler3);
		setSmallFont(this);
	}

	/**
	 * Next needs both a valid address and a non-empty transfer port; e.g. a valid address with the
	 * transfer field cleared keeps Next disabled.
	 */
	private void setNextButtonState() {
		boolean enable = false;
		if (ipField.isAddressValid() && mtField.getText().length() > 0)
			enable = true;
		wizard.setNextButton(enable);
	}

	/**
	 * Fills empty port fields with 7100 and 7180 on each activation while keeping values typed
	 * earlier, then re-evaluates Next and focuses the address.
	 */
	public int onActivate( int direction ) {
		helpTag = "dommtadlg";
		helpButton.setEnabled(true);
		int ret = super.onActivate( direction );
		if (mtField.getText().length() == 0)
			mtField.setText("7100");
	    if (httpField.getText().length() == 0)
			httpField.setText("7180");

	    setNextButtonState();
		ipField.requestFocus();

		return( ret );
	} // end onActivate()

	/** Don't allow the Next button to be pushed until have a valid address and a port.
	 */
	public void stateChanged( ChangeEvent evt ) {
	  	// Re-evaluates Next whenever the address or transfer port changes.
	  	setNextButtonState();
	} // handleStateChange()

	/** Retrieves the network address
	 */
	public String getMTANetAddress( ) {
		// The address comes from the editor's value, independent of whether it is currently valid.
		return  ipField.getValue();
	}
	public String getMTA_MTPort( ) {
		return mtField.getText();
	}
	public String getMTA_HTTPPort( ) {
	    return httpField.getText();
    }

} // end class MTANetworkPage

/**  This panel captures the agent IP addressing information needed (if using TCP/IP) for the
 * Post Office Agent.
 */

class POANetworkPage extends NewSysBasePage implements ChangeListener
{
	/**
	 * Collects the POA's IP address and its client/server, message transfer and HTTP ports. The
	 * transfer port applies only when POLinkPage selects a TCP/IP link; otherwise it is disabled
	 * and cleared, and nextPage skips the MTA network page.
	 */
	private static final long serialVersionUID = 1L;
	private GridBagConstraints gbc = new GridBagConstraints();
	private final TCPAddressEditor ipField;
	private final EditField csField, mtField, httpField;
	private final JLabel mtLabel;

	POANetworkPage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("POANetAddr"));
		WrapLabel infoLabel = new WrapLabel( Resource2.getString("POA_IPExpl") );
		add(infoLabel, BorderLayout.NORTH);
		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(8, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		// add a spacer
		JPanel filler = new JPanel();
		// Each component gets a fresh GridBagConstraints, so no settings such as insets carry over
		// from the previous component.
		gbc = new GridBagConstraints();
		gbc.gridy = 10;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler,
						gbc);

		labelsPanel.add(filler);

		ipField = new TCPAddressEditor(Resource2.getString("TCPAddressLbl"));
		gbc = new GridBagConstraints();
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridwidth = 3;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout() ).setConstraints( ipField,
										gbc );
		labelsPanel.add(ipField);
		ipField.addChangeListener(this);

		JLabel csLabel = new JLabel(Resource2.getString("CSPort"));
		gbc = new GridBagConstraints();
		gbc.gridy = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 20, 0, 0);
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(csLabel,
										gbc );
		labelsPanel.add(csLabel);
		csField = new EditField();
		NConeFactory.makeRelation(csLabel, csField);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 0, 0, 0);
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(csField,
										gbc );
		labelsPanel.add(csField);
		// Ports are limited to four numeric characters; the client/server field notifies the page
		// so Next tracks it.
		csField.setMaxLength(4);
		csField.setNumericOnly();
		csField.addChangeListener(this);

		// let's add an invisible filler panel beside the port field
		// so it will take up the space beside the field
		JPanel filler2 = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 0, 0, 0);
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(filler2, gbc);
		labelsPanel.add(filler2);

		mtLabel = new JLabel(Resource2.getString("MTPort"));
		gbc = new GridBagConstraints();
		gbc.gridy = 3;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 20, 0, 0);
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(mtLabel, gbc);
		mtField = new EditField();
		NConeFactory.makeRelation(mtLabel, mtField);
		labelsPanel.add(mtLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6, 0, 0, 0);
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(mtField, gbc);
		labelsPanel.add(mtField);
		mtField.setMaxLength(4);
		mtField.setNumericOnly();
		mtField.addChangeListener(this);

		JLabel httpLabel = new JLabel(Resource2.getString("HTTPPort"));
		gbc = new GridBagConstraints();
		gbc.gridy = 4;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(6, 20, 0, 0);
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(httpLabel, gbc);
		httpField = new EditField();
		NConeFactory.makeRelation(httpLabel, httpField);
		labelsPanel.add(httpLabel);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6, 0, 0, 0);
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(httpField, gbc);
		labelsPanel.add(httpField);
		httpField.setMaxLength(4);
		httpField.setNumericOnly();

		setSmallFont(this);
	}

	/**
	 * Requires a valid address and a client/server port; the transfer port is required only while
	 * its field is enabled. For example, with a direct link and an empty transfer field, Next
	 * still enables.
	 */
	private void setNextButtonState() {
		boolean enable = false;
		if (ipField.isAddressValid() && csField.getText().length() > 0 && (mtField.isEnabled() ?
						mtField.getText().length() > 0 : true) )
				enable = true;
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
	    ipField.print();
		helpTag = "popoadlg";
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		// Empty fields receive defaults on each activation: client/server 1677, HTTP 7181 and, for
		// an IP link, transfer 7101; typed values are kept.
		if (csField.getText().length() == 0)
			csField.setText("1677");
		if (httpField.getText().length() == 0)
			httpField.setText("7181");
		// The link choice is re-read on every activation, so going Back and switching link type
		// updates this page.
		if (gwPOLinkPage.isIPLinkChecked()) {
			mtField.setEnabled(true);
			mtLabel.setEnabled(true);
			if (mtField.getText().length() == 0)
				mtField.setText("7101");
		}
		else {
			mtField.setEnabled(false);
			mtLabel.setEnabled(false);
			// Switching to a direct link clears the transfer port, so createTheSystem then records
			// it as empty.
			mtField.setText("");
		}
		setNextButtonState();
		ipField.requestFocus();
		return (ret);
	} // end onActivate()

	/**
	 * With a TCP/IP link goes on to MTANetworkPage; with a direct link jumps to POUsersPage by its
	 * id, skipping the MTA page.
	 */
	public int nextPage()
	{
		int nextPage = SAME_PAGE;
		if (gwPOLinkPage.isIPLinkChecked()) {
			nextPage = super.nextPage();
		}
		else {
			nextPage = gwPOUsersPage.getId();
		}

		return (nextPage);
	}

	/** Don't allow the Next button to be pushed until have a valid address and a port.
	 */
	public void stateChanged(ChangeEvent evt) {
		setNextButtonState();
	} // end stateChanged()

	/** Retrieves the network address
	 */
	public String getPOANetAddress() {
		return ipField.getValue();
	}
    
    public String getPOA_CSPort() {
        return csField.getText();
    }

    public String getPOA_MTPort() {
        return mtField.getText();
    }

    public String getPOA_HTTPPort() {
        return httpField.getText();
    }
} // end class POANetworkPage

/**  This panel obtains how the post office is linked to the domain (direct or TCP/IP).
 */
 class POLinkPage extends NewSysBasePage {

	/**
	 * Two radio buttons in one group choose direct or TCP/IP linking, with TCP/IP selected
	 * initially; POANetworkPage and createTheSystem read the choice through isIPLinkChecked.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final JRadioButton dirLinkRB, ipLinkRB;

     POLinkPage( NWizard wizard, int pageNum ) {
        super( wizard, pageNum );
		this.setTitle(Resource2.getString("POLink"));
		WrapLabel linkInfo = new WrapLabel(Resource2.getString("MTALinkExpl"));
		add(linkInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel wrapLabel2 = new WrapLabel(
			Resource2.getString(
				"ChooseMTALink"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(wrapLabel2, gbc);
		labelsPanel.add(wrapLabel2);

		ButtonGroup linkBG = new ButtonGroup();

		// option 'direct link'
		dirLinkRB = NConeFactory.novellJRadioButton( new JRadioButton(
									Resource2.getString("PODirLink"),
									false),
									Loc.removeHotChar(Resource2.getString(
										"PODirLink")),
									"");
		linkBG.add(dirLinkRB);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(dirLinkRB, gbc);
		labelsPanel.add(dirLinkRB);

		// option 'TCP/IP link'
		ipLinkRB = NConeFactory.novellJRadioButton( new JRadioButton(
									Resource2.getString("POIPLink"),
									true),
									Loc.removeHotChar(Resource2.getString(
										"POIPLink")),
									"");
		linkBG.add(ipLinkRB);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(ipLinkRB, gbc);
		labelsPanel.add(ipLinkRB);

		setSmallFont( this );
     }

     public int onActivate(int direction) {
		String helpStr = "polinkdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		return(super.onActivate(direction));
   	} // end onActivate()

	/**
	 * True for a TCP/IP link, false for a direct link, since exactly one of the grouped buttons is
	 * selected.
	 */
	public boolean isIPLinkChecked() {
		return ipLinkRB.isSelected();
	}
} // end class POLinkPage

/**  This panel obtains information about the POA access (directly-only access, 
 *   client/server only, client/server or directly)
 */
 class POAccessPage extends NewSysBasePage {

	/**
	 * Offers three mutually exclusive post office access modes in one button group; csOrDirRB is
	 * created selected, but the constructor ends by selecting client/server only, which therefore
	 * is the initial choice.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final JRadioButton csOrDirRB, csOnlyRB, dirOnlyRB;

     POAccessPage( NWizard wizard, int pageNum ) {
        super( wizard, pageNum );
		this.setTitle(Resource2.getString("POAccess"));
		WrapLabel postofficeInfo = new WrapLabel(Resource2.getString("POAccessExpl"));
		add(postofficeInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel wrapLabel2 = new WrapLabel(
			Resource2.getString(
				"ChoosePOAccess"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(wrapLabel2, gbc);
		labelsPanel.add(wrapLabel2);

		ButtonGroup dpBG = new ButtonGroup();

		csOrDirRB = NConeFactory.novellJRadioButton( new JRadioButton(
									Resource2.getString("CSDAccess"),
									true),
									Loc.removeHotChar(Resource2.getString(
										"CSDAccess")),
									"");
		dpBG.add(csOrDirRB);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(csOrDirRB, gbc);
		labelsPanel.add(csOrDirRB);

		// option 'client/server access only
		csOnlyRB = NConeFactory.novellJRadioButton( new JRadioButton(
									Resource2.getString("CSAccess"),
									false),
									Loc.removeHotChar(Resource2.getString(
										"CSAccess")),
									"");
		dpBG.add(csOnlyRB);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(csOnlyRB, gbc);
		labelsPanel.add(csOnlyRB);

		// option 'direct access only'.
		dirOnlyRB = NConeFactory.novellJRadioButton( new JRadioButton(
									Resource2.getString("DAccess"),
									false),
									Loc.removeHotChar(Resource2.getString(
										"DAccess")),
									"");
		dpBG.add(dirOnlyRB);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;

		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(dirOnlyRB, gbc);
		labelsPanel.add(dirOnlyRB);

		setSmallFont( this );

		// client/server only is selected by default
		csOnlyRB.setSelected(true);
     }

     public int onActivate(int direction) {
		String helpStr = "poacsmoddlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
      return(ret);
   	} // end onActivate()

   	/**
   	 * Direct access only jumps to POUsersPage by id; the other two choices continue in page order.
   	 */
   	public int nextPage() {
		// if "Direct Access only" then go to the user page. Otherwise,
		// go to the IP page
		int nextPage = SAME_PAGE;
		if (dirOnlyRB.isSelected()) {
			nextPage = gwPOUsersPage.getId();
		}
		else {
			nextPage = super.nextPage();
		}
		return (nextPage);
	}

	
	public int getPOAccessCode() {
	    return 0;
    }
} // end class POAccessPage

/**   This panel provides a page for selection of the Post Office time zone.
*/
class POZonePage extends NewSysBasePage
{
	/**
	 * Post office time zone picker: tzCodes holds the codes from the TimeZoneCodes resource and
	 * the combo shows each code's display name at the same index, so a selected index maps
	 * straight back to a code.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

	private final JComboBox field;
	private final String[] tzCodes;
	/**
	 * Becomes true once the domain's zone has been preselected, so later visits keep the user's
	 * own choice.
	 */
	private boolean defZoneSet;
	POZonePage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );
		this.setTitle(Resource2.getString("POTZone"));

		StringTokenizer stTokens = new StringTokenizer(EngineResource.getString("TimeZoneCodes"), ",");
		int count = stTokens.countTokens();

		tzCodes = new String[count];

		for (int i=0; i < count; i++)
			tzCodes[i] = stTokens.nextToken();

		defZoneSet = false;
		String[] zoneNames = new String[count];

		// Display names are looked up per code, keeping both arrays the same length and order.
		for (int i=0; i < count; i++)
		 	zoneNames[i] = EngineResource.getString(tzCodes[i]);

		WrapLabel postofficeInfo = new WrapLabel( Resource2.getString("TimeZoneExpl") + " " + Resource2.getString("POTimeZoneExpl") );
		add(postofficeInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(Resource2.getString("POTZoneLabel2"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new GWComboBox(zoneNames);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);
	}

	public int onActivate(int direction) {
		String helpStr = "potzdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
       
        // default to the domain's time zone the first time through
        if (!defZoneSet) {
        	// On a visit where the flag is still false, selects the entry whose code equals the
        	// domain's; if no code matches, the flag stays false and the match is retried on the
        	// next visit.
        	String timezon = gwDomZonePage.getDomZoneCode();
        	for (int i=0; (i < tzCodes.length) && !defZoneSet; i++) {
	            if (timezon.equals(tzCodes[i])) {
			        field.setSelectedIndex(i);
  			        defZoneSet = true;
	            }
        	}
        }

		return (ret);
	} // end onActivate()

	public String getPOZone() {
		return (String)field.getSelectedItem();
	}

	public String getPOZoneCode() {
		// Maps the selected index back to its code, returned as a new String.
		return new String(tzCodes[field.getSelectedIndex()]);
	}

} // end class POZonePage


/**   This panel provides a page for the language of the post
*           office.
*/
class POLangPage extends NewSysBasePage
{
	/**
	 * Post office language picker over the shared sorted language arrays; on the first visit it
	 * defaults to the domain's language.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

	private final JComboBox field;
	/**
	 * Set once the domain's language has been preselected, so later visits keep the user's choice.
	 */
	private boolean defLangSet;
	POLangPage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );
		this.setTitle(Resource2.getString("POLang"));
		defLangSet = false;

		WrapLabel infoLabel = new WrapLabel(Resource2.getString("LanguageExpl") + " " + Resource2.getString("POLanguageExpl"));
		add( infoLabel, BorderLayout.NORTH );

		// setup UI
		JPanel labelsPanel = new JPanel( new GridBagLayout() );
		labelsPanel.setBorder( new EmptyBorder(20, 0, 4, 4) );
		add( labelsPanel, BorderLayout.CENTER );

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler, gbc);
		labelsPanel.add( filler );

		WrapLabel label = new WrapLabel(
			Resource2.getString(
				"POLangLabel2"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(label, gbc);
		labelsPanel.add( label );

		field = new GWComboBox( langStrA );
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add( field );
		setSmallFont( this );
	}

	public int onActivate(int direction) {
		String helpStr = "polangdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);

       // default to the domain's language the first time through
       if (!defLangSet) {
       // Both language pages use the same sorted arrays, so the index holding the domain's id here
       // selects the same language. If the id is absent the flag stays false and the search
       // repeats next time.
       int domLang = gwDomLangPage.getDomLangCode();

       for (int i=0; (i < langIdA.length) && !defLangSet; i++) {
           if (domLang == langIdA[i]) {
             field.setSelectedIndex(i);
             defLangSet = true;
           }
       }
       }
      return(ret);
   	} // end onActivate()

	public String getPOLanguage() {
		return (String)field.getSelectedItem();
	}

	public int getPOLangCode() {
		// Index-aligned lookup: the selected index i returns langIdA[i].
		return langIdA[field.getSelectedIndex()];
	}

} // end class POLangPage


/** This panel prompts for the Post Office context.
*/
class POCtxtPage extends NewSysBasePage implements ChangeListener
{
	/**
	 * Picks the post office's container, allowing Organization, Organizational Unit or domain
	 * entries, and defaults to the domain context.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final GWDNSelector field;

	POCtxtPage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );
		this.setTitle(Resource2.getString("POCtxt"));

	    NamespaceSnapin nssnapin = shell.getNamespaceSnapin(NDSNamespace.name);
		ObjectType[] types = new ObjectType[3];
		types[0] = new ObjectType("Organization", nssnapin, true);
		types[1] = new ObjectType("Organizational Unit", nssnapin, true);
		types[2] = new ObjectType("domain", nssnapin, true);
		
		WrapLabel idomInfo = new WrapLabel ( Resource2.getString("ContextExpl") + " " + Resource2.getString("POContextExpl") );
		add(idomInfo, BorderLayout.NORTH);
		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(Resource2.getString("POCtxtLabel"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(label, gbc);
		labelsPanel.add(label);

		// create an Object Entry Selector with + as a button
		field = new GWDNSelector(shell, types, shell.getTreeSelection(), true, nssnapin);
		field.addChangeListener(this);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);
	}

	private void setNextButtonState() {
		boolean enable = false;
		if (field.hasValue()) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
		String helpStr = "pocxtdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
       
		// default to the domain context
		if (!field.hasValue()) {
			// Only when empty, fills in the domain context and sets the tree prefix to the chosen
			// tree's name plus a slash; a value chosen earlier is kept. NDSTreePage empties it
			// when its tree cannot be resolved.
			field.setText(gwDomCtxtPage.getDomCtxt());
			String treeName = gwNDSTreePage.getNDSTree().getName();
			field.setTreeName(treeName + "/");
		} 
		
		setNextButtonState();
		// Focus goes to the selector only when it is still empty.
		if (field.getText().length() == 0) {
			field.requestFocus();
		}
		return (ret);
	} // end onActivate()
	
	/**
	 * Emptying the text makes the next activation restore the domain-context default.
	 */
	public void clearValue() {  
	   field.setText(""); 
	}

	/** Check whether valid name has been entered in the text field when it changes.
	 */
	public void stateChanged(ChangeEvent evt) {
		setNextButtonState();
	} // end stateChanged()

	public String getPOCtxt() {
		return field.getText();
	}
} // end class POCtxtPage


/**   This panel provides a page for the Post Office directory path.
*/
class PODirPage extends NewSysBasePage implements PropertyChangeListener
{
	/**
	 * Post office directory page; nextPage converts the text into a Path whose UNC and local forms
	 * createTheSystem and the agent options writers read.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final FileCombo field;
	private Path poPath;

	PODirPage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("PODir"));
		WrapLabel postofficeInfo = new WrapLabel(Resource2.getString("PODirExpl") + "\n\n" + Resource2.getString("PODirExpl2"));
		add(postofficeInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler,
			gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Resource2.getString(
				"PODirLabel"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new FileCombo(true);
		field.addPropertyChangeListener(this);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);
	}

	private void setNextButtonState() {
		boolean enable = false;
		// Next only needs non-empty text; real validation happens in nextPage.
		if (field.getText().length() > 0) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
		String helpStr = "podirdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		setNextButtonState();

		field.requestFocus();
		return (ret);
	} // end onActivate()

	/**
	 * Appends a separator, checks that the path's root exists, builds the Path, then refuses a
	 * directory equal to the domain's Path or already holding wpdomain.db or wphost.db. Each
	 * failure shows a message and stays on the page. Example: C:\po becomes C:\po\ and the check
	 * looks for C:\po\wpdomain.db.
	 */
	public int nextPage() {
		int nextPage = SAME_PAGE;
		String path = field.getText();
		if (!path.endsWith(SLASH))
			path += SLASH;

		if (CreateNewSystem.verifyPath((path))) {
		    try {
		    	// poPath is assigned before the directory checks, so a rejected directory still
		    	// replaces the previously stored Path.
		    	poPath = new Path(path, CommonStatic.getLinuxMountPoint());
		    } catch (PathException e) {
		    	Debug.traceException(e);
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
		    			Resource2.getString("BadPath"), 3);
		    	msgBox.launch();
		    	return nextPage;
		    }

		    // Uses the Path DomDirPage built in its own successful nextPage.
		    Path domDirPath = gwDomDirPage.getPath();
		    File poDirFile = new File(path);		    
			File wpd = new File(poDirFile, "wpdomain.db");
			File wph = new File(poDirFile, "wphost.db");
		    
		    // the post office may not share the domain directory or an existing database directory
		    if (poPath.equals(domDirPath) || wpd.exists() || wph.exists()) {
		    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
						Resource2.getString("DirAlreadyUsed"), 3);
		    	msgBox.launch();
		    	
		     } else {
			    nextPage = super.nextPage();
		     } 
		}
		else {
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
					Resource2.getString("BadPath"), 3);
	    	msgBox.launch();
		}
			
		return nextPage;
	} 

	public void propertyChange(PropertyChangeEvent e) {
		setNextButtonState();
	}

	public String getPODir() {
		return field.getText();
	}
	/**
	 * Both getters read the Path built by nextPage, so they are valid only after this page has
	 * been passed.
	 */
	public String getUNCPODir() {
	    return poPath.getPathTryUnc();
	}
	public String getLocalPODir() {
	    return poPath.getLocalPath();
	}
} // end class PODirPage


/** This panel obtains the Post Office name.
*/
class PONamePage extends NewSysBasePage
{
	/**
	 * Post office name page using a naming field limited to 32 characters; Next needs non-empty
	 * text and nextPage refuses a name equal to the domain name.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final ValidatingTextField field;

	PONamePage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Loc.removeHotChar(Resource2.getString("PostOffName")));
		WrapLabel idomInfo = new WrapLabel(Resource2.getString("POInfoExpl") + "\n\n" + Resource2.getString("POInfoExpl2"));
		add(idomInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)(labelsPanel.getLayout())).setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Resource2.getString(
				"POName"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(label, gbc);
		labelsPanel.add(label);

		field = ValidatingTextField.createNamingField();
		// The page is the key listener; every key release re-evaluates Next through keyReleased.
		field.addKeyListener(this);
		field.setMaxLength(32);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add(field);

		setSmallFont(this);
	}

	private void setNextButtonState() {
		boolean enable = false;
		if (field.getText().length() > 0) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
		String helpStr = "ponamedlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);

		setNextButtonState();
		field.requestFocus();
		return (ret);
	} // end onActivate()

	public int nextPage() {
		int nextPage = SAME_PAGE;
		// The comparison ignores case, so a domain Dom1 rejects a post office named DOM1.
		if (gwPDomNamePage.getDomName().equalsIgnoreCase(field.getText())) {
		
		  	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
					Resource2.getString("DomPONoSameName"), 3);
		  	msgBox.launch();  	
		} else {
		  nextPage = super.nextPage();
		}
		return nextPage;
	}

	public void keyReleased(KeyEvent e) {
		setNextButtonState();
	}
	public String getPOName() {
		return field.getText();
	}

} // end class PONamePage


/**  This panel provides a page for the selection of the time zone of
 * the new domain.
 */
class DomZonePage extends NewSysBasePage
{
	/**
	 * Domain time zone page; the constructor preselects the zone whose code equals the local time
	 * zone id from GWTimezoneInfo, leaving the combo's default when none matches. POZonePage
	 * copies this page's code on its first visit.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final JComboBox field;
	private final String[] tzCodes;

	DomZonePage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );

		this.setTitle(Resource2.getString("DomTZone"));
		StringTokenizer stTokens = new StringTokenizer
			(EngineResource.getString("TimeZoneCodes"), ",");
		int count = stTokens.countTokens();

		tzCodes = new String[count];

		for (int i=0; i < count; i++)
			tzCodes[i] = stTokens.nextToken();

		String[] zoneNames = new String[count];

		for (int i=0; i < count; i++)
			zoneNames[i] = EngineResource.getString(tzCodes[i]);

		WrapLabel postofficeInfo = new WrapLabel(Resource2.getString("TimeZoneExpl") + " " + Resource2.getString("DomTimeZoneExpl"));
		add(postofficeInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler,
			gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Resource2.getString(
				"DomTZoneLabel2"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new GWComboBox(zoneNames);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add(field);

		// preselect the local time zone
		GWTimezoneInfo tzinfo = new GWTimezoneInfo();
		// The first matching code wins and the loop stops there.
		String timezon = tzinfo.getTimezonID();
		for (int i=0; i < tzCodes.length; i++) {
			if (timezon.equals(tzCodes[i])) {
				field.setSelectedIndex(i);
				break;
			}
		}

		setSmallFont(this);

	}

	public int onActivate(int direction) {
		String helpStr = "domtzdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		return (ret);
	} // end onActivate()

	public String getDomZone() {
		return (String)field.getSelectedItem();
	}

	/**
	 * Maps the selected index back to its code, returned as a new String.
	 */
	public String getDomZoneCode() {
		return new String(tzCodes[field.getSelectedIndex()]);
	}

} // end class DomZonePage


/** This panel obtains the language of the new domain
*/
class DomLangPage extends NewSysBasePage
{
	/**
	 * Domain language page over the shared sorted language arrays; the constructor preselects the
	 * language of the default locale when its id appears in langIdA.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

	private final JComboBox field;
	DomLangPage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );
		this.setTitle(Resource2.getString("DomLang"));

		WrapLabel infoLabel = new WrapLabel (Resource2.getString("LanguageExpl") + " " + Resource2.getString("DomLanguageExpl"));
		add(infoLabel, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel( new GridBagLayout() );
		labelsPanel.setBorder( new EmptyBorder(20, 0, 4, 4) );
		add( labelsPanel, BorderLayout.CENTER );

		// add a filler panel
		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Resource2.getString(
				"DomLangLabel2"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new GWComboBox( langStrA );
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(field, gbc);
		labelsPanel.add( field);
		setSmallFont( this );

		// preselect the language of the default locale
		int lang = EngineResource.getGWLangID(Locale.getDefault());

		// The first index whose id matches is selected; with no match the combo's default stays.
		for (int i=0;i<langIdA.length; i++) {
			if (langIdA[i] == lang) {
				field.setSelectedIndex(i);
				break;
			}
		}
	}

	public int onActivate(int direction) {
		String helpStr = "domlangdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		return (ret);
	} // end onActivate()

	public String getDomLanguage() {
		return (String)field.getSelectedItem();
	}

	/**
	 * Index-aligned lookup into langIdA, e.g. index 2 returns langIdA[2].
	 */
	public int getDomLangCode() {
		return langIdA[field.getSelectedIndex()];
	}

} // end class DomLangPage


/** This panel prompts for the domain name context.
*/
class DomCtxtPage extends NewSysBasePage implements ChangeListener
{
	/**
	 * Domain container selector limited to Organization and Organizational Unit entries.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final GWDNSelector field;

	DomCtxtPage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("DomCtxt"));
	    NamespaceSnapin nssnapin = shell.getNamespaceSnapin(NDSNamespace.name);
		ObjectType[] types = new ObjectType[2];
		types[0] = new ObjectType("Organization", nssnapin, true);
		types[1] = new ObjectType("Organizational Unit", nssnapin, true);

		WrapLabel idomInfo = new WrapLabel(Resource2.getString("ContextExpl") + " " + Resource2.getString("DomContextExpl"));
		add(idomInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(filler, gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(Resource2.getString("DomCtxtLabel"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(label, gbc);
		labelsPanel.add(label);

		// create an Object Entry Selector with + as a button
		field = new GWDNSelector(shell, types, shell.getTreeSelection(), true, nssnapin);
		field.addChangeListener(this);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		((GridBagLayout)labelsPanel.getLayout()).setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);
	}

	private void setNextButtonState() {
		boolean enable = false;
		if (field.hasValue()) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
		String helpStr = "domcxtdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
       
		// Only when empty: sets the tree prefix from the chosen tree and, if that tree's text
		// equals the shell selection's root, fills in the nearest container found by the wizard
		// constructor. Example: a user selected in unit Sales on the same tree prefills Sales's
		// unrooted name.
		if (!field.hasValue()) {
			String treeName = gwNDSTreePage.getNDSTree().toString();
			field.setTreeName(treeName + "/");
			// default to the selected container when the tree is the selected one
            if (treeName.equalsIgnoreCase(treeOE.toString())) {    
		        NDSNamespace nans = (NDSNamespace) defaultOE.getObjectType().getNamespace();        
                field.setText(nans.getUnrootedName(defaultOE));
		    }
		}
		// Next stays off until the selector holds a value.
		setNextButtonState();
		if (field.getText().length() == 0) {
			field.requestFocus();
		}
		return (ret);
	} // end onActivate()
	
	/**
	 * Emptying the text makes the next activation rebuild the default.
	 */
	public void clearValue() {  
	   field.setText(""); 
	}

	/** Check whether valid name has been entered in the text field when it changes.
	 */
	public void stateChanged(ChangeEvent evt) {
		setNextButtonState();
	} // end stateChanged()

	public String getDomCtxt() {
		return field.getText();
	}
} // end class DomCtxtPage


/** This panel obtains the domain directory path
*/
class DomDirPage extends NewSysBasePage implements PropertyChangeListener
{
	/**
	 * Domain directory page; nextPage converts the text into domPath, which createTheSystem,
	 * PODirPage and the agent options writers read.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

	private final FileCombo field;
	private Path domPath;

	DomDirPage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("DomDir"));
		WrapLabel domdirInfo = new WrapLabel(Resource2.getString("DomDirExpl") + "\n\n" + Resource2.getString("DomDirExpl2"));
		add(domdirInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler,
			gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel (
			Resource2.getString(
				"DomDirLabel"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new FileCombo(true);
		field.addPropertyChangeListener(this);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);
	}

	private void setNextButtonState() {
		boolean enable = false;
		if (field.getText().length() > 0) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate(int direction) {
		String helpStr = "domdirdlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		setNextButtonState();

		field.requestFocus();
		return (ret);
	} // end onActivate()

	/**
	 * Appends a separator, checks that the path's root exists and refuses a directory already
	 * holding wpdomain.db or wphost.db. The next page is taken before domPath is built and reset
	 * to SAME_PAGE if the Path constructor throws, so the page advances only with a valid domPath.
	 */
	public int nextPage() {

		int nextPage = SAME_PAGE;
		String path = field.getText();
		if (!path.endsWith(SLASH))
			path += SLASH;

		if (CreateNewSystem.verifyPath(path)) {

			File domDirFile = new File(path, "wpdomain.db");
			File hostDirFile = new File(path, "wphost.db");

			if (domDirFile.exists() || hostDirFile.exists()) {
			  	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
						Resource2.getString("DirAlreadyUsed"), 3);
			  	msgBox.launch();
			} else {
			    nextPage = super.nextPage();
			    try {
			    	// The Linux mount point is passed so Path can derive both the UNC and local
			    	// forms.
			    	domPath = new Path(path, CommonStatic.getLinuxMountPoint());
			    } catch (PathException e) {
			    	Debug.traceException(e);
			    	nextPage = SAME_PAGE;
			    	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
			    			Resource2.getString("BadPath"), 3);
			    	msgBox.launch();
			    }
			}
		} else {
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
					Resource2.getString("BadPath"), 3);
		  	msgBox.launch();
		}

		return nextPage;
   	}

	public void propertyChange(PropertyChangeEvent e) {
		setNextButtonState();
	}

	public String getDomDir() {
		return field.getText();
	}

	public String getUNCDomDir() {
	    return domPath.getPathTryUnc();
	}
	public String getLocalDomDir() {
	    return domPath.getLocalPath();
	}
	/**
	 * Lets PODirPage compare the post office Path with the domain's.
	 */
	public Path getPath() {
	    return domPath;
	}
} // end class DomDirPage


/** This panel obtains the domain name
*/
class PDomNamePage extends NewSysBasePage
{
	/**
	 * Domain name page using a naming field limited to 32 characters; nextPage refuses a name
	 * equal to the system name ignoring case.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final ValidatingTextField field;

	PDomNamePage( NWizard wizard, int pageNum ) {
		super(wizard, pageNum);
		this.setTitle(Resource2.getString("PDomName"));
		WrapLabel idomInfo = new WrapLabel(
			Resource2.getString("PDomInfoExpl") +
			"\n\n" +
		Resource2.getString("PDomInfoExpl2"));
		add(idomInfo, BorderLayout.NORTH);

		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler,
			gbc);
		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Loc.removeHotChar( Resource2.getString("DomainName")));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(label, gbc);
		labelsPanel.add(label);

		field = ValidatingTextField.createNamingField();
		field.addKeyListener(this);
		field.setMaxLength(32);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(field, gbc);
		labelsPanel.add(field);

		setSmallFont( this );
	}

	private void setNextButtonState() {
		boolean enable = false;
		if ( field.getText().length() > 0 ) {
			enable = true;
		}
		wizard.setNextButton( enable );
	}

	public int onActivate( int direction ) {
		String helpStr = "domnamedlg";
		helpTag = helpStr;
		helpButton.setEnabled( true );
		int ret = super.onActivate( direction );

		setNextButtonState();
		field.requestFocus();

		return( ret );
	} // end onActivate()

	public int nextPage()
	{
		int nextPage = SAME_PAGE;
		// Example: system MailSys with domain mailsys is rejected, since the comparison ignores
		// case.
		if (gwSysNamePage.getSysName().equalsIgnoreCase(field.getText())) {
		  	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
					Resource2.getString("SysDomNoSameName"), 3);
		  	msgBox.launch();
		} else {
			nextPage = super.nextPage();
		}
		return nextPage;
	}

	public void keyReleased( KeyEvent e ) {
	  	setNextButtonState();
	}

	public String getDomName()
	{
		return field.getText();
	}
} // end class PDomNamePage


/**  This panel obtains the system name.
*/

 class SysNamePage extends NewSysBasePage {
	/**
	 * System name page; Next only needs non-empty text, and PDomNamePage later compares against
	 * this value.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();

	private final ValidatingTextField field;
	SysNamePage(NWizard wizard, int pageNum) {
		super(wizard, pageNum);
		this.setTitle( Resource2.getString("SystemName") );
		WrapLabel infoLabel = new WrapLabel( Resource2.getString("SysNameExpl") );
		add( infoLabel, BorderLayout.NORTH );

		JPanel labelsPanel = new JPanel( new GridBagLayout() );
		labelsPanel.setBorder( new EmptyBorder(20, 0, 4, 4) );
		add( labelsPanel, BorderLayout.CENTER );

		// add a spacer
		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler, gbc);
		labelsPanel.add( filler );

		WrapLabel idomInfo = new WrapLabel(Resource2.getString("SysNameLabel"));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(idomInfo, gbc);
		labelsPanel.add(idomInfo);

		field = ValidatingTextField.createNamingField();
		field.addKeyListener(this);
		field.setMaxLength(32);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
			setConstraints(field, gbc);

		labelsPanel.add(field);
		setSmallFont( this );
	}

	private void setNextButtonState() {
		boolean enable = false;
		if ( field.getText().length() > 0 ) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}

	public int onActivate( int direction ) {
		String helpStr = "sysnamedlg";
		helpTag = helpStr;
		helpButton.setEnabled( true );
		int ret = super.onActivate( direction );
		setNextButtonState();

		field.requestFocus();
		return( ret );
	} // end onActivate()

	public void keyReleased( KeyEvent e ) {
		setNextButtonState();
	}

	public String getSysName()
	{
		return field.getText();
	}
} // end class SysNamePage


/**
* This panel presents the extension of the NDS schema, if necessary.
*/
 class NDSSchemaExtensionPage extends NewSysBasePage implements ItemListener{

	    /**
	     * Builds its content on activation from the schema check NDSTreePage made: either a note
	     * that the schema is ready, or the list of pending changes plus a check box that must be
	     * ticked before Next is enabled. nextPage then runs the schema update and stays put if any
	     * error is reported.
	     */
	    private static final long serialVersionUID = 1L;
		/**
		 * Null until the page first shows the pending-changes layout; setNextButtonState and
		 * itemStateChanged guard for that.
		 */
		private JCheckBox extendSchemaCB = null;

		NDSSchemaExtensionPage(NWizard wizard, int pageNum) {
			super(wizard, pageNum);
			setLayout(new BorderLayout());
		}

		private void setNextButtonState() {
			boolean enable = false;
			// Next is enabled when the schema needs no changes, or when the check box exists and
			// is ticked.
			if (gwNDSTreePage.isSchemaUpdated()) {
				  	enable = true;
			}
			else {
				  	if (extendSchemaCB != null) {
				  		if (extendSchemaCB.isSelected()) {
				  			enable = true;
				  		}
				  	}
			}
			wizard.setNextButton(enable);
		}

		public int onActivate( int direction ) {
			String helpStr = "edirschdlg";
			helpTag = helpStr;
			helpButton.setEnabled( true );
			// The layout is chosen from the result of NDSTreePage's last nextPage, so going Back
			// and picking another tree changes it.
			boolean schemaUpdated = gwNDSTreePage.isSchemaUpdated();
			this.setTitle(Resource2.getString("NDSSchemaExtension"));
			if (schemaUpdated) {
				Debug.trace("SCHEMA IS OKAY!");
				WrapLabel info = new WrapLabel(Resource2.getString("NDSSchemaIsOKExpl"));
				add(info, BorderLayout.NORTH);
			}
			else {
				Debug.trace("SCHEMA NEEDS EXTENDING!");
				WrapLabel info = new WrapLabel(Resource2.getString("NDSSchemaNeedsWorkExpl"));
				add(info	, BorderLayout.NORTH);
				JPanel schemaPanel = new JPanel( new GridBagLayout());
				JPanel filler = new JPanel();
				GridBagConstraints gbc = new GridBagConstraints();
				((GridBagLayout)schemaPanel.getLayout()).setConstraints(filler, gbc);
				schemaPanel.add(filler, gbc);
				JLabel label = new JLabel(Resource2.getString("NDSSchemaChangesLbl"));
				gbc = new GridBagConstraints();
				gbc.anchor = GridBagConstraints.WEST;
				gbc.gridy = 1;
				schemaPanel.add(label, gbc);

				JList itemList = new JList();
				itemList.getAccessibleContext().setAccessibleName(label.getText());
				DefaultListModel listModel = new DefaultListModel();
				itemList.setModel(listModel);
				JScrollPane scrollPane = new JScrollPane(itemList);
				gbc = new GridBagConstraints();
				gbc.fill = GridBagConstraints.BOTH;
				gbc.gridy = 2;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;
				schemaPanel.add(scrollPane, gbc);

				JPanel spacer = new JPanel();
				gbc = new GridBagConstraints();
				gbc.gridy = 3;
				((GridBagLayout)schemaPanel.getLayout()).setConstraints(spacer, gbc);
				schemaPanel.add(spacer, gbc);

				add(schemaPanel, BorderLayout.CENTER);
				extendSchemaCB = NConeFactory.novellJCheckBox( new JCheckBox(),
												Loc.removeHotChar(Resource2.getString("ExtendNDSSchema")),
												"This is a check box");
				Loc.setText(extendSchemaCB, Resource2.getString("ExtendNDSSchema"));
				extendSchemaCB.addItemListener(this);
				add(extendSchemaCB, BorderLayout.SOUTH	);
				// list the pending schema changes
				ArrayList workList = gwNDSTreePage.getSchemaUpdateWorkList();
				if (workList.size() > 0) {
					listModel.clear();
					for (int i=0; i < workList.size(); i++) {
						listModel.addElement(workList.get(i));
					}
				}
			}
			setSmallFont(this);
			setNextButtonState();

		    return(super.onActivate( direction ));
		}

		public void keyReleased( KeyEvent e ) {
			setNextButtonState();
		}

		/**
		 * Only changes from the schema check box re-evaluate Next.
		 */
		public void itemStateChanged(ItemEvent event) {
			Object source = event.getSource();
			if ((extendSchemaCB != null) && (source == extendSchemaCB)) {
				setNextButtonState();
			}
		}
		
		public int nextPage() {
			int nextPage = SAME_PAGE;
			// When changes are pending, the same check is run with true instead of false,
			// collecting missing items and errors into fresh lists; any error keeps the user on
			// this page without a message.
			if (!gwNDSTreePage.isSchemaUpdated()) {
				// extend the tree's schema now
				ArrayList missingList = new ArrayList();
				ArrayList errorList = new ArrayList();
				
				NdsUtils.checkAndUpdateTreeSchema(gwNDSTreePage.getNDSTree().getName(), true, 
					missingList, errorList);
				if (errorList.size() > 0) {
					return nextPage;
				}
				
		  	   return(super.nextPage());
			}
			else {
				return(super.nextPage());
			}
		}

	}	


/**
* This panel prompts user for the NDS tree.
*/
 class NDSTreePage extends NewSysBasePage {
		/**
		 * Lets the user choose a directory tree from the shell's roots and runs the schema check
		 * when leaving the page.
		 */
		private static final long serialVersionUID = 1L;
		private final GridBagConstraints gbc = new GridBagConstraints();

		private final JComboBox field;
		/**
		 * Outcome of the last check: true when the pending work list came back empty.
		 */
		private boolean schemaUpdated = false;
		private final ArrayList workList;
		private final ArrayList errorList;

		NDSTreePage( NWizard wizard, int pageNum) {
			super(wizard, pageNum);
			this.setTitle(Resource2.getString("NDSTree"));

			workList = new ArrayList();
			errorList = new ArrayList();
			WrapLabel wl = new WrapLabel(Resource2.getString("TreeInfoExpl"));
			add(wl , BorderLayout.NORTH);
			Vector treeList = new Vector();

		  	// For each shell root, enumerates child containers and keeps those of type Top or
		  	// domain, converted by makeGWTreeName to the form shown in the combo; a
		  	// SnapinException on one root is traced and the next root is tried.
		  	for (ObjectEntry root : shell.getRootTreeList()) {             
				ResultModifier rmod = new ResultModifier("testing");
				try {
					ObjectEntryEnumeration listObjs = shell.getChildContainers(root, rmod);
					while (listObjs.hasMoreElements()) {
						ObjectEntry obj = listObjs.next();
			        	if (obj.getObjectType().getName().equalsIgnoreCase("Top")
			        			|| obj.getObjectType().getName().equalsIgnoreCase("domain")) {
			        		treeList.addElement(NdsUtils.makeGWTreeName(obj.getFullName()));
			        	}
			        }
				}
				catch(SnapinException ex) {
					Debug.traceException(ex);
				}
			} // end for roots


			JPanel labelPanel = new JPanel( new GridBagLayout() );
			labelPanel.setBorder( new EmptyBorder(20, 0, 4, 4) );
			add( labelPanel, BorderLayout.CENTER );
			JPanel filler = new JPanel();
			gbc.gridx = 0;
			gbc.gridy = 10;
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 10;
			gbc.weighty = 10.0;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.BOTH;
			((GridBagLayout)labelPanel.getLayout()).setConstraints( filler, gbc);
			labelPanel.add( filler );

			WrapLabel label = new WrapLabel( Resource2.getString("CurrentTree"));
			gbc.gridx = 0;
			gbc.gridy = labelPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;

			( (GridBagLayout) labelPanel.getLayout() ).setConstraints(label, gbc);
			labelPanel.add(label);

			field = new GWComboBox( treeList );
			// A fixed preferred size keeps the combo width steady regardless of the tree names
			// listed.
			field.setPreferredSize(new Dimension(200, 21));
			gbc.gridx = 0;
			gbc.gridy = labelPanel.getComponentCount();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.fill = GridBagConstraints.BOTH;
			( (GridBagLayout) labelPanel.getLayout() ).setConstraints(field, gbc);
			labelPanel.add(field);

			// Preselects the tree holding the shell's current selection, converted to the same
			// display form as the list entries.
			ObjectEntry initialSelection = shell.getTreeSelection();
			if (initialSelection != null) {
				String defTreeName = initialSelection.getRoot().getFullName();
				defTreeName = NdsUtils.makeGWTreeName(defTreeName);
				Debug.trace("Default NDS Tree: " + defTreeName);		        
				field.setSelectedItem(defTreeName);
			
			}
			setSmallFont ( this );
		} // End NDSTreePage constructor


		public int onActivate(int direction)
		{
			Debug.trace("NDSTreePage.onActivate: direction: " + direction);
			String helpStr = "ndstreedlg";
			helpTag = helpStr;
			helpButton.setEnabled( true );
			int ret = super.onActivate( direction );
		    return(ret);
		} // end onActivate()

		
		/**
		 * Resolves the selected name to a tree entry. On success it clears and refills workList
		 * with pending schema changes and sets schemaUpdated to whether that list is empty, e.g.
		 * three pending items give false. If no entry resolves, it stays and empties both context
		 * pages so values from another tree are not reused.
		 */
		public int nextPage() {
			int nextPage = SAME_PAGE;
			ObjectEntry treeOE = getNDSTree();
			String treeName = null;
			if (treeOE != null) { 
				treeName = treeOE.getName();
			}
			if (treeName != null) {			
				// check whether the tree's schema needs to be extended
				workList.clear();
			  	NdsUtils.checkAndUpdateTreeSchema(treeName, false, workList, errorList);
			  	if (workList.size() == 0) {
			  		schemaUpdated = true;
			  	}
			  	else {
			  		schemaUpdated = false;
			  	}
			  	nextPage = super.nextPage();
			}
			else {
				// context is no longer valid
				// so clear these values
				// so they won't be used
				gwDomCtxtPage.clearValue();
				gwPOCtxtPage.clearValue();
			}
			return nextPage;
		} 

		public boolean isSchemaUpdated() {
			Debug.trace(" NDSTreePage.isSchemaUpdated: schemaUpdated is " + schemaUpdated);
			return schemaUpdated;
		}
		
		public ArrayList getSchemaUpdateWorkList() {
			return workList;	
		}

	  	/**
	  	* Gets the NDS tree object entry.
		* @return the NDS tree object entry.
		*/
		public ObjectEntry getNDSTree() {
	    	// Converts the display name back with makeNDSTreeName, appends a slash and asks the
	    	// directory namespace for the entry; no selection or any exception yields null.
	    	ObjectEntry treeOE = null;
	    	if (field.getSelectedIndex() >= 0) {
	    		String objName =  NdsUtils.makeNDSTreeName(field.getSelectedItem().toString());
		    	objName = objName + "/";
	    		try { 
			    	NamespaceSnapin nssnapin = shell.getNamespaceSnapin(NDSNamespace.name);
					treeOE = nssnapin.getObjectEntry(objName); 
		    	} catch (Exception e) {
					 //do nothing
		    	}
	    	}
	    	return (treeOE);
	  	}		

	 	/**
	 	 * Returns the display name as listed, or null when nothing is selected.
	 	 */
	 	public String getNDSTreeName() {
	 		String treeName = null;
	 		if (field.getSelectedIndex() >= 0) {	
	 			treeName = field.getSelectedItem().toString();
	 		}
	 		return treeName;
	    }    
	} 


/**  This panel obtains the software directory path of the software
 * distribution directory that will be used for the new system.
*/
 class SDDirPage extends NewSysBasePage implements PropertyChangeListener
{
	/**
	 * Software distribution directory page, prefilled from the shell's GW.Def.SDDir object;
	 * nextPage builds sdPath, whose UNC and local forms createTheSystem and the setup pages read.
	 */
	private static final long serialVersionUID = 1L;
	private final GridBagConstraints gbc = new GridBagConstraints();
	private final FileCombo field;
	private Path sdPath;

	SDDirPage( NWizard wizard, int pageNum ) {
		super( wizard, pageNum );
		this.setTitle(Loc.removeHotChar(Resource2.getString("SoftwareDir")));
		WrapLabel infoLabel = new WrapLabel(Resource2.getString("SDDInfoExpl"));
		add(infoLabel, BorderLayout.NORTH);
		JPanel labelsPanel = new JPanel(new GridBagLayout());
		labelsPanel.setBorder(new EmptyBorder(20, 0, 4, 4));
		add(labelsPanel, BorderLayout.CENTER);

		JPanel filler = new JPanel();
		gbc.gridx = 0;
		gbc.gridy = 10;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 10;
		gbc.weighty = 10.0;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).setConstraints(filler,
		gbc);

		labelsPanel.add(filler);

		WrapLabel label = new WrapLabel(
			Loc.removeHotChar(Resource2.getString("SoftwareDir")));
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(label, gbc);
		labelsPanel.add(label);

		field = new FileCombo(true);
		field.addPropertyChangeListener(this);
		gbc.gridx = 0;
		gbc.gridy = labelsPanel.getComponentCount();
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		( (GridBagLayout) labelsPanel.getLayout() ).
				setConstraints(field, gbc);
		labelsPanel.add(field);
		setSmallFont(this);

		String sdd =  (String)shell.getObject("GW.Def.SDDir");
		if ((sdd != null) && (sdd.length() > 0)) {
			field.setText(sdd);
		}

	}

	/**
	 * Next only needs non-empty text; nextPage does the real checks.
	 */
	private void setNextButtonState() {
		boolean enable = false;
		if (field.getText().length() > 0) {
			enable = true;
		}
		wizard.setNextButton(enable);
	}


	public int onActivate(int direction) {
		String helpStr = "sdddlg";
		helpTag = helpStr;
		helpButton.setEnabled(true);
		int ret = super.onActivate(direction);
		setNextButtonState();

		field.requestFocus();
		return (ret);
	} // end onActivate()


	/**
	 * After the root check, looks for domain/gwdom.dc under the path, e.g. /opt/sdd gives
	 * /opt/sdd/domain/gwdom.dc. If found, it advances, builds sdPath and stores the path in
	 * GW.Def.SDDir, where both setup pages look first. If missing, a warning lets the user
	 * continue when its pressed-button code is 8; then sdPath is built but the shell value is not
	 * updated.
	 */
	public int nextPage()
	{
		int nextPage = SAME_PAGE;
		String path = field.getText();

		if (CreateNewSystem.verifyPath(path)) {
			// check to see if the gwdom.dc exists
			File gwdomDCFile = new File(path + (path.endsWith(SLASH) ? "" : SLASH) + "domain" + File.separator + "gwdom.dc");

			if (gwdomDCFile.exists()) {
			    nextPage = super.nextPage();
			    // A PathException here is only traced and the page still advances.
			    try {
			    	sdPath = new Path(path, CommonStatic.getLinuxMountPoint());
			    } catch (PathException e) {
			    	Debug.traceException(e);
			    }
			    shell.setObject("GW.Def.SDDir", path);
			} else  { 
			  	// did NOT find the image of the GroupWise domain database
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
								Resource2.getString("SDDBadSDD"),
								0 );
				msgBox.launch();
				if (msgBox.getPressedButton() == 8 ) {
					nextPage = super.nextPage();
				    try {
				    	sdPath = new Path(path, CommonStatic.getLinuxMountPoint());
				    } catch (PathException e) {
				    	Debug.traceException(e);
				    }
				}				    
			} 
		} 
		else {
			// A path whose root does not exist shows a message and keeps the user on this page.
			NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2.getString("CreateMsgTitle"),
					Resource2.getString("BadPath"), 3);
		  	msgBox.launch();
		}
		return nextPage;
	}

	public void propertyChange(PropertyChangeEvent e) {
		setNextButtonState();
	}

	/**
	 * Both getters read the Path built by nextPage, so they are valid only after this page has
	 * been passed.
	 */
	public String getUNCSDDir() {
	    return sdPath.getPathTryUnc();
	}
	public String getLocalSDDir() {
	    return sdPath.getLocalPath();
	}
} // end class SDDirPage


/** Screen displaying intro information and bullets
 */
 class IntroPage extends NewSysBasePage {
   /**
    * First page in interactive mode: points at step one with later steps as bullets; step four
    * appears only off Linux.
    */
   private static final long serialVersionUID = 1L;
   private final JPanel bulletPanel;
   private final GridBagConstraints gbc = new GridBagConstraints();
   private final ImageIcon  fingerIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/finger.gif"));
   private final ImageIcon  bulletIcon = new ImageIcon(getClass().getResource("/com/novell/gw/admin/widgets/images/bullet.gif"));
   IntroPage(NWizard wizard, int pageNum) {
      super(wizard, pageNum);

      this.setTitle(Resource2.getString("CreateProgress"));
      
      WrapLabel preinstall = new WrapLabel(Resource2.getString("CollectInfoExpl"));
      add(preinstall, BorderLayout.NORTH);

      bulletPanel = new JPanel(new GridBagLayout());
      bulletPanel.setBorder(new EmptyBorder(20, 4, 4, 4));
      add(bulletPanel, BorderLayout.CENTER);
      JPanel filler = new JPanel();
      gbc.gridx = 0;
      gbc.gridy = 10;
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 10;
      gbc.weighty = 10.0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.fill = GridBagConstraints.BOTH;
      ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(filler, gbc);
      bulletPanel.add(filler);
      
      WrapLabel bullet1 = new WrapLabel(Resource2.getString("InstallStep1"));
      gbc.gridx = 0;
      gbc.gridy = bulletPanel.getComponentCount();
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet1, gbc);
      bulletPanel.add(bullet1);
      bullet1.setIcon(fingerIcon);      

      WrapLabel bullet2 = new WrapLabel(Resource2.getString("InstallStep2"));
      gbc.gridx = 0;
      gbc.gridy = bulletPanel.getComponentCount();
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet2, gbc);
      bulletPanel.add(bullet2);
      bullet2.setIcon(bulletIcon);
      
      WrapLabel bullet3 = new WrapLabel(Resource2.getString("InstallStep3"));
      gbc.gridx = 0;
      gbc.gridy = bulletPanel.getComponentCount();
      gbc.gridheight = 1;
      gbc.gridwidth = 1;
      gbc.weightx = 1.0;
      gbc.weighty = 0.0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet3, gbc);
      bulletPanel.add(bullet3);
      bullet3.setIcon(bulletIcon);
      if (!PlatformCheck.isPlatformLinux()) {
         WrapLabel bullet4 = new WrapLabel(Resource2.getString("InstallStep4"));
         gbc.gridx = 0;
         gbc.gridy = bulletPanel.getComponentCount();
         gbc.gridheight = 1;
         gbc.gridwidth = 1;
         gbc.weightx = 1.0;
         gbc.weighty = 0.0;
         gbc.anchor = GridBagConstraints.WEST;
         gbc.fill = GridBagConstraints.BOTH;
         ((GridBagLayout)(bulletPanel.getLayout())).setConstraints(bullet4, gbc);
         bulletPanel.add(bullet4);
         bullet4.setIcon(bulletIcon);
      }
      
      setSmallFont(this);
   }

   /**
    * Help is disabled and Next takes focus; nextPage simply advances to SDDirPage.
    */
   public int onActivate(int direction) {
        
      helpButton.setEnabled(false);
      int ret = super.onActivate(direction);
       
      ((CreateNewSystem)wizard).requestNextButtonFocus();

      return(ret);
   } // end onActivate()

   public int nextPage() {
      return(super.nextPage());
   }
} // end IntroPage


} // end class CreateNewSystem
