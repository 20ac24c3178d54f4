package com.novell.managewise.discovery.bridge;

import com.novell.managewise.discovery.common.CommonInter;

/**
 * The bridge agent's message texts, read from the named resource bundle of the default locale
 * as the discovery clients' are: a key the bundle lacks (or a bundle that cannot be loaded) gives
 * the key itself, so a trace line is never lost.
 */
public class BridgeInter extends CommonInter
{
    public BridgeInter(String bundleName)
    {
        super(bundleName);
    }
}
