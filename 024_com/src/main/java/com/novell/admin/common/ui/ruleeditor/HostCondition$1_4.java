/*
 * Declares an empty package-private class with no members of its own.
 */
package com.novell.admin.common.ui.ruleeditor;

class HostCondition$1_4 {}
