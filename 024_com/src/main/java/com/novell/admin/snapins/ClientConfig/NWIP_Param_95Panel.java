/*
 * Builds a settings page as two aligned columns: on the left, check boxes that decide whether each
 * setting is distributed; on the right, the setting's value controls (auto/custom radio pair,
 * broadcast, compatibility, domain text, two numeric spinners, verbose). The constructor fetches
 * the shared ClientConfigParameters95 object once. readData copies its values and distribution
 * flags into the controls, and saveData writes the values back only when checkRights found write
 * access. Clicks and Space releases on the distribution boxes go through setDistributionOptions,
 * which updates param at once. enableControls then recomputes which controls are usable, and
 * readingData stops actionPerformed from marking the page modified while readData fills the
 * controls.
 */
package com.novell.admin.snapins.ClientConfig;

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
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Serves as the action and key listener for its own controls, and satisfies EnableControlsAccessor
 * through the public enableControls.
 */
public class NWIP_Param_95Panel extends AdminPage implements ActionListener, KeyListener, EnableControlsAccessor
{
	/**
	 * Kept mutually exclusive by ConfigButtonGroup; saveData stores only AutoConfigRB's selection
	 * into parameter 117, while CustomConfigRB's selection is read by enableControls.
	 */
	private JRadioButton  AutoConfigRB;
	private JRadioButton  CustomConfigRB;
	private JLabel        DomainLabel;
	private ButtonGroup   ConfigButtonGroup;
	private NumericSpinner RetriesRangeNS;
	private JLabel        RLabel;
	private JCheckBox     BroadcastCB;
	private JCheckBox     VerboseCB;
	private JCheckBox     CompatibilityCB;
	private JTextField    DomainTF;
	private NumericSpinner RetryTimeRangeNS;
	private JLabel        RTLabel;
	
	/**
	 * Each enable box pairs with one parameter id (117 config, 121 broadcast, 122 compatibility,
	 * 118 domain, 119 retries, 120 retry time, 123 verbose); its selection mirrors
	 * isParamDistributed and its text reads Yes or No to match.
	 */
	private JCheckBox enableConfigCkB;
	private JCheckBox enableBroadCastCkB;
	private JCheckBox enableCompatibilityCkB;
	private JCheckBox enableDomainCkB;
	private JCheckBox enableRetriesRangeCkB;
	private JCheckBox enableRetriesTimeCkB;
	private JCheckBox enableVerboseCkB;
	
	/**
	 * All values and distribution options go through this object, so setDistributionOptions
	 * changes it immediately rather than at save time.
	 */
	ClientConfigParameters95 param;
	/**
	 * Set by checkRights and false until then; while false, enableControls disables every control
	 * and saveData writes nothing.
	 */
	boolean canWrite;
	/**
	 * True only inside readData, so action events raised while it sets controls do not call
	 * setModified.
	 */
	boolean readingData = false;
	
	public NWIP_Param_95Panel(InitSnapinInfo initSnapinInfo,
						AdminPageSnapin snapin,
						NSObject forum)
	{
		super(initSnapinInfo, snapin, forum);
		
		// The cast requires getParam to return a ClientConfigParameters95 for this object; any
		// other type throws ClassCastException here.
		param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
	}
	
