package com.novell.zenworks.desktop.common.ui;

import com.novell.zenworks.desktop.inventory.query.SubScriptedPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;

/**
*       JPopUpButton is a generic class which implements
*       a button which when pressed pops up with a specified menu.
*/
public class JPopUpButton extends JButton implements ActionListener
{
	/*
	 * A JPopupMenu specified for this button
	 */
	private JPopupMenu myMenu;
	
	/*
	 * An array of MenuElements which specify submenu of the specified menu
	 */
	private MenuElement[] sub;
	
	/*
	 * x corrdinate to show the popup menu
	 */
	private int x;
	
	/*
	 * y coordinate to show the popup menu
	 */
	private int y;
	
	/*
	 * location manager of the button
	 */
	private JComponent parent = null;
	
	/*
	 * Boolean to keep track of whether the mouse release is already processed or not
	 */
	private boolean alreadyProcessed = false;
	
	/*
	 * Constructor when only the label is specified for this button
	 * @param: Label
	 */
	public JPopUpButton( String label )
	{
	// Call the other constructor with
	// label, null icon, and null container.
	
		this( label, null, null );
	}
	
	/*
	 * Constructor when only the label and the icon are specified
	 * @param: Label
	 * @paam: icon
	 */
	public JPopUpButton( String label, ImageIcon icon )
	{
	// Call the other constructor with
	// label, icon, and null container.
	
		this( label, icon, null );
	}
	
	/*
	 * Constructor when all the label, icon and parent are specified
	 * @param: Label
	 * @paam: icon
	 * @param: parent location manager of the button
	 */
	public JPopUpButton( String label, ImageIcon icon, JComponent parent )
	{
	// Set the text and icon of the button.
	
		super( label, icon );
		
		// Only KeyHandler.doAction reads parent, to tell whether this button is the logical button
		// of a SubScriptedPanel; it may be null.
		this.parent = parent;
		
	// Put the text on the leading side of the icon.
	
		setHorizontalTextPosition( LEADING );
		
	// Actions of the button are processed by this button itself.
	// Primarily, when a button is clicked,
	// actionPerformed() is called.
	
		this.addActionListener( this );
	}
	
	/*
	 * Shows or hides the pop up menu when the button is pressed.
	 * <aram: event the ActionEvent object that triggered a call to actionPerformed
	 */
	public void actionPerformed( ActionEvent event )
	{
		System.out.println( "JPopUpButton: action performed" );
		
		// setPopupMenu must be called before the first click, because myMenu is read here without
		// a null check.
		if ( myMenu.isVisible() )
		{
		// Pop down the popup menu.
		
			System.out.println( "Making PopupMenu invisible" );
			
			// A second click on the button toggles the menu closed instead of showing it again.
			myMenu.setVisible( false );
		}
		else
		{
		// Pop up the popup menu at the x and y coordinates.
		
			myMenu.show( this, x, y );
			
		// Take care that the first item is selected.
		
			myMenu.getSelectionModel().setSelectedIndex( 0 );
		}
	}
	
	/*
	 * This function sets up the popup menu for this button
	 * <param: menu the popup menu
	 */
	public void setPopupMenu( JPopupMenu menu )
	{
		// myMenu must be assigned before the KeyHandler is created, because its constructor
		// registers the key bindings on ref.myMenu.
		myMenu = menu;
		// Each call registers another KeyHandler on the given menu, and sub caches only the items
		// present now, so key navigation does not see items added to the menu later.
		myMenu.setInvoker( this );
		
	// Set up the keyboard handler.
	
		new KeyHandler( this );
		
	// For convenience, cache all sub elements of the specified menu.
	
		sub = myMenu.getSubElements();
	}
	
	/*
	 * This function specifies x and y coordinates for the popUp menu
	 * <param: x x coordinate
	 * <param: y y coordinate
	 */
	public void setPosition( int x, int y )
	{
		// These coordinates are passed to myMenu.show with this button as the invoker, so they are
		// in the button's coordinate space.
		this.x = x;
		this.y = y;
	}
	
	/**
	* Intercepts up, down, space, enter, and escape keys.
	*/
	public static class KeyHandler extends AbstractAction
    {
		/*
		 * Space key is pressed
		 */
		public final String SPACE; 
		
