/*
 * One row of a filter dialog, built from three combo boxes (filter entry, operator, row command)
 * and a value editor held in its own panel. The row asks the FilterRowHelper for the operator list
 * and value editor that match the selected entry, and swaps them when the entry changes. Selection
 * changes go to the parent FilterDialog through rowActionPerformed, and editor changes go through
 * filterRowDataChanged. getFilterExpression turns the row into a SingleExpression, or throws
 * FilterStateException when the editor reports invalid data. An entry whose name equals the
 * localized "none" value disables the editor, the operator selector and the command selector.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.zenworks.inventory.snapins.filter.ui.TableFilterDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class FilterRow implements ActionListener, FilterCellEditorListener , IConstants
{
	/**
	 * Each instance reads these strings from TableFilterDialog.filterResourceBundle when it is
	 * built, so a missing key makes the constructor fail with ResourceBundle's
	 * MissingResourceException.
	 */
	private String FILTER_ENTRY_COMPONENT_NAME = TableFilterDialog.filterResourceBundle.getString("FILTER_ENTRY_COMPONENT_NAME");
	private String FILTER_ENTRY_COMPONENT_DESCRIPTION = TableFilterDialog.filterResourceBundle.getString("FILTER_ENTRY_COMPONENT_DESCRIPTION");

	private String OPERATOR_COMPONENT_NAME = TableFilterDialog.filterResourceBundle.getString("OPERATOR_COMPONENT_NAME");
	private String OPERATOR_COMPONENT_DESCRIPTION = TableFilterDialog.filterResourceBundle.getString("OPERATOR_COMPONENT_DESCRIPTION");

	private String FILTER_DATA_COMPONENT_NAME = TableFilterDialog.filterResourceBundle.getString("FILTER_DATA_COMPONENT_NAME");
	private String FILTER_DATA_COMPONENT_DESCRIPTION = TableFilterDialog.filterResourceBundle.getString("FILTER_DATA_COMPONENT_DESCRIPTION");

	private String ROW_COMMAND_COMPONENT_NAME = TableFilterDialog.filterResourceBundle.getString("ROW_COMMAND_COMPONENT_NAME");
	private String ROW_COMMAND_COMPONENT_DESCRIPTION = TableFilterDialog.filterResourceBundle.getString("ROW_COMMAND_COMPONENT_DESCRIPTION");

	private String FILTER_ENTRY_TOOLTIP = TableFilterDialog.filterResourceBundle.getString("FILTER_ENTRY_TOOLTIP");
	private String OPERATOR_TOOLTIP = TableFilterDialog.filterResourceBundle.getString("OPERATOR_ENTRY_TOOLTIP");
	private String FILTER_DATA_TOOLTIP = TableFilterDialog.filterResourceBundle.getString("VALUE_ENTRY_TOOLTIP");
	private String ROW_COMMAND_TOOLTIP = TableFilterDialog.filterResourceBundle.getString("ROWCOMMAND_TOOLTIP");
	/**
	 * The constructor and actionPerformed compare the selected entry's name with this text to
	 * decide whether the row's other controls are disabled.
	 */
	private String COMBO_NONE_VALUE =  TableFilterDialog.filterResourceBundle.getString("COMBO_NONE_VALUE");

	private static AccessibleContext context;
	protected JComboBox m_filterEntrySelector;
	protected JComboBox m_operatorSelector;
	protected JPanel m_cellEditorContainer;
	protected JComboBox m_rowCommandSelector;	
	protected FilterCellEditor m_cellEditor;
	protected FilterRowHelper m_filterRowHelper;
	private Vector m_filterEntries;
	/**
	 * The model object stays the same for the row's whole life; only its data is replaced through
	 * setListData when the entry's data type changes.
	 */
	private FilterComboBoxModel m_currentOperatorList;
	protected FilterEntry m_selectedFilterEntry;	
	protected BooleanOperator m_selectedOperator;
	/**
	 * This is read once in the constructor, right after the command selector is set to index -1,
	 * so it holds -1, meaning no selection.
	 */
	protected int m_currentRowCommand;
	int m_rowNumber;
	int m_groupNumber;
	/**
	 * The counter is shared by all rows; getSelectedIndex returns the current value and then
	 * increments it, and synchronization gives concurrent callers distinct values.
	 */
	private static int selectedIndex = 0;
	private FilterDialog m_parent;
	boolean m_dataValid;
    
    static synchronized int getSelectedIndex()
    {
        return(selectedIndex++);
    }
    
    public FilterRow(FilterDialog parent, FilterRowHelper database, int groupNumber, int rowNumber)
    {
    	// The first filter entry is selected by default.
    	this(parent, database, groupNumber, rowNumber, 0);
    }

    
    /**
     * The parameter i is the index of the first selected filter entry and must be within the entry
     * list, or JComboBox.setSelectedIndex throws. The steps must run in this order: the entry
     * selection decides the operator list, and the entry and operator together decide the value
     * editor. Each listener is added only after its initial selection is set, so building the row
     * does not call rowActionPerformed.
     */
    public FilterRow(FilterDialog parent, FilterRowHelper database, int groupNumber, int rowNumber, int i)
    {
    	m_parent = parent;
    	m_filterRowHelper = database;
    	m_rowNumber = rowNumber;
    	m_groupNumber = groupNumber;
        m_dataValid = false;
        m_filterEntries = m_filterRowHelper.getFilterEntries();
    	m_filterEntrySelector =  FilterUIFactory.novellJComboBox(new JComboBox(m_filterEntries), FILTER_ENTRY_COMPONENT_NAME, FILTER_ENTRY_COMPONENT_DESCRIPTION);    	
    	m_filterEntrySelector.setPreferredSize(new java.awt.Dimension(100,25));
    	m_filterEntrySelector.setSelectedIndex(i);
    	m_filterEntrySelector.setEditable(false);
    	m_filterEntrySelector.setBackground(Color.white);
    	m_filterEntrySelector.setLightWeightPopupEnabled(false);
    	m_filterEntrySelector.addActionListener(this);
        m_filterEntrySelector.setToolTipText(FILTER_ENTRY_TOOLTIP);
    	m_selectedFilterEntry = (FilterEntry) m_filterEntrySelector.getSelectedItem();

    	// The helper caches operator lists per data type, so rows with the same data type receive
    	// the same Vector instance.
    	m_currentOperatorList = new FilterComboBoxModel(m_filterRowHelper.getOperatorList(m_selectedFilterEntry));
    	m_operatorSelector  = FilterUIFactory.novellJComboBox(new JComboBox(m_currentOperatorList), OPERATOR_COMPONENT_NAME, OPERATOR_COMPONENT_DESCRIPTION);
		m_operatorSelector.setPreferredSize(new java.awt.Dimension(100,25));
		// Index 0 requires the entry's data type to offer at least one operator.
		m_operatorSelector.setSelectedIndex(0);
		m_operatorSelector.setEditable(false);
		m_operatorSelector.setBackground(Color.white);
		m_operatorSelector.setLightWeightPopupEnabled(false);
		m_operatorSelector.addActionListener(this);    
		m_operatorSelector.setToolTipText(OPERATOR_TOOLTIP);
		m_selectedOperator = (BooleanOperator)m_operatorSelector.getSelectedItem();
        
    	// Passing null gives the helper no editor to reuse, so it builds or supplies a fresh one.
    	m_cellEditor = m_filterRowHelper.getDataEditor(m_selectedFilterEntry, m_selectedOperator, null);
        m_cellEditor.addFilterCellEditorListener(this);
        JComponent jc = m_cellEditor.getDisplayComponent();        
        jc.setPreferredSize(new java.awt.Dimension(100,25));
		jc.setToolTipText(FILTER_DATA_TOOLTIP);
		context = jc.getAccessibleContext(); 
		context.setAccessibleName(FILTER_DATA_COMPONENT_NAME);
		context.setAccessibleDescription(FILTER_DATA_COMPONENT_DESCRIPTION);
        // A 1x1 GridLayout lets actionPerformed swap the editor component with removeAll and add,
        // without changing the row's other components.
        m_cellEditorContainer = new JPanel(new GridLayout(1,1));
        m_cellEditorContainer.add(jc);
		
        m_rowCommandSelector  = FilterUIFactory.novellJComboBox(new JComboBox(FilterDialog.rowCommands), ROW_COMMAND_COMPONENT_NAME, ROW_COMMAND_COMPONENT_DESCRIPTION);
		m_rowCommandSelector.setPreferredSize(new java.awt.Dimension(100,25));
		// The command selector starts with no selection, so the user picks a command explicitly.
		m_rowCommandSelector.setSelectedIndex(-1);
		m_rowCommandSelector.setEditable(false);
		m_rowCommandSelector.setLightWeightPopupEnabled(false);
		m_rowCommandSelector.setBackground(Color.white);
        m_currentRowCommand = m_rowCommandSelector.getSelectedIndex();
		m_rowCommandSelector.addActionListener(this);    
		m_rowCommandSelector.setToolTipText(ROW_COMMAND_TOOLTIP);
        // The row starts on the "none" entry, so there is no value to edit and no operator or
        // command to choose.
        if (m_selectedFilterEntry.getName().equals(COMBO_NONE_VALUE))
        {
            		jc.setEnabled(false);
            if(jc instanceof JTextComponent)
                 ((JTextComponent)jc).setEditable(false);
                m_cellEditor.setEnabled(false);
            	m_operatorSelector.setEnabled(false);    		
            	m_rowCommandSelector.setEnabled(false);
        }
    }

    public JComponent getDisplayComponent()
    {
    	// The component changes whenever actionPerformed swaps in another editor, so callers
    	// should not hold on to an earlier result.
    	return (m_cellEditor.getDisplayComponent());
    }
    public void setRowNumber(int rowNumber)
    {
    	m_rowNumber = rowNumber;
    }
    
    public int getRowNumber()
    {
    	return (m_rowNumber);
    }

    public boolean isSelected()
    {
    	return (true);
    }
    
    public void setSelected(boolean b)
    {
		setEnabled(b);
    }
    
    public boolean validState()
    {
        // Validity depends only on the current editor. For a NumberCellEditor, blank text counts
        // as valid.
        return (m_cellEditor.isDataValid());
    }
    
    public void setEnabled(boolean b)
    {
    	
    }
    
    /**
     * The exception records the row, group, entry, operator and current value, so the caller can
     * point at the row that is not valid.
     */
    public Filter getFilterExpression() throws FilterStateException
    {
    	if (validState() == false)
    	{
    		FilterStateException fse = new FilterStateException("Filter is not valid");
            fse.m_row = m_rowNumber;
            fse.m_group = m_groupNumber;
    		fse.m_filterEntry = m_selectedFilterEntry;
    		fse.m_booleanOperator = m_selectedOperator;
    		try
    		{
    			// If reading the value throws, the exception carries placeholder text instead, so
    			// the original state error is still thrown.
    			fse.m_currentValue = m_cellEditor.getValue();
    		}catch(Exception e)
                {
                                fse.m_currentValue = "Invalid Value";
                }
    		throw fse;
    	}
    	// The entry and operator are read from the combo boxes at call time, not from the cached
    	// fields.
    	FilterEntry filterEntry = (FilterEntry)m_filterEntrySelector.getSelectedItem();
    	BooleanOperator operator = (BooleanOperator)m_operatorSelector.getSelectedItem();
    	Object value = m_cellEditor.getValue();
    	return (new SingleExpression(filterEntry, operator, value));
    }
    
    public boolean isEditable()
    {
    	return(true);
    }
    
	public void cellDataChanged(EventObject e, boolean b)
	{
		// The flag is the editor's own validity verdict. For example, NumberCellEditor sends false
		// after each key release that leaves text that cannot be parsed.
		m_parent.filterRowDataChanged(this, e, b);
	}

	/**
	 * Events are told apart by comparing the source with each selector. Events from any other
	 * source are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		Object newFilterEntry = null;
		if (source == m_filterEntrySelector)
		{
            FilterEntry oldFilterEntry = m_selectedFilterEntry;
            BooleanOperator oldOperator = m_selectedOperator;

			this.m_selectedFilterEntry = (FilterEntry)this.m_filterEntrySelector.getSelectedItem();
	    	// The check compares references, not contents. Because the helper returns one cached
	    	// Vector per data type, a different reference means the data type changed, and the
	    	// model is reset only then.
	    	Vector oldOperators = m_currentOperatorList.getData();
			Vector newOperators = m_filterRowHelper.getOperatorList(m_selectedFilterEntry);
			if (oldOperators != newOperators)
			{
				m_currentOperatorList.setListData(newOperators);
			}
            m_selectedOperator = (BooleanOperator)m_currentOperatorList.getSelectedItem();
            //re-use old cell editor if possible
			FilterCellEditor newCellEditor = m_filterRowHelper.getDataEditor(m_selectedFilterEntry, m_selectedOperator, m_cellEditor);
			// The listener moves from the old editor to the new one. When the helper returns the
			// same editor for reuse, this removes and then adds the same row again, so exactly one
			// registration remains.
			m_cellEditor.removeFilterCellEditorListener(this);
			m_cellEditor = newCellEditor;
			m_cellEditor.addFilterCellEditorListener(this);
	        JComponent jc = m_cellEditor.getDisplayComponent();
	        jc.setPreferredSize(new java.awt.Dimension(100,25));
			// The old component has to be removed first, because the 1x1 grid holds one component.
			m_cellEditorContainer.removeAll();
			m_cellEditorContainer.add(jc);
			jc.setVisible(true);
           
            if (m_selectedFilterEntry.getName().equals(COMBO_NONE_VALUE))
            {
            		jc.setEnabled(false);
            		if(jc instanceof JTextComponent)
                   		((JTextComponent)jc).setEditable(false);
                   	m_cellEditor.setEnabled(false);
                	m_operatorSelector.setEnabled(false);    		
                	m_rowCommandSelector.setEnabled(false);
            }
            else
            {
                // Everything is enabled again here, because the previous entry may have been
                // "none" and left the controls disabled.
                m_cellEditor.setEnabled(true);
            		if(jc instanceof JTextComponent)
                   		((JTextComponent)jc).setEditable(true);
                   	jc.setEnabled(true);
                	m_operatorSelector.setEnabled(true);    		
                	m_rowCommandSelector.setEnabled(true);
            
            }
			// The parent is laid out again so that it picks up the swapped editor component before
			// the action is forwarded.
			m_parent.validate();
			m_parent.rowActionPerformed(this, e); 			
		}else if (source == m_operatorSelector)
		{
	    	// The entry has not changed here, so the cached list is normally the same instance and
	    	// the model is left alone.
	    	Vector oldOperators = m_currentOperatorList.getData();
			Vector newOperators = m_filterRowHelper.getOperatorList(m_selectedFilterEntry);
			if (oldOperators != newOperators)
			{
				m_currentOperatorList.setListData(newOperators);
			}
            m_selectedOperator = (BooleanOperator)m_currentOperatorList.getSelectedItem();
			m_parent.rowActionPerformed(this, e); 			
        }else if (source == m_rowCommandSelector)
        {
			// Row commands are not handled by the row itself; the parent decides what the selected
			// command does.
			m_parent.rowActionPerformed(this, e); 			
        }
	}
}
