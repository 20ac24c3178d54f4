package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Property page for the verify flags stored in the zenappPackageOptions attribute. Six radio
 * buttons pick one file reinstall mode (bits 0x1 to 0x20). Four check boxes set independent bits
 * 0x40 to 0x200.
 */
final public class MSIVerifyPanel extends AdminPage
	implements FocusListener, 
			      ActionListener, 
			      KeyListener,
			      MvedListener,
			      IntegerSpinnerListener
{

	//***** CLASS VARIABLES *****//

	// enums (analogous to C/C++ enums/#defines)
	public class ITAPackageProperties
	{
	  /**
	   * These bit values must match the hex literals used in readData and saveData; change both
	   * together.
	   */
	  public static final int ITAFLAG_REINSTALLMODE_FILEMISSING       = 0x0001; // Reinstall based on file is missing
	  public static final int ITAFLAG_REINSTALLMODE_FILEOLDERVERSION	= 0x0002; // Reinstall based on file older version
	  public static final int ITAFLAG_REINSTALLMODE_FILEEQUALVERSION	= 0x0004; // Reinstall based on file older or equal
	  public static final int ITAFLAG_REINSTALLMODE_FILEEXACT				= 0x0008; // Reinstall based on file version not exact
	  public static final int ITAFLAG_REINSTALLMODE_FILEVERIFY				= 0x0010; // Reinstall based on file digest verification
	  public static final int ITAFLAG_REINSTALLMODE_FILEREPLACE				= 0x0020; // Reinstall and replace all files
	  public static final int ITAFLAG_REINSTALLMODE_USERDATA					= 0x0040; // Verify and rewrites user data
	  public static final int ITAFLAG_REINSTALLMODE_MACHINEDATA				= 0x0080; // Verify and rewrites machine data
	  public static final int ITAFLAG_REINSTALLMODE_SHORTCUT					= 0x0100; // Validate and rewrite shortcuts
	  public static final int ITAFLAG_REINSTALLMODE_PACKAGE					= 0x0200; // Reinstall from network or cached source
	}
	
	//***** PRIVATE MEMBERS *****//

	private JRadioButton m_reinstallMissingButton;
	private JRadioButton m_reinstallMissingOlderButton;
	private JRadioButton m_reinstallMissingEqualOlderButton;
	private JRadioButton m_reinstallMissingNotExactButton;
	private JRadioButton m_reinstallMissingCorruptButton;
	private JRadioButton m_reinstallAllFilesButton;
	private JCheckBox m_ensureUserRegistryCheckBox;
	private JCheckBox m_ensureMachineRegistryCheckBox;
	private JCheckBox m_validateShortcutsCheckBox;
	private JCheckBox m_useRecacheSourceCheckBox;

	/**
	 * Static, so every instance's layoutControls overwrites them and the last panel laid out wins.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	private final String OPTIONS = "zenappPackageOptions";

	private NDSObjectAttribute m_optionsAttrib = null;
	private PackageOptionsData m_packageOptionsData = null;
	private Rights[] rights;
	private ObjectEntry currentUser;

	/**
	 * Working copy of the flags. saveData only sets or clears bits 0x1 to 0x200, so any other bits
	 * read from the attribute are written back unchanged.
	 */
	private int m_verifyFlags;
	/**
	 * Set only by actionPerformed. saveData writes nothing unless it is true, even if key, spinner
	 * or mved events have marked the book modified.
	 */
	private boolean m_bChangeFlags = false;

	private boolean paintCalled = false;

	private boolean m_fOrigDiscVal = false;

	//***** CONSTRUCTORS *****//
	
	public MSIVerifyPanel( InitSnapinInfo snapinInfo,
										AdminPageSnapin snapin, 
										NSObject nsObj )
	{
		super( snapinInfo, snapin, nsObj );

		setLayout( new BorderLayout() );
		m_packageOptionsData = new PackageOptionsData();

	}

	//***** PUBLIC METHODS *****//
	
	/**
	* This function is called everytime the tab is clicked.
	* It moves the focus to the first option.
	*/
	public void setActive( boolean isFirstTimeShown )
	{
		// Relies on layoutControls having created the buttons; before that the focus request would
		// throw.
		super.setActive( isFirstTimeShown );

		// application specific GUI items
		m_reinstallMissingButton.requestFocus();

	} // end setActive

	/**
	 * Put anything here that you want done the first time you see
	 * the form.
	 *
	 * @param g Graphics context.
	 */
	public void paint(Graphics g)
	{
		// Focus is moved only on the first paint, so later repaints don't take focus back from the
		// control the user chose.
		if (!this.paintCalled) 
		{
			this.paintCalled = true;

			m_reinstallMissingButton.requestFocus();
		}

		super.paint(g);
	} // end paint

	/**
	* Check to see if the operation on list boxes and check boxes has
	* made any changes to the pageBook
	*/
	public void actionPerformed(ActionEvent e)
	{
		// Every option control gets the same handling: mark the book modified and flag the bits
		// for rebuilding in saveData.
		Object src = e.getSource();

		if (src == m_reinstallMissingButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallMissingOlderButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallMissingEqualOlderButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallMissingNotExactButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallMissingEqualOlderButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallMissingCorruptButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_reinstallAllFilesButton)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_ensureUserRegistryCheckBox)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_ensureMachineRegistryCheckBox)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_validateShortcutsCheckBox)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
		else if (src == m_useRecacheSourceCheckBox)
		{
			propertyBook.setModified(true, pageSnapin);
			m_bChangeFlags = true;
		}
	}

	//***** INTERFACE FocusListener *****//

	public void focusGained(FocusEvent e)
	{
	} // end focusGained

	public void focusLost(FocusEvent e)
	{
	} // end focusLost


	public boolean	killActive() 
	{
		return super.killActive();
	}

	public void shutdownSnapin() 
	{
    super.shutdownSnapin();
	}

	/*
	 * List of the attributes handled by this Snapin. The strings returned here
	 * are used to ask the caller to initialize our rights field for each
	 * of the attributes.  If we don't return the same attributes that we
	 * handle here, our rights determination will be incorrect.
	 */
	public String[] getHandledAttributeNames()
	{
	  // The rights array filled by checkRights follows this order, so layoutControls reads
	  // rights[0] as the rights on OPTIONS. Adding a name ahead of it shifts that index.
	  String [] attributes = new String[1];
	  attributes[0] = OPTIONS;

	  return attributes;
	}

	// This is the method in AdminPage that checks our rights for anything in
	// getHandledAttributeNames().  It gets the effective rights of the
	// authenticated user for each of those attributes, in the same order as
	// in getHandledAttributeNames.
	protected void checkRights() throws SPIException
	{
	  ObjectEntry oe = nsObj.getObjectEntry();
	  com.novell.admin.ns.nds.NDSNamespace ns = (com.novell.admin.ns.nds.NDSNamespace) oe.getObjectType().getNamespace();
	  currentUser = ((com.novell.admin.ns.AuthenticationNamespace) ns).
			  getAuthenticatedIdentity(oe);
	  // One rights entry per handled attribute name, in the same order, for the authenticated
	  // user.
	  rights = ns.getPropertyEffectiveRights(oe, currentUser,
										  getHandledAttributeNames()); 
	}
	
	//***** PROTECTED METHODS *****//

	protected JPanel layoutMSIVerifyPanel() 
	{
		// Builds only nested layout panels with no controls in them; gifPanel is empty here.
		JPanel outerPanel = new JPanel(new BorderLayout(10, 0) );
 
		// Title panel area
		JPanel titlePanel = new JPanel( new BorderLayout( 10, 0 ) );
		JPanel gifPanel = new JPanel( new GridLayout( 1 , 0 ) );
		JPanel paddingPanel = new JPanel( new BorderLayout( 10, 0 ) );

		paddingPanel.add( gifPanel, BorderLayout.WEST );
		titlePanel.add( paddingPanel, BorderLayout.CENTER );
		outerPanel.add( titlePanel, BorderLayout.WEST );

		return outerPanel;
	}

	//
	// The order that the options are listed below
	// follows their bit values.
	//
	protected JPanel layoutCheckBoxesPanel() 
	{
		// All controls start unselected; readData then selects those whose bits are set.
		m_reinstallMissingButton = new JRadioButton();
		Loc.setText( m_reinstallMissingButton, application.getString( "ID_MSI_REINSTALLMODE_FILEMISSING" ) );
		m_reinstallMissingButton.setSelected(false);

		m_reinstallMissingOlderButton = new JRadioButton();
		Loc.setText( m_reinstallMissingOlderButton, application.getString( "ID_MSI_REINSTALLMODE_FILEOLDERVERSION" ) );
		m_reinstallMissingOlderButton.setSelected(false);

		m_reinstallMissingEqualOlderButton = new JRadioButton();
		Loc.setText( m_reinstallMissingEqualOlderButton, application.getString( "ID_MSI_REINSTALLMODE_FILEEQUALVERSION" ) );
		m_reinstallMissingEqualOlderButton.setSelected(false);

		m_reinstallMissingNotExactButton = new JRadioButton();
		Loc.setText( m_reinstallMissingNotExactButton, application.getString( "ID_MSI_REINSTALLMODE_FILEEXACT" ) );
		m_reinstallMissingNotExactButton.setSelected(false);

		m_reinstallMissingCorruptButton = new JRadioButton();
		Loc.setText( m_reinstallMissingCorruptButton, application.getString( "ID_MSI_REINSTALLMODE_FILEVERIFY" ) );
		m_reinstallMissingCorruptButton.setSelected(false);

		m_reinstallAllFilesButton = new JRadioButton();
		Loc.setText( m_reinstallAllFilesButton, application.getString( "ID_MSI_REINSTALLMODE_FILEREPLACE" ) );
		m_reinstallAllFilesButton.setSelected(false);

		m_ensureUserRegistryCheckBox = new JCheckBox();
		Loc.setText( m_ensureUserRegistryCheckBox, application.getString( "ID_MSI_REINSTALLMODE_USERDATA" ) );
		m_ensureUserRegistryCheckBox.setSelected(false);

		m_ensureMachineRegistryCheckBox = new JCheckBox();
		Loc.setText( m_ensureMachineRegistryCheckBox, application.getString( "ID_MSI_REINSTALLMODE_MACHINEDATA" ) );
		m_ensureMachineRegistryCheckBox.setSelected(false);

		m_validateShortcutsCheckBox = new JCheckBox();
		Loc.setText( m_validateShortcutsCheckBox, application.getString( "ID_MSI_REINSTALLMODE_SHORTCUT" ) );
		m_validateShortcutsCheckBox.setSelected(false);

		m_useRecacheSourceCheckBox = new JCheckBox();
		Loc.setText( m_useRecacheSourceCheckBox, application.getString( "ID_MSI_REINSTALLMODE_PACKAGE" ) );
		m_useRecacheSourceCheckBox.setSelected(false);

		//
		// Add listeners
		//

		m_reinstallMissingButton.addActionListener( this );
		m_reinstallMissingOlderButton.addActionListener( this );
		m_reinstallMissingEqualOlderButton.addActionListener( this );
		m_reinstallMissingNotExactButton.addActionListener( this );
		m_reinstallMissingCorruptButton.addActionListener( this );
		m_reinstallAllFilesButton.addActionListener( this );
		m_ensureUserRegistryCheckBox.addActionListener( this );
		m_ensureMachineRegistryCheckBox.addActionListener( this );
		m_validateShortcutsCheckBox.addActionListener( this );
		m_useRecacheSourceCheckBox.addActionListener( this );

		//
		// Now add the items to the window
		//

		JPanel checkboxPanel = new JPanel();
		checkboxPanel.setLayout( new NVerticalFlowLayout( true, 10 ) );

		//
		// The radio buttons are mutually exclusive
		//

		ButtonGroup reinstallFilesGroup = new ButtonGroup();
		// Being in one group, at most one radio can be selected, so after saveData at most one of
		// bits 0x1 to 0x20 is set. If no file bit was read, none is selected.
		reinstallFilesGroup.add( m_reinstallMissingButton );
		reinstallFilesGroup.add( m_reinstallMissingOlderButton );
		reinstallFilesGroup.add( m_reinstallMissingEqualOlderButton );
		reinstallFilesGroup.add( m_reinstallMissingNotExactButton );
		reinstallFilesGroup.add( m_reinstallMissingCorruptButton );
		reinstallFilesGroup.add( m_reinstallAllFilesButton );

		checkboxPanel.add( m_reinstallMissingButton );
		checkboxPanel.add( m_reinstallMissingOlderButton );
		checkboxPanel.add( m_reinstallMissingEqualOlderButton );
		checkboxPanel.add( m_reinstallMissingNotExactButton );
		checkboxPanel.add( m_reinstallMissingCorruptButton );
		checkboxPanel.add( m_reinstallAllFilesButton );

		checkboxPanel.add( m_ensureUserRegistryCheckBox );
		checkboxPanel.add( m_ensureMachineRegistryCheckBox );
		checkboxPanel.add( m_validateShortcutsCheckBox );
		checkboxPanel.add( m_useRecacheSourceCheckBox );

		checkboxPanel.add( new JPanel() );

		return checkboxPanel;
	}

	/* Layout the controls for the app panel */
	protected void layoutControls() 
	{
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));

		// Both values are cast straight to Integer from the application's object table.
		RIGHT_PANEL_WIDTH = ((Integer)application.getObject( "RIGHT_PANEL_WIDTH" )).
										intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)application.getObject( "RIGHT_PANEL_HEIGHT" )).
										intValue();

		// left spacer
		mainPanel.add( new Canvas(), "Left" );

		mainPanel.add( layoutMSIVerifyPanel(), "Left" );
		mainPanel.add( layoutCheckBoxesPanel(), "Left" );

		add( mainPanel, BorderLayout.CENTER );

		// If data is in read-only mode then disable controls
		if (!((NDSPropertyRights) rights[0]).canModify()) 
		{
			m_reinstallMissingButton.setEnabled(false);
			m_reinstallMissingOlderButton.setEnabled(false);
			m_reinstallMissingEqualOlderButton.setEnabled(false);
			m_reinstallMissingNotExactButton.setEnabled(false);
			m_reinstallMissingCorruptButton.setEnabled(false);
			m_reinstallAllFilesButton.setEnabled(false);
			m_ensureUserRegistryCheckBox.setEnabled(false);
			m_ensureMachineRegistryCheckBox.setEnabled(false);
			m_validateShortcutsCheckBox.setEnabled(false);
			m_useRecacheSourceCheckBox.setEnabled(false);
		}
	}

	protected void readData() 
	{
		//
		// Only read the options attribute for an MSI package
		//

		if (PackageInfoSnapin.getDistributionType() == 2)
		{
			readPackageOptionsAttribute(); // Get most recent attributes
			// Clears the modified state after loading, so reading the stored data doesn't count as
			// an edit.
			propertyBook.setModified(false, pageSnapin);

		}

		m_verifyFlags = m_packageOptionsData.m_verifyFlags;

		// 0x20  //Reinstall and replace all files
		// 0x10  //Reinstall based on file digest verification
		// 0x8   //Reinstall based on file version not exact
		// 0x4   //Reinstall based on file older or equal
		// 0x2   //Reinstall based on file older version
		// 0x1   //Reinstall based on file is missing

		if (0 != (m_verifyFlags & 0x20))
		{
			// 0x20  //Reinstall and replace all files
			m_reinstallAllFilesButton.setSelected(true);
		}
		else
		{
			if (0 != (m_verifyFlags & 0x10))
			{
				// 0x10  //Reinstall based on file digest verification
				m_reinstallMissingCorruptButton.setSelected(true);
			}
			else
			{
				if (0 != (m_verifyFlags & 0x8))
				{
					// 0x8 //Reinstall based on file version not exact
					m_reinstallMissingNotExactButton.setSelected(true);
				}
				else
				{
					if (0 != (m_verifyFlags & 0x4))
					{
						// 0x4   //Reinstall based on file older or equal
						m_reinstallMissingEqualOlderButton.setSelected(true);
					}
					else
					{
						if (0 != (m_verifyFlags & 0x2))
						{	// 0x2   //Reinstall based on file older version
							m_reinstallMissingOlderButton.setSelected(true);
						}
						else
						{
							// If none of bits 0x1 to 0x20 is set, no radio button is selected.
							if (0 != (m_verifyFlags & 0x1))
							{
								m_reinstallMissingButton.setSelected(true);
							}
						}
					}
				}
			}
		}

		// The four check box bits are tested independently of the file bits and of each other.
		if (0 != (m_verifyFlags & 0x40))
		{
			// 0x40 //Verify and rewrites user data
			m_ensureUserRegistryCheckBox.setSelected(true);
		}

		if (0 != (m_verifyFlags & 0x80))
		{
			// 0x80 //Verify and rewrites machine data
			m_ensureMachineRegistryCheckBox.setSelected(true);
		}

		if (0 != (m_verifyFlags & 0x100))
		{
			// 0x100 //Validate and rewrite shortcuts
			m_validateShortcutsCheckBox.setSelected(true);
		}

		if (0 != (m_verifyFlags & 0x200))
		{
			// 0x200 //Reinstall from network or cached source
			m_useRecacheSourceCheckBox.setSelected(true);
		}
	}


	/*
	** Save the application data.
	*/
	public boolean saveData() 
	{
		try 
		{
			// When nothing was clicked the stored data is left alone and the method still reports
			// success.
			if (m_bChangeFlags)
			{
				// ..............................
				// Rebuild our option selections
				// ..............................

				if (m_reinstallMissingButton.isSelected())
				{
					// 0x1  // Reinstall based on file is missing
					m_verifyFlags |= 0x1;
				}
				else
				{
					// Each bit is set or cleared from its control. For example, 0x1005 with only
					// the missing-file radio selected and no boxes checked becomes 0x1001.
					m_verifyFlags &= ~0x1;
				}

				if (m_reinstallMissingOlderButton.isSelected())
				{
					// 0x2  //Reinstall based on file older version
					m_verifyFlags |= 0x2;
				}
				else
				{
					m_verifyFlags &= ~0x2;
				}

				if (m_reinstallMissingEqualOlderButton.isSelected())
				{
					// 0x4   //Reinstall based on file older or equal
					m_verifyFlags |= 0x4;
				}
				else
				{
					m_verifyFlags &= ~0x4;
				}

				if (m_reinstallMissingNotExactButton.isSelected())
				{
					// 0x8  //Reinstall based on file version not exact
					m_verifyFlags |= 0x8;
				}
				else
				{
					m_verifyFlags &= ~0x8;
				}

				if (m_reinstallMissingCorruptButton.isSelected())
				{
					// 0x10  //Reinstall based on file digest verification
					m_verifyFlags |= 0x10;
				}
				else
				{
					m_verifyFlags &= ~0x10;
				}

				if (m_reinstallAllFilesButton.isSelected())
				{
					// 0x20  //Reinstall and replace all files
					m_verifyFlags |= 0x20;
				}
				else
				{
					m_verifyFlags &= ~0x20;
				}

				if (m_ensureUserRegistryCheckBox.isSelected())
				{
					// 0x40 //Verify and rewrites user data
					m_verifyFlags |= 0x40;
				}
				else
				{
					m_verifyFlags &= ~0x40;
				}

				if (m_ensureMachineRegistryCheckBox.isSelected())
				{
					// 0x80 //Verify and rewrites machine data
					m_verifyFlags |= 0x80;
				}
				else
				{
					m_verifyFlags &= ~0x80;
				}

				if (m_validateShortcutsCheckBox.isSelected())
				{
					// 0x100 //Validate and rewrite shortcuts
					m_verifyFlags |= 0x100;
				}
				else
				{
					m_verifyFlags &= ~0x100;
				}

				if (m_useRecacheSourceCheckBox.isSelected())
				{
					// 0x200 //Reinstall from network or cached source
					m_verifyFlags |= 0x200;
				}
				else
				{
					m_verifyFlags &= ~0x200;
				}

				// For other distribution types the flags are rebuilt in memory only and never
				// stored.
				if (PackageInfoSnapin.getDistributionType() == 2)
				{
					m_packageOptionsData.m_verifyFlags = m_verifyFlags;
					// Null means readPackageOptionsAttribute found no attribute, so it must be
					// created rather than modified.
					if (null == m_optionsAttrib)
					{
						createPackageOptionsAttribute();
					}
					else
					{
						modifyPackageOptionsAttribute();
					}
				}
			}
			return true;
		}
		catch( SPIException e ) 
		{
			// On failure the user is shown a message and false is returned, so the caller can tell
			// the save failed.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( 
																 shell, e, 
																 application.getString( "DATA_NOT_SAVED" ) );
			msg.setVisible(true);
			fixFocus();
		}
		return false;
	}

	//***** METHODS FOR INTERFACE IntegerSpinnerListener *****//
	
	public void integerSpinnerChanged(IntegerSpinnerEvent e) 
	{
		// Marks the book modified but not m_bChangeFlags, so this alone causes no write in
		// saveData.
		propertyBook.setModified(true, pageSnapin);
	} // end integerSpinnerChanged

	//***** METHODS FOR INTERFACE KeyListener *****//
	
	public void keyPressed(KeyEvent e) 
	{
		// Any key press marks the book modified; as above, it does not set m_bChangeFlags.
		propertyBook.setModified(true, pageSnapin);
	} // end keyPressed

	public void keyReleased(KeyEvent e) 
	{
	} // end keyReleased

	public void keyTyped(KeyEvent e) 
	{
	} // end keyTyped

	//***** METHODS FOR INTERFACE MvedListener *****//
	
	public void mvedChanged( MvedEvent e ) 
	{
		propertyBook.setModified( true, pageSnapin );
	} // end mvedChanged

	//***** HELPER METHODS *****//
	
	/**
	 *
	 * Create the OPTIONS attribute. This assumes that no prior attribute
	 * was created.
	 *
	 */
	private void createPackageOptionsAttribute() throws SPIException
	{
		byte[] theData;
		m_optionsAttrib = null;

		theData = m_packageOptionsData.toByteArray();

		// The created attribute is kept, so a later save modifies it instead of creating it again.
		m_optionsAttrib = CAttribCreator.createOCTET_STRING( nsObj, OPTIONS, 
				theData, this );
	}

	/**
	 *
	 *	Read the package options attribute, using its first value
	 *
	 */
	private void readPackageOptionsAttribute()
	{
		// Also records the attribute, which decides between create and modify in saveData.
		m_optionsAttrib = (NDSObjectAttribute) nsObj.getAttribute(OPTIONS);
		Enumeration valueSet;

		if( m_optionsAttrib != null )
		{
			valueSet = m_optionsAttrib.getValueComponents();
			// Returns after the first value, so any further values are ignored.
			while( valueSet.hasMoreElements() )
			{
				try
				{
					ByteArrayInputStream is = 
						new ByteArrayInputStream( ((HexValue)valueSet.nextElement()).getValue() );
					m_packageOptionsData = new PackageOptionsData( is );
					is.close();
				}
				catch( Exception e )
				{
					// Any failure reading or parsing the value is turned into an AdminError.
					throw new AdminError( 
						1,this.getClass().getName() );
				}    
				return;
			}
		}
	}
	

	/**
	 *
	 *  Modify the options that already exist
	 *
	 */
	private void modifyPackageOptionsAttribute()
	{
		// Does nothing if either the data or the attribute is null.
		if( m_packageOptionsData != null && m_optionsAttrib != null )
		{
			byte[] theData;
			
			theData = m_packageOptionsData.toByteArray();
			
			CAttribModifier.modifyOCTET_STRING( m_optionsAttrib, theData );
		}
	}

} // end class MSIVerifyPanel
