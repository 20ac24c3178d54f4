/*
 * Progress callbacks; createObjects sets text, a maximum, and steps once per object whose rights
 * were set.
 */
package com.novell.application.zenworks.services.dsobject.utils;

public interface ProgressInterface
{
    public void setText( String newText );
    public void step();
    public void dispose();
    public void reset();
    public void setMaximum( int newMax );
    public void setTitle( String newText );

}
