/*
 * Declares an empty package-private class that has no fields, methods or behavior.
 */
package com.novell.gw.admin.xml;

class ElementEditorPane$1 {}
