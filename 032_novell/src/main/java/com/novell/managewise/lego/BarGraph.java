package com.novell.managewise.lego;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JComponent;

/**
  * Draws the bars its bar data definitions fill: one horizontal bar a station, its title on the
  * left, its value written at its end, in the order their first values came. The graph's title
  * is above the bars, the value axis below them with its title, the titles' axis title above the
  * titles. The value axis runs over the scale values, linear or (scale type false) logarithmic;
  * a value past the top raises the top to it.
  */
public class BarGraph extends JComponent {

	protected Vector m_Bars = new Vector();
	protected String m_Title = "";
	protected String m_ValueTitle = "";
	protected String m_NameTitle = "";
	protected boolean m_Linear = true;
	protected double m_Min = 0;
	protected double m_Max = 100;
	protected boolean m_3DEdges = true;
	protected Color m_BarColor = new Color(0, 0, 160);

	public BarGraph() {
		setPreferredSize(new Dimension(300, 200));
		setBackground(Color.white);
	}

	/** The title above the bars. */
	public void setTitle(String title) {
		m_Title = (title != null) ? title : "";
		repaint();
	}

	/** The title of the value axis and that of the bars' titles. */
	public void setTitles(String valueTitle, String nameTitle) {
		m_ValueTitle = (valueTitle != null) ? valueTitle : "";
		m_NameTitle = (nameTitle != null) ? nameTitle : "";
		repaint();
	}

	/** true: a linear value axis; false: a logarithmic one. */
	public void setScaleType(boolean linear) {
		m_Linear = linear;
		repaint();
	}

	/** The lowest and the highest value of the value axis. */
	public void setScaleValues(int min, int max) {
		m_Min = min;
		m_Max = max;
		repaint();
	}

	/** Whether the bars are drawn raised. */
	public void set3DEdges(boolean edges) {
		m_3DEdges = edges;
		repaint();
	}

	public void setBackgroundColor(Color color) {
		setBackground(color);
		repaint();
	}

	/** Takes the bar off the graph; a bar it does not draw (or null) is ignored. */
	public void removeBar(Bar bar) {
		if (bar != null && m_Bars.removeElement(bar))
			repaint();
	}

	/** A bar's data changed: a bar not yet drawn is added. */
	void barDataChanged(Bar bar) {
		synchronized (m_Bars) {
			if (!m_Bars.contains(bar))
				m_Bars.addElement(bar);
		}
		repaint();
	}

	/** The bars drawn, in their order. */
	Vector getBars() {
		return (Vector)m_Bars.clone();
	}

	/** The part (0 to 1) of the value axis up to the value. */
	double position(double value, double max) {
		double v = Math.max(m_Min, Math.min(max, value));
		if (m_Linear)
			return (max - m_Min) == 0 ? 0 : (v - m_Min) / (max - m_Min);
		double top = Math.log(max - m_Min + 1);
		return top == 0 ? 0 : Math.log(v - m_Min + 1) / top;
	}

	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		FontMetrics fm = g.getFontMetrics();
		int th = fm.getHeight();
		Vector bars = getBars();
		double max = m_Max;
		for (int i = 0; i < bars.size(); i++)
			max = Math.max(max, ((Bar)bars.elementAt(i)).getValue());

		int nameWidth = fm.stringWidth(m_NameTitle);
		for (int i = 0; i < bars.size(); i++)
			nameWidth = Math.max(nameWidth, fm.stringWidth(((Bar)bars.elementAt(i)).getTitle()));
		int left = nameWidth + 10;
		int right = getWidth() - 50;
		int top = 2 * th + 6;
		int bottom = getHeight() - 2 * th - 6;
		g.setColor(Color.black);
		g.drawString(m_Title, (getWidth() - fm.stringWidth(m_Title)) / 2, th);
		g.drawString(m_NameTitle, 4, 2 * th);
		g.drawLine(left, top, left, bottom);
		g.drawLine(left, bottom, right, bottom);
		NumberFormat nf = NumberFormat.getInstance();
		g.drawString(nf.format(m_Min), left, bottom + th);
		String maxText = nf.format(max);
		g.drawString(maxText, right - fm.stringWidth(maxText), bottom + th);
		g.drawString(m_ValueTitle, (left + right - fm.stringWidth(m_ValueTitle)) / 2, bottom + 2 * th);
		if (bars.size() == 0)
			return;
		int slot = Math.max(1, (bottom - top) / Math.max(bars.size(), 8));
		int height = Math.max(1, slot * 2 / 3);
		for (int i = 0; i < bars.size(); i++) {
			Bar bar = (Bar)bars.elementAt(i);
			int y = top + i * slot + (slot - height) / 2;
			g.setColor(Color.black);
			g.drawString(bar.getTitle(), 4, y + (height + fm.getAscent()) / 2);
			String error = bar.getError();
			if (error != null) {
				g.drawString(error, left + 4, y + (height + fm.getAscent()) / 2);
				continue;
			}
			int w = (int)Math.round(position(bar.getValue(), max) * (right - left));
			g.setColor(m_BarColor);
			if (m_3DEdges)
				g.fill3DRect(left + 1, y, w, height, true);
			else
				g.fillRect(left + 1, y, w, height);
			g.setColor(Color.black);
			g.drawString(nf.format(bar.getValue()), left + w + 4, y + (height + fm.getAscent()) / 2);
		}
	}
}
