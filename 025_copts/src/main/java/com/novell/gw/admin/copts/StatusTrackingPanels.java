/*
 * Builds the four status-tracking option pages for mail, appointments, tasks and notes, each a
 * StatusTrackingPanel subclass reading from and writing to one shared GlueObject. A page's
 * constructor creates the common widgets, calls the subclass initPanel to load stored values and
 * create the lock toggles, and only then lays out the return-notification grid, which needs those
 * toggles. User actions only set per-group changed flags and enable the OK button; setValues later
 * writes the item status and the flagged groups back, while a restore button writes -2 at once and
 * disables what it restored. The static createSelected carries the tracking checkbox state from
 * the mail page to the other pages through updateFor.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
*
*  Panels for showing status tracking options.
*/
public class StatusTrackingPanels
{
	/**
	 * Page type codes passed to each StatusTrackingPanel and to updateFor; they choose the
	 * captions, which grid cells get combos, and which glue fields only the mail page writes.
	 */
	public static final int MAIL = 0;
	public static final int APPT = 1;
	public static final int TASK = 2;
	public static final int NOTE = 3;

	// return notification choices; the selected index is the stored value
	private final String[] returnNotificationStrA = { Resource.getString(
			"osNone"), Resource.getString("osMailReceipt"), Resource.getString(
			"osNotify"), Resource.getString("osNotifyAndMail")};

	/**
	 * The mail page is the only one that listens for item changes on its own tracking checkbox, so
	 * it is the only page that updates createSelected.
	 */
	private StatusTrackingMail stMailPanel = null;

	/**
	 * The appointment, task and note pages differ only in the glue accessors they call; the task
	 * page also lays out and saves the completed combo.
	 */
	private StatusTrackingAppt stApptPanel = null;

	private StatusTrackingTask stTaskPanel = null;

	private StatusTrackingNote stNotePanel = null;

	/**
	 * Dialog OK button supplied by the caller; every page enables it on any action it receives and
	 * after a restore.
	 */
	private JButton okBtn = null;

	/**
	 * Static, so its value is shared by every StatusTrackingPanels instance and all their pages;
	 * page constructors read it to preselect the tracking checkbox, and the mail page's item
	 * listener keeps it current.
	 */
	private static boolean createSelected = false;


	public StatusTrackingPanels(ClientOptionsApp _app, GlueObject _glueObj,
			JButton _okBtn)
	{
		okBtn = _okBtn;
		// Must run before the pages are built, because each page constructor reads createSelected.
		// Any nonzero track item counts as selected; for example a stored -2 gives true.
		createSelected = (_glueObj.getTrackItem() != 0);
		stMailPanel = new StatusTrackingMail(_app, _glueObj);
		stApptPanel = new StatusTrackingAppt(_app, _glueObj);
		stTaskPanel = new StatusTrackingTask(_app, _glueObj);
		stNotePanel = new StatusTrackingNote(_app, _glueObj);
	}

	public JPanel getMailPanel()
	{
		return stMailPanel;
	}

	public JPanel getApptPanel()
	{
		return stApptPanel;
	}

	public JPanel getTaskPanel()
	{
		return stTaskPanel;
	}

	public JPanel getNotePanel()
	{
		return stNotePanel;
	}

	/**
	 * Every page writes its item status unless it was restored, and the other fields only where a
	 * changed flag is set. Each page's base setValues writes the shared track item from its own
	 * checkbox when its createChanged is set, so when several pages are flagged the note page,
	 * called last, decides the value.
	 */
	public void setValues()
	{
		Debug.trace("StatuTrackingPanels.setValues");
		stMailPanel.setValues();
		stApptPanel.setValues();
		stTaskPanel.setValues();
		stNotePanel.setValues();
	}

	/**
	 * Refreshes one page: the base doUpdate copies createSelected into that page and locks its
	 * tracking controls, while the mail override only makes its auto-delete box and lock button
	 * visible. An unknown code does nothing.
	 */
	public void updateFor(int _panelType)
	{
		switch (_panelType)
		{
			case MAIL:
				stMailPanel.doUpdate();
				break;
			case APPT:
				stApptPanel.doUpdate();
				break;
			case TASK:
				stTaskPanel.doUpdate();
				break;
			case NOTE:
				stNotePanel.doUpdate();
		}
	}

	// builds a labelled, non-editable combo box together with its lock button
	private JPanel getComboBoxPanel(String itemName, GWComboBox _combo,
			ToggleObject _togObj)
	{
		_combo.setEditable(false);
		JPanel panel = com.novell.gw.util.Misc.getPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(0, 10, 0, 0); // top, left, bottom, right
		// The 200 by 1 rigid area in row 0 gives the column a minimum width whatever the label
		// length.
		Component fillerBox = Box.createRigidArea(new Dimension(200, 1));
		panel.add(fillerBox, gbc);
		gbc.gridy++;
		JLabel label = Resource.getLabel(itemName, _combo);
		panel.add(label, gbc);
		gbc.gridy++;
		// Dropping the 10-pixel left inset and giving weightx 1 lets the combo and lock button row
		// take all extra width below the indented label.
		gbc.insets = new Insets(0, 0, 5, 0);
		gbc.weightx = 1;
		JPanel panel2 = Misc.setHorizontalButtonPair(_combo, _togObj
				.getButton(), 0, 5);
		panel2.setBorder(new javax.swing.border.EmptyBorder(0, 5, 3, 3));
		panel.add(panel2, gbc);
		return panel;
	}

