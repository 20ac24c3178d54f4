/*
 * Pairs a lock indicator with one or more controls: locking disables the controls and unlocking
 * enables them. All constructors reduce to an array and call init. init picks the starting state
 * from the level and builds either a clickable JButton or a static JLabel as the indicator. Clicks
 * on a JButton run toggleState, which flips buttonLocked through compAEnable and swaps the icon.
 * Callers read the result with isButtonLocked when saving.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class ToggleObject extends JComponent implements ActionListener
{
	/**
	 * ALLOW_LOCK is the default for the four-argument constructors. NO_LOCK_USER makes the
	 * indicator static when the object lock level is 5. NO_LOCK_EVER always makes it static.
	 */
	private static final int ALLOW_LOCK = 0;
	public static final int NO_LOCK_USER = 1;
	public static final int NO_LOCK_EVER = 2;

	private JComponent btn = null;
	/**
	 * Holds the value passed at construction and caps the button's state in setEnabled.
	 */
	private boolean enabled = true;
	private JComponent[] compA = null;
	/**
	 * Changed only by compAEnable; true whenever the components were last disabled through it.
	 */
	private boolean buttonLocked = false;
	private ImageIcon unlockedIcon = null;
	private ImageIcon lockedIcon = null;
	private String name = null;
	
	public ToggleObject( ClientOptionsApp caller, JComponent comp, int level, boolean enabled_ )
	{
		this( caller, comp, level, enabled_, ALLOW_LOCK );
	}

	public ToggleObject( ClientOptionsApp caller, JComponent comp, int level, boolean enabled_, int noLockUser )
	{
		JComponent[] combA = new JComponent[] { comp };
		init( caller, combA, level, enabled_, noLockUser );
	}
	
	public ToggleObject( ClientOptionsApp caller, JComponent[] compA_, int level, boolean enabled_ )
	{
		this( caller, compA_, level, enabled_, ALLOW_LOCK );
	}

	public ToggleObject( ClientOptionsApp caller, JComponent[] compA_, int level, boolean enabled_, int noLockUser )
	{
		init( caller, compA_, level, enabled_, noLockUser );
	}

	private void init( ClientOptionsApp caller, JComponent[] compA_, int level, boolean enabled_, int noLockUser )
	{
		enabled = enabled_;
		compA = compA_;
		unlockedIcon = caller.getUnlockedIconForLevel( level );

		lockedIcon = caller.getLockedIconForLevel( level );

		// This path returns early, so compAEnable never runs: the components keep their state and
		// buttonLocked stays false. The label is blank at level 0 and shows the locked icon
		// otherwise.
		if ( noLockUser == NO_LOCK_EVER )
		{
			Debug.trace( "ToggleObject.init: noLockUser= " + noLockUser );
			if ( level == 0 )
			{
				btn = new JLabel( " " );
			}
			else
			{
				btn = new JLabel( lockedIcon );
			}
			btn.setEnabled( enabled_ );
			return;
		}

		boolean noLockEdit = false;

		// noLockEdit is true only for NO_LOCK_USER with an object lock level of 5, and then the
		// indicator is a label.
		if ( ( noLockUser == NO_LOCK_USER ) && 
				( caller.getGlueObject().getObjectLockLevel() == 5 ) )
		{
			noLockEdit = true;
		}
		
		// levels 0, 2, 3, 4 start unlocked; 5, 6, 7 start locked
		switch ( level )
		{
			case 0:
			case 2:
			case 3:
			case 4:
				if ( noLockEdit )
				{
					// For example, level 2 under these conditions gives a blank label, while level
					// 3 gives a label with the unlocked icon.
					if ( ( level == 0 ) ||
							( ( level == 2 ) && ( noLockUser == NO_LOCK_USER ) ) )
					{
						btn = new JLabel( " " );
					}
					else
					{
						btn = new JLabel( unlockedIcon );
					}
				}
				else
				{
					btn = new JButton( unlockedIcon );
					NConeFactory.novellJButton( (JButton)btn, Resource.getString( "osUnlocked" ), "" );
				}
				compAEnable( true );
				break;

			case 5:	
			case 6:
			case 7:
				if ( noLockEdit )
				{
					btn = new JLabel( lockedIcon );
				}
				else
				{
					btn = new JButton( lockedIcon );
					NConeFactory.novellJButton( (JButton)btn, Resource.getString( "osLocked" ), "" );
				}
				compAEnable( false );
				break;

			default:
				// An unknown level leaves btn null, the components untouched and buttonLocked
				// false.
				Debug.traceDlg( "ToggleObject.init: UNKNOWN level= " + level );
				break;
		}

		// A disabled toggle also disables the components through compAEnable, so isButtonLocked
		// returns true even at unlocked levels.
		if ( enabled_ == false )
		{
			if ( btn != null )
			{
				btn.setEnabled( false );
			}
			compAEnable( false );
		}
			
		// Only a JButton gets this listener, so label indicators never toggle.
		if ( btn instanceof JButton )
		{
			( (JButton)btn ).addActionListener( this );
		}
	}

	// interface: ActionListener
	public void actionPerformed( ActionEvent e )
	{
		toggleState();
	}	

	private void compAEnable( boolean enabled_ )
	{
		buttonLocked = ! enabled_;
		// For example, with compA {cb, x} where cb differs from its control value, enabling sets
		// buttonLocked false, enables cb and returns, so x keeps its previous enabled state.
		for ( int i = 0; i < compA.length; i++ )
		{
			if ( compA[i] instanceof ControlCheckBox )
			{
				boolean controlValue = ( (ControlCheckBox)compA[i] ).getControlValue();
				if ( ( ( (ControlCheckBox)compA[i] ).isSelected() != controlValue ) && ( enabled_ == true ) )
				{
					// a check box that differs from its control value ends the loop here
					( (ControlCheckBox)compA[i] ).setEnabled( enabled_ );
					return;
				}
			}
			compA[i].setEnabled( enabled_ );
		}

	}

	private void toggleState()
	{
		Debug.trace( "ToggleObject.toggleState" );
		
		// Flips the current state: locked becomes unlocked and the reverse, with the icon and
		// accessible name following.
		if ( buttonLocked )
		{
			// really unlock
			compAEnable( true );

			// toggle icon
			if ( btn instanceof JButton )
			{
				( (JButton)btn ).setIcon( unlockedIcon );
				NConeFactory.novellJButton( (JButton)btn, Resource.getString( "osUnlocked" ), "" );
			}
			else
			{
				( (JLabel)btn ).setIcon( unlockedIcon );
			}
		}										
		else
		{
			// really lock
			compAEnable( false );

			// toggle icon
			if ( btn instanceof JButton )
			{
				( (JButton)btn ).setIcon( lockedIcon );
				NConeFactory.novellJButton( (JButton)btn, Resource.getString( "osLocked" ), "" );
			}
			else
			{
				( (JLabel)btn ).setIcon( lockedIcon );
			}
		}

		// move focus away and back to the button
		btn.transferFocus();
		btn.requestFocus();
	}

	public JComponent getButtonObj()
	{
		return btn;
	}

	public JButton getButton()
	{
		// Returns null when the indicator is a JLabel; getButtonObj returns either kind.
		if ( btn instanceof JButton )
		{
			return (JButton)btn;
		}
		else
		{
			return null;
		}
	}

	public boolean isButtonLocked()
	{
		return buttonLocked;
	}

	public void setEnabled( boolean enabled_ )
	{
		// For example, while locked, setEnabled(true) leaves the components disabled, and the
		// button is enabled only if the toggle was built enabled.
		for ( int i = 0; i < compA.length; i++ )
		{
			compA[i].setEnabled( enabled_ && ! buttonLocked );
		}
		btn.setEnabled( enabled_ && enabled );
	}

	public void setName( String name_ )
	{
		name = name_;
	}

	public String toString()
	{
		// Debug text: the name plus the button's enabled state, or a note that the indicator is a
		// label.
		String res = "AA " + name;
		if ( btn instanceof JButton )
		{
			res = res + ", " + ( (JButton)btn ).isEnabled();
		}
		else
		{
			res = res + ", btn is JLabel";
		}

		return res;
	}

}
