/*
 * Shows a dialog that asks for a backup directory and runs a database backup into it. Either
 * constructor stores the connection settings, stops with an error box unless the type is SYBASE,
 * and then builds and shows the dialog. While building, it opens a DBConnectivity whose
 * checkIfNWOS result decides whether a Browse button appears. Ok, Enter in the field, Cancel,
 * Browse and Help all go through actionPerformed. A path is checked for bad characters, rewritten
 * by parse, screened by valid and handed to ZenDBBackup.executeBackup, whose DBBackupErrorHandler
 * result is shown in a message box, while the fromNetWare and parsedone flags carry state between
 * Browse, the field's document listener and the backup step.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
This class contains UI for Database Backup 
*/
public class DBBackupUI extends JDialog implements ActionListener
{
	/**
	 * When true, the constructors, parse and executeBackup print their inputs and intermediate
	 * values to standard output.
	 */
	private final boolean debug = true;
	JFrame							parent;
	private String					databaseURL = null;
	private String					databaseUser = null;
	private String					databasePassword = null;
	private String					databaseDriver = null;
	/**
	 * Compared against the SYBASE, ORACLE and SQLSERVER constants below; only SYBASE (0) lets a
	 * constructor go on to build the dialog.
	 */
	private int						databaseType = 0;
	private String					databaseIP = null;
	private NActivityBox				msg; 
	/**
	 * Passed unchanged to ZenDBBackup.avoidHKCheck at the moment each backup starts, so its value
	 * when Ok is pressed is what counts.
	 */
	private boolean					avoidHKCheck = false;

	private final int				SYBASE = 0;
	private final int 				ORACLE = 1;
	private final int 				SQLSERVER = 2;

	private static final String		RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.dbutilities.DBBackupUIBundle";
	private ResourceBundle			resource = null;

	//UI Components
	private JLabel					directoryLabel;
	private JTextField				directoryText;
	private JButton					browseButton;
	private JButton					okButton, cancelButton;
	private JButton					helpButton;
	
	/**
	 * Object the browse selector opens at; replaced by its parent when it is not a container.
	 */
	private ObjectEntry				startOE;
	/**
	 * Set to true once Browse has filled the field, and from then on it picks the branch of parse
	 * that handles slash-separated and dotted names.
	 */
	private boolean					fromNetWare = false;
	/**
	 * True while the field holds text already produced by parse, so executeBackup does not rewrite
	 * it again; any edit of the field clears it.
	 */
	private boolean					parsedone = false;

