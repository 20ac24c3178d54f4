/*
 * Builds a modal dialog for advanced keyboard filter settings with three parts: a repeat-keys
 * choice between no repeat and slowed repeat (with delay and rate sliders), a slow-keys slider for
 * how long a key must be held, and OK and Cancel buttons. Each constructor runs layoutControls
 * before registerListeners, so the starting values set during layout raise no events. Moving a
 * slider looks up its index in a table of seconds, shows that value in a read-only field and
 * enables OK. initControlsData loads stored values through inherited helpers, and OK calls
 * saveControlsData, which writes each control back under the same key name.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The superclass supplies the load and save helpers, setChanged, and the action listener used for
 * Cancel.
 */
public class IgnoreQuickKeysSettingsDialog extends PolicySettingDialog {
    public IgnoreQuickKeysSettingsDialog(Frame parent) {
        super(parent);
        layoutControls();
        registerListeners();
    }

    /**
     * Only builds widgets and sets their starting state; listeners are not attached yet, so the
     * setValue and setSelected calls here fire nothing this class handles.
     */
    public void layoutControls() {
        setTitle(dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
        setModal(true);
        getContentPane().setLayout(new BorderLayout(6, 6));
        setSize(405,500);
        setVisible(false);
        repeatKeysJPanel.setLayout(new BorderLayout(6, 6));
        Container contentPane = new JPanel(new BorderLayout());
        contentPane.add(repeatKeysJPanel, BorderLayout.NORTH);
        getContentPane().add(contentPane, BorderLayout.CENTER);

        repeatKeysJLabel.setText(dtpref.getString("REPEATKEYS"));
        repeatKeysJPanel.add(repeatKeysJLabel, BorderLayout.NORTH);

        repeatKeysBorderJPanel.setBorder(etchedBorder1);
        // Seven rows, one per child added below: the label, two radio buttons, the delay row, the
        // delay slider, the rate row and the rate slider. Adding or removing a child means
        // changing this count.
        repeatKeysBorderJPanel.setLayout(new GridLayout(7, 1, 6, 6));
        repeatKeysJPanel.add(repeatKeysBorderJPanel, BorderLayout.CENTER);

        overrideKeyboardSettingsJLabel.setText(dtpref.getString("OVERRIDE_KEYBOARD_SETTINGS"));
        repeatKeysBorderJPanel.add(overrideKeyboardSettingsJLabel);

        Loc.setText(noKeyboardRepeatJRadioButton,dtpref.getString("NO_KEYBOARD_REPEAT"));
        noKeyboardRepeatJRadioButton.setActionCommand("No keyboard repeat");
        // No-repeat is the default, which is why both repeat sliders start disabled below.
        noKeyboardRepeatJRadioButton.setSelected(true);
        repeatKeysBorderJPanel.add(noKeyboardRepeatJRadioButton);

        Loc.setText(slowDownRatesJRadioButton,dtpref.getString("SLOW_DOWN_KEY_REPEAT"));
        slowDownRatesJRadioButton.setActionCommand("Slow down keyboard repeat rates");
        repeatKeysBorderJPanel.add(slowDownRatesJRadioButton);

        repeatDelayJLabel.setText(dtpref.getString("REPEAT_DELAY"));
        Container contentPane1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6,6));
        contentPane1.add(repeatDelayJLabel);
        repeatKeysBorderJPanel.add(contentPane1);
        
        // Shows "0.3" because the slider starts at index 0 and repeatDelayValues[0] is 0.3; no
        // change event fills this field at startup.
        repeatDelayJCurrencyTextField.setText("0.3");
        repeatDelayJCurrencyTextField.setEditable(false);
        contentPane1.add(repeatDelayJCurrencyTextField);

        repeatDelaySecondsJLabel.setText(dtpref.getString("SECONDS"));
        contentPane1.add(repeatDelaySecondsJLabel);

        repeatDelaySliderJPanel.setLayout(new GridBagLayout());
        repeatKeysBorderJPanel.add(repeatDelaySliderJPanel);

