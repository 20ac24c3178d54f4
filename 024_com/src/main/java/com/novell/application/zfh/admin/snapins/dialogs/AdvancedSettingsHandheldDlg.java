package com.novell.application.zfh.admin.snapins.dialogs;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;
import com.novell.application.zenworks.services.scheduler.schedule.advancedsettings.AdvancedSettingsHandheld;
import com.novell.application.zfh.ui.UIRes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Dialog for handheld policy packages advanced settings
 * 
 */
public class AdvancedSettingsHandheldDlg extends NDialog implements KeyListener, PanelModifyListener {
	// -----------------------------------------------------------------------------

	// Private data

	// Widget components
	private JButton m_okButton;

	private JButton m_cancelButton;

	private JButton m_helpButton;

	private JTabbedPane m_mainPane = null;

	/**
	 * Only panelModified sets this to true. Cancel, Escape and closing the window reset it to
	 * false; OK leaves it as it is. Callers read it through isModified after the modal dialog
	 * closes.
	 */
	boolean m_modified; // record whether there is modification

	// Advaned settings panes
	private HandheldCompletionPanel m_completionPane;

	private HandheldFailActionPanel m_failActionPane;

	// Init label of fail action
	private String m_failActionLabel = dialogs.getString("FAULT_LABEL_COMBOX");

	// Contents of fail action combox
	private String[] m_failActionItems = { dialogs.getString("FAIL_DISABLE"),
			dialogs.getString("FAIL_CONTINUE") };

	// -----------------------------------------------------------------------------

	private String[] m_failActionDescriptions = {
			dialogs.getString("FAIL_DISABLE_DES"),
			dialogs.getString("FAIL_CONTINUE_DES") };

	// Mapping the display items of fail action to values for schedule
	private int[] m_failActionValues = { 0, 2 };

	// Advaned settings object
	private AdvancedSettingsHandheld m_advancedSettings;

	// -----------------------------------------------------------------------------

	// Shell
	private Shell m_shell = MainShell.getInstance();

	// -----------------------------------------------------------------------------

	// Constructors

	/**
	 * Constructs Advanced settings dialog
	 * 
	 * @param parent
	 *            parent dialog
	 * @param advancedSettings
	 *            Advanced Settings object
	 */

	public AdvancedSettingsHandheldDlg(Component parent,
			AdvancedSettingsHandheld advancedSettings) {
		// The dialog is modal, so show blocks until the dialog is disposed.
		super(parent, dialogs.getString("ADVANCED_SETTINGS_TITLE"), true);

		// This must be assigned before layoutControls, because addPages hands the same object to
		// both panels, and saveSettings writes into it.
		m_advancedSettings = advancedSettings; // keep advaned settings object

		layoutControls(); // layout controls
	}

	// ---------------------------------------------------------------------------

	// Private methods

