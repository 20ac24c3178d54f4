/*
 * Modal dialog that edits one address as four octet fields, with OK enabled only while all four
 * fields hold text. The constructor copies the given address and prefills the fields from it. OK
 * or Enter parses the fields into a new IPAddress, while Cancel or Escape sets the address to
 * null; both then hide and dispose the dialog. A caller shows the dialog and afterwards reads
 * getAddress, where null means the dialog was cancelled, or that no address was given and OK was
 * never pressed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public final class IPAddressDialog extends JDialog implements ActionListener,
      KeyListener
{

   private JLabel               addressLabel;
   private NIntTextField[]      addressTF;
   private JButton              okButton;
   private JButton              cancelButton;
   /**
    * Working copy: null after cancel, or when constructed with null until OK is pressed; replaced
    * by a new object on OK.
    */
   private IPAddress            address;
   Frame dlgOwner;
	
   
   // ==================================================
   public IPAddressDialog(Frame owner, String title, IPAddress ipAddress)
   {
      // Modal, so a caller's setVisible(true) returns only after the dialog is hidden.
      super(owner, title, true);
      dlgOwner = owner;
      if (ipAddress != null)
      {
         // Copied so the caller's object is never changed by this dialog.
         address = new IPAddress(ipAddress);
      }
      layoutControls();
   }

   public IPAddress getAddress()
   {
      return address;
   }

   // ==================================================
   // =============== protected Functions ==============
   // ==================================================

   protected void layoutControls()
   {

      // --------------------------------------------------
      // Setup our layout manager for the dialog.
      // --------------------------------------------------
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      // One constraints object is shared, so each control below resets every field before use;
      // otherwise values would carry over from the previous control.
      constraints.insets = new Insets(4, 4, 4, 4);

      // Layout the controls
      getContentPane().setLayout(gridbag);

      // --------------------------------------------------
      // Address label
      // --------------------------------------------------
      addressLabel = new JLabel();

      // Layout container
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;

      gridbag.setConstraints(addressLabel, constraints);
      getContentPane().add(addressLabel);

      JPanel addressPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));
      
      addressTF = new NIntTextField[4];
      
      // Four fields with a dot label between each pair, three labels in all; each field's key
      // releases re-run enableControls.
      for (int i = 0; i < 4; i++)
      {
         addressTF[i] = new NIntTextField(3, 0L, 255L);
         addressPanel.add(addressTF[i]);
         addressTF[i].addKeyListener(this);
         if (i < 3)
         {
            addressPanel.add(new JLabel(" . "));
         }
      }
      
      // Layout container
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;

      gridbag.setConstraints(addressPanel, constraints);
      getContentPane().add(addressPanel);

      Loc.setText(addressLabel, addressTF[0],ZENImgWorkstationImagingPolicy.getString("RES_IP_ADDRESS_LABEL"));

      // --------------------------------------------------
      // ok/cancel panel
      // --------------------------------------------------
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));

      // Both buttons override getMinimumSize to 100 by 25.
      okButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK"))
         {         
            public Dimension getMinimumSize()
            {
               return new Dimension(100, 25);
            }
         };

      okButton.addActionListener(this);
      buttonPanel.add(okButton);

      cancelButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL"))
         {
            public Dimension getMinimumSize()
            {
               return new Dimension(100, 25);
            }
         };
      cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);

      // Layout container
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;

      gridbag.setConstraints(buttonPanel, constraints);
      getContentPane().add(buttonPanel);

      // Prefills the fields from the copy; a negative octet is shown shifted by 256.
      if (address != null)
      {
         int intValue[] = address.get();
         
         for (int i = 0; i < 4; i++)
         {
            if (intValue[i] < 0)
            {
               intValue[i] += 256;
            }
            addressTF[i].setText(String.valueOf(intValue[i]));
         }
      }

      // Display the container
      pack();

      // Register callbacks for ESC and ENTER on component
      KeyStroke escKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      // WHEN_IN_FOCUSED_WINDOW lets Escape and Enter reach actionPerformed from any focused field,
      // carrying the command strings ESC and ENTER.
      buttonPanel.registerKeyboardAction(this, "ESC", escKeyStroke,
            JComponent.WHEN_IN_FOCUSED_WINDOW);
      KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
      buttonPanel.registerKeyboardAction(this, "ENTER", enterKeyStroke,
            JComponent.WHEN_IN_FOCUSED_WINDOW);

      // Sets the starting state of OK: enabled only when the fields were prefilled.
      enableControls();
   }

   // ==================================================
   // =============== Event Handlers ===================
   // ==================================================

   public void actionPerformed(ActionEvent e)
   {
      
      // Button clicks and the ESC and ENTER keystrokes share this one path and are told apart by
      // source or action command.
      Object src = e.getSource();

      // Event from cancel button
      if (src == (Object) cancelButton || e.getActionCommand().equals("ESC"))
      {
         address = null;
         setVisible(false);
         dispose();
      }

      // Event from ok button
      else if (src == (Object) okButton || e.getActionCommand().equals("ENTER"))
      {
         // Enter arrives here even while OK is disabled; this check keeps an empty field away from
         // the Integer parse, which would throw on it.
         if(okButton.isEnabled())
         {
            int[] addr = new int[4];
            
            for (int i = 0; i < 4; i++)
               addr[i] = (new Integer(((JTextComponent)addressTF[i]).getText())).intValue();
            
            address = new IPAddress(addr);
            setVisible(false);
            dispose();
         }
      }
   }

   /**
    * Checks only that each field is non-empty, not the value it holds.
    */
   private void enableControls()
   {
      boolean bEnable;

      bEnable = false;
      if (   ((JTextComponent)addressTF[0]).getText().length() > 0
             && ((JTextComponent)addressTF[1]).getText().length() > 0
             && ((JTextComponent)addressTF[2]).getText().length() > 0
             && ((JTextComponent)addressTF[3]).getText().length() > 0)
      {
         bEnable = true;
      }

      okButton.setEnabled(bEnable);
   }

   // ==================================================
   // ============ KeyListener Functions ===============
   // ==================================================
   /**
    * Invoked when a key has been pressed.
    */
   public void keyPressed(KeyEvent e)
   {

   }

   /**
    * Invoked when a key has been released.
    */
   public void keyReleased(KeyEvent e)
   {
      // Re-checks after every key release so OK follows the field contents as the user types.
      enableControls();
   }

   /**
    * Invoked when a key has been typed. This event occurs when a key press is
    * followed by a key release.
    */
   public void keyTyped(KeyEvent e)
   {

   }
}
