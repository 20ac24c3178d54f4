package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Prints a JTable page by page, moving right through column slices first and then down to the next
 * band of rows. The row, column and shadow coordinate fields carry the position between calls.
 */
public class TablePrint implements PrintObject
{


	//CONSTRUCTOR

	public TablePrint(JTable table, String title)
	{
		this.table = table;
		this.title = title;
	}	
		
	/**
	 * Must run before the first printNextPage call. It resets all paging state, so the same object
	 * can print the table again. The header height is read once, here.
	 */
	public void beginJob(int x0, int y0,int pageWidth,int pageHeight,
		Font font,FontMetrics fontMetrics)
	{
		//page geometry
		this.x0 = x0;
		this.y0 = y0;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		
		//data items (columns/rows) and associated old,current,next values
		this.endColumn = -1;
		this.endRow = -1;
		this.column = -1;
		this.row = -1;
		//data items (columns/rows) and associated old,current,next values
		
		//shadow values used during paging process
		this.beginTablePrintX = 0;
		this.endTablePrintX = 0;
		this.beginTablePrintY = 0;
		this.endTablePrintY = 0;
		//shadow values used during paging process
		
		//set header height
		headerHeight = table.getTableHeader().getHeight();

		//get columnMargin
		columnMargin = table.getColumnModel().getColumnMargin();
	
		//set rowMargin
		rowMargin = 1;
	}

	/**
	 * Paints one page: a slice of the header and a rectangle of the body. It returns false only
	 * when row and column are both -1, meaning the last row band and the last column slice are
	 * printed. It disposes the Graphics passed in.
	 */
	public boolean printNextPage(Graphics page)
	{
		//invoke new page logic whenever column is -1
		if(this.column == -1)
		{
			//get next set of rows
			getNextRows();
			//initialize tablePrintX shadow beginning and end variables
			this.beginTablePrintX = this.endTablePrintX = 0;
			//initialize endColumn
			this.endColumn = -1;
		}

		//get (cont.) next set of columns
		getNextColumns();
	
		//Print TableHeader
		page.translate(this.x0 - this.beginTablePrintX
												,this.y0 );
		// The clip keeps only the columns chosen for this page. Anything painted outside it is
		// dropped.
		page.clipRect(this.beginTablePrintX, 0
							,this.endTablePrintX - this.beginTablePrintX 
													, pageHeight - this.y0);
		
		
		JComponent th = table.getTableHeader();
	        th.paint(page);
		th.printAll(page);

		// Undo the header shift so that the body shift starts from the same origin.
		page.translate(-(this.x0 - this.beginTablePrintX)
													,-this.y0);

		//Print Table
		page.translate(	this.x0 - this.beginTablePrintX
										,	this.y0 
												+ headerHeight
												- this.beginTablePrintY );
		// The body is shifted up by beginTablePrintY so that the current row band starts right
		// under the header.
		page.clipRect(this.beginTablePrintX,this.beginTablePrintY
							,this.endTablePrintX - this.beginTablePrintX
							,this.endTablePrintY - this.beginTablePrintY);
		
		//draw the closing horizontal grid line of the row segment if
		//showHorizontalLines is true
		if((this.row != -1) && (table.getShowHorizontalLines() == true))
		{
			//get table font
			page.setFont(table.getFont());
			page.drawLine(0
										,this.endTablePrintY - this.beginTablePrintY
										,this.endTablePrintX - this.beginTablePrintX
										,this.endTablePrintY - this.beginTablePrintY);
		}
		
		table.paint(page);
		table.printAll(page);
	
		//cleanup
		page.dispose();
		page = null;
		
		//previous value required in the new page course of action
		this.endColumn = this.column - 1;

		//beginTablePrint variables
		this.beginTablePrintX = this.endTablePrintX;
		// Move down only after the last column slice of a band. Until then, the next page keeps
		// the same rows and moves right.
		if(this.column == -1)
		{
			this.beginTablePrintY = this.endTablePrintY; 
		}
		
		//true means there are more columns/rows to print, false that the
		//table has been printed completely.	
		if ( this.row==-1 && this.column==-1 )
			return false;
		else
			return true;
	}
	
	/**
	 * Finds the row under the bottom edge of the printable area. That row is only partly visible,
	 * so the band ends before it.
	 */
	private void getNextRows()
	{
		Point bottomRightPoint;

		//bottom-right point of the printable table area on this page
		bottomRightPoint = new Point(beginTablePrintX + pageWidth,
			beginTablePrintY + pageHeight - y0 - headerHeight - rowMargin);
		
		//get last row that will be displayed on the page
		row = table.rowAtPoint(bottomRightPoint);
		
		// Row -1 means the edge lies past the last row. An unchanged end row would give an empty
		// band. Both cases take a full page height.
		if((row == -1) || (row == 0) || (endRow == (row - 1)) )
		{
			this.endTablePrintY = this.beginTablePrintY + this.pageHeight;
		}
		else
		{
			// Assumes a uniform row height. Example: height 16, row 40 gives
			// 40*16 = 640.
			endTablePrintY = row * table.getRowHeight();
		}
		
		//set subject current row as previous row right before the end of this method
		this.endRow = this.row - 1;
	}

	private void getNextColumns()
	{
		Point bottomRightPoint;
	
		//obtain bottomright point
		//[beginTablePrintX + pageWidth] is used because the right bound of
		//this JTable on the page must be in pageWidth coordinates
		bottomRightPoint = new Point(beginTablePrintX + pageWidth,
			pageHeight);
	
		//get the column lying on the right page bound; it is only partly
		//visible, so the page ends with the column before it
		column = table.columnAtPoint(bottomRightPoint);

		//possible criteria conditions for pertinent columns
		//1. column is not -1 or column!=0, subject column is valid
		//2. endColumn != column - 1

		if((column == -1) || (column == 0) || (endColumn == (column - 1)) )
		{
			// Column -1 or 0, or a repeat of the previous end, would give an empty slice, so a
			// full page width is used.
			this.endTablePrintX = this.beginTablePrintX + this.pageWidth;
		}
		else
		{																							
			//reinitialize endTablePrintX
			endTablePrintX = 0;
	
			//set endTablePrintX to include the columns upto
			//Column before the subject column, since
			//subject column will not fit on this page
			for(int colCounter = 0; colCounter <= (column - 1); colCounter++)
			{
				// Example: widths 100, 80, 120, margin 1, column 2 gives 101+81 = 182.
				endTablePrintX += (table.getColumnModel().getColumn(colCounter)
				.getWidth() + columnMargin);
				
			}

		}		
	}

	//DATA
	
	private JTable table;
	private String title;
	
	//table state/dimensions variables used (particularly) between page calls
	//row/column data items
	private int column, row, endColumn, endRow; 
	//incrementing/shadow coordinate values
	private int beginTablePrintX, endTablePrintX,
							beginTablePrintY, endTablePrintY;
	//margins
	private int columnMargin, rowMargin;
	//table header
	private int headerHeight;
	
	//default dimension variables
	private int x0, y0;
	private int pageWidth;
	private int pageHeight;
	private Font font;
	private FontMetrics fontMetrics;
}
