package com.novell.managewise.lego;

/**
  * The definition of one value shown on a gauge: read as a text definition is (alone, or as a
  * member of a group), the value going to the gauge instead of a text field.
  */
public class GaugeDataDefinition extends TextDataDefinition {

	public GaugeDataDefinition() {
	}

	/** The gauge the value is shown on (the only display item). */
	public void setDisplayItem(GaugeUI gauge) {
		m_DisplayItem.removeAllElements();
		m_DisplayItem.addElement(gauge);
	}

	/** The data item whose value the gauge shows. */
	public void setValueDataItem(DataItem item) {
		setDataItem(item);
	}
}
