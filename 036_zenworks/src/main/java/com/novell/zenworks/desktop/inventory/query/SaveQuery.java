/*
 * Serializable holder of two vectors and a Locale, with package-private fields and no methods.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

public class SaveQuery implements Serializable {
    Vector simpleQueryV;
    Vector groupDividerV;
    Locale prevLocale;
}
