/*
 * Edits a weekly blackout schedule held in one octet-string attribute of a directory object. The
 * constructor builds two radio buttons (group schedule or this object's own schedule), a panel of
 * seven day grids and a disable checkbox, then readSchedule decodes the stored bytes through a
 * BlackoutSchedule to set the buttons and the grid ranges. User edits come back through the
 * listener methods: grid DIRTY events and button changes mark the property book modified, and item
 * events keep a selection in only the source grid. saveData packs the grid ranges and a usage code
 * into bytes and rewrites the attribute. On a monitor-server object the buttons are hidden and
 * this object's schedule is selected.
 */
package com.novell.gw.admin.widgets;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.util.Debug;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class definition for the internal panel to display Blackout information.
 */
public class BlackoutPanel  extends JPanel implements PropertyChangeListener, ItemListener, ChangeListener
{
	static private final long serialVersionUID = 1L;

	/**
	 * One grid per day, index 0 to 6; GridBoxPanel's constructor fills this array, so its slots
	 * are null until gbp is built.
	 */
	private GridBox[] gridbox = new GridBox[7];
	private JLabel[] labels = new JLabel[7];
	/**
	 * Shared by readSchedule (decoding) and saveData (encoding).
	 */
	private BlackoutSchedule pollSchedule = new BlackoutSchedule();
	private String attrName;
	private JCheckBox disableCheckbox;
	private JRadioButton useGroupSchedule;
	private JRadioButton useThisSchedule;
	private GridBoxPanel gbp;
	/**
	 * Set only when the object's type name is MONITOR_SERVER; it decides whether the group/this
	 * buttons are shown and enabled.
	 */
	private boolean onMonitorServer = false;
	/**
	 * Together with lastThis and lastGroup, remembers the button states seen by the previous
	 * stateChanged call, starting from all false.
	 */
	private boolean lastDisabled = false;
	private boolean lastThis = false;
	private boolean lastGroup = false;
	/**
	 * True while the constructor makes its initial selections so they do not mark the page
	 * modified; cleared as the constructor's last step.
	 */
	private boolean ignorePropertyBook = true;

    private NSObject nsObj = null;
    private PropertyBook thePropBook = null;
    private PageSnapin snapin = null;
    private NDSNamespace ns = null;

	public BlackoutPanel()
	{
		// With no object, nothing is read and the group schedule ends up selected by default.
		this(null, null, null, null, "POLL_BLACKOUT");
	}

