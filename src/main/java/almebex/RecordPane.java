/*
 * Base input window for attendance entries. It has four text fields (ID, name, time, note),
 * OK/Reset/Exit buttons wired through adapter classes, and a running clock. The constructor
 * creates every component plus a fresh RecordItem and Database, then jbInit lays them out at fixed
 * pixel positions and starts the clock thread. OK calls RestoreRecord, which does nothing here;
 * subclasses override it to save and close. Reset clears the four fields, and Exit disposes the
 * window.
 */
package almebex;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RecordPane extends JFrame {
	//时间条变量
	Clock clock;
	/**
	 * Created and started in jbInit with clock as its Runnable; no method here interrupts it.
	 */
	Thread clockThread;
	//数据库变量
	Database database;
	//数据条目变量，见RecordItem
	RecordItem item;
	//时钟容器
	JPanel jClockPanel;
	//数据输入框变量
	JTextField jDateTimeTextField;
	JTextField jEmployeeIDTextField;
	JTextField jEmployeeNameTextField;
	//按钮变量
	JButton jExitButton;
	JButton jOKButton;
	JButton jResetButton;
	//标签变量
	JLabel jIDLabel1;
	JLabel jIDLabel2;
	JLabel jIDLabel3;
	JLabel jIDLabel4;
	JLabel jIDLabel5;
	//事由文本框变量
	JTextField jReasonTextField;
	//框架变量
	XYLayout xYLayout1;
	XYLayout xYLayout2;

	public RecordPane() {
		item = new RecordItem();
		// Each window gets its own Database, which the subclasses' RestoreRecord uses to store
		// item.
		database = new Database();
		xYLayout1 = new XYLayout();

		jEmployeeIDTextField = new JTextField();
		jEmployeeNameTextField = new JTextField();
		jDateTimeTextField = new JTextField();
		jReasonTextField = new JTextField();

		jOKButton = new JButton();
		jExitButton = new JButton();
		jResetButton = new JButton();

		jIDLabel1 = new JLabel();
		jIDLabel2 = new JLabel();
		jIDLabel3 = new JLabel();
		jIDLabel4 = new JLabel();

		jClockPanel = new JPanel();
		// Must exist before jbInit runs, because jbInit hands it to clockThread and adds it to the
		// content pane.
		clock = new Clock("现在时刻");
		xYLayout2 = new XYLayout();
		jIDLabel5 = new JLabel();

		try {
			// Every component is created above, before jbInit configures it. An exception here is
			// only printed, which can leave a partly built window on screen.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//此处无法实现类继承而重载的方法，可查看相应的子类文件
	public void RestoreRecord() {
	}

	void jExitButton_actionPerformed(ActionEvent e) {
		//如果退出，则关闭此次窗体
		dispose();
	}

	/**
	 * The OK button's result depends on the subclass. With this base class's empty RestoreRecord,
	 * the window simply stays open.
	 */
	void jOKButton_actionPerformed(ActionEvent e) {
		//确认输入，关闭窗体并将当前的输入数据存入数据库。
		RestoreRecord();
	}

	/**
	 * Clears only the text fields; item keeps whatever values it last held.
	 */
	void jResetButton_actionPerformed(ActionEvent e) {
		jEmployeeIDTextField.setText("");
		jEmployeeNameTextField.setText("");
		jReasonTextField.setText("");
		jDateTimeTextField.setText("");
	}

	//界面初始化
	private void jbInit() throws Exception {
		getContentPane().setBackground(new Color(210, 138, 177));
		setFont(new Font("DialogInput", Font.BOLD, 14));
		setTitle("请添加相应记录");
		getContentPane().setLayout(xYLayout1);
		// The layout is set to 725 by 274, while main and both panels size the frame to 630 by
		// 300.
		xYLayout1.setWidth(725);
		xYLayout1.setHeight(274);

		jOKButton.setBackground(new Color(212, 158, 217));
		jOKButton.setFont(new Font("DialogInput", Font.BOLD, 14));
		jOKButton.setText("确定");
		jOKButton.addActionListener(new RecordPane_jOKButton_actionAdapter(
				this));

		jExitButton.setText("退出");
		jExitButton
				.addActionListener(new RecordPane_jExitButton_actionAdapter(
						this));
		jExitButton.setBackground(new Color(212, 158, 217));
		jExitButton.setFont(new Font("DialogInput", Font.BOLD, 14));

		jResetButton.setText("重写");
		jResetButton
				.addActionListener(new RecordPane_jResetButton_actionAdapter(
						this));
		jResetButton.setBackground(new Color(212, 158, 217));
		jResetButton.setFont(new Font("DialogInput", Font.BOLD, 14));
		jReasonTextField.setText("");
		jEmployeeIDTextField.setText("");
		jEmployeeNameTextField.setText("");
		jIDLabel1.setText("姓名");
		jIDLabel1.setFont(new Font("SansSerif", Font.BOLD, 18));
		jIDLabel2.setFont(new Font("SansSerif", Font.BOLD, 18));
		jIDLabel2.setText("时间");
		jIDLabel3.setFont(new Font("SansSerif", Font.BOLD, 18));
		jIDLabel3.setText("备注");
		jIDLabel4.setFont(new Font("SansSerif", Font.BOLD, 18));
		jIDLabel4.setText("工号");
		jDateTimeTextField.setText("");

		clockThread = new Thread(clock);
		// The same clock object is both run by this thread and added to the content pane below as
		// a component.
		clockThread.start();

		jClockPanel.setBackground(new Color(210, 138, 177));
		jClockPanel.setLayout(xYLayout2);
		jClockPanel
				.setBorder(BorderFactory.createLoweredBevelBorder());
		jIDLabel5.setText("现在时刻");
		jIDLabel5.setFont(new Font("SansSerif", Font.BOLD, 18));
		getContentPane().add(jEmployeeNameTextField,
				new XYConstraints(108, 83, 89, 31));
		getContentPane().add(jEmployeeIDTextField,
				new XYConstraints(15, 83, 81, 31));
		getContentPane().add(jReasonTextField, new XYConstraints(351, 83, 86, 58));
		// A width of -1 in XYConstraints lets each button use its preferred width; only the height
		// of 35 is fixed.
		getContentPane().add(jOKButton, new XYConstraints(91, 220, -1, 35));
		getContentPane().add(jResetButton, new XYConstraints(206, 220, -1, 35));
		getContentPane().add(jExitButton, new XYConstraints(318, 220, -1, 35));
		getContentPane().add(jIDLabel2, new XYConstraints(223, 43, 80, 18));
		getContentPane().add(jIDLabel1, new XYConstraints(121, 43, 80, 18));
		getContentPane().add(jIDLabel4, new XYConstraints(25, 43, 80, 18));
		getContentPane().add(jIDLabel3, new XYConstraints(364, 43, 80, 18));
		getContentPane().add(jDateTimeTextField,
				new XYConstraints(213, 83, 113, 31));
		getContentPane().add(jIDLabel5, new XYConstraints(475, 43, 80, 18));
		getContentPane().add(clock, new XYConstraints(458, 82, 145, 118));
		// The lowered-bevel panel is placed inside clock, not inside the content pane.
		clock.add(jClockPanel, null);
	}

	/**
	 * Launches the base form on its own; OK does nothing here because RestoreRecord is empty in
	 * this class.
	 */
	public static void main(String[] args) {
		RecordPane recordPane = new RecordPane();
		recordPane.setSize(630, 300);
		recordPane.setVisible(true);
	}
}
