package com.novell.managewise.database.admin;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.Frame;

import javax.swing.JProgressBar;

/**
 * DBProgressBar
 * Frame showing a progress bar, with the current percentage in its title.
 */

public class DBProgressBar extends Frame
{

	private int hgt;
	private int wdt;
	private double mFraction;
	private JProgressBar theBar;

	private boolean isFirstTime = true;

	public DBProgressBar(int w, int h)
	{
		hgt = h;
		wdt = w;

		setBounds(400, 400, wdt, hgt);

		setResizable(false);

		theBar = NConeFactory.novellJProgressBar(new JProgressBar(), "", "");
		theBar.setMinimum(0);
		theBar.setMaximum(100);
		theBar.setBorderPainted(true);

		// Bar range is 0..100, so doProgressBar takes a fraction and scales it to a percentage.
		add(theBar);

		pack();

	}

	public void doProgressBar(double newFraction)
	{
		double f1 = 100 * newFraction;
		// Truncates rather than rounds. For example, 0.999 shows as 99.
		int updatedValue = (int) (f1);
		theBar.setValue(updatedValue);

		if (isFirstTime)
		{
			// The first call always paints, so the bar appears at once.
			theBar.paintImmediately(0, 0, 200, 200);
			isFirstTime = false;
		}
		else
		{
			// 100 / 15 is integer division, giving 6-percent steps. Moving from 11 to 12 changes
			// the step from 1 to 2 and triggers a repaint.
			int i1 = (int) (mFraction / (100 / 15));
			int j1 = (int) (f1 / (100 / 15));
			if (i1 != j1)
			{
				// Only repaint immediately when the value has crossed a
				// display step, since this call is expensive.
				theBar.paintImmediately(0, 0, 200, 200);
			}
		}

		// Keeps the percentage, not the fraction, for the next step comparison.
		mFraction = f1;
		StringBuffer textValueBuf = new StringBuffer();
		textValueBuf.append("     ").append(updatedValue).append("%");
		setTitle(textValueBuf.toString());

	}

}
