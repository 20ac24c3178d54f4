/*
 * Builds a Swing panel of filter rows laid out in a four-column grid (field selector, operator,
 * value editor, row command) and converts between those rows and FilterExpression objects. Rows
 * live in m_filterRows, and after every insert or delete the rows are renumbered so that each
 * row's index equals its row number. Row command changes arrive through rowActionPerformed, which
 * adds, deletes or truncates rows through addNewRow and deleteRow. setFilterExpression loads an
 * expression into the rows and getFilterExpression reads one back; AND and OR are codes 0 and 1 in
 * both, but END is 4 in the command selector and 2 in an expression. A FilterStatusListener, when
 * set, hears of added, removed and changed rows; clearFilter and setFilterExpression detach it
 * while they run.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.zenworks.inventory.snapins.filter.ui.TableFilterDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.EventObject;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.text.JTextComponent;

public class FilterDialog extends JPanel implements IConstants {
    private Vector m_filterEntries;
    private FilterRowHelper m_filterRowHelper;
    private FilterRow m_selectedFilterRow;
    private GridBagConstraints m_filterSelectorConstraints;
    private GridBagConstraints m_operatorConstraints;
    private GridBagConstraints m_cellEditorConstraints;
    private GridBagConstraints m_commandSelectorConstraints;
    private Component m_operatorWidthComponent;
    private Component m_cellEditorWidthComponent;
    private int m_currentRowCount;
    /**
     * Ordered list of FilterRow objects; addNewRow and deleteRow renumber the rows after the
     * changed position so each row's row number matches its index.
     */
    private Vector m_filterRows;
    private FilterStatusListener m_listener;
    /**
     * Shared across all dialogs; a positive value makes the constructor add a horizontal strut of
     * that width to the operator column, while -1 leaves the column unconstrained.
     */
    private static int minimumOperatorWidth = -1;
    private static int minimumCellEditorWidth = -1;
    protected static ResourceBundle filterBundle;
    /**
     * The insertion order below matches the codes mapCommand returns: AND 0, OR 1, new row 2,
     * delete row 3, end 4.
     */
    protected static Vector rowCommands = new Vector(6);
    /**
     * Looked up when the instance is created; getFilterExpression skips any row whose selected
     * entry has this name.
     */
    private String COMBO_NONE_VALUE = TableFilterDialog.filterResourceBundle.getString("COMBO_NONE_VALUE");

    static {
        rowCommands.addElement(AND_COMMAND);
        rowCommands.addElement(OR_COMMAND);
        rowCommands.addElement(NEW_ROW_COMMAND);
        rowCommands.addElement(DELETE_ROW_COMMAND);
        rowCommands.addElement(END_COMMAND);
    }

    public FilterDialog(Vector m_filterEntries) {
        // The constraint objects must exist before the strut setters and addNewRow below use them,
        // and the layout must be set before anything is added.
        this.createConstraints();
        this.setLayout(new MyGridBagLayout());
        this.m_filterEntries = m_filterEntries;
        this.m_filterRowHelper = new FilterRowHelper(this.m_filterEntries);
        this.m_currentRowCount = 1;
        this.m_filterRows = new Vector();
        if (minimumOperatorWidth > 0) {
            this.setMinimumOperatorWidth(minimumOperatorWidth);
        }

        if (minimumCellEditorWidth > 0) {
            this.setMinimumCellEditorWidth(minimumCellEditorWidth);
        }

        // Every dialog starts with one row, group 0, row 0, so deleteRow always has a first row to
        // keep.
        this.m_selectedFilterRow = this.addNewRow(0, 0);
        this.m_selectedFilterRow.setEnabled(true);
    }

    /**
     * Removes any earlier strut first, so repeated calls replace the width instead of stacking
     * struts. The strut reuses the shared cell editor constraints, so it lands in whatever gridy
     * the last addNewRow left there, or RELATIVE before any row exists.
     */
    public void setMinimumCellEditorWidth(int width) {
        if (this.m_cellEditorWidthComponent != null) {
            this.remove(this.m_cellEditorWidthComponent);
        }

        this.m_cellEditorWidthComponent = Box.createHorizontalStrut(width);
        this.add(this.m_cellEditorWidthComponent, this.m_cellEditorConstraints);
    }

    public void setMinimumOperatorWidth(int width) {
        if (this.m_operatorWidthComponent != null) {
            this.remove(this.m_operatorWidthComponent);
        }

        this.m_operatorWidthComponent = Box.createHorizontalStrut(width);
        this.add(this.m_operatorWidthComponent, this.m_operatorConstraints);
    }

    public int getRowCount() {
        return this.m_filterRows.size();
    }

    public Insets getInsets() {
        Insets insets = super.getInsets();
        // Adds 10 pixels of padding above and below the rows, on top of whatever the border
        // supplies.
        insets.top += 10;
        insets.bottom += 10;
        return insets;
    }

    public void setFilterStatusListener(FilterStatusListener m_listener) {
        this.m_listener = m_listener;
    }

    protected void createConstraints() {
        // Fill 2 is HORIZONTAL, anchor 10 is CENTER and gridy -1 is RELATIVE until addNewRow sets
        // a real row. Only the value editor column has weightx 1.0, so it absorbs any extra width.
        // The outer columns get a 14 pixel margin on their outer side and 6 pixels elsewhere.
        this.m_filterSelectorConstraints = createConstraints((GridBagConstraints) null, 0, -1, 1, 1, 2, 10, 0.0D, 0.1D, 4, 14, 4, 0);
        this.m_operatorConstraints = createConstraints((GridBagConstraints) null, 1, -1, 1, 1, 2, 10, 0.0D, 0.1D, 4, 6, 4, 0);
        this.m_cellEditorConstraints = createConstraints((GridBagConstraints) null, 2, -1, 1, 1, 2, 10, 1.0D, 0.1D, 4, 6, 4, 0);
        this.m_commandSelectorConstraints = createConstraints((GridBagConstraints) null, 3, -1, 1, 1, 2, 10, 0.0D, 0.1D, 4, 6, 4, 14);
    }

    /**
     * Fills in the given constraints, or a fresh object when null, and returns it so callers can
     * chain or reuse it.
     */
    public static GridBagConstraints createConstraints(GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor, double weightx, double weighty, int top, int left, int bottom, int right) {
        if (constraints == null) {
            constraints = new GridBagConstraints();
        }

        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        // Insets are replaced only when some margin is non-zero; with all four at 0, a reused
        // object keeps its old insets.
        if (top + bottom + left + right > 0) {
            constraints.insets = new Insets(top, left, bottom, right);
        }

        return constraints;
    }

    /**
     * Inserts a row at index rowNumber and places it at grid row groupNumber + rowNumber; for
     * example, group 1, row 2 goes to gridy 3. Callers must pass an index no larger than the
     * current row count, or the Vector insert throws.
     */
    public synchronized FilterRow addNewRow(int groupNumber, int rowNumber) {
        int gridY = groupNumber + rowNumber;
        FilterRow row = new FilterRow(this, this.m_filterRowHelper, groupNumber, rowNumber);
        this.m_filterRows.insertElementAt(row, rowNumber);
        int size = this.m_filterRows.size();
        FilterRow lastRow = (FilterRow) this.m_filterRows.lastElement();
        ((MyGridBagLayout) this.getLayout()).addToGridY(gridY - 1, size + lastRow.m_groupNumber, 1);

        // Rows at and after the insertion point shift down one index, so their stored row numbers
        // are rewritten to match.
        for (int rowIndex = rowNumber; rowIndex < size; ++rowIndex) {
            ((FilterRow) this.m_filterRows.elementAt(rowIndex)).setRowNumber(rowIndex);
        }

        // The four constraint objects are shared, so their gridy is overwritten here on every
        // insert.
        this.m_filterSelectorConstraints.gridy = gridY;
        this.m_operatorConstraints.gridy = gridY;
        this.m_cellEditorConstraints.gridy = gridY;
        this.m_commandSelectorConstraints.gridy = gridY;
        this.add(row.m_filterEntrySelector, this.m_filterSelectorConstraints);
        this.add(row.m_operatorSelector, this.m_operatorConstraints);
        this.add(row.m_cellEditorContainer, this.m_cellEditorConstraints);
        this.add(row.m_rowCommandSelector, this.m_commandSelectorConstraints);
        // The last row in a group starts with no command selected (-1); any other row starts with
        // AND (0), because a following row needs a connector.
        if (this.isLastRowInGroup(rowNumber)) {
            row.m_currentRowCommand = -1;
            row.m_rowCommandSelector.setSelectedIndex(-1);
        } else {
            row.m_currentRowCommand = 0;
            row.m_rowCommandSelector.setSelectedIndex(0);
        }

        if (this.m_listener != null) {
            this.m_listener.rowAdded(row.m_groupNumber, row.m_rowNumber);
        }

        return row;
    }

    /**
     * Returns false and changes nothing when only one row is left, so the dialog never becomes
     * empty.
     */
    public boolean deleteRow(int rowNumber) {
        if (this.m_filterRows.size() < 2) {
            return false;
        } else {
            FilterRow row = (FilterRow) this.m_filterRows.elementAt(rowNumber);
            // When the removed row ends its group, the row above becomes the new end and is
            // switched to END (4).
            if (this.isLastRowInGroup(rowNumber)) {
                FilterRow previousRow = (FilterRow) this.m_filterRows.elementAt(rowNumber - 1);
                previousRow.m_currentRowCommand = 4;
                previousRow.m_rowCommandSelector.setSelectedIndex(4);
            }

            this.m_filterRows.removeElementAt(rowNumber);
            this.remove(row.m_filterEntrySelector);
            this.remove(row.m_operatorSelector);
            this.remove(row.m_cellEditorContainer);
            this.remove(row.m_rowCommandSelector);
            // Hands the row's data editor back to the shared helper before the row is dropped.
            row.m_filterRowHelper.releaseDataEditor(row.m_selectedFilterEntry, row.m_selectedOperator, row.m_cellEditor);
            int size = this.m_filterRows.size();
            FilterRow lastRow = (FilterRow) this.m_filterRows.lastElement();
            ((MyGridBagLayout) this.getLayout()).addToGridY(rowNumber - 1, size + lastRow.m_groupNumber + 1, -1);

            for (int rowIndex = rowNumber; rowIndex < size; ++rowIndex) {
                ((FilterRow) this.m_filterRows.elementAt(rowIndex)).setRowNumber(rowIndex);
            }

            this.validate();
            if (this.m_listener != null) {
                // Reports the row number the row had before removal, because a removed row is not
                // renumbered.
                this.m_listener.rowRemoved(row.m_groupNumber, row.m_rowNumber);
            }

            return true;
        }
    }

    /**
     * Deletes from the last index down; deleteRow refuses the final row, so row 0 survives and is
     * reset instead of recreated. The listener is detached so these deletions send no rowRemoved
     * events.
     */
    public void clearFilter() {
        FilterStatusListener m_listener = this.m_listener;
        this.m_listener = null;
        int size = this.m_filterRows.size();

        while (size > 0) {
            --size;
            this.deleteRow(size);
        }

        this.m_listener = m_listener;
        FilterRow row = (FilterRow) this.m_filterRows.elementAt(0);
        row.m_filterEntrySelector.setSelectedIndex(0);
        row.m_operatorSelector.setSelectedIndex(0);
        JComponent displayComponent = row.getDisplayComponent();
        // A text editor is blanked; any other display component is assumed to be a combo box and
        // reset to its first item.
        if (displayComponent instanceof JTextComponent) {
            ((JTextComponent) displayComponent).setText("");
        } else {
            ((JComboBox) displayComponent).setSelectedIndex(0);
        }

        // The stored command becomes -1 while the selector shows index 4 (END).
        row.m_currentRowCommand = -1;
        row.m_rowCommandSelector.setSelectedIndex(4);
        this.repaint();
    }

    /**
     * A row ends its group if it is the last row or the next row has a different group number; for
     * groups [0, 0, 1], rows 1 and 2 end a group and row 0 does not.
     */
    private boolean isLastRowInGroup(int rowNumber) {
        if (rowNumber == this.m_filterRows.size() - 1) {
            return true;
        } else {
            FilterRow row = (FilterRow) this.m_filterRows.elementAt(rowNumber);
            FilterRow nextRow = (FilterRow) this.m_filterRows.elementAt(rowNumber + 1);
            return row.m_groupNumber != nextRow.m_groupNumber;
        }
    }

    /**
     * Returns the model's own element equal to value, or null if none matches. Because element has
     * static type Object, FilterEntry's equals(Object) is used here, which compares entry names.
     */
    private Object getRequiredItem(JComboBox box, Object value) {
        ListModel model = box.getModel();

        for (int index = model.getSize() - 1; index >= 0; --index) {
            Object element = model.getElementAt(index);
            if (element.equals(value)) {
                return element;
            }
        }

        return null;
    }

    private void setRowParameters(FilterRow row, SingleExpression expression, int rowCommand) {
        Object filterEntryItem = this.getRequiredItem(row.m_filterEntrySelector, expression.getFilterEntry());
        row.m_filterEntrySelector.setSelectedItem(filterEntryItem);
        Object operatorItem = this.getRequiredItem(row.m_operatorSelector, expression.getBooleanOperator());
        row.m_operatorSelector.setSelectedItem(operatorItem);
        row.m_cellEditor.setValue(expression.getFilterValue());
        // Expression codes above OR collapse to the selector's END index, so END 2 from a
        // FilterExpression shows as 4.
        if (rowCommand > 1) {
            rowCommand = 4;
        }

        row.m_currentRowCommand = rowCommand;
        row.m_rowCommandSelector.setSelectedIndex(rowCommand);
    }

    /**
     * Makes the rows of the given group match the expression's subexpression count, then copies
     * each subexpression and its operator into the rows in order.
     */
    private void addExpressionRows(FilterExpression expression, int groupNumber) {
        int numberOfSubExpressions = expression.numberOfSubExpressions();
        int size = this.m_filterRows.size();
        int groupRowCount = 0;

        int groupStart;
        // Walks backward over rows with higher group numbers without counting them, counts rows in
        // this group, and stops at the first lower group; groupStart ends just before the group,
        // or at -1.
        for (groupStart = size - 1; groupStart >= 0; --groupStart) {
            int groupDiff = ((FilterRow) this.m_filterRows.elementAt(groupStart)).m_groupNumber - groupNumber;
            if (groupDiff == 0) {
                ++groupRowCount;
            } else if (groupDiff < 0) {
                break;
            }
        }

        // Example with group 0: 3 existing rows and 1 subexpression give groupStart -1 and
        // lastRowIndex 0, so rows 2 and 1 are deleted. 1 row and 3 subexpressions give
        // lastRowIndex 2, so rows are added at indexes 1 and 2.
        int lastRowIndex = groupStart + numberOfSubExpressions;
        ++groupStart;
        int newRowIndex;
        if (groupRowCount > numberOfSubExpressions) {
            for (newRowIndex = groupStart + groupRowCount - 1; newRowIndex > lastRowIndex; --newRowIndex) {
                this.deleteRow(newRowIndex);
            }
        } else if (groupRowCount < numberOfSubExpressions) {
            for (newRowIndex = groupStart + groupRowCount; newRowIndex <= lastRowIndex; ++newRowIndex) {
                this.addNewRow(groupNumber, newRowIndex);
            }
        }

        newRowIndex = 0;

        for (; groupStart <= lastRowIndex; ++groupStart) {
            this.setRowParameters((FilterRow) this.m_filterRows.elementAt(groupStart), (SingleExpression) expression.subExpressionAt(newRowIndex), expression.booleanOperatorAt(newRowIndex));
            ++newRowIndex;
        }

    }

    public void setFilterExpression(FilterExpression expression) {
        Filter filter = expression;
        int depth = 0;
        FilterStatusListener m_listener = this.m_listener;
        this.m_listener = null;

        // Follows the first subexpression down to a leaf to measure nesting depth.
        while (filter.hasSubExpressions()) {
            filter = ((FilterExpression) filter).subExpressionAt(0);
            ++depth;
        }

        // Depth 0 is a single expression loaded into row 0 as END; depth 1 is a flat list loaded
        // as group 0. Deeper nesting leaves the rows unchanged.
        if (depth == 0) {
            this.setRowParameters((FilterRow) this.m_filterRows.elementAt(0), (SingleExpression) expression, 4);
        } else if (depth == 1) {
            this.addExpressionRows(expression, 0);
        }

        this.m_listener = m_listener;
    }

    /**
     * Returns null when every row has the none entry selected.
     */
    public FilterExpression getFilterExpression() throws FilterStateException {
        DefaultFilterExpression expression = null;
        int size = this.m_filterRows.size();
        byte count = 0;

        for (int rowIndex = 0; rowIndex < size; ++rowIndex) {
            FilterRow row = (FilterRow) this.m_filterRows.elementAt(rowIndex);
            if (!row.m_selectedFilterEntry.getName().equals(this.COMBO_NONE_VALUE)) {
                int selectedIndex = row.m_rowCommandSelector.getSelectedIndex();
                // AND (0) and OR (1) pass through; END, no selection or any other index become
                // expression END (2).
                if (selectedIndex > 1 || selectedIndex < 0) {
                    selectedIndex = 2;
                }

                if (expression == null) {
                    expression = new DefaultFilterExpression();
                }

                expression.addExpression(row.getFilterExpression(), selectedIndex);
            }
        }

        if (expression != null) {
            // The last included row is forced to END. For example, rows set to AND, OR and none
            // give two entries, AND then END.
            expression.getExpressionEntry(expression.numberOfSubExpressions() - 1).m_operator = 2;
        }

        return expression;
    }

    /**
     * Matching ignores case; null maps to END (4) and an unknown label to -1.
     */
    private int mapCommand(String command) {
        if (command == null) {
            return 4;
        } else if (command.equalsIgnoreCase(AND_COMMAND)) {
            return 0;
        } else if (command.equalsIgnoreCase(OR_COMMAND)) {
            return 1;
        } else if (command.equalsIgnoreCase(NEW_ROW_COMMAND)) {
            return 2;
        } else if (command.equalsIgnoreCase(DELETE_ROW_COMMAND)) {
            return 3;
        } else {
            return command.equalsIgnoreCase(END_COMMAND) ? 4 : -1;
        }
    }

    public void rowActionPerformed(FilterRow row, ActionEvent event) {
        int command = this.mapCommand((String) row.m_rowCommandSelector.getSelectedItem());
        int rowNumber = row.getRowNumber();
        // Only a change from the command selector to a command that differs from the stored one is
        // handled, so resetting the selector in the cases below does not act again.
        if (event.getSource() == row.m_rowCommandSelector && command != row.m_currentRowCommand) {
            int count = 0;
            FilterRow currentRow;
            switch (command) {
                case 0:
                case 1:
                    // Picking AND or OR on a group's last row adds a row after it for the
                    // connector to join.
                    if (this.isLastRowInGroup(rowNumber)) {
                        this.addNewRow(row.m_groupNumber, rowNumber + 1);
                        ++count;
                    }

                    row.m_currentRowCommand = command;
                    row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);
                    this.m_listener.rowChanged(rowNumber);
                    break;
                case 2:
                    ++count;
                    // A new row placed after a row that ended its group with END gives that row
                    // AND; the selector is then set back to the stored command, so new row does
                    // not stay selected.
                    if (this.isLastRowInGroup(rowNumber) && row.m_currentRowCommand == 4) {
                        row.m_currentRowCommand = 0;
                    }

                    this.addNewRow(row.m_groupNumber, rowNumber + 1);
                    row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);
                    this.m_listener.rowChanged(rowNumber);
                    break;
                case 3:
                    // When the row cannot be deleted because it is the only one, the whole filter
                    // is reset instead.
                    if (!this.deleteRow(rowNumber)) {
                        row.m_rowCommandSelector.setSelectedIndex(4);
                        this.clearFilter();
                    } else {
                        ++count;
                    }

                    this.m_listener.rowChanged(rowNumber);
                    break;
                case 4:
                    // END on a row that already ends its group is only recorded; on an inner row,
                    // every row after it is deleted, including rows of later groups, working from
                    // the last index down.
                    if (this.isLastRowInGroup(rowNumber)) {
                        row.m_currentRowCommand = command;
                    } else {
                        currentRow = (FilterRow) this.m_filterRows.elementAt(rowNumber);
                        System.out.println("Current row number: " + rowNumber);
                        System.out.println("Total number of rows: " + this.getRowCount());

                        for (int rowIndex = this.getRowCount() - 1; rowIndex > rowNumber; --rowIndex) {
                            this.deleteRow(rowIndex);
                        }

                        row.m_currentRowCommand = 4;
                        row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);
                        this.m_listener.rowChanged(rowNumber);
                    }
            }
        }

    }

    /**
     * The expression is valid only if every row reports a valid state, checked from the last row
     * up.
     */
    public boolean isFilterExpressionValid() {
        for (int index = this.m_filterRows.size() - 1; index >= 0; --index) {
            if (!((FilterRow) this.m_filterRows.elementAt(index)).validState()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Forwards the row's current number and the changed flag to the listener, if one is set.
     */
    public void filterRowDataChanged(FilterRow row, EventObject event, boolean changed) {
        if (this.m_listener != null) {
            this.m_listener.rowChanged(row.getRowNumber(), changed);
        }

    }

    /**
     * Ignores status reports from rows.
     */
    public void filterStatus(FilterRow row, boolean status) {
    }
}
