/**
 * Control dependency 5 methods loop (bifurcation), 10 conditions (if),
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
 * condition07|  yes |  no | 11
 * condition08 |  yes |  yes | 12
 * method04 | - | - | 13
 * condition09|  yes |  no | 14
 * condition10 |  yes |  yes | 15
 * method05 | - | - | 16 
 *
 * @see EdgePairCoverageAdequacy
 */
class Sample25 {
	/**
	 * Each method writes one field in its loop, then prints iField2 through iField5 in that fixed
	 * order.
	 */
	int iField1 = 0;
	int iField2 = 0;
	int iField3 = 0;
	/**
	 * Written by method4 as a quotient. method5 writes its tens-and-units value to iField5.
	 */
	int iField4 = 0;
	int iField5 = 0;
	
	public Sample25() {}
	
	// EdgePairCoverageAdequacy: Node id 10
	public void method1() {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// With both counters at 0 the sums go 0, 1, 2.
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
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
		
		// BranchDependence: 11
		// PredicateDifferent: condition07
		System.out.println("iField4 = " + iField4);
		
		// BranchDependence: 14
		// PredicateDifferent: condition09
		System.out.println("iField5 = " + iField5);
	}

	// EdgePairCoverageAdequacy: Node id 10
	public void method2() {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// Difference: with iLoop1 at 0 the values go 0, -1, -2.
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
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
		
		// BranchDependence: 11
		// PredicateDifferent: condition07
		System.out.println("iField4 = " + iField4);
		
		// BranchDependence: 14
		// PredicateDifferent: condition09
		System.out.println("iField5 = " + iField5);
	}

	// EdgePairCoverageAdequacy: Node id 10
	public void method3() {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 0;
			// Product: while iLoop1 is 0, every value written is 0.
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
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
		
		// BranchDependence: 11
		// PredicateDifferent: condition07
		System.out.println("iField4 = " + iField4);
		
		// BranchDependence: 14
		// PredicateDifferent: condition09
		System.out.println("iField5 = " + iField5);
	}

	// EdgePairCoverageAdequacy: Node id 10
	public void method4() {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// iLoop2 starts at 1 because it is the divisor. A start of 0 would throw
			// ArithmeticException at once. Truncation makes 7 / 2 give 3.
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField4 = iLoop1 / iLoop2;
				System.out.println("iField4 = " + iField4);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
		
		// BranchDependence: 11
		// PredicateDifferent: condition07
		System.out.println("iField4 = " + iField4);
		
		// BranchDependence: 14
		// PredicateDifferent: condition09
		System.out.println("iField5 = " + iField5);
	}

	// EdgePairCoverageAdequacy: Node id 10
	public void method5() {
		// EdgePairCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// Multiplying by 10 puts iLoop1 in the tens place: iLoop1 of 2 with iLoop2 of 3 gives
			// 23. The digits stay separate only while iLoop2 is below 10. With iLoop1 at 0 the
			// values run 1, 2, 3.
			while (iLoop2 < 10) {
				// EdgePairCoverageAdequacy: Node id 3
				iField5 = (iLoop1 * 10) + iLoop2;
				System.out.println("iField5 = " + iField5);
				iLoop2++;
			}
		}
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// BranchDependence: 8
		// PredicateDifferent: condition05
		System.out.println("iField3 = " + iField3);
		
		// BranchDependence: 11
		// PredicateDifferent: condition07
		System.out.println("iField4 = " + iField4);
		
		// BranchDependence: 14
		// PredicateDifferent: condition09
		System.out.println("iField5 = " + iField5);
	}
}
