/*
 * A service contract that hands out an ExecutorService, taking the asking service's name as its
 * argument.
 */
package services;

import java.util.concurrent.ExecutorService;

public interface ThreadPoolService {
    /** The shared IO executor. */
    ExecutorService getIOExcutor(String serviceName);
}
