/*
 * Turns a raw network address byte array into display text.
 */
package com.novell.managewise.objectdata.nds;

interface NetAddrFormatter
{
    String formatNetAddr( byte addr[] );
}