	/*
	Creates the dialog without a parent window and without a start object for browsing
	*/
	public DBBackupUI( String url, String user, String password, String driver, int type, String ip) 
	{
		// jdbc:sybase:Tds:ip:port?SERVICENAME=mgmtdb&JCONNECT_VERSION=4
		databaseURL = url;
		databaseUser = user;
		databasePassword = password;
		databaseDriver = driver;
		databaseType = type;
		databaseIP = ip;
		resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

		if (debug) { System.out.println("DBUI -> " + databaseURL); }
		if (debug) { System.out.println("DBUI -> " + databaseUser); }
		if (debug) { System.out.println("DBUI -> " + databaseDriver); }
		if (debug) { System.out.println("DBUI -> " + databaseType); }

		//check if this database is windows mgmt database of sybase
		if (databaseType != SYBASE)
		{
			// Returning here skips layoutInitialPanel, so no components are built and the dialog
			// is never shown.
			JOptionPane.showMessageDialog(null, resource.getString("sybaseOnly"), resource.getString("titleDBBackup"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		layoutInitialPanel();
	}

	/*
	Creates a modal dialog; node is the start object for browsing
	*/	
	public DBBackupUI( JFrame parent, ObjectEntry node, String url, String user, String password, String driver, int type, String ip) 
	{
		// Modal, so the setVisible(true) inside layoutInitialPanel keeps this constructor from
		// returning until the dialog is hidden.
		super(parent, true);
		this.parent = parent;
		startOE = node;

		databaseURL = url;
		databaseUser = user;
		databasePassword = password;
		databaseDriver = driver;
		databaseType = type;
		databaseIP = ip;
		resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

		if (debug) { System.out.println("DBUI -> " + databaseURL); }
		if (debug) { System.out.println("DBUI -> " + databaseUser); }
		if (debug) { System.out.println("DBUI -> " + databaseDriver); }
		if (debug) { System.out.println("DBUI -> " + databaseType); }

		//check if this database is windows mgmt database of sybase
		if (databaseType != SYBASE)
		{
			JOptionPane.showMessageDialog(null, resource.getString("sybaseOnly"), resource.getString("titleDBBackup"), JOptionPane.ERROR_MESSAGE);
			return;
		}

		layoutInitialPanel();
	}

	/**
	 * Dispatches on the action command set on each button; Ok and Enter in the field both start a
	 * backup, and Cancel hides and disposes the dialog.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getActionCommand().equals("Ok"))
		{
			executeBackup();
		}
		else
		if (e.getActionCommand().equals("Cancel"))
		{
			this.setVisible(false);
			this.dispose();
			return;
		}
		else
		if (e.getActionCommand().equals("Browse"))
		{
			String [] whatTypeToShow = new String [2];
			whatTypeToShow[0] = "Directory";
			whatTypeToShow[1] = "Volume";

      		// The selector must open at a container, so a leaf start object is replaced by its
      		// parent; a null start object is passed through as is.
      		if (startOE != null && !startOE.getObjectType().isContainer())
         		startOE = startOE.getParent();

			//display the browse screen
			ObjectEntrySelector dialog	= new ObjectEntrySelector( parent, startOE );
			dialog.setFilter("", whatTypeToShow );
			dialog.setSelectionMode(0);
			dialog.setFederationMode(1);
			dialog.show();
			fixFocus();

			ObjectEntry[] nodes;
			nodes = dialog.getSelectedObjectEntries();

			// A null result means the selector closed without a choice and the field is left
			// unchanged; only the first selected entry is used.
			if (nodes != null)
			{
				//construct the path from the selected object
				fromNetWare=true;
				String s = parse(nodes[0].getFullName());
				directoryText.setText(s);
				// setText fires the document listener, which clears parsedone, so the flag is set
				// again after the text is in place; otherwise executeBackup would parse the
				// already rewritten path a second time.
				parsedone = true;
			}
			directoryText.requestFocus();
		}
		else
		if (e.getActionCommand().equals("Help"))
		{
			DesktopService.launchHelp("novellzenworks", "dbbackup", this);
		}
		else
		if (e.getSource() == directoryText)
		{
			//initiate Operation as user has used <Enter> Key
			executeBackup();
		}
	}

	/**
	 * The flag is read by executeBackup each time a backup starts, not when this is called.
	 */
	public void avoidHouseKeepingCheck(boolean flag)
	{
		avoidHKCheck = flag;
	}

	/**
	 * Every outcome ends in a message box with the dialog still open, so the user can correct the
	 * path and retry; only Cancel or closing the window removes it.
	 */
	private void executeBackup()
	{
		String backupDirectory = null;

		//if backupDirectory is not mentioned, specify the directory
		if ((directoryText.getText() == null) || (directoryText.getText().trim().equals("")))
		{
			new NMsgBox(this, resource.getString("titleDBBackup"), resource.getString("defaultDirectory"), 3).setVisible(true);
			fixFocus();
			return;
		}
		else
		{
			//reject characters that are not allowed in a directory name
			backupDirectory = directoryText.getText().trim();

			char c;
			// Scans the trimmed path for wildcard, pipe, angle-bracket and quote characters, so
			// "C:\bak*" is rejected at '*'; colons and both slashes pass, since paths such as
			// "VOL:\dir" need them.
			for(int i=0; i<backupDirectory.length(); i++)
			{
				c = backupDirectory.charAt(i);
				if ((c == '*') ||
					(c == '?') ||
					(c == '|') ||
					(c == '<') ||
					(c == '>') ||
					(c == '"'))
				{
					new NMsgBox(this, resource.getString("titleDBBackup"),resource.getString("wrongDirName"), 3).setVisible(true);
					fixFocus();
					return;
				}
			}			
		}

		Cursor savCursor = getCursor();
		Cursor spinCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(spinCursor);	

		//parse it fully only if not from NetWare
		if (parsedone == false)
		{
			// A path filled in by Browse is already parsed.
			backupDirectory = parse(backupDirectory);
			// parse has just set the flag to true; resetting it makes a later Ok on the same
			// unedited text parse it again rather than send the raw field text.
			parsedone = false;
		}

		// valid rejects paths that begin with "_ADMIN" in any case, and that case is reported with
		// the ErrorCode201 text.
		if (!valid(backupDirectory))
		{
			// The saved cursor is restored before each message box on every exit path, so the wait
			// cursor never outlives the attempt.
			setCursor(savCursor);      	
			new NMsgBox(this, resource.getString("titleDBBackup"), resource.getString("ErrorCode201"), 3).setVisible(true);
			fixFocus();
			return;
		}

		ZenDBBackup db = null;
		try
		{
			// A new connection is opened for every backup attempt; its SQLException decides which
			// connection message is shown.
			db = new ZenDBBackup(databaseURL, databaseUser, databasePassword, databaseDriver, databaseType);
		}
		catch (SQLException ex)
		{
			System.out.println("error : " + ex.getErrorCode());
			System.out.println("error : " + ex.getMessage());
			System.out.println("error : " + ex.getSQLState());
			if (ex.getSQLState() != null)
			{
				// SQLState "28000" gets the invaliduserKey message; any other failure, including
				// one with a null state, falls through to databaseconnectproblemKey.
				if (ex.getSQLState().equals("28000"))
				{
					setCursor(savCursor);      	
					new NMsgBox(this, resource.getString("titleDBBackup"), resource.getString("invaliduserKey"), 3).setVisible(true);
					fixFocus();
					return;
				}
			}

			setCursor(savCursor);      	
			new NMsgBox(this, resource.getString("titleDBBackup"), resource.getString("databaseconnectproblemKey"), 3).setVisible(true);
			fixFocus();
			return;
		}
			
		if (debug) { System.out.println("DBUI -> Created backend successfully"); }

		//process
		msg = new NActivityBox(null, resource.getString("processingBackupKey"));
		if (debug) { System.out.println("DBUI -> Sending backupdirectory : " + backupDirectory); }
		msg.showImmediately();

		db.avoidHKCheck(this.avoidHKCheck);
		DBBackupErrorHandler eh = db.executeBackup(backupDirectory);

		msg.dispose();

		// Error code 0 shows the handler's message in a type 1 box; any other code shows it in a
		// type 3 box, the type used for the other errors here.
		if (eh.getErrorCode() == 0)
		{
			setCursor(savCursor);      	
			new NMsgBox(this, resource.getString("titleDBBackup"), eh.getErrorMessage(), 1).setVisible(true);
			fixFocus();
			return;
		}

		setCursor(savCursor);
		new NMsgBox(this, resource.getString("titleDBBackup"), eh.getErrorMessage(), 3).setVisible(true);
		fixFocus();
		return;
	}

	private void fixFocus() 
	{
		// Brings this dialog back in front after a message box or the selector closes.
		this.toFront();
	}

	/**
	 * Builds the Ok, Cancel and Help row; each button's action command is one of the strings
	 * actionPerformed matches.
	 */
	private JPanel layoutButtons()
	{
		JPanel pnlButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		pnlButtons.setBorder(BorderFactory.createEmptyBorder(10, 8, 10, 8));

		okButton = new JButton();
		Loc.setText( okButton, resource.getString("okKey") );
		okButton.setActionCommand("Ok");
		okButton.addActionListener(this);
		okButton.setToolTipText(resource.getString("okToolTipKey"));

		cancelButton = new JButton(resource.getString("cancelKey"));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(this);
		
		// Releasing Escape anywhere in the window sends "Cancel" to actionPerformed, the same as
		// clicking Cancel; F1 below does the same for Help.
		KeyStroke esc_key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
		cancelButton.registerKeyboardAction(this, "Cancel", esc_key, JComponent.WHEN_IN_FOCUSED_WINDOW);

		Loc.setText( cancelButton, resource.getString("cancelKey") );		
		cancelButton.setToolTipText(resource.getString("cancelToolTipKey"));

		helpButton = new JButton(resource.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(this);
		
		KeyStroke f1_key = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true);
		helpButton.registerKeyboardAction(this, "Help", f1_key, JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		Loc.setText( helpButton, resource.getString("helpKey") );		
		helpButton.setToolTipText(resource.getString("helpToolTipKey"));

		pnlButtons.add(okButton);
		pnlButtons.add(cancelButton);
		pnlButtons.add(helpButton);

		return pnlButtons;
	}

	/**
	 * Sets the title, size and position, adds the warning, directory and button panels, then packs
	 * and shows the dialog.
	 */
	private void layoutInitialPanel()
	{
		// The title carries the database IP so dialogs for different servers can be told apart.
		this.setTitle(resource.getString("titleDBBackup") + " [" + databaseIP + "]");

		//Gather current screen attributes
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        setSize(550, 125);

		//make it non-resizable
		setResizable(false);

		// Centres on the screen using the fixed 550x125 size, before pack later changes the size
		// to fit the components.
		setLocation( (screenSize.width - getSize().width) / 2,
						(screenSize.height - getSize().height) / 2 );

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}

			public void windowActivated(final WindowEvent we) 
			{
				// Each time the dialog is activated it is moved relative to parent; with the
				// parentless constructor parent is null and the dialog is centred on the screen.
				setLocationRelativeTo(parent);
			}

			public void windowOpened(WindowEvent we)
			{
			}
		});

		JPanel rightSide = new JPanel(new BorderLayout(5, 1));
		rightSide.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		rightSide.add(layoutLabel(), BorderLayout.NORTH);
		JPanel componentsForCreate = layoutTextField();

		//stop here if the database could not be reached
		if (componentsForCreate == null)
		{
			// layoutTextField has already shown its own error box, and returning here leaves the
			// dialog unpacked and never shown.
			return;
		}

		rightSide.add(componentsForCreate, BorderLayout.CENTER);
		rightSide.add(layoutButtons(), BorderLayout.SOUTH);

		getContentPane().add(rightSide);

		//resize according to dimensions of components  
		pack();
		setVisible(true);

		//set the focus to ask for directory name
		directoryText.requestFocus();
	}

	private JPanel layoutLabel()
	{
		JPanel pnlPageTitle = new JPanel(new BorderLayout(5,1));
		pnlPageTitle.setBorder(new TitledBorder(resource.getString("informationKey")));

		// Fixed preferred sizes make pack size the dialog by these widths rather than by the
		// length of the localized text.
		JLabel l1 = new JLabel(resource.getString("warning1DBBackup")) { public Dimension getPreferredSize() { return new Dimension(500, 20); } };
		JLabel l2 = new JLabel(resource.getString("warning1aDBBackup")) { public Dimension getPreferredSize() { return new Dimension(500, 20); } };
		JLabel l3 = new JLabel(resource.getString("warning2DBBackup")) { public Dimension getPreferredSize() { return new Dimension(500, 25); } };
		l3.setToolTipText(resource.getString("warning2DBBackup"));

		// The panel holds the third label, and its tooltip repeats the text so a line cut off at
		// 500 pixels can still be read.
		pnlPageTitle.add(l3, BorderLayout.SOUTH);
		return pnlPageTitle;
	}

	private void layoutSchedulerPanel()
	{
		Schedule sc;
		int scheduleTypes [] = new int[10];
		scheduleTypes[0] = 1;
	
		int schedType = scheduleTypes[0];
		try 
		{
			sc = Schedule.createSchedule(schedType);
			sc.setDefaults();
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			sc = null;
		}

		try
		{
			resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
		}
		catch (MissingResourceException ex)
		{
			System.out.println("Missing Resources");
		}

		this.setTitle(resource.getString("FULLSCAN_DLG_TITLE"));
		this.setVisible(true);
	}

	/**
	 * Builds the directory label and field and, only when the database check allows it, the Browse
	 * button; returns null if that check cannot connect.
	 */
	private JPanel layoutTextField()
	{
		//Enter a directory name or specify a Directory using Browse
		JPanel pnlMiddle = new JPanel();
		pnlMiddle.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));

