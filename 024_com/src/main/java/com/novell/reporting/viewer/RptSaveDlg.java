/*
 * Modal dialog that names a report and copies the file at srcPath into the report catalog
 * directory for the given form. The list shows the report names already in that form's folder;
 * picking one fills the name field, and a double click or Enter in the field presses the save
 * button. On save the destination path is built, an existing file triggers an overwrite prompt,
 * the form directory is created, and a SaveThread copies the file. The constructor must assign
 * shell, obj and form before layoutControls, because building the list reads them.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 Class which defines the save dialog used by ConsoleOneTM reporting.
 The save dialog allows the user to save a report to a report catalog.
 */
public final class RptSaveDlg extends NDialog implements ActionListener, DocumentListener
{
	/**
	 * Starts disabled; the document listener enables it only while the name field holds at least
	 * one character.
	 */
	JButton saveButton;
	private JButton cancelButton;
	private JButton helpButton;
	/**
	 * Its text becomes the file name, with ".rst" appended when the path is built.
	 */
	JTextField nameTF;
	JList rstList;
	private Shell shell;
	private ObjectEntry obj;
    /**
     * Names the subdirectory under the catalog directory and is shown in the form label.
     */
    private String form;
	/**
	 * The report file copied on save; also compared case-insensitively against the destination
	 * path.
	 */
	private String srcPath;
	/**
	 * Lets paint request focus for the name field only on the first paint.
	 */
	private boolean dlgFocusSet = false;
    private Component parent;
	private static final int BUF_SIZE = 16384;

    /**
     * Returns the raw field text, without directory or ".rst" extension.
     */
    public String getReportName(){
        return nameTF.getText();
    }

