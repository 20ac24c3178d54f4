/*
 * Shows a modal sheet with one tab holding two controls. A checkbox turns the sound-scheme setting
 * on, and a framed panel holds an icon and a drop-down of scheme names. The constructor builds
 * everything, disables the framed panel and its children and selects a default scheme, and only
 * then attaches listeners, so setup does not enable OK. Ticking or clearing the checkbox enables
 * OK and sets the framed panel's enabled state to match, while changing the scheme only enables
 * OK. initControlsData and saveControlsData move both controls to and from named policy attributes
 * through PolicySheet helpers, and the sheet itself handles OK and Cancel.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class SoundSheet extends PolicySheet
{
   public SoundSheet(Component parent)
   {
      super(parent, dtpref.getString("SOUND_TITLE") );
      this.setModal( true );
      Container container = getContentPane();
      container.setLayout( new BorderLayout() );
      // 405 by 305 is the client area; addNotify later adds the window insets to it.
      setSize( 405,305 );
      setVisible( false );

      soundsJPanel.setLayout( new BorderLayout() );
      Loc.setText( soundSchemeJCheckBox, dtpref.getString( "SOUND_SCHEME" ) );
      soundSchemeJCheckBox.setActionCommand( "Sound Scheme" );
      soundsJPanel.setBorder( new EmptyBorder( 6, 6, 20, 6 ) );
      soundsJPanel.add( soundSchemeJCheckBox, BorderLayout.NORTH );
      soundSchemeBorderJPanel.setBorder( etchedBorder1 );
      soundSchemeBorderJPanel.setLayout( new GridBagLayout() );

      // Each part starts disabled to match an unticked checkbox; afterwards the checkbox handler
      // changes only soundSchemeBorderJPanel, through its own setEnabled.
      soundSchemeBorderJPanel.setEnabled(false);
      soundSchemeIconJLabel.setEnabled(false);
      soundSchemeJLabel.setText( dtpref.getString( "SOUND_SCHEME2" ) );
      soundSchemeJLabel.setEnabled(false);
      soundSchemeJComboBox.setModel( w95SoundSchemeStringComboBoxModel );
      soundSchemeJComboBox.setEnabled(false);

      // The 50-pixel top and bottom padding sets the vertical room around the icon and the
      // label-with-combo; the icon side gets 30 on its left and the combo side 10 on its right.
      gridPanel1.setBorder( new EmptyBorder( 50, 30, 50, 0 ) );
      gridPanel2.setBorder( new EmptyBorder( 50, 0, 50, 10 ) );
      gridPanel1.add( soundSchemeIconJLabel, BorderLayout.CENTER );
      gridPanel2.add( soundSchemeJLabel, BorderLayout.CENTER );
      gridPanel2.add( soundSchemeJComboBox, BorderLayout.SOUTH );

      // Two cells share one row. The icon panel sits at column 0 with a quarter of the spare
      // width. The label-and-combo panel follows it, spans three columns and takes three quarters
      // of the spare width, stretched horizontally and anchored west. Because g is reused,
      // unchanged fields such as gridy and weighty carry over to the second cell.
      GridBagConstraints g = new GridBagConstraints();
      g.gridx = 0;
      g.gridy = 0;
      g.gridheight = 1;
      g.gridwidth = 1;
      g.weighty = 1.0d;
      g.weightx = 0.25d;
      g.anchor = GridBagConstraints.CENTER;
      soundSchemeBorderJPanel.add( gridPanel1, g );
      g.gridwidth = 3;
      g.gridx = GridBagConstraints.RELATIVE;
      g.weightx = 0.75d;
      g.fill = GridBagConstraints.HORIZONTAL;
      g.anchor = GridBagConstraints.WEST;
      soundSchemeBorderJPanel.add( gridPanel2, g );

      soundsJPanel.add( soundSchemeBorderJPanel, BorderLayout.CENTER );

      soundJTabbedPane.setBorder( new EmptyBorder( 6, 6, 40, 6 ) );
      soundJTabbedPane.add( dtpref.getString( "SOUNDS2" ) , soundsJPanel );
      soundJTabbedPane.setSelectedIndex( 0 );
      soundJTabbedPane.setSelectedComponent( soundsJPanel );
      getContentPane().add( soundJTabbedPane, BorderLayout.CENTER );
      controlsJPanel.setLayout( new FlowLayout( FlowLayout.RIGHT, 5, 5 ) );
      getContentPane().add( controlsJPanel, BorderLayout.SOUTH );
      Loc.setText( okJButton, dtpref.getString( "OK" ) );
      okJButton.setActionCommand( "OK" );
      okJButton.setEnabled(false);
      controlsJPanel.add( okJButton );
      Loc.setText( cancelJButton, dtpref.getString( "CANCEL" ) );
      cancelJButton.setActionCommand( "CANCEL" );
      controlsJPanel.add( cancelJButton );
      soundSchemeImageIcon=new ImageIcon(uicommon.getImage("SoundScheme.gif"));
      soundSchemeDisImageIcon=new ImageIcon(uicommon.getImage("SoundSchemeDis.gif"));

      // The order fixes each scheme's position; index 3 is the no-sound entry selected below.
      w95SoundSchemeStringComboBoxModel.setItems(new String[]{
      dtpref.getString( "JUNGLE_SOUND" ),
      dtpref.getString( "WINDOWS_DEFAULT_SOUND" ),
      dtpref.getString( "MUSICA_SOUND" ),
      dtpref.getString( "NO_SOUND" ),
      dtpref.getString( "ROBOTZ_SOUND" ),
      dtpref.getString( "UTOPIA_SOUND" ) 
      });

      wNTSoundSchemeStringComboBoxModel.setItems (new String[]{
      dtpref.getString( "JUNGLE_SOUND" ),
      dtpref.getString( "WINNT_DEFAULT_SOUND" ),
      dtpref.getString( "MUSICA_SOUND" ),
      dtpref.getString( "NO_SOUND" ),
      dtpref.getString( "ROBOTZ_SOUND" ),
      dtpref.getString( "UTOPIA_SOUND" )
      });

      // JLabel paints the disabled icon while the label is disabled, so the grey image shows until
      // the panel is enabled.
      soundSchemeIconJLabel.setDisabledIcon( soundSchemeDisImageIcon );
      soundSchemeIconJLabel.setIcon( soundSchemeImageIcon );

      // The no-sound entry is selected before any listener exists, so this default leaves OK
      // disabled.
      soundSchemeJComboBox.setSelectedIndex(3);

      //{{REGISTER_LISTENERS
      SymItem lSymItem = new SymItem();
      soundSchemeJCheckBox.addItemListener(lSymItem);
      soundSchemeJComboBox.addItemListener(lSymItem);

      // OK and Cancel go to the sheet itself, so this class or PolicySheet must implement
      // ActionListener and carry out saving and closing.
      okJButton.addActionListener(this);
      cancelJButton.addActionListener(this);         

   }

   public SoundSheet()
   {
      this( (Frame)null );
   }

   public static void main( String args[] )
   {
      (new SoundSheet()).setVisible( true );
   }

   /**
    * The size is recorded before the peer exists, then the insets are added once, e.g. insets of
    * 4, 4, 30 and 4 turn 405 by 305 into 413 by 339. The flag stops a repeated addNotify from
    * adding them again.
    */
   public void addNotify()
   {
      // Record the size of the window prior to calling parents addNotify.
      Dimension d = getSize();

      super.addNotify();

      if( frameSizeAdjusted )
         return;
      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets and menu bar
      Insets insets = getInsets();
      setSize( insets.left + insets.right + d.width, insets.top + insets.bottom + d.height );
   }

   // Used by addNotify
   boolean frameSizeAdjusted = false;

   //{{DECLARE_CONTROLS
   JPanel gridPanel1 = new JPanel( new java.awt.BorderLayout() );
   JPanel gridPanel2 = new JPanel( new java.awt.BorderLayout() );
   JPanel soundsJPanel = new JPanel();
   ORecursiveEnablePanel soundSchemeBorderJPanel = new ORecursiveEnablePanel();
   JCheckBox soundSchemeJCheckBox = new JCheckBox();
   JTabbedPane soundJTabbedPane = new JTabbedPane();
   JLabel soundSchemeIconJLabel = new JLabel();
   JLabel soundSchemeJLabel = new JLabel();
   JComboBox soundSchemeJComboBox = new JComboBox();
   JPanel controlsJPanel = new JPanel();
   JButton okJButton = new JButton();
   JButton cancelJButton = new JButton();
   EtchedBorder etchedBorder1 = new EtchedBorder();
   ImageIcon soundSchemeImageIcon = new ImageIcon();
   ImageIcon soundSchemeDisImageIcon = new ImageIcon();
   //}}

   StringComboBoxModel w95SoundSchemeStringComboBoxModel = new StringComboBoxModel();
   StringComboBoxModel wNTSoundSchemeStringComboBoxModel = new StringComboBoxModel();

   class SymItem implements java.awt.event.ItemListener
   {
      public void itemStateChanged( java.awt.event.ItemEvent event )
      {
         // A change of combo entry fires both a DESELECTED and a SELECTED event; both only enable
         // OK, so the pair does no harm.
         Object object = event.getSource();
         if( object == soundSchemeJCheckBox )
            soundSchemeJCheckBox_itemStateChanged( event );
         else if( object == soundSchemeJComboBox )
            soundSchemeJComboBox_itemStateChanged( event );
      }
   }

   /**
    * Every checkbox change both enables OK and re-syncs the framed panel with the checkbox.
    */
   void soundSchemeJCheckBox_itemStateChanged( java.awt.event.ItemEvent event )
   {
      soundSchemeJCheckBox_itemStateChanged_Interaction1( event );

      soundSchemeJCheckBox_itemStateChanged_Interaction2( event );
   }

   void soundSchemeJCheckBox_itemStateChanged_Interaction1( java.awt.event.ItemEvent event )
   {
      try
      {
         okJButton.setEnabled( true );
      }
      catch ( Exception e ) {}
   }

   void soundSchemeJComboBox_itemStateChanged( java.awt.event.ItemEvent event )
   {
      soundSchemeJComboBox_itemStateChanged_Interaction1( event );
   }

   void soundSchemeJComboBox_itemStateChanged_Interaction1( java.awt.event.ItemEvent event )
   {
      try
      {
         okJButton.setEnabled( true );
      }
      catch ( Exception e ) {}
   }

   void soundSchemeJCheckBox_itemStateChanged_Interaction2( java.awt.event.ItemEvent event )
   {
      try
      {
         // The state is read from isSelected rather than from the event, so the panel follows the
         // checkbox for SELECTED and DESELECTED events alike.
         soundSchemeBorderJPanel.setEnabled( soundSchemeJCheckBox.isSelected() );
      }
      catch ( Exception e ) {}
   }

   /**
    * The attribute names here must match saveControlsData so a saved choice is read back into the
    * same control.
    */
   protected void initControlsData()
   {
      initCheckBoxWithBooleanAndEnable(soundSchemeJCheckBox,"UseWindowSoundsAttribute");
      initComboBoxWithStringValue  (soundSchemeJComboBox,"WindowSoundsSchemeName");
   }
   
   /**
    * OK is put back to disabled, and the next checkbox or combo change enables it again.
    */
   protected void setControlsState()
   {
      okJButton.setEnabled(false);
   }

   /**
    * After both controls are written, the constant 2 is stored under "WindowSoundsSchemeNameUsage"
    * on every save, whatever the checkbox state.
    */
   protected void saveControlsData()
   {
      saveCheckBoxToBoolean (soundSchemeJCheckBox,"UseWindowSoundsAttribute");
      saveComboBoxToString (soundSchemeJComboBox,"WindowSoundsSchemeName");
      updateIntField ("WindowSoundsSchemeNameUsage",2);
   }

}
