/*
 * Serializable holder for the vectors and locale that make up one saved query.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

public class P1SaveQuery implements Serializable
{
    public Vector simpleQueryV;
    public Vector groupDividerV;
    public Vector notHavingV;
    public Locale prevLocale;
}
