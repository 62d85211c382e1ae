/*
 * Shows attendance records in a fixed-size window with a six-column table and lets the user delete
 * the selected record. jbInit builds the window and ends by calling UpdateRecord, which loads the
 * table from Database.AccessData. After each delete, the table is rebuilt from scratch. DelRecord
 * reads the tableModel field, which only UpdateRecord sets, so UpdateRecord must run before any
 * delete. Errors from the database calls are printed and the window carries on.
 */
package almebex;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class StaticPanel extends JFrame {
	JButton jDelRecordButton = new JButton();
	JButton jExitButton = new JButton();
	JScrollPane jStaticScrollPane = new JScrollPane();
	JTable jStaticTable = new JTable();
	boolean bCanDel = true;
	String strDescribe;	 //展示文本框中填入的内容
	String strName;	 // 展示姓名文本框中的内容
	int intEmploreeID;
	int intRow;	// 展示当前选定的行
	int intCol;	// 展示当前选定的列
	Date dateTime;
	int intDelLines;
	/**
	 * Column headers, in the same order as the row arrays built in UpdateRecord: employee number,
	 * name, start time, end time, leave time and remark.
	 */
	String[] arrField = {"工 号","姓 名","上班时间","下班时间"
			,"请假时间","备 注"};
	Object[][] arrData = new Object[][]{};
	DefaultTableModel tableModel;
	Database database = new Database();
	RecordItem item = new RecordItem();
	
	public StaticPanel() { 
		try{
			jbInit();
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
	}
	
	public void DelRecord(){ 
		jStaticScrollPane.getViewport().add(jStaticTable, null);
		//获取当前选中的是哪一行
		intRow = jStaticTable.getSelectedRow();
		// 如果当前没有选中行（为-1），则退出
		if (intRow == -1){ 
			return;
		}	
		//将ID传给database，补全删除语句，调用database中的删除函数删除	
		try{
		    // Column 0 holds the employee ID, so selecting a row whose ID cell is "1001" passes
		    // "1001" to DeleteData. A failed delete is only printed, and the table is still
		    // reloaded below.
		    database.DeleteData( tableModel.getValueAt(intRow, 0).toString() );
		}
		catch( Exception e ) {
			e.printStackTrace();
		}
		//删除之后刷新表格界面
		UpdateRecord();
	}
	
	public void UpdateRecord(){ 
		// 对新的表格初始化   
		Object[][] arrTmp = new Object[][]{};   
		// Each load starts from a new empty model, so rows from the previous load are not kept.
		// The new JTable then takes the old one's place as the viewport's view.
		tableModel = new DefaultTableModel( arrTmp, arrField );   
		jStaticTable = new JTable( tableModel );     
		jStaticScrollPane.getViewport().add(jStaticTable, null);
		// 利用database::AccessData函数查询数据库，将信息添加到数据表中
		try{
			RecordItem[] result = new RecordItem[100];
			for( int j = 0; j < 100; j++ ) {
				result[j] = new RecordItem();
			}
			// The array returned by AccessData replaces the 100 prefilled items, so the row count
			// follows its length, not 100.
			result = database.AccessData();
			for( int i = 0 ; i < result.length ; i++) {
				Object[] strTmp = new Object[]{ 
						result[i].GetEmployeeID(), result[i].GetEmployeeName(), result[i].GetOnWorkTime(),
						result[i].GetOffWorkTime(), result[i].GetLeaveWorkTime(), result[i].GetDescribe(),
				};
				
			    String strTmp1 = result[i].GetEmployeeID();
			    // Entries whose ID is empty or only spaces are skipped, so blank slots don't show
			    // as rows. A null ID throws here, and the catch below ends the load with the rows
			    // added so far.
			    if(strTmp1.trim().length() == 0)
			    	continue;
			    tableModel.addRow( strTmp );
			}
		}	
		catch( Exception e ) {
			e.printStackTrace();
		}
	}
	
	
	

	void jDelRecordButton_actionPerformed(ActionEvent e) {
		DelRecord();
	}

	void jExitButton_actionPerformed(ActionEvent e) {
		// Only this window is released; the program keeps running if other windows are open.
		this.dispose();
	}

	
	
	
	 XYLayout xYLayout1 = new XYLayout();


	private void jbInit() throws Exception {
        // Placeholder table, shown until UpdateRecord at the end of this method replaces it.
        DefaultTableModel tableModel = new DefaultTableModel( arrData, arrField );
	    jStaticTable = new JTable( tableModel );
		jExitButton.addActionListener( new StaticPanel_jExitButton_actionAdapter( this ));
		
		jStaticScrollPane.getViewport().add( jStaticTable, null );   
		this.setTitle( "信息统计页面" );
		this.getContentPane().setBackground( new Color( 210, 138, 177 ));
		this.getContentPane().setLayout( xYLayout1 );
		
		jDelRecordButton.setBackground( new Color( 212, 158, 217 ) );
		jDelRecordButton.setFont( new Font("DialogInput", Font.BOLD, 16) );
		jDelRecordButton.setText( "删除记录" );
		jDelRecordButton.addActionListener( new java.awt.event.ActionListener() 
				{   public void actionPerformed(ActionEvent e) {
						jDelRecordButton_actionPerformed(e);
				}
				} );
		jExitButton.setBackground( new Color( 212, 158, 217 ) );
		jExitButton.setFont( new Font("DialogInput", Font.BOLD, 16) );
		jExitButton.setText( "退出" );
		jExitButton.addActionListener( 
			new java.awt.event.ActionListener() 
				{ 
					public void actionPerformed(ActionEvent e) {
						jExitButton_actionPerformed( e );
					}
				} );
	
		this.addWindowListener( new StaticPanelWindowAdapter( this ));
		jStaticScrollPane.getViewport().setBackground( new Color( 210, 138, 177 ));
		this.getContentPane().add( jStaticScrollPane, new XYConstraints ( 4, 4, 462, 420 ));
		this.getContentPane().add( jExitButton, new XYConstraints( 266, 462, 102, 52 ));
		this.getContentPane().add( jDelRecordButton, new XYConstraints( 85, 462, 102, 52 ));
		
		jStaticScrollPane.getViewport().add( jStaticTable, null );   	    
	    this.getContentPane().add( jStaticScrollPane, new XYConstraints( 4, 2, 463, 420 ) );
	    // The size is fixed and resizing is off because every component sits at an absolute XY
	    // position inside 470 by 550.
	    this.setSize( 470, 550 );
	    this.setLocation( 230, 100 );
		this.setResizable( false );
		
	    // 在窗体创建的时候更新表格
		 UpdateRecord();
	}

	
	/**
	 * The constructor does not show the window, so this standalone launcher validates the window
	 * and makes it visible.
	 */
	public static void main( String[] args ) { 
		StaticPanel tablePanel1 = new StaticPanel();
		tablePanel1.validate();
		tablePanel1.setVisible( true );
	}
}
