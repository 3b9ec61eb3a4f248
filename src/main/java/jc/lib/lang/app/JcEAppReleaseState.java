/*
 * Release states an application declares in JcAppInfo; BETA is the only one.
 */
package jc.lib.lang.app;

public enum JcEAppReleaseState {
	BETA
}
