/*
 * Runs the batch command of metrics the way a user would, each time in a new JVM, and checks the
 * CSV rows and printed messages it produces. A class rule makes a temporary folder holding a
 * source tree, a compiled class folder and the CSV path. The setup compiles Sample2 and Shapes
 * into that class folder but not Broken. Each test calls metrics with other options, then compares
 * the rows after the CSV's three opening lines, or checks the output for texts built from the
 * message bundle.
 */
package com.belnonex.simplia.StepCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The batch jobs as a user runs them: metrics -b in its own JVM (countBatch ends in
 * System.exit) on the built classes, native2ascii from stubs/ on PATH, the CSV read back. The
 * input: part 1's Sample2 and a packaged source with a member, a local and an anonymous class,
 * compiled to a class folder, beside a subfolder with a source that does not parse.
 */
public class BatchCountTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Relative to the working directory, which must be the StepCounter module folder; the expected
	 * CSV rows hold this same path text.
	 */
	private static final String SAMPLE2 = "../001_part/src/main/java/Sample2.java";
	private static String src, shapes, broken, cls, csv;

	@BeforeClass
	public static void writeAndCompileSources() throws Exception {
		src = tmp.newFolder("src").getPath();
		shapes = write("demo/Shapes.java",
			"package demo;",
			"import java.util.*;",
			"public class Shapes {",
			"	private List<String> names = new ArrayList<>();",
			"	public static int count;",
			"	static class Box {",
			"		int w, h;",
			"		int area() { return w * h; }",
			"	}",
			"	public int run(int n) {",
			"		class Counter {",
			"			int c;",
			"			void add() { c++; }",
			"		}",
			"		Counter k = new Counter();",
			"		Runnable r = new Runnable() {",
			"			public void run() { count++; }",
			"		};",
			"		r.run();",
			"		for (int i = 0; i < n && i < 10 || n < 0; i++) {",
			"			k.add();",
			"		}",
			"		return n > 0 ? k.c : 0;",
			"	}",
			"}");
		broken = write("demo/sub/Broken.java", "package demo.sub;", "class Broken {", "	void m() {", "		int x = 1", "		x++;",
			"	}", "}");
		cls = tmp.newFolder("cls").getPath();
		// Only Sample2 and Shapes are compiled, so Broken is never in the class folder; 0 is the
		// compiler's success code.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", cls, SAMPLE2, shapes));
		csv = new File(tmp.getRoot(), "out.csv").getPath();
	}

	private static String write(String name, String... lines) throws Exception {
		File f = new File(src, name);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), Arrays.asList(lines));
		return f.getPath();
	}

	/** Runs metrics with args; returns what it printed. */
	private static String metrics(String... args) throws Exception {
		// Uses the running JVM's java binary and the built target/classes; the child inherits this
		// process's environment, PATH included.
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
			new File("target/classes").getAbsolutePath(), "com.belnonex.simplia.StepCounter.metrics"));
		cmd.addAll(Arrays.asList(args));
		// Deleting the CSV first keeps an earlier run's output from passing a later check.
		new File(csv).delete();
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = p.getInputStream()) {
			in.transferTo(out);
		}
		// Even the error cases are expected to end with exit code 0.
		assertEquals(0, p.waitFor());
		return out.toString(StandardCharsets.UTF_8);
	}

	/** The CSV rows after title, header and blank line. */
	private static List<String> rows() throws Exception {
		List<String> lines = Files.readAllLines(new File(csv).toPath());
		// Skips the title, header and blank line, so index 0 is the first data row.
		return lines.subList(3, lines.size());
	}

	private static String msg(String id, String v1, String v2) {
		// Fills &1 and &2 in the bundle text the same way the program should, so the test matches
		// the exact message.
		return ResourceBundle.getBundle("com.belnonex.simplia.StepCounter.mfstpjm_msg").getString(id)
			.replace("&1", v1).replace("&2", v2);
	}

	private static final List<String> SHAPES_METHODS = Arrays.asList(
		"\"demo.Shapes$Box.area()\",1,0,0,0,\"\"",
		"\"demo.Shapes$1Counter.add()\",1,0,0,0,\"\"",
		"\"demo.Shapes$1.run()\",1,0,0,0,\"\"");

	private static List<String> shapesMethods(int branches) {
		List<String> l = new ArrayList<>(SHAPES_METHODS);
		// Nested methods carry an empty path; only the top-level Shapes.run row gives the source
		// path, and its branch column is the variable one.
		l.add(0, "\"demo.Shapes.run(int)\",6," + branches + ",1,2,\"" + shapes + "\"");
		return l;
	}

	@Test
	public void classUnitWithReflectionCountsFromTheClassFolder() throws Exception {
		String out = metrics("-b", SAMPLE2, shapes, "-c", cls, "-csv", csv);
		// The output is passed as the failure message so a mismatch shows what metrics printed.
		assertEquals(out, Arrays.asList(
			"\"Sample2\",7,1,1,1,0,1,1,1,\"" + SAMPLE2 + "\"",
			"\"demo.Shapes\",8,1,2,1,1,1,1,1,\"" + shapes + "\"",
			"\"demo.Shapes$Box\",2,1,2,2,0,1,1,0,\"\"",
			"\"demo.Shapes$1Counter\",2,1,1,1,0,1,1,0,\"\"",
			"\"demo.Shapes$1\",1,1,0,0,0,1,1,1,\"\""), rows());
	}

	@Test
	public void methodUnitAndAndOrBranches() throws Exception {
		metrics("-b", "-m", SAMPLE2, shapes, "-csv", csv);
		List<String> expected = shapesMethods(1);
		expected.add(0, "\"Sample2.method1()\",6,0,2,1,\"" + SAMPLE2 + "\"");
		assertEquals(expected, rows());
		metrics("-b", "-m", "-t", shapes, "-csv", csv);
		// With -t the && and || in the for condition count as well: the branch column rises by 2,
		// from 1 to 3.
		assertEquals(shapesMethods(3), rows());
		File spaced = new File(tmp.newFolder("two  spaces"), "Sp.java");
		Files.write(spaced.toPath(), Arrays.asList("class Sp {", "	void m() { int a = 1; }", "}"));
		metrics("-b", "-m", spaced.getPath(), "-csv", csv);
		// A folder name with two consecutive spaces must reach the CSV path unchanged.
		assertEquals(Arrays.asList("\"Sp.m()\",1,0,0,0,\"" + spaced.getPath() + "\""), rows());
	}

	@Test
	public void folderWithSubfolders() throws Exception {
		String out = metrics("-b", "-m", "-d", src, "-s", "-csv", csv);
		// Sample2 lies outside src, so only the Shapes rows appear; Broken in the subfolder is
		// reported by path but does not stop the count.
		assertEquals(shapesMethods(1), rows());
		assertTrue(out, out.contains(broken));
	}

	@Test
	public void listFile() throws Exception {
		File list = new File(tmp.getRoot(), "count.lst");
		Files.write(list.toPath(), Arrays.asList("[TOOL NAME]", "SIMPLIA MF-STEPCOUNTER", "StepCounter/Java V60L13",
			"[FILE V/L]", "V60L13", "[COUNT LIST]", new File(src, "demo").getPath(), "[CSV]", csv, "[CLASS NAME]", cls,
			"[OPTION]", "M=YES", "AndOr=YES", "OBJECT=FOLDER", "[ALARM]", "SELECT=P", "PERCENTYLE=25"));
		metrics("-b", "-l", list.getPath());
		assertEquals(shapesMethods(3), rows());
		List<String> lines = new ArrayList<>(Files.readAllLines(list.toPath()));
		// The appended empty line falls inside the [ALARM] section, which the reader treats as a
		// format error.
		lines.add("");									// a blank line in [ALARM]
		Files.write(list.toPath(), lines);
		String out = metrics("-b", "-l", list.getPath());
		assertTrue(out, out.contains(msg("FILE_FORMATERROR", SCJLayoutControll.GetLayout("ASSET_LIST"), list.getPath())));
	}

	@Test
	public void messages() throws Exception {
		String out = metrics("-b", broken, shapes, "-csv", csv);
		assertTrue(out, out.contains(msg("JAVA_FORMATERROR", broken, "line 5, column 3")));
		assertTrue(out, out.contains(msg("CLASS_NOEXIST", shapes, "demo.Shapes$1Counter")));
		// The Shapes row keeps its step count 8 and shows "-" in each of the seven class columns
		// after the failed class lookup.
		assertEquals("\"demo.Shapes\",8,\"-\",\"-\",\"-\",\"-\",\"-\",\"-\",\"-\",\"" + shapes + "\"", rows().get(0));
		out = metrics("-b", "-x");
		// An unknown option is reported as a parameter error and still ends with exit code 0.
		assertTrue(out, out.contains(msg("PARAMETER_ERROR", "", "")));
		File bad = tmp.newFolder("bad");					// a class file that is not one
		String badSrc = new File(bad, "Bad.java").getPath();
		Files.write(new File(badSrc).toPath(), Arrays.asList("class Bad { int x; }"));
		// Bad.class holds source text, not class bytes, so loading it fails and is reported like a
		// missing class.
		Files.write(new File(bad, "Bad.class").toPath(), Arrays.asList("class Bad { int x; }"));
		out = metrics("-b", badSrc, "-c", bad.getPath(), "-csv", csv);
		assertTrue(out, out.contains(msg("CLASS_NOEXIST", badSrc, "Bad")));
		assertEquals("\"Bad\",1,\"-\",\"-\",\"-\",\"-\",\"-\",\"-\",\"-\",\"" + badSrc + "\"", rows().get(0));
	}
}
