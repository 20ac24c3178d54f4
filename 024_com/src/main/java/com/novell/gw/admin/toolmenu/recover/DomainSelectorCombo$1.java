/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package com.novell.gw.admin.toolmenu.recover;

class DomainSelectorCombo$1 {}
