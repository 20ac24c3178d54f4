/*
 * A modal sort dialog lets the user choose up to three columns of an MWTable, each ascending or
 * descending, and turns that choice into a TableRowComparator that getTableSortComparator returns
 * once the dialog closes. The constructor builds the widgets, registers this object as the
 * listener, and then fills each combo box with the table's column identifiers plus a "none" entry.
 * It preselects the table's current sort, if any, and shows the dialog. The combo box events in
 * actionPerformed keep the levels in order by enabling or disabling lower levels and order
 * buttons. OK, Cancel and Clear then decide what ends up in tableComparator.
 */
package com.novell.zenworks.inventory.snapins.filter.ui;

import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksComboBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksRadioButton;
import com.novell.zenworks.inventory.snapins.filter.table.MWTable;
import com.novell.zenworks.inventory.snapins.filter.table.util.CompareParameters;
import com.novell.zenworks.inventory.snapins.filter.table.util.DefaultComparator;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableRowComparator;
import com.novell.zenworks.inventory.snapins.swdict.util.ZenWorksDialog;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.table.TableColumn;

public class TableSortDialog extends ZenWorksDialog implements ActionListener
{
    /**
     * Number of sort levels and the size of the per-level arrays. buildPage and actionPerformed
     * address indexes 0, 1 and 2 directly, so this must stay 3 unless those methods change with
     * it.
     */
    public static int SORT_BY_LEVEL = 3;

    private JButton okButton;
    private JButton cancelButton;
    private JButton clearButton;
        
    /**
     * Parallel arrays: index i holds the column chooser and the order buttons of sort level i,
     * where 0 is the primary key.
     */
    private JComboBox sortby[] = new JComboBox[SORT_BY_LEVEL];
    private JRadioButton ascending[] = new JRadioButton[SORT_BY_LEVEL];
    private JRadioButton descending[] = new JRadioButton[SORT_BY_LEVEL];
    
    protected static ResourceBundle resource = ResourceBundle.getBundle(
            "com.novell.zenworks.inventory.snapins.filter.ui.FilterSortDialogBundle");
    private Frame frame;
    private MWTable tableView;
    /**
     * Sentinel item added to every combo box. Selections are tested against it with ==, which
     * works because the combo box hands back the same String instance that was added.
     */
    private String noneField = resource.getString("COMBO_NONE_VALUE");
    
    /**
     * Result read by the caller; null means no sorting.
     */
    private TableRowComparator tableComparator;
    /**
     * The table's comparator when the dialog opened. It is used to preselect the controls, to
     * detect whether OK changed anything, and as the result on cancel.
     */
    private TableRowComparator originalComparator;
    
    public TableSortDialog(Frame frame, MWTable tableView)
    {
        super(frame, "",true);
        setTitle(resource.getString("SORT_DIALOG_LABEL"));
        this.frame = frame;
        this.tableView = tableView;
        // A table with no sort model is treated the same as one with no comparator.
        this.originalComparator = (this.tableView.getSortModel() != null ? this.tableView.getSortModel().getComparator() : null);
        // Order matters: listeners are registered before initializePage, so filling and selecting
        // the combo boxes fires actionPerformed. That sets the enabled state of the lower levels
        // and order buttons without separate code.
        buildPage();
        addListener();
        initializePage();
        setResizable(false);
        pack();
        setLocationRelativeTo(this.frame);
        // Shown last, after packing and positioning, so the dialog appears fully built.
        show();
    }
    
    
    public TableRowComparator getTableSortComparator()
    {
        return tableComparator;
    }
    
