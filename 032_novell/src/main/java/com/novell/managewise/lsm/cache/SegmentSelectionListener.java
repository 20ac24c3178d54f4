package com.novell.managewise.lsm.cache;

/**
 * Told which connected segment the user chose in ConnectedSegmentSelectionDialog: the selected
 * entry on Ok, null on Cancel or when nothing was selected.
 */
public interface SegmentSelectionListener
{
  public void handleSelection(Object segment);
}
