/*
 * Shows three option check boxes (archiving, ticker display and beeping) in an etched inner panel,
 * placed below a base panel the caller supplies, and maps their states to and from integer codes.
 * The inner OptionPanel creates the boxes and stores them in the outer panel's fields, so both
 * classes share those three fields. The initial tri-state mode and selection of each box come from
 * the static dispCheckArray of AlarmDispositionPagePanel, indexed by ARCHIVE_OPTION, TICKER_OPTION
 * and BEEP_OPTION. The components must be built before fillData runs, and update later writes 2, 1
 * or 0 into the matching fields of an AlarmDisp.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.widgets.NCheckBox;
import com.novell.managewise.am.base.AlarmDisp;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * This is the Miscellaneous panel that appears in the Alarm Disposition dialog.
 * The update function copies the panel's check box states into an alarm disp.
 */

public class MiscOptionsDataPanel extends JPanel {

  /**
   * Disposition passed to the constructor; fillData and update work on the AlarmDisp handed to
   * them rather than on this field.
   */
  AlarmDisp alarmDisp;

  /**
   * The three boxes stay null until OptionPanel.createUIComponents assigns them, so no method that
   * reads them may run before createUIComponents.
   */
  NCheckBox archiveAlarmChkBox;
  NCheckBox showOnTickerChkBox;
  NCheckBox beepChkBox;
  OptionPanel optionPanel;
  DispBaseDataPanel basePanel;
  
  private static final String RESOURCE_BUNDLE_NAME = 
	            "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";
  
  /**
   * Inner etched panel that creates the owner's three check boxes and lays them out in a single
   * column.
   */
  static class OptionPanel extends JPanel implements ItemListener {
    private MiscOptionsDataPanel owner;

    public void itemStateChanged(ItemEvent i) {
    }

    public OptionPanel(MiscOptionsDataPanel o, boolean cfgflg) {
        owner = o;
        createUIComponents(cfgflg);
    }
    