	public BlackoutPanel(NSObject nsObject, Shell nsShell, PropertyBook pb, PageSnapin zPage, String attributeName)
	{
		super(new GridBagLayout(), true);

		this.nsObj = nsObject;
		this.thePropBook = pb;
		this.snapin = zPage;
		this.attrName = attributeName;
		// ns is used only by saveData, for the attribute definition and the updates.
		if (nsShell!= null)
			ns = (NDSNamespace)nsShell.getTreeSelectionNamespace();

		GridBagConstraints c = new GridBagConstraints();

		useGroupSchedule = new JRadioButton("GroupBlackout");
		useGroupSchedule = NConeFactory.novellJRadioButton(useGroupSchedule,"GroupBlackout","");
        useGroupSchedule.setMnemonic(KeyEvent.VK_G);
        // Change listeners fire for enabled and armed changes as well as selection; stateChanged
        // compares with the last states to spot real selection changes.
        useGroupSchedule.addChangeListener(this);
		c.gridx = 0;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(3,3,0,0);
		c.ipadx = 0;
		c.ipady = 0;
		((GridBagLayout)getLayout()).setConstraints(useGroupSchedule, c);
		this.add(useGroupSchedule);

		useThisSchedule = new JRadioButton("ThisBlackout");
		useThisSchedule = NConeFactory.novellJRadioButton(useThisSchedule,"ThisBlackout","");
        useThisSchedule.setMnemonic(KeyEvent.VK_T);
        useThisSchedule.addChangeListener(this);
		c.gridx = 0;
		c.gridy = 1;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(3,3,0,0);
		c.ipadx = 0;
		c.ipady = 0;
		((GridBagLayout)getLayout()).setConstraints(useThisSchedule, c);
		this.add(useThisSchedule);

		// Grouping makes the two radio buttons exclusive, so selecting one deselects the other and
		// both fire stateChanged.
		ButtonGroup bg = new ButtonGroup();
		bg.add(useThisSchedule);
		bg.add(useGroupSchedule);

		// Building this panel fills gridbox and labels, so nothing that touches those arrays may
		// run before this line.
		gbp = new GridBoxPanel(this);

		c.gridx = 0;
		c.gridy = 2;
		c.gridheight = 1;
		c.gridwidth = 1;
		// These weights give the grid panel most of the spare space; the filler row below takes a
		// smaller share with weighty 2.0.
		c.weightx = 10.0;
		c.weighty = 10.0;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(3,3,0,0);
		c.ipadx = 3;
		c.ipady = 3;
		((GridBagLayout)getLayout()).setConstraints(gbp, c);
		this.add(gbp);

		disableCheckbox = new JCheckBox("DisableBlackout");
		disableCheckbox = NConeFactory.novellJCheckBox(disableCheckbox,"DisableBlackout","");
        disableCheckbox.setMnemonic(KeyEvent.VK_D);
        disableCheckbox.addChangeListener(this);
		disableCheckbox.setVerticalAlignment(SwingConstants.TOP);
		c.gridx = 0;
		c.gridy = 3;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.NONE;
		c.insets = new Insets(8,3,0,0);
		c.ipadx = 3;
		c.ipady = 3;
		((GridBagLayout)getLayout()).setConstraints(disableCheckbox, c);
		this.add(disableCheckbox);

		// Empty filler row that absorbs leftover height beneath the checkbox.
		JPanel blankPanel = new JPanel();
		JPanel temp = NConeFactory.novellJPanel(blankPanel, "", "");
		blankPanel = temp;
		c.gridx = 0;
		c.gridy = 4;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.weightx = 0.0;
		c.weighty = 2.0;
		c.anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(3,3,0,0);
		c.ipadx = 0;
		c.ipady = 0;
		((GridBagLayout)getLayout()).setConstraints(blankPanel, c);
		this.add(blankPanel);
		
		// Is this the monitor server?
		if (nsObj != null)
		if (nsObj.getObjectEntry().getObjectType().getName().equals("MONITOR_SERVER"))
		{
			onMonitorServer = true;
			// Selected before hiding so saveData sees this object's schedule rather than the group
			// one.
			useThisSchedule.setSelected(true);
			useThisSchedule.setVisible(false);
			useGroupSchedule.setVisible(false);
		}

		// Does this object have a schedule?
		if (!readSchedule())
			if (onMonitorServer)
				useThisSchedule.setSelected(true);
			else
				useGroupSchedule.setSelected(true);
		// From here on, selection changes in stateChanged mark the property book modified.
		ignorePropertyBook = false;
	}

	/**
	 * Sets the range values of each day's grid box.
	 * @param value     one int[] of range values per day of the week (0-6)
	 */
	public void setRangeValues(int[][] value)
	{
		// value needs at least seven rows; row i goes to day i.
		for (int i=0;i<7;i++)
			gridbox[i].setRangeValues(value[i]);
	}

	/**
	 * @return  int[][] holding a copy of the range values of each day of the week (0-6).
	 */
	public int[][] getRangeValues()
	{
		// Each day's array is copied, so changing the result does not touch the grids.
		int[][] retData = new int[7][];

		for (int i=0; i<7; i++)
		{
			int[] temp = gridbox[i].getRangeValues();
			retData[i] = new int[temp.length];
			System.arraycopy(temp, 0, retData[i], 0, temp.length);
		}

		return retData;
	}

