/*
 * Callback that a check-box button invokes once per state change.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

public interface CheckBoxButtonListener {
    public void buttonPressed(CheckBoxButtonEvent e);
}
