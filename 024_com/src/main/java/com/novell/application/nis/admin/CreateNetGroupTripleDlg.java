/*
 * Shows a dialog that collects a host, a user and a domain. When OK passes validation, it joins
 * them into a netgroup triple string of the form "( host,user,domain )", which getString returns.
 * All three fields must be filled in. The user text must resolve, from the root of the context
 * entry's tree, to an object of type User, and the domain text must resolve to one of type
 * nisDomain; the host is only checked for being non-empty. One browse button lists User and
 * nisDomain objects and writes the chosen entry's unrooted name into the user field or the domain
 * field, depending on its type. Enter in any field and the OK button share the same validation.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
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

public class CreateNetGroupTripleDlg 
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

	private NSizedTextField hostTF;
	private NSizedTextField userTF;

	private NTextField domainTF;

	// button to bring up a user and nisDomain browser
	private JButton userButton;

	private Shell shell;
	/**
	 * Context entry. It supplies the namespace and root for validateData's lookups. The browser
	 * starts from it, or from its parent when it is not a container.
	 */
	private ObjectEntry oe;

	/**
	 * Makes paint request focus for the host field only on the first paint.
	 */
	private boolean paintCalled = false;

	/**
	 * initialize it and build layout
	 */
	public CreateNetGroupTripleDlg (Shell shell, ObjectEntry oe)
	{
		super (shell.getShellFrame (),
			   Nis.getString ("NETGROUP_TRIPLE_TITLE"),
			   true);

		this.shell = shell;
		this.oe = oe;

		setLayout (new BorderLayout (0, 5));

		JPanel mainPanel = new JPanel (new GridLayout (1, 1));

		hostTF = new NSizedTextField (64);
		hostTF.setText ("");
		// This request runs before the dialog is shown, so paint repeats it once the window is on
		// screen.
		hostTF.requestFocus ();

		userTF = new NSizedTextField (256);

		domainTF = new NSizedTextField (64);

		// The fixed 20x20 preferred and minimum sizes keep the icon button small and square
		// whatever space the layout offers.
		userButton = new JButton (uicommon.getImageIcon ("Browser.gif"))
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

		// All three fields report to keyReleased, so Enter in any of them can submit the dialog.
		hostTF.addKeyListener (this);
		userTF.addKeyListener (this);
		domainTF.addKeyListener (this);

		// layout panel for label and main text area
		JPanel middlePanel = new JPanel (new BorderLayout (10, 0));

		JPanel labelPanel = new JPanel (new GridLayout (3, 1, 10, 5));

		JLabel dataLabel;

		// One label variable is reused for each row. Each JLabel is added to the panel before the
		// variable is reassigned, so the three rows keep separate labels.
		dataLabel = new JLabel ();
		Loc.setText (dataLabel, hostTF, Nis.getString ("HOST_LABEL"));
		NConeFactory.novellJTextField (hostTF, dataLabel.getText (), "");
		labelPanel.add (dataLabel);

		dataLabel = new JLabel ();
		Loc.setText (dataLabel, userTF, Nis.getString ("USER_LABEL"));
		NConeFactory.novellJTextField (userTF, dataLabel.getText (), "");
		labelPanel.add (dataLabel);

		dataLabel = new JLabel ();
		Loc.setText (dataLabel, domainTF, Nis.getString ("DOMAIN_LABEL"));
		NConeFactory.novellJTextField (domainTF, dataLabel.getText (), "");
		labelPanel.add (dataLabel);

		JPanel dataPanel = new JPanel (new GridLayout (3, 1, 10, 5));

		dataPanel.add (hostTF);
		dataPanel.add (userTF);
		dataPanel.add (domainTF);

		// panel for the browse button
		JPanel buttonPanel2 = new JPanel (new NVerticalFlowLayout (false, 5));

		// add listeners to the buttons
		userButton.addActionListener (this);

		// spacing for buttons
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);
		// The single browse button has eight empty Canvas components above it and one below, which
		// places it lower in the vertical flow.
		buttonPanel2.add (userButton, BorderLayout.CENTER);
		buttonPanel2.add (new Canvas (), BorderLayout.CENTER);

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

		hostTF.setName ("Host");
		userTF.setName ("User");
		domainTF.setName("Domain");

		okButton.setName ("Ok");
		cancelButton.setName ("Cancel");
		helpButton.setName ("Help");
		userButton.setName ("UserButton");

		add (pageTitlePanel, BorderLayout.NORTH);
		add (actionPanel, BorderLayout.SOUTH);

		// pack sizes the dialog from everything added above, so it must stay after the last add.
		pack ();
	}

	/**
	 * return the string with the new netgroup triple
	 */
	public String getString ()
	{
		return resultString;
	}

	/**
	 * handle the browse, ok and cancel buttons
	 */
	public void actionPerformed (ActionEvent ae)
	{
		// Dispatch compares the source by identity against the stored buttons. Every event also
		// reaches NDialog at the end.
		Object source = ae.getSource ();

		if (source == userButton)
		{
			userButtonPressed ();
		}
		else if (source == okButton)
		{
			if (validateData ())
			{
				// For example, host "h1", user "u1" and domain "dom1" give "( h1,u1,dom1 )". The
				// spaces sit only inside the parentheses, with none around the commas.
				resultString = "( " + hostTF.getText () + "," +
									  userTF.getText () + "," +
									  domainTF.getText () + " )";
				// The dialog closes only on success. A failed validation leaves it open with focus
				// on the field that failed.
				dispose ();
			}
		}
		else if(source == cancelButton)
		{
			dispose ();
		}

		super.actionPerformed (ae);
	}

	/**
	 * override the painting to get focus on the first component
	 */
	public void paint (Graphics g) 
	{
		// The first paint happens once the dialog is visible, where a focus request can work.
		// Later repaints skip it, so they never pull focus from the user's current field.
		if (!paintCalled)
		{
			paintCalled = true;
			hostTF.requestFocus ();
		}
		super.paint (g);
	}

	/**
	 * keyReleased is overridden so the dialog can trap the keypress
	 * ENTER_KEY as a signal the user wants to press 'Ok'
	 */
	public void keyReleased (KeyEvent e)
	{
		// Enter submits only when all three fields have text. validateData runs here and again in
		// the OK handler that doClick reaches, so an invalid entry shows its message here and
		// doClick is skipped.
		if (hostTF.getText ().length () != 0 &&
			userTF.getText ().length () != 0 &&
			domainTF.getText ().length () != 0)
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
	 * make sure the user and the domain entered are valid
	 */
	public boolean validateData ()
	{
		// The context entry's namespace must be an NDSNamespace, or this cast throws
		// ClassCastException.
		AdminNamespace ns = (NDSNamespace)oe.getObjectType ().getNamespace ();

		boolean isData = true;
        ObjectEntry sourceOE = null;

		// If any of the three fields is empty, control drops to the INVALID_TRIPLE_DATA message at
		// the end.
		if (userTF.getText ().length () != 0 &&
			hostTF.getText ().length () != 0 &&
			domainTF.getText ().length () != 0)
		{
			if (userTF.getText ().length () != 0)
			{
				try
				{
					// The user text is looked up under the tree root. A thrown SPIException and a
					// found object whose type name is not exactly User both count as invalid.
					ObjectEntry rootOE = oe.getRoot ();
					ObjectEntry entry = ns.getObjectEntry (rootOE, userTF.getText ());
					String typeName = entry.getObjectType().getName ();

					if (!typeName.equals ("User"))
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
												Nis.getString ("INVALID_USER_DATA"),
												3);
					// Shows the error, moves focus to the user field and keeps the dialog open by
					// returning false.
					msgBox.setVisible (true);
					userTF.requestFocus ();
					return false;
				}
			}

			if (userTF.getText ().length () != 0)
			{
				try
				{
					ObjectEntry rootOE = oe.getRoot ();
					// The domain text is resolved the same way and must name an object of type
					// nisDomain. isData is still true at this point, because a failed user check
					// has already returned.
					ObjectEntry entry = ns.getObjectEntry (rootOE, domainTF.getText ());
					String typeName = entry.getObjectType().getName ();

					if (!typeName.equals ("nisDomain"))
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
												Nis.getString ("INVALID_DOMAIN_DATA"),
												3);
					// Shows the error, moves focus to the domain field and keeps the dialog open
					// by returning false.
					msgBox.setVisible (true);
					domainTF.requestFocus ();
					return false;
				}
			}

			// Reached only when the user and the domain both resolved to the required types. The
			// host value is never looked up.
			return true;
		}

		// An empty field is reported here too, with focus on the host field.
		NMsgBox msgBox = new NMsgBox (uicommon.getFrame (this),
									Nis.getString ("ERROR"),
									Nis.getString ("INVALID_TRIPLE_DATA"),
									3);
		msgBox.setVisible (true);
		hostTF.requestFocus ();
		return false;
	}

	/**
	 * Open user/nisDomain browse
	 */
	private void userButtonPressed ()
	{
		String [] objectType = new String [2];
		// Limits the selector to User and nisDomain objects.
		objectType [0] = "User";
		objectType [1] = "nisDomain";

		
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
		oes.setFederationMode (1);
		oes.show ();

		// The selection is read as soon as show returns. Only the first entry is used, and a null
		// or empty result changes no field.
		ObjectEntry temp[] = oes.getSelectedObjectEntries ();

		if (temp != null && temp.length > 0)
		{
			ObjectEntry sourceOE = temp [0];
			NamespaceSnapin nsns = sourceOE.getObjectType ().getNamespace ();
			String typeName = sourceOE.getObjectType ().getName ();			

			// Only NDS selections are used. The entry's type name decides which field receives the
			// unrooted name, and any other type leaves both fields unchanged.
			if (nsns instanceof NDSNamespace)
			{
				if (typeName.equals ("User"))
				{
					NDSNamespace ns = (NDSNamespace) nsns;
					userTF.setText (ns.getUnrootedName (sourceOE));
					userTF.setModified (true);
				}
				else if (typeName.equals ("nisDomain"))
				{
					NDSNamespace ns = (NDSNamespace) nsns;
					domainTF.setText (ns.getUnrootedName (sourceOE));
					domainTF.setModified (true);
				}
			}
		}
	}
} // end class CreateNetGroupTripleDlg
