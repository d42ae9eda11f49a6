/**
 * Control dependency 10 method loop (bifurcation), 2 conditions (if),
 * 1 method (extra), 1 case.
 * 
 * Conditions | branches | methods | #
 * ---------------|----------|---------|--:
 * go to | - | - | 1
 * condition01 |  yes |  no | 2
 * condition02 |  yes |  yes | 3
 * cond01 | control | case 1 | 4
 * cond02 | control | case 1 | 4
 * cond03 | control | case 1 | 4
 * cond04 | control | case 1 | 4
 * cond05 | control | case 1 | 4
 * cond06 | control | case 1 | 4
 * cond07 | control | case 1 | 4
 * cond08 | control | case 1 | 4
 * cond09 | control | case 1 | 4
 * cond10 | control | case 1 | 4
 * method | - | - | 5
 * 10 conditions
 * 10 cases
 *
 * @see GapsPaths
 */
class Sample210 {
	/**
	 * Shared by all five methods. Each loop overwrites it with a sum, and case 1 then replaces
	 * that with 10.
	 */
	int iField1 = 0;
	/**
	 * Written only by case 2, in method2 through method5.
	 */
	int iField2 = 0;
	int iField3 = 0;
	int iField4 = 0;
	int iField5 = 0;
	int iField6 = 0;
	int iField7 = 0;
	int iField8 = 0;
	int iField9 = 0;
	int iField10 = 0;
	
	public Sample210() {}
	
	/**
	 * Only an x of 1 changes a field after the loop. Any other value, including 0 and negatives,
	 * goes straight to the print.
	 */
	public void method1(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			// iLoop2 starts at 1 here, so with iLoop1 at 0 the first sum written is 1, then 2, 3.
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		
		// BranchDependencie: 4
		switch(x){
		// There is no default, so an x outside the listed labels leaves every field as it was.
		case 1:
			iField1 = 10;
			break;
		}
		System.out.println("x = " + x);
		
		// 5
	}
	
	public void method2(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		
		// Cases 1 and 2 each write 10 into the field of the same number. The break keeps case 1
		// from also setting iField2.
		switch(x){
		case 1:
			iField1 = 10;
			break;
			// 4
		case 2:
			iField2 = 10;
			break;
			// 4
		}
		System.out.println("x = " + x);
		
		// 5
	}

	public void method3(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		
		switch(x){
		case 1:
			iField1 = 10;
			break;
			// 4
		case 2:
			iField2 = 10;
			break;
			// 4
		case 3:
			iField3 = 10;
			break;
			// 4
		}
		System.out.println("x = " + x);
		
		// 5
	}

	public void method4(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		
		// Labels run from 1 to 5, and each writes 10 into the field of the same number.
		switch(x){
		case 1:
			iField1 = 10;
			break;
			// 4
		case 2:
			iField2 = 10;
			break;
			// 4
		case 3:
			iField3 = 10;
			break;
			// 4
		case 4:
			iField4 = 10;
			break;
			// 4
		case 5:
			iField5 = 10;
			break;
			// 4
		}
		System.out.println("x = " + x);
		
		// 5
	}
	
	public void method5(int x) {
		// CoarseCoverageAdequacy: Node id 1
		// BranchDependence: 2
		// PredicateDifferent: condition01
		for (int iLoop1 = 0; iLoop1 < 10; iLoop1++) {
			// PredicateDifferent: condition02
			int iLoop2 = 1;
			while (iLoop2 < 10) {
				// CoarseCoverageAdequacy: Node id 3
				iField1 = iLoop1 + iLoop2;
				System.out.println("iField1 = " + iField1);
				iLoop2++;
			}
		}
		
		// Same cases and writes as method4, without the node markers between them.
		switch(x){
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
		case 5:
			iField5 = 10;
			break;
		}
		System.out.println("x = " + x);
		
		// 5
	}
}
