package com.novell.zenworks.desktop.zfd3.diagnostics.util;

/**
 * The 3.x diagnostics' console tracing: the desktop diagnostics' Debug.
 */
public class Debug extends com.novell.zenworks.desktop.diagnostics.util.Debug
{
}
