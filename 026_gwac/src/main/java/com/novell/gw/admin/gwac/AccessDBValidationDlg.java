/*
 * Shows a dialog while a database check runs on a separate thread, then reports four results from
 * it. launch starts a DBValidation thread that calls dbCtl.ValidateAcDB and then queues
 * updateControlData on the event thread. That method copies chkCorrupt, chkFileSize, chkNumFields
 * and chkNumIndexes from the handler into read-only fields. Before that point, pressing OK only
 * relabels it to PleaseWait. Afterwards the mouse listener is gone and the dialog becomes the
 * button's action listener, so OK disposes the dialog.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * @remarks This class shows the user a progress dialog while the DB is being
 *          validated/checked
 * @see FlaimHandler
 * 
 */

public class AccessDBValidationDlg extends GWDialog implements ActionListener, MouseListener
{
	private static final long serialVersionUID = 1L;

	protected static final String dialogTitle = GwacRes.get("DBValidationCaption");

	private JLabel statusLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("ValidatingDB")), GwacRes
		.get("ValidatingDB"), "This is a label");

	private JLabel inconsistentLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("InconsistenciesFound")),
		GwacRes.get("InconsistenciesFound"), "This is a label");

	private GWTextField inconsistentData = new GWTextField(10);

	private JLabel bytesLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("BytesExamined")), GwacRes
		.get("BytesExamined"), "This is a label");

	private GWTextField bytesData = new GWTextField();

	private JLabel fieldsLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("NumberOfFields")), GwacRes
		.get("NumberOfFields"), "This is a label");

	private GWTextField fieldsData = new GWTextField();

	private JLabel indexesLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("NumberOfIndexes")), GwacRes
		.get("NumberOfIndexes"), "This is a label");

	private GWTextField indexesData = new GWTextField();

	private GWButton okButton = new GWButton();

	/**
	 * Shared by every addGBC call. Only grid position and size are set per call, so anchor, fill,
	 * weights and insets persist from the last assignment in layoutControls.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	private FlaimHandler dbCtl;

	public static final int ID_OK = 0;

	/**
	 * Only ID_OK is ever stored, so launch returns 0.
	 */
	private int rval = ID_OK;

	public AccessDBValidationDlg(Component comp, Shell console, FlaimHandler dbHandler)
	{
		super(comp, dialogTitle, true);
		this.dbCtl = dbHandler;
		layoutControls();
		readData();
		pack();
		enableControls();
	}

	private void layoutControls()
	{
		setEmptyBorder(20);
		JPanel panel = new JPanel(new GridBagLayout());
		gbc.anchor = gbc.NORTH;
		gbc.fill = gbc.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 20, 0);
		// Width 0 is GridBagConstraints.REMAINDER, so the status label spans the full row above
		// the four result rows.
		addGBC(panel, statusLabel, 0, 0, 0, 1);

		gbc.anchor = gbc.WEST;
		gbc.fill = gbc.HORIZONTAL;
		gbc.weightx = 1.0;
		// Rows 1 to 4 of column 0 hold the labels. The right inset of 20 separates each label from
		// its field, and weightx 1.0 gives this column the spare width.
		gbc.insets = new Insets(0, 0, 5, 20);
		addGBC(panel, inconsistentLabel, 0, 1, 1, 1);
		addGBC(panel, bytesLabel, 0, 2, 1, 1);
		addGBC(panel, fieldsLabel, 0, 3, 1, 1);
		addGBC(panel, indexesLabel, 0, 4, 1, 1);

		gbc.fill = gbc.HORIZONTAL;
		gbc.weightx = 0.0;
		// The fields go in column 1 of the same rows as their labels. Each keeps its own width
		// because weightx is 0.
		gbc.insets = new Insets(0, 0, 5, 0);

		// NCONE
		NConeFactory.makeRelation(inconsistentLabel, inconsistentData);
		NConeFactory.novellJTextField(inconsistentData, GwacRes.get("ValidatingDB") + " "
			+ Loc.removeHotChar(GwacRes.get("InconsistenciesFound")), "This is a textfield");
		// * NCONE
		NConeFactory.makeRelation(bytesLabel, bytesData);
		// * NCONE
		NConeFactory.makeRelation(fieldsLabel, fieldsData);
		// * NCONE
		NConeFactory.makeRelation(indexesLabel, indexesData);

		addGBC(panel, inconsistentData, 1, 1, 1, 1);
		addGBC(panel, bytesData, 1, 2, 1, 1);
		addGBC(panel, fieldsData, 1, 3, 1, 1);
		addGBC(panel, indexesData, 1, 4, 1, 1);

		// NCONE
		Loc.setText(okButton, GwacRes.get("Ok"));
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This ia a button");
		gbc.anchor = gbc.NORTH;
		gbc.fill = gbc.NONE;
		gbc.insets = new Insets(15, 0, 0, 0);
		// Row 5 follows the four result rows. REMAINDER width with fill NONE centres the button at
		// its preferred size.
		addGBC(panel, okButton, 0, 5, 0, 1);
		add(panel);
	}

	private void addGBC(Container c, Component comp, int x, int y, int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		c.add(comp, gbc);
	}

	// return the action ID when the dialog is done and closed.
	public int launch()
	{

		// The check runs on this thread so the event thread stays free to paint the dialog while
		// ValidateAcDB is working.
		Thread validate = new Thread(new DBValidation());
		validate.start();

		super.show();
		return rval;
	}

	public void actionPerformed(ActionEvent ev)
	{
		super.actionPerformed(ev);

		if (ev.getSource() == okButton)
		{
			rval = ID_OK;
			dispose(); // close the dialog
		}
	}

	public void mouseClicked(MouseEvent event) {}
	public void mouseEntered(MouseEvent event) {}
	public void mouseExited(MouseEvent event) {}

	/**
	 * Active only until updateControlData removes the mouse listener. During the check, a press
	 * shows PleaseWait and mouseReleased restores Ok.
	 */
	public void mousePressed(MouseEvent event)
	{
		if (event.getSource() == okButton)
		{
			// NCONE
			Loc.setText(okButton, GwacRes.get("PleaseWait"));
			NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("PleaseWait")), "This is a button");
		}
	}

	public void mouseReleased(MouseEvent event)
	{
		if (event.getSource() == okButton)
		{
			// NCONE
			Loc.setText(okButton, GwacRes.get("Ok"));
			NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
		}
	}

	private void enableControls()
	{
		inconsistentData.setEditable(false);
		bytesData.setEditable(false);
		fieldsData.setEditable(false);
		indexesData.setEditable(false);
		okButton.addMouseListener(this);
	}

	private void updateControlData()
	{
		// Removed first so that a press after the results arrive no longer relabels the button.
		okButton.removeMouseListener(this);

		statusLabel.setText(GwacRes.get("StatusCheckSuccess"));
		setCorruptFlag(dbCtl.chkCorrupt);
		setBytesExamined(dbCtl.chkFileSize);
		setNumFieldsExamined(dbCtl.chkNumFields);
		setNumIndexesExamined(dbCtl.chkNumIndexes);

		// NCONE
		Loc.setText(okButton, GwacRes.get("Ok"));
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
		// Added only now, so OK clicks reach the dispose branch of actionPerformed only after
		// ValidateAcDB has returned.
		okButton.addActionListener(this);
	}

	private void readData() {}

	/**
	 * true shows the ValRptYes text and false shows ValRptNone.
	 */
	public void setCorruptFlag(boolean corruptFlag)
	{
		if (corruptFlag == true)
		{
			inconsistentData.setText(GwacRes.get("ValRptYes"));
		}
		else
		{
			inconsistentData.setText(GwacRes.get("ValRptNone"));
		}
	}

	/**
	 * The count is shown as decimal text, so 4096 displays as "4096".
	 */
	public void setBytesExamined(long byteCount)
	{
		bytesData.setText(new Long(byteCount).toString());
	}

	/**
	 * The field and index counts are ints, unlike the long byte count, and are shown the same way.
	 */
	public void setNumFieldsExamined(int fieldCount)
	{
		fieldsData.setText(new Integer(fieldCount).toString());
	}

	public void setNumIndexesExamined(int indexCount)
	{
		indexesData.setText(new Integer(indexCount).toString());
	}

	/* validates the database, then shows the check results */
	/* (runs as a thread while the progress dialog is shown) */
	class DBValidation implements Runnable
	{
		public void run()
		{
			dbCtl.ValidateAcDB();
			// This is queued to the event thread after ValidateAcDB returns.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					updateControlData();
				}
			});
		}
	}
}
