/*
 * Shows a modal dialog that asks whether a new preboot task is an imaging task or a custom task,
 * and builds a PrebootTask from the choice. The constructor lays out every control. OK, Enter, or
 * a double click while OK is enabled runs okPressed, which creates the task and then hides and
 * disposes the dialog. Cancel or Escape closes the dialog without creating a task, so m_task stays
 * null. A caller shows the dialog, which blocks because it is modal, and then reads the result
 * with GetPrebootTask.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxePrebootWork;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared.ZPResourceManager;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance is the listener for its own buttons and keystrokes, so every event ends up in the
 * handler methods below.
 */
public final class CreatePrebootTaskDialog extends JDialog
    implements ActionListener, KeyListener, ListSelectionListener, MouseListener
{
	private JLabel m_mainLabel;
    /**
     * Both radio buttons share one ButtonGroup, so after layoutControls exactly one of them is
     * selected at any time.
     */
    private JRadioButton m_imagingRB;
    private JRadioButton m_customTaskRB;
    /**                                                                       
     * Defines the ok button for this dialog
     */
  	private JButton okButton;

    /**                                                                       
     * Defines the cancel button for this dialog
     */
  	private JButton cancelButton;

    /**                                                                       
     * Defines the help button for this dialog
     */
  	private JButton helpButton;

    /**                                                                       
     * Defines the preboot task selected by this dialog
     */
  	private PrebootTask m_task;

    private Frame dlgOwner;
    private Shell shell;

	private ObjectEntry m_containerOE;

   	public CreatePrebootTaskDialog (Shell shell, Frame owner, String title)
    {
		// Passing true makes the dialog modal, so setVisible(true) blocks the caller until
		// okPressed or the cancel path disposes the dialog.
		super(owner, title, true);
       	// Call main dialog constructor, specifying owner and modal.

		if (title == null)
		{
			// Only a null title falls back to the localized caption; any other title, even an
			// empty one, is kept.
			setTitle ( ZPResourceManager.getString("RES_CREATE_TASK_DLG_CAPTION") );
		}

       	this.shell = shell;
       	this.dlgOwner = owner;
      	// Stays null unless OK is accepted, which is how the caller tells OK from Cancel.
      	m_task = null;
       	// Builds every control, including okButton. enableControls and the event handlers need
       	// okButton, so they depend on this call having run.
       	layoutControls();
    }

    /**                                                                                
     * Layout the the user interface components for this dialog                   
     */

    protected void layoutControls()
    {
        GridBagLayout       gridbag = new GridBagLayout();
        GridBagConstraints  constraints = new GridBagConstraints();

		// Gives every cell a 4-pixel margin. The same constraints object is reused and rewritten
		// for each component below, so every field is set again each time.
		constraints.insets = new Insets( 4, 4, 4, 4 );

        getContentPane().setLayout( gridbag );

        // Row 0 holds the label, which spans both columns.
        m_mainLabel = new JLabel(ZPResourceManager.getString("RES_TASK_TYPE_LABEL"));
        constraints.gridx      = 0;
        constraints.gridy      = 0;
        constraints.gridwidth  = 2;
        constraints.gridheight = 1;
        constraints.weightx    = 100;
        constraints.weighty    = 5;
        constraints.fill       = GridBagConstraints.HORIZONTAL;
        constraints.anchor     = GridBagConstraints.WEST;
        gridbag.setConstraints( m_mainLabel, constraints );
        getContentPane().add(m_mainLabel);

		// An empty panel in column 0 spans rows 1 and 2 and indents the radio buttons that sit in
		// column 1.
		JPanel blankPanel = new JPanel();
		constraints.gridx      = 0;
        constraints.gridy      = 1;
        constraints.gridwidth  = 1;
        constraints.gridheight = 2;
        constraints.weightx    = 10;
        constraints.weighty    = 5;
        constraints.fill       = GridBagConstraints.BOTH;
        constraints.anchor     = GridBagConstraints.WEST;
        gridbag.setConstraints( blankPanel, constraints );
        getContentPane().add(blankPanel);

		m_imagingRB = new JRadioButton();
		constraints.gridx      = 1;
		constraints.gridy      = 1;
		constraints.gridwidth  = 1;
		constraints.gridheight = 1;
		constraints.weightx    = 90;
		constraints.weighty    = 5;
		constraints.fill       = GridBagConstraints.HORIZONTAL;
		constraints.anchor     = GridBagConstraints.WEST;
		gridbag.setConstraints( m_imagingRB, constraints );
		// Radio clicks also reach actionPerformed. Their action command is their label text, so
		// unless that text is ESC or ENTER they match neither branch there and do nothing.
		m_imagingRB.addActionListener( this );
		Loc.setText(m_imagingRB, ZPResourceManager.getString("RES_IMAGING_TASK"));
		getContentPane().add(m_imagingRB);

		m_customTaskRB = new JRadioButton();
		constraints.gridx      = 1;
		constraints.gridy      = 2;
		constraints.gridwidth  = 1;
		constraints.gridheight = 1;
		constraints.weightx    = 90;
		constraints.weighty    = 5;
		constraints.fill       = GridBagConstraints.HORIZONTAL;
		constraints.anchor     = GridBagConstraints.WEST;
		gridbag.setConstraints( m_customTaskRB, constraints );
		m_customTaskRB.addActionListener( this );
		Loc.setText(m_customTaskRB, ZPResourceManager.getString("RES_CUSTOM_TASK"));
		getContentPane().add(m_customTaskRB);

		ButtonGroup bg = new ButtonGroup();
		bg.add(m_imagingRB);
		bg.add(m_customTaskRB);
		// Imaging is the default, and okPressed also takes the imaging branch whenever custom is
		// not selected.
		m_imagingRB.setSelected(true);

        // Right-aligned row for OK and Cancel, with 10-pixel gaps between the buttons.
        JPanel          buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 2));

        okButton = new JButton(ZPResourceManager.getString("RES_OK"))
        {
            // Reports a fixed minimum size of 100 by 25 for the button.
            public Dimension getMinimumSize()
            {
                return new Dimension( 100, 25 );
            }
        };
        okButton.addActionListener(this);
        buttonPanel.add(okButton);



        cancelButton = new JButton(ZPResourceManager.getString("RES_CANCEL"))
        {
            public Dimension getMinimumSize()
            {
                return new Dimension( 100, 25 );
            }
        };
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);

		// Row 3 holds the button panel, which spans both columns below the radio buttons.
		constraints.gridx       = 0;
        constraints.gridy       = 3;
        constraints.gridwidth   = 2;
        constraints.gridheight  = 1;
        constraints.weightx     = 100;
        constraints.weighty     = 5;
        constraints.fill        = GridBagConstraints.HORIZONTAL;
        constraints.anchor      = GridBagConstraints.CENTER;
        gridbag.setConstraints( buttonPanel, constraints );
        getContentPane().add(buttonPanel);

        // Sizes the dialog to the preferred sizes of the controls added above.
        pack();

         // ESCAPE key cancels the dialog
        KeyStroke       escStroke = KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE,
                                                        0 );
        // WHEN_IN_FOCUSED_WINDOW lets Escape fire whichever control has focus. ESC is the command
        // string that actionPerformed tests for.
        buttonPanel.registerKeyboardAction( this, "ESC", escStroke,
                                            JComponent.WHEN_IN_FOCUSED_WINDOW );

        KeyStroke       enterStroke = KeyStroke.getKeyStroke( KeyEvent.VK_ENTER,
                                                          0 );
        // Enter arrives as the command ENTER and passes the same enabled check as a click on OK.
        buttonPanel.registerKeyboardAction( this, "ENTER", enterStroke,
                                            JComponent.WHEN_IN_FOCUSED_WINDOW );

		// Sets the first enabled state of OK now that the button exists.
		enableControls();
	}

    /**
     * Handle pressing the ok button                                           
     */

    private void okPressed()
    {
		// A new task starts with init's values: empty strings and zeros.
		m_task = new PrebootTask();
        if ( m_customTaskRB.isSelected() )
        {
    		m_task.m_type = PrebootTask.TASK_TYPE_CUSTOM;
			// Only a custom task gets a description, which is the localized type name. An imaging
			// task keeps the empty description.
			m_task.m_description = PrebootTask.getTypeString( m_task.m_type );
        }
        else  // must be imaging
        {
        	m_task.m_type = PrebootTask.TASK_TYPE_IMAGING;
        }
		// TASK_SUBTYPE_STANDARD_ZEN has no case in SetDefaultValues, and
		// custom tasks are not handled there either. So for both choices this call changes no
		// field.
		m_task.SetDefaultValues( m_task.m_type , PrebootTask.TASK_SUBTYPE_STANDARD_ZEN );
        // Hiding and disposing ends the modal wait in the caller, which then reads m_task.
        this.setVisible( false );
        this.dispose();

    } // okPressed()

     // ****************************************************************************
     // ActionListener Interface methods
     // ****************************************************************************

      /**
       * Handles action events on this dialog.  This reponds to the OK
       * and Cancel buttons and to the Escape and Enter keys
       *
       * @see ActionListener
       */

	public void actionPerformed ( ActionEvent event )
	{
		Object  source = event.getSource();

        // This path leaves m_task untouched, so a dialog that was never accepted still returns
        // null from GetPrebootTask.
        if ( source == cancelButton || event.getActionCommand().equals( "ESC" ) )
        {
            this.setVisible( false );
            dispose();
        }
        else if ( source == okButton || event.getActionCommand().equals( "ENTER" ) )
        {
            if ( okButton.isEnabled() ) // Enter is ignored while the OK button is disabled.
                okPressed();
        }
	}


    /**
     * Enables or disables the controls previous to attempting to determine
     * if this dialog is valid, based on the result
     */

	private void enableControls()
	{
	    // The flag always ends up true, so OK is enabled every time this method runs.
	    boolean bEnable = false;

		bEnable = true;

		okButton.setEnabled( bEnable );
	}

 // ****************************************************************************
     // KeyListener Interface methods
     // ****************************************************************************

    public void keyPressed( KeyEvent event )
    {
    }

    public void keyReleased( KeyEvent event )
    {
		// Each key release runs enableControls again.
		enableControls();
    }

    public void keyTyped( KeyEvent event )
    {
    }

 // ****************************************************************************
     // ListSelectionListener Interface methods
     // ****************************************************************************

	public void valueChanged( ListSelectionEvent evt )
	{
		enableControls();
	}

 // ****************************************************************************
     // MouseListener Interface methods
     // ****************************************************************************

    public void mousePressed(MouseEvent evt)
    {
    }

    public void mouseClicked(MouseEvent evt)
    {
       	// A double click reaches this method only where the dialog is registered as a mouse
       	// listener. It accepts the current radio choice just as OK does.
       	if( (evt.getClickCount() == 2) && okButton.isEnabled() )
      	{
			// If it's a double click and OK is enabled, finish the operation
	   		okPressed();
       	}
    }

    public void mouseEntered(MouseEvent evt) { }

    public void mouseExited(MouseEvent evt)  { }

    public void mouseReleased(MouseEvent evt) { }

	/**
	 * Gets the task created by this dialog, or null if none was created
	 * @return the created task
	 */

	public PrebootTask GetPrebootTask()
	{
		// Null until OK is accepted; cancelling never sets it.
		return m_task;
	}


}
