package com.novell.managewise.lsm.tracecapture.gui;

/**
 * The layout constants of the filter dialog; its spacings and insets are those of BasePane.
 */
public interface FilterLayoutConstants
{
}
