/*
 * Runs a modal file chooser for the custom view wizard, in open or save mode, entirely within the
 * constructor, and reports the result back through the wizard's setDEName, setDEPath and
 * setCancelFlag. The object is its own chooser filter, so accept and the name checks read the
 * extension from the wizard held in deFrame. Messages appear as accessible dialogs when a 508
 * bundle exists, and otherwise as plain option panes. Saving adds a missing extension and, once
 * overwrite is confirmed, deletes the old file and its property and serialized companions.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

 /*
 *<p><b>Description:</b>
 *Class to Open/Save file for Custom View Wizard
 */


public class CustomViewFile extends FileFilter
{
  /**
   * Default file name proposed by the save dialog; copied from the wizard's custom view name when
   * the constructor starts.
   */
  private String DE_DEFAULTFILE_NAME               = null;
  private final String DE_CFGFILE_EXPEXT           = "exp";


  /**
   * Wizard that supplies directory, extension, separator and texts, and receives the chosen name,
   * path and cancel flag. It must also be a JDialog, because its content pane is cast and used as
   * the parent of every dialog.
   */
  private CustomViewWizard deFrame                  = null;

  /**
   * Chooser created by the constructor; it stays available as a public field after the dialog
   * closes.
   */
  public JFileChooser deFileChooser                 = null;
  /**
   * Holds the starting directory first and then the file the user approved. After a cancelled or
   * rejected run it still holds the directory or the rejected choice.
   */
  public File deFile                                = null;
  /*
   * Constructor for File I/O
   */

