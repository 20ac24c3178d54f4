package com.novell.ichain.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog for entering or browsing an LDAP context. The result is read with getContext after
 * the dialog closes.
 */
public final class LDAPAddContextDlg
	extends NDialog
	implements ActionListener, KeyListener
{
	// The different items that know their size
	final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue(); //$NON-NLS-1$
	final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue(); //$NON-NLS-1$
	final int BUTTON_ICON_WIDTH = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue(); //$NON-NLS-1$
	final int BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue(); //$NON-NLS-1$
	
	// Main Panel Stuff
	private NTextField contextTF;
	private JButton browseButton;
	
	// Button Panel Stuff
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	// Miscallaneous state stuff
	private Frame parentFrame;
	private Component parentComponent;
	private Shell shell;
	
	// need this for putting the 'selected' outline around text in the field
	private boolean bFocusSet = false;
	/**
	 * On the first paint only, focus goes to the context field and its text is selected, so an
	 * existing context is highlighted and replaced by typing. The flag keeps later repaints from
	 * selecting it again.
	 */
	public void paint(Graphics g)
	{
		// Check to see if the default focus has been set/selected
		if ( bFocusSet == false )
		{
			// Set the focus to the context text field
			((JComponent)contextTF).requestFocus();
			// Draw it to initialize so that we can highlight the text below
			super.paint(g);
			// Select the text so that the text will be highlighted in the text field
			contextTF.selectAll();
			bFocusSet = true;
		}
		else
		{
			// Focus has already been set, just do the normal thing.
			super.paint(g);
		}

		return ;
	}
	
	public void showHelp()
	{
		return;
	}
	
	// Main public function
	public String getContext()
	{
		return contextTF.getText();
	}
	
	/**
	 * This function creates the "middle" portion of the dialog that asks you
	 * for the LDAP context.  It contains a label and to the right of that
	 * a text field with a browse button on the side of it.
	 */
	private void initMainPanel()
	{
		JLabel label;
		Container con = new JPanel(new NVerticalFlowLayout(true, 5));
		
		// Create the label
		label = new JLabel(IChain.getString("LDAP_ADD_CONTEXT_LABEL")); //$NON-NLS-1$
		
		// Create the text field
		contextTF.addKeyListener(this);
		contextTF.addActionListener(this);
		// Create the Browse button
		browseButton = 
			new JButton(uicommon.getImageIcon("Browser.gif")) //$NON-NLS-1$
			{
				// Fixed sizes keep the icon button from being stretched or shrunk by the layout,
				// since the minimum equals the preferred size.
				public Dimension getPreferredSize()
				{
					return new Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT);
				}
				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};
		browseButton.setToolTipText(IChain.getString("LDAP_BROWSE_BUTTON_TOOLTIP")); //$NON-NLS-1$
		browseButton.addActionListener(this);
		JPanel browsePanel;
		browsePanel = createBrowsePanel(label, contextTF, browseButton);
		con.add(browsePanel, "Left"); //$NON-NLS-1$
		this.add("Center", con); //$NON-NLS-1$
	}

	/**
	 * This function places the three buttons at the bottom middle of the dialog
	 * The three buttons are OK, Cancel, and Help.
	 */
	private void initButtonPanel()
	{
		Container con = new JPanel(new FlowLayout());
		
		// Create the three buttons
		okButton = new JButton();
		cancelButton = new JButton();
		helpButton = new JButton();
		Loc.setText(okButton, IChain.getString("OK_BUTTON")); //$NON-NLS-1$
		Loc.setText(cancelButton, IChain.getString("CANCEL_BUTTON")); //$NON-NLS-1$
		Loc.setText(helpButton, IChain.getString("HELP_BUTTON")); //$NON-NLS-1$
		con.add(okButton);
		con.add(cancelButton);
		con.add(helpButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		okButton.setName("OK"); //$NON-NLS-1$
		cancelButton.setName("Cancel"); //$NON-NLS-1$
		helpButton.setName("Help"); //$NON-NLS-1$
		// OK starts enabled only if the field already has text. keyReleased and actionPerformed
		// enable it once the field has text.
		okButton.setEnabled(contextTF.getText().length() > 0);
		
		this.add("South", con); //$NON-NLS-1$
	}
	
	/**
	 * Handles the three buttons, browse, and Enter in the context field. OK and Cancel record the
	 * pressed button and close; Help records it but leaves the dialog open.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == okButton)
		{
			this.setPressedButton(1);
			this.dispose();
		}
		else if (src == cancelButton)
		{
			this.setPressedButton(2);
			this.dispose();
		}
		else if (src == helpButton)
		{
			this.setPressedButton(32);
			shell.launchHelp("novellichain", "ichainwizardldapcontextdlg", this); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (src == browseButton)
		{
			// Browse for the context and place it in the text field
			browseForContext();
		}
		else if (src == contextTF)
		{
			// Enter moves focus to OK only when it is already enabled, so an empty field never
			// lands there.
			if (okButton.isEnabled())
			{
				okButton.requestFocus();
			}
		}

		// Runs after every action, including a browse that filled the field. This only enables OK;
		// disabling is left to keyReleased.
		if (contextTF.getText().length() > 0)
		{
			okButton.setEnabled(true);
		}
	}
	
	private String replaceDot(String str)
	{
		return str.replace('.', ',');
	}
	
	/********************************************************************************************
	Purpose: This function will bring up the object selector for you to browse
             for the context.  If you select a context then it places that
             context into the context text field.  Only container objects
             ("Locality", "Country", etc.) can be chosen.
	********************************************************************************************/
	private void browseForContext()
	{
		// Create the array that lets this function know what containers to ONLY look for
		String[] containers = new String[] { "Locality", "Country", "Organization", "Organizational Unit" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		
		// Create and show the browse dialog
		ObjectEntrySelector chooser = new ObjectEntrySelector(parentFrame);
		// The filter limits the choices to the four container classes listed above.
		chooser.setSelectionMode(0);
		chooser.setFilter("", containers); //$NON-NLS-1$
		chooser.show();

		// Get the selected item.  There can be only one
		ObjectEntry[] selObjs = chooser.getSelectedObjectEntries();

		// If any selected place the namespace (full) into the textfield
		if (selObjs != null)
		{
			// Only the first selected entry is used. Its dotted full name is turned into comma
			// form, so "a.b.c" becomes "a,b,c".
			NDSNamespace ns = (NDSNamespace)selObjs[0].getObjectType().getNamespace();
			String rc = replaceDot(ns.getFullyTypedName(selObjs[0]));
			
			// Place the actual text back into the text field
			contextTF.setText(rc);
			
			// Make the OK button the default
			okButton.requestFocus();
			
			// Tell the text field that it has been modified.
			contextTF.setModified(true);
		}
		
		return;
	}
	
	public void keyReleased(KeyEvent ke)
	{
		if (contextTF.getText().length() > 0)
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}
	} 
	public void keyPressed(KeyEvent ke)
	{
		// Escape closes the dialog without recording a pressed button.
		if ( ke.getKeyCode() == KeyEvent.VK_ESCAPE )
		{
			this.dispose();
		} 
	} 
	public void keyTyped(KeyEvent ke)
	{
		return;
	} 

	/**
	 * This function creates the panel that has a label on it followed
	 * by a component and a button.
	 */
	private JPanel createBrowsePanel(JLabel label, Component editComp, Component buttonComp)
	{
		// Set the labels text
		Loc.setText(label, editComp, label.getText());
		
		// The label goes west, and the field with its browse button goes east in a panel held to
		// the configured size.
		JPanel oPanel = new JPanel(new BorderLayout(10, 0));
		
		// Create the panel that has the EDIT Field and the BROWSE button
		Container righPanel = new JPanel(new BorderLayout(5, 0))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
			} 
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			} 
		};
		// Add the EDIT field and the button into the panel
		righPanel.add(editComp, "Center"); //$NON-NLS-1$
		righPanel.add(buttonComp, "East"); //$NON-NLS-1$
		
		// Now add the LABEL field and the EDIT/BROWSE panel to the main panel
		oPanel.add(label, "West"); //$NON-NLS-1$
		oPanel.add(righPanel, "East"); //$NON-NLS-1$
		
		return oPanel;
	}

	
	// Constructor
	public LDAPAddContextDlg(Frame _parentFrame, 
							 Component _parentComponent, 
							 Shell _shell) 
	{
		// contextTF must exist before initMainPanel, which attaches listeners to it. The button
		// panel comes next, and pack sizes the dialog last.
		super(_parentComponent, IChain.getString("LDAP_ADD_CONTEXT_DLG_TITLE"), true); //$NON-NLS-1$

		// Save off the different things we need
		parentFrame = _parentFrame;
		parentComponent = _parentComponent;
		shell = _shell;
		
		// Make sure the default layout is there
		this.setLayout(new BorderLayout(5, 5));
		
		// Create the text field
		contextTF = new NTextField();
		
		// Initialize the different panels
		initMainPanel();
		initButtonPanel();

		pack();
	}
	
	public LDAPAddContextDlg(Frame _parentFrame, 
							 Component _parentComponent, 
							 Shell _shell, 
							 String context) 
	{
		// Same as the first constructor, but the field starts with the given context.
		super(_parentComponent, IChain.getString("LDAP_ADD_CONTEXT_DLG_TITLE"), true); //$NON-NLS-1$

		// Save off the different things we need
		parentFrame = _parentFrame;
		parentComponent = _parentComponent;
		shell = _shell;
		
		// Make sure the default layout is there
		this.setLayout(new BorderLayout(5, 5));
		
		// Create the text field
		contextTF = new NTextField(context);
		
		// Initialize the different panels
		initMainPanel();
		initButtonPanel();

		pack();
	}
}
