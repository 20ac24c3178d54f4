package com.novell.managewise.util.filter;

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
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.text.JTextComponent;

/**
 * Panel that edits a filter as rows split into groups. Each row sits at grid row groupNumber +
 * rowNumber, so a separator takes the grid row after its group's last row. With rows 0-2 in group
 * 0, the separator is at grid row 3 and row 3 of group 1 is at grid row 4. m_filterRows stays
 * ordered by group, which the backward scans rely on.
 */
public class
FilterDialog extends JPanel
{
	Vector		m_filterEntries;		/* contains FilterEntrys */
	FilterRowHelper m_filterRowHelper;	/* helper class for FilterRow */

	FilterRow m_selectedFilterRow;					// currently selected filter row

	/* these variable save the constraints used when created what was
	   added to the FilterDialog with GridBagLayout.  Their order
	   is the same as the order in which they appear at the top of
	   the dialog */
	GridBagConstraints m_filterSelectorConstraints;
	GridBagConstraints m_operatorConstraints;
	GridBagConstraints m_cellEditorConstraints;
	GridBagConstraints m_commandSelectorConstraints;


	Component	m_operatorWidthComponent;
	Component	m_cellEditorWidthComponent;

	private int		m_currentRowCount;
	Vector		m_filterRows;			/* contains FilterRows */
	/**
	 * Separator k sits between group k and group k+1, so there is one fewer separator than there
	 * are groups.
	 */
	Vector		m_groups;			/* contains JComboBoxes with group detail between the rows */

	private static final String Filter_Dialog_Operator_Minimum_Width = "80";
	private static final String Filter_Dialog_Cell_Editor_Minimum_Width = "80";

	FilterStatusListener	m_listener;

	static int		minimumOperatorWidth =-1;
	static int		minimumCellEditorWidth =-1;

	static ResourceBundle filterBundle = ResourceBundle.getBundle("com.novell.managewise.util.resources.FilterDialogBundle");

	/**
	 * Order must match the row command codes below, because selector indexes are used as those
	 * codes.
	 */
	static Vector rowCommands;	// contains commands that can follow a row
	static Vector groupCommands; // contains commands that can make up a group

	static
	{
		rowCommands = new Vector(7);

		rowCommands.addElement(filterBundle.getString("AND"));
		rowCommands.addElement(filterBundle.getString("OR"));
		rowCommands.addElement(filterBundle.getString("New Row"));
		rowCommands.addElement(filterBundle.getString("Delete Row"));
		rowCommands.addElement(filterBundle.getString("New Group"));
		rowCommands.addElement(filterBundle.getString("End"));

		// Indexes 0 and 1 equal FilterExpression.AND and OR, so a separator's selected index is
		// used directly as the operator.
		groupCommands = new Vector(3);

		groupCommands.addElement(filterBundle.getString("AND"));
		groupCommands.addElement(filterBundle.getString("OR"));

		// Both widths parse to 80. The constructor adds a strut only for a value above zero.
		String defaultSize = Filter_Dialog_Operator_Minimum_Width;
		if ( defaultSize != null ) {
			minimumOperatorWidth = Integer.parseInt(defaultSize);
		}
		defaultSize = Filter_Dialog_Cell_Editor_Minimum_Width;

		if ( defaultSize != null ) {
			minimumCellEditorWidth = Integer.parseInt(defaultSize);
		}
	}


	// row command codes - used as index in above vectors
	private final static int AND = 0;
	private final static int OR = 1;
	private final static int NEW_ROW = 2;
	private final static int DELETE_ROW = 3;
	private final static int NEW_GROUP = 4;
	/**
	 * END here is 5, not FilterExpression.END (2). Index 2 in the row selector is New Row, so
	 * operators are mapped between the two.
	 */
	private final static int END = 5;


	//! @param Contains list of FilterEntry objects
	public
	FilterDialog(Vector filterEntries)
	{

		// The constraints must exist before the struts and the first row are added with them. The
		// row methods cast the layout to MyGridBagLayout.
		createConstraints();

		setLayout( new MyGridBagLayout() );

		m_filterEntries = filterEntries;
		m_filterRowHelper = new FilterRowHelper(m_filterEntries);

		m_currentRowCount = 1;

		m_filterRows = new Vector();
		m_groups = new Vector();

		// Struts go in while gridy is still -1 (RELATIVE), before addNewRow retargets the shared
		// constraints. GridBagLayout keeps its own copy, so later gridy changes do not move them.
		if ( minimumOperatorWidth > 0 ) {
			setMinimumOperatorWidth(minimumOperatorWidth);
		}

		if ( minimumCellEditorWidth > 0 ) {
			setMinimumCellEditorWidth(minimumCellEditorWidth);
		}

		// the first row
		m_selectedFilterRow = addNewRow(0,0);
		m_selectedFilterRow.setEnabled(true);
	}

	/**
	 * Fills the given constraints, or a new object when null. Insets are replaced only when the
	 * four values sum to more than zero; otherwise a reused object keeps its old insets.
	 */
	static public GridBagConstraints
	createConstraints(
		GridBagConstraints constraints,
		int gridx, int gridy, // starting row and column
		int gridwidth, int gridheight, // width and number of rows
		int fill, // GridBagConstraints.HORIZONTAL, VERTICAL, NONE, or BOTH
		int anchor, // GridBagConstraints.WEST, etc.
		double wx, double wy, // weightx weighty
		int top, int left, int bottom, int right ) // insets
	{
		if ( constraints == null ) {
			constraints = new GridBagConstraints();
		}

		constraints.gridx		= gridx;
		constraints.gridy		= gridy;
		constraints.gridwidth	= gridwidth;
		constraints.gridheight	= gridheight;
		constraints.fill		= fill;
		constraints.anchor		= anchor;
		constraints.weightx		= wx;
		constraints.weighty		= wy;

		if ( ( top + bottom + left + right ) > 0 )
		{
			constraints.insets = new Insets(top,left,bottom,right);
		}

		return constraints;
	}

	/**
	 * Removes the previous strut so repeated calls do not stack.
	 */
	public void setMinimumCellEditorWidth(int width)
	{
		if ( m_cellEditorWidthComponent != null )
		{
			remove(m_cellEditorWidthComponent);
		}

		m_cellEditorWidthComponent = Box.createHorizontalStrut(width);
		add(m_cellEditorWidthComponent,m_cellEditorConstraints);
	}

	public void setMinimumOperatorWidth(int width)
	{
		if ( m_operatorWidthComponent != null )
		{
			remove(m_operatorWidthComponent);
		}

		m_operatorWidthComponent = Box.createHorizontalStrut(width);
		add(m_operatorWidthComponent,m_operatorConstraints);
	}

	public int getRowCount() {
		return m_filterRows.size();
	}

	public int getGroupCount() {
		return m_groups.size() + 1;
	}


	public Insets getInsets()
	{
		Insets in = super.getInsets();
		in.top += 10;
		in.bottom += 10;

		return in;
	}

	public void setFilterStatusListener(FilterStatusListener l) {
		m_listener = l;
	}


	protected void createConstraints()
	{
		m_filterSelectorConstraints =
			createConstraints(null, 0, -1, 1, 1,
			GridBagConstraints.HORIZONTAL, // fill
			GridBagConstraints.CENTER, // anchor
			0.0, .1, // wx wy
			4, 14, 4, 0); // insets

		m_operatorConstraints =
			createConstraints(null, 1, -1, 1, 1,
				GridBagConstraints.HORIZONTAL, // fill
				GridBagConstraints.CENTER, // anchor
				0.0, .1, // wx wy
				4, 6, 4, 0); // insets

		m_cellEditorConstraints =
			createConstraints(null, 2, -1, 1, 1,
				GridBagConstraints.HORIZONTAL, // fill
				GridBagConstraints.CENTER, // anchor
				1.0, .1, // wx wy
				4, 6, 4, 0); // insets

		m_commandSelectorConstraints = createConstraints(
			null, 3, -1, 1, 1,
			GridBagConstraints.HORIZONTAL, // fill
			GridBagConstraints.CENTER, // anchor
			0.0, .1, // wx wy
			4, 6, 4, 14 ); // insets

	}


	//!< add a new row
	/**
	 * @param groupNumber
	 * @param rowNumber - index at which the new row is inserted
	 */
	synchronized FilterRow addNewRow(int groupNumber, int rowNumber)
	{
		// One grid row per preceding separator: row 5 in group 2 sits at grid row 7.
		int grid_y = groupNumber + rowNumber;
		FilterRow filterRow = new FilterRow(this, m_filterRowHelper, groupNumber, rowNumber);

		m_filterRows.insertElementAt(filterRow, rowNumber);

		// The layout gets the grid row before the insert, one past the last used grid row (size
		// plus last group number), and +1. Three rows in group 0 with an insert at 1 give (0, 4,
		// 1). Rows from rowNumber on are then renumbered.
		int totalRows = m_filterRows.size();

		// Get the last group number regardless if the new row has multiple groups
		int newRowGroupNumber = ((FilterRow)m_filterRows.lastElement()).m_groupNumber;

		((MyGridBagLayout)getLayout()).addToGridY( grid_y-1, totalRows + newRowGroupNumber, 1 );

		// fix the row numbers for rows that were displaced by this insert
		for ( int i = rowNumber; i < totalRows; i++ )
		{
			((FilterRow)m_filterRows.elementAt(i)).setRowNumber(i);
		}

		// All four shared constraints point at this grid row before each add.
		m_filterSelectorConstraints.gridy = grid_y;
		m_operatorConstraints.gridy = grid_y;
		m_cellEditorConstraints.gridy = grid_y;
		m_commandSelectorConstraints.gridy = grid_y;

		add(filterRow.m_filterEntrySelector,m_filterSelectorConstraints);
		add(filterRow.m_operatorSelector,m_operatorConstraints);
		add(filterRow.m_cellEditorContainer,m_cellEditorConstraints);
		add(filterRow.m_rowCommandSelector,m_commandSelectorConstraints);

		// init the selection
		if ( isLastRowInGroup(rowNumber) ) {
			// The last row of a group starts with no command. Any other row starts on AND.
			filterRow.m_currentRowCommand = -1;
			filterRow.m_rowCommandSelector.setSelectedIndex(-1);
		}
		else {
			filterRow.m_currentRowCommand = 0;
			filterRow.m_rowCommandSelector.setSelectedIndex(0);
		}

		// The listener hears of the row only after its components are in place.
		if ( m_listener != null ) {
			m_listener.rowAdded(filterRow.m_groupNumber,filterRow.m_rowNumber);
		}

		return filterRow;
	}

	private int numberOfRowsInGroup(int groupNumber) {
		int count = 0;
		int size = m_filterRows.size();

		for ( int i = 0; i < size; i++ ) {
			if ( ((FilterRow)m_filterRows.elementAt(i)).m_groupNumber == groupNumber ) {
				count++;
			}
		}

		return count;
	}


	/**
	 * Wraps the FilterDialog in a JScrollPane.
	 */
	public static JScrollPane
	createJScrollPanel(FilterDialog fDialog) {
		JScrollPane	scrollPane = new JScrollPane();
		scrollPane.getViewport().add(fDialog);
		return scrollPane;
	}

	//! Delete a row at the specified location.  Does nothing if there is only one row left.
	/**
	 * @param rowNumber
	 */
	synchronized boolean
	deleteRow(int rowNumber) {

		// Returns false when one row remains; rowActionPerformed then clears the filter.
		boolean result = false;

		if ( m_filterRows.size() < 2 ) {
			return result;
		}

		FilterRow row = ((FilterRow)m_filterRows.elementAt(rowNumber));
		int groupNumber = row.m_groupNumber;

		// A row alone in its group takes the whole group with it, separator included.
		if ( numberOfRowsInGroup(groupNumber) == 1 ) {
			deleteGroup(groupNumber);
			return true;
		}

		// Is this row the last row within its group?  If so, the preceding row
		// becomes the last one and gets the END command
		if ( isLastRowInGroup(rowNumber) ) {
			// get the row BEFORE this one
			FilterRow precedingRow = ((FilterRow)m_filterRows.elementAt(rowNumber-1));
			// rowNumber-1 is in the same group here, because the group has at least two rows and
			// this is its last.
			precedingRow.m_currentRowCommand = END;
			precedingRow.m_rowCommandSelector.setSelectedIndex(END);
		}

		m_filterRows.removeElementAt(rowNumber);

		remove(row.m_filterEntrySelector);
		remove(row.m_operatorSelector);
		remove(row.m_cellEditorContainer);
		remove(row.m_rowCommandSelector);
		row.m_filterRowHelper.releaseDataEditor(row.m_selectedFilterEntry,
			row.m_selectedOperator,
			row.m_cellEditor);

		// Shifts the layout by -1; the bound adds one because the vector has already shrunk.
		int totalRows = m_filterRows.size();

		// Get the last group number regardless if the new row has multiple groups
		int newRowGroupNumber = ((FilterRow)m_filterRows.lastElement()).m_groupNumber;

		((MyGridBagLayout)getLayout()).addToGridY(groupNumber + rowNumber - 1,
			totalRows + newRowGroupNumber + 1, -1);

		// fix the row numbers for rows that were displaced by this delete
		for ( int i = rowNumber; i < totalRows; i++ )
		{
			((FilterRow)m_filterRows.elementAt(i)).setRowNumber(i);
		}

		validate();

		if ( m_listener != null ) {
			// The removed row keeps its old group and row numbers, since only the remaining rows
			// are renumbered.
			m_listener.rowRemoved(row.m_groupNumber,row.m_rowNumber);
		}

		return true;
	}


	synchronized void
	addNewGroup(int groupNumber, int rowNumber) {
		// The separator takes AND if the split row joined with AND, otherwise OR. The split row
		// then ends its group with END.
		FilterRow row = (FilterRow)m_filterRows.elementAt(rowNumber);
		JComboBox groupSelConst = new JComboBox(groupCommands);

		if ( row.m_currentRowCommand == AND ) {
			groupSelConst.setSelectedIndex(0); // AND if it was AND
		} else {
			groupSelConst.setSelectedIndex(1); // OR otherwise
		}

		row.m_currentRowCommand = END;
		row.m_rowCommandSelector.setSelectedIndex(END);

		groupSelConst.setEditable(false);
		// Separator index groupNumber lies between the old group and the new group, groupNumber +
		// 1.
		m_groups.insertElementAt(groupSelConst,groupNumber);

		// Goes in the operator column, on the grid row just after the split row.
		m_operatorConstraints.gridy = groupNumber + rowNumber + 1;
		MyGridBagLayout layout = (MyGridBagLayout)getLayout();
		int totalRows = m_filterRows.size();
		boolean needToCreateANewRow = true;

		// Every later row moves up one group number. Rows still in the split group become the new
		// group.
		for ( int i = rowNumber + 1; i < totalRows; i++ ) {
			FilterRow r = (FilterRow)m_filterRows.elementAt(i);
			if ( r.m_groupNumber == groupNumber ) {
				needToCreateANewRow = false;
			}

			r.m_groupNumber++;
		}

		FilterRow lastRow = (FilterRow)m_filterRows.lastElement();
		layout.addToGridY(groupNumber + rowNumber, lastRow.getRowNumber() + lastRow.m_groupNumber + 1, 1);

		add(groupSelConst,m_operatorConstraints);

		if ( m_listener != null ) {
			m_listener.groupAdded(groupNumber+1);
		}

		// We need to add a new row.  Each group must contain at least one row
		if ( needToCreateANewRow ) {
			// A group needs at least one row, so an empty new group gets one right after the split
			// row.
			addNewRow(groupNumber+1,rowNumber+1);
		}
	}

	// We need to keep a record of the current listener so we can set, and temporarily set it back to null
	// while we clear the ui base environment of its entries.  The listener is used to record changes in the
	// activity of the filter as the user builds it with the user interface.  But clearFilter destroys the
	// the user interface so we want to avoid that process of event catching so set our listener reference
	// aside and set it back when clearFilter is done.
	public synchronized void
	clearFilter() {
		FilterStatusListener l = m_listener;
		m_listener = null;

		int groupCount = m_groups.size();

		// Groups are removed from the highest down to 1, which leaves only group 0.
		for ( int i = groupCount; i > 0; i-- ) {
			deleteGroup(i);
		}

		int rowCount = m_filterRows.size();

		// Deletes from the end. deleteRow refuses the final row, so row 0 remains and is reset
		// below.
		for ( int i = rowCount; i > 0; ) {
			i--;
			this.deleteRow(i);
		}

		m_listener = l;

		// Reset the remaining first row
		FilterRow row = (FilterRow)m_filterRows.elementAt(0);
		row.m_filterEntrySelector.setSelectedIndex(0);
		row.m_operatorSelector.setSelectedIndex(0);

		JComponent selEdt = row.getDisplayComponent();

		if (selEdt instanceof JTextComponent)
			((JTextComponent)selEdt).setText("");
		else
			((JComboBox)selEdt).setSelectedIndex(0);

		row.m_currentRowCommand = -1;
		row.m_rowCommandSelector.setSelectedIndex(END);

		repaint();
	}


	synchronized void
	deleteGroup(int groupNumber) {
		// The backward scan removes this group's rows and lowers later groups by one. It stops at
		// the first row of an earlier group, leaving index on that row, or -1.
		int totalRows = m_filterRows.size();
		int rowsDeleted = 0;
		FilterRow lastRow = (FilterRow)m_filterRows.lastElement();
		// One past the last row's grid row, taken before anything is removed.
		int newRowGroupNumber = lastRow.m_rowNumber + lastRow.m_groupNumber + 1;

		int index;

		for ( index = totalRows-1; index >= 0; index-- ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(index);

			if ( row.m_groupNumber == groupNumber ) {
				rowsDeleted++;
				m_filterRows.removeElementAt(index);
				remove(row.m_filterEntrySelector);
				remove(row.m_operatorSelector);
				remove(row.m_cellEditorContainer);
				remove(row.m_rowCommandSelector);
				if ( m_listener != null ) {
					m_listener.rowRemoved(row.m_groupNumber,row.m_rowNumber);
				}
			} else if ( row.m_groupNumber > groupNumber ) {
				row.m_groupNumber--;
			} else {
				break;
			}
		}

		totalRows = m_filterRows.size();

		// fix the row numbers for rows that were displaced by this delete
		for ( int i = index + 1; i < totalRows; i++ ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(i);
			row.m_rowNumber = i;
		}

		// Group g>0 loses separator g-1, above it. Group 0 loses separator 0, below it.
		if ( groupNumber > 0 ) {
			groupNumber--;
		}

		JComponent comp = (JComponent)m_groups.elementAt(groupNumber);
		m_groups.removeElementAt(groupNumber);

		if ( m_listener != null ) {
			m_listener.groupRemoved(groupNumber+1);
		}

		// The layout shifts by -(rowsDeleted + 1): the removed rows plus the separator.
		remove(comp);
		((MyGridBagLayout)getLayout()).addToGridY(index + groupNumber, newRowGroupNumber,
			-rowsDeleted - 1);
	}


	synchronized boolean
	isLastRowInGroup(int rowNumber) {
		// True for the last row overall or for a row followed by another group. rowNumber must be
		// a valid index.
		if ( rowNumber == (m_filterRows.size()-1) ) {
			return true;
		}

		FilterRow row = (FilterRow)m_filterRows.elementAt(rowNumber);
		FilterRow nextRow = (FilterRow)m_filterRows.elementAt(rowNumber + 1);

		if ( row.m_groupNumber != nextRow.m_groupNumber ) {
			return true;
		}

		return false;
	}

	// Searches the combo box items from the end and returns the item equal
	// to itemText, or null if there is none.
	private Object
	getRequiredItem(JComboBox combo, Object itemText) {
		ListModel model = combo.getModel();
		Object item;

		for ( int i = model.getSize()-1; i >= 0; i-- ) {
			item = model.getElementAt(i);

			// Uses equals(Object), which for FilterEntry items compares entry names.
			if ( item.equals(itemText) ) {
				return item;
			}
		}

		return null;
	}

	// Any operator above OR is shown as the END row command.
	private void
	setRowParameters(FilterRow row, SingleExpression sExp, int nextBool) {
		Object filterObj = getRequiredItem(row.m_filterEntrySelector,sExp.getFilterEntry());
		row.m_filterEntrySelector.setSelectedItem(filterObj);
		Object operatorObj = getRequiredItem(row.m_operatorSelector,sExp.getBooleanOperator());
		row.m_operatorSelector.setSelectedItem(operatorObj);
		row.m_cellEditor.setValue(sExp.getFilterValue());

		// Otherwise FilterExpression.END (2) would select New Row.
		if ( nextBool > OR ) {
			nextBool = END;
		}

		row.m_currentRowCommand = nextBool;
		row.m_rowCommandSelector.setSelectedIndex(nextBool);
	}

	private void
	addExpressionRows(FilterExpression e, int groupNumber) {
		int subExpressions = e.numberOfSubExpressions();
		int rows = m_filterRows.size();
		// The backward scan counts this group's rows and stops at an earlier group. rows ends on
		// that row, or -1.
		int groupRowCount = 0;

		// Find the group key and number of rows
		while ( --rows >= 0 ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(rows);
			int group = row.m_groupNumber - groupNumber;

			if ( group == 0 ) {
				groupRowCount++;
			} else if ( group < 0 ) {
				break;
			}
		}

		// last key of the group, inclusive
		int sKey = rows + subExpressions;
		// starting key, inclusive
		rows++;

		// rows is now the group's first index and sKey its last needed one. A group starting at 3
		// with two subexpressions gives sKey 4.
		if ( groupRowCount > subExpressions ) {
			// delete rows
			for ( int i = (groupRowCount + rows) - 1; i > sKey; i-- ) {
				this.deleteRow(i);
			}
		} else if ( groupRowCount < subExpressions ) {
			// insert rows
			for ( int i = rows + groupRowCount; i <= sKey; i++ ) {
				// New rows follow the group's existing rows, up to sKey.
				this.addNewRow(groupNumber, i);
			}
		}

		// add the expressions to the rows
		int expIndex = 0;

		for ( int i = rows; i <= sKey; i++ ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(i);
			// Each subexpression here must be a SingleExpression.
			SingleExpression sExp = (SingleExpression)e.subExpressionAt(expIndex);
			setRowParameters(row,sExp,e.booleanOperatorAt(expIndex));
			expIndex++;
		}
	}

	private void
	addExpressionGroups(FilterExpression e) {
		// Splitting at the last row adds one group and one new row per pass until the counts
		// match.
		int subExpressions = e.numberOfSubExpressions();
		int lastGroupKey;
		// add or delete groups
		// find last key
		int key = m_filterRows.size() - 1;
		lastGroupKey = ((FilterRow)m_filterRows.elementAt(key)).m_groupNumber;

		while ( lastGroupKey < (subExpressions - 1) ) {
			addNewGroup(lastGroupKey,key);

			// Redetermine last key as it constantly increases
			key = m_filterRows.size() - 1;
			lastGroupKey = ((FilterRow)m_filterRows.elementAt(key)).m_groupNumber;
		}

		while ( lastGroupKey >= subExpressions ) {
			deleteGroup(lastGroupKey);
			lastGroupKey--;
		}

		int gKey;

		// add the expressions to the groups
		for ( gKey = 0; gKey < (subExpressions - 1); gKey++ ) {
			JComboBox group = (JComboBox)m_groups.elementAt(gKey);
			group.setSelectedIndex(e.booleanOperatorAt(gKey));

			FilterExpression fe = (FilterExpression)e.subExpressionAt(gKey);

			addExpressionRows(fe,gKey);
		}

		// Add the last expression
		FilterExpression fe = (FilterExpression)e.subExpressionAt(gKey);
		addExpressionRows(fe,gKey);
	}


	public synchronized void
	setFilterExpression(FilterExpression oExp) {
		// Depth is found by following the first subexpression. 0 means a single row, 1 one group
		// of rows, 2 several groups; any other depth changes nothing.
		int iKey = 0;
		Filter tempExp = oExp;
		FilterExpression e = oExp;

		// We need to keep a record of the current listener so we can set, and temporarily set it back to null
		// while we clear the ui base environment of its entries or we will catch the deleteRows events and
		// incorrectly report row deletions.  The listener is used to record changes in the
		// activity of the filter as the user builds it with the user interface.  But setFilterExpression destroys the
		// the user interface so we want to avoid that process of event catching so set our listener reference
		// aside and set it back when setFilterExpression is done.
		FilterStatusListener l = m_listener;
		m_listener = null;

		// Determine what type of expression we are dealing with
		while ( tempExp.hasSubExpressions() ) {
			tempExp = ((FilterExpression)tempExp).subExpressionAt(0);
			iKey++;
		}

		if ( iKey == 0 ) {
			FilterRow fRow = (FilterRow)m_filterRows.elementAt(0);
			SingleExpression sExp = (SingleExpression)oExp;
			// A lone expression fills row 0 and ends it.
			setRowParameters(fRow,sExp, END);
		} else if ( iKey == 1 ) {
			addExpressionRows(e,0);
		} else if ( iKey == 2 ) {
			addExpressionGroups(e);
		}

		m_listener = l;
	}


	public synchronized FilterExpression
	getFilterExpression() throws FilterStateException {
		Filter oFilter = null;
		DefaultFilterExpression outerExpression = null;
		// Each change of group number closes the current group into the outer expression, using
		// the separator after that group.
		DefaultFilterExpression innerGroupExpression = new DefaultFilterExpression();
		int rows = m_filterRows.size();
		int groupNumCtr = 0;
		int i;

		// All groups must have at least one row
		for ( i = 0; i < rows; i++ ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(i);
			int bool = row.m_rowCommandSelector.getSelectedIndex();

			if ( groupNumCtr != row.m_groupNumber ) {
				// add another group to the list.
				if ( outerExpression == null ) {
					outerExpression = new DefaultFilterExpression();
				}

				int grouping = ((JComboBox)m_groups.elementAt(groupNumCtr)).getSelectedIndex();

				outerExpression.addExpression(
					innerGroupExpression, // inner expression to add
					grouping ); // grouping

				innerGroupExpression = new DefaultFilterExpression();
				// no validity check, because if there were a group to add, it would
				// need rows with valid data
				groupNumCtr = row.m_groupNumber;
			}

			// Check validity of boolean operator
			if ( bool > OR || bool < AND ) {
				// Only AND and OR pass through. New Row, Delete Row, New Group, End and no
				// selection (-1) become FilterExpression.END.
				bool = FilterExpression.END;
			}

			innerGroupExpression.addExpression(row.getFilterExpression(),bool);
		}

		// add the last group
		if ( outerExpression == null ) {
			// A single group yields one level; several groups nest two deep, as
			// setFilterExpression reads them.
			oFilter = innerGroupExpression;
		} else {
			outerExpression.addExpression(innerGroupExpression,FilterExpression.END);
			oFilter = outerExpression;
		}

		return (FilterExpression)oFilter;
	}


	//! Handle row command events
	void
	rowActionPerformed(FilterRow row, ActionEvent evt) {
		// rowNumber is read before any change, so after Delete Row it may no longer match the row.
		int selectedIndex = row.m_rowCommandSelector.getSelectedIndex();
		int rowNumber = row.getRowNumber();

		// Acts only when the selection differs from the stored command. Cases that store the
		// command do so before re-selecting it, so the event that setSelectedIndex raises is
		// ignored.
		if ( (evt.getSource() == row.m_rowCommandSelector) &&
			selectedIndex != row.m_currentRowCommand ) {

			switch( selectedIndex ) {
				default:
					break;

				case AND: // AND
				case OR: // OR
					// No action required if not the last row
					if ( isLastRowInGroup(rowNumber) ) {
						// the last row of a group gets a following row
						addNewRow(row.m_groupNumber,rowNumber+1);
					}

					row.m_currentRowCommand = selectedIndex;
					row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);

					break;

				case NEW_ROW: // New Row
					if ( row.m_currentRowCommand != OR ) {
						row.m_currentRowCommand = AND;
					}

					addNewRow(row.m_groupNumber,rowNumber+1);

					row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);

					break;

				case DELETE_ROW: // Delete Row
					// This function changes the row indexes,
					// so need to be careful of any variables used from the
					// groups or filter rows.
					boolean rowDeleted = deleteRow(rowNumber);

					// Deletion is refused only for the single remaining row, so the filter is
					// cleared instead.
					if ( !rowDeleted ) {
						row.m_rowCommandSelector.setSelectedIndex(END);
						clearFilter();
					}

					break;

				case NEW_GROUP: // New Group
					addNewGroup(row.m_groupNumber,rowNumber);
					// Overrides the END that addNewGroup set on this row.
					row.m_currentRowCommand = NEW_GROUP;
					row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);

					break;

				case END: // END
					if ( isLastRowInGroup(rowNumber) ) {
						row.m_currentRowCommand = selectedIndex;
					}

					row.m_currentRowCommand = END;
					row.m_rowCommandSelector.setSelectedIndex(row.m_currentRowCommand);

					break;
			}
		}


		// Reported for every action event, including those from other components.
		if ( m_listener != null ) {
			m_listener.rowChanged(rowNumber);
		}
	}

	public boolean
	isFilterExpressionValid() {
		int rows = m_filterRows.size();

		// Stops at the first row whose validState is not true.
		for ( int i = rows-1; i >= 0; i-- ) {
			FilterRow row = (FilterRow)m_filterRows.elementAt(i);

			if ( row.validState() != true ) {
				return false;
			}
		}

		return true;
	}

	public void
	filterRowDataChanged(FilterRow row, EventObject eObj) {
		if ( m_listener != null ) {
			m_listener.rowChanged(row.getRowNumber());
		}
   }

    public void filterStatus(FilterRow row, boolean validRow)
    {
    }
}
