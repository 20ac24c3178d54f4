package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksToggleButton;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.inventory.snapins.swdict.data.DictionaryErrorCode;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/*
 * Base class for all table based Multiwindow configure Dictionary dialogs. Inorder
 * to derive the functionality for your MW-TABLE DIALOG, please override the appropriate methods
 * defined for your derived DIALOG. These steps should help you in that regard;
 *
 * 1. Decide on the derived dialog's title.
 * 2. Create your table to work with this dialog.
 * 3. Provide/create a table model for the table.
 * 4. Implement your validation methods to be called by this dialog.
 * 5. Override the methods 'setDisplaySettings()' and pass the appropriate
 *    values for your dialog.
 */
public abstract class SWDictionaryMWTableDialog extends ZenWorksDialog
  implements ListSelectionListener, TableModelListener {

  // Create a local ref for the resource bundle.
  protected ResourceBundle resources = SWDictionaryUtilities.getSWDictionaryResourceBundle();

  /**
   * All panels and buttons are created lazily by their getters. Subclasses should reach them
   * through the getters, never the fields.
   */
  private ZenWorksPanel topPanel;
  private ZenWorksPanel completePanel;

  private ZenWorksPanel addToFromPanel;
  private ZenWorksPanel addToPanel;
  private ZenWorksPanel addFromPanel;

  private ZenWorksPanel buttonsPanel;
  private ZenWorksPanel leftButtonPanel;
  private ZenWorksPanel rightButtonPanel;

  /**
   * Created lazily by getTable and set to null when the dialog closes.
   */
  private ZenWorksMWTable table;
  private JScrollPane dataPane;

  private ZenWorksButton insertButton;
  private ZenWorksButton deleteButton;
  private ZenWorksToggleButton sortButton;
  private ZenWorksToggleButton filterButton;
  private ZenWorksButton refreshButton;

  private ZenWorksButton okButton;
  private ZenWorksButton cancelButton;
  private ZenWorksButton closeButton;
  private ZenWorksButton helpButton;

  /**
   * Set to null by saveAndCloseDialog, after which the dialog must not be used again.
   */
  private SWDictionaryAbstractTableModel tableModel;

  // Local reference variable for the parent frame and shell that this
  // dialog receives during construction. These references are useful while
  // launching other dialogs from this dialog.
  protected final Frame parentFrame;
  protected final Shell shell;
  // Single value for the gap between the borders of the dialog and the layout of the
  // components in the dailog.
  private int borderGap = 7;

  /**
   * Constructs the Dialog with the specified owner Frame, shell and Table Model.
   *
   * @param parentFrame The owner Frame for this dialog.
   * @param shell The shell in which this dialog is being displayed.
   * @param tableModel The TableModel that this table should work with.
   */
  public SWDictionaryMWTableDialog(Frame parentFrame, Shell shell,
      SWDictionaryAbstractTableModel tableModel) {
    super(parentFrame, true);
    this.parentFrame = parentFrame;
    this.shell = shell;
    this.tableModel = tableModel;
    // This starts clean, so the OK button comes up disabled and closing without changes asks
    // nothing.
    this.tableModel.setDirtyFlag(false);

    // Do the layout set up for all the components.
    getContentPane().setLayout(new GridBagLayout());
    // The complete panel is added while still empty. layoutControls fills it before pack measures
    // it.
    SnapinUtility.addComponent(getContentPane(), getCompletePanel(), new GridBagConstraints(),
        0, 0, 0, 0, 1.0d, 1.0d, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
        new Insets(borderGap, borderGap, borderGap, borderGap));
    layoutControls();
    pack();
    // Do the display settings (size, location, etc.) of the dialog.
    setDisplaySettings();
    setResizable(true);
    // Set the title of the dialog.
    setTitle(getDialogTitle());
    resetControlsBasedOnModelData();
    // The dialog starts with no selection, so Delete starts disabled.
    resetControlsBasedOnSelection(0, false, false, false);
    // This runs after the table exists, since it binds F5 on the table's input and action maps.
    registerRefreshKeyMapAction();
  }

  /**
   * Sets the proper display settings for the dialog. This method
   * sets the size and the origin of the dialog.
   */
  protected void setDisplaySettings() {
    // Some initial default values for location of the dialog.
    int x = 200;
    int y = 200;

    // Change the location according to the value of parent frame.
    if (parentFrame != null) {
      Point location = parentFrame.getLocation();
      // The dialog opens offset from the parent. A parent at (100, 50) puts the dialog at (160,
      // 120). Without a parent it opens at (200, 200).
      x = location.x + 60;
      y = location.y + 70;
    }
    setLocation(x, y);
    // This fixed 700 by 400 size replaces the size computed by pack in the constructor.
    setSize(700, 400);
  }

  /**
   * This method should return the title of the dialog.
   *
   * @return Title of the dialog.
   */
  public abstract String getDialogTitle();

  /**
   * Returns a reference to the entire control panel of the dialog.
   *
   * @return Reference to the entire control panel of the dialog.
   */
  protected ZenWorksPanel getCompletePanel() {
    if (completePanel == null) {
      completePanel = new ZenWorksPanel();
    }
    return completePanel;
  }

  /**
   * Returns the reference to the table shown in the dialog.
   *
   * @return Reference to the table.
   */
  protected ZenWorksMWTable getTable() {
    if (table == null) {
      table = createTable();
      // Dont let the table auto create the columns.
      table.setAutoCreateColumnsFromModel(false);
      // Create the Table (the UI Table Model) that wraps the TableModel.
      table.setModel((TableModel) getTableModel());
      // Set the AppTableModel of the table to the original wrapped TableModel.
      TableModel origTableModel = table.getModel();
      table.setAppModel(origTableModel);
      // Set the selection listener to this dialog.
      table.getSelectionModel().addListSelectionListener(
          this);
      // Set the table model listener to this dialog.
      table.getAppModel().addTableModelListener(this);
      // Now add all the columns to this table.
      setColumnsToTable(table);
      // The Escape and Help keys are bound on the table itself, so they also work while it has
      // focus.
      registerEscKeyMapActionToComponent(table);
      registerHelpKeyMapActionToComponent(table);
    }
    return table;
  }


  /**
   * Private class for refreshing the table when F5 key is pressed.
   */
  private static class RefreshTableActionMap extends AbstractAction {

    private final SWDictionaryMWTableDialog dialog;

    /**
     * Constructs the refresh action for the given dialog.
     */
    private RefreshTableActionMap(
        SWDictionaryMWTableDialog mwTableDialog) {
      super();
      this.dialog = mwTableDialog;
    }

    public void actionPerformed(final ActionEvent e) {
      // F5 only refreshes when a sort or filter is applied and the button is enabled, even though
      // the button itself is hidden. It is disabled afterwards, matching a click on the button.
      if (dialog.getRefreshButton().isEnabled()) {
        if (dialog.getFilterButton().isSelected()
            || dialog.getSortButton().isSelected()) {
          dialog.refreshTableData();
          dialog.getRefreshButton().setEnabled(false);
        }
      }
    }
  }

  /**
   * Registers the F5 key action that refreshes the table, both on the table
   * and on the root pane of the dialog.
   */
  protected void registerRefreshKeyMapAction() {
    // Now add the action map for pressing the F5 key.
    getTable().getInputMap(
        JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
        "ZEN_MWTable_Refresh");
    getTable().getActionMap().put("ZEN_MWTable_Refresh",
        new RefreshTableActionMap(this));
    // Add the action map to the whole root pane.
    getRootPane().getInputMap(
        JComponent.WHEN_IN_FOCUSED_WINDOW).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0),
        "ZEN_MWTable_Refresh");
    getRootPane().getActionMap().put("ZEN_MWTable_Refresh",
        new RefreshTableActionMap(this));
  }

  /**
   * This method refreshes the model data to the table.
   */
  protected void refreshTableData() {
    // The model announces all rows changed, and the cell at row 0, column 0 is then highlighted.
    getTableModel().fireTableDataChanged();
    SWDictionaryUtilities.highlightTableCell(getTable(), 0, 0);
  }

  /**
   * Creates and returns the table to be displayed in the Table panel.
   * Override this method to create your own derived table as per your
   * requirement.
   *
   * @return The table to be used in this dialog.
   */
  protected ZenWorksMWTable createTable() {
    return new ZenWorksMWTable();
  }

  /**
   * Returns a reference to the table's model used in this dialog.
   *
   * @return A reference the table's model used in this dialog.
   */
  protected SWDictionaryAbstractTableModel getTableModel() {
    return tableModel;
  }

  /**
   * Adds the Table columns to the table passed.
   *
   * @param table Table to which all the columns are to be added.
   */
  protected void setColumnsToTable(ZenWorksMWTable table) {
    // The column count is read from the model on every pass.
    for (int i = 0; i < getTableModel().getColumnCount(); i++) {
      table.addColumn(getTableModel().getTableColumn(i));
    }
  }

  /**
   * Returns a reference to the panel that contains all the
   * buttons at the bottom of this dialog.
   *
   * @return Reference to the panel that contains all the buttons at the bottom
   * of the dialog.
   */
  protected ZenWorksPanel getButtonsPanel() {
    if (buttonsPanel == null) {
      buttonsPanel = new ZenWorksPanel();
    }
    return buttonsPanel;
  }

  /**
   * Returns a reference to the titled "add from" panel.
   *
   * @return Reference to the "add from" panel.
   */
  protected ZenWorksPanel getAddFromPanel() {
    if (addFromPanel == null) {
      addFromPanel = new ZenWorksPanel();
      addFromPanel.setBorder(BorderFactory.createTitledBorder(
         resources.getString("ADDFROM_BORDER_TITLE")));
      addFromPanel.setLayout(new BoxLayout(addFromPanel, BoxLayout.Y_AXIS));
    }
    return addFromPanel;
  }

  /**
   * Returns a reference to the panel that holds the "add to" and
   * "add from" panels.
   *
   * @return Reference to the panel holding the "add to" and "add from" panels.
   */
  protected ZenWorksPanel getAddToFromPanel() {
    if (addToFromPanel == null) {
      addToFromPanel = new ZenWorksPanel();
    }
    return addToFromPanel;
  }

  /**
   * Returns a reference to the titled "add to" panel.
   *
   * @return Reference to the "add to" panel.
   */
  protected ZenWorksPanel getAddToPanel() {
    if (addToPanel == null) {
      addToPanel = new ZenWorksPanel();
      addToPanel.setBorder(BorderFactory.createTitledBorder(
         resources.getString("ADDTO_BORDER_TITLE")));
      addToPanel.setLayout(new BoxLayout(addToPanel, BoxLayout.Y_AXIS));
    }
    return addToPanel;
  }


  /**
   * Returns a reference to the scrollpane which actually
   * holds the table of the dialog.
   *
   * @param table The table for which the data pane should be returned.
   * @return Reference to the scrollpane which actually holds the table.
   */
  protected JScrollPane getDataPane(ZenWorksMWTable table) {
    if (dataPane == null) {
      // The scroll pane is created once. A table passed on a later call is ignored.
      dataPane = new JScrollPane(table);
    }
    return dataPane;
  }

  /**
   * Returns a reference to the panel that contains all
   * the buttons on the right hand side of the panel.
   *
   * @return Reference to the panel that contains the buttons on
   *         the right hand side of the buttons panel.
   */
  protected ZenWorksPanel getRightButtonPanel() {
    if (rightButtonPanel == null) {
      rightButtonPanel = new ZenWorksPanel();
    }
    return rightButtonPanel;
  }

  /**
   * Returns the OK button displayed in the dialog.
   *
   * @return Reference to the OK button in the dialog.
   */
  protected ZenWorksButton getOkButton() {
    if (okButton == null) {
      okButton = new ZenWorksButton(resources.getString("OK_BUTTON_LABEL"),
          resources.getString("OK_BUTTON_DESCRIPTION"),
          resources.getString("OK_BUTTON_DESCRIPTION"));
      okButton.addActionListener(this);
    }
    return okButton;
  }

  /**
   * Returns the Cancel button displayed in the dialog.
   *
   * @return Reference to the Cancel button in the dialog.
   */
  protected ZenWorksButton getCancelButton() {
    if (cancelButton == null) {
      cancelButton = new ZenWorksButton(
          resources.getString("CANCEL_BUTTON_LABEL"),
          resources.getString("CANCEL_BUTTON_DESCRIPTION"),
          resources.getString("CANCEL_BUTTON_DESCRIPTION"));
      cancelButton.addActionListener(this);
    }
    return cancelButton;
  }

  /**
   * Returns the Close button of the dialog.
   *
   * @return Reference to the Close button in the dialog.
   */
  protected ZenWorksButton getCloseButton() {
    if (closeButton == null) {
      closeButton = new ZenWorksButton(
          resources.getString("CLOSE_BUTTON_LABEL"),
          resources.getString("CLOSE_BUTTON_DESCRIPTION"),
          resources.getString("CLOSE_BUTTON_DESCRIPTION"));
      closeButton.addActionListener(this);
    }
    return closeButton;
  }

  /**
   * Returns the Help button displayed in the dialog.
   *
   * @return Reference to the Help button in the dialog.
   */
  protected ZenWorksButton getHelpButton() {
    if (helpButton == null) {
      helpButton = new ZenWorksButton(
          resources.getString("HELP_BUTTON_LABEL"),
          resources.getString("HELP_BUTTON_DESCRIPTION"),
          resources.getString("HELP_BUTTON_DESCRIPTION"));
      helpButton.addActionListener(this);
    }
    return helpButton;
  }

  /**
   * Returns a reference to the panel that contains all
   * the buttons on the left hand side of the panel.
   *
   * @return Reference to the panel that contains the buttons
   *         on the left hand side of the buttons panel.
   */
  protected ZenWorksPanel getLeftButtonPanel() {
    if (leftButtonPanel == null) {
      leftButtonPanel = new ZenWorksPanel();
    }
    return leftButtonPanel;
  }

  /**
   * Returns the Sort button displayed in the dialog.
   *
   * @return Reference to the Sort button in the dialog.
   */
  protected ZenWorksToggleButton getSortButton() {
    if (sortButton == null) {
      sortButton = new ZenWorksToggleButton(
          resources.getString("SORT_BUTTON_LABEL"),
          resources.getString("SORT_BUTTON_DESCRIPTION"),
          resources.getString("SORT_BUTTON_DESCRIPTION"));
      sortButton.setToolTipText(resources.getString("SORT_NOT_APPLIED"));
      // A max size is required for making the toggle button
      // smaller on the Y axis.
      sortButton.setMaximumSize(new Dimension(500, 500));
      sortButton.addActionListener(this);
    }
    return sortButton;
  }

  /**
   * Returns the Filter button displayed in the dialog.
   *
   * @return Reference to the Filter button in the dialog.
   */
  protected ZenWorksToggleButton getFilterButton() {
    if (filterButton == null) {
      filterButton = new ZenWorksToggleButton(
          resources.getString("FILTER_BUTTON_LABEL"),
          resources.getString("FILTER_BUTTON_DESCRIPTION"),
          resources.getString("FILTER_BUTTON_DESCRIPTION"));
      filterButton.setToolTipText(resources.getString("FILTER_NOT_APPLIED"));
      // A max size is required for making the toggle button
      // smaller on the Y axis.
      filterButton.setMaximumSize(new Dimension(500, 500));
      filterButton.addActionListener(this);
    }
    return filterButton;
  }

  /**
   * Returns the Refresh button displayed in the dialog.
   *
   * @return Reference to the Refresh button in the dialog.
   */
  protected ZenWorksButton getRefreshButton() {
    if (refreshButton == null) {
      refreshButton = new ZenWorksButton(
          resources.getString("REFRESHTABLE_BUTTON_LABEL"),
          resources.getString("REFRESHTABLE_BUTTON_DESCRIPTION"),
          resources.getString("REFRESHTABLE_BUTTON_DESCRIPTION"));
      refreshButton.addActionListener(this);
    }
    return refreshButton;
  }

  /**
   * Returns the Insert New button displayed in the dialog.
   *
   * @return Reference to the Insert New button in the dialog.
   */
  protected ZenWorksButton getInsertButton() {
    if (insertButton == null) {
      insertButton = new ZenWorksButton(
          resources.getString("INSERT_BUTTON_LABEL"),
          resources.getString("INSERT_BUTTON_DESCRIPTION"),
          resources.getString("INSERT_BUTTON_DESCRIPTION"));
      insertButton.addActionListener(this);
    }
    return insertButton;
  }

  /**
   * Returns the Delete button displayed in the dialog.
   *
   * @return Reference to the Delete button in the dialog.
   */
  protected ZenWorksButton getDeleteButton() {
    if (deleteButton == null) {
      deleteButton = new ZenWorksButton(
          resources.getString("DELETE_BUTTON_LABEL"),
          resources.getString("DELETE_BUTTON_DESCRIPTION"),
          resources.getString("DELETE_BUTTON_DESCRIPTION"));
      deleteButton.addActionListener(this);
    }
    return deleteButton;
  }

  /**
   * Returns the top panel, which holds the table and the "add to"/"add from"
   * panels.
   *
   * @return The top panel of the dialog.
   */
  protected ZenWorksPanel getTopPanel() {
    if (topPanel == null) {
      topPanel = new ZenWorksPanel();
    }
    return topPanel;
  }

  /**
   * Handles the events generated by the buttons on the dialog box. This default
   * implementation handles events from all the default buttons that are defined
   * for all the table based dialogs.
   *
   * @param event The ActionEvent generated by a button click on the dialog.
   */
  public void actionPerformed(ActionEvent event) {
    Cursor cursor = getCursor();
    // The wait cursor is set only if it is not already showing. The original cursor is then
    // restored only in that same case, so a caller's wait cursor is left alone.
    if (cursor.getType() != Cursor.WAIT_CURSOR) {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }
    // If the user has clicked on the Insert button.
    if (event.getSource() == getInsertButton()) {
      // Call the Insert Button handling method.
      insertButtonClicked();
    } else if (event.getSource() == getDeleteButton()) {
      // Call the Delete Button handling method.
      deleteButtonClicked();
    } else if (event.getSource() == getSortButton()) {
      // Call the Sort Button handling method.
      sortButtonClicked();
    } else if (event.getSource() == getFilterButton()) {
      // Call the Filter Button handling method.
      filterButtonClicked();
    } else if (event.getSource() == getRefreshButton()) {
      // Refresh the table data.
      refreshTableData();
      // Disabled after the refresh, not before, so that a model event raised by the refresh cannot
      // leave the button enabled through tableChanged. It stays off until the next model change.
      getRefreshButton().setEnabled(false);
    } else if (event.getSource() == getOkButton()) {
      // Call the OK Button handling method.
      okButtonClicked();
    } else if (event.getSource() == getCancelButton()) {
      // Call the Cancel Button handling method.
      cancelButtonClicked();
    } else if (event.getSource() == getCloseButton()) {
      // Call the Close Button handling method.
      onCloseDialog();
    } else if (event.getSource() == getHelpButton()) {
      // Call the Help Button handling method.
      onShowHelp();
    }
    if (cursor.getType() != Cursor.WAIT_CURSOR) {
      setCursor(cursor);
    }
  }

  /**
   * Handles the Insert New button from the dialog. Default implementation
   * this method inserts a new entry in the table. Override this method to do
   * your own new row insertion.
   */
  protected void insertButtonClicked() {
    getTable().insertNewRow();
  }

  /**
   * Handles the Delete button from the dialog. Default implementation
   * this method deletes an entry in the table. Override this method to do
   * your own row deletion.
   */
  protected void deleteButtonClicked() {
    getTable().deleteRows();
  }

  /**
   * Handles the Sort button from the dialog. Default implementation
   * this method launches the default Sort dialog for the table. Override it if
   * you want a different behaviour.
   */
  protected void sortButtonClicked() {
    // Set the Toggle button to depressed mode.
    boolean wasSelected = !getSortButton().isSelected();
    // The action event fires after the toggle has already flipped, so negating the current state
    // gives the state before the click. The button is held pressed while the sort dialog is open,
    // and that earlier state is restored if editing cannot be stopped.
    getSortButton().setSelected(true);
    // First stop all editing.
    if (!getTable().stopEditing()) {
      // Restore the button and return.
      getSortButton().setSelected(wasSelected);
      return;
    }

    // The sort dialog's result decides the final toggle state and its tooltip.
    if (SWDictionaryUtilities.showSortDialog(parentFrame, getTable())) {
      // If the user has pressed Ok in the sort dialog,
      // Set the toggle button to the depressed mode.
      getSortButton().setSelected(true);
      getSortButton().setToolTipText(resources.getString("SORT_APPLIED"));
    } else {
      // Set the toggle button to un-depressed mode.
      getSortButton().setSelected(false);
      getSortButton().setToolTipText(resources.getString("SORT_NOT_APPLIED"));
    }
    showHideRefreshButton();
  }


  /**
   * Handles the Filter button from the dialog. Default implementation
   * this method launches the default Filter dialog for the table. Override it if
   * you want a different behaviour.
   */
  protected void filterButtonClicked() {
    // Set the Toggle button to depressed mode.
    boolean wasSelected = !getFilterButton().isSelected();
    // As with sorting, wasSelected is the state before the click, since the toggle has already
    // flipped when this runs. It is restored if editing cannot be stopped.
    getFilterButton().setSelected(true);
    // First stop all editing.
    if (!getTable().stopEditing()) {
      // Restore the button and return.
      getFilterButton().setSelected(wasSelected);
      return;
    }

    boolean filterActivated = SWDictionaryUtilities.showFilterDialog(
         parentFrame, getTable());

    // The filter dialog's result decides the toggle state and tooltip, and it also gates the
    // Insert button below.
    if (filterActivated) {
      // If the user has pressed Ok in the filter dialog,
      // Set the toggle button to the depressed mode.
      getFilterButton().setSelected(true);
      getFilterButton()
          .setToolTipText(resources.getString("FILTER_APPLIED"));
    } else {
      // Set the toggle button to un-depressed mode.
      getFilterButton().setSelected(false);
      getFilterButton().setToolTipText(
          resources.getString("FILTER_NOT_APPLIED"));
    }
    // Reset the buttons on the dialog based on whether filter
    // is activated or not.
    resetControlsOnApplyingFilter(filterActivated );
    showHideRefreshButton();
  }

  protected void showHideRefreshButton() {
    // If either of the sort or filter is activated, show the refresh Button.
    getRefreshButton().setVisible(getFilterButton().isSelected()
        || getSortButton().isSelected());
    // Whenever sort or filter state changes, refresh becomes visible only if either is active, and
    // starts disabled. The next model change enables it again.
    getRefreshButton().setEnabled(false);

  }

  /**
   * Resets some of the buttons on the dialog based on whether the filter is
   * applied or not.
   *
   * @param filterActivated true, if the Filter is activated on the table.
   */
  protected void resetControlsOnApplyingFilter(boolean filterActivated) {
    // New rows cannot be inserted while a filter is applied.
    getInsertButton().setEnabled(!filterActivated);
  }

  /**
   * Handles the OK button from the dialog. Default implementation of this method
   * implements that all editing of the table is stopped and the table model is
   * committed. Override this method if you want to do your own validations on the
   * model to be saved or when you want to prohibit the closing of the dailog.
   */
  protected void okButtonClicked() {
    // User pressed OK.
    // First, prepare the model to be saved.
    if (prepareDialogToClose()) {
      // Call the save and close method which does the model commit, also Tells the UI
      // that data has been modified and hence should be re-read. Then it
      // clears the model and hides this dialog.
      saveAndCloseDialog(tableModel.getDirtyFlag() ? true : false);
    }
  }

  /**
   * Handles the Cancel button from the dialog. In the default implementation,
   * the dialog is closed as in onCloseDialog().
   * Override this method if you want to do your own validations on the
   * model to be saved or when you want to prohibit the closing of the dailog.
   */
  protected void cancelButtonClicked() {
    // User pressed cancel. Handle in the base class automatically.
    onCloseDialog();
  }

 /**
  * This method should be called If the help button or F1 key is hit while the
  * Dialog box is displayed.
  *
  */
 protected final void onShowHelp() {
   // The runtime class name is passed, so each subclass passes its own name rather than this base
   // class's.
   SWDictionaryUtilities.lanuchHelp(shell, this.getClass().getName(), this);
 }

  /**
   * Prepares the dialog to be closed. This method first makes sure that there
   * is no current editing going on, then validates the table. If validation
   * fails, an error message is shown, with a hint to clear the filter if one
   * is applied.
   *
   * @return Returns This method returns the validation results. It returns
   * true if there are no validation errors.
   */
  private boolean prepareDialogToClose() {
    // If table is editing, Stop editing.
    if (!getTable().stopEditing()) {
      return false;
    }
    // Also clear all the selections in the table.
    getTable().clearSelection();

    // Now validate the model. If error then let this dialog remain open.
    DictionaryErrorCode errorCode = getTable().validateTable();
    if (errorCode != null) {
      String errorMessage = errorCode.getErrorMessage();
      // If the filter is active, then set appropriate message to the error string.
      if (getFilterButton().isSelected()) {
        errorMessage = errorMessage + "\n"
            + resources.getString("CLEAR_FILER_TO_VIEW_INVALID_ENTRY");
      }
      JOptionPane.showMessageDialog(this, errorMessage,
          resources.getString("CONFIGUREDICTIONARY_MESSAGE"),
          JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }
 /**
  * Saves the dialog model and closes the dialog.
  *
  * @param commit Boolean value which determines whether the TableModel should be
  * committed or not.
  */
  protected void saveAndCloseDialog(boolean commit) {
    if (commit) {
      // setDataModified is only reached when the changes are committed. Closing without committing
      // leaves it unchanged.
      tableModel.commitChanges();
      setDataModified(true);
    }

    // Clear all the elements inside the model and set it to null. Also
    // set the table to null.
    tableModel.clearAll();
    // After this the dialog cannot be reused: getTableModel returns null, and any later event that
    // reaches the model would fail. This must stay the last step before hiding.
    table = null;
    tableModel = null;
    setVisible(false);
  }

  /**
   * This method checks if any editing is in progress or any modification
   * has happened to the table model. If so, it asks the user if the changes
   * should be saved. Note that if the user chooses to save and validation
   * fails, the dialog won't be closed.
   */
  protected void onCloseDialog() {
    boolean modified = (tableModel.getDirtyFlag()) ? true : false;
    // Check if there is any editing in progress.
    boolean editing = (!modified && getTable().isEditing()) ? true : false;
    // If there is no editing and nothing is modified, close without saving.
    if (!modified && !editing) {
      // Nothing changed and nothing is being edited, so the dialog closes without committing.
      saveAndCloseDialog(false);
    } else {
      // If there has been some editing or the table model itself
      // has been modified, ask the user if he wants to save the changes.
      int optionPressed = JOptionPane.showConfirmDialog(getContentPane(),
          resources.getString("QUIT_WARNING_MESSAGE"),
          resources.getString("CONFIGUREDICTIONARY_MESSAGE"),
          JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

      // If the user chooses YES and validation then fails, the dialog stays open. CANCEL and
      // dismissing the prompt also leave it open. Only NO discards the changes.
      if (optionPressed == JOptionPane.YES_OPTION) {
        if (prepareDialogToClose()) {
          saveAndCloseDialog(true);
        }
      } else if (optionPressed == JOptionPane.NO_OPTION) {
        saveAndCloseDialog(false);
      }
    }
  }

  /**
   * Layout out the dialog for all the components correctly.
   */
  protected void layoutControls() {
    // Add the buttons to the left button panel.
    getLeftButtonPanel().setLayout(new BoxLayout(getLeftButtonPanel(),
        BoxLayout.X_AXIS));
    // Add the Insert, Delete, Sort, Filter and Refresh buttons to the left panel.

    getLeftButtonPanel().add(getInsertButton());
    getLeftButtonPanel().add(getDeleteButton());
    // Insert, Delete, Sort, Filter and Refresh are laid out left to right in this order.
    getLeftButtonPanel().add(getSortButton());
    getLeftButtonPanel().add(getFilterButton());
    getLeftButtonPanel().add(getRefreshButton());
    // Refresh starts hidden. showHideRefreshButton shows it only while a sort or filter is active.
    getRefreshButton().setVisible(false);

    // Add the buttons to the right button panel.
    getRightButtonPanel().setLayout(new BoxLayout(getRightButtonPanel(),
        BoxLayout.X_AXIS));
    // Add the OK, Cancel and Help buttons to the right panel.
    getRightButtonPanel().add(getOkButton());
    getRightButtonPanel().add(getCancelButton());
    // The Close button is created on demand and is not placed in this panel.
    getRightButtonPanel().add(getHelpButton());

    // Now add the left and right button panels into the Buttons Panel.
    getButtonsPanel().setLayout(new BoxLayout(getButtonsPanel(), BoxLayout.X_AXIS));
    getButtonsPanel().add(getLeftButtonPanel());
    // The glue takes up the spare width, keeping the OK, Cancel and Help group at the right edge.
    getButtonsPanel().add(Box.createHorizontalGlue());
    getButtonsPanel().add(getRightButtonPanel());

    getAddToFromPanel().setLayout(new BoxLayout(getAddToFromPanel(),
        BoxLayout.Y_AXIS));
    getAddToFromPanel().add(getAddToPanel());
    // "Add to" sits above "add from" in a single column.
    getAddToFromPanel().add(getAddFromPanel());

    // The horizontal gap uses borderGap and separates the table from the "add to"/"add from"
    // column on the east side.
    getTopPanel().setLayout(new BorderLayout(borderGap, 0));
    getTopPanel().add(getDataPane(getTable()), BorderLayout.CENTER);
    getTopPanel().add(getAddToFromPanel(), BorderLayout.EAST);
    // Set the layout for the entire control panel of the dialog.
    getCompletePanel().setLayout(new BoxLayout(getCompletePanel(),
        BoxLayout.Y_AXIS));

    // Add the top panel and the button panel to the complete panel.
    getCompletePanel().add(getTopPanel());
    // The rigid area keeps borderGap pixels between the table area and the button row.
    getCompletePanel().add(Box.createRigidArea(new Dimension(borderGap, borderGap)));
    getCompletePanel().add(getButtonsPanel());
  }

  /**
   * Handles the case for Row Selection in the table. Enables or disables the
   * buttons based on the selected rows. This method should be OK for most
   * situations.
   *
   * @param event ListSelectionEvent for any change in row selection in table.
   */
  public void valueChanged(ListSelectionEvent event) {
    // If the selection is still adjusting, don't update the buttons.
    if (event.getValueIsAdjusting()) {
      return;
    }

    // Get the list of all selected rows.
    int[] selectedRows = getTable().getSelectedRows();
    // If any rows are selected, update the button status.
    if (selectedRows.length == 0) {
      // No rows are selected.
      resetControlsBasedOnSelection(0, false, false, false);
      return;
    } else {
      // Some rows are selected. Check if the rows selected are inherited,
      // inactive or not user defined.
      boolean readOnlySelectionFound = false;
      boolean ruleIsNotActive = false;
      boolean defaultRuleSelected = false;
      // Go through the selected rows; stop early once all three conditions
      // have been found.
      for (int i = 0; i < selectedRows.length; i++) {
        SWDictionaryAbstractDataType rowData =
          (SWDictionaryAbstractDataType) getTableModel().getRowAt(
              getTable().convertRowIndexToModel(selectedRows[i]));
        if (rowData.isInherited()) {
          readOnlySelectionFound = true;
        }
        if (!rowData.isRuleActive()) {
          ruleIsNotActive = true;
        }
        if (!rowData.isRuleUserDefined()) {
          defaultRuleSelected = true;
        }
        // The loop stops once all three flags are set, since further rows cannot change the
        // result.
        if (readOnlySelectionFound && ruleIsNotActive && defaultRuleSelected) {
          break;
        }
      }
      resetControlsBasedOnSelection(
          selectedRows.length, readOnlySelectionFound, ruleIsNotActive,
          defaultRuleSelected);
    }
  }

  /**
   * Resets some of the buttons on the dialog based on whether the selection inside
   * the table has changed or not.
   *
   * @param selectedCount Count of the selected rows in the table.
   * @param areReadOnlyRowsSelected true, if some inherited rows are selected.
   * @param isInActiveRuleSelected true, if some inactive rules are selected.
   * @param defaultRuleIsSelected true, if some rules that are not user defined
   *        are selected.
   */
  protected void resetControlsBasedOnSelection(int selectedCount,
      boolean areReadOnlyRowsSelected, boolean isInActiveRuleSelected,
      boolean defaultRuleIsSelected) {
    // Make the Delete button enabled or disabled based on whether we have
    // some deletable selected rows in the table.
    getDeleteButton().setEnabled(selectedCount > 0 && !areReadOnlyRowsSelected
        && !isInActiveRuleSelected && !defaultRuleIsSelected);
  }

  /**
   * Handles the TableModel events, which are generated whenever there
   * was any update done to the table, such as insertion, deletion or update
   * of a row.
   *
   * @param tableModelEvent Table Model Event that is generated.
   */
  public void tableChanged(TableModelEvent tableModelEvent) {
    // Every insert, delete or update rechecks Sort, Filter, OK and Refresh.
    resetControlsBasedOnModelData();
  }

  /**
   * Resets some of the buttons on the dialog based on whether some data has
   * been added to the table or has been deleted from the table.
   */
  protected void resetControlsBasedOnModelData() {
    // If the model has no data any more, disable the Sort, Filter buttons.
    getSortButton().setEnabled(getTableModel().getRowCount() != 0);
    getFilterButton().setEnabled(getTableModel().getRowCount() != 0);
    // If the dirty flag is not set, don't enable the OK button.
    getOkButton().setEnabled(
        (getTableModel().getDirtyFlag()) ? true : false);
    // Any model change makes refresh available. Whether it is shown is decided in
    // showHideRefreshButton.
    getRefreshButton().setEnabled(true);
  }

    /**
   * Helper method that returns the Minimum Width that this dialog needs to have.
   *
   * @return The minimum width of this dialog.
   */
  protected int getMinimumWidth() {
    // The default width set in setDisplaySettings is 700, equal to this minimum.
    return 700;
  }

  /**
   * Helper method that returns the Minimum Height that this dialog needs to have.
   *
   * @return The minimum height of this dialog.
   */
  protected int getMinimumHeight() {
    // The default height set in setDisplaySettings is 400, which is above this minimum.
    return 275;
  }
}
