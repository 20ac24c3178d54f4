package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipException;

import javax.swing.JFileChooser;

/**
 * Static entry points behind the namespace popup menu; both return without doing anything when the
 * shell or the entry is null.
 */
public class SSPNamespaceMenuHandler
{
    /**
     * Creates a new package.  A wizard is used to create the new package
     * @param shell Shell of the namespace that went it.
     * @param oe ObjectEntry which is to contain the new package.  It
     * should alreay be expanded if it contains packages.
     */
    static public void createNewPackage(Shell shell, ObjectEntry oe)
    {
        if (shell == null || oe == null)
        {
            return;
        }

        SoftwarePackageWizard wizard = new SoftwarePackageWizard(shell);
        wizard.run();
        // The package is added only when the wizard ends with launch() returning 0; a cancelled
        // wizard adds nothing.
        if (wizard.isSuccessFul())
        {
            String packageDisplayName = wizard.getPackageName();
            String fullPathName = wizard.getFileName();

            com.novell.application.console.snapin.NamespaceSnapin ns = oe.getObjectType().getNamespace();

            // Entries whose namespace is not an SSPNamespace are ignored without any message.
            if (ns instanceof SSPNamespace)
            {
                ((SSPNamespace)ns).addPackage(packageDisplayName, fullPathName);
            }
        }
    }

    /**
     * Insert an existing package.  A file browser is shown for user to find
     * the existing package.  The name or GUID has to be changed to avoid
     * name conflict.
     * @param shell Shell of the namespace.  It is used as the parent for
     * chooser, ...
     * @param oe ObjectEntry which is to contain the new existing package.
     * It should alreay be expanded if it contains packages.
     */
    static public void insertExistingPackage(Shell shell, ObjectEntry oe)
    {
        if (shell == null || oe == null)
        {
            return;
        }

        JFileChooser chooser = new NFileChooser("\\");

        NFileFilter filter = new NFileFilter("spk", Res.getString("SPK_FILE_TYPE_DESCRIPTION"));

        // Directories stay selectable, so an approved selection may be a directory; the else
        // branch below reports that case as IS_A_DIRECTORY.
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        chooser.addChoosableFileFilter(filter);

        // this will still let user see All Files type in the file dialog
        // The user need to proactively select "All files" as the file type
        // in the FileOpen dialog if they want to see other files other than
        // with .spk extension
        chooser.setFileFilter(filter);

        System.out.println("Current filter is: " + filter.getDescription());

        int returnVal = chooser.showOpenDialog(shell.getShellFrame());

        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            File file = chooser.getSelectedFile();

            // isFile() is false for directories and for typed names that do not exist; both go to
            // the error branch.
            if (file.isFile())
            {
                NamespaceSnapin ns = oe.getObjectType().getNamespace();

                if (ns instanceof SSPNamespace)
                {
                    SSPNamespace spns = (SSPNamespace)ns;
                    String fullPathName = file.getAbsolutePath();

                    // The ZipException handler must stay ahead of the IOException one because
                    // ZipException is a subclass; both report the file as possibly not a valid
                    // package.
                    try
                    {
                        // Packages of version 2 or older are refused with an error instead of
                        // being inserted.
                        if (!isVersion2SoftWarePackage(file))
                        {
                            spns.addExistingPackage(fullPathName);
                        }
                        else
                        {
                            util.displayError(shell.getShellFrame(),
                                              CommonRes.getString("ERROR"),
                                              Res.getFormattedString("VERSION_2_OR_OLDER_SOFTWARE_PACKAGE",
                                                                      fullPathName));
                            // Each failure path refreshes the namespace's first initial entry so
                            // the tree shows that nothing was added.
                            shell.refreshTreeEntry(spns.getInitialObjectEntries()[0]);
                        }
                    }
                    catch (ZipException e)
                    {
                        util.displayError(shell.getShellFrame(),
                                          CommonRes.getString("ERROR"),
                                          Res.getFormattedString("MAY_NOT_A_VALID_SOFTWARE_PACKAGE",
                                                                  fullPathName));
                        shell.refreshTreeEntry(spns.getInitialObjectEntries()[0]);
                    }
                    catch (IOException e)
                    {
                        util.displayError(shell.getShellFrame(),
                                          CommonRes.getString("ERROR"),
                                          Res.getFormattedString("MAY_NOT_A_VALID_SOFTWARE_PACKAGE",
                                                                 fullPathName));
                        shell.refreshTreeEntry(spns.getInitialObjectEntries()[0]);
                    }
                }
            }
            else
            {
                String str = Res.getString("INVALID_PACKAGE");

                System.out.println("This is the file name: " + file.getName());

                if (file.isDirectory())
                {
                    str = str + "\n\n" + Res.getFormattedString("IS_A_DIRECTORY",
                                                                file.getName());
                }
                else if (!file.exists())
                {
                    str = str + "\n\n" + Res.getFormattedString("INVALID_FILE_NAME",
                                                                file.getName());
                }

                util.displayError(shell.getShellFrame(),
                                  CommonRes.getString("ERROR"),
                                  str);
            }
        } // user may cancel the file open dlg
    }

    /**
     * Check if the package is an version 2 or older software package
     * @param spDiskFile Disk file
     * @return true if the package is an version 2 or older software
     * package, false otherwise.
     */
    static public boolean isVersion2SoftWarePackage(File spDiskFile) throws java.util.zip.ZipException,
                                                                            java.io.IOException
    {
        // Opening the file as a SoftwarePackageFile is where a file that cannot be read as a
        // package raises ZipException or IOException.
        SoftwarePackageFile spf = new SoftwarePackageFile(spDiskFile);

        return spf.isVersion2();
    }
}
