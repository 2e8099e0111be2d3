/*
 * Executor kinds that ExecutorFactory knows. FIXED and CUSTOM are built the same way as DEFAULT.
 */
package app.kit.thread;

public enum ExecutorType { IO, DEFAULT, BACKGROUND, FIXED, SERIAL, SCHEDULED, CUSTOM }
