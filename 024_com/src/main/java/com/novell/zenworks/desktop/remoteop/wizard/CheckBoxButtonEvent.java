/*
 * Empty marker passed to listeners when a check-box button changes state.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

public class CheckBoxButtonEvent {
}
