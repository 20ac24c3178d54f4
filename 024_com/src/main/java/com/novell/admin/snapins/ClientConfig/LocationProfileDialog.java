/*
 * Modal dialog for adding a location profile by name or removing one chosen from a list. A caller
 * passes the current names to show, which fills the list, clears the name field, resets the result
 * to ACTION_CANCEL and blocks until the dialog hides. The returned code then tells whether
 * getSelectedItem yields a typed name, the selected existing name or an empty string.
 * actionPerformed sets that code from Add, Enter, a confirmed Remove, Cancel or Escape and hides
 * the dialog, while Help leaves it open. Static helpers find an owning Frame or Window and center
 * the dialog.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class LocationProfileDialog extends JDialog implements ActionListener
{
    public LocationProfileDialog( Component parent, Shell shell )
    {
        // getFrame never returns null, so the dialog always has a Frame owner; the true flag makes
        // it modal, which is what lets show block until the dialog is hidden.
        super( getFrame( parent ), ClientConfig.getString( "LP_ADD_REMOVE_PROFILE" ), true );

        parentFrame = getFrame( parent );

        setSize( 400, 300 );

        setVisible( false );

        layoutControls();

        parentFrame = getFrame( parent );

        // Escape cancels the dialog.
        Container contentPane = getContentPane();
        if( contentPane instanceof JComponent )
        {
            JComponent jComponent = (JComponent)contentPane;
            // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever control inside the dialog has
            // focus.
            jComponent.registerKeyboardAction( this, "CANCEL", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW );
        }

        this.shell = shell;

    }

    /**
     * Right column stacks Add, Remove, Cancel and Help downward because each sits in the NORTH
     * slot of a panel nested in the CENTER of the one before; the name field and list fill the
     * center.
     */
    private void layoutControls()
    {
        JPanel mainPanel = new JPanel( new BorderLayout( 6, 3 ) );
        JPanel northPanel = new JPanel( new BorderLayout( 6, 3 ) );
        JPanel northPanelNorth = new JPanel( new BorderLayout( 6, 3 ) );
        JPanel northPanelCenter = new JPanel( new BorderLayout( 6, 3 ) );

        JPanel rightButtonPanel = new JPanel( new BorderLayout( 6, 3 ) );

        mainPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );
        JLabel newLabel = new JLabel();
        newProfile = new JTextField();
        // Enter in the name field fires an action event that actionPerformed treats the same as
        // Add.
        newProfile.addActionListener( this );
        Loc.setText( newLabel, newProfile, ClientConfig.getString( "LP_NEW_LOCATION_PROFILE" ) );

        northPanelNorth.add( newLabel, BorderLayout.NORTH );
        northPanelCenter.add( newProfile, BorderLayout.NORTH );
        northPanelNorth.add( northPanelCenter, BorderLayout.CENTER );
        northPanel.add( northPanelNorth, BorderLayout.NORTH );
        addButton = new JButton();
        addButton.addActionListener( this );
        Loc.setText( addButton, ClientConfig.getString( "LP_ADD" ) );
        rightButtonPanel.add( addButton, BorderLayout.NORTH );

        JPanel southPanel = new JPanel( new BorderLayout( 6, 3 ) );
        profiles = new Vector();
        profilesList = new JList( profiles );
        profilesPane = new JScrollPane( profilesList );
        // With single selection, getSelectedIndex names exactly the one profile to remove.
        profilesList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        JLabel currentLabel = new JLabel();
        Loc.setText( currentLabel, profilesPane, ClientConfig.getString( "CURRENT_LOCATION_PROFILES" ) );
        southPanel.add( currentLabel, BorderLayout.NORTH );
        southPanel.add( profilesPane, BorderLayout.CENTER );
        northPanel.add( southPanel, BorderLayout.CENTER );

        JPanel rightSubPanel = new JPanel( new BorderLayout( 6, 3 ) );
        removeButton = new JButton();
        Loc.setText( removeButton, ClientConfig.getString( "LP_REMOVE" ) );
        removeButton.addActionListener( this );
        rightSubPanel.add( removeButton, BorderLayout.NORTH );

        JPanel rightSubPanel2 = new JPanel( new BorderLayout( 6, 3 ) );
        cancelButton = new JButton();
        Loc.setText( cancelButton, ClientConfig.getString( "LP_CANCEL" ) );
        cancelButton.addActionListener( this );
        rightSubPanel2.add( cancelButton, BorderLayout.NORTH );

        JPanel rightSubPanel3 = new JPanel( new BorderLayout( 6, 3 ) );
        helpButton = new JButton();
        Loc.setText( helpButton, ClientConfig.getString( "LP_BUTTON_HELP" ) );
        helpButton.addActionListener( this );
        rightSubPanel3.add( helpButton, BorderLayout.NORTH );

        rightSubPanel2.add( rightSubPanel3, BorderLayout.CENTER );
        rightSubPanel.add( rightSubPanel2, BorderLayout.CENTER );
        rightButtonPanel.add( rightSubPanel, BorderLayout.CENTER );

        mainPanel.add( rightButtonPanel, BorderLayout.EAST );
        mainPanel.add( northPanel, BorderLayout.CENTER );

        getContentPane().add( mainPanel, BorderLayout.CENTER );

        // Explicit Tab order: name field, list, Add, Remove, Cancel; Help is given no successor
        // here.
        newProfile.setNextFocusableComponent( profilesPane );
        profilesPane.setNextFocusableComponent( addButton );
        addButton.setNextFocusableComponent( removeButton );
        removeButton.setNextFocusableComponent( cancelButton );
    }

    /**
     * Centering runs before super.setVisible because showing this modal dialog blocks until it is
     * hidden again; isInit is true only while centering runs.
     */
    public void setVisible( boolean b )
    {
        isInit = true;

        if( b && center )
            center( this );

        isInit = false;

        super.setVisible( b );
    }

    /**
     * Returns only after the dialog is hidden. actionValue starts as ACTION_CANCEL here, so it
     * stays so unless a button sets it before the dialog is hidden.
     */
    public int show( Vector profileNames )
    {
        // The list shows the caller's vector while getSelectedItem reads names from this clone by
        // list index, which works because both hold the same order.
        profilesList.setListData( profileNames );
        profiles = (Vector)profileNames.clone();
        newProfile.setText( "" );
        actionValue = ACTION_CANCEL;
        setVisible( true );

        return actionValue;
    }

    /**
     * Result follows the code left by the last action: for ACTION_ADD the field text as typed,
     * possibly empty and untrimmed; for ACTION_DELETE the selected profile; otherwise an empty
     * string.
     */
    public String getSelectedItem()
    {
        // For a delete a row must be selected: with none, getSelectedIndex is -1 and elementAt
        // throws.
        if( actionValue == ACTION_DELETE)
        {
            return (String)profiles.elementAt( profilesList.getSelectedIndex() );
        }
        else if( actionValue == ACTION_ADD)
        {
            return newProfile.getText();
        }
        else
            return "";
    }

    /**
     * Every path that hides the dialog sets actionValue first, so show returns the code matching
     * the button that closed it.
     */
    public void actionPerformed( ActionEvent e )
    {
        // Escape comes from the content pane, where it is registered.
        if( e.getSource() == cancelButton || e.getSource() == getContentPane() )
        {
            actionValue = ACTION_CANCEL;
            setVisible( false );
        }
        else
        {
            if( e.getSource() == addButton || e.getSource() == newProfile )
                actionValue = ACTION_ADD;
            else if( e.getSource() == removeButton )
            {
                // Remove with no row selected is ignored and the dialog stays open.
                if( profilesList.getSelectedIndex() < 0 )
                    return;
                NMsgBox nmsgbox = new NMsgBox( getFrame( parentFrame ), ClientConfig.getString( "LOCATION_PROFILE_MENU" ), ClientConfig.getString( "LP_DELETE_LOCATION_PROFILE" ), 2 );
                int rc = nmsgbox.launch();
                // Only a launch result of 8 goes on to the delete; any other result returns,
                // leaving the dialog open and actionValue unchanged.
                if( rc == 8 )
                {
                    actionValue = ACTION_DELETE;
                }
                else
                    return;
            }
            else if( e.getSource() == helpButton )
            {
                // getParentWindow(this) starts at the dialog's parent, which for a dialog is its
                // owner Frame. Returning skips the hide, so the dialog stays open.
                shell.launchHelp( "novellzfdmgmt", "IDH_ADDREMOVE_LOCATION_PROFILE", getParentWindow( this ) );
                return;
            }

            // Reached by Add (or Enter in the name field) and a confirmed Remove. Hiding the
            // dialog lets show return.
            setVisible( false );
        }
    }

    /**
     * Return the containing Window
     */
    public static Window getParentWindow( Component comp )
    {
        // The search begins at comp's parent, so comp itself is never returned even if it is a
        // Window; null means no Window ancestor exists.
        for( Component p = comp.getParent(); p != null; p = p.getParent() )
        {
            if( p instanceof Window )
            {
                return (Window)p;
            }
        }
        return null;
    }

    // Centers the dialog on the owner, or on the screen if the owner is hidden or has no size
    public static void center( JDialog who )
    {
        int x, y, w, h, parentX, parentY;
        Dimension ssize = Toolkit.getDefaultToolkit().getScreenSize();
        Component owner = who.getParent();
        parentX = parentY = 0;
        // In the screen fallback the origin stays 0,0, so the dialog is centered on the whole
        // screen.
        if( owner.isVisible() && owner.getSize().width != 0 && owner.getSize().height != 0 )
        {
            parentX = owner.getLocationOnScreen().x;
            parentY = owner.getLocationOnScreen().y;
            w = owner.getSize().width;
            h = owner.getSize().height;
        }
        else
        {
            w = ssize.width;
            h = ssize.height;
        }

        // Example: owner hidden, screen 1024x768, dialog 400x300 gives x = (1024-400)/2 = 312 and
        // y = (768-300)/2 = 234; owner at (100,50) sized 800x600 gives x = 100+200 = 300 and y =
        // 50+150 = 200.
        x = Math.max( 0, parentX + ( w - who.getSize().width ) / 2 );
        y = Math.max( 0, parentY + ( h - who.getSize().height ) / 2 );

        // Math.max above keeps the position off negative coordinates and Math.min here keeps the
        // right and bottom edges on screen; a dialog larger than the screen can still end up at a
        // negative position.
        who.setLocation( Math.min( x, ssize.width - who.getSize().width ),
                         Math.min( y, ssize.height - who.getSize().height ) );
    }

    /**
     * Utility method to get the enclosing Frame, no matter what. This
     * may return a temporary Frame, if the passed <code>parent</code>
     * doesn't have one (that we can find).
     *
     * @param parent
     *   UI component on which we are trying to center the dialog
     * @returns
     *   The enclosing Frame, or a temporary Frame if none was found
     */
    public static Frame getFrame( Component parent )
    {
        Frame frame = null;

        if( parent == null )
        {
            frame = new Frame();
        }
        else if( parent instanceof Frame )
        {
            frame = (Frame)parent;
        }
        else
        {
            Component component = null;

            // Walks up from parent's own parent, since parent itself was just checked, stopping at
            // the first Frame or at the top of the hierarchy.
            for( Component c = parent; ( component = c.getParent() ) != null; )
            {
                if( component instanceof Frame )
                {
                    frame = (Frame)component;
                    break;
                }
                c = component;
            }

            if( frame == null )
            {
                // A new Frame is created and returned without being shown, so callers never get
                // null.
                frame = new Frame();
            }
        }

        return frame;
    }


    static final public int ACTION_ADD = 0;
    static final public int ACTION_DELETE = 1;
    static final public int ACTION_CANCEL = 2;

    protected Component parentComponent;

    protected boolean isInit = false;
    protected int actionValue;
    protected boolean changed;
    protected boolean center = true;
    private Frame parentFrame;
    protected JTextField newProfile;
    /**
     * Copy of the names from the last show call, looked up by list index for a delete.
     */
    protected Vector profiles;
    protected JList profilesList;
    protected JScrollPane profilesPane;
    protected JButton addButton;
    protected JButton removeButton;
    protected JButton cancelButton;
    protected JButton helpButton;
    protected com.novell.application.console.snapin.Shell shell;
}
