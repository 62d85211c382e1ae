/*
 * A Swing form for browsing employee records one at a time, changing salary grades and saving
 * edits. main builds the controls first, then loads the records into the static EmpList, then
 * shows element 0; the fields must exist before any display method runs. Every listener shares
 * EmpList and CurrentPosition. Previous and next wrap around the list. Promote and demote change
 * the stored Employee directly. Submit builds a new Employee from the fields, puts it in the
 * current slot and calls updateEmployeeInfo on it.
 */
package ui;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import records.Employee;
import records.EmployeeList;

public class DisplayUI extends JFrame {
    /**
     * Static, so all instances and listeners share it. It is null until FillEmpList runs, which is
     * why the navigation handlers and InitDisplayData check for null or empty first.
     */
    public static Vector EmpList = null;
    /**
     * Index of the record on screen. It starts at 0 to match InitDisplayData, and the modulo
     * arithmetic in the navigation handlers keeps it within 0 to size-1.
     */
    public static int CurrentPosition = 0;
    private JTextField txtEmployee_ID;
    private JTextField txtFirstName;
    private JTextField txtLastName;
    private JTextField txtEmail;
    private JTextField txtTel;
    private JTextField txtEmployeeDate;
    private JTextField txtEmployeeJob;
    private JTextField txtSalary;
    private JTextField txtManagerID;
    private JTextField txtDepartmentID;

    private Checkbox rdbPromote;
    private Checkbox rdbDemote;
    private JComboBox cmbBox;
    private CheckboxGroup chkGroup;

