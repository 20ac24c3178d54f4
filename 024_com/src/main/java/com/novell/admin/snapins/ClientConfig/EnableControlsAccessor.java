package com.novell.admin.snapins.ClientConfig;

/**
 * A client configuration page that sets which of its controls are enabled from the state of the
 * others (and from the rights on the object).
 */
public interface EnableControlsAccessor
{
    public void enableControls();
}
