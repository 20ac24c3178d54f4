package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard page asking for the path of the application's executable. Whatever text is in the field,
 * even empty, is stored in the model when the user moves on.
 */
public class CreateAppObjPageFilePath extends NWizardPage
		implements ActionListener, KeyListener 
{
	private Shell shell;
	private ObjectEntry oe;	// The object entry we are working on
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;
	private boolean oesAllReadySelected = false;
	private NTextField exePathTF;
	private JButton browserJB;
	
	/**
	 * The constructor building part of page created during the CreateObject process
	 */
	public CreateAppObjPageFilePath(NWizard wizard, Shell sh, ApplicationObjectModel model) 
	{
		super(wizard);
		shell = sh;
		oe = shell.getTreeSelection();
		parentFrame = shell.getShellFrame();

		appObjModel = model;

		setLayout( new BorderLayout() );
		
		// create the constant text that comprises the page
		NWrapLabel introWL = new NWrapLabel( 
				application.getString("CRT_APP_CUSTOMIZE_PROMPT"), false );
		NWrapLabel nextWL = new NWrapLabel( 
				application.getString("ID_CONTINUE_CLICK_NEXT"), true );

		// another portion of the screen that allows the user to enter
		// some data with a button which pops up a dialog for selection
		JLabel exePathJL = new JLabel();
		exePathTF = new NTextField();
		Loc.setText(exePathJL, exePathTF, application.getString("CRT_APP_PAGE_PATH_LABEL") );

		JPanel topPanel = new JPanel( new BorderLayout() );
			topPanel.add( exePathJL, BorderLayout.NORTH );
			topPanel.add( exePathTF, BorderLayout.CENTER );
				JPanel panel3 = new JPanel( new BorderLayout(4, 0) );
					// The fixed 21 by 21 preferred size keeps the icon button square and level
					// with the text field, instead of sizing it to the image.
					browserJB = new JButton( uicommon.getImageIcon( "s_treeview.gif" ) ) 
					{
						public Dimension getPreferredSize() 
						{
							return new Dimension(21, 21);
						}
					}; // JButton
				topPanel.add( browserJB, BorderLayout.EAST );

		JPanel mainPanel = new JPanel( new BorderLayout(0, 12) );
			mainPanel.add( topPanel, BorderLayout.NORTH );
				JPanel top1Panel = new JPanel( new BorderLayout(0, 12) );
					top1Panel.add( introWL, BorderLayout.NORTH );
					top1Panel.add( mainPanel, BorderLayout.SOUTH );
		add( top1Panel, BorderLayout.NORTH );
		add( nextWL, BorderLayout.SOUTH );

		exePathTF.setName("Path");
		exePathTF.addKeyListener(this);
		browserJB.addActionListener(this);
	}

	/**
	 * Called when page is made visible.
	 */
	public int onActivate(int direction) 
	{
		// Focus goes to the path field every time the page is shown.
		exePathTF.requestFocus();
		return super.onActivate(direction);
	}
	
	/**
	 * When the user hits the browse button to look for a file
	 */
	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();
		if( src == browserJB )
		{
			NalFileChooser chooser = null;
			
			// With an empty field the chooser opens at its default location. Otherwise it starts
			// from the path already typed.
			if ("".equals(exePathTF.getText()))
				chooser = new NalFileChooser();
			else
				chooser = new NalFileChooser(exePathTF.getText());
			chooser.setDialogClass(NalFileChooser.USE_CFS_BROWSER_DIALOG);
			chooser.setFileSelectionMode(NalFileChooser.FILES_ONLY);				
			int returnVal = chooser.showOpenDialog();
			
			// The field is overwritten only when the dialog returns 0. Any other result keeps the
			// typed text.
			if (returnVal == NalFileChooser.APPROVE_OPTION) 
        	{
				exePathTF.setText(chooser.getSelectedFilePath());
	        }
		}
	}

	/**
	 * Bring up the next page depending on the choices made.
	 * @returns The number of the next page to be displayed.
	 */
	public int nextPage() 
	{
		appObjModel.setPathToExecutable( exePathTF.getText());
		return 11;
	}

	/**
	 * Called when the key is released
	 */
	public void keyReleased(KeyEvent e) {}
	/**
	 * Called when key is typed
	 */
	public void keyTyped(KeyEvent e) {}
	/**
	 * Called when key is pressed
	 */
	public void keyPressed(KeyEvent e) {}

	/**
	 * Called when user presses the Help button
	 */
	public void help() 
	{
		shell.launchHelp("novellzfdappman", "crsappexe", wizard);
	}
}
