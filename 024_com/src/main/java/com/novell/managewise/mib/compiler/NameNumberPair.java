package com.novell.managewise.mib.compiler;

/**
 * Class NameNumberPair contains the values of a certain
 * Number , SDE pair.
 */

class NameNumberPair
{
    /**
     * The entry paired with number.
     */
    SDEntry sdEntry;
    long    number;
    /**
     * Links pairs into a singly linked chain.
     */
    NameNumberPair next;
}