		/*
		 * Up key is pressed
		 */
		public final String UP; 
		
		/*
		 * Down key is pressed
		 */
		public final String DOWN; 
		
		/*
		 * Enter key is pressed
		 */
		public final String ENTER; 
		
		/*
		 * Escape ke is pressed
		 */
		public final String ESCAPE;
		
		/*
		 * Reference to the button object for which the key handler is called
		 */
		private final JPopUpButton popUpButton;
	
		/**
		* <p>Set up keyboard actions on the popup menu. This tells
		* the menu to use this class in actionPerformed() when it
		* detects a specified key.</p>
		*
		* @param ref Reference to the
		* JPopUpButton to use.
		*/
		public KeyHandler( JPopUpButton ref )
		{
			// All bindings use WHEN_IN_FOCUSED_WINDOW, so they fire while any component in the
			// menu's window has focus, not only while the menu has it.
			popUpButton = ref;
			
		// Definitions of action to take place in
		// actionPerformed().
		
			SPACE = "SPACE";
			// actionPerformed compares commands with ==, which matches because each registration
			// below passes these same String objects as the action command.
			UP    = "UP";
			DOWN  = "DOWN";
			ENTER = "RETURN";
			ESCAPE = "ESCAPE";
			
		// Associate these actions to the popup menu.
		// Specify which sort of command is expected
		// and the form of keystroke to monitor.
		
			ref.myMenu.registerKeyboardAction
			(
				this,
				UP,
				KeyStroke.getKeyStroke( KeyEvent.VK_UP, InputEvent.CTRL_MASK ),
				JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			
			// Up and Down need Ctrl held, while Space and Enter are bound as plain typed
			// characters.
			ref.myMenu.registerKeyboardAction
			(
				this,
				DOWN,
				KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, InputEvent.CTRL_MASK ),
				JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			
			ref.myMenu.registerKeyboardAction
			(
				this,
				SPACE,
				KeyStroke.getKeyStroke( ' ' ),
				JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			
			ref.myMenu.registerKeyboardAction
			(
				this,
				ENTER,
				KeyStroke.getKeyStroke( '\n' ),
				JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			
			// Escape is bound by key code with no modifiers, unlike Space and Enter, which are
			// bound by typed character.
			ref.myMenu.registerKeyboardAction
			(
				this,
				ESCAPE,
				KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ),
				JComponent.WHEN_IN_FOCUSED_WINDOW
			);
		} // Constructor
		
		/**
		* <p>Get index of selected item from within the popup menu.</p>
		*
		* @return Index of selected item; -1 if none.
		*/
		public int getSelectedIndex()
		{
		// Prepare to loop through the subelements
		// of the popup menu. Each subelement is
		// actually a menu item, which in turn is a button.
		
			for ( int i = 0; i < popUpButton.sub.length; i++ )
			{
				// Selection is tracked through each item's armed state rather than the menu's
				// selection model. The cast assumes every cached sub element is a JMenuItem; any
				// other MenuElement throws ClassCastException.
				JMenuItem item = ( JMenuItem )popUpButton.sub[i];
				
			// If this menu item is armed ("hot") then return
			// its index. Each menu item is actually a button.
			
				if ( item.isArmed() )
					return i;
			}
			
		// No items are highlighted.
		
			return -1;
		} // getSelectedIndex
		
		/**
		* <p>Set index of selected item within the menu.
		* If the index is out of the expected range, no item
		* is selected.</p>
		*
		* @param index Index of item to select
		*/
		public void setSelectedIndex( int index )
		{
		// Loop through buttons (that make up menu items)
		// and only set the one that's specified.
		
			for ( int i = 0; i < popUpButton.sub.length; i++ )
			{
			// Get button element.
			
				JMenuItem b = ( JMenuItem )popUpButton.sub[i];
				
			// Set whether it should be armed.
			
				b.setArmed( i == index );
			}
		} // setSelectedIndex
		
		/**
		* <p>Get a reference to the selected item within the menu.</p>
		*
		* @return A reference to the selected item; null if none.
		*/
		public JMenuItem getSelectedItem()
		{
		// Prepare to loop through the subelements
		// of the popup menu. Each subelement is
		// actually a menu item, which in turn is a button.
		
			for ( int i = 0; i < popUpButton.sub.length; i++ )
			{
				JMenuItem item = ( JMenuItem )popUpButton.sub[i];
				
			// If this menu item is armed ("hot") then return
			// it. Each menu item is actually a button.
			
				if ( item.isArmed() )
					return item;
			}
			
		// No items are highlighted.
		
			return null;
		} // getSelectedItem
		
		/**
		* <p>Delegate actionPerformed functionality for the popup menu.
		* The most important thing that we need to do in this
		* method is determine if some sort of command key is pressed. The
		* popup menu will basically ignore all keyboard events
		* until we do something.</p>
		*
		* @param e ActionEvent describing what occurred.
		*/
		public void actionPerformed( ActionEvent e )
		{
		// Get the command text. This happens to be the registered
		// keyword.
		
			String command = e.getActionCommand();
			
			System.out.println( "Keyhandler actionPerformed():" + command );
			
		// If the UP key shortcut is pressed, move selectionModel
		// to the item above the selected item. Wrap around to
		// the bottom if necessary.
		
			if ( command == UP )
			{
				// This skips one disabled item at most. With 4 items, index 2 and item 1 disabled,
				// item 0 is armed. With index 1 and item 0 disabled, the last item is armed.
				int index = getSelectedIndex();
				
				// Index 0 wraps to the last item, and so does -1, which means nothing is armed.
				if ( index > 0 )
				{
				// If enabled, then set as selected index,
				// else set index - 2 as selected.
				
					if ( ( ( JMenuItem )popUpButton.sub[index - 1] ).isEnabled() )
						setSelectedIndex( index - 1 );
					else
						setSelectedIndex( ( index - 2 + popUpButton.sub.length ) % popUpButton.sub.length );
				}
				else
					setSelectedIndex( popUpButton.sub.length - 1 );
			}
			
		// Else if DOWN key shortcut is pressed, move selectionModel
		// to the item below the selected item. Wrap around to
		// the top if necessary.
		
			else if ( command == DOWN )
			{
				int index = getSelectedIndex();
				
				// When nothing is armed, index is -1 and item 0 is tried. With 4 items, index 2
				// and item 3 disabled, item 0 is armed.
				if ( index < popUpButton.sub.length - 1 )
				{
				// If enabled, then set as selected index,
				// else set index + 2 as selected.
				
					if ( ( ( JMenuItem )popUpButton.sub[index + 1] ).isEnabled() )
						setSelectedIndex( index + 1 );
					else
						setSelectedIndex( ( index + 2 ) % popUpButton.sub.length );
				}		
				else
					setSelectedIndex( 0 );
			}
			
		// Else if the SPACE or ENTER key was pressed, we have a click on
		// the selected item.?
		
			else if ( ( command == SPACE ) || ( command == ENTER ) )
			{
				// Space and Enter both click the armed item; only Enter also closes the menu.
				doAction( command );
			}	
		
		// Else if the ESCAPE key was pressed, clear the menu.
		
			else if ( command == ESCAPE )
			{
				System.out.println( "ESC pressed" );
				popUpButton.myMenu.setVisible( false );
				// Focus goes back to the button so the keyboard keeps working after the menu
				// closes.
				popUpButton.requestFocus();
			}
		}
		
		/*
		 * A function that manages the actual key click on the activated
		 * button.
		 * @param command key command
		 */
		private void doAction( String command )
		{
		// Get currently selected item.
		
			AbstractButton currItem = getSelectedItem();
			// With no armed item, Space or Enter does nothing and the menu stays open.
			if ( currItem != null )
			{
			// To actually make the click occur (often this
			// is implicit), we need to call this method.
			
				currItem.doClick();
				
			// If the command is ENTER, then the pop up menu must be
			// closed.
			
				if ( command == ENTER )
				{
					popUpButton.myMenu.setVisible( false );
				}
			
			// If it's a subscripted panel then clear
			// the panel
			
				if(popUpButton.parent instanceof SubScriptedPanel)
				{
				    // This is an identity check. When this button is the panel's logical button,
				    // the menu closes even on Space.
				    if(((SubScriptedPanel)popUpButton.parent).getLogicalButton() == popUpButton)
				    {
					System.out.println("Logical Button Pressed");
					popUpButton.myMenu.setVisible(false);
				    }
				}
			}
		}
    }// KeyHandler
}
