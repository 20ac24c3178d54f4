/*
 * Gathers static helpers used across the package: console messages and timers, a wait-cursor swap,
 * string matching, image loading from the classpath, a Unicode character filter and array
 * filtering. All state lives in static fields, so every caller shares one frame, one saved cursor
 * and one set of timers. frame and waitCursor must be assigned before showWaitCursor is called,
 * and showWaitCursor is expected to run before restoreCursor.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.ImageIcon;

final class Util {
	static Frame frame;
	static long startTime;
	static long endTime;
	static long startIncTime;
	static long endIncTime;
	static long incTime;
	/**
	 * Saved by showWaitCursor and never cleared, so restoreCursor keeps reapplying the last saved
	 * cursor.
	 */
	static Cursor oldCursor;
	static Cursor waitCursor;
	
	
	static Array openPaths;

	
	static void msg(String message) {
		System.out.println(message);
	}
	
	
    static void restoreCursor(Component comp) {
        // Does nothing until showWaitCursor has saved a cursor; comp itself is not null-checked
        // here.
        if (oldCursor != null) {
            frame.setCursor(oldCursor);
            comp.setCursor(oldCursor);
        }
    }


    static void showWaitCursor(Component comp) {
        if (comp != null) {

            // Saved before the swap so that restoreCursor can put it back; a second call before
            // restoring overwrites it with the wait cursor.
            oldCursor = comp.getCursor();
            frame.setCursor(waitCursor);
            comp.setCursor(waitCursor);
        }
    }

    static boolean containsString(String searchString, 
                                  String targetString, 
                                  boolean byCase, 
                                  boolean byWhole) {
        // Empty input on either side never matches, and null input throws.
        if (searchString.equals("") || targetString.equals("")) {
            return(false);
        }

        if (!byCase) {
            searchString = searchString.toLowerCase();
            targetString = targetString.toLowerCase();
        }

        // A whole match means full equality, otherwise a substring is enough: searching "dir" in
        // "ResourceDir" with byCase false gives true for a substring match but false for a whole
        // match.
        if (byWhole) {
            if (searchString.equals(targetString)) {
                return(true);
            }
        } else {
            if (targetString.indexOf(searchString) != -1) {
                return(true);
            }
        }

        return(false);
    }

    
    static Image getImage(Object obj, String name) {
        // The leading slash makes the path absolute on the classpath, so obj's package is ignored
        // and only its class is used for the lookup.
        return(new ImageIcon(obj.getClass().getResource("/com/novell/zen/images/" + name)).getImage());
    }
    
    static ImageIcon getIcon(Object obj, String name) {
        return(new ImageIcon(Util.getImage(obj, name)));
    }
    
    static void startTimer(String msg) {
        startTime = System.currentTimeMillis();
        System.out.println("\n" + msg);
    }

    static void stopTimer() {
        endTime = System.currentTimeMillis();
        System.out.println("..." + (endTime - startTime) + " milliseconds");
    }

    static void startIncTimer() {
        startIncTime = System.currentTimeMillis();
    }

    static void stopIncTimer() {
        endIncTime = System.currentTimeMillis();
        // Adds each start/stop span to incTime, which nothing here resets, so reportIncTimer
        // prints the running total of all spans.
        incTime += (endIncTime - startIncTime);
    }

    static void reportIncTimer() {
        System.out.println("......Increment process took " + incTime + " milliseconds");
    }

    static boolean isValidCharacter(char code) {
        boolean ret = true;

        // Every listed category returns true. The rest fall to default, where only a plain space
        // is allowed, so a tab (CONTROL) or a no-break space (SPACE_SEPARATOR) gives false.
        switch (Character.getType(code)) {
            case Character.CONNECTOR_PUNCTUATION: ret = true; break;
            case Character.CURRENCY_SYMBOL: ret = true; break;
            case Character.DASH_PUNCTUATION: ret = true; break;
            case Character.DECIMAL_DIGIT_NUMBER: ret = true; break;
            case Character.ENCLOSING_MARK: ret = true; break;
            case Character.COMBINING_SPACING_MARK: ret = true; break;
            case Character.FORMAT: ret = true; break;
            case Character.LETTER_NUMBER: ret = true; break;
            case Character.LOWERCASE_LETTER: ret = true; break;
            case Character.MATH_SYMBOL: ret = true; break;
            case Character.MODIFIER_LETTER: ret = true; break;
            case Character.NON_SPACING_MARK: ret = true; break;
            case Character.LINE_SEPARATOR: ret = true; break;
            case Character.PARAGRAPH_SEPARATOR: ret = true; break;
            case Character.OTHER_LETTER: ret = true; break;
            case Character.OTHER_NUMBER: ret = true; break;
            case Character.START_PUNCTUATION: ret = true; break;
            case Character.END_PUNCTUATION: ret = true; break;
            case Character.OTHER_PUNCTUATION: ret = true; break;
            case Character.MODIFIER_SYMBOL: ret = true; break;
            case Character.OTHER_SYMBOL: ret = true; break;
            case Character.UPPERCASE_LETTER: ret = true; break;

            default:
                if (code == ' ') {
                    ret = true;
                    break;
                }

                ret = false;
                break;
        }

        return(ret);
    }

    static String[] removeStrings(String[] target, String[] removeStrings) {
        // With nothing to remove, the same target array is returned rather than a copy.
        if ((removeStrings == null) || (removeStrings.length < 1)) {
            return(target);
        }

        Array array = new Array();

        for (int i=0; i<target.length; i++) {
            array.add(target[i]);
        }

        for (int i=0; i<removeStrings.length; i++) {
            if (array.contains(removeStrings[i])) {
                array.remove(removeStrings[i]);
            }
        }

        // The remaining strings are copied into a new String array in their original order.
        String[] retStrings = new String[array.size()];

        for (int i=0; i<array.size(); i++) {
            retStrings[i] = (String)array.at(i);
        }

        return(retStrings);
    }

}
