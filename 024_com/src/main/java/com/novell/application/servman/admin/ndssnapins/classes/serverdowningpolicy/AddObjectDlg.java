/*
 * Asks whether objects are added by browsing the directory or by typing a name, using two radio
 * buttons in one group. The caller builds the dialog, shows it, then reads isOkPressed and
 * BrowseFromDS or TypeIPOrDNS. The OK button and Enter set pressedButton to OK and dispose the
 * dialog. Cancel, Escape and closing the window all set it to cancel. When objectType is 4 the
 * labels speak of hosts; any other value gives the user wording.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * class AddObjectDlg
 * 
 * This dialog is used to determine whether the objects are added by browsing
 * or by name.
 */
public class AddObjectDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * The two constants record which way the dialog was closed; isOkPressed compares pressedButton
    * against OK_PRESSED.
    */
   private final int CANCEL_PRESSED = 0;
   private final int OK_PRESSED = 1;

   /**
    * It starts as cancel, so any close that does not pass through OK or Enter reads as cancelled.
    */
   int pressedButton = CANCEL_PRESSED;

   private JRadioButton dsRB;
   private JRadioButton dnsRB;
   private JButton okButton;
   private JButton cancelButton;
   private int objectType;

   public AddObjectDlg(Component parent, String dialogTitle, boolean 
         modalFlag, int objectType)
   {
      super(parent, dialogTitle, modalFlag);
      this.objectType = objectType;
      layoutControls();
   }
   
   private void layoutControls()
   {
      String txt;
      
      getContentPane().setLayout(new BorderLayout(5,20));

      JPanel radioPanel = new JPanel(new GridLayout(0,1,0,10));
      dsRB = new JRadioButton(); 
      // Browse starts selected and the ButtonGroup keeps exactly one option on, so BrowseFromDS
      // and TypeIPOrDNS always return opposite values.
      dsRB.setSelected(true);
      txt = res.getString("BROWSE_OBJECT_FROM_DS");
      // Object type 4 is the host list, anything else is treated as users
      if (objectType == 4)
         txt = MessageFormat.format(txt, new String[] {res.getString("HOST")});
      else
         txt = MessageFormat.format(txt, new String[] {res.getString("USER")});
      Loc.setText(dsRB, txt);
      dnsRB = new JRadioButton(); 
      txt = res.getString("OBJECT_IP_OR_DNS");
      // For hosts the second label is formatted with the host word. For users it is replaced
      // outright by the USER_NAME text, with no formatting.
      if (objectType == 4)
         txt = MessageFormat.format(txt, new String[] {res.getString("HOST")});
      else
         txt = res.getString("USER_NAME");
      Loc.setText(dnsRB, txt);
      radioPanel.add(dsRB);
      radioPanel.add(dnsRB);

      ButtonGroup group = new ButtonGroup();
      group.add(dsRB);
      group.add(dnsRB);

      JPanel buttonPanel = new JPanel(new GridLayout(1,2,10,0));
      okButton = new JButton( res.getString("OK") );
      buttonPanel.add( okButton );
      cancelButton = new JButton(  res.getString("CANCEL") );
      buttonPanel.add( cancelButton );
      JPanel panel = new JPanel(new FlowLayout());
      panel.add(buttonPanel);

      getContentPane().add(radioPanel, BorderLayout.CENTER);
      getContentPane().add(panel, BorderLayout.SOUTH);
      pack();

      // Radio clicks also reach actionPerformed, but they match neither button there, so they only
      // change the selection.
      dsRB.addActionListener(this);
      dnsRB.addActionListener(this);
      okButton.addActionListener( this );
      cancelButton.addActionListener( this );
      // Enter closes as OK whichever radio button is selected. The radio buttons hold the focus,
      // so they hear the keys as well.
      addKeyListener( this );
      dsRB.addKeyListener( this );
      dnsRB.addKeyListener( this );
      okButton.setEnabled( true );
      cancelButton.setEnabled( true );

      setResizable(false);

      // Make the window close without ok/cancel pressed to work as a cancel
      // click
      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            pressedButton = CANCEL_PRESSED;
            dispose();
         }
      });
   }

   /**
    * The answer is only meaningful when isOkPressed is true, because a cancelled dialog still
    * reports the default browse selection.
    */
   public boolean BrowseFromDS() {
      return dsRB.isSelected();
   }
   
   public boolean TypeIPOrDNS() {
      return dnsRB.isSelected();
   }
   
   public boolean isOkPressed()
   {
      if (pressedButton == OK_PRESSED)
         return true;
      return false;
   }
   
   public void actionPerformed( ActionEvent e )
   {
      Object source = e.getSource();
      if( ( source == okButton ))
      {
         pressedButton = OK_PRESSED;
         dispose();
      }
      else if( source == cancelButton )
      {
         pressedButton = CANCEL_PRESSED;
         dispose();
      }
   }

   /**
    * Keys act on release. Any other key is ignored, and Escape closes as a cancel.
    */
   public void keyReleased( KeyEvent e )
   {
      int key;
      key = e.getKeyCode();
      if( key == KeyEvent.VK_ENTER )
      {
         pressedButton = OK_PRESSED;
         dispose();
      }
      else if( key == KeyEvent.VK_ESCAPE )
      {
         pressedButton = CANCEL_PRESSED;
         dispose();
      }
   }

   public void keyPressed( KeyEvent e ) { }
   public void keyTyped( KeyEvent e ) { }
   
   /**
    * For Unit testing
    */
   public static void main (String[] args)
   {
      // Type 9 is not 4, so the user wording appears. For a modal dialog, show blocks until
      // dispose, and only then does the process exit.
      AddObjectDlg browseObjectDlg = 
        new AddObjectDlg(new Frame(), "Testing", true, 9);
      browseObjectDlg.show();
      System.exit(0);
   }
}
