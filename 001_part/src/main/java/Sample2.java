/**
 * Control dependency 2 method loop (bifurcation), 2 conditions (if),
 * 1 method (extra), 1 case.
 * 
 * Conditions | branches | methods | #
 * ---------------|----------|---------|--:
 * go to | - | - | 1
 * condition01 |  yes |  no | 2
 * condition02 |  yes |  yes | 3
 * method | - | - | 4
 *
 * @see CoarseCoverageAdequacy
 */
public class Sample2 {
	/**
	 * Starts at 0 and holds the latest sum written in method1's inner loop.
	 */
	int iField1 = 0;
	
	
	// CoarseCoverageAdequacy: Node id 4
	public void method1() {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				// With iLoop1 at 0, the values printed run 0, 1, 2 as iLoop2 advances.
				iLoop2++;
			}
		}
	}
}
