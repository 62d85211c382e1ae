/*
 * Builds a fixed-size window with a scroll pane and add, delete and exit buttons placed at
 * absolute XY positions. The add and delete buttons pass through handler methods to AddRecord and
 * DelRecord, whose bodies are empty. As a result, only the exit button and the window's close box
 * act, and both dispose the frame. Unlike StaticPanel, this window shows itself from jbInit, and
 * nothing here loads the table from the database.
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

public class TablePanel extends JFrame {
	boolean bCanDel = true;	
	String strDescribe;	 //展示文本框中填入的内容
	String strName;	 // 展示姓名文本框中的内容
	int intEmploreeID;
	int intRow;	// 展示当前选定的行
	int intCol;	// 展示当前选定的列
	Date dateTime;
	DefaultTableModel tableModel;
	Database database = new Database();
	RecordItem item = new RecordItem();
	
	public TablePanel() { 
		try {
		    jbInit();
		}
		catch ( Exception e ) {
		    e.printStackTrace();
		}
	}

	public void AddRecord(){ 
	}	
	
	public void DelRecord(){ 
		
		
	}
	
	public void UpdateRecord(){ 
		
	}
	
	/**
	 * Called from the add button's listener set in jbInit.
	 */
	void jAddRecordButton_actionPerformed(ActionEvent e) { 
		AddRecord();
	}

	void jDelRecordButton_actionPerformed(ActionEvent e) {
		DelRecord();
	}
	
	void jExitButton_actionPerformed(ActionEvent e) {
		this.dispose();	
	}
	
   Object[][] arrData = new Object[][]{};
   JTable jRecordTable;
   XYLayout xYLayout1 = new XYLayout();
   JButton jAddRecordButton = new JButton();
   JButton jDelRecordButton = new JButton();
   JButton jExitButton = new JButton();
   JScrollPane jTableScrollPane = new JScrollPane();


	private void jbInit() throws Exception {
		    
		this.getContentPane().setBackground( new Color( 210, 138, 177 ));
		this.getContentPane().setLayout( xYLayout1 );
	
		jAddRecordButton.setBackground( new Color( 212, 158, 217 ) );
		jAddRecordButton.setFont( new Font("DialogInput", Font.BOLD, 16) );
		jAddRecordButton.setText( "添加记录" );
		jAddRecordButton.addActionListener( new java.awt.event.ActionListener() 
				{   public void actionPerformed(ActionEvent e) {
						jAddRecordButton_actionPerformed(e);
				}
				} );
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
		this.addWindowListener( new TablePanelWindowAdapter( this ));
		jTableScrollPane.getViewport().setBackground( new Color( 210, 138, 177 ));
		// The buttons sit in one row below the 421-pixel-tall scroll pane, at x 32, 180 and 329,
		// each 102 by 52.
		this.getContentPane().add(jAddRecordButton, new XYConstraints( 32, 448, 102, 52 ));
		this.getContentPane().add(jDelRecordButton, new XYConstraints( 180, 447, 102, 52 ));
		this.getContentPane().add(jExitButton, new XYConstraints( 329, 448, 102, 52 ));
		this.getContentPane().add(jTableScrollPane, new XYConstraints( 3, 3, 458, 421 ));
	
		jTableScrollPane.getViewport().add( jRecordTable, null );
	    this.setSize( 470, 550 );
	    this.setLocation( 230, 100 );
	    // Shown from jbInit, so constructing a TablePanel is enough to display it.
	    this.setVisible( true );
		this.setResizable( false );
	}
}
