/*
 * A modal dialog in which the user builds a list of unique, non-empty strings typed into a text
 * field and can remove selected entries again. The constructor first creates the components, then
 * installs an empty list model, then wires the listeners, and finally sizes the dialog. Releasing
 * a key in the text field enables Add only while the field holds text, and changing the list
 * selection enables Remove. Cancel hides and disposes the dialog, while Extend and Help do
 * nothing.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class NdsSchemaExtendDlg extends JDialog
				implements ActionListener,
				KeyListener,
				ListSelectionListener {

	/* private data members */
  private GWTextField	textField;
  private JList 		list;
  private JButton		addButton;
  private JButton		removeButton;
  private JButton		extendButton;
  private JButton		cancelButton;
  private JButton		helpButton;
  private DefaultListModel	dataModel;

  /**
   * Call order matters: fillFields and addListeners use the list and text field that
   * initComponents creates, so calling them earlier would throw NullPointerException. setSize
   * after pack replaces the packed size with a fixed 400 by 250.
   */
  public NdsSchemaExtendDlg( JDialog parent) {
    super( parent, Resource2.getString( "ExtendNDSSchemaTitle" ), true );

    initComponents();
    fillFields();
    addListeners();
    pack();
    setSize( 400, 250);
  }

  /**
     This function creates all the components and adds them to the dialog.  The
     components and the dialog are also configured
  */

  private void initComponents() {
    Container c = getContentPane();

    c.setLayout( new GridBagLayout() );

    JLabel l = NConeFactory.novellJLabel( new JLabel( Resource2.getString( "PropertiesCreated" ) ), Resource2.getString( "PropertiesCreated" ), "This is a label" );
    // Label, text field and scroll pane all use gridx 0 with the default relative gridy, so they
    // stack in rows 0, 1 and 2 of column 0.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 0;
    gbc.insets = new Insets( 10, 10, 0, 0 );
    c.add( l, gbc );

    textField = new GWTextField();
    NConeFactory.novellJTextField( textField, Resource2.getString( "PropertiesCreated" ), "" );
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1.0f;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets( 0, 10, 0, 0 );
    c.add( textField, gbc );

    JScrollPane scrollPane;
    list = new JList();

    scrollPane = new JScrollPane( list );
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1.0f;
    gbc.weighty = 1.0f;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets( 5, 10, 0, 0 );
    c.add( scrollPane, gbc );

    JPanel p = new JPanel();
    p.setLayout( new GridLayout( 2, 1, 0, 5 ) );

    addButton = Resource2.getButton( "AddKey" );
    NConeFactory.novellJButton( addButton, Loc.removeHotChar( Resource2.getString( "AddKey" ) ), "" );
    // Add and Remove start disabled; keyReleased and valueChanged are the only places that enable
    // them.
    addButton.setEnabled( false );
    addButton.addActionListener( this );
    p.add( addButton );

    removeButton = Resource2.getButton( "RemoveKey" );
    NConeFactory.novellJButton( removeButton, Loc.removeHotChar( Resource2.getString( "RemoveKey" ) ), "" );
    removeButton.setEnabled( false );
    removeButton.addActionListener( this );
    p.add( removeButton );

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTH;
    // gridy 1 with the default relative gridx places this panel right of the text field, in column
    // 1, and gridheight 2 stretches it beside the list as well.
    gbc.gridy = 1;
    gbc.gridheight = 2;
    gbc.weighty = 1.0f;
    gbc.insets = new Insets( 0, 10, 0, 10 );
    c.add( p, gbc );
    JSeparator line = new JSeparator( SwingConstants.HORIZONTAL );
    line.setMinimumSize( new Dimension( 1, 2 ) );
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    // gridwidth REMAINDER lets the separator, and the button row below it, span both columns.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0f;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets( 10, 10, 0, 10 );
    c.add( line, gbc );

    p = new JPanel();
    p.setLayout( new GridLayout( 1, 3, 5, 0 ) );

    extendButton = Resource2.getButton( "ExtendKey" );
    NConeFactory.novellJButton( extendButton, Loc.removeHotChar( Resource2.getString( "ExtendKey" ) ), "" );
    extendButton.addActionListener( this );
    p.add( extendButton );

    cancelButton = Resource2.getButton( "CancelKey" );
    NConeFactory.novellJButton( cancelButton, Loc.removeHotChar( Resource2.getString( "CancelKey" ) ), "" );
    cancelButton.addActionListener( this );
    p.add( cancelButton );

    helpButton = Resource2.getButton( "HelpKey" );
    NConeFactory.novellJButton( helpButton, Loc.removeHotChar( Resource2.getString( "HelpKey" ) ), "" );
    helpButton.addActionListener( this );
    p.add( helpButton );

    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridx = 0;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = new Insets( 10, 10, 10, 10 );
    c.add( p, gbc );
  }

  private void fillFields() {
    // The list starts empty, and every add or remove goes through this model.
    dataModel = new DefaultListModel();
    list.setModel( dataModel );
  }

  private void addListeners() {
    textField.addKeyListener( this );
    list.addListSelectionListener( this );
  }

  /**
   * Hiding before disposing closes the modal dialog and releases its window resources; the list
   * contents are not kept anywhere.
   */
  private void closeDlg() {
    setVisible( false );
    dispose();
  }

  /** Invoked when the selection changes */
  public void valueChanged( ListSelectionEvent e ) {
    // This also fires when removals clear the selection, so Remove turns off again once nothing is
    // selected.
    boolean isEmpty = list.isSelectionEmpty();
    removeButton.setEnabled( !isEmpty );
  }

  /** Invoked when a key has been pressed. */
  public void keyPressed( KeyEvent e ) {
  }

  /** Invoked when a key has been released. */
  public void keyReleased( KeyEvent e ) {
    String text = textField.getText();
    // Because the text is read on key release, the field already holds the edit from that
    // keystroke.
    addButton.setEnabled( !text.equals( "" ) );
  }

  /** Invoked when a key has been typed. */
  public void keyTyped( KeyEvent e ) {
  }

  public void actionPerformed( ActionEvent e ) {
    Object object = e.getSource();
    if( object == addButton ) {
      String item = textField.getText();
      // Empty text and duplicates are skipped (contains compares with equals), so adding "abc"
      // twice leaves one entry; the text field is not cleared after adding.
      if( !item.equals( "" ) ) {
        if( !dataModel.contains( item ) ) {
          dataModel.addElement( item );
        }
      }
    } else if( object == removeButton ) {
      // Indices are walked from highest to lowest so each removal does not shift indices still to
      // be checked. With {1, 3} selected, 3 goes first and then 1, whereas ascending order would
      // make index 3 point at the former element 4. With no selection both bounds are -1, and
      // isSelectedIndex(-1) is false, so nothing is removed.
      int startIndex = list.getMinSelectionIndex();
      for( int selectedIndex = list.getMaxSelectionIndex(); selectedIndex >= startIndex; selectedIndex-- ) {
        if( list.isSelectedIndex( selectedIndex ) ) {
          dataModel.removeElementAt( selectedIndex );
        }
      }
    } else if( object == extendButton ) {
      // The extend button performs no action
    } else if( object == cancelButton ) {
      closeDlg();
    } else if( object == helpButton ) {
      // The help button performs no action
    }
  }
}
