/*
 * A checked exception that carries only a message, used for updater setup and path errors.
 */
package com.novell.zenworks.desktop.inventory.utility;

class SQLUpdaterException extends Exception{
	SQLUpdaterException(String s){
	super(s);
	}
}
