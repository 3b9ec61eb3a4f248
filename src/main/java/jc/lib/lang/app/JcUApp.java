/*
 * Keeps static info about the application class: init records whichever class calls it and that
 * class's JcAppInfo, and the getters build text from it, so init must run first. For example 0, 0,
 * 4 and BETA give a title ending in 0.0.4 BETA.
 */
package jc.lib.lang.app;

import java.lang.StackWalker.Option;

public class JcUApp {
	private static Class<?>		mMainClass;
	private static JcAppInfo	mInfo;

	/** Records the calling class and its @JcAppInfo. */
	public static void init() {
		mMainClass = StackWalker.getInstance(Option.RETAIN_CLASS_REFERENCE).getCallerClass();
		mInfo = mMainClass.getAnnotation(JcAppInfo.class);
	}

	public static Class<?> getMainClass() {
		return mMainClass;
	}

	public static String getVersion() {
		return mInfo.bVMjr() + "." + mInfo.cVMnr() + "." + mInfo.dVSec();
	}

	public static String getDefaultDialogTitle() {
		return mInfo.aTitle() + " " + getVersion() + " " + mInfo.eVState();
	}
}
