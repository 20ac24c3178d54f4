/*
 * Shows and edits the inventory settings of a workstation inventory policy object held in an NDS
 * tree, inside a console property book. checkRights resolves the namespace, the current user and
 * the read and write rights, and layoutControls uses those rights to build the General, Hardware,
 * Software and IniEditor tabs. readData copies the object's attribute values into the controls,
 * and the change handlers set one modified flag per group of fields. killActive checks that the
 * chosen inventory service is usable and works out the scanner path. saveData then writes only the
 * flagged groups and keeps the policy backlinks on the old and new service objects in step.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTabbedPane;
import com.novell.application.console.widgets.NTabsEvent;
import com.novell.application.console.widgets.NTabsListener;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeScanEditor;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.common.InventoryCommonResourceBundleWorker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class WorkstationInventoryPolicyPage
  extends AdminPage
  implements ActionListener, KeyListener, NTabsListener, CustomScanNDSInterface, DataModifiedInterface, IntegerSpinnerListener
{
  /**
   * Bundle from SnapinUtility that supplies the layout gap sizes read as integers in
   * layoutControls.
   */
  private ResourceBundle props;
  /**
   * Localized labels, titles and message texts for this page; loaded in the constructor, which
   * fails with an AdminError if the bundle is missing.
   */
  private ResourceBundle resources;
  private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources";
  private static final int MISSING_RESOURCE = 1;
  /**
   * Separator placed between the tree name and an unrooted name to build the full name passed to
   * getObjectEntry, as in treeName + separator + "CN=svc.O=org".
   */
  private String separator = FileSystem.getString("KEY_SEPARATOR");
  
  private static final boolean DEBUG = true;
  /**
   * Pixel gaps parsed from props in layoutControls; they stay 0 until that method runs.
   */
  private int INTER_COMP_GAP;
  int INTER_COMP_INST;
  private int INTER_PANL_GAP;
  private int BORDER_COMP_GAP;
  private static final String INVSRVDN = "zeninvServiceDN";
  private static final String SWSCANPOLICY = "zeninvCustomSWList";
  private static final String BACKLINK = "zeninvPolicyBacklinks";
  private static final String SRVROLE = "zeninvRole";
  private static final String HOSTSERVER = "zeninvHostServer";
  private static final String CUSTOMATTRLIST = "zeninvCustomAttributeList";
  private static final String PRODUCTSCAN = "zeninvProductScan";
  private static final String WMIDMISCAN = "zeninvScanType";
  private static final String CUSTOMSCAN = "zeninvCustomScan";
  private static final String CUSTOMEXENAME = "zeninvCustomInformationExe";
  private static final String ASSETINFO = "zeninvAssetInformation";
  private static final String ZIPPEDNAMES = "zeninvZippedNames";
  private static final String IBMNAMES = "zeninvIBMNames";
  private static final String SWRULES = "zeninvSWRules";
  private static final String HWRULES = "zeninvHWConfigRules";
  private static final String FORCEFULLSCAN = "zeninvForceFullScanSchedule";
  private static final String DICTDIRPATH = "zeninvDictionaryPath";
  private static final String DICTDIRPATHCPY = "zeninvDictionaryPath";
  private static final String SCANDIRPATHCPY = "zeninvScanFilePathCopy";
  private static final String DISABLESCANCPY = "zeninvDisableScansCopy";
  private static final String FULLSCANCPY = "zeninvFullScanCopy";
  private static final String SCANDIRPATH = "zeninvScanFilePath";
  private static final String DISABLESCAN = "zeninvDisableScans";
  private static final String FULLSCAN = "zeninvFullScan";
  
  private static final String SCANERPATH = "ZEN:INV Scanner Path";
  private static final String SWSCANFLAG = "ZEN:INV SW Scan Flag";
  private static final String POLICY95 = "WIN95 Policy";
  private static final String POLICYNT = "WINNT Policy";
  private static final int INT_POLICY95 = 0;
  private static final int INT_POLICYNT = 0;
  private static final String DMASSOCIATION = "DM:Association";
  private static final String ZENPOLASSOCIATION = "zenpolAssociation";
  private static final String ZENPOLPOLICY = "zenpolPolicy";
  /**
   * Holds the unrooted name of the chosen inventory service object; saveData,
   * getInvServiceProvider and killActive all read its text.
   */
  private ZenWorksTextField wkInvServerDnTF;
  /**
   * Set by keyPressed or the browse button; saveData only rewrites the service name, backlinks and
   * copied scan settings while this is true, then clears it.
   */
  private boolean modifiedInvServerDnTF = false;
  private ZenWorksCheckBox wkInvEnableSWScanCHK;
  private boolean modifiedInvEnableSWScanCHK = false;
  private ZenWorksButton wkInvSWScanPolicyBT;
  private boolean modifiedInvSWScanPolicyBT = false;
  private ZenWorksButton wkInvServerDnBT;
  private ZenWorksButton wkInvEnableSWScanPolicyBT;
  private ZenWorksCheckBox hwScanDMICheckBox;
  private ZenWorksCheckBox hwScanWMICheckBox;
  private ZenWorksCheckBox customScanCheckBox;
  private boolean modifiedCustomScan = false;
  private boolean modifiedDMIWMIScan = false;
  
  private ZenWorksCheckBox hwScanProbeCheckBox;
  
  private ZenWorksCheckBox productIDScan;
  
  private ZenWorksCheckBox fullPathScan;
  
  private ZenWorksCheckBox customScanOnly;
  
  private boolean modifiedProductScan = false;
  
  private ZenWorksButton customAttributeButton;
  
  private ZenWorksTextField customExeName;
  
  private boolean modifiedCustomExeName = false;
  
  private ZenWorksLabel customScanExeLabel;
  private ZenWorksLabel inventroyServiceLabel;
  /**
   * Number entered for the forced full scan schedule; killActive keeps a modified value from going
   * below 5.
   */
  private IntegerSpinner scans;
  private boolean modifiedFullScanSpinner = false;
  /**
   * Lower bound of 5 and upper bound of 65535 for the full scan spinner; killActive repeats the
   * same numbers as literals in its range message.
   */
  private final long MIN = 5L;
  private final long MAX = 65535L;
  
  /**
   * One INI editor per IniEditor tab page; each is wrapped in its own Panel, and killActive and
   * loseFocus reach it again through getComponent(0) of that Panel.
   */
  IniEditorPanel iniPanel_Asset;
  IniEditorPanel iniPanel_Zipped;
  IniEditorPanel iniPanel_IBMNames;
  IniEditorPanel iniPanel_SWRules;
  IniEditorPanel iniPanel_HWConfigRules;
  /**
   * Tab container; its page keys ("General", "Hardware", "Software", "SWRules", "Asset", "Zipped",
   * "IBMNames", "HWConfigRules") are the strings that killActive, loseFocus and getFileName
   * compare against.
   */
  protected NTabbedPane mainTabbedPane;
  private boolean customScanListModified = false;
  /**
   * Static, so it is shared by every open instance of this page; actionPerformed sets it while a
   * dialog is open so that a second click cannot open another one.
   */
  private static boolean alreadyCalled = false;
  /**
   * Attribute handles cached by readData; saveData creates and adds an attribute when its handle
   * is still null and otherwise replaces the existing value in place.
   */
  private NDSObjectAttribute wkInvServerDnAttrib = null;
  private NDSObjectAttribute wkInvEnableSWScanAttrib = null;
  private NDSObjectAttribute wkInvSWScanPolicyAttrib = null;
  private NDSObjectAttribute wkInvProductScanPolicyAttrib = null;
  private NDSObjectAttribute wkCustomAttribute;
  private NDSObjectAttribute wkDMIWMIScan;
  private NDSObjectAttribute wkProductScan;
  private NDSObjectAttribute wkCustomScan;
  private NDSObjectAttribute wkCustomExeName;
  private NDSObjectAttribute wkFullScan;
  /**
   * Filled by checkRights: who is logged in, what rights that user has, and which namespace and
   * object entry this page edits.
   */
  private String currentUserFDN;
  private ObjectEntry currentUser;
  private Rights[] rights;
  private boolean canRead = false;
  private boolean canModify = false;
  private NDSNamespace ns;
  private ObjectEntry oe;
  /**
   * Service name as it was last loaded or saved; saveData uses it to find the previous service and
   * remove this policy from its backlinks, and restores it into the field when the typed service
   * cannot be read.
   */
  private String oldInvSrvDN = null;
  /**
   * Becomes true only when findPolicyType finds the Windows 95 type bit, and getScannerPath uses
   * it to pick the scanner executable name.
   */
  private String customScanList = null;
  private boolean policy_95 = true;
  
  /**
   * Scanner executable path computed by killActive through getScannerPath; saveData writes it into
   * the scanner path attribute, so killActive has to run before saveData.
   */
  private String scannerPath = "";
  /**
   * Name of the tree root, set in checkRights and used as the prefix of every full object name
   * that this page builds.
   */
  private String treeName = "";
  
  /**
   * Accessible names and descriptions passed to the ZenWorks widgets.
   */
  private ResourceBundle resources_508;
  private static final String RESOURCE_508_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryPolicy_508_bundle";
  /**
   * Set by layoutControls when default HW config rules were created; readData then saves once and
   * clears the page's modified mark.
   */
  boolean bDirtyFlagForDefaults = false;
  
  /**
   * Sets BorderLayout for now (layoutControls replaces it with GridBagLayout) and loads the three
   * bundles; a missing page bundle is turned into AdminError code 1.
   */
  public WorkstationInventoryPolicyPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
  {
    super(info, snapin, object);
    
    super.info = info;
    
    setLayout(new BorderLayout(0, 0));
    
    this.props = SnapinUtility.getResourceBundle();
    try
    {
      this.resources = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources", Locale.getDefault());
      
      this.resources_508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryPolicy_508_bundle", Locale.getDefault());
    }
    catch (MissingResourceException exc)
    {
      // Both getBundle calls share this handler, so a missing accessibility bundle is also
      // reported under the page bundle's name.
      throw new AdminError(1, "com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources");
    }
  }
  
  /**
   * Has to run before layoutControls and readData, because canRead and canModify start as false
   * and ns, oe and treeName are only set here.
   */
  protected void checkRights()
    throws SPIException
  {
    this.oe = super.nsObj.getObjectEntry();
    this.ns = ((NDSNamespace)this.oe.getObjectType().getNamespace());
    this.currentUser = ((AuthenticationNamespace)this.ns).getAuthenticatedIdentity(this.oe);
    this.currentUserFDN = this.ns.getUnrootedName(this.currentUser);
    
    // Rights are asked for over the same attribute list that getHandledAttributeNames returns, but
    // only the first entry of the returned array decides both canRead and canModify.
    this.rights = ((AdminNamespace)this.ns).getPropertyEffectiveRights(this.oe, this.currentUser, getHandledAttributeNames());
    
    this.canRead = this.rights[0].hasReadRights();
    this.canModify = this.rights[0].hasWriteRights();
    
    this.treeName = this.oe.getRoot().getName();
  }
  
  /**
   * Builds every control and tab, records whether default HW config rules must be saved, and
   * disables all input when the user lacks either read or write rights. Listeners are added last
   * so the setup calls do not set modified flags.
   */
  protected void layoutControls()
  {
    // Integer.parseInt throws if a gap value in the bundle is not a whole number, so the page
    // cannot be laid out with bad resource values.
    this.INTER_COMP_GAP = Integer.parseInt(this.props.getString("INTER_COMP_GAP"));
    this.INTER_COMP_INST = Integer.parseInt(this.props.getString("INTER_COMP_INST"));
    this.INTER_PANL_GAP = this.INTER_COMP_GAP;
    this.BORDER_COMP_GAP = Integer.parseInt(this.props.getString("BORDER_COMP_GAP"));
    
    ZenWorksPanel serverDnPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_SERVER_DN_PANEL_NAME"), this.resources_508.getString("WIP_SERVER_DN_PANEL_DESCRIPTION"));
    
    this.inventroyServiceLabel = new ZenWorksLabel(this.resources_508.getString("WIP_ISO_LB_NAME"), this.resources_508.getString("WIP_ISO_LB_DESCRIPTION"));
    
    // removeNotify sets the page field to null when the text field is taken out of its container.
    this.wkInvServerDnTF = new ZenWorksTextField(this.resources_508.getString("WIP_SERVER_TF_NAME"), this.resources_508.getString("WIP_SERVER_TF_DESCRIPTION"))
    {
      public void removeNotify()
      {
        super.removeNotify();
        WorkstationInventoryPolicyPage.this.wkInvServerDnTF = null;
      }
    };
    // Binds the label to the text field with localized text, which can include a mnemonic.
    Loc.setText(this.inventroyServiceLabel, this.wkInvServerDnTF, this.resources.getString("INVENTORY_SERVICE_LABEL"));
    
    this.wkInvServerDnTF.getFont();
    
    ZenWorksImageIcon icon = new ZenWorksImageIcon(uicommon.getCachedImage("Browser.gif"), this.resources_508.getString("WIP_BROWSE_ICON_DESCRIPTION"));
    this.wkInvServerDnBT = new ZenWorksButton(icon, this.resources_508.getString("WIP_BROWSE_BUTTON_NAME"), this.resources_508.getString("WIP_BROWSE_BUTTON_DESCRIPTION"));
    Loc.setText(this.wkInvServerDnBT, this.resources.getString("BROWSEBT"));
    
    SnapinUtility.addComponent(serverDnPanel, this.inventroyServiceLabel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.BORDER_COMP_GAP, this.INTER_COMP_GAP, this.BORDER_COMP_GAP, this.BORDER_COMP_GAP));
    
    SnapinUtility.addComponent(serverDnPanel, this.wkInvServerDnTF, new GridBagConstraints(), 0, 1, 3, 1, 0.0D, 1.0D, 2, 12, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(serverDnPanel, this.wkInvServerDnBT, new GridBagConstraints(), 3, 1, 0, 1, 0.0D, 1.0D, 2, 12, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    serverDnPanel.setBorder(new TitledBorder(this.resources.getString("INVSRVTITLE")));
    
    ZenWorksPanel fullScanPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_SCHD_FULLSCAN_PANEL_NAME"), this.resources_508.getString("WIP_SCHD_FULLSCAN_PANEL_DESCRIPTION"));
    
    ZenWorksLabel fullScanLabel = new ZenWorksLabel(this.resources.getString("FULL_SCAN_LABEL"), this.resources_508.getString("WIP_FULLSCAN_LB_NAME"), this.resources_508.getString("WIP_FULLSCAN_LB_DESCRIPTION"));
    
    // Starts at 5, which matches the minimum that killActive enforces and the default that
    // readData writes when the attribute is absent.
    this.scans = new IntegerSpinner(5L, 5, 0L, 65535L, 5L);
    
    SnapinUtility.addComponent(fullScanPanel, fullScanLabel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 1.0D, 0, 18, new Insets(this.BORDER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(fullScanPanel, this.scans, new GridBagConstraints(), 1, 0, 1, 1, 1.0D, 1.0D, 0, 18, new Insets(this.BORDER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    fullScanPanel.setBorder(new TitledBorder(this.resources.getString("INVFULLSCANTITLE")));
    
    ZenWorksPanel generalPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_GENERAL_PANEL_NAME"), this.resources_508.getString("WIP_GENERAL_PANEL_DESCRIPTION"));
    
    SnapinUtility.addComponent(generalPanel, serverDnPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 1.0D, 1, 10, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(generalPanel, fullScanPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0D, 1.0D, 1, 11, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    Panel generalContainer = new Panel(new BorderLayout());
    generalContainer.add(generalPanel);
    
    ZenWorksPanel swScanPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_ENABLE_SCAN_PANEL_NAME"), this.resources_508.getString("WIP_ENABLE_SCAN_PANEL_DESCRIPTION"));
    
    this.wkInvEnableSWScanCHK = new ZenWorksCheckBox(this.resources_508.getString("WIP_SWSCAN_CHK_BOX_NAME"), this.resources_508.getString("WIP_SWSCAN_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.wkInvEnableSWScanCHK, this.resources.getString("SWSCANCHK"));
    
    this.wkInvEnableSWScanPolicyBT = new ZenWorksButton(this.resources_508.getString("WIP_SW_SCAN_POLICY_BUTTON_NAME"), this.resources_508.getString("WIP_SW_SCAN_POLICY_BUTTON_DESCRIPTION"));
    Loc.setText(this.wkInvEnableSWScanPolicyBT, this.resources.getString("SWSCANBT"));
    
    SnapinUtility.addComponent(swScanPanel, this.wkInvEnableSWScanCHK, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.BORDER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(swScanPanel, this.wkInvEnableSWScanPolicyBT, new GridBagConstraints(), 3, 1, 1, 1, 0.0D, 0.0D, 2, 13, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    this.productIDScan = new ZenWorksCheckBox(this.resources_508.getString("WIP_SWSCAN_PRDID_CHK_BOX_NAME"), this.resources_508.getString("WIP_SWSCAN_PRDID_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.productIDScan, this.resources.getString("PRODUCT_ID"));
    
    this.fullPathScan = new ZenWorksCheckBox(this.resources_508.getString("WIP_SWSCAN_FULLPATH_CHK_BOX_NAME"), this.resources_508.getString("WIP_SWSCAN_FULLPATH_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.fullPathScan, this.resources.getString("FULL_PATH"));
    
    this.customScanOnly = new ZenWorksCheckBox(this.resources_508.getString("WIP_SWSCAN_CUST_SCAN_CHK_BOX_NAME"), this.resources_508.getString("WIP_SWSCAN_CUST_SCAN_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.customScanOnly, this.resources.getString("CUSTOM_SCAN_ONLY"));
    
    // Read-only, word-wrapped text area for the BC_WARN_LABEL message; it takes the page font when
    // one is set and the standard background so it looks like a label.
    JTextArea area = new JTextArea();
    area.setEditable(false);
    
    Font frame = getFont();
    if (frame != null) {
      area.setFont(frame);
    }
    area.setBackground(uicommon.bgColor);
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    area.setText(this.resources.getString("BC_WARN_LABEL"));
    
    SnapinUtility.addComponent(swScanPanel, this.productIDScan, new GridBagConstraints(), 0, 2, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(swScanPanel, this.fullPathScan, new GridBagConstraints(), 0, 3, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(swScanPanel, this.customScanOnly, new GridBagConstraints(), 0, 4, 1, 1, 1.0D, 1.0D, 0, 18, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(swScanPanel, area, new GridBagConstraints(), 0, 5, 4, 0, 1.0D, 1.0D, 1, 18, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    swScanPanel.setBorder(new TitledBorder(this.resources.getString("SWSCANTITLE")));
    
    Panel softwareContainer = new Panel(new BorderLayout());
    softwareContainer.add(swScanPanel);
    
    ZenWorksPanel hwPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_HW_PANEL_NAME"), this.resources_508.getString("WIP_HW_PANEL_DESCRIPTION"));
    
    hwPanel.setBorder(new TitledBorder(this.resources.getString("HARDWAR_SCAN_COONFIGURATION")));
    
    this.hwScanDMICheckBox = new ZenWorksCheckBox(this.resources_508.getString("WIP_HWSCAN_DMI_CHK_BOX_NAME"), this.resources_508.getString("WIP_HWSCAN_DMI_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.hwScanDMICheckBox, this.resources.getString("DMI_SCAN"));
    
    this.hwScanWMICheckBox = new ZenWorksCheckBox(this.resources_508.getString("WIP_HWSCAN_WMI_CHK_BOX_NAME"), this.resources_508.getString("WIP_HWSCAN_WMI_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.hwScanWMICheckBox, this.resources.getString("WMI_SCAN"));
    
    // Both hardware scans start checked; readData replaces this only when zeninvScanType holds a
    // value.
    this.hwScanDMICheckBox.setSelected(true);
    this.hwScanWMICheckBox.setSelected(true);
    
    SnapinUtility.addComponent(hwPanel, this.hwScanDMICheckBox, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 1.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(hwPanel, this.hwScanWMICheckBox, new GridBagConstraints(), 0, 1, 1, 1, 1.0D, 1.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    ZenWorksPanel customHwPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_CUSTOM_HW_PANEL_NAME"), this.resources_508.getString("WIP_CUSTOM_HW_PANEL_DESCRIPTION"));
    
    customHwPanel.setBorder(new TitledBorder(this.resources.getString("CUSTOM_HARDWAR_COONFIGURATION")));
    
    this.customScanCheckBox = new ZenWorksCheckBox(this.resources_508.getString("WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_NAME"), this.resources_508.getString("WIP_HWSCAN_CUSTOM_SCAN_CHK_BOX_DESCRIPTION"));
    Loc.setText(this.customScanCheckBox, this.resources.getString("CUSTOM_SCAN"));
    
    SnapinUtility.addComponent(customHwPanel, this.customScanCheckBox, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    this.customScanExeLabel = new ZenWorksLabel(this.resources_508.getString("WIP_HWSCAN_CUSTOM_LB_NAME"), this.resources_508.getString("WIP_HWSCAN_CUSTOM_LB_DESCRIPTION"));
    
    SnapinUtility.addComponent(customHwPanel, this.customScanExeLabel, new GridBagConstraints(), 0, 1, 1, 1, 1.0D, 0.0D, 0, 17, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    this.customExeName = new ZenWorksTextField(this.resources_508.getString("WIP_HWSCAN_CUSTOM_TF_NAME"), this.resources_508.getString("WIP_HWSCAN_CUSTOM_TF_DESCRIPTION"))
    {
      public void removeNotify()
      {
        super.removeNotify();
        WorkstationInventoryPolicyPage.this.customExeName = null;
      }
    };
    Loc.setText(this.customScanExeLabel, this.customExeName, this.resources.getString("CUSTOM_EXE_LABEL"));
    SnapinUtility.addComponent(customHwPanel, this.customExeName, new GridBagConstraints(), 0, 2, 2, 1, 1.0D, 0.0D, 2, 10, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    this.customAttributeButton = new ZenWorksButton(this.resources_508.getString("WIP_HW_CUSTOM_ATTR_BUTTON_NAME"), this.resources_508.getString("WIP_HW_CUSTOM_ATTR_DESCRIPTION"));
    Loc.setText(this.customAttributeButton, this.resources.getString("CUSTOM_ATTR_BUTTON"));
    
    SnapinUtility.addComponent(customHwPanel, this.customAttributeButton, new GridBagConstraints(), 1, 3, 1, 1, 0.0D, 1.0D, 2, 12, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    ZenWorksPanel hardwarePanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_HW_GENERAL_PANEL_NAME"), this.resources_508.getString("WIP_HW_GENERAL_PANEL_DESCRIPTION"));
    
    SnapinUtility.addComponent(hardwarePanel, hwPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 0.0D, 1, 11, new Insets(0, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    SnapinUtility.addComponent(hardwarePanel, customHwPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0D, 1.0D, 1, 11, new Insets(this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP, this.INTER_COMP_GAP));
    
    Panel hardwareContainer = new Panel(new BorderLayout());
    hardwareContainer.add(hardwarePanel);
    
    // The five INI editors get the policy object, this page as their callback and a distinct
    // number from 1 to 5.
    this.iniPanel_SWRules = new IniEditorPanel(super.nsObj, this, 1);
    this.iniPanel_Asset = new IniEditorPanel(super.nsObj, this, 2);
    this.iniPanel_Zipped = new IniEditorPanel(super.nsObj, this, 3);
    this.iniPanel_IBMNames = new IniEditorPanel(super.nsObj, this, 4);
    this.iniPanel_HWConfigRules = new IniEditorPanel(super.nsObj, this, 5);
    
    Panel assetPanel = new Panel(new BorderLayout());
    Panel zippedPanel = new Panel(new BorderLayout());
    Panel ibmNamesPanel = new Panel(new BorderLayout());
    Panel swRulesPanel = new Panel(new BorderLayout());
    Panel hwConfigRulesPanel = new Panel(new BorderLayout());
    
    swRulesPanel.add(this.iniPanel_SWRules);
    assetPanel.add(this.iniPanel_Asset);
    zippedPanel.add(this.iniPanel_Zipped);
    ibmNamesPanel.add(this.iniPanel_IBMNames);
    
    // When the HW config rules attribute is not yet in NDS, default rules are loaded and applied
    // with handleOk, and bDirtyFlagForDefaults makes readData persist them without leaving the
    // book marked as changed.
    if (!this.iniPanel_HWConfigRules.doesAttributeexistinNDS()) {
      System.out.println("Initializing Default HWConfigRules since HW Rules attribute does not exist");
      this.iniPanel_HWConfigRules.initializeWithDefaultData();
      this.iniPanel_HWConfigRules.handleOk();
      this.bDirtyFlagForDefaults = true;
    }
    else
    {
      System.out.println("HWConfigRules attribute already exists Hence will not update with Default entries");
    }
    hwConfigRulesPanel.add(this.iniPanel_HWConfigRules);
    
    // Three top-level tabs, then an "IniEditor" tab with five sub-pages. The string keys given
    // here must match the literals tested in killActive, loseFocus and getFileName.
    this.mainTabbedPane = new NTabbedPane();
    this.mainTabbedPane.addPage("General", this.resources.getString("GENERAL_TAB_NAME"), generalContainer);
    this.mainTabbedPane.addPage("Hardware", this.resources.getString("HARDWARE_SCAN_TAB_NAME"), hardwareContainer);
    this.mainTabbedPane.addPage("Software", this.resources.getString("SOFTWARE_SCAN_TAB_NAME"), softwareContainer);
    
    this.mainTabbedPane.createTab("IniEditor", this.resources.getString("INI_EDITOR_TAB_NAME"));
    this.mainTabbedPane.addPage("IniEditor", "SWRules", this.resources.getString("INI_SWRULES"), swRulesPanel);
    this.mainTabbedPane.addPage("IniEditor", "Asset", this.resources.getString("INI_ASSET_INFO"), assetPanel);
    this.mainTabbedPane.addPage("IniEditor", "Zipped", this.resources.getString("INI_ZIPPED_NAMES"), zippedPanel);
    this.mainTabbedPane.addPage("IniEditor", "IBMNames", this.resources.getString("INI_IBMNAMES"), ibmNamesPanel);
    this.mainTabbedPane.addPage("IniEditor", "HWConfigRules", this.resources.getString("INI_HWCONFIGRULES"), hwConfigRulesPanel);
    
    this.mainTabbedPane.setCurrentPage("General");
    
    ZenWorksLabel mainPageLabel = new ZenWorksLabel(this.resources.getString("MAIN_PAGE_LABEL"), this.resources_508.getString("WIP_MAIN_PAGE_LB_NAME"), this.resources_508.getString("WIP_MAIN_PAGE_LB_DESCRIPTION"));
    
    ZenWorksPanel mainPanel = new ZenWorksPanel(new GridBagLayout(), this.resources_508.getString("WIP_MAIN_PANEL_NAME"), this.resources_508.getString("WIP_MAIN_PANEL_DESCRIPTION"));
    
    SnapinUtility.addComponent(mainPanel, mainPageLabel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 0.0D, 1, 10, new Insets(this.INTER_PANL_GAP, this.INTER_PANL_GAP, this.INTER_PANL_GAP, this.INTER_PANL_GAP));
    
    SnapinUtility.addComponent(mainPanel, this.mainTabbedPane, new GridBagConstraints(), 0, 1, 1, 1, 1.0D, 1.0D, 1, 10, new Insets(this.INTER_PANL_GAP, this.INTER_PANL_GAP, this.INTER_PANL_GAP, this.INTER_PANL_GAP));
    
    setLayout(new GridBagLayout());
    SnapinUtility.addComponent(this, mainPanel, new GridBagConstraints(), 0, 0, 1, 1, 1.0D, 1.0D, 1, 18, new Insets(1, 1, 1, 1));
    // Missing either right disables every input and the INI panel wrappers; readData later
    // re-enables some controls only when canModify is true.
    if ((!this.canRead) || (!this.canModify))
    {
      this.wkInvServerDnTF.setEnabled(false);
      this.scans.setEnabled(false);
      this.customExeName.setEnabled(false);
      this.wkInvEnableSWScanCHK.setEnabled(false);
      this.wkInvServerDnBT.setEnabled(false);
      this.wkInvEnableSWScanPolicyBT.setEnabled(false);
      this.customAttributeButton.setEnabled(false);
      this.hwScanDMICheckBox.setEnabled(false);
      this.hwScanWMICheckBox.setEnabled(false);
      this.customScanCheckBox.setEnabled(false);
      this.productIDScan.setEnabled(false);
      this.fullPathScan.setEnabled(false);
      this.customScanOnly.setEnabled(false);
      assetPanel.setEnabled(false);
      zippedPanel.setEnabled(false);
      ibmNamesPanel.setEnabled(false);
      swRulesPanel.setEnabled(false);
      hwConfigRulesPanel.setEnabled(false);
    }
    addListeners();
  }
  
  /**
   * Opens the custom software scan editor with this page as its data source; the page supplies
   * readCSEDataFromNDS and writeCSEDataToNDS for the zeninvCustomSWList attribute.
   */
  public void onButtonEnableSWScanPolicyBT()
  {
    new CustomScanEditor(super.parentFrame, this, super.shell);
    
    fixFocus();
  }
  
  /**
   * Opens the custom attribute editor for this policy object; any exception from the editor is
   * printed and ignored, and focus is restored either way.
   */
  private void onCustomAttributeButtonPressed()
  {
    System.out.println("Entered onCustomAttributeButtonPressed()");
    try
    {
      new CustomAttributeScanEditor(super.parentFrame, this, super.nsObj);
    }
    catch (Exception exc)
    {
      System.out.println("something is wrong " + exc.toString());
    }
    fixFocus();
  }
  
  /**
   * Opens an object browser filtered to zeninvService objects and copies the unrooted name of the
   * first selected object into the service field. The field's modified flag is set so saveData
   * rewrites the service name, backlinks and copied settings.
   */
  public void onButtonInvServerDnBT()
  {
    ObjectEntry oeSelected = null;
    ObjectEntry oeTemplate = super.nsObj.getObjectEntry();
    // Browsing starts in the container that holds this object; when the object is not itself a
    // container, its parent is used.
    if (!oeTemplate.getObjectType().isContainer()) {
      oeTemplate = oeTemplate.getParent();
    }
    String[] classes = new String[1];
    classes[0] = "zeninvService";
    
    ObjectEntrySelector oeSelector = new ObjectEntrySelector(super.parentFrame, oeTemplate);
    
    oeSelector.setFilter("*", classes);
    oeSelector.setSelectionMode(0);
    oeSelector.setRootSelectable(false);
    oeSelector.show();
    
    // Cancelling or picking nothing gives null or an empty array, and the field and the flags are
    // then left as they were.
    ObjectEntry[] oSelObjects = oeSelector.getSelectedObjectEntries();
    if ((oSelObjects != null) && (oSelObjects.length != 0))
    {
      this.wkInvServerDnTF.setText(this.ns.getUnrootedName(oSelObjects[0]));
      super.propertyBook.setModified(true, super.pageSnapin);
      this.modifiedInvServerDnTF = true;
      super.propertyBook.setModified(true, super.pageSnapin);
      fixFocus();
    }
    fixFocus();
  }
  
  /**
   * Copies each attribute's first value into its control, and leaves a control at its layout
   * default when the attribute is missing. Listeners are off during the load so that programmatic
   * changes do not set modified flags.
   */
  protected void readData()
  {
    // Removing the listeners here also keeps addListeners at the end from registering the page
    // twice on each control.
    removeListeners();
    if (this.canRead)
    {
      // Each getAttribute result is cached in a field, and saveData later decides from that field
      // whether to create the attribute or replace its value.
      this.wkInvServerDnAttrib = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvServiceDN"));
      
      this.wkInvEnableSWScanAttrib = ((NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV SW Scan Flag"));
      
      this.wkInvSWScanPolicyAttrib = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvCustomSWList"));
      
      this.wkCustomExeName = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvCustomInformationExe"));
      
      this.wkCustomAttribute = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvCustomAttributeList"));
      
      this.wkDMIWMIScan = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvScanType"));
      
      this.wkProductScan = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvProductScan"));
      
      this.wkCustomScan = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvCustomScan"));
      
      this.wkFullScan = ((NDSObjectAttribute)super.nsObj.getAttribute("zeninvForceFullScanSchedule"));
      
      // Only the first value component is read; the service name text is also kept in oldInvSrvDN
      // for the backlink update in saveData.
      if (this.wkInvServerDnAttrib != null)
      {
        Enumeration tmpEnu = this.wkInvServerDnAttrib.getValueComponents();
        if (tmpEnu.hasMoreElements())
        {
          StringValue tmpVal = (StringValue)tmpEnu.nextElement();
          String value = tmpVal.getValue();
          this.wkInvServerDnTF.setText(value);
          this.oldInvSrvDN = value;
        }
      }
      else
      {
        System.out.println("zeninvServiceDN:value is null");
      }
      // The stored long is narrowed to int for the spinner.
      if (this.wkFullScan != null)
      {
        Enumeration tmpEnu = this.wkFullScan.getValueComponents();
        if (tmpEnu.hasMoreElements())
        {
          LongValue tmpVal = (LongValue)tmpEnu.nextElement();
          long value = tmpVal.getValue();
          this.scans.setIntValue((int)value);
        }
      }
      else
      {
        // No schedule attribute: the spinner shows 5 and is flagged as modified, so the next
        // saveData creates zeninvForceFullScanSchedule with the value 5.
        this.scans.setIntValue(5);
        this.modifiedFullScanSpinner = true;
      }
      // Any non-zero flag checks the software scan box. The four software controls are enabled
      // only when the box is checked and the user can modify, and setValues loads the three
      // product scan boxes in either case.
      if (this.wkInvEnableSWScanAttrib != null)
      {
        Enumeration tmpEnu = this.wkInvEnableSWScanAttrib.getValueComponents();
        if (tmpEnu.hasMoreElements())
        {
          LongValue tmpVal = (LongValue)tmpEnu.nextElement();
          long value = tmpVal.getValue();
          this.wkInvEnableSWScanCHK.setSelected(value != 0L);
          if ((this.wkInvEnableSWScanCHK.isSelected()) && (this.canModify))
          {
            this.wkInvEnableSWScanPolicyBT.setEnabled(true);
            this.productIDScan.setEnabled(true);
            this.fullPathScan.setEnabled(true);
            this.customScanOnly.setEnabled(true);
            setValues();
          }
          else
          {
            this.wkInvEnableSWScanPolicyBT.setEnabled(false);
            this.productIDScan.setEnabled(false);
            this.fullPathScan.setEnabled(false);
            this.customScanOnly.setEnabled(false);
            setValues();
          }
        }
      }
      else
      {
        // No flag attribute: the software controls are disabled and setValues is not called, so
        // the product scan boxes keep their unchecked default.
        System.out.println("ZEN:INV SW Scan Flag:value is null");
        this.wkInvEnableSWScanPolicyBT.setEnabled(false);
        this.productIDScan.setEnabled(false);
        this.fullPathScan.setEnabled(false);
        this.customScanOnly.setEnabled(false);
      }
      // The executable name is kept as a path-syntax ValueList; when the attribute has no value,
      // an empty list is handed to PathFacade, and an IncompatibleComponentException leaves the
      // field unchanged.
      if (this.wkCustomExeName != null)
      {
        System.out.println("Reading CustomExename");
        Enumeration tmpEnu = this.wkCustomExeName.getValueComponents();
        
        ValueList vList = new ValueList(NDSSyntax.SYN_PATH);
        PathFacade pathFacade = null;
        if (tmpEnu.hasMoreElements()) {
          vList = (ValueList)tmpEnu.nextElement();
        }
        try
        {
          pathFacade = new PathFacade(vList);
          
          System.out.println(pathFacade.getPath());
          this.customExeName.setText(pathFacade.getPath());
        }
        catch (IncompatibleComponentException exc)
        {
          System.out.println(" Incompatible types found ");
        }
      }
      else
      {
        System.out.println("zeninvCustomInformationExe: Value is null");
      }
      if (this.wkCustomAttribute != null)
      {
        if (DEBUG) {
          System.out.println("Reading wkCustomAttribute from NDS");
        }
      }
      else {
        System.out.println(this.wkCustomAttribute + ":value is null");
      }
      // Maps zeninvScanType to the two boxes: 0 clears both, 1 checks only WMI, 2 checks only DMI,
      // and 3 or any other value checks both. This matches the values that saveData writes.
      if (this.wkDMIWMIScan != null)
      {
        System.out.println("Reading wkDmiWmi from NDS");
        
        Enumeration tmpEnu = this.wkDMIWMIScan.getValueComponents();
        if (tmpEnu.hasMoreElements())
        {
          LongValue tmpVal = (LongValue)tmpEnu.nextElement();
          long value = tmpVal.getValue();
          switch ((int)value)
          {
          case 0: 
            System.out.println("Both Disabled");
            this.hwScanDMICheckBox.setSelected(false);
            this.hwScanWMICheckBox.setSelected(false);
            break;
          case 1: 
            System.out.println("DMI Scan Enabled");
            
            this.hwScanWMICheckBox.setSelected(true);
            this.hwScanDMICheckBox.setSelected(false);
            break;
          case 2: 
            System.out.println("WMI Scan Enabled");
            this.hwScanDMICheckBox.setSelected(true);
            this.hwScanWMICheckBox.setSelected(false);
            break;
          case 3: 
            System.out.println("Both Enabled");
            
            this.hwScanDMICheckBox.setSelected(true);
            this.hwScanWMICheckBox.setSelected(true);
            break;
          default: 
            System.out.println("zeninvScanType has an Unknown Value");
            
            this.hwScanDMICheckBox.setSelected(true);
            this.hwScanWMICheckBox.setSelected(true);
          }
        }
      }
      else
      {
        System.out.println("wkDMIWMIScan value is null");
      }
      // 0 or an unknown value unchecks custom scan and disables the executable field and attribute
      // button; 1 checks it and enables them only if the user can modify. A white background marks
      // the field as editable.
      if (this.wkCustomScan != null)
      {
        Enumeration tmpEnu = this.wkCustomScan.getValueComponents();
        if (tmpEnu.hasMoreElements())
        {
          LongValue tmpVal = (LongValue)tmpEnu.nextElement();
          long value = tmpVal.getValue();
          switch ((int)value)
          {
          case 0: 
            this.customScanCheckBox.setSelected(false);
            this.customExeName.setEnabled(false);
            this.customExeName.setBackground(getBackground());
            this.customAttributeButton.setEnabled(false);
            break;
          case 1: 
            this.customScanCheckBox.setSelected(true);
            this.customExeName.setEnabled(this.canModify);
            this.customExeName.setBackground(Color.white);
            this.customAttributeButton.setEnabled(this.canModify);
            break;
          default: 
            System.out.println("zeninvCustomScan has an Unknown Value");
            this.customScanCheckBox.setSelected(false);
            this.customExeName.setEnabled(false);
            this.customExeName.setBackground(getBackground());
            this.customAttributeButton.setEnabled(false);
          }
        }
      }
      else
      {
        System.out.println("zeninvCustomScan: value is null");
        this.customExeName.setEnabled(false);
        this.customExeName.setBackground(getBackground());
        this.customAttributeButton.setEnabled(false);
      }
    }
    // Listeners come back before the focus and tab refresh; gainFocus shows the current tab again.
    addListeners();
    super.propertyBook.getComponent().requestFocus();
    gainFocus(new NTabsEvent(this.mainTabbedPane.getCurrentPage()));
    // Persists the default HW config rules set up in layoutControls, then clears the book's
    // modified mark so that the automatic save does not look like a user change.
    if (this.bDirtyFlagForDefaults)
    {
      System.out.println("WIP:readData:Defaults need to be saved hence CALL TO saveData");
      saveData();
      
      super.propertyBook.setModified(false, super.pageSnapin);
      this.bDirtyFlagForDefaults = false;
    }
  }
  
  /**
   * Runs before the page is left. With read and write rights it requires a valid inventory service
   * and a scanner path, stored in scannerPath for saveData. It also rejects a modified full scan
   * value below 5 and settles unsaved INI edits on the current tab. Returning false keeps the page
   * active.
   */
  public boolean killActive()
  {
    try
    {
      System.out.println("Kill Active : this function is called");
      // The service check runs whenever the user has both rights, not only after the service name
      // was edited, so a blank or unresolvable name keeps the page from being left; each failing
      // step shows its own message.
      if ((this.canRead) && (this.canModify))
      {
        NSObject nso = getInvServiceProvider();
        if (nso == null)
        {
          System.out.println("Kill Active : Fail point 1");
          return false;
        }
        this.scannerPath = getScannerPath(nso);
        if (this.scannerPath == null)
        {
          System.out.println("Kill Active : Fail point 2");
          return false;
        }
      }
      System.out.println("Kill Active : Pass point 1");
      // Only a spinner value that was changed or defaulted is checked; for example, 3 is reset to
      // 5 and the message shows the range "5 - 65535".
      if ((this.modifiedFullScanSpinner) && (this.scans.getIntValue() < 5))
      {
        this.scans.setIntValue(5);
        
        NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("SPINNER_ERROR") + 5L + " - " + 65535L, 3);
        
        msg.setVisible(true);
        fixFocus();
        return false;
      }
      // Only INI tabs can hold unsaved editor content; their Panel wrapper holds the
      // IniEditorPanel as component 0.
      String tmpPage = this.mainTabbedPane.getCurrentPage();
      if ((tmpPage.equals("Asset")) || (tmpPage.equals("Zipped")) || (tmpPage.equals("SWRules")) || (tmpPage.equals("IBMNames")) || (tmpPage.equals("HWConfigRules")))
      {
        IniEditorPanel tmpPanel = (IniEditorPanel)((Panel)this.mainTabbedPane.getContent(tmpPage)).getComponent(0);
        if (tmpPanel.isContentsChanged())
        {
          NMsgBox msg = new NMsgBox(tmpPanel, this.resources.getString("NEWDATA_TITLE"), getFileName(tmpPage) + this.resources.getString("SAVEDATA_MESSAGE"), 0);
          
          // A result of 16 discards the edits with handleCancel, 2 stays on the page, and any
          // other result applies them with handleOk before the base class check.
          int ret = msg.launch();
          if (ret == 16)
          {
            tmpPanel.handleCancel();
          }
          else
          {
            if (ret == 2) {
              return false;
            }
            tmpPanel.handleOk();
          }
        }
      }
      return super.killActive();
    }
    catch (SPIException spie)
    {
      new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
      fixFocus();
      System.out.println("Kill Active : Fail point 3");
    }
    return false;
  }
  
  /**
   * Writes each group whose modified flag is set into the in-memory policy object, clears that
   * flag, and returns true. Service name changes also update backlinks on the previous and new
   * service objects and copy four scan settings from the new service. A too-long executable name
   * or a namespace error returns false, and any group not yet reached keeps its flag.
   */
  public boolean saveData()
  {
    try
    {
      if (this.modifiedInvServerDnTF)
      {
        if (DEBUG) {
          System.out.println("Dana : Writing --zeninvServiceDN");
        }
        // Reads the typed service in full; the result is needed both to check it and to edit its
        // backlinks and copy its settings.
        NSObject nso = ((AdminNamespace)this.ns).getDetails(((AdminNamespace)this.ns).getObjectEntry(this.treeName + this.separator + this.wkInvServerDnTF.getText()));
        
        if (nso == null)
        {
          // the typed service could not be read, so the previous one is kept
          this.wkInvServerDnTF.setText(this.oldInvSrvDN);
        }
        else
        {
          // The service name is stored with distinguished-name syntax; an existing attribute that
          // has no value is left unchanged.
          if (this.wkInvServerDnAttrib == null)
          {
            this.wkInvServerDnAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvServiceDN"));
            
            this.wkInvServerDnAttrib.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.wkInvServerDnTF.getText()));
            
            super.nsObj.addAttribute(this.wkInvServerDnAttrib);
            if (DEBUG) {
              System.out.println("Dana : new attribute created :zeninvServiceDN");
            }
          }
          else
          {
            Enumeration tmpEnum = this.wkInvServerDnAttrib.getValueComponents();
            if (tmpEnum.hasMoreElements())
            {
              ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
              ValueComponent newVM = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.wkInvServerDnTF.getText());
              
              this.wkInvServerDnAttrib.replaceComponent(oldVM, newVM);
            }
          }
          if (nso != null)
          {
            ObjectAttribute tmpAttrib = null;
            tmpAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Scanner Path");
            // scannerPath comes from the last killActive; when it is null the scanner path
            // attribute is not touched.
            if (this.scannerPath != null) {
              if (tmpAttrib == null)
              {
                ObjectAttribute attribScanDn = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "ZEN:INV Scanner Path"));
                
                attribScanDn.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(this.scannerPath));
                
                super.nsObj.addAttribute(attribScanDn);
                
                if (DEBUG) {
                  System.out.println("Dana : new attribute created :ZEN:INV Scanner Path");
                }
              }
              else
              {
                Enumeration tmpEnum = tmpAttrib.getValueComponents();
                if (tmpEnum.hasMoreElements())
                {
                  ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
                  ValueComponent newVM = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(this.scannerPath);
                  
                  tmpAttrib.replaceComponent(oldVM, newVM);
                }
              }
            }
          }
          ObjectEntry tmpOE = null;
          boolean valid = false;
          try
          {
            // An empty or missing previous name, a previous object that is no longer a
            // zeninvService, or a lookup failure all skip the backlink removal.
            if ((this.oldInvSrvDN != null) && (!this.oldInvSrvDN.equals("")))
            {
              tmpOE = ((AdminNamespace)this.ns).getObjectEntry(this.treeName + this.separator + this.oldInvSrvDN);
              if ((tmpOE != null) && (tmpOE.getObjectType().getName().equals("zeninvService"))) {
                valid = true;
              }
            }
          }
          catch (SPIException spie)
          {
            valid = false;
          }
          // remove this policy from the backlinks of the previously assigned service
          if (valid)
          {
            NSObject oldNso = ((AdminNamespace)this.ns).getDetails(tmpOE);
            ObjectAttribute oldBacklinks = (NDSObjectAttribute)oldNso.getAttribute("zeninvPolicyBacklinks");
            if (oldBacklinks != null)
            {
              oldBacklinks.removeComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.oe)));
              if (DEBUG) {
                System.out.println("Dana : Modified the old attribute :zeninvPolicyBacklinks");
              }
              try
              {
                ((AdminNamespace)this.ns).update(oldNso);
              }
              catch (SnapinVetoException sve)
              {
                System.out.println("Dana : don't know what to do");
              }
            }
          }
          // Adds this policy's unrooted name to the new service's backlinks, creating the
          // attribute on the service when it has none.
          if (nso != null)
          {
            ObjectEntry tmpme = nso.getObjectEntry();
            
            ObjectAttribute attribNew = (NDSObjectAttribute)nso.getAttribute("zeninvPolicyBacklinks");
            if (attribNew != null)
            {
              attribNew.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.oe)));
              if (DEBUG) {
                System.out.println("Dana : Modified the old attribute :zeninvPolicyBacklinks");
              }
            }
            else
            {
              ObjectAttribute attribBacklinks = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(tmpme, "zeninvPolicyBacklinks"));
              
              attribBacklinks.addComponent(((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(this.ns.getUnrootedName(this.oe)));
              
              nso.addAttribute(attribBacklinks);
              
              if (DEBUG) {
                System.out.println("Dana : new attribute created :zeninvPolicyBacklinks");
              }
            }
            // copy the service's scan settings into this policy
            ObjectAttribute tmpAttrib = null;
            ObjectAttribute attribScanDnOE = null;
            // Each of the four copied settings follows the same rule. If the service has the
            // attribute with a value, the policy's copy is created or its first value replaced. If
            // the service lacks the attribute, the copy is deleted. If the service's attribute is
            // empty, the copy is left unchanged.
            tmpAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvScanFilePathCopy");
            
            attribScanDnOE = (NDSObjectAttribute)nso.getAttribute("zeninvScanFilePath");
            if (attribScanDnOE != null)
            {
              Enumeration tmpEnu = attribScanDnOE.getValueComponents();
              if (tmpEnu.hasMoreElements())
              {
                StringValue tmpVal = (StringValue)tmpEnu.nextElement();
                String scandnValue = tmpVal.getValue();
                if (tmpAttrib == null)
                {
                  attribNew = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvScanFilePathCopy"));
                  
                  attribNew.addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(scandnValue)));
                  
                  super.nsObj.addAttribute(attribNew);
                }
                else
                {
                  Enumeration tmpEnum = tmpAttrib.getValueComponents();
                  if (tmpEnum.hasMoreElements())
                  {
                    ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
                    ValueComponent newVM = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(scandnValue));
                    
                    tmpAttrib.replaceComponent(oldVM, newVM);
                  }
                }
              }
            }
            else if (tmpAttrib != null)
            {
              super.nsObj.deleteAttribute("zeninvScanFilePathCopy");
            }
            ObjectAttribute attribDictDnOEHandle = null;
            ObjectAttribute attribDictDnCopyHandle = null;
            
            attribDictDnCopyHandle = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvDictionaryPath");
            
            attribDictDnOEHandle = (NDSObjectAttribute)nso.getAttribute("zeninvDictionaryPath");
            // The dictionary path is read from and written to an attribute with the same name on
            // both objects. The service's path ValueList is reused as is, and an existing copy is
            // only replaced when it already holds a value.
            if (attribDictDnOEHandle != null)
            {
              if (DEBUG) {
                System.out.println("WIP:saveData:readData:Reading DictDirPath vList from ISO");
              }
              Enumeration tmpEnu = attribDictDnOEHandle.getValueComponents();
              
              ValueList vList = new ValueList(NDSSyntax.SYN_PATH);
              PathFacade pathFacade = null;
              ValueList destDirVal = null;
              if (tmpEnu.hasMoreElements())
              {
                destDirVal = (ValueList)tmpEnu.nextElement();
                if (attribDictDnCopyHandle == null)
                {
                  attribNew = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvDictionaryPath"));
                  
                  attribNew.addComponent(destDirVal);
                  
                  super.nsObj.addAttribute(attribNew);
                  System.out.println("WIP:saveData:New DictDirPathCopy attribute created and updated in WIP");
                }
                else if (attribDictDnCopyHandle.getValueComponents().hasMoreElements())
                {
                  attribDictDnCopyHandle.removeAllComponents();
                  attribDictDnCopyHandle.addComponent(destDirVal);
                  if (DEBUG) {
                    System.out.println("WIP:saveData:Existing DictDirPathCopy attribute modified in WIP");
                  }
                }
              }
            }
            else if (attribDictDnCopyHandle != null)
            {
              super.nsObj.deleteAttribute("zeninvDictionaryPath");
            }
            ObjectAttribute attribDisableOEHandle = null;
            ObjectAttribute attribDisableCopyHandle = null;
            
            attribDisableCopyHandle = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvDisableScansCopy");
            
            attribDisableOEHandle = (NDSObjectAttribute)nso.getAttribute("zeninvDisableScans");
            if (attribDisableOEHandle != null)
            {
              Enumeration tmpEnu = attribDisableOEHandle.getValueComponents();
              if (tmpEnu.hasMoreElements())
              {
                BooleanValue tmpVal = (BooleanValue)tmpEnu.nextElement();
                boolean disableScans = tmpVal.getValue();
                if (attribDisableCopyHandle == null)
                {
                  attribNew = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvDisableScansCopy"));
                  
                  attribNew.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(disableScans)));
                  
                  super.nsObj.addAttribute(attribNew);
                }
                else
                {
                  Enumeration tmpEnum = attribDisableCopyHandle.getValueComponents();
                  if (tmpEnum.hasMoreElements())
                  {
                    ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
                    ValueComponent newVM = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(disableScans));
                    
                    attribDisableCopyHandle.replaceComponent(oldVM, newVM);
                  }
                }
              }
            }
            else if (attribDisableCopyHandle != null)
            {
              super.nsObj.deleteAttribute("zeninvDisableScansCopy");
            }
            ObjectAttribute attribFullScanOEHandle = null;
            ObjectAttribute attribFullScanCopyHandle = null;
            
            attribFullScanCopyHandle = (NDSObjectAttribute)super.nsObj.getAttribute("zeninvFullScanCopy");
            
            attribFullScanOEHandle = (NDSObjectAttribute)nso.getAttribute("zeninvFullScan");
            if (attribFullScanOEHandle != null)
            {
              Enumeration tmpEnu = attribFullScanOEHandle.getValueComponents();
              if (tmpEnu.hasMoreElements())
              {
                LongValue tmpValue = (LongValue)tmpEnu.nextElement();
                // The service's long value is narrowed to int and stored in the policy's copy with
                // integer syntax.
                int newfullscanint = tmpValue.getLongValue().intValue();
                if (attribFullScanCopyHandle == null)
                {
                  attribNew = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvFullScanCopy"));
                  
                  attribNew.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(newfullscanint)));
                  
                  super.nsObj.addAttribute(attribNew);
                }
                else
                {
                  Enumeration tmpEnum = attribFullScanCopyHandle.getValueComponents();
                  if (tmpEnum.hasMoreElements())
                  {
                    ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
                    ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(newfullscanint));
                    
                    attribFullScanCopyHandle.replaceComponent(oldVM, newVM);
                  }
                }
              }
            }
            else if (attribFullScanCopyHandle != null)
            {
              super.nsObj.deleteAttribute("zeninvFullScanCopy");
            }
            // Writes the changed backlinks to the service object; a veto from a snap-in is only
            // printed and the save goes on.
            try
            {
              ((AdminNamespace)this.ns).update(nso);
            }
            catch (SnapinVetoException sve)
            {
              System.out.println("Dana : don't know what to do");
            }
          }
          // The new name becomes the reference for the next backlink move, so a later change
          // removes this policy from this service.
          this.oldInvSrvDN = this.wkInvServerDnTF.getText();
          this.modifiedInvServerDnTF = false;
        }
      }
      // Writes the spinner value with integer syntax, for example 10 when the user chose 10, or 5
      // from the default set in readData.
      if (this.modifiedFullScanSpinner)
      {
        int value = this.scans.getIntValue();
        if (this.wkFullScan == null)
        {
          this.wkFullScan = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvForceFullScanSchedule"));
          
          this.wkFullScan.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value)));
          
          super.nsObj.addAttribute(this.wkFullScan);
          if (DEBUG) {
            System.out.println("Dana : new attribute created :zeninvForceFullScanSchedule");
          }
        }
        else
        {
          Enumeration tmpEnum = this.wkFullScan.getValueComponents();
          if (tmpEnum.hasMoreElements())
          {
            ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
            ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value));
            
            this.wkFullScan.replaceComponent(oldVM, newVM);
          }
        }
        this.modifiedFullScanSpinner = false;
      }
      // Stores 1 for a checked software scan box and 0 for an unchecked one.
      if (this.modifiedInvEnableSWScanCHK)
      {
        if (this.wkInvEnableSWScanAttrib == null)
        {
          this.wkInvEnableSWScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "ZEN:INV SW Scan Flag"));
          
          this.wkInvEnableSWScanAttrib.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(this.wkInvEnableSWScanCHK.isSelected() ? 1 : 0)));
          
          super.nsObj.addAttribute(this.wkInvEnableSWScanAttrib);
          if (DEBUG) {
            System.out.println("Dana : new attribute created :ZEN:INV SW Scan Flag");
          }
        }
        else
        {
          Enumeration tmpEnum = this.wkInvEnableSWScanAttrib.getValueComponents();
          if (tmpEnum.hasMoreElements())
          {
            ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
            ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(this.wkInvEnableSWScanCHK.isSelected() ? 1 : 0));
            
            this.wkInvEnableSWScanAttrib.replaceComponent(oldVM, newVM);
          }
        }
        this.modifiedInvEnableSWScanCHK = false;
      }
      if (this.modifiedProductScan)
      {
        // bit 1: product id, bit 2: full path, bit 4: custom scan only
        int param = 0;
        // Encodes the three product scan boxes as one integer: product ID alone 1, full path alone
        // 2, custom scan only alone 4, product ID and full path 3, product ID and custom 6, full
        // path and custom 5, all three 7, none 0. setValues decodes the same table.
        if (this.productIDScan.isSelected())
        {
          if ((this.fullPathScan.isSelected()) && (this.customScanOnly.isSelected())) {
            param = 7;
          } else if (this.fullPathScan.isSelected()) {
            param = 3;
          } else if (this.customScanOnly.isSelected()) {
            param = 6;
          } else
            param = 1;
        }
        else if ((this.fullPathScan.isSelected()) && (this.customScanOnly.isSelected())) {
          param = 5;
        } else if (this.fullPathScan.isSelected()) {
          param = 2;
        } else if (this.customScanOnly.isSelected()) {
          param = 4;
        }
        if (this.wkProductScan == null)
        {
          this.wkProductScan = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvProductScan"));
          
          this.wkProductScan.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param)));
          
          super.nsObj.addAttribute(this.wkProductScan);
          if (DEBUG) {
            System.out.println("Dana : new attribute created :ZEN:INV SW Scan Flag");
          }
        }
        else
        {
          Enumeration tmpEnum = this.wkProductScan.getValueComponents();
          if (tmpEnum.hasMoreElements())
          {
            ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
            ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param));
            
            this.wkProductScan.replaceComponent(oldVM, newVM);
          }
        }
        this.modifiedProductScan = false;
      }
      if (this.modifiedCustomExeName)
      {
        ObjectAttribute attribNew = null;
        
        ValueList destDirVal = new ValueList(NDSSyntax.SYN_PATH);
        System.out.println(this.customExeName.getText());
        // Names longer than 255 characters are rejected with an error message; returning here
        // leaves the DMI/WMI and custom scan groups unsaved and their flags set.
        if (this.customExeName.getText().length() > 255)
        {
          NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("EXE_NAME_ERROR"), 3);
          
          msg.setVisible(true);
          fixFocus();
          return false;
        }
        // Builds a path value with type 0, volume "[Root]" and the typed text; any earlier values
        // on the attribute are removed before the new one is added.
        ValueList destDirValueList = PathFacade.createValueList(0L, "[Root]", this.customExeName.getText());
        if (this.wkCustomExeName == null)
        {
          this.wkCustomExeName = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvCustomInformationExe"));
          
          this.wkCustomExeName.addComponent(destDirValueList);
          
          super.nsObj.addAttribute(this.wkCustomExeName);
        }
        else
        {
          this.wkCustomExeName.removeAllComponents();
          this.wkCustomExeName.addComponent(destDirValueList);
        }
        this.modifiedCustomExeName = false;
      }
      if (this.modifiedDMIWMIScan)
      {
        // DMI and WMI together give 3, DMI only 2, WMI only 1 and neither 0, matching the cases
        // decoded in readData.
        int param = 0;
        if (this.hwScanDMICheckBox.isSelected())
        {
          if (this.hwScanWMICheckBox.isSelected()) {
            param = 3;
          } else {
            param = 2;
          }
        }
        else if (this.hwScanWMICheckBox.isSelected()) {
          param = 1;
        }
        if (this.wkDMIWMIScan == null)
        {
          this.wkDMIWMIScan = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvScanType"));
          
          this.wkDMIWMIScan.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param)));
          
          super.nsObj.addAttribute(this.wkDMIWMIScan);
        }
        else
        {
          Enumeration tmpEnum = this.wkDMIWMIScan.getValueComponents();
          if (tmpEnum.hasMoreElements())
          {
            ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
            ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param));
            
            this.wkDMIWMIScan.replaceComponent(oldVM, newVM);
          }
        }
        this.modifiedDMIWMIScan = false;
      }
      if (this.modifiedCustomScan)
      {
        int param = 0;
        if (this.customScanCheckBox.isSelected()) {
          param = 1;
        }
        if (this.wkCustomScan == null)
        {
          this.wkCustomScan = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvCustomScan"));
          
          this.wkCustomScan.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param)));
          
          super.nsObj.addAttribute(this.wkCustomScan);
        }
        else
        {
          Enumeration tmpEnum = this.wkCustomScan.getValueComponents();
          if (tmpEnum.hasMoreElements())
          {
            ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
            ValueComponent newVM = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(param));
            
            this.wkCustomScan.replaceComponent(oldVM, newVM);
          }
        }
        this.modifiedCustomScan = false;
      }
      // Removing before adding leaves exactly one key listener on the service field however many
      // times saveData runs.
      this.wkInvServerDnTF.removeKeyListener(this);
      this.wkInvServerDnTF.addKeyListener(this);
      return true;
    }
    catch (ComponentCreationException e1)
    {
      System.out.println("Dana : Fatal Error");
      e1.printStackTrace();
    }
    catch (NamespaceException e2)
    {
      System.out.println("Dana : Fatal Error");
      if (DEBUG)
      {
        System.out.println("Robin, WIP e2.equals(ATTRIBUTE_NOT_DEFINED):" + e2.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED));
        
        System.out.println("Robin, WIP e2.equals(CLASS_NOT_DEFINED):" + e2.equals(NamespaceException.CLASS_NOT_DEFINED));
      }
      // An undefined attribute or class means the directory schema lacks the inventory
      // definitions, so the EXTEND_SCHEMA message is shown before the stack trace.
      if ((e2.equals(NamespaceException.ATTRIBUTE_NOT_DEFINED)) || (e2.equals(NamespaceException.CLASS_NOT_DEFINED))) {
        JOptionPane.showMessageDialog(null, InventoryCommonResourceBundleWorker.getString("EXTEND_SCHEMA"), InventoryCommonResourceBundleWorker.getString("FATAL_ERROR"), JOptionPane.ERROR_MESSAGE);
      }
      e2.printStackTrace();
    }
    catch (SPIException spie)
    {
      new NSPIExceptionMsgBox(super.shell, spie).setVisible(true);
      
      fixFocus();
    }
    return false;
  }
  
  /**
   * Lists the 14 attribute names that this page reports as handled; a new array is built on each
   * call, and checkRights asks for rights over the same list.
   */
  public String[] getHandledAttributeNames()
  {
    String[] handledAttributes = { "zeninvServiceDN", "ZEN:INV SW Scan Flag", "zeninvCustomSWList", "zeninvScanFilePathCopy", "zeninvDisableScansCopy", "zeninvFullScanCopy", "zeninvProductScan", "zeninvForceFullScanSchedule", "zeninvAssetInformation", "zeninvZippedNames", "zeninvIBMNames", "zeninvSWRules", "zeninvHWConfigRules", "zeninvCustomInformationExe" };
    
    return handledAttributes;
  }
  
  /**
   * Any key press in a listened field marks the book modified, navigation keys included, and flags
   * which of the two text fields has to be saved.
   */
  public void keyPressed(KeyEvent e)
  {
    super.propertyBook.setModified(true, super.pageSnapin);
    Object src = e.getSource();
    if (src == this.wkInvServerDnTF) {
      this.modifiedInvServerDnTF = true;
    } else if (src == this.customExeName) {
      this.modifiedCustomExeName = true;
    }
  }
  
  public void keyTyped(KeyEvent e) {}
  
  public void keyReleased(KeyEvent e) {}
  
  /**
   * Routes each control's action to its modified flag or dialog. Checking software scan or custom
   * scan enables the controls that depend on it, and unchecking disables them.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == this.wkInvEnableSWScanCHK)
    {
      this.modifiedInvEnableSWScanCHK = true;
      super.propertyBook.setModified(true, super.pageSnapin);
      if (this.wkInvEnableSWScanCHK.isSelected())
      {
        this.wkInvEnableSWScanPolicyBT.setEnabled(true);
        this.productIDScan.setEnabled(true);
        this.fullPathScan.setEnabled(true);
        this.customScanOnly.setEnabled(true);
      }
      else
      {
        this.wkInvEnableSWScanPolicyBT.setEnabled(false);
        this.productIDScan.setEnabled(false);
        this.fullPathScan.setEnabled(false);
        this.customScanOnly.setEnabled(false);
      }
    }
    else if (src == this.wkInvServerDnBT)
    {
      // The static guard makes a second click ignored while a dialog from any instance of this
      // page is open; it is cleared when the dialog returns.
      if (!alreadyCalled)
      {
        alreadyCalled = true;
        onButtonInvServerDnBT();
        alreadyCalled = false;
      }
    }
    else if (src == this.wkInvEnableSWScanPolicyBT)
    {
      if (!alreadyCalled)
      {
        alreadyCalled = true;
        onButtonEnableSWScanPolicyBT();
        alreadyCalled = false;
      }
    }
    else if (src == this.customAttributeButton)
    {
      if (!alreadyCalled)
      {
        alreadyCalled = true;
        onCustomAttributeButtonPressed();
        alreadyCalled = false;
      }
    }
    else if (src == this.hwScanDMICheckBox)
    {
      System.out.println("DMI Scan Selected");
      this.modifiedDMIWMIScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    else if (src == this.productIDScan)
    {
      System.out.println("Product ID Selected");
      this.modifiedProductScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    else if (src == this.fullPathScan)
    {
      System.out.println("Full Path Scan of Product Executable selected");
      
      this.modifiedProductScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    else if (src == this.customScanOnly)
    {
      this.modifiedProductScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    else if (src == this.hwScanWMICheckBox)
    {
      System.out.println("hwScanWMICheckBox Selected");
      this.modifiedDMIWMIScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    else if (src == this.customScanCheckBox)
    {
      System.out.println("CustomScan CheckBox Selected");
      this.modifiedCustomScan = true;
      super.propertyBook.setModified(true, super.pageSnapin);
      if (this.customScanCheckBox.isSelected())
      {
        this.customExeName.setEnabled(true);
        this.customExeName.setBackground(Color.white);
        this.customAttributeButton.setEnabled(true);
      }
      else
      {
        this.customExeName.setEnabled(false);
        this.customExeName.setBackground(getBackground());
        this.customAttributeButton.setEnabled(false);
      }
    }
  }
  
  /**
   * Only events from the full scan spinner flag the schedule for saving.
   */
  public void integerSpinnerChanged(IntegerSpinnerEvent ise)
  {
    if (ise.getSource() == this.scans)
    {
      this.modifiedFullScanSpinner = true;
      super.propertyBook.setModified(true, super.pageSnapin);
    }
  }
  
  /**
   * Rebuilds the custom software list from the stream value of zeninvCustomSWList by joining each
   * pair of bytes into one char, for example 0x00 then 0x41 gives 'A'. Returns an empty string
   * when the attribute, its value or the stream is missing.
   */
  public String readCSEDataFromNDS()
  {
    InputStream is = null;
    String returnData = "";
    // Holds up to 524288 decoded characters; result counts the chars filled and sets the length of
    // the returned string.
    char[] b = new char[524288];
    int result = 0;
    
    System.out.println("Started Reading :zeninvCustomSWList");
    if (this.wkInvSWScanPolicyAttrib != null)
    {
      Enumeration tmpEnu = this.wkInvSWScanPolicyAttrib.getValueComponents();
      if (tmpEnu.hasMoreElements()) {
        try
        {
          StreamValue tmpVal = (StreamValue)tmpEnu.nextElement();
          is = tmpVal.getValue();
          System.out.println("Class Name is " + is.getClass().getName());
        }
        catch (Exception exc)
        {
          System.out.println("AN Exception is thrown in readCSEDataFromNDS");
        }
      }
      if (is != null)
      {
        int i = 0;
        boolean flagFirst = true;
        int resultTemp = 0;
        // each character is stored as two bytes, high byte first
        while (true)
        {
          try
          {
            i = is.read();
          }
          catch (Exception exc)
          {
            System.out.println("IO Exception is caught point 1");
          }
          // End of stream stops decoding; an odd byte left at the end is never turned into a char.
          if (i == -1) {
            break;
          }
          if (flagFirst)
          {
            resultTemp = i;
            flagFirst = false;
          }
          else
          {
            resultTemp = resultTemp << 8 | i;
            b[(result++)] = ((char)resultTemp);
            flagFirst = true;
          }
        }
        try
        {
          is.close();
        }
        catch (IOException exc) {}
        returnData = new String(b, 0, result);
      }
    }
    return returnData;
  }
  
  /**
   * Stores the text as the single stream value of zeninvCustomSWList, creating the attribute on
   * first use, and marks the book modified. Returns false after printing the error when any
   * namespace call fails.
   */
  public boolean writeCSEDataToNDS(String dataToWrite)
  {
    CSEDataStreamFactory csestream = new CSEDataStreamFactory(dataToWrite);
    System.out.println("Started Writing :zeninvCustomSWList");
    try
    {
      // The attribute handle comes from readData; creating it here also caches it for later reads
      // and writes in this session.
      if (this.wkInvSWScanPolicyAttrib == null)
      {
        if (DEBUG) {
          System.out.println("Dana : new attribute creating :zeninvCustomSWList");
        }
        this.wkInvSWScanPolicyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)this.ns).getAttributeDefinition(this.oe, "zeninvCustomSWList"));
        
        this.wkInvSWScanPolicyAttrib.addComponent(((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(csestream));
        super.nsObj.addAttribute(this.wkInvSWScanPolicyAttrib);
        if (DEBUG) {
          System.out.println("Dana : new attribute created :zeninvCustomSWList");
        }
      }
      else
      {
        if (DEBUG) {
          System.out.println("Dana : attribute modifying :zeninvCustomSWList");
        }
        // An existing attribute that has no value is not given one, and the method still returns
        // true.
        Enumeration tmpEnum = this.wkInvSWScanPolicyAttrib.getValueComponents();
        if (tmpEnum.hasMoreElements())
        {
          ValueComponent oldVM = (ValueComponent)tmpEnum.nextElement();
          ValueComponent newVM = ((Syntax)NDSSyntax.SYN_STREAM).createValueComponent(csestream);
          
          this.wkInvSWScanPolicyAttrib.replaceComponent(oldVM, newVM);
          if (DEBUG) {
            System.out.println("Dana : attribute modified :zeninvCustomSWList");
          }
        }
      }
      super.propertyBook.setModified(true, super.pageSnapin);
    }
    catch (ComponentCreationException cce)
    {
      System.out.println("ComponentCreationException :Could not write into the NDS");
      cce.printStackTrace();
      return false;
    }
    catch (NamespaceException ne)
    {
      System.out.println("NamespaceException:Could not write into the NDS");
      ne.printStackTrace();
      return false;
    }
    catch (SPIException spie)
    {
      System.out.println("SPIException:Could not write into the NDS");
      spie.printStackTrace();
      return false;
    }
    super.propertyBook.setModified(true, super.pageSnapin);
    
    return true;
  }
  
  /**
   * Decodes zeninvProductScan into the three product scan boxes with the same table that saveData
   * encodes; an unknown value clears all three. Without the attribute or a value, the boxes are
   * left as they are.
   */
  private void setValues()
  {
    if (this.wkProductScan != null)
    {
      if (DEBUG) {
        System.out.println("Reading wkProductScan from NDS");
      }
      Enumeration tmpEnu = this.wkProductScan.getValueComponents();
      if (tmpEnu.hasMoreElements())
      {
        LongValue tmpVal = (LongValue)tmpEnu.nextElement();
        long value = tmpVal.getValue();
        switch ((int)value)
        {
        case 0: 
          this.productIDScan.setSelected(false);
          this.fullPathScan.setSelected(false);
          this.customScanOnly.setSelected(false);
          break;
        case 1: 
          this.productIDScan.setSelected(true);
          this.fullPathScan.setSelected(false);
          this.customScanOnly.setSelected(false);
          break;
        case 2: 
          this.productIDScan.setSelected(false);
          this.fullPathScan.setSelected(true);
          this.customScanOnly.setSelected(false);
          break;
        case 3: 
          this.productIDScan.setSelected(true);
          this.fullPathScan.setSelected(true);
          this.customScanOnly.setSelected(false);
          break;
        case 4: 
          this.productIDScan.setSelected(false);
          this.fullPathScan.setSelected(false);
          this.customScanOnly.setSelected(true);
          break;
        case 5: 
          this.productIDScan.setSelected(false);
          this.fullPathScan.setSelected(true);
          this.customScanOnly.setSelected(true);
          break;
        case 6: 
          this.productIDScan.setSelected(true);
          this.fullPathScan.setSelected(false);
          this.customScanOnly.setSelected(true);
          break;
        case 7: 
          this.productIDScan.setSelected(true);
          this.fullPathScan.setSelected(true);
          this.customScanOnly.setSelected(true);
          break;
        default: 
          System.out.println("zeninvProductScan has an Unknown Value");
          this.productIDScan.setSelected(false);
          this.fullPathScan.setSelected(false);
          this.customScanOnly.setSelected(false);
        }
      }
    }
    else
    {
      System.out.println(this.wkProductScan + ":value is null");
    }
  }
  
  /**
   * Resolves the typed service name to a zeninvService object and returns its details only when
   * its zeninvRole value shows it provides inventory service. Otherwise it shows ERROR1 (bad name
   * or class) or ERROR2 (role) and returns null.
   */
  private NSObject getInvServiceProvider()
    throws SPIException
  {
    NSObject nso = null;
    ObjectEntry tmpOE = null;
    int value = 0;
    LongValue tempval = null;
    boolean valid = false;
    try
    {
      // The full name is the tree name, the separator and the typed unrooted name; a lookup error
      // counts the same as a wrong class.
      tmpOE = ((AdminNamespace)this.ns).getObjectEntry(this.treeName + this.separator + this.wkInvServerDnTF.getText());
      if ((tmpOE != null) && (tmpOE.getObjectType().getName().equals("zeninvService")))
      {
        valid = true;
      }
    }
    catch (SPIException spie)
    {
      valid = false;
    }
    if (!valid)
    {
      new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("ERROR1"), 3).setVisible(true);
      
      fixFocus();
      return null;
    }
    nso = ((AdminNamespace)this.ns).getDetails(tmpOE);
    ObjectAttribute tmpAttrib = (NDSObjectAttribute)nso.getAttribute("zeninvRole");
    
    valid = false;
    if (tmpAttrib != null)
    {
      Enumeration tmpEnu = tmpAttrib.getValueComponents();
      // The role number is read by InventoryService. If the role attribute exists but holds no
      // value, no message is shown and the service object is returned.
      if (tmpEnu.hasMoreElements())
      {
        tempval = (LongValue)tmpEnu.nextElement();
        value = (int)tempval.getValue();
        InventoryService isp = new InventoryService(value);
        if (isp.providesInventoryService())
        {
          valid = true;
        }
        else
        {
          valid = false;
          new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("ERROR2"), 3).setVisible(true);
          
          fixFocus();
          return null;
        }
      }
    }
    else
    {
      valid = false;
      new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("ERROR2"), 3).setVisible(true);
      
      fixFocus();
      return null;
    }
    return nso;
  }
  
  /**
   * Reads the service's zeninvScanFilePath, takes the server name from it and builds the scanner
   * path under that server's sys\public\zenworks directory. Returns null with an ERROR3 message
   * when the service has no such attribute.
   */
  private String getScannerPath(NSObject nso)
  {
    String retVal = null;
    ObjectAttribute scanDn = (NDSObjectAttribute)nso.getAttribute("zeninvScanFilePath");
    if (scanDn != null)
    {
      Enumeration tmpEnu = scanDn.getValueComponents();
      if (tmpEnu.hasMoreElements())
      {
        StringValue tmpv = (StringValue)tmpEnu.nextElement();
        retVal = tmpv.getValue();
      }
      // The policy type is looked up even when the path attribute has no value; in that case null
      // is still returned.
      this.policy_95 = findPolicyType();
      if (retVal != null)
      {
        System.out.println("Path = " + retVal);
        String servName = InventoryServiceObjectPolicyPage.getServerNameFromScanPath(retVal);
        System.out.println("serverName = " + servName);
        // The Windows 95 policy type selects winscan.exe, and any other result, including a failed
        // lookup, selects ntscan32.exe.
        if (this.policy_95) {
          retVal = servName + "\\sys\\public\\zenworks\\winscan.exe";
        } else {
          retVal = servName + "\\sys\\public\\zenworks\\ntscan32.exe";
        }
      }
    }
    else
    {
      NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("ERROR3"), 2);
      
      msg.setVisible(true);
      fixFocus();
      return null;
    }
    return retVal;
  }
  
  /**
   * Finds the package that holds this policy through zenpolAssociation, then finds this policy's
   * entry among the package's zenpolPolicy values and tests its type bit. Returns false with a
   * WARNING1 or ERROR4 message on a failed lookup, or silently when there is no association or an
   * SPIException occurs.
   */
  private boolean findPolicyType()
  {
    try
    {
      ObjectAttribute wkPackageAssociationAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenpolAssociation");
      
      String wkInventoryDN = this.ns.getUnrootedName(this.oe);
      NSObject nso = null;
      ObjectEntry tmpOE = null;
      String wkPackageDn = null;
      // Only the first association value is used; the volume part of its path gives the package's
      // unrooted name.
      if (wkPackageAssociationAttrib != null)
      {
        Enumeration vEnu = wkPackageAssociationAttrib.getValueComponents();
        if (vEnu.hasMoreElements())
        {
          ValueComponent vc = (ValueComponent)vEnu.nextElement();
          PathFacade pf = (PathFacade)((ValueList)vc).createFacade();
          String assoc = pf.getVolume();
          StringBuffer sb = new StringBuffer();
          sb.append(this.treeName);
          sb.append(this.separator);
          sb.append(assoc);
          String assocDn = sb.toString();
          ObjectEntry tmpObjEntry = ((AdminNamespace)this.ns).getObjectEntry(assocDn);
          if (tmpObjEntry != null)
          {
            tmpOE = tmpObjEntry;
            wkPackageDn = assocDn;
          }
        }
        System.out.println("workstation Package DN = " + wkPackageDn);
        System.out.println("workstation Inventory DN = " + wkInventoryDN);
        if ((tmpOE == null) || (wkPackageDn == null))
        {
          NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("WARNING1"), 2);
          
          msg.setVisible(true);
          fixFocus();
          return false;
        }
        nso = ((AdminNamespace)this.ns).getDetails(tmpOE);
        
        ObjectAttribute wkPackagePolicyAttrib = (NDSObjectAttribute)nso.getAttribute("zenpolPolicy");
        
        if (wkPackagePolicyAttrib != null)
        {
          Enumeration vEnu1 = wkPackagePolicyAttrib.getValueComponents();
          long invType = 0L;
          String invDN = null;
          // Walks the package's policy entries until one names this policy, compared without
          // regard to case; if none matches, the last entry's values remain and the test after the
          // loop fails.
          while (vEnu1.hasMoreElements())
          {
            ValueComponent vc1 = (ValueComponent)vEnu1.nextElement();
            invType = ((PathFacade)((ValueList)vc1).createFacade()).getType();
            invDN = ((PathFacade)((ValueList)vc1).createFacade()).getVolume();
            if (invDN.equalsIgnoreCase(wkInventoryDN)) {
              break;
            }
          }
          System.out.println("workstation Inventory DN read in Package = " + invDN);
          
          System.out.println("workstation Inventory type read in Package = " + invType);
          // For example, a type of 0x20000001 keeps the bit after masking and returns true, and a
          // type of 1 returns false.
          if ((invDN != null) && (invDN.equalsIgnoreCase(wkInventoryDN)))
          {
            // this type bit marks the Windows 95 policy
            if ((invType & 0x20000000) == 536870912L) {
              return true;
            }
            return false;
          }
        }
        NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), this.resources.getString("ERRTITLE"), this.resources.getString("ERROR4"), 3);
        
        msg.setVisible(true);
        fixFocus();
        return false;
      }
    }
    catch (SPIException spie)
    {
      spie.printStackTrace();
    }
    return false;
  }
  
  /**
   * Called when the user switches tabs. Leaving an INI tab with unsaved editor content asks the
   * user to save, discard or stay, and returning false keeps the current tab.
   */
  public boolean loseFocus(NTabsEvent event)
  {
    String tmpPage = (String)event.getSource();
    if ((tmpPage.equals("Asset")) || (tmpPage.equals("Zipped")) || (tmpPage.equals("SWRules")) || (tmpPage.equals("IBMNames")) || (tmpPage.equals("HWConfigRules")))
    {
      IniEditorPanel tmpPanel = (IniEditorPanel)((Panel)this.mainTabbedPane.getContent(tmpPage)).getComponent(0);
      if (tmpPanel.isContentsChanged())
      {
        NMsgBox msg = new NMsgBox(tmpPanel, this.resources.getString("NEWDATA_TITLE"), getFileName(tmpPage) + this.resources.getString("SAVEDATA_MESSAGE"), 0);
        
        int ret = msg.launch();
        // The same result codes as in killActive: 16 discards, 2 stays, and any other applies the
        // edits.
        if (ret == 16)
        {
          tmpPanel.handleCancel();
          fixFocus();
          return true;
        }
        if (ret == 2)
        {
          fixFocus();
          return false;
        }
        tmpPanel.handleOk();
        fixFocus();
        return true;
      }
    }
    return true;
  }
  
  /**
   * Shows the page whose key is the event source; readData also calls this to show the current tab
   * again after loading.
   */
  public void gainFocus(NTabsEvent event)
  {
    String tmpPage = (String)event.getSource();
    this.mainTabbedPane.displayPage(tmpPage);
  }
  
  /**
   * Callback from child editors that puts the book into the modified state when their data
   * changes.
   */
  public void dataModified()
  {
    super.propertyBook.setModified(true, super.pageSnapin);
  }
  
  /**
   * Maps an INI tab key to its localized display name for the save prompt; any other key gives
   * null.
   */
  private String getFileName(String page)
  {
    if (page.equals("Asset")) {
      return this.resources.getString("INI_ASSET_INFO");
    }
    if (page.equals("Zipped")) {
      return this.resources.getString("INI_ZIPPED_NAMES");
    }
    if (page.equals("SWRules")) {
      return this.resources.getString("INI_SWRULES");
    }
    if (page.equals("IBMNames")) {
      return this.resources.getString("INI_IBMNAMES");
    }
    if (page.equals("HWConfigRules")) {
      return this.resources.getString("INI_HWCONFIGRULES");
    }
    return null;
  }
  
  /**
   * Registers the page on every input control and the tab pane; it has to be balanced with
   * removeListeners, because readData calls both and a second add would deliver each event twice.
   */
  private void addListeners()
  {
    this.wkInvServerDnTF.addKeyListener(this);
    this.scans.addIntegerSpinnerListener(this);
    this.customExeName.addKeyListener(this);
    
    this.wkInvEnableSWScanCHK.addActionListener(this);
    this.wkInvServerDnBT.addActionListener(this);
    this.wkInvEnableSWScanPolicyBT.addActionListener(this);
    this.customAttributeButton.addActionListener(this);
    this.hwScanDMICheckBox.addActionListener(this);
    this.hwScanWMICheckBox.addActionListener(this);
    this.customScanCheckBox.addActionListener(this);
    this.productIDScan.addActionListener(this);
    this.fullPathScan.addActionListener(this);
    this.customScanOnly.addActionListener(this);
    
    this.mainTabbedPane.addNTabsListener(this);
  }
  
  /**
   * Undoes exactly the registrations made by addListeners.
   */
  private void removeListeners()
  {
    this.wkInvServerDnTF.removeKeyListener(this);
    this.scans.removeIntegerSpinnerListener(this);
    this.customExeName.removeKeyListener(this);
    
    this.wkInvEnableSWScanCHK.removeActionListener(this);
    this.wkInvServerDnBT.removeActionListener(this);
    this.wkInvEnableSWScanPolicyBT.removeActionListener(this);
    this.customAttributeButton.removeActionListener(this);
    this.hwScanDMICheckBox.removeActionListener(this);
    this.hwScanWMICheckBox.removeActionListener(this);
    this.customScanCheckBox.removeActionListener(this);
    this.productIDScan.removeActionListener(this);
    this.fullPathScan.removeActionListener(this);
    this.customScanOnly.removeActionListener(this);
    
    this.mainTabbedPane.removeNTabsListener(this);
  }
}
