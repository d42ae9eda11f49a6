/*
 * Feeds Java source text to SCJJavaParser with a fresh SCJMetricsCounter attached and flattens the
 * counter's figures into text, which each test compares whole with the expected block. Each class
 * yields one line of name and steps, and each method yields one line of signature, steps,
 * branches, loops and calls. The cases cover what counts as a step, branch, loop or call, how
 * class names and signatures are built, and Java 7 syntax. A lexical error has to surface as
 * SCJTokenMgrError.
 */
package com.belnonex.simplia.StepCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import org.junit.Test;

/**
 * The counting rules of SCJJavaParser as SCJMetricsControll.Parse joins it with SCJMetricsCounter:
 * one line per class (name, steps) and per method (signature, steps, branches, loops, calls).
 */
public class ParserCountRulesTest {

	private static SCJMetricsCounter parse(InputStream in, boolean andOr) throws SCJParseException {
		SCJJavaParser parser = new SCJJavaParser(in);
		SCJMetricsCounter met = new SCJMetricsCounter();
		// The counter is attached and the AND/OR flag set before CompilationUnit runs, since the
		// counts are gathered while it parses.
		parser.set_met(met);
		parser.setAndOrCount(andOr);
		parser.CompilationUnit();
		return met;
	}

	private static String counts(boolean andOr, String... lines) throws SCJParseException {
		String src = String.join("\n", lines);
		SCJMetricsCounter met = parse(new ByteArrayInputStream(src.getBytes(StandardCharsets.US_ASCII)), andOr);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < met.getMetricstableSize(); i++) {
			SCJClassMetrics cm = met.getMetrics(i);
			sb.append(cm.getName()).append(' ').append(cm.getLineCount()).append('\n');
			for (Enumeration e = cm.getMethodElements(); e.hasMoreElements();) {
				String sign = (String) e.nextElement();
				SCJProcMetrics pm = cm.getMethod(sign);
				// Method line: signature, then steps, branches, loops and calls separated by
				// commas.
				sb.append("  ").append(sign).append(' ').append(pm.getLineCount()).append(',').append(pm.getBrCount())
					.append(',').append(pm.getLoopCount()).append(',').append(pm.getMCallCount()).append('\n');
			}
		}
		return sb.toString();
	}

	@Test
	public void stepsAreStatementsAndDeclarationsButNotBlocksEmptyStatementsLabelsOrLocalClasses() throws Exception {
		// 21 = 1 for the field line, 1 for the static block, 1 for each constructor and 17 for m;
		// L's method is counted in S$1L, not in S.
		assertEquals("S 21\n"
			+ "  S() 1,0,0,1\n"
			+ "  S(int) 1,0,0,1\n"
			+ "  m(int) 17,3,2,1\n"
			+ "  a0() 0,0,0,0\n"
			+ "  g() 0,0,0,0\n"
			+ "S$1L 1\n"
			+ "  f() 1,0,0,1\n",
			counts(false,
				"class S {",
				"	int a, b = 1;",						// class total only: 1 step
				"	static { a0(); }",					// class total only: 1 step, 1 call
				"	S() { this(1); }",
				"	S(int x) { super(); }",
				"	void m(int n) {",
				"		int i = 0;",						// 1
				"		i++;",								// 1
				"		{ }",
				"		;",
				"		l: for (;;) break l;",				// 2
				"		class L { void f() { g(); } }",		// counts in S$1L only
				"		if (i > 0) i--; else { i++; }",		// 3
				"		switch (i) { case 1: case 2: i = 3; break; default: }",	// 3
				"		try { g(); } catch (RuntimeException e) { } finally { }",	// 2
				"		synchronized (this) { }",			// 1
				"		assert i > 0;",						// 1
				"		do i--; while (i > 0);",			// 2
				"		throw new RuntimeException();",		// 1
				"	}",
				"	static void a0() {}",
				"	void g() {}",
				"}"));
	}

	@Test
	public void branchesLoopsAndCallsWithAndWithoutAndOr() throws Exception {
		String[] src = {
			"class B {",
			"	int m(int[] a, boolean p, boolean q) {",
			"		for (int i = 0; i < 2; i++) { }",
			"		for (int x : a) { }",
			"		while (p && q) { }",
			"		do { } while (p || q);",
			"		if (p) { } else if (q) { }",
			"		switch (a[0]) { case 1: case 2: break; default: }",
			"		int k = p ? 1 : 2;",
			"		new StringBuilder().append(\"x\").toString();",
			"		super.hashCode();",
			"		return java.util.Collections.<String>emptyList().size();",
			"	}",
			"}" };
		// Without AND/OR, && and || add nothing; the four loops are for, for-each, while and do;
		// the five calls are append, toString, hashCode, emptyList and size, and the constructor
		// call is not among them.
		assertEquals("B 12\n  m(int[],boolean,boolean) 12,5,4,5\n", counts(false, src));
		// annotation values are no statements: no branch, also before the first type
		assertEquals("Y 3\n  m() 2,1,0,0\n", counts(true,
			"@SuppressWarnings(Y.A && Y.A ? \"x\" : \"y\")",
			"class Y {",
			"	static final boolean A = true;",
			"	int m() { @SuppressWarnings({ A || A ? \"x\" : \"y\" }) int k = A ? 1 : 2; return k; }",
			"}"));
	}

	@Test
	public void classNamesCarryPackageAndNestingAndSignaturesTheParameterTypes() throws Exception {
		// Nested types are joined with $, a local class gets $1 before its name, and an anonymous
		// class gets $1 alone; args[] becomes String[], and the spaces inside List < String > are
		// dropped.
		assertEquals("p.q.Outer 1\n"
			+ "  Outer(int) 0,0,0,0\n"
			+ "  main(String[]) 1,0,0,0\n"
			+ "  m(int,String[]) 0,0,0,0\n"
			+ "p.q.Outer$Inner 0\n"
			+ "  i(List<String>,int...) 0,0,0,0\n"
			+ "p.q.Outer$Intf 0\n"
			+ "  f() 0,0,0,0\n"
			+ "p.q.Outer$E 0\n"
			+ "p.q.Outer$Ann 0\n"
			+ "p.q.Outer$1Local 0\n"
			+ "p.q.Outer$1 0\n"
			+ "  run() 0,0,0,0\n",
			counts(false,
				"package p.q;",
				"import java.util.*;",
				"public class Outer {",
				"	class Inner { void i(List < String > l, int... v) {} }",
				"	interface Intf { void f(); }",
				"	enum E { A }",
				"	@interface Ann { }",
				"	Outer(int x) {}",
				"	public static void main(String args[]) {",
				"		class Local { }",
				"		Runnable r = new Runnable() { public void run() {} };",
				"	}",
				"	void m(int a, String[] /* comment */ b) {}",
				"}"));
	}

	@Test
	public void java7SourceWithUnicodeEscapesParsesAndShiftsAreNotGenerics() throws Exception {
		// 17 = 3 field declarations on the first line, 2 on the second and 12 in m; the ?: and the
		// case are the 2 branches, and read and size are the 2 calls.
		assertEquals("J 17\n  m(List<List<String>>) 12,2,1,2\n", counts(false,
			"import static java.util.Collections.*;",
			"@SuppressWarnings(\"x\") class J<T extends Comparable<? super T>> {",
			"	int \\u0061b = 0b1010_1010, c = 1_000, d = 0x7fff_ffff; long e = 0xFFL; double f = 1e-3, g = 0x1.8p1;",
			"	char h = '\\u0041'; String s = \"\\u3042\\n\";",
			"	@Override public int m(final List<List<String>> l) throws Exception {",
			"		Map<String, List<Integer>> m = new HashMap<>();",
			"		int i = ab >> 2 > c ? ab >>> 1 : c << 2;",
			"		i >>= 1; i >>>= 1;",
			"		switch (s) { case \"a\": break; }",
			"		try (java.io.Reader r = new java.io.StringReader(s); java.io.Reader q = r) {",
			"			r.read();",
			"		} catch (java.io.IOException | RuntimeException x) { }",
			"		for (List<String> x : l) { x.size(); }",
			"		Object o = (Object) int.class;",
			"		return (int) -i;",
			"	}",
			"}",
			"\u001a"));						// Ctrl-Z as the last character is skipped
		// and every source of both parts
		File[] dirs = { new File("src/main/java/com/belnonex/simplia/StepCounter"), new File("../001_part/src/main/java") };
		// Every file in both source folders must parse with AND/OR on; a failure names the file
		// and the parser's error position.
		for (File dir : dirs) {
			for (File f : dir.listFiles()) {
				try (InputStream in = new FileInputStream(f)) {
					parse(in, true);
				} catch (SCJParseException e) {
					fail(f + ": " + e.getMessage() + " at " + e.getErrPos());
				}
			}
		}
	}

	@Test
	public void lexicalErrorsGiveATokenMgrError() throws Exception {
		try {
			// The unterminated string literal is a lexical error, so the token manager fails
			// before any parse exception can arise.
			counts(false, "class X { String s = \"abc; }");
			fail("no lexical error");
		} catch (SCJTokenMgrError e) {
		}
	}
}
