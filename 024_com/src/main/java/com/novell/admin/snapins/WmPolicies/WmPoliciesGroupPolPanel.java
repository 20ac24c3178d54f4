/*
 * Edits a policy object's group-policy folder path and flag word, and runs a local editing session
 * for the files in that folder. The group-policy path and flag attributes are read through
 * GroupPolTempAttrValues wrappers in readData and written back in saveData. checkRights fills
 * canWrite, canEdit and osSupportedTypes, and enableControls turns those fields plus
 * isComputerPolicy and the path text into enabled and visible states. The editor button swaps the
 * machine's system32 GroupPolicy folder for a copy of the network folder, runs the editor, and
 * keeps the result as GroupPolicy.nwp. The editorLaunched field then tells saveData to copy
 * GroupPolicy.nwp back to the network path.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * this page is for group policies Launched from tab of policy package
 */
public class WmPoliciesGroupPolPanel extends com.novell.admin.common.ui.AdminPage implements ActionListener, DocumentListener {

	/**
	 * Index 0 is the path attribute and index 1 the flags attribute. checkRights asks rights for
	 * both but reads only index 0, so write rights on the path decide canWrite for the whole page.
	 */
	private static String[] attributeNames = {
		"zenwmGroupPolicyPath", "zenwmGroupPolicyFlags"
	};
	private NTextField tfPolicyPath;
	private JLabel lPathLocation;
	private JButton bLaunchEditor;
	private JButton bBrowse;
	private JButton bImportActiveDirectoryFolder;

	/**
	 * Assigned only in readData, so readData must have run before saveData writes through this
	 * wrapper or the flags wrapper.
	 */
	private GroupPolTempAttrValues policyPathTempAttr;

	private GroupPolTempAttrValues policyFlagsTempAttr;
	private GroupPolTempAttrValues policyAssociationAttr;

	/**
	 * Shares flag bit 0x01 with cbPersistWksSettings: this box carries it for user policies, the
	 * other one for computer policies.
	 */
	private JCheckBox cbLeavePoliciesOnLogout;
	private JCheckBox cbLoopBack;
	/**
	 * In saveData merge stores bit 0x100 and replace stores bit 0x200, and only while cbLoopBack
	 * is selected.
	 */
	private JRadioButton rbReplace, rbMerge;
	private JCheckBox cbSecurity;
	private JCheckBox cbWorkstation;
	private JCheckBox cbUser;
	private JCheckBox cbCacheUserSettings;
	private JCheckBox cbPersistWksSettings;
	private ButtonGroup rbGroup;

	/**
	 * readData empties this panel for user policies, so the loop-back box and radio buttons are
	 * then not shown.
	 */
	private JPanel loopBackPanel;
	private static final String GP_OSINFO_OS_MAJOR_VER = "OS Major Version";
	private static final String GP_OSINFO_OS_MINOR_VER = "OS Minor Version";
	private static final String GP_OSINFO_SP_MAJOR_VER = "SP Major Version";
	private static final String GP_OSINFO_SP_MINOR_VER = "SP Minor Version";
	/**
	 * Versions are packed one byte per part, as major<<24 | minor<<16 | spMajor<<8 | spMinor, the
	 * same layout the editor launch builds from ZenOSver.inf; 5.1 with service pack 2.0 gives
	 * 0x05010200.
	 */
	private static final int OSver_XP_SP1 = 0x05010100; // (5.1.1)
	private static final int OSver_XP_SP2 = 0x05010200; // (5.1.2)
	/**
	 * Set by checkRights from the write rights on the path attribute; every editable control is
	 * disabled while it is false.
	 */
	boolean canWrite;

	/**
	 * Every assignment in the shown code sets it to false, so once cleared it stays cleared and
	 * the editor button stays disabled.
	 */
	boolean canEdit = true;

	/**
	 * True only when the first zenpolAssociation value's path is exactly "zenWorkstationPackage";
	 * set in the constructor and again in readData.
	 */
	boolean isComputerPolicy;

	/**
	 * True while readData pushes stored values into the controls, so the document listener does
	 * not mark the page modified for text that was only loaded.
	 */
	boolean readingData = false;

	/**
	 * Set once an editor session has been prepared. saveData then copies GroupPolicy.nwp over the
	 * network folder and clears it, and a second launch while it is set restores GroupPolicy.nwp
	 * instead of copying from the network.
	 */
	boolean editorLaunched = false;

	/**
	 * Bit mask taken from the type of the matching policy value in checkRights; it stays 0 when
	 * rights are missing or no value matches, and then none of the bit tests elsewhere fire.
	 */
	long osSupportedTypes = 0;

	// native methods
	// convert a drive letter path to a UNC path
	private native String driveToUNCPath(String path);

	// update GPT.ini version & send gpupdate notification
	private native int incrementGPTVersionAndRefresh(String filePath);

	// import security settings from the given folder
	private native int loadSecuritySettings(String inPath);

	// export security settings to the given folder
	private native int saveSecuritySettings(String outPath);

	// export IP security data to the given folder
	private native int saveIPSecData(String outPath);

	// import IP security data from the given folder
	private native int loadIPSecData(String inPath);

	// expand environment variables like %systemroot%
	private native String expandEnvVars(String filePath);

	// clean up
	private native int doCleanUp();

	// refresh policies
	private native int refreshPolicies();

	// save off settings that conflict with local security policy settings
	private native int saveOffBadSettings(String destPath);

	// merge the saved-off settings back in
	private native int restoreBadSettings(String srcPath);

	// delete the IE favs
	private native int cleanUpIEFavorites();

	// get the OS info of this machine
	private native int getOSinfo();

	// set the default user rights after upgrading to XP sp2
	private native int setDefaultXpSp2Rights();

	// Before gpo edit
	private native int preGPEditTasks(String outPath);

	// After gpo edit
	private native int postGPEditTasks(String outPath);


	// this is for loading the native library
	static 
	{ 
	    // os.version is compared by its major number, so the libraries load only when it is at
	    // least 5. The native methods above resolve against WMAPI and UNCPath.
	    if (!osVersionBelow5(System.getProperty("os.version")))
	    {
		try {
		    System.loadLibrary("WMAPI");
		} 
		catch (Throwable e) {
		    System.out.println("Unable to load WMAPI");
		    // The console process ends if a load fails.
		    System.exit(0);
		}
		// This load is reached only after WMAPI loaded, because a WMAPI failure exits the process
		// first.
		try {
		    System.loadLibrary("UNCPath");
		} 
		catch (Throwable e) {
		    System.out.println("Unable to load uncPath");
		    System.exit(0);
		}

	    } 

	}

	/**
	 * Constructor
	 * @param info snapin init info
	 * @param snapin the page snapin
	 * @param pageListObject the object being edited
	 */
	public WmPoliciesGroupPolPanel(com.novell.application.console.snapin.InitSnapinInfo info, com.novell.admin.common.snapins.AdminPageSnapin snapin, com.novell.admin.ns.NSObject pageListObject) {
		// The superclass call sets up nsObj, which the association lookup below reads.
		super(info, snapin, pageListObject);
		String associationPath = null;
		// find out if this group tab for computer or user policies, if there is any association set yet
		com.novell.admin.ns.nds.NDSObjectAttribute attr = (com.novell.admin.ns.nds.NDSObjectAttribute)
		super.nsObj.getAttribute("zenpolAssociation");
		// Only the first value of zenpolAssociation is read. When the attribute is absent or
		// empty, associationPath stays null and the page is treated as a user policy.
		if (attr != null) {
			java.util.Enumeration list = attr.getValueComponents();
			if (list.hasMoreElements())
			associationPath = ((com.novell.admin.ns.nds.PathFacade)((com.novell.admin.ns.ValueList)
			list.nextElement()).createFacade()).getPath();
		}
		// compareTo returning 0 means exact, case-sensitive equality, so "zenworkstationpackage"
		// would give a user policy.
		if ((associationPath != null) && (associationPath.compareTo("zenWorkstationPackage") == 0)) {
			isComputerPolicy = true;
		} else {
			isComputerPolicy = false;
		}

		///////////////////////////// UI ///////////////////////
		// Set page layout
		this.setLayout(new BorderLayout(2, 1));
	}

