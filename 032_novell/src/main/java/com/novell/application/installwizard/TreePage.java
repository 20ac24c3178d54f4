/*
 * Collects the eDirectory tree to install into and whether to extend its schema, then checks that
 * choice when the user moves on. onActivate skips the page when the wizard neither creates objects
 * nor migrates. On forward arrival it builds the controls once and loads them from the page XML.
 * nextPage writes the text field and checkbox into the page XML and the shared Server object tree.
 * It then re-reads the name and checks that the tree exists and has the needed schema. The
 * response-file and summary methods read the saved page data.
 */
package com.novell.application.installwizard;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.installwizard.ui.AuthenticateToTreeDlg;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.UnsupportedEncodingException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.jdom.Element;

public class TreePage extends ZFSInstallWizardPage implements ActionListener,
		KeyListener {
	/**
	 * NONE (-1) marks no selection yet for m_lastSelect, and nextPage returns it when the tree
	 * entry cannot be fetched.
	 */
	private static final int NONE = -1;
	private static final int YES = 0;
	private static final int NO = 1;

	private ZFSInstallWizard m_wizard;
	private JTextField m_treeNameText;
	private JButton m_browseTreeButton;
	private JCheckBox m_extendSchemaBox;
	private JLabel m_treeLabel;
	private JButton m_loginButton;
	private int m_installType;
	private int m_lastSelect = NONE;

	/**
	 * Guards layoutControls so the controls are built only once; pageDataUpdated does nothing
	 * until this is true, because the fields are still null before then.
	 */
	private boolean m_layoutComplete = false;

	public TreePage(ZFSInstallWizard wizard) {
		super(wizard);
		m_wizard = wizard;
		m_installType = m_wizard.getInstallType();
	}

	public int onActivate(int direction) {
		m_wizard.setHelpButton(false);

		// When the page is skipped, the object tree is cleared to null so that no earlier tree
		// name carries over, and the next page number is returned directly.
		if (!m_wizard.createObjects() && !m_wizard.migrationInstall()) {
			Server.setObjectTree(null);
			return super.m_pageNumber + 1;
		}

		// validateState reads the text field, so it must run after layoutControls has created it.
		if (direction == NWizard.NEXT) {
			layoutControls();
			validateState();

			if (m_wizard.usingJClient())
				m_extendSchemaBox.setVisible(false);
		}

		return super.onActivate(direction);
	}

	public String getHelpName() {
		return "treepage";
	}

	private void layoutControls() {
		if (m_layoutComplete) {
			return;
		}

		m_layoutComplete = true;

		setLayout(new BorderLayout());

		String text;

		if (m_wizard.migrationInstall()) {
			text = Res.getString("UPGRADE_TREE_DESCRIPTION");
		} else {
			text = Res.getString("TREE_DESCRIPTION");
		}

		DescriptionText description = new DescriptionText(text, this
				.getBackground());

		description.setFont(description.getFont().deriveFont(Font.BOLD));

		m_treeLabel = new JLabel(Res.getString("TREE_LABEL"));
		m_treeNameText = new JTextField();
		Loc.setText(m_treeLabel, m_treeNameText, Res.getString("TREE_LABEL"));

		m_browseTreeButton = new BrowseButton();
		m_browseTreeButton.getAccessibleContext().setAccessibleName(
				"Browse for eDirectory Tree");
		m_browseTreeButton.getAccessibleContext().setAccessibleDescription(
				"Browse for eDirectory Tree");

		m_extendSchemaBox = new JCheckBox();
		Loc.setText(m_extendSchemaBox, Res.getString("EXTEND_SCHEMA"));

		m_loginButton = new JButton();
		Loc.setText(m_loginButton, Res.getString("LOGIN"));

		// buttons panel
		JPanel buttonPanel = new JPanel(new BorderLayout());

		if (m_wizard.usingJClient()) {
			buttonPanel.add(m_loginButton, BorderLayout.WEST);
		}

		new DescriptionText(Res
				.getString("TREE_EXPLANATION"), this.getBackground());

		// name controls
		JPanel namePanel = new JPanel(new BorderLayout(7, 7));
		namePanel.add(m_treeLabel, BorderLayout.WEST);
		namePanel.add(m_treeNameText, BorderLayout.CENTER);
		namePanel.add(m_browseTreeButton, BorderLayout.EAST);
		namePanel.setBorder(new CompoundBorder(new EtchedBorder(
				EtchedBorder.RAISED), new EmptyBorder(11, 9, 9, 9)));

		JPanel controlPanel = new JPanel(new BorderLayout(7, 7));
		controlPanel.add(namePanel, BorderLayout.NORTH);
		controlPanel.add(buttonPanel, BorderLayout.SOUTH);

		description.setBorder(new EmptyBorder(0, 0, 15, 0));

		JPanel finalTreePanel = new JPanel(new BorderLayout(5, 7));
		finalTreePanel.add(description, BorderLayout.NORTH);
		finalTreePanel.add(controlPanel, BorderLayout.CENTER);

		add(finalTreePanel, BorderLayout.NORTH);

		m_treeNameText.addKeyListener(this);
		m_browseTreeButton.addActionListener(this);
		m_loginButton.addActionListener(this);

		m_treeNameText.requestFocus();

		// Runs last so the newly created field and checkbox take the values already held in the
		// page XML.
		pageDataUpdated();
	}

	/**
	 * Only the exact string "Y" selects the checkbox; a missing or different value leaves it
	 * unchecked.
	 */
	protected void pageDataUpdated() {
		if (m_layoutComplete) {
			m_treeNameText.setText(super.m_pageData
					.getChildText(InstallConstants.xmlTreeName));

			//super.m_pageData is the context of tree page
			boolean select = "Y".equals(super.m_pageData
					.getChildText(InstallConstants.xmlExtendSchema));

			m_extendSchemaBox.setSelected(select);
		}
	}

	/**
	 * Next is enabled for any non-empty text, including spaces only; nextPage then trims "  " to
	 * "" and reports NO_TREE_SELECTED.
	 */
	public void validateState() {
		boolean state = (m_treeNameText.getText().length() > 0);

		( (NWizard) m_wizard).setNextButton(state);
	}

	public int nextPage() {

		// Both values are stored before validation, so getTreeName below returns the stored form.
		// For example, typed " mytree " becomes "MYTREE".
		setXMLExtendSchema(m_extendSchemaBox.isSelected());
		setXMLTreeName(m_treeNameText.getText().trim().toUpperCase());

		int returnValue = 0;
		String treeName = getTreeName();
		String errorMessage = "";

		// Buttons are disabled and a wait cursor is shown while the directory is queried; each
		// path out of this method disposes the activity box, restores the cursor and re-enables
		// the buttons.
		enableButtons(false);
		( (Window) m_wizard).setCursor(Cursor
				.getPredefinedCursor(Cursor.WAIT_CURSOR));

		NActivityBox searchingDisplay = new NActivityBox(m_wizard, Res
				.getFormattedString("SEARCHING", treeName));

		searchingDisplay.showImmediately();

		AdminNamespace namespace = ZFSInstallWizard.getNamespace();

		// The checks run in order: empty name, then tree existence, then schema. Only the first
		// failure sets errorMessage.
		if (treeName.equalsIgnoreCase("")) {
			errorMessage = Res.getString("NO_TREE_SELECTED");
		} else if (!DSBrowseUtil.isValidTree((NamespaceSnapin) namespace,
				treeName)) {
			errorMessage = Res.getFormattedString("INVALID_TREE", treeName);
		} else {
			ObjectEntry treeOE = null;

			// If the tree entry cannot be read, the method cleans up at once and returns NONE
			// without running the schema checks.
			try {
				treeOE = namespace.getObjectEntry(treeName);
				m_wizard.setTreeOE(treeOE);
			} catch (Exception e) {
				searchingDisplay.dispose();
				( (Window)(m_wizard)).setCursor(Cursor.getDefaultCursor());
				util.displayError(this, "For some reason, we couldn't get the tree OE.");
				enableButtons(true);
				return NONE;
			}

			// Each of the five schema items must be present. The chain stops at the first missing
			// one: if the second is absent, found turns false and the last three are not queried.
			boolean found = DSBrowseUtil.hasSchema(treeOE, treeName,
					"zenpolDistributedServerType");

			if (found) {
				found = DSBrowseUtil.hasSchema(treeOE, treeName,
						"zenappstedApplicationCopies2");
			}

			if (found) {
				found = DSBrowseUtil.hasSchema(treeOE, treeName,
						"zendmServerRemoteControlPolicy");
			}

			if (found) {
				found = DSBrowseUtil.hasSchema(treeOE, treeName,
						"zenappstedSourceRootContext");
			}

			if (found) {
				found = DSBrowseUtil.hasSchema(treeOE, treeName,
						"zentedXMLAgentData2");
			}

			// the schema is missing and the user did not ask to extend it
			if (!found && !m_extendSchemaBox.isSelected())
				errorMessage = Res.getFormattedString("MUST_EXTEND_SCHEMA",
						treeName);
		}

		searchingDisplay.dispose();
		( (Window)(m_wizard)).setCursor(Cursor
				.getDefaultCursor());

		// An error message means returning -1 and putting focus back on the name field; otherwise
		// 0 is returned.
		if (!errorMessage.equals("")) {
			util.displayError(this, errorMessage);
			returnValue = -1;
			m_treeNameText.requestFocus();
		}

		enableButtons(true);

		return returnValue;
	}

	/**
	 * Reads the page XML, not the text field, so the result reflects the last value stored by
	 * nextPage or loaded data. It is null when the tree-name child is absent.
	 */
	public String getTreeName() {
		return super.m_pageData.getChildText(InstallConstants.xmlTreeName);
	}

	public boolean isSchemaExtended() {
		return "Y".equals(super.m_pageData
				.getChildText(InstallConstants.xmlExtendSchema));
	}

	protected void enableButtons(boolean enable) {
		m_wizard.enableButtons(enable);
		m_browseTreeButton.setEnabled(enable);
	}

	public boolean isTreeSelected() {
		return true;
	}

	/**
	 * Browsing with an exception or a cancelled dialog leaves treeName empty, so the field is left
	 * unchanged. The login dialog replaces the name only when OK was pressed. validateState then
	 * recomputes Next either way.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == m_browseTreeButton) {
			enableButtons(false);

			String treeName = "";

			try {
				treeName = DSBrowseUtil.browseTree(m_wizard, (NamespaceSnapin) ZFSInstallWizard.getNamespace());
			} catch (Exception ex) {
				// allow treeName = ""
			}

			enableButtons(true);

			if (!treeName.equals("")) {
				m_treeNameText.setText(treeName);

				( (NWizard) m_wizard).setNextButton(true);
			}
		} else if (source == m_loginButton) {
			AuthenticateToTreeDlg dlg = new AuthenticateToTreeDlg(this,
					(AuthenticationNamespace) ZFSInstallWizard.getNamespace());

			dlg.launch();

			if (dlg.isOKPressed()) {
				m_treeNameText.setText(dlg.getTreeName());
			}
		}

		validateState();
	}

	/**
	 * Recomputes Next after each key with the same empty-text rule as validateState.
	 */
	public void keyReleased(KeyEvent e) {
		if (m_treeNameText.getText().equals("")) {
			( (NWizard) m_wizard).setNextButton(false);
		} else {
			( (NWizard) m_wizard).setNextButton(true);
		}
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	protected String getPageName() {
		return InstallConstants.xmlTreePage;
	}

	/**
	 * Emits Tree=, IPAddress= and ExtendSchema= lines, or only Tree=[NONE] when the page is
	 * skipped. The address lookup uses the JClient resolver when the wizard uses it. An
	 * UnsupportedEncodingException is printed and leaves IPAddress null.
	 */
	public StringBuffer getGlobalResponseFileOutput() {
		StringBuffer string = new StringBuffer();

		if (!m_wizard.createObjects() && !m_wizard.migrationInstall()) {
			string.append(new StringBuffer().append("Tree=").append("[NONE]")
					.append(Res.lineSeparator).toString());
		} else {
			string.append(new StringBuffer().append("Tree=")
					.append(getTreeName()).append(Res.lineSeparator)
					.toString());

			String IPAddress = null;

			try {
				if (m_wizard.usingJClient())
					IPAddress = ResolveAddress
							.getIPAddressJClient(getTreeName());
				else
					IPAddress = ResolveAddress.getIPAddress(getTreeName());
			} catch (UnsupportedEncodingException ex) {
				System.out.println(ex);
			}

			string.append(new StringBuffer().append("IPAddress=").append(
					IPAddress).append(Res.lineSeparator).toString());

			// The flag comes from the checkbox's current state, written as "1" or "0", not from
			// the page XML.
			String schemaExtended = m_extendSchemaBox.isSelected() ? "1" : "0";

			string.append(new StringBuffer().append("ExtendSchema=").append(
					schemaExtended).append(Res.lineSeparator).toString());
		}

		return string;
	}

	public StringBuffer getPageResponseFileOutput() {
		return null;
	}

	public StringBuffer getServerResponseFileOutput(Element serverOptions) {
		return null;
	}

	/**
	 * A tree line, plus the schema line when "Y" is stored, appears only when objects are created;
	 * every path ends with one line separator.
	 */
	public StringBuffer getSummaryOutput() {
		StringBuffer string = new StringBuffer();

		if (m_wizard.createObjects()) {
			string.append(Res
					.getFormattedString("TREE_SUMMARY", getTreeName()));

			if (isSchemaExtended()) {
				string.append(Res.getString("EXTEND_SCHEMA_SUMMARY"));
			}
		} else if (!m_wizard.webInstall() && !m_wizard.migrationInstall()) {
			// do nothing
		}

		string.append(Res.lineSeparator);

		return string;
	}

	protected void setXMLExtendSchema(boolean extend) {
		InstallConstants.setXMLValue(super.m_pageData,
				InstallConstants.xmlExtendSchema, new Boolean(extend));
	}

	/**
	 * Also updates the static Server object tree, the same value onActivate sets to null when the
	 * page is skipped.
	 */
	protected void setXMLTreeName(String name) {
		Server.setObjectTree(name);

		InstallConstants.setXMLValue(super.m_pageData,
				InstallConstants.xmlTreeName, name);
	}

	/**
	 * These two components mark the page's focus boundaries, from the name field to the browse
	 * button.
	 */
	public Component getFirstFocusableComponent() {
		return m_treeNameText;
	}

	public Component getLastFocusableComponent() {
		return m_browseTreeButton;
	}
}
