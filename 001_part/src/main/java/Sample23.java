/**
 * Control dependency 3 methods loop (bifurcation), 6 conditions (if),
 * 1 method (extra), 1 case.
 * 
 * Conditions | branches | methods | #
 * ---------------|----------|---------|--:
 * go to | - | - | 1
 * condition01 |  yes |  no | 2
 * condition02 |  yes |  yes | 3
 * method01 | - | - | 4
 * condition03 |  yes |  no | 5
 * condition04 |  yes |  yes | 6
 * method02 | - | - | 7
 * condition05 |  yes |  no | 8
 * condition06 |  yes |  yes | 9
 * method03 | - | - | 10
 * 
 *
 * @see AllNodesCoverageAdequacy
 */
class Sample23 {
	int iField1 = 0;
	/**
	 * Written only by method2. All three methods print iField2 and then iField3, in that order,
	 * after their loops.
	 */
	int iField2 = 0;
	/**
	 * Written only by method3, as a product.
	 */
	int iField3 = 0;
	
	public Sample23() {}
	
	// AllNodesCoverageAdequacy: Node id 7
	public void method1() {
		// AllNodesCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// With both counters at 0 the sums go 0, 1, 2.
			while (iLoop2 < 10) {
				// AllNodesCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
	}

	// AllNodesCoverageAdequacy: Node id 7
	public void method2() {
		// AllNodesCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// Difference: with iLoop1 at 0 the values go 0, -1, -2.
			while (iLoop2 < 10) {
				// AllNodesCoverageAdequacy: Node id 3
				iField2 = iLoop1 - iLoop2;
				System.out.println("iField2 = " + iField2);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
	}

	// AllNodesCoverageAdequacy: Node id 7
	public void method3() {
		// AllNodesCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// Product: while iLoop1 is 0, every value written is 0 whatever iLoop2 holds.
			while (iLoop2 < 10) {
				// AllNodesCoverageAdequacy: Node id 3
				iField3 = iLoop1 * iLoop2;
				System.out.println("iField3 = " + iField3);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
	}
}
