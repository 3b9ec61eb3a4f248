/*
 * Shared helpers for the rest of the code. It holds sentinel and size constants, isValid overloads
 * that test for null and emptiness, and safe wrappers that run a lambda and turn any Throwable
 * into a default value. It also has a consumer call that skips null items and a delayed
 * System.exit that runs on a separate thread.
 */
package jc.lib;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import jc.lib.lang.lambdas.JcULambda;
import jc.lib.lang.thread.JcUThread;

public class Jc {
	public static final int			MAX_ARRAY_LENGTH	= Integer.MAX_VALUE - 8;
	public static final int			BUFFER_SIZE			= 1024 * 200;
	public static final int			BUFFER_SIZE_NET		= 1024 * 20;

	/**
	 * @return always true
	 */
	public static boolean getTrue() {
		return true;
	}

	/**
	 * FALSE, INVALID, NOT_FOUND, UNUSED and END_OF_STREAM all share the value -1, so a returned -1
	 * does not say which case occurred; the caller must know which meaning applies.
	 */
	public static final int	FALSE		= -1;
	public static final int	INVALID		= -1;
	public static final int	NOT_FOUND	= -1;
	public static final int	UNUSED		= -1;
	public static final int	END_OF_STREAM	= -1;//like when reading streams...

	public static final int NO_LIMIT	= -1;

	public static final short	UINT8_MAX_VALUE		= (short) Math.pow(2, 8);
	public static final int		UINT16_MAX_VALUE	= (int) Math.pow(2, 16);
	public static final long	UINT32_MAX_VALUE	= (long) Math.pow(2, 32);
	public static final BigInteger	UINT64_MAX_VALUE	= BigInteger.valueOf(2).pow(64);

	/**
	 * For a plain object only null is checked. The collection, map and array overloads also reject
	 * empty contents, so an empty list or a zero-length array gives false.
	 */
	public static boolean isValid(Object pObject) {
		if(pObject != null) { return true; }
		return false;
	}

	public static boolean isValid(Collection<?> pCollection) {
		if(pCollection != null && !pCollection.isEmpty()) { return true; }
		return false;
	}

	public static boolean isValid(Map<?, ?> pMap) {
		if(pMap != null && !pMap.isEmpty()) { return true; }
		return false;
	}

	public static boolean isValid(Object[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(boolean[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(byte[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(short[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(int[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(long[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(float[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static boolean isValid(double[] pArray) {
		if(pArray != null && pArray.length > 0) { return true; }
		return false;
	}

	public static final int NULL_LENGTH		= -1;
	public static final String NULL_STRING	= "[null]";
	public static final Object NULL_VALUE	= null;
	public static final String NULL_STRINGVALUE	= null;
	
	public static void doNothing() {/* placeholder */}
	
	/**
	 * Catches Throwable, not only Exception, so errors such as OutOfMemoryError are swallowed as
	 * well and the caller is never told.
	 */
	public static void safe(JcULambda.JcLambda_Ex pLambda) { try { pLambda.run(); } catch (Throwable e) {} }

	/**
	 * Each typed overload returns the lambda's result, or pDefault if the lambda throws anything.
	 */
	public static boolean	safe(JcULambda.JcLambda_rBool_Ex	pLambda, boolean	pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static byte		safe(JcULambda.JcLambda_rByte_Ex	pLambda, byte		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static short		safe(JcULambda.JcLambda_rShort_Ex	pLambda, short		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static int		safe(JcULambda.JcLambda_rInt_Ex	pLambda, int		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static long		safe(JcULambda.JcLambda_rLong_Ex	pLambda, long		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static float		safe(JcULambda.JcLambda_rFloat_Ex	pLambda, float		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static double	safe(JcULambda.JcLambda_rDouble_Ex pLambda, double	pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }
	public static <T> T		safe(JcULambda.JcLambda_rT_Ex<T> pLambda,    T		pDefault) { try { return pLambda.run(); } catch (Throwable e) { return pDefault; } }	
	/**
	 * With no default given, a throwing lambda yields null, so the caller cannot tell a failure
	 * from a lambda that returned null.
	 */
	public static <T> T		safe(JcULambda.JcLambda_rT_Ex<T> pLambda) { return safe(pLambda, null); }

	/**
	 * pConsumer runs only for a non-null item; a null item is skipped without notice.
	 */
	public static <T> void	withValid(T pItem, Consumer<T> pConsumer) { if(pItem != null) { pConsumer.accept(pItem);}}

	/**
	 * The exit runs on a thread named "JC Exit Thread" after JcUThread.sleep(pMS). pAsDaemon
	 * chooses startDaemonThread over start, and the caller returns at once without waiting.
	 */
	public static void exitLater(int pMS, boolean pAsDaemon, int pExitCode) { 
		final String name = "JC Exit Thread"; 
		final Runnable lambda = () -> { JcUThread.sleep(pMS); System.exit(pExitCode); };
		if(pAsDaemon) 	JcUThread.startDaemonThread	(name, 	lambda); 
		else 			JcUThread.start				(name, 	lambda); 
	}
	/**
	 * Shorthand that exits with status 0, as the diff viewer does when its window is disposed.
	 */
	public static void exitLater(int pMS, boolean pAsDaemon) { exitLater(pMS, pAsDaemon, 0 );}



}
