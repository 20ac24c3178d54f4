// Stand-in for the service loader host (com.novell.application.zenworks.loader), which no registry serves.
// A module that the loader initializes, runs on its own thread when shouldRun() says so, and stops.
package com.novell.application.zenworks.loader;

public interface ZENModule
{
    String getName();

    void initialize(ZENModuleConfiguration configuration) throws InitializationException;

    /** Class names of the modules that must be initialized first. */
    String[] getDependencies();

    boolean shouldRun();

    boolean shutdownOnDependencyExit();

    void run();

    void stop();
}
