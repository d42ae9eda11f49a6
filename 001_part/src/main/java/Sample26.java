/**
 * Control dependency 6 methods loop (bifurcation), 6 conditions (if),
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
 * switch | control | case 1 | 9
 * method03 | - | - | 10 
 *
 * @see CoarseCoverageAdequacy
 */
class Sample26 {
	int iField1 = 0;
	int iField2 = 0;
	int iField3 = 0;
	int iField4 = 0;
	int iField5 = 0;
	int iField6 = 0;
	
	public Sample26() {}
	
	// CoarseCoverageAdequacy: Node id 10
	public void method1(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// iLoop2 starts at 1, so with iLoop1 at 0 the first sum written is 1.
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
		
		// BranchDependence: 8
		// BranchDependence: 9
		switch(x){
		// Only an x of 1 changes iField1, replacing the loop's last sum with 10. There is no
		// default, so other values go straight to the print.
		case 1:
			iField1 = 10;
			break;
		}
		System.out.println("x = " + x);
		
		// 10
	}
}
