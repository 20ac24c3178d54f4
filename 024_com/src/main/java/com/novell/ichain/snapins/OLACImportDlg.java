/*
 * Shows a modal dialog that lists OLAC resources in a single-selection table so the user can pick
 * one. Selecting a row stores that row's attribute pairs, and getAttributePairs hands them back.
 * The constructor copies the resource vector and creates the buttons before building the table,
 * because initMainPanel enables or disables okButton. OK and Cancel record a pressed-button code
 * and dispose the dialog, while Help records its code and leaves the dialog open.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Import dialog for OLAC.
 */
public final class OLACImportDlg extends NDialog implements ActionListener,
                                                            KeyListener,
															ListSelectionListener
{
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   
   /**
    * Created in initMainPanel; paint and valueChanged dereference it without a check.
    */
   private ISOProtectedResourceTable resourceTable = null;
   
   private Frame  parentFrame;
   private Component  parentComponent;
   private Shell  shell;
   
   private String name = null;
   
   /**
    * Null until a row is selected; afterwards it holds the pairs of the most recently selected
    * row.
    */
   private Vector olacResources = null;
   private Vector olacParams = null;
   
   /**
    * Makes the focus request happen on the first paint only, not on every repaint.
    */
   private boolean bFocusSet = false;

   /**
    * Get the pre-defined constant values
    */
   final int RIGHT_PANEL_WIDTH =
      ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
   /**
    * Read from the IChain resources and unboxed; only createPanel's fixed-size spacer uses the two
    * values.
    */
   final int RIGHT_PANEL_HEIGHT =
      ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();


	/**
	 * method to bring up the help panel.
	 */
	public void showHelp() {
	}


	/**
	 * paint; the resource table gets the focus on the first paint.
	 */
	public void paint(Graphics g)
	{
		if(!bFocusSet)
		{
			// Focus is requested before painting so the table owns keyboard focus once the dialog
			// is visible.
			resourceTable.requestFocus();
			super.paint(g);
			bFocusSet = true;
		}
		else
			super.paint(g);
	}


	/**
	 * public getAttributePairs
	 */
	public Vector getAttributePairs()
	{
		// Null if no row was ever selected, for example when the resource list is empty.
		return olacParams;
	}


   /**
    * Builds the table of OLAC resources.
    */
   private void initMainPanel() {
		Vector cols = new Vector();
      cols.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_NAME_LABEL"));
      cols.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_SOURCE_LABEL"));
      cols.addElement(IChain.getString("DLG_PROTECTED_RESOURCE_OLAC_VALUE_LABEL"));
		
		resourceTable = new ISOProtectedResourceTable();
		resourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		resourceTable.getSelectionModel().addListSelectionListener(this);
		
		// Rows appear in vector order; each element is cast, so an element that is not an
		// ISOProtectedResourceNode throws ClassCastException.
		for(int i = 0; i < olacResources.size(); i++)
		{   
			resourceTable.addNode((ISOProtectedResourceNode)olacResources.elementAt(i));
		}
		
		// Selecting row 0 fires valueChanged through the listener registered above, which fills
		// olacParams, so a non-empty dialog starts with a usable selection.
		if(resourceTable.getRowCount() != 0) 
		{
			resourceTable.getSelectionModel().setSelectionInterval(0, 0);			
			okButton.setEnabled(true);
		}
		else
			okButton.setEnabled(false);
		
		JScrollPane resourcePanel = new JScrollPane(resourceTable);
		// Gives the scroll pane a 500 by 150 viewport; pack() in the constructor sizes the dialog
		// from it.
		resourceTable.setPreferredScrollableViewportSize(new Dimension(500, 150));
		
		add(resourcePanel, BorderLayout.CENTER);
     
   }


   /**
    * Builds the OK, Cancel and Help buttons.
    */
   private void initButtonPanel() {
      
      JPanel panel = new JPanel(new FlowLayout());
      
      Loc.setText(okButton, IChain.getString("OK"));
      Loc.setText(cancelButton, IChain.getString("CANCEL"));
      Loc.setText(helpButton, IChain.getString("HELP"));

      panel.add(okButton);
      panel.add(cancelButton);
      panel.add(helpButton);

      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      helpButton.addActionListener(this);
      
      okButton.setName("OK");
      cancelButton.setName("Cancel");
      helpButton.setName("Help");
      
      add(panel, BorderLayout.SOUTH);
   }


	/**
	 * Event handling
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object the_button = event.getSource();
		if (the_button == okButton) {
			// Codes 1, 2 and 32 tell apart OK, Cancel and Help for whoever reads the pressed
			// button afterwards.
			setPressedButton(1);
			dispose();
		} else if (the_button == cancelButton) {
			setPressedButton(2);
			dispose();
		} else if (the_button == helpButton) {
			setPressedButton(32);
			// Help does not dispose, so the user returns to the same selection.
			shell.launchHelp("novellichain",
				"ichainolacimportdlg",
				this);
		 }
	}
	
	/**
	 * Handles key released events
	 */
	public void keyReleased(KeyEvent event)
	{
	}
	
	/**
	 * Handles key pressed events
	 */
	public void keyPressed(KeyEvent event)
	{
		// Escape closes the dialog without setting a pressed-button code.
		if( event.getKeyCode() == KeyEvent.VK_ESCAPE)
			dispose();
	}
	
	/**
	 * Handles key typed events
	 */
	public void keyTyped(KeyEvent event)
	{
	}


	/**
	 * private createPanel()
	 */
	private JPanel createPanel(JLabel label, Component comp, boolean wantEd)
	{
		if ( wantEd ) {
			// When wantEd is true, the label's localized text is bound to the component, which
			// links the label's mnemonic to that component.
			Loc.setText(label, comp, label.getText());
		}

		JPanel sub_panel = new JPanel(new BorderLayout(10,0));

		// The minimum size equals the preferred size, so BorderLayout keeps the spacer at
		// RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT instead of shrinking it.
		JPanel spacer_panel = new JPanel(new BorderLayout(0,0)) {
			public Dimension getPreferredSize() {
				return new Dimension(RIGHT_PANEL_WIDTH,
					RIGHT_PANEL_HEIGHT);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		spacer_panel.add(comp, BorderLayout.CENTER);
		sub_panel.add(label, BorderLayout.WEST);
		sub_panel.add(spacer_panel, BorderLayout.EAST);
		return sub_panel;
	}


	/**
	 * Keeps the attribute pairs of the selected resource and enables
	 * the OK button only while a resource is selected.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		Object source = e.getSource();
		// The cast holds because this listener is registered only on the table's selection model.
		ListSelectionModel selList = (ListSelectionModel)e.getSource();

		if (source == resourceTable || 
			source == resourceTable.getSelectionModel()) 
		{
			if (!selList.isSelectionEmpty()) 
			{
				ISOProtectedResourceNode node = (ISOProtectedResourceNode)resourceTable.getSelectedNode();
				olacParams = node.getAttributePairs();
				okButton.setEnabled(true);
			}
			else 
			{
				okButton.setEnabled(false);
			}
		}
	}
	
   /**
    * Constructor
    */
   public OLACImportDlg(final Frame frame, Component component, Shell shell,
                        String name, 
						Vector olacResources)
   {
      super(component, IChain.getString("IMPORT_OLAC_DLG_TITLE"), true);
      parentFrame = frame;
      parentComponent = component;
      this.shell = shell;
	  this.name = name;
	  // The clone is shallow, so later adds or removes on the caller's vector do not change the
	  // table, but the nodes themselves are shared.
	  this.olacResources = (Vector)olacResources.clone();
      
      setLayout(new BorderLayout(20, 5));
      
      // The buttons must exist before initMainPanel runs, since it calls okButton.setEnabled.
      okButton = new JButton();
      cancelButton = new JButton();
      helpButton = new JButton();
 
      initMainPanel();
      initButtonPanel();

      pack();
   }
}
