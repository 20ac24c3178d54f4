/*
 * Modal dialog for choosing where one converted SPK is written. It shows the source name read-only
 * and the target name in an editable field, which can also be filled through a file chooser
 * filtered to spk and cpk files. OK closes the dialog only when the target's parent directory
 * exists and is writable; Cancel closes it unconditionally. The caller invokes launch, which
 * blocks until the dialog is disposed and returns ID_OK or ID_CANCEL, and then reads
 * getNewFileName.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class FileDlg extends NDialog implements ActionListener,KeyListener
{
   //constructors
   /**
    * Constructor
    *
    * @param parentPanel
    */
   public FileDlg(JComponent parentPanel, String fileName, String newFileName)
   {
      // The true argument makes the dialog modal, which is what lets launch block until the user
      // closes it.
      super(parentPanel, Res2.getString("SPK_FILE_TYPE_DESCRIPTION"), true);
      layoutControls(fileName, newFileName);

      pack();
      // Runs once at construction so OK starts disabled when the initial target name is empty.
      enableControls();
   }

   /**
    * Display the UI
    */
   private void layoutControls(String fileName, String newFileName)
   {
      setLayout(new BorderLayout(0,5));

      JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 15));

      //panel 1
      JPanel sourcePanel = new JPanel(new BorderLayout(10,10));
      JLabel label = new JLabel(Res2.getString("ALT_PREVIOUS_SPK"));
      JTextField fileTF = new JTextField(20);
      fileTF.setText(fileName);
      // The source name is shown for reference only; only the target name can be changed.
      fileTF.setEditable(false);
      fileTF.setEnabled(false);
      sourcePanel.add(label, "North");
      sourcePanel.add(fileTF, "Center");

      mainPanel.add(sourcePanel, "Left");

      //panel 2
      JPanel destinationPanel = new JPanel(new BorderLayout(5,10));
      label = new JLabel();
      newFileTF = new JTextField(20);
      newFileTF.setText(newFileName);
      Loc.setText(label, newFileTF, Res2.getString("ALT_VERSION_3_SPK"));
      destinationPanel.add(label, "North");
      destinationPanel.add(newFileTF, "Center");

      // The browse button is held at 22x22 so the icon button does not stretch to the text field's
      // height.
      browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
         {
            public Dimension getPreferredSize()
            {
               return new Dimension(22,22);
            }

            public Dimension getMinimumSize()
            {
               return new Dimension(22,22);
            }
         };

      destinationPanel.add(browseButton, "East");
      mainPanel.add(destinationPanel, "Left");
      add(mainPanel, "Center");

      //south panel OK / Cancel
      JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JPanel p = new JPanel(new GridLayout(1,2,5,0));

      okButton = new JButton(Res2.getString("OK"));
      p.add(okButton);
      cancelButton = new JButton(Res2.getString("CANCEL"));
      p.add(cancelButton);
      tmpPanel.add(p);
      add(tmpPanel, "South");

      //listeners
      newFileTF.addKeyListener(this);
      browseButton.addActionListener(this);
      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
   }

   public int launch()
   {
      // For a modal dialog, show blocks until dispose is called. rval therefore reflects the
      // button used, and it stays ID_CANCEL if the window is closed any other way.
      show();
      return rval;
   }

   public String getNewFileName()
   {
      // Returns the trimmed text, so surrounding spaces never reach the caller.
      return newFileTF.getText().trim();
   }

   // interface ActionListener
   public void actionPerformed (ActionEvent e)
   {
      super.actionPerformed(e);
      Object source = e.getSource();

      if(source.equals( okButton ))
      {
         // When the check fails, fileNameOK has already shown a message, and the dialog stays open
         // so the user can correct the name.
         if(fileNameOK(newFileTF.getText().trim()) == true)
         {
            rval = ID_OK;
            dispose();
         }
      }
      else if(source.equals( cancelButton ))
      {
         rval = ID_CANCEL;
         dispose();
      }
      else if(source.equals(browseButton))
      {
         browsePressed();
      }
   }//end actionPerformed()

   private void browsePressed()
   {
      String[] suffix = {"spk","cpk"};

      JFileChooser fc = null;

      //if something exists in the Text Field start chooser from there
      String path = newFileTF.getText().trim();
      // With an empty field the chooser starts at the "\\" root; otherwise it starts from whatever
      // path was typed.
      if(path.equalsIgnoreCase(""))
         fc = new NFileChooser("\\");
      else
         fc = new NFileChooser(path);

      NFileFilter filter = new NFileFilter(suffix, Res.getString("SPK_FILE_TYPE_DESCRIPTION"));
      fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
      fc.addChoosableFileFilter(filter);
      fc.setFileFilter(filter);
      fc.setMultiSelectionEnabled(false);

      // The chosen file need not exist yet; only its parent directory is validated below.
      int rc = fc.showOpenDialog(this);
      if(rc == JFileChooser.APPROVE_OPTION)
      {
         //make sure this file can be overwritten
         String fileName = fc.getSelectedFile().getAbsolutePath();
         // A rejected choice leaves the text field unchanged.
         if(fileNameOK(fileName))
         {
            newFileTF.setText(fileName);
         }
      }
   }

   public void keyReleased(KeyEvent e)
   {
      // Runs on every key release so the OK button tracks whether the field is empty.
      enableControls();
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
      {
         // Enter submits through the OK button, so it goes through the same validation as a click.
         okButton.doClick();
      }
   }

   public void keyPressed(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
      //Disallow the % character
      if(e.getKeyChar() == '%')
      {
         Toolkit.getDefaultToolkit().beep();
         e.consume();
      }
   }

   //helpers
   private void enableControls()
   {
      // The length is checked untrimmed, so a field holding only spaces still enables OK.
      if(newFileTF.getText().length() == 0)
         okButton.setEnabled(false);
      else
      {
         okButton.setEnabled(true);
      }
   }

   private boolean fileNameOK(String fileName)
   {
      File file = new File(fileName);
      // resolve relative names so a parent directory is found where one exists
      File pFile = file.getAbsoluteFile().getParentFile();

      // pFile is null when the path has no parent, for example a filesystem root. For a relative
      // name such as "out.spk", the parent is the current working directory.
      if(pFile == null || !pFile.exists() || !pFile.canWrite())
      {
         // The message names the parent directory, or the file itself when it has no parent.
         NMsgBox msgBox = new NMsgBox(this,
                                      Res2.getString("CONVERT_PACKAGE_WIZARD_TITLE"),
                                      Res2.getFormattedString("NO_PARENT_DIR_OR_NO_WRITE_RIGHTS2", (pFile == null ? file : pFile).getAbsolutePath()),
                                      3);

         msgBox.setVisible(true);
         return false;
      }

      return true;
   }

   //data members
   private JTextField newFileTF;
   private JButton browseButton, okButton, cancelButton;

   /**
    * Defaults to cancel so any close other than a successful OK reports ID_CANCEL.
    */
   private int rval = ID_CANCEL;
   private String value;

   public static final int ID_CANCEL = 0;
   public static final int ID_OK = 1;
}
