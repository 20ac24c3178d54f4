/*
 * Builds a wizard page for choosing install options, or the upgrade target (distributors or
 * subscribers) when the wizard is migrating. The controls are built lazily on the first forward
 * activation. pageDataUpdated then copies the XML page data into them, and saveXMLData writes them
 * back when nextPage runs. Most public accessors read the XML element rather than the controls, so
 * they report the state as last saved. The same accessors feed the global response-file text.
 */
package com.novell.application.installwizard;

import com.novell.application.installwizard.migrate.MigrationPage;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.jdom.Element;

public class OptionsPage extends ZFSInstallWizardPage implements ActionListener
{
	/**
	 * Set once the controls exist. pageDataUpdated does nothing while it is false, because the
	 * control fields are still null.
	 */
	private boolean m_layoutComplete = false;

	private JRadioButton m_distButton;
	private JRadioButton m_subButton;
	private DescriptionText m_description;
	private JPanel m_advancedPanel;

	private JCheckBox m_v2Box;
	private JCheckBox m_pauseBox;
	private JCheckBox m_createObjectsBox;
	private JCheckBox m_copyFilesBox;
	/**
	 * Upgrade type saved by the previous nextPage call in migration mode. It stays null until that
	 * first call, so the first pass always counts as a change.
	 */
	private Boolean m_distributors;

	public OptionsPage(ZFSInstallWizard wizard)
	{
		super(wizard);
	}

	private void layoutControls()
	{
		if (m_layoutComplete)
		{
			return;
		}
		// Set before building, so the pageDataUpdated call at the end of this method sees true and
		// fills the new controls.
		m_layoutComplete = true;

		setLayout(new BorderLayout(8, 15));

		DescriptionText titleText;
		DescriptionText descriptionText;
		if (m_wizard.migrationInstall())
		{
			String title = Res.getString("UPGRADE_OPTIONS_TITLE");
			// In migration mode the generic upgrade title is replaced by a fixed text when one of
			// the two upgrade-source checks is true.
			if (ZFSInstallWizard.upgradeVersion2())
			{
				title = "Upgrade ZfS Policy and Distribution Services from ZfS 2.0 to ZfS 3.0.2";

			}
			else if (ZFSInstallWizard.upgradeVersion3())
			{
				title = "Upgrade ZfS Policy and Distribution Services from ZfS 3 or ZfS 3 SP1 to ZfS 3.0.2";
			}
			titleText = new DescriptionText(title, getBackground());
			descriptionText = new DescriptionText(Res.getString("UPGRADE_OPTIONS_DESCRIPTION"), getBackground());
		}
		else
		{
			titleText = new DescriptionText(Res.getString("OPTIONS_TITLE"), getBackground());
			descriptionText = new DescriptionText(Res.getString("OPTIONS_DESCRIPTION"), getBackground());
		}
		titleText.setFont(titleText.getFont().deriveFont(Font.BOLD));

		// Creates the checkboxes and radio buttons that pageDataUpdated and validateControls use,
		// so it must run before the pageDataUpdated call below.
		m_advancedPanel = createAdvancedPanel();

		DescriptionText explanationText = new DescriptionText(Res.getString("OPTIONS_EXPLANATION"), getBackground());

		JPanel titlePanel = new JPanel(new BorderLayout(0, 5));
		titlePanel.add(titleText, BorderLayout.NORTH);
		titlePanel.add(descriptionText, BorderLayout.CENTER);

		JPanel headerPanel = new JPanel(new BorderLayout(0, 10));
		headerPanel.add(titlePanel, BorderLayout.NORTH);
		headerPanel.add(m_advancedPanel, BorderLayout.CENTER);
		headerPanel.add(explanationText, BorderLayout.SOUTH);

		add(headerPanel, BorderLayout.NORTH);

		pageDataUpdated();
	}

