/*
 * Stand-in for the console host's class com.novell.application.console.widgets.NMvComplexState:
 * what an NMvComplexEditor keeps about its last add or edit. m_state is STATE_ACCEPTED (3) when
 * the user accepted a value, STATE_CANCELLED (2) when not; m_object is the accepted value.
 */
package com.novell.application.console.widgets;

public class NMvComplexState
{
    public static final int STATE_CANCELLED = 2;
    public static final int STATE_ACCEPTED = 3;

    public int m_state;
    public boolean m_changed;
    public Object m_object;
}
