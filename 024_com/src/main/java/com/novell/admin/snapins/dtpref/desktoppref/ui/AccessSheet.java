/*
 * Builds a modal, four-tab dialog of accessibility policy settings and moves values between its
 * controls and named fields of the policy sheet it extends. Each of nine groups pairs an attribute
 * checkbox with a bordered panel that its handler enables only while that checkbox is both enabled
 * and selected. initControlsData loads every control from a field name and then runs
 * initControlStates, which applies each group's rule and disables OK; saveControlsData writes the
 * same controls back under the same names. Item events and any Settings dialog reporting a change
 * re-enable OK, so its enabled state marks edits since the last load.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.JWrappingLabel;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.borders.LineBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Extends PolicySheet, which the calls below show supplies the field helpers used when loading and
 * saving, the static recursiveSetEnabled, and the ActionListener the OK and Cancel buttons are
 * registered with.
 */
public class AccessSheet extends PolicySheet {
    
    // OK / Cancel button panel
    JPanel controlsJPanel = new JPanel();
    
    /**
     * Its enabled state is the change marker: initControlStates disables it after loading, and
     * every item handler and every Settings handler whose dialog reports a change enables it
     * again. Nothing in this class disables it otherwise.
     */
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    
    // The 4 tab panels of this sheet
    JTabbedPane accessJTabbedPane = new JTabbedPane();
    
    // keyboard tab 
    JPanel keyboardJPanel = new JPanel();
    // keyboard tab panels
    //       - Sticky Keys
    JPanel stickyKeysJPanel = new JPanel();
    /**
     * Attribute checkbox for the sticky keys group; stickyKeysAttrJCheckBox_itemStateChanged reads
     * its enabled and selected states to decide the state of stickyKeysBoarderJPanel.
     */
    JCheckBox stickyKeysAttrJCheckBox = new JCheckBox();
    /**
     * The panel handed to PolicySheet.recursiveSetEnabled by the sticky keys handler, so controls
     * placed in it follow the attribute checkbox.
     */
    JPanel stickyKeysBoarderJPanel = new JPanel();
    JLabel stickyKeysIconJLabel = new JLabel();
    JWrappingLabel stickyKeysDescriptionJWrappingLabel = new JWrappingLabel();
    /**
     * Saved under EnableStickyKeys; a change here only enables OK through independentItemChanged.
     */
    JCheckBox useStickyKeysJCheckBox = new JCheckBox();
    JButton stickyKeysSettingsJButton = new JButton();
    
    //       - FilterKeys
    JPanel filterKeysJPanel = new JPanel();
    /**
     * Same attribute checkbox role as stickyKeysAttrJCheckBox, for the filter keys group and
     * filterKeysBoarderJPanel.
     */
    JCheckBox filterKeysAttrJCheckBox = new JCheckBox();
    JPanel filterKeysBoarderJPanel = new JPanel();
    JLabel filterKeysIconJLabel = new JLabel();
    JWrappingLabel filterKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useFilterKeysJCheckBox = new JCheckBox();
    JButton filterKeysSettingsJButton = new JButton();
    
    //        - ToggleKeys
    JPanel toggleKeysJPanel = new JPanel();
    /**
     * Same attribute checkbox role, for the toggle keys group and toggleKeysBoarderJPanel.
     */
    JCheckBox toggleKeysAttrJCheckBox = new JCheckBox();
    JPanel toggleKeysBoarderJPanel = new JPanel();
    JLabel toggleKeysIconJLabel = new JLabel();
    JWrappingLabel toggleKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useToggleKeysJCheckBox = new JCheckBox();
    JButton toggleKeysSettingsJButton = new JButton();
    
    // sound tab        
    JPanel soundJPanel = new JPanel();
    
    //       - SoundSentry
    JPanel soundSentryJPanel = new JPanel();
    /**
     * Attribute checkbox for the sound sentry group; it governs soundSentryBorderJPanel.
     */
    JCheckBox soundSentryAttrJCheckBox = new JCheckBox();
    JPanel soundSentryBorderJPanel = new JPanel();
    JLabel soundSentryIconJLabel = new JLabel();
    JWrappingLabel soundSentryDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useSoundSentryJCheckBox = new JCheckBox();
    JButton soundSentrySettingsJButton = new JButton();
    
    //       - ShowSounds
    JPanel showSoundsJPanel = new JPanel();
    /**
     * Attribute checkbox for the show sounds group; it governs showSoundsBorderJPanel, which has
     * no Settings button.
     */
    JCheckBox showSoundsAttrJCheckBox = new JCheckBox();
    JPanel showSoundsBorderJPanel = new JPanel();
    JLabel showSoundsIconJLabel = new JLabel();
    JWrappingLabel showSoundsDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useShowSoundsJCheckBox = new JCheckBox();
    
    //       - MouseKeys
    // mouse tab
    JPanel mouseJPanel = new JPanel();
    /**
     * Outer panel of the mouse tab carrying only the empty border; the panel toggled by
     * mouseKeysAttrJCheckBox is mouseKeysBorderJPanel, not this one.
     */
    JPanel mouseBorderJPanel = new JPanel();
    JCheckBox mouseKeysAttrJCheckBox = new JCheckBox();
    JPanel mouseKeysBorderJPanel = new JPanel();
    JLabel mouseKeysIconJLabel = new JLabel();
    JWrappingLabel mouseKeysDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox useMouseKeysJCheckBox = new JCheckBox();
    JButton mouseKeysSettingsJButton = new JButton();
    
    
    // Miscellaneous tab
    JPanel generalJPanel = new JPanel();
    
    /**
     * Outer auto reset panel; the part toggled by useAutoResetAttrJCheckBox is
     * autoResetBorderJPanel, which holds innerPanel and through it the checkbox, the combo box and
     * the minutes label.
     */
    JPanel autoResetJPanel = new JPanel();
    JCheckBox useAutoResetAttrJCheckBox = new JCheckBox();
    JPanel autoResetBorderJPanel = new JPanel();
    JPanel autoResetBorderJSubPanel = new JPanel();
    JPanel innerPanel = new JPanel();
    JCheckBox autoResetJCheckBox = new JCheckBox();
    /**
     * Six choices from 5 to 30; index i stands for 5*(i+1) minutes of TimeoutPeriod in both load
     * and save.
     */
    JComboBox autoResetAfterMinutesJComboBox = new JComboBox();
    JLabel autoResetAfterMinutesJLabel = new JLabel();
    
