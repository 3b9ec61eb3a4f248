/*
 * Thread helpers: a sleep that restores the interrupt flag instead of throwing, and starters for
 * named threads, the daemon kind not keeping the JVM alive.
 */
package jc.lib.lang.thread;

public class JcUThread {
	public static void sleep(int pMS) {
		try {
			Thread.sleep(pMS);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static void start(String pName, Runnable pRunnable) {
		new Thread(pRunnable, pName).start();
	}

	public static void startDaemonThread(String pName, Runnable pRunnable) {
		final Thread thread = new Thread(pRunnable, pName);
		thread.setDaemon(true);
		thread.start();
	}
}