		directoryLabel = new JLabel(resource.getString("directoryKey")) { public Dimension getPreferredSize() { return new Dimension(200, 25); } };
		directoryText = new JTextField("", 10) { public Dimension getPreferredSize() { return new Dimension(250, 25); } };
		Loc.setText( directoryLabel, directoryText, resource.getString("directoryKey") );
		directoryText.addActionListener(this);
		// Any insert, removal or attribute change clears parsedone, so text the user edits is
		// always run through parse before use.
		directoryText.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e) { parsedone = false; }
			public void removeUpdate(DocumentEvent e) { parsedone = false; }
			public void changedUpdate(DocumentEvent e) { parsedone = false; }
		});

		browseButton = new JButton(resource.getString("browseKey"), uicommon.getImageIcon("Browser.gif"));
		browseButton.setActionCommand("Browse");
		browseButton.addActionListener(this);
		Loc.setText( browseButton, resource.getString("browseKey") );
		browseButton.setToolTipText(resource.getString("browseToolTipKey"));

		pnlMiddle.add(directoryLabel, BorderLayout.WEST);
		pnlMiddle.add(directoryText, BorderLayout.CENTER);

			try
			{
				// Opens a separate connection only to ask checkIfNWOS; when it returns false no
				// Browse button is added and the path must be typed.
				DBConnectivity dbConn = new DBConnectivity(databaseURL, databaseUser, databasePassword, databaseDriver, databaseType);	
				if (dbConn.checkIfNWOS())
				{
					pnlMiddle.add(browseButton, BorderLayout.EAST);
				}
			}
			catch (SQLException ex)
			{
 				new NMsgBox(this, resource.getString("titleDBBackup"), resource.getString("databaseconnectproblemKey"), 3).setVisible(true);
				fixFocus();
				return null;
			}

		return pnlMiddle;
	}

