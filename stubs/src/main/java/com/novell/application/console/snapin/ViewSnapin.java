// Stand-in for the console host's com.novell.application.console.snapin.ViewSnapin (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

import com.novell.application.console.snapin.context.ViewSnapinContext;

/** A view the host shows in its right pane for the selected container. */
public interface ViewSnapin extends Snapin
{
    Component getView(ViewSnapinContext context);

    String getViewMenuName();

    String getUniqueID();

    void setInactive(Component view);
}
