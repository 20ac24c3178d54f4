/*
 * Shows a dialog that collects a key name, a volume and a path. When OK passes validation, it
 * joins them into one string of the form "key = volume:path", which the caller reads through
 * getString. Two browse buttons open object selectors: the first writes an NDS volume's unrooted
 * name into the volume field, and the second writes a file-system directory's full path into the
 * path field. Validation looks the volume text up from the root of the context entry's tree and
 * accepts it only if the object found has the type name Volume. Pressing Enter in a field and
 * pressing OK both run this validation before the dialog is disposed.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * lets the user build a boot parameter entry of the form
 * key = volume:path.
 */
public class CreateBootParamDlg 
	   				 extends NDialog
	   				 implements ActionListener,
					 			KeyListener
{
	/**
	 * Stays the empty string unless OK passes validation, so after Cancel getString returns "".
	 */
	private String resultString = "";

	private JButton cancelButton;
	private JButton okButton;
	private JButton helpButton;

	private NSizedTextField keyNameTF;
	private NSizedTextField volumeTF;

	private NTextField pathTF;

	// button to bring up a volume browser
	private JButton bootFileButton;

	// button to bring up a volume and directory browser
	private JButton bootFileButton2;

	private Shell shell;
	/**
	 * Context entry. Its namespace and root drive the volume lookup in validateData. Both browsers
	 * start from it, or from its parent when it is not a container.
	 */
	private ObjectEntry oe;

	/**
	 * Makes paint request focus for the key name field only on the first paint.
	 */
	private boolean paintCalled = false;	

	/**
	 * initialize it and build layout
	 */
	public CreateBootParamDlg (Shell shell, ObjectEntry oe)
	{
		super (shell.getShellFrame (), Nis.getString ("BOOT_PARAM_TITLE"), true);

		this.shell = shell;
		this.oe = oe;

		setLayout (new BorderLayout (0, 5));

		keyNameTF = new NSizedTextField (64);
		keyNameTF.setText ("");
		// This request runs before the dialog is shown, so paint repeats it on the first paint,
		// once the window is on screen.
		keyNameTF.requestFocus ();

		volumeTF = new NSizedTextField (256);

		pathTF = new NSizedTextField (64);

		// The fixed 20x20 preferred and minimum sizes keep the icon button small and square
		// whatever space the layout offers.
		bootFileButton = new JButton (uicommon.getImageIcon ("Browser.gif"))
		{
			public Dimension getPreferredSize ()
			{
				return new Dimension (20, 20);
			}

			public Dimension getMinimumSize ()
			{
				return new Dimension (20, 20);
			}
		};
		NConeFactory.novellJButton (bootFileButton,
							Loc.removeHotChar (Nis.getString ("BROWSE_BUTTON")),
							"");

		bootFileButton2 = new JButton(uicommon.getImageIcon ("Browser.gif"))
		{
			public Dimension getPreferredSize ()
			{
				return new Dimension (20, 20);
			}

			public Dimension getMinimumSize ()
			{
				return new Dimension (20, 20);
			}
		};
		NConeFactory.novellJButton (bootFileButton2,
							Loc.removeHotChar(Nis.getString ("BROWSE_BUTTON")),
							"");

		// All three fields report to keyReleased, so Enter in any of them can submit the dialog.
		keyNameTF.addKeyListener (this);
		volumeTF.addKeyListener (this);
		pathTF.addKeyListener (this);

		// layout panel for label and main text area
		JPanel middlePanel = new JPanel (new BorderLayout (10, 0));

		// The labels and the fields use grids with the same rows and gaps, so each label lines up
		// with its field in the grid beside it.
		JPanel labelPanel = new JPanel (new GridLayout (3, 1, 10, 5));

		JLabel dataLabel1, dataLabel2, dataLabel3;

		dataLabel1 = new JLabel ();
		// Loc.setText receives both the label and its field. The label's resulting text is then
		// passed to NConeFactory when the field is set up.
		Loc.setText (dataLabel1, keyNameTF, Nis.getString ("KEYNAME"));
		NConeFactory.novellJTextField (keyNameTF, dataLabel1.getText (), "");
		labelPanel.add (dataLabel1);

		dataLabel2 = new JLabel ();
		Loc.setText (dataLabel2, volumeTF, Nis.getString ("VOLUME"));
		NConeFactory.novellJTextField (volumeTF, dataLabel2.getText (), "");
		labelPanel.add (dataLabel2);

		dataLabel3 = new JLabel ();
		Loc.setText (dataLabel3, pathTF, Nis.getString ("PATH"));
		NConeFactory.novellJTextField (pathTF, dataLabel3.getText (), "");
		labelPanel.add (dataLabel3);

		JPanel dataPanel = new JPanel (new GridLayout (3, 1, 10, 5));

		dataPanel.add (keyNameTF);
		dataPanel.add (volumeTF);
		dataPanel.add (pathTF);

		// panel for the browse buttons
		JPanel buttonPanel2 = new JPanel (new NVerticalFlowLayout (false, 5));

		// add listeners to the buttons
		bootFileButton.addActionListener (this);
		bootFileButton2.addActionListener (this);

		// spacing for buttons
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		// Five empty Canvas components come before the two browse buttons in the vertical flow and
		// push the buttons downward beside the field rows.
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (bootFileButton, BorderLayout.CENTER);
		buttonPanel2.add (bootFileButton2, BorderLayout.CENTER);

		// The browse buttons go east and the labels west, and the fields take the remaining center
		// width.
		middlePanel.add (buttonPanel2, BorderLayout.EAST);
		middlePanel.add (labelPanel, BorderLayout.WEST);
		middlePanel.add (dataPanel, BorderLayout.CENTER);

		// outer layout panel for the input area
		JPanel pageTitlePanel = new JPanel (new BorderLayout (10, 10));

		// add the input area to the outer panel
		pageTitlePanel.add (middlePanel, BorderLayout.SOUTH);

		// panel for the ok, cancel and help buttons
		JPanel actionPanel = new JPanel (new GridLayout (1, 3, 30, 0));

		// adds an OK button at the bottom of the panel
		okButton = new JButton ();
		Loc.setText (okButton, Nis.getString ("OK"));
		NConeFactory.novellJButton (okButton,
							Loc.removeHotChar (Nis.getString ("OK")),
							"");

		// get the root pane from this and set the default button
		getRootPane ().setDefaultButton (okButton);
		actionPanel.add (okButton);
		okButton.addActionListener (this);

		// adds a Cancel button at the bottom of the panel
		cancelButton = new JButton ();
		Loc.setText (cancelButton, Nis.getString ("CANCEL"));
		NConeFactory.novellJButton (cancelButton,
							Loc.removeHotChar (Nis.getString ("CANCEL")),
							"");

		// Only OK can be the root pane's default button, so the default-button mechanism never
		// fires Cancel or Help.
		cancelButton.setDefaultCapable (false);
		actionPanel.add (cancelButton);
		cancelButton.addActionListener (this);

		// adds a Help button at the bottom of the panel
		helpButton = new JButton ();
		Loc.setText (helpButton, Nis.getString ("HELP"));
		NConeFactory.novellJButton (helpButton,
							Loc.removeHotChar (Nis.getString ("HELP")),
							"");

		helpButton.setDefaultCapable (false);
		actionPanel.add (helpButton);
		helpButton.addActionListener (this);


		keyNameTF.setName ("KeyName");
		volumeTF.setName ("Volume");
		pathTF.setName ("Path");

		bootFileButton.setName ("BootFileButton");
		okButton.setName ("Ok");
		cancelButton.setName ("Cancel");
		helpButton.setName ("Help");

		add (pageTitlePanel, BorderLayout.NORTH);
		add (actionPanel, BorderLayout.SOUTH);

		// pack sizes the dialog from the preferred sizes of everything added above, so it must
		// stay after the last add.
		pack ();
	}

	/**
	 * return the string with the new boot param
	 */
	public String getString ()
	{
		return resultString;
	}

	/**
	 * handle the browse, ok, cancel and help buttons
	 */
	public void actionPerformed (ActionEvent ae)
	{
		// Dispatch compares the source by identity against the stored buttons. Any other source
		// goes only to NDialog.
		Object source = ae.getSource ();

		if (source == bootFileButton)
		{
			bootFileButtonPressed ();
		}
		else if (source == bootFileButton2)
		{
			bootFileButton2Pressed ();
		}
		else if (source == okButton)
		{
			if (validateData ())
			{
				// For example, key "client1", volume "SYS" and path "boot" give "client1 =
				// SYS:boot". An empty path gives "client1 = SYS:", because validation does not
				// require a path.
				resultString = keyNameTF.getText () + " = " +
							   volumeTF.getText () + ":" + pathTF.getText ();
				// The dialog closes only on success. A failed validation has already shown its
				// message and moved focus, and the dialog stays open.
				dispose ();
			}
		}
		else if(source == cancelButton)
		{
			dispose ();
		}
		else if (source == helpButton)
		{
			shell.launchHelp ("novellndsadmin", "NisBootParam");
		}

		// Every event, including OK and Cancel after dispose, is also passed to NDialog's
		// actionPerformed.
		super.actionPerformed (ae);
	}

	/**
	 * override the painting to get focus on the first component
	 */
	public void paint (Graphics g)
	{
		// The first paint happens once the dialog is on screen, where a focus request can take
		// effect. Later repaints skip it, so they never pull focus away from a field the user
		// moved to.
		if (!paintCalled)
		{
			paintCalled = true;
			keyNameTF.requestFocus ();
		}
		super.paint (g);
	}

	/**
	 * implementation of KeyListener interface
	 * keyReleased is overridden so the dialog can trap the keypress
	 * ENTER_KEY as a signal the user wants to press 'Ok'
	 */
	public void keyReleased (KeyEvent e)
	{
		// Enter submits only when the key name and the volume both have text. validateData runs
		// here and then again inside the OK handler that doClick triggers, so a bad volume shows
		// its message here and doClick is skipped.
		if (keyNameTF.getText ().length () != 0 &&
			volumeTF.getText ().length () != 0)
		{
			if (e.getKeyCode () == KeyEvent.VK_ENTER)
			{
				if (validateData ())
				{
					okButton.doClick ();
				}
			}
		}
	}

	// not used, implemented to satisfy interface requirement
	public void keyTyped (KeyEvent e)
	{
	}

	// not used, implemented to satisfy interface requirement
	public void keyPressed (KeyEvent e)
	{
	}

	/**
	 * make sure the key name and the volume entered are valid
	 */
	public boolean validateData ()
	{
		// The context entry's namespace must be an NDSNamespace, or this cast throws
		// ClassCastException.
		AdminNamespace ns = (NDSNamespace)oe.getObjectType ().getNamespace ();

		boolean isData = true;
        ObjectEntry sourceOE = null;

		// If the key name or the volume is empty, control drops to the INVALID_DATA message at the
		// end, which puts focus on the key name field.
		if (volumeTF.getText ().length () != 0 &&
					keyNameTF.getText ().length () != 0)
		{
			if (volumeTF.getText ().length () != 0)
			{
				try
				{
					// The volume text is looked up under the tree root. A thrown SPIException and
					// a found object whose type name is not exactly Volume both count as invalid.
					ObjectEntry rootOE = oe.getRoot ();
					ObjectEntry entry = ns.getObjectEntry (rootOE, volumeTF.getText ());
					String typeName = entry.getObjectType().getName ();

					if (!typeName.equals ("Volume"))
					{
						isData = false;
					}
				}
				catch (SPIException spie)
				{
					isData = false;
				}

				if (isData == false)
				{
					// inform the user
					NMsgBox msgBox = new NMsgBox (uicommon.getFrame (this),
												Nis.getString ("ERROR"),
												Nis.getString ("INVALID_VOLUME"),
												3);
					// Shows the error, moves focus back to the volume field, and keeps the dialog
					// open by returning false.
					msgBox.setVisible (true);
					volumeTF.requestFocus ();
					return false;
				}
			}
			else
			{
				if (pathTF.getText ().length () != 0)
				{
					// inform the user
					NMsgBox msgBox = new NMsgBox (uicommon.getFrame (this),
												Nis.getString ("ERROR"),
												Nis.getString ("INVALID_VOLUME_EMPTY"),
												3);
					msgBox.setVisible (true);
					volumeTF.requestFocus ();
					return false;
				}
			}

			// Reached with a key name and a volume that resolved to a Volume object. The path is
			// accepted as it is.
			return true;
		}

		// inform the user
		NMsgBox msgBox = new NMsgBox (uicommon.getFrame (this),
									Nis.getString ("ERROR"),
									Nis.getString ("INVALID_DATA"),
									3);
		msgBox.setVisible (true);
		keyNameTF.requestFocus ();
		return false;
	}

	/**
	 * Open volume browse
	 */
	private void bootFileButtonPressed ()
	{
		String [] objectType = new String [1];
		// Limits the selector to objects of type Volume.
		objectType [0] = "Volume";

		ObjectEntry basePoint = this.oe;
		// Browsing starts at the context entry when it is a container, and otherwise at its
		// parent.
		if (basePoint.getObjectType ().isContainer () == false)
		{
			basePoint = basePoint.getParent ();
		}
		ObjectEntrySelector oes = new ObjectEntrySelector (
												uicommon.getFrame (this),
												basePoint,
												"",
												objectType);

		oes.setSelectionMode (0);
		oes.setFederationMode(1);
		oes.show ();

		// The selection is read as soon as show returns. Only the first entry is used, and a null
		// or empty result leaves the field unchanged.
		ObjectEntry temp[] = oes.getSelectedObjectEntries ();

		if (temp != null && temp.length > 0)
		{
			ObjectEntry sourceOE = temp [0];
			NamespaceSnapin nsns = sourceOE.getObjectType ().getNamespace ();
			// Only NDS selections are copied. Their unrooted name replaces the volume field's
			// text, and the field is marked modified.
			if (nsns instanceof NDSNamespace)
			{
				NDSNamespace ns = (NDSNamespace) nsns;
				volumeTF.setText (ns.getUnrootedName (sourceOE));
				volumeTF.setModified (true);
			}
		}
	}

	/**
	 * Open volume/directory browse
	 */
	private void bootFileButton2Pressed ()
	{
		String [] objectType = new String [2];
		objectType [0] = "Volume";
		// Limits the selector to volumes and directories.
		objectType [1] = "Directory";

		ObjectEntry basePoint = this.oe;
		if (basePoint.getObjectType ().isContainer () == false)
		{
			basePoint = basePoint.getParent ();
		}
		ObjectEntrySelector oes = new ObjectEntrySelector (
													uicommon.getFrame (this),
													basePoint,
													"",
													objectType);

		oes.setSelectionMode (0);
		oes.setFederationMode (1);
		oes.show ();

		ObjectEntry temp [] = oes.getSelectedObjectEntries ();

		if (temp != null && temp.length > 0)
		{
			ObjectEntry sourceOE = temp [0];
			NamespaceSnapin nsns = sourceOE.getObjectType ().getNamespace ();

			// Only file-system selections are used. Their full directory path replaces the path
			// field's text, and the volume field is left as it was.
			if (nsns instanceof FSNamespace)
			{
				FSNamespace ns = (FSNamespace) nsns;

				// get the nds context
				ns.getFederationObjectEntry ();
				NDSNamespace ndsNS = (NDSNamespace)basePoint.getObjectType ().getNamespace ();
				String dataFullPath = ns.getFullDirectoryPath(sourceOE);
				pathTF.setText(dataFullPath);
				pathTF.setModified(true);
			}
		}
	}
} // end class CreateBootParamDlg
