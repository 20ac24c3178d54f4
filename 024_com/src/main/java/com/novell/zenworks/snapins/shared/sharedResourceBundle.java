package com.novell.zenworks.snapins.shared;

import java.util.ListResourceBundle;

/**
 * Texts of the console version check. The message takes the running console version, the
 * version required and the product that requires it.
 */
public class sharedResourceBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {
        {"UNSUPPORTED_CONSOLE_VERSION_TITLE", "Unsupported Console Version"},
        {"UNSUPPORTED_CONSOLE_VERSION_MESSAGE", "This console is version {0}. {2} requires version {1} or later; some of its features may not work."},
    };
}
