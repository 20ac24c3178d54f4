/*
 * Shows a count of units as a percentage of a fixed maximum on a disabled, display-only slider in
 * a titled panel. The constructor's argument is stored as the maximum, and the count starts at
 * zero.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.application.console.widgets.NTitledPanel;

import java.awt.BorderLayout;

import javax.swing.JSlider;

public class AvailabilitySlider extends NTitledPanel {
    private JSlider slider;
    private int units;
    private int maxUnits;
    
	public AvailabilitySlider(String title, int units)
	{
	    super( title, new BorderLayout() );
	    
	    this.maxUnits = units;
	    
	    slider = new JSlider();
	    slider.setOrientation( JSlider.HORIZONTAL );
	    slider.setPaintTicks( true );
	    slider.setMajorTickSpacing( 20 );
	    slider.setMinorTickSpacing( 5 );
	    slider.setPaintLabels( true );
	    slider.setEnabled( false );
	    add( slider, BorderLayout.NORTH );
	    
	    setUnits( 0 );
	}
	
	public void setUnits( int units )
	{
	    this.units = units;
	    // A zero maximum shows 0 instead of dividing by zero.
	    if ( maxUnits == 0 )
	    {
	        slider.setValue( 0 );
	    }
	    else
	    {
	        // Integer percent on the slider's default 0 to 100 scale, truncated: 3 of 4 gives 75,
	        // and 1 of 3 gives 33.
	        slider.setValue( 100 * this.units / maxUnits );
	    }
	}
	
	public int getUnits()
	{
	    return units;
	}
	
	public int getMaxUnits()
	{
	    return maxUnits;
	}
	
	public int getValue()
	{
	    return this.slider.getValue();
	}
}