    private void buildPage()
    {
        JPanel sortPane = null;
        JPanel sortByPanel[] = new JPanel[SORT_BY_LEVEL];
        JPanel radioPanel[] = new JPanel[SORT_BY_LEVEL];
        JPanel buttonPanel = null;
        // The root pane's content pane is assumed to be a JPanel.
        JPanel outerPanel = (JPanel)getRootPane().getContentPane();

        outerPanel.setLayout(new GridBagLayout());
        sortPane = new JPanel();
        sortPane.setLayout(new GridBagLayout());
        
        // Each pass builds one level: a combo box beside a panel holding the ascending and
        // descending buttons stacked vertically.
        for( int i = 0 ; i <  SORT_BY_LEVEL; i++)
        {
        	sortByPanel[i] = new JPanel();
            sortByPanel[i].setLayout(new FlowLayout());
            
            sortby[i] = new ZenWorksComboBox(resource.getString("SORT_ENTRY_NAME"), 
            								resource.getString("SORT_ENTRY_DESCRIPTION"));
            sortby[i].setToolTipText(resource.getString("SORT_COMBO_TOOLTIP"));
            
            radioPanel[i] = new JPanel();
            radioPanel[i].setLayout(new GridBagLayout());
			ascending[i] = new ZenWorksRadioButton(resource.getString("SORT_ASCENDING_BUTTON_NAME"),
													resource.getString("SORT_ASCENDING_BUTTON_DESCRIPTION"));
            ascending[i].setToolTipText(resource.getString("SORT_ASCENDING_BUTTON_TOOLTIP"));
            ascending[i].setText(resource.getString("SORT_ASCENDING_LABEL"));
			descending[i] = new ZenWorksRadioButton(resource.getString("SORT_DESENDING_BUTTON_NAME"),
													resource.getString("SORT_DESENDING_BUTTON_DESCRIPTION"));
            
            descending[i].setText(resource.getString("SORT_DESCENDING_LABEL"));
            descending[i].setToolTipText(resource.getString("SORT_DESENDING_BUTTON_TOOLTIP"));

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.WEST;
            gbc.gridx = 0;
            gbc.gridy = 0;
            radioPanel[i].add(ascending[i], gbc);
            gbc.gridy = 1;
            radioPanel[i].add(descending[i], gbc);
            
            sortByPanel[i].add(sortby[i], null);
            sortByPanel[i].add(radioPanel[i], null);
            // Only the first level gets the "sort items by" border; the others get the "then by"
            // border.
            if (i == 0) 
            {
                sortByPanel[i].setBorder(BorderFactory.createTitledBorder (resource.getString("SORT_ITEMS_BY")));
            }
            else 
            {
                sortByPanel[i].setBorder(BorderFactory.createTitledBorder (resource.getString("THEN_BY_LABEL")));
            }
            
            // A separate group per level makes ascending and descending exclusive within a level
            // while the levels stay independent.
            ButtonGroup group = new ButtonGroup();            
            group.add(ascending[i]);
            group.add(descending[i]);
        }
		
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        sortPane.add(sortByPanel[0], gridBagConstraints);      
		gridBagConstraints.gridy = 1;
		// The constraint object is reused, so this top inset also applies to the third level,
		// leaving an 8-pixel gap above levels 1 and 2 but not above level 0.
		gridBagConstraints.insets = new Insets(8, 0, 0, 0);
        sortPane.add(sortByPanel[1], gridBagConstraints);
		
		gridBagConstraints.gridy = 2;
		sortPane.add(sortByPanel[2], gridBagConstraints);
    
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
		
		okButton = new ZenWorksButton(resource.getString("OK"),
										 resource.getString("OK_NAME"),
										 resource.getString("OK_BUTTON_DESCRIPTION"));
        okButton.setToolTipText(resource.getString("SORT_OK_TOOLTIP"));
      
		cancelButton = new ZenWorksButton(resource.getString("Cancel"),
										 resource.getString("CANCEL_NAME"),
										 resource.getString("CANCEL_BUTTON_DESCRIPTION"));
        cancelButton.setToolTipText(resource.getString("SORT_CANCEL_TOOLTIP"));
   		
		clearButton = new ZenWorksButton(resource.getString("Clear"),
										  resource.getString("CLEAR_NAME"),
										  resource.getString("CLEAR_BUTTON_DESCRIPTION"));
        clearButton.setToolTipText(resource.getString("SORT_CLEAR_TOOLTIP"));
		
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.anchor = GridBagConstraints.NORTH;
        // Filling both ways in a single column gives OK, Cancel and Clear equal widths.
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets = new Insets(0,14,6,14);
        buttonPanel.add(okButton, gridBagConstraints1);
		gridBagConstraints1.gridy = 1;		
        buttonPanel.add(cancelButton, gridBagConstraints1);	
		gridBagConstraints1.gridy = 2;		
        buttonPanel.add(clearButton, gridBagConstraints1);	
	
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.NORTH;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 0;
		gridBagConstraints2.insets = new Insets(14, 14, 14, 14);
        outerPanel.add(sortPane, gridBagConstraints2);
		
		gridBagConstraints2.gridx = 1;
		// The button column sits to the right of the sort levels and is pushed 34 pixels down.
		gridBagConstraints2.insets = new Insets(34, 0, 0, 0);
        outerPanel.add(buttonPanel, gridBagConstraints2);
    }
    
