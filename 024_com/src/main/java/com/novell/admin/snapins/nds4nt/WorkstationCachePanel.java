/*
 * Drives an administration property page that shows and edits the workstation cache update
 * settings of an object whose account control attribute marks it as a domain controller. The
 * update settings are one cache-enabled flag and a set of update times, which are either fixed
 * times of day held in a sorted list or a single update interval stored as a negative number of
 * seconds. checkRights and layoutControls prepare the page, then readData loads the attributes and
 * each UI event ends in enableControls, which reapplies rights, mode and selection to the widgets.
 * killActive checks the input, and saveData writes the list or interval back.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WorkstationCachePanel		extends AdminPage
										implements ActionListener, DocumentListener, ListSelectionListener
{
	
	/**
	 * Order matters: checkRights reads index 0 as the cache-enabled right and index 1 as the
	 * update-times right.
	 */
	private static String[] attributeNames =
	{
		"IWS:Update Cache Enabled",
		"IWS:Update Cache Time"
	};

	
	/**
	 * This panel is used only if the object is a domain controller
	 */
	private boolean isDomainController = false;
	
	/**
	 * Set by the first edit after a save; setModified uses it so the property book is notified
	 * only once per round.
	 */
	private boolean modified = false;
	/**
	 * True while readData fills the hour and minute fields, so the document listener does not
	 * treat loading as a user edit.
	 */
	private boolean readingData = false;
	
	
	/**
	 *  format of the update times shown in the list and the time selector
	 */
	DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

	
	private JCheckBox enableCB;
	
	private JRadioButton specificTimesRB;
	private JList list;
	private DefaultListModel model;
	private TimeSelector timeSelector;
	private JButton addButton;
	private JButton delButton;

	private JRadioButton intervalRB;
	private NIntTextField hoursTF;
	private NIntTextField minutesTF;

	
	// attr. control
	private AttributeWrapper cacheEnabledAttr;
	/**
	 * Each value of the update-times attribute is a non-negative time of day in seconds or one
	 * negative interval.
	 */
	private AttributeWrapper updateTimesAttr;
	private AttributeWrapper accountControlAttr;

	/**
	 * Filled by checkRights; enableControls uses both flags to decide which controls the user may
	 * change.
	 */
	private boolean canWriteCacheEnabled;
	private boolean canWriteUpdateTimes;


	public WorkstationCachePanel(InitSnapinInfo parent, AdminPageSnapin container, NSObject obj)
	{
		super(parent, container, obj);
		
		/**
		 * update times are stored as seconds since midnight GMT,
		 * so they are displayed in the GMT timezone.
		 */
		timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	
	/**
	 * Validates only when the user can write update times and updates are enabled: an empty list
	 * in specific-times mode, or 0 hours and 0 minutes in interval mode, shows an error and
	 * returns false without calling super.killActive().
	 */
	public boolean killActive()
	{
		if (canWriteUpdateTimes && enableCB.isSelected())
		{
			if (specificTimesRB.isSelected() && model.isEmpty())
			{
				Domain.displayErrorMsg(this, Domain.getString("NO_CACHE_UPDATE_TIMES"));
				setMyFocus();
	
				return false;
			}
			else if (intervalRB.isSelected() && computeUpdateInterval() == 0)
			{
				Domain.displayErrorMsg(this, Domain.getString("NO_CACHE_UPDATE_INTERVAL"));
				setMyFocus();
	
				return false;
			}
		}

		return super.killActive();
	}
	
	/**
	 * Gives the focus back to the enclosing dialog, if there is one
	 * below the frame, after an error message has been shown.
	 */
	private void setMyFocus()
	{
		Component parent = this.getParent();
		// Walks up the container chain until a JFrame, stopping at the first JDialog found on the
		// way, so a page inside a frame with no dialog receives no focus request.
		while (!(parent instanceof JFrame))
		{
			if (parent instanceof JDialog)
			{
				parent.requestFocus();

				break;
			}
			
			parent = parent.getParent();
		}
	}
	
	
	
	/**
	 * The list of attribute names for which we will
	 * handle the value changed event.
	 * @return List of Attribute type names to handle
	 */
	public String[] getHandledAttributeNames()
	{
		return attributeNames;
	}
	
	/**
	 * Asks the NDS namespace for the current user's effective rights on the two handled
	 * attributes; a null entry counts as no write right.
	 */
	protected void checkRights()
		throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributeNames);

		canWriteCacheEnabled = rights[0] != null && rights[0].hasWriteRights();
		canWriteUpdateTimes = rights[1] != null && rights[1].hasWriteRights();
	}
	
	
	protected void layoutControls()
	{
		this.setLayout(new NVerticalFlowLayout(true, 10));

		
		enableCB = new JCheckBox();
		Loc.setText(enableCB, Domain.getString("ENABLE_CACHE_UPDATES"));
		NConeFactory.novellJCheckBox(
			enableCB,
			Loc.removeHotChar(Domain.getString("ENABLE_CACHE_UPDATES")),
			"");
		enableCB.addActionListener(this);

		specificTimesRB = new JRadioButton();
		Loc.setText(specificTimesRB, Domain.getString("UPDATE_AT_SPECIFIC_TIMES"));
		NConeFactory.novellJRadioButton(
			specificTimesRB,
			Loc.removeHotChar(Domain.getString("UPDATE_AT_SPECIFIC_TIMES")),
			"");
		specificTimesRB.addActionListener(this);
		
		
		model = new DefaultListModel();
		list = new JList(model);
		NConeFactory.novellJList(
			list,
			Loc.removeHotChar(Domain.getString("UPDATE_AT_SPECIFIC_TIMES")),
			"");
		list.addListSelectionListener(this);
		list.setCellRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList l, Object v, int index, boolean sel, boolean hasFocus)
			{
				// Model entries are seconds, so they are multiplied by 1000 for Date; with the GMT
				// format, 3600 becomes 1:00 and 45000 becomes 12:30 in the locale's short style.
				String s = timeFormat.format(new Date(((Long)v).longValue() * 1000));
				return super.getListCellRendererComponent(l, s, index, sel, hasFocus);
			}
		});

		// Starts the selector at Date(0), which is midnight in the GMT format.
		timeSelector = new TimeSelector(new Date(0), timeFormat);

		addButton = new JButton();
		Loc.setText(addButton, Domain.getString("ADDBUTTON"));
		NConeFactory.novellJButton(
			addButton,
			Loc.removeHotChar(Domain.getString("ADDBUTTON")),
			"");
		addButton.addActionListener(this);

		delButton = new JButton();
		Loc.setText(delButton, Domain.getString("DELETEBUTTON"));
		NConeFactory.novellJButton(
			delButton,
			Loc.removeHotChar(Domain.getString("DELETEBUTTON")),
			"");
		delButton.addActionListener(this);


		String label1 = Domain.getString("UPDATE_INTERVAL");
		String label2 = "";
		String label3 = "";

		// The interval text may hold up to three newline-separated parts: "Update
		// every\nhours\nminutes" gives the radio button "Update every" and the field labels
		// "hours" and "minutes". A newline at index 0 is not split.
		int n = label1.indexOf("\n");
		if (n > 0)
		{
			label2 = label1.substring(n + 1);
			label1 = label1.substring(0, n);

			n = label2.indexOf("\n");
			if (n > 0)
			{
				label3 = label2.substring(n + 1);
				label2 = label2.substring(0, n);
			}
		}
		
		intervalRB = new JRadioButton();
		Loc.setText(intervalRB, label1);
		NConeFactory.novellJRadioButton(
			intervalRB,
			Loc.removeHotChar(label1),
			"");
		intervalRB.addActionListener(this);

		// Hours accept 0 to 9999 and minutes 0 to 59; changes to either field reach changedUpdate.
		hoursTF = new NIntTextField(3, 0, 9999);
		NConeFactory.makeRelation(
			new JLabel(label2),
			hoursTF);
		(hoursTF).getDocument().addDocumentListener(this);

		minutesTF = new NIntTextField(2, 0, 59);
		NConeFactory.makeRelation(
			new JLabel(label3),
			minutesTF);
		(minutesTF).getDocument().addDocumentListener(this);

		JPanel intervalPanel = new JPanel(new FlowLayout());
		intervalPanel.add(intervalRB);
		intervalPanel.add(hoursTF);
		intervalPanel.add(new JLabel(label2));
		intervalPanel.add(minutesTF);
		intervalPanel.add(new JLabel(label3));


		// Grouping makes the two modes exclusive, so selecting one in readData clears the other.
		ButtonGroup bg = new ButtonGroup();
		bg.add(specificTimesRB);
		bg.add(intervalRB);

		
		NTitledPanel tp = new NTitledPanel("", new BorderLayout());
		tp.add(specificTimesRB, "North");

		JPanel p = new JPanel(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane(list)
		{
			public Dimension getMinimumSize()
			{
				return new Dimension(150, 250);
			}

			public Dimension getPreferredSize()
			{
				return getMinimumSize();
			}
		};
		p.add(scrollPane, "West");

		JPanel selectorPanel = new JPanel(new NVerticalFlowLayout());
		selectorPanel.add(timeSelector);

		JPanel buttonPanel = new JPanel();
		buttonPanel.add(addButton);
		buttonPanel.add(delButton);

		selectorPanel.add(buttonPanel);
		p.add(selectorPanel, "East");

		tp.add(p, "South");
		
		
		this.add(enableCB, "Left");
		this.add(tp, "Left");
		this.add(intervalPanel, "Left");
	}

	/**
	 * Every control follows three gates: domain controller status, write rights, and the enable
	 * checkbox. Specific-time controls also need their mode selected, and Delete also needs a list
	 * selection. The whole page is hidden when the object is not a domain controller.
	 */
	private void enableControls()
	{
		enableCB.setEnabled(isDomainController && canWriteCacheEnabled);

		boolean canUpdate = isDomainController && canWriteUpdateTimes && enableCB.isSelected();
		
		specificTimesRB.setEnabled(canUpdate);
		timeSelector.setEnabled(canUpdate && specificTimesRB.isSelected());
		addButton.setEnabled(canUpdate && specificTimesRB.isSelected());
		delButton.setEnabled(canUpdate && specificTimesRB.isSelected() && !list.getSelectionModel().isSelectionEmpty());

		intervalRB.setEnabled(canUpdate);
		(hoursTF).setEditable(canUpdate && intervalRB.isSelected());
		(minutesTF).setEditable(canUpdate && intervalRB.isSelected());
		
		setVisible(isDomainController);
	}

	protected void readData()
	{
		this.readingData = true;

		accountControlAttr = new AttributeWrapper(super.nsObj, "IWS:Account Control");
		// Masks bit 0x100; for example, 0x110 leaves 0x100, so the object is treated as a domain
		// controller.
		long accCtrl = accountControlAttr.getLongValue();
		// account control bit 0x100 marks a domain controller
		accCtrl &= 0x100L;
		isDomainController = accCtrl != 0;
		
		if (isDomainController)
		{
			cacheEnabledAttr = new AttributeWrapper(super.nsObj, "IWS:Update Cache Enabled");
			enableCB.setSelected(cacheEnabledAttr.getBooleanValue());

			updateTimesAttr = new AttributeWrapper(super.nsObj, "IWS:Update Cache Time");
			Enumeration valueSet = updateTimesAttr.getValueComponents();
			// When several values are read, the list collects every non-negative one and the last
			// value processed decides which radio button stays selected. An attribute with no
			// values defaults to interval mode with empty fields.
			if (valueSet.hasMoreElements())
			{
				while (valueSet.hasMoreElements())
				{
					int v = ((LongValue)valueSet.nextElement()).getLongValue().intValue();
					
					// a negative value is an update interval in seconds
					if (v < 0)
					{
						intervalRB.setSelected(true);

						(hoursTF).setText(new Long(-v / 3600).toString());
						(minutesTF).setText(new Long((-v % 3600) / 60).toString());
					}
					else
					{
						addToList(v);
						specificTimesRB.setSelected(true);
					}
				}
			}
			else
			{
				intervalRB.setSelected(true);
			}
		}
		
		enableControls();
		
		this.readingData = false;
	}

	/**
	 * Inserts in ascending order and rejects duplicates with false: with [3600, 7200], adding 5400
	 * stops at index 1, and adding 3600 changes nothing.
	 */
	private boolean addToList(long value)
	{
		// maintain a sorted list
		int i = 0;
		for (i = 0; i < model.getSize(); i++)
		{
			long currentValue = ((Long)model.getElementAt(i)).longValue();
			if (value == currentValue)
			{
				return false;
			}
			else if (value < currentValue)
			{
				break;
			}
		}

		model.insertElementAt(new Long(value), i);

		return true;
	}
	
	
	/**
	 * Empty or unparsable fields count as 0. The result is negative seconds: 2 hours 30 minutes
	 * gives -((2 * 60 + 30) * 60) = -9000, the form readData decodes. Both fields empty give 0,
	 * which killActive rejects.
	 */
	private long computeUpdateInterval()
	{
		int updateHours;
		try
		{
			updateHours = new Integer(hoursTF.getText()).intValue();
		}
		catch(NumberFormatException e)
		{
			updateHours = 0;
		}

		int updateMinutes;
		try
		{
			updateMinutes = new Integer(minutesTF.getText()).intValue();
		}
		catch(NumberFormatException e)
		{
			updateMinutes = 0;
		}

		return -1 * ((updateHours * 60) + updateMinutes) * 60;
	}
	
	public boolean saveData()
	{
		if (isDomainController)
		{
			// Clears all stored update times before writing, so unticking the enable box leaves
			// the attribute with no values.
			updateTimesAttr.removeAllComponents();

			if (enableCB.isSelected())
			{
				if (intervalRB.isSelected())
				{
					updateTimesAttr.setValue(computeUpdateInterval());
				}
				else if (specificTimesRB.isSelected())
				{
					Enumeration times = model.elements();
					while (times.hasMoreElements())
					{
						long newTime = ((Long)times.nextElement()).longValue();
						updateTimesAttr.addValue(newTime);
					}
				}
			}
		}
		
		// Resets the flag so that the next edit notifies the property book again.
		modified = false;

		return true;
	}

	
	private void setModified()
	{
       if (!modified)
       {
           propertyBook.setModified(true, super.pageSnapin);
           modified = true;
       }
	}
	
	
	
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == addButton)
		{
			addButtonPressed();
		}
		else if (src == delButton)
		{
			deleteButtonPressed();
		}
		else
		{
			// Radio buttons and the checkbox reach this branch; only the checkbox also writes its
			// state to the cache-enabled attribute immediately.
			if (src == enableCB)
			{
				cacheEnabledAttr.setValue(enableCB.isSelected());
			}
			setModified();
		}
		// Runs after every action so that widget states follow the new mode or checkbox value.
		enableControls();
	}
	
	
	private void addButtonPressed()
	{
		try
		{		
			long time = timeSelector.getCurrentTime();
			// Divides by 1000 to match the seconds scale of the list, which the renderer
			// multiplies back; the page is marked modified only when the time was not already
			// listed.
			if (addToList(time/1000))
			{
				setModified();
			}
		}
		catch (NDS4NTException e)
		{
			e.display();
		}
	}
	
	private void deleteButtonPressed()
	{
		int[] selected = list.getSelectedIndices();
		// Removes from the highest index down, because getSelectedIndices is ascending and
		// removing a lower index first would shift the later ones.
		for (int i = selected.length - 1; i >= 0; i--)
		{
			model.removeElementAt(selected[i]);
		}
		
		setModified();
	}
	
	
	public void changedUpdate(DocumentEvent e)
	{
        // Notifies the property book directly on each field edit outside readData, without setting
        // the modified flag.
        if (!this.readingData)
        {
            super.propertyBook.setModified(true, super.pageSnapin);
        }
	}

	public void insertUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}

	public void removeUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}
	

	public void valueChanged(ListSelectionEvent e)
	{
		// Re-evaluates controls so that Delete is enabled only while a list entry is selected.
		enableControls();
	}
}
