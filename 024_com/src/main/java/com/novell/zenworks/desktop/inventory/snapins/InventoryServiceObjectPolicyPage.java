/*
 * Edits an inventory service object's server role, cascade start time, scan directory and scan
 * switches, and copies the scan settings to the inventory policies linked to it. checkRights finds
 * the namespace, the signed-in user and the write right; layoutControls builds the three panels;
 * readData loads the stored attributes into them and only then attaches listeners. The listeners
 * just set modified flags and switch dependent controls on or off. killActive checks the scan
 * server, path and role change and can refuse to let the page go, and saveData writes each flagged
 * setting, pushes copies to the workstation policies and, when isZFS is set, the server policies
 * named in the backlink attribute, then sets trustee or share rights on the scan directory. Fields
 * such as fullVolumeContext, fullScanDirectoryPath, selectedScanPaths, ndsScanDirPath and
 * scanDirServer carry state between the browse handler, validation and save.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSObjectAttribute;
import com.novell.admin.ns.fs.FSRootObjectEntry;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.invagent.InvPolicyEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.common.DirectoryRights;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksLabel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextField;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

/** 
 * Property page of the Inventory Service object: server role, cascade
 * initiation time, scan directory path and the scan options.
 */
public class InventoryServiceObjectPolicyPage extends AdminPage 
	implements KeyListener, ActionListener, ItemListener, InventoryServiceTypes 
{
   /**
    * Layout bundle from SnapinUtility; layoutControls reads the gap sizes from it, so it must be
    * loaded before controls are built.
    */
   private ResourceBundle props;
   /**
    * Localized messages and labels. The constructor loads the _Indy bundle when checkForZFS
    * returns 2 and the default bundle otherwise.
    */
   private ResourceBundle resources;
   private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources";
   private static final String RESOURCE_BUNDLE_INDY = "com.novell.zenworks.desktop.inventory.snapins.INV_SRV_OBJ_PolicyResources_Indy";
   /**
    * Error code passed to AdminError when any of the bundles cannot be found.
    */
   private static final int MISSING_RESOURCE = 1;
   /**
    * Share permission values passed to DirectoryRights.CreateShare: FULLACCESS is used for the
    * temporary share while subdirectories are created, SPECIALACCESS for the final share and for
    * restoring the previous one.
    */
   private static final int SPECIALACCESS = 1180054;
   private static final int FULLACCESS = -1;
   /**
    * Name separator from the file system strings. It joins tree, object and path names in every
    * lookup here and splits the share token in readData.
    */
   private String separator = FileSystem.getString("KEY_SEPARATOR");
   /**
    * Attribute on file system objects that holds the trustee list edited by addTrustee,
    * modifyTrustee and deleteTrustee.
    */
   private static final String trusteeName = "Trustee";
   private static final String WIN95OS = "Windows 95";
   /**
    * Trimmed server Version values that checkForNTServer treats like a blank version, so the host
    * is not taken as an NT server.
    */
   private static final String CLUSTER_STRING="[DS]";
   private static final String CLUSTER_NEW_STRING="NWCS[DS]";
   
   /**
    * Layout gaps. layoutControls sets BORDER_COMP_GAP from the bundle's INTER_COMP_GAP and then
    * fixes INTER_COMP_GAP at 6 and INTER_PANL_GAP at 8.
    */
   private int INTER_COMP_GAP;                                      //Vertical gap between the components
   int INTER_COMP_INST;                                   //Alinment gap inside the component eg- Label with Textnfield
   private int INTER_PANL_GAP;                                      //gap between the panels        
   private int BORDER_COMP_GAP; 
   
   /**
    * Attribute names read and written on the service object itself; the matching *Copy names below
    * are written on each linked policy object.
    */
   private static final String SCANDIRPATH="zeninvScanFilePath";
   private static final String DISABLESCAN="zeninvDisableScans";
   private static final String FULLSCAN="zeninvFullScan";
   private static final String SRVROLE="zeninvRole";
   private static final String CASCADETIME="zeninvRollUpInitTime";
   /**
    * Backlink attribute naming the policies linked to this service. Its values drive the copy
    * loops in saveData and the case 3 role check in isValidRoleChange.
    */
   private static final String BACKLINK="zeninvPolicyBacklinks";
   private static final String INV_HOST_SRV = "zeninvHostServer";
   private static final int ForceFullScan = -1;
   
   private static final boolean DEBUG = true;
 
   /**
    * Copies of the scan path, disable flag and full scan counter kept on the linked policy
    * objects.
    */
   private static final String SCANDIRPATHCPY="zeninvScanFilePathCopy";
   private static final String DISABLESCANCPY="zeninvDisableScansCopy";
   private static final String FULLSCANCPY="zeninvFullScanCopy";
   /**
    * Object class names used to sort backlink entries into workstation and server policies.
    */
   private static final String WKINVPOLICYCLASS = "Workstation Inventory";
   private static final String SRVINVPOLICYCLASS = "zeninvServerInventoryPolicy";
   private static final String NCPSRVVERSION = "Version";
   /**
    * Stream name inside a server policy object holding the generic policy data that saveData
    * rewrites.
    */
   private static final String GENERICPOLICY = "zenzfsGenericPolicy";
   private static final String RESOURCE_BUNDLE_NAME_508 = "com.novell.zenworks.desktop.inventory.snapins.InventoryServiceObject_508_bundle";
   private ResourceBundle resources_508;
   private ZenWorksComboBox invServerRoleCB;
   /**
    * Each modified flag is set by a listener or the browse and date handlers, gates one block of
    * saveData, and is cleared once that block has run.
    */
   private boolean modifiedServerRoleCB = false;
   
   private NTextField invScanDirPathTF;
   private boolean modifiedScanDirPathTF = false;
   
   private ZenWorksCheckBox invDisableScanCHK;
   private boolean modifiedDisableScanCHK = false;

   private ZenWorksCheckBox invEnableFullScanCHK;
   private boolean modifiedEnableFullScanCHK = false;

   private ZenWorksTextField invCascadeInitTimeTF;
   private boolean modifiedCascadeInitTimeTF = false;


   // guards against re-entering the browse / date dialogs
   private static boolean alreadyCalled = false;

   // whether isValidRoleChange shows its message box
   private boolean displayFlag = true;
   // set while modifyTrustee runs its one retry after adding a trustee
   private boolean retryingTrustee = false;
   /**
    * True when checkForZFS returned 0 or 2; only then does saveData update the server inventory
    * policies.
    */
   private boolean isZFS = false;
   /**
    * Raw checkForZFS result; 2 also removes the full-scan checkbox in layoutControls.
    */
   private int zfs=0;


   private ZenWorksButton invCascadeInitTimeBT;

   private ZenWorksButton invScanDirBrowseBT;
   private ZenWorksPanel invScanDirPathPanel;
   private ZenWorksPanel invDisableScanPanel;

   /**
    * Role modifier checkboxes. Together with the combo index they give the role value through
    * InvServiceInfo.getRoleForName.
    */
   ZenWorksCheckBox databaseCHK;
   ZenWorksCheckBox workStationCHK; 
      
   /**
    * Attributes found by readData; null means the object had none. saveData then creates the
    * attribute and keeps the reference, so a later save replaces its value instead of adding
    * another attribute.
    */
   private NDSObjectAttribute invScanDirPathAttrib = null;
   private NDSObjectAttribute invServerRoleAttrib = null;
   private NDSObjectAttribute invCascadeInitTimeAttrib = null;
   private NDSObjectAttribute invDisableScanAttrib = null;
   private NDSObjectAttribute invFullScanAttrib = null;
   private NDSObjectAttribute backLinkAttrib = null;

   /**
    * Cascade start time shown in the text field and written as SYN_TIME. readData resets it to the
    * epoch when no attribute is stored.
    */
   private Date cascadeTime = new Date();
   /**
    * Stored role read in readData, or -1 when none is stored. It is the baseline for
    * isValidRoleChange and is moved forward after each successful role save.
    */
   private int prevRole = -1;
   /**
    * Scratch volume and path names set by changeNwTrusteeRights and deleteTrusteeForOldPath and
    * read by getFullFileName().
    */
   private String volumeName;
   private String pathName;
   private String currentUserFDN;
   private ObjectEntry currentUser;
   private Rights[] rights;
   private NDSNamespace ns, ndsns;
   /**
    * The "\\server" prefix of the first known scan path. Later paths in browse and killActive must
    * start with the same prefix.
    */
   private String scanDirServer = null;
	/**
	 * Initialised after the AdminPage constructor has returned, because Java runs field
	 * initialisers after super(...), so super.shell is available here.
	 */
	private FSNamespace fsns =(FSNamespace) super.shell.getNamespaceSnapin(FSNamespace.name);
   private ObjectEntry oe; 
   /**
    * Entry last picked in the browse dialog or resolved in killActive; changeNwTrusteeRights sets
    * trustee rights on it.
    */
   private ObjectEntry selectedScanPaths;
   /**
    * Result of checkForNTServer in readData. True switches the page to a typed path with
    * share-based rights instead of browse with directory trustees.
    */
   private boolean isNTNdsServer = false;
   private boolean isConsoleWIN95= false;
   /**
    * Write right on SCANDIRPATH, the first handled attribute, set in checkRights; readData
    * disables every control when it is false.
    */
   private boolean canModify = false;
   /**
    * Local directory path behind the share on an NT host. changeNtTrusteeRights keeps it as the
    * fallback location and updates it after a successful change.
    */
   public String  PathString ="";
   /**
    * Scan path as stored in the directory. saveData removes the trustee from this location before
    * granting rights on the new one, then replaces it.
    */
   private String ndsScanDirPath ="";
   private String oldScanPath = "";

	/**
	 * Subdirectory names that createScanDirs makes under the scan directory.
	 */
	public static final String DBDIR = "DBDir";
	public static final String ENTPUSHDIR = "EntPushDir";
	public static final String ENTMERGEDIR = "EntMergeDir";
	/**
	 * Outputs of getFullVolumeandDirectoryPath: the volume object name and the directory path
	 * inside the volume, consumed by killActive, changeNwTrusteeRights and
	 * deleteTrusteeForOldPath.
	 */
	private String fullVolumeContext;
	private String fullScanDirectoryPath;
      

   /**
    * Loads the layout bundle first, then picks the message bundle from the checkForZFS result; a
    * missing message or accessibility bundle stops construction with AdminError.
    */
   public InventoryServiceObjectPolicyPage(InitSnapinInfo initSnapinInfo, AdminPageSnapin adminPageSnapin, NSObject nsObject) {
        super(initSnapinInfo, adminPageSnapin, nsObject);
        setLayout(new BorderLayout(3,0));


        // Get the properties data and store it in props    
        props = SnapinUtility.getResourceBundle();
		  // checkForZFS returns 0 when Query.properties is missing or holds another value, 1 for
		  // "zfd" and 2 for "zfs".
		  zfs = checkForZFS();
		
        // isZFS is false only for result 1.
        if((zfs == 0) ||(zfs==2 )) isZFS = true;
        else isZFS = false;
        try {
		if(zfs==2)
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_INDY,Locale.getDefault());
		else
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,Locale.getDefault());
		resources_508 = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME_508, Locale.getDefault());
	} catch (MissingResourceException e) {
		throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
	}
    }

    /** Handles the event from the property pages' buttons.
     *
     * @param e The <code>ActionEvent</code>.
     *
     */
    public void actionPerformed ( ActionEvent e )
     {
      // Set by either role checkbox so the role is recomputed below.
      boolean serverRoleChanged = false;
      // Any action event marks the page modified first, even a browse or date dialog that is then
      // cancelled.
      Object obj = e.getSource();

        // Show that this proerty page has been modified
        super.propertyBook.setModified( true, super.pageSnapin );

	   // Full scan can only be asked for while this checkbox is checked; the checkbox holds the
	   // inverse of the stored disable flag, so checked means scanning is on.
	   if ( obj == invDisableScanCHK )
	   {
		  modifiedDisableScanCHK = true;

		   if ( invDisableScanCHK.isSelected() )
			   invEnableFullScanCHK.setEnabled( true );
		   else
			   invEnableFullScanCHK.setEnabled( false );
	   }
	   
	   else if ( obj == invEnableFullScanCHK )
	   {
		  modifiedEnableFullScanCHK = true;
	   }

	   else if ( obj == invScanDirBrowseBT )
      {
		 // alreadyCalled is static, so it is shared by every instance of the page; a second click
		 // while a dialog is open is ignored, and the flag is cleared once the handler returns.
		 if(!alreadyCalled)
		 {
			alreadyCalled = true;
            onButtonScanDirBrowse();
	 		alreadyCalled = false;
		 }
      }


	   else if ( obj == invCascadeInitTimeBT )
	   {
		 if(!alreadyCalled)
		 {
			 alreadyCalled = true;
             onButtonCascadeInitTime();
	 		 alreadyCalled = false;
		 }
	   }
	   
	   else if(obj==databaseCHK) {
	      // Both branches set the same flag and differ only in logging, so any toggle of a role
	      // checkbox recomputes the role.
	      if (databaseCHK.isSelected()) {
	         serverRoleChanged = true;
		     System.out.println("Database Button is Checked");
	      }
		  else {
		     serverRoleChanged = true;
		     System.out.println("Database Button Not  Checked");
		  }
	   }
	   
	   else if(obj==workStationCHK) {
	       if (workStationCHK.isSelected()) {
	          serverRoleChanged = true;
	          System.out.println("WorkStation Button is Checked");
	       }
	       else {
	          serverRoleChanged = true;
	          System.out.println("WorkStation Button Not  Checked");
	       }
	   }
	   if ( serverRoleChanged )
	   {
	      modifiedServerRoleCB = true;
	      int index = invServerRoleCB.getSelectedIndex();
	      boolean database = databaseCHK.isSelected();
	     boolean workstation= workStationCHK.isSelected();
	     // The combo index and both checkbox states are combined into one role value; updateUI
	     // then enables the scan and cascade controls that role supports, and saveData later
	     // stores the same value.
	     int nextRole = InvServiceInfo.getRoleForName(index,database,workstation);
	      System.out.println("nextRole "+nextRole);
	      updateUI ( nextRole );
	   }

   }

   /**
    * Adds user as a trustee holding only read and search rights, built from an empty
    * NWFSRights(0). modifyTrustee calls it when the user is not yet in the list; any failure is
    * shown and swallowed so the caller carries on.
    */
   private void addTrustee( NSObject nsAdminObject, String user)
   {
       try {

         NWFSRights nwRights = new NWFSRights(0);
         nwRights.setReadRights(true);
		 nwRights.setSearchRights(true);
         // The new trustee is built as a value list of name and privilege bits and added to the
         // Trustee attribute; nothing is written until the caller updates the object.
         ValueList newTrustee = TrusteeFacade.createValueList(user, nwRights.getPrivileges());

         FSObjectAttribute trustee = (FSObjectAttribute)nsAdminObject.getAttribute(trusteeName);
		 trustee.addComponent(newTrustee);
      }
      catch (IncompatibleComponentException icce) {
         // Both error branches show the same add-trustee message.
         NMsgBox msgbox = new NMsgBox(super.propertyBook.getComponent(),FileSystem.getString("KEY_TRUSTEE_FS_TITLE") , 
											  FileSystem.getString("KEY_FS_ADD_TRUSTEE_ERROR"), 3);
         msgbox.setVisible(true);
         fixFocus();
      }
      catch (NamespaceException ne) {
         NMsgBox msgbox = new NMsgBox(super.propertyBook.getComponent(),FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), 
											  FileSystem.getString("KEY_FS_ADD_TRUSTEE_ERROR"), 3);
         msgbox.setVisible(true);
         fixFocus();
      }
   }
 
   
   /**
    * Rebuilds the scan path panel for an NT host: a label and a free-text field take the place of
    * the read-only field and the browse button. invScanDirPathTF is reassigned, so all later code
    * works on the new field, while invScanDirBrowseBT still refers to the removed button.
    */
   private void chanegUIForNT()
   {
	   // this method removes the browse button and makes the path editable

	   invScanDirPathPanel.removeAll();

		  ZenWorksLabel invScanDirPathLB = new ZenWorksLabel( resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL"), resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION") );

		  // setEditable is overridden to do nothing, so the call below and any later call leave
		  // the field in the editable state it had when constructed.
		  invScanDirPathTF = new NTextField() 
		  {
						public void setEditable(boolean isEditable) {
						return;
						}
		};

		invScanDirPathTF.setEditable(true);

		// Use uicommon to get the localized string     
        Loc.setText( invScanDirPathLB, invScanDirPathTF, resources.getString("SCAN_DIR_LBL") );
        // Same grid positions as in layoutControls, minus the browse button column.
        SnapinUtility.addComponent( invScanDirPathPanel, invScanDirPathLB,     new GridBagConstraints(), 0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );
        SnapinUtility.addComponent( invScanDirPathPanel, invScanDirPathTF,     new GridBagConstraints(), 1, 0, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,0,BORDER_COMP_GAP,BORDER_COMP_GAP) );
   }

    /**
     * Moves the "ScanDir" share on an NT host to the path typed in the field and creates the scan
     * subdirectories through it. It returns true only when the final share is created; every
     * failure shows a message and returns false, and a failed share creation also rewrites the
     * stored path attribute.
     */
    private boolean changeNtTrusteeRights()
	{
	   String PathString = "";
	   String shareName = "ScanDir";
	   // Server part of the stored path, e.g. "\\SRV\VOL" gives "\\SRV"; null when the stored path
	   // is empty or has no backslash after its first two characters.
	   String fullName = getServerNameFromScanPath(this.ndsScanDirPath);
	   if (fullName == null)
	   {
		   NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR111"), 3);
		   msg.setVisible( true );
		   fixFocus();
		   return false;
	   }
	   // Drops the two leading backslashes: "\\SRV" becomes "SRV", the form DirectoryRights takes.
	   String server = fullName.substring (2, fullName.length());
	   
	   DirectoryRights ntRights = new DirectoryRights ();
	   int share_exists = ntRights.IsShareExists (server, shareName);
	   System.out.println("ChangeNT(): IsShareExists :" + share_exists);
	   // Copy of the field's previous local path, taken before the local PathString below shadows
	   // the field; it is the fallback if the new share cannot be created.
	   String oldPath =  new String(this.PathString);

	   // The code treats 0 as "share exists". An existing share is removed first so it can be
	   // recreated on the new path; if removal fails the method stops with ERROR8.
	   if (share_exists == 0)
	   {
		   if (ntRights.DeleteShare(server, shareName) != 0)
		   {
			   NMsgBox msg = new NMsgBox(super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR8"), 3);
			   msg.setVisible( true );
			   fixFocus();

	 		   System.out.println("Could not delete the share name Possibly you are not admin");
  
			   return false;
		   }
	  }

	  // Local variable, not the field: the field is only updated at the end when every step has
	  // succeeded.
	  PathString  = ((JTextComponent) invScanDirPathTF).getText();
      int length = PathString.length();
	  StringBuffer  bfrPath = new StringBuffer(PathString);
	  // Trailing backslash is trimmed and the field updated, e.g. "C:\Scan\" (length 8) becomes
	  // "C:\Scan"; a one-character path is left as it is.
	  boolean hasLastBackSlash = (length > 1) && bfrPath.charAt(length - 1) == '\\';
      if ((hasLastBackSlash) && (length > 1))
	  {
		  System.out.println("ChangeNT(): This  path has slash at the end");
		  PathString = PathString.substring(0, length-1);
		  System.out.println("ChangeNT(): Path Without Slash=  " + PathString);
		  invScanDirPathTF.setText(PathString);
	  }
	  else
	  {
	     System.out.println("ChangeNT(): This  path does not have slash at the end");
	  }

	  System.out.println("ChangeNT(): server, path, shareName=  " + server + "," + PathString + "," + shareName);

	  // Temporary share with FULLACCESS so the console can create the subdirectories through the
	  // UNC path below.
	  int full_rights = ntRights.CreateShare(server, PathString, shareName, FULLACCESS);
	  System.out.println("ChangeNT(): rights_assigned:" + full_rights);
	  // On failure the share is recreated on the old path with SPECIALACCESS. If that works the
	  // stored path becomes "\\SRV\ScanDir" and ERROR9 is shown; otherwise it becomes "\\SRV\" and
	  // ERROR101 is shown. Both cases return false.
	  if (full_rights != 0)
	  {
        int rights_assigned = ntRights.CreateShare (server, oldPath, shareName, SPECIALACCESS);
		
		String errmessage = "";

		if (rights_assigned == 0)						
		{
		   errmessage = resources.getString("ERROR9");               
   
		}
		else
		{
			errmessage = resources.getString("ERROR101");
   		}


		NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), errmessage, 3 );
		msg.setVisible( true );
		fixFocus();

		// Server root with a trailing backslash, stored when even the old share could not be
		// restored.
		String oldPathStr = "\\\\" + server + "\\";

		if (rights_assigned == 0)
		{
			
			String fileSepPath = "\\\\" + server + "\\" + shareName;

			System.out.println("ISO: Setting back the oldPath since user specified scanpath did not exist");
			System.out.println("ISO: Setting zenInvScanFilePath to"+fileSepPath);
			changePathAttribute (fileSepPath);
			this.ndsScanDirPath = fileSepPath;
			
		}
		else
		{
			System.out.println("ISO: Not Setting back the oldPath since user does not have sufficient rights");
			changePathAttribute (oldPathStr);
			this.ndsScanDirPath = oldPathStr;
	   	}
		
		return false;
	  }
	  // what if the user gives share as destination
	  if ( isShareNamePresent(this.ndsScanDirPath) == false)
	  {
		  // add sharename to the path & set the attribute
  		  this.ndsScanDirPath = this.ndsScanDirPath + shareName;
		  changePathAttribute(this.ndsScanDirPath);
	  }


	  // Create the directories
	  String smsPath = File.separator + File.separator + server + File.separator + shareName;
	  System.out.println("Path = " + smsPath);
	  System.out.println("[jordan] - SP1 Creating the Directories");
	  createScanDirs (smsPath);
	  System.out.println("ChangeNT(): Dirs created successfully");

	  // The full-access share is removed and recreated on the same path with SPECIALACCESS, so the
	  // final share does not keep the temporary permission.
	  int share_deleted = ntRights.DeleteShare(server, shareName);
	  System.out.println("ChangeNT(): DeleteShare " + share_deleted + ":" + server + ":" + shareName);
	  if (share_deleted != 0)
      {
		   NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR8"), 3 );
		   msg.setVisible( true );
		   fixFocus(); 
		   System.out.println("Could not delete the share name Possibly you are not admin");
		   return false;
	  }
	  System.out.println("ChangeNT(): Share deleted successfully");

      if (ntRights.CreateShare(server, PathString, shareName, SPECIALACCESS) != 0)
      {

			NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), "could not create the special access right", 3 );
			msg.setVisible( true );
			fixFocus();
			return false;
	  }
	  System.out.println("ChangeNT(): Share created successfully");

	  // The trimmed path becomes the new fallback for the next change.
	  this.PathString = PathString;
	  return true;
    }//ends change NT Trustee rights

	/**
	 * Gives the tree root "[ROOT]" trustee exactly the Add right on the selected scan directory or
	 * volume. Returns true only when the file system update is accepted; a null selection or one
	 * outside the file system namespace returns false without changes, and lookup errors are shown
	 * and return false.
	 */
	private boolean changeNwTrusteeRights()
	{
      ObjectEntry selectedScanPaths = this.selectedScanPaths;

      if (selectedScanPaths != null)
	  {
        // A directory's full name such as "SRV/VOL/DIR" is parsed into fullVolumeContext and
        // fullScanDirectoryPath, resolved, and reduced to a volume name plus separator-led
        // directory path; a selected volume uses the separator alone as its root path.
        if (selectedScanPaths.getObjectType().getNamespace() instanceof FSNamespace)
        {
        try
		{	      
			  // The service object's full name supplies the context appended to the volume object
			  // name.
			  getFullVolumeandDirectoryPath(this.selectedScanPaths.getFullName(),super.nsObj.getObjectEntry().getFullName());

			ObjectEntry validObjEntry = ((AdminNamespace) ndsns).getObjectEntry(fullVolumeContext);  
			FSRootObjectEntry fsRootOE1 = fsns.getFSRootOE(validObjEntry);
			ObjectEntry fsObjEntry = fsns.getObjectEntry(fsRootOE1, fullScanDirectoryPath);
            ObjectEntry fsRootObjEntry = fsns.getFederationObjectEntry(fsObjEntry);
			
            pathName = (separator + fsns.getFullDirectoryPath(fsObjEntry));
            volumeName = ndsns.getUnrootedName(fsRootObjEntry);
			System.out.println("***********Volume Name " + volumeName);
		 }//try
		catch (SPIException e)
		{
            NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell,e);
            msgbox.setVisible(true);
            fixFocus();
			return false;
		}
        }
        else
	    {
           pathName = separator;
           volumeName = ndsns.getUnrootedName(selectedScanPaths);
        }

      try
	  {
		 // Second lookup by volumeName and pathName works for both branches above and yields the
		 // file system object whose details carry the trustee list.
		 ObjectEntry validObjEntry = ((AdminNamespace) ndsns).getObjectEntry(volumeName);
		 FSRootObjectEntry fsRoot = fsns.getFSRootOE(validObjEntry);
		 ObjectEntry fsObjEntry = ((AdminNamespace) fsns).getObjectEntry(fsRoot, pathName);
         NSObject nsAdminObject = ((AdminNamespace) fsns).getDetails(fsObjEntry);
         
         // Tree root entry, named tree + separator + "[ROOT]", whose unrooted name is the trustee.
         ObjectEntry treeObjEntry = ((AdminNamespace) ndsns).getObjectEntry (super.nsObj.getObjectEntry().getRoot().getName() + separator + "[ROOT]");
         
         // Rights start from NWFSRights(0) with only Add set; modifyTrustee replaces any rights
         // that trustee already had with this set.
         NWFSRights nwRights = new NWFSRights(0);
		 nwRights.setAddRights(true);
         modifyTrustee(nsAdminObject, nwRights, ndsns.getUnrootedName(treeObjEntry));
         try
 		 {
			((AdminNamespace) fsns).update(nsAdminObject);
			return true;
         }
		 catch ( SnapinVetoException sve )
 		 {
			NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR1"), 3 );
			msg.setVisible( true );
			fixFocus();
			return false;
		 }
      }
      catch (SPIException e)
	  {
         NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox ( super.shell, e );
         msgbox.setVisible( true );
         fixFocus();
         return false;
      }
      }
      return false;
 }
 
   /**
    * Stores ScanDirFullPath as the object's scan path, creating the attribute on first use. An
    * existing attribute with no values stays empty. Every exception is logged, and a directory
    * exception is also shown.
    */
   private void changePathAttribute(String ScanDirFullPath)
   {

	  try {
         if (invScanDirPathAttrib == null) {
            // The attribute definition is looked up against oe, which checkRights sets, so
            // checkRights must have run before this.
            invScanDirPathAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, SCANDIRPATH));
            ((ObjectAttribute)invScanDirPathAttrib).addComponent(((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(ScanDirFullPath)));
            super.nsObj.addAttribute(invScanDirPathAttrib);
         }
         else {
            // Only the first value is replaced; other values, if any, stay.
            Enumeration values = ((ObjectAttribute)invScanDirPathAttrib).getValueComponents();
            if (values.hasMoreElements()) {
               ValueComponent oldValue = (ValueComponent)values.nextElement();
               ValueComponent newValue = ((Syntax)NDSSyntax.SYN_CI_STRING).createValueComponent(new String(ScanDirFullPath));
               ((ObjectAttribute)invScanDirPathAttrib).replaceComponent(oldValue, newValue);
            }

         }
      
	  }
      catch   (Exception e) {
         System.out.println("Something is wrong while modifying ScanDir attribute");
		 e.printStackTrace();
		 if (e instanceof SPIException)
		 {
			 NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell, (SPIException) e);
			 msgbox.setVisible(true);
			 fixFocus();
		 }
      }
	  
   }

 
   /**
    * Turns a slash-separated full name into the display form: "SRV/VOL/DIR" gets "//" in front and
    * every "/" turned into a backslash, giving "\\SRV\VOL\DIR". getScanDirFullPathFromDisplayPath
    * reverses it.
    */
   public String  changeSlashFormat (String str)
   {
	   StringBuffer s = new StringBuffer();
	   s.append("//");
	   s.append(str);
	   int len = s.length();

	   for (int index = 0; index <len; index++)
	   {
		   if (s.charAt(index) == '/')
		   s.setCharAt (index, '\\');
	   }
	   return s.toString();
   }
    
   /**
    * On a cluster host the scan path may not move to another volume. Outside a cluster any path
    * passes; on a cluster the new path must have a volume part, and it passes when the old path
    * has none or names the same volume.
    */
   private boolean changeforCluster(String oldPath,String newPath)
   {
   //this method is called from on button..
   if ((!checkforCluster())) return true;
   // Volume from the display path, e.g. "\\SRV\VOL2\Y" gives "VOL2"; compared with "\\SRV\VOL1\X"
   // it fails and the browse shows ERROR1111.
   String volume1=getVolumeName(newPath);
   if(volume1==null) return false;
   String volume2=getVolumeName(oldPath);
   if((volume2==null) || volume2.equals(volume1)) return true;
   else return false;
   }
   
   /**
    * Decides whether the host server is treated as NT from its Version attribute. It starts at
    * true and turns false only when the host server is found and its version is blank, one of the
    * cluster strings, or has a token naming the other server operating system; a missing host
    * attribute or a failed lookup leaves it true.
    */
   private boolean checkForNTServer() {
		ObjectAttribute srvobj = null;
		ObjectEntry nsObject = null;
		String serverName = null;
		// Host server name relative to the tree root; only its first value is used.
		srvobj = (NDSObjectAttribute) super.nsObj.getAttribute("zeninvHostServer");
		String tree  = oe.getRoot().getName();
		boolean ntServer =true;

		if (srvobj != null) {
			Enumeration values = srvobj.getValueComponents(); 
			if (values.hasMoreElements()) {
				StringValue strvalue=(StringValue)values.nextElement();
				serverName=strvalue.getValue();
			}

			if (serverName != null) {
				try {
					nsObject  = ((AdminNamespace)ns).getObjectEntry(tree+separator+serverName);
				} catch (SPIException e) {
					NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell,e);
					msgbox.setVisible(true);
					fixFocus();
				}
			}

		}

		if (nsObject != null) {
			try {
				NSObject ncpServer= ((AdminNamespace)ns).getDetails(nsObject);
				String version=null;
				NDSObjectAttribute objVersion=(NDSObjectAttribute) ncpServer.getAttribute("Version");
				Enumeration verValues=(objVersion == null) ? null : objVersion.getValueComponents();

				if ((verValues != null) && verValues.hasMoreElements())
				{
					version = ((StringValue)verValues.nextElement()).getValue();
					System.out.println("[Version] "+ version);
				}
				// Trimmed version that is blank, "[DS]" or "NWCS[DS]" marks a non-NT server.
				if ((version==null)||(version.trim().length() == 0)||(version.trim().equals(CLUSTER_STRING))|| (version.trim().equals(CLUSTER_NEW_STRING))) {
					//NDS Server
					System.out.println("Version is blank or [DS] or NWCS[DS]  Setting it to NetWare "+version);
					ntServer =false;
				}
				else {
					// Version is split on whitespace; any token starting with the literal checked
					// below marks a non-NT server, and every other version string leaves the
					// result true.
					StringTokenizer st=new StringTokenizer(version);
					boolean netWare=false;
					while(st.hasMoreTokens())
					{
						if(st.nextToken().startsWith("NetWare"))
						{
							netWare=true; 
							break;
						}
					}
					if(netWare) {
						ntServer = false;
					}
				}
            
				
			} catch ( SPIException e ) {
				NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell,e);
				msgbox.setVisible(true);
				fixFocus();

		}
	}           

	return(ntServer);
}
    
    /**
     * Reads /Query.properties from the class path and maps its INSVER value, or insver when INSVER
     * is missing, ignoring case: "zfd" gives 1, "zfs" gives 2, anything else 0. A missing file
     * makes getResourceAsStream return null, Properties.load throws and 0 is returned.
     */
    private int checkForZFS() {
		int num=0;
		InputStream istr = InventoryServiceObjectPolicyPage.class.getResourceAsStream("/Query.properties");
		Properties prop = new Properties();
		try {
			prop.load(istr);
		} catch (Exception ex) {
			System.out.println("Query.properties is not found");
			return num;
		} finally {
			try {
				if (istr != null) istr.close();
			} catch (Exception ce) {
			}
		}
		String str = prop.getProperty("INSVER");
		if (str == null) str = prop.getProperty("insver");    
		if (str !=null && str.equalsIgnoreCase("zfd")) {
			num = 1;
		}
		else if (str !=null && str.equalsIgnoreCase("zfs")) {
			num = 2;
		}    
		return num;
	}

    /**
     * Sets oe, ns and ndsns, which nearly every other method uses, so this must run before them;
     * ns and ndsns hold the same namespace.
     */
    protected void checkRights() throws SPIException {
	// Do all the check for rights that are needed, and set the "canModify" variable.

	// Get the namespace (ns)
	oe = super.nsObj.getObjectEntry();
	ns = (NDSNamespace)oe.getObjectType().getNamespace();
	this.ndsns = (NDSNamespace)oe.getObjectType().getNamespace();
	// Get the current user's FDN, in full tree mode
	currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
	currentUserFDN = ns.getUnrootedName(currentUser);

	// Get effective rights
	rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	// rights[0] belongs to SCANDIRPATH, the first name from getHandledAttributeNames, so canModify
	// reflects only the write right on the scan path attribute.
	canModify = rights[0].hasWriteRights();
}
     
   /**
    * True only when the host server's directory entry carries the cluster attribute named below;
    * any lookup failure prints the trace and returns false.
    */
   private boolean checkforCluster()
   {
		String serverName = null;
		ObjectAttribute serverAttribute = null;
		NDSObjectAttribute clusterAttribute=null;
		ObjectEntry serverObjEntry = null;
		NSObject serverObject=null;
		String tree  = oe.getRoot().getName();
		
		serverAttribute = (NDSObjectAttribute) super.nsObj.getAttribute("zeninvHostServer");

		if (serverAttribute!= null){
			Enumeration values = serverAttribute.getValueComponents(); 
			if (values.hasMoreElements()) {
				StringValue strvalue=(StringValue)values.nextElement();
				serverName=strvalue.getValue();
			}
		}//if serverAttribute

	
		  try {
		serverObjEntry  = ((AdminNamespace)ns).getObjectEntry(tree+separator+serverName);
		serverObject=((AdminNamespace)ns).getDetails(serverObjEntry);
		clusterAttribute=(NDSObjectAttribute)serverObject.getAttribute("NCS:Netware Cluster");
				} catch (SPIException e) {
					e.printStackTrace();
		  	return false;
				}

		  if(clusterAttribute==null ) return false;
		  System.out.println("Cluster Setup Detected");
		  return true;
	 
  }//checkforcluster   
	

	/**
	 * Creates DBDir, EntPushDir and EntMergeDir under scanPath. DBDir uses mkdirs and runs first,
	 * so scanPath and its parents exist before the other two use mkdir, which needs an existing
	 * parent. Returns true when each directory already existed or was created; if one fails the
	 * others are still attempted and false is returned.
	 */
	public boolean createScanDirs(String scanPath) {
		boolean flag1 = true;
		boolean flag2 = true;
		boolean flag3 = true;
		File absolutePath1 = new File (scanPath +File.separator+DBDIR);
		System.out.println("Absolute Path" + absolutePath1.getAbsolutePath());
		if (!absolutePath1.exists()) {

			flag1 = absolutePath1.mkdirs();
			System.out.println("Creating the directory" + absolutePath1.getAbsolutePath());
		}
		File absolutePath2 = new File (scanPath +File.separator+ENTPUSHDIR);
		System.out.println("Absolute Path" + absolutePath2.getAbsolutePath());
		if (!absolutePath2.exists()) {
			flag2 = absolutePath2.mkdir();
			System.out.println("Creating the directory" + absolutePath2.getAbsolutePath());
		}
		File absolutePath3 = new File (scanPath +File.separator+ENTMERGEDIR);
		System.out.println("Absolute Path" + absolutePath3.getAbsolutePath());
		if (!absolutePath3.exists()) {
			flag3 = absolutePath3.mkdir();
			System.out.println("Creating the directory" + absolutePath3.getAbsolutePath());

		}
		return	(flag1&&flag2&&flag3);
	}
	



   /**
    * Removes the first Trustee entry whose name equals user, ignoring case; no match leaves the
    * list as it was. The change is written only when the caller updates the object.
    */
   private void deleteTrustee(NSObject nsAdminObject, String user)
   {
       try {
        
         FSObjectAttribute objAttrib = (FSObjectAttribute)nsAdminObject.getAttribute(trusteeName);
         Enumeration trustees = objAttrib.getValueComponents();
         System.out.println("deleteTrustee: this fn is called with User= :"+user);
         
         while (trustees.hasMoreElements())
		 {
            // Loop thru Trustees
            // Look up the trustee name in the value list
			ValueComponent trusteeValueComponent = (ValueComponent) trustees.nextElement();
            // Each entry is a value list; the facade reads the trustee name out of it.
            TrusteeFacade trusteeFacade = new TrusteeFacade((ValueList) trusteeValueComponent);
			System.out.println("deleteTrustee: Faced Name = "+trusteeFacade.getName());

            if (trusteeFacade.getName().equalsIgnoreCase(user))
			{
               System.out.println("deleteTrustee: "+user+" is found and replaced");
				objAttrib.removeComponent(trusteeValueComponent);
               break;
            }
		 }        
      }
      catch (IncompatibleComponentException icce)
	  {
			NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_DELETE_TRUSTEE_ERROR"), 3 );
			msgbox.setVisible( true );
			fixFocus();
      }
   }

   
	/**
	 * Removes the tree root trustee from the directory named by an old display path. A failed
	 * lookup of the path shows ERROR5 and stops; later failures are shown and the removal is not
	 * written.
	 */
	private void deleteTrusteeForOldPath(String oldPath)
	{
       ObjectEntry fsObjEntry = null;
       NSObject nsAdminObject = null;
       ObjectEntry treeObjEntry = null;

       // Display path to full name, e.g. "\\SRV\VOL\DIR" becomes "SRV/VOL/DIR".
       String fullPath = getScanDirFullPathFromDisplayPath(oldPath);
	   System.out.println ("OldPath "+ oldPath+"fullPath "+fullPath);

       try {
				  // Overwrites fullVolumeContext and fullScanDirectoryPath; in saveData
				  // changeNwTrusteeRights runs afterwards and parses its own selection again.
				  getFullVolumeandDirectoryPath(fullPath,super.nsObj.getObjectEntry().getFullName());
				  System.out.println("[16-06-2001] Volume Object "+fullVolumeContext);
			  	  ObjectEntry validObjEntry = ((AdminNamespace) ndsns).getObjectEntry(fullVolumeContext);  
				  FSRootObjectEntry fsRootOE1 = fsns.getFSRootOE(validObjEntry);
				  fsObjEntry = fsns.getObjectEntry(fsRootOE1, fullScanDirectoryPath);
			      
		 		 }
				catch ( SPIException e ) 
		 		{

					NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR5"), 3 );
					msgbox.setVisible( true );
					fixFocus();
					return;
		 		}

          if (fsObjEntry != null) { 
             // Same volume and path derivation as changeNwTrusteeRights, so the trustee is removed
             // from the same place it was added.
             if (fsObjEntry.getObjectType().getNamespace() instanceof FSNamespace) {
                ObjectEntry fsRootObjEntry = fsns.getFederationObjectEntry(fsObjEntry);
                pathName = (separator + fsns.getFullDirectoryPath(fsObjEntry));
                volumeName = ndsns.getUnrootedName(fsRootObjEntry);
             }  //if
             else {
                pathName = separator;
                volumeName = ndsns.getUnrootedName(fsObjEntry);
             }

	 
             try {
                System.out.println("deleteTrusteeForOldPath: Volume & Path  :"+volumeName+","+pathName);
                ObjectEntry validObjEntry = ((AdminNamespace) ndsns).getObjectEntry(volumeName);
                FSRootObjectEntry fsRoot = fsns.getFSRootOE(validObjEntry);
                fsObjEntry = ((AdminNamespace) fsns).getObjectEntry(fsRoot, pathName);
                nsAdminObject = ((AdminNamespace) fsns).getDetails(fsObjEntry);
            
                treeObjEntry = ((AdminNamespace) ndsns).getObjectEntry (super.nsObj.getObjectEntry().getRoot().getName() + separator + "[ROOT]");
                // The tree root's unrooted name is the same trustee name changeNwTrusteeRights
                // grants.
                deleteTrustee(nsAdminObject, ndsns.getUnrootedName(treeObjEntry));
               
            	try {
                   ((AdminNamespace) fsns).update(nsAdminObject);
                }
				catch ( SnapinVetoException sve ) {
		    		NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR1"), 3 );
		    		msgbox.setVisible( true );
		    		fixFocus();
				}
	   		}//try
			catch (SPIException e)
			{
		           NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox ( super.shell, e );
		           msgbox.setVisible( true );
		           fixFocus();
			}
		}//if fsObjEntry
	}

   /**
    * Resolves each backlink value as a name under the tree root and keeps the entries whose class
    * is the server inventory policy class. A lookup failure is shown and that value skipped; the
    * result may be empty but is never null.
    */
   private ObjectEntry[] getALLsrvInvPolicyObjects(NDSObjectAttribute objAttrib)
   {
	   ObjectEntry objectEntry[] = null;
	   ObjectEntry objEntry = null;
	   Vector objEntryVec = new Vector();
	   String tree  = oe.getRoot().getName();
	   Enumeration values = ((ObjectAttribute)objAttrib).getValueComponents();
		while (values.hasMoreElements()) {
			try {
				StringValue strvalue=(StringValue)(ValueComponent)values.nextElement();
				String servername=strvalue.getValue();
			    System.out.println("Inventory Service Snapin: SRVINVDN:"+servername);
				String fullname = tree + separator + servername;
				objEntry = ((AdminNamespace)ns).getObjectEntry(fullname);
				if(objEntry!=null)
					if(objEntry.getObjectType().getName().equals(SRVINVPOLICYCLASS))
						objEntryVec.addElement(objEntry);
			}catch (SPIException e) {
            NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell,e);
            msgbox.setVisible(true);
            fixFocus();
			}
	   }
	   objectEntry = new ObjectEntry[objEntryVec.size()];
	   for(int i1=0; i1<objEntryVec.size();i1++)
	   objectEntry[i1]=(ObjectEntry)objEntryVec.elementAt(i1);
	   return objectEntry;
   }
   
   /**
    * Same as the server variant but keeps workstation inventory policy entries; since each entry
    * has one class name, a backlink lands in at most one of the two arrays.
    */
   private ObjectEntry[] getALLwkInvPolicyObjects(NDSObjectAttribute objAttrib)
   {
	   ObjectEntry objectEntry[] = null;
	   ObjectEntry objEntry = null;
	   Vector objEntryVec = new Vector();
	   String tree  = oe.getRoot().getName();
	   Enumeration values = ((ObjectAttribute)objAttrib).getValueComponents();
		while (values.hasMoreElements()) {
			try {
				StringValue strvalue=(StringValue)(ValueComponent)values.nextElement();
				String servername=strvalue.getValue();
			    System.out.println("Inventory Service Snapin: WKINVDN:"+servername);
				String fullname = tree + separator + servername;
				objEntry = ((AdminNamespace)ns).getObjectEntry(fullname);
				if(objEntry!=null)
					if(objEntry.getObjectType().getName().equals(WKINVPOLICYCLASS))
						objEntryVec.addElement(objEntry);
			}catch (SPIException e) {
            NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell,e);
            msgbox.setVisible(true);
            fixFocus();
			}
	   }
	   objectEntry = new ObjectEntry[objEntryVec.size()];
	   for(int i1=0; i1<objEntryVec.size();i1++)
	   objectEntry[i1]=(ObjectEntry)objEntryVec.elementAt(i1);
	   return objectEntry;
   }
   
   /**
    * Uses the scratch volumeName and pathName left by the last trustee operation.
    */
   private String getFullFileName()
   {
            return getFullFileName(volumeName, pathName);
   }
   
   /**
    * Maps the volume object to its root name and adds the path with a leading separator: root "R"
    * and path "DIR" give "R" + separator + "DIR". A failed lookup is shown and null is returned.
    */
   private String getFullFileName(String volume, String path)
   {
      ObjectEntry objentry = null;

      try
	  {
			 objentry = ((AdminNamespace)ndsns).getObjectEntry(super.nsObj.getObjectEntry().getRoot().getName() + separator + volume);        
			 String volumeName = fsns.mapVolumeToRootName (objentry);                  
			 System.out.println("voulme name = " + volumeName);
			 String newPath = path;
			 if (!newPath.startsWith(separator))
			   newPath = separator + newPath;
			 return (volumeName + newPath);
	  }
	  catch (SPIException spie) 
	  {

         NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell, spie);
         msgbox.setVisible(true);
         fixFocus();
      }
      return null;
   }

	  /**
	   * Splits a slash-separated full name into the volume object name and the directory inside
	   * it. With "SRV/VOL/DIR/SUB" and object name "Obj.OU.O", the context after the first dot is
	   * "OU.O", so fullVolumeContext becomes "SRV_VOL.OU.O" and fullScanDirectoryPath "DIR/SUB". A
	   * name with fewer than two slashes throws inside the try, the exception is printed, and both
	   * fields keep their earlier values.
	   */
	  private void getFullVolumeandDirectoryPath(String volumeName, String objName) {
		  try {
			  System.out.println("Volume Name "+volumeName+"Context "+objName);
			  String context  = objName;
			  String tree = context.substring(context.indexOf(".")+1);
			  int firstSlash = volumeName.indexOf("/");
			  String serverName = volumeName.substring(0,firstSlash);
			  System.out.println(" Index "+firstSlash+" Server Name "+serverName);
			  int secondSlash = volumeName.indexOf("/",firstSlash+1);
			  String vol = volumeName.substring(firstSlash+1,secondSlash);
			  String ScanDir = volumeName.substring(secondSlash+1);
				
			  fullVolumeContext = new String(serverName);
			  fullVolumeContext = fullVolumeContext.concat("_");
			  fullVolumeContext = fullVolumeContext.concat(vol);
			  fullVolumeContext = fullVolumeContext.concat(".");
			  fullVolumeContext = fullVolumeContext.concat(tree);

			  fullScanDirectoryPath = new String(ScanDir);
			  System.out.println("Volume Context "+fullVolumeContext+"Directory Path "+fullScanDirectoryPath);
		  } catch (Exception ex) 
		  {
			  System.out.println("Exceptin ......."+ex.toString());
		  }
	  }

      /**
       * Order matters: checkRights takes rights[0] as the right for the first name here.
       */
      public String[] getHandledAttributeNames() {
         String[] handledAttributes = {SCANDIRPATH, SRVROLE,DISABLESCAN, FULLSCAN};
         return handledAttributes;
   }

   /**
    * Drops the first two characters and turns backslashes into slashes: "\\SRV\VOL\DIR" becomes
    * "SRV/VOL/DIR". A string shorter than two characters throws.
    */
   public String getScanDirFullPathFromDisplayPath(String disppath)
   {
		String fullPath = disppath.substring(2, disppath.length());
		int fullPathlen = fullPath.length();

		StringBuffer fullPathBuf = new StringBuffer (fullPath);

		for (int index = 0; index < fullPathlen; index++)
		{
			if (fullPathBuf.charAt(index) == '\\')
				fullPathBuf.setCharAt( index, '/');				
		}

		return fullPathBuf.toString();
   }

   /**
    * Returns the part before the first backslash found from index 2 on, leading backslashes
    * included: "\\SRV\VOL\DIR" gives "\\SRV". Null for null, empty or a path with no such
    * backslash.
    */
   public static String getServerNameFromScanPath(String path)
   {
        String servername;
        if ((path == null) || (path.equals("")))
           return null;

        int index = path.indexOf('\\', 2);
        if (index == -1)
			return null;

        servername = path.substring(0, index);
        System.out.println("Server name found = " + servername);
        return servername;
   }
    
   /**
    * Returns the segment between the server and the next backslash: "\\SRV\VOL\DIR" gives "VOL".
    * "\\SRV\VOL" with nothing after the volume has no second backslash and gives null.
    */
   private String getVolumeName(String path) {
		if ((path == null) || (path.equals("")))
		return null;
		int index = path.indexOf('\\', 2);
		if( index == -1 )return null;
		String temp = path.substring(index+1,path.length());
		index = temp.indexOf('\\');
		if( index == -1 )return null;
			
		String vName = temp.substring(0,index);
   		System.out.println ("Volume = " + vName);
			
		return vName;
	}
	
   /**
    * True when something follows the backslash after the server: "\\SRV\ScanDir" is true, "\\SRV\"
    * and "\\SRV" are false, as are null and empty.
    */
   private boolean isShareNamePresent (String path)
   {

      if ((path == null) || (path.equals("")))
      return false;

      int index = path.indexOf('\\', 2);
      if( index == -1 )return false;

      if( index == (path.length()-1) )return false;
      else return true;

   }

   /**
    * Checks a role change against the InvServiceInfo table and may show the result. XOR of the two
    * roles tells whether anything changed: prev 5 and next 7 give 2, so the table is consulted;
    * equal roles give 0, print a note and return true with no message. When displayFlag is set, a
    * message is shown for every changed role, including allowed ones, with box type 1 when allowed
    * and 3 otherwise.
    */
   public boolean isValidRoleChange(int role, int prevRole)
   {
      boolean rc=true;
      int choicesExcluded = 0;
   boolean preconditionExists = false;

      int nextRole = role;
      int changedChoices = nextRole ^ prevRole;
      int addedChoices = changedChoices & prevRole;
      int deletedChoices = (~prevRole) & changedChoices;

      System.out.println("Current Role "+prevRole+"Next Role "+nextRole);

      if ( changedChoices != 0 )
      {
         // The table is indexed by the basic role index of the old and new role.
         int prevRoleIndex = InvServiceInfo.getBasicRoleIndex( prevRole );
         int newRoleIndex = InvServiceInfo.getBasicRoleIndex( role );
         choicesExcluded = InvServiceInfo.getRoleChangeValue(prevRoleIndex, newRoleIndex);

         switch ( choicesExcluded )
         {
            case 1: // allowed
               System.out.println("[Jordan] Role Changes - Allowed");
               break;

            case 2: // allowed with action
               System.out.println("[Jordan] Role Changes - Allowed with Action");
               break;

            case 0: // forbidden
               System.out.println("[Jordan] Role Changes - Not Allowed ");
               rc = false;
               break;
			   
			case 3: // allowed only when no inventory policies are associated
				System.out.println("[Jordan] Role Changes - Conditionally allowed");
        		// Case 3 passes only while the backlink attribute is absent or empty; any linked
        		// policy turns it down and ERROR7 is shown instead of the table's message.
        		if ((backLinkAttrib != null) && (backLinkAttrib.getValueComponents().hasMoreElements()))
				{
				   preconditionExists = true;
				   rc = false;
				   System.out.println("Inventory Policies are associated ");
				}
 				break;
				
         }

	      // killActive clears this flag after a passing check, so the same check run again in
	      // saveData stays silent.
	      if (displayFlag)
      {
         NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), 
                                       resources.getString("INV_SRV_OBJ_MSG_TITLE"),
				     (preconditionExists)?resources.getString("ERROR7"):
				     resources.getString(InvServiceInfo.getRoleChangeError(prevRoleIndex, newRoleIndex)),
				     (rc == true)?1:3);

         msgbox.setVisible( true );
         fixFocus();
      }

      }
      else
      {
         System.out.println("[Jordan] Role Changes - No Changes ");
      }
      return rc;
   }

