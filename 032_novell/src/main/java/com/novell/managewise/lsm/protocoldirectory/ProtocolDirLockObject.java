package com.novell.managewise.lsm.protocoldirectory;

/**
 * The state the protocol directory page and its controller's threads and callbacks share and
 * lock on: bit SHUT_DOWN is set once the page shuts down, after which nothing touches the page.
 */
public class ProtocolDirLockObject
{
    public static final int SHUT_DOWN = 0x4;

    private int value;

    public synchronized int getValue()
    {
        return value;
    }

    public synchronized void setValue(int value)
    {
        this.value = value;
    }
}