    /**
     * Notification group; useNotificationAttrJCheckBox governs notificationBorderJPanel with its
     * two option checkboxes.
     */
    JPanel notificationJPanel = new JPanel();
    JCheckBox useNotificationAttrJCheckBox = new JCheckBox();
    JPanel notificationBorderJPanel = new JPanel();
    JCheckBox giveWarningJCheckBox = new JCheckBox();
    JCheckBox makeSoundJCheckBox = new JCheckBox();
    
    /**
     * Serial key group; useSerialKeyAttrJCheckBox governs serialKeyBorderJPanel.
     */
    JPanel serialKeyJPanel = new JPanel();
    JCheckBox useSerialKeyAttrJCheckBox = new JCheckBox();
    JPanel serialKeyBorderJPanel = new JPanel();
    JLabel serialKeyIconJLabel = new JLabel();
    JWrappingLabel serialKeyDescriptionJWrappingLabel = new JWrappingLabel();
    JCheckBox serialKeyJCheckBox = new JCheckBox();
    JButton serialKeySettingsJButton = new JButton();
    
    
    
    // Misc
    EtchedBorder    etchedBorder = new EtchedBorder();
    LineBorder lineBorder = new LineBorder();
    /**
     * One instance is shared by every group panel, innerPanel and the auto reset sub panel; it has
     * insets only, 6 pixels left, bottom and right and none on top.
     */
    EmptyBorder emptyBorder = new EmptyBorder(new Insets(0,6,6,6));
    /**
     * Starts as an empty ImageIcon and is replaced in the constructor with the loaded image before
     * any label is given it; the other icon fields follow the same order.
     */
    ImageIcon stickyKeysImageIcon = new ImageIcon();
    /**
     * Model for the minutes combo box; attached first, filled with setItems later in the
     * constructor.
     */
    StringComboBoxModel stringComboBoxModel = new StringComboBoxModel();
    ImageIcon filterKeysImageIcon = new ImageIcon();
    ImageIcon toggleKeysImageIcon = new ImageIcon();
    ImageIcon soundSentryImageIcon = new ImageIcon();
    ImageIcon showSoundsImageIcon = new ImageIcon();
    ImageIcon mouseKeysImageIcon = new ImageIcon();
    ImageIcon serialKeyDevicesImageIcon = new ImageIcon();
    
