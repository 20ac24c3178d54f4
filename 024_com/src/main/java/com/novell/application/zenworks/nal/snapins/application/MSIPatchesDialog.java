package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * Modal dialog that asks for a patch file or directory path; callers read getCanceled and
 * getPackagePath after it closes.
 */
public class MSIPatchesDialog
	extends JDialog
	implements ActionListener, KeyListener
{
	protected JButton m_okButton;
	protected JButton m_cancelButton;

	protected JTextField m_packagePathField;

	protected boolean m_bCanceled;
	protected String m_packagePath = null;
	private JButton browserJB;
	private boolean oesAllReadySelected = false;

	private static final String CLASS_NAME_VOLUME = "Volume";
	private static final String CLASS_NAME_DIRECTORY = "Directory";
	private static final String CLASS_NAME_FILE = "File";

	private Frame m_parentFrame;
	private NSObject m_nsObj;
	private String m_label;
	private boolean m_bSelectFile = false;	

    /**
     * Constructs the dialog box.
     *
     * @param  parent	parent frame
     * @param  obj NSObject to which patches are being added
     * @param  title	title for dialog
     * @param  label	labels for the object.
     */
    public MSIPatchesDialog(Frame parent, NSObject obj, String title, String label)
    {
        // Because the dialog is modal, showing it blocks the caller until dispose is called.
        super(parent, true); // Modal

		m_parentFrame = parent;
		m_nsObj = obj;
        // This size is provisional; pack below resizes the dialog to fit its contents.
        setSize(450,130);
        setTitle(title);

        m_label = label;

        super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

		// Set up the dialog
		JPanel basePanel = new JPanel(new BorderLayout());
		// The dialog starts as canceled, so closing it from the window frame reports a cancel.
		m_bCanceled = true;

		basePanel.add(entryPanel(), BorderLayout.CENTER);
		basePanel.add(buttonPanel(), BorderLayout.SOUTH);
		getContentPane().add(basePanel);

		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				// This is reset on each open, so a dialog shown again starts as canceled.
				m_bCanceled = true;
				m_packagePathField.grabFocus();
			}
		});

		// pack runs before centering, so centering uses the final size.
		pack();
        centerOnScreen();
		// The default button can be set only now, after buttonPanel has created m_okButton.
		getRootPane().setDefaultButton(m_okButton);
    }


	//*************************************************************************
	// Assemble the dialog
	//*************************************************************************

	/** Constructs the panel where the user enters the path to the package. */
	protected JPanel entryPanel()
	{
		m_packagePathField = new JTextField(30);
		m_packagePathField.addKeyListener(this);
		JPanel basePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// label
		JPanel wPanel = new JPanel(new NVerticalFlowLayout());
		basePanel.add(wPanel);
		JLabel lbl = new JLabel(m_label);
		lbl.setHorizontalAlignment(SwingConstants.RIGHT);
 
        Dimension fdim = m_packagePathField.getPreferredSize();
        Dimension tdim = lbl.getPreferredSize();
        // The label takes the field's height so that the two line up across their separate
        // columns.
        tdim.height = fdim.height;
        lbl.setPreferredSize(tdim);

		wPanel.add(lbl, "Right");

		// field 
		JPanel cPanel = new JPanel(new NVerticalFlowLayout());
		basePanel.add(cPanel);
		cPanel.add(m_packagePathField, "Left");

		// Browse button
	    browserJB = new JButton( uicommon.getImageIcon("s_treeview.gif") ) {
			public Dimension getPreferredSize() {
			    // The browse button is fixed at 21 by 21 whatever the icon size.
			    return new Dimension(21, 21);
			}
		};
		browserJB.addActionListener(this);

		// button
		JPanel bPanel = new JPanel(new NVerticalFlowLayout());
		basePanel.add(bPanel);
		bPanel.add(browserJB, "Left");

		basePanel.setBorder(new EmptyBorder(5, 0, 0, 0));
		return basePanel;
	}

	/**
	 * Constructs the panel where the 'ok' and 'cancel' buttons reside.
	 */
	protected JPanel buttonPanel()
	{
		NUniformFlowLayout lo = new NUniformFlowLayout(
			FlowLayout.LEFT, 
			5, 0, 0);

		lo.setAlignment(FlowLayout.RIGHT);		
		JPanel panel = new JPanel(lo);

		m_okButton = new JButton(application.getString("ID_OK"));
		m_okButton.addActionListener(this);

		m_cancelButton = new JButton(application.getString( "ID_Cancel_key" ));
		m_cancelButton.addActionListener(this);

		panel.add(m_okButton);
		panel.add(m_cancelButton);

		return panel;
	}

	//*************************************************************************
	// Implements ActionListener
	//*************************************************************************

	public void setSelectFile(boolean bSelectFile)
	{
		m_bSelectFile = bSelectFile;
	}

	/** Event generated by one of the buttons 
	  * 
	  * @param e
	  * This event describes who the event came from 
	  */ 
	public void actionPerformed(ActionEvent e)
	{

		Object obj = e.getSource();

		if (obj == m_okButton)
		{
			// Verify that the path is there.
			m_packagePath = m_packagePathField.getText();
			// An empty path keeps the dialog open, but m_packagePath already holds the empty
			// string, so getPackagePath returns "" rather than null.
			if (m_packagePath.length() == 0)
  			{
  				System.out.println("Error: Path Required");
  				m_packagePathField.grabFocus();
  			}
  			else
  			{
  				m_bCanceled = false;
  				dispose();
 			}
		}
		else if (obj == m_cancelButton)
		{
			// Cancel clears the path, so getPackagePath returns null.
			m_packagePath = null;
			m_bCanceled = true;
			dispose();
		}
		else if ((obj == browserJB) && !oesAllReadySelected)
		{
			// This guard stops a second chooser from opening while one is already showing.
			oesAllReadySelected = true;

			NalFileChooser chooser = new NalFileChooser();

			// Make sure we are selecting files or directories
			if (m_bSelectFile)
			{
				chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
				chooser.addChoosableFileFilter( NALFileFilter.MSP );
			}
			else
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

			int retVal = chooser.showOpenDialog();

			// The guard is reset whatever the outcome, so browsing works again.
			oesAllReadySelected = false;

			if( retVal == JFileChooser.APPROVE_OPTION )
			{
				// Only an approved choice replaces the text; cancelling the chooser leaves the
				// field as it was.
				m_packagePathField.setText(chooser.getSelectedFilePath());
			}	
		}
	}

	/**
	 * Returns the path to the package, or null if the dialog was canceled.
	 *
	 * @return
	 * Path the the package.
	 */
	public String getPackagePath()
	{
		return m_packagePath;
	}

	/**
	 * Sets the path
	 */
	public void setPackagePath(String inStr)
	{
		// This sets both the stored path and the field, so getPackagePath returns inStr even if OK
		// is never pressed.
		m_packagePath = inStr;
		m_packagePathField.setText(inStr);
	}

	/**
	 * Returns the canceled status.
	 *
	 * @return
	 * <code>true</code> if the dialog was canceled, <code>false</code> if a
	 * path was entered and confirmed.
	 */
	public boolean getCanceled()
	{
		return m_bCanceled;
	}


	//*************************************************************************
	// Implements KeyListener
	//*************************************************************************

	public void keyPressed(KeyEvent kev)
	{
          int kycode = kev.getKeyCode();

		  if (kycode == KeyEvent.VK_ENTER)
		  {
  			  // Enter clicks the default button, which is the OK button set in the constructor.
  			  getRootPane().getDefaultButton().doClick();
		  }

		  // Escape acts like Cancel and also clears the path.
		  if (kycode == KeyEvent.VK_ESCAPE)
			  m_cancelButton.doClick();
	}

	public void keyReleased(KeyEvent kev)
	{
	}

	public void keyTyped(KeyEvent kev)
	{
	}


	//*************************************************************************
	// Helper methods
	//*************************************************************************

	protected void centerOnScreen()
    {
        Dimension mydim  = getSize();
        Dimension scrdim = getToolkit().getScreenSize();
        // For example, a 450 by 130 dialog on a 1024 by 768 screen lands at 287, 319; a dialog
        // larger than the screen gets negative coordinates.
        int x = (scrdim.width - mydim.width) / 2;
        int y = (scrdim.height - mydim.height) / 2;
        setLocation(x, y);
    }



}
