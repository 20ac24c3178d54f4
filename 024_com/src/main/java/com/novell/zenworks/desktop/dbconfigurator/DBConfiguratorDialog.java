/*
 * Shows a modal dialog where the user picks a database directory object, builds a DBConfigurator
 * for it, and can save the choice to a file for later sessions. launchDialog stores the shell and
 * current selection in static fields, then builds and shows the dialog. The constructor, the
 * button handlers, launchBrowseWindow and getDBConfigurator all read those statics, so
 * launchDialog must run first. The combo box of names is static and created only once, so names
 * added by browsing stay in the list for later dialogs in the same run. Names are listed in dot
 * form and converted to and from the slash-form full names the namespace uses.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksImageIcon;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class DBConfiguratorDialog
	extends JDialog
	implements ActionListener, KeyListener
{
	/**
	 * When true, the OK, Cancel, Enter and browse paths print tracing to the console.
	 */
	private static final boolean DEBUG = true;
	/**
	 * In a full name the first SEPARATOR splits the tree from the object path; in list form DOT
	 * joins them the other way round, so "T/db.org" is listed as "db.org.T".
	 */
	public static final char SEPARATOR = '/';
	public static final char DOT = '.';
	/**
	 * Sets how many rows the dropdown shows before it scrolls.
	 */
	private static final int NUMBER_OF_DBOBJECTS = 8;

	private ZenWorksButton okButton, browseButton, cancelButton, helpButton;
	private JCheckBox sticky;

	/**
	 * Set by launchDialog and used as the starting point of the browse selector.
	 */
	private static ObjectEntry selection;
	private static Shell shell = null;
	/**
	 * Shared by every dialog instance; it is created only on the first construction and then
	 * reused.
	 */
	public static JComboBox dbObjectList = null;

	/**
	 * Holds the name chosen when OK is pressed; getDBConfigurator reads it, so it must be set
	 * before that call.
	 */
	private static String database_object_name = null;
	static JFrame parentFrame;
	private static JPanel entirepanel, mainPanel;
	private boolean flag = false;
	
	// Localization resources
	private static ResourceBundle resources = 
			ResourceBundle.getBundle 
			("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");
	
	// Bundle for 508 requirements
	private static ResourceBundle resources_508;
	private static final String RESOURCE_508_BUNDLE_NAME = "com.novell.zenworks.desktop.dbconfigurator.DBConfigurator_508_bundle";

	/**
	 * Holds the last dialog built by launchDialog; the OK handler hides this instance and the
	 * Enter key clicks its OK button.
	 */
	private static DBConfiguratorDialog dialog = null;

	/**
	 * Set true after a successful OK and false after any failure or help request; here it is only
	 * written and printed.
	 */
	private static boolean connected = false;
	/**
	 * firstTime guards creating the list and loading the saved name; firstTimeListener stops each
	 * new dialog from adding another key listener to the shared list.
	 */
	public static boolean firstTime = true;
	public static boolean firstTimeListener = true;

	public DBConfiguratorDialog(JFrame parent)
	{
		super (parent, resources.getString ("ConfigureDB_Title"), true);
		
		// Get the locale-specific information to be used for accessibility compliance
		try
		{
			// If the accessibility bundle is missing, the constructor returns here and the dialog
			// is left with no content or buttons.
			resources_508 = ResourceBundle.getBundle(RESOURCE_508_BUNDLE_NAME, Locale.getDefault());
		}
		catch (MissingResourceException e)
		{
			System.out.println("Accessibility resources bundle not found ... returning");
			return;
		}

		if (firstTime)
		{
			dbObjectList = new JComboBox ();
			FontMetrics fontMetrics = dbObjectList.getFontMetrics (dbObjectList.getFont ());
			// The width comes from a fixed sample string and the height is 1.5 times a line
			// height; using the same size for preferred, minimum and maximum keeps the layout from
			// resizing the list.
			Dimension size = new Dimension (
					fontMetrics.stringWidth ("MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM"),
					(int)((fontMetrics.getHeight () * 1.5)));
			dbObjectList.setPreferredSize (size);
			dbObjectList.setMinimumSize (size);
			dbObjectList.setMaximumSize (size);

			// If the directory property is absent, String.valueOf yields "null" and the read
			// fails, which the catch below ignores.
			String path = new StringBuffer (String.valueOf (System.getProperties().getProperty("consoleone.app.dir"))).append("\\DBConfig.stc").toString();
			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream (path);
				ObjectInputStream ois = new ObjectInputStream (fis);
				// Reads the single String the OK handler saves and turns it from slash form into
				// list form, so "T/db.org" becomes "db.org.T".
				String fullName = (String) ois.readObject();
				appendDBObjectList (new StringBuffer(fullName.substring (fullName.indexOf (SEPARATOR)+1))
						.append (DOT).append (fullName.substring (0, fullName.indexOf (SEPARATOR)))
						.toString ());
			}
			catch (Exception ioe)
			{
				// A missing or unreadable saved configuration is ignored
			}
			finally
			{
				try { if (fis != null) fis.close (); } catch (Exception ce) { }
			}
			firstTime = false;
		}
		addKeyListener (this);
		if (firstTimeListener)
		{
			dbObjectList.addKeyListener (this);
			firstTimeListener = false;
		}
		dbObjectList.setMaximumRowCount (NUMBER_OF_DBOBJECTS);
		
		// Set accessibility information for the db object list
		dbObjectList.getAccessibleContext().setAccessibleName(resources_508.getString("CDB_CB_NAME"));
		dbObjectList.getAccessibleContext().setAccessibleDescription(resources_508.getString("CDB_CB_DESC"));
		
		parentFrame = parent;

		entirepanel = new JPanel (new BorderLayout (1, 10));
		
		// Set accessibility information for the container panel
		entirepanel.getAccessibleContext().setAccessibleName(resources_508.getString("CDB_PANEL_NAME"));
		entirepanel.getAccessibleContext().setAccessibleDescription(resources_508.getString("CDB_PANEL_DESC"));
		
		entirepanel.setOpaque (true);
		setContentPane (entirepanel);

		JLabel label = new JLabel (resources.getString ("Enter_IP"));
		
		// Set the accessibility information for the db object list label
		label.getAccessibleContext().setAccessibleName(resources.getString ("Enter_IP"));
		label.getAccessibleContext().setAccessibleDescription(resources.getString ("Enter_IP"));
		
		// The label's mnemonic moves focus to the list, and Enter there triggers OK through
		// keyPressed.
		label.setLabelFor (dbObjectList);
		label.setDisplayedMnemonic ((int)'D');

		JPanel panel1 = new JPanel (new BorderLayout (10,1));
		panel1.add (label, BorderLayout.WEST);
		panel1.add (dbObjectList, BorderLayout.CENTER);
		
		// Set the accessibility information for the db panel
		panel1.getAccessibleContext().setAccessibleName(resources_508.getString("CDB_DB_PANEL_NAME"));
		panel1.getAccessibleContext().setAccessibleDescription(resources_508.getString("CDB_DB_PANEL_DESC"));
		
		ZenWorksImageIcon browseButtonIcon = new ZenWorksImageIcon(uicommon.getCachedImage("Browser.gif"), resources_508.getString("CDB_BROWSE_ICON_DESCRIPTION"));
		browseButton = new ZenWorksButton(browseButtonIcon, resources_508.getString("CDB_BROWSE_BUTTON_NAME"), resources_508.getString("CDB_BROWSE_BUTTON_DESC"));
		Loc.setText (browseButton, resources.getString ("BROWSE"));		
		panel1.add (browseButton, BorderLayout.EAST);
		browseButton.addActionListener (this);
		browseButton.setActionCommand ("browse");
		browseButton.setToolTipText (resources.getString ("Browse_tip"));

		okButton = new ZenWorksButton (resources_508.getString("CDB_OK_BUTTON_NAME"), resources_508.getString("CDB_OK_BUTTON_DESC"));
		Loc.setText (okButton, resources.getString ("OK"));
		okButton.addActionListener (this);
		okButton.setActionCommand ("Ok");

		cancelButton = new ZenWorksButton (resources_508.getString("CDB_CANCEL_BUTTON_NAME"), resources_508.getString("CDB_CANCEL_BUTTON_DESC"));
		Loc.setText (cancelButton, resources.getString ("CANCEL"));
		cancelButton.addActionListener (this);
		cancelButton.setActionCommand ("Cancel");
		// Escape anywhere in the window fires Cancel; F1 fires help in the same way below.
		cancelButton.registerKeyboardAction (this, "Cancel", 
				KeyStroke.getKeyStroke (KeyEvent.VK_ESCAPE, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);

		helpButton = new ZenWorksButton (resources_508.getString("CDB_HELP_BUTTON_NAME"), resources_508.getString("CDB_HELP_BUTTON_DESC"));
		Loc.setText (helpButton, resources.getString ("HELP"));
		helpButton.setHorizontalTextPosition (SwingConstants.LEFT);
		helpButton.addActionListener (this);
		helpButton.setActionCommand ("help");
		helpButton.registerKeyboardAction (this, "help", KeyStroke.getKeyStroke (KeyEvent.VK_F1, 0, true), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);


	    JPanel panel2 = new JPanel (new GridBagLayout ());
	    sticky = new JCheckBox ();
	    Loc.setText (sticky, resources.getString ("STICKY"));

	    SnapinUtility.addComponent (panel2, sticky, new GridBagConstraints (), 
	    		0, 0, 1, 1, 1, 0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets (6,10,6,6));
	    SnapinUtility.addComponent (panel2, okButton, new GridBagConstraints (), 
	    		1, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets (6,6,6,6));
	    SnapinUtility.addComponent (panel2, cancelButton, new GridBagConstraints (), 
	    		2, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets (6,0,6,6));
	    SnapinUtility.addComponent (panel2, helpButton, new GridBagConstraints (), 
	    		3, 0, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST, new Insets (6,0,6,8));

		mainPanel = new JPanel (new BorderLayout (1, 10));
		panel1.setBorder (new EmptyBorder (10,10,0,10));
		mainPanel.add (panel1, BorderLayout.CENTER);
		mainPanel.add (panel2, BorderLayout.SOUTH);	    
		
		// Set the accessibility information for the main panel
		mainPanel.getAccessibleContext().setAccessibleName(resources_508.getString("CDB_MAIN_PANEL_NAME"));
		mainPanel.getAccessibleContext().setAccessibleDescription(resources_508.getString("CDB_MAIN_PANEL_DESC"));

		entirepanel.add (panel1, BorderLayout.NORTH);
		entirepanel.add (panel2, BorderLayout.SOUTH);	    
		setSize (400, 120);
		addWindowListener (new WindowAdapter ()
        {
			// Re-centres the dialog over the parent frame each time the window is activated.
			public void windowActivated (WindowEvent e)
			{
				setLocationRelativeTo (parentFrame);
			}
        });
		pack ();
	}

	/**
	 * Chooses what to do by the action command string set on each button.
	 */
	public void actionPerformed (ActionEvent e)
	{

		if (e.getActionCommand ().equals ("browse"))
		{
			String selected = launchBrowseWindow ();
			System.out.println (selected);
			if (selected != null)
			{
				appendDBObjectList (selected);
				requestFocus ();
			}
			// Focus returns to the list whether or not the user picked something, so Enter can
			// confirm at once.
			dbObjectList.requestFocus ();
		} // end if (e.getActionCommand ().equals ("browse"))
		else if (e.getActionCommand ().equals ("Ok"))
		{
			Cursor save = getCursor ();
			if (DEBUG) System.out.println ("Inside OK button pressed");
			try
			{
				// This is null when the list is empty, and then OK does nothing.
				database_object_name = (String) dbObjectList.getSelectedItem ();
				if (database_object_name == null)
					return;

				setCursor (new Cursor (Cursor.WAIT_CURSOR));
				try
				{
					// The result is stored in DBConfigurator's static field, which the code below
					// reads back through DBConfigurator.getDBConfigurator.
					DBConfigurator.config = getDBConfigurator ();
				}
				catch (com.novell.admin.common.exceptions.SPIException spe)
				{
					// SPIException means the object could not be found, so the stale name is
					// dropped from the list, the user is told, and the browse window reopens for a
					// replacement while the dialog stays open.
					dbObjectList.removeItem (database_object_name);
					JOptionPane.showMessageDialog (parentFrame, resources.getString ("Error_no_object"), 
							new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
							JOptionPane.INFORMATION_MESSAGE);
					connected = false;
					setCursor (save);
					requestFocus ();
					String selected = launchBrowseWindow ();
					if (selected != null)
					{
						appendDBObjectList (selected);
						requestFocus ();
					}
					setCursor (save);
					requestFocus ();
					return;
				}

				if (DBConfigurator.config != null)
				{
					if (DEBUG) System.out.println ("Properties set");
					boolean success = true;
					
					if (sticky.isSelected ())
					{
						String path = new StringBuffer (String.valueOf (System.getProperties().getProperty("consoleone.app.dir"))).append("\\DBConfig.stc").toString();
						FileOutputStream fos = null;
						try
						{
							fos = new FileOutputStream (path);
							ObjectOutputStream oos = new ObjectOutputStream (fos);
							// Reverses the list form: "db.org.T" gives temp "T" and the lookup
							// "T/db.org". The full name the namespace returns is what the
							// constructor reads back next time.
							String temp = database_object_name.substring (database_object_name.lastIndexOf (DOT) + 1);
							oos.writeObject (((NDSNamespace) (shell.getNamespaceSnapin (NDSNamespace.name)))
									.getObjectEntry (new StringBuffer (temp).append (SEPARATOR).append 
											(database_object_name.substring (0, database_object_name.lastIndexOf (DOT))).toString())
											.getFullName ());
							oos.flush ();
							fos.close ();
						}
						catch (Exception ioe)
						{
							if (DEBUG) ioe.printStackTrace ();
							// A failed save does not undo the configuration; it only changes the
							// message to the success text followed by FAILURE_STICKY.
							success = false;
						}
						finally
						{
							try { if (fos != null) fos.close (); } catch (Exception ce) { }
						}
					}

					// Hides the static instance; because the dialog is modal, this lets the
					// setVisible call in launchDialog return.
					dialog.setVisible (false);
					System.out.println ("Dialog is visible : " + dialog.isVisible ());
					DBConfigurator config = DBConfigurator.getDBConfigurator ();
					System.out.println ("" + config.getDriver() + " url: " + config.getURL () + " " + config.getUser() + " type: " + config.getDatabaseType() + " sid: " + config.getSID());
					if (success)
						JOptionPane.showMessageDialog (parentFrame, resources.getString ("Success_Configure"), 
								new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
								JOptionPane.INFORMATION_MESSAGE);

					else
					{
						JOptionPane.showMessageDialog (parentFrame, new StringBuffer (resources.getString ("Success_Configure"))
								.append (resources.getString ("FAILURE_STICKY")).toString (), 
								new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
								JOptionPane.INFORMATION_MESSAGE);
					}	

					parentFrame.requestFocus ();
					connected = true;
				}
				setCursor (save);

			} // end try
			catch (DBConfiguratorException dbe)
			{
				// Types 0, 1 and 2 each get their own message; any other type shows no message but
				// still marks the connection as down.
				if (dbe.getType () == 0)
					JOptionPane.showMessageDialog (parentFrame, resources.getString ("Failure_Configure"), 
											new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
											JOptionPane.INFORMATION_MESSAGE);
				else if (dbe.getType () == 1)
					JOptionPane.showMessageDialog (parentFrame, resources.getString ("Error_NoDSN"), 
											new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
											JOptionPane.INFORMATION_MESSAGE);
				else if (dbe.getType () == 2)
					JOptionPane.showMessageDialog (parentFrame, resources.getString ("db_not_up"), 
											new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
											JOptionPane.INFORMATION_MESSAGE);

				connected = false;
				setCursor (save);
				requestFocus ();
			} // end catch (DBConfiguratorException dbe)
			catch (SQLException sqle)
			{
				JOptionPane.showMessageDialog (parentFrame, resources.getString ("db_not_up"), 
						new StringBuffer(resources.getString ("ConfigureDB_Title")).append (": ").append (database_object_name).toString (),
						JOptionPane.INFORMATION_MESSAGE);
				connected = false;
				setCursor (save);
				requestFocus ();
			} // end catch (SQLException sqle)
			
		} // end else if (e.getActionCommand ().equals ("Ok"))
		else if (e.getActionCommand ().equals ("Cancel"))
		{
			if (DEBUG) System.out.println ("Cancel pressed");
			if (DEBUG) System.out.println ("Connection = " + connected);
			setVisible (false);
		} // end else if (e.getActionCommand ().equals ("Cancel"))
		else if (e.getActionCommand ().equals ("help"))
		{
			connected = false;
			shell.launchHelp ("novellzenworks", "configuredb", this);
		}
	}

	/**
	 * If the name is already listed it is just selected; otherwise it is inserted at the top and
	 * selected, so the latest choice comes first and names are not duplicated.
	 */
	public static void appendDBObjectList (String toSet)
	{
		for (int i = 0; i <= dbObjectList.getItemCount (); i++)
			if (toSet.equals (dbObjectList.getItemAt (i)))
			{
				dbObjectList.setSelectedIndex (i);
				return;
			}
		dbObjectList.insertItemAt (toSet, 0);
		dbObjectList.setSelectedIndex (0);
	}

	/**
	 * Builds a new DBConfigurator from the static frame, shell and chosen name, and rethrows each
	 * of the three checked exceptions unchanged to the caller.
	 */
	public static DBConfigurator getDBConfigurator ()
			throws SQLException, DBConfiguratorException, SPIException
	{
		try
		{
				return new DBConfigurator (parentFrame, shell, database_object_name);
		}
		catch (SQLException sqle)
		{
			throw sqle;
		}
		catch (DBConfiguratorException  dbet)
		{
			throw dbet;
		}
		catch (SPIException spe)
		{
			throw spe;
		}
	}

	/**
	 * Enter clicks OK only while the list has focus, and it uses the static dialog's button when
	 * there is one.
	 */
	public void keyPressed (KeyEvent e)
	{
		if (e.getKeyCode () == KeyEvent.VK_ENTER)
		{
			if (DEBUG) System.out.println ("Enter Pressed");
			if (dbObjectList.hasFocus ())
				(dialog != null ? dialog.okButton : okButton).doClick ();
		}
	}
	public void keyReleased (KeyEvent e)
	{

	}
	public void keyTyped (KeyEvent e)
	{

	}

	/**
	 * Opens the directory object selector, filtered to the "zendbDatabase" class and starting at
	 * the current selection. It returns the first chosen object in list form, or null when nothing
	 * was chosen.
	 */
	public static String launchBrowseWindow ()
	{
		String[] filter = new String[1];
		filter [0] = "zendbDatabase";

		if (DEBUG) System.out.println ("ConsoleOnePath = " + System.getProperties ().getProperty ("consoleone.app.dir"));
		
		ObjectEntrySelector objectEntrySelector = 
			new ObjectEntrySelector (shell.getShellFrame (), selection);
		objectEntrySelector.setFilter ("*", filter);
		objectEntrySelector.setSelectionMode (0);
		objectEntrySelector.show ();
		ObjectEntry [] selectedOE = 
			objectEntrySelector.getSelectedObjectEntries ();
		
		if (selectedOE == null)
		{
			if (DEBUG) System.out.println ("No database objects selected");
			return null;
		}
		else
		{
			// Only the first selected entry is used; "T/db.org" is returned as "db.org.T".
			String tree = selectedOE[0].getFullName ();
			return new StringBuffer (tree.substring (tree.indexOf (SEPARATOR)+1)).append (DOT).append
			(tree.substring (0, tree.indexOf (SEPARATOR))).toString ();
		}
	}

	/**
	 * Must be called before any other use of this class, because it sets the shell and selection
	 * the rest of the code reads.
	 */
	public static void launchDialog (Shell parentShell, ObjectEntry currentSelection)
	{
		shell = parentShell;
		selection = currentSelection;
		JFrame frame = shell.getShellFrame ();

		// A new dialog is built on every call, but the shared list and its names carry over.
		dialog = new DBConfiguratorDialog (frame);
		// A freshly built dialog is normally not visible, so the else branch runs and blocks until
		// OK or Cancel hides it.
		if (dialog.isVisible ())
		{
			dialog.toFront ();
			dialog.requestFocus ();
		}
		else
			dialog.setVisible (true);
	}
}
