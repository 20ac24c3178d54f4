/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.novell.admin.bm.common.ui;

class BMNDSContext$1_1 {}
