/*
 * Process-wide reporter that forwards any object to the shared logger, sending Throwables to
 * logError and everything else to log.
 */
package com.mob.commons.binder;

import app.thread.LoggerHolder;

/** 在Mob层实现错误信息的上报 */
public class ErrorReporter {
	private static final ErrorReporter INSTANCE = new ErrorReporter();
	
	private void dispatch(Object r) {
		// Failures inside logging are swallowed, so report never throws back to its caller.
		try {
			if (r instanceof Throwable) {
				LoggerHolder.getLogger().logError((Throwable) r);
			} else {
				LoggerHolder.getLogger().log(r);
			}
		} catch (Throwable t) {
		}
	}
	
	private ErrorReporter() {}
	
	public static ErrorReporter getInstance() {
		return INSTANCE;
	}
	
	public void report(Object r) {
		dispatch(r);
	}
}
