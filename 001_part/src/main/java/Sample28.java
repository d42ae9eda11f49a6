/**
 * Control dependency 8 methods loop (bifurcation), 8 conditions (if),
 * 1 method (extra), 3 cases.
 * 
 * @see EdgeCoverageAdequacy
 */
class Sample28 {
	/**
	 * iField1 is written twice in order: first the loop's sum, then 10 from case 1 when x is 1.
	 */
	int iField1 = 0;
	int iField2 = 0;
	int iField3 = 0;
	int iField4 = 0;
	int iField5 = 0;
	int iField6 = 0;
	int iField7 = 0;
	int iField8 = 0;

	public Sample28() {}

	// EdgeCoverageAdequacy: Node id 11
	public void method1(int x) {
		// EdgeCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// iLoop2 starts at 1, so with iLoop1 at 0 the sums go 1, 2, 3.
			while (iLoop2 < 10) {
				// EdgeCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 11
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 11
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// BranchDependence: 9
		switch (x) {
		// Only an x of 1 matches, and there is no default, so any other x leaves the fields
		// unchanged.
		case 1:
			iField1 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 11
	}

	// EdgeCoverageAdequacy: Node id 11
	public void method2(int x) {
		// EdgeCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// EdgeCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 11
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 11
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// BranchDependence: 9
		switch (x) {
		case 1:
			iField1 = 10;
			break;
		// Case 2 writes iField2, which was already printed above, so the new 10 appears only in a
		// later call's print.
		case 2:
			iField2 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 11
	}

	// EdgeCoverageAdequacy: Node id 11
	public void method3(int x) {
		// EdgeCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// EdgeCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 11
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 11
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// BranchDependence: 9
		switch (x) {
		case 1:
			iField1 = 10;
			break;
		case 2:
			iField2 = 10;
			break;
		// Case 3 writes iField3 after it has been printed. This call shows the old value, and the
		// 10 shows on the next call.
		case 3:
			iField3 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 11
	}
}