/**
 * A combo change resets the role checkboxes: a checkbox the basic role makes mandatory is checked
 * and disabled, any other is enabled and cleared. Swing sends item events for both the deselected
 * and the selected item, and each run reads the current selection, so the result is the same.
 */
public void itemStateChanged(ItemEvent e) {
	super.propertyBook.setModified( true, super.pageSnapin );
	if (e.getSource() == this.invServerRoleCB) {
	   modifiedServerRoleCB = true;
	   int basicIndex = invServerRoleCB.getSelectedIndex();
	   System.out.println("Basic Index "+basicIndex);

	   if ( InvServiceInfo.isDatabaseMandatory(basicIndex) ) {
	      this.databaseCHK.setSelected ( true );
	      this.databaseCHK.setEnabled(false);
	   }
	   else {
	      this.databaseCHK.setEnabled(true);
	      this.databaseCHK.setSelected ( false );
	   }
	   if ( InvServiceInfo.isWorkstationMandatory(basicIndex) ) {
	      this.workStationCHK.setSelected ( true );
	      this.workStationCHK.setEnabled(false);
	   }
	   else {
	      this.workStationCHK.setEnabled(true);
	      this.workStationCHK.setSelected ( false );
	   }
	   boolean database = databaseCHK.isSelected();
	   boolean workstation= workStationCHK.isSelected();
	   // Role from the new combo index and the reset checkboxes, used only to switch the dependent
	   // controls; it is stored by saveData.
	   int nextRole = InvServiceInfo.getRoleForName(basicIndex,database,workstation);
	   System.out.println("nextRole "+nextRole);
	   updateUI ( nextRole );
	}
}

   /**
    * Any key press, arrows included, marks the path modified. The listener is attached only for NT
    * hosts in readData and again after each successful save.
    */
   public void keyPressed(KeyEvent e) {
		super.propertyBook.setModified( true, super.pageSnapin);
		this.modifiedScanDirPathTF = true;
   }
   
   public void keyReleased(KeyEvent e) {
   }
   
   public void keyTyped(KeyEvent e) {
   }
   
   
	   
   /**
    * Validates the pending path and role before the page is left; returning false keeps the user
    * on the page.
    */
   public boolean killActive() {
		boolean flag = true;
	
	 	// Reset so the role check below shows its message; it is cleared after a passing check so
	 	// saveData's recheck is silent.
	 	displayFlag = true; 
	 	String selectedScanPath = null;
	
	  // SCANDIRPATH has been modified
	  if (this.modifiedScanDirPathTF) {
	  	
		  if (isNTNdsServer == false)
		  {
		 		flag = true;
	
			 	selectedScanPath = ((JTextComponent)this.invScanDirPathTF).getText();
			 	// Once a scan server is known the new path must start with the same prefix: known
			 	// "\\SRV1" and typed "\\SRV2\VOL" show ERROR2 and return false. When none is known
			 	// the new path's server becomes the one to match.
			 	if (this.scanDirServer != null)
			 	{
					String server1 = getServerNameFromScanPath(selectedScanPath);
					if ( ! this.scanDirServer.equals(server1)) {
				    NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR2"), 3 );
				    msgbox.setVisible( true );
				    fixFocus();
					return(false);
					}					   
			   	}
			 	else
			 	{
					this.scanDirServer = getServerNameFromScanPath(selectedScanPath);
			 	}

			 	if (flag == true)
			 	{
					try {
               			String fullPath = getScanDirFullPathFromDisplayPath(selectedScanPath);
				  		// Resolves the directory from fullVolumeContext and fullScanDirectoryPath,
				  		// which the last Browse parsed, not from the text field. fullPath is only
				  		// logged. A browsed volume is kept as it was selected.
				  		if ((this.selectedScanPaths == null) || (this.selectedScanPaths.getObjectType().getNamespace() instanceof FSNamespace))
				  		{
				  		// Lookup failure shows ERROR5 and keeps the user on the page.
				  		ObjectEntry validObjEntry = ((AdminNamespace) this.ndsns).getObjectEntry(this.fullVolumeContext);           
				  		FSRootObjectEntry fsRootOE1 = this.fsns.getFSRootOE(validObjEntry); 

						this.selectedScanPaths = ((AdminNamespace)this.fsns).getObjectEntry(fsRootOE1, this.fullScanDirectoryPath);
				  		}
						System.out.println("create scan dir path is = "+ fullPath);
						// Creates the scan subdirectories at the display path through the local
						// file API; its result is not checked.
						createScanDirs(selectedScanPath);
               		}
					catch (SPIException e)
					{
         				NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR5"), 3 );
                 		msgbox.setVisible( true );
                 		fixFocus();
		        		return false;
               		}//catch
           		}//flag = true
        	}//isNTNdsServer


      }//if modified scan dir path

      if ( this.modifiedServerRoleCB ) {
        System.out.println("Casey : Modifying - zeninvRole");
       
		  int index = this.invServerRoleCB.getSelectedIndex();
		  boolean database = this.databaseCHK.isSelected();
		  boolean workstation= this.workStationCHK.isSelected(); 
		  int nextRole = InvServiceInfo.getRoleForName(index,database,workstation);

		  if (this.invServerRoleAttrib != null) { 

			  // A refused change restores the combo and both checkboxes, including their enabled
			  // state, to prevRole and keeps the user on the page.
			  if (isValidRoleChange(nextRole, this.prevRole) == false) {
				 int basicRole = InvServiceInfo.getBasicStringIndex( this.prevRole );
				 String basicString = InvServiceInfo.getBasicRoleString ( basicRole );
				 invServerRoleCB.setSelectedItem( basicString );
				 int roleIndex = InvServiceInfo.getBasicRoleIndex(prevRole);
				 databaseCHK.setSelected (InvServiceInfo.getDatabaseState(roleIndex));
				 workStationCHK.setSelected(InvServiceInfo.getWorkstationState(roleIndex));
				 if(InvServiceInfo.isDatabaseMandatory(basicRole)) {
                    databaseCHK.setEnabled(false);
				 }
				 else {
				    databaseCHK.setEnabled(true);
				 }
				 if(InvServiceInfo.isWorkstationMandatory(basicRole)) {
				 workStationCHK.setEnabled(false);
				 }
				 else {
				 	workStationCHK.setEnabled(true);
				 }

				return false;
		   	  }//if isValidRoleChange

		   	  else {
			 	this.displayFlag = false;
		   	  }//else
        }//if invServerROle not null
     }//if ModifiedServerRoleCB

	 // Path and role checks passed or were not needed; the base class makes the final decision.
	 return super.killActive();
   }

   /**
    * Builds the role, scan directory and scan option panels. readData uses every control created
    * here, so this must run before readData.
    */
   protected void layoutControls()
   {
	INTER_COMP_GAP = Integer.parseInt(props.getString("INTER_COMP_GAP"));        
        INTER_COMP_INST = Integer.parseInt(props.getString("INTER_COMP_INST"));
	// BORDER_COMP_GAP keeps the bundle value while the other two gaps are then fixed at 6 and 8.
	INTER_PANL_GAP = BORDER_COMP_GAP = INTER_COMP_GAP; 
	INTER_COMP_GAP = 6;
	INTER_PANL_GAP = 8;

	// Panel 1: Server Role

		ZenWorksPanel roleBasedPanel = new ZenWorksPanel(new GridBagLayout() , resources_508.getString("INV_ACC_ROLE_PANEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_DESCRIPTION"));

        roleBasedPanel.setBorder(new TitledBorder( resources.getString("INV_SRV_ROLE_TITLE")));
		ZenWorksLabel rolelabel = new ZenWorksLabel(resources_508.getString("INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION"));
		invServerRoleCB = new ZenWorksComboBox (InvServiceInfo.getRoleNames() , resources_508.getString("INV_ACC_ROLE_PANEL_ROLE_CB_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION"));
        Loc.setText( rolelabel, invServerRoleCB, resources.getString("INV_SRV_ROLE_LBL") );
	  invServerRoleCB.setLightWeightPopupEnabled(false);

		ZenWorksLabel timelabel = new ZenWorksLabel(resources_508.getString("INV_ACC_ROLE_PANEL_TIME_LABEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION"));
		invCascadeInitTimeTF = new ZenWorksTextField(resources_508.getString("INV_ACC_ROLE_PANEL_TIME_LABEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION"));
        Loc.setText( timelabel, invCascadeInitTimeTF, resources.getString("TIME_LBL") );
	    // Placeholder text showing the current time until readData shows the stored or epoch time.
	    invCascadeInitTimeTF.setText(this.cascadeTime.toString());
		invCascadeInitTimeTF.setEditable(false);

		// Use uicommon to get a cached image
	   ZenWorksImageIcon ivCalendarIcon = new ZenWorksImageIcon( uicommon.getCachedImage("DateTime.gif"), resources_508.getString("INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION"));
				
		invCascadeInitTimeBT = new ZenWorksButton( ivCalendarIcon, resources_508.getString("INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION") );
        Loc.setText( invCascadeInitTimeBT, resources.getString("INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME") );
	 
		 // Lay out the Server Role panel
		 SnapinUtility.addComponent( roleBasedPanel, rolelabel,  new GridBagConstraints(),  0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,BORDER_COMP_GAP,0,INTER_COMP_GAP) );
         SnapinUtility.addComponent( roleBasedPanel, invServerRoleCB,  new GridBagConstraints(),  1,  0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,INTER_COMP_GAP,0,BORDER_COMP_GAP) );
		  
		 databaseCHK = new ZenWorksCheckBox(resources_508.getString("INV_ACC_ROLE_PANEL_DB_LABEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION"));
		 Loc.setText( databaseCHK, resources.getString("DATABASE_CHK_STRING") );
         SnapinUtility.addComponent( roleBasedPanel, databaseCHK, new GridBagConstraints(),  2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, new Insets(BORDER_COMP_GAP,BORDER_COMP_GAP,0,0));

		 workStationCHK = new ZenWorksCheckBox(resources_508.getString("INV_ACC_ROLE_PANEL_WKS_LABEL_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_WKS_LABEL_DESCRIPTION"));
		 Loc.setText( workStationCHK, resources.getString("WORKSTATION_CHK_STRING") );
		 SnapinUtility.addComponent( roleBasedPanel, workStationCHK, new GridBagConstraints(),  2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, new Insets(0,BORDER_COMP_GAP,INTER_COMP_GAP,0));

		 SnapinUtility.addComponent( roleBasedPanel, timelabel,    new GridBagConstraints(),  0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );
		 SnapinUtility.addComponent( roleBasedPanel, invCascadeInitTimeTF, new GridBagConstraints(),  1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );
		 SnapinUtility.addComponent( roleBasedPanel, invCascadeInitTimeBT, new GridBagConstraints(),  2, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP) );
         
         // Panel 2: Server Path for Scan Dir Start
                 invScanDirPathPanel = new ZenWorksPanel( new GridBagLayout() , resources_508.getString("INV_ACC_SCANDIR_PANEL_NAME"), resources_508.getString("INV_ACC_SCANDIR_PANEL_DESCRIPTION"));

                 TitledBorder  tbfsp = new TitledBorder(resources.getString("SCAN_DIR_TITLE"));

                 invScanDirPathPanel.setBorder(tbfsp);

				 ZenWorksLabel invScanDirPathLB = new ZenWorksLabel( resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_LABEL"), resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_DESCRIPTION") );     
				 invScanDirPathTF = new NTextField();
				 ((NJTextField) invScanDirPathTF).getAccessibleContext().setAccessibleName(resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_NAME"));
				 ((NJTextField) invScanDirPathTF).getAccessibleContext().setAccessibleDescription(resources_508.getString("INV_ACC_SCANDIR_PANEL_SCANDIR_PATH_TF_DESCRIPTION"));
				 // The path can only change through the browse button unless chanegUIForNT
				 // replaces this field.
				 invScanDirPathTF.setEditable(false);

				 ZenWorksImageIcon ivBrowseIcon = new ZenWorksImageIcon( uicommon.getCachedImage("Browser.gif"), resources_508.getString("INV_ACC_ROLE_PANEL_TIME_BROWSE_ICON_DESCRIPTION"));	
				 invScanDirBrowseBT = new ZenWorksButton( ivBrowseIcon, resources_508.getString("INV_ACC_ROLE_PANEL_BROWSE_BUTTON_NAME"), resources_508.getString("INV_ACC_ROLE_PANEL_BROWSE_BUTTON_DESCRIPTION") );
				 Loc.setText( invScanDirBrowseBT, resources.getString("INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL") );
	 
				 //Add the ScanDirPath Label and Text Field
				// Use uicommon to get the localized string
				 Loc.setText( invScanDirPathLB, invScanDirPathTF, resources.getString("SCAN_DIR_LBL") );
				 SnapinUtility.addComponent( invScanDirPathPanel, invScanDirPathLB,      new GridBagConstraints(),  0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );
				 SnapinUtility.addComponent( invScanDirPathPanel, invScanDirPathTF,      new GridBagConstraints(),  1, 0, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );
				 SnapinUtility.addComponent( invScanDirPathPanel, invScanDirBrowseBT, new GridBagConstraints(),  GridBagConstraints.RELATIVE, 0, GridBagConstraints.REMAINDER, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(BORDER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP,BORDER_COMP_GAP) );

				// Panel 3: Full Scan Option
                invDisableScanPanel = new ZenWorksPanel( new GridBagLayout(), resources_508.getString("INV_ACC_DISABLE_PANEL_NAME"), resources_508.getString("INV_ACC_DISABLE_PANEL_DESCRIPTION"));

                TitledBorder tbfdsp = new TitledBorder(resources.getString("FULL_SCAN_TITLE"));
                invDisableScanPanel.setBorder(tbfdsp);

				invDisableScanCHK = new ZenWorksCheckBox(resources_508.getString("INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME"), resources_508.getString("INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION"));
				invEnableFullScanCHK = new ZenWorksCheckBox(resources_508.getString("INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME"), resources_508.getString("INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION"));
	                Loc.setText ( invDisableScanCHK, resources.getString("FULL_SCAN_CHK1"));
    	            Loc.setText (invEnableFullScanCHK,resources.getString("FULL_SCAN_CHK2"));
				//Initial State
                invEnableFullScanCHK.setEnabled(false);
				invEnableFullScanCHK.setSelected( false );

				SnapinUtility.addComponent( invDisableScanPanel, invDisableScanCHK,     new GridBagConstraints(), 0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP) );
				SnapinUtility.addComponent( invDisableScanPanel, invEnableFullScanCHK, new GridBagConstraints(), 1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.CENTER, new Insets(BORDER_COMP_GAP,INTER_COMP_GAP,BORDER_COMP_GAP,INTER_COMP_GAP) );

				// layout the role-based, scan dir and full scan panels within a master panel
                ZenWorksPanel mainPn = new ZenWorksPanel(new GridBagLayout(), resources_508.getString("INV_ACC_MAIN_PANEL"), resources_508.getString("INV_ACC_MAIN_PANEL"));	  
				SnapinUtility.addComponent( mainPn, roleBasedPanel, new GridBagConstraints(), 0,0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP) );
	 			SnapinUtility.addComponent( mainPn, invScanDirPathPanel, new GridBagConstraints(), 0, 1, 1, 1, 1.0, 1.0,GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP) );

				SnapinUtility.addComponent( mainPn, invDisableScanPanel, new GridBagConstraints(), 0,2, 1, 1, 1.0, 1.0,GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP,INTER_PANL_GAP) );

				 //Add the Primary GUI options on the panel
				 setLayout( new GridBagLayout() );
				 SnapinUtility.addComponent( this, mainPn, new GridBagConstraints(), 0, 0, 1, 1, 1, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, new Insets(1,1,1,1) );

		   // With checkForZFS result 2 the full-scan checkbox is taken off the panel, though the
		   // code still sets its state.
		   if (zfs == 2) {
				 invDisableScanPanel.remove(invEnableFullScanCHK);
		   }
   }

   

	/**
	 * Sets rights on the first Trustee entry named user, ignoring case, by replacing that value
	 * list with one carrying the new privileges. Errors are shown and swallowed, and the change is
	 * written only when the caller updates the object.
	 */
	private void modifyTrustee(NSObject nsAdminObject, NWFSRights rights, String user)
	{
		try {
			FSObjectAttribute objAttrib = (FSObjectAttribute) nsAdminObject.getAttribute(trusteeName);
			Enumeration trustees = objAttrib.getValueComponents();
			boolean found = false;                  
			ValueComponent trusteeValueComponent;

			while (trustees.hasMoreElements())
			{                               
				// Loop thru Trustees
				// Look up the trustee name in the value list
				trusteeValueComponent = (ValueComponent) trustees.nextElement();          
				TrusteeFacade trusteeFacade = new TrusteeFacade((ValueList) trusteeValueComponent);          
				if (trusteeFacade.getName().equalsIgnoreCase(user))
				{
					TrusteeFacade trustee = new TrusteeFacade((ValueList) trusteeValueComponent);
					trustee.setRights(rights.getPrivileges());
					// The facade wraps the same value list, so the replacement holds the trustee's
					// name with the new rights.
					objAttrib.replaceComponent(trusteeValueComponent, ((ValueListFacade) trustee).getValueList());
					found  = true;
					break;

				}//if        
			}//while
			// When the trustee is not found, it is added and this method runs once more, so the loop
			// finds the new entry and replaces its read and search rights with the requested ones.
			if (!found && !retryingTrustee)
			{
				addTrustee(nsAdminObject, user);
				retryingTrustee = true;
				try {
					modifyTrustee(nsAdminObject,rights,user);
				} finally {
					retryingTrustee = false;
				}
				return;
			}

		}//try
		catch (IncompatibleComponentException icce)
		{                                         
			NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_MODIFY_TRUSTEE_ERROR"), 3 );
			msgbox.setVisible( true );
			fixFocus();
		}
		catch (NamespaceException ne)
		{
			NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), FileSystem.getString("KEY_TRUSTEE_FS_TITLE"), FileSystem.getString("KEY_FS_MODIFY_TRUSTEE_ERROR"), 3 );
			msgbox.setVisible( true );
			fixFocus();
		}
	}

   /**
    * Opens the date dialog seeded with the current time; a cancelled dialog leaves cascadeTime and
    * the modified flag as they were.
    */
   private void onButtonCascadeInitTime() {
      Calendar calenField = Calendar.getInstance();

      NDateTimeDlg dlg = new NDateTimeDlg(super.parentFrame, calenField);
      int ret = dlg.launch();
      fixFocus();
      
      // 0 means the dialog was cancelled
      if(ret != 0) {
         Calendar strDt = dlg.getCalendar();
         super.propertyBook.setModified(true, super.pageSnapin);
 
         // cascadeTime is what saveData writes, so the shown text and stored value stay in step.
         cascadeTime = strDt.getTime();         
         invCascadeInitTimeTF.setText(cascadeTime.toString());
         modifiedCascadeInitTimeTF = true;
      }
      else {
         return;
      }
   }

   	/**
   	 * Lets the user pick one directory or volume, starting from the service object's container,
   	 * and puts its UNC display form in the path field. Rejected choices show a message and leave
   	 * the field, selection and modified flag unchanged.
   	 */
   	private void onButtonScanDirBrowse() {                                                           
		ObjectEntry objEntry=null;
		String[] typename = {"Directory", "Volume"};
		objEntry = super.nsObj.getObjectEntry();
		if (!objEntry.getObjectType().isContainer()) objEntry = objEntry.getParent();
		ObjectEntrySelector selector = new ObjectEntrySelector(super.parentFrame, objEntry);
		selector.setFilter("", typename);
		selector.setSelectionMode(0);
		selector.setFederationMode(1);
        selector.show();
        fixFocus();
      ObjectEntry[] selections = selector.getSelectedObjectEntries(); 
		   if (selections == null || selections.length == 0) 
		   {
		   	   return;
		   }
		   else 
		   {         
				// Only the first selected entry is used.
				String selectedPath = selections[0].getFullName();
				
				// Parsed before reformatting, so killActive and changeNwTrusteeRights get the
				// volume context and directory path of this choice.
				getFullVolumeandDirectoryPath(selectedPath,super.nsObj.getObjectEntry().getFullName());
				
				selectedPath = changeSlashFormat (selectedPath);

				// The cluster volume check applies only to non-NT hosts.
				if (! this.isNTNdsServer)
				{
					String dispvalue=((JTextComponent)this.invScanDirPathTF).getText();
					boolean changeFlag = changeforCluster(dispvalue,selectedPath);

					if (changeFlag==false)
					{
		               NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR1111"), 3 );
		               msgbox.setVisible( true );
		               fixFocus();
		               return;
		            }
				}

			 	// Same server rule as killActive: the first known server is kept and a choice on
			 	// another server shows ERROR2.
			 	if (this.scanDirServer != null)
		   		{
					String server1 = getServerNameFromScanPath(selectedPath);

					if ( ! this.scanDirServer.equals(server1))
		   			{
				            NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR2"), 3 );
				            msgbox.setVisible( true );
				             fixFocus();
				            return;
		   			}
		   		}
		   		else
		   		{
			   		this.scanDirServer = getServerNameFromScanPath(selectedPath);
		   		}

		 		this.selectedScanPaths = selections[0];
		 
		 		invScanDirPathTF.setText(selectedPath);
		 		
		 		super.propertyBook.setModified( true, super.pageSnapin );

		 		this.modifiedScanDirPathTF = true;
         }
	}  


   /**
    * Loads every handled attribute into the controls, switches to NT handling when needed, applies
    * the write right and only then attaches listeners.
    */
   protected void readData() {
		invScanDirPathAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SCANDIRPATH);
		invServerRoleAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(SRVROLE);
		invCascadeInitTimeAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(CASCADETIME);
		invDisableScanAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(DISABLESCAN);
		invFullScanAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(FULLSCAN);
		
		backLinkAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(BACKLINK);

		if (invScanDirPathAttrib != null) {
			Enumeration values = invScanDirPathAttrib.getValueComponents();

			if (values.hasMoreElements() )
			{
				// Only the first value is shown; it also becomes ndsScanDirPath and sets
				// scanDirServer.
				String display = ((StringValue)values.nextElement()).getValue();                
				this.invScanDirPathTF.setText(display);
				this.ndsScanDirPath = display;
				this.scanDirServer = getServerNameFromScanPath(display);
			}
		}// attrib != null

      // is it NTserver ?. to add key listener to track of changes of scandirpath changes.
      isNTNdsServer = checkForNTServer();
	  
      if (isNTNdsServer)
      {
          //remove browse button, make path changeable.
          this.chanegUIForNT();
      
         // Compares os.name with WIN95OS ignoring case.
         isConsoleWIN95 = System.getProperties().getProperty("os.name").equalsIgnoreCase(WIN95OS);
	  
         // The share lookup runs only for a stored path with a share part and a console not
         // matching WIN95OS.
         if ( (invScanDirPathAttrib!= null) && (!isConsoleWIN95) && isShareNamePresent(ndsScanDirPath) == true)
         {

    		     String fullName = getServerNameFromScanPath(ndsScanDirPath);
    		     // "\\SRV" becomes "SRV" for DirectoryRights.
    		     String server = fullName.substring (2, fullName.length());
    		     int serverLen = fullName.length();

    		     // Text after the server and its backslash: "\\SRV\ScanDir" with serverLen 5 gives
    		     // "ScanDir"; the first token on the separator is taken as the share name.
    		     String shName = ndsScanDirPath.substring (( serverLen + 1), ndsScanDirPath.length());

    		     StringTokenizer st = new StringTokenizer (shName, this.separator );
				 String shareName = st.nextToken();

    		     DirectoryRights ntRights = new DirectoryRights ();
    		     System.out.println("ReadData():Server  , shareName =  "+ server + "," + shareName);

    		     if (ntRights.IsShareExists(server, shareName) == 0)
    		     {				   				 				    		 				 
     			     // The page itself is passed in; the field is then set from the public
     			     // PathString field as it stands after the call.
     			     ntRights.GetSharePath(this, server, shareName);
    			     this.invScanDirPathTF.setText(this.PathString);
    		     }
    
    		     else
    		     {   			   				
    			     System.out.println("ReadData():  Share name does not exists or You are not an admin");
                     NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR111"), 3 );
				     msg.setVisible( true );
					 fixFocus();

    			     System.out.println("ReadData: Setting CanModiy to False");
					 // Share missing or not readable: the page turns read-only through the
					 // canModify check below.
					 this.canModify=false; // read only  
    		     }
          }   				
   		     // On such a console the stored share path is shown disabled with WARNING4, and its
   		     // modified flag is cleared.
   		     if (isConsoleWIN95 && (isShareNamePresent(ndsScanDirPath) == true) )
   		     {
                   this.invScanDirPathTF.setText(ndsScanDirPath);
   				   this.invScanDirPathTF.setEnabled (false);               
   			
      		       this.modifiedScanDirPathTF = false;

                   NMsgBox msg = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("WARNING4"), 1 );
				   
				   msg.setVisible( true );
				   fixFocus();

   			}
		}
      if (invServerRoleAttrib != null) {
		 Enumeration values = invServerRoleAttrib.getValueComponents();

		 if (values.hasMoreElements() )
		 {
		      // Stored role becomes prevRole, the baseline for every later role check.
		      this.prevRole = ((LongValue)values.nextElement()).getLongValue().intValue();

			  updateUI( this.prevRole );

			  // The combo and the checkboxes come from separate lookups: a basic string index for
			  // the combo item, a basic role index for the checkbox states.
			  int basicStringIndex = InvServiceInfo.getBasicStringIndex(prevRole);
			  System.out.println("[Jordan] - BasicRole "+basicStringIndex);
			  int databaseRoleindex = InvServiceInfo.getBasicRoleIndex ( prevRole );
			  System.out.println("[Jordan] - roleIndex "+databaseRoleindex);

			  String basicRole = InvServiceInfo.getBasicRoleString ( basicStringIndex );
			  invServerRoleCB.setSelectedItem( basicRole );

			  //select the database  and workstation states appropriately
				databaseCHK.setSelected(InvServiceInfo.getDatabaseState(databaseRoleindex));
                workStationCHK.setSelected(InvServiceInfo.getWorkstationState(databaseRoleindex));
				//enable disable database and workstation properly 
				
				if(InvServiceInfo.isDatabaseMandatory(basicStringIndex)) {
                    databaseCHK.setEnabled(false);
				}
				else {
				    databaseCHK.setEnabled(true);
				 }
				 if(InvServiceInfo.isWorkstationMandatory(basicStringIndex)) {
				 workStationCHK.setEnabled(false);
				 }
				 else {
				 	workStationCHK.setEnabled(true);
				 }

		 }
     }

	if (invCascadeInitTimeAttrib != null)
	{
            System.out.println("zeninvRollUpInitTime Attribute exists");
            Enumeration values = (invCascadeInitTimeAttrib.getValueComponents());
	    if (values.hasMoreElements() )
	    {                            
	      // Only the first stored time is used.
	      this.cascadeTime = ((DateValue)values.nextElement()).getValue();
		  this.invCascadeInitTimeTF.setText(this.cascadeTime.toString());
                }

	}  
	else
	{
		// initial setting of time to be 00:00:00
		this.cascadeTime.setTime( 0 );
		this.invCascadeInitTimeTF.setText( this.cascadeTime.toString() );
	}

	if (invDisableScanAttrib != null)
	{
      Enumeration values = invDisableScanAttrib.getValueComponents();
	    if (values.hasMoreElements() )
	    {
			boolean disableScanner = ((BooleanValue)(values.nextElement())).getValue();
			// The checkbox shows the inverse of the stored disable flag; with no attribute it is
			// checked, so scanning counts as on.
			this.invDisableScanCHK.setSelected(!disableScanner);
			this.updateFullScanCHK();  
	    }
	} 
	else
	{
		this.invDisableScanCHK.setSelected(true);
		this.updateFullScanCHK();
	}       

	if (invFullScanAttrib != null)
	{
			// The stored full scan value is a counter, not a state, so the checkbox always starts
			// unchecked.
			this.invEnableFullScanCHK.setSelected(false);
	}     

    if (this.isNTNdsServer)
	{
		// key listener for changes in the scan dir path
		System.out.println("[jordan] - NT/2000 Server Adding the Key Listener");
		// Only the typed NT path needs keystroke tracking; the other path only changes through
		// browse.
		this.invScanDirPathTF.addKeyListener( this );
	}
    // Every control is disabled, including ones the role rules above had just enabled.
    if ( !this.canModify )
    {
        this.invServerRoleCB.setEnabled(false);
		this.invCascadeInitTimeTF.setEnabled(false);
		this.invCascadeInitTimeBT.setEnabled(false);
		this.databaseCHK.setEnabled(false);
		this.workStationCHK.setEnabled(false);
		this.invScanDirPathTF.setEnabled(false);
		this.invScanDirBrowseBT.setEnabled(false);
		this.invDisableScanCHK.setEnabled(false);
		this.invEnableFullScanCHK.setEnabled(false);
	}

        // Listeners are attached last, so setSelectedItem and the other setters above do not fire
        // the handlers and mark the page modified while loading.
        this.invServerRoleCB.addItemListener(this);
		this.invScanDirBrowseBT.addActionListener( this );
		this.invCascadeInitTimeBT.addActionListener( this );
		this.invDisableScanCHK.addActionListener( this );
		this.invEnableFullScanCHK.addActionListener( this );
        this.databaseCHK.addActionListener(this);
        this.workStationCHK.addActionListener(this);
   }



   
   /**
    * Writes each flagged setting in turn: path, role, disable scan, full scan, cascade time.
    * ComponentCreationException and NamespaceException return false silently, SPIException is
    * shown first; flags of blocks already finished stay cleared.
    */
   public boolean saveData() {
      // Workstation (v1) and server (v) policies linked through the backlink attribute are
      // resolved once and reused by the later blocks.
      ObjectEntry[] v1 = null;
      ObjectEntry[] v = null;
      ValueComponent oldValue ;
      ValueComponent newValue ;

      try {
         if (modifiedScanDirPathTF == true) {
             if (isNTNdsServer == false)
             {
                 String selectedScanPath = ((JTextComponent)this.invScanDirPathTF).getText();
                 System.out.println("Casey : Modifying - zeninvScanFilePathCopy");
					 if (this.backLinkAttrib != null)
					 {
						// Each workstation policy gets the field's path in its copy attribute,
						// created on first use or with its first value replaced.
						if (v1 == null) v1 = getALLwkInvPolicyObjects(this.backLinkAttrib);
						for (int index = 0; index<v1.length;index++)
						{
							NSObject nso1 = ((AdminNamespace) ns).getDetails(v1[index]);
							ObjectAttribute copyObjAttrib  = nso1.getAttribute(SCANDIRPATHCPY);
							if (copyObjAttrib == null)
							{
								 copyObjAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(v1[index],SCANDIRPATHCPY));
								copyObjAttrib.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(new String(((JTextComponent)this.invScanDirPathTF).getText())));
								nso1.addAttribute(copyObjAttrib);
								System.out.println("Casey : new attribute created :"+SCANDIRPATHCPY);
						   }// if copobjattrib null
						   else
						   {
							   Enumeration values = copyObjAttrib.getValueComponents(); 
							if (values.hasMoreElements() )
							{
								 oldValue   = (ValueComponent) (values.nextElement());
								 newValue = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(new String(((JTextComponent)this.invScanDirPathTF).getText()));
							 	copyObjAttrib.replaceComponent(oldValue,newValue);
							 	System.out.println("Casey : modified the old attribute :"+SCANDIRPATHCPY);
							 }
						  }

						  // A veto for one policy shows ERROR4 and the loop goes on with the next.
						  try {
							  ((AdminNamespace) ns).update(nso1);
						  }
						  catch (SnapinVetoException sve) {
							  NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR4"), 3 );
							  msgbox.setVisible( true );
							  fixFocus();
						  }
						}//for

              			// Server policies are only updated when isZFS is set.
              			if (this.isZFS)
              			{
								if (v == null) v = getALLsrvInvPolicyObjects(this.backLinkAttrib);
								for (int index1 = 0; index1<v.length;index1++)
              					{
								NSObject nsoSr = ((AdminNamespace) ns).getDetails(v[index1]);
								ObjectAttribute scanDirPathCopyAttrib  = nsoSr.getAttribute(SCANDIRPATHCPY);
								if (scanDirPathCopyAttrib == null)
								{
							     scanDirPathCopyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(v[index1],SCANDIRPATHCPY));
									scanDirPathCopyAttrib.addComponent(((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(new String(((JTextComponent)this.invScanDirPathTF).getText())));
								nsoSr.addAttribute(scanDirPathCopyAttrib);
								System.out.println("Casey : new attribute created :"+SCANDIRPATHCPY);
						   }// if copobjattrib null
						   else
						   {
							   Enumeration values = scanDirPathCopyAttrib.getValueComponents(); 
							if (values.hasMoreElements() )
							{
								 oldValue   = (ValueComponent) (values.nextElement());
								 newValue = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(new String(((JTextComponent)this.invScanDirPathTF).getText()));
							 	scanDirPathCopyAttrib.replaceComponent(oldValue,newValue);
							 	System.out.println("Casey : modified the old attribute :"+SCANDIRPATHCPY);
							 }
						  }
        
						  // update the copy inside the generic policy as well
						  try { 
							  // The copy inside the generic policy stream is rewritten as the
							  // path's bytes in the default charset; any failure there is only
							  // logged.
							  MultiValuedOctetString mOctet = new MultiValuedOctetString(v[index1]);
							  InvPolicyEntry ivPolicy = new InvPolicyEntry();
							  ivPolicy.Read(mOctet.getInputStream(GENERICPOLICY));
							  ivPolicy.setScanFilePathCopy (((JTextComponent)this.invScanDirPathTF).getText().getBytes());
							  ivPolicy.Write(mOctet.getOutputStream(GENERICPOLICY));
							  mOctet.closeOutputStream();
						  }						   
						  catch ( Exception e ) {
							  System.out.println("Something is wrong in write to Generic Policy");
						  }
						  try {
							  ((AdminNamespace) ns).update(nsoSr);
						  }
						  catch (SnapinVetoException sve) {
							  NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR4"), 3 );
							  msgbox.setVisible( true );
							  fixFocus();
						  }
              	}//for
              	}//if
					}//backlinkattrib 
					// The service object's own path attribute is created from or updated with the
					// text field.
					if(this.invScanDirPathAttrib== null) {
						invScanDirPathAttrib = AttributeCreator.createStrAttr(super.nsObj, SCANDIRPATH, this.invScanDirPathTF, NDSSyntax.SYN_CI_STRING, this);
						System.out.println("Casey : new attribute created :"+SCANDIRPATH);
					 }
					 else {
						 AttributeModifier.modifyStrAttr( this.invScanDirPathAttrib, this.invScanDirPathTF,  NDSSyntax.SYN_CI_STRING );
						 System.out.println("Casey : modified the old attribute :"+SCANDIRPATH);
					 }
                 // The trustee is removed from the previous path before it is granted on the new
                 // one, and ndsScanDirPath then moves to the new path so the next save removes
                 // this grant.
                 if ((ndsScanDirPath != null) && (ndsScanDirPath.equals("") ==false))
                 {
                     System.out.println("SaveData: delete the old trustee :"+this.ndsScanDirPath);
                     this.deleteTrusteeForOldPath(this.ndsScanDirPath);
                 }
                 this.changeNwTrusteeRights();
                 this.ndsScanDirPath = ((JTextComponent)this.invScanDirPathTF).getText();

             }
             else
			 {
                 // NT hosts use the share-based change instead of directory trustees.
                 this.changeNtTrusteeRights();
             }

   
	    this.modifiedScanDirPathTF = false;
	   }//mofdiied scandirpathtf
	   if ( this.modifiedServerRoleCB ) {
              System.out.println("Casey : Modifying - zeninvRole");
           int index = this.invServerRoleCB.getSelectedIndex();
   		   boolean database = this.databaseCHK.isSelected();
		   boolean workstation= this.workStationCHK.isSelected(); 
		   int nextRole = InvServiceInfo.getRoleForName(index,database,workstation);
		   System.out.println("[Jordan] - SaveData "+nextRole);
           // The first role stored needs no check; the value becomes prevRole.
           if (this.invServerRoleAttrib == null) {
            this.invServerRoleAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(oe, SRVROLE));
	      this.invServerRoleAttrib.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(nextRole)));
            super.nsObj.addAttribute(this.invServerRoleAttrib) ;
                        System.out.println("Casey : new attribute created :"+SRVROLE);
                        this.prevRole = nextRole;
             }
                  else {
	            // Recheck of the role change, silent after killActive; it has to pass before the
	            // value is replaced.
	            if ( isValidRoleChange( nextRole, this.prevRole ) == true)
	               {
    
	               Enumeration values = invServerRoleAttrib.getValueComponents();
	               if (values.hasMoreElements() )
	               {
	               oldValue   = (ValueComponent) (values.nextElement());
		              newValue = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(nextRole));
		              this.invServerRoleAttrib.replaceComponent(oldValue,newValue);
					  System.out.println("Casey : old attribute modofied :"+SRVROLE);
		              this.prevRole = nextRole;
	               }
                 }  // valid role change
	         else
	               {
					
			   System.out.println("Previous Role "+this.prevRole);

		      // A refused change puts the combo and checkboxes back to prevRole and writes
		      // nothing.
		      int basicIndex = InvServiceInfo.getBasicStringIndex( this.prevRole );
		      int basicRoleIndex = InvServiceInfo.getBasicRoleIndex(this.prevRole);

		      String basicRole = InvServiceInfo.getBasicRoleString ( basicIndex );
		      invServerRoleCB.setSelectedItem( basicRole );
         		   databaseCHK.setSelected (InvServiceInfo.getDatabaseState(basicRoleIndex));
		    		workStationCHK.setSelected(InvServiceInfo.getWorkstationState(basicRoleIndex));
   		        if(InvServiceInfo.isDatabaseMandatory(basicIndex)) {
    	        	   databaseCHK.setEnabled(false);
    	        }
   			    else { 
	            	databaseCHK.setEnabled(true);
	            }
    		     if(InvServiceInfo.isWorkstationMandatory(basicIndex)) {
	            	workStationCHK.setEnabled( false );
                }
				else {
	      	      workStationCHK.setEnabled( true );
            	}
	
	               }// invalid role change
	      }// else its invserverroleattrib null
	      
		  this.modifiedServerRoleCB = false;
      }// ModifiedServerRoleCB
      
      
      // The stored disable flag is the inverse of the checkbox; the generic policy gets 1 when the
      // checkbox is cleared and 0 otherwise.
      if ( this.modifiedDisableScanCHK ) {
		 System.out.println("Casey : Modifying - zeninvDisableScans");
			if (this.backLinkAttrib != null)
			{
				if (v1 == null) v1 = getALLwkInvPolicyObjects(this.backLinkAttrib);
				for (int index = 0; index < v1.length;index++)
				{
					NSObject nso1 = ((AdminNamespace) ns).getDetails(v1[index]);
					ObjectAttribute disableScanCopyAttrib  = nso1.getAttribute(DISABLESCANCPY);
				   try { 
							if (disableScanCopyAttrib == null)
							{
							     disableScanCopyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(v1[index],DISABLESCANCPY));
							     disableScanCopyAttrib.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected())));
								 nso1.addAttribute(disableScanCopyAttrib);
								 System.out.println("Casey : new attribute created :"+DISABLESCANCPY);
						   }
						   else
						   {
								Enumeration values = disableScanCopyAttrib.getValueComponents(); 
								if (values.hasMoreElements() )
								{
								 oldValue   = (ValueComponent) (values.nextElement());
								 newValue = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected()));
								 disableScanCopyAttrib.replaceComponent(oldValue,newValue);
								 System.out.println("Casey : Modified the old attribute :"+DISABLESCANCPY);
							}
						  }
						  ((AdminNamespace) ns).update(nso1);
					   }
					catch (SnapinVetoException sve) {
	                    System.out.println("Casey : don't know what to do");
	                    NMsgBox msgbox = new NMsgBox( super.propertyBook.getComponent(), resources.getString("INV_SRV_OBJ_MSG_TITLE"), resources.getString("ERROR4"), 3 );
	                    msgbox.setVisible( true );
	                    fixFocus();
	                }
				}//for 
				
				if (this.isZFS)
				{
					if (v == null) v = getALLsrvInvPolicyObjects(this.backLinkAttrib);
					for (int index1 = 0; index1 < v.length;index1++)
					{
						NSObject nsoSr = ((AdminNamespace) ns).getDetails(v[index1]);
						ObjectAttribute disableScanAttribCpy  = nsoSr.getAttribute(DISABLESCANCPY);
						if (disableScanAttribCpy == null)
						{
					     	  disableScanAttribCpy = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(v[index1],DISABLESCANCPY));
					     	  disableScanAttribCpy.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected())));
						      nsoSr.addAttribute(disableScanAttribCpy);
							  System.out.println("Casey : new attribute created :"+DISABLESCANCPY);
					    }// if copobjattrib null
					    else
					    {
						   	Enumeration values = disableScanAttribCpy.getValueComponents(); 
						   	if (values.hasMoreElements() )
						   	{
							 	oldValue   = (ValueComponent) (values.nextElement());
							 	newValue = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected()));
						     	disableScanAttribCpy.replaceComponent(oldValue,newValue);
						     	System.out.println("Casey : Modified the old attribute :"+DISABLESCANCPY);
				    	    }
				    	}
						  /* for generic policy attribute*/  
						  try {
							  MultiValuedOctetString mOctet = new MultiValuedOctetString(v[index1]);
							  InvPolicyEntry ivPolicy = new InvPolicyEntry();
							  ivPolicy.Read(mOctet.getInputStream(GENERICPOLICY));
							  int data = 0;
							  if (!this.invDisableScanCHK.isSelected()) data = 1;
							  ivPolicy.setDisableScansCopy (data);
							  ivPolicy.Write(mOctet.getOutputStream(GENERICPOLICY));
							  mOctet.closeOutputStream();
						   }						   
						   catch ( Exception e ) {
							  System.out.println("Something is wrong in write to Generic Policy");
						  }
						  /*for generic policy attribute ends*/  
					    try {
						   ((AdminNamespace) ns).update(nsoSr);
					    }
						 catch (SnapinVetoException sve) {
	    	                // A veto on a server policy is only logged here.
	    	                System.out.println("Casey : don't know what to do");
	   	              }
					}//for
				}//if
			}// if backlinkattrib null      
			   
			   //This attribute should always be created
	     		if ( this.invDisableScanAttrib == null  ) {
	   		  		// The service object gets the disable flag whenever this block runs, created
	   		  		// on first use.
	   		  		this.invDisableScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(oe, DISABLESCAN));
		      		this.invDisableScanAttrib.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected())));
                    super.nsObj.addAttribute(this.invDisableScanAttrib) ;
					System.out.println("Casey : new attribute created :"+DISABLESCAN);
               		}else {                  
		       			Enumeration values = invDisableScanAttrib.getValueComponents();
		       			if (values.hasMoreElements() )
		       			{
				    		oldValue   = (ValueComponent) (values.nextElement());
		            		newValue = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected()));
		            		this.invDisableScanAttrib.replaceComponent(oldValue,newValue);
							System.out.println("Casey : old attribute modified :"+DISABLESCAN);
		       			}
				}//else 
			this.modifiedDisableScanCHK = false;
       }// ModifiedDisableScanCHK

		 // Full scan is a counter: with an attribute storing 3, a checked box writes 4 and a
		 // cleared one writes 3 again. A newly created attribute always gets 1, whatever the
		 // checkbox.
		 if ( this.modifiedEnableFullScanCHK ) {
			 int value1 = 1;
			 System.out.println("Casey : Modifying - zeninvFullScan");
			 if ( this.invFullScanAttrib == null )
			 {   	 	
				 this.invFullScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(oe, FULLSCAN));
				 this.invFullScanAttrib.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value1)));
				 super.nsObj.addAttribute(this.invFullScanAttrib) ;
				 System.out.println("Casey : new attribute created :"+FULLSCAN);

				   // the disable scan attribute is created along with the full scan attribute
                   if  ( this.invDisableScanAttrib == null  )
                   {

		     				// Created here as well when missing, taking its value from the scan
		     				// checkbox.
		     				this.invDisableScanAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(oe, DISABLESCAN));
                     		this.invDisableScanAttrib.addComponent(((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(!this.invDisableScanCHK.isSelected())));
                     		super.nsObj.addAttribute(this.invDisableScanAttrib);
							System.out.println("Casey : new attribute created :"+DISABLESCAN);
				   }
					   
			 }
			 else
			 {
					Enumeration values = invFullScanAttrib.getValueComponents();
					if (values.hasMoreElements() )
					{
						oldValue   = (ValueComponent) (values.nextElement());
						value1= ((LongValue)oldValue).getLongValue().intValue();
						if ( this.invEnableFullScanCHK.isSelected() ) value1++;
						newValue = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value1));
						this.invFullScanAttrib.replaceComponent(oldValue,newValue);
						System.out.println("Casey : Modified the old attribute :"+FULLSCAN);
					}
			}    	
			   this.modifiedEnableFullScanCHK = false;
			   
			   // The counter value is copied to the workstation policies only.
			   if (this.backLinkAttrib != null)
			   {
					if (v1 == null) v1 = getALLwkInvPolicyObjects(this.backLinkAttrib);
					for (int index = 0; index < v1.length;index++)
					{
						   NSObject nso1 = ((AdminNamespace) ns).getDetails(v1[index]);
						   ObjectAttribute fullScanCopyAttrib = nso1.getAttribute(FULLSCANCPY);
						   try {
						   if ( fullScanCopyAttrib == null )
						   {   	 	
							   fullScanCopyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(v1[index], FULLSCANCPY));
							   fullScanCopyAttrib.addComponent(((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value1)));
							   nso1.addAttribute(fullScanCopyAttrib) ;
							   System.out.println("Casey : new attribute created :"+FULLSCANCPY);
							  }
						   	  else
						   	  {
						   		Enumeration values = fullScanCopyAttrib.getValueComponents();
								if (values.hasMoreElements() )
								{
									oldValue   = (ValueComponent) (values.nextElement());
									newValue = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(value1));
									fullScanCopyAttrib.replaceComponent(oldValue,newValue);
									System.out.println("Casey : Modified the old attribute :"+FULLSCANCPY);
								}
							  }
							  ((AdminNamespace) ns).update(nso1);
					   }
					catch (SnapinVetoException sve) {
		                    System.out.println("Casey : don't know what to do");
		                }
					}//for
					
			   } //if
		}// ModifiedEbnableFullScanCHK

		// The cascade time is stored as SYN_TIME, created on first use or with its first value
		// replaced.
		if ( this.modifiedCascadeInitTimeTF ) {
			if ( this.invCascadeInitTimeAttrib == null  ) {
                this.invCascadeInitTimeAttrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(oe, CASCADETIME));
                this.invCascadeInitTimeAttrib.addComponent(((Syntax)NDSSyntax.SYN_TIME).createValueComponent(this.cascadeTime));
                super.nsObj.addAttribute(this.invCascadeInitTimeAttrib) ;
                System.out.println("Casey : new attribute created :"+CASCADETIME);
            }
            else {                  
                Enumeration values = invCascadeInitTimeAttrib.getValueComponents();
        	    if (values.hasMoreElements() )
        	    {
        	    	 oldValue   = (ValueComponent) (values.nextElement());
        	    	 newValue = ((Syntax)NDSSyntax.SYN_TIME).createValueComponent(this.cascadeTime);
        	    	 this.invCascadeInitTimeAttrib.replaceComponent(oldValue,newValue);
					System.out.println("Casey : Modified the old attribute :"+CASCADETIME);
				}
			}
		
			this.modifiedCascadeInitTimeTF = false;
		}// ModifiedCascadeChj
            
    } catch ( ComponentCreationException cce ) {
        return(false);
    } catch ( NamespaceException ne ) {
        return(false);
    } catch ( SPIException spie ) {
        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(super.shell, spie);
        msgbox.setVisible(true);         
        fixFocus();
        return(false);
    }
			// After each successful save the page is attached to the path field as key listener
			// again.
			this.invScanDirPathTF.addKeyListener( this );
		return(true);
    }

	 /**
	  * Full scan can be chosen only while the scan checkbox is both checked and enabled.
	  */
	 private void updateFullScanCHK() {
		 if ( this.invDisableScanCHK.isSelected ( ) && this.invDisableScanCHK.isEnabled() )
		 this.invEnableFullScanCHK.setEnabled( true );
		 else
		 this.invEnableFullScanCHK.setEnabled( false );
	 }

	   /**
	    * Enables the scan checkbox when the role provides inventory service, and the cascade time
	    * controls when it provides staging or enterprise service; it only switches controls on and
	    * off, never their values.
	    */
	   public void updateUI(int roleIndex) {

	      // this method updates the state of the scan checkboxes and the cascade time controls
		  InventoryService invService = new InventoryService(roleIndex);
		  
		  if (invService.providesInventoryService()) {
		      
			  this.invDisableScanCHK.setEnabled(true);
	       	  this.updateFullScanCHK();
		  }
		  else {         	  
		      this.invDisableScanCHK.setEnabled(false);
	      	  this.updateFullScanCHK();              
		  }

	        if(invService.providesStagingService() || (invService.providesEnterpriseService())) {
			    this.invCascadeInitTimeBT.setEnabled(true);
			    this.invCascadeInitTimeTF.setEnabled(true);
		     }     
	         else {
			     this.invCascadeInitTimeBT.setEnabled(false);
				 this.invCascadeInitTimeTF.setEnabled(false);
	   	     }

	   }
}