	private boolean readSchedule()
	{
		// This returns true only when a schedule with a known usage was read. Otherwise the
		// constructor makes its default selection.
		boolean dataRead = false;

        ObjectAttribute obAttr = null;
        if (nsObj != null)
            obAttr = nsObj.getAttribute(attrName);

        if (obAttr != null)
        {
            Enumeration e = obAttr.getValueComponents();
            ValueComponent vc;

            if (e.hasMoreElements())
            {
                vc = (ValueComponent)e.nextElement();
                // Only the first value of the attribute is read, as raw schedule bytes.
                byte[] bArray = ((HexValue)(Object)vc).getValue();
                if ((bArray != null)&&(bArray.length > 0))
                {
                    // Set before parsing; a parse failure returns false directly and an unknown
                    // usage code resets it below.
                    dataRead = true;
						  try
                	{
                		pollSchedule.setBlackoutValues(bArray);
                	}
                	catch (IOException ioe)
                	{
                		// If parsing fails, nothing is loaded and the default selection is used.
                		System.out.println(ioe);
                		return false;
                	}

						  // 1 = group schedule, 2 = this schedule, 3 = disabled
						  switch (pollSchedule.getBlackoutUsage())
						  {
							// On a monitor server the group buttons are hidden, so a stored group
							// usage is shown as this object's schedule.
							case 1:
								if (onMonitorServer)
									useThisSchedule.setSelected(true);
								else
									useGroupSchedule.setSelected(true);
								break;
						  	case 2:
								useThisSchedule.setSelected(true);
								break;
							case 3:
								// Off the monitor server both buttons are greyed out; selecting
								// the checkbox below then fires stateChanged, which also disables
								// the grid panel because this schedule is selected.
								if (!onMonitorServer)
								{
									useThisSchedule.setSelected(true);
									useThisSchedule.setEnabled(false);
									useGroupSchedule.setEnabled(false);
								}
								disableCheckbox.setSelected(true);
								break;
							default:
								Debug.trace("invalid data");
								// An unknown code still loads the ranges below, but the
								// constructor then applies its default selection.
								dataRead = false;
								break;
						  }


                    // Ranges are loaded for every parsed usage, so a disabled or group schedule
                    // keeps its times when reopened.
                    setRangeValues(pollSchedule.getBlackoutRanges());
                }
            }
        }

		return dataRead;
	}