    /**
     * Builds the whole component tree, loads the images, sets the tab titles and registers the
     * listeners last. It does not load any field values; that happens in initControlsData.
     */
    public AccessSheet(Component parent) {
        super (parent, dtpref.getString("ACCESSIBILITY_TITLE") );
         
        // Modal, so super.setVisible(true) does not return until the sheet is hidden; setVisible
        // therefore places the window before it calls the superclass.
        setModal(true);
        getContentPane().setLayout(new BorderLayout(6, 6));
        // Treated as the content size: addNotify later grows the window by its insets once a peer
        // exists and the insets are known.
        setSize(411, 467);
        // Goes through the overridden setVisible; with false it skips the relocation.
        setVisible(false);
      
        // Right-aligned with 6-pixel gaps, and placed in the South region so the tabbed pane in
        // Center takes the rest.
        controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 6));
        getContentPane().add("South", controlsJPanel);
        Loc.setText(okJButton, dtpref.getString("OK"));
        // The command strings stay fixed while the button text comes from dtpref, so an event's
        // command does not change with the language.
        okJButton.setActionCommand("OK");
        controlsJPanel.add(okJButton);
        Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        controlsJPanel.add(cancelJButton);
        
       
        getContentPane().add("Center", accessJTabbedPane);
        
        // keyboard tab
        keyboardJPanel.setLayout(new GridLayout(3, 1, 0, 6));
        // Tabs are added without titles and named later by index, so this add order (keyboard,
        // sound, mouse, general) must match the setTitleAt calls near the end.
        accessJTabbedPane.add(keyboardJPanel);
        keyboardJPanel.setVisible(false);
        
        // sticky keys
        stickyKeysJPanel.setBorder(emptyBorder);
        stickyKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(stickyKeysJPanel);
        
        
        // Every group uses this shape: the attribute checkbox at the top of a BorderLayout panel
        // and an etched GridBagLayout panel filling the centre, whose state the group's handler
        // sets.
        Loc.setText(stickyKeysAttrJCheckBox, dtpref.getString("STICKYKEYS"));
        stickyKeysAttrJCheckBox.setActionCommand("StickyKeys");
        stickyKeysJPanel.add("North", stickyKeysAttrJCheckBox);
        stickyKeysBoarderJPanel.setBorder(etchedBorder);
        stickyKeysBoarderJPanel.setLayout(new GridBagLayout());
        // Only a starting state; once data is loaded, initControlStates recomputes it from the
        // attribute checkbox.
        stickyKeysBoarderJPanel.setEnabled(false);
        stickyKeysJPanel.add("Center", stickyKeysBoarderJPanel );
                
        stickyKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        stickyKeysIconJLabel.setOpaque(true);
        stickyKeysIconJLabel.setEnabled(false);
        
        // The icon fills column 0 across rows 0 and 1, with half the horizontal weight of the
        // description beside it.
        stickyKeysBoarderJPanel.add(stickyKeysIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));
                                
        // JWrappingLabel.setText declares PropertyVetoException, so the call must sit in a try; a
        // veto is ignored and the label keeps its earlier text.
        try{
                stickyKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_STICKY_KEYS_LABEL"));
        }catch(PropertyVetoException ex){}     
        stickyKeysBoarderJPanel.add(stickyKeysDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
                                
        // Row 1 holds the use checkbox in column 1 and the Settings button in column 2, under the
        // description that spans both columns of row 0.
        Loc.setText(useStickyKeysJCheckBox, dtpref.getString("USE_STICKYKEYS"));
        useStickyKeysJCheckBox.setActionCommand("Use StickyKeys");
        useStickyKeysJCheckBox.setEnabled(false);
        stickyKeysBoarderJPanel.add(useStickyKeysJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        Loc.setText(stickyKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        // Keyboard Settings buttons use the command Settings and the sound, mouse and serial ones
        // use Settings...; SymAction routes by event source, so these strings do not choose the
        // dialog.
        stickyKeysSettingsJButton.setActionCommand("Settings");
        stickyKeysSettingsJButton.setEnabled(false);
        stickyKeysBoarderJPanel.add(stickyKeysSettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        
        // filter keys
        filterKeysJPanel.setBorder(emptyBorder);
        filterKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(filterKeysJPanel);
        // Filter keys group: same layout and disabled starting state as the sticky keys group
        // above.
        Loc.setText(filterKeysAttrJCheckBox, dtpref.getString("FILTERKEYS"));
        filterKeysAttrJCheckBox.setActionCommand("FilterKeys");
        filterKeysJPanel.add("North", filterKeysAttrJCheckBox);
        filterKeysBoarderJPanel.setBorder(etchedBorder);
        filterKeysBoarderJPanel.setLayout(new GridBagLayout());
        filterKeysBoarderJPanel.setEnabled(false);
        filterKeysJPanel.add("Center", filterKeysBoarderJPanel);
        
        filterKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        filterKeysIconJLabel.setOpaque(true);
        filterKeysIconJLabel.setEnabled(false);
        
        filterKeysBoarderJPanel.add(filterKeysIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));
                                
        try{
                filterKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_FILTER_KEYS_LABEL"));
        }catch(PropertyVetoException ex){}
        // Also a starting state only, set before the description is placed in the panel the filter
        // keys handler passes to recursiveSetEnabled.
        filterKeysDescriptionJWrappingLabel.setEnabled(false);                                        
        filterKeysBoarderJPanel.add(filterKeysDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,                 
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        Loc.setText(useFilterKeysJCheckBox, dtpref.getString("USE_FILTERKEYS"));
        useFilterKeysJCheckBox.setActionCommand("Use FilterKeys");
        useFilterKeysJCheckBox.setEnabled(false);
        filterKeysBoarderJPanel.add(useFilterKeysJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        Loc.setText(filterKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        filterKeysSettingsJButton.setActionCommand("Settings");
        filterKeysSettingsJButton.setEnabled(false);
        filterKeysBoarderJPanel.add(filterKeysSettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        
        // Toggle Keys
        toggleKeysJPanel.setBorder(emptyBorder);
        toggleKeysJPanel.setLayout(new BorderLayout(0, 0));
        keyboardJPanel.add(toggleKeysJPanel);
        // Toggle keys group: same layout and starting state as the two keyboard groups above it.
        Loc.setText(toggleKeysAttrJCheckBox, dtpref.getString("TOGGLEKEYS"));
        toggleKeysAttrJCheckBox.setActionCommand("ToggleKeys");
        toggleKeysJPanel.add("North", toggleKeysAttrJCheckBox);
        toggleKeysBoarderJPanel.setBorder(etchedBorder);
        toggleKeysBoarderJPanel.setLayout(new GridBagLayout());
        toggleKeysBoarderJPanel.setEnabled(false);
        toggleKeysJPanel.add("Center", toggleKeysBoarderJPanel);
        
        toggleKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        toggleKeysIconJLabel.setOpaque(true);
        toggleKeysIconJLabel.setEnabled(false);
        
        toggleKeysBoarderJPanel.add(toggleKeysIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));
                                
        try{
                toggleKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_TOGGLE_KEYS_LABEL"));
        }catch(PropertyVetoException ex){}                     
        toggleKeysBoarderJPanel.add(toggleKeysDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,                 
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        Loc.setText(useToggleKeysJCheckBox, dtpref.getString("USE_TOGGLEKEYS"));
        useToggleKeysJCheckBox.setActionCommand("Use ToggleKeys");
        useToggleKeysJCheckBox.setEnabled(false);
        toggleKeysBoarderJPanel.add(useToggleKeysJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        Loc.setText(toggleKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        toggleKeysSettingsJButton.setActionCommand("Settings");
        toggleKeysSettingsJButton.setEnabled(false);
        toggleKeysBoarderJPanel.add(toggleKeysSettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        
        // sound tab
        soundJPanel.setLayout(new GridLayout(3, 1, 0, 6));
        // Second tab, index 1, titled from SOUND_TAB.
        accessJTabbedPane.add(soundJPanel);
        soundJPanel.setVisible(false);
        
        soundSentryJPanel.setBorder(emptyBorder);
        soundSentryJPanel.setLayout(new BorderLayout());
        soundJPanel.add(soundSentryJPanel);
        Loc.setText(soundSentryAttrJCheckBox, dtpref.getString("SOUNDSENTRY"));
        soundSentryAttrJCheckBox.setActionCommand("SoundSentry");
        soundSentryJPanel.add("North", soundSentryAttrJCheckBox);
        // Unlike the keyboard groups, nothing in this group is disabled here; its state stays as
        // constructed until soundSentryAttrJCheckBox_itemStateChanged runs.
        soundSentryBorderJPanel.setBorder(etchedBorder);
        soundSentryBorderJPanel.setLayout(new GridBagLayout());
        soundSentryJPanel.add("Center", soundSentryBorderJPanel);
        
        soundSentryIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        soundSentryBorderJPanel.add(soundSentryIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));
        try{
                soundSentryDescriptionJWrappingLabel.setText(dtpref.getString("USE_SOUND_SENTRY_LABEL"));
        }catch(PropertyVetoException ex){}                                
        soundSentryBorderJPanel.add(soundSentryDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        
        Loc.setText(useSoundSentryJCheckBox, dtpref.getString("USE_SOUNDSENTRY"));
        useSoundSentryJCheckBox.setActionCommand("Use SoundSentry");
        soundSentryBorderJPanel.add(useSoundSentryJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        Loc.setText(soundSentrySettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        soundSentrySettingsJButton.setActionCommand("Settings...");
        soundSentryBorderJPanel.add(soundSentrySettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        
        // showSounds
        showSoundsJPanel.setBorder(emptyBorder);
        showSoundsJPanel.setLayout(new BorderLayout());
        soundJPanel.add(showSoundsJPanel);
        Loc.setText(showSoundsAttrJCheckBox, dtpref.getString("SHOWSOUNDS"));
        showSoundsAttrJCheckBox.setActionCommand("ShowSounds");
        showSoundsJPanel.add("North", showSoundsAttrJCheckBox);
        showSoundsBorderJPanel.setBorder(etchedBorder);
        showSoundsBorderJPanel.setLayout(new GridBagLayout());
        // Starts disabled like the keyboard groups, though its icon and checkbox are left enabled
        // here; the show sounds handler sets the panel's final state.
        showSoundsBorderJPanel.setEnabled(false);
        showSoundsBorderJPanel.setOpaque(true);
        showSoundsJPanel.add("Center", showSoundsBorderJPanel);
        
        showSoundsIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        showSoundsBorderJPanel.add(showSoundsIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(0,0,0,0), 0, 0));
          
        try{
                showSoundsDescriptionJWrappingLabel.setText(dtpref.getString("USE_SHOW_SOUNDS_LABEL"));
        }catch(PropertyVetoException ex){}
        showSoundsBorderJPanel.add(showSoundsDescriptionJWrappingLabel);                
        showSoundsBorderJPanel.add(showSoundsDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        // This group has no Settings button, so row 1 holds only this checkbox and no dialog
        // handler exists for it.
        Loc.setText(useShowSoundsJCheckBox, dtpref.getString("USE_SHOWSOUNDS"));
        useShowSoundsJCheckBox.setActionCommand("Use ShowSounds");
        showSoundsBorderJPanel.add(useShowSoundsJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
                                
        // mouse tab
        mouseJPanel.setLayout(new GridLayout(3, 1, 6, 6));
        // Third tab, index 2; its GridLayout has three rows but gets one panel, so the mouse keys
        // group fills only the top third.
        mouseJPanel.setVisible(false);
        accessJTabbedPane.add(mouseJPanel);
        mouseBorderJPanel.setBorder(emptyBorder);
        mouseBorderJPanel.setLayout(new BorderLayout());
        mouseJPanel.add(mouseBorderJPanel);
        Loc.setText(mouseKeysAttrJCheckBox, dtpref.getString("MOUSEKEYS"));
        mouseKeysAttrJCheckBox.setActionCommand("MouseKeys");
        mouseBorderJPanel.add("North", mouseKeysAttrJCheckBox);
        mouseKeysBorderJPanel.setBorder(etchedBorder);
        mouseKeysBorderJPanel.setLayout(new GridBagLayout());
        // BorderLayout.add without a constraint places the panel in CENTER, the same spot the
        // other groups name explicitly.
        mouseBorderJPanel.add(mouseKeysBorderJPanel);
        mouseKeysIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The icon gets 5 pixels above and 20 below, where the other group icons use no insets.
        mouseKeysBorderJPanel.add(mouseKeysIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 1.0,
                                GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                new Insets(5,0,20,0), 0, 0));
        try{
                mouseKeysDescriptionJWrappingLabel.setText(dtpref.getString("USE_MOUSE_KEYS_LABEL"));
        }catch(PropertyVetoException ex){}                                
        mouseKeysBorderJPanel.add(mouseKeysDescriptionJWrappingLabel, 
                new GridBagConstraintsD(1, 0,
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        Loc.setText(useMouseKeysJCheckBox, dtpref.getString("USE_MOUSEKEYS"));
        useMouseKeysJCheckBox.setActionCommand("Use MouseKeys");
        mouseKeysBorderJPanel.add(useMouseKeysJCheckBox, 
                new GridBagConstraintsD(1, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,0,6,0), 0, 0));
        Loc.setText(mouseKeysSettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        mouseKeysSettingsJButton.setActionCommand("Settings...");
        mouseKeysBorderJPanel.add(mouseKeysSettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,6,0), 0, 0));
                                
        // general tab
        generalJPanel.setLayout(new GridLayout(3, 1, 6, 6));
        
        // Fourth tab, index 3, titled from GENERAL_TAB; it stacks the auto reset, notification and
        // serial key groups in that order.
        accessJTabbedPane.add(generalJPanel);
        generalJPanel.setVisible(false);
        
        autoResetJPanel.setBorder(emptyBorder);
        autoResetJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(autoResetJPanel);
        Loc.setText(useAutoResetAttrJCheckBox, dtpref.getString("AUTOMATIC_RESET"));
        useAutoResetAttrJCheckBox.setActionCommand("Automatic reset");
        autoResetJPanel.add("North", useAutoResetAttrJCheckBox);
        autoResetJPanel.add("Center", autoResetBorderJPanel);
        autoResetBorderJPanel.setBorder(etchedBorder);
        autoResetBorderJPanel.setLayout(new BorderLayout(0, 0));
        // innerPanel is the only child of the etched panel, so the auto reset handler's
        // recursiveSetEnabled call starts above the checkbox, combo box and label.
        autoResetBorderJPanel.add("Center", innerPanel);
        // Two equal rows: the turn-off checkbox on top, the combo box and minutes label below.
        innerPanel.setLayout(new GridLayout(2,1,0,0));
        innerPanel.setBorder(emptyBorder);
        Loc.setText(autoResetJCheckBox, dtpref.getString("TURN_OFF_ACCESSIBILITY"));
        autoResetJCheckBox.setActionCommand("Turn off accessibility features after idle for:");
        innerPanel.add(autoResetJCheckBox);
        
        autoResetBorderJSubPanel.setLayout(new GridBagLayout());
        autoResetBorderJSubPanel.setBorder(emptyBorder);
        innerPanel.add(autoResetBorderJSubPanel);
        // The model is attached while still empty; items arrive later with setItems, and only
        // after that can an index be selected.
        autoResetAfterMinutesJComboBox.setModel(stringComboBoxModel);
        // The combo box claims the rest of the row and the column.
        autoResetBorderJSubPanel.add(autoResetAfterMinutesJComboBox, 
                new GridBagConstraintsD(0, 0,
                                GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                                0.5, 0.5,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,0,0,0), 0, 0));
        autoResetAfterMinutesJComboBox.setBackground(Color.white);
        Loc.setText(autoResetAfterMinutesJLabel, autoResetAfterMinutesJComboBox, dtpref.getString("MINUTES"));
        // Shares cell 0,0 with the combo box; both anchor west and the 46-pixel left inset offsets
        // the label from the cell's west edge.
        autoResetBorderJSubPanel.add(autoResetAfterMinutesJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, GridBagConstraints.REMAINDER,
                                1.0, 1.0,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,46,0,0), 0, 0));
        
        // Notification group: two option checkboxes stacked in the etched panel, each indented 20
        // pixels.
        notificationJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(notificationJPanel);
        notificationJPanel.setBorder(emptyBorder);
        
        
        Loc.setText(useNotificationAttrJCheckBox, dtpref.getString("NOTIFICATION"));
        useNotificationAttrJCheckBox.setActionCommand("Notification");
        notificationJPanel.add("North", useNotificationAttrJCheckBox);
        notificationBorderJPanel.setBorder(etchedBorder);
        notificationJPanel.add("Center", notificationBorderJPanel);
        notificationBorderJPanel.setLayout(new GridBagLayout());
        Loc.setText(giveWarningJCheckBox, dtpref.getString("GIVE_WARNING"));
        giveWarningJCheckBox.setActionCommand("Give warning message when turning a feature on");
        // Gridheight RELATIVE marks this as the next-to-last row. The make-sound checkbox below
        // then takes the last row.
        notificationBorderJPanel.add(giveWarningJCheckBox,
                new GridBagConstraintsD(0, 0,
                                GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
                                1.0, 1.0,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,20,0,0), 0, 0));
        Loc.setText(makeSoundJCheckBox, dtpref.getString("MAKE_SOUND"));
        makeSoundJCheckBox.setActionCommand("Make a sound when turning a feature on or off");
        notificationBorderJPanel.add(makeSoundJCheckBox, 
                new GridBagConstraintsD(0, 1,
                                GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                                1.0, 1.0,
                                GridBagConstraints.WEST,GridBagConstraints.NONE,
                                new Insets(0,20,0,0), 0, 0));
        
        serialKeyJPanel.setBorder(emptyBorder);
        serialKeyJPanel.setLayout(new BorderLayout(0, 0));
        generalJPanel.add(serialKeyJPanel);
        // Serial key group: same shape as the keyboard groups, except for the icon and the
        // relative positions below.
        Loc.setText(useSerialKeyAttrJCheckBox, dtpref.getString("SUPPORT_SERIALKEYS"));
        useSerialKeyAttrJCheckBox.setActionCommand("SerialKey devices");
        serialKeyJPanel.add("North", useSerialKeyAttrJCheckBox);
        serialKeyBorderJPanel.setBorder(etchedBorder);
        serialKeyBorderJPanel.setLayout(new GridBagLayout());
        serialKeyJPanel.add("Center", serialKeyBorderJPanel);
        
        serialKeyIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Unlike the other icons, this one does not fill its cell and has weight 0.5 in both
        // directions.
        serialKeyBorderJPanel.add(serialKeyIconJLabel, 
                new GridBagConstraintsD(0, 0,
                                1, 2,
                                0.5, 0.5,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,0,0), 0, 0));
        
        try{                       
                serialKeyDescriptionJWrappingLabel.setText(dtpref.getString("SUPORT_SERIALKEY_LABEL"));
        }catch(PropertyVetoException ex){}                                        
        // RELATIVE positions place this label relative to the component added just before it, so
        // the order of the add calls in this panel decides the layout.
        serialKeyBorderJPanel.add(serialKeyDescriptionJWrappingLabel, 
                new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                2, 1,
                                1.0, 1.0,
                                GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                new Insets(10,0,0,0), 0, 0));
        Loc.setText(serialKeyJCheckBox, dtpref.getString("SUPPORT_SERIAL_KEY_DEVICES"));
        serialKeyJCheckBox.setActionCommand("Support SerialKey devices");
        // Column is RELATIVE while the row is fixed at 1, so it also depends on the add order; the
        // Settings button then takes column 2.
        serialKeyBorderJPanel.add(serialKeyJCheckBox, 
                new GridBagConstraintsD(GridBagConstraints.RELATIVE, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        Loc.setText(serialKeySettingsJButton, dtpref.getString("SETTINGS_BUTTON"));
        serialKeySettingsJButton.setActionCommand("Settings...");
        serialKeyBorderJPanel.add(serialKeySettingsJButton, 
                new GridBagConstraintsD(2, 1,
                                1, 1,
                                0.0, 0.0,
                                GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                new Insets(0,0,5,0), 0, 0));
        
        // Shows the keyboard tab first when the sheet opens.
        accessJTabbedPane.setSelectedIndex(0);
        accessJTabbedPane.setSelectedComponent(keyboardJPanel);
        // Titles are set by index, matching the order in which the four panels were added.
        accessJTabbedPane.setTitleAt(0, dtpref.getString("KEYBOARD_TAB"));
        accessJTabbedPane.setTitleAt(1, dtpref.getString("SOUND_TAB"));
        accessJTabbedPane.setTitleAt(2, dtpref.getString("MOUSE_TAB"));
        accessJTabbedPane.setTitleAt(3, dtpref.getString("GENERAL_TAB"));
        
        // stickyKeysImageIcon
        stickyKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardStickyKeys.gif"));
        
        // initControlsData and saveControlsData work from the index, not the string, so the list
        // must start at 5 and step by 5 for the 5*(i+1) mapping to hold.
        String[] items =  {"5", "10", "15", "20", "25","30"};
        stringComboBoxModel.setItems(items);
        
        // filterKeysImageIcon
        filterKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardFilterKeys.gif"));
        
        // toggleKeysImageIcon
        toggleKeysImageIcon = new ImageIcon(uicommon.getImage("AccessKeyboardToggleKeys.gif"));
                
        // soundSentryImageIcon
        soundSentryImageIcon = new ImageIcon(uicommon.getImage("AccessSoundSoundSentry.gif"));
        
        // showSoundsImageIcon
        showSoundsImageIcon = new ImageIcon(uicommon.getImage("AccessSoundShowSounds.gif"));

        // mouseKeysImageIcon
        mouseKeysImageIcon = new ImageIcon(uicommon.getImage("AccessMouseMouseKeys.gif"));
                
        // serialKeyDevicesImageIcon
        serialKeyDevicesImageIcon = new ImageIcon(uicommon.getImage("AccessGeneralSerialKeyDevices.gif"));
        
        // Icons are set only after every ImageIcon field was replaced with a loaded image, so each
        // label gets its image rather than the empty placeholder.
        showSoundsIconJLabel.setIcon(showSoundsImageIcon);
        filterKeysIconJLabel.setIcon(filterKeysImageIcon);
        mouseKeysIconJLabel.setIcon(mouseKeysImageIcon);
        // Valid only now that setItems has filled the model; it runs before the item listener is
        // added, so it does not enable OK.
        autoResetAfterMinutesJComboBox.setSelectedIndex(0);
        serialKeyIconJLabel.setIcon(serialKeyDevicesImageIcon);
        stickyKeysIconJLabel.setIcon(stickyKeysImageIcon);
        toggleKeysIconJLabel.setIcon(toggleKeysImageIcon);
        soundSentryIconJLabel.setIcon(soundSentryImageIcon);
        
        // All listeners are registered here, after the whole build, so the setup steps above raise
        // no events through them.
        SymAction lSymAction = new SymAction();
        // Passing this requires the sheet to be an ActionListener, which it can only be through
        // PolicySheet, since this class declares no such interface.
        cancelJButton.addActionListener(this);
        okJButton.addActionListener(this);
        stickyKeysSettingsJButton.addActionListener(lSymAction);
        filterKeysSettingsJButton.addActionListener(lSymAction);
        toggleKeysSettingsJButton.addActionListener(lSymAction);
        soundSentrySettingsJButton.addActionListener(lSymAction);
        mouseKeysSettingsJButton.addActionListener(lSymAction);
        serialKeySettingsJButton.addActionListener(lSymAction);
        // One SymItem serves all twenty item sources below and tells them apart by identity.
        SymItem lSymItem = new SymItem();
        stickyKeysAttrJCheckBox.addItemListener(lSymItem);
        useStickyKeysJCheckBox.addItemListener(lSymItem);
        filterKeysAttrJCheckBox.addItemListener(lSymItem);
        useFilterKeysJCheckBox.addItemListener(lSymItem);
        toggleKeysAttrJCheckBox.addItemListener(lSymItem);
        useToggleKeysJCheckBox.addItemListener(lSymItem);
        soundSentryAttrJCheckBox.addItemListener(lSymItem);
        useSoundSentryJCheckBox.addItemListener(lSymItem);
        showSoundsAttrJCheckBox.addItemListener(lSymItem);
        useShowSoundsJCheckBox.addItemListener(lSymItem);
        mouseKeysAttrJCheckBox.addItemListener(lSymItem);
        useMouseKeysJCheckBox.addItemListener(lSymItem);
        useAutoResetAttrJCheckBox.addItemListener(lSymItem);
        autoResetJCheckBox.addItemListener(lSymItem);
        autoResetAfterMinutesJComboBox.addItemListener(lSymItem);
        useNotificationAttrJCheckBox.addItemListener(lSymItem);
        giveWarningJCheckBox.addItemListener(lSymItem);
        makeSoundJCheckBox.addItemListener(lSymItem);
        useSerialKeyAttrJCheckBox.addItemListener(lSymItem);
        serialKeyJCheckBox.addItemListener(lSymItem);
        
    }
        
    /**
     * The cast to Frame picks the Component constructor; a bare null would match both the
     * Component and String constructors and not compile.
     */
    public AccessSheet() {
        this((Frame)null);
    }
    
    /**
     * Replaces the localized ACCESSIBILITY_TITLE set by the main constructor with the given title.
     */
    public AccessSheet(String title) {
        this();
        setTitle(title);
    }
    
    /**
     * Each time the sheet is shown it moves to 50,50 on screen, overriding any earlier position.
     */
    public void setVisible(boolean b) {
        if(b){
            setLocation(50,50);
        }
        // Modal, so with true this returns only after the sheet is hidden.
        super.setVisible(b);
    }
    
   
    /**
     * Builds a sheet with no parent and shows it; being modal, the call blocks until the sheet is
     * closed.
     */
    public static void main(String args[]) {
        (new AccessSheet()).setVisible(true);
    }
    
    /**
     * The size requested in the constructor is read before super.addNotify, then the window is
     * grown by its insets so the content gets that size. With insets of 4 left, 4 right, 23 top
     * and 4 bottom, 411 by 467 becomes 419 by 494.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        
        // Window insets are known only after this call creates the peer, which is why the size is
        // read first and adjusted after.
        super.addNotify();
        
        // Ensures the inset growth is applied once; a later addNotify on the same sheet would
        // otherwise enlarge it again.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        
        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top
        + insets.bottom + size.height);
    }
    
    // Used by addNotify
    boolean frameSizeAdjusted = false;
    
   /**
    * Each control is paired with a field name, and saveControlsData uses the same names for the
    * same controls, so a renamed or added field must change in both. Attribute checkboxes and
    * giveWarningJCheckBox go through initCheckBoxWithBooleanAndEnable, the rest through
    * initCheckBoxWithBoolean.
    */
   protected void initControlsData(){ 
        
        // The handlers read isEnabled as well as isSelected, so whatever enabled state this helper
        // leaves on the attribute checkbox also gates its group.
        initCheckBoxWithBooleanAndEnable(stickyKeysAttrJCheckBox,"UseStickyKeysAttribute");
        initCheckBoxWithBoolean(useStickyKeysJCheckBox,"EnableStickyKeys");
        
        initCheckBoxWithBooleanAndEnable(filterKeysAttrJCheckBox,"UseFilterKeysAttribute");
        initCheckBoxWithBoolean(useFilterKeysJCheckBox,"EnableFilterKeys");
        
        initCheckBoxWithBooleanAndEnable(toggleKeysAttrJCheckBox,"UseToggleKeysAttribute");
        initCheckBoxWithBoolean(useToggleKeysJCheckBox,"EnableToggleKeys");

        initCheckBoxWithBooleanAndEnable(mouseKeysAttrJCheckBox,"UseMouseKeysAttribute");
        initCheckBoxWithBoolean(useMouseKeysJCheckBox,"EnableMouseKeys");        
            
        initCheckBoxWithBooleanAndEnable(showSoundsAttrJCheckBox,"UseAttributeShowSounds");
        initCheckBoxWithBoolean(useShowSoundsJCheckBox,"ShowSounds");
        
        initCheckBoxWithBooleanAndEnable(soundSentryAttrJCheckBox,"UseAttributeSoundSentry");
        initCheckBoxWithBoolean(useSoundSentryJCheckBox,"UseSoundSentry");
        
        // The auto reset attribute gates the turn-off checkbox and the minutes combo box, both
        // loaded just below.
        initCheckBoxWithBooleanAndEnable(useAutoResetAttrJCheckBox,"UseAttributeAutoReset");
        initCheckBoxWithBoolean(autoResetJCheckBox,"EnableTimeout");
        // auto reset minute combo box: items are 5, 10, ... 30 minutes
        int i = getIntField("TimeoutPeriod") / 5 - 1;
        // Integer division drops any remainder: 15 gives 15/5-1 = 2, the "15" item, and 17 also
        // gives 2. A period of 0 gives -1, which JComboBox treats as no selection.
        autoResetAfterMinutesJComboBox.setSelectedIndex(i);
                
        initCheckBoxWithBooleanAndEnable(useNotificationAttrJCheckBox,"UseAttributeNotify");
        initCheckBoxWithBooleanAndEnable(giveWarningJCheckBox,"GiveWarningMessage");
        initCheckBoxWithBoolean(makeSoundJCheckBox,"MakeSound");
        
        initCheckBoxWithBooleanAndEnable(useSerialKeyAttrJCheckBox,"UseSerialKeyAttribute");
        initCheckBoxWithBoolean(serialKeyJCheckBox,"EnableSerialKey");
        
        // Must come last so the enable rules see the loaded checkbox states and the final step can
        // disable OK after any item events fired while loading.
        initControlStates();
    }
        
        
    
   /**
    * Writes each control back under the name initControlsData read it from.
    */
   protected void saveControlsData(){ 

        saveCheckBoxToBoolean(stickyKeysAttrJCheckBox,"UseStickyKeysAttribute");
        saveCheckBoxToBoolean(useStickyKeysJCheckBox,"EnableStickyKeys");
        
        saveCheckBoxToBoolean(filterKeysAttrJCheckBox,"UseFilterKeysAttribute");
        saveCheckBoxToBoolean(useFilterKeysJCheckBox,"EnableFilterKeys");
        
        saveCheckBoxToBoolean(toggleKeysAttrJCheckBox,"UseToggleKeysAttribute");
        saveCheckBoxToBoolean(useToggleKeysJCheckBox,"EnableToggleKeys");

        saveCheckBoxToBoolean(mouseKeysAttrJCheckBox,"UseMouseKeysAttribute");
        saveCheckBoxToBoolean(useMouseKeysJCheckBox,"EnableMouseKeys");
        
        saveCheckBoxToBoolean(showSoundsAttrJCheckBox,"UseAttributeShowSounds");
        saveCheckBoxToBoolean(useShowSoundsJCheckBox,"ShowSounds");
        
        saveCheckBoxToBoolean(soundSentryAttrJCheckBox,"UseAttributeSoundSentry");
        saveCheckBoxToBoolean(useSoundSentryJCheckBox,"UseSoundSentry");
        
        saveCheckBoxToBoolean(useAutoResetAttrJCheckBox,"UseAttributeAutoReset");
        saveCheckBoxToBoolean(autoResetJCheckBox,"EnableTimeout");
        // Inverse of the load mapping: index 0 stores 5 and index 5 stores 30; with no selection
        // the index is -1 and 0 is stored.
        updateIntField("TimeoutPeriod", 5*(autoResetAfterMinutesJComboBox.getSelectedIndex()+1));
        
        saveCheckBoxToBoolean(useNotificationAttrJCheckBox,"UseAttributeNotify");
        saveCheckBoxToBoolean(giveWarningJCheckBox,"GiveWarningMessage");
        saveCheckBoxToBoolean(makeSoundJCheckBox,"MakeSound");
        
        saveCheckBoxToBoolean(useSerialKeyAttrJCheckBox,"UseSerialKeyAttribute");
        saveCheckBoxToBoolean(serialKeyJCheckBox,"EnableSerialKey");

    }
       
    /**
     * Serves only the six Settings buttons; OK and Cancel are registered with the sheet itself and
     * never reach this class.
     */
    class SymAction implements ActionListener { 
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            // Compares by identity with each button field, so a button not listed here does
            // nothing even if this listener is added to it.
            if (object == stickyKeysSettingsJButton)
                stickyKeysSettingsJButton_actionPerformed(event);
            else if (object == filterKeysSettingsJButton)
                filterKeysSettingsJButton_actionPerformed(event);
            else if (object == toggleKeysSettingsJButton)
                toggleKeysSettingsJButton_actionPerformed(event);
            else if (object == soundSentrySettingsJButton)
                soundSentrySettingsJButton_actionPerformed(event);
            else if (object == mouseKeysSettingsJButton)
                mouseKeysSettingsJButton_actionPerformed(event);
            else if (object == serialKeySettingsJButton)
                serialKeySettingsJButton_actionPerformed(event);
        }
    }
    
        /**
         * Created on the first click and kept, so the same dialog and its state are reused every
         * later time.
         */
        StickyKeysSettingsDialog stickKeysSettingsDialog = null;
        
        /**
         * The dialog gets this sheet as its owner. After setVisible returns, OK is enabled if the
         * dialog reports a change; this handler never disables it.
         */
        void stickyKeysSettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == stickKeysSettingsDialog){
                stickKeysSettingsDialog = new StickyKeysSettingsDialog(this);
            }
            // The isChanged check runs after this call returns, so it sees whatever the dialog
            // recorded during this showing.
            stickKeysSettingsDialog.setVisible(true);
            if (stickKeysSettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        }
        
        /**
         * Created lazily and reused, like the sticky keys dialog.
         */
        FilterKeysSettingsDialog filterKeysSettingsDialog;
        /**
         * Same show-then-check pattern: OK is enabled only when the dialog reports a change.
         */
        void filterKeysSettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == filterKeysSettingsDialog){
                filterKeysSettingsDialog = new FilterKeysSettingsDialog(this);
            }
            filterKeysSettingsDialog.setVisible(true);
            if (filterKeysSettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        }
        
        /**
         * Created lazily and reused across clicks.
         */
        ToggleKeysSettingsDialog toggleKeysSettingsDialog;
        /**
         * Shows the toggle keys dialog and enables OK if it reports a change.
         */
        void toggleKeysSettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == toggleKeysSettingsDialog){
                toggleKeysSettingsDialog = new ToggleKeysSettingsDialog(this);
            }
            toggleKeysSettingsDialog.setVisible(true);
            if (toggleKeysSettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        }
        
        /**
         * Created lazily and reused across clicks.
         */
        SoundSentrySettingsDialog soundSentrySettingsDialog;
        /**
         * Shows the sound sentry dialog and enables OK if it reports a change.
         */
        void soundSentrySettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == soundSentrySettingsDialog){
                soundSentrySettingsDialog = new SoundSentrySettingsDialog(this);
            }
            soundSentrySettingsDialog.setVisible(true);
            if (soundSentrySettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        }
        
        /**
         * Created lazily and reused across clicks.
         */
        MouseKeysSettingsDialog mouseKeysSettingsDialog;
        /**
         * Shows the mouse keys dialog and enables OK if it reports a change.
         */
        void mouseKeysSettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == mouseKeysSettingsDialog){
                mouseKeysSettingsDialog = new MouseKeysSettingsDialog(this);
            }
            mouseKeysSettingsDialog.setVisible(true);
            if (mouseKeysSettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        }
        
        /**
         * Created lazily and reused across clicks.
         */
        SerialKeyDevicesSettingsDialog serialKeyDevicesSettingsDialog;
        /**
         * Shows the serial key devices dialog and enables OK if it reports a change.
         */
        void serialKeySettingsJButton_actionPerformed(ActionEvent event) {
            
            if(null == serialKeyDevicesSettingsDialog){
                serialKeyDevicesSettingsDialog = new SerialKeyDevicesSettingsDialog(this);
            }
            serialKeyDevicesSettingsDialog.setVisible(true);
            if (serialKeyDevicesSettingsDialog.isChanged()) {
                okJButton.setEnabled(true);
            }
        } 
       
       
        /**
         * Runs all nine attribute handlers so every group panel matches its checkbox, then
         * disables OK. Each handler enables OK, so the final step must stay after them.
         */
        void initControlStates(){
           
            // A null event is passed because none of the handlers reads its argument.
            ItemEvent event = null;
            stickyKeysAttrJCheckBox_itemStateChanged(event); 
            filterKeysAttrJCheckBox_itemStateChanged(event);
            toggleKeysAttrJCheckBox_itemStateChanged(event); 
            soundSentryAttrJCheckBox_itemStateChanged(event); 
            showSoundsAttrJCheckBox_itemStateChanged(event); 
            mouseKeysAttrJCheckBox_itemStateChanged(event); 
            useAutoResetAttrJCheckBox_itemStateChanged(event); 
            useNotificationAttrJCheckBox_itemStateChanged(event);
            useSerialKeyAttrJCheckBox_itemStateChanged(event);
            
            // Leaves the sheet looking unchanged right after a load; the next edit enables OK
            // again.
            okJButton.setEnabled(false);
        }
        
        /**
         * Nine sources are attribute checkboxes sent to their group handlers; the other eleven,
         * including the combo box, only enable OK through independentItemChanged.
         */
        class SymItem implements ItemListener {
        
            /**
             * A combo box fires one event for the deselected item and one for the new selection;
             * both land in independentItemChanged and only enable OK.
             */
            public void itemStateChanged(ItemEvent event) {
                Object object = event.getSource();
                if (object == stickyKeysAttrJCheckBox)
                    stickyKeysAttrJCheckBox_itemStateChanged(event);
                else if (object == useStickyKeysJCheckBox)
                    independentItemChanged(event);
                else if (object == filterKeysAttrJCheckBox)
                    filterKeysAttrJCheckBox_itemStateChanged(event);
                else if (object == useFilterKeysJCheckBox)
                    independentItemChanged(event);
                else if (object == toggleKeysAttrJCheckBox)
                    toggleKeysAttrJCheckBox_itemStateChanged(event);
                else if (object == useToggleKeysJCheckBox)
                    independentItemChanged(event);                
                else if (object == soundSentryAttrJCheckBox)
                    soundSentryAttrJCheckBox_itemStateChanged(event);
                else if (object == useSoundSentryJCheckBox)
                    independentItemChanged(event);
                else if (object == showSoundsAttrJCheckBox)
                    showSoundsAttrJCheckBox_itemStateChanged(event);
                else if (object == useShowSoundsJCheckBox)
                    independentItemChanged(event);
                else if (object == mouseKeysAttrJCheckBox)
                    mouseKeysAttrJCheckBox_itemStateChanged(event);
                else if (object == useMouseKeysJCheckBox)
                    independentItemChanged(event);
                else if (object == useAutoResetAttrJCheckBox)
                    useAutoResetAttrJCheckBox_itemStateChanged(event);
                else if (object == autoResetJCheckBox)
                    independentItemChanged(event);
                else if (object == autoResetAfterMinutesJComboBox)
                    independentItemChanged(event);
                else if (object == useNotificationAttrJCheckBox)
                    useNotificationAttrJCheckBox_itemStateChanged(event);
                else if (object == giveWarningJCheckBox)
                    independentItemChanged(event);
                else if (object == makeSoundJCheckBox)
                    independentItemChanged(event);
                else if (object == useSerialKeyAttrJCheckBox)
                    useSerialKeyAttrJCheckBox_itemStateChanged(event); 
               else if (object == serialKeyJCheckBox)
                    independentItemChanged(event); 
            }
                    
        }
        
         /**
          * The event is not used; any change to a non-attribute control counts as an edit.
          */
         void independentItemChanged(ItemEvent event){
             okJButton.setEnabled(true);
        }
    
        /**
         * The group is enabled only if the checkbox is both enabled and selected: a selected but
         * disabled checkbox still leaves its panel disabled. Enabling OK here is why
         * initControlStates disables it afterwards.
         */
        void stickyKeysAttrJCheckBox_itemStateChanged(ItemEvent event) {
            // The same isEnabled and isSelected test appears in every attribute handler below,
            // each with its own checkbox and panel.
            PolicySheet.recursiveSetEnabled(stickyKeysBoarderJPanel,stickyKeysAttrJCheckBox.isEnabled()&&stickyKeysAttrJCheckBox.isSelected());              
            okJButton.setEnabled(true); 
        }
    
        /**
         * Filter keys version of the rule; the event may be null when called from
         * initControlStates.
         */
        void filterKeysAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(filterKeysBoarderJPanel,filterKeysAttrJCheckBox.isEnabled()&&filterKeysAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true); 
       
        }
        
        /**
         * Toggle keys version of the rule; the event may be null.
         */
        void toggleKeysAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(toggleKeysBoarderJPanel,toggleKeysAttrJCheckBox.isEnabled()&&toggleKeysAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true); 
       
        }
                                
        /**
         * Sound sentry version; this is the first call that sets that panel's state, since the
         * constructor left it enabled.
         */
        void soundSentryAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(soundSentryBorderJPanel,soundSentryAttrJCheckBox.isEnabled()&&soundSentryAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true); 
       
        }
        
        /**
         * Show sounds version of the rule; the event may be null.
         */
        void showSoundsAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(showSoundsBorderJPanel,showSoundsAttrJCheckBox.isEnabled()&&showSoundsAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true); 
       
        }
        
        /**
         * Acts on mouseKeysBorderJPanel, the etched inner panel, not the outer mouseBorderJPanel.
         */
        void mouseKeysAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(mouseKeysBorderJPanel,mouseKeysAttrJCheckBox.isEnabled()&&mouseKeysAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true); 
        }
        
        /**
         * Acts on autoResetBorderJPanel, which holds innerPanel with the turn-off checkbox, combo
         * box and minutes label.
         */
        void useAutoResetAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(autoResetBorderJPanel,useAutoResetAttrJCheckBox.isEnabled()&&useAutoResetAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true);              
        }
        
        /**
         * Acts on the panel holding both notification option checkboxes.
         */
        void useNotificationAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(notificationBorderJPanel,useNotificationAttrJCheckBox.isEnabled()&&useNotificationAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true);              
        }
        
        /**
         * Serial key version of the rule; the event may be null when called from
         * initControlStates.
         */
        void useSerialKeyAttrJCheckBox_itemStateChanged(ItemEvent event) {
             PolicySheet.recursiveSetEnabled(serialKeyBorderJPanel,useSerialKeyAttrJCheckBox.isEnabled()&&useSerialKeyAttrJCheckBox.isSelected());              
             okJButton.setEnabled(true);              
        }
       
}