    /**
     * Every level starts at "none" and ascending. The loop fills the combo boxes in order 0, 1, 2,
     * so each selection event from level 0 runs before the lower boxes have their items.
     */
    private void initializePage()
    {
        
        //By default select ascending radio button
        for (int i =0; i<SORT_BY_LEVEL;i++) 
        {
            //None & ascending radio buttons are initially selected
            addItemforSorter(sortby[i]);
            ascending[i].setSelected(true);
        }
        
        //If the table already has a comparator, show its columns and sort order
        if (originalComparator != null) 
        {
            // Assumes the existing comparator implements CompareParameters and holds no more than
            // SORT_BY_LEVEL columns, since each entry indexes sortby directly. For example, a sort
            // of [Name asc, Size desc] selects Name/ascending at level 0 and Size/descending at
            // level 1.
            Object columnNames[] = ((CompareParameters)originalComparator).getSortedColumnID();
            boolean sortOrder[] = ((CompareParameters)originalComparator).getAscending();
            for (int i =0; i<columnNames.length; i++) 
            {
                sortby[i].setSelectedItem(columnNames[i]);
                if (sortOrder[i]) ascending[i].setSelected(true);
                else
                    descending[i].setSelected(true);
            }
            // OK becomes the default button when a sort already exists; otherwise Cancel does.
            this.getRootPane().setDefaultButton(okButton);
        }
        else
        {
        	this.getRootPane().setDefaultButton(cancelButton);
        }
    }
    
    private void addItemforSorter(JComboBox combo)
    {
        // Items are the column identifiers in the column model's current order, followed by the
        // none entry. Columns A and B give the items A, B, none.
        Enumeration enum1 = tableView.getColumnModel().getColumns();
        while(enum1.hasMoreElements())
        {
            TableColumn col = (TableColumn)enum1.nextElement();
                combo.addItem(col.getIdentifier());
        }
                combo.addItem(noneField);
                combo.setSelectedItem(noneField);
    }
    
    private void addListener()
    {
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        clearButton.addActionListener(this);
        for (int i =0; i<SORT_BY_LEVEL;i++) {
            sortby[i].addActionListener(this);
        }
    }
    /**
     * Sources are tested with separate ifs rather than else-if, but each event has one source, so
     * at most one branch acts.
     */
    public void actionPerformed(ActionEvent event)  
    {
        if (event.getSource() == okButton)
        {
            // OK does nothing further while a column is chosen at two levels.
            if(checkValueforDuplicate() == false) return;
            onOKDialog();
        }
        if (event.getSource() == cancelButton)
            onCancelDialog();
        if (event.getSource() == clearButton)
            onClearDialog();
        if (event.getSource() == sortby[0])
        {
            //(if none) Disable (first) Ascending & Descending radiobuttons && Sort(second) Then By combobox
            if (sortby[0].getSelectedItem() == noneField)
            {
                // Clearing level 0 disables its order buttons and resets and disables both lower
                // levels. Resetting level 1 fires its own event, which repeats the same step for
                // level 2.
                ascending[0].setEnabled(false);
                descending[0].setEnabled(false);
                
                sortby[1].setSelectedItem(noneField);
                sortby[2].setSelectedItem(noneField);
                sortby[1].setEnabled(false);
                sortby[2].setEnabled(false);
            }
            else
            {
                // Choosing a column at level 0 enables its order buttons and opens level 1 only;
                // level 2 stays as level 1's handler last left it.
                ascending[0].setEnabled(true);
                descending[0].setEnabled(true);
                sortby[1].setEnabled(true);
                
                if (sortby[0].getSelectedItem() == noneField && sortby[1].getSelectedItem() != noneField
                    && sortby[2].getSelectedItem() != noneField)
                {
                    okButton.setEnabled(false);
		    this.getRootPane().setDefaultButton(cancelButton);
		}
                else
                {
                    okButton.setEnabled(true);
		    this.getRootPane().setDefaultButton(okButton);
		}
            }
        }
        
        if (event.getSource() == sortby[1])
        {
                        
            // Same cascade one level down: clearing level 1 resets and disables level 2.
            if (sortby[1].getSelectedItem() == noneField)
            {
                ascending[1].setEnabled(false);
                descending[1].setEnabled(false);
                sortby[2].setSelectedItem(noneField);
                sortby[2].setEnabled(false);
            }
            else
            {
                ascending[1].setEnabled(true);
                descending[1].setEnabled(true);
                sortby[2].setEnabled(true);
                if (sortby[2].getSelectedItem() != noneField && sortby[1].getSelectedItem() == noneField)
                {
                    okButton.setEnabled(false);
		    this.getRootPane().setDefaultButton(cancelButton);
		}
                else
                {
                    okButton.setEnabled(true);
		    this.getRootPane().setDefaultButton(okButton);
		}
            }
        }
        if (event.getSource() == sortby[2])
        {
            if (sortby[2].getSelectedItem() == noneField)
            {
                ascending[2].setEnabled(false);
                descending[2].setEnabled(false);
            }
            else
            {
                ascending[2].setEnabled(true);
                descending[2].setEnabled(true);
                // && binds tighter than ||, so OK is disabled when level 2 is set while level 1 is
                // none, or whenever level 0 is none.
                if (sortby[2].getSelectedItem() != noneField && sortby[1].getSelectedItem() == noneField
                    || sortby[0].getSelectedItem() == noneField)
                {
                    okButton.setEnabled(false);
		    this.getRootPane().setDefaultButton(cancelButton);
		}
                else
                {
                    okButton.setEnabled(true);
		    this.getRootPane().setDefaultButton(okButton);
		}
            }
        }
    }
    
