package com.novell.gw.admin.config.props;

/**
 * An interface implemented by the lightweight panels that are built inside a tab snapin.
 */
public interface MiniPageSnapin {

    /**
     * Saves the panel's data; returns false if saving failed.
     */
    public boolean saveData();

}
