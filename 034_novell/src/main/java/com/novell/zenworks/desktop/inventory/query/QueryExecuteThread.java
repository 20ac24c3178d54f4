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

/** 
 *	<p>Executes a query in a thread.</p>
 */
public class QueryExecuteThread extends Thread {

	private boolean debug = true;
	String queryString;
	String summaryString;
	KyotoInventoryQuery inv;
	QueryResult qr = null;
	String[] wslist;
	String tree;
	String context;
	String[] selectedSites;
	private static Hashtable hash = new Hashtable();
	static int count = 0;
	Frame parentFrame;
	private int id;
	Thread th;
	GenerateProgressDlg waitDialog;
	
	/** 
 	*	Constructor QueryExecuteThread.
 	*
 	*	@param inv KyotoInventoryQuery.
 	*	@param qr Query result.
 	*	@param parentFrame Parent frame.
 	*	@param waitDialog Wait dialog for generating.
 	*/
	public QueryExecuteThread(KyotoInventoryQuery inv, QueryResult qr, 
					Frame parentFrame, GenerateProgressDlg waitDialog) {
		this.inv = inv;
		this.qr = qr;
		this.parentFrame = parentFrame;
		this.waitDialog = waitDialog;
		id = count++;

		// add WindowListener to the queryResult
		qr.addWindowListener(new WindowCloser(this));

		// clear the list
		qr.clearList();

		// show the queryResult panel
		if (!qr.isVisible())
			qr.setVisible(true);
	}

	/** 
 	*	Method close.
 	*/
	public void close() {
		if (qr!=null) {
			qr.setVisible(false);
			waitDialog.setVisible(false);
		}
	}

	/** 
 	*	Method run.
 	*/
	public void run() {

		// glass pane
		final JPanel glassPane = (JPanel)qr.getGlassPane();
		glassPane.addMouseListener(new MouseAdapter() {
		});
		glassPane.addKeyListener(new KeyAdapter() {
		});
		glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		glassPane.setVisible(true);

		// show generate progress dialog
		waitDialog.startGen();

		// set status label in result window
		qr.setStatusLabel(QueryConstants.resources.getString("procesingqueryKey"));

		// execute query
		try {
			if (debug)
				System.out.println("QET -> Query string = "+queryString);
			if (debug)
				System.out.println("QET -> SelectedType = "+
						MainPanel.selectedType);

			if (!MainPanel.serverSpecific)
				inv.executeQuery(queryString, MainPanel.selectedType);
			else {
				inv.executeQuery(queryString, 2);
				MainPanel.serverSpecific = false;
			}
		} catch (DBConnectionDownException e2) { // hide the result window
												// and inform the user, return
			qr.setVisible(false);
			waitDialog.setVisible(false);
			qr.dispose();

			if (debug)
				System.out.println("QET -> Database conn. down");

			// inform the user
			JOptionPane.showMessageDialog(parentFrame,
					QueryConstants.resources.getString("databaseconnectproblemKey"),
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e1) {	// handle general exceptions
									// hide result window and inform the user
									// return							
			qr.setVisible(false);
			waitDialog.setVisible(false);
			qr.dispose();

			if (debug)
				System.out.println("QET -> General exception!! Am i here by any chance");
			if (debug)
				System.out.println("QET -> "+e1);

			// inform the user
			JOptionPane.showMessageDialog(parentFrame,
					QueryConstants.resources.getString("errorindbKey"),
					QueryConstants.resources.getString("querytitleKey"),
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// stop generate progress dialog
		waitDialog.setVisible(false);
			
		// show the queryResult panel
		if (!qr.isVisible())
			qr.setVisible(true);

		qr.setSummaryString(summaryString);

		// add wslist
		qr.addResult(wslist, inv);

		// cursor to default
		qr.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		// hide glass pane
		glassPane.setVisible(false);

		// close waiting dialog
		waitDialog.setVisible(false);
	}

	/** 
 	*	Method setQueryString sets query string.
 	*
 	*	@param queryString Query whose result is needed
 	*/
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	/** 
 	*	Method setSummaryString sets name of the query
 	*
 	*	@param summaryString Summary string
 	*/
	public void setSummaryString(String summaryString) {
		this.summaryString = summaryString;
	}

	/** 
  	*	<p>Window listener for the query result window.</p>
  	*/
	static class WindowCloser extends WindowAdapter {
		private final QueryExecuteThread thread;

		/** 
	 	*	Constructor WindowCloser.
	 	*
	 	*	@param t QueryExecuteThread
	 	*/
		WindowCloser(QueryExecuteThread t) {
			thread = t;
		}

		/** 
	 	*	Window listener for result window.
	 	*/
		public void windowClosed(WindowEvent we) {
		}
	}
}
