/*
 * Shows a modal dialog with two drop-down lists. One list picks the visual warning for windowed
 * programs and the other picks it for full-screen text programs. Each constructor builds the
 * controls with layoutControls and only then attaches listeners with registerListeners, so the
 * selections made during layout do not count as user edits. Any item change in either list enables
 * OK. OK saves both selections through saveControlsData and hides the dialog, while the dialog
 * itself handles Cancel as its action listener. initControlsData and saveControlsData use the same
 * two keys, so each list loads from and writes back to one setting.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SoundSentrySettingsDialog extends PolicySettingDialog
{
   /**
    * Layout must run before listener registration, or the setSelectedIndex calls in layoutControls
    * would fire item events and enable OK before the user changes anything.
    */
   public SoundSentrySettingsDialog ( Frame parent )
   {
      super( parent );
      // Call frame's methods
      layoutControls();
      registerListeners();
   }

   /**
    * Four equal grid rows with 12-pixel gaps hold the wrapping instruction label, the
    * windowed-warning section, the full-screen section and the right-aligned button row. The 405
    * by 305 size is the client area, and addNotify later adds the window insets to it.
    */
   public void layoutControls()
   {
      this.setTitle( dtpref.getString( "SOUNDSENTRY_SETTINGS" ) );
      this.setModal( true );
      Container container = getContentPane();
      container.setLayout( new GridLayout( 4, 1, 12, 12 ) );
      setSize( 405, 305 );
      setVisible( false );

      // setText on this label declares PropertyVetoException; a veto is ignored and the label
      // keeps its previous text.
      try
      {
         JWrappingLabel1.setText( dtpref.getString( "CHOOSE_WARNING" ) );
      }
      catch ( java.beans.PropertyVetoException e ) {}
      getContentPane().add( JWrappingLabel1 );

      Loc.setText( warningJLabel, warningJComboBox, dtpref.getString( "WINDOWED_WARNING" ) );

      // Each list section is a two-row grid with the label in one left-aligned flow panel above
      // the combo box in another; the same local names are reassigned to fresh panels for the
      // full-screen section.
      Container tmpPanel = new JPanel();
      tmpPanel.setLayout( new GridLayout( 2, 1, 6, 6 ) );
      Container panelZZZ = new JPanel();
      panelZZZ.setLayout( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
      panelZZZ.add( warningJLabel );
      tmpPanel.add( panelZZZ );
      getContentPane().add( tmpPanel );
      warningJComboBox.setModel( windowedWarningsComboBoxModel );
      Container panelP0000 = new JPanel();
      panelP0000.setLayout( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
      panelP0000.add( warningJComboBox );
      tmpPanel.add( panelP0000 );

      Loc.setText( fullScreenTextJLabel, fullScreenTextJComboBox, dtpref.getString( "FULL_SCREEN_WARNING" ) );

      tmpPanel = new JPanel();
      tmpPanel.setLayout( new GridLayout( 2, 1, 6, 6 ) );
      panelZZZ = new JPanel();
      panelZZZ.setLayout( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
      panelZZZ.add( fullScreenTextJLabel );
      tmpPanel.add( panelZZZ );
      getContentPane().add( tmpPanel );
      fullScreenTextJComboBox.setModel( fullScreenTextWarningComboBoxModel );
      panelP0000 = new JPanel();
      panelP0000.setLayout( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
      panelP0000.add( fullScreenTextJComboBox );
      tmpPanel.add( panelP0000 );

      contolsJPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 5, 5 ) );
      getContentPane().add( contolsJPanel );
      Loc.setText( okJButton, dtpref.getString( "OK" ) );
      okJButton.setActionCommand( "OK" );
      // OK starts disabled, so the dialog cannot be confirmed until a list selection changes.
      okJButton.setEnabled(false);
      contolsJPanel.add( okJButton );
      Loc.setText( cancelJButton, dtpref.getString( "CANCEL" ) );
      cancelJButton.setActionCommand( "CANCEL" );
      contolsJPanel.add( cancelJButton );

      // Item order fixes each choice's position: in the windowed list index 0 is the no-warning
      // entry and index 3 is the desktop flash, and the full-screen list also starts with
      // no-warning.
      windowedWarningsComboBoxModel.setItems(new String[]{
      dtpref.getString( "NO_WARNING" ),
      dtpref.getString( "FLASH_ACTIVE_CAPTION" ),
      dtpref.getString( "FLASH_ACTIVE_WINDOW" ),
      dtpref.getString( "FLASH_DESKTOP" )
      });
      fullScreenTextWarningComboBoxModel.setItems(new String[]{
      dtpref.getString( "NO_WARNING" ), 
      dtpref.getString( "FLASH_CHARS" ),
      dtpref.getString( "FLASH_BORDER" ),
      dtpref.getString( "FLASH_DISPLAY" )
      });
      // Both lists start at the no-warning entry, and since no listener is attached yet, OK stays
      // disabled.
      warningJComboBox.setSelectedIndex( 0 );
      fullScreenTextJComboBox.setSelectedIndex( 0 );

   }

   /**
    * OK goes through SymAction, while Cancel is sent to the dialog itself, so this class or its
    * base must implement ActionListener and decide what Cancel does.
    */
   public void registerListeners()
   {
      SymItem lSymItem = new SymItem();
      warningJComboBox.addItemListener( lSymItem );
      fullScreenTextJComboBox.addItemListener( lSymItem );
      SymAction lSymAction = new SymAction();
      okJButton.addActionListener( lSymAction );
      cancelJButton.addActionListener( this );
   }

   public SoundSentrySettingsDialog()
   {
      this( (Frame)null );
   }

   /**
    * The fixed English title passed here is replaced by the localized title in layoutControls.
    */
   public SoundSentrySettingsDialog( Component parentComponent )
   {
      super( parentComponent, "Settings for SoundSentry" );

      // Call frame's methods
      layoutControls();
      registerListeners();
   }

   /**
    * Because the dialog is modal, super.setVisible(true) blocks until it is hidden, so the OK
    * reset runs after the dialog closes and on every hide, leaving OK disabled for the next
    * showing.
    */
   public void setVisible( boolean b )
   {
      if( b )
         setLocation( 50, 50 );

      super.setVisible( b );
      okJButton.setEnabled(false);
   }

   public static void main( String args[] )
   {
      ( new SoundSentrySettingsDialog() ).setVisible( true );
   }

   /**
    * The size read before super.addNotify is the one set by setSize; once the peer exists the
    * insets are added, e.g. insets of 4, 4, 30 and 4 turn 405 by 305 into 413 by 339.
    */
   public void addNotify()
   {
      // Record the size of the window prior to calling parents addNotify.
      Dimension d = getSize();

      super.addNotify();

      // The flag stops a repeated addNotify, such as after dispose and a new showing, from adding
      // the insets twice.
      if( frameSizeAdjusted )
         return;
      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets and menu bar
      Insets insets = getInsets();
      setSize( insets.left + insets.right + d.width, insets.top + insets.bottom + d.height );
   }

   boolean frameSizeAdjusted = false;

   //{{DECLARE_CONTROLS
   JWrappingLabel JWrappingLabel1 = new JWrappingLabel();
   JLabel warningJLabel = new JLabel();
   JComboBox warningJComboBox = new JComboBox();
   JLabel fullScreenTextJLabel = new JLabel();
   JComboBox fullScreenTextJComboBox = new JComboBox();
   JPanel contolsJPanel = new JPanel();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();
   //}}

   StringComboBoxModel windowedWarningsComboBoxModel = new StringComboBoxModel();
   StringComboBoxModel fullScreenTextWarningComboBoxModel = new StringComboBoxModel();

   class SymItem implements java.awt.event.ItemListener
   {
      public void itemStateChanged( java.awt.event.ItemEvent event )
      {
         // Picking a new entry fires both a DESELECTED and a SELECTED event; each only enables OK,
         // so the pair does no harm.
         Object object = event.getSource();
         if( object == warningJComboBox )
            warningJComboBox_itemStateChanged( event );
         else if( object == fullScreenTextJComboBox )
            fullScreenTextJComboBox_itemStateChanged( event );
      }
   }

   void warningJComboBox_itemStateChanged( java.awt.event.ItemEvent event )
   {
      try
      {
         okJButton.setEnabled(true);
      }
      catch ( Exception e )
      {
      }
   }

   void fullScreenTextJComboBox_itemStateChanged( java.awt.event.ItemEvent event )
   {
      try
      {
         okJButton.setEnabled(true);
      }
      catch ( Exception e )
      {
      }
   }

   class SymAction implements java.awt.event.ActionListener
   {
      public void actionPerformed( java.awt.event.ActionEvent event )
      {
         if( event.getSource() == okJButton )
            okJButton_actionPerformed( event );
      }
   }

   void okJButton_actionPerformed( java.awt.event.ActionEvent event )
   {
      try
      {
         // Hiding also disables OK through setVisible. An exception from saving leaves the
         // dialog open and is shown to the user.
         saveControlsData();
         setVisible( false );
      }
      catch ( Exception e )
      {
         JOptionPane.showMessageDialog( this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE );
      }
   }
   
   public void initControlsData() 
   {
      initComboBoxWithInt  (warningJComboBox,"SoundSentryEffect");
      initComboBoxWithInt  (fullScreenTextJComboBox,"TextProgramEffect");

   }

   /**
    * The base class is marked changed before the writes, and the keys must match initControlsData
    * so a saved value is read back into the same list.
    */
   public void saveControlsData()
   {
      setChanged(true);
      saveComboBoxToInt (warningJComboBox,"SoundSentryEffect");
      saveComboBoxToInt (fullScreenTextJComboBox,"TextProgramEffect");
   }
   
}
