/*
 * Shows a modal dialog that asks for a path, typed in or picked with a browse button that opens a
 * file or folder chooser. OK is accepted only with non-empty text: it stores the path, clears the
 * cancel flag and disposes the dialog. Cancel or Escape nulls the path and keeps the flag set.
 * Callers can preset the text with setPackagePath and choose file or folder mode with
 * setSelectFile, then read getCanceled and getPackagePath after the modal dialog returns.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.NConeFactory;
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
import javax.swing.border.EmptyBorder;

public class NewSourceDialog extends JDialog implements ActionListener, KeyListener
{
	protected JButton m_okButton;
	protected JButton m_cancelButton;
	protected JTextField m_packagePathField;
	protected boolean m_bCanceled;
	protected String m_packagePath = null;
	private JButton browserJB;
/**
* boolean to mark that the file chooser is already open
*/
private boolean oesAllReadySelected=false;
private static final String CLASS_NAME_VOLUME = "Volume";
private static final String CLASS_NAME_DIRECTORY = "Directory";
private static final String CLASS_NAME_FILE = "File";
/**
* Frame variable
*/
private Frame m_parentFrame;
/**
* Namespace node
*/
private NSObject m_nsObj;
private String m_label;
/**
 * Read each time the browse button is pressed, so calling setSelectFile before a browse is enough
 * to change the mode.
 */
private boolean m_bSelectFile = false;  // true means select files
					// false means select folders

public NewSourceDialog(Frame parent, NSObject obj, String title, String label )
{
	super( parent, true );

	m_parentFrame = parent;
	m_nsObj = obj;
	// Only an initial size; pack() below recomputes it from the preferred sizes.
	setSize(450,130);
	setTitle(title);
	m_label = label;
	setDefaultCloseOperation( DISPOSE_ON_CLOSE );
	setResizable(false);

	JPanel basePanel = new JPanel(new BorderLayout());
	// Starts out as a cancel. Only an accepted OK clears it, so closing the window with its close
	// box still counts as cancelled.
	m_bCanceled = true;

	basePanel.add(entryPanel(), BorderLayout.CENTER );
	basePanel.add(buttonPanel(), BorderLayout.SOUTH );
	getContentPane().add(basePanel);

	addWindowListener(new WindowAdapter()
	{
		public void windowOpened(WindowEvent e)
		{
			// Reset on open so that a dialog shown again starts out cancelled; focus goes to the
			// path field for immediate typing.
			m_bCanceled = true;
			m_packagePathField.grabFocus();
		}
	});

	pack();

	// Must follow pack(), since centering uses the packed size.
	centerOnScreen();
	// Enter pressed elsewhere in the dialog triggers OK through the root pane's default button.
	getRootPane().setDefaultButton(m_okButton);
}

protected JPanel entryPanel()
{
	m_packagePathField = new JTextField(30);
	m_packagePathField.addKeyListener(this);
	JPanel basePanel = new JPanel(new FlowLayout( FlowLayout.LEFT ));

	// left side of row is label
	JPanel wPanel = new JPanel(new NVerticalFlowLayout());
	basePanel.add(wPanel);
	JLabel lbl = new JLabel(m_label);
	NConeFactory.makeRelation(lbl, m_packagePathField);
	lbl.setHorizontalAlignment(SwingConstants.RIGHT);

	Dimension fdim = m_packagePathField.getPreferredSize();
	Dimension tdim = lbl.getPreferredSize();
	// Gives the label the field's height so the label and field line up in the row.
	tdim.height = fdim.height;
	lbl.setPreferredSize(tdim);

	wPanel.add(lbl, "Right");

	// center of row is the field
	JPanel cPanel = new JPanel(new NVerticalFlowLayout());
	basePanel.add(cPanel);
	cPanel.add(m_packagePathField,"Left");

	//Browse button
	browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
	{
		public Dimension getPreferredSize()
		{
			// Fixed 21x21 size so the icon button stays square next to the field.
			return new Dimension(21,21);
		}
	};

	browserJB.addActionListener(this);
	browserJB.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));

	JPanel bPanel = new JPanel(new NVerticalFlowLayout());
	basePanel.add(bPanel);
	bPanel.add(browserJB, "Left");

	basePanel.setBorder(new EmptyBorder(5,0,0,0));

	return basePanel;
}