  public CustomViewFile(CustomViewWizard deWiz, boolean fileSave)
  {
    // Starts as CANCEL_OPTION and is replaced by the chooser's return value. Values other than
    // APPROVE_OPTION and CANCEL_OPTION, such as ERROR_OPTION, leave the wizard's cancel flag
    // untouched.
    int           iRetValue            = JFileChooser.CANCEL_OPTION;
    Vector v;
    File file;

    deFrame = deWiz;

    DE_DEFAULTFILE_NAME = deFrame.getDECustomViewName();
    // false runs the open flow; true runs the save flow further down.
    if (fileSave == false)
    {
      deFile = new File(deFrame.getDEFileDir());
      if (deFile == null)
        deFileChooser = new JFileChooser();
      else
        deFileChooser = new JFileChooser(deFile);

      v = deFrame.getDEFileList();
      //preselect the first file of the file list
      if (!(v.isEmpty()))
      {
        // Builds the preselection from directory, separator and list entry. For example, directory
        // views, separator \ and first entry a.exp give views\a.exp.
        file = new File(deFrame.getDEFileDir() + deFrame.getDEPathSeparator() + (String)v.firstElement());
        if (file != null)
          deFileChooser.setSelectedFile(file);
      }

      // The 508 bundle decides two things: whether the chooser gets an accessible name, and which
      // of the two dialog styles is used for the messages below.
      ResourceBundle appBundle = deFrame.get508ResBundle();

      if (appBundle != null) {
        AccessibleContext aContext = deFileChooser.getAccessibleContext();
        if (aContext != null) {
          aContext.setAccessibleName(appBundle.getString("DE508_SAVEDPAGE_OPENFILECHOOSER_NAME"));
          aContext.setAccessibleDescription(appBundle.getString("DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION"));
        }
      }

      // Registering this object makes the chooser call accept and getDescription, so only folders
      // and files with the wizard's extension are listed.
      deFileChooser.setFileFilter(this);
      Font tempFont = deFrame.getDEShell().getShellFrame().getFont();
      deFileChooser.setFont(tempFont);
      deFileChooser.setMultiSelectionEnabled(false);

      // Blocks until the user closes the modal open dialog.
      iRetValue = deFileChooser.showOpenDialog(((JDialog)deFrame).getContentPane());

      if (iRetValue == JFileChooser.APPROVE_OPTION)
      {
        deFile = deFileChooser.getSelectedFile();

        if (deFile != null)
        {
          // Unlike the save flow, a wrong or missing extension is rejected here instead of being
          // added, and the run ends with the cancel flag set.
          if (isValidDEName(deFile.getName()) == false)
          {
            // With a 508 bundle the pane is first turned into a dialog, so its accessible name and
            // description can be set before show. Otherwise the static showMessageDialog is used.
            if (appBundle != null)
            {
              JOptionPane dePane = new JOptionPane(deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"), JOptionPane.INFORMATION_MESSAGE);
              JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FILE_OPEN") + deFile.getName());

              if (deDialog != null)
              {
                AccessibleContext a = deDialog.getAccessibleContext();
                if (a != null)
                {
                  a.setAccessibleName(appBundle.getString("DE508_FILEOPEN_EXPERROR_NAME"));
                  a.setAccessibleDescription(appBundle.getString("DE508_FILEOPEN_EXPERROR_DESCRIPTION"));
                }

                deDialog.show();
              }
            }
            else
            {
              JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(),
                deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"),
                deFrame.getResBundle().getString("DE_FILE_OPEN") + deFile.getName(),
                JOptionPane.INFORMATION_MESSAGE);
            }

            deFrame.setCancelFlag(true);
            return;
          }

          // A name typed into the chooser need not exist on disk, so existence is checked
          // separately before the file is accepted.
          if (deFile.exists() == false)
          {
            if (appBundle != null)
            {
              JOptionPane dePane = new JOptionPane(deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"), JOptionPane.INFORMATION_MESSAGE);
              JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));

              if (deDialog != null)
              {
                AccessibleContext a = deDialog.getAccessibleContext();
                if (a != null)
                {
                  a.setAccessibleName(appBundle.getString("DE508_FILEOPEN_ERROR_NAME"));
                  a.setAccessibleDescription(appBundle.getString("DE508_FILEOPEN_ERROR_DESCRIPTION"));
                }

                deDialog.show();
              }
            }
            else
            {
              JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(),
                deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"),
                deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                JOptionPane.INFORMATION_MESSAGE);
            }

            deFrame.setCancelFlag(true);
            return;
          }

          // On success the wizard gets the file name and full path, and the cancel flag is
          // cleared.
          deFrame.setDEName(deFile.getName());
          deFrame.setDEPath(deFile.getPath());
          deFrame.setCancelFlag(false);
        }
      }
      else if (iRetValue == JFileChooser.CANCEL_OPTION)
        deFrame.setCancelFlag(true);
    }
    else
    {
      // The save flow sets up the chooser as the open flow does. It makes no multi-selection
      // setting and no list preselection; the proposal built below is preselected instead.
      deFile = new File(deFrame.getDEFileDir());
      if (deFile == null)
        deFileChooser = new JFileChooser();
      else
        deFileChooser = new JFileChooser(deFile);

      ResourceBundle appBundle = deFrame.get508ResBundle();

      if (appBundle != null) {
        AccessibleContext aContext = deFileChooser.getAccessibleContext();
        if (aContext != null) {
          aContext.setAccessibleName(appBundle.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME"));
          aContext.setAccessibleDescription(appBundle.getString("DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION"));
        }
      }

      deFileChooser.setFileFilter(this);
      Font tempFont = deFrame.getDEShell().getShellFrame().getFont();
      deFileChooser.setFont(tempFont);

      file = null;
      String defaultDEFile;
      //without a saved file of this type, propose the default custom view name
      if (!(deFrame.getDEPath().endsWith("." + deFrame.getDEFileExt())))
        defaultDEFile = deFrame.getDEFileDir() + deFrame.getDEPathSeparator() + DE_DEFAULTFILE_NAME + "." + deFrame.getDEFileExt();
      else
        defaultDEFile = deFrame.getDEFileDir() + deFrame.getDEPathSeparator() + deFrame.getDEName();

      file = new File(defaultDEFile);
      deFileChooser.setSelectedFile(file);

      // Blocks until the modal save dialog is closed.
      iRetValue = deFileChooser.showSaveDialog(((JDialog)deFrame).getContentPane());

      if (iRetValue == JFileChooser.APPROVE_OPTION)
      {
        deFile = deFileChooser.getSelectedFile();

        if (deFile != null)
        {
          // Adds the extension when needed, so report becomes report.exp and report.txt becomes
          // report.txt.exp. Only a path that actually changed is put back into the chooser.
          String deTmpName = getValidDEName(deFile.getPath());
          //(possible) extension changed
          if (!(deTmpName.equalsIgnoreCase(deFile.getPath())))
          {
            System.out.println("DataExport: changed selection to " + deTmpName);
            File deNewFile = new File(deTmpName);
            // The corrected path is set in the chooser and read back, so deFile and the chooser's
            // selection agree.
            deFileChooser.setSelectedFile(deNewFile);

            deFile = deFileChooser.getSelectedFile();

          }
          // A name can still fail after the extension fix, for example one starting with a space
          // or with a dot plus the extension. Such a name ends the run as cancelled.
          if (isValidDEName(deFile.getName()) == false)
          {
            if (appBundle != null)
            {
              JOptionPane dePane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"), JOptionPane.INFORMATION_MESSAGE);
              JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FILE_SAVEIN") + deFile.getName());

              if (deDialog != null)
              {
                AccessibleContext a = deDialog.getAccessibleContext();
                if (a != null)
                {
                  a.setAccessibleName(appBundle.getString("DE508_FILE_EXPEXTERROR_NAME"));
                  a.setAccessibleDescription(appBundle.getString("DE508_FILE_EXPEXTERROR_DESCRIPTION"));
                }

                deDialog.show();
              }
            }
            else
            {
              JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(),
                deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"),
                deFrame.getResBundle().getString("DE_FILE_SAVEIN") + deFile.getName(),
                JOptionPane.INFORMATION_MESSAGE);
            }

            deFrame.setCancelFlag(true);
            return;
          }

          // Overwriting needs a YES answer. The existing file and its companions are deleted here,
          // before the wizard receives the new path.
          if (deFile.exists() == true)
          {
            int iDOAnswer = 0;

            if (appBundle != null)
            {
              // The question starts with the overwrite prompt plus the file name. The old-config
              // warning is appended only when the name contains .exp, matched case-sensitively
              // anywhere in the name, and the export version equals 3.x ignoring case.
              String deString =  deFrame.getResBundle().getString("DE_FILE_OVERWRITE") + deFile.getName();
              //for an .exp file and a 3.x export version, warn about the old config
              if ((deFile.getName().indexOf(".exp") != -1) && deFrame.getDEExportVersion().equalsIgnoreCase("3.x"))
              {
                deString += deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG");
              }

              // The pane is kept in a variable because the answer is read from it after the dialog
              // closes.
              JOptionPane dePane = new JOptionPane(deString, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
              JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));

              if (deDialog != null)
              {
                AccessibleContext a = deDialog.getAccessibleContext();
                if (a != null)
                {
                  a.setAccessibleName(appBundle.getString("DE508_FILE_OVERWRITE_NAME"));
                  a.setAccessibleDescription(appBundle.getString("DE508_FILE_OVERWRITE_DESCRIPTION") + deFile.getName());
                }

                deDialog.show();
                // The chosen button comes back from the pane as an Integer; closing the dialog leaves no Integer.
                Object deValue = dePane.getValue();
                iDOAnswer = (deValue instanceof Integer) ? ((Integer)deValue).intValue() : JOptionPane.CLOSED_OPTION;
              }
            }
            else
            {
              //for an .exp file and a 3.x export version, warn about the old config
              if (deFile.getName().indexOf(".exp") != -1)
              {
                // Same text choice as the accessible branch: the old-config warning is added only
                // for a 3.x export version.
                if (deFrame.getDEExportVersion().equalsIgnoreCase("3.x") == true)
                {
                  iDOAnswer = JOptionPane.showConfirmDialog(((JDialog)deFrame).getContentPane(),
                    deFrame.getResBundle().getString("DE_FILE_OVERWRITE") + deFile.getName() +
                    deFrame.getResBundle().getString("DE_FILE_OVERWRITEOLDCONFIG"),
                    deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
                }
                else
                {
                  iDOAnswer = JOptionPane.showConfirmDialog(((JDialog)deFrame).getContentPane(),
                    deFrame.getResBundle().getString("DE_FILE_OVERWRITE") + deFile.getName(),
                    deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
                }
              }
              else
              {
                iDOAnswer = JOptionPane.showConfirmDialog(((JDialog)deFrame).getContentPane(),
                  deFrame.getResBundle().getString("DE_FILE_OVERWRITE") + deFile.getName(),
                  deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE);
              }
            }

            // Any answer other than YES_OPTION stops here. Only YES_OPTION goes on to delete the existing file.
            if (iDOAnswer != JOptionPane.YES_OPTION)
            {
              deFrame.setCancelFlag(true);
              return;
            }

            // File.delete reports failure by returning false rather than throwing. A failure is
            // shown in a dialog, and the run ends cancelled without touching the companions.
            if (deFile.delete() == false)
            {
              if (appBundle != null)
              {
                JOptionPane dePane = new JOptionPane(deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR") + deFile.getName(), JOptionPane.INFORMATION_MESSAGE);
                JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));

                if (deDialog != null)
                {
                  AccessibleContext a = deDialog.getAccessibleContext();
                  if (a != null)
                  {
                    a.setAccessibleName(appBundle.getString("DE508_FILE_OVERWRITEERROR_NAME"));
                    a.setAccessibleDescription(appBundle.getString("DE508_FILE_OVERWRITEERROR_DESCRIPTION") + deFile.getName());
                  }

                  deDialog.show();
                }
              }
              else
              {
                JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(),
                  deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR") + deFile.getName(),
                  deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                  JOptionPane.INFORMATION_MESSAGE);
              }
              deFrame.setCancelFlag(true);
              return;
            }
            //check for existence of properties files
            String dePathAndNameNoExt = deFile.getPath();
            // The last dot is searched in the whole path, so the companions share its base. For
            // example, C:\views\Sales.exp yields c:\views\sales plus the property or serialized
            // extension; the whole base path is lower-cased.
            int iPos = dePathAndNameNoExt.lastIndexOf(".");
            String deFilePath = null;
            if (iPos > 0)
            {
              deFilePath = dePathAndNameNoExt.substring(0, iPos).toLowerCase() + "." + deFrame.getDEPropFileExt();
              File dePropFile = new File(deFilePath);
              //delete file if it exists
              if ((dePropFile != null) && (dePropFile.exists()))
              {
                // The results of these deletes are ignored, so a companion that stays behind does
                // not stop the save.
                dePropFile.delete();
              }
              deFilePath = dePathAndNameNoExt.substring(0, iPos).toLowerCase() + "." + deFrame.getDESerFileExt();
              File deSerFile = new File(deFilePath);
              //delete file if it exists
              if ((deSerFile != null) && (deSerFile.exists()))
              {
                deSerFile.delete();
              }
            }
          }   //if (deFile.exists() == true)
          // Nothing is written here; the class only passes the name and path to the wizard and
          // clears the cancel flag.
          deFrame.setDEName(deFile.getName());
          deFrame.setDEPath(deFile.getPath());
          deFrame.setCancelFlag(false);

        }
        else
        {
          // Reached when the chooser approves with no selected file: a name error is shown and the
          // run is cancelled.
          if (appBundle != null)
          {
            JOptionPane dePane = new JOptionPane(deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), JOptionPane.INFORMATION_MESSAGE);
            JDialog deDialog = dePane.createDialog(((JDialog)deFrame).getContentPane(), deFrame.getResBundle().getString("DE_FRAME_TITLE"));

            if (deDialog != null)
            {
              AccessibleContext a = deDialog.getAccessibleContext();
              if (a != null)
              {
                a.setAccessibleName(appBundle.getString("DE508_FILESAVE_NAMEERROR_NAME"));
                a.setAccessibleDescription(appBundle.getString("DE508_FILESAVE_NAMEERROR_DESCRIPTION"));
              }

              deDialog.show();
            }
          }
          else
          {
            JOptionPane.showMessageDialog(((JDialog)deFrame).getContentPane(),
              deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"),
              deFrame.getResBundle().getString("DE_FRAME_TITLE"),
              JOptionPane.INFORMATION_MESSAGE);
          }
          deFrame.setCancelFlag(true);
        }
      }
      else if (iRetValue == JFileChooser.CANCEL_OPTION)
        deFrame.setCancelFlag(true);
    }

    }   //end constructor

  /*
   * Accept function
   */

  public boolean accept(File f)
  {
    // Directories are always accepted so the user can browse into them. A file needs a dot that is
    // neither first nor last, and its lower-cased suffix must equal the wizard's extension:
    // Sales.EXP passes, while .exp and Sales. do not.
    if (f.isDirectory())
      return true;

    String fileName  = f.getName();
    int i            = fileName.lastIndexOf(".");
    boolean tfAccept = false;

    if (i > 0 && i < fileName.length() - 1)
      if (fileName.substring(i + 1).toLowerCase().equals(deFrame.getDEFileExt()) == true)
        tfAccept = true;

    return tfAccept;

  }

  /*
   * Returns Description
   */

  public String getDescription()
  {
    // The text shown for this filter in the chooser comes from the wizard.
    return (deFrame.getDEFileDesc());
  }

  /*
   * Checks for valid file name and extension
   */

  public boolean isValidDEName(String fileName)
  {
    boolean    valid = false;
    int        ext, len;

    // Rules, with extension exp: a leading space fails, and a name starting with .exp fails.
    // Otherwise the text after the last dot, lower-cased, must equal the extension, so Sales.EXP
    // passes while Sales and Sales.txt fail. The wizard's extension is compared as given, so only
    // a lowercase one can ever match.
    if (fileName.startsWith(" ") == true)
      return false;

    if (fileName.startsWith("." + deFrame.getDEFileExt()) == true)
      return false;

    len = fileName.length();
    ext = fileName.lastIndexOf(".");
    if (ext > 0)
      if (fileName.substring(ext + 1, len).toLowerCase().equals(deFrame.getDEFileExt()) == true)
        valid = true;

    return valid;
  }

  /*
   * Adds Extension to file if required
   */

  public String getValidDEName(String fileName)
  {
    String     newFileName;
    int        ext, len;

    newFileName = fileName;

    // Works on the whole path. A suffix that lower-cases to the extension is kept; anything else
    // gets the extension appended. So report gives report.exp, report.txt gives report.txt.exp,
    // and a dot at index 0 counts as no extension.
    len = fileName.length();
    ext = fileName.lastIndexOf(".");
    if (ext > 0)
    {   //appears to have an extension
      if (fileName.substring(ext + 1, len).toLowerCase().equals(deFrame.getDEFileExt()) == false)
        newFileName = newFileName + "." + deFrame.getDEFileExt(); //wrong ext, add correct
    }
    else  //no extension
      newFileName = newFileName + "." + deFrame.getDEFileExt();

    return newFileName;
  }

}   //-- CustomViewFile
