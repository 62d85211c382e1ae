/*
 * Names the three salary-cut levels 0, 1 and 2, which Employee.demoteSalary maps to cuts of 100,
 * 500 and 1000.
 */
package records;

public class DemoteDegree {
	public final static int DemoteLevel0=0;
	public final static int DemoteLevel1=1;
	public final static int DemoteLevel2=2;
	public DemoteDegree(){
		
	}
}
