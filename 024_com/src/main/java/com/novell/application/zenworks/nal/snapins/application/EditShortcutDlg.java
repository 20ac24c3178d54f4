/*
 * Shows a modal dialog for creating or editing one icon or shortcut entry held in an
 * IconsShortcutsNode. The constructor builds the controls, copies the node's values into them with
 * readData, sets which controls are enabled, and sizes the window; launch then blocks until the
 * user closes the dialog. Button presses, the option combo and key releases in the text fields all
 * come back to this object, and most of them re-run enableControls so the OK button tracks the
 * required fields. Only OK calls writeData, which copies the controls back into the same node, so
 * the caller sees the edits in the node it passed in.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageChooserDlg;
import com.novell.application.zenworks.nal.common.lib.iconHandler.ImageConverter;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
* Dialog box to create or edit an "Icon or "Shortcut" object
*/
public class EditShortcutDlg extends NDialog implements ActionListener,
															KeyListener
{
	/**
	 * Result codes returned by launch; the caller compares against these.
	 */
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	/**
	 * Starts as cancel, so closing the dialog by any route other than the OK button returns
	 * ID_CANCEL.
	 */
	private int rval = ID_CANCEL;

	private JComboBox shortcutOptionCB;
	private NTextField shortcutNameTF;
	private NTextField shortcutLocationTF;
	private JButton shortcutLocationBrowseButton;
	private JLabel targetFileLabel;
	private NTextField targetFileTF;
	private JButton targetBrowseButton;
	private JLabel paramLabel;
	private NTextField paramTF;
	private JLabel startLabel;
	private NTextField startTF;
	private JButton startBrowseButton;
	private JLabel iconFilenameLabel;
	private NTextField iconFilenameTF;
	private JButton iconFilenameBrowseButton;
	private JLabel iconIndexLabel;
	private NIntTextField iconIndexTF;
	private JLabel runLabel;
	private JComboBox runCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	/**
	 * Labels of the option combo; the selected item is matched against them with equals in
	 * enableControls and writeData, so the items added in layoutControls must be these same
	 * strings.
	 */
	private final String CREATE_ALWAYS = application.getString("ID_CREATE_ALWAYS_KEY");
	private final String CREATE_IF_DNE = application.getString("ID_CREATE_IF_DNE_KEY");
	private final String DELETE        = application.getString("ID_DELETE");

	/**
	 * Labels of the run combo; their order in layoutControls sets the combo indices that readData
	 * and writeData map to and from show command numbers.
	 */
	private final String NORMAL_WINDOW = application.getString("ID_NORMAL_WINDOW_KEY");
	private final String MINIMIZED_WINDOW = application.getString("ID_MIN_WINDOW_KEY");
	private final String MAXIMIZED_WINDOW = application.getString("ID_MAX_WINDOW_KEY");

	private boolean paintCalled = false;

	/**
	 * Owner of the no-icons message box shown from actionPerformed.
	 */
	private Component parent;
	private IconsShortcutsNode node;
	/**
	 * Used only by helpPressed to open help.
	 */
	private Shell shell;

	/**
		* Creates the dialog box.  It is necessary to call the launch()
	* method to have this dialog box displayed.
	 * @param c the shell parent of this dialog box
	 * @param theNode the icon node to edit
	 * @param s the NWShell  
	*/
	public EditShortcutDlg( Component c, IconsShortcutsNode theNode, Shell s )
	{
		// The final true makes the dialog modal, which is what lets launch block in show() until
		// dispose is called.
		super(c,application.getString("ID_explorerShortcutKey"),true );
		shell = s;
		parent = c;
		node = theNode;

		// Order matters: readData writes into controls that layoutControls creates, and
		// enableControls must run after readData so the enabled state reflects the loaded values.
		layoutControls();
		readData();

		enableControls();
		pack();
	}

	/**
	 * Method to launch
	 * @return ID_OK or ID_CANCEL 
   */
	public int launch()
	{
			// Blocks here because the dialog is modal; rval is read only after OK or Cancel has
			// set it and disposed the window.
			show();
			return rval;
	}

	/**
	 * Method to handle actions
	 * @param e the ActionEvent
	 */
	public void actionPerformed( ActionEvent e )
	{
		// One listener serves every button and the option combo, so the handler branches on which
		// component fired.
		Object src = e.getSource();

		if( src == okButton )
		{
			// rval is set before dispose so launch, returning after dispose, reports OK.
			rval = ID_OK;
			writeData();
			dispose();
		}
		else
			if( src == cancelButton )
			{
				rval = ID_CANCEL;
				dispose();
			}
			else
				if( src == helpButton )
				{
					helpPressed();
				}
				else
					if( src == shortcutOptionCB )
					{
						// Changing the option can disable or re-enable most fields, so the enabled
						// state is recomputed.
						enableControls();
					}

					else
						if( src == targetBrowseButton )
						{
							// Browsing starts in the working directory and offers the EXE filter
							// for the target program.
							NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
							dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
							dlg.addChoosableFileFilter(NALFileFilter.EXE);

							if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
							{
								File f = dlg.getSelectedFile();
								targetFileTF.setText(f.toString());
		                        // setText fires no key event, so the key listener that normally
		                        // refreshes the OK button does not run; it is called directly
		                        // here.
		                        enableControls();	
								// Selecting all and then setting the caret to 0 collapses the
								// selection and leaves the start of a long path in view.
								targetFileTF.requestFocus();
								targetFileTF.selectAll();
								targetFileTF.setCaretPosition(0);
							}
						}
						else
							if( src == shortcutLocationBrowseButton )
							{
								NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
								// The shortcut location is a folder, so only directories can be
								// picked.
								dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
								if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
								{
									File f = dlg.getSelectedFile();
									shortcutLocationTF.setText(f.toString());
		                        	enableControls();
								}
							}

							else if (src == startBrowseButton)
							{
								NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
								// The start-in value is also a folder, picked the same way as the
								// location.
								dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
								if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
								{
									File f = dlg.getSelectedFile();
									startTF.setText(f.toString());
		                        	enableControls();
								}
							}
							else
								if( src == iconFilenameBrowseButton )
								{
									NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
									dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
									dlg.addChoosableFileFilter(NALFileFilter.EXEDLL);
									if(dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
									{
										File f = dlg.getSelectedFile();
										// Upper-cased only for the extension test, so ".dll" and
										// ".Exe" both match; the original path is what gets
										// stored.
										String name = f.toString().toUpperCase();
										// A missing file or any other extension is ignored without
										// a message; only enableControls still runs.
										if( f.exists() && (name.endsWith(".DLL")||name.endsWith(".EXE")) )
										{
											ImageConverter converter = new ImageConverter(this);
											// The converter pulls every icon image out of the
											// chosen file; an empty array means the file holds
											// none.
											Image images[] = converter.getImagesFromFile( f.toString() );

											if( images.length > 0 )
											{
												// The image chooser opens with index 0 preselected
												// and reuses the same converter.
												ImageChooserDlg idlg = new ImageChooserDlg( this, images, f.toString(), 0, converter );
												if( idlg.launch() == ImageChooserDlg.ID_OK )
												{
													// Both the path and the chosen icon index are taken
													// from the image chooser, not from the file dialog.
													iconFilenameTF.setText( idlg.getPath() );
													iconIndexTF.setText( (new Integer(idlg.getIndex())).toString() );
												}

											}
											else
											{
												// When the file has no icons the user is told so and
												// the icon fields are left unchanged.
												NMsgBox msg = new NMsgBox(parent, application.getString("ID_INFORMATION"), 
														application.getString("ID_noIconsFoundKey"),3);
												msg.show();
											}
										}
			                        	// Runs after any approved selection, even one that was
			                        	// rejected above, so the icon index enablement stays
			                        	// current.
			                        	enableControls();
									}								
								}
	}

	/**
	 * Method to handle dialog paints
	 * @param g the Graphics component
	 */
	public void paint(Graphics g)
	{
		if( !paintCalled )
		{
			paintCalled = true;
		}

		super.paint(g);
	}

	/**
	* KeyListener method, implemented so that I can grey out controls
	* @param e the KeyEvent
	*/
	public void keyReleased( KeyEvent e )
	{
		// Released rather than typed, so the text fields already hold the new content when their
		// lengths are checked; this listener is attached to the name, location, target and icon
		// file fields.
		enableControls();
	}

	/**
	* KeyListener method, not used
	* @param e the KeyEvent
	*/
	public void keyTyped( KeyEvent e )
	{
	}

	/**
	* KeyListener method, not used
	* @param e the KeyEvent
	*/
	public void keyPressed( KeyEvent e )
	{
	}

	/**
	 * Private method to enable controls
	 */
	private void enableControls()
	{
		// The cast relies on the combo holding only the String labels added in layoutControls.
		String str = (String)shortcutOptionCB.getSelectedItem();

		// Everything is enabled first, then selectively disabled, so each call starts from a known
		// state whatever option was chosen before.
		targetFileLabel.setEnabled(true);
		targetFileTF.setEnabled(true);
		targetBrowseButton.setEnabled(true);
		paramLabel.setEnabled(true);
		paramTF.setEnabled(true);
		startLabel.setEnabled(true);
		startTF.setEnabled(true);
		startBrowseButton.setEnabled(true);
		iconFilenameLabel.setEnabled(true);
		iconFilenameTF.setEnabled(true);
		iconFilenameBrowseButton.setEnabled(true);
		iconIndexLabel.setEnabled(true);
		iconIndexTF.setEnabled(true);
		runLabel.setEnabled(true);
		runCB.setEnabled(true);

		// Deleting needs only the shortcut's name and location, so all other fields are greyed and
		// OK requires just those two to be non-empty.
		if( str.equals(DELETE) )
		{
			targetFileLabel.setEnabled(false);
			targetFileTF.setEnabled(false);
			targetBrowseButton.setEnabled(false);
			paramLabel.setEnabled(false);
			paramTF.setEnabled(false);
			startLabel.setEnabled(false);
			startTF.setEnabled(false);
			startBrowseButton.setEnabled(false);
			iconFilenameLabel.setEnabled(false);
			iconFilenameTF.setEnabled(false);
			iconFilenameBrowseButton.setEnabled(false);
			iconIndexLabel.setEnabled(false);
			iconIndexTF.setEnabled(false);
			runLabel.setEnabled(false);
			runCB.setEnabled(false);

			if( shortcutNameTF.getText().length() > 0 &&
				shortcutLocationTF.getText().length() > 0 )
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}

		}
		else
		{
			// The icon index only means something when an icon file is named, so it is greyed
			// while that field is empty.
			if( iconFilenameTF.getText().length() > 0 )
			{
				iconIndexLabel.setEnabled(true);
				iconIndexTF.setEnabled(true);
			}
			else
			{
				iconIndexLabel.setEnabled(false);
				iconIndexTF.setEnabled(false);
			}
			// For either create option OK needs a name, a target and a location; parameters, start
			// folder and icon are optional. For example, a name and location with an empty target
			// leave OK disabled.
			if( shortcutNameTF.getText().length() > 0 &&
				shortcutNameTF.getText().length() > 0 &&
				targetFileTF.getText().length() > 0 &&
				shortcutLocationTF.getText().length() > 0 )
			{
				okButton.setEnabled(true);
			}
			else
			{
				okButton.setEnabled(false);
			}


		}
	}

	/**
	 * Protected method to handle help button presses
	 */
	protected void helpPressed()
	{
		// Opens help through the shell with this dialog as owner.
		shell.launchHelp("novellzfdappman", "doicones", this);
	}

	/**
	 * Read values from the node
	 */
	private void readData()
	{
		// With a null node the controls keep their layout defaults: the first option, empty fields
		// and the normal window entry.
		if( node != null )
		{
			int iIndexForShowCommand = 0;
			int iShowCommand = 0;
			int subType = node.getSubType();

			switch( subType )
			{
				// Subtype 3 is shown as one of the create options, and flag bit 4 picks
				// create-if-it-doesn't-exist over create-always; bit 1 is not consulted here.
				case 3:
				{
					int flags = node.getFlags();
					if( (flags & 4) != 0 )
					{
						shortcutOptionCB.setSelectedItem(CREATE_IF_DNE);
					}
					else
					{
						shortcutOptionCB.setSelectedItem(CREATE_ALWAYS);
					}
					break;
				}
				// Subtype 4 and any other unrecognized subtype are shown as delete.
				case 4:
				default:
				{
					shortcutOptionCB.setSelectedItem(DELETE);
					break;
				}
			}

			shortcutNameTF.setText(node.getName());
			shortcutLocationTF.setText(node.getLocation());
			targetFileTF.setText(node.getTarget());
			paramTF.setText(node.getParams());
			startTF.setText(node.getStart());
			iconFilenameTF.setText(node.getIconFile());
			// The stored icon index goes into the integer field directly rather than as text.
			iconIndexTF.setIntValue(node.getIndex());

			iShowCommand = node.getShowCommand();

			// map the window show command to the run combo box index
			switch( iShowCommand )
			{
				// Show command 1 and any unrecognized value map to index 0, the normal window
				// entry; 7 maps to index 1 (minimized) and 3 to index 2 (maximized). An unknown
				// value read here is written back as 1 if the dialog is confirmed.
				default:
				case 1:
				{
				    iIndexForShowCommand = 0;
				    break;
				}
				case 7:
				{
				    iIndexForShowCommand = 1;
				    break;
				}
				case 3:
				{
				    iIndexForShowCommand = 2;
				    break;
				}
			}
			runCB.setSelectedIndex(iIndexForShowCommand);
		}
	}

	/**
	 * Write the values from the controls back to the node.
	 */
	private void writeData()
	{
		int iIndexForShowCommand = 0;
		int iShowCommand = 0;

		String str = (String)shortcutOptionCB.getSelectedItem();

		// Each branch sets the subtype and adjusts only bits 1 and 4 of the flags by
		// read-modify-write, so other flag bits survive. Delete clears both bits, create-always
		// sets 1 and clears 4, and the remaining option clears 1 and sets 4. For example, flags 17
		// (16 plus 1) saved with create-if-it-doesn't-exist become 17 & ~1 = 16, then 16 | 4 = 20.
		if( str.equals(DELETE) )
		{
			node.setSubType( 4 );
			int flags = node.getFlags();
			flags &= ~1;
			flags &= ~4;
			node.setFlags(flags);

		}
		else if( str.equals(CREATE_ALWAYS) )
		{
			node.setSubType( 3 );
			int flags = node.getFlags();
			flags |= 1;
			flags &= ~4;
			node.setFlags(flags);
		}
		else
		{
			node.setSubType( 3 );
			int flags = node.getFlags();
			flags &= ~1;
			flags |= 4;
			node.setFlags(flags);
		}

		// All text fields are written even when greyed for delete, so the node keeps whatever text
		// those disabled fields still hold.
		node.setName(shortcutNameTF.getText());
		node.setLocation(shortcutLocationTF.getText());
		node.setTarget(targetFileTF.getText());
		node.setParams(paramTF.getText());
		node.setStart(startTF.getText());
		node.setIconFile(iconFilenameTF.getText());
		node.setIndex( iconIndexTF.getIntValue() );

		// Inverse of the mapping in readData: combo index 0, 1 and 2 become show commands 1, 7 and
		// 3.
		iIndexForShowCommand = runCB.getSelectedIndex();

		// map the run combo box index to the window show command
		switch( iIndexForShowCommand )
		{
			case 0:
			{
				iShowCommand = 1;
				break;
			}
			case 1:
			{
				iShowCommand = 7;
				break;
			}
			case 2:
			{
				iShowCommand = 3;
				break;
			}
		}

		node.setShowCommand(iShowCommand);

	}

	/**
	 * Method to layout the controls in this dialog box.
	 */
	private void layoutControls()
	{
		// The vertical gap of 10 separates the control area from the button row.
		setLayout(new BorderLayout(0,10));

		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true,15));

		JLabel iconOptionLabel = new JLabel();
		shortcutOptionCB = new JComboBox();
		// The order of these items matters: the first becomes the initial selection, which is what
		// a null node ends up showing.
		shortcutOptionCB.addItem( CREATE_ALWAYS );
		shortcutOptionCB.addItem( CREATE_IF_DNE );
		shortcutOptionCB.addItem( DELETE        );

		Loc.setText( iconOptionLabel, shortcutOptionCB, application.getString("ID_shortcutOption_Key") );

		centerPanel.add( NALUtil.createPanel(iconOptionLabel,shortcutOptionCB) );

		// Thin separators between groups of controls.
		centerPanel.add( new LineLabel(this) );

		JPanel p1 = new JPanel(new BorderLayout(0,5));

	    JLabel iconNameLabel = new JLabel();
	    shortcutNameTF = new NTextField(20);
	    Loc.setText( iconNameLabel, shortcutNameTF, application.getString("ID_shortcutName_Key") );

	    p1.add( NALUtil.createPanel(iconNameLabel,shortcutNameTF), BorderLayout.NORTH );

		JPanel locationPanel = new JPanel( new BorderLayout(2,0) );
		shortcutLocationTF = new NTextField(20);
		shortcutLocationTF.addKeyListener(this);
		JLabel locationLabel = new JLabel();
		Loc.setText( locationLabel, shortcutLocationTF, application.getString("ID_shortcutLocationKey") );

		// The anonymous subclass fixes the preferred size at 20 by 20 so the folder button stays
		// small and square beside the text field.
		shortcutLocationBrowseButton = new JButton( NALCommonUI.getImageIcon("Folder.gif") )
									 {
											public Dimension getPreferredSize()
											{
								                return new Dimension(20,20);
											}
									 };
		shortcutLocationBrowseButton.addActionListener(this);

		locationPanel.add(shortcutLocationTF,BorderLayout.CENTER);
		locationPanel.add(shortcutLocationBrowseButton,BorderLayout.EAST);

		p1.add( NALUtil.createPanel(locationLabel,locationPanel), BorderLayout.SOUTH );

		centerPanel.add(p1);

		centerPanel.add( new LineLabel(this) );

		// Three rows of equal height hold the target, parameters and start-in rows.
		JPanel p2 = new JPanel( new GridLayout( 3, 1, 0, 5 ) );
		targetFileLabel = new JLabel();
		targetFileTF = new NTextField(20);
		Loc.setText( targetFileLabel, targetFileTF, application.getString("ID_targetFileKey") );

		targetBrowseButton = new JButton( NALCommonUI.getImageIcon("Folder.gif") )
									 {
											public Dimension getPreferredSize()
											{
								                return new Dimension(20,20);
											}
									 };
		targetBrowseButton.addActionListener(this);


		JPanel targetPanel = new JPanel(new BorderLayout(2,0));
		targetPanel.add( targetFileTF, BorderLayout.CENTER );
		targetPanel.add( targetBrowseButton, BorderLayout.EAST );


		p2.add( NALUtil.createPanel(targetFileLabel, targetPanel) );

		paramLabel = new JLabel();
		paramTF = new NTextField(20);
		Loc.setText( paramLabel, paramTF, application.getString("ID_parametersKey") );

		p2.add( NALUtil.createPanel(paramLabel, paramTF) );

		startLabel = new JLabel();
		startTF = new NTextField(20);
		Loc.setText( startLabel, startTF, application.getString("ID_startInKey") );

		JPanel startPanel = new JPanel( new BorderLayout(2,0) );

		startBrowseButton = new JButton( NALCommonUI.getImageIcon("Folder.gif") )
									 {
											public Dimension getPreferredSize()
											{
								                return new Dimension(20,20);
											}
									 };
		startBrowseButton.addActionListener(this);
		startPanel.add( startTF, BorderLayout.CENTER);
		startPanel.add( startBrowseButton, BorderLayout.EAST);

		p2.add( NALUtil.createPanel(startLabel, startPanel ) );

		centerPanel.add(p2);

		centerPanel.add( new LineLabel(this) );

		iconFilenameLabel = new JLabel();
		iconFilenameTF = new NTextField(20);
		Loc.setText( iconFilenameLabel, iconFilenameTF, application.getString("ID_iconFilenameKey") );

		iconFilenameBrowseButton = new JButton( NALCommonUI.getImageIcon("Folder.gif") )
									 {
											public Dimension getPreferredSize()
											{
												return new Dimension(20,20);
											}
									 };
		iconFilenameBrowseButton.addActionListener(this);

		JPanel p3 = new JPanel(new BorderLayout(0,5));

		JPanel iconFilenamePanel = new JPanel( new BorderLayout(2,0) );
		iconFilenamePanel.add( iconFilenameTF, BorderLayout.CENTER);
		iconFilenamePanel.add( iconFilenameBrowseButton, BorderLayout.EAST);

		p3.add( NALUtil.createPanel(iconFilenameLabel, iconFilenamePanel), BorderLayout.NORTH );

		JPanel indexPanel = new JPanel( new FlowLayout(FlowLayout.LEFT,3,0) );

		iconIndexLabel = new JLabel();
		iconIndexTF = new NIntTextField( 5,0L,999999L );
		Loc.setText( iconIndexLabel, iconIndexTF,  application.getString("ID_iconIndexKey") );

		indexPanel.add(iconIndexLabel);
		indexPanel.add( iconIndexTF );

		p3.add( NALUtil.createPanel( new JLabel(""), indexPanel ), BorderLayout.SOUTH );
		centerPanel.add(p3);

		centerPanel.add( new LineLabel(this) );

		JPanel p4 = new JPanel( new BorderLayout(0,5) );

	    runLabel = new JLabel();
	    runCB = new JComboBox();
	    // The order of these items defines indices 0, 1 and 2 used by the show command mapping.
	    runCB.addItem(NORMAL_WINDOW);
	    runCB.addItem(MINIMIZED_WINDOW);
	    runCB.addItem(MAXIMIZED_WINDOW);
	    // Normal window is the default; readData overrides it when a node is present.
	    runCB.setSelectedIndex(0);
		Loc.setText( runLabel, runCB, application.getString("ID_runKey") );

	    p4.add( NALUtil.createPanel(runLabel,runCB), BorderLayout.NORTH );

		centerPanel.add(p4);

		centerPanel.add( new LineLabel(this) );

		add(centerPanel,BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT,0, 0) );
		// A one-row grid gives OK, Cancel and Help equal widths, and the right-aligned flow panel
		// keeps them at the dialog's right edge.
		JPanel gridPanel = new JPanel( new GridLayout(1,3,5,0) );

		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);

		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		helpButton = new JButton(application.getString("ID_HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);

		buttonPanel.add( gridPanel );

		add(buttonPanel,BorderLayout.SOUTH);

		// The combo listener is added only after all controls exist and the items have been added;
		// attached earlier, the first addItem, which selects that item, would trigger
		// enableControls while other fields were still null.
		shortcutOptionCB.addActionListener(this);
		// Key listeners go on the fields whose emptiness decides the OK button and the icon index
		// state.
		iconFilenameTF.addKeyListener(this);
		shortcutNameTF.addKeyListener(this);
		shortcutLocationTF.addKeyListener(this);
		targetFileTF.addKeyListener(this);

	}

	/**
	 * Thin lowered line used to separate groups of controls.
	 */
	private static class LineLabel extends JLabel
	{

    /**
     * Reference to the owning dialog, passed in at construction.
     */
    private EditShortcutDlg dialog;

    public LineLabel(EditShortcutDlg dialog)
    {
        this.dialog = dialog;
        // The lowered bevel border draws the separator; the label itself has no text.
        setBorder(new BevelBorder(BevelBorder.LOWERED));
    }


    /**
     * A 3-pixel preferred height keeps the separator thin, and a width of 0 leaves its width to
     * the layout.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(0,3);
    }

}
}
