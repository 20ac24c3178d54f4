/*
 * Checked parse failure whose toString returns only the message, without the class name.
 */
package com.novell.zenworks.desktop.inventory.storer;

public class ParseException extends Exception {
        String msg;

        public ParseException(String s) {
                super(s);
                this.msg=s;
        }
        public String toString(){
                return msg;
        }
}
