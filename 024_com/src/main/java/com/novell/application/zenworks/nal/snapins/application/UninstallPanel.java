/*
 * Edits the uninstall settings of an application object as one property page, backed by two
 * directory attributes: an integer bit set of options (zenappUninstallFlags) and a day count
 * (zenappForceUninstallDays). checkRights fetches the user's effective rights on both attributes.
 * layoutControls builds a top group of general options plus a tabbed area whose Files, Shortcuts,
 * INI and Registry tabs depend on PackageInfoSnapin.getDistributionType(). readData then unpacks
 * the stored bits into the checkboxes, so the code needs checkRights, then layoutControls, then
 * readData, each using fields the earlier one fills. Every checkbox click or days edit sets a
 * dirty flag, and enableControls greys out dependent controls. saveData rebuilds the bit set with
 * buildUninstallFlags and writes only dirty attributes, creating any that are missing.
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
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the application Uninstall Panel.
 * 
 */
public final class UninstallPanel extends AdminPage
		implements ActionListener, KeyListener, MvedListener, ChangeListener
{
	// Attributes

	private JCheckBox jcbUninstallEnabled = null;
	private JCheckBox jcbUserUninstallEnabled = null;
	private JCheckBox jcbPromptForUninstall = null;
	private JCheckBox jcbTerminateBeforeUninstall = null;
	private JCheckBox jcbUninstallIfNotUsed = null;

	private JCheckBox jcbPromptForReboot = null;
	/**
	 * Days field for the unused-uninstall option, saved to zenappForceUninstallDays; it is enabled
	 * only while the master uninstall checkbox and jcbUninstallIfNotUsed are both checked and the
	 * user has modify rights.
	 */
	private NIntTextField ntfGraceDays = null;
	private JLabel jlblDays = null;
	/**
	 * Holds the per-type tabs; which tabs exist depends on the distribution type, so stateChanged
	 * finds tabs by title rather than by a fixed index.
	 */
	private JTabbedPane jtpTabs = null;

	// FILES
	private JCheckBox jcbFileCopyAlways = null;
	private JCheckBox jcbFileCopyIfExists = null;
	private JCheckBox jcbFileCopyIfNotExists = null;
	private JCheckBox jcbFileCopyIfNewer = null;
	private JCheckBox jcbFileCopyIfNewerExists = null;
	private JCheckBox jcbFileCopyIfNewerVersion = null;
	private JCheckBox jcbFileRequestConfirm = null;
	private JCheckBox jcbFileCopyIfDifferent = null;

	// Shortcuts
	private JCheckBox jcbShortcutCreateAlways = null;
	private JCheckBox jcbShortcutCreateIfNotExists = null;

	// inifiles
	private JCheckBox jcbINICreateAlways = null;
	private JCheckBox jcbINICreateIfNotExists = null;
	private JCheckBox jcbINICreateIfExists = null;
	private JCheckBox jcbINICreateAddToExistsSection = null;
	private JCheckBox jcbINICreateAppendToExistsValue = null;

	// registry
	private JCheckBox jcbRegCreateAlways = null;
	private JCheckBox jcbRegCreateIfNotExists = null;
	private JCheckBox jcbRegCreateIfExists = null;
	private JCheckBox jcbRegUninstallHKLM = null;
	private JCheckBox jcbRegUninstallHKCU = null;
	
	/**
	 * Flags attribute as read by readData or as created by saveData; null means the object has no
	 * such attribute yet, which makes saveData create it instead of modifying it.
	 */
	private NDSObjectAttribute uninstallFlagsAttrib = null;
	/**
	 * Same create-or-modify role as uninstallFlagsAttrib, for the days attribute.
	 */
	private NDSObjectAttribute uninstallUseGraceAttrib = null;

	/**
	 * Effective rights from checkRights; layoutControls reads index 0 as the flags attribute and
	 * index 1 as the days attribute, casting each to NDSPropertyRights.
	 */
	private Rights[] rights = null;
	/**
	 * Identity returned by the namespace in checkRights and used there as the subject of the
	 * rights query.
	 */
	private ObjectEntry currentUser = null;

	/**
	 * Set by every checkbox click in actionPerformed; saveData writes the flags attribute only
	 * while this is true.
	 */
	private boolean flagsModified = false;
	/**
	 * Set by a key press or a reported value change in the days field; saveData writes the days
	 * attribute only while this is true.
	 */
	private boolean gracePerModified = false;

	/**
	 * Starts true and is recomputed in layoutControls; when false, enableControls disables every
	 * checkbox and the days field, making the page read-only.
	 */
	private boolean fHasModifyRights = true;

	/**
	 * Creates the page; the AdminPageSnapin is passed on to the super class,
	 * AdminPage.
	 */
	public UninstallPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
			NSObject nsObj)
	{
		super(snapinInfo, snapin, nsObj);
	}

	// /////////////////////////////////////////////////////////////////////////
	// AdminPage overrides and implementations
	// /////////////////////////////////////////////////////////////////////////

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown); // Must call
	}

	/**
	 * This method builds the interface. AdminPage calls this method.
	 */
	protected void layoutControls()
	{
		setLayout(new BorderLayout(0, 3));
		add(getMainSettingsPanel(), BorderLayout.NORTH);
		add(getTabbedPanel(), BorderLayout.CENTER);
		// calculates if user has rights to modify the package
		fHasModifyRights = true;
		if (!((NDSPropertyRights) rights[0]).canModify())
		{
			fHasModifyRights = false;
		}
		if (!((NDSPropertyRights) rights[1]).canModify())
		{
			fHasModifyRights = false;
		}
	}

	/**
	 * Creates the always-present general options as six rows, each left-indented by a 10-pixel
	 * strut, stacked in a one-column grid. The checkboxes report to actionPerformed; the days
	 * field reports through its valueChanged override and through keyPressed.
	 */
	private JPanel getMainSettingsPanel()
	{
		jcbUninstallEnabled = new JCheckBox();
		Loc.setText(jcbUninstallEnabled,
				application.getString("ID_UNINSTALL_ENABLED"));
		jcbUninstallEnabled.addActionListener(this);

		Box hBox1 = Box.createHorizontalBox();
		hBox1.add(Box.createHorizontalStrut(10));
		hBox1.add(jcbUninstallEnabled);
		hBox1.add(Box.createHorizontalGlue());

		jcbUserUninstallEnabled = new JCheckBox();
		Loc.setText(jcbUserUninstallEnabled, application
				.getString("ID_USER_UNINSTALL_ENABLED"));
		jcbUserUninstallEnabled.addActionListener(this);

		Box hBox11 = Box.createHorizontalBox();
		hBox11.add(Box.createHorizontalStrut(10));
		hBox11.add(jcbUserUninstallEnabled);
		hBox11.add(Box.createHorizontalGlue());

		jcbPromptForUninstall = new JCheckBox();
		Loc.setText(jcbPromptForUninstall, application
				.getString("ID_PROMPT_FOR_UNINSTALL"));
		jcbPromptForUninstall.addActionListener(this);

		Box hBox2 = Box.createHorizontalBox();
		hBox2.add(Box.createHorizontalStrut(10));
		hBox2.add(jcbPromptForUninstall);
		hBox2.add(Box.createHorizontalGlue());

		jcbPromptForReboot = new JCheckBox();
		Loc.setText(jcbPromptForReboot, application
				.getString("ID_PROMPT_FOR_REBOOT"));
		jcbPromptForReboot.addActionListener(this);

		Box hBoxReboot = Box.createHorizontalBox();
		hBoxReboot.add(Box.createHorizontalStrut(10));
		hBoxReboot.add(jcbPromptForReboot);
		hBoxReboot.add(Box.createHorizontalGlue());
		
		jcbTerminateBeforeUninstall = new JCheckBox();
		Loc.setText(jcbTerminateBeforeUninstall, application
				.getString("ID_TERMINATE_BEFORE_UNINSTALL"));
		jcbTerminateBeforeUninstall.addActionListener(this);

		Box hBox3 = Box.createHorizontalBox();
		hBox3.add(Box.createHorizontalStrut(10));
		hBox3.add(jcbTerminateBeforeUninstall);
		hBox3.add(Box.createHorizontalGlue());

		Box staleDaysBox = Box.createHorizontalBox();
		jcbUninstallIfNotUsed = new JCheckBox();
		Loc.setText(jcbUninstallIfNotUsed, application
				.getString("ID_UNINSTALL_IF_NOT_USED"));
		jcbUninstallIfNotUsed.addActionListener(this);

		// The override marks the days dirty and flags the property book whenever the field reports
		// a value change, alongside the keyPressed listener added below.
		ntfGraceDays = new NIntTextField(application.getString("ID_DEFAULT_FORCE_UNINSTALL_DAYS"), 3, 1L, 999L)
		{
			protected void valueChanged(MvedEvent e)
			{
				gracePerModified = true;
				propertyBook.setModified(true, pageSnapin);
			}
		};
		ntfGraceDays.addKeyListener(this);

		staleDaysBox.add(Box.createHorizontalStrut(10));
		staleDaysBox.add(jcbUninstallIfNotUsed);
		staleDaysBox.add(ntfGraceDays);
		jlblDays = new JLabel(application.getString("ID_STALE_DAYS"));
		staleDaysBox.add(jlblDays);
		// Associates the trailing label with the days field through Swing's label-for link, so
		// mnemonics and accessibility tools point at the field.
		jlblDays.setLabelFor(ntfGraceDays);

		JPanel mainPanel = new JPanel(new GridLayout(0, 1, 5, 1));
		mainPanel.add(hBox1);
		mainPanel.add(hBox11);
		mainPanel.add(hBox2);
		mainPanel.add(hBoxReboot);
		mainPanel.add(hBox3);
		mainPanel.add(staleDaysBox);
		return mainPanel;
	}

	/**
	 * Places the tabs along the left edge, inside a 10-pixel top and bottom, 20-pixel side empty
	 * border.
	 */
	private JPanel getTabbedPanel()
	{
		jtpTabs = new JTabbedPane(JTabbedPane.LEFT);
		jtpTabs.setBorder(new EmptyBorder(10, 20, 10, 20));

		// Files and Shortcuts are added only when the distribution type is none of 2, 4 or 5; INI
		// and Registry only when it is neither 4 nor 5. The checkboxes of an omitted tab are never
		// created, so readData, enableControls and buildUninstallFlags repeat exactly these tests
		// before touching them. Changing one test without the others leads to a
		// NullPointerException.
		if (PackageInfoSnapin.getDistributionType() != 2
				&& PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			// Files gets its selected-state icon because, when present, it is the first tab added
			// and JTabbedPane selects it; stateChanged swaps icons from then on.
			jtpTabs.addTab(application.getString("ID_FILES"), NALCommonUI
					.getImageIcon("srlgfile.gif"), getFilePanel());
			jtpTabs.addTab(application.getString("ID_SHORTCUTS"), NALCommonUI
					.getImageIcon("Shortcut.gif"), getShortcutPanel());
		}
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			jtpTabs.addTab(application.getString("ID_INI_FILES"), NALCommonUI
					.getImageIcon("INIFile.gif"), getINIPanel());
			jtpTabs.addTab(application.getString("ID_REGISTRY"), NALCommonUI
					.getImageIcon("srsmreg.gif"), getRegistryPanel());
		}

		// Registered after all tabs are added, so the selection change caused by adding the first
		// tab triggers no icon update.
		jtpTabs.addChangeListener(this);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(jtpTabs, BorderLayout.CENTER);
		return panel;
	}

	/**
	 * Builds the eight file checkboxes under an etched title line and pins the block to the top of
	 * the tab, so extra height stays empty below it.
	 */
	private JPanel getFilePanel()
	{
		jcbFileCopyAlways = new JCheckBox();
		Loc.setText(jcbFileCopyAlways, application.getString("ID_COPY__ALWAYS"));
		jcbFileCopyAlways.addActionListener(this);

		jcbFileCopyIfExists = new JCheckBox();
		Loc.setText(jcbFileCopyIfExists, application
				.getString("ID_COPY__IF_EXISTS"));
		jcbFileCopyIfExists.addActionListener(this);

		jcbFileCopyIfNotExists = new JCheckBox();
		Loc.setText(jcbFileCopyIfNotExists, application
				.getString("ID_COPY_IF__NOT_EXISTS"));
		jcbFileCopyIfNotExists.addActionListener(this);

		jcbFileCopyIfNewer = new JCheckBox();
		Loc.setText(jcbFileCopyIfNewer, application
				.getString("ID_COPY_IF_NE_WER"));
		jcbFileCopyIfNewer.addActionListener(this);

		jcbFileCopyIfNewerExists = new JCheckBox();
		Loc.setText(jcbFileCopyIfNewerExists, application
				.getString("ID_COPY_IF_NEWER_E_XISTS"));
		jcbFileCopyIfNewerExists.addActionListener(this);

		jcbFileCopyIfNewerVersion = new JCheckBox();
		Loc.setText(jcbFileCopyIfNewerVersion, application
				.getString("ID_COPY_IF_NEWER__VERSION"));
		jcbFileCopyIfNewerVersion.addActionListener(this);

		jcbFileRequestConfirm = new JCheckBox();
		Loc.setText(jcbFileRequestConfirm, application
				.getString("ID_RE_QUEST_CONFIRM"));
		jcbFileRequestConfirm.addActionListener(this);

		jcbFileCopyIfDifferent = new JCheckBox();
		Loc.setText(jcbFileCopyIfDifferent, application
				.getString("ID_COPY_I_F_DIFFERENT"));
		jcbFileCopyIfDifferent.addActionListener(this);

		// create the file tab panel
		JPanel mainPanel = new JPanel(new BorderLayout());
		JPanel northPanel = new JPanel(new NVerticalFlowLayout());
		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel titleLabel = new JLabel(application
				.getString("ID_UNINSTALL_FILES_WITH_THESE_ATTRIB"));
		// title line drawn without border insets
		titleLabel.setBorder(new TitledBorder(new EtchedBorder())
		{
			public Insets getBorderInsets(Component c)
			{
				return new Insets(0, 0, 0, 0);
			}
		});
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.WEST);
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.EAST);
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		northPanel.add(titlePanel);

		// Zero rows with two columns lets the grid grow by rows: eight checkboxes give four rows
		// of two, filled left to right in add order.
		JPanel gridPanel = new JPanel(new GridLayout(0, 2, 10, 3));
		gridPanel.setBorder(new EmptyBorder(5, 10, 0, 10));
		gridPanel.add(jcbFileCopyAlways);
		gridPanel.add(jcbFileCopyIfExists);
		gridPanel.add(jcbFileCopyIfNotExists);
		gridPanel.add(jcbFileCopyIfNewer);
		gridPanel.add(jcbFileCopyIfNewerExists);
		gridPanel.add(jcbFileCopyIfNewerVersion);
		gridPanel.add(jcbFileRequestConfirm);
		gridPanel.add(jcbFileCopyIfDifferent);

		northPanel.add(gridPanel);
		mainPanel.add(northPanel, BorderLayout.NORTH);
		return mainPanel;
	}

	/**
	 * Stacks the three registry create options under a title line, above a titled group holding
	 * the HKLM and HKCU checkboxes; HKLM is placed first in the group even though HKCU is created
	 * first.
	 */
	private JPanel getRegistryPanel()
	{
		JLabel titleLabel = new JLabel(application
				.getString("ID_UNINSTALL_REG_WITH_THESE_ATTRIB"));
		// title line drawn without border insets
		titleLabel.setBorder(new TitledBorder(new EtchedBorder())
		{
			public Insets getBorderInsets(Component c)
			{
				return new Insets(0, 0, 0, 0);
			}
		});
		JPanel titlePanel = new JPanel(new BorderLayout(0, 0));
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.WEST);
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.EAST);
		titlePanel.add(titleLabel, BorderLayout.CENTER);

		jcbRegCreateAlways = new JCheckBox();
		Loc.setText(jcbRegCreateAlways,
				application.getString("ID_CREATE_ALWAYS"));
		jcbRegCreateAlways.addActionListener(this);

		jcbRegCreateIfNotExists = new JCheckBox();
		Loc.setText(jcbRegCreateIfNotExists, application
				.getString("ID_CREATE_IF_NOT_EXISTS"));
		jcbRegCreateIfNotExists.addActionListener(this);

		jcbRegCreateIfExists = new JCheckBox();
		Loc.setText(jcbRegCreateIfExists, application
				.getString("ID_CRE_ATE_IF_EXISTS"));
		jcbRegCreateIfExists.addActionListener(this);

		jcbRegUninstallHKCU = new JCheckBox();
		Loc.setText(jcbRegUninstallHKCU, application
				.getString("ID_UNINSTALL_HKCU"));
		jcbRegUninstallHKCU.addActionListener(this);

		jcbRegUninstallHKLM = new JCheckBox();
		Loc.setText(jcbRegUninstallHKLM, application
				.getString("ID_UNINSTALL_HKLM"));
		jcbRegUninstallHKLM.addActionListener(this);

		// used only to measure the minimum width of the hive group
		JLabel theLabel = new JLabel(new StringBuffer().append(
				application.getString("ID_UNINSTALL_HIVE_TITLE")).append("  ")
				.toString());

		JPanel southPanel = new JPanel(new BorderLayout(3, 1));
		southPanel.setBorder(new TitledBorder(new EtchedBorder(), application
				.getString("ID_UNINSTALL_HIVE_TITLE")));

		JPanel buttons = new JPanel(new NVerticalFlowLayout(true, 0));

		// create the registry group box
		buttons.add(jcbRegUninstallHKLM);
		buttons.add(jcbRegUninstallHKCU);
		southPanel.add(buttons, BorderLayout.NORTH);

		// The measured label width (title text plus two spaces) becomes the width of a
		// 1-pixel-high rigid area under the buttons, so the group is never narrower than its
		// border title.
		int width = new Double(theLabel.getPreferredSize().getWidth()).intValue();
		southPanel.add(Box.createRigidArea(new Dimension(width, 1)),
				BorderLayout.SOUTH);

		JPanel gridPanel = new JPanel(new GridLayout(0, 1, 10, 0));
		gridPanel.setBorder(new EmptyBorder(3, 10, 0, 10));

		gridPanel.add(jcbRegCreateAlways);
		gridPanel.add(jcbRegCreateIfNotExists);
		gridPanel.add(jcbRegCreateIfExists);

		JPanel northPanel = new JPanel(new BorderLayout(0, 0));
		northPanel.add(titlePanel, BorderLayout.NORTH);
		northPanel.add(gridPanel, BorderLayout.CENTER);

		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 0));
		mainPanel.add(northPanel);
		mainPanel.add(southPanel);
		return mainPanel;
	}

	/**
	 * Two shortcut options in one column under a title line, laid out like the other tabs and
	 * pinned to the top.
	 */
	private JPanel getShortcutPanel()
	{
		JLabel titleLabel = new JLabel(application
				.getString("ID_UNINSTALL_SC_WITH_THESE_ATTRIB"));
		// title line drawn without border insets
		titleLabel.setBorder(new TitledBorder(new EtchedBorder())
		{
			public Insets getBorderInsets(Component c)
			{
				return new Insets(0, 0, 0, 0);
			}
		});

		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.WEST);
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.EAST);
		titlePanel.add(titleLabel, BorderLayout.CENTER);

		jcbShortcutCreateAlways = new JCheckBox();
		Loc.setText(jcbShortcutCreateAlways, application
				.getString("ID_CREATE_ALWAYS"));
		jcbShortcutCreateAlways.addActionListener(this);

		jcbShortcutCreateIfNotExists = new JCheckBox();
		Loc.setText(jcbShortcutCreateIfNotExists, application
				.getString("ID_CREATE_IF_NOT_EXISTS"));
		jcbShortcutCreateIfNotExists.addActionListener(this);

		JPanel gridPanel = new JPanel(new GridLayout(0, 1, 10, 3));
		gridPanel.setBorder(new EmptyBorder(5, 10, 0, 10));
		gridPanel.add(jcbShortcutCreateAlways);
		gridPanel.add(jcbShortcutCreateIfNotExists);

		JPanel northPanel = new JPanel(new NVerticalFlowLayout());
		northPanel.add(titlePanel);
		northPanel.add(gridPanel);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(northPanel, BorderLayout.NORTH);
		return mainPanel;
	}

	/**
	 * Five INI options in one column under a title line. Each call creates new checkboxes and
	 * replaces the fields, so earlier instances would no longer be read or saved.
	 */
	public JPanel getINIPanel()
	{
		JLabel titleLabel = new JLabel(application
				.getString("ID_UNINSTALL_INI_WITH_THESE_ATTRIB"));
		// title line drawn without border insets
		titleLabel.setBorder(new TitledBorder(new EtchedBorder())
		{
			public Insets getBorderInsets(Component c)
			{
				return new Insets(0, 0, 0, 0);
			}
		});
		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.WEST);
		titlePanel.add(Box.createRigidArea(new Dimension(10, 1)),
				BorderLayout.EAST);
		titlePanel.add(titleLabel, BorderLayout.CENTER);

		jcbINICreateAlways = new JCheckBox();
		Loc.setText(jcbINICreateAlways,
				application.getString("ID_CREATE_ALWAYS"));
		jcbINICreateAlways.addActionListener(this);

		jcbINICreateIfNotExists = new JCheckBox();
		Loc.setText(jcbINICreateIfNotExists, application
				.getString("ID_CREATE_IF_NOT_EXISTS"));
		jcbINICreateIfNotExists.addActionListener(this);

		jcbINICreateIfExists = new JCheckBox();
		Loc.setText(jcbINICreateIfExists, application
				.getString("ID_CRE_ATE_IF_EXISTS"));
		jcbINICreateIfExists.addActionListener(this);

		jcbINICreateAddToExistsSection = new JCheckBox();
		Loc.setText(jcbINICreateAddToExistsSection, application
				.getString("ID_ADD_TO_EXIST_SECTION"));
		jcbINICreateAddToExistsSection.addActionListener(this);

		jcbINICreateAppendToExistsValue = new JCheckBox();
		Loc.setText(jcbINICreateAppendToExistsValue, application
				.getString("ID_ADD_TO_EXIST_VALUE"));
		jcbINICreateAppendToExistsValue.addActionListener(this);

		JPanel gridPanel = new JPanel(new GridLayout(0, 1, 10, 2));
		gridPanel.setBorder(new EmptyBorder(5, 10, 0, 10));
		gridPanel.add(jcbINICreateAlways);
		gridPanel.add(jcbINICreateIfNotExists);
		gridPanel.add(jcbINICreateIfExists);
		gridPanel.add(jcbINICreateAddToExistsSection);
		gridPanel.add(jcbINICreateAppendToExistsValue);

		JPanel northPanel = new JPanel(new NVerticalFlowLayout());
		northPanel.add(titlePanel);
		northPanel.add(gridPanel);

		JPanel mainPanel = new JPanel(new BorderLayout(0, 0));
		mainPanel.add(northPanel, BorderLayout.NORTH);
		return mainPanel;
	}

	/**
	 * Every checkbox on the page sends its clicks here. Each listed source re-runs enableControls,
	 * because the master and unused-uninstall checkboxes gate other controls, then marks the flags
	 * dirty and the property book modified.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// Checking HKLM first shows a warning dialog; if the dialog reports button value 16 the
		// check is undone, but the flags are still marked dirty. Unchecking HKLM needs no
		// confirmation.
		if (src == jcbRegUninstallHKLM)
		{
			if (jcbRegUninstallHKLM.isSelected())
			{
				// ask for confirmation before enabling HKLM uninstall
				NMsgBox dlg = new NMsgBox(propertyBook.getComponent(), application
						.getString("ID_warningKey"), application
						.getString("ID_UNINSTALL_HIVE_WARNING"), 2);
				dlg.show();
				fixFocus();
				if (16 == dlg.getPressedButton())
				{
					jcbRegUninstallHKLM.setSelected(false);
				}
			}
			enableControls();
			flagsModified = true;
			propertyBook.setModified(true, pageSnapin);
		} 
		else if (src == jcbRegCreateAlways || src == jcbRegCreateIfNotExists
				|| src == jcbRegCreateIfExists

				|| src == jcbFileCopyAlways || src == jcbFileCopyIfExists
				|| src == jcbFileCopyIfNotExists || src == jcbFileCopyIfNewer
				|| src == jcbFileCopyIfNewerExists
				|| src == jcbFileCopyIfNewerVersion
				|| src == jcbFileRequestConfirm || src == jcbFileCopyIfDifferent
				|| src == jcbTerminateBeforeUninstall
				|| src == jcbUninstallIfNotUsed
				|| src == jcbPromptForUninstall
				|| src == jcbPromptForReboot

				|| src == jcbUninstallEnabled
				|| src == jcbUserUninstallEnabled || src == jcbRegUninstallHKCU

				|| src == jcbINICreateAlways || src == jcbINICreateIfNotExists
				|| src == jcbINICreateIfExists

				|| src == jcbShortcutCreateAlways
				|| src == jcbINICreateAddToExistsSection
				|| src == jcbINICreateAppendToExistsValue
				|| src == jcbShortcutCreateIfNotExists
				)
		{
			enableControls();
			flagsModified = true;
			propertyBook.setModified(true, pageSnapin);
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 * @return a list of the attributes this page of the snapin is responsible for.
	 */
	public String[] getHandledAttributeNames()
	{
		// Same names, in the same order, as the rights query in checkRights.
		String[] attributes =
		{ "zenappUninstallFlags", "zenappForceUninstallDays" };
		return attributes;
	}

	/**
	 * Called by base class to retrieve the rights for the current attributes.
	 */
	protected void checkRights() throws SPIException
	{
		// Resolves the logged-in identity through the object's NDS namespace, then asks for that
		// identity's effective rights on both attributes.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);

		String[] attributes = new String[]
		{ "zenappUninstallFlags", "zenappForceUninstallDays" };
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
	}

	/**
	 * Called by base class to read the data.
	 */
	protected void readData()
	{
		// Fills every created checkbox from the stored flags. Most options are checked when their
		// bit is set; the master uninstall, HKCU, reboot prompt and terminate checkboxes are
		// inverted and are checked when their bit is clear.
		uninstallFlagsAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("zenappUninstallFlags");
		// default flags when the attribute is missing; uninstall is disabled
		int uninstallFlags = 35382541;
		// The attribute's text form is parsed as a decimal int; a non-numeric value throws
		// NumberFormatException out of this method.
		if (uninstallFlagsAttrib != null)
		{
			uninstallFlags = (new Integer(uninstallFlagsAttrib.toString()))
					.intValue();
		}
		// Example: a stored value of 0 checks the master box, HKCU, reboot prompt and terminate,
		// and leaves every other option clear; any value with bit 16384 set clears the master box.
		jcbUninstallEnabled.setSelected(((uninstallFlags & 16384) == 0));

		// Same distribution-type test as in getTabbedPanel, so only checkboxes that were created
		// are touched.
		if (PackageInfoSnapin.getDistributionType() != 2
				&& PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			jcbFileCopyAlways.setSelected(((uninstallFlags & 1) > 0));
			jcbFileCopyIfExists.setSelected(((uninstallFlags & 2) > 0));
			jcbFileCopyIfNotExists.setSelected(((uninstallFlags & 4) > 0));
			jcbFileCopyIfNewer.setSelected(((uninstallFlags & 8) > 0));
			jcbFileCopyIfNewerExists.setSelected(((uninstallFlags & 16) > 0));
			jcbFileCopyIfNewerVersion.setSelected(((uninstallFlags & 32) > 0));
			jcbFileRequestConfirm.setSelected(((uninstallFlags & 64) > 0));
			jcbFileCopyIfDifferent.setSelected(((uninstallFlags & 128) > 0));

			jcbShortcutCreateAlways.setSelected(((uninstallFlags & 32768) > 0));
			jcbShortcutCreateIfNotExists.setSelected(((uninstallFlags & 65536) > 0));
		}
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			jcbRegCreateAlways.setSelected(((uninstallFlags & 256) > 0));
			jcbRegCreateIfNotExists.setSelected(((uninstallFlags & 512) > 0));
			jcbRegCreateIfExists.setSelected(((uninstallFlags & 1024) > 0));
			jcbRegUninstallHKLM.setSelected(((uninstallFlags & 16777216) > 0));
			jcbRegUninstallHKCU.setSelected(((uninstallFlags & 33554432) == 0));

			jcbINICreateAlways.setSelected(((uninstallFlags & 131072) > 0));
			jcbINICreateIfNotExists.setSelected(((uninstallFlags & 262144) > 0));
			jcbINICreateIfExists.setSelected(((uninstallFlags & 524288) > 0));
			jcbINICreateAddToExistsSection
					.setSelected(((uninstallFlags & 1048576) > 0));
			jcbINICreateAppendToExistsValue
					.setSelected(((uninstallFlags & 2097152) > 0));

		}

		// User uninstall and the other general options exist for every distribution type, so they
		// are read outside the type guards.
		jcbUserUninstallEnabled.setSelected((uninstallFlags & 4194304) > 0);
		jcbPromptForUninstall.setSelected(((uninstallFlags & 8192) > 0));

		jcbPromptForReboot.setSelected(((uninstallFlags & 67108864) == 0));
		jcbTerminateBeforeUninstall.setSelected(((uninstallFlags & 8388608) == 0));

		jcbUninstallIfNotUsed.setSelected(((uninstallFlags & 4096) > 0));

		uninstallUseGraceAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("zenappForceUninstallDays");
		// Without a stored days attribute the field keeps the default text given to its
		// constructor.
		if (uninstallUseGraceAttrib != null)
		{
			int useGrace = (new Integer(uninstallUseGraceAttrib.toString()))
					.intValue();
			ntfGraceDays.setIntValue(useGrace);
		}

		// Runs last so the enabled states follow the master and unused-uninstall values just
		// loaded.
		enableControls();
	}

	/**
	 * Called by base class to save the data.
	 */
	public boolean saveData()
	{
		try
		{
			// Only dirty attributes are written, so opening and closing the page without edits
			// leaves the object untouched.
			if (flagsModified)
			{
				int uninstallFlags = buildUninstallFlags();
				// A newly created attribute is kept in the field, so a later save modifies it
				// instead of creating it again.
				if (uninstallFlagsAttrib == null)
				{
					uninstallFlagsAttrib = CAttribCreator.createINTEGER(nsObj,
							"zenappUninstallFlags", uninstallFlags, null);
				} 
				else
				{
					CAttribModifier.modifyINTEGER(uninstallFlagsAttrib, uninstallFlags);
				}
			}
			if (gracePerModified)
			{
				// The days value is taken from the field at save time, not from the moment it was
				// edited.
				int useGrace = ntfGraceDays.getIntValue();
				if (uninstallUseGraceAttrib == null)
				{
					uninstallUseGraceAttrib = CAttribCreator.createINTEGER(nsObj,
							"zenappForceUninstallDays", useGrace, null);
				} 
				else
				{
					CAttribModifier.modifyINTEGER(uninstallUseGraceAttrib, useGrace);
				}
			}
			return true;
		} catch (SPIException e)
		{
			// Any SPIException from either write stops the save: the error is shown with the
			// DATA_NOT_SAVED text and false is returned.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
					application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}
	}

	/**
	 * This method controls the enabling/disabling of controls on the page
	 * depending on the uninstall flags.
	 */
	protected void enableControls()
	{
		// The master checkbox depends only on rights; every other checkbox needs both the master
		// checked and modify rights. Controls of omitted tabs are skipped under the same
		// distribution-type tests used when building them.
		jcbUninstallEnabled.setEnabled(fHasModifyRights);
		if (PackageInfoSnapin.getDistributionType() != 2
				&& PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			jcbFileCopyAlways.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfNotExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfNewer.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfNewerExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfNewerVersion.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileRequestConfirm.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbFileCopyIfDifferent.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbShortcutCreateAlways.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbShortcutCreateIfNotExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
		}

		jcbPromptForUninstall.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
		jcbPromptForReboot.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
		jcbTerminateBeforeUninstall.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
		jcbUninstallIfNotUsed.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);

		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			jcbRegCreateAlways.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbRegCreateIfNotExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbRegCreateIfExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbRegUninstallHKLM.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbRegUninstallHKCU.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);

			jcbINICreateAlways.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbINICreateIfNotExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbINICreateIfExists.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbINICreateAddToExistsSection.setEnabled(jcbUninstallEnabled.isSelected() && fHasModifyRights);
			jcbINICreateAppendToExistsValue.setEnabled(jcbUninstallEnabled
					.isSelected() && fHasModifyRights);
		}

		jcbUserUninstallEnabled.setEnabled(
				jcbUninstallEnabled.isSelected() && fHasModifyRights);

		// The days field and its label need a third condition. For example, with the master
		// checked and rights present but unused-uninstall clear, both stay greyed out.
		ntfGraceDays.setEnabled(jcbUninstallIfNotUsed.isSelected()
				&& jcbUninstallEnabled.isSelected() && fHasModifyRights);
		jlblDays.setEnabled(jcbUninstallIfNotUsed.isSelected()
				&& jcbUninstallEnabled.isSelected() && fHasModifyRights);
	}

	/**
	 * This method groups all the uninstall flags into one int.
	 * 
	 * @return The uninstall flags from the controls values.
	 */
	protected int buildUninstallFlags()
	{
		// Starts from zero and ORs in one bit per checked option, or per cleared option for the
		// four inverted ones. Stored bits that no created checkbox maps to, including those of
		// omitted tabs, are not carried into the saved value.
		int flags = 0;
		if (!(jcbUninstallEnabled.isSelected()))
		{
			flags |= 16384; // 0x4000
		}

		if ((jcbPromptForUninstall.isSelected()))
		{
			flags |= 8192;
		}

		// Inverted as in readData: a cleared reboot prompt sets 67108864, and a cleared terminate
		// checkbox sets 8388608 below.
		if (!(jcbPromptForReboot.isSelected()))
		{
			flags |= 67108864;
		}
		
		if (!(jcbTerminateBeforeUninstall.isSelected()))
		{
			flags |= 8388608;
		}

		if ((jcbUninstallIfNotUsed.isSelected()))
		{
			flags |= 4096;
		}

		if (PackageInfoSnapin.getDistributionType() != 2
				&& PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			if ((jcbFileCopyAlways.isSelected()))
			{
				flags |= 1;
			}

			if ((jcbFileCopyIfExists.isSelected()))
			{
				flags |= 2;
			}

			if ((jcbFileCopyIfNotExists.isSelected()))
			{
				flags |= 4;
			}
			if ((jcbFileCopyIfNewer.isSelected()))
			{
				flags |= 8;
			}

			if ((jcbFileCopyIfNewerExists.isSelected()))
			{
				flags |= 16;
			}

			if ((jcbFileCopyIfNewerVersion.isSelected()))
			{
				flags |= 32;
			}
			if ((jcbFileRequestConfirm.isSelected()))
			{
				flags |= 64;
			}
			if ((jcbFileCopyIfDifferent.isSelected()))
			{
				flags |= 128;
			}

			if ((jcbShortcutCreateAlways.isSelected()))
			{
				flags |= 32768;
			}
			if ((jcbShortcutCreateIfNotExists.isSelected()))
			{
				flags |= 65536;
			}
		}
		if (PackageInfoSnapin.getDistributionType() != 4
				&& PackageInfoSnapin.getDistributionType() != 5)
		{
			if ((jcbRegCreateAlways.isSelected()))
			{
				flags |= 256;
			}

			if ((jcbRegCreateIfNotExists.isSelected()))
			{
				flags |= 512;
			}

			if ((jcbRegCreateIfExists.isSelected()))
			{
				flags |= 1024;
			}

			if ((jcbRegUninstallHKLM.isSelected()))
			{
				flags |= 16777216;
			}

			// HKCU is inverted too: its bit is set when the checkbox is cleared.
			if (!(jcbRegUninstallHKCU.isSelected()))
			{
				flags |= 33554432;
			}

			if ((jcbINICreateAlways.isSelected()))
			{
				flags |= 131072;
			}

			if ((jcbINICreateIfNotExists.isSelected()))
			{
				flags |= 262144;
			}

			if ((jcbINICreateIfExists.isSelected()))
			{
				flags |= 524288;
			}

			if ((jcbINICreateAddToExistsSection.isSelected()))
			{
				flags |= 1048576;
			}

			if ((jcbINICreateAppendToExistsValue.isSelected()))
			{
				flags |= 2097152;
			}
		}

		if (jcbUserUninstallEnabled.isSelected())
		{
			flags |= 4194304;
		}
		// Example: for a distribution type other than 2, 4 and 5, with only the master, reboot
		// prompt, terminate and HKCU boxes checked, no bit is set; with only the master checked,
		// the result is 67108864 + 8388608 + 33554432 = 109051904.
		return flags;
	}

	/**
	 * Any key press in the days field, even one that leaves the value unchanged such as an arrow
	 * key, marks the days dirty and the page modified.
	 */
	public void keyPressed(KeyEvent e)
	{
		gracePerModified = true;
		propertyBook.setModified(true, pageSnapin);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Gives the selected tab its larger icon and every other tab its smaller one. Tabs are matched
	 * by their localized titles, so these titles must stay identical to the ones passed to addTab.
	 */
	public void stateChanged(ChangeEvent e)
	{
		Object src = e.getSource();
		if (src == jtpTabs)
		{
			for (int i = 0; i < jtpTabs.getTabCount(); i++)
			{
				// Example: selecting Registry sets srlgreg.gif on it, and srsmfile.gif,
				// Shortcut.gif and INIFile.gif on the other three tabs.
				if (jtpTabs.getTitleAt(i).equals(application.getString("ID_FILES")))
				{
				if (jtpTabs.getSelectedIndex() == i)
					jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("srlgfile.gif"));
				else
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("srsmfile.gif"));
				} 
				else if (jtpTabs.getTitleAt(i).equals(application
						.getString("ID_SHORTCUTS")))
				{
					if (jtpTabs.getSelectedIndex() == i)
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("lrgshrtcut.gif"));
					else
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("Shortcut.gif"));
				} 
				else if (jtpTabs.getTitleAt(i).equals(application
						.getString("ID_INI_FILES")))
				{
					if (jtpTabs.getSelectedIndex() == i)
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("inilarge.gif"));
					else
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("INIFile.gif"));
				} 
				else if (jtpTabs.getTitleAt(i).equals(application
						.getString("ID_REGISTRY")))
				{
					if (jtpTabs.getSelectedIndex() == i)
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("srlgreg.gif"));
					else
						jtpTabs.setIconAt(i, NALCommonUI.getImageIcon("srsmreg.gif"));
				}
			}
		}
	}

	/**
	 * Removes this page as the days field's key listener, so later key presses no longer reach
	 * keyPressed, then marks the property book modified; gracePerModified is not set here.
	 */
	public void mvedChanged(MvedEvent e)
	{
		// don't want to get key events after this
		ntfGraceDays.removeKeyListener(this);

		propertyBook.setModified(true, pageSnapin);
	}
}
