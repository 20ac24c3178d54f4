/*
 * Shows and edits one application directory object's version number, GUID and distribution, reboot
 * and reboot-prompt option bits on a property page. Methods are expected in a fixed order:
 * checkRights fills the write flags and rights array that the Layout methods use to enable
 * controls, and readData needs those controls to exist before it loads attribute values into them.
 * InitializeControls decodes the App:Flags integer into check boxes and radio buttons, and
 * saveData encodes them back. Save merges only the option bits into the stored value and keeps
 * every other bit. Every control's event marks the page as modified, and flag controls also set
 * m_bChangeFlags so that saveData rewrites App:Flags.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.MsiZenAppPackage;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * This class creates a Page Panel used by PropertyBook to display and pickup
 * some selected settings for an application. It is part of the Property Book
 * pages for Application object. The panel shows:
 * 
 * - the version number [IntegerSpinner] and the GUID with a button to modify
 * it
 * 
 * - Options: distribution check boxes, reboot radio buttons and reboot prompt
 * radio buttons (not shown for source application packages)
 * 
 */

public final class OptionsPanel extends AdminPage implements FocusListener,
		ActionListener, KeyListener, IntegerSpinnerListener {

	/**
	 * Each check box maps to one App:Flags bit: 0x1000, 0x4000, 0x40000000, and 0x80000000 with
	 * inverted sense.
	 */
	private JCheckBox m_distAlwaysCheckBox;
	private JCheckBox m_promptBeforeDistCheckBox;
	private JCheckBox m_distributeInWorkstationPrivelage;
	private JCheckBox m_distributeAotWksAppsInUserSpace;
	/**
	 * The three reboot radio buttons encode two bits, 0x200 and 0x800, and setting neither bit
	 * means reboot if needed.
	 */
	private JRadioButton m_rebootIfNeededButton;
	private JRadioButton m_rebootAlwaysButton;
	private JRadioButton m_rebootNeverButton;
	/**
	 * Selecting the don't-prompt button sets bit 0x20000, and selecting the prompt button leaves
	 * that bit clear.
	 */
	private JRadioButton m_rebootPromptButton;
	private JRadioButton m_rebootDontPromptButton;

	/**
	 * The spinner is limited to the range 0 to 65536, and its modified state decides whether
	 * saveData writes the version attributes.
	 */
	private IntegerSpinner m_versionStampSpinner;
	private NSizedTextField m_guidTF;
	private JButton m_modGuidButton;

	/**
	 * The value stays null until readData first reads App:GUID, or until the GUID dialog replaces
	 * it, and readData does not read it again after that.
	 */
	private String m_GUIDString; // The GUID String used by a application
	private ObjectEntry m_thisOe;

	/**
	 * The dialog is non-null only after a GUID dialog closed without cancel, and saveData then
	 * calls saveGUIDInfoToTree on it.
	 */
	private GuidMgrDlg m_GUIDdlg = null;

	/**
	 * These statics are filled from the application resources each time layoutControls runs.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	/**
	 * The attribute is null when the object has no App:Flags, and saveData then creates it instead
	 * of modifying it.
	 */
	private NDSObjectAttribute m_flagsAttrib = null;
	/**
	 * Set only by option controls and GUID changes, and it is the sole trigger for rewriting
	 * App:Flags in saveData.
	 */
	private boolean m_bChangeFlags = false;
	private NDSObjectAttribute m_versionStampAttrib = null;
	private NDSObjectAttribute m_GUIDAttrib = null;

	/**
	 * The rights follow the order of the names requested in checkRights: index 0 is App:GUID, 1 is
	 * the version number and 2 is App:Flags.
	 */
	private Rights rights[];

	/**
	 * Both are false until checkRights runs, so controls built before that start disabled.
	 */
	private boolean writeFlags;
	private boolean writeVersion;

	private ObjectEntry currentUser;

	/**
	 * Raw App:Flags value from the last readData, or 0 when the attribute is absent or the package
	 * is a source type.
	 */
	private int m_appFlags;
	private boolean paintCalled = false;

	// Constant
	private final String ZEN_APP_IDENTIFIER = "zenappPackageIdentifier";
	/**
	 * Attribute names used only by the MSI path of saveData.
	 */
	private final String ZEN_APP_VERSION = "zenappPackageVersion";
	private final String NAME = "zenappPackageName";
	private final String ADMINPATH = "zenappMSIAdminPath";

	/**
	 * Constructor of this class. It sets the layout of this panel and
	 * remembers the object entry being edited.
	 * 
	 */
	public OptionsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject obj) {
		super(snapinInfo, snapin, obj);

		// BorderLayout is set because layoutControls adds the main panel at CENTER.
		setLayout(new BorderLayout());
		m_thisOe = obj.getObjectEntry();
	}

	/**
	 * Re-reads the data whenever the page becomes active, so changes made by
	 * other property pages are shown.
	 * 
	 */
	public void setActive(boolean isFirstTimeShown) {
		// Reloads the controls on every activation, which throws if layoutControls has not yet
		// created the spinner and other controls.
		super.setActive(isFirstTimeShown);

		readData();
	}

	/**
	 * Remembers that the panel has been painted once.
	 * 
	 */
	public void paint(Graphics g) {
		// The flag is only set to true and is never read back here.
		if (paintCalled == false) {
			paintCalled = true;
		}
		super.paint(g);
	}

	public boolean killActive() {
		return super.killActive();
	}

	/**
	 * All option controls share one effect, marking the page modified and flagging App:Flags for
	 * rewrite, and the GUID button additionally runs the GUID dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();

		if (src == m_distributeAotWksAppsInUserSpace) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (src == m_distributeInWorkstationPrivelage) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		if (src == m_distAlwaysCheckBox) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		if (src == m_promptBeforeDistCheckBox) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		if (src == m_rebootIfNeededButton) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (src == m_rebootAlwaysButton) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (src == m_rebootNeverButton) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		if (src == m_rebootPromptButton) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		if (src == m_rebootDontPromptButton) {
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}

		if (src == m_modGuidButton) {
			DefaultObjectEntryCollection oeColl = new DefaultObjectEntryCollection(
					this.nsObj.getObjectEntry());
			// The dialog edits the object entry behind this page, and its result is read only
			// after it is shown and disposed.
			m_GUIDdlg = new GuidMgrDlg(true, this.shell, oeColl);

			m_GUIDdlg.show();
			m_GUIDdlg.dispose();

			this.fixFocus(); // ensure control focus will be right after exit
			// guidmgr dialog.

			// 2 is the cancel button of the GUID dialog
			if (m_GUIDdlg.getPressedButton() != 2) {
				try {
					String appGuid = m_GUIDdlg.readAppGuid(m_thisOe);

					// The version is reset to 0 only when the GUID really changed, so picking the
					// same GUID again leaves the page unmodified.
					if (!appGuid.equals(m_GUIDString)) {
						m_guidTF.setText(appGuid);
						m_GUIDString = appGuid;
						m_versionStampSpinner.setIntValue(0);
						propertyBook.setModified(true, pageSnapin);
						m_bChangeFlags = true;
					}
				} catch (SPIException spi) {
					// If reading the GUID fails, it is blanked and treated as a change, so the
					// version is also reset to 0.
					m_guidTF.setText("");
					m_GUIDString = "";
					m_versionStampSpinner.setIntValue(0);
					propertyBook.setModified(true, pageSnapin);
					m_bChangeFlags = true;
				}
			} else {
				// Dropping the dialog on cancel makes saveData return true without calling
				// saveGUIDInfoToTree.
				m_GUIDdlg = null;
			}
		}

	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * To shutdown this page snapin pane
	 * 
	 */
	public void shutdownSnapin() {
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames() {
		// Uses the same three names in the same order as checkRights, whose rights array is
		// indexed by position.
		String retStr[] = new String[3];
		retStr[0] = "App:GUID";
		retStr[1] = "zenappDisconnectedVersionNumber";
		retStr[2] = "App:Flags";

		return retStr;
	}

	protected void checkRights() throws SPIException {
		ObjectEntry oe = this.nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// Effective rights are computed for the identity currently authenticated against this
		// object's namespace.
		currentUser = ns.getAuthenticatedIdentity(oe);

		String[] attributes = new String[3];
		attributes[0] = "App:GUID";
		attributes[1] = "zenappDisconnectedVersionNumber";
		attributes[2] = "App:Flags";

		// One rights entry comes back per requested attribute name, in request order.
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);

		// Index 2 is App:Flags and index 1 is the version number.
		writeFlags = rights[2].hasWriteRights();
		writeVersion = rights[1].hasWriteRights();
	}

	/**
	 * protected JPanel LayoutGUIDVersionPanel()
	 *
	 * This routine generates the version number and GUID controls and
	 * lays them out together.
	 *
	 */
	protected JPanel LayoutGUIDVersionPanel() {
		// Version Stamp Panel

		// value, maximum integer field length, minimum value, maximum value
		m_versionStampSpinner = new IntegerSpinner("", 8, 0L, 65536L);
		// Typing and spinner changes both mark the page modified through keyPressed and
		// integerSpinnerChanged.
		m_versionStampSpinner.addKeyListener(this);
		m_versionStampSpinner.addIntegerSpinnerListener(this);
		if (!writeVersion) {
			m_versionStampSpinner.setEnabled(false);
		}

		// m_GUIDString may still be null at this point, and InitializeControls sets the text again
		// after readData.
		m_guidTF = new NSizedTextField(m_GUIDString, 30, 40);
		m_guidTF.setEditable(false);

		JPanel versionPanel = new JPanel(new BorderLayout(0, 2));
		JLabel versionStampLabel = new JLabel(application
				.getString("ID__VersionNumber"));

		// Make relationship between the label and its text field "Labeled-by"
		NConeFactory.makeRelation(versionStampLabel, m_versionStampSpinner
				.getNIntTextField());
		versionPanel.add(versionStampLabel, BorderLayout.NORTH);
		versionPanel.add(m_versionStampSpinner, BorderLayout.WEST);

		JPanel guidPanel = new JPanel(new BorderLayout(5, 2));
		guidPanel.add(new JLabel(application.getString("ID_GUID_LABEL")),
				BorderLayout.NORTH);
		guidPanel.add(m_guidTF, BorderLayout.CENTER);
		m_modGuidButton = new JButton();
		m_modGuidButton.addActionListener(this);
		Loc.setText(m_modGuidButton, application.getString("ID_MOD_GUID_BTN"));
		// Keeps the button's natural width but fixes its height at 24 pixels.
		m_modGuidButton
				.setPreferredSize(new Dimension(
						m_modGuidButton.getPreferredSize().width, 24));
		guidPanel.add(m_modGuidButton, BorderLayout.EAST);

		// A 30-pixel rigid area separates the version block from the GUID block on a single
		// left-aligned row.
		JPanel retPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 10));
		retPanel.add(versionPanel);
		retPanel.add(Box.createRigidArea(new Dimension(30, 10)));
		retPanel.add(guidPanel);

		return retPanel;

	}

	/**
	 * protected JPanel LayoutOptionsPanel()
	 *
	 * This routine puts the distribution, reboot and reboot prompt panels
	 * together.
	 *
	 */
	protected JPanel LayoutOptionsPanel() {
		JPanel optionsPanel = new JPanel();
		optionsPanel.setBorder(new TitledBorder(application
				.getString("ID_OPTIONS_LABEL")));
		optionsPanel.setLayout(new BorderLayout(5, 5));

		// Builds the distribution, reboot and prompt sub-panels in top-to-bottom order, and each
		// builder creates the controls that InitializeControls later sets.
		optionsPanel.add(LayoutDistributionPanel(), BorderLayout.NORTH);
		optionsPanel.add(LayoutRebootRadioPanel(), BorderLayout.CENTER);
		optionsPanel.add(LayoutRebootPromptRadioPanel(), BorderLayout.SOUTH);

		return optionsPanel;
	}

	/**
	 * protected JPanel LayoutDistributionPanel()
	 *
	 * This routine generates the distribution check boxes and lays them out
	 * together.
	 *
	 */
	protected JPanel LayoutDistributionPanel() {

		// All four check boxes are always created, even though only some are added to the panel,
		// so InitializeControls and saveData can read every one of them.
		m_distAlwaysCheckBox = new JCheckBox();
		Loc.setText(m_distAlwaysCheckBox, application
				.getString("ID_DISTRIBUTE_ALWAYS_KEY"));
		m_distAlwaysCheckBox.setSelected(false);

		m_promptBeforeDistCheckBox = new JCheckBox();
		Loc.setText(m_promptBeforeDistCheckBox, application
				.getString("ID_PROMTP_BEFORE_DIST_CKB"));
		m_promptBeforeDistCheckBox.setSelected(false);

		m_distributeInWorkstationPrivelage = new JCheckBox();
		Loc.setText(m_distributeInWorkstationPrivelage, application
				.getString("ID_DISTRIBUTE_IN_WKS"));
		m_distributeInWorkstationPrivelage.setSelected(false);

		// The label key is the same one used by the workstation-privilege box, and only one of the
		// two boxes is shown for a given distribution type.
		m_distributeAotWksAppsInUserSpace = new JCheckBox();
		Loc.setText(m_distributeAotWksAppsInUserSpace, application
				.getString("ID_DISTRIBUTE_IN_WKS"));
		m_distributeAotWksAppsInUserSpace.setSelected(false);

		// Without write rights on App:Flags the boxes start disabled, though InitializeControls
		// can re-enable the workstation-privilege box from writeFlags.
		if (writeFlags == false) {
			m_promptBeforeDistCheckBox.setEnabled(false);
			m_distAlwaysCheckBox.setEnabled(false);
			m_distributeInWorkstationPrivelage.setEnabled(false);
			m_distributeAotWksAppsInUserSpace.setEnabled(false);
		}

		m_distAlwaysCheckBox.addActionListener(this);
		m_promptBeforeDistCheckBox.addActionListener(this);
		m_distributeInWorkstationPrivelage.addActionListener(this);
		m_distributeAotWksAppsInUserSpace.addActionListener(this);

		// VFlowLayout(0) stacks the check boxes vertically with no gap.
		JPanel indentPanel = new JPanel(new VFlowLayout(0));
		JPanel distOptionsPanel = new JPanel(new BorderLayout(5, 5));

		indentPanel.add(m_distAlwaysCheckBox);
		indentPanel.add(m_promptBeforeDistCheckBox);
		// distribution type 2 is MSI, 1 is a traditional application
		if (PackageInfoSnapin.getDistributionType() == 2) {
			indentPanel.add(m_distributeInWorkstationPrivelage);
		} else if (PackageInfoSnapin.getDistributionType() == 1) {
			indentPanel.add(m_distributeAotWksAppsInUserSpace);
		}

		// An empty label on the WEST side indents the check boxes.
		distOptionsPanel.add(new JLabel(" "), BorderLayout.WEST);
		distOptionsPanel.add(indentPanel, BorderLayout.CENTER);

		return distOptionsPanel;
	}

	/**
	 * protected JPanel LayoutRebootRadioPanel()
	 *
	 * This routine generates the radio button and layout them together.
	 *
	 */
	protected JPanel LayoutRebootRadioPanel() {

		m_rebootIfNeededButton = new JRadioButton();
		Loc.setText(m_rebootIfNeededButton, application
				.getString("ID_REBOOT_IF_NEEDED_RADIO"));
		m_rebootIfNeededButton.getAccessibleContext().setAccessibleName(
				application.getString("ID_REBOOT_IF_NEEDED_ACCESSIBLITY"));
		// If-needed is the default choice until InitializeControls applies the stored bits.
		m_rebootIfNeededButton.setSelected(true);

		m_rebootAlwaysButton = new JRadioButton();
		Loc.setText(m_rebootAlwaysButton, application
				.getString("ID_REBOOT_ALWAYS_RADIO"));
		m_rebootAlwaysButton.getAccessibleContext().setAccessibleName(
				application.getString("ID_REBOOT_ALWAYS_ACCESSIBLITY"));

		m_rebootNeverButton = new JRadioButton();
		Loc.setText(m_rebootNeverButton, application
				.getString("ID_REBOOT_NEVER_RADIO"));
		m_rebootNeverButton.getAccessibleContext().setAccessibleName(
				application.getString("ID_REBOOT_NEVER_ACCESSIBLITY"));

		// The button group keeps the three reboot choices mutually exclusive.
		ButtonGroup identExecGroup = new ButtonGroup();
		identExecGroup.add(m_rebootIfNeededButton);
		identExecGroup.add(m_rebootAlwaysButton);
		identExecGroup.add(m_rebootNeverButton);

		m_rebootIfNeededButton.addActionListener(this);
		m_rebootAlwaysButton.addActionListener(this);
		m_rebootNeverButton.addActionListener(this);

		JPanel rebootPanel = new JPanel();
		rebootPanel.setBorder(new TitledBorder(application
				.getString("ID_REBOOT_LABEL")));
		rebootPanel.setLayout(new BorderLayout(5, 5));

		JPanel indentPanel = new JPanel(new BorderLayout(5, 5));
		indentPanel.add(m_rebootIfNeededButton, BorderLayout.NORTH);
		indentPanel.add(m_rebootAlwaysButton, BorderLayout.CENTER);
		indentPanel.add(m_rebootNeverButton, BorderLayout.SOUTH);

		// The reboot buttons use the App:Flags rights entry through canModify rather than the
		// writeFlags field.
		if (!((NDSPropertyRights) rights[2]).canModify()) {
			m_rebootIfNeededButton.setEnabled(false);
			m_rebootAlwaysButton.setEnabled(false);
			m_rebootNeverButton.setEnabled(false);
		}
		rebootPanel.add(new JLabel(" "), BorderLayout.WEST);
		rebootPanel.add(indentPanel, BorderLayout.CENTER);

		return rebootPanel;
	}

	/**
	 * protected JPanel LayoutRebootPromptRadioPanel()
	 *
	 * This routine generates the radio button and layout them together.
	 *
	 */
	protected JPanel LayoutRebootPromptRadioPanel() {

		m_rebootPromptButton = new JRadioButton();
		Loc.setText(m_rebootPromptButton, application
				.getString("ID_REBOOT_PROMPT_RADIO"));
		m_rebootPromptButton.getAccessibleContext().setAccessibleName(
				application.getString("ID_REBOOT_PROMPT_ACCESSIBLITY"));
		// Prompting is the default choice, and InitializeControls selects don't-prompt only when
		// bit 0x20000 is set.
		m_rebootPromptButton.setSelected(true);

		m_rebootDontPromptButton = new JRadioButton();
		Loc.setText(m_rebootDontPromptButton, application
				.getString("ID_REBOOT_DONT_PROMPT_RADIO"));
		m_rebootDontPromptButton.getAccessibleContext().setAccessibleName(
				application.getString("ID_REBOOT_DONT_PROMPT_ACCESSIBLITY"));

		ButtonGroup identExecGroup = new ButtonGroup();
		identExecGroup.add(m_rebootPromptButton);
		identExecGroup.add(m_rebootDontPromptButton);

		m_rebootPromptButton.addActionListener(this);
		m_rebootDontPromptButton.addActionListener(this);

		JPanel promptPanel = new JPanel();
		promptPanel.setBorder(new TitledBorder(application
				.getString("ID_PROMPT_LABEL")));
		promptPanel.setLayout(new BorderLayout(5, 5));

		JPanel indentPanel = new JPanel(new BorderLayout(5, 5));
		indentPanel.add(m_rebootPromptButton, BorderLayout.NORTH);
		indentPanel.add(m_rebootDontPromptButton, BorderLayout.CENTER);

		if (!((NDSPropertyRights) rights[2]).canModify()) {
			m_rebootPromptButton.setEnabled(false);
			m_rebootDontPromptButton.setEnabled(false);
		}
		promptPanel.add(new JLabel(" "), BorderLayout.WEST);
		promptPanel.add(indentPanel, BorderLayout.CENTER);

		return promptPanel;
	}

	/**
	 * private void InitializeControls()
	 * 
	 * Sets the edit region controls to appropriate starting values.
	 */
	private void InitializeControls() {

		// Distribution Options (distribution types 4 and 5 are source
		// application packages)
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5) {

			// distribute in workstation privilege space
			if (0 != (m_appFlags & 0x40000000)) {
				m_distributeInWorkstationPrivelage.setSelected(true);
			} else {
				m_distributeInWorkstationPrivelage.setSelected(false);
			}

			// workstation applications in user space (set bit means unchecked)
			if (0 != (m_appFlags & 0x80000000)) {
				m_distributeAotWksAppsInUserSpace.setSelected(false);
			} else {
				m_distributeAotWksAppsInUserSpace.setSelected(true);
			}

			// package may only be installed by an administrator
			if ((m_appFlags & 0x20000000) != 0) {
				m_distributeInWorkstationPrivelage.setEnabled(false);
			} else {
				m_distributeInWorkstationPrivelage.setEnabled(writeFlags);
			}

			// distribute always
			if (0 != (m_appFlags & 0x1000)) {
				m_distAlwaysCheckBox.setSelected(true);
			} else {
				m_distAlwaysCheckBox.setSelected(false);
			}

			// prompt before distribution
			if (0 != (m_appFlags & 0x4000)) {
				m_promptBeforeDistCheckBox.setSelected(true);
			} else {
				m_promptBeforeDistCheckBox.setSelected(false);
			}

			// Reboot options: 0x200 reboot always, 0x800 don't reboot
			if ((0 == (m_appFlags & 0x200))
					&& (0 == (m_appFlags & 0x800))) {
				// For example, flags 0x200 select always, 0x800 select never and 0 selects
				// if-needed, while when both bits are set none of the three conditions holds.
				m_rebootIfNeededButton.setSelected(true);
			} else {
				m_rebootIfNeededButton.setSelected(false);
			}

			if ((0 != (m_appFlags & 0x200))
					&& (0 == (m_appFlags & 0x800))) {
				m_rebootAlwaysButton.setSelected(true);
			} else {
				m_rebootAlwaysButton.setSelected(false);
			}

			if ((0 == (m_appFlags & 0x200))
					&& (0 != (m_appFlags & 0x800))) {
				m_rebootNeverButton.setSelected(true);
			} else {
				m_rebootNeverButton.setSelected(false);
			}

			// don't prompt before reboot
			if (0 != (m_appFlags & 0x20000)) {
				m_rebootDontPromptButton.setSelected(true);
			} else {
				m_rebootDontPromptButton.setSelected(false);
			}
		}

		// Runs for every distribution type, because the GUID row is always laid out.
		m_guidTF.setText(m_GUIDString);
	}

	/**
	 * protected void layoutControls() Creates and positions the controls of
	 * this panel.
	 */

	protected void layoutControls() {
		JPanel mainPanel = new JPanel(new BorderLayout(5, 5));

		// Both resource objects must be Integer instances, or the casts throw ClassCastException.
		RIGHT_PANEL_WIDTH = ((Integer) application
				.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer) application
				.getObject("RIGHT_PANEL_HEIGHT")).intValue();

		mainPanel.add(LayoutGUIDVersionPanel(), BorderLayout.NORTH);
		// Source package types 4 and 5 get only the version and GUID row, so their option controls
		// are never created.
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5) {

			mainPanel.add(LayoutOptionsPanel(), BorderLayout.CENTER);
		}

		this.add(mainPanel, BorderLayout.CENTER);

		return;

	}

	/**
	 * protected void readData()
	 * 
	 * This routine reads data from the directory object and fills in the GUI
	 * controls.
	 */
	protected void readData() {
		// The 256-byte buffer is replaced by whatever readOCTET_STRING returns.
		byte GUIDBytes[] = new byte[256];
		int iVersionNumber = 0;

		m_versionStampAttrib = (NDSObjectAttribute) this.nsObj
				.getAttribute("zenappDisconnectedVersionNumber");
		if(m_versionStampAttrib != null){
		    // The attribute's string form must parse as an integer, or NumberFormatException
		    // propagates out of readData and setActive.
		    iVersionNumber = new Integer(m_versionStampAttrib.toString())
			    .intValue();
		}
		m_versionStampSpinner.setIntValue(iVersionNumber);

		CAttribReader m_attrReader = new CAttribReader();

		// The GUID is read only once, so a GUID already chosen in the dialog is not overwritten
		// when the page is reactivated.
		if (m_GUIDString == null) {
			m_GUIDAttrib = (NDSObjectAttribute) this.nsObj
					.getAttribute("App:GUID");
			GUIDBytes = m_attrReader.readOCTET_STRING(m_GUIDAttrib, null);
			if (GUIDBytes != null) {
				if (m_GUIDString == null) {
					// The octet bytes are decoded with the platform default charset.
					m_GUIDString = new String(GUIDBytes);
				}
			}
		}

		// Options
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5) {

			m_flagsAttrib = (NDSObjectAttribute) this.nsObj
					.getAttribute("App:Flags");

			// The attribute reference is cached here so that saveData can reread the old value and
			// decide between create and modify.
			if (m_flagsAttrib != null) {
				m_appFlags = m_attrReader.readINTEGER(m_flagsAttrib, null);
			} else {
				m_appFlags = 0;
			}
		}

		// Controls are refreshed even for source packages, where InitializeControls then updates
		// only the GUID field.
		InitializeControls();
		return;
	}

	/**
	 * Returns the MSI administrative path, or null when the object lacks that attribute.
	 */
	private String getMSIPackageSourcePath() {
		String result = null;
		NDSObjectAttribute pathsAttrib = (NDSObjectAttribute) this.nsObj
				.getAttribute(ADMINPATH);

		if (pathsAttrib != null) {
			result = CAttribReader.readSTRING(pathsAttrib, this);
		}

		return result;
	}

	/**
	 * Returns the stored package name, or null when the attribute is absent.
	 */
	private String getMSIPackageName() {
		String result = null;

		NDSObjectAttribute nameAttrib = (NDSObjectAttribute) this.nsObj
				.getAttribute(NAME);
		if (nameAttrib != null) {
			result = CAttribReader.readSTRING(nameAttrib, this);
		}

		return result;
	}

	/**
	 * Saves the property sheet data that is being edited at present into
	 * the currently active object.
	 */
	public boolean saveData() {

		try {

			// Options
			if (PackageInfoSnapin.getDistributionType() != 4
					&& PackageInfoSnapin.getDistributionType() != 5) {

				// Without a flag change, App:Flags is left untouched even if other data on the
				// page is saved.
				if (m_bChangeFlags == true) {
					int appFlags = 0;
					int oldFlags = 0;
					int newFlags = 0;

					// The old value is reread from the attribute cached by readData, so bits
					// outside the option mask come from the stored object.
					if (m_flagsAttrib != null) {
						oldFlags = CAttribReader.readINTEGER(m_flagsAttrib,
								null);
					} else {
						oldFlags = 0;
					}

					if (m_distributeAotWksAppsInUserSpace.isSelected()) {
						// appFlags starts at 0, so when the box is checked bit 0x80000000 stays
						// clear, and an unchecked box sets it.
						appFlags &= (0x80000000 ^ 0xFFFFFFFF);
					} else {
						appFlags |= 0x80000000;
					}

					if (m_distributeInWorkstationPrivelage.isSelected()) {
						appFlags |= 0x40000000;
					}

					if (m_distAlwaysCheckBox.isSelected()) {
						appFlags |= 0x1000;
					}

					if (m_promptBeforeDistCheckBox.isSelected()) {
						appFlags |= 0x4000;
					}

					// At most one reboot bit is set, and if-needed sets neither one.
					if (m_rebootAlwaysButton.isSelected()) {
						appFlags |= 0x200;
					} else if (m_rebootNeverButton.isSelected()) {
						appFlags |= 0x800;
					}

					if (m_rebootDontPromptButton.isSelected()) {
						appFlags |= 0x20000;
					}

					// Clear out the Application options bits from the list
					int flagsMask = -1073587712;

					// flagsMask is 0xC0025A00, the union of 0x80000000, 0x40000000, 0x20000,
					// 0x4000, 0x1000, 0x800 and 0x200, so only bits this panel writes are cleared;
					// for example old 0x20001200 with only distribute-always checked gives
					// 0x20001000 | 0x80000000.
					newFlags = oldFlags & (flagsMask ^ 0xFFFFFFFF);
					newFlags |= appFlags;

					CAttribCreator m_attrCreator;
					CAttribModifier m_attrModifier;
					// Creating the attribute stores the new reference so that a later save
					// modifies it instead of creating it again.
					if (m_flagsAttrib == null) {
						m_attrCreator = new CAttribCreator();

						m_flagsAttrib = m_attrCreator.createINTEGER(
								this.nsObj, "App:Flags", newFlags, null);
					} else {
						m_attrModifier = new CAttribModifier();

						m_attrModifier.modifyINTEGER(m_flagsAttrib, newFlags);
					}
				}
			}
			// The spinner's modified state, not m_bChangeFlags, controls the version writes, and
			// it is reset after a successful write.
			if (m_versionStampSpinner.isModified()) {
				// For MSI packages, store the package identifier and version
				if (PackageInfoSnapin.getDistributionType() == 2) {
					String sourcePath = getMSIPackageSourcePath();
					String msiPackageName = getMSIPackageName();

					// Without both the admin path and the package name, the MSI identifier and
					// version are skipped and only the version number is saved.
					if (sourcePath != null && msiPackageName != null) {
						try {
							// The identifier and version are read from the package object after
							// closePackage returns.
							MsiZenAppPackage zenAppPackage = (MsiZenAppPackage) ZenAppPackage
									.getZenAppPackage(
											2,
											sourcePath, msiPackageName);
							zenAppPackage.closePackage();
							
							NDSObjectAttribute ndsAttr = (NDSObjectAttribute) this.nsObj.getAttribute(ZEN_APP_IDENTIFIER);
							
							// Each MSI attribute is modified when it is present and created
							// otherwise.
							if(ndsAttr != null)
							{
								CAttribModifier.modifyCE_STRING(ndsAttr, zenAppPackage.getPackageIdentifier());
							}
							else
							{
								CAttribCreator.createCE_STRING(this.nsObj, ZEN_APP_IDENTIFIER, zenAppPackage.getPackageIdentifier(), null);
							}

							ndsAttr = (NDSObjectAttribute) this.nsObj.getAttribute(ZEN_APP_VERSION);
							
							if(ndsAttr != null)
							{
								// The version string is stored as octets using the platform
								// default charset.
								CAttribModifier.modifyOCTET_STRING(ndsAttr, zenAppPackage.getPackageVersion().getBytes());
							}
							else
							{
								CAttribCreator.createOCTET_STRING(this.nsObj, ZEN_APP_VERSION, zenAppPackage.getPackageVersion().getBytes(), null);
							}				
						} catch (ZenAppPackageException zae) {
							// A package error is shown to the user, but the save continues and the
							// version number is still written.
							NMsgBox msg = new NMsgBox(this.propertyBook
									.getComponent(), application
									.getString("ERROR"), zae
									.getTranslatedMessage(), 3);
							msg.show();
							fixFocus(); // ensure control focus will be right
										// after exit the
										// snapin.
						}
					}
				}

				int iVersionNumber = 0;
				// An unparsable spinner value is stored as 0.
				try {
					iVersionNumber = m_versionStampSpinner.getIntValue();
				} catch (NumberFormatException exc) {
				}

				if (m_versionStampAttrib == null) {
					m_versionStampAttrib = CAttribCreator
							.createINTEGER(this.nsObj, "zenappDisconnectedVersionNumber", iVersionNumber, null);
				} else {
					CAttribModifier.modifyINTEGER(m_versionStampAttrib,
							iVersionNumber);
				}
				
				// Clearing the flag keeps a later save from rewriting the version and MSI
				// attributes unless the spinner changes again.
				m_versionStampSpinner.setModified(false);
			}

			// No pending GUID dialog means the save succeeded.
			if (m_GUIDdlg == null) {
				return true;
			}

			boolean result = false;

			// The outcome of saving the GUID decides the return value, so a false result here
			// reaches the final return false.
			result = m_GUIDdlg.saveGUIDInfoToTree();
			if (result == true) {
				return true;
			}
		} catch (SPIException e) {
			// Any directory error during the save is shown with a data-not-saved message, and the
			// save reports failure.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(this.shell, e,
					application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}
		return false;
	}

	public void integerSpinnerChanged(IntegerSpinnerEvent e) {
		// Spinner changes only mark the page modified, and saveData detects the change through
		// isModified.
		propertyBook.setModified(true, pageSnapin);
	}

	public void keyPressed(KeyEvent e) {
		// Any key press, including navigation keys, marks the page modified.
		propertyBook.setModified(true, pageSnapin);
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

}
