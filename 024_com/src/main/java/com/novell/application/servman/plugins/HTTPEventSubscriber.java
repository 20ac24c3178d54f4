package com.novell.application.servman.plugins;

/**
 * The subscriber through which HTTPHook would take the HTTP requests of the server's web module.
 * HTTP registration is disabled on every platform, so the hook keeps none (the field stays null)
 * and serves its pages and schedule methods over XML-RPC only.
 */
class HTTPEventSubscriber
{
}
