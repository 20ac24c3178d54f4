/*
 * Shows a dialog that asks for a backup directory and runs a database backup, with a message box
 * for each outcome. The constructors store the connection settings and give up with an error box
 * unless the database type is SYBASE. Otherwise layoutInitialPanel builds, sizes and shows the
 * dialog. While it builds, layoutTextField asks DBConnectivity whether the server runs NetWare,
 * which decides whether a Browse button is offered, and stores the server OS name in currentOS for
 * parse. actionPerformed sends OK and Enter to executeBackup, which checks the typed path,
 * normalizes it with parse, rejects dotted or _ADMIN paths, runs ZenDBBackup and reports its error
 * code. The browse handler, the text field's document listener and executeBackup share the
 * parsedone flag.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DBBackupUI extends JDialog implements ActionListener
{
	/**
	 * Controls the trace prints inside executeBackup.
	 */
	private final boolean debug = true;
	JFrame parent;
	private String databaseURL = null;
	private String databaseUser = null;
	private String databasePassword = null;
	private String databaseDriver = null;
	/**
	 * Compared against the SYBASE, ORACLE and SQLSERVER codes below; only SYBASE (0) lets a
	 * constructor build the dialog.
	 */
	private int databaseType = 0;
	private String databaseIP = null;
	private NActivityBox msg;
	/**
	 * Forwarded to the backend just before the backup runs.
	 */
	private boolean avoidHKCheck = false;

	private final int SYBASE = 0;
	private final int ORACLE = 1;
	private final int SQLSERVER = 2;

	private static final String RESOURCE_BUNDLE_NAME 
			= "com.novell.zenworks.desktop.inventory.dbutilities.DBBackupUIBundle";
	private ResourceBundle resource;

	private JLabel directoryLabel;
	private JTextField directoryText;
	private JButton browseButton;
	private JTextArea summary;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private ObjectEntry startOE;
	/**
	 * Selects the NetWare path conversion in parse; it is set by a constructor or by a browse that
	 * returns a selection.
	 */
	private boolean fromNetWare = false;
	/**
	 * True only right after a browse has filled the field with an already converted path; any edit
	 * clears it, so typed text is converted again.
	 */
	private boolean parsedone = false;
	/**
	 * Replaced by the server OS name in layoutTextField; a name containing "unix" makes parse end
	 * the path with "/" instead of "\".
	 */
	private String currentOS = "windows";

	/**
	 * Only records the NetWare flag; no resource bundle is loaded and no components are built.
	 */
	public DBBackupUI (boolean fromNetWare)
	{
		this.fromNetWare = fromNetWare;
		return;
	}
	/**
	 * Parentless, non-modal variant used by main; it otherwise follows the same steps as the modal
	 * constructor.
	 */
	public DBBackupUI (String databaseURL, String databaseUser, String databasePassword, String databaseDriver, int databaseType, String databaseIP)
	{
		super();
		this.databaseURL = databaseURL;
		this.databaseUser = databaseUser;
		this.databasePassword = databasePassword;
		this.databaseDriver=databaseDriver;
		this.databaseType=databaseType;
		this.databaseIP = databaseIP;
		resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		
		System.out.println("DBUI -> "+this.databaseURL);
		System.out.println("DBUI -> "+this.databaseUser);
		System.out.println("DBUI -> ********");
		System.out.println("DBUI -> "+this.databaseDriver);
		System.out.println("DBUI -> "+this.databaseType);
		
		// A non-Sybase type gets an error box and returns before layout, so no components are
		// built and the dialog is never shown.
		if (this.databaseType != SYBASE)
		{
			JOptionPane.showMessageDialog(null, 
					resource.getString("sybaseOnly"), 
					resource.getString("titleDBBackup"), 
						JOptionPane.ERROR_MESSAGE);
			return;
			
		}
		layoutInitialPanel();
	}

	/**
	 * Modal on parent; startOE is where the browse selector starts.
	 */
	public DBBackupUI(JFrame parent, ObjectEntry startOE, String databaseURL, String databaseUser, 
		String databasePassword, String databaseDriver, int databaseType, String databaseIP) 
	{
		super(parent,true);
		
		this.parent= parent;
		this.startOE = startOE;
		this.databaseURL = databaseURL;
		this.databaseUser = databaseUser;
		this.databasePassword = databasePassword;
		this.databaseDriver=databaseDriver;
		this.databaseType=databaseType;
		this.databaseIP = databaseIP;
		resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		
		System.out.println("DBUI -> "+this.databaseURL);
		System.out.println("DBUI -> "+this.databaseUser);
		System.out.println("DBUI -> ********");
		System.out.println("DBUI -> "+this.databaseDriver);
		System.out.println("DBUI -> "+this.databaseType);
				
		if (this.databaseType != SYBASE)
		{
			JOptionPane.showMessageDialog(null, 
					resource.getString("sybaseOnly"), 
					resource.getString("titleDBBackup"), 
						JOptionPane.ERROR_MESSAGE);
			return;
		}
		layoutInitialPanel();
		
	}

	public void avoidHouseKeepingCheck (boolean avoidHKCheck)
	{
		this.avoidHKCheck = avoidHKCheck;
		return;
	}

	/**
	 * Builds the three panels, sizes the dialog from the length of the warning text, and shows it.
	 */
	private void layoutInitialPanel ()
	{
		this.setTitle(resource.getString("titleDBBackup")+" ["+databaseIP+"]");
	
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    	this.setLocation( (dimension.width - getSize().width) / 2,
                       (dimension.height - getSize().height) / 2);
        // Closing the window disposes of the dialog; each activation centres it on the parent
        // again.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
					dispose();
            }
            public void windowActivated(WindowEvent e) {
                setLocationRelativeTo(parent);
            }
            public void windowOpened(WindowEvent e) {
            }
        });
		
		


		JPanel mainPanel = new JPanel (new BorderLayout(5, 1));
        mainPanel.setBorder 
        	( BorderFactory.createEmptyBorder ( 0, 10, 0, 0 ) );
        mainPanel.add ( layoutLabel (), BorderLayout.NORTH );
        JPanel taskPanel =  layoutTextField();
        // Null means the database connection failed and its error box has been shown, so the
        // dialog is left unbuilt and hidden.
        if ( taskPanel == null )
        {
		    return;
        }
        mainPanel.add(taskPanel, BorderLayout.CENTER);
        mainPanel.add( layoutButtons (), BorderLayout.SOUTH);

        getContentPane ().add(mainPanel);
        // size the dialog so that the wrapped information text fits
        Font font = summary.getFont();
        int width = summary.getFontMetrics(font).
            stringWidth(resource.getString("warning2DBBackup"));
        int height = 150;
        // Estimates how many wrapped lines the warning needs at about 518 pixels each; a
        // 1200-pixel text gives 2, so the height is 150 + 15 * 3 = 195.
        int numLines = width/(480 + 38);
        // pack lays out the components first, so browseButton.getWidth() is its real width, or 0
        // when the button was not added.
        pack();
        this.setSize(550 + browseButton.getWidth(), 
			height 
				+ (15 * ((numLines)+1)));
        this.setResizable (false);
        // For the modal constructor this call blocks until the dialog is closed.
        this.setVisible(true);
        directoryText.requestFocus();
	}

	/**
	 * Read-only, line-wrapped area holding the warning text; layoutInitialPanel also uses its font
	 * to size the dialog.
	 */
	private JPanel layoutLabel()
	{
		JPanel labelPanel = new JPanel(new BorderLayout(5, 1));
		labelPanel.setBorder(new TitledBorder(
			resource.getString("informationKey")));
		summary = new JTextArea();
		summary.setEditable(false);
		summary.setBackground(uicommon.bgColor);
		summary.setLineWrap(true);
		summary.setText(resource.getString("warning2DBBackup"));
		labelPanel.add(summary, BorderLayout.CENTER);
		return ( labelPanel );

	}

	private JPanel layoutTextField()
	{
		JPanel taskPanel = new JPanel();
		taskPanel.setBorder( BorderFactory.createEmptyBorder(0, 10, 10, 10));

		directoryLabel = new JLabel(resource.getString("directoryKey"))
		{
			public Dimension getPreferredSize()
			{
				return ( new Dimension(200, 25) );
			}
		};
		directoryLabel.setToolTipText(resource.getString("directoryToolTipKey"));
		directoryText = new JTextField("", 10)
		{
			public Dimension getPreferredSize()
			{
				return ( new Dimension(250, 25) );
			}
		};
		Loc.setText(directoryLabel, directoryText, 
			resource.getString("directoryKey"));

		directoryText.addActionListener(this);
		// Any change to the text clears parsedone, so a hand-edited path goes through parse again.
		directoryText.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e) { parsedone = false; }
			public void removeUpdate(DocumentEvent e) { parsedone = false; }
			public void changedUpdate(DocumentEvent e) { parsedone = false; }
		});
		
		browseButton = new JButton(resource.getString("browseKey"), 
				uicommon.getImageIcon("Browser.gif"));
		browseButton.setActionCommand ("Browse");
		browseButton.addActionListener(this);
		Loc.setText(browseButton, resource.getString("browseKey"));
		browseButton.setToolTipText(resource.getString("browseToolTipKey"));

		taskPanel.add(directoryLabel, BorderLayout.WEST);
		taskPanel.add(directoryText, BorderLayout.CENTER);


		try
		{
			// Opens a separate connection to learn the server OS; the Browse button is added only
			// for NetWare.
			DBConnectivity conn = new DBConnectivity(this.databaseURL, 
					this.databaseUser, this.databasePassword, this.databaseDriver, 
					this.databaseType);
			if (conn.checkIfNWOS())
				taskPanel.add(browseButton, BorderLayout.EAST);
			currentOS = conn.getOSName();
		}
		catch (SQLException sqe)
		{
			sqe.printStackTrace();
			NMsgBox msgBox = new NMsgBox(this, resource.getString("titleDBBackup"), 
				resource.getString("databaseconnectproblemKey"), 3);
			msgBox.setVisible(true);

			fixFocus();
			// Null tells layoutInitialPanel to stop building.
			return ( null );
		}

		return ( taskPanel );
	}

	private JPanel layoutButtons()
	{
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.setBorder ( BorderFactory.createEmptyBorder(10, 8, 10, 8));
		okButton = new JButton();
		Loc.setText(okButton, resource.getString("okKey"));
		okButton.setActionCommand("Ok");
		okButton.addActionListener(this);
		okButton.setToolTipText(resource.getString("okToolTipKey"));
		cancelButton = new JButton(resource.getString("cancelKey"));
		cancelButton.setActionCommand ("Cancel");
		cancelButton.addActionListener(this);
		// Escape anywhere in the window fires "Cancel" and F1 fires "Help", both through
		// actionPerformed.
		cancelButton.registerKeyboardAction(this, "Cancel", 
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		Loc.setText(cancelButton, resource.getString("cancelKey"));
		cancelButton.setToolTipText(resource.getString("cancelToolTipKey"));
		helpButton = new JButton(resource.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(this);
		helpButton.registerKeyboardAction(this,"Help", 
			KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		Loc.setText(helpButton, resource.getString("helpKey"));
		helpButton.setToolTipText(resource.getString("helpToolTipKey"));

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		return ( buttonPanel );
	}

	/**
	 * Dispatches on the action command; Enter in the directory field is matched by its source in
	 * the last branch.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getActionCommand().equals("Ok"))
		{
			executeBackup ();
		}
		else if (ae.getActionCommand().equals("Cancel"))
		{
			this.setVisible(false);
			dispose();
			return;
		}
		else if (ae.getActionCommand().equals("Browse"))
		{
			String [] filters = {"Directory", "Volume"};
			// The selector must start at a container, so a leaf entry is replaced by its parent.
			if (startOE != null && !startOE.getObjectType().isContainer())
				startOE = startOE.getParent();
			ObjectEntrySelector oe = new ObjectEntrySelector (parent, startOE);
			oe.setFilter ("", filters);
			oe.setSelectionMode (0);
			oe.setFederationMode (1);
			oe.show ();
			fixFocus();
			ObjectEntry oeList [] = oe.getSelectedObjectEntries();
			// Only the first selected entry is used; its full name is converted in NetWare mode
			// and marked as parsed, so executeBackup does not convert it twice.
			if (oeList != null)
			{
				fromNetWare = true;
				directoryText.setText (parse (oeList[0].getFullName ()));	
				parsedone = true;			
			}
			directoryText.requestFocus();

		}
		else if (ae.getActionCommand().equals("Help"))
		{
			DesktopService.launchHelp("novellzenworks", "dbbackup", this);
		}
		else if (ae.getSource()==directoryText)
		{
			executeBackup ();
			return;
		}
	}

	private void fixFocus()
	{
		this.toFront();
	}

	/**
	 * Runs the checks in order: empty text, forbidden characters, conversion, dotted segments, the
	 * _ADMIN prefix, and the backend connection. It stops at the first failure with an error box,
	 * then runs the backup and reports the result.
	 */
	private void executeBackup ()
	{
		String backupDirectory = null;
		if ((directoryText.getText() == null) || 
							(directoryText.getText().trim().equals("")))
		{
			NMsgBox msgBox = new NMsgBox(this, 
					resource.getString("titleDBBackup"), 
									resource.getString("defaultDirectory"), 
									3);

			msgBox.setVisible(true);
			fixFocus ();
			return;

		}


		String backupDirName = directoryText.getText().trim();
		
		// Any of * ? | < > " anywhere in the name rejects it.
		for (int i=0;i<backupDirName.length();i++)
		{
			char ch = backupDirName.charAt(i);
			if ((ch == '*') || (ch == '?') || (ch == '|') || (ch == '<') || (ch == '>') || (ch == '\"'))
			{
				NMsgBox msgBox = new NMsgBox(this, 
					resource.getString("titleDBBackup"), 
					resource.getString("wrongDirName"), 
									3);

				msgBox.setVisible(true);
				fixFocus ();
				return;	
			}
		}
		
		Cursor oldCursor=getCursor();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		backupDirectory = backupDirName;
		// Typed paths are converted here; a browsed path already in parse form is used as it
		// stands.
		if (!parsedone)
		{
			backupDirectory=parse (backupDirName);
			parsedone = false;
		}
		// Both rejections show the same ErrorCode201 message.
		if (issystemdir(backupDirectory))
		{
			setCursor(oldCursor);
	
			NMsgBox msgBox = new NMsgBox(this, 
				resource.getString("titleDBBackup"), 
				resource.getString("ErrorCode201"), 3);
      	
			msgBox.setVisible(true);
			fixFocus();
			return;
		}
		else if (!valid(backupDirectory))
		{
			setCursor(oldCursor);
			
			NMsgBox msgBox = new NMsgBox(this, 
				resource.getString("titleDBBackup"), 
				resource.getString("ErrorCode201"), 3);
			
			msgBox.setVisible(true);
			fixFocus();
			return;	
		}
			
		ZenDBBackup backend;
		try
		{	
			backend = new ZenDBBackup (databaseURL, databaseUser, 
				databasePassword, databaseDriver, databaseType);
		}
		catch (SQLException se)
		{
			System.out.println("error : " + se.getErrorCode());
			System.out.println("error : " + se.getMessage());
			System.out.println("error : " + se.getSQLState());
			// SQLSTATE 28000 is the SQL standard class for invalid authorization and gets the
			// invalid-user message; any other state, including null, gets the connection message.
			if ((se.getSQLState() != null) && (se.getSQLState().equals (new String ("28000"))))
			{
				setCursor(oldCursor);
				
				NMsgBox msgBox = new NMsgBox(this, 
					resource.getString("titleDBBackup"), 
					resource.getString("invaliduserKey"), 3);
					
				msgBox.setVisible(true);
				fixFocus();
				return;	
			}
			else
			{
				setCursor(oldCursor);
				
				NMsgBox msgBox = new NMsgBox(this, 
					resource.getString("titleDBBackup"), 
					resource.getString("databaseconnectproblemKey"), 
						3);
					
				msgBox.setVisible(true);
				fixFocus();
				return;
			}
		}

		if (debug)
			System.out.println("DBUI -> Created backend successfully");

		// The activity box stays up while backend.executeBackup runs on this same thread, and is
		// disposed when that call returns.
		msg = new NActivityBox(null, 
			resource.getString("processingBackupKey"));
		if (debug)
			System.out.println("DBUI -> Sending backupdirectory : "+backupDirectory);
		msg.showImmediately();
		  
		backend.avoidHKCheck ( this.avoidHKCheck );
		DBBackupErrorHandler errors = backend.executeBackup(backupDirectory);
		
		msg.dispose();
		
			// Error code 0 shows the backend's message as an information box (type 1); any other
			// code shows it as an error box (type 3).
			if (errors.getErrorCode() == 0)
			{
				setCursor(oldCursor);
				NMsgBox msgBox = new NMsgBox(this, 
					resource.getString("titleDBBackup"), 
					errors.getErrorMessage(), 1);
	  
				msgBox.setVisible(true);
				fixFocus();
				return;	
			}
			else
			{
				setCursor(oldCursor);
			
			NMsgBox msgBox = new NMsgBox(this, 
				resource.getString("titleDBBackup"), 
				errors.getErrorMessage(), 3);

			msgBox.setVisible(true);
			fixFocus();
			return;
		}

	}

	
	/**
	 * Converts a path to the form the backend expects, after first dropping one trailing "/" or
	 * "\". In NetWare mode it splits on "/" and skips the first token. Two tokens: "A/SRV_VOL.X"
	 * becomes "VOL:\", and an ADMIN volume becomes "_ADMIN\:". Longer: "A/VOL/dir/sub" becomes
	 * "VOL:\dir\sub\". Otherwise it appends one separator: "C:\bk" becomes "C:\bk\", and on unix
	 * "/var/bk" becomes "/var/bk/".
	 */
	private String parse (String temp)
	{
		String delim = "/";
		String tempSep = "\\";
		String netwareSep = "\\";

		System.out.println("DBUI -> Directory : "+temp);
		if (temp.endsWith(delim) || temp.endsWith(tempSep))
			temp = temp.substring(0,temp.length()-1);

		if (fromNetWare)
		{
			StringTokenizer stok = new StringTokenizer(temp, delim);
			int tokCount = stok.countTokens();
			System.out.println("DBUI -> tokCount "+tokCount);
			if (tokCount == 2)
			{
				stok.nextToken();
				String vn = stok.nextToken();
				if (vn.startsWith("ADMIN"))
					return ("_ADMIN\\:");
				// Keeps the text between the first underscore and the first dot of the volume
				// token.
				String vn2 = vn.substring(vn.indexOf("_")+1, vn.indexOf("."));
				String rem = vn2+":\\";
				temp = rem;
			}
			else
			{
				stok.nextToken();
				String vn = stok.nextToken();
				String rem = vn+":\\";
				while (stok.hasMoreTokens())
				{
					String item = stok.nextToken();
					rem = rem+item+netwareSep;
					System.out.println("DBUI -> parse n : "+rem);
				}
				temp = rem;
			}
		}
		else
		{ 
			if (currentOS.indexOf("unix") != -1)
			{
				netwareSep = delim;
			temp = temp+netwareSep;
			}
			else
			temp = temp+netwareSep;
		}
		System.out.println("DBUI -> temp "+temp);
		return temp;
	}

	/**
	 * The prefix test is case-insensitive, so it also catches the "_ADMIN\:" form that parse
	 * returns.
	 */
	private boolean valid (String temp)
	{
		/* Check if the directory specified by the admin name ( _ADMIN:\ )
		   is specified for performing backup */
		if ( temp.toUpperCase().startsWith ( "_ADMIN" ) )
			return false;
		else
			return true;
	}

	/**
	 * True when any segment, split on "\" and then on "/", starts or ends with a dot. For example
	 * "C:\bk\..\x" is rejected because of "..", while "VOL:\dir\" passes.
	 */
	private boolean issystemdir(String temp)
	{
		 StringTokenizer stok = null;
		 String delim = "\\";
		 String delim1 = "/";
		 boolean chkflag = false;  //chk if directory is valid or not   
		 stok = new StringTokenizer(temp, delim);

		 while (stok.hasMoreTokens())  // to validate whether in win directory path is valid or not         
		 {
			 String directory = stok.nextToken();

			 if(directory.startsWith(".") || directory.endsWith("."))
			 {
				chkflag = true;
			 }
		 }
		 stok= new StringTokenizer(temp, delim1);

		 while (stok.hasMoreTokens())
		 {
			 String dir = stok.nextToken();

			 if(dir.startsWith(".") || dir.endsWith("."))   // to validate whether in netware directory path is valid or not         
			 {
				chkflag = true;			 
			 }
		 }
		 return chkflag; 
	}//end of issystemdir

	/**
	 * Sets the Windows look and feel, and on failure only prints a message and carries on. It then
	 * opens the dialog for the Sybase host named in args[0], so one argument is required.
	 */
	public static void main(String args [])
	{
		try
		{
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (UnsupportedLookAndFeelException ex) 
		{
			System.out.println("Metal Look & Feel not supported "
				+"on this platform. \nProgram Terminated");
		}
		catch (IllegalAccessException ex)
		{
			System.out.println("Metal Look & Feel could not be accessed. "
				+"\nProgram Terminated");
		}
		catch (ClassNotFoundException ex)
		{
			System.out.println("Metal Look & Feel could not found. "
				+"\nProgram Terminated");
		}
		catch (InstantiationException ex)
		{
			System.out.println("Metal Look & Feel could not be instantiated. "
				+"\nProgram Terminated");
		}

		DBBackupUI md = new DBBackupUI("jdbc:sybase:Tds:"+args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", 
				"mw_dba", "PASSWORD_PLACEHOLDER", "com.sybase.jdbc.SybDriver", 0, args[0]);
	}

}
