package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.NSpinControl;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Property page for the numeric and special character rules of a password policy. The page keeps
 * these rules for each type: minimum <= maximum, maximum <= password maximum size, and numeric
 * minimum + special minimum <= password maximum size.
 */
public final class PwdPolicyNumSpecDataPage extends AdminPage implements ActionListener, ItemListener
{
	boolean debug = false;	

	//Varible Declaration Section

	private Rights[] rights;

	// data fields
	private NmasPasswordPolicy passwordPolicy;

	// Do we need to persist some data.
	private boolean update = false;

	// controls for NUMERIC CHARACTER PANEL
	private JCheckBox allowNumericCharCB;
	
	// controls for NUMERIC DATA PANEL
	private JCheckBox numStartWithCB, numEndWithCB;
	/**
	 * Upper bounds start at the construction range and are reset to the password maximum size by
	 * loadDataUpdates.
	 */
	private NSpinControl minNumSpinner, maxNumSpinner;
	private JLabel maxPasswordJL, minPasswordJL;

	// controls for SPECIAL CHARACTER PANEL
	private JCheckBox allowSpecialCharCB;
	
	// controls for SPECIAL DATA PANEL
	private JCheckBox specStartWithCB, specEndWithCB;
	private NSpinControl minSpecSpinner, maxSpecSpinner;
	private JLabel minSpecPasswordJL, maxSpecPasswordJL;
	
	public PwdPolicyNumSpecDataPage( InitSnapinInfo isi, AdminPageSnapin snapin, NSObject nsObject )
	{
		super( isi, snapin, nsObject );
        // Set the layout
        NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(10);
        layout.setExternalPadTop(5);
        layout.setExternalPadBottom(5);
        layout.setExternalPadRight(5);
        setLayout(layout);
		// All reads and writes on this page go through this policy object for the same namespace
		// object.
		passwordPolicy = new NmasPasswordPolicy( nsObject );
	}
	