public static void main(String [] args)
{
	DBBackupUI db = new DBBackupUI(	"jdbc:sybase:Tds:"+args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",	
							"mw_dba", "PASSWORD_PLACEHOLDER", "com.sybase.jdbc.SybDriver", 0, args[0]);
}

	/**
	 * Turns the field text or a selected entry's full name into a backslash-terminated path, using
	 * the typed-path branch until Browse has set fromNetWare, and sets parsedone on return.
	 */
	private String parse(String s)
	{
		String retVal =  "";
		String addOn = "/";
		String addOn2 = "\\";
		String delim = "\\";
		
		//if the string is ended with / or \, remove it
		if (s.endsWith(addOn) || s.endsWith(addOn2))
		{
			s = s.substring(0, s.length()-1);
		}

		//paths typed by the user and paths chosen with Browse are built differently
		if (fromNetWare == false)
		{
			if (debug) { System.out.println("DBUI -> parse 1 : " + s); }

			// Splits on backslashes and rejoins each token with one, so "C:\bak" gives "C:\bak\"
			// and "C:\\bak" collapses to "C:\bak\"; forward slashes are not split here.
			StringTokenizer st = new StringTokenizer(s, addOn2);
			while (st.hasMoreTokens())
			{
				retVal = retVal + st.nextToken() + delim;
				if (debug) { System.out.println("DBUI -> parse n : " + retVal); }
			}
		}
		else
		{
			if (debug) { System.out.println("DBUI -> parse 1 : " + s); }

			// A name without a dot, such as "T/VOL/dir/sub", loses its first segment to become
			// "VOL/dir/sub", gets its first slash turned into ":\" as "VOL:\dir/sub", and is then
			// split on slashes and rejoined into "VOL:\dir\sub\".
			if (s.indexOf(".") == -1)
			{
				//strip off the first portion and then parse as if local machine windows
				String s2 = s.substring(s.indexOf(addOn)+1);
				if (debug) { System.out.println("DBUI -> parse 2 : " + s2); }

				// check for volume:\ - should be Volume:path
				s2 = s2.substring(0, s2.indexOf(addOn)) + ":\\" + s2.substring(s2.indexOf(addOn)+1);
				if (debug) { System.out.println("DBUI -> parse 3 : " + s2); }			

				//Note : Change Separator to Windows first..
				StringTokenizer st = new StringTokenizer(s2, addOn);
				while (st.hasMoreTokens())
				{
					retVal = retVal + st.nextToken() + delim;
					if (debug) { System.out.println("DBUI -> parse n : " + retVal); }
				}
			}
			else
			{
				//for Volume Objects only the volume name needs to be picked up.
				//lets check if just <ipaddress>_<volume>.vol was given as input
				String s2 = s.substring(0, s.indexOf("."));
				if (debug) { System.out.println("DBUI -> parse 2 : " + s2); }

				// A dotted name keeps what comes before the first dot and after the first
				// underscore: "host_VOL1.x" gives "host_VOL1", then "VOL1", returned as "VOL1:\";
				// with no underscore the whole prefix is kept.
				s2 = s2.substring(s2.indexOf("_")+1);
				if (debug) { System.out.println("DBUI -> parse 3 : " + s2); }

				retVal = s2 + ":" + "\\";
				if (debug) { System.out.println("DBUI -> parse 4 : " + retVal); }
			}
		}

		// Set on every return, so callers that then change the field text must set it again
		// themselves, as the Browse branch does.
		parsedone = true;
		return retVal;
	}

	/**
	 * Only a prefix test: "_admin\x" is rejected, while "C:\_admin" passes because the name does
	 * not start the path.
	 */
	private boolean valid(String s)
	{
		//check for direcory name containing _admin or _ADMIN
		String check = "_ADMIN";
		check = check.toUpperCase();

		if (s.toUpperCase().startsWith(check))
		{
			return false;
		}
		
		return true;
	}
}
