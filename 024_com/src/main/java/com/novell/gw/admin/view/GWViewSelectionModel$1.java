/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.novell.gw.admin.view;

class GWViewSelectionModel$1 {}