    public void createUIComponents(boolean configFlag) {

      // A box gets true as its third NCheckBox argument only when its dispCheckArray entry equals
      // CHECK_BOX_TRISTATE; every box gets false as its second argument, and fillData sets the
      // real selection afterwards.
      if((AlarmDispositionPagePanel.dispCheckArray[
	          AlarmDispositionPagePanel.ARCHIVE_OPTION]) == 
	          AlarmDispositionPagePanel.CHECK_BOX_TRISTATE)
		owner.archiveAlarmChkBox = new NCheckBox(
		        owner.getResourceString("ArchiveAlarmOption"), false, true);
	  else
	        owner.archiveAlarmChkBox = new NCheckBox(
		    	    owner.getResourceString("ArchiveAlarmOption"), false, false);

	  if((AlarmDispositionPagePanel.dispCheckArray[
	          AlarmDispositionPagePanel.TICKER_OPTION]) == 
	          AlarmDispositionPagePanel.CHECK_BOX_TRISTATE)
		owner.showOnTickerChkBox = new NCheckBox(
		        owner.getResourceString("ShowOnTickerOption"), false, true);
	  else
	        owner.showOnTickerChkBox = new NCheckBox(
	                owner.getResourceString("ShowOnTickerOption"), false, false);

	  if((AlarmDispositionPagePanel.dispCheckArray[
	          AlarmDispositionPagePanel.BEEP_OPTION]) == 
	          AlarmDispositionPagePanel.CHECK_BOX_TRISTATE)
		owner.beepChkBox = new NCheckBox(owner.getResourceString("BeepOnOption"), 
				false, true);
	  else
		owner.beepChkBox = new NCheckBox(owner.getResourceString("BeepOnOption"), 
				false, false);

      GridBagConstraints gbc = null;
      GridBagLayout gridbag = new GridBagLayout();
      setLayout(gridbag);
      setBackground(Color.lightGray);
      owner.archiveAlarmChkBox.setBackground(Color.lightGray);
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5,5,5,5);
      gridbag.setConstraints(owner.archiveAlarmChkBox, gbc);
      add(owner.archiveAlarmChkBox);
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5,5,5,5);
      gridbag.setConstraints(owner.showOnTickerChkBox, gbc);
      add(owner.showOnTickerChkBox);
      gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 2;
      // Only this third row carries weight, so rows 0 and 1 keep their preferred height and all
      // extra space goes to row 2, leaving the first two boxes packed at the top.
      gbc.weightx = 2;
      gbc.weighty = 2;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = new Insets(5,5,5,5);
      gridbag.setConstraints(owner.beepChkBox, gbc);
      add(owner.beepChkBox);
      setBorder(BorderFactory.createEtchedBorder());

    }

  }


  /**
   * Panel constructor creates panel that is ready to display
   *
   * @param a  Current alarm disposition
   * @param basePanel  Panel shown above the option check boxes
   */
  public MiscOptionsDataPanel(AlarmDisp a, DispBaseDataPanel basePanel, boolean configFlag) {
    alarmDisp = a;
    this.basePanel = basePanel;
    // fillData calls methods on the check boxes that createUIComponents creates, so this order
    // must be kept.
    createUIComponents(configFlag);
    fillData(a,configFlag);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  /**
   * Looks the bundle up on every call; ResourceBundle.getString throws MissingResourceException
   * for an absent key, which would abort building the panel.
   */
  private String getResourceString( String key ) 
  {
    ResourceBundle r;
    r =  java.util.ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    return r.getString( key );
  }

  
  /**
   * Sets the check boxes from the shared disposition check states.
   *
   * @param a  The current alarm disposition object; nothing is done if null.
   */
  public void fillData(AlarmDisp a, boolean configFlag) {
    if(a == null) {
      return;
    }
      
    // Each box follows the same three-way mapping: tri-state selects the box and starts its
    // tri-state display, selected only selects it, and not selected clears it; an entry with any
    // other value leaves the box as its constructor made it.
    if((AlarmDispositionPagePanel.dispCheckArray[AlarmDispositionPagePanel.ARCHIVE_OPTION])
	   == AlarmDispositionPagePanel.CHECK_BOX_TRISTATE) {
      archiveAlarmChkBox.setSelected(true);
      archiveAlarmChkBox.startTriState();
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	               AlarmDispositionPagePanel.ARCHIVE_OPTION]) == 
               AlarmDispositionPagePanel.CHECK_BOX_SELECTED) {
      archiveAlarmChkBox.setSelected(true);
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	               AlarmDispositionPagePanel.ARCHIVE_OPTION]) == 	 
		   AlarmDispositionPagePanel.CHECK_BOX_NOT_SELECTED) {
	  archiveAlarmChkBox.setSelected(false);
    }
	   
    if((AlarmDispositionPagePanel.dispCheckArray[
                   AlarmDispositionPagePanel.TICKER_OPTION]) == 
                     AlarmDispositionPagePanel.CHECK_BOX_TRISTATE) {
      showOnTickerChkBox.setSelected(true);
      showOnTickerChkBox.startTriState();
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	           AlarmDispositionPagePanel.TICKER_OPTION]) == 
               AlarmDispositionPagePanel.CHECK_BOX_SELECTED) {
      showOnTickerChkBox.setSelected(true);
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	           AlarmDispositionPagePanel.TICKER_OPTION]) == 
               AlarmDispositionPagePanel.CHECK_BOX_NOT_SELECTED) {
      showOnTickerChkBox.setSelected(false);
    }

    if((AlarmDispositionPagePanel.dispCheckArray[
                   AlarmDispositionPagePanel.BEEP_OPTION]) == 
                     AlarmDispositionPagePanel.CHECK_BOX_TRISTATE) {
      beepChkBox.setSelected(true);
      beepChkBox.startTriState();
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	           AlarmDispositionPagePanel.BEEP_OPTION]) == 
               AlarmDispositionPagePanel.CHECK_BOX_SELECTED) {
      beepChkBox.setSelected(true);
    } else if((AlarmDispositionPagePanel.dispCheckArray[
	           AlarmDispositionPagePanel.BEEP_OPTION]) == 
               AlarmDispositionPagePanel.CHECK_BOX_NOT_SELECTED) {
      beepChkBox.setSelected(false);
    }
  }

  /**
   * Update our alarm disposition object with the current information in panel
   * (2 = tri-state, 1 = selected, 0 = not selected)
   *
   * @param a  Current alarm disposition
   */
  public boolean update(AlarmDisp a) {
    // The result is always true, and with a null disposition nothing is written.
    boolean retval = true;
    if(a != null) {

      // The tri-state test comes first, so a box in tri-state yields 2 even if it also reports
      // selected; otherwise a selected box gives 1 and a cleared one 0, so a plainly checked
      // ticker box sets tickerMsgOption to 1.
      if(showOnTickerChkBox.isTriStateSelected()) {
	a.tickerMsgOption = 2;
      }  else if(!showOnTickerChkBox.isSelected()) {
	a.tickerMsgOption = 0;
      }  else {
	a.tickerMsgOption = 1;
      }

      if(archiveAlarmChkBox.isTriStateSelected()) {
	a.archiveInDatabaseOption = 2;
      } else if(archiveAlarmChkBox.isSelected()) {
	a.archiveInDatabaseOption = 1;
      } else {
	a.archiveInDatabaseOption = 0;
      }

      if(beepChkBox.isTriStateSelected()) {
	a.beepOption = 2;
      } else if(!beepChkBox.isSelected()) {
	a.beepOption = 0;
      } else {
	a.beepOption = 1;
      }
    }
    return retval;
  }

  /**
   * The component creation portion of the constructor
   */
  public void createUIComponents(boolean configFlag) {
	  
    // Builds a two-row grid, with the caller's basePanel in row 0 and the option panel in row 1.
    setLayout(new GridBagLayout());
    setBackground(Color.lightGray);

    // OptionPanel fills in the three check box fields as a side effect, which is why the
    // constructor calls this method before fillData.
    optionPanel = new OptionPanel(this,configFlag); 

    GridBagConstraints gbc = null;
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.NORTH;
    // Both rows use weight 5, so extra width and height are split evenly between the base panel
    // and the option panel, and each is stretched to fill its cell.
    gbc.weightx = 5;
    gbc.weighty = 5;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)getLayout()).setConstraints(basePanel, gbc);
    // basePanel must already be assigned, which the constructor does before calling this method.
    add(basePanel);

    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 5;
    gbc.weighty = 5;
    gbc.insets = new Insets(5,5,5,5);
    ((GridBagLayout)getLayout()).setConstraints(optionPanel, gbc);
    add(optionPanel);

  }
}
