/*
 * Lays out a container's children as label/item pairs: even-indexed components are labels stacked
 * in a left column, and each following odd-indexed component is that row's item in a right column.
 * preferredLayoutSize measures the widest label, the item width and the tallest component and
 * keeps them in fields, and layoutContainer places components from those stored values, so the
 * size must be computed before layout. Item widths are either the widest item's preferred width on
 * every row, or per-row widths counted in multiples of the width of maxChar.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

public final class NLabelLayout implements LayoutManager, Serializable 
{	

	/**
	 * Any alignment value other than RIGHT places labels flush left.
	 */
	public static int LEFT = 0, RIGHT = 1;
	private int alignment;
	/**
	 * Per-row widths exist for 40 rows. setCol ignores rows from 40 up, and per-row mode gives
	 * rows past 40 their preferred width.
	 */
	private static int MAX_ROWS = 40;
	// Character whose width defines one column of an item
	public static String maxChar = "W";	
	/**
	 * widestLabelWidth, widestItemWidth and rowHeight are only ever raised by preferredLayoutSize,
	 * never reset, and are read by layoutContainer.
	 */
	private int hgap=0, vgap=3,rows,widestLabelWidth,widestItemWidth,rowHeight;
	
	private boolean uniformItemWidths;
	/**
	 * Entry n holds the column count for row n; a null entry makes that row's item take its
	 * preferred width.
	 */
	private Integer[] numCols = new Integer[MAX_ROWS];
	public NLabelLayout() 
	{		
		alignment = RIGHT;
		uniformItemWidths = true;
	}
	public NLabelLayout(int alignment) 
	{		
		this.alignment = alignment;
		uniformItemWidths = true;

	}
	/**
	 * Switches to per-row mode with each of the 40 rows set to colWidth columns.
	 */
	public NLabelLayout(int alignment, int vgap, int colWidth) 
	{		
		this.alignment = alignment;
		this.vgap = vgap;	
		for(int i=0; i<MAX_ROWS; i++)
			numCols[i] = new Integer(colWidth);
		uniformItemWidths = false;	
		}
	public void setLabelAlignment(int alignment)
	{
		this.alignment = alignment;		
	}
	public int getHorizGap() {
		return hgap;
	}
	public void setHorizGap(int hgap) {
		this.hgap = hgap;
	}
	public int getVertGap() {
		return vgap;
	}
	public void setVertGap(int vgap) {
		this.vgap = vgap;
	}
	public int getRows() {
		return rows;

	}	
	/**
	 * Any call turns on per-row mode, even for a row of 40 or more whose width is not stored; with
	 * the other constructors the remaining rows stay null and keep their preferred width.
	 */
	public void setCol(int row, int width)
	{	
		if(row < MAX_ROWS)
			numCols[row] = new Integer(width);		
		uniformItemWidths = false;
	}
	public void addLayoutComponent(String name, Component comp) {}
	public void removeLayoutComponent(Component comp) {}
	public Dimension preferredLayoutSize(Container parent) 
	{
		Insets insets = parent.getInsets();
		int ncomponents = parent.getComponentCount();
		// Fewer than two components form no row, so only the insets are reported.
		if (ncomponents < 2) 
			return new Dimension(insets.left + insets.right, insets.top + insets.bottom);		
		// An odd last component is measured as a label but adds no row to the height.
		rows = ncomponents / 2;
		for(int i = 0; i < ncomponents; i += 2) 
		{
			Dimension d = parent.getComponent(i).getPreferredSize();
			if (widestLabelWidth < d.width)
				widestLabelWidth = d.width;
			if (rowHeight < d.height)
				rowHeight = d.height;
		}
		if(uniformItemWidths)
		{
			for(int i = 1; i < ncomponents; i += 2) 	
			{
				Dimension d = parent.getComponent(i).getPreferredSize();
				if (widestItemWidth < d.width)
					widestItemWidth = d.width;
				if (rowHeight < d.height)
					rowHeight = d.height;
			}
		}
		else
		{			
			for(int i = 1; i < ncomponents; i += 2) {			
				
				Component c = parent.getComponent(i); 			
				// Item index i maps to row (i+1)/2-1: item 1 is row 0, item 3 is row 1.
				if((i+1)/2-1 < MAX_ROWS && numCols[(i+1)/2-1] != null )
				{					
					int numColumns = numCols[(i+1)/2-1].intValue();
					// For example, if "W" is 8 pixels wide in the item's font and the row has 12
					// columns, the item is 96 pixels wide.
					int colWidth = c.getFontMetrics( c.getFont() ).stringWidth(maxChar) * numColumns ;
					Dimension d = parent.getComponent(i).getPreferredSize();
					if (widestItemWidth < colWidth)
						widestItemWidth = colWidth;
					if (rowHeight < d.height)
						rowHeight = d.height;
				}
				else
				{
					Dimension d = c.getPreferredSize();
					if (widestItemWidth < d.width)
						widestItemWidth = d.width;					
					if (rowHeight < d.height)
						rowHeight = d.height;
				}
					
			}	
			
		}
	
		int width = insets.left + insets.right + widestLabelWidth + hgap + widestItemWidth;
		// With 3 rows of height 20 and vgap 3, the height is 60 + 6 = 66 plus the insets.
		int height = insets.top + insets.bottom + rows * rowHeight + (rows - 1) * vgap;
		return new Dimension(width, height);
	}
	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}
	public void layoutContainer(Container parent) 
	{		
		Insets insets = parent.getInsets();
		int ncomponents = parent.getComponentCount();
		if (ncomponents == 0) 
			return;
		//--------------------------------------------------------------------
		// Place the labels
		//--------------------------------------------------------------------
		int xLabelCoord = insets.left;
		int yLabelCoord = insets.top;
		for(int i = 0; i < ncomponents; i += 2) {
			int xItemCoord = xLabelCoord+widestLabelWidth;
			Component  l = parent.getComponent(i);			
			// Right alignment ends each label at widestLabelWidth, so the labels sit flush against
			// the item column.
			if(alignment == RIGHT)
				l.setBounds(xLabelCoord+widestLabelWidth-l.getPreferredSize().width, yLabelCoord, l.getPreferredSize().width,rowHeight);
			else
				l.setBounds(xLabelCoord,yLabelCoord,l.getPreferredSize().width,rowHeight);
			yLabelCoord += rowHeight + vgap;
		}
		//--------------------------------------------------------------------
		// Place the items
		//--------------------------------------------------------------------		
		if(uniformItemWidths)
		{
			// Every item gets the same width and starts hgap past the label column.
			int xItemCoord = xLabelCoord+widestLabelWidth+hgap;		
			int yItemCoord = insets.top;
			for(int i = 1; i < ncomponents; i += 2) 
			{
				Component c = parent.getComponent( i );
				c.setBounds(xItemCoord, yItemCoord, widestItemWidth, rowHeight);
				yItemCoord += rowHeight + vgap;
			}
		}
		else
		{
			//Place items with width in accordance with specified n'th of characters
			int xItemCoord = xLabelCoord+widestLabelWidth+hgap;		
			int yItemCoord = insets.top;
			for(int i = 1; i < ncomponents; i += 2) {

				Component c = parent.getComponent(i);		
								
				// Recomputes this row's width the same way preferredLayoutSize did.
				if((i+1)/2-1 < MAX_ROWS && numCols[(i+1)/2-1] != null)
				{					
					int numColumns = numCols[(i+1)/2-1].intValue();
					int colWidth = c.getFontMetrics( c.getFont() ).stringWidth(maxChar) * numColumns ;					
					c.setBounds(xItemCoord, yItemCoord, colWidth, rowHeight);	
				}
				else
				{
					c.setBounds(xItemCoord, yItemCoord, c.getPreferredSize().width, rowHeight);	
				}				
				yItemCoord += rowHeight + vgap;
			}
			
		}		
	}
}
