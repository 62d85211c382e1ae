/*
 * Shows a Swing window that lists address ranges in a table and tells the user which range a typed
 * dotted address falls in. main first converts the text list to XML and then builds the frame. The
 * frame's field initializers create the table model, and the constructor then loads the same text
 * file into the database before laying out the widgets. A query goes from the button adapter
 * through queryButton_actionPerformed, QueryIP, CheckIPFormat and IngnoreIPDot to CheckIPInList,
 * which parses the range list again and returns the text shown in a dialog.
 */
package syvitix;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class IPAssignFrm extends JFrame {
  XYLayout xYLayout1 = new XYLayout();
  JPanel contentPane;
  DefaultTableColumnModel columnModel = new DefaultTableColumnModel();
  TableColumn column =  new TableColumn();
  JTableHeader tableHeader = new JTableHeader(columnModel);
  /**
   * The model fills itself from its own parse while the fields initialize, which happens before
   * IPInfoInit runs in the constructor.
   */
  IPInfoDataModel ipInfoDataModal = new  IPInfoDataModel();

  JTable jTable1 = new JTable( ipInfoDataModal );

  JLabel jLabel1 = new JLabel();
  JButton queryButton = new JButton();
  JButton exitButton = new JButton();
  JFormattedTextField IPAddrTextField = new JFormattedTextField();
  JLabel jLabel2 = new JLabel();
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;

  //Construct the frame
  public IPAssignFrm() {
    // Enabling window events makes processWindowEvent below receive the closing event.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      //初始化IP地址信息数据库;
       IPInfoInit();
      jbInit();

      this.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          dispose();
        }
      });

    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Accepts any string of at most 15 characters made only of digits and dots with at least one
   * digit, such as 166.111.4.100. For 10.0.a.1 the scan stops at the letter, index stays below
   * intLen, and the result is false.
   */
  private boolean  CheckIPFormat(String strIP) {
    int intLen = strIP.length();
    int index = 0;


    // Removing the dots turns away empty input and input made only of dots, which would otherwise
    // pass the character scan.
    if  ( strIP.length() > 15 || strIP.replace( ".", "" ).length() == 0 )
      return false;

    while(  (index < intLen) &&
            ( ( (strIP.charAt(index) >= '0') &&
                (strIP.charAt(index) <= '9') ) ||
              ( strIP.charAt(index) == '.' ) ) ) {
      index ++;
    }

    if  ( index < intLen )
      return false;  //判定IP地址中是否包含字母或者其它字符
    else
      return true;

  }

   /**
    * Re-parses the XML on every query. Returns the LOCAL text of the first matching range, or the
    * parse error.
    */
   public String  CheckIPInList(BigInteger bigIntIP) {

    SAXParseIPInfo parseIPInfo = new SAXParseIPInfo();
    try {
      parseIPInfo.ParseIPInfo();
    }
    catch (Exception e) {
      e.printStackTrace();
      return e.getMessage();
    }


    Vector startIPVector = parseIPInfo.GetStartIPVector();
    Vector endIPVector  = parseIPInfo.GetEndIPVector();
    Vector localVector = parseIPInfo.GetLocalVector();
    int intLen;

    intLen = endIPVector.size();

    // Entry 0 is skipped, as the table model also skips it. The three lists are read at the same
    // index, and the loop is bounded by the ENDIP list.
    for ( int i = 1; i < intLen ; i++ )  {
      // A range bound that is not dotted digits makes the BigInteger constructor throw
      // NumberFormatException, which this method does not catch.
      BigInteger bigIntStartIP = StringToBigInt(  IngnoreIPDot( (String)startIPVector.elementAt( i ) ) );
      BigInteger bigIntEndIP = StringToBigInt( IngnoreIPDot( (String)endIPVector.elementAt( i ) ) );
      if     ( ( bigIntIP.compareTo(bigIntStartIP) == 1 ) &&
               ( bigIntIP.compareTo(bigIntEndIP) == -1 )  ||
               ( bigIntIP.compareTo(bigIntStartIP) == 0  ) ||
               ( bigIntIP.compareTo(bigIntEndIP) == 0  )
                                                            )  {
          String strResult = "此IP属于" ;

          strResult = strResult.concat( (String)localVector.elementAt( i ) );
          return strResult;
      }

    }

    // Reached when no range holds the address, including when the list holds only entry 0.
    return "对不起，此IP不属于清华大学！";


  }

   /**
    * Inserts the lines of SyviTixAssign.txt into the database each time the frame is constructed,
    * and any failure propagates to the constructor.
    */
   private void IPInfoInit() throws Exception {
    IPInfoToDB iPInfoToDB = new IPInfoToDB();
    iPInfoToDB.SetTxtFileName( "SyviTixAssign.txt" );
    iPInfoToDB.SaveIPToDB();
  }


  private String IngnoreIPDot( String strIP)  {

     String strTmp = new String("");

     strIP = strIP.trim();
     StringTokenizer token = new StringTokenizer(strIP, ".");
     while( token.hasMoreElements() )  {
        // Each octet is padded to three digits, so the joined digits compare as the addresses do.
        strTmp =  strTmp.concat(String.format("%3s", token.nextElement()).replace(' ', '0'))  ;
     }

     return strTmp;

  }

  private void QueryIP( String strIP )  {
    String strResult;

    strIP  = strIP.trim();
    // Only input that passed this check reaches IngnoreIPDot, so StringToBigInt always gets a
    // non-empty string of digits.
    if (!CheckIPFormat(strIP)  ) {
      strResult = "对不起,IP地址输入错误！";
      JOptionPane optionPane = new JOptionPane();
      optionPane.showMessageDialog(  this,   strResult, "IP地址输入格式错误", JOptionPane.ERROR_MESSAGE );
      return;
    }


    strIP = IngnoreIPDot( strIP );

    BigInteger bigIntIP = StringToBigInt(strIP);
    strResult = CheckIPInList(bigIntIP);

    JOptionPane optionPane = new JOptionPane();
    optionPane.showMessageDialog(  this,   strResult, "查询结果", JOptionPane.PLAIN_MESSAGE );

  }

  private BigInteger StringToBigInt(String strIP)  {
    BigInteger bigIntIP = new BigInteger(strIP);
    return bigIntIP;

  }



  void exitButton_actionPerformed(ActionEvent e) {
    System.exit(0);
  }

  //Overridden so we can exit when system close button is clicked
  protected void processWindowEvent(WindowEvent e) {
    // super runs first so that registered listeners, including the one that disposes the frame,
    // see the event before the process exits.
    super.processWindowEvent(e);
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      System.exit(0);
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    titledBorder1 = new TitledBorder("");
    titledBorder2 = new TitledBorder("");
    titledBorder3 = new TitledBorder("");
    contentPane.setMaximumSize(new Dimension(480, 400));
    contentPane.setMinimumSize(new Dimension(480, 400));
    contentPane.setOpaque(true);
    contentPane.setPreferredSize(new Dimension(480, 400));
    contentPane.setLayout(xYLayout1);
    this.setContentPane(contentPane);
    // Hiding is the set close action, but processWindowEvent still exits the program on
    // WINDOW_CLOSING.
    this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE );
    this.setSize(new Dimension(550, 400));
    this.setTitle("清华大学IP地址分布查询器(Nova制作)");

    jTable1.setBackground(new Color(149, 165, 182));
    jTable1.setToolTipText("清华大学IP地址分配表");
    jTable1.setRowHeight(25);
    jTable1.setRowMargin(3);
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 15));
    jLabel1.setRequestFocusEnabled(false);
    jLabel1.setText("请出入待查询的IP地址：");
    queryButton.setFont(new Font("DialogInput", Font.BOLD, 16));
    queryButton.setText("开始查询");
    queryButton.addActionListener(new IPAssignFrm_queryButton_actionAdapter(this));
    IPAddrTextField.setBackground(Color.white);
    IPAddrTextField.setBorder(BorderFactory.createEtchedBorder());
    IPAddrTextField.setHorizontalAlignment(SwingConstants.CENTER);
    IPAddrTextField.setText("");
    jLabel2.setFont(new Font("Monospaced", Font.PLAIN, 13));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setToolTipText("");
    jLabel2.setText("Nova制作@CopyRight 2003-2010...");
    JScrollPane scrollpane = JTable.createScrollPaneForTable( jTable1 );
    exitButton.addActionListener(new IPAssignFrm_exitButton_actionAdapter(this));
    exitButton.setText("退出系统");
    exitButton.addActionListener(new IPAssignFrm_exitButton_actionAdapter(this));
    exitButton.setFont(new Font("DialogInput", Font.BOLD, 16));
    contentPane.add(scrollpane, new XYConstraints(16, 22, 510, 202));
    contentPane.add(jLabel1, new XYConstraints(30, 249, 167, 37));
    contentPane.add(IPAddrTextField, new XYConstraints(214, 250, 152, 34));
    contentPane.add(jLabel2, new XYConstraints(114, 357, 288, -1));
    contentPane.add(exitButton, new XYConstraints(312, 301, 136, 31));
    contentPane.add(queryButton, new XYConstraints(66, 299, 136, 31));

  }

  public static void main(String[] args) {
    // The text-to-XML conversion has already run by the time the frame and its table model are
    // created.
    IPInfoXMLBuilder.main(args);
    IPAssignFrm frame = new IPAssignFrm();
    frame.validate();
    frame.setVisible(true);
  }

  void queryButton_actionPerformed(ActionEvent e) {
    String strIP = IPAddrTextField.getText();


    // Blank or all-space input gets its own prompt here. CheckIPFormat would also reject it, but
    // with the format error message.
    if (strIP.trim().length()== 0)   {
      JOptionPane optionPane = new JOptionPane();
      optionPane.showMessageDialog(this, "请输入待查询得IP地址!", "输入提示",
                             JOptionPane.ERROR_MESSAGE);
      return;
    }

   QueryIP(strIP);
  }
}
