/*
 * A wizard page that collects pairs of a source package file and a destination path, shows them in
 * a two-column read-only table, and converts each pair to version 3 when the user moves on. The
 * controls are built on the first activation. Files picked in a chooser are checked for
 * duplicates, for version 2 and for a readable package before they become rows, and each gets a
 * default destination. Button states and the wizard's Next button follow the selection and the row
 * count. nextPage checks every destination, asks before overwriting, then converts each pair and
 * records that the conversion ran.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.application.zenworks.services.spf.InvalidSPKFileException;
import com.novell.application.zenworks.services.spf.SoftwarePackageConverter;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.zip.ZipException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class FileListPage extends NWizardPage
    implements ActionListener, MouseListener, ListSelectionListener
{
    /**
     * Suffix that getNewFile inserts before the first dot of a source name to build its default
     * destination name.
     */
    private final String V3 = "_v3";
    private Shell shell;
    private JTextArea m_desc;
    /**
     * Makes onActivate build the controls only once, so a later activation does not add a second
     * set of components.
     */
    private boolean isFirstTimeShow = true;
    private String helpHtml = null;

    private JButton addFileButton, removeButton, modifyButton;
    private JTable table;
    private DefaultTableModel tableModel;
    /**
     * Set by nextPage once the conversion loop has run, and read through finishedConversion.
     */
    private boolean isFinishedConvert = false;

    /**
     * No controls are made here; table, tableModel and the buttons stay null until layoutControls
     * runs from onActivate.
     */
    public FileListPage(NWizard parentWizard, Shell shell, String helpHtml)
    {
        super(parentWizard);
        this.shell = shell;
        this.helpHtml = helpHtml;
    }

    public void help()
    {
        shell.launchHelp("novellzfspolicies", helpHtml, wizard);
    }

    /**
     * Returns the column 0 source paths in table order, or null when the table is empty;
     * getNewFileList reads column 1 in the same order, so index i of both lists is one pair.
     */
    public Vector getOldFileList()
    {
        int rowCount = tableModel.getRowCount();
        if (rowCount > 0)
        {
            Vector files = new Vector();
            for (int i=0; i<rowCount; i++)
                files.addElement(tableModel.getValueAt(i, 0));

            return files;
        }
        else
            return null;
    }

    /**
     * Returns the column 1 destinations, which are empty strings for rows that got no default
     * destination; null when the table has no rows.
     */
    public Vector getNewFileList()
    {
        int rowCount = tableModel.getRowCount();
        if (rowCount > 0)
        {
            Vector files = new Vector();
            for (int i=0; i<rowCount; i++)
                files.addElement(tableModel.getValueAt(i, 1));

            return files;
        }
        else
            return null;
    }

    /**
     * Builds the description, the table and the button row, wires the listeners, then calls
     * updateButtonStates so that Next starts out disabled for the empty table.
     */
    private void layoutControls()
    {
        String desc = Res2.getString("CONVERT_TO_VERSION3");
        m_desc = new JTextArea(desc)
        {
            // Does not manage focus, so focus can move on to the wizard buttons.
            public boolean isManagingFocus()
            {
              return false;
            }
        };
        m_desc.setBackground(getBackground());
        m_desc.setCaretPosition(0);
        m_desc.setEditable(false);
        m_desc.setFont(new JLabel().getFont());
        m_desc.setLineWrap(true);
        m_desc.setWrapStyleWord(true);
        m_desc.getAccessibleContext().setAccessibleName(desc);

        // The table starts with no rows; the Vector starts with room for 5 and grows by 5.
        Vector data = new Vector(5, 5);
        Vector colName = new Vector(2);
        colName.addElement(Res2.getString("PREVIOUS_SPK"));
        colName.addElement(Res2.getString("VERSION_3_SPK"));

        // Cells cannot be edited in place, so a destination changes only through modifyDest.
        tableModel = new DefaultTableModel(data, colName)
        {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };

        table = new JTable(tableModel);

        table.getTableHeader().setReorderingAllowed(false);
        table.setBackground(Color.white);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(true);
        // Multi-row selection lets removeFiles delete several rows at once, while Modify is
        // enabled only for a single selected row.
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Does not manage focus, so focus can move on to the wizard buttons.
        JScrollPane tablePane =new JScrollPane(
            table,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED)
        {
            public boolean isManagingFocus()
            {
              return false;
            }
        };
        tablePane.setBorder(new BevelBorder(BevelBorder.LOWERED));
        tablePane.getViewport().setBackground(
          UIManager.getColor("Table.background"));

        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBackground(
          UIManager.getColor("Table.background"));

        tablePanel.add(tablePane, BorderLayout.CENTER);

        setLayout(new BorderLayout(0,15));    // several buttons at the bottom of the panel

        add(m_desc, BorderLayout.NORTH);
        add(tablePanel, BorderLayout.CENTER);
        JPanel buttonPanel = new JPanel(new GridLayout(1, 0, 5, 0));
        addFileButton = new JButton();
        Loc.setText(addFileButton, Res2.getString("ADD_MORE_FILE"));
        buttonPanel.add(addFileButton);
        modifyButton = new JButton();
        Loc.setText(modifyButton, Res2.getString("MODIFY"));
        buttonPanel.add(modifyButton);
        removeButton = new JButton();
        Loc.setText(removeButton, Res2.getString("REMOVE"));
        buttonPanel.add(removeButton);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(buttonPanel, BorderLayout.EAST);
        add(panel, BorderLayout.SOUTH);

        // All three buttons share this page as their listener, and actionPerformed tells them
        // apart by event source.
        addFileButton.addActionListener(this);
        removeButton.addActionListener(this);
        modifyButton.addActionListener(this);
        table.addMouseListener(this);
        // Every change of selection runs updateButtonStates again.
        table.getSelectionModel().addListSelectionListener(this);

        updateButtonStates();
    }

    /**
     * Add is always enabled, Remove needs at least one selected row and Modify exactly one;
     * selecting 2 rows enables Remove and disables Modify. Next is enabled only while the table
     * has rows, and the cast requires the owning wizard to be a ConvertSPKWizard.
     */
    private void updateButtonStates()
    {
        addFileButton.setEnabled(true);

        int selectedRows = table.getSelectedRowCount();
        if (selectedRows > 0)
        {
            removeButton.setEnabled(true);
            if (selectedRows == 1)
                modifyButton.setEnabled(true);
            else
                modifyButton.setEnabled(false);
        }
        else
        {
            removeButton.setEnabled(false);
            modifyButton.setEnabled(false);
        }

        if (table.getRowCount() > 0)
            ((ConvertSPKWizard)wizard).enableNextButton(true);
        else
            ((ConvertSPKWizard)wizard).enableNextButton(false);
    }

    /**
     * Lets the user pick several .spk or .cpk files, adds each acceptable one as a row, and
     * reports the rejected ones together in one message box.
     */
    private void addNewFiles()
    {
        JFileChooser chooser = new NFileChooser("\\");
        String [] item = new String[] {"spk", "cpk"};
        NFileFilter filter = new NFileFilter(item,
                                             Res.getString("SPK_FILE_TYPE_DESCRIPTION"));
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.addChoosableFileFilter(filter);
        chooser.setFileFilter(filter);
        chooser.setMultiSelectionEnabled(true);

        int option = chooser.showOpenDialog(shell.getShellFrame());
        // When the dialog is cancelled the table is left as it was and the button states are not
        // refreshed.
        if (option == JFileChooser.APPROVE_OPTION)
        {
            SoftwarePackageFile packageFile = null;
            NActivityBox aBox = new NActivityBox(wizard.getWizardParent(), Res2.getString("WAIT"));
            // The activity box stays up while the files are opened and checked, and is disposed
            // before any message box is shown.
            aBox.showImmediately();

            File[] files = chooser.getSelectedFiles();
            if (files != null && files.length > 0)
            {
                Vector fileExistedV3V = new Vector();
                Vector invalidFiles = new Vector();
                Vector duplicatedFiles = new Vector();

                for (int i=0; i<files.length; i++)
                {
                    // Entries that are not regular files are skipped without being reported.
                    if (files[i].isFile())
                    {
                        // Ensure
                        //	1. Not already be in the table
                        //	2. Version 2
                        //	3. Valid SPK File Format
                        if (contains(tableModel, files[i]))
                            duplicatedFiles.addElement(files[i].getAbsolutePath());
                        else
                        {
                            // Stays false when any of the caught exceptions is thrown, so a file
                            // that cannot be read as a package is never added.
                            boolean isVersion2 = false;
                            try
                            {
                                // Check version first
                                packageFile = new SoftwarePackageFile(files[i]);
                                isVersion2 = SoftwarePackageConverter.isVersion2(packageFile);
                                // A readable package that is not version 2 is listed as already
                                // version 3 and is left out of the table.
                                if (!isVersion2)
                                    fileExistedV3V.addElement(files[i].getAbsolutePath());
                            }
                            catch (ZipException ex)
                            {
                                invalidFiles.addElement(files[i].getAbsolutePath());
                            }
                            catch (IOException ex)
                            {
                                invalidFiles.addElement(files[i].getAbsolutePath());
                            }
                            catch (InvalidSPKFileException ex)
                            {
                                invalidFiles.addElement(files[i].getAbsolutePath());
                            }
                            finally
                            {
                                // Cancel is called on packageFile after the version check, whether
                                // it succeeded or not; any exception from that call is ignored.
                                try
                                {
                                    packageFile.Cancel();
                                }
                                catch (Exception ex){}
                            }

                            if (isVersion2)
                            {
                                // Add to table
                                File newFile = getNewFile(files[i]);
                                // getNewFile returns null when the source directory is not
                                // writable; that row gets an empty destination, which nextPage
                                // rejects until one is set through Modify.
                                if (newFile != null)
                                {
                                    tableModel.addRow(new String[] {
                                        files[i].getAbsolutePath(),
                                        newFile.getAbsolutePath()
                                    });
                                }
                                else
                                {
                                    // could not get default dest, set user provide one
                                    tableModel.addRow(new String[] {files[i].getAbsolutePath(), ""});
                                }
                            }
                        }
                    }
                }

                // Don't add the v3 files into the table
                int size = fileExistedV3V.size();
                int size2 = invalidFiles.size();
                int size3 = duplicatedFiles.size();

                aBox.dispose();

                // The message lists the paths in each group, each group followed by its
                // explanation text, in the order: version 3, invalid, duplicate.
                if (size > 0 || size2 > 0 || size3 > 0)
                {
                    // Tell user the v3, invalid and duplicated files
                    StringBuffer msg = new StringBuffer();
                    if (size > 0)
                    {
                        for (int i=0; i<size; i++)
                            msg.append((String)fileExistedV3V.elementAt(i)).append("\n");
                        msg.append(Res2.getString("ALREADY_VERSION_3_SPK"));
                    }
                    if (size2 > 0)
                    {
                        for (int i=0; i<size2; i++)
                            msg.append((String)invalidFiles.elementAt(i)).append("\n");
                        msg.append(Res2.getString("INVALID_SPK"));
                    }
                    if (size3 > 0)
                    {
                        for (int i=0; i<size3; i++)
                            msg.append((String)duplicatedFiles.elementAt(i)).append("\n");
                        msg.append(Res2.getString("ALREADY_HAVE_FILE"));
                    }
                    new NMsgBox(
                        this,
                        Res2.getString("CONVERT_PACKAGE_WIZARD_TITLE"),
                        new String(msg),
                        3).setVisible(true);
                }

                // When nothing is selected, the last row is selected so that Modify and Remove can
                // be used at once.
                if (table.getSelectedRow() == -1 && tableModel.getRowCount() > 0)
                    table.setRowSelectionInterval(tableModel.getRowCount() - 1, tableModel.getRowCount() - 1);

                updateButtonStates();
            }
        }
    }

    // Uses java.io.File.equals(Object obj) to test if two files are
    // the same. It relies on the abstract pathname the underlying
    // java.io.File class stands for, so case sensitivity depends on
    // the platform.
    private boolean contains(DefaultTableModel model, File file)
    {
        // An empty model returns false at once; otherwise only column 0 is compared, so a file
        // that matches only a destination is not a duplicate.
        int size = model.getRowCount();
        if (size <= 0)
            return false;

        File tmp = null;
        String columnName = null;
        for (int i=0; i<size; i++)
        {
            columnName = (String)model.getValueAt(i, 0);
            tmp = new File(columnName);
            if (tmp.equals(file))
                return true;
        }

        return false;
    }

    /**
     * Builds a default destination next to the source by putting "_v3" before the first dot:
     * "pkg.old.spk" becomes "pkg_v3.old.spk" and "readme" becomes "readme_v3". If that name exists
     * it tries "pkg_v3_0.old.spk", then "pkg_v3_1.old.spk", and so on. Returns null when the
     * parent directory is not writable.
     */
    private File getNewFile(File spkFile)
    {
        String dir = null;
        String newName = null;
        File newFile = null;

        int i=0;

        String currentDir = spkFile.getParent();
        File currentDirFile = new File(currentDir);
        if (currentDirFile.canWrite())
        {
            // Get the directory file exist
            String currentFileName = spkFile.getName();
            // indexOf finds the first dot, so everything after it, including inner dots, is kept
            // as the extension.
            int dotPos = currentFileName.indexOf(".");
            if (dotPos != -1)
                newName = currentFileName.substring(0, dotPos) + V3 + currentFileName.substring(dotPos);
            else
                newName = currentFileName + V3;

            newFile = new File(currentDir, newName);
            // The counter starts at 0 and goes up once per taken name, so the first free numbered
            // name is the one kept.
            while (newFile.exists())
            {
                if (dotPos != -1)
                    newName = currentFileName.substring(0, dotPos) + V3 + "_" + i + currentFileName.substring(dotPos);
                else
                    newName = currentFileName + V3 + "_" + i;

                newFile = new File(currentDir, newName);
                i++;
            }
            dir = currentDir;
        }

        // dir and newName are both set only in the writable branch, so this gives the last
        // candidate there and null otherwise.
        if (dir != null && newName != null)
            newFile = new File(dir, newName);
        else
            newFile = null;

        return newFile;
    }

    /**
     * Removes every selected row, then selects a row near the first one removed and refreshes the
     * buttons.
     */
    private void removeFiles()
    {
        int[] rows = table.getSelectedRows();
        if (rows != null)
        {
            // Removing from the highest index down keeps the lower indices in rows pointing at the
            // same rows.
            for (int i=rows.length-1; i>=0; i--)
                tableModel.removeRow(rows[i]);

            // Change select row
            int rowCount = tableModel.getRowCount();
            if (rowCount > 0)
            {
                // Example: removing rows {2,3} from 5 rows leaves 3, and rows[0]-1 = 1 is
                // selected; removing row 0 selects the new row 0.
                if (rows[0] - 1 < rowCount)
                {
                    if (rows[0] - 1 >=0 )
                        table.setRowSelectionInterval(rows[0] - 1, rows[0] - 1);
                    else
                        table.setRowSelectionInterval(0, 0);
                }
                else if (rowCount > 1) {;}
                else
                    table.setRowSelectionInterval(rowCount - 1, rowCount - 1);
            }

            // Runs after removal so Next is disabled once the last row is gone.
            updateButtonStates();
        }
    }

    /**
     * Opens FileDlg with the selected row's source and destination and, on ID_OK, writes the
     * returned name into column 1; with no selected row it does nothing.
     */
    private void modifyDest()
    {
        int row = table.getSelectedRow();
        if (row < 0)
            return;

        FileDlg fdlg = new FileDlg(
            this,
            (String)table.getValueAt(row, 0), (String)table.getValueAt(row, 1));

        if (fdlg.launch() == FileDlg.ID_OK)
        {
            table.setValueAt(fdlg.getNewFileName(), row, 1);
            tableModel.fireTableCellUpdated(row, 1);
        }
    }

    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();
        if (source == addFileButton)
            addNewFiles();
        else if (source == removeButton)
            removeFiles();
        else if (source == modifyButton)
            modifyDest();
    }

    //
    // MouseListener
    //
    public void mouseClicked(MouseEvent ev)
    {
    }

    /**
     * A second press with click count 2 counts as a double-click, so double-clicking a row opens
     * the same dialog as the Modify button.
     */
    public void mousePressed(MouseEvent ev)
    {
        if (ev.getClickCount() == 2)
            modifyDest();
    }

    public void mouseEntered(MouseEvent ev)
    {
    }

    public void mouseExited(MouseEvent ev)
    {
    }

    public void mouseReleased(MouseEvent ev)
    {
    }

    //
    // ListSelectionListener
    //
    public void valueChanged(ListSelectionEvent ev)
    {
        // Need to check if user selects the single file or multi-files
        updateButtonStates();
    }

    //
    // NWizardPage
    public int onActivate(int direction)
    {
        // Controls are built only on the first activation with direction 0; an activation with
        // another direction before that leaves the page without them.
        if (direction == 0 && isFirstTimeShow)
        {
            layoutControls();
            isFirstTimeShow = false;
        }

        return super.onActivate(direction);
    }

    //
    // WizardPage
    public Component getFirstFocusableComponent()
    {
        // Focus enters the page at the description text area.
        return m_desc;
    }

    public Component getLastFocusableComponent()
    {
        return null;
    }

    public boolean finish()
    {
        return false;
    }

    /**
     * Checks every destination, asks about overwriting, and converts each pair; returns 0 once the
     * conversion loop has run and -1 to stay on this page.
     */
    public int nextPage()
    {
        File file = null;
        NActivityBox aBox = new NActivityBox(wizard.getWizardParent(), Res2.getString("WAIT"));
        aBox.showImmediately();

        Vector oldFiles = getOldFileList();
        Vector newFiles = getNewFileList();
        // Both lists are null only when the table is empty, and updateButtonStates keeps Next
        // disabled in that case.
        if (oldFiles == null || newFiles == null)
            return -1;
        else
        {
            int size = oldFiles.size();
            if (size != newFiles.size() || size == 0)
                return -1;

            NMsgBox msgBox = null;
            boolean hasError = false;
            boolean hasValidationError = false;
            // buf0 collects sources with no destination, buf2 unusable parent directories and buf1
            // existing destinations to overwrite; each header text is added once, before its
            // group's first entry.
            StringBuffer buf0 = new StringBuffer();
            StringBuffer buf1 = new StringBuffer();
            StringBuffer buf2 = new StringBuffer();
            String nff = null;
            File nfFile = null;
            File parentDir = null;

            for (int i=0; i<size; i++)
            {
                nff = (String)newFiles.elementAt(i);
                if (nff.equalsIgnoreCase(""))
                {
                    hasError = true;
                    if (buf0.length() == 0)
                        buf0.append(Res2.getString("PROVIDE_NEW_FILE_NAME"));

                    buf0.append((String)oldFiles.elementAt(i)).append("\n");
                }
                else
                {
                    // 2. New file exists or parentDir does not exists.
                    nfFile = new File(nff);
                    // getAbsoluteFile resolves a relative name against the working directory, so a
                    // bare file name still has a parent directory to check.
                    parentDir = nfFile.getAbsoluteFile().getParentFile();
                    if (parentDir == null || !parentDir.exists() || !parentDir.canWrite())
                    {
                        hasError = true;
                        if (buf2.length() == 0)
                            buf2.append(Res2.getString("NO_PARENT_DIR_OR_NO_WRITE_RIGHTS"));
                        // The parent directory is listed, or the destination itself when it has no
                        // parent.
                        buf2.append((parentDir == null ? nfFile : parentDir).getAbsolutePath()).append("\n");
                    }
                    else if (nfFile.exists())
                    {
                        if (!hasValidationError)
                        {
                            hasValidationError = true;
                            buf1.append(Res2.getString("OVERWRITE"));
                        }
                        buf1.append(nff).append("\n");
                    }
                }
            }

            aBox.dispose();

            // A missing destination or an unusable directory blocks conversion for every row; the
            // user gets one message and stays on this page.
            if (!hasError)
            {
                // show message box to choose if overwrite the existed file
                if (hasValidationError)
                {
                    msgBox = new NMsgBox(this, Res2.getString("CONVERT_PACKAGE_WIZARD_TITLE"),
                        new String(buf1.append("\n")), 0);
                    msgBox.setVisible(true);
                }

                // Conversion goes ahead when nothing needs overwriting, or when the overwrite box
                // reports pressed button 8; any other answer keeps the page.
                if (!hasValidationError || msgBox.getPressedButton() == 8)
                {
                    aBox = new NActivityBox(wizard.getWizardParent(), Res2.getString("WAIT"));
                    aBox.showImmediately();

                    String oldFile = null;
                    String newFile = null;
                    for (int i=0; i<size; i++)
                    {
                        oldFile = (String)oldFiles.elementAt(i);
                        newFile = (String)newFiles.elementAt(i);
                        // Each pair is converted on its own, so one failure does not stop the rest
                        // of the pairs.
                        try
                        {
                            SoftwarePackageConverter.convertCPK(oldFile, newFile);
                        }
                        catch (Exception ex)
                        {
                            // remove the partly created file
                            try
                            {
                                // The partly written output is deleted only when its path text
                                // differs from the source, so a failed conversion onto the source
                                // path never deletes the source.
                                if (!newFile.equals(oldFile))
                                {
                                    file = new File(newFile);
                                    if (file.exists())
                                        file.delete();
                                }
                            }
                            catch (Exception ex2){}
                            // An empty column 1 marks the failed row, so if the user comes back to
                            // this page a new destination must be set before another run.
                            tableModel.setValueAt("", i, 1);
                        }
                    }

                    // Set even when some or all of the conversions failed.
                    isFinishedConvert = true;
                    aBox.dispose();
                    return 0;
                }
                else	// user choose not to overwrite
                    return -1;
            }
            else if (hasError)
            {
                // Only the missing-name and directory lists are shown here; the overwrite list in
                // buf1 is not used on this path.
                buf0.append("\n").append(buf2).append("\n");
                msgBox = new NMsgBox(this, Res2.getString("CONVERT_PACKAGE_WIZARD_TITLE"),
                    new String(buf0), 3);
                msgBox.setVisible(true);

                return -1;
            }
        }

        return -1;
    }

    /**
     * Tells whether nextPage has reached and finished the conversion loop.
     */
    public boolean finishedConversion()
    {
        return isFinishedConvert;
    }
}
