/*
 * Names the three raise levels 0, 1 and 2, which Employee.promoteSalary maps to raises of 100, 500
 * and 1000.
 */
package records;

public class PromoteDegree {
	public final static int PromoteLeve0=0;
	public final static int PromoteLeve1=1;
	public final static int PromoteLeve2=2;
	public PromoteDegree() {
	
	}
	

}
