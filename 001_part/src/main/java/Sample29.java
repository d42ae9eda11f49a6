/**
 * Control dependency 9 methods loop (bifurcation), 10 conditions (if),
 * 1 method (extra), 5 cases.
 * 
 * @see EdgePairCoverageAdequacy
 */
class Sample29 {
	/**
	 * iField1 takes the loop's sums first, then 10 if x is 1. iField2 through iField5 are printed
	 * before the switch writes any of them.
	 */
	int iField1 = 0;
	int iField2 = 0;
	int iField3 = 0;
	int iField4 = 0;
	int iField5 = 0;
	int iField6 = 0;
	int iField7 = 0;
	int iField8 = 0;
	int iField9 = 0;

	public Sample29() {}

	// EdgePairCoverageAdequacy: Node id 13
	public void method1(int x) {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// iLoop2 starts at 1, so with iLoop1 at 0 the sums go 1, 2, 3.
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 13
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 13
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// PredicateDifferent: condition08
		System.out.println("iField5 = " + iField5);

		// BranchDependence: 11
		switch (x) {
		// Only an x of 1 matches. With no default, any other x leaves every field as it was.
		case 1:
			iField1 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 13
	}

	// EdgePairCoverageAdequacy: Node id 13
	public void method2(int x) {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 13
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// PredicateDifferent: condition08
		System.out.println("iField5 = " + iField5);

		// BranchDependence: 11
		switch (x) {
		case 1:
			iField1 = 10;
			break;
		// Case 2 writes iField2 after it has been printed, so the 10 appears only in a later
		// call's print.
		case 2:
			iField2 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 13
	}

	// EdgePairCoverageAdequacy: Node id 13
	public void method3(int x) {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 13
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 13
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// PredicateDifferent: condition08
		System.out.println("iField5 = " + iField5);

		// BranchDependence: 11
		switch (x) {
		case 1:
			iField1 = 10;
			break;
		case 2:
			iField2 = 10;
			break;
		// Cases 2 and 3 write fields that were printed above. Their new value of 10 shows on the
		// next call, not this one.
		case 3:
			iField3 = 10;
			break;
		}
		System.out.println("x = " + x);

		// 13
	}

	// EdgePairCoverageAdequacy: Node id 13
	public void method4(int x) {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		// BranchDependence: 5, 13
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);

		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);

		// BranchDependence: 7, 13
		// PredicateDifferent: condition06
		System.out.println("iField4 = " + iField4);

		// PredicateDifferent: condition08
		System.out.println("iField5 = " + iField5);

		// BranchDependence: 11
		switch (x) {
		case 1:
			iField1 = 10;
			break;
		case 2:
			iField2 = 10;
			break;
		case 3:
			iField3 = 10;
			break;
		case 4:
			iField4 = 10;
			break;
		// Labels run from 1 to 5, each writing 10 into the field of the same number. The break on
		// each keeps one x from writing several fields.
		case 5:
			iField5 = 10;
			break;
		}
		// Reached for every x, whether or not a case matched.
		System.out.println("x = " + x);

		// 13
	}
}