	/**
	 *  layout controls
	 */
	protected void layoutControls() {
		// Builds nested panels: the titled group panel holds the path label, text field and browse
		// button on top, and below them the editor and import buttons over the check box and
		// loop-back options. An obsolete-editor note is appended when canEdit is false.
		javax.swing.JPanel panel1 = new javax.swing.JPanel();
		javax.swing.JPanel buttonPanel = new javax.swing.JPanel();
		panel1.setLayout(new BorderLayout(6, 6));
		NTitledPanel groupPolPanel = new NTitledPanel(WmPolicies.getString("GROUP_POLICIES"), new BorderLayout(0, 6));
		javax.swing.JPanel groupPolicy = new javax.swing.JPanel();
		groupPolicy.setLayout(new BorderLayout(8, 5));
		javax.swing.JPanel policyPathPanel = new javax.swing.JPanel();
		policyPathPanel.setLayout(new BorderLayout(8, 5));
		lPathLocation = new JLabel();
		tfPolicyPath = new NTextField(100);
		com.novell.utility.localization.Loc.setText(lPathLocation, tfPolicyPath, WmPolicies.getString("POLICY_PATH_LABEL"));

		// Every edit to the path text goes through changedUpdate, which reruns enableControls;
		// clearing the path, for example, disables the editor and import buttons right away.
		tfPolicyPath.getDocument().addDocumentListener(this);

		bBrowse = new JButton();
		bBrowse.setMargin(new java.awt.Insets(1,3,1,3));
		com.novell.utility.localization.Loc.setText(bBrowse, WmPolicies.getString("BROWSE_BUTTON"));
		bBrowse.addActionListener(this);
		policyPathPanel.add(tfPolicyPath,BorderLayout.CENTER);
		policyPathPanel.add(bBrowse,BorderLayout.EAST);
		groupPolicy.add(lPathLocation,BorderLayout.CENTER);
		groupPolicy.add(policyPathPanel,BorderLayout.SOUTH);
		JPanel policyOptionsPanel = new JPanel(); // Contains policy options like logout or not, cache user settings, merge or not
		BorderLayout bl = new BorderLayout(0, 3);
		policyOptionsPanel.setLayout(bl);
		JPanel checkBoxPanel = new JPanel();
		BorderLayout bl2 = new BorderLayout(8, 3);
		checkBoxPanel.setLayout(bl2);
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new BorderLayout(8, 3));
		JPanel secAppliedCheckBoxes = new JPanel();
		secAppliedCheckBoxes.setLayout(new BorderLayout(8, 3));
		// logout/reboot checkbox
		cbLeavePoliciesOnLogout = new JCheckBox();
		com.novell.utility.localization.Loc.setText(cbLeavePoliciesOnLogout, WmPolicies.getString("LEAVE_POLICIES"));
		// Starts disabled; enableControls sets its real state once readData has run.
		cbLeavePoliciesOnLogout.setEnabled( false );
		cbLeavePoliciesOnLogout.addActionListener(this);
		secAppliedCheckBoxes.add(cbLeavePoliciesOnLogout,BorderLayout.NORTH );
		// cache user settings checkbox
		cbCacheUserSettings = new JCheckBox();
		// persist workstation settings for computer policies
		cbPersistWksSettings = new JCheckBox();
		cbCacheUserSettings.addActionListener(this);
		cbPersistWksSettings.addActionListener(this);
		com.novell.utility.localization.Loc.setText(cbCacheUserSettings, WmPolicies.getString("CACHE_USER_SETTINGS"));
		com.novell.utility.localization.Loc.setText(cbPersistWksSettings, WmPolicies.getString("PERSIST_WKS_SETTINGS"));

		// Both check boxes are placed in the same panel; enableControls shows only the one that
		// fits the policy kind.
		secAppliedCheckBoxes.add(cbCacheUserSettings,BorderLayout.CENTER);
		secAppliedCheckBoxes.add(cbPersistWksSettings,BorderLayout.SOUTH);
		optionsPanel.add(secAppliedCheckBoxes, BorderLayout.NORTH);

		// Loopback settings that go with cbPersistWksSettings
		loopBackPanel = new JPanel();
		BorderLayout loopBackLayout = new BorderLayout(8, 0);
		loopBackPanel.setLayout(loopBackLayout);
		JPanel replaceMergeBorder = new JPanel();
		BorderLayout rbOuterLayout = new BorderLayout(8,3);
		replaceMergeBorder.setLayout(rbOuterLayout);
		JPanel replaceMerger = new JPanel();
		// Two rows stack the replace and merge buttons vertically.
		replaceMerger.setLayout(new GridLayout(2, 1));
		replaceMergeBorder.setBorder(new EtchedBorder());
		replaceMerger.setBorder(new EmptyBorder(0,6,0,6));

		cbLoopBack = new JCheckBox();
		cbLoopBack.addActionListener(this);
		com.novell.utility.localization.Loc.setText(cbLoopBack, WmPolicies.getString("GP_LOOPBACK_SUPPORT"));
		loopBackPanel.add(cbLoopBack, BorderLayout.NORTH);
		rbReplace = new JRadioButton();
		rbMerge = new JRadioButton();
		rbMerge.addActionListener(this);
		rbReplace.addActionListener(this);
		com.novell.utility.localization.Loc.setText(rbReplace, WmPolicies.getString("GP_DONT_APPLY_USER_SETTINGS"));
		com.novell.utility.localization.Loc.setText(rbMerge, WmPolicies.getString("GP_APPLY_WKSTN_LAST"));

		// The group makes replace and merge mutually exclusive. Neither is selected until readData
		// finds a loop-back bit or the cbLoopBack handler selects merge.
		rbGroup = new ButtonGroup();
		rbGroup.add(rbReplace);
		rbGroup.add(rbMerge);

		replaceMerger.add(rbReplace);
		replaceMerger.add(rbMerge);
		replaceMergeBorder.add(replaceMerger, BorderLayout.CENTER);
		loopBackPanel.add(replaceMergeBorder, BorderLayout.CENTER);

		// checkboxes for what gets applied
		NTitledPanel policyTypesApplyPanel = new NTitledPanel(WmPolicies.getString("POLICY_SETTING_TYPES_LABEL"), new BorderLayout(8, 3));

		JPanel checkBoxes = new JPanel();
		JPanel loopBackHolder = new JPanel();
		loopBackHolder.setLayout(new BorderLayout(8,3));
		// One row each for the user, workstation and security check boxes, added in that order
		// below.
		checkBoxes.setLayout(new GridLayout(3, 1));
		checkBoxes.setBorder(new EmptyBorder(0,6,0,6));

		cbSecurity = new JCheckBox();
		cbWorkstation = new JCheckBox();
		cbUser = new JCheckBox();
		cbUser.addActionListener(this);
		cbWorkstation.addActionListener(this);
		cbSecurity.addActionListener(this);
		com.novell.utility.localization.Loc.setText(cbSecurity, WmPolicies.getString("APPLY_SECURITY_POLICIES"));
		com.novell.utility.localization.Loc.setText(cbUser, WmPolicies.getString("APPLY_USER_POLICIES"));
		com.novell.utility.localization.Loc.setText(cbWorkstation, WmPolicies.getString("APPLY_WKSTN_SETTINGS"));

		checkBoxes.add(cbUser);
		checkBoxes.add(cbWorkstation);
		checkBoxes.add(cbSecurity);

