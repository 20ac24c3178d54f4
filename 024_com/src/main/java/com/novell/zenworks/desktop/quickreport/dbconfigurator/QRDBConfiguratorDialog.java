package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog of the quick report that picks the inventory database object for QRDBConfigurator
 * (the quick report's copy of the desktop DBConfiguratorDialog). The list of database objects is
 * static and shared with the quick report snap-ins, which put the configured object at its top.
 * Names in the list have the form "rest.tree", built from a full name "tree/rest". OK builds the
 * configurator for the chosen object and closes the dialog; Cancel or closing the window leaves
 * the configuration as it was, which isCancelPressed tells the wizard.
 */
public class QRDBConfiguratorDialog
	extends JDialog
	implements ActionListener
{
	public static final char SEPARATOR = '/';
	public static final char DOT = '.';
	private static final int NUMBER_OF_DBOBJECTS = 8;

	/**
	 * Shared by all dialogs and by the snap-ins; made by initializeObjectList.
	 */
	public static JComboBox dbObjectList = null;

	private static ResourceBundle resources =
			ResourceBundle.getBundle
			("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");

	private static Shell shell = null;
	private static ObjectEntry selection = null;
	private static ResourceBundle qrResources = null;
	private static QRDBConfiguratorDialog dialog = null;
	private static boolean firstTime = true;

	private JFrame parentFrame;
	private JButton okButton, browseButton, cancelButton;
	private boolean cancelPressed = true;

	public QRDBConfiguratorDialog(JFrame parent)
	{
		super (parent, resources.getString ("ConfigureDB_Title"), true);
		parentFrame = parent;
		initializeObjectList ();

		// The first dialog of a wizard session offers the object saved by the desktop
		// configurator's sticky option (the file QRDBConfigurator reads too).
		if (firstTime)
		{
			String path = new StringBuffer (String.valueOf (System.getProperties().getProperty("consoleone.app.dir"))).append("\\DBConfig.stc").toString();
			FileInputStream fis = null;
			try
			{
				fis = new FileInputStream (path);
				ObjectInputStream ois = new ObjectInputStream (fis);
				String fullName = (String) ois.readObject();
				ois.close ();
				appendDBObjectList (toListName (fullName));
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
		dbObjectList.setMaximumRowCount (NUMBER_OF_DBOBJECTS);

		JLabel label = new JLabel (resources.getString ("Enter_IP"));
		label.setLabelFor (dbObjectList);
		label.setDisplayedMnemonic ((int)'D');

		browseButton = new JButton ();
		Loc.setText (browseButton, resources.getString ("BROWSE"));
		browseButton.setToolTipText (resources.getString ("Browse_tip"));
		browseButton.setActionCommand ("browse");
		browseButton.addActionListener (this);

		JPanel listPanel = new JPanel (new BorderLayout (10, 1));
		listPanel.setBorder (new EmptyBorder (10, 10, 0, 10));
		listPanel.add (label, BorderLayout.WEST);
		listPanel.add (dbObjectList, BorderLayout.CENTER);
		listPanel.add (browseButton, BorderLayout.EAST);

		okButton = new JButton ();
		Loc.setText (okButton, resources.getString ("OK"));
		okButton.setActionCommand ("Ok");
		okButton.addActionListener (this);
		cancelButton = new JButton ();
		Loc.setText (cancelButton, resources.getString ("CANCEL"));
		cancelButton.setActionCommand ("Cancel");
		cancelButton.addActionListener (this);

		JPanel buttonPanel = new JPanel (new FlowLayout (FlowLayout.RIGHT));
		buttonPanel.add (okButton);
		buttonPanel.add (cancelButton);

		JPanel entirePanel = new JPanel (new BorderLayout (1, 10));
		entirePanel.add (listPanel, BorderLayout.NORTH);
		entirePanel.add (buttonPanel, BorderLayout.SOUTH);
		setContentPane (entirePanel);
		getRootPane ().setDefaultButton (okButton);
		pack ();
		setLocationRelativeTo (parentFrame);
	}

	/**
	 * Makes the shared list once; later calls keep it and its entries.
	 */
	public static void initializeObjectList ()
	{
		if (dbObjectList != null)
			return;
		dbObjectList = new JComboBox ();
		FontMetrics fontMetrics = dbObjectList.getFontMetrics (dbObjectList.getFont ());
		Dimension size = new Dimension (
				fontMetrics.stringWidth ("MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM-MM"),
				(int)((fontMetrics.getHeight () * 1.5)));
		dbObjectList.setPreferredSize (size);
		dbObjectList.setMinimumSize (size);
		dbObjectList.setMaximumSize (size);
	}

	/**
	 * With true, the next dialog offers the saved database object again.
	 */
	public static void setFirstTime (boolean first)
	{
		firstTime = first;
	}

	public static QRDBConfiguratorDialog getDialog ()
	{
		return dialog;
	}

	/**
	 * True unless OK configured the database in the last dialog.
	 */
	public boolean isCancelPressed ()
	{
		return cancelPressed;
	}

	public void actionPerformed (ActionEvent e)
	{
		if (e.getActionCommand ().equals ("browse"))
		{
			String selected = launchBrowseWindow ();
			if (selected != null)
				appendDBObjectList (selected);
			dbObjectList.requestFocus ();
		}
		else if (e.getActionCommand ().equals ("Ok"))
		{
			String name = (String) dbObjectList.getSelectedItem ();
			if (name == null)
				return;
			String title = new StringBuffer (resources.getString ("ConfigureDB_Title")).append (": ").append (name).toString ();
			try
			{
				QRDBConfigurator.config = new QRDBConfigurator (parentFrame, shell, name);
			}
			catch (SPIException spe)
			{
				// The object is gone: drop the stale name
				dbObjectList.removeItem (name);
				JOptionPane.showMessageDialog (this, resources.getString ("Error_no_object"), title,
						JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			catch (QRDBConfiguratorException qre)
			{
				JOptionPane.showMessageDialog (this, qrResources.getString ("INVOKE_DBERROR"), title,
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			catch (SQLException sqle)
			{
				JOptionPane.showMessageDialog (this, qrResources.getString ("INVOKE_DBERROR"), title,
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			cancelPressed = false;
			setVisible (false);
		}
		else if (e.getActionCommand ().equals ("Cancel"))
		{
			cancelPressed = true;
			setVisible (false);
		}
	}

	/**
	 * A name already in the list is only selected; a new one goes to the top and is selected.
	 */
	public static void appendDBObjectList (String toSet)
	{
		for (int i = 0; i < dbObjectList.getItemCount (); i++)
			if (toSet.equals (dbObjectList.getItemAt (i)))
			{
				dbObjectList.setSelectedIndex (i);
				return;
			}
		dbObjectList.insertItemAt (toSet, 0);
		dbObjectList.setSelectedIndex (0);
	}

	/**
	 * "tree/rest" becomes "rest.tree".
	 */
	static String toListName (String fullName)
	{
		return new StringBuffer (fullName.substring (fullName.indexOf (SEPARATOR) + 1)).append (DOT)
				.append (fullName.substring (0, fullName.indexOf (SEPARATOR))).toString ();
	}

	/**
	 * Opens the directory browser filtered to database objects, starting at the current
	 * selection; null when nothing is chosen.
	 */
	public static String launchBrowseWindow ()
	{
		ObjectEntrySelector objectEntrySelector =
			new ObjectEntrySelector (shell.getShellFrame (), selection);
		objectEntrySelector.setFilter ("*", new String[] {"zendbDatabase"});
		objectEntrySelector.setSelectionMode (0);
		objectEntrySelector.show ();
		ObjectEntry [] selectedOE = objectEntrySelector.getSelectedObjectEntries ();
		if (selectedOE == null || selectedOE.length == 0)
			return null;
		return toListName (selectedOE[0].getFullName ());
	}

	/**
	 * Keeps the shell, selection and the quick report's texts for the dialog and shows a new
	 * modal dialog; returns when it is closed.
	 */
	public static void launchDialog (Shell parentShell, ObjectEntry currentSelection, ResourceBundle res)
	{
		shell = parentShell;
		selection = currentSelection;
		qrResources = res;
		dialog = new QRDBConfiguratorDialog (shell.getShellFrame ());
		dialog.setVisible (true);
	}
}
