/*
 * Runs a modal open or save file chooser for a data export file from its constructor and reports
 * the outcome to the DataExportWizard through setDEName, setDEPath and setCancelFlag. The bExport
 * flag picks the path: false opens an existing file and true saves a new one. The chooser uses
 * this object as its file filter, so accept and getDescription take the extension and the
 * description from the wizard. On the save path the chosen name is first completed by
 * getValidDEName and then checked by isValidDEName. The user confirms before an existing file is
 * replaced, and the old file and its companion files are deleted. Callers read the result from the
 * wizard's cancel flag once construction returns.
 */
package com.novell.zenworks3x.desktop.snapins;

import java.awt.Font;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Acts both as the chooser's filter and as the object whose constructor drives the whole dialog
 * exchange, so the public fields below are set by the time the constructor returns.
 */
public class DataExportFile extends FileFilter {
    
    /**
     * Holds the chooser built in the constructor, so its state can still be read after the dialog
     * closes.
     */
    public JFileChooser deFileChooser = null;
    /**
     * Starts as the wizard's export directory and, after an approved choice, holds the selected
     * file.
     */
    public File deFile = null;
    /**
     * Source of directories, extensions, resource bundles and the shell font, and the receiver of
     * the chosen name, path and cancel flag.
     */
    private DataExportWizard deFrame;
    /**
     * Base name that the save path suggests when the wizard's current path doesn't end with the
     * export extension.
     */
    private String DE_DEFAULTFILE_NAME = null;

    private final String DE_CFGFILE_EXPEXT = "exp";

