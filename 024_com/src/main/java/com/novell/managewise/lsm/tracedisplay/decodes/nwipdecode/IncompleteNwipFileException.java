package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

/**
 * Signals that an NWIP trace input is incomplete.
 */

public class IncompleteNwipFileException extends Exception {
}