	/**
	 * Migration mode gets the distributor/subscriber radio pair. Other installs get the
	 * create-objects and copy-files checkboxes plus the version box beside the pause box.
	 */
	protected JPanel createAdvancedPanel()
	{
		JPanel pausePanel = new JPanel(new BorderLayout(5, 2));
		m_v2Box = new JCheckBox();
		m_pauseBox = new JCheckBox();
		Loc.setText(m_v2Box, Res.getString("OPTIONS_VERSION_2"));
		Loc.setText(m_pauseBox, Res.getString("OPTIONS_PAUSE"));
		pausePanel.add(m_pauseBox, BorderLayout.NORTH);
		
		JPanel wrapperPanel = new JPanel(new BorderLayout(8, 15));
		JPanel optionsPanel = new JPanel(new BorderLayout(5, 5));

		JPanel upgradeTypeWrapper = new JPanel(new BorderLayout(7, 5));
		
		JPanel checkBoxPanel = new JPanel(new BorderLayout(5, 5));
		checkBoxPanel.setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.RAISED), new EmptyBorder(5, 9, 5, 9)));

		if (m_wizard.migrationInstall())
		{
			pausePanel.setBorder(new EmptyBorder(5, 0, 0, 0));
			m_distButton = new JRadioButton();
			m_subButton = new JRadioButton();
			Loc.setText(m_distButton, Res.getString("UPGRADE_DISTS"));
			Loc.setText(m_subButton, Res.getString("UPGRADE_SUBS"));

			checkBoxPanel.add(m_distButton, BorderLayout.NORTH);
			checkBoxPanel.add(m_subButton, BorderLayout.CENTER);
			// Grouping the buttons makes selecting one deselect the other.
			ButtonGroup group = new ButtonGroup();
			group.add(m_distButton);
			group.add(m_subButton);
		}
		else
		{
			pausePanel.setBorder(new EmptyBorder(0, 15, 0, 0));
			pausePanel.add(m_v2Box, BorderLayout.CENTER);
			m_createObjectsBox = new JCheckBox();
			m_copyFilesBox = new JCheckBox();
			Loc.setText(m_createObjectsBox, Res.getString("OPTIONS_CREATE_OBJECTS"));
			Loc.setText(m_copyFilesBox, Res.getString("OPTIONS_COPY_FILES"));

			checkBoxPanel.add(m_createObjectsBox, BorderLayout.NORTH);
			checkBoxPanel.add(m_copyFilesBox, BorderLayout.CENTER);

			// Each toggle of these two boxes re-runs validateControls through actionPerformed.
			m_copyFilesBox.addActionListener(this);
			m_createObjectsBox.addActionListener(this);
		}

		checkBoxPanel.add(pausePanel, BorderLayout.SOUTH);

		optionsPanel.add(checkBoxPanel, BorderLayout.NORTH);

		wrapperPanel.add(optionsPanel, BorderLayout.CENTER);

		return wrapperPanel;
	}

	/**
	 * Only moving forward builds the page, if needed, and re-applies visibility and enabled state.
	 * Other directions go straight to the superclass.
	 */
	public int onActivate(int direction)
	{
		// Layout and control state are refreshed only when moving forward; other directions go
		// straight to the superclass.
		if (direction == NWizard.NEXT)
		{
			layoutControls();
			if (!m_wizard.migrationInstall())
			{
				// The version box is shown only when the wizard also installs distribution.
				m_v2Box.setVisible(m_wizard.installDistribution());
			}
			validateControls();
		}

		return super.onActivate(direction);
	}

	public int nextPage()
	{
		int result = 0;
		// Page data is saved before the upgrade-type check, whatever that check decides.
		saveXMLData();

		if ((m_wizard).migrationInstall())
		{
			// Example: on the first pass m_distributors is null, so servers and both migration
			// lists are cleared. If distributors was chosen before and subscribers is chosen now,
			// they are cleared again. Keeping the same choice leaves them intact.
			if (m_distributors == null || (m_distributors.booleanValue() != m_distButton.isSelected()))
			{
				m_wizard.removeAllServers();

				// Clear the lists on the migration pages when the upgrade type changes
				MigrationPage distPage = (MigrationPage) m_wizard.getPage(InstallConstants.xmlMigrationDistributorPage);
				distPage.resetLists();
				MigrationPage subPage = (MigrationPage) m_wizard.getPage(InstallConstants.xmlMigrationSubscriberPage);
				subPage.resetLists();
			}
			m_distributors = (m_distButton.isSelected()) ? Boolean.TRUE : Boolean.FALSE;
		}

		return result;
	}

	/**
	 * A missing child gives null, which is not "N", so the create, copy and pause boxes default to
	 * checked. The version box needs an explicit "Y", so it defaults to unchecked.
	 */
	protected void pageDataUpdated()
	{
		if (m_layoutComplete)
		{
			if (!m_wizard.migrationInstall())
			{
				m_createObjectsBox.setSelected(!"N".equals(m_pageData.getChildText(InstallConstants.xmlCreateObjects)));
				m_copyFilesBox.setSelected(!"N".equals(m_pageData.getChildText(InstallConstants.xmlCopyFiles)));
				m_pauseBox.setSelected(!"N".equals(m_pageData.getChildText(InstallConstants.xmlPauseJVM)));
				m_v2Box.setSelected("Y".equals(m_pageData.getChildText(InstallConstants.xmlVersion2)));
			}
			else
			{
				// In migration mode the stored values are ignored and fixed defaults are applied
				// instead.
				m_pauseBox.setSelected(true);
				m_v2Box.setSelected(true);
				m_distButton.setSelected(true); // DEFAULT migration is distributors
			}
		}
	}

	protected void saveXMLData()
	{
		if (!m_wizard.migrationInstall())
		{
			InstallConstants.setXMLValue(m_pageData, InstallConstants.xmlCreateObjects, new Boolean(m_createObjectsBox
					.isSelected()));
			InstallConstants.setXMLValue(m_pageData, InstallConstants.xmlCopyFiles, new Boolean(m_copyFilesBox
					.isSelected()));
		}
		// Pause and version are saved in both modes. In migration mode the version box is never
		// placed on a panel, but it stays selected from pageDataUpdated.
		InstallConstants.setXMLValue(m_pageData, InstallConstants.xmlPauseJVM, new Boolean(m_pauseBox.isSelected()));
		InstallConstants.setXMLValue(m_pageData, InstallConstants.xmlVersion2, new Boolean(m_v2Box.isSelected()));
	}

	public void actionPerformed(ActionEvent e)
	{
		e.getSource();

		validateControls();
	}

	/**
	 * Unchecking copy-files disables the version and pause boxes. Next is enabled only while
	 * copy-files or create-objects is checked, so unchecking both blocks Next. Migration mode
	 * changes nothing.
	 */
	private void validateControls()
	{
		if (!m_wizard.migrationInstall())
		{
			m_v2Box.setEnabled(m_copyFilesBox.isSelected());
			m_pauseBox.setEnabled(m_copyFilesBox.isSelected());
			((NWizard) m_wizard).setNextButton(m_copyFilesBox.isSelected() || m_createObjectsBox.isSelected());
		}
	}

	public String getHelpName()
	{
		return "optionspage";
	}

	protected String getPageName()
	{
		return InstallConstants.xmlOptionsPage;
	}

	/**
	 * Values come from the saved XML through the accessors. Silent_Installation is the inverse of
	 * Pause_On_Error: when pausing is on, the output has Pause_On_Error=1 and
	 * Silent_Installation=0.
	 */
	public StringBuffer getGlobalResponseFileOutput()
	{
		StringBuffer output = new StringBuffer();
		String add;

		add = copyFiles() ? "1" : "0";
		output.append("Copy_Files=" + add + Res.lineSeparator);

		add = createObjects() ? "1" : "0";
		output.append("Create_Objects=" + add + Res.lineSeparator);

		add = pauseOnError() ? "1" : "0";
		output.append("Pause_On_Error=" + add + Res.lineSeparator);

		add = (pauseOnError() ? "0" : "1");
		output.append("Silent_Installation=" + add + Res.lineSeparator);

		add = installV2() ? "1" : "0";
		output.append("V2Compatibility=" + add + Res.lineSeparator);

		return output;
	}

	/**
	 * This page adds no per-page response text.
	 */
	public StringBuffer getPageResponseFileOutput()
	{
		return null;
	}

	public StringBuffer getServerResponseFileOutput(Element server)
	{
		return null;
	}

	public StringBuffer getSummaryOutput()
	{
		return null;
	}

	public boolean copyFiles()
	{
		// In migration mode this is always true, whatever the stored copy-files value.
		return (m_wizard.migrationInstall()) || !"N".equals(m_pageData.getChildText(InstallConstants.xmlCopyFiles));
	}

	public boolean createObjects()
	{
		return !"N".equals(m_pageData.getChildText(InstallConstants.xmlCreateObjects));
	}

	public boolean pauseOnError()
	{
		return !"N".equals(m_pageData.getChildText(InstallConstants.xmlPauseJVM));
	}

	public boolean installV2()
	{
		return "Y".equals(m_pageData.getChildText(InstallConstants.xmlVersion2));
	}

	/**
	 * Reads the live radio button rather than the XML data.
	 */
	public boolean migrateDistributors()
	{
		return m_distButton.isSelected();
	}

	public boolean migrateSubscribers()
	{
		return m_subButton.isSelected();
	}

	/**
	 * The page always reports a custom install.
	 */
	public boolean standardInstall()
	{
		return false;
	}

	public boolean customInstall()
	{
		return true;
	}

	/**
	 * Focus starts on the first control of whichever layout was built.
	 */
	public java.awt.Component getFirstFocusableComponent()
	{
		if ((m_wizard).migrationInstall())
		{
			return m_distButton;
		}
		return m_createObjectsBox;
	}

	public java.awt.Component getLastFocusableComponent()
	{
		return m_pauseBox;
	}

}
