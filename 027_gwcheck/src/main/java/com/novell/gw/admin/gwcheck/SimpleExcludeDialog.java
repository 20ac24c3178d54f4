/*
 * Modal dialog that asks for one user or resource name and hands it to the exclude panel.
 * Construction builds a text field with its label on the left and an OK and Cancel column on the
 * right, then shows the dialog. OK passes nonempty text to the panel's updatePanel and closes;
 * Cancel only closes.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.RB;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

//*****************************************************************************
//  Class to get the user names to that needs to be added to the JList.
//
//*****************************************************************************

public class SimpleExcludeDialog extends javax.swing.JDialog 
{

	private static final long serialVersionUID = 1L;

	private CheckApp	ckApp = null;
	private CheckPanel	cpanel = null;
	private JComponent		ppan = null;

	private JButton			okBtn = Resource.getButton( "OKKey" );
	private JButton			cancelBtn = Resource.getButton( "CancelKey" );
	private EditField		userED = null;

	//--------------------------------------------------------------------------
	private void addGBC(	GridBagConstraints gbc, Container p, Component c, 
							int x, int y )
	{
		// GridBagLayout copies the constraints when a component is added, so one gbc object can be
		// reused with only its grid cell changed between calls.
		gbc.gridx      = x;
		gbc.gridy      = y;
		p.add( c, gbc );
	}


	//**************************************************************************
	public SimpleExcludeDialog(
		CheckApp		ckApp, 
		CheckPanel		cpanel, 
		JComponent		ppan )
	{
		// ckApp.getDialog() must be a Frame for this cast; the final true makes the dialog modal.
		super( (Frame)ckApp.getDialog(),
				Loc.removeHotChar(Resource.getString( "csUser_Resource")), 
				true );
		
		this.ckApp  = ckApp;
		this.cpanel = cpanel;
		this.ppan   = ppan;

		// init shows the modal dialog, so the constructor returns only after OK or Cancel has
		// disposed it.
		init();
	}

	//--------------------------------------------------------------------------
	private void init()
	{
		initComponents();
		pack();
		// Replaces the packed size with a fixed 300 by 100.
		setSize(300,100);
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

		
	//--------------------------------------------------------------------------
	private void initComponents()
	{
		int    i;
		String str;
		JLabel lbl = null;

		Container p = getContentPane();
		p.setLayout(new BorderLayout());

		// Create the panel for buttons.
		JPanel buttonPan = new JPanel(new GridBagLayout(), true );
		GridBagConstraints gbc  = new GridBagConstraints();

		gbc.anchor     = GridBagConstraints.NORTHWEST;
		gbc.fill       = GridBagConstraints.HORIZONTAL;
		gbc.weightx    = 1;
		gbc.weighty    = 0;
		gbc.insets     = new Insets( 0, 10, 0, 10 );
		gbc.gridwidth  = 1;
		gbc.gridheight = 1;

		i = 0;	

		//-----------------------------------------------------------------
		ActionListener oka = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
				{ doOK(); }
		};
		okBtn.addActionListener( oka );
		
		//-----------------------------------------------------------------
		ActionListener cana = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
				{ doCancel(); }
		};
		cancelBtn.addActionListener( cana );

		// Buttons stack in one column: OK in row 0, a 10-pixel spacer in row 1, Cancel in row 2,
		// as i++ hands out the next row after each use.
		addGBC( gbc, buttonPan, okBtn, 0, i++ );
		addGBC( gbc, buttonPan, Box.createRigidArea( new Dimension(1,10)), 0, i++ );		
		addGBC( gbc, buttonPan, cancelBtn, 0, i++ );

		JPanel     leftPan = new JPanel( new GridBagLayout(), true );

		userED 	= new EditField( "", false, false );
		lbl     = Resource.getLabel( "csUser_ResourceName", userED );

		str     = Resource.getString( "csUser_ResourceName" );
		NConeFactory.novellJTextField( userED, Loc.removeHotChar( str ), "" );
		userED.setMaxLength( 256 );
		userED.setPreferredSize( new Dimension( 120, RB.FLD_HT ));

		// Rows restart at 0 for the second panel, placing the label directly above the field.
		i = 0;
		addGBC( gbc, leftPan, lbl,   0, i++ );
		addGBC( gbc, leftPan, userED,    0, i++ );

		// The field panel takes the center and the button column sits on the right edge.
		p.add( "Center",     leftPan );
		p.add( "East",        buttonPan );

	}


	//--------------------------------------------------------------------------
	private void doOK()
	{
		String str;
		
		str = userED.getText();
		// Null or empty text closes the dialog without touching the panel; ppan must be an
		// ExcludePanel, or this cast throws.
		if (( str != null ) && ( str.length() != 0 ))
		{
			((ExcludePanel)ppan).updatePanel( str );
		}

		dispose();
		return;
	}
	
	//--------------------------------------------------------------------------
	private void doCancel()
	{
		dispose();
		return;
	}


}
