import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * The samples as a program runs them: each method of each sample returns (x = 1 where a method
 * takes one), and each loop leaves its last value in its own field.
 */
public class SamplesTest {
	@Test(timeout = 20000)
	public void everyMethodReturnsWithItsLastValues() throws Exception {
		PrintStream out = System.out;
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		try {
			for (Class<?> c : new Class<?>[] { Sample2.class, Sample22.class, Sample23.class, Sample24.class,
					Sample25.class, Sample26.class, Sample27.class, Sample28.class, Sample29.class, Sample210.class }) {
				Object o = c.getDeclaredConstructor().newInstance();
				for (Method m : c.getDeclaredMethods()) {
					m.invoke(o, m.getParameterCount() == 0 ? new Object[0] : new Object[] { 1 });
				}
			}
			Sample25 s = new Sample25();
			s.method4();
			s.method5();
			assertEquals(1, s.iField4);		// 9 / 9
			assertEquals(99, s.iField5);	// 9 * 10 + 9
		} finally {
			System.setOut(out);
		}
	}
}
