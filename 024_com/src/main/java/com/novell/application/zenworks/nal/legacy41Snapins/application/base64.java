package com.novell.application.zenworks.nal.legacy41Snapins.application;

/**
 * The base64 coder the legacy licence dialogs store the licence number and install time with:
 * the licensing part's coder (com.novell.zenworks.licensing.base64), under the name these
 * dialogs use.
 */
class base64 extends com.novell.zenworks.licensing.base64
{
}
