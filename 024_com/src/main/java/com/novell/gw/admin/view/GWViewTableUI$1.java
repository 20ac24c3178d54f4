/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.novell.gw.admin.view;

class GWViewTableUI$1 {}
