package almebex;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Clock face of the entry pane: shows the current time over its child panel, brought up to date
 * every second by run() until the pane it was shown in has closed.
 */
public class Clock extends JPanel implements Runnable {
	String strTime = "";

	public Clock(String strTitle) {
		setLayout(new BorderLayout());
		setOpaque(false);
		setBorder(BorderFactory.createTitledBorder(strTitle));
	}

	public void run() {
		boolean bShown = false;
		while (!bShown || isDisplayable()) {
			bShown = bShown || isDisplayable();
			strTime = new SimpleDateFormat("HH:mm:ss").format(new Date());
			repaint();
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	// 在子面板之上画出当前时刻
	public void paint(Graphics g) {
		super.paint(g);
		g.setFont(new Font("DialogInput", Font.BOLD, 22));
		FontMetrics metrics = g.getFontMetrics();
		g.drawString(strTime, (getWidth() - metrics.stringWidth(strTime)) / 2,
				(getHeight() + metrics.getAscent()) / 2);
	}
}