    /**
     * Lays out a GridBagLayout grid. Labels go in columns 0 and 2, fields in columns 1 and 3, rows
     * 0 to 6 hold the data, and row 7 holds the buttons. The text fields are null until this
     * method creates them.
     */
    private void AddControlToPane() {
        this.setSize(800, 600);
        // One constraints object is reused for every component. GridBagLayout keeps its own copy
        // at each add, so changing gridx or gridy afterwards does not move components that are
        // already placed.
        GridBagConstraints cons = new GridBagConstraints();
        this.setLayout(new GridBagLayout());

        cons.gridx = 0;
        cons.gridy = 0;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblEmployee_ID = new JLabel("雇员编号:");
        this.add(lblEmployee_ID, cons);

        cons.gridx = 1;
        cons.gridy = 0;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtEmployee_ID = new JTextField(10);
        // ID, first name, last name and salary are read-only. Salary changes only through the
        // promote/demote radio buttons and the grade box.
        txtEmployee_ID.setEditable(false);
        this.add(txtEmployee_ID, cons);

        cons.gridx = 0;
        cons.gridy = 1;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblFirstName = new JLabel("姓:");
        this.add(lblFirstName, cons);

        cons.gridx = 1;
        cons.gridy = 1;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtFirstName = new JTextField(10);
        txtFirstName.setEditable(false);
        this.add(txtFirstName, cons);

        cons.gridx = 2;
        cons.gridy = 1;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblLastName = new JLabel("名:");
        lblLastName.setAlignmentX(Component.LEFT_ALIGNMENT);
        this.add(lblLastName, cons);

        cons.gridx = 3;
        cons.gridy = 1;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtLastName = new JTextField(10);
        txtLastName.setEditable(false);
        this.add(txtLastName, cons);

        cons.gridx = 0;
        cons.gridy = 2;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblEmail = new JLabel("电子邮件:");
        this.add(lblEmail, cons);

        cons.gridx = 1;
        cons.gridy = 2;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtEmail = new JTextField(10);
        this.add(txtEmail, cons);

        cons.gridx = 2;
        cons.gridy = 2;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblTel = new JLabel("电话号码:");
        this.add(lblTel, cons);

        cons.gridx = 3;
        cons.gridy = 2;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtTel = new JTextField(10);
        this.add(txtTel, cons);

        cons.gridx = 0;
        cons.gridy = 3;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblEmployeeDate = new JLabel("雇佣日期:");
        this.add(lblEmployeeDate, cons);

        cons.gridx = 1;
        cons.gridy = 3;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtEmployeeDate = new JTextField(10);
        this.add(txtEmployeeDate, cons);

        cons.gridx = 2;
        cons.gridy = 3;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblEmployeeJob = new JLabel("从事工作:");
        this.add(lblEmployeeJob, cons);

        cons.gridx = 3;
        cons.gridy = 3;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtEmployeeJob = new JTextField(10);
        this.add(txtEmployeeJob, cons);

        cons.gridx = 0;
        cons.gridy = 4;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblManagerID = new JLabel("主管编号:");
        this.add(lblManagerID, cons);

        cons.gridx = 1;
        cons.gridy = 4;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtManagerID = new JTextField(10);
        this.add(txtManagerID, cons);

        cons.gridx = 2;
        cons.gridy = 4;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblDepartmentID = new JLabel("部门编号:");
        this.add(lblDepartmentID, cons);

        cons.gridx = 3;
        cons.gridy = 4;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtDepartmentID = new JTextField(10);
        this.add(txtDepartmentID, cons);

        cons.gridx = 0;
        cons.gridy = 5;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblSalary = new JLabel("薪水:");
        this.add(lblSalary, cons);

        cons.gridx = 1;
        cons.gridy = 5;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        txtSalary = new JTextField(10);
        txtSalary.setEditable(false);
        this.add(txtSalary, cons);

        cons.gridx = 0;
        cons.gridy = 6;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        rdbPromote = new Checkbox("提升工资");
        this.add(rdbPromote, cons);

        cons.gridx = 1;
        cons.gridy = 6;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        rdbDemote = new Checkbox("降低工资");
        this.add(rdbDemote, cons);

        // Sharing a CheckboxGroup makes the two AWT checkboxes mutually exclusive radio buttons.
        // Clearing the selection means DisplaySalary does nothing until the user picks one.
        chkGroup = new CheckboxGroup();
        rdbPromote.setCheckboxGroup(chkGroup);
        rdbDemote.setCheckboxGroup(chkGroup);
        chkGroup.setSelectedCheckbox(null);

        cons.gridx = 2;
        cons.gridy = 6;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JLabel lblGrade = new JLabel("变动等级:");
        this.add(lblGrade, cons);

        cons.gridx = 3;
        cons.gridy = 6;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        // Index 0 is the blank "no grade" entry. Indexes 1 to 3 become grade arguments 0 to 2
        // through selectedIndex - 1. For example, "二级" at index 2 passes 1.
        cmbBox = new JComboBox(new String[]{"", "一级", "二级", "三级"});
        this.add(cmbBox, cons);
        // Only the combo box has a listener; picking a radio button on its own changes nothing.
        // Every combo action calls promote or demote again on the stored record.
        cmbBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DisplaySalary();
            }
        });

        cons.gridx = 0;
        cons.gridy = 7;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JButton btnSubmit = new JButton("提交");
        this.add(btnSubmit, cons);
        btnSubmit.setActionCommand("Submit");
        btnSubmit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getActionCommand().equals("Submit")) {
                    // A blank ID means no record was ever shown. A non-numeric salary or manager
                    // ID makes parseFloat or parseInt throw before the list is touched.
                    if (!txtEmployee_ID.getText().equals("")) {
                        Employee emp = new Employee();
                        emp.setEmployee_ID(Integer.parseInt(txtEmployee_ID.getText()));
                        emp.setFirstName(txtFirstName.getText());
                        emp.setLastName(txtLastName.getText());
                        emp.setEmail(txtEmail.getText());
                        emp.setPhone_Number(txtTel.getText());
                        emp.setJob_ID(txtEmployeeJob.getText());
                        emp.setSalary(Float.parseFloat(txtSalary.getText()));
                        emp.setManager_ID(Integer.parseInt(txtManagerID.getText()));
                        emp.setDepartment_ID(txtDepartmentID.getText());

                        // The record at CurrentPosition is replaced by this new object, which keeps
                        // its hire date, and updateEmployeeInfo is called on it. Its boolean result
                        // picks the dialog.
                        emp.setHire_Date(((Employee) EmpList.elementAt(CurrentPosition)).getHire_Date());
                        // The salary written here comes from txtSalary, which already shows any
                        // promote/demote applied to the record being replaced. The text in
                        // txtEmployeeDate is not used.
                        EmpList.setElementAt(emp, CurrentPosition);
                        boolean iRet = ((Employee) EmpList.elementAt(CurrentPosition)).updateEmployeeInfo();
                        if (iRet) {
                            JOptionPane.showMessageDialog(null, "更新成功", "正确", JOptionPane.INFORMATION_MESSAGE);
                        } else {
                            JOptionPane.showMessageDialog(null, "更新失败", "错误", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "更新失败", "错误", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });

        cons.gridx = 1;
        cons.gridy = 7;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JButton btnPrex = new JButton("前一条");
        this.add(btnPrex, cons);
        btnPrex.setActionCommand("PrexRecord");
        btnPrex.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getActionCommand().equals("PrexRecord")) {
                    if (EmpList == null || EmpList.size() <= 0) return;
                    // Adding size before subtracting keeps the dividend non-negative, because
                    // Java's % can return a negative value. With 5 records at position 0: (0 + 5 -
                    // 1) % 5 = 4, the last record.
                    int position = (CurrentPosition + EmpList.size() - 1) % EmpList.size();
                    CurrentPosition = position;
                    DisplayDataOnUi((Employee) EmpList.elementAt(CurrentPosition));
                    // Clearing the radio choice and grade stops a pending adjustment from carrying
                    // over to the new record. setSelectedIndex(0) fires the combo listener, but
                    // index 0 makes DisplaySalary a no-op.
                    chkGroup.setSelectedCheckbox(null);
                    cmbBox.setSelectedIndex(0);
                }
            }
        });

        cons.gridx = 2;
        cons.gridy = 7;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JButton btnNext = new JButton("下一条");
        this.add(btnNext, cons);
        btnNext.setActionCommand("NextRecord");
        btnNext.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (EmpList == null || EmpList.size() <= 0) return;
                // Wraps forward. With 5 records at position 4: (4 + 1) % 5 = 0.
                int position = (CurrentPosition + 1) % EmpList.size();
                CurrentPosition = position;
                DisplayDataOnUi((Employee) EmpList.elementAt(CurrentPosition));
                chkGroup.setSelectedCheckbox(null);
                cmbBox.setSelectedIndex(0);
            }
        });

        cons.gridx = 3;
        cons.gridy = 7;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        JButton btnCancel = new JButton("取消");
        this.add(btnCancel, cons);
        btnCancel.setActionCommand("Cancel");
        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getActionCommand().equals("Cancel")) {
                    System.out.println("Exiting......");
                    // Ends the whole JVM with status 1, so any field edits not yet submitted are
                    // lost.
                    System.exit(1);//退出
                }
            }
        });

        // pack resizes the frame to the components' preferred sizes, replacing the earlier
        // 800x600. The frame becomes visible before main loads data, so the fields are briefly
        // blank.
        this.pack();
        this.setTitle("员工工资及信息管理");
        this.setVisible(true);//可视化
    }

    private void FillEmpList() {
        // Replaces the shared list. CurrentPosition is not reset here; it relies on still being 0
        // at startup.
        EmpList = new EmployeeList().getEmployeeList();
    }

    /**
     * Fills the fields from element 0. Unlike DisplayDataOnUi, it calls toString on the hire date
     * and does not lowercase the phone. If the list is null or empty, the fields stay blank.
     */
    private void InitDisplayData() {
        if (EmpList == null || EmpList.size() <= 0) return;
        Employee emp = (Employee) EmpList.elementAt(0);
        txtEmployee_ID.setText(Integer.toString(emp.getEmployee_ID()));
        txtFirstName.setText(emp.getFirstName());
        txtLastName.setText(emp.getLastName());
        txtEmail.setText(emp.getEmail());
        txtTel.setText(emp.getPhone_Number());
        txtEmployeeDate.setText(emp.getHire_Date().toString());
        txtEmployeeJob.setText(emp.getJob_ID());
        txtSalary.setText(Float.toString(emp.getSalary()));
        txtManagerID.setText(Integer.toString(emp.getManager_ID()));
        txtDepartmentID.setText(emp.getDepartment_ID());
    }

    private void DisplayDataOnUi(Employee emp) {
        txtEmployee_ID.setText(Integer.toString(emp.getEmployee_ID()));
        txtFirstName.setText(emp.getFirstName());
        txtLastName.setText(emp.getLastName());
        txtEmail.setText(emp.getEmail());
        // The phone is lowercased only when navigating, and Submit writes that lowercased text
        // back.
        txtTel.setText(emp.getPhone_Number().toLowerCase());
        txtEmployeeDate.setText(emp.getHire_Date());
        txtEmployeeJob.setText(emp.getJob_ID());
        txtSalary.setText(Float.toString(emp.getSalary()));
        txtManagerID.setText(Integer.toString(emp.getManager_ID()));
        txtDepartmentID.setText(emp.getDepartment_ID());
    }

    /**
     * Applies an adjustment only when a radio button is selected and a grade above 0 is chosen.
     * The two checks are independent, but the group allows only one selected button, so at most
     * one branch runs. The change lands on the stored Employee in EmpList even if the user never
     * presses Submit. The updated salary is then copied into txtSalary.
     */
    private void DisplaySalary() {
        if (chkGroup.getSelectedCheckbox() == rdbPromote && cmbBox.getSelectedIndex() > 0) {
            ((Employee) EmpList.elementAt(CurrentPosition)).promoteSalary(cmbBox.getSelectedIndex() - 1);
            txtSalary.setText(Float.toString(((Employee) DisplayUI.EmpList.elementAt(CurrentPosition)).getSalary()));
        }
        if (chkGroup.getSelectedCheckbox() == rdbDemote && cmbBox.getSelectedIndex() > 0) {
            ((Employee) EmpList.elementAt(CurrentPosition)).demoteSalary(cmbBox.getSelectedIndex() - 1);
            txtSalary.setText(Float.toString(((Employee) DisplayUI.EmpList.elementAt(CurrentPosition)).getSalary()));
        }
    }

    /**
     * Order matters: the controls must exist before InitDisplayData writes to them, and EmpList
     * must be filled before anything reads it.
     */
    public static void main(String[] args) {
        DisplayUI ui1 = new DisplayUI();
        ui1.AddControlToPane();
        ui1.FillEmpList();
        ui1.InitDisplayData();
    }
}
