package com.novell.zenworks.desktop.inventory.query;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/**
 * Serializable holder for the settings of a saved query.
 *
 */
public class MidasSaveQuery implements Serializable {
    /**
     * Field names and types are part of the serialized form, so changing them affects reading
     * saved queries.
     */
    public Vector notHavingV;

    public Vector simpleQueryV;

    public Vector groupDividerV;  //for the group dividers in simplequery panel.

    public Locale prevLocale;
}
