/*
 * Shows a dialog while a database recovery runs on a separate thread, then reports its record
 * counts. launch starts a DBRecovery thread that calls dbCtl.RecoverAcDB and, once that returns,
 * queues updateControlData on the event thread. Until then, pressing OK only swaps its label to
 * PleaseWait. updateControlData drops that mouse behaviour, copies dbCtl.totalCnt and
 * dbCtl.recoveredCnt into the read-only fields and registers the dialog as the button's action
 * listener, so a later OK click disposes the dialog.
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
 *          recovered
 * @see FlaimHandler
 * 
 */

public class AccessDBRecoveryDlg extends GWDialog implements ActionListener, MouseListener
{
	private static final long serialVersionUID = 1L;

	protected static final String dialogTitle = GwacRes.get("DBRecoveryCaption");

	private JLabel statusLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("RecoveringDB")), GwacRes
		.get("RecoveringDB"), "This is a label");

	private JLabel totalLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("EstimateOfTotal")), GwacRes
		.get("EstimateOfTotal"), "This is a label");

	private GWTextField totalData = new GWTextField(10);

	private JLabel recoveredLabel = NConeFactory.novellJLabel(new JLabel(GwacRes.get("RecordsRecovered")), GwacRes
		.get("RecordsRecovered"), "This is a label");

	private GWTextField recoveredData = new GWTextField();

	private GWButton okButton = new GWButton();

	/**
	 * One constraints object is shared by every addGBC call, and addGBC sets only grid position
	 * and size. Anchor, fill, weights and insets therefore carry over from whatever layoutControls
	 * set last, so the order of settings and adds matters.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	private FlaimHandler dbCtl;

	public static final int ID_OK = 0;

	/**
	 * This class only ever assigns ID_OK here, so launch returns 0.
	 */
	private int rval = ID_OK;

	public AccessDBRecoveryDlg(Component comp, Shell console, FlaimHandler dbHandler)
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

		// A grid width of 0 is GridBagConstraints.REMAINDER, so the status label spans the whole
		// row above the two-column label and field grid. The bottom inset of 20 separates it from
		// those rows.
		addGBC(panel, statusLabel, 0, 0, 0, 1);

		gbc.anchor = gbc.WEST;
		gbc.fill = gbc.HORIZONTAL;
		gbc.weightx = 1.0;
		// The right inset of 20 keeps a gap between each label in column 0 and its field in column
		// 1. weightx 1.0 gives the label column any extra width.
		gbc.insets = new Insets(0, 0, 5, 20);
		addGBC(panel, totalLabel, 0, 1, 1, 1);
		addGBC(panel, recoveredLabel, 0, 2, 1, 1);

		// NCONE
		NConeFactory.makeRelation(totalLabel, totalData);
		NConeFactory.novellJTextField(totalData, GwacRes.get("RecoveringDB") + " "
			+ Loc.removeHotChar(GwacRes.get("EstimateOfTotal")), "This is a textfield");

		// NCONE
		NConeFactory.makeRelation(recoveredLabel, recoveredData);

		gbc.fill = gbc.HORIZONTAL;
		// With weightx 0 the fields take no extra width. They fill only their own cell
		// horizontally.
		gbc.weightx = 0.0;
		gbc.insets = new Insets(0, 0, 5, 0);
		addGBC(panel, totalData, 1, 1, 1, 1);
		addGBC(panel, recoveredData, 1, 2, 1, 1);

		// NCONE
		Loc.setText(okButton, GwacRes.get("Ok"));
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwacRes.get("Ok")), "This is a button");
		gbc.anchor = gbc.NORTH;
		gbc.fill = gbc.NONE;
		gbc.insets = new Insets(15, 0, 0, 0);
		// Row 3 sits under the two data rows. Width REMAINDER with fill NONE and anchor NORTH
		// keeps the button at its preferred size, centred across the row.
		addGBC(panel, okButton, 0, 3, 0, 1);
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

		// Recovery is started before show so that it runs while the dialog is on screen rather
		// than on the event thread.
		Thread recover = new Thread(new DBRecovery());
		recover.start();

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
	 * Pressing OK before updateControlData runs only relabels the button to PleaseWait, and
	 * mouseReleased puts Ok back. Once updateControlData removes this listener, neither method
	 * runs for the button again.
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
		totalData.setEditable(false);
		recoveredData.setEditable(false);
		okButton.addMouseListener(this);
	}

	private void updateControlData()
	{
		// Removing the mouse listener first stops later presses from relabelling the button now
		// that the result is in.
		okButton.removeMouseListener(this);

		statusLabel.setText(GwacRes.get("StatusRebuildSuccess"));
		setTotalRecordCount(dbCtl.totalCnt);
		setRecoveredRecordCount(dbCtl.recoveredCnt);

		Loc.setText(okButton, GwacRes.get("Ok"));
		// Because the listener is added here and not in the constructor, the OK branch of
		// actionPerformed only sees clicks after RecoverAcDB has returned.
		okButton.addActionListener(this);
	}

	private void readData() {}

	/**
	 * Writes the count as plain decimal text, so 1234 becomes "1234". It is called from
	 * updateControlData on the event thread.
	 */
	public void setTotalRecordCount(long recordCount)
	{
		Long count = new Long(recordCount);
		totalData.setText(count.toString());
	}

	public void setRecoveredRecordCount(long recordCount)
	{
		Long count = new Long(recordCount);
		recoveredData.setText(count.toString());
	}

	/* recovers the database, then shows the resulting record counts */
	/* (runs as a thread while the progress dialog is shown) */
	class DBRecovery implements Runnable
	{
		public void run()
		{
			dbCtl.RecoverAcDB();
			// This runs on the event thread, and only after RecoverAcDB has returned.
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
