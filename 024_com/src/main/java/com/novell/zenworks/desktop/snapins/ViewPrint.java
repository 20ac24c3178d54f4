package com.novell.zenworks.desktop.snapins;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Drives an AWT PrintJob. It draws a header on every page (job name, page number, time and
 * underline) and lets a PrintObject fill the rest until it reports no more pages.
 */
public class ViewPrint
{


	/**
	 * Thrown by the constructors when the print dialog is dismissed and no job is created.
	 */
	public static class PrintCanceledException extends Exception
	{

		public PrintCanceledException(String message)
		{
			super(message);
		}
		
	}
	
	
	// CONSTRUCTORS

	public ViewPrint(Frame frame)
		throws PrintCanceledException
	{
		// Margins are in inches and are converted using the page resolution.
		this(frame,"ViewPrint",12,0.25,0.25,0.25,0.25);
	}

	public ViewPrint(Frame frame,String title,int fontSize
		,double marginLeft,double marginRight,double marginTop,double marginBottom)
		throws PrintCanceledException
	{
		Toolkit tk = frame.getToolkit();

		// Get a PrintJob object
		synchronized( printProperties )
		{
			// printProperties is static and shared by all instances, so the dialog is opened under
			// its lock.
			job = tk.getPrintJob(frame,title,printProperties);
		}
		
		// No print job means the user cancelled the print dialog
		if(job == null)
		{
			throw new PrintCanceledException("Print request cancelled");
		}
		
		// Query print job for resolution and page geometry
		pageSize = job.getPageDimension();
		pageDPI = job.getPageResolution();

		// Calculate some basic page coordinates
		x0 = (int) (marginLeft*pageDPI);
		// Example: 72 dpi with 0.25 inch margins gives x0 = y0 = 18.
		y0 = (int) (marginTop*pageDPI);

		// Example: width 612 at 72 dpi with 0.25+0.25 margins gives 612-36 = 576.
		pageWidth = pageSize.width
			- (int) ( (marginLeft+marginRight)*pageDPI );
		pageHeight = pageSize.height
			- (int) ( (marginTop+marginBottom)*pageDPI );

		// Choose a font for page headers
		headerFont = new Font("SansSerif",Font.ITALIC,fontSize);
		headerMetrics = tk.getFontMetrics(headerFont);

		// Calculate the position of the header text and underline
		headerY = y0 + headerMetrics.getAscent()
			+ headerMetrics.getDescent();
		// The underline sits one leading below the header baseline.
		m_underlineY = headerY + headerMetrics.getLeading();

		// Calculate the positionof the top of the page
		m_startY = m_underlineY + headerMetrics.getHeight();
		
		// reduce page height to account for compensation made for m_startY
		pageHeight = pageHeight-(m_startY-y0);
		
		
		//get time variable and its pageX coordinate
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.SHORT);
		df.setTimeZone(TimeZone.getDefault());
		
		// Taken once per job, so every page shows the same time.
		time = df.format(new Date());
		// Used to right-align the time at the right margin.
		m_timeX = headerMetrics.stringWidth(time);
		
		
		// Save the job name as well
		jobName = title;
		
		// And the font size
		this.fontSize = fontSize;
	}
	
	public void setPrintObject( PrintObject printObject )
	{
		this.printObject = printObject;
	}
		
	//////////////////////////////////////////////////////////////
	
	public void printJob()
	{
		// The PrintObject gets m_startY as its top, so its content starts below the header and
		// underline.
		this.printObject.beginJob( this.x0, m_startY, this.pageWidth, this.pageHeight
			,headerFont,headerMetrics);
		
		boolean bCont = true;
		
		// At least one page is always printed, because the test comes after printing.
		do
		{
			//get new page
			if(this.page != null)
				this.page.dispose();
			this.page = newPage();
			//print next page and check whether more pages follow
			bCont = printObject.printNextPage( this.page );
		}
		while( bCont );
		
		close();
	}
	
	/////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	
	private Graphics newPage()
	{
	
		Graphics page;
		
		page = job.getGraphics(); 
		pageNumber++;

		page.setFont(headerFont);
		page.drawString(jobName,x0,headerY);
		
		//page number label, centered horizontally
		String pageLbl = "- " + pageNumber + " -";
		//calculate the width of the page number.
		int pageLblWidth = headerMetrics.stringWidth( pageLbl );
		
		// The starting point of a page on the x-axis is x0. The page number
		// starts at x0 plus half of the space left beside the label.
		page.drawString(pageLbl,x0 + (pageWidth - pageLblWidth)/2,headerY);
		
		//time
		page.drawString(time,x0+pageWidth - m_timeX,headerY);
		
		page.drawLine(x0,m_underlineY,x0+pageWidth,m_underlineY);
		
		return page;
	}
	
	public void close()
	{
		// page is null if close is called before printJob.
		if(page != null)
			page.dispose();
		
		job.end();
	}
	
	/////////////////////////////////////////////////////////////
	// DATA ITEMS

	protected static Properties printProperties = new Properties();
	
	// Graphics object for the current page and PrintJob for the job
	private Graphics page;
	private PrintJob job;
	
	// Basic job info
	private String jobName;
	private int fontSize;
	private String time;
	
	// Basic page info
	private Dimension pageSize;
	private int pageDPI;
	
	// Header info
	private Font headerFont;
	private FontMetrics headerMetrics;
	// Coordinates, calculated once per job
	private int x0,y0;		// Upper-left corner of text area
	private int pageWidth,pageHeight;	// Extent of the text area
	private int headerY;		// Baseline of page headers
	private int m_startY; // y-coordinate for the top of the page
	private int m_underlineY;		// Where to draw underline
	private int m_timeX;
	private int pageNumber	= 0;			// Number of the current page
	
	private PrintObject printObject;
}
