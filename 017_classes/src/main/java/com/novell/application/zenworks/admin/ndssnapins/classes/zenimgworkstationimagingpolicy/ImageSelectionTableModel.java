/*
 * Backs a two-column Swing table of image selection rules. Column 0 shows each rule's expression
 * text and column 1 its image, and rows are kept in a Vector of SelectionData in display order.
 * load replaces all rows from an ImageSelectionAttribute, and getImageSelectionAttribute builds a
 * new one from the rows. The add, swap, modify and remove calls each fire the matching table event
 * so the view stays in step.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.ns.nds.NDSNamespace;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class ImageSelectionTableModel extends AbstractTableModel
{
	private String[] headers = new String[2];
	private Vector selectionDataVector;
	private NDSNamespace m_ns;

	class SelectionData
	{
		public ImageSelectionExpression expression;
		public String image;
	}

	public ImageSelectionTableModel(NDSNamespace ns)
	{
		headers[0] = new String(ZENImgWorkstationImagingPolicy.getString("RES_RULE_COLUMN_HEADER"));
		headers[1] = new String(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_COLUMN_HEADER"));
		selectionDataVector = new Vector();
		m_ns = ns;
	}

	public int getRowCount()
	{
		return selectionDataVector.size();
	}

	public int getColumnCount()
	{
		return 2;
	}

	public Object getValueAt(int r, int c)
	{
		// A column other than 0 or 1 yields this empty string, while a row outside the vector
		// makes elementAt throw.
		String value = new String();
		if (c == 0)
			value = ((SelectionData)selectionDataVector.elementAt(r)).expression.toString();
		else if (c == 1)
			value = ((SelectionData)selectionDataVector.elementAt(r)).image;
		return value;
	}

	public ImageSelectionExpression getExpression(int row)
	{
		return ((SelectionData)selectionDataVector.elementAt(row)).expression;
	}

	public String getImage(int row)
	{
		return ((SelectionData)selectionDataVector.elementAt(row)).image;
	}

	public ImageSelectionAttribute getImageSelectionAttribute()
	{
		ImageSelectionAttribute attrib = new ImageSelectionAttribute();
		SelectionData sd;
		// Entries are added in row order, so the attribute keeps the order shown in the table,
		// including any swaps.
		for (int i = 0; i < selectionDataVector.size(); i++)
		{
			sd = (SelectionData)selectionDataVector.elementAt(i);
			attrib.add(sd.expression, sd.image);
		}
		return attrib;
	}

	public String getColumnName(int c)
	{
		return headers[c];
	}

	public void add(ImageSelectionExpression exp, String image)
	{
		SelectionData sd = new SelectionData();
		sd.expression = exp;
		// The image string is copied, and a null image throws NullPointerException before any row
		// is added.
		sd.image = new String(image);
		selectionDataVector.addElement(sd);
		// Only the new last row is announced. For example, adding to a table of 3 rows fires an
		// insertion for row 3 alone.
		fireTableRowsInserted(selectionDataVector.size()-1,selectionDataVector.size()-1);
	}

	public void swap(int index1, int index2)
	{
		SelectionData sd1 = (SelectionData)selectionDataVector.elementAt(index1);
		SelectionData sd2 = (SelectionData)selectionDataVector.elementAt(index2);
		selectionDataVector.setElementAt(sd1,index2);
		selectionDataVector.setElementAt(sd2,index1);
		// The update event spans index1 through index2, so swap(1,4) also refreshes rows 2 and 3.
		fireTableRowsUpdated(index1,index2);
	}

	public void modify(int index, ImageSelectionExpression exp, String image)
	{
		SelectionData sd = (SelectionData)selectionDataVector.elementAt(index);
		sd.expression = exp;
		sd.image = new String(image);
		selectionDataVector.setElementAt(sd,index);
		fireTableRowsUpdated(index,index);
	}

	public void remove(int index)
	{
		selectionDataVector.removeElementAt(index);
		fireTableRowsDeleted(index,index);
	}

	public void load(ImageSelectionAttribute attrib)
	{
		if (selectionDataVector.size() > 0)
		{
			// Removal is announced using the old size before the vector is replaced, and each
			// event is skipped when its side has no rows.
			fireTableRowsDeleted(0,selectionDataVector.size()-1);
		}
		selectionDataVector = new Vector();
		SelectionData sd;
		for (int i = 0; i < attrib.getCount(); i++)
		{
			sd = new SelectionData();
			sd.expression = attrib.getExpressionAt(i);
			sd.image = attrib.getImageAt(i);
			selectionDataVector.addElement(sd);
		}
		if (selectionDataVector.size() > 0)
		{
			fireTableRowsInserted(0,selectionDataVector.size()-1);
		}
	}
}
