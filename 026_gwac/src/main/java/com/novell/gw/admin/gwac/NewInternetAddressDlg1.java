/*
 * A dialog that asks for one address, with OK, Cancel and Help buttons to the right of a labeled
 * text field. The caller reads the public OK flag and newAddress after the dialog has been
 * disposed; OK is set only through processOk, by the OK button or by Enter with non-empty text.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NewInternetAddressDlg1 extends GWDialog
	implements ActionListener, KeyListener
{
	/**
	 * Stays false on Cancel or close, and newAddress then keeps its initial empty string.
	 */
	public boolean OK = false;
	public String newAddress = "";
		
	protected final static String dialogTitle = GwacRes.get("NewInternetAddressCaption");
	
	
	// address entry
	private JLabel addressLbl = new JLabel(GwacRes.get("Address"));
	private NTextField address = new NTextField("", 25);
	private GWButton okButton = new GWButton();
	private GWButton cancelButton = new GWButton();
	private GWButton helpButton = new GWButton();

	private Shell sh;
	
	/**
	 * Uses the resource-based default title; the other constructor takes a caller-supplied title.
	 */
	public NewInternetAddressDlg1( Component parent, Shell sh, Object aAddress )
	{
		super( parent, dialogTitle, true );
	
		init( parent, sh, aAddress );
	}
	
	public NewInternetAddressDlg1( Component parent, Shell sh, Object 
		aAddress, String title )
	{
		super( parent, title, true );
	
		init( parent, sh, aAddress );
		
	}
	
	/**
	 * A non-null aAddress pre-fills the field through toString(). The OK button still starts
	 * disabled until a key is released in the field, though Enter works at once.
	 */
	private void init( Component parent, Shell sh, Object aAddress )
	{	
		this.sh = sh;
		
		JPanel textPanel = new JPanel( new BorderLayout( 5, 0 ) );
		
		textPanel.add( addressLbl, BorderLayout.WEST );
		NConeFactory.makeRelation(addressLbl, (NJTextField) address);
		textPanel.add( address, BorderLayout.EAST );
		Loc.setText(addressLbl, address, GwacRes.get("Address"));
		JPanel westPanel = new JPanel( new BorderLayout() );
		westPanel.add( textPanel, BorderLayout.NORTH );
		
		address.setMargin(WC.JTXT_FLD_MARGIN);
		
		if ( aAddress != null )
		{
			address.setText( aAddress.toString() );
		}
		
		address.addKeyListener( this );
		
		// make dialog
		setLayout( new BorderLayout( 5, 0 ) );
		setEmptyBorder( 10 );
		
		// add items
		add( westPanel, BorderLayout.WEST );
		
		addOkButtons();
		
		// size
		pack();
	}
	
	/**
	 * The buttons sit in a one-column grid at the top of the east side, with glue below to take
	 * leftover height.
	 */
	private void addOkButtons()
	{
		JPanel okPanel = new JPanel( new GridLayout( 0, 1, 0, 5 ) );
		JPanel okPanel2 = new JPanel( new BorderLayout() );
		
		okPanel2.add( okPanel, BorderLayout.NORTH );
		okPanel2.add( Box.createVerticalGlue(), BorderLayout.CENTER );
		
		okPanel.add( okButton );
		okButton.setEnabled( false );
		Loc.setText(okButton, GwacRes.get("Ok"));
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
		okButton.addActionListener( this );

		okPanel.add( cancelButton );
		Loc.setText(cancelButton, GwacRes.get("Cancel"));	
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwacRes.get("Cancel")), "This is a button");
		cancelButton.addActionListener( this );

		okPanel.add( helpButton );
		Loc.setText(helpButton, GwacRes.get("Help"));
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwacRes.get("Help")), "This is a button");
		helpButton.addActionListener( this );
		
		add( okPanel2, BorderLayout.EAST );		
	}
	
	/**
	 * The superclass handler runs first, then the source picks the action; any other source does
	 * nothing here.
	 */
	@Override
	public void actionPerformed( ActionEvent event )
	{
		super.actionPerformed( event );
		
		Object obj = event.getSource();

		if ( obj == okButton )
		{
			processOk();
		}
		else if ( obj == cancelButton )
		{
			dispose();
		}
		else if ( obj == helpButton )
		{
			help();
		}
		
		return;
	}

	/**
	 * Any non-empty text counts, so a single space enables OK and is returned as the address.
	 */
	private boolean enableOk()
	{
		boolean ok = true;
		
		if ( address.getText().length() > 0 )
		{
			ok = true;
		}
		else
		{
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * The result is stored before dispose so it is ready once the dialog closes.
	 */
	private void processOk()
	{
		OK = true;
		
		newAddress = address.getText();
		
		dispose();
		
	}
	
	
	public void keyTyped(KeyEvent e) {}
	
	/**
	 * Rechecked after every key, so deleting all text disables OK again.
	 */
	public void keyReleased(KeyEvent e)
	{
		if ( e.getSource() == address )
		{
			if ( enableOk() )
			{
				okButton.setEnabled( true );
			}
			else
			{
				okButton.setEnabled( false );
			}		
		}
	}
	
	/**
	 * Enter submits directly when the text is non-empty, whether or not the OK button is enabled.
	 */
	public void keyPressed(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		
		switch( keyCode )
		{
			case KeyEvent.VK_ENTER:
				if ( enableOk() )
				{
					processOk();
				}
				break;
		}	
	}
	
	/**
	 * Opens help using a fixed pair of topic identifiers, with this dialog as the owner.
	 */
	public void help()
	{
		sh.launchHelp( "novellgwia", "acenewinternetaddrinfopnl", this );
	}
}
