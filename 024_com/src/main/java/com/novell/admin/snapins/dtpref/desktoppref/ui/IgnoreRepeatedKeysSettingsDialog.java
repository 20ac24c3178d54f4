/*
 * A modal dialog where the user picks one of five key-ignore delays on a slider, with the matching
 * seconds value shown in a read-only text field. The slider position is an index into rateValues.
 * Any slider move enables OK. OK calls saveControlsData, which marks the policy changed and stores
 * the slider under "IgnoreRepeatRate"; initControlsData reads the same key back into the slider.
 * Both constructors build the controls first and attach listeners only afterwards.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.PolicySettingDialog;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class IgnoreRepeatedKeysSettingsDialog extends PolicySettingDialog
{
   public IgnoreRepeatedKeysSettingsDialog(Frame parent)
   {
		super(parent);
      // Listeners are attached after layout, so the setValue and setMaximum calls made while
      // building the slider fire no change event and leave OK disabled.
      layoutControls();
      registerListeners();
   }

   public void layoutControls()
   {
      setTitle(dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
      setModal(true);
      getContentPane().setLayout(new BorderLayout(6,6));
      // This is the size before the window peer exists; addNotify later grows it by the frame
      // insets.
      setSize(405,202);
      // This goes through the overridden setVisible with false, so no relocation happens here.
      setVisible(false);
	Loc.setText(ignoreKeystrokesSliderJLabel, ignoreKeystrokesRateJSlider, dtpref.getString("IGNORE_KEYS_FASTER"));
      ignoreKeystrokesSliderJLabel.setLabelFor(ignoreKeystrokesRateJSlider);
      getContentPane().add(ignoreKeystrokesSliderJLabel, "North");
	secondsJLabel.setText(dtpref.getString("SECONDS"));
      JPanel ratePanel=new JPanel(new FlowLayout(FlowLayout.LEFT,12,6));
      getContentPane().add(ratePanel, "Center");
      // "0.5" matches rateValues[0], the entry for the slider's starting value 0.
      keystrokeRateJTextField.setText("0.5");
      keystrokeRateJTextField.setEditable(false);
      ratePanel.add(keystrokeRateJTextField);
      ratePanel.add(secondsJLabel);
      ignoreKeystrokesSliderJPanel.setLayout(new GridBagLayout());
      ratePanel.add(ignoreKeystrokesSliderJPanel);
	shortJLabel.setText(dtpref.getString("SHORT"));
      ignoreKeystrokesSliderJPanel.add(shortJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // Value 0 with maximum 4 gives five snapped positions, 0 to 4, one for each rateValues
      // entry.
      ignoreKeystrokesRateJSlider.setValue(0);
      ignoreKeystrokesRateJSlider.setMaximum(4);
      ignoreKeystrokesRateJSlider.setSnapToTicks(true);
      ignoreKeystrokesRateJSlider.setPaintTicks(true);
      ignoreKeystrokesRateJSlider.setMajorTickSpacing(1);
      ignoreKeystrokesSliderJPanel.add(ignoreKeystrokesRateJSlider, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	longJLabel.setText(dtpref.getString("LONG"));
      ignoreKeystrokesSliderJPanel.add(longJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      contolsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,5,5));
      getContentPane().add(contolsJPanel, "South");
	Loc.setText(okJButton, dtpref.getString("OK"));
      okJButton.setActionCommand("OK");
      // OK stays off until the first slider change turns it on.
      okJButton.setEnabled(false);
      contolsJPanel.add(okJButton);
	Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
      cancelJButton.setActionCommand("CANCEL");
      contolsJPanel.add(cancelJButton);
   }

   public void registerListeners()
   {
      SymChange aSymChange = new SymChange();
      SymAction lSymAction = new SymAction();
      okJButton.addActionListener(lSymAction);
      // Cancel is routed to the dialog itself as an ActionListener, through its superclass; only
      // OK goes through SymAction.
      cancelJButton.addActionListener(this);
      ignoreKeystrokesRateJSlider.addChangeListener(aSymChange);
   }

   public IgnoreRepeatedKeysSettingsDialog()
   {
      // The null cast selects the Frame constructor, not the Component one.
      this((Frame)null);
   }

   public IgnoreRepeatedKeysSettingsDialog(Component parent)
   {
		// The title passed here is set again by layoutControls.
		super(parent, dtpref.getString("FILTERKEYS_SETTINGS_ADVANCED"));
      layoutControls();
      registerListeners();
   }

   public void setVisible(boolean b)
   {
      // Each time the dialog is shown it is moved back to 50,50 on screen.
      if (b)
         setLocation(50, 50);
      super.setVisible(b);
   }

   static public void main(String args[])
   {
      (new IgnoreRepeatedKeysSettingsDialog()).setVisible(true);
   }

   public void addNotify()
   {
      // Record the size of the window prior to calling parents addNotify.
      Dimension d = getSize();

      // Insets are only known once the peer exists, so they are read after the parent's addNotify.
      super.addNotify();

      // addNotify can run again after removeNotify; the flag keeps the insets from being added
      // twice.
      if (frameSizeAdjusted)
         return;
      frameSizeAdjusted = true;

      // Adjust size of frame according to the insets
      Insets insets = getInsets();
      // For example, 405x202 with insets left 4, right 4, top 23, bottom 4 becomes 413x229.
      setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
   }

   // Used by addNotify
   boolean frameSizeAdjusted = false;

	JLabel ignoreKeystrokesSliderJLabel = new JLabel();
	JLabel secondsJLabel = new JLabel();
	JTextField keystrokeRateJTextField = new JTextField();
	JPanel ignoreKeystrokesSliderJPanel = new JPanel();
	JLabel shortJLabel = new JLabel();
	JSlider ignoreKeystrokesRateJSlider = new JSlider();
	JLabel longJLabel = new JLabel();

	JPanel contolsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();

	class SymChange implements ChangeListener
	{
		public void stateChanged(ChangeEvent event)
		{
			Object object = event.getSource();
			if (object == ignoreKeystrokesRateJSlider)
				ignoreKeystrokesRateJSlider_stateChanged(event);
		}
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == okJButton)
				okJButton_actionPerformed(event);

		}
	}

	void okJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			// If saving throws, setVisible(false) is skipped, so the dialog stays open and the
			// error is shown to the user.
			saveControlsData();
			setVisible(false);
		}
		catch (Exception e)
		{
			// The exception text is shown with the dialog title as the caption.
			JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
		}
	}

	// Seconds shown for each slider position
	double[] rateValues = {0.5, 0.7, 1.0, 1.5, 2.0};

	/**
	 * OK is enabled on every change event, including one caused by initControlsData loading a
	 * value.
	 */
	void ignoreKeystrokesRateJSlider_stateChanged(ChangeEvent event)
	{
		try
		{
		   okJButton.setEnabled(true);
		}
		catch(Exception e)
		{}
		try
		{
		   // Slider value 3 gives rateValues[3] = 1.5, so the field shows "1.5"; any exception is
		   // swallowed and the field keeps its old text.
		   keystrokeRateJTextField.setText(String.valueOf(rateValues[ignoreKeystrokesRateJSlider.getValue()]));

		}
		catch(Exception e)
		{}
	}

	public void initControlsData()
	{
      // Only the slider is loaded; the text field is refreshed through the change listener if the
      // value changes.
      initSliderWithInt(ignoreKeystrokesRateJSlider, "IgnoreRepeatRate");
	}

	public void saveControlsData()
	{
		// Forces the changed flag before saving, even if the slider was never moved.
		setChanged(true);  // Make sure it's saved
		saveSliderToInt(ignoreKeystrokesRateJSlider, "IgnoreRepeatRate");
	}
}
