/*
 * Runs one inventory query on its own thread and feeds the outcome into a result window. The
 * constructor clears the result window and shows it, and setQueryString and setSummaryString must
 * be called before start so run has the query and summary text. run covers the result window with
 * a wait cursor and starts the progress dialog, closes any earlier connection, runs the query, and
 * then either shows results or hides everything and shows an error dialog. The query type comes
 * from static MainPanel fields shared with the rest of the query UI.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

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
    private boolean debug = true;
    KyotoInventoryQuery	inv;
    QueryResult qr = null;
    String[] wslist;
    
    String tree, context;
    String[] selectedSites;
    
    String queryString;
    String summaryString;
    private static Hashtable hash = new Hashtable();
    
    /**
     * Counter shared by every instance; each new thread takes the current value as its id, so the
     * first one gets 0.
     */
    static int	count = 0;
    private int id;
    
    Thread th;
    
    Frame parentFrame;
    
    GenerateProgressDlg waitDialog;
    
    public QueryExecuteThread(KyotoInventoryQuery inv, QueryResult qr, Frame parentFrame, 
	GenerateProgressDlg waitDialog)
    {
	this.inv = inv;
	this.qr = qr;
	this.parentFrame = parentFrame;
	this.waitDialog = waitDialog;
	id =  count++;
	qr.addWindowListener(new WindowCloser(this));
	
	qr.clearList();
	
	if (!qr.isVisible())
	    qr.setVisible(true);
    }
    
    public void setQueryString(String queryString)
    {
	this.queryString = queryString;
    }
    
    public void setSummaryString(String summaryString)
    {
	this.summaryString = summaryString;
    }
    
    public void run()
    {	
	// block input on the result window with a wait cursor while the query runs
	JPanel glassPane;
	glassPane = (JPanel)qr.getGlassPane();
	// The empty mouse listener makes the visible glass pane take mouse events, so clicks do not
	// reach the result window underneath while the query runs.
	glassPane.addMouseListener(new MouseAdapter(){});
	glassPane.addKeyListener(new KeyAdapter(){});
	glassPane.setCursor( new Cursor(Cursor.WAIT_CURSOR));
	glassPane.setVisible( true );
	waitDialog.startGen();
	waitDialog.requestFocus();
	
	qr.setStatusLabel(QueryConstants.resources.getString("procesingqueryKey"));
	try
	{
	    if(debug)
	    {
		System.out.println("QET -> Query string = "+queryString);
		System.out.println("QET -> SelectedType = "+MainPanel.selectedType);
	    }
	    try
	    {
		// Any earlier connection is closed first, and failures are ignored so that having no open
		// connection does not stop the new query.
		inv.closeConnection();
	    }
	    catch(Exception e){}
	    // serverSpecific works once: that query runs with type 2, and the flag is then cleared so
	    // the next query goes back to MainPanel.selectedType.
	    if (!MainPanel.serverSpecific)
		inv.executeQuery(queryString, MainPanel.selectedType);
	    else{
		inv.executeQuery(queryString, 2);
		MainPanel.serverSpecific = false;
	    }
	}
	catch(DBConnectionDownException e)
	{
	    // When the database connection is down, the result window is hidden and disposed, the
	    // dialog gives the connection message, and run returns before any results are added.
	    qr.setVisible(false);
	    waitDialog.setVisible(false);
	    qr.dispose();
	    if(debug)
		System.out.println("QET -> Database conn. down");
	    JOptionPane.showMessageDialog(parentFrame, 
		QueryConstants.resources.getString("databaseconnectproblemKey"), 
		QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
	    return;
	}
	catch(Exception e)
	{
	    // Any other failure takes the same path but shows the general database error text.
	    e.printStackTrace();
	    qr.setVisible(false);
	    waitDialog.setVisible(false);
	    qr.dispose();
	    if(debug)
	    {
		System.out.println("QET -> General exception!! Am i here by any chance");
		System.out.println("QET -> "+e);
	    }
	    
	    JOptionPane.showMessageDialog(parentFrame, 
		QueryConstants.resources.getString("errorindbKey"), 
		QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
	    return;
	}
	
	// Success path: the progress dialog closes, the result window is shown again if it was hidden,
	// and the summary is set before the results are added.
	waitDialog.setVisible(false);
	if (! qr.isVisible())
	    qr.setVisible(true);
	qr.setSummaryString(summaryString);
	qr.addResult(wslist, inv);
	
	// release the result window again
	qr.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	glassPane.setVisible( false );
	// Hides the progress dialog a second time after the results are in.
	waitDialog.setVisible(false);
    }
    
    static class WindowCloser extends WindowAdapter
    {	
	private final QueryExecuteThread executeThread;
	
	WindowCloser(QueryExecuteThread executeThread)
	{
	    this.executeThread = executeThread;
	}
	
	public void windowClosed(WindowEvent e)
	{
	}
    }
    
    /**
     * Hides the result window and the progress dialog, and does nothing when there is no result
     * window.
     */
    public void close()
    {
	if(qr != null)
	{
	    qr.setVisible(false);
	    waitDialog.setVisible(false);
	}
    }
}