	//user interface definition (called from layoutNumeric)
	private NTitledPanel NumericCharacterPanel()
	{
		// Create a numeric character panel with a numeric min size spinner
		// and a numeric max size spinner.
		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_NUM_COUNT" ), new BorderLayout(10,0) );
		
		JPanel minVertPane = new JPanel( new BorderLayout( 5, 0 ) );
		minPasswordJL = new JLabel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_MIN_NUM" ) );		
		minNumSpinner = new NSpinControl( 5, 0L, 512L, 1L, 0L, minPasswordJL );
		Loc.setText( minPasswordJL, minNumSpinner, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_MIN_NUM" ) );

		// set default layout and content values
		minNumSpinner.setAutoCorrect(false);
		minVertPane.add( minPasswordJL ,BorderLayout.WEST);
		minVertPane.add( minNumSpinner, BorderLayout.EAST );
		
		JPanel maxVertPane = new JPanel( new BorderLayout ( 5, 0 ) );
		maxPasswordJL = new JLabel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_MAX_NUM" ) );
		maxNumSpinner = new NSpinControl( 5, 0L, 512L, 1L, 0L, maxPasswordJL );
		Loc.setText( maxPasswordJL, maxNumSpinner, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_MAX_NUM" ) );

		// set default layout and content values
		maxNumSpinner.setAutoCorrect(false);
		maxVertPane.add( maxPasswordJL, BorderLayout.WEST );
		maxVertPane.add( maxNumSpinner, BorderLayout.EAST );
					
		// add minVert and maxVert panels to the numeric character panel
		panel.add( minVertPane,BorderLayout.NORTH );
		panel.add( maxVertPane,BorderLayout.SOUTH );
		
		return panel;
	}
	
	private NTitledPanel NumericDataPanel()
	{
		// Create a numeric data panel with a "numeric character first" checkbox
		// and a "numeric character last" checkbox.
        NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(10);
        layout.setExternalPadTop(2);
        layout.setExternalPadBottom(2);
        layout.setExternalPadRight(2);

		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_NUM_BEHAVIOR" ), layout );
		
		numStartWithCB = NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_FIRST_NUM" ), "This is a checkbox" );
		Loc.setText( numStartWithCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_FIRST_NUM" ) );
		
		numEndWithCB = NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_LAST_NUM" ), "This is a checkbox" );
		Loc.setText( numEndWithCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_LAST_NUM" ) );

		panel.add( numStartWithCB );
		panel.add( numEndWithCB );
		
		return panel;
	}


	private NTitledPanel SpecialDataPanel()
	{
		// Create a special data panel with a "special character first" checkbox
		// and a "special character last" checkbox.
		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_BEHAVIOR" ), new BorderLayout(10,0) );

		JPanel centerPane = new JPanel( new NVerticalFlowLayout( true, 5 ) );
		JPanel centerHorizontalPane = new JPanel( new BorderLayout( 10, 0 ) );
		
		specStartWithCB = NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_FIRST" ), "This is a checkbox" );
		Loc.setText( specStartWithCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_FIRST" ) );
		specEndWithCB = NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_LAST" ), "This is a checkbox" );
		Loc.setText( specEndWithCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_LAST" ) );
		
		centerHorizontalPane.add( specStartWithCB, BorderLayout.NORTH);
		centerHorizontalPane.add( specEndWithCB, BorderLayout.SOUTH );		
		centerPane.add( centerHorizontalPane );
		
		panel.add( centerPane, BorderLayout.NORTH );

		return panel;		
	}


	private NTitledPanel SpecialSizePanel()
	{
		// Create a special size panel with a minimum special character spinner
		// and a maximum special character spinner.
		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_COUNT" ), new BorderLayout(10,0) );

		JPanel minVertPane = new JPanel( new BorderLayout( 5, 0 ) );
		minSpecPasswordJL = new JLabel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_MIN" ) );
		minSpecSpinner = new NSpinControl( 5, 0L, 512L, 1L, 0L, minSpecPasswordJL );
		Loc.setText( minSpecPasswordJL, minSpecSpinner, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_MIN" ) );
		
		// set default layout and content values
		minSpecSpinner.setAutoCorrect(false);
		
		minVertPane.add( minSpecPasswordJL , BorderLayout.WEST);
		minVertPane.add( minSpecSpinner,BorderLayout.EAST );
		
		JPanel maxVertPane = new JPanel( new BorderLayout( 5, 0 ) );
		maxSpecPasswordJL = new JLabel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_MAX" ) );
		maxSpecSpinner = new NSpinControl( 5, 0L, 512L, 1L, 0L, maxSpecPasswordJL );
		Loc.setText( maxSpecPasswordJL, maxSpecSpinner, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_MAX" ) );
		
		// set default layout and content values
		maxSpecSpinner.setAutoCorrect(false);
		
		maxVertPane.add( maxSpecPasswordJL, BorderLayout.WEST );
		maxVertPane.add( maxSpecSpinner, BorderLayout.EAST );
		
		panel.add( minVertPane, BorderLayout.NORTH);
		panel.add( maxVertPane, BorderLayout.SOUTH);
		
		return panel;		
	}
	
	public void actionPerformed( ActionEvent e )
	{
		// process a spinner event
		Object event = e.getSource();
		
		// Assure that the minimum spinner is not larger than its maxium counterpart return
		if( event == minNumSpinner )
		{
			// Raising the numeric minimum above the maximum pulls the maximum up with it, so min
			// <= max always holds after a spinner event.
			if(minNumSpinner.getIntValue() > maxNumSpinner.getIntValue() )
			{
				maxNumSpinner.setValue(minNumSpinner.getIntValue());
			}
		}
		
		// Assure that the maximum spinner is not smaller than its minimum counterpart return
		else if ( event == maxNumSpinner )
		{
			// Lowering the numeric maximum below the minimum pulls the minimum down, keeping min
			// <= max.
			if(maxNumSpinner.getIntValue() < minNumSpinner.getIntValue() )
			{
				minNumSpinner.setValue(maxNumSpinner.getIntValue());
			}			
		}
		// Assure that the minimum spinner is not larger than its maxium counterpart return
		else if( event == minSpecSpinner )
		{
			// Same rule as the numeric pair, applied to the special character minimum.
			if(minSpecSpinner.getIntValue() > maxSpecSpinner.getIntValue() )
			{
				maxSpecSpinner.setValue(minSpecSpinner.getIntValue());
			}			
		}
		// Assure that the maximum spinner is not smaller than its minimum counterpart return
		else if ( event == maxSpecSpinner )
		{
			// Same rule as the numeric pair, applied to the special character maximum.
			if(maxSpecSpinner.getIntValue() < minSpecSpinner.getIntValue() )
			{
				minSpecSpinner.setValue(maxSpecSpinner.getIntValue());
			}			
		}

		// Keep the sum of both minimums within the maximum password size.
		setMinSpinnerUpperBounds();

		// Only spinner edits mark the page dirty here; checkbox edits are flagged in
		// itemStateChanged.
		if( minNumSpinner.isModified() ||
			maxNumSpinner.isModified() ||
			minSpecSpinner.isModified() ||
			maxSpecSpinner.isModified() )
		{
			propertyBook.setModified( true, super.pageSnapin );
		}
	}

	private void addListeners()
	{
		allowNumericCharCB.addItemListener(this);
		numStartWithCB.addItemListener(this);
		numEndWithCB.addItemListener(this);
		minNumSpinner.addActionListener(this);
		maxNumSpinner.addActionListener(this);
		allowSpecialCharCB.addItemListener(this);
		specStartWithCB.addItemListener(this);
		specEndWithCB.addItemListener(this);
		minSpecSpinner.addActionListener(this);
		maxSpecSpinner.addActionListener(this);
	}

	private void allowNumericCharCBPressed( boolean newValue )
	{
		// if the admin checked the allowNumericCharCB, set the min numeric to 0
		// and the maximum numeric value to the total Password length.
		// check the start and end with CB 
		
		if( newValue == true )
		{
			// allow numberic character
			minNumSpinner.setValue(0.0);
			// Allowing numerics opens the maximum up to the password maximum size last read by
			// loadPasswordMaxSize.
			maxNumSpinner.setValue(passwordPolicy.getPasswordMaxSize());
			// The listener is detached around setSelected so itemStateChanged does not run for
			// this programmatic change. The policy field is set directly on the next lines
			// instead.
			numStartWithCB.removeItemListener(this);
			numStartWithCB.setSelected( true );
			numStartWithCB.addItemListener(this);
			passwordPolicy.setNumericFirst( true );
			numEndWithCB.removeItemListener(this);
			numEndWithCB.setSelected( true );
			numEndWithCB.addItemListener(this);
			passwordPolicy.setNumericLast( true );
		}
		else
		{
			// don't allow numeric character
			minNumSpinner.setValue(0.0);
			// Disallowing numerics zeroes both spinners, so a disabled type requires none and
			// allows none.
			maxNumSpinner.setValue(0.0);			
			numStartWithCB.removeItemListener(this);
			numStartWithCB.setSelected( false );
			numStartWithCB.addItemListener(this);
			passwordPolicy.setNumericFirst( false );
			numEndWithCB.removeItemListener(this);
			numEndWithCB.setSelected( false );
			numEndWithCB.addItemListener(this);
			passwordPolicy.setNumericLast( false );
		}

		// Enabling follows the value reset, so the controls show the reset values when they become
		// active or inactive.
		enableNumericCharControls( newValue );
	}


	private void allowSpecialCharCBPressed( boolean newValue )
	{
		// if the admin checked the allowedSpecialCharCB, set the min special
		// char value to 0 and the maximum special char value to the total Password length.
		// check the start and end with CB
		
		if( newValue == true )
		{
			// allow special character
			minSpecSpinner.setValue(0.0);
			// Mirrors the numeric branch: allowing specials opens the maximum up to the password
			// maximum size.
			maxSpecSpinner.setValue(passwordPolicy.getPasswordMaxSize());
			// Detached for the same reason as in allowNumericCharCBPressed, so no item event is
			// raised by setSelected.
			specStartWithCB.removeItemListener(this);
			specStartWithCB.setSelected( true );
			specStartWithCB.addItemListener(this);
			passwordPolicy.setSpecialFirst( true );
			specEndWithCB.removeItemListener(this);
			specEndWithCB.setSelected( true );
			specEndWithCB.addItemListener(this);
			passwordPolicy.setSpecialLast( true );
		}
		else
		{
			// don't allow special character
			minSpecSpinner.setValue(0.0);
			maxSpecSpinner.setValue(0.0);			
			specStartWithCB.removeItemListener(this);
			specStartWithCB.setSelected( false );
			specStartWithCB.addItemListener(this);
			passwordPolicy.setSpecialFirst( false );
			specEndWithCB.removeItemListener(this);
			specEndWithCB.setSelected( false );
			specEndWithCB.addItemListener(this);
			passwordPolicy.setSpecialLast( false );
		}

		// Enabling follows the value reset, as in the numeric case.
		enableSpecialCharControls( newValue );
	}

	private void checkModify()
	{
	}

	/* Retrieve effective rights from the server.
	 */
	protected void checkRights() throws SPIException
	{
		// Effective rights are requested for the identity that is currently authenticated on the
		// object, limited to the attributes this page handles.
		ObjectEntry nsObj = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) nsObj.getObjectType().getNamespace();
		ObjectEntry identity = ((AuthenticationNamespace) ns).getAuthenticatedIdentity( nsObj );
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights( nsObj, identity, getHandledAttributeNames() );
	}
	
	/**
	 * Reports the spinner's current bounds, which can be narrower than the construction range
	 * after setMinSpinnerUpperBounds. The bounds are doubles and are truncated to int for the
	 * message.
	 */
	public void displayRangeError( NSpinControl spinner )
	{
		int upper = new Double( spinner.getUpperBounds() ).intValue();
		int lower = new Double( spinner.getLowerBounds() ).intValue();
		String mbText = MessageFormat.format( PwdPolicy.getString( "INVALID_ENTRY_PATTERN" ),
											  new Object[] {Long.toString( lower ),
											  Long.toString( upper ) } );
		String mbTitle = PwdPolicy.getString( "INVALID_ENTRY" );
		NDialog msgBox = 
			new NMsgBox( widgets.getFrame( this ), mbTitle, mbText,
					3 );

		// Display the dialog.
		getToolkit( ).beep( );
		// The page takes focus before the dialog opens. The offending spinner gets focus after the
		// dialog closes, so the user returns to the bad entry.
		requestFocus( );
		msgBox.show( );

		// Set the focus to the control.
		spinner.requestFocus();
		fixFocus( );
	}

	private void displaySaveDataError( int error )
	{
		String mbText = 
			MessageFormat.format( PwdPolicy.getString( "PASSWORD_POLICY_SAVE_DATA_ERROR_PATTERN" ),
								  new Object[] {new Integer( error ) } );
		String mbTitle =
			PwdPolicy.getString( "PASSWORD_POLICY_SAVE_DATA_ERROR_TITLE" );

		NDialog msgBox = 
			new NMsgBox( widgets.getFrame( this ), mbTitle, mbText,
					3 );

		// Display the dialog.
		getToolkit().beep();
		
		msgBox.show();
		fixFocus( );
	}

	private void enableNumericCharControls( boolean enabled )
	{
		// enable numeric character spinners and checkboxes
		minNumSpinner.setEnabled(enabled);
		maxNumSpinner.setEnabled(enabled);
		numStartWithCB.setEnabled(enabled);
		numEndWithCB.setEnabled(enabled);
		maxPasswordJL.setEnabled(enabled);
		minPasswordJL.setEnabled(enabled);
	}


	private void enableSpecialCharControls( boolean enabled )
	{
		// enable special character spinners and checkboxes
		specStartWithCB.setEnabled(enabled);
		specEndWithCB.setEnabled(enabled);
		minSpecSpinner.setEnabled(enabled);
		maxSpecSpinner.setEnabled(enabled);
		minSpecPasswordJL.setEnabled(enabled);
		maxSpecPasswordJL.setEnabled(enabled);
	}

	public String[] getHandledAttributeNames()
	{
		// A single attribute covers every setting on this page, so it is the only name used for
		// the rights lookup.
		String[] attrNames =
		{
			PwdPolicy.getString( "PWD_PLCY_DATA" ),
		};
		return attrNames;
	}
			
	/**
	 * The numeric and special groups are separate if chains, so one event is matched against both
	 * groups. Every matching branch marks the page as needing an update and sets the property book
	 * as modified.
	 */
	public void itemStateChanged( ItemEvent e )
	{
		// process a checkbox event
		Object event = e.getSource();

		if( event == allowNumericCharCB )
		{
			passwordPolicy.setAllowNumeric( allowNumericCharCB.isSelected() );
			// The policy flag is written first, and then the dependent spinners and checkboxes are
			// reset to match it.
			allowNumericCharCBPressed( allowNumericCharCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}
		else if( event == numStartWithCB )
		{
			passwordPolicy.setNumericFirst( numStartWithCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}
		else if( event == numEndWithCB )
		{
			passwordPolicy.setNumericLast( numEndWithCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}

		if( event == allowSpecialCharCB )
		{
			passwordPolicy.setAllowSpecial( allowSpecialCharCB.isSelected() );
			allowSpecialCharCBPressed( allowSpecialCharCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}
		else if( event == specStartWithCB )
		{
			passwordPolicy.setSpecialFirst( specStartWithCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}
		else if( event == specEndWithCB )
		{
			passwordPolicy.setSpecialLast( specEndWithCB.isSelected() );
			update = true;
			propertyBook.setModified( true, super.pageSnapin );
		}
	}

	/**
	 * Returning false keeps the user on this page. Spinners are checked in a fixed order and only
	 * the first one with invalid typed text is reported. Spinners that were not modified are never
	 * checked.
	 */
	public boolean killActive()
	{
		if( (minNumSpinner.isModified()) 
			&& !minNumSpinner.isTextEntryValid() )
		{
			displayRangeError( minNumSpinner );
			return false;
		}
		else if( (maxNumSpinner.isModified())
				 && !maxNumSpinner.isTextEntryValid() )
		{
			displayRangeError( maxNumSpinner );
			return false;
		}
		else if( (minSpecSpinner.isModified()) 
				&& !minSpecSpinner.isTextEntryValid() )
		{
			displayRangeError( minSpecSpinner );
			return false;
		}
		else if( (maxSpecSpinner.isModified())
				 && !maxSpecSpinner.isTextEntryValid() )
		{
			displayRangeError( maxSpecSpinner );
			return false;
		}
		// data page items are good
		else
			return true;
	}
	
	/**
	 * The numeric section is added before the special section, which sets their top-to-bottom
	 * order.
	 */
	protected void layoutControls()
	{
		// Assemble and add page panels.
		add( layoutNumeric() );
		add( layoutSpecial() );		

		checkModify();
	}	

	private NTitledPanel layoutNumeric()
	{
		// Create a numeric panel with a check box for the user to allow
		// numbers in passwords and two sub panels.  The first
		// sub panel is a NumericCharacterPanel and the second is a
		// NumericDataPanel.
        NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(10);
        layout.setExternalPadTop(2);
        layout.setExternalPadBottom(2);
        layout.setExternalPadRight(2);

		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_NUM_TITLE" ), layout );

		JPanel centerPane = new JPanel( new BorderLayout( 10, 0 ) );
		
		allowNumericCharCB = 
			NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_ALLOW_NUM" ),
					"This is a checkbox" );
		Loc.setText( allowNumericCharCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_ALLOW_NUM" ) );		
			
		NTitledPanel minMaxTitledPane = NumericCharacterPanel();
		NTitledPanel numDataPane = NumericDataPanel();
			
		centerPane.add( minMaxTitledPane, BorderLayout.WEST );
		centerPane.add( numDataPane, BorderLayout.EAST );
			
		panel.add( allowNumericCharCB );
		panel.add( centerPane );
		
		return panel;
	}

	private NTitledPanel layoutSpecial()
	{
		// Create a special panel with an allowed special character checkbox
		// and two sub panels.  The first
		// sub panel is a SpecialSizePanel and the second is a
		// SpecialDataPanel.
        NVerticalFlowLayout layout = new NVerticalFlowLayout(true, 5);
        layout.setExternalPadLeft(10);
        layout.setExternalPadTop(2);
        layout.setExternalPadBottom(2);
        layout.setExternalPadRight(2);

		NTitledPanel panel = new NTitledPanel(PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_CHAR" ), layout);		
			
		JPanel centerPane = new JPanel( new BorderLayout( 10, 0 ) );

		allowSpecialCharCB = 
			NConeFactory.novellJCheckBox( new JCheckBox(), PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_ALLOW_CHAR" ), "This is a checkbox" );			
		Loc.setText( allowSpecialCharCB, PwdPolicy.getString( "PWD_PLCY_PW_POLICY_SPEC_ALLOW_CHAR" ) );
		
		NTitledPanel specialTitledPane = SpecialSizePanel();
		NTitledPanel specialDataPane = SpecialDataPanel();

		centerPane.add( specialTitledPane, BorderLayout.WEST );
		centerPane.add( specialDataPane, BorderLayout.EAST );
		
		panel.add( allowSpecialCharCB );
		panel.add( centerPane );

		return panel;
	}
	/**
	 * Reapplies every range rule against the current password maximum size. Upper bounds are set
	 * before values are clamped, and the min/max pair bounds are applied last.
	 */
	private void loadDataUpdates()
	{
		// grab the max size from Password prefix (AKA - tab) and set it to the appropriate spinners
		passwordPolicy.loadPasswordMaxSize();

		// Load data
		int sumMinimums =
			minNumSpinner.getIntValue() + minSpecSpinner.getIntValue();

		int total = passwordPolicy.getPasswordMaxSize();
		int maxMinusMinSpecial = total - minSpecSpinner.getIntValue();
		int maxMinusMinNumeric = total - minNumSpinner.getIntValue();
		
		// keep the min and max spinners in range.
		maxNumSpinner.setUpperBounds( total );
		minNumSpinner.setUpperBounds( total );
		// Example: with a password maximum of 6, a stored numeric minimum of 10 is clamped to 6
		// here. It is cut further below if the special minimum is above 0.
		if( total < minNumSpinner.getIntValue() )
			minNumSpinner.setValue( total );
		if( maxNumSpinner.getIntValue() > total )
			maxNumSpinner.setValue( total );
		minSpecSpinner.setUpperBounds( total );
		maxSpecSpinner.setUpperBounds( total );
		if( minSpecSpinner.getIntValue() > total )
			minSpecSpinner.setValue( total );
		if( maxSpecSpinner.getIntValue() > total )
			maxSpecSpinner.setValue( total );

		// Update the range to verify that the min and max range values are
		// alright with the other spinners
		setMaxSpinnerUpperBounds();
		// Runs after the maximum spinners are bounded, so the sum-of-minimums cap is the final
		// clamp applied.
		setMinSpinnerUpperBounds();
	}	
	
	// Load data -- Called when users clicks on the tab.

	
	protected void readData()
	{
		// Load the current data
		passwordPolicy.loadAllowNumeric();
		passwordPolicy.loadNumericMaxSize();
		passwordPolicy.loadNumericMinSize();
		passwordPolicy.loadNumericFirst();
		passwordPolicy.loadNumericLast();

		// Listeners are not attached yet (addListeners runs at the end), so this does not trigger
		// allowNumericCharCBPressed and reset the loaded values.
		allowNumericCharCB.setSelected( passwordPolicy.getAllowNumeric() );
		enableNumericCharControls( passwordPolicy.getAllowNumeric() );
		maxNumSpinner.setValue( passwordPolicy.getNumericMaxSize() );
		// Cleared right after loading, so values read from the server do not count as edits for
		// killActive or for saving.
		maxNumSpinner.setModified(false);
		minNumSpinner.setValue( passwordPolicy.getNumericMinSize() );
		minNumSpinner.setModified(false);
		numStartWithCB.setSelected( passwordPolicy.allowNumericFirst() );
		numEndWithCB.setSelected( passwordPolicy.allowNumericLast() );

		passwordPolicy.loadAllowSpecial();
		passwordPolicy.loadSpecialMaxSize();
		passwordPolicy.loadSpecialMinSize();
		passwordPolicy.loadSpecialFirst();
		passwordPolicy.loadSpecialLast();		

		allowSpecialCharCB.setSelected( passwordPolicy.getAllowSpecial() );
		enableSpecialCharControls( passwordPolicy.getAllowSpecial() );
		minSpecSpinner.setValue( passwordPolicy.getSpecialMinSize() );
		minSpecSpinner.setModified(false);
		maxSpecSpinner.setValue( passwordPolicy.getSpecialMaxSize() );
		maxSpecSpinner.setModified(false);
		specStartWithCB.setSelected( passwordPolicy.allowSpecialFirst() );
		specEndWithCB.setSelected( passwordPolicy.allowSpecialLast() );
		
		// Clamping runs on the freshly loaded values, before any user input.
		loadDataUpdates();

		// Listeners are added on every read. saveData removes them, and that pairing keeps a
		// second read from registering each listener twice.
		addListeners();

	}

	private void removeListeners()
	{
		allowNumericCharCB.removeItemListener(this);
		numStartWithCB.removeItemListener(this);
		numEndWithCB.removeItemListener(this);
		minNumSpinner.removeActionListener(this);
		maxNumSpinner.removeActionListener(this);
		allowSpecialCharCB.removeItemListener(this);
		specStartWithCB.removeItemListener(this);
		specEndWithCB.removeItemListener(this);
		minSpecSpinner.removeActionListener(this);
		maxSpecSpinner.removeActionListener(this);
	}

	
	/**
	 * Only detaches the listeners added in readData. Writing the values happens in
	 * savePwdPolicyNumericAndSpecialData.
	 */
	public boolean saveData()
	{
		removeListeners();
		return true;

	}
	
	/**
	 * Writes each value in a fixed order and stops at the first nonzero error code after showing
	 * it. Values written before the failure stay written. A spinner's modified flag is cleared
	 * only after its own save succeeds, so a retry resends only the unsaved sizes. The checkbox
	 * values are written every time.
	 */
	public boolean savePwdPolicyNumericAndSpecialData()
	{
		// Save the settings.
		int error = 0;

		// numeric min size save if modified
		if( minNumSpinner.isModified() )
		{
			// The in-memory policy is updated before the save call, so it holds the new value even
			// if the save fails.
			passwordPolicy.setNumericMinSize( minNumSpinner.getIntValue() );
			if((error = passwordPolicy.saveNumericMinSize( minNumSpinner.getIntValue() )) != 0)
			{
				displaySaveDataError( error );
				return false;
			}
			else minNumSpinner.setModified(false);
		}


		// numeric max size save if modified
		if( maxNumSpinner.isModified() )
		{
			passwordPolicy.setNumericMaxSize( maxNumSpinner.getIntValue() );
			if((error = passwordPolicy.saveNumericMaxSize( maxNumSpinner.getIntValue() )) != 0)
			{
				displaySaveDataError( error );
				return false;
			}
			else maxNumSpinner.setModified(false);
		}
		
		
		// special min size save if modified
		if( minSpecSpinner.isModified() )
		{
			passwordPolicy.setSpecialMinSize( minSpecSpinner.getIntValue() );
			if((error = passwordPolicy.saveSpecialMinSize( minSpecSpinner.getIntValue() )) != 0)
			{
				displaySaveDataError( error );
				return false;
			}
			else minSpecSpinner.setModified(false);
		}
		
		// special max size save if modified
		if( maxSpecSpinner.isModified() )
		{
			passwordPolicy.setSpecialMaxSize( maxSpecSpinner.getIntValue() );
			if((error = passwordPolicy.saveSpecialMaxSize( maxSpecSpinner.getIntValue() ))!=0)
			{
				displaySaveDataError( error );
				return false;
			}
			else maxSpecSpinner.setModified(false);
		}

		// allow numeric save
		passwordPolicy.setAllowNumeric( allowNumericCharCB.isSelected() );
		// Unlike the sizes, this flag and the ones after it are saved whether or not they changed.
		if((error = passwordPolicy.saveAllowNumeric( allowNumericCharCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;
		}		

		// start with numeric save
		passwordPolicy.setNumericFirst( numStartWithCB.isSelected() );
		if((error = passwordPolicy.saveNumericFirst( numStartWithCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;			
		}

		// end with numeric save
		passwordPolicy.setNumericLast( numEndWithCB.isSelected() );
		if((error = passwordPolicy.saveNumericLast( numEndWithCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;
		}

		// allow special save
		passwordPolicy.setAllowSpecial( allowSpecialCharCB.isSelected() );
		if((error = passwordPolicy.saveAllowSpecial( allowSpecialCharCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;
		}		

		// start with special save
		passwordPolicy.setSpecialFirst( specStartWithCB.isSelected() );
		if((error = passwordPolicy.saveSpecialFirst( specStartWithCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;			
		}

		// end with special save
		passwordPolicy.setSpecialLast( specEndWithCB.isSelected() );
		if((error = passwordPolicy.saveSpecialLast( specEndWithCB.isSelected() )) != 0)
		{
			displaySaveDataError( error );
			return false;
		}
		
		return true;
	}	
		

	/**
	 * The read flag is set on both activation and deactivation. Leaving the page re-clamps the
	 * spinners against a freshly loaded password maximum size.
	 */
	public void setActive( boolean active )
	{
		// Called when the user first clicks into this pane
		super.read = true;

		if( active == true )
		{
			super.setActive( active );
		}
		else 
		{
			loadDataUpdates();
		}
	}


	/**
	 * Keeps both maximum spinners within the password maximum size, lowering the current value if
	 * it exceeds the new bound.
	 */
	private void setMaxSpinnerUpperBounds()
	{
		int max = passwordPolicy.getPasswordMaxSize();
		maxNumSpinner.setUpperBounds( max );
		if( maxNumSpinner.getIntValue() > max )
			maxNumSpinner.setValue( max );
		maxSpecSpinner.setUpperBounds( max );
		if( maxSpecSpinner.getIntValue() > max )
			maxSpecSpinner.setValue( max );
	}


	/**
	 * Caps each minimum so both minimums together fit within the password maximum size. Both caps
	 * are computed before either value is clamped. Example: max 8, numeric min 5, special min 4
	 * gives a numeric cap of 8-4=4, so numeric becomes 4, and a special cap of 8-5=3, so special
	 * becomes 3.
	 */
	private void setMinSpinnerUpperBounds()
	{
		// Set the lower upper bound in each of the minimum spinners based on
		// the sum of the other's minimum and the maximum password size
		// contained in the PasswordPolicy.
		int max = passwordPolicy.getPasswordMaxSize();
		int newMax = max - minSpecSpinner.getIntValue();
		int specMax;
		specMax = max - minNumSpinner.getIntValue();
		minNumSpinner.setUpperBounds( newMax );
		if( minNumSpinner.getIntValue() > newMax )
			minNumSpinner.setValue( newMax );
		minSpecSpinner.setUpperBounds( specMax );
		if( minSpecSpinner.getIntValue() > specMax )
			minSpecSpinner.setValue( specMax );
	}
}
