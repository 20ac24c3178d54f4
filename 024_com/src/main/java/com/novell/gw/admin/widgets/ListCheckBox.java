/*
 * Shows a check box beside a label and keeps two separate states: checked, held by the check box,
 * and selected, a highlight that makes the panel opaque with a dark blue background and white
 * label text. The label and the check box's accessible name come from the text or from the model's
 * toString. Item events from the check box are fired again with this panel as their source, to
 * listeners joined through AWTEventMulticaster.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ListCheckBox extends JPanel implements ItemSelectable, ItemListener {

	/**
	 * Painted only while the panel is opaque, which setSelected turns on.
	 */
	private static final Color HIGHLIGHT = Color.blue.darker().darker();

	private boolean selected = false;

	private boolean enabled = true;

	private JCheckBox checkBox;
	private JLabel label;
	private Object model;

	/**
	 * A multicaster chain; null until the first listener is added.
	 */
	private ItemListener itemListener;

	public ListCheckBox() {
		super();
		initComponents();
		setOpaque(false);
		setBackground(HIGHLIGHT);
	}

	private void initComponents() {

		setLayout(new GridBagLayout());

		checkBox = new JCheckBox();
		checkBox.setOpaque(false);
		checkBox.addItemListener(this);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		add(checkBox, gridBagConstraints);

		label = new JLabel();
		label.setOpaque(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		// The label takes all extra width, while the check box only stretches vertically.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		add(label, gridBagConstraints);
	}

	public synchronized void addItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public synchronized void removeItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}

	/**
	 * Returns the label text only while highlighted, and null otherwise, as ItemSelectable allows;
	 * the checked state plays no part.
	 */
	public Object[] getSelectedObjects() {
		if (selected)
			return new Object[] { label.getText() };
		else
			return null;
	}

	public JCheckBox getCheckBox() {
		return checkBox;
	}

	public JLabel getLabel() {
		return label;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		// Any call clears the highlight. The enabled field is written here, so isEnabled reports
		// the new value.
		if (selected)
			setSelected(false);

		this.enabled = enabled;

		checkBox.setEnabled(enabled);
		label.setEnabled(enabled);
	}

	public String getText() {
		return label.getText();
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
		// The model must not be null, since its toString is called here and again by updateLabel.
		label.setText(model.toString());
		// The accessible name drops the hot character, while the visible label keeps the model's
		// full text.
		NConeFactory.novellJCheckBox(checkBox, Loc.removeHotChar(model.toString()), "");
	}

	public void setText(String text) {
		label.setText(text);
		NConeFactory.novellJCheckBox(checkBox, Loc.removeHotChar(text), "");
	}

	/**
	 * Rereads the model's toString to show later changes in it; the accessible name is not
	 * updated.
	 */
	public void updateLabel() {
		label.setText(model.toString());
	}

	public boolean isChecked() {
		return checkBox.isSelected();
	}

	public void setChecked(boolean value) {
		checkBox.setSelected(value);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean value) {
		selected = value;
		// Switching opacity controls whether the HIGHLIGHT background is painted behind the label.
		if (selected) {
			setOpaque(true);
			label.setForeground(Color.white);
		} else {
			setOpaque(false);
			label.setForeground(Color.black);
		}
		repaint();
	}

	public void itemStateChanged(ItemEvent e) {
		// Re-fire check box item events with this component as the source.
		if (itemListener != null) {
			// Keeps the id, item and state change but makes this panel the source.
			ItemEvent event = new ItemEvent(this, e.getID(), e.getItem(), e.getStateChange());
			itemListener.itemStateChanged(event);
		}
	}

}
