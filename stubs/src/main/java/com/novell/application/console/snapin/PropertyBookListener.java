// Stand-in for the console host's com.novell.application.console.snapin.PropertyBookListener (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.util.EventListener;

/** Hears property books open and close. */
public interface PropertyBookListener extends EventListener
{
    void propertyBookInit(PropertyBookEvent event);

    void propertyBookShutdown(PropertyBookEvent event);
}
