/*
 * Lets the user pick an output path and one of four formats for a report, then writes the report
 * through the engine bean. Typing in the path field enables OK through the document listener. Each
 * change on a format radio button rewrites the path's extension to match and turns the delimiter
 * field on or off. Pressing OK normalizes the extension and checks the target with pathIsValid,
 * which may ask to overwrite or may create missing directories; only on success does it call
 * exportReport and dispose the dialog. The constructor builds, packs and shows the dialog, so all
 * setup is done before it appears.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import jet.bean.JREngine;

/**
 *  ExportDlg
 *
 *  Presents the user with options to save the current report in
 *  various formats.  This class also kicks off those actions that
 *  will export the report into the selected format.
 */
class ExportDlg extends NDialog implements
       ActionListener, ChangeListener, DocumentListener, KeyListener
{
    /**
     * Action commands of the browse, cancel, OK and help buttons; actionPerformed compares each
     * event's command against these to route the click.
     */
    private static final String BROWSE_ACTION = "EDBrowseAction";
    private static final String CANCEL_ACTION = "EDCancelAction";
    private static final String SAVE_ACTION = "EDSaveAction";
    private static final String HELP_ACTION = "EDHelpAction";
    /**
     * Action commands of the four format radio buttons; the selected button's command is read back
     * through rbGroup to choose both the file extension and the export call.
     */
    private static final String TEXT_SAVEACTION = "textSaveAct";
    private static final String HTML_SAVEACTION = "htmlSaveAct";
    private static final String PDF_SAVEACTION = "pdfSaveAct";
    private static final String SDF_SAVEACTION = "sdfSaveAct";

    private NTextField pathTF;
    private NSizedTextField delimiterTF;
    private JButton okButton;
    private JButton cancelButton;
    private JButton pathButton;
    private JButton helpButton;
    private ButtonGroup rbGroup;
    private JRadioButton textRadioButton;
    private JRadioButton htmlRadioButton;
    private JRadioButton pdfRadioButton;
    private JRadioButton sdfRadioButton;
    /**
     * Starting text of the delimiter field, and also the fallback when that field is empty at
     * export time.
     */
    private String defaultDelimiter = ",";
    /**
     * The parent component, cast in the constructor, so the parent must be an RstDataProvider; it
     * supplies the shell used to open help.
     */
    private RstDataProvider parentPage;

    /**
     * Engine and report path from the constructor, passed unchanged to every export call.
     */
    private JREngine engBean = null;
    private String    rstPath;

    /**
     * Set on the first paint so that the initial focus request happens once only.
     */
    private boolean dlgFocusSet = false;
    /**
     * Moves focus to the path field on the first paint, when the field is on screen; later
     * repaints skip this so they do not pull focus back from whatever control the user moved to.
     */
    public void paint(Graphics g)
    {
        if (dlgFocusSet == false)
        {
            dlgFocusSet = true;
            // Default focus to the first text field.
            pathTF.requestFocus();
        }
        super.paint(g);
    }

    /**
     * Builds three regions on one GridBagLayout: the path row at cell (0,0), the button column at
     * (1,0) spanning two rows, and the format panel at (0,2) spanning two columns and two rows.
     * The same constraints object is reused, so each region sets every field it relies on before
     * it is added.
     */
    private void layoutControls()
    {
        JDialog mainDlg = this;

        // --- First, the main dialog settings.
        mainDlg.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(4, 4, 4, 4);

        // --- The top row, with the exported file path.
        JPanel pathPanel = new JPanel(new BorderLayout(0, 5));
        // Browse button fixed at 20 by 20 pixels; returning the minimum size as the preferred size
        // keeps the layout from sizing it to the icon.
        pathButton = new JButton(ImageHelper.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize()
            {
                return getMinimumSize();
            }

            public Dimension getMinimumSize()
            {
                return new Dimension(20, 20);
            }
        };

        pathButton.setActionCommand(BROWSE_ACTION);
        pathButton.addActionListener(this);

        pathTF = new NTextField();
        pathTF.getDocument().addDocumentListener(this);
        pathTF.setPreferredSize(
            (Dimension)Viewer.getObject("textFieldDimensionKey"));

        JLabel pathLabel = new JLabel();
        Loc.setText(pathLabel,  pathTF, Viewer.getString("exportPathKey"));

        pathPanel.add("North", pathLabel);
        pathPanel.add("Center", pathTF);
        pathPanel.add("East", pathButton);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;

        mainDlg.getContentPane().add(pathPanel, gbc);

        /*------ The middle panel, with the export type options ---*/
        NVerticalFlowLayout rbLayout = new NVerticalFlowLayout();
        rbLayout.setExternalPadLeft(20);
        rbLayout.setExternalPadTop(15);

        NTitledPanel rbPanel = new NTitledPanel(Viewer.getString("exportTypeKey"),
                                                rbLayout);

        rbGroup = new ButtonGroup();

        // Text radiobutton.
        textRadioButton = new JRadioButton();
        // Text is the starting format, so rbGroup already has a selection when addExtension first
        // reads it.
        textRadioButton.setSelected(true);
        textRadioButton.setActionCommand(TEXT_SAVEACTION);
        Loc.setText(textRadioButton, Viewer.getString("exportTypeTextKey"));
        rbGroup.add(textRadioButton);
        rbPanel.add(textRadioButton);

        // Html radiobutton.
        htmlRadioButton = new JRadioButton();
        htmlRadioButton.setSelected(false);
        htmlRadioButton.setActionCommand(HTML_SAVEACTION);
        Loc.setText(htmlRadioButton, Viewer.getString("exportTypeHTMLKey"));
        rbGroup.add(htmlRadioButton);
        rbPanel.add(htmlRadioButton);

        // Pdf radiobutton.
        pdfRadioButton = new JRadioButton();
        pdfRadioButton.setSelected(false);
        pdfRadioButton.setActionCommand(PDF_SAVEACTION);
        Loc.setText(pdfRadioButton, Viewer.getString("exportTypePDFKey"));
        rbGroup.add(pdfRadioButton);
        rbPanel.add(pdfRadioButton);

        // Sdf (delimiter separated) radiobutton.
        sdfRadioButton = new JRadioButton();
        sdfRadioButton.setSelected(false);
        sdfRadioButton.setActionCommand(SDF_SAVEACTION);
        Loc.setText(sdfRadioButton, Viewer.getString("exportTypeSDFKey"));
        rbGroup.add(sdfRadioButton);
        rbPanel.add(sdfRadioButton);

        // Delimiter panel. indent the label & text panel.
        // Sets a default separator text string (eg ', ').
        JPanel delimiterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT))
        {
            public Insets getInsets()
            {
                return new Insets(0, 15, 0, 0);
            }
        };
        JLabel delimiterLabel = new JLabel();
        // Holds the default delimiter and starts disabled and read-only to match the Text
        // selection, until stateChanged enables it for SDF.
        delimiterTF = new NSizedTextField(defaultDelimiter, 3, 1);
        delimiterTF.setEnabled(false);
        delimiterTF.setEditable(false);
        Loc.setText(delimiterLabel, delimiterTF,
                    Viewer.getString("exportDelimiterKey"));

        delimiterPanel.add(delimiterLabel);
        delimiterPanel.add(delimiterTF);
        rbPanel.add(delimiterPanel);

        // Listeners are attached only after all four buttons and delimiterTF exist, because
        // stateChanged reads both the SDF button and the delimiter field; the earlier setSelected
        // calls therefore raise no change events here.
        textRadioButton.addChangeListener(this);
        htmlRadioButton.addChangeListener(this);
        pdfRadioButton.addChangeListener(this);
        sdfRadioButton.addChangeListener(this);

        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;

        mainDlg.getContentPane().add(rbPanel, gbc);

        // --- The button panel, with the right aligned buttons.
        JPanel buttonPanel = new JPanel(new NVerticalFlowLayout());
        okButton = new JButton();
        okButton.setActionCommand(SAVE_ACTION);
        Loc.setText(okButton, Viewer.getString("btnOKKey"));
        buttonPanel.add(okButton);
        // OK starts disabled because the path field starts empty; enableControls turns it on once
        // text is entered.
        okButton.setEnabled(false);
        okButton.addActionListener(this);

        cancelButton = new JButton();
        cancelButton.setActionCommand(CANCEL_ACTION);
        Loc.setText(cancelButton, Viewer.getString("btnCancelKey"));
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);

        helpButton = new JButton();
        helpButton.setActionCommand(HELP_ACTION);
        Loc.setText(helpButton, Viewer.getString("btnHelpKey"));
        buttonPanel.add(helpButton);
        helpButton.addActionListener(this);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;

        mainDlg.getContentPane().add(buttonPanel, gbc);
    }

    /**
     * Enables OK exactly when the path field holds at least one character; any text counts, blanks
     * included, since the path itself is checked only on save.
     */
    private void enableControls()
    {
        boolean enableOK;

        enableOK = false;

        if (pathTF.getText().length() != 0)
            enableOK = true;

        // gray out ok.
        if (!enableOK)
            okButton.setEnabled(false);
        else
            okButton.setEnabled(true);
    }

    /**
     * Opens the export help topic through the shell of the parent page, passing this dialog.
     */
    protected void help()
    {
        parentPage.getShell().launchHelp(
            "novellconsoleone", "exportreport", this);
    }

    /**
     * Starts the chooser at the current path text. On approval the chosen path gets its extension
     * replaced to match the selected format; on cancel the field is left as it was.
     */
    private void chooseAFile()
    {
        JFileChooser chooser = new JFileChooser(pathTF.getText());
        int returnVal = chooser.showOpenDialog(parent);

        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
            pathTF.setText(addExtension(stripExtension(
                chooser.getSelectedFile().getAbsolutePath())));
            enableControls();
        }
    }

    /**
     * Appends the selected format's extension unless the path already ends with it, compared
     * case-insensitively. For example, with PDF selected "out.PDF" stays as is while "out" becomes
     * "out.pdf". A command that matches none of the four leaves the path unchanged.
     */
    private String addExtension(String targetPath)
    {
        String targetExt = null;
        String command = rbGroup.getSelection().getActionCommand();

        if (command.equals(TEXT_SAVEACTION))
        {
            targetExt = ".txt";
        }

        if (command.equals(HTML_SAVEACTION))
        {
            targetExt = ".html";
        }

        if (command.equals(PDF_SAVEACTION))
        {
            targetExt = ".pdf";
        }

        if (command.equals(SDF_SAVEACTION))
        {
            targetExt = ".sdf";
        }

        if (targetExt != null)
        {
            if (!targetPath.toLowerCase().endsWith(targetExt))
            {
                String tmpString = targetPath.concat(targetExt);
                targetPath =  tmpString;
            }
        }

        return targetPath;
    }

    /**
     * Removes at most one known extension from the end. For example, "a.txt.pdf" becomes "a.txt"
     * and "a.doc" comes back unchanged. No entry is a suffix of another, so the order of the array
     * does not change the result.
     */
    private String stripExtension(String targetPath)
    {
        String knownExtensions[] = { ".txt", ".pdf", ".html", ".sdf" };

        String tmpPath = targetPath.toLowerCase();
        for (int i=0; i<knownExtensions.length; i++)
        {
            if (tmpPath.endsWith(knownExtensions[i]))
            {
                // The match uses a lower-cased copy, so the cut is made by length on the original
                // and the extension is removed whatever its case.
                targetPath = targetPath.substring(0, targetPath.length() - knownExtensions[i].length());
                break;
            }
        }
        return targetPath;
    }

    /**
     * Runs the export chosen by the selected button's command, writing to the current path text,
     * under a wait cursor that is reset once the engine call returns.
     */
    private void exportReport(ButtonModel selModel)
    {
        char delimitChar;
        String command = selModel.getActionCommand();

        // Set the hour glass cursor.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (command.equals(TEXT_SAVEACTION))
        {   // Export as text.
            engBean.exportToText(rstPath, pathTF.getText(), true);
        }
        else if (command.equals(HTML_SAVEACTION))
        {   // Export as html.
            engBean.exportToHtml(rstPath, pathTF.getText());
        }
        else if (command.equals(PDF_SAVEACTION))
        {   // Export as pdf.
            engBean.exportToPdf(rstPath, pathTF.getText());
        }
        else if (command.equals(SDF_SAVEACTION))
        {   // Export as delimiter separated file (csv, tabs, etc).
            // The SDF delimiter is the first character of the field, so "; " gives ';' and "tab"
            // gives 't'; an empty field falls back to the default comma.
            if (delimiterTF.getText().length() != 0)
                delimitChar = delimiterTF.getText().charAt(0);
            else
                delimitChar = defaultDelimiter.charAt(0);

            // Plain text and SDF both go through exportToText; SDF uses the form that also takes
            // the delimiter character.
            engBean.exportToText(rstPath, pathTF.getText(), false, delimitChar);
        }

        // Restore the cursor.
        this.setCursor(Cursor.getDefaultCursor());
    }

    /**
     *  Checks to see if the export path is valid by checking to see if
     *  the current file exists, if we can write to it, etc. The user actually
     *  has to click on OK before the file is written, so we have to check the
     *  path here.
     */
    private boolean pathIsValid()
    {
        File                outFile = null;
        FileOutputStream    oStream = null;
        boolean             returnValue = false;
        NMsgBox             msgBox = null;

        try
        {
            outFile = new File(pathTF.getText());

            // canWrite is true only for an existing, writable file, so this branch is an
            // overwrite: the user is asked, and only the one pressed-button value checked below
            // accepts the path.
            if (outFile.canWrite())
            {
                // File exists, but can be written to.
                msgBox = new NMsgBox(this,
                                    Viewer.getString("replaceFileCaptionKey"),
                                    Viewer.getString("replaceFileQueryKey"),
                                    2);
                msgBox.setVisible(true);
                if (msgBox.getPressedButton() == 8)
                    returnValue = true;
            }
            else if (outFile.exists())
            {
                // File exists, but cannot be written to.
                msgBox = new NMsgBox(this,
                                    Viewer.getString("writeFailureCaptionKey"),
                                    Viewer.getString("writeFailureMsgKey"),
                                    3);
                msgBox.setVisible(true);
                msgBox = null;
            }
            else
            {
                // File doesn't exists. Check it's parent path(s).
                String parentPath = outFile.getParent();

                if (parentPath != null)
                {
                    File parentFile = new File(parentPath);

                    // Missing parent directories are created right away, before the export runs,
                    // and creating them accepts the path without a trial write of the file itself.
                    if (!parentFile.isDirectory())
                    {
                        // Parent directory (or parent directories) doesn't
                        // exist. Create the path.
                        if (!parentFile.mkdirs())
                        {
                            msgBox = new NMsgBox(this,
                                                 Viewer.getString("dirFailureCaptionKey"),
                                                 Viewer.getString("dirFailureMsgKey"),
                                                 3);
                            msgBox.setVisible(true);
                            msgBox = null;
                        }
                        else
                            returnValue = true;
                    }
                    else
                    {
                        // Try and create the file.
                        try
                        {
                            // A trial create, close and delete proves the file can be made in the
                            // existing directory without leaving an empty file behind; either
                            // exception leaves returnValue false and leads to the message below.
                            oStream = new FileOutputStream(outFile);
                            oStream.close();
                            outFile.delete();
                            returnValue = true;
                        }
                        catch (FileNotFoundException fnE)
                        {
                        }
                        catch (IOException ioE)
                        {
                        }

                        if (!returnValue)
                        {
                            msgBox = new NMsgBox(this,
                                                 Viewer.getString("fileFailureCaptionKey"),
                                                 Viewer.getString("fileFailureMsgKey"),
                                                 3);
                            msgBox.setVisible(true);
                            msgBox = null;
                        }
                    }

                    parentFile = null;
                }
            }
            outFile = null;
        }
        catch (NullPointerException npE)
        {
            // Do nothing. Null paths shouldn't be allowed.
            returnValue = false;
        }

        return returnValue;
    }

    /**
     * Dispatches by action command in independent if blocks, and passes every event, handled or
     * not, on to NDialog's actionPerformed.
     */
    public void actionPerformed(ActionEvent event)
    {
        String command = event.getActionCommand();

        if (command.equals(BROWSE_ACTION))
        {
            chooseAFile();
        }

        if (command.equals(SAVE_ACTION))
        {
            // The extension is normalized before validation so that the file pathIsValid checks,
            // and may ask to replace, is the same one exportReport writes.
            pathTF.setText(addExtension(stripExtension(
                pathTF.getText())));

            // After a failed check the dialog stays open so the user can change the path; export
            // and dispose happen only after the check succeeds.
            if (pathIsValid() == true)
            {
                this.exportReport(rbGroup.getSelection());
                this.dispose();
            }
        }

        if (command.equals(CANCEL_ACTION))
        {
            this.dispose();
        }

        if (command.equals(HELP_ACTION))
        {
            this.help();
        }

        super.actionPerformed(event);
    }

    /**
     * Radio buttons raise change events for more than selection, for instance while pressed, so
     * this can run several times per click; strip-then-add gives the same result when repeated.
     * Example: "C:\r.PDF" with HTML selected becomes "C:\r" and then "C:\r.html".
     */
    public void stateChanged(ChangeEvent event)
    {
        Object src = event.getSource();

        // An empty path is left empty rather than turned into a bare extension.
        if (pathTF.getText().length() != 0)
            pathTF.setText(addExtension(stripExtension(pathTF.getText())));

        // The delimiter is used only for SDF export, so the field is editable only while that
        // button is selected.
        if (sdfRadioButton.isSelected())
        {
            delimiterTF.setEnabled(true);
            delimiterTF.setEditable(true);
        }
        else
        {
            delimiterTF.setEnabled(false);
            delimiterTF.setEditable(false);
        }
    }

    /**
     * All three document callbacks re-check OK, so typing, deleting and attribute changes keep the
     * button in step with the field.
     */
    public void changedUpdate(DocumentEvent event)
    {
        enableControls();
    }

    public void removeUpdate(DocumentEvent event)
    {
        enableControls();
    }

    public void insertUpdate(DocumentEvent event)
    {
        enableControls();
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    public void keyPressed(KeyEvent event)
    {
    }

    /**
     * Construct the dialog.
     */
    public ExportDlg(Component parent, JREngine engineBeanIn, String rstPathIn)
    {
        super(parent, Viewer.getString("exportDlgCaption"), true);

        parentPage = (RstDataProvider)parent;
        engBean = engineBeanIn;
        rstPath = rstPathIn;

        // Controls are built and packed before naming and registration, because the names are set
        // on the fields that layoutControls creates.
        layoutControls();
        pack();

        //DIALOG ID
        this.setName ( "ExportDlg" );

        //register dialog
        C1Hooks.registerWindow( this );

        //ATTACH WITH ALL CONTROLS
        pathTF.setName ( "pathTextField" );
        pathButton.setName ( "pathButton" );
        textRadioButton.setName( "textRadioButton" );
        htmlRadioButton.setName( "htmlRadioButton" );
        pdfRadioButton.setName( "pdfRadioButton" );
        sdfRadioButton.setName( "sdfRadioButton" );
        delimiterTF.setName( "delimiterTextField" );
        okButton.setName( "okButton" );
        cancelButton.setName( "cancelButton" );
        helpButton.setName( "helpButton" );

        // this will set the dialog visible.
        setVisible(true);
    }
}
