/*
 * A modal keyboard policy sheet with a single "Speed" tab, holding a character-repeat group and a
 * cursor-blink group. Each group has a checkbox above a bordered panel: the repeat panel holds a
 * delay slider (0 to 3) and a rate slider (0 to 32), and the blink panel holds one slider (0 to
 * 10). Ticking a checkbox enables or disables its panel. Any checkbox or slider change enables OK,
 * and setControlsState turns it off again. initControlsData and saveControlsData move the same
 * five values through the same keys in the same order. The constructor attaches listeners last, so
 * the setup values it assigns do not enable OK.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.CompoundBorder;
import com.symantec.itools.javax.swing.borders.EmptyBorder;
import com.symantec.itools.javax.swing.borders.EtchedBorder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The whole UI is built and wired in the Component constructor; the other constructors chain into
 * it.
 */
public class KeyboardSheet extends PolicySheet
{

   public KeyboardSheet(Component parent)
   {
		super(parent, dtpref.getString("KEYBOARD_PREFERENCES"));

      setModal(true);
      getContentPane().setLayout(new BorderLayout(0, 0));
      setSize(411, 446);
      setVisible(false);
      // The tabbed pane fills the centre and the OK/Cancel row sits at the south edge.
      getContentPane().add(BorderLayout.CENTER, keyboardJTabbedPane);
      speedJPanel.setBorder(emptyBorder2);
      speedJPanel.setLayout(new GridBagLayout());
      keyboardJTabbedPane.add(speedJPanel);
      // The panel starts hidden; selecting it as the tab further down is what makes it visible.
      speedJPanel.setVisible(false);
      charRepeatJPanel.setLayout(new BorderLayout(0, 0));
      // The repeat group sits in row 0 with weight 1.0, and the blink group in row 1 with weight
      // 0.5, so the repeat group gets the larger share of extra height.
      speedJPanel.add(charRepeatJPanel, new GridBagConstraintsD(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		Loc.setText(charRepeatJCheckBox, dtpref.getString("CHARACTER_REPEAT"));
      charRepeatJCheckBox.setActionCommand("Character Repeat");
      charRepeatJPanel.add(BorderLayout.NORTH, charRepeatJCheckBox);
      charRepeatBoarderJPanel.setBorder(etchedBorder1);
      charRepeatBoarderJPanel.setLayout(new GridBagLayout());
      charRepeatJPanel.add(BorderLayout.CENTER, charRepeatBoarderJPanel);
      repeatDelayIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
      repeatDelayIconJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      // The delay icon spans grid rows 0 and 1, beside the delay label and the delay slider row.
      charRepeatBoarderJPanel.add(repeatDelayIconJLabel, new GridBagConstraintsD(0, 0, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	repeatDelayJLabel.setText(dtpref.getString("REPEAT_DELAY"));
      // REMAINDER width makes the label fill the rest of row 0.
      charRepeatBoarderJPanel.add(repeatDelayJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      repeatDelayLongJLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	repeatDelayLongJLabel.setText(dtpref.getString("LONG"));
      repeatDelayLongJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(repeatDelayLongJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
      repeatDelayJSlider.setValue(0);
      repeatDelayJSlider.setMaximum(3);
      repeatDelayJSlider.setSnapToTicks(true);
      repeatDelayJSlider.setPaintTicks(true);
      repeatDelayJSlider.setMajorTickSpacing(1);
      // Row 1 holds "Long" at column 1, the slider at column 2 and "Short" at column 3, so higher
      // delay values sit towards "Short".
      charRepeatBoarderJPanel.add(repeatDelayJSlider, new GridBagConstraintsD(2, 1, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      repeatDelayShortJLabel.setText(dtpref.getString("SHORT"));
      repeatDelayShortJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(repeatDelayShortJLabel, new GridBagConstraintsD(3, 1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      repeatRateIconJLabel.setHorizontalTextPosition(SwingConstants.CENTER);
      repeatRateIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
      // The rate icon spans rows 2 and 3, mirroring the delay icon above it.
      charRepeatBoarderJPanel.add(repeatRateIconJLabel, new GridBagConstraintsD(0, 2, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	repeatRateJLabel.setText(dtpref.getString("REPEAT_RATE"));
      // The label starts at column 1 and spans three columns, so it lines up over the Slow, slider
      // and Fast cells.
      charRepeatBoarderJPanel.add(repeatRateJLabel, new GridBagConstraintsD(1, 2, 3, 1, 1.0, 1.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      slowJLabel.setText(dtpref.getString("SLOW"));
      slowJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(slowJLabel, new GridBagConstraintsD(1, 3, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      repeatRateJSlider.setMinorTickSpacing(1);
      repeatRateJSlider.setValue(0);
      // Minor ticks of 1 with snapping give 33 stops, 0 to 32; major ticks every 5 only affect
      // drawing.
      repeatRateJSlider.setMaximum(32);
      repeatRateJSlider.setSnapToTicks(true);
      repeatRateJSlider.setPaintTicks(true);
      repeatRateJSlider.setMajorTickSpacing(5);
      // Zero weights here, unlike the delay row, so this row takes no extra width or height.
      charRepeatBoarderJPanel.add(repeatRateJSlider, new GridBagConstraintsD(2, 3, GridBagConstraints.RELATIVE, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      repeatRateJSlider.setForeground(new Color(153, 153, 204));
      fastJLabel.setText(dtpref.getString("FAST"));
      fastJLabel.setAlignmentX(JLabel.CENTER_ALIGNMENT);
      charRepeatBoarderJPanel.add(fastJLabel, new GridBagConstraintsD(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      blinkRateJPanel.setLayout(new BorderLayout(5, 0));
      // The bottom inset of 1 leaves a one-pixel gap under the blink group.
      speedJPanel.add(blinkRateJPanel, new GridBagConstraintsD(0, 1, 1, 1, 1.0, 0.5, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 1, 0), 0, 0));
		Loc.setText(blinkRateJCheckBox, dtpref.getString("CURSOR_BLINK_RATE"));
      blinkRateJCheckBox.setActionCommand("Cursor Blink Rate");
      blinkRateJPanel.add(BorderLayout.NORTH, blinkRateJCheckBox);
      blinkRateBoarderJPanel.setBorder(etchedBorder1);
      blinkRateBoarderJPanel.setLayout(new GridBagLayout());
      blinkRateJPanel.add(BorderLayout.CENTER, blinkRateBoarderJPanel);
      blinkSlowJLabel.setText(dtpref.getString("SLOW"));
      blinkRateBoarderJPanel.add(blinkSlowJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // The value 7 is set while the default maximum is still in force, then the maximum is
      // lowered to 10, which keeps 7 in range.
      blinkRateJSlider.setValue(7);
      blinkRateJSlider.setMaximum(10);
      blinkRateJSlider.setSnapToTicks(true);
      blinkRateJSlider.setPaintTicks(true);
      blinkRateJSlider.setMajorTickSpacing(1);
      // RELATIVE placement puts "Slow", the slider and "Fast" in one row, left to right.
      blinkRateBoarderJPanel.add(blinkRateJSlider, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      blinkRateJSlider.setForeground(new Color(153, 153, 204));
      blinkFastJLabel.setText(dtpref.getString("FAST"));
      blinkRateBoarderJPanel.add(blinkFastJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // Selecting index 0 and then the same panel both target the only tab.
      keyboardJTabbedPane.setSelectedIndex(0);
      keyboardJTabbedPane.setSelectedComponent(speedJPanel);
		// The tab title is set by index, so the tab must already have been added.
		keyboardJTabbedPane.setTitleAt(0, dtpref.getString("SPEED"));
      contolsJPanel.setLayout(new FlowLayout(FlowLayout.CENTER,5,5));
      getContentPane().add(BorderLayout.SOUTH, contolsJPanel);
		Loc.setText(okJButton, dtpref.getString("OK"));
      okJButton.setActionCommand("OK");
      // OK stays disabled until a checkbox or slider change enables it.
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);
      emptyBorder1.setInsets(new Insets(20, 20, 20, 20));
      compoundBorder1.setOutsideBorder(emptyBorder1);
      compoundBorder1.setInsideBorder(etchedBorder1);
      emptyBorder2.setInsets(new Insets(10, 10, 10, 10));
		// JLabel paints the Dis images while the label is disabled, for example when its group is
		// switched off.
		repeatDelayImageIcon = new ImageIcon(uicommon.getImage("KeyboardSpeedRepeatDelay.gif"));
		repeatDelayDisImageIcon = new ImageIcon(uicommon.getImage("KeyboardSpeedRepeatDelayDis.gif"));
      repeatRateImageIcon = new ImageIcon(uicommon.getImage("KeyboardSpeedRepeatRate.gif"));
      repeatRateDisImageIcon = new ImageIcon(uicommon.getImage("KeyboardSpeedRepeatRateDis.gif"));
      repeatRateIconJLabel.setDisabledIcon(repeatRateDisImageIcon);
      repeatRateIconJLabel.setIcon(repeatRateImageIcon);
      repeatDelayIconJLabel.setDisabledIcon(repeatDelayDisImageIcon);
      repeatDelayIconJLabel.setIcon(repeatDelayImageIcon);
      // Both buttons go to the sheet's own action listener, so this class has no OK handler of its
      // own.
      cancelJButton.addActionListener(this);
      okJButton.addActionListener(this);
      // One SymItem and one SymChange instance serve all sources and dispatch by comparing the
      // event source.
      SymItem lSymItem = new SymItem();
      charRepeatJCheckBox.addItemListener(lSymItem);
      blinkRateJCheckBox.addItemListener(lSymItem);
      SymChange aSymChange = new SymChange();
      repeatDelayJSlider.addChangeListener(aSymChange);
      repeatRateJSlider.addChangeListener(aSymChange);
      blinkRateJSlider.addChangeListener(aSymChange);
   }

   public KeyboardSheet()
   {
      // The null cast selects the Component constructor, since that is the only overload a Frame
      // fits.
      this((Frame)null);
   }

   public KeyboardSheet(String sTitle)
   {
		// This first builds the sheet with the KEYBOARD_PREFERENCES title, then replaces that
		// title with sTitle.
		this();
      setTitle(sTitle);
   }

   public void setVisible(boolean b)
   {
		// Each time the sheet is shown it is moved back to 50,50 on screen.
		if (b)
		{
			setLocation(50, 50);
		}
		super.setVisible(b);
   }

   static public void main(String args[])
   {
		(new KeyboardSheet()).setVisible(true);
   }

   public void addNotify()
   {
      // Record the size of the window prior to calling parents addNotify.
      Dimension size = getSize();
      // Insets exist only after the peer is created, so the size is read before and the insets
      // after the parent's addNotify.
      super.addNotify();
		// This guard keeps a later addNotify, after removeNotify, from adding the insets again;
		// for example, 411x446 with 4/4/23/4 insets becomes 419x473.
		if (frameSizeAdjusted)
         return;
		frameSizeAdjusted = true;
      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
   }

   // Used by addNotify
	boolean frameSizeAdjusted = false;

	JTabbedPane keyboardJTabbedPane = new JTabbedPane();
	JPanel speedJPanel = new JPanel();
	JPanel charRepeatJPanel = new JPanel();
	JCheckBox charRepeatJCheckBox = new JCheckBox();
	/**
	 * The repeat controls live in this panel so they can be enabled or disabled as one unit
	 * through recursiveSetEnabled.
	 */
	ORecursiveEnablePanel charRepeatBoarderJPanel = new ORecursiveEnablePanel();
	JLabel repeatDelayIconJLabel = new JLabel();
	JLabel repeatDelayJLabel = new JLabel();
	JLabel repeatDelayLongJLabel = new JLabel();
	JSlider repeatDelayJSlider = new JSlider();
	JLabel repeatDelayShortJLabel = new JLabel();
	JLabel repeatRateIconJLabel = new JLabel();
	JLabel repeatRateJLabel = new JLabel();
	JLabel slowJLabel = new JLabel();
	JSlider repeatRateJSlider = new JSlider();
	JLabel fastJLabel = new JLabel();
	JPanel blinkRateJPanel = new JPanel();
	JCheckBox blinkRateJCheckBox = new JCheckBox();
	ORecursiveEnablePanel blinkRateBoarderJPanel = new ORecursiveEnablePanel();
	JLabel blinkSlowJLabel = new JLabel();
	JSlider blinkRateJSlider = new JSlider();
	JLabel blinkFastJLabel = new JLabel();

	JPanel contolsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();
	EtchedBorder etchedBorder1 = new EtchedBorder();
	EmptyBorder emptyBorder1 = new EmptyBorder();
	CompoundBorder compoundBorder1 = new CompoundBorder();
	EmptyBorder emptyBorder2 = new EmptyBorder();
	ImageIcon repeatDelayDisImageIcon = new ImageIcon();
	ImageIcon repeatDelayImageIcon = new ImageIcon();
	ImageIcon repeatRateImageIcon = new ImageIcon();
	ImageIcon repeatRateDisImageIcon = new ImageIcon();

	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if (object == charRepeatJCheckBox)
				charRepeatJCheckBox_itemStateChanged(event);
			else if (object == blinkRateJCheckBox)
				blinkRateJCheckBox_itemStateChanged(event);
		}
	}

	/**
	 * The group is enabled only if the box is both ticked and enabled, so a disabled checkbox
	 * keeps its panel off even when ticked.
	 */
	void charRepeatJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{
			recursiveSetEnabled(charRepeatBoarderJPanel, charRepeatJCheckBox.isSelected() && charRepeatJCheckBox.isEnabled());
		}
		catch (Exception e)
		{ }
		// The item change also makes the sheet savable; each failure is swallowed separately, so a
		// failed enable does not block the other step.
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception e)
		{}
	}

	void blinkRateJCheckBox_itemStateChanged(ItemEvent event)
	{
		try
		{
			// This uses the same rule as the repeat group: the box must be both ticked and
			// enabled.
			recursiveSetEnabled(blinkRateBoarderJPanel, blinkRateJCheckBox.isSelected() && blinkRateJCheckBox.isEnabled());
		}
		catch (Exception e)
		{ }
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception e)
		{}
	}

	class SymChange implements ChangeListener
	{
		public void stateChanged(ChangeEvent event)
		{
			Object object = event.getSource();
			if (object == repeatDelayJSlider)
				repeatDelayJSlider_stateChanged(event);
			else if (object == repeatRateJSlider)
				repeatRateJSlider_stateChanged(event);
			else if (object == blinkRateJSlider)
				blinkRateJSlider_stateChanged(event);
		}
	}

	/**
	 * All three slider handlers only enable OK; the values are read at save time, not when they
	 * change.
	 */
	void repeatDelayJSlider_stateChanged(ChangeEvent e)
	{
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception ee)
		{}
	}

	void repeatRateJSlider_stateChanged(ChangeEvent e)
	{
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception ee)
		{}
	}

	void blinkRateJSlider_stateChanged(ChangeEvent e)
	{
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception ee)
		{}
	}

	protected void initControlsData()
	{
      // Both checkbox loads use the ...AndEnable variant, which is why the handlers and the lines
      // below also check isEnabled.
      initCheckBoxWithBooleanAndEnable(charRepeatJCheckBox, "UseAttributeCharRepeat");
        initSliderWithInt(repeatDelayJSlider, "KeyboardRepeatDelay");
        initSliderWithInt(repeatRateJSlider, "KeyboardRepeatRate");
        initCheckBoxWithBooleanAndEnable(blinkRateJCheckBox, "UseAttributeBlinkRate");
        initSliderWithInt(blinkRateJSlider, "CursorBlinkRate");
		// These lines apply the panel states directly, so the panels match the loaded checkboxes
		// even when loading fires no item event.
		recursiveSetEnabled(charRepeatBoarderJPanel, charRepeatJCheckBox.isSelected() && charRepeatJCheckBox.isEnabled());
		recursiveSetEnabled(blinkRateBoarderJPanel, blinkRateJCheckBox.isSelected() && blinkRateJCheckBox.isEnabled());
	}

	protected void setControlsState()
	{
		// This only disables OK, so after it runs a fresh user change is needed before the sheet
		// can be saved.
		okJButton.setEnabled(false);
	}

	protected void saveControlsData()
	{
        // The keys and their order match initControlsData; a renamed key must be changed in both
        // methods.
        saveCheckBoxToBoolean(charRepeatJCheckBox, "UseAttributeCharRepeat");
        saveSliderToInt(repeatDelayJSlider, "KeyboardRepeatDelay");
        saveSliderToInt(repeatRateJSlider, "KeyboardRepeatRate");
        saveCheckBoxToBoolean(blinkRateJCheckBox, "UseAttributeBlinkRate");
        saveSliderToInt(blinkRateJSlider, "CursorBlinkRate");
	}
}
