package syvitix;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table of parsed ranges with three columns: start IP, end IP, LOCAL.
 */
class IPInfoDataModel extends AbstractTableModel {
  private Object[][] arrIPInfo;
  private Vector startIPVector;
  private Vector endIPVector;
  private Vector localVector;

 
  public IPInfoDataModel() {

     SAXParseIPInfo parseIPInfo = new SAXParseIPInfo();
     try {
      parseIPInfo.ParseIPInfo();
     }
     catch (Exception e) {
      e.printStackTrace();
     }

     startIPVector = parseIPInfo.GetStartIPVector();
     endIPVector  = parseIPInfo.GetEndIPVector();
     localVector = parseIPInfo.GetLocalVector();
     int intLen;

    // The row count follows startIPVector, so the three vectors are expected to be the same
    // length.
    intLen =  startIPVector.size();
    // At least one row, so that a file that failed to parse gives an empty table.
    arrIPInfo = new Object[Math.max(intLen, 1)][3];

    for ( int i=0; i < intLen; i++)
        arrIPInfo[i] = new Object[3];

    // Row m holds entry m + 1, skipping the header line as CheckIPInList does; getRowCount below
    // reports size - 1, one row for each range.
    for ( int m = 0 ; m < (intLen-1) ; m++) {
        arrIPInfo[ m ][0] =  startIPVector.elementAt( m + 1 );
        arrIPInfo[ m ][1] =  endIPVector.elementAt( m + 1 );
        arrIPInfo[ m ][2] =  localVector.elementAt( m + 1 );
    }
  }

  public int getColumnCount() {
    // arrIPInfo always has a row 0.
    return arrIPInfo[0].length;
  }

  public int getRowCount() {

    return arrIPInfo.length -1;
}

  public Object getValueAt(int row, int col) {
    return arrIPInfo[row][col];
  }

  public boolean isCellEditable(int row, int col) {
    return false;
  }
}
