/*
 * Holds a two-column Swing table of handheld button mappings, one row per ButtonItem, with the
 * button ID in column 0 and its display text in column 1. buildTable loads copies of the items
 * from a WinCEButtonData. The add, update and delete methods edit the row list and fire the
 * matching table events, and saveButtonData clears the target and writes copies back. Items are
 * cloned on the way in and out, so callers can change the objects they pass or receive without
 * touching the rows; getRowObject is the one method that hands out a stored item itself.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.zfh.util.ButtonItem;
import com.novell.application.zfh.util.WinCEButtonData;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class WinCEButtonTableModel extends AbstractTableModel
{
	private static final int MAX_BUTTON_ID_LEN = 16;
	private static final int MAX_BUTTON_STRING_LEN = 32;
	private static final char STRING_MEASURE_CHAR = 'O';

	public static final int COLUMN_ID_BUTTON_ID = 0;
	public static final int COLUMN_ID_BUTTON_STRING = 1;

	private String[] m_columnNames = new String[2];
	private ArrayList m_buttonData;
	private String m_defaultString;

	public WinCEButtonTableModel()
	{
		m_columnNames[COLUMN_ID_BUTTON_ID] = button.getString("COLUMN_BUTTON_ID");
		m_columnNames[COLUMN_ID_BUTTON_STRING] = button.getString("COLUMN_BUTTON_STRING");
		m_buttonData = new ArrayList();
		m_defaultString = button.getString("RESET_TO_DEFAULT");
	}

	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	public String getColumnName(int col)
	{
		return m_columnNames[col];
	}

	public int getRowCount()
	{
		return m_buttonData.size();
	}

	public Object getValueAt(int row, int col)
	{
		Object returnValue = null;
		ButtonItem currentItem = getRowObject(row);

		switch(col)
		{
			case COLUMN_ID_BUTTON_ID:
				returnValue = currentItem.m_buttonID;
				break;

			case COLUMN_ID_BUTTON_STRING:
				// The text column picks the first match: a null or empty button string shows the
				// label for the item's flags, the marker "<Default>" shows m_defaultString, and
				// anything else is shown as stored. A column index other than 0 or 1 returns null.
				if ((currentItem.m_buttonString == null) || (currentItem.m_buttonString.length() == 0))
				{
					returnValue = getFlagsString(currentItem.m_buttonFlags);
				}
				else if( currentItem.m_buttonString.equals( "<Default>" ) )
					returnValue = m_defaultString;
				else
					returnValue = currentItem.m_buttonString;
				break;
		}

		return returnValue;
	}

	/**
	 * Returns the stored item itself, not a copy, so changing it alters the row without firing a
	 * table event.
	 */
	public ButtonItem getRowObject(int row)
	{
		return (ButtonItem) m_buttonData.get(row);
	}

	public void buildTable(WinCEButtonData buttonData)
	{
		m_buttonData.ensureCapacity(buttonData.getButtonCount());
		// Clearing drops rows from any earlier load; edits made in the table do not reach
		// buttonData until saveButtonData.
		m_buttonData.clear();
		int size = buttonData.getButtonCount();
		for (int i = 0; i < size; i++)
		{
			ButtonItem curItem = buttonData.getButton(i);
			m_buttonData.add(curItem.clone());
		}
		this.fireTableDataChanged();
	}

	public void saveButtonData(WinCEButtonData buttopnData)
	{
		// The target's existing buttons are removed first, so it ends up holding exactly the table
		// rows, in row order.
		buttopnData.clearButtons();
		int size = m_buttonData.size();
		for (int i = 0; i < size; i++)
		{
			ButtonItem curItem = this.getRowObject(i);
			if (curItem != null)
				buttopnData.addButton((ButtonItem) curItem.clone());
		}
	}

	public int findButton(String buttonID)
	{
		int i = 0;
		// Matching ignores case, so "Action1" finds a row stored as "ACTION1"; with no match the
		// index runs up to size and becomes -1.
		for (; i < m_buttonData.size(); i++)
		{
			if (this.getButton(i).m_buttonID.equalsIgnoreCase(buttonID))
			{
				break;
			}
		}
		if (i == m_buttonData.size())
		{
			i = -1;
		}
		return i;
	}

	public ButtonItem getButton(int index)
	{
		ButtonItem returnItem = null;
		// Out-of-range indexes, including -1 from findButton, give null instead of throwing.
		if ((index >= 0) && (index < m_buttonData.size()))
		{
			ButtonItem itemToClone = (ButtonItem) m_buttonData.get(index);
			returnItem = (ButtonItem) itemToClone.clone();
		}
		return returnItem;
	}

	public int addButton(ButtonItem item)
	{
		int rowIndex = -1;
		if (m_buttonData.add(item.clone()))
		{
			rowIndex = m_buttonData.size() - 1;
			fireTableRowsInserted(rowIndex, rowIndex);
		}
		return rowIndex;
	}

	public void updateButton(int index, ButtonItem item)
	{
		if ((index >= 0) && (index < m_buttonData.size()))
		{
			m_buttonData.set(index, item.clone());
			fireTableRowsUpdated(index, index);
		}
	}

	public boolean deleteButtons(int[] selectedRows)
	// Remove elements in reverse order, because the list shrinks down
	{
		boolean modified = false;
		// Assumes selectedRows is sorted ascending, so the backward walk always takes the highest
		// remaining index first. One delete event fires per row; an empty array changes nothing
		// and returns false.
		for (int i = selectedRows.length - 1; i >= 0; i--)
		{
			m_buttonData.remove(selectedRows[i]);
			fireTableRowsDeleted(selectedRows[i], selectedRows[i]);
			modified = true;
		}
		return modified;
	}

	public void setupColumnSizes(JTable buttonTable)
	{
		TableColumnModel colModel = buttonTable.getColumnModel();
		FontMetrics fm = buttonTable.getFontMetrics(buttonTable.getFont());

		TableColumn buttonID = colModel.getColumn(COLUMN_ID_BUTTON_ID);
		StringBuffer buttonIDString = new StringBuffer(MAX_BUTTON_ID_LEN);
		for (int i = 0; i < MAX_BUTTON_ID_LEN; i++)
			buttonIDString.append(STRING_MEASURE_CHAR);
		// Preferred width is the pixel width of 16 'O' glyphs plus 4: with 8-pixel glyphs that is
		// 132, and the text column below gets 32 × 8 + 4 = 260. Both columns stay user-resizable.
		buttonID.setPreferredWidth(fm.stringWidth(buttonIDString.toString()) + 4);
		buttonID.setResizable(true);

		TableColumn buttonString = colModel.getColumn(COLUMN_ID_BUTTON_STRING);
		StringBuffer buttonStringBuffer = new StringBuffer(MAX_BUTTON_STRING_LEN);
		for (int i = 0; i < MAX_BUTTON_STRING_LEN; i++)
			buttonStringBuffer.append(STRING_MEASURE_CHAR);
		buttonString.setPreferredWidth(fm.stringWidth(buttonStringBuffer.toString()) + 4);
		buttonString.setResizable(true);
	}

	private String getFlagsString(int flags)
	{
		// Flag values 1, 2 and 4 through 9 map to labels; any other value, such as 0 or 3, yields
		// an empty string.
		String returnString = "";
		switch (flags)
		{
			case 1 :
				returnString = button.getString("CEFUNCTION_START_MENU");
				break;

			case 2 :
				returnString = button.getString("CEFUNCTION_INPUT_PANEL");
				break;

			case 4 :
				returnString = button.getString("CEFUNCTION_TODAY");
				break;

			case 5 :
				returnString = button.getString("CEFUNCTION_SCROLL_UP");
				break;

			case 6 :
				returnString = button.getString("CEFUNCTION_SCROLL_DOWN");
				break;

			case 7 :
				returnString = button.getString("CEFUNCTION_SCROLL_LEFT");
				break;

			case 8 :
				returnString = button.getString("CEFUNCTION_SCROLL_RIGHT");
				break;

			case 9 :
				returnString = button.getString("CEFUNCTION_NONE");
				break;
		}
		return returnString;
	}
}