protected JPanel buttonPanel()
{
		NUniformFlowLayout lo = new NUniformFlowLayout(FlowLayout.LEFT, 5, 0, 0);
		lo.setAlignment(FlowLayout.RIGHT);
		JPanel panel = new JPanel (lo);

		m_okButton = new JButton(application.getString("ID_OK"));
		m_okButton.addActionListener(this);
		m_cancelButton = new JButton(application.getString("ID_Cancel_key"));
		m_cancelButton.addActionListener(this);

		panel.add (m_okButton);
		panel.add (m_cancelButton);

		return panel;
	}

	public void setSelectFile( boolean bSelectFile )
	{
		m_bSelectFile = bSelectFile;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();

		if ( obj == m_okButton)
		{
			m_packagePath = m_packagePathField.getText();

			// An empty path keeps the dialog open and returns focus to the field; m_bCanceled
			// stays true.
			if(m_packagePath.length() == 0)
			{
				System.out.println("Error: Path Required");
				m_packagePathField.grabFocus();	//NEED A BEEP HERE
			}
			else
			{
				m_bCanceled = false;
				dispose();
			}
		}
		else if ( obj == m_cancelButton)
		{
			m_packagePath = null;
			m_bCanceled = true;
			dispose();
		}
		else if(obj == browserJB)
		{
			if(!oesAllReadySelected)
			{
				oesAllReadySelected = true;
				NalFileChooser chooser = new NalFileChooser();
				if ( m_bSelectFile )
				{
					chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
					chooser.addChoosableFileFilter(NALFileFilter.MST);
				}
				else
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

				// Runs modally, and the guard flag is cleared only after it returns.
				int retVal = chooser.showOpenDialog();
				oesAllReadySelected = false;
				if (retVal == JFileChooser.APPROVE_OPTION)
				{
					String enteredStr = chooser.getSelectedFilePath();
					// Strips one trailing backslash, e.g. "C:\apps\" becomes "C:\apps"; a null
					// path is passed to the field unchanged.
					if(enteredStr!= null && enteredStr.endsWith("\\")){
						enteredStr = enteredStr.substring(0,enteredStr.length()-1);
					}
					m_packagePathField.setText(enteredStr);
				}
			}
		}
}


	public String getPackagePath()
	{
		// Holds the value last set by OK, Cancel or setPackagePath. Closing the window leaves it
		// as it was, so check getCanceled first.
		return m_packagePath;
	}

	public void setPackagePath(String inStr)
	{
		m_packagePath = inStr;
		m_packagePathField.setText(inStr);
	}

	public boolean getCanceled()
	{
		return m_bCanceled;
	}

	public void keyPressed(KeyEvent kev)
	{
		int kycode = kev.getKeyCode();
		// The field handles Enter and Escape itself, routing them to the OK and Cancel buttons.
		if ( kycode == KeyEvent.VK_ENTER )
		getRootPane().getDefaultButton().doClick();

		if ( kycode == KeyEvent.VK_ESCAPE )
		m_cancelButton.doClick();
	}

	public void keyReleased(KeyEvent ke)
	{}

	public void keyTyped(KeyEvent ke)
	{}

	protected void centerOnScreen()
	{
		Dimension mydim = getSize();
		Dimension scrdim = getToolkit().getScreenSize();
		// Example: a 1280-pixel-wide screen and a 500-pixel-wide dialog give x = (1280 - 500) / 2
		// = 390.
		int x = (scrdim.width - mydim.width)/2;
		int y = (scrdim.height - mydim.height)/2;
		setLocation(x, y);
	}

}
