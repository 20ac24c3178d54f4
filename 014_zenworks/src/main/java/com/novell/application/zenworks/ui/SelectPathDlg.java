/*
 * Dialog that asks for a path, either typed into a text field or picked with a directory chooser,
 * and reports whether the user confirmed it. launch shows the dialog and then returns rval, which
 * is ID_OK only if OK was pressed while the typed path existed on disk, and ID_CANCEL otherwise.
 * OK is enabled only while the field is non-empty; this is rechecked on each key release and after
 * browsing. Callers read the text with getPath once launch returns ID_OK.
 */
package com.novell.application.zenworks.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SelectPathDlg extends NDialog implements ActionListener, KeyListener
{
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton browseButton;
	private NTextField pathTF;
	private Component parentFrame;
	private String header;
		
	// Following determines value returned from launch
	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;
	/**
	 * Starts as ID_CANCEL, so closing the dialog any way other than a valid OK leaves launch
	 * returning ID_CANCEL.
	 */
	private int rval;

	public
	SelectPathDlg(JFrame appFrame, String header) 
	{
		// Layout and pack come before enableControls, which reads the text field and the OK
		// button.
		super(appFrame, ZENUIRes.getString("selectPathCaptionKey"), true);
		rval = ID_CANCEL;
		parentFrame = appFrame;
		this.header = header;
		layoutControls();
		pack();
		enableControls();
	}

	private void
	    layoutControls()
	{
		setLayout(new BorderLayout(0,15));
		NWrapLabel lb = new NWrapLabel(header, false);
		
		add("North", lb);
		JPanel panel = new JPanel(new BorderLayout(5,2));

		JLabel pathLabel = new JLabel();
        pathTF = new NTextField(25);
        Loc.setText(pathLabel, pathTF, ZENUIRes.getString("selectPathKey"));
        // Each key release rechecks whether OK should be enabled.
        pathTF.addKeyListener(this);

        panel.add("Center", pathTF);
        panel.add("North", pathLabel);
        
        browseButton = 
        	new JButton(uicommon.getImageIcon("folder.gif")) 
        	{
        		public Dimension
        		getPreferredSize()
        		{
        			// Fixed 20x20 size for the icon button
        			return new Dimension(20, 20);
        		}
        	};
		browseButton.addActionListener(this);
        panel.add("East", browseButton);

		add("Center", panel);
        
		JPanel buttonPanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0));
		okButton = new JButton(ZENUIRes.getString("okKey"));
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new JButton(ZENUIRes.getString("cancelKey"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = new JButton();
		Loc.setText(helpButton, ZENUIRes.getString("helpKey"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		buttonPanel1.add(buttonPanel);
        add("South", buttonPanel1);
	}

	public int
	launch()
	{
		super.show();
		return rval;
	}

	public void
	actionPerformed(ActionEvent ae)
	{
		super.actionPerformed(ae);
		Object o = ae.getSource();
		if (o == okButton)
		{
			// OK requires the typed path to exist as a file or directory; otherwise a message box
			// appears and the dialog stays open with rval unchanged.
			if (new File(pathTF.getText()).exists() == false)
			{
				NMsgBox msgBox = new NMsgBox(this, 
											ZENUIRes.getString("selectPathCaptionKey"),
											ZENUIRes.getString("pathNotValidKey"),
											1);
				msgBox.show();
			}
			else
			{
				rval = ID_OK;
				dispose();
			}
		}
		else if (o == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (o == helpButton)
		{
			help();
		}
		else if (o == browseButton)
		{
			JFileChooser fc = new JFileChooser();
			File f;
			// The chooser opens at the typed path if there is one, otherwise at the JVM's working
			// directory.
			if (pathTF.getText().length()  >  0)
				f = new File(pathTF.getText());
			else
				f = new File(System.getProperty("user.dir"));
			fc.setCurrentDirectory(f);
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			fc.setDialogTitle(ZENUIRes.getString("selectPathCaptionKey"));	
			fc.setApproveButtonText(ZENUIRes.getString("okKey"));
			// This local rval holds the chooser's result and leaves the dialog's own return value
			// unchanged.
			int rval = fc.showOpenDialog(parentFrame);
			if (rval == JFileChooser.APPROVE_OPTION)
			{
				// The chosen directory replaces the field text; enableControls is called here
				// because setText fires no key events.
				pathTF.setText(fc.getSelectedFile().toString());
				enableControls();
			}			
		}
	}
	
	private void
	enableControls()
	{
		// Only emptiness is checked here; whether the path exists is checked when OK is pressed.
		if (pathTF.getText().length()  >  0)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
	}

	// KeyListener interface implementation
	public void
	keyPressed(KeyEvent ke)
	{

	}

	public void
	keyReleased(KeyEvent ke)
	{
		// Key release is used rather than key press, so the field already contains the typed
		// character.
		enableControls();
	}

	public void
	keyTyped(KeyEvent ke)
	{

	}

	public void
	help()
	{
		System.out.println("Help not enabled yet!");
	}
	
	public String
	getPath()
	{
		// Returns the raw field text, which was checked for existence only if OK closed the
		// dialog.
		return pathTF.getText();
	}
	
}
