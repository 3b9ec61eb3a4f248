package jc.lib.lang.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Title, version (major, minor, sec), release state and release date of an application class. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JcAppInfo {
	String aTitle();
	int bVMjr();
	int cVMnr();
	int dVSec();
	JcEAppReleaseState eVState();
	int fRelYr();
	int gRelMth();
	int hRelDy();
}
