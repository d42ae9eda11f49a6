/**
 * Control dependency 7 methods loop (bifurcation), 6 conditions (if),
 * 1 method (extra), 2 cases.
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
 * switch | control | case 1 | 8
 * switch | control | case 2 | 8
 * method03 | - | - | 9
 *
 * @see EdgeCoverageAdequacy
 */
class Sample27 {
	/**
	 * Both methods print iField2 and then iField3 after their loops, before the switch runs.
	 */
	int iField1 = 0;
	int iField2 = 0;
	int iField3 = 0;
	int iField4 = 0;
	int iField5 = 0;
	int iField6 = 0;
	int iField7 = 0;
	
	public Sample27() {}
	
	// EdgeCoverageAdequacy: Node id 9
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
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);
		
		// BranchDependence: 8
		switch(x){
		// Only an x of 1 matches. With no default, any other x leaves the fields unchanged.
		case 1:
			iField1 = 10;
			break;
		}
		System.out.println("x = " + x);
		
		// 9
	}

	// EdgeCoverageAdequacy: Node id 9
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
		// BranchDependence: 5
		// PredicateDifferent: condition03
		System.out.println("iField2 = " + iField2);
		
		// PredicateDifferent: condition04
		System.out.println("iField3 = " + iField3);
		
		// BranchDependence: 8
		switch(x){
		// An x of 1 sets iField1 and an x of 2 sets iField2, both to 10. The break keeps case 1
		// from reaching the case 2 write.
		case 1:
			iField1 = 10;
			break;
		case 2:
			iField2 = 10;
			break;
		}
		System.out.println("x = " + x);
		
		// 9
	}
}
