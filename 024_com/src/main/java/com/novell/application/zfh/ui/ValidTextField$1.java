/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.novell.application.zfh.ui;

class ValidTextField$1 {
}