	protected void readData()
	{
		// Raised before any control is touched so that listeners fired by the setters below see a
		// load in progress.
		readingData = true;
		
		try
		{
			// A true value selects automatic and false selects custom; because both buttons share
			// a ButtonGroup, selecting one clears the other.
			if (param.createParam(117).getBoolValue())
			{
				AutoConfigRB.setSelected(true);
			}
			else
			{
				CustomConfigRB.setSelected(true);
			}
			DomainTF.setText(param.createParam(118).getValue());
			BroadcastCB.setSelected(param.createParam(121).getBoolValue());
			CompatibilityCB.setSelected(param.createParam(122).getBoolValue());
			// Stored strings are parsed into Integer; a non-numeric value throws
			// NumberFormatException, which the catch logs, leaving the later spinner, verbose box
			// and all enable boxes at their previous state.
			RetriesRangeNS.setValue(new Integer(param.createParam(119).getValue()));
			RetryTimeRangeNS.setValue(new Integer(param.createParam(120).getValue()));
			VerboseCB.setSelected(param.createParam(123).getBoolValue());
			
			// Each enable box follows whether its parameter is distributed, with the same Yes/No
			// labelling that setDistributionOptions applies on clicks.
			if(param.isParamDistributed(118))
			{
				enableDomainCkB.setSelected(true);
				enableDomainCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableDomainCkB.setSelected(false);
				enableDomainCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(121))
			{
				enableBroadCastCkB.setSelected(true);
				enableBroadCastCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableBroadCastCkB.setSelected(false);
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(122))
			{
				enableCompatibilityCkB.setSelected(true);
				enableCompatibilityCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableCompatibilityCkB.setSelected(false);
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(119))
			{
				enableRetriesRangeCkB.setSelected(true);
				enableRetriesRangeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableRetriesRangeCkB.setSelected(false);
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(120))
			{
				enableRetriesTimeCkB.setSelected(true);
				enableRetriesTimeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableRetriesTimeCkB.setSelected(false);
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(123))
			{
				enableVerboseCkB.setSelected(true);
				enableVerboseCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableVerboseCkB.setSelected(false);
				enableVerboseCkB.setText(ClientConfig.getString("No"));
			}
			if(param.isParamDistributed(117))
			{
				enableConfigCkB.setSelected(true);
				enableConfigCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				enableConfigCkB.setSelected(false);
				enableConfigCkB.setText(ClientConfig.getString("No"));
			}
		}
		catch (Exception e)
		{
			// Failures are only printed; the page stays open and the finally block still runs.
			e.printStackTrace(System.out);
		}
		finally
		{
			// enableControls runs before readingData is cleared, so enabled states match whatever
			// was loaded, even after a failure part way through.
			enableControls();
			readingData = false;
		}
	}
	
	/**
	 * Always returns true. Distribution options are not written here because
	 * setDistributionOptions already stored them in param.
	 */
	public boolean saveData()
	{
		if (canWrite)
		{
			param.createParam(117).setBoolValue(AutoConfigRB.isSelected());
			param.createParam(121).setBoolValue(BroadcastCB.isSelected());
			param.createParam(122).setBoolValue(CompatibilityCB.isSelected());
			param.createParam(123).setBoolValue(VerboseCB.isSelected());
			param.createParam(118).setValue(DomainTF.getText());
			// Spinner values are stored as their String.valueOf text, the form readData parses
			// back with new Integer.
			param.createParam(119).setValue(String.valueOf(RetriesRangeNS.getValue()));
			param.createParam(120).setValue(String.valueOf(RetryTimeRangeNS.getValue()));
		}
		
		return true;
	}
	
