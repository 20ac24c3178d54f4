/*
 * Builds the client access properties page. One section locks out older clients and is driven by a
 * release-version checkbox and an expiry-date checkbox; the other is an intruder lockout section
 * with an enable switch and three numeric settings. The editors are bound to the page's directory
 * context through DsuiGroups that share one EdcModel. The two checkboxes are kept in step with a
 * two-bit flag attribute by updateVersionEnabling. Property changes to the release version or the
 * intruder enable flag, and clicks on either checkbox, rewrite that flag or refresh the intruder
 * controls at once, so saveData only rereads the flags.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.DosDateEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**********************************************************************
 * <p>Client Access Settings properties pane</p>
 * 
 */

public class GWClientAccessSettingsPanel extends JPanel
    implements PropertyChangeListener, ActionListener,
        MiniPageSnapin{	

	// attributes
	private static final	String	GW_CLIENT_RELEASE_VER	= String.valueOf(59036);
	/**
	 * Two-bit flag: bit value 1 locks out by release version, 2 locks out by date, and 3 means
	 * both.
	 */
	private static final	String	LOCKOUT_OLD_CLIENTS	= String.valueOf(63148);
	private static final	String	INTRUDER_LOCKOUT_ENABLE= String.valueOf(63142);
	private static final	String	INTRUDER_LOCKOUT_ATTEMPTS= String.valueOf(61145);
	private static final	String	INTRUDER_LOCKOUT_ATT_INTVL= String.valueOf(61146);
	private static final	String	INTRUDER_LOCKOUT_RST_INTVL= String.valueOf(61147);

	// Swing components
	private	JCheckBox			verCB;
	private	JCheckBox			dateCB;
	private	DosDateEditor			dateEditor;
	private	IncrementEditor			maxAttemptsInc;
	private	IncrementEditor			attemptTimeInc;
	private	IncrementEditor			lockoutTimeInc;

	/**
	 * Directory context of the object being edited; every read and write here goes through it, and
	 * the panel listens to it for property changes.
	 */
	private	ExtendedDirContext		obj;
	
	private	boolean				allowEdit;

	private GWPageProxy proxy;
	
	public GWClientAccessSettingsPanel(GWPageProxy proxy)
	{
	    this.proxy = proxy;
		obj = proxy.getDirCtx();
		proxy.getNSObject();

		allowEdit = proxy.allowPropertyEditing();

		setLayout(new BorderLayout(0, 0));

		Box pane = Box.createVerticalBox();

		// All four groups are built over this one model of obj.
		EdcModel	okObject = new EdcModel(obj);
		DsuiLayout	labelLayout = new DsuiLayout(0.535);
		DsuiLayout	stringLayout = new DsuiLayout(0.55);

		/*===========================================================
		 * Values
		 */
		verCB = new JCheckBox();
		dateCB = new JCheckBox();
		dateEditor = new DosDateEditor(stringLayout, null, false);
		StringEditor			verEditor = new StringEditor(stringLayout);

		DsuiGroup				gOldClient = new DsuiGroup(okObject);

		// 59036 is the attribute named by GW_CLIENT_RELEASE_VER, which propertyChange watches to
		// rewrite the lockout flag.
		gOldClient.addDsui(new DsuiAttrDescriptor(59036), verEditor);

		DsuiGroup				gLicenseExp = new DsuiGroup(okObject);

		gLicenseExp.addDsui(new DsuiAttrDescriptor(61155), dateEditor);

		/*===========================================================
		 * Old version client access
		 */
		final JPanel oldClientPanel = Misc.getPanel(new GridBagLayout());
		oldClientPanel.setBorder(new EmptyBorder(5, 0, 10, 0));
		GridBagConstraints gbConstraints0 = new GridBagConstraints();
		gbConstraints0.anchor = GridBagConstraints.WEST;
		gbConstraints0.fill = GridBagConstraints.BOTH;
		gbConstraints0.insets = new Insets(0, 0, 0, 0);
		gbConstraints0.weightx = 0;
		gbConstraints0.weighty = 1;
		gbConstraints0.gridheight = 1;
		gbConstraints0.gridx = 0;
		gbConstraints0.gridy = 0;
		gbConstraints0.gridwidth = GridBagConstraints.REMAINDER;
		// The heading spans the full width; each row below pairs an indented checkbox in column 0
		// with its editor group in column 1.
		oldClientPanel.add(DsuiResource.getLabel(LOCKOUT_OLD_CLIENTS+".label"), gbConstraints0);


		gbConstraints0.gridwidth = 1;
		gbConstraints0.gridx = 0;
		gbConstraints0.gridy ++;
		gbConstraints0.weightx= 0;  // so the check can not be stretched
		gbConstraints0.insets = new Insets(0, 20, 0, 0);
		oldClientPanel.add(verCB, gbConstraints0);

		gbConstraints0.gridx ++;
		gbConstraints0.weightx= 1;
		gbConstraints0.insets = new Insets(0, 0, 0, 0);
		oldClientPanel.add(gOldClient.getView(), gbConstraints0);

		gbConstraints0.gridx = 0;
		gbConstraints0.gridy ++;
		gbConstraints0.weightx= 0;  // so the check can not be stretched
		gbConstraints0.insets = new Insets(0, 20, 0, 0);
		oldClientPanel.add(dateCB, gbConstraints0);

		gbConstraints0.gridx ++;
		gbConstraints0.weightx= 1;
		gbConstraints0.insets = new Insets(0, 0, 0, 0);
		oldClientPanel.add(gLicenseExp.getView(), gbConstraints0);

		/*===========================================================
		 * Intruder Lockout
		 */

		DsuiGroup	dIntruderEnable = new DsuiGroup(okObject);

		dIntruderEnable.addDsui(new DsuiAttrDescriptor(50058),
									new BooleanEditor());
		maxAttemptsInc = new IncrementEditor(stringLayout, 3, 10);
		attemptTimeInc = new IncrementEditor(stringLayout, 15, 60);
		lockoutTimeInc = new IncrementEditor(stringLayout, 15, 60);

		// 63142 is the attribute named by INTRUDER_LOCKOUT_ENABLE; propertyChange reacts to it by
		// updating the three settings below.
		dIntruderEnable.addDsui(new DsuiAttrDescriptor(63142),
									new BooleanEditor());
		DsuiGroup	dIntruderOthers = new DsuiGroup(okObject);

		dIntruderOthers.addDsui(new DsuiAttrDescriptor(61145),
								maxAttemptsInc);
		dIntruderOthers.addDsui(new DsuiAttrDescriptor(61146),
								attemptTimeInc);
		dIntruderOthers.addDsui(new DsuiAttrDescriptor(61147),
								lockoutTimeInc);

		/*===========================================================
		 * Arrange components
		 */

		pane.add(oldClientPanel);
		pane.add(Box.createVerticalStrut(10));
		pane.add(dIntruderEnable.getView());
		pane.add(getIndentedBoxFromGroup(dIntruderOthers));
		pane.add(Box.createVerticalGlue());

		/*===========================================================
		 * Top level panel
		 */
		Box	hProps3 = Box.createHorizontalBox();

		hProps3.add(Box.createHorizontalStrut(10));
		hProps3.add(pane);
		hProps3.add(Box.createHorizontalStrut(10));

		this.add(hProps3, BorderLayout.NORTH);

		// set initial enabling
		if(allowEdit)
		{
			updateVersionEnabling(true);
			updateIntruderEnabling(true);
		}
		else
		{
			updateVersionEnabling(true);
			verCB.setEnabled(false);
			gOldClient.setEnabled(false);

			dateCB.setEnabled(false);
			gLicenseExp.setEnabled(false);
			
			dIntruderEnable.setEnabled(false);
			dIntruderOthers.setEnabled(false);
		}

		obj.addPropertyChangeListener(this);
		verCB.addActionListener(this);
		dateCB.addActionListener(this);
	}
	
	private Box getIndentedBoxFromGroup(DsuiGroup group)
	{
		Box	pane = Box.createHorizontalBox();
		pane.add(Box.createHorizontalStrut(20));
		pane.add(group.getView());
		return pane;
	}
	
	/**
	 * Rereading can clear verCB: for example, ticking it while no release version is set stores
	 * the flag without bit 1.
	 */
	public boolean saveData() {
		// changes are written as they happen; refresh the checkboxes from the stored flags
		updateVersionEnabling(true);		
		return true;
	}

	/**
	 * <p> Reads the old-client lockout flags into the checkboxes, or writes them back from the checkboxes
	 */
	private void updateVersionEnabling(boolean readToGUI)
	{
		Debug.trace("GWClientAccessSettingsPanel.updateVersionEnabling");
		
		try
		{
			// Example: a stored 3 checks both boxes and a stored 2 checks only dateCB; writing
			// with both boxes checked and an empty version stores 2.
			int adapter = 0;
			
			if (readToGUI)
			{
				// read data and enable/disable for GUI
				Object val = obj.getAttrValue(LOCKOUT_OLD_CLIENTS);
				if(val != null)
					adapter = ((Integer)val).intValue();
				verCB.setSelected( (adapter & 1) != 0);
				dateCB.setSelected( (adapter & 2) != 0);
				// An unchecked date box resets the date editor to 0, which the write path treats
				// as unset.
				if(!dateCB.isSelected())
					dateEditor.setIntValue(0, false);
			}
			else
			{
				// read GUI data and write to server
				String val = (String)(obj.getAttrValue(GW_CLIENT_RELEASE_VER));
				if(verCB.isSelected())
				{
					// Bit 1 is stored only when a release version exists, even if verCB stays
					// checked.
					if(val != null  &&  !val.equals(""))
						adapter |= 1;
				}
				if(dateCB.isSelected())
				{
					// A zero date is first derived from the release version string and falls back
					// to the fixed default when that also gives 0.
					if(dateEditor.getIntValue() == 0)
					{
						// uninitialized date
						int date = DosDateEditor.getDateFromVersion(val);
						if(date == 0)
							// date not set; use a fixed default
							date = 10886;
						dateEditor.setIntValue(date, true);
					}
					adapter |= 2;
				}
				// The whole flag is rewritten each time, so clearing a box drops its bit.
				obj.setAttrValue(LOCKOUT_OLD_CLIENTS, new Integer(adapter));
			}
		}
		catch(NamingException ne)
		{
			Debug.trace("GWClientAccessSettingsPanel.updateVersionEnabling ex= "+ne);
			Debug.traceException(ne);
		}
	}

	/**
	 * <p> Disable the intruder lockout settings if lockout is disabled
	 */
	private void	updateIntruderEnabling(boolean readToGUI)
	{
		try
		{
			// lockout is true only for a stored nonzero flag; an unset flag counts as disabled.
			boolean	lockout = false;
			
			Object val = obj.getAttrValue(INTRUDER_LOCKOUT_ENABLE);
			if(val != null)
				lockout = ((Integer)val).intValue() != 0;
			maxAttemptsInc.setEnabled(lockout);
			maxAttemptsInc.setLabelEnabled(lockout);
			attemptTimeInc.setEnabled(lockout);
			attemptTimeInc.setLabelEnabled(lockout);
			lockoutTimeInc.setEnabled(lockout);
			lockoutTimeInc.setLabelEnabled(lockout);

			if(readToGUI)
			{
				// read data for GUI
				Object v = obj.getAttrValue(INTRUDER_LOCKOUT_ATTEMPTS);
				// Read mode shows stored values, or the defaults 5, 30 and 30 when unset, without
				// storing them.
				if(v == null)
					maxAttemptsInc.setValue(new Integer(5));	
				else
					maxAttemptsInc.setValue(v);	
				v = obj.getAttrValue(INTRUDER_LOCKOUT_ATT_INTVL);
				if(v == null)
					attemptTimeInc.setValue(new Integer(30));
				else
					attemptTimeInc.setValue(v);
				v = obj.getAttrValue(INTRUDER_LOCKOUT_RST_INTVL);
				if(v == null)
					lockoutTimeInc.setValue(new Integer(30));
				else
					lockoutTimeInc.setValue(v);
				}
			else if(lockout)
			{
				// lockout just enabled: write defaults for unset values
				if(obj.getAttrValue(INTRUDER_LOCKOUT_ATTEMPTS) == null)
				{
					// Reached after the enable flag changed and lockout is now on: each unset
					// value gets the same default stored and shown. Turning lockout off only
					// disables the editors.
					obj.setAttrValue(INTRUDER_LOCKOUT_ATTEMPTS, new Integer(5));
					maxAttemptsInc.setValue(new Integer(5));	
				}
				if(obj.getAttrValue(INTRUDER_LOCKOUT_ATT_INTVL) == null)
				{
					obj.setAttrValue(INTRUDER_LOCKOUT_ATT_INTVL, new Integer(30));
					attemptTimeInc.setValue(new Integer(30));	
				}
				if(obj.getAttrValue(INTRUDER_LOCKOUT_RST_INTVL) == null)
				{
					obj.setAttrValue(INTRUDER_LOCKOUT_RST_INTVL, new Integer(30));
					lockoutTimeInc.setValue(new Integer(30));	
				}
			}
		}
		catch(NamingException ne)
		{
			Debug.trace("GWClientAccessSettingsPanel.updateIntruderEnabling ex= "+ne);
			Debug.traceException(ne);
		}
	}

	// implements PropertyChangeListener
	public	void	propertyChange(PropertyChangeEvent ev)
	{
		String	prop = ev.getPropertyName();

		// The two checks are independent; a release version change rewrites the lockout flag, so
		// clearing the version drops bit 1.
		if(prop.equals(GW_CLIENT_RELEASE_VER))
			updateVersionEnabling(false);

		if(prop.equals(INTRUDER_LOCKOUT_ENABLE))
			updateIntruderEnabling(false);
	}

	// implements ActionListener: catch CB events
	public	void	actionPerformed(ActionEvent ev)
	{
		Object	src = ev.getSource();

		// Either checkbox rewrites the whole flag from both boxes.
		if(src == verCB  ||  src == dateCB)
			updateVersionEnabling(false);
		else
			Debug.traceDlg("GWClientAccessSettingsPanel.actionPerformed: deal with src= "+src);
	}
}
