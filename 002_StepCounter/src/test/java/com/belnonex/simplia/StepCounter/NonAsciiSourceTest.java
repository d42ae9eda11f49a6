package com.belnonex.simplia.StepCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A batch count of a UTF-8 source with Japanese text in a comment, a string and identifiers, in a
 * folder whose name holds a space, run as a user runs it: metrics in its own JVM, native2ascii
 * found on PATH (stubs/).
 */
public class NonAsciiSourceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void batchCountOfNonAsciiSourceSucceeds() throws Exception {
		File src = new File(tmp.newFolder("non ascii"), "Kanji.java");
		Files.write(src.toPath(), ("// \u65e5\u672c\u8a9e\u306e\u30b3\u30e1\u30f3\u30c8\n"
			+ "public class Kanji {\n"
			+ "\tString \u6328\u62f6 = \"\u3053\u3093\u306b\u3061\u306f \ud83d\ude00\";\n"
			+ "\tint \u6570\u3048\u308b() {\n"
			+ "\t\treturn \u6328\u62f6.length();\n"
			+ "\t}\n"
			+ "}\n").getBytes(StandardCharsets.UTF_8));

		ProcessBuilder pb = new ProcessBuilder(
			System.getProperty("java.home") + "/bin/java",
			"-cp", new File("target/classes").getAbsolutePath(),
			"com.belnonex.simplia.StepCounter.metrics", "-b", "-m", src.getPath());
		// The platform encoding of the counter and of native2ascii: UTF-8.
		pb.environment().put("LC_ALL", "C.UTF-8");
		pb.redirectErrorStream(true);
		Process p = pb.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = p.getInputStream()) {
			in.transferTo(out);
		}
		String text = out.toString("UTF-8");
		assertEquals(text, 0, p.waitFor());
		assertTrue(text, text.contains("\"Kanji.\u6570\u3048\u308b()\",1,0,0,1,"));
		assertTrue(text, text.contains(src.getPath()));
		// Any error or warning would come with the error-output title.
		assertTrue(text, !text.contains("error information"));
	}
}
