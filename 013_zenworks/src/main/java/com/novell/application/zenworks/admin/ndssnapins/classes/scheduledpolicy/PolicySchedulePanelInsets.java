/*
 * Supplies a JPanel with a caller-chosen layout whose overridden legacy insets() method reports a
 * fixed 5-pixel margin on all four sides.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.LayoutManager;

import javax.swing.JPanel;

class PolicySchedulePanelInsets extends JPanel {

   /**
    * Set once by the constructor to the PolicySchedulePanel passed in.
    */
   private final PolicySchedulePanel owner;

   PolicySchedulePanelInsets(PolicySchedulePanel owner, LayoutManager layout) {
      super(layout);
      this.owner = owner;
   }

   public java.awt.Insets insets() {
      return new java.awt.Insets(5, 5, 5, 5);
   }
   
}