	/**
	 * Lays out all controls and adds components
	 */
	private void layoutControls() {
		// Create buttons
		JPanel buttonPanel = new JPanel();
		m_okButton = new JButton(UIRes.getString("okKey"));
		buttonPanel.add(m_okButton);
		m_cancelButton = new JButton(UIRes.getString("cancelKey"));
		buttonPanel.add(m_cancelButton);
		m_helpButton = new JButton(dialogs.getString("HELP_BUTTON"));
		buttonPanel.add(m_helpButton);

		// Calculate button pane size
		int buttonsWidth = (int) (buttonPanel.getMinimumSize().width * 1.5);
		// The preferred width is 1.5 times the minimum width. For example, a 200 px button row is
		// given 300 px so it can sit right-aligned.
		int buttonsHeight = buttonPanel.getMinimumSize().height;

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT), true);

		buttons.setPreferredSize(new Dimension(buttonsWidth, buttonsHeight));
		buttons.add(buttonPanel);

		// Add button pane to dialog
		getContentPane().setLayout(new BorderLayout(5,5));

		// add tabbed panes to dialog
		m_mainPane = new JTabbedPane();
		// The panels are created here. Because of this, readSettings and the listener registration
		// below must come after addPages.
		addPages();

		getContentPane().add(m_mainPane, BorderLayout.CENTER);

		// add button panel
		getContentPane().add(buttons, BorderLayout.SOUTH);

		pack();

		// initially unmodified
		m_modified = false;

		// wire
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this);

		// register to receive key events
		addKeyListener(this);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as cancel: nothing is saved and the dialog reports
				// unmodified.
				m_modified = false;
				dispose();
			}
		});

		// set initial states
		m_okButton.setEnabled(false);
		// OK starts disabled and is enabled only by a panel modification. The Enter key checks
		// this state before acting.
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);

		// Values are loaded before the modify listeners are added, so any events fired while
		// loading reach no listener here and do not mark the dialog modified.
		readSettings();

		// listen panel modify events
		m_completionPane.addPanelModifyListener(this);
		m_failActionPane.addPanelModifyListener(this);
	}

	// ---------------------------------------------------------------------------

	/**
	 * Creates panels and adds them to the tabbed pane
	 */
	private void addPages() {
		// create panels
		m_completionPane = new HandheldCompletionPanel(m_advancedSettings);
		// The label, item, description and value arrays are matched by index. Item 0 maps to value
		// 0 and item 1 to value 2, so reordering one array means reordering all four.
		m_failActionPane = new HandheldFailActionPanel(m_failActionLabel,
				m_failActionItems, m_failActionDescriptions, m_failActionValues,
				m_advancedSettings);

		// add panels to the tabbed pane
		m_mainPane.addTab(dialogs.getString("COMPLETION_PANE_TITLE"),
				m_completionPane);
		m_mainPane.addTab(dialogs.getString("FAULT_PANE_TITLE"),
				m_failActionPane);
	}

	// ---------------------------------------------------------------------------

	/**
	 * Handles OK button
	 */
	private void okPressed() {
		// save settings
		saveSettings();

		// Disposing after saving leaves m_modified true, which tells the caller that the settings
		// object changed.
		dispose();
	}

	// ---------------------------------------------------------------------------

	/**
	 * Reads advanced settings data from object
	 */
	private void readSettings() {
		m_completionPane.readSettings();
		m_failActionPane.readSettings();
	}

	// ---------------------------------------------------------------------------

	/**
	 * Transfers settings from the panels to the advanced settings object
	 */
	private void saveSettings() {
		// save settings
		m_completionPane.saveSettings();
		m_failActionPane.saveSettings();
	}

	// --------------------------------------------------------------------------

	/**
	 * Handles help button
	 */
	private void helpPressed() {
		Component selectedComp = m_mainPane.getSelectedComponent();

		// This is null when no tab is selected. Each known panel opens its own help topic; any
		// other component opens none.
		if (selectedComp != null) {
			if (selectedComp.equals(m_completionPane)) {
				m_shell.launchHelp("novellzfh", "hhpolpack_polsched_advcompletion",
						this);					
			} else if (selectedComp.equals(m_failActionPane)) {
				m_shell.launchHelp("novellzfh", "hhpolpack_polsched_advfault", this);				
			}
		}
	}

	// --------------------------------------------------------------------------

	/**
	 * Handles cancel button
	 */
	private void cancelPressed() {
		// saveSettings is not called, and clearing the flag tells the caller to ignore any edits.
		m_modified = false;

		dispose();
	}

	// --------------------------------------------------------------------------

	/**
	 * Interface ActionListener implementation. All action events are forwarded
	 * to delegates.
	 * 
	 * @param e
	 *            the event
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// Sources are compared by identity with the buttons created in layoutControls.
		if (source == m_okButton) {
			okPressed();
		} else if (source == m_cancelButton) {
			cancelPressed();
		} else if (source == m_helpButton) {
			helpPressed();
		}
	}

	// --------------------------------------------------------------------------

	/**
	 * Interface KeyListener implementation. Handles key events: enter key, help
	 * key, and escape key.
	 * 
	 * @param e
	 *            the event
	 */
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();

		if (keyCode == KeyEvent.VK_ENTER) {
			// Enter does nothing until a panel has reported a change.
			if (m_okButton.isEnabled()) {
				okPressed();
			}
		} else if (keyCode == KeyEvent.VK_ESCAPE) {
			cancelPressed();
		} else if (keyCode == KeyEvent.VK_F1) {
			helpPressed();
		}
	}

	// --------------------------------------------------------------------------

	/** Must implement, but doesn't do anything */
	public void keyReleased(KeyEvent e) {
	}

	/** Must implement, but doesn't do anything */
	public void keyTyped(KeyEvent e) {
	}

	// --------------------------------------------------------------------------

	// Public methods

	/**
	 * Gets the modification status
	 * 
	 * @return modification status
	 */
	public boolean isModified() {
		// True only if a panel reported a change and the dialog was closed with OK.
		return m_modified;
	}

	public void panelModified(PanelModifyEvent evt) {
		Object source = evt.getSource();

		// Modify events from any other source are ignored.
		if (source == m_failActionPane || source == m_completionPane) {
			// set modify state and enable OK button
			m_modified = true;
			m_okButton.setEnabled(true);
		}
	}
}