	public boolean saveData()
		throws NamespaceException, ComponentCreationException,
					SPIException, SnapinVetoException
	{
		// Collects the grid ranges for days 0 to 6 in the same shape that setRangeValues takes.
		int[][] pollTimes= new int[7][];
		for (int i=0; i<7; i++)
		{
			pollTimes[i] = gridbox[i].getRangeValues();
		}
		// Ranges are stored whatever the usage; the checkbox outranks the radio buttons, so a
		// disabled schedule is saved with code 3 whichever button is selected.
		pollSchedule.setBlackoutValues(pollTimes);

		// Decide and *then*  set
		if (disableCheckbox.isSelected())
			pollSchedule.setBlackoutUsage(3);
		else if (useGroupSchedule.isSelected())
			pollSchedule.setBlackoutUsage(1);
		else
			pollSchedule.setBlackoutUsage(2);

		try
		{
			// Encodes the ranges and usage code into the bytes stored in the directory.
			byte[] rbArray = pollSchedule.getBlackoutByteArray();

			ValueComponent v[] = new ValueComponent[1];
			v[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(rbArray);

			// Built from the namespace's definition of attrName for this object's entry, holding
			// the single new value.
			NDSObjectAttribute obAttr = new NDSObjectAttribute(ns.getAttributeDefinition(nsObj.getObjectEntry(), attrName), v);
			// Any stored value is deleted and committed first, then the new attribute is added and
			// committed.
			if (nsObj.getAttribute(attrName) != null)
			{
				nsObj.deleteAttribute(attrName);
				ns.update(nsObj);
			}
			nsObj.addAttribute(obAttr);
			ns.update(nsObj);
		}
		catch (IOException ioe)
		{
			// Encoding errors are printed, not thrown to the caller.
			System.out.println(ioe);
		}
		return true;
	}

	/**
	 * The property has changed within the BlackoutPanel, GridBox is dirty
	 * @param event
	 */
	public void propertyChange(PropertyChangeEvent event)
	{
		// Grids report edits as a DIRTY property; only that name marks the page modified, and only
		// when a property book was given.
		if (event.getPropertyName().equalsIgnoreCase("DIRTY") && thePropBook != null)
			thePropBook.setModified(true, snapin);
	}

	/**
	 * An item state has changed - unselect the other gridboxes
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// Unselect all buttons except the one that selected this event
		int size = gridbox.length;
		// The event item is the grid that changed; every other day's selection is cleared with
		// (-1,-1), so only the source grid keeps its selection.
		GridBox tempBox = (GridBox)event.getItem();

		for (int i=0; i<size; i++)
			if (tempBox != gridbox[i])
				gridbox[i].setSelection(-1,-1);
	}

	public void stateChanged(ChangeEvent e)
	{
		Object src = e.getSource();
		if (src == disableCheckbox)
		{
			// The grid panel is toggled only while this schedule is selected; under the group
			// schedule it stays disabled either way.
			boolean isChecked = disableCheckbox.isSelected();

			// The blackout schedule has been disabled or enabled -- if useThisSchedule, update box
			if (useThisSchedule.isSelected())
				gbp.setEnabled(!isChecked);
			// On a monitor server the hidden buttons are left untouched.
			if (!onMonitorServer)
			{
				useThisSchedule.setEnabled(!isChecked);
				useGroupSchedule.setEnabled(!isChecked);
			}
		}
		else if (src == useThisSchedule)
		{
			// Re-enables the grids only if the schedule is not disabled.
			if (useThisSchedule.isSelected())
				if (!disableCheckbox.isSelected())
					gbp.setEnabled(true);
		}
		else if (src == useGroupSchedule)
		{
			// Choosing the group schedule greys out this object's grids.
			if (useGroupSchedule.isSelected())
				gbp.setEnabled(false);
		}

		// Once construction is done, a change in selection of these buttons marks the page modified.
		boolean changed = (disableCheckbox.isSelected() != lastDisabled)
			|| (useThisSchedule.isSelected() != lastThis)
			|| (useGroupSchedule.isSelected() != lastGroup);
		// Updated on every event, including during construction, so the constructor's selections
		// become the baseline; a later click from group to this flips lastThis and lastGroup,
		// making changed true.
		lastDisabled = disableCheckbox.isSelected();
		lastThis = useThisSchedule.isSelected();
		lastGroup = useGroupSchedule.isSelected();
		// ignorePropertyBook keeps the constructor's own selections from marking the page
		// modified.
		if (changed && (null != thePropBook)&&(!ignorePropertyBook))
			thePropBook.setModified(true, snapin);
	}

	/**
	 * Lays out seven rows, each a day label and a grid, filling the outer class's labels and
	 * gridbox arrays and registering the owner as property and item listener on every grid.
	 */
	class GridBoxPanel extends JPanel
	{
		static private final long serialVersionUID = 1L;

		GridBoxPanel(BlackoutPanel owner)
		{
			super(new GridBagLayout());

			GridBagConstraints c3 = new GridBagConstraints();

			c3.gridx = 0;
			c3.gridy = 0;
			c3.gridheight = 1;
			c3.gridwidth = 1;
			c3.weightx = .10;
			// weighty 1.5 applies only to day 0's row; after the first pass it drops to 0.60 for
			// the other six rows.
			c3.weighty = 1.5;
			c3.anchor = GridBagConstraints.EAST;
			c3.fill = GridBagConstraints.BOTH;
			c3.ipadx = 3;
			c3.ipady = 0;

			for (int i=0; i<7; i++)
			{
				labels[i] = new JLabel("Day"+i);
				labels[i] = NConeFactory.novellJLabel(labels[i],"Day"+i,"");
				((GridBagLayout)getLayout()).setConstraints(labels[i], c3);
				this.add(labels[i]);
				// The grid goes in column 1 with a larger width weight; gridx and weightx are
				// reset at the end of each pass for the next label.
				c3.gridx = 1;
				c3.weightx = 5;
				gridbox[i] = new GridBox(2,"Day"+i);
				gridbox[i].addPropertyChangeListener(owner);
				gridbox[i].addItemListener(owner);

				// Even days get a white background and odd days grey, alternating the rows.
				if ((i%2)==0)
					gridbox[i].setBackground(Color.white);
				else
					gridbox[i].setBackground(new Color(223,223,223));

				((GridBagLayout)getLayout()).setConstraints(gridbox[i], c3);
				this.add(gridbox[i]);

				// Only day 0 keeps its header, so it appears once at the top.
				if (i!=0)
					gridbox[i].hideHeader();
				else
					// The header row needs more space
					c3.weighty = .60;

				c3.gridy++;
				c3.gridx = 0;
				c3.weightx = .10;

				setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.LOWERED), new EmptyBorder(4,4,4,4)));
			}
		}

		/**
		 * Overide the setEnabled method to enable / disable each element in the GridBox Panel.
		 */
		public void setEnabled(boolean isEnabled)
		{
			// Covers the day labels as well as the grids, so the whole week greys out together.
			Component[] components = getComponents();
			for (int i=0; i<components.length; i++)
			{
				components[i].setEnabled(isEnabled);
			}

		} // End setEnabled()
	}
}
