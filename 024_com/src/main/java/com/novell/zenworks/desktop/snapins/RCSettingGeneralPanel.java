package com.novell.zenworks.desktop.snapins;

import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>This panel shows the general Remote Control settings and hosts the various controls 
 * for configuring these settings.</p>
 * <p>The check boxes cover remote diagnostics, auditing, password based remote management,
 * session encryption, AIC, the login event and NAT, with the NAT prompt only available
 * while NAT is enabled. For a Win3.1 policy these settings are not applicable and the
 * check boxes are disabled.</p>
 * <p>Computer policies additionally get the option to display the Remote Control Agent icon
 * and a default protocol selection; user policies with a startup timeout get a timeout spinner.</p>
 * 
 * @see javax.swing.JCheckBox
 *
 */
public class RCSettingGeneralPanel extends EventPanel
                                implements ActionListener, IntegerSpinnerListener {
	
		
	//initialize items
	private JCheckBox enableDiagnosticsCB;
	private JCheckBox enableAuditCB;	
	private JCheckBox enablePasswordRMCB;
	private JCheckBox enableSessionEncryptionCB;	
	private JCheckBox enableAICCB;
	private JCheckBox enableLoginEventCB;
	private JCheckBox displayAgentIconCB;
	private JComboBox defaultProtocolCB;
	
	private IntegerSpinner timeOutMinutes;
	private JLabel defaultProtocolLabel;
	private JLabel timeOutLB;
	private JLabel minutesLB;
	private JCheckBox enableNATCB;
	private JCheckBox promptNATCB;
	
	private RemoteControlPolicySettings rcSettings;

	/**
	 * Creates the instance of RCSettingGeneralPanel.
	 * @param rcSettings The RemoteControlPolicySettings initialized values for the remote control settings.
	 */
	public RCSettingGeneralPanel( RemoteControlPolicySettings rcSettings )
	{
		this.rcSettings = rcSettings;

		// Initialize controls
		initControls();

		// Set the values for each control
		setRCSetting();

		// Layout the dialog
		layoutControls();
	}
	
	/**
	 * Creates every control the current policy type needs. The eight check boxes always exist. The
	 * spinner exists only for user policies with a startup timeout of zero or more. The agent icon
	 * box and protocol list exist only for computer policies. Those fields stay null otherwise.
	 */
	private void initControls()
	{
		enableDiagnosticsCB         	= new JCheckBox();	
		enableAuditCB              	 	= new JCheckBox();
		enablePasswordRMCB         	 	= new JCheckBox();
		enableSessionEncryptionCB 	    = new JCheckBox();	
		enableAICCB 	 			    = new JCheckBox();
		enableLoginEventCB			    = new JCheckBox();
		enableNATCB						= new JCheckBox();
		promptNATCB						= new JCheckBox();


		// these fields are specific to endpoint policy instances
		// this method is only valid for User sections
		if ( rcSettings.isUserPolicy() && (rcSettings.getStartupTimeout() >= 0) )
		{
			timeOutMinutes = new IntegerSpinner( 1L, 6, 1L, 30L, 1L );
			// Accessibility text is optional. If the spinner lacks getTextComponent() or its text
			// component is not a JComponent, the error is only printed and the spinner is still
			// used.
			try
			{
				( ( JComponent ) timeOutMinutes.getTextComponent() ).getAccessibleContext().setAccessibleName( remotemanagementpolicy.getString( "TIMEOUT_NAME" ) );
				( ( JComponent ) timeOutMinutes.getTextComponent() ).getAccessibleContext().setAccessibleDescription( remotemanagementpolicy.getString( "TIMEOUT_DESCRIPTION" ) );
			}
			catch(NoSuchMethodError e)
			{
				System.out.println("Method getTextComponent() failed! Accessibilty context will not be available for timeOutMinutes.");
			}
			catch(ClassCastException e)
			{
				System.out.println("JComponent Cast for timeOutMinutes failed! Accessibilty context will not be available for timeOutMinutes.");
			}
		}

		// these fields are specific to endpoint policy instances
		// this method is only valid for computer sections
		if ( !rcSettings.isUserPolicy() )
		{
			displayAgentIconCB = new JCheckBox();
			defaultProtocolCB = new JComboBox();
			// Item order fixes the stored protocol value: index 0 is the IPX entry and index 1 the
			// IP entry.
			defaultProtocolCB.addItem( remotemanagementpolicy.getString( "PROTOCOL_IPX" ) );
			defaultProtocolCB.addItem( remotemanagementpolicy.getString( "PROTOCOL_IP" ) );
			// A heavyweight popup is drawn above heavyweight components, which a lightweight popup
			// could end up hidden behind.
			defaultProtocolCB.setLightWeightPopupEnabled( false );
		}
	}
	
	/**
	 * Copies the settings into the controls and relies on initControls having created them. For a
	 * Win31 policy the check boxes are not filled here; layoutControls clears and disables them
	 * instead.
	 */
	public void setRCSetting()
	{

		int		i;

		if ( rcSettings.isWin31Policy() == false )
		{
			enableDiagnosticsCB.setSelected( rcSettings.getDiagnosticsEnabled() );
			enableAuditCB.setSelected( rcSettings.getAuditEnabled() );
			enablePasswordRMCB.setSelected( rcSettings.getPasswordRMEnabled() );
			enableSessionEncryptionCB.setSelected( rcSettings.getSessionEncryptionEnabled() );
			enableAICCB.setSelected( rcSettings.getAICEnabled() );
			enableLoginEventCB.setSelected( rcSettings.getLoginEventEnabled() );
			enableNATCB.setSelected( rcSettings.getNATEnabled() );
			promptNATCB.setSelected( rcSettings.getNATPrompt() );

			// Brings the NAT prompt's enabled state in line with the NAT value just loaded.
			updateButtonStates();
		}

		// these fields are specific to endpoint policy instances
		if ( !rcSettings.isUserPolicy() )
		{
			displayAgentIconCB.setSelected(rcSettings.getDisplayAgent());

			i = rcSettings.getDefaultProtocol();
			// Only indexes 0 and 1 exist in the list, so any other stored value selects the first
			// entry. For example, a stored 5 shows index 0 and is written back as 0 by saveData.
			if ( ( i >= 0 ) && ( i < 2 ) )
				defaultProtocolCB.setSelectedIndex( i );
			else
				defaultProtocolCB.setSelectedIndex( 0 );
		}

		// Same condition under which the spinner was created; with a negative startup timeout
		// there is no spinner to fill.
		if ( rcSettings.isUserPolicy() && (rcSettings.getStartupTimeout() >= 0) )
			timeOutMinutes.setIntValue( rcSettings.getStartupTimeout() );
	}
	

	/**
	 * This method configures the layout on the panel, adds the various components to it and 
	 * registers event listeners.
	 */
	private void layoutControls()
	{
		Container mainPanel, checkPanel;
		JPanel southPanel;
		Container timeOutPanel;
		Container promptPanel;

	 
		this.setLayout( new BorderLayout( 5, 10 ) );

		mainPanel = new JPanel( new BorderLayout( 0, 10 ) );

		// Zero rows with one column lets the grid grow by one equal-height row per added
		// component.
		checkPanel = new JPanel( new GridLayout( 0, 1, 5, 5 ) );
		
		southPanel = new JPanel( new BorderLayout( 0, 5 ) );
		
		if ( rcSettings.isWin31Policy() == false)
		{

			Loc.setText( enableDiagnosticsCB, remotemanagementpolicy.getString( "ENABLE_DIAGNOSTICS" ) );

			Loc.setText( enableAuditCB, remotemanagementpolicy.getString( "ENABLE_AUDIT" ) );

			Loc.setText( enablePasswordRMCB, remotemanagementpolicy.getString( "ENABLE_PASSWORD_BASED_RM" ) );

			Loc.setText( enableSessionEncryptionCB, remotemanagementpolicy.getString( "ENABLE_SESSION_ENCRYPTION" ) );

			Loc.setText( enableAICCB, remotemanagementpolicy.getString( "ENABLE_AIC" ) );

			Loc.setText( enableLoginEventCB, remotemanagementpolicy.getString( "ENABLE_LOGIN_EVENT" ) );

			Loc.setText( enableNATCB, remotemanagementpolicy.getString( "ENABLE_NAT" ) );

			Loc.setText( promptNATCB, remotemanagementpolicy.getString( "PROMPT_USER_FOR_NAT_PERMISSION" ) );
		}
		else
		{
			Loc.setText( enableDiagnosticsCB, remotemanagementpolicy.getString( "ENABLE_DIAGNOSTICS_NA_WIN31" ) );	
			Loc.setText( enableAuditCB, remotemanagementpolicy.getString( "ENABLE_AUDIT_NA_WIN31" ) );
			Loc.setText( enablePasswordRMCB, remotemanagementpolicy.getString( "ENABLE_PASSWORD_RM_NA_WIN31" ) );
			Loc.setText( enableSessionEncryptionCB, remotemanagementpolicy.getString( "ENABLE_SESSION_ENCRYPTION_NA_WIN31" ) );	
			Loc.setText( enableAICCB, remotemanagementpolicy.getString( "ENABLE_AIC_NA_WIN31" ) );	
			Loc.setText( enableLoginEventCB, remotemanagementpolicy.getString( "ENABLE_LOGIN_EVENT_NA_WIN31" ) );
			Loc.setText( enableNATCB, remotemanagementpolicy.getString( "ENABLE_NAT" ) );
			Loc.setText( promptNATCB, remotemanagementpolicy.getString( "PROMPT_USER_FOR_NAT_PERMISSION" ) );

			// The Win31 boxes are cleared and disabled so they show as not applicable. No
			// listeners are attached to them below, so they never dispatch changes.
			enableDiagnosticsCB.setSelected( false );
			enableDiagnosticsCB.setEnabled( false );
			
			enableAuditCB.setSelected( false );
			enableAuditCB.setEnabled( false );

			enablePasswordRMCB.setSelected( false );
			enablePasswordRMCB.setEnabled( false );

			enableSessionEncryptionCB.setSelected( false );
			enableSessionEncryptionCB.setEnabled( false );

			enableAICCB.setSelected( false );
			enableAICCB.setEnabled( false );

			enableLoginEventCB.setSelected( false );
			enableLoginEventCB.setEnabled( false );
			
			enableNATCB.setEnabled( false );
			promptNATCB.setEnabled( false );
		}
		
		checkPanel.add( enableDiagnosticsCB );

		checkPanel.add( enableAuditCB );

		checkPanel.add( enablePasswordRMCB );

		checkPanel.add( enableSessionEncryptionCB );

		checkPanel.add( enableAICCB );

		checkPanel.add( enableLoginEventCB );

		checkPanel.add( enableNATCB);

		// indent the NAT prompt under the NAT check box
		promptPanel = new JPanel( new BorderLayout( 0, 0 ) );
		// The twenty-pixel strut indents the prompt under the NAT box.
		promptPanel.add( Box.createHorizontalStrut(20), BorderLayout.WEST );
		promptPanel.add( promptNATCB, BorderLayout.CENTER );
		checkPanel.add( promptPanel );

		// these fields are specific to endpoint policy instances
		// this method is only valid for User sections		
		if ( rcSettings.isUserPolicy() && (rcSettings.getStartupTimeout() >= 0) )
		{
			timeOutPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
			timeOutLB = new JLabel();
			Loc.setText( timeOutLB, timeOutMinutes, remotemanagementpolicy.getString( "STARTUP_LABEL" ) );
			timeOutPanel.add( timeOutLB );
			timeOutPanel.add( timeOutMinutes );
			minutesLB = new JLabel( remotemanagementpolicy.getString( "MINUTES_STRING" ) );
			timeOutPanel.add( minutesLB );
			southPanel.add( timeOutPanel, BorderLayout.NORTH );
		}		
		
		// these fields are specific to endpoint policy instances
		// this method is only valid for computer sections
		if ( !rcSettings.isUserPolicy() )
		{
			Loc.setText( displayAgentIconCB, remotemanagementpolicy.getString( "ENABLE_DISPLAY_RC_ICON" ) );
			checkPanel.add( displayAgentIconCB );			
			
			defaultProtocolLabel = new JLabel();
			Loc.setText( defaultProtocolLabel, defaultProtocolCB, remotemanagementpolicy.getString( "DEFAULT_PROTOCOL_FOR_RC_RV" ) );
						
			Container protocolPanel = new JPanel( new GridLayout(1,2));
			protocolPanel.add(defaultProtocolCB);
			protocolPanel.add(new JLabel());
			southPanel.add( defaultProtocolLabel, BorderLayout.NORTH );
			southPanel.add( protocolPanel, BorderLayout.CENTER );
		}


		mainPanel.add( checkPanel, BorderLayout.CENTER );
		mainPanel.add( southPanel, BorderLayout.SOUTH );

		this.add( mainPanel, BorderLayout.NORTH );


		// Listeners are attached only after the values are loaded and the layout is built. The
		// updateButtonStates call is skipped for Win31, so the prompt stays disabled as set above.
		if ( rcSettings.isWin31Policy() == false )
		{
			enableDiagnosticsCB.addActionListener( this );	
			enableAuditCB.addActionListener( this );			
			enablePasswordRMCB.addActionListener( this );
			enableSessionEncryptionCB.addActionListener( this );	
			enableAICCB.addActionListener( this );
			enableLoginEventCB.addActionListener( this );
			enableNATCB.addActionListener( this );
			promptNATCB.addActionListener( this );

			updateButtonStates();
		}
		
		// these fields are specific to endpoint policy instances
		// this method is only valid for computer sections
		if ( !rcSettings.isUserPolicy() )
		{			
			displayAgentIconCB.addActionListener(this);

			defaultProtocolCB.addActionListener( this );
		}
		
		if ( rcSettings.isUserPolicy() && (rcSettings.getStartupTimeout() >= 0) )
			timeOutMinutes.addIntegerSpinnerListener( this );
	}
	
	/**
	 * Method to handle the action events on the check options.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		// displayAgentIconCB is null for user policies, and an event source is never null, so that
		// comparison simply fails there.
		if ( (source instanceof JCheckBox) &&
				( (source == enableDiagnosticsCB) 
					|| (source == enableAuditCB)   
					|| (source == enablePasswordRMCB)
					|| (source == enableSessionEncryptionCB)
					|| (source == enableAICCB) 
					|| (source == enableLoginEventCB)
					|| (source == enableNATCB)
					|| (source == promptNATCB)
					|| ( source == displayAgentIconCB ) ) ) 

		{
			updateButtonStates();
			dispatch();
		}
		else  if ( (source instanceof JComboBox) && ( source == defaultProtocolCB ) )
		{
			// The protocol choice does not affect the NAT prompt, but it goes through the same
			// update-then-dispatch step as the check boxes.
			updateButtonStates();
			dispatch();
		}
	}
	
	/**
	 * Method of IntegerSpinnerListener that handles the IntegerSpinner events.
	 */
	public void integerSpinnerChanged( IntegerSpinnerEvent event )
	{
		Object source = event.getSource();

		// Only the timeout spinner is registered here, and it has no effect on the NAT prompt, so
		// only dispatch() is needed.
		if ( (source instanceof IntegerSpinner) && (source == timeOutMinutes) )
		{
			dispatch();
		}
	}

	/**
	 * Enables the NAT prompt check box only while the NAT check box is selected.
	 */
	public void updateButtonStates()
	{ 
		// Only the enabled state changes. The prompt keeps its selection while disabled, and
		// saveData still stores it.
		if (!enableNATCB.isSelected() )
		{
			promptNATCB.setEnabled( false );
		}
		else
		{
			promptNATCB.setEnabled(true);
		}

	}
    
    /**
    * Saves the values of the controls into the settings. 
    */
	public void saveData()
	{

		// For a Win31 policy the stored check box values are left untouched.
		if ( rcSettings.isWin31Policy() == false)
		{
			rcSettings.setDiagnosticsEnabled( enableDiagnosticsCB.isSelected() );			
			rcSettings.setAuditEnabled( enableAuditCB.isSelected() );
			rcSettings.setPasswordRMEnabled( enablePasswordRMCB.isSelected() );
			rcSettings.setSessionEncryptionEnabled( enableSessionEncryptionCB.isSelected() );
			rcSettings.setAICEnabled( enableAICCB.isSelected() );
			rcSettings.setLoginEventEnabled( enableLoginEventCB.isSelected() );
			rcSettings.setNATEnabled( enableNATCB.isSelected() );
			rcSettings.setNATPrompt( promptNATCB.isSelected() );
		}

		// these fields are specific to endpoint policy instances
		// this method is only valid for computer sections		
		if ( !rcSettings.isUserPolicy() )
		{
			rcSettings.setDisplayAgent( displayAgentIconCB.isSelected() );
			
			// The index is 0 or 1 here because setRCSetting always selects an entry, so the short
			// cast keeps the value unchanged.
			rcSettings.setDefaultProtocol( ( short ) defaultProtocolCB.getSelectedIndex() );
		}

		// these fields are specific to endpoint policy instances
		// this method is only valid for User sections
		if ( rcSettings.isUserPolicy() && (rcSettings.getStartupTimeout() >= 0) )
		{
			rcSettings.setStartupTimeout( timeOutMinutes.getIntValue() );
			System.out.println( "RCSettingGeneralPanel:saveData: value got = " + timeOutMinutes.getIntValue() );
		}
	}
	
	
    /**
    * Method to enable/disable the panel.
    */
	public void setEnabled( boolean enabled )
	{
		// The null checks let this run for either policy type, since the computer-only and
		// user-only fields may be null.
		if ( enableDiagnosticsCB != null )
			enableDiagnosticsCB.setEnabled( enabled );

		if ( enableAuditCB != null )
			enableAuditCB.setEnabled( enabled );

		if ( enablePasswordRMCB != null )
			enablePasswordRMCB.setEnabled( enabled );

		if ( enableSessionEncryptionCB != null )
			enableSessionEncryptionCB.setEnabled( enabled );

		if ( enableAICCB != null )
			enableAICCB.setEnabled( enabled );

		if ( enableLoginEventCB != null )
			enableLoginEventCB.setEnabled( enabled );

		if ( enableNATCB != null )
			enableNATCB.setEnabled( enabled );
		// The prompt follows the panel state only while NAT is selected; otherwise it keeps the
		// state updateButtonStates gave it.
		if ( enableNATCB.isSelected() && promptNATCB != null )
			promptNATCB.setEnabled( enabled );


		// these fields only exist for computer sections
		if ( displayAgentIconCB != null )
			displayAgentIconCB.setEnabled( enabled );

		if ( defaultProtocolLabel != null )
			defaultProtocolLabel.setEnabled( enabled );			

		if ( defaultProtocolCB != null )
			defaultProtocolCB.setEnabled( enabled );

		// these fields are specific to endpoint policy instances
		// this method is only valid for User sections		
		if ( timeOutMinutes != null )
		{
			timeOutMinutes.setEnabled( enabled );
			if ( timeOutLB != null )
				timeOutLB.setEnabled( enabled );
			if ( minutesLB != null )
				minutesLB.setEnabled( enabled );
		}
	}
}
