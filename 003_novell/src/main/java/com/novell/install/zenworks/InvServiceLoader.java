/*
 * Exposes native service-management calls from the ServiceLoader library, which is loaded once
 * when the class initializes; if it cannot be found, loading throws UnsatisfiedLinkError. Each
 * call returns an int status defined by the native code.
 */
package com.novell.install.zenworks;

public class InvServiceLoader
{
    static {
	System.loadLibrary("ServiceLoader");
    }

    public native int LoadServiceLoader(String serviceName, String binaryPath);
    public native int LoadWakeOnLAN(String serviceName, String binaryPath);
    public native int LoadZFSWebService(String name, String binPath, String apacheRootPath, String servletPath);
    public native int StartService(String serviceName, String binaryPath);
    public native int doesServiceExist(String serviceName, String binaryPath);
    public native int deleteService(String serviceName, String binaryPath);
    public native int updateService(String serviceName, String binaryPath, String buildcacheSrc, String buildcacheDest);
}
