package com.novell.managewise.lego;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.NumberFormat;

import javax.swing.JComponent;

/**
  * Shows the value of a gauge definition on a dial: the levels are the dial's marks from its
  * lowest (left) to its highest (right), the needle points at the value, the label and the value
  * are written below the dial. With the threshold display on, the part of the dial above each
  * level is shaded from green to red; the error message of a failed read takes the value's place.
  */
public class GaugeUI extends JComponent implements DisplayItem {

	protected int[] m_Levels;
	protected String m_Label;
	/** True: the dial's top follows the largest value read when it passes the highest level. */
	protected boolean m_AutoScale;
	protected boolean m_ThresholdDisplay = true;
	protected double m_Max;
	protected Double m_Value;
	protected String m_Error;

	/**
	  * @param levels     the dial's marks, lowest first
	  * @param label      the text below the dial
	  * @param autoScale  true: the dial's top grows to the largest value read
	  */
	public GaugeUI(int[] levels, String label, boolean autoScale) {
		m_Levels = levels;
		m_Label = label;
		m_AutoScale = autoScale;
		m_Max = levels[levels.length - 1];
		setPreferredSize(new Dimension(130, 130));
		setBackground(Color.white);
	}

	/** Shows (true) or hides the shading of the dial above each level. */
	public void setThresholdDisplay(boolean show) {
		m_ThresholdDisplay = show;
		repaint();
	}

	/** The value last read; null before the first. */
	public synchronized Double getValue() {
		return m_Value;
	}

	/** The value read: a number, or the text of one. */
	public void setValue(Object value) {
		double v;
		try {
			v = (value instanceof Number) ? ((Number)value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
		}
		catch (NumberFormatException e) {
			setError(String.valueOf(value));
			return;
		}
		synchronized (this) {
			m_Value = new Double(v);
			m_Error = null;
			if (m_AutoScale && v > m_Max)
				m_Max = v;
		}
		repaint();
	}

	public void setError(String message) {
		synchronized (this) {
			m_Error = message;
		}
		repaint();
	}

	/** The angle (degrees, 180 left to 0 right) of a value on the dial. */
	protected double angle(double value) {
		double min = m_Levels[0];
		double span = (m_Max - min) == 0 ? 1 : (m_Max - min);
		double v = Math.max(min, Math.min(m_Max, value));
		return 180.0 - 180.0 * (v - min) / span;
	}

	protected void paintComponent(Graphics g0) {
		Graphics2D g = (Graphics2D)g0;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		FontMetrics fm = g.getFontMetrics();
		int textHeight = fm.getHeight();
		int radius = Math.max(10, Math.min(getWidth() / 2 - 6, getHeight() - 2 * textHeight - 12));
		int cx = getWidth() / 2;
		int cy = radius + 6;

		if (m_ThresholdDisplay) {
			for (int i = 0; i + 1 < m_Levels.length; i++) {
				double from = angle(m_Levels[i]);
				double to = angle(m_Levels[i + 1]);
				float part = (m_Levels.length <= 2) ? 0f : (float)i / (m_Levels.length - 2);
				g.setColor(new Color(Math.min(1f, 2 * part), Math.min(1f, 2 * (1 - part)), 0f, 0.35f));
				g.fillArc(cx - radius, cy - radius, 2 * radius, 2 * radius, (int)Math.round(to),
						(int)Math.round(from - to));
			}
		}
		g.setColor(Color.black);
		g.drawArc(cx - radius, cy - radius, 2 * radius, 2 * radius, 0, 180);
		g.drawLine(cx - radius, cy, cx + radius, cy);
		for (int i = 0; i < m_Levels.length; i++) {
			double a = Math.toRadians(angle(m_Levels[i]));
			g.drawLine(cx + (int)(Math.cos(a) * radius * 0.9), cy - (int)(Math.sin(a) * radius * 0.9),
					cx + (int)(Math.cos(a) * radius), cy - (int)(Math.sin(a) * radius));
		}

		String text;
		synchronized (this) {
			if (m_Value != null && m_Error == null) {
				double a = Math.toRadians(angle(m_Value.doubleValue()));
				g.setColor(Color.red);
				g.setStroke(new BasicStroke(2f));
				g.drawLine(cx, cy, cx + (int)(Math.cos(a) * radius * 0.85), cy - (int)(Math.sin(a) * radius * 0.85));
				text = NumberFormat.getInstance().format(m_Value.doubleValue());
			} else {
				text = (m_Error != null) ? m_Error : "";
			}
		}
		g.setColor(Color.black);
		g.drawString(text, cx - fm.stringWidth(text) / 2, cy + textHeight + 2);
		if (m_Label != null)
			g.drawString(m_Label, cx - fm.stringWidth(m_Label) / 2, cy + 2 * textHeight + 4);
	}
}
