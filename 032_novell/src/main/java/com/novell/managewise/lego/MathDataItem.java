package com.novell.managewise.lego;

import java.text.ParseException;

/**
  * A value worked out from the numbers of its identifiers with an expression: v0, v1... are the
  * values of the identifiers in the order they were added, h0, h1... their values of the reply
  * before (the current ones at the first reply), with numbers, + - * / and parentheses. Shown as
  * a whole number when it is one, else with two decimals.
  */
public class MathDataItem extends DataItem {
	protected String m_Expression;
	protected double[] m_Values;
	protected double[] m_History;
	protected Double m_Result;

	public MathDataItem(String expression) {
		m_Expression = expression;
	}

	/** The value of the first identifier (v0). */
	public MathDataItem() {
		this("v0");
	}

	/**
	  * local: the value is worked out here rather than by a proxy; this item always works it out
	  * here.
	  */
	public MathDataItem(String expression, boolean local) {
		this(expression);
	}

	public synchronized void setParameters(Object[] params) {
		double[] values = new double[params.length];
		for (int i = 0; i < params.length; i++) {
			Object data = ((DataIdentifier)params[i]).getData();
			if (!(data instanceof Number))
				throw new IllegalArgumentException("not a number: " + data);
			values[i] = ((Number)data).doubleValue();
		}
		m_History = (m_Values != null) ? m_Values : values;
		m_Values = values;
		m_Result = new Double(evaluate());
	}

	private int m_Pos;

	private double evaluate() {
		m_Pos = 0;
		double v = sum();
		skip();
		if (m_Pos < m_Expression.length())
			throw new IllegalArgumentException("bad expression: " + m_Expression);
		return v;
	}

	private void skip() {
		while (m_Pos < m_Expression.length() && m_Expression.charAt(m_Pos) == ' ')
			m_Pos++;
	}

	private double sum() {
		double v = product();
		while (true) {
			skip();
			if (m_Pos >= m_Expression.length())
				return v;
			char c = m_Expression.charAt(m_Pos);
			if (c == '+') {
				m_Pos++;
				v += product();
			} else if (c == '-') {
				m_Pos++;
				v -= product();
			} else
				return v;
		}
	}

	private double product() {
		double v = term();
		while (true) {
			skip();
			if (m_Pos >= m_Expression.length())
				return v;
			char c = m_Expression.charAt(m_Pos);
			if (c == '*') {
				m_Pos++;
				v *= term();
			} else if (c == '/') {
				m_Pos++;
				v /= term();
			} else
				return v;
		}
	}

	private double term() {
		skip();
		if (m_Pos >= m_Expression.length())
			throw new IllegalArgumentException("bad expression: " + m_Expression);
		char c = m_Expression.charAt(m_Pos);
		if (c == '(') {
			m_Pos++;
			double v = sum();
			skip();
			if (m_Pos >= m_Expression.length() || m_Expression.charAt(m_Pos) != ')')
				throw new IllegalArgumentException("bad expression: " + m_Expression);
			m_Pos++;
			return v;
		}
		if (c == '-') {
			m_Pos++;
			return -term();
		}
		int start = m_Pos;
		if (c == 'v' || c == 'h') {
			m_Pos++;
			while (m_Pos < m_Expression.length() && Character.isDigit(m_Expression.charAt(m_Pos)))
				m_Pos++;
			int index = Integer.parseInt(m_Expression.substring(start + 1, m_Pos));
			return (c == 'v') ? m_Values[index] : m_History[index];
		}
		while (m_Pos < m_Expression.length()
				&& (Character.isDigit(m_Expression.charAt(m_Pos)) || m_Expression.charAt(m_Pos) == '.'))
			m_Pos++;
		if (start == m_Pos)
			throw new IllegalArgumentException("bad expression: " + m_Expression);
		return Double.parseDouble(m_Expression.substring(start, m_Pos));
	}

	public synchronized Object getValue() {
		return m_Result;
	}

	public synchronized void setValue(Object value) throws IllegalArgumentException {
		if (!(value instanceof Number))
			throw new IllegalArgumentException();
		m_Result = new Double(((Number)value).doubleValue());
		setChangedData(true);
	}

	/** A worked-out value is not written to the agent. */
	public Object convertToProtocolData(String value) throws ParseException {
		throw new ParseException(value, 0);
	}

	public synchronized String toString() {
		if (m_Result == null)
			return bundle.getString("Obtaining data");
		double r = m_Result.doubleValue();
		if (r == Math.rint(r) && !Double.isInfinite(r))
			return String.valueOf((long)r);
		return new java.text.DecimalFormat("0.00").format(r);
	}
}
