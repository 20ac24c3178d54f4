/*
 * Turns a button into a toggle for a popup menu: each click shows the menu at the offset given by
 * setPosition, or hides it when it is already visible. setPopupMenu must be called before the
 * first click, since actionPerformed uses the menu. It also installs a KeyHandler whose bindings
 * move the highlight by arming one JMenuItem at a time, working on the sub-element array captured
 * when the menu was set. Every element of that array must be a JMenuItem.
 */
package com.novell.zenworks.desktop.common.ui;

import com.novell.zenworks3x.desktop.inventory.query.ExportSubScriptedPanel;
import com.novell.zenworks3x.desktop.inventory.query.SubScriptedPanel;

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

/* The JPopUpButton class shows a popup menu on clicking the button. */

public class JPopUpButton extends JButton implements ActionListener {
	private JPopupMenu myMenu;
	private MenuElement[] sub;

	/**
	 * Offset from the button at which the menu is shown; 0,0 until setPosition is called.
	 */
	private int x,y;

	/**
	 * Checked after a keyboard selection to decide whether the menu is hidden.
	 */
	private JComponent parent = null;

	public static class KeyHandler extends AbstractAction
	{
		private final JPopUpButton owner;

		/**
		 * Field initializers run before this body, so the command strings below are already set
		 * when the bindings are registered.
		 */
		public KeyHandler(JPopUpButton jpport) {
			owner = jpport;
			owner.myMenu.registerKeyboardAction( this, UP,
		   		KeyStroke.getKeyStroke( KeyEvent.VK_UP, InputEvent.CTRL_MASK ),
		   		JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			owner.myMenu.registerKeyboardAction( this, DOWN,
		  		KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, InputEvent.CTRL_MASK ),
		  		JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			owner.myMenu.registerKeyboardAction( this, SPACE,
		   		KeyStroke.getKeyStroke( ' ' ),
		   		JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			owner.myMenu.registerKeyboardAction( this, ENTER,
		   		KeyStroke.getKeyStroke( '\n' ),
		   		JComponent.WHEN_IN_FOCUSED_WINDOW
			);
			owner.myMenu.registerKeyboardAction(this, ESCAPE,
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		}

		public final String SPACE = "SPACE";
		public final String UP = "UP";
		public final String DOWN = "DOWN";
		public final String ENTER = "RETURN";
		public final String ESCAPE = "ESCAPE";

		public void actionPerformed(ActionEvent e) {
			String s = e.getActionCommand();
			System.out.println("Keyhandler actionPerformed():" + s);
			// The command arrives as the string registered above and is matched by reference.
			if( s == UP ) {
				int selectedIdx = getSelectedIndex();
				if(selectedIdx > 0) {
					if(((JMenuItem)owner.sub[selectedIdx-1]).isEnabled()) {
						setSelectedIndex(selectedIdx - 1);
					}
					else {
						// Only one disabled item is skipped: with 5 items, index 1 armed and item
						// 0 disabled, (1 - 2 + 5) % 5 = 4 wraps to the last item. Index 0, or
						// nothing armed (-1), also goes to the last item.
						setSelectedIndex((selectedIdx - 2 + owner.sub.length) % owner.sub.length);
					}
				}
				else {
					setSelectedIndex(owner.sub.length -1);
				}
			}
			else if( s == DOWN) {
				int selectedIdx = getSelectedIndex();
				if ( selectedIdx < owner.sub.length-1 ) {
					// With 5 items, index 3 armed and item 4 disabled, (3 + 2) % 5 = 0 wraps to
					// the first item; with nothing armed (-1), item 0 is tried.
					if(((JMenuItem)owner.sub[selectedIdx+1]).isEnabled())
						setSelectedIndex( selectedIdx+1 );
					else
						setSelectedIndex((selectedIdx+2) % owner.sub.length);
				}
				else
					setSelectedIndex(0);
			}
			else if( s == SPACE || s == ENTER) {
                doAction();
			}
			/** To hide the popupmenu after pressing ESCAPE key */
			else if (s==ESCAPE){
				System.out.println("ESC pressed");
				owner.myMenu.setVisible(false);
				owner.requestFocus();
			}
		}

        /**
         * Clicks the armed item, then hides the menu only when the parent is one of the query
         * panels whose logical button is this button; otherwise the menu stays open. Nothing
         * happens when no item is armed.
         */
        private void doAction() {
            
            AbstractButton btn = this.getSelectedItem();
            if(btn!=null) {
                btn.doClick();
            
                if(owner.parent instanceof SubScriptedPanel) {
                    if(((SubScriptedPanel)owner.parent).getLogicalButton() ==owner) {
                        System.out.println("3.x Query Logical Button Pressed");
                        owner.myMenu.setVisible(false);
                    }
                }
                else if(owner.parent instanceof ExportSubScriptedPanel) {
                    if(((ExportSubScriptedPanel)owner.parent).getLogicalButton() == owner) {
                        System.out.println("3.x Query Export Logical Button Pressed");
                        owner.myMenu.setVisible(false);
                    }
                }
                    
                if(owner.parent instanceof com.novell.zenworks.desktop.inventory.query.SubScriptedPanel ) {
                    if(((com.novell.zenworks.desktop.inventory.query.SubScriptedPanel)owner.parent).getLogicalButton() ==owner) {
                        System.out.println("ZfD 4 Query Logical Button Pressed");
                        owner.myMenu.setVisible(false);                        
                    }
                }
            }
            
        }   
		public int getSelectedIndex() {
			for ( int i = 0; i < owner.sub.length; i++ ) {
				if( ((JMenuItem)owner.sub[i]).isArmed() )
					return i;
			}
			return -1;
		}

		public JMenuItem getSelectedItem() {
			JMenuItem item;
			for ( int i = 0; i < owner.sub.length; i++ ) {
				item = (JMenuItem)owner.sub[i];
				if( item.isArmed() )
					return( item );
			}
			return null;
		}

		/**
		 * Arms only the item at index, so an index outside the array disarms every item.
		 */
		public void setSelectedIndex(int index) {

			for ( int i = 0; i < owner.sub.length; i++ )
				((JMenuItem)owner.sub[i]).setArmed( i == index );
		}
	}

	public JPopUpButton( String msg)
	{
		this(msg, null, null);
	}

	public JPopUpButton( String msg, ImageIcon img )
	{
		this(msg, img, null);
	}

	public JPopUpButton( String msg, ImageIcon img, JComponent parent )
	{
		super(msg, img);
		this.parent = parent;
		setHorizontalTextPosition(LEADING);
		addActionListener( this );
	}

	public void actionPerformed(ActionEvent evt)
	{
		System.out.println( "JPopUpButton: action performed" );

		if(myMenu.isVisible())
		{
			System.out.println("Making PopupMenu invisible");
			myMenu.setVisible(false);

		}else{

			myMenu.show(this,x,y);
			myMenu.getSelectionModel().setSelectedIndex(0) ;

		}
	}

	public void setPopupMenu( JPopupMenu menu )
	{
		myMenu = menu;
		myMenu.setInvoker(this);
		new KeyHandler(this);
		// Items added to the menu after this call are not seen by the key handler.
		sub = myMenu.getSubElements();
	}

	public void setPosition(int x_pos, int y_pos)
	{
		x = x_pos;
		y = y_pos;
	}
	
	private boolean alreadyProcessed = false;
}
