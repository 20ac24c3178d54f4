/*
 * Dialog that lets the user pick a cut-off date and, on OK, purges the TED database described by a
 * directory object up to that date, then deletes logged actions older than it. The constructor
 * builds the controls, and launch shows the dialog and returns ID_OK or ID_CANCEL. Pressing OK
 * runs okPressed before the dialog is disposed, so the purge and its message boxes happen while
 * the dialog is still open.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.database.ZFSDBLog;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.DatabasePolicy;
import com.novell.application.zenworks.teddb.DB;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DBPurgeDialog extends NDialog
    implements ActionListener,
			   KeyListener, 
			   TimeControlListener {

	private JButton m_okButton, m_cancelButton, m_helpButton;
	private NDateTimeControl m_dateControl;
	private JFrame m_parentFrame;
	private Shell  m_shell;

	private DSObject m_dbDSObj;

	public final static int ID_CANCEL = 0;
	public final static int ID_OK     = 1;
	/**
	 * Result of launch; starts as ID_CANCEL and becomes ID_OK when OK is pressed, whether or not
	 * the purge then succeeds.
	 */
	private int m_rval;
		
	/**
	 * Shared by all instances and loaded when the class is initialized, so a missing bundle makes
	 * loading the class fail.
	 */
	static ResourceBundle g_res = ResourceBundle.getBundle( "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle" );

	/**
	 * Constructor
	 * @param shell - console shell; its frame is the parent frame.
	 * @param dbDSObj - directory object of the database to purge.
	 */
	public DBPurgeDialog(Shell shell, DSObject dbDSObj) {
		super(shell.getShellFrame(), 
			  g_res.getString( "STR_DB_PURGE_DLG_TITLE" ), 
			  true);
		m_rval =ID_CANCEL;
		m_parentFrame = shell.getShellFrame();
		m_shell = shell;
		m_dbDSObj = dbDSObj;

		layoutControls();
		enableControls();
	}

	private void layoutControls() {
		
		this.setLayout(new BorderLayout(0, 15));
		
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temp.add(new JLabel(g_res.getString( "STR_DB_PURGE_DATE_LABEL" )));
		centerPanel.add(temp, "Left");


		// The default cut-off is today at 00:00:01 in the default time zone, one second after the
		// start of the current day.
		Calendar date = Calendar.getInstance();
		date.set(date.HOUR_OF_DAY, 0);
		date.set(date.MINUTE, 0);
		date.set(date.SECOND, 1);
		m_dateControl = new NDateTimeControl(date, m_parentFrame);
		temp = new JPanel(new FlowLayout(FlowLayout.LEFT));
		temp.add(m_dateControl,"Left");
		centerPanel.add(temp,"Left");
		add(centerPanel, BorderLayout.CENTER);

		temp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		m_okButton = new JButton(g_res.getString("okKey"));
		buttonPanel.add(m_okButton);
		m_cancelButton = new JButton(g_res.getString("cancelKey"));
		buttonPanel.add(m_cancelButton);
		m_helpButton = new JButton();
		Loc.setText(m_helpButton, g_res.getString("helpWithMnemonicKey"));
		buttonPanel.add(m_helpButton);
		temp.add(buttonPanel);
		add(temp, BorderLayout.SOUTH);		

		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_helpButton.addActionListener(this);
		m_dateControl.addTimeControlListener(this);
	
		// The date control starts marked as modified; timeControlChanged clears the flag when it
		// reports a change.
		m_dateControl.setModified(true);
		pack();
	}

	/**
	 * launch of the dialog
	 * @return - return value if set
	 */
	public int launch() {
	
		// Returns whatever m_rval holds once show() returns; only the OK button sets ID_OK.
		show();
		return m_rval;
	}

	/**
	 * util.event.ActionListener.actionPerformed( ActionEvent )
	 * 
	 * @param evt 
	 */
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);

        Object obj = evt.getSource();
        
        // OK records ID_OK, runs the purge and then disposes the dialog, while help leaves the
        // dialog open.
        if (obj == m_okButton) {
            m_rval = ID_OK;
			okPressed();
            dispose();
			
        } else if (obj == m_cancelButton) {
			m_rval = ID_CANCEL;
            dispose();
        } else if (obj == m_helpButton) {
			help();
        }
    }


	/**
	* This function is called whenever the user changes the date in the DateCtrl.
	*/
    public void timeControlChanged(TimeControlEvent evt) {
		// Only changes from the date control are handled, and they just reset its modified flag;
		// the chosen date is read later in okPressed.
		Object obj = evt.getSource();
        if (obj == m_dateControl) {
			if (m_dateControl.isModified()) {
				// Reset modified flag
				m_dateControl.setModified(false);
			}
		}
	}
	 /**
	 * This function enables all dialog buttons.
	 */
    	private void  enableControls() {

		m_okButton.setEnabled(true);
		m_cancelButton.setEnabled(true);
		m_helpButton.setEnabled(true);
	}
	

 
	/**
	 * This function is called whenever a key is released.
	 * @param e parms
	 */
	public void keyReleased(KeyEvent e)
	{
	}
	
	/**
	 * This function is called whenever a key is pressed.
	 * @param  e parms
	 */
	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * This function is called whenever a key is typed.
	 * @param e parms
	 */
	public void keyTyped(KeyEvent e)
	{
	}
	
    /**
     * Opens the purgedatabase help topic over this dialog without closing it.
     */
    public void help () {
		m_shell.launchHelp ("novellzfsted", "purgedatabase", this);
	}

	/**
	 * Reads the database configuration from the directory object, resolves its address and builds
	 * its URL, then opens a DB instance. Any exception in these steps shows a location error and
	 * skips the purge, and a null URL or one containing "::" skips it without a message.
	 */
	private void okPressed()
	{

		DBConfig dbConfig = null;
		DB targetDatabase = null;
		DBConfig database = null;
		try {

			dbConfig = DatabasePolicy.readDatabaseObj(m_dbDSObj);

			//Resolve the IP Address
			database = dbConfig;
			database.getIPAddress();

			//Set the URL;
			database.setURL();

			if (database.m_szURL != null && database.m_szURL.indexOf("::") == -1) {

				//Initialize the targetDatabase
				targetDatabase = DB.getInstance(database);

				//  ---- open connection to DB
				targetDatabase.open();
				
			}
		}
		catch (Exception e) {
			targetDatabase = null;
                    NMsgBox dlgError = new NMsgBox( m_parentFrame,
                                                    g_res.getString( "STR_DB_PURGE_DLG_TITLE" ),
                                                    g_res.getString( "STR_DB_PURGE_LOCATION_EXCEPTION" ) + " " + e.toString(),
                                                    3 );
					dlgError.show();
		}

		if (targetDatabase != null) {

			// Purge the database up to the selected date.
			String szError = null;
			Date toDate = m_dateControl.getDate();
			// A false result sets szError to an empty string, so the failure box appears with no
			// extra detail; a true result shows the success box.
			if (targetDatabase.purgeDatabase(toDate)){
					NMsgBox dlgSuccessful = new NMsgBox( m_parentFrame,
														 g_res.getString( "STR_DB_PURGE_DLG_TITLE" ),
														 g_res.getString( "STR_DB_PURGE_SUCCESSFUL" ),
													 1 );
					dlgSuccessful.show();
			}
			else {
				szError = "";
			}

			// Delete the logged actions older than the selected date.
			try {
				// The log is cleaned up even when the purge reported failure, using the same
				// driver, URL and credentials as the database connection.
				ZFSDBLog.init(database.m_szJDBCDriver,
							  database.m_szURL,
							  database.m_szUserName,
							  database.m_szPassword);

				// Date and Timestamp both count years from 1900 and months from zero, so the
				// fields copy across one to one; with nanos set to 0 the timestamp is the chosen
				// date cut to whole seconds.
				Timestamp ts = new Timestamp(toDate.getYear(), toDate.getMonth(), toDate.getDate(),
											 toDate.getHours(), toDate.getMinutes(), toDate.getSeconds(), 0);
				ZFSDBLog.deleteOldActions (ts);
			}
			catch (Exception e) {
				szError = e.toString();
			}

			// szError stays null only if the purge succeeded and the log cleanup raised nothing; a
			// log failure after a successful purge shows both the success box and the failure box.
			if ( szError != null) {
				NMsgBox dlgError = new NMsgBox( m_parentFrame,
												g_res.getString("STR_DB_PURGE_DLG_TITLE"),
												g_res.getString("STR_DB_PURGE_DLG_FAILED") + " " + szError,
												3 );
				dlgError.show();
			}
		} // targetDatabase

	}
}
