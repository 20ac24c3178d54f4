// Stand-in for the console host's com.novell.application.console.snapin.ShortcutSupport (the host program is not part of the project).
package com.novell.application.console.snapin;

/** Marks a snap-in that supports the host's keyboard shortcuts. */
public interface ShortcutSupport
{
}
