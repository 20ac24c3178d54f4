/*
 * Edits a list of name/data pairs for a policy page: the control keeps the pairs in listData, and
 * clicking its show button stores the screen position of the button's parent, marks the property
 * book modified and opens a modal ListView dialog. ListView copies listData into a one-column
 * (values only) or two-column (name and data) table model, chosen by dualPane. The user adds rows
 * through a small modal entry dialog and removes the selected row. Edits reach listData only when
 * OK is pressed, and getItems and setItems convert between listData and AdmRegistryValue vectors.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class WmPolListBox implements WmPolControl, ActionListener
{
    
    /* class for storing value/data pairs
     */
    class ListDataItem
    {
        /**
         * Name is empty for entries written back by the one-column dialog; setItems never stores a
         * name beginning with '*'.
         */
        public String dataName;
        public String dataValue;
        
        public ListDataItem(String dataName, String dataValue)
        {
            this.dataName = dataName;
            this.dataValue = dataValue;
        }
    }
    
    /**
     * Builds the label, a localized show button that reports to this object, and an empty list
     * that starts with capacity 5 and grows by 2.
     */
    public WmPolListBox()
    {
        listLabel = new WmPolLabel();
        
        showButton = new JButton();
        Loc.setText(showButton, WmPolicies.getString("SHOW"));
        showButton.addActionListener(this);
        
        listData = new Vector(5, 2);
    }
    
    public void actionPerformed(ActionEvent e)
    {
    // Places the launched dialog relative to the show button's parent on screen
        location = (showButton.getParent()).getLocationOnScreen();
        // The location has to be stored before the dialog is built, because ListView calls its
        // overridden setVisible during construction and that reads location.
        launchPopupDialog();
    }
    
    /**
     * Must be called before the show button is used: launchPopupDialog passes both references to
     * propBook.setModified, and a null propBook would throw there.
     */
    public void setParentRef(PageSnapin p, PropertyBook pb)
    {
        propBook = pb;
        adminPage = p;
    }
    
    public void setLabel(String name)
    {
        listLabel.setText(name);
    }
    
    /* for interface only; setting the field to be true or false does nothing.
     */
    public void setRequired(boolean required)
    {
    }
    
    
    /**
     * Builds a new vector with one AdmRegistryValue per entry, in list order, from each entry's
     * name and value with false as the third argument; the caller does not receive listData
     * itself.
     */
    public Vector getItems()
    {
        Vector tempRegValues = new Vector();
        for (int i = 0; i < listData.size(); i++)
            tempRegValues.add(new AdmRegistryValue(
            ((ListDataItem)listData.elementAt(i)).dataName,
            ((ListDataItem)listData.elementAt(i)).dataValue,
            false));
        return (tempRegValues);
    }
    
    
    /**  Used with complex list boxes only.
     */
    void setMultiColumn(boolean b)
    {
        // Set this before the dialog opens: ListView reads dualPane in its constructor to pick the
        // table model, and again in every add, remove and OK step.
        dualPane = b;
    }
    
    
    /**
     * Appends, so entries already in listData stay. Values whose name starts with '*' are skipped,
     * and the empty-name test comes first so charAt(0) is never called on an empty string; for
     * example names "", "a" and "*b" add two entries.
     */
    public void setItems(Vector nList)
    {
        for (int i = 0; i < nList.size(); i++)
        {
            AdmRegistryValue rv = (AdmRegistryValue) nList.elementAt(i);
            String vName = rv.getValueName();
            if ( vName.equals("") || (vName.charAt(0) != '*') )
                
                listData.add(new ListDataItem(
                rv.getValueName(),
                rv.getValueAsString()
                ));
        }
    }
    
    
    /**
     * Appends one pair directly, with none of the '*' filtering that setItems applies.
     */
    public void setDataItem(String dataName, String dataVal)
    {
        listData.add(new ListDataItem(dataName, dataVal));
    }
    
    /**
     * Empties the current vector, then adopts the caller's vector object. Later OK presses write
     * into that same object in one-column mode and replace it in two-column mode.
     */
    public void setData(Vector newListData)
    {
        listData.removeAllElements();
        listData = newListData;
    }
    
    /**
     * Specifies whether the control's data has changed.
     * Returns true once the contents dialog has been opened.
     */
    public boolean hasChanged()
    {
        return changed;
    }
    
    /**
     * Both flags are set before the dialog appears, so Cancel still leaves the page modified and
     * hasChanged true. ListView is modal and shows itself in its constructor, so mcList is
     * assigned only after the dialog has closed.
     */
    private void launchPopupDialog()
    {
        propBook.setModified(true, adminPage);
        changed = true;
        mcList = new ListView(this, listLabel.getText(), listData);
    }
    
    
    public WmPolLabel listLabel;
    protected Vector listData;
    public JButton showButton;
    protected ListView mcList;
    
    /**
     * Captured on each show-button click; all three dialogs centre themselves on this point, so it
     * must be non-null before any of them is built.
     */
    protected Point location;
    private PropertyBook propBook;
    private PageSnapin adminPage;
    public boolean dualPane = false;   // turns on/off second table column
    private boolean changed = false;   // set true once the contents dialog is opened
    
    /**
     * Width of the single data column; it equals two COL_WIDTH columns (2 × 98 = 196), so both
     * layouts span the same table width.
     */
    public static final int TABLE_WIDTH = 196;
    public static final int COL_WIDTH = 98;
    
    
    /**
     * Modal editor over a working copy of the list; nothing reaches listBox.listData until
     * okButtonClicked runs.
     */
    static class ListView extends JDialog implements ActionListener
    {
        
        public ListView(WmPolListBox listBox, String title, Vector dialogData)
        {
            final WmPolListBox b = listBox;
            // Set the address of the parent list box so dialog can modify its data
            this.listBox = b;
            
            if (b.dualPane == true)
            {
                // Only one of newDualModel and newModel is ever created and the other stays null,
                // so every later step branches on dualPane the same way.
                newDualModel = new DualListTableModel(b, dialogData);
            }
            
            else
                newModel = new ListTableModel(b, dialogData);
            
            setResizable(false);
            getContentPane().setLayout(new BorderLayout(8, 5));
            // Goes through the overridden setVisible, which reads listBox.location; listBox is
            // assigned above, so that read works here.
            setVisible(false);
            // The setVisible override subtracts half of this size (160 and 130), which centres the
            // dialog on the stored point.
            setSize(320, 260);
            
            display = new JPanel(new BorderLayout(10, 5));
            eastPanel = new JPanel(new BorderLayout(5, 5));
            
            getContentPane().add(display, "Center");
            getContentPane().add(eastPanel, "East");
            
            // Add padding around edges of panel
            getContentPane().add(Box.createRigidArea(new Dimension(5, 0)), "West");
            getContentPane().add(Box.createRigidArea(new Dimension(0, 3)), "South");
            
            label = new JLabel(title);
            display.add(label, "North");
            
            // Create table to display data
            listTable = new JTable();
            // Columns are added by hand below, so the table must not build its own from the model.
            listTable.setAutoCreateColumnsFromModel(false);
            Loc.setText(label, listTable, label.getText());
            
            
            DefaultTableCellRenderer cr = new DefaultTableCellRenderer();
            cr.setHorizontalAlignment(SwingConstants.LEFT);
            
            TableColumn column;
            // Set basic characteristics of table
            listTable.setColumnSelectionAllowed(false);
            // Single selection lets removeButtonClicked take just one row index from
            // getSelectedRow.
            listTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            listTable.setBackground(Color.white);
            listTable.setShowGrid(false);
            
            // Add columns and column headers
            
            // If two columns, must add column for name and column for data
            if (b.dualPane == true)
            {
                listTable.setModel(newDualModel);
                
                // No header value is given, so JTable.addColumn fills it from the model's
                // getColumnName for this model index.
                column  = new TableColumn(DualListTableModel.COL_NAME, COL_WIDTH, cr, null);
                listTable.addColumn(column);
                
                column = new TableColumn(DualListTableModel.COL_DATA, COL_WIDTH, cr, null);
                listTable.addColumn(column);
                listTable.getTableHeader().setUpdateTableInRealTime(true);
            }
            
            
            // Just need to add column for data
            else
            {
                listTable.setModel(newModel);
                
                // Set start column and width
                column = new TableColumn(ListTableModel.COL_DATA, TABLE_WIDTH, cr, null);
                listTable.addColumn(column);
            }
            
            JPanel tablePanel = new JPanel(new BorderLayout(5, 3));
            JScrollPane pane = new JScrollPane();
            pane.getViewport().add(listTable);
            tablePanel.add(pane, "Center");
            tablePanel.setBackground(Color.white);
            display.add(tablePanel, "Center");
            
            // Create buttons for closing dialog
            JPanel buttonPanel = new JPanel(new GridLayout(6, 1, 5, 5));
            
            // The six grid rows hold, top to bottom, OK, Cancel, a spacer, Add, Remove and a
            // second spacer.
            okButton = new JButton();
            Loc.setText(okButton, WmPolicies.getString("OK"));
            buttonPanel.add(okButton);
            // Pressing Enter in the dialog fires OK, which commits the working copy.
            getRootPane().setDefaultButton(okButton);
            
            cancelButton = new JButton();
            Loc.setText(cancelButton, WmPolicies.getString("CANCEL"));
            buttonPanel.add(cancelButton);
            
            buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            
            addButton = new JButton();
            Loc.setText(addButton,WmPolicies.getString("ADD"));
            buttonPanel.add(addButton);
            
            removeButton = new JButton();
            Loc.setText(removeButton, WmPolicies.getString("REMOVE"));
            // Remove starts disabled; the table's mouse listener enables it once a click leaves a
            // row selected, and nothing disables it again, which is why removeButtonClicked
            // repeats the -1 check.
            removeButton.setEnabled(false);
            buttonPanel.add(removeButton);
            
            buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
            
            eastPanel.add(buttonPanel, "Center");
            eastPanel.add(Box.createRigidArea(new Dimension(5, 17)), "North");
            eastPanel.add(Box.createRigidArea(new Dimension(5, 17)), "South");
            eastPanel.add(Box.createRigidArea(new Dimension(5, 5)), "East");
            
            setTitle(WmPolicies.getString("SHOW_CONTENTS"));
            
            // Set up listeners
            addButton.addActionListener(this);
            removeButton.addActionListener(this);
            okButton.addActionListener(this);
            cancelButton.addActionListener(this);
            // Closing from the title bar disposes the dialog without committing, the same as
            // Cancel.
            addWindowListener(new lbWindowListener(this));
            
            listTable.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    if (listTable.getSelectedRow() == -1)
                        return;
                    else
                    {
                        removeButton.setEnabled(true);
                    }
                    
                }
            });
            
            
            // A TableModelEvent with only a source means every row may have changed, so the table
            // re-reads the freshly built model.
            if (b.dualPane == true)
                listTable.tableChanged(new TableModelEvent(newDualModel));
            
            else
                listTable.tableChanged(new TableModelEvent(newModel));
            listTable.repaint();
            
            // Because the dialog is modal, setVisible(true) blocks inside this constructor until
            // OK, Cancel or the window close disposes it.
            setModal(true);
            setVisible(true);
        }
        
        
        
        // Over-ride setvisible so the dialog appears in specific location
        public void setVisible(boolean visible)
        {
            // Centres on the stored point: a location of (500, 400) places the dialog at (340,
            // 270), half of 320 × 260 up and to the left. Hiding skips the move but still reads
            // location.
            int tempX = (int) listBox.location.getX();
            int tempY = (int) listBox.location.getY();
            
            int finalX = tempX - 160;
            int finalY = tempY - 130;
            
            if (visible)
                setLocation(finalX, finalY);
            super.setVisible(visible);
        }
        
        
        /**
         * Routes each button to its action; only OK copies the working model back, while Cancel
         * just disposes.
         */
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            
            if (source == okButton)
                okButtonClicked();
            
            else if (source == cancelButton)
                dispose();
            
            else if (source == addButton)
                launchAddDialog();
            
            else if (source == removeButton)
                removeButtonClicked();
        }
        
        static class lbWindowListener extends WindowAdapter
        {
            lbWindowListener(ListView l)
            {
                listView = l;
            }
            
            public void windowClosing(WindowEvent e)
            {
                listView.dispose();
            }
            
            private final ListView listView;
        }
        
        /**
         * Called back by the add dialogs. Two-column mode appends a ListDataItem, which needs
         * listBox as its enclosing instance; one-column mode appends only the value string and
         * drops dataName. The new row always goes last, and the table is told to reload.
         */
        public void addDataValue(String dataName, String value)
        {
            // We have two column table, and will add both values
            if (listBox.dualPane == true)
            {
                newDualModel.mVector.add(listBox.new ListDataItem(dataName, value));
            }
            
            
            else
            {
                newModel.mVector.add(value);
            }
            
            if (listBox.dualPane == true)
                listTable.tableChanged(new TableModelEvent(newDualModel));
            
            else
                listTable.tableChanged(new TableModelEvent(newModel));
            listTable.repaint();
        }
        
        /**
         * The add dialogs are modal and show themselves in their constructors, so this returns
         * only after the user has finished; rows arrive through addDataValue.
         */
        void launchAddDialog()
        {
            if (listBox.dualPane == true)
                avdDialog = new addValueDataDialog(listBox, this);
            else
                avDialog = new addValueDialog(listBox, this);
        }
        
        /**
         * Clears listData, then refills it. One-column mode rebuilds entries with empty names, so
         * an entry ("1", "abc") comes back as ("", "abc"). Two-column mode adopts the model's
         * vector, which the clear does not touch because it is a separate clone.
         */
        void okButtonClicked()
        {
            listBox.listData.removeAllElements();
            
            // Add the data values from the newModel table model to the listBox's vector
            // if one-column table
            if (listBox.dualPane == false)
            {
                for (int i = 0; i < (newModel.mVector.size()); i++)
                    listBox.listData.add(listBox.new ListDataItem("", (String) newModel.mVector.elementAt(i)));
            }
            
            // If two-column, fill entire listData object
            else
                listBox.listData = newDualModel.mVector;
            dispose();
        }
        
        /**
         * Removes the selected row from the active model and reloads the table. Row index and
         * vector index match because the table has no sorting or filtering.
         */
        void removeButtonClicked()
        {
            int index = listTable.getSelectedRow();
            if (index == -1)
                return;
            if (listBox.dualPane == true)
                newDualModel.mVector.removeElementAt(index);
            else
                newModel.mVector.removeElementAt(index);
            
            if (listBox.dualPane == true)
                listTable.tableChanged(new TableModelEvent(newDualModel));
            
            else
                listTable.tableChanged(new TableModelEvent(newModel));
            listTable.repaint();
        }
        
        
        private JPanel display;
        private JLabel label;
        private JPanel eastPanel;
        private JButton addButton, okButton, cancelButton;
        JButton removeButton;
        
        private addValueDialog avDialog;
        private addValueDataDialog avdDialog;
        JTable listTable;
        private ListTableModel newModel;
        private DualListTableModel newDualModel;
        private final WmPolListBox listBox;
    }
    
    
    // Class for adding response text when user clicks the Add button.
    // Used with table with only one column (Data value.)
    static class addValueDialog extends JDialog implements ActionListener
    {
        
        /**
         * The modal owner comes from uicommon.getFrame for the list dialog; parent must be a
         * ListView, or the cast below throws ClassCastException.
         */
        public addValueDialog(WmPolListBox listBox, JDialog parent)
        {
            super(uicommon.getFrame(parent), true);
            
            final WmPolListBox b = listBox;
            this.listBox = b;
            this.parent = (ListView) parent;
            
            setResizable(false);
            
            // With a null layout, every component below is placed by setBounds inside the 270 ×
            // 100 area.
            getContentPane().setLayout(null);
            setVisible(false);
            setSize(270, 100);
            
            panel = new JPanel();
            panel.setLayout(null);
            panel.setBounds(0, 0, 270, 100);
            getContentPane().add(panel);
            
            addLabel = new JLabel();
            Loc.setText(addLabel, valueName, WmPolicies.getString("TYPE_ADD_ITEM"));
            addLabel.setBounds(15, 15, 150, 14);
            panel.add(addLabel);
            
            valueName = new JTextField();
            Loc.setText(addLabel, valueName, addLabel.getText());
            valueName.setBounds(15, 30, 150, 20);
            panel.add(valueName);
            
            avOkButton = new JButton();
            Loc.setText(avOkButton, WmPolicies.getString("OK"));
            avOkButton.setBounds(175, 15, 80, 20);
            panel.add(avOkButton);
            getRootPane().setDefaultButton(avOkButton);
            
            avCancelButton = new JButton();
            Loc.setText(avCancelButton, WmPolicies.getString("CANCEL"));
            avCancelButton.setBounds(175, 42, 80, 20);
            panel.add(avCancelButton);
            
            // Tab order cycles text field, OK, Cancel, then back to the text field.
            valueName.setNextFocusableComponent(avOkButton);
            avOkButton.setNextFocusableComponent(avCancelButton);
            avCancelButton.setNextFocusableComponent(valueName);
            
            setTitle(WmPolicies.getString("ADD_ITEM"));
            
            //Set up listeners
            avOkButton.addActionListener(this);
            avCancelButton.addActionListener(this);
            addWindowListener(new avWindowListener(this));
            
            setModal(true);
            setVisible(true);
        }
        
        // Over-ride setVisible to create popup dialog at appropriate location
        public void setVisible(boolean visible)
        {
            int tempX = (int) listBox.location.getX();
            int tempY = (int) listBox.location.getY();
            
            // 135 and 50 are half of 270 × 100, so this dialog is centred on the same stored point
            // as the list dialog.
            int finalX = tempX - 135;
            int finalY = tempY - 50;
            
            if (visible)
                setLocation(finalX, finalY);
            super.setVisible(visible);
        }
        
        
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            
            if (source == avOkButton)
            {
                // An empty entry adds nothing but still closes the dialog. The name is passed as
                // "" because the one-column model keeps only values.
                String response = valueName.getText();
                if (!response.equals(""))
                    parent.addDataValue("", response);
                dispose();
            }
            
            else if (source == avCancelButton)
                dispose();
        }
        
        /**
         * Makes the title-bar close behave like Cancel: the dialog is disposed and nothing is
         * added.
         */
        private static class avWindowListener extends WindowAdapter
        {
            private avWindowListener(addValueDialog a)
            {
                addDialog = a;
            }
            
            public void windowClosing(WindowEvent e)
            {
                addDialog.dispose();
            }
            
            private final addValueDialog addDialog;
        }
        
        private JPanel panel;
        private JTextField valueName;
        private JButton avOkButton, avCancelButton;
        private JLabel addLabel;
        private ListView parent;
        private final WmPolListBox listBox;
    }
    
    
    // Class for adding response text when user clicks the Add button.
    // Used with table with two columns (Value name and value data.)
    static class addValueDataDialog extends JDialog implements ActionListener
    {
        
        /**
         * Same flow as addValueDialog, but it collects a name and a data string for the two-column
         * table.
         */
        public addValueDataDialog(WmPolListBox listBox, JDialog parent)
        {
            super(uicommon.getFrame(parent), true);
            
            final WmPolListBox b = listBox;
            this.listBox = b;
            this.parent = (ListView) parent;
            
            setResizable(false);
            
            getContentPane().setLayout(null);
            setVisible(false);
            setSize(270, 165);
            
            panel = new JPanel();
            panel.setLayout(null);
            panel.setBounds(0, 0, 270, 160);
            getContentPane().add(panel);
            
            // Each prompt is split over two labels. The second label is tied to the text field
            // through Loc.setText, and the field's accessible name joins both halves with a space.
            addNameLabel = new JLabel(WmPolicies.getString("NAME_TO_BE_ADDED"));
            addNameLabel.setBounds(15, 5, 154, 14);
            panel.add(addNameLabel);
            
            // Breaks up label over 2 lines
            valueName = new JTextField();
            nextLine1 = new JLabel();
            Loc.setText(nextLine1, valueName, WmPolicies.getString("TO_BE_ADDED2"));
            nextLine1.setBounds(15, 19, 152, 14);
            panel.add(nextLine1);
            
            valueName.setBounds(15, 35, 152, 20);
            panel.add(valueName);
            valueName.getAccessibleContext().setAccessibleName(addNameLabel.getText() + " " + nextLine1.getText());
            
            addDataLabel = new JLabel(WmPolicies.getString("VALUE_TO_BE_ADDED"));
            addDataLabel.setBounds(15, 60, 154, 14);
            panel.add(addDataLabel);
            
            // Breaks up label over 2 lines
            valueData = new JTextField();
            nextLine2 = new JLabel();
            Loc.setText(nextLine2, valueData, WmPolicies.getString("TO_BE_ADDED2"));
            nextLine2.setBounds(15, 74, 152, 14);
            panel.add(nextLine2);
            
            valueData.setBounds(15, 90, 152, 20);
            valueData.getAccessibleContext().setAccessibleName(addDataLabel.getText() + " " + nextLine2.getText());
            panel.add(valueData);
            
            avdOkButton = new JButton();
            Loc.setText(avdOkButton, WmPolicies.getString("OK"));
            avdOkButton.setBounds(177, 27, 80, 20);
            panel.add(avdOkButton);
            getRootPane().setDefaultButton(avdOkButton);
            
            avdCancelButton = new JButton();
            Loc.setText(avdCancelButton, WmPolicies.getString("CANCEL"));
            avdCancelButton.setBounds(177, 54, 80, 20);
            panel.add(avdCancelButton);
            
            // Tab order cycles name, data, OK, Cancel, then back to name.
            valueName.setNextFocusableComponent(valueData);
            valueData.setNextFocusableComponent(avdOkButton);
            avdOkButton.setNextFocusableComponent(avdCancelButton);
            avdCancelButton.setNextFocusableComponent(valueName);
            
            setTitle(WmPolicies.getString("ADD_ITEM"));
            
            //Set up listeners
            avdOkButton.addActionListener(this);
            avdCancelButton.addActionListener(this);
            addWindowListener(new avdWindowListener(this));
            
            setModal(true);
            setVisible(true);
        }
        
        // Over-ride setVisible to create popup dialog at appropriate location
        public void setVisible(boolean visible)
        {
            int tempX = (int) listBox.location.getX();
            int tempY = (int) listBox.location.getY();
            
            int finalX = tempX - 135;
            // 135 is half of the width 270, and 82 is half of the height 165 rounded down.
            int finalY = tempY - 82;
            
            if (visible)
                setLocation(finalX, finalY);
            super.setVisible(visible);
        }
        
        
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            
            if (source == avdOkButton)
            {
                String name = valueName.getText();
                String data = valueData.getText();
                // Only the name is required: name "x" with blank data still adds the row ("x",
                // "").
                if (!name.equals(""))
                    parent.addDataValue(name, data);
                dispose();
            }
            
            else if (source == avdCancelButton)
                dispose();
        }
        
        private static class avdWindowListener extends WindowAdapter
        {
            private avdWindowListener(addValueDataDialog a)
            {
                addDialog = a;
            }
            
            public void windowClosing(WindowEvent e)
            {
                addDialog.dispose();
            }
            
            private final addValueDataDialog addDialog;
        }
        
        private JPanel panel;
        private JTextField valueName, valueData;
        private JButton avdOkButton, avdCancelButton;
        private JLabel addNameLabel, addDataLabel, nextLine1, nextLine2;
        private ListView parent;
        private final WmPolListBox listBox;
    }
    
    
    /**
     * Holds just the value string of each given item, in order, in its own vector, so adding and
     * removing rows in the dialog never changes dialogData.
     */
    static class ListTableModel extends AbstractTableModel
    {
        
        // getValueAt ignores the column index, so any model index shows the data
        static final int COL_DATA = 1;
        
        public ListTableModel(WmPolListBox listBox, Vector dialogData)
        {
            final WmPolListBox b = listBox;
            this.listBox = b;
            
            mVector = new Vector(3, 1);
            for (int i = 0; i < dialogData.size(); i++)
            {
                ListDataItem item = (ListDataItem)dialogData.elementAt(i);
                mVector.add(item.dataValue);
            }
        }
        
        public int getColumnCount()
        {
            return 1;
        }
        
        public Object getValueAt(int nRow, int nCol)
        {
            return mVector.elementAt(nRow);
        }
        
        public int getRowCount()
        {
            return (mVector == null) ? 0 : mVector.size();
        }
        
        public boolean isCellEditable(int nRow, int nCol)
        {
            return false;
        }
        
        public String getColumnName(int column)
        {
            // Returns the same header text for every column index, including the index 1 that the
            // table asks for.
            return WmPolicies.getString("VALUE_DATA");
        }
        
        protected Vector mVector;
        private final WmPolListBox listBox;
        
    }
    
    /**
     * Two-column view over ListDataItem objects; ListView appends new rows to mVector and removes
     * them by row index.
     */
    static class DualListTableModel extends AbstractTableModel
    {
        
        static final int COL_NAME = 0;
        static final int COL_DATA = 1;
        
        public DualListTableModel(WmPolListBox listBox, Vector dialogData)
        {
            final WmPolListBox b = listBox;
            this.listBox = b;
            // A shallow clone: adding or removing rows leaves dialogData unchanged, while the
            // ListDataItem objects are shared, and this class never modifies their fields.
            mVector = (Vector)dialogData.clone();
        }
        
        public int getColumnCount()
        {
            return 2;
        }
        
        public Object getValueAt(int nRow, int nCol)
        {
            ListDataItem item = (ListDataItem)mVector.elementAt(nRow);
            switch (nCol)
            {
                case COL_NAME:
                    return item.dataName;
                case COL_DATA:
                    return item.dataValue;
            }
            // Any column other than COL_NAME or COL_DATA reads as an empty string.
            return "";
        }
        
        public int getRowCount()
        {
            return (mVector == null) ? 0 : mVector.size();
        }
        
        public boolean isCellEditable(int nRow, int nCol)
        {
            return false;
        }
        
        public String getColumnName(int column)
        {
            // The table asks for indexes 0 and 1 only; any other index also gets the data header.
            if (column == COL_NAME)
                return WmPolicies.getString("VALUE_NAME");
            else
                return WmPolicies.getString("VALUE_DATA");
        }
        
        protected Vector mVector;
        private final WmPolListBox listBox;
    }
    
}
