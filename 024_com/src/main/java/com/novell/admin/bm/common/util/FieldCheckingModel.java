/*
 * Declares the check, message lookup and error display a validating field offers.
 */
package com.novell.admin.bm.common.util;

public interface FieldCheckingModel {

int checkError (String value);
String getErrorMessage (int errType);
void showErrorMessage (int errType);

}
