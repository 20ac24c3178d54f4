package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.snapins.reporting.images.ImageLoader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
 * Class Name: ExportDlg.java
 */
class ExportDlg extends NDialog implements ActionListener, ChangeListener, 
                                           DocumentListener, KeyListener
{
    //----------------------------------------
    //    Local vars
    //----------------------------------------
    private NTextField              pathTF;
    private NSizedTextField         delimiterTF;
    private JButton                 okButton;
    private JButton                 cancelButton;
    private JButton                 pathButton;
    private JButton                 helpButton;
    private ButtonGroup             rbGroup;
    private JRadioButton            textRadioButton;
    private JRadioButton            htmlRadioButton;
    private JRadioButton            pdfRadioButton;
    private JRadioButton            sdfRadioButton;
    /**
     * Initial text of the delimiter field, and the fallback used for an SDF export when that field
     * is left empty.
     */
    private String                  defaultDelimiter = new String(",");

    private JREngine                engBean = null;
    private String                  rstPath;
    /**
     * Set on the first paint only, so the initial focus request is made once and later repaints do
     * not pull focus back to the path field.
     */
    private boolean                 dlgFocusSet = false;
    private Shell                   shell;

    //----------------------------------------
    //    Class Constants
    //----------------------------------------
    private static final String     BROWSE_ACTION = "EDBrowseAction";
    private static final String     CANCEL_ACTION = "EDCancelAction";
    private static final String     SAVE_ACTION = "EDSaveAction";
    private static final String     HELP_ACTION = "EDHelpAction";

    // Action cmds for Radio buttons
    private static final String     TEXT_SAVEACTION = "textSaveAct";
    private static final String     HTML_SAVEACTION = "htmlSaveAct";
    private static final String     PDF_SAVEACTION = "pdfSaveAct";
    private static final String     SDF_SAVEACTION = "sdfSaveAct";

    // Localization Res bundle
    private static ResourceBundle g_res = ResourceBundle.getBundle(
              "com.novell.application.zenworks.common.snapins.reporting.Res");



    //----------------------------------------
    //    ExportDlg
    //----------------------------------------
    /*
     * Constructor - Initializes dialog and makes it visible
     */
    public ExportDlg(Component parent, JREngine bean, String rstPath, Shell shell) 
    { 
        // The dialog is modal, so the setVisible call at the end of this constructor blocks until
        // the dialog is disposed.
        super( parent, g_res.getString("exportDlgCaptionKey"), true );

        this.engBean = bean;
        this.rstPath = rstPath;
        this.shell = shell;

        // layout the dlg
        layoutControls();
        // Must follow layoutControls, because pack sizes the dialog from the components that
        // method creates.
        pack();

        // set components names for automation
        this.setName("ExportDlg");
        pathTF.setName("pathTextField");
        pathButton.setName("pathButton");
        textRadioButton.setName("textRadioButton");
        htmlRadioButton.setName("htmlRadioButton");
        pdfRadioButton.setName("pdfRadioButton");
        sdfRadioButton.setName("sdfRadioButton");
        delimiterTF.setName("delimiterTextField");
        okButton.setName("okButton");
        cancelButton.setName("cancelButton");
        helpButton.setName("helpButton");

        // Show dialog modally
        setVisible(true);

    } // ExportDlg()



    //-----------------------------------------
    //    paint
    //-----------------------------------------
    /*
     * Overriden paint method to set default focus on first TF in Dialog
     */
    public void paint(Graphics g)
    {
        // Set default focus
        if( !dlgFocusSet)
        {    
            // The flag is set before requesting focus, so any repaint triggered by the focus
            // change skips this block.
            dlgFocusSet = true;
            pathTF.requestFocus();
        }
        super.paint(g);

    } // paint()



    //-----------------------------------------
    //    layoutControls
    //-----------------------------------------
    /*
     * Method which handle the layout
     */
    private void layoutControls()
    {
        getContentPane().setLayout( new GridBagLayout() );

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(4, 4, 4, 4);

        // Create a panel to hold the label, text field and button
        Container pathPanel = new JPanel( new BorderLayout(0, 5) );

        // Create a button with icon displaying a "..." 
        Image browserImage = ImageLoader.getImage("Browser.gif");
        pathButton = new JButton( new ImageIcon(browserImage) )
        {
            // The preferred size is pinned to the 20x20 minimum, so the icon button keeps that
            // size and does not stretch in the EAST slot of the BorderLayout.
            public Dimension getPreferredSize() { return getMinimumSize(); }
            public Dimension getMinimumSize() { return new Dimension(20, 20); }
        };

        pathButton.setActionCommand( BROWSE_ACTION );
        pathButton.addActionListener( this );

        pathTF  = new NTextField();
        // Every edit to the path, whether typed, pasted or set by the file chooser, reaches
        // enableControls through this listener.
        pathTF.getDocument().addDocumentListener( this );
        // The bundle entry must hold a Dimension object; any other type fails this cast with a
        // ClassCastException.
        pathTF.setPreferredSize((Dimension) g_res.getObject("textFieldDimensionKey"));

        JLabel pathLabel = new JLabel();
        Loc.setText( pathLabel, pathTF, g_res.getString("exportPathKey") );

        pathPanel.add( BorderLayout.NORTH, pathLabel);
        pathPanel.add( BorderLayout.CENTER, pathTF );
        pathPanel.add( BorderLayout.EAST, pathButton );

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        getContentPane().add( pathPanel, gbc );

        //=========================================
        // Export Type
        //=========================================

        // Create a vertical flow layout
        NVerticalFlowLayout vFlow = new NVerticalFlowLayout();
        vFlow.setExternalPadLeft(20);
        vFlow.setExternalPadTop(15);

        // Create a panel to hold the rb and txt
        Container typePanel = new NTitledPanel( g_res.getString("exportTypeKey"), vFlow );

        // create a group for the radio buttons
        rbGroup = new ButtonGroup();

        // create the various rb's
        textRadioButton = new JRadioButton();
        // Text starts out selected, and a ButtonGroup cannot be cleared from the UI, so
        // rbGroup.getSelection() has a model when Save runs.
        textRadioButton.setSelected(true);
        textRadioButton.setActionCommand( TEXT_SAVEACTION );
        Loc.setText( textRadioButton, g_res.getString("exportTypeTextKey") );
        rbGroup.add( textRadioButton );
        typePanel.add( textRadioButton );

        htmlRadioButton = new JRadioButton();
        htmlRadioButton.setSelected(false);
        htmlRadioButton.setActionCommand( HTML_SAVEACTION );
        Loc.setText( htmlRadioButton, g_res.getString("exportTypeHTMLKey") );
        rbGroup.add( htmlRadioButton );
        typePanel.add( htmlRadioButton );

        pdfRadioButton = new JRadioButton();
        pdfRadioButton.setSelected(false);
        pdfRadioButton.setActionCommand( PDF_SAVEACTION );
        Loc.setText( pdfRadioButton, g_res.getString("exportTypePDFKey") );
        rbGroup.add( pdfRadioButton );
        typePanel.add( pdfRadioButton );

        sdfRadioButton = new JRadioButton();
        sdfRadioButton.setSelected(false);
        sdfRadioButton.setActionCommand( SDF_SAVEACTION );
        Loc.setText( sdfRadioButton, g_res.getString("exportTypeSDFKey") );
        rbGroup.add( sdfRadioButton );
        typePanel.add( sdfRadioButton );

        // Layout the delimitor label and NTF
        Container delimitorPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) )
        {
            // Set margins to allow controls to be offset 
            public Insets getInsets() { return new Insets(0, 15, 0, 0); }
        };

        JLabel delimitorLabel = new JLabel();
        // Starts with the default delimiter and stays read-only until SDF is selected.
        delimiterTF = new NSizedTextField( defaultDelimiter, 3, 1 );
        // This matches the initial Text selection; stateChanged keeps it in step after that.
        delimiterTF.setEnabled(false);
        delimiterTF.setEditable(false);

        Loc.setText( delimitorLabel, delimiterTF, g_res.getString("exportDelimiterKey") );
        delimitorPanel.add(delimitorLabel);
        delimitorPanel.add(delimiterTF);

        // add the delimitor panel
        typePanel.add(delimitorPanel);

        // brocasting   
        textRadioButton.addChangeListener( this );
        htmlRadioButton.addChangeListener( this );
        pdfRadioButton.addChangeListener( this );
        sdfRadioButton.addChangeListener( this );

        // Add to dlg panel
        gbc.gridx = 0;
        // The type panel spans columns 0-1 and rows 2-3. It sits below the path panel at (0,0) and
        // the button column at column 1, rows 0-1.
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        getContentPane().add( typePanel, gbc );

        //=========================================
        // Ok, Cancel and Help buttons
        //=========================================
        
        // Setup a panel with ok, cancel and help buttons
        Container buttonPanel = new JPanel( new NVerticalFlowLayout() );

        okButton = new JButton();
        okButton.setActionCommand( SAVE_ACTION );
        Loc.setText( okButton, g_res.getString("KEY_BTN_OK") );
        buttonPanel.add( okButton );

        // Enable the button only if tf has value
        okButton.setEnabled( false );

        okButton.addActionListener( this );

        cancelButton = new JButton();
        cancelButton.setActionCommand( CANCEL_ACTION );
        Loc.setText( cancelButton, g_res.getString("KEY_BTN_CANCEL") );
        buttonPanel.add( cancelButton );

        cancelButton.addActionListener( this );

        helpButton = new JButton();
        helpButton.setActionCommand( HELP_ACTION );
        Loc.setText( helpButton, g_res.getString("KEY_BTN_HELP") );
        buttonPanel.add( helpButton );

        // Add action listener to the help button
        helpButton.addActionListener( this );

        // Add panel to Dlg
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        getContentPane().add( buttonPanel, gbc );
        
    } // layoutControls()



    //--------------------------------------
    //    enableControls
    //--------------------------------------
    /*
     * Method to check TF of user edits.  Manages the state of 
     * the "Save" button.
     */
    private void enableControls()
    {
        // Only the length is checked, so a path of blanks alone still enables Save.
        if( pathTF.getText().length() != 0 )
            okButton.setEnabled( true );
        else
            okButton.setEnabled( false );

    } // enableControls()



    //--------------------------------------
    //    help
    //--------------------------------------
    protected void help() 
    {
        // The help topic is always this fixed console help name, whatever report is being
        // exported.
        shell.launchHelp( "novellconsoleone", this );

    } // help()



    //--------------------------------------
    //        chooserAFile
    //--------------------------------------
    /*
     * Method which brings up a file dlg allowing the user to navigate the 
     * file system and select the File to export too.
     */
    private void chooserAFile()
    {
        // Use current value in the TF as the starting point for the JFC
        JFileChooser fc = new JFileChooser( pathTF.getText() );
        // Only an approved choice changes the field; cancelling leaves the typed path as it was.
        int retVal = fc.showOpenDialog( super.parent );
        if( retVal == JFileChooser.APPROVE_OPTION )
        {
            // Update the TF
            pathTF.setText( fc.getSelectedFile().getAbsolutePath() );
            enableControls();
        }
    
    } // chooserAFile()


    
    //---------------------------------------------------
    //    exportReport
    //---------------------------------------------------
    /*
     * Method which handles the actual export processing based on which rb
     * is selected.
     */
    private void exportReport( ButtonModel selectedModel )
    {
        // which RB was selected, determine export type
        String actionCmd = selectedModel.getActionCommand();

        // do not allow mouse event until job is done
        setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

        // Each branch matches one of the radio button action commands set in layoutControls. A
        // command that matches none exports nothing, and the cursor is still restored.
        if( actionCmd.equals(TEXT_SAVEACTION) )
        {
            // Text and SDF both go through exportToText. SDF differs by passing false and an
            // explicit delimiter.
            engBean.exportToText( rstPath, pathTF.getText(), true );
        }
        else if( actionCmd.equals(HTML_SAVEACTION) )
        {
            engBean.exportToHtml( rstPath, pathTF.getText() );
        }
        else if( actionCmd.equals(PDF_SAVEACTION) )
        {
            engBean.exportToPdf( rstPath, pathTF.getText() );
        }
        else if( actionCmd.equals(SDF_SAVEACTION) )
        {
            // Make sure a delimiter is found
            char delim;
            // Only the first character is used, so "ab" gives 'a'. An emptied field falls back to
            // ','.
            if( delimiterTF.getText().length() != 0 )
                delim = delimiterTF.getText().charAt(0);
            else
                delim = defaultDelimiter.charAt(0);

            engBean.exportToText( rstPath, pathTF.getText(), false, delim );
        }
        setCursor( Cursor.getDefaultCursor() );
        
    } // exportReport()



    //--------------------------------------
    //    actionPerformed
    //--------------------------------------
    /*
     * Method which handles actions for the dlg.
     */
    public void actionPerformed( ActionEvent evt )
    {
        // Handle action messages 
        String ae = evt.getActionCommand();

        // These are separate ifs, not else-ifs. Each command matches at most one of them, and
        // every event still reaches super.actionPerformed at the end.
        if( ae.equals(BROWSE_ACTION) )
            chooserAFile();

        if( ae.equals(SAVE_ACTION) )
        {
            // Allow the expt to happen and then dispose
            exportReport( rbGroup.getSelection() );
            // The export runs synchronously on this thread, so the dialog closes only after it
            // returns.
            dispose();
        }

        if( ae.equals(CANCEL_ACTION) )
            dispose();

        if( ae.equals(HELP_ACTION) )
            help();

        // Runs for every action, including those handled above and after dispose has been called.
        super.actionPerformed( evt );
    
    } // actionPerformed()



    //---------------------------------------------------
    //    stateChanged - respond to RB changes
    //---------------------------------------------------
    /*
     * mEthOd to respond to state changes from the rb's.  If anything other
     * than SDF is selected then disable the delimitor TF.
     */
    public void stateChanged( ChangeEvent evt )
    {
        // if sdf is selected then enable delimiter TF field
        if( sdfRadioButton.isSelected() )
        {
            // Editability is toggled together with enabled, the same pairing used when the field
            // is created.
            delimiterTF.setEnabled(true);
            delimiterTF.setEditable(true);
        }
        else
        {
            delimiterTF.setEnabled(false);
            delimiterTF.setEditable(false);
        }

    } // stateChanged()



    //--------------------------------------
    //    Notification methods
    //--------------------------------------        
    public void changedUpdate( DocumentEvent unused ) { enableControls(); }
    /**
     * All three document events share one handler, so the Save state follows insertions, removals
     * and attribute changes alike.
     */
    public void removeUpdate( DocumentEvent unused ) { enableControls(); }
    public void insertUpdate( DocumentEvent unused ) { enableControls(); }
    public void keyReleased(KeyEvent unused) {}
    public void keyTyped(KeyEvent unused) {}
    public void keyPressed(KeyEvent unused) {}

} // class ExportDlg
