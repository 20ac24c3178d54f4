package com.novell.application.zenworks.common.ui.schedulerpanel;

import java.awt.Component;

/**
 * A property page that shows a SchedulerPanel. The inner panels flag its changes and return
 * focus to it.
 */
public interface ScheduleAdminPage
{
   /**
    * Returns the component the page's dialogs are modal on.
    */
   public Component getComponent();

   /**
    * Marks the page as changed.
    */
   public void setModified(boolean modified);
}
