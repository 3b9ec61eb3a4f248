/*
 * Functional interfaces whose single run method may throw any checked Exception, returning
 * nothing, boolean, byte, short, int, long, float, double or a generic T, so lambdas doing I/O
 * need no try block.
 */
package jc.lib.lang.lambdas;

public class JcULambda {
	public interface JcLambda_Ex { void run() throws Exception; }
	public interface JcLambda_rBool_Ex { boolean run() throws Exception; }
	public interface JcLambda_rByte_Ex { byte run() throws Exception; }
	public interface JcLambda_rShort_Ex { short run() throws Exception; }
	public interface JcLambda_rInt_Ex { int run() throws Exception; }
	public interface JcLambda_rLong_Ex { long run() throws Exception; }
	public interface JcLambda_rFloat_Ex { float run() throws Exception; }
	public interface JcLambda_rDouble_Ex { double run() throws Exception; }
	public interface JcLambda_rT_Ex<T> { T run() throws Exception; }
}