	/**
	Sets up all of controls on the save dialog.
	*/
	private void layoutControls()
	{
		JPanel contentPanel = new JPanel(new NVerticalFlowLayout());

		// Reads shell, obj and form, so these fields must already be set.
		JPanel rstListPanel = createRstList();
		rstListPanel.setMinimumSize(LIST_MIN_SIZE);
		contentPanel.add(rstListPanel, "Left");

		nameTF = new JTextField(30);
        // Pressing Enter goes through doClick, so when the save button is disabled (empty name)
        // the key does nothing.
        nameTF.addKeyListener(new KeyAdapter(){
            public void keyReleased(KeyEvent e)
            {
                if(e.getSource() == RptSaveDlg.this.nameTF)
                {
                    if(e.getKeyCode() == KeyEvent.VK_ENTER)
                    {
                        RptSaveDlg.this.saveButton.doClick();
                    }
                }
            }
        });
        // Clearing the list selection means reselecting the same entry later fires the selection
        // listener again and refills the field.
        nameTF.addFocusListener(new FocusAdapter(){
            public void focusGained(FocusEvent e)
            {
                RptSaveDlg.this.rstList.clearSelection();
            }
        });
		nameTF.getDocument().addDocumentListener(this);
		JLabel tmpLabel = new JLabel();
		Loc.setText(tmpLabel, nameTF, Viewer.getString("rgNameKey"));
		JPanel textFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
		textFieldPanel.add( tmpLabel );
		textFieldPanel.add( nameTF );
		contentPanel.add(textFieldPanel, "Left");

		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout());
		saveButton = new JButton();
		Loc.setText(saveButton, Viewer.getString("saveKey"));
		buttonsPanel.add(saveButton);
		saveButton.setEnabled(false);
		saveButton.addActionListener(this);
		// Cancel and Help report they are not default-capable, so neither can become the dialog's
		// default button.
		cancelButton = new JButton() {
            public boolean isDefaultCapable()
            {
                return false;
            }
        };
		Loc.setText(cancelButton, Viewer.getString("cancelKey"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		helpButton = new JButton() {
            public boolean isDefaultCapable()
            {
                return false;
            }
        };
		Loc.setText(helpButton, Viewer.getString("helpKey"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);

		// The overridden insets give the whole panel a 10-pixel margin on every side.
		JPanel mainPanel = new JPanel(new BorderLayout(10,10))
        {
            public Insets getInsets()
            {
                return new Insets(10, 10, 10, 10);
            }
        };
		mainPanel.add(contentPanel, BorderLayout.CENTER);
		mainPanel.add(buttonsPanel, BorderLayout.EAST);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);

	}

	private static int LIST_MIN_WIDTH  = 400;
	private static int LIST_MIN_HEIGHT = 100;
    /**
     * Applied as the minimum size of the list panel, 400 by 100 pixels.
     */
    private static Dimension LIST_MIN_SIZE = new Dimension(LIST_MIN_WIDTH, LIST_MIN_HEIGHT);

	/**
	Creates a list from all of the available report templates in the
	report catalog.
	*/
	protected JPanel createRstList()
	{
		// The entries must be Strings, since RstRenderer casts each value to String.
		java.util.Vector rsts = Helper.getReportNames(shell, obj, form);
		rstList = new JList(rsts);
        rstList.setCellRenderer(new RstRenderer());

        rstList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent event) {
				// Null when the selection is cleared, for example by the name field gaining focus;
				// that case leaves the text alone.
				Object tmpObj = rstList.getSelectedValue();
                if (tmpObj!=null)
                    nameTF.setText(tmpObj.toString());
			}
		});

        // A single click also sets the name, which covers clicking an already selected entry that
        // fires no selection event. A double click presses save, and the first click has already
        // filled the name.
        rstList.addMouseListener(new MouseAdapter(){

            public void mouseClicked(java.awt.event.MouseEvent event)
            {
                Object tmpObj = rstList.getSelectedValue();
                if (tmpObj != null)
                {
                    if (event.getClickCount() == 1)
                    {
                        nameTF.setText(tmpObj.toString());
                    }else if (event.getClickCount() == 2)
                    {
                        saveButton.doClick();
                    }
                    rstList.repaint();
                }
            }
        });

		JScrollPane scrollpane = new JScrollPane(rstList);
		scrollpane.setBorder(BorderFactory.createLoweredBevelBorder());

		JPanel northPanel = new JPanel(new NVerticalFlowLayout());

		Object[] fmtArgs = {obj.getName()};
		JLabel catalogLabel = new JLabel(MessageFormat.format(
            Viewer.getString("catalogLabelMsg"), fmtArgs));
		northPanel.add(catalogLabel, "Left");

        Object fmtArgs2[] = {form};
        JLabel formLabel = new JLabel(MessageFormat.format(
            Viewer.getString("formLabelMsg"), fmtArgs2));
        northPanel.add(formLabel, "Left");

		JLabel reportsLabel = new JLabel();
		Loc.setText(reportsLabel, rstList, Viewer.getString("reportsLabel"));
		northPanel.add(reportsLabel, "Left");

		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.add(northPanel, BorderLayout.NORTH);
		centerPanel.add(scrollpane, BorderLayout.CENTER);

		return centerPanel;
	}

	/**
	 * Each row shows the same report icon beside the name.
	 */
	protected static class RstRenderer extends DefaultListCellRenderer
	{
		public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			setText((String)value);
			setIcon(ImageHelper.getImageIcon("rstIcon.gif"));
			return this;
		}

	}

	public void paint(Graphics g)
	{
		if(!dlgFocusSet)
		{
			nameTF.requestFocus();
			dlgFocusSet = true;
		}
		super.paint(g);
	}

	public void help()
	{
		shell.launchHelp("novellconsoleone", "savereport", this);
	}

	/**
	 * For a catalog directory "/rc", form "Users" and name "Summary", with "/" as separator, this
	 * yields "/rc/Users/Summary.rst".
	 */
	protected String buildReportPath(){
        String rstPath = Helper.getRCDirPath(shell, obj) + File.separator +
            form + File.separator + nameTF.getText() + ".rst";
        return rstPath;
    }

	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		if(src == saveButton)
		{
			boolean proceedWithSave = true;
			boolean dismissDlg = false;
            String rstPath = buildReportPath();
            File rstFile = new File(rstPath);
			// An existing file at the destination requires the user's decision before anything is
			// written.
			if(rstFile.exists())
			{
				NMsgBox msgBox = new NMsgBox(this, Viewer.getString("nameConflictCaptionKey"),
                        Viewer.getString("overwriteExistingReportKey"), 2);
				msgBox.setVisible(true);
				// Pressed-button code 8 leads to overwriting. Any other result cancels the save
				// and leaves the dialog open so another name can be entered.
				if(msgBox.getPressedButton() == 8)
				{
					// When the destination is the source file itself, ignoring case, no copy is
					// made and the dialog simply closes.
					if(rstPath.toLowerCase().equals(srcPath.toLowerCase()))
					{
						proceedWithSave = false;
						dismissDlg = true;
					}else{
						// The old file is removed before the copy writes a new one in its place.
						rstFile.delete();
					}
				}else{
					proceedWithSave = false;
				}
			}
			if(proceedWithSave)
			{
				// The wait cursor covers only creating the directory and starting the thread,
				// because the copy itself runs on SaveThread.
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// Ensures the form subdirectory exists so the thread can open the destination
				// file.
				Helper.createDirectory(shell, obj, form);
                saveReport(shell, obj, form, nameTF.getText(), srcPath);
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				dismissDlg = true;
			}

			// Stays false only when the user declined the overwrite, keeping the dialog open.
			if(dismissDlg)
				dispose();
		}else if(src == cancelButton) {
			dispose();
		}else if(src == helpButton) {
			help();
		}
	}

	/**
	 * Rebuilds the same path as buildReportPath from its parameters. It passes this dialog as the
	 * thread's parent, so the progress monitor and error boxes are attached to it.
	 */
	private void saveReport(Shell shell, ObjectEntry rcOE, String form, String name, String srcFile)
	{
        String dstFile = Helper.getRCDirPath(shell, rcOE) + File.separator +
            form + File.separator + name + ".rst";
		SaveThread thread = new SaveThread(this, this, srcFile, dstFile);
        thread.start();
	}

	/**
	 * Attribute changes cannot change the text length, so the save button state is unaffected.
	 */
	public void changedUpdate(DocumentEvent event)
	{
	}
	/**
	 * A field holding only spaces still counts as non-empty and enables save.
	 */
	public void removeUpdate(DocumentEvent event)
	{
		if (nameTF.getText().length() == 0)
		{
			saveButton.setEnabled( false );
		}else{
			saveButton.setEnabled( true );
		}
	}
	public void insertUpdate(DocumentEvent event)
	{
		if (nameTF.getText().length() == 0)
		{
			saveButton.setEnabled( false );
		}else{
			saveButton.setEnabled( true );
		}
	}

    /**
     * Fields are assigned before layoutControls runs. The component names are set afterwards
     * because the components only exist once layout has run.
     */
    public RptSaveDlg(Component parent, Shell shell, ObjectEntry obj, String form, String srcPath)
    {
        super(parent, Viewer.getString("rptSaveDlgCaptionKey"), true);
        this.parent = parent;
        this.shell = shell;
        this.obj = obj;
        this.form = form;
        this.srcPath = srcPath;
		layoutControls();
        pack();
        setName("SaveReportDialog");
        C1Hooks.registerWindow(this);
        saveButton.setName("saveButton");
        cancelButton.setName("cancelButton");
        helpButton.setName("helpButton");
        nameTF.setName("nameTextField");
    }
}
