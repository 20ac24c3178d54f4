package com.novell.zenworks.desktop.zfd3.diagnostics;

/**
 * A string field of a diagnostics agent reply. DiagnosticsCommunication declares one per handler
 * and reads each string as a short length followed by that many bytes itself, so no member of
 * this type is used.
 */
public class DiagnosticsAPIString
{
}
