// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
// Where the loader sends its own messages; a module may take over with ZENLoader.setLogger.
package com.novell.application.zenworks.loader;

public interface Logger
{
    void logDebug(String message);

    void logInfo(String message);

    void logWarning(String message);

    void logError(String message);

    void logDebug(Throwable throwable);

    void logInfo(Throwable throwable);

    void logWarning(Throwable throwable);

    void logError(Throwable throwable);
}