		policyTypesApplyPanel.add(checkBoxes, BorderLayout.NORTH);
		checkBoxPanel.add(policyTypesApplyPanel, BorderLayout.NORTH);

		// readData may later remove the loop-back controls from loopBackPanel, which leaves this
		// holder with an empty panel.
		loopBackHolder.add(loopBackPanel, BorderLayout.NORTH);
		checkBoxPanel.add(loopBackHolder, BorderLayout.CENTER);
		optionsPanel.add(checkBoxPanel, BorderLayout.CENTER);
		policyOptionsPanel.add(optionsPanel, BorderLayout.CENTER);

		FlowLayout buttonLayout = new FlowLayout(FlowLayout.LEFT, 8, 0);
		buttonPanel.setLayout(buttonLayout);
		bLaunchEditor = new JButton();
		com.novell.utility.localization.Loc.setText(bLaunchEditor, WmPolicies.getString("LAUNCH_EDIT_BUTTON"));
		bLaunchEditor.addActionListener(this);
		buttonPanel.add(bLaunchEditor);
		bImportActiveDirectoryFolder = new JButton();
		com.novell.utility.localization.Loc.setText(bImportActiveDirectoryFolder, WmPolicies.getString("IMPORT_FILES_BUTTON"));
		bImportActiveDirectoryFolder.addActionListener(this);
		buttonPanel.add(bImportActiveDirectoryFolder);
		// The editor and import buttons sit above the check box options.
		policyOptionsPanel.add(buttonPanel, BorderLayout.NORTH);

		groupPolPanel.add(groupPolicy, BorderLayout.NORTH);
		groupPolPanel.add(policyOptionsPanel, BorderLayout.CENTER);

		panel1.add(groupPolPanel, BorderLayout.NORTH);

		// osSupportedTypes is still 0 here unless checkRights has already found a matching policy
		// value. If either bit is set, canEdit is cleared and the note below is added.
		if((this.osSupportedTypes & 0x10000000L) != 0
		    || (this.osSupportedTypes & 0x40000L) != 0  ) {
			    this.canEdit = false;
		}

		if ( !this.canEdit ) {
			// If this editor cannot edit the GPO for the associated workstation OS, then display a note about it
			javax.swing.JPanel panelNote = new javax.swing.JPanel();
			BorderLayout borderLayout = new BorderLayout();
			panelNote.setLayout(borderLayout);
			NTextArea textNote = new NTextArea(WmPolicies.getString("GP_COMBO_TAB_OBSOLETE_NOTE"));
			textNote.setEditable(false);
			textNote.setLineWrap(true);
			textNote.setWrapStyleWord(true);
			// The note gets 2 rows for computer policies and 4 for user policies.
			if ( this.isComputerPolicy ) {
				textNote.setRows(2);
			} else {
				textNote.setRows(4);
			}
			textNote.setMargin(new java.awt.Insets(1,4,1,4));
			// Using the panel background lets the read-only note look like part of the page, not
			// an input box.
			textNote.setBackground(UIManager.getColor("Panel.background"));
			textNote.setCaretPosition(0);
			JScrollPane jscp = new JScrollPane(textNote);
			panelNote.add(jscp,BorderLayout.CENTER);
			panelNote.add(new JLabel(" "),BorderLayout.NORTH);
			panel1.add(panelNote,BorderLayout.SOUTH);
		}


