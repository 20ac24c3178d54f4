/*
 * A modal dialog for typing a single upload path, handing the result back through getPath once it
 * closes. The constructor stores the starting path and builds a three-row GridBag column: a label,
 * a text field and a right-aligned button row. Each key release in the field re-checks whether OK
 * is enabled, and OK or Enter only takes effect while it is. Accepting copies the field text into
 * uploadPath, while Cancel or Escape sets it to null, so a caller can tell the two apart. Help
 * asks the console shell to open a help topic and leaves the dialog open.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.snapin.Shell;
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
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Upload Path Dialog 
 */ 

public final class UploadPathDialog extends JDialog implements ActionListener, KeyListener 
{
   private JLabel uploadPathLabel;
   private JTextField uploadPathTF;  
   private JButton okButton;
   private JButton cancelButton;
   private JButton helpButton;
   
   private Frame dlgOwner;
   /**
    * Starts as the path passed in and is replaced when the dialog closes: null on cancel or
    * Escape, the field text on OK or Enter.
    */
   private String uploadPath;
   private Shell shell;


   public UploadPathDialog ( Frame owner, Shell shell, String title, String selectedPath ) 
   {
      // The true flag makes the dialog modal to its owner frame.
      super (owner, title, true);
      dlgOwner = owner;
      this.shell = shell;
      uploadPath = selectedPath;
      layoutControls();
   }

   public String getPath()
   {
      return uploadPath;
   }

   protected void layoutControls() 
   {
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();
      // One constraints object is reused for every row, so these 4-pixel insets apply to all
      // three.
      constraints.insets = new Insets(4,4,4,4);

      getContentPane().setLayout( gridbag );

      // Upload Path Label
      uploadPathLabel = new JLabel();
      constraints.gridx = 0;
      constraints.gridy = 0;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( uploadPathLabel, constraints);
      getContentPane().add(uploadPathLabel);

      // Upload Path Text Box
      uploadPathTF = new JTextField();
      constraints.gridx = 0;
      constraints.gridy = 1;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.WEST;
      gridbag.setConstraints( uploadPathTF, constraints);
      uploadPathTF.addKeyListener(this);
      Loc.setText(uploadPathLabel, uploadPathTF, ZENImgWorkstationImagingPolicy.getString("RES_UPLOAD_PATH_DLG_LABEL"));
      getContentPane().add(uploadPathTF);

      // The OK Button
      JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 10, 2 ) );
      okButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK")) 
      { 
         // Gives each button a fixed minimum size of 100 by 25 pixels.
         public Dimension getMinimumSize() 
         { 
            return new Dimension( 100, 25 ); 
         } 
      };
      okButton.addActionListener(this);
      buttonPanel.add( okButton );

      // The Cancel Button
      cancelButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL")) 
      { 
         public Dimension getMinimumSize() 
         { 
            return new Dimension( 100, 25 ); 
         } 
      };
      cancelButton.addActionListener(this);
      buttonPanel.add( cancelButton );

      // The Help Button
      helpButton = new JButton()
      { 
         @Override 
          public Dimension getMinimumSize() { 
            return new Dimension( 100, 25 ); 
         } 
      };

      helpButton.addActionListener(this);
      
      Loc.setText(helpButton,ZENImgWorkstationImagingPolicy.getString("RES_HELP"));
      buttonPanel.add( helpButton );
      constraints.gridx = 0;
      constraints.gridy = 2;
      constraints.gridwidth = 1;
      constraints.gridheight = 1;
      constraints.weightx = 100;
      constraints.weighty = 5;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.anchor = GridBagConstraints.CENTER;
      gridbag.setConstraints( buttonPanel, constraints);
      getContentPane().add( buttonPanel );

      // Pack all of the components
      pack();

      // pack has already run, so the dialog is sized for an empty field rather than for this text;
      // a null or empty path leaves the field blank.
      if (uploadPath != null && uploadPath.length() > 0)
      {
         uploadPathTF.setText(uploadPath);
      }

      KeyStroke escKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      // WHEN_IN_FOCUSED_WINDOW sends Escape and Enter to actionPerformed wherever focus is in the
      // dialog; the "ESC" and "ENTER" action commands are how it tells them from button clicks.
      buttonPanel.registerKeyboardAction(this, "ESC", escKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
      KeyStroke enterKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
      buttonPanel.registerKeyboardAction(this, "ENTER", enterKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

      // This must come after the prefill so OK starts enabled only when a starting path was shown.
      enableControls();
   }

   public void actionPerformed(ActionEvent e) 
   {
      Object src = e.getSource();

      // Cancel and Escape close the dialog without reading the field, so getPath then returns
      // null.
      if ((src == cancelButton) || (e.getActionCommand().equals("ESC")))
      {
         uploadPath = null;
         this.setVisible(false);
         this.dispose();
      }
      else if ((src == okButton) || (e.getActionCommand().equals("ENTER")))
      {
         // Only accept once a path has been entered
         if (okButton.isEnabled())
         {
            // The text is taken as typed, without trimming.
            uploadPath = new String(uploadPathTF.getText());
            this.setVisible(false);
            this.dispose();
         }
      }
      else if (src == helpButton)
      {
         shell.launchHelp("novellzfdimaging", "imageuploadpath", this);
      }
   }

   private void enableControls()
   {
      boolean bEnable = false;

      // Only length is checked, so a field holding just a space still enables OK.
      if (uploadPathTF.getText().length() > 0)
      {
         bEnable = true;
      }
      okButton.setEnabled(bEnable);
   }

   public void keyPressed(KeyEvent e) 
   {
   }

   /**
    * The field already holds the new character on key release, so the check sees the current text.
    */
   public void keyReleased(KeyEvent e) 
   {
      enableControls();
   }

   public void keyTyped(KeyEvent e)
   {
   }
}
