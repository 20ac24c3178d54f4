/*
 * Modal dialog that edits a process entry: a name, typed or picked through an executable file
 * chooser, plus an optional service checkbox. The constructor builds the controls, sets the OK
 * button's enabled state and packs. The caller then runs launch, which blocks until OK or Cancel
 * stores rval and disposes the dialog, and afterwards reads getSource and isService. Key events in
 * the field and actions on the checkbox and browse button re-run enableControls, so OK stays
 * enabled only when there is something to accept.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

class EditProcessServiceDlg
	extends NDialog
	implements ActionListener, KeyListener
{
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Result handed back by launch; it starts at 0, the value of ID_CANCEL, and only the OK and
	 * Cancel handlers change it.
	 */
	private int rval;
	private JLabel sourceLabel;
	private NTextField sourceTF;
	private JCheckBox serviceCB;
	private JButton browseSourceButton;
	private JButton okButton;
	private JButton cancelButton;

	/**
	 * Set on the first paint so focus and selection move to the text field only once.
	 */
	private boolean paintCalled = false;
	private String source;
	private boolean showService;

	public EditProcessServiceDlg(Component owner,
								 String sourceName,
								 boolean showServiceCheckBox)
	{
		//'true': Application Modal
		super(owner, application.getString("ID_EDIT_PROCESSES"), true);

		parent = owner;
		source = sourceName;
		showService = showServiceCheckBox;

		//Layout the controls
		layoutControls();
		// Must follow layoutControls, because it reads the text field and OK button that
		// layoutControls creates.
		enableControls();
		pack();
	}

	/**
	 * Because the dialog is modal, show blocks until a button handler disposes it, so rval is
	 * settled by the time it is returned.
	 */
	public int launch()
	{
		//Show the modal dialog
		show();
		return(rval);
	}

	/**
	  * Returns the entered text with any leading path removed.
	  */
	public String getSource()
	{
		String strText;

		strText = sourceTF.getText();
		if (strText != null)  {
			// Both separators are searched so Unix and Windows paths are stripped: "/usr/bin/x"
			// gives uix 8 and keeps "x", while "C:\Apps\tool.exe" gives uix -1 and dosx 7 and
			// keeps "tool.exe". A trailing separator leaves an empty string.
			int uix = strText.lastIndexOf("/");
			int dosx = strText.lastIndexOf("\\");
			if (uix > dosx && strText.length() > uix)
				strText = strText.substring(uix + 1);
			else if (dosx != -1 && strText.length() > dosx)
				strText = strText.substring(dosx + 1);
		}
		return(strText);
	}

	public void setService(boolean bService)
	{
		serviceCB.setSelected(bService);
	}

	/**
	 * Greys out and locks the name field without recomputing OK; the next enableControls call
	 * treats a disabled field as acceptable.
	 */
	public void disableSource()
	{
		sourceLabel.setEnabled(false);
		sourceTF.setEnabled(false);
		sourceTF.setEditable(false);
	}

	public boolean isService()
	{
		return(serviceCB.isSelected());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == okButton)  {
			//Set return value to ID_OK and dispose the dialog
			rval = ID_OK;
			dispose();
		}
		else if (src == cancelButton)  {
			//Set return value to ID_CANCEL and dispose the dialog
			rval = ID_CANCEL;
			dispose();
		}
		else if (src == browseSourceButton)  {
			// Only files may be picked, with the executable filter offered; the full path goes
			// into the field, and getSource later drops the directory part.
			NalFileChooser dlg = new NalFileChooser();
			dlg.setFileSelectionMode(NalFileChooser.FILES_ONLY);
			dlg.addChoosableFileFilter(NALFileFilter.EXE);
			if (dlg.showOpenDialog() == NalFileChooser.APPROVE_OPTION)  {
			  File f = dlg.getSelectedFile();
			  sourceTF.setText(f.toString());
			  enableControls();
			}
		}
		else if (src == serviceCB)  {
			// A checked service box disables browsing and, through enableControls, keeps OK
			// enabled even when the name is empty.
			if (serviceCB.isSelected())  {
				browseSourceButton.setEnabled(false);
			}
			else  {
				browseSourceButton.setEnabled(true);
			}

			enableControls();
		}
	}

    public void paint(Graphics g)
    {
		// The field is on screen by the first paint, so focusing it and selecting its text here
		// lets typing replace the initial name.
		if (paintCalled == false)  {
			paintCalled = true;
			sourceTF.requestFocus();
			sourceTF.selectAll();
		}
        super.paint(g);
	}

	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == sourceTF)  {
			enableControls();
			// doClick fires no action while OK is disabled, so Enter on an empty, enabled field
			// with the service box unchecked leaves the dialog open.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)  {
				okButton.doClick();
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	private void enableControls()
	{
		// OK is enabled when the service box is checked, the name is non-empty, or the field has
		// been disabled; the null check covers dialogs built without the checkbox.
		if (serviceCB != null && serviceCB.isSelected())
			okButton.setEnabled(true);
		else if (sourceTF.getText().length() > 0)
			okButton.setEnabled(true);
		else if (!sourceTF.isEnabled())
			okButton.setEnabled(true);
		else okButton.setEnabled(false);
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0,10));

		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));

		JPanel sourcePanel = new JPanel(new BorderLayout(0, 1));
		sourceLabel = new JLabel();
		sourceTF = new NTextField(30);
		sourceTF.setText(source);

		Loc.setText(sourceLabel, sourceTF, application.getString("ID_PROC_NAME2"));
		JPanel browseSourcePanel = new JPanel(new BorderLayout(5,0));
		browseSourcePanel.add(sourceTF, "Center");
		// The anonymous subclass pins the icon button's preferred size to 20 by 20 pixels so it
		// stays small beside the field.
		browseSourceButton = new JButton(NALCommonUI.getImageIcon("Folder.gif"))  {
					public Dimension getPreferredSize()  {
					return new Dimension(20, 20);
		}  };
		browseSourceButton.addActionListener(this);
		browseSourcePanel.add(browseSourceButton, "East");
		sourcePanel.add(sourceLabel, "North");
		sourcePanel.add(browseSourcePanel, "South");
		centerPanel.add(sourcePanel, "North");

		add(centerPanel, "Center");

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

		//Panel with two buttons
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));

		okButton.addActionListener(this);
		gridPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttonPanel.add(gridPanel);

		JPanel southPanel = new JPanel(new BorderLayout(10, 0));

		//Add 'Service' checkbox on another column
		southPanel.add(buttonPanel, "East");
		// The checkbox is created only when requested, so serviceCB stays null otherwise.
		if (showService)  {
			serviceCB = new JCheckBox();
			serviceCB.addActionListener(this);
			Loc.setText(serviceCB, application.getString("ID_SERVICE2"));
			JPanel cbPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			cbPanel.add(serviceCB);
			southPanel.add(cbPanel, "West");
		}

		add(southPanel, "South");

		sourceTF.addKeyListener(this);
	}
}
