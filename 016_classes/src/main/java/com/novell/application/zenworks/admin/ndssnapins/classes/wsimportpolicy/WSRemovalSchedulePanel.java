package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Property page of the workstation removal policy's schedule: the year the removal begins
 * ("zenwmBeginYear"; the policy's creation listener sets it and the begin day and time) and the
 * days between removals ("zenwmRepeatInterval"), each through a spinner, laid out as the limits
 * page.
 */
public final class WSRemovalSchedulePanel extends AdminPage implements IntegerSpinnerListener
{
	private IntegerSpinner yearSpinner = null;
	private IntegerSpinner intervalSpinner = null;

	private Rights[] rights;

	private boolean canModified = false;

	private boolean canRead = false;

	// values as read from the policy
	private int prevYear, prevInterval;

	/**
	 * The begin year defaults to the current year; the repeat interval runs from 1 (daily) to
	 * 365 days and defaults to daily.
	 */
	private int DEFAULT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
	private int MIN_YEAR = 1970;
	private int MAX_YEAR = 9999;
	private int DIGIT_YEAR = 4;
	private int DEFAULT_INTERVAL = 1;
	private int MIN_INTERVAL = 1;
	private int MAX_INTERVAL = 365;
	private int DIGIT_INTERVAL = 3;

	public WSRemovalSchedulePanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj)
	{
		super(init, snapin, obj);
		setLayout(new BorderLayout());
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[2];
		attributes[0] = "zenwmBeginYear";
		attributes[1] = "zenwmRepeatInterval";
		return attributes;
	}

	/**
	 * Rights of the authenticated identity, in the order of getHandledAttributeNames.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights();
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights();
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		yearSpinner = new IntegerSpinner(DEFAULT_YEAR, DIGIT_YEAR, MIN_YEAR, MAX_YEAR, DEFAULT_YEAR);
		yearSpinner.addIntegerSpinnerListener(this);
		intervalSpinner = new IntegerSpinner(DEFAULT_INTERVAL, DIGIT_INTERVAL, MIN_INTERVAL, MAX_INTERVAL, DEFAULT_INTERVAL);
		intervalSpinner.addIntegerSpinnerListener(this);

		JPanel allPanel = new JPanel(new BorderLayout(5, 20));
		allPanel.add(spinnerPanel(yearSpinner, "BEGIN_YEAR_LABEL", "BEGIN_YEAR_DESCRIPTION_LABEL"), BorderLayout.NORTH);
		allPanel.add(spinnerPanel(intervalSpinner, "REPEAT_INTERVAL_LABEL", "REPEAT_INTERVAL_DESCRIPTION_LABEL"), BorderLayout.CENTER);
		add(allPanel, BorderLayout.NORTH);

		if (!canModified || !canRead)
		{
			yearSpinner.setEnabled(false);
			intervalSpinner.setEnabled(false);
		}
	}

	/**
	 * A label over the spinner, with the description under them as plain wrapped text.
	 */
	private JPanel spinnerPanel(IntegerSpinner spinner, String labelKey, String descriptionKey)
	{
		JLabel label = new JLabel("", SwingConstants.LEFT);
		Loc.setText(label, spinner.getTextComponent(), wsimportpolicy.getString(labelKey));
		JPanel spinnerHolder = new JPanel(new BorderLayout());
		spinnerHolder.add(spinner, BorderLayout.WEST);

		JPanel mainPanel = new JPanel(new BorderLayout(5, 5));
		mainPanel.add(label, BorderLayout.CENTER);
		mainPanel.add(spinnerHolder, BorderLayout.SOUTH);

		JTextArea descriptionArea = new JTextArea(wsimportpolicy.getString(descriptionKey));
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setBackground(getBackground());
		descriptionArea.setFont(label.getFont());
		descriptionArea.setDisabledTextColor(descriptionArea.getForeground());
		descriptionArea.setEnabled(false);

		JPanel panel = new JPanel(new BorderLayout(5, 10));
		panel.add(mainPanel, BorderLayout.CENTER);
		panel.add(descriptionArea, BorderLayout.SOUTH);
		return panel;
	}

	protected void readData()
	{
		if (canRead)
		{
			prevYear = PolicyUtil.getIntValue(super.nsObj, "zenwmBeginYear", DEFAULT_YEAR);
			prevInterval = PolicyUtil.getIntValue(super.nsObj, "zenwmRepeatInterval", DEFAULT_INTERVAL);
			yearSpinner.setIntValue(prevYear);
			intervalSpinner.setIntValue(prevInterval);
		}
	}

	/**
	 * Writes each value that differs from the one read; text that is no number counts as the
	 * default.
	 */
	public boolean saveData()
	{
		if (canModified)
		{
			int curYear, curInterval;
			try
			{
				curYear = yearSpinner.getIntValue();
			}
			catch (NumberFormatException nfe)
			{
				curYear = DEFAULT_YEAR;
			}
			try
			{
				curInterval = intervalSpinner.getIntValue();
			}
			catch (NumberFormatException nfe)
			{
				curInterval = DEFAULT_INTERVAL;
			}
			if (curYear != prevYear)
			{
				PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmBeginYear", curYear);
				prevYear = curYear;
			}
			if (curInterval != prevInterval)
			{
				PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmRepeatInterval", curInterval);
				prevInterval = curInterval;
			}
		}
		return true;
	}

	/**
	 * Any spinner change flags the property book as modified for this page.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent ev)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