	/**
	 * Note page: maps the note glue fields onto the shared widgets and shows the opened, accepted
	 * and declined combos; the completed combo is built by the base but never laid out, so
	 * wcompletedTO stays null.
	 */
	class StatusTrackingNote extends StatusTrackingPanel
	{

		private JButton restoreBtn = null;

		/**
		 * restoreBtn is set after super returns, so it is added below the base layout; initPanel
		 * runs inside super before this field is assigned and must not use it.
		 */
		StatusTrackingNote(ClientOptionsApp _app, GlueObject _note)
		{
			super(_app, _note, NOTE);
			restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent _e)
				{
					restoreDefaultSettings();
				}
			});
			add(restoreBtn);
		}

		/**
		 * Called from the base constructor. Status 1 selects delivered-and-opened, 2 selects all
		 * information, and any other value, such as 0 or -2, selects delivered only. The toggle
		 * objects are created here rather than in the subclass constructor because the base
		 * constructor passes them to getComboBoxPanel right after initPanel returns. Listeners are
		 * added last, so the initial selections made above are not counted as user changes.
		 */
		protected void initPanel()
		{
			super.initPanel();
			switch (glueObj.getNoteItemStatus())
			{
				case 1:
					wdelivAndRB.setSelected(true);
					break;
				case 2:
					allInfoRB.setSelected(true);
					break;
				default:
					wdelivRB.setSelected(true);
					break;
			}
			wopenedCombo.setSelectedIndex(glueObj
					.getNoteReturnNotificationWhenOpened());
			wopenedTO = new ToggleObject(optsApp, wopenedCombo, glueObj
					.getNoteReturnNotificationWhenOpenedLocked(), glueObj
					.getNoteReturnNotificationWhenOpenedLockEnabled());
			wdeletedCombo.setSelectedIndex(glueObj
					.getNoteReturnNotificationWhenDeleted());
			wdeletedTO = new ToggleObject(optsApp, wdeletedCombo, glueObj
					.getNoteReturnNotificationWhenDeletedLocked(), glueObj
					.getNoteReturnNotificationWhenDeletedLockEnabled());
			wacceptedCombo.setSelectedIndex(glueObj
					.getNoteReturnNotificationWhenAccepted());
			wacceptedTO = new ToggleObject(optsApp, wacceptedCombo, glueObj
					.getNoteReturnNotificationWhenAcceptedLocked(), glueObj
					.getNoteReturnNotificationWhenAcceptedLockEnabled());

			// register change listeners.
			createCCB.addActionListener(this);
			wdelivRB.addActionListener(this);
			wdelivAndRB.addActionListener(this);
			allInfoRB.addActionListener(this);
			autoDelCB.addActionListener(this);
			createTO.getButton().addActionListener(this);
			wopenedCombo.addActionListener(this);
			wopenedTO.getButton().addActionListener(this);
			wdeletedCombo.addActionListener(this);
			wdeletedTO.getButton().addActionListener(this);
			wacceptedCombo.addActionListener(this);
			wacceptedTO.getButton().addActionListener(this);
		}

		protected void setValues()
		{
			Debug.trace("StatusTrackingNote.setValues");
			super.setValues();
			// Inverse of the mapping in initPanel: 1 delivered and opened, 2 all information, 0
			// delivered only.
			// After a restore the status keeps the -2 written there.
			if (!restoreDone)
			{
				if (wdelivAndRB.isSelected())
				{
					glueObj.setNoteItemStatus(1);
				}
				else if (allInfoRB.isSelected())
				{
					glueObj.setNoteItemStatus(2);
				}
				else
				{
					glueObj.setNoteItemStatus(0);
				}
			}
			// A notification value and its lock flag are written together, only when that combo or
			// its lock button fired an action; the flags are never cleared here, so a second call
			// writes the same fields again.
			if (wopenedChanged)
			{
				glueObj.setNoteReturnNotificationWhenOpened(wopenedCombo
						.getSelectedIndex());
				glueObj.setNoteReturnNotificationWhenOpenedLocked(wopenedTO
						.isButtonLocked());
			}
			if (wdeletedChanged)
			{
				glueObj.setNoteReturnNotificationWhenDeleted(wdeletedCombo
						.getSelectedIndex());
				glueObj.setNoteReturnNotificationWhenDeletedLocked(wdeletedTO
						.isButtonLocked());
			}
			if (wacceptedChanged)
			{
				glueObj.setNoteReturnNotificationWhenAccepted(wacceptedCombo
						.getSelectedIndex());
				glueObj.setNoteReturnNotificationWhenAcceptedLocked(wacceptedTO
						.isButtonLocked());
			}
		}

		/**
		 * Writes -2 to the note status and all three notification fields immediately instead of
		 * waiting for setValues, then disables those combos, their lock buttons and the restore
		 * button, so a page can be restored only once. Enabling OK lets the dialog be accepted
		 * with no other edit.
		 */
		protected void restoreDefaultSettings()
		{
			Debug.trace("StatusTrackingNote.restoreDefaultSettings");
			super.restoreDefaultSettings();
			glueObj.setNoteItemStatus(-2);
			glueObj
					.setNoteReturnNotificationWhenOpened(-2);
			glueObj
					.setNoteReturnNotificationWhenDeleted(-2);
			glueObj
					.setNoteReturnNotificationWhenAccepted(-2);
			wopenedCombo.setEnabled(false);
			wopenedTO.getButton().setEnabled(false);
			wdeletedCombo.setEnabled(false);
			wdeletedTO.getButton().setEnabled(false);
			wacceptedCombo.setEnabled(false);
			wacceptedTO.getButton().setEnabled(false);
			restoreBtn.setEnabled(false);
			okBtn.setEnabled(true);
		}
	}

	/**
	 * Task page: the only type whose completed combo and toggle are created, laid out and saved.
	 */
	class StatusTrackingTask extends StatusTrackingPanel
	{

		private JButton restoreBtn = null;

		StatusTrackingTask(ClientOptionsApp _app, GlueObject _task)
		{
			super(_app, _task, TASK);
			restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent _e)
				{
					restoreDefaultSettings();
				}
			});
			add(restoreBtn);
		}

		/**
		 * Same load order as the note page, plus the completed combo, whose toggle must exist
		 * because the base constructor lays it out for TASK.
		 */
		protected void initPanel()
		{
			super.initPanel();
			switch (glueObj.getTaskItemStatus())
			{
				case 1:
					wdelivAndRB.setSelected(true);
					break;
				case 2:
					allInfoRB.setSelected(true);
					break;
				default:
					wdelivRB.setSelected(true);
					break;
			}
			wopenedCombo.setSelectedIndex(glueObj
					.getTaskReturnNotificationWhenOpened());
			wopenedTO = new ToggleObject(optsApp, wopenedCombo, glueObj
					.getTaskReturnNotificationWhenOpenedLocked(), glueObj
					.getTaskReturnNotificationWhenOpenedLockEnabled());
			wdeletedCombo.setSelectedIndex(glueObj
					.getTaskReturnNotificationWhenDeleted());
			wdeletedTO = new ToggleObject(optsApp, wdeletedCombo, glueObj
					.getTaskReturnNotificationWhenDeletedLocked(), glueObj
					.getTaskReturnNotificationWhenDeletedLockEnabled());
			wacceptedCombo.setSelectedIndex(glueObj
					.getTaskReturnNotificationWhenAccepted());
			wacceptedTO = new ToggleObject(optsApp, wacceptedCombo, glueObj
					.getTaskReturnNotificationWhenAcceptedLocked(), glueObj
					.getTaskReturnNotificationWhenAcceptedLockEnabled());
			wcompletedCombo.setSelectedIndex(glueObj
					.getTaskReturnNotificationWhenCompleted());
			wcompletedTO = new ToggleObject(optsApp, wcompletedCombo, glueObj
					.getTaskReturnNotificationWhenCompletedLocked(), glueObj
					.getTaskReturnNotificationWhenCompletedLockEnabled());

			// register change listeners.
			createCCB.addActionListener(this);
			wdelivRB.addActionListener(this);
			wdelivAndRB.addActionListener(this);
			allInfoRB.addActionListener(this);
			autoDelCB.addActionListener(this);
			createTO.getButton().addActionListener(this);
			wopenedCombo.addActionListener(this);
			wopenedTO.getButton().addActionListener(this);
			wdeletedCombo.addActionListener(this);
			wdeletedTO.getButton().addActionListener(this);
			wacceptedCombo.addActionListener(this);
			wacceptedTO.getButton().addActionListener(this);
			wcompletedCombo.addActionListener(this);
			wcompletedTO.getButton().addActionListener(this);
		}

		protected void setValues()
		{
			Debug.trace("StatusTrackingTask.setValues");
			super.setValues();
			// After a restore the status keeps the -2 written there.
			if (!restoreDone)
			{
				if (wdelivAndRB.isSelected())
				{
					glueObj.setTaskItemStatus(1);
				}
				else if (allInfoRB.isSelected())
				{
					glueObj.setTaskItemStatus(2);
				}
				else
				{
					glueObj.setTaskItemStatus(0);
				}
			}
			if (wopenedChanged)
			{
				glueObj.setTaskReturnNotificationWhenOpened(wopenedCombo
						.getSelectedIndex());
				glueObj.setTaskReturnNotificationWhenOpenedLocked(wopenedTO
						.isButtonLocked());
			}
			if (wdeletedChanged)
			{
				glueObj.setTaskReturnNotificationWhenDeleted(wdeletedCombo
						.getSelectedIndex());
				glueObj.setTaskReturnNotificationWhenDeletedLocked(wdeletedTO
						.isButtonLocked());
			}
			if (wacceptedChanged)
			{
				glueObj.setTaskReturnNotificationWhenAccepted(wacceptedCombo
						.getSelectedIndex());
				glueObj.setTaskReturnNotificationWhenAcceptedLocked(wacceptedTO
						.isButtonLocked());
			}
			// Only the task page ever sets wcompletedChanged, since only it registers the
			// completed combo and button.
			if (wcompletedChanged)
			{
				glueObj.setTaskReturnNotificationWhenCompleted(wcompletedCombo
						.getSelectedIndex());
				glueObj.setTaskReturnNotificationWhenCompletedLocked(wcompletedTO
						.isButtonLocked());
			}
		}

		/**
		 * Same sequence as the note restore, with the completed field also set to -2 and its
		 * controls disabled.
		 */
		protected void restoreDefaultSettings()
		{
			Debug.trace("StatusTrackingTask.restoreDefaultSettings");
			super.restoreDefaultSettings();
			glueObj.setTaskItemStatus(-2);
			glueObj
					.setTaskReturnNotificationWhenOpened(-2);
			glueObj
					.setTaskReturnNotificationWhenDeleted(-2);
			glueObj
					.setTaskReturnNotificationWhenAccepted(-2);
			glueObj
					.setTaskReturnNotificationWhenCompleted(-2);
			wopenedCombo.setEnabled(false);
			wopenedTO.getButton().setEnabled(false);
			wdeletedCombo.setEnabled(false);
			wdeletedTO.getButton().setEnabled(false);
			wacceptedCombo.setEnabled(false);
			wacceptedTO.getButton().setEnabled(false);
			wcompletedCombo.setEnabled(false);
			wcompletedTO.getButton().setEnabled(false);
			restoreBtn.setEnabled(false);
			okBtn.setEnabled(true);
		}
	}

	/**
	 * Appointment page: same widgets and flow as the note page, using the appointment glue fields.
	 */
	class StatusTrackingAppt extends StatusTrackingPanel
	{

		private JButton restoreBtn = null;

		StatusTrackingAppt(ClientOptionsApp _app, GlueObject _appt)
		{
			super(_app, _appt, APPT);
			restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent _e)
				{
					restoreDefaultSettings();
				}
			});
			add(restoreBtn);
		}

		/**
		 * Status mapping and listener order match the note page; only opened, accepted and
		 * declined toggles are created.
		 */
		protected void initPanel()
		{
			super.initPanel();
			switch (glueObj.getApptItemStatus())
			{
				case 1:
					wdelivAndRB.setSelected(true);
					break;
				case 2:
					allInfoRB.setSelected(true);
					break;
				default:
					wdelivRB.setSelected(true);
					break;
			}
			wopenedCombo.setSelectedIndex(glueObj
					.getApptReturnNotificationWhenOpened());
			wopenedTO = new ToggleObject(optsApp, wopenedCombo, glueObj
					.getApptReturnNotificationWhenOpenedLocked(), glueObj
					.getApptReturnNotificationWhenOpenedLockEnabled());
			wdeletedCombo.setSelectedIndex(glueObj
					.getApptReturnNotificationWhenDeleted());
			wdeletedTO = new ToggleObject(optsApp, wdeletedCombo, glueObj
					.getApptReturnNotificationWhenDeletedLocked(), glueObj
					.getApptReturnNotificationWhenDeletedLockEnabled());
			wacceptedCombo.setSelectedIndex(glueObj
					.getApptReturnNotificationWhenAccepted());
			wacceptedTO = new ToggleObject(optsApp, wacceptedCombo, glueObj
					.getApptReturnNotificationWhenAcceptedLocked(), glueObj
					.getApptReturnNotificationWhenAcceptedLockEnabled());

			// register change listeners.
			createCCB.addActionListener(this);
			wdelivRB.addActionListener(this);
			wdelivAndRB.addActionListener(this);
			allInfoRB.addActionListener(this);
			autoDelCB.addActionListener(this);
			createTO.getButton().addActionListener(this);
			wopenedCombo.addActionListener(this);
			wopenedTO.getButton().addActionListener(this);
			wdeletedCombo.addActionListener(this);
			wdeletedTO.getButton().addActionListener(this);
			wacceptedCombo.addActionListener(this);
			wacceptedTO.getButton().addActionListener(this);
		}

		protected void setValues()
		{
			Debug.trace("StatusTrackingAppt.setValues");
			super.setValues();
			// After a restore the status keeps the -2 written there.
			if (!restoreDone)
			{
				if (wdelivAndRB.isSelected())
				{
					glueObj.setApptItemStatus(1);
				}
				else if (allInfoRB.isSelected())
				{
					glueObj.setApptItemStatus(2);
				}
				else
				{
					glueObj.setApptItemStatus(0);
				}
			}
			if (wopenedChanged)
			{
				glueObj.setApptReturnNotificationWhenOpened(wopenedCombo
						.getSelectedIndex());
				glueObj.setApptReturnNotificationWhenOpenedLocked(wopenedTO
						.isButtonLocked());
			}
			if (wdeletedChanged)
			{
				glueObj.setApptReturnNotificationWhenDeleted(wdeletedCombo
						.getSelectedIndex());
				glueObj.setApptReturnNotificationWhenDeletedLocked(wdeletedTO
						.isButtonLocked());
			}
			if (wacceptedChanged)
			{
				glueObj.setApptReturnNotificationWhenAccepted(wacceptedCombo
						.getSelectedIndex());
				glueObj.setApptReturnNotificationWhenAcceptedLocked(wacceptedTO
						.isButtonLocked());
			}
		}

		/**
		 * Writes -2 to the appointment status and three notification fields and disables their
		 * controls, like the note restore.
		 */
		protected void restoreDefaultSettings()
		{
			Debug.trace("StatusTrackingAppt.restoreDefaultSettings");
			super.restoreDefaultSettings();
			glueObj.setApptItemStatus(-2);
			glueObj
					.setApptReturnNotificationWhenOpened(-2);
			glueObj
					.setApptReturnNotificationWhenDeleted(-2);
			glueObj
					.setApptReturnNotificationWhenAccepted(-2);
			wopenedCombo.setEnabled(false);
			wopenedTO.getButton().setEnabled(false);
			wdeletedCombo.setEnabled(false);
			wdeletedTO.getButton().setEnabled(false);
			wacceptedCombo.setEnabled(false);
			wacceptedTO.getButton().setEnabled(false);
			restoreBtn.setEnabled(false);
			okBtn.setEnabled(true);
		}
	}

	/**
	 * Mail page: the only one whose tracking checkbox stays editable after doUpdate, and the only
	 * one whose base setValues and restore also handle auto-delete and the tracking lock. Its
	 * deleted combo is captioned as deleted rather than declined.
	 */
	class StatusTrackingMail extends StatusTrackingPanel implements
			ItemListener
	{

		private JButton restoreBtn = null;

		StatusTrackingMail(ClientOptionsApp _app, GlueObject _mailObj)
		{
			super(_app, _mailObj, MAIL);
			restoreBtn = Resource.getUnsizedButton("RestoreKey");
			restoreBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent _e)
				{
					restoreDefaultSettings();
				}
			});
			add(restoreBtn);

			// A 70-pixel vertical strut is added below the restore button.
			Component vb = Box.createVerticalStrut(70);
			add(vb);
		}

		/**
		 * The item listener is attached after the base has already preselected the checkbox, so
		 * construction does not change createSelected. Auto-delete is loaded only here, any
		 * nonzero value meaning checked. Only the opened and deleted toggles are made, leaving
		 * wacceptedTO and wcompletedTO null, which actionPerformed checks before comparing.
		 */
		protected void initPanel()
		{
			super.initPanel();
			createCCB.addItemListener(this);
			switch (glueObj.getMailItemStatus())
			{
				case 1:
					wdelivAndRB.setSelected(true);
					break;
				case 2:
					allInfoRB.setSelected(true);
					break;
				default:
					wdelivRB.setSelected(true);
					break;
			}
			autoDelCB.setSelected(glueObj.getMailAutoDelete() != 0);
			wopenedCombo.setSelectedIndex(glueObj
					.getMailReturnNotificationWhenOpened());
			wopenedTO = new ToggleObject(optsApp, wopenedCombo, glueObj
					.getMailReturnNotificationWhenOpenedLocked(), glueObj
					.getMailReturnNotificationWhenOpenedLockEnabled());
			wdeletedCombo.setSelectedIndex(glueObj
					.getMailReturnNotificationWhenDeleted());
			wdeletedTO = new ToggleObject(optsApp, wdeletedCombo, glueObj
					.getMailReturnNotificationWhenDeletedLocked(), glueObj
					.getMailReturnNotificationWhenDeletedLockEnabled());

			// register change listeners.
			createCCB.addActionListener(this);
			wdelivRB.addActionListener(this);
			wdelivAndRB.addActionListener(this);
			allInfoRB.addActionListener(this);
			autoDelCB.addActionListener(this);
			createTO.getButton().addActionListener(this);
			wopenedCombo.addActionListener(this);
			wopenedTO.getButton().addActionListener(this);
			wdeletedCombo.addActionListener(this);
			wdeletedTO.getButton().addActionListener(this);
		}

		/**
		 * Only the status and the opened and deleted notifications are written here; auto-delete
		 * and the tracking lock are written by the base when createChanged is set.
		 */
		protected void setValues()
		{
			Debug.trace("StatusTrackingMail.setValues");
			super.setValues();
			// After a restore the status keeps the -2 written there.
			if (!restoreDone)
			{
				if (wdelivAndRB.isSelected())
				{
					glueObj.setMailItemStatus(1);
				}
				else if (allInfoRB.isSelected())
				{
					glueObj.setMailItemStatus(2);
				}
				else
				{
					glueObj.setMailItemStatus(0);
				}
			}
			if (wopenedChanged)
			{
				glueObj.setMailReturnNotificationWhenOpened(wopenedCombo
						.getSelectedIndex());
				glueObj.setMailReturnNotificationWhenOpenedLocked(wopenedTO
						.isButtonLocked());
			}
			if (wdeletedChanged)
			{
				glueObj.setMailReturnNotificationWhenDeleted(wdeletedCombo
						.getSelectedIndex());
				glueObj.setMailReturnNotificationWhenDeletedLocked(wdeletedTO
						.isButtonLocked());
			}
		}

		/**
		 * The base call also writes -2 to auto-delete and disables that box and the tracking lock
		 * button, because the type is MAIL.
		 */
		protected void restoreDefaultSettings()
		{
			Debug.trace("StatusTrackingMail.restoreDefaultSettings");
			super.restoreDefaultSettings();
			glueObj.setMailItemStatus(-2);
			glueObj
					.setMailReturnNotificationWhenOpened(-2);
			glueObj
					.setMailReturnNotificationWhenDeleted(-2);
			wopenedCombo.setEnabled(false);
			wopenedTO.getButton().setEnabled(false);
			wdeletedCombo.setEnabled(false);
			wdeletedTO.getButton().setEnabled(false);
			restoreBtn.setEnabled(false);
			okBtn.setEnabled(true);
		}

		/**
		 * Replaces the base doUpdate without calling it, so the mail page's checkbox, status
		 * buttons and createSelected are left as the user set them; it only makes the auto-delete
		 * box and tracking lock button visible.
		 */
		void doUpdate()
		{
			autoDelCB.setVisible(true);
			createTO.getButton().setVisible(true);
		}

		/**
		 * Only createCCB registers this listener. Saving its state in the static createSelected is
		 * how the other pages learn it when updateFor calls their doUpdate. Example: unchecking
		 * the box sets createSelected to false and passes false to enableControls for the controls
		 * set in the base initPanel.
		 */
		public void itemStateChanged(ItemEvent _ie)
		{
			Object source = _ie.getSource();
			if (source instanceof ControlCheckBox)
			{
				ControlCheckBox ccb = (ControlCheckBox) source;
				createSelected = ccb.isSelected();
				ccb.enableControls(createSelected);
			}
		}
	}

	/**
	 * Shared page base: the constructor builds all common widgets, calls the overridable
	 * initPanel, then lays out the tracking panel and the 2 by 2 return-notification grid. Each
	 * notification has a combo, a lock toggle and a changed flag, and actionPerformed maps events
	 * to those flags.
	 */
	class StatusTrackingPanel extends JPanel implements ActionListener
	{
		protected ControlCheckBox createCCB = null;

		protected JRadioButton wdelivRB = null;

		protected JRadioButton wdelivAndRB = null;

		protected JRadioButton allInfoRB = null;

		protected JCheckBox autoDelCB = null;

		protected ToggleObject createTO = null;

		/**
		 * Set by an action on the tracking checkbox, any status button, auto-delete or the
		 * tracking lock button; it gates every write in the base setValues.
		 */
		protected boolean createChanged = false;

		// return notification combo box fields
		protected GWComboBox wopenedCombo = null;

		protected ToggleObject wopenedTO = null;

		/**
		 * This and the other per-combo flags are set in actionPerformed when the combo or its lock
		 * button fires, and gate the writes in the subclass setValues.
		 */
		protected boolean wopenedChanged = false;

		protected GWComboBox wdeletedCombo = null;

		protected ToggleObject wdeletedTO = null;

		protected boolean wdeletedChanged = false;

		protected GWComboBox wacceptedCombo = null;

		protected ToggleObject wacceptedTO = null;

		protected boolean wacceptedChanged = false;

		// completed is only for tasks
		protected GWComboBox wcompletedCombo = null;

		protected ToggleObject wcompletedTO = null;

		protected boolean wcompletedChanged = false;

		/**
		 * One of MAIL, APPT, TASK or NOTE; chooses captions, grid cells and the mail-only writes.
		 */
		private int type = -1; // appt, mail, task, note

		// set once restoreDefaultSettings has run on this panel
		protected boolean restoreDone = false;

		// data fields
		protected ClientOptionsApp optsApp = null;

		/**
		 * The same object is shared by all four pages, so each page writes only its own type's
		 * fields, except the track item, which any page may write.
		 */
		protected GlueObject glueObj = null;

		/**
		 * Created before initPanel runs, because the base initPanel adds the tracking checkbox,
		 * status buttons and auto-delete to it.
		 */
		protected JPanel p1 = null;

		public StatusTrackingPanel(ClientOptionsApp _app, GlueObject _glueObj,
				int _type)
		{
			optsApp = _app;
			glueObj = _glueObj;
			type = _type;

			p1 = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			TitledBorder tb = BorderFactory.createTitledBorder(
					new EtchedBorder(), "");
			p1.setBorder(tb);
			String pre = Resource.getString("osReturnNotification");
			wopenedCombo = new GWComboBox(returnNotificationStrA);
			NConeFactory.novellJComboBox(wopenedCombo, pre
					+ Loc.removeHotChar(Resource.getString("osWhenOpened")),
					"");
			wdeletedCombo = new GWComboBox(returnNotificationStrA);
			// wdeletedCombo is the deleted combo for mail and the declined combo for every other
			// type; only its caption changes.
			if (_type == MAIL) // mail
			{
				NConeFactory.novellJComboBox(wdeletedCombo, pre
						+ Loc.removeHotChar(Resource.getString("osWhenDeleted")),
						"");
			}
			else
			{
				NConeFactory
						.novellJComboBox(wdeletedCombo, pre
								+ Loc.removeHotChar(Resource.getString("osWhenDeclined")),
								"");
			}
			wacceptedCombo = new GWComboBox(returnNotificationStrA);
			NConeFactory.novellJComboBox(wacceptedCombo, pre
					+ Loc.removeHotChar(Resource.getString("osWhenAccepted")),
					"");
			// Built for every type, but placed in the grid and listened to only for TASK.
			wcompletedCombo = new GWComboBox(returnNotificationStrA);
			NConeFactory.novellJComboBox(wcompletedCombo, pre
					+ Loc.removeHotChar(Resource.getString("osWhenCompleted")),
					"");

			// delivery/status options
			wdelivRB = Resource.getRadioButton("osDelivered");
			wdelivAndRB = Resource.getRadioButton("osDeliveredAndOpened");
			allInfoRB = Resource.getRadioButton("osAllInfo");
			ButtonGroup rbGrp = new ButtonGroup();
			rbGrp.add(wdelivRB);
			rbGrp.add(wdelivAndRB);
			rbGrp.add(allInfoRB);

			// Preselected from createSelected before any listener is attached, so this does not
			// set createChanged.
			createCCB = new ControlCheckBox(Resource.getString("osCreateASentItemToTrackInfo"));
			createCCB.setSelected(createSelected);

			autoDelCB = Resource.getCheckBox("osAutoDeleteSentItem");

			// The subclass initPanel runs here, before the subclass's own field initialisers and
			// constructor body. It must create wopenedTO and wdeletedTO, wacceptedTO for non-mail
			// types and wcompletedTO for TASK, because the grid below passes them to
			// getComboBoxPanel.
			initPanel();
			JPanel p2 = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
			p2.setBorder(new javax.swing.border.EmptyBorder(0, 0, 15, 0));
			p2.add(p1);

			// now add the return notification panel
			JPanel returnNotificationP = com.novell.gw.util.Misc
					.getPanel(new GridLayout(2, 2));

			TitledBorder rtb = BorderFactory.createTitledBorder(
					new EtchedBorder(), Resource.getString("osReturnNotification"));
			returnNotificationP.setBorder(rtb);

			// GridLayout fills row by row: opened, then accepted or a blank label for mail; then
			// deleted or declined, then completed or a blank unless TASK. Example: a mail page
			// shows opened above deleted in the left column with blanks on the right.
			returnNotificationP.add(getComboBoxPanel("osWhenOpened",
					wopenedCombo, wopenedTO));
			if (type == MAIL)
			{
				returnNotificationP.add(new JLabel(""));
			}
			else
			{
				returnNotificationP.add(getComboBoxPanel("osWhenAccepted",
						wacceptedCombo, wacceptedTO));
			}

			JPanel declP = null;
			if (type == MAIL)
			{
				declP = getComboBoxPanel("osWhenDeleted", wdeletedCombo,
						wdeletedTO);
			}
			else
			{
				declP = getComboBoxPanel("osWhenDeclined", wdeletedCombo,
						wdeletedTO);
			}

			returnNotificationP.add(declP);
			if (type == TASK)
				returnNotificationP.add(getComboBoxPanel("osWhenCompleted",
						wcompletedCombo, wcompletedTO));
			else
				returnNotificationP.add(new JLabel(""));

			// now add the whole thing in a base panel
			JPanel base = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			base.add(p2);
			base.add(returnNotificationP);
			base.add(com.novell.gw.util.Misc.getBoxVerticalSpacing(10));

			setLayout(new VerticalFlowLayout(false, 0));
			setBorder(new javax.swing.border.EmptyBorder(10, 10, 10, 25));
			add(base);
		}

		/**
		 * Registers the three status buttons and auto-delete as the checkbox's controls and sets
		 * their enabled state from createSelected. One ToggleObject covers the checkbox and those
		 * four controls, built from the track-item lock fields.
		 */
		protected void initPanel()
		{
			JComponent[] ccb = { wdelivRB, wdelivAndRB, allInfoRB, autoDelCB };
			createCCB.setControls(ccb);
			createCCB.enableControls(createSelected);
			JComponent[] tob = { createCCB, wdelivRB, wdelivAndRB, allInfoRB,
					autoDelCB };
			createTO = new ToggleObject(optsApp, tob, glueObj
					.getTrackItemLocked(), glueObj.getTrackItemLockEnabled());

			p1.add(Misc.setHorizontalButtonPair(createCCB, createTO
					.getButton()));
			p1.add(Misc.setHorizontalButtonPair(wdelivRB, null, 0, 25));
			p1.add(Misc.setHorizontalButtonPair(wdelivAndRB, null, 0, 25));
			p1.add(Misc.setHorizontalButtonPair(allInfoRB, null, 0, 25));
			p1.add(Misc.setHorizontalButtonPair(autoDelCB, null, 0, 5, true));
		}

		/**
		 * Writes the track item as 1 or 0 whenever createChanged is set, without checking
		 * restoreDone; only the mail page also writes the tracking lock and auto-delete.
		 */
		protected void setValues()
		{
			Debug.trace("ST Base.setValues");
			if (createChanged)
			{
				glueObj.setTrackItem(createCCB.isSelected() ? 1 : 0);
				if (type == MAIL)
				{
					glueObj.setTrackItemLocked(createTO.isButtonLocked());
				}

				if (type == MAIL)
				{
					glueObj.setMailAutoDelete(autoDelCB.isSelected() ? 1 : 0);
				}
			}

		}

		/**
		 * Writes -2 to the shared tracking field and disables the matching
		 * controls so they cannot be edited afterwards. Auto-delete and the tracking lock button
		 * are handled only for mail.
		 */
		protected void restoreDefaultSettings()
		{
			// Set first, so the subclass setValues skips its status write and doUpdate will not
			// re-enable the status buttons.
			restoreDone = true;
			glueObj.setTrackItem(-2);
			createCCB.setEnabled(false);
			wdelivAndRB.setEnabled(false);
			allInfoRB.setEnabled(false);
			wdelivRB.setEnabled(false);
			if (type == MAIL)
			{
				glueObj.setMailAutoDelete(-2);
				autoDelCB.setEnabled(false);
				createTO.getButton().setEnabled(false);
			}
		}

		/**
		 * Used by the non-mail pages: mirrors createSelected into the checkbox and enables the
		 * status buttons only when it is true and the page was not restored. The checkbox is
		 * disabled and auto-delete cleared and hidden along with the lock button, so after this
		 * the tracking choice is edited only on the mail page. Example: unchecking on the mail
		 * page, then updateFor(APPT), unchecks the appointment box and disables all three buttons.
		 */
		void doUpdate()
		{
			createCCB.setSelected(createSelected);
			if (createSelected)
			{
				if (!restoreDone)
				{
					wdelivRB.setEnabled(true);
					wdelivAndRB.setEnabled(true);
					allInfoRB.setEnabled(true);
				}
			}
			else
			{
				wdelivRB.setEnabled(false);
				wdelivAndRB.setEnabled(false);
				allInfoRB.setEnabled(false);
			}
			autoDelCB.setVisible(false);
			autoDelCB.setSelected(false);
			createTO.getButton().setVisible(false);
			createCCB.setEnabled(false);
		}

		/**
		 * Sources are tested in order and the first match sets one flag; the null checks skip the
		 * accepted test on the mail page and the completed test on every page but TASK. An
		 * unmatched source is only traced, yet OK is still enabled for every action.
		 */
		public void actionPerformed(ActionEvent eve)
		{
			Object source = eve.getSource();
			if (source == createCCB || source == wdelivRB
					|| source == wdelivAndRB || source == allInfoRB
					|| source == autoDelCB || source == createTO.getButton())
			{
				createChanged = true;
			}
			else if (source == wopenedCombo || source == wopenedTO.getButton())
			{
				wopenedChanged = true;
			}
			else if (source == wdeletedCombo || source == wdeletedTO.getButton())
			{
				wdeletedChanged = true;
			}
			else if (wacceptedTO != null
					&& (source == wacceptedCombo || source == wacceptedTO.getButton()))
			{
				wacceptedChanged = true;
			}
			else if (wcompletedTO != null
					&& (source == wcompletedCombo || source == wcompletedTO.getButton()))
			{
				wcompletedChanged = true;
			}
			else
				Debug.traceDlg("StatusTrackingPanel:Not accounted for obj= " + source);

			okBtn.setEnabled(true);
		}

	}
}
