package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * The definition of one bar of a bar graph: its value item and its title item are read in one
  * request (alone, or as a member of a group), the value and the title going to the bar.
  */
public class BarDataDefinition extends TextDataDefinition {

	protected Bar m_Bar;
	protected DataItem m_ValueItem;
	protected DataItem m_TitleItem;

	public BarDataDefinition() {
	}

	/** The bar the value and the title are shown on. */
	public void setBar(Bar bar) {
		m_Bar = bar;
	}

	/** The data item whose value is the bar's length. */
	public void setValueDataItem(DataItem item) {
		m_ValueItem = item;
		setDataItem(new BarItems(m_ValueItem, m_TitleItem));
	}

	/** The data item whose text is the bar's title. */
	public void setTitleDataItem(DataItem item) {
		m_TitleItem = item;
		setDataItem(new BarItems(m_ValueItem, m_TitleItem));
	}

	protected void showValue(int errorstatus) {
		super.showValue(errorstatus);
		if (m_Bar == null)
			return;
		if (errorstatus != 0) {
			m_Bar.setError(DataIdentifier.getErrorMessage(errorstatus));
			return;
		}
		String title = (m_TitleItem != null) ? m_TitleItem.toString() : "";
		Object value = (m_ValueItem != null) ? m_ValueItem.getValue() : null;
		if (value instanceof Number)
			m_Bar.setData(title, ((Number)value).doubleValue());
		else
			m_Bar.setData(title, 0);
	}

	/**
	  * The identifiers of the value item followed by those of the title item, asked for in one
	  * request; the reply's are handed back to each item.
	  */
	private static class BarItems extends DataItem {
		private DataItem m_Value;
		private DataItem m_Title;

		BarItems(DataItem value, DataItem title) {
			m_Value = value;
			m_Title = title;
			for (int i = 0; value != null && i < value.getDataIdentifierCount(); i++)
				addDataIdentifier(value.elementAt(i));
			for (int i = 0; title != null && i < title.getDataIdentifierCount(); i++)
				addDataIdentifier(title.elementAt(i));
		}

		public synchronized void setParameters(Object[] params) {
			int n = (m_Value != null) ? m_Value.getDataIdentifierCount() : 0;
			if (m_Value != null) {
				Object[] v = new Object[n];
				System.arraycopy(params, 0, v, 0, n);
				m_Value.setParameters(v);
			}
			if (m_Title != null) {
				Object[] t = new Object[params.length - n];
				System.arraycopy(params, n, t, 0, t.length);
				m_Title.setParameters(t);
			}
		}

		public Object getValue() {
			return (m_Value != null) ? m_Value.getValue() : null;
		}

		public void setValue(Object value) throws IllegalArgumentException {
			throw new IllegalArgumentException();
		}

		public Object convertToProtocolData(String value) throws ParseException {
			throw new ParseException(value, 0);
		}

		public String toString() {
			return (m_Value != null) ? m_Value.toString() : "";
		}
	}
}
