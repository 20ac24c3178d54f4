/*
 * Modal dialog for entering or editing a document storage area as four strings: description, UNC
 * path, AppleTalk path and UNIX path. The caller's array supplies the starting field values and,
 * after a successful OK, holds the edited values in the same order, so the caller reads it once
 * the dialog closes. Edits in the fields reach stateChanged, directly or through propertyChange,
 * which enables OK only while both description and UNC path are non-empty. OK checks the UNC
 * directory and offers to create it when it is missing or invalid.
 */
package com.novell.gw.admin.config.create;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DocStoreAreaDlg 
extends    JDialog 
implements ActionListener, ChangeListener, PropertyChangeListener
{
    private static final long serialVersionUID = 1L;
    
    private JPanel panel                        = new JPanel();
    private JLabel descriptionLbl               = new JLabel();
    private EditField descriptionTF             = new EditField();
    private JLabel uncPathLbl                   = new JLabel();
    private FileCombo uncPathTF                 = new FileCombo(true);
    private JLabel appleTalkLbl                 = new JLabel();
    private EditField appleTalkTF               = new EditField();
    private JLabel unixPathLbl                  = new JLabel();
    private EditField unixPathTF                = new EditField();

	private JButton createButton        		= Resource2.getButton("OKKey");
	private JButton cancelButton        		= Resource2.getButton("CancelKey");
    private JButton helpButton                  = Resource2.getButton( "HelpKey" );

    private Shell sh;

    /**
     * Shared with the caller, not copied: index 0 is the description, 1 the UNC path, 2 the
     * AppleTalk path and 3 the UNIX path, so the array needs at least four elements.
     */
    private String[] docAreaStrings;

    private static final String CreateDocStoreAreaDlgTitle = Resource2.getString("CreateStore");
    private static final String EditDocStoreAreaDlgTitle = Resource2.getString("EditStore");

    private final Resource2 res = Resource2.getInstance();

    /**
     * isCreate only picks the title; create and edit behave the same afterwards.
     */
    public DocStoreAreaDlg(Frame parent, Shell _sh, String[] docAreaStrings, boolean isCreate)
    {
        super(parent, isCreate ? CreateDocStoreAreaDlgTitle : EditDocStoreAreaDlgTitle, true);
        setResizable(false);
        sh = _sh;
        
        this.docAreaStrings = docAreaStrings;
        
        initDialog();        

        descriptionTF.requestFocus();
    }

    private void initDialog()
    {
        // Show all the components in Panel
        panel.setSize( new Dimension( 284, 284 ) );
        panel.setLayout( null );
        panel.setLocation( new Point( 0, 0 ) );

        WrapLabel helpText = new WrapLabel();
        helpText.setSize( new Dimension( 270, 84 ) );
        helpText.setText( Resource2.getString("StoreDlgLbl") );
        helpText.setLocation( new Point( 10, 6 ) );
        helpText.setFont(new Font("Dialog", Font.PLAIN, 12));

        descriptionLbl.setSize( new Dimension( 270, 14 ) );
        descriptionLbl.setText( Resource2.getString("Description") );
        descriptionLbl.setLocation( new Point( 10, 90 ) );

        descriptionTF.setSize( new Dimension( 270, 21 ) );
        descriptionTF.setLocation( new Point( 10, 105 ) );
        descriptionTF.addChangeListener(this);

        uncPathLbl.setSize( new Dimension( 270, 14 ) );
        uncPathLbl.setText( Resource2.getString("UNCPath") );
        uncPathLbl.setLocation( new Point( 10, 133 ) );
        
        uncPathTF.setSize( new Dimension( 270, 21 ) );
        uncPathTF.setLocation( new Point( 10, 152 ) );
        // The UNC combo reports edits as property changes rather than ChangeEvents; propertyChange
        // forwards them to stateChanged.
        uncPathTF.addPropertyChangeListener(this);

        appleTalkLbl.setSize( new Dimension( 270, 14 ) );
        appleTalkLbl.setText( Resource2.getString("ApplePath") );
        appleTalkLbl.setLocation( new Point( 10, 180 ) );

        appleTalkTF.setSize( new Dimension( 270, 21 ) );
        appleTalkTF.setLocation( new Point( 10, 199 ) );
        appleTalkTF.addChangeListener(this);

        unixPathLbl.setSize( new Dimension( 270, 14 ) );
        unixPathLbl.setText( Resource2.getString("UnixPath") );
        unixPathLbl.setLocation( new Point( 10, 227 ) );

        unixPathTF.setSize( new Dimension( 270, 21 ) );
        unixPathTF.setLocation( new Point( 10, 246 ) );
        unixPathTF.addChangeListener(this);

        createButton.setSize( new Dimension( 80, 23 ) );
        createButton.setLocation( new Point( 294, 15 ) );
        // OK starts disabled and is only switched on by stateChanged.
        createButton.setEnabled(false);
        createButton.addActionListener(this);

        cancelButton.setSize( new Dimension( 80, 23 ) );
        cancelButton.setLocation( new Point( 294, 47 ) );
        cancelButton.addActionListener(this);

        helpButton.setSize( new Dimension( 80, 23 ) );
        Loc.setText(helpButton,Resource2.getString("HELP"));
        NConeFactory.novellJButton(helpButton, Loc.removeHotChar(Resource2.getString("HELP")),"");
        helpButton.setLocation( new Point( 294, 79 ) );
        helpButton.addActionListener( this );

        NConeFactory.makeRelation(descriptionLbl,descriptionTF);
        // The UNC label is bound to the combo's inner text field rather than the combo itself.
        NConeFactory.makeRelation(uncPathLbl,uncPathTF.getTextField());
        NConeFactory.makeRelation(appleTalkLbl,appleTalkTF);
        NConeFactory.makeRelation(unixPathLbl,unixPathTF);

        panel.add(helpText);
        panel.add(descriptionLbl);
        panel.add(descriptionTF);
        panel.add(uncPathLbl);
        panel.add(uncPathTF);
        panel.add(appleTalkLbl);
        panel.add(appleTalkTF);
        panel.add(unixPathLbl);
        panel.add(unixPathTF);
        
        setSize( new Dimension( 393, 325 ) );
        getContentPane().setLayout( null );
        getContentPane().add( panel );
        getContentPane().add( createButton );
        getContentPane().add( cancelButton );
        getContentPane().add( helpButton );

        // Fields are filled from the caller's array after every control is placed.
        descriptionTF.setText(docAreaStrings[0]);
        uncPathTF.setText(docAreaStrings[1]);
        appleTalkTF.setText(docAreaStrings[2]);
        unixPathTF.setText(docAreaStrings[3]);
    }

    /**
     * The constructor's focus request runs before the window is shown, so focus is requested again
     * once the window has opened.
     */
    protected void processWindowEvent(WindowEvent e) 
    {
        super.processWindowEvent(e);
        if(e.getID() == WindowEvent.WINDOW_OPENED)
        {
            descriptionTF.requestFocus();
        }
    }
    public void actionPerformed( ActionEvent ev )
    {
        Object source = ev.getSource();
		if( source == createButton )
		{
            boolean success = true;
            // ensure the directory exists
            String strNewDir = uncPathTF.getText();
            // An empty UNC path skips every directory check and keeps success true.
            if (strNewDir.length() > 0)
            {
                File testDir = new File(strNewDir);

                // A path that fails CreateNewSystem.verifyPath, does not exist or names a file
                // rather than a directory leads to the create prompt.
                if (!CreateNewSystem.verifyPath(strNewDir) || !testDir.exists() 
                    || !testDir.isDirectory())
                {
                    int buttonPressed;
                    NMsgBox msgbox;
                    msgbox = new NMsgBox( this, Resource2.getString("CreateStore"), 
                                          Resource2.getString("CreateDir"),
                                          0 ); 
                    msgbox.launch();
                    buttonPressed = msgbox.getPressedButton();
                    // Only a pressed-button value of 8 tries mkdirs; any other answer leaves
                    // success true and the values are saved without the directory being made.
                    if( buttonPressed == 8 )
                    {
                        // create the directory
                        if (!(new File(strNewDir).mkdirs()))
                        {
                            msgbox = new NMsgBox( this, Resource2.getString("CreateStore"), 
                                                  Resource2.getString("ErrorCreatingDirectory"),
                                                  3 );
                            msgbox.launch();
                            // A failed mkdirs keeps the dialog open with the user's entries
                            // unchanged.
                            success = false; 
                        }
                    }                     
                }
                else 
                {
                    // The name is looked up inside the typed directory. If that file exists, the store
                    // is refused and the dialog stays open.
                    testDir = new File(strNewDir, "dmsh.db");
                    if (testDir.exists())
                    {
                        new NMsgBox( this,
                                     Resource2.getString("CreateStore"),
                                     Resource2.getString("GenericDirAlreadyUsed"),
                                     3 ).launch();
                        success = false;
                    }
                }
            }
            if (success == true)
            {
                docAreaStrings[0] = descriptionTF.getText();
                // The UNC value is stored through getPath, while the checks above used getText.
                docAreaStrings[1] = uncPathTF.getPath();
                docAreaStrings[2] = appleTalkTF.getText();
                docAreaStrings[3] = unixPathTF.getText();
                
                dispose();
            }
		}
		else if( source == cancelButton )
		{
			dispose();
		}
		else if( source == helpButton )
		{    
            sh.launchHelp("novellgwadmin","crestordlg",this );
		}
    }
    
    /**
     * The event is not read, so propertyChange can pass null; OK is enabled only when both
     * description and UNC path hold at least one character.
     */
    public void stateChanged(ChangeEvent e) 
    {
        boolean isDescNull = descriptionTF.getText().length() == 0;
        boolean isPathNull = uncPathTF.getText().length() == 0;

        if (isDescNull || isPathNull)
        {
            createButton.setEnabled(false);
        }
        else
        {
            createButton.setEnabled(true);
        }
    }

    public void propertyChange(PropertyChangeEvent e) 
    {
        stateChanged(null);
    }
}