		// The page has a BorderLayout from the constructor, and add without a constraint puts
		// panel1 in the CENTER area.
		this.add(panel1);
	}

	/**
	 * enable/disable controls given current rights and data
	 */
	private void enableControls() {
		// Any non-empty text counts as a path, including whitespace only.
		boolean havePath = !(tfPolicyPath.getText().equals(""));
		// The same bit test as in layoutControls, repeated so canEdit also drops when
		// osSupportedTypes was set after the layout was built.
		if((this.osSupportedTypes & 0x10000000L) != 0
		    || (this.osSupportedTypes & 0x40000L) != 0  ) {
			    this.canEdit = false;
		}

		if ( this.canEdit ) {
			// With canEdit true the editor still needs both write rights and a path, so a
			// read-only user never gets the button.
			bLaunchEditor.setEnabled( canWrite && havePath );
		} else {
			bLaunchEditor.setEnabled( false );
		}
		// The path field and browse button need only write rights, so a user can enter a first
		// path when the field is empty.
		tfPolicyPath.setEnabled( canWrite );
		lPathLocation.setEnabled( canWrite );
		bBrowse.setEnabled( canWrite );

		// if havePath then enable these, otherwise disable them!
		cbLeavePoliciesOnLogout.setEnabled(canWrite && havePath && !isComputerPolicy);
		bImportActiveDirectoryFolder.setEnabled(canWrite && havePath);
		cbSecurity.setEnabled(canWrite && havePath);
		cbUser.setEnabled(canWrite && havePath);
		cbWorkstation.setEnabled(canWrite && havePath);
		cbPersistWksSettings.setEnabled(canWrite && havePath && isComputerPolicy);
		cbCacheUserSettings.setEnabled(canWrite && havePath && !isComputerPolicy);

		// Computer policies hide the user-only boxes. The radio buttons are enabled only when the
		// loop-back box is enabled and selected: with rights and a path but loop-back unchecked,
		// both stay disabled.
		if ( isComputerPolicy ) {
			this.cbLeavePoliciesOnLogout.setVisible(false);
			// enable loopback options
			cbLoopBack.setEnabled(canWrite && havePath);
			this.cbCacheUserSettings.setVisible(false);
			this.cbPersistWksSettings.setVisible(true);
			rbMerge.setEnabled(canWrite && havePath && cbLoopBack.isEnabled() && cbLoopBack.isSelected());
			rbReplace.setEnabled(canWrite && havePath && cbLoopBack.isEnabled() && cbLoopBack.isSelected());
		}
		else {
			this.cbLeavePoliciesOnLogout.setVisible(true);
			this.cbCacheUserSettings.setVisible(true);
			this.cbPersistWksSettings.setVisible(false);
		}

		// This runs last, so these bits override the enables set above. It leaves
		// cbPersistWksSettings and the loop-back controls as they were.
		if ( (this.osSupportedTypes & 0x800000L) != 0
		     || (this.osSupportedTypes & 0x10000L) != 0
		     || (this.osSupportedTypes & 0x40000L) != 0)
		{
			cbLeavePoliciesOnLogout.setEnabled(false);
			cbCacheUserSettings.setEnabled(false);
			cbUser.setEnabled(false);
			cbWorkstation.setEnabled(false);
			cbSecurity.setEnabled(false);
		}

	}

	/**
	 * Check rights to see if this page will be enabled
	 * @exception com.novell.admin.common.exceptions.SPIException if rights cannot be checked
	 */
	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException {

		// The namespace is cast to both AdminNamespace and AuthenticationNamespace; a namespace
		// that is not an NDSNamespace makes the cast throw ClassCastException.
		com.novell.application.console.snapin.ObjectEntry entry = super.nsObj.getObjectEntry();
		com.novell.admin.ns.nds.NDSNamespace ns = (com.novell.admin.ns.nds.NDSNamespace) entry.getObjectType().getNamespace();
		AdminNamespace admins = (AdminNamespace) ns;
		Rights[] entryRights = admins.getPropertyEffectiveRights(entry,
			((AuthenticationNamespace) ns).getAuthenticatedIdentity(entry), WmPoliciesGroupPolPanel.attributeNames);
		// A null rights entry counts as no write access.
		this.canWrite = entryRights[0] != null && entryRights[0].hasWriteRights();

		// The OS checks run only with write rights. Without them canEdit stays true, but
		// enableControls still disables the editor because canWrite is false.
		if ( this.canWrite ) {
			// check for supported os types
			java.util.Vector osTypes = new java.util.Vector();
			com.novell.admin.ns.nds.NDSObjectAttribute groupAssociationAttr =
				(com.novell.admin.ns.nds.NDSObjectAttribute) super.nsObj.getAttribute( "zenpolAssociation" );

			if( groupAssociationAttr != null ) {
				String tree = entry.getRoot().getName();
				ObjectEntry pkgEntry = null;
				ObjectEntry packageEntry;
				java.util.Enumeration e = groupAssociationAttr.getValueComponents();
				// Each association value is turned into "tree/volume", and the first one that
				// resolves to an entry is taken as the package.
				while( e.hasMoreElements() ) {
					com.novell.admin.ns.nds.PathFacade path = (com.novell.admin.ns.nds.PathFacade)((com.novell.admin.ns.ValueList)e.nextElement()).createFacade();
					String volume = path.getVolume();
					pkgEntry = admins.getObjectEntry(tree+"/"+volume);
					if ( pkgEntry != null ) {
						break;
					}
				}

				// In the package's zenpolPolicy values, the first one whose entry equals this
				// page's object supplies its type as osSupportedTypes.
				com.novell.admin.ns.nds.NDSObjectAttribute attr =
					(com.novell.admin.ns.nds.NDSObjectAttribute) admins.getDetails(pkgEntry).getAttribute( "zenpolPolicy" );
				if( attr != null ) {
					java.util.Enumeration e2 = attr.getValueComponents();

					while( e2.hasMoreElements() ) {
						com.novell.admin.ns.nds.PathFacade path2 = (com.novell.admin.ns.nds.PathFacade)((com.novell.admin.ns.ValueList)e2.nextElement()).createFacade();
						packageEntry = admins.getObjectEntry(tree+"/"+path2.getVolume());
						if ( (packageEntry != null) && packageEntry.equals( entry ) ) {
							this.osSupportedTypes = path2.getType();
							break;
						}
					}
				}
			}
			String osVer = System.getProperty("os.version");
			// os.version is compared as a string. For 5.1, 5.0 and 5.2, editing is turned off
			// unless one of the listed bits is set. A version whose major number is below 5 can
			// never edit, and any other version leaves canEdit as it was.
			if (    (osVer.compareTo("5.1") == 0)
				&& ((this.osSupportedTypes & 0x10000000L) == 0)
				&& ((this.osSupportedTypes & 0x200000L) == 0)
				&& ((this.osSupportedTypes & 0x40000L) == 0)
				&& ((this.osSupportedTypes & 0x10000L) == 0)
			) {
					this.canEdit = false;
			} else if (    (osVer.compareTo("5.0") == 0)
				&& ((this.osSupportedTypes & 0x10000000L) == 0)
				&& ((this.osSupportedTypes & 0x100000L) == 0)
				&& ((this.osSupportedTypes & 0x40000L) == 0)
				&& ((this.osSupportedTypes & 0x800000L) == 0)
			) {
				this.canEdit = false;
			} else if (  (osVer.compareTo("5.2") == 0)
				&& ((this.osSupportedTypes & 0x10000000L) == 0)
				&& ((this.osSupportedTypes & 0x200000L) == 0)
				&& ((this.osSupportedTypes & 0x40000L) == 0)
				&& ((this.osSupportedTypes & 0x10000L) == 0)
			) {
					this.canEdit = false;
			} else if (osVersionBelow5(osVer)) {
				this.canEdit = false;
			}

		}

	}

	/**
	 *  Read the data and display on panel
	 */

	protected void readData() {
		// Flags are decoded after the path is loaded, and policy kind and defaults are set before
		// the controls are enabled.
		String associationPath = null;
		// Set before setText below, because setText fires the document listener.
		this.readingData = true;

		// use attribute wrapper
		policyPathTempAttr = new GroupPolTempAttrValues(new AttributeWrapper(super.nsObj, "zenwmGroupPolicyPath"));
		// The wrappers are rebuilt on every read, and saveData writes through whichever pair was
		// built last.
		policyFlagsTempAttr = new GroupPolTempAttrValues(new AttributeWrapper(super.nsObj, "zenwmGroupPolicyFlags"));

		// find out if this group tab for computer or user policies, if there is any association set yet
		com.novell.admin.ns.nds.NDSObjectAttribute attr = (com.novell.admin.ns.nds.NDSObjectAttribute)
		super.nsObj.getAttribute("zenpolAssociation");
		if (attr != null) {
			java.util.Enumeration list = attr.getValueComponents();
			if (list.hasMoreElements())
			associationPath = ((com.novell.admin.ns.nds.PathFacade)((com.novell.admin.ns.ValueList)
			list.nextElement()).createFacade()).getPath();
		}

		tfPolicyPath.setText(policyPathTempAttr.getStringValue());

		// Bits map to controls: 0x01 logout or persist, 0x02 cache, 0x10 workstation, 0x20 user,
		// 0x40 security, 0x100 merge and 0x200 replace. For example 0x131 checks logout and
		// persist, workstation and user, and turns on loop-back with merge.
		int pFlags = policyFlagsTempAttr.getIntValue();

		cbLeavePoliciesOnLogout.setSelected((pFlags & 0x01) != 0);
		cbSecurity.setSelected((pFlags & 0x40) != 0);
		cbWorkstation.setSelected((pFlags & 0x10) != 0);
		cbUser.setSelected((pFlags & 0x20) != 0);
		cbCacheUserSettings.setSelected((pFlags & 0x02) != 0);
		cbPersistWksSettings.setSelected((pFlags & 0x01) != 0);
		// With both loop-back bits clear the box is unchecked, and the radio buttons keep whatever
		// selection they had. If both bits are set, merge wins because 0x100 is tested first.
		if ((pFlags & 0x00000100) == 0 && (pFlags & 0x00000200) == 0 ) {
			cbLoopBack.setSelected(false);
		}
		else {
			cbLoopBack.setSelected(true);
			if ( (pFlags & 0x00000100) != 0 ) {
				rbMerge.setSelected(true);
			} else {
				rbReplace.setSelected(true);
			}
		}
		// Recomputed from the same association attribute the constructor reads.
		if ( associationPath != null && associationPath.compareTo("zenWorkstationPackage") == 0) {
			isComputerPolicy = true;
		} else {
			isComputerPolicy = false;
			// The loop-back controls are removed from the panel for user policies, and the shown
			// code does not add them back.
			this.loopBackPanel.removeAll();
		}

		// set workstation or user as defaults
		if ( !cbUser.isSelected() && !cbWorkstation.isSelected() && !cbSecurity.isSelected() ) {
			if (isComputerPolicy) {
				cbWorkstation.setSelected( true );
			} else {
				cbUser.setSelected( true );
			}
		}
		// Cleared before enableControls so later edits by the user mark the page modified again.
		this.readingData = false;
		enableControls();
	}

	/**
	 * saves the data from the panel into the object attributes
	 *
	 * @return always true
	 */
	public boolean saveData() {
		int pFlags = 0;
		DirectoryUtil util = new DirectoryUtil();
		// get winnt path for tasks after mmc editor
		String winDir = "c:\\windows";
		// The path is written before any file work, whether or not an editor session happened.
		policyPathTempAttr.setValue( tfPolicyPath.getText() );
		policyPathTempAttr.rewrite();

		if ( this.editorLaunched ) {
			// save the changes made by group policy editor
			try {
				String environment = new String("cmd /c set windir");
				Runtime rt = Runtime.getRuntime();
				java.lang.Process proc;
				proc = rt.exec(environment);
				InputStream is = proc.getInputStream();
				byte[] buf = new byte[256];
				// Output "windir=C:\WINNT" followed by CR LF gives start 7 (the length of
				// "windir=") and stop 8, so fullPath is "C:\WINNT". The bytes are decoded with the
				// platform default charset.
				if( (is.read(buf)) > -1 ) {
					// sample output looks like:
					//
					// windir=C:\WINNT
					// result code = 28934632
					//
					// you want to get anything between the windir= and cr/nl
					String fullPath;
					int start = 7, stop = 0;

					while( (buf[start+stop] != 0x0D) || (buf[start+stop+1] != 0x0A) ) {
						stop++;
					} // should now have val of length stop between start and stop+start
					fullPath = new String( buf, start, stop);
					winDir = fullPath;
				}
				is.close();
				proc.getOutputStream().close();
				proc.getErrorStream().close();
				proc.destroy();
			}
			catch( java.io.IOException iox ) {
			}
			String oldPolPath = tfPolicyPath.getText();
			// Environment variables in the stored text are expanded before the path is used on
			// disk.
			String policyPath = expandEnvVars(oldPolPath);

			// The network Machine, User and Adm folders and Gpt.ini are removed first, so files
			// deleted during the editor session do not survive the copy.
			if(  (new File(policyPath + "\\Machine\\")).exists() ) {
				int errCode = util.DeleteDir( (policyPath + "\\Machine\\") );
			}
			if ( (new File(policyPath + "\\User\\")).exists() ) {
				int errCode = util.DeleteDir( (policyPath + "\\User\\") );
			}
			if ( (new File(policyPath + "\\Adm\\")).exists() ) {
				int errCode = util.DeleteDir( (policyPath + "\\Adm\\") );
			}
			File deleteThis = new File(policyPath + "\\Gpt.ini");
			if ( deleteThis.exists() ) {
				deleteThis.delete();
			}

			// copy back the policies and remove .nwp
			int errCode = util.CopyDir( (winDir + "\\system32\\GroupPolicy.nwp\\"), (policyPath + "\\"), true);
			errCode = util.DeleteDir( (winDir + "\\system32\\GroupPolicy.nwp\\") );

			this.editorLaunched = false;
		}

		// Bit 31 flips on every save: 0x00000031 becomes 0x80000031 and back, so the stored word
		// changes even when no control changed. All other bits start from the stored value and are
		// then set or cleared below.
		int polGroupFlags = policyFlagsTempAttr.getIntValue();
		int tempPFlags;
		if( (polGroupFlags & 0x80000000) != 0 ) {
			tempPFlags = (polGroupFlags & 0x7FFFFFFF);
		} else {
			tempPFlags = (polGroupFlags | 0x80000000);
		}
		// Bit 0x01 comes from the persist box for computer policies and from the logout box for
		// user policies.
		if ((isComputerPolicy && cbPersistWksSettings.isSelected() ) || (!isComputerPolicy && cbLeavePoliciesOnLogout.isSelected() ) ) {
			// determine pFlags computer policy means persist wks settings on reboot
			tempPFlags |= 0x01;
		}
		else {
			tempPFlags &= (~0x01);
		}
		// Set security applied flag mask accordingly
		if ( cbSecurity.isSelected() ) {
			// Exactly one of 0x40 and 0x04 ends up set: checked security gives 0x40, unchecked
			// gives 0x04.
			tempPFlags |= 0x40;
			tempPFlags &= (~0x04);
		}
		else {
			tempPFlags &= (~0x40);
			tempPFlags |= 0x04;
		}
		// Set workstation applied flag mask accordingly
		if ( cbWorkstation.isSelected() ) {
			tempPFlags |= 0x10;
		}
		else {
			tempPFlags &= (~0x10);
		}
		// Set user applied flag mask accordingly
		if ( cbUser.isSelected() ) {
			tempPFlags |= 0x20;
		}
		else {
			tempPFlags &= (~0x20);
		}
		// Set cache user settings flag mask accordingly
		if ( cbCacheUserSettings.isSelected() ) {
			tempPFlags |= 0x02;
		}
		else {
			tempPFlags &= (~0x02);
		}
		// Set loopback flag mask accordingly
		if ( cbLoopBack.isSelected() ) {
			if ( rbMerge.isSelected() ) {
			    tempPFlags |= 0x00000100; // merge
			    tempPFlags &= (~0x00000200);
			} else {
			    tempPFlags &= (~0x00000100);
			    tempPFlags |= 0x00000200; // replace
			}
		}
		else {
			tempPFlags &= (~0x00000100);
			tempPFlags &= (~0x00000200);
		}
		pFlags = tempPFlags;
		// setValue then rewrite, the same order used for the path above.
		this.policyFlagsTempAttr.setValue( pFlags );
		this.policyFlagsTempAttr.rewrite();
		return true;
	}

	/**
	 * Activates the page, or re-reads its data when it is deactivated
	 * @param active true if page is being shown, false if being hidden
	 */
	public void setActive(boolean active) {
		// Only activation is passed to the superclass. Hiding the page reloads the attributes into
		// the controls, which replaces any edits not saved yet.
		if (active) {
			super.setActive(active);
		} else {
			readData();
		}
	}

	/**
	 * action performed
	 * @param event the action event fire
	 */
	public void actionPerformed(java.awt.event.ActionEvent event) {
		if (event.getSource() == bBrowse) {
			JFileChooser chooser = new JFileChooser();
			chooser.setDialogTitle(WmPolicies.getString("NDS_BROWSE_TITLE"));
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// With an empty path the chooser opens at the root of the current drive: a working
			// folder of "C:\work\x" gives "C:\".
			if ( (tfPolicyPath.getText()).length() == 0 ) {
				chooser.setCurrentDirectory(new File(""));
				File root = chooser.getCurrentDirectory();
				// chop off anything past c:\
				chooser.setCurrentDirectory(new File(root.getAbsolutePath().substring(0,3)));
			} else {
				String oldPath = tfPolicyPath.getText();
				// if there is an unexpanded % in path then warn
				if ( oldPath.indexOf(new String("%")) != -1 ) {
					System.out.println("Found % in path " + oldPath);
					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
					WmPolicies.getString("GP_PATH_EXPANDED"), 3);
					nmb.setVisible( true );
					fixFocus();
				}
				String newPath = expandEnvVars(oldPath);


				File thisDir = new File(newPath);
				// File.mkdir creates only the last folder of the path and fails when its parent is
				// missing, so the isDirectory check catches both cases.
				thisDir.mkdir(); // create dir, if it doesn't exist, void func
				// On failure the chooser is not shown and the page is not marked modified.
				if ( !thisDir.isDirectory() ) {
					System.out.println("Error creating new directory: " + newPath);
					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
					(WmPolicies.getString("GP_PATH_UNREACHABLE") + newPath), 3);
					nmb.setVisible( true );
					fixFocus();
					return;
				}
				chooser.setCurrentDirectory(new File(newPath));
			}
			int response = chooser.showOpenDialog(this);
			fixFocus();

			if (response == JFileChooser.APPROVE_OPTION)
			{
				try {
					// The chosen folder is stored in UNC form. If the native call throws, the
					// message is printed and the field keeps its old text.
					String uncPath = driveToUNCPath( chooser.getSelectedFile().getAbsolutePath() );
					tfPolicyPath.setText(uncPath);
				} catch(Exception ex) {
					System.out.println(ex.toString());
				}
			}
			// Reached for approve and cancel alike, so opening the chooser marks the page modified
			// either way.
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if ((event.getSource() == rbReplace) || (event.getSource() == rbMerge)) {
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if ((event.getSource() == cbPersistWksSettings))  {
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if ((event.getSource() == cbLoopBack) )  {
			// Toggling loop-back on or off selects merge, so turning it on defaults to merge.
			// enableControls then enables or disables the radio buttons.
			rbMerge.setSelected(true);
			super.propertyBook.setModified(true, super.pageSnapin);
			enableControls();
		} else if ((event.getSource() == cbWorkstation ) ||
		(event.getSource() == cbUser) || (event.getSource() == cbSecurity)) {
			// at least one setting type must stay selected
			if ( !cbWorkstation.isSelected() && !cbUser.isSelected() && !cbSecurity.isSelected() ) {
				NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
				WmPolicies.getString("GP_ERROR_SETTING_REQUIRED"), 3);
				nmb.setVisible( true );
				fixFocus();
				((JCheckBox)event.getSource()).setSelected(true);
			}
			else
				super.propertyBook.setModified(true, super.pageSnapin);
		} else if ((event.getSource() == cbLeavePoliciesOnLogout) ) {
			if ( cbLeavePoliciesOnLogout.isSelected() ) {
				// Logout and cache settings exclude each other. setSelected does not fire an
				// action event, so clearing the other box runs no handler.
				cbCacheUserSettings.setSelected( false );
			}
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if ((event.getSource() == cbCacheUserSettings) ) {
			if ( cbCacheUserSettings.isSelected() ) {
				cbLeavePoliciesOnLogout.setSelected( false );
			}
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (event.getSource() == bImportActiveDirectoryFolder) {
			// The folder is created or checked the same way as for browse, but the dialog gets the
			// unexpanded text from the field.
			String oldPath = tfPolicyPath.getText();
			String newPath = expandEnvVars(oldPath);

			File thisDir = new File(newPath);
			thisDir.mkdir(); // create dir, if it doesn't exist, void func
			if ( !thisDir.isDirectory() ) {
				System.out.println("Error creating new directory: " + newPath);
				NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
				(WmPolicies.getString("GP_PATH_UNREACHABLE") + newPath), 3);
				nmb.setVisible( true );
				fixFocus();
				return;
			}
			WmPoliciesGroupADImportDialog adImportDialog = new WmPoliciesGroupADImportDialog( this, tfPolicyPath.getText(), WmPolicies.getString("IMPORT_CAPTION"));
			adImportDialog.setVisible(true);
			fixFocus();
			// The flag is read once setVisible returns, and only a change reported by the dialog
			// marks the page modified.
			if ( adImportDialog.bChanged ) {
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		} else if (event.getSource() == bLaunchEditor) {
			String osVer  = System.getProperty("os.version");
			System.out.println("OS version: " + osVer);
			String osName = System.getProperty("os.name");
			String oldPath = tfPolicyPath.getText();
			String policyPath = expandEnvVars(oldPath);
			System.out.println("Server path after expansion: " + policyPath);

			DirectoryUtil util = new DirectoryUtil();
			File thisDir = new File(policyPath);
			// The folder is created before the OS check, so an unsupported OS may still leave a
			// new empty folder.
			thisDir.mkdir(); // create dir, if it doesn't exist, void func


			// A machine whose OS major version is below 5 gets an error and no session.
			if (    osVersionBelow5(osVer)
			) {
				NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("WRONG_OS_TITLE"),
				WmPolicies.getString("WRONG_OS_ERROR"), 3);
				nmb.setVisible( true );
				fixFocus();
				return;
			}
			if ( !thisDir.isDirectory() ) {
				System.out.println("Error creating new directory: " + policyPath);
				NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
				(WmPolicies.getString("GP_PATH_UNREACHABLE") + policyPath), 3);
				nmb.setVisible( true );
				fixFocus();
				return;
			}

			// gets winnt path for tasks after mmc editor
			String winDir = "c:\\windows";
			try {
				String environment = new String("cmd /c set windir");
				Runtime rt = Runtime.getRuntime();
				java.lang.Process proc;
				proc = rt.exec(environment);
				InputStream is = proc.getInputStream();
				byte[] buf = new byte[256];
				if( (is.read(buf)) > -1 ) {
					// sample output looks like:
					//
					// windir=C:\WINNT
					// result code = 28934632
					//
					// you want to get anything between the windir= and cr/nl
					String fullPath;
					int start = 7, stop = 0;
					while( (buf[start+stop] != 0x0D) || (buf[start+stop+1] != 0x0A) ) {
						stop++;
					} // should now have val of length stop between
					// start and stop + start

					fullPath = new String( buf, start, stop);
					winDir = fullPath;
				}
				is.close();
				proc.getOutputStream().close();
				proc.getErrorStream().close();
				proc.destroy();
			}
			catch( java.io.IOException iox ) {
			}
			// if OS version newer then warn user

			int policyOsVersion = getOSinfo();
			int validPolicyOsVersion = 0;
			int osMajor = 0, osMinor = 0, spMajor = 0, spMinor = 0;
			int errCode;

			// ZenOSver.inf is read as UTF-16. Each line holding a key adds its number, taken after
			// the last '=', into that key's byte: major 5, minor 1, SP major 2, SP minor 0 gives
			// 0x05010200. A parse error prints a message and keeps the partial sum.
			String goodPath = new String(policyPath + "\\Machine\\Microsoft\\Windows NT\\SecEdit\\ZenOSver.inf");
			File checking = new File( goodPath );
			if ( checking.exists() ) {
				BufferedReader aReader = null;
				try {
					aReader = new BufferedReader( new InputStreamReader(new FileInputStream(checking),"UTF-16") );
					int endValPos;
					String value ="", line = aReader.readLine();
					while (line != null)  {
						if ( line.indexOf(GP_OSINFO_OS_MAJOR_VER) != -1 ) {
							endValPos = line.lastIndexOf("=") + 1;
							value = line.substring( endValPos );
							osMajor = (Integer.valueOf(value)).intValue();
							validPolicyOsVersion += (osMajor << 24);
						} else if ( line.indexOf(GP_OSINFO_OS_MINOR_VER) != -1 ) {
							endValPos = line.lastIndexOf("=") + 1;
							value = line.substring( endValPos );
							osMinor = (Integer.valueOf(value)).intValue();
							validPolicyOsVersion += (osMinor << 16);
						} else if ( line.indexOf(GP_OSINFO_SP_MAJOR_VER) != -1 ) {
							endValPos = line.lastIndexOf("=") + 1;
							value = line.substring( endValPos );
							spMajor = (Integer.valueOf(value)).intValue();
							validPolicyOsVersion += (spMajor << 8);
						} else if ( line.indexOf(GP_OSINFO_SP_MINOR_VER) != -1 ) {
							endValPos = line.lastIndexOf("=") + 1;
							value = line.substring( endValPos );
							spMinor = (Integer.valueOf(value)).intValue();
							validPolicyOsVersion += spMinor;
						}
						line = aReader.readLine();
					}
					aReader.close();
				} catch(Exception e) {
					System.out.println("Error parsing " + goodPath + " Error: " + e.getMessage());
				} finally {
					if ( aReader != null ) {
						try { aReader.close(); } catch( java.io.IOException ce ) { }
					}
				}

				// A newer machine only warns; a launch result of 16 stops, and any other result
				// continues. When the file is missing, neither comparison runs and
				// validPolicyOsVersion stays 0.
				if ( (policyOsVersion > validPolicyOsVersion)) {
					// Warn that this machine runs a newer OS than the one the policy was created with.
					NMsgBox nmb;
					String msg;
					int rt;
					int major = (policyOsVersion&0xFF000000)>>24;
					int minor = (policyOsVersion&0x00FF0000)>>16;
					int sp_major = (policyOsVersion&0x0000FF00)>>8;
					int sp_minor = (policyOsVersion&0x000000FF);
					System.out.println( "Package will get upgraded");
					msg = WmPolicies.getString("ADMIN_MACHINE_NEWER_OS") + "\n" +
					WmPolicies.getString("ADMIN_MACHINE_OS") + major + "." + minor + "  SP: " + sp_major + "."+ sp_minor + "\n" +
					WmPolicies.getString("ZEN_GP_OS") + osMajor + "." + osMinor + "  SP: " + spMajor + "."+ spMinor + "\n";

					nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("ATTENTION"), msg, 0);
					rt = nmb.launch();
					if ( rt == 16 ) {
						return;
					}
				}
				// A machine older than the policy's recorded version cannot continue; the warning
				// is shown and the action returns.
				if (  (policyOsVersion < validPolicyOsVersion)) {
					String msg;
					int major = (policyOsVersion&0xFF000000)>>24;
					int minor = (policyOsVersion&0x00FF0000)>>16;
					int adminSP_major = (policyOsVersion&0x0000FF00)>>8;
					int adminSP_minor = (policyOsVersion&0x000000FF);

					msg = WmPolicies.getString("ZEN_GP_NEWER_OS") + "\n" +
					WmPolicies.getString("ADMIN_MACHINE_OS") + major + "." + minor + "  SP: " + adminSP_major + "."+ adminSP_minor + "\n" +
					WmPolicies.getString("ZEN_GP_OS") + osMajor + "." + osMinor + "  SP: " + spMajor + "."+ spMinor + "\n";

					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("ATTENTION"),
					msg, 3);
					nmb.setVisible( true );
					fixFocus();
					return;
				}
			}

			// check if mmc already running
			String inUse = new String(winDir + "\\system32\\gpInUse");
			// The gpInUse folder marks a session in progress. When it exists, only EDITOR_IN_USE
			// is shown, and a started session removes it on cancel and at the end.
			File wasRunning = new File(inUse);
			if(!wasRunning.exists())
			{
				int ret;
				ret = util.CreateNewDir(inUse);
				// make sure this is an update to UI
				super.propertyBook.setModified(true, super.pageSnapin);

				// get new temp dir
				final String gpTmp_dir = winDir + "\\system32\\gptmp";
				String newTmpDir = new String(gpTmp_dir + "000\\");
				int next = 0;

				// delete (if exists) oldest temp folder from last gpo
				while (true)
				{
					File deletingTheSame = new File(newTmpDir);
					if (!deletingTheSame.exists())
					{
						break;
					}
					// if we cannot delete it (still files inside) then try the next name
					try {
						if ((!(deletingTheSame.delete())))
						{
							newTmpDir = new String(gpTmp_dir + next + "\\");
							next++;
							continue;
						}
					} catch (SecurityException e) {
						newTmpDir = new String(gpTmp_dir + next + "\\");
						next++;
						continue;
					}
					break; // success!!
				}

				// create new gptmp (if exists, we deleted it above)
				ret = util.CreateNewDir(newTmpDir);
				if(ret != DirectoryUtil.ERROR_SUCCESS)
				{
					System.out.println("Error creating directory " + newTmpDir + " error =" + ret);
				}

				ret = util.DeleteDir(newTmpDir);

				// This is the local GroupPolicy Gpt.ini; it is bumped and refreshed before and
				// after the editor runs.
				String netGpt_file = new String(winDir + "\\system32\\GroupPolicy\\Gpt.ini");
				String newGpt_file = new String(newTmpDir + "GptTmpl.inf");
				String newSec_file = new String(winDir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\GptTmpl.inf");
				String oldGpt_file = new String(winDir + "\\system32\\GroupPolicy\\GptTmpl.inf");

				boolean cantOverWriteGP = false;

				// The local GroupPolicy folder is moved into the temp folder as a backup, or
				// copied when the rename fails. A missing source sets cantOverWriteGP. In every
				// case an empty GroupPolicy folder is then created for the network copy.
				int dbeqvl = util.RenameDir((winDir + "\\system32\\GroupPolicy\\"), newTmpDir);
				if(dbeqvl == DirectoryUtil.ERROR_RENAME_FAILED) {
					System.out.println("Error renaming GroupPolicy-directory to '" + newTmpDir + "'.\ncopying files..." );
					int numCopied=util.CopyDir((winDir + "\\system32\\GroupPolicy\\"), newTmpDir, false);
					System.out.println( "CopyDir returned " + numCopied );
					errCode = util.CopyDir(winDir + "\\system32\\GroupPolicy\\" + "\\Machine\\",  newTmpDir + "\\Machine\\", true);
					errCode = util.CopyDir(winDir + "\\system32\\GroupPolicy\\" + "\\User\\",  newTmpDir + "\\User\\", true);
					errCode = util.CopyDir(winDir + "\\system32\\GroupPolicy\\" + "\\Adm\\",  newTmpDir + "\\Adm\\", true);
				}
				if(dbeqvl == DirectoryUtil.ERROR_SRC_DOESNT_EXIST) {
					cantOverWriteGP = true;
					util.CreateNewDir(winDir + "\\system32\\GroupPolicy\\");
				} else {
					util.CreateNewDir(winDir + "\\system32\\GroupPolicy\\");
				}

				boolean justCancel = false;
				// The user may cancel when no local policy existed; a launch result of 16 removes
				// the gpInUse marker and returns.
				if (cantOverWriteGP == true) {
					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("GP_ERROR"),
					WmPolicies.getString("POLICY_LOCATION_NOT_FOUND"), 0);
					if( nmb.launch() == 16 )
					{
						justCancel = true;
					}
				}
				if( justCancel )
				{
					util.DeleteDir( inUse );
					return;
				}

				// back up the local security settings into the temp folder
				errCode = saveSecuritySettings(newTmpDir);
				if ( errCode != 0 ) {
					System.out.println( "Error exporting local security settings = " + errCode );
				}

				errCode = saveIPSecData(newTmpDir);
				if ( errCode != 0 ) {
					System.out.println( "Error exporting local IP security settings = " + errCode );
				}

				// restore the previous edit session, or copy the network policy into the local GroupPolicy folder
				if( editorLaunched ) {
					System.out.println("Editor launched previously, using .nwp");
					errCode = util.DeleteDir(winDir + "\\system32\\GroupPolicy\\");
					errCode = util.RenameDir(winDir + "\\system32\\GroupPolicy.nwp\\", winDir + "\\system32\\GroupPolicy\\");
					if(errCode == DirectoryUtil.ERROR_RENAME_FAILED)
					{
						System.out.println("Error restoring GroupPolicy.nwp, copying from network...");
						errCode = util.CopyDir(policyPath + "\\", winDir + "\\system32\\GroupPolicy\\", false);

						errCode = util.CopyDir(policyPath + "\\Machine\\", winDir + "\\system32\\GroupPolicy\\Machine\\", true);
						errCode = util.CopyDir(policyPath + "\\User\\", winDir + "\\system32\\GroupPolicy\\User\\", true);
						errCode = util.CopyDir(policyPath + "\\Adm\\", winDir + "\\system32\\GroupPolicy\\Adm\\", true);
					}
				} else {
					errCode = util.CopyDir(policyPath + "\\", winDir + "\\system32\\GroupPolicy\\", false);
					errCode = util.CopyDir(policyPath + "\\Machine\\", winDir + "\\system32\\GroupPolicy\\Machine\\", true);
					errCode = util.CopyDir(policyPath + "\\User\\", winDir + "\\system32\\GroupPolicy\\User\\", true);
					errCode = util.CopyDir(policyPath + "\\Adm\\", winDir + "\\system32\\GroupPolicy\\Adm\\", true);
				}

				String checkThis =new String(winDir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\zensec.inf");
				File check = new File( checkThis );
				// When zensec.inf exists a prompt is shown, and a result of 8 opens it in Notepad
				// without waiting.
				if (check.exists()) {
					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("IMPORTED_SECURITY_SETTINGS_TITLE"),
					WmPolicies.getString("IMPORTED_SECURITY_SETTINGS_EXIST"), 0);
					if( nmb.launch() == 8 )
					{
						String notePad = new String("notepad " + winDir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\zensec.inf");
						System.out.println("Running " + notePad);
						try{
							Runtime rt = Runtime.getRuntime();
							java.lang.Process proc = rt.exec( notePad );
						} catch(Exception e) { }
					}
				}

				//save off any settings that will conflict with local security policy settings
				System.out.println("Saving off bad GP settings");
				// Paired with restoreBadSettings after the editor closes; both work on the local
				// GroupPolicy folder that now holds the network policy.
				saveOffBadSettings(winDir + "\\system32\\GroupPolicy");

				// import ip security changes
				errCode = loadIPSecData(winDir + "\\system32\\GroupPolicy\\");
				if ( errCode != 0 ) {
					System.out.println( "Error importing from network IP security settings = " + errCode );
				}
				// import security changes
				errCode = loadSecuritySettings(winDir + "\\system32\\GroupPolicy\\");
				if ( errCode != 0 ) {
					System.out.println( "Error importing from network security settings = " +errCode);

				}

				// Set before the editor runs, so saveData copies GroupPolicy.nwp back even after a
				// later step fails.
				editorLaunched = true;
				// now unlock default security settings
				if ( (policyOsVersion >= OSver_XP_SP2) && (validPolicyOsVersion < OSver_XP_SP2) ) {

					errCode = setDefaultXpSp2Rights();
					if ( errCode != 0 ) {
						System.out.println("Error setting default XP sp2 user rights: " + errCode);
					}
				}

				// delete the IE favorites
				try {
					cleanUpIEFavorites();
				} catch (Exception e) {
					System.out.println(e.toString() );
				}
				// tasks before the editor is launched
				try {
					preGPEditTasks(winDir + "\\system32\\GroupPolicy\\");
				} catch (Exception e) {
					System.out.println(e.toString() );
				}

				try {
					incrementGPTVersionAndRefresh( netGpt_file );
				} catch (Exception e) {
					System.out.println(e.toString() );
				}

				// clean up before launching mmc
				try {
					doCleanUp();
				} catch (Exception e) {
					System.out.println(e.toString() );
				}

				Runtime rt = Runtime.getRuntime();

				// A Registry.bad file shows a prompt, and a result of 8 opens BadPols.txt in
				// Notepad.
				check =new File( (winDir + "\\system32\\GroupPolicy\\User\\Registry.bad") );
				if (check.exists()) {
					NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("BAD_SETTINGS_TITLE"),
					WmPolicies.getString("BAD_SETTINGS_EXITS"), 0);
					if( nmb.launch() == 8 )
					{
						String notePad = new String("notepad " + winDir + "\\system32\\GroupPolicy\\User\\BadPols.txt");
						System.out.println("Running " + notePad);
						try{
							rt.exec( notePad );
						} catch(Exception e) { }
					}
				}

				String appName = "";
				String gpeditALT = new String( winDir + "\\system32\\gpedit.msc" );
				String command = "mmc.exe " + gpeditALT;

				try{
					// waitFor blocks the calling thread until the editor exits, so the later steps
					// run only after editing ends.
					java.lang.Process proc = rt.exec( command );
					proc.waitFor();
				} catch(Exception e) { }

				try {
					doCleanUp();
				} catch (Exception e) {
					System.out.println(e.toString() );
				}


				// put the bad settings back
				System.out.println("Merging bad GP settings back in");
				errCode = restoreBadSettings(winDir + "\\system32\\GroupPolicy");

				// The SecEdit folder must exist before security settings are exported into the
				// GroupPolicy folder.
				util.CreateNewDir(winDir + "\\system32\\GroupPolicy\\Machine\\Microsoft\\Windows NT\\SecEdit\\");
				// export any security changes that were done in MMC
				errCode = saveIPSecData(winDir + "\\system32\\GroupPolicy");
				if ( errCode != 0 ) {
					System.out.println("Error saving network IP security settings = " + errCode );
				}
				errCode = saveSecuritySettings(winDir + "\\system32\\GroupPolicy");
				if ( errCode != 0 ) {
					System.out.println("Error saving network security settings = " +errCode);
				}

				// set the new changes as the new backup
				errCode = util.DeleteDir( winDir + "\\system32\\GroupPolicy.nwp\\" );
				errCode = util.RenameDir( winDir + "\\system32\\GroupPolicy\\", winDir + "\\system32\\GroupPolicy.nwp\\" );
				if(errCode == DirectoryUtil.ERROR_RENAME_FAILED)
				{
					// could not rename, so make as copy instead
					errCode = util.CopyDir( winDir + "\\system32\\GroupPolicy\\", winDir + "\\system32\\GroupPolicy.nwp\\", true );
					errCode = util.DeleteDir( winDir + "\\system32\\GroupPolicy\\" );
				}

				// The backup in the temp folder becomes the local GroupPolicy folder again. The
				// loads below then put the machine's own security settings back, reversing the
				// import made before the editor.
				errCode = util.RenameDir( (newTmpDir), winDir + "\\system32\\GroupPolicy\\");
				if(errCode == DirectoryUtil.ERROR_RENAME_FAILED)
				{
					// could not rename, so copy instead
					errCode = util.CopyDir( newTmpDir, winDir + "\\system32\\GroupPolicy\\", true );
					errCode = util.DeleteDir( newTmpDir );
				}

				// import ip security changes
				errCode = loadIPSecData(winDir + "\\system32\\GroupPolicy");
				if ( errCode != 0 ) {
					System.out.println( "Error restoring IP security settings = " + errCode );
				}
				// import security changes
				errCode = loadSecuritySettings(winDir + "\\system32\\GroupPolicy");
				if ( errCode != 0 ) {
					System.out.println( "Error restoring security settings = " +errCode);
				}

				try {
					cleanUpIEFavorites();
				} catch (Exception e) {
					System.out.println(e.toString() );
				}

				try {
					incrementGPTVersionAndRefresh( netGpt_file );
				} catch (Exception e) {
					System.out.println(e.toString() );
				}
				// tasks after the editor was closed
				try {
					postGPEditTasks(winDir + "\\system32\\GroupPolicy\\");
				} catch (Exception e) {
					System.out.println(e.toString() );
				}

				// When no local GroupPolicy folder existed at the start, the restored one is
				// removed, so the machine again has none.
				if( cantOverWriteGP == true )
					util.DeleteDir(winDir + "\\system32\\GroupPolicy\\");

				// Removing the marker lets the next launch start a new session.
				util.DeleteDir( inUse );
			}
			else
			{
				NMsgBox nmb = new NMsgBox(uicommon.getFrame(this), WmPolicies.getString("ATTENTION"),
				WmPolicies.getString("EDITOR_IN_USE"), 3);
				nmb.setVisible( true );
				fixFocus();
			}
		}
	}

	private static boolean osVersionBelow5(String ver) {
		try {
			// Only the text before the first dot is parsed: "4.0" gives 4 and true, while "6.1"
			// and "10.0" give false. Text that is not numeric falls back to a string comparison
			// with "5.0".
			return Integer.parseInt(ver.split("\\.")[0].trim()) < 5;
		} catch (NumberFormatException e) {
			return ver.compareTo("5.0") < 0;
		}
	}

	/**
	 * get list of attribute which this page handles
	 * @return list of attribute which this page handles
	 */
	public String[] getHandledAttributeNames() {
		// Returns the shared static array, the same one checkRights passes to the rights query.
		return WmPoliciesGroupPolPanel.attributeNames;
	}

	// yes this is a listener too!
	/**
	 * Gives notification that an attribute of one or more components has changed
	 * @param e document event to check
	 */
	public void changedUpdate(DocumentEvent e){
		// removeUpdate and insertUpdate call this method
		if( !readingData ) {
			// Modification is recorded only for user edits, not while readData loads values, but
			// the controls are re-enabled in both cases.
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		enableControls();
	}
	/**
	 * Listens for when text has been inserted
	 * @param e document event to check
	 */
	public void insertUpdate(DocumentEvent e){
		this.changedUpdate(e);
	}
	/**
	 * Listens for when text has been removed
	 * @param e document event to check
	 */
	public void removeUpdate(DocumentEvent e){
		this.changedUpdate(e);
	}
}
