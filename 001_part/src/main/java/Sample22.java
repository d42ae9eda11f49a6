/**
 * Control dependency 2 methods loop (bifurcation), 4 conditions (if),
 * 1 method (extra), 1 case.
 * 
 * Conditions | branches | methods | #
 * ---------------|----------|---------|--:
 * go to | - | - | 1
 * condition01 |  yes |  no | 2
 * condition02 |  yes |  yes | 3
 * method01 | - | - | 4
 * condition03 |  yes |  no | 5
 * condition04 |  yes |  yes | 6,7
 * method02 | - | - | 8
 * 
 *
 * @see CoarseCoverageAdequacy
 */
class Sample22 {
	int iField1 = 0;
	/**
	 * Written only by method2. Both methods print it last, so method1 shows whatever method2 last
	 * left there.
	 */
	int iField2 = 0;
	
	public Sample22() {}
	
	// CoarseCoverageAdequacy: Node id 8
	public void method1() {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// iLoop2 starts at 0, so with iLoop1 at 0 the first sum is 0 and then counts up by
			// one.
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
	}

	// CoarseCoverageAdequacy: Node id 8
	public void method2() {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// Difference, not sum: with iLoop1 at 0 the values go 0, -1, -2, so iField2 turns
			// negative.
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField2 = iLoop1 - iLoop2;
				System.out.println("iField2 = " + iField2);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
	}
}
