package com.novell.zenworks.desktop.zfd3.diagnostics.util;

/**
 * The 3.x diagnostics' strings: the same keys as the desktop diagnostics, read from its
 * DiagnosticsInfoBundle.
 */
public class Bundle extends com.novell.zenworks.desktop.diagnostics.util.Bundle
{
}
