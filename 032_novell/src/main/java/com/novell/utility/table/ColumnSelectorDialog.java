/*
 * Lets the user choose which table columns are shown and in what order, through a modal dialog
 * with hidden columns in the left list and visible columns in the right list. Add, remove,
 * double-click and move actions edit the two list models directly and append a ColumnAction to the
 * changes vector, so the right list always previews the intended layout. OK and Apply first ask
 * isChanged whether the right list differs from the table's current columns and, only if so,
 * replay the recorded actions in order through updateTable. The constructor fills the lists,
 * builds the page and shows the dialog, so callers read isModified, columnAdded and columnRemoved
 * once the constructor returns.
 */
package com.novell.utility.table;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.util.Constraints;
import com.novell.managewise.util.table.AbstractTableMapper;
import com.novell.managewise.util.table.TableSorter;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ColumnSelectorDialog extends JDialog implements ListSelectionListener {
    private Frame parentFrame;
    private JList fromListBox, toListBox;
    /**
     * Backing models of the two lists; they hold column identifiers, not TableColumn objects, and
     * every edit action changes them directly.
     */
    private DefaultListModel model, toModel;
    private JButton okButton, cancelButton, propertyButton;
    private JButton moveUpButton, moveDownButton;
    private JButton addButton, removeButton, applyButton;
    private MyActionListener actionListener;
    private JPanel outsidePanel;
    private Vector headers;
    /**
     * Set only when OK or Apply finds that the right list differs from the table and replays the
     * changes; read through isModified.
     */
    private boolean dataChanged;
    private MWTable mwTable;
    private ResourceBundle labels;
    // keep track of changes in case we click Apply
    Vector changes = new Vector(3, 1);
    /**
     * Action codes stored in ColumnAction.actionType and dispatched on in updateTable.
     */
    private final static int ADDCOLUMN = 0;
    private final static int REMOVECOLUMN = 1;
    private final static int UPCOLUMN = 2;
    private final static int DOWNCOLUMN = 3;
    /**
     * Set by updateTable when an ADDCOLUMN or REMOVECOLUMN action is replayed; neither flag is
     * ever reset, so each stays true across later Apply clicks.
     */
    private boolean columnAdded;
    private boolean columnRemoved;

    /**
     * Create a modal dialog with the parent frame as owner
     */
    public ColumnSelectorDialog(Frame owner, MWTable table) {
        // Modal, so the show call at the end of the constructor does not return until the dialog
        // is closed.
        super(owner, true);

        model = new DefaultListModel();
        toModel = new DefaultListModel();
        labels = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");
        columnAdded = false;
        columnRemoved = false;
        this.dataChanged = false;
        actionListener = new MyActionListener(this);
        parentFrame = owner;
        mwTable = table;
        // Set the dialog title and build it

        setTitle(labels.getString("Column Selector"));

        // Add all possible columns to the left list box

        Enumeration selectedEnum;
        // Every column in the table's full column model that has no identifier match among the
        // current column model's columns goes to the left list; the inner enumeration restarts for
        // each outer column, so the cost grows with the product of the two column counts.
        Enumeration allEnum = table.getAllColumns().getColumns();
        TableColumn column, cur;
        boolean alreadyVisible;

        while (allEnum.hasMoreElements()) {
            column = (TableColumn) allEnum.nextElement();
            alreadyVisible = false;

            selectedEnum = table.getColumnModel().getColumns();
            while (selectedEnum.hasMoreElements()) {
                cur = (TableColumn) selectedEnum.nextElement();
                // Matching is by identifier with equals, the same key the list models and
                // updateTable use to find columns.
                if (cur.getIdentifier().equals(column.getIdentifier())) {
                    alreadyVisible = true;
                    break;

                }

            }
            if (!alreadyVisible) {
                model.addElement(column.getIdentifier());
            }

        }

        // Add selected columns to the right list box in visible order

        selectedEnum = table.getColumnModel().getColumns();

        // The right list copies the current column model in order, which is the order isChanged
        // later compares against.
        while (selectedEnum.hasMoreElements()) {
            column = (TableColumn) selectedEnum.nextElement();
            toModel.addElement(column.getIdentifier());

        }

        // buildPage must run before changeButtons because it creates the lists and buttons that
        // changeButtons reads; show comes last because the modal call blocks until the dialog
        // closes.
        buildPage();
        pack();
        setResizable(false);
        setLocationRelativeTo(owner);
        changeButtons();
        this.show();

    }

    /**
     * Both lists report selection changes here, so the move, remove and add buttons are
     * re-evaluated after every selection change.
     */
    public void valueChanged(ListSelectionEvent e) {
        changeButtons();
    }

    /**
     * Returns true when the right list's length differs from the table's current column count;
     * otherwise it compares identifiers position by position. Example: table A,B,C against list
     * A,C,B differs at position 1, giving true; adding and then removing the same column leaves
     * the lists equal and gives false, so the recorded actions are then not replayed.
     */
    private boolean isChanged() {
        // compare selected table columns with the list model, if column
        // removed or moved or added, then return true

        TableColumn column;
        Enumeration modelEnum;
        int currentModelIndex = 0;

        if (mwTable.getColumnModel().getColumnCount() != toModel.getSize()) {
            return true;
        } else {
            modelEnum = mwTable.getColumnModel().getColumns();
            while (modelEnum.hasMoreElements()) {
                column = (TableColumn) modelEnum.nextElement();

                if (column.getIdentifier().equals(toModel
                        .getElementAt(currentModelIndex++)) == false) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True once OK or Apply has pushed at least one difference into the table; Cancel alone never
     * sets it.
     */
    public boolean isModified() {
        return this.dataChanged;
    }

    public boolean columnAdded() {
        return this.columnAdded;
    }

    public boolean columnRemoved() {
        return this.columnRemoved;
    }

    /**
     * Builds the dialog content: labelled scroll lists, an add/remove button panel, a move button
     * panel and an OK/Cancel/Apply panel, all placed by Constraints.constrain in one GridBagLayout
     * panel.
     */
    private void buildPage() {
        // Set grid bag constraints
        GridBagLayout gridbagoutside = new GridBagLayout();
        fromListBox = new JList(model);
        toListBox = new JList(toModel);

        fromListBox.addListSelectionListener(this);
        toListBox.addListSelectionListener(this);

        // One mouse listener serves both lists; it tells them apart by event source and treats a
        // double-click as add or remove.
        myMouseListener mylist = new myMouseListener(this);

        fromListBox.addMouseListener(mylist);
        toListBox.addMouseListener(mylist);

        // create outside panel

        outsidePanel = new JPanel();
        outsidePanel.setLayout(gridbagoutside);

        JLabel av = new JLabel(labels.getString("Available Fields:"));
        NConeFactory.makeRelation(av, fromListBox);
        Constraints.constrain(outsidePanel, av, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.5, 0, 14, 14, 0, 0);

        JComponent leftSP = new JScrollPane(fromListBox);
        leftSP.setAlignmentX(0);
        leftSP.setAlignmentY(0);
        Constraints.constrain(outsidePanel, leftSP, 0, GridBagConstraints.RELATIVE, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.5, 1, 4, 14, 0, 0);

        // build add/hide panel

        JPanel addRemovePanel = new JPanel();
        addRemovePanel.setLayout(new GridBagLayout());

        addButton = NConeFactory.novellJButton(new JButton(labels.getString("Add =>")), labels.getString("Add =>"), "");

        removeButton = NConeFactory.novellJButton(new JButton(labels.getString("<= Remove")),
                labels.getString("<= Remove"), "");

        addButton.addActionListener(actionListener);
        removeButton.addActionListener(actionListener);

        Constraints.constrain(addRemovePanel, addButton, 0, GridBagConstraints.RELATIVE, 0, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                0, 0, 6, 0);

        Constraints.constrain(addRemovePanel, removeButton, 0, GridBagConstraints.RELATIVE, 0, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                0, 0, 0, 0);

        Constraints.constrain(outsidePanel, addRemovePanel, GridBagConstraints.RELATIVE, 1, 1, 1,
                0, GridBagConstraints.NORTHWEST, 0, 0, 4, 14, 0, 0);

        JLabel showth = new JLabel(labels.getString("Show these fields in this order:"));
        NConeFactory.makeRelation(showth, toListBox);

        // The guard reads the list's configured visible row count rather than its item count; any
        // exception from selecting the first row is ignored so building the page continues.
        try {
            if (toListBox.getVisibleRowCount() > 0) {
                toListBox.setSelectedIndex(0);
            }
        }

        catch (Exception e) {
        }

        Constraints.constrain(outsidePanel, showth, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.NORTHWEST, 0.5, 0, 14, 14, 0, 0);

        JComponent rightSP = new JScrollPane(toListBox);
        rightSP.setAlignmentX(0);
        rightSP.setAlignmentY(0);
        Constraints.constrain(outsidePanel, rightSP, 2, 1, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.5, 1, 4, 14, 0, 0);

        // Move buttons

        JPanel moveButtonPanel = new JPanel();
        moveButtonPanel.setLayout(new GridBagLayout());
        moveUpButton = NConeFactory.novellJButton(new JButton(labels.getString("Move Up")), labels.getString("Move Up"),
                "");
        moveUpButton.addActionListener(actionListener);
        moveDownButton = NConeFactory.novellJButton(new JButton(labels.getString("Move Down")),
                labels.getString("Move Down"), "");
        moveDownButton.addActionListener(actionListener);
        moveButtonPanel.add(moveUpButton);
        moveButtonPanel.add(moveDownButton);

        Constraints.constrain(moveButtonPanel, moveUpButton, 0, 0, 1, 1, 0, 0, 0, 0);
        Constraints.constrain(moveButtonPanel, moveDownButton, GridBagConstraints.RELATIVE, 0, 1,
                1, 0, 6, 0, 0);

        Constraints.constrain(outsidePanel, moveButtonPanel, 2, 2, 1, 1, 2, 10, 0.5, 0, 14, 14,
                14, 0);

        // OK, Cancel, Apply buttons

        JPanel ocrPanel = new JPanel();
        ocrPanel.setLayout(new GridBagLayout());
        okButton = NConeFactory.novellJButton(new JButton(labels.getString("OK")), labels.getString("OK"), "");
        cancelButton = NConeFactory.novellJButton(new JButton(labels.getString("Cancel")), labels.getString("Cancel"),
                "");

        okButton.addActionListener(actionListener);
        cancelButton.addActionListener(actionListener);
        applyButton = NConeFactory.novellJButton(new JButton(labels.getString("Apply")), labels.getString("Apply"), "");
        applyButton.addActionListener(actionListener);
        Constraints.constrain(ocrPanel, okButton, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                GridBagConstraints.CENTER, 1.0, 0, 0, 0, 6, 0);
        Constraints.constrain(ocrPanel, cancelButton, 0, GridBagConstraints.RELATIVE, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                0, 0, 6, 0);
        Constraints.constrain(ocrPanel, applyButton, 0, GridBagConstraints.RELATIVE, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                0, 0, 0, 0);

        Constraints.constrain(outsidePanel, ocrPanel, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
                GridBagConstraints.NORTHWEST, 0, 0, 4, 14, 0, 14);

        // Apply and OK start disabled and are enabled by the first add, remove, move or
        // double-click; Cancel stays enabled.
        applyButton.setEnabled(false);
        okButton.setEnabled(false);
        getContentPane().add(outsidePanel);

    }

    /**
     * Move and remove depend only on a selection in the right list, and add only on a selection in
     * the left list; edge positions stay enabled here and are checked when the move buttons act.
     */
    private void changeButtons() {
        if (toListBox.getSelectedIndex() != -1) {
            moveUpButton.setEnabled(true);
            moveDownButton.setEnabled(true);
            removeButton.setEnabled(true);
        } else {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
            removeButton.setEnabled(false);

        }

        if (fromListBox.getSelectedIndex() == -1) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);

        }

    }

    private void setConstraints(Component component, GridBagLayout layout,
            GridBagConstraints constraints, int x, int y, int width, int height) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        layout.setConstraints(component, constraints);
    }

    // copy selected columns from available column list to selected column list

    private void addColumn() {
        // Selected indices are walked from highest to lowest so removing an entry from the left
        // model does not shift those still to be handled. Example: selecting rows 1 and 3 removes
        // row 3 first, whereas ascending order would remove row 1 and turn the old row 3 into row
        // 2. Columns are appended to the right list in that reverse order, and each append is
        // recorded as an ADDCOLUMN action.
        Object insertColumn;
        int indices[];

        indices = fromListBox.getSelectedIndices();
        if (indices == null) {
            return;
        }

        for (int i = indices.length; i-- > 0;) {
            insertColumn = model.getElementAt(indices[i]);

            // An identifier already in the right list is neither recorded nor moved, so it stays
            // in the left list.
            if (toModel.contains(insertColumn) == false) {
                ColumnAction colAction = new ColumnAction(ADDCOLUMN, insertColumn);
                changes.addElement(colAction);
                toModel.addElement(insertColumn);
                model.removeElementAt(indices[i]);

            }

        }
        // The moved rows are gone from the left list, so add waits for a new left selection to
        // re-enable it through changeButtons.
        addButton.setEnabled(false);
    }

    // move selected columns from selected column to available list

    private void removeColumn() {
        // As in addColumn, indices run from highest to lowest so removing from the right model
        // keeps the remaining indices valid; removed identifiers go to the end of the left list,
        // not back to their former position.
        int indices[];

        indices = toListBox.getSelectedIndices();
        if (indices == null) {
            return;
        }

        for (int i = indices.length; i-- > 0;) {
            TableColumnModel tc;
            TableColumn mytc;
            // The identifier is looked up in the full column model;
            // TableColumnModel.getColumnIndex throws IllegalArgumentException if no column carries
            // it.
            tc = mwTable.getAllColumns();

            mytc = tc.getColumn(tc.getColumnIndex(toModel.getElementAt(indices[i])));
            ColumnAction colAction = new ColumnAction(REMOVECOLUMN, toModel.getElementAt(indices[i]));
            changes.addElement(colAction);
            model.addElement(mytc.getIdentifier());

            toModel.removeElementAt(indices[i]);

        }

    }

    private void updateTable() {
        // Replays the recorded actions, in the order they were made, against the table's visible
        // column model, so the table reaches the layout the right list shows. Example: visible
        // A,B,C with C moved up records UPCOLUMN for C, which finds C at index 2 and moves it to
        // index 1, giving A,C,B. Added columns land at the end, matching where addColumn put them
        // in the list.
        int count = 0;
        TableColumnModel visibleTableColumnModel = mwTable
                .getVisibleColumns();
        TableColumnModel all = mwTable.getAllColumns();
        int selectedColumns = visibleTableColumnModel.getColumnCount();
        int changeColumns = changes.size();
        int idx = 0;
        Enumeration enum2 = changes.elements();
        ColumnAction obj;
        while (enum2.hasMoreElements()) {
            idx++;
            obj = (ColumnAction) enum2.nextElement();

            switch (obj.actionType) {
            case ADDCOLUMN:
                // The TableColumn added is taken from the full column model by identifier.
                visibleTableColumnModel.addColumn(all.getColumn(all.getColumnIndex(obj.columnHead)));
                this.columnAdded = true;
                break;
            case REMOVECOLUMN:
                // remove the column from the sorted set
                TableSorter sortModel = mwTable.getSortModel();
                // When the table sorts through CompareParameters and the column being removed is
                // one of its sorted columns, sorting is switched off: the header icon of the first
                // sorted column is cleared, the sort model is dropped and the sorter stops
                // listening to its underlying model.
                if (sortModel != null &&
                    sortModel.getComparator() instanceof CompareParameters) {
                    CompareParameters cpm = (CompareParameters) sortModel.getComparator();
                    Object[] sortedColumnIDs = cpm.getSortedColumnID();
                    for (int i = 0; i < sortedColumnIDs.length; i++) {
                        if (sortedColumnIDs[i] == obj.columnHead) {
                            // Removing the sorted column indicator and removing the tablemodel listener.
                            Object head = mwTable.getColumn(sortedColumnIDs[0]).getHeaderValue();
                            if (head instanceof JLabel) {
                                ((JLabel) head).setIcon(null);
                            }
                            mwTable.setSortModel(null);
                            ((AbstractTableMapper) sortModel).getModel().removeTableModelListener(sortModel);
                            break;
                        }
                    }
                }
                // The column is looked up by identifier in the visible model, after all earlier
                // actions in the vector have already been replayed.
                visibleTableColumnModel.removeColumn(visibleTableColumnModel.getColumn(visibleTableColumnModel.getColumnIndex(obj.columnHead)));
                this.columnRemoved = true;
                break;
            case UPCOLUMN:
                // Moves the column one step left in the table, mirroring the swap that move up
                // made in the right list.
                int colindex = visibleTableColumnModel.getColumnIndex(obj.columnHead);
                mwTable.moveColumn(colindex, colindex-1);
                break;
            case DOWNCOLUMN:
                // Moves the column one step right, mirroring the move down swap.
                int colIndex = visibleTableColumnModel.getColumnIndex(obj.columnHead);
                mwTable.moveColumn(colIndex, colIndex+1);
                break;

            }

        }
    }

    /**
     * Static, so it reaches the dialog only through owner; being nested in the same class lets it
     * read the dialog's private fields.
     */
    static class myMouseListener extends MouseAdapter {
        private ColumnSelectorDialog owner;
        public void mouseClicked(MouseEvent event) {
            // A double-click on the left list adds the selected columns and on the right list
            // removes them; either one enables OK and Apply even when nothing moved.
            if (event.getSource().equals(owner.fromListBox)
                    && (event.getClickCount() == 2)) {
                owner.addColumn();
                owner.okButton.setEnabled(true);
                owner.applyButton.setEnabled(true);

            }

            if (event.getSource().equals(owner.toListBox)) {
                if (event.getClickCount() == 2) {
                    owner.removeColumn();
                    owner.okButton.setEnabled(true);
                    owner.applyButton.setEnabled(true);
                }
            }

            // Runs after every click so the button states match the selection left by the click or
            // the edit.
            owner.changeButtons();
        }

        myMouseListener(ColumnSelectorDialog theown) {
            owner = theown;
            owner = theown;
        }
    }

    /**
     * Inner class, so it uses the dialog's buttons, models and changes vector directly; dialog is
     * the dialog passed in at construction.
     */
    class MyActionListener implements ActionListener {
        JDialog dialog;

        MyActionListener(JDialog modalDialog) {
            dialog = modalDialog;
        }

        public void actionPerformed(ActionEvent event) {
            // Cancel disposes without replaying pending actions; anything already pushed by Apply
            // stays in the table.
            if (event.getSource() == cancelButton) {
                dialog.dispose();

                parentFrame.repaint();
            }

            // OK replays pending actions only when isChanged reports a difference, then closes the
            // dialog either way.
            if (event.getSource() == okButton) {

                // check if there is any change, if so apply it to the table

                if (isChanged()) {
                    dataChanged = true;
                    updateTable();
                }

                dialog.dispose();
            }

            if (event.getSource() == applyButton) {
                // Apply pushes the pending actions and disables OK and Apply until the next edit
                // re-enables them; the changes vector is then replaced whether or not anything was
                // applied, so the next Apply or OK replays only edits made after this one.
                if (isChanged()) {
                    // update the changes done so far
                    dataChanged = true;
                    updateTable();
                    applyButton.setEnabled(false);
                    okButton.setEnabled(false);
                    parentFrame.repaint();
                }

                // clear the list so we don't try to remove columns
                // or reorder them again
                changes = new Vector(3, 1);
            }

            if (event.getSource() == addButton) {
                addColumn();
                applyButton.setEnabled(true);
                okButton.setEnabled(true);
            }

            if (event.getSource() == removeButton) {
                removeColumn();
                applyButton.setEnabled(true);
                okButton.setEnabled(true);
            }

            if (event.getSource() == moveUpButton) {
                int index = toListBox.getSelectedIndex();
                // The first row cannot move up, and with no selection there is nothing to move; OK
                // and Apply are still enabled in those cases. Example: list A,B,C with C at index
                // 2 records UPCOLUMN for C and swaps it to A,C,B, selecting index 1.
                if (index != 0 && index != -1) {
                    ColumnAction colAction = new ColumnAction(UPCOLUMN, toModel.getElementAt(index));
                    changes.addElement(colAction);
                    Object oldstir = toModel.getElementAt(index - 1);
                    toModel.setElementAt(toModel.getElementAt(index), index - 1);
                    toModel.setElementAt(oldstir, index);
                    // move selection up with the column
                    toListBox.setSelectedIndex(index - 1);
                }

                applyButton.setEnabled(true);
                okButton.setEnabled(true);
            }

            if (event.getSource() == moveDownButton) {
                int index = toListBox.getSelectedIndex();
                // Mirrors the move up guard: the last row cannot move down.
                if (index != toModel.getSize() - 1 && index != -1) {
                    ColumnAction colAction = new ColumnAction(DOWNCOLUMN, toModel.getElementAt(index));
                    changes.addElement(colAction);
                    Object oldstir = toModel.getElementAt(index + 1);
                    toModel.setElementAt(toModel.getElementAt(index), index + 1);
                    toModel.setElementAt(oldstir, index);
                    // move selection down with the column
                    toListBox.setSelectedIndex(index + 1);
                }

                applyButton.setEnabled(true);
                okButton.setEnabled(true);
            }

            // Refreshes the button states after any button, since adds, removes and moves change
            // the selection and the list contents.
            changeButtons();
        }
    }

    /**
     * One recorded edit: actionType is one of the four action codes and columnHead is the column
     * identifier as stored in the list models.
     */
    class ColumnAction {
        int actionType;
        Object columnHead;

        ColumnAction(int type, Object columnHeader) {
            actionType = type;
            columnHead = columnHeader;
        }
    }
}
