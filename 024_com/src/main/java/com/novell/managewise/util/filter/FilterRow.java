/*
 * Builds one row of a filter dialog and keeps its widgets in step. The row has a filter-entry
 * combo, an operator combo, a row-command combo and a panel holding a value editor; the operator
 * list and the editor both come from FilterRowHelper. Choosing a new entry reloads the operator
 * list and asks the helper for an editor, passing the current one so it can be reused. A replaced
 * editor is released and swapped into the panel. Every combo event goes on to the parent's
 * rowActionPerformed, and editor changes go on to filterRowDataChanged.
 */
package com.novell.managewise.util.filter;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class FilterRow implements ActionListener, FilterCellEditorListener
{
	protected JComboBox m_filterEntrySelector;
	protected JComboBox m_operatorSelector;
	protected JPanel m_cellEditorContainer;
	protected JComboBox m_rowCommandSelector;

	protected FilterCellEditor m_cellEditor;

	FilterRowHelper   m_filterRowHelper;

	Vector            m_filterEntries;
	FilterComboBoxModel m_currentOperatorList;

	FilterEntry       m_selectedFilterEntry;
	BooleanOperator   m_selectedOperator;
	
	protected int             m_currentRowCommand;
	
	int               m_rowNumber; 
	int               m_groupNumber; 
	private FilterDialog m_parent;
	
	boolean m_dataValid;
	/**
	 * Counter shared by all rows and guarded by the class lock; getSelectedIndex returns the
	 * current value and then increments it, so the first call gives 0.
	 */
	static int selectedIndex = 0;

	synchronized static int getSelectedIndex()
	{
		return selectedIndex++;
	}
	
	public FilterRow(FilterDialog parent, FilterRowHelper filterRowHelper, int groupNumber, int rowNumber)
	{
		this(parent, filterRowHelper, groupNumber, rowNumber, 0);
	}	
	
	/**
	 * filterIndex must be a valid index into the helper's entries, or setSelectedIndex throws
	 * IllegalArgumentException; an empty entry list fails even for the default of 0.
	 */
	public FilterRow(FilterDialog parent, FilterRowHelper filterRowHelper, int groupNumber, int rowNumber, int filterIndex)
	{
		this.m_parent = parent;
		m_filterRowHelper = filterRowHelper;
		m_rowNumber = rowNumber;
		m_groupNumber = groupNumber;
		m_dataValid = false; 
		
		m_filterEntries = m_filterRowHelper.getFilterEntries();
		m_filterEntrySelector = new JComboBox(m_filterEntries);
		m_filterEntrySelector.setSelectedIndex(filterIndex);			
		m_filterEntrySelector.setEditable(false);
		m_filterEntrySelector.setBackground(Color.white);
		m_filterEntrySelector.setLightWeightPopupEnabled(false);
		
		// The listener is attached only after the initial selection so that no actionPerformed
		// call runs while the operator model and editor fields are still null.
		m_filterEntrySelector.addActionListener(this);
		m_selectedFilterEntry = (FilterEntry) m_filterEntrySelector.getSelectedItem();

		m_currentOperatorList = new FilterComboBoxModel(m_filterRowHelper.getOperatorList(m_selectedFilterEntry));
		m_operatorSelector = new JComboBox(m_currentOperatorList);
		m_operatorSelector.setSelectedIndex(0);
		m_operatorSelector.setEditable(false);
		m_operatorSelector.setBackground(Color.white);
		m_operatorSelector.setLightWeightPopupEnabled(false);
		
		m_operatorSelector.addActionListener(this);
		m_selectedOperator = (BooleanOperator) m_operatorSelector.getSelectedItem();
		
		// Passing null means there is no earlier editor, so the helper cannot reuse one and
		// supplies a new or type-provided editor.
		m_cellEditor = m_filterRowHelper.getDataEditor(m_selectedFilterEntry,
															m_selectedOperator, null);
		m_cellEditor.addFilterCellEditorListener(this);
		JComponent c = m_cellEditor.getDisplayComponent();
		
		// A 1x1 grid makes the single editor fill the cell; actionPerformed swaps editors by
		// clearing this panel and adding the new one.
		m_cellEditorContainer = new JPanel(new GridLayout(1, 1));
		m_cellEditorContainer.add(c);

		m_rowCommandSelector = new JComboBox(FilterDialog.rowCommands);
		// Index -1 leaves no command shown, so m_currentRowCommand starts at -1; the listener is
		// added afterwards, so this setup fires no event.
		m_rowCommandSelector.setSelectedIndex(-1);
		m_rowCommandSelector.setEditable(false);
		m_rowCommandSelector.setLightWeightPopupEnabled(false);
		m_currentRowCommand = m_rowCommandSelector.getSelectedIndex();		
		m_rowCommandSelector.addActionListener(this);
	}
	
	

	public JComponent getDisplayComponent()
	{
		return (m_cellEditor.getDisplayComponent());
	}
	
	
	public void setRowNumber(int rowNumber)
	{
		m_rowNumber= rowNumber;
	}
	
	public int getRowNumber()
	{
		return m_rowNumber;
	}
	
	public boolean isSelected()
	{
		return true;
	}
	
	
	public void setSelected(boolean selected)
	{
		this.setEnabled(selected);
	}

	public boolean validState()
	{
		return m_cellEditor.isDataValid();
	}
	
	public void setEnabled(boolean enabled)
	{
	}


	public Filter getFilterExpression() throws FilterStateException
	{
		// On failure the exception carries the row's group, row, entry, operator and value; if
		// reading the value throws, the text "Invalid Value" is stored instead.
		if(!validState())
		{
			FilterStateException e = new FilterStateException("Filter is not valid");
			e.m_row = m_rowNumber;
			e.m_group = m_groupNumber;
			e.m_filterEntry = m_selectedFilterEntry;
			e.m_booleanOperator = m_selectedOperator;
			try 
			{
				e.m_currentValue = m_cellEditor.getValue();
			} 
			catch (Exception ex)
			{
				e.m_currentValue = "Invalid Value";				
			}
			
			throw e;			
		}
		
		// Reads the selections straight from the combos rather than from the cached m_selected
		// fields.
		FilterEntry filterEntry = (FilterEntry) m_filterEntrySelector.getSelectedItem();
		BooleanOperator operator = (BooleanOperator) m_operatorSelector.getSelectedItem();
		Object value = m_cellEditor.getValue();
		return (new SingleExpression(filterEntry, operator, value));
	}
	
		

	public boolean isEditable()
	{
		return true;
	}

	public void cellDataChanged(EventObject e)
	{
		m_parent.filterRowDataChanged(this, e);
	}
	

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();

		FilterEntry previousFilterEntry;
		BooleanOperator previousOperator;
		
		if (source == this.m_filterEntrySelector)
		{
			// Keeps the old entry and operator because releaseDataEditor must see the entry that
			// produced the outgoing editor; the helper skips release for entries with their own
			// data.
			previousFilterEntry = m_selectedFilterEntry;
			previousOperator = m_selectedOperator;

			m_selectedFilterEntry = (FilterEntry) m_filterEntrySelector.getSelectedItem();

			Vector listData = m_currentOperatorList.getData();
			Vector newList = m_filterRowHelper.getOperatorList(m_selectedFilterEntry);
			// The helper caches one Vector per data type, so switching between entries of the same
			// type leaves the model untouched.
			if(listData != newList) // reference comparison not the list content.
			{
				m_currentOperatorList.setListData(newList);
			}
				
			m_selectedOperator = (BooleanOperator) m_currentOperatorList.getSelectedItem();

			FilterCellEditor editor = m_filterRowHelper.getDataEditor(
																												m_selectedFilterEntry, 
																											  m_selectedOperator, m_cellEditor);

			// When the helper hands back the same editor, it keeps its listener and its current
			// value, and the layout is left as it is.
			if(editor != m_cellEditor)
			{
				// Detaching first stops the released editor from reporting changes to this row.
				m_cellEditor.removeFilterCellEditorListener(this);	
				m_filterRowHelper.releaseDataEditor(previousFilterEntry, previousOperator, m_cellEditor);			
				m_cellEditor = editor;
				m_cellEditor.addFilterCellEditorListener(this);		
				
				JComponent comp = editor.getDisplayComponent();		
				m_cellEditorContainer.removeAll();
				comp.setVisible(true);
				m_cellEditorContainer.add(comp);					
				m_parent.validate();
			}
			
			m_parent.rowActionPerformed(this, event);
		}
		else if (source == m_operatorSelector)
		{
			// Only the operator list is refreshed here; the shown getDataEditor chooses editors by
			// entry alone, so an operator change keeps the current editor.
			Vector listData = m_currentOperatorList.getData();
			Vector newList = m_filterRowHelper.getOperatorList(m_selectedFilterEntry);
			if(listData != newList) // reference comparison not the list content.
			{
				m_currentOperatorList.setListData(newList);
			}

			m_selectedOperator = (BooleanOperator) m_currentOperatorList.getSelectedItem();

			m_parent.rowActionPerformed(this, event);
		}		
		else if(source == m_rowCommandSelector)
		{
			m_parent.rowActionPerformed(this, event);
		}
	}
}
