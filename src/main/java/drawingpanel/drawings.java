/*
 * Serializable value holder whose draw(Graphics2D) method has an empty body and paints nothing.
 */
package drawingpanel;

import java.awt.Graphics2D;
import java.io.Serializable;

class drawings implements Serializable {
    int x1, y1,x2,y2,R,G,B; 
	float stroke;
    int type;       
	String s1,s2;
	
	void draw(Graphics2D g2d){
		
	}

}
