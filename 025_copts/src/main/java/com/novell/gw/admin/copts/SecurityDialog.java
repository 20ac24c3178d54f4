/*
 * Builds a resizable dialog with three tabs (password, macros, notify) for editing security
 * settings held in the options app's glue object, and commits them when OK succeeds. When running
 * in ConsoleOne, ChangePasswordPanels supplies the password tab body and its own button row.
 * Otherwise that tab holds a placeholder label and a local OK/Cancel/Help row is used. A tab
 * listener swaps which button row sits under the tabs. The macros and notify panels only record
 * that an edit happened. doOK lets ChangePasswordPanels finish first, then has each panel write
 * its flagged values, disposes the dialog and commits the glue object.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.ChangePasswordPanels;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SecurityDialog extends GWDialog
{
	private static final long serialVersionUID = 1L;

	/**
	 * Cleared by myDispose; glueObj is held separately so doOK can still commit after disposal.
	 */
	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;

	private JTabbedPane tabbedPane = null;

	private JButton okBtn = null;

	/**
	 * Single-cell holder whose one child is the current button row. It must exist before
	 * getTabbedPanel runs, because that method adds the first row to it.
	 */
	private JPanel buttonPanelContainer = null;
	private JPanel myButtonPanel = null;
	private JPanel c1ButtonPanel = null;

	// <tabs>
	// C1
	private ChangePasswordPanels cpp = null;
	private JPanel passwordPanel = null;

	// Macros
	private MacrosPanel macrosPanel = null;

	// Notify
	private NotifyPanel notifyPanel = null;
	// </tabs>

	public SecurityDialog( ClientOptionsApp optsApp_ )
	{
		// The title is formatted from the "osSecurityOptions" resource with the glue object's
		// name.
		super( optsApp_.getParentFrame(), Resource.putStringInFormat( "osSecurityOptions", optsApp_.getGlueObject().getName() ), true );
		setResizable( true );

		optsApp = optsApp_;
		glueObj = optsApp.getGlueObject();

		JPanel topPanel = com.novell.gw.util.Misc.getPanel( new BorderLayout() );
		topPanel.setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );

		// Created before getTabbedPanel is called below, which fills it.
		buttonPanelContainer = com.novell.gw.util.Misc.getPanel( new GridLayout( 1, 1 ) );
		
		topPanel.add( "Center", getTabbedPanel() );
		topPanel.add( "South", buttonPanelContainer );
		add( topPanel );

		// cpp is set only in ConsoleOne mode inside getTabbedPanel. In the other mode
		// getLocalButtonPanel has already created okBtn there, so the default button is chosen
		// after its component exists.
		if ( cpp != null )
		{
			getRootPane().setDefaultButton( cpp.getDefaultFocusButton() );
		}
		else
		{
			getRootPane().setDefaultButton( okBtn );
		}

		// Closing the window takes the same path as Cancel, without saving.
		addWindowListener( new WindowAdapter()
			{
				public void windowClosing( WindowEvent e )
				{
					myDispose();
				}
			} );

		pack();
		show();
	}

	/**
	 * The same gbc object is reused and changed, so anchor, fill, weights and insets set for an
	 * earlier add carry over unless the caller resets them.
	 */
	private void addGBC( GridBagConstraints gbc, Container container, Component component, int x, int y, int w, int h )
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		container.add( component, gbc );
	}

	// <tab support>
	private JPanel getTabbedPanel()
	{
		JPanel tabPanel = com.novell.gw.util.Misc.getPanel( new GridLayout( 1, 1 ) );
		tabbedPane = NConeFactory.novellJTabbedPane( new JTabbedPane(), "", "" );
		tabbedPane.setBorder( new EmptyBorder( 0, 0, 10, 0 ) );

		JPanel myP = null;

		// C1
		myP = passwordPanel = com.novell.gw.util.Misc.getPanel( new VerticalFlowLayout( false, 10 ) );
		passwordPanel.setBorder( new EmptyBorder( 10, 10, 10, 10 ) );
		// In ConsoleOne mode the OK action of ChangePasswordPanels is routed to doOK, so all three
		// tabs are saved together.
		if ( optsApp.inConsoleOne() )
		{
			boolean isUserContext = false;
			// isUserContext is true only when the glue object's context is a UserDirContext.
			if ( glueObj.getContext() instanceof UserDirContext )
			{
				isUserContext = true;
			}

			ActionListener doOKCB = new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						doOK();
					}
				};

			cpp = new ChangePasswordPanels( this, optsApp.getShell(), glueObj.getPrefs(), isUserContext, doOKCB, optsApp, glueObj );
			cpp.setRestoreBtnVisible( true );
			myP.add( cpp.getMainPanel() );
			// Tab 0 is selected first, so its button row is shown from the start.
			buttonPanelContainer.add( cpp.getButtonPanel(false) );
		}
		else
		{
			// Outside ConsoleOne the local row, and with it okBtn, is built here.
			buttonPanelContainer.add( getLocalButtonPanel() );
			
			// Make place holder for c1
			myP.add( new JLabel( "this part comes from ChangePasswordPanels" ) );
		}

		// Macros
		macrosPanel = new MacrosPanel();

		// Notify
		notifyPanel = new NotifyPanel();

		tabbedPane.addTab( Resource.getString( "osPassword" ), passwordPanel );	
		tabbedPane.addTab( Resource.getString( "osMacros" ), macrosPanel );	
		tabbedPane.addTab( Resource.getString( "osNotify" ), notifyPanel );	
		// Registered after the tabs are added, so selecting the first tab during addTab does not
		// run the button-row swap while the dialog is still being built.
		tabbedPane.addChangeListener( new TabListener() );

		tabPanel.add( tabbedPane );
		return tabPanel;
	}	
	// </tab support>

	private void myDispose()
	{
		// glueObj is left set, so doOK can still commit after this returns.
		optsApp = null;
		dispose();
	}

	// <tab actions>
	// start in c1 and chg password fields
	private void doOK()
	{
		// need to transfer stuff
		boolean allOK = true;

		// allOK stays true outside ConsoleOne. In ConsoleOne a false result from cpp.doOK leaves
		// the dialog open and writes nothing.
		if ( optsApp.inConsoleOne() )
		{
			allOK = cpp.doOK();
		}

		if ( allOK )
		{
			// Each panel writes only if its changeMade flag is set.
			macrosPanel.setValues();
			notifyPanel.setValues();
			myDispose();
			// The commit runs after dispose and uses the glueObj field, which myDispose does not
			// clear.
			glueObj.commit();
		}
	}

	private void doHelp()
	{
		// The placeholder is kept when the selected index is outside 0–2, for example -1 when no
		// tab is selected.
		String helpKey = "SomeBOGUS_SecurityDialogHelpTag";

		switch ( tabbedPane.getSelectedIndex() )
		{
			case 0:
				helpKey = "secpwdlg";
				break;

			case 1:
				helpKey = "secmacdlg";
				break;

			case 2:
				helpKey = "secnotdlg";
				break;

			default:
				break;
		}

		// The help key follows the tab: 0 password, 1 macros, 2 notify.
		optsApp.showHelp( helpKey, this );
	}

	private JPanel getLocalButtonPanel()
	{
		// The panel is built once and cached. TabListener re-adds this same instance on every
		// switch, so OK's listeners and enabled state survive tab changes.
		if ( myButtonPanel == null )
		{
			myButtonPanel = com.novell.gw.util.Misc.getPanel( new FlowLayout( FlowLayout.RIGHT, 8, 0 ) );

			okBtn = Resource.getButton( "OKKey" );
			JButton cancelBtn = Resource.getUnsizedButton( "CancelKey" );
			JButton helpBtn = Resource.getButton( "HelpKey" );

			ActionListener doOKCB = new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						doOK();
					}
				};
			okBtn.addActionListener( doOKCB );
			// OK starts disabled. Any action in the macros or notify panel, or a restore, enables
			// it.
			okBtn.setEnabled( false );
			myButtonPanel.add( okBtn );

			cancelBtn.addActionListener( new ActionListener()
					{
						public void actionPerformed( ActionEvent e )
						{
							myDispose();
						}
					} );
			myButtonPanel.add( cancelBtn );

			helpBtn.addActionListener( new ActionListener()
					{
						public void actionPerformed( ActionEvent e )
						{
							doHelp();
						}
					} );
			myButtonPanel.add( helpBtn );
		}

		return myButtonPanel;
	}
	// </tab actions>

	// <tab>
	class NotifyPanel extends JPanel implements ActionListener
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Counter for the mail-check interval, paired with a lock toggle.
		 */
		private CounterPanel checkCP = null;
		private ToggleObject checkTO = null;
	
		/**
		 * Set by any action from the counter or the lock button, cleared by restore. setValues
		 * writes only when it is true.
		 */
		private boolean changeMade = false;
	
		public NotifyPanel()
		{
			JButton restoreBtn = Resource.getUnsizedButton( "RestoreKey" );
			restoreBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						restoreDefaultSettings();
					}
				} );
			
			JPanel topPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			topPanel.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(), Resource.getString( "osSettings" ) ) );
	
			String checkFor = Resource.getString( "osCheckForMailEvery" );
			String minutes = Resource.getString( "osMinutes" );
	
			// The counter is bounded to 0–255 and starts at the glue object's current interval.
			// The hot-key character is removed from the unit label, which is padded with trailing
			// spaces.
			checkCP = new CounterPanel( checkFor, Loc.removeHotChar( minutes ) + "     ", 0, 255, glueObj.getNotifyMinutes() );
			
			// The accessible name joins the section title, the prompt and the unit, with hot-key
			// characters removed.
			NConeFactory.novellJTextField( 
				checkCP.getIncrementBox().getTextField(), 
				Resource.getString( "osSettings" ) + Loc.removeHotChar( checkFor ) + Loc.removeHotChar( minutes ), 
				"" );
	
			// The lock level comes from getNotifyLocked and the toggle's enabled flag from
			// getNotifyLockEnabled.
			checkTO = new ToggleObject( optsApp, checkCP, glueObj.getNotifyLocked(), glueObj.getNotifyLockEnabled() );
	
			topPanel.add( Misc.setHorizontalButtonPair( checkCP, checkTO.getButton() ) );
	
			setLayout( new VerticalFlowLayout( false, 10 ) );
			setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );
			add( topPanel );
			add( restoreBtn );
	
			// setup listeners
			checkCP.addActionListener( this );
			// Both sources report to actionPerformed below, which marks the change.
			checkTO.getButton().addActionListener( this );
		}
	
		private void setValues()
		{
			// The restore path below writes to glueObj directly instead and clears changeMade, so
			// OK does not write the counter value afterwards.
			if ( changeMade )
			{
				// The values are read when OK is pressed, not when the events fired.
				glueObj.setNotifyMinutes( checkCP.getValue() );
				glueObj.setNotifyLocked( checkTO.isButtonLocked() );
			}
		}
	
		/**
		 * Writes -2 straight to the notify minutes. It then calls disableEntireContainer on this
		 * panel so its controls stop feeding changeMade, and enables OK so the restore is
		 * committed through doOK.
		 */
		private void restoreDefaultSettings()
		{
			glueObj.setNotifyMinutes( -2 );
			changeMade = false;
			com.novell.gw.util.Misc.disableEntireContainer( this );
			okBtn.setEnabled( true );
		}
	
		// interface: ActionListener
		public void actionPerformed( ActionEvent e )
		{
			Object obj = e.getSource();
			if ( ( obj == checkCP ) ||
					( obj == checkTO.getButton() ) )
			{
				changeMade = true;
			}
			else
			{
				// Unknown sources are traced, but they still enable OK below.
				Debug.traceDlg( "NotifyPanel: Not accounted for obj= " + obj );
			}
	
			okBtn.setEnabled( true );
		}	
	}	

	class MacrosPanel extends JPanel implements ActionListener
	{
		private static final long serialVersionUID = 1L;

		/**
		 * All three radios join one ButtonGroup, so at most one is selected.
		 */
		private JRadioButton alwaysRB = null;
		private JRadioButton neverRB = null;
		private JRadioButton promptRB = null;
	
		private ToggleObject macTO = null;
	
		private boolean changeMade = false;
	
		public MacrosPanel()
		{
			JButton restoreBtn = Resource.getUnsizedButton( "RestoreKey" );
			restoreBtn.addActionListener( new ActionListener()
				{
					public void actionPerformed( ActionEvent e )
					{
						restoreDefaultSettings();
					}
				} );
			
			JPanel radioPanel = com.novell.gw.util.Misc.getPanel( new GridLayout( 0, 1 ) );
			radioPanel.setBorder( BorderFactory.createTitledBorder( new EtchedBorder(), Resource.getString( "osViewMacroSecurity" ) ) );
	
			// The common prefix for each radio's accessible name.
			String beg = Loc.removeHotChar( Resource.getString( "osViewMacroSecurity" ) ) + " ";
			String txt = Resource.getString( "osAlwaysPlayMacros" );
			alwaysRB = new JRadioButton( txt + "                         " );
			NConeFactory.novellJRadioButton(alwaysRB, beg + Loc.removeHotChar( txt ), "" );
			Loc.setText( alwaysRB, txt );
	
			txt = Resource.getString( "osNeverPlayMacros" );
			neverRB = NConeFactory.novellJRadioButton( new JRadioButton(), beg + Loc.removeHotChar( txt ), "" );
			Loc.setText( neverRB, txt );
	
			txt = Resource.getString( "osAlwaysPromptMacros" );
			promptRB = NConeFactory.novellJRadioButton( new JRadioButton(), beg + Loc.removeHotChar( txt ), "" );
			Loc.setText( promptRB, txt );
	
			ButtonGroup bg = new ButtonGroup();
			bg.add( alwaysRB );
			bg.add( neverRB );
			bg.add( promptRB );
	
			// 0 = always, 1 = never, 2 = prompt
			switch ( glueObj.getViewMacro() )
			{
				case 0:
					alwaysRB.setSelected( true );
					break;
	
				case 1:
					neverRB.setSelected( true );
					break;
	
				case 2:
					promptRB.setSelected( true );
					break;
	
				default:
					break;
			}
	
			// One lock toggle governs all three radios together.
			macTO = new ToggleObject( optsApp, new JComponent[] { alwaysRB, neverRB, promptRB }, 
				glueObj.getViewMacrosLocked(), glueObj.getViewMacrosLockEnabled() );
			radioPanel.add( Misc.setHorizontalButtonPair( alwaysRB, macTO.getButton() ) );
	
			radioPanel.add( Misc.setHorizontalButtonPair( neverRB, null ) );
			radioPanel.add( Misc.setHorizontalButtonPair( promptRB, null ) );
	
			// GridBag stacks the radio group and the restore button at the top, with glue taking
			// the remaining height.
			setLayout( new GridBagLayout() );
			setBorder( com.novell.gw.util.Misc.EMPTY_BORDER_10 );
	
			GridBagConstraints gbc = new GridBagConstraints();
	
			int y = 0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets( 0, 0, 10, 0 );
			addGBC( gbc, this, radioPanel, 0, y, 1, 1 );
			y++;
	
			// The restore button keeps its natural width. The 10-pixel bottom inset set above
			// still applies.
			gbc.fill = GridBagConstraints.NONE;
			addGBC( gbc, this, restoreBtn, 0, y, 1, 1 );
			y++;
	
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			// A width and height of 0 equal GridBagConstraints.REMAINDER. weighty 1.0 gives the
			// glue all spare vertical space, which pushes the rows above to the top.
			addGBC( gbc, this, Box.createVerticalGlue(), 0, y, 0, 0 );
	
			// setup listeners
			alwaysRB.addActionListener( this );
			neverRB.addActionListener( this );
			promptRB.addActionListener( this );
			macTO.getButton().addActionListener( this );
		}
	
		private void setValues()
		{
			if ( changeMade )
			{
				// always maps to 0 and prompt to 2. Any other state writes 1, including no radio
				// selected, for example when a stored value outside 0–2 was loaded and only the
				// lock was toggled.
				if ( alwaysRB.isSelected() )
				{
					glueObj.setViewMacro( 0 );
				}
				else if ( promptRB.isSelected() )
				{
					glueObj.setViewMacro( 2 );
				}
				else
				{
					glueObj.setViewMacro( 1 );
				}
		
				glueObj.setViewMacrosLocked( macTO.isButtonLocked() );
			}
		}
	
		private void restoreDefaultSettings()
		{
			// Works like the notify restore: it writes -2 directly, clears the flag, disables the
			// panel and enables OK.
			glueObj.setViewMacro( -2 );
			changeMade = false;
			com.novell.gw.util.Misc.disableEntireContainer( this );
			okBtn.setEnabled( true );
		}
	
		// interface: ActionListener
		public void actionPerformed( ActionEvent e )
		{
			Object obj = e.getSource();
			if ( ( obj == alwaysRB ) ||
					( obj == neverRB ) ||
					( obj == promptRB ) ||
					( obj == macTO.getButton() ) )
			{
				changeMade = true;
			}
			else
			{
				Debug.traceDlg( "MacrosPanel: Not accounted for obj= " + obj );
			}
	
			okBtn.setEnabled( true );
		}	
	}	

	/**
	 * Swaps the button row under the tabs on each tab selection.
	 */
	class TabListener implements ChangeListener
	{
		public void stateChanged( ChangeEvent e )
		{
			JTabbedPane tabPane = (JTabbedPane)e.getSource();
			int index = tabPane.getSelectedIndex();
	
			// Clearing first keeps exactly one row in the single-cell container.
			buttonPanelContainer.removeAll();
			if ( ( index == 0 ) && optsApp.inConsoleOne() )
			{
				buttonPanelContainer.add( cpp.getButtonPanel(false) );
			}
			else
			{
				buttonPanelContainer.add( getLocalButtonPanel() );
			}
			// The container changes after it is on screen, so it must be laid out and repainted
			// again.
			buttonPanelContainer.revalidate();
			buttonPanelContainer.repaint();
			
		}
	}

	// </tab>
}
