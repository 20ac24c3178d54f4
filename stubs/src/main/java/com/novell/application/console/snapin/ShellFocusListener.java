// Stand-in for the console host's com.novell.application.console.snapin.ShellFocusListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears focus changes between the tree and the view. */
public interface ShellFocusListener extends EventListener
{
    void focusChanged(ShellFocusEvent event);
}