    // Construct a dialog box for getting  a data export file interactively from the user.
    public DataExportFile(DataExportWizard zwf, boolean bExport)
    {
        deFrame = zwf;
        // Must follow the assignment above, because the resource bundle lookup goes through
        // deFrame.
        DE_DEFAULTFILE_NAME = deFrame.getResBundle().getString("DE_DEFEXPFILE_NAME");
       
        // Open path: the user picks an existing export file, and the name is validated before the
        // wizard accepts it.
        if (!bExport) {
            
            // Set up a file open dialog box
            deFile = new File(deFrame.getDEFileDir());
        
            if (deFile == null) {
                deFileChooser = new JFileChooser();
            } else {
                
                // Preselect the first file of the data export file list
                deFileChooser = new JFileChooser(deFile);
                // The file list is taken to hold String names, because the first element is cast
                // to String to build the preselected path.
                Vector fileList =  deFrame.getDEFileList();                    
                if (!fileList.isEmpty()) {
                    // The path is built as directory + separator + first name, so with directory
                    // "C:\exports", separator "\" and first name "a.exp" the chooser opens with
                    // "C:\exports\a.exp" selected.
                    File selectedFile = new File(new StringBuffer(deFrame.getDEFileDir()
                        ).append(deFrame.getDEPathSeparator()
                        ).append((String) fileList.firstElement()
                        ).toString());
                    if (selectedFile != null) {
                        deFileChooser.setSelectedFile(selectedFile);
                    }
                }
            }    
            
            // Retrieve accessibility related properties and store them in the file chooser
            ResourceBundle b = deFrame.get508ResBundle();
            // With an accessibility bundle, each message box is built as a JOptionPane plus a
            // dialog so that its accessible name and description can be set before it is shown.
            // Without one, the plain static JOptionPane helpers are used instead.
            if (b != null) {
                AccessibleContext context = deFileChooser.getAccessibleContext();
                if (context != null) {
                    context.setAccessibleName(
                        b.getString(
                            "DE508_SAVEDPAGE_OPENFILECHOOSER_NAME"));
                    context.setAccessibleDescription(
                        b.getString(
                            "DE508_SAVEDPAGE_OPENFILECHOOSER_DESCRIPTION"));
                }
             }
        
            // Registering this object makes the chooser call accept for every entry it lists and
            // show getDescription as the filter's label.
            deFileChooser.setFileFilter(this);
            // Gives the chooser the same font as the shell's main frame.
            Font f = deFrame.getDEShell().getShellFrame().getFont();
            deFileChooser.setFont(f);
            deFileChooser.setMultiSelectionEnabled(false);
                        
            // Blocks until the user closes the chooser. The wizard is cast to JDialog to get the
            // parent content pane, so a wizard that isn't a JDialog throws ClassCastException
            // here.
            int result = deFileChooser.showOpenDialog(((JDialog) deFrame).getContentPane());

            if (result == JFileChooser.APPROVE_OPTION) {
                
                // Replaces the starting directory held in deFile with the user's choice.
                deFile = deFileChooser.getSelectedFile();
                if (deFile != null)
                {
                    
                    //validate name
                    if (!isValidDEName(deFile.getName())) {
                        if (b != null) {
                            JOptionPane optionPane = new JOptionPane(
                                deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"),
                                JOptionPane.INFORMATION_MESSAGE);
                             
                            JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                                getContentPane(), deFrame.getResBundle().getString("DE_FILE_OPEN") +
                                deFile.getName());
               
                            if (dialog != null) {
                                AccessibleContext context = dialog.getAccessibleContext();
                                if (context != null) {
                                    context.setAccessibleName(
                                        b.getString(
                                            "DE508_FILEOPEN_EXPERROR_NAME"));
                                    context.setAccessibleDescription(
                                        b.getString(
                                            "DE508_FILEOPEN_EXPERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        } else {
                              JOptionPane.showMessageDialog(
                                  ((JDialog) deFrame).getContentPane(),
                                  deFrame.getResBundle().getString("DE_FILEOPEN_EXPERROR"),
                                  deFrame.getResBundle().getString("DE_FILE_OPEN") +
                                  deFile.getName(),
                                  JOptionPane.INFORMATION_MESSAGE);
                        }
                        // A name without the export extension, or starting with a space, cancels
                        // and returns before the wizard's name and path change.
                        deFrame.setCancelFlag(true);
                        return;
                    }
                   
                    // Only a file that already exists is handed to the wizard. Its bare name goes
                    // to setDEName and its full path to setDEPath.
                    if (deFile.exists()) {

                        deFrame.setDEName(deFile.getName());
                        deFrame.setDEPath(deFile.getPath());
                        deFrame.setCancelFlag(false);   
                    } else {
                        
                        if (b != null) {
                            JOptionPane optionPane = new JOptionPane(
                                deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"),
                                JOptionPane.INFORMATION_MESSAGE);
                             
                            JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                                getContentPane(), deFrame.getResBundle().
                                getString("DE_FRAME_TITLE"));
               
                            if (dialog != null) {
                                AccessibleContext context = dialog.getAccessibleContext();
                                if (context != null) {
                                    context.setAccessibleName(
                                        b.getString(
                                            "DE508_FILEOPEN_ERROR_NAME"));
                                    context.setAccessibleDescription(
                                        b.getString(
                                            "DE508_FILEOPEN_ERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        } else {
                            JOptionPane.showMessageDialog(
                                ((JDialog) deFrame).getContentPane(),
                                deFrame.getResBundle().getString("DE_FILEOPEN_ERROR"),
                                deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                                JOptionPane.INFORMATION_MESSAGE);
                        }
                        // A missing file is treated like a cancel after the user has been told.
                        deFrame.setCancelFlag(true);
                        return;
                    }
                } 
            } else if (result == JFileChooser.CANCEL_OPTION) {
                // Cancel sets the flag. Any other result that isn't an approval leaves the flag as
                // it was.
                deFrame.setCancelFlag(true);
            }    
        } else {
            // Save path: the same directory seeding as the open path, followed by a suggested file
            // name, extension repair, validation and overwrite handling.
            deFile = new File(deFrame.getDEFileDir());
            if (deFile == null) {
                deFileChooser = new JFileChooser();
            } else {
                deFileChooser = new JFileChooser(deFile);
            }
            
            // Uses the summary-page accessible name and description, which differ from the open
            // chooser's keys.
            ResourceBundle b = deFrame.get508ResBundle();
            if (b != null) {
                AccessibleContext context = deFileChooser.getAccessibleContext();
                if (context != null) {
                    context.setAccessibleName(
                        b.getString(
                            "DE508_SUMMARYPAGE_SAVEFILECHOOSER_NAME"));
                    context.setAccessibleDescription(
                        b.getString(
                            "DE508_SUMMARYPAGE_SAVEFILECHOOSER_DESCRIPTION"));
                }
            }
            
            deFileChooser.setFileFilter(this);
            Font f = deFrame.getDEShell().getShellFrame().getFont();
            deFileChooser.setFont(f);

            // Set up a file save dialog box
            int result;
            String sFilePath = null;

            // The suffix test is case sensitive. With extension "exp" and current path
            // "C:\d\x.exp", the suggestion is directory + separator + getDEName(). A path ending
            // ".EXP" or without the extension falls back to the default name plus ".exp".
            if (!deFrame.getDEPath().endsWith(new StringBuffer(".").append(deFrame.getDEFileExt()).toString()))
            {
                // There is no file name so save the file and use the default export name
                sFilePath = new StringBuffer(deFrame.getDEFileDir()
                    ).append(deFrame.getDEPathSeparator()
                    ).append(DE_DEFAULTFILE_NAME
                    ).append(".").append(deFrame.getDEFileExt()
                    ).toString();
            } else {
                sFilePath = new StringBuffer(deFrame.getDEFileDir()
                    ).append(deFrame.getDEPathSeparator()
                    ).append(deFrame.getDEName()
                    ).toString();
            }
            
            File f2 = new File(sFilePath);
            // Preselects the suggested file so that the save chooser opens with that name in its
            // text field.
            deFileChooser.setSelectedFile(f2);
            result = deFileChooser.showSaveDialog(((JDialog) deFrame).getContentPane());

            if (result == JFileChooser.APPROVE_OPTION) {
                
                deFile = deFileChooser.getSelectedFile();
                if (deFile != null)
                {
                    // The extension is repaired on the full path. For example, "C:\d\report"
                    // becomes "C:\d\report.exp", while "C:\d\REPORT.EXP" is left alone because the
                    // comparison below ignores case.
                    String validName = getValidDEName(deFile.getPath());
                    if (!validName.equalsIgnoreCase(deFile.getPath())) {
                        // Logs the changed selection to standard output.
                        System.out.println(new StringBuffer("DataExport: changed selection to "
                            ).append(validName).toString());
                        // Reselects the repaired name in the chooser and reads it back, so deFile
                        // and the chooser agree.
                        File f3 = new File(validName);
                        deFileChooser.setSelectedFile(f3);
                        deFile = deFileChooser.getSelectedFile();
                    }
                    //validate name
                    if (!isValidDEName(deFile.getName())) {       
                        if (b != null) {
                            JOptionPane optionPane = new JOptionPane(
                                deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"), 
                                JOptionPane.INFORMATION_MESSAGE);

                            JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                                getContentPane(), deFrame.getResBundle().getString("DE_FILE_SAVEIN") +
                                deFile.getName());

                            if (dialog != null) {
                                AccessibleContext context = dialog.getAccessibleContext();
                                if (context != null) {
                                    context.setAccessibleName(
                                        b.getString(
                                            "DE508_FILE_EXPEXTERROR_NAME"));
                                    context.setAccessibleDescription(
                                        b.getString(
                                            "DE508_FILE_EXPEXTERROR_DESCRIPTION"));
                                }
                                dialog.show();
                            }
                        } else {
                              JOptionPane.showMessageDialog(
                                  ((JDialog) deFrame).getContentPane(),
                                  deFrame.getResBundle().getString("DE_FILE_EXPEXTERROR"),
                                  deFrame.getResBundle().getString("DE_FILE_SAVEIN") +
                                  deFile.getName(),
                                  JOptionPane.INFORMATION_MESSAGE);
                        }
                        // A rejected name cancels before any file on disk is touched. For example,
                        // "C:\d\.exp" passes getValidDEName unchanged, but isValidDEName refuses a
                        // name starting with ".exp".
                        deFrame.setCancelFlag(true);
                        return;
                    }

                    // An existing target is replaced only after a Yes answer and a successful
                    // delete.
                    if (deFile.exists()) {
                        // Starts at 0, which is the value of JOptionPane.YES_OPTION. If
                        // createDialog returns null, the code goes on as if Yes had been chosen.
                        int overwrite = 0;
                        
                        String msg = deFrame.getResBundle().getString("DE_FILE_OVERWRITE") +
                            deFile.getName();

                        if (b != null) {
                            JOptionPane optionPane = new JOptionPane(
                                msg,
                                JOptionPane.QUESTION_MESSAGE,
                                JOptionPane.YES_NO_OPTION);

                            JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                                getContentPane(), deFrame.getResBundle().
                                getString("DE_FRAME_TITLE"));

                            if (dialog != null) {
                                AccessibleContext context = dialog.getAccessibleContext();
                                if (context != null) {
                                    context.setAccessibleName(
                                        b.getString(
                                            "DE508_FILE_OVERWRITE_NAME"));
                                    context.setAccessibleDescription(
                                        new StringBuffer(b.getString(
                                            "DE508_FILE_OVERWRITE_DESCRIPTION")
                                        ).append(deFile.getName()).toString());
                                }
                                dialog.show();
                                
                                // Read after the modal dialog returns. It holds the button the
                                // user pressed, or no Integer when the dialog was closed.
                                Object n = optionPane.getValue();
                                overwrite = (n instanceof Integer) ? ((Integer) n).intValue() : JOptionPane.CLOSED_OPTION;
                            }    
                        } else {
                            if (deFile.getName().indexOf(".exp") != -1) {  
                                // showConfirmDialog returns YES_OPTION, NO_OPTION or
                                // CLOSED_OPTION, and only YES_OPTION gets past the check below.
                                overwrite = JOptionPane.showConfirmDialog(
                                    ((JDialog) deFrame).getContentPane(),
                                    deFrame.getResBundle().getString("DE_FILE_OVERWRITE") +
                                    deFile.getName(),
                                    deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE);
                            } else {
                                overwrite = JOptionPane.showConfirmDialog(
                                    ((JDialog) deFrame).getContentPane(),
                                    deFrame.getResBundle().getString("DE_FILE_OVERWRITE") +
                                    deFile.getName(),
                                    deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE);
                            }
                        }
                    
                        // Any answer but Yes cancels. Only Yes goes on to delete the existing
                        // file.
                        if (overwrite != JOptionPane.YES_OPTION) {
                            deFrame.setCancelFlag(true);
                            return;  
                        }

                        // If the existing file can't be removed, the user is told and the save is
                        // cancelled, so the wizard never gets a path that is still occupied.
                        if (!deFile.delete()) {
                            if (b != null) {
                                JOptionPane optionPane = new JOptionPane(
                                    deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR") +
                                    deFile.getName(),
                                    JOptionPane.INFORMATION_MESSAGE);

                                JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                                    getContentPane(), deFrame.getResBundle().
                                    getString("DE_FRAME_TITLE"));

                                if (dialog != null) {
                                    AccessibleContext context = dialog.getAccessibleContext();
                                    if (context != null) {
                                        context.setAccessibleName(
                                            b.getString(
                                                "DE508_FILE_OVERWRITEERROR_NAME"));
                                        context.setAccessibleDescription(
                                            new StringBuffer(b.getString(
                                                "DE508_FILE_OVERWRITEERROR_DESCRIPTION")
                                            ).append(deFile.getName()).toString());
                                    }
                                    dialog.show();
                                }    
                            } else {
                                  JOptionPane.showMessageDialog(
                                      ((JDialog) deFrame).getContentPane(),
                                      deFrame.getResBundle().getString("DE_FILE_OVERWRITEERROR") +
                                      deFile.getName(),
                                      deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                                      JOptionPane.INFORMATION_MESSAGE);
                            }    
                            deFrame.setCancelFlag(true);
                            return;
                        }
                        
                        // The file was deleted so try to delete the properties and serialized files just in case
                        String sFullPath = deFile.getPath();
                        // The companion files are in the export file's folder and carry its base
                        // name in lower case. A name whose only dot is its first character has none.
                        int index = sFullPath.lastIndexOf(".");
                        // With no separator in the path, lastIndexOf returns -1 and the name
                        // starts at 0. For "C:\d\Report.exp" with separator "\", nameStart is 5
                        // and index is 11, so sBasePath is "C:\d\report".
                        int nameStart = sFullPath.lastIndexOf(File.separator) + 1;
                        
                        // A dot that lies only in a directory name falls before nameStart, so no
                        // companion file is built from it.
                        if (index > nameStart) {
                            File oldFile = null;
                            String sBasePath = sFullPath.substring(0, nameStart)
                                + sFullPath.substring(nameStart, index).toLowerCase();
                            
                            // Delete the properties file
                            String sFilePath2 = new StringBuffer(sBasePath
                                ).append(".").append(deFrame.getDEPropFileExt()
                                ).toString();
                            oldFile = new File(sFilePath2);
                            if (oldFile != null) {
                                if (oldFile.exists()) {
                                    // A failed companion delete doesn't stop the save, and a
                                    // missing companion file is not an error.
                                    oldFile.delete();
                                }
                            }
                            
                            // Delete the serialized summary file
                            sFilePath2 = new StringBuffer(sBasePath
                                ).append(".").append(deFrame.getDESerFileExt()
                                ).toString();
                            // Reuses sBasePath with the serialized file extension, so both
                            // companion files share the export file's lower-cased base name.
                            oldFile = new File(sFilePath2);
                            if (oldFile != null) {
                                if (oldFile.exists()) {
                                    oldFile.delete();
                                }
                            }
                        }
                    } 
                    
                    // Reached for a new file, or for an existing one whose delete succeeded. The
                    // wizard takes the repaired name and path, and the cancel flag is cleared.
                    deFrame.setDEName(deFile.getName());
                    deFrame.setDEPath(deFile.getPath());
                    deFrame.setCancelFlag(false);
                } else {
                    // An approval without a selected file shows a name error and cancels.
                    if (b != null) {
                        JOptionPane optionPane = new JOptionPane(
                            deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"), 
                            JOptionPane.INFORMATION_MESSAGE);

                        JDialog dialog = optionPane.createDialog(((JDialog) deFrame).
                            getContentPane(), deFrame.getResBundle().
                            getString("DE_FRAME_TITLE"));

                        if (dialog != null) {
                            AccessibleContext context = dialog.getAccessibleContext();
                            if (context != null) {
                                context.setAccessibleName(
                                    b.getString(
                                        "DE508_FILESAVE_NAMEERROR_NAME"));
                                context.setAccessibleDescription(
                                    b.getString(
                                        "DE508_FILESAVE_NAMEERROR_DESCRIPTION"));
                            }
                            dialog.show();
                        }
                    } else {
                        JOptionPane.showMessageDialog(
                            ((JDialog) deFrame).getContentPane(),
                            deFrame.getResBundle().getString("DE_FILESAVE_NAMEERROR"),
                            deFrame.getResBundle().getString("DE_FRAME_TITLE"),
                            JOptionPane.INFORMATION_MESSAGE);
                    }    
                    deFrame.setCancelFlag(true);
                }
            } else if (result == JFileChooser.CANCEL_OPTION) {        
                // Cancel sets the flag, just as on the open path.
                deFrame.setCancelFlag(true);
            } 
        }
    }
    
    // Accept only directories or files with the data export extension
    public boolean accept(
        File f) 
    {
        // Directories are always shown so the user can move through folders in the chooser.
        if (f.isDirectory()) {
            return true;
        }

        String s = f.getName();
        boolean acceptFile = false;

        // Make sure the name has an extension
        String extension = null;
        int i = s.lastIndexOf(".");
        // Requires a dot that is neither the first nor the last character, so ".exp" and "data."
        // are hidden. The lower-cased extension is compared to getDEFileExt exactly: "data.EXP" is
        // shown when the wizard's extension is "exp".
        if (i > 0 &&  i < s.length() - 1) {
            // See if it has an extension this app understands and return true if it does
            extension = s.substring(i+1).toLowerCase();
            if (extension.equals(deFrame.getDEFileExt())) {
                acceptFile = true;
            } 
        }
            
        return (acceptFile);
    }
        
    /**
     * Supplies the text that the chooser shows for this filter.
     */
    public String getDescription() 
    {
        return (deFrame.getDEFileDesc());
    }
    
    /**
     * Appends "." plus the export extension unless the text after the last dot already matches it,
     * ignoring case. For example, "report" becomes "report.exp" and "report." becomes
     * "report..exp". A dot in a directory of a full path, as in "C:\d.v\report", gives "v\report"
     * as the extension, so the extension is appended there too.
     */
    public String getValidDEName(String sName) {
        String sFinalName = sName;
        
        int iCtr = sName.length();
        String sExt = null;
        int i = sName.lastIndexOf(".");
		if (i > 0)
		{
            sExt = sName.substring(i+1, iCtr).toLowerCase();
            if (!sExt.equals(deFrame.getDEFileExt())) {
                sFinalName = new StringBuffer(sFinalName
                    ).append(".").append(deFrame.getDEFileExt()
                    ).toString();
            }
        } else {
            sFinalName = new StringBuffer(sFinalName
                ).append(".").append(deFrame.getDEFileExt()
                ).toString();
        }                    
        
        return sFinalName;
    }
    
    /**
     * Checks a bare file name. It returns false for a leading space, a name starting with ".exp",
     * a name with no dot or a dot only at the start, and any other extension. "a.Exp" passes
     * because the extension is lower-cased before the comparison.
     */
    public boolean isValidDEName(String sName) {
        
        boolean rc;
        int iCtr = sName.length();
        String sExt = null;
        
        // The ".exp" prefix test is case sensitive and runs before the extension check, so ".exp"
        // and ".exp.exp" are both rejected.
        if (sName.startsWith(" ")
            || sName.startsWith(new StringBuffer(".")
            .append(deFrame.getDEFileExt()).toString())) {
            
            return false;
        }

        rc = false;
        int i = sName.lastIndexOf(".");
        if (i > 0) {
            sExt = sName.substring(i+1, iCtr).toLowerCase();
            if (sExt.equals(deFrame.getDEFileExt())) {
                rc = true;
            }
        }

        return rc;
    }

}