    private void showMessage(String columnName)	
    {
        // The column name fills the first argument of the bundle's error message pattern.
        JOptionPane.showMessageDialog(this,
            MessageFormat.format(resource.getString("SORT_REFERENCE_ERROR_MESSAGE"), new String[] {columnName}), 
		resource.getString("SORT_ERROR_DIALOG_LABEL"),
            JOptionPane.ERROR_MESSAGE);
    }

    public void onOKDialog()

    {
        // OK first checks whether the selection differs from the original sort. If it does not,
        // the original comparator instance is kept instead of building an equivalent one.
        boolean changed = false;
        if (originalComparator != null) {
            Object columnNames[] = ((CompareParameters)originalComparator).getSortedColumnID();
            boolean sortOrder[] = ((CompareParameters)originalComparator).getAscending();
            int i;
            for (i =0; i<columnNames.length; i++) {
                // Compared by reference, which matches because both the comparator's IDs and the
                // combo items come from the table's column identifiers. Any difference in column
                // or direction counts as a change.
                if ((sortby[i].getSelectedItem() != columnNames[i]) || 
                                        (sortOrder[i] != ascending[i].isSelected()))  {
                    changed = true;
                    break;
                }
                
            }
            // The bound on i keeps this from indexing past the last level when the original sort
            // already used all three. For example, original [Name] with the new choice [Name,
            // Size]: the loop ends with i=1, level 1 is not none, so the sort has changed.
            if (!changed && i < SORT_BY_LEVEL && sortby[i].getSelectedItem() != noneField)
            	changed = true;
        }
        else
            if (sortby[0].getSelectedItem() != noneField)
                changed = true;
        if (!changed) {
            tableComparator = originalComparator;
            this.setVisible(false);
            dispose();
            return;
        }
        
        if (sortby[0].getSelectedItem() != noneField)		
        {
            int i;
            // Counts the consecutive chosen levels starting at 0. Name, Size, none gives i=2, so
            // the comparator gets two keys. Any level after the first none is ignored.
            for (i =1; i<SORT_BY_LEVEL; i++) {
                if (sortby[i].getSelectedItem() == noneField)
                    break;
            }
            Object [] columnID = new Object[i];
            boolean [] ascend = new boolean[i];
            
            for (int j = 0; j<i; j++)
            {
                columnID[j] = sortby[j].getSelectedItem();
                // The state of a disabled level's buttons does not matter here, because only
                // levels before the first none are read.
                if (ascending[j].isSelected())
                {
                    ascend[j] = true;
                }
                else
                {
                    ascend[j] = false;
                }
            }
            tableComparator = new DefaultComparator(tableView,columnID, ascend);
        }
        else
            tableComparator = null;
        this.setVisible(false);
        dispose();
    }
    
	public void onCloseDialog()
	{
				
		// Closing without OK leaves the table's original comparator as the result.
		tableComparator = originalComparator;
		this.setVisible(false);
		dispose();
	}	
	
    public void onCancelDialog()
    {
		onCloseDialog();
	}
	
    public void onClearDialog()
    {
        // OK is re-enabled so an emptied selection can be confirmed. Setting level 0 to none fires
        // its listener, which clears and disables the lower levels and order buttons.
        okButton.setEnabled(true);
        sortby[0].setSelectedItem(noneField);
        sortby[0].repaint();
    }
    /**
     * Shows an error message and returns false if a column is selected in more than one combo box.
     */
    public boolean checkValueforDuplicate()
    {
        boolean ret = true;
     // 1. Check Sort items by against both Then By combo boxes
        if (sortby[0].getSelectedItem() != noneField)
        {
            // Only set levels are checked, so several none selections never count as duplicates.
            // The same column chosen at level 0 and at level 1 or 2 is reported by name.
            if ((sortby[0].getSelectedItem() == sortby[1].getSelectedItem()) ||
                    (sortby[0].getSelectedItem() == sortby[2].getSelectedItem()))
            {
                String value = sortby[0].getSelectedItem().toString();
                showMessage(value);
                return false;
            }
        }
        if (sortby[1].getSelectedItem() != noneField)
        {
            if ((sortby[1].getSelectedItem() == sortby[0].getSelectedItem()) ||
                    (sortby[1].getSelectedItem() == sortby[2].getSelectedItem()))
            {
                    String value = sortby[1].getSelectedItem().toString();
                    showMessage(value);
                    // After a duplicate between levels 1 and 2, level 2 is disabled if it holds
                    // none.
                    if (sortby[2].getSelectedItem() == noneField)
                    	sortby[2].setEnabled(false);
                    return false;
            }
        }        
        return ret;
    }
}
