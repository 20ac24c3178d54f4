package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A slider over minutes of the day. Values snap to a step and stay between a left and a right
 * extent inside the slider's range; each change is reported to PanelModifyListeners. The static
 * methods format minutes with the texts of the common bundle.
 */
public class NSlider extends JSlider implements ChangeListener
{
	private int m_step;
	private int m_leftExtent;
	private int m_rightExtent;
	private Vector m_listeners = new Vector();

	public NSlider(int orientation, int min, int max, int value, int step,
		int leftExtent, int rightExtent, int majorTick, int minorTick)
	{
		super(orientation, min, max, value);
		m_step = step > 0 ? step : 1;
		m_leftExtent = Math.max(min, leftExtent);
		m_rightExtent = Math.min(max, rightExtent);
		setMajorTickSpacing(majorTick);
		setMinorTickSpacing(minorTick);
		setPaintTicks(true);
		addChangeListener(this);
	}

	/** Labels every major tick with its hour. */
	public void setLabelsForhours()
	{
		Hashtable labels = new Hashtable();
		int spacing = getMajorTickSpacing() > 0 ? getMajorTickSpacing() : 60;
		for (int m = getMinimum(); m <= getMaximum(); m += spacing)
		{
			labels.put(new Integer(m), new JLabel(String.valueOf(m / 60)));
		}
		setLabelTable(labels);
		setPaintLabels(true);
	}

	public void addPanelModifyListener(PanelModifyListener l)
	{
		m_listeners.addElement(l);
	}

	public void stateChanged(ChangeEvent e)
	{
		int v = getValue();
		int snapped = Math.round((float) v / m_step) * m_step;
		snapped = Math.max(m_leftExtent, Math.min(m_rightExtent, snapped));
		if (snapped != v)
		{
			// Setting the value fires this method again with the snapped value.
			setValue(snapped);
			return;
		}
		PanelModifyEvent pme = new PanelModifyEvent(this);
		Vector l = (Vector) m_listeners.clone();
		for (int i = 0; i < l.size(); i++)
		{
			((PanelModifyListener) l.elementAt(i)).panelModified(pme);
		}
	}

	private static String twoDigits(int n)
	{
		return n < 10 ? commonwidget.getString("TIME_ZERO") + n : String.valueOf(n);
	}

	/**
	 * The time of day on the 24-hour clock followed by the 12-hour time in parentheses, for
	 * example 810 gives "13:30 (1:30 PM)".
	 */
	public static String minutesToStartTime(int minutes)
	{
		int hour = (minutes / 60) % 24;
		int minute = minutes % 60;
		String s = hour + commonwidget.getString("TIME_COLON") + twoDigits(minute);
		if (hour % 12 == 0)
		{
			s += commonwidget.getString("TIME_TWELVE");
		}
		else
		{
			s += commonwidget.getString("TIME_LEFT_PARENTHESIS") + (hour % 12) + commonwidget.getString("TIME_COLON");
		}
		s += twoDigits(minute) + " " + commonwidget.getString(hour < 12 ? "TIME_AM" : "TIME_PM");
		return s;
	}

	/**
	 * The time of day on the 12-hour clock, for example 810 gives "1:30 PM".
	 */
	public static String minutesToStartTime2(int minutes)
	{
		int hour = (minutes / 60) % 24;
		String h = hour % 12 == 0 ? commonwidget.getString("TIME_PURE_TWELVE") : String.valueOf(hour % 12);
		return h + commonwidget.getString("TIME_COLON") + twoDigits(minutes % 60) + " "
			+ commonwidget.getString(hour < 12 ? "TIME_PURE_AM" : "TIME_PURE_PM");
	}

	/**
	 * A span of minutes in hours and minutes, for example 135 gives "2 hour(s) 15 minute(s)".
	 */
	public static String minutesToDuration2(int minutes)
	{
		return (minutes / 60) + commonwidget.getString("HOURS") + (minutes % 60) + commonwidget.getString("MINUTES");
	}
}
