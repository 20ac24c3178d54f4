/*
 * Builds a modal dialog that shows two or four dictionary tables and saves or discards their edits
 * together. The constructor records the models and titles, creates the panels in rows, sizes the
 * dialog and registers itself as listener on every table model. The array of table panels matches
 * the array of models index for index, and nearly every helper loops over it. OK, Cancel and
 * dialog close all go through prepareDialogToClose and saveAndCloseDialog. Edits are committed
 * only when validation passes and at least one model reports a dirty flag.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public abstract class SWDictionaryMultipleTableDialog extends ZenWorksDialog implements
		TableModelListener {

	protected final Shell shell;
	/**
	 * One static bundle is shared by every instance and subclass. It supplies all button labels
	 * and message strings.
	 */
	protected static ResourceBundle resource = SWDictionaryUtilities
			.getSWDictionaryResourceBundle();
	public static final int ALIGN_HORIZONTAL = 0;
	public static final int ALIGN_VERTICAL = 1;
	/**
	 * Holds a BoxLayout axis rather than an ALIGN_ constant; setAlignment does the mapping. The
	 * default works because ALIGN_HORIZONTAL and BoxLayout.X_AXIS are both 0.
	 */
	private int panelAlignment = ALIGN_HORIZONTAL;
	protected final Frame parentFrame;
	private String dialogTitle = null;
	private ZenWorksButton okButton = null, cancelButton = null,
			helpButton = null;
	private ZenWorksPanel okCancelHelpPanel = null, dataPanel = null,
			completePanel = null;
	private String[] panelTitles = null;
	/**
	 * Sized in the constructor to tableModelsArray.length and filled by getFirstPanel and
	 * getSecondPanel. It must be fully populated before the listener and key-binding loops run.
	 */
	private SWDictionaryTablePanel[] innerPanelArray;

	private ZenWorksPanel panel1 = null, panel2 = null;
	/**
	 * Inset in pixels on all four sides of the complete panel inside the content pane.
	 */
	int borderGap = 7;

	private SWDictionaryAbstractTableModel[] tableModelsArray = null;

	public SWDictionaryMultipleTableDialog(Frame parent, Shell shell,
			String title, SWDictionaryAbstractTableModel[] tableModelsArray,
			String[] panelTitles, int alignment) {

		super(parent, true);

		parentFrame = parent;

		this.shell = shell;

		this.tableModelsArray = tableModelsArray;
		// Must be allocated before getCompletePanel, which writes the table panels into it.
		innerPanelArray = new SWDictionaryTablePanel[tableModelsArray.length];
		this.panelTitles = panelTitles;

		// Runs before the panels are built because getDataPanel reads panelAlignment.
		setAlignment(alignment);
		
		getContentPane().setLayout(new GridBagLayout());
		SnapinUtility.addComponent(getContentPane(), getCompletePanel(),
				new GridBagConstraints(), 0, 0, 0, 0, 1, 1,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				new Insets(borderGap, borderGap, borderGap, borderGap));

		// pack computes the layout, and setDisplaySettings then overrides the packed size with a
		// fixed 750 by 450.
		pack();

		setDisplaySettings();

		setResizable(true);
		setTitle(title);
		// The OK button starts enabled only if a model is already dirty.
		resetControlsBasedOnModelData();
		addTableModelListeners();
		for (int i = 0; i < innerPanelArray.length; i++) {
			// Esc and the help key are bound on each table as well, so they work while a table has
			// focus.
			registerEscKeyMapActionToComponent(innerPanelArray[i].getTable());
			registerHelpKeyMapActionToComponent(innerPanelArray[i].getTable());
		}
	}

	// ******************************************************************************
	// Event Handlers
	// ******************************************************************************

	protected final void onShowHelp() {
		// The runtime class name is passed, so each subclass is looked up under its own help
		// topic.
		SWDictionaryUtilities.lanuchHelp(shell, this.getClass().getName(), this);
	}

	private void setDisplaySettings() {
		int left = 200;
		int top = 200;

		if (parentFrame != null) {
			Point p = parentFrame.getLocation();
			// A parent at (100, 50) places the dialog at (115, 120); with no parent it opens at
			// (200, 200).
			left = p.x + 15;
			top = p.y + 70;
		}

		setLocation(left, top);
		setSize(750, 450);
	}

	private ZenWorksPanel getFirstPanel() {

		panel1 = new ZenWorksPanel();

		innerPanelArray[0] = new SWDictionaryTablePanel(resource,
				tableModelsArray[0], panelTitles[0]);
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.X_AXIS));
		panel1.add(innerPanelArray[0]);
		// With four models, the first row holds tables 0 and 1 side by side; otherwise it holds
		// only table 0.
		if (tableModelsArray.length == 4) {
			innerPanelArray[1] = new SWDictionaryTablePanel(resource,
					tableModelsArray[1], panelTitles[1]);
			panel1.add(innerPanelArray[1]);
		}

		return panel1;

	}

	private ZenWorksPanel getSecondPanel() {

		panel2 = new ZenWorksPanel();

		// Picks the table for the start of the second row: index 2 when there are four models,
		// index 1 when there are two. The model index 2 + index - 2 reduces to index itself.
		int index = 2;
		if (tableModelsArray.length != 4)
			index = 1;
		innerPanelArray[index] = new SWDictionaryTablePanel(resource,
				tableModelsArray[2 + index - 2], panelTitles[index]);
		panel2.setLayout(new BoxLayout(panel2, BoxLayout.X_AXIS));
		panel2.add(innerPanelArray[index]);
		// With four models, table 3 sits next to table 2, giving a two-by-two arrangement.
		if (tableModelsArray.length == 4) {
			innerPanelArray[3] = new SWDictionaryTablePanel(resource,
					tableModelsArray[3], panelTitles[3]);
			panel2.add(innerPanelArray[3]);
		}

		return panel2;

	}

	private ZenWorksButton getOkButton() {
		if (okButton == null) {
			okButton = new ZenWorksButton(resource
					.getString("OK_BUTTON_LABEL"),
					resource.getString("OK_BUTTON_DESCRIPTION"),
					resource.getString("OK_BUTTON_DESCRIPTION"));
			okButton.addActionListener(this);
		}

		return okButton;
	}

	private ZenWorksButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new ZenWorksButton(
					resource
							.getString("CANCEL_BUTTON_LABEL"),
					resource.getString("CANCEL_BUTTON_DESCRIPTION"),
					resource.getString("CANCEL_BUTTON_DESCRIPTION"));
			cancelButton.addActionListener(this);
		}

		return cancelButton;
	}

	private ZenWorksButton getHelpButton() {
		if (helpButton == null) {
			helpButton = new ZenWorksButton(resource
					.getString("HELP_BUTTON_LABEL"),
					resource.getString("HELP_BUTTON_DESCRIPTION"),
					resource.getString("HELP_BUTTON_DESCRIPTION"));
			helpButton.addActionListener(this);
		}

		return helpButton;
	}

	private ZenWorksPanel getOkCancelHelpPanel() {

		if (okCancelHelpPanel == null) {
			okCancelHelpPanel = new ZenWorksPanel();

			okCancelHelpPanel.setLayout(new BoxLayout(okCancelHelpPanel,
					BoxLayout.X_AXIS));

			// The leading glue pushes the three buttons to the right edge.
			okCancelHelpPanel.add(Box.createHorizontalGlue());
			okCancelHelpPanel.add(getOkButton());
			okCancelHelpPanel.add(getCancelButton());
			okCancelHelpPanel.add(getHelpButton());
		}

		return okCancelHelpPanel;
	}

	private ZenWorksPanel getDataPanel(int panelAlignment) {

		if (dataPanel == null) {
			dataPanel = new ZenWorksPanel();

			// The two row panels are arranged along the chosen axis. ALIGN_VERTICAL stacks the
			// rows, and ALIGN_HORIZONTAL puts all the tables in one line.
			dataPanel.setLayout(new BoxLayout(dataPanel, panelAlignment));

			dataPanel.add(getFirstPanel());
			dataPanel.add(getSecondPanel());

		}

		return dataPanel;

	}

	private ZenWorksPanel getCompletePanel() {

		if (completePanel == null) {
			completePanel = new ZenWorksPanel();

			completePanel
					.setLayout(new BoxLayout(completePanel, BoxLayout.Y_AXIS));
			completePanel.add(getDataPanel(panelAlignment));
			completePanel.add(getOkCancelHelpPanel());

		}

		return completePanel;
	}

	private void setAlignment(int panelAlignment) {
		// Any value other than the two constants leaves the current axis, which is X_AXIS by
		// default.
		if (panelAlignment == ALIGN_HORIZONTAL) {
			this.panelAlignment = BoxLayout.X_AXIS;
		} else if (panelAlignment == ALIGN_VERTICAL) {
			this.panelAlignment = BoxLayout.Y_AXIS;
		}

	}

	protected void onCloseDialog() {
		// With no unsaved and no in-progress edits, the dialog closes without asking. Otherwise
		// the user chooses: Yes validates and saves, No discards, and Cancel or closing the prompt
		// keeps the dialog open.
		if (!isAnyTableModified() && !isAnyTableInEditingMode()) {
			saveAndCloseDialog(false);
		} else {
			int choice = JOptionPane
					.showConfirmDialog(
							getContentPane(),
							resource
									.getString("QUIT_WARNING_MESSAGE"),
							resource
									.getString("CONFIGUREDICTIONARY_MESSAGE"),
							JOptionPane.YES_NO_CANCEL_OPTION,
							JOptionPane.QUESTION_MESSAGE);

			if (choice == JOptionPane.YES_OPTION) {
				// If an edit can't be stopped or validation fails, the dialog stays open so the
				// user can correct the data.
				if (!prepareDialogToClose())
					return;
				saveAndCloseDialog(true);
			} else if (choice == JOptionPane.NO_OPTION) {
				saveAndCloseDialog(false);
			} else
				return;
		}
	}

	private void addTableModelListeners() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			innerPanelArray[i].getTable().getModel()
					.addTableModelListener(this);
		}

	}

	private void removeTableModelListeners() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			innerPanelArray[i].getTable().getModel().removeTableModelListener(
					this);
		}

	}

	private void commitAllTableDataChanges() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			innerPanelArray[i].getTableModel().commitChanges();
		}
	}

	private void clearAllTablesOnExit() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			innerPanelArray[i].clearOnExit();
		}
	}

	private boolean isAnyTableModified() {
		// Checks the models' dirty flags directly. A cell still being edited does not count here;
		// isAnyTableInEditingMode covers that case.
		for (int i = 0; i < tableModelsArray.length; i++) {
			if (tableModelsArray[i].getDirtyFlag()) {
				return true;
			}
		}
		return false;
	}

	private boolean isAnyTableInEditingMode() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			if (innerPanelArray[i].getTable().isEditing())
				return true;
		}
		return false;
	}

	public void actionPerformed(ActionEvent e) {
		Cursor cursor = getCursor();
		// The current cursor is saved, a wait cursor is shown while the button is handled, and the
		// saved cursor is restored afterwards. This is skipped if a wait cursor is already
		// showing.
		if (cursor.getType() != Cursor.WAIT_CURSOR) {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}
		if (e.getSource() == getOkButton()) {
			// OK commits only when some model is dirty; otherwise it just closes.
			if (prepareDialogToClose())
				saveAndCloseDialog(isAnyTableModified());
		} else if (e.getSource() == getCancelButton()) {
			onCloseDialog();
		} else if (e.getSource() == getHelpButton()) {
			onShowHelp();
		}
		if (cursor.getType() != Cursor.WAIT_CURSOR) {
			setCursor(cursor);
		}
	}

	private boolean stopAllEditing() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			// Stops at the first table whose editor refuses to stop. Tables earlier in the array
			// have already left editing mode by then.
			if (!innerPanelArray[i].getTable().stopEditing())
				return false;
		}

		return true;
	}

	private void clearAllSelections() {
		for (int i = 0; i < innerPanelArray.length; i++) {
			innerPanelArray[i].getTable().clearSelection();

		}

	}

	private boolean prepareDialogToClose() {
		// Editing is stopped before validation so that pending cell values reach the models and
		// are included in the check.
		if (!stopAllEditing()) {
			return false; // can't terminate the editing
		}

		clearAllSelections();

		if (!validateTable()) {
			return false;
		}

		return true;
	}

	protected void saveAndCloseDialog(boolean saveChanges) {
		if (saveChanges) {
			// Every model is committed, clean ones included, and the dialog is marked as having
			// modified data.
			commitAllTableDataChanges();
			setDataModified(true);
		}

		// Runs on both the save and the discard path, before the dialog is hidden.
		clearAllTablesOnExit();
		setVisible(false);
	}

	/**
	 * Reports only the first table that fails validation. The message box is parented to this
	 * dialog.
	 */
	private boolean validateTable() {
		// The loop returns true only after every table returns a null error code.
		for (int i = 0; i < innerPanelArray.length; i++) {
			DictionaryErrorCode errorCode = innerPanelArray[i].getTable()
					.validateTable();
			if (errorCode != null) {
				JOptionPane
						.showMessageDialog(
								getContentPane(),
								errorCode.getErrorMessage(),
								resource
										.getString("CONFIGUREDICTIONARY_MESSAGE"),
								JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}

	/*
	 * Event Handlers -- TableModel Events
	 */

	// Helps to enable/disable buttons whenever model is changed
	public void tableChanged(TableModelEvent e) {
		// Refreshes the OK button state and then unregisters from every model. Only the first
		// change event reaches this handler.
		resetControlsBasedOnModelData();
		removeTableModelListeners();
	}

	// **********************************************************************************
	// Utility
	// **********************************************************************************
	protected void resetControlsBasedOnModelData() {
		getOkButton().setEnabled(isAnyTableModified());
	}

	protected int getMinimumWidth() {
		return 550;
	}

	protected int getMinimumHeight() {
		return 270;
	}

}