        shortJLabel.setText(dtpref.getString("SHORT"));
        // Of the three cells in this row, only the slider gets horizontal fill and a weight of 1,
        // so it takes the spare width between the fixed Short and Long labels.
        repeatDelaySliderJPanel.add(shortJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        repeatDelayJSlider.setValue(0);
        // A maximum of 4 gives five positions, one for each entry in repeatDelayValues. The change
        // handler indexes that array with the slider value, so the two must stay the same size.
        repeatDelayJSlider.setMaximum(4);
        repeatDelayJSlider.setSnapToTicks(true);
        repeatDelayJSlider.setPaintTicks(true);
        repeatDelayJSlider.setMajorTickSpacing(1);
        // Stays disabled until the slow-down radio button is selected (see
        // slowDownRatesJRadioButton_itemStateChanged).
        repeatDelayJSlider.setEnabled(false);
        repeatDelaySliderJPanel.add(repeatDelayJSlider, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        repeatDelayJSlider.setForeground(new Color(153, 153, 204));

        longJLabel.setText(dtpref.getString("LONG"));
        repeatDelaySliderJPanel.add(longJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        repeatRateJLabel.setText(dtpref.getString("REPEAT_RATE"));
        Container contentPane2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 6,6));
        contentPane2.add(repeatRateJLabel);
        repeatKeysBorderJPanel.add(contentPane2);
        
        repeatRateJCurrencyTextField.setText("0.3");
        repeatRateJCurrencyTextField.setEditable(false);
        contentPane2.add(repeatRateJCurrencyTextField);

        repeatRateSecondsJLabel.setText(dtpref.getString("SECONDS"));
        contentPane2.add(repeatRateSecondsJLabel);

        repeatRateSliderJPanel.setLayout(new GridBagLayout());
        repeatKeysBorderJPanel.add(repeatRateSliderJPanel);

        repeatRateShortJLabel.setText(dtpref.getString("SHORT"));
        repeatRateSliderJPanel.add(repeatRateShortJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        repeatRateJSlider.setValue(0);
        // Five positions, matching the five entries of repeatRateValues.
        repeatRateJSlider.setMaximum(4);
        repeatRateJSlider.setSnapToTicks(true);
        repeatRateJSlider.setPaintTicks(true);
        repeatRateJSlider.setMajorTickSpacing(1);
        repeatRateJSlider.setEnabled(false);
        repeatRateSliderJPanel.add(repeatRateJSlider, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        repeatRateLongJLabel.setText(dtpref.getString("LONG"));
        repeatRateSliderJPanel.add(repeatRateLongJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        slowKeysJPanel.setLayout(new BorderLayout(6, 6));
        contentPane.add(slowKeysJPanel, BorderLayout.CENTER);

        slowKeysJLabel.setText(dtpref.getString("SLOWKEYS"));
        slowKeysJPanel.add(slowKeysJLabel, BorderLayout.NORTH);

        slowKeysBorderJPanel.setBorder(etchedBorder1);
        // Three rows: the label, the field row and the slider row.
        slowKeysBorderJPanel.setLayout(new GridLayout(3, 1, 6, 6));
        slowKeysJPanel.add(slowKeysBorderJPanel, BorderLayout.CENTER);

        keysHeldForJLabel.setText(dtpref.getString("KEY_HELD_DOWN_FOR"));
        slowKeysBorderJPanel.add(keysHeldForJLabel);
        // Matches keysHeldValues[0], the slider's starting position, because no change event
        // updates the field at startup.
        keysHeldForJCurrencyTextField.setText("0.0");
        keysHeldForJCurrencyTextField.setEditable(false);
        Container contentPane3 = new JPanel(new FlowLayout(FlowLayout.CENTER, 6,6));
        contentPane3.add(keysHeldForJCurrencyTextField);
        slowKeysBorderJPanel.add(contentPane3);
        
        keysHeldForSecondsJLabel.setText(dtpref.getString("SECONDS"));
        contentPane3.add(keysHeldForSecondsJLabel);

        keysHeldForSliderJPanel.setLayout(new GridBagLayout());
        slowKeysBorderJPanel.add(keysHeldForSliderJPanel);

        keysHeldForShortJLabel.setText(dtpref.getString("SHORT"));
        keysHeldForSliderJPanel.add(keysHeldForShortJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        keysHeldForJSlider.setValue(0);
        // Seven positions, one per entry in keysHeldValues. Unlike the repeat sliders, this one is
        // never disabled, because it does not depend on the radio buttons.
        keysHeldForJSlider.setMaximum(6);
        keysHeldForJSlider.setSnapToTicks(true);
        keysHeldForJSlider.setPaintTicks(true);
        keysHeldForJSlider.setMajorTickSpacing(1);
        keysHeldForSliderJPanel.add(keysHeldForJSlider, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        keysHeldForJSlider.setForeground(new Color(153, 153, 204));

        keysHeldForLongJLabel.setText(dtpref.getString("LONG"));
        keysHeldForSliderJPanel.add(keysHeldForLongJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        getContentPane().add(contolsJPanel, BorderLayout.SOUTH);

        Loc.setText(okJButton,dtpref.getString("OK"));
        okJButton.setActionCommand("OK");
        // OK stays disabled until a slider moves or the slow-down button changes state, so an
        // untouched dialog cannot be confirmed.
        okJButton.setEnabled(false);
        contolsJPanel.add(okJButton);

        Loc.setText(cancelJButton,dtpref.getString("CANCEL"));
        cancelJButton.setActionCommand("CANCEL");
        contolsJPanel.add(cancelJButton);
    }

    public void registerListeners() {
        SymItem lSymItem = new SymItem();
        // Only the slow-down button gets an item listener. Clicking no-repeat still updates the
        // sliders, because that click's action handler deselects slow-down, which fires this item
        // event.
        slowDownRatesJRadioButton.addItemListener(lSymItem);
        SymChange changeListener = new SymChange();

        SymAction lSymAction = new SymAction();
        okJButton.addActionListener(lSymAction);
        // The dialog itself is the listener here, so Cancel is handled by the inherited
        // actionPerformed, not by SymAction.
        cancelJButton.addActionListener(this);
        // Both radio buttons go through SymAction, which keeps them mutually exclusive by hand.
        slowDownRatesJRadioButton.addActionListener(lSymAction);
        noKeyboardRepeatJRadioButton.addActionListener(lSymAction);

        // One SymChange instance serves all three sliders and tells them apart by event source.
        repeatDelayJSlider.addChangeListener(changeListener);
        repeatRateJSlider.addChangeListener(changeListener);
        keysHeldForJSlider.addChangeListener(changeListener);
    }

    public IgnoreQuickKeysSettingsDialog() {
        // The cast picks the Frame constructor; a bare null would match both the Frame and the
        // Component overloads.
        this((Frame) null);
    }

    public IgnoreQuickKeysSettingsDialog(Component parent) {
        // This constructor also passes the title to the superclass; layoutControls then sets the
        // same title again.
        super(parent,dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
        layoutControls();
        registerListeners();
    }

    /** Shows the dialog at a fixed position, or hides it. */
    public void setVisible(boolean visible) {
        if (visible) {
            // Every time the dialog is shown it moves to (50, 50), whatever the parent is.
            setLocation(50, 50);
        }
        super.setVisible(visible);
    }

    /**
     * Standalone launch with no parent frame, used to show the dialog on its own.
     */
    public static void main(String args[]) {
        (new IgnoreQuickKeysSettingsDialog()).setVisible(true);
    }

    /**
     * Grows the window so that the 405 by 500 size set in layoutControls becomes the content size
     * and is not eaten by the window decorations.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();

        super.addNotify();

        // addNotify can run again, for example after dispose and a later show. The flag makes sure
        // the insets are added only once, so the window does not grow each time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        // For example, with left and right insets of 4 and top and bottom insets of 30 and 4, a
        // 405 by 500 window becomes 413 by 534.
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }
    
    /**
     * Set by the first addNotify call and never cleared.
     */
    boolean frameSizeAdjusted = false;
    
    JPanel repeatKeysJPanel = new JPanel();
    JLabel repeatKeysJLabel = new JLabel();
    JPanel repeatKeysBorderJPanel = new JPanel();
    JLabel overrideKeyboardSettingsJLabel = new JLabel();
    JRadioButton noKeyboardRepeatJRadioButton = new JRadioButton();
    JRadioButton slowDownRatesJRadioButton = new JRadioButton();
    JTextField repeatDelayJCurrencyTextField = new JTextField();
    JLabel repeatDelaySecondsJLabel = new JLabel();
    JPanel repeatDelaySliderJPanel = new JPanel();
    JLabel shortJLabel = new JLabel();
    JSlider repeatDelayJSlider = new JSlider();
    JLabel longJLabel = new JLabel();
    JLabel repeatRateJLabel = new JLabel();
    JLabel repeatDelayJLabel = new JLabel();
    JTextField repeatRateJCurrencyTextField = new JTextField();
    JLabel repeatRateSecondsJLabel = new JLabel();
    JPanel repeatRateSliderJPanel = new JPanel();
    JLabel repeatRateShortJLabel = new JLabel();
    JSlider repeatRateJSlider = new JSlider();
    JLabel repeatRateLongJLabel = new JLabel();
    JPanel slowKeysJPanel = new JPanel();
    JLabel slowKeysJLabel = new JLabel();
    JPanel slowKeysBorderJPanel = new JPanel();
    JLabel keysHeldForJLabel = new JLabel();
    JTextField keysHeldForJCurrencyTextField = new JTextField();
    JLabel keysHeldForSecondsJLabel = new JLabel();
    JPanel keysHeldForSliderJPanel = new JPanel();
    JLabel keysHeldForShortJLabel = new JLabel();
    JSlider keysHeldForJSlider = new JSlider();
    JLabel keysHeldForLongJLabel = new JLabel();
    JPanel contolsJPanel = new JPanel();
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    /**
     * One border object is shared by both bordered panels, the repeat-keys one and the slow-keys
     * one.
     */
    EtchedBorder etchedBorder1 = new EtchedBorder();

    /**
     * Reacts to selection changes of the slow-down button only; the source check ignores every
     * other source.
     */
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent event) {
            Object object = event.getSource();
            if (object == slowDownRatesJRadioButton)
                slowDownRatesJRadioButton_itemStateChanged(event);
        }
    }

    /**
     * Runs on both selection and deselection. Selecting slow-down enables both repeat sliders;
     * selecting no-repeat deselects slow-down, and isSelected() then returns false, which disables
     * them.
     */
    void slowDownRatesJRadioButton_itemStateChanged(ItemEvent event) {
        try {
            repeatDelayJSlider.setEnabled(slowDownRatesJRadioButton.isSelected());
        } catch (Exception e) {
        }

        try {
            repeatRateJSlider.setEnabled(slowDownRatesJRadioButton.isSelected());
        } catch (Exception e) {
        }

        try {
            // OK is enabled on either transition, even when the user switches back to the original
            // choice.
            okJButton.setEnabled(true);
        } catch (Exception e) {
        }
    }


    /**
     * Sends each slider's change event to that slider's own handler, picked by source; events from
     * any other source are ignored.
     */
    class SymChange implements ChangeListener {
        public void stateChanged(ChangeEvent changeEvent) {
            Object object = changeEvent.getSource();
            if (object == repeatDelayJSlider)
                repeatDelayJSlider_stateChanged(changeEvent);
            else if (object == repeatRateJSlider)
                repeatRateJSlider_stateChanged(changeEvent);
            else if (object == keysHeldForJSlider)
                keysHeldForJSlider_stateChanged(changeEvent);
        }
    }
    // Seconds shown for each slider position
    double[] repeatDelayValues = { 0.3, 0.7, 1.0, 1.5, 2.0 };
    double[] repeatRateValues = { 0.3, 0.7, 1.0, 1.5, 2.0 };
    /**
     * Starts at 0.0, not 0.3 like the repeat tables, and has seven entries to match the slow-keys
     * slider maximum of 6.
     */
    double[] keysHeldValues = { 0.0, 0.3, 0.5, 0.7, 1.0, 1.5, 2.0 };

    /**
     * Handles OK and both radio buttons; Cancel is not routed here.
     */
    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == okJButton)
                okJButton_actionPerformed(event);
            else if (object == slowDownRatesJRadioButton)
                slowDownRatesJRadioButton_actionPerformed(event);
            else if (object == noKeyboardRepeatJRadioButton)
                noKeyboardRepeatJRadioButton_actionPerformed(event);
        }
    }
    
    /**
     * Saving comes first. If it throws, the dialog stays open and the error is shown.
     */
    void okJButton_actionPerformed(ActionEvent event) {
        try {
            saveControlsData();
            setVisible(false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * No ButtonGroup links the two radio buttons, so each click clears the other button and
     * re-selects its own. Re-selecting also stops a second click from leaving neither button
     * selected.
     */
    void slowDownRatesJRadioButton_actionPerformed(ActionEvent event) {
        try {
            noKeyboardRepeatJRadioButton.setSelected(false);
        } catch (Exception e) {
        }
        try {
            slowDownRatesJRadioButton.setSelected(true);
        } catch (Exception e) {
        }
    }

    void noKeyboardRepeatJRadioButton_actionPerformed(ActionEvent event) {
        try {
            slowDownRatesJRadioButton.setSelected(false);
        } catch (Exception e) {
        }
        try {
            noKeyboardRepeatJRadioButton.setSelected(true);
        } catch (Exception e) {
        }
    }

    /**
     * Moving the delay slider to index 3 shows String.valueOf(repeatDelayValues[3]), that is
     * "1.5", in the delay field and enables OK.
     */
    void repeatDelayJSlider_stateChanged(ChangeEvent changeEvent) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {
        }
        try {
            repeatDelayJCurrencyTextField.setText(String.valueOf(repeatDelayValues[repeatDelayJSlider.getValue()]));
        } catch (Exception e) {
        }
    }

    /**
     * Works like the delay handler, using repeatRateValues; index 1 shows "0.7".
     */
    void repeatRateJSlider_stateChanged(ChangeEvent changeEvent) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {
        }
        try {
            repeatRateJCurrencyTextField.setText(String.valueOf(repeatRateValues[repeatRateJSlider.getValue()]));
        } catch (Exception e) {
        }
    }

    /**
     * Uses keysHeldValues; index 0 shows "0.0" and index 6 shows "2.0".
     */
    void keysHeldForJSlider_stateChanged(ChangeEvent changeEvent) {
        try {
            okJButton.setEnabled(true);
        } catch (Exception e) {
        }
        try {
            keysHeldForJCurrencyTextField.setText(String.valueOf(keysHeldValues[keysHeldForJSlider.getValue()]));
        } catch (Exception e) {
        }
    }

	/**
	 * Fills the controls from stored settings. Listeners are already attached by then, so if a
	 * helper moves a slider, that slider's change handler refreshes its seconds field and enables
	 * OK.
	 */
	public void initControlsData()
	{
        // NoKeyboardRepeat 
        initRadioButtonsWithBoolean(noKeyboardRepeatJRadioButton,slowDownRatesJRadioButton,"NoKeyboardRepeat");
	
		// RepeatDelay	
		initSliderWithInt(repeatDelayJSlider,"RepeatDelay");
		
		// RepeatRate
		initSliderWithInt(repeatRateJSlider,"RepeatRate");
		
		// SlowKeys
		initSliderWithInt(keysHeldForJSlider,"SlowKeys");
	}


	/**
	 * Called from the OK handler. Any exception thrown here reaches that handler, which shows it
	 * and keeps the dialog open.
	 */
	public void saveControlsData()
	{
		// Marks the settings changed before writing, whether or not any value differs from what
		// was loaded.
		setChanged(true);

        // NoKeyboardRepeat 
        saveRadioButtonToBoolean(noKeyboardRepeatJRadioButton,"NoKeyboardRepeat");
    
		// RepeatDelay	
		saveSliderToInt(repeatDelayJSlider,"RepeatDelay");
		
		// RepeatRate
		saveSliderToInt(repeatRateJSlider,"RepeatRate");
		
		// SlowKeys
		saveSliderToInt(keysHeldForJSlider,"SlowKeys");
	}
}