	/**
	 * The same attribute list that checkRights queries for effective rights.
	 */
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}
	
	/**
	 * Queries effective rights on the client-parameter attributes for the authenticated identity
	 * and keeps only whether the first entry grants write; a null first entry leaves the page
	 * read-only. The casts throw ClassCastException unless the namespace is an NDSNamespace that
	 * is also an AdminNamespace and an AuthenticationNamespace.
	 */
	protected void checkRights()
	throws SPIException
	{
		ObjectEntry obj = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		
		Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(obj, ((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj),
		ClientConfig.CLIENT_PARAMETERS_ATTR);
		canWrite = (rights[0] != null &&
						rights[0].hasWriteRights());
	}
	
	/**
	 * After the save-and-reload round trip, the enable boxes and enabled states again match
	 * param's distribution flags, since readData ends by calling enableControls.
	 */
	public void setActive(boolean active)
	{
		// Deactivating the page stores the controls into param and reloads them instead of passing
		// the call to the superclass.
		if (active)
		{
			super.setActive(active);
		}
		else
		{
			saveData();
			readData();
		}
	}
	
	protected void layoutControls()
	{
		// Both columns use a 9-row GridLayout so row i on the left lines up with row i on the
		// right: heading, config, custom-settings heading, broadcast, compatibility, domain,
		// retries, retry time, verbose. Adding a row to one column needs a matching row in the
		// other, or the pairs drift apart.
		setLayout(new BorderLayout());
		
		// main panel
		JPanel mainP = new JPanel(new BorderLayout(6, 6));
		
		// column of "enabled" check boxes (west)
		JPanel buttonsP = new JPanel(new GridLayout(9, 1, 6, 3));
		
		// column of settings (center)
		JPanel fieldsP = new JPanel(new GridLayout(9, 1, 6, 3));
		
		mainP.setBorder( new EmptyBorder( 0, 0, 0, 6 ) );
		
		enableConfigCkB = new JCheckBox();
		enableBroadCastCkB = new JCheckBox();
		enableCompatibilityCkB = new JCheckBox();
		enableDomainCkB = new JCheckBox();
		enableRetriesRangeCkB = new JCheckBox();
		enableRetriesTimeCkB = new JCheckBox();
		enableVerboseCkB = new JCheckBox();
		
		// Accessible names combine the Enabled heading with the setting's label, because the boxes
		// themselves show only Yes or No.
		setAccessibleName(enableConfigCkB, "NWIP_AUTO");
		setAccessibleName(enableBroadCastCkB, "NWIP_BROADCAST");
		setAccessibleName(enableCompatibilityCkB, "NWIP_COMPATIBILITY");
		setAccessibleName(enableDomainCkB, "NWIP_DOMAIN");
		setAccessibleName(enableRetriesRangeCkB, "NWIP_RETRIES");
		setAccessibleName(enableRetriesTimeCkB, "NWIP_RETRY_TIME");
		setAccessibleName(enableVerboseCkB, "NWIP_VERBOSE");
		
		// Enable boxes get both listeners: clicks arrive through actionPerformed and Space
		// releases through keyReleased.
		enableConfigCkB.addActionListener(this);
		enableConfigCkB.addKeyListener(this);
		enableBroadCastCkB.addActionListener(this);
		enableBroadCastCkB.addKeyListener(this);
		enableCompatibilityCkB.addActionListener(this);
		enableCompatibilityCkB.addKeyListener(this);
		enableDomainCkB.addActionListener(this);
		enableDomainCkB.addKeyListener(this);
		enableRetriesRangeCkB.addActionListener(this);
		enableRetriesRangeCkB.addKeyListener(this);
		enableRetriesTimeCkB.addActionListener(this);
		enableRetriesTimeCkB.addKeyListener(this);
		enableVerboseCkB.addActionListener(this);
		enableVerboseCkB.addKeyListener(this);
		
		JLabel heading1Label = new JLabel(ClientConfig.getString("Enabled"));
		heading1Label.setFont(heading1Label.getFont().deriveFont(Font.BOLD));
		buttonsP.add(heading1Label);
		JPanel jp = new JPanel(new BorderLayout());
		// Each box sits at NORTH of a BorderLayout wrapper so it keeps its preferred height inside
		// the grid cell, indented 12 pixels.
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableConfigCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		// Empty spacer occupies the row opposite the custom-settings heading on the right.
		buttonsP.add(new JPanel());
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableBroadCastCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableCompatibilityCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableDomainCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableRetriesRangeCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableRetriesTimeCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		jp.add(enableVerboseCkB, BorderLayout.NORTH);
		buttonsP.add(jp);
		
		mainP.add(buttonsP, BorderLayout.WEST);
		
		// composite control 2: Auto config
		fieldsP.add(new JLabel());
		// The empty label just added fills the heading row opposite Enabled; the radio pair goes
		// in the config row.
		JPanel acP = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
		AutoConfigRB = new JRadioButton();
		CustomConfigRB = new JRadioButton();
		// The group guarantees that exactly one of auto and custom can be selected, which lets
		// enableControls test CustomConfigRB alone.
		ConfigButtonGroup = new ButtonGroup();
		ConfigButtonGroup.add(AutoConfigRB);
		ConfigButtonGroup.add(CustomConfigRB);
		AutoConfigRB.addActionListener(this);
		AutoConfigRB.addKeyListener(this);
		CustomConfigRB.addActionListener(this);
		CustomConfigRB.addKeyListener(this);
		Loc.setText(AutoConfigRB, ClientConfig.getString("NWIP_AUTO"));
		Loc.setText(CustomConfigRB, ClientConfig.getString("NWIP_CUSTOM"));
		acP.add(AutoConfigRB);
		acP.add(CustomConfigRB);
		fieldsP.add(acP);
		fieldsP.add(new JLabel(ClientConfig.getString("NWIP_CUSTOM_SETTINGS")));
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		// newCheckbox registers only the action listener, so these value boxes, unlike the enable
		// boxes, do not go through keyReleased.
		BroadcastCB = newCheckbox("NWIP_BROADCAST", null);
		jp.add(BroadcastCB, BorderLayout.NORTH);
		fieldsP.add(jp);
		jp = new JPanel(new BorderLayout());
		jp.setBorder(new EmptyBorder(0,12,0,0));
		CompatibilityCB = newCheckbox("NWIP_COMPATIBILITY", null);
		jp.add(CompatibilityCB, BorderLayout.NORTH);
		fieldsP.add(jp);
		
		// composite control 3: Domain
		JPanel domP = new JPanel(new BorderLayout(6, 6));
		JPanel domTFP = new JPanel(new BorderLayout());
		JPanel domLP = new JPanel(new BorderLayout());
		domP.setBorder(new EmptyBorder(0,12,0,0));
		DomainLabel = new JLabel();
		DomainTF = new JTextField(30);
		// Typing fires no action event, so this key listener is what marks the page modified as
		// the domain text changes.
		DomainTF.addKeyListener(this);
		Loc.setText(DomainLabel, DomainTF, ClientConfig.getString("NWIP_DOMAIN"));
		domLP.add(DomainLabel, BorderLayout.NORTH);
		domP.add(domLP, BorderLayout.WEST);
		domTFP.add(DomainTF, BorderLayout.NORTH);
		domP.add(domTFP, BorderLayout.CENTER);
		fieldsP.add(domP);
		
		// composite control 4: Retries number
		JPanel retryP = new JPanel(new BorderLayout(6, 6));
		JPanel retryTFPP = new JPanel(new BorderLayout());
		JPanel retryLP = new JPanel(new BorderLayout(0, 0));
		JPanel retryLPP = new JPanel(new BorderLayout());
		JPanel retryTFP = new JPanel(new BorderLayout());
		retryP.setBorder(new EmptyBorder(0,12,0,0));
		RLabel = new JLabel();
		RetriesRangeNS = new NumericSpinner(2, 0, 10);
		// Spinner changes arrive as action events, which mark the page modified through
		// actionPerformed.
		RetriesRangeNS.addActionListener(this);
		Loc.setText(RLabel, RetriesRangeNS, ClientConfig.getString("NWIP_RETRIES"));
		retryLPP.add(RLabel, BorderLayout.NORTH);
		retryP.add(retryLPP, BorderLayout.WEST);
		retryTFP.add(RetriesRangeNS, BorderLayout.NORTH);
		retryTFPP.add(retryTFP, BorderLayout.WEST);
		retryP.add(retryTFPP, BorderLayout.CENTER);
		fieldsP.add(retryP);
		
		// composite control 5: Retry time
		JPanel retryTimeP = new JPanel(new BorderLayout(6, 6));
		JPanel retryTimeTFP = new JPanel(new BorderLayout());
		JPanel retryTimeLP = new JPanel(new BorderLayout());
		JPanel retryTimeLPP = new JPanel(new BorderLayout());
		retryTimeP.setBorder(new EmptyBorder(0,12,0,0));
		RTLabel = new JLabel();
		RetryTimeRangeNS = new NumericSpinner(2, 5, 99);
		RetryTimeRangeNS.addActionListener(this);
		RetryTimeRangeNS.setText(RTLabel, ClientConfig.getString("NWIP_RETRY_TIME"));
		retryTimeLP.add(RTLabel, BorderLayout.NORTH);
		retryTimeP.add(retryTimeLP, BorderLayout.WEST);
		retryTimeLPP.add(RetryTimeRangeNS, BorderLayout.NORTH);
		retryTimeTFP.add(retryTimeLPP, BorderLayout.WEST);
		retryTimeP.add(retryTimeTFP, BorderLayout.CENTER);
		fieldsP.add(retryTimeP);
		
		// composite control 6: Verbose
		JPanel verboseP = new JPanel(new BorderLayout());
		// Verbose is placed without the 12-pixel indent the other custom settings use.
		VerboseCB = newCheckbox("NWIP_VERBOSE", null);
		verboseP.add(VerboseCB, BorderLayout.NORTH);
		fieldsP.add(verboseP);
		
		JPanel subP2 = new JPanel(new BorderLayout());
		
		// Anchoring fieldsP and mainP at NORTH keeps rows at their preferred height instead of
		// stretching to fill the page.
		subP2.add(fieldsP, BorderLayout.NORTH);
		
		mainP.add(subP2, BorderLayout.CENTER);
		
		add(mainP, BorderLayout.NORTH);
		
		//TabFocus
		enableConfigCkB.setNextFocusableComponent(AutoConfigRB);
		// The explicit focus chain alternates each enable box with its value control from top to
		// bottom; a new control must be spliced into it to be reachable in this order.
		AutoConfigRB.setNextFocusableComponent(CustomConfigRB);
		CustomConfigRB.setNextFocusableComponent(enableBroadCastCkB);
		enableBroadCastCkB.setNextFocusableComponent(BroadcastCB);
		BroadcastCB.setNextFocusableComponent(enableCompatibilityCkB);
		enableCompatibilityCkB.setNextFocusableComponent(CompatibilityCB);
		CompatibilityCB.setNextFocusableComponent(enableDomainCkB);
		enableDomainCkB.setNextFocusableComponent(DomainTF);
		DomainTF.setNextFocusableComponent(enableRetriesRangeCkB);
		enableRetriesRangeCkB.setNextFocusableComponent(RetriesRangeNS);
		RetriesRangeNS.setNextFocusableComponent(enableRetriesTimeCkB);
		enableRetriesTimeCkB.setNextFocusableComponent(RetryTimeRangeNS);
		RetryTimeRangeNS.setNextFocusableComponent(enableVerboseCkB);
		enableVerboseCkB.setNextFocusableComponent(VerboseCB);
	}
	
	/**
	 * Builds "Enabled" plus a space plus the setting's label, with the mnemonic marker removed
	 * from the label first.
	 */
	protected void setAccessibleName(JCheckBox comp, String txtLabel)
	{
		AccessibleContext	ac = comp.getAccessibleContext();
		ac.setAccessibleName(
			ClientConfig.getString("Enabled")+' '+
			ClientConfig.removeMnemonic(ClientConfig.getString(txtLabel)));
	}
	
	/**
	 * Three tiers. enableConfigCkB and enableVerboseCkB need only write rights; the other enable
	 * boxes also need custom configuration chosen and configuration distributed; each value
	 * control additionally needs its own enable box selected. Example: canWrite true,
	 * CustomConfigRB and enableConfigCkB selected, enableDomainCkB cleared gives an enabled
	 * enableDomainCkB but a disabled DomainLabel and DomainTF.
	 */
	public void enableControls()
	{
		boolean control_enable = canWrite
							  && CustomConfigRB.isSelected()
							  && enableConfigCkB.isSelected();
		
		enableConfigCkB.setEnabled(canWrite);
		enableBroadCastCkB.setEnabled(control_enable);
		enableCompatibilityCkB.setEnabled(control_enable);
		enableDomainCkB.setEnabled(control_enable);
		enableRetriesRangeCkB.setEnabled(control_enable);
		enableRetriesTimeCkB.setEnabled(control_enable);
		enableVerboseCkB.setEnabled(canWrite);
		
		// The radio pair depends only on write rights and the config enable box, not on which
		// button is selected.
		AutoConfigRB.setEnabled(canWrite && enableConfigCkB.isSelected());
		CustomConfigRB.setEnabled(canWrite && enableConfigCkB.isSelected());
		BroadcastCB.setEnabled(control_enable && enableBroadCastCkB.isSelected());
		CompatibilityCB.setEnabled(control_enable && enableCompatibilityCkB.isSelected());
		DomainLabel.setEnabled(control_enable && enableDomainCkB.isSelected());
		DomainTF.setEnabled(control_enable && enableDomainCkB.isSelected());
		RLabel.setEnabled(control_enable && enableRetriesRangeCkB.isSelected());
		RetriesRangeNS.setEnabled(control_enable && enableRetriesRangeCkB.isSelected());
		RTLabel.setEnabled(control_enable && enableRetriesTimeCkB.isSelected());
		RetryTimeRangeNS.setEnabled(control_enable && enableRetriesTimeCkB.isSelected());
		// Verbose skips the custom-configuration condition, so it stays usable under automatic
		// configuration.
		VerboseCB.setEnabled(canWrite && enableVerboseCkB.isSelected());
	}
	// -------- Utility methods --------
	
	private JCheckBox newCheckbox(String labelKey, JComponent panel)
	{
		// Every caller passes null for panel and places the box itself; a non-null panel would
		// also receive it.
		JCheckBox cb = new JCheckBox();
		Loc.setText(cb, ClientConfig.getString(labelKey));
		cb.addActionListener(this);
		
		if (panel != null)
		{
			panel.add(cb);
		}
		
		return cb;
	}
	
	/**
	 * Matches the event source to its parameter id, stores distribution option "1" when the box is
	 * selected and "0" when it is cleared, and relabels the box Yes or No. The change lands in
	 * param at once, regardless of saveData or canWrite. AutoConfigRB while config distribution is
	 * off, like any other unmatched source, falls through every branch and changes nothing.
	 */
	private void setDistributionOptions(Object oSrc)
	{
		if (oSrc == enableConfigCkB)
		{
			if (enableConfigCkB.isSelected())
			{
				param.setParamDistOptions(117, "1");
				enableConfigCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(117, "0");
				enableConfigCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableBroadCastCkB)
		{
			if (enableBroadCastCkB.isSelected())
			{
				param.setParamDistOptions(121, "1");
				enableBroadCastCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(121, "0");
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableCompatibilityCkB)
		{
			if (enableCompatibilityCkB.isSelected())
			{
				param.setParamDistOptions(122, "1");
				enableCompatibilityCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(122, "0");
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableDomainCkB)
		{
			if (enableDomainCkB.isSelected())
			{
				param.setParamDistOptions(118, "1");
				enableDomainCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(118, "0");
				enableDomainCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableRetriesRangeCkB)
		{
			if (enableRetriesRangeCkB.isSelected())
			{
				param.setParamDistOptions(119, "1");
				enableRetriesRangeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(119, "0");
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableRetriesTimeCkB)
		{
			if (enableRetriesTimeCkB.isSelected())
			{
				param.setParamDistOptions(120, "1");
				enableRetriesTimeCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(120, "0");
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == enableVerboseCkB)
		{
			if (enableVerboseCkB.isSelected())
			{
				param.setParamDistOptions(123, "1");
				enableVerboseCkB.setText(ClientConfig.getString("Yes"));
			}
			else
			{
				param.setParamDistOptions(123, "0");
				enableVerboseCkB.setText(ClientConfig.getString("No"));
			}
		}
		else
		if (oSrc == AutoConfigRB && enableConfigCkB.isSelected())
		{
				// Choosing automatic configuration while configuration is distributed keeps 117
				// distributed, turns off distribution of 118 through 122 and relabels their boxes "No". Only the stored
				// options and texts change here; the boxes' selection is not touched. Verbose
				// (123) is left alone, in line with enableControls, where verbose does not depend
				// on the auto/custom choice. Selecting CustomConfigRB changes no option.
				param.setParamDistOptions(117, "1");
				enableConfigCkB.setText(ClientConfig.getString("Yes"));
				param.setParamDistOptions(121, "0");
				enableBroadCastCkB.setText(ClientConfig.getString("No"));
				param.setParamDistOptions(122, "0");
				enableCompatibilityCkB.setText(ClientConfig.getString("No"));
				param.setParamDistOptions(118, "0");
				enableDomainCkB.setText(ClientConfig.getString("No"));
				param.setParamDistOptions(119, "0");
				enableRetriesRangeCkB.setText(ClientConfig.getString("No"));
				param.setParamDistOptions(120, "0");
				enableRetriesTimeCkB.setText(ClientConfig.getString("No"));
		}
		
	}
	
	// -------- Event Handling --------
	
	public void actionPerformed(ActionEvent e)
	{
		// Distribution updates run first so that enableControls, called last, sees the new state;
		// every action source, including spinners and value boxes, marks the page modified unless
		// readData is running.
		Object oSrc= e.getSource();
		
		if (oSrc == enableConfigCkB || oSrc == enableBroadCastCkB || oSrc == enableCompatibilityCkB
			|| oSrc == enableDomainCkB || oSrc == enableRetriesRangeCkB || oSrc == enableRetriesTimeCkB
			|| oSrc == enableVerboseCkB || oSrc == AutoConfigRB)
		{
			setDistributionOptions(oSrc);
		}
		if (!readingData)
			setModified();
		
		enableControls();
	}
	
	/**
	 * Marks the page modified on every key release from a registered component, with no
	 * readingData check and no enableControls call.
	 */
	public void keyReleased(KeyEvent e)
	{
		// Only Space toggles a box or radio button; Tab moving focus onto one changes nothing.
		Object oSrc= (e.getKeyCode() == KeyEvent.VK_SPACE) ? e.getSource() : null;
		
		if (oSrc == enableConfigCkB || oSrc == enableBroadCastCkB || oSrc == enableCompatibilityCkB
			|| oSrc == enableDomainCkB || oSrc == enableRetriesRangeCkB || oSrc == enableRetriesTimeCkB
			|| oSrc == enableVerboseCkB || oSrc == AutoConfigRB)
		{
			setDistributionOptions(oSrc);
		}
		setModified();
	}
	
	public void keyTyped(KeyEvent e)
	{
		// no-op
	}
	
	public void keyPressed(KeyEvent e)
	{
		// no-op
	}
	
	public void setModified()
	{
		// Marks the property book modified on behalf of this page's snap-in; both listeners route
		// through here.
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
