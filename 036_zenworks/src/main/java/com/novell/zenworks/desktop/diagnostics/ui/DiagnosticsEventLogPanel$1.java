/*
 * Declares an empty package-private class with no members declared.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

class DiagnosticsEventLogPanel$1 {
}
