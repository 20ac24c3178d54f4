/*
 * Lets an administrator copy either a whole AD group policy folder or a single security settings
 * file into the group policy folder whose path is passed to the constructor. The constructor
 * builds the controls through layoutControls, and actionPerformed then drives the flow. Browse
 * fills the AD path field through a file chooser. Import checks that path, asks for confirmation
 * in message boxes, copies the data and hides the dialog on success. Native calls from the WMAPI
 * library expand environment variables in both paths and, after a full folder copy, add group
 * policy extension data. The public bChanged flag becomes true only after a successful import, so
 * a caller can read it once the modal dialog returns.
 */
package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//
// Dialog that imports an existing Active Directory group policy folder,
// or only its security settings file, into a ZENworks group policy.
//

public class WmPoliciesGroupADImportDialog extends JDialog
    implements ActionListener, DocumentListener
{
    /**
     * Set to true only after an import succeeds and never reset to false in this class, so a
     * caller should read it after the modal dialog closes.
     */
    public boolean   bChanged = false;

    //
    // Native method declarations
    //
    static {
          // Runs once when the class is initialised; if the library cannot be loaded, the message
          // is printed and the whole JVM exits with status 0, since the native methods below need
          // it.
          try {
            System.loadLibrary("WMAPI");
          }
          catch (Throwable e) {
            System.out.println("Unable to load WMAPI");
            System.exit(0);
        }
    }

    private native int loadSecuritySettings(String zenSecFile);
    private native int saveSecuritySettings(String secEditDir);
    private native int runProgram(String command);
    /**
     * Used on both path fields before any file access, so paths containing environment variables
     * can be typed into the AD field.
     */
    private native String expandEnvVars(String envVar);
    /**
     * Called with the destination folder, including its trailing backslash, after a full folder
     * copy; a non-zero result is only printed.
     */
    private native int addGpExtensions(String path);

    /**
     * Returned as-is by getHandledAttributeNames.
     */
    private static String[] attributeNames = new String[]{
        "zenwmGroupPolicyPath",
        "zenwmGroupPolicyFlags"
    };

    static final String[] driveLetters = new String[]{
        "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:",
        "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"
    };

    private NTextField              tfADPolicyPath;  // AD policy path name
    private NTextField              tfNDSPolicyPath; // Group policy path name
    private JLabel                  lADPathLocation; // AD text label
    private JLabel                  lNDSPathLocation;// NDS text label
    private JButton                 bImportFiles;    // Import files button
    private JButton                 bADBrowse;       // Browse button
    private JButton                 bCancel;         // Cancel button
    private JRadioButton            rbImportFullADPolicy; // Full Active Directory
                                                     // policy button
    private JRadioButton            rbImportSecurityOnly; // Active Directory security
                                                          // settings button
    private ButtonGroup             bgGroup;             // Button group
    private Component               parent;              // Parent component

    //
    // For computing location of dialog
    //
    private static final int DIALOG_SCREEN_WIDTH = 375;
    /**
     * setVisible forces this fixed 375 by 250 size each time the dialog is shown, and the dialog
     * is not resizable, so any added controls must fit within it.
     */
    private static final int DIALOG_SCREEN_HEIGHT = 250;

    //
    // Find the frame enclosing the component, or create one if there is none
    //
    private static Frame getFrame(
        Component c)
    {
        // The search starts at the parent of c, so c itself is never returned even if it is a
        // Frame, and the nearest enclosing Frame wins; c must not be null.
        for (Component cHold = c.getParent(); cHold != null;
                 cHold = cHold.getParent()) {
            if (cHold instanceof Frame) {
                return (Frame)cHold;
            }
        }

        // Fallback when no ancestor is a Frame, so the JDialog always gets an owner; this Frame is
        // never shown here.
        return new Frame();
    }

    public WmPoliciesGroupADImportDialog(
        Component parent,
        String szNdsPolicyPath,
        String szTitle)
    {
        // Modal (third argument true), so setVisible(true) blocks the caller until Cancel or a
        // successful import hides the dialog.
        super(getFrame(parent), szTitle, true);

        this.parent = parent;
        // All controls must exist before the dialog is shown, because actionPerformed and the
        // document listener use these fields without null checks.
        layoutControls(szNdsPolicyPath);
    }

    //
    // Make dialog visible in the middle of the screen
    //
    public void setVisible(boolean visible)
    {
        // Centres the dialog using integer division; for example, on a 1920 by 1080 screen it goes
        // to (960 - 187, 540 - 125), which is (773, 415).
        if (visible) {
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            this.setSize(DIALOG_SCREEN_WIDTH, DIALOG_SCREEN_HEIGHT);
            this.setLocation(screen.width / 2 - DIALOG_SCREEN_WIDTH/2,
                screen.height / 2 - DIALOG_SCREEN_HEIGHT/2);
        }
        // Hiding skips the resize and move, so only showing resets the geometry.
        super.setVisible(visible);
    }

    //
    // Create widgets in the dialog
    //
    protected void layoutControls(
        String szNdsPolicyPath)
    {
        setResizable(false);
        // Goes through the overridden setVisible, which with false only calls the superclass.
        setVisible(false);

        JPanel topDialogPanel = new JPanel(new BorderLayout(8, 5));
        topDialogPanel.setBorder(new EmptyBorder(6, 6, 6, 6));

        JPanel adPathPanel = new JPanel(new BorderLayout(8, 5));
        lADPathLocation = new JLabel();
        tfADPolicyPath = new NTextField(50);

        JPanel adOptionsPanel = new JPanel(new BorderLayout(8, 5));
        rbImportFullADPolicy = new JRadioButton();
        rbImportSecurityOnly = new JRadioButton();
        bgGroup = new ButtonGroup();
        bgGroup.add(rbImportFullADPolicy);
        bgGroup.add(rbImportSecurityOnly);
        rbImportFullADPolicy.addActionListener(this);
        Loc.setText(rbImportFullADPolicy, WmPolicies.getString("IMPORT_FULL_AD_FOLDER"));
        rbImportFullADPolicy.setEnabled(true);
        // Full-folder import is the default, which makes Browse open in directory mode until the
        // other option is chosen.
        rbImportFullADPolicy.setSelected(true);
        rbImportSecurityOnly.addActionListener(this);
        Loc.setText(rbImportSecurityOnly, WmPolicies.getString("IMPORT_AD_SECURITY"));
        rbImportSecurityOnly.setEnabled(true);
        adOptionsPanel.add(rbImportFullADPolicy, BorderLayout.NORTH);
        adOptionsPanel.add(rbImportSecurityOnly, BorderLayout.CENTER);
        adOptionsPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
        topDialogPanel.add(adOptionsPanel, BorderLayout.NORTH);

        Loc.setText(lADPathLocation, tfADPolicyPath, WmPolicies.getString("POLICY_ADPATH_LABEL"));
        bADBrowse = new JButton();
        Loc.setText(bADBrowse, WmPolicies.getString("BROWSE_BUTTON"));
        bADBrowse.addActionListener(this);
        bADBrowse.setMargin(new Insets(1, 3, 1, 3));
        topDialogPanel.add(lADPathLocation, BorderLayout.CENTER);
        adPathPanel.add(tfADPolicyPath, BorderLayout.CENTER);
        adPathPanel.add(bADBrowse, BorderLayout.EAST);
        topDialogPanel.add(adPathPanel, BorderLayout.SOUTH);

        JPanel centerDialogPanel = new JPanel(new BorderLayout(8, 5));
        centerDialogPanel.setBorder(new EmptyBorder(6, 6, 6, 6));
        tfNDSPolicyPath = new NTextField(100);
        lNDSPathLocation = new JLabel(WmPolicies.getString("NDS_BROWSE_TITLE"));
        tfNDSPolicyPath.setText(szNdsPolicyPath);
        // The destination path comes from the caller and cannot be edited in this dialog.
        tfNDSPolicyPath.setEnabled(false);
        // Replaces the text given in the constructor, so the label finally shows POLICY_PATH_AD.
        lNDSPathLocation.setText(WmPolicies.getString("POLICY_PATH_AD"));
        // Any insert, removal or attribute change in the AD path field reaches changedUpdate,
        // which enables Import.
        tfADPolicyPath.getDocument().addDocumentListener(this);
        centerDialogPanel.add(tfNDSPolicyPath, BorderLayout.SOUTH);
        centerDialogPanel.add(lNDSPathLocation, BorderLayout.CENTER);

        JPanel bottomDialogPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 5));
        bImportFiles = new JButton();
        Loc.setText(bImportFiles, WmPolicies.getString("IMPORT_FOLDER"));
        bImportFiles.addActionListener(this);
        // Import stays disabled until the AD path field first changes.
        bImportFiles.setEnabled(false);
        bCancel = new JButton();
        Loc.setText(bCancel, WmPolicies.getString("CANCEL"));
        bCancel.addActionListener(this);
        // FlowLayout does not use the BorderLayout constraints, so the buttons appear in the order
        // added: Import, then Cancel.
        bottomDialogPanel.add(bImportFiles, BorderLayout.WEST);
        bottomDialogPanel.add(bCancel, BorderLayout.EAST);

        // These constraints rely on the content pane's default BorderLayout.
        getContentPane().add(topDialogPanel, BorderLayout.NORTH);
        getContentPane().add(centerDialogPanel, BorderLayout.CENTER);
        getContentPane().add(bottomDialogPanel, BorderLayout.SOUTH);
    }

    //
    // Handle Cancel, Browse, and Import buttons
    //
    public void actionPerformed(ActionEvent evt)
    {
        // Cancel only hides the dialog and does not touch bChanged.
        if (evt.getSource() == bCancel) {
            setVisible(false);
        } else if (evt.getSource() == bADBrowse) {
            final JFileChooser filedialog = new JFileChooser();
            filedialog.setDialogTitle(WmPolicies.getString("AD_BROWSE_TITLE"));

            //
            // Call expandEnvVars to convert the AD policy path
            // to one that the Java file chooser can deal with
            //
            String newPath = expandEnvVars(tfADPolicyPath.getText());
            // The chooser starts in whatever the AD path field holds, after variable expansion.
            filedialog.setCurrentDirectory(new File(newPath));

            // The selection mode follows the radio buttons: a folder for full import, or a single
            // file filtered by SecurityFileFilter for a security-only import.
            if (rbImportFullADPolicy.isSelected()) {
                filedialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            }
            else {
                filedialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
                SecurityFileFilter filter = new SecurityFileFilter();
                filedialog.addChoosableFileFilter(filter);
                filedialog.setFileFilter(filter);
            }

            if(filedialog.showOpenDialog(uicommon.getFrame(this)) == JFileChooser.APPROVE_OPTION) {
                // Writing the chosen absolute path into the field fires the document listener,
                // which enables Import.
                tfADPolicyPath.setText((filedialog.getSelectedFile()).getAbsolutePath());
            }
        } else if (evt.getSource() == bImportFiles) {
            // An empty AD path skips all file work and shows the BAD_PATH_MSG box instead.
            if (tfADPolicyPath.getText().length() > 0)
            {
                //
                // Expand environment variables in both policy paths
                //
                String szADPolicyPath = expandEnvVars(tfADPolicyPath.getText());
                // A backslash is appended so file names can be joined directly; for example,
                // C:\Pol becomes C:\Pol\ and then C:\Pol\gpt.ini.
                String szAppendedADPolicyPath = szADPolicyPath + "\\";

                String szNDSPolicyPath = expandEnvVars(tfNDSPolicyPath.getText());
                String szAppendedNDSPolicyPath = szNDSPolicyPath + "\\";

                if (rbImportFullADPolicy.isSelected()) {
                    File adPolicyPathFile = new File(szAppendedADPolicyPath);

                    // Full import needs an existing directory; otherwise an error box is shown and
                    // the dialog stays open for another choice.
                    if (!adPolicyPathFile.exists() ||
                         !adPolicyPathFile.isDirectory()) {
                        new NMsgBox(uicommon.getFrame(this),
                               WmPolicies.getString("INVALID_SELECTION"),
                               WmPolicies.getString("NEED_DIRECTORY_MSG"),
                                3).launch();
                        return;
                    }

                    //
                    // Bring up confirm dialog if selected AD path does
                    // not have a gpt.ini.  This might indicate that the
                    // user chose the wrong path by mistake
                    //
                    File adGptIni = new File(szAppendedADPolicyPath + "gpt.ini");

                    // A missing gpt.ini only warns: a launch result of 16 ends the import, and any
                    // other result goes on to the copy confirmation.
                    if (!adGptIni.exists()) {
                        if (new NMsgBox(uicommon.getFrame(this),
                                            WmPolicies.getString("INVALID_SELECTION"),
                                            WmPolicies.getString("COPY_ANYWAY_MSG"),
                                            0).launch() == 16) {
                            // User chose not to continue: Cancel dialog here
                            return;
                        }
                    }

                    // Bring up confirm dialog to copy files
                    if (new NMsgBox(uicommon.getFrame(this),
                                     WmPolicies.getString("COPY_WARNING_TITLE"),
                                     WmPolicies.getString("FILE_COPY_MSG"),
                                     0).launch() == 16) {
                        // User chose not to continue: Cancel dialog here
                        return;
                    }

                    //
                    // Create new directory and copy files
                    //
                    DirectoryUtil newDirectory = new DirectoryUtil();
                    int iRetVal;
                    // Creates the destination folder first so that CopyDir has a target.
                    newDirectory.CreateNewDir(szAppendedNDSPolicyPath);
                    // Only ERROR_SUCCESS counts as success; any other result shows the
                    // unsuccessful-import box and leaves the dialog open.
                    iRetVal = newDirectory.CopyDir(szAppendedADPolicyPath,
                                                       szAppendedNDSPolicyPath,
                                                       true);
                    if (iRetVal == DirectoryUtil.ERROR_SUCCESS) {
                        //
                        // Rename the copied GptTmpl.inf security settings
                        // file to ZenSec.inf
                        //

                        File GptTmplInf = new File(szAppendedNDSPolicyPath +
                                                   "Machine\\Microsoft\\Windows NT\\SecEdit" +
                                                   "\\GptTmpl.inf");
                        if (GptTmplInf.exists()) {
                            try {
                                File zenSecInf = new File(szAppendedNDSPolicyPath +
                                                          "Machine\\Microsoft\\Windows NT\\SecEdit" +
                                                          "\\ZenSec.inf");
                                // An existing ZenSec.inf is deleted first because File.renameTo
                                // can fail when the target already exists.
                                if (zenSecInf.exists()) {
                                    zenSecInf.delete();
                                }
                                // A false result from renameTo is turned into an exception so it
                                // reaches the same log line; a failed rename never stops the
                                // import.
                                if (!GptTmplInf.renameTo(zenSecInf)) {
                                    throw new Exception();
                                }
                            }
                            catch (Exception e) {
                                System.out.println("Error renaming Gpttmpl.inf to ZenSec.inf. " +
                                                   "Location: " + szAppendedNDSPolicyPath);
                            }
                        }
                        else {
                            //
                            // No security settings file was copied
                            //
                            System.out.println("Warning: No GptTmpl.inf to rename.");
                        }

                        //
                        // Add the group policy extension info to the
                        // imported policy
                        //
                        int iStatus = 0;
                        // Runs even when the rename failed or no template was copied; a non-zero
                        // status is printed, but the import is still reported as successful.
                        if ((iStatus = addGpExtensions(szAppendedNDSPolicyPath)) != 0)
                            System.out.println("Error adding gpExtensions to" +
                                               "imported AD group policy = " +
                                               iStatus);
                        // Set before the success box and the hide, so the flag is already true
                        // when the modal dialog returns to its caller.
                        bChanged = true;
                        new NMsgBox(uicommon.getFrame(this),
                                     WmPolicies.getString("IMPORT_CAPTION"),
                                     WmPolicies.getString("SUCCESSFUL_IMPORT_MSG"),
                                     1).setVisible(true);
                        // Hiding the modal dialog returns control to the code that showed it.
                        setVisible(false);
                     } else {
                        // On a copy failure the dialog stays open and bChanged keeps its value.
                        new NMsgBox(uicommon.getFrame(this),
                                     WmPolicies.getString("IMPORT_CAPTION"),
                                     WmPolicies.getString("UNSUCCESSFUL_IMPORT_MSG"),
                                     3).setVisible(true);
                     }
                } else {
                    File adPolicyPathFile = new File(szAppendedADPolicyPath);

                    // java.io.File drops the trailing separator when it normalises a path, so the
                    // checks here and the stream opened below refer to the chosen file itself,
                    // which must be an existing regular file.
                    if (!adPolicyPathFile.exists() || !adPolicyPathFile.isFile()) {
                        new NMsgBox(uicommon.getFrame(this),
                               WmPolicies.getString("INVALID_SELECTION"),
                               WmPolicies.getString("NEED_FILE_MSG"),
                               3).launch();
                        return;
                    }

                    //
                    // Create the zen security subdirectory under the
                    // ndsPolicyPath
                    //
                    String zenSecurityPathName = szAppendedNDSPolicyPath +
                                                 "Machine\\Microsoft\\Windows NT\\SecEdit";

                    // The SecEdit subfolder is created before the confirmation, so it exists even
                    // if the user then cancels, and FileOutputStream can create ZenSec.inf inside
                    // it.
                    DirectoryUtil newDirectory = new DirectoryUtil();
                    newDirectory.CreateNewDir(zenSecurityPathName);
                    // For example, with destination D:\Pol\ the target becomes
                    // D:\Pol\Machine\Microsoft\Windows NT\SecEdit\ZenSec.inf.
                    zenSecurityPathName += "\\ZenSec.inf";

                    // A launch result of 16 stops here, after the folder was created but before
                    // any data is written.
                    if (new NMsgBox(uicommon.getFrame(this),
                                    WmPolicies.getString("COPY_WARNING_TITLE"),
                                    WmPolicies.getString("ZENSEC_COPY_MSG"),
                                    0).launch() == 16) {
                        // User chose not to continue: cancel dialog here
                        return;
                    }

                    FileInputStream in = null;
                    FileOutputStream out = null;
                    try {
                        in = new FileInputStream(szAppendedADPolicyPath);
                        // FileOutputStream truncates an existing ZenSec.inf, so a security-only
                        // import replaces earlier settings.
                        out = new FileOutputStream(zenSecurityPathName);

                        int bufferSize = 4096;
                        byte[] buffer = new byte[bufferSize];
                        int bytesRead;

                        bytesRead = 0;
                        int totalBytes = 0;

                        // Copies in 4096-byte chunks until read returns -1; an empty source gives
                        // an empty ZenSec.inf.
                        while ((bytesRead = in.read(buffer)) != -1) {
                            out.write(buffer, 0, bytesRead);
                            totalBytes += bytesRead;
                        }

                        // Both streams are closed here on success and again in finally; a second
                        // close has no further effect on these streams.
                        in.close();
                        out.flush();
                        out.close();
                        bChanged = true;
                        new NMsgBox(uicommon.getFrame(this),
                             WmPolicies.getString("IMPORT_CAPTION"),
                             WmPolicies.getString("SUCCESSFUL_IMPORT_MSG"),
                             1).setVisible(true);

                        setVisible(false);
                    }
                    catch (FileNotFoundException fnfe) {
                        // Both a missing source and a destination that cannot be opened raise
                        // FileNotFoundException; both paths are printed, BAD_PATH_MSG is shown,
                        // and the dialog stays open.
                        System.out.println("File not found on AD security import");
                        System.out.println("Src: " + szAppendedADPolicyPath);
                        System.out.println("Dest: " + zenSecurityPathName);
                        new NMsgBox(uicommon.getFrame(this),
                             WmPolicies.getString("IMPORT_CAPTION"),
                             WmPolicies.getString("BAD_PATH_MSG"),
                             3).setVisible(true);
                    }
                    catch (Exception e) {
                        // Any other failure, such as a read error partway through, shows the
                        // unsuccessful box; bytes already written stay in ZenSec.inf.
                        new NMsgBox(uicommon.getFrame(this),
                            WmPolicies.getString("IMPORT_CAPTION"),
                            WmPolicies.getString("UNSUCCESSFUL_IMPORT_MSG"),
                            3).setVisible(true);
                    }
                    finally {
                        // Each close has its own try, so a failure closing the input still lets
                        // the output close.
                        try {
                            if (in != null) in.close();
                        }
                        catch (Exception e) { }
                        try {
                            if (out != null) out.close();
                        }
                        catch (Exception e) { }
                    }
               }
            }
            else {
                // Reached when Import is pressed while the AD path field is empty.
                new NMsgBox(uicommon.getFrame(this),
                    WmPolicies.getString("IMPORT_CAPTION"),
                    WmPolicies.getString("BAD_PATH_MSG"),
                    3).setVisible(true);
            }
        }
    }

    // Names of the attributes handled by this dialog
    public String[] getHandledAttributeNames()
    {
        // Returns the static array itself, not a copy.
        return attributeNames;
    }

    public void changedUpdate(DocumentEvent evt) {
        // Any edit enables Import and nothing here disables it again, which is why actionPerformed
        // checks for an empty path itself.
        bImportFiles.setEnabled(true);
    }

    public void insertUpdate(DocumentEvent evt)
    {
        // Insertions are handled the same way as attribute changes.
        changedUpdate(evt);
    }

    public void removeUpdate(DocumentEvent evt)
    {
        // Clearing the field also enables Import, so an empty path is caught only when the button
        // is pressed.
        changedUpdate(evt);
    }
}
// end of file WmPoliciesGroupADImportDialog.java
