/*
 * Runs an inventory query on its own thread and shows the outcome in a QueryResult window. The
 * constructor clears and shows that window and gives each instance an id from a shared static
 * counter. The setters must run before start(), because run reads their fields. run blocks input,
 * starts the progress dialog and executes the query; on failure it disposes the window and reports
 * the error.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class QueryExecuteThread extends Thread
{
	String queryString;
	String summaryString;
	KyotoInventoryQuery inv;
	
	QueryResult qr = null;
	String[] wslist;
	String tree;
	String context;
	String[] selectedSites;
	boolean subcontainerFlag;
	private static Hashtable hash = new Hashtable();
	static int count = 0;
	Frame parentFrame;
	private int id;
	Thread th;
	GenerateProgressDlg waitDialog;
	
	public QueryExecuteThread(KyotoInventoryQuery inv,
														QueryResult qr, Frame frame,
														GenerateProgressDlg waitDialog)
	{
		this.inv = inv;
		this.qr = qr;
		this.parentFrame = frame;
		this.waitDialog = waitDialog;
		// Post-increment: the first thread gets id 0 and count becomes 1, so id == count-1 in run
		// holds only while no newer thread has been built.
		id = count++;
		qr.addWindowListener(new WindowCloser(this));
		
		qr.clearList();
		if( !qr.isVisible() )
			qr.setVisible(true);
	}
	
	public void close()
	{
		if( qr != null )
		{	
			qr.setVisible(false);
			waitDialog.setVisible(false);
		}	
	}

	public void run()
	{
		JPanel glassPane = (JPanel)qr.getGlassPane();
		// Empty listeners make the visible glass pane consume mouse and key events, which blocks
		// input to the results window while the query runs.
		glassPane.addMouseListener(new MouseAdapter() {});
		glassPane.addKeyListener(new KeyAdapter() {});
		glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		glassPane.setVisible(true);
		waitDialog.startGen();

		qr.setStatusLabel(QueryConstants.resources.getString("procesingqueryKey"));
		try
		{
			// With subcontainerFlag set, null is passed in place of the selected sites.
			if( subcontainerFlag )
				inv.executeQuery(queryString,null);
			else
				inv.executeQuery(queryString,selectedSites);
		}
		catch(Exception e)
		{
			// After a failure the window is hidden and disposed, so isVisible below is false and
			// no results are added.
			qr.setVisible(false);
			waitDialog.setVisible(false);
			qr.dispose();
			JOptionPane.showMessageDialog(parentFrame, e.getMessage(),
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
		}
		// Only the most recently created thread shows its results
		if(id == count-1 && qr.isVisible())
		{
				waitDialog.setVisible(false);
				qr.setSummaryString(summaryString);
				qr.addResult(wslist,inv);
				qr.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				glassPane.setVisible(false);
				waitDialog.setVisible(false);
		}
	}
	
	public void setParams(String tree, String[] selectedSites,boolean subcontainerFlag)
	{
		this.tree = tree;

		// A null array leaves any earlier selectedSites unchanged; otherwise the elements are
		// copied, so later changes to the caller's array don't reach this thread.
		if(selectedSites != null)
		{
			this.selectedSites = new String[selectedSites.length];
			for(int i=0; i<selectedSites.length; i++)
				this.selectedSites[i] = selectedSites[i];
		}
		this.subcontainerFlag = subcontainerFlag;
	}
	
	public void setQueryString(String queryString)
	{
		this.queryString = queryString;
	}
	
	public void setSummaryString(String summary)
	{
		this.summaryString = summary;
	}

	static class WindowCloser extends WindowAdapter
	{
		private final QueryExecuteThread outer;
		WindowCloser(QueryExecuteThread d)
		{
			outer = d;
		}
		
		public void windowClosed(WindowEvent e)
		{
		}
	}
}
